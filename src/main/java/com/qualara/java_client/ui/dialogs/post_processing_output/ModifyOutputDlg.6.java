/*
 * Part of ModifyOutputDlg that builds two linked tables: a selections table whose rows are
 * SelectionRowData entries with selection, type, delete, visible and properties columns, and a
 * properties table that lists the PropertyInfo entries of whichever selection row is currently
 * selected. Selecting a selection row loads its property list into the properties table, lazily
 * creating and storing that list on the row, and may select the row's viewer items. Editing a
 * property value writes into the PropertyInfo and then fires an update on the selected selection
 * row so its properties summary is recomputed. The inner classes share the outer dialog's table,
 * model, column-name and button fields, so the column-name lists and the copy and delete buttons
 * must exist before the models report columns or selection events arrive.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.uitools.controls.row_management_table.AbstractListTableModel;
import java.awt.Component;
import java.util.ArrayList;
import java.util.EventObject;
import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class ModifyOutputDlg extends BaseProcedureDialog {

    /**
     * Header texts for the selections table; their order must match the SELECTION_COL to
     * PROPERTIES_COL indexes, and a null list makes the selections model report zero columns.
     */
    private ArrayList<String> mSelectionTableColNames;
    /**
     * Header texts for the properties table, ordered to match PROPERTIES_NAME_COL and
     * SET_VALUES_COL.
     */
    private ArrayList<String> mPropertiesTableColNames;
    private SelectionTable mSelectionTable;

    /**
     * Read by the selection listener and by the properties model, which fires row updates on it
     * when a property value changes.
     */
    private SelectionsTableModel mSelectionTableModel = null;
    private PropertiesTable mPropertiesTable;
    private PropertiesTableModel mPropertiesTableModel;
    /**
     * Enabled by processControlStates only while at least one selection row is selected.
     */
    JButton mCopyButton;
    JButton mDeleteButton;

    private class SelectionsTableModel extends AbstractListTableModel {

        private ArrayList<SelectionRowData> mSelectionRowData = new ArrayList<SelectionRowData>();

        public SelectionsTableModel(SelectionRowData selectionRowData) {
            ArrayList<SelectionRowData> selectionRowDatas = new ArrayList<SelectionRowData>();
            selectionRowDatas.add(selectionRowData);
            init(selectionRowDatas);

        }

        private void readDisplayPrefs() {
        }

        public SelectionsTableModel(ArrayList<SelectionRowData> selectionRowDatas) {
            init(selectionRowDatas);
        }

        /**
         * A null argument keeps the empty list created by the field initializer, so the model
         * always has a list to show.
         */
        private void init(ArrayList<SelectionRowData> selectionRowDatas) {
            if (selectionRowDatas != null) {
                mSelectionRowData = selectionRowDatas;
            }
            setList(mSelectionRowData);
            initSelectionTableColumnNames();
        }

        protected String[] createDefaultColumnNames() {
            return mSelectionTableColNames.toArray(new String[mSelectionTableColNames.size()]);
        }

        protected Object createDefaultEntry() {
            return new SelectionRowData();
        }

        public int getColumnCount() {
            return mSelectionTableColNames != null ? mSelectionTableColNames.size() : 0;
        }

        public int getRowCount() {
            return mSelectionRowData != null ? mSelectionRowData.size() : 0;
        }

        public String getColumnName(int columnIndex) {
            return mSelectionTableColNames.get(columnIndex);
        }

        public ArrayList<SelectionRowData> getRowDatas() {
            return mSelectionRowData;
        }

        public boolean isCellEditable(int rowIndex, int columnIndex) {

            boolean result;

            // A row marked for deletion has no visibility to set, which matches getValueAt showing
            // a blank visible cell for such rows.
            if (columnIndex == SelectionTable.VISIBLE_COL && mSelectionTable.isDelete(rowIndex)) {
                result = false;
            } else {
                // The type and properties columns are never editable here; the properties of a row
                // are changed through the separate properties table.
                result = columnIndex == SelectionTable.SELECTION_COL || columnIndex == SelectionTable.DELETE_COL
                        || columnIndex == SelectionTable.VISIBLE_COL;
            }
            return result;
        }

        /**
         * Only the delete and visible columns are written by this method, and enableControls runs
         * on every call, even when the row index is out of range.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            SelectionRowData rowData = getRowDataAt(rowIndex);
            if (rowData != null) {
                if (columnIndex == SelectionTable.DELETE_COL) {
                    // The delete flag becomes true only when the text equals the localized yes
                    // string, ignoring case; any other text clears it.
                    rowData.setDelete(((String) aValue).equalsIgnoreCase(getResString("IDS_MODIFY_OUTPUT_YES")));
                } else if (columnIndex == SelectionTable.VISIBLE_COL) {
                    // Visibility is parsed from the localized strings: no maps to No, yes maps to
                    // Yes, and any other text, such as the as-is choice, maps to AsIs.
                    if (((String) aValue).equalsIgnoreCase(getResString("IDS_MODIFY_OUTPUT_NO"))) {
                        rowData.setVisibleType(ModifyOutputEnumManager.VisibleType.No);
                    } else if (((String) aValue).equalsIgnoreCase(getResString("IDS_MODIFY_OUTPUT_YES"))) {
                        rowData.setVisibleType(ModifyOutputEnumManager.VisibleType.Yes);
                    } else {
                        rowData.setVisibleType(ModifyOutputEnumManager.VisibleType.AsIs);
                    }
                }
            }

            enableControls();
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            SelectionRowData rowData = getRowDataAt(rowIndex);
            Object result = "";
            if (rowData != null) {
                switch (columnIndex) {
                case SelectionTable.SELECTION_COL:
                    result = rowData.getSelectionStringRepresentation();
                    break;
                case SelectionTable.TYPE_COL:
                    result = rowData.getTypeStringRepresentation(true);
                    break;
                case SelectionTable.DELETE_COL:
                    result = rowData.isDelete() ? getResString("IDS_MODIFY_OUTPUT_YES") : getResString("IDS_MODIFY_OUTPUT_NO");
                    break;
                case SelectionTable.VISIBLE_COL:
                    // Deleted rows show blank visible and properties cells so the user sees that
                    // these settings no longer apply.
                    if (rowData.isDelete()) {
                        result = "";
                    } else {
                        result = ModifyOutputEnumManager.getVisibleTypeStringRepresentation(rowData.getVisibleType(), false);
                    }
                    break;
                case SelectionTable.PROPERTIES_COL:
                    if (rowData.isDelete()) {
                        result = "";
                    } else {
                        result = getPropertyColStringRepresentation(rowData.getPropertyInfos());
                    }
                    break;

                default:
                    break;
                }
            }
            return result;
        }

        /**
         * Builds the summary shown in the properties column from the property entries that are not
         * as-is. For example, entries B set to 5, A as-is and C set to x give "B(5); C(x)"; the
         * separator depends on the index, not on later entries, so B set to 5 followed by an as-is
         * entry gives "B(5); ".
         */
        private String getPropertyColStringRepresentation(ArrayList<PropertyInfo> propertyInfos) {
            StringBuffer result = new StringBuffer();
            for (int index = 0; index < propertyInfos.size(); index++) {
                PropertyInfo propertyInfo = propertyInfos.get(index);
                if (!propertyInfo.isAsIs()) {
                    result.append(propertyInfo.getPropertyName());
                    result.append("(");
                    result.append(propertyInfo.getPropertyValueAsText());
                    result.append(")");
                    if (index + 1 < propertyInfos.size()) {
                        result.append("; ");
                    }
                }
            }
            // When every entry is as-is or the list is empty, the summary is empty and a localized
            // prompt is shown instead.
            return result.toString() != null && result.toString().length() > 0 ? result.toString() : getResString("IDS_MODIFY_OUTPUT_SET_PROPERTY_ITEMS_BELOW");
        }

        /**
         * Appends a clone of the given row at the end of the list; the insert event makes the
         * table listener select the new row. If cloning fails, the stack trace is printed and
         * nothing is added, and an index outside the list throws from ArrayList.get.
         */
        public void copyRow(int rowIndex) {
            try {
                SelectionRowData data = (SelectionRowData) mSelectionRowData.get(rowIndex).clone();
                mSelectionRowData.add(data);
                fireTableRowsInserted(mSelectionRowData.size() - 1, mSelectionRowData.size() - 1);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        /**
         * Replaces a row, first filling in property entries for its tree selection type when it
         * has none, then refreshes the properties table for the currently selected row, which may
         * not be the row replaced.
         */
        private void setRowDataAt(int row, SelectionRowData rowData) {
            if (rowData.getPropertyInfos() == null)
                rowData.setPropertyInfos(createPropertyInfosForTreeSelectionType(rowData));
            valueList.set(row, rowData);
            fireTableRowsUpdated(row, row);
            mSelectionTable.updatePropertiesTablePropertyInfos(mSelectionTable.getSelectedRow());
        }

        /**
         * Returns null for any out-of-range index, including -1 when nothing is selected; callers
         * throughout the dialog rely on this instead of checking bounds.
         */
        private SelectionRowData getRowDataAt(int row) {
            SelectionRowData selectionRowData = null;
            if (mSelectionRowData != null && row >= 0 && row < mSelectionRowData.size()) {
                selectionRowData = mSelectionRowData.get(row);
            }
            return selectionRowData;
        }

        /**
         * Appends to the base model's list and announces the insert at the last index; null is
         * ignored.
         */
        public void insertNewSelectionRowData(SelectionRowData rowData) {
            if (rowData != null) {
                valueList.add(rowData);
                fireTableRowsInserted(valueList.size() - 1, valueList.size() - 1);
            }
        }

    }

    private class SelectionTable extends JTable implements ListSelectionListener {
        /**
         * Fixed column indexes shared by the selections model and its table.
         */
        public final static int SELECTION_COL = 0;
        public final static int TYPE_COL = 1;
        public final static int DELETE_COL = 2;
        public final static int VISIBLE_COL = 3;
        public final static int PROPERTIES_COL = 4;

        MyListSelectionListener mMyListSelectionListener = new MyListSelectionListener();

        private SelectionTable() {
        }

        public SelectionTable(SelectionsTableModel dm) {
            super(dm);
            updateListeners();
        }

        /**
         * Collects the rows currently held by the model into a new list, skipping any null
         * entries.
         */
        public ArrayList<SelectionRowData> getSelectionRowDatas() {
            ArrayList<SelectionRowData> selectionRowDatas = new ArrayList<SelectionRowData>();

            for (int row = 0; row < getSelectionsTableModel().getRowCount(); row++) {
                SelectionRowData selectionRowData = getRowDataAt(row);
                if (selectionRowData != null) {
                    selectionRowDatas.add(selectionRowData);
                }
            }
            return selectionRowDatas;
        }

        public String getSelectionStringRepresentation(int row) {
            String selectedOnlyString = "";
            SelectionRowData selectionRowData = getRowDataAt(row);
            if (selectionRowData != null) {
                selectedOnlyString = selectionRowData.getSelectedOnlyStringRepresentation();
            }
            return selectedOnlyString;
        }

        public String getTypeStringRepresentation(int row, boolean isTable) {
            String typeStringRepresentation = "";
            SelectionRowData selectionRowData = getRowDataAt(row);
            if (selectionRowData != null) {
                typeStringRepresentation = selectionRowData.getTypeStringRepresentation(isTable);
            }
            return typeStringRepresentation;
        }

        public String getSubTypeStringRepresentation(int row) {
            String subTypeStringRepresentation = "";
            SelectionRowData selectionRowData = getRowDataAt(row);
            if (selectionRowData != null) {
                subTypeStringRepresentation = selectionRowData.getSubTypeStringRepresentation();
            }
            return subTypeStringRepresentation;
        }

        /**
         * Registers the model listener plus both selection listeners on the table's current model
         * and selection model.
         */
        private void updateListeners() {

            getModel().addTableModelListener(new TableModelListener() {

                public void tableChanged(TableModelEvent e) {
                    // After an insert, the new row and all of its columns are selected, which
                    // fires the selection listener and loads that row's properties.
                    if (e.getType() == TableModelEvent.INSERT) {
                        int insertedRow = e.getFirstRow();
                        if (insertedRow >= 0 && insertedRow < getModel().getRowCount()) {
                            setColumnSelectionInterval(0, getColumnCount() - 1);
                            setRowSelectionInterval(insertedRow, insertedRow);
                        }
                    }
                    // Control states are refreshed after every kind of model change, not only
                    // inserts.
                    enableControls();
                }
            });
            addListSelectionListener();
            initSelectionListener();

        }

        /**
         * For a negative row, or a row index with no data, an empty list is passed on, which
         * clears the properties table.
         */
        public void updatePropertiesTablePropertyInfos(int row) {
            ArrayList<PropertyInfo> currPropertyInfos = new ArrayList<PropertyInfo>();
            if (row >= 0) {
                SelectionRowData selectionRowData = getRowDataAt(row);

                if (selectionRowData != null) {
                    // A row with no property list gets one built from its tree selection type and
                    // stored on the row, so later edits persist with that row.
                    currPropertyInfos = selectionRowData.getPropertyInfos() == null ? createPropertyInfosBasedOnSelection(row) : selectionRowData.getPropertyInfos();;
                }
            }
            if (currPropertyInfos != null) {
                setupPropertyTableModel(currPropertyInfos);
            }
        }

        private ArrayList<PropertyInfo> createPropertyInfosBasedOnSelection(int row) {
            SelectionRowData rowData = getRowDataAt(row);
            ArrayList<PropertyInfo> propertyInfos = createPropertyInfosForTreeSelectionType(rowData);
            rowData.setPropertyInfos(propertyInfos);
            return propertyInfos;
        }

        public void setModel(TableModel dataModel) {
            super.setModel(dataModel);
            updateListeners();
        }

        public SelectionsTableModel getSelectionsTableModel() {
            return (SelectionsTableModel) getModel();
        }

        private SelectionRowData getSelectedRowData() {
            SelectionRowData rowData = null;
            int selectedRow = getSelectedRow();
            if (selectedRow != -1) {
                rowData = getSelectionsTableModel().getRowDataAt(selectedRow);
            }
            return rowData;
        }

        private SelectionRowData getRowDataAt(int row) {
            SelectionRowData selectionRowData = getSelectionsTableModel().getRowDataAt(row);
            return selectionRowData;
        }

        protected void initSelectionListener() {
            if (getSelectionModel() != null) {
                getSelectionModel().addListSelectionListener(this);
            }
        }

        public void valueChanged(ListSelectionEvent e) {

            processControlStates();
            repaint();
        }

        /**
         * Copy and delete both need a selected row, so they share one enabled state.
         */
        public void processControlStates() {

            boolean isSelection = getSelectedRows().length > 0;
            mCopyButton.setEnabled(isSelection);
            mDeleteButton.setEnabled(isSelection);
        }

        @Override
        public boolean editCellAt(int row, int column, EventObject e) {
            if (!super.editCellAt(row, column, e)) {
                return false;
            } else {
                Component temp = getEditorComponent();
                temp.requestFocus();
                if (temp.getClass() == JComboBox.class) {
                    final ComboBoxEditor editor = ((JComboBox) temp).getEditor();
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            ((JTextField) editor.getEditorComponent()).selectAll();
                        }
                    });
                }
                return true;
            }
        }

        /**
         * Rows outside the model count as not deleted.
         */
        public boolean isDelete(int row) {
            boolean isDelete = false;
            SelectionRowData selectionRowData = getRowDataAt(row);
            if (selectionRowData != null) {
                isDelete = selectionRowData.isDelete();
            }
            return isDelete;
        }

        public void copyRow(int rowIndex) {
            getSelectionsTableModel().copyRow(rowIndex);
        }

        public ListSelectionListener getSelectionListener() {
            return mMyListSelectionListener;
        }

        public void addListSelectionListener() {
            getSelectionModel().addListSelectionListener(mMyListSelectionListener);
        }

        public void removeListSelectionListener() {
            getSelectionModel().removeListSelectionListener(mMyListSelectionListener);
        }

        private class MyListSelectionListener implements ListSelectionListener {

            /**
             * Work waits until the selection stops adjusting, so a drag across rows loads
             * properties only once, while both tables repaint on every event.
             */
            public void valueChanged(ListSelectionEvent e) {
                int selectedRow = getSelectedRow();
                if (!e.getValueIsAdjusting()) {
                    updatePropertiesTablePropertyInfos(selectedRow);
                    SelectionRowData selectionRowData = mSelectionTableModel.getRowDataAt(selectedRow);
                    // When the row carries viewer items, they are selected in the viewer using the
                    // row's selection choice.
                    if (selectionRowData != null && selectionRowData.hasViewerItems()) {
                        selectViewerItemsInViewer(selectionRowData.getSelectionInfo().getViewerItems(), selectionRowData.getModifyOutputSelectionChoice());
                    }
                    enableControls();
                }
                repaint();
                mPropertiesTable.repaint();
            }

        }

    }

    /**
     * Table model over the PropertyInfo list of the selected selection row; the list is swapped
     * with setList rather than replacing the model.
     */
    private class PropertiesTableModel extends AbstractListTableModel {

        public PropertiesTableModel(ArrayList<PropertyInfo> propertyInfos) {
            setList(propertyInfos);
        }

        protected String[] createDefaultColumnNames() {
            return mPropertiesTableColNames.toArray(new String[mPropertiesTableColNames.size()]);
        }

        protected Object createDefaultEntry() {
            return new SelectionRowData();
        }

        /**
         * Maps a row index to the PropertyType constant with that ordinal, such as row 0 to the
         * first constant; rows outside the enum give null.
         */
        public ModifyOutputEnumManager.PropertyType getPropertyTypeForRow(int row) {
            return row >= 0 && row < ModifyOutputEnumManager.PropertyType.values().length ? ModifyOutputEnumManager.PropertyType.values()[row] : null;
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            Object result = "";
            PropertyInfo propInfo = getPropertyInfoAt(rowIndex);
            if (propInfo != null) {
                switch (columnIndex) {
                case PropertiesTable.PROPERTIES_NAME_COL:
                    result = propInfo.getPropertyName();
                    break;
                case PropertiesTable.SET_VALUES_COL:
                    // The whole PropertyInfo is returned for the value column so its own renderer
                    // and editor can read it.
                    result = propInfo;
                    break;
                default:
                    break;
                }
            }
            return result;
        }

        /**
         * After the base model stores the value, the PropertyInfo is updated and the selected
         * selection row is refreshed so its properties summary string is rebuilt.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            super.setValueAt(aValue, rowIndex, columnIndex);
            PropertyInfo propInfo = getPropertyInfoAt(rowIndex);
            if (propInfo != null) {
                if (columnIndex == PropertiesTable.SET_VALUES_COL) {
                    propInfo.setValue(aValue);
                    int row = mSelectionTable.getSelectedRow();
                    if (row >= 0) {
                        mSelectionTableModel.fireTableRowsUpdated(row, row);
                    }
                }
            }
        }

        private PropertyInfo getPropertyInfoAt(int rowIndex) {
            PropertyInfo propInfo = null;
            if (getPropertyInfos() != null && rowIndex >= 0 && rowIndex < getPropertyInfos().size()) {
                propInfo = getPropertyInfos().get(rowIndex);
            }
            return propInfo;
        }

        public int getColumnCount() {
            return mPropertiesTableColNames != null ? mPropertiesTableColNames.size() : 0;
        }

        public int getRowCount() {
            return super.getRowCount();
        }

        public String getColumnName(int columnIndex) {
            return mPropertiesTableColNames.get(columnIndex);
        }

        /**
         * Only the value column can be edited, and only where the PropertyInfo reports itself as
         * editable.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            boolean editable = false;
            if (columnIndex == PropertiesTable.SET_VALUES_COL) {
                PropertyInfo info = getPropertyInfoAt(rowIndex);
                if (info != null) {
                    editable = info.isEditable();
                }
            }
            return editable;
        }

        /**
         * Unchecked cast of the base model's list; it holds PropertyInfo entries because this
         * model is only given such lists.
         */
        protected ArrayList<PropertyInfo> getPropertyInfos() {
            return (ArrayList<PropertyInfo>) valueList;
        }

    }

    private class PropertiesTable extends JTable {
        public static final int PROPERTIES_NAME_COL = 0;
        public static final int SET_VALUES_COL = 1;

        public PropertiesTable(PropertiesTableModel propTableModel) {
            super(propTableModel);
        }

        public void setModel(TableModel dataModel) {
            super.setModel(dataModel);
        }

        /**
         * Each value cell may have its own editor supplied by its PropertyInfo; when it supplies
         * none, or for the name column, the standard JTable editor is used.
         */
        public TableCellEditor getCellEditor(int row, int column) {
            TableCellEditor editor = null;
            if (column == SET_VALUES_COL) {
                PropertyInfo propertyInfo = getPropertyTableModel().getPropertyInfoAt(row);
                if (propertyInfo != null) {
                    editor = propertyInfo.getCellEditor();
                } else {
                    editor = super.getCellEditor(row, column);
                }
            }
            if (editor != null) {
                return editor;
            } else {
                return super.getCellEditor(row, column);
            }
        }

        @Override
        public TableCellRenderer getCellRenderer(int row, int column) {
            TableCellRenderer renderer = null;
            if (column == SET_VALUES_COL) {
                PropertyInfo propertyInfo = getPropertyTableModel().getPropertyInfoAt(row);
                if (propertyInfo != null) {
                    renderer = propertyInfo.getCellRenderer();
                } else {
                    renderer = super.getCellRenderer(row, column);
                }
            }

            if (renderer != null) {
                return renderer;
            } else {
                return super.getCellRenderer(row, column);
            }
        }

        private PropertyInfo getPropertyInfoAt(int row) {
            return getPropertyTableModel().getPropertyInfoAt(row);
        }

        public PropertiesTableModel getPropertyTableModel() {
            return (PropertiesTableModel) getModel();
        }

        /**
         * Any running edit is stopped first so its pending value is committed to the old
         * PropertyInfo before the list is replaced. The model is created on first use and reused
         * afterwards, and the first row is selected when the new list is not empty.
         */
        public void setPropertyInfos(ArrayList<PropertyInfo> currPropertyInfos) {
            if (mPropertiesTable.isEditing()) {
                mPropertiesTable.getCellEditor().stopCellEditing();
            }
            if (mPropertiesTableModel == null) {
                mPropertiesTableModel = new PropertiesTableModel(currPropertyInfos);
                mPropertiesTable.setModel(mPropertiesTableModel);
            } else {
                mPropertiesTableModel.setList(currPropertyInfos);
            }
            if (currPropertyInfos != null && currPropertyInfos.size() > 0) {
                selectRow(mPropertiesTable, 0);
            }
        }

        /**
         * Deferred to a later event so the table has its laid-out width. The name column gets the
         * saved width and the value column the rest; for a 400-pixel table and a saved 150, the
         * columns become 150 and 250.
         */
        private void restoreSavedWidth(final int propSetWidth) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    TableColumnModel cm = mPropertiesTable.getColumnModel();
                    int defaultWidth = mPropertiesTable.getWidth();
                    cm.getColumn(PROPERTIES_NAME_COL).setPreferredWidth(propSetWidth);
                    cm.getColumn(SET_VALUES_COL).setPreferredWidth(defaultWidth - propSetWidth);
                    cm.getColumn(PROPERTIES_NAME_COL).setWidth(propSetWidth);
                    cm.getColumn(SET_VALUES_COL).setWidth(defaultWidth - propSetWidth);
                    mPropertiesTable.revalidate();

                }
            });
        }

        @Override
        public boolean editCellAt(int row, int column, EventObject e) {
            if (!super.editCellAt(row, column, e)) {
                return false;
            } else {
                Component temp = getEditorComponent();
                temp.requestFocus();
                if (temp.getClass() == JComboBox.class) {
                    final ComboBoxEditor editor = ((JComboBox) temp).getEditor();
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            ((JTextField) editor.getEditorComponent()).selectAll();
                        }
                    });
                }
                return true;
            }
        }
    }

}
