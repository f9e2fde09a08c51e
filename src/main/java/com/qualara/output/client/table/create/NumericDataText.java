package com.qualara.output.client.table.create;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.output.client.table.util.JsonCellText;

import java.io.IOException;
import java.util.Objects;

 /**
 * Numeric cell data with a name and a value, string or numeric
 *
 */
public class NumericDataText extends CellText
{
    /**
     *  Constructor 
     *  @param table The owning table
     *  @param varName the name of the variable whose value is associated with this object
     *  @param varValue the numeric value of the variable
     */
    public NumericDataText(TableCreator table, String varName, Double varValue) {
        super(table);
        mVarName = varName;
        mVarValue = varValue;
    }
    
    /**
     *  Constructor 
     *  @param table The owning table
     *  @param varName the name of the variable whose value is associated with this object
     *  @param varValue the numeric value of the variable
     *  @param varValueLabel a label that describes the value, if any
     */
    public NumericDataText(TableCreator table, String varName, Double varValue, String varValueLabel) {
        super(table);
        mVarName = varName;
        mVarValue = varValue;
        mVarValueLabel = varValueLabel;
    }
    
    /**
     * Do two objects have the same name, value, label, mode and format?
     * @param anObject the object to be compared to this
     * @return true if the objects match
     */
    @Override
    public boolean equals(Object anObject) {
        if (anObject instanceof NumericDataText) {
            // mVarName, mVarValue and the argument's mMode are dereferenced directly, so this
            // works only when the name and value are non-null.
            if (((NumericDataText) anObject).mVarName.equals(this.mVarName)
             && ((NumericDataText) anObject).mVarValue.equals(this.mVarValue)
             && ((NumericDataText) anObject).mMode.equals(this.mMode)
             && Objects.equals(((NumericDataText) anObject).mFormat, this.mFormat)
             && Objects.equals(((NumericDataText) anObject).mVarValueLabel, this.mVarValueLabel)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * hash code
     * @return hash value
     */
    @Override
    public int hashCode () {
        // Starts from the format number or 1. A format of 0, or any hash factor of 0, turns the
        // whole product to 0.
        int result = null != mFormat ? mFormat : 1;
        if (null != mVarName)
            result *= mVarName.hashCode();
        if (null != mVarValue)
            result *= mVarValue.hashCode();
        if (null != mVarValueLabel)
            result *= mVarValueLabel.hashCode();
        if (null != mMode)
            result += mMode.hashCode();
        return result;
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
        // When the label is null or empty, no "label" key is written, whatever the mode, and only
        // the raw value goes out.
        if (mMode == ModeType.SHOWLABEL && mVarValueLabel != null && !mVarValueLabel.isEmpty()) {
            variable.put("label",mVarValueLabel);
        } else if (mMode == ModeType.SHOWBOTH && mVarValueLabel != null && !mVarValueLabel.isEmpty()) {
            // Example: value 2.0 with label "Male" gives "2.0(Male)".
            variable.put("label",mVarValue.toString() + "(" + mVarValueLabel + ")");
        }
        if (mVarValue != null) {
            variable.put("value",mVarValue);
        }
        if (null != mFormat) {
            JSONObject fmtObj = JsonCellText.getJSONFormat(mFormat);
            variable.put("format", fmtObj);
        }
        JSONObject numericDataTextObj = new JSONObject();
        numericDataTextObj.put("numericDataText",variable);
        JSONObject text = new JSONObject();
        text.put("text", numericDataTextObj);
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
        if (mMode == ModeType.SHOWLABEL && null != mVarValueLabel && !mVarValueLabel.isEmpty()) {
            // This text is built by hand without escaping, so quotes in the name or label end up
            // in the output as they are. The label is written as the quoted "value".
            retval = "{" + "\"text\":{\"numericDataText\":{\"variable\":\"" + mVarName + "\",\"value\":\"" + this.mVarValueLabel + "\"";
         } else if (mMode == ModeType.SHOWBOTH && null != mVarValueLabel && !mVarValueLabel.isEmpty()) {
             retval = "{" + "\"text\":{\"numericDataText\":{\"variable\":\"" + mVarName + "\",\"value\":\"" + mVarValue.toString() + "(" + mVarValueLabel + ")\"";

       } else {
            retval = "{" + "\"text\":{\"numericDataText\":{\"variable\":\"" + mVarName + "\",\"value\":\"" + this.mVarValue + "\"";
        }
        if (null != mFormat) {
            JSONObject fmtObj = JsonCellText.getJSONFormat(mFormat);
            try  {
                // The serialized format is added under the "format" key. If serialization
                // fails, it is logged and the format is dropped.
                retval += (",\"format\":" + fmtObj.serialize());
            } catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("eror");
            }
        }
        retval += ("}}}");
        return retval;
    }
    
    /**
     * get the numeric value
     * @return the value
     */
    public Double getValue() {
        return mVarValue;
    }
    
    /**
     * get the string value
     * @return the string value, or null if there isn't any
     */
    public String getStringValue() {
        // INDIFFERENT and SHOWLABEL both fall through to the raw label, which may be null.
        if  (mMode == ModeType.SHOWVALUE)
            return null;
        else if (mMode == ModeType.SHOWBOTH) {
            // A missing label produces the literal "(null)" suffix, e.g. "3.0(null)".
            return mVarValue + "(" + mVarValueLabel + ")";
        } else {
            return mVarValueLabel;
        }
    }
    
    /**
     *  the notation modes
     */
    public enum ModeType {
        INDIFFERENT, SHOWVALUE, SHOWLABEL, SHOWBOTH;
        public static ModeType fromByte(byte i) {
            switch (i) {
            case 0:
                return INDIFFERENT;
            case 1:
                return SHOWVALUE;
            case 2:
                return SHOWLABEL;
            case 3:
                return SHOWBOTH;
            }
            // Any byte outside 0..3 maps to SHOWLABEL, which is also the default mode.
            return SHOWLABEL;
        }
    }
    
   /**
    * set the notation mode
    * @param mode INDIFFERENT, SHOWVALUE, SHOWLABEL, or SHOWBOTH
    */
    public void setMode(byte mode) {
        this.mMode = ModeType.fromByte(mode);
    }
    
    /**
     * supply a format specifier for use during rendering
     * @param format specifier number into the format table 
     */
     public void setFormat(int format) {
        this.mFormat = format;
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
            retval += " = " + this.mVarValue.toString();
        }
        return retval;
    }

    // the name of the variable
    private String mVarName;
    // specifier for the printable output
    private Integer mFormat;
    // the numeric value of the variable;
    private Double mVarValue;
    // the string value, if any, of the variable;
    private String mVarValueLabel;
    /**
     * SHOWLABEL is the default, so a label is shown unless setMode changes it.
     */
    private ModeType mMode = ModeType.SHOWLABEL;
}
