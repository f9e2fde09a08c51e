package com.qualara.java_client.ui.doc_types.actions;

import java.awt.event.ActionEvent;

import javax.swing.JDialog;

public class HelpGiveFeedBackInWelcomDlgAction extends HelpGiveFeedbackAction
{
	private JDialog mWelcomDlg = null;
	
	/**
	 * Constructor for HelpGiveFeedBackInWelcomDlgAction
	 */
	public HelpGiveFeedBackInWelcomDlgAction(JDialog welDlg) {
		super();
		mWelcomDlg = welDlg;
	}
	
	/**
	 * Implement actionPerformed which is required by the Action interface.
	 * Closes the welcome dialog, then runs the give feedback action.
	 * @param e  The ActionEvent
	 */
	public void actionPerformed(final ActionEvent e)
	{
		// The welcome dialog is disposed first, then the inherited feedback action runs; a null
		// dialog skips only the dispose.
		if (mWelcomDlg != null)
		{
			mWelcomDlg.dispose();
		}
		super.actionPerformed(e);
	}

}
