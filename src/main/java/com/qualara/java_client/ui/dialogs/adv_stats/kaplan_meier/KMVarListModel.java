/*
 * List model for the Kaplan-Meier variables that writes each variable's range string into the
 * formatter's var map, keyed by the variable id's int value. KMSpssVarFormatter later reads that
 * entry to build the row text.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;

@SuppressWarnings("serial")
public class KMVarListModel extends CustomVarListModel {

	public KMVarListModel(SpssVarFormatter varFormatter) {
		super(varFormatter);
	}

	public boolean insertElementAt(ISpssVariable variable, int index) {
		// A newly added variable gets the placeholder "(?)" until a range is set, so the formatter
		// always finds an entry.
		mVarFormatter.getVarMap().put(variable.getId().asInt(), "(?)");
		return super.insertElementAt(variable, index);
	}

	public boolean addElement(ISpssVariable variable) {
		mVarFormatter.getVarMap().put(variable.getId().asInt(), "(?)");
		return super.addElement(variable);
	}

	/**
	 * Stores the range with parentheses, which the formatter strips again. It then fires a change
	 * for that single row so the list redraws it. An index outside the list throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setElementPropertyAt(int panelIndex, String rangeString) {
		if (panelIndex >= 0 && panelIndex < mVariables.size()) {
			ISpssVariable var = getElementAt(panelIndex);
			mVarFormatter.getVarMap().put(var.getId().asInt(),
					"(" + rangeString + ")");
			fireContentsChanged(var, panelIndex, panelIndex);
		} else
			throw new ArrayIndexOutOfBoundsException(panelIndex);
	}

	public void fireContentsChanged(Object source, int index0, int index1) {
		super.fireContentsChanged(source, index0, index1);
	}
}
