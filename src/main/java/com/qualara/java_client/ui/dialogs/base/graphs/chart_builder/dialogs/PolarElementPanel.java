/*
 * Gives polar charts an element panel holding a single StatisticsPanel and forwards tab order,
 * initialization and applying changes to it. The forwarding methods need mStatsPanel, which only
 * init creates.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

/**
 * Implements an element settings panel for polar charts.
 */
@SuppressWarnings("serial")
public class PolarElementPanel extends ElementPanel {

	/*--------------------------------------------------------------------
	 * Constructor
	 *--------------------------------------------------------------------*/

	/**
	 * Construct a PolarElementPanel parented by the given ChartCanvas
	 * @param canvas ChartCanvas
	 * @param mctl IModListener
	 */
	public PolarElementPanel (ChartCanvas canvas, IModListener mctl) {
		super (canvas, mctl);
	}

	/*--------------------------------------------------------------------
	 * Instance Methods
	 *--------------------------------------------------------------------*/

	@Override
	public String getPanelId() {
		return "polar_panel";
	}

	@Override
	protected void addTabTraversalComponents (Vector<Object> v) {
		mStatsPanel.addTabTraversalComponents(v);
	}

	@Override
	void initialize(ChartProps chartProps, Props elProps) {
		// The element props are cast to ElProps without a check, so callers must pass that type.
		mStatsPanel.initialize(chartProps, (Props.ElProps) elProps);
	}

	@Override
	boolean applyChanges () {
		// The child's result is returned unchanged, so a failed apply in the statistics panel
		// fails this panel too.
		return mStatsPanel.applyChanges ();
	}

	@Override
	protected void init () {

		GridBagConstraints gbc = new GridBagConstraints ();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets (0, 0, margin, 0);
		gbc.weightx = 1;
		// The only row takes all vertical weight, and with the top-left anchor the statistics
		// panel stays at the top with spare height below it.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// statistics
		mStatsPanel = new StatisticsPanel (mCanvas, mModListener);
		DialogUtil.addUsingGBL (this, mStatsPanel, gbc, 0, 0, 1, 1, anchor, insets);
	}
}
