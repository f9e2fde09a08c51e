package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays;

/**
 * List operations shared by the pivoting tray models; getValueAt(int) takes a list position rather
 * than a table cell.
 */
public interface IPivotListModel {

    // //////////////////////////////////////////////////////////
    // helpers
    // //////////////////////////////////////////////////////////

    /**
     * Returns the value for the specified index
     * 
     * @param aIndex
     *            the index whose value is to be looked up
     * @return the value Object at the specified index
     */
    public Object getValueAt(int aIndex);

    /**
     * Inserts the provided IconText at index.
     */
    public void insertValue(IconText aIconText, int aIndex);

    /**
     * Add some text to build our list with.
     * 
     * @param aValue
     *            text label to part of our list.
     */
    public void addValue(IconText aValue);

    /**
     * removes the specified IconText.
     * 
     * @param aIconText
     *            the text to be removed.
     */
    public void removeValue(IconText aIconText);

    /**
     * Moves the specified IconText to the given index.
     * 
     * @param aIconText
     *            the text to be moved.
     * @param aHoverIndex
     *            the target index.
     */
    public void move(IconText aIconText, int aHoverIndex);

    /**
     * Returns the index of specified IconText.
     * 
     * @param aIconText
     *            the text to be asked.
     */
    public int indexOf(IconText aIconText);

    /**
     * Returns the pivoting type
     * 
     * @return the pivoting type
     */
    public PivotingVariableType.PivotingType getPivotingType();

    /**
     * Returns the item count
     * 
     * @return the item count
     */
    public int getItemCount();

}
