package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;

/**
 * This class manages the properties in the legend tab of the properties
 * dialog.
 */
public class LegendPanel extends CategoricalAxisPanel
{
    public LegendPanel(ChartCanvas canvas, IModListener modListener)
    {
        super(canvas, modListener);
    }

    /**
     * This method returns an Id that identifies this panel and is used in user
     * settings to give each of the panels in the dialog their own tab order index.
     */
    public String getPanelId()
    {
        // Must stay unique among the dialog's panels, since user settings key each panel's tab
        // order by it.
        return "legend_panel";
    }

    /**
     * This method initializes the state of the controls managed by this class.
     * 
     * @param cp The chart properties from which to read the state.
     * @param ep The element properties from which to read the state.
     */
    void initialize(ChartProps cp, Props ep)
    {
        super.initialize(cp, ep);
    }

    /**
     * This method returns the help ID for the dialog corresponding to this panel.
     */
    protected String getDlgHelpId()
    {
        return "idh_idc_cg_help_legend_props";
    }
    
    /**
     * This method returns the label to be displayed on the categorical axis
     * label editor.
     * 
     * @return The label for the categorical axis label editor.
     */
    protected String getAxisLabelPrompt()
    {
        return mResources.getResString("IDS_LEGEND_LABEL");
    }
}
