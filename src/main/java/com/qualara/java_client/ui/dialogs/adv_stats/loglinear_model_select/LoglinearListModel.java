/*
 * Holds the variables of a loglinear model-selection list and keeps, for each one, a range text in
 * the formatter's variable map keyed by the variable's integer id. Added or inserted variables get
 * "(? ?)" until setElementPropertyAt stores a real start and end.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.loglinear_model_select;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.VariableList;

public class LoglinearListModel extends CustomVarListModel {
	public LoglinearListModel(VariableList vs,
			SpssVarFormatter varFormatter) {
		super(varFormatter);
	}

	public boolean insertElementAt(ISpssVariable var, int index) {
		mVarFormatter.getVarMap().put(var.getId().asInt(), "(? ?)");
		return super.insertElementAt(var, index);
	}

	public boolean addElement(ISpssVariable var) {
		mVarFormatter.getVarMap().put(var.getId().asInt(), "(? ?)");
		return super.addElement(var);
	}

	/**
	 * Stores the range as "(start end)", so start 1 and end 3 give "(1 3)", then notifies
	 * listeners for that one row. An index outside 0 to size-1 throws instead.
	 */
	public void setElementPropertyAt(int index, int start, int end) {
		if (index >= 0 && index < mVariables.size()) {
			ISpssVariable var = getElementAt(index);
			mVarFormatter.getVarMap().put(var.getId().asInt(),
					"(" + start + " " + end + ")");
			fireContentsChanged(var, index, index);
		} else {
			throw new ArrayIndexOutOfBoundsException(index);
		}
	}

	/**
	 * Declared public so code outside the model can fire the change notification.
	 */
	public void fireContentsChanged(Object source, int index0, int index1) {
		super.fireContentsChanged(source, index0, index1);
	}

}
