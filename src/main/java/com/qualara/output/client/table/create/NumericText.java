package com.qualara.output.client.table.create;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.output.client.table.util.JsonCellText;

import java.io.IOException;
import java.util.Objects;

/**
 * A foreground object for numeric data
 */
public class NumericText extends CellText
{
    /**
     * construct a numeric object
     * @param table owning table
     * @param value the numeric value
     */
    public NumericText(TableCreator table, Double value) {
        super(table);
        mValue = value;
    }
    
    @Override
    public boolean equals (Object anObject) {
        if (anObject instanceof NumericText) {
            // The other object's value is dereferenced directly, so a null value on it throws
            // here.
            if (((NumericText) anObject).mValue.equals(this.mValue)
             && Objects.equals(((NumericText) anObject).mFormat, this.mFormat)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Calculate a hash code for this object
     * @return the hash code
     */
    @Override
    public int hashCode () {
        // The value is truncated to an int before it is multiplied, so 1.2 and 1.9 hash alike, and
        // any value in (-1,1) hashes to 0.
        return mValue.intValue() * (null != mFormat ? mFormat.intValue() : 1);
    }
    
    /**
     * Get the JSON representation
     * @return the JSON object
     */
    @SuppressWarnings("unchecked")
    @Override
    public JSONObject getJSON() {
        JSONObject value = new JSONObject();
        value.put("value", mValue);
        if (null != mFormat) {
            JSONObject fmtObj = JsonCellText.getJSONFormat(mFormat);
            value.put("format", fmtObj);
        }
        JSONObject numericText = new JSONObject();
        numericText.put("numericText",value);
        JSONObject text = new JSONObject();
        text.put("text", numericText);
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
        // The number is written as a quoted string, e.g. 3.5 gives "value":"3.5". A null value
        // becomes "null".
        String retval = "{" + "\"text\":{\"numericText\":{\"value\":\"" + mValue + "\"";
         if (null != mFormat) {
            JSONObject fmtObj = JsonCellText.getJSONFormat(mFormat);
            try  {
                // The format object follows under the "format" key. If serialization fails,
                // it is logged and the format is omitted.
                retval += (",\"format\":" + fmtObj.serialize());
            } catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("error");
            }
        }
        retval += ("}}}");
        return retval;
    }
    
    /**
     * Get the data value
     * @return the value
     */
    public Double getValue() {
        return mValue;
    }
    
    /**
     * supply a format specifier for use during rendering
     * @param format specifier number into the format table 
     */
    public void setFormat(int format) {
        mFormat = format;
    }
      
    /**
     * Get string representation of the object
     * @return the string representation
     */
    @Override
    public String toString() {
        String retval = "";
        if (null != mValue) {
            retval += mValue.toString();
        } 
        return retval;
    }
    
    private Double mValue;
    private Integer mFormat;
}
