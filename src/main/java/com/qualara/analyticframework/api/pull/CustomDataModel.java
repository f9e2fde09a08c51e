/*
 * Wraps a DataModel, passed to the DataModel constructor, and tags it with the CustomData marker.
 */
package com.qualara.analyticframework.api.pull;

import com.qualara.datamodel.DataModel;

public class CustomDataModel extends DataModel implements CustomData {

	public CustomDataModel(DataModel dm) {
		super(dm);
	}
}
