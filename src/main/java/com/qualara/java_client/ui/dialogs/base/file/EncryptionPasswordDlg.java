/*
 * Modal dialog that collects a new encryption password twice and closes only when both entries are
 * non-empty and identical. The no-argument init creates the two fields in initVars, lays them out
 * with a caution text inside a titled group, and builds a focus order over the fields and buttons.
 * OkAction runs validatePassword; on success it sets the OK flag and disposes, otherwise it shows
 * an error and refocuses the first field. Callers read isOkSelected and getEncryptFilePassword
 * afterwards, and may prefill both fields through setEncryptFilePassword.
 */
package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Asks the user to specify and confirm a password for file encryption.
 */
public class EncryptionPasswordDlg extends BaseDialog {
	// Controls

	private JPasswordField            mPasswordTextField;
	/**
	 * Must equal mPasswordTextField exactly for OK to succeed; it is read only by
	 * validatePassword.
	 */
	private JPasswordField            mConfirmTextField;
	/**
	 * True only after OkAction has accepted matching, non-empty entries.
	 */
	private boolean                   mOkSelected          = false;
	/**
	 * A read-only, transparent JTextArea that shows a multi-line caution message under the fields.
	 */
	private JTextArea                 mCautionLabel;


	/**
	 * Creates an instance of the encryption password dialog box.
	 * 
	 * @param parent Parent frame.
	 */
	public EncryptionPasswordDlg(SpssFrame parent) {
		super(parent, true, ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), FileResBundle.getImageFolder());

		setTitle(getResString("IDS_ENCRYPT_DIALGO_TITLE"));

		setLocationRelativeTo(getParent());
	}

	/**
	 * Shows the help topic for this dialog
	 */
	public void doHelp() {
		String url = VersionInfo.isSmartReader() ? "idh_password_protect_smartreader" : "idh_idd_password_protect";
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, url);
	}

	protected void init() {
		super.init();

		JPanel bPanel = getViewPanel();

		// initVars runs first because getPasswordPanel and setFocusTraversalPolicy both reference
		// the two fields.
		initVars();

		setUpUI(bPanel);

		setFocusTraversalPolicy();

		// No minimum size is set here, so pack alone decides the dialog size.
		this.pack();
	}

	protected JPanel setupCmdButtonPanel() {
		JPanel  buttonPanel = new JPanel(true);
		Insets bi = DialogUtil.getStandardButtonInsets();
		buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
		int buttonTotalPad = bi.left + bi.right;

		JButton cancelButton = new JButton(new CancelAction());
		JButton okButton = new JButton( new OkAction());

        JButton helpButton = new JButton(createHelpAction());
        DialogUtil.setupMacHelpButton(helpButton);
		buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

		
		// On macOS the order is Help, Cancel, OK in a grid, where Help gets no insets and Cancel
		// and OK are offset left by the button padding; on other systems the buttons flow centered
		// as OK, Cancel, Help.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {

			buttonPanel.setLayout(new GridBagLayout());
			GridBagConstraints   gbc = new GridBagConstraints();
			Insets insets = new Insets(0, buttonTotalPad, 0, 0);
			
			int iGBC_ROW = 0;

			gbc.weightx = 0.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;

			final int STD_ANCHOR = GridBagConstraints.FIRST_LINE_END;
			gbc.weightx = 1.0;	
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(buttonPanel, helpButton, gbc, 0, iGBC_ROW, 1, 1, STD_ANCHOR, null);
			DialogUtil.addUsingGBL(buttonPanel, cancelButton, gbc, 1, iGBC_ROW, 1, 1, STD_ANCHOR, insets);

			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 0.0;	

			DialogUtil.addUsingGBL(buttonPanel, okButton, gbc, 2, iGBC_ROW, 1, 1, STD_ANCHOR, insets);
		}
		else {
			FlowLayout fl = new FlowLayout(FlowLayout.CENTER, buttonTotalPad, 0);
			buttonPanel.setLayout(fl);
			buttonPanel.add(okButton);
			buttonPanel.add(cancelButton);
            buttonPanel.add(helpButton);
		}

		// Set OK button as default button
		this.getRootPane().setDefaultButton(okButton);

		DialogUtil.createCmdButtonGroup(buttonPanel);

		return buttonPanel;
	}

	private void setUpUI (JPanel bPanel)
	{
		JPanel fPanel = getPasswordPanel();

		// Main Grid Bag Panel
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		final int STD_ANCHOR = GridBagConstraints.FIRST_LINE_START;

		int iGBC_ROW = 0;
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		// The password panel is the single child and fills the whole view panel.
		DialogUtil.addUsingGBL (bPanel, fPanel, gbc, 0, iGBC_ROW++, 1, 1, STD_ANCHOR, null);
	}

	private JPanel getPasswordPanel ()
	{
		JPanel fPanel = new JPanel(new GridBagLayout());
		// The titled border groups the fields; each label and each field occupies its own
		// full-width row, rows 0 to 4, with the caution text last.
		fPanel.setBorder(new TitledBorder(getResString("IDS_ENCRYPT_FILE_PASSWORD_GROUP_BOX")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		final int STD_ANCHOR = GridBagConstraints.FIRST_LINE_START;
		Insets fillIns = new Insets(DialogUtil.getStandardControlInsets().top,  DialogUtil.getStandardControlInsets().left, DialogUtil.getStandardControlInsets().bottom + 3, DialogUtil.getStandardControlInsets().right);

		int iGBC_ROW = 0;
		JLabel specifyPasswordLabel = DialogUtil.createLabel(this, "IDS_ENCRYPT_SPECIFY_PASSWORD_LABEL");
		specifyPasswordLabel.setLabelFor(mPasswordTextField);
		DialogUtil.addUsingGBL (fPanel, specifyPasswordLabel, gbc, 0, iGBC_ROW++, 1, 1, STD_ANCHOR, fillIns);
		DialogUtil.addUsingGBL (fPanel, mPasswordTextField, gbc, 0, iGBC_ROW++, 1, 1, STD_ANCHOR, fillIns);	
		
		JLabel confirmPasswordLabel = DialogUtil.createLabel(this, "IDS_ENCRYPT_CONFIRM_PASSWORD_LABEL");
		confirmPasswordLabel.setLabelFor(mConfirmTextField);
		
		DialogUtil.addUsingGBL (fPanel, confirmPasswordLabel, gbc, 0, iGBC_ROW++, 1, 1, STD_ANCHOR, fillIns);
		DialogUtil.addUsingGBL (fPanel, mConfirmTextField, gbc, 0, iGBC_ROW++, 1, 1, STD_ANCHOR, fillIns);

		mCautionLabel = new JTextArea();
		// The background is copied from the dialog and opacity is turned off so the text area
		// reads as a label rather than an input.
		mCautionLabel.setBackground(this.getBackground());
		mCautionLabel.setEditable(false);
		mCautionLabel.setText(getResString("IDS_ENCRYPT_PASSWORD_CAUTION_TEXT"));
		
		mCautionLabel.setOpaque(false);
		DialogUtil.addUsingGBL (fPanel, mCautionLabel, gbc, 0, iGBC_ROW++, 1, 1, STD_ANCHOR, fillIns);

		return fPanel;
	}

	private void setFocusTraversalPolicy()
	{
		Vector<Component> components = new Vector<Component>();
		components.add(mPasswordTextField);
		// The caution text area is left out of the focus cycle, so Tab moves from the two fields
		// straight to the buttons.
		components.add(mConfirmTextField);
		
		// Add the buttons
		int ButtonCnt = mCmdButtonPanel.getComponentCount();
		for ( int i=0; i<ButtonCnt; i++ )
			components.add(mCmdButtonPanel.getComponent(i));

		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
	}

	private void initVars ()
	{
		mPasswordTextField = new JPasswordField();
		mPasswordTextField.setDocument(new FixedLengthDocument(10));

		mConfirmTextField = new JPasswordField();
		mConfirmTextField.setDocument(new FixedLengthDocument(10));
	}

	private boolean validatePassword()
	{
		boolean isValid = false;
		String password1 = null;
		String password2 = null;
		// Empty fields become null, so a blank entry on either side fails the check.
		password1 = mPasswordTextField.getPassword().length > 0 ? new String(mPasswordTextField.getPassword()) : null;
		password2 = mConfirmTextField.getPassword().length > 0 ? new String(mConfirmTextField.getPassword()) : null;

		if (password1 != null && password2 != null)
		{
			// For example, abc and abc pass; abc and abd fail with the mismatch message; abc with
			// an empty confirm field also gets the mismatch message, because OkAction picks its
			// text from the first field only; an empty first field gives the blank message.
			if (password1.equals(password2) == true)
			{
				isValid = true;
			}
		}

		return isValid;
	}

	private class OkAction extends AbstractAction {
		OkAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}	
		public void actionPerformed(ActionEvent e) {
			boolean isValid = validatePassword();
			if (isValid) {
				// No file is touched here; the chosen password just stays in the field for the
				// caller to read.
				mOkSelected = true;
				dispose();
			} else {
				String errorMessage;
				// The message depends only on whether the first field is empty, not on which field
				// caused the failure.
				if (mPasswordTextField.getPassword().length > 0)
					errorMessage = getResString("IDS_ENCRYPT_PASSWORD_MISMATCH");
				else
					errorMessage = getResString("IDS_ENCRYPT_PASSWORD_BLANK");
				SpssAlertOptionPane.showErrorMessageDialog(mPasswordTextField, errorMessage, VersionInfo.getAppVersionString());
				mPasswordTextField.selectAll();
				mPasswordTextField.requestFocusInWindow();
			}
		}
	}

	private class CancelAction extends AbstractAction {
		CancelAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}	
		public void actionPerformed(ActionEvent e) {
			// Closes without setting mOkSelected, which stays false.
			dispose();
		}
	}

	public boolean isOkSelected() {
		return mOkSelected;
	}

	// The same caution text is used whatever the argument is
	public void useSyntaxCaution(boolean useSyntax) {
		mCautionLabel.setText(getResString("IDS_ENCRYPT_PASSWORD_CAUTION_TEXT"));
	}

	public String getEncryptFilePassword() {
		// Returns the plain text of the first field, or null when it is empty.
		return mPasswordTextField.getPassword().length > 0 ? new String(mPasswordTextField.getPassword()) : null;
	}

	public void setEncryptFilePassword( String password ) {
		// Writing the same text to both fields means a later OK passes validation unless the text
		// is empty; null clears both fields. The fields must already exist, so call this only
		// after init.
		mPasswordTextField.setText(password);
		mConfirmTextField.setText(password);
	}
}
