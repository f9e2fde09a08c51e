package com.qualara.ac.output.xmldata.pmml.dictionary;

import java.util.List;

/**
 * The PMML TransformationDictionary element: the derived fields.
 */
public class TransformationDictionary {
	private List<DerivedField> derivedFieldList;

	public List<DerivedField> getDerivedFieldList() {
		return derivedFieldList;
	}

	public void setDerivedFieldList(List<DerivedField> derivedFieldList) {
		this.derivedFieldList = derivedFieldList;
	}

	/** The derived field of the name, null when there is none. */
	public DerivedField get(String name) {
		// A dictionary with no derived field list gives null; fields without a name are skipped,
		// and with duplicate names the first wins.
		if (derivedFieldList != null) {
			for (DerivedField field : derivedFieldList) {
				if (field.getName() != null && field.getName().equals(name)) {
					return field;
				}
			}
		}
		return null;
	}
}
