package com.qualara.modelviewer.treeviewer.core.renderer.chart;

import com.qualara.modelviewer.treeviewer.core.external.IChartRenderer;

import java.util.Locale;

/** Makes the gains chart renderers of the tree viewer (AChartRendererFactory hands on to it). */
public class ChartRendererFactory {
    /**
     * Returns a new renderer on every call; nothing is cached or shared between callers.
     */
    public static IChartRenderer createChartRenderer(String bundle, Locale uiLocale, Locale numericLocale) {
        return new ChartRenderer(bundle, uiLocale, numericLocale);
    }
}
