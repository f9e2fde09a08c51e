/*
 * List model for the recode dialog. For each listed variable it keeps an OutputDetails entry in
 * the formatter's map, keyed by the variable's integer id. Adding or inserting a variable creates
 * that entry, so the formatter can look it up when drawing the row. setElementPropertyAt replaces
 * the entry and notifies listeners for that one row only.
 */
package com.qualara.java_client.ui.dialogs.base.transform.recode_into_diff_variable;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;

public class RecodeIntoDiffVarListModel extends CustomVarListModel
{
	
	public RecodeIntoDiffVarListModel(SpssVarFormatter varFormatter)
	{
		super(varFormatter);
	}
	
	@Override
	public void fireContentsChanged(Object source, int index0, int index1)
	{
		super.fireContentsChanged(source, index0, index1);
	}
	
	@Override
	public boolean insertElementAt(ISpssVariable elem, int i)
	{
		// Insert keeps any entry already stored for this id, so its details survive the insertion.
		// addElement below always replaces the entry with a blank one.
		if (!mVarFormatter.getVarMap().containsKey(elem.getId().asInt()))
		{
			OutputDetails details = new OutputDetails();
			mVarFormatter.getVarMap().put(elem.getId().asInt(), details);
		}
		return super.insertElementAt(elem, i);
	}
	
	@Override
	public boolean addElement(ISpssVariable elem)
	{
		OutputDetails details = new OutputDetails();
		mVarFormatter.getVarMap().put(elem.getId().asInt(), details);
		return super.addElement(elem);
	}
	
	public void setElementPropertyAt(int index, OutputDetails newElementProperty)
	{
		// The index is checked against mVariables before the map is touched, so a bad index throws
		// and leaves the map unchanged.
		if (index < 0 || index >= mVariables.size())
		{
			throw new ArrayIndexOutOfBoundsException(index);
		}
		ISpssVariable var = getElementAt(index);
		mVarFormatter.getVarMap().put(var.getId().asInt(), newElementProperty);
		// notify listeners that only this element changed
		fireContentsChanged(var, index, index);
	}
	
}
