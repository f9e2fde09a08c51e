package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.dialogs.BaseDialog;

import java.text.MessageFormat;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

/**
 * Text cell editor for variable names that rejects invalid, system or duplicate names with a
 * warning and keeps the editor open until the name is changed.
 */
public class SpssVariableNameCellEditor extends DefaultCellEditor {

    private BaseDialog mParentDlg;
    private JTable mTable;
    private boolean mReadOnly;

    // set while a warning about an invalid name is pending, so that
    // cancelCellEditing() keeps the current edit
    private boolean mDontCancelEditing;

    public SpssVariableNameCellEditor(JTextField jTextField, BaseDialog parentDlg,
            JTable table) {
        super(jTextField);
        mParentDlg = parentDlg;
        mTable = table;
        mReadOnly = false;
        mDontCancelEditing = false;
    }

    @Override
    public boolean isCellEditable(EventObject anEvent) {
        return !mReadOnly && super.isCellEditable(anEvent);
    }

    @Override
    public boolean stopCellEditing() {

        boolean bRetValue = true;

        String value = getCellEditorValue().toString();

        // An empty name skips every check and always goes through to the normal stop.
        if (value.length() > 0) {

            String errorStr = null; // not an error!

            int varNameState = VarNameValidator.validateSPSSName(value, true)
                    .asInt();

            // Results 4 to 7 are reported as illegal characters, 1 and 3 as an invalid name, 2 as
            // a system variable name; all other results pass.
            if (varNameState > 3 && varNameState < 8) {

                // attempting to enter an invalid character
                errorStr = mParentDlg.getResString("ERR_DVP_ATTRIBUTES_ILLEGAL_CHARACTER");
                bRetValue = false;

            } else if (varNameState == 1 || varNameState == 3) {

                // the proposed name is not a valid variable name
                errorStr = mParentDlg.getResString("ERR_DVP_ATTRIBUTES_INVALID_VARNAME");
                bRetValue = false;

            } else if (varNameState == 2) {

                // the proposed name is the name of a system variable
                errorStr = mParentDlg.getResString("ERR_DVP_ATTRIBUTES_SYSTEM_VARNAME");
                bRetValue = false;
            }

            // This block needs to test the value entered against the other variable names
            // and report the problem if we find one
            if (bRetValue) {

                TableModel model = mTable.getModel();
                int modelRowCount = model.getRowCount();
                int selectedRow = mTable.getSelectedRow();

                // Duplicates are checked against column 0 of the model, comparing model rows with
                // the selected view row; empty names never count as duplicates.
                for (int i = 0; i < modelRowCount; i++) {
                    if (i == selectedRow) {
                        // skip the row being edited
                    } else {
                        String varname = model.getValueAt(i, 0).toString();
                        if (varname.length() > 0 && varname.equalsIgnoreCase(value)) {
                            errorStr = MessageFormat.format(
                                                            mParentDlg.getResString("ERR_DVP_ATTRIBUTES_SAME_VARNAME"),
                                                            varname);
                            bRetValue = false;
                            break;
                        }
                    }
                }
            }

            // show the appropriate warning message (if necessary)
            if (bRetValue == false) {

                // keep the editor open while the warning is shown;
                // cancelCellEditing() is ignored until the flag is cleared again
                mDontCancelEditing = true;

                final String fErrorStr = errorStr;

                // The warning is shown later on the event thread so that this call can return
                // false first; focus then goes back to the editor field, and the flag is cleared
                // only after the dialog closes.
                mTable.requestFocus();
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        SpssAlertOptionPane.showWarningMessageDialog(mParentDlg, fErrorStr,
                                                                     VersionInfo.getAppVersionString());

                        getComponent().requestFocusInWindow();

                        mDontCancelEditing = false;
                    }
                });
            }

        } // if (value.length() > 0)

        // The base class stops editing only when every check has passed; otherwise the editor
        // stays active.
        if (bRetValue) {
            bRetValue = super.stopCellEditing();
        }

        return (bRetValue);

    }

    @Override
    public void cancelCellEditing() {

        if (!mDontCancelEditing) {
            super.cancelCellEditing();
        }
    }

    public boolean isReadOnly() {
        return mReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.mReadOnly = readOnly;
    }
}
