package com.qualara.java_client.ui.dialogs.market_research.optimal_scaling;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.uitools.dialogs.BaseDialog;

/**
 * List model for the main dialog lists; every variable added gets the default spline ordinal text
 * in the shared formatter map, so the formatter always finds an entry.
 */
public class OptimalScalingDlgVarListModel extends CustomVarListModel {

    private OptimalScalingDlgVarFormatter mFormatter;
    private BaseDialog mBaseDialog;

    public OptimalScalingDlgVarListModel(BaseDialog baseDialog,
            SpssVarFormatter varFormatter) {
        super(varFormatter);
        // The cast fails with ClassCastException unless the formatter passed in is an
        // OptimalScalingDlgVarFormatter.
        mFormatter = (OptimalScalingDlgVarFormatter) varFormatter;
        mBaseDialog = baseDialog;
    }

    @Override
    public boolean insertElementAt(ISpssVariable element, int indexToAdd) {
        // The entry must exist before the super call, since inserting fires events that make the
        // renderer ask the formatter for this variable's text.
        mVarFormatter.getVarMap().put(element.getId().asInt(),
                "(" + mBaseDialog.getResString(
                        "IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT_DEFAULT") + ")");
        return super.insertElementAt(element, indexToAdd);
    }

    @Override
    public boolean addElement(ISpssVariable element) {
        // Written before the super call for the same reason as in insertElementAt.
        mVarFormatter.getVarMap().put(element.getId().asInt(),
                "(" + mBaseDialog.getResString(
                        "IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT_DEFAULT") + ")");
        return super.addElement(element);
    }

    public void setElementPropertyAt(int indexToReplace, String property) {
        // Bounds are checked against the model's own vector, so a stale selection index throws
        // instead of writing a map entry for the wrong variable.
        if (indexToReplace >= 0 && indexToReplace < mVariables.size()) {
            // store the property in parentheses for the var in the map, this
            // will be appended by the formatter to the var's display text
            ISpssVariable varToReplace = getElementAt(indexToReplace);
            mVarFormatter.getVarMap().put(varToReplace.getId().asInt(),
                    "(" + property + ")");

            // Only the changed row is repainted; the list order stays the same.
            fireContentsChanged(varToReplace, indexToReplace, indexToReplace);
        } else {
            // throw exception if array bounds are exceeded
            throw new ArrayIndexOutOfBoundsException(indexToReplace);
        }
    }

    // public method to fire contents changed from containing object
    @Override
    public void fireContentsChanged(Object source, int index0, int index1) {
        // Widens access so the owning dialog can trigger a repaint after changing map entries
        // directly.
        super.fireContentsChanged(source, index0, index1);
    }

    /**
     * @Method : getVarFormatter
     * @return OptimalScalingDlgVarFormatter the formatter given to this model
     */
    OptimalScalingDlgVarFormatter getVarFormatter() {
        return mFormatter;
    }
}
