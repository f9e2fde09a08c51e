package com.qualara.ac.output.xmldata.pmml.common;

/**
 * The PMML MiningField element: a field of the mining schema and its usage type.
 */
public class MiningField {
	private String name;
	/**
	 * A field whose usage type is never set counts as active, so getSortedMiningFieldListPI takes
	 * it as an input.
	 */
	private FieldUsageType usageType = FieldUsageType.active;
	/**
	 * NaN means no importance is given; MiningSchema sorts such fields after those that have one.
	 */
	private Double importance = Double.NaN;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public FieldUsageType getUsageType() {
		return usageType;
	}

	public void setUsageType(FieldUsageType usageType) {
		this.usageType = usageType;
	}

	public Double getImportance() {
		return importance;
	}

	public void setImportance(Double importance) {
		this.importance = importance;
	}

	/** The usage types of PMML (a field without one is active). */
	public enum FieldUsageType {
		active, predicted, target, supplementary, group, order, frequencyWeight, analysisWeight
	}

	/** The name of the derived field the model uses in this field's place (a binned field), where it has one. */
	private String derivedFieldName;

	public String getDerivedFieldName() {
		return derivedFieldName;
	}

	public void setDerivedFieldName(String derivedFieldName) {
		this.derivedFieldName = derivedFieldName;
	}
}
