package com.qualara.modelviewer.common.chartutil.chartsettings;

import com.qualara.modelviewer.common.copyright.Copyright;

import java.util.Locale;

/**
 * <code>AChartSettingsFactory</code> holds static builder methods for creating
 * various chart settings.
 */
@Copyright
public abstract class AChartSettingsFactory {

	/**
	 * Create an IChartDisplaySettings object initialized with defaults.
	 * 
	 * @param resBundlePath Path to relevant resource bundle
	 * @param locale (Optional) Locale to use.  Specify null to use Locale.getDefault()
	 * @return New ChartDisplaySettings
	 */
	public static IChartDisplaySettings createChartDisplaySettings(String resBundlePath, Locale locale) {
		// This delegates to the concrete subclass, so callers can use the abstract type without
		// naming the subclass.
		return ChartSettingsFactory.createChartDisplaySettings(resBundlePath, locale);
	}
	
	/**
	 * Create a ChartCustomSettings initialized with defaults.
	 * 
	 * @return New ChartCustomSettings
	 */
	public static IChartCustomSettings createChartCustomSettings() {
		// This delegates to ChartSettingsFactory, which is the only way to construct
		// ChartCustomSettings from outside the package.
		return ChartSettingsFactory.createChartCustomSettings();
	}
}
