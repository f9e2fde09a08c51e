package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * ATableInfo - data class used by the ATableRenderer to keep track of its info.
 *
 */
@Copyright
public abstract class ATableInfo {
    
    /** Separation space between elements.
     * The value is specified in pixels.
     */
    public float mMarginWidth;
    
    /** Height of a row of the table.
     * It is specified in pixels.
     * The height of a row is constant.
     */
    public float mRowHeight;
    
    /**
     *@return string representation of ATableInfo
     */
    @Override
    public String toString() {
        // Each field starts on its own line, so subclasses can append further fields in the same
        // format after calling this.
        String returnString = "";
        returnString += "\nMarginwidth: " + mMarginWidth;
        returnString += "\nRowHeight: " + mRowHeight;
        return returnString;
    }
    
}
