package com.qualara.output.client.table.create;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;

/**
 * A CellText object that may combine other CellText objects
 */
public class CompositeText extends CellText
{
    /**
     * Construct a CompositeText object
     * @param table owning table
     */
    public CompositeText(TableCreator table) {
        super(table);
        // The composite parts live in their own list, separate from the tree children in the base
        // class; getJSON writes them under "compositeText".
        mCompositeChildren = new ArrayList <CellText>();
    }
    
    /**
     * Add a CellText object to this data value
     * @param ct the CellText node to be added
     * @return this object
     */
    public CompositeText addCompositeChild(CellText ct) {
        mCompositeChildren.add(ct);
        return this;
    }
    
    @Override
    public boolean equals (Object anObject) {
        // Only the parts are compared, in order; footnotes, help text and tree children play no
        // role in equality.
        if (anObject instanceof CompositeText) {
            if (((CompositeText) anObject).mCompositeChildren.size() != mCompositeChildren.size())
                return false;
            boolean equal = true;
            for (int idx = 0; idx < mCompositeChildren.size(); idx++) {
                if (!mCompositeChildren.get(idx).equals(((CompositeText) anObject).mCompositeChildren.get(idx))) {
                    equal = false;
                    break;
                }
            }
            return equal;
        }
        return false;
    }
    
    @Override
    public int hashCode () {
        // A plain sum ignores order, so parts [A,B] and [B,A] hash alike even though equals tells
        // them apart.
        int result = 0;
        for (int idx = 0; idx < mCompositeChildren.size(); idx++) {
            result += mCompositeChildren.get(idx).hashCode();
        }
        return result;
    }
    
    /**
     * Get the JSON representation
     * @return the JSON object
     */
    @SuppressWarnings("unchecked")
    @Override
    public JSONObject getJSON() {
        JSONArray children = new JSONArray();
        for (CellText ct : mCompositeChildren)
            children.add(ct.getJSON());
        JSONObject compositeText = new JSONObject();
        compositeText.put("compositeText",children);
        JSONObject text = new JSONObject();
        text.put("text", compositeText);
        // Help text and footnotes go beside the "text" key, not inside the composite payload.
        addHelpJSON(text);
        addJSONFootnotes(text);
        JSONArray kids = super.getChildJSON();
        if (null != kids)
            text.put("children", kids);
        return text;
    }
    
    /**
     * Get the composite cell value
     * @return the concatenated values of the composite children
     */
    public String getValue() {
        String retval = "";
        for (CellText ct : mCompositeChildren) {
            // The instanceof checks are ordered, and any type not listed adds nothing to the
            // result.
            if (ct instanceof NumericText) {
                retval +=  (((NumericText) ct).getJSONCellText());
            } else if (ct instanceof VariableText) {
                // The check for NumericDataText must come before StringText, and StringDataText
                // before StringText, so that each class reaches its own branch first.
                retval +=  ((VariableText) ct).getVarValue();
            } else if (ct instanceof CompositeText) {
                retval += ((CompositeText) ct).getValue();
            } else if (ct instanceof NumericDataText) {
                NumericDataText ndt = (NumericDataText) ct;
                // In SHOWVALUE mode getStringValue returns null, so that part is skipped instead
                // of producing "null".
                if (null != ndt.getStringValue())
                    retval += ndt.getStringValue();
            } else if (ct instanceof StringDataText) {
                retval += ((StringDataText) ct).getPreferredValue();
            } else if (ct instanceof StringText) {
                retval += ((StringText) ct).getValue();
            }
        } 
        return retval;
    }
    
    /**
     * Get string representation of the object
     * @return the string representation
     */
    @Override
    public String toString() {
        String retval = "";
        for (int idx = 0; idx < mCompositeChildren.size(); idx++) {
            retval += mCompositeChildren.get(idx).toString();
        }
        return retval;
    }
    
    // the children of the object
    private ArrayList <CellText> mCompositeChildren;
}
