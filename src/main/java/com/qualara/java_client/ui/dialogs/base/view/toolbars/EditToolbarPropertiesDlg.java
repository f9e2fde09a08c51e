package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.controlbar.ToolbarObject;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;

/**
 * Instances of this class present a dialog allowing properties such as name and document
 * type(s) to be set for a toolbar, with a Continue button that applies them.
 */
public class EditToolbarPropertiesDlg extends BaseToolBarPropertiesDlg
{
	/**
	 * Creates a new dialog with the given parent.
	 * @param parentDlg the parent of this dialog.
	 * @param toolbarObject the toolbar object this dialog is editing.
	 */
	public EditToolbarPropertiesDlg(EditToolBarDlg parentDlg, ToolbarObject toolbarObject)
	{
		// The checkbox states set below come from the toolbar object; the saved dialog state is
		// applied only afterwards, on a later turn of the event queue, and the checkbox states
		// are then set again from the toolbar object so it cannot override them.
		super(parentDlg);
		mToolbarObject = toolbarObject;
		mToolBarNameText.setText(mToolbarObject.getName());
		Set docTypes = mToolbarObject.getDocTypes();
		mDataEditorCheck.setSelected(docTypes.contains(DocType.DE_DOC));
		mViewerCheck.setSelected(docTypes.contains(DocType.OUTPUT_DOC));
		mSyntaxCheck.setSelected(docTypes.contains(DocType.SYNTAX_DOC));
		// Deferred so the base construction and this constructor have finished before the saved
		// state is loaded.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				BaseProcedureDialog.loadState(parentDlg.getDialogDataModel(), EditToolbarPropertiesDlg.this, 
						BaseProcedureDialog.NameLabelOption.no_override);
				mDataEditorCheck.setSelected(docTypes.contains(DocType.DE_DOC));
				mViewerCheck.setSelected(docTypes.contains(DocType.OUTPUT_DOC));
				mSyntaxCheck.setSelected(docTypes.contains(DocType.SYNTAX_DOC));
			}
		});
	}
	
	/**
	 * Updates the Continue button's enabled state.
	 */
	@Override
	protected void doTextEvent(DocumentEvent e)
	{
		// Re-evaluated on every text change, so clearing the name can disable Continue again.
		mContuniueButton.setEnabled(checkDialogOkCondition());	
	}
	
	/**
	 * Updates the Continue button's enabled state.
	 */
	@Override
	protected void doItemStateEvent(ItemEvent e)
	{
		mContuniueButton.setEnabled(checkDialogOkCondition());		
	}
	
	/**
	 * Initializes the dialog with the Continue button disabled.
	 */
	@Override
	protected void init()
	{
		super.init();
		// Starts disabled; only text or item events re-evaluate the OK condition, so opening
		// without edits leaves Continue off.
		mContuniueButton.setEnabled(false);
	}
	
	/**
	 * Builds the command button panel.
	 */
	protected JPanel setupCmdButtonPanel()
	{
		// Mac buttons:               | Help | Cancel | Continue>> |
		// Windows buttons:       | Continue>> | Cancel | Help |
		JPanel cmdButtonPanel = new JPanel(true); // double buffered
		Insets bi = DialogUtil.getStandardButtonInsets();
		mContuniueButton = new JButton(new ContinueAction());
		JButton cancelButton = new JButton(new CancelAction());
		JButton helpButton = new JButton(new HelpAction());
		DialogUtil.setupMacHelpButton(helpButton);
		if (DialogUtil.areCommandButtonsBelow())
		{
			// For environments where the buttons are laid out left-to-right below the dialog.
			cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));
			// Horizontal gap between buttons
			int buttonGap = bi.left + bi.right;
			// Mac order is Help, Cancel, Continue; Cancel takes the spare width (weightx 1) and is
			// anchored to the end, pushing Cancel and Continue right while Help stays left.
			if (OSInfo.getOSType()==OSInfo.OSType.MAC)
			{
				// On a Mac, we want Help on the far left.
				cmdButtonPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets buttonInsets = new Insets(0,buttonGap,0,0); // Left inset.
				
				gbc.weightx = 0.0;
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(cmdButtonPanel, helpButton, gbc,
						0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdButtonPanel, cancelButton, gbc,
						1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, buttonInsets);

				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(cmdButtonPanel, mContuniueButton, gbc,
						2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, buttonInsets);
			}
			else
			{
				// Elsewhere, just align the three command buttons with basic spacings.
				cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonGap, 0));
				// Order here is Continue, Cancel, Help, the reverse of the Mac layout.
				cmdButtonPanel.add(mContuniueButton);
				cmdButtonPanel.add(cancelButton);
				cmdButtonPanel.add(helpButton);
			}
		}
		else
		{
			// For environments where the buttons are laid out
			// on a vertical right side.
			cmdButtonPanel.setBorder(new EmptyBorder(0,DialogUtil.getMainButtonGap(),0,0));
			int vertButtonGap = bi.top + bi.bottom;
			BoxLayout bl = new BoxLayout(cmdButtonPanel,BoxLayout.Y_AXIS);
			cmdButtonPanel.setLayout(bl);
			// The top strut is twice the gap between buttons, e.g. insets of 2 top and 2 bottom
			// give 8 pixels above Continue and 4 between buttons.
			cmdButtonPanel.add(Box.createVerticalStrut(vertButtonGap*2));
			cmdButtonPanel.add(mContuniueButton);
			cmdButtonPanel.add(Box.createVerticalStrut(vertButtonGap));
			cmdButtonPanel.add(cancelButton);
			cmdButtonPanel.add(Box.createVerticalStrut(vertButtonGap));
			cmdButtonPanel.add(helpButton);
			cmdButtonPanel.add(Box.createVerticalStrut(vertButtonGap));
		}
		
		// Enter triggers Continue, even while it is disabled only in that a disabled default
		// button does not fire.
		getRootPane().setDefaultButton(mContuniueButton);

		DialogUtil.createCmdButtonGroup(cmdButtonPanel);
		return cmdButtonPanel;
	}
	
	/**
	 * Action for the Continue button.
	 */
	private class ContinueAction extends AbstractAction
	{
		/**
		 * Sets this action's display name.
		 */
		ContinueAction()
		{
			super();
			String continueText = ResUtil.getCommonDlgString("IDS_CONTINUE");
			putValue(NAME, continueText);
		}

		/**
		 * Updates the model from the UI, saves the dialog state and closes the dialog.
		 * @param ae information about the event.
		 */
		public void actionPerformed(ActionEvent ae)
		{
			// Update the model from the UI.
			mToolbarObject.setName(mToolBarNameText.getText());
			// Built fresh from the checkboxes, so an unchecked type is dropped from the toolbar;
			// with none checked the set is empty.
			Set docTypes = new HashSet();
			if (mDataEditorCheck.isSelected())
			{
				docTypes.add(DocType.DE_DOC);
			}
			if (mViewerCheck.isSelected())
			{
				docTypes.add(DocType.OUTPUT_DOC);
			}
			if (mSyntaxCheck.isSelected())
			{
				docTypes.add(DocType.SYNTAX_DOC);
			}
			mToolbarObject.setDocTypes(docTypes);
			// Saved before dispose so the next dialog opened can restore these settings through
			// loadState.
			BaseProcedureDialog.saveState(((EditToolBarDlg)getParent()).getDialogDataModel(),
					EditToolbarPropertiesDlg.this);
			
			EditToolbarPropertiesDlg.this.dispose();
		}
	}
	
	/**
	 * Continue button, enabled only while the dialog's OK condition holds.
	 */
	private JButton mContuniueButton;
	
	/**
	 * Toolbar object being edited.
	 */
	private final ToolbarObject mToolbarObject;
}
