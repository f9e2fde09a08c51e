/*
 * Shows the element properties for high-low charts. The statistics panel sits at the top, with bar
 * style and marker style panels below it, or a single interpolation style panel when the chart
 * draws a difference area. init builds all four panels and lays out the non-difference form.
 * initialize rechecks the imager each time and rearranges the panels only when that state flips.
 * applyChanges works through the stats panel and then whichever style panels are in use, stopping
 * at the first that returns false.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

public class HiLoElementPanel extends ElementPanel {

// Private fields
	
	private MarkerStylePanel mMarkerStylePanel;
	private InterpolationStylePanel mInterpolationStylePanel;
	private boolean mIsDiffArea = false;
	
// Methods
	
	public HiLoElementPanel(ChartCanvas aParent, IModListener aModListener) {
		super(aParent, aModListener);
	}
	
	public String getPanelId() {
		return "hilo_panel";
	}
	
	void initialize(ChartProps aProps, Props aElProps) {
		
		boolean blnIsDiffArea = mCanvas.getImager().isDifferenceArea();
		// mIsDiffArea starts false to match the layout init builds, so panels are swapped only
		// when the state actually differs.
		if (mIsDiffArea != blnIsDiffArea) {
			mIsDiffArea = blnIsDiffArea;
			swapPanels();
		}
		Props.ElProps props = (Props.ElProps)aElProps;
		mStatsPanel.initialize(aProps, props);
		if (mIsDiffArea) {
			mInterpolationStylePanel.initialize(props);
		} else {
			mStylePanel.initialize(props);
			mMarkerStylePanel.initialize(props);
		}
	}

	/**
	 * Each later panel is applied only if every earlier one succeeded.
	 */
	boolean applyChanges() {

		boolean blnValid = mStatsPanel.applyChanges();
		if (mIsDiffArea) {
			if (blnValid) {
				blnValid = mInterpolationStylePanel.applyChanges();
			}
		} else {
			if (blnValid) {
				blnValid = mStylePanel.applyChanges();
			}
			if (blnValid) {
				blnValid = mMarkerStylePanel.applyChanges();
			}
		}
		return blnValid;
	}
	
	protected void addTabTraversalComponents(Vector<Object> aVec) {
		super.addTabTraversalComponents(aVec);
		if (mMarkerStylePanel != null) {
			mMarkerStylePanel.addTabTraversalComponents(aVec);
		}
	}

	protected void init() {
		
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int iMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(0, 0, iMargin, 0);
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// The stats panel keeps row 0 in both layouts; only rows 1 and 2 change.
		mStatsPanel = new HiLoStatsPanel(mCanvas, mModListener);
		DialogUtil.addUsingGBL(this, mStatsPanel, gbc, 0, 0, 1, 1, anchor, insets);
		
		mStylePanel = new BarStylePanel(mCanvas, mModListener);
		DialogUtil.addUsingGBL(this, mStylePanel, gbc, 0, 1, 1, 1, anchor, insets);
		
		mMarkerStylePanel = new MarkerStylePanel(mCanvas, mModListener);
		// The last row takes the vertical weight so the panels stay packed at the top.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(this, mMarkerStylePanel, gbc, 0, 2, 1, 1, anchor, insets);
		
		// Shown in place of the style panels for difference area charts
		mInterpolationStylePanel = new InterpolationStylePanel(mCanvas, mModListener);
	}
	
	/**
	 * In difference-area mode the interpolation panel takes row 1 and, as the last row, the
	 * vertical weight. Otherwise rows 1 and 2 are restored as init built them.
	 */
	private void swapPanels() {
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int iMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(0, 0, iMargin, 0);
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		if (mIsDiffArea) {
			remove(mStylePanel);
			remove(mMarkerStylePanel);
			gbc.weighty = 1.0;
			DialogUtil.addUsingGBL(this, mInterpolationStylePanel, gbc, 0, 1, 1, 1, anchor, insets);
		} else {
			remove(mInterpolationStylePanel);
			DialogUtil.addUsingGBL(this, mStylePanel, gbc, 0, 1, 1, 1, anchor, insets);
			gbc.weighty = 1.0;
			DialogUtil.addUsingGBL(this, mMarkerStylePanel, gbc, 0, 2, 1, 1, anchor, insets);
		}
	}
}
