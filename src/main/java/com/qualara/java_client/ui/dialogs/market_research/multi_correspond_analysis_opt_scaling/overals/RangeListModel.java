/*
 * Stores a plain string maximum for each variable in the formatter's map, keyed by the variable id
 * and set to ? when the variable is added or inserted. setMaximumAt replaces that string and fires
 * a contents change for the row. isSetDefined is false while any stored value still reads ?.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;

public class RangeListModel extends CustomVarListModel {

	public RangeListModel(SpssVarFormatter varFormatter) {
		super(varFormatter);
	}

	public boolean insertElementAt(ISpssVariable var, int i) {
        // The entry is written before the base insert, and adding a variable again puts it back to
        // ?.
        createVarDecoration(var);
	    return super.insertElementAt(var, i);
	}

	public boolean addElement(ISpssVariable var) {
        createVarDecoration(var);
	    return super.addElement(var);
	}

	protected String getDecoration(ISpssVariable var)
	{
	   return mVarFormatter.getVarMap().get(var.getId().asInt()).toString();
	}
	
	protected void setMaximumAt(int iIndex, String aMax)
	{
		// An index outside 0 to size-1 throws before the map is changed.
		if (iIndex < 0 || iIndex >= mVariables.size() )
            throw new ArrayIndexOutOfBoundsException( iIndex );
        
        ISpssVariable var = getElementAt(iIndex);
        int varId = var.getId().asInt();
        // The string is stored as given, so storing ? again makes the set undefined.
        mVarFormatter.getVarMap().put(varId, aMax);
		fireContentsChanged(var, iIndex, iIndex);
    }
	
	protected boolean isSetDefined()
	{
		for( Object obj : mVarFormatter.getVarMap().values() )
		{
			// An empty map has nothing to fail and yields true.
			if(obj.toString().equals("?"))
				return false;
		}
		
		return true;
	}
    
    private void createVarDecoration(ISpssVariable var)
    {
       // Just a text box with a "?"
       mVarFormatter.getVarMap().put(var.getId().asInt(), "?");
    }
}
