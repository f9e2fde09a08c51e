/*
 * Declares the generator for a read step, configured through init with a SourceInfo that gives the
 * locations to read and their data model.
 */
package com.qualara.pushback.generators;

import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.datamodel.DataModel;
import com.qualara.pushback.PushBackGenerator;

import java.util.Collection;

public interface Source extends PushBackGenerator {

	/**
	 * Receives the locations to read and their data model.
	 */
	public void init(SourceInfo sourceInfo);

	public static interface SourceInfo {

		Collection<? extends LocInfo> getLocations();

		DataModel getDataModel();
	}
}
