/*
 * Stores a parenthesised method label for each variable in the discretization list, keyed by
 * variable id in the shared formatter's map, so the renderer can show the name followed by the
 * method. Both insertion paths seed the label with the unspecified-method text before delegating.
 * setElementPropertyAt later replaces that label and fires a change for the row so it repaints.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.uitools.dialogs.BaseDialog;

@SuppressWarnings("serial")
public class DiscListModel extends CustomVarListModel {
	private BaseDialog mBaseDialog;

	public DiscListModel(BaseDialog baseDialog,SpssVarFormatter varFormatter) {
		super(varFormatter);
		this.mBaseDialog=baseDialog;
	}

	@Override
	public boolean insertElementAt(ISpssVariable var, int index) {

		// Written before delegating, so the label already exists when the list first renders the
		// new row; adding an id again overwrites its earlier label.
		mVarFormatter.getVarMap().put(var.getId().asInt(), "("+mBaseDialog.getResString("IDS_MCA_METHOD_UNSPECIFIED")+")");
		
		return super.insertElementAt(var, index);
	}

	@Override
	public boolean addElement(ISpssVariable var,boolean saveBackup) {

		mVarFormatter.getVarMap().put(var.getId().asInt(), "("+mBaseDialog.getResString("IDS_MCA_METHOD_UNSPECIFIED")+")");
		
		return super.addElement(var,saveBackup);
	}

	public void setElementPropertyAt(int index, String property) {

		// Valid indices are 0 to size-1; any other index throws before the map is touched.
		if(index < 0 || index >= mVariables.size()) {
			throw new ArrayIndexOutOfBoundsException(index);
		}

		ISpssVariable var = getElementAt(index);
		// For example, the property "X" is stored as "(X)" and replaces the earlier label for that
		// id.
		mVarFormatter.getVarMap().put(var.getId().asInt(), "("+property+")");

		fireContentsChanged(var, index, index);
	}

	@Override
	public void fireContentsChanged(Object source, int index0, int index1) {
		super.fireContentsChanged(source, index0, index1);
	}

}
