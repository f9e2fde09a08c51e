/*
 * Builds and checks the ARIMA structure settings: a table of autoregressive, difference and
 * moving-average orders with nonseasonal and seasonal columns, three mutually exclusive
 * dependent-variable transforms and an include-constant check box. initPanel creates the controls,
 * lays them out, applies defaults and sets focus order, in that sequence. The seasonal column is
 * locked and grayed whenever the main dialog's period number is 1 or less, a rule that the table's
 * editCellAt, its model and the renderers each apply. aboutToShowTab loads table data left in the
 * shared dialog data model, validateTab checks the orders, and getModelString formats them as two
 * triples.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * The Model tab in the ARIMA Criteria dialog.
 */
@SuppressWarnings("serial")
public class CriteriaARIMAModelTab extends BaseProcedureTab {
    static final String                                    MIN_WIDTH_KEY = "IDS_MIN_WIDTH";

    /* Components */
    private JLabel                                         mStructureLabel;
    private JTable                                         mStructureTable;
    private JRadioButton                                   mDepVarsNoneRadio;
    private JRadioButton                                   mDepVarsSquareRootRadio;
    private JRadioButton                                   mDepVarsNaturalLogRadio;
    private JCheckBox                                      mIncludeConstantCheck;
    /**
     * Set true at the end of initPanel and cleared by the next validateTab, so that first
     * validation skips the table checks.
     */
    private boolean                                        mDialogIsInitializing;
    private JScrollPane                                    mScrollPane;
    /**
     * Holds the three dependent-variable radios. The group, not the individual radios, is what
     * goes into the focus order.
     */
    private ButtonGroup                                    mButtonGrp;

    /* Data */
    private DialogDataModel                                mDataModel;

    /**
     * Replaced by aboutToShowTab when stored data arrives, so getTableModel returns whichever
     * model the table currently shows.
     */
    private CriteriaARIMAStructureTableModel               mStructureTableModel;


    public CriteriaARIMAModelTab(BaseDialog parent, boolean layoutLeftToRight) {
        super(parent, layoutLeftToRight);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_idd_tab_arima_crit_model";
    }

    /*
     * (non JavaDoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#reset()
     */
    @Override
    public void reset() {
        // The base reset runs first, then setDefaults restores the None transform, zero orders and
        // the checked constant.
        super.reset();
        setDefaults();
    }

    @Override
    protected void saveTabState(DialogDataModel model) {
        super.saveTabState(model);
    }

    @Override
    protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption labelOption) {
        super.loadTabState(model, labelOption);
    }

    @Override
    protected void initPanel() {
        super.initPanel();
        // initVars must run before setupPanel and setDefaults, because both dereference the fields
        // it creates.
        initVars();
        setupPanel();
        setDefaults();
        setFocusTraversalPolicy();
        // Makes the next validateTab skip the table checks; validateTab clears it on that first
        // run.
        mDialogIsInitializing = true;
    }

    /**
     * Leaves None selected, every order cell holding Integer 0 and the constant checked. If no
     * cell was selected, it also selects the first nonseasonal cell.
     */
    private void setDefaults() {
        mDepVarsNoneRadio.setSelected(true);
        mIncludeConstantCheck.setSelected(false);

        // Reset all editable cells to 0.
        for (int row = 0; row < mStructureTable.getRowCount(); row++) {
            for (int col = 1; col < mStructureTable.getColumnCount(); col++) {
                // Passing an Integer rather than a String takes the model's direct-store branch,
                // so no text parsing happens here.
                mStructureTable.getModel().setValueAt(0, row, col);
            }
        }

        // Starting at (0,1) keeps the initial selection off the non-editable label column.
        if (mStructureTable.getSelectedColumn() < 0 || mStructureTable.getSelectedRow() < 0) {
            mStructureTable.changeSelection(0, 1, false, false);
        }

        mIncludeConstantCheck.setSelected(true);
    }

    private void setupPanel() {
        /*
         * SET-UP
         */
        Insets contInsets = (Insets) (DialogUtil.getStandardControlInsets()).clone();
        // The standard insets are cloned, so that building subCompInsets and the later panelInsets
        // changes never alter the objects DialogUtil hands back.
        Insets compInsets = (Insets) (DialogUtil.getStandardDialogInsets()).clone();
        // Components in the inner panels take their horizontal spacing from the dialog insets and
        // their vertical spacing from the control insets.
        Insets subCompInsets = new Insets(0, 0, 0, 0); // use for components in inner panels
        subCompInsets.left = compInsets.left;
        subCompInsets.right = compInsets.right;
        subCompInsets.top = contInsets.top;
        subCompInsets.bottom = contInsets.bottom;
        // One constraints object is reused for every add, so each row below resets weights and
        // fill before its call.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int ctlAnchor = GridBagConstraints.FIRST_LINE_START;

        /*
         * ARIMA sub-panel
         */
        JPanel structurePanel = new JPanel(new GridBagLayout());
        structurePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_ARIMA_GROUP_BOX")));

        // First row: Structure label
        DialogUtil.addUsingGBL(structurePanel, mStructureLabel, gbc, 0, 0, 1, 1, ctlAnchor, subCompInsets);

        // Second row: Structure table
        gbc.weighty = 1.0;
        // Only the table row gets vertical weight and BOTH fill, so extra height goes to the
        // table.
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(structurePanel, mScrollPane, gbc, 0, 1, 1, 1, ctlAnchor, subCompInsets);

        // Third row: Note
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // The owning dialog's parent must be a CreateModelsMainDlg; the note under the table is
        // that dialog's period text.
        CreateModelsMainDlg mainDlg = (CreateModelsMainDlg) mParent.getParent();
        DialogUtil.addUsingGBL(structurePanel, new JLabel(mainDlg.getPeriodText()), gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, contInsets);

        this.setLayout(new GridBagLayout());

        // First row: Add structure sub-panel
        ctlAnchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The bottom inset is the component group gap, which separates the ARIMA panel from the
        // dependent panel below it.
        Insets panelInsets = new Insets(compInsets.top, compInsets.left, DialogUtil.getComponentGroupGap(), compInsets.right);
        DialogUtil.addUsingGBL(this, structurePanel, gbc, 0, 0, 1, 1, ctlAnchor, panelInsets);

        /*
         * Dependent sub-panel
         */
        JPanel dependentPanel = new JPanel(new GridBagLayout());
        dependentPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_GROUP_BOX")));

        // None
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(dependentPanel, mDepVarsNoneRadio, gbc, 0, 0, 1, 1, ctlAnchor, subCompInsets);

        // Sqrt
        DialogUtil.addUsingGBL(dependentPanel, mDepVarsSquareRootRadio, gbc, 0, 1, 1, 1, ctlAnchor, subCompInsets);

        // ln
        DialogUtil.addUsingGBL(dependentPanel, mDepVarsNaturalLogRadio, gbc, 0, 2, 1, 1, ctlAnchor, subCompInsets);

        // Second row: add dependent variables sub-panel
        gbc.weighty = 0.0;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Zero top inset, because the ARIMA panel's bottom inset already supplies the gap above
        // this panel.
        panelInsets.set(0, compInsets.left, compInsets.bottom, compInsets.right);
        DialogUtil.addUsingGBL(this, dependentPanel, gbc, 0, 1, 1, 1, ctlAnchor, panelInsets);

        // Third row: Constant checkbox
        gbc.weighty = 0.0;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        // The check box is indented 2 pixels further left-in than the two group panels.
        panelInsets.set(0, compInsets.left + 2, compInsets.bottom, compInsets.right);
        DialogUtil.addUsingGBL(this, mIncludeConstantCheck, gbc, 0, 2, 1, 1, ctlAnchor, panelInsets);
    }

    private void initVars() {
        // Two casts are needed here: mParent must be a CriteriaARIMADlg whose parent is a
        // CreateModelsMainDlg, or a ClassCastException is thrown.
        mDataModel = ((CreateModelsMainDlg) ((CriteriaARIMADlg) mParent).getParent()).getDialogDataModel();

        // Structure group
        mStructureLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_STRUCTURE_LABEL");
        mStructureLabel.setLabelFor(mStructureTable);

        // Column 0 holds the row labels under a blank header; columns 1 and 2 are the nonseasonal
        // and seasonal orders.
        String[] colNames = new String[] { " ",
                getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_NONSEASONAL_COLUMN_HEADER"),
                getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_SEASONAL_COLUMN_HEADER") };

        // Each row is a label, then the nonseasonal order, then the seasonal order, with both
        // orders starting at Integer 0. validateTab and getModelString read rows 0 to 2 in this
        // order.
        Object[][] d = new Object[][] { { getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_AUTOREGRESSIVE_ROW_HEADER"), 0, 0 },
                { getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DIFFERENCE_ROW_HEADER"), 0, 0 },
                { getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_MOVING_AVE_ROW_HEADER"), 0, 0 } };

        mStructureTableModel = new CriteriaARIMAStructureTableModel(mParent, colNames, d);

        mStructureTable = new PlainTable(mStructureTableModel) {
            // Mirrors the model's isCellEditable: no editor opens on the label column, or on
            // column 2 while the period number is 1 or less. For example, with period 1 a click in
            // column 2 returns false.
            @Override
            public boolean editCellAt(int nRow, int nCol, EventObject e) {
                // Disable editing on column 0 and on column 2 if the periodicity is <= 1.
                if ((nCol == 0) || (nCol == 2 && ((CreateModelsMainDlg) mParent.getParent()).getPeriodNum() <= 1)) {
                    return false;

                }

                boolean b = super.editCellAt(nRow, nCol, e);
                // Once an editor opens, its text is fully selected so that typing replaces the old
                // order instead of appending to it.
                final Component editor = getEditorComponent();
                if (null != editor && editor instanceof JTextComponent) {
                    if (null == e) {
                        ((JTextComponent) editor).selectAll();
                    }
                    else {
                        // When editing was started by an event, select-all is queued with
                        // invokeLater so it runs after that event finishes dispatching. With no
                        // event, it runs at once.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                ((JTextComponent) editor).selectAll();
                            }
                        });
                    }
                }

                return b;
            }
        };

        mStructureTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        // Object.class covers every column because the model's getColumnClass falls back to
        // Object.
        mStructureTable.setDefaultRenderer(Object.class, new StructureTableRenderer());
        // With row selection off, clicks and arrow keys select a single cell rather than a whole
        // row.
        mStructureTable.setRowSelectionAllowed(false);
        mStructureTable.getTableHeader().setDefaultRenderer(new StructureTableHeaderRenderer());
        mScrollPane = new JScrollPane(mStructureTable, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // Only the Dimension object is reused; its width and height are overwritten to fix the
        // preferred size at 400 by 125, with both scrollbars disabled.
        Dimension d1 = mScrollPane.getSize();
        d1.width = 400;
        d1.height = 125;
        mScrollPane.setPreferredSize(d1);

        // Left arrow moves the selection one column to the left, but never onto the header column.
        AbstractAction action = new AbstractAction() {
            // Example: from column 2 the selection moves to column 1. From column 1 the index
            // becomes 0 and is clamped back to 1, so the selection stays where it is.
            @Override
            public void actionPerformed(ActionEvent e) {
                int col = mStructureTable.getSelectedColumn();
                int row = mStructureTable.getSelectedRow();

                col--;

                if (col <= 0) {
                    col = 1;
                }

                // After the clamp, this only rejects the move when the table has fewer than two
                // columns.
                if (col > 0 && col < mStructureTable.getColumnCount()) {
                    mStructureTable.changeSelection(row, col, false, false);
                }
            }
        };

        // While the table has focus, this binding takes left-arrow handling away from the table's
        // default behavior.
        mStructureTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "leftArrow"); // Action ID is user defined...I created "leftArrow" as
                                                                                                                          // an arbitrary ID.
        mStructureTable.getActionMap().put("leftArrow", action);

        mDepVarsNoneRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NONE_RADIO_BUTTON"));

        mDepVarsSquareRootRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON"));

        mDepVarsNaturalLogRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON"));

        mIncludeConstantCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_INCLUDE_CONSTANT_CHECK_BOX"));

        // Adding the radios to the group makes them mutually exclusive.
        mButtonGrp = new SpssButtonGroup();
        mButtonGrp.add(mDepVarsNoneRadio);
        mButtonGrp.add(mDepVarsSquareRootRadio);
        mButtonGrp.add(mDepVarsNaturalLogRadio);
    }

    private void setFocusTraversalPolicy() {
        // Tab order: table, radio group, then the constant check box.
        mComponentOrder.add(mStructureTable);
        mComponentOrder.add(mButtonGrp);
        mComponentOrder.add(mIncludeConstantCheck);
    }

    @Override
    protected boolean validateTab() {
        // A pending edit is committed first, so its text passes through the model's setValueAt
        // before the cells are read.
        if (mStructureTable.isEditing()) {
            mStructureTable.getCellEditor().stopCellEditing();
        }

        boolean isValid = super.validateTab();

        // Skip the table checks while the dialog is initializing.
        if (!mDialogIsInitializing) {
            boolean hasPositiveNumber = false;
            TableModel m = mStructureTable.getModel();
            // Scans every order cell in both columns, including the seasonal column while it is
            // locked.
            for (int row = 0; row < m.getRowCount(); row++) {
                for (int col = 1; col < m.getColumnCount(); col++) {
                    // Every editable cell must have a value.
                    Object oVal = m.getValueAt(row, col);

                    // An empty cell (the model stores blank text as null) stops validation at
                    // once: the warning is shown and that cell is selected.
                    if (oVal == null || oVal.toString().trim().length() == 0) {
                        SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_ENTER_POSITIVE_VALUE_WARNING"), VersionInfo.getAppVersionString());
                        mStructureTable.requestFocus();
                        mStructureTable.changeSelection(row, col, false, false);
                        return false;
                    }

                    // Determine if the value is positive
                    if (new Integer(oVal.toString()).intValue() > 0) {
                        hasPositiveNumber = true;
                    }
                }
            }

            // If all values are zero and the Include constant checkbox is unchecked, display a warning message
            if (hasPositiveNumber == false && mIncludeConstantCheck.isSelected() == false) {
                // Example: all six orders at 0 with the constant unchecked fails here. Setting any
                // order to 1, or checking the constant, passes.
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_CONSTANT_MOVINGAVE_WARNING"), VersionInfo.getAppVersionString());
                mStructureTable.requestFocus();
                mStructureTable.changeSelection(0, 1, false, false);
                isValid = false;
            }
        }

        // Cleared on every completed run, so every call after the first checks the table. The
        // early return above only happens when the flag is already false.
        mDialogIsInitializing = false;
        return isValid;
    }

    /**
     * Builds the method label followed by two triples, nonseasonal then seasonal, each ordered
     * autoregressive, difference, moving average. For example, orders 1,1,0 and 0,1,1 give the
     * label plus "(1, 1, 0)(0, 1, 1)". Every order cell must be non-null, which a passing
     * validateTab ensures.
     */
    protected String getModelString() {
        TableModel model = mStructureTable.getModel();

        String m = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_2") +
                String.format("(%s, %s, %s)", model.getValueAt(0, 1).toString(), model.getValueAt(1, 1).toString(), model.getValueAt(2, 1).toString()) + String.format("(%s, %s, %s)",
                model.getValueAt(0, 2).toString(), model.getValueAt(1, 2).toString(), model.getValueAt(2, 2).toString());

        return m;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#aboutToShowTab()
     */
    @Override
    protected void aboutToShowTab() {
        super.aboutToShowTab();

        // Load the tables, if necessary.
        Object tableData = mDataModel.getObject("IDS_STRUCTURE_TABLE_MODEL");

        // Stored data is applied only once, because the key is cleared after loading; later
        // showings keep the user's edits.
        if (null != tableData && mStructureTableModel != null) {
            Object[][] data = (Object[][]) tableData;

            Object[][] copiedData = new Object[data.length][]; // ensures original data won't be overwritten
            for (int row = 0; row < data.length; row++) {
                // New row arrays mean the model's setValueAt writes into copies, while the cell
                // objects themselves are shared with the stored array.
                copiedData[row] = new Object[data[row].length];
                for (int col = 0; col < data[row].length; col++) {
                    copiedData[row][col] = data[row][col];
                }
            }

            // The new model keeps the old column names. From this point, getTableModel returns
            // this instance.
            mStructureTableModel = new CriteriaARIMAStructureTableModel(mParent, mStructureTableModel.getColumnNameArray(), copiedData);

            mStructureTable.setModel(mStructureTableModel);

            mDataModel.putObject("IDS_STRUCTURE_TABLE_MODEL", null);
        }
    }

    /**
     * @return Returns the tableModel.
     */
    public CriteriaARIMAStructureTableModel getTableModel() {
        return mStructureTableModel;
    }

    /**
     * Renders column headers centered, with the header background and border. The seasonal header
     * is grayed while the main dialog's period number is 1 or less.
     */
    class StructureTableHeaderRenderer extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            Object strValue = null;
            Component comp = null;

            // For BTD, if LTR or RTL, but not FRL, prepare the string for bidi rendering
            if (ComponentState.isBtdRtlOrLtr() //
                    && value != null //
                    && value instanceof String //
                    && ((String) value).length() > 0) {
                // Non-empty strings go through ComponentState's bidi preparation only when
                // isBtdRtlOrLtr holds; other values render unchanged.
                comp = super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row, column);
            }
            else {
                comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }

            if (column == 2 && (((CreateModelsMainDlg) mParent.getParent()).getPeriodNum() <= 1)) {
                comp.setForeground(Color.gray);
            }
            else {
                // The same component renders every header cell, so the foreground is reset here;
                // otherwise column 2's gray would carry over to the next header.
                comp.setForeground(table.getForeground());
            }

            comp.setBackground(table.getTableHeader().getBackground());
            ((JLabel) comp).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            ((JLabel) comp).setHorizontalAlignment(CENTER);
            return comp;
        }
    }

    /**
     * Renders body cells: the label column looks like a header, the locked seasonal column is
     * gray, and the order cells are right aligned.
     */
    class StructureTableRenderer extends DefaultTableCellRenderer {
        Border mEmptyBorder        = BorderFactory.createEmptyBorder();
        /**
         * Applied when the rendered component itself reports focus.
         */
        Border mHighLightBorder    = UIManager.getBorder("Table.focusCellHighlightBorder");

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            Object strValue = null;
            Component comp = null;

            // For BTD, if LTR or RTL, but not FRL, prepare the string for bidi rendering
            if (ComponentState.isBtdRtlOrLtr() //
                    && value != null //
                    && value instanceof String //
                    && ((String) value).length() > 0) {
                comp = super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row, column);
            }
            else {
                comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }

            // Black is reset for each cell because the renderer label is shared; the branches
            // below override it for columns 0 and 2.
            comp.setForeground(Color.black);
            // Change the border when a cell has focus.
            if (true == comp.hasFocus() && comp instanceof JLabel) {
                ((JLabel) comp).setBorder(mHighLightBorder);
            }

            // Column 0 holds the row labels, so it is drawn like a header cell, left aligned and
            // not focusable.
            if (column == 0) {
                comp.setForeground(table.getTableHeader().getForeground());
                comp.setBackground(table.getTableHeader().getBackground());
                ((JLabel) comp).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                ((JLabel) comp).setHorizontalAlignment(LEFT);
                ((JLabel) comp).setFocusable(false);
            }

            else if ((column == 2) && (((CreateModelsMainDlg) mParent.getParent()).getPeriodNum() <= 1)) {
                // The seasonal column is shown disabled when the periodicity is <= 1.
                comp.setForeground(Color.gray);
                comp.setBackground(table.getBackground());
                ((JLabel) comp).setBorder(mEmptyBorder);
                ((JLabel) comp).setHorizontalAlignment(RIGHT);
            }

            else {
                // The selection background is used only when the cell is selected and the
                // component reports focus; otherwise the plain table background is used.
                if (isSelected && comp.hasFocus()) {
                    comp.setBackground(table.getSelectionBackground());
                }
                else {
                    comp.setBackground(table.getBackground());
                }

                ((JLabel) comp).setHorizontalAlignment(RIGHT);
            }

            return comp;
        }
    }

    /**
     * Paints any cell with the table header's background, foreground and border, with the same
     * bidi handling as the other renderers.
     */
    class StructureTableColumn0Renderer extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            Object strValue = null;
            Component comp = null;

            // For BTD, if LTR or RTL, but not FRL, prepare the string for bidi rendering
            if (ComponentState.isBtdRtlOrLtr() //
                    && value != null //
                    && value instanceof String //
                    && ((String) value).length() > 0) {
                comp = super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row, column);
            }
            else {
                comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }

            comp.setBackground(table.getTableHeader().getBackground());
            comp.setForeground(table.getTableHeader().getForeground());
            ((JLabel) comp).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            return comp;
        }
    }
}
