/*
 * Vetoes a move of variables into one guarded target list when any of them already sits in one of
 * a set of other list models, and shows an information alert instead. preMoveVariables first
 * compares the destination list's identifier with the guarded list's identifier, and only when
 * they match does it search each checked model for each moved variable.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.two_st_least_squares;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

/**
 * Validates variable movement across the various variable lists.
 * Checks to see that variables are not duplicated in any of the lists and
 * returns false if any are found to be duplicated.
 *
 */
public class TwoStageLinearVarMoveHandler implements IVarMoveHandler {

    private BaseDialog mParent;
    private TargetVariableList mTargetVariableList;
    private VarListModel[] mCheckedAgainstListModels;

    public TwoStageLinearVarMoveHandler(BaseDialog parent,
                                        TargetVariableList mTargetVariableList,
                                        VarListModel[] mCheckedAgainstListModels) {
        mParent = parent;
        this.mTargetVariableList = mTargetVariableList;
        this.mCheckedAgainstListModels = mCheckedAgainstListModels;
    }

    /**
     * Returns true to let the move go ahead and false to block it. Moves into any list other than
     * the guarded target always pass.
     */
    public boolean preMoveVariables(ISpssVariable[] vars, VariableList list) {
        String listId, targetListId;
        listId = list.getIdentifier();
        targetListId = mTargetVariableList.getIdentifier();
        // If either identifier is null, no check is done and the move is allowed.
        if(listId != null && targetListId != null && listId.equals(targetListId)) {
            for(VarListModel ml: mCheckedAgainstListModels) {
                int duplicateCount = 0;
                for(ISpssVariable nextVar: vars) {
                    // An index above -1 means the variable is present in this model.
                    if(ml.findElementIndex(nextVar) > - 1) duplicateCount++;
                }
                // One hit in any model is enough: the alert is shown once and the loop stops.
                // Example: moving [a, b] where only b is in the second model gives a count of 0
                // for the first model and 1 for the second, so the method returns false there.
                if(duplicateCount > 0) {
                    SpssAlertOptionPane.showInformationMessageDialog(
                            mParent, ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST"), VersionInfo.getAppVersionString());
                    return false;
                }

            }
        }
        return true;
    }

 }
