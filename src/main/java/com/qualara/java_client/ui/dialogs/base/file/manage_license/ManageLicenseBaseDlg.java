/*
 * Builds the modal license management dialog shared by the on-premises and subscription variants.
 * The constructor creates the widgets, lays them out in a grid and sizes the window, and
 * subclasses then fill the text areas with their own values. Subclasses can add a row of extra
 * controls by overriding getOtherFunctionPanel, which the layout code calls while the base
 * constructor is still running, before any subclass constructor body. The switch-license section
 * is placed only when VersionInfo allows switching, and a static helper starts a new application
 * process for the restart actions.
 */
package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

public class ManageLicenseBaseDlg extends BaseDialog {
       
    /** Dialog Icon */
    protected ImageIcon mIcon;
    
    /** License Info text */
    protected JTextArea mLicenseInfoText;
    
    /** License Info title */
    protected JTextArea mLicenseInfoTitle;
    
    /** License Expiration Date */
    protected JTextArea mLicenseExpireDateTextArea;
    
    /** License Detail Info button */
    protected JButton mLicenseDetailButton;
    
    /** Description info for switching licenses */
    protected JTextArea mSwitchLicenseDescTextArea;
    
    /** Button to switch licenses */
    protected JButton mSwitchLicenseButton;
    
    private static final ResourceBundle sBundle = ResUtil.getBundle(
            CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    
    
    /**
     * Construct the manage license dialog
     */
    public ManageLicenseBaseDlg() {
        // Modal dialog hosted on a temporary frame; the resource bundle and image folder come from
        // the common dialog resources.
        super(SpssMgr.createTempFrame(), 
                ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_TITLE"),
                true,
                sBundle, 
                CommonDlgResBundle.getImageFolder());
        
        // The widgets must exist and be placed before pack computes the size, so doInit has to run
        // before pack.
        doInit();
        
        pack();
        
        MilestoneMgr.addMilestoneForAllUser(null, "file_manage_license", "UIWithoutMilestone");
    }
    
    /**
     * doInit, initializing the dialog
     */
    private void doInit(){
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // A fixed preferred size that both the centering below and pack use.
        setPreferredSize(new Dimension(630, 400));
        setResizable(true);
        
        // Place dialog at the center of screen
        int screenWidth = (int)Toolkit.getDefaultToolkit().getScreenSize().getWidth();
        int screenHeight = (int)Toolkit.getDefaultToolkit().getScreenSize().getHeight();

        // Centers using the preferred size; for example, a 1920 by 1080 screen gives x = 960 - 315
        // = 645 and y = 540 - 200 = 340.
        setLocation(screenWidth/2 - getPreferredSize().width/2, screenHeight/2 - getPreferredSize().height/2);
        
        
        // Order matters: the layout step reads the fields created in initVars, so initVars must
        // run first.
        initVars();
        addComponents();
        setTabTravelPolicy();
    }
    
    /**
     * Initialize all variables contained in this dialog.
     */
    private void initVars(){
        // The icon path joins the common image folder with a file name looked up in the dialog's
        // resource strings.
        mIcon =  new ImageIcon(ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + getResString("IDS_INSTRUMENTATION_IMAGE_SUBSCRIPTION")));
        
        // Set license title
        mLicenseInfoTitle = new JTextArea();
        mLicenseInfoTitle.setText(VersionInfo.getAppVersionString());
        
        // Derive the current font and add BOLD
        Font boldFont = mLicenseInfoTitle.getFont().deriveFont(Font.BOLD, mLicenseInfoTitle.getFont().getSize()+5);
        mLicenseInfoTitle.setFont(boldFont);
        
        // Transparent, read-only but focusable, so the text looks like a label yet can still be
        // reached with the keyboard and selected.
        mLicenseInfoTitle.setOpaque(false);
        mLicenseInfoTitle.setFocusable(true);
        mLicenseInfoTitle.setEditable(false);
        mLicenseInfoTitle.setLineWrap(false);
        mLicenseInfoTitle.setWrapStyleWord(true);
        
        // Set license info text
        mLicenseInfoText = new JTextArea();
        // Left empty here; the subclasses put their release or account text into it.
        mLicenseInfoText.setText("");
        
        mLicenseInfoText.setOpaque(false);
        mLicenseInfoText.setFocusable(true);
        mLicenseInfoText.setEditable(false);        
        mLicenseInfoText.setLineWrap(false);
        mLicenseInfoText.setWrapStyleWord(true);
        
        // License expiration date
        mLicenseExpireDateTextArea = new JTextArea();
        // The text is set by the subclasses; the styling matches the two areas above.
        mLicenseExpireDateTextArea.setOpaque(false);
        mLicenseExpireDateTextArea.setFocusable(true);
        mLicenseExpireDateTextArea.setEditable(false);
        mLicenseExpireDateTextArea.setLineWrap(false);
        mLicenseExpireDateTextArea.setWrapStyleWord(true);
        
        // License details button
        mLicenseDetailButton = new JButton(new MoreInfoAction(this));
        
        // Switch license description
        mSwitchLicenseDescTextArea = new JTextArea();
        mSwitchLicenseDescTextArea.setLineWrap(true);
        mSwitchLicenseDescTextArea.setWrapStyleWord(true);
        // Uses the dialog background so the wrapped description reads like plain text rather than
        // an input field.
        mSwitchLicenseDescTextArea.setBackground(getBackground());
        mSwitchLicenseDescTextArea.setMaximumSize(new Dimension(500,300));
        mSwitchLicenseDescTextArea.setEditable(false);
        mSwitchLicenseDescTextArea.setFocusable(false);
        
        // Switch license button
        mSwitchLicenseButton = new JButton(new SwitchLicenseAction(this, "IDS_MANAGE_LICENSE_SWITCH_LICENSE_TYPE_BUTTON"));
        
        // Make the switch license button the default button
        getRootPane().setDefaultButton(mSwitchLicenseButton);
    }
    
    /**
     * Add all components to the panels through GridBagLayout
     */
    private void addComponents(){
        // Uses GridBagLayout
        mViewPanel.setLayout(new GridBagLayout());
        
        // One constraints object is reused for every cell, so fill and weightx set for one cell
        // carry over to later cells until they are changed.
        GridBagConstraints gbc = new GridBagConstraints();
        int    iAnchor;
        Insets insets;
        
        iAnchor = GridBagConstraints.NORTHWEST;
        
        insets = new Insets(0, 10, 0, 10);
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.weightx   = 0;
        gbc.weighty   = 0;
        // The icon sits in column 0 and spans rows 0 to 3, to the left of the title, release text,
        // expiry date and details button.
        DialogUtil.addUsingGBL(mViewPanel, new JLabel(mIcon),    gbc, 0, 0, 1, 4,  iAnchor, insets); 
        
        // From here on weightx stays 1, so every later cell, including the switch section, takes
        // extra width.
        gbc.weightx   = 1;  // stretch horizontally for this cell
        insets = new Insets(0, 10, 1, 10);
        DialogUtil.addUsingGBL(mViewPanel, mLicenseInfoTitle, gbc, 1, 0, 3, 1,  iAnchor, insets);
        insets = new Insets(0, 10, 1, 10);
        DialogUtil.addUsingGBL(mViewPanel, mLicenseInfoText,      gbc, 1, 1, 3, 1,  iAnchor, insets);
        insets = new Insets(0, 10, 0, 10);
        DialogUtil.addUsingGBL(mViewPanel, mLicenseExpireDateTextArea,      gbc, 1, 2, 5, 1,  iAnchor, insets);
        
        insets = new Insets(0, 0, 0, 10);
        
        // NONE keeps the details button at its natural size instead of stretching it across its
        // columns.
        gbc.fill      = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mViewPanel, mLicenseDetailButton,      gbc, 1, 3, 4, 1,  iAnchor, insets);
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // getOtherFunctionPanel is called twice, once for this test and once for the panel that is
        // added; an override that builds a new panel on each call ends up showing the second one.
        if (getOtherFunctionPanel() != null) {
            JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
            insets = new Insets(5, 10, 5, 10);
            DialogUtil.addUsingGBL(mViewPanel, separator, gbc, 0, 4, 4, 1,  iAnchor, insets);
            insets = new Insets(0, 10, 5, 10);
            DialogUtil.addUsingGBL(mViewPanel, getOtherFunctionPanel(), gbc, 0, 5, 4, 1,  iAnchor, insets);
        }
        
        // Rows 6 to 8 hold the separator, description and switch button and are added only when
        // switching is allowed; the button is created and set as the default button in either
        // case.
        if (VersionInfo.allowSwitchLicense()) {
            JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
            insets = new Insets(5, 10, 5, 10);
            DialogUtil.addUsingGBL(mViewPanel, separator, gbc, 0, 6, 4, 1,  iAnchor, insets);
            insets = new Insets(5, 10, 5, 10);
            DialogUtil.addUsingGBL(mViewPanel, mSwitchLicenseDescTextArea, gbc, 0, 7, 4, 1,  iAnchor, insets);
            mSwitchLicenseButton.setAlignmentX(RIGHT_ALIGNMENT);
            DialogUtil.addUsingGBL(mViewPanel, mSwitchLicenseButton, gbc, 0, 8, 4, 1,  iAnchor, insets);
        }
    }
    
    /**
     * Hook for subclasses; the base returns null, so rows 4 and 5 stay empty.
     */
    protected JPanel getOtherFunctionPanel() { return null; }
    
    
    /**
     * Set the tab travel policy for this dialog. If available, re-implement.
     */
    private void setTabTravelPolicy() {
    }
    
    
    /**
     * Set up the dialog's command button panel.
     *
     * @return The button panel.
     */
    protected JPanel setupCmdButtonPanel() {
        return null;
    }
    
    
    /**
     * Launch help.
     */
    @Override
    public void doHelp() {
    }
    
    
    /*
     * An Action to show the license details by running the "show license." syntax
     */
    private class MoreInfoAction extends AbstractAction {
        
        private JDialog mParentDlg = null;
        
        /**
         * Stores the dialog to close later and takes the button label from the common dialog
         * strings.
         */
        MoreInfoAction(JDialog parentDlg) {
            
            this.mParentDlg = parentDlg;
            
            putValue(AbstractAction.NAME, ResUtil
                    .getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_LICENSE_DETAIL_INFO"));
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            String command;
            // Runs the syntax command that reports license details, then disposes the owning
            // dialog.
            command = "show license.";        
               SyntaxMgr.getSyntaxMgr().executeSyntax(command);
           this.mParentDlg.dispose();
        }
        
    }
    
    
    /**
     * launch the <b>stats.exe</b> on Windows or open the SPSS Statistics.app on Mac.
     * 
     * @return The Process. <b>null</b> if occur any error.
     * @see Runtime#exec(String[], String[], File)
     */
    public static Process launchStats(){
        // Builds the start command per platform. On Windows it is the executable in the
        // application home. Elsewhere it is an open -n call, which starts a new instance of an
        // application bundle, on a path three directory levels above the home.
        String[] cmds;
        String applicationHome = System.getProperty("application.home");
        if(OSInfo.getOSType() == OSInfo.OSType.WIN){
            cmds = new String[1];
            cmds[0] = applicationHome + "\\stats.exe";
        } else {
            cmds = new String[3];
            cmds[0] = "open";
            cmds[1] = "-n";
            cmds[2] = applicationHome + "/../../../SPSS Statistics.app";
        }
        
        Process process = null;
        try {
            // Starts the process with the inherited environment (null) and the application home as
            // the working directory; an IOException is printed and null is returned, so null means
            // the start failed.
            process = Runtime.getRuntime().exec(cmds, null, new File(applicationHome));
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        return process;
    }
}
