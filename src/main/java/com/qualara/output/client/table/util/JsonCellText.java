/*
 * Turns JSON cell descriptions from a table model into JSONCellInfo objects, and translates
 * between SPSS-style display formats and their JSON form. getCellText reads a cell's metadata
 * (help text, CSS classes, attributes, events, footnotes, hide flag), finds its text node and
 * fills label, number and format from the kind of text it holds, recursing into composite text.
 * getFormat parses either an SPSS format string such as "F8.2" or a JSON format object, and
 * getJSONFormat builds the JSON keys that getFormat(JSONObject) reads back. convertNum and
 * getLongValueFrom are small helpers for numbers taken from JSON. Every member is static and no
 * state is kept between calls.
 */
package com.qualara.output.client.table.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import java.util.Set;

public class JsonCellText {

    /**
     * Passes null settings, so the numeric parts of any composite children in this cell are
     * formatted with null settings.
     */
    public static JSONCellInfo getCellText(JSONObject cellText) {
        return getCellText(cellText, null);
    }

    /**
     * Only one text kind is used, tested in the order stringText, numericText, spssText,
     * variableText, numericDataText, stringDataText, compositeText, so a node holding several
     * keeps only the earliest. Null input yields an empty JSONCellInfo rather than null.
     */
    public static JSONCellInfo getCellText(JSONObject cellText, LtFormatSettings ltfs) {
        JSONCellInfo retval = new JSONCellInfo();

        if (null == cellText) {
            return retval;
        }

        // retrieve each json attribute in turn
        String helpText;

        //check if the help text is defined
        helpText = (String) cellText.get("glossary");
        if (null != helpText) {
            retval.setHelpText(helpText);
        }

        //check CSS class
        Object classObj = cellText.get("classAttr");
        if (classObj != null) {
            JSONArray classArray = (JSONArray) classObj;
            for (Object className : classArray) {
                retval.addOneClassName((String) className);
            }
        }

        //check Attributes
        Object attributes = cellText.get("attrs");
        if (attributes != null) {
            JSONArray attrArray = (JSONArray) attributes;
            // Each attrs entry is read as a one-key object: only the first key the key set yields
            // is used, so extra pairs in the same object are dropped, and an empty object makes
            // next() throw NoSuchElementException. Null entries are skipped.
            for (Object obj : attrArray) {
                JSONObject jobj = (JSONObject) obj;
                if(null != jobj){
                    Set<String> keys = jobj.keySet();
                    String key = keys.iterator().next();
                    retval.addAttribute(key, (String)jobj.get(key));
                }
            }
        }
         //check Events
        Object events = cellText.get("events");
        if (events != null) {
            JSONArray eventArray = (JSONArray) events;
            // Same one-key-per-object rule as for attrs above, applied to event handlers.
            for (Object obj : eventArray) {
                JSONObject jobj = (JSONObject) obj;
                if(null != jobj){
                    Set<String> keys = jobj.keySet();
                    String key = keys.iterator().next();
                    retval.addEvent(key, (String)jobj.get(key));
                }
            }
        }

        JSONObject ct = (JSONObject) cellText.get("text");
        if (null == ct) {
            //if no node called 'text' exists, then this cell is itself a text node
            ct = cellText;
        }

        if (null != ct) {
            //the text node may itself be wrapped in a nested 'text' node
            JSONObject ct2 = (JSONObject) ct.get("text");
            // Only one extra level of "text" is unwrapped; a third nested "text" object is not
            // looked into.
            if(null != ct2){
                ct = ct2;
            }

            JSONObject numericCell = (JSONObject) ct.get("numericText");
            JSONObject spssCell = (JSONObject) ct.get("spssText");
            JSONObject stringCell = (JSONObject) ct.get("stringText");
            JSONObject variableCell = (JSONObject) ct.get("variableText");
            JSONObject numericDataCell = (JSONObject) ct.get("numericDataText");
            JSONObject stringDataCell = (JSONObject) ct.get("stringDataText");
            Object compositeCell = ct.get("compositeText");

            if (null != stringCell) {
                String jKey = (String) stringCell.get("key");
                String jValue = (String) stringCell.get("value");
                // Both branches store the value, so the key only matters when the value is null or
                // empty.
                if ( null != jValue && !jValue.isEmpty() ) {
                    if ( null != jKey && !jKey.isEmpty() ) {
                        retval.setLabel(jValue);
                    } else {
                        retval.setLabel(jValue);
                    }
                } else {
                    // Returning here also skips the footnote and hide handling at the end, so this
                    // cell comes back with only the metadata read so far.
                    if ( null == jKey || jKey.isEmpty() ) {
                        //corrupt data? can't do much
                        return retval;
                    } else {
                        //if value is missing fall back on key as original variable name
                        retval.setLabel(jKey);
                    }
                }
            } else if (null != numericCell) {
                // The JSON parser gives Long for integral numbers and Double for others; any other
                // type leaves jValue null, and the cell gets neither number nor format.
                Object numVal = numericCell.get("value");
                Double jValue = null;
                if( numVal instanceof Double){
                    jValue = (Double)numVal;
                }
                if( numVal instanceof Long){
                     jValue = ((Long)numVal).doubleValue();
                }

                if (null != jValue) {
                    JSONObject jFormat = (JSONObject) numericCell.get("format");
                    // Default when the cell has no format object: F, width 40, 3 decimals, and
                    // never treated as infinite.
                    SPSS_Format fmt = new SPSS_Format(FormatType.F,(short)40, (byte)3);
                    boolean infinite = false;
                    if (null != jFormat) {
                        fmt = getFormat(jFormat);
                        infinite = isInfinite(jFormat);
                    }
                    retval.setFormat(fmt);
                    // convert back to date/time format if required above
                    Double num = convertNum(jValue, fmt, true);
                    if (infinite) {
                        // An infinite value keeps its format but gets a null number.
                        num = null;
                    }
                    retval.setNum(num);
                }

            } else if (null != spssCell) {
                // Like numericText, an integral value stored as Long is widened to Double.
                Double jValue = spssCell.get("value") instanceof Long ? ((Long) spssCell.get("value")).doubleValue() : (Double) spssCell.get("value");
                // A value that is neither Long nor Double makes the cast above throw
                // ClassCastException; a missing value gives null and the cell gets nothing.
                if (null != jValue) {
                    // Here the format is an SPSS string such as "F8.2", parsed by
                    // getFormat(String), not an object as in numericText; when it is absent no
                    // default format is set.
                    String jFormat = (String) spssCell.get("format");
                    SPSS_Format fmt;
                    if (null != jFormat) {
                        fmt = getFormat(jFormat);
                        retval.setFormat(fmt);
                    }
                    retval.setNum(jValue);
                }

            } else if (null != variableCell) {
                String jLabel = (String) variableCell.get("label");
                // An empty label counts as missing, so the variable name is used instead; with
                // both empty the label is left untouched.
                if (null != jLabel && !jLabel.isEmpty()) {
                    retval.setLabel(jLabel);
                } else {
                    //no label -> set the variable name
                    String jVariable = (String) variableCell.get("variable");
                    if (null != jVariable && !jVariable.isEmpty()) {
                        retval.setLabel(jVariable);
                    }
                }

            } else if (null != numericDataCell) {
                // Unlike numericText there is no infinity check and no convertNum call; a missing
                // value sets num to null, and a missing label passes null to setLabel.
                Double jValue = numericDataCell.get("value") instanceof Long ? ((Long) numericDataCell.get("value")).doubleValue() : (Double) numericDataCell.get("value");
                String jLabel = (String) numericDataCell.get("label");
                JSONObject jFormat = (JSONObject) numericDataCell.get("format");
                SPSS_Format fmt =  new SPSS_Format(FormatType.F,(short)40, (byte)3);
                if (null != jFormat) {
                    fmt = getFormat(jFormat);
                }
                retval.setFormat(fmt);
                // num must be set first, the label must hide the number and not vice-versa
                retval.setNum(jValue);
                retval.setLabel(jLabel);

            } else if (null != stringDataCell) {
                String jValue = (String) stringDataCell.get("value");
                String jVariable = (String) stringDataCell.get("variable");
                // The label is set only when both the variable name and the value are non-empty;
                // otherwise nothing is stored for this kind.
                if (null != jVariable && !jVariable.isEmpty()) {
                    if (null != jValue && !jValue.isEmpty()) {
                        retval.setLabel(jValue);
                    }
                }

            } else if (null != compositeCell) {
                //Technically this could be a JSONArray or a composite text object
                JSONArray x=null;
                // A composite given as an object lists its parts under "children"; given as an
                // array, the array itself holds the parts.
                if(compositeCell instanceof JSONObject){
                    JSONObject cc=(JSONObject)compositeCell;
                    if(null != cc.get("children"))
                        x = (JSONArray)cc.get("children");
                    else  //this was poorly constructed, but work arounds may be handy
                        x = (JSONArray) compositeCell;
                }else if(compositeCell instanceof JSONArray){
                    x = (JSONArray) compositeCell;
                }
                int numKids = x.size();
                // Children are joined in array order onto the current label; for example a string
                // child "N = " followed by a numeric child 25 gives "N = " plus 25 as formatted
                // with ltfs.
                for (int kidIdx=0; kidIdx<numKids; kidIdx++) {
                    JSONObject child = (JSONObject)x.get(kidIdx);
                    if(null != child){
                        // Each child is parsed through the one-argument overload, so its own
                        // number is unformatted until setFormatSettings(ltfs) below applies this
                        // call's settings.
                        JSONCellInfo curChild = JsonCellText.getCellText(child);
                        if(null != curChild){
                            if(curChild.getLabel().isEmpty()) {
                                // if the child as no 'label' then its a numeric type. Get the formatting stuff before
                                // setting the label.  If there is no num, then this is a corrupt data anyway,
                                // so just ignore it
                                if(null != curChild.getNum()) {
                                    retval.setLabel(retval.getLabel() + curChild.setFormatSettings(ltfs).getFormattedValue());
                                }
                            }else {
                                retval.setLabel(retval.getLabel() + curChild.getLabel());
                            }
                        }
                    }
                }
            }
        }

        // Add any footnotes that exist
        JSONArray footnotes = (JSONArray) cellText.get("footnotes");
        if ( null != footnotes ){
           for (int fIdx=0; fIdx<footnotes.size(); fIdx++) {
              // Each footnote is an id stored as Integer or Long; getLongValueFrom widens it to
              // long.
              retval.addFootnote(getLongValueFrom(footnotes.get(fIdx)));
           }
        }

        //If this is a hidden cell, indicate so for later exclusion
        Boolean hidden = (Boolean)cellText.get("hide");
        // A missing flag means the cell is visible.
        if( null != hidden && hidden){
            retval.hide();
        }

        return retval;
    }

    /**
     * Bits 0 to 7 give the decimals and the signed shift by 16 gives the type, so bits 8 to 15
     * play no part; for example 0x00050302 yields type 5 with 2 decimals. The keys round-trip
     * through getFormat(JSONObject): COMMA, DOT, DOLLAR and PERCENT map back to the same type, E
     * and G come back as F, and any type not listed gets only "decimals".
     */
    public static JSONObject getJSONFormat(int format) {
        JSONObject fmt = new JSONObject();
        int decimals = format & 0xFF;
        int type = format >> 16;

        FormatType ftype = FormatType.fromInteger(type);
        switch (ftype) {
            case A:
                fmt.put("string", true);
                break;
            case F:
                fmt.put("numeric", true);
                break;
            case PERCENT:
                fmt.put("suffix", "%");
                fmt.put("numeric", true);
                break;
            case DOLLAR:
                fmt.put("prefix", "$");
                fmt.put("numeric", true);
                break;
            case COMMA:
                fmt.put("decimalSeparator", ".");
                fmt.put("thousandsSeparator", ",");
                fmt.put("numeric", true);
                break;
            case DOT:
                fmt.put("decimalSeparator", ",");
                fmt.put("thousandsSeparator", ".");
                fmt.put("numeric", true);
                break;
            case E:
            case G:
                fmt.put("numeric", true);
                break;
        }
        fmt.put("decimals", decimals);
        return fmt;
    }

    /**
     * Parses "<TYPE><width>[.<decimals>]": "F8.2" splits on the dot into "F8" and "2", sets
     * decimals 2, scans past the leading non-digits to loc 1, giving type "F" and width 8. Without
     * a dot decimals stay 0, so "A20" gives type A, width 20. Unknown or lower-case names leave
     * NONE; a string with no digits leaves an empty width and parseInt throws
     * NumberFormatException, as it does for a non-numeric decimal part.
     */
    public static SPSS_Format getFormat(String fmt) {
        SPSS_Format retval = new SPSS_Format(FormatType.NONE, (short)40, (byte)0);

        String[] parts = fmt.split("\\.");
        if (parts.length > 1) {
            // The byte cast keeps only the low 8 bits, so decimals above 127 wrap to negative
            // values.
            retval.setDecimals((byte)Integer.parseInt(parts[1]));
            fmt = parts[0];
        }
        int loc;
        // loc stops at the first digit, or at the string length if there is none.
        for ( loc=0; loc<fmt.length() && !Character.isDigit(fmt.charAt(loc)); loc++ ) {
            /* intentional pass */ ;
        }

        String formatType = fmt.substring(0, loc);
        switch (formatType) {
            case "NONE": retval.setFormatType(FormatType.NONE); break;
            case "A": retval.setFormatType(FormatType.A); break;
            case "AHEX": retval.setFormatType(FormatType.AHEX); break;
            case "COMMA": retval.setFormatType(FormatType.COMMA); break;
            case "DOLLAR": retval.setFormatType(FormatType.DOLLAR); break;
            case "F": retval.setFormatType(FormatType.F); break;
            case "IB": retval.setFormatType(FormatType.IB); break;
            case "PIBHEX": retval.setFormatType(FormatType.PIBHEX); break;
            case "P": retval.setFormatType(FormatType.P); break;
            case "PIB": retval.setFormatType(FormatType.PIB); break;
            case "PK": retval.setFormatType(FormatType.PK); break;
            case "RB": retval.setFormatType(FormatType.RB); break;
            case "RBHEX": retval.setFormatType(FormatType.RBHEX); break;
            case "Z": retval.setFormatType(FormatType.Z); break;
            case "N": retval.setFormatType(FormatType.N); break;
            case "E": retval.setFormatType(FormatType.E); break;
            case "DATE": retval.setFormatType(FormatType.DATE); break;
            case "TIME": retval.setFormatType(FormatType.TIME); break;
            case "DATETIME": retval.setFormatType(FormatType.DATETIME); break;
            case "ADATE": retval.setFormatType(FormatType.ADATE); break;
            case "JDATE": retval.setFormatType(FormatType.JDATE); break;
            case "DTIME": retval.setFormatType(FormatType.DTIME); break;
            case "WKDAY": retval.setFormatType(FormatType.WKDAY); break;
            case "MONTH": retval.setFormatType(FormatType.MONTH); break;
            case "MOYR": retval.setFormatType(FormatType.MOYR); break;
            case "QYR": retval.setFormatType(FormatType.QYR); break;
            case "WKYR": retval.setFormatType(FormatType.WKYR); break;
            case "PERCENT": retval.setFormatType(FormatType.PERCENT); break;
            case "DOT": retval.setFormatType(FormatType.DOT); break;
            case "CCA": retval.setFormatType(FormatType.CCA); break;
            case "CCB": retval.setFormatType(FormatType.CCB); break;
            case "CCC": retval.setFormatType(FormatType.CCC); break;
            case "CCD": retval.setFormatType(FormatType.CCD); break;
            case "CCE": retval.setFormatType(FormatType.CCE); break;
            case "EDATE": retval.setFormatType(FormatType.EDATE); break;
            case "SDATE": retval.setFormatType(FormatType.SDATE); break;
            case "G": retval.setFormatType(FormatType.G); break;
            case "MTIME": retval.setFormatType(FormatType.MTIME); break;
            case "YMDHMS": retval.setFormatType(FormatType.YMDHMS); break;

        }

        short width = (short)Integer.parseInt(fmt.substring(loc));
        retval.setWidth(width);

        return retval;
    }

    /**
     * A "spssFormat" string takes precedence over every other key. Otherwise the type comes from
     * the separate keys, the width stays 40 except for the "yyyy-MM-dd" pattern, and a null fmt
     * gives NONE with width 40 and 0 decimals.
     */
    public static SPSS_Format getFormat(JSONObject fmt) {
        //theFmt object 1st looks for the spssFormat string and then for the individual parts
        SPSS_Format sfmt = new SPSS_Format(FormatType.NONE,(short)40, (byte)0);

        if (null != fmt) {
            String spssFormat = (String) fmt.get("spssFormat");
            if ( null !=  spssFormat) {
                return  JsonCellText.getFormat(spssFormat);
            }

            Boolean isString = (Boolean) fmt.get("string");
            String prefix = (String) fmt.get("prefix");
            String suffix = (String) fmt.get("suffix");
            Long decimals = 0L;
            if( null != fmt.get("decimals")){
                // "decimals" may arrive as Integer or Long; byteValue below keeps only its low 8
                // bits.
                decimals = JsonCellText.getLongValueFrom(fmt.get("decimals"));
            }
            String decimalSeparator = (String) fmt.get("decimalSeparator");
            String thousandsSeparator = (String) fmt.get("thousandsSeparator");
            String dateTimePattern = (String) fmt.get("dateTimePattern");

            // String formats become A with decimals left at 0, and no other key is examined.
            if (null != isString && isString) {
                sfmt.setFormatType(FormatType.A);
            } else {

            // must determine various codes from coded values
            sfmt.setFormatType(FormatType.F);
            sfmt.setDecimals(decimals.byteValue());
            // Each later check overrides the earlier ones, so the last match wins:
            // decimalSeparator "." with thousandsSeparator "." becomes COMMA and then DOT, a "$"
            // prefix beats both, a "%" suffix beats "$", and any date pattern overrides all of
            // these.
            if ((null != decimalSeparator && decimalSeparator.equals(".")) || (null != thousandsSeparator && thousandsSeparator.equals(","))) {
                sfmt.setFormatType(FormatType.COMMA);
            }
            if ((null != decimalSeparator && decimalSeparator.equals(",")) || (null != thousandsSeparator && thousandsSeparator.equals("."))) {
                sfmt.setFormatType(FormatType.DOT);
            }
            if ((null != prefix && !prefix.isEmpty() && prefix.equals("$"))) {
                sfmt.setFormatType(FormatType.DOLLAR);
            }
            if ((null != suffix && !suffix.isEmpty() && suffix.equals("%"))) {
                sfmt.setFormatType(FormatType.PERCENT);
            }

            // The type starts as DATE. The exact pattern "yyyy-MM-dd" keeps DATE with width 11;
            // otherwise the first character chooses TIME (h or H), SDATE (y or Y), ADATE (M) or
            // MTIME (m), and failing those a dot anywhere gives EDATE, or else DATE stays. The
            // isEmpty check keeps substring(0, 1) from throwing.
            if ( null != dateTimePattern && !dateTimePattern.isEmpty() ) {
                sfmt.setFormatType(FormatType.DATE);

                // there are lots of date/time formats so we have to estimate their codes
                if (dateTimePattern.equals("yyyy-MM-dd")) {
                    sfmt.setWidth((short)11);
                } else if ((dateTimePattern.substring(0, 1).equals("h")) || (dateTimePattern.substring(0, 1).equals("H"))) {
                    sfmt.setFormatType(FormatType.TIME);
                } else if ((dateTimePattern.substring(0, 1).equals("y")) || (dateTimePattern.substring(0,1).equals("Y"))) {
                    sfmt.setFormatType(FormatType.SDATE);
                } else if (dateTimePattern.substring(0,1).equals("M")) {
                    sfmt.setFormatType(FormatType.ADATE);
                } else if (dateTimePattern.substring(0,1).equals("m")) {
                    sfmt.setFormatType(FormatType.MTIME);
                } else if (dateTimePattern.indexOf('.') >= 0) {
                    sfmt.setFormatType(FormatType.EDATE);
                }
                // test for date/time blend by an hour field anywhere in the pattern
                if (sfmt.getFormatType() == FormatType.SDATE) {
                    if ((dateTimePattern.indexOf('h') >= 0) || (dateTimePattern.indexOf('H') >= 0)) {
                        sfmt.setFormatType(FormatType.YMDHMS);
                    }
                } else if ((sfmt.getFormatType() == FormatType.EDATE) || (sfmt.getFormatType() == FormatType.DATE)) {
                    if ((dateTimePattern.indexOf('h') >= 0) || (dateTimePattern.indexOf('H') >= 0)) {
                        sfmt.setFormatType(FormatType.DATETIME);
                    }
                }
            }
            }
        }

        return sfmt;
    }

    /**
     * positiveInfinity decides whenever it is present, even when false; negativeInfinity is read
     * only when positiveInfinity is absent, so {positiveInfinity:false, negativeInfinity:true}
     * gives false. The result does not say which sign was set.
     */
    public static boolean isInfinite(JSONObject fmt) {

        boolean retval = false;

        if (null != fmt) {
            Boolean positiveInfinity = (Boolean) fmt.get("positiveInfinity");
            Boolean negativeInfinity = (Boolean) fmt.get("negativeInfinity");

            // handle infinity fudging
            if (null != positiveInfinity) {
                retval = positiveInfinity;
            } else if (null != negativeInfinity) {
                retval = negativeInfinity;
            }
        }

        return retval;
    }

    /**
     * For the date kinds, isTime true returns val as is, while false multiplies by 60*60*24, the
     * seconds in a day, so 2 becomes 172800. WKDAY in 1..7 and MONTH in 1..12 are always returned
     * unchanged; values out of those ranges are scaled like dates when isTime is false. TIME,
     * DTIME, MTIME and all non-date types fall to default and come back unchanged.
     */
    public static double convertNum(double val, SPSS_Format format, boolean isTime) {
        switch (format.getFormatType()) {
            case DATE:
            case DATETIME:
            case ADATE:
            case JDATE:
            case MOYR:
            case QYR:
            case WKYR:
            case EDATE:
            case SDATE:
            case YMDHMS: {
                if (isTime) {
                    return val;
                } else {
                    return val * 60 * 60 * 24;
                }
            }

            case WKDAY: {
                // for wrong values of weekday just return the number
                if (val >= 1 && val <= 7) {
                    return val;
                } else {
                    if (isTime) {
                        return val;
                    } else {
                        return val * 60 * 60 * 24;
                    }
                }
            }

            case MONTH: {
                // for wrong values of month just return the number
                if (val >= 1 && val <= 12) {
                    return val;
                } else {
                    if (isTime) {
                        return val;
                    } else {
                        return val * 60 * 60 * 24;
                    }
                }
            }

            default:
                return val;
        }
    }

    /**
     * An Integer is widened; anything else is cast to Long, so a Double or String throws
     * ClassCastException and null throws NullPointerException on unboxing.
     */
    public static long getLongValueFrom(Object jsonObj)
    {
        long id;
        if(jsonObj instanceof Integer) {
             id = ((Integer)jsonObj).longValue();
        }else{
             id = (Long) jsonObj;
        }
        return id;
    }

}
