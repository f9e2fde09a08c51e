/*
 * Parses comma-separated text from a native resource into a rectangular String[][] table when
 * setNativeResource is called. Later, getFormattedData returns that table after the base class
 * checks that a native resource is set. Parsing runs at set time, so the table always reflects the
 * last resource set, and a table with mismatched rows fails then rather than on read.
 */
package com.ibm.vis.engine.internal.resource.format;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.dataHandler.DataProviderUtil;
import com.ibm.vis.engine.internal.resource.INativeResource;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

/**
 * Format type handler for csv format. <li>
 * {@link CsvFormatHandler#setNativeResource(com.ibm.vis.engine.internal.resource.INativeResource)}
 * this should have native resource <code>String</code> data .
 * 
 * 
 */

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Corp. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n\r\n")
@OnDemandLoad("com/ibm/vis/layers/resourceHandlingLayer")
public class CsvFormatHandler extends AbstractFormatHandler {

    /**
     * Null before any resource is set, or when the resource's data is null. Otherwise it holds one
     * row per kept line, and every row has the same column count.
     */
    private String[][] csvData = null;
    private static final String hash = "#";
    private final char delimiter = ',';

    public CsvFormatHandler() {
        setFormatType(AbstractFormatHandler.RESOURCE_FORMAT_CSV);
    }

    /**
     * Process the csv String data.
     * <ul>
     * <li>
     * trims whitespace and surrounding double quotes from the values.</li>
     * <li>removes the lines starts with '#'.</li>
     * </ul>
     */
    private void processCsv(String data) {
        if (data == null) {
            csvData = null;
            return;
        }
        // Splitting on "\n" alone leaves a trailing "\r" on CRLF text, but the trim below removes
        // it before the line is tokenized.
        String lines[] = data.split("\n");
        // Sized for the case where every line is kept. Slots left by skipped lines are dropped
        // when rows are copied into csvData.
        String[][] tempCSVData = new String[lines.length][];

        boolean equalColNumbers = true;
        int cols = 0;
        int newRow = 0;
        // Example: for the lines "# head", "a,b", "" and "c,d", if splitCsvLine splits each line
        // at the comma, the first and third lines are skipped. Rows fill slots 0 and 1, and newRow
        // ends at 2.
        for (int i = 0; i < lines.length; i++) {
            String st = lines[i].trim();
            // The line is trimmed first, so indented comment lines and whitespace-only lines are
            // both skipped.
            if (st.equals("") || st.length() == 0 || st.startsWith(hash))
                continue;

            String[] tokens = DataProviderUtil.splitCsvLine(st);
            // cols is 0 only until the first kept line, so that line sets the expected width and
            // each later line must match it. The first mismatch stops the scan.
            if (cols != 0 && cols != tokens.length) {
                equalColNumbers = false;
                break;
            }
            cols = tokens.length;
            tempCSVData[newRow] = new String[tokens.length];
            int newCol = 0;
            for (int tCount = 0; tCount < tokens.length; tCount++) {
                tokens[tCount] = tokens[tCount].trim();
                // One outer pair of quotes is removed, and only when the token has at least two
                // characters and starts and ends with a quote. A lone '"' stays as it is, and '""'
                // becomes an empty string.
                if (tokens[tCount].length()>1 && (tokens[tCount].charAt(0)=='"')  && (tokens[tCount].charAt(tokens[tCount].length()-1)=='"')) {
                    tokens[tCount] = tokens[tCount].substring(1, tokens[tCount].length()-1);
                }
                tempCSVData[newRow][newCol++] = tokens[tCount];
            }
            ++newRow;
        }

        // The throw happens before csvData is assigned, so the previous table stays while
        // nativeObj already refers to the new resource.
        if (!equalColNumbers) {
            throw new EngineException(
                    "all rows on csv file do not have same number of columns",
                    ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
        }

        // If every line is blank or a comment, newRow is 0 and the result is an empty array, not
        // null.
        csvData = new String[newRow][];
        for (int i = 0; i < newRow; i++) {
            csvData[i] = new String[cols];
            for (int j = 0; j < cols; j++) {
                csvData[i][j] = tempCSVData[i][j];
            }
        }

    }

    @Override
    protected final Object getData() {
        // Returns the same array instance on each call.
        return csvData;
    }

    @Override
    public void setNativeResource(INativeResource nativeObj) {
        this.nativeObj = nativeObj;
        String data = (String) this.nativeObj.getData();
        if (data != null && !BasicFactory.isString(data))
            throw new EngineException(
                    "CSVFormatHandler can handle only String input",
                    ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
        // Null data is allowed and produces a null table.
        processCsv(data);
    }
}
