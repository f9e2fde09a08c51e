package com.qualara.output.client.table.create;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.data.format.LtCellFormatter;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

/**
 * Numeric text cell content, formatted by an SPSS format specifier
 */
public class SPSSText extends CellText
{
    /**
     * construct a numeric object
     * @param table owning table
     * @param value the numeric value
     * @param fmt the SPSS format of the value
     */
    public SPSSText(TableCreator table, Double value, SPSS_Format fmt) {
        super(table);
        mValue = value;
        mFormat = fmt;
    }
    
    /**
     * Compare this object with another to see if they match
     * @param anObject the other object
     * @return true for a match
     */
    @Override
    public boolean equals (Object anObject) {
        if (anObject instanceof SPSSText) {
            // Formats are compared with ==, so two SPSS_Format objects that are distinct instances
            // never match, even when their content is the same.
            if (((SPSSText) anObject).mValue.equals(this.mValue)
             && ((SPSSText) anObject).mFormat == this.mFormat) {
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
        int retval = 1;
        if (null != mValue)
            retval *= mValue.hashCode();
        if (null != mFormat)
            retval *= mFormat.hashCode();
        return retval;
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
            // Only the format's toString form goes into the JSON, not a structured object as in
            // NumericText.
            value.put("format", mFormat.toString());
        }
        JSONObject spssText = new JSONObject();
        spssText.put("spssText",value);
        JSONObject text = new JSONObject();
        text.put("text", spssText);
        addJSONFootnotes(text);
        JSONArray kids = super.getChildJSON();
        if (null != kids)
            text.put("children", kids);
        return text;
    }
        
   
    /**
     * Get the data value
     * @return the value
     */
    public Double getValue() {
        return mValue;
    }
    
    /**
     * Get the data value format
     * @return the format
     */
    public SPSS_Format getFormat() {
        return mFormat;
    }
    
    /**
     * Get the formatted value
     * @param settings LtFormatSettings
     * @return the formatted value string
     */
    public String getFormattedValue(LtFormatSettings settings) {
        LtCellFormatter ltcf = new LtCellFormatter(settings);
        // A new formatter is built on every call, using the settings passed in by the caller.
        return ltcf.doFormatNumber(mValue, mFormat);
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
    private SPSS_Format mFormat;
}
