package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.TargetVariableList;

import java.util.HashMap;

public class ProximitiesFormatter {

    private TargetVariableList mVarList;
    private HashMap<Integer, String> mHashMap;

    public ProximitiesFormatter(TargetVariableList varList) {
        mVarList = varList;
        mHashMap = new HashMap<Integer, String>();
    }

    /**
     * The index must be valid in the list model; the text is the variable name with its mapped
     * specification in parentheses, or "(null)" when the index has no entry in the map.
     */
    public String getDisplayText(int index) {
    	// Use the index as a key into the model to get the variable
    	ISpssVariable var = mVarList.getModel().getElementAt(index);
    	// Use the name of the variable to get the user-friendly display name
    	// <var-name>(<specification-value>)
        return (var.getName() + "("+mHashMap.get(index)+")");
    }

    public boolean getShowIcons() {
        return false;
    }

    public TargetVariableList getVarList() {
        return mVarList;
    }

    /**
     * Callers fill this map directly; it is returned as the live instance, not a copy.
     */
    public HashMap<Integer, String> getMap() {
    	return mHashMap;
    }
}
