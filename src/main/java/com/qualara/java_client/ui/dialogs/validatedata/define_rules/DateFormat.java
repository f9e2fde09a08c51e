/*
 * Lists the date and time display formats offered for rules; each constant pairs a resource key, a
 * format type, a width, a decimal count and the format text. getSpssFormat turns a constant into
 * an SPSS_Format, and fromInt maps a position to a constant. The constants are declared in the
 * order fromInt uses, so a constant's ordinal equals the index that selects it.
 */
package com.qualara.java_client.ui.dialogs.validatedata.define_rules;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

/**
 * Container for Date formats.
 * 
 * 
 */
public enum DateFormat {
    /**
     * The format text is stored rather than derived, but it follows the type name plus the width,
     * with ".decimals" added when decimals is non-zero; YMDHMS with 22 and 2 gives "YMDHMS22.2".
     * Changing a width or decimal count needs the matching text change.
     */
    eFORMAT_1( "IDS_FORMAT_DATE_STRING1", FormatType.DATE, 11, 0, "DATE11" ),
    eFORMAT_2( "IDS_FORMAT_DATE_STRING2", FormatType.DATE, 9, 0, "DATE9" ),
    eFORMAT_3( "IDS_FORMAT_DATE_STRING3", FormatType.ADATE, 10, 0, "ADATE10" ),
    eFORMAT_4( "IDS_FORMAT_DATE_STRING4", FormatType.ADATE, 8, 0, "ADATE8" ),
    eFORMAT_5( "IDS_FORMAT_DATE_STRING5", FormatType.EDATE, 10, 0, "EDATE10" ),
    eFORMAT_6( "IDS_FORMAT_DATE_STRING6", FormatType.EDATE, 8, 0, "EDATE8" ),
    eFORMAT_7( "IDS_FORMAT_DATE_STRING7", FormatType.SDATE, 10, 0, "SDATE10" ),
    eFORMAT_8( "IDS_FORMAT_DATE_STRING8", FormatType.SDATE, 8, 0, "SDATE8" ),
    eFORMAT_9( "IDS_FORMAT_DATE_STRING9", FormatType.JDATE, 5, 0, "JDATE5" ),
    eFORMAT_10( "IDS_FORMAT_DATE_STRING10", FormatType.JDATE, 7, 0, "JDATE7" ),
    eFORMAT_11( "IDS_FORMAT_DATE_STRING11", FormatType.QYR, 8, 0, "QYR8" ),
    eFORMAT_12( "IDS_FORMAT_DATE_STRING12", FormatType.QYR, 6, 0, "QYR6" ),
    eFORMAT_13( "IDS_FORMAT_DATE_STRING13", FormatType.MOYR, 8, 0, "MOYR8" ),
    eFORMAT_14( "IDS_FORMAT_DATE_STRING14", FormatType.MOYR, 6, 0, "MOYR6" ),
    eFORMAT_15( "IDS_FORMAT_DATE_STRING15", FormatType.WKYR, 10, 0, "WKYR10" ),
    eFORMAT_16( "IDS_FORMAT_DATE_STRING16", FormatType.WKYR, 8, 0, "WKYR8" ),
    eFORMAT_17( "IDS_FORMAT_DATE_STRING17", FormatType.DATETIME, 17, 0, "DATETIME17" ),
    eFORMAT_18( "IDS_FORMAT_DATE_STRING18", FormatType.DATETIME, 20, 0, "DATETIME20" ),
    eFORMAT_19( "IDS_FORMAT_DATE_STRING19", FormatType.DATETIME, 23, 0, "DATETIME23" ),
    eFORMAT_20( "IDS_FORMAT_DATE_STRING20", FormatType.YMDHMS, 16, 0, "YMDHMS16" ),
    eFORMAT_21( "IDS_FORMAT_DATE_STRING21", FormatType.YMDHMS, 19, 0, "YMDHMS19" ),
    eFORMAT_22( "IDS_FORMAT_DATE_STRING22", FormatType.YMDHMS, 22, 2, "YMDHMS22.2" ),
    eFORMAT_23( "IDS_FORMAT_DATE_STRING23", FormatType.MTIME, 5, 0, "MTIME5" ),
    eFORMAT_24( "IDS_FORMAT_DATE_STRING24", FormatType.MTIME, 8, 2, "MTIME8.2" ),
    eFORMAT_25( "IDS_FORMAT_DATE_STRING25", FormatType.TIME, 5, 0, "TIME5" ),
    eFORMAT_26( "IDS_FORMAT_DATE_STRING26", FormatType.TIME, 8, 0, "TIME8" ),
    eFORMAT_27( "IDS_FORMAT_DATE_STRING27", FormatType.TIME, 11, 2, "TIME11.2" ),
    eFORMAT_28( "IDS_FORMAT_DATE_STRING28", FormatType.DTIME, 9, 0, "DTIME9" ),
    eFORMAT_29( "IDS_FORMAT_DATE_STRING29", FormatType.DTIME, 12, 0, "DTIME12" ),
    eFORMAT_30( "IDS_FORMAT_DATE_STRING30", FormatType.DTIME, 15, 2, "DTIME15.2" ),
    eFORMAT_31( "IDS_FORMAT_DATE_STRING31", FormatType.WKDAY, 9, 0, "WKDAY9" ),
    eFORMAT_32( "IDS_FORMAT_DATE_STRING32", FormatType.WKDAY, 3, 0, "WKDAY3" ),
    eFORMAT_33( "IDS_FORMAT_DATE_STRING33", FormatType.MONTH, 9, 0, "MONTH9" ),
    eFORMAT_34( "IDS_FORMAT_DATE_STRING34", FormatType.MONTH, 3, 0, "MONTH3" );

    private String mKey;
    private FormatType mType;
    /**
     * Width and decimals are kept as short and byte, narrowed from the int constructor arguments;
     * every value in the table fits those types.
     */
    private short mWidth;
    private byte mDecimals;
    private String mFormat;

    private DateFormat( String key, FormatType type, int width, int decimals, String format ) {
        mKey = key;
        mType = type;
        mWidth = ( short )width;
        mDecimals = ( byte )decimals;
        mFormat = format;
    }

    /**
     * Returns the stored text, such as "ADATE10" for eFORMAT_3.
     */
    public String getFormat() {
        return mFormat;
    }

    public String getKey() {
        return mKey;
    }

    /**
     * Each call builds a new object from the stored type, width and decimals.
     */
    public SPSS_Format getSpssFormat() {
        return new SPSS_Format( mType, mWidth, mDecimals );
    }

    /**
     * Maps a zero-based index to its date format; unknown values give eFORMAT_1.
     */
    public static DateFormat fromInt( int format ) {
        // Index n returns the constant at ordinal n for 0 through 33, so fromInt(16) is eFORMAT_17
        // (DATETIME17). Adding or reordering constants means updating this switch to match.
        switch ( format ) {
            case 1:
                return eFORMAT_2;
            case 2:
                return eFORMAT_3;
            case 3:
                return eFORMAT_4;
            case 4:
                return eFORMAT_5;
            case 5:
                return eFORMAT_6;
            case 6:
                return eFORMAT_7;
            case 7:
                return eFORMAT_8;
            case 8:
                return eFORMAT_9;
            case 9:
                return eFORMAT_10;
            case 10:
                return eFORMAT_11;
            case 11:
                return eFORMAT_12;
            case 12:
                return eFORMAT_13;
            case 13:
                return eFORMAT_14;
            case 14:
                return eFORMAT_15;
            case 15:
                return eFORMAT_16;
            case 16:
                return eFORMAT_17;
            case 17:
                return eFORMAT_18;
            case 18:
                return eFORMAT_19;
            case 19:
                return eFORMAT_20;
            case 20:
                return eFORMAT_21;
            case 21:
                return eFORMAT_22;
            case 22:
                return eFORMAT_23;
            case 23:
                return eFORMAT_24;
            case 24:
                return eFORMAT_25;
            case 25:
                return eFORMAT_26;
            case 26:
                return eFORMAT_27;
            case 27:
                return eFORMAT_28;
            case 28:
                return eFORMAT_29;
            case 29:
                return eFORMAT_30;
            case 30:
                return eFORMAT_31;
            case 31:
                return eFORMAT_32;
            case 32:
                return eFORMAT_33;
            case 33:
                return eFORMAT_34;
            // Index 0 lands here, along with negative values and anything above 33, and all of
            // them give eFORMAT_1 (DATE11).
            default:
                return eFORMAT_1;
        }
    }

}
