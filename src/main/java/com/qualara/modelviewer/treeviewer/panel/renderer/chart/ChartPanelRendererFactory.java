/*
 * Static entry point that builds a ChartPanelRenderer from a chart label and two locales and
 * returns it as an AChartPanelRenderer, since that constructor is package-private.
 */
package com.qualara.modelviewer.treeviewer.panel.renderer.chart;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.panel.external.AChartPanelRenderer;
import com.qualara.modelviewer.treeviewer.panel.external.AChartPanelRendererFactory;

import java.util.Locale;

@Copyright
public class ChartPanelRendererFactory extends AChartPanelRendererFactory {
	public static AChartPanelRenderer createChartPanelRenderer(
			String chartLabel, Locale locale, Locale zipLocale) {
		return new ChartPanelRenderer(chartLabel, locale, zipLocale);
	}

}
