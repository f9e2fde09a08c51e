/*
 * Nine output formats, with strings in upper case such as "HTMLFragment" or in camel case such as
 * "xlsxData". fromValue resolves those strings through a map built once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DrillTargetOutputFormatType {

    CSV("CSV"),
    HTML("HTML"),
    HTMLFRAGMENT("HTMLFragment"),
    PDF("PDF"),
    XHTML("XHTML"),
    XLWA("XLWA"),
    SPREADSHEETML("spreadsheetML"),
    XLSXDATA("xlsxData"),
    XML("XML");
    private final String value;
    /**
     * Case-sensitive keys: "PDF" is present, "pdf" is not.
     */
    private final static Map<String, DrillTargetOutputFormatType> enumConstants = new HashMap<String, DrillTargetOutputFormatType>();

    static {
        for (DrillTargetOutputFormatType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DrillTargetOutputFormatType(final String value) {
        this.value = value;
    }

    /**
     * Any string outside the nine keys, null included, throws IllegalArgumentException with that
     * string as the message.
     */
    public static DrillTargetOutputFormatType fromValue(String value) {
        DrillTargetOutputFormatType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String value) {

    }

}
