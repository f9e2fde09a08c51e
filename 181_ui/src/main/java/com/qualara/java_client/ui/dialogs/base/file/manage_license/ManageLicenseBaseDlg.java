/*
 * Shows a modal, resizable license information dialog parented to a temporary frame. It holds an
 * image, a bold title with the application version string, two text areas left empty here, a
 * details button, and, when license switching is allowed, buy and switch sections. The constructor
 * runs doInit, which sizes and centers the window, creates the controls in initVars and places
 * them in addComponents; it then packs the dialog and records a usage milestone. Which rows appear
 * depends on getOtherFunctionPanel, VersionInfo.allowSwitchLicense and WelcomeInfo.isTrialLicense.
 * A static helper, launchStats, starts the application as a separate process.
 */
package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.WelcomeInfo;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

/**
 * Base dialog for managing the license
 */
public class ManageLicenseBaseDlg extends BaseDialog {
	// Interface vars
	//
	protected ImageIcon mIcon;
	/**
	 * Second line under the title, set to empty text here.
	 */
	protected JTextArea mLicenseInfoText;
	protected JTextArea mLicenseInfoTitle;
	/**
	 * Third line, left with no text here.
	 */
	protected JTextArea mLicenseExpireDateTextArea;
	protected JButton mLicenseDetailButton;
	protected JTextArea mSwitchLicenseDescTextArea;
	protected JButton   mSwitchLicenseButton;
	
    /**
     * Common-dialog resources for the current locale, loaded once when the class is initialized
     * and passed to the base dialog.
     */
    private final static ResourceBundle sBundle
    = ResUtil.getBundle(
            CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()
    );
	
	protected JButton mBuyNowButton;
	protected JTextArea mBuyNowDescTextArea;
	/**
	 * Fixed address that openLink opens in the system browser when Buy Now is pressed.
	 */
	private final URI tabURIs;
    /** Resource Id for BuyNow button text. */
    private final static String BUYNOW_BUTTON = "IDS_WELCOME_DIALOG_BUY_NOW";
	
	/**
	 * Constructor
	 */
	public ManageLicenseBaseDlg() {

		// create a temporary parent frame
		super(
				SpssMgr.createTempFrame(),
				ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_TITLE"),
				true,
				sBundle, CommonDlgResBundle.getImageFolder());
		tabURIs=URI.create("https://licensing.example/");
		// create the interface
		doInit();
		// packs the dialog
		pack();
		// Send milestone
		MilestoneMgr.addMilestoneForAllUser(null, "file_manage_license",
				"UIWithoutMilestone");
	}

	/**
	 * Help has no action for this dialog.
	 */
	@Override
	public void doHelp() {
	}

	/**
	 * Common initialization and interface configuration. 
	 */
	private void doInit() {
		// dispose this window when it is closed
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// dialog's size
		this.setPreferredSize( new Dimension(630,400) );
		// make this window resizable
		this.setResizable(true);
		// center the dialog to the screen
		int screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
		// Centers the window on the screen size reported by the default toolkit, using the
		// preferred size. On a 1920 by 1080 screen the 630 by 400 dialog lands at 960 - 315 = 645
		// and 540 - 200 = 340.
		int screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
		int offsetX = screenWidth / 2 - this.getPreferredSize().width / 2;
		int offsetY = screenHeight / 2 - this.getPreferredSize().height / 2;
		this.setLocation( offsetX, offsetY );
		// Initialize variables
		initVars();
		// Add components
		addComponents();
		// Set tab traversing policy
		setTabTravelPolicy();
	}

	/**
	 * Initialize variables
	 */
	private void initVars() {
		// The image instrumentation.
		String defaultImage = CommonDlgResBundle.getImageFolder() + getResString("IDS_INSTRUMENTATION_IMAGE_SUBSCRIPTION");
		// Set the image icon.
		mIcon = new ImageIcon (ResUtil.getImageResourceFullPath(defaultImage));
		// Init interface text areas
		mLicenseInfoTitle = new JTextArea();
		mLicenseInfoTitle.setText(VersionInfo.getAppVersionString());
		// The title font is the default font made bold and 5 points larger; for example, 12
		// becomes 17.
		Font font = mLicenseInfoTitle.getFont().deriveFont(
				Font.BOLD,
				mLicenseInfoTitle.getFont().getSize() + 5
				);
		mLicenseInfoTitle.setFont(font);
		mLicenseInfoTitle.setOpaque(false);
		// These read-only areas stay focusable, so their text can be reached and selected from the
		// keyboard but not edited.
		mLicenseInfoTitle.setFocusable(true);
		mLicenseInfoTitle.setEditable(false);
		mLicenseInfoTitle.setLineWrap(false);
		mLicenseInfoTitle.setWrapStyleWord(true);
		// Second line info
		mLicenseInfoText = new JTextArea();
		mLicenseInfoText.setText("");
		mLicenseInfoText.setOpaque(false);
		mLicenseInfoText.setFocusable(true);
		mLicenseInfoText.setEditable(false);
		mLicenseInfoText.setLineWrap(false);
		mLicenseInfoText.setWrapStyleWord(true);
		// Third line info
		mLicenseExpireDateTextArea = new JTextArea();
		mLicenseExpireDateTextArea.setOpaque(false);
		mLicenseExpireDateTextArea.setFocusable(true);
		mLicenseExpireDateTextArea.setEditable(false);
		mLicenseExpireDateTextArea.setLineWrap(false);
		mLicenseExpireDateTextArea.setWrapStyleWord(true);
		// Init interface buttons
		mLicenseDetailButton = new JButton(new MoreInfoAction(this));
		
		// The anonymous subclass replaces the toggle action's handler, so pressing Buy Now only
		// calls openLink.
		ToggleButtonAction buyNowAction = new ToggleButtonAction(BUYNOW_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
            	openLink();
            }
        };
        
        mBuyNowButton = new JButton(buyNowAction);
        // Starts hidden; in a GridBagLayout a hidden component takes no space, so its row
        // collapses until it is made visible.
        mBuyNowButton.setVisible(false);
		
        mBuyNowDescTextArea = new JTextArea();
        mBuyNowDescTextArea.setLineWrap(true);
        mBuyNowDescTextArea.setWrapStyleWord(true);
        // Read-only wrapped areas painted with the dialog background and kept out of focus
        // traversal, so they read as plain description text.
        mBuyNowDescTextArea.setBackground(this.getBackground());
        mBuyNowDescTextArea.setMaximumSize(new Dimension(500, 300));
        mBuyNowDescTextArea.setEditable(false);
        mBuyNowDescTextArea.setFocusable(false);
        
        mSwitchLicenseDescTextArea = new JTextArea();
        mSwitchLicenseDescTextArea.setLineWrap(true);
        mSwitchLicenseDescTextArea.setWrapStyleWord(true);
        mSwitchLicenseDescTextArea.setBackground(this.getBackground());
        mSwitchLicenseDescTextArea.setMaximumSize(new Dimension(500, 300));
        mSwitchLicenseDescTextArea.setEditable(false);
        mSwitchLicenseDescTextArea.setFocusable(false);
        
        mSwitchLicenseButton = new JButton(new SwitchLicenseAction(this, "IDS_MANAGE_LICENSE_SWITCH_LICENSE_TYPE_BUTTON"));
        
		// set default button
		this.getRootPane().setDefaultButton(mSwitchLicenseButton);
	}

	/**
	 * Add components
	 */
	private void addComponents() {
		// Layout
		mViewPanel.setLayout(new GridBagLayout());
		
		// Here you add components
		//
		GridBagConstraints gbc = new GridBagConstraints();
		// Shared constraints: every control anchors at line start and fills horizontally unless
		// changed below, and 10-pixel left and right insets recur throughout.
		int anchor = GridBagConstraints.LINE_START;
		Insets insetGrp = new Insets(0, 10, 0, 10);
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// The image column gets weight 0, so it keeps its natural width; the image cell spans rows
		// 0 to 3, beside the three text lines and the details button.
		gbc.weightx = 0;
		gbc.weighty = 0;

		// Set image instrumentation
		DialogUtil.addUsingGBL(mViewPanel, new JLabel(mIcon), gbc, 0, 0, 1, 4, anchor, insetGrp);

		// Everything added after this gets weightx 1, so the text columns take the spare width
		// when the dialog is resized.
		gbc.weightx = 1;

		// Add title record
		insetGrp = new Insets(0,10,1,10);
		DialogUtil.addUsingGBL(mViewPanel, mLicenseInfoTitle, gbc, 1, 0, 3, 1, anchor, insetGrp);
		// Add license type record
		insetGrp = new Insets(0,10,1,10);
		DialogUtil.addUsingGBL(mViewPanel, mLicenseInfoText, gbc, 1, 1, 3, 1, anchor, insetGrp);
		// Add license expiration date record
		insetGrp = new Insets(0,10,0,10);
		DialogUtil.addUsingGBL(mViewPanel, mLicenseExpireDateTextArea, gbc, 1, 2, 5, 1, anchor, insetGrp);
		// Set license detail button
		gbc.fill = GridBagConstraints.NONE;
		// The details button is placed with fill NONE so it keeps its own width instead of
		// stretching across the row; fill then goes back to horizontal.
		insetGrp = new Insets(0,0,0,0);
		DialogUtil.addUsingGBL(mViewPanel, mLicenseDetailButton, gbc, 1, 3, 4, 1, anchor, insetGrp);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Add other interface separator
		if (getOtherFunctionPanel() != null) {
			JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
			insetGrp = new Insets(5,10,5,10);
			DialogUtil.addUsingGBL(mViewPanel, separator, gbc, 0, 4, 4, 1, anchor, insetGrp);
			// Add other interface function
			insetGrp = new Insets(0,10,5,10);
			DialogUtil.addUsingGBL(mViewPanel, getOtherFunctionPanel(), gbc, 0, 5, 4, 1, anchor, insetGrp);
		}
		// Add switch license button
		if (VersionInfo.allowSwitchLicense()) {
		    // Trial licenses get two sections, Buy Now in rows 6 to 8 and switching in rows 9 to
		    // 11; other licenses get only the switch section, in rows 6 to 8. Row numbers are
		    // fixed, so rows 4 and 5 stay free for the optional panel.
		    if (WelcomeInfo.isTrialLicense()) {
		        JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
	            insetGrp = new Insets(5,10,5,10);
	            DialogUtil.addUsingGBL(mViewPanel, separator, gbc, 0, 6, 4, 1, anchor, insetGrp);
	            insetGrp = new Insets(5,10,5,10);
	            DialogUtil.addUsingGBL(mViewPanel, mBuyNowDescTextArea, gbc, 0, 7, 4, 1, anchor, insetGrp);
	            mSwitchLicenseButton.setAlignmentX(RIGHT_ALIGNMENT);
	            insetGrp = new Insets(5,10,5,10);
	            DialogUtil.addUsingGBL(mViewPanel, mBuyNowButton, gbc, 0, 8, 4, 1, anchor, insetGrp);
	            
	            JSeparator separator1 = new JSeparator(JSeparator.HORIZONTAL);
	            insetGrp = new Insets(5,10,5,10);
	            DialogUtil.addUsingGBL(mViewPanel, separator1, gbc, 0, 9, 4, 1, anchor, insetGrp);
	            insetGrp = new Insets(5,10,5,10);
	            DialogUtil.addUsingGBL(mViewPanel, mSwitchLicenseDescTextArea, gbc, 0, 10, 4, 1, anchor, insetGrp);
	            mSwitchLicenseButton.setAlignmentX(RIGHT_ALIGNMENT);
	            insetGrp = new Insets(5,10,5,10);
	            DialogUtil.addUsingGBL(mViewPanel, mSwitchLicenseButton, gbc, 0, 11, 4, 1, anchor, insetGrp);
		    } else {
	            JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
	            insetGrp = new Insets(5,10,5,10);
	            DialogUtil.addUsingGBL(mViewPanel, separator, gbc, 0, 6, 4, 1, anchor, insetGrp);
	            insetGrp = new Insets(5,10,5,10);
	            DialogUtil.addUsingGBL(mViewPanel, mSwitchLicenseDescTextArea, gbc, 0, 7, 4, 1, anchor, insetGrp);
	            mSwitchLicenseButton.setAlignmentX(RIGHT_ALIGNMENT);
	            insetGrp = new Insets(5,10,5,10);
	            DialogUtil.addUsingGBL(mViewPanel, mSwitchLicenseButton, gbc, 0, 8, 4, 1, anchor, insetGrp);
		    }
		}
	}

	/**
	 * If you need other interface control add here
	 * If you return null a separator and this control will not be inserted in the dialog
	 * 
	 * @return other interface control
	 */
	protected JPanel getOtherFunctionPanel() {
		return null;
	}

	private void setTabTravelPolicy() {
	}

	protected JPanel setupCmdButtonPanel() {
		// No command button panel is supplied; the dialog's actions come from its own buttons in
		// the view panel.
		return null;
	}
	
	/**
	 * Opens tabURIs with the desktop's default browser. Any failure, including an unsupported
	 * desktop, is printed and the dialog carries on.
	 */
	private void openLink() {
		try {
		    Desktop.getDesktop().browse(tabURIs);
		}catch(Exception e) {
		    e.printStackTrace();
		}
	}
	
	public static Process launchStats()
	{
		// The install directory comes from the application.home system property and also serves as
		// the working directory of the new process.
		String prgDir = System.getProperty("application.home");
		String cmd[];
		
		// On Windows the executable inside that directory is run directly; on any other system the
		// open command with -n launches a new instance of the application bundle three levels
		// above it.
		if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
			cmd = new String[1];
			cmd[0] = prgDir+"\\stats.exe";
		} else {
			cmd = new String[3];
			cmd[0] = "open";
			cmd[1] = "-n";
			cmd[2] = prgDir+"/../../../IBM SPSS Statistics.app";
		}
		Process process = null;
		try {
			// Passing null as the environment lets the child inherit this process's environment.
			process = Runtime.getRuntime().exec(cmd, null, new File(prgDir));
		}
		catch (IOException e) {
			// An IOException is printed and yields null, so callers must check the result before
			// using the process.
			process = null;
			e.printStackTrace();
		}
		return process;
	}
 	
	
	// Inner classes
	//
	/**
	 * Action that shows the license details and closes the dialog
	 * 
	 */
	private class MoreInfoAction extends AbstractAction {

		/**
		 * Dialog to close once the command has been issued; the outer dialog passes itself in when
		 * it creates the details button.
		 */
		private JDialog mParentDlg;
		
		/**
		 * Constructor
		 */
		MoreInfoAction(JDialog parentDlg) {
			mParentDlg = parentDlg;
			putValue(NAME, ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_LICENSE_DETAIL_INFO"));
		}

		/**
		 * Runs the show license. command through SyntaxMgr, then disposes the dialog at once.
		 */
		public void actionPerformed(ActionEvent e) {
			// Execute syntax
			SyntaxMgr.getSyntaxMgr().executeSyntax("show license.");
			// Close dialog
			mParentDlg.dispose();
		}
	}
}
