package com.qualara.ac.output.common.data.field.gsar;

import java.util.ArrayList;
import java.util.List;

/**
 * The transformation of one original field of a GSAR model: the fields derived from it (one per
 * predicate) and, when it was binned, the kind of binning and its cut points.
 */
public class GSARTransformation {

	public enum GSARTransformationBinningType {
		None, EqualWidthBinning, UserSpecifiedBinning
	}

	private final String sourceName;
	private final String originalName;
	private final List<String> predicateNameList = new ArrayList<String>();
	private final List<String> derivedFieldNames = new ArrayList<String>();
	/**
	 * Starts as None with null cut points until the binning is set.
	 */
	private GSARTransformationBinningType transformationType = GSARTransformationBinningType.None;
	private List<Double> transformationParameter;

	public GSARTransformation(String sourceName, String originalName, String predicate, String derivedFieldName) {
		this.sourceName = sourceName;
		this.originalName = originalName;
		// Goes through the update methods, so a null predicate or derived field name leaves its
		// list empty.
		updatePredicateName(predicate);
		updateDerivedFieldName(derivedFieldName);
	}

	/** Adds a predicate of the original field; a null or repeated predicate is not added. */
	public void updatePredicateName(String predicate) {
		// Keeps first-seen order. The contains check makes each add linear in the list's length.
		if (predicate != null && !predicateNameList.contains(predicate)) {
			predicateNameList.add(predicate);
		}
	}

	/** Adds a field derived from the original field; a null or repeated name is not added. */
	public void updateDerivedFieldName(String derivedFieldName) {
		if (derivedFieldName != null && !derivedFieldNames.contains(derivedFieldName)) {
			derivedFieldNames.add(derivedFieldName);
		}
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getOriginalName() {
		return originalName;
	}

	/**
	 * The live list is returned. Adding through it skips the null and duplicate checks.
	 */
	public List<String> getPredicateNameList() {
		return predicateNameList;
	}

	/**
	 * The live list is returned. Adding through it skips the null and duplicate checks.
	 */
	public List<String> getDerivedFieldNames() {
		return derivedFieldNames;
	}

	public GSARTransformationBinningType getTransformationType() {
		return transformationType;
	}

	public void setTransformationType(GSARTransformationBinningType transformationType) {
		this.transformationType = transformationType;
	}

	/** The cut points of the binning, null while no binning is known. */
	public List<Double> getTransformationParameter() {
		return transformationParameter;
	}

	/**
	 * Kept as given, not copied, and may be null.
	 */
	public void setTransformationParameter(List<Double> transformationParameter) {
		this.transformationParameter = transformationParameter;
	}
}
