package com.qualara.pev.driver.db;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Vendor Ltd. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Ltd.\r\n\r\n")
public class J_ResultSetRow {

    private static final Logger LOGGER = Logger
            .getLogger(J_ResultSetRow.class);
    //
    // Instance variables

    /** Map which contains the row elements in column number order. */
    private final Map<Integer, Object> m_rowMap;

    // Constructors

    /**
     * Construct a new empty result set row.
     */
    public J_ResultSetRow() {
        // Columns are keyed by number in a HashMap. Gaps are allowed, and getColumnCount counts
        // only the columns actually added.
        m_rowMap = new HashMap<Integer, Object>();
    }

    //
    // Instance methods

    /**
     * Add an item to the result set row.
     * 
     * @param column
     *            int containing the column number.
     * @param item
     *            Object containing the value to add.
     */
    public final void addItem(final int column, final Object item) {
        String dbg = "addItem ({0}): {1}";
        LOGGER.debug(J_Messages.format(dbg, new Object[] { column, item }));

        // Adding the same column number again replaces the earlier value, and a null item still
        // counts as a column.
        m_rowMap.put(column, item);
    } // addItem

    /**
     * Get the number of columns in the row.
     * 
     * @return int containing the number of columns.
     */
    public final int getColumnCount() {
        // This is the count of distinct keys, not the highest column number. For example, columns
        // 1 and 5 give 2.
        return m_rowMap.size();
    } // getColumnCount

    /**
     * Get the value at the specified column number.
     * 
     * @param column
     *            int containing the column number.
     * @return Object containing the column value, or null if either the column number is out of range or the value for
     *         that column is null.
     */
    public final Object getItem(final int column) {
        LOGGER.debug("getItem: " + column);

        // Get the object found at this column index.
        Object returnObject = m_rowMap.get(column);

        if (returnObject == null) {
            // The two null cases give the caller the same result and differ only in the debug
            // message.
            if (m_rowMap.containsKey(column)) {
                // Column exists and item is explicitly null
                String dbg = "Column {0} contains a null item";
                LOGGER.debug(J_Messages.format(dbg, new Object[] { column }));
            } else {
                // Invalid column requested
                String dbg = "Column {0} out of range";
                LOGGER.debug(J_Messages.format(dbg, new Object[] { column }));
            }
        } else {
            LOGGER.debug("  Item is [" + returnObject + "]");
        }
        return returnObject;
    } // getItem

    /**
     * Convert a string to the empty string if it is null.
     * 
     * @param input
     *            String to convert.
     * @return Original string if not null, or empty string if null.
     */
    protected static String notNull(final String input) {
        String returnValue;
        if (input == null) {
            // A null input becomes the empty string; any other input is returned as the same
            // reference.
            returnValue = "";
        } else {
            returnValue = input;
        }
        return returnValue;
    } // notNull

} // J_ResultSetRow
