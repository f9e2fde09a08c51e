package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.renderer.chart.ChartRendererFactory;

import java.util.Locale;

/**
 *
 * The abstract factory class to create a IChartRenderer.
 * 
 */

@Copyright
public abstract class AChartRendererFactory {
        
    /**
     * returns a IChartRenderer object.
     * @return an instance of IChartRenderer object.
     */
	public static IChartRenderer createChartRenderer(){
        // All three arguments are null, so the renderer chooses its own bundle and locales.
        return ChartRendererFactory.createChartRenderer(null, null, null);
    }
    
    /**
     * returns a IChartRenderer object. 
     * @param pBundle - resource bundle
     * @param pLocale - user locale
     * @return an instance of IChartRenderer object.
     */
	public static IChartRenderer createChartRenderer(String pBundle, Locale pLocale){
		// One locale is passed as both the UI locale and the numeric locale.
		return ChartRendererFactory.createChartRenderer(pBundle, pLocale, pLocale);
    }
	
    /**
     * returns a IChartRenderer object. 
     * @param pBundle - resource bundle
     * @param pLocaleUI - user locale
     * @param pLocaleNumeric - numeric locale
     * @return an instance of IChartRenderer object.
     */
	public static IChartRenderer createChartRenderer(String pBundle, Locale pLocaleUI, Locale pLocaleNumeric){
		// The UI locale and the numeric locale can differ, for example English text with German
		// decimal commas.
		return ChartRendererFactory.createChartRenderer(pBundle, pLocaleUI, pLocaleNumeric);
    } 
}
