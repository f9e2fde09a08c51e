/*
 * Maps a fixed set of SPSS date and time display formats to their format type, width, decimals,
 * format key, a resource key for a localized label and a date pattern string. Each constant stores
 * these values as fields. Callers look up a constant in one of three ways: by position through
 * fromInt, by exact format key, or by the nearest width within a key's family. They then read its
 * SPSS_Format, pattern or label. The one-argument closest lookup parses the width out of the key
 * and hands off to the two-argument version, which resolves through the exact-key lookup. The
 * resource bundle holding the labels is loaded once, when the enum class is initialized, and all
 * constants share it.
 */
package com.qualara.java_client.ui.utilities;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ResourceBundle;

/**
 * For each eFORMAT constant, the width and decimals match the digits in its format key; for
 * example, DTIME15.2 has width 15 and 2 decimals. The three eDEFAULT_ISO constants instead use
 * their own constant name as the resource key.
 */
public enum SpssDateFormatHelper {

    eFORMAT_1 ("IDS_FORMAT_DATE_STRING1" ,FormatType.DATE, 11, 0, "DATE11", "dd-MMM-yyyy"), //eFMT_DATE
    eFORMAT_2 ("IDS_FORMAT_DATE_STRING2" ,FormatType.DATE,  9, 0, "DATE9" , "dd-MMM-yy"),
    eFORMAT_3 ("IDS_FORMAT_DATE_STRING3" ,FormatType.ADATE, 10, 0, "ADATE10", "MM/dd/yyyy"),  //eFMT_ADATE
    eFORMAT_4 ("IDS_FORMAT_DATE_STRING4" ,FormatType.ADATE,  8, 0, "ADATE8" , "MM/dd/yy"),
    eFORMAT_5 ("IDS_FORMAT_DATE_STRING5" ,FormatType.EDATE, 10, 0, "EDATE10", "dd.MM.yyyy"), //eFMT_EDATE
    eFORMAT_6 ("IDS_FORMAT_DATE_STRING6" ,FormatType.EDATE,  8, 0, "EDATE8" , "dd.MM.yy"),
    eFORMAT_7 ("IDS_FORMAT_DATE_STRING7" ,FormatType.SDATE, 10, 0, "SDATE10", "yyyy/MM/dd"), //eFMT_SDATE
    eFORMAT_8 ("IDS_FORMAT_DATE_STRING8" ,FormatType.SDATE,  8, 0, "SDATE8" ,"yy/MM/dd"),
    eFORMAT_9 ("IDS_FORMAT_DATE_STRING9" ,FormatType.JDATE,  5, 0, "JDATE5" , "yyddd"), //eFMT_JDATE
    eFORMAT_10("IDS_FORMAT_DATE_STRING10",FormatType.JDATE,  7, 0, "JDATE7" , "yyyyddd"),
    eFORMAT_11("IDS_FORMAT_DATE_STRING11",FormatType.QYR,    8, 0, "QYR8"   , "q Q yyyy"), //eFMT_QYR
    eFORMAT_12("IDS_FORMAT_DATE_STRING12",FormatType.QYR,    6, 0, "QYR6"   , "q Q yy"),
    eFORMAT_13("IDS_FORMAT_DATE_STRING13",FormatType.MOYR,   8, 0, "MOYR8"  , "MMM yyyy"), //eFMT_MOYR
    eFORMAT_14("IDS_FORMAT_DATE_STRING14",FormatType.MOYR,   6, 0, "MOYR6"  , "MMM yy"),
    eFORMAT_15("IDS_FORMAT_DATE_STRING15",FormatType.WKYR,  10, 0, "WKYR10" , "ww WK yyyy"), //eFMT_WKYR
    eFORMAT_16("IDS_FORMAT_DATE_STRING16",FormatType.WKYR,   8, 0, "WKYR8"  , "ww WK yy"),
    eFORMAT_17("IDS_FORMAT_DATE_STRING17",FormatType.DATETIME,17,0, "DATETIME17", "dd-MMM-yyyy HH:mm"), //eFMT_DATETIME
    eFORMAT_18("IDS_FORMAT_DATE_STRING18",FormatType.DATETIME,20,0, "DATETIME20", "dd-MMM-yyyy HH:mm:ss"),
    eFORMAT_19("IDS_FORMAT_DATE_STRING19",FormatType.DATETIME,23,2, "DATETIME23.2","dd-MMM-yyyy HH:mm:ss.SS"),
    eFORMAT_20("IDS_FORMAT_DATE_STRING20",FormatType.TIME,     5,0,"TIME5"  , "HH:mm"), //eFMT_TIME
    eFORMAT_21("IDS_FORMAT_DATE_STRING21",FormatType.TIME,     8,0,"TIME8"  , "HH:mm:ss"),
    eFORMAT_22("IDS_FORMAT_DATE_STRING22",FormatType.TIME,    11,2,"TIME11.2","HH:mm:ss.SS"),
    eFORMAT_23("IDS_FORMAT_DATE_STRING23",FormatType.DTIME,    9,0,"DTIME9" , "ddd HH:mm"), //eFMT_DTIME
    eFORMAT_24("IDS_FORMAT_DATE_STRING24",FormatType.DTIME,   12,0,"DTIME12", "ddd HH:mm:ss"),
    eFORMAT_25("IDS_FORMAT_DATE_STRING25",FormatType.DTIME,   15,2,"DTIME15.2","ddd HH:mm:ss.SS"),
    /**
     * WKDAY and MONTH constants carry no date pattern, so getSimpleDateFormatPattern returns null
     * for these four constants.
     */
    eFORMAT_26("IDS_FORMAT_DATE_STRING26",FormatType.WKDAY,    9,0,"WKDAY9" , null), //eFMT_WKDAY
    eFORMAT_27("IDS_FORMAT_DATE_STRING27",FormatType.WKDAY,    3,0,"WKDAY3" , null),
    eFORMAT_28("IDS_FORMAT_DATE_STRING28",FormatType.MONTH,    9,0,"MONTH9" , null), //eFMT_MONTH
    eFORMAT_29("IDS_FORMAT_DATE_STRING29",FormatType.MONTH,    3,0,"MONTH3" , null),
    eFORMAT_30("IDS_FORMAT_DATE_STRING30",FormatType.MTIME,    5,0,"MTIME5" , "mm:ss"), //eFMT_MTIME
    eFORMAT_31("IDS_FORMAT_DATE_STRING31",FormatType.MTIME,    8,2,"MTIME8.2", "mm:ss.SS"),
    eFORMAT_32("IDS_FORMAT_DATE_STRING32",FormatType.YMDHMS,  16,0,"YMDHMS16", "yyyy-MM-dd HH:mm"), //eFMT_YMDHMS
    eFORMAT_33("IDS_FORMAT_DATE_STRING33",FormatType.YMDHMS,  19,0,"YMDHMS19", "yyyy-MM-dd HH:mm:ss"),
    eFORMAT_34("IDS_FORMAT_DATE_STRING34",FormatType.YMDHMS,  22,2,"YMDHMS22.2","yyyy-MM-dd HH:mm:ss.SS"),

    /**
     * These format keys have no family prefix followed by digits, so neither closest lookup ever
     * returns them; only getSpssDateFormatForFormatKey finds them, and only by exact key.
     */
    eDEFAULT_ISO_DATETIME("eDEFAULT_ISO_DATETIME",FormatType.DATETIME, 3, 0, "ISO_DATETIME", "yyyy-MM-dd HH:mm:ss"), //ISO String format
    eDEFAULT_ISO_DATE(    "eDEFAULT_ISO_DATE",    FormatType.DATE,    -1,-1, "ISO_DATE", "yyyy-MM-dd"),
    eDEFAULT_ISO_TIME(    "eDEFAULT_ISO_TIME",    FormatType.TIME,    -1,-1, "ISO_TIME","HH:mm:ss");

    /**
     * Shared by all constants and read in getLocalizedFormatString; it is assigned only in the
     * static block below.
     */
    static ResourceBundle mCommonResBundle;

    static{
        // Runs once, after every constant has been constructed, using the locale ResUtil reports
        // at that moment; the bundle is not reloaded if that locale changes later.
        mCommonResBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    }

    /**
     * getSimpleDateTimeType returns only DATE, TIME or DATETIME, never UNKOWN.
     */
    public enum SimpleDateTimeType{DATE, TIME, DATETIME, UNKOWN}

    private String mKey;
    private FormatType mType;
    private short mWidth;
    private byte mDecimals;
    private String mFormatKey;
    private String mSimpleDateFormatPattern;


    SpssDateFormatHelper(String key, FormatType type, int width, int decimals, String formatKey
                        ,String dateFormatPattern) {
        mKey     = key;
        mType    = type;
        // The narrowing casts keep every value as given, since each width fits in a short and each
        // decimals value fits in a byte, including the -1 of the ISO date and time constants.
        mWidth    = (short)width;
        mDecimals = (byte)decimals;
        mFormatKey = formatKey;
        mSimpleDateFormatPattern = dateFormatPattern;
    }

    public String getFormat(){
        return mFormatKey;
    }

    public FormatType getType(){
        return mType;
    }
    
    /**
     * Only DATETIME and YMDHMS count as date-time, and only TIME and MTIME count as time; every
     * other type falls to DATE, including DTIME, WKDAY, MONTH, JDATE, QYR, MOYR and WKYR.
     */
    public SimpleDateTimeType getSimpleDateTimeType(){
        SimpleDateTimeType dateTimeType;
        if(mType == FormatType.DATETIME || mType ==FormatType.YMDHMS ){
            dateTimeType = SimpleDateTimeType.DATETIME;
        }else if(mType == FormatType.TIME || mType == FormatType.MTIME){
            dateTimeType = SimpleDateTimeType.TIME;
        }else{
            dateTimeType = SimpleDateTimeType.DATE;
        }
        return dateTimeType;
    }

    public String getKey(){
        return mKey;
    }

    /**
     * Builds a new SPSS_Format on each call, so callers never share an instance; for
     * eDEFAULT_ISO_DATE and eDEFAULT_ISO_TIME it carries width and decimals of -1.
     */
    public SPSS_Format getSpssFormat(){
        return new SPSS_Format(mType, mWidth, mDecimals);
    }

    public String getLocalizedFormatString(){
        // ResourceBundle.getString throws MissingResourceException if the bundle has no entry for
        // mKey.
        return mCommonResBundle.getString(mKey);
        
    }

    /**
     * Indices 0 through 28 map to the constant numbered one higher; for example, 16 gives
     * eFORMAT_17. Indices 30 through 34 map to the constant with the same number. Any other value,
     * including negatives, returns eFORMAT_1.
     */
    public static SpssDateFormatHelper fromInt(int formatIndex){
        switch (formatIndex){
            case 1:  return eFORMAT_2;
            case 2:  return eFORMAT_3;
            case 3:  return eFORMAT_4;
            case 4:  return eFORMAT_5;
            case 5:  return eFORMAT_6;
            case 6:  return eFORMAT_7;
            case 7:  return eFORMAT_8;
            case 8:  return eFORMAT_9;
            case 9:  return eFORMAT_10;
            case 10: return eFORMAT_11;
            case 11: return eFORMAT_12;
            case 12: return eFORMAT_13;
            case 13: return eFORMAT_14;
            case 14: return eFORMAT_15;
            case 15: return eFORMAT_16;
            case 16: return eFORMAT_17;
            case 17: return eFORMAT_18;
            case 18: return eFORMAT_19;
            case 19: return eFORMAT_20;
            case 20: return eFORMAT_21;
            case 21: return eFORMAT_22;
            case 22: return eFORMAT_23;
            case 23: return eFORMAT_24;
            case 24: return eFORMAT_25;
            case 25: return eFORMAT_26;
            case 26: return eFORMAT_27;
            case 27: return eFORMAT_28;
            case 28: return eFORMAT_29;
            case 30: return eFORMAT_30;
            case 31: return eFORMAT_31;
            case 32: return eFORMAT_32;
            case 33: return eFORMAT_33;
            case 34: return eFORMAT_34;
            // Index 0 shares the default branch, so an out-of-range index yields eFORMAT_1 instead
            // of throwing.
            case 0:
            default: return eFORMAT_1;
        }
    }

    /**
     * Returns the associated SpssDateFormatHelper for the passed in format key.
     * @param formatKey the SPSS format key, e.g. "DATE11"
     * @return the matching helper, or null if none matches
     */
    public static SpssDateFormatHelper getSpssDateFormatForFormatKey(String formatKey){
        // Stays null when no constant's key equals formatKey, which includes a null argument,
        // because equals(null) is false.
        SpssDateFormatHelper spss = null;
        // Scans in declaration order and stops at the first equal key; the format keys are all
        // distinct, so at most one constant can match.
        for(SpssDateFormatHelper helper:values()){
            if(helper.getFormat().equals(formatKey)){
                spss = helper;
                break;
            }
        }
        return spss;
    }

    /**
     * Picks a family by prefix, then the smallest member whose width the given width reaches. A
     * null formatKey throws NullPointerException at the first startsWith call.
     */
    public static SpssDateFormatHelper getClosestSpssDateFormatForFormatKey(String formatKey, int width){
        SpssDateFormatHelper helper = null;
        // DATETIME must be tested before DATE, because every DATETIME key also starts with DATE
        // and would otherwise be sent to DATE9 or DATE11.
        if(formatKey.startsWith("DATETIME")){
            //DATETIME17, DATETIME20, DATETIME23.2
            if(width < 20){
                // A width of 19 still picks DATETIME17; 20 and 21 pick DATETIME20; 22 and above
                // pick DATETIME23.2, even though that constant's own width is 23.
                helper = getSpssDateFormatForFormatKey("DATETIME17");
            }else if(width < 22){
                helper = getSpssDateFormatForFormatKey("DATETIME20");
            }else{
                helper = getSpssDateFormatForFormatKey("DATETIME23.2");
            }

        }else if(formatKey.startsWith("DATE")){
            //DATE9, DATE11
            helper = width < 11 ? getSpssDateFormatForFormatKey("DATE9") : getSpssDateFormatForFormatKey("DATE11");
        }else if(formatKey.startsWith("ADATE")){
            //ADATE8, ADATE10
            helper =  width < 10 ? getSpssDateFormatForFormatKey("ADATE8") : getSpssDateFormatForFormatKey("ADATE10");
        }else if(formatKey.startsWith("EDATE")){
            //EDATE8, EDATE10
            helper = width < 10 ? getSpssDateFormatForFormatKey("EDATE8") : getSpssDateFormatForFormatKey("EDATE10");
        }else if(formatKey.startsWith("JDATE")){
            //JDATE5, JDATE7
            helper = width < 7 ? getSpssDateFormatForFormatKey("JDATE5") : getSpssDateFormatForFormatKey("JDATE7");
        }else if(formatKey.startsWith("SDATE")){
            //SDATE8, SDATE10
            helper =  width < 10 ? getSpssDateFormatForFormatKey("SDATE8") : getSpssDateFormatForFormatKey("SDATE10");
        }else if(formatKey.startsWith("QYR")){
            //QYR6, QYR8
            helper =  width < 8 ? getSpssDateFormatForFormatKey("QYR6") : getSpssDateFormatForFormatKey("QYR8");
        }else if(formatKey.startsWith("MOYR")){
            //MOYR6, MOYR8
            helper = width < 8 ? getSpssDateFormatForFormatKey("MOYR6") : getSpssDateFormatForFormatKey("MOYR8");
        }else if(formatKey.startsWith("WKYR")){
            //WKYR8, WKYR10
            helper = width < 10 ? getSpssDateFormatForFormatKey("WKYR8") : getSpssDateFormatForFormatKey("WKYR10");
        }else if(formatKey.startsWith("WKDAY")){
            //WKDAY3, WKDAY9
            helper = width < 9 ? getSpssDateFormatForFormatKey("WKDAY3") : getSpssDateFormatForFormatKey("WKDAY9");
        }else if(formatKey.startsWith("MONTH")){
            //MONTH3, MONTH9
            helper = width < 9 ? getSpssDateFormatForFormatKey("MONTH3") : getSpssDateFormatForFormatKey("MONTH9");
        }else if(formatKey.startsWith("TIME")){
            //TIME5, TIME8, TIME11.2
            if(width < 8){
                // Widths 8 and 9 pick TIME8, and 10 and above pick TIME11.2, so a width of 10
                // already selects the format with two decimals.
                helper = getSpssDateFormatForFormatKey("TIME5");
            }else if(width < 10){
               helper = getSpssDateFormatForFormatKey("TIME8");
            }else{
               helper = getSpssDateFormatForFormatKey("TIME11.2");
            }
        }else if(formatKey.startsWith("MTIME")){
            //MTIME5, MTIME8.2
            if(width < 8){
                // With only two members, widths below 8 pick MTIME5 and every other width picks
                // MTIME8.2.
                helper = getSpssDateFormatForFormatKey("MTIME5");
            }else{
              helper = getSpssDateFormatForFormatKey("MTIME8.2");
            }
        }else if(formatKey.startsWith("DTIME")){
            //DTIME9, DTIME12, DTIME15.2
            if(width < 11){
                // A width of 10 still picks DTIME9; 11 and 12 pick DTIME12; 13 and above pick
                // DTIME15.2.
                helper = getSpssDateFormatForFormatKey("DTIME9");
            }else if(width < 13){
                helper = getSpssDateFormatForFormatKey("DTIME12");
            }else{
                helper = getSpssDateFormatForFormatKey("DTIME15.2");
            }
        }else if(formatKey.startsWith("YMDHMS")){
            //YMDHMS16, YMDHMS19, YMDHMS22.2
            if(width < 19){
                // A width of 18 picks YMDHMS16; 19 through 21 pick YMDHMS19; 22 and above pick
                // YMDHMS22.2.
                helper = getSpssDateFormatForFormatKey("YMDHMS16");
            }else if(width < 22){
                helper = getSpssDateFormatForFormatKey("YMDHMS19");
            }else{
                helper = getSpssDateFormatForFormatKey("YMDHMS22.2");
            }
        }
        // Remains null when formatKey starts with none of the listed family prefixes.
        return helper;
    }

    /**
     * Returns the closest matching SpssDateFormatHelper for the passed in format key,
     * using the width that follows the format name.
     * @param formatKey the SPSS format key, e.g. "DATE11"
     * @return the closest helper, or null if no width could be taken from the key
     */
    public static SpssDateFormatHelper getClosestSpssDateFormatForFormatKey(String formatKey){
        String widthStr = null;
        // -1 means no width was found, and it selects the null result at the end.
        int width = -1;
        // A null key skips parsing and returns null, unlike the two-argument overload, which would
        // throw.
        if(formatKey != null){
            // As in the two-argument overload, DATETIME is tested before DATE; otherwise a key
            // such as DATETIME20 would leave "TIME20" to parse and would throw.
            if(formatKey.startsWith("DATETIME")){
                widthStr = formatKey.substring("DATETIME".length());
            }else if(formatKey.startsWith("DATE")){
                //DATE9, DATE11
               widthStr = formatKey.substring("DATE".length());
            }else if(formatKey.startsWith("ADATE")){
                //ADATE8, ADATE10
                widthStr = formatKey.substring("ADATE".length());
            }else if(formatKey.startsWith("EDATE")){
                //EDATE8, EDATE10
                widthStr = formatKey.substring("EDATE".length());
            }else if(formatKey.startsWith("JDATE")){
                //JDATE5, JDATE7
                widthStr = formatKey.substring("JDATE".length());
            }else if(formatKey.startsWith("SDATE")){
                //SDATE8, SDATE10
                widthStr = formatKey.substring("SDATE".length());
            }else if(formatKey.startsWith("QYR")){
                //QYR6, QYR8
                widthStr = formatKey.substring("QYR".length());
            }else if(formatKey.startsWith("MOYR")){
                //MOYR6, MOYR8
                widthStr = formatKey.substring("MOYR".length());
            }else if(formatKey.startsWith("WKYR")){
                //WKYR8, WKYR10
                widthStr = formatKey.substring("WKYR".length());
            }else if(formatKey.startsWith("WKDAY")){
                //WKDAY3, WKDAY9
                widthStr = formatKey.substring("WKDAY".length());
            }else if(formatKey.startsWith("MONTH")){
                //MONTH3, MONTH9
                widthStr = formatKey.substring("MONTH".length());
            }else if(formatKey.startsWith("TIME")){
                //TIME5, TIME8, TIME11.2
                widthStr = formatKey.substring("TIME".length());
            }else if(formatKey.startsWith("DTIME")){
                //DTIME9, DTIME12, DTIME15.2
                widthStr = formatKey.substring("DTIME".length());
            }else if(formatKey.startsWith("MTIME")){
                //MTIME5, MTIME8.2
               widthStr = formatKey.substring("MTIME".length());
            }else if(formatKey.startsWith("YMDHMS")){
                //YMDHMS16, YMDHMS19, YMDHMS22.2
                widthStr = formatKey.substring("YMDHMS".length());
            }

            // widthStr stays null when no prefix matched, for example with "ISO_DATE", and the
            // method then returns null.
            if(widthStr != null){
                // drop the decimals part, e.g. "23.2" -> "23"
                int dotIndex = widthStr.indexOf('.');
                // For example, "DATETIME23.2" leaves "23.2", which is cut to "23"; width 23 then
                // resolves to DATETIME23.2.
                if(dotIndex >= 0){
                    widthStr = widthStr.substring(0, dotIndex);
                }
                // Parses the remainder as a decimal integer and unboxes it. An empty or
                // non-numeric remainder, such as a bare "DATE" or "TIMEX", throws
                // NumberFormatException.
                width = new Integer(widthStr);
            }
        }
        // The full original key, not the stripped width text, is passed on, so the family is
        // chosen again by prefix. A parsed width of -1 is treated the same as no width.
        return width != -1 ? getClosestSpssDateFormatForFormatKey(formatKey, width) : null;
    }

    
    /**
     * Returns null for the WKDAY and MONTH constants; every other constant returns its stored
     * pattern string.
     */
    public String getSimpleDateFormatPattern(){
        return mSimpleDateFormatPattern;
    }
}
