/*
 * Second step of creating a toolbar: it collects the toolbar's name and the document types it
 * should appear in. The Edit button is the default button and is enabled only while the base
 * dialog's checkDialogOkCondition holds; every text or checkbox change rechecks it. On Edit, a
 * name already used in the parent's toolbar table shows a warning and the dialog stays open.
 * Otherwise the dialog state is saved, a new ToolbarObject is passed to EditToolBarDlg on a later
 * event turn, and this dialog is disposed.
 */
package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.controlbar.ToolbarObject;
import com.qualara.java_client.ui.controlbar.ToolbarsUtil;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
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
 * This is the implementation of the dialog that asks for toolbar title when
 * user clicks on &quot;new&quot; button. Please refer to the super class for
 * further API.
 * 
 */
public class NewToolbarPropertiesDlg extends BaseToolBarPropertiesDlg {

	/**
	 * Created in setupCmdButtonPanel. setDefaults and both event handlers dereference it, so that
	 * method must have run before them.
	 */
	private JButton mEditButton = null;

	public NewToolbarPropertiesDlg(final ShowToolBarsDlg showToolbarsDialog) {
		super(showToolbarsDialog);
		// Deferred with invokeLater, so saved state is restored after the constructor has
		// returned.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				BaseProcedureDialog.loadState(
						showToolbarsDialog.getDialogDataModel(),
						NewToolbarPropertiesDlg.this, BaseProcedureDialog.NameLabelOption.no_override);
			}
		});
	}

	@Override
	protected void doTextEvent(DocumentEvent event) {
		mEditButton.setEnabled(checkDialogOkCondition());
	}
	
	@Override
	protected void doItemStateEvent(ItemEvent event) {
		mEditButton.setEnabled(checkDialogOkCondition());
	}
	
	@Override
	protected void setDefaults(){
		// All three document types start checked, and Edit stays disabled until a change event
		// rechecks the condition.
		super.setDefaults();
		mEditButton.setEnabled(false);
		mDataEditorCheck.setSelected(true);
		mViewerCheck.setSelected(true);
		mSyntaxCheck.setSelected(true);
	}

	protected JPanel setupCmdButtonPanel() {
		JPanel buttonPanel = new JPanel(true);
		mEditButton = new JButton(new EditAction());

		Insets insets = DialogUtil.getStandardButtonInsets();
		JButton cancelButton = new JButton(new BaseToolBarPropertiesDlg.CancelAction());
		JButton helpButton = new JButton(new BaseToolBarPropertiesDlg.HelpAction());
		/* get Help button to act as on other Mac dialogs */
		DialogUtil.setupMacHelpButton(helpButton);

		// There are three layouts. Buttons below on Mac put Help on the left and Cancel and Edit
		// on the right. Buttons below elsewhere use a centred row of Edit, Cancel, Help. Otherwise
		// the buttons form a vertical column beside the content.
		if (DialogUtil.areCommandButtonsBelow()) {

			buttonPanel.setBorder(new EmptyBorder(
					DialogUtil.getMainButtonGap(), 0, 0, 0));

			int iGap = insets.left + insets.right;
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				buttonPanel.setLayout(new GridBagLayout());

				GridBagConstraints gbc = new GridBagConstraints();
				// The left inset of iGap puts that gap between Help, Cancel and Edit.
				Insets insetsButton = new Insets(0, iGap, 0, 0);

				// Only the Cancel column (1) takes up extra width
				gbc.weightx = 0.0;
				gbc.weighty = 1.0; // assume that the row is tall
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(buttonPanel, helpButton, gbc, 0, 0, 1, 1,
						GridBagConstraints.FIRST_LINE_START, null);
				gbc.fill = GridBagConstraints.NONE;
				// Cancel anchors to its cell's end, so the spare width falls to its left and
				// pushes Cancel and Edit to the right.
				gbc.weightx = 1.0;

				// Cancel
				DialogUtil.addUsingGBL(buttonPanel, cancelButton, gbc,
						1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, insetsButton);

				// Edit
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(buttonPanel, mEditButton, gbc, 2,
						0, 1, 1, GridBagConstraints.FIRST_LINE_END, insetsButton);

			} else {

				buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, iGap, 0));

				buttonPanel.add(mEditButton);
				buttonPanel.add(cancelButton);
				buttonPanel.add(helpButton);

			}

		} else {
			buttonPanel.setBorder(new EmptyBorder(0, DialogUtil
					.getMainButtonGap(), 0, 0));
			// same size vertical as horizontal
			final int intervalSize = insets.top + insets.bottom;
			buttonPanel.setLayout(new BoxLayout(buttonPanel,
					BoxLayout.Y_AXIS));
			// The top strut is twice the gap used between buttons.
			buttonPanel.add(Box.createVerticalStrut(intervalSize * 2));
			buttonPanel.add(mEditButton);
			buttonPanel.add(Box.createVerticalStrut(intervalSize));
			buttonPanel.add(cancelButton);
			buttonPanel.add(Box.createVerticalStrut(intervalSize));
			buttonPanel.add(helpButton);
			buttonPanel.add(Box.createVerticalStrut(intervalSize));
		}

		// Enter triggers Edit, but only while it is enabled.
		getRootPane().setDefaultButton(mEditButton);
		DialogUtil.createCmdButtonGroup(buttonPanel);
		return buttonPanel;
	}

	private class EditAction extends AbstractAction {

		EditAction() {
			putValue(NAME, getResString("IDS_TB_EDIT")); // $NON-NLS-1$

			// A mnemonic is set only off Mac.
			if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
				putValue(MNEMONIC_KEY, getDlgAccessKey("IDK_TB_EDIT_KEY")); // $NON-NLS-1$
			}
		}

		@Override
		@SuppressWarnings("synthetic-access")
		public void actionPerformed(ActionEvent e) {
			// The parent is cast to ShowToolBarsDlg, so this dialog must be owned by one.
			final ShowToolBarsDlg showToolBarsDlg = (ShowToolBarsDlg) getParent();
			String toolBarName = mToolBarNameText.getText();
			// Uniqueness is checked only against the toolbars now in the parent's table model.
			if (ToolbarsUtil.isUniqueToolbarName(toolBarName,
					showToolBarsDlg.getToolbarTableModel().getToolbarObjects())) {
				final ToolbarObject tb = new ToolbarObject();
				tb.setName(toolBarName);
				tb.setUserDefinedToolbar(true);
				tb.setVisible(true);
				// The set follows the checked boxes; with none checked it is empty.
				Set<DocType> docTypes = new HashSet<DocType>();
				if(mDataEditorCheck.isSelected()){
					docTypes.add(DocType.DE_DOC);
				}
				if(mSyntaxCheck.isSelected()){
					docTypes.add(DocType.SYNTAX_DOC);
				}
				if(mViewerCheck.isSelected()){
					docTypes.add(DocType.OUTPUT_DOC);
				}
				tb.setDocTypes(docTypes);
				//call save state here.
				BaseProcedureDialog.saveState(((ShowToolBarsDlg) getParent()).getDialogDataModel(), NewToolbarPropertiesDlg.this);
				// The editor is created on a later event turn, after this dialog has been
				// disposed.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						new EditToolBarDlg(showToolBarsDlg, tb, true);
					}
				});
				NewToolbarPropertiesDlg.this.dispose();
			} else {
				// replace puts the name in place of every "%s" in the message.
				String message = getResString("ERR_TB_DUPLICATE_TB_NAME").replace("%s", toolBarName); // $NON-NLS-1$ // $NON-NLS-2$
				SpssAlertOptionPane.showWarningMessageDialog(NewToolbarPropertiesDlg.this, message, VersionInfo.getAppVersionString());
			}
		}
	}
}
