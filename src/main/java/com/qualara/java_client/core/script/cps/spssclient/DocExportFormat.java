/*
 * Maps document export formats to integer codes in both directions. Each constant stores its code:
 * getIntValue and getIntFormatValue turn a constant into a code, and getState turns a code back
 * into a constant. Real formats use codes 0 through 7, and INVALID carries -1 as the fallback.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.script.IScriptEnum;

/**
 * The document export formats.
 */
public enum DocExportFormat implements  IScriptEnum {

    INVALID(- 1), SpssFormatHtml(0), SpssFormatText(1), SpssFormatXls(2), SpssFormatDoc(3), SpssFormatPpt(4), SpssFormatPdf(5),
    SpssFormatXlsx(6), SpssFormatXlsm(7);

    DocExportFormat(int value){
        this.value = value;
    }

    private final int value;

    public int getIntValue() {
        return this.value;
    }

    /**
     * Gives the same codes as getIntValue. The difference is null, which falls through every
     * branch to -1 instead of failing on a member access.
     */
    public static int getIntFormatValue(DocExportFormat format) {
        int intFormat = -1;
        if (format == SpssFormatHtml) {
            intFormat = 0;
        } else if (format == SpssFormatText) {
            intFormat = 1;
        } else if (format == SpssFormatXls) {
            intFormat = 2;
        } else if (format == SpssFormatDoc) {
            intFormat = 3;
        } else if (format == SpssFormatPpt) {
            intFormat = 4;
        } else if (format == SpssFormatPdf) {
            intFormat = 5;
        }  else if (format == SpssFormatXlsx) {
            intFormat = 6;
        }
        else if (format == SpssFormatXlsm) {
            intFormat = 7;
        }

        return intFormat;
    }



    /**
     * Scans values() in declaration order and stops at the first match. An unknown code such as 8
     * leaves INVALID, and -1 also yields INVALID.
     */
    public static DocExportFormat getState(int value) {
        DocExportFormat returnState = INVALID;
        for (DocExportFormat format : values()) {
            if (format.value == value) {
                returnState = format;
                break;
            }
        }
        return returnState;
    }



}
