/*
 * A JPanel base that keeps the owning chart builder dialog and gives subclasses a path, through
 * that dialog's canvas and imager, to the style cycler and the chart appearance option. Both
 * getters go through the dialog on each call, so they use whichever imager the canvas holds at
 * that moment.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartAppearanceOption;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.StyleCycler;

import java.awt.LayoutManager;

import javax.swing.JPanel;

public class BasePropertiesPanel extends JPanel
{
	protected ChartBuilderDlg mChartBuilderDlg;

	/**
	 * Constructor
	 */
	public BasePropertiesPanel(ChartBuilderDlg chartBuilderDlg, LayoutManager layout, boolean isDoubleBuffered)
	{
		super(layout, isDoubleBuffered);
		mChartBuilderDlg = chartBuilderDlg;
	}

	/**
	 * Constructor
	 */
	public BasePropertiesPanel(ChartBuilderDlg chartBuilderDlg)
	{
		super(true);
		mChartBuilderDlg = chartBuilderDlg;
	}

	protected StyleCycler getStyleCycler()
	{
		return mChartBuilderDlg.getCanvas().getImager().getStyleCycler();
	}

	protected ChartAppearanceOption getChartAppearanceOption()
	{
		return mChartBuilderDlg.getCanvas().getImager().getChartAppearanceOption();
	}

	protected boolean canSwitchTab()
	{
		// Always allows leaving the tab; subclasses can override this to hold the user on the tab.
		return true;
	}

}
