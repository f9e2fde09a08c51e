package com.qualara.ac.output.cluster.data;

/**
 * Why the clustering left an input out (the "reason" of the StatXML "featurefiltering"
 * diagnostics, by name): too many missing values, one category holding most records, too many
 * categories, too little variation, or adaptive feature selection.
 */
public enum FeatureFilteringReason {
	/**
	 * Reasons are matched to the StatXML reason by name, so renaming a constant breaks that match.
	 */
	MISSING_VALUES, ONE_CATEGORY_WITH_LARGE_PERCENTAGE, MORE_CATEGORIES_TO_EXCLUDE, COEFFICIENT_VARIATION,
	ADAPTIVE_FEATURE_SELECTION
}
