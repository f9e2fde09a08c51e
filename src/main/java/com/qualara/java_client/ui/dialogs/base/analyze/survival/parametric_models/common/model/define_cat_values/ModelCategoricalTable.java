package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.model.define_cat_values;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.TableCallback;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * JTable over ModelCategoricalTableModel. A newly inserted row gets selected, the second column
 * uses a float editor and a "(Default)" display, and Tab moves focus out of the table instead of
 * between cells.
 */
public class ModelCategoricalTable extends JTable {
    
    //--- MEMBER VARIABLES
    private ModelCategoricalTableModel mModelCategoricalTableModel;
    private TableCallback mTableCallback;
    
    Border mEmptyBorder = BorderFactory.createEmptyBorder();
    Border mHighLightBorder = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
    
    public ModelCategoricalTable(
            ModelCategoricalTableModel model, TableCallback tableCallback) {
        
        // super(model) calls setModel, so updateListeners runs once in there and once again below,
        // and each model listener is registered twice.
        super(model);
        
        mModelCategoricalTableModel = model;
        mTableCallback = tableCallback;
        
        initTable();
        
        updateListeners();
        
        setupColumns();
        
        setupHeader();
    }
    
    /**
     * Initializes table
     */
    void initTable() {
        
        // This makes changing the current focused cell simulate a focus lost event. This is
        // necessary in order to make changes to tables cell data when user has cell selected and is
        // a few moves away from actually commiting changes to the underlying table model (i.e. committing 
        // changes via Enter or Tab key).
        putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        
        // Single selection with cell selection enabled; selectRow widens the column selection over
        // the whole row.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setRowSelectionAllowed(true);
        setCellSelectionEnabled(true);
        
        // Bind tab and shift-tab to move focus to the next and previous component.
        AbstractAction nextFocusAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };
        AbstractAction previousFocusAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };
        // Plain Tab and Shift-Tab are remapped to leave the table, so keyboard users can move past
        // a grid that would otherwise trap Tab.
        getInputMap(JComponent.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        getInputMap(JComponent.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK), "tabIn");
        getActionMap().put("tabIn", previousFocusAction);
        getActionMap().put("tabOut", nextFocusAction);
        
        setShowGrid(true);
        
        // Column 1's model index must exist when the table is built; a model with fewer columns
        // throws here.
        getColumnModel().getColumn(1).setCellRenderer(new MyTableCellRenderer());
    }
    
    /**
     * Sets up table's header
     */
    void setupHeader() {
        
        JTableHeader tableHeader = getTableHeader();
        tableHeader.setReorderingAllowed(false);
        tableHeader.setResizingAllowed(true);
        tableHeader.setDefaultRenderer(
                new DefaultTableCellRenderer() {
                    public Component getTableCellRendererComponent(
                            JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                        
                        if (null == table) {
                            return this;
                        }
                        
                        // Always true, so header labels never appear disabled.
                        boolean enabled = true;
                        
                        JLabel label = (JLabel)
                                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                        
                        label.setHorizontalAlignment(CENTER);
                        label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        label.setBackground(table.getTableHeader().getBackground());
                        label.setForeground(table.getTableHeader().getForeground());
                        // Header text is drawn in a bold version of the header's own font.
                        label.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
                        label.setEnabled(enabled);
                        
                        return label;
                    }
                } );
    }
    
    /**
     * Setsup lisenters for table changes.
     */
    private void updateListeners() {
        
        // Add listener to ensure we keep focus line at last added row.
        getModel().addTableModelListener(new TableModelListener() {
            @Override
            public void tableChanged(TableModelEvent tme) {
                
                // Only insert events move the selection; updates and deletes leave it alone. The
                // bounds check covers events whose rows are already gone.
                if (tme.getType() == TableModelEvent.INSERT) {
                    
                    int row = tme.getFirstRow();
                    
                    if (row >= 0 && row < getModel().getRowCount()) {
                        selectRow(row);
                    }
                }
            }
        });
    }
    
    /**
     * Sets up columns.
     */
    private void setupColumns() {
        
        SpssFocusCellRenderer cellRenderer = new SpssFocusCellRenderer();
        cellRenderer.setOpaque(true);
        setDefaultRenderer(Object.class, cellRenderer);
        
        TableColumn valueColumn = columnModel.getColumn(1);
        valueColumn = columnModel.getColumn(1);
        // NaN bounds give an editor with no usable range limit; since NaN >= 0 is false, negative
        // values are not rejected.
        valueColumn.setCellEditor(new FloatValueCellEditor(Double.NaN, Double.NaN, false));
    }
    
    /* (non-Javadoc)
     * @see javax.swing.JTable#isCellEditable(int, int)
     */
    @Override public boolean isCellEditable(int row, int column) {
        return mModelCategoricalTableModel.isCellEditable(row, column);
    }
    
    /**
     * Resets to defaults.
     */
    public void resetToDefault() {
        mModelCategoricalTableModel.setDefaultRowDatas();
    }
    
    /**
     * Programatically adds a new entry to table.
     */
    protected void addNewEntry() {
        // Selection is cleared first so the insert listener's selectRow becomes the only
        // selection.
        getSelectionModel().clearSelection();
        mModelCategoricalTableModel.addNewEntry();
    }
    
    
    /**
     * Inserts new rows into table at specified position.
     */
    protected void doInsert(int startingAtIndex, int numRowsToInsert) {
        
        ListSelectionModel selectionModel = getSelectionModel();
        // A negative start index does nothing.
        if (startingAtIndex >=0 ) {
            selectionModel.clearSelection();
            mModelCategoricalTableModel.insertNewEntriesAt(startingAtIndex, numRowsToInsert);
        }
    }
    
    /**
     * Removes specified row from model
     * @param row Row to remove.
     */
    public void removeRow(int row) {
        mModelCategoricalTableModel.removeGroupRow(row);
    }
    
    /**
     * Removes specified rows from model.
     * @param rows Rows that are to be removed.
     */
    public void removeRows(Integer[] rows) {
        mModelCategoricalTableModel.removeGroupRows(rows);
    }
    
    /* (non-Javadoc)
     * @see javax.swing.JTable#editCellAt(int, int, java.util.EventObject)
     */
    @Override
    public boolean editCellAt(int row, int column, EventObject e) {
        
        boolean result = super.editCellAt(row, column, e);
        
        Component editor = getEditorComponent();
        if (editor != null && editor instanceof JTextComponent) {
            JTextComponent textCmnpt = (JTextComponent)editor;
            // Selecting all the editor's text when editing starts means typing replaces the old
            // value.
            textCmnpt.selectAll();
        }
        
        return result;
    }
    
    /* (non-Javadoc)
     * @see javax.swing.JTable#setModel(javax.swing.table.TableModel)
     */
    @Override
    public void setModel(TableModel model) {
        super.setModel(model);
        
        // Every setModel adds another listener, and the old model's listener is not removed.
        updateListeners();
    }
    
    /**
     * Registers selection listener.
     */
    protected void initSelectionListener() {
        if (getSelectionModel() != null) {
            // The ListSelectionListener signature is inherited from JTable, so this adds the table
            // as a second listener to its own selection model.
            getSelectionModel().addListSelectionListener(this);
        }
    }
    
    /* (non-Javadoc)
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent e) {
        mTableCallback.processSelectionChange();
        repaint();
    }
    
    /**
     * Selects row at specified row.
     * @param rowToSelect Row to select.
     */
    private void selectRow(final int rowToSelect) {
        
        setColumnSelectionInterval(0, getColumnCount() - 1);
        setRowSelectionInterval(rowToSelect, rowToSelect);
        
        // Anchor and lead are cleared now and set back to column 0 of the row later on the event
        // queue, so Swing's own selection handling does not override them while the insert is
        // still being processed.
        getColumnModel().getSelectionModel().setAnchorSelectionIndex(-1);
        getColumnModel().getSelectionModel().setLeadSelectionIndex(-1);
        getSelectionModel().setAnchorSelectionIndex(-1);
        getSelectionModel().setLeadSelectionIndex(-1);
        
        SwingUtilities.invokeLater(new Runnable() {
            
            public void run() {
                
                getColumnModel().getSelectionModel().setAnchorSelectionIndex(0);
                getSelectionModel().setAnchorSelectionIndex(rowToSelect);
                getColumnModel().getSelectionModel().setLeadSelectionIndex(0);
                getSelectionModel().setLeadSelectionIndex(rowToSelect);
            }
        });
    }
    
    /**
     * Returns specified RowData
     * @return  specified RowData.
     */
    public ModelCategoricalTableModel.RowData getRowDataAt(int rowIndex) {
        return mModelCategoricalTableModel.getRowDataAt(rowIndex);
    }
    
    
    /**
     * Renderer to custom render table cells
     * Currently not used.
     */
    class MyTableCellRenderer2 extends JLabel implements TableCellRenderer {
        
        // Implements javax.swing.table.TableCellRenderer.
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            
            // Casts to String, so a non-String value throws ClassCastException.
            String valueStr = value != null ? (String)value : "";
            
            setText(valueStr);
            setToolTipText(valueStr);
            
            setEnabled(isCellEditable(row, column));
            
            Color foreColor = getForegroundColor(isSelected);
            Color backColor = Color.RED;
            setForeground(foreColor);
            setBackground(backColor);
            return this;
        }
        
        /**
         * gets the initial foreground color.
         * @param isSelected whether the cell in question is selected.
         * @return foreground color.
         */
        public Color getForegroundColor(boolean isSelected) {
            
            Color foreColor = getForeground();
            if (isSelected) {
                foreColor = getSelectionForeground();
            }
            
            return foreColor;
        }
        
        /**
         * gets the initial background color.
         * @param isSelected whether the cell in question is selected.
         * @return background color.
         */
        public Color getBackgroundColor(int row, boolean isSelected) {
            
            Color backColor = getBackground();
            if (isSelected) {
                backColor = getSelectionBackground();
            }
            else if (getSelectionModel().getAnchorSelectionIndex() == row) {
                backColor = getSelectionBackground();
            }
            
            return backColor;
        }
        
    } // MyTableCellRenderer2
    
    // Renderer to customize table cell renderering.
    private class MyTableCellRenderer extends DefaultTableCellRenderer {
        
        public Component getTableCellRendererComponent(
                JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            
            if (null == table) {
                return this;
            }

            JLabel renderedLabel;
            String tmpStr;
            // When bidi rendering is active, non-empty strings are prepared first, but the text
            // set below replaces what the superclass rendered.
            if (ComponentState.isBtdRtlOrLtr() &&
                    value != null && value instanceof String && ((String)value).length() > 0) {
                
                tmpStr = ComponentState.prepareStringForBidiRendering( (String)value );
                renderedLabel = (JLabel)super.getTableCellRendererComponent(
                    table, tmpStr, isSelected, hasFocus, row, column);
            }
            else {
                renderedLabel = (JLabel)super.getTableCellRendererComponent(
                    table, value, isSelected, hasFocus, row, column);
            }

            tmpStr = value != null ? (String)value : "";
            // Blank or whitespace-only values are shown as "(Default)" both in the cell and in its
            // tooltip.
            if (tmpStr.trim().length() == 0) {
                tmpStr = "(Default)";
            }
            setText(tmpStr);
            setToolTipText(tmpStr);
            
            return renderedLabel;
        }
    }
    
    
    /**
     * Cell editor that edits values with a FloatTextField limited to a
     * minimum and maximum value.
     */
    public static class FloatValueCellEditor extends UIToolDialogUtil.TableValueCellEditor {
        
        /**
         * CTOR - creates editor whose text field accepts only a numeric value. Only values of 0
         * and above are accepted if rangeMin is 0 or greater. The maximum range value is excluded.
         * @param rangeMin The minimum value of a valid field entry.
         * @param rangeMax The maximum value of a valid field entry.
         * @param bIncludeMinRange Whether the minimum value itself is valid.
         */
        public FloatValueCellEditor(double rangeMin, double rangeMax, boolean bIncludeMinRange) {
            
            this(rangeMin, rangeMax, bIncludeMinRange, false);
        }
        
        /**
         * CTOR - creates editor whose text field accepts only a numeric value. Only values of 0
         * and above are accepted if rangeMin is 0 or greater.
         * @param rangeMin The minimum value of a valid field entry.
         * @param rangeMax The maximum value of a valid field entry.
         * @param bIncludeMinRange Whether the minimum value itself is valid.
         * @param bIncludeMaxRange Whether the maximum value itself is valid.
         */
        public FloatValueCellEditor(
                double rangeMin, double rangeMax, boolean bIncludeMinRange, boolean bIncludeMaxRange) {
            
            // Field width is 5. Non-negative-only input is enabled exactly when rangeMin >= 0,
            // which is false for NaN.
            super(new FloatTextField(
                    rangeMin, rangeMax, 5, rangeMin >= 0));
            
            FloatTextField ftf = (FloatTextField)getComponent();
            // Range inclusion is set after construction because the FloatTextField constructor
            // takes no such flags; the two-argument form always excludes the maximum.
            ftf.setIncludeMinRange(bIncludeMinRange);
            ftf.setIncludeMaxRange(bIncludeMaxRange);
        }
        
    } //FloatValueCellEditor
    
}
