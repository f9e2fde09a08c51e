/*
 * Builds and shows a modal, fixed-size notice for a license problem, with an HTML message chosen
 * from a license code and a row of buttons below it. The constructor passes a temporary frame, the
 * title and the resource bundle to BaseDialog. doInit then sizes and centers the window, initVars
 * creates the message pane and buttons, and addComponents lays them into mViewPanel. A link in the
 * message opens a browser, or, when it carries no URL, a LicenseHelpDlg owned by this dialog.
 * Closing from the window frame calls closeSessionData(false), while the Close button only
 * disposes the dialog.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.licensing.SPSSLic;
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

/**
 * A modal notice dialog shown when there is no valid license.
 */
public class NoValidLicenseDlg extends BaseDialog 
{
    /**
     * Set in initVars to the resource key picked by getlicenseErrorCode; it holds the key, not the
     * formatted message text.
     */
    private String licenseErrorMsg;
    


    //  ---------------------------------------------------------------------
    /********************************************
     *    			VARIABLES
    ********************************************/
    //   ---------------------------------------------------------------------

    private JTextPane mNoLicenseDescEditorPane;
    private JButton mLaunchLicenseWizardButton;
    private JButton mSwitchLicenseButton;
    private JButton mCloseButton;

    /**
     * Static because it is an argument to the super(...) call, where instance fields cannot yet be
     * referenced; one bundle is shared by every instance.
     */
    private static ResourceBundle sResBundle = ResUtil.getBundle("com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle", ResUtil.getLocale());

    //  ---------------------------------------------------------------------
    /********************************************
     *    			CONSTRUCTORS
    ********************************************/
    //   ---------------------------------------------------------------------

    /**  constructor */
    public NoValidLicenseDlg() throws HeadlessException 
    {
        // The temporary frame from SpssMgr is the owner, and true makes the dialog modal.
        super( SpssMgr.createTempFrame(), 
                ResUtil.getCommonDlgString( "IDS_NO_VALID_LICENSE_DIALOG_TITLE" ), 
                true, 
                sResBundle, CommonDlgResBundle.getImageFolder() );

        // doInit has to run before pack(), so that pack lays out the added components within the
        // 700 by 250 preferred size.
        doInit();
        pack();
    }


    //  ---------------------------------------------------------------------
    /********************************************
     *    			PUBLIC METHODS
    ********************************************/
    //   ---------------------------------------------------------------------

    // Eliminate help button
    public void doHelp(){}

    //  ---------------------------------------------------------------------
    /********************************************
     *    			LOGIC METHODS
    ********************************************/
    //   ---------------------------------------------------------------------

    // no command button panel
    protected JPanel setupCmdButtonPanel(){ return( null ); }

    private void doInit()
    {
        setPreferredSize( new Dimension(700, 250) );
        setResizable( false );

        // Centers the window using the preferred size set above: on a 1920 by 1080 screen the
        // location is 960 - 350 = 610 across and 540 - 125 = 415 down.
        int x = Toolkit.getDefaultToolkit().getScreenSize().width;
        int y =  Toolkit.getDefaultToolkit().getScreenSize().height;        
        setLocation( x/2 - getPreferredSize().width/2 , y/2 - getPreferredSize().height/2 );
        setSize( new Dimension(700, 250) );

        // initVars must come first because addComponents adds the pane and buttons it creates; in
        // the other order those fields would still be null.
        initVars();
        addComponents();
        setTabTravelPolicy();
    }

    
    /**
     * Maps the license code to the resource key of the message. Codes 1, 2, 3, 4 and 9 each have
     * their own key, and any other value, including 0 or a negative one, falls back to the general
     * no-valid-license key.
     */
    String getlicenseErrorCode(long code) {
        if (code == 1L) {
            return "IDS_NO_VALID_KEYFILE_LICENSE_DIALOG_MSG";
        }
        if (code == 2L) {
            return "IDS_INVALID_KEY_LICENSE_DIALOG_MSG";
        }
        if (code == 3L) {
            return"IDS_EXPIRED_KEY_LICENSE_DIALOG_MSG";
        }
        if (code == 4L) {
            return "IDS_EXCESS_USERS_LICENSE_DIALOG_MSG";
        }
        if (code == 9L) {
            return "IDS_LICENSE_SERVER_DOWN_LICENSE_DIALOG_MSG";
        }
        return "IDS_NO_VALID_LICENSE_DIALOG_MSG";
    }
    
    //  ---------------------------------------------------------------------
    /********************************************
     *    			CREATION/ADD METHODS
    ********************************************/
    //   ---------------------------------------------------------------------
    private void initVars()
    {
        //close
        this.addWindowListener
        (
            new WindowAdapter()
            { 
                // Runs only when the user closes the dialog from the window frame; dispose() in
                // CloseAction does not raise windowClosing, so that path never reaches
                // closeSessionData.
                public void windowClosing( WindowEvent event ) 
                {
                    AppMgr.getAppMgr().closeSessionData( false );
                }
            }
        );

        mNoLicenseDescEditorPane = new JTextPane();
        mNoLicenseDescEditorPane.setEditable( false );
        // HTML content is needed so the anchor tags inserted by MessageFormat below render as
        // clickable links.
        mNoLicenseDescEditorPane.setContentType( "text/html" );
        
        // The code returned by SPSSLic.QCmn() picks the message; for example, 3 selects
        // IDS_EXPIRED_KEY_LICENSE_DIALOG_MSG.
        String firstMessageKey = getlicenseErrorCode(SPSSLic.QCmn());
        licenseErrorMsg = firstMessageKey;
       
        // Message placeholders: A, /A, A and /A
        String clone = MessageFormat.format( ResUtil.getCommonDlgString(firstMessageKey), 
                                                              "<a href='https://vendor.example/statistics/pricing' style=\"cursor:hand\">", //first
                                                              "</a>",   //second
                                                              "<a href='' style=\"cursor:hand\">",  //third
                                                              "</a>"); // fourth
        
        // The four arguments fill placeholders {0} to {3} in the resource string. The text between
        // {0} and {1} therefore becomes the first link, and the text between {2} and {3} the
        // second.
        mNoLicenseDescEditorPane.setText( clone );

        // use the editor pane like a label
        mNoLicenseDescEditorPane.setBackground( ( new JLabel()).getBackground() );
        

        //set the font family and size of a label so the rendered text looks like a label
        SimpleAttributeSet attribs = new SimpleAttributeSet();
        // Fresh JLabel instances supply the look-and-feel font family and size, so the pane's text
        // matches ordinary labels.
        StyleConstants.setFontFamily(attribs, new JLabel().getFont().getFamily() );
        StyleConstants.setFontSize(attribs, new JLabel().getFont().getSize() );

        // on non-Windows systems also set the text background to the label background
        if(OSInfo.getOSType() != OSInfo.OSType.WIN){
            StyleConstants.setBackground(attribs, new JLabel().getBackground());

        }
        
        // Applied after setText, because setText replaces the document content and would drop
        // attributes set earlier; false merges these attributes with the HTML styling instead of
        // replacing it.
        mNoLicenseDescEditorPane.getStyledDocument().setCharacterAttributes(0, mNoLicenseDescEditorPane.getStyledDocument().getLength(), attribs, false);
        
        mNoLicenseDescEditorPane.addHyperlinkListener( new HyperlinkListener()
        {
            @Override
            public void hyperlinkUpdate( HyperlinkEvent event ) 
            {
                // Only ACTIVATED, a click, is handled; ENTERED and EXITED hover events fall
                // through and do nothing.
                if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    if (event.getURL() != null && event.getURL().toString() != "") {
                        BrowserLaunch.getBrowserLaunch().openURL( event.getURL().toString() );
                    } else {
                        // if link is empty then it's the license help link.
                        LicenseHelpDlg licenseDlg = new LicenseHelpDlg( NoValidLicenseDlg.this );
                        // Passing this dialog as the owner ties the help window to it.
                        licenseDlg.setVisible( true );
                    }
                }
            }
        });
        

        mLaunchLicenseWizardButton = new JButton( new LaunchLicenseWizardAction( this, true, false, false ) );


        // Pressing Enter in the dialog triggers the license wizard action.
        this.getRootPane().setDefaultButton( mLaunchLicenseWizardButton );
        

        mSwitchLicenseButton = new JButton( new SwitchLicenseAction( this, "IDS_MANAGE_LICENSE_RESET_LICENSE_TYPE_BUTTON" ) );

        mCloseButton = new JButton( new CloseAction());
    }

    /**
     * Labels the button from IDS_NO_VALID_LICENSE_DIALOG_EXIT and only disposes the dialog. Unlike
     * closing from the window frame, it does not call closeSessionData.
     */
    private class CloseAction extends AbstractAction
    {
        CloseAction()
        {
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString( "IDS_NO_VALID_LICENSE_DIALOG_EXIT" ));
        }
        
        public void actionPerformed( ActionEvent e)
        {
            NoValidLicenseDlg.this.dispose();
        }
   }
   private void addComponents()
   {
        // Stacks a 20-pixel gap, the message pane and the button row from top to bottom.
        mViewPanel.setLayout( new BoxLayout( mViewPanel, BoxLayout.Y_AXIS ) );  

        mViewPanel.add( Box.createVerticalStrut(20) );
        mViewPanel.add( mNoLicenseDescEditorPane);

        JPanel tmpPanel = new JPanel();
        tmpPanel.setLayout( new BoxLayout( tmpPanel, BoxLayout.X_AXIS ) );  

       
        // When switching licenses is not allowed, the row holds only the Close button. Otherwise
        // it holds the wizard, switch and Close buttons, separated by 5-pixel struts.
        if ( com.qualara.java_client.core.common.VersionInfo.allowSwitchLicense() ) {
            tmpPanel.add( mLaunchLicenseWizardButton );
            tmpPanel.add( Box.createHorizontalStrut(5) );
            tmpPanel.add( mSwitchLicenseButton);
            tmpPanel.add( Box.createHorizontalStrut(5) );        
        }
        tmpPanel.add( mCloseButton );
        mViewPanel.add( tmpPanel );

   }

   private void setTabTravelPolicy(){}

}
