/*
 * Stores one table column's settings: its column index, whether it may be sorted, and its current
 * sort sequence, which starts as FILE_ORDER and changes only through setSortSequence.
 */
package com.qualara.java_client.ui.dialogs.base.file.open_dimensions_data;

class SelectVariablesColumn {
    /**
     * FILE_ORDER means rows are shown in their original import order, not sorted by cell value.
     */
    public enum SORT_ORDER { ASCENDING, DESCENDING, FILE_ORDER }

    /*
     * Column constants used for the columns of the Select Variables table.
     */
    public static final int VAR_COLUMN_IMPORT = 0;
    public static final int VAR_COLUMN_NAME = 1;
    public static final int VAR_COLUMN_TYPE = 2;


    /*
     * Fields
     */
    private int fColumnNumber = -1;
    private boolean fSortable = false;
    /**
     * The header click handler cycles this value, moving FILE_ORDER to ASCENDING, then to
     * DESCENDING, then back to FILE_ORDER.
     */
    private SORT_ORDER fSortSequence = SORT_ORDER.FILE_ORDER;


    /*
     * Constructs a new SelectVariablesColumn object.
     */
    public SelectVariablesColumn( int columnNumber, boolean isSortable ) {
        fColumnNumber = columnNumber;
        fSortable = isSortable;
    } // SelectVariablesColumn()


    public int getColumnNumber() {
        return (fColumnNumber);
    } // getColumnNumber()


    public boolean isSortable() {
        return (fSortable);
    } // isSortable()


    public SORT_ORDER getSortSequence() {
        return (fSortSequence);
    } // getSortSequence()


    public void setSortSequence(SORT_ORDER sortSequence) {
        fSortSequence = sortSequence;
    } // setSortSequence()

}
