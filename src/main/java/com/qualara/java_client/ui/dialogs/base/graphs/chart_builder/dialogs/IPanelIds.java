/*
 * Holds the string keys that identify each chart builder property panel, kept in one interface so
 * code that names panels shares one set of values.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

/**
 * Class: IPanelIds.java
 * Purpose: simple interface to centralize identification strings for
 *          panels.
 */
public interface IPanelIds {

	/**
	 * Interface fields are implicitly public, static and final, so each id is a compile-time
	 * constant and may serve as a switch case label.
	 */
	String ELEMENT_PANEL_ID 	= "element_panel";
	String POLAR_PANEL_ID 		= "polar_panel";
	String PANELS_PANEL_ID		= "panels_panel";
	String EMPTY_PANEL_ID 		= "no_panel";
	String TITLES_PANEL_ID		= "titles_panel";
	String LEGEND_PANEL_ID		= "legend_panel";
	String DOTPLOT_PANEL_ID 	= "dotplot_panel";
	String SCALE_AXIS_PANEL_ID	= "scale_panel";
	String CAT_AXIS_PANEL_ID	= "cat_panel";
	String ANGLE_AXIS_PANEL_ID	= "angle_panel";
	String DUALY_ELEMENT_PANEL_ID	= "dualy_panel";
	String OVERLAY_PANEL_ID		= "overlay_panel";
	String PYRAMID_PANEL_ID		= "pyramid_panel";
	String HILO_PANEL_ID		= "hilo_panel";
	String SPLOM_PANEL_ID		= "splom_panel";
	String SSV_ELEMENT_PANEL_ID = "ssv_element_panel";
	String SSV_AXIS_PANEL_ID	= "ssv_axis_panel";
}
