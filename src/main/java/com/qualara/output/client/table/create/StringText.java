package com.qualara.output.client.table.create;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

/**
 * A Text object intended to contain a string
 *
 */
public class StringText extends CellText
{
    /**
     * construct a string object
     * @param table owning table
     * @param value the string value
     */
    public StringText(TableCreator table, String value) {
        super(table);
        mValue = value;
        // The translated value starts as the raw text, so an untranslated StringText still has a
        // non-null translation.
        mTranslatedValue = value;
    }
    
    /**
     * Set the output value
     * @param value the string value
     */
    public void setValue(String value) {
        mValue = value;
        mTranslatedValue = value;
    }
    
     /**
     * get the string value
     * @return the string value
     */
    public String getValue() {
        return mValue;
    }
    
    /**
     * Translate the stored value with the table's localizer if one present
     * @return this object
     */
    public StringText translate() {
        if (null != mTable.getLocalizer())
            mTranslatedValue = mTable.getLocalizer().process(mValue);
        return this;
    }
    
    /**
     * Get the JSON representation
     * @return the JSON object
     */
    @SuppressWarnings("unchecked")
    @Override
    public JSONObject getJSON() {
        JSONObject value = new JSONObject();
        if (mTranslatedValue != null) {
            // When the translated value is non-null, "key" holds the raw value, and it is written
            // even when it is the same as "value".
            value.put("key", mValue);
            value.put("value", mTranslatedValue);
        } else {
            value.put("value", mValue); 
        }
        JSONObject stringText = new JSONObject();
        stringText.put("stringText",value);
        JSONObject textInner = new JSONObject();
        textInner.put("text", stringText);
        addHelpJSON(textInner);
        addClassJSON(textInner);
        // Attributes and events are drained by these helpers, so a second getJSON call on this
        // object leaves them out.
        addAttrJSON(textInner);
        addEventJSON(textInner);
        JSONObject textOuter = new JSONObject();
        // This type alone wraps its payload twice: help, class, attribute, event and footnote data
        // go on the inner object, while children go on the outer one.
        textOuter.put("text", textInner);
        addJSONFootnotes(textInner);
        JSONArray kids = super.getChildJSON();
        if (null != kids)
            textOuter.put("children", kids);
        return textOuter;
    }
    
    /**
     * Compare two objects to determine whether they contain the same string
     * @param anObject the other object
     * @return true if the strings match
     */
    @Override
    public boolean equals(Object anObject) {
        if (anObject instanceof StringText) {
            // Only the untranslated value is compared. A null mValue on this object throws here.
            if (mValue.equals(((StringText) anObject).mValue)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Calculate a hash from the untranslated value
     * @return the hash code
     */
    @Override
    public int hashCode () {
        int retval = 1;
        if (null != mValue)
            retval *= mValue.hashCode();
        return retval;
    }
    
     /**
     * Get string representation of the object
     * @return the string representation
     */
    @Override
    public String toString() {
        String retval = "";
        if (null != mTranslatedValue) {
            retval += mTranslatedValue;
        } else if (null != mValue) {
            retval += mValue;
        }
        return retval;
    }
    
    // the untranslated text of the object, also used as the translation key
    private String mValue;
    // the translated value
    private String mTranslatedValue;
}
