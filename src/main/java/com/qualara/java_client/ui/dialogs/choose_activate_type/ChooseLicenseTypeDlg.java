/*
 * Shows a modal, fixed-size dialog that asks the user to activate either by logging in or by the
 * on-premises license route, and records which one was taken. The constructor builds everything
 * through doInit, which sizes and centres the window, creates the widgets in initVars, lays them
 * out in addComponents and sets the tab order. The login button sets a flag that callers read
 * through isLoginSelected once the dialog is gone. The on-premises button either hands off to the
 * license wizard action or, when a local license file or license daemon host is found, closes the
 * dialog and sets the on-premises type. That lookup is cached in a static field shared by every
 * instance, and closing the window ends the process.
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
import com.qualara.shared.core_tools.system.OSInfo.OSType;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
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

@SuppressWarnings("serial")
public class ChooseLicenseTypeDlg extends BaseDialog {

    private JLabel mTitleLabel;
    private JTextPane mLogInDescTextPane;
    private JTextPane mLaunchLicenseWizardDescTextPane;
    private JButton   mLogInButton;
    private JButton   mLaunchLicenseWizardButton;
    private JLabel    mORLabel;
    private JTextPane mHelpDescTextPane;
    private JLabel mPrivacyLabel;

    // Cached result of the license file / commuter host lookup
    private static Boolean isLicenseFileExits = null;

    /**
     * Loaded once when the class loads, for the locale current at that moment, and passed to the
     * base dialog for its resources.
     */
    private static ResourceBundle sBundle = ResUtil.getBundle(CommonDlgResBundle.class.getName(), ResUtil.getLocale());

    /**
     * Size of each of the two option panels, derived in doInit; it must be set before initVars
     * runs, because the text panes and buttons are sized from it.
     */
    private Dimension mFunPanelSize;

    /**
     * Only LoginAction sets this; the on-premises path leaves it false.
     */
    private boolean isLoginClicked;

    /**
     * The owner is a null window and the dialog is modal; pack runs after doInit so the fixed
     * sizes set there are the ones used.
     */
    public ChooseLicenseTypeDlg() {
        super((JWindow) null, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_DIALOG_TITLE"), true, sBundle, CommonDlgResBundle.getImageFolder());

        setIconImage(new ImageIcon(ResUtil.getImageURL("IDI_DE_WINDOW_ACTIVE")).getImage());

        isLoginClicked = false;

        doInit();
        pack();
        setResizable(false);
    }

    /**
     * Meaningful once the modal dialog has been disposed and control has returned to the caller.
     */
    public boolean isLoginSelected() {
        return isLoginClicked;
    }

    private void doInit() {
        Dimension dim = new Dimension(new Dimension(750, 330));
        // With the 750x330 dialog this gives 750/2-10 = 365 wide and 330/4+18 = 82+18 = 100 high
        // per option panel.
        mFunPanelSize = new Dimension(dim.width / 2 - 10, dim.height / 4 + 18);
        setPreferredSize(dim);
        setMaximumSize(dim);
        setMinimumSize(dim);
        setResizable(false);

        int screenWidth = (int) Toolkit.getDefaultToolkit().getScreenSize().getWidth();
        int screenHeight = (int) Toolkit.getDefaultToolkit().getScreenSize().getHeight();

        // Centres the window from its preferred size; on a 1920x1080 screen the top-left corner
        // lands at (960-375, 540-165) = (585, 375).
        setLocation(screenWidth / 2 - getPreferredSize().width / 2, screenHeight / 2 - getPreferredSize().height / 2);

        // initVars must run before addComponents, which places the widgets it creates; the tab
        // policy needs the two buttons to exist.
        initVars();
        addComponents();
        setTabTravelPolicy();
    }

    private void initVars() {
        // Closing the window ends the whole JVM instead of returning a choice to the caller.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

        mTitleLabel = new JLabel();
        Font font = mTitleLabel.getFont();
        // The title uses the default label font, bold and 10 points larger.
        mTitleLabel.setFont(new Font(font.getFamily(), Font.BOLD, font.getSize() + 10));
        mTitleLabel.setText(ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_SUBJECT"));
        mTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);

        mLogInDescTextPane = new JTextPane();
        // Description size from the panel size: 365-40 = 325 wide and 100*2/3 = 66 high.
        Dimension dim = new Dimension(mFunPanelSize.width - 40, mFunPanelSize.height * 2 / 3);
        mLogInDescTextPane.setPreferredSize(dim);
        mLogInDescTextPane.setMaximumSize(dim);
        mLogInDescTextPane.setMinimumSize(dim);
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        StyleConstants.setAlignment(attributes, StyleConstants.ALIGN_CENTER);
        StyleConstants.setFontFamily(attributes, font.getName());
        // With replace set to false, the centring and font family are merged into the pane's
        // existing paragraph attributes.
        mLogInDescTextPane.setParagraphAttributes(attributes, false);
        // The dialog's background, no editing and no focus make the pane read like a multi-line
        // centred label that tabbing skips.
        mLogInDescTextPane.setBackground(getBackground());
        mLogInDescTextPane.setAlignmentX(Component.CENTER_ALIGNMENT);
        mLogInDescTextPane.setEditable(false);
        mLogInDescTextPane.setFocusable(false);
        StyledDocument doc = mLogInDescTextPane.getStyledDocument();
        try {
            // The string goes in at offset 0 of the empty document; a BadLocationException is only
            // printed, which leaves the pane blank.
            doc.insertString(0, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_LOGIN_DESCRIPTION"), StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE));
        } catch (BadLocationException e) {
            e.printStackTrace();
        }

        // This pane shares the same size object as the login description, so the two columns line
        // up.
        mLaunchLicenseWizardDescTextPane = new JTextPane();
        mLaunchLicenseWizardDescTextPane.setPreferredSize(dim);
        mLaunchLicenseWizardDescTextPane.setMaximumSize(dim);
        mLaunchLicenseWizardDescTextPane.setMinimumSize(dim);
        attributes = new SimpleAttributeSet();
        StyleConstants.setAlignment(attributes, StyleConstants.ALIGN_CENTER);
        StyleConstants.setFontFamily(attributes, font.getName());
        mLaunchLicenseWizardDescTextPane.setParagraphAttributes(attributes, false);
        mLaunchLicenseWizardDescTextPane.setBackground(getBackground());
        mLaunchLicenseWizardDescTextPane.setAlignmentX(Component.CENTER_ALIGNMENT);
        mLaunchLicenseWizardDescTextPane.setEditable(false);
        mLaunchLicenseWizardDescTextPane.setFocusable(false);
        doc = mLaunchLicenseWizardDescTextPane.getStyledDocument();
        try {
            doc.insertString(0, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_AUTH_CODE_DESC"), StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE));
        } catch (BadLocationException e) {
            e.printStackTrace();
        }

        // The button's label is chosen in the action's constructor, so building it here runs the
        // license lookup and fills the static cache.
        mLaunchLicenseWizardButton = new JButton(new ActivateAsOnPremModeAction(this));
        mLaunchLicenseWizardButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        // Both buttons share this size: 365-50 = 315 wide and the wizard button's own preferred
        // height plus 3, so they match even if their labels differ.
        dim = new Dimension(mFunPanelSize.width - 50, mLaunchLicenseWizardButton.getPreferredSize().height + 3);
        mLaunchLicenseWizardButton.setPreferredSize(new Dimension(dim));
        mLaunchLicenseWizardButton.setMinimumSize(dim);
        mLaunchLicenseWizardButton.setMaximumSize(dim);

        mLogInButton = new JButton(new LoginAction());
        mLogInButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        mLogInButton.setPreferredSize(dim);
        mLogInButton.setMinimumSize(dim);
        mLogInButton.setMaximumSize(dim);

        // The padding spaces keep the separators on either side from touching the word.
        mORLabel = new JLabel(" " + ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_OR") + " ");
        mORLabel.setAlignmentY(Component.CENTER_ALIGNMENT);
        mORLabel.setVerticalAlignment(JLabel.CENTER);
        mORLabel.setHorizontalAlignment(JLabel.CENTER);

        mHelpDescTextPane = new JTextPane();
        // The HTML content type makes the anchor render as a link that fires hyperlink events.
        mHelpDescTextPane.setContentType("text/html");
        mHelpDescTextPane.setBackground(getBackground());
        String desc;
        desc = ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_HELP_LINK_DESC_1") + " "
                + "<a href='https://www.vendor.example/products/statistics/details' style=\"cursor:hand\">" + ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_HELP_LINK_DESC_2") + "</a>.";
        SimpleAttributeSet att = new SimpleAttributeSet();
        // The font family and a size one point smaller than a fresh JTextArea's are applied over
        // the whole document after setText, merged rather than replacing the link styling.
        StyleConstants.setFontFamily(att, new JTextArea().getFont().getFamily());
        StyleConstants.setFontSize(att, new JTextArea().getFont().getSize() - 1);
        // In high-contrast mode the text is forced to white.
        if (UIToolDialogUtil.isHighContrast()) {
            StyleConstants.setForeground(att, Color.white);
        }
        mHelpDescTextPane.setText(desc);
        mHelpDescTextPane.getStyledDocument().setCharacterAttributes(0, mHelpDescTextPane.getStyledDocument().getLength(), att, false);

        mHelpDescTextPane.setEditable(false);
        // Width is capped at the dialog's preferred width minus 20 (730 here), and height at twice
        // the pane's own preferred height.
        mHelpDescTextPane.setMaximumSize(new Dimension(getPreferredSize().width - 20, mHelpDescTextPane.getPreferredSize().height * 2));
        mHelpDescTextPane.setAlignmentX(Component.RIGHT_ALIGNMENT);
        mHelpDescTextPane.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent event) {
                // Only clicks (ACTIVATED) open the browser; hover enter and exit events are
                // ignored.
                if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    BrowserLaunch.getBrowserLaunch().openURL(event.getURL().toString());
                }

            }
        });

        mPrivacyLabel = new JLabel();
        Font labelFont = new JTextArea().getFont();
        // The empty anchor only gives the label link styling; the click is handled by the mouse
        // listener, which opens the URL from UserInfoUtil.
        mPrivacyLabel.setText("<html><a href=''>" + ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_PRIVACY_POLICY") + "</html>");
        mPrivacyLabel.setFont(new Font(labelFont.getName(), Font.PLAIN, labelFont.getSize() - 1));
        mPrivacyLabel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                BrowserLaunch.getBrowserLaunch().openURL(UserInfoUtil.getPrivacyPolicyLinkUrl());
            }
        });
        mPrivacyLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        mPrivacyLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        // Capping the maximum at the preferred size stops BoxLayout from stretching the label, so
        // right alignment keeps it at the trailing edge.
        mPrivacyLabel.setMaximumSize(mPrivacyLabel.getPreferredSize());
        mPrivacyLabel.setAlignmentX(Component.RIGHT_ALIGNMENT);

        // Pressing Enter triggers the login choice.
        getRootPane().setDefaultButton(mLogInButton);

    }

    /**
     * Fills four rows: the title across both columns, the login and on-premises panels side by
     * side, the OR divider across both, then the help text and privacy link. One
     * GridBagConstraints is reused with fill BOTH and zero weights, so cells keep their fixed
     * sizes and only the insets change per row.
     */
    private void addComponents() {
        mViewPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int margin = 10;
        Insets insets = new Insets(10, 0, 25, 0);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 0;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(mViewPanel, mTitleLabel, gbc, 0, 0, 2, 1, margin, insets);

        JPanel leftFunPanel = new JPanel();
        leftFunPanel.setPreferredSize(mFunPanelSize);
        leftFunPanel.setMaximumSize(mFunPanelSize);
        leftFunPanel.setMinimumSize(mFunPanelSize);
        leftFunPanel.setLayout(new BoxLayout(leftFunPanel, BoxLayout.Y_AXIS));
        leftFunPanel.add(mLogInDescTextPane);

        leftFunPanel.add(mLogInButton);
        // These bottom insets are used for both option panels.
        insets = new Insets(0, 0, 10, 0);
        DialogUtil.addUsingGBL(mViewPanel, leftFunPanel, gbc, 0, 1, 1, 1, margin, insets);

        JPanel rightFunPanel = new JPanel();
        rightFunPanel.setPreferredSize(mFunPanelSize);
        rightFunPanel.setMaximumSize(mFunPanelSize);
        rightFunPanel.setMinimumSize(mFunPanelSize);
        rightFunPanel.setLayout(new BoxLayout(rightFunPanel, BoxLayout.Y_AXIS));
        rightFunPanel.add(mLaunchLicenseWizardDescTextPane);

        rightFunPanel.add(mLaunchLicenseWizardButton);
        DialogUtil.addUsingGBL(mViewPanel, rightFunPanel, gbc, 1, 1, 1, 1, margin, insets);

        JPanel orPanel = new JPanel();
        orPanel.setLayout(new BoxLayout(orPanel, BoxLayout.X_AXIS));

        JSeparator sepator = new JSeparator(SwingConstants.HORIZONTAL);
        sepator.setAlignmentY(CENTER_ALIGNMENT);
        // The separator is capped at one option panel's width, with a height of 10 on Mac and 1
        // elsewhere; its centre Y alignment keeps the line level with the OR label.
        sepator.setMaximumSize(new Dimension(mFunPanelSize.width, (OSInfo.getOSType() == OSType.MAC ? 10 : 1)));
        orPanel.add(sepator);

        orPanel.add(mORLabel);

        sepator = new JSeparator(SwingConstants.HORIZONTAL);
        sepator.setAlignmentY(CENTER_ALIGNMENT);
        sepator.setMaximumSize(new Dimension(mFunPanelSize.width, (OSInfo.getOSType() == OSType.MAC ? 10 : 1)));
        orPanel.add(sepator);
        insets = new Insets(15, 0, 20, 0);
        DialogUtil.addUsingGBL(mViewPanel, orPanel, gbc, 0, 2, 2, 1, margin, insets);

        JPanel bottomhelpPanel = new JPanel();
        bottomhelpPanel.setLayout(new BoxLayout(bottomhelpPanel, BoxLayout.Y_AXIS));
        bottomhelpPanel.add(mHelpDescTextPane);
        // A 5-pixel gap separates the help text from the privacy link.
        bottomhelpPanel.add(Box.createVerticalStrut(5));
        bottomhelpPanel.add(mPrivacyLabel);
        insets = new Insets(0, 10, 0, 10);
        DialogUtil.addUsingGBL(mViewPanel, bottomhelpPanel, gbc, 0, 3, 2, 1, margin, insets);
    }

    /**
     * Only the two buttons take part in tabbing, login first; the text panes were made
     * non-focusable in initVars.
     */
    private void setTabTravelPolicy() {
        Vector<Component> ctrlsList = new Vector<Component>();
        ctrlsList.add(mLogInButton);
        ctrlsList.add(mLaunchLicenseWizardButton);

        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(ctrlsList, false);
        setFocusTraversalPolicy(policy);
    }

    /**
     * Help does nothing in this dialog.
     */
    @Override
    public void doHelp() {

    }

    /**
     * Returns null instead of a command-button panel; the choice is made through the two buttons
     * in the view panel.
     */
    protected JPanel setupCmdButtonPanel() {

        return null;
    }

    /**
     * Sets the flag before disposing the dialog, so a caller woken when the modal dialog closes
     * already sees the login choice; it also sets the cloud activation property.
     */
    class LoginAction extends AbstractAction
    {
        LoginAction()
        {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_LOGIN_BUTTON_NAME"));
        }

        public void actionPerformed(ActionEvent e)
        {
            ChooseLicenseTypeDlg.this.isLoginClicked = true;
            ActivateTypeInfo.setCloudTypeProperty();
            ChooseLicenseTypeDlg.this.dispose();
        }
    }

    /**
     * The label and the click behaviour both depend on the cached license lookup, so they always
     * agree with each other.
     */
    class ActivateAsOnPremModeAction extends LaunchLicenseWizardAction
    {

        ActivateAsOnPremModeAction(JDialog parent)
        {
            super(parent, false, true, true);
            if (!ChooseLicenseTypeDlg.this.isLicenseFileExits()) {
                putValue(NAME, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_LAUNCH_WIZARD_BUTTON_NAME"));
            } else {
                putValue(NAME, ResUtil.getCommonDlgString("IDS_CHOOSE_ACTIVATE_TYPE_APPLY_LICENSE_BUTTON_NAME"));
            }
        }

        public void actionPerformed(ActionEvent e)
        {
            // With no license file and no daemon host found, the click runs the inherited wizard
            // action unchanged.
            if (!ChooseLicenseTypeDlg.this.isLicenseFileExits()) {
                super.actionPerformed(e);
            } else {
                // With a license found, the dialog is closed and the on-premises type is set
                // directly, without the wizard; isLoginClicked stays false.
                ChooseLicenseTypeDlg.this.dispose();
                ActivateTypeInfo.setOnPremTypeProperty();
                ActivateTypeInfo.setActivateType(ActivateTypeInfo.ActivateType.ONPREM, true);
            }
        }
    }

    /**
     * The first call from any instance checks the file and the host list and stores the result in
     * the static field; later calls return it, so a license added while the process runs goes
     * unnoticed.
     */
    private boolean isLicenseFileExits() {
        if (isLicenseFileExits != null) {
            return isLicenseFileExits;
        }
        if (isLservrcExists() || isCommuterHostExists()) {
            isLicenseFileExits = true;
        } else {
            isLicenseFileExits = false;
        }

        return isLicenseFileExits;
    }

    /**
     * Looks for a file named lservrc under a directory taken from an OS-specific system property.
     * On other systems the prefix stays empty, so the path becomes the separator plus lservrc at
     * the filesystem root. If the property is unset, the concatenation gives "null" followed by
     * the separator and lservrc.
     */
    private boolean isLservrcExists() {
        String lservrcPath = "";
        String prefix = "";

        if (OSType.MAC == OSInfo.getOSType()) {
            prefix = System.getProperty("mac_activation" + "." + "home");
        } else if (OSType.WIN == OSInfo.getOSType()) {
            prefix = System.getProperty("application" + "." + "home");
        }
        lservrcPath = prefix + File.separator + "lservrc";
        File file = new File(lservrcPath);
        // The file counts only if it exists and is longer than 10 bytes, so an empty or near-empty
        // file reads as no license.
        if (file.exists() && file.length() > 10) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false for a null or empty host list, or for a single entry equal to "no-net"
     * ignoring case. Any other list returns true, including one with several entries where one is
     * "no-net".
     */
    private boolean isCommuterHostExists() {
        String[] names = VersionInfo.getLicenseDaemonHostNames();
        if (names == null || names.length < 1) {
            return false;
        } else {
            if (names.length == 1 && names[0].equalsIgnoreCase("no-net")) {
                return false;
            } else {
                return true;
            }
        }
    }

}
