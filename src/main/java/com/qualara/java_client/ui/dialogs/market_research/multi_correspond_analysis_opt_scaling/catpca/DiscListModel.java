/*
 * Holds the variables of a target list and keeps a bracketed note for each one in the formatter's
 * var map, keyed by the variable's integer id. Each added or inserted variable first gets the
 * resource's "method unspecified" text. setElementPropertyAt later replaces that note and repaints
 * just that row.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.uitools.dialogs.BaseDialog;

public class DiscListModel extends CustomVarListModel {
	private BaseDialog mBaseDialog;

	public DiscListModel(BaseDialog dialog, SpssVarFormatter cellRenderer) {
		super(cellRenderer);
		mBaseDialog = dialog;
	}

	public boolean insertElementAt(ISpssVariable var, int index) {
		// The note is stored before the base insert, so the row already has text when it is first
		// drawn.
		mVarFormatter.getVarMap().put(var.getId().asInt(),
				"(" + mBaseDialog.getResString("IDS_CATPCA_METHOD_UNSPECIFIED") + ")");
		return super.insertElementAt(var, index);
	}

	public boolean addElement(ISpssVariable obj, boolean multiples) {
		mVarFormatter.getVarMap().put(obj.getId().asInt(), "(" + mBaseDialog.getResString("IDS_CATPCA_METHOD_UNSPECIFIED") + ")");
		return super.addElement(obj, multiples);
	}
	
	public void setElementPropertyAt(int index, String info) {
		// An index outside the list throws instead of being ignored.
		if (index >= 0 && index < mVariables.size()) {
			ISpssVariable spssVar = getElementAt(index);
			mVarFormatter.getVarMap().put(spssVar.getId().asInt(), "(" + info + ")");
			fireContentsChanged(spssVar, index, index);	
		} else {
			throw new ArrayIndexOutOfBoundsException(index);
		}
	}

	/**
	 * Exposes the base notification under public access for callers outside the model.
	 */
	public void fireContentsChanged(Object source, int index0, int index1) {
		super.fireContentsChanged(source, index0, index1);
	}
}
