package com.qualara.pager.columns;

import com.qualara.pager.Column;
import com.qualara.pager.Row;

import java.io.Serializable;
import java.util.List;

/**
 * Column contains all the display elements for a column in the
 * pager arrays.
 */

public abstract class AbstractColumn implements Column, Serializable
{
    /**
     * All column classes share the same serialVersionUID, so older serialized forms stay readable
     * only while the fields keep their shape.
     */
    static final long serialVersionUID = 25;

    /**
     * The index can change later through setColumnIndex, but the internal name is fixed for the
     * life of the column.
     */
    public AbstractColumn(int columnIndex, String display, String internalName)
    {
        m_internalName = internalName;
        m_columnIndex = columnIndex;
        m_display = display;
    }

    /**
     * Get the column title/display value
     *
     * @return The column title
     */
    public String getDisplay() {
        return m_display;
    }

    /**
     * What index does this column occupy in the set of columns.
     *
     * @return The column's current index.
     */
    public int columnIndex()
    {
        return m_columnIndex;
    }

    /**
     * Change the column index.
     *
     * @param columnIndex The new index for this column.
     */
    public void setColumnIndex(int columnIndex)
    {
        m_columnIndex = columnIndex;
    }




    /**
     * Compare two rows based on the values in this column.
     * The comparison is done by the column type.
     *
     * @param row1 The first row to compare.
     * @param row2 The second row to compare.
     * @return A negative integer, zero, or a positive integer as row1 is less
     * than, equal to, or greater than row2.
     */
    public int compareRow(Row row1, Row row2)
    {
        // get the row values for both rows
        Row.Value value1 = null;
        // Only the first value of each cell takes part in the comparison; a missing cell or an
        // empty value list leaves the value null, and the subclass decides where nulls sort.
        Row.Value value2 = null;
        // The row must hold at least m_columnIndex + 1 cells, or get throws; the cell at that
        // index may be null.
        Row.Cell cell1 = row1.getRowCells().get(m_columnIndex);
        if (null != cell1) {
            List<Row.Value> values1 = cell1.getValues();
            if (values1.size() > 0) {
                value1 = values1.get(0);
            }
        }
        Row.Cell cell2 = row2.getRowCells().get(m_columnIndex);
        if (null != cell2) {
            List<Row.Value> values2 = cell2.getValues();
            if (values2.size() > 0) {
                value2 = values2.get(0);
            }
        }
        return compareRowValues( value1, value2 );
    }


    /**
     * Compare the two row values.
     * The row values will be converted to their base types based on what
     * type of column they are in.
     *
     * @param val1 The first value to compare.
     * @param val2 The second value to compare.
     * @return A negative integer, zero, or a positive integer as val1 is less
     * than, equal to, or greater than val2.
     */
    abstract protected int compareRowValues(Row.Value val1, Row.Value val2);


    /**
     * Get the internal name for this column
     *
     * @return The internal name for this column.
     */
    public String getFieldName()
    {
        return m_internalName;
    }

    /**
     * print the string value of this object.
     * Generally for diagnostic purposes.
     *
     * @return A printable value for this object.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("AbstractColumn{");
        // The leading ", " follows the opening brace directly, so the output reads
        // "AbstractColumn{, m_display=...}".
        sb.append(", m_display='").append(m_display).append('\'');
        sb.append(", m_internalName='").append(m_internalName).append('\'');
        sb.append('}');
        return sb.toString();
    }

    private String m_display;
    private int m_columnIndex;

    private final String m_internalName;
}
