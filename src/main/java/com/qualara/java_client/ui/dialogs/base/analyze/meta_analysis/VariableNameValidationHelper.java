/*
 * Checks a variable name typed into a dialog text field before it is used as a new variable.
 * isValidVarName runs three checks in order and stops at the first failure: legality under the
 * name validator, a clash with names already listed by the dialog, and a clash with a variable in
 * the active dataset. On a failure the user sees one warning, focus goes back to the text field so
 * the entry can be corrected, and false is returned.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.dialogs.BaseDialog;

import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JTextField;

public class VariableNameValidationHelper
{
    /**
     * A positive code other than 100 counts as an error and is shown through the dialog's bad-name
     * warning. Zero, negative codes and 100 all pass.
     */
    private static boolean isLegalValue(BaseDialog handle, String strVarName)
    {
        int errorCode = VarNameValidator.validateSPSSName(strVarName, true).asInt();
        // a result code of 100 is not treated as an error
        if (errorCode > 0 && errorCode != 100)
        {
            DialogUtil.showBadSpssVarNameWarning(errorCode, handle);
            return false;
        }
        return true;
    }

    /**
     * Looks the name up in the data source of the currently active dataset. A non-negative index
     * from findVarIndex means a variable with that name already exists.
     */
    private static boolean existsInDataset(String strVarName)
    {
        LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        return DataMgr.getDataMgr().getDataSource(datasetId).findVarIndex(strVarName) >= 0;
    }

    /**
     * The order of checks matters: the dataset lookup runs only for a name that is legal and not
     * already listed. Each call shows at most one warning.
     */
    public static boolean isValidVarName(BaseDialog handle, JTextField varName, Vector<String> existingVarNames)
    {
        String strNewValue = varName.getText();

        if (isLegalValue(handle, strNewValue) == false)
        {
            varName.requestFocusInWindow();
            return false;
        }
        if (isDuplicateValue(strNewValue, existingVarNames))
        {
            SpssAlertOptionPane.showWarningMessageDialog(handle, handle.getResString("IDS_META_SAVE_ERR_DUPLICATE_VALUE_MSG"), VersionInfo.getAppVersionString());
            varName.requestFocusInWindow();
            return false;
        }
        if (existsInDataset(strNewValue))
        {
            // The existing-variable message has the rejected name inserted through MessageFormat,
            // while the duplicate message is shown as it is.
            String msg = MessageFormat.format(handle.getResString("IDS_META_SAVE_ERR_EXIST_VALUE_MSG"), strNewValue);
            SpssAlertOptionPane.showWarningMessageDialog(handle, msg, VersionInfo.getAppVersionString());
            varName.requestFocusInWindow();
            return false;
        }

        return true;
    }

    /**
     * Vector.contains compares with equals, so the match is exact and case-sensitive. A null list
     * throws NullPointerException.
     */
    private static boolean isDuplicateValue(String strNewValue, Vector<String> existingVarNames)
    {
        if (existingVarNames.contains(strNewValue))
        {
            return true;
        }
        return false;
    }
}
