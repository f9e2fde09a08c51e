/*
 * Shows a fixed-size, read-only dialog listing what a report carries: a system and application
 * summary and, when present, the command journal of one process. It also offers a privacy-policy
 * link and a Close button. The constructor stores the title and report type before doInit, because
 * initVars reads the title and the journal lookup reads the type. The text is built once at
 * construction and is not refreshed. getSystemAndAppInfo is static and rebuilds its text on each
 * call, which lets DefectReportDialog reuse it when sending.
 */
package com.qualara.java_client.ui.dialogs.issue_report;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.report.GetSystemInfo;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * More information for error report
 */
public class MoreInfoDialog extends BaseDialog
{
	private String subTitle;
	private CrashReportMgr.ReportType reportType;
    /** 
     * Title of the crash report
     */
	protected JLabel mTitleLabel;
	
	/** 
     * Description of the crash report
     */
	protected JTextArea mTitleTextArea;
	
    /** 
     * JScrollPane for text area of detail information about crash report
     */
	protected JScrollPane mDetailInfoScrollPane;
	
    /** 
     * Text area of detail information about crash report
     */
	protected JTextArea mDetailInfoTextArea;
	
	/** 
     * Privacy policy link label
     */
	protected JLabel mPrivacyLabel;

    /**
     * Close button
     */
    protected JButton mCloseButton;
    
    /**
     * Constructor
     */
    public MoreInfoDialog(JFrame parent, CrashReportMgr.ReportType rtype, String title, boolean modal,
    			ResourceBundle messageTable, String tableName)
    {
        super(parent, title, modal, messageTable, tableName);
        this.subTitle = title;
        this.reportType = rtype;
        
        // A null parent is allowed; the icon is copied only when both the parent and its icon
        // exist.
        if ( (parent != null) && (parent.getIconImage() != null) ) {
			setIconImage(parent.getIconImage());
		}
        
        // Initialize the components
        doInit();
        // Disable resizing of dialog window
        setResizable(false);
        
        // Pack dialog based on layout manager
        pack();
    }
    
	/**
	 * Initialize this dialog
	 */
	private void doInit()
	{
		// Close dialog if window is closed
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		// Init the components on the view panel
		initVars();
		
		// Add components to the view panel
		addComponents();
	
	    // Set before the constructor calls pack, so pack sizes the window to 800 by 500 instead of
	    // the content's natural size. Resizing is then disabled, so it keeps that size.
	    setPreferredSize(new Dimension(800, 500));
	}

	/**
	 * Init the "views" components
	 */
	private void initVars()
	{
        mTitleLabel = new JLabel();
        Font font = mTitleLabel.getFont();
        // Bold and five points above the default label font, e.g. 12 becomes 17. The local font
        // keeps the default, so the privacy label below gets the normal size.
        mTitleLabel.setFont(new Font(font.getName(), Font.BOLD, font.getSize() + 5));
        mTitleLabel.setText(subTitle);
        mTitleTextArea = new JTextArea();
        mTitleTextArea.setText(ResUtil.getCommonDlgString("IDS_REPORT_CRASH_DETAIL_DIALOG_DESCRIPTION"));
        
        mTitleTextArea.setLineWrap(true);
        mTitleTextArea.setWrapStyleWord(true);
        // The dialog background and disabled editing make the wrapped area read like a multi-line
        // label.
        mTitleTextArea.setBackground(this.getBackground());
        mTitleTextArea.setEditable(false);

        mDetailInfoTextArea = new JTextArea();
        mDetailInfoTextArea.setText(getReportInfoString());
        mDetailInfoTextArea.setEditable(false);
        mDetailInfoScrollPane = new JScrollPane(mDetailInfoTextArea);

        mDetailInfoScrollPane.setVerticalScrollBarPolicy(
        		JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        mDetailInfoScrollPane.setHorizontalScrollBarPolicy(
        		JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    	// Queued on the event thread to run after the events already pending, so the view starts
    	// at the top-left corner of the text.
    	SwingUtilities.invokeLater(new Runnable() {
    		public void run() {
    			mDetailInfoScrollPane.getVerticalScrollBar().setValue(0);
    			mDetailInfoScrollPane.getHorizontalScrollBar().setValue(0);
    		}
    	});
	    	

    	mPrivacyLabel = new JLabel(); 
        // The anchor's href is empty. Clicks are handled by the mouse listener below, which opens
        // the privacy URL.
        mPrivacyLabel.setText("<html><a href=''>" + ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_PRIVACY_POLICY") + "</html>");
        mPrivacyLabel.setFont(new Font(font.getName(), Font.PLAIN, font.getSize()));
        mPrivacyLabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				BrowserLaunch.getBrowserLaunch().openURL(ReportBaseDialog.getPrivacyPolicyLinkUrl());
			}
		});
        mPrivacyLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}
	
	/**
	 * Add the components to the view panel
	 */
	private void addComponents()
	{
		GridBagConstraints gridBagCons = new GridBagConstraints();
		int anchor =  GridBagConstraints.CENTER;
		Insets insets = new Insets(
				DialogUtil.getGroupBoxInnerMargin(),
				DialogUtil.getGroupBoxInnerMargin(),
				0,0);

		// All cells fill both ways. Only the detail pane gets weight, so it alone takes extra
		// width and height.
		gridBagCons.fill = GridBagConstraints.BOTH;
		gridBagCons.weightx = 0;
		gridBagCons.weighty = 0;
		// Add the top control (header)
        insets.set(DialogUtil.getGroupBoxInnerMargin() * 2,
				DialogUtil.getGroupBoxInnerMargin() * 3, 0,
				DialogUtil.getGroupBoxInnerMargin());
		// One insets object serves every row: top twice the group-box margin, left three times,
		// bottom zero, right once. With a margin of 4 that gives 8, 12, 0, 4. Rows 0 to 3 stack
		// the title, description, detail pane and privacy link in one column.
		DialogUtil.addUsingGBL(mViewPanel, mTitleLabel, gridBagCons, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(mViewPanel, mTitleTextArea, gridBagCons, 0, 1, 1, 1, anchor, insets);
		
		gridBagCons.weightx = 1.0;
		gridBagCons.weighty = 1.0;
        DialogUtil.addUsingGBL(mViewPanel, mDetailInfoScrollPane, gridBagCons, 0, 2, 1, 1, anchor, insets);

        // Weights are reset so the privacy link keeps its natural height below the growing pane.
        gridBagCons.weightx = 0;
		gridBagCons.weighty = 0;
        DialogUtil.addUsingGBL(mViewPanel, mPrivacyLabel, gridBagCons, 0, 3, 1, 1, anchor, insets);
	}

    /**
     * The Help button is pushed
     */
	public void doHelp()
	{
		
	}

    /**
     * Action to close this dialog
     */
    protected class CloseAction extends AbstractAction
    {
		/**
		 * Constructor
		 */
		CloseAction()
	    {
	    	super();
	    	
	    	putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_REPORT_CRASH_DETAIL_DIALOG_CLOSE"));
	    }
    	
		/**
		 * Close button is pushed
		 */
		public void actionPerformed(ActionEvent e)
		{

		    // Disposes the enclosing dialog, the same as the window close box under
		    // DISPOSE_ON_CLOSE.
		    dispose();
		}
    }
    
	/** 
	 * Create and setup the command button panel
	 * @return			The panel containing the command buttons
	 */
	protected JPanel setupCmdButtonPanel()
	{
		
        // Setup the button panel
    	JPanel buttonPanel = new JPanel(true);
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();
		
		// Add a border, if necessary
		final int topSpacing = DialogUtil.getMainButtonGap();
		
		buttonPanel.setBorder(new EmptyBorder(topSpacing, 0, 0, 0));
		
        // Pad the buttons a bit more than gap when lining up buttons
        int hgap = buttonInsets.left + buttonInsets.right;
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, hgap, 0));
    
		// Add the button
		mCloseButton = new JButton(new CloseAction());
		mCloseButton.setMnemonic(ResUtil.getCommonDlgAccessKey("IDS_REPORT_CRASH_DETAIL_DIALOG_CLOSE"));
		buttonPanel.add(mCloseButton);
		
		getRootPane().setDefaultButton(mCloseButton);
		return buttonPanel;
	}
	
	/**
	 * Builds two headed blocks of lines, each line ending in a newline: system data first (OS,
	 * CPU, memory, screen), then application data. Every call queries GetSystemInfo and
	 * ComponentState again.
	 */
	public static String getSystemAndAppInfo() {
		StringBuilder builder = new StringBuilder();
		
		//System
		String systemTitle = "System information:\n";
		String os = "Operating System: " + GetSystemInfo.getInstance().getOSInfo() + "\n";
		String cpu = "CPU: " + GetSystemInfo.getInstance().getCPUInfo() + "\n";
		String memory = "Physical Memory: " + GetSystemInfo.getInstance().getMemoryInfo() + "\n";
		String screen ="Screen: " + GetSystemInfo.getInstance().getScreenInfo().toString() + "\n";
		
		builder.append(systemTitle);
		builder.append(os);
		builder.append(cpu);
		builder.append(memory);
		builder.append(screen);
		

		//Application
		String appTitle = "\nApplication information:\n";
		
		//unicode
		String unicode = "Unicode: " + (ComponentState.isUnicodeServer() ? "ON" : "OFF") + "\n";
		
		//Output language Locale
		String LangLocale = "Output Language Locale: " + ComponentState.getOLangLocale().getDisplayName() + "\n";
		
		//UI language Locale
		String ILangLocale = "UI Language Locale: " + ComponentState.getILangLocale().getDisplayName() + "\n";
		
		String version = null;
		
		// On-prem builds show the nickname and the major.minor string joined with no separator;
		// other builds show only the build number.
		if (VersionInfo.IsApplicationOnPrem())
			version = VersionInfo.getProductNickName() + VersionInfo.getMajorMinorVersionString();
		else
			version = VersionInfo.getBuildNumberString();
		
		String pver = "Version: " + version + "\n";

		// The append order differs from the declaration order: version, Unicode flag, UI locale,
		// then output locale.
		builder.append(appTitle);
		builder.append(pver);
		builder.append(unicode);
		builder.append(ILangLocale);
		builder.append(LangLocale);

		return builder.toString();
	}
	
	private String getJournalAndTraceInfo() {
		StringBuilder builder = new StringBuilder();
		String journalTitle = "\nSyntax Journal:\n";

		String valid_pid = "";
		
		// Issue reports use the current process id. Other report types use the first crashed
		// instance, cast to String, or an empty string when that list is null or empty. An empty
		// id is still passed on to readCommandJournal.
		if (reportType == CrashReportMgr.ReportType.ISSUE_REPORT)
			valid_pid = CrashReportMgr.getCrashReportMgr().getCurrentInstancePID();
		else
			valid_pid = (CrashReportMgr.getCrashReportMgr().getCrashedInstances() != null && CrashReportMgr.getCrashReportMgr().getCrashedInstances().size() > 0) ? ((String) CrashReportMgr.getCrashReportMgr().getCrashedInstances().get(0)) : ""; 

		// Read journal directly from the files
		String journal_cmd = CrashReportMgr.getCrashReportMgr().readCommandJournal(valid_pid, null);
		
		//journal syntax
		if (journal_cmd != null && journal_cmd.length() > 0) {
			// The heading is added only with a non-empty journal. Without one the method returns
			// an empty string, and the report ends after the application block.
			builder.append(journalTitle);
			builder.append(journal_cmd);
		}

		return builder.toString();
	}
	
	/**
	 * The summary ends in a newline and the journal heading starts with one, so a blank line
	 * separates the two parts.
	 */
	private String getReportInfoString() {
		StringBuilder builder = new StringBuilder();
		
		//System information
		builder.append(getSystemAndAppInfo());
		
		//journal syntax
		builder.append(getJournalAndTraceInfo());
		
		return builder.toString();
	}
}
