package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.uitools.dialogs.BaseDialog;

//********************************************************************
//	MissingListModel.java
//
//*********************************************************************
/**
 * Custom list model for the variable lists of the Missing Values dialog.
 */
public class MissingListModel extends CustomVarListModel
{
	/**
	 * This dialog is used only to look up resource strings for the default display text.
	 */
	private BaseDialog	mBaseDialog;

	public MissingListModel(BaseDialog baseDialog, SpssVarFormatter varFormatter)
	{
		super( varFormatter );
		mBaseDialog = baseDialog;
	}

	/*
	 * Overides to store the default display text for the inserted variable.
	 * @see com.qualara.java_client.ui.controls.CustomVarListModel#insertElementAt(com.qualara.java_client.core.documents.data.dictionary.ISpssVariable, int)
	 */
	@Override
	public boolean insertElementAt(ISpssVariable var, int index)
	{
		int varId = var.getId().asInt();
		// Every new variable starts as "(exclude mode)", matching the default selections in
		// MissingValues.setDefaults. It replaces any text already stored for the same id.
		mVarFormatter.getVarMap().put(varId,
				"(" + mBaseDialog.getResString("IDS_CATPCA_MV_EXCLUDE_MISING")
						+ " " + mBaseDialog.getResString("IDS_CATPCA_MV_MODE")
						+ " " + ")");
		return super.insertElementAt(var, index);
	}

	/*
	 * Overides to store the default display text for the added variable.
	 * @see com.qualara.java_client.ui.controls.CustomVarListModel#addElement(com.qualara.java_client.core.documents.data.dictionary.ISpssVariable, boolean)
	 */
	@Override
	public boolean addElement( ISpssVariable var, boolean checkForDupes )
	{
		int varId = var.getId().asInt();
		// It stores the same default text as insertElementAt, so any text already saved for the
		// variable is overwritten when it is re-added.
		mVarFormatter.getVarMap().put(varId,
				"(" + mBaseDialog.getResString("IDS_CATPCA_MV_EXCLUDE_MISING")
						+ " " + mBaseDialog.getResString("IDS_CATPCA_MV_MODE")
						+ " " + ")");
		return super.addElement( var, checkForDupes );
	}

	/*
	 * Sets the display text of the variable at the given index.
	 */
	public void setElementPropertyAt( int nIndex, String displayText )
	{
		// Indices outside the list throw ArrayIndexOutOfBoundsException instead of being ignored.
		if( nIndex >= 0 && nIndex < mVariables.size() )
		{
			ISpssVariable var = getElementAt( nIndex );
			int varid = var.getId().asInt();
			// The text is wrapped in parentheses because MissingVarFormatter appends it directly
			// after the variable name.
			mVarFormatter.getVarMap().put( varid, "(" + displayText + ")" );
			// This asks the list to repaint the single row whose text changed.
			fireContentsChanged( var, nIndex, nIndex );
		}
		else
			throw new ArrayIndexOutOfBoundsException( nIndex );
	}

	/*
	 * This is made public to allow external calls for the list view.
	 * @see com.qualara.java_client.ui.controls.CustomVarListModel#fireContentsChanged(java.lang.Object, int, int)
	 */
	@Override
	public void fireContentsChanged( Object source, int index0, int index1 )
	{
		super.fireContentsChanged( source, index0, index1 );
	}
}
