/*
 * Records a default missing-value label for each variable as it enters the list, keyed by variable
 * id in the shared formatter's map. Callers can replace a row's label later. Both insertion paths
 * write the same label before delegating, and replacing a label fires a change for that row so the
 * list redraws it.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.uitools.dialogs.BaseDialog;

/**
 * List model for Missing Value Dialog.
 */
@SuppressWarnings({ "serial", "rawtypes" })
public class MissingListModel extends CustomVarListModel {
	// Used only to look up the resource strings that make up the default label.
	private BaseDialog mBaseDialog;

	public MissingListModel(BaseDialog baseDialog,SpssVarFormatter varFormatter) {
		super(varFormatter);
		this.mBaseDialog=baseDialog;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean insertElementAt(ISpssVariable var, int index) {

		// The default label is the exclude text, a space, the mode text and a space, wrapped in
		// parentheses. With texts E and M it reads "(E M )", trailing space included. It is
		// written before delegating, so the row has a label when first drawn.
		mVarFormatter.getVarMap().put(
				var.getId().asInt(),
				"(" +mBaseDialog.getResString("IDS_CATPCA_MV_EXCLUDE_MISING") + " " +mBaseDialog.getResString("IDS_CATPCA_MV_MODE")+ " " +")");

		return super.insertElementAt(var, index);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean addElement(ISpssVariable var,boolean saveBackup) {

		// Same default label as insertElementAt, so a variable appended to the end is displayed
		// the same way as one inserted at an index.
		mVarFormatter.getVarMap().put(
				var.getId().asInt(),
				"("+mBaseDialog.getResString("IDS_CATPCA_MV_EXCLUDE_MISING")+" "+mBaseDialog.getResString("IDS_CATPCA_MV_MODE")+" "+")");

		return super.addElement(var,saveBackup);
	}

	@SuppressWarnings("unchecked")
	public void setElementPropertyAt(int index, String property) {

		// Indices outside 0 to size-1 throw before any label changes.
		if(index < 0 || index >= mVariables.size()) {
			throw new ArrayIndexOutOfBoundsException(index);
		}

		ISpssVariable var = getElementAt(index);
		// The property is wrapped as "(property)" and replaces the default label for that id.
		mVarFormatter.getVarMap().put(var.getId().asInt(), "("+property+")");

		fireContentsChanged(var, index, index);
	}

	@Override
	public void fireContentsChanged(Object source, int index0, int index1) {
		// Public override that only calls the superclass, letting callers notify listeners that
		// rows changed.
		super.fireContentsChanged(source, index0, index1);
	}
}
