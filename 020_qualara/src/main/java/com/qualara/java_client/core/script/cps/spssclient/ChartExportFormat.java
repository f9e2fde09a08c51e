/*
 * Maps chart export formats to integer codes and display text, with INVALID as the fallback for
 * anything unmatched. Each constant stores its code, and getIntFormatValue returns the same codes
 * by comparing the constants directly. getState turns a code back into a constant. ToString calls
 * the resource loader for the current locale before it reads a message constant.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.IntValueEnum;
import com.qualara.java_client.core.script.base.ScriptMessages;

/**
 * Chart export formats available.
 *
 */
public enum ChartExportFormat implements IntValueEnum {

    /**
     * -1 is also the code that getIntFormatValue returns for null or an unmatched format.
     */
    INVALID(-1),
    bmp(0),
    emf(1),
    eps(2),
    jpg(3),
    png(4),
    tiff(5);

    private final int intValue;
    
    static public int getIntFormatValue(ChartExportFormat format){
    	if(format == bmp){
    		return 0;
    	} else if(format == emf){
    		return 1;
    	} else if(format == eps){
    		return 2;
    	} else if(format == jpg){
    		return 3;
    	} else if(format == png){
    		return 4;
    	} else if(format == tiff){
    		return 5;
    	} 
    	return -1;
    }
    
    /**
     * Null or INVALID falls through to the literal "invalid", which is not localized.
     */
    static public String ToString(ChartExportFormat format){
    	CoreResUtil.loadResourceBundle(ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    	if(format == bmp){
    		return ScriptMessages.CHART_FORMAT_BMP;
    	} else if(format == emf){
    		return ScriptMessages.CHART_FORMAT_EMF;
    	} else if(format == eps){
    		return ScriptMessages.CHART_FORMAT_EPS;
    	} else if(format == jpg){
    		return ScriptMessages.CHART_FORMAT_JPG;
    	} else if(format == png){
    		return ScriptMessages.CHART_FORMAT_PNG;
    	} else if(format == tiff){
    		return ScriptMessages.CHART_FORMAT_TIFF;
    	} 
    	return "invalid";
    }

    public int getIntValue() {
        return intValue;
    }

    private ChartExportFormat(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Scans values() in order, so 4 gives png, while 6 matches nothing and gives INVALID.
     */
    static public ChartExportFormat getState(int intValue) {
        ChartExportFormat value = INVALID;
        for (ChartExportFormat currentValue : values()) {
            if (currentValue.getIntValue() == intValue) {
                value = currentValue;
                break;
            }
        }
        return value;
    }
}
