package com.qualara.java_client.ui.dialogs.base.file.export_to_db;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Scroll pane of the export-to-database wizard's variable tables: the first model column (the
 * arrow buttons that move variables in and out of a row) stays fixed at the left as the row
 * header (the fixed table) while the other columns (the main table) scroll. Both tables show the
 * same model and share the row selection; the split is made again whenever the main table gets a
 * new model or the model's columns change.
 */
@SuppressWarnings("serial")
public class ExportToDBScrollPane extends JScrollPane {

    private final JTable mMainTable;
    private final JTable mFixedTable;
    /**
     * The model the structure listener is attached to, so the listener can move when the table
     * gets a new model.
     */
    private TableModel mListenedModel;

    private final TableModelListener mStructureListener = new TableModelListener() {
        public void tableChanged(TableModelEvent e) {
            // HEADER_ROW marks a structure change (new columns); row and cell changes need no
            // split.
            if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
                // Deferred, because the table rebuilds its own columns in its own listener, which
                // may run after this one.
                splitLater();
            }
        }
    };

    public ExportToDBScrollPane(JTable table) {
        super(table);
        mMainTable = table;
        mFixedTable = new JTable();
        // The fixed table makes every column from the model; removeColumns then drops all but
        // model column 0.
        mFixedTable.setAutoCreateColumnsFromModel(true);
        mFixedTable.getTableHeader().setReorderingAllowed(false);
        // Ends an arrow-button edit when focus moves to the other table, instead of leaving it
        // open.
        mFixedTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        mMainTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        // A new model (or new columns) is split once the table has made its columns and the page
        // has set them up (header texts by model column); getMainTable and getFixedTable split
        // at once when asked before that.
        mMainTable.addPropertyChangeListener("model", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                splitLater();
            }
        });
        splitColumns();

        setRowHeaderView(mFixedTable);
        // The fixed table's header sits in the corner above the row header, in line with the main
        // header.
        setCorner(JScrollPane.UPPER_LEFT_CORNER, mFixedTable.getTableHeader());
    }

    /** The scrolling columns (model columns 1 and up). */
    public JTable getMainTable() {
        // Splitting here gives a caller split columns even before a queued split has run.
        splitIfNeeded();
        return mMainTable;
    }

    /** The fixed column (model column 0, the arrow buttons). */
    public JTable getFixedTable() {
        splitIfNeeded();
        return mFixedTable;
    }

    private void splitLater() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                splitIfNeeded();
            }
        });
    }

    /** Splits again when the main table shows model column 0 or the fixed table has another model. */
    private void splitIfNeeded() {
        boolean needed = mFixedTable.getModel() != mMainTable.getModel();
        TableColumnModel columns = mMainTable.getColumnModel();
        // A model column 0 in the main table means the table has made its columns again since the
        // last split.
        for (int i = 0; i < columns.getColumnCount() && !needed; i++) {
            needed = columns.getColumn(i).getModelIndex() == 0;
        }
        if (needed) {
            splitColumns();
        }
    }

    private void splitColumns() {
        TableModel model = mMainTable.getModel();
        // The listener moves to the new model, so the old model no longer triggers splits.
        if (mListenedModel != model) {
            if (mListenedModel != null) {
                mListenedModel.removeTableModelListener(mStructureListener);
            }
            mListenedModel = model;
            model.addTableModelListener(mStructureListener);
        }
        // With auto-create on, setModel makes the columns; the same model needs them made
        // explicitly.
        if (mFixedTable.getModel() != model) {
            mFixedTable.setModel(model);
        } else {
            mFixedTable.createDefaultColumnsFromModel();
        }
        // A shared selection model keeps the selected rows of both tables the same.
        mFixedTable.setSelectionModel(mMainTable.getSelectionModel());
        // Equal row heights keep the rows of the two tables in line.
        mFixedTable.setRowHeight(mMainTable.getRowHeight());

        // the main table keeps all but model column 0, the fixed table only that one
        removeColumns(mMainTable.getColumnModel(), true);
        removeColumns(mFixedTable.getColumnModel(), false);
        // The row header's viewport is made exactly as wide as column 0.
        mFixedTable.setPreferredScrollableViewportSize(mFixedTable.getPreferredSize());
    }

    private static void removeColumns(TableColumnModel columns, boolean removeFirst) {
        // Going backwards, a removal never shifts a column not yet visited.
        for (int i = columns.getColumnCount() - 1; i >= 0; i--) {
            TableColumn column = columns.getColumn(i);
            // removeFirst true drops model column 0; false drops every other column.
            if ((column.getModelIndex() == 0) == removeFirst) {
                columns.removeColumn(column);
            }
        }
    }
}
