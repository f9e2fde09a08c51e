package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.IScriptEnum;
import com.qualara.java_client.core.script.base.Exporter;

/**      ChartExportFormat
 * The chart export formats.
 */
public enum  ChartExportFormat implements IScriptEnum {
    /**
     * INVALID carries -1 so lookups that match nothing still return a constant and never null.
     */
    INVALID(-1), bmp(0), emf(1), eps(2), jpg(3), png(4), tiff(5);


    private final int value;
    /**
     * Returns the integer code to be used with the above enumerated
     * values.
     *
     * @return the integer code
     */
    public int getIntValue() {
        return value;
    }
    /**
     * Return an instance of ChartExportFormat that
     * exists for the given integer.
     *
     * @param value
     *            the integer value associated with the
     *            ChartExportFormat you want to use
     * @return the ChartExportFormat that is associated with
     * the given integer value, or INVALID if there is none
     */
    public static ChartExportFormat getState(int value) {
        // Default to INVALID so an unknown code such as 7 or -5 maps to INVALID rather than null.
        ChartExportFormat returnState = INVALID;
        // Linear scan over at most seven constants; the first match wins, so the codes must stay
        // distinct.
        for (ChartExportFormat format : values()) {
            if (format.value == value) {
                returnState = format;
                break;
            }
        }
        return returnState;
    }


    /**
     * Constructor for this enum type.
     *
     * @param value The value for the constructed enum type.
     */
    ChartExportFormat(int value) {
        this.value = value;
    }

    // Support for export chart format enumerator
    public static int getIntFormatValue(ChartExportFormat format)
    {
        // The codes match getIntValue; INVALID and null yield -1.
        int intFormat = -1;

        if (format == bmp)
            intFormat = 0;
        else if (format == emf)
            intFormat = 1;
        else if (format == eps)
            intFormat = 2;
        else if (format == jpg)
            intFormat = 3;
        else if (format == png)
            intFormat = 4;
        else if (format == tiff)
            intFormat = 5;

        return intFormat;
    }

    //Convert from ChartExportFormat to string
    public static String ToString(ChartExportFormat format)
    {
        // Returned for INVALID and for a null argument, since no branch matches either.
        String strfmt = "invalid";
        // The bundle lookup's result is discarded; the returned string comes only from the
        // Exporter constants.
        CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

        if (format == bmp)
            strfmt = Exporter.IDS_EXPORTOUTPUT_BMP_OPTION;
        else if (format == emf)
            strfmt = Exporter.IDS_EXPORTOUTPUT_EMF_OPTION;
        else if (format == eps)
            strfmt = Exporter.IDS_EXPORTOUTPUT_EPS_OPTION;
        else if (format == jpg)
            strfmt = Exporter.IDS_EXPORTOUTPUT_JPEG_OPTION;
        else if (format == png)
            strfmt = Exporter.IDS_EXPORTOUTPUT_PNG_OPTION;
        else if (format == tiff)
            strfmt = Exporter.IDS_EXPORTOUTPUT_TIFF_OPTION;
        return strfmt;
    }

}
