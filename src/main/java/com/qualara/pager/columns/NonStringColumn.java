package com.qualara.pager.columns;

import com.qualara.pager.Copyright;
import com.qualara.pager.Row;

import java.io.Serializable;

/**
 * Column used to represent number and date (timestamp) columns.
 * The values are compared by their numeric/date value rather than
 * as strings.
 */
@Copyright
(
    "\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n" +
    "IBM SPSS Products: Collaboration and Deployment Services\r\n\r\n" +
    "\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
    "Schedule Contract with IBM Corp.\r\n\r\n"
)
public class NonStringColumn extends AbstractColumn implements Serializable
{
    static final long serialVersionUID = 25;

    // This is the shared comparison base for NumberColumn and StampColumn; neither adds behaviour
    // of its own.
    public NonStringColumn(int columnIndex, String display, String internalName)
    {
        super(columnIndex, display, internalName);
    }

    /**
     * Compare the values using their natural compare method.
     * Rows without values go first.
     *
     * @param val1 The first value to compare.
     * @param val2 The second value to compare.
     * @return A negative integer, zero, or a positive integer as val1 is less
     * than, equal to, or greater than val2.
     */
    protected int compareRowValues(Row.Value val1, Row.Value val2)
    {
        // Null values sort before any non-null value, and two nulls are equal, which keeps the
        // ordering consistent for sorting.
        if (null == val1 && null == val2) {
            return 0;
        }
        if (null == val1) {
            return -1;
        }
        if (null == val2) {
            return 1;
        }
        // The raw values of both rows must be mutually comparable, for example two numbers of the
        // same type or two timestamps; a mismatch makes compareTo throw ClassCastException.
        Comparable<Object> v1 = (Comparable<Object>) val1.getRawValue();
        return v1.compareTo(val2.getRawValue());
    }

}
