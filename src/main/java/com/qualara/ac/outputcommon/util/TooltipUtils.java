/*
 * Builds HTML snippets that put visible text in a span with a tooltip span beside it, inside a div
 * of class table_tooltip_right. Only the tooltip span's class changes between the methods,
 * selecting right, left-bottom or right-bottom placement.
 */
package com.qualara.ac.outputcommon.util;

public class TooltipUtils {

	/**
	 * Always appends an opening parenthesis after the closing div, so callers must supply the
	 * matching close themselves.
	 */
	public static String getTooltipRightText(String text, String tooltip) {
		String retval = "";
		retval += "<div class=\"table_tooltip_right\"><span>"
				+ text
				+ "</span><span class=\"table_tooltiptext_right\">"
				+ tooltip
				+ "</span></div>(";
		return retval;
	}

	public static String getTooltipText(String text, String tooltip) {
		String retval = "";
		retval += "<div class=\"table_tooltip_right\"><span>" + text
				+ "</span><span class=\"table_tooltiptext_right\">" + tooltip
				+ "</span></div>";
		return retval;
	}

	/**
	 * Defaults hasBrace to true, so the result ends with "(".
	 */
	public static String getTooltipLeftBottomText(String text, String tooltip) {
		return getTooltipLeftBottomText(text, tooltip, true);
	}

	public static String getTooltipLeftBottomText(String text, String tooltip, boolean hasBrace) {
		String retval = "";
		retval += "<div class=\"table_tooltip_right\"><span>" + text
				+ "</span><span class=\"table_tooltiptext_left_bottom\">"
				+ tooltip + "</span></div>" + (hasBrace? "(" : "");
		return retval;
	}

	public static String getTooltipRightBottomText(String text, String tooltip, boolean hasBrace) {
		String retval = "";
		retval += "<div class=\"table_tooltip_right\"><span>"
				+ text
				+ "</span><span class=\"table_tooltiptext_right_bottom\">"
				+ tooltip + "</span></div>" + (hasBrace ? "(" : "");
		return retval;
	}
}
