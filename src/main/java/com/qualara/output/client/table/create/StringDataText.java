package com.qualara.output.client.table.create;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.Objects;

 /**
 * String cell data with a variable name, a value and a value label, if any
 *
 */
public class StringDataText extends CellText
{
    /**
     *  Constructor 
     *  @param table The owning table
     *  @param varName  the name of the dataset variable whose value is associated with this object
     *  @param varValue the value of the variable
     */
    public StringDataText(TableCreator table, String varName, String varValue) {
        super(table);
        mVarName = varName;
        mVarValue = varValue;
    }
    
    /**
     *  Constructor 
     *  @param table The owning table
     *  @param varName  the name of the dataset variable whose value is associated with this object
     *  @param varValue the value of the variable
     *  @param varValueLabel a label that describes the value, if any
     */
    public StringDataText(TableCreator table, String varName, String varValue, String varValueLabel) {
        super(table);
        mVarName = varName;
        mVarValue = varValue;
        mVarValueLabel = varValueLabel;
    }
    
    /**
     * Does this StringDataText object have the same name, value, label and mode as another object of this kind?
     * @param anObject another object usually of this kind
     * @return true if the objects match
     */
    @Override
    public boolean equals (Object anObject) {
        if (anObject instanceof StringDataText) {
            // The name, value and mode of the argument are dereferenced without a check, so a null
            // name or value throws.
            if (((StringDataText) anObject).mVarName.equals(this.mVarName)
             && ((StringDataText) anObject).mVarValue.equals(this.mVarValue)
             && ((StringDataText) anObject).mMode.equals(this.mMode)
             && Objects.equals(((StringDataText) anObject).mVarValueLabel, this.mVarValueLabel)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Get a hash code for this object
     * @return the hash code
     */
    @Override
    public int hashCode () {
        // A factor whose hash is 0 zeroes the whole product.
        int retval = 1;
        if (null != mVarName)
            retval *= mVarName.hashCode();
        if (null != mVarValue)
            retval *= mVarValue.hashCode();
        if (null != mMode)
            retval *= mMode.hashCode();
        if (null != mVarValueLabel)
            retval *= mVarValueLabel.hashCode();
        return retval;
    }
    
    /**
     * Get the JSON representation
     * @return the JSON object
     */
    @SuppressWarnings("unchecked")
    @Override
    public JSONObject getJSON() {
        JSONObject variable = new JSONObject();
        if (mVarName != null) {
            variable.put("variable",mVarName);
        }
        // INDIFFERENT mode, or any mode whose data is missing, writes no "value" key, only the
        // variable name.
        if (mMode == ModeType.SHOWLABEL && mVarValueLabel != null && !mVarValueLabel.isEmpty()) {
            variable.put("value",mVarValueLabel);
        } else if (mMode == ModeType.SHOWNAME && mVarValue != null) {
            variable.put("value",mVarValue);
        } else if (mMode == ModeType.SHOWBOTH && mVarValue != null && mVarValueLabel != null) {
            // Example: value "F" with label "Female" gives "F(Female)". SHOWBOTH needs both to be
            // non-null, but an empty label is allowed.
            variable.put("value",mVarValue + "(" + mVarValueLabel + ")");
        }
        JSONObject stringDataText = new JSONObject();
        stringDataText.put("stringDataText",variable);
        JSONObject text = new JSONObject();
        text.put("text", stringDataText);
        addJSONFootnotes(text);
        JSONArray kids = super.getChildJSON();
        if (null != kids)
            text.put("children", kids);
        return text;
    }
    
    /**
     * get a compact representation of the cell text
     * @return JSON string
     */
    public String getJSONCellText() {
        String retval;
        // This ignores the mode: a non-empty label always wins over the value. There is no
        // escaping, so quotes pass through as they are.
        if (null != mVarValueLabel && !mVarValueLabel.isEmpty()) {
            retval = ("{" + "\"text\":{\"stringDataText\":{\"variable\":\"" + mVarName + "\",\"value\":\"" + this.mVarValueLabel + "\"}}}");
        } else {
            retval = ("{" + "\"text\":{\"stringDataText\":{\"variable\":\"" + mVarName + "\",\"value\":\"" + this.mVarValue + "\"}}}");
        }
       return retval;
    }
    
    /**
     * get the value, or the variable name if there is no value
     * @return the string value
     */
    public String getVarLabel() {
        if (null == this.mVarValue)
            return this.mVarName;
        return this.mVarValue;
    }
    
    /**
     * get the preferred value name or label
     * @return the string value
     */
    public String getPreferredValue() {
        // Fallback chain: label, then value, then variable name. Only the label's null-ness is
        // tested, so an empty label is returned.
        if (null == this.mVarValueLabel)
            return getVarLabel();
        return this.mVarValueLabel;
    }
    
    /**
     *  the displayed notation modes
     */
    public enum ModeType {
        INDIFFERENT, SHOWNAME, SHOWLABEL, SHOWBOTH;
        public static ModeType fromByte(byte i) {
            switch (i) {
            case 0:
                return INDIFFERENT;
            case 1:
                return SHOWNAME;
            case 2:
                return SHOWLABEL;
            case 3:
                return SHOWBOTH;
            }
            // An unknown byte maps to SHOWLABEL, the same as the field default.
            return SHOWLABEL;
        }
    }
    
     /**
     * set the notation mode
     * @param mode INDIFFERENT, SHOWNAME, SHOWLABEL, or SHOWBOTH
     */
    public void setMode(byte mode) {
        this.mMode = ModeType.fromByte(mode);
    }
    
    /**
     * Get string representation of the object
     * @return the string representation
     */
    @Override
    public String toString() {
        String retval = "";
        if (null != mVarName) {
            retval += mVarName;
        } 
        if (null != mVarValueLabel) {
            retval += " = " + mVarValueLabel;
        } else if (null != mVarValue) {
            retval += " = " + this.mVarValue;
        }
        return retval;
    }
    
    // the name of the variable
    private String mVarName;
    // the string value of the variable;
    private String mVarValue;
    // the label, if any, of the value;
    private String mVarValueLabel;
    private ModeType mMode = ModeType.SHOWLABEL;
}
