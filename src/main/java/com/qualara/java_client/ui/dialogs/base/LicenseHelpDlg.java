/*
 * Shows a help dialog with a banner above a scrollable, read-only HTML text, and a single OK
 * button that closes it. The text is a resource string with nine link addresses filled in, and any
 * link the user activates opens in the system browser through BrowserLaunch. The constructor hands
 * BaseDialog the common dialog resource bundle and image folder. init then fills the view panel
 * through setupPanel, sets focus order from setTabTraversal, packs, and widens the OK button. Both
 * init steps need mOkButton, which only setupCmdButtonPanel assigns.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class LicenseHelpDlg extends BaseDialog  {
    
    /** The resource key for the OK button */
	private static final String OK_BUTTON = "IDS_OK";
	
	/**
	 * OK button
	 */
	private JButton mOkButton;	
    /**
     * Scroll pane around the HTML help text; it is created anew in setupPanel and is
     * package-visible.
     */
    JScrollPane mHelpScrollPane = null;
     
   
    /**
	 * Constructor for dialog.
	 */
	public LicenseHelpDlg(Window parent) throws HeadlessException {
	    // The resource bundle is looked up for the locale ResUtil reports at construction time.
	    // The dialog is centred on the parent only after the base constructor returns.
	    super (parent, 
	            true, 
	            ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
			    CommonDlgResBundle.getImageFolder());   
	    setLocationRelativeTo(parent);
	}
	
    public void doHelp(){
	}
    
	/**
	 * Initialize global variables in the dialog
	 */
	protected void init() {
		super.init();
     
		// adjust the inset around the view panel as there is no button panel
		JPanel panel = (JPanel)getContentPane();
		// Only a 5-pixel bottom margin, since the OK row sits directly under the view panel.
		panel.setBorder(new EmptyBorder(new Insets(0,0,5,0)));
			
		// add components
		setupPanel(getViewPanel());
		
		// setup focus traversal
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),false));
		
		// pack must come first: before layout the button's size is zero, so doubling it would give
		// nothing. For example, a button packed at 80x25 becomes 160x25. Setting the minimum,
		// preferred and actual sizes all together keeps later layout from shrinking it back.
		pack();

		// Now that the size is calculated, set the width of the OK button to twice its width
		Dimension dlgDim	= mOkButton.getSize();
		dlgDim.width		= dlgDim.width * 2;
		mOkButton.setMinimumSize(dlgDim);
		mOkButton.setPreferredSize(dlgDim);
		mOkButton.setSize(dlgDim);
		this.setResizable(false);
	}

	
	 /**
     * OK is the only button; it closes the dialog
     */
	protected JPanel setupCmdButtonPanel() {
		JPanel buttonPanel = new JPanel(true);

		// closes the dialog
		Action cmd = new ToggleButtonAction(OK_BUTTON) {
            public void actionPerformed(ActionEvent ae) {
                LicenseHelpDlg.this.dispose();
			}	
		};

		mOkButton = new JButton( cmd);		
		
		// override the setBorder
		buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), DialogUtil.getStandardButtonInsets().left, DialogUtil.getStandardButtonInsets().bottom, DialogUtil.getStandardButtonInsets().right));
		buttonPanel.setLayout( new FlowLayout());
		buttonPanel.add(mOkButton);
		
		// Makes Enter press OK and close the dialog.
		getRootPane().setDefaultButton(mOkButton);
		return buttonPanel;
    }

	/**
	 * Create & add components to the panel
	 * @param panel JPanel to add components
	 */
	protected void 	setupPanel(JPanel panel){		
 
		//create and add components	
	    panel.setLayout( new GridBagLayout());
	    GridBagConstraints gbc = new GridBagConstraints();		
	    // The banner row stretches across but has no vertical weight, so any extra height goes to
	    // the help text row.
	    gbc.fill 			= GridBagConstraints.HORIZONTAL;
	    int gbcAnchorType 	= GridBagConstraints.FIRST_LINE_START;
	    gbc.weightx 		= 1.0;
	    gbc.weighty 		= 0.0;		
	    
	    // add logo panel
	    JPanel bannerPanel = WelcomeOnPremDlg.createBannerPanel();		
	    DialogUtil.addUsingGBL(panel, bannerPanel, gbc, 0,0,1,1,gbcAnchorType,null);
	    
		// add text panel
	    HTMLHelpPanel textPanel = new HTMLHelpPanel();
		mHelpScrollPane = new JScrollPane(textPanel);

		// The text area is 40 pixels narrower than the banner's preferred width and 500 high; a
		// 600-pixel banner gives 560x500.
		mHelpScrollPane.setPreferredSize( new Dimension(((int)bannerPanel.getPreferredSize().getWidth() - 40),500) );			
		mHelpScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);			
		mHelpScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);							
		// Moves the caret to the start so the scroll pane opens at the top of the text.
		textPanel.setCaretPosition(0);
		textPanel.requestFocus();
		// The help row fills both ways and takes all extra space (weighty 1 against the banner's
		// 0).
		gbc.fill 			= GridBagConstraints.BOTH;
		gbc.weightx 		= 1.0;
		gbc.weighty 		= 1.0;
					
		// A 20-pixel margin on every side of the scroll pane.
		Insets spacingInsets = new Insets( 20,20,20,20);
		DialogUtil.addUsingGBL(panel,mHelpScrollPane, gbc, 0, 1, 1, 1, gbcAnchorType, spacingInsets);	
		
		// add the panel to the dialog
		add(panel);
	}
	
	private String getHTMLText() {
        String baseEcareUrl = "https://portal.vendor.example/docs/en_US/care.html";
        String welcomeUrl = "https://www.vendor.example/analytics/support/";
        String urlPABase = "https://answers.vendor.example/topics/licensing.html";
        String urlPAHome = "https://portal.vendor.example/customer.html";
        String urlPAService = "https://portal.vendor.example/docs/en_US/care.html";
        String urlSRLogin = "https://account.vendor.example/login.jsp?persistPage=true&page=/support/servicerequest/&PD-REFERER=none&error=";
        String urlSwitchAcct ="https://account.vendor.example/signup/register.html?Target=https://my.vendor.example/";
        String urlPlanetWide = "https://www.vendor.example/contacts/";
        String urlLicenseHome = "https://answers.vendor.example/topics/licensing.html";
        
        // The nine addresses fill placeholders {0} to {8} in this order, so the resource string
        // must use the same numbering. Because MessageFormat treats single quotes as escapes, any
        // apostrophe in the resource text must be doubled.
        String htmlText = MessageFormat.format(getResString("IDS_WELCOME_DIALOG_DLG_SPSS_EXPIRED_INFORMATION"), baseEcareUrl,
                welcomeUrl, urlPABase,urlPAHome, urlPAService, urlSRLogin, urlSwitchAcct, urlPlanetWide, urlLicenseHome);
        
        return htmlText;
    }
	
	/**
	 * Inner class, so the constructor can call the dialog's getHTMLText.
	 */
	private class HTMLHelpPanel extends JTextPane {

		public HTMLHelpPanel() {
			
			setContentType("text/html");
			
			// In high-contrast mode, white is set on the component and also on every paragraph
			// below. Otherwise the attribute set stays empty, and merging it (replace false)
			// changes nothing.
			if (UIToolDialogUtil.isHighContrast()) {
				setForeground(Color.white);
			}
			setText(getHTMLText());
						
			SimpleAttributeSet attr = new SimpleAttributeSet();
			if (UIToolDialogUtil.isHighContrast()) {
				attr.addAttribute(StyleConstants.Foreground, Color.white);
			}
			// Runs after setText so the range 0..length covers the loaded HTML.
			getStyledDocument().setParagraphAttributes(0, getDocument().getLength(), attr, false);

			setEditable(false);
			// Stays focusable while read-only, so it can take the focus requested in setupPanel.
			setFocusable(true);
			
			addHyperlinkListener(new HyperlinkListener() {
	            @Override
				public void hyperlinkUpdate( HyperlinkEvent event )
	            {
	                // Hover events (ENTERED, EXITED) are ignored; only a click opens the browser.
	                if( event.getEventType( ) == HyperlinkEvent.EventType.ACTIVATED )
	                {
	                    BrowserLaunch.getBrowserLaunch().openURL( event.getURL( ).toExternalForm() );				                    
	                }
	            }
	        });	
					
		}	
	}
	
    
    /**
     * The OK button is the only entry in the focus order.
     */
    private Vector<Object> setTabTraversal(){

        Vector<Object> controlList = new Vector<Object>();
        controlList.add(mOkButton);
        return controlList;            
    }
}
