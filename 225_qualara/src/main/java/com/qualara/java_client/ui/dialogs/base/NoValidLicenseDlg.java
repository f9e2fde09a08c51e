/*
 * Modal dialog shown when no valid license is available; it offers to launch the license wizard,
 * switch license or exit. The constructor builds it on a temporary frame, and doInit then sizes
 * and centers it, creates the HTML message and buttons in initVars, and places them in
 * addComponents. That order matters because addComponents adds the components initVars creates.
 * Message links open in the system browser, and a link with an empty target opens LicenseHelpDlg
 * over this dialog.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.file.manage_license.LaunchLicenseWizardAction;
import com.qualara.java_client.ui.dialogs.base.file.manage_license.SwitchLicenseAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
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
 * NoValidLicenseDlg. This dialog tells that no valid license is available and lets
 * the user launch the license wizard, switch the license or exit.
 */ 
public class NoValidLicenseDlg extends BaseDialog
{
	// The main description text field.
	private JTextPane mNoLicenseDescEditorPane;	
	
	// The buttons.
	private JButton mLaunchLicenseWizardButton;
	private JButton mSwitchLicenseButton;
	private JButton mCloseButton;
	
	/**
	 * Loaded once with the locale current when the class loads, then shared by every instance.
	 */
	private static ResourceBundle sResBundle = ResUtil.getBundle( 
            "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle", 
			ResUtil.getLocale() );
	
	public NoValidLicenseDlg()
			throws HeadlessException
	{			
		// A temporary frame serves as the parent; doInit builds the content before pack sizes it.
		super( SpssMgr.createTempFrame(),
			   ResUtil.getCommonDlgString("IDS_NO_VALID_LICENSE_DIALOG_TITLE"),
			   true,
			   sResBundle, CommonDlgResBundle.getImageFolder() );
		doInit();
		pack();
	}
	
	/**
	 * Perform the initialization of the dialog.
	 **/
	private void doInit()
	{
		setPreferredSize( new Dimension(700, 200));
		setResizable( false );
		
		int x = Toolkit.getDefaultToolkit().getScreenSize().width;
		int y = Toolkit.getDefaultToolkit().getScreenSize().height;
		
		// Centers on the screen; for a 1920x1080 screen, x = 960 - 350 = 610 and y = 540 - 100 =
		// 440.
		setLocation(x /2 - this.getPreferredSize().width / 2, y /2 - this.getPreferredSize().height / 2);
		setSize( new Dimension( 700, 200 ));
		
		initVars();
		addComponents();
		setTabTravelPolicy();
    }
	
	/**
	 * Initialize the class variables.
	 **/
	private void initVars()
	{	
		// windowClosing fires when the user closes the window from its title bar, not on dispose,
		// so Exit does not reach this call.
		this.addWindowListener(new WindowAdapter(){
		    public void windowClosing(WindowEvent we){
		     AppMgr.getAppMgr().closeSessionData(false);	
		    }
		}); 
	
		mNoLicenseDescEditorPane = new JTextPane();
		mNoLicenseDescEditorPane.setEditable(false);
		mNoLicenseDescEditorPane.setContentType("text/html");
		// Arguments {0} and {1} wrap the first link around its store address, while {2} and {3}
		// wrap a link whose href is empty.
		String msg = MessageFormat.format(ResUtil.getCommonDlgString("IDS_NO_VALID_LICENSE_DIALOG_MSG"),
				"<a href='http://store.example/statistics/' style=\"cursor:hand\">",
				"</a>", "<a href='' style=\"cursor:hand\">", "</a>");
	
		mNoLicenseDescEditorPane.setText(msg);
		
		// Uses a label's background so the pane reads like plain label text.
		mNoLicenseDescEditorPane.setBackground(new JLabel().getBackground());
		
		SimpleAttributeSet saset = new SimpleAttributeSet();
		StyleConstants.setFontFamily(saset, new JLabel().getFont().getFamily());
		StyleConstants.setFontSize(saset, new JLabel().getFont().getSize());
		StyleConstants.setBackground(saset,new JLabel().getBackground());
		StyleConstants.setForeground(saset, new JLabel().getForeground());
		// replace is false, so the label's font family, size and colors are merged over the whole
		// document and the link attributes from the HTML are kept.
		mNoLicenseDescEditorPane.getStyledDocument().setCharacterAttributes(0, mNoLicenseDescEditorPane.getStyledDocument().getLength(), saset, false);
		mNoLicenseDescEditorPane.addHyperlinkListener(new HyperlinkListener(){
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() 
				== HyperlinkEvent.EventType.ACTIVATED){
					// Links with an empty target open the license help dialog
					if ((e.getURL() != null) && !e.getURL().toString().isEmpty())
					{
						BrowserLaunch.getBrowserLaunch().openURL(e.getURL().toString());	
					}
					else {
						LicenseHelpDlg lhd = new LicenseHelpDlg(NoValidLicenseDlg.this);
						lhd.setVisible(true);
					}
				}
			}});
		mLaunchLicenseWizardButton = new JButton(new LaunchLicenseWizardAction(this, true,false,false));
                // Enter triggers the wizard action even when addComponents leaves this button out.
                getRootPane().setDefaultButton( mLaunchLicenseWizardButton );
		mSwitchLicenseButton = new JButton(new SwitchLicenseAction(this));
		mCloseButton = new JButton(new CloseAction());
	}
	
	/**
	 * Add the components to the dialog.
	 **/
	private void addComponents()
	{	
		
		mViewPanel.setLayout(new BoxLayout(mViewPanel,BoxLayout.Y_AXIS));
		mViewPanel.add(Box.createVerticalStrut(20));
		mViewPanel.add(mNoLicenseDescEditorPane);
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.X_AXIS));
		// The wizard and switch buttons appear only when the version allows switching license;
		// Exit is always shown.
		if (VersionInfo.allowSwitchLicense())
		{
		    buttonPanel.add(mLaunchLicenseWizardButton);	
		    buttonPanel.add(mSwitchLicenseButton);
		    
		}	
		buttonPanel.add(mCloseButton);
		
		mViewPanel.add(buttonPanel);		
		
	}

	/**
	 * Set up tab travel policy
	 */
    private void setTabTravelPolicy()
    {
    }
	
	/**
	 * doHelp
	 */
    public void doHelp()
    {
    }
	
    /**
     * Set up the cmd button panel.  This dialog has a custom panel layout created above.
     * 
     * @return null
     */
	protected JPanel setupCmdButtonPanel()
	{
		// This dialog has a custom panel layout created above.
		return null;
	}
	
	/**
	 * CloseAction
	 **/
	private class CloseAction extends AbstractAction
	{
		CloseAction()
		{
			// The label comes from the common dialog resource bundle.
			putValue(NAME, ResUtil.getCommonDlgString("IDS_NO_VALID_LICENSE_DIALOG_EXIT"));
		}
		
		public void actionPerformed(ActionEvent ae)
		{
		    // Only disposes the dialog and skips closeSessionData, which runs only from the
		    // windowClosing handler in initVars.
		    NoValidLicenseDlg.this.dispose();
		}
	}	
}
