package com.qualara.ae.orchestrator.reader;

import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.datamodel.DataModel;

import java.util.List;
import java.util.Properties;

/**
 * Knows how to read one kind of data source: which input locations it reads, the data model it
 * produces and the component that reads it.
 */
public interface DataReadProvider {

	/** The input locations of the read that this provider handles. */
	List<LocInfo> getLocations(ReadData readData);

	/** The data model of the data read, or null when the read data's own model applies. */
	DataModel getOutputDataModel(ReadData readData);

	/** The component code that performs the read. */
	ComponentCode createComponentCode(ReadData readData);

	/** A location for one branch of the read, from the dependencies found for it. */
	LocInfo buildLoc(ReadData readData, String branch, Properties dependencies);
}
