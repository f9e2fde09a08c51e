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
		int dot = itemName.indexOf('.');
		return dot < 0 ? itemName : itemName.substring(0, dot);
	}

	/** The output form of an item name: the part after the last '.', "" when there is none. */
	public static String parserVisJsonType(String itemName) {
		int dot = itemName.lastIndexOf('.');
		return dot < 0 ? "" : itemName.substring(dot + 1);
	}
}
