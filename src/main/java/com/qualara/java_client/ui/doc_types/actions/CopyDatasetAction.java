/*
 * Duplicates the active dataset by building and running command syntax once
 * SpssMgr.proceedWithNewDataset agrees. createSyntax gives the copy the next free dataset name and
 * brings it to the front. In single-dataset mode it first names the original $ORIGINAL, then
 * activates the copy and closes the original, so one dataset window remains.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import java.awt.event.ActionEvent;

public class CopyDatasetAction extends SpssAction {
	

	public CopyDatasetAction(String actionName) {
		super(actionName);
		configureAction(true);
	}

	/**************************************************************************/

	@Override
	public void actionPerformed(ActionEvent e) {
		SpssMgr mgr = SpssMgr.getSpssMgr();
		// Nothing runs if the manager declines a new dataset, and an empty syntax string is also
		// skipped.
		if (mgr.proceedWithNewDataset()) {
			String syntax = createSyntax();
			if (syntax != null && syntax.length() > 0)
				SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);
		}
	}

	/**************************************************************************/

	private String createSyntax() {
		boolean singleDataWindow = SpssMgr.getSpssMgr().inSingleDatasetMode();
		String nextDatasetName = SpssMgr.getSpssMgr().getNextFreeDatasetName();

		// Be sure to add window=front to make it the active window
		StringBuffer cmd = new StringBuffer();

		// Name the original
		String buffer;
		// The original is named before the copy is made so that the closing command at the end can
		// refer to it as $ORIGINAL.
		if (singleDataWindow == true) {
			buffer = "DATASET NAME $ORIGINAL";
			cmd.append(SyntaxUtil.getMainCommand(buffer));
			cmd.append(SyntaxUtil.terminateSyntax());
		}

		// Do the dataset copy
		cmd.append(SyntaxUtil.getMainCommand(buffer = "DATASET COPY "));
		// E.g. for a free name DataSet2, the command reads DATASET COPY, then DataSet2 and
		// WINDOW=FRONT, followed by SyntaxUtil's terminator.
		cmd.append(SyntaxUtil.getMainCommandParamters(nextDatasetName));
		cmd.append(" WINDOW=FRONT");
		cmd.append(SyntaxUtil.terminateSyntax());

		// In single window mode, make the copy the active one
		if (singleDataWindow == true) {
			// The copy is activated before $ORIGINAL is closed, so the copy is already the active
			// dataset when the original goes.
			cmd.append(SyntaxUtil.getMainCommand(buffer = "DATASET ACTIVATE "));
			cmd.append(SyntaxUtil.getMainCommandParamters(nextDatasetName));
			cmd.append(SyntaxUtil.terminateSyntax());

			// Get rid of the original
			cmd.append(SyntaxUtil.getMainCommand("DATASET CLOSE $ORIGINAL"));
			cmd.append(SyntaxUtil.terminateSyntax());
		}
		return cmd.toString();

	}

}
