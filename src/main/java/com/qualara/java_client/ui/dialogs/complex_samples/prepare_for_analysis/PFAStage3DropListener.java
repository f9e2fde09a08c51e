/*
 * Handles drops onto the Stage 3 define table and caps its column count at five. Drops that would
 * exceed the cap only trigger an information message, while allowed drops are passed to
 * ProcessImportData. The base importData then runs in every case.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.Component;

import javax.swing.JComponent;

/**
* This class handles Stage 3 tab : drop listener to prevent user
* from importing more than five variables on stage3 lists
 *
 */
public class PFAStage3DropListener extends BasePFAStageDropListener
{

	public PFAStage3DropListener(PlainTable mTargetTable, Component mSourceList)
	{
		super(mTargetTable, mSourceList);
	}

	public PFAStage3DropListener(PlainTable mTargetTable,
			IVarMoveHandler mVarMoveHandler, Component mSourceList,
			BaseWizardDialog mBaseDlg, BasePFAStageDefineSubDialog mPfa)
	{
		super(mTargetTable, mVarMoveHandler, mSourceList, mBaseDlg, mPfa);
	}

    @Override
    protected void importData(Object o, JComponent c, int index, int column)
	{
		if (o instanceof ISpssVariable[])
		{
			PlainTable table = (PlainTable) mDropTarget;
			table.setColumnSelectionAllowed(true);
			table.setRowSelectionAllowed(true);
			// Only drops landing on an existing row index are checked.
			if ( index < table.getRowCount() )
			{
				TargetVariableList list = (TargetVariableList) c;
				// The variables counted are the source list's current selection, not the dropped
				// object o.
				ISpssVariable[] vars = list.getSelectedValues();				
								
				// For example, 3 column identifiers plus 2 dropped variables gives 3 - 1 + 2 = 4,
				// which is allowed. 4 identifiers plus 3 variables gives 6, which triggers the
				// warning.
				int colCount = mPFA.getDefineTableModel().getColumnIdentifiers().size()-1 + vars.length;
				
				int nVarsLimitCount = 0;
				if (colCount <= 5)
				{
					nVarsLimitCount = vars.length;
				}
				else
				{
					SpssAlertOptionPane.showInformationMessageDialog(mBaseDlg,mBaseDlg.
						getResString("ERR_PFA_DEFINE_DIALOG_SIZE_WARN_MSG"), VersionInfo.getAppVersionString());  //$NON-NLS-1$
				}					
								
				// A zero count means either nothing was selected or the limit was exceeded, and in
				// both cases nothing is imported here.
				if ( nVarsLimitCount != 0 )
				{
					super.ProcessImportData(column, list, vars);
				}
			}
		}
		super.importData(o, c, index, column);
	}
}
