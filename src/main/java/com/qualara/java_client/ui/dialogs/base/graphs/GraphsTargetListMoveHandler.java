/*
 * Rejects moving variables into the rows, columns or category target lists when any of them is
 * already held by the line-represent list model. preMoveVariables receives the variables and the
 * destination list and answers whether the move may go ahead. Any other destination, or one
 * without an identifier, is allowed without checks.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class GraphsTargetListMoveHandler implements IVarMoveHandler {
    private BaseDialog mParent = null;
    private SrcVariableList mSrcVariableList = null;
    /**
     * Model of another target list; a variable found here may not also go into the rows, columns
     * or category list.
     */
    private VarListModel mLineRepresentListModel = null;
    private static final String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER =
            "COLUMNS_TARGET_VARIABLE_LIST";
    private static final String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER = 
            "ROWS_TARGET_VARIABLE_LIST";
    private static final String CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER =
            "CATEGORY_TARGET_VARIABLE_LIST";
    
    public GraphsTargetListMoveHandler(BaseDialog parent,
    		SrcVariableList srcVariableList,
    		VarListModel lineRepresentListModel) {
        mParent = parent;
        mSrcVariableList = srcVariableList;
        mLineRepresentListModel = lineRepresentListModel;
    }


    @Override
	public boolean preMoveVariables(ISpssVariable[] spssVars,
                                    VariableList dstVarList) {
        boolean allow = true;

        // A null identifier skips every check and allows the move.
        String destinationList = dstVarList.getIdentifier();
        if (destinationList != null) {
            if (destinationList.equals(ROWS_TARGET_VARIABLE_LIST_IDENTIFIER) || 
                destinationList.equals(COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER) ||
                destinationList.equals(CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER)) {
                List<ISpssVariable> varsOfInterest = new ArrayList<ISpssVariable>();
                List<ISpssVariable> varsOfNoInterest = new ArrayList<ISpssVariable>();
                for (ISpssVariable spssVar : spssVars) {
                    int index = -1;
                    // findElementIndex gives -1 when the variable is absent, so any index of 0 or
                    // more marks a clash.
                    index = mLineRepresentListModel.findElementIndex(spssVar);

                    if (index > -1) {
                        varsOfInterest.add(spssVar);
                    }
                    else {
                        varsOfNoInterest.add(spssVar);
                    }
                }

                // One clash rejects the whole array: moving a and b when only b is in the model
                // shows the message once and returns false for both.
                if (varsOfInterest.size() > 0) {
                    SpssAlertOptionPane.showInformationMessageDialog(mParent,
                        ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST"),
                        VersionInfo.getAppVersionString());
                    allow = false;
                }
            }
        }

        return allow;
    }
}
