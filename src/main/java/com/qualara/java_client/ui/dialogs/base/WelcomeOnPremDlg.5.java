/*
 * Builds and wires the welcome dialog's components. initVars creates the new-file, recent-file and
 * sample-file lists, a restore-points panel for local connections, the what's-new card deck with
 * arrow buttons, the license and purchase labels and buttons, and the help and web link buttons. A
 * left double click on any of the three file lists goes through the open button, and the link
 * buttons hand off to launchHelp or launchWebPage. getFocusTraversalPolicyForActiveTrialOrLicensed
 * reads fields that initVars sets, so it can only run after initVars. initVars in turn needs
 * mWelcomeInfo and mExitButton to exist before it is called.
 */
package com.qualara.java_client.ui.dialogs.base;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.dialogs.base.autorecovery.DocumentRecoveryDlg;
import com.qualara.java_client.ui.dialogs.base.autorecovery.SessionsTable;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.actions.HelpGiveFeedBackInWelcomDlgAction;
import com.qualara.java_client.ui.doc_types.actions.HelpReportIssueInWelcomeDlgAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.controls.ListToolTip;
import com.qualara.uitools.help.StatsHelp;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.URL;
import java.util.Vector;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.event.TableModelListener;

/**
 * This dialog provides information about the newest features in the product as well as new information available
 * about related topics.
 */
public class WelcomeOnPremDlg extends BaseSpssDialog implements ListToolTip.CustomTooltipCallback, TableModelListener
{
	/**
	 * Pairs the component that gets focus when the dialog opens with the button to make default;
	 * the focus-order builder here always returns it with a null default button.
	 */
	static class FocusDefaultButtonPair {
        JComponent mFocusComponent;
        JButton mDefaultButton;
        FocusDefaultButtonPair(JComponent focusComponent, JButton defaultButton) {
        	super();
        	mFocusComponent = focusComponent;
        	mDefaultButton = defaultButton;
        }
        
        public JComponent getFocusComponent(){
           	return mFocusComponent;
        }
        public JButton getDefaultButton(){
        	return mDefaultButton;
        }
    }
    
    /** filter type for the samples list */
    public static enum FileFilterType {
        /**
         * Filter passed to loadSampleFilesList to narrow the samples list; initVars loads the list
         * with ALL.
         */
        ALL, DATA, SYNTAX, OUTPUT
    }
    
    private ExitButton mExitButton;
    private JButton mOpenButton;
    private PlainList mNewFilesList;
    private JButton mLeftArrowButton;
    private JButton mRightArrowButton;
    private JPanel mNewFeatureCards;
    /**
     * Index of the what's-new card on display, set from getWNActiveIndex once the cards exist and
     * then moved by arrowButtonClicked.
     */
    private int mActiveWNIndex;
    private JLabel mWhatsNewLabel;
    private JCheckBox mShowcheckbox;
    private PlainList mRecentFilesList;
    private PlainList mSampleFilesList;
    private JPanel mRestorePointsPanel;
    /**
     * Its selected index decides the focus order; the tab positions shift depending on whether a
     * restore-points panel exists.
     */
    JTabbedPane mFileSelectionTabbedPane;
    SessionsTable mSessionsTable;
    FocusableLabel mEmailAddressLabel;
    JTextField mEmailAddressTextField;
    FocusableLabel mAlreadyPurchasedSPSSLabel;
    FocusableLabel mClickingWillCloseSPSSLabel;
    FocusableTextArea mLinuxLaunchLawFirstTimeTextArea;
    FocusableTextArea mLinuxLaunchLawTrialTextArea;
    JButton mLicenseProductTrialButton;
    JButton mAlreadyPurchasedLicenseProductButton;
    FocusableTextArea mStartingLicenseWizardWillCloseAppTrialLabel;
    FocusableLabel mReadyToPurchaseSPSSLabel;
    JButton mReadyToPurchaseBuyNowButton;
    FocusableLabel mInternetRequiredToPurchaseLabel;
    FocusableLabel mInternetRequiredToStartTrialLabel;
    FocusableTextArea mToStartATrialContactSalesRep;
    FocusableTextArea mPleaseContactYourSaleRepFirstTime;
    FocusableTextArea mPleaseContactYourSaleRepTrial;
    JButton mSupportLinkButton;
    JButton mTutorialsLinkButton;
    JButton mVisitCommunitiesLinkButton;
    JLabel mVisitCommunitiesLabel;
    JButton mGiveFeedbackBtn;
    JButton mReportIssueBtn;
    
    /**
     * Records how the dialog was left. It stays UNKNOWN until a choice is made and becomes
     * LICENSE_PRODUCT_SELECTED after the LAW launches.
     */
    WelcomeDialogSelection mWelcomeDialogSelection = WelcomeDialogSelection.UNKNOWN;
     
    /** the main frame */
    JFrame mParentFrame;
    
    WelcomeInfo mWelcomeInfo;

    FocusableLabel mLaunchLicenseSupportLabel;
    JButton mLaunchLicenseSupportButton;

    /** selector for the Samples Language */
    /*package*/
    JComboBox mSamplesLanguagesCombo;

    /** the last selected folder */
    /*package*/
    File mUserSelectedSampleFolder;

    JToggleButton mAllButton;
    JToggleButton mDataButton;
    JToggleButton mSyntaxButton;
    JToggleButton mOutputButton;
    
    /**
     * class to display a file in the list -- allows displaying a custom icon
     * present in the image path
     */
    private static class NewFilesItem extends PlainList.IconItem 
    {
        /**
         * Shown text and icon; the icon may be null when the image resource is not found, and the
         * item then shows text only.
         */
        String name;
        Icon icon;
        
        NewFilesItem( String name, Icon icon )
        {
            this.name = name;
            this.icon = icon;
        }
        
        /** @return the Icon for the item*/
        public Icon getIcon()
        {
            return icon;
        }
        
        /** @return item's string representation*/
        public String toString()
        {
            return name;
        }
    }
    
    /**
     * class to display a folder in the list -- allows displaying a custom icon
     * present in the image path
     */
    private static class FolderItem extends NewFilesItem 
    {
        public FolderItem( String name )
        {
            // Uses the look-and-feel's directory icon, so folder entries match the platform's file
            // chooser.
            super(name, UIManager.getIcon("FileView.directoryIcon"));
        }
    }

    /**
     * this is to handle mouse click on list
     */
    private class DoubleClickHandler extends MouseAdapter 
    {
        
        /**
         * Preferences are saved on every click of any button, before the double-click test. Only a
         * left-button double click on one of the three file lists triggers Open. doClick runs the
         * same listeners as pressing Open.
         */
        public void mouseClicked(MouseEvent me)
        {
            JList list = (JList)me.getSource();
            
            WelcomeOnPremDlg.this.savePrefs();
            
            if( ( me.getButton() == MouseEvent.BUTTON1 &&
                me.getClickCount() == 2 ) &&
                ( list == mNewFilesList  ||
                  list == mRecentFilesList ||
                  list == mSampleFilesList ) )
            {
                // A double click can leave the list with no selection (index -1), and then there
                // is nothing to open.
                if (list.getSelectedIndex() > -1)
                {
                    mOpenButton.doClick();
                }
            }
        }
    }
    
    /**
     * Holds a help book and topic and passes them to launchHelp only when the action fires.
     */
    private class HelpLinkAction extends AbstractAction
    {
        StatsHelp.Book mBook;
        String mTopic;
        
        private HelpLinkAction(StatsHelp.Book book, String topic)
        {
            mBook = book;
            mTopic = topic;
        }
        
        @Override
        public void actionPerformed(ActionEvent event)
        {
            launchHelp(mBook, mTopic);
        }
    }
    
    /**
     * Holds a web address and passes it to launchWebPage when the action fires.
     */
    private class WebLinkAction extends AbstractAction
    {
        String mWebLink;
        
        private WebLinkAction(String webLink )
        {
            super();
            mWebLink = webLink;
        }
        
        @Override
        public void actionPerformed(ActionEvent event)
        {
            launchWebPage(mWebLink);
        }
    }

    /** 
     * provides the component to focus on when welcome dialog is shown:
     *	the restore points panel when its tab is selected, otherwise the recent files list.
     * 	No default button is set.
     * @return focusComponent the component to focus on when welcome dialog is shown.
     * @param policy   Vector<Object> to initial policy with
     */
    private FocusDefaultButtonPair getFocusTraversalPolicyForActiveTrialOrLicensed(Vector<Object> policy)
    {
        // The new-files list always comes first in the tab order, whichever file tab is selected.
        policy.add( mNewFilesList );
        int tabIndex = mFileSelectionTabbedPane.getSelectedIndex();
        // Without a restore points panel the first tab is missing, so the index is shifted by one
        // to keep 0 meaning "restore points", 1 the recent files tab, and anything higher
        // the samples tab.
        if (null == mRestorePointsPanel)
        	tabIndex += 1;
        // Example: with no restore panel, selecting the second tab gives index 1, shifted to 2, so
        // the samples branch runs and adds the filter toggles, list and language combo.
        if (tabIndex==0) 
        	policy.add(mRestorePointsPanel);
        else if (tabIndex==1) 
        	policy.add(mRecentFilesList);
        else {
        	// Samples tab order: the four filter toggles, then the sample list, then the language
        	// combo below it.
        	policy.add(mAllButton);
        	policy.add(mDataButton);
        	policy.add(mSyntaxButton);
        	policy.add(mOutputButton);
        	policy.add(mSampleFilesList);
            policy.add( mSamplesLanguagesCombo );

        }
        // From here on, the order is the same for every tab: open, the what's-new arrows, then the
        // link buttons.
        policy.add( mOpenButton );
        policy.add( mLeftArrowButton );
        policy.add( mRightArrowButton );
        policy.add(mSupportLinkButton);
        policy.add(mTutorialsLinkButton);
        policy.add(mVisitCommunitiesLinkButton);
        // During the license grace period, the license product button takes the place of the
        // feedback and report-issue buttons in the order.
        if (isLicenseInGracePeriod())
        	policy.add(mLicenseProductTrialButton);
        else {
        	policy.add(mGiveFeedbackBtn);
        	policy.add(mReportIssueBtn);
        }
        // the 'show welcome dialog' check box may be hidden; only include it when visible
        if( mShowcheckbox.isVisible() )
            policy.add( mShowcheckbox );
        
        // Exit is always the last stop in the traversal order.
        policy.add( mExitButton );

        // select the first entry of the recent files list
        mRecentFilesList.setSelectedIndex( 0 );

        // focus on restore points panel if its tab is selected, otherwise on the recent files list
        if (tabIndex==0) 
        	return new FocusDefaultButtonPair(mRestorePointsPanel, null);
        else 
        	return new FocusDefaultButtonPair(mRecentFilesList, null);
    }

    /**
     * initializes variable and creates the graphical components
     */
    private void initVars()
    {
        // One listener instance is shared by the lists, the arrow buttons, the restore panel and
        // the checkbox.
        FocusListener focusListener = new FocusListener();
        
        // The checkbox takes its label and toggle behaviour from this action, built from the
        // resource key.
        ToggleButtonAction storeDlgStatusAction =
            new ToggleButtonAction(this, "IDS_WELCOME_DIALOG_SHOW_CHECKBOX");

        mShowcheckbox = new JCheckBox( storeDlgStatusAction );
        
        // load NewFilesList - a hard-coded but icon based list
        DefaultListModel newFilesListModel = new DefaultListModel();
        
        // When the image is missing the URL is null and the first item gets no icon.
        URL iconURL  = ResUtil.getImageURL( "file_new_data" ); // NON-NLS
        ImageIcon urlIcon = null;
        
        if( iconURL != null )
        {
            urlIcon = new ImageIcon( iconURL );
        }
        NewFilesItem newDataItem = new NewFilesItem( getResString("IDS_WELCOME_DIALOG_NEWFILES_1_ITEM"),
                urlIcon );

        newFilesListModel.addElement(newDataItem );        

        iconURL  = ResUtil.getImageURL( "file_new_query" ); // NON-NLS

        // If this lookup fails, urlIcon still holds the data icon (or null) from the previous
        // lookup, and the second item shows that.
        if(iconURL != null)
        {
            urlIcon = new ImageIcon( iconURL );
        }
        
        newFilesListModel.addElement(new NewFilesItem( getResString("IDS_WELCOME_DIALOG_NEWFILES_2_ITEM"),
                                                       urlIcon ));
        
        mNewFilesList = new PlainList( newFilesListModel, null, PlainList.DragType.eNoAutoDrag);
        
        // The restore-points panel exists only for local connections; on remote connections it
        // stays null, and later code checks for that.
        if( !DataServerProxy.getDataProxy().isRemoteConnection() )
        {
        	mRestorePointsPanel = new DocumentRecoveryDlg.SessionPanel(new BorderLayout());
	        // The sessions table is created only when there are auto-recovery items; otherwise the
	        // panel stays empty and mSessionsTable stays null.
	        if( AutoRecoveryMgr.getAutoRecoveryMgr().hasItems() )
	        {
	            // create options table
		        mSessionsTable = DocumentRecoveryDlg.createOptionsTable();
		        // Registers this dialog as a TableModelListener so that its tableChanged receives
		        // edits made in the sessions table.
		        mSessionsTable.getModel().addTableModelListener( this );
		        
		        if (mRestorePointsPanel instanceof DocumentRecoveryDlg.SessionPanel)
		        	((DocumentRecoveryDlg.SessionPanel)mRestorePointsPanel).setTargetTable(mSessionsTable); 
		        
		        mRestorePointsPanel.add( mSessionsTable, BorderLayout.CENTER );
	        }
        }

        DefaultListModel recentFilesListModel = new DefaultListModel();
        mRecentFilesList = new PlainList( recentFilesListModel, null, PlainList.DragType.eNoAutoDrag);
        ((ListToolTip)mRecentFilesList.createToolTip()).setCustomTooltipCallback( this );
        addListKeyBoardListener( mRecentFilesList );
        // Recent entries are loaded first, so the folder items appended below always end up after
        // them.
        loadRecentFilesList();
        
        DefaultListModel sampleFilesListModel = new DefaultListModel();
        mSampleFilesList = new PlainList( sampleFilesListModel, null, PlainList.DragType.eNoAutoDrag);
        addListKeyBoardListener( mSampleFilesList );
        ((ListToolTip)mSampleFilesList.createToolTip()).setCustomTooltipCallback( this );
        
        // The chosen sample folder starts at the default and is then listed unfiltered.
        mUserSelectedSampleFolder = getSamplesDefaultFolder();
        
        loadSampleFilesList(mUserSelectedSampleFolder, FileFilterType.ALL);

        // The remote-data folder entry appears only on remote connections, ahead of the generic
        // folder entry that is always added last.
        if( DataServerProxy.getDataProxy().isRemoteConnection() )
        {
            recentFilesListModel.addElement(new FolderItem( getResString("IDS_WELCOME_DIALOG_RECENTFILES_REMOTE_DATA_ITEM")) );
        }
               
        recentFilesListModel.addElement( new FolderItem( getResString("IDS_WELCOME_DIALOG_RECENTFILES_LAST_ITEM") ) );
        
        mWhatsNewLabel = new JLabel( getResString("IDS_WELCOME_DIALOG_WHATSNEW") );
        mNewFeatureCards = new JPanel( new CardLayout() );
        
        // The arrow image path is the common dialog image folder joined with a file name taken
        // from the resources.
        ImageIcon imageIcon            = new ImageIcon( ResUtil.getImageResourceFullPath( CommonDlgResBundle.getImageFolder() +
                                            getResString("IDS_WELCOME_DIALOG_ARROWL_IMAGE") ) );
                
        mLeftArrowButton = new JButton( imageIcon );
        // The left arrow passes true and the right arrow passes false to arrowButtonClicked.
        mLeftArrowButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent ae )
            {
                arrowButtonClicked( true );
            }    
        });
        
        imageIcon = new ImageIcon( ResUtil.getImageResourceFullPath( CommonDlgResBundle.getImageFolder() +
                getResString("IDS_WELCOME_DIALOG_ARROWR_IMAGE") ) );
        mRightArrowButton = new JButton( imageIcon );
        mRightArrowButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent ae )
            {
                arrowButtonClicked( false );
            }
        });
        
        mLeftArrowButton.getAccessibleContext().setAccessibleName( getResString("TXT_LEFT_ARROW_MESSAGE") );
        mRightArrowButton.getAccessibleContext().setAccessibleName( getResString("TXT_RIGHT_ARROW_MESSAGE") );
        
        // Both arrows are fixed at 18 by 18 pixels so they keep the same size whatever images they
        // hold.
        mLeftArrowButton.setPreferredSize( new Dimension( 18, 18 ) );
        mRightArrowButton.setPreferredSize( new Dimension( 18, 18 ) );
        
        // aquaify buttons
        if(UIManager.getLookAndFeel().getName().contains( "Mac OS X" )) // NON-NLS
        {    
            // The shared focus listener goes on the arrow buttons only under the Mac look and
            // feel.
            mLeftArrowButton.addFocusListener( focusListener );
            mRightArrowButton.addFocusListener( focusListener );
        }
 
        // compute index of active feature
        initWhatsNewCards();
        
        // Must follow initWhatsNewCards so that the active index refers to cards that already
        // exist.
        mActiveWNIndex = getWNActiveIndex();

        // begin adding focus listeners
        mSampleFilesList.addFocusListener( focusListener );
        // Null on remote connections, where no restore-points panel is built.
        if(null != mRestorePointsPanel)
        	mRestorePointsPanel.addFocusListener( focusListener );
        mNewFilesList.addFocusListener(focusListener);
        mRecentFilesList.addFocusListener( focusListener );
        mShowcheckbox.addFocusListener( focusListener );

        
        // add the listeners
        mRecentFilesList.addMouseListener( new DoubleClickHandler() );
        mNewFilesList.addMouseListener(new DoubleClickHandler());
        mSampleFilesList.addMouseListener( new DoubleClickHandler() );
                
        // The checkbox starts out reflecting the stored don't-show flag, so mWelcomeInfo must
        // already be set.
        mShowcheckbox.setSelected( this.mWelcomeInfo.isDontShowWelcomeDialog() );
        
        mEmailAddressLabel = new FocusableLabel( getResString("IDS_WELCOME_DIALOG_EMAIL_ADDRESS_LABEL"));
        mEmailAddressTextField = new JTextField();
        mEmailAddressLabel.setLabelFor(mEmailAddressTextField);
        mEmailAddressTextField.setPreferredSize(new Dimension(250, 35));
        mEmailAddressTextField.addKeyListener(new KeyAdapter() {

			// no action on key release
			@Override
			public void keyReleased(KeyEvent ke) {
			}
        	
		});
        
        // Resource text is HTML, wrapped by wrapFontChangedHTMLInExpiredDlg before being set on
        // the label.
        String alreadyPurchasedSPSSHTMLText = getResString("IDS_WELCOME_DIALOG_ALREADY_PURCHASED_SPSS_LABEL");
        mAlreadyPurchasedSPSSLabel  = new FocusableLabel();
        mAlreadyPurchasedSPSSLabel.setText(this.wrapFontChangedHTMLInExpiredDlg(alreadyPurchasedSPSSHTMLText));
        
        mClickingWillCloseSPSSLabel  = new FocusableLabel( getResString("IDS_WELCOME_DIALOG_STARTING_LICENSE_WIZARD_WILL_CLOSE_APP_FIRST_TIME_LABEL"));
        
        // doAutoSize is called on each text area right after it is created.
        mLinuxLaunchLawFirstTimeTextArea = new FocusableTextArea( getResString("IDS_WELCOME_DIALOG_LINUX_LAUNCH_LAW_FIRST_TIME_LABEL"));
        mLinuxLaunchLawFirstTimeTextArea.doAutoSize();
        mLinuxLaunchLawTrialTextArea = new FocusableTextArea( getResString("IDS_WELCOME_DIALOG_LINUX_LAUNCH_LAW_TRIAL_LABEL"));
        mLinuxLaunchLawTrialTextArea.doAutoSize();
        
        // Each call builds a separate button; on Linux both calls return null.
        mLicenseProductTrialButton = createLicenseProductButton();
        mAlreadyPurchasedLicenseProductButton = createLicenseProductButton();
        

        mStartingLicenseWizardWillCloseAppTrialLabel= new FocusableTextArea( getResString("IDS_WELCOME_DIALOG_STARTING_LICENSE_WIZARD_WILL_CLOSE_APP_TRIAL_LABEL"));
        mStartingLicenseWizardWillCloseAppTrialLabel.doAutoSize();
        
        String readyToPurchaseHTML = getResString("IDS_WELCOME_DIALOG_READY_TO_PURCHASE_SPSS_LABEL");
        mReadyToPurchaseSPSSLabel = new FocusableLabel();
        mReadyToPurchaseSPSSLabel.setText(this.wrapFontChangedHTMLInExpiredDlg(readyToPurchaseHTML));
        
        mReadyToPurchaseBuyNowButton = this.createBuyNowButton();
        
        
        mInternetRequiredToStartTrialLabel	= new FocusableLabel( getResString("IDS_WELCOME_DIALOG_INTERNET_IS_REQUIRED_TO_START_TRIAL"));
        mInternetRequiredToPurchaseLabel	= new FocusableLabel( getResString("IDS_WELCOME_DIALOG_INTERNET_IS_REQUIRED_TO_PURCHASE"));
        
        mToStartATrialContactSalesRep = new FocusableTextArea( getResString("IDS_WELCOME_DIALOG_TO_START_TRIAL_CONTACT_SALES_REP"));
        mToStartATrialContactSalesRep.doAutoSize();
        mPleaseContactYourSaleRepFirstTime = new FocusableTextArea( getResString("IDS_WELCOME_DIALOG_PLEASE_CONTACT_SALES_REP_FIRST_TIME"));
        mPleaseContactYourSaleRepFirstTime.doAutoSize();
        mPleaseContactYourSaleRepTrial = new FocusableTextArea( getResString("IDS_WELCOME_DIALOG_PLEASE_CONTACT_SALES_REP_TRIAL"));
        mPleaseContactYourSaleRepTrial.doAutoSize();
        
        // link buttons
        
        mSupportLinkButton  = createLinkedTitleButton( "IDS_WELCOME_DIALOG_GET_SUPPORT_LICENSED_BUTTON" 
        												, new WebLinkAction ("https://www.ibm.com/products/spss-statistics/support" ));
        // Opens a topic in the tutorial help book rather than a web page.
        mTutorialsLinkButton  = createLinkedTitleButton( "IDS_WELCOME_DIALOG_VIEW_SPSS_TUTORIALS_BUTTON" 
        												, new HelpLinkAction (StatsHelp.Book.TUTORIAL  , "introtut2" ));
        // Opens a community web page through WebLinkAction.
        mVisitCommunitiesLinkButton  = createLinkedTitleButton( "IDS_WELCOME_DIALOG_VISIT_ANALYTICS_COMMUNITY_BUTTON" 
							        										, new WebLinkAction ("https://www.ibm.com/community/spss-statistics" ));
        mVisitCommunitiesLabel = new JLabel(getResString("IDS_WELCOME_DIALOG_VISIT_ANALYTICS_COMMUNITY_LABEL"));
        
        // Built through createWelcomeDlgButton, so labels longer than 20 characters are shortened
        // and get a tooltip.
        mGiveFeedbackBtn = createWelcomeDlgButton( "IDS_WELCOME_DIALOG_GIVE_FEEDBACK",new HelpGiveFeedBackInWelcomDlgAction(this));
        mReportIssueBtn =  createWelcomeDlgButton("IDS_WELCOME_DIALOG_REPORT_ISSUE",new HelpReportIssueInWelcomeDlgAction(this));
        
        // mExitButton is not created here and must exist before initVars runs.
        mExitButton.resetButtonText();

        // The exit button width is fixed only when the first-time trial page is shown.
        if (isGoToFirstTimeTrialPage()) {
        	setExitButtonPreferredSize();
        }
        // The support label and button are created only for an expired license; otherwise both
        // fields stay null.
        if (mWelcomeInfo.hasLicenseExpired()) {
        	String supportOptionsHTMLText = getResString("IDS_WELCOME_DIALOG_DLG_SUPPORT_OPTIONS_LABEL");
        	mLaunchLicenseSupportLabel = new FocusableLabel();
        	mLaunchLicenseSupportLabel.setText(this.wrapFontChangedHTMLInExpiredDlg(supportOptionsHTMLText));
        
        	mLaunchLicenseSupportButton = createLicenseHelpButton();
        }
    }
    /**
     * Builds a button from a resource key with an optional action. Text over 20 characters is cut
     * to its first 16 characters plus " ..." (20 characters in all), with the full text as a
     * tooltip. Example: a 25-character label shows 16 characters, then the ellipsis.
     */
    public JButton createWelcomeDlgButton(String key,Action action)
    {
    	JButton button = new JButton();
    	String buttonText = getResString(key);
    	String toolTipText = buttonText;
    	String tempStr = null;
    	
    	if(action != null)
    		button.setAction(action);
    	
        // The hand cursor is set on the whole dialog, because the adapter has no setCursor of its
        // own and the call goes to the enclosing dialog.
        button.addMouseListener(new MouseAdapter(){

        	public void mouseClicked(MouseEvent e) 
        	{
            }

        	public void mousePressed(MouseEvent e) 
        	{
            }

            public void mouseReleased(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) 
            {
              setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR));
            }

            public void mouseExited(MouseEvent e) 
            {
                setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
            }
        });

        // A null resource string skips truncation, and the button text is set to null.
        if(buttonText != null && buttonText.length()>20) 
        {
    		tempStr = buttonText.substring(0,16);
    		buttonText = tempStr + " ...";
    		
    		button.setToolTipText(toolTipText);
    	}
    	// Called after setAction, so the resource text replaces any text the action supplied.
    	button.setText(buttonText);
    	return button;
    }
    /*
     * make sure that exit button is always wide enough to hold its longest string, either close or exit
     */
    protected void setExitButtonPreferredSize() {
	    // Width is the larger of the exit and close label widths plus 25 pixels; height keeps its
	    // current preferred value. Example: 30 and 42 pixel labels give 67. Setting preferred,
	    // minimum and maximum to the same size keeps layouts from resizing the button.
	    FontMetrics fontMetrics = mExitButton.getFontMetrics( mExitButton.getFont() );
	    Dimension exitButtonPrefSize = mExitButton.getPreferredSize();
	    int maxExitButtonWidth = Math.max( fontMetrics.stringWidth( getResString("IDS_EXIT") )
	    		                               ,fontMetrics.stringWidth( getResString("IDS_CLOSE") ))
	    		                               	+ 25;// optical fudge factor
	    exitButtonPrefSize.width = maxExitButtonWidth;
	    mExitButton.setPreferredSize(exitButtonPrefSize);
	    mExitButton.setMaximumSize(exitButtonPrefSize);
	    mExitButton.setMinimumSize(exitButtonPrefSize);
    }
    /**
     * Returns null on Linux, so every caller and layout that uses this button must allow for null.
     * The tooltip set here replaces any tooltip from truncation.
     */
    private JButton createLicenseProductButton() {
    	JButton ret = null;
    	if (false == isLinux()) {
    	    ret = createWelcomeDlgButton( "IDS_WELCOME_DIALOG_LICENSE_PRODUCT", null);
    	    ret.setToolTipText(ResUtil.getCommonDlgString( "IDS_WELCOME_DIALOG_LICENSE_PRODUCT_TOOLTIP"));
	        ret.addActionListener(
	            new ActionListener( ) {
	                /**
	                 * run the LAW from its expected location in the installation
	                 * 
	                 */
	                public void actionPerformed(ActionEvent ae) {
			        	// The launch is tried only if the LAW file exists, and success then
			        	// depends on launchDocument's result.
			        	String lawPathString = getLAWPath();
			        	File lawPathFile = new File(lawPathString);
			        	boolean wasSuccessful = (lawPathFile.exists());// if missing don't try and run it
			        	if (wasSuccessful)
			        	{
				        	Vector<String> lawPathVec = new Vector<String>();
				        	lawPathVec.add(lawPathString);
				        	wasSuccessful = launchDocument(lawPathVec);
			        	}
			        	if (wasSuccessful)// alledgedly the LAW was launched
		                {
			        		// The selection is recorded before processDialogClosing(true), so code
			        		// run during closing can see which choice closed the dialog.
			        		mWelcomeDialogSelection = WelcomeDialogSelection.LICENSE_PRODUCT_SELECTED;
		        			processDialogClosing(true);
		                }
			        	else 
			        	{
		                    // The message key is the Windows one on Windows and the Mac one on
		                    // every other OS; the parent frame's title is passed along with it, so
		                    // mParentFrame must be set.
		                    SpssAlertOptionPane.showErrorMessageDialog( WelcomeOnPremDlg.this, 
		                    		getResString((OSInfo.getOSType() == OSInfo.OSType.WIN)? "IDS_STARTUP_DLG_UNABLE_TO_LAUNCH_LAW_WINDOWS" :
		                    			"IDS_STARTUP_DLG_UNABLE_TO_LAUNCH_LAW_MAC"), mParentFrame.getTitle());
		                	
			        	}
	                }
	            } // end ActionListener()
	        ); // end addActionListener( )
    	}
    	return ret;
    }

}
