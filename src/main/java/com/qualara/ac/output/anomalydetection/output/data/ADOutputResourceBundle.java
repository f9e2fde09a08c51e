/*
 * Supplies the base name under which ScaleFeatureProfile loads its localized anomaly-detection
 * messages.
 */
package com.qualara.ac.output.anomalydetection.output.data;

import java.util.ListResourceBundle;

public class ADOutputResourceBundle extends ListResourceBundle{
    
    public static String getResourceBundleName(){
        return "com.qualara.ac.output.anomalydetection.OutputMessages";
    }
    
	@Override
	protected Object[][] getContents() {
		return null;
	}

}
