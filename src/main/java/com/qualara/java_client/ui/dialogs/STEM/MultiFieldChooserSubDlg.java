/*
 * Modal dialog that lets the user pick several fields from the variable list a wizard dialog
 * passes in, then reports that pick back. The constructor stores the variables, builds a
 * MultiFieldChooserPanel over them, lays the panel out above the Continue and Cancel buttons, and
 * sets the tab order. Continue copies the panel's current selection into mSelectedVar, sets the
 * continue flag and disposes the dialog. Cancel goes through the inherited processCancel and
 * touches neither value. Callers read continuePressed() and getSelectedFields() once the modal
 * dialog returns.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.MultiFieldChooserPanel;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class MultiFieldChooserSubDlg extends BaseDialog {
	protected ContinueAction mContinueAction;
	private MultiFieldChooserPanel mFieldSelector;
	private Vector<ISpssVariable> mContVars;
	/**
	 * False until ContinueAction runs, and it stays false when the dialog closes through Cancel.
	 */
	private boolean  mContinuePressed;
	/**
	 * Null until Continue is pressed; after that it holds whatever the chooser panel returned at
	 * that moment.
	 */
	private ISpssVariable[] mSelectedVar;

	public MultiFieldChooserSubDlg(BaseWizardDialog parent, Vector<ISpssVariable> vars) {
		super(parent, parent.getResString("IDS_STEM_MULTI_FIELD_CHOOSER_TITLE"), true,
				ResUtil.getBundle(STEMResBundle.getDefaultResourceBundleName(),ResUtil.getLocale()),
				STEMResBundle.getImageFolder());

		// mContVars must be assigned before initializePanel, because initVars hands it to the new
		// chooser panel; set any later, the panel would receive null.
		mContVars = vars;
		mSelectedVar = null;
		initializePanel();
		setLocationRelativeTo(getParent());
		mContinuePressed = false;
	}

	@Override
	public void doHelp() {
		// Opens the BASE help book with an empty topic string.
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "");	

	}

	@Override
	protected void init() {
		super.init();
	}

	private void initializePanel() {
		// initVars runs first because addComponents places mFieldSelector, which initVars creates.
		initVars();
		addComponents(getViewPanel());
		// The traversal order is built from the children of the inherited mCmdButtonPanel, so that
		// panel must already hold its buttons here; pack() then sizes the dialog to the laid-out
		// content.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));	    	
		pack();
	}
	public boolean continuePressed() {
		return mContinuePressed;
	}
	/**
	 * Returns the array reference stored by ContinueAction, or null if the dialog was cancelled or
	 * is still open.
	 */
	public ISpssVariable[] getSelectedFields() {
		return mSelectedVar;
	}
	protected JPanel setupCmdButtonPanel() {

		JPanel cmdButtonsHolder = new JPanel(true);
		
		Insets margins = DialogUtil.getStandardButtonInsets();
		boolean buttonsBelowPanel = DialogUtil.areCommandButtonsBelow();

		mContinueAction = new ContinueAction();
		JButton okButton = new JButton(mContinueAction);
		JButton cancelButton = new JButton(new CancelAction());

		if (buttonsBelowPanel)
		{
			cmdButtonsHolder.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			// The gap between buttons is the sum of the standard left and right button insets; for
			// example, insets of 5 and 5 give 10 pixels.
			int hGap = margins.left + margins.right;
			if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			{
				cmdButtonsHolder.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets insets;
				int anchor;

				insets = new Insets(0, hGap, 0, 0);
				anchor = GridBagConstraints.FIRST_LINE_START;
				gbc.weightx = 0.0;
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				anchor = GridBagConstraints.FIRST_LINE_END;
				int x = 1;
				// Cancel sits in column 1 with weightx 1 and anchor FIRST_LINE_END, so its cell
				// takes all spare width and pushes Cancel and OK to the right edge; OK follows in
				// column 2 with weightx 0.
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdButtonsHolder, cancelButton, gbc, x++, 0, 1, 1,
						anchor, insets);

				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(cmdButtonsHolder, okButton, gbc, x++, 0, 1, 1,
						anchor, insets);
			}
			else
			{
				// Outside macOS the buttons are centred, in OK, Cancel order.
				cmdButtonsHolder.setLayout(new FlowLayout(FlowLayout.CENTER, hGap,0));
				cmdButtonsHolder.add(okButton);
				cmdButtonsHolder.add(cancelButton);
			}
		}
		else
		{
			cmdButtonsHolder.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			// Side layout: a top strut of twice the summed top and bottom insets, then each button
			// followed by a strut of that sum; insets of 2 and 2 give 8 pixels above OK and 4
			// after each button.
			int vGap = margins.top + margins.bottom;
			cmdButtonsHolder.setLayout(new BoxLayout(cmdButtonsHolder,BoxLayout.Y_AXIS));
			cmdButtonsHolder.add(Box.createVerticalStrut(vGap*2));
			cmdButtonsHolder.add(okButton);
			cmdButtonsHolder.add(Box.createVerticalStrut(vGap));
			cmdButtonsHolder.add(cancelButton);
			cmdButtonsHolder.add(Box.createVerticalStrut(vGap));
		}


		getRootPane().setDefaultButton(null);//no button should be default

		DialogUtil.createCmdButtonGroup(cmdButtonsHolder);
		return cmdButtonsHolder;
	}
	private void initVars(){
		mFieldSelector = new MultiFieldChooserPanel(this, mContVars);
	}
	// Position the GUI components.
	private void addComponents(JPanel viewPanel) {
		GridBagConstraints c = new GridBagConstraints();
		Insets insets = null;

		c.weightx = 1;
		c.weighty = 0;

		int anchor = GridBagConstraints.FIRST_LINE_START;

		int standardMargin = DialogUtil.getGroupBoxInnerMargin();

		c.fill = GridBagConstraints.HORIZONTAL;
		insets = new Insets(2, 0, standardMargin, 2 * standardMargin);
		c.weightx = 1.0;
		c.weighty = 1.0;           
		c.fill = GridBagConstraints.NONE;
		// The constraints at the add call are weightx and weighty 1, no fill, the group-box inner
		// margin on every side, and a top-left anchor in cell (0,0), so the chooser keeps its
		// preferred size and spare space falls below and to its right.
		insets.set(standardMargin, standardMargin,standardMargin,standardMargin);
		DialogUtil.addUsingGBL(viewPanel, mFieldSelector, c, 0, 0, 1, 1, anchor, insets);        
	}
	private Vector<Object> setTabTraversal() {
		Vector<Object> traversalOrder = new Vector<Object>();

		// Now add the command buttons to the tab traversal order.
		int numButts = mCmdButtonPanel.getComponentCount();
		// Only the command panel's children enter the order here, in the order they were added.
		for (int i = 0; i < numButts; i++) {
			traversalOrder.add(mCmdButtonPanel.getComponent(i));
		}

		return traversalOrder;
	}

	protected class CancelAction extends AbstractAction {

		protected CancelAction()
		{
			putValue(javax.swing.Action.NAME, UIToolResUtil.getString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent aE)
		{
			// Inherited code cannot set the private mContinuePressed or mSelectedVar, so after
			// Cancel they stay false and null.
			processCancel();
		}

	}

	class ContinueAction extends AbstractAction {
		ContinueAction() {
			putValue(javax.swing.Action.NAME,ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}

		public void actionPerformed(ActionEvent aE) {
			// Copies the chooser's selection, then sets the flag, then disposes; the modal caller
			// resumes after dispose and reads both values.
			mSelectedVar = mFieldSelector.getSelectedFields();
			mContinuePressed = true;
			MultiFieldChooserSubDlg.this.dispose();
		}
	}
}
