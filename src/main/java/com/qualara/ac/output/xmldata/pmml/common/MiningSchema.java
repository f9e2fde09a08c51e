package com.qualara.ac.output.xmldata.pmml.common;

import java.util.List;

/**
 * The PMML MiningSchema element: the fields the model uses and how.
 */
public class MiningSchema {
	private List<MiningField> miningFieldList;

	public List<MiningField> getMiningFieldList() {
		return miningFieldList;
	}

	public void setMiningFieldList(List<MiningField> miningFieldList) {
		this.miningFieldList = miningFieldList;
	}

	/** The field the model predicts (usage type predicted or target), null when there is none. */
	public MiningField getTargetField() {
		if (miningFieldList != null) {
			for (MiningField field : miningFieldList) {
				if (field.getUsageType() == MiningField.FieldUsageType.predicted
						|| field.getUsageType() == MiningField.FieldUsageType.target) {
					return field;
				}
			}
		}
		return null;
	}

	private List<MiningField> extensionMiningFields;

	/** The mining fields written in the schema's Extension elements (fields a writer adds beside the model's own). */
	public List<MiningField> getExtensionMinningField() {
		return extensionMiningFields;
	}

	@com.qualara.ac.output.xmlhelper.annotation.Path(xpath = "Extension/MiningField")
	public void setExtensionMinningField(List<MiningField> extensionMiningFields) {
		this.extensionMiningFields = extensionMiningFields;
	}
}
