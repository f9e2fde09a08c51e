/*
 * Keeps the covariate list's contrast text in the formatter's var map, keyed by each variable's
 * integer id. Adding or inserting a variable first resets its entry to an empty string.
 * setElementPropertyAt replaces the entry with contrast text and fires a change event so the list
 * redraws that row.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.binary_logistic;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.uitools.dialogs.BaseDialog;

/**
 * <code>BinaryLogisticCategoricalCovarListModel</code> extends <code>CustomVarListModel</code>.
 * This model is set to covariate source list in Categorical dailog in Binary Logistic procedure.
 * 
 */
public class BinaryLogisticCategoricalCovarListModel extends CustomVarListModel {

    private BaseDialog mBaseDialog;

    public BinaryLogisticCategoricalCovarListModel(BaseDialog baseDlg, SpssVarFormatter formatter) {
        super(formatter);
        mBaseDialog = baseDlg;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.controls.CustomVarListModel#insertElementAt(com.qualara.java_client.core.documents.data.dictionary.ISpssVariable,
     *      int)
     */
    @Override
    public boolean insertElementAt(ISpssVariable var, int index) {
        // The entry is reset before the base insert, so a re-added variable does not keep contrast
        // text from an earlier placement. The base result is returned unchanged.
        mVarFormatter.getVarMap().put(var.getId().asInt(), "");
        return super.insertElementAt(var, index);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.controls.CustomVarListModel#addElement(com.qualara.java_client.core.documents.data.dictionary.ISpssVariable)
     */
    @Override
    public boolean addElement(ISpssVariable var) {
        mVarFormatter.getVarMap().put(var.getId().asInt(), "");
        return super.addElement(var);
    }

    /**
     * Maps a property to specific variable in covariate list model.
     */
    public void setElementPropertyAt(int index, String newKeyType, String newslection) {
        ISpssVariable var;
        // Only indices inside the model are accepted. Any other index throws
        // ArrayIndexOutOfBoundsException, and the map is left untouched.
        if (index >= 0 && index < mVariables.size()) {
            var = (ISpssVariable) getElementAt(index);
            String str = mBaseDialog.getResString("IDS_REG_BL_CATEGORICAL_FIRST");
            // With contrast C and First text F, a First selection gives (C(F)) and any other gives
            // (C). A type above zero appends <, for example (C)<.
            if (var.getType() > 0) {
                if (newslection.equals(str)) {
                    mVarFormatter.getVarMap().put(var.getId().asInt(), "(" + newKeyType + "(" + str + "))" + "<");

                } else {
                    mVarFormatter.getVarMap().put(var.getId().asInt(), "(" + newKeyType + ")" + "<");
                }
            } else {                
                if (newslection.equals(str)) {
                    mVarFormatter.getVarMap().put(var.getId().asInt(), "(" + newKeyType + "(" + str + "))");
                } else {
                    mVarFormatter.getVarMap().put(var.getId().asInt(), "(" + newKeyType + ")");
                }
            }
            // Fires for the single changed row, so only that cell is redrawn.
            fireContentsChanged(var, index, index);
        } else {
            throw new ArrayIndexOutOfBoundsException(index);
        }

    }

    /**
     * Only delegates to the base implementation and is declared public here.
     */
    @Override
    public void fireContentsChanged(Object source, int index0, int index1) {
        super.fireContentsChanged(source, index0, index1);
    }

}
