package com.qualara.java_client.ui.dialogs.base.transform.genomics;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.output.GenomicsAnalysisCoreManager;
import com.qualara.java_client.core.documents.output.model.GenomicsJobModel;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.UIAlertRegistrar;

/**
 * Validate the job name
 *
 */
public class GenomicsAnalysisJobNameValidation {
    /**
     * Validates the given job name. The name should be unique with respect to
     * other job names as well as other spss dataset names. Additionally the
     * name should be compilant with spss name rules.
     *
     * @param jobName
     *            unique job name to validate
     * @param dialog
     *            GenomicsAnalysisDlg dialog
     * @param showMsg
     *            UI alerts display on true
     * @param isWarning
     *            Validation wise warning or error messages
     * @return true if job name is valid, false otherwise
     */
    public static boolean validateGenomicsJobName(String jobName, final BaseDialog dialog, boolean showMsg,
            boolean isWarning) {
        boolean valueToReturn = false;
        // The lookup relies on GenomicsJobModel equality, so a temporary model with only the name
        // is enough to find an existing job.
        GenomicsJobModel job = new GenomicsJobModel(jobName, false);
        //
        // Validate to see if job name if job name exist for uniqueness.
        //
        if (GenomicsAnalysisCoreManager.getInstance().getGenomicJobs().contains(job)) {
            if (showMsg) {
                if (isWarning) {
                    SpssAlertOptionPane.showWarningMessageDialog(dialog,
                            dialog.getResString("IDS_GENOMIC_ANALYSIS_JOB_NAME_ALREADY_EXISTS"),
                            dialog.getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
                } else {
                    SpssAlertOptionPane.showErrorMessageDialog(dialog,
                            dialog.getResString("IDS_GENOMIC_ANALYSIS_JOB_NAME_ALREADY_EXISTS"),
                            dialog.getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
                }
            }
            return false;
        }
        //
        // If given name exist as a dataset name, an output can't be created
        // with that name.
        //
        if (DataMgr.getDataMgr().getDataSource(jobName) != null) {
            if (showMsg) {
                String errMsg = String.format(dialog.getResString("ERR_RENAME_DATASET_ERROR"), jobName);
                if (isWarning) {
                    SpssAlertOptionPane.showWarningMessageDialog(dialog, errMsg,
                            dialog.getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
                } else {
                    SpssAlertOptionPane.showErrorMessageDialog(dialog, errMsg,
                            dialog.getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
                }
            }
        } else {
            //
            // Check is the job name complies with spss naming rules.
            //
            valueToReturn = (validateJobName(jobName, dialog, showMsg, isWarning) == 1);
        }
        return valueToReturn;
    }

    /**
     * checks to see if a dataset exists with the name
     *
     * @param jobName
     *            name argument
     * @return boolean true or false based on dataset name passed into the
     *         method
     */
    private static boolean hasDatasetNameWithJobName(String jobName) {
        // Return to see if Source data exist or not
        return DataMgr.getDataMgr().getDataSource(jobName) != null;
    }

    /**
     * Check name for standard compliance, and output name error message if
     * necessary.
     *
     * @param jobName
     *            The job name to validate
     * @param dialog
     *            The dialog used for resources and alerts
     * @param showMsg
     *            UI alerts display on true
     * @param isWarning
     *            Show warning instead of error messages
     * @return int The status of the name validation.
     *         <ul>
     *         <li>0 means the name is not valid.
     *         <li>1 means validation passed with no error.
     */
    private static int validateJobName(String jobName,BaseDialog dialog,boolean showMsg,
            boolean isWarning) {
        String errMsg = "";
        int retVal = 1;
        // The alert handler returned here is never used.
        UIAlertRegistrar.getUIAlertRegistrar().getAlertHandler();
        // The second argument is passed as true; the returned code picks the message below. Any
        // code not listed leaves errMsg empty and retVal 1, which counts as valid.
        VarNameValidator.ValidNameCode nameCode = VarNameValidator.validateSPSSName(jobName, true);

        // Determine if the name is not a valid SPSS (NLI) name.
        if (nameCode == VarNameValidator.ValidNameCode.SPSSNAME_BADLTH) {
            // The length message is always filled with 64, whatever limit the validator applied.
            errMsg = String.format(dialog.getResString("ERR_DS_LENGTH_ERROR"), 64);
        } else if (nameCode == VarNameValidator.ValidNameCode.SPSSNAME_BADFIRST) {
            errMsg = dialog.getResString("ERR_DS_BAD_FIRST_CHAR_ERROR");
        } else if (nameCode == VarNameValidator.ValidNameCode.SPSSNAME_BADLAST) {
            errMsg = dialog.getResString("ERR_DS_BAD_LAST_CHAR_ERROR");
        } else if (nameCode == VarNameValidator.ValidNameCode.SPSSNAME_SCRATCH) {
            errMsg = dialog.getResString("ERR_SCRATCH_VAR_ERROR");
        } else if (nameCode == VarNameValidator.ValidNameCode.SPSSNAME_SYSTEM) {
            errMsg = dialog.getResString("ERR_SYSTEM_VAR_ERROR");
        } else if (nameCode == VarNameValidator.ValidNameCode.SPSSNAME_RESERVED) {
            errMsg = dialog.getResString("ERR_RESERVED_WRD_ERROR");
        } else if (nameCode == VarNameValidator.ValidNameCode.SPSSNAME_BADCHAR) {
            errMsg = dialog.getResString("ERR_DS_BAD_CHAR_ERROR");
        } else if (nameCode == VarNameValidator.ValidNameCode.SPSSNAME_STANDARD) {
            // name is kosher, so now we need to determine if the name exists
            // in our list of dataset names
            if (hasDatasetNameWithJobName(jobName)) {
                errMsg = null;
                retVal = 0;
            } else {
                errMsg = null;
                retVal = 1;
            }
        }
        // A null or empty errMsg means no message and leaves retVal unchanged, so a dataset clash
        // found above still returns 0.
        if (errMsg == null || errMsg.length() == 0) { // then valid...
            // errMsg stays null or empty string
        } else {
            retVal = 0;
            if (showMsg) {
                if (isWarning) {
                    SpssAlertOptionPane.showWarningMessageDialog(dialog, errMsg,
                            dialog.getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
                } else {
                    SpssAlertOptionPane.showErrorMessageDialog(dialog, errMsg,
                            dialog.getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
                }
            }
        }
        return retVal;
    }

}
