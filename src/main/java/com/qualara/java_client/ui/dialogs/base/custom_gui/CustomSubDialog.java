package com.qualara.java_client.ui.dialogs.base.custom_gui;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.uitools.help.BrowserLaunch;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Modal sub dialog built from a dialog definition; the Continue button tracks whether required
 * controls have values.
 */
@SuppressWarnings("serial")
public class CustomSubDialog extends BaseSubDialog implements ItemListener {

	// hold on to def so we can refer back to it for help and required controls
	protected DialogDefinition mDlgDef;
	private EditFieldDocumentListener mTextFieldListener ;
	
	public CustomSubDialog(BaseProcedureDialog parent, DialogDefinition dlgDef) {
		super(parent, dlgDef.getDialogTitle(), true);
		mDlgDef = dlgDef;
		// Build the GUI
		JPanel dlgBodyPanel = getViewPanel();
		
		DialogBuilder dlgBuilder = new DialogBuilder();
		// Components come back in the order used for focus traversal; command buttons are appended
		// so tabbing reaches them last.
		Vector<Object> panelComponents = dlgBuilder.buildMainPanel(dlgBodyPanel, mDlgDef);
		
		// The main panel added to this dialog contains all components that were 
		// added above.  The buttons added to this dialog need adding to the 
		// overall focus list.
		for (int i=0; i < mCmdButtonPanel.getComponentCount(); i++) {
			panelComponents.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(panelComponents, false));
		
		String helpFile = mDlgDef.getHelpFileName();
		if (helpFile != null && helpFile.length() != 0) {
			// Help file given, help button stays as is
		} else {
			// Assumes the parent is always a CustomProcedureDialog; any other parent throws
			// ClassCastException.
			if (((CustomProcedureDialog)parent).canBeRecalled()) {
				// Main dialog will have help button set up
				mCmdButtonPanel.remove(mHelpButton);
			} else {
				// Disable help button - no html file specified to be opened
				mHelpButton.setEnabled(false);
			}
		}
		// The listener must exist before addControlListeners runs, or null would be registered on
		// every text field.
		mTextFieldListener = new EditFieldDocumentListener();
		addControlListeners(dlgBodyPanel);
		pack();
	}

	@Override
	protected void init() {
		super.init();
	}
	
	@Override
	public boolean continuePressed() {
		return (super.continuePressed());
	}
	
	@Override
	public void doHelp() { 
		String helpFileName = mDlgDef.getHelpFileName();
		if (helpFileName == null || helpFileName.length() == 0) {
			return;
		}
		Container parent = this.getParent();
		// Help is opened only when the window parent is a CustomProcedureDialog; otherwise this
		// does nothing.
		if (parent instanceof CustomProcedureDialog) {
			String spssDirPath = ((CustomProcedureDialog)parent).getSpecFolderPath();
			String fullPathString;
			// A name holding a separator is taken as a full path; otherwise it is resolved against
			// the parent's spec folder.
			if (helpFileName.contains(File.separator)) {
				fullPathString = helpFileName;
			} else {
				fullPathString = spssDirPath + File.separator + helpFileName;
			}
			if (CustomProcedureDialog.validateFile(this, fullPathString)) {
				BrowserLaunch.getBrowserLaunch().openURL(fullPathString);
			}
		}
	}
	

	@Override
	public String getDialogHelpID() {
		return super.getDialogHelpID();
	}


	// implements (ItemListener) controls that may make required fields change
	// from null to have a value, or enable a required field
	@Override
	public void itemStateChanged(ItemEvent arg0) {
		/*
		 *  If all required field info is present, enable the Continue button.
		 */
		enableContinue(CustomProcedureDialog.requiredControlsHaveValues(
									mDlgDef, getViewPanel()));
	}

	@Override
	protected void loadState(DialogDataModel model) {
		//Meant to be a dialog on top of parent view
		this.setLocationRelativeTo(getParent());
		// Continue state is recomputed after loading so restored values count toward required
		// fields.
		super.loadState(model);
		enableContinue(
				CustomProcedureDialog.requiredControlsHaveValues(mDlgDef, getViewPanel()));
	}

	private void addControlListeners(JComponent container) {
		// Only check boxes and text fields are watched; panels, scroll panes and viewports are
		// searched recursively, and other containers are not.
		for (Component comp : container.getComponents()) {
			if (comp instanceof JCheckBox) {
				((JCheckBox)comp).addItemListener(this);
			} else if (comp instanceof JTextField){
				((JTextField)comp).getDocument().addDocumentListener(
																mTextFieldListener);
			} else if (comp instanceof JPanel || comp instanceof JScrollPane || 
					comp instanceof JViewport) {
				addControlListeners((JComponent) comp);						
			} 
		}
	}
	
	/**
	 * Every text edit, insert or removal rechecks the required controls and updates the Continue
	 * button.
	 */
	class EditFieldDocumentListener implements DocumentListener {

		@Override
		public void changedUpdate(DocumentEvent e) {
			enableContinue(CustomProcedureDialog.requiredControlsHaveValues(
					mDlgDef, getViewPanel()));
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			enableContinue(CustomProcedureDialog.requiredControlsHaveValues(
					mDlgDef, getViewPanel()));
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			enableContinue(CustomProcedureDialog.requiredControlsHaveValues(
					mDlgDef, getViewPanel()));
		}
	
	}  // End inner listener class
}
