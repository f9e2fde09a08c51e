/*
 * Shows a chart in Swing by hosting a ChartRenderer inside a white JPanel that fills the center of
 * this panel. Model, display settings, gains settings, export and chart availability all pass
 * straight to the renderer. redraw only resizes and repaints the panel; the chart is drawn when
 * Swing calls the inner panel's paintComponent. The inner panel's preferred size follows the chart
 * boundary from the current display settings.
 */
package com.qualara.modelviewer.treeviewer.panel.renderer.chart;

import com.qualara.modelviewer.common.chartutil.chartsettings.IChartDisplaySettings;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.renderer.chart.ChartRenderer;
import com.qualara.modelviewer.treeviewer.panel.external.AChartPanelRenderer;
import com.qualara.tree.gains.GainsSettings;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.OutputStream;
import java.util.Locale;

import javax.swing.JPanel;

@Copyright
public class ChartPanelRenderer extends AChartPanelRenderer {
	private ChartRenderer mChartRenderer;
	private JPanel mDrawingPanel;

	/**
	 * Package-private, so code outside this package gets instances through
	 * ChartPanelRendererFactory.
	 */
	ChartPanelRenderer(String chartLabel, Locale locale, Locale zipLocale) {
		mChartRenderer = new ChartRenderer(chartLabel, locale, zipLocale);
		mDrawingPanel = new JPanel() {
			@Override
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				Graphics2D g2 = (Graphics2D) g;
				// Each paint wraps the Swing graphics in a Graphics2DProcessor, so the renderer
				// draws directly onto the inner panel.
				mChartRenderer.redraw(new Graphics2DProcessor(g2));
				mDrawingPanel.revalidate();
			}
		};
		// Runs before the panel is added, so layout starts from the chart boundary of the
		// renderer's initial settings.
		setPanelSize();
		mDrawingPanel.setBackground(Color.white);
		setLayout(new BorderLayout());
		add(mDrawingPanel, BorderLayout.CENTER);
	}

	private void setPanelSize() {
		IChartDisplaySettings panelSettings = mChartRenderer
				.getChartDisplaySettings();
		// Example: a boundary of 600.0 by 400.0 gives a preferred size of 600 by 400; the int
		// casts truncate any fractions.
		Rectangle panelSize = panelSettings.getChartBoundary();
		mDrawingPanel.setPreferredSize(new Dimension((int) panelSize.getWidth(),
				(int) panelSize.getHeight()));
	}

	@Override
	public ITreeModel getTreeModel() {
		return mChartRenderer.getTreeModel();
	}

	@Override
	public void setTreeModel(ITreeModel treeModel) {
		mChartRenderer.setTreeModel(treeModel);
	}

	@Override
	public void redraw(GraphicsProcessor g) {
		// Picks up a boundary changed through setChartDisplaySettings; revalidate and validate lay
		// out the new size, and repaint schedules the paintComponent that does the drawing.
		setPanelSize();
		mDrawingPanel.revalidate();
		validate();
		repaint();
	}

	@Override
	public void export(String key, OutputStream stream) {
		mChartRenderer.export(key, stream);
	}

	@Override
	public IChartDisplaySettings getChartDisplaySettings() {
		return mChartRenderer.getChartDisplaySettings();
	}

	@Override
	public void setChartDisplaySettings(IChartDisplaySettings settings) {
		mChartRenderer.setChartDisplaySettings(settings);
	}

	@Override
	public GainsSettings getGainsSettings() {
		return mChartRenderer.getGainsSettings();
	}

	@Override
	public void setGainsSettings(GainsSettings settings) {
		mChartRenderer.setGainsSettings(settings);
	}

	@Override
	public byte[] getAvailableCharts() {
		return mChartRenderer.getAvailableCharts();
	}

	@Override
	public boolean isChartAvailable(byte chartType) {
		return mChartRenderer.isChartAvailable(chartType);
	}

}
