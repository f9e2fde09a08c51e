/*
 * Holds the variable rows of the missing-value dialog and, through the formatter shared with the
 * list's renderer, a text for each variable id. Adding or inserting a variable stores the
 * parenthesized exclude text first, then delegates to the base model. setElementPropertyAt later
 * swaps in a chosen strategy text and notifies listeners so that row repaints.
 */
package com.qualara.java_client.ui.dialogs.market_research.optimal_scaling;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.uitools.dialogs.BaseDialog;

public class OptimalScalingMissingVarListModel extends CustomVarListModel {

    private BaseDialog mBaseDialog;

    public OptimalScalingMissingVarListModel(BaseDialog baseDialog,
            SpssVarFormatter varFormatter) {
        super(varFormatter);
        mBaseDialog = baseDialog;
    }

    @Override
    public boolean insertElementAt(ISpssVariable element, int indexToAdd) {
        // The entry is written before delegating, so text exists for the id once the row appears;
        // re-adding a variable resets it to exclude.
        mVarFormatter.getVarMap().put(element.getId().asInt(),
                "(" + mBaseDialog.getResString("IDS_OS_EXCLUDE_DISPLAY_TEXT")
                        + ")");
        return super.insertElementAt(element, indexToAdd);
    }

    @Override
    public boolean addElement(ISpssVariable element) {
        mVarFormatter.getVarMap().put(element.getId().asInt(),
                "(" + mBaseDialog.getResString("IDS_OS_EXCLUDE_DISPLAY_TEXT")
                        + ")");
        return super.addElement(element);
    }

    // store the property in parentheses for the var in the map, this will be
    // appended by the formatter to the var's display text
    public void setElementPropertyAt(int indexToReplace, String property) {
        // Valid indices run from 0 to size minus 1, so index 3 in a three-item list throws.
        if (indexToReplace >= 0 && indexToReplace < mVariables.size()) {
            ISpssVariable varToReplace = getElementAt(indexToReplace);
            mVarFormatter.getVarMap().put(varToReplace.getId().asInt(),
                    "(" + property + ")");
            fireContentsChanged(varToReplace, indexToReplace, indexToReplace);
        } else {
            // throw exception if array bounds are exceeded
            throw new ArrayIndexOutOfBoundsException(indexToReplace);
        }
    }

    // public method to fire contents changed from containing object
    @Override
    public void fireContentsChanged(Object source, int index0, int index1) {
        super.fireContentsChanged(source, index0, index1);
    }

}
