/*
 * Builds the JSON for a table cell that shows a variable by name, label, or both, depending on a
 * mode. getJSON first looks the name up in the table's PMML data dictionary and, when a field is
 * found, stores that field's display name as the label, so getVarValue, toString, equals and
 * hashCode see it afterwards. getJSONCellText writes a similar structure as a string and does no
 * lookup.
 */
package com.qualara.output.client.table.create;

import java.util.Objects;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;

/**
 * VariableText is used to display a variable label, variable name, or variable label followed by variable name in parentheses.
 *
 */
public class VariableText extends CellText {
	
    /**
     * Lookup key for the data dictionary; when null, no lookup is done and no "variable" entry is
     * written.
     */
    private String mVarName;
    private String mDisplayName;
	
    public enum ModeType { INDIFFERENT, SHOWNAME, SHOWLABEL, SHOWBOTH;
                       /**
                        * Codes 0 to 3 map in enum order; any other byte, such as 7 or -1, falls
                        * back to SHOWLABEL, which is also the field's default.
                        */
                       public static ModeType fromByte(byte i) {
                           switch(i) {
                               case 0:
                        	       return ModeType.INDIFFERENT;
                    	        case 1: 
                    		        return ModeType.SHOWNAME;
                    	       	case 2: 
                                   return ModeType.SHOWLABEL; 
                    	       	case 3: 
                                   return ModeType.SHOWBOTH; 
                               default:
                            	   return ModeType.SHOWLABEL; 
                           }
                       }
    };
    
    public VariableText( TableCreator table, String varName ) {
    	super(table);
    	this.mVarName = varName;
    }
    
    public VariableText( TableCreator table, String varName, String displayName ) {
        super(table);
        this.mVarName = varName;
        this.mDisplayName = displayName;
    }
    
    /**
     * Returns the value that should be displayed for the variable
     * @return
     *   if the display name is empty, it returns the variable name
     *   otherwise, it returns the display name
     */
    public String getVarValue() {
        // An empty label counts as absent, so the name is returned; if both are null the result is
        // null.
        if(mDisplayName == null || mDisplayName.isEmpty())
            return this.mVarName;
        else
            return this.mDisplayName;        
    }
    
    @Override
    public JSONObject getJSON() {
    	String displayName= "";
    	
    	// Each link is checked, so a missing model, dictionary or name leaves the current label as
    	// it is.
    	if( mTable.getPMML() != null && mVarName != null && mTable.getPMML().getDataDictionary() != null) {
    		DataField df = mTable.getPMML().getDataDictionary().getDataField(mVarName);
    		if( df != null ) {
    			// Replaces the label given to the constructor, and the change outlives this call.
    			this.mDisplayName = df.getDisplayName();
    		}
    	}
        
        JSONObject variable = new JSONObject();
        if( mVarName != null ) {
	        variable.put("variable", mVarName);
        }
        // INDIFFERENT and SHOWNAME write no label; unlike getJSONCellText, an empty label is still
        // written. SHOWBOTH with label "Age" and name "age" gives "Age(age)".
        if( mMode == ModeType.SHOWLABEL && null != mDisplayName ) {
        	variable.put("label",mDisplayName);
        }else if( mMode == ModeType.SHOWBOTH && null != mDisplayName) {
        	variable.put("label",mDisplayName + "(" + mVarName + ")");
        }

        JSONObject variableText = new JSONObject();
        variableText.put("variableText", variable);
        
        JSONObject text = new JSONObject();        
        text.put("text", variableText);
        // Footnotes go on the outer object, beside the "text" key.
        addJSONFootnotes(text);
        
        // add children
        JSONArray kids = super.getChildJSON();
        if( null != kids ) {
        	text.put("children", kids);
        }
        return text;
    }
        
    /**
     * Return the JSON to product this text
     * @return the JSON to product this text
     */
    public String getJSONCellText() {
    		String retval;
            // An empty label is treated like null and falls through to the plain name.
            if( mMode == ModeType.SHOWLABEL && null != this.mDisplayName && !mDisplayName.isEmpty()) {
            	retval = "{\"text\":{\"variableText\":{\"variable\":\"" + escapeJSON(this.mDisplayName) + "\"}}}";
            }else if( mMode == ModeType.SHOWBOTH && null != this.mDisplayName && !mDisplayName.isEmpty()) {
            	// Here the name comes first with the label in parentheses, for example "age(Age)".
            	retval = "{\"text\":{\"variableText\":{\"variable\":\"" + escapeJSON(this.mVarName) + "(" + escapeJSON(this.mDisplayName) + ")\"}}}";
            }else { 
            	retval = "{\"text\":{\"variableText\":{\"variable\":\"" + escapeJSON(this.mVarName) + "\"}}}";
            }
            return retval;        
    }
    
    // escapes backslashes and quotes so the value stays inside its JSON string
    private static String escapeJSON(String value) {
    	if( null == value ) {
    		// A null value becomes the text null inside the quotes.
    		return "null";
    	}
    	// Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
    	// not doubled again; a"b becomes a\"b.
    	return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
    
    public void setMode(byte mode) {
    	this.mMode = ModeType.fromByte(mode);
    }
    private ModeType mMode = ModeType.SHOWLABEL;
    
	@Override
	public boolean equals(Object anObject) {
		// Equality uses name, mode and label only, with two nulls counting as equal; the table,
		// footnotes and children are not compared.
		if( (anObject instanceof VariableText) 
		    && Objects.equals(((VariableText) anObject).mVarName, this.mVarName) 
	        && ((VariableText) anObject).mMode.equals(this.mMode)
	        && Objects.equals(((VariableText) anObject).mDisplayName, this.mDisplayName) ) {
			return true;
		}else {
			return false;
		}
		
	}
	
	@Override
	public int hashCode() {
		// Multiplies the hash codes of the non-null fields, so objects that are equal get the same
		// hash; a null field leaves the product unchanged.
		int retval = 1;
		if( null != this.mVarName )
			retval*= this.mVarName.hashCode();
		if( null != this.mDisplayName )
			retval*= this.mDisplayName.hashCode();
		if( null != this.mMode )
			retval*= this.mMode.hashCode();
		return retval;

	}

	/**
	 * put the value of the variableText in a string
	 */
	@Override
	public String toString() {
		String retval = "";
		// The mode is ignored here: a non-null label wins over the name, even when it is empty.
		if( null != this.mDisplayName ) {
			retval = this.mDisplayName;
		}else if( null != this.mVarName ) {
			retval = this.mVarName;
        }
		return retval;
	}
}
