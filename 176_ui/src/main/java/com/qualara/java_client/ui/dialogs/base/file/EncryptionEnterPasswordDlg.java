/*
 * Modal dialog that asks for the password of a file that is already protected and, when a file
 * type is given, tests the password against that file before it closes. The no-argument init
 * builds the password field, the layout and the focus order. It must run before init(filePath,
 * ...), which writes into the label and field that it creates and stores the path, the file type
 * and the shared test-result object. OkAction mangles the typed text with PassEncrypt and checks
 * it through DacMgr according to the file type. It writes the return code, message, variable
 * blocks and mangled password into the test results, and closes only when no error was found.
 * Callers then read isOkSelected and getEncryptFilePassword.
 */
package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.EmptyBorder;

/**
 * Asks the user to enter a password
 */
public class EncryptionEnterPasswordDlg extends BaseDialog {
	// Controls
	private JPasswordField            mPasswordTextField;

	/**
	 * Set to true only by OkAction, after a non-empty password passes whatever check the file type
	 * calls for; Cancel leaves it false.
	 */
	private boolean                   mOkSelected          = false;
	/**
	 * Created in getPasswordPanel but given its text only later, in init(filePath, ...), so it is
	 * empty until that second step runs.
	 */
	JLabel                            mFileIsPasswordProtectedLabel;
	protected String                  mFilePath            = null;
	/**
	 * Null when built through the two-argument constructors; OkAction then accepts any non-empty
	 * password without calling DacMgr.
	 */
	private DacMgr.FileType           mFileType;
	/**
	 * Result object supplied by the caller, which OkAction and CancelAction write into; it may be
	 * null, and then nothing is reported back through it.
	 */
	com.qualara.java_client.ui.doc_types.doc_util.DocUtil.EncryptionTestResults mEncryptionTestResults;
	private JButton                   mOkButton;
	private JButton                   mCancelButton;

	/**
	 * Creates an instance of the enter encryption password dialog box.
	 * 
	 * @param parent Parent frame.
	 * @param filePath The path of the user file.
	 */
	public EncryptionEnterPasswordDlg(JFrame parent, String filePath) {
		super(parent, true, ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), FileResBundle.getImageFolder());

		// No file type and no result object, so the password is never tested against the file.
		init(filePath, null, null);
	}
	
	/**
	 * Creates an instance of the enter encryption password dialog box.
	 * 
	 * @param parent Parent window.
	 * @param filePath The path of the user file.
	 */
	public EncryptionEnterPasswordDlg(Window parent, String filePath) {
		super(parent, true, ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), FileResBundle.getImageFolder());

		init(filePath, null, null);
	}
	
	/**
	 * Creates an instance of the enter encryption password dialog box.
	 * 
	 * @param parent Parent frame.
	 * @param filePath The path of the user file.
	 */
	public EncryptionEnterPasswordDlg(JFrame parent, String filePath, DacMgr.FileType fileType, DocUtil.EncryptionTestResults encryptionTestResults) {
		super(parent, true, ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), FileResBundle.getImageFolder());

		init(filePath, fileType, encryptionTestResults);
	}
	
	/**
	 * Sets the initial values of this dialog to the arguments passed to the constructor.
	 * @param filePath
	 * @param fileType
	 * @param encryptionTestResults
	 */
	private void init(String filePath, DacMgr.FileType fileType, DocUtil.EncryptionTestResults encryptionTestResults) {
		// The path fills the first MessageFormat argument of the resource text; a null path is
		// printed as the word null.
		String lbl = MessageFormat.format(getResString("IDS_ENCRYPT_IS_PASSWORD_PROTECTED_LABEL"), filePath);
		mFileIsPasswordProtectedLabel.setText(lbl);
		setTitle(getResString("IDS_ENCRYPT_ENTER_PASSWORD_DIALOG_TITLE"));
		// Relies on initVars having already created the field.
		mPasswordTextField.requestFocusInWindow();
		mFilePath  = filePath;
		mFileType = fileType;
		mEncryptionTestResults = encryptionTestResults;

		setLocationRelativeTo(getParent());
	}
	
	/**
	 * Shows the help topic for this dialog
	 */
	public void doHelp() {
		// isSmartReader picks between two topic ids; both are looked up in the BASE help book.
		String url = VersionInfo.isSmartReader() ? "idh_password_protect_smartreader" : "idh_idd_password_protect";
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, url);
	}

	protected void init() {
		super.init();

		JPanel bPanel = getViewPanel();

		// initVars must come before setUpUI, because getPasswordPanel links the label to
		// mPasswordTextField and adds the field to a panel, and both would otherwise receive null.
		initVars();

		setUpUI(bPanel);

		// Comes after setUpUI so that the prompt label and the password field both exist when the
		// focus list is built.
		setFocusTraversalPolicy();

		this.setMinimumSize(new Dimension(500, 200));
		this.pack();
	}

	protected JPanel setupCmdButtonPanel() {
		JPanel  buttonPanel = new JPanel(true);
		Insets bi = DialogUtil.getStandardButtonInsets();
		buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
		// Horizontal gap between buttons, equal to the sum of the standard left and right button
		// insets.
		int buttonTotalPad = bi.left + bi.right;

		mCancelButton = new JButton(new CancelAction());
		mOkButton = new JButton( new OkAction());

        JButton helpButton = new JButton(createHelpAction());
        DialogUtil.setupMacHelpButton(helpButton);
		buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

		
		// On macOS the buttons sit in a grid as Help, Cancel, OK, with OK last; on other systems
		// they flow centered as OK, Cancel, Help.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {

			buttonPanel.setLayout(new GridBagLayout());
			GridBagConstraints   gbc = new GridBagConstraints();
			Insets insets = new Insets(0, buttonTotalPad, 0, 0);
			
			int iGBC_ROW = 0;

			gbc.weightx = 0.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;

			final int STD_PAD = 24;
			// The Help and Cancel cells share the spare width (weightx 1.0, no fill), and the OK
			// cell gets none.
			gbc.weightx = 1.0;	
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(buttonPanel, helpButton, gbc, 0, iGBC_ROW, 1, 1, STD_PAD, insets);
			DialogUtil.addUsingGBL(buttonPanel, mCancelButton, gbc, 1, iGBC_ROW, 1, 1, STD_PAD, insets);

			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 0.0;	

			DialogUtil.addUsingGBL(buttonPanel, mOkButton, gbc, 2, iGBC_ROW, 1, 1, STD_PAD, insets);
		}
		else {
			FlowLayout fl = new FlowLayout(FlowLayout.CENTER, buttonTotalPad, 0);
			buttonPanel.setLayout(fl);
			buttonPanel.add(mOkButton);
			buttonPanel.add(mCancelButton);
            buttonPanel.add(helpButton);
		}

		// Set OK button as default button
		this.getRootPane().setDefaultButton(mOkButton);

		DialogUtil.createCmdButtonGroup(buttonPanel);

		return buttonPanel;
	}

	private void setUpUI (JPanel bPanel)
	{
		JPanel fPanel = getPasswordPanel();

		// Main Grid Bag Panel
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		final int STD_PAD = 23;

		int iGBC_ROW = 0;
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		// The password panel is the only child of the view panel and takes all of its space, with
		// fill BOTH and both weights 1.
		DialogUtil.addUsingGBL (bPanel, fPanel, gbc, 0, iGBC_ROW++, 1, 1, STD_PAD, null);
	}

	private JPanel getPasswordPanel ()
	{
		JPanel fPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		final int STD_PAD = 23;
		// Standard control insets with 3 extra pixels below each row.
		Insets fillIns = new Insets(DialogUtil.getStandardControlInsets().top,  DialogUtil.getStandardControlInsets().left, DialogUtil.getStandardControlInsets().bottom + 3, DialogUtil.getStandardControlInsets().right);

		int iGBC_ROW = 0;
		mFileIsPasswordProtectedLabel = new FocusableLabel();
		JLabel enterPasswordLabel = DialogUtil.createLabel(this, "IDS_ENCRYPT_ENTER_PASSWORD_PASSWORD_LABEL");
		enterPasswordLabel.setLabelFor(mPasswordTextField);
		// Row 0 holds the prompt text; row 1 is a left-aligned FlowLayout panel that puts the
		// label beside the field.
		DialogUtil.addUsingGBL (fPanel, mFileIsPasswordProtectedLabel, gbc, 0, iGBC_ROW++, 1, 1, STD_PAD, fillIns);
		
		JPanel passwordPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		passwordPanel.add(enterPasswordLabel);
		passwordPanel.add(mPasswordTextField);
		DialogUtil.addUsingGBL (fPanel, passwordPanel, gbc, 0, iGBC_ROW++, 1, 1, STD_PAD, fillIns);	

		return fPanel;
	}

	private void setFocusTraversalPolicy()
	{
		Vector<Component> components = new Vector<Component>();
		// Focus order is the prompt label, then the password field, then each button in the order
		// mCmdButtonPanel holds them.
		components.add(mFileIsPasswordProtectedLabel);
		components.add(mPasswordTextField);
		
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
		// FlowLayout gives components their preferred size, so this 300 by 30 size is what the
		// field shows inside passwordPanel.
		mPasswordTextField.setPreferredSize (new Dimension(300, 30));
	}

	private boolean validatePassword()
	{
		boolean isValid = false;
		String password = null;
		password = mPasswordTextField.getPassword().length > 0 ? new String(mPasswordTextField.getPassword()) : null;

		// Valid when the field holds at least one character; the content itself is not checked
		// here.
		if (password != null && password.length() > 0)
		{
			isValid = true;
		}

		return isValid;
	}
	
	public static enum DataType {Data, Ouput, Syntax};
	
	private class OkAction extends AbstractAction {
		OkAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}	
		public void actionPerformed(ActionEvent e) {
			boolean isValid = validatePassword();
			String errMsg = null;
			DacMgr.SysFileVarInfoReturnInfo sysFileVarInfoReturnInfo = null;
			Vector varBlocks = null;
			// Reset the test results before the password is checked
			if (mEncryptionTestResults != null) {
				mEncryptionTestResults.setRetVal((short) 0);
				mEncryptionTestResults.setErrorMsg(null);
			}
			// An empty field skips every file check and goes to the else branch, which reports the
			// blank-password message.
			if (isValid) {
				String password = new String(mPasswordTextField.getPassword());
				// Only the mangled form is passed to DacMgr; the plain text stays in the field for
				// getEncryptFilePassword.
				String manglePassword = PassEncrypt.manglePassword(password);
				// Without a file type no check runs, errMsg stays null, and the password is
				// accepted as typed.
				if (mFileType != null) {
					if (mFileType == DacMgr.FileType.Data) {
						// For Data files the variable information is read with the password; the
						// variable blocks are held in a local until success.
						sysFileVarInfoReturnInfo = DacMgr.getSysFileVarInfoReturnInfo(mFilePath, manglePassword);
						varBlocks = sysFileVarInfoReturnInfo.getVarBlocks();
						// The return code is examined only inside this block, so with a null
						// result object a Data file never produces an error message here.
						if (mEncryptionTestResults != null) {
							mEncryptionTestResults.setRetVal(sysFileVarInfoReturnInfo.getRetVal());
							mEncryptionTestResults.setErrorMsg(sysFileVarInfoReturnInfo.getErrorMsg());
							// 89: the file password is invalid
							if (sysFileVarInfoReturnInfo.getRetVal() == 89)
								errMsg = getResString("IDS_ENCRYPT_PASSWORD_INVALID");
						}
					}
					else {
						// Other file types use a plain yes/no password test from DacMgr.
						if (DacMgr.isEncryptionPasswordValid(mFilePath, mFileType, manglePassword) == false) {
							errMsg = getResString("IDS_ENCRYPT_PASSWORD_INVALID");
						}
					}
				}
				// Any error keeps the dialog open with mOkSelected unchanged; only this branch
				// disposes it.
				if (errMsg == null) {
					mOkSelected = true;
					if (mEncryptionTestResults != null) {
						// Variable blocks are stored only on the data-specific result subtype; for
						// non-Data file types varBlocks is still null at this point.
						if (mEncryptionTestResults instanceof DocUtil.DataEncryptionTestResults) {
							((DocUtil.DataEncryptionTestResults) mEncryptionTestResults).setVarBlocks(varBlocks);
						}
						// The mangled password is computed again from the field; it is non-null
						// here because validation required at least one character.
						String filePassword = getEncryptFilePassword();
						if (filePassword != null) {
							mEncryptionTestResults.setMangledPassword(PassEncrypt.manglePassword(filePassword));
						}
					}
					dispose();
				}
			} else {
				if (mPasswordTextField.getPassword().length > 0)
					errMsg = getResString("IDS_ENCRYPT_PASSWORD_MISMATCH");
				else
					errMsg = getResString("IDS_ENCRYPT_PASSWORD_BLANK");
			}
			if (errMsg != null) {
				// The error is shown relative to the password field, then the field's text is
				// selected and focused so the user can retype at once.
				SpssAlertOptionPane.showErrorMessageDialog(mPasswordTextField, errMsg, VersionInfo.getAppVersionString());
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
			// Cancel only records that OK was not pressed; mOkSelected stays false.
			if (mEncryptionTestResults != null)
				mEncryptionTestResults.setPasswordDlgOKPressed(false);
			dispose();
		}
	}

	public boolean isOkSelected() {
		return mOkSelected;
	}
	public String getEncryptFilePassword() {
		// Returns the plain typed text, not the mangled form, or null when the field is empty.
		return mPasswordTextField.getPassword().length > 0 ? new String(mPasswordTextField.getPassword()) : null;
	}
}
