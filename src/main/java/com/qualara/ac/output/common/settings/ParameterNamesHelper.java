package com.qualara.ac.output.common.settings;

/**
 * Reads the parts of an output item's name: "ParameterEstimates.html" (the item's name without its
 * kind, as OutputParamUtil.getClassName gives it) names the item class ParameterEstimates and the
 * output form html.
 */
public class ParameterNamesHelper {
	private ParameterNamesHelper() {
	}

	/** The item class of an item name: the part before the first '.'. */
	public static String parserVizClass(String itemName) {
		// Without a '.', the whole name is the class; "table.ParameterEstimates.html" gives
		// "table", because only the first '.' counts.
		int dot = itemName.indexOf('.');
		return dot < 0 ? itemName : itemName.substring(0, dot);
	}

	/** The output form of an item name: the part after the last '.', "" when there is none. */
	public static String parserVisJsonType(String itemName) {
		// The last '.' counts, so "table.ParameterEstimates.html" gives "html".
		int dot = itemName.lastIndexOf('.');
		return dot < 0 ? "" : itemName.substring(dot + 1);
	}

	/** The kinds of visualization an older output component's artifact name ends with. */
	private static final String[] ARTIFACT_TYPES = { "Table", "Curve", "Bar", "Map", "WordCloud", "Bubble", "Box", "Graph" };

	/** The kind an artifact name ends with ("Table"), "" when it ends with none. */
	private static String artifactTypeSuffix(String item) {
		for (String type : ARTIFACT_TYPES) {
			// The length check keeps a name that is only a kind, such as "Table", from being cut
			// to "". The first kind in ARTIFACT_TYPES that matches wins.
			if (item.endsWith(type) && item.length() > type.length()) {
				return type;
			}
		}
		return "";
	}

	/**
	 * The item class of an older output component's artifact name: "evaluation.modelQualityTable"
	 * (section, item and kind of visualization) names the item class ModelQuality,
	 * "interpretation.singleSelect" SingleSelect.
	 */
	public static String parserArtifactClass(String artifactName) {
		// Without a '.', indexOf gives -1, so the whole name is kept.
		String item = artifactName.substring(artifactName.indexOf('.') + 1);
		item = item.substring(0, item.length() - artifactTypeSuffix(item).length());
		// An empty item is returned as it is, so charAt(0) is never called on it.
		return item.isEmpty() ? item : Character.toUpperCase(item.charAt(0)) + item.substring(1);
	}

	/**
	 * The kind of visualization of an older output component's artifact name, as its items
	 * compare it: "evaluation.modelQualityTable" gives "table", "interpretation.singleSelect" "".
	 */
	public static String parserArtifactJsonType(String artifactName) {
		String type = artifactTypeSuffix(artifactName.substring(artifactName.indexOf('.') + 1));
		return type.isEmpty() ? type : Character.toLowerCase(type.charAt(0)) + type.substring(1);
	}
}
