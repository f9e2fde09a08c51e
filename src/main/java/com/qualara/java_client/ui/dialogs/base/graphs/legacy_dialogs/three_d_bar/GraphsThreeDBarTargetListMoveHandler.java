/*
 * Veto hook for variable moves in the 3-D bar dialog. Before variables land in one of eight known
 * target lists, each variable is looked up in the bar-represents list model. If any of them is
 * already there, an information message is shown and the move is refused. The parent dialog
 * supplies the resource string and owns the message box. Moves into any other list, or into a list
 * with no identifier, are allowed.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.dialogs.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * var move handler
 *
 */

public class GraphsThreeDBarTargetListMoveHandler implements IVarMoveHandler {
    /**
     * Identifiers of the target lists this handler guards; they are matched against
     * VariableList.getIdentifier() with equals, so they must match exactly.
     */
    private final static String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER = "ROWS_TARGET_VARIABLE_LIST";
    private final static String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER = "COLUMNS_TARGET_VARIABLE_LIST";
    private final static String VARIABLES_TARGET_VARIABLE_LIST_IDENTIFIER = "VARIABLE_TARGET_VARIABLE_LIST";
    private final static String STACK_TARGET_VARIABLE_LIST_IDENTIFIER= "STACK_TARGET_VARIABLE_LIST";
    private final static String CLUSTER_X_TARGET_VARIABLE_LIST_IDENTIFIER= "CLUSTER_X_TARGET_VARIABLE_LIST";
    private final static String CLUSTER_Z_TARGET_VARIABLE_LIST_IDENTIFIER = "CLUSTER_Z_TARGET_VARIABLE_LIST";
    private final static String CATEGORY_X_TARGET_VARIABLE_LIST_IDENTIFIER = "CATEGORY_X_TARGET_VARIABLE_LIST";
    private final static String CATEGORY_Z_TARGET_VARIABLE_LIST_IDENTIFIER =
            "CATEGORY_Z_TARGET_VARIABLE_LIST";
    /**
     * List model whose members may not also be placed in any guarded target list.
     */
    private VarListModel mBarRepresentListModel;
    private SrcVariableList mSrcVariableList;
    private BaseDialog mParent;
    
    public GraphsThreeDBarTargetListMoveHandler(BaseDialog parentDialog,
            SrcVariableList sourceVar,VarListModel barlistModel) {
        mParent = parentDialog;
        mSrcVariableList = sourceVar;
        mBarRepresentListModel = barlistModel;
    }
    
    /**
     * Returns true to allow the move and false to block it. The check is all-or-nothing: a single
     * variable already in the bar-represents model rejects the whole batch, even if the others are
     * new.
     */
    public boolean preMoveVariables(ISpssVariable[] varsToMove, VariableList target) {
        boolean ret = true;
        String identifier = target.getIdentifier();
        if (identifier != null) {
            if (identifier.equals(ROWS_TARGET_VARIABLE_LIST_IDENTIFIER) ||
                    identifier.equals(COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER) ||
                    identifier.equals(VARIABLES_TARGET_VARIABLE_LIST_IDENTIFIER) ||
                    identifier.equals(STACK_TARGET_VARIABLE_LIST_IDENTIFIER) ||
                    identifier.equals(CLUSTER_X_TARGET_VARIABLE_LIST_IDENTIFIER) ||
                    identifier.equals(CLUSTER_Z_TARGET_VARIABLE_LIST_IDENTIFIER) ||
                    identifier.equals(CATEGORY_X_TARGET_VARIABLE_LIST_IDENTIFIER) ||
                    identifier.equals(CATEGORY_Z_TARGET_VARIABLE_LIST_IDENTIFIER)) {
                List inList = new ArrayList(); 
                List notInList = new ArrayList(); 
                for (ISpssVariable var:varsToMove){
                    int index =  mBarRepresentListModel.findElementIndex(var);
                    // findElementIndex results above -1 are treated as "already present".
                    if (index > -1) {
                        inList.add(var);
                    }else{
                        notInList.add(var);
                    }
                }
                // One message is shown per rejected move, however many variables matched.
                if (inList.size() > 0) {
                    SpssAlertOptionPane.showInformationMessageDialog(mParent,
                            mParent.getResString("ERR_GRAPHS_3D_BAR_CAN_NOT_INCLUDE_VAR_MSG"),
                            VersionInfo.getAppVersionString());
                    ret = false;
                }
            }
        }
        return ret;
    }
    
 
    
}
