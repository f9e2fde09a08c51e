package com.qualara.java_client.ui.dialogs.base.file.export_to_db;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Model of the tables that map variables onto the fields of an existing database table (store in
 * existing fields, append new records). Columns: 0 the arrow button (no data), 1 the source
 * variable (an empty SpssVariable when none is assigned, so callers can read its name), 2 the
 * field name, 3 the field's SQL type, 4 its width. The fields come from the database, so only the
 * source variable changes (through the arrow buttons and drag and drop, not by cell editing).
 */
@SuppressWarnings("serial")
public class StoreInExistingTableModel extends AbstractTableModel
{
    private static final int COLUMN_COUNT = 5;

    /**
     * Null until a list is given; the table then has no rows.
     */
    private ArrayList<StoreInExistingTableData> mDataList;

    public StoreInExistingTableModel()
    {
    }

    public StoreInExistingTableModel(ArrayList<StoreInExistingTableData> dataList)
    {
        // The list is held, not copied; changes made to it directly are not announced to the
        // table.
        mDataList = dataList;
    }

    @Override
    public int getColumnCount()
    {
        return COLUMN_COUNT;
    }

    @Override
    public int getRowCount()
    {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getValueAt(int row, int column)
    {
        // A row outside the list gives null.
        if (mDataList == null || row < 0 || row >= mDataList.size())
            return null;
        StoreInExistingTableData data = mDataList.get(row);
        switch (column)
        {
            case 1:
                // A new empty variable on each call lets callers read a name without a null check,
                // but never compares equal by identity.
                return data.getSourceOfValue() != null ? data.getSourceOfValue() : new SpssVariable();
            case 2:
                return data.getFieldName();
            case 3:
                return data.getDataType();
            case 4:
                return data.getDataWidth();
            // Column 0 holds no data; its renderer and editor draw the arrow button.
            default:
                return null;
        }
    }

    /** Only the arrow button column takes clicks. */
    @Override
    public boolean isCellEditable(int row, int column)
    {
        // Column 0 must be editable for the button editor to receive clicks; its value is never
        // stored.
        return column == 0;
    }

    @Override
    public void setValueAt(Object value, int row, int column)
    {
        if (mDataList == null || row < 0 || row >= mDataList.size())
            return;
        StoreInExistingTableData data = mDataList.get(row);
        switch (column)
        {
            case 1:
                // Null clears the assignment; anything other than an ISpssVariable throws
                // ClassCastException.
                data.setSourceOfValue((ISpssVariable) value);
                break;
            case 2:
                data.setFieldName((String) value);
                break;
            case 3:
                // Null is stored as "", keeping the column non-null.
                data.setDataType(value == null ? "" : value.toString());
                break;
            case 4:
                data.setDataWidth(value == null ? "" : value.toString());
                break;
            default:
                // Column 0 and unknown columns store nothing and fire no event.
                return;
        }
        fireTableCellUpdated(row, column);
    }

    /** Shows the rows of the list (the fields of the chosen table). */
    public void addRow(ArrayList<StoreInExistingTableData> dataList)
    {
        mDataList = dataList;
        // Data changed, not structure, so the scroll pane does not split the columns again.
        fireTableDataChanged();
    }

    public void addRow(StoreInExistingTableData data)
    {
        if (mDataList == null)
            mDataList = new ArrayList<StoreInExistingTableData>();
        // The size before adding is the index of the new row, e.g. 3 rows give index 3.
        int index = mDataList.size();
        mDataList.add(data);
        fireTableRowsInserted(index, index);
    }
}
