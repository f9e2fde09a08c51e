package com.qualara.ae.esri;

import java.util.ArrayList;
import java.util.List;

/** The object ids of a layer's features, with the name of the id field. */
public class ObjectIds {

	private final String objectIdFieldName;
	private final List<Long> objectIds;

	public ObjectIds(String objectIdFieldName, List<Long> objectIds) {
		this.objectIdFieldName = objectIdFieldName;
		// A null id list becomes an empty one; a given list is kept as is, so later changes to it
		// show through.
		this.objectIds = objectIds == null ? new ArrayList<Long>() : objectIds;
	}

	public String getObjectIdFieldName() {
		return objectIdFieldName;
	}

	public List<Long> getObjectIds() {
		return objectIds;
	}
}
