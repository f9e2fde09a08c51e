/*
 * Vetoes a variable move into certain target lists of the high-low dialogs when any moved variable
 * is already in use elsewhere in the dialog. The dialog passes in its high, low and optional close
 * list models and a nested vector of layers, and calls preMoveVariables before each move. Only
 * targets whose identifier equals one of five fixed strings are checked; every other target is
 * accepted unchanged. When a layer vector was given, only the union of its layers is searched and
 * the list models are ignored; otherwise the high, low and, when present, close models are
 * searched. Any hit shows one information dialog and returns false.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Rejects moving variables into a target list when they are already present
 * in one of the high, low or close target lists, or in any of the layers.
 */

public class HighLowTargetListVarMoveHandler implements IVarMoveHandler {

    private VarListModel mHighTargetListModel;
    private VarListModel mLowTargetListModel;
    private VarListModel mCloseTargetListModel;
    /**
     * Each inner vector is one layer of variables; a non-null value switches the check away from
     * the three list models entirely.
     */
    private Vector<Vector<ISpssVariable>> mLayeredVector;
    private BaseDialog mParent;

    /**
     * Stores the given references without copying them, so each later call to preMoveVariables
     * sees the current contents of the models and layers.
     */
    public HighLowTargetListVarMoveHandler(BaseDialog parent,
            VarListModel highTargetListModel, VarListModel lowTargetListModel,
            VarListModel closeTargetListModel,
            Vector<Vector<ISpssVariable>> layeredVector) {
        mParent = parent;
        mHighTargetListModel = highTargetListModel;
        mLowTargetListModel = lowTargetListModel;
        mCloseTargetListModel = closeTargetListModel;
        mLayeredVector = layeredVector;

    }

    @Override
    public boolean preMoveVariables(ISpssVariable[] variablesToMove,
            VariableList targetVariableList) {

        // Stays true for unchecked targets and for moves with no overlap, so those moves are
        // allowed.
        boolean nStatus = true;

        String nTargetID = targetVariableList.getIdentifier();

        // A null identifier fails the first test and short-circuits the rest, so such a target is
        // accepted.
        if ((nTargetID != null)
                && (nTargetID.equals("ROWS_TARGET_VARIABLE_LIST")
                        || nTargetID
                                .equals("COLUMNS_TARGET_VARIABLE_LIST")
                        || nTargetID
                                .equals("CATEGORY_TARGET_VARIABLE_LIST") || nTargetID
                        .equals("DEFINE_TARGET_VARIABLE_LIST_IDENTIFIER")
                        || nTargetID
                                .equals("VARIABLE_LIST_IDENTIFIER"))) {

            List existingVars = new ArrayList();

            List nonexistingVars = new ArrayList();

            // Flattened, duplicate-free union of all layers; for example layers [A,B] and [B,C]
            // give [A,B,C].
            Vector allLayerdVariables = new Vector();

            if (this.mLayeredVector != null) {

                for (int nLayerIndex = 0; nLayerIndex < this.mLayeredVector
                        .size(); nLayerIndex++) {

                    Vector eachLayer = this.mLayeredVector
                            .get(nLayerIndex);

                    for (int vecIndex = 0; vecIndex < eachLayer.size(); vecIndex++) {

                        if (!allLayerdVariables.contains(eachLayer
                                .get(vecIndex))) {
                            allLayerdVariables.add(eachLayer.get(vecIndex));
                        }

                    }

                }

                // now we check, if the variables to move are already contained

                for (int varsIndex = 0; varsIndex < variablesToMove.length; varsIndex++) {

                    // Membership is tested with contains, so it relies on the equals of the
                    // variable objects.
                    if (allLayerdVariables
                            .contains(variablesToMove[varsIndex])) {
                        if (!(existingVars.contains(variablesToMove[varsIndex]))) {
                            existingVars.add(variablesToMove[varsIndex]);
                        }
                    } else {
                        if (!(nonexistingVars.contains(variablesToMove[varsIndex]))) {
                            nonexistingVars.add(variablesToMove[varsIndex]);
                        }
                    }

                }

            } else {

                // now check, if the variables to move, are already present in
                // one of the other target lists

                for (int varsIndex = 0; varsIndex < variablesToMove.length; varsIndex++) {

                    // Close List may be null in certain charts.
                    if (mCloseTargetListModel != null) {

                        // findElementIndex yields an index above -1 when the variable is in that
                        // model; the close model is only consulted here because it is non-null in
                        // this branch.
                        if ((this.mHighTargetListModel
                                .findElementIndex(variablesToMove[varsIndex]) > -1)
                                || (this.mLowTargetListModel
                                        .findElementIndex(variablesToMove[varsIndex]) > -1)
                                || (this.mCloseTargetListModel
                                        .findElementIndex(variablesToMove[varsIndex]) > -1)) {
                            if (!(existingVars
                                    .contains(variablesToMove[varsIndex]))) {
                                existingVars.add(variablesToMove[varsIndex]);
                            }

                        } else {

                            nonexistingVars.add(variablesToMove[varsIndex]);
                        }

                    } else {
                        if ((this.mHighTargetListModel
                                .findElementIndex(variablesToMove[varsIndex]) > -1)
                                || (this.mLowTargetListModel
                                        .findElementIndex(variablesToMove[varsIndex]) > -1)) {
                            if (!(existingVars
                                    .contains(variablesToMove[varsIndex]))) {
                                existingVars.add(variablesToMove[varsIndex]);
                            }
                        } else {

                            nonexistingVars.add(variablesToMove[varsIndex]);
                        }

                    }

                }

            }

            // One hit is enough to reject the whole batch: moving A and D where only A is in the
            // low list still returns false, and only a single message is shown however many
            // variables clash.
            if (existingVars.size() > 0) {

                String nMessage = ResUtil
                        .getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST");

                nStatus = false;

                // The dialog is owned by the parent given to the constructor and also receives the
                // application version string.
                SpssAlertOptionPane.showInformationMessageDialog(mParent,
                        nMessage, VersionInfo.getAppVersionString());

            }

        }

        return nStatus;

    }

}
