/*
 * Labels each list entry with a suffix kept in the formatter's variable map, keyed by the
 * variable's integer id. That map is shared with the formatter that draws the rows. Adding or
 * inserting gives the entry a fixed default suffix. setElementPropertyAt later replaces it with
 * "-->" plus the given text and fires a change so the row repaints.
 */
package com.qualara.java_client.ui.dialogs.base.transform.auto_recode;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;

public class AutoRecodeListModel extends CustomVarListModel {

	
	public AutoRecodeListModel(SpssVarFormatter varFormatter) {
		super(varFormatter);
	}
	
	@Override
	public boolean addElement(ISpssVariable toAdd) {
		// Overwrites any suffix already stored for this id, unlike insertElementAt.
		mVarFormatter.getVarMap().put(toAdd.getId().asInt(), "-->????????");
		return super.addElement(toAdd);

	}
	@Override
	public boolean insertElementAt(ISpssVariable element, int index) {
		Object label = mVarFormatter.getVarMap().get(element.getId().asInt());
		// Writes the default only when no entry exists, so a suffix set earlier through
		// setElementPropertyAt survives re-insertion.
		if (label == null) {
			mVarFormatter.getVarMap().put(element.getId().asInt(), "-->????????");
		}
		
		return super.insertElementAt(element, index);
	}
	
	public void setElementPropertyAt(int index, String property) {
		if (index >= 0 && index < mVariables.size()) {
			ISpssVariable var = getElementAt(index);
			mVarFormatter.getVarMap().put(var.getId().asInt(), "-->" + property);
			fireContentsChanged(var, index, index);
		} else {
			throw new ArrayIndexOutOfBoundsException(index);
		}
	}
	
	@Override
	public void fireContentsChanged(Object source, int index0, int index1) {
		super.fireContentsChanged(source, index0, index1);
	}
}
