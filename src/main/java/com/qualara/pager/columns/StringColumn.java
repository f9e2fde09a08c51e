package com.qualara.pager.columns;

import com.qualara.pager.Copyright;
import com.qualara.pager.Row;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Column used to represent string columns.
 */
@Copyright
(
    "\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n" +
    "IBM SPSS Products: Collaboration and Deployment Services\r\n\r\n" +
    "\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
    "Schedule Contract with IBM Corp.\r\n\r\n"
)
public class StringColumn extends AbstractColumn implements Serializable
{
    static final long serialVersionUID = 25;

    public StringColumn(int columnIndex, String display, String internalName)
    {
        super(columnIndex, display, internalName);
    }

    /**
     * set the current comparator for this column.
     *
     * @param c New comparator to use.
     */
    public void setComparator(Comparator<String> c)
    {
        m_comparator = c;
    }

    /**
     * Handle null values before we actually try to compare anything.
     * Rows without values go first
     *
     * @param val1 The first value to compare.
     * @param val2 The second value to compare.
     * @return A negative integer, zero, or a positive integer as val1 is less
     * than, equal to, or greater than val2.
     */
    protected int compareRowValues(Row.Value val1, Row.Value val2)
    {
        // Nulls sort first here as they do in NonStringColumn, so mixed column types order empty
        // cells the same way.
        if (null == val1 && null == val2) {
            return 0;
        }
        if (null == val1) {
            return -1;
        }
        if (null == val2) {
            return 1;
        }

        // Strings sort by their display text, not by the raw value, so two values with equal
        // display text compare equal.
        String v1 = val1.getDisplay();
        String v2 = val2.getDisplay();

        // If comparator exists, use it
        if (m_comparator == null) {
            // With no comparator the order is plain UTF-16 code unit order, which is
            // case-sensitive and ignores locale.
            return v1.compareTo(v2);
        }
        else {
            return m_comparator.compare(v1, v2);
        }
    }

    // Transient, so after deserialization the comparator is null and sorting falls back to
    // String.compareTo until setComparator is called again.
    transient private Comparator<String> m_comparator;
}
