package com.qualara.ac.output.xmldata.pmml.nearestneighbor;

import java.util.List;

/**
 * An Extension element of a nearest neighbour model: beside the name and value of any PMML
 * Extension, the SimpleTables the writer adds (the k selection and feature selection error logs,
 * the focal records' neighbours and distances), each by its name.
 */
public class Extension extends com.qualara.ac.output.xmldata.pmml.dictionary.Extension {
	private List<SimpleTable> simpleTableList;

	public List<SimpleTable> getSimpleTableList() {
		return simpleTableList;
	}

	public void setSimpleTableList(List<SimpleTable> simpleTableList) {
		this.simpleTableList = simpleTableList;
	}

	/** The table of this name, null where the extension has none. */
	public SimpleTable getSimpleTable(String name) {
		if (simpleTableList != null) {
			for (SimpleTable table : simpleTableList) {
				if (name.equals(table.getName())) {
					return table;
				}
			}
		}
		return null;
	}
}
