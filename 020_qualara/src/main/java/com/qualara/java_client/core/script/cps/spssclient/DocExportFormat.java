package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.script.IntValueEnum;

/**
 * Document export formats
 *
 *
 *
 */
public enum DocExportFormat implements IntValueEnum {

    /**
     * Invalid/unknown document export format
     */
    INVALID(-1),
    /**
     * The HTML document export format
     */
    SpssFormatHtml(0),
    /**
     * The text document export format
     */
    SpssFormatText(1),
    /**
     * The MS Excel document export format
     */
    SpssFormatXls(2),
    /**
     * The MS Word document export format
     */
    SpssFormatDoc(3),
    /**
     * The MS PowerPoint document export format
     */
    SpssFormatPpt(4),
    /**
     * The PDF document export format
     */
    SpssFormatPdf(5);

    private final int intValue;

    /**
     * Constructor for the enumeration with a passed integer value
     */
    private DocExportFormat(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Get the integer value corresponding to the document export format value
     * instance
     */
    public int getIntValue() {
        return intValue;
    }
    
    /**
     * Gives the same numbers as getIntValue for every listed format, but through fixed branches,
     * so a new constant must be added here as well. Null or INVALID returns -1.
     */
    static public int getIntFormatValue(DocExportFormat format){
    	if(format == SpssFormatHtml){
    		return 0;
    	} else if(format == SpssFormatText){
    		return 1;
    	} else if(format == SpssFormatXls){
    		return 2;
    	} else if(format == SpssFormatDoc){
    		return 3;
    	} else if(format == SpssFormatPpt){
    		return 4;
    	} else if(format == SpssFormatPdf){
    		return 5;
    	} 
    	return -1;
    }

    /**
     * Get the enum value of DocExportFormat from the passed integer value
     *
     * @return Returns the DocExportFormat value instance from the passed
     * integer value. If no matching value is found, no exception is thrown.
     * Instead the DocExportFormat 'INVALID' instance is returned..
     */
    static public DocExportFormat getState(int intValue) {
        // INVALID is the default. A code with no matching constant, such as 6, leaves it
        // unchanged.
        DocExportFormat value = INVALID;
        // The search is linear over all constants, and break stops at the first match. That is
        // safe because each code is used by only one constant.
        for (DocExportFormat currentValue : DocExportFormat.values()) {
            if (currentValue.getIntValue() == intValue) {
                value = currentValue;
                break;
            }
        }
        return value;
    }
}
