/*
 * Keeps a summary keyword for each list entry in the formatter's variable map, keyed by variable
 * id. HighLowCustomVarFormatter reads that map to draw entries such as MEAN(name). Adding or
 * inserting a variable first records MEAN, and the index-based setter and getter later change or
 * read that keyword.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;

/**
 * <p>
 * Facilitates variety in stat chart call
 * </p>
 */

public class HighLowCustomVarListModel extends CustomVarListModel
{
	private HighLowCustomVarFormatter mFormatter;

	public HighLowCustomVarListModel(SpssVarFormatter formatter)
	{
		super(formatter);
		// The cast requires a HighLowCustomVarFormatter; passing any other formatter throws
		// ClassCastException here.
		mFormatter = (HighLowCustomVarFormatter) formatter;
	}

	@Override
	public boolean insertElementAt(ISpssVariable obj, int index)
	{
		// The map is keyed by variable id, so adding the same variable again resets its keyword to
		// MEAN; for example, adding id 7 stores 7 -> MEAN.
		mVarFormatter.getVarMap().put(obj.getId().asInt(),"MEAN");
		return super.insertElementAt(obj, index);
	}

	@Override
	public boolean addElement(ISpssVariable obj)
	{
		mVarFormatter.getVarMap().put(obj.getId().asInt(),"MEAN");
		return super.addElement(obj);
	}

	public void setElementPropertyAt(int iIndex, String strProperty)
	{
		if(iIndex < 0 || iIndex > mVariables.size())
			throw new ArrayIndexOutOfBoundsException(iIndex);
		ISpssVariable var = getElementAt(iIndex);
		mVarFormatter.getVarMap().put(var.getId().asInt(), strProperty);
		// Notifying listeners for just this row makes the list redraw it with the new keyword.
		fireContentsChanged(var, iIndex, iIndex);
	}
	
	public String getElementPropertyAt(int iIndex)
	{
		if(iIndex < 0 || iIndex > mVariables.size())
			throw new ArrayIndexOutOfBoundsException(iIndex);
		ISpssVariable var = getElementAt(iIndex);
		return (String) mVarFormatter.getVarMap().get(var.getId().asInt());
	}

	HighLowCustomVarFormatter getVarFormatter()
	{
		return mFormatter;
	}
}
