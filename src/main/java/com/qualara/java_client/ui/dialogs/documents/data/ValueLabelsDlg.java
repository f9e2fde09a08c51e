/*
 * Shows a modal dialog for editing one variable's value-to-label pairs, taken from the
 * variable-view table model at a given row. Existing pairs are loaded into a two-column table: the
 * value cell holds a ValueLabelHolder and the label cell holds the label text. The custom cell
 * editor checks each edit through checkValue, which parses the value against the variable's
 * format, limits label size, keeps the holder in step with the label cell and resolves duplicate
 * values. OK sorts the rows, collects the holders into a map and passes it to
 * VarViewValueLabelsEdit, Cancel only closes, and Reset reloads the variable's stored labels. A
 * nested spelling dialog walks the label column row by row and writes each correction back to both
 * cells.
 */
package com.qualara.java_client.ui.dialogs.documents.data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.ACRTableWidget;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.utilities.spell_check.SpellingDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.doc_types.data.undo.VarViewValueLabelsEdit;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class ValueLabelsDlg extends BaseDialog {
    /**
     * Limit on a label's size measured in UTF-8 bytes, not characters: 60 characters of two bytes
     * each reach exactly 120 and pass, while 61 such characters (122 bytes) are refused.
     */
    private static final int MAX_LABEL_BYTES = 120;
    /**
     * Model column indices. Value cells hold ValueLabelHolder objects and label cells hold plain
     * strings; OK reads labels only from the holders.
     */
    private static final int VALUE_COLUMN = 0;
    private static final int LABEL_COLUMN = 1;
    private ValueLabelsACRTableWidget mACRWidget;
    /**
     * Set to true only in OkAction, just before the dialog closes; CancelAction leaves it false.
     */
    private boolean mModalResult = false;
    private ISpssVariable mVariable;
    /**
     * Cached format of mVariable, used to parse typed values, to build holders and to cap the
     * typed value length.
     */
    private SPSS_Format mVarFormat;
    private VarViewTableModel mTableModel;
    /**
     * Row of the variable in mTableModel; it selects the variable to edit and is the row that OK
     * writes back to.
     */
    private int mRowIndex;
    private int mColumnIndex;
    /**
     * Holds the spelling dialog opened from this dialog, so dispose can hide it.
     */
    private ValueLabelsSpellCheckDlg mSpellCheckDlg;

    public ValueLabelsDlg(SpssFrame parentFrame, VarViewTableModel tableModel, int rowIndex, int colIndex) {
        super(parentFrame, ResUtil.getCommonDlgString("IDS_VALUE_LABELS"), true,
                ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                CommonDlgResBundle.getImageFolder());
        mTableModel = tableModel;
        mRowIndex = rowIndex;
        mColumnIndex = colIndex;
        mVariable = tableModel.getDataSource().getVariable(mRowIndex);
        // makeVariable(0, null) supplies a variable to read a format and labels from when the data
        // source returns none for this row.
        if(mVariable == null) {
            // fall back to a default variable
            mVariable = tableModel.getDataSource().makeVariable(0, null);
        }
        mVarFormat = mVariable.getFormat();

        // loadData fills rows into mACRWidget, which init created. Columns are set up after the
        // rows exist, and setupTableColumns installs the row sorter with column 0 ascending.
        loadData();
        mACRWidget.setupTableColumns();
        mACRWidget.getTable().requestFocusInWindow();

        pack();
        setLocationRelativeTo(parentFrame);

    }

    /**
     * Callers read this after the modal dialog returns, to learn whether OK committed the labels.
     */
    public boolean getModalResult() {
        return mModalResult;
    }

    @Override
    protected void init() {
        super.init();
        JPanel viewPanel = getViewPanel();

        JLabel tableLabel = new JLabel(ResUtil.getCommonDlgString("IDS_VALUE_LABELS") + ":");
        tableLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_VALUE_LABELS_KEY"));

        String[] columnNames = {ResUtil.getCommonDlgString("IDS_VALUE"),ResUtil.getCommonDlgString("IDS_LABEL")};
        // Starts with 0 rows, and loadData adds the rows. Column 0 reports ValueLabelHolder as its
        // class, so the table and its row sorter treat that column as holder objects; the label
        // column keeps the default class.
        DefaultTableModel tableModel = new DefaultTableModel(columnNames,0) {
            @Override
            public Class<?> getColumnClass(int columnIndex) {
                return columnIndex == VALUE_COLUMN ? ValueLabelHolder.class : super.getColumnClass(columnIndex);
            }
        };
        mACRWidget = new ValueLabelsACRTableWidget(null, tableLabel, tableModel);

        viewPanel.setLayout(new BorderLayout());
        viewPanel.add(mACRWidget, BorderLayout.CENTER);

        // The spelling button sits above the table, aligned to the right.
        JButton spellingButton = new JButton(new SpellingAction());
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(spellingButton);
        viewPanel.add(buttonPanel, BorderLayout.NORTH);
    }

    /**
     * Builds the command buttons according to DialogUtil's placement setting: in a row below the
     * view, or stacked at the side.
     */
    protected JPanel setupCmdButtonPanel() {

        JPanel cmdPanel = new JPanel(true);
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        boolean cmdBtnsBelow = DialogUtil.areCommandButtonsBelow();

        JButton okBtn = new JButton(new OkAction());
        JButton cancelBtn = new JButton(new CancelAction());
        JButton helpBtn = new JButton(new HelpAction());
        JButton resetBtn = new JButton(new ResetAction());

        DialogUtil.setupMacHelpButton(helpBtn);

        if(cmdBtnsBelow) {
            cmdPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));
            // The horizontal gap between buttons is the sum of the standard left and right insets.
            int buttonGap = buttonInsets.left + buttonInsets.right;

            // on Mac order is Help, Reset, Cancel, OK

            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                cmdPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbConstraints = new GridBagConstraints();
                // Cancel and OK get this left inset, which separates them from each other and from
                // Reset.
                Insets insets = new Insets(0, buttonGap, 0, 0);
                int gridY = 0;

                // leftmost column of button panel is where the help button goes
                gbConstraints.weightx = 0.0;
                gbConstraints.weighty = 1.0;
                gbConstraints.fill = GridBagConstraints.HORIZONTAL;

                int gridX = 0;
                int gridWidth = 1;
                int gridHeight = 1;
                DialogUtil.addUsingGBL(cmdPanel, helpBtn, gbConstraints, gridX, gridY, gridWidth, gridHeight, GridBagConstraints.FIRST_LINE_START, null);
                gridX++;
                DialogUtil.addUsingGBL(cmdPanel, resetBtn, gbConstraints, gridX, gridY, gridWidth, gridHeight, GridBagConstraints.FIRST_LINE_START, null);
                gridX++;

                // this column grows to occupy the free space
                gbConstraints.weightx = 1.0;
                // With weightx 1.0 and fill NONE, the Cancel column absorbs the spare width, and
                // the FIRST_LINE_END anchor pushes Cancel to the right edge of that column, next
                // to OK.
                gbConstraints.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(cmdPanel, cancelBtn, gbConstraints, gridX, gridY, gridWidth, gridHeight, GridBagConstraints.FIRST_LINE_END, insets);

                // set up OK to not resize
                gridX++;
                gbConstraints.fill = GridBagConstraints.HORIZONTAL;
                gbConstraints.weightx = 0.0;
                DialogUtil.addUsingGBL(cmdPanel, okBtn, gbConstraints, gridX, gridY, gridWidth, gridHeight, GridBagConstraints.FIRST_LINE_END, insets);
            } else {
                // on Windows and Linux just order the buttons one after the other
                cmdPanel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonGap, 0));
                cmdPanel.add(okBtn);
                cmdPanel.add(resetBtn);
                cmdPanel.add(cancelBtn);
                cmdPanel.add(helpBtn);
            }


        } else {
            // command buttons are stacked at the side
            cmdPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int buttonGap = buttonInsets.top + buttonInsets.bottom;
            // The side layout stacks only OK, Cancel and Help, with a double strut above OK.
            cmdPanel.setLayout(new BoxLayout(cmdPanel, BoxLayout.Y_AXIS));
            cmdPanel.add(Box.createVerticalStrut(buttonGap * 2));
            cmdPanel.add(okBtn);
            cmdPanel.add(Box.createVerticalStrut(buttonGap));
            cmdPanel.add(cancelBtn);
            cmdPanel.add(Box.createVerticalStrut(buttonGap));
            cmdPanel.add(helpBtn);
            cmdPanel.add(Box.createVerticalStrut(buttonGap));
        }

        DialogUtil.createCmdButtonGroup(cmdPanel);
        return cmdPanel;
    }

    /**
     * Appends one table row per stored value label of mVariable and does not clear the table
     * first; ResetAction clears it before calling. The entry set is cast through a raw Set, hence
     * the suppressed warning.
     */
    @SuppressWarnings("unchecked")
    private void loadData() {
        for (Map.Entry<OBS, String> entry : (Set<Map.Entry<OBS, String>>) (Set) mVariable.getValueLabels().getValueLabelEntries()) {
            ValueLabelHolder vlh = new ValueLabelHolder(mVarFormat, entry.getKey(), entry.getValue());
            // The label is stored twice: in the holder, which OK reads, and as text in the label
            // column, which is shown and edited.
            Object[] rowData = new Object[] {vlh, vlh.getLabel()};
            mACRWidget.addTableRow(rowData);
        }
    }

    /**
     * Re-applies an ascending sort on column 0 through the sorter installed by setupTableColumns.
     * Does nothing when the table has no sorter.
     */
    private void sortValueColumnAscending() {
        TableRowSorter <TableModel> sorter= (TableRowSorter <TableModel>)mACRWidget.getTable().getRowSorter();
        if (sorter != null) {
            List <RowSorter.SortKey> sortKeys = new ArrayList<>();
            sortKeys.add(new RowSorter.SortKey(0, SortOrder.ASCENDING));
            sorter.setSortKeys(sortKeys);
            sorter.sort();
        }

    }

    /**
     * Called after a value edit parses. The selected row is taken as the row under edit and
     * skipped. The first other row whose holder value equals newValue triggers a yes/no prompt:
     * yes schedules that row's deletion and lets the edit stand, and no rejects the edit. Only the
     * first match is handled, and with no match the method returns true.
     */
    private boolean handleDuplicates(OBS newValue) {
        int editRow = mACRWidget.getSelectedRow();
        for (int row = 0; row < mACRWidget.getRowCount(); row++) {
            if(row != editRow) {
                ValueLabelHolder vlh = (ValueLabelHolder)mACRWidget.getTableValueAt(row, 0);
                if (vlh != null && newValue.equals(vlh.getValue())) {
                    if (JOptionPane.showConfirmDialog(ValueLabelsDlg.this, ResUtil.getCommonDlgString("ERR_DUP_VALUE_QUERY"), VersionInfo.getAppVersionString(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                        final int deleteRow = row;
                        // invokeLater removes the row after the current event has finished, that
                        // is, after the edit in progress is done, rather than while the editor is
                        // still producing its value.
                        SwingUtilities.invokeLater(() -> mACRWidget.deleteRow(deleteRow));
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Fills newValue in place from the text, using the variable's format, and reports success; the
     * caller passes a fresh OBS. Warnings are shown only when showWarnings is true.
     */
    private boolean stringToObs(String valueString, OBS newValue, boolean showWarnings) {
        boolean typeIsValid = CellValueFormatter.stringToObs(valueString, mVarFormat, newValue);
        if (!typeIsValid) {
            // for date/time formats also accept a parsable date/time string
            if (mVarFormat.getFormatType().isDateOrTimeFormat()) {
                // When the format-based parse fails for a date or time format, a free-form date
                // string is tried. Its Java millisecond time is converted by ValueFormatter into
                // the numeric value stored in newValue.
                Object objDateTime = CellValueFormatter.parseDate(valueString);
                if (objDateTime instanceof Date) {
                    double dbl = ValueFormatter.convertJavaDateLongToDouble(((Date) objDateTime).getTime());
                    newValue.setNum(dbl);
                    return true;
                }
            }
            if(showWarnings) {
                JOptionPane.showMessageDialog(ValueLabelsDlg.this, ResUtil.getCommonDlgString("ERR_MISSING_TYPE_ERROR"), VersionInfo.getAppVersionString(), JOptionPane.WARNING_MESSAGE);
            }
            return false;
        }

        return true;
    }
    // returns false only when the label is too long, a duplicate is kept or an error occurs
    private boolean checkValue(Object newObj, int editRow, int editCol) {
        Object curObj;
        OBS newValue = new OBS();
        // A negative row, meaning no row is being edited, or null text is accepted without any
        // change.
        if(editRow >= 0 && newObj != null) {
            // newLabel is the text currently in the row's label cell, read before the table stores
            // the value being edited.
            String newLabel = (String)mACRWidget.getTableValueAt(editRow, LABEL_COLUMN);
            boolean valueIsValid = true;

            // Parsing is tried only for value edits. If it fails, the warning is shown and the
            // whole block is skipped, so valueIsValid stays true. Label edits always enter the
            // block.
            if(editCol == VALUE_COLUMN && stringToObs(newObj.toString(), newValue, true) || editCol == LABEL_COLUMN) {

                try {
                    if (newLabel != null && newLabel.getBytes(StandardCharsets.UTF_8).length > MAX_LABEL_BYTES)  {
                        SpssAlertOptionPane.showErrorMessageDialog(this, ResUtil.getCommonDlgString("IDS_LABEL_LIMIT_MSG"), VersionInfo.getAppVersionString());
                        valueIsValid = false;
                    } else {
                        curObj = mACRWidget.getTableValueAt(editRow, VALUE_COLUMN);
                        // A newly added row has no holder yet. One is created from the parsed
                        // value (an empty OBS for label edits) and the trimmed current label, so
                        // the later steps and OK find a holder in this row.
                        if (!(curObj instanceof ValueLabelHolder)) {
                            ValueLabelHolder vlh = new ValueLabelHolder(mVarFormat, newValue, newLabel != null ? newLabel.trim() : "");
                            mACRWidget.setTableValueAt(vlh, editRow, VALUE_COLUMN);
                            curObj = vlh;
                        }

                        // A value edit replaces both the value and the label of the holder, but
                        // only after duplicates are resolved. A label edit stores the typed text
                        // in the holder without trimming it.
                        if (editCol == VALUE_COLUMN) {
                            if (handleDuplicates(newValue)) {
                                ((ValueLabelHolder) curObj).setValue(newValue);
                                ((ValueLabelHolder) curObj).setLabel(newLabel != null ? newLabel.trim() : "");
                            } else {
                                valueIsValid = false;
                            }
                        } else {
                            // LABEL column
                            String obsString = newObj.toString();
                            ((ValueLabelHolder) curObj).setLabel(obsString);
                        }
                    }
                } catch(Exception ex) {
                    // Any exception during the update is printed and reported as a failed edit,
                    // which makes the editor beep.
                    ex.printStackTrace();
                    valueIsValid = false;
                }
            }

            return valueIsValid;
        } else {
            return true;
        }
    }

    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_DEFVAR_LBL");
    }

    /**
     * Closes this dialog and also hides an open spelling dialog, so that dialog does not stay open
     * after its parent.
     */
    public void dispose() {
        super.dispose();
        removeSpellCheckDlg();
    }

    private void removeSpellCheckDlg() {
        if (mSpellCheckDlg != null) {
            mSpellCheckDlg.setVisible(false);
            mSpellCheckDlg = null;
        }
    }


    private class SpellingAction extends AbstractAction {
        SpellingAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_SPELLING"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Each click creates a new spelling dialog, so its row counter and first-time flag
            // start over; the reference to the previous one is replaced.
            mSpellCheckDlg = new ValueLabelsSpellCheckDlg();
            mSpellCheckDlg.doSpellCheck();
        }
    }

    class OkAction extends AbstractAction {
        OkAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // If the user answers No, editing continues. Yes drops the incomplete rows before
            // saving.
            if(mACRWidget.hasIncompleteRow()) {
                if (JOptionPane.showConfirmDialog(ValueLabelsDlg.this, ResUtil.getCommonDlgString("ERR_INCOMPLETE_VALUE_LABEL_MSG"), VersionInfo.getAppVersionString(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    return;
                }

                mACRWidget.deleteIncompleteRows();
            }

            // sort the value column
            sortValueColumnAscending();

            // addVariable is called for mRowIndex before the variable is fetched again, so
            // mVariable then refers to what the data source holds at that row after the call.
            mTableModel.addVariable(mRowIndex, 0, null);
            mVariable = mTableModel.getDataSource().getVariable(mRowIndex);
            // Labels come only from holders, and rows without one are skipped. Rows with equal
            // values collapse into one map entry, and the later row's label wins.
            HashMap<OBS, String> labels = new HashMap<>();
            for (int row = 0; row < mACRWidget.getRowCount(); row++) {
                Object curObj = mACRWidget.getTableValueAt(row, 0);
                if(curObj instanceof ValueLabelHolder) {
                    labels.put(((ValueLabelHolder)curObj).getValue(), ((ValueLabelHolder)curObj).getLabel());
                }
            }
            // The model, the map, the row and the column are given to VarViewValueLabelsEdit; the
            // object itself is not kept here.
            new VarViewValueLabelsEdit(mTableModel, labels, mRowIndex, mColumnIndex);
            mModalResult = true;
            ValueLabelsDlg.this.dispose();
        }
    }

    class CancelAction extends AbstractAction {
        CancelAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Closes without touching the model, so mModalResult stays false.
            ValueLabelsDlg.this.dispose();
        }
    }

    class HelpAction extends AbstractAction {
        HelpAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

    class ResetAction extends AbstractAction {
        ResetAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_RESET"));
        }
        @Override
        public void actionPerformed(ActionEvent e) {
            // Drops all edits and rebuilds the rows from mVariable's stored labels.
            mACRWidget.clearTable();
            loadData();
        }
    }

    // class supports spell checking the LABEL column for non-empty labels in the table
    public class ValueLabelsSpellCheckDlg extends SpellingDlg {
        /**
         * Index of the row being checked; it becomes -1 once the check passes the last row.
         */
        int mValueLabelIndex = 0;
        /**
         * Makes the first cycleNextValueLabelIndex call return row 0 instead of advancing.
         */
        boolean mFirstTime = true;
        /**
         * Row that was selected before checking began, restored when the session ends; -1 means no
         * row was selected.
         */
        int mOldSelectedIndex = -1;

        public ValueLabelsSpellCheckDlg() {
            super(ValueLabelsDlg.this);
        }

        @Override
        protected void startSpellCheckSession(boolean selectedTextOnly) {
            super.startSpellCheckSession(selectedTextOnly);
            mValueLabelIndex = 0;
        }


        @Override
        public void doSpellCheck() {
            // Remembers the selection, resets the row counter and starts checking from row 0.
            mOldSelectedIndex = mACRWidget.getSelectedRow();
            startSpellCheckSession(true); // will set mValueLabelIndex to 0
            doNextRow();
        }

        @Override
        protected void endSpellCheckSession() {
            super.endSpellCheckSession();
            if(mOldSelectedIndex != -1) {
                mACRWidget.setRowSelection(mOldSelectedIndex);
            }
        }

        @Override
        protected void doNextRow() {
            // The session ends once cycleNextValueLabelIndex runs past the last row.
            int nextValueLabelIndex = cycleNextValueLabelIndex();
            if (nextValueLabelIndex != -1) {
                spellCheckValue(nextValueLabelIndex);
            } else {
                endSpellCheckSession();
            }
        }


        /**
         * With three rows, successive calls return 0, 1, 2 and then -1.
         */
        private int cycleNextValueLabelIndex () {
            if (!mFirstTime) {
                int rowCount = mACRWidget.getRowCount();

                mValueLabelIndex++;
                if (mValueLabelIndex >= rowCount) {
                    mValueLabelIndex = -1;
                }
            } else {
                mFirstTime = false;
                mValueLabelIndex = 0;
            }

            return mValueLabelIndex;
        }

        private void spellCheckValue(int valueLabelIndexNo) {
            String valueLabel = (String) mACRWidget.getTableValueAt(valueLabelIndexNo, ValueLabelsDlg.LABEL_COLUMN);

            // A null or empty label is skipped by moving straight to the next row, so a run of
            // empty rows recurses through doNextRow.
            if (valueLabel != null && valueLabel.length() > 0) {
                mACRWidget.setRowSelection(valueLabelIndexNo);
                // On a correction, both the label cell and the row's holder get the new text,
                // because OK reads labels from the holder. The cell is selected again after the
                // current event.
                checkText(valueLabel, (String newlabel) ->{
                    mACRWidget.setTableValueAt(newlabel, valueLabelIndexNo, LABEL_COLUMN);
                    ValueLabelHolder vlh = (ValueLabelHolder)mACRWidget.getTableValueAt(valueLabelIndexNo, ValueLabelsDlg.VALUE_COLUMN);
                    vlh.setLabel(newlabel);
                    SwingUtilities.invokeLater(() -> mACRWidget.selectCell(valueLabelIndexNo, ValueLabelsDlg.LABEL_COLUMN));
                });
            } else {
                doNextRow();
            }
        }
    }

    // Only allow characters to be keyed in VALUE column up to length for this variable
    class ValueTextField extends StringTextField {
          ValueTextField() {
            setDocument(new PlainDocument() {
                @Override
                public void insertString(int i, String s, AttributeSet attributeSet) throws BadLocationException{
                    // Text is inserted only when the length check passes; otherwise it is dropped.
                    if(checkValueLength(s)) {
                        super.insertString(i, s, attributeSet);
                    }
                }
            });
        }

        // returns false if input string exceeds length limits else true
        private boolean checkValueLength(String s) {
            // Allows one extra character when the variable's getType() is 0 and the inserted
            // string itself starts with + or -.
            int negSignBytes = 0;
            if (mVariable.getType() == 0 && s.length() > 0 && (s.charAt(0) == '+' || s.charAt(0) == '-')) {
                negSignBytes = 1;
            }
            // Compares the document length before this insertion, minus the allowance, with the
            // format width. Example: width 8, no sign, document already holding 9 characters; the
            // insertion is refused, and a later task cuts the text to its first 8 characters and
            // beeps.
            if (this.getDocument().getLength() - negSignBytes > mVarFormat.getWidth()) {
                final int localNegSignBytes = negSignBytes;
                SwingUtilities.invokeLater(() -> {
                    setText(getText().substring(0, mVarFormat.getWidth() + localNegSignBytes)); // truncate to the format width
                    Toolkit.getDefaultToolkit().beep();
                });
                return false; // prevent keystroke from making it to the document
            } else {
                return true;
            }
        }
    }

    /**
     * Editor for both columns. Editing starts on a double click, and the value handed back to the
     * table depends on the column.
     */
    class TableCellEditor extends UIToolDialogUtil.TableValueCellEditor {
        private int mTheCol;
        private int mTheRow;

        public TableCellEditor(JTextField comp) {
            super(comp);
            setClickCountToStart(2);
        }

        @Override
        public Object getCellEditorValue() {
            String newObj = ((JTextField) getComponent()).getText();
            // checkValue updates the row's holder as a side effect. A rejected edit only beeps,
            // and the value returned below still goes to the table.
            if (!checkValue(newObj, mTheRow, mTheCol)) {
                Toolkit.getDefaultToolkit().beep();
            }

            // For the value column, the table gets back the row's holder object (new or updated by
            // checkValue) rather than the typed string, so column 0 keeps holding ValueLabelHolder
            // instances.
            return (mTheCol == VALUE_COLUMN ? mACRWidget.getTableValueAt(mTheRow, mTheCol) : newObj);
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) {
            Component c = super.getTableCellEditorComponent(table, value, isSelected, row, col);
            // Records which cell is being edited; getCellEditorValue depends on this call having
            // set them first.
            mTheRow = row;
            mTheCol = col;
            return c;
        }
    }

    class ValueLabelsACRTableWidget extends ACRTableWidget {
        public ValueLabelsACRTableWidget(String title, JLabel label, TableModel tableModel) {
            super(title, label, tableModel);
        }

        /**
         * Sets the width, renderer and editor of each column and installs a sorter. The value
         * column gets a ValueTextField editor capped by the format width, and the label column
         * gets a plain StringTextField.
         */
        private void setupTableColumns() {
            TableValueRenderer defaultRenderer = new TableValueRenderer();
            for(int colNum = 0; colNum < mACRTable.getColumnCount(); colNum++) {
                // The value column gets a preferred width of 20 and a minimum of 10; the label
                // column gets 100 and 50.
                int prefWidth = colNum == VALUE_COLUMN ? 20 : 100;
                int minWidth = colNum == VALUE_COLUMN ? 10 : 50;

                JTextField jText = colNum == VALUE_COLUMN ? new ValueTextField() : new StringTextField();
                TableCellEditor cellEditor = new TableCellEditor(jText);

                TableColumn column = mACRTable.getColumnModel().getColumn(colNum);
                // hide any columns beyond the label column
                if(colNum > 1) {
                    column.setWidth(0);
                    column.setMinWidth(0);
                    column.setMaxWidth(0);
                } else {
                    column.setPreferredWidth(prefWidth);
                    column.setMinWidth(minWidth);
                    column.setCellRenderer(defaultRenderer);
                    column.setCellEditor(cellEditor);
                }
            }

            //allow sorting by column 0
            TableRowSorter <TableModel> sorter = new TableRowSorter <TableModel>(mACRTable.getModel())  {
                @Override
                public boolean isSortable(int column) {
                    // Every column except 0 reports itself as not sortable, so header clicks sort
                    // only by value.
                    return column == 0;
                }
            };

            List <RowSorter.SortKey> sortKeys = new ArrayList<>();
            sortKeys.add(new RowSorter.SortKey(0, SortOrder.ASCENDING));
            // Sorting starts ascending on column 0, the same key that sortValueColumnAscending
            // applies again in OK.
            sorter.setSortKeys(sortKeys);
            mACRTable.setRowSorter(sorter);
        }
    }
}
