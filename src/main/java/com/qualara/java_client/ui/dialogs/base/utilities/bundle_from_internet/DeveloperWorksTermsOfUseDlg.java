package com.qualara.java_client.ui.dialogs.base.utilities.bundle_from_internet;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Modal terms-of-use dialog; OK is enabled only while "Accept", is selected, and the caller reads
 * the outcome with isAccepted() after the dialog closes.
 */
public class DeveloperWorksTermsOfUseDlg extends BaseDialog implements HyperlinkListener, ActionListener
{

	private JTextArea mTextAreaIntroduction;

	private JEditorPane mEditorPaneTermsOfUse;
	
	private JScrollPane mScrollPaneTermsOfUse;

	private JRadioButton mRadioButtonAccept;

	private JRadioButton mRadioButtonNotAccept;

	private JButton mButtonOk;

	private JButton mButtonCancel;

	private SpssButtonGroup mButtongrp;

	private JPanel mMainPanel;

	private JTextArea mTextAreaDescription;

	private JLabel mTextImageLabel;

	public DeveloperWorksTermsOfUseDlg(InstallExtensionsFromInternetDlg parentDlg, String strTermsOfUseFile)
	{
		super((JDialog) parentDlg, parentDlg.getResString("IDS_DEVELOPERWORKS_TERM_OF_USE_DLG_TITLE"), true,
				parentDlg.getResourceBundle(), parentDlg.getImageFilePath());
		
		// Closing with the window button only disposes, without running CancelAction, so a prior
		// radio selection stays as it was.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setTitle(getDialogTitle());
		pack();

		// getIActionKey() returns null here, so the manager is asked for a size under a null key;
		// when it returns null the packed size is kept.
		Dimension dim = ProcedureDlgMgr.getMgr().getDialogSize(getIActionKey());
		if (dim != null)
		{
			setSize(dim);
		}

		setLocationRelativeTo(getParent());
		if (null != strTermsOfUseFile)
		{				
			String strURL = "file://localhost/" +strTermsOfUseFile;
			try
			{
				// mEditorPaneTermsOfUse is created in initVariables, which runs from init(); this
				// only works if init() has already run inside the super constructor, otherwise
				// this line throws NullPointerException.
				mEditorPaneTermsOfUse.setPage(strURL);
			}
			catch (IOException e)
			{
				// A page that fails to load only prints to stdout, leaving the pane blank while
				// the dialog still opens and can still be accepted.
				System.out.println("Exception when set term of use editor pane");
			}
		}	
	
	}
	
	
	@Override
	public void doHelp()
	{

	}

	public String getDialogTitle()
	{
		
		return getResString("IDS_DEVELOPERWORKS_TERM_OF_USE_DLG_TITLE");
	}

	public String getIActionKey()
	{
		return null;
	}

	public void moveToMainConent()
	{
		// Jumps to a named anchor within the loaded page; if the page has no such anchor, the view
		// does not move.
		mEditorPaneTermsOfUse.scrollToReference("#ibm-leadspace-head");
	}

	public void initVariables()
	{	
		
		mTextAreaIntroduction = new JTextArea(getResString("IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INTRODUCTION"));
		mTextAreaIntroduction.setEditable(false);
		mTextAreaIntroduction.setOpaque(false);
		mTextAreaIntroduction.setFocusable(false);
		mTextAreaIntroduction.setWrapStyleWord(true);
		mTextAreaIntroduction.setLineWrap(true);

		mEditorPaneTermsOfUse = new JEditorPane();
		mEditorPaneTermsOfUse.setContentType("text/html");
		mEditorPaneTermsOfUse.setOpaque(true);
		mEditorPaneTermsOfUse.addHyperlinkListener(this);
		mEditorPaneTermsOfUse.setEditable(false);
								
		// 800x300 is used both as the pane's minimum and, below, as the scroll pane's preferred
		// size, which sets the packed dialog's starting size.
		Dimension dim = new Dimension(800, 300);
		mEditorPaneTermsOfUse.setMinimumSize(dim);

		mScrollPaneTermsOfUse = new JScrollPane(mEditorPaneTermsOfUse);
		// Copies the minimum size so the scroll pane opens at 800x300 and scrollbars appear only
		// if the HTML is larger.
		mScrollPaneTermsOfUse.setPreferredSize(mEditorPaneTermsOfUse.getMinimumSize());
		mScrollPaneTermsOfUse.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mScrollPaneTermsOfUse.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		ResourceBundle iconBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil
			.getLocale());
		URL imageURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
			+ ResUtil.getString(iconBundle, "IDS_DOC_VERSION_WARNING_IMAGE"));
		mTextImageLabel = new JLabel();
		// If the image key resolves to no resource, imageURL is null and constructing the
		// ImageIcon fails.
		mTextImageLabel.setIcon(new ImageIcon(imageURL));

		mTextAreaDescription = new JTextArea(getResString("IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DESCRIPTION"));
		mTextAreaDescription.setEditable(false);
		mTextAreaDescription.setFocusable(false);
		mTextAreaDescription.setOpaque(false);
		mTextAreaDescription.setLineWrap(true);
		mTextAreaDescription.setWrapStyleWord(true);

		mRadioButtonAccept = new JRadioButton(new ToggleButtonAction(this, "IDS_IBM_DEVELOPWORKS_TERM_OF_USE_ACCEPT"));
		mRadioButtonNotAccept = new JRadioButton(new ToggleButtonAction(this, "IDS_IBM_DEVELOPWORKS_TERM_OF_USE_NOT_ACCEPT"));
		
		//default to the "Do not accept" state if the dialog first displayed
		mRadioButtonNotAccept.setSelected(true);
		// Both radio buttons report here so actionPerformed can keep the OK button in step with
		// the selection.
		mRadioButtonAccept.addActionListener(this);
		mRadioButtonNotAccept.addActionListener(this);

		// Grouping makes the two choices exclusive, so exactly one is selected from the first
		// display on.
		mButtongrp = new SpssButtonGroup();
		mButtongrp.add(mRadioButtonAccept);
		mButtongrp.add(mRadioButtonNotAccept);
		
	}
	
	
	// Sets up the main page content
   	private void setupMainPanel(JPanel parent){		
	    
   		mMainPanel = new JPanel();
   		mMainPanel.setFocusable(true);

   		mMainPanel.setLayout(new GridBagLayout());
   		
 		//Set the insets between controls 		
 		Insets staninsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		
		
		GridBagConstraints constr  = new GridBagConstraints();
		// Set the filler and anchor properties
		constr.weightx = 0;
		constr.weighty = 0;
		constr.fill = GridBagConstraints.HORIZONTAL;
    
		int iGbcAnchor = GridBagConstraints.NORTHWEST;
        	
				
		//Place the introduction text
		DialogUtil.addUsingGBL(mMainPanel, mTextAreaIntroduction, constr, 0, 0, 6, 1, iGbcAnchor, staninsets);
		
		//Place the Term of Use content panel	
		constr.fill = GridBagConstraints.BOTH;
		// Only the terms pane takes extra space on resize; the rows after it reset weights to 0 so
		// they keep their natural height.
		constr.weightx = 1;
		constr.weighty = 1;	
		DialogUtil.addUsingGBL(mMainPanel, mScrollPaneTermsOfUse, constr, 0, 1, 6, 1, iGbcAnchor,
			new Insets(staninsets.top + 10, staninsets.left, staninsets.bottom, staninsets.right));	
		
		constr.weightx = 0;
		constr.weighty = 0;	
		//Place the document warning image and warning description
		DialogUtil.addUsingGBL(mMainPanel, mTextImageLabel, constr, 0, 2, 1, 1, iGbcAnchor,
			new Insets(staninsets.top + 10, staninsets.left, staninsets.bottom, staninsets.right));
		// Extra top inset of 28 versus 10 for the icon lowers the text to sit alongside the image.
		DialogUtil.addUsingGBL(mMainPanel, mTextAreaDescription, constr, 1, 2, 5, 1, iGbcAnchor,
			new Insets(staninsets.top + 28, staninsets.left, staninsets.bottom, staninsets.right));
		
		//Place the "Accept" and "Not Accept" optional button
		DialogUtil.addUsingGBL(mMainPanel, mRadioButtonAccept, constr, 0, 3, 2, 1, iGbcAnchor,
			new Insets(staninsets.top + 10, staninsets.left, staninsets.bottom, staninsets.right));
		DialogUtil.addUsingGBL(mMainPanel, mRadioButtonNotAccept, constr, 0, 4, 2, 1, iGbcAnchor, staninsets);
		
		constr.fill = GridBagConstraints.BOTH;
		constr.weightx = 1;
		constr.weighty = 1;

		Insets insetNone = new Insets(0, 0, 0, 0);
		DialogUtil.addUsingGBL(parent, mMainPanel, constr, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insetNone);

	}
   	
   	
   	protected JPanel setupCmdButtonPanel()
   	{
   		JPanel cmdbuttonpanel = new JPanel();	
		
		mButtonOk = new JButton(new OkAction());
		// Starts disabled to match the default "Do not accept" selection made in initVariables.
		mButtonOk.setEnabled(false);
		mButtonCancel = new JButton(new CancelAction());
					
		// Use Insets object that contains "ideal" button sizes
		Insets butinsets = DialogUtil.getStandardButtonInsets();
				
		// If the buttons are below the main panel, use the first
		// branch of the if; when they're at the right side of
		// the main panel, use the else branch
		if(UIToolDialogUtil.areCommandButtonsBelow()){
			// Set the border of cmdbuttonpanel to (mainbuttongap, 0, 0, 0).
			// This way, buttons will be separated from contents by exactly mainbuttongap pixels.
			cmdbuttonpanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));
			// Get button gap
			int iButtonGap = butinsets.left + butinsets.right;
			
		      
		    // On Mac Cancel sits in column 2 and OK in column 3, so OK is the rightmost button;
		    // elsewhere OK comes first.
		    if (OSCheck.getOSType() == OSInfo.OSType.MAC)
		    {
		    	cmdbuttonpanel.setLayout(new GridBagLayout());
				// Use GridBagConstraints to place the buttons
				GridBagConstraints constr = new GridBagConstraints();
				Insets insets = new Insets(0, iButtonGap, 0, 0);
				int iGbcAnchor = GridBagConstraints.FIRST_LINE_END;
				// Have the buttons align at the right side
				// of cmdbuttonpanel
				constr.weighty = 1;
				constr.weightx = 1;
				constr.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdbuttonpanel, mButtonCancel, constr, 2, 0, 1, 1, iGbcAnchor, insets);
		        constr.fill = GridBagConstraints.HORIZONTAL;
		        constr.weightx = 0;
				DialogUtil.addUsingGBL(cmdbuttonpanel, mButtonOk, constr, 3, 0, 1, 1, iGbcAnchor, insets);
		    }
		    else
		    { 
		    	 // For other platforms
		    	 cmdbuttonpanel.setLayout(new FlowLayout(FlowLayout.CENTER, iButtonGap, 0));
		    	 cmdbuttonpanel.add(mButtonOk); 
		    	 cmdbuttonpanel.add(mButtonCancel); 
		    }            
		} else {
			// Set the border of cmdbuttonpanel to (0, mainbuttongap, 0, 0).
			// This way, buttons will be separated from contents by 
			// mainbuttongap pixels.
			cmdbuttonpanel.setBorder(new EmptyBorder(0,DialogUtil.getMainButtonGap(), 0, 0));
			// Get button gap
			int iButtonGap = butinsets.left + butinsets.right;
			
			// Use vertical alignment in order to place all buttons below each
			// other
			cmdbuttonpanel.setLayout(new BoxLayout(cmdbuttonpanel, BoxLayout.Y_AXIS));
			cmdbuttonpanel.add(Box.createVerticalStrut(iButtonGap*2));
			// Place the buttons below each other
			cmdbuttonpanel.add(mButtonOk);
			cmdbuttonpanel.add(Box.createVerticalStrut(iButtonGap));
			cmdbuttonpanel.add(mButtonCancel);
		}
		// Cancel is the default button, so pressing Enter declines the terms rather than accepting
		// them.
		getRootPane().setDefaultButton(mButtonCancel);
		
		// Set the equal preferred size
		DialogUtil.createButtonGroup(cmdbuttonpanel);
		return cmdbuttonpanel;
		
   	}
   	
   	
   	@Override
   	protected void init() 
   	{
   		// Base initialisation runs first; the controls are built next and then placed into the
   		// view panel, whose sizes pack() then applies.
   		super.init();	
   		initVariables();
	    
		setupMainPanel(getViewPanel());
		
		pack();
	}

   	public boolean isAccepted()
   	{
   		boolean result = false;
   		if (mRadioButtonAccept.isSelected())
   		{
   			result = true;
   		}
   		return result;
   	}
   	

    //action listener mehod, called when one of the "Accept" or "NotAccept" button 
    //is clicked
    public void actionPerformed(ActionEvent e)
    {
    	// Only these two sources are handled; any other event source leaves the OK button as it
    	// is.
    	if (e.getSource() == mRadioButtonAccept)
    	{
    		mButtonOk.setEnabled(true);
    	}
    	else if (e.getSource() == mRadioButtonNotAccept)
    	{
    		mButtonOk.setEnabled(false);
    	}
    }
    
    /*
     * Resets the selection to the initial state (ie. Do Not Accept the term of use)
     * and disables the OK button.
     */
    public void initAcceptStateToUnAccept()
    {
    	mRadioButtonNotAccept.setSelected(true);
        mButtonOk.setEnabled(false);
    }
    
	public void hyperlinkUpdate(HyperlinkEvent e) 
	{	
		
		{
			// find the related anchor link on the (same) page
			mEditorPaneTermsOfUse.scrollToReference(e.getDescription());
		}
	}

   	class CancelAction extends AbstractAction
   	{
   		CancelAction()
   		{
   			
   			this.putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
   		}
   		public void actionPerformed(ActionEvent e)
   		{
   			//If the dialog is canceled, the user did not make any choice to do with accept or not accept the dialog
            mRadioButtonNotAccept.setSelected(true);
            // Cancel always leaves the state as not accepted, so isAccepted() returns false after
            // a cancel.
            mButtonOk.setEnabled(false);
   			dispose();
   		}
   	}
   	
   	
   	class OkAction extends AbstractAction
   	{
   		private static final long serialVersionUID = 1L;

   		OkAction()   		{
   			this.putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));   			
   		}
   		public void actionPerformed(ActionEvent e)   		{
   			
   			// OK only closes; the decision is read from the radio buttons via isAccepted().
   			dispose();   				
   		}   	
   		
   	}

}
