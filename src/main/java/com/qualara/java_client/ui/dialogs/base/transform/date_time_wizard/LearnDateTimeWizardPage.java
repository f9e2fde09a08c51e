package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JTextArea;

/**
 * Methods, code etc. specific to the final step of the Date/Time Wizard that have
 * nothing whatsoever to do with any other part of the ui should go in this class.
 * Methods, code etc for handling the Date/Time Wizard as a whole should go in DateAndTimeWizardDlg.
 */

public class LearnDateTimeWizardPage extends AbstractWizardPage {
	private DialogFocusTraversalPolicy mPolicy;
	
	/**
	 * This is the last page: it has no next page and only shows guidance text.
	 */
	LearnDateTimeWizardPage(BaseWizardDialog theParent) {
		
		super("LEARNDT",
		      		theParent.getResString("IDS_DNTL_LEARN_TITLE"),
		      		theParent,
		      		true);
	}
	
	public String getDialogHelpID(){
		return "idh_idd_dtwz_learn";
	}
	
	@Override public void init(){
		addLearnLabelsToDatePanel();
		setFoucsTraversalPolicy();
	}
	
	
	/**
	 * Overridden from {@link com.qualara.java_client.ui.dialogs.common.AbstractWizardPage}
	 */
	public boolean isLastPage() {
		return true;
	}

	/**
	 * Overridden from {@link com.qualara.java_client.ui.dialogs.common.AbstractWizardPage}
	 */
	public boolean hasNextPage() {
		return false;
	}
	
	/**
	 * Overridden from {@link com.qualara.java_client.ui.dialogs.common.AbstractWizardPage}
	 */
	public String getNextPage() {
		return null;
	}
	
	protected void aboutToShowPanel() {
	
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
		if( DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0 ) {
			// Slot 0 of the shared label panel is always treated as the wizard's caption text
			// area; clearing before setting the page's own text keeps it from showing a previous
			// page's wording.
			JTextArea textArea = (JTextArea) DateAndTimeWizardDlg.mLabelPanel.getComponent(0);
			textArea.setText("");
			textArea.setText(this.mWizardDialog.getResString("IDS_DNTL_LEARN"));
		}
		// This page ends the wizard without an action, so Finish stays disabled here.
		mWizardDialog.enableFinish(false);
	}
	
	private void setFoucsTraversalPolicy(){
		// focus traversal
		Vector<Component> vec = new Vector<Component>();
		// The dialog appends its shared buttons to the (empty) list, so on this page only those
		// buttons take part in tab order.
		vec = ((DateAndTimeWizardDlg)mWizardDialog).getTabTraversal( vec );
		mPolicy = new DialogFocusTraversalPolicy( vec, false );
	}

	private void addLearnLabelsToDatePanel() {
		JTextArea textArea = new JTextArea(mWizardDialog.getResString("IDS_DNTL_LEARN_DESCRIPTION"));
		textArea.setEditable(false);
		textArea.setOpaque(false);
		textArea.setFocusable(false);
		// The description copies the font of the shared caption at slot 0, so init() needs the
		// label panel to hold at least one component already, or getComponent(0) throws.
		textArea.setFont(DateAndTimeWizardDlg.mLabelPanel.getComponent(0).getFont());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;		
		c.weightx = 1;
		c.weighty = 1;
		int iGap = DialogUtil.getComponentGroupGap();
		// The bottom inset of 14 gaps pushes the description toward the top of the page; with a
		// gap of 5 that is 70 pixels of empty space below it.
		Insets i = new Insets(0,  iGap, 14 * iGap,  0);
		DialogUtil.addUsingGBL(mWizardPage, textArea, c, 0,  0,
				1, 1, GridBagConstraints.FIRST_LINE_START, i);
		
	}
}
