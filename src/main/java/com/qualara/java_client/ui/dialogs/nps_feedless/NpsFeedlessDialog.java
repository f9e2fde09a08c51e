/*
 * Shows a prompt asking whether the user will give feedback, with an opt-out checkbox and a
 * privacy-policy link. The constructor creates the components in initVars, lays them out in
 * addComponents, adds the Yes/No button panel, and then packs to the fixed preferred size. Every
 * way out of the dialog takes the same path: the Yes button, the No button, the window's close box
 * and the Escape key. Each saves the checkbox state, resets the trigger time in UserInfoUtil, and
 * stores a JOptionPane code in mButtonPressedValue before disposing. NpsFeedlessPane reads that
 * code through getButtonPressedValue.
 */
package com.qualara.java_client.ui.dialogs.nps_feedless;

import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.DlgKeyAdapter;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class NpsFeedlessDialog extends BaseDialog {
			
	/**
	 * Bold title label whose font is enlarged in initVars.
	 */
	protected JLabel mTitle;
	protected JTextArea mMessageArea;
	protected String mMessage;	
	/**
	 * Starts with the value from UserInfoUtil.isOptionOut() and is written back by
	 * updateOptionOutSetting on every exit path.
	 */
	protected JCheckBox mOptionOutCheckbox;
	private JLabel mPolicyLinkLabel;
	
	private JButton mYesButton;
	private JButton mNoButton;
	
	/**
	 * Holds JOptionPane.YES_OPTION, NO_OPTION or CLOSED_OPTION, set just before dispose by the
	 * exit path that was taken.
	 */
	private int mButtonPressedValue;
	
	/**
	 * Runs doInit first, so the components and buttons exist when pack sizes the window to the
	 * 600x250 preferred size that doInit sets.
	 */
	public NpsFeedlessDialog(JFrame owner, String dlgTitle, boolean modal, ResourceBundle resBundle, String helpId) throws HeadlessException {
		super(owner, dlgTitle, modal, resBundle, helpId);
						
		doInit();	
		setTabTraversal();
		
		pack();				
	}
	
	
	/**
	 * Installs the Escape-handling adapter below as the key adapter in the inherited mKeyAdapter
	 * field.
	 */
	protected void addDlgKeyAdapter() {
		mKeyAdapter = new npsDlgKeyAdapter(this);
	}
	
	private void doInit() 
	{
		// Use JFrame.DO_NOTHING_ON_CLOSE so that the window listener below handles the standard Close button
		// of the window such as the X button on the right-top of the window.
		setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );
		
		// initVars has to come first because addComponents places the components it creates;
		// otherwise null components would be added.
		initVars();		
		addComponents(false);
	

		// Handles the close box with the same steps as the No button, except that it records
		// CLOSED_OPTION.
		addWindowListener(new WindowAdapter()
        {
			public void windowClosing(WindowEvent e)
			{
				updateOptionOutSetting();
				UserInfoUtil.resetTriggerTime();
				mButtonPressedValue = JOptionPane.CLOSED_OPTION;
				dispose();
			}
        });
		
		// Setup the command buttons
		if (mCmdButtonPanel == null)
			mCmdButtonPanel = setupCmdButtons();
		
		// mViewPanel's parent is given the panel under a BorderLayout constraint, SOUTH or EAST as
		// the UI setting decides, so that parent must accept those constraints.
		if (mCmdButtonPanel != null){
			// Normalize the button widths
			UIToolDialogUtil.normalizeButtonWidths(mCmdButtonPanel);
			
			boolean bPutButtonsBelow = UIToolDialogUtil.areCommandButtonsBelow();
			mViewPanel.getParent().add(mCmdButtonPanel, bPutButtonsBelow ? BorderLayout.SOUTH : BorderLayout.EAST);
		}
		
		// Takes effect because pack() runs afterwards in the constructor.
		setPreferredSize( new Dimension( 600, 250 ));		
	}
	
	/**
	 * Setup the command buttons
	 * 
	 * @return JPanel The panel containing the command buttons.
	 */
	protected JPanel setupCmdButtons() {
		
		// The horizontal gap between buttons is the sum of the standard left and right insets;
		// insets of 5 and 5 give a 10-pixel gap.
		JPanel buttonPanel = new JPanel(true);
		
		Insets insets = DialogUtil.getStandardButtonInsets();	
		buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
		int xgap = insets.left + insets.right;
		final int ygap = 0;
		
		final YesAction yesAction = new YesAction();
		mYesButton = new JButton(yesAction);
		
		final NoAction noAction = new NoAction();
		mNoButton = new JButton(noAction);			
				
		// On macOS the buttons are right-aligned with No before Yes; on other systems they are
		// centered with Yes first.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			
			buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, xgap, ygap));		
			
			buttonPanel.add(mNoButton);
			buttonPanel.add(mYesButton);					
		}
		else {
			buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, xgap, ygap));
			
			buttonPanel.add(mYesButton);			
			buttonPanel.add(mNoButton);			
		}
		
		// Makes Enter trigger Yes.
		getRootPane().setDefaultButton(mYesButton);	
		
		DialogUtil.createCmdButtonGroup(buttonPanel);
		
		return buttonPanel;
	}

	// The user has chosen to give feedback and we will display the medallia survey in the browser. 
  	class YesAction extends AbstractAction {
  		
  		YesAction()
		{
			super();			
			putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_MEDALLIA_PROVIDE_FEEDBACK"));
		}
  		public void actionPerformed(ActionEvent e) {
	   
  			// The opt-out choice is saved before the browser is opened, so it is kept even when
  			// the user goes on to give feedback.
  			updateOptionOutSetting();
			
			UserInfoUtil.openBrowser(UserInfoUtil.npsActionType.GIVE_FEEDBACK);
  			UserInfoUtil.resetTriggerTime();
			mButtonPressedValue = JOptionPane.YES_OPTION;					
			dispose();			
  		}
	}
	
  	// The user has chosen not to give feedback.
  	class NoAction extends AbstractAction {
  		
  		NoAction()
		{
			super();			
			putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_MEDALLIA_NO_THANKYOU"));
		}
  		/**
  		 * Saves the opt-out state and resets the trigger time without opening the browser.
  		 */
  		public void actionPerformed(ActionEvent e) {			
	   
			updateOptionOutSetting();
			UserInfoUtil.resetTriggerTime();
			mButtonPressedValue = JOptionPane.NO_OPTION;			
			dispose();

		}
	}
    
	
	/**
	 * Needs mOptionOutCheckbox from initVars; if it is called before initVars has run, it throws
	 * NullPointerException.
	 */
	private void updateOptionOutSetting() {
		UserInfoUtil.setFeedlessOptionOut(mOptionOutCheckbox.isSelected());
	}
	
	/**
	 * bShowFlags is false from doInit, so weighty is 1 and the rows share any extra height. The
	 * insets become top 2m, left 3m, bottom 0 and right m, where m is the group-box margin; m = 6
	 * gives (12, 18, 0, 6). The message and the checkbox span 16 columns, while the title and the
	 * link sit narrower, at columns 5 and 6.
	 */
	protected void addComponents( boolean bShowFlags )
	{			
		GridBagConstraints constraints = new GridBagConstraints();		
		final int cellPadding = 10;		
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0;
		if ( bShowFlags == false ) constraints.weighty = 1.0;
		
		int leftGap = DialogUtil.getGroupBoxInnerMargin() * 3;
		int rightGap = DialogUtil.getGroupBoxInnerMargin() ;
		int bottomGap = 0;	
		int topGap = DialogUtil.getGroupBoxInnerMargin() * 2;
		
		insets.set(topGap, leftGap, bottomGap, rightGap);

		DialogUtil.addUsingGBL(mViewPanel, mTitle, constraints, 5, 0, 9, 1, cellPadding, insets);
		DialogUtil.addUsingGBL(mViewPanel, mMessageArea, constraints, 0, 1, 16, 1, cellPadding, insets);
		DialogUtil.addUsingGBL(mViewPanel, mOptionOutCheckbox, constraints, 0, 2, 16, 1, cellPadding, insets);
		DialogUtil.addUsingGBL(mViewPanel, mPolicyLinkLabel, constraints, 6, 3, 4, 1, cellPadding, insets);
	}
	
	protected void initVars() 
	{      			
		// The title font keeps its family but is bold and 5 points larger; a 12-point label
		// becomes 17.
		mTitle = new JLabel(ResUtil.getCommonDlgString("IDS_MEDALLIA_TITLE"));				
		Font labelFont = mTitle.getFont();

        Font actualFont = new Font(labelFont.getName(), Font.BOLD, labelFont.getSize() + 5);
        mTitle.setFont(actualFont);
        
        mMessage = ResUtil.getCommonDlgString("IDS_MEDALLIA_CONTENT");
        // The text area acts as a transparent, read-only, word-wrapped label. It stays focusable
        // so the keyboard can reach it.
        mMessageArea = new JTextArea(mMessage);	        
        mMessageArea.setText(mMessage);
        mMessageArea.setBorder(new EmptyBorder(1, 1, 1, 1));
        mMessageArea.setOpaque(false);
        mMessageArea.setFocusable(true);
        mMessageArea.setEditable(false);
        mMessageArea.setLineWrap(true);
        mMessageArea.setWrapStyleWord(true);
        
        mOptionOutCheckbox = new JCheckBox();
        mOptionOutCheckbox.setText(ResUtil.getCommonDlgString("IDS_MEDALLIA_OPTION_OUT"));
        mOptionOutCheckbox.setSelected(UserInfoUtil.isOptionOut());

        mPolicyLinkLabel = new JLabel();
        // The HTML anchor with an empty href only gives the link styling. Clicks are handled by
        // the mouse listener below, which asks UserInfoUtil to open the policy page.
        mPolicyLinkLabel.setText("<html><a href=''>" + ResUtil.getCommonDlgString("IDS_MEDALLIA_PRIVACY_POLICY") + "</a></html>");
        mPolicyLinkLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        mPolicyLinkLabel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent event) { 
            	UserInfoUtil.openBrowser(UserInfoUtil.npsActionType.IBM_POLICY_LINK);    
            }

        });        
	}		
	
	/**
	 * Empty hook called by the constructor; subclasses can override it to set focus order.
	 */
	protected void setTabTraversal() 
	{
	}	

	/**
	 * Package-private getter used by NpsFeedlessPane after the dialog is shown.
	 */
	int getButtonPressedValue() {
		return mButtonPressedValue;
	}
	
	@Override
	public void doHelp() {		
	}
	
	/**
	 * Returns null; doInit builds its buttons through setupCmdButtons instead.
	 */
	protected JPanel setupCmdButtonPanel() {return null;}
	
    class npsDlgKeyAdapter extends DlgKeyAdapter
    {
    	public npsDlgKeyAdapter(BaseDialog baseDialog) {
    		super(baseDialog);
    	}

    	// Escape closes the dialog like the window's Close button
    	public void keyPressed(KeyEvent e) {
    		// Other keys get no handling from this method, because it does not call
    		// super.keyPressed.
    		if ( e.getKeyCode() == KeyEvent.VK_ESCAPE )
            {    
    			updateOptionOutSetting();
    			UserInfoUtil.resetTriggerTime();
    			mButtonPressedValue = JOptionPane.CLOSED_OPTION;						
    			dispose(); 			
            }
    	}
    } 

}
