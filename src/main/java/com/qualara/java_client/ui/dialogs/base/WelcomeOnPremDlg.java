/*
 * Builds and runs the modal start-up dialog. Depending on license state it either offers new,
 * recent, sample and restore-point files with a carousel of what's-new cards, or shows purchase
 * and licensing panels for unlicensed or expired installs. doInit reads license state into a
 * WelcomeInfo, creates the widgets in initVars, lays them out in setUpUI and sets the focus order.
 * FocusListener records the last focused component in mTargetComp, and OpenAction uses it to
 * create, open or restore a document. processDialogClosing decides whether startup may continue,
 * read through canContinueStartup, and saves the user's choices to preferences.
 */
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

import com.qualara.uitools.res.UIToolResUtil;
import java.awt.KeyboardFocusManager;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.LookAndFeel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.DefaultSettingReader;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.WelcomeDynamicContentMgr;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.help.BrowserLaunch;
import com.qualara.utilities.io.IOUtils;
import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.prefs.Preferences;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import javax.imageio.ImageIO;
import javax.swing.JEditorPane;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.uitools.help.StatsHelp;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.regex.Pattern;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;
import com.qualara.java_client.ui.dialogs.base.autorecovery.DocumentRecoveryDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.actions.HelpGiveFeedBackInWelcomDlgAction;
import com.qualara.java_client.ui.doc_types.actions.HelpReportIssueInWelcomeDlgAction;
import java.awt.FontMetrics;
import java.net.URL;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.autoRecovery.DocumentRestorer;
import com.qualara.java_client.ui.dialogs.base.autorecovery.SessionTableModel;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.MRUAction;
import com.qualara.java_client.ui.doc_types.actions.PerConnectAction;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.java_client.ui.utilities.SpssDateFormatHelper;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.jaxws.ResultObjectInfo;
import com.qualara.shared.core_tools.utils.ConsumeStream;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import javax.swing.JRadioButton;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxEncodingMarkerUtils;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.pivottable.util.FileUtil;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import javax.swing.JFileChooser;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.uitools.dialogs.BaseDialog;
import java.awt.HeadlessException;
import javax.swing.filechooser.FileSystemView;
import javax.swing.text.SimpleAttributeSet;
/**
 * Implements the list tooltip callback so the recent and sample lists draw their tooltips with
 * getCustomizeTooltipRenderer. It also listens to the sessions table model so the restore-points
 * tab is emptied once its last session is gone.
 */
public class WelcomeOnPremDlg extends BaseSpssDialog implements ListToolTip.CustomTooltipCallback, TableModelListener {

	/**
	 * The width of the space provided to display the label text for the file links
     * towards the left of the dialog.
	 */
	int mFileLabelPanelPrefferedWidth = Integer.MIN_VALUE;

	/**
	 * Type chosen with the sample-file toggle buttons. It is kept in a field so that picking
	 * another samples language in the combo reloads the new folder with the same filter instead of
	 * resetting it to ALL.
	 */
	FileFilterType mFileFilterType = FileFilterType.ALL;

    /**
     * Outcome of the dialog's licensing choices. Besides the initial UNKNOWN,
     * LICENSE_PRODUCT_SELECTED is the only value this class assigns, and
     * isExitApplicationOnDialogClosing treats it as a reason to end the application when the
     * dialog closes.
     */
    public enum WelcomeDialogSelection {
    	UNKNOWN,
    	CANCEL_SELECTED,
    	START_TRIAL_SELECTED,
    	CONTINUE_TRIAL_SELECTED,
    	LICENSE_PRODUCT_SELECTED
    }

    WelcomeDialogSelection mWelcomeDialogSelection = WelcomeDialogSelection.UNKNOWN;
    
    /**
     * Used by createLicenseProductButton: on Linux no license button is built, so the
     * already-purchased panel and the focus orders use the Linux text area in its place.
     */
    public boolean isLinux() {
        return (OSInfo.getOSType() == OSInfo.OSType.LINUX) ? true : false;
    }

    /**
     * Callback from ListToolTip, registered in initVars for the recent and sample lists. It
     * returns a new plain-list renderer each time it is asked rather than caching one.
     */
    public ListCellRenderer getCustomizeTooltipRenderer() {
        return new PlainList.PlainListCellRenderer(true);
    }

    /**
     * Builds the whole dialog at once: doInit creates the widgets, layout and focus order, then
     * the saved size and location are applied with a minimum width of sWelcomeDlgMiniWidth (1024).
     * mParentFrame and mParent are assigned only after doInit returns, so they are still null
     * while doInit runs.
     */
    public WelcomeOnPremDlg(JFrame inDlgParent)  {

        super(inDlgParent, "",
              true, 
              ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), 
              ResUtil.getLocale()), 
              CommonDlgResBundle.getImageFolder());
        
        doInit();
        // The title comes from the dialog's resource bundle once doInit has run; an empty title is
        // passed to the base constructor.
        setTitle(getResString("IDS_WELCOME_DIALOG_TITLE"));
        
        mParentFrame = inDlgParent;

        // Enabling these event masks makes AWT deliver mouse, window and action events to this
        // window's process methods even where no listener is registered for them.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | 
                     AWTEvent.WINDOW_EVENT_MASK |
                     AWTEvent.ACTION_EVENT_MASK);

        // Reads the size and location stored under show_welcome_dialog, the same key
        // processDialogClosing writes on close, so the dialog reopens where the user left it.
        restoreWelcomeDialogSizeLocationFromPrefs("show_welcome_dialog",
                                                  sWelcomeDlgMiniWidth);
        
        // getWNActiveIndex advances the saved card index by one, so each time the dialog is built
        // the carousel starts on the card after the one showing when it last closed.
        mActiveWNIndex = getWNActiveIndex();
        mRecentFilesList.requestFocusInWindow();
        mParent = inDlgParent;

        setAlwaysOnTop(false);
        // Installs the tab order and first focus for the current license state. This no-argument
        // setFocusTraversalPolicy is defined in this class and differs from the inherited setter
        // that takes a policy object.
        this.setFocusTraversalPolicy();
    }

    @Override
    public void doHelp() {
    }
    
    /**
     * Order matters here. License state is read first because it chooses the panels and cards to
     * build. initVars must run before setUpUI, since the layout places the widgets initVars
     * creates. Both rely on mExitButton and mCheckboxPanel from setupCmdButtonPanel already
     * existing: initVars calls resetButtonText on the exit button, and setUpUI adds the check box
     * to that panel.
     */
    protected void doInit() {
    	mWelcomeInfo = new WelcomeInfo();

    	// Startup may continue only with a base license whose license and grace period have not
    	// both run out. processDialogClosing later overwrites this from
    	// isExitApplicationOnDialogClosing, and the Buy Now button sets it to false.
    	mCanContinueIntoApplication = mWelcomeInfo.isLicensed() && !mWelcomeInfo.hasLicenseAndGracePeriodExpired();
    	mDismissNoticeText = true;

        super.init();
        JPanel viewPanel = getViewPanel();
        initVars();
        setUpUI(viewPanel);
        // Disables the license button and its labels for student versions, and disables Open for a
        // local connection when the recovery manager holds nothing to restore.
        enableControls();
        // The what's-new cards were added by initWhatsNewCards inside initVars, and showCard finds
        // a card by its index used as the CardLayout key, so this call must come after initVars.
        showCard(mActiveWNIndex);

        // listen to window closing so we can clean-up prefs to save sizeposition
        addWindowClosingListener();
        // handle escape keystroke
	    KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
	    // The Escape binding sits on the root pane under WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so
	    // Escape works whichever child holds focus. EscapeAction itself only disposes the dialog.
	    InputMap inputMap = getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(escape, "doEscape");
        getRootPane().getActionMap().put("doEscape", new EscapeAction(this));

        // pack and grow by one pixel in each direction
        pack();
        this.setSize(new Dimension((int)(this.getSize().getWidth() + 1),
        			 (int)(this.getSize().getHeight() + 1)));
    }
    
    // listen to window closing so we can clean-up prefs to save sizeposition
    private void addWindowClosingListener()
	{
    	// Closing from the window frame records the continue decision and saves preferences and
    	// size, but passes false, so this path does not call dispose itself.
    	addWindowListener(new WindowAdapter() {
		  public void windowClosing(WindowEvent e) {
			  processDialogClosing(false);
		  }
		});
	}

    /**
     * Shared close path for the Exit/Close button, the window-close box, the license button and
     * OpenAction. The continue flag is computed before anything is saved, and the size and
     * location go under the same key the constructor reads, show_welcome_dialog.
     */
    private void processDialogClosing(boolean isDisposeDialog)
    {
	  // Example: for an unlicensed install, or after the user has launched the license program,
	  // isExitApplicationOnDialogClosing returns true, so canContinueStartup later reports false.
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

	   /**
	    * Disposing runs the dialog's dispose override, which also drops the welcome-dialog
	    * reference held by the manager.
	    */
	   public void actionPerformed(ActionEvent ev) {
	      mDialog.dispose();
	   }

	   private final JDialog mDialog;
	}

    /**
     * Every path that disposes the dialog, including Escape, Buy Now and OpenAction, passes
     * through this override, so the manager's reference is cleared whichever way the dialog goes
     * away.
     */
    @Override
    public void dispose() {
    	// clear the welcome dialog reference held by the SPSS manager
    	SpssMgr.getSpssMgr().setWelcomeDialog(null);
    	super.dispose();
    }

    /**
     * The label shows Exit or Close depending on whether closing ends the application, read
     * through isExitApplicationOnDialogClosing. While mWelcomeInfo is null that check returns
     * false and the label reads Close. initVars calls resetButtonText again once the widgets are
     * built.
     */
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
					// Passes true so the button both records the close decision and disposes the
					// dialog.
					processDialogClosing(true);
				}
			});		
		}
		
		private void resetButtonText() {
			setText(getExitButtonText());
		}
		
		private String getExitButtonText() {
			// Exit when closing will end the application (unlicensed, grace period over, or
			// license program launched), otherwise Close.
			return isExitApplicationOnDialogClosing() ? getResString("IDS_EXIT") : getResString("IDS_CLOSE");
		}
    }

    /**
     * Open is disabled only when the restore-points tab is selected and there is nothing there to
     * act on: no panel or table, an empty table, a busy processor, no recovery items, or a remote
     * connection. Any other tab, or no tab pane yet, leaves it enabled.
     */
    private void enableOpen() {
    	boolean enable = true;
    	if (mFileSelectionTabbedPane != null) {
    		int selectedIndex = mFileSelectionTabbedPane.getSelectedIndex();
    		// without a restore points tab the remaining tabs are shifted by one
    		if (mRestorePointsPanel == null) {
    			selectedIndex++;
    		}
    		// Example: with no restore tab the recent-files tab has index 0, raised to 1 above, so
    		// this test does not match and Open stays enabled.
    		if (selectedIndex == 0 && (mRestorePointsPanel == null || mSessionsTable == null
    				|| mSessionsTable.isEmptyTable() || ComponentState.getProcessorBusy()
    				|| !AutoRecoveryMgr.getAutoRecoveryMgr().hasItems()
    				|| DataServerProxy.getDataProxy().isRemoteConnection())) {
    			enable = false;
    		}
    	}
    	mOpenButton.setEnabled(enable);
    }
    
	/**
	 * Builds the bottom row: the check-box panel on the left, which setUpUI fills later, then
	 * glue, then the Exit/Close button. The Open button is created here but is placed by
	 * createTrialOrLicensedPanel under the file tabs, not in this row.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel panel = new JPanel(true);
		int topMargin = DialogUtil.getMainButtonGap();
		panel.setBorder(new EmptyBorder(topMargin, 0, 0, 0));
		mExitButton = new ExitButton();
		mOpenButton = new JButton(new OpenAction());
		// mFileSelectionTabbedPane is still null at this point, so this call enables Open; later
		// calls re-evaluate it once the tabs exist.
		enableOpen();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

		// Left-aligned holder for the show-on-startup check box; the glue after it pushes the exit
		// button to the right edge.
		mCheckboxPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		panel.add(mCheckboxPanel);
		Component horizontalGlue = Box.createHorizontalGlue();
		panel.add(horizontalGlue);
		panel.add(mExitButton);

	    // mCmdButtonPanel is inherited; when it is already set, its buttons are given equal
	    // widths.
	    if (mCmdButtonPanel != null) {
			UIToolDialogUtil.normalizeButtonWidths(mCmdButtonPanel);
	    }
		DialogUtil.createCmdButtonGroup(panel);
		return panel;
    }
    
    /**
     * True when closing should end the application: no base license, a licensed install whose
     * license and grace period have both run out, or the user having launched the license program.
     * Before mWelcomeInfo exists it returns false.
     */
    private boolean isExitApplicationOnDialogClosing() {
    	boolean canExit = false;
    	if (mWelcomeInfo != null) {
    		canExit = (!mWelcomeInfo.isLicensed() || hasGracePeriodExpired() || mWelcomeDialogSelection == WelcomeDialogSelection.LICENSE_PRODUCT_SELECTED); 
    	}
    	return canExit;
    }

    JPanel mCardLayoutPanel = null;
	
	/**
	 * Places the main panel in the view panel so it grows in both directions, then decides whether
	 * the show-on-startup check box is visible.
	 */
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
    	// A null insets argument is passed to DialogUtil.addUsingGBL for both GridBag placements
    	// in this method.
    	DialogUtil.addUsingGBL(viewPanel, mainPanel, gbcons, col, row, colSpan, rowSpan, anchor, stdInsets);
    	mCheckboxPanel.add(mShowcheckbox);
		boolean isTrialExpired = false;
		// A non-trial license counts as expired once license and grace period have both run out; a
		// trial counts as expired once its days left reach zero or below.
		if (!isTrialLicense() && mWelcomeInfo.hasLicenseAndGracePeriodExpired()) {
			isTrialExpired = true;
		}
		boolean isLicensed = mWelcomeInfo.isLicensed();
		if (isTrialLicense() && mWelcomeInfo.getTrialDaysLeft() <= 0) {
			isTrialExpired = true;
		}
		// The check box is hidden for expired or unlicensed installs, so those users cannot turn
		// the dialog off. Example: a trial with 0 days left hides it, a trial with 3 days left
		// shows it.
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
	
	/**
	 * Stacks the banner above a CardLayout holding the license-dependent content. An expired
	 * license gets only the expired card. Otherwise a licensed install gets just the licensed
	 * card, and an unlicensed install gets both cards with the not-licensed one shown.
	 */
	private JPanel createMainPanel() {
		JPanel bannerPanel = createBannerPanel();
		JPanel mainPanel = new JPanel(new GridBagLayout());
		mCardLayout = new CardLayout(); 
		mCardLayoutPanel = new JPanel(mCardLayout);
		boolean isLicensed = mWelcomeInfo.isLicensed();
		
		// Only a licensed install can reach the expired card; an unlicensed one takes the else
		// branch whatever the expiry check would say.
		if (isLicensed && mWelcomeInfo.hasLicenseAndGracePeriodExpired()) {
			JPanel expiredPanel = createExpiredPanel();
			mCardLayoutPanel.add(expiredPanel, TRIAL_EXPIRED_PANEL);
			doShowFirstTimeTrialExpiredCard(TRIAL_EXPIRED_PANEL);
		} else {
			// The licensed card is built in both cases of this branch. It also creates
			// mFileSelectionTabbedPane, which enableOpen and the focus code for active licenses
			// read.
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
	    // Row 0 holds the banner with no vertical weight; the card panel in row 1 gets weighty 1,
	    // so it takes any extra height.
	    DialogUtil.addUsingGBL(mainPanel, bannerPanel, gbcons, col, row++, colSpan, rowSpan, anchor, stdInsets);
	    gbcons.weighty = 1.0;
	    gbcons.fill = GridBagConstraints.BOTH;
	    DialogUtil.addUsingGBL(mainPanel, mCardLayoutPanel, gbcons, col, row, colSpan, rowSpan, anchor, stdInsets);

		return mainPanel;
	}
	
	/**
	 * Static so LicenseHelpDlg can reuse it to size its help text. The image path joins the image
	 * folder with the file name given by the IDS_WELCOME_DIALOG_BANNER_IMAGE resource.
	 */
	static JPanel createBannerPanel() { 
		JPanel bannerPanel = new JPanel(new BorderLayout());
		ImageIcon bannerIcon = new ImageIcon(ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()).getString("IDS_WELCOME_DIALOG_BANNER_IMAGE")));

		@SuppressWarnings("serial")
		JLabel bannerImageLbl = new JLabel(bannerIcon) {
			// Paints the icon normally and, once the label is wider than BANNER_REDRAW_LIMIT (770,
			// or 905 on macOS), paints the image again stretched over the whole label. Example: an
			// 800-pixel label on Windows is stretched; on macOS it is not.
			public void paintComponent(final Graphics g) {
				super.paintComponent(g) ;
				int addedWidth = 0;
				if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
					addedWidth = 135;
				}
				// stretch the banner only once the label is wider than the image limit
				if (getWidth() > (BANNER_REDRAW_LIMIT + addedWidth)) {
					g.drawImage(((ImageIcon)getIcon()).getImage(), 0, 0, getWidth(), getHeight(), null);
				}
			}
		};
		bannerPanel.add(bannerImageLbl, BorderLayout.CENTER);
		return bannerPanel;
	}

	/**
	 * Switches the main CardLayout to the named card; called from createMainPanel right after the
	 * cards are added.
	 */
	private void doShowFirstTimeTrialExpiredCard(String cardName) {
		mCardLayout.show(mCardLayoutPanel, cardName);
	}
	
	public static final int NUM_WHATS_NEW_CARDS_ONPREM = 7;
	
	/**
	 * Built once at class load from getKcUrlByLoacle, so the language segment reflects the
	 * interface locale at that moment. Static what's-new cards open this page when their image is
	 * clicked.
	 */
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

	/**
	 * Label width in pixels above which createBannerPanel stretches the banner; macOS adds 135 to
	 * it.
	 */
	private static final int BANNER_REDRAW_LIMIT = 770;

	private ExitButton mExitButton;
	private PlainList mNewFilesList;
	private JButton mLeftArrowButton;
	private JButton mRightArrowButton;
	private JPanel mNewFeatureCards;
	/**
	 * Index of the what's-new card on show, also its CardLayout key. savePrefs stores it on close.
	 */
	private int mActiveWNIndex;
	private JLabel mWhatsNewLabel;
	private JCheckBox mShowcheckbox;
	private JPanel mCheckboxPanel;
	/**
	 * Last component that gained focus through FocusListener, or the one chosen by
	 * setFocusTraversalPolicy. OpenAction decides what to open by comparing it with the lists, the
	 * restore panel and the what's-new components.
	 */
	private Component mTargetComp;
	/**
	 * Assigned after doInit. openDataDocument passes it to the data-access callback when it is an
	 * instance of the document frame class.
	 */
	private final JFrame mParent;

	private PlainList mRecentFilesList;
	private PlainList mSampleFilesList;
	/**
	 * Created only for a local connection, so null means there is no restore-points tab;
	 * enableOpen, the tab change listener and the focus code then shift tab indexes by one.
	 */
	private JPanel mRestorePointsPanel;
	JTabbedPane mFileSelectionTabbedPane;
	/**
	 * Exists only when the recovery manager had items while initVars ran; it is null-checked
	 * before use.
	 */
	SessionsTable mSessionsTable;
	private JButton mOpenButton;
	final static private int sStdLinksCompHeight = 90;
	final static private int sStdLinksCompWidth = 120;
	/**
	 * Created only when more than one language folder is installed under the samples base,
	 * otherwise null.
	 */
	JComboBox mSamplesLanguagesCombo;
	/**
	 * Folder listed in the samples tab. It is null when the chosen language folder does not exist,
	 * and loadSampleFilesList then falls back to the default samples folder.
	 */
	File mUserSelectedSampleFolder;
	
	public static final String INVISIBLE_WINDOW = "InvisibleWelcomeWindow";

	final private static int sDynamicPanelWidth = 380;
	/**
	 * Minimum width passed to restoreWelcomeDialogSizeLocationFromPrefs.
	 */
	final private static int sWelcomeDlgMiniWidth = 1024;
	
	JTextField mEmailAddressTextField;
	FocusableLabel mEmailAddressLabel;
	FocusableLabel mInternetRequiredToStartTrialLabel;
	
	FocusableLabel mLaunchLicenseSupportLabel;
	/**
	 * Created only when the license has expired. Whether it is null decides if the support panel
	 * and its focus entries appear.
	 */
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
	
    /**
     * This button and mLicenseProductTrialButton are null on Linux, because
     * createLicenseProductButton builds nothing there.
     */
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
	
	/**
	 * Its title is used as the caption of error dialogs raised by the license button and the
	 * student-version syntax check.
	 */
	JFrame mParentFrame;
	
	/**
	 * Created first in doInit; every license test and welcome-page preference in the dialog goes
	 * through it.
	 */
	WelcomeInfo mWelcomeInfo;
	
	// Based on licensing - will be set to true if OK to continue with the application
	// after the Welcome Dialog closes
	boolean mCanContinueIntoApplication = true;
	
	/**
	 * Whether the OS notice in the what's-new column is hidden. The notice's Dismiss link sets it,
	 * and savePrefs stores it through WelcomeInfo.
	 */
	boolean mDismissNoticeText = false;

	/**
	 * Card names for mCardLayoutPanel, used by createMainPanel.
	 */
	public static final String NOT_LICENSED_PANEL = "NOT_LICENSED_PANEL";
	public static final String LICENSED_PANEL = "LICENSED_PANEL";
	public static final String TRIAL_EXPIRED_PANEL = "TRIAL_EXPIRED_PANEL";
	CardLayout mCardLayout = null;
	
	private boolean isGoToFirstTimeTrialPage(){
		return false;
	}

	// File Type Selection Panel
	JToggleButton mAllButton;
	JToggleButton mDataButton;
	JToggleButton mSyntaxButton;
	JToggleButton mOutputButton;
	
	SpssButtonGroup buttonGroup;
		
	/**
	 * A trial with fewer than one day left, for example 0 or a negative count.
	 */
	private boolean hasTrialExpired() {
		return isTrialLicense() && mWelcomeInfo.getTrialDaysLeft() < 1;
	}
	
	/**
	 * Requires a base license, so an unlicensed install reports false here, although
	 * isExitApplicationOnDialogClosing still treats it as unable to continue.
	 */
	private boolean hasGracePeriodExpired() {
		return mWelcomeInfo.isLicensed() && mWelcomeInfo.hasLicenseAndGracePeriodExpired();
	}
	
	/**
	 * Delegates to WelcomeInfo, where a trial license is never in a grace period.
	 */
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
		// Acts only once the table is empty. The whole panel content is removed, not just the
		// table, and Open is disabled directly rather than through enableOpen.
		if (mSessionsTable.isEmptyTable() && mRestorePointsPanel != null) {
			mRestorePointsPanel.removeAll();
			mRestorePointsPanel.repaint();
			mOpenButton.setEnabled(false);
		}
		
	}

	/**
	 * Filters offered by the toggle buttons above the sample list; matchesFileType gives each its
	 * file-name suffixes.
	 */
	public enum FileFilterType {
		ALL,
		DATA,
		SYNTAX,
		OUTPUT
	}

	public static final int PANEL_SPACE = 30;


    /**
     * Attached to each sample-filter toggle button. It remembers the chosen type for later
     * language changes and reloads the current sample folder with it.
     */
    private class FileTypeFilterAction extends AbstractAction {

        FileFilterType mType;

        public FileTypeFilterAction(FileFilterType type) {
            mType = type;
        }

        @Override
        public void actionPerformed(ActionEvent event) {
            mFileFilterType = mType;
            // A null folder here makes loadSampleFilesList fall back to the default samples
            // folder.
            loadSampleFilesList(mUserSelectedSampleFolder, mFileFilterType);
        }
    }

    /**
     * Builds the licensed layout. On the left are the New Files list, a tab pane for restore
     * points, recent files and samples, and the Open button. On the right are the what's-new
     * column and either the trial panel or the getting-started panel. Tabs are added in that
     * order; restore points and samples appear only for a local connection. Later tab-index
     * calculations depend on this order.
     */
    private JPanel createTrialOrLicensedPanel() {
        ResourceBundle rb =
                ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                        ResUtil.getLocale());

        JLabel newFilesLabel = new JLabel(getResString("IDS_WELCOME_DIALOG_NEW_FILES"));
        JScrollPane newFilesListPane = new JScrollPane(mNewFilesList);
        newFilesLabel.setLabelFor(mNewFilesList);
        // Enter on a selected New Files item saves preferences and clicks Open.
        addListKeyBoardListener(mNewFilesList);
        if (OSInfo.OSType.MAC != OSInfo.getOSType()) {
            newFilesLabel.setDisplayedMnemonic(
                    (Integer) UIToolResUtil.getObject(
                            "IDK_WELCOME_DIALOG_NEW_FILES_KEY", rb));
        }
        // Both scroll bars are off for New Files, which holds two fixed entries and is given a
        // fixed height of 50 further down.
        newFilesListPane.setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        newFilesListPane.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JLabel recentFilesLabel = new JLabel(getResString("IDS_WELCOME_DIALOG_RECENT_FILES"));
        JScrollPane recentFilesListPane = new JScrollPane(mRecentFilesList);
        // Recent files get neither filter buttons nor a language combo.
        JPanel recentFilesPanel = createFilesPanel(recentFilesLabel, recentFilesListPane, false, false);

        // The restore-points scroller gets fixed preferred (500 by 300) and minimum (500 by 200)
        // sizes, so the tab keeps room for the sessions table.
        JPanel restorePointsPanel = null;
        if (null != mRestorePointsPanel) {
            JLabel restoreLabel = new JLabel(getResString("IDS_WELCOME_DIALOG_RESTORE_POINTS"));
            JScrollPane restoreFilesListPane = new JScrollPane(mRestorePointsPanel);
            restoreFilesListPane.setPreferredSize(new Dimension(500, 300));
            restoreFilesListPane.setMinimumSize(new Dimension(500, 200));
            restoreFilesListPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            restoreFilesListPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            restorePointsPanel = createFilesPanel(restoreLabel, restoreFilesListPane, false, false);
        }
        
        JLabel sampleFilesLabel = new JLabel(getResString("IDS_WELCOME_DIALOG_SAMPLE_FILES_LABEL"));
        JScrollPane sampleFilesListPane = new JScrollPane(mSampleFilesList);

        sampleFilesListPane.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        sampleFilesListPane.setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Only the samples panel gets the type filter buttons and the language combo.
        JPanel sampleFilesPanel  = createFilesPanel(sampleFilesLabel, sampleFilesListPane, true, true);

        mFileSelectionTabbedPane = new JTabbedPane();
        // Counts tabs as they are added, so each mnemonic lands on the right tab index whichever
        // optional tabs exist.
        int tabOrdinal = 0;
        
        if (null != mRestorePointsPanel) {
            mFileSelectionTabbedPane.addTab(getResString("IDS_WELCOME_DIALOG_RESTORE_POINTS_TAB"), restorePointsPanel);
           
            String keyId = "ALT_P";
            // Besides the tab mnemonic, Alt+P is bound in the pane's WHEN_IN_FOCUSED_WINDOW map,
            // so it selects the tab and focuses the pane from anywhere in the dialog. Index 0 is
            // correct because this tab, when present, is the first one added.
            KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.ALT_DOWN_MASK, false);
            mFileSelectionTabbedPane.setMnemonicAt(tabOrdinal++, KeyEvent.VK_P);

            Action action = new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Set the tab selection
                    mFileSelectionTabbedPane.setSelectedIndex(0);
                    mFileSelectionTabbedPane.requestFocusInWindow();
                }
            };
            mFileSelectionTabbedPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key, keyId);
            mFileSelectionTabbedPane.getActionMap().put(keyId, action);
        }
        
        mFileSelectionTabbedPane.addTab(getResString("IDS_WELCOME_DIALOG_RECENT_FILES_TAB"), recentFilesPanel);
        
        String keyId1 = "ALT_R";
        KeyStroke key1 = KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.ALT_DOWN_MASK, false);
        mFileSelectionTabbedPane.setMnemonicAt(tabOrdinal++, KeyEvent.VK_R);

        Action action1 = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Set the tab selection
                mFileSelectionTabbedPane.setSelectedIndex(mFileSelectionTabbedPane.indexOfComponent(recentFilesPanel));
                mFileSelectionTabbedPane.requestFocusInWindow();
            }
        };
        mFileSelectionTabbedPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key1, keyId1);
        mFileSelectionTabbedPane.getActionMap().put(keyId1, action1);

        // A remote connection has no samples tab, so there the recent tab is the last one.
        if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
            mFileSelectionTabbedPane.addTab(getResString("IDS_WELCOME_DIALOG_SAMPLE_FILES_TAB"), sampleFilesPanel);
            
            mFileSelectionTabbedPane.setMnemonicAt(tabOrdinal++, KeyEvent.VK_A);

            String keyId2 = "ALT_A";
            KeyStroke key2 = KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.ALT_DOWN_MASK, false);

            Action action2 = new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Set the tab selection
                    mFileSelectionTabbedPane.setSelectedIndex(mFileSelectionTabbedPane.indexOfComponent(sampleFilesPanel));
                    mFileSelectionTabbedPane.requestFocusInWindow();
                }
            };
            mFileSelectionTabbedPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key2, keyId2);
            mFileSelectionTabbedPane.getActionMap().put(keyId2, action2);
        }

        // Tabs sit under their content, at the bottom of the pane.
        mFileSelectionTabbedPane.setTabPlacement(SwingConstants.BOTTOM);
        
        // On a tab switch, if focus was inside one of the tab contents, it moves to the matching
        // content of the new tab. Open's enabled state and the tab order are then rebuilt, because
        // getFocusTraversalPolicyForActiveTrialOrLicensed includes only the selected tab's
        // controls.
        mFileSelectionTabbedPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent event) {
                KeyboardFocusManager currentKeyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
                Component focusOwner = currentKeyboardFocusManager.getFocusOwner();
                if (focusOwner != null && (focusOwner == mRecentFilesList || focusOwner == mSampleFilesList || focusOwner == mRestorePointsPanel || focusOwner == mSamplesLanguagesCombo)) {
                    int selection = mFileSelectionTabbedPane.getSelectedIndex();
                    // Same shift as in enableOpen: 0 means restore points, 1 recent files,
                    // anything higher samples. Example: a remote connection with no restore tab
                    // selecting index 0 becomes 1, the recent list.
                    if (null == mRestorePointsPanel) {
                        selection++;
                    }
                    if (selection == 0) {
                        mRestorePointsPanel.requestFocusInWindow();
                    } else if (selection == 1) {
                        mRecentFilesList.requestFocusInWindow();
                    } else {
                        mSampleFilesList.requestFocusInWindow();
                    }
                }
                enableOpen();
                setFocusTraversalPolicy();
            }
        });
        
        // mFileLabelPanelPrefferedWidth is now the widest header measured by
        // createFilesLabelPanel. It starts at Integer.MIN_VALUE, so the first measurement wins.
        // The New Files list is given that width.
        newFilesListPane.setPreferredSize(new Dimension(mFileLabelPanelPrefferedWidth, 50));
        newFilesListPane.setMinimumSize(new Dimension(mFileLabelPanelPrefferedWidth, 50));

        // Each list gets its own single-selection model. Lead and anchor notification is turned
        // off, so selection events cover changed selections only, not moves of the lead or anchor.
        DefaultListSelectionModel newFilesSelectionModel = new DefaultListSelectionModel();
        newFilesSelectionModel.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        newFilesSelectionModel.setLeadAnchorNotificationEnabled(false);

        mNewFilesList.setSelectionModel(newFilesSelectionModel);

        DefaultListSelectionModel recentFilesSelectionModel = new DefaultListSelectionModel();
        recentFilesSelectionModel.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        recentFilesSelectionModel.setLeadAnchorNotificationEnabled(false);

        mRecentFilesList.setSelectionModel(recentFilesSelectionModel);
        // Ties the label's mnemonic (off on macOS) to the recent list, so the key focuses the
        // list.
        recentFilesLabel.setLabelFor(mRecentFilesList);
        if (OSInfo.OSType.MAC != OSInfo.getOSType()) {
            recentFilesLabel.setDisplayedMnemonic(
                    (Integer) UIToolResUtil.getObject("IDK_WELCOME_DIALOG_RECENT_FILES_KEY", rb));
        }

        DefaultListSelectionModel sampleFilesSelectionModel = new DefaultListSelectionModel();
        sampleFilesSelectionModel.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        sampleFilesSelectionModel.setLeadAnchorNotificationEnabled(false);
        mSampleFilesList.setSelectionModel(sampleFilesSelectionModel);

        sampleFilesLabel.setLabelFor(mSampleFilesList);
        if (OSInfo.OSType.MAC != OSInfo.getOSType()) {
            sampleFilesLabel.setDisplayedMnemonic(
                    (Integer) UIToolResUtil.getObject(
                            "IDK_WELCOME_DIALOG_SAMPLE_FILES_LABEL_KEY", rb));
        }

        JPanel upperPanel = new JPanel(new GridBagLayout());
        // Add a titled border
        JPanel leftPanel = new JPanel(new GridBagLayout());
        // Don't do this for carbonlight
        LookAndFeel laf = UIManager.getLookAndFeel();
        // The empty titled border is skipped for the look and feel whose name contains
        // CarbonLightLookAndFeel, matched by name.
        if (!laf.getName().contains("CarbonLightLookAndFeel")) {
            leftPanel.setBorder(BorderFactory.createTitledBorder(""));
        }

        GridBagConstraints gbc = new GridBagConstraints();
        Insets stdTextInset = (Insets) DialogUtil.getStandardControlInsets().clone();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Rows start at -1 and are pre-incremented: label, New Files list, tab pane, Open button.
        int row = -1;
        gbc.fill = GridBagConstraints.BOTH;

        Insets lblInset = new Insets(
                stdTextInset.top, stdTextInset.left + 3,
                stdTextInset.bottom, stdTextInset.right + 3);

        row++;
        DialogUtil.addUsingGBL(leftPanel, newFilesLabel, gbc, 0, row, 1, 1, anchor, lblInset);

        row++;
        DialogUtil.addUsingGBL(leftPanel, newFilesListPane, gbc, 0, row, 1, 1, anchor, lblInset);

        int gap = DialogUtil.getComponentGroupGap();
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        lblInset.left = 0;
        // The tab pane is the only element with weight, so it takes extra space. Its left inset is
        // reset to 0, while the label and list keep the extra 3 pixels.
        DialogUtil.addUsingGBL(leftPanel, mFileSelectionTabbedPane, gbc, 0, ++row, 1, 1, anchor, lblInset);

        gbc.weighty = 0.0;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        // Open sits right-aligned below the tabs, with 8-pixel top, bottom and right margins and
        // no left margin.
        Insets openInset = new Insets(8, 0, 8, 8);
        DialogUtil.addUsingGBL(leftPanel, mOpenButton, gbc, 0, ++row, 1, 1, GridBagConstraints.FIRST_LINE_END, openInset);

        JPanel rightPanel = createWhatsNewPanel();
        if (OSInfo.OSType.MAC != OSInfo.getOSType()) {
            mWhatsNewLabel.setDisplayedMnemonic(
                    (Integer) UIToolResUtil.getObject("IDK_WELCOME_DIALOG_WHATSNEW_KEY", rb));
        }
        JPanel licensedPanel = null;
        // Trials and licenses in their grace period get the trial panel with the license and buy
        // area. Other licensed installs get the links plus the feedback and report panel.
        if (isTrialLicense() || isLicenseInGracePeriod()) {
            licensedPanel = createTrialPanel();
        } else {
            licensedPanel = createGettingStartedLicensedPanel();
        }

        JPanel rightSubPanel = new JPanel(new GridBagLayout());
        GridBagConstraints rcgbc = new GridBagConstraints();
        rcgbc.weightx = 1.0;
        rcgbc.weighty = 1.0;
        rcgbc.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(rightSubPanel, rightPanel, rcgbc, 1, 0, 1, 1, GridBagConstraints.CENTER, null);

        // What's-new sits above the license-dependent panel in column 1, both stretching with
        // equal weight.
        DialogUtil.addUsingGBL(rightSubPanel, licensedPanel, rcgbc, 1, 1, 1, 1, GridBagConstraints.CENTER, null);

        Insets upperInset = new Insets(0, gap, 0, gap);
        GridBagConstraints ucgbc = new GridBagConstraints();

        // Stick leftPanel on the left hand side
        ucgbc.weightx = 0.0;
        ucgbc.weighty = 0.0;
        ucgbc.fill = GridBagConstraints.NONE;
        ucgbc.weightx = 1.0;
        ucgbc.weighty = 1.0;
        ucgbc.fill = GridBagConstraints.BOTH;
        Insets newInset = new Insets(upperInset.top + 4, upperInset.left, upperInset.bottom, upperInset.right);
        DialogUtil.addUsingGBL(upperPanel, leftPanel, ucgbc, 0, 1, 1, 1, anchor, newInset);

        // The left column has weightx 1 and the right 0, so widening the dialog widens the file
        // area while the what's-new column keeps its preferred width. Both share grid row 1 with 4
        // extra pixels on top.
        ucgbc.weightx = 0.0;
        DialogUtil.addUsingGBL(upperPanel, rightSubPanel, ucgbc, 1, 1, 1, 1, anchor,
                new Insets(upperInset.top + 4, upperInset.left, upperInset.bottom, upperInset.right));

        // With that look and feel Enter triggers Open; for the others setFocusTraversalPolicy
        // chooses the default button later.
        if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
            getRootPane().setDefaultButton(mOpenButton);
        }
        enableOpen();
        return upperPanel;
    }
    
    /**
     * Wraps a header row and a scrolled component in one panel. withFilters adds the type toggle
     * buttons to the header, and withLanguages adds a language combo under the list when more than
     * one language folder is installed.
     */
    private JPanel createFilesPanel(JLabel label, JComponent component, boolean withFilters, boolean withLanguages) {
        JPanel filesPanel = new JPanel(new GridBagLayout());
        // Don't do this for carbonlight
        LookAndFeel laf = UIManager.getLookAndFeel();
        if (!laf.getName().contains("CarbonLightLookAndFeel")) {
            filesPanel.setBorder(BorderFactory.createTitledBorder(""));
        }

        GridBagConstraints gbc = new GridBagConstraints();
        Insets stdTextInset = (Insets) DialogUtil.getStandardControlInsets().clone();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        int row = -1;
        gbc.fill = GridBagConstraints.BOTH;

        Insets lblInset = new Insets(
                stdTextInset.top, stdTextInset.left + 3,
                stdTextInset.bottom, stdTextInset.right + 3);
        // Building the header also records its preferred width in mFileLabelPanelPrefferedWidth.
        JPanel panel = createFilesLabelPanel(label, withFilters);

        row++;
        DialogUtil.addUsingGBL(filesPanel, panel, gbc, 0, row, 1, 1, anchor, lblInset);

        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        row++;
        DialogUtil.addUsingGBL(filesPanel, component, gbc, 0, row, 1, 1, anchor, lblInset);
        if (withLanguages) {
            Vector<String> languages = getSamplesLanguagesInstalled();
            if (languages.size() > 1) {
                mSamplesLanguagesCombo = new JComboBox(languages);
                // The combo items are folder names; the renderer shows getDisplayName's localized
                // label instead, e.g. the folder German shows the IDS_WELCOME_DIALOG_GERMAN text.
                mSamplesLanguagesCombo.setRenderer(new DefaultListCellRenderer() {
                    @Override
                    public Component getListCellRendererComponent(JList list, Object value, int index,
                            boolean isSelected, boolean cellHasFocus) {
                        JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                        label.setText(getDisplayName((String) value));
                        return label;
                    }
                });

                String LanguageFolderName = getSamplesLanguageFolderName();
                // The default is index 0, or 7 on macOS when there are more than seven items. A
                // folder whose name matches the locale's language folder, ignoring case, overrides
                // either.
                int defaultSel = 0;
                if (OSInfo.OSType.MAC == OSInfo.getOSType() && mSamplesLanguagesCombo.getItemCount() > 7) {
                    defaultSel = 7;
                }
                for (int i = 0; i < mSamplesLanguagesCombo.getItemCount(); i++) {
                    if (LanguageFolderName.equalsIgnoreCase((mSamplesLanguagesCombo.getItemAt(i)).toString())) {
                        defaultSel = i;
                        break;
                    }
                }
                // The listener is attached before setSelectedIndex, so selecting the default fires
                // it and reloads the sample list for that language, replacing the list loaded in
                // initVars.
                mSamplesLanguagesCombo.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        String selLanguage = (String) mSamplesLanguagesCombo.getSelectedItem();
                        mUserSelectedSampleFolder = setUserSelectedSampleFolder(selLanguage);
                        loadSampleFilesList(mUserSelectedSampleFolder, mFileFilterType);
                    }
                });
                mSamplesLanguagesCombo.setSelectedIndex(defaultSel);
                JPanel languagesComboPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
                languagesComboPanel.add(mSamplesLanguagesCombo);
                gbc.weighty = 0.0;
                gbc.weightx = 1.0;
                row++;
                // The combo row is right-aligned below the list and gets no vertical weight.
                DialogUtil.addUsingGBL(filesPanel, languagesComboPanel, gbc, 0, row, 1, 1, anchor, lblInset);
            }
        }
        return filesPanel;
    }

    /**
     * Folder names outside the eleven known languages yield an empty string, so such a folder
     * shows as a blank entry in the combo.
     */
    public String getDisplayName(String folderName) {
        String displayName = "";
        if (folderName.equalsIgnoreCase("English")) {
            displayName = getResString("IDS_WELCOME_DIALOG_ENGLISH");
        } else if (folderName.equalsIgnoreCase("French")) {
            displayName = getResString("IDS_WELCOME_DIALOG_FRENCH");
        } else if (folderName.equalsIgnoreCase("German")) {
            displayName = getResString("IDS_WELCOME_DIALOG_GERMAN");
        } else if (folderName.equalsIgnoreCase("Italian")) {
            displayName = getResString("IDS_WELCOME_DIALOG_ITALIAN");
        } else if (folderName.equalsIgnoreCase("Japanese")) {
            displayName = getResString("IDS_WELCOME_DIALOG_JAPANESE");
        } else if (folderName.equalsIgnoreCase("Korean")) {
            displayName = getResString("IDS_WELCOME_DIALOG_KOREAN");
        } else if (folderName.equalsIgnoreCase("Polish")) {
            displayName = getResString("IDS_WELCOME_DIALOG_POLISH");
        } else if (folderName.equalsIgnoreCase("Russian")) {
            displayName = getResString("IDS_WELCOME_DIALOG_RUSSIAN");
        } else if (folderName.equalsIgnoreCase("Spanish")) {
            displayName = getResString("IDS_WELCOME_DIALOG_SPANISH");
        } else if (folderName.equalsIgnoreCase("Simplified Chinese")) {
            displayName = getResString("IDS_WELCOME_DIALOG_SIMPLIFILED_CHINESE");
        } else if (folderName.equalsIgnoreCase("Traditional Chinese")) {
            displayName = getResString("IDS_WELCOME_DIALOG_TRADITIONAL_CHINESE");
        }
        return displayName;
    }

    /**
     * Lays out a header with the label on the left and, when withFilters is set, four toggle
     * buttons on the right. Each call raises mFileLabelPanelPrefferedWidth to at least this
     * header's preferred width.
     */
    private JPanel createFilesLabelPanel(JLabel label, boolean withFilters) {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbcLabelPanel = new GridBagConstraints();
        Insets std = (Insets) DialogUtil.getStandardControlInsets().clone();
        gbcLabelPanel.weightx = 1.0;
        gbcLabelPanel.weighty = 0.0;
        gbcLabelPanel.fill = GridBagConstraints.HORIZONTAL;
        JPanel leftButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        leftButtonPanel.add(label);
        JPanel rightButtonPanel = null;
        if (withFilters) {
            rightButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            // Each toggle carries a FileTypeFilterAction; All shows text, the others show the
            // data, syntax and output window icons.
            mAllButton = new JToggleButton(new FileTypeFilterAction(FileFilterType.ALL));
            mAllButton.setText(getResString("IDS_WELCOME_DIALOG_SAMPLE_FILES_ALL"));

            mDataButton = new JToggleButton(new FileTypeFilterAction(FileFilterType.DATA));
            ImageIcon dataIcon = new ImageIcon(
                    ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                            + getResString("IDI_DE_WINDOW_INACTIVE_IMAGE")));
            mDataButton.setIcon(dataIcon);

            mSyntaxButton = new JToggleButton(new FileTypeFilterAction(FileFilterType.SYNTAX));
            ImageIcon syntaxIcon = new ImageIcon(
                    ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                            + getResString("IDI_SYNTAX_WINDOW_INACTIVE_IMAGE")));
            mSyntaxButton.setIcon(syntaxIcon);

            mOutputButton = new JToggleButton(new FileTypeFilterAction(FileFilterType.OUTPUT));
            ImageIcon outputIcon = new ImageIcon(
                    ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                            + getResString("IDI_OUTPUT_WINDOW_INACTIVE_IMAGE")));
            mOutputButton.setIcon(outputIcon);

            // Size the All button to match the icon buttons' height
            Dimension d = new Dimension(mAllButton.getPreferredSize().width + 15,
                    mOutputButton.getPreferredSize().height);
            // On macOS outside that look and feel, the All button copies the output button's size
            // exactly, instead of its own width plus 15 at the output button's height.
            if (OSInfo.OSType.MAC == OSInfo.getOSType() && !UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
                d = new Dimension(mOutputButton.getPreferredSize().width,
                        mOutputButton.getPreferredSize().height);
            }

            mAllButton.setPreferredSize(d);
            mAllButton.setMaximumSize(d);
            mAllButton.setMinimumSize(d);
            rightButtonPanel.add(mAllButton);
            rightButtonPanel.add(mDataButton);
            rightButtonPanel.add(mSyntaxButton);
            rightButtonPanel.add(mOutputButton);

            // The group makes the toggles exclusive like radio buttons. All starts selected,
            // matching the ALL filter used for the first load in initVars.
            buttonGroup = new SpssButtonGroup();
            buttonGroup.setToggleBehaveAsRadioGroup(true);
            buttonGroup.add(mAllButton);
            buttonGroup.add(mDataButton);
            buttonGroup.add(mSyntaxButton);
            buttonGroup.add(mOutputButton);
            mAllButton.setSelected(true);
        }

        int anchor = GridBagConstraints.FIRST_LINE_END;
        gbcLabelPanel.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, label, gbcLabelPanel, 0, 0, 1, 1, anchor, std);

        if (rightButtonPanel != null) {
            gbcLabelPanel.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(panel, rightButtonPanel, gbcLabelPanel, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, std);
        }
        // Measured before the panel is shown, so this is the layout's preferred width;
        // createTrialOrLicensedPanel reads the maximum after all file panels are built.
        mFileLabelPanelPrefferedWidth = Math.max(mFileLabelPanelPrefferedWidth,
                (int) panel.getPreferredSize().getWidth());
        return panel;
    }
	
	//add Keyboard listener
	private void addListKeyBoardListener(JList list) {
		// Enter in a list saves preferences and clicks Open when an item is selected, the same
		// effect as a double click.
		list.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					processListEnterKeyAction(list);
				}
			}
		});		
	}

	/**
	 * Resets the constraints so the next component keeps its preferred size and takes no extra
	 * space.
	 */
	private void setGridbagNoGrow(GridBagConstraints gbL) {
		gbL.weightx = 0;
		gbL.weighty = 0;
		gbL.fill = GridBagConstraints.NONE;
	}

	private JPanel createNoLicensePanel() {
		return createNoLicenseOrExpiredPanel(true);
	}

	private JPanel createExpiredPanel() {
		return createNoLicenseOrExpiredPanel(false);
	}	

	/**
	 * Stacks, top to bottom: the expired message (expired variant only, with 30 extra pixels
	 * above), the already-purchased panel, the ready-to-purchase panel, the support panel when
	 * mLaunchLicenseSupportButton exists, and a filler with weighty 1 that pushes everything to
	 * the top.
	 */
	private JPanel createNoLicenseOrExpiredPanel(boolean isNoLicense) {
		
		JPanel p = new JPanel(new GridBagLayout());
		GridBagConstraints gbL = new GridBagConstraints();
		int row = -1;
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbL.weightx = 1.0;
		gbL.weighty = 0;
		gbL.fill = GridBagConstraints.HORIZONTAL;

		
		if (!isNoLicense)
		{
			// it means trial expired or license expired
            JPanel trialLikeExpiredPanel = createTrialExpiredPanel(); 
            DialogUtil.addUsingGBL(p, trialLikeExpiredPanel, gbL, 0, ++row, 1, 1,
                    anchor, new Insets(insetForCommonButton.top + 30,
                                    insetForCommonButton.left,
                                    insetForCommonButton.bottom,
                                    insetForCommonButton.right));
		}
		
		JPanel alreadyPurchasedPanel = createAlreadyPurchasedPanel(); 
        DialogUtil.addUsingGBL(p, alreadyPurchasedPanel, gbL, 0, ++row, 1, 1,
                        anchor, insetForCommonButton);

        JPanel readyToPurchasedPanel = createReadyToPurchasedPanel(); 
        DialogUtil.addUsingGBL(p, readyToPurchasedPanel, gbL, 0, ++row, 1, 1,
                        anchor, insetForCommonButton);

        if(mLaunchLicenseSupportButton!=null) {
        	JPanel jupyterPanel = createSupportPanel();
        	DialogUtil.addUsingGBL(p, jupyterPanel, gbL, 0, ++row, 1, 1,
                        anchor, insetForCommonButton);        	
        }
        
        gbL.weightx = 1.0;
		gbL.weighty = 1.0;
		gbL.fill = GridBagConstraints.BOTH;
		JPanel filler = new JPanel();
		DialogUtil.addUsingGBL(p, filler, gbL, 0, ++row, 1, 1,
                        anchor, insetForCommonButton);
        
		return p;
	}

	//panel-trial
	private JPanel createTrialPanel() {
		// Links row on top, license and buy area below; both rows have weight 1, so they share
		// extra height.
		JPanel trialPanel = new JPanel(new GridBagLayout());
		
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		gbL.weightx = 1.0;
		gbL.weighty = 1.0;
		gbL.fill = GridBagConstraints.BOTH;	
		
        JPanel buyNowPanelNoPrice = createBuyNowLicenseButtonPanel();   
        
		JPanel gettingStartedLinks = createGettingStartedLinksPanel();
		DialogUtil.addUsingGBL(trialPanel, gettingStartedLinks, gbL, 0, 0, 1, 1, GridBagConstraints.CENTER, insetForCommonButton);
		
		DialogUtil.addUsingGBL(trialPanel, buyNowPanelNoPrice, gbL, 0, 1, 1, 1, GridBagConstraints.CENTER, insetForCommonButton);    
		return trialPanel;
	}
	
	/**
	 * Chooses the large message for the expired card. For a trial: a one-day text when exactly one
	 * day remains, a count otherwise (5 days fills {0} with 5), or the expired text once
	 * hasTrialExpired holds. For other licenses: the expired text when license and grace period
	 * are over, else the stops-soon text.
	 */
	private FocusableLabel createDaysLeftORExpiredLabel() {
		FocusableLabel daysLeftLabel = new FocusableLabel();
		String lbl = null;
		if (isTrialLicense())
		{
			if (!hasTrialExpired())
			{
				if(mWelcomeInfo.getTrialDaysLeft()==1){
					lbl = getResString("IDS_WELCOME_DIALOG_TRIAL_WILL_EXPIRE_ONE_DAY_TEXT");
				}
				else{
					lbl = MessageFormat.format(getResString("IDS_WELCOME_DIALOG_TRIAL_WILL_EXPIRE_TEXT"), mWelcomeInfo.getTrialDaysLeft());
				}
			}
			else
			{
				lbl = getResString("IDS_WELCOME_DIALOG_DLG_TRIAL_EXPIRED_TEXT");
			}
			daysLeftLabel.setText(wrapFontChangedHTMLInExpiredDlg(lbl));
		}
		else if (!isTrialLicense())
		{
			if ( mWelcomeInfo.hasLicenseAndGracePeriodExpired() )
			{
				lbl = getResString("IDS_WELCOME_DIALOG_DLG_SPSS_EXPIRED_TEXT");
			}
			else
				lbl = getResString("IDS_WELCOME_DIALOG_SPSS_EXPIRED_STOP_FUNCTIONING_SOON_TEXT");

			daysLeftLabel.setText(wrapFontChangedHTMLInExpiredDlg(lbl));
		}

		return daysLeftLabel;
	}

	/**
	 * Wraps text in an HTML body with a 16-pixel font so the labels render it larger; the text
	 * passed in may itself contain HTML.
	 */
	private String wrapFontChangedHTMLInExpiredDlg(String lbl) {
		String temp = "<html><body><div style=\"font-size:16px;\">";
		temp +=lbl;
		temp +="</div></body></html>";
		return temp;
	}

	/**
	 * The market or grace-period text spans both rows on the left. The license button, when it
	 * exists (not on Linux), sits on the right behind a one-pixel black left border.
	 */
	private JPanel createBuyNowLicenseButtonPanel() {
		JPanel buyNowPanel = new JPanel(new GridBagLayout());		
		buyNowPanel.setBorder(BorderFactory.createTitledBorder(""));
		JPanel buyTrialPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbL = new GridBagConstraints();
		gbL.fill = GridBagConstraints.BOTH;
		gbL.weightx = 1;
		gbL.weighty = 0;
		
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		JEditorPane label = null;
		
		label = createBottomLeftPanel(buyNowPanel.getBackground());
		DialogUtil.addUsingGBL(buyNowPanel, label, gbL, 0, 0, 1, 2, GridBagConstraints.CENTER, insetForCommonButton);
		DialogUtil.addUsingGBL(buyNowPanel, buyTrialPanel, gbL, 1, 0, 1, 2, GridBagConstraints.CENTER, insetForCommonButton);
		
		Border border = new MatteBorder(0, 1, 0, 0, Color.BLACK);
		buyTrialPanel.setBorder(border);
		
		if (mLicenseProductTrialButton != null)
		{
			DialogUtil.addUsingGBL(buyTrialPanel, mLicenseProductTrialButton, gbL, 0, 0, 1, 1, GridBagConstraints.CENTER, insetForCommonButton);
		}

		return buyNowPanel;
	}
	
	/**
	 * Support message above the button that opens LicenseHelpDlg. createNoLicenseOrExpiredPanel
	 * adds this panel only when that button exists.
	 */
	private JPanel createSupportPanel(){
		JPanel jupyterPanel = new JPanel(new GridBagLayout());		
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.CENTER;

		Insets insetLaunchLabel = new Insets(
				insetForCommonButton.top+10,
				insetForCommonButton.left,
				insetForCommonButton.bottom+10,
				insetForCommonButton.right);
		
		Insets insetLaunchButton = new Insets(
				insetForCommonButton.top,
				insetForCommonButton.left,
				insetForCommonButton.bottom+ 10,
				insetForCommonButton.right);
		
		int row = -1;
		DialogUtil.addUsingGBL(jupyterPanel, mLaunchLicenseSupportLabel, gbL, 0, ++row, 1, 1,
                anchor, insetLaunchLabel);
		gbL.weightx=1.0;
		if (mLaunchLicenseSupportButton != null)
		{
			DialogUtil.addUsingGBL(jupyterPanel, mLaunchLicenseSupportButton, gbL, 0, ++row, 1, 1,
	                anchor, insetLaunchButton);
		}
		return jupyterPanel;
	}

	/**
	 * Message on top, then either the license button and the note that using it closes the
	 * application, or, on Linux where no button exists, the Linux text area. There are 30 extra
	 * pixels above the message and below the lower entries.
	 */
	private JPanel createAlreadyPurchasedPanel(){
		JPanel alreadyPurchasedPanel = new JPanel(new GridBagLayout());		
		alreadyPurchasedPanel.setBorder(BorderFactory.createTitledBorder(""));
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.CENTER;

		Insets insetForPurchasedLabel = new Insets(
						insetForCommonButton.top+30,
						insetForCommonButton.left,
						insetForCommonButton.bottom + 10,
						insetForCommonButton.right);
		
		Insets insetLaunchWelcome = new Insets(
						insetForCommonButton.top,
						insetForCommonButton.left,
						insetForCommonButton.bottom + 30,
						insetForCommonButton.right);
		
		int row = -1;
		DialogUtil.addUsingGBL(alreadyPurchasedPanel, mAlreadyPurchasedSPSSLabel, gbL, 0, ++row, 1, 1,
                        anchor, insetForPurchasedLabel);
		gbL.weightx=1.0;
		if (mAlreadyPurchasedLicenseProductButton != null)
		{
			DialogUtil.addUsingGBL(alreadyPurchasedPanel, mAlreadyPurchasedLicenseProductButton, gbL, 0, ++row, 1, 1,
                        anchor, insetLaunchWelcome);
			DialogUtil.addUsingGBL(alreadyPurchasedPanel, mClickingWillCloseSPSSLabel, gbL, 0, ++row, 1, 1,
	                        anchor, insetLaunchWelcome);
		}
		else // Linux
		{
			// fill NONE keeps the auto-sized text area at its preferred size.
			gbL.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(alreadyPurchasedPanel, mLinuxLaunchLawFirstTimeTextArea, gbL, 0, ++row, 1, 1,
                anchor, insetLaunchWelcome);
		}
		return alreadyPurchasedPanel;				
	}
	
	/**
	 * Message on top, then Buy Now, or the contact-sales text area when there is no Buy Now
	 * button.
	 */
	private JPanel createReadyToPurchasedPanel(){
		JPanel readyToPurchasePanel = new JPanel(new GridBagLayout());		
		readyToPurchasePanel.setBorder(BorderFactory.createTitledBorder(""));
		
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.CENTER;

		Insets insetReadyToPurchasedTopMax = new Insets(
				insetForCommonButton.top+30,
				insetForCommonButton.left,
				insetForCommonButton.bottom + 10,
				insetForCommonButton.right);
		
		Insets insetPurchaseBottomMax  = new Insets(
				insetForCommonButton.top,
				insetForCommonButton.left,
				insetForCommonButton.bottom + 30,
				insetForCommonButton.right);
		
		int row = -1;
		DialogUtil.addUsingGBL(readyToPurchasePanel, mReadyToPurchaseSPSSLabel, gbL, 0, ++row, 1, 1,
                anchor, insetReadyToPurchasedTopMax);

		if (mReadyToPurchaseBuyNowButton != null)
		{
			gbL.weightx=1.0;
			DialogUtil.addUsingGBL(readyToPurchasePanel, mReadyToPurchaseBuyNowButton, gbL, 0, ++row, 1, 1,
	                        anchor, insetPurchaseBottomMax);
		}
		else
		{
			DialogUtil.addUsingGBL(readyToPurchasePanel, mPleaseContactYourSaleRepFirstTime, gbL, 0, ++row, 1, 1,
	                anchor, insetPurchaseBottomMax);
		}
		return readyToPurchasePanel;
	}
	
	/**
	 * Creates mExpiredLabel anew; the expired focus order lists it first. It gets 60 extra pixels
	 * above and below.
	 */
	private JPanel createTrialExpiredPanel() {
		JPanel trialExpiredPanel = new JPanel(new GridBagLayout());
		
		trialExpiredPanel.setBorder(BorderFactory.createTitledBorder(""));
		
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.CENTER;

		Insets insetExpiredTextMax = new Insets(
				insetForCommonButton.top + 60,
				insetForCommonButton.left,
				insetForCommonButton.bottom + 60,
				insetForCommonButton.right);

		mExpiredLabel = createDaysLeftORExpiredLabel();

		int row = -1;
		DialogUtil.addUsingGBL(trialExpiredPanel, mExpiredLabel, gbL, 0, ++row, 1, 1,
                anchor, insetExpiredTextMax);

		return trialExpiredPanel;
	}
	/**
	 * Column made of an optional OS notice, the What's New label, then the arrows and cards row,
	 * which is the only part given horizontal weight.
	 */
	private JPanel createWhatsNewPanel()
	{
		JPanel whatsNewPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets insetwhatsNewLabel = new Insets(
				insetForCommonButton.top,
				insetForCommonButton.left,
				insetForCommonButton.bottom,
				insetForCommonButton.right);

		setGridbagNoGrow(gbL);
		int row = 0;
		// Display a notice on macOS Catalina or later and on Windows 10, unless it was dismissed
		if (!mDismissNoticeText &&
            (OSInfo.isMacOSXCatalinaOrLater() || OSInfo.isWindows10()))
		{
			// When both checks hold, the macOS notice wins.
			String resNote = OSInfo.isMacOSXCatalinaOrLater() ? "IDS_WELCOME_MAC_CATALINA_NOTICE" : "IDS_WELCOME_WIN10_NOTICE";
			JPanel specialNotesTextPane = createSpecialNotesTextPane(getResString(resNote));
 			DialogUtil.addUsingGBL(whatsNewPanel, specialNotesTextPane, gbL, 0, row++, 1, 1,
                        anchor, insetwhatsNewLabel);
 		}

		DialogUtil.addUsingGBL(whatsNewPanel, mWhatsNewLabel, gbL, 0, row++, 1, 1,
                        anchor, insetwhatsNewLabel);

		gbL.weightx =1.0;
		DialogUtil.addUsingGBL(whatsNewPanel, createWhatsNewArrowsAndCards() , gbL, 0, row, 1, 1,
                        anchor, insetwhatsNewLabel);

		return whatsNewPanel;
	}

	/**
	 * Shows HTML text in a red-bordered box with a Dismiss link. The pane is 578 pixels wide, and
	 * its height is the text's single-line width divided by 578, rounded down, times the line
	 * height; e.g. 1200 pixels of text at a 16-pixel line height gives 2 × 16 = 32.
	 */
	private JPanel createSpecialNotesTextPane(String text)
	{
		JPanel specialNotesPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbL = new GridBagConstraints();
		specialNotesPanel.setBorder(BorderFactory.createLineBorder(Color.RED));
		JTextPane notesPane = new JTextPane();
		notesPane.setContentType("text/html");
		// Honoring display properties lets the HTML pane use the component's own font and colors.
		notesPane.putClientProperty("JEditorPane.honorDisplayProperties", true);

		notesPane.setText(text); 
		notesPane.setCaretPosition(0);
		notesPane.setOpaque(false);
		notesPane.setEditable(false);
		notesPane.setFocusable(false);

		int maxLength = 578;
		int length = notesPane.getFontMetrics(notesPane.getFont()).stringWidth(text);
		int height = notesPane.getFontMetrics(notesPane.getFont()).getHeight();

		notesPane.setPreferredSize(new Dimension(maxLength, (length/maxLength)*height));
		notesPane.setMinimumSize(new Dimension(maxLength, (length/maxLength)*height));

		// Activated links open in the external browser through BrowserLaunch.
		notesPane.addHyperlinkListener(new HyperlinkListener()
		{
			@Override
			public void hyperlinkUpdate(HyperlinkEvent e)
			{
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
				{
					BrowserLaunch.getBrowserLaunch().openURL(e.getURL().toExternalForm());
				}
			}
		});

		JScrollPane scrollPane = new JScrollPane(notesPane);
		scrollPane.setMinimumSize(new Dimension(maxLength, (length / maxLength) * height));
		scrollPane.setPreferredSize(new Dimension(maxLength, (length / maxLength) * height));
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());

		DialogUtil.addUsingGBL(specialNotesPanel, scrollPane, gbL, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, new Insets(5, 10, 0, 10));

		// Dismissing hides only this notice panel and sets mDismissNoticeText, which savePrefs
		// then stores.
		AbstractAction dismissAction = new AbstractAction()
		{
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent ae)
			{
				mDismissNoticeText = true;
				specialNotesPanel.setVisible(false);
			}
		};
		JButton dismissButton = createLinkedTitleButton("IDS_WELCOME_NOTICE_DISMISS", dismissAction);
		DialogUtil.addUsingGBL(specialNotesPanel, dismissButton, gbL, 0, 1, 1, 1,
				GridBagConstraints.LAST_LINE_END, new Insets(0, 0, 0, 0));

		return specialNotesPanel;
	}
	
	/**
	 * Left arrow, card panel and right arrow in one row; only the card panel takes extra width.
	 */
	private JPanel createWhatsNewArrowsAndCards()
	{
		JPanel arrowsAndCards = new JPanel(new GridBagLayout());
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();

		arrowsAndCards.setBorder(BorderFactory.createTitledBorder(""));
		DialogUtil.addUsingGBL(arrowsAndCards, mLeftArrowButton, gbL, 0, 0, 1, 1,
                        GridBagConstraints.WEST, insetForCommonButton);

		gbL.weightx = 1.0;
		DialogUtil.addUsingGBL(arrowsAndCards, mNewFeatureCards, gbL, 1, 0, 1, 1,
                        GridBagConstraints.CENTER, insetForCommonButton);

		gbL.weightx = 0;
		DialogUtil.addUsingGBL(arrowsAndCards, mRightArrowButton, gbL, 2, 0, 1, 1,
                        GridBagConstraints.EAST, insetForCommonButton);
		return arrowsAndCards;
	}
	
	/**
	 * Derives a language code from the interface locale: zh_TW gives zh-tw, otherwise the first
	 * two characters, e.g. fr_FR gives fr. For any code other than en, the code is inserted as an
	 * extra path segment after the fixed base address; a configured URL without that base comes
	 * back unchanged.
	 */
	private static String getKcUrlByLoacle()
	{
		String url = VersionInfo.getStatisticKCURL();
		String local = ComponentState.getILangLocale().toString();
		String countryCode = local.startsWith("zh_TW") ? "zh-tw" : local.substring(0, 2);
		if (!countryCode.equalsIgnoreCase("en"))
		{
			url = url.replace("https://www.ibm.com/support/knowledgecenter", "https://www.ibm.com/support/knowledgecenter/" + countryCode);
		}

		return url;
	}

	/**
	 * Reads the privacy option disable_welcome_dialog_content from the UI preferences under
	 * options/privacy; dynamic content is on unless that flag is true.
	 */
	private boolean isDynamicContentEnabled()
	{
		Preferences parent = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences prefs = parent.node("options");
		if (prefs == null)
			return false;

		prefs = prefs.node("privacy");
		return !prefs.getBoolean("disable_welcome_dialog_content", false);
	}
	
	/**
	 * Fills mNewFeatureCards with any downloaded cards from the local content package, keyed
	 * 0..n-1, then the seven resource-based cards keyed n..n+6. Keys stay contiguous from 0, so
	 * getWNNextIndex can wrap by component count. Example: three downloaded entries give dynamic
	 * keys 0-2 and static keys 3-9.
	 */
	private void initWhatsNewCards()
	{
		String whatsNewStringPrefix = "IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_27_";

		// number of dynamic cards added; the static cards are keyed after them
		int idx = 0;

		// Downloaded cards need an on-premises build, connections enabled and the privacy option
		// on.
		if (VersionInfo.IsApplicationOnPrem() && DefaultSettingReader.isConnectionsEnabled() && isDynamicContentEnabled())
		{
			try {
				String friendlist = WelcomeDynamicContentMgr.getInstance().getBaseContentPath();
				WelcomeDynamicContentMgr.MetaInfo minfo = WelcomeDynamicContentMgr.getInstance().getLocalMetaInfo();
				if (minfo != null) {
					// The package is a zip in the content folder. The localized JSON entry is
					// read, falling back to content_en.json when the zip has no localized one.
					String filename = friendlist  + File.separator + minfo.packageName;
					ZipFile file = new ZipFile(filename);
					ZipEntry f_ent = file.getEntry(WelcomeDynamicContentMgr.getInstance().getLocalizedContentFilename());
					if (f_ent == null)
						f_ent = file.getEntry("content_en.json");

					InputStream f_input_stream = file.getInputStream(f_ent);

					JSONObject loc_entries = JSONObject.parse(f_input_stream);
					JSONArray loc_data_list = (JSONArray) loc_entries.get(WelcomeDynamicContentMgr.DynamicContentField.ENTRIES.name);

					// idx outlives the loop, so it ends as the number of dynamic cards added. If
					// an entry throws, the loop stops and the static cards are keyed from the
					// count added so far.
					for (; idx < loc_data_list.size(); idx++) {
						JSONObject entry = (JSONObject) loc_data_list.get(idx);
						String desc = (String) entry.get(WelcomeDynamicContentMgr.DynamicContentField.DESC.name);
						String imagename = (String) entry.get(WelcomeDynamicContentMgr.DynamicContentField.IMAGE.name);
						String imageurl = (String) entry.get(WelcomeDynamicContentMgr.DynamicContentField.IMAGE_URL.name);
						f_ent = file.getEntry("images/" + imagename);
						InputStream imgstream = file.getInputStream(f_ent);

						Image image;
						// GIF names go through Toolkit.createImage on the raw bytes, which keeps
						// animation; other formats are decoded with ImageIO.
						if (imagename.endsWith(WelcomeDynamicContentMgr.ImageFormat.GIF.name)) {
							image = Toolkit.getDefaultToolkit().createImage(IOUtils.toRawBytes(imgstream));
						} else {
							image = ImageIO.read(imgstream);
						}
						imgstream.close();

						JPanel dinpanel = createDynamicPanel(desc, image, imageurl);
						mNewFeatureCards.add(dinpanel, String.valueOf(idx));
					}

					file.close();
					f_input_stream.close();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Resource keys are the prefix plus DESCRIPTION_ or IMAGE_ and a 1-based number, e.g.
		// IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_27_IMAGE_1 for the first card.
		for(int idx1 = 0; idx1 < 7; ++idx1)
		{
			StringBuffer titleName = new StringBuffer(whatsNewStringPrefix);
			titleName.append("TITLE_");
			titleName.append(idx1+1);

			StringBuffer description = new StringBuffer(whatsNewStringPrefix);
			description.append("DESCRIPTION_");
			description.append(idx1+1);
			String descriptStr = description.toString();

			StringBuffer imageName = new StringBuffer(whatsNewStringPrefix);
			imageName.append("IMAGE_");
			imageName.append(idx1+1);

			JPanel cardPanel = createWhatsNewGraphPanel(descriptStr, imageName.toString());

			// Example: with two dynamic cards, the first static card gets key 2.
			mNewFeatureCards.add(cardPanel, String.valueOf(idx1+idx));
		}

		// The content update is requested only after the cards have been built from what is
		// already on disk.
		if (VersionInfo.IsApplicationOnPrem() && DefaultSettingReader.isConnectionsEnabled() )
			if(isDynamicContentEnabled())
				WelcomeDynamicContentMgr.getInstance().updateDynamicContent();
	}

    /**
     * Result of the focus-order builders: the component to focus first and the root-pane default
     * button, either of which may be null.
     */
    static class FocusDefaultButtonPair {
        JComponent mFocusComponent;
        JButton mDefaultButton;

        FocusDefaultButtonPair(JComponent focusComponent, JButton defaultButton) {
            this.mFocusComponent = focusComponent;
            this.mDefaultButton = defaultButton;
        }

        public JComponent getFocusComponent() {
            return mFocusComponent;
        }

        public JButton getDefaultButton() {
            return mDefaultButton;
        }
    }

    /**
     * 动态图片控件
     */
    private static class DynamicImageLabel extends JLabel {
        private final Image image;
        private final int gWidth, gHegight;
        private final int x, y;

        public DynamicImageLabel(Image image, int width, int height, int x, int y) {
            super();
            this.image = image;
            gWidth = width;
            gHegight = height;
            this.x = x;
            this.y = y;
        }

        @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            // Draws the image at (x, y), with the last two size arguments used as width and
            // height; from createDynamicPanel that means position (5, 0) and size 365 by 240.
            g.drawImage(image, x, y, gWidth + x, gHegight + y, this);
        }
    }


    /**
     * 生成最新版本特性等面板
     *
     * @param sComments    　解释
     * @param sLocalGraph  本地图片
     */
    private JPanel createWhatsNewGraphPanel(String sComments, String sLocalGraph) {
        // Builds a static card: a clickable image in the center with the description below it in a
        // non-focusable HTML pane, whose full text is also the tooltip. The GridBagLayout given at
        // creation is replaced by BorderLayout before the parts are added.
        JPanel outsidePanel = new JPanel(new GridBagLayout());
        EmptyBorder editorBorder = new EmptyBorder(0, 5, 0, 5);
        JEditorPane jEditorPane = new JEditorPane();
        jEditorPane.setEditable(false);
        jEditorPane.setBackground(outsidePanel.getBackground());

        HTMLEditorKit editorKit = new HTMLEditorKit();

        jEditorPane.setEditorKit(editorKit);
        Document document = editorKit.createDefaultDocument();
        String sNewDescription = getResString(sComments);
        jEditorPane.setDocument(document);
        jEditorPane.setFocusable(false);
        jEditorPane.setText("<html><body style = \"font-family:sans-serif;font-size:9.5px;text-align: left;\">" +
                "<div>" + sNewDescription + "</div></body></html>");
        jEditorPane.setBorder(editorBorder);
        jEditorPane.setToolTipText("<html><body style=\"font-family:sans-serif;font-size:8px;width:200px\">" +
                sNewDescription + "</body></html>");
        float fontsize = outsidePanel.getFont().getSize();
        // Text height is five times the panel font size, e.g. a 12-point font gives 60 pixels, at
        // a fixed width of 380.
        jEditorPane.setPreferredSize(new Dimension(380, (int) (fontsize * 5)));
        ImageIcon iconInsider = new ImageIcon(ResUtil.getImageResourceFullPath(
                CommonDlgResBundle.getImageFolder() + getResString(sLocalGraph)));
        JLabel ml = new JLabel(iconInsider);
        ml.setFocusable(true);
        // Clicking the image opens the new-features help page. Enter and exit change the cursor of
        // the whole dialog, since setCursor here resolves to the enclosing dialog.
        ml.addMouseListener(new MouseListener() {

            @Override
            public void mouseClicked(MouseEvent event) {
                launchWebPage(sStats27NewFeatureHyperlink);  //launch stat new feature web page
            }

            @Override
            public void mousePressed(MouseEvent event) {
            }

            @Override
            public void mouseReleased(MouseEvent event) {
            }

            @Override
            public void mouseEntered(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }

            @Override
            public void mouseExited(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }

        });
        outsidePanel.setLayout(new BorderLayout());
        outsidePanel.add(ml, BorderLayout.CENTER);
        outsidePanel.add(jEditorPane, BorderLayout.PAGE_END);
        return outsidePanel;
    }

    /**
     * Builds a downloaded card: DynamicImageLabel paints the image at a fixed size, and the text
     * pane shows the description with each newline turned into <br>. The raw description serves as
     * the tooltip.
     */
    private JPanel createDynamicPanel(String sNewDescription, final Image image, final String imageUrl) {
        JPanel outsidePanel = new JPanel(new GridBagLayout());
        outsidePanel.setLayout(new BorderLayout());
        EmptyBorder editorBorder = new EmptyBorder(0, 5, 0, 5);
        // 动态区域 - start
        JEditorPane jEditorPane = new JEditorPane();
        jEditorPane.setEditable(false);
        jEditorPane.setBackground(outsidePanel.getBackground());
        HTMLEditorKit editorKit = new HTMLEditorKit();
        jEditorPane.setEditorKit(editorKit);
        jEditorPane.setFocusable(false);
        Document document = editorKit.createDefaultDocument();
        jEditorPane.setDocument(document);

        // 动态内容
        String changedStr = Pattern.compile("\n", Pattern.DOTALL).matcher(sNewDescription).replaceAll("<br>");
        jEditorPane.setText("<html><body style = \"font-family:sans-serif;font-size:9.5px;text-align: left;\">" +
                "<div>" + changedStr + "</div></body></html>");
        jEditorPane.setToolTipText("<html><body style=\"font-family:sans-serif;font-size:8px;width:200px\">" +
                sNewDescription + "</body></html>");
        // Links inside the description go to the desktop browser; a failure is printed and
        // otherwise ignored.
        jEditorPane.addHyperlinkListener(new HyperlinkListener() {
            @Override
            public void hyperlinkUpdate(HyperlinkEvent hle) {
                if (HyperlinkEvent.EventType.ACTIVATED.equals(hle.getEventType())) {
                    Desktop desktop = Desktop.getDesktop();
                    try {
                        desktop.browse(hle.getURL().toURI());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        jEditorPane.setBorder(editorBorder);
        float fontsize = outsidePanel.getFont().getSize();
        jEditorPane.setPreferredSize(new Dimension(380, (int) (fontsize * 5)));

        // 设置动态图
        final DynamicImageLabel label = new DynamicImageLabel(image, 360, 240, 5, 0);
        label.setBorder(editorBorder);
        label.setFocusable(true);
        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // label点击事件
        if (imageUrl != null) {
            // The image opens imageUrl only when the entry supplied one; the hand cursor is set on
            // the label either way.
            label.addMouseListener(new MouseListener() {
                @Override
                public void mouseClicked(MouseEvent event) {
                    launchWebPage(imageUrl);
                }

                @Override
                public void mousePressed(MouseEvent event) {
                }

                @Override
                public void mouseReleased(MouseEvent event) {
                }


                @Override
                public void mouseEntered(MouseEvent event) {
                }

                @Override
                public void mouseExited(MouseEvent event) {
                }

            });
        }
        // 动态区域 - end
        // 动态区域
        outsidePanel.add(label, BorderLayout.CENTER);
        outsidePanel.add(jEditorPane, BorderLayout.PAGE_END);
        return outsidePanel;
    }

    /**
     * Builds the left text of the license area. Licenses that are neither trial nor in grace
     * period get the paid-user text with the market address filled in. Trials and grace-period
     * licenses get the stops-soon text with the remaining grace days filled in. The same text, in
     * a narrower style, is the tooltip.
     */
    private JEditorPane createBottomLeftPanel(Color bgColor) {
        JEditorPane editorMarketPane = new JEditorPane();
        editorMarketPane.setEditable(false);
        editorMarketPane.setBackground(bgColor);  // has been set to same color on the bottom line
        editorMarketPane.setFocusable(false);
        HTMLEditorKit editorKit = new HTMLEditorKit();
        editorMarketPane.setEditorKit(editorKit);
        Document document = editorKit.createDefaultDocument();
        editorMarketPane.setDocument(document);
        String sMarketURL = "https://www.ibm.com/marketplace/spss-statistics/";
        String sLeftTopText;
        String sLeftTopTipText;

        /*
         	Licensed user outside the grace period  --- IDS_WELCOME_DIALOG_PAID_USER_MARKET_TEXT
         	Trial user or license in grace period   --- IDS_WELCOME_DIALOG_SPSS_EXPIRED_STOP_FUNCTIONING_SOON_TEXT
         */
        String sStyle = "style=\"font-family:sans-serif;font-size:8px;width:120px;\"";
        if (!isTrialLicense() && !isLicenseInGracePeriod()) {
            sLeftTopText = "<html><body " +
                    "style=\"font-family:sans-serif;font-size:9px;text-align:left;margin-top: 16px;\">" +
                    "<div>" + MessageFormat.format(
                    getResString("IDS_WELCOME_DIALOG_PAID_USER_MARKET_TEXT"),
                    sMarketURL) + "</div></body></html>";

            sLeftTopTipText = "<html><body " + sStyle +
                    "><div>" + MessageFormat.format(
                    getResString("IDS_WELCOME_DIALOG_PAID_USER_MARKET_TEXT"),
                    sMarketURL) + "</div></body></html>";
        } else {

            // Example: expiry day 19000, 14 grace days and today 19010 fill {0} with 4.
            long nGracePeriodLeftDays = getGracePeriodLeftDays();
            sLeftTopText = "<html><body " +
                    "style=\"font-family:sans-serif;font-size:9px;text-align:left;\">" +
                    "<div>" + MessageFormat.format(
                    getResString("IDS_WELCOME_DIALOG_SPSS_EXPIRED_STOP_FUNCTIONING_SOON_TEXT"),
                    nGracePeriodLeftDays) + "</div></body></html>";

            sLeftTopTipText = "<html><body " + sStyle +
                    "><div>" + MessageFormat.format(
                    getResString("IDS_WELCOME_DIALOG_SPSS_EXPIRED_STOP_FUNCTIONING_SOON_TEXT"),
                    nGracePeriodLeftDays) + "</div></body></html>";
        }

        editorMarketPane.setText(sLeftTopText);
        editorMarketPane.setToolTipText(sLeftTopTipText);
        editorMarketPane.addHyperlinkListener(new HyperlinkListener() {
            @Override
            public void hyperlinkUpdate(HyperlinkEvent hle) {
                if (HyperlinkEvent.EventType.ACTIVATED.equals(hle.getEventType())) {
                    Desktop desktop = Desktop.getDesktop();
                    try {
                        desktop.browse(hle.getURL().toURI());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        editorMarketPane.setBorder(new EmptyBorder(0, 0, 0, 0));
        // Height is six times the font size, e.g. 72 pixels for a 12-point font, at a width of
        // 240.
        editorMarketPane.setPreferredSize(new Dimension(240,
                editorMarketPane.getFont().getSize() * 6));
        return editorMarketPane;
    }

    /**
     * Market text on the left, feedback and report buttons on the right, both stretching
     * horizontally.
     */
    private JPanel createBottomPanel() {

        JPanel panelBottom = new JPanel(new GridBagLayout());
        panelBottom.setBorder(BorderFactory.createTitledBorder(""));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 0;

        Insets standardInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        JEditorPane bottomLeftMarketPane = createBottomLeftPanel(panelBottom.getBackground());

        DialogUtil.addUsingGBL(panelBottom, bottomLeftMarketPane, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);

        JPanel bottomRightPanel = createGiveFeedbackAndReportIssuePanel();

        DialogUtil.addUsingGBL(panelBottom, bottomRightPanel, gbc, 1, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        return panelBottom;
    }

    /**
     * Layout for licensed installs outside the grace period: links row on top, bottom panel below,
     * sharing extra height.
     */
    private JPanel createGettingStartedLicensedPanel() {

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets standardInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        JPanel gettingStartedLinksPanel = createGettingStartedLinksPanel();
        DialogUtil.addUsingGBL(panel, gettingStartedLinksPanel, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        JPanel panelBottom = createBottomPanel();
        DialogUtil.addUsingGBL(panel, panelBottom, gbc, 0, 1, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        return panel;
    }

    /**
     * The two buttons are stacked in one column behind a one-pixel black left border.
     */
    private JPanel createGiveFeedbackAndReportIssuePanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        MatteBorder rightBorder = new MatteBorder(0, 1, 0, 0, Color.BLACK);
        panel.setBorder(rightBorder);

        Insets standardInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 0.5;
        gbc.weighty = 0;

        DialogUtil.addUsingGBL(panel, mGiveFeedbackBtn, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        DialogUtil.addUsingGBL(panel, mReportIssueBtn, gbc, 0, 1, 1, 1,
                GridBagConstraints.CENTER, standardInsets);

        return panel;
    }

    /**
     * Three link columns side by side, help and support, tutorials and community, each getting
     * equal horizontal weight.
     */
    private JPanel createGettingStartedLinksPanel() {

        JPanel panelTop = new JPanel(new GridBagLayout());
        panelTop.setBorder(BorderFactory.createTitledBorder(""));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 0;

        Insets standardInsets = new Insets(0, 0, 0, 0);

        // Help and Support
        JPanel helpAndSupportPanel = createHelpAndSupportPanel();
        DialogUtil.addUsingGBL(panelTop, helpAndSupportPanel, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);

        // Tutorials
        JComponent tutorialsPanel = createTutorialsPanel();
        DialogUtil.addUsingGBL(panelTop, tutorialsPanel, gbc, 1, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);

        // Community
        JPanel communityLinkPanel = createCommunityLinkPanel();
        DialogUtil.addUsingGBL(panelTop, communityLinkPanel, gbc, 2, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);

        return panelTop;
    }

    /**
     * Icon above the community link button. Clicking the icon opens the same community page as the
     * button, and the panel has a fixed preferred size of 120 by 90.
     */
    private JPanel createCommunityLinkPanel() {
        final JPanel thisPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets standardInsets = new Insets(0, 0, 0, 0);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 0.5;
        ImageIcon iconCommunity = new ImageIcon(ResUtil.getImageResourceFullPath(
                CommonDlgResBundle.getImageFolder() +
                        getResString("IDS_WELCOME_DIALOG_COMMUNITY_SMALL_IMAGE")));
        JLabel mlCommunity = new JLabel(iconCommunity);
        mlCommunity.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent event) {
                launchWebPage("https://www.ibm.com/community/spss-statistics");
            }

            @Override
            public void mouseEntered(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }

            @Override
            public void mouseExited(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        });
        Insets gbcBottomInsets = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(thisPanel, mlCommunity, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        DialogUtil.addUsingGBL(thisPanel, mVisitCommunitiesLinkButton, gbc, 0, 1, 1, 1,
                GridBagConstraints.CENTER, gbcBottomInsets);
        thisPanel.setPreferredSize(new Dimension(120, 90));
        return thisPanel;
    }

    /**
     * Icon above mSupportLinkButton; the icon and the button open the same support page.
     */
    private JPanel createHelpAndSupportPanel() {
        JPanel helpAndSupportPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 0.5;

        final String sIconHelpSupportPngURL =
                "https://www.ibm.com/products/spss-statistics/support";
        ImageIcon iconHelpSupport = new ImageIcon(ResUtil.getImageResourceFullPath(
                CommonDlgResBundle.getImageFolder() +
                        getResString("IDS_WELCOME_DIALOG_HELP_SMALL_IMAGE")));
        JLabel mlHelp = new JLabel(iconHelpSupport);
        mlHelp.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent event) {
                launchWebPage(sIconHelpSupportPngURL);
            }

            @Override
            public void mouseEntered(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }

            @Override
            public void mouseExited(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        });

        Insets standardInsets = new Insets(0, 0, 0, 0);
        Insets gbcBottomInsets = new Insets(0, 0, 0, 0);

        DialogUtil.addUsingGBL(helpAndSupportPanel, mlHelp, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        DialogUtil.addUsingGBL(helpAndSupportPanel, mSupportLinkButton, gbc, 0, 1, 1, 1,
                GridBagConstraints.CENTER, gbcBottomInsets);
        helpAndSupportPanel.setPreferredSize(new Dimension(120, 90));
        return helpAndSupportPanel;
    }

    /**
     * Icon above the tutorials link; both open the tutorial help book at topic introtut2.
     */
    private JComponent createTutorialsPanel() {
        final JPanel tutorialsPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 0.5;

        ImageIcon iconDocuments = new ImageIcon(ResUtil.getImageResourceFullPath(
                CommonDlgResBundle.getImageFolder() +
                        getResString("IDS_WELCOME_DIALOG_DOCUMENTS_SMALL_IMAGE")));

        JLabel mlDocuments = new JLabel(iconDocuments);
        mlDocuments.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent event) {
                launchHelp(StatsHelp.Book.TUTORIAL, "introtut2");
            }

            @Override
            public void mouseEntered(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }

            @Override
            public void mouseExited(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        });
        Insets standardInsets = new Insets(0, 0, 0, 0);
        Insets gbcBottomInsets = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(tutorialsPanel, mlDocuments, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        DialogUtil.addUsingGBL(tutorialsPanel, mTutorialsLinkButton, gbc, 0, 1, 1, 1,
                GridBagConstraints.CENTER, gbcBottomInsets);
        tutorialsPanel.setPreferredSize(new Dimension(120, 90));
        return tutorialsPanel;
    }

    /**
     * Rebuilds the tab order and first focus for the current license state; it runs at
     * construction and on every tab change. Expired trials and expired non-trial licenses get the
     * expired order, other unlicensed installs the not-licensed order, the rest the active order.
     * The chosen component also becomes mTargetComp, which OpenAction reads.
     */
    private void setFocusTraversalPolicy() {
        Vector<Object> focusComponents = new Vector<Object>();
        FocusDefaultButtonPair focusDefaultPair;

        final boolean bLicensed = mWelcomeInfo.isLicensed();
        if (isTrialLicense() && hasTrialExpired() ||                // expired trial license
                !isTrialLicense() && mWelcomeInfo.hasLicenseAndGracePeriodExpired()) { // expired permanent license
            focusDefaultPair = getFocusTraversalPolicyForExpired(focusComponents);
        } else if (!bLicensed) {
            focusDefaultPair = getFocusTraversalPolicyForNotLicensed(focusComponents);
        } else {
            focusDefaultPair = getFocusTraversalPolicyForActiveTrialOrLicensed(focusComponents);
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusComponents, false));

        if (focusDefaultPair.getFocusComponent() != null) {
            focusDefaultPair.getFocusComponent().requestFocusInWindow();
            mTargetComp = focusDefaultPair.getFocusComponent();
        }

        // A null default button leaves any default button set earlier in place.
        if (focusDefaultPair.getDefaultButton() != null) {
            getRootPane().setDefaultButton(focusDefaultPair.getDefaultButton());
        }
    }

    /**
     * Focus starts on the license button, or on Exit where no button exists (Linux), and Exit is
     * the default button. Where an optional button is missing, the Linux or contact-sales text
     * takes its place in the order.
     */
    private FocusDefaultButtonPair getFocusTraversalPolicyForNotLicensed(Vector<Object> vFocusComponents) {
        JComponent compToFocus =
                mAlreadyPurchasedLicenseProductButton != null ?
                        mAlreadyPurchasedLicenseProductButton : mExitButton;
        JButton defaultButton = mExitButton;

        vFocusComponents.add(mAlreadyPurchasedSPSSLabel);
        if (mAlreadyPurchasedLicenseProductButton != null) {      //NOT LICENSED
            vFocusComponents.add(mAlreadyPurchasedLicenseProductButton);
            vFocusComponents.add(mClickingWillCloseSPSSLabel);
        } else {
            vFocusComponents.add(mLinuxLaunchLawFirstTimeTextArea);
        }
        vFocusComponents.add(mReadyToPurchaseSPSSLabel);
        if (mReadyToPurchaseBuyNowButton != null) {               //NOT LICENSED
            vFocusComponents.add(mReadyToPurchaseBuyNowButton);
        } else {
            vFocusComponents.add(mPleaseContactYourSaleRepFirstTime);
        }

        if (mLaunchLicenseSupportButton != null) {
            vFocusComponents.add(mLaunchLicenseSupportLabel);
            vFocusComponents.add(mLaunchLicenseSupportButton);
        }

        vFocusComponents.add(mExitButton);
        FocusDefaultButtonPair thisTraversalPolicyFocusPair = new FocusDefaultButtonPair(
                compToFocus, defaultButton);
        return thisTraversalPolicyFocusPair;
    }

    /**
     * Same order as the not-licensed case with the expired message first. Focus starts on the
     * license button or, on Linux, on the text area.
     */
    private FocusDefaultButtonPair getFocusTraversalPolicyForExpired(Vector<Object> vFocusComponents) {
        JComponent compToFocus;

        vFocusComponents.add(mExpiredLabel);
        vFocusComponents.add(mAlreadyPurchasedSPSSLabel);
        if (mAlreadyPurchasedLicenseProductButton != null) {      //EXPIRED
            vFocusComponents.add(mAlreadyPurchasedLicenseProductButton);
            vFocusComponents.add(mClickingWillCloseSPSSLabel);
            compToFocus = mAlreadyPurchasedLicenseProductButton;
        } else {
            vFocusComponents.add(mLinuxLaunchLawFirstTimeTextArea);
            compToFocus = mLinuxLaunchLawFirstTimeTextArea;
        }
        vFocusComponents.add(mReadyToPurchaseSPSSLabel);
        if (mReadyToPurchaseBuyNowButton != null) {                    //EXPIRED
            vFocusComponents.add(mReadyToPurchaseBuyNowButton);
        } else {
            vFocusComponents.add(mPleaseContactYourSaleRepFirstTime);
        }


        if (mLaunchLicenseSupportButton != null) {
            vFocusComponents.add(mLaunchLicenseSupportLabel);
            vFocusComponents.add(mLaunchLicenseSupportButton);
        }

        vFocusComponents.add(mExitButton);
        JButton defaultButton = mExitButton;
        FocusDefaultButtonPair thisTraversalPolicyFocusPair = new FocusDefaultButtonPair(
                compToFocus, defaultButton);
        return thisTraversalPolicyFocusPair;
    }
    
    /**
     * class to display a file in the list -- allows displaying a custom icon
     * present in the image path
     */
    private static class NewFilesItem extends PlainList.IconItem 
    {
        String name;
        Icon icon;
        
        /**
         * The icon may be null when the image resource was not found.
         */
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
        /**
         * Uses the look and feel's directory icon. In the recent list these entries open another
         * file or the remote-data dialog rather than a file.
         */
        public FolderItem( String name )
        {
            super(name, UIManager.getIcon("FileView.directoryIcon"));
        }
    }

    /**
     * this is to handle mouse click on list
     */
    private class DoubleClickHandler extends MouseAdapter 
    {
        
        /**
         * Saves preferences on every click. A left double click on an item in New Files, Recent or
         * Samples clicks Open, which acts on mTargetComp, set when the list gained focus.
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
                if (list.getSelectedIndex() > -1)
                {
                    mOpenButton.doClick();
                }
            }
        }
    }
    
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
            // Shows the given book and topic through the help system.
            launchHelp(mBook, mTopic);
        }
    }
    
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
        // New Files comes first, then only the controls of the selected tab, then the shared
        // buttons. Example: with the samples tab selected, the four filter toggles, the list and
        // the language combo are added.
        policy.add( mNewFilesList );
        int tabIndex = mFileSelectionTabbedPane.getSelectedIndex();
        // Without a restore points panel the first tab is missing, so the index is shifted by one
        // to keep 0 meaning "restore points", 1 the recent files tab, and anything higher
        // the samples tab.
        if (null == mRestorePointsPanel)
        	tabIndex += 1;
        if (tabIndex==0) 
        	policy.add(mRestorePointsPanel);
        else if (tabIndex==1) 
        	policy.add(mRecentFilesList);
        else {
        	policy.add(mAllButton);
        	policy.add(mDataButton);
        	policy.add(mSyntaxButton);
        	policy.add(mOutputButton);
        	policy.add(mSampleFilesList);
            policy.add( mSamplesLanguagesCombo );

        }
        policy.add( mOpenButton );
        policy.add( mLeftArrowButton );
        policy.add( mRightArrowButton );
        policy.add(mSupportLinkButton);
        policy.add(mTutorialsLinkButton);
        policy.add(mVisitCommunitiesLinkButton);
        // In the grace period the trial panel is shown, which holds the license button instead of
        // the feedback and report buttons.
        if (isLicenseInGracePeriod())
        	policy.add(mLicenseProductTrialButton);
        else {
        	policy.add(mGiveFeedbackBtn);
        	policy.add(mReportIssueBtn);
        }
        // the 'show welcome dialog' check box may be hidden; only include it when visible
        if( mShowcheckbox.isVisible() )
            policy.add( mShowcheckbox );
        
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
        // Creates every widget before any layout. The recent list is filled first and its folder
        // entries are appended after: the remote-data item (remote only), then the open-other-file
        // item, an order doOpenRecentFile relies on by index. initWhatsNewCards runs before
        // getWNActiveIndex, since the wrap-around uses the card count.
        FocusListener focusListener = new FocusListener();
        
        ToggleButtonAction storeDlgStatusAction =
            new ToggleButtonAction(this, "IDS_WELCOME_DIALOG_SHOW_CHECKBOX");

        mShowcheckbox = new JCheckBox( storeDlgStatusAction );
        
        // load NewFilesList - a hard-coded but icon based list
        DefaultListModel newFilesListModel = new DefaultListModel();
        
        // Icons are optional. When file_new_query has no image, the second item reuses the data
        // icon, because urlIcon keeps its previous value.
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

        if(iconURL != null)
        {
            urlIcon = new ImageIcon( iconURL );
        }
        
        newFilesListModel.addElement(new NewFilesItem( getResString("IDS_WELCOME_DIALOG_NEWFILES_2_ITEM"),
                                                       urlIcon ));
        
        mNewFilesList = new PlainList( newFilesListModel, null, PlainList.DragType.eNoAutoDrag);
        
        // Restore points exist only for a local connection. The sessions table is added only when
        // the recovery manager has items, and the dialog listens to its model to notice when it
        // empties.
        if( !DataServerProxy.getDataProxy().isRemoteConnection() )
        {
        	mRestorePointsPanel = new DocumentRecoveryDlg.SessionPanel(new BorderLayout());
	        if( AutoRecoveryMgr.getAutoRecoveryMgr().hasItems() )
	        {
	            // create options table
		        mSessionsTable = DocumentRecoveryDlg.createOptionsTable();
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
        loadRecentFilesList();
        
        DefaultListModel sampleFilesListModel = new DefaultListModel();
        mSampleFilesList = new PlainList( sampleFilesListModel, null, PlainList.DragType.eNoAutoDrag);
        addListKeyBoardListener( mSampleFilesList );
        ((ListToolTip)mSampleFilesList.createToolTip()).setCustomTooltipCallback( this );
        
        // May be null when no samples folder exists; loadSampleFilesList then tries the default
        // folder again and leaves the list empty if that fails too.
        mUserSelectedSampleFolder = getSamplesDefaultFolder();
        
        loadSampleFilesList(mUserSelectedSampleFolder, FileFilterType.ALL);

        if( DataServerProxy.getDataProxy().isRemoteConnection() )
        {
            // Appended after loadRecentFilesList, so these folder items sit at the end: remote
            // data second to last, open-other last.
            recentFilesListModel.addElement(new FolderItem( getResString("IDS_WELCOME_DIALOG_RECENTFILES_REMOTE_DATA_ITEM")) );
        }
               
        recentFilesListModel.addElement( new FolderItem( getResString("IDS_WELCOME_DIALOG_RECENTFILES_LAST_ITEM") ) );
        
        mWhatsNewLabel = new JLabel( getResString("IDS_WELCOME_DIALOG_WHATSNEW") );
        mNewFeatureCards = new JPanel( new CardLayout() );
        
        ImageIcon imageIcon            = new ImageIcon( ResUtil.getImageResourceFullPath( CommonDlgResBundle.getImageFolder() +
                                            getResString("IDS_WELCOME_DIALOG_ARROWL_IMAGE") ) );
                
        mLeftArrowButton = new JButton( imageIcon );
        mLeftArrowButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent ae )
            {
                // true means step back to the previous card.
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
        
        // The arrows are fixed at 18 by 18 pixels.
        mLeftArrowButton.setPreferredSize( new Dimension( 18, 18 ) );
        mRightArrowButton.setPreferredSize( new Dimension( 18, 18 ) );
        
        // aquaify buttons
        if(UIManager.getLookAndFeel().getName().contains( "Mac OS X" )) // NON-NLS
        {    
            // Under the Mac OS X look and feel the arrows get the focus listener, which draws a
            // blue border while they hold focus.
            mLeftArrowButton.addFocusListener( focusListener );
            mRightArrowButton.addFocusListener( focusListener );
        }
 
        // compute index of active feature
        initWhatsNewCards();
        
        // Computed after the cards exist, since the wrap-around uses their count.
        mActiveWNIndex = getWNActiveIndex();

        // begin adding focus listeners
        mSampleFilesList.addFocusListener( focusListener );
        if(null != mRestorePointsPanel)
        	mRestorePointsPanel.addFocusListener( focusListener );
        mNewFilesList.addFocusListener(focusListener);
        mRecentFilesList.addFocusListener( focusListener );
        mShowcheckbox.addFocusListener( focusListener );

        
        // add the listeners
        mRecentFilesList.addMouseListener( new DoubleClickHandler() );
        mNewFilesList.addMouseListener(new DoubleClickHandler());
        mSampleFilesList.addMouseListener( new DoubleClickHandler() );
                
        // The check box starts from the stored don't-show flag, and savePrefs writes its state
        // back.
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
        
        String alreadyPurchasedSPSSHTMLText = getResString("IDS_WELCOME_DIALOG_ALREADY_PURCHASED_SPSS_LABEL");
        mAlreadyPurchasedSPSSLabel  = new FocusableLabel();
        mAlreadyPurchasedSPSSLabel.setText(this.wrapFontChangedHTMLInExpiredDlg(alreadyPurchasedSPSSHTMLText));
        
        mClickingWillCloseSPSSLabel  = new FocusableLabel( getResString("IDS_WELCOME_DIALOG_STARTING_LICENSE_WIZARD_WILL_CLOSE_APP_FIRST_TIME_LABEL"));
        
        mLinuxLaunchLawFirstTimeTextArea = new FocusableTextArea( getResString("IDS_WELCOME_DIALOG_LINUX_LAUNCH_LAW_FIRST_TIME_LABEL"));
        mLinuxLaunchLawFirstTimeTextArea.doAutoSize();
        mLinuxLaunchLawTrialTextArea = new FocusableTextArea( getResString("IDS_WELCOME_DIALOG_LINUX_LAUNCH_LAW_TRIAL_LABEL"));
        mLinuxLaunchLawTrialTextArea.doAutoSize();
        
        // Two separate license buttons, one for the trial panel and one for the already-purchased
        // panel; both are null on Linux.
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
        mTutorialsLinkButton  = createLinkedTitleButton( "IDS_WELCOME_DIALOG_VIEW_SPSS_TUTORIALS_BUTTON" 
        												, new HelpLinkAction (StatsHelp.Book.TUTORIAL  , "introtut2" ));
        mVisitCommunitiesLinkButton  = createLinkedTitleButton( "IDS_WELCOME_DIALOG_VISIT_ANALYTICS_COMMUNITY_BUTTON" 
							        										, new WebLinkAction ("https://www.ibm.com/community/spss-statistics" ));
        mVisitCommunitiesLabel = new JLabel(getResString("IDS_WELCOME_DIALOG_VISIT_ANALYTICS_COMMUNITY_LABEL"));
        
        mGiveFeedbackBtn = createWelcomeDlgButton( "IDS_WELCOME_DIALOG_GIVE_FEEDBACK",new HelpGiveFeedBackInWelcomDlgAction(this));
        mReportIssueBtn =  createWelcomeDlgButton("IDS_WELCOME_DIALOG_REPORT_ISSUE",new HelpReportIssueInWelcomeDlgAction(this));
        
        // Refreshes the Exit/Close text from the current license state.
        mExitButton.resetButtonText();

        if (isGoToFirstTimeTrialPage()) {
        	setExitButtonPreferredSize();
        }
        // The support label and button exist only for an expired license, judged by the date
        // arithmetic in hasLicenseExpired, so the panels test mLaunchLicenseSupportButton for
        // null.
        if (mWelcomeInfo.hasLicenseExpired()) {
        	String supportOptionsHTMLText = getResString("IDS_WELCOME_DIALOG_DLG_SUPPORT_OPTIONS_LABEL");
        	mLaunchLicenseSupportLabel = new FocusableLabel();
        	mLaunchLicenseSupportLabel.setText(this.wrapFontChangedHTMLInExpiredDlg(supportOptionsHTMLText));
        
        	mLaunchLicenseSupportButton = createLicenseHelpButton();
        }
    }
    /**
     * Text longer than 20 characters is cut to its first 16 plus " ...", with the full text as
     * tooltip; e.g. a 25-character label becomes 20 characters. The mouse listener switches the
     * whole dialog's cursor to a hand while over the button.
     */
    public JButton createWelcomeDlgButton(String key,Action action)
    {
    	JButton button = new JButton();
    	String buttonText = getResString(key);
    	String toolTipText = buttonText;
    	String tempStr = null;
    	
    	if(action != null)
    		button.setAction(action);
    	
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

        if(buttonText != null && buttonText.length()>20) 
        {
    		tempStr = buttonText.substring(0,16);
    		buttonText = tempStr + " ...";
    		
    		button.setToolTipText(toolTipText);
    	}
    	button.setText(buttonText);
    	return button;
    }
    /*
     * make sure that exit button is always wide enough to hold its longest string, either close or exit
     */
    protected void setExitButtonPreferredSize() {
	    // Fixes the width to the wider of the Exit and Close texts plus 25 pixels, so the label
	    // can switch without a resize; e.g. 30- and 36-pixel texts give 61.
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
     * Returns null on Linux. Elsewhere the button runs the program at getLAWPath if that file
     * exists. On success the selection becomes LICENSE_PRODUCT_SELECTED, which makes
     * isExitApplicationOnDialogClosing true, so the dialog closes and startup does not continue. A
     * missing file or failed launch shows an OS-specific error instead.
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
			        		mWelcomeDialogSelection = WelcomeDialogSelection.LICENSE_PRODUCT_SELECTED;
		        			processDialogClosing(true);
		                }
			        	else 
			        	{
		                    // The parent frame's title serves as the error dialog's caption.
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

    /**
     * Opens the given document with the platform handler (Windows) or runs the license tool (Mac).
     */
    public static boolean launchDocument(Vector<String> file) {

        // Starts true, so a null or empty list, or an empty first path, returns true without
        // launching anything. Windows hands the paths to rundll32 url.dll,FileProtocolHandler;
        // macOS runs getLAWPath and ignores the argument; other systems return false.
        boolean callSupportedWin = true;

        if (file != null && !file.isEmpty() && file.firstElement().length() > 0) {

            if (OSInfo.getOSType() == OSInfo.OSType.WIN) {

                try {

                    Vector<String> args = new Vector<String>();
                    ProcessBuilder pb = new ProcessBuilder();
                    args.add("rundll32");
                    args.add("url.dll,FileProtocolHandler");
                    args.addAll(file);
                    // The child gets this client's RPC id in JAVA_CLIENT_PORT, and both of its
                    // output streams are drained on separate threads so a full pipe cannot stall
                    // it.
                    pb.environment().put("JAVA_CLIENT_PORT", ScriptingUtil.getJCRpcId() + "");
                    pb.command(args);
                    Process process = pb.start();
                    new ConsumeStream(process.getInputStream(), System.out).start();
                    new ConsumeStream(process.getErrorStream(), System.err).start();


                } catch (Exception e) {

                    callSupportedWin = false;

                }

            }

            else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {

                Runtime runtime = Runtime.getRuntime();
                try {

                    runtime.exec(new String[] {getLAWPath()});

                } catch (IOException e) {

                    callSupportedWin = false;

                }


            }

            else {
                callSupportedWin = false;
            }

        }

        return callSupportedWin;

    }


    /**
     * Opens the store page in the browser, then sets mCanContinueIntoApplication to false and
     * disposes the dialog directly.
     */
    private JButton createBuyNowButton() {

        JButton buyNowButton = createWelcomeDlgButton("IDS_WELCOME_DIALOG_BUY_NOW", null);

        buyNowButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                openBrowesrToPage();

                if (!isGoToFirstTimeTrialPage()) {
                    mCanContinueIntoApplication = false;
                    dispose();
                }


            }
        });




        return buyNowButton;
    }


    /**
     * Opens the modal LicenseHelpDlg over this dialog.
     */
    private JButton createLicenseHelpButton() {

        JButton button = DialogUtil.createButton(this, "IDS_WELCOME_DIALOG_DLG_SUPPORT_OPTIONS_BUTTON");


        button.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                new LicenseHelpDlg().setVisible(true);

            }
        });

        return button;
    }


    private JButton createLinkedTitleButton(String buttonTitle, AbstractAction action) {
        return createLinkedTitleButton(buttonTitle, action, true);
    }

    /**
     * Inverts each RGB channel and formats the result as #rrggbb; e.g. a white background
     * (255,255,255) gives #000000, and (238,238,238) gives #111111.
     */
    public static String getContrastColorValue(Color c) {
        return "#" + hex(255 - c.getRed()) + hex(255 - c.getGreen()) + hex(255 - c.getBlue());
    }

    /**
     * Pads single hex digits, e.g. 10 gives 0a and 255 gives ff.
     */
    public static String hex(int component) {
        String result = Integer.toHexString(component);
        if (component < 16) {
            result = "0" + result;
        }
        return result;
    }

    /**
     * Makes a borderless, transparent button that looks like an underlined link, colored in the
     * inverse of its background. Focus switches the text to blue, or white under that look and
     * feel, and back on focus loss; moving the mouse over it shows a hand cursor. Height is fixed
     * at 30, width stays preferred.
     */
    private JButton createLinkedTitleButton(String resId, AbstractAction action, boolean isStringId) {
        final JButton button = new JButton();
        button.setName("Button.label");
        // text color is the inverse of the button's background color
        final String backcolor = "\"" + getContrastColorValue(button.getBackground()) + "\"";
        // isStringId false treats resId as the literal title text.
        final String title = isStringId ? getResString(resId) : resId;
        button.setText(String.format("<HTML><body style=\"text-align:center\"><FONT color=" + backcolor + "><U>%s</U></FONT></body></HTML>", title));

        button.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        button.setBorderPainted(false);
        button.setOpaque(false);

        Dimension buttonDimension = button.getPreferredSize();
        button.setPreferredSize(new Dimension(buttonDimension.width, 30));
        button.setMaximumSize(new Dimension(buttonDimension.width, 30));
        button.setMinimumSize(new Dimension(buttonDimension.width, 30));
        button.addActionListener(action);

        button.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
                String currentTitanium = UIManager.getLookAndFeel().getName();
                if (!currentTitanium.contains("CarbonLightLookAndFeel")) {
                    button.setText(String.format("<HTML><body style=\"text-align:center\"><FONT color=blue><U>%s</U></FONT></body></HTML>", title));
                } else {
                    button.setText(String.format("<HTML><body style=\"text-align:center\"><FONT color=white><U>%s</U></FONT></body></HTML>", title));
                }

            }

            @Override
            public void focusLost(FocusEvent e) {
                button.setText(String.format("<HTML><body style=\"text-align:center\"><FONT color=" + backcolor + "><U>%s</U></FONT></body></HTML>", title));
            }

        });
        button.addMouseMotionListener(new MouseMotionListener() {

            @Override
            public void mouseDragged(MouseEvent e) {

            }

            @Override
            public void mouseMoved(MouseEvent e) {
                button.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }
        });

        return button;
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the default time zone; e.g. 0 in a UTC
     * zone gives 1970-01-01 00:00:00.
     */
    public static String getDateTimeFormatter(Long dateTime) {
        return getDateTimeFormatter(SpssDateFormatHelper.SimpleDateTimeType.DATETIME).format(new Date(dateTime.longValue()));
    }

    /**
     * 
     * @param visibility display DATETIME or DATE or TIME
     * @return the SimpleDateFormat
     */
    public static SimpleDateFormat getDateTimeFormatter(SpssDateFormatHelper.SimpleDateTimeType visibility) {
        // DATETIME, and any value other than DATE or TIME, keeps the full pattern.
        String formatString = "yyyy-MM-dd HH:mm:ss";
        if (visibility == SpssDateFormatHelper.SimpleDateTimeType.DATE) {
            formatString = "yyyy-MM-dd";
        } else if (visibility == SpssDateFormatHelper.SimpleDateTimeType.TIME) {
            formatString = "HH:mm:ss";
        }

        SimpleDateFormat dateFormatter = new SimpleDateFormat(formatString);

        dateFormatter.setTimeZone(TimeZone.getDefault());
        return dateFormatter;
    }

    /**
     * Returns an empty string on systems other than Windows, macOS and Linux.
     */
    public String getPlatformText() {

        String platformText = "";
        OSInfo.OSType osType = OSInfo.getOSType();

        if (osType == OSInfo.OSType.WIN) {
            platformText = getResString("IDS_WELCOME_DIALOG_WIN");
        }

        else if (osType == OSInfo.OSType.MAC) {
            platformText = getResString("IDS_WELCOME_DIALOG_MAC");
        }

        else if (osType == OSInfo.OSType.LINUX) {
            platformText = getResString("IDS_WELCOME_DIALOG_LINUX");
        }

        return platformText;

    }

    /**
     * Get Application Path ($App.Home)/law.exe or $(App.Home)/licin.sh
     */
    private static String getLAWPath() {
        // Example: application.home /opt/app on a non-Windows system gives /opt/app/licin.sh;
        // Windows uses law.exe.
        String path =
                System.getProperty("application.home") + File.separator
                        + (OSInfo.getOSType() == OSInfo.OSType.WIN ? "law.exe" : "licin.sh");
        return path;
    }


    private void openBrowesrToPage() {
        BrowserLaunch.getBrowserLaunch().openURL("http://www.vendor.example/store/product/");

    }

    /**
     * Advances the stored index by one with wrap-around: the default -1 gives 0, a stored 3 gives
     * 4, and the last card gives 0.
     */
    private int getWNActiveIndex() {
        int activeIndex = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings")
                .node("welcome_page").getInt("whatsnew_active_index", -1);
        int initialWNIndex = getWNNextIndex(false, activeIndex);
        return initialWNIndex;
    }

    /**
     * Load a list of recently used files for prepopulating a list.
     */
    private void loadRecentFilesList() {
        // Clears the list, then rebuilds it from the MRU preferences. A local server reads up to
        // getMaxMRUItems paths from Local Computer/all. A remote server lists its data entries
        // first, then local files until twelve items are listed.
        DefaultListModel model = (DefaultListModel) mRecentFilesList.getModel();
        model.clear();

        Preferences mruPrefs = PrefsMgr.getPrefsMgr().getCoreUserPrefs().node("mru");
        MRUMgr mgr = MRUMgr.getMRUMgr();

        ServerObject serverObj = DataServerProxy.getDataProxy().getServerObject();
        ArrayList<String> arrayRemove = new ArrayList<String>();
        if (serverObj.isLocalServer()) {
            Preferences prefs = mruPrefs.node("Local Computer").node("all");
            for (int i = 0; i < mgr.getMaxMRUItems(); i++) {
                String pathString = prefs.get("mru_" + (i + 1), "");
                if (pathString.length() > 0) {
                    File file = new File(pathString);
                    File fileChanged = null;
                    try {
                        fileChanged = file.getCanonicalFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Paths starting with two backslashes (network shares) are listed as stored
                    // without an existence check. Other paths are listed in canonical form only if
                    // they exist; missing ones are collected for removal.
                    if (pathString.length() > 2 && pathString.startsWith("\\\\")) {
                        model.addElement(new RecentFileItem(file));
                    } else if (fileChanged != null && fileChanged.exists()) {
                        model.addElement(new RecentFileItem(fileChanged));
                    } else {
                        // file missing, remove from MRU
                        arrayRemove.add(pathString);
                    }
                }
            }
        } else {
            Preferences prefs = mruPrefs.node(serverObj.getName()).node("data");
            // count starts at -1 and rises with each added item, so it equals the number of items
            // minus one, and the local loop stops once it reaches 11, i.e. at twelve items.
            // Example: 5 remote entries leave room for 7 local files. Remote entries are added
            // without checks.
            int count = -1;
            for (int i = 0; i < mgr.getMaxMRUItems(); i++) {
                String pathString = prefs.get("mru_" + (i + 1), "");
                if (pathString.length() > 0) {
                    RefFile refFile = new RefFile(pathString);
                    model.addElement(new RecentFileItem(refFile));
                    count++;
                }
            }

            prefs = mruPrefs.node("Local Computer").node("files");
            for (int i = 0; i < mgr.getMaxMRUItems(); i++) {
                if (count >= 11) {
                    break;
                }
                String pathString = prefs.get("mru_" + (i + 1), "");
                if (pathString.length() > 0) {
                    File file = new File(pathString);
                    if (pathString.length() > 2 && pathString.startsWith("\\\\")) {
                        model.addElement(new RecentFileItem(file));
                        count++;
                    } else if (file.exists()) {
                        model.addElement(new RecentFileItem(file));
                        count++;
                    } else {
                        // file missing, remove from MRU
                        arrayRemove.add(pathString);
                    }
                }
            }
        }
        // Removal runs after all reading; each missing path is dropped from both the
        // other-document and data MRU lists.
        for (String element : arrayRemove) {
            MRUMgr.getMRUMgr().removeOtherDocumentPath(element);
            MRUMgr.getMRUMgr().removeDataDocumentPath(element);
        }

    }

    /**
     * If the data file exists move ahead with file open.
     */
    private boolean isDataFileExist(String filename) {
        // Asks the remote file system about the path. Writable, read-only and writable-but-changed
        // count as existing. A missing file shows a not-found warning with %s replaced by the
        // name. A locked file asks the user to confirm and uses the answer. An error status gives
        // false without a message.
        boolean isExists = false;
        RemoteFileStatus file_status = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(filename);
        if (file_status.errorOccurred() == false) {
            switch (file_status.getFileStatus()) {
                case RFS_WRITEABLE: // read/write
                case RFS_READ_ONLY: // read only
                case RFS_WRITEABLE_BUT_CHANGED: {
                    isExists = true;
                    break;
                }

                case RFS_DOES_NOT_EXIST: {

                    String errorString = ResUtil.getCommonDlgString("ERR_FILE_NOT_FOUND");
                    errorString = errorString.replace("%s", filename);
                    SpssAlertOptionPane.showWarningMessageDialog(this, errorString, VersionInfo.getAppVersionString());
                    isExists = false;
                    break;
                }

                case RFS_WRITEABLE_BUT_LOCKED: {
                    isExists = RemoteFileChooser.displayConfirmFileInUseAlert(filename, this);
                    break;
                }



                default: {
                    assert (false);
                }

            }
        }

        return isExists;

    }

    /**
     * consume true steps back (left arrow), false steps forward; the new card is shown and stored.
     * Under the Mac OS X look and feel the arrow just used gets a blue border and the other a
     * light gray one.
     */
    private void arrowButtonClicked(boolean consume) {

        int activeIndex = getWNNextIndex(consume, mActiveWNIndex);
        mActiveWNIndex = activeIndex;
        showCard(activeIndex);

        if (UIManager.getLookAndFeel().getName().contains("Mac OS X")) {
            if (consume) {
                mLeftArrowButton.setBorder(BorderFactory.createLineBorder(Color.blue));
                mRightArrowButton.setBorder(BorderFactory.createLineBorder(Color.lightGray));
            } else {
                mLeftArrowButton.setBorder(BorderFactory.createLineBorder(Color.lightGray));
                mRightArrowButton.setBorder(BorderFactory.createLineBorder(Color.blue));
            }
        }
    }

    /**
     * Wraps within the card count: with 10 cards, 9 forward gives 0 and 0 back gives 9.
     */
    private int getWNNextIndex(boolean consume, int count) {
        int index = mNewFeatureCards.getComponentCount();
        int nextIndex = consume ? --count : ++count;
        if (nextIndex > index - 1) {
            nextIndex = 0;
        } else if (nextIndex < 0) {
            nextIndex = index - 1;
        }
        return nextIndex;
    }

    /**
     * Shows the card whose key is the index and points the What's New label at that card's first
     * component, so the label's mnemonic reaches it.
     */
    public void showCard(int cardIndex) {
        CardLayout c = (CardLayout) mNewFeatureCards.getLayout();
        c.show(mNewFeatureCards, String.valueOf(cardIndex));
        mActiveWNIndex = cardIndex;

        mWhatsNewLabel.setLabelFor(getWNTitleButton());
    }

    /**
     * Component 0 is the image label and component 1 the text pane, in the order the card builders
     * add them.
     */
    private Component getWNTitleButton() {
        JPanel panel = (JPanel) mNewFeatureCards.getComponent(mActiveWNIndex);
        return panel.getComponent(0);
    }

    private Component getWNDescArea() {
        JPanel panel = (JPanel) mNewFeatureCards.getComponent(mActiveWNIndex);
        return panel.getComponent(1);
    }

    /**
     * Open a data file; an already open copy is closed first when the user chose to revert.
     */
    private boolean openDataDocument(File file) {
        // Asks the frame manager whether the file is already open: revert closes the open dataset
        // by syntax before reopening, cancel returns false. Repository paths need a login, while
        // local and server paths are checked by isDataFileExist. Opening is then handed to the
        // data-access manager with a callback tied to the designated data window or the parent
        // frame.
        SpssFrameMgr.OpenInfo openInfo = SpssFrameMgr.getSpssFrameMgr().checkForSaveFileAlreadyOpen(file.getAbsolutePath());
        String syntax = "";
        String datasetName = null;
        SpssFrame designatedWindow = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        if (openInfo.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.revert) {
            datasetName = openInfo.getDataSetName();
        } else if (openInfo.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.cancel) {
            return false;
        }

        if (datasetName != null && datasetName.length() > 0) {
            // Example: for the dataset DataSet1 this runs DATASET CLOSE DataSet1.
            String closeSyntax = syntax + "DATASET CLOSE " + datasetName + ".\n";
            SyntaxMgr.getSyntaxMgr().executeSyntax(closeSyntax);
        }

        DacMgrUICallback callback;
        if (designatedWindow == null) {
            callback = new DacMgrUICallback((mParent instanceof SpssFrame) ? (SpssFrame) mParent : null);
        } else {
            callback = new DacMgrUICallback(designatedWindow);
        }

        String path = file.getPath();
        if (PES_Repository.isPesUri(path)) {
            ResultObjectInfo resultInfo = PESBrowser.connectSPSSToRepository(false);
            if (resultInfo.getRepository() != null) {
                PES_Repository.setRepository(resultInfo.getRepository());
            }
            // With no login recorded, nothing is opened.
            if (PESBrowser.getLoginCount() == 0) {
                return false;
            }
            if (PESBrowser.getLoginCount() > 0 && !PerConnectAction.isBackendPESConnected()) {
                PerConnectAction.doBackendPESConnect();
            }
            // Any path containing .sav after its first character is opened with GET syntax, e.g.
            // O'Brien.sav becomes FILE='O''Brien.sav', followed by a DATASET NAME from
            // getNextFreeDatasetName. Other repository files are fetched into the cache first.
            if (path.toLowerCase().lastIndexOf(".sav") > 0) {
                // single quotes are doubled inside a quoted syntax string
                String getSyntax = "\nGET\n  FILE='" + path.replace("'", "''") + "' LOCK=YES.\n.\nDATASET NAME "
                        + DataDocument.getNextFreeDatasetName() + " WINDOW=FRONT.";
                SyntaxMgr.getSyntaxMgr().executeSyntax(getSyntax);
            } else {
                PesFile pesFile = new PesFile(path);
                PES_Repository.RetrieveFromPES(pesFile);
                pesFile.getCacheFile();
                DacMgr.getDacMgr().openRecentData(path, callback);
            }
        } else {
            if (!isDataFileExist(path)) {
                return false;
            }
            DacMgr.getDacMgr().openRecentData(path, callback);
        }
        return true;
    }

    /**
     * Open recent file.
     * 
     * @param recentList the list holding the selected item
     */
    private boolean doOpenRecentFile(PlainList recentList) {
        // Works out what the selected entry means. The last folder item opens a file chooser,
        // starting in the samples folder when called for the samples list. On a remote connection,
        // the second-to-last recent item acquires remote data and a RefFile entry is replayed
        // through MRUAction. Anything else opens the entry's file by extension.
        MilestoneMgr.addMilestoneForTrialUser(null, "file_open_recent_file", "UIWithoutMilestone");
        boolean isOpen = false;
        boolean isHandled = false;

        // when last item of recent list is selected, open other file
        if (recentList.getSelectedValue() instanceof FolderItem && mRecentFilesList.getSelectedIndex() == mRecentFilesList.getModel().getSize() - 1) {
            isOpen = openAnotherFile(recentList == mSampleFilesList);
            isHandled = true;
        } else if (DataServerProxy.getDataProxy().isRemoteConnection() && recentList == mRecentFilesList) {

            // when second last item of recent list is selected
            if (mRecentFilesList.getSelectedIndex() == mRecentFilesList.getModel().getSize() - 2) {
                SpssFrame designatedWindow = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
                DacMgrUICallback callback = new DacMgrUICallback(designatedWindow);
                isOpen = DacMgr.getDacMgr().acquireData(null, callback);
                isHandled = true;
            } else if (((RecentFileItem) mRecentFilesList.getSelectedValue()).getFile() instanceof RefFile) {
                String selectedDocument = mRecentFilesList.getSelectedValue().toString();

                MRUAction mruAction = new MRUAction(selectedDocument, true);
                mruAction.actionPerformed(null);
                isOpen = true;
                isHandled = true;
            }
        }

        if (!isHandled) {
            // Reached for ordinary file entries; the cast relies on the folder items having been
            // handled above.
            File file = ((RecentFileItem) recentList.getSelectedValue()).getFile();
            isOpen = openAllTypeFile(file.getPath(), file);
        }
        return isOpen;
    }

    /**
     * Open a recent restore point.
     * 
     * @param whichPanel indicates which panel to seek for the selected restore point
     */
    private boolean doOpenRestorePoint(JPanel whichPanel) {
        // Opens the session whose radio button is selected; that button's action command holds the
        // restore file path. The first selected row ends the search whether or not its file is
        // readable, and only a readable one counts as opened.
        MilestoneMgr.addMilestoneForTrialUser(null, "file_open_restore_point", "UIWithoutMilestone");
        boolean isOpen = false;

        if (whichPanel == mRestorePointsPanel && null != mSessionsTable && mSessionsTable.getModel() instanceof SessionTableModel) {
            SessionTableModel model = (SessionTableModel) mSessionsTable.getModel();
            int 	iRowCount	= model.getRowCount();

            // find the selected row
            for (int iRow = 0; iRow < iRowCount; iRow++) {
                // the first column holds the radio button of the row
                JRadioButton jRadioButton = (JRadioButton) model.getValueAt(iRow, 0);
                if (jRadioButton != null && jRadioButton.isSelected()) {
                    File file = new File(jRadioButton.getActionCommand());
                    if (null != file) {
                        if (file.canRead()) {
                            ComponentState.trace1("..AR starting restore", ComponentState.TRACE_GENERAL);
                            // The session is restored by the restore-point action, which reads its model and reopens its documents.
                            // The restoring flag is set before restore runs, and nothing here
                            // clears it afterwards.
                            AutoRecoveryHandler.getAutoRecoveryHandler().setIsRestoring(true);
                            com.qualara.java_client.ui.doc_types.actions.OpenRestorePointAction.restoreSession(file);
                            ComponentState.trace1("..AR ending restore", ComponentState.TRACE_GENERAL);
                            isOpen = true;

                        }
                        break;
                    }
                }
            }
        }

        return isOpen;
    }
     
     
     /**
      * Open any type of file.
      * @param openLocalDefaultSamplesFolder True if the dialog should start in the default samples folder. False if
      * the "other files directory" should be displayed.
      */
     private boolean openAnotherFile(boolean openLocalDefaultSamplesFolder) {
    	 // Shows the file chooser starting at the other-files folder, or at the samples folder
    	 // when asked and it exists. Remote connections get fewer filters. On approval it either
    	 // activates the keyboard monitor for a keyword path, or remembers the folder and opens
    	 // the file, refusing syntax files in student versions. Returns true once a file open was
    	 // attempted.
    	 boolean result = false;
    	 
         // open the another file dialog, filtered for this type
         RemoteFileChooser dlg = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.ExportDimensions, FileLocationsUtil.getOtherFilesDirectoryPath(), false);
         dlg.setDialogTitle(getResString("IDS_WELCOME_OPEN_FILE_DIALOG_TITLE"));
         
         // Set up the file filters
         // add the separator
         String sep = ";";
         // determine the strigns for the filters
         String descString, extString;
         // determine the text
         boolean isRemote =  DataServerProxy.getDataProxy().isRemoteConnection();            
         
         if (isRemote) {
        	 descString = "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC2";
        	 extString = "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT2";
         } else {
        	 descString = "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC1";
        	 extString = "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT1";
         }
        // add the main filter
         RefFileFilter voposFilter = new RefFileFilter(getResString(descString), getResString(extString), sep);
         dlg.addChoosableFileFilter(voposFilter);
         RefFileFilter sysFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_EXT"), sep);
         dlg.addChoosableFileFilter(sysFilter);
         // remaing filters
         if (!isRemote) {
	       //output and syntax file filters
	         RefFileFilter outputFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_EXT"), sep);
	         dlg.addChoosableFileFilter(outputFilter);
	         RefFileFilter syntaxFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_EXT"), sep);
	         dlg.addChoosableFileFilter(syntaxFilter);
	         RefFileFilter excelFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_EXT"), sep);
	         dlg.addChoosableFileFilter(excelFilter);
	         RefFileFilter sasFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_EXT"), sep);
	         dlg.addChoosableFileFilter(sasFilter);
	         RefFileFilter textFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_EXT"), sep);
	         dlg.addChoosableFileFilter(textFilter);
	         RefFileFilter otherFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_EXT"), sep);
	         dlg.addChoosableFileFilter(otherFilter);
         }
         
         // add the script filter
         RefFileFilter scriptFilter = getScriptFilter();
         if (scriptFilter != null) {
        	 dlg.addChoosableFileFilter(scriptFilter);
         }
           
         // add the all file filter
         dlg.setAcceptAllFileFilterUsed(true);	
         // select the main filter as default
         dlg.setFileFilter(voposFilter);
         
         // if the samples files folder is required then default to that if accessible.
         if(openLocalDefaultSamplesFolder){
             File localSamplesDefaultFolder = getSamplesDefaultFolder();
             if(null != localSamplesDefaultFolder){
             	dlg.setCurrentDirectory(localSamplesDefaultFolder);
             }
         }
             
         // show the remote dialog
         if (dlg.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
             // get the filepath (which might be the activate/deactivate monitor string)
             String filePath = dlg.getSelectedFilePath(); 
              // intercept activate keyword
             if (dlg.isActivateKeyboardMonitor()) {
                 // get the file spec from
                 String strPathName = dlg.trimActivateKeyboardMonitorKeyword(filePath);
                 // call the spss manager to activate the keyboard monitor                
                 File keyboardFile = new File(strPathName);
                 // The keyword is stripped from the chosen path before the monitor is started on
                 // the remaining file.
                 SpssMgr.getSpssMgr().activateKeyboardMonitor(keyboardFile);
             } else {
                 // save the other files directory
                 FileLocationsUtil.setOtherFilesDirectoryPath(dlg.getCurrentDirectory().getAbsolutePath());

                 File selectedFile = dlg.getSelectedFile();
                 // test if its a student version and a syntax file
                 if (isSyntaxFile(selectedFile) && VersionInfo.isStudentVersion()) {
                     // notify user
                     SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_STARTUP_DLG_STUDENT_VERSION_NO_SYNTAX_FILES"),
                     mParentFrame.getTitle());
                 } else {
                     // open the file
                     openAllTypeFile(filePath, selectedFile);
                     result = true;
                 }
             }
         }
         
         return result;
     }

     
     /**
      * Checks if the file has a syntax extension
      */
     private boolean isSyntaxFile(File fileSpec) {
		// The comparison ignores case, so .SPS and .spsx both count as syntax.
		String extension = FileUtil.getExtension(fileSpec.getAbsolutePath(), true);
		if (extension.toLowerCase().equals(".sps") || extension.toLowerCase().equals(".spsx")) {
			return true;
		} else {
			return false;
		}
     }
     
    /**
     *  Open the file
     */
     private boolean openAllTypeFile(String filePath, File file){
         // test that if the selected file exists before proceeding.
         if (file.exists() && file.canRead()) {
        	 // Routes by extension, compared lowercased against resource extensions: data files,
        	 // output files, script files of a known language, syntax files, and anything else
        	 // through the data-access manager. result stays true unless a step reports failure or
        	 // the document is already open.
        	 boolean result = true;
             //handle sav, zsav files
             if(filePath.toLowerCase().endsWith(getResString("IDS_WELCOME_SAV_FILE_FILTER_EXTENSION"))
            		 || filePath.toLowerCase().endsWith(getResString("IDS_WELCOME_ZSAV_FILE_FILTER_EXTENSION")))
             {
                 result = openDataDocument(file);
             }
             //handle in output .spv files
             else if (filePath.toLowerCase().endsWith(getResString("IDS_WELCOME_OUTPUT_FILE_FILTER_EXTENSION"))){
                 // An output document that is already open is not opened again, and the result is
                 // false.
                 boolean fileAlreadyOpen = SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(filePath);
                 if (!fileAlreadyOpen){
                     IOutputDocument doc = openOutputDocument(file);
                     result = (doc != null)? true : false;
                 }
                 else{
                	 result = false;
                 }
             }
             //handle scripts
             else if (isScriptFile(filePath)){
                 try {
                 		ScriptEngine.getScriptEngine().openScript(filePath);
                 } catch (Exception e) {
                     SpssAlertOptionPane.showErrorMessageDialog(this, e.getMessage(), VersionInfo.getAppVersionString());
                     result = false;
                 }
             }
             //handle syntax files
             else if(filePath.toLowerCase().endsWith(getResString("IDS_WELCOME_SPS_FILE_FILTER_EXTENSION"))
                    || filePath.toLowerCase().endsWith("spsx"))
             {
                 //is the document already open?
                 boolean fileAlreadyOpen = SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(filePath);
                 //open a new frame if document isn't open
                 if (!fileAlreadyOpen) {
                 	if (SyntaxCrypt.isEncrypted(file.getAbsolutePath())) {
                 		// put up password dialog
                 		SyntaxUtil.openEncryptedSyntaxDocument(file);
                 	} else {
                 	    Charset charSet = null;
                     	// an encoding marker may exist so get its value if any.
                 		SyntaxEncodingMarkerUtils syntaxEncodingMarkerUtils =  new SyntaxEncodingMarkerUtils(); 
                 		// An encoding marker picks the charset: the whole value if it is a
                 		// supported name, else the text before the first colon, else ISO-8859-1.
                 		// Without a marker, the syntax manager opens the file with its own
                 		// default.
                 		String fileEncoding = syntaxEncodingMarkerUtils.getDocumentEncodingMarkerValue(file);
                 		//if the file has an encoding marker 
                 		if(null != fileEncoding) {
                     		// Give priority to an exact match
                     		try{
                     			charSet = Charset.forName(fileEncoding);
                     		}catch(UnsupportedCharsetException ex) {
                     			//try to extract the encoding name
                     			int idxOfColon = fileEncoding.indexOf(":");
                     			if(idxOfColon > 0) {
                     				// extract the first value before the colon ":". 
                     				try {
                     					charSet = Charset.forName(fileEncoding.substring(0, idxOfColon));
                     				} catch(UnsupportedCharsetException prefixEx) {
                     					// leave charSet null so the default below applies
                     				}
                     			}
                     		}
                 			// set to ISO-8859-1 as a default if the character set wasnt found
                 			if(null == charSet) {
                 				charSet = Charset.forName("ISO_8859-1");
                 			}
                 			SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file, charSet);
                 		}else {
                 			SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file);
                 		}
                 	}                    
                 }
                 else{
                	 result = false;
                 }
             }
             else{
                 //open the file using the recent data dialog for the cached versions
                 dispose();
                 // The dialog is disposed before the data-access manager opens the file.
                 SpssFrame designatedWindow = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
                 DacMgrUICallback callback = new DacMgrUICallback(designatedWindow);
                 DacMgr.getDacMgr().openRecentData(filePath, callback);
             }
             return result;
         }
         else{
             //file not found
             String warningMessage = ResUtil.getCommonDlgString("ERR_FILE_NOT_FOUND").replace("%s", filePath);
             // A missing or unreadable file shows a warning and is removed from the
             // other-documents MRU list; the recent list is then reloaded with its first entry
             // selected.
             SpssAlertOptionPane.showWarningMessageDialog(this, warningMessage, VersionInfo.getAppVersionString());
             //remove the missing file entry in mru recent page
             MRUMgr.getMRUMgr().removeOtherDocumentPath(filePath);
             //reload the recent file list
             loadRecentFilesList();
             //display the modified recent list
             mRecentFilesList.setSelectedIndex(0);
             return false;
         }


     }
     
     /**
      * Checks if a file is a recognized scripting language file
      * @param absolutePathName absolute path of the file
      * @return boolean
      */
     private boolean isScriptFile(String absolutePathName) {
         //retrieve the extension associated with the file (empty if there is none)
         int dotIndex = absolutePathName.lastIndexOf('.');
         // The extension includes the dot, e.g. /a/run.py gives .py and the lookup uses py; a name
         // without a dot gives an empty string and is not a script.
         String extension = dotIndex < 0 ? "" : absolutePathName.substring(dotIndex).trim();

         IScriptLanguage language = null;
         //is extension not empty?
         if (!extension.equals("") && extension.length() > 1) {
             // Before the lookup, the selected Python version on the loader and the engine is set
             // from the default language, or cleared when that language is not Python. This
             // happens for every non-empty extension checked.
             IScriptLanguageMgr loader = ScriptLanguageMgr.getInstance();
             //check if it is a python file
             IScriptLanguage lang = loader.getDefaultLanguage();
             if (lang.isPython()){
                  // retreive the python version
                  loader.setSelectedPythonVersion(lang.getLanguageName());
                  // pass it to the Script Engine
                  ScriptEngine.getScriptEngine().setSelectedPythonVersion(lang.getLanguageName());
              } else {
                  // reset the python version
                  loader.setSelectedPythonVersion("");
                  // send a blank version to the Script Engine
                  ScriptEngine.getScriptEngine().setSelectedPythonVersion("");                                
             }
             // get the language having the desired extension
             language = loader.getLanguageByExtention(extension.substring(1));

         }
         return (language != null);
     }
     
     
     /**
     * Returns a filter representing all the supported file
     * extensions of the default scripting language.
     * @return RefFileFilter
     */
    private RefFileFilter getScriptFilter() {
        //initialize empty file filter
        RefFileFilter fileFilter = null;

        // get script language mgr
        IScriptLanguageMgr loader = ScriptLanguageMgr.getInstance();
        // Joins the default language's extensions with ';', e.g. py and pyw give a filter named
        // "Name (py;pyw)". No languages or no extensions give null.
        if (!loader.getAllLanguages().isEmpty()) {

            // retrieve the default scripting language
            IScriptLanguage defaultLang = loader.getDefaultLanguage();
            // get extensions associated with the language
            Vector<String> fileExt = defaultLang.getFileExtensions();

            //retrieve the filter
            StringBuilder tmpExt = new StringBuilder();
            if (fileExt.size() != 0) {
                Iterator<String> it = defaultLang.getFileExtensions().iterator();
                // retrieve the first extension
                tmpExt.append(it.next());
                while (it.hasNext()) {
                    String ext = it.next();
                    //the extension ext should not be null or empty,
                    //that would indicate an incorrect configuration
                    assert (ext != null && !ext.equals(""));
                    //append the extenstion with ; in the gap
                    tmpExt.append(";").append(ext);
                }

            }
            //add file filter if it is not empty
            if (tmpExt.length() > 0) {
                //retrieve the filter name
                String mask = defaultLang.getLanguageName() + " (" + tmpExt.toString() + ")";
                //create the file filter
                fileFilter = new RefFileFilter(mask, tmpExt.toString(), ";");
            }
        }

        //return the file filter
        return fileFilter;
    }
    
     private void launchHelp(StatsHelp.Book book, String topic) {
          StatsHelp.getStatsHelp().showHelp(book, topic);
     }
     private void launchWebPage(String url) {
    	 BrowserLaunch.getBrowserLaunch().openURL(url);
     }

     
     /**
      * Reports the decision made by processDialogClosing or the Buy Now button; false means the
      * application should not continue.
      */
     public boolean canContinueStartup() {
    	 return mCanContinueIntoApplication;
     }
     
     /**
      * Builds base/language/ from the samples base and stores it in mUserSelectedSampleFolder, or
      * null if that folder does not exist; e.g. choosing French on Windows gives the
      * Samples/French folder under the application home.
      */
     private File setUserSelectedSampleFolder(String newSelectedSampleFolder) {
    	    //the base directory where all the samples reside. 
    	    String samplesBaseDirectory = getSamplesBaseDirectory();
    	    
    	    StringBuilder sampleFolder = null;
    		if(null != samplesBaseDirectory){
    			sampleFolder = new StringBuilder(samplesBaseDirectory);
    			sampleFolder.append(File.separator);
    			sampleFolder.append(newSelectedSampleFolder).append(File.separator);
    		}
    		File file = null != sampleFolder? new File(sampleFolder.toString()) : null;
    		mUserSelectedSampleFolder = (null != file) && file.exists() ? file : null;
        	return mUserSelectedSampleFolder;
     }
     
     /**
      * Maps the default locale's language to a folder name, English for languages not listed.
      * Chinese picks Simplified for the country CN and Traditional otherwise, e.g. for zh_TW.
      */
     public static String getSamplesLanguageFolderName(){
         String samplesSubFolderOnPremName = "English";
         String localLocaleLanguage = Locale.getDefault().getLanguage();
         if(localLocaleLanguage.equalsIgnoreCase("en")){
        	 samplesSubFolderOnPremName = "English";	        		 
         }else if(localLocaleLanguage.equalsIgnoreCase("fr")){
        	 samplesSubFolderOnPremName = "French";
         }else if(localLocaleLanguage.equalsIgnoreCase("de")){
        	 samplesSubFolderOnPremName = "German";
         }else if(localLocaleLanguage.equalsIgnoreCase("it")){
        	 samplesSubFolderOnPremName = "Italian";
         }else if(localLocaleLanguage.equalsIgnoreCase("ja")){
        	 samplesSubFolderOnPremName = "Japanese";
         }else if(localLocaleLanguage.equalsIgnoreCase("ko")){
        	 samplesSubFolderOnPremName = "Korean";
         }else if(localLocaleLanguage.equalsIgnoreCase("pl")){
        	 samplesSubFolderOnPremName = "Polish";
         }else if(localLocaleLanguage.equalsIgnoreCase("ru")){
        	 samplesSubFolderOnPremName = "Russian";
         }else if(localLocaleLanguage.equalsIgnoreCase("es")){
        	 samplesSubFolderOnPremName = "Spanish";                         
         }else if(localLocaleLanguage.equalsIgnoreCase("zh")){
        	 if(Locale.getDefault().getCountry().equalsIgnoreCase("CN")){
        		 samplesSubFolderOnPremName = "Simplified Chinese";
        	 }else{
        		 samplesSubFolderOnPremName = "Traditional Chinese";
        	 }
         }   
         return samplesSubFolderOnPremName;
	}

    
    /**
     * Returns the default samples directory based on the language in use
     * @return the folder, or null if it does not exist
     */
    private static File getSamplesDefaultFolder() {

        // Appends the locale's folder if it is among the installed language folders, otherwise
        // English; returns null when the resulting folder does not exist.
        StringBuilder defaultSampleFolder = null;
       
        //the base directory where all the samples reside. 
        String samplesBaseDirectory = getSamplesBaseDirectory();

    	if(null != samplesBaseDirectory){
    		defaultSampleFolder = new StringBuilder(samplesBaseDirectory);
    		defaultSampleFolder.append(File.separator);
    		// create a sub-folder based on the default locale.
    		String localLocaleLanguage = getSamplesLanguageFolderName(); 
    		// determine if the local language is installed, else default to English. 
    		if(getSamplesLanguagesInstalled().contains(localLocaleLanguage)){
    			defaultSampleFolder.append(localLocaleLanguage);
    		}else{
    			defaultSampleFolder.append("English");
    		}
    		
    		defaultSampleFolder.append(File.separator);
    	}


    	File samplesFolder = null != defaultSampleFolder? new File(defaultSampleFolder.toString()) : null;
        // make sure that this file exists before returning it

        return (null != samplesFolder) && samplesFolder.exists() ? samplesFolder : null;

    }     
    
    /**
     * Gets the sub-folder names in the a default samples directory.
     * @return
     */
    
    private static Vector<String> getSamplesLanguagesInstalled() {
    	
    	// Lists the names of subdirectories of the samples base; files are ignored and a missing
    	// base gives an empty list. The order is whatever File.listFiles returns.
    	Vector<String> fileList = new Vector<String>();
        //the base directory where all the samples reside. 
        String samplesBaseDirectory = getSamplesBaseDirectory();
        
        File sampleFolderFile = new File(samplesBaseDirectory);
        if(sampleFolderFile.exists()){

        	File[] files = sampleFolderFile.listFiles();

        	if(null != files){
        		for(File subFile : files){
        			//if a sub directory is found in the sample folder. 
        			if(subFile.isDirectory()){
        				fileList.add(subFile.getName());
        			}
        		}
        	}
        }
 
    	return fileList;
    	
    }
    /**
     * Gets the base directory where the sample folders reside.
     * @return
     */
    private static String getSamplesBaseDirectory() {
    	// The path depends on the OS: macOS goes three levels up from application.home, Windows
    	// uses application.home directly, other systems go one level up, each followed by Samples
    	// and a separator.
    	return SAMPLES_DEFAULT_PATH;
    }

    /**
     * Save the preferences 
     */
    private void savePrefs() {
         //save dont show welcome page check box settings
         mWelcomeInfo.setDontShowWelcomeDialogFlag(mShowcheckbox.isSelected());
         // The active card index is stored too, so getWNActiveIndex can start at the following
         // card next time.
         mWelcomeInfo.setDismissNoticeTextFlag(mDismissNoticeText);
         // store the active wn panel
         PrefsMgr.getPrefsMgr()
         .getUIUserPrefs()
         .node("dialog_settings")
         .node("welcome_page")
         .putInt("whatsnew_active_index", mActiveWNIndex);
    }

    /**
     * open the selected item
     */
    private void processListEnterKeyAction(final JList list) {
         // save the prefs
         savePrefs();
         // active list item selected ?
         if (list.getSelectedIndex() > -1) {
             mOpenButton.doClick();
         }
    }    

    /**
     * Open the specified spv file
     */
    private IOutputDocument openOutputDocument(final File file) {
    	// Returns null when the document is already open, the password dialog is cancelled, the
    	// temp file cannot be made, or decryption fails. An encrypted file is decrypted into a
    	// temp .spv deleted on exit. The output manager receives both the original and the
    	// readable file, the password is kept on the document, and its canonical path goes to the
    	// MRU list.
    	IOutputDocument document = null;
        try{
            //is the document already open?
            boolean fileAlreadyOpen = SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(file.getCanonicalPath());
            //open a new output document if document isn't open already
            if(fileAlreadyOpen){
            	return null;
            }
            
            String password = null;
            File tempFile = file;
            if (OutputCrypt.isEncrypted(file.getAbsolutePath())) {
            	EncryptionEnterPasswordDlg passwordDlg = new EncryptionEnterPasswordDlg((JFrame) getParent(), file.getName());
                passwordDlg.setVisible(true);
                
                if (passwordDlg.isOkSelected()) {
                	password = passwordDlg.getEncryptFilePassword();
                } else {
                	return null;
                }
                
                // put the decrypted copy in the temp location and delete it on exit.
                String tempFileURL = PrefsMgr.getPrefsMgr().getTempPath();
                try {                	
                	tempFile = PASWFileUtil.createTempFile("decrypt", ".spv", new File(tempFileURL));
                	tempFileURL = tempFile.getAbsolutePath();
                	tempFile.deleteOnExit();
                } catch (IOException e) {
                	e.printStackTrace();
                	return null;
                }
                
                boolean result = OutputCrypt.decrypt(password, file.getCanonicalPath(), tempFileURL);
                
                if (!result) {
                	SpssAlertOptionPane.showErrorMessageDialog(this,
                			String.format(ComponentState.getSPSSLocale(), CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED")), VersionInfo.getAppVersionString());
                	return null;
                }
            } 
            
            if (null != OutputManager.getOutputManager()) {
                document = OutputManager.getOutputManager().openDocument(file, tempFile, true);
                if (document != null) {
                	if (password != null) {
                		document.setPassword(password, false);
                	}
                	File fileSpecDoc = document.getFileSpec();
                    // add the file to the recent list
                    MRUMgr.getMRUMgr().addOtherDocumentPath(fileSpecDoc.getCanonicalPath());
                }
            } 
        }catch(IOException ex){
            TraceSettings.trace("WelcomeDlg : doOpenRecentFile()-----" + ex.getMessage());
        }
        return document;    	
    }
    

	/**
	 * Prepends segments of a string to the passed StringBuffer, from the end of
	 * the string towards its start, as long as the result fits the given width.
	 * 
	 * @param metrics
	 *          FontMetrics object used to get text width
	 * @param ssb
	 *          StringBuffer in which truncated result is built. 
	 * @param origStr
	 *          the string to truncate
	 * @param spaceWidth
	 *          width of the space that must be fit.
	 * @param endOfSegIdx
	 *          index where the current segment starts; the segment reaches to the end of the string.
	 * @param colonSeps
	 *          true to step segment by segment using segSep, false to step char by char.
	 * @param segSep
	 *          char that is segment separator
	 */
    private void buildTruncatedString (FontMetrics metrics, StringBuffer ssb, String 
    		origStr, int spaceWidth, int endOfSegIdx, boolean colonSeps, char segSep) {
    
        // Works backwards from endOfSegIdx, prepending segments while the total still fits.
        // Example with separator '/': for /home/u/data/file.sav starting at the last separator,
        // /file.sav, then /data, then /u are prepended while their combined width stays under
        // spaceWidth.
        String curSeg = origStr.substring(endOfSegIdx);   
        int curTotalWidth = metrics.stringWidth(curSeg);
        int newSegEndIdx;
        while (curTotalWidth < spaceWidth) {
            ssb.insert(0, curSeg);
            origStr = origStr.substring(0, endOfSegIdx);
            
            // the segment still fits, determine the next segment
            if (colonSeps) {
            	newSegEndIdx = origStr.lastIndexOf(segSep);
            } else {
                // Character mode moves the start back by one character each round.
                newSegEndIdx = endOfSegIdx - 1;
            }
            endOfSegIdx = newSegEndIdx;
            curSeg = origStr.substring(newSegEndIdx);
            // update the width of the string to indicate the current 
            // string length.
            curTotalWidth = metrics.stringWidth(curSeg + ssb.toString());
        }
    }
    
    /**
     * Checks if the welcome dialog should be shown at startup.
     * Even when the user has disabled the 'Show on startup' check box,
     * it is shown when a trial license is about to expire or when the
     * license and its grace period have expired.
     * @return true if the welcome dialog should be shown
     */
    public static boolean canShowWelcomeDialog() {
       

     	// create an instance of the welcomeInfo object
     	WelcomeInfo welcomeInfo = new WelcomeInfo();
         //get the dont show welcome state for this session by using default welcome info
         boolean dontShowWelcomeDialog = welcomeInfo.isDontShowWelcomeDialog();
         // on the very last day of a trial the welcome page is shown anyway
         boolean isTrialExpiring = dontShowWelcomeDialog 
		                         && welcomeInfo.isTrialLicense() 
		                         && welcomeInfo.getTrialDaysLeft() <= 1l;
         // other licenses are shown anyway when the license and grace period have expired
         boolean isLicenseExpired = dontShowWelcomeDialog 
		                         && !welcomeInfo.isTrialLicense() 
		                         && welcomeInfo.hasLicenseAndGracePeriodExpired();
         // Example: a user who switched the dialog off but has a trial with 1 day left still sees
         // it, while a file name on the command line hides it in every case.
         boolean shouldDialogBeShown = !dontShowWelcomeDialog;

         // the welcome page should be shown if not disabled by the user or if the license is expiring
         boolean isValidWelcomePageCondition = (shouldDialogBeShown || isTrialExpiring || isLicenseExpired);
         // the welcome dialog should not be shown in the following conditions :
         // 1. the file arguments exist
         // 2. the standalone ui is in automation mode
         // 3. the standalone ui runs in production mode
         // 4. the command line disables the welcome page
         boolean alwaysHide = CommandLine.hasFilenames()|| CommandLine.isAutomated() || CommandLine.isProduction() || !CommandLine.getShowWelcomeDialog();
         return  (isValidWelcomePageCondition && !alwaysHide);
     }
    
    private void enableControls(){
    	 //student version should not enable the purchased button
         if(null != mAlreadyPurchasedLicenseProductButton){
	        	 boolean isEnabled = !VersionInfo.isStudentVersion();
	        	 mAlreadyPurchasedLicenseProductButton.setEnabled(isEnabled);
	        	 mAlreadyPurchasedSPSSLabel.setEnabled(isEnabled);
	        	 mClickingWillCloseSPSSLabel.setEnabled(isEnabled);
         }
         
         // For a local connection Open starts disabled when there is nothing to restore, until
         // enableOpen runs again on a tab change.
         if(!AutoRecoveryMgr.getAutoRecoveryMgr().hasItems()){
        	 if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
                 mOpenButton.setEnabled(false);
        	 }
         }
    }
    
    /**
     * Load the sample files list.
     * @param sampleFilesDirectory the directory to list, or null for the default samples folder.
     * @param fileFilterType The type of file to filter. 
     */
    private void loadSampleFilesList(File sampleFilesDirectory, FileFilterType fileFilterType){

        // A null directory falls back to the default folder; if that is also null, the model is
        // left untouched rather than cleared.
        sampleFilesDirectory = sampleFilesDirectory == null? getSamplesDefaultFolder() : sampleFilesDirectory;
        if(null != sampleFilesDirectory){
            DefaultListModel dm = (DefaultListModel)mSampleFilesList.getModel();
            dm.clear();
	        ArrayList<RecentFileItem> fileList = getSampleFileList(sampleFilesDirectory);

	        if (!fileList.isEmpty())
	        {
		        for (RecentFileItem item : fileList)
		        {
		        	// Filter the desired file type
		        	if(matchesFileType(item.getDisplayName(), fileFilterType)){
		        		dm.addElement(item);
		        	}
		        }
	        }
        } 
    	
    }
    
    /**
     * Gets the list of the sample files in the specified directory.
     * @param directory
     * @return
     */    	
    private ArrayList<RecentFileItem> getSampleFileList(final File directory)
    {
    	ArrayList<RecentFileItem> fileList = new ArrayList<RecentFileItem>();
    	// Only regular files are listed, sorted by lowercased name; subfolders are skipped.
    	File[] entries = directory.listFiles();
    	if(null != entries){
    		
    		List<File> entriesList = Arrays.asList(entries);
    		//sort the entries by file name and make sure the directories are listed first.
    		Collections.sort(entriesList, new Comparator<File>() {
				public int compare(File f1, File f2) {
					if(f1.isDirectory() && f2.isFile()){
						return -1;
					}else if(f1.isFile() && f2.isDirectory()){
						return 1;
					}
					return f1.getName().toLowerCase().compareTo(f2.getName().toLowerCase());
				}
			});
    		
    		//For each abstract file in the current directory
    		for(File entry : entriesList){
    			//populate the list
    			if(entry.isFile()){
    				fileList.add(new RecentFileItem(entry, true));    				
    			}
    		}
    	}
    	return fileList;
    }

	
	/**
	 * Suffix tests without a dot: DATA also matches .zsav names, SYNTAX does not match .spsx, and
	 * ALL adds txt and xlsx.
	 */
	private boolean matchesFileType(String name, FileFilterType filterType) {
	   boolean ret = false;

		if (filterType == FileFilterType.DATA) {
			ret = name.endsWith("sav");
		} else if (filterType == FileFilterType.SYNTAX) {
			ret = name.endsWith("sps");
		} else if (filterType == FileFilterType.OUTPUT) {
			ret = name.endsWith("spv");
		} else if (filterType == FileFilterType.ALL) {
			ret = (name.endsWith("sav") || name.endsWith("sps") || name.endsWith("spv")|| name.endsWith("txt")|| name.endsWith("xlsx"));
		}
	   
		return ret;
	}
	

	
	/**
	 * Wraps a restore file; its string form is the model name the recovery manager reports for
	 * that file.
	 */
	public static class RestorePoint {
		private final File mFileName;
		public RestorePoint (File fNme) {
			mFileName = fNme;
		}

		@Override
		public String toString() {
			return AutoRecoveryMgr.getAutoRecoveryMgr().getModelName(mFileName);
		}
		
		public File getFile() {
			return mFileName;
		}

	}
	

	
	
	/**
	 * Keys for the welcome_page preferences read and written by WelcomeInfo.
	 */
	public static enum RegistryFlag {
		GO_TO_REGISTERED_TRIAL_PAGE(), 
		USER_PREF_DONT_SHOW_WELCOM_DLG(),
		USER_PREF_DISMISS_NOTICE();
	};
	


	
	public class LicenseHelpDlg extends BaseDialog {

		private static final String OK_BUTTON = "IDS_OK";
		private  JButton mOkButton;
		JScrollPane mHelpScrollPane = null;
		
		public LicenseHelpDlg () throws HeadlessException {
			// Modal over the welcome dialog and centered on it.
			super(WelcomeOnPremDlg.this, true, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());
			setLocationRelativeTo(WelcomeOnPremDlg.this);
		}
		
		@Override
		public void doHelp() {
		}
	
		/**
		 * After packing, the OK button's width is doubled and set as its minimum, preferred and
		 * current size, and resizing is turned off.
		 */
		@Override
		protected void init() {
			super.init();
			((JPanel)(getContentPane())).setBorder(new EmptyBorder(new Insets(0, 0, 5, 0)));
			setupPanel(getViewPanel());
			setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
			pack();
		    Dimension d = mOkButton.getSize();
		    d.width = d.width *2;
		    mOkButton.setMinimumSize(d);
		    mOkButton.setPreferredSize(d);
		    mOkButton.setSize(d);
		    setResizable(false);
		}
	


		protected JPanel setupCmdButtonPanel() {
			JPanel panel = new JPanel(true);
			ToggleButtonAction okButtonAction = new ToggleButtonAction(OK_BUTTON) {

				@Override
				public void actionPerformed(ActionEvent e) {
					LicenseHelpDlg.this.dispose();

				}
				
			};
			mOkButton = new JButton(okButtonAction);
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), DialogUtil.getStandardButtonInsets().left, DialogUtil.getStandardButtonInsets().bottom, DialogUtil.getStandardButtonInsets().right));
			panel.setLayout(new FlowLayout());
			panel.add(mOkButton);			
			getRootPane().setDefaultButton(mOkButton);
			return panel;
		}
		
		
		
		
		protected void setupPanel(JPanel viewPanel) {

			viewPanel.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			int anchor = GridBagConstraints.FIRST_LINE_START;
			gbc.weightx = 1;
			gbc.weighty = 0;
			
			JPanel hiddenPanel = createBannerPanel();  // we need the preferred size of this banner, reuse it later
			
			DialogUtil.addUsingGBL(viewPanel, hiddenPanel, gbc, 0, 0, 1, 1, anchor, null);   // add the banner into the dialog grid to get the preferred (desired width of the body)
			HTMLHelpPanel helpContentPane = new HTMLHelpPanel();	
			mHelpScrollPane   = new JScrollPane(helpContentPane);
			// The help text is as wide as the banner's preferred width minus 40, and 500 pixels
			// high.
			mHelpScrollPane.setPreferredSize(new Dimension((int) hiddenPanel.getPreferredSize().getWidth() - 40, 500));
			
			mHelpScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			mHelpScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			helpContentPane.setCaretPosition(0); // scroll to the top
			helpContentPane.requestFocus();
			gbc.fill = GridBagConstraints.BOTH;
			
			gbc.weightx = 1;
			gbc.weighty = 1;
			DialogUtil.addUsingGBL(viewPanel, mHelpScrollPane, gbc, 0, 1, 1, 1, anchor, new Insets(20, 20, 20, 20));

			add(viewPanel);
		}

		
		/**
		 * Fills the expired-information resource's placeholders {0} to {8} with nine fixed
		 * addresses.
		 */
		private String getHTMLText () {
			MessageFormat msgFmt = new MessageFormat(getResString("IDS_WELCOME_DIALOG_DLG_SPSS_EXPIRED_INFORMATION"));
			Object[] msgArgs = { 
					"https://www-112.ibm.com/software/howtobuy/passportadvantage/paocustomer/docs/en_US/ecare.html", 
					"https://www.ibm.com/analytics/us/en/spss/spss-support/",
					"https://developer.ibm.com/answers/topics/spsslicensing.html",
					"https://www-01.ibm.com/software/passportadvantage/pao_customer.html",
					"https://www-112.ibm.com/software/howtobuy/passportadvantage/paocustomer/docs/en_US/ecare.html",
					"https://www-947.ibm.com/account/userservices/jsp/login.jsp?persistPage=true&page=/support/servicerequest/&PD-REFERER=none&error=",
					"https://www.ibm.com/account/us-en/signup/register.html?Target=https://myibm.ibm.com/",
					"https://www.ibm.com/planetwide/",
					"https://developer.ibm.com/answers/topics/spsslicensing.html",
			 };
			 String t =  msgFmt.format(msgArgs);		
			 return t;
		}
		
		private Vector<Object> setTabTraversal() {
			Vector<Object> v = new Vector<Object>();
			v.add(mOkButton);
			return v;
		}
		
		
		private class HTMLHelpPanel extends JTextPane {
			
			public HTMLHelpPanel () {
				
				setContentType("text/html");  // make sure I set this before setText(...) 
				setText(getHTMLText());
				SimpleAttributeSet set = new SimpleAttributeSet(); 
			    int numP = getStyledDocument().getLength(); 
			    getStyledDocument().setParagraphAttributes(0, numP, set, false); 
				setEditable(false);
				setFocusable(true);
				
				// send hyperlinks to a browser!
				
				addHyperlinkListener(new HyperlinkListener () {

					// Activated links open in the external browser.
					public void hyperlinkUpdate(HyperlinkEvent hle) {
						if (HyperlinkEvent.EventType.ACTIVATED == hle.getEventType()) {
							 BrowserLaunch.getBrowserLaunch().openURL(hle.getURL().toExternalForm());
						}
						
					}
					
				});
				
			}
			
		}
		
		
	}
	
	

	/**
	 * Acts on mTargetComp. New Files item 0 or 1 runs the new-data or new-query action; a recent
	 * or sample list with a selection opens the entry; a what's-new component clicks the card; the
	 * restore panel opens the selected session. processed stays true when nothing matches, so Open
	 * then just closes through processDialogClosing, while a failed open keeps the dialog up.
	 */
	private class OpenAction extends AbstractAction {

		OpenAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OPEN"));
		}

		public void actionPerformed(ActionEvent e) {
			boolean processed = true;
			int idx = mNewFilesList.getSelectedIndex();
			if (mTargetComp == mNewFilesList && idx == 0) {
				dispose();
				ActionCatalog.getActionCatalog().getSpssAction("file_new_data").actionPerformed(e);
			}
			else
				if (mTargetComp == mNewFilesList
							&& idx == 1) {
						dispose();
						ActionCatalog.getActionCatalog().getSpssAction("file_new_query").actionPerformed(e);
					}
					else if (mTargetComp == mRecentFilesList && mRecentFilesList.getSelectedIndex() > -1 || (mTargetComp == mSampleFilesList && mSampleFilesList.getSelectedIndex() > -1)) {
						processed = doOpenRecentFile((PlainList)mTargetComp);
						if (processed) {
							dispose();
						}
					} else if (mTargetComp == mWhatsNewLabel.getLabelFor() || mTargetComp == getWNDescArea()) {
						dispose();
						((JButton)getWNTitleButton()).doClick();
					} else if (mTargetComp == mRestorePointsPanel) {
						processed = doOpenRestorePoint((JPanel)mTargetComp);
						if (processed) {
							dispose();
						}
					} 

			// A successful open also saves preferences and the dialog size through the shared
			// close path.
			if (processed) {
				processDialogClosing(true);
			}
		}
	};
	



	/**
	 * Reads license state and welcome_page preferences on each call rather than caching them, so
	 * any instance sees current values.
	 */
	public static class WelcomeInfo {
		

		public static final String GO_TO_REGISTERED_TRIAL_PAGE = "GO_TO_REGISTERED_TRIAL_PAGE";
		public static final String USER_PREF_DONT_SHOW_WELCOME_DLG = "USER_PREF_DONT_SHOW_WELCOME_DLG";
		public static final String USER_PREF_DISMISS_NOTICE = "USER_PREF_DISMISS_NOTICE";
		public static final int GOTO_TRIAL_IN_USE = 111;
		
		boolean  mDoneSystemOuts = false;
		
		/**
		 * Reads the flag from dialog_settings/welcome_page; an absent key gives false.
		 */
		public boolean getBooleanRegistry (RegistryFlag wResult) {
		
			Preferences appUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			Preferences dlgPrefs = appUserPrefs.node("dialog_settings");
			Preferences welcomePagePrefs = dlgPrefs.node("welcome_page");
			boolean res = false;
			if (wResult == RegistryFlag.GO_TO_REGISTERED_TRIAL_PAGE) {
				res = welcomePagePrefs.getBoolean(GO_TO_REGISTERED_TRIAL_PAGE, false);
			} else if (wResult == RegistryFlag.USER_PREF_DONT_SHOW_WELCOM_DLG) {
				res = welcomePagePrefs.getBoolean(USER_PREF_DONT_SHOW_WELCOME_DLG, false);	
			} else if (wResult == RegistryFlag.USER_PREF_DISMISS_NOTICE) {
				res = welcomePagePrefs.getBoolean(USER_PREF_DISMISS_NOTICE, false);
			}
			return res;
		}
		
		/**
		 * Writes the flag under dialog_settings/welcome_page with the same key the getter reads.
		 */
		public void setBooleanRegistry (RegistryFlag wResult, boolean val) {
			Preferences appUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			Preferences dlgPrefs = appUserPrefs.node("dialog_settings");
			Preferences welcomePagePrefs = dlgPrefs.node("welcome_page");
			if (wResult == RegistryFlag.GO_TO_REGISTERED_TRIAL_PAGE) {
				welcomePagePrefs.putBoolean(GO_TO_REGISTERED_TRIAL_PAGE,val);
			} else if (wResult == RegistryFlag.USER_PREF_DONT_SHOW_WELCOM_DLG) {
				welcomePagePrefs.putBoolean(USER_PREF_DONT_SHOW_WELCOME_DLG, val);
			} else if (wResult == RegistryFlag.USER_PREF_DISMISS_NOTICE) {
				welcomePagePrefs.putBoolean(USER_PREF_DISMISS_NOTICE, val);
			}
			

		}
		
		public boolean isLicensed () {
			return LicenseManager.getLicenseManager().isBaseLicensed();
		}
		
		public boolean isTrialLicense () {
			return LicenseManager.getLicenseManager().isTemporaryLicense();
		}
		
		public long getTrialDaysLeft() {
			return LicenseManager.getLicenseManager().getTemporaryLicenseDaysLeft();
		}
		
	
		
		private boolean isLicenseInGracePeriod () {
			if (isTrialLicense()) {
				return false;
			}
			
			return (hasLicenseExpired() && !hasLicenseAndGracePeriodExpired());
		}
		
		/**
		 * Fewer than one day to expiry means expired, e.g. expiry day 19000 with today 19000 gives
		 * 0, so expired.
		 */
		public boolean hasLicenseExpired() {
			long todayDay = LicenseManager.daysSince1970();
			long expirDay = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE);
			
			long days = (expirDay) - (todayDay);
			return days < 1;
		}
		
		/**
		 * The result can be zero or negative once the grace period has passed.
		 */
		public long getGracePeriodLeftDays() {
			
				long todayDay = LicenseManager.daysSince1970();
				long expirDay = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE);
				long grace =  LicenseManager.getLicenseManager().getClientOptionGracedays(LicenseOption.BASE);
				
				long days = (expirDay + grace) - (todayDay);
				return days;

		}
		
		/**
		 * Student versions use date arithmetic; other versions use the licensing class's
		 * isExpired.
		 */
		public boolean hasLicenseAndGracePeriodExpired() {
			
			if (!mDoneSystemOuts) {
				mDoneSystemOuts = true;
			}
			
			if (VersionInfo.isStudentVersion()) {
				return hasLicenseAndGracePeriodExpiredStudent();
			} else {
				return SPSSLic.isExpired();
			}
		}
		
		/**
		 * Expired when expiry plus grace is less than one day away, e.g. expiry 19000, grace 14
		 * and today 19014 give 0.
		 */
		public boolean hasLicenseAndGracePeriodExpiredStudent() {
		
			long todayDay = LicenseManager.daysSince1970();
			long expirDay = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE);
			long grace =  LicenseManager.getLicenseManager().getClientOptionGracedays(LicenseOption.BASE);
			long days = (expirDay + grace) - (todayDay);
			return days < 1;
			
		}
		
		public boolean isDismissNoticeText () { 
			return getBooleanRegistry(RegistryFlag.USER_PREF_DISMISS_NOTICE);
		}
		
		public void setDismissNoticeTextFlag (boolean val) {
			setBooleanRegistry(RegistryFlag.USER_PREF_DISMISS_NOTICE, val);
		}
		
		public boolean isDontShowWelcomeDialog () { 
			return getBooleanRegistry(RegistryFlag.USER_PREF_DONT_SHOW_WELCOM_DLG);
		}
		
		public void setDontShowWelcomeDialogFlag (boolean val) {
			setBooleanRegistry(RegistryFlag.USER_PREF_DONT_SHOW_WELCOM_DLG, val);
		}
		
		public void setGoToLicensedProductWelcomePage () {
			setBooleanRegistry(RegistryFlag.GO_TO_REGISTERED_TRIAL_PAGE, true);
		}
		
		public boolean isGoToFirstTimeTrialPage () {
			return false;
		}
		
		public String getProductVersionNumber () {
			return VersionInfo.getVersionString(); 
		}
		
	
		
		
		
	}
	
	

	/**
	 * Tracks the last focused component in mTargetComp. A list that gains focus keeps its
	 * selection or selects index 0. Whichever of New Files and Recent is not the focused component
	 * loses its selection, so Open acts on a single list. Focused buttons get a blue border, light
	 * gray when focus leaves.
	 */
	class FocusListener extends FocusAdapter {

		@Override
		public void focusGained(FocusEvent e) {
			Object obj = e.getSource();
			mTargetComp = (Component)obj;
			if (obj instanceof JList) {
				JList lst = (JList)obj;
				int idx = lst.getSelectedIndex();
				idx = idx > -1 ? lst.getSelectedIndex() : 0;
				lst.setSelectedIndex(idx);
			} else
				if (obj instanceof JButton) {
					JButton btn = (JButton)obj;
					btn.setBorder(BorderFactory.createLineBorder(Color.blue));
				}
			clearOtherListSelection(obj);
		}

		@Override
		public void focusLost(FocusEvent e) {
			Object obj = e.getSource();
			if (obj instanceof JButton) {
				JButton btn = (JButton)obj;
				btn.setBorder(BorderFactory.createLineBorder(Color.lightGray));
			}
		}

		private void clearOtherListSelection(Object obj) {
			JList[] lsts = { mNewFilesList, mRecentFilesList};
			for (JList lst : lsts) {
				if (lst != obj) {
					if (lst.getSelectedIndex() > -1) {
						lst.clearSelection();
					}
				}
			}
		}
	}

	

	/**
	 * List entry for a file. mDisplayName true shows just the name (sample list), false the full
	 * path (recent list).
	 */
	private class RecentFileItem extends PlainList.IconItem {

		private final File file;
		boolean mDisplayName;
		RecentFileItem(File file) {
			this (file, false);
		}

		RecentFileItem(File file, boolean sdisplay) {
			this.file = file;
			mDisplayName = sdisplay;
		}

		File getFile() {
			return file;
		}

		/**
		 * macOS with a local connection asks a JFileChooser for the icon. Otherwise the system
		 * icon is used, falling back to a remote-aware chooser when there is none.
		 */
		@Override
		public Icon getIcon() {
			Icon result;
			boolean included = DataServerProxy.getDataProxy().isRemoteConnection();
			if (OSInfo.getOSType() == OSInfo.OSType.MAC && !included) {
				JFileChooser jfc = new JFileChooser();
				result = jfc.getIcon(file);
 
			} else {
	
				result =  FileSystemView.getFileSystemView().getSystemIcon(file);
				if (result == null) {
					RemoteFileChooser rfc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, null, null,
						included);
					result = rfc.getIcon(file);
				}
			} 
 			return result;
		}

		public String getDisplayName() {
			return file.getName();

		}
		public String toString() {
			return mDisplayName? file.getName() : file.getPath();
		}
		/**
		 * Fits the entry into the visible width. It returns null before layout (width 0), or the
		 * whole text when it fits. Otherwise it returns "..." plus the trailing path segments that
		 * fit, or, when not even the last segment fits, its trailing characters. 27 pixels of
		 * padding and the ellipsis width are reserved, e.g. width 200 with a 12-pixel ellipsis
		 * leaves 161.
		 */
		public String getRenderingString(JList list) {
			String result;
			// The width is taken from the list's grandparent, the scroll pane around its viewport,
			// not from the list itself.
			int w = list.getParent().getParent().getWidth();
			if (w == 0)
				// not visible yet
				return null;
			result = toString();
			FontMetrics fm = getFontMetrics(list.getFont());
			if (fm.stringWidth(result) <= w)
				return result;

			String ellipsis = "...";
			int ellipsisWidth = fm.stringWidth(ellipsis);
			String fileName = result;
			StringBuffer sb = new StringBuffer();
			char separator = File.separatorChar;
			if (file instanceof RefFile) {
				separator = RefFile.getSeparator();
			}
			int leading = Math.max(fileName.lastIndexOf(separator), 0);
			int padding = 27;
			buildTruncatedString(fm, sb, fileName, w - ellipsisWidth - padding, leading, true, separator);
			if (sb.length() == 0) {
				int brakeIndex = 10;
				fileName = fileName.substring(leading);
				leading = fileName.length() - brakeIndex;
				buildTruncatedString(fm, sb, fileName, w - ellipsisWidth - padding - brakeIndex, leading, false, separator );
			}
			sb.insert(0, ellipsis);
			result = sb.toString();
			return result;
		}
	}
}
