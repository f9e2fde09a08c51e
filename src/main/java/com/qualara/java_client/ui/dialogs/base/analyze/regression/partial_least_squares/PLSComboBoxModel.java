package com.qualara.java_client.ui.dialogs.base.analyze.regression.partial_least_squares;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.ComboBoxModel;
import javax.swing.JTable;
import javax.swing.event.ListDataListener;
import javax.swing.table.DefaultTableModel;

/**
 * PLSComboBoxModel implements a combo box model that writes the selected item into a cell of the associated table.
 */
public class PLSComboBoxModel implements ComboBoxModel, SerializableObject
{
    
    /**
     * Every selection is written straight into this table model, so it must be set before any
     * setSelectedItem call or that call throws a NullPointerException.
     */
    private DefaultTableModel mTableModel;
    private String[] mValueLabels;  // the labels shown in the drop list
    private String[] mValues;    // the values belonging to the drop list labels
    
    private String mSelected;           // the current selected value
    /**
     * The cell that the one-argument setSelectedItem writes to; the three-argument overload
     * updates it. Both start at 0 until that overload is called.
     */
    int mColumnToEdit;          // the table column being edited
    int mRowToEdit;             // the table row being edited
    int mDropListIndex;         // index of selected item in the drop list of value labels

    /**
     * Creates the combo box model.
     */
    public PLSComboBoxModel()
    {
    }

    /**
     * Creates the combo box model.
     * 
     * @param dropListItems
     *            list of items to show in the drop list portion of comboBox
     * @param values
     *            list of values belonging to the drop list items
     * @param transformTable
     *            the table whose cells are edited
     */
    public PLSComboBoxModel(String[] dropListItems, String[] values, JTable transformTable)
    {
        mValueLabels = dropListItems;
        mValues = values;
        // The table must use a DefaultTableModel; any other model type makes this cast fail.
        mTableModel = (DefaultTableModel) transformTable.getModel();
    }

    /**
     * Sets the table model updated by this combo box model.
     * 
     * @param tableModel
     *            DefaultTableModel
     */
    public void setTableModel(DefaultTableModel tableModel)
    {
        mTableModel = tableModel;
    }

    /**
     * Sets the selected item for the comboBox list.
     * 
     * @param anItem
     *            the item selected for the combobox
     * @param row
     *            the table row
     * @param column
     *            the table column
     */
    public void setSelectedItem(Object anItem, int row, int column)
    {
        // Track the table coordinates being edited
        mColumnToEdit = column;
        mRowToEdit = row;
        // The class att. mDropListIndex is the index of the value label assigned for the drop down entry selected
        int idx = findIndexOfValue((String) anItem);
        mSelected = (String) anItem;
        mDropListIndex = idx;
        mTableModel.setValueAt(mSelected, row, column);
        mTableModel.fireTableCellUpdated(row, column);
    }

    /**
     * Sets the selected item for the comboBox list.
     * 
     * @param anItem
     *            the item selected for the combobox
     */
    public void setSelectedItem(Object anItem)
    {
        // The class att. mDropListIndex is the index of the value label assigned for the drop down entry selected
        int idx = findIndexOfValue((String) anItem);
        mSelected = (String) anItem;
        mDropListIndex = idx;
        // Writes to the cell recorded by the last three-argument call.
        mTableModel.setValueAt(mSelected, mRowToEdit, mColumnToEdit);
        mTableModel.fireTableCellUpdated(mRowToEdit, mColumnToEdit);
    }

    /**
     * Gets the currently selected item.
     * 
     * @return Object object reference representing the selected item
     */
    public Object getSelectedItem()
    {
        return mSelected;
    }

    /**
     * Returns the length of the list.
     * 
     * @return int the size of the list
     */
    public int getSize()
    {
        return mValueLabels.length;
    }

    /**
     * Returns the value at the specified index.
     * 
     * @param index
     *            the requested index
     * 
     * @return Object the value at <code>index</code>
     */
    public Object getElementAt(int index)
    {
        return mValueLabels[index];
    }

    /**
     * No support for add ListDataListener
     * 
     * @param l
     *            a listener of List data
     */
    public void addListDataListener(ListDataListener l)
    {
    }

    /**
     * No support for add ListDataListener
     * 
     * @param l
     *            a listener of List data
     */
    public void removeListDataListener(ListDataListener l)
    {
    }

    /**
     * Returns the index of the specified label in the drop list.
     * 
     * @param aValue
     *            the label to find the index for
     * 
     * @return int the index of the label, or -1 if it is not in the list
     */
    private int findIndexOfValue(String aValue)
    {
        for (int i = 0; i < mValueLabels.length; i++) {
            // Matching is exact and case-sensitive. If labels repeat, the first match wins; a null
            // item matches nothing and gives -1.
            if (mValueLabels[i].equals(aValue)) {
                return i;
            }
        }

        // not found
        return -1; 
    }

    /**
     * Returns the drop list index of the selected value.
     * 
     * @return int the selected value label index
     */
    public int getSelectedIndex()
    {
        return mDropListIndex;
    }

    /**
     * Returns the value being set for the index of the selected PLSComboBoxModel.
     * 
     * @return String
     */
    public String getValueForSelectedIndex()
    {
        // (0 based list), -1 or 0 = Last (Default)
        if (mDropListIndex < 1) {
            return "LAST"; //$NON-NLS-1$
        }
        // 1 = First
        if (mDropListIndex == 1) {
            return "FIRST"; //$NON-NLS-1$
        }

        // > 1 = Column choice
        return mValues[mDropListIndex];
    }
    
    /**
     * Returns the fully qualified class name
     * 
     * @return String
     */
    public String getClassName()
    {
        return "com.qualara.java_client.ui.dialogs.base.analyze.regression.partial_least_squares.PLSComboBoxModel"; //$NON-NLS-1$
    }

    /**
     * Initializes object state from the given <code>ObjectInputStream</code> according to the protocol established in
     * <code>writeVersionedObject()</code>.
     * 
     * @param in
     *            ObjectInputStream
     * @param handle
     *            int
     * 
     * @return boolean
     * 
     * @exception Exception
     */
    public boolean readVersionedObject(ObjectInputStream in, int handle) throws Exception
    {
        // The read order must match writeVersionedObject exactly. The table model is not
        // serialized, so it has to be set again through setTableModel after reading.
        mValueLabels = (String[]) in.readObject();
        mValues = (String[]) in.readObject();
        mSelected = in.readUTF();
        mColumnToEdit = in.readInt();
        mRowToEdit = in.readInt();
        mDropListIndex = in.readInt();

        return true;
    }

    /**
     * Writes this object state to the given <code>ObjectOutputStream</code> to support versioning by the protocol for
     * this object.
     * 
     * @param out
     *            ObjectOutputStream
     * @param handle
     *            int
     * 
     * @return boolean
     * 
     * @exception Exception
     */
    public boolean writeVersionedObject(ObjectOutputStream out, int handle) throws Exception
    {
        out.writeObject(mValueLabels);
        out.writeObject(mValues);
        // When nothing has been selected yet, mSelected is still null and an empty string is
        // written in its place.
        out.writeUTF(mSelected == null ? "" : mSelected); //$NON-NLS-1$
        out.writeInt(mColumnToEdit);
        out.writeInt(mRowToEdit);
        out.writeInt(mDropListIndex);

        return true;
    }

}
