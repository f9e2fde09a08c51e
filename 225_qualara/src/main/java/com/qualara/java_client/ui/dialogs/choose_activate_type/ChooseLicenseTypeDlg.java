/*
 * Builds a fixed-size modal startup dialog that offers two ways to activate. The login path
 * records a cloud activation type and closes the dialog. The license path either launches the
 * license wizard or, when a local license is already present, records the on-premises type and
 * closes. The constructor runs doInit, which sizes and centres the window, then initVars builds
 * every component, addComponents places them in a grid, and setTabTravelPolicy limits focus to the
 * two buttons. The license check is cached in a static field shared by all instances, and closing
 * the window from the title bar ends the application.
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
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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

public class ChooseLicenseTypeDlg extends BaseDialog {

	private JLabel mTitleLabel = null;
	private JTextPane mLogInDescTextPane = null;
	private JTextPane mLaunchLicenseWizardDescTextPane = null;
	private JButton mLogInButton = null;
	private JButton mLaunchLicenseWizardButton = null;
	private JLabel mORLabel = null;
	private JTextPane mHelpDescTextPane = null;
	private JLabel mPrivacyLabel = null;
	
	// cached result of the license check, computed on first use
	private static Boolean isLicenseFileExits = null;
	
	/**
	 * Loaded once when the class loads, using the locale ResUtil reports at that moment, and
	 * handed to the BaseDialog constructor along with the image folder.
	 */
	private static ResourceBundle sBundle = ResUtil.getBundle("com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle", ResUtil.getLocale());
	
	/**
	 * Size of each of the two option panels, derived in doInit before initVars and addComponents
	 * read it; the other sizes in the dialog are computed from it.
	 */
	private Dimension mFunPanelSize = null;
	
	public ChooseLicenseTypeDlg(){
		// Passes no owner window; the true argument is the modal flag, so showing the dialog
		// blocks the caller until one of the actions disposes it.
		super((JWindow)null, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_DIALOG_TITLE"), true, sBundle, CommonDlgResBundle.getImageFolder());
		
		//set the icon on the title bar of the dialog
		setIconImage((new ImageIcon(ResUtil.getImageURL("IDI_DE_WINDOW_ACTIVE"))).getImage());
		
		// doInit must run before pack, because pack uses the preferred sizes that doInit sets.
		doInit();
		pack();
		
		setResizable(false);
	}
	
	private void doInit(){
		Dimension dlgSize = new Dimension(new Dimension(750, 300));
		// With the 750x300 dialog this gives panels of 750/2-10 = 365 pixels wide and 300/4 = 75
		// pixels high, so two panels side by side fit within the dialog width.
		mFunPanelSize = new Dimension(dlgSize.width / 2 - 10, dlgSize.height / 4);
		
		setPreferredSize(dlgSize);
		setMaximumSize(dlgSize);
		setMinimumSize(dlgSize);
		setResizable(false);

		//place dialog
		int screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
		int screenheight = Toolkit.getDefaultToolkit().getScreenSize().height;
		// Centres on the screen from the fixed preferred size; on a 1920x1080 screen the corner
		// lands at 960-375 = 585 and 540-150 = 390.
		this.setLocation(screenWidth / 2 - getPreferredSize().width / 2,  screenheight / 2 - getPreferredSize().height / 2);
		
		// Order matters: initVars creates the fields that addComponents adds and
		// setTabTravelPolicy lists, so either of those run first would work with null components.
		initVars();
		addComponents();
		setTabTravelPolicy();
	}
	
	private void initVars(){
		//closing the dialog with X exits the application
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				// Closing the dialog without choosing ends the process with status 0, so no
				// activation type is ever recorded on that path.
				System.exit(0);
			}
		});
		
		mTitleLabel = new JLabel();
		Font titleLabelFont = mTitleLabel.getFont();
		mTitleLabel.setFont(new Font(titleLabelFont.getFamily(), Font.BOLD, titleLabelFont.getSize() + 10));
		mTitleLabel.setText(ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_SUBJECT"));
		mTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		
		mLogInDescTextPane = new JTextPane();
		// For a 365x75 panel this is 325 pixels wide and 75*2/3 = 50 pixels high (integer
		// division), which leaves room below the text for the button.
		Dimension funPaneDescSize = new Dimension(mFunPanelSize.width - 40, mFunPanelSize.height * 2 / 3);
		mLogInDescTextPane.setPreferredSize(funPaneDescSize);
		mLogInDescTextPane.setMaximumSize(funPaneDescSize);
		mLogInDescTextPane.setMinimumSize(funPaneDescSize);
	
		SimpleAttributeSet attributes = new SimpleAttributeSet();
		StyleConstants.setAlignment(attributes, StyleConstants.ALIGN_CENTER);
		StyleConstants.setFontFamily(attributes, titleLabelFont.getName());
		// The false flag merges centring and font family into the existing paragraph attributes
		// instead of replacing them.
		mLogInDescTextPane.setParagraphAttributes(attributes, false);
		
		// Reusing the dialog background and turning off editing and focus makes the pane read as a
		// plain centred label that wraps text.
		mLogInDescTextPane.setBackground(getBackground());
		mLogInDescTextPane.setAlignmentX(0.5f);
		mLogInDescTextPane.setEditable(false);
		mLogInDescTextPane.setFocusable(false);
		StyledDocument doc = mLogInDescTextPane.getStyledDocument();
		try {
			// Inserting at offset 0 into the new, empty document cannot go out of range; if it
			// ever did, the exception is only printed and the pane stays blank.
			doc.insertString(0, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_LOGIN_DESCRIPTION"), 
					 StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE));
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		
		mLaunchLicenseWizardDescTextPane = new JTextPane();
		mLaunchLicenseWizardDescTextPane.setPreferredSize(funPaneDescSize);
		mLaunchLicenseWizardDescTextPane.setMaximumSize(funPaneDescSize);
		mLaunchLicenseWizardDescTextPane.setMinimumSize(funPaneDescSize);
		
		attributes = new SimpleAttributeSet();
		StyleConstants.setAlignment(attributes, StyleConstants.ALIGN_CENTER);
		StyleConstants.setFontFamily(attributes, titleLabelFont.getName());
		mLaunchLicenseWizardDescTextPane.setParagraphAttributes(attributes, false);
		
		mLaunchLicenseWizardDescTextPane.setBackground(getBackground());
		mLaunchLicenseWizardDescTextPane.setAlignmentX(0.5f);
		mLaunchLicenseWizardDescTextPane.setEditable(false);
		mLaunchLicenseWizardDescTextPane.setFocusable(false);
		doc = mLaunchLicenseWizardDescTextPane.getStyledDocument();
		try {
			doc.insertString(0, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_AUTH_CODE_DESC"), 
					 StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE));
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		
		// Building this action runs the license check, so the check happens during construction
		// and its cached result also drives the button label.
		mLaunchLicenseWizardButton = new JButton(new ActivateAsOnPremModeAction(this));
		mLaunchLicenseWizardButton.setAlignmentX(0.5f);
		
		// The width is 365-50 = 315 pixels, and the height is the wizard button's natural height;
		// both buttons get this size so they match.
		Dimension buttonSize = new Dimension(new Dimension(mFunPanelSize.width - 50, 
				mLaunchLicenseWizardButton.getPreferredSize().height));
		mLaunchLicenseWizardButton.setPreferredSize(buttonSize);
		mLaunchLicenseWizardButton.setMinimumSize(buttonSize);
		mLaunchLicenseWizardButton.setMaximumSize(buttonSize);
		
		mLogInButton = new JButton(new LoginAction());
		mLogInButton.setAlignmentX(0.5f);
		mLogInButton.setPreferredSize(buttonSize);
		mLogInButton.setMinimumSize(buttonSize);
		mLogInButton.setMaximumSize(buttonSize);
		
		mORLabel = new JLabel(" " + ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_OR") + " ");
		mORLabel.setAlignmentY(0.5f);
		mORLabel.setVerticalAlignment(SwingConstants.CENTER);
		mORLabel.setHorizontalAlignment(SwingConstants.CENTER);
		
		mHelpDescTextPane = new JTextPane();
		// HTML content makes the anchor in the message render as a link, which the hyperlink
		// listener below turns into a browser launch.
		mHelpDescTextPane.setContentType("text/html");
		mHelpDescTextPane.setBackground(getBackground());
		String clickLinkMsg = ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_HELP_LINK_DESC_1") + 
						      " <a href='https://www.ibm.com/products/spss-statistics/details' style=\"cursor:hand\">" + 
						      ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_HELP_LINK_DESC_2") + "</a>.";
		SimpleAttributeSet helpDescAttributes  = new SimpleAttributeSet();
		// Font family and size are taken from a new JTextArea and one point is subtracted, so the
		// help text is slightly smaller than default text.
		StyleConstants.setFontFamily(helpDescAttributes, new JTextArea().getFont().getFamily());
		StyleConstants.setFontSize(helpDescAttributes, new JTextArea().getFont().getSize() - 1);
		mHelpDescTextPane.setText(clickLinkMsg);
		// Applied after setText over the whole document length, because setText replaces the
		// content and would discard attributes set earlier.
		mHelpDescTextPane.getStyledDocument().setCharacterAttributes(
				0, mHelpDescTextPane.getStyledDocument().getLength(), helpDescAttributes, false);
		mHelpDescTextPane.setEditable(false);
		
		// Width is 750-20 = 730; the height is twice the pane's current preferred height so a
		// wrapped second line still fits. Only the maximum is set, which caps the pane in its
		// BoxLayout.
		Dimension hyperLinkDescSize = new Dimension(getPreferredSize().width - 20, 
				mHelpDescTextPane.getPreferredSize().height * 2);
		mHelpDescTextPane.setMaximumSize(hyperLinkDescSize);
		mHelpDescTextPane.setAlignmentX(1f);
		
		mHelpDescTextPane.addHyperlinkListener(new HyperlinkListener() {
			@Override
			public void hyperlinkUpdate(HyperlinkEvent e) {
				// Only activation opens the browser; hover enter and exit events on the link are
				// ignored.
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
		            BrowserLaunch.getBrowserLaunch().openURL(e.getURL().toString());
		        }
			}
		});
		
		//add privacy policy
		mPrivacyLabel = new JLabel();
		JTextArea privacyPolicyFontTemp = new JTextArea();
	    Font privacyPolicyFont = privacyPolicyFontTemp.getFont();
		// The HTML anchor only gives the text link styling; the click is handled by the mouse
		// listener, which opens the address from UserInfoUtil.
		String  privacyLinkLabel = "<html><a href=''>" + ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_PRIVACY_POLICY");
		mPrivacyLabel.setText(privacyLinkLabel + "</html>");
		mPrivacyLabel.setFont(new Font(privacyPolicyFont.getName(), Font.PLAIN, privacyPolicyFont.getSize() - 1));
		mPrivacyLabel.addMouseListener(new MouseAdapter() {
			@Override
            public void mouseClicked(MouseEvent e) {
            	BrowserLaunch.getBrowserLaunch().openURL(UserInfoUtil.getPrivacyPolicyLinkUrl());
            }
		});
		mPrivacyLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		mPrivacyLabel.setHorizontalAlignment(SwingConstants.TRAILING);
		// Capping the maximum at the preferred size stops BoxLayout from stretching the label, and
		// right alignment matches the help pane's alignment of 1.
		mPrivacyLabel.setMaximumSize(mPrivacyLabel.getPreferredSize());
		mPrivacyLabel.setAlignmentX(1f);
		
		// Pressing Enter in the dialog triggers the login action.
		getRootPane().setDefaultButton(mLogInButton);
	}
	
	private void addComponents(){
		// mViewPanel is provided by BaseDialog; this grid holds the title in row 0 across both
		// columns, the two option panels side by side in row 1, the OR separator in row 2 and the
		// help block in row 3.
		mViewPanel.setLayout(new GridBagLayout());
		GridBagConstraints gBC = new GridBagConstraints();
		int gapBetweenComp = 10;
		
		Insets insets = new Insets(10, 0, 25, 0);
		// The same constraints object is reused for every add, so fill BOTH and zero weights carry
		// over to each component.
		gBC.fill = GridBagConstraints.BOTH;
		gBC.weightx = 0;
		gBC.weighty = 0;
		DialogUtil.addUsingGBL(mViewPanel, mTitleLabel, gBC, 0, 0, 2, 1, gapBetweenComp, insets);
		
		JPanel logInPanel = new JPanel();
		logInPanel.setPreferredSize(mFunPanelSize);
		logInPanel.setMaximumSize(mFunPanelSize);
		logInPanel.setMinimumSize(mFunPanelSize);
		logInPanel.setLayout(new BoxLayout(logInPanel, BoxLayout.Y_AXIS));
		logInPanel.add(mLogInDescTextPane);
		logInPanel.add(mLogInButton);
		
		// Insets are reset to zero for the two option panels so they sit directly under the
		// title's 25-pixel bottom gap.
		insets = new Insets(0, 0, 0, 0);
		DialogUtil.addUsingGBL(mViewPanel, logInPanel, gBC, 0, 1, 1, 1, gapBetweenComp, insets);
		
		JPanel licenseWizardLaunchPanel = new JPanel();
		licenseWizardLaunchPanel.setPreferredSize(mFunPanelSize);
		licenseWizardLaunchPanel.setMaximumSize(mFunPanelSize);
		licenseWizardLaunchPanel.setMinimumSize(mFunPanelSize);
		licenseWizardLaunchPanel.setLayout(new BoxLayout(licenseWizardLaunchPanel, BoxLayout.Y_AXIS));
		licenseWizardLaunchPanel.add(mLaunchLicenseWizardDescTextPane);
		licenseWizardLaunchPanel.add(mLaunchLicenseWizardButton);
		
		DialogUtil.addUsingGBL(mViewPanel, licenseWizardLaunchPanel, gBC, 1, 1, 1, 1, gapBetweenComp, insets);
		
		
		JPanel orSeparator = new JPanel();
		orSeparator.setLayout(new BoxLayout(orSeparator, BoxLayout.X_AXIS));
		//left separator line
		JSeparator seperatorLine = new JSeparator(JSeparator.HORIZONTAL);
		seperatorLine.setAlignmentY(0.5f);
		// Each line may grow to the 365-pixel panel width, so the two lines share the row evenly
		// around the OR label; Mac gets a 10-pixel height and other systems 1 pixel.
		seperatorLine.setMaximumSize(new Dimension(mFunPanelSize.width, OSInfo.getOSType() == OSInfo.OSType.MAC ? 10 : 1));
		orSeparator.add(seperatorLine);
		orSeparator.add(mORLabel);
		//right separator line
		seperatorLine = new JSeparator(JSeparator.HORIZONTAL);
		seperatorLine.setAlignmentY(0.5f);
		seperatorLine.setMaximumSize(new Dimension(mFunPanelSize.width, OSInfo.getOSType() == OSInfo.OSType.MAC ? 10 : 1));
		orSeparator.add(seperatorLine);
		insets = new Insets(15, 0, 20, 0);
		DialogUtil.addUsingGBL(mViewPanel, orSeparator, gBC, 0, 2, 2, 1, gapBetweenComp, insets);
		
		JPanel helpPrivacyPanel = new JPanel();
		helpPrivacyPanel.setLayout(new BoxLayout(helpPrivacyPanel, BoxLayout.Y_AXIS));
		helpPrivacyPanel.add(mHelpDescTextPane);
		helpPrivacyPanel.add(Box.createVerticalStrut(5));
		helpPrivacyPanel.add(mPrivacyLabel);
		insets = new Insets(0, 10, 0, 10);
		DialogUtil.addUsingGBL(mViewPanel, helpPrivacyPanel, gBC, 0, 3, 2, 1, gapBetweenComp, insets);
	}
	
	private void setTabTravelPolicy(){
		Vector<Component> vComponents = new Vector<Component>();
		// Only the two buttons take focus; the text panes were made non-focusable in initVars.
		vComponents.add(mLogInButton);
		vComponents.add(mLaunchLicenseWizardButton);
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vComponents, false));
	}
	
	@Override
	public void doHelp() {
	}

	protected JPanel setupCmdButtonPanel() {
		return null;
	}
	
	class LoginAction extends AbstractAction{
		LoginAction(){
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_LOGIN_BUTTON_NAME"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Records the cloud choice before disposing, so the code waiting on the modal dialog
			// sees the property once it resumes.
			ActivateTypeInfo.setCloudTypeProperty();
			ChooseLicenseTypeDlg.this.dispose();
		}
	}
	
	class ActivateAsOnPremModeAction extends LaunchLicenseWizardAction{
		ActivateAsOnPremModeAction(JDialog parentDialog) {
			super(parentDialog, false, true, true);
			// No license found means the button launches the wizard; with a license present it
			// instead applies the existing one.
			if(!ChooseLicenseTypeDlg.this.isLicenseFileExits())
				putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_LAUNCH_WIZARD_BUTTON_NAME"));
			else{
				putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_APPLY_LICENSE_BUTTON_NAME"));
			}
		}
		
		@Override
		public void actionPerformed(ActionEvent ae){
			// Without a license the inherited wizard action runs. Otherwise the dialog is closed
			// first, then the on-premises property and activation type are set.
			if(!ChooseLicenseTypeDlg.this.isLicenseFileExits())
				super.actionPerformed(ae);
			else{
				ChooseLicenseTypeDlg.this.dispose();
				ActivateTypeInfo.setOnPremTypeProperty();
				ActivateTypeInfo.setActivateType(ActivateTypeInfo.ActivateType.ONPREM, true);
			}
		}
	}
	
	/*
	 * true if a license file (lservrc) or a license daemon host is available;
	 * the result is cached after the first check.
	 */
	private boolean isLicenseFileExits(){
		// After the first call the static value answers for every instance, so a license file
		// added later is not noticed in the same process.
		if(isLicenseFileExits != null)
			return isLicenseFileExits;
		// Short-circuit: the daemon host list is consulted only when no usable lservrc file was
		// found.
		if(isLservrcExists() || isCommuterHostExists())
			isLicenseFileExits = true;
		else
			isLicenseFileExits = false;
		return isLicenseFileExits;
	}
	
	/*
	 * looks for lservrc in the activation folder (Mac) or the application folder (Windows).
	 * The file may contain only blank lines, so more than 10 bytes is required to count as a license.
	 */
	private boolean isLservrcExists(){
		// On a system that is neither Mac nor Windows the folder stays empty and the path becomes
		// a bare separator followed by lservrc; a missing system property concatenates as the text
		// null.
		String lservrcFolder = "";
		if(OSInfo.getOSType() == OSInfo.OSType.MAC)
			lservrcFolder = System.getProperty("mac_activation.home");
		else if(OSInfo.getOSType() == OSInfo.OSType.WIN)
			lservrcFolder = System.getProperty("application.home");
		String lservrcPath = lservrcFolder + File.separator + "lservrc";
		File lservrcFile = new File(lservrcPath);
		// Size check example: a 10-byte file counts as no license and an 11-byte file counts as
		// one; a missing file reports length 0 and also fails.
		if(lservrcFile.exists() && lservrcFile.length() > 10)
			return true;
		else
			return false;
	}
	
	private boolean isCommuterHostExists(){
		String[] sDaemonHostNames = VersionInfo.getLicenseDaemonHostNames();
		// Null or empty host lists mean no daemon. A single entry equal to no-net, in any letter
		// case, also means none. Any other list counts, including a longer list that contains
		// no-net.
		if(sDaemonHostNames != null && sDaemonHostNames.length >= 1){
			if(sDaemonHostNames.length == 1 && sDaemonHostNames[0].equalsIgnoreCase("no-net")){
				return false;
			} else{
				return true;
			}
		} else{
			return false;
		}
	}
}
