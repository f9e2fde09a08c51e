/*
 * Shows a fixed-size activation dialog with two choices: log in with an account, or activate
 * on-premises through a license wizard or an existing license. The constructor builds every
 * component in initVars and then lays them out in addComponents. After that, tab focus is limited
 * to the two buttons. Choosing to log in records the choice for isLoginSelected and sets the cloud
 * type property. Choosing on-premises either opens the license wizard or, when a license source is
 * already present, records the on-premises type directly. Closing the window instead of choosing
 * ends the whole JVM.
 */
package com.qualara.java_client.ui.dialogs.choose_activate_type;

import com.qualara.java_client.core.activate_type.ActivateTypeInfo;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.ui.dialogs.base.file.manage_license.LaunchLicenseWizardAction;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

/**
 * Showed at activation time to confirm if user want to login for with account or 
 * authorization code then launch wizard .
 */
public class ChooseLicenseTypeDlg extends BaseDialog {
	private JLabel mTitleLabel;
	private JTextPane mLogInDescTextPane;
	private JTextPane mHelperDescTextPane;
	private JTextPane mLaunchLicenseWizardDescTextPane;
	private JButton mLogInButton;
	private JButton mLaunchLicenseWizardButton;
	private JLabel mORLabel;
	private JTextPane mHelpDescTextPane;
	private JLabel mPrivacyLabel;
	/**
	 * Caches the license-presence check in a static field, so it is computed at most once per JVM
	 * and shared by every instance of this dialog. Null means it has not been computed yet.
	 */
	private static Boolean isLicenseFileExits = null;
	/**
	 * Loaded once when the class is initialised and passed to the BaseDialog constructor, so the
	 * locale is fixed at that point.
	 */
	private static ResourceBundle sBundle = ResUtil.getBundle ("com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle", ResUtil.getLocale());
	/**
	 * Equals 365 x 125 for the 750 x 430 dialog, because 430 / 4 uses integer division and gives
	 * 107. It sets the button width and the separator length.
	 */
	private Dimension mFunPanelSize;	//main functionality panels size 
	/**
	 * Only LoginAction sets this to true. The on-premises path and closing the window leave it
	 * false.
	 */
	private boolean isLoginClicked ; // whether the user chose to log in
	
	/**
	 * Constructor. 
	 */
	public ChooseLicenseTypeDlg () {
		// Passes a null JWindow owner, so the dialog is not tied to any parent window.
		super ((JWindow) null, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_DIALOG_TITLE"), true, sBundle, CommonDlgResBundle.getImageFolder());
                setIconImage(new ImageIcon(ResUtil.getImageURL("IDI_DE_WINDOW_ACTIVE")).getImage());
		isLoginClicked = false;
		// doInit must run before pack, because pack sizes the window from the preferred sizes that
		// doInit sets.
		doInit ();
		pack();
		setResizable(false); // set it non-resizable
	}
	
	/**
	 * Read this after the dialog is disposed. True means the login button was used. False means
	 * the on-premises path was chosen, since closing the window exits the JVM.
	 */
	public boolean isLoginSelected(){
		return isLoginClicked;
	}
	
	/**
	 * Initialize the dialog 
	 */
	private void doInit () {
		// The size is set before initVars runs because the help pane's maximum width is computed
		// from this dialog's preferred width. Min, max and preferred are all equal, so the layout
		// cannot grow or shrink the window.
		Dimension dlgSize = new Dimension(new Dimension (750, 430));
		mFunPanelSize = new Dimension((dlgSize.width / 2) - 10, dlgSize.height / 4 + 18);
		setPreferredSize(dlgSize);
		setMaximumSize(dlgSize);
		setMinimumSize(dlgSize);
		this.setResizable(false);
		
		// Centres the window using its preferred size. For example, on a 1920 x 1080 screen the
		// dialog is placed at x = 960 - 375 = 585 and y = 540 - 215 = 325.
		int screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
		int screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
		//place the dialog in the center of the screen
		setLocation(screenWidth / 2 - getPreferredSize().width / 2, screenHeight / 2 - getPreferredSize().height / 2);
		// Components must exist before addComponents places them and before setTabTravelPolicy
		// lists the two buttons, so these three calls must stay in this order.
		initVars ();
		addComponents ();
		setTabTravelPolicy ();
	}
	
	/**
	 * Init member vars
	 */
	private void initVars () {
		// exit the Java virtual machine when the dialog is closed
		addWindowListener(
				new WindowAdapter () {
					// Closing the dialog by its window frame ends the whole application, not just
					// the dialog, so no caller code runs after a close.
					public void windowClosing(WindowEvent e) {
						System.exit (0);
					}
				}
		);

		mTitleLabel = new JLabel ();
		// Bigger the font
		Font currentFont = mTitleLabel.getFont();
		// The title keeps the label's default font family but is bold and 10 points larger.
		Font newFont = new Font(currentFont.getFamily(), Font.BOLD, currentFont.getSize() + 10);
		mTitleLabel.setFont(newFont);
		mTitleLabel.setText(ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_SUBJECT"));
		mTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		
		// The three description panes share the same recipe: a fixed size, left-aligned paragraphs
		// in the label font family, and a read-only, non-focusable pane with the dialog background
		// so it looks like plain text. Text goes in at offset 0 of an empty document, so
		// BadLocationException is not expected and is only printed.
		mLogInDescTextPane = new JTextPane();
		Dimension descSize = new Dimension(470, 30);
		mLogInDescTextPane.setPreferredSize(descSize);
		mLogInDescTextPane.setMaximumSize(descSize);
		mLogInDescTextPane.setMinimumSize(descSize);
		SimpleAttributeSet desAttrSet = new SimpleAttributeSet();
		StyleConstants.setAlignment(desAttrSet, StyleConstants.ALIGN_LEFT);
		StyleConstants.setFontFamily(desAttrSet, currentFont.getName());
		mLogInDescTextPane.setParagraphAttributes(desAttrSet, false);
		// make description label unfocused 
		mLogInDescTextPane.setBackground(this.getBackground());
		mLogInDescTextPane.setAlignmentX(0.5f);
		mLogInDescTextPane.setEditable(false);
		mLogInDescTextPane.setFocusable(false);
        StyledDocument doc = mLogInDescTextPane.getStyledDocument(); 
        try {
            doc.insertString(0, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_LOGIN_DESCRIPTION"), StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE));
        } catch (BadLocationException e) {
        	e.printStackTrace();
        }
        
        mHelperDescTextPane = new JTextPane();
        Dimension descSize2 = new Dimension(500, 30);
	mHelperDescTextPane.setPreferredSize(descSize2);
	mHelperDescTextPane.setMaximumSize(descSize2);
	mHelperDescTextPane.setMinimumSize(descSize2);
        SimpleAttributeSet desAttrSet2 = new SimpleAttributeSet();
        StyleConstants.setAlignment(desAttrSet2, StyleConstants.ALIGN_LEFT);
        StyleConstants.setFontFamily(desAttrSet2, currentFont.getName());
        mHelperDescTextPane.setParagraphAttributes(desAttrSet2, false);
        // make description label unfocused 
        mHelperDescTextPane.setBackground(this.getBackground());
        // Unlike the other two descriptions, this pane uses X alignment 0 and is 500 wide rather
        // than 470.
        mHelperDescTextPane.setAlignmentX(0.0f);
        mHelperDescTextPane.setEditable(false);
        mHelperDescTextPane.setFocusable(false);
        StyledDocument doc2 = mHelperDescTextPane.getStyledDocument(); 
        try {
                doc2.insertString(0, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_CHOOSE_HELPER_TEXT"), StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE));
        } catch (BadLocationException e) {
                e.printStackTrace();
        }
        
        mLaunchLicenseWizardDescTextPane = new JTextPane();
        mLaunchLicenseWizardDescTextPane.setPreferredSize(descSize);
		mLaunchLicenseWizardDescTextPane.setMaximumSize(descSize);
		mLaunchLicenseWizardDescTextPane.setMinimumSize(descSize);
		SimpleAttributeSet desAttrSet3 = new SimpleAttributeSet();
		StyleConstants.setAlignment(desAttrSet3, StyleConstants.ALIGN_LEFT);
		StyleConstants.setFontFamily(desAttrSet3, currentFont.getName());
		mLaunchLicenseWizardDescTextPane.setParagraphAttributes(desAttrSet3, false);
		// make description label unfocused 
		mLaunchLicenseWizardDescTextPane.setBackground(this.getBackground());
		mLaunchLicenseWizardDescTextPane.setAlignmentX(0.5f);
		mLaunchLicenseWizardDescTextPane.setEditable(false);
		mLaunchLicenseWizardDescTextPane.setFocusable(false);
        StyledDocument doc3 = mLaunchLicenseWizardDescTextPane.getStyledDocument(); 
        try {
            doc3.insertString(0, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_AUTH_CODE_DESC"), StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE));
        } catch (BadLocationException e) {
        	e.printStackTrace();
        }
		
		// The action is created here, during construction, so isLicenseFileExits runs now and the
		// button label reflects the license state at the moment the dialog opens.
		mLaunchLicenseWizardButton = new JButton(new ActivateAsOnPremModeAction (this));
		mLaunchLicenseWizardButton.setAlignmentX(0.5f);
		// Both buttons share one size: the width is the function-panel width minus 100 (265 for
		// the default size), and the height is this button's natural height plus 3.
		Dimension mLoginButtonSize = new Dimension(new Dimension(mFunPanelSize.width - 100, mLaunchLicenseWizardButton.getPreferredSize().height + 3));
		mLaunchLicenseWizardButton.setPreferredSize(mLoginButtonSize);
		mLaunchLicenseWizardButton.setMinimumSize(mLoginButtonSize);
		mLaunchLicenseWizardButton.setMaximumSize(mLoginButtonSize);

		mLogInButton = new JButton (new LoginAction ());
		mLogInButton.setAlignmentX(0.5f);
		mLogInButton.setPreferredSize(mLoginButtonSize);
		mLogInButton.setMinimumSize(mLoginButtonSize);
		mLogInButton.setMaximumSize(mLoginButtonSize);
		
		// Spaces on each side keep the flanking separators from touching the OR text.
		mORLabel = new JLabel(" " + ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_OR") + " ");
		mORLabel.setAlignmentY(0.5f);
		mORLabel.setVerticalAlignment(SwingConstants.CENTER);
		mORLabel.setHorizontalAlignment(SwingConstants.CENTER);
		
		mHelpDescTextPane = new JTextPane();
		// Uses HTML content so the help text can hold a line break and a clickable link.
		mHelpDescTextPane.setContentType("text/html");
		mHelpDescTextPane.setBackground(this.getBackground());
		
		String helpDesc = ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_HELP_LINK_DESC_1") + " <br><a href='https://www.ibm.com/products/spss-statistics/pricing' style=\"cursor:hand\">" + 
				ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_HELP_LINK_DESC_2") + "</a>.";
		
		// After setText, these attributes are applied over the full document length. This forces
		// the text area's font family, one point smaller, over the HTML defaults, and white text
		// in high-contrast mode.
		SimpleAttributeSet attr = new SimpleAttributeSet();
		StyleConstants.setFontFamily(attr, new JTextArea().getFont().getFamily());
		StyleConstants.setFontSize(attr, new JTextArea().getFont().getSize()-1);
		if (UIToolDialogUtil.isHighContrast()) {
			StyleConstants.setForeground(attr, Color.white);
		}
		
		mHelpDescTextPane.setText(helpDesc);
		mHelpDescTextPane.getStyledDocument().setCharacterAttributes(0, mHelpDescTextPane.getStyledDocument().getLength(), attr, false);
		mHelpDescTextPane.setEditable(false);
		// Caps the width at the dialog width minus 70 (680 for the default size) and the height at
		// twice the pane's current preferred height.
		mHelpDescTextPane.setMaximumSize(new Dimension(this.getPreferredSize().width - 70, mHelpDescTextPane.getPreferredSize().height * 2));
		mHelpDescTextPane.setAlignmentX(Component.LEFT_ALIGNMENT);
		mHelpDescTextPane.addHyperlinkListener (new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent hle) {
				// Only ACTIVATED events open the browser, so hovering over or leaving the link
				// does nothing.
				if (hle.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					BrowserLaunch.getBrowserLaunch().openURL(hle.getURL().toString());
				}
			}
		});
		
		mPrivacyLabel = new JLabel ();
		Font privacyFont = new JTextArea().getFont();
		// The anchor has an empty href and is only styled as a link. The URL that is opened comes
		// from UserInfoUtil when the label itself is clicked.
		mPrivacyLabel.setText("<html><a href=''>" + ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_PRIVACY_POLICY") + "</html>");
		mPrivacyLabel.setFont(new Font(privacyFont.getName(), 0, privacyFont.getSize() - 1));
		mPrivacyLabel.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				BrowserLaunch.getBrowserLaunch().openURL(UserInfoUtil.getPrivacyPolicyLinkUrl ());
			}
		});
		mPrivacyLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		mPrivacyLabel.setHorizontalAlignment(SwingConstants.TRAILING);
		// Capping the maximum size at the preferred size keeps the label from stretching wider
		// than its text.
		mPrivacyLabel.setMaximumSize(mPrivacyLabel.getPreferredSize());
		mPrivacyLabel.setAlignmentX(Component.RIGHT_ALIGNMENT);

		//set default button
		getRootPane().setDefaultButton(mLogInButton);
	}
	
	/**
	 * Builds a single-column grid in the view panel. From the top, it places the title, helper
	 * text, login description and login button, then the OR line, then the on-premises description
	 * and wizard button, and finally the help text with the privacy link beside it in column 1.
	 * Grid rows come from gridy values, so the OR line added early still appears at row 4.
	 */
	private void addComponents() {
		mViewPanel.setLayout(new GridBagLayout ());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START; 
		Insets padding;
		
		// Title label
		gbc.fill = GridBagConstraints.NONE;
		// The same constraints object is reused for every component, so weights and fill set here
		// carry over until they are reassigned.
		gbc.weightx = .2;
		gbc.weighty = 1.0;
		padding = new Insets(0, 10, 0, 10);
		DialogUtil.addUsingGBL(mViewPanel, mTitleLabel, gbc, 0, 0, 1, 1, anchor, padding);
		
		JPanel panel = new JPanel ();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		JSeparator sep = new JSeparator(SwingConstants.HORIZONTAL);
		sep.setAlignmentY(0.5f);
		// Separators are 10 pixels high on macOS and 1 pixel elsewhere, and each one is at most
		// one function-panel width long.
		sep.setMaximumSize(new Dimension(mFunPanelSize.width, 
				(OSInfo.getOSType() == OSInfo.OSType.MAC) ? 10 : 1));
		panel.add(sep);
		panel.add(mORLabel);
		JSeparator sep1 = new JSeparator(SwingConstants.HORIZONTAL);
		sep1.setAlignmentY(0.5f);
		sep1.setMaximumSize(new Dimension(mFunPanelSize.width,
				(OSInfo.getOSType() == OSInfo.OSType.MAC) ? 10 : 1));
		panel.add(sep1);
		
		// OR line
		padding = new Insets(0, 0, 0, 0);
		gbc.fill = GridBagConstraints.BOTH;
		// The OR line spans two columns so it can run under the privacy link column as well.
		DialogUtil.addUsingGBL(mViewPanel, panel, gbc, 0, 4, 2, 1, anchor, padding);
		padding.set(10, 10, 0, 10);
		
		//Helper label
		DialogUtil.addUsingGBL(mViewPanel, mHelperDescTextPane, gbc, 0, 1, 1, 1, anchor, padding);
		
		// Login section
		//login label
		DialogUtil.addUsingGBL(mViewPanel, mLogInDescTextPane, gbc, 0, 2, 1, 1, anchor, padding);
		// Login button
		gbc.fill = GridBagConstraints.BOTH;
		// Buttons use BOTH fill and span two columns. Their fixed maximum size from initVars
		// limits how far they can stretch.
		DialogUtil.addUsingGBL(mViewPanel, mLogInButton, gbc, 0, 3, 2, 1, anchor, padding);
	
		// Activate as On-Prem user system section
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mViewPanel, mLaunchLicenseWizardDescTextPane, gbc, 0, 5, 1, 1, anchor, padding);
		// Launch license wizard button
		gbc.fill = GridBagConstraints.BOTH;
		// Fill is switched back to NONE afterwards so the help text keeps its own size.
		DialogUtil.addUsingGBL(mViewPanel, mLaunchLicenseWizardButton, gbc, 0, 6, 2, 1, anchor, padding);	
		gbc.fill = GridBagConstraints.NONE;
		
		//Need help to make a decision section
		DialogUtil.addUsingGBL(mViewPanel, mHelpDescTextPane, gbc, 0, 7, 1, 1, anchor, padding);
		
		// Privacy policy link
		padding.set(27, 0, 0, 10);
		// The privacy label gets no horizontal weight and a 27-pixel top inset, which drops it
		// below the first line of the help text in the same row.
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(mViewPanel, mPrivacyLabel, gbc, 1, 7, 1, 1, anchor, padding);
	}
	
	@SuppressWarnings("unused")
	private void addComponents2() {
		mViewPanel.setLayout(new GridBagLayout ());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.CENTER; 
		Insets padding;
		
		// Title label
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0;
		gbc.weighty = 0;
		padding = new Insets(10, 0, 25, 0);
		DialogUtil.addUsingGBL(mViewPanel, mTitleLabel, gbc, 0, 0, 2, 1, anchor, padding);
		
		JPanel panel = new JPanel();
		panel.setPreferredSize(mFunPanelSize);
		panel.setMaximumSize(mFunPanelSize);
		panel.setMinimumSize(mFunPanelSize);
		BoxLayout boxLayout = new BoxLayout(panel, BoxLayout.Y_AXIS);
		panel.setLayout(boxLayout);
		panel.add(mLogInDescTextPane);
		panel.add(mLogInButton);
		
		// Log in section
		padding = new Insets(0, 0, 10, 0);
		DialogUtil.addUsingGBL(mViewPanel, panel, gbc, 0, 1, 1, 1, anchor, padding);
		
		JPanel panel2 = new JPanel();
		panel2.setPreferredSize(mFunPanelSize);
		panel2.setMaximumSize(mFunPanelSize);
		panel2.setMinimumSize(mFunPanelSize);
		BoxLayout boxLayout2 = new BoxLayout(panel2, BoxLayout.Y_AXIS);
		panel2.setLayout(boxLayout2);
		panel2.add(mLaunchLicenseWizardDescTextPane);
		panel2.add(mLaunchLicenseWizardButton);
		
		// Activate as On-Prem user system section
		DialogUtil.addUsingGBL(mViewPanel, panel2, gbc, 1, 1, 1, 1, anchor, padding);
		
		//Or section
		JPanel panel3 = new JPanel ();
		panel3.setLayout(new BoxLayout(panel3, BoxLayout.X_AXIS));
		JSeparator sep = new JSeparator(SwingConstants.HORIZONTAL);
		sep.setAlignmentY(0.5f);
		sep.setMaximumSize(new Dimension(mFunPanelSize.width, 
				(OSInfo.getOSType() == OSInfo.OSType.MAC) ? 10 : 1));
		panel3.add(sep);
		panel3.add(mORLabel);
		JSeparator sep1 = new JSeparator(SwingConstants.HORIZONTAL);
		sep1.setAlignmentY(0.5f);
		sep1.setMaximumSize(new Dimension(mFunPanelSize.width,
				(OSInfo.getOSType() == OSInfo.OSType.MAC) ? 10 : 1));
		panel3.add(sep1);
		
		padding = new Insets(15, 0, 20, 0);
		DialogUtil.addUsingGBL(mViewPanel, panel3, gbc, 0, 2, 2, 1, anchor, padding);
		
		// Need help section		
		JPanel panel4 = new JPanel();
		BoxLayout boxLayout4 = new BoxLayout(panel4, BoxLayout.Y_AXIS);
		panel4.setLayout(boxLayout4);
		panel4.add(mHelpDescTextPane);
		panel4.add(Box.createVerticalStrut(5));
		panel4.add(mPrivacyLabel);
		
		padding = new Insets (15, 0, 20, 0);
		padding.set(0, 10, 0, 10);
		DialogUtil.addUsingGBL(mViewPanel, panel4, gbc, 0, 3, 2, 1, anchor, padding);
	}
	
	/**
	 * Only the two buttons take part in tab traversal; the text panes are already non-focusable.
	 */
	private void setTabTravelPolicy () {
		Vector<Component> ctr = new Vector<Component> ();
		ctr.add(mLogInButton);
		ctr.add(mLaunchLicenseWizardButton);
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy (ctr, false);
		setFocusTraversalPolicy (policy);
	}
	
	public void doHelp () {
	// no help
	}
	
	/**
	 * Returns null, so the only choices are the two action buttons inside the view panel.
	 */
	protected JPanel setupCmdButtonPanel() {
		// no command button panel
		return null;
	}
	
	/**
	 * Returns true when either a usable lservrc file or a configured license daemon host is
	 * present. The result is cached in the static field on the first call.
	 */
	private boolean isLicenseFileExits(){
		if(isLicenseFileExits != null)
			return isLicenseFileExits;
		// The daemon-host check runs only when no lservrc file is found, because of short-circuit
		// evaluation.
		if(isLservrcExists() || isCommuterHostExists()){
			isLicenseFileExits = true;
		}
		else {
			isLicenseFileExits = false;
		}
		return isLicenseFileExits;
	}
	
	/**
	 * Looks for lservrc under the macOS activation home or the Windows application home system
	 * property. For other OS types the directory part stays empty.
	 */
	private boolean isLservrcExists(){
		String licDirPath = "";
		if(OSInfo.getOSType() == OSInfo.OSType.MAC){
			licDirPath = System.getProperty("mac_activation.home");
		} 
		else if(OSInfo.getOSType() == OSInfo.OSType.WIN) {
			licDirPath = System.getProperty("application.home");
		}
		String lservrcPath = licDirPath + File.separator + "lservrc";
		// A file of 10 bytes or fewer counts as absent, so for example an empty placeholder file
		// does not switch the button to "Apply license".
		File lservrcFile = new File(lservrcPath);
		if (lservrcFile.exists()) {
			// treat the file as a real license file only if it has more than 10 bytes
			if (lservrcFile.length() > 10) {
				return true;
			}
		}
		return false;
	}
	
	private boolean isCommuterHostExists(){
	        String [] licdHosts = VersionInfo.getLicenseDaemonHostNames ();
        	// Treats the case as no network in three situations: no host list, an empty list, or a
        	// single entry equal to no-net in any letter case. A list such as {"no-net", "hostA"}
        	// has two entries and returns true.
        	if (null == licdHosts || licdHosts.length < 1 || (licdHosts.length == 1 && licdHosts[0].equalsIgnoreCase("no-net"))) {
		        //no-network use case. Use This PC Only
			return false;
		}
		return true;
	}
	
	/**
	 * Launch wizard to activate as on-prem.
	 */
	class ActivateAsOnPremModeAction extends LaunchLicenseWizardAction {
		/**
		 * The button name is chosen once here, from the cached license check. Because
		 * actionPerformed reads the same cached value, the label and the behaviour always agree.
		 */
		ActivateAsOnPremModeAction (JDialog baseDlg) {
			super(baseDlg, false, true, true);
			if(!isLicenseFileExits())
				this.putValue (Action.NAME, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_LAUNCH_WIZARD_BUTTON_NAME")); // Launch license wizard
			else
				this.putValue (Action.NAME, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_APPLY_LICENSE_BUTTON_NAME")); // Apply license
		}

		/**
		 * Without a license source, this defers to the wizard launch in the superclass. Otherwise
		 * it closes the dialog and records the on-premises activation type directly, and
		 * isLoginClicked stays false.
		 */
		public void actionPerformed (ActionEvent event) {
			if(!isLicenseFileExits())
				super.actionPerformed(event);
			else{
				dispose();
				ActivateTypeInfo.setOnPremTypeProperty ();
				ActivateTypeInfo.setActivateType(ActivateTypeInfo.ActivateType.ONPREM, true);
			}
		}
	}
	
	/**
	 * Show the log in page.
	 */
	class LoginAction extends AbstractAction {
		LoginAction () {

			this.putValue (Action.NAME, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_LOGIN_BUTTON_NAME"));
		}

		public void actionPerformed (ActionEvent event) {
			// The flag is set before dispose so that a caller waiting on the dialog sees true as
			// soon as it returns.
			isLoginClicked = true;
			ActivateTypeInfo.setCloudTypeProperty();
			dispose();
		}
	}
}
