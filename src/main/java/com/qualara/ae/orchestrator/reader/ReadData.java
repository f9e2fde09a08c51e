package com.qualara.ae.orchestrator.reader;

import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.datamodel.DataModel;

import java.util.List;
import java.util.Map;

/**
 * What an execution asks a data read provider to read: the user, the input locations, the data
 * model of the data, the data source attributes and the read parameters.
 */
public interface ReadData {

	User getUser();

	List<LocInfo> getInputLocations();

	DataModel getDataModel();

	/** Attributes of the data source (for example "db.databasetype", "db.tablename"). */
	Map<String, String> getAttributes();

	Parameters getParameters();

	/** Parameters to hand on to the read component as they are. */
	List<Parameter> getExtraParams();
}
