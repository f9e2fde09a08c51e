package com.qualara.modelviewer.common.chartutil.chartsettings;

import com.qualara.modelviewer.common.copyright.Copyright;
import com.qualara.modelviewer.common.exceptions.ModelViewerException;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>ChartSettingsFactory</code> holds static builder methods for creating
 * various chart settings.
 */
@Copyright
public class ChartSettingsFactory extends AChartSettingsFactory {
	
	/**
	 * Create an IChartDisplaySettings object initialized with defaults.
	 * 
	 * @param resBundlePath Path to relevant resource bundle
	 * @param locale (Optional) Locale to use.  Specify null to use Locale.getDefault()
	 * @return New ChartDisplaySettings
	 */	
	public static IChartDisplaySettings createChartDisplaySettings(String resBundlePath, Locale locale) {
		ResourceBundle resBundle;
		// This bundle is used when the path is null or empty.
		String resBundleName = "com.qualara.modelviewer.treeviewer.core.res.TreeViewerRes";

		if (resBundlePath != null && !resBundlePath.equals(""))
			resBundleName = resBundlePath;

		ResourceBundle res = null;
		Locale aLocale = null;
		// A null locale falls back to the JVM default locale.
		aLocale = (locale == null) ? Locale.getDefault() : locale;
		try {
			// A missing bundle is rethrown as a ModelViewerException wrapping the cause.
			resBundle = ResourceBundle.getBundle(resBundleName, aLocale);
		} catch (MissingResourceException mre) {
			throw new ModelViewerException(null, mre);
		}
		
		// The bundle is passed to the constructor, which currently ignores it.
		return new ChartDisplaySettings(resBundle);
	}
		
	/**
	 * Create a ChartCustomSettings initialized with defaults.
	 * 
	 * @return New ChartCustomSettings
	 */
	public static IChartCustomSettings createChartCustomSettings() {
		return new ChartCustomSettings();
	}
}
