package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;

/**
 * some special operations is needed for weight variables variable list
 */
public class ScaleAndWeightListModel extends CustomVarListModel {

	public ScaleAndWeightListModel(SpssVarFormatter varFormatter) {
		super(varFormatter);
	}

	/**
	 * Any previous weight for this variable's id is reset to 1 before insertion.
	 */
	public boolean insertElementAt(ISpssVariable var, int index) {
		/* every newly inserted variable starts with a weight of 1 */
		createVarDecoration(var);
		return super.insertElementAt(var, index);
	}
	
	public boolean addElement(ISpssVariable var, boolean allowDuplicate) {
		/* every newly added variable starts with a weight of 1 */
		createVarDecoration(var);		
		return super.addElement(var, allowDuplicate);
	}
	
	/* return an Integer represent weigth value */
	protected int getDecoration(ISpssVariable var) {
		return (Integer)mVarFormatter.getVarMap().get(var.getId().asInt());
	}
	
	/**
	 * @param index, the var index in the list model
	 * @param weight, a valid value
	 */
	protected void setWeightAt(int index, int weight) {
		// Valid indexes run from 0 to size - 1; anything else throws rather than writing a weight
		// for no row.
		if (index >= 0 && index < mVariables.size()) {
			ISpssVariable var = getElementAt(index);
			mVarFormatter.getVarMap().put(var.getId().asInt(), new Integer(weight));
			// Tells the list to redraw the row so the new weight shows in its text.
			fireContentsChanged(var, index, index);
		}
		else {
			throw new ArrayIndexOutOfBoundsException(index);
		}
	}
	
	private void createVarDecoration(ISpssVariable var) {
		mVarFormatter.getVarMap().put(var.getId().asInt(), new Integer(1));
	}
}
