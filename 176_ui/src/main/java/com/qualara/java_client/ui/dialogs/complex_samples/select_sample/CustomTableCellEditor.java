/*
 * Edits cells of the sample size define table in a text field and decides, both when editing ends
 * and on each key event, whether the entered value is accepted and whether the sub dialog's
 * Continue button is enabled. getTableCellEditorComponent records the cell and its start value and
 * registers this editor as the field's key listener. stopCellEditing then runs isValid, which
 * compares the text with the start value to set the dialog's modified flag, range checks
 * proportion entries and stores shouldClearValue for an out-of-range value. isValid and the key
 * handlers both swap the column for the units column chosen on the matching stage page and pass
 * that column's model values to setEnabledContinue, which parses each with the shared format; only
 * the three stage sub dialog classes, matched by exact class, get flags or button updates.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.IRetrieveFormatCallBack;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarFormatDocument;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableModel;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellEditor;

/**
 * One instance serves as the table editor, the key listener on its own text field and the format
 * source for that field's document.
 */
class CustomTableCellEditor extends AbstractCellEditor implements TableCellEditor, KeyListener, IRetrieveFormatCallBack {
    private static final String INCLUSION_PROP_MSG = "ERR_SW_INCLUSION_PROP_MSG";//Inclusion probability column warning message
    /**
     * Resource keys resolved through getResString; the resolved texts are compared with column
     * names and units values to pick which checks apply.
     */
    private static final String PROPORTION = "IDS_SW_PROPORTION";
    private static final String COUNT = "IDS_SW_COUNT";

    JTextField mCellValueField;     // the textfield being used to populate the cell
    Object mCellValue;            // the value of the cell being edited

    private JTable mDefineTable;
    private BaseWizardDialog mBaseDlg;
    private BaseDialog mDialog;
    private DefineTableModel mModel;
    /**
     * Reset at the start of every isValid call and set only when a parsed proportion falls outside
     * 0..1; stopCellEditing reads it to choose between blanking the cell with a warning and a
     * plain cancel.
     */
    private boolean shouldClearValue;
    /**
     * Cell recorded when editing starts; stopCellEditing uses it to blank and reopen the same cell
     * after an out-of-range proportion.
     */
    private int mRow;
    private int mColumn;

    /**
     * Used to parse entries through CellValueFormatter.stringToObs and also handed to the text
     * field's document through getCurrentVarFormat.
     */
    private SPSS_Format mVarFormat;

    /**
     * Constructor
     *
     * @param defineTable the table to be populated
     * @param model       the model that backs the table
     * @param baseDlg     the wizard dialog
     * @param dialog      the sub dialog holding the table
     * @param colFormat   the format used to parse cell values
     */
    CustomTableCellEditor(JTable defineTable, DefineTableModel model, BaseWizardDialog baseDlg, BaseDialog dialog, SPSS_Format colFormat) {
        super();

        mDefineTable = defineTable;
        mBaseDlg = baseDlg;
        mDialog = dialog;
        mModel = model;
        mVarFormat = colFormat;

        mCellValueField = new StringTextField();
        // The document receives this editor as its IRetrieveFormatCallBack, so it reads the column
        // format through getCurrentVarFormat.
        mCellValueField.setDocument(new VarFormatDocument(this));

    }

    /**
     * Returns the same format that isValid and setEnabledContinue use for parsing.
     */
    public SPSS_Format getCurrentVarFormat() {
        return mVarFormat;
    }
    /**
     * Returns the text field that is displayed in the table cell
     * while it is being edited.
     *
     * @param table
     * @param value
     * @param row
     * @param col
     * @return the text field used as the editor
     */
    public Component getTableCellEditorComponent(javax.swing.JTable table, Object value, boolean isSelected, int row, int col) {

        mRow = row;
        mColumn = col;
        mCellValue = value;

        // Gives the editing field the look-and-feel's focused-cell border, so it matches a
        // highlighted cell.
        Border focusBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

        mCellValueField.setBorder(focusBorder);
        // The listener is removed before it is added, so each key event runs enableContinue once.
        mCellValueField.removeKeyListener(this);
        mCellValueField.addKeyListener(this);
        if (value != null) {
            // The text is trimmed, so a stored value with surrounding spaces no longer equals the
            // field text, and isValid marks the table modified even when nothing was typed.
            mCellValueField.setText(value.toString().trim());
        }
        return mCellValueField;
    }


    /**
     * Returns the text currently in the text field.
     *
     * @return the edited text
     */
    public Object getCellEditorValue() {
        // Returns the raw text as a String; after stopCellEditing blanks a zero value, this is the
        // empty string.
        return mCellValueField.getText();
    }

    /**
     * Whether the last validation found a proportion outside 0..1.
     */
    public boolean shouldShowWarningMessage() {
        return shouldClearValue;
    }

    @Override
    public boolean stopCellEditing() {
        // Validates against the column JTable reports as editing; a -1 there makes isValid return
        // false, and the edit is only cancelled.
        if (!isValid(mDefineTable.getEditingColumn())) {
            if (shouldClearValue) {
                // The edit is cancelled before the cell is blanked and reopened with editCellAt,
                // so after the warning the user is back in the same cell with an empty value.
                cancelCellEditing();
                mDefineTable.setValueAt("", mRow, mColumn);
                //display warning message
                SpssAlertOptionPane.showWarningMessageDialog(mBaseDlg, mBaseDlg.getResString(INCLUSION_PROP_MSG), VersionInfo.getAppVersionString());
                mDefineTable.requestFocusInWindow();
                mDefineTable.editCellAt(mRow, mColumn, null);

            } else {
                cancelCellEditing();
            }
            // Returning false tells JTable that editing did not stop.
            return false;
        }
        // Reached only after isValid returned true; a zero proportion was already blanked there,
        // so a zero here comes from other columns, e.g. "0.0" in a count column is emptied with a
        // warning.
        String colValue = mCellValueField.getText();
        if (colValue.length() > 0) {
            Float floatValue = Float.parseFloat(colValue);
            if (floatValue == 0) {
                mCellValueField.setText("");
                SpssAlertOptionPane.showWarningMessageDialog(mBaseDlg, mBaseDlg.getResString("ERR_SW_DEFINE_DIALOG_ZERO_WARN_MSG"), VersionInfo.getAppVersionString());
                // The model's setValueAt is skipped on this path; super.stopCellEditing notifies
                // the table, which then fetches the empty text through getCellEditorValue.
                return super.stopCellEditing();
            }
        }
        // Writes the text to the model at the table's current editing cell before the superclass
        // ends the edit.
        mModel.setValueAt(mCellValueField.getText(), mDefineTable.getEditingRow(), mDefineTable.getEditingColumn());

        return super.stopCellEditing();
    }


    /************************************************************************************
     * Implementation of the KeyListener interface necessary so the Continue button is
     * enabled or disabled every time a key is pressed.
     ************************************************************************************/

    public void keyTyped(KeyEvent e) {
        // A character key fires typed, pressed and released, so enableContinue can run three times
        // per keystroke; each run recomputes the button state from the model values.
        enableContinue();
    }

    public void keyPressed(KeyEvent e) {
        enableContinue();
    }

    public void keyReleased(KeyEvent e) {
        enableContinue();
    }

    /**
     * Returns whether the current text may be committed; only the proportion column can reject a
     * value, and every other column returns true once editingCol is not -1. As side effects it may
     * set the modified flag, blank a zero proportion, set shouldClearValue and refresh the
     * Continue button.
     */
    public boolean isValid(int editingCol) {
        // TODO: This method and enableContinue() could certainly do with some refactoring, specially the if-else blocks

        shouldClearValue = false;
        String cellValue = mCellValueField.getText();
        if (editingCol != -1) {
            // The name comes from the table's own editing column; the editingCol argument is only
            // tested against -1.
            String columnName = mDefineTable.getModel().getColumnName(mDefineTable.getEditingColumn());
            // Values keyed by column name; setEnabledContinue treats each index of a vector as a
            // row number.
            final Map<String, Vector<Object>> rowData = mModel.getRowData();
            // A null start value, from editing a cell without a value, is compared as empty text.
            if (!(mCellValue == null ? "" : mCellValue.toString()).equals(mCellValueField.getText())) {// flag the table as modified when the value changed
                // Exact class comparisons, so a subclass of these dialogs is not marked modified.
                if (mDialog.getClass().equals(SWStage1SampleSizeDefineSubDialog.class)) {
                    ((SWStage1SampleSizeDefineSubDialog) mDialog).setDefineTableModifiedFlag(true);
                }
                if (mDialog.getClass().equals(SWStage2SampleSizeDefineSubDialog.class)) {
                    ((SWStage2SampleSizeDefineSubDialog) mDialog).setDefineTableModifiedFlag(true);
                }
                if (mDialog.getClass().equals(SWStage3SampleSizeDefineSubDialog.class)) {
                    ((SWStage3SampleSizeDefineSubDialog) mDialog).setDefineTableModifiedFlag(true);
                }
            }
            // Only this column is range checked; columnName is then replaced by the units value
            // chosen on the matching stage page, and that column's values drive the Continue
            // button.
            if (columnName.equals(mBaseDlg.getResString(PROPORTION))) {
                if (mDialog.getClass().equals(SWStage1SampleSizeDefineSubDialog.class)) {
                    columnName = ((SWStage1SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID")).getUnitsValue();
                }
                if (mDialog.getClass().equals(SWStage2SampleSizeDefineSubDialog.class)) {
                    columnName = ((SWStage2SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID")).getUnitsValue();
                }
                if (mDialog.getClass().equals(SWStage3SampleSizeDefineSubDialog.class)) {
                    columnName = ((SWStage3SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID")).getUnitsValue();
                }

                if (cellValue != null && cellValue.trim().length() != 0) {
                    OBS tmpOBS = new OBS();
                    // stringToObs fills tmpOBS and reports whether the text parsed under the
                    // column format.
                    boolean checkValid = CellValueFormatter.stringToObs(cellValue, getCurrentVarFormat(), tmpOBS);
                    if (checkValid) {
                        Double propValue = tmpOBS.getNum();
                        // Inclusive range: 0.25 and 1 pass; 1.5 sets shouldClearValue and is
                        // selected so stopCellEditing can clear it with a warning; 0 passes, but
                        // its text is blanked.
                        if (propValue >= 0 && propValue <= 1) {
                            setEnabledContinue(rowData.get(columnName), columnName);
                            if (propValue == 0) {
                                mCellValueField.setText("");
                            }
                            return true;
                        } else {
                            shouldClearValue = true;
                            mCellValueField.selectAll();
                            setEnabledContinue(rowData.get(columnName), columnName);
                            return false;
                        }
                    } else {
                        // Unparsable text is rejected without setting shouldClearValue, so
                        // stopCellEditing only cancels the edit.
                        setEnabledContinue(rowData.get(columnName), columnName);
                        return false;
                    }

                } else if (cellValue != null && cellValue.trim().length() == 0) {
                    // Blank text is accepted, which lets a proportion be erased.
                    setEnabledContinue(rowData.get(columnName), columnName);
                    return true;
                } else {
                    // Reached only for null text, which is rejected after the button update.
                    setEnabledContinue(rowData.get(columnName), columnName);

                }
                return false;
            }

            // Count and all other columns are accepted without any value check; both branches only
            // switch to the units column and refresh the Continue button.
            if (columnName.equals(mBaseDlg.getResString(COUNT))) {
                if (mDialog.getClass().equals(SWStage1SampleSizeDefineSubDialog.class)) {
                    columnName = ((SWStage1SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID")).getUnitsValue();
                }
                if (mDialog.getClass().equals(SWStage2SampleSizeDefineSubDialog.class)) {
                    columnName = ((SWStage2SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID")).getUnitsValue();
                }
                if (mDialog.getClass().equals(SWStage3SampleSizeDefineSubDialog.class)) {
                    columnName = ((SWStage3SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID")).getUnitsValue();
                }
                setEnabledContinue(rowData.get(columnName), columnName);
                return true;
            } else {
                if (mDialog.getClass().equals(SWStage1SampleSizeDefineSubDialog.class)) {
                    columnName = ((SWStage1SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID")).getUnitsValue();
                }
                if (mDialog.getClass().equals(SWStage2SampleSizeDefineSubDialog.class)) {
                    columnName = ((SWStage2SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID")).getUnitsValue();
                }
                if (mDialog.getClass().equals(SWStage3SampleSizeDefineSubDialog.class)) {
                    columnName = ((SWStage3SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID")).getUnitsValue();
                }
                setEnabledContinue(rowData.get(columnName), columnName);
                return true;
            }
        }
        return false;
    }


    /**
     * Enables the Continue button if at least one non-empty value is valid
     * for its column and its row passes the model's check.
     */
    private void setEnabledContinue(Vector<Object> propRowData, String columnName) {
        // Starts disabled; any one qualifying row turns it on, and nothing in the loop turns it
        // off again.
        boolean isEnabled = false;
        for (int i = 0; i < propRowData.size(); i++) {
            // Blank entries are skipped, so an all-blank column leaves Continue disabled. For
            // proportion values "0.5", "", "2", Continue is enabled only if row 0 passes
            // checkRowData, since 2 is above 1.
            if (propRowData.get(i).toString().trim().length() != 0) {
                Vector<Object> dataVector = mModel.getRowData(i);
                try {
                    // Stays 0.0 when the text does not parse under the format, which fails both
                    // the proportion and the count test.
                    double propValue = 0.0;
                    OBS tmpOBS = new OBS();
                    boolean checkValid = CellValueFormatter.stringToObs(propRowData.get(i).toString(), getCurrentVarFormat(), tmpOBS);
                    if (checkValid) {
                        propValue = tmpOBS.getNum();
                    }

                    if (columnName.equals(mBaseDlg.getResString(PROPORTION))) {
                        // Unlike isValid, this test excludes 0, so a zero proportion never enables
                        // Continue.
                        if (propValue > 0 && propValue <= 1) {
                            if (mModel.checkRowData(dataVector)) {
                                isEnabled = true;
                            }
                        }
                    } else if (columnName.equals(mBaseDlg.getResString(COUNT))) {
                        if (propValue > 0) {
                            if (mModel.checkRowData(dataVector)) {
                                isEnabled = true;
                            }
                        }
                    } else {
                        // Any other units column needs only the model's row check, whatever the
                        // value.
                        if (mModel.checkRowData(dataVector)) {
                            isEnabled = true;
                        }
                    }


                } catch (NumberFormatException e) {
                    // On a NumberFormatException the dialog is updated with the state found so
                    // far, and the loop goes on with the next row.
                    if (mDialog.getClass().equals(SWStage1SampleSizeDefineSubDialog.class)) {
                        ((SWStage1SampleSizeDefineSubDialog) mDialog).enableContinue(isEnabled);
                    }
                    if (mDialog.getClass().equals(SWStage2SampleSizeDefineSubDialog.class)) {
                        ((SWStage2SampleSizeDefineSubDialog) mDialog).enableContinue(isEnabled);
                    }
                    if (mDialog.getClass().equals(SWStage3SampleSizeDefineSubDialog.class)) {
                        ((SWStage3SampleSizeDefineSubDialog) mDialog).enableContinue(isEnabled);
                    }
                }
            }
        }
        // Final update with the result over all rows; because of the exact-class checks, other
        // dialog classes get no update.
        if (mDialog.getClass().equals(SWStage1SampleSizeDefineSubDialog.class)) {
            ((SWStage1SampleSizeDefineSubDialog) mDialog).enableContinue(isEnabled);
        }
        if (mDialog.getClass().equals(SWStage2SampleSizeDefineSubDialog.class)) {
            ((SWStage2SampleSizeDefineSubDialog) mDialog).enableContinue(isEnabled);
        }
        if (mDialog.getClass().equals(SWStage3SampleSizeDefineSubDialog.class)) {
            ((SWStage3SampleSizeDefineSubDialog) mDialog).enableContinue(isEnabled);
        }
    }

    /**
     * Updates the sub dialog's "Continue" button from the values of the units column.
     */
    private void enableContinue() {
        // called from the key events only
        final Map<String, Vector<Object>> rowData = mModel.getRowData();
        // Looked up from the table's current editing column, then swapped for the stage page's
        // units value when the dialog is one of the three stage classes.
        String columnName = mDefineTable.getModel().getColumnName(mDefineTable.getEditingColumn());

        if (mDialog.getClass().equals(SWStage1SampleSizeDefineSubDialog.class)) {
            columnName = ((SWStage1SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID")).getUnitsValue();
        }
        if (mDialog.getClass().equals(SWStage2SampleSizeDefineSubDialog.class)) {
            columnName = ((SWStage2SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID")).getUnitsValue();
        }
        if (mDialog.getClass().equals(SWStage3SampleSizeDefineSubDialog.class)) {
            columnName = ((SWStage3SampleSizePage) mBaseDlg.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID")).getUnitsValue();
        }
        // The units column's values, which setEnabledContinue walks row by row.
        Vector<Object> propRowData = rowData.get(columnName);
        try {
            // The button is refreshed only when the units value is the proportion or count text;
            // for other units, key events leave it unchanged.
            if (columnName.equals(mBaseDlg.getResString(PROPORTION)) || columnName.equals(mBaseDlg.getResString(COUNT))) {
                 setEnabledContinue(propRowData, columnName);
            }
        } catch (NumberFormatException e) {
                // On a NumberFormatException the update is run once more with the same arguments.
                setEnabledContinue(propRowData, columnName);
        }
    }


}
