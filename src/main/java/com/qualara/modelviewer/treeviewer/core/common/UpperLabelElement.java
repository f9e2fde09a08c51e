package com.qualara.modelviewer.treeviewer.core.common;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;

/**
 * Simple class for encapsulating a piece of the upper label.
 * Will be used along with an array of UpperLabelElement
 * to define the upper label for a given L2 node.
 *
 */
@Copyright
public class UpperLabelElement {
    /**
     * these constants are used to define the type of this upper label element
     */
    public static final byte TV_UL_LABEL             = 1;   // could also be a value like missing or is not missing - a word
    public static final byte TV_UL_NUMERIC           = 2;   // numeric value for scale variables
    public static final byte TV_UL_OPER_LESSTHAN     = 3;   // "<"
    public static final byte TV_UL_OPER_LESSOREQUAL  = 4;   // "<="
    public static final byte TV_UL_OPER_GREATERTHAN  = 5;   // ">"
    public static final byte TV_UL_OPER_GREATEROREQUAL   = 6; // ">="
    public static final byte TV_UL_OPER_OR           = 7;   // word "or"
    public static final byte TV_UL_OPER_AND          = 8;   // word "and"
    public static final byte TV_UL_NOMINAL_VALUES_SEPARATOR = 9; // , or -
    public static final byte TV_UL_MISSING = 10; // Missing Values


    private String mValue;
    private byte mType;

    /**
     * Constructor
     * @param pValue - the value for this upper label element
     * @param pType - the type of this upper label element
     */
    public UpperLabelElement(String pValue, byte pType) {

        // pValue is stored as given and may be null. toString then prints "null".
        mValue  = pValue;

        // Only positive types are accepted, and zero or a negative value throws. Values above
        // TV_UL_MISSING are not rejected.
        if (pType > 0) {
            mType = pType;
        } else {
            String msg = "Constructor of UpperLabelElement() : Invalid parameter 'pType'.";
            throw new TreeRendererException(msg, null);
        }

    }

    /**
     * get the value of this upper label element - just the value*
     * @return value string for this element
     */
    public String getValue() {
        return mValue;
    }

    /**
     * set the value of this upper label element - just the value*
     * @param pValue - the value of this element
     */
    void setValue(String pValue) {
        // The package-private setters let label builders adjust an element after it is created.
        mValue = pValue;
    }

    /**
     * get the type (as byte) of this upper label element
     * which distinguished whether this element is numeric, a special operator, etc.
     * @return type of this upper label element
     */
    public byte getType() {
        return mType;
    }

    /**
     * set the type (as byte) of this upper label element
     * which distinguished whether this element is numeric, a special operator, etc.
     * @param pType - the type of this upper label element
     */
    void setType(byte pType) {
        // The positive-type check from the constructor is not applied here.
        mType = pType;
    }

    /**
     * get the type of this upper label element represented as text - primarily for output and debugging
     * which distinguished whether this element is numeric, a special operator, etc.
     * @return type (as text) of this upper label element
     */
    public String getTypeAsText() {
        // Types TV_UL_NOMINAL_VALUES_SEPARATOR and TV_UL_MISSING have no case, so they produce the
        // warning text below.
        switch (mType) {
        case TV_UL_LABEL:             
            return("LABEL");
        case TV_UL_NUMERIC:           
            return("NUMERIC");
        case TV_UL_OPER_LESSTHAN:     
            return("OPER_LESSTHAN");
        case TV_UL_OPER_LESSOREQUAL:
            return("OPER_LESSOREQUAL");
        case TV_UL_OPER_GREATERTHAN:  
            return("OPER_GREATERTHAN");
        case TV_UL_OPER_GREATEROREQUAL:
            return("OPER_GREATEROREQUAL");
        case TV_UL_OPER_OR:           
            return("OPER_OR");
        case TV_UL_OPER_AND:          
            return("OPER_AND");
        default:                      
            return("******Warning: Unknown type ******");
        }
    }

    /**
     * convenience toString method
     * @return representation of this UpperLabelElement as a string. - for output and debugging
     */
    public String toString() {
        // The output spans several lines and is meant for debugging output only.
        String strId = "Upper Label Element:";

        strId = strId + "\n\tValue: " + mValue;
        strId = strId + "\n\tType: " + getTypeAsText();

        return strId;
    }
}
