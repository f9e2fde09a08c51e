/*
 * List model that wraps each added variable in a LegacyStatVariable and keeps the formatter's
 * variable map in step with the list. The map goes from variable id to a statistic string, "MEAN"
 * unless the constructor is given one. Inserting stores that string, removing deletes the entry,
 * and setElementProperty replaces it. Because the map belongs to the formatter, each change here
 * alters how rows are formatted.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.LegacyStatVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;

import java.util.HashMap;

public class GraphRepresentsListModel extends CustomVarListModel {

	private String mFormatterStr;

	public GraphRepresentsListModel(SpssVarFormatter formatter, String formatStr) {
		super(formatter);
		mFormatterStr = formatStr;
	}

	public GraphRepresentsListModel(SpssVarFormatter formatter) {
		super(formatter);
		mFormatterStr = "MEAN";
	}

	@Override
	public boolean insertElementAt(ISpssVariable var, int index) {
        // The map key is the wrapper's id. put replaces any earlier string stored for the same id.
        HashMap toUseMap = mVarFormatter.getVarMap();
        LegacyStatVariable legacyVar = new LegacyStatVariable(var);
		toUseMap.put(Integer.valueOf(legacyVar.getId().asInt()), mFormatterStr);
		return super.insertElementAt(legacyVar, index);
	}

	@Override
	public boolean addElement(ISpssVariable var) {
        LegacyStatVariable legacyVar = new LegacyStatVariable(var);
		HashMap toUseMap = mVarFormatter.getVarMap();
		toUseMap.put(Integer.valueOf(legacyVar.getId().asInt()), mFormatterStr);
		return super.addElement(legacyVar);
	}

	@Override
	public ISpssVariable removeElementAt(int index) {
		// The map entry is dropped only when the superclass actually removed an element.
		ISpssVariable var = super.removeElementAt(index);
		if(null != var) {
			HashMap toUseMap = mVarFormatter.getVarMap();
			toUseMap.remove(Integer.valueOf(var.getId().asInt()));
		}
		// Returns the removed element, or null if none was removed.
		return var;
	}

	@Override
	public boolean removeElement(ISpssVariable var) {
		int index = mVariables.indexOf(var);
		// The entry is removed before the superclass removal, using the id of the variable passed
		// in.
		if(-1 != index)	{
			HashMap toUseMap = mVarFormatter.getVarMap();
			toUseMap.remove(Integer.valueOf(var.getId().asInt()));
		}
		return super.removeElement(var);
	}

    public void setElementPropertyAt(int itemIndex, String property) {
        // An explicit bounds check, so setElementProperty with a variable not in the list (indexOf
        // gives -1) throws ArrayIndexOutOfBoundsException(-1).
        if ((itemIndex < 0) || (itemIndex >= mVariables.size())) {
            throw new ArrayIndexOutOfBoundsException(itemIndex);
        }
        ISpssVariable item = getElementAt(itemIndex);
        HashMap toUseMap = mVarFormatter.getVarMap();
        toUseMap.put(Integer.valueOf(item.getId().asInt()), property);
        // Notifies listeners for the single row so the list redraws it with the new string.
        fireContentsChanged(item, itemIndex, itemIndex);
    }

    public void setElementProperty(ISpssVariable var, String property) {
        int itemIndex = mVariables.indexOf(var);
        setElementPropertyAt(itemIndex, property);
    }

}
