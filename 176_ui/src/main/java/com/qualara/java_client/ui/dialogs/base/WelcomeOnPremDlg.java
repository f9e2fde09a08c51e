package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.autorecovery.SessionsTable;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.controls.ListToolTip;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class WelcomeOnPremDlg extends BaseSpssDialog implements ListToolTip.CustomTooltipCallback, TableModelListener {

	/**
	 * The width of the space provided to display the label text for the file links
     * towards the left of the dialog.
	 */
	int mFileLabelPanelPrefferedWidth = Integer.MIN_VALUE;

	FileFilterType mFileFilterType = FileFilterType.ALL;

    public enum WelcomeDialogSelection {
    	UNKNOWN,
    	CANCEL_SELECTED,
    	START_TRIAL_SELECTED,
    	CONTINUE_TRIAL_SELECTED,
    	LICENSE_PRODUCT_SELECTED
    }

    WelcomeDialogSelection mWelcomeDialogSelection = WelcomeDialogSelection.UNKNOWN;
    
    public boolean isLinux() {
        return (OSInfo.getOSType() == OSInfo.OSType.LINUX) ? true : false;
    }

    public ListCellRenderer getCustomizeTooltipRenderer() {
        return new PlainList.PlainListCellRenderer(true);
    }

    public WelcomeOnPremDlg(JFrame inDlgParent)  {

        super(inDlgParent, "",
              true, 
              ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), 
              ResUtil.getLocale()), 
              CommonDlgResBundle.getImageFolder());
        
        doInit();
        setTitle(getResString("IDS_WELCOME_DIALOG_TITLE"));
        
        mParentFrame = inDlgParent;

        enableEvents(AWTEvent.MOUSE_EVENT_MASK | 
                     AWTEvent.WINDOW_EVENT_MASK |
                     AWTEvent.ACTION_EVENT_MASK);

        restoreWelcomeDialogSizeLocationFromPrefs("show_welcome_dialog",
                                                  sWelcomeDlgMiniWidth);
        
        mActiveWNIndex = getWNActiveIndex();
        mRecentFilesList.requestFocusInWindow();
        mParent = inDlgParent;

        setAlwaysOnTop(false);
        this.setFocusTraversalPolicy();
    }

    @Override
    public void doHelp() {
    }
    
    protected void doInit() {
    	mWelcomeInfo = new WelcomeInfo();

    	// Continuing needs a license whose grace period has not expired.
    	mCanContinueIntoApplication = mWelcomeInfo.isLicensed() && !mWelcomeInfo.hasLicenseAndGracePeriodExpired();
    	mDismissNoticeText = true;

        // mWelcomeInfo must be set before init and setUpUI, because the panels built there read
        // the license state from it.
        super.init();
        JPanel viewPanel = getViewPanel();
        initVars();
        setUpUI(viewPanel);
        enableControls();
        // mActiveWNIndex is still at its default here; the constructor assigns it only after
        // doInit returns.
        showCard(mActiveWNIndex);

        // listen to window closing so we can clean-up prefs to save sizeposition
        addWindowClosingListener();
        // handle escape keystroke
	    KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
	    InputMap inputMap = getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(escape, "doEscape");
        getRootPane().getActionMap().put("doEscape", new EscapeAction(this));

        // pack and grow by one pixel in each direction
        pack();
        // pack() sizes the dialog to its preferred size; the extra pixel in width and height is
        // applied on top of that, so a 1000x600 pack ends as 1001x601.
        this.setSize(new Dimension((int)(this.getSize().getWidth() + 1),
        			 (int)(this.getSize().getHeight() + 1)));
    }
    
    // listen to window closing so we can clean-up prefs to save sizeposition
    private void addWindowClosingListener()
	{
    	addWindowListener(new WindowAdapter() {
		  public void windowClosing(WindowEvent e) {
			  // The window is closing anyway, so the dialog is not disposed here.
			  processDialogClosing(false);
		  }
		});
	}

    /**
     * Saves preferences and the dialog size and location on every close; the dialog is disposed
     * only when asked, since a window-closing event disposes it by itself.
     */
    private void processDialogClosing(boolean isDisposeDialog)
    {
	  // Whether the application may continue is decided at closing time, from the license state
	  // and the user's last selection, overriding the value set in doInit.
	  mCanContinueIntoApplication = !isExitApplicationOnDialogClosing();
	  savePrefs();
	  saveDialogSizeLocationToPrefs("show_welcome_dialog");
	  if (isDisposeDialog) {
		  dispose();
	  }
    }

    // handle escape keystroke
    static class EscapeAction extends AbstractAction {

	   public EscapeAction(JDialog dialog) {
	      mDialog = dialog;
	   }

	   public void actionPerformed(ActionEvent ev) {
	      // Escape disposes the dialog directly, so it skips processDialogClosing and saves no
	      // preferences or size.
	      mDialog.dispose();
	   }

	   private final JDialog mDialog;
	}

    @Override
    public void dispose() {
    	// clear the welcome dialog reference held by the SPSS manager
    	SpssMgr.getSpssMgr().setWelcomeDialog(null);
    	super.dispose();
    }

    private class ExitButton extends JButton
    {
    	ExitButton()
    	{
    		resetButtonText();
    		addActionListener();
    	}
    	
		private void addActionListener() {
			addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					processDialogClosing(true);
				}
			});		
		}
		
		private void resetButtonText() {
			setText(getExitButtonText());
		}
		
		private String getExitButtonText() {
			// The label follows the license state at construction time: Exit when closing will end
			// the application, Close otherwise.
			return isExitApplicationOnDialogClosing() ? getResString("IDS_EXIT") : getResString("IDS_CLOSE");
		}
    }

    private void enableOpen() {
    	boolean enable = true;
    	// Before the tabbed pane exists Open stays enabled.
    	if (mFileSelectionTabbedPane != null) {
    		int selectedIndex = mFileSelectionTabbedPane.getSelectedIndex();
    		// without a restore points tab the remaining tabs are shifted by one
    		if (mRestorePointsPanel == null) {
    			// Shift the index so that zero always means the restore points tab; with that tab
    			// absent, a selected index of 0 becomes 1 and never matches the restore check
    			// below.
    			selectedIndex++;
    		}
    		// Open is disabled only on the restore points tab, and only while there is nothing
    		// restorable: no panel or table, an empty table, a busy processor, no auto-recovery
    		// items, or a remote data connection.
    		if (selectedIndex == 0 && (mRestorePointsPanel == null || mSessionsTable == null
    				|| mSessionsTable.isEmptyTable() || ComponentState.getProcessorBusy()
    				|| !AutoRecoveryMgr.getAutoRecoveryMgr().hasItems()
    				|| DataServerProxy.getDataProxy().isRemoteConnection())) {
    			enable = false;
    		}
    	}
    	mOpenButton.setEnabled(enable);
    }
    
	protected JPanel setupCmdButtonPanel() {
		JPanel panel = new JPanel(true);
		int topMargin = DialogUtil.getMainButtonGap();
		panel.setBorder(new EmptyBorder(topMargin, 0, 0, 0));
		mExitButton = new ExitButton();
		mOpenButton = new JButton(new OpenAction());
		enableOpen();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

		mCheckboxPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		panel.add(mCheckboxPanel);
		Component horizontalGlue = Box.createHorizontalGlue();
		panel.add(horizontalGlue);
		panel.add(mExitButton);

	    // mCmdButtonPanel is not assigned in this method, so the buttons built here are not part
	    // of it.
	    if (mCmdButtonPanel != null) {
			UIToolDialogUtil.normalizeButtonWidths(mCmdButtonPanel);
	    }
		DialogUtil.createCmdButtonGroup(panel);
		return panel;
    }
    
    private boolean isExitApplicationOnDialogClosing() {
    	boolean canExit = false;
    	if (mWelcomeInfo != null) {
    		// The application exits when there is no license, when the grace period has run out on
    		// a license, or when the user chose to license the product; before mWelcomeInfo is set
    		// it never exits.
    		canExit = (!mWelcomeInfo.isLicensed() || hasGracePeriodExpired() || mWelcomeDialogSelection == WelcomeDialogSelection.LICENSE_PRODUCT_SELECTED); 
    	}
    	return canExit;
    }

    JPanel mCardLayoutPanel = null;
	
	private void setUpUI(JPanel viewPanel) {
    	JPanel mainPanel = createMainPanel();
    	GridBagConstraints gbcons = new GridBagConstraints();
    	final int anchor = GridBagConstraints.FIRST_LINE_START;
    	int row = 0;
    	final int col = 0;
    	final int rowSpan = 1;
    	final int colSpan = 1;
    	gbcons.weightx = 1.0;
    	gbcons.weighty = 1.0;
    	gbcons.fill = GridBagConstraints.BOTH;
    	final Insets stdInsets = null;
    	DialogUtil.addUsingGBL(viewPanel, mainPanel, gbcons, col, row, colSpan, rowSpan, anchor, stdInsets);
    	mCheckboxPanel.add(mShowcheckbox);
		boolean isTrialExpired = false;
		// For a non-trial license, "expired" means the license and grace period have both run out;
		// for a trial it means zero or fewer days left.
		if (!isTrialLicense() && mWelcomeInfo.hasLicenseAndGracePeriodExpired()) {
			isTrialExpired = true;
		}
		boolean isLicensed = mWelcomeInfo.isLicensed();
		if (isTrialLicense() && mWelcomeInfo.getTrialDaysLeft() <= 0) {
			isTrialExpired = true;
		}
		// The checkbox is hidden whenever the trial has expired or there is no license.
		boolean showCheckBox = isTrialExpired || !isLicensed ? false : true;
    	if (!showCheckBox) {
    		mShowcheckbox.setVisible(false);
    	} else {
    		mShowcheckbox.setVisible(!isGoToFirstTimeTrialPage());
    	}
    }

    private boolean isTrialLicense() {
    	return mWelcomeInfo.isTrialLicense();
    }
	
	private JPanel createMainPanel() {
		JPanel bannerPanel = createBannerPanel();
		JPanel mainPanel = new JPanel(new GridBagLayout());
		mCardLayout = new CardLayout(); 
		mCardLayoutPanel = new JPanel(mCardLayout);
		boolean isLicensed = mWelcomeInfo.isLicensed();
		
		// An expired license shows only the expired card. Otherwise the licensed card is always
		// added, and the not-licensed card is added and shown only when there is no license.
		if (isLicensed && mWelcomeInfo.hasLicenseAndGracePeriodExpired()) {
			JPanel expiredPanel = createExpiredPanel();
			mCardLayoutPanel.add(expiredPanel, TRIAL_EXPIRED_PANEL);
			doShowFirstTimeTrialExpiredCard(TRIAL_EXPIRED_PANEL);
		} else {
			// Build the not-licensed panel only when unlicensed, so the card layout holds no panel
			// that can never be shown.
			JPanel notLicensed = (isLicensed) ? null : createNoLicensePanel();
			JPanel licensed = createTrialOrLicensedPanel();
			if (notLicensed != null) {
				mCardLayoutPanel.add(notLicensed, NOT_LICENSED_PANEL);
			}
			mCardLayoutPanel.add(licensed, LICENSED_PANEL);
			doShowFirstTimeTrialExpiredCard(isLicensed ? LICENSED_PANEL : NOT_LICENSED_PANEL);
		}
		int row = 0;
	    int col = 0;
	    int rowSpan = 1;
	    int colSpan = 1;
	    GridBagConstraints gbcons = new GridBagConstraints();
	    gbcons.fill = GridBagConstraints.HORIZONTAL;
	    final int anchor = GridBagConstraints.FIRST_LINE_START;
	    final Insets stdInsets = null;
	    gbcons.weightx = 1.0;
	    // The banner row fills horizontally with no vertical weight; the card panel below takes
	    // all extra height.
	    DialogUtil.addUsingGBL(mainPanel, bannerPanel, gbcons, col, row++, colSpan, rowSpan, anchor, stdInsets);
	    gbcons.weighty = 1.0;
	    gbcons.fill = GridBagConstraints.BOTH;
	    DialogUtil.addUsingGBL(mainPanel, mCardLayoutPanel, gbcons, col, row, colSpan, rowSpan, anchor, stdInsets);

		return mainPanel;
	}
	
	private JPanel createBannerPanel() { 
		JPanel bannerPanel = new JPanel(new BorderLayout());
		ImageIcon bannerIcon = new ImageIcon(ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + getResString("IDS_WELCOME_DIALOG_BANNER_IMAGE")));

		@SuppressWarnings("serial")
		JLabel bannerImageLbl = new JLabel(bannerIcon) {
			public void paintComponent(final Graphics g) {
				super.paintComponent(g) ;
				int addedWidth = 0;
				// On macOS the label must be a further 135 pixels wider before stretching starts,
				// so the limit becomes 905 instead of 770.
				if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
					addedWidth = 135;
				}
				// stretch the banner only once the label is wider than the image limit
				if (getWidth() > (BANNER_REDRAW_LIMIT + addedWidth)) {
					// Draw the image again scaled to the full label size, over the icon painted at
					// its natural size.
					g.drawImage(((ImageIcon)getIcon()).getImage(), 0, 0, getWidth(), getHeight(), null);
				}
			}
		};
		bannerPanel.add(bannerImageLbl, BorderLayout.CENTER);
		return bannerPanel;
	}

	private void doShowFirstTimeTrialExpiredCard(String cardName) {
		mCardLayout.show(mCardLayoutPanel, cardName);
	}
	
	public static final int NUM_WHATS_NEW_CARDS_ONPREM = 7;
	
	private static final String sStats27NewFeatureHyperlink = getKcUrlByLoacle() + "/statistics_mainhelp_ddita/spss/base/whatsnew_27.html";

	public static final String SAMPLE_DIR_NAME = "Samples";
	public static final String RESOURCES_DIR_NAME = "Resources";

	// Samples folder relative to the application home, depending on the OS layout
	private static final String SAMPLES_DEFAULT_PATH = OSInfo.getOSType() == OSInfo.OSType.MAC
			? System.getProperty("application.home") + System.getProperty("file.separator") + ".."
			+ System.getProperty("file.separator") + ".." + System.getProperty("file.separator") + ".."
			+ System.getProperty("file.separator") + "Samples" + System.getProperty("file.separator")
			: OSInfo.getOSType() == OSInfo.OSType.WIN
			? System.getProperty("application.home") + System.getProperty("file.separator") + "Samples"
			+ System.getProperty("file.separator")
			: System.getProperty("application.home") + System.getProperty("file.separator") + ".."
			+ System.getProperty("file.separator") + "Samples" + System.getProperty("file.separator");

	private static final int BANNER_REDRAW_LIMIT = 770;

	private ExitButton mExitButton;
	private PlainList mNewFilesList;
	private JButton mLeftArrowButton;
	private JButton mRightArrowButton;
	private JPanel mNewFeatureCards;
	private int mActiveWNIndex;
	private JLabel mWhatsNewLabel;
	private JCheckBox mShowcheckbox;
	private JPanel mCheckboxPanel;
	private Component mTargetComp;
	private final JFrame mParent;

	private PlainList mRecentFilesList;
	private PlainList mSampleFilesList;
	private JPanel mRestorePointsPanel;
	JTabbedPane mFileSelectionTabbedPane;
	SessionsTable mSessionsTable;
	private JButton mOpenButton;
	final static private int sStdLinksCompHeight = 90;
	final static private int sStdLinksCompWidth = 120;
	JComboBox mSamplesLanguagesCombo;
	File mUserSelectedSampleFolder;
	
	public static final String INVISIBLE_WINDOW = "InvisibleWelcomeWindow";

	final private static int sDynamicPanelWidth = 380;
	final private static int sWelcomeDlgMiniWidth = 1024;
	
	JTextField mEmailAddressTextField;
	FocusableLabel mEmailAddressLabel;
	FocusableLabel mInternetRequiredToStartTrialLabel;
	
	FocusableLabel mLaunchLicenseSupportLabel;
	JButton mLaunchLicenseSupportButton;

	FocusableTextArea mLinuxLaunchLawFirstTimeTextArea;
	
	FocusableTextArea mLinuxLaunchLawTrialTextArea;
	
	FocusableLabel mInternetRequiredToPurchaseLabel;
	FocusableLabel mReadyToPurchaseSPSSLabel;
	FocusableLabel mExpiredLabel;
	
	FocusableLabel mAlreadyPurchasedSPSSLabel;
	FocusableLabel mClickingWillCloseSPSSLabel;
	
	FocusableTextArea mPleaseContactYourSaleRepFirstTime;	
	FocusableTextArea mPleaseContactYourSaleRepTrial;	
	FocusableTextArea mToStartATrialContactSalesRep;
	
    JButton mAlreadyPurchasedLicenseProductButton;
    JButton mSupportLinkButton;
    JButton mTutorialsLinkButton;
    JButton mVisitCommunitiesLinkButton;

    JButton mReadyToPurchaseBuyNowButton;
	JButton mLicenseProductTrialButton;

	private final static String sMarketPlace = "https://vendor.example/marketplace/analytics/";
	
	public final static String BUY_STATISTICS_LINK = "http://vendor.example/marketplace/analytics/";
	
	JLabel mVisitCommunitiesLabel;

	JButton mGiveFeedbackBtn;
	JButton mReportIssueBtn;
	
	FocusableTextArea mStartingLicenseWizardWillCloseAppTrialLabel;
	
	private final static String sHelpAndSupportLink = "https://vendor.example/products/analytics/support";
	
	private final static String sCommunityLink = "https://vendor.example/community/analytics";
	
	JFrame mParentFrame;
	
	WelcomeInfo mWelcomeInfo;
	
	// Based on licensing - will be set to true if OK to continue with the application
	// after the Welcome Dialog closes
	boolean mCanContinueIntoApplication = true;
	
	boolean mDismissNoticeText = false;

	public static final String NOT_LICENSED_PANEL = "NOT_LICENSED_PANEL";
	public static final String LICENSED_PANEL = "LICENSED_PANEL";
	public static final String TRIAL_EXPIRED_PANEL = "TRIAL_EXPIRED_PANEL";
	CardLayout mCardLayout = null;
	
	/**
	 * Always false, so a visible checkbox is never hidden on this account.
	 */
	private boolean isGoToFirstTimeTrialPage(){
		return false;
	}

	// File Type Selection Panel
	JToggleButton mAllButton;
	JToggleButton mDataButton;
	JToggleButton mSyntaxButton;
	JToggleButton mOutputButton;
	
	SpssButtonGroup buttonGroup;
		
	private boolean hasTrialExpired() {
		// Under one day left counts as expired, the same as the zero-or-less check in setUpUI.
		return isTrialLicense() && mWelcomeInfo.getTrialDaysLeft() < 1;
	}
	
	private boolean hasGracePeriodExpired() {
		// A grace period counts as expired only when there is a license.
		return mWelcomeInfo.isLicensed() && mWelcomeInfo.hasLicenseAndGracePeriodExpired();
	}
	
	private boolean isLicenseInGracePeriod() {
		return mWelcomeInfo.isLicenseInGracePeriod();
	}
	
	
	private long getGracePeriodLeftDays() {
		return mWelcomeInfo.getGracePeriodLeftDays();
	}

	/**
	 * Clears the restore points panel and disables Open once the sessions table is empty.
	 */
	@Override
	public void tableChanged(TableModelEvent arg0) {
		// Runs only once the last session is gone; on other table changes the panel and Open state
		// stay as they are.
		if (mSessionsTable.isEmptyTable() && mRestorePointsPanel != null) {
			mRestorePointsPanel.removeAll();
			mRestorePointsPanel.repaint();
			mOpenButton.setEnabled(false);
		}
		
	}

	public enum FileFilterType {
		ALL,
		DATA,
		SYNTAX,
		OUTPUT
	}

	public static final int PANEL_SPACE = 30;

}
