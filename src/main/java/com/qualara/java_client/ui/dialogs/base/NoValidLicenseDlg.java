/*
 * Tells the user no valid license was found, using an HTML message with a purchase link and a help
 * link, plus buttons to launch the license wizard, switch license, or close. The constructor runs
 * doInit, which sizes and centres the window, builds the components and listeners in initVars,
 * then lays them out in addComponents; pack follows. A link with a URL opens the browser, while a
 * link without one opens LicenseHelpDlg over this dialog. Closing through the window frame calls
 * closeSessionData(false), but the Close button only disposes the dialog.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.file.manage_license.LaunchLicenseWizardAction;
import com.qualara.java_client.ui.dialogs.base.file.manage_license.SwitchLicenseAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

@SuppressWarnings("serial")
public class NoValidLicenseDlg extends BaseDialog {
    
    
    /** Text to be displayed in text site for explaining the situation in layman terms */
    private JTextPane mNoLicenseDescEditorPane;
    private JButton mLaunchLicenseWizardButton;
    private JButton mSwitchLicenseButton;
    private JButton mCloseButton;
    
    /**
     * Loaded once when the class is initialised, using the locale current at that moment. It is
     * static so the constructor can pass it to super.
     */
    private static ResourceBundle sResBundle = ResUtil.getBundle(
            "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle", 
            ResUtil.getLocale());
        
    public NoValidLicenseDlg() throws HeadlessException {
        // The parent is a freshly created temporary frame, and the title comes from the common
        // dialog strings.
        super(SpssMgr.createTempFrame(), ResUtil.getCommonDlgString("IDS_NO_VALID_LICENSE_DIALOG_TITLE"), 
                true, 
                sResBundle, 
                CommonDlgResBundle.getImageFolder());
        // Components must exist before pack so it can size them.
        doInit();
        this.pack();
    }
    
    
    @Override
	public void doHelp() {

    } 
    
    /*
     * We don't want the standard stuff at the bottom of the dialog
     * so return null
     */
	protected JPanel setupCmdButtonPanel() {
        // Returning null drops the standard bottom button row; addComponents builds its own
        // buttons in the view panel.
        return null;
    }
    
    private void doInit() {   
        // Non dialog specific stuff:
        this.setPreferredSize(new Dimension(700, 250));
        this.setResizable(false);
        int screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
        int screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
        // Centres on screen from the preferred size: on 1920x1080, x = 960 - 350 = 610 and y = 540
        // - 125 = 415. pack later also yields 700x250, because the preferred size is set
        // explicitly.
        this.setLocation(((screenWidth / 2) - (this.getPreferredSize().width / 2)),
                ((screenHeight / 2) - (this.getPreferredSize().height / 2)));
        this.setSize(new Dimension(700, 250));
        
        initVars();
        
        // Create the dialog
        addComponents();
        
        // Set the focus traversal policy
        setTabTravelPolicy();
        
    }
    
    private void initVars() {
        
        // windowClosing fires only when the user closes the window frame; dispose from CloseAction
        // does not trigger it.
        this.addWindowListener(new WindowAdapter() {
           @Override 
		   public void windowClosing(WindowEvent e) {
               AppMgr.getAppMgr().closeSessionData(false);
           }  
        });
        
        mNoLicenseDescEditorPane = new JTextPane();
        mNoLicenseDescEditorPane.setEditable(false);
        mNoLicenseDescEditorPane.setContentType("text/html");
       
        String noValidLicenseDialogMessage = "IDS_NO_VALID_LICENSE_DIALOG_MSG";
        // These four strings are anchor open and close tags, substituted into {0} to {3} of the
        // message. The help anchor has an empty href, which the listener below handles separately.
        String noValidLicenseDialogPurchased = "<a href='http://www.vendor.example/marketplace/statistics/' style=\"cursor:hand\">";
        String noValidLicenseDialogPurchasedLine2 = "</a>";
        String noValidLicenseDialogHelp = "<a href='' style=\"cursor:hand\">";
        String noValidLicenseDialogHelpLine2 = "</a>";
               
        /*
         * Get message from above and format.
         */
        String message = MessageFormat.format(ResUtil.getCommonDlgString(noValidLicenseDialogMessage), 
                 noValidLicenseDialogPurchased, noValidLicenseDialogPurchasedLine2,
                 noValidLicenseDialogHelp, noValidLicenseDialogHelpLine2);

        mNoLicenseDescEditorPane.setText(message);
        // Makes the pane's background match a default label so the message blends into the dialog.
        mNoLicenseDescEditorPane.setBackground(new JLabel().getBackground());  
        
    
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        // HTML panes do not use the label font, so the label's family and size are applied to
        // every character of the text. The background is also set per character only on systems
        // other than Windows.
        StyleConstants.setFontFamily(attrs, new JLabel().getFont().getFamily());
        StyleConstants.setFontSize(attrs, new JLabel().getFont().getSize());
        if (OSInfo.getOSType() != OSInfo.OSType.WIN) {
        	StyleConstants.setBackground(attrs, new JLabel().getBackground());
        }
        mNoLicenseDescEditorPane.getStyledDocument().setCharacterAttributes(0, 
                mNoLicenseDescEditorPane.getStyledDocument().getLength(), attrs, false);
        
        // respond to message pane hyperlink click
        mNoLicenseDescEditorPane.addHyperlinkListener( new HyperlinkListener() {
                public void hyperlinkUpdate( HyperlinkEvent e ){                    
                    if( e.getEventType() == HyperlinkEvent.EventType.ACTIVATED ){
                        
                        // A link carrying a URL opens in the system browser.
                        if( e.getURL( ) != null && e.getURL( ).toString() != ""){                
                            BrowserLaunch.getBrowserLaunch().openURL( e.getURL( ).toString() );
                        }
                        else{
                            // A link without a URL opens the license help dialog.
                            new LicenseHelpDlg(NoValidLicenseDlg.this).setVisible(true);
                        }
                    }
                }
            });          
        
        mLaunchLicenseWizardButton = new JButton(new LaunchLicenseWizardAction(this,true, false, false));
        // Makes Enter launch the license wizard.
        this.getRootPane().setDefaultButton( mLaunchLicenseWizardButton);
        mSwitchLicenseButton = new JButton(new SwitchLicenseAction(this, "IDS_MANAGE_LICENSE_RESET_LICENSE_TYPE_BUTTON"));
        // Close the dialog
        mCloseButton = new JButton(new CloseAction());
        
    }
    
    private void addComponents() {
        
        // The view panel is stacked vertically: a 20-pixel gap, the message, then the button row.
        mViewPanel.setLayout( new BoxLayout( mViewPanel, BoxLayout.Y_AXIS));
        mViewPanel.add( Box.createVerticalStrut( 20));
        mViewPanel.add( mNoLicenseDescEditorPane);
        
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout( new BoxLayout( buttonPanel, BoxLayout.X_AXIS));
        // Without switch-license permission, only the Close button is shown.
        if (VersionInfo.allowSwitchLicense()) {
	        buttonPanel.add( mLaunchLicenseWizardButton);
	        buttonPanel.add( Box.createHorizontalStrut( 5));
	        buttonPanel.add( mSwitchLicenseButton);
	        buttonPanel.add( Box.createHorizontalStrut( 5));
        }
        buttonPanel.add( mCloseButton);
        
        mViewPanel.add( buttonPanel);
    }
    
    private void setTabTravelPolicy() {
    }
    
    /**
     * Label comes from IDS_NO_VALID_LICENSE_DIALOG_EXIT. It only disposes the dialog and does not
     * run the windowClosing session cleanup.
     */
    private class CloseAction extends AbstractAction {
        CloseAction(){
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_NO_VALID_LICENSE_DIALOG_EXIT"));
        }               
        
        public void actionPerformed (ActionEvent a) {
            NoValidLicenseDlg.this.dispose();
        }
    }
}
