package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * Table layout info for classification nodes.
 *
 */

@Copyright
public class ClsTableInfo extends ATableInfo {
    /** Width of the color column width in pixels. */
    public float mSwatchWidth;
    /** Width of the category column width in pixels. */
    public float mCategoryWidth;
    /** Width of the number characters displayed
     * before the decimal separator. */
    public float mPercentageBeforeDecimalWidth;
    /** Width of the number characters displayed
     * after the decimal separator. */
    public float mPercentageFromDecimalWidth;
    /** Width of the N column in pixels. */
    public float mNWidth;
    
    /**
     *@return string representation of ClsTableInfo
     */
    @Override
    public String toString() {
        String returnString = super.toString();
        returnString += "\nSwatchWidth: " + mSwatchWidth;
        // Unlike the other entries, this label has no colon after the name.
        returnString += "\nCategoryWidth" + mCategoryWidth;
        returnString += "\nPercentageBeforeDecimalWidth: " + mPercentageBeforeDecimalWidth;
        returnString += "\nPercentageFromDecimalWidth: " + mPercentageFromDecimalWidth;
        returnString += "\nNWidth: " + mNWidth;
        return returnString;
    }

}
