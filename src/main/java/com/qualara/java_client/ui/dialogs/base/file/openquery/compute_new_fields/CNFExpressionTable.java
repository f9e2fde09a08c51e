/*
 * Builds and drives the three-column table on the compute-new-fields page, where each row has a
 * read-only serial number, a field name and an expression. buildExprTable installs the row model,
 * the renderers and the double-click text-field editors, and registers the page as focus listener
 * on the table and on both editors. The model starts with ten numbered rows and appends a fresh
 * row once the last one holds data. A blank row becomes editable only when the row above holds
 * data. Drops and other callers feed text in through updateExpressionAt, which splices it into the
 * expression editor at its selection, then selects the next placeholder question mark or leaves
 * the caret after the insert.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.compute_new_fields;

import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.DefaultCaret;

import org.apache.commons.lang.StringUtils;

class CNFExpressionTable extends PlainTable {

    private BaseWizardDialog mWizardDialog;
    /**
     * The page receives focus events from the table and both editors, and it holds the
     * mIsShowWarning flag that FieldNameEditor sets.
     */
    private ComputeNewFieldsPage mPage;

    CNFExpressionTable(BaseWizardDialog wizardDialog, ComputeNewFieldsPage page) {
        this.mWizardDialog = wizardDialog;
        this.mPage = page;
    }

    void buildExprTable() {
        NewFieldsTableModel mainModel = new NewFieldsTableModel();
        // The model is filled to DEFAULT_EXPRESSION_NUM rows before it is installed, so the table
        // opens with rows numbered 1 to 10.
        mainModel.fillWithDefualtRows();
        setModel(mainModel);
        TableColumn serialNumCol = getColumnModel().getColumn(NewFieldsTableModel.SERIAL_NUM_COLUMN);
        // Serial-number cells borrow the header's background, font and cell border, so the column
        // reads as a row header.
        serialNumCol.setCellRenderer(new DefaultTableCellRenderer() {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                final Component ret = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                ret.setBackground(table.getTableHeader().getBackground());
                ret.setFont(table.getTableHeader().getFont());
                setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                return ret;
            }
        });

        // One renderer instance serves both text columns.
        ExpressionTextFieldCellRender cellRender = new ExpressionTextFieldCellRender();
        JTextField fieldNameTextField = new JTextField();
        fieldNameTextField.addFocusListener(mPage);
        // Field names go through FieldNameEditor, which can refuse to stop editing. Like the
        // expression editor, it starts only on a double click, so a single click just moves the
        // selection.
        DefaultCellEditor fieldNameCellEditor = new FieldNameEditor(fieldNameTextField);
        fieldNameCellEditor.setClickCountToStart(2);
        TableColumn fieldNamecolumn = getColumnModel().getColumn(NewFieldsTableModel.FIELD_NAME_COLUMN);
        fieldNamecolumn.setCellEditor(fieldNameCellEditor);
        fieldNamecolumn.setCellRenderer(cellRender);

        JTextField expressionTextField = new JTextField();
        // On macOS the expression field gets a plain DefaultCaret in place of the caret the look
        // and feel installs.
        if(OSInfo.getOSType() == OSInfo.OSType.MAC) {
            expressionTextField.setCaret(new DefaultCaret());
        }
        expressionTextField.addFocusListener(mPage);
        DefaultCellEditor expressionCellEditor = new DefaultCellEditor(expressionTextField);
        expressionCellEditor.setClickCountToStart(2);
        TableColumn expressionColumn = getColumnModel().getColumn(NewFieldsTableModel.EXPRESSION_COLUMN);
        expressionColumn.setCellEditor(expressionCellEditor);
        expressionColumn.setCellRenderer(cellRender);

        // Column order stays fixed. Code here and in the drop listener compares view column
        // positions with the model's column constants.
        getTableHeader().setReorderingAllowed(false);
        setRowHeight(getRowHeight() + 4);
        addFocusListener(mPage);

        serialNumCol.setPreferredWidth(30);
        fieldNamecolumn.setPreferredWidth(100);
        expressionColumn.setPreferredWidth(400);

        // This height replaces the padded height set above: each row is the editor field's minimum
        // height less two pixels.
        setRowHeight(expressionTextField.getMinimumSize().height - 2);
        // The table opens with the first row's field-name cell as lead, the cell a user fills
        // first, since row 0 is the only row editable while all rows are blank.
        changeSelection(0, NewFieldsTableModel.FIELD_NAME_COLUMN, false, false);
        requestFocusInWindow();
    }

    /**
     * Inserts varName into the expression cell, replacing whatever is selected in the shared
     * editor field. Blank text, a negative row or any column other than the expression column is
     * ignored. For example, with "a+b" and "b" selected (positions 2 to 3), "ABS(?)" becomes
     * "ABS(b)", the text becomes "a+ABS(b)" and the caret lands at 8. With an empty cell,
     * "SQRT(?)" is inserted and its "?" at index 5 is selected.
     */
    void updateExpressionAt(String varName, int targetRow, int targetColumn) {
        if(StringUtils.isBlank(varName) || targetRow < 0 || (targetColumn != NewFieldsTableModel.EXPRESSION_COLUMN)) {
            return ;
        }
        // The expression column's editor is the DefaultCellEditor built in buildExprTable, so its
        // component is the shared JTextField read below.
        DefaultCellEditor cellEditor = (DefaultCellEditor) getCellEditor(targetRow, targetColumn);
        JTextField textField = (JTextField) cellEditor.getComponent();
        // force edit mode when the shared editor does not hold the target cell's text; an editor
        // stopped on focus loss that still holds it keeps its caret and selection
        if((getEditingRow() != targetRow || getEditingColumn() != targetColumn)
                && !textField.getText().equals(getValueAt(targetRow, targetColumn))) {
            editCellAt(targetRow, targetColumn);
        }
        // Selection bounds are read before anything changes. With no selection, both bounds equal
        // the caret position and getSelectedText returns null.
        int selectStart = textField.getSelectionStart();
        int selectEnd = textField.getSelectionEnd();
        String selectedText = textField.getSelectedText();
        String text = textField.getText();
        boolean moveToNextQuestionMark = false;
        // Inserting over a selected lone "?" also turns on the jump. Repeated inserts therefore
        // walk through placeholders: with "f(?,?)" and the first "?" selected, inserting "x" gives
        // "f(x,?)" and selects the second "?".
        if("?".equals(selectedText)) {
            moveToNextQuestionMark = true;
        }

        // Selected text fills the first "?" of varName, and Matcher.quoteReplacement keeps any "$"
        // or "\" in it literal. Either a selection or a "?" in varName turns on the jump to the
        // next question mark.
        if (StringUtils.isNotBlank(selectedText)) {
            varName = varName.replaceFirst("\\?", Matcher.quoteReplacement(selectedText));
            moveToNextQuestionMark = true;
        } else if (varName.contains("?")) {
            moveToNextQuestionMark = true;
        }
        // The "( )" item wraps the selection in parentheses with no inner space: selected "a+b"
        // becomes "(a+b)", and with nothing selected the result is "()".
        if ("( )".equals(varName.trim())) {
            varName = "(" + (StringUtils.isBlank(selectedText) ? "" : selectedText) + ")";
        }
        String newText = text.substring(0, selectStart) + varName + text.substring(selectEnd);

        textField.setText(newText);
        // Both the editor field and the model get the new text. setValueAt may append a new last
        // row, hence the full data-changed event.
        setValueAt(newText, targetRow, targetColumn);
        ((NewFieldsTableModel) getModel()).fireTableDataChanged();

        // The cell is selected again and its editor reopened and focused before the caret is
        // placed; editCellAt reloads the field from the model value just written.
        changeSelection(targetRow, targetColumn, false, false);
        editCellAt(targetRow, targetColumn);
        ((JComponent) getEditorComponent()).requestFocusInWindow();

        // The search for "?" starts at the insertion point, so a placeholder earlier in the text
        // is never picked.
        int nextQuestionMarkIndex = newText.substring(selectStart).indexOf("?");
        if(nextQuestionMarkIndex > -1 && moveToNextQuestionMark) {
            textField.setSelectionStart(selectStart + nextQuestionMarkIndex);
            textField.setSelectionEnd(selectStart + nextQuestionMarkIndex + 1);
        } else {
            textField.setCaretPosition(selectStart + varName.length());
        }
    }

    /**
     * Selects a cell and opens its editor straight away. editCellAt passes no mouse event, so the
     * double-click start does not apply.
     */
    public void changeSelectionAndEdit(int row,int col){
    	changeSelection(row,col,false,false);
    	editCellAt(row,col);
    }

    /**
     * Field-name editor that refuses to stop while the typed name is rejected, so after the
     * warning the user stays in the cell.
     */
    private class FieldNameEditor extends DefaultCellEditor {
        public FieldNameEditor(JTextField textField) {
            super(textField);
        }

        /**
         * Clears the page's mIsShowWarning flag on each attempt and sets it again whenever a
         * warning dialog is shown. An empty name passes without any check.
         */
        public boolean stopCellEditing() {
            mPage.mIsShowWarning = false;
            String str = getCellEditorValue().toString();
            if (str.length() > 0) {
                // If the name contains any unmappable character, it will be rejected.
                if (VarNameValidator.validateAgainstCurCharSet(str)) {
                    mPage.mIsShowWarning = true;
                    SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, UIToolResUtil.getString("ERR_STRING_UNMAPPABLE_MSG"), mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
                    return false;
                }
                // Names are checked in upper case. Each failure code maps to its own message, and
                // every message except the length one quotes the name. Any other code counts as
                // valid.
                VarNameValidator.ValidNameCode nameCode = VarNameValidator.validateSPSSName(str.toUpperCase(), true);
                String warningMsg = "";
                switch (nameCode) {
                    case SPSSNAME_BADCHAR:
                        warningMsg = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_INVALID_CHARACTER"), str);
                        break;
                    case SPSSNAME_BADFIRST:
                        warningMsg = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_IVD_FIRST"), str);
                        break;
                    case SPSSNAME_BADLAST:
                        warningMsg = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_IVD_LAST"), str);
                        break;
                    case SPSSNAME_BADLTH:
                        warningMsg = mWizardDialog.getResString("ERR_FIELDNAME_LONG");
                        break;
                    case SPSSNAME_RESERVED:
                        warningMsg = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_RESERVED_WORD"), str);
                        break;
                    case SPSSNAME_SYSTEM:
                        warningMsg = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_SYSTEM"), str);
                        break;
                    case SPSSNAME_SCRATCH:
                        warningMsg = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_SCRATCH"), str);
                        break;
                    default:
                        break;
                }
                if (StringUtils.isNotBlank(warningMsg)) {
                    mPage.mIsShowWarning = true;
                    SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, warningMsg, mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
                    return false;
                }
            }

            return super.stopCellEditing();
        }
    }

    private class ExpressionTextFieldCellRender extends JLabel implements TableCellRenderer {
        Border mEmptyBorder = BorderFactory.createEmptyBorder();
        Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            setBackground(table.getBackground());
            if (value == null) {
                setText("");
            } else {
                setText(value.toString());
            }
            // The cell is outlined only when it is the lead in both the row and the column
            // selection models; the isSelected and hasFocus arguments play no part.
            int lLSI = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();
            int leadRowIndex = table.getSelectionModel().getLeadSelectionIndex();
            if (lLSI == column && leadRowIndex ==row) {
                setBorder(mHighLightBorder);
            } else {
                setBorder(mEmptyBorder);
            }
            return this;
        }
    }

    /**
     * Row model backed by one ComputedFieldTableData per row, with serial numbers running from 1
     * in list order.
     */
    protected class NewFieldsTableModel extends AbstractTableModel {
        /**
         * The serial-number column's header is a single space.
         */
        private String mColNames[] = { " ", mWizardDialog.getResString("IDS_DB_CNF_TABLE_LABEL_FIELD"), mWizardDialog.getResString("IDS_DB_CNF_TABLE_LABEL_EXPRESSION") };
        private List<ComputedFieldTableData> mDataRows = new ArrayList<ComputedFieldTableData>();

        public static final int DEFAULT_EXPRESSION_NUM = 10;
        public static final int SERIAL_NUM_COLUMN = 0;
        public static final int FIELD_NAME_COLUMN = 1;
        public static final int EXPRESSION_COLUMN = 2;

        public NewFieldsTableModel() {
        }

        public boolean addNewElement() {
            int currentNum = mDataRows.size();
            // A new row is numbered size + 1, so with 10 rows the next one is number 11.
            ComputedFieldTableData newElement = new ComputedFieldTableData(currentNum + 1);
            return mDataRows.add(newElement);
        }

        public int getRowCount() {
            return mDataRows.size();
        }

        public ComputedFieldTableData getRow(int row) {
            return mDataRows.get(row);
        }

        public int getColumnCount() {
            return mColNames.length;
        }

        public Object getValueAt(int row, int column) {
            ComputedFieldTableData rowData = mDataRows.get(row);
            switch (column) {
                case SERIAL_NUM_COLUMN:
                    return rowData.getSerialNumber();
                case FIELD_NAME_COLUMN:
                    return rowData.getFieldName();
                case EXPRESSION_COLUMN:
                    return rowData.getExpression();
                default:
                    return "";
            }
        }

        public String getColumnName(int columnIndex) {
            return mColNames[columnIndex];
        }

        /**
         * Serial numbers are never editable, and row 0 always is. A later row is editable when it
         * is not blank or when the row above reports isAvailableData, so blank rows open up one at
         * a time from the top.
         */
        public boolean isCellEditable(int row, int column) {
            boolean ret = true;
            if (column == SERIAL_NUM_COLUMN) {
                return false;
            } else if (row == 0) {
                return true;
            } else if (row > 0) {
                ComputedFieldTableData rowData = mDataRows.get(row);
                if (!rowData.isBlankData()) {
                    return true;
                } else {
                    ComputedFieldTableData previousRowData = mDataRows.get(row - 1);
                    return previousRowData.isAvailableData();
                }
            }

            return ret;
        }

        /**
         * The value is stored as its string and must not be null; writes to the serial column are
         * ignored. When the written row is the last one and becomes available data, a blank row is
         * appended, so filling row index 9 of ten adds row number 11.
         */
        public void setValueAt(Object aValue, int row, int column) {
            ComputedFieldTableData rowData = mDataRows.get(row);

            switch (column) {
                case SERIAL_NUM_COLUMN:
                    return;
                case FIELD_NAME_COLUMN:
                    rowData.setFieldName(aValue.toString());
                    break;
                case EXPRESSION_COLUMN:
                    rowData.setExpression(aValue.toString());
                    break;
            }

            if (rowData.isAvailableData()) {
                if (rowData == mDataRows.get(mDataRows.size() - 1)) {
                    mDataRows.add(new ComputedFieldTableData(mDataRows.size() + 1));
                }
            }
        }

        /**
         * Adds rows only up to DEFAULT_EXPRESSION_NUM; a model with ten or more rows is left as
         * is.
         */
        public void fillWithDefualtRows() {
            int count = mDataRows.size();

            for (int i = 0; i < DEFAULT_EXPRESSION_NUM - count; i++) {
                addNewElement();
            }
        }

        /**
         * Removes every row without firing a model event, leaving zero rows until
         * fillWithDefualtRows or addNewElement runs.
         */
        public void clear() {
            mDataRows.clear();
        }
    }

}
