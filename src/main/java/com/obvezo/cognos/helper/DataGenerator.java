/*
 * Turns a parsed report attachment into rows of string fields, one row per call, with date, time
 * and timestamp columns rewritten as numbers. parseAttachment picks the field delimiter and starts
 * a ParseOutputThread. readData then pulls batches of lines from that thread, splits each line and
 * converts the temporal columns. checkDateTypeSelected must run after columnCount and typeList are
 * filled and before reading, because it builds the column index list that readData uses. Parse and
 * conversion failures are reported to the connection and traced, and release raises the cancel
 * flag, clears the column metadata and deletes any input file.
 */
package com.obvezo.cognos.helper;

import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.Tracer;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Reads the rows parsed from a report output attachment and converts date, time
 * and timestamp columns to numeric values.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Northwind Corp.\r\n\r\nNorthwind Products: Modeler Common\r\n\r\n\u00a9 Copyright Northwind Corp. 1994, 2021\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Northwind Corp.\r\n\r\n")
public class DataGenerator {
    private static Tracer tracer = Tracer.getTracer(DataGenerator.class);
    /**
     * Key in the acknowledgement map whose non-empty value replaces the default tab delimiter.
     */
    private static final String DELIMITER = "RSVP.CSV.DELIMITER";

    private CognosConnection connection;
    private ParseOutputThread parseDataThread;

    /**
     * Created lazily by checkDateTypeSelected; the date and timestamp formats parse in UTC, while
     * the time format keeps the default zone.
     */
    private SimpleDateFormat dateFormat, timeFormat, dateTimeFormat;

    private File inputFile;
    /**
     * Current batch from the parser; rowCount is how many of its lines are still unread, counted
     * back from the end.
     */
    private List<String> rows;
    private int rowCount;

    /**
     * Positions in typeList of the date, time and timestamp columns; null means readData applies
     * no conversion.
     */
    private int[] columnIndex;

    /** value of current count columns used for read data */
    int columnCount = 0;
    /** type names of the columns used for read data */
    String[] typeList = new String[] {};

    /** thread to get data */
    Thread generateDataThread;

    /**
     * Set by release only while generateDataThread is alive; nothing here waits for that thread to
     * stop.
     */
    protected boolean cancel;

    private String delimiter;

    /**
     * constructor. initializes the data member
     */
    public DataGenerator(CognosConnection connection) {
        this.connection = connection;
        delimiter = "\t";
    }

    /**
     * get connection
     * 
     * @return the connection this generator reads data for
     */
    public CognosConnection getConnection() {
        return connection;
    }

    /**
     * parses and extract the attachments
     */
    public void parseAttachment(InputStream inputStream, Map<String, String> acknowledgement) {

        // The map must not be null; a missing or empty entry keeps the current delimiter, which is
        // tab by default.
        if (acknowledgement.get(DELIMITER) != null && acknowledgement.get(DELIMITER).length() > 0) {
            delimiter = acknowledgement.get(DELIMITER);
        }

        // readData depends on this thread; if it was never started, getRowData fails, reports the
        // error and returns null.
        parseDataThread = new ParseOutputThread(this, inputStream, acknowledgement);
        parseDataThread.start();
    }

    /**
     * Reads the rows from the data reader.
     * 
     * @return Array of data for a row.
     */
    public String[] readData() {
        String[] row = null;
        try {
            tracer.traceInfo("DataGenerator", "readData", "Begin");
            String rowData = getRowData();
            if (rowData != null) {
                // A limit of columnCount keeps trailing empty fields, so a row ending in
                // delimiters still has one entry per column; with columnCount 0 trailing empties
                // are dropped. The delimiter is matched as a literal string.
                row = rowData.split(Pattern.quote(delimiter), columnCount);
                // columnIndex is only set once checkDateTypeSelected has found at least one
                // temporal type.
                if (columnIndex != null) {
                    row = convertDateType2Double(row);
                }
            }
            return row;
        } finally {
            tracer.traceInfo("DataGenerator", "readData", "End");
        }
    }

    /**
     * releases the data
     */
    public void release() {
        cancelGenerateData();
        // Column metadata is cleared only if a parse was started, so typeList and columnCount must
        // be set again before checkDateTypeSelected is called for a new attachment.
        if (parseDataThread != null) {
            columnCount = 0;
            typeList = null;
            columnIndex = null;
        }
        if (inputFile != null) {
            inputFile.delete();
            inputFile = null;
        }
    }

    protected void setInputFile(File f) {
        this.inputFile = f;
    }

    private void cancelGenerateData() {
        if ((generateDataThread != null) && (generateDataThread.isAlive())) {
            cancel = true;
        }
    }

    private String getRowData() {
        try {
            int index = 0;
            while (true) {
                if (rowCount > 0) {
                    // Lines are handed out front to back: for a batch of 3, rowCount 3, 2, 1 gives
                    // indexes 0, 1, 2.
                    index = rows.size() - rowCount;
                    String text = rows.get(index);
                    rowCount--;
                    return text;
                } else {
                    // An empty batch leaves rowCount at 0 and the loop asks the parser again; only
                    // hasMoreData returning false ends the data.
                    if (parseDataThread.hasMoreData()) {
                        rows = parseDataThread.getData();
                        rowCount = rows.size();
                        tracer.traceDebug("DataGenerator", "getRowData", "Get " + rowCount + " rows");
                    } else {
                        tracer.traceInfo("DataGenerator", "getRowData", "No more data");
                        break;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            connection.setErrorInfo(212, e.getMessage());
            tracer.traceError("DataGenerator", "getRowData", e);
            return null;
        }
    }

    /**
     * Prepare parsing date type
     */
    public void checkDateTypeSelected() {
        int index = 0;
        TimeZone timeZone = TimeZone.getTimeZone("UTC");

        // Each format is created at most once per instance, so repeated calls reuse the existing
        // ones.
        for (String type : typeList) {
            // The counting pass matches the same type names as the index pass below, ignoring
            // case, so every counted column gets its own entry in columnIndex.
            if (type.equalsIgnoreCase("date")) { //$NON-NLS-1$
                if (dateFormat == null) {
                    dateFormat = new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$
                    dateFormat.setTimeZone(timeZone);
                }
                index++;
            } else if (type.equalsIgnoreCase("time")) { //$NON-NLS-1$
                if (timeFormat == null) {
                    timeFormat = new SimpleDateFormat("HH:mm:ss"); //$NON-NLS-1$
                }
                index++;
            } else if (type.equalsIgnoreCase("timestamp")) { //$NON-NLS-1$
                if (dateTimeFormat == null) {
                    dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
                    dateTimeFormat.setTimeZone(timeZone);
                }
                index++;
            }
        }

        // With no temporal columns, columnIndex keeps its previous value, which is null on a fresh
        // instance.
        if (index == 0) {
            return;
        }

        columnIndex = new int[index];
        index = 0;
        // Example: typeList {"string","date","timestamp"} counts 2 and fills columnIndex with {1,
        // 2}.
        for (int i = 0; i < typeList.length; i++) {
            if (typeList[i].equalsIgnoreCase("date") || typeList[i].equalsIgnoreCase("time") || typeList[i].equalsIgnoreCase("timestamp")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                columnIndex[index++] = i;
            }
        }
    }

    /**
     * Rewrites the row in place, and every index in columnIndex must exist in the row. A cell that
     * fails to parse becomes null while the other cells still convert.
     */
    private String[] convertDateType2Double(String[] row) {
        for (int index : columnIndex) {
            if (typeList[index].equalsIgnoreCase("date")) { //$NON-NLS-1$
                row[index] = convertDate(row[index]);
            } else if (typeList[index].equalsIgnoreCase("time")) { //$NON-NLS-1$
                row[index] = convertTime(row[index]);
            } else if (typeList[index].equalsIgnoreCase("timestamp")) { //$NON-NLS-1$
                row[index] = convertDateTime(row[index]);
            }
        }
        return row;
    }

    private String convertDate(String value) {
        if (value == null || value.length() == 0) {
            return null;
        } else {
            try {
                Date date = dateFormat.parse(value);
                // Gives whole days since the epoch in UTC, truncated toward zero: "1970-01-03" is
                // 172800000 ms, which is 172800 s and 2.0 days, giving "2".
                int days = (int) ((date.getTime() / 1000) / 86400.0d);
                return String.valueOf(days);
            } catch (Exception e) {
                connection.setErrorInfo(212, e.getMessage());
                tracer.traceError("DataGenerator", "convertDate", e);
            }
            return null;
        }
    }

    private String convertTime(String value) {
        if (value == null || value.length() == 0) {
            return null;
        } else {
            try {
                Date date = timeFormat.parse(value);
                // Calendar uses the default zone like timeFormat, so the fields read back are the
                // ones parsed: "01:02:03" gives 3600 + 120 + 3 = "3723".
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                return String.valueOf(calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND));
            } catch (Exception e) {
                connection.setErrorInfo(212, e.getMessage());
                tracer.traceError("DataGenerator", "convertTime", e);
                return null;
            }
        }
    }

    private String convertDateTime(String value) {
        if (value == null || value.length() == 0) {
            return null;
        } else {
            try {
                Date date = dateTimeFormat.parse(value);
                // Gives seconds since the epoch in UTC; the long division drops milliseconds
                // before the cast, so "1970-01-01 00:01:00" gives "60.0".
                return String.valueOf((double) (date.getTime() / 1000));
            } catch (Exception e) {
                connection.setErrorInfo(212, e.getMessage());
                tracer.traceError("DataGenerator", "convertDateTime", e);
                return null;
            }
        }
    }

}
