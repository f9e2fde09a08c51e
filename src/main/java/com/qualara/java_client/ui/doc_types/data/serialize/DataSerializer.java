package com.qualara.java_client.ui.doc_types.data.serialize;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.InDataStream;
import com.qualara.java_client.core.comp_util.OutDataStream;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.CaseIterator;
import com.qualara.java_client.core.documents.data.dictionary.ColumnDataProvider;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.SpssVLMapId;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.DataViewTableModel;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.doc_types.data.undo.DeleteVariablesEdit;
import com.qualara.java_client.ui.doc_types.data.undo.ModifyVariableEdit;
import com.qualara.java_client.ui.doc_types.data.undo.RowInsertEdit;
import com.qualara.java_client.ui.doc_types.data.undo.TableColumnEdit;
import com.qualara.java_client.ui.doc_types.data.undo.VariableInsertEdit;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.undo.CompoundEdit;

/* Serializer/deserializer for copy/cut/paste in both Data and Variable view
*/
public class DataSerializer {

    protected OutDataStream mOutStream = new OutDataStream();
    protected InDataStream mInStream = null;

    /**
     * The output stream carries the current charset so strings written here match the charset the
     * reader sets on its InDataStream; both sides must use the same one.
     */
    public DataSerializer() {
        //  Prepare the outdata stream with the current character set
        mOutStream.setCharSetName(ComponentState.getCurrentCharsetName());
    }


    /**
     * Wire tag written as the first field of every clipboard payload by its name(); renaming or
     * removing a constant breaks SelectionType.valueOf on payloads written with the old name.
     */
    public enum SelectionType {
        NONE,
        DATA_CELLS,
        DATA_ROWS,
        DATA_COLS,
        VAR_CELLS,
        VAR_ROWS
    };

    //  Registered app clipboard data flavors
    public static final DataFlavor DATA_CELL_FLAVOR = new DataFlavor(DataCells.class, "DEData Cells");
    /**
     * Each flavor is tied to one DEData subclass, so a paste target can ask the app clipboard
     * which kind of selection was copied without reading the bytes.
     */
    public static final DataFlavor DATA_COL_FLAVOR = new DataFlavor(DataCols.class, "DEData Columns");
    public static final DataFlavor DATA_ROW_FLAVOR = new DataFlavor(DataRows.class, "DEData Rows");
    public static final DataFlavor VAR_CELL_FLAVOR = new DataFlavor(VariableCells.class, "Variable Cells");
    public static final DataFlavor VAR_ROW_FLAVOR = new DataFlavor(VariableRows.class, "Variable Rows");

    // -- API Data View -----------------------------------------------------------------------------------

    //  Serialize the data cells to a byte array,
    //  returning the array as an object of (appropriate subclass of) DEData.
    public DEData serializeDataViewSelection(DataViewTable table)  {
        DEData retVal = null;
        try {
            //  Determine the kind of selection
            int[] aryRowSelection = table.getSelectedRows();
            int[] aryColSelection = table.getSelectedColumns();
            SelectionType selectionType = selectionType(table, true, aryRowSelection, aryColSelection);

            //  Only deal with data cells, rows, columns anyway
            if (selectionType.equals(SelectionType.DATA_CELLS) ||
                    selectionType.equals(SelectionType.DATA_COLS) ||
                    selectionType.equals(SelectionType.DATA_ROWS)) {
                // The selection can be greater than the available row or col count,
                // so clip it so we don't call for cell values not available

                if (table instanceof  DataViewTable) {
                    DataViewTableModel dvtm = (DataViewTableModel) table.getModel();
                    ISpssDataSrc src = dvtm.getDataSource();
                    // Create new list of row and cols based on rows and cols available
                    long rows, cols;
                    // Clip the selection to the source's actual size; a table can show empty rows
                    // and columns past the data, and reading those would ask for values that do
                    // not exist.
                    rows = (aryRowSelection.length > src.rowCount()) ? src.rowCount() : aryRowSelection.length;
                    cols = (aryColSelection.length > src.columnCount()) ? src.columnCount() : aryColSelection.length;
                    // Only the leading entries are kept, so with selected rows {0,1,5} and 2 cases
                    // the copy covers rows 0 and 1. A zero count leaves the array as it was.
                    if ((rows > 0) && (rows < aryRowSelection.length)) {
                        int[] rowArray = new int[(int)rows];
                        System.arraycopy(aryRowSelection, 0, rowArray, 0, (int) rows);
                        aryRowSelection = rowArray;
                    }
                    if ((cols > 0) && (cols < aryColSelection.length)) {
                        int[] colArray = new int[(int)cols];
                        System.arraycopy(aryColSelection, 0, colArray, 0, (int) cols);
                        aryColSelection = colArray;
                    }

                }

                //  Write the data -- field #1 (always) identifies the content
                //  type, possible values are shown in the SelectionType enum
                String selType = selectionType.name();
                // Payload layout: selection type name, then variable dictionary (columns only),
                // then the cell block. Readers retrieve the fields in this same order.
                mOutStream.process(selType);

                //  Use source's column dictionary for variable info and I/O model.
                ISpssDataSrc src = ((DataViewTableModel) table.getModel()).getDataSource();

                //  Field #2: Unique information (object dictionaries)
                //  Write dictionary info only for column selections
                if (selectionType.equals(SelectionType.DATA_COLS)) {
                    //  Write the field definitions for the table rows (columns)
                    writeVariables(src, aryColSelection);
                }

                //  Field #3: Content -- write the selected data cells
                writeDataCells(table, aryRowSelection, aryColSelection, selectionType);

                //  Get the data as a byte array
                byte[] byteData = mOutStream.getStreamAsBytes();
                // The stream is shared by every serialize call on this instance, so it must be
                // reset after each payload or the next copy would carry this one's bytes too.
                mOutStream.reset();  //  Prepare for the next write op
                // The subclass chosen here sets the data flavor, which canPaste later uses to
                // decide which targets accept the payload.
                if (selectionType.equals(SelectionType.DATA_COLS))
                    retVal = new DataCols(byteData);
                else if (selectionType.equals(SelectionType.DATA_ROWS))
                    retVal = new DataRows(byteData);
                else
                    retVal = new DataCells(byteData);
            } // selection type data cells or data cols or data rows

        } catch (Exception e) {
            // Any failure yields a null result, so callers must treat null as "nothing copied".
            e.printStackTrace();
        }
        return retVal;
    }

    //  Deserialize the (appropriate subclass of) DEData object to the table
    public boolean deserializeDataViewSelection(DataViewTable table, DEData data) {
        try {
            ByteBuffer buf = ByteBuffer.wrap(data.getBytes());
            mInStream = new InDataStream(buf);
            mInStream.setCharSetName(ComponentState.getCurrentCharsetName());

            //  Retrieve the selection-type info -- first field of data
            String selectType = mInStream.retrieveString();
            // Throws IllegalArgumentException for an unknown tag; that is caught below and
            // reported as a failed paste.
            SelectionType selectionType = SelectionType.valueOf(selectType);

            //  Field #2: Unique information (variables)
            Vector<ISpssVariable> listVars = null;
            // Only column payloads carry a variable dictionary; for cells and rows listVars stays
            // null and readDataCells uses only the cell values.
            if (selectionType.equals(SelectionType.DATA_COLS)) {
                //  Fill the variable dictionary if present in the dataflavor
                listVars = readVariables();
            }

            //  Field #3: Content.  The counts (#rows, #columns) are included in the data
            readDataCells(table, listVars, selectionType);

        } catch (Exception e) {
            e.printStackTrace();
            // The input stream is dropped on both paths so a later read can never continue from a
            // stale buffer.
            mInStream = null;
            return false;
        }
        mInStream = null;
        return true;
    }

    // -- Var View --------------------------------------------------------------------------------


    // Serialize the specified database objects to a byte array,
    //  returning the array as an object of (appropriate subclass of) DEData.
    public DEData serializeVariableViewSelection(VarViewTable table) {
        DEData retVal = null;
        try {
            //  Determine the kind of selection
            int[] aryRowSelection = table.getSelectedRows();
            int[] aryColSelection = table.getSelectedColumns();
            // In the variable view the variables are the table rows, so a full column selection is
            // VAR_CELLS and there is no column kind.
            SelectionType selectionType = selectionType(table, false, aryRowSelection, aryColSelection);

            //  Only deal with variable cells or rows anyway (no columns)
            if (selectionType.equals(SelectionType.VAR_CELLS) ||
                    selectionType.equals(SelectionType.VAR_ROWS)) {

                //  Write the data -- field #1 (always) identifies the content
                //  type, possible values are shown in the SelectionType enum
                String selType = selectionType.name();
                mOutStream.process(selType);

                //  Use the I/O model for variable info
                ISpssDataSrc src = ((VarViewTableModel) table.getModel()).getDataSource();

                //  Field #2: whole variables for Var rows, single property cells otherwise
                if (selectionType.equals(SelectionType.VAR_ROWS))
                    //  Write the field definitions for the table rows (variables)
                    writeVariables(src, aryRowSelection);
                else
                    writeVarCells(table, aryRowSelection, aryColSelection);

                //  Get the data as a byte array
                byte[] byteData = mOutStream.getStreamAsBytes();
                mOutStream.reset();  //  Prepare for the next write op
                if (selectionType.equals(SelectionType.VAR_ROWS)) {
                    retVal = new VariableRows(byteData);
                } else
                    retVal = new VariableCells(byteData);

            } // selection type variable cells or rows
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retVal;
    }


    //  Deserialize the (appropriate subclass of) DEData object to the table
    public boolean deserializeVariableViewSelection(VarViewTable table, DEData data) {
        try {
            ByteBuffer buf = ByteBuffer.wrap(data.getBytes());
            mInStream = new InDataStream(buf);
            mInStream.setCharSetName(ComponentState.getCurrentCharsetName());

            //  Retrieve the selection-type info -- first field of data
            String selectType = mInStream.retrieveString();
            SelectionType selectionType = SelectionType.valueOf(selectType);

            //  Retrieve it as either a vector (when rows for rows),
            //  or a single cell for a cell (column?) pair
            if (!selectionType.equals(SelectionType.VAR_ROWS) && !selectionType.equals(SelectionType.DATA_COLS)) {
                readVarCells(table);
            }
            else {
                applyVarViewVariables(table, readVariables());
            }

        } catch(Exception e) {
            e.printStackTrace();
            mInStream = null;
            return false;
        }
        mInStream = null;
        return true;
    }


    // -- Utilities --------------------------------------------------------------------------------

    //  Return the proper selection type based on the current selection
    //  in the given table (from the DataMenu cut, copy, paste interface)
    public static SelectionType getSelectionType(JTable table, boolean isDataView) {
        //  Determine the type of selection
        int[] aryRowSelection = table.getSelectedRows();
        int[] aryColSelection = table.getSelectedColumns();
        return selectionType(table, isDataView, aryRowSelection, aryColSelection);
    }

    //  Can we copy?
    public static boolean canCopy(JTable table) {
        //  If there's a selection, return true
        boolean retVal = false;
        int[] aryRowSelection = table.getSelectedRows();
        int[] aryColSelection = table.getSelectedColumns();

        // The data-view check runs first because both table kinds share this method and each
        // compares against different source counts.
        if (table instanceof DataViewTable) {
            DataViewTable dvt = (DataViewTable) table;
            // Copying is never offered in data-free client mode, whatever the selection.
            if (DataMgr.getDataMgr().isDataFreeClient()) {
                return false;
            }
            DataViewTableModel dvtm = (DataViewTableModel) dvt.getModel();
            ISpssDataSrc src = dvtm.getDataSource();
            // Make sure it's not a 'select all' in an empty row/column
            return (aryRowSelection.length > 0 && aryRowSelection[0] < src.rowCount() &&
                    aryColSelection.length > 0 && aryColSelection[0] < src.columnCount());
             }

        else if (table instanceof VarViewTable) {
            VarViewTableModel dvtm = (VarViewTableModel) table.getModel();
            ISpssDataSrc src = dvtm.getDataSource();
            // Here the table rows are variables, so the row bound is the source's column count and
            // the column bound is the number of property columns.
            return (aryRowSelection.length > 0 && aryRowSelection[0] < src.columnCount() &&
                    aryColSelection.length > 0 && aryColSelection[0] < dvtm.getColumnCount());
        }

        return retVal;
    }




    //  Can we paste?
    public static boolean canPaste(JTable table) {
        //  Depends on the type of selection and what we have in the clipboard
        boolean retVal = false;

        AppClipboard appClipboard = AppClipboard.getAppClipboard();
        SelectionType selectionType = getSelectionType(table, table instanceof DataViewTable);
        // Plain text is only pasted into data cells when no typed row or column payload is
        // present, so a typed copy always wins over text placed alongside it.
        if (selectionType.equals(SelectionType.DATA_CELLS)) {
            //  Okay if data cells are available, or text when no data cols or rows are
            retVal = dataCellsAvailable() ||
                    (appClipboard.isFlavorAvailable(AppClipboard.STRING_FLAVOR) &&
                            !dataColsAvailable() && !dataRowsAvailable());
        } else if (selectionType.equals(SelectionType.DATA_COLS)) {
            //  Okay if data cols (only) is available
            retVal = dataColsAvailable();
        } else if (selectionType.equals(SelectionType.DATA_ROWS)) {
            //  Okay if data rows (only) is available
            retVal = dataRowsAvailable();
        } else if (selectionType.equals(SelectionType.VAR_ROWS)) {
            //  Okay if either vars (rows)  or data columns is available
            retVal = (varRowsAvailable() || dataColsAvailable());
        } else if (selectionType.equals(SelectionType.VAR_CELLS)) {
            //  Not for data rows; okay for compatible var cells, or text
            if (dataRowsAvailable()) {
                return false;
            }
            if (varCellsAvailable()) {
                // Typed variable cells also need a compatible property column; see
                // canPasteVarColumn.
                retVal = canPasteVarCells(table);
            }
            else
                retVal = appClipboard.isFlavorAvailable(AppClipboard.STRING_FLAVOR);
        }

        return retVal;
    }


    public static boolean dataRowsAvailable() {
        return AppClipboard.getAppClipboard().isFlavorAvailable(DATA_ROW_FLAVOR);
    }

    public static boolean dataColsAvailable() {
        return AppClipboard.getAppClipboard().isFlavorAvailable(DATA_COL_FLAVOR);
    }

    public static boolean dataCellsAvailable() {
        return AppClipboard.getAppClipboard().isFlavorAvailable(DATA_CELL_FLAVOR);
    }

    public static boolean varRowsAvailable() {
        return AppClipboard.getAppClipboard().isFlavorAvailable(VAR_ROW_FLAVOR);
    }

    public static boolean varCellsAvailable() {
        return AppClipboard.getAppClipboard().isFlavorAvailable(VAR_CELL_FLAVOR);
    }

    /**
     * Returns 0 for non-string input and for text that is not an integer, so a 0 result cannot be
     * told apart from a genuine "0".
     */
    public Integer integerFromString(Object obj) {
        // Convert a string to an Integer; 0 if it isn't a number
        Integer retVal = Integer.valueOf(0);
        if (obj instanceof String) {
            String s = (String) obj;
            try {
                retVal = Integer.valueOf(s);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return retVal;
    }


    // ---------------------------------------------------------------------------------------------

    //  Read in variable definitions; return them in a Vector
    protected Vector<ISpssVariable> readVariables() {
        //  Return the dictionary
        int nCols = mInStream.retrieveInt();
        // The count only sizes the Vector; a negative count from a broken payload makes this
        // constructor throw IllegalArgumentException.
        Vector<ISpssVariable> listVars = new Vector<ISpssVariable>(nCols);
        for (int j = 0; j < nCols; j++) {
            ISpssVariable var = new SpssVariable();
            var.serialize(mInStream);
            listVars.add(var);
        }
        return listVars;
    }



    //  Read in variable definitions and display in the variable view table.
    //  Process them all in a single undo.
    protected void  applyVarViewVariables(VarViewTable table, Vector<ISpssVariable> listVars) {

        int[] selectedRows = table.getSelectedRows();
        // With exactly one copied variable, that variable is pasted into every selected row.
        boolean bDupeCheck = (listVars.size() == 1) ? true : false;

        VarViewTableModel vtm = (VarViewTableModel) table.getModel();
        SpssUndoManager undoManager = vtm.getUndoManager();

        // The compound edit is registered before its children are made; the child edits are
        // expected to join it while it is still open. Every exit path has to end() or die() it.
        CompoundEdit undoVariables = new CompoundEdit();
        undoManager.addEdit(undoVariables);
        JTable tables[] = table.getDataView().getDataTables();
        // Index 1 of the data view's tables is the one whose selection is mirrored below.
        JTable dataTable = tables[1];
        table.clearSelection();
        dataTable.clearSelection();

        ISpssDataSrc src = vtm.getDataSource();

        //  Rows past the last variable can only be pasted to if new variables can be added
        int numRows = ((selectedRows.length >= listVars.size()) && (!bDupeCheck)) ? listVars.size() : selectedRows.length;
        if (numRows > 0) {
            // Only the last target row is checked, on the assumption that selected rows are
            // ascending; a row past the end needs permission to add variables.
            if (src.columnCount() < selectedRows[numRows - 1]) {
                //  Disable if we can't add columns from the data view
                if (!table.getDataView().canAddNewVariable()) {
                    undoVariables.die();
                    return;
                }
            }
        }

        SpssUndoManager undoMgr = undoManager;
        DataFrame dataFrame = (DataFrame)  undoMgr.getSpssFrame();
        //  Insert new variables (in the rows), if needed.
        //  Use the selected rows as a guide -- e.g., if they select several rows
        //  and there is only one variable to paste, then paste
        //  it into multiple rows.
        for (int i = 0; i < numRows; i++) {
            // Fills any gap with default variables so the target row index becomes contiguous with
            // the existing variables.
            while (src.columnCount() < selectedRows[i]) {
                //  We have to enter a variable in between, so insert one
                if (!dataFrame.checkDataLimit(false, 1)) {
                    undoVariables.end();
                    return;
                }
                VariableInsertEdit newVarsEdit =
                        new VariableInsertEdit(undoMgr, src, src.columnCount(), 1, 0);
            }
            ISpssVariable var;
            try {
                if (bDupeCheck) {
                    // The variable is cloned for every row so that the setId and setName calls
                    // below never change the shared list entry.
                    var = listVars.get(0).clone();
                } else if (i < listVars.size()) {
                    var = listVars.get(i).clone();
                } else {
                    undoVariables.die();
                    // Reachable only if numRows exceeds listVars.size(), which the numRows rule
                    // above prevents; the compound edit is discarded first.
                    assert(false);
                    return;
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                undoVariables.die();
                return;
            }

            ISpssVariable checkVar;

            // After the gap filling above, this branch is reached only when the selected row
            // equals the column count, that is, appending one new variable.
            if (selectedRows[i] >= src.columnCount()) {
                if (!dataFrame.checkDataLimit(false, selectedRows[i] - src.columnCount() + 1)) {
                        undoVariables.end();
                        return;
                    }

                //  Inserting a new variable into an empty row
                Vector<ISpssVariable> vars = new Vector<ISpssVariable>();
                vars.add(var);
                VariableInsertEdit newVarsEdit = new VariableInsertEdit(undoMgr, src, selectedRows[i], vars);

            } else {
                //  Modifying an existing variable
                checkVar = src.getVariable(selectedRows[i]);

                //  Keep the ID the same as the one we're replacing
                var.setId(checkVar.getId());

                //  If a name clash then keep the name the same as the one we're replacing
                if (src.findVarIndex(var.getName()) != -1)
                    var.setName(checkVar.getName());

                Vector<ISpssVariable> vars = new Vector<ISpssVariable>();
                vars.add(var);
                ModifyVariableEdit modEdit = new ModifyVariableEdit(undoManager, selectedRows[i], vars);

            }

            // Selects every property column of the pasted row and mirrors the row in the first
            // data-table column, so both views show what changed.
            table.addColumnSelectionInterval(table.getColumnCount()-1, 0);
            table.addRowSelectionInterval(selectedRows[i], selectedRows[i]);

            dataTable.addColumnSelectionInterval(0, 0);
            dataTable.addRowSelectionInterval(selectedRows[i], selectedRows[i]);


        }

        //  All done with the pasted variables
        undoVariables.end();
    }


    // ---------------------------------------------------------------------------------------------


    private static SelectionType selectionType(JTable table,
                                               boolean isDataView,
                                               int[] aryRowSelection,
                                               int[] aryColSelection) {
        //  Determine the type of selection based on the arguments (see the
        //  SelectionType enum for possible values)
        SelectionType retVal = SelectionType.NONE;

        //  Check for a full column selection
        if (aryRowSelection.length == table.getRowCount() &&
           aryRowSelection[0] == 0 &&
           aryRowSelection[aryRowSelection.length - 1] == table.getRowCount() - 1) {
            // In the variable view a full column means one property across all variables, which is
            // a cell copy.
            retVal = isDataView ? SelectionType.DATA_COLS : SelectionType.VAR_CELLS;
        } else if (aryColSelection.length == table.getColumnCount() &&
                   aryColSelection[0] == 0 &&
                   aryColSelection[aryColSelection.length - 1] == table.getColumnCount() - 1) {
            // Full rows
            retVal = isDataView ? SelectionType.DATA_ROWS : SelectionType.VAR_ROWS;
        } else if (aryRowSelection.length > 0 && aryColSelection.length > 0) {
            //  At least one cell selected
            retVal = isDataView ? SelectionType.DATA_CELLS : SelectionType.VAR_CELLS;
        } else {
            retVal = SelectionType.NONE;
        }
        return retVal;
    }

    // Return true iff var view cell data from the clipboard is compatible
    // with the current selection, for pasting.
    private static boolean canPasteVarCells(JTable table) {
        boolean retVal = false;
        //  In order to determine this we have to read the DEData tag...
        Object obj = AppClipboard.getAppClipboard().getClipboardData(VAR_CELL_FLAVOR);
        if (obj instanceof DEData) {
            DEData data = (DEData) obj;
            // Create an InDataStream to get to the data
            ByteBuffer buf = ByteBuffer.wrap(data.getBytes());
            InDataStream inStream = new InDataStream(buf);

            //  Retrieve the selection-type info -- first field of data
            String s = inStream.retrieveString();
            int[] selectedColumns = table.getSelectedColumns();
            if (selectedColumns == null || selectedColumns.length == 0)
                return false;

            //  Get the number of columns(properties) and rows
            int nCols = inStream.retrieveInt();
            int nRows = inStream.retrieveInt();
            if (nRows == 0 || nCols == 0)
                return false;

            //  Get the column
            VarViewTableModel vtm = (VarViewTableModel) table.getModel();
            String refColName = inStream.retrieveString();
            String rightColName = vtm.columnIndexToColumnId(selectedColumns[0]);
            // Compatibility is decided by the first selected column alone.
            retVal = canPasteVarColumn(refColName, rightColName);
        }

        return retVal;
    }


    /**
     * Writes the cell block: column count, row count, one string flag per column, then the values.
     * Data-row selections are written row by row, all others column by column.
     */
    private void writeDataCells(DataViewTable table, int[] aryRowSelection, int[] aryColSelection, SelectionType selectionType) {
        //  Use source's column dictionary for variable info and I/O model.
        ISpssDataSrc src = ((DataViewTableModel) table.getModel()).getDataSource();


        // The selection can be greater than the available row or col count, so clip both
        int cols = (aryColSelection.length > src.columnCount()) ?
                src.columnCount() : aryColSelection.length;
        while (cols > 0 && aryColSelection[cols - 1] >= src.columnCount())
            cols--;
        int rows =  (aryRowSelection.length > src.rowCount()) ?
                (int)src.rowCount() : aryRowSelection.length;



        //  Provide the number of rows and columns
        mOutStream.process(cols);
        mOutStream.process(rows);

        // Example: 3 columns by 4 rows gives 12 items. A zero count leaves only the two counts in
        // the payload.
        int nItems = rows * cols;
        //  Nothing more to write for an empty selection
        if (nItems == 0)
            return;

        //  Find out which variables are string variables, and let
        //  the other end know, to help the exchange later.
        boolean[] bStrings = new boolean[cols];
        // The loop stops at the first column index past the data; the reader expects a flag for
        // every counted column, so the layout only stays aligned if no column is out of range.
        for (int i = 0; i < cols && aryColSelection[i] < src.columnCount(); i++) {
                ISpssVariable spssVar = src.getVariable(aryColSelection[i]);
                // A variable type of 0 means numeric; any other value marks a string variable.
                bStrings[i] = (spssVar.getType() != 0);
                mOutStream.process(bStrings[i]);
        }

        ColumnDataProvider columnDataProvider = null;

        Object v;
        if (selectionType == SelectionType.DATA_ROWS) {
            //  Row selections are read a case at a time
            for (int row = 0; row < rows; row++) {
                //  Cache the OBS values for the row
                CaseIterator iter = new CaseIterator(src, aryRowSelection[row], 0, src.columnCount());
                for (int col = 0; col < cols; col++) {
                    Object value = bStrings[col] ? iter.getStringValue(aryColSelection[col]) : iter.getNumericValue(aryColSelection[col]);
                    if (bStrings[col]) {
                        // Strings are written as UTF-8 here, independent of the stream's charset;
                        // the reader has to use retrieveStringUTF8.
                        mOutStream.processStringUTF8(value.toString());
                    } else {
                        if (value instanceof Double ) {
                            mOutStream.process(((Double) value).doubleValue());
                        } else  {
                            // Any non-Double value, including null, is written as system missing
                            // so that every numeric cell takes up one double.
                            mOutStream.process(src.getSystemMissing());
                        }
                    }
                }
            } //  End for each row

        } else {
            for (int col = 0; col < cols && aryColSelection[col] < src.columnCount() ; col++) {
                //  For performance efficiency, retrieve column data (OBS values) by column
                OBS[] colData = null;
                // Bulk column reads are used for whole columns and for cell blocks of more than 10
                // items. Smaller blocks read cell by cell through table.getValueAt.
                if (selectionType == SelectionType.DATA_COLS || (selectionType == SelectionType.DATA_CELLS && nItems > 10)) {
                    //  It's faster to grab all obs values at once for columns.
                    //  For small cell selections table.getValueAt() is used instead.
                    if (columnDataProvider == null) {
                        columnDataProvider = new ColumnDataProvider(src);
                    }
                    if (selectionType == SelectionType.DATA_COLS)
                        colData = columnDataProvider.getColumn(aryColSelection[col]);
                    else
                        colData = columnDataProvider.getColumnData(aryColSelection[col], aryRowSelection[0], aryRowSelection[aryRowSelection.length - 1]);
                    if (colData == null) {
                        assert(false);
                    }
                }

                //  Write rows by column
                for (int row = 0; row < rows; row++) {
                    // Rows past the fetched data fall back to a per-cell read.
                    int rowOffset = aryRowSelection[row] - aryRowSelection[0];
                    if (colData != null && colData.length > rowOffset) {
                        //  Column data was pre-retrieved 
                        v = (bStrings[col] ?
                                colData[rowOffset].getString() :
                                Double.valueOf(colData[rowOffset].getNum()));
                    } else {
                        //  A solitary value
                        v = table.getValueAt(aryRowSelection[row], aryColSelection[col]);
                    }

                    //  Write the data
                    if (bStrings[col]) {
                        mOutStream.processStringUTF8(v.toString());
                    } else {
                        if (v instanceof Double ) {
                            mOutStream.process(((Double) v).doubleValue());
                        } else  {
                            mOutStream.process(src.getSystemMissing());
                        }
                    }
                }

            }  //  End for each column
        }
    }


    /**
     * Writes a count and then each variable's own serialized form. readVariables expects exactly
     * this layout.
     */
    private void writeVariables(ISpssDataSrc src, int[] varColumns) {
        //  Write the number of field (column) definitions
        mOutStream.process(varColumns.length);

        //  Write the serialized variable for each table row
        for (int index : varColumns) {
            //  index is the index of the field, which simultaneously
            //  identifies the variable itself and the table row as well
            src.getVariable(index).serialize(mOutStream);
        }
    }

    //  Write the variable cells
    //  Write: #columns, #rows, column id, and the property value (for the property
    //  corresponding to the first selected column) of each selected variable.
    private void writeVarCells(VarViewTable table, int[] aryRowSelection, int[] aryColSelection) {
        VarViewTableModel vtm = (VarViewTableModel) table.getModel();
        ISpssDataSrc src = vtm.getDataSource();

        //  No variable in the first row, or multiple columns, means skip it, and write zeros
        if (aryRowSelection[0] >= src.columnCount() || aryColSelection.length > 1) {
            //  Provide the number of rows and columns
            mOutStream.process(0);
            mOutStream.process(0);
            assert (!(aryColSelection.length > 1));
            return;
        }

        //  column count is the number of variables in the DataSrc
        int srcColCount = src.columnCount();
        //  Correct the column count if it's too big
        int nCols = aryColSelection.length > srcColCount ? srcColCount : aryColSelection.length;

        //  For rows, only count the rows that hold a variable, clipping the empty rows
        //  past the last variable from the selection.
        int nRows = 0;
        // Counts only rows that hold a variable. The loop below then takes the first nRows
        // entries, which lines up only when the empty rows come last in the selection.
        for (int row : aryRowSelection)
            if (row < srcColCount)
                nRows++;

        //  Provide the number of rows and columns
        mOutStream.process(nCols);
        mOutStream.process(nRows);

        if (nRows == 0 || nCols == 0)
            return;

        //  Write the column type
        String colName = vtm.columnIndexToColumnId(aryColSelection[0]);
        // The property id is written once; each variable then contributes one value for that
        // property.
        mOutStream.process(colName);

        //  Cycle through the rows
        for (int row = 0; row < nRows; row++) {
            //  And grab the next variable
            int varIndex = row;

            //  Write the variable column for this row
            ISpssVariable var = src.getVariable(aryRowSelection[varIndex]);
            if (var != null)
                writeVarColumnValue(table, aryColSelection[0], var);
        }
    }


    // Write the given property's state for the given variable to the table stream
    private void writeVarColumnValue(VarViewTable table, int col, ISpssVariable var) {

        VarViewTableModel vtm = (VarViewTableModel) table.getModel();
        String colName = vtm.columnIndexToColumnId(col);

        //  For each kind of column we have to surround things with type-specific
        //  processing methods
        if (colName.equals("name")) {
            mOutStream.process(var.getName());
        } else if (colName.equals("type")) {
            mOutStream.process(var.getFormat().getFormatType().value());
        } else if (colName.equals("width")) {
            mOutStream.process(var.getFormat().getWidth());
        } else if (colName.equals("decimals")) {
            // Decimals are widened to a short because readVarCells reads them with retrieveShort.
            mOutStream.process((short) var.getFormat().getDecimals());
        } else if (colName.equals("label")) {
            mOutStream.process(var.getLabel());
        } else if (colName.equals("values")) {
            writeValueLabels(var);
        } else if (colName.equals("missing")) {
            writeMissingValues(var);
        } else if (colName.equals("columns")) {
            mOutStream.process(var.getDisplayWidth());
        } else if (colName.equals("alignment")) {
            mOutStream.process(var.getDisplayAlignment().value());
        } else if (colName.equals("measure")) {
            mOutStream.process(var.getMeasurementLevel().value());
        } else if (colName.equals("role")) {
            mOutStream.process(var.getRole().value());
        } else if (colName.startsWith("@")) {  //  Skip reserved columns
        }
    }


    //  Write the given variable's value labels to the outdata stream
    private void writeValueLabels(ISpssVariable var) {
        IValueLabelMap map = var.getValueLabels();
        // Only ValueLabelMap instances are written; for any other map nothing is written, and a
        // reader expecting labels would read past the end of this value.
        if (map instanceof ValueLabelMap) {
            ValueLabelMap.serialize((ValueLabelMap) map, mOutStream, var.getType());
        }
    }

    //  Write the given variable's missing values to the outdata stream
    private void writeMissingValues(ISpssVariable var) {
        //  Get the missing values for this variable
        boolean bNumeric = true;
        // Three holders are filled by getMissingValues; only the rule decides how many of them are
        // written.
        OBS[] missingValue = new OBS[3];
        missingValue[0] = new OBS();
        missingValue[1] = new OBS();
        missingValue[2] = new OBS();

        //  Write the type size from this variable and the rule
        mOutStream.process(var.getType());
        ISpssVariable.Rule rule = var.getMissingValues(missingValue[0], missingValue[1], missingValue[2]);
        mOutStream.process((short) rule.value());

        //  Write the obs values...
        short nMissingValues = (short) (Math.abs(rule.value()));
        for (short i = 0; i < nMissingValues; i++) {
            SpssVariable.serializeOBS(mOutStream, missingValue[i], var.getType(), bNumeric);
        }
    }



    // ---------------------------------------------------------------------------------------------




    //  Read in the copied data cells and paste them at the current selection
    private void readDataCells(DataViewTable table, Vector<ISpssVariable> listVars, SelectionType selectionType) {

        ISpssDataSrc src = ((DataViewTableModel) table.getModel()).getDataSource();
        int[] aryRowSelection = table.getSelectedRows();
        int[] aryColSelection = table.getSelectedColumns();
        int nCols = mInStream.retrieveInt();
        int nRows = mInStream.retrieveInt();
        //  Sanity check
        if (listVars != null && nCols != listVars.size()) {
            assert (false);
            return;
        }
        if (nRows == 0 || nCols == 0)
            return;
        int topSelCol = aryColSelection[0];
        int topLeftRow = aryRowSelection[0];
        int bottomSelCol = aryColSelection[aryColSelection.length-1];
        int bottomSelRow = aryRowSelection[aryRowSelection.length-1];

        //  Adjust the column count to match the selection if a single cell is selected
        if (topSelCol == bottomSelCol || selectionType.equals(SelectionType.DATA_ROWS))
            bottomSelCol = topSelCol + nCols-1;
        if (topLeftRow == bottomSelRow || selectionType.equals(SelectionType.DATA_COLS))
            bottomSelRow = topLeftRow + nRows-1;
        // Whole-column writes are used for column pastes and for cell pastes that start at row 0;
        // values are gathered in an OBS array and written as one column edit.
        boolean bSetRows = selectionType == SelectionType.DATA_COLS || (selectionType == SelectionType.DATA_CELLS && topLeftRow == 0);

        //  Special case:  Pasting one cell into a selected block of cells
        //  in which case paste the cell value into each of the selected cells.
        boolean bScatterOne = selectionType == SelectionType.DATA_CELLS && (nCols == 1 || nRows == 1) &&
                (aryRowSelection.length > 1 || aryColSelection.length > 1);

        // Another special case: Pasting a single row into every selected row
        boolean bSameRows = selectionType == SelectionType.DATA_ROWS &&  nRows == 1;
        // ... and yet another: Set the contents of all selected columns, at the selected rows:
        boolean bCopyPasteColumnBlock = bSetRows && nCols == 1;

        // Only paste the variables if there's a destination for them
        if (src.columnCount() >= bottomSelCol || table.getDataView().canAddNewVariable()) {

            ISpssVariable colVar;
            SpssUndoManager undoManager = ((DataViewTableModel)table.getModel()).getUndoManager();

            CompoundEdit undoVariables = new CompoundEdit();


        try {

            // The compound edit is registered before any child edit is made. The finally block
            // always ends it, even on the early returns.
            undoManager.addEdit(undoVariables);
            boolean[] bIsString = new boolean[nCols];
            Vector<ISpssVariable> newVars = new Vector<ISpssVariable>();  //  List of newly added variables
            Vector<ISpssVariable> modifiedVars = new Vector<ISpssVariable>();  //  List of modified (versus new) variables

            //  From the other side we need to know what kinds of data are being copied
            //  Go through the outer (columns) loop first to get and cache the variable
            //  definitions for copying
            for (int col = 0; col < nCols; col++) {
                    // The string flags come right after the two counts, one per column, before any
                    // cell value.
                    bIsString[col] = mInStream.retrieveBoolean();
                    //  The number of destination columns for this copied column
                    int iterationNumColBlock = 1;

                        iterationNumColBlock = (bCopyPasteColumnBlock) ? aryColSelection.length : 1;

                    // -----------------------------------------------------------------------------
                    //  Add a new variable past the last column, otherwise modify the existing one,
                    //  keeping its id (and its name on a name clash).

                    if (listVars != null && listVars.size() > col) {
                        colVar = listVars.get(col);
                        // Each copied column definition is applied to every destination column in
                        // its block, stopping at the bottom edge of the selection.
                        for (int i = 0; i< iterationNumColBlock && (topSelCol + col + i) <=  bottomSelCol; i++) {
                            colVar = listVars.get(col).clone();
                            // A column block goes to the selected columns, as its data does below.
                            int destCol = bCopyPasteColumnBlock ? aryColSelection[i] : topSelCol + col + i;
                            if (destCol >= src.columnCount()) {
                                if (!((DataFrame) undoManager.getSpssFrame()).checkDataLimit(false, destCol - src.columnCount() + 1)) {
                                    undoVariables.end();
                                    return;
                                }
                        
                                // New definitions are only queued here; they are inserted together
                                // after the last variable below.
                                newVars.add(colVar);
                            } else {
                                ISpssVariable checkVar = src.getVariable(destCol);
                                
                                // As in the variable view, a name that would clash keeps the
                                // target's current name, and the target's id is always kept.
                                if (src.findVarIndex(colVar.getName()) != -1)
                                    colVar.setName(checkVar.getName());
                                
                                colVar.setId(checkVar.getId());
                                modifiedVars.add(colVar);
                            }
                        }
                    }
                    // -----------------------------------------------------------------------------
            }

            //  Make single edits for all modified and all new variables
            if (!modifiedVars.isEmpty()) {
                // All modified and all new variables become one edit each; modified ones start at topSelCol.
                // That only fits when these columns are contiguous from topSelCol; a column block
                // uses the selected columns instead.
                ModifyVariableEdit modVarsEdit = bCopyPasteColumnBlock ?
                        new ModifyVariableEdit(undoManager, aryColSelection, modifiedVars) :
                        new ModifyVariableEdit(undoManager, topSelCol, modifiedVars);
            }
            if (!newVars.isEmpty()) {
                VariableInsertEdit newVarsEdit =
                        new VariableInsertEdit(undoManager, src, Math.max(topSelCol, src.columnCount()), newVars);
            }
            // -----------------------------------------------------------------------------

            //  Add rows if the paste extends past the last case
            if (bottomSelRow >= src.rowCount() ) {
                // Example: pasting 5 rows at row 8 needs 13 cases. Scatter and same-row pastes
                // size by the selected rows instead.
                int nRowsNeeded = topLeftRow + ((!bScatterOne && !bSameRows) ? nRows : aryRowSelection.length);
                SpssUndoManager undoMgr = undoManager;
                DataFrame dataFrame = (DataFrame)  undoMgr.getSpssFrame();
                if (!dataFrame.checkDataLimit(true, (nRowsNeeded - src.rowCount()))) {
                    undoVariables.end();
                    return;
                }

                RowInsertEdit newRowEdit = new RowInsertEdit(dataFrame, src.rowCount(), nRowsNeeded - src.rowCount());
            }

            // Caching is turned off during the bulk writes; the finally block turns it back on on
            // every path.
            src.getCacheMgr().setCacheState(false);

            //  New column values, collected when whole columns are set
            OBS[] colObs = null;

            //  For pasting one cell into multiple selected cells, keep the cell values in an array...
            Object[][] oneValue = null;
            if (bScatterOne) {
                oneValue = new Object[nCols][nRows];
            }

            //  Use a column data provider to get the obs data from columns
            ColumnDataProvider columnDataProvider = new ColumnDataProvider(src);

            // Row pastes read the stream in row-major order, which matches how writeDataCells
            // writes DATA_ROWS.
            if (selectionType == SelectionType.DATA_ROWS) {
                //  Perform the edits by rows.

                //  Retrieve Obs cell values by column and keep them around for comparing
                //  against pasted values.
                ArrayList<OBS[]> colCache = new ArrayList<OBS[]>();
                for (int col = 0; col < nCols; col++) {
                    // The current values are cached once per column; they are passed as the old
                    // values so each setValueAt can be undone.
                    OBS[] colData = columnDataProvider.getColumnData(topSelCol + col, aryRowSelection[0], aryRowSelection[0]+nRows-1);
                    colCache.add(colData);
                }


                //  Paste the values one row at a time...
                for (int row = 0; row < nRows; row++) {
                    Object cell;
                    for (int col = 0; col < nCols; col++) {
                        if (bIsString[col]) {
                            cell = mInStream.retrieveStringUTF8();
                        } else {
                            cell = mInStream.retrieveDouble();
                        }

                        //  If pasting the first row grab a new variable if necessary.
                        if (row == 0 && topSelCol + col >= src.columnCount()) {
                            if (!((DataFrame) undoManager.getSpssFrame()).checkDataLimit(false, topSelCol + col - src.columnCount() + 1)) {
                                undoVariables.end();
                                return;
                            }

                            ISpssDataSrc.ReturnIndex index = new ISpssDataSrc.ReturnIndex();
                            ISpssVariable var = src.makeVariable(bIsString[col] ? cell.toString().length(): 0, index);
                            newVars.clear();
                            newVars.add(var);
                            VariableInsertEdit newVarsEdit = new VariableInsertEdit(undoManager, src, topSelCol + col, newVars);
                        }
                        // One copied row is written to every selected row in that column. The
                        // per-row bounds below do not apply here.
                        if (bSameRows) {
                            //  Set this value to every selected row in this particular column:
                            for (int selectedRow : aryRowSelection) {
                                table.setValueAt(cell, selectedRow, topSelCol + col);
                            }
                            continue;
                        }
                        //  Current values at this location

                        OBS[] colData = colCache.get(col);


                        //  Set the cell, unless it's beyond the selection
                        if (topSelCol+col > bottomSelCol || topLeftRow+row > bottomSelRow) {
                            //  No more columns, or no more rows -- skip it.
                        } else if (bSetRows) {
                            // colObs is never allocated on the row-paste path, so this branch
                            // would throw; it is reachable only if bSetRows is true for DATA_ROWS,
                            // which its definition excludes.
                            colObs[row] = objectToOBS(src, cell, topSelCol + col, !bIsString[col]);
                        } else {
                            OBS oldValue = colData != null ? colData[row] : null;
                            table.setValueAt(cell, oldValue, topLeftRow + row, topSelCol + col);
                        }
                    }
                }
            } else {
                //  Able to paste as columns
                int nColsToPaste = nCols;
                // Clip to the selection's right edge. Values for the columns left out are never
                // read, so the stream is not consumed to its end.
                if (bottomSelCol < topSelCol+nCols) {
                    //  Clip the columns to paste to the end of the selection if necessary
                    nColsToPaste = bottomSelCol - topSelCol + 1;
                }
                for (int col = 0; col < nColsToPaste; col++) {
                    OBS[] colData = columnDataProvider.getColumnData(topSelCol + col, aryRowSelection[0], aryRowSelection[0]+nRows-1);
                    if (bSetRows) {
                        colObs = new OBS[nRows];
                    }

                    //  Read the column values from the clipboard
                    Object cell;
                    for (int bRow = 0; bRow < nRows; bRow++) {
                        if (bIsString[col]) {
                            cell = mInStream.retrieveStringUTF8();
                        } else {
                            cell = mInStream.retrieveDouble();
                        }
                        //  If pasting the first row grab a new variable if necessary.
                        if (bRow == 0 && topSelCol + col >= src.columnCount()) {
                            if (!((DataFrame) undoManager.getSpssFrame()).checkDataLimit(false, topSelCol + col - src.columnCount() + 1)) {
                                undoVariables.end();
                                return;
                            }

                            ISpssDataSrc.ReturnIndex index = new ISpssDataSrc.ReturnIndex();
                            ISpssVariable var = src.makeVariable(bIsString[col] ? cell.toString().length(): 0, index);
                            newVars.clear();
                            newVars.add(var);
                            VariableInsertEdit newVarsEdit = new VariableInsertEdit(undoManager, src, topSelCol + col, newVars);
                        }
                        // Scatter values are only collected here; they are written after the loop
                        // by replicateIntoSelections.
                        if (bScatterOne) {
                            oneValue[col][bRow] = cell;
                        } else if (bCopyPasteColumnBlock) {
                            //  One copied column pasted into all the selected columns
                            if (bSetRows) {
                                colObs[bRow] = objectToOBS(src, cell, topSelCol + col, !bIsString[col]);
                            } else {
                                for (int selCol : aryColSelection) {
                                    // Each selected column gets the value, but the old value
                                    // recorded for undo comes from the first column only.
                                    table.setValueAt(cell, colData[bRow], topLeftRow + bRow, selCol);
                                }
                            }
                        } else if (topSelCol+col <= bottomSelCol && topLeftRow+bRow <= bottomSelRow) {
                            if (bSetRows) {
                                colObs[bRow] = objectToOBS(src, cell, topSelCol + col, !bIsString[col]);
                            } else {
                                table.setValueAt(cell, colData != null ? colData[bRow] : null, topLeftRow + bRow, topSelCol + col);
                            }
                        }
                    }

                    //  Set the whole column in one edit
                    if (bSetRows && hasData(colObs)) {
                        TableColumnEdit editCol =  new TableColumnEdit(topSelCol + col, table, colObs);
                    }
                }// end column for loop
            }



            //  Scatter one-value-to-many cells if necessary
            if (bScatterOne)
                replicateIntoSelections(table, aryRowSelection, aryColSelection, oneValue);

            //  Copy the pasted column into the remaining selected columns
            if (bSetRows && bCopyPasteColumnBlock && hasData(colObs)) {
                for (int col = 1; col < aryColSelection.length; col++) {
                    TableColumnEdit editCol = new TableColumnEdit(aryColSelection[col], table, colObs);
                }
            }

        } catch(Exception e) {
            e.printStackTrace();
            // Errors stop the paste; the finally block still commits the edits made so far and
            // restores the cache.
            return;
        }  finally {
            undoVariables.end();
            ISpssDataSrc ds = src;
            ds.getCacheMgr().setCacheState(true);
                // The original selection is restored after the paste, even if the paste changed
                // what is selected.
                reselectCells(table, aryRowSelection, aryColSelection);

            //  Redraw everything...
            undoManager.getSpssFrame().repaint(200L);
            }
        }
    }


    //check whether obj is empty or null
    private boolean hasData(OBS[] obj ) {
        boolean val  = false;
         if(obj != null ) {
             for(OBS os : obj) {
                 if(os!=null) {
                     return true;
                 }
             }
         }

         return  val;
     }



    /**
     * Rebuilds the selection as runs of consecutive indexes, so {1,2,3,7} becomes the intervals 1
     * to 3 and 7 to 7. Input is assumed to be ascending.
     */
    private void reselectCells(DataViewTable table, int[] aryRowSelection, int[] aryColSelection) {
        //  Reselect the pasted cells
        table.getSelectionModel().clearSelection();
        int rowPos = -1;
        // -2 keeps the first index from being mistaken for the end of a run.
        int lastRow = -2;
        for (int row : aryRowSelection) {
            if (rowPos == -1) {
                //  Start a new interval
                rowPos = row;
            } else if (row != (lastRow+1) ) {
                //  Select the saved interval
                table.getSelectionModel().addSelectionInterval(rowPos, lastRow);
                rowPos = row;
            }
            lastRow = row;
        }
        if (rowPos > -1)
            table.getSelectionModel().addSelectionInterval(rowPos, lastRow);

        //  Reselect the columns
        int colPos = -1;
        int lastCol = -2;
        for (int col : aryColSelection) {
            if (colPos == -1) {
                //  Start a new interval
                colPos = col;
            } else if (col != (lastCol+1) ) {
                //  Select the saved interval
                table.getColumnModel().getSelectionModel().addSelectionInterval(colPos, lastCol);
                colPos = col;
            }
            lastCol = col;
        }
        if (colPos > -1)
            table.getColumnModel().getSelectionModel().addSelectionInterval(colPos, lastCol);
    }

    /**
     * Converts a pasted cell to an OBS for the target variable. Any value that cannot be converted
     * becomes system missing (numeric) or an empty string.
     */
    private OBS objectToOBS(ISpssDataSrc source, Object obj, int index, boolean bNumeric) {
        OBS newObs = null;
        boolean bSuccess = true;
        try {
            // An empty value, or "." for a numeric target, is the system-missing notation.
            if (obj == null || obj.toString().length() == 0 || (bNumeric && obj.toString().equals("."))) {
                if (bNumeric) {
                    newObs = new OBS(source.getSystemMissing());
                } else {
                    newObs = new OBS("");
                }
            } else if (bNumeric) {
                if (obj instanceof Date) {
                    // Dates are converted to the numeric date representation used by the value
                    // formatter, not to their epoch milliseconds.
                    double dDouble = ValueFormatter.convertJavaDateLongToDouble(((Date) obj).getTime());
                    newObs = new OBS(dDouble);
                } else if (obj instanceof Double) {
                    newObs = new OBS(((Double) obj).doubleValue());
                } else {  //  number or date?
                    newObs = new OBS();
                    // Text is parsed with the target variable's own format, so the same text can
                    // give different numbers under different formats.
                    bSuccess = CellValueFormatter.stringToObs(obj.toString(), source.getVariable(index).getFormat(), newObs);
                }
            } else {
                newObs = new OBS(obj.toString());
            }
        } catch (NumberFormatException e) {
            bSuccess = false;
        }

        // Unconvertible values become system missing (numeric) or empty (string)
        if (!bSuccess) {
            if (bNumeric)
                newObs = new OBS(source.getSystemMissing());
            else
                newObs = new OBS("");
        }
        return newObs;
    }

    /**
     * Tiles the copied values across the selected block, wrapping by index. Example: 3 copied
     * values in one column into 6 selected rows write v0, v1, v2, v0, v1, v2.
     */
    private void replicateIntoSelections(DataViewTable table, int[] aryRowSelection, int[] aryColSelection, Object[][] oneValue) {
        int cCol = 0;
        int maintRows = oneValue.length;  // outer array length is the number of pasted columns
        int maintCols = oneValue[0].length; // ...and the inner array length is the number of pasted rows.

        // Despite their names, maintRows counts pasted columns and maintCols counts pasted rows.
        // bRepeatDown is a single pasted column of several values.
        boolean bRepeatDown = (maintRows == 1) && (maintCols > 1);

        ISpssDataSrc src = ((DataViewTableModel) table.getModel()).getDataSource();
        ColumnDataProvider columnDataProvider = new ColumnDataProvider(src);
        for (int aryCol : aryColSelection) {

            //  Current values of the selected cells in this column
            OBS[] colObs = columnDataProvider.getColumnData(aryCol, aryRowSelection[0], aryRowSelection[aryRowSelection.length-1]);
            for (int cRow = 0, newRowVal = 0; cRow < aryRowSelection.length; cRow++, newRowVal++) {
                int aryRow = aryRowSelection[cRow];

                //  A single pasted column is not repeated past its length
                if ((!bRepeatDown) || (cRow < maintCols)) {
                    table.setValueAt(oneValue[cCol % maintRows][newRowVal % maintCols], colObs[aryRow - aryRowSelection[0]], aryRow, aryCol);
                }
            }
            cCol++;
        }
    }


    //  Read the copied variable cells and paste them into the selected variable rows
    private void readVarCells(VarViewTable table) {
        int[] aryRowSelection = table.getSelectedRows();  //  Target table
        int[] aryColSelection = table.getSelectedColumns();  //  Target table
        //  Read: #columns, #rows, column id, property values.
        //  These are the dimensions of the source table.
        int nCols = mInStream.retrieveInt();
        int nRows = mInStream.retrieveInt();
        if (nRows == 0 || nCols == 0)  //  Exit if nothing in the clipboard
            return;

        VarViewTableModel vtm = (VarViewTableModel) table.getModel();
        String pasteColumnID = mInStream.retrieveString();

        //  Can the copied property be pasted into the selected property column?
        String colID = vtm.columnIndexToColumnId(aryColSelection[0]);
        // aryColSelection is already used on the line above, so this null test comes too late to
        // stop anything.
        if (aryColSelection == null || !canPasteVarColumn(pasteColumnID, colID))
            return;  //  Can't paste this to here...


        ISpssDataSrc src = vtm.getDataSource();
        int nRowsSelected = aryRowSelection.length;
        // Pastes the smaller of the selected and copied row counts; with nothing selected the
        // copied count is used.
        int nRowsToPaste = nRowsSelected >= 1 && nRowsSelected < nRows ? nRowsSelected : nRows;

        if (nRowsToPaste > 0) {
            if (src.columnCount() <= aryRowSelection[nRowsToPaste - 1]) {
                //  Can we add new columns from the data view?
                if (!table.getDataView().canAddNewVariable()) {
                    return;
                }
            }
        }

        SpssUndoManager undoManager = vtm.getUndoManager();
        CompoundEdit undoVariables = new CompoundEdit();
        undoManager.addEdit(undoVariables);
        String rName = null;
        Integer rType = null;
        Short rWidth = null;
        Byte rDecimals = null;
        // One copied value into several rows: labels and missing values are read once and reused
        // for the other rows through firstPastedVar.
        boolean bApplyToAll = nRows == 1 && nCols == 1 && nRowsSelected > 1;
        int nVarsPasted = 0;
        //  The first pasted variable, whose value labels or missing values are applied to the other rows
        ISpssVariable firstPastedVar = null;

        //  Variables to modify in one edit
        Vector<ISpssVariable> addModVars = new Vector<>();
        int firstModRow = aryRowSelection[0];

        //  Read the value from the stream and apply it to each selected row.
        //  Only the first error is shown to the user; when pasting names into
        //  multiple rows the user is asked once whether to go on with duplicate names.

        boolean bAskBeforePastingAll = true, hasError = false;
        DataFrame dataFrame = (DataFrame)  undoManager.getSpssFrame();
        // With one copied row every selected row is visited; otherwise the loop stops after nRows
        // rows.
        for (int i = 0; i < aryRowSelection.length && (nRows <= 1 || nRows > i); i++) {
            int newColForVar = 0;
            while (src.columnCount() <= aryRowSelection[i]) {
                //  We have to enter a variable in between, so insert one
                if (!dataFrame.checkDataLimit(false, 1)) {
                    undoVariables.end();
                    return;
                }
                VariableInsertEdit newVarsEdit =
                        new VariableInsertEdit(undoManager, src, src.columnCount(), 1, 0);
                // The gap variables are counted so they can be deleted if the user cancels the
                // duplicate-name prompt.
                newColForVar++;  //  Keep track of this count of new columns so we can delete them if the paste is cancelled
            }
            ISpssVariable destVar;
            try {
                // The variable is cloned so that failed checks never change the live variable.
                destVar = src.getVariable(aryRowSelection[i]).clone();
            } catch (Exception e) {
                e.printStackTrace();
                undoVariables.die();
                return;
            }

            String errMsg = null;

            if (colID.equals("name")) {
                // A single copied value is read from the stream only once and then reused; several
                // values are read one per row, matching the writer.
                if (rName == null || nRows > 1)
                    rName = mInStream.retrieveString();

                errMsg = getBadVarErrorMessage(rName);
                //  The name is valid, but may not be unique
                if (errMsg == null && src.findVarIndex(rName) != -1 &&
                        (rName.compareToIgnoreCase(destVar.getName()) != 0)) {
                    // Duplicate name - an error if only pasting a single var
                    if (aryRowSelection.length == 1) {
                        errMsg = ResUtil.getCommonDlgString("ERR_BADVAR_DUPLICATE_ERROR_MESSAGE");
                    } else if (bAskBeforePastingAll) {
                        // Asked only once per paste; after OK, later duplicate names are skipped
                        // without asking again.
                        int status = JOptionPane.showConfirmDialog(vtm.getUndoManager().getSpssFrame(),
                                ResUtil.getCommonDlgString("ERR_BADVAR_MULTIPLE_PASTE_WARNING"),
                                VersionInfo.getAppVersionString(),
                                JOptionPane.OK_CANCEL_OPTION);
                        if (status != JOptionPane.OK_OPTION) {
                            // Must back-out any new variables
                            for (int k = 0; k < newColForVar; k++) {
                                DeleteVariablesEdit deleteVars = new DeleteVariablesEdit(undoManager, vtm, src, new int[]{src.columnCount() - 1 }, table.getDataView());
                            }
                            // Leaves the loop; the rows already processed are still committed
                            // below.
                            break;
                        } else {
                            bAskBeforePastingAll = false;
                        }
                    }
                } else if (errMsg == null) {
                    destVar.setName(rName);
                }
            } else if (colID.equals("type")) {
                SPSS_Format spssFmt = destVar.getFormat();
                if (rType == null || nRows > 1)
                    rType = mInStream.retrieveInt();

                FormatType fmtType = FormatType.fromByte(rType.byteValue());

                //  Checks to see if we are switching from string to other types or vice-versa
                boolean bOK = checkTypeMismatch(fmtType, destVar, vtm);

                //  Just check for correct precision
                errMsg = checkTypePrecision(fmtType, destVar);

                if (bOK && errMsg == null) {
                    destVar.setFormat(new SPSS_Format(fmtType, spssFmt.getWidth(), spssFmt.getDecimals()));
                    destVar.setWriteFormat(new SPSS_Format(fmtType, spssFmt.getWidth(), spssFmt.getDecimals()));
                    // The variable type holds the string width, or 0 for numeric, and has to agree
                    // with the new format kind.
                    destVar.setType(fmtType.isStringFormat() ? spssFmt.getWidth() : 0);
                    destVar.setMeasurementLevel(fmtType.isStringFormat() ? MeasurementLevel.nominal : MeasurementLevel.scale);
                    destVar.setDisplayAlignment(fmtType.isStringFormat() ? DisplayAlignment.left : DisplayAlignment.right);
                }
            } else if (colID.equals("width")) {
                SPSS_Format spssFmt = destVar.getFormat();
                if (rWidth == null || nRows > 1)
                    rWidth = mInStream.retrieveShort();

                //  Date and time formats keep their width
                if (!spssFmt.getFormatType().isDateOrTimeFormat()) {
                    short nDecimals = (short) spssFmt.getDecimals();
                    // Dollar formats need at least 2 characters beyond the decimals. Example:
                    // width 5 with 4 decimals is rejected.
                    if (spssFmt.getFormatType().isDollarFormat() && rWidth - nDecimals < 2) {
                        errMsg = ResUtil.getString("ERR_DOLLAR_VAR_WIDTH_ERROR");
                    } else if (rWidth <= nDecimals) {
                        errMsg = ResUtil.getString("ERR_DECIMALS_TOO_BIG");
                    } else {
                        //  Apply the width and size(s)
                        SPSS_Format spssFmt2 = destVar.getFormat();
                        SPSS_Format writeSpssFmt2 = destVar.getWriteFormat();
                        spssFmt2.setWidth(rWidth);
                        writeSpssFmt2.setWidth(rWidth);
                        // For string formats the new width is also the variable's type width;
                        // numeric variables stay at 0.
                        destVar.setType(spssFmt2.getFormatType().isStringFormat() ? rWidth.shortValue() : 0);

                        destVar.setFormat(spssFmt2);
                        destVar.setWriteFormat(writeSpssFmt2);
                    }
                }
            } else if (colID.equals("decimals")) {
                SPSS_Format spssFmt = destVar.getFormat();
                if (rDecimals == null || nRows > 1)
                    rDecimals = (byte) mInStream.retrieveShort();

                //  Don't set decimals if non-numeric
                if (spssFmt.getFormatType().isNumericFormat()) {
                    short nWidth = spssFmt.getWidth();
                    if (spssFmt.getFormatType().isDollarFormat() && nWidth - rDecimals < 2) {
                        errMsg = ResUtil.getString("ERR_DOLLAR_VAR_WIDTH_ERROR");
                    } else if (rDecimals >= nWidth) {
                        errMsg = ResUtil.getString("ERR_DECIMALS_TOO_BIG");
                    } else {
                        destVar.setFormat(new SPSS_Format(spssFmt.getFormatType(), spssFmt.getWidth(), rDecimals.byteValue()));
                        destVar.setWriteFormat(new SPSS_Format(spssFmt.getFormatType(), spssFmt.getWidth(), rDecimals.byteValue()));
                    }
                }
            } else if (colID.equals("label")) {
                // Labels reuse the rName slot, so a name and a label cannot both be cached within
                // one paste.
                if (rName == null || nRows > 1)
                    rName = mInStream.retrieveString();
                destVar.setLabel(rName);
            } else if (colID.equals("values")) {
                //  Don't read from the input stream if we're applying one variable to multiple rows
                if (firstPastedVar != null && nRows <= 1) {
                    if (firstPastedVar != null) {
                        // Apply a copy of the first pasted value labels to the target
                        try {
                            IValueLabelMap map = firstPastedVar.getValueLabels();
                            TreeMap<OBS,String> vlentries = new TreeMap<>();
                            for (Map.Entry<OBS,String> entry:  map.getValueLabelEntries()) {
                                vlentries.put((OBS) entry.getKey().clone(), entry.getValue());
                            }
                            destVar.setValueLabels(new ValueLabelMap(SpssVLMapId.next(), vlentries));
                        } catch (Exception e) {
							e.printStackTrace();
                        }
                    }
                } else {
                    //  Read directly from the stream; labels of the wrong type are rejected
                    if (!readValueLabels(destVar))
                        errMsg = ResUtil.getString("ERR_TYPE_MISMATCH");
                    if (bApplyToAll && i == 0)
                        firstPastedVar = destVar;
                }
            } else if (colID.equals("missing")) {
                //  Don't read from the input stream if we're applying one variable to multiple rows
                if (firstPastedVar != null && nRows <= 1) {
                    if (firstPastedVar != null) {
                        // Apply the first pasted missing values to the target if the types fit
                        OBS[] missingValue = new OBS[3];
                        for(int k=0; k<3; k++)
                            missingValue[k] = new OBS();
                        ISpssVariable.Rule mavRule1 = firstPastedVar.getMissingValues(missingValue[0], missingValue[1], missingValue[2]);
                        // A missing-value set that is empty takes on the target's type, so it
                        // always fits.
                        int mavType = mavRule1 != ISpssVariable.Rule.none ? (missingValue[0].isString() ? missingValue[0].getString().length() : 0) : destVar.getType();

                        // Types fit when they are equal or when both are strings; string widths
                        // may differ.
                        if (mavType == destVar.getType() || (mavType != 0 && destVar.getType() != 0)) {
                            destVar.setMissingValues(mavRule1, missingValue[0], missingValue[1], missingValue[2]);
                        } else {
                            errMsg = ResUtil.getString("ERR_TYPE_MISMATCH");
                        }
                    }
                } else {
                    //  Read directly from the stream; must not have different types
                    if (!readMissingValues(destVar))
                        errMsg = ResUtil.getString("ERR_TYPE_MISMATCH");
                    if (bApplyToAll && i == 0)
                        firstPastedVar = destVar;
                }
            } else if (colID.equals("columns")) {
                if (rWidth == null || nRows > 1)
                    rWidth = mInStream.retrieveShort();
                destVar.setDisplayWidth(rWidth);
            } else if (colID.equals("alignment")) {
                if (rType == null || nRows > 1)
                    rType = mInStream.retrieveInt();
                destVar.setDisplayAlignment(DisplayAlignment.fromShort(rType.shortValue()));
            } else if (colID.equals("measure")) {
                if (rType == null || nRows > 1)
                    rType = mInStream.retrieveInt();
                destVar.setMeasurementLevel(MeasurementLevel.fromShort(rType.shortValue()));
            } else if (colID.equals("role")) {
                if (rType == null || nRows > 1)
                    rType = mInStream.retrieveInt();
                destVar.setRole(Role.fromShort(rType.shortValue()));
            } else if (colID.startsWith("@" ) ) {	// Reserved columns
            }
            if (errMsg != null && ! hasError) {
                SpssAlertOptionPane.showInformationMessageDialog(vtm.getUndoManager().getSpssFrame(),
                        errMsg, VersionInfo.getAppVersionString());
                hasError = true;
            }
            // After one good row, rows with errors are still added in their unchanged cloned form.
            // Only a leading error keeps its row out.
            if (errMsg == null || addModVars.size() > 0) {
                if (addModVars.isEmpty())
                    firstModRow = aryRowSelection[i];
                addModVars.add(destVar);
            }
            nVarsPasted++;

        } //  End of for each row

        if (addModVars.size() > 0) {
                //  Commit the (potential set of) modified variable(s)
           ModifyVariableEdit modVarsEdit = new ModifyVariableEdit(undoManager, firstModRow, addModVars);
        }

        undoVariables.end();
        //  Reselect the cells they pasted to
        if (nVarsPasted > 0) {
            JTable tables[] = table.getDataView().getDataTables();
            JTable dataTable = tables[1];
            table.clearSelection();
            dataTable.clearSelection();
            int vcol = vtm.columnIdToColumnIndex(colID);
            table.setColumnSelectionInterval(vcol, vcol);
            // The reselected range ends at the last pasted row, and includes rows where the user
            // cancelled.
            table.setRowSelectionInterval(aryRowSelection[0], aryRowSelection[nVarsPasted-1]);
        }


    }


    //  Return an error message if the var's width and decimals can't hold this FormatType, else null
    private String checkTypePrecision(FormatType fmt, ISpssVariable var) {
        String errMsg = null;
        short nWidth = var.getFormat().getWidth();
        byte nDecimals = var.getFormat().getDecimals();
        // Only DOLLAR is checked; it needs at least 2 characters beyond the decimals.
        if (fmt == FormatType.DOLLAR && nWidth - nDecimals < 2)
            errMsg = ResUtil.getCommonDlgString("ERR_DOLLAR_VAR_WIDTH_ERROR");
        return errMsg;
    }

    //  Return false if the user declines clearing the specifications for a type change
    private boolean checkTypeMismatch(FormatType type, ISpssVariable var, VarViewTableModel vtm) {
        boolean bOK = true;
        FormatType varType = var.getFormat().getFormatType();


        //  Only these can fail
        boolean bTypeMismatch1 = (type.isStringFormat() && var.getType() == 0);
        boolean bTypeMismatch2 = (!type.isStringFormat() && var.getType() != 0);

        //  Only these can fail
        boolean bTypeMismatch3 = type.isDateOrTimeFormat() && !varType.isDateOrTimeFormat();
        boolean bTypeMismatch4 = !type.isDateOrTimeFormat() && varType.isDateOrTimeFormat();
        if ((bTypeMismatch1 || bTypeMismatch2) || (bTypeMismatch3 || bTypeMismatch4)) {
            // Var type changes will cause spec-clearing warnings.
            IValueLabelMap vlm = var.getValueLabels();
            OBS obs1 = new OBS();
            OBS obs2 = new OBS();
            OBS obs3 = new OBS();
            ISpssVariable.Rule rule = var.getMissingValues(obs1, obs2, obs3);
            if ((vlm != null && vlm.size() > 0) || !rule.equals(ISpssVariable.Rule.none)) {
                Toolkit.getDefaultToolkit().beep();
                if (JOptionPane.showConfirmDialog(vtm.getUndoManager().getSpssFrame(),
                        String.format(ResUtil.getString("ERR_CLEAR_SPECIFICATIONS_WARNING"), var.getName() ),
                          VersionInfo.getAppVersionString(),
                          JOptionPane.OK_CANCEL_OPTION,
                          JOptionPane.QUESTION_MESSAGE) == JOptionPane.OK_OPTION) {
                    //  Convert the value labels (and missing values) to the new type
                    if (vlm != null && vlm.size() > 0) {
                        // String to numeric: each label key is parsed with the string width; keys
                        // that cannot be parsed are dropped.
                        if (!type.isStringFormat() && (var.getType() != 0)) {
                            SPSS_Format fmtTyped = new SPSS_Format(type, var.getType(), (byte)0);
                            HashMap<OBS, String> vlnew = new HashMap<>();
                            for (Map.Entry<OBS, String> entry : vlm.getValueLabelEntries()) {
                                OBS newentry = CellValueFormatter.stringObsToObs(entry.getKey(), fmtTyped);
                                if (newentry != null) {
                                    vlnew.put(newentry, entry.getValue());
                                }
                            }
                            var.setValueLabels(new ValueLabelMap(SpssVLMapId.next(), vlnew));
                            if (!rule.equals(ISpssVariable.Rule.none)) {
                                // keep as many leading missing values as convert
                                ISpssVariable.Rule mavrule;
                                if (CellValueFormatter.stringObsToObs(obs1, fmtTyped) == null) {
                                    mavrule = ISpssVariable.Rule.none;
                                } else if (CellValueFormatter.stringObsToObs(obs2, fmtTyped) == null) {
                                    mavrule = ISpssVariable.Rule.one;
                                } else if (CellValueFormatter.stringObsToObs(obs3, fmtTyped) == null) {
                                    mavrule = ISpssVariable.Rule.two;
                                } else {
                                    mavrule = ISpssVariable.Rule.three;
                                }
                                var.setMissingValues(mavrule,
                                        CellValueFormatter.stringObsToObs(obs1, fmtTyped),
                                        CellValueFormatter.stringObsToObs(obs2, fmtTyped),
                                        CellValueFormatter.stringObsToObs(obs3, fmtTyped));
                            }
                        } else if (type.isStringFormat() && (var.getType() == 0)) {
                            HashMap<OBS,String> vlnew = new HashMap<>();
                            for (Map.Entry<OBS,String> entry:  vlm.getValueLabelEntries()) {
                                OBS newentry = CellValueFormatter.obsToStringObs(entry.getKey(), var.getFormat());
                                vlnew.put(newentry, entry.getValue());
                            }
                            var.setValueLabels(new ValueLabelMap(SpssVLMapId.next(), vlnew));
                            if (!rule.equals(ISpssVariable.Rule.none)) {
                                // keep discrete missing values of up to 8 characters
                                var.setMissingValues(ISpssVariable.Rule.none, null, null, null);
                                if (!rule.equals(ISpssVariable.Rule.range) && !rule.equals(ISpssVariable.Rule.range_plus) &&
                                        (CellValueFormatter.obsToStringObs(obs1, var.getFormat()) != null) &&
                                        (CellValueFormatter.obsToStringObs(obs1, var.getFormat()).getString().length() <= 8 )) {
                                    var.setMissingValues(ISpssVariable.Rule.one, CellValueFormatter.obsToStringObs(obs1, var.getFormat()), null, null);
                                    if ((CellValueFormatter.obsToStringObs(obs2, var.getFormat()) != null) &&
                                            (CellValueFormatter.obsToStringObs(obs2, var.getFormat()).getString().length() <= 8 )) {
                                        var.setMissingValues(ISpssVariable.Rule.two, CellValueFormatter.obsToStringObs(obs1, var.getFormat()),
                                                CellValueFormatter.obsToStringObs(obs2, var.getFormat()), null);
                                        if ((CellValueFormatter.obsToStringObs(obs3, var.getFormat()) != null) &&
                                                (CellValueFormatter.obsToStringObs(obs3, var.getFormat()).getString().length() <= 8 )) {
                                            var.setMissingValues(ISpssVariable.Rule.three, CellValueFormatter.obsToStringObs(obs1, var.getFormat()),
                                                    CellValueFormatter.obsToStringObs(obs2, var.getFormat()),
                                                    CellValueFormatter.obsToStringObs(obs3, var.getFormat()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    bOK = false;
                }
            }
        }

        return bOK;
    }


    //  Return the error message for an invalid variable name, or null if it is valid
    private String getBadVarErrorMessage(String varName) {
        String errorMsg = null;      //  Error message to show to the user

        // The name is checked by VarNameValidator; any code not listed below counts as valid and
        // gives null.
        VarNameValidator.ValidNameCode errCode = VarNameValidator.validateSPSSName(varName, true);

        switch (errCode) {
            case SPSSNAME_SCRATCH:
                errorMsg = ResUtil.getCommonDlgString("ERR_BADVAR_SCRATCH_ERROR_MESSAGE");
                break;
            case SPSSNAME_SYSTEM:
                errorMsg = ResUtil.getCommonDlgString("ERR_BADVAR_SYSTEM_ERROR_MESSAGE");
                break;
            case SPSSNAME_BADLTH:
                errorMsg = ResUtil.getCommonDlgString("ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE");
                break;
            case SPSSNAME_BADCHAR:
                errorMsg = ResUtil.getCommonDlgString("ERR_BADVAR_MIDDLE_ERROR_MESSAGE");
                break;
            case SPSSNAME_RESERVED:
                errorMsg = ResUtil.getCommonDlgString("ERR_BADVAR_RESERVED_ERROR_MESSAGE");
                break;
            case SPSSNAME_BADFIRST:
                errorMsg = ResUtil.getCommonDlgString("ERR_BADVAR_FIRST_ERROR_MESSAGE");
                break;
            case SPSSNAME_BADLAST:
                errorMsg = ResUtil.getCommonDlgString("ERR_BADVAR_LAST_ERROR_MESSAGE");
                break;
            default:
                break;
        }
        return errorMsg;
    }

    //  Return true if the two columns are compatible for copy/paste purposes
    private static boolean canPasteVarColumn(String srcColID, String dstColID) {
        boolean retVal = false;
        if (dstColID.equals("name") || dstColID.equals("label")) {
            retVal = (srcColID.equals("name") || srcColID.equals("label"));
        } else if (dstColID.equals("width") ||
                dstColID.equals("decimals") ||
                dstColID.equals("columns")) {
            retVal = (srcColID.equals("width") ||
                    srcColID.equals("decimals") ||
                    srcColID.equals("columns"));
        } else {
            retVal = (srcColID.equals(dstColID));
        }
        return retVal;
    }

    /**
     * Reads the layout written by writeMissingValues. It returns false, leaving the variable
     * unchanged, when a numeric set meets a string variable or the other way round.
     */
    private boolean readMissingValues(ISpssVariable var) {
        boolean bSuccess = true;
        boolean bNumeric = true;
        OBS[] missingValue = new OBS[3];
        //  Retrieve the variable's type first, we need to check for type mismatch later
        short nType = mInStream.retrieveShort();
        ISpssVariable.Rule rule = ISpssVariable.Rule.fromShort(mInStream.retrieveShort());

        short nMissingValues = (short) (Math.abs(rule.value()));
        for (short i = 0; i < 3; i++) {
            missingValue[i] = new OBS();
            if (i < nMissingValues) {
                // Values are decoded with the target's type, not with the type stored in the
                // payload.
                SpssVariable.serializeOBS(mInStream, missingValue[i], var.getType(), bNumeric);
            }
        }

        // A "none" rule carries no values, so it is always accepted.
        int mavType = (rule == ISpssVariable.Rule.none ? var.getType() : nType);
        if (mavType == var.getType() || mavType != 0 && var.getType() != 0)  {
            var.setMissingValues(rule, missingValue[0], missingValue[1], missingValue[2]);
        } else {
            bSuccess = false;
        }
        return bSuccess;
    }

    //  Read in and apply the value labels to the given var
    private boolean readValueLabels(ISpssVariable var) {
        boolean bSuccess = true;
        IValueLabelMap vlmap = var.getValueLabels();

        if (vlmap instanceof ValueLabelMap) {
            vlmap = ValueLabelMap.serialize((ValueLabelMap) vlmap, mInStream, var.getType());
            //  Be sure we don't have a value-label type mismatch
            for (Map.Entry<OBS,String> entry:  vlmap.getValueLabelEntries()) {
                OBS valObs = entry.getKey();
                if ((var.getType() == 0 && valObs.isString()) || (var.getType() != 0 && !valObs.isString())) {
                    bSuccess = false;
                    break;
                }
            }
            if (bSuccess)
                var.setValueLabels(vlmap);
        } else {
            bSuccess = false;
        }
        return bSuccess;
    }





    //  These classes let us serialize data by class type into the DataFlavor
    public static class DataCells extends DEData {  public DataCells(byte[] bytes) { super(bytes);  }
        public DataFlavor getDataFlavor()   {   return DATA_CELL_FLAVOR;  }
    }

    public static class DataCols extends DEData {  public DataCols(byte[] bytes) { super(bytes);  }
        public DataFlavor getDataFlavor()   {   return DATA_COL_FLAVOR;  }
    }

    public static class DataRows extends DEData {  public DataRows(byte[] bytes) { super(bytes);  }
        public DataFlavor getDataFlavor()   {   return DATA_ROW_FLAVOR;  }
    }

    public static class VariableCells extends DEData {  public VariableCells(byte[] bytes) { super(bytes);  }
        public DataFlavor getDataFlavor()   {   return VAR_CELL_FLAVOR;  }
    }

    public static class VariableRows extends DEData {  public VariableRows(byte[] bytes) { super(bytes);  }
        public DataFlavor getDataFlavor()   {   return VAR_ROW_FLAVOR;  }
    }


    //  Serialized clipboard content; subclasses name its data flavor
    public static abstract class DEData implements Serializable {
        protected byte[] mBytes;
        DEData(byte[] bytes)    { mBytes = bytes;   }
        public byte[] getBytes()    {   return mBytes;  }
        public abstract DataFlavor getDataFlavor();
    }

}
