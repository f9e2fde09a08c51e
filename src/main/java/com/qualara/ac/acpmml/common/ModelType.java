package com.qualara.ac.acpmml.common;

/**
 * The kinds of PMML models, named as their PMML elements. Ext_SplitModels is the extension that
 * holds one model per split (group) of the data.
 */
public enum ModelType {
	AssociationModel,
	GeneralRegressionModel,
	MiningModel,
	Ext_SplitModels;

	/** The type of the PMML model element of that name, or null when it is none of these. */
	public static ModelType fromElementName(String name) {
		if (name == null) {
			return null;
		}
		for (ModelType t : values()) {
			// Exact, case-sensitive match against the element name. Any other element, or a
			// differently cased name, gives null.
			if (t.name().equals(name)) {
				return t;
			}
		}
		return null;
	}
}
