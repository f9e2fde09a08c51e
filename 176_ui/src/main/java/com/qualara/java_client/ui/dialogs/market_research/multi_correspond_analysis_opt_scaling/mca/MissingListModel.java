/*
 * Holds variables for a list whose shown labels come from the formatter's map, keyed by variable
 * id. Each added or inserted variable gets a default label from two resource strings.
 * setElementPropertyAt swaps in a caller's text for one row and notifies listeners.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.uitools.dialogs.BaseDialog;

public class MissingListModel extends CustomVarListModel {

    /**
     * Source of the resource strings used in the default label.
     */
    private BaseDialog mBaseDialog;

    public MissingListModel(BaseDialog iBaseDialog, SpssVarFormatter iVarFormatter) {
        super(iVarFormatter);
        mBaseDialog = iBaseDialog;
    }

    @Override
    public boolean insertElementAt(ISpssVariable iVar, int index) {
        // Written before delegating, so inserting the same variable again restores the default
        // label.
        mVarFormatter.getVarMap().put(iVar.getId().asInt(), "(" + mBaseDialog.getResString("IDS_CATPCA_MV_EXCLUDE_MISING") + " " + mBaseDialog.getResString("IDS_CATPCA_MV_MODE") + " )");
        return super.insertElementAt(iVar, index);
    }

    @Override
    public boolean addElement(ISpssVariable iVar, boolean needToBeSorted) {
        mVarFormatter.getVarMap().put(iVar.getId().asInt(), "(" + mBaseDialog.getResString("IDS_CATPCA_MV_EXCLUDE_MISING") + " " + mBaseDialog.getResString("IDS_CATPCA_MV_MODE") + " )");
        return super.addElement(iVar, needToBeSorted);
    }

    public void setElementPropertyAt(int index, String iNeedPropertyString) {
        // Rejects negative indexes and any at or past the size; an empty list rejects every index.
        if (index >= 0 && index < mVariables.size()) {
            ISpssVariable iVar = getElementAt(index);
            // The caller's text is wrapped in parentheses, so "Y" becomes "(Y)".
            mVarFormatter.getVarMap().put(iVar.getId().asInt(), "(" + iNeedPropertyString + ")");
            // Redraws just that row.
            fireContentsChanged(iVar, index, index);
        } else {
            throw new ArrayIndexOutOfBoundsException(index);
        }
    }

    // Makes the inherited change notification publicly callable.
    @Override
    public void fireContentsChanged(Object source, int index0, int index1) {
        super.fireContentsChanged(source, index0, index1);
    }
}
