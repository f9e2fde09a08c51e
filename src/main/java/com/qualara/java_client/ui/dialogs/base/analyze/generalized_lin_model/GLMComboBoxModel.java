/*
 * A combo box model whose selection is written straight into one cell of a JTable's
 * DefaultTableModel, so choosing an item in an editor updates the table. The three-argument
 * setSelectedItem records which cell is being edited, and the one-argument form that Swing calls
 * reuses that cell. Its fields can also be saved and restored in a fixed order through the
 * versioned read and write methods.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.ComboBoxModel;
import javax.swing.JTable;
import javax.swing.event.ListDataListener;
import javax.swing.table.DefaultTableModel;

public class GLMComboBoxModel implements ComboBoxModel, SerializableObject
{
    private DefaultTableModel mTableModel = null;
    private JTable mTable = null;
    private Object[] mValues = null;
    private String mSelected = null;
    int mColumnToEdit = 0;
    int mRowToEdit = 0;

    public GLMComboBoxModel() {
    }

    public GLMComboBoxModel(Object[] values, JTable table)
    {
        mValues = values;
        mTable = table;
        // The table's model must be a DefaultTableModel, or this cast throws ClassCastException.
        mTableModel = (DefaultTableModel)mTable.getModel();
    }

    /**
     * Stores row and column so that later one-argument calls target the same cell; only the string
     * form of obj is kept as the selection.
     */
    public void setSelectedItem(Object obj, int row , int col) {
        mColumnToEdit = col;
        mRowToEdit = row;
        mSelected = obj.toString();
        mTableModel.setValueAt(obj,row,col);
        mTableModel.fireTableCellUpdated(row,col);
    }

    /**
     * Writes to the cell recorded by the last three-argument call, or to cell (0, 0) if there has
     * been none.
     */
    public void setSelectedItem(Object obj) {
        mSelected = obj.toString();
        mTableModel.setValueAt(obj,mRowToEdit, mColumnToEdit);
        mTableModel.fireTableCellUpdated(mRowToEdit, mColumnToEdit);
    }

    public Object getSelectedItem() {
        return mSelected;
    }

    public int getSize() {
        return mValues.length;
    }

    public Object getElementAt(int index) {
        return mValues[index];
    }

    public String getClassName() {
        return "com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.GLMComboBoxModel";
    }

    /**
     * Listeners are not kept, so this model never notifies the combo box of changes.
     */
    public void addListDataListener(ListDataListener l) { }
    public void removeListDataListener(ListDataListener l) { }

    /**
     * Reads fields in the same order writeVersionedObject writes them (values, selection, column,
     * row); sceVersion is not consulted.
     */
    public boolean readVersionedObject(ObjectInputStream ois, int sceVersion) throws Exception {
        mValues = (Object[])ois.readObject();
        mSelected = ois.readUTF();
        mColumnToEdit = ois.readInt();
        mRowToEdit = ois.readInt();
        return true;
    }

    public boolean writeVersionedObject(ObjectOutputStream oos, int sceVersion) throws Exception {
        oos.writeObject(mValues);
        oos.writeUTF(mSelected);
        oos.writeInt(mColumnToEdit);
        oos.writeInt(mRowToEdit);
        return true;
    }
}
