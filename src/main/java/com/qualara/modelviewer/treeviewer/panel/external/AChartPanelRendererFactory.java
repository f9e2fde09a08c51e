/*
 * Static entry points that create chart panel renderers. Each delegates to
 * ChartPanelRendererFactory with a bundle name, a current locale and a fallback locale.
 */
package com.qualara.modelviewer.treeviewer.panel.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.panel.renderer.chart.ChartPanelRendererFactory;

import java.util.Locale;

@Copyright
public abstract class  AChartPanelRendererFactory
{
    public static AChartPanelRenderer createChartPanelRenderer()
    {
        // Passes null for all three values, which leaves the bundle and locale choice to
        // ChartPanelRendererFactory.
        return ChartPanelRendererFactory.createChartPanelRenderer(null, null, null);
    }
    
    public static AChartPanelRenderer createChartPanelRenderer(String bundleName, Locale locale)
    {
        // The single locale serves as both the current and the fallback locale.
        return createChartPanelRenderer(bundleName, locale, locale);
    }

    
    public static AChartPanelRenderer createChartPanelRenderer(String bundleName, Locale currentLocale, Locale fallbackLocale)
    {
        return ChartPanelRendererFactory.createChartPanelRenderer(bundleName, currentLocale, fallbackLocale);
    }
   
}
