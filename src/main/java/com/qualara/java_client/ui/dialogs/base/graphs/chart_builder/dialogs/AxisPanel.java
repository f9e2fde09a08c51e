/*
 * Abstract base for axis property panels; it passes canvas and listener up and supplies the shared
 * axis-properties help id.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;

public abstract class AxisPanel extends PropertiesPanel
{
	public AxisPanel(ChartCanvas canvas, IModListener listener)
	{
		super(canvas, listener);
	}

	protected String getDlgHelpId()
	{
		return "idh_idc_cg_help_axis_props";
	}

}
