/*
 * Static helpers shared by the file handler and the sender: a UTC timestamp string, conversion
 * between a record and the comma-separated text stored on disk, and UTF-8 Base64 encoding used
 * both for file lines and for the authorization header. writeSegmentDataAsString and
 * readSegmentDataFromString are inverses of each other. The first field is the event name, which
 * selects the schema, and the property values follow in the schema's order.
 */
package com.ibm.spss.instrumentation;

import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * about the public method
 */
class SegmentUtils {
    private static final String DEFAULT_ENCODING = "UTF-8";

    /**
     * get the utc time
     * @return utc time
     */
    static String getUTCTime() {
        // Fields are not zero-padded and the milliseconds follow a colon, so a time of 9:05:07.042
        // becomes "9:5:7:42".
        int year;
        int month;
        int date;
        int hour;
        int minute;
        int second;
        int milliSecond;
        StringBuilder sBuilder = new StringBuilder();
        Calendar cal1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        year = cal1.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March yields 2 and is written as 3.
        month = cal1.get(Calendar.MONTH) + 1;
        date = cal1.get(Calendar.DATE);
        hour = cal1.get(Calendar.HOUR_OF_DAY);
        minute = cal1.get(Calendar.MINUTE);
        second = cal1.get(Calendar.SECOND);
        milliSecond = cal1.get(Calendar.MILLISECOND);
        sBuilder.append(year).append("-");
        sBuilder.append(month).append("-");
        sBuilder.append(date).append(" ");
        sBuilder.append(hour).append(":");
        sBuilder.append(minute).append(":");
        sBuilder.append(second).append(":");
        sBuilder.append(milliSecond);
        return sBuilder.toString();
    }

    /**
     * create the segmentData from read from file
     * @param strData attributes
     * @param segmentCfgParser config
     * @return segmentData
     */
    static SegmentData readSegmentDataFromString(ArrayList<String> strData, SegmentCfgParser segmentCfgParser) {
        // A null list returns null; otherwise the work is delegated to the array overload.
        SegmentData record = null;
        if (null != strData) {
            record = readSegmentDataFromString(strData.toArray(new String[0]), segmentCfgParser);
        }
        return record;
    }

    /**
     * create the segmentData from read from file
     * @param strData attributes
     * @param segmentCfgParser config
     * @return segmentData
     */
    static SegmentData readSegmentDataFromString(String[] strData, SegmentCfgParser segmentCfgParser) {
        // Element 0 is the event name; an empty or null array gives null.
        if (strData == null || strData.length == 0) return null;
        try {
            // Property values start at index 1, right after the name.
            int index = 1;
            JSONObject propertyObj = new JSONObject();
            SegmentSchema schema = segmentCfgParser.getSegmentmEventsMap().get(strData[0]);
            if (null == schema) return null;
            List<String> properties = schema.getProperties();
            for (String key : properties) {
                String val = "";
                // Missing trailing values become empty strings, so a short line still yields a
                // record with every schema property. A null element stops the index from
                // advancing, so that key and every later key get empty strings.
                if (index < strData.length && strData[index] != null) {
                    val = strData[index++];
                }
                propertyObj.put(key, val);
            }
            // The name, event and type come from the schema rather than from the line.
            return new SegmentData(schema.getName(), schema.getEvent(), schema.getType(), propertyObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * convert segmentData to string
     * @param data segment data
     * @param properties atts
     * @return string
     */
    static String writeSegmentDataAsString(SegmentData data , List<String> properties) {
        // dataName, atts , atts
        StringBuilder builder = new StringBuilder();
        try {
            builder.append(data.getName()).append(",");
            for (String p : properties) {
                // A property missing from the record is written as the text "null", which reads
                // back as that string.
                builder.append(data.getProperties().get(p)).append(",");
            }
            // Removes the trailing comma; with no properties, it removes the comma after the name.
            builder.delete(builder.length() - 1, builder.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    static String base64Encode(String str) throws UnsupportedEncodingException {
        // Uses the standard Base64 alphabet with padding and no line breaks.
        String result = Base64.getEncoder().encodeToString(str.getBytes(DEFAULT_ENCODING));
        return result;
    }

    static String base64Decode(String str) throws IOException {
        // Invalid Base64 throws IllegalArgumentException, and readSegmentDataFromFile catches it,
        // which ends the read of that file.
        String result = new String(Base64.getDecoder().decode(str), DEFAULT_ENCODING);
        return result;
    }

}
