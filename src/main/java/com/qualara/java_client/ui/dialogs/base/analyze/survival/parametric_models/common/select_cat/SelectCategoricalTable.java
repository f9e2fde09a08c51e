/*
 * Shows a single-selection table backed by a SelectCategoricalTableModel; edits, resets and new
 * rows all go through that model. The constructor sets up, in order, focus and Tab handling, a
 * listener that selects rows the model reports as inserted, the cell renderers, and a bold header
 * whose columns cannot be reordered. The first column is drawn by a renderer that shows (Default)
 * for blank text. selectRow waits to set the anchor and lead until Swing has finished handling the
 * insert. FloatValueCellEditor wraps a FloatTextField whose lower and upper bounds can each be
 * made inclusive.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.select_cat;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class SelectCategoricalTable extends JTable {

    /**
     * Kept apart from getModel(): setModel does not update it, so editability, reset, adding and
     * row lookup keep using the model passed to the constructor.
     */
    private SelectCategoricalTableModel mSelectCategoricalTableModel;

    /**
     * setupColumns needs column 0 to exist, so the model must report at least one column when the
     * table is built.
     */
    public SelectCategoricalTable(SelectCategoricalTableModel model) {
        super(model);

        mSelectCategoricalTableModel = model;

        initTable();
        updateListeners();
        setupColumns();
        setupHeader();
    }

    void initTable() {

        // Makes an edit in progress stop when focus leaves the table, so a value typed into a cell
        // is not left pending.
        putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // Only allow single selections
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // enable row selection always
        this.setRowSelectionAllowed(true);

        // Tab and Shift+Tab move the focus out of the table
        AbstractAction outAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };
        AbstractAction inAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }            
        };
        // These entries in the WHEN_FOCUSED map take the place of the table's usual Tab move
        // between cells; the action names must match the keys put into the action map below.
        this.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");    
        this.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK), "tabIn");    
        this.getActionMap().put("tabIn", inAction);
        this.getActionMap().put("tabOut", outAction);
        setShowGrid(true);
    }

    void setupHeader() {

        JTableHeader header = this.getTableHeader();
        // Columns keep their model order, so the first-column renderer always stays on the first
        // column.
        header.setReorderingAllowed(false);
        header.setResizingAllowed(true);
        header.setDefaultRenderer(new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                // With no table there is nothing to copy header colors from, so the renderer is
                // returned as it is.
                if (null == table) return this;
                JLabel lbl = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                lbl.setHorizontalAlignment(JLabel.CENTER);
                lbl.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                lbl.setBackground(table.getTableHeader().getBackground());
                lbl.setForeground(table.getTableHeader().getForeground());
                lbl.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
                lbl.setEnabled(true);
                return lbl;
            }
        });
    }

    /**
     * Also called from setModel, so each model given to the table gets its own insert listener.
     */
    private void updateListeners() {
        // Select a newly inserted row
        TableModel model = getModel();
        model.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                if (e.getType() == TableModelEvent.INSERT) {
                    int r = e.getFirstRow();                                
                    // Only the first inserted row is selected, and only if its index is a valid
                    // row; for example, a negative first row is ignored.
                    if (r >= 0 && r < getModel().getRowCount()) {
                        selectRow(r);
                    }
                }
            }
        });    
    }

    private void setupColumns() {
        SpssFocusCellRenderer focusCellRenderer = new SpssFocusCellRenderer();
        focusCellRenderer.setOpaque(true);
        // Every column uses this renderer unless a column sets its own, as the first column does
        // next.
        setDefaultRenderer(Object.class, focusCellRenderer);
        TableColumnModel cm = getColumnModel();
        cm.getColumn(0).setCellRenderer(new MyTableCellRenderer());
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // Editability is decided by the model field, not by getModel().
        return mSelectCategoricalTableModel.isCellEditable(row, column);
    }

    public void resetToDefault() {
        mSelectCategoricalTableModel.setDefaultRowDatas();
    }

    /**
     * Clears the selection before the model adds a row; if the model then reports an insert, the
     * listener selects the new row.
     */
    protected void addNewEntry() {
        getSelectionModel().clearSelection();
        mSelectCategoricalTableModel.addNewEntry();
    }

    @Override
    public void setModel (TableModel model) {
        super.setModel(model);
        updateListeners();
    }

    /**
     * JTable is itself a ListSelectionListener, so this adds the table's own valueChanged handler
     * to its selection model.
     */
    protected void initSelectionListener() {
        if (this.getSelectionModel() != null) {
            this.getSelectionModel().addListSelectionListener(this);
        }
    }

    /**
     * Selects every column of the given row. Example: after an insert at row 3, row 3 is selected
     * across all columns, and once the deferred task runs the anchor and lead sit at row 3, column
     * 0.
     */
    private void selectRow(final int row) {

        // The anchor and lead indexes are set "later",
        // after the table update has already completed

        // select the whole row
        this.setColumnSelectionInterval(0, this.getColumnCount()-1);
        this.setRowSelectionInterval(row, row);
        // Reset the anchor and lead selection indexes
        this.getColumnModel().getSelectionModel().setAnchorSelectionIndex(-1);
        // The indexes are cleared first so nothing points at a stale cell while the update is
        // still running.
        this.getColumnModel().getSelectionModel().setLeadSelectionIndex(-1);
        this.getSelectionModel().setAnchorSelectionIndex(-1);
        this.getSelectionModel().setLeadSelectionIndex(-1);

        // The deferred task puts the anchor and lead on column 0 of the selected row after events
        // already queued have been handled.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                SelectCategoricalTable.this.getColumnModel().getSelectionModel().setAnchorSelectionIndex(0);
                SelectCategoricalTable.this.getSelectionModel().setAnchorSelectionIndex(row);
                SelectCategoricalTable.this.getColumnModel().getSelectionModel().setLeadSelectionIndex(0);
                SelectCategoricalTable.this.getSelectionModel().setLeadSelectionIndex(row);
            }
        });
    }

    public SelectCategoricalTableModel.RowData getRowDataAt(int row) {
        return mSelectCategoricalTableModel.getRowDataAt(row);
    }

    class MyTableCellRenderer2 extends JLabel implements TableCellRenderer  {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            String text = value != null ? (String) value : "";
            this.setText(text);
            this.setToolTipText(text);
            this.setEnabled(isCellEditable(row, column ));
            Color foreground = getForegroundColor(isSelected);
            Color background = Color.RED;
            this.setForeground(foreground);
            this.setBackground(background);
            return this;
        }

        public Color getForegroundColor(boolean isSelected) {
            Color c = this.getForeground();
            if (isSelected) {
                c = SelectCategoricalTable.this.getSelectionForeground();
            }
            return c;
        }


        public Color getBackgroundColor(int row, boolean isSelected) {
            Color c = this.getBackground();
            if (isSelected) {
                c = SelectCategoricalTable.this.getSelectionBackground();
            }
            else if (SelectCategoricalTable.this.getSelectionModel().getAnchorSelectionIndex() == row) {
                // TODO this logic could be added to the isSelected
                c = SelectCategoricalTable.this.getSelectionBackground();
            }
            return c;
        }
    }

    /**
     * Renderer for the first column: the superclass supplies the colors, font and border, and the
     * text is then replaced.
     */
    private class MyTableCellRenderer extends DefaultTableCellRenderer {

        @Override 
        public Component getTableCellRendererComponent(JTable aTable, Object value, boolean isHighlighted, boolean hasFocus, 
                int row, int col) 
        { 
            if (null == aTable) return this;
            JLabel c;
            // In bidirectional mode non-empty strings are prepared for bidi rendering before being
            // passed to the superclass.
            if (ComponentState.isBtdRtlOrLtr() &&
                    (value != null) && 
                    (value instanceof String) &&
                    (((String)value).length() > 0)) {
                c = (JLabel) super.getTableCellRendererComponent(aTable, ComponentState.prepareStringForBidiRendering((String)value), isHighlighted, hasFocus, row, col);
            }
            else {
                c = (JLabel) super.getTableCellRendererComponent(aTable, value, isHighlighted, hasFocus, row, col);
            }
            // c is this same label, so the text set below replaces the text given to the
            // superclass; any non-null value in this column must be a String.
            String str = (value != null) ? (String) value : "";
            // Blank or whitespace-only text, such as "  ", is shown as (Default), and the tooltip
            // shows the same.
            if (str.trim().length() == 0) {
                str = "(Default)";
            }
            this.setText(str);
            this.setToolTipText(str);
            return c;
        }
    } 



    // Floating point value editor with configurable inclusion of the range bounds
    public static class FloatValueCellEditor extends UIToolDialogUtil.TableValueCellEditor
    {
        /**
         * With this constructor the upper bound is never included.
         */
        public FloatValueCellEditor(double dMin, double dMax, boolean includeMin)
        {
            this(dMin, dMax, includeMin, false);
        }

        public FloatValueCellEditor(double dMin, double dMax, boolean includeMin, boolean includeMax)
        {
            // The last argument is true only when dMin is zero or more.
            super(new FloatTextField(dMin, dMax, 5, dMin >= 0));
            // getComponent returns the FloatTextField passed to super, so this cast holds.
            FloatTextField ftf = (FloatTextField) getComponent();
            ftf.setIncludeMinRange(includeMin);
            ftf.setIncludeMaxRange(includeMax);
        }
    }
}
