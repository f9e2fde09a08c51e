/*
 * Reuses the parent's dataset and tooltip, but draws a smoothed area of Y over X instead of bars,
 * and reports its own chart id.
 */
package com.qualara.ac.output.generic.output.cluster;

public class ThumbnailSmoothChartJSGenerator extends ThumbnailBarChartJSGenerator {

	public ThumbnailSmoothChartJSGenerator() {
	}

	@Override
	public String getCommandSyntax() {
		boolean hasPI = visualizationJSON.get("Importance")!=null?true:false;
		String overallColor = "#D8D8D8";

		String colorStr = (String) visualizationJSON.get("ClusterColorStr");
		
		// Only the mark type changes from the parent; the color list, tooltip and disabled
		// interaction stay the same.
		String commandSyntax = "area smooth(Y) x(X) y(Y) axes(none) ";
		commandSyntax += " color(" + getClusterField() + ":[" + overallColor + "," + colorStr + "]) ";
		commandSyntax += getTooltip();
		commandSyntax += " effect(enter) interaction(none) legends(none)";
		return commandSyntax;
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public String getInteractionChartId() {
		return "ThumbnailSmoothChart";
	}
}
