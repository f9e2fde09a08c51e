/*
 * Shows a group table for a power-analysis dialog: a fixed-width checkbox column, an integer size
 * column, a float weight column bounded to 1.0 through 100.0, and a float mean column, with only
 * one of size and weight editable at a time. setEnableSizeColumn flips that choice, and the cell
 * renderers, the header renderer and the editors all read it through isCellEditable. Row changes
 * are passed to GroupTableModel, and a model listener selects the first row of each insert. The
 * summary methods read each row's stored strings to build space-joined text, the size total, the
 * smallest and largest size proportions and a means-equality flag, and getGroupTableInfo bundles
 * these into a GroupTableInfo.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.GroupTableInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.GroupTableModel.GroupType;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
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
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

@SuppressWarnings("serial")
public class GroupTable extends JTable {

    /**
     * Border the checkbox renderer draws on cells without focus, swapped with mHighLightBorder
     * when a cell gains focus.
     */
    Border mEmptyBorder = javax.swing.BorderFactory.createEmptyBorder();
    // mHighLightBorder uses the same highlighter border as the focused table cell
    Border mHighLightBorder = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");

    /**
     * Typed reference to the model given to super, so the group-specific row methods can be called
     * without a cast.
     */
    private GroupTableModel mGroupTableModel;

    /**
     * True makes the size column (1) editable and the weights column (2) read-only; false does the
     * reverse, and renderers show the read-only one disabled.
     */
    private boolean mEnableSizeColumn = true;
    /**
     * Receives processSelectionChange from valueChanged, so it must be non-null before any
     * selection event arrives.
     */
    private TableCallback mTableCallback;

    /**
     * super creates the columns from the model, and initTable and setupColumns then fetch columns
     * 0 to 3 by index, so the model must supply at least four columns.
     */
    public GroupTable(GroupTableModel tableModel, TableCallback tableCallback) {
        super(tableModel);
        this.mGroupTableModel = tableModel;
        this.mTableCallback = tableCallback;
        initTable();
        updateListeners();
        setupColumns();
        setupHeader();
    }

    void initTable() {

        // This JTable client property stops the active edit when focus moves to another component,
        // so a typed value is not left pending in the editor.
        putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Cell selection enables both row and column selection, so one cell can be selected;
        // selectRow widens the column interval to cover the whole row.
        setRowSelectionAllowed(true);
        setCellSelectionEnabled(true);

        // Tab and Shift+Tab would normally move between cells; these actions move keyboard focus
        // out of the table to the next or previous component instead.
        AbstractAction actionTabFoward = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }

        };
        AbstractAction actionTabBackward = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };

        // The keystroke names bound here must match the action map keys put below, or the keys
        // fall back to nothing.
        getInputMap(WHEN_FOCUSED)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        getInputMap(WHEN_FOCUSED)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK),
                        "tabIn");
        getActionMap().put("tabIn", actionTabBackward);
        getActionMap().put("tabOut", actionTabFoward);

        this.setShowGrid(true);

        TableColumnModel tableModel = getColumnModel();
        // Columns 1 and 2 get the renderer that greys out whichever one isCellEditable reports as
        // read-only.
        tableModel.getColumn(1).setCellRenderer(new MyTableCellRenderer());
        tableModel.getColumn(2).setCellRenderer(new MyTableCellRenderer());

    }

    /**
     * Called again by setEnableSizeColumn, so the new renderer draws the header of the now
     * read-only column disabled.
     */
    void setupHeader() {
        JTableHeader header = this.getTableHeader();
        // Reordering is off because every column is addressed by a fixed index from 0 to 3.
        header.setReorderingAllowed(false);
        header.setResizingAllowed(true);

        header.setDefaultRenderer(new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column) {

                if (null == table) {
                    return this;
                }

                // For header cells JTable passes row -1; isCellEditable ignores the row, so the
                // header follows the same column rule, e.g. with mEnableSizeColumn false the
                // header of column 1 is disabled.
                boolean cellEditable = isCellEditable(row, column);
                Component component = super.getTableCellRendererComponent(table, value, isSelected,
                        hasFocus, row, column);
                ((JLabel) component).setHorizontalAlignment(JLabel.CENTER);
                ((JLabel) component).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                // DefaultTableCellRenderer returns itself, a JLabel, which is why the casts above
                // hold.
                component.setBackground(table.getTableHeader().getBackground());
                component.setForeground(table.getTableHeader().getForeground());
                ((JLabel) component).setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
                component.setEnabled(cellEditable);
                return component;
            }
        });
    }

    /**
     * Type 1 is TableModelEvent.INSERT; when rows are inserted at index 2, e.getFirstRow() is 2
     * and that row becomes selected.
     */
    private void updateListeners() {
        getModel().addTableModelListener(new TableModelListener() {

            public void tableChanged(TableModelEvent e) {
                if (e.getType() == 1) {
                    int row = e.getFirstRow();
                    // Skips indexes outside the current rows, such as negative ones.
                    if (row >= 0 && row < getModel().getRowCount())
                        selectRow(row);
                }
            }
        });

    }

    /**
     * The Object renderer covers the mean column and any column without its own renderer; columns
     * 1 and 2 keep the renderers set in initTable.
     */
    private void setupColumns() {
        SpssFocusCellRenderer tableCellRenderer = new SpssFocusCellRenderer();
        tableCellRenderer.setOpaque(true);
        setDefaultRenderer(Object.class, tableCellRenderer);

        TableColumnModel columnModel = getColumnModel();
        TableColumn checkboxColumn = columnModel.getColumn(0);
        checkboxColumn.setCellRenderer(new CheckBoxRenderer());
        checkboxColumn.setWidth(40);
        checkboxColumn.setPreferredWidth(40);
        // The maximum width keeps the checkbox column at 40 pixels when the table is resized,
        // leaving the extra width to the value columns.
        checkboxColumn.setMaxWidth(40);

        TableColumn groupSizeColumn = columnModel.getColumn(1);
        // Integer sizes starting at 1.
        groupSizeColumn.setCellEditor(new SizeValueCellEditor());

        TableColumn weightsColumn = columnModel.getColumn(2);
        // Weights from 1.0 to 100.0 with both ends included.
        weightsColumn.setCellEditor(new WeightValueCellEditor());

        TableColumn meansColumn = columnModel.getColumn(3);
        // Mean editor sets no explicit bounds.
        meansColumn.setCellEditor(new MeanValueCellEditor());
    }

    /**
     * Columns 0 and 3 are always editable and exactly one of columns 1 and 2 is; the row is never
     * consulted.
     */
    @Override
    public boolean isCellEditable(int row, int column) {
        boolean editable = true;
        if (column == 1) {
            editable = mEnableSizeColumn;
        } else if (column == 2) {
            editable = !mEnableSizeColumn;
        }
        return editable;
    }

    public void resetToDefault() {
        mGroupTableModel.setDefaultRowDatas();
    }

    /**
     * The selection is cleared before the model changes its rows.
     */
    protected void addNewEntry() {
        getSelectionModel().clearSelection();
        mGroupTableModel.addNewEntry();
    }

    public void setEnableSizeColumn(boolean enable) {
        mEnableSizeColumn = enable;
        // A fresh header renderer is installed so the header reflects the new editable column.
        setupHeader();
    }

    protected void doInsert(int insertIndex, int count) {
        ListSelectionModel selectionModel = this.getSelectionModel();

        // A negative index leaves both the selection and the model unchanged.
        if (insertIndex >= 0) {
            selectionModel.clearSelection();
            mGroupTableModel.insertNewEntriesAt(insertIndex, count);
        }
    }

    public void removeRow(int index) {
        mGroupTableModel.removeGroupRow(index);
    }

    public Integer[] getCheckedRows() {
        return mGroupTableModel.getCheckedRows();
    }

    public void removeRows(Integer[] checkRows) {
        mGroupTableModel.removeGroupRows(checkRows);
    }

    /**
     * After the editor starts, all of its text is selected so typing replaces the old value; the
     * editors' focus listener selects all as well.
     */
    public boolean editCellAt(int row, int column, EventObject e) {
        boolean editCellAt = super.editCellAt(row, column, e);

        Component editorComponent = getEditorComponent();
        if (editorComponent != null && editorComponent instanceof JTextComponent) {
            ((JTextComponent) editorComponent).selectAll();
        }

        return editCellAt;
    }

    @Override
    public void setModel(TableModel model) {
        // The model listener belongs to the previous model, so it is attached again to the new
        // one.
        super.setModel(model);
        updateListeners();
    }

    protected void initSelectionListener() {
        if (this.getSelectionModel() != null) {
            this.getSelectionModel().addListSelectionListener(this);
        }
    }

    /**
     * Overrides JTable's own selection handler, which the table registers with its selection
     * model, without calling super: the callback is told first and then the whole table is
     * repainted.
     */
    public void valueChanged(ListSelectionEvent e) {
        mTableCallback.processSelectionChange();
        repaint();
    }

    private void selectRow(final int row) {
        // Selecting every column, 0 to 3 with four columns, makes the whole row appear selected.
        setColumnSelectionInterval(0, getColumnCount() - 1);
        setRowSelectionInterval(row, row);

        // clear anchor and lead index on the column and row selection models
        this.getColumnModel().getSelectionModel().setAnchorSelectionIndex(-1);
        this.getColumnModel().getSelectionModel().setLeadSelectionIndex(-1);
        // Anchor and lead are set to -1 now and restored only after the current event finishes,
        // once the insert's other processing is done.
        this.getSelectionModel().setAnchorSelectionIndex(-1);
        this.getSelectionModel().setLeadSelectionIndex(-1);

        // restore anchor and lead later on the event dispatch thread
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // set anchor on first column and row selected
                GroupTable.this.getColumnModel().getSelectionModel().setAnchorSelectionIndex(0);
                // Anchor and lead end at column 0 of the selected row, so keyboard navigation
                // resumes from the row's first cell.
                GroupTable.this.getSelectionModel().setAnchorSelectionIndex(row);
                // set lead on first column and row selected
                GroupTable.this.getColumnModel().getSelectionModel()
                        .setLeadSelectionIndex(0);
                GroupTable.this.getSelectionModel().setLeadSelectionIndex(row);
            }
        });
    }

    public GroupTableModel.RowData getRowDataAt(int rowIndex) {
        return mGroupTableModel.getRowDataAt(rowIndex);
    }

    /**
     * Joins the chosen column's non-blank values with single spaces; a separator follows every row
     * but the last, so sizes "10", "", "20" give "10 20" while "10", "20", "" give "10 20 " with a
     * trailing space.
     */
    public String getGroupText(GroupType type) {
        StringBuffer returnValue = new StringBuffer("");

        for (int row = 0; row < getRowCount(); row++) {
            GroupTableModel.RowData rowDatas = getRowDataAt(row);
            String value = "";
            if (type == GroupType.SIZE) {
                value = rowDatas.getGroupSizeValue();
            } else if (type == GroupType.WEIGHTS) {
                value = rowDatas.getGroupWeightsValue();
            } else if (type == GroupType.MEANS) {
                value = rowDatas.getGroupMeansValue();
            }

            // A type other than the three listed leaves value empty, so nothing is appended for
            // it.
            if (value != null && value.trim().length() > 0) {
                returnValue.append(value);
                if (row + 1 < getRowCount()) {
                    returnValue.append(" ");
                }
            }
        }
        return returnValue.toString();
    }

    /**
     * Sums the sizes of all rows with non-blank text, e.g. "10", "", "30" give 40; text that is
     * not an integer makes parseInt throw NumberFormatException, and a sum past Integer.MAX_VALUE
     * wraps.
     */
    public int calculateGroupSizeTotal() {
        int total = 0;
        for (int row = 0; row < getRowCount(); row++) {
            GroupTableModel.RowData rowDatas = getRowDataAt(row);
            String value = rowDatas.getGroupSizeValue();
            if (value != null && value.trim().length() > 0) {
                total = total + Integer.valueOf(Integer.parseInt(value));
            }
        }
        return total;
    }

    /**
     * Returns the least size divided by the total, e.g. sizes 10 and 30 give 10 / 40.0 = 0.25;
     * -1.0 means no size has been read yet and is returned when no row has one.
     */
    public double calculateSmallestProportion() {
        int groupSizeTotal = calculateGroupSizeTotal();
        double smallest = -1.0;
        for (int row = 0; row < getRowCount(); row++) {
            GroupTableModel.RowData rowDatas = getRowDataAt(row);
            String value = rowDatas.getGroupSizeValue();
            if (value != null && value.length() > 0) {
                if (smallest == -1.0) {
                    // first
                    smallest = Integer.parseInt(value) / ((double) groupSizeTotal);
                } else {
                    smallest = Math.min(smallest, Integer.parseInt(value)
                            / ((double) groupSizeTotal));
                }
            }
        }
        return smallest;
    }

    /**
     * Mirrors calculateSmallestProportion with Math.max, e.g. sizes 10 and 30 give 30 / 40.0 =
     * 0.75; -1.0 again means no row had a size.
     */
    public double calculateLargestProportion() {
        int groupSizeTotal = calculateGroupSizeTotal();
        double largest = -1.0;
        for (int row = 0; row < getRowCount(); row++) {
            GroupTableModel.RowData rowDatas = getRowDataAt(row);
            String value = rowDatas.getGroupSizeValue();
            if (value != null && value.length() > 0) {
                if (largest == -1.0) {
                    // first
                    largest = Integer.parseInt(value) / ((double) groupSizeTotal);
                } else {
                    largest = Math.max(largest,
                            Integer.parseInt(value) / ((double) groupSizeTotal));
                }
            }
        }
        return largest;
    }

    /**
     * Compares each mean's text with the first non-null mean, ignoring case but not numeric form,
     * so "1.0" and "1" differ; an empty or one-row table gives true, and a null after the baseline
     * gives false.
     */
    public boolean areAllGroupMeansTheSame() {
        String previousValue = null;
        for (int row = 0; row < getRowCount(); row++) {
            GroupTableModel.RowData rowDatas = getRowDataAt(row);
            String value = rowDatas.getGroupMeansValue();
            if (previousValue == null) {
                previousValue = value;
            } else {
                if (!previousValue.equalsIgnoreCase(value)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Each summary method scans all rows on its own, and the size total is worked out three times.
     */
    public GroupTableInfo getGroupTableInfo() {
        return new GroupTableInfo(getRowCount(), calculateGroupSizeTotal(),
                calculateSmallestProportion(), calculateLargestProportion(),
                areAllGroupMeansTheSame());
    }

    /**
     * Label renderer that shows the text as its tooltip too, is disabled for read-only columns,
     * uses the selection foreground when selected and always a red background.
     */
    class MyTableCellRenderer2 extends javax.swing.JLabel implements TableCellRenderer {

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {

            // A non-null value must be a String, or the cast throws ClassCastException.
            String str = value != null ? (String) value : "";
            setText(str);

            setToolTipText(str);
            this.setEnabled(isCellEditable(row, column));

            Color foregroundColor = getForegroundColor(isSelected);
            Color bgColor = Color.RED;

            this.setForeground(foregroundColor);
            this.setBackground(bgColor);

            return this;
        }

        /**
         * JLabel has no getSelectionForeground, so the call resolves to the enclosing GroupTable's
         * method.
         */
        public Color getForegroundColor(boolean isSelected) {
            Color c = getForeground();

            if (isSelected) {
                c = getSelectionForeground();
            }
            return c;
        }

        /**
         * Also gives the selection background to the row at the selection anchor, even when that
         * row is not selected.
         */
        public Color getBackgroundColor(int row, boolean isSelected) {
            Color bgColor = getBackground();

            if (isSelected) {
                bgColor = getSelectionBackground();
            } else {
                int anchorIndex = GroupTable.this.getSelectionModel().getAnchorSelectionIndex();
                if (anchorIndex == row) {
                    bgColor = getSelectionBackground();
                }
            }

            return bgColor;
        }
    }

    private class MyTableCellRenderer extends DefaultTableCellRenderer {

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {

            if (null == table) {
                return this;
            }
            Component component;
            // Under bidi rendering, non-empty strings are passed to the superclass in prepared
            // form.
            if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String
                    && ((String) value).length() > 0) {
                component = super.getTableCellRendererComponent(table,
                        ComponentState.prepareStringForBidiRendering((String) value), isSelected,
                        hasFocus, row, column);
            } else {
                component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                        row, column);
            }

            // Text and tooltip come from the value itself, so a non-null value must be a String,
            // or the cast throws ClassCastException.
            String str = value != null ? (String) value : "";
            setText(str);
            setToolTipText(str);
            // Greys out whichever of the size and weights columns is read-only.
            component.setEnabled(isCellEditable(row, column));
            return component;
        }
    }

    // Renders the check column as a centered checkbox.
    class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {

        public CheckBoxRenderer() {
            super();
            setBorder(null);
            setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

            setBorder(mHighLightBorder);
            // JCheckBox does not paint its border by default, so without this the focus border
            // would not show.
            setBorderPainted(true);
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {

            if (null == table) {
                return this;
            }
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            setHorizontalAlignment(JLabel.CENTER);

            setBorder(hasFocus ? mHighLightBorder : mEmptyBorder);
            // A null value shows unchecked; a non-null value that is not a Boolean throws
            // ClassCastException.
            setSelected((value != null && ((Boolean) value).booleanValue()));
            return this;
        }
    }

    /**
     * Wraps an IntTextField bounded by 1 and Integer.MAX_VALUE and set to skip its focus-lost
     * validation.
     */
    public static class SizeValueCellEditor extends BaseValueCellEditor {
        public SizeValueCellEditor() {
            super(new IntTextField(1, Integer.MAX_VALUE, false));
            IntTextField intField = (IntTextField) getComponent();
            intField.setAllowMinMax(false, true);
            intField.setSkipValidationOnFocusLost(true);
        }
    }

    public static class WeightValueCellEditor extends BaseValueCellEditor {
        public WeightValueCellEditor() {
            // Bounds 1.0 and 100.0, both made inclusive just below.
            super(new FloatTextField(1.0, 100.0, 5, true));
            FloatTextField floatField = (FloatTextField) getComponent();
            floatField.setIncludeMinRange(true);
            floatField.setIncludeMaxRange(true);
            floatField.setThrowErrorDuringCheckRange(false);
        }
    }

    public static class MeanValueCellEditor extends BaseValueCellEditor {
        public MeanValueCellEditor() {
            super(new FloatTextField(false));
            FloatTextField floatField = (FloatTextField) getComponent();
            floatField.setIncludeMinRange(true);
            floatField.setIncludeMaxRange(false);
        }
    }

    /**
     * The three-argument form leaves the maximum exclusive; the field's last flag is true only
     * when minValue is exactly 0.0.
     */
    public static class FloatValueCellEditor extends BaseValueCellEditor {
        public FloatValueCellEditor(double minValue, double maxValue, boolean includeMinRange) {
            this(minValue, maxValue, includeMinRange, false);
        }

        public FloatValueCellEditor(double minValue, double maxValue, boolean includeMinRange,
                boolean includeMaxRange) {
            super(new FloatTextField(minValue, maxValue, 5, minValue == 0.0));
            FloatTextField floatField = (FloatTextField) getComponent();
            floatField.setIncludeMinRange(includeMinRange);
            floatField.setIncludeMaxRange(includeMaxRange);
        }
    }

    /**
     * DefaultCellEditor accepts this field, so ContextEnabledTextField is a JTextField; a click
     * count of 1 replaces the text-field default of 2, and focus selects all text.
     */
    public static class BaseValueCellEditor extends DefaultCellEditor {
        public BaseValueCellEditor(ContextEnabledTextField currentField) {
            super(currentField);

            final ContextEnabledTextField txtField = (ContextEnabledTextField) getComponent();
            setClickCountToStart(1);
            txtField.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    txtField.selectAll();
                }
            });
        }
    }

}
