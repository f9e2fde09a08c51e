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
				// The first field of either type in schema order wins; a later predicted or target
				// field is not returned.
				if (field.getUsageType() == MiningField.FieldUsageType.predicted
						|| field.getUsageType() == MiningField.FieldUsageType.target) {
					return field;
				}
			}
		}
		return null;
	}

	/**
	 * The input (active) fields by their predictor importance, the most important first; fields
	 * without an importance follow in schema order.
	 */
	public List<MiningField> getSortedMiningFieldListPI() {
		List<MiningField> sorted = new java.util.ArrayList<MiningField>();
		if (miningFieldList != null) {
			for (MiningField field : miningFieldList) {
				if (field.getUsageType() == MiningField.FieldUsageType.active) {
					sorted.add(field);
				}
			}
		}
		sorted.sort((a, b) -> {
			// A null or NaN importance counts as negative infinity, so such fields go last;
			// List.sort is stable, so they keep schema order.
			double ia = a.getImportance() == null || a.getImportance().isNaN() ? Double.NEGATIVE_INFINITY : a.getImportance();
			double ib = b.getImportance() == null || b.getImportance().isNaN() ? Double.NEGATIVE_INFINITY : b.getImportance();
			// ib before ia sorts descending: importances 0.2, NaN and 0.7 give the order 0.7, 0.2,
			// NaN.
			return Double.compare(ib, ia);
		});
		return sorted;
	}

	/**
	 * Kept apart from miningFieldList, so getTargetField and the sorted list never see these
	 * fields.
	 */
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
