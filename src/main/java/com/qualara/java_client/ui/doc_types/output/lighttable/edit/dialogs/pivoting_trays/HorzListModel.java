package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table model that lays its items out as the columns of one row, so a column index is a list
 * index.
 */
public class HorzListModel extends AbstractTableModel implements IPivotListModel {

    /**
     * Returns the copyright notice.
     * 
     * @return the copyright notice
     */
    static String copyright() {
        return ("\n\n" + "(C) Copyright Acme Software 1989, 2012.\n\n");
    }

    // /////////////////////////////////////////////////////////////////
    // member data
    // /////////////////////////////////////////////////////////////////
    private Vector<IconText> mData = new Vector<IconText>();
    private PivotingVariableType.PivotingType mPivotingType;

    // /////////////////////////////////////////////////////////////////
    // construction
    // /////////////////////////////////////////////////////////////////
    /**
     * Constructor.
     */
    public HorzListModel(PivotingVariableType.PivotingType aPivotingType) {
        mPivotingType = aPivotingType;
    }

    // ////////////////////////////////////////////////////////////////
    // TableModel Implementation
    // ////////////////////////////////////////////////////////////////
    /**
     * Returns the number of rows in the model. A
     * <code>JTable</code> uses this method to determine how many rows it
     * should display. This method should be quick, as it is called frequently
     * during rendering.
     * 
     * @return the number of rows in the model
     * @see #getColumnCount
     */
    public int getRowCount() {
        // return the number of label(only one row in Scroll List)
        return 1;
    }

    /**
     * Returns the number of items in the list whose text is not empty.
     * 
     * @see #getColumnCount
     */
    public int getItemCount() {
        // Items with null or empty text are left out, so this can be smaller than getColumnCount.
        int index = 0;
        for (IconText iconText : mData) {
            if (iconText.getText() != null && iconText.getText().length() > 0)
                ++index;
        }
        return index;
    }

    /**
     * Returns the number of columns in the model. A
     * <code>JTable</code> uses this method to determine how many columns it
     * should create and display by default.
     * 
     * @return the number of columns in the model
     * @see #getRowCount
     */
    public int getColumnCount() {
        // Each item is one column, so an empty list gives zero columns.
        return mData.size();
    }

    /**
     * Returns the value for the cell at
     * <code>columnIndex</code> and
     * <code>rowIndex</code>.
     * 
     * @param rowIndex
     *            the row whose value is to be looked up
     * @param columnIndex
     *            the column whose value is to be looked up
     * @return the value Object at the specified cell
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        // rowIndex is ignored because there is only one row.
        return mData.get(columnIndex);
    }

    // ////////////////////////////////////////////////////////////////
    // helpers
    // ////////////////////////////////////////////////////////////////
    public Object getValueAt(int aIndex) {
        return mData.get(aIndex);
    }

    /**
     * Inserts the provided IconText at index.
     */
    public void insertValue(IconText aIconText, int aIndex) {
        // aIndex must be in 0..size, or Vector throws.
        mData.insertElementAt(aIconText, aIndex);
    }

    /**
     * Add some text to build our list with.
     * 
     * @param aValue
     *            text label to part of our list.
     */
    public void addValue(IconText aValue) {
        mData.add(aValue);
    }

    /**
     * removes the specified IconText.
     * 
     * @param aIconText
     *            the text to be removed.
     */
    public void removeValue(IconText aIconText) {
        // Removes the first element equal to aIconText, if any; nothing happens when it is absent.
        mData.remove(aIconText);
    }

    /**
     * Moves the specified IconText to the given index.
     * 
     * @param aIconText
     *            the text to be moved.
     * @param aHoverIndex
     *            the target index.
     */
    public void move(IconText aIconText, int aHoverIndex) {
        // Moving left: remove first so aHoverIndex still points to the target slot. Example:
        // [A,B,C], move C to 0 gives [C,A,B].
        if (aHoverIndex < mData.indexOf(aIconText)) {
            removeValue(aIconText);
            insertValue(aIconText, aHoverIndex);
        } else {
            // Moving right: insert before removing, so the earlier indexes are not yet shifted.
            // Example: [A,B,C], move A to 2 gives [A,B,A,C], then removing the first A gives
            // [B,A,C].
            insertValue(aIconText, aHoverIndex);
            // This relies on remove taking the first match, which is the original item because it
            // sits before the inserted copy.
            removeValue(aIconText);
        }
    }

    /**
     * Returns the index of specified IconText.
     * 
     * @param aIconText
     *            the text to be asked.
     */
    public int indexOf(IconText aIconText) {
        return mData.indexOf(aIconText);
    }

    /**
     * Returns the pivoting type
     * 
     * @return the pivoting type
     */
    public PivotingVariableType.PivotingType getPivotingType() {
        return mPivotingType;
    }

}
