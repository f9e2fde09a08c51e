package com.qualara.pager;

/**
 * An interface defining the Column methods required by the pager.
 */
public interface Column
{
    /**
     * Returns the column's display name.
     *
     * @return - the column display name.
     */
    public String getDisplay();

    /**
     * Returns the column's field name.
     *
     * @return - the column's field name.
     */
    public String getFieldName();

    /**
    * Returns an integer representing the relative position of the column in the columns List.
    * The column index is used by the pager to access the column's data.
    *
    * @return - the relative position of the column in the columns List
    */
    public int columnIndex();

    /**
     * Assigns the column's relative position or its relative to the List of columns which
     * contains this column.
     *
     * Column is designed to allow each column in an instance to be able to locate it's data by knowing
     * the index of the List it will be used with.
     *
     * @param index - the relative position of the column for the current list of columns
     */
    public void setColumnIndex(int index);

    /**
     * The compareRow method will compare the Comparables of the supplied Row values.  It will use
     * the column's index to get the correct Comparable to compare.
     *
     * @param r1 - the first row used in the comparison.
     * @param r2 - the second row used in the comparison.
      * @return - a negative integer, zero, or a positive integer as the first argument is less
     *           than, equal to, or greater than the second
     */
    public int compareRow(Row r1, Row r2);
}
