/*
 * Builds the strip of labels and one mode button along the bottom of a document frame, and keeps
 * their text, icons and styling current. init creates the panes, styles them for the current look
 * and feel, places them in GridBag columns and registers this object or an adapter as their mouse
 * listener; updateUI repeats the styling when the look and feel changes. Callers write text either
 * through putPaneMessage and getPane, keyed by StatusPane, or through the dedicated update methods
 * for processor, encoding, genomic, mode, count and filter text. Clicks open confirm dialogs that
 * toggle auto-recovery for the frame's document, interrupt or restart the processor, run an
 * output-ending syntax command, or switch the application mode. The processorAvailable flag is
 * shared between these paths: getDefaultStatusMsg refreshes it and the processor click handler
 * reads it.
 */
package com.qualara.java_client.ui.doc_types;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IHierarchyDocumentManager;
import com.qualara.java_client.core.documents.UpdateUserPrefs;
import com.qualara.java_client.core.documents.output.GenomicsAnalysisCoreManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ReconnectReadThread;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.file.manage_license.ManageLicenseBaseDlg;
import com.qualara.java_client.ui.dialogs.base.transform.genomics.GenomicsJobStatusDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * This class sets up the status bar that runs along the bottom of the application.
 */
public class StatusBar extends JPanel implements java.awt.event.MouseListener, ActionListener
{
    /**
     * Enumeration defining the areas in the Status Bar
     */
    public enum StatusPane {
        /**
         * Seventeen pane keys; getPane resolves only eight of them (count, help, extension
         * install, processor, OMS, xForms, encoding, recovery) and returns null for the rest.
         */
        countPane,
        helpPane,				// will handle text messages
        extensionInstallPane,
        processorPane,			// will handle text messages
        recoveryPane,
        omsPane,
        xFormsPane,             // text messages and icon
        encodingPane,
        filterPane,
        weightPane,
        splitFilePane,
        lineColumnPane,
        overWritePane,
        numLockPane,
        capLockPane,
        objectSizePane,
        genomic
    };

    public enum RecoveryStatus {
        SAVING,
        ENABLED,
        DISABLED
    };

    public enum ApplicationMode {
    	CLASSIC,
    	WORKBOOK
    };

    /**
     * Next free GridBag column after the panes placed by init; init sets it to 12 because the mode
     * button occupies column 11.
     */
    public int mNextXpos = 0;

    protected JLabel     mHelpPane = null;
    protected JLabel     mExtensionInstallPane = null;
    protected JLabel     mProcessorPane = null;
    protected JLabel     mProcessingGenomicPane = null;
    protected JLabel     mOMSPane = null;
    protected JLabel     mXFormsPane = null;
    protected JLabel     mEncodingPane = null;
    protected JLabel     mRecoveryPane = null;
    protected JLabel     mObjectSizePane  = null;
    protected JButton    mAppModePane = null;

    /**
     * Stays null when the no-argument constructor is used, in which case the recovery and
     * processor click handling in mouseClicked is skipped.
     */
    protected SpssFrame mParentFrame;
    
    /**
     * Taken from the look-and-feel "Menu.font" at the end of init and may be null; putPaneMessage
     * and setStatusBarFont change fonts only when it is set.
     */
    private Font mDefaultFont;
    
	/**
	 * Cached result of the last ComponentState.getProcessorAvailable read, made in
	 * getDefaultStatusMsg or after an interrupt; mouseClicked uses it to decide whether to offer a
	 * restart.
	 */
	private boolean processorAvailable;
	protected JLabel      mCountPane      = null;    
    
    // -----------------------------------------
    //  Constructors
    // -----------------------------------------

    /**
     * Constructor.
     */
    public StatusBar() {
        // The JPanel constructor calls updateUI before the pane fields are assigned, which is why
        // updateUI checks each pane for null.
        super(new GridBagLayout(), false);
        init();
    }


    /**
     * Constructor.
     * 
     * @param parentFrame the frame that owns this status bar
     */
	public StatusBar(SpssFrame parentFrame) {
        super(new GridBagLayout(), false);
        init();
        // Assigned after init, so nothing in init may rely on the parent frame.
        mParentFrame = parentFrame;
    }


    // --------------------------------------
    //  Protected Methods
    // --------------------------------------

    /**
     * Initializes the Status Bar object: creates the panes, styles them and lays them out.
     */
    protected void init() {
        GridBagConstraints gbc = null;

        // The bundle fetched here supplies only the tooltips; the other strings in the class go
        // through the default ResUtil lookup.
        Locale              locale  = Locale.getDefault();
        String              bundleName = ClientResBundle.getDefaultResourceBundleName();
        ResourceBundle      rb      = ResUtil.getBundle(bundleName,locale);

        // Labels start as blank text rather than empty text, which keeps each label at a visible
        // height before any message arrives.
        mHelpPane = new JLabel(" ");
        mExtensionInstallPane = new JLabel("  ");
        mProcessorPane = new JLabel("  ");
        mOMSPane = new JLabel("  ");
        mProcessingGenomicPane = new JLabel("  ");
        mXFormsPane = new JLabel(ResUtil.getString("IDS_EMPTY_CASES"));
        mEncodingPane = new JLabel("  ");
        mRecoveryPane = new JLabel("  ");
        mAppModePane = new JButton("  ");
        mCountPane = new JLabel(" ");

        String lafName = UIManager.getLookAndFeel().getName();

        // Under a look and feel whose name contains "CarbonLightLookAndFeel" the panes get only a
        // fixed background color and no bevels; every other look and feel gets a one-pixel bevel
        // on each pane and a zero-width bevel on the bar.
        if (!lafName.contains("CarbonLightLookAndFeel")) {
            UIDefaults table = UIManager.getLookAndFeelDefaults();
            ThinBeveledBorder border = new ThinBeveledBorder(table.getColor("ToolBar.highlight"),
                                                table.getColor("ToolBar.shadow"),
                                                1);
            mHelpPane.setBorder(border);
            mExtensionInstallPane.setBorder(border);
            mProcessorPane.setBorder(border);
            mOMSPane.setBorder(border);
            mProcessingGenomicPane.setBorder(border);
            mXFormsPane.setBorder(border);
            mEncodingPane.setBorder(border);
            mRecoveryPane.setBorder(border);
            mAppModePane.setBorder(border);
            mCountPane.setBorder(border);
            setBorder(new ThinBeveledBorder(table.getColor("ToolBar.highlight"),
                    table.getColor("ToolBar.shadow"),
                    0));
        } else {
            Color defaultColor = new Color(244,244,244);
            mHelpPane.setBackground(defaultColor);
            mExtensionInstallPane.setBackground(defaultColor);
            mProcessorPane.setBackground(defaultColor);
            mOMSPane.setBackground(defaultColor);
            mProcessingGenomicPane.setBackground(defaultColor);
            mXFormsPane.setBackground(defaultColor);
            mEncodingPane.setBackground(defaultColor);
            mRecoveryPane.setBackground(defaultColor);
            mAppModePane.setBackground(defaultColor);
            mCountPane.setBackground(defaultColor);
        }

        // add items to statusbar
        gbc = new GridBagConstraints();
        
        gbc.gridx      = 0;
        gbc.gridwidth  = 1;
        gbc.weightx    = 0.0;
        gbc.fill       = GridBagConstraints.HORIZONTAL;
        mCountPane.setToolTipText(ResUtil.getString(rb, "IDS_SBAR_ROW_COUNT_AREA"));
        mCountPane.addMouseListener(this);        
        add(mCountPane, gbc);

        gbc.gridx      = 1;
        gbc.gridy      = 0;
        gbc.gridwidth  = 1;
        gbc.gridheight = 1;
        // The help pane has weight 1 while the others have 0 or 0.01, so it takes nearly all extra
        // width when the frame widens and the panes to its right stay near their preferred size.
        gbc.weightx    = 1;
        gbc.weighty    = 0.99;
        gbc.fill       = GridBagConstraints.BOTH;
        gbc.anchor     = GridBagConstraints.LINE_START;
        gbc.insets     = new Insets(1, 0, 1, 0);
        
        mHelpPane.setToolTipText(ResUtil.getString(rb, "IDS_SBAR_INFO_AREA"));
        mHelpPane.addMouseListener(this);
        add(mHelpPane, gbc);

        gbc.gridx      = 2;
        gbc.gridwidth  = 1;
        gbc.weightx    = 0.0;
        gbc.fill       = GridBagConstraints.HORIZONTAL;
        gbc.anchor     = GridBagConstraints.LINE_END;
        
        mExtensionInstallPane.setToolTipText(ResUtil.getString(rb, "IDS_SBAR_EXTENSION_INSTALL_AREA"));
        mExtensionInstallPane.addMouseListener(this);        
        add(mExtensionInstallPane, gbc);

        gbc.gridx      = 3;
        gbc.gridwidth  = 1;
        // Panes added after this one keep this 0.01 weight, HORIZONTAL fill, LINE_END anchor and
        // the 1-pixel top and bottom insets, because those fields are never reset.
        gbc.weightx    = 0.01;
        gbc.fill       = GridBagConstraints.HORIZONTAL;
        gbc.anchor     = GridBagConstraints.LINE_END;
        
        mProcessorPane.setToolTipText(ResUtil.getString(rb, "IDS_SBAR_PROCESSOR_AREA"));
        mProcessorPane.addMouseListener(this);
        add(mProcessorPane, gbc);
        
        gbc.gridx = 4;
        gbc.gridwidth = 1;
        // The listener is attached even on thin clients, where the pane is never added to the bar,
        // so mouseClicked can still compare event sources against it.
        mRecoveryPane.addMouseListener(this);
        // the recovery pane is not shown on thin clients
        if(!VersionInfo.IsApplicationOnThinClient())
        	add(mRecoveryPane, gbc);
        
        gbc.gridx = 5;
        gbc.gridwidth = 1;
        mProcessingGenomicPane.setToolTipText(ResUtil.getString(rb, "PROCESSING_GENOMIC"));
        // Uses its own adapter instead of this object, so clicks on this pane open the job status
        // dialog only while the genomic job list is non-empty, and it gets no mouseEntered or
        // mouseExited handling.
        mProcessingGenomicPane.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                boolean processingGenomic = GenomicsAnalysisCoreManager.getInstance().getGenomicJobs().size() > 0 ? true : false;
                if (processingGenomic) {
                    GenomicsJobStatusDlg.requestAndActivate(mParentFrame);
                }
            }
        });
        add(mProcessingGenomicPane, gbc);
        
        gbc.gridx = 6;
        gbc.gridwidth = 1;
        mOMSPane.setToolTipText(ResUtil.getString(rb, "IDS_SBAR_OMS_AREA"));
        mOMSPane.addMouseListener(this);        
        add(mOMSPane, gbc);
        
        // Column 7 stays empty and this pane spans columns 8 and 9, so the encoding pane lands at
        // 10 and the mode button at 11.
        gbc.gridx      = 8;
        gbc.gridwidth  = 2;
        mXFormsPane.setToolTipText(ResUtil.getString(rb, "IDS_SBAR_CASE_COUNTER_AREA"));
        mXFormsPane.addMouseListener(this);        
        add(mXFormsPane, gbc);

        gbc.gridx      = 10;
        gbc.gridwidth  = 1;
        mEncodingPane.setToolTipText(ResUtil.getString(rb, "IDS_SBAR_ENCODING_PANE_MESSAGE"));
        mEncodingPane.addMouseListener(this);        
        add(mEncodingPane, gbc);

        gbc.gridx      = 11;
        gbc.gridwidth  = 1;
        mAppModePane.setToolTipText(ResUtil.getString(rb, "IDS_SBAR_APP_MODE_MESSAGE"));
        mAppModePane.addMouseListener(this);
        mAppModePane.addActionListener(this);
        // The mode button is added in all versions but is hidden in the student version.
        mAppModePane.setVisible(VersionInfo.isStudentVersion() ? false : true);
        add(mAppModePane, gbc);
        
        mNextXpos = 12;

        mDefaultFont = UIManager.getLookAndFeelDefaults().getFont("Menu.font");
    }
    
    /**
     * Put default status messages onto the status bar
     */
    public void putDefaultStatusMsg()
    {
        // don't overwrite the message while disconnected or reconnecting
    	String msg = getDefaultStatusMsg();
        // Repeats the reconnect check because getDefaultStatusMsg returns an empty string while
        // disconnected or reconnecting; skipping setText in those states leaves whatever message
        // the processor pane already shows.
        ReconnectReadThread.ReconnectStateEnum reconnectState = ComponentState.GetReconnectState();
        if (reconnectState != ReconnectReadThread.ReconnectStateEnum.DISCONNECTED
            && (reconnectState != ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION))
        	mProcessorPane.setText(msg);

        // The genomic pane is refreshed on every call, whatever the reconnect state.
        updateStatusBarGenomic();
    }
    
    /**
     * Get default status message that goes onto the status bar.
     * 
     * @return default message
     */
    public String getDefaultStatusMsg()
    {
    	String processorInfo = "";
    	String msg = "";
        // Three messages are possible: a remote server gives "ready on name:port" text, for
        // example name "srv" and port 8080 give "srv:8080"; a local or missing server gives plain
        // ready text; an unavailable processor gives the unavailable text prefixed with "*** ".
        ServerObject serverObject = DataServerProxy.getDataProxy().getServerObject();
        // Side effect: this refreshes the shared processorAvailable field that mouseClicked reads.
        processorAvailable = ComponentState.getProcessorAvailable();
        String productName = VersionInfo.getProductNickName();
        if ((processorAvailable) && (serverObject != null) && (serverObject.isLocalServer() == false))
        {
        	String serverName = serverObject.getName() + ":" + serverObject.getPort();
        	processorInfo = String.format(ResUtil.getString("IDS_SPSS_PROCESSOR_ON_READY"), productName, serverName);
        }
        else if (processorAvailable)
        	processorInfo = String.format(ResUtil.getString("IDS_SPSS_PROCESSOR_READY"), productName);
        else
        	processorInfo = "*** " + String.format(ResUtil.getString("IDS_SPSS_PROCESSOR_UNAVAIL"), productName);
        ReconnectReadThread.ReconnectStateEnum reconnectState = ComponentState.GetReconnectState();
        if (reconnectState != ReconnectReadThread.ReconnectStateEnum.DISCONNECTED
            && (reconnectState != ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION))
        	msg = processorInfo;
        
        return msg;
    }

    /**
     * Set the unicode text into status bar and update LOC filter map to dataframe.
     */
    public void updateStatusBarEncodingText() {
        String unicodeString = (ComponentState.isUnicodeServer()) ? ResUtil.getString("IDS_UNICODE_ON") : ResUtil.getString("IDS_UNICODE_OFF");
        mEncodingPane.setText(unicodeString);
        // Resetting the filters map follows every encoding text change.
        DocUtil.resetFiltersMap();
    }

    /**
     * Reapply borders and background colors of the panes for the current look and feel.
     */
    @Override
    public void updateUI() {
        super.updateUI();

        // Unlike init, this path applies borders to every look and feel and picks the background
        // in order: dark mode first, then a name containing "CobaltLookAndFeel", otherwise the
        // light default.
        String lafName = UIManager.getLookAndFeel().getName();
        
        Color defaultColor = new Color(244,244,244);
        if (LookAndFeelManager.isDarkMode()) {
            defaultColor = new Color(11, 11, 11);
        }
        else if (lafName.contains("CobaltLookAndFeel")) {
            defaultColor = new Color(228, 240, 252);
        }

        UIDefaults table = UIManager.getLookAndFeelDefaults();
        ThinBeveledBorder border = new ThinBeveledBorder(table.getColor("ToolBar.highlight"),
                table.getColor("ToolBar.shadow"),
                1);
        // Each pane is checked for null because Swing calls this method from the JPanel
        // constructor, before init has created the panes.
        if(mHelpPane != null)
        {
            mHelpPane.setBorder(border);
            mHelpPane.setBackground(defaultColor);
        }
        if(mExtensionInstallPane != null)
        {
            mExtensionInstallPane.setBorder(border);
            mExtensionInstallPane.setBackground(defaultColor);
        }
        if(mProcessorPane != null)
        {
            mProcessorPane.setBorder(border);
            mProcessorPane.setBackground(defaultColor);
        }
        if(mOMSPane != null)
        {
            mOMSPane.setBorder(border);
            mOMSPane.setBackground(defaultColor);
        }
        if(mProcessingGenomicPane != null)
        {
            mProcessingGenomicPane.setBorder(border);
            mProcessingGenomicPane.setBackground(defaultColor);
        }
        if(mXFormsPane != null)
        {
            mXFormsPane.setBorder(border);
            mXFormsPane.setBackground(defaultColor);
        }
        if(mEncodingPane != null)
        {
            mEncodingPane.setBorder(border);
            mEncodingPane.setBackground(defaultColor);
        }
        if(mRecoveryPane != null)
        {
            mRecoveryPane.setBorder(border);
            mRecoveryPane.setBackground(defaultColor);
        }
        if(mRecoveryPane != null)
        {
            mAppModePane.setBorder(border);
            mAppModePane.setBackground(defaultColor);
        }
        if(mCountPane != null)
        {
            mCountPane.setBorder(border);
            mCountPane.setBackground(defaultColor);
        }
        setBorder(new ThinBeveledBorder(table.getColor("ToolBar.highlight"),
                table.getColor("ToolBar.shadow"),
                0));
        // The bar's own background is set here but not in init.
        setBackground(defaultColor);
    }

    /**
     * Set the mode text and Icon into status bar, based on the mode.
     */
    public void updateStatusBarAppMode(ApplicationMode appMode)
    {
    	// A null mode leaves the current text and icon untouched; the text position is still set
    	// and the filters map is still reset.
    	if((appMode != null) && (appMode == ApplicationMode.WORKBOOK))
        {
            mAppModePane.setText(ResUtil.getString("IDS_APP_MODE_WORKBOOK"));
            // The icon path itself comes from a resource string, so the image used can be changed
            // without changing code.
            ImageIcon workbookModeIcon = new ImageIcon(ResUtil
                    .getImageResource(ResUtil.getString("IDS_APPLICATION_MODE_WORKBOOK")));
            mAppModePane.setIcon(workbookModeIcon);
        }
        else if((appMode != null) && (appMode == ApplicationMode.CLASSIC))
        {
            mAppModePane.setText(ResUtil.getString("IDS_APP_MODE_CLASSIC"));
            ImageIcon classicModeIcon = new ImageIcon(ResUtil
                    .getImageResource(ResUtil.getString("IDS_APPLICATION_MODE_CLASSIC")));
            mAppModePane.setIcon(classicModeIcon);
        }
        mAppModePane.setHorizontalTextPosition(SwingConstants.LEFT);
        DocUtil.resetFiltersMap();
    }

    /**
     * Set the genomic status text into status bar.
     */
    public void updateStatusBarGenomic() {
        // The pane shows processing text and an icon while at least one genomic job is listed, and
        // otherwise two blank characters with no icon.
        boolean processingGenomic = GenomicsAnalysisCoreManager.getInstance().getGenomicJobs().size() > 0 ? true : false;
        String processingGenomicString = processingGenomic ? ResUtil.getString("IDS_GENOMIC_PROCESSING") : "  ";
        if(mProcessingGenomicPane != null)
        {
            mProcessingGenomicPane.setText(processingGenomicString);
            if(processingGenomicString.trim().length() == 0)
                mProcessingGenomicPane.setIcon(null);
            else {
                ImageIcon genomicIcon = new ImageIcon(ResUtil
                        .getImageResource(ResUtil.getString("IDS_PROCESS_GENOMIC_ICON")));
                mProcessingGenomicPane.setIcon(genomicIcon);
                mProcessingGenomicPane.setHorizontalTextPosition(SwingConstants.LEFT);
            }
        }
    }

    /**
     * Put a status text into the Help or Description pane.
     */
    public void updateStatusBarHelpText(String helpText)
    {
        // Null or empty input becomes a single space, keeping the label at a visible height
        // instead of collapsing it.
        if (helpText == null || helpText.length() == 0) helpText = " ";
        mHelpPane.setText(helpText);
    }

    /**
     * Put a status text into the Help or Description pane based on the given abstractbutton.
     */
    public void updateStatusBarHelpText(AbstractButton button) {
        String helpText = null;
        if (button != null) {
            // Prefers the tooltip over the button text, so a button with neither shows a single
            // space.
            helpText = (button.getToolTipText() != null) ? button.getToolTipText() : button.getText();
        }
        updateStatusBarHelpText(helpText);
    }

    /**
     * Put Genomic text into status pane.
     */
    public void putGenomicPaneMessage(String message)
    {
        // The message must not be null, since it is trimmed; a blank message clears the icon, and
        // any other text shows the genomic icon with the text to its left.
        if(mProcessingGenomicPane != null)
        {
            mProcessingGenomicPane.setText(message);
            if(message.trim().length() == 0)
                mProcessingGenomicPane.setIcon(null);
            else {
                ImageIcon genomicIcon = new ImageIcon(ResUtil
                        .getImageResource(ResUtil.getString("IDS_PROCESS_GENOMIC_ICON")));
                mProcessingGenomicPane.setIcon(genomicIcon);
                mProcessingGenomicPane.setHorizontalTextPosition(SwingConstants.LEFT);
            }
        }
    }
    /**
     * Set the text of the given status pane.
     */
    public void putPaneMessage(StatusPane pane, String message)
    {
        // Only the eight keys that getPane maps may be passed; for the others the lookup is null
        // and setText below fails.
        JLabel lbl = getPane(pane);

        if(pane == StatusPane.xFormsPane)
        {
            String paneLabel;
            // A blank message is replaced by spaces as long as the current text, so the pane keeps
            // its width; for example, current text "12345" yields five spaces.
            if(message.trim().isEmpty() == true)
            {
                paneLabel = lbl.getText();
                // The array starts as NUL characters, which the replace turns into spaces.
                char[] charArray = new char[paneLabel.length()];
                message = new String(charArray).replace('\0',' ');
            }
            // if this is a string of digits, set Monospaced font so they align nicely in the ordinary
            // and filtered case count displays
            String localeSafeTrim = message.trim();
            // Skipped for the padded blank message, because its trimmed length is zero, so the
            // font stays as it was.
            if(null != mDefaultFont && localeSafeTrim.length() > 0)
            {
                try
                {
                    // Only the last character is parsed: "Filtered 1234" ends in "4", parses, and
                    // gets Monospaced at the default style and size; "Off" ends in "f", throws,
                    // and reverts to the default font.
                    Double.valueOf(Double.parseDouble(localeSafeTrim.substring(localeSafeTrim.length()-1)));
                    lbl.setFont(new Font("Monospaced", mDefaultFont.getStyle(), mDefaultFont.getSize()));
                }
                catch(NumberFormatException nfe)
                {lbl.setFont(mDefaultFont);}
            }
        }

        lbl.setText(message);
    }

    /**
     * Get the text from given pane.
     */
    public String getPaneMessage(StatusPane pane)
    {
        // Fails for keys that getPane does not map, because the lookup is null.
        JLabel lbl = getPane(pane);
        return lbl.getText();
    }

    /**
     * Get the status pane based on the given pane element.
     */
    public JLabel getPane(StatusPane pane)
    {
        JLabel lbl = null;

		// A plain if-chain with no default branch, so any key not listed here yields null.
		if(pane == StatusPane.countPane)
			lbl = mCountPane;
	    else if(pane == StatusPane.helpPane)
	    	lbl = mHelpPane;
        else if(pane == StatusPane.extensionInstallPane)
            lbl = mExtensionInstallPane;
	    else if(pane == StatusPane.processorPane)
	        lbl = mProcessorPane;
	    else if(pane == StatusPane.omsPane)
	        lbl = mOMSPane;
	    else if(pane == StatusPane.xFormsPane)
	        lbl = mXFormsPane;
	    else if(pane == StatusPane.encodingPane)
	        lbl = mEncodingPane;
	    else if(pane == StatusPane.recoveryPane)
	        lbl = mRecoveryPane;

        return lbl;
    }

    /**
     * Handles mouse clicks on the recovery, processor and OMS panes.
     */
    @Override
    public void mouseClicked(MouseEvent e)
    {
        // With no parent frame, recovery and processor clicks do nothing, while the OMS check
        // below still runs.
        if (null != mParentFrame)
        {
            if(e.getSource() == mRecoveryPane)
            {
                // When auto-recovery is disabled or not allowed, clicking the recovery pane does
                // nothing.
                if (!AutoRecoveryHandler.getAutoRecoveryHandler().enabledAndAllowed())
                	return;
                // Re-enable/disable recovery on the active document
                if(AutoRecoveryMgr.getAutoRecoveryMgr().skipDocument(mParentFrame.getCoreDocument()))
                {
                    String message = ResUtil.getString("IDS_ENABLE_AR");
                    int response = SpssAlertOptionPane.showConfirmDialog(mRecoveryPane.getRootPane(), message,
                            VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.OptionType.YES_NO_OPTION);
                    if(response == 1)
                    {
                        AutoRecoveryMgr.getAutoRecoveryMgr().enableAutoRecoveryForFile(mParentFrame.getCoreDocument());
                    }
                }
                else
                {
                    String message = ResUtil.getString("IDS_DISABLE_AR");
                    int response = SpssAlertOptionPane.showConfirmDialog(mRecoveryPane.getRootPane(), message,
                            VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.OptionType.YES_NO_OPTION);
                    if(response == 1)
                    {
                        AutoRecoveryMgr.getAutoRecoveryMgr().disableAutoRecoveryForFile(mParentFrame.getCoreDocument());
                    }
                }
            }
            if(e.getSource() == mProcessorPane)
            {
	            // A busy processor gets an interrupt prompt; an idle one that was unavailable at
	            // the last check gets a restart prompt; an idle, available processor gets no
	            // dialog.
	            if (ComponentState.getProcessorBusy()) {
	                // user asked to interrupt processing, if he answers yes to confirmation dialog
	                String message = ResUtil.getString("STATUSBAR_STOP_PROCESSOR_TEXT");
	                int response = SpssAlertOptionPane.showConfirmDialog(mProcessorPane.getRootPane(), message,
	                        VersionInfo.getAppVersionString(),
	                        SpssAlertOptionPane.OptionType.YES_NO_OPTION);
	                if (response == 1)
	                {
			            HierarchyDocumentManager.getManager().interruptProcessor();
			            // Availability is read again after the interrupt, and only when the
			            // processor is available again is the processor pane of every open frame
			            // set to one shared default message.
			            processorAvailable = ComponentState.getProcessorAvailable();
			            if (processorAvailable) {
			                SpssFrame[] frames = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
			    	        String msg = getDefaultStatusMsg();
			                for (SpssFrame frame : frames)
			                    frame.getStatusBar().getPane(StatusPane.processorPane).setText(msg);
			            }
	                }
	            }
	            else if (!processorAvailable) {
                    String laterLabel = ResUtil.getString("STATUSBAR_CONFIRM_RESTART_DIALOG_LATER_BUTTON");
                    String restartLabel = ResUtil.getString("STATUSBAR_RESTART_DIALOG_RESTART_BUTTON");
                    // Index 1 is the restart label, which is also the default choice, so a
                    // response of 1 means restart was picked.
                    Object[] options = {laterLabel, restartLabel};
                    String restartSpssMsg = ResUtil.getString("STATUSBAR_RESTART_SPSS_TEXT");
                    String confirmRestartDialogTitle = ResUtil.getString("STATUSBAR_CONFIRM_RESTART_DIALOG_TITLE");
                    int response = SpssAlertOptionPane.showOptionDialog(SpssMgr.createTempFrame(),
                            restartSpssMsg, confirmRestartDialogTitle,
                            SpssAlertOptionPane.IconType.eQuestion, options, restartLabel);
                    if(response == 1)
                    {
                    	// The restart sequence runs only when the first closeSessionData(true)
                    	// call returns true; closeSessionData(false) runs only after the shutdown
                    	// and launch calls.
                    	if (AppMgr.getAppMgr().closeSessionData(true)){
	                        CrashReportMgr.getCrashReportMgr().doShutdown(true);
	                        ManageLicenseBaseDlg.launchStats();
                    		AppMgr.getAppMgr().closeSessionData(false);
                    	}
                    }
	            }
            }
        }
        if(e.getSource() == mOMSPane)
		{
			String omsStr = ResUtil.getString("IDS_OMS");
			// The OMS prompt appears only when the pane's trimmed text exactly equals the IDS_OMS
			// resource string, so a blank pane ignores clicks.
			boolean isOms =  mOMSPane.getText().trim().equals(omsStr) ? true : false;
			String fullSpec = "OMSEND TAG=[ALL].";
			if(isOms)
			{
			    String message = ResUtil.getString("ACTIVE_OMS_PROCESS_TURNOFF");
			    int response = SpssAlertOptionPane.showConfirmDialog(mOMSPane.getRootPane(), message,
			            VersionInfo.getAppVersionString(),
			            SpssAlertOptionPane.OptionType.YES_NO_OPTION);
			    if(response == 1)
			    {
			        // The fixed syntax string is run only when the confirm dialog returns 1.
			        SyntaxMgr.getSyntaxMgr().executeSyntax(fullSpec);
			    }
			}
		}
    }

    /**
     * Not Implemented
     */
    @Override
    public void mousePressed(MouseEvent e) {
	}

    /**
     * Not Implemented
     */
    @Override
	public void mouseReleased(MouseEvent e) {
	}

	/**
     * Get Status Message
     */
    @Override
	public void mouseEntered(MouseEvent e) {
        getStatusMessage(e);
	}

    /**
     * Clears the help pane when the mouse leaves.
     */
    @Override
	public void mouseExited(MouseEvent e) {
        // Blanks the help pane with spaces rather than empty text, so its height does not
        // collapse.
        mHelpPane.setText("      ");
	}
	
    /**
     * Perform actions requested by the user.
     *
     * @param actionEvent the event to handle
     */
    public void actionPerformed(ActionEvent actionEvent)
    {
        if(actionEvent.getSource() == mAppModePane)
        {
            // Both frame checks and the current mode are read before the dialog opens, and the
            // same values then pick the message and decide whether frames must be closed.
            boolean workbookFramePresent = SpssFrameMgr.getSpssFrameMgr().hasWorkbookFrame();
            boolean dataSetFramesPresent = SpssFrameMgr.getSpssFrameMgr().hasSyntaxOrOutputFrame();
            boolean isWorkbookMode = VersionInfo.workbookEnabled();
        	String msg;
            if(isWorkbookMode)
            {
                // Four messages are possible: leaving workbook mode warns about closing only when
                // a workbook frame is open, and entering it warns only when a syntax or output
                // frame is open.
                if(workbookFramePresent) {
                    msg = CoreResUtil.getString("IDS_SWITCH_TO_OUTPUT_MODE_WITH_CLOSE_ALERT");
                }
                else {
                    msg = CoreResUtil.getString("IDS_SWITCH_TO_OUTPUT_MODE");
                }
            }
            else
            {
                if(dataSetFramesPresent) {
                    msg = CoreResUtil.getString("IDS_SWITCH_TO_WORKBOOK_MODE_WITH_CLOSE_ALERT");
                }
                else {
                    msg = CoreResUtil.getString("IDS_SWITCH_TO_WORKBOOK_MODE");
                }
            }

            int result = SpssAlertOptionPane.showConfirmDialog(this, msg, VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            if(result == JOptionPane.OK_OPTION)
            {
                // Frames are closed only in the warned case; if closeAllNonDataFrames returns
                // false, the mode is not switched. For example, in classic mode with an output
                // frame open, the switch happens only after those frames close.
                if ( (!isWorkbookMode && dataSetFramesPresent) ||
                     (isWorkbookMode && workbookFramePresent) )
                {
                    if(SpssFrameMgr.getSpssFrameMgr().closeAllNonDataFrames(true))
                    {
                        switchApplicationMode();
                    }
                }
                else {
                    switchApplicationMode();
                }
            }
        }
    }

    /**
     * The mode is read once before the preference is changed, so the preference, the designated
     * manager and the status bar update all use the same pre-switch value: leaving workbook mode
     * sets OUTPUT and CLASSIC, entering it sets WORKBOOK and WORKBOOK.
     */
    private void switchApplicationMode()
    {
        boolean isWorkbookMode = VersionInfo.workbookEnabled();

        // Do the actual mode switch
        PrefsMgr.getPrefsMgr().setApplicationModeOption(!isWorkbookMode);
        HierarchyDocumentManager.getManager().setDesignatedMgr((isWorkbookMode ? IHierarchyDocumentManager.ManagerType.OUTPUT : IHierarchyDocumentManager.ManagerType.WORKBOOK));
        // Goes through the frame manager rather than this bar alone, so the mode button is updated
        // in every frame.
        SpssFrameMgr.getSpssFrameMgr().updateStatusBarAppMode((isWorkbookMode ? ApplicationMode.CLASSIC : ApplicationMode.WORKBOOK));

        // Update the base prefs file
        if(OSInfo.getOSType() == OSInfo.OSType.WIN)
            UpdateUserPrefs.flushBooleanValueToBasePrefs(PrefsMgr.getPrefsMgr().getUINodeName() + "/" +
                    "options" + "/" +
                    "general", "is_workbook_mode", !isWorkbookMode);
    }

    /**
     * Applies the default font to every component added to the bar, then overrides the xForms pane
     * with Monospaced at the same style and size so digit counts line up; nothing changes when no
     * default font was found.
     */
    protected void setStatusBarFont()
    {
        if(mDefaultFont != null)
        {
            Component[] comps = this.getComponents();
            for(Component c : comps)
                c.setFont(mDefaultFont);

            // handle fix-width for field displaying numeric data
            mXFormsPane.setFont(new Font("Monospaced", mDefaultFont.getStyle(), mDefaultFont.getSize()));
        }
    }

    /**
     * Get the status message based on the given mouse event argument.
     */
    private void getStatusMessage(MouseEvent e)
	{
	}

    /**
     * The label resource is followed directly by the number and a trailing space, for example a
     * count of 42 gives the label text, then "42 "; a null count prints as "null".
     */
    public void updateStatusBarCountText (Integer theCountStatusBarText) {
    	mCountPane.setText(ResUtil.getString("IDS_SBAR_COUNT_PANE_LABEL") + theCountStatusBarText + " ");
    }

    public void showStatusBarCount (Boolean theShowStatusBarCount) {
    	// The Boolean is unboxed, so a null argument throws instead of hiding the pane.
    	mCountPane.setVisible(theShowStatusBarCount);
    }

    /**
     * Writes the label directly without the blank padding and font switching that putPaneMessage
     * applies to this pane.
     */
    public void updateFilterCaseCounter (Integer theFilterCounter) {
        mXFormsPane.setText(ResUtil.getString("IDS_SBAR_FILTER_COUNT_LABEL") + theFilterCounter );
    }

    /**
     * Unboxes its Boolean argument, so it must not be null.
     */
    public void showCaseFilterCount (Boolean theShowFilterCount) {
        mXFormsPane.setVisible(theShowFilterCount);
    }
}
