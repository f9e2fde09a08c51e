/*
 * Modal dialog that shows a banner over a scrolling, read-only HTML page and has an OK button that
 * only disposes it. The page text is a localized message whose placeholders are filled with link
 * targets, and activating a link hands its address to the system browser launcher. init relies on
 * mOkButton existing before it builds the focus order and widens the button, so the command panel
 * must be set up before that point. setupPanel fills the view panel with the banner in the first
 * row and the help pane in the second.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.BrowserLaunch;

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

public class LicenseHelpDlg extends BaseDialog
{
    /**
     * Resource key that gives the OK action its label.
     */
    private final static String OK_BUTTON = "IDS_OK";
    private JButton mOkButton;
    /**
     * Set in setupPanel; holds the HTML help pane.
     */
    JScrollPane mHelpScrollPane = null;
    
    public LicenseHelpDlg( Window parent )
            throws HeadlessException
    {
    	super( parent, true,
			   ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), 
			   CommonDlgResBundle.getImageFolder() );
    	
    	// Places the dialog relative to its parent window.
    	setLocationRelativeTo(parent);
    }

    @Override
	public void doHelp()
    {
        // not implemented yet
    }

    
    @Override
	protected void init()
    {
    	// Runs first so the base dialog's panels and button exist before they are used below.
    	super.init();
    	
        ( (JPanel) getContentPane() ).setBorder(new EmptyBorder( new Insets(0, 0, 5, 0)) );
        setupPanel(getViewPanel());

        setFocusTraversalPolicy(
                new DialogFocusTraversalPolicy(setTabTraversal(), false)
            );

        // Packs before reading the button size, because a component's size stays zero until layout
        // has run.
        pack();        
        
        Dimension dim = mOkButton.getSize();
        // Doubles only the width; for example a packed 80x25 button becomes 160x25, and the height
        // stays as packed.
        dim.width = dim.width * 2;
        mOkButton.setMinimumSize(dim);
        mOkButton.setPreferredSize(dim);
        mOkButton.setSize(dim);

        // Set not resizable
        this.setResizable( false );
    }

    
    protected JPanel setupCmdButtonPanel()
    {
        final JPanel cmdButtonPanel = new JPanel( true );

        final Action okAction = new ToggleButtonAction( OK_BUTTON )
            {
        		@Override
				public void actionPerformed(ActionEvent e)
                {
                	// just dispose the dlg.
                    LicenseHelpDlg.this.dispose();
                }
            };
            
        mOkButton = new JButton( okAction );

        cmdButtonPanel.setBorder( new EmptyBorder(
        		DialogUtil.getMainButtonGap(),
        		DialogUtil.getStandardButtonInsets().left, 
        		DialogUtil.getStandardButtonInsets().bottom, 
        		DialogUtil.getStandardButtonInsets().right) );
        cmdButtonPanel.setLayout( new FlowLayout() );
        cmdButtonPanel.add( mOkButton );

        // Makes Enter activate OK, which disposes the dialog.
        getRootPane().setDefaultButton( mOkButton );
        return cmdButtonPanel;
    }

    
    protected void setupPanel(JPanel viewPanel)
    {        
        // Setup view panel with grid bag manager
        viewPanel.setLayout( new GridBagLayout() );           
        
        // Set the common properties                        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;    

        final int anchor = GridBagConstraints.FIRST_LINE_START;    
        
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;               
        
        
        // banner panel 
        JPanel bannerPanel = WelcomeOnPremDlg.createBannerPanel();
    
        // The banner takes row 0 with horizontal fill and weighty 0, so it gets no extra height.
        DialogUtil.addUsingGBL( viewPanel, bannerPanel, gbc, 0, 0, 1, 1, anchor, null );
        
        HTMLHelpPanel helpshowpanel= new HTMLHelpPanel();
        mHelpScrollPane = new JScrollPane(helpshowpanel);
		// The pane is 40 pixels narrower than the banner and 500 high; a banner 640 wide gives a
		// 600x500 pane.
		mHelpScrollPane.setPreferredSize(new Dimension((int)( bannerPanel.getPreferredSize().getWidth() - 40),500) );
		mHelpScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mHelpScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        
        // Caret at 0 keeps the view at the top of the page instead of the end of the inserted
        // text.
        helpshowpanel.setCaretPosition(0);
        helpshowpanel.requestFocus();
        
        // Row 1 fills both ways with weighty 1, so it takes any extra height, inset 20 pixels on
        // every side.
        gbc.fill = GridBagConstraints.BOTH;    
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;               
        final Insets insets = new Insets(20,20,20,20);
        DialogUtil.addUsingGBL( viewPanel, mHelpScrollPane, gbc, 0, 1, 1, 1, anchor, insets );
    
        add(viewPanel);
    }
    
    /**
     * Read-only HTML text pane that holds the formatted help message and opens activated links.
     */
    private class HTMLHelpPanel extends JTextPane
    {
    	public HTMLHelpPanel()
    	{
    		super();
    		this.setContentType("text/html");
    		this.setText(getHTMLText());
    		SimpleAttributeSet attrSet = new SimpleAttributeSet();
    		this.getStyledDocument().setParagraphAttributes(0, getDocument().getLength(), attrSet, false);
    		this.setEditable(false);
    		this.setFocusable(true);
    		this.addHyperlinkListener(new HyperlinkListener(){

				public void hyperlinkUpdate(HyperlinkEvent e) {
					// Only clicks count; ENTERED and EXITED events from hovering are ignored.
					if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
					{
								BrowserLaunch.getBrowserLaunch().openURL(e.getURL().toExternalForm());
					}
					
				}});		
    	}
    }
    
	/**
	 * MessageFormat fills the message's placeholders by array position: url12 goes to {0}, url13
	 * to {1}, and so on through url4 at {8}, so reordering the array changes where each link
	 * points.
	 */
	private String getHTMLText()
	{
		String url12 = "https://licensing.example/passport/ecare.html";
		String url13 = "https://support.example/statistics/";
		String url14 = "https://forum.example/topics/licensing.html";
		String url15 = "https://licensing.example/passport/customer.html";
		
		String url16 = "https://licensing.example/passport/ecare.html";
	
		String url17 = "https://account.example/login.jsp?persistPage=true&page=/support/servicerequest/&PD-REFERER=none&error=";
		String url2 = "https://account.example/signup/register.html?Target=https://portal.example/";
		String url3 = "https://contacts.example/";
		String url4 ="https://forum.example/topics/licensing.html";
		
		final Object[] urlArgs = { 
				url12, url13,url14, url15, url16, url17, url2, url3, url4};
		return MessageFormat.format(getResString("IDS_WELCOME_DIALOG_DLG_SPSS_EXPIRED_INFORMATION"),
				urlArgs);
	}
    
        
    /**
     * DialogFocusTraversalPolicy is the policy of the focus traversal behavior of the dialog.
     *
     * @return a standard tab traversal vector in a Vector format
     */
    private Vector<Object> setTabTraversal()
    {
        // The OK button is the only stop in the tab order.
        Vector<Object> tabTraversalVector1 = new Vector<Object>();
        tabTraversalVector1.add( mOkButton );

        return tabTraversalVector1;
    }
}
