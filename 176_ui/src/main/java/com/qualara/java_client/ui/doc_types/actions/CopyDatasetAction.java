/*
 * Copies the active dataset into a new dataset by building dataset syntax and running it, but only
 * after SpssMgr allows a new dataset. The target name comes from getNextFreeDatasetName. In
 * single-dataset mode the original is first named $ORIGINAL. After the copy the target is
 * activated and the original closed, so one dataset stays open.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import java.awt.event.ActionEvent;

/**
 * Generates the syntax to copy the active dataset.
 */
public class CopyDatasetAction extends SpssAction {
	
	/**
	 * Constructor
	 * @param fullKey	Action key.
	 */
	public CopyDatasetAction(String fullKey) {
		super(fullKey);
		configureAction(true);
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent ae) {
		
		if (SpssMgr.getSpssMgr().proceedWithNewDataset()) {
			String syntax = createSyntax();
			// Null or empty syntax skips both the milestone and execution.
			if (syntax != null && syntax.length() > 0) {
				setDialogMilestone();
				SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.doc_types.actions.SpssAction#getIActionKey()
	 */
	public String getIActionKey() {
		return "data_copy_dataset";
	}
		
	/**
	 * Generates syntax to copy the dataset.
	 * @return	Generated syntax.
	 */
	private String createSyntax() {
		String target = SpssMgr.getSpssMgr().getNextFreeDatasetName();
		StringBuffer markers = new StringBuffer();

		// In single-dataset mode the result holds four commands: DATASET NAME, DATASET COPY with
		// WINDOW=FRONT, DATASET ACTIVATE on the target and DATASET CLOSE on the original.
		// Otherwise it holds only the DATASET COPY command.
		if (SpssMgr.getSpssMgr().inSingleDatasetMode()) {
			markers.append(SyntaxUtil.getMainCommand("DATASET NAME $ORIGINAL"));
			markers.append(SyntaxUtil.terminateSyntax());
		}
		markers.append(SyntaxUtil.getMainCommand("DATASET COPY "));
		markers.append(SyntaxUtil.getMainCommandParamters(target));
		markers.append(" WINDOW=FRONT");
		markers.append(SyntaxUtil.terminateSyntax());
		if (SpssMgr.getSpssMgr().inSingleDatasetMode()) {
			markers.append(SyntaxUtil.getMainCommand("DATASET ACTIVATE "));
			markers.append(SyntaxUtil.getMainCommandParamters(target));
			markers.append(SyntaxUtil.terminateSyntax());
			markers.append(SyntaxUtil.getMainCommand("DATASET CLOSE $ORIGINAL"));
			markers.append(SyntaxUtil.terminateSyntax());
		}
		
		return markers.toString();
	}
}
