/*
 * Element properties panel for summary-variable charts: init stacks an SSVStatsPanel above an
 * ErrorBarsPanel, and both report to the same modification listener. statisticChanged gives the
 * error bars the statistic taken from the stats panel rather than the one it receives, while the
 * style panel, when present, gets the received one. canApply defers to the stats panel, and
 * initialize disables every error bar control in polar coordinates.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

public class SSVElementPanel extends ElementPanel {
	
	public SSVElementPanel(ChartCanvas wizCanvas, IModListener listener) {
		super(wizCanvas, listener);
	}
	
	public String getPanelId() {
		return "ssv_element_panel";
	}
	
	/**
	 * mStatsPanel is created as an SSVStatsPanel in init, so the cast holds once init has run.
	 */
	public void statisticChanged(Statistics newStat) {
		if (mErrorBarsPanel != null) {
			mErrorBarsPanel.statChanged(((SSVStatsPanel)mStatsPanel).getLCDStat());
		}
		if (mStylePanel != null)
			mStylePanel.statChanged(newStat);
	}

	boolean canApply() {
		return ((SSVStatsPanel)mStatsPanel).canApply();
	}
	
	protected void addTabTraversalComponents(Vector<Object> tabTraversalPanelComponentsVector) {
		mStatsPanel.addTabTraversalComponents(tabTraversalPanelComponentsVector);
		mErrorBarsPanel.addTabTraversalComponents(tabTraversalPanelComponentsVector);
		if (mStylePanel != null)
			mStylePanel.addTabTraversalComponents(tabTraversalPanelComponentsVector);
	}
	
	void initialize(ChartProps chartProp, Props elementProps) {
		super.initialize(chartProp, elementProps);
		// Error bar controls are enabled only for non-polar coordinates, after the superclass has
		// loaded the element props.
		boolean isPolar = (chartProp.getCoords() == Coords.coords_Polar);
		mErrorBarsPanel.enableAllControls(!isPolar);
	}
	
	protected void init() {
		GridBagConstraints constraints = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int nInset = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(0, 0, nInset, 0);

        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        // The stats panel takes no extra vertical space, while the error bars panel gets vertical
        // weight 0.1.
        mStatsPanel = new SSVStatsPanel(mCanvas, mModListener);
        DialogUtil.addUsingGBL(this, mStatsPanel, constraints, 0, 0, 1, 1, anchor, insets);

        mErrorBarsPanel = new ErrorBarsPanel(mCanvas, mModListener);
        constraints.weighty = 0.1;
        DialogUtil.addUsingGBL(this, mErrorBarsPanel, constraints, 0, 1, 1, 1, anchor, insets);
	}
}
