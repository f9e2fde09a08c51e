/*
 * Builds and runs a one-row status bar for an application frame, made of label panes and one mode
 * button laid out in a grid bag. The constructor builds the panes, styles them by look and feel
 * and places them. Callers then push text into individual panes through the update and
 * putPaneMessage methods. The bar listens to its own panes, so clicks on the recovery, processor,
 * OMS and mode panes open confirmation dialogs and drive auto-recovery, processor interruption or
 * restart, OMS shutdown and the classic/workbook mode switch. The processorAvailable flag is
 * refreshed by getDefaultStatusMsg and read later by the processor-pane click handler.
 */
package com.qualara.java_client.ui.doc_types;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IHierarchyDocumentManager.ManagerType;
import com.qualara.java_client.core.documents.UpdateUserPrefs;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ReconnectReadThread.ReconnectStateEnum;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.file.manage_license.ManageLicenseBaseDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.OptionType;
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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

/**
 * Each pane registers this instance as its mouse listener, and the mode button also registers it
 * as its action listener, so every handler below must tell panes apart by comparing the event
 * source.
 */
public class StatusBar extends JPanel implements MouseListener, ActionListener {

    /**
     * Menu font of the look and feel captured at the end of init; it stays null if the defaults
     * have no such font, and the font-setting code then skips its work.
     */
    private Font mDefaultFont;
    /**
     * Set by init to 12, a column past the highest one init fills, which is 10.
     */
    public int mNextXpos = 0;
    protected JLabel mHelpPane = null;
    protected JLabel mProcessorPane = null;
    protected JLabel mOMSPane = null;
    protected JLabel mXFormsPane = null;
    protected JLabel mEncodingPane = null;
    protected JLabel mRecoveryPane = null;
    protected JLabel mObjectSizePane = null;
    protected JButton mAppModePane = null;
    /**
     * Frame that owns this bar; it stays null with the no-argument constructor, and the recovery
     * and processor click handling then does nothing.
     */
    protected SpssFrame mParentFrame;

    /**
     * Last processor availability read from ComponentState by getDefaultStatusMsg or by the
     * processor click handler; a click on an idle processor pane offers a restart only when this
     * is false.
     */
    private boolean processorAvailable;

    protected JLabel mCountPane = null;

    /**
     * Only countPane, helpPane, processorPane, omsPane, xFormsPane, encodingPane and recoveryPane
     * map to a label in getPane; the other values map to null.
     */
    public enum StatusPane {
        countPane, helpPane, processorPane, recoveryPane, omsPane, xFormsPane, encodingPane, filterPane,
        weightPane, splitFilePane, lineColumnPane, overWritePane,
        numLockPane, capLockPane, objectSizePane
    }

    public enum RecoveryStatus {
        SAVING, ENABLED, DISABLED
    }

    
    public enum ApplicationMode{
        CLASSIC, WORKBOOK
    }
    
    public StatusBar() {
        // The second argument turns double buffering off for the panel.
        super(new GridBagLayout(), false);
        init();
    }

    public StatusBar(SpssFrame parentFrame) {
        super(new GridBagLayout(), false);
        init();
        mParentFrame = parentFrame;
    }

    /**
     * Builds the panes, gives each a border or background for the current look and feel, then adds
     * them left to right in grid columns. Column 6 is never filled.
     */
    protected void init() {
        ResourceBundle Resources = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
        mHelpPane = new JLabel(" ");
        mProcessorPane = new JLabel("  ");
        mOMSPane = new JLabel("  ");
        mXFormsPane = new JLabel(ResUtil.getString("IDS_EMPTY_CASES"));
        mEncodingPane = new JLabel("  ");
        mRecoveryPane = new JLabel("  ");
        mAppModePane = new JButton("  ");
        mCountPane = new JLabel(" ");

        // Under the Carbon light look and feel the panes get a flat fixed background and no bevel;
        // any other look and feel gets lowered bevels on the panes and a raised bevel on the bar.
        if (!UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
            UIDefaults uiDefaults = UIManager.getLookAndFeelDefaults();
            Border tempBeveledBorder = new ThinBeveledBorder(uiDefaults.getColor("ToolBar.highlight"), uiDefaults.getColor("ToolBar.shadow"), EtchedBorder.LOWERED);
            mHelpPane.setBorder(tempBeveledBorder);
            mProcessorPane.setBorder(tempBeveledBorder);
            mOMSPane.setBorder(tempBeveledBorder);
            mXFormsPane.setBorder(tempBeveledBorder);
            mEncodingPane.setBorder(tempBeveledBorder);
            mRecoveryPane.setBorder(tempBeveledBorder);
            mAppModePane.setBorder(tempBeveledBorder);
            mCountPane.setBorder(tempBeveledBorder);
            this.setBorder(new ThinBeveledBorder(uiDefaults.getColor("ToolBar.highlight"), uiDefaults.getColor("ToolBar.shadow"), EtchedBorder.RAISED));
        } else {
            Color statusBarColor = new Color(244, 244, 244);
            mHelpPane.setBackground(statusBarColor);
            mProcessorPane.setBackground(statusBarColor);
            mOMSPane.setBackground(statusBarColor);
            mXFormsPane.setBackground(statusBarColor);
            mEncodingPane.setBackground(statusBarColor);
            mRecoveryPane.setBackground(statusBarColor);
            mAppModePane.setBackground(statusBarColor);
            mCountPane.setBackground(statusBarColor);

        }

        // A single constraints object is reused for every pane, so fill, insets, gridy and anchor
        // set for one pane carry over to the later ones unless reset.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        mCountPane.setToolTipText(ResUtil.getString(Resources, "IDS_SBAR_ROW_COUNT_AREA"));
        mCountPane.addMouseListener(this);
        this.add(mCountPane, gridBagConstraints);

        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 1;
        // The help pane is the only pane with full horizontal weight, so it absorbs all extra
        // width; the panes to its right get weight .01 and stay near their preferred size.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = .99;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        Insets insets = new Insets(1, 0, 1, 0);
        gridBagConstraints.insets = insets;
        mHelpPane.setToolTipText(ResUtil.getString(Resources, "IDS_SBAR_INFO_AREA"));
        mHelpPane.addMouseListener(this);
        this.add(mHelpPane, gridBagConstraints);

        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.weightx = .01;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        mProcessorPane.setToolTipText(ResUtil.getString(Resources, "IDS_SBAR_PROCESSOR_AREA"));
        mProcessorPane.addMouseListener(this);
        this.add(mProcessorPane, gridBagConstraints);

        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridwidth = 1;
        // The recovery pane gets its listener in every case but joins the layout only outside the
        // thin client; on the thin client column 4 stays empty.
        mRecoveryPane.addMouseListener(this);
        if (!VersionInfo.IsApplicationOnThinClient()) {
            this.add(mRecoveryPane, gridBagConstraints);
        }

        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridwidth = 1;
        mOMSPane.setToolTipText(ResUtil.getString(Resources, "IDS_SBAR_OMS_AREA"));
        mOMSPane.addMouseListener(this);
        this.add(mOMSPane, gridBagConstraints);

        gridBagConstraints.gridx = 7;
        // The case-counter pane spans columns 7 and 8.
        gridBagConstraints.gridwidth = 2;
        mXFormsPane.setToolTipText(ResUtil.getString(Resources, "IDS_SBAR_CASE_COUNTER_AREA"));
        mXFormsPane.addMouseListener(this);
        this.add(mXFormsPane, gridBagConstraints);

        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridwidth = 1;
        mEncodingPane.setToolTipText(ResUtil.getString(Resources, "IDS_SBAR_ENCODING_PANE_MESSAGE"));
        mEncodingPane.addMouseListener(this);
        this.add(mEncodingPane, gridBagConstraints);

        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridwidth = 1;
        mAppModePane.setToolTipText(ResUtil.getString(Resources, "IDS_SBAR_APP_MODE_MESSAGE"));
        mAppModePane.addMouseListener(this);
        mAppModePane.addActionListener(this);
        // The mode button is built and added in every edition but is hidden in the student
        // version.
        mAppModePane.setVisible(!VersionInfo.isStudentVersion());
        this.add(mAppModePane, gridBagConstraints);

        mNextXpos = 12;
        // The font is captured last, after the look and feel has been queried for borders.
        mDefaultFont = UIManager.getLookAndFeelDefaults().getFont("Menu.font");
    }

    /**
     * Writes the default processor message only while connected; during a disconnect or a
     * reconnect transition the pane keeps whatever text it already shows, instead of being
     * blanked.
     */
    public void putDefaultStatusMsg() {
        String statbarMsg = getDefaultStatusMsg();
        ReconnectStateEnum reconnectState = ComponentState.GetReconnectState();
        if (reconnectState != ReconnectStateEnum.DISCONNECTED &&
                reconnectState != ReconnectStateEnum.RECONNECT_TRANSITION) {
            mProcessorPane.setText(statbarMsg);
        }
    }

    /**
     * Builds the processor status text and refreshes processorAvailable as a side effect. A remote
     * server gives the ready-on text with "name:port" filled in, a local server gives the plain
     * ready text, and an unavailable processor gives the unavailable text with a "*** " prefix.
     */
    public String getDefaultStatusMsg() {

        String statbarMsg;
        ServerObject serverObj;

        statbarMsg = "";

        serverObj = DataServerProxy.getDataProxy().getServerObject();
        processorAvailable = ComponentState.getProcessorAvailable();
        String releaseName = VersionInfo.getProductNickName();
        // The remote case needs both an available processor and a non-local server object; a null
        // server object with an available processor falls through to the plain ready text.
        if (processorAvailable && serverObj != null && !serverObj.isLocalServer()) {
            String serverId = serverObj.getName() + ":" + serverObj.getPort();
            statbarMsg = String.format(ResUtil.getString("IDS_SPSS_PROCESSOR_ON_READY"), releaseName, serverId);
        } else if (processorAvailable) {
            statbarMsg = String.format(ResUtil.getString("IDS_SPSS_PROCESSOR_READY"), releaseName);
        } else {
            statbarMsg = "*** " + String.format(ResUtil.getString("IDS_SPSS_PROCESSOR_UNAVAIL"), releaseName);
        }

        ReconnectStateEnum reconnectState = ComponentState.GetReconnectState();

        // During a disconnect or a reconnect transition the message is blanked whatever branch was
        // taken above.
        if (reconnectState == ReconnectStateEnum.DISCONNECTED ||
                reconnectState == ReconnectStateEnum.RECONNECT_TRANSITION) {
            statbarMsg = "";
        }

        return statbarMsg;

    }

    /**
     * Shows the Unicode on or off text from the server's Unicode state, then resets the shared
     * filters map in DocUtil.
     */
    public void updateStatusBarEncodingText() {
        mEncodingPane.setText(ComponentState.isUnicodeServer()
                ? ResUtil.getString("IDS_UNICODE_ON") : ResUtil.getString("IDS_UNICODE_OFF"));
        DocUtil.resetFiltersMap();
    }

    /**
     * Swing calls updateUI from the JPanel constructor before init has built the panes, and again
     * on look-and-feel changes, so every pane is null-checked. Unlike init, this path applies
     * bevels under every look and feel.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        
        Color statusBarColor=null;
        // Dark mode is checked first, so it wins over the Cobalt check; any other look and feel
        // gets the same fixed background init uses for Carbon.
        if (LookAndFeelManager.isDarkMode()) {
            statusBarColor = new Color(11, 11, 11);
        } else if (UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel")) {
            statusBarColor = new Color(228, 240, 252);
        } else {
            statusBarColor = new Color(244, 244, 244);
        }
        
        UIDefaults uiDefaults = UIManager.getLookAndFeelDefaults();
        Border tempBeveledBorder = new ThinBeveledBorder(uiDefaults.getColor("ToolBar.highlight"), uiDefaults.getColor("ToolBar.shadow"), EtchedBorder.LOWERED);
        if(mHelpPane != null) {
            mHelpPane.setBorder(tempBeveledBorder);
            mHelpPane.setBackground(statusBarColor);
        }
        if(mProcessorPane != null) {
            mProcessorPane.setBorder(tempBeveledBorder);
            mProcessorPane.setBackground(statusBarColor);
        }
        if(mOMSPane != null) {
            mOMSPane.setBorder(tempBeveledBorder);
            mOMSPane.setBackground(statusBarColor);
        }
        if (mXFormsPane != null) {
            mXFormsPane.setBorder(tempBeveledBorder);
            mXFormsPane.setBackground(statusBarColor);

        }
        if (mEncodingPane != null) {
            mEncodingPane.setBorder(tempBeveledBorder);
            mEncodingPane.setBackground(statusBarColor);

        }
        if (mRecoveryPane != null) {
            mRecoveryPane.setBorder(tempBeveledBorder);
            mRecoveryPane.setBackground(statusBarColor);

        }
        if (mRecoveryPane != null) {
            mAppModePane.setBorder(tempBeveledBorder);
            mAppModePane.setBackground(statusBarColor);

        }
        if (mCountPane != null) {
            mCountPane.setBorder(tempBeveledBorder);
            mCountPane.setBackground(statusBarColor);

        }
        // A new raised border is built on each call, so it always reflects the current
        // look-and-feel highlight and shadow colors.
        this.setBorder(new ThinBeveledBorder(uiDefaults.getColor("ToolBar.highlight"), 
                uiDefaults.getColor("ToolBar.shadow"), EtchedBorder.RAISED));
        this.setBackground(statusBarColor);
    }

    /**
     * Sets the mode button's text and icon for the given mode; a null mode leaves text and icon as
     * they were, but the text is still moved left of the icon and the filters map is still reset.
     */
    public void updateStatusBarAppMode(ApplicationMode mode){
    	if(mode == ApplicationMode.WORKBOOK){
            mAppModePane.setText(ResUtil.getString("IDS_APP_MODE_WORKBOOK"));
            // The icon path is itself read from a resource string and then loaded as an image
            // resource.
            ImageIcon icon = new ImageIcon(ResUtil.getImageResource(ResUtil.getString("IDS_APPLICATION_MODE_WORKBOOK")));
            mAppModePane.setIcon(icon);
    	}
    	else if(mode == ApplicationMode.CLASSIC){
            mAppModePane.setText(ResUtil.getString("IDS_APP_MODE_CLASSIC"));
            ImageIcon icon = new ImageIcon(ResUtil.getImageResource(ResUtil.getString("IDS_APPLICATION_MODE_CLASSIC")));
            mAppModePane.setIcon(icon);
    	}
        mAppModePane.setHorizontalTextPosition(SwingConstants.LEFT);
        DocUtil.resetFiltersMap();
    }
    
    /**
     * Null or empty text becomes a single space, so the label still has a line of text and keeps
     * its height in the bar.
     */
    public void updateStatusBarHelpText(String text) {
        if (text == null || text.length() == 0) {
            text = " ";
        }

        mHelpPane.setText(text);
    }

    /**
     * Prefers the button's tooltip and falls back to its label text; a null button yields null,
     * which the overload turns into a single space.
     */
    public void updateStatusBarHelpText(AbstractButton button) {
        String description = null;

        if (button != null) {
            if (button.getToolTipText() != null) {
                description = button.getToolTipText();
            } else {
                description = button.getText();
            }
        }

        updateStatusBarHelpText(description);
    }

    /**
     * The pane must be one that getPane maps to a label. For the case-counter pane the message
     * must be non-null, and a blank message is replaced by spaces as long as the current text, so
     * the pane keeps its width: nine characters of current text become nine spaces.
     */
    public void putPaneMessage(StatusPane pane, String message) {
        JLabel thePane = getPane(pane);
        if (pane == StatusPane.xFormsPane) {
            if (message.trim().isEmpty()) {
                char[] tmpStr = new char[thePane.getText().length()];
                message = new String(tmpStr).replace('\0', ' ');
            }
            String trimStr = message.trim();
            // A message ending in a digit, such as "Cases 120", parses its last character "0" and
            // switches to a monospaced font of the same style and size, so counts stay aligned as
            // they change. A message ending in "." fails the parse and gets the default font.
            if (null != mDefaultFont && trimStr.length() > 0) {
                // Messages ending in a digit are counters and get a monospaced font
                try {
                    String lastNoStr = trimStr.substring(trimStr.length() - 1);
                    Double.parseDouble(lastNoStr);
                    thePane.setFont(new Font("Monospaced", mDefaultFont.getStyle(), mDefaultFont.getSize()));
                } catch (NumberFormatException e) {
                    thePane.setFont(mDefaultFont);
                }
            }
        }
        thePane.setText(message);
    }

    /**
     * Gives the current text of a mapped pane; like putPaneMessage, it needs a pane that getPane
     * maps to a label.
     */
    public String getPaneMessage(StatusPane pane) {
        JLabel thePane = getPane(pane);

        return thePane.getText();
    }

    /**
     * Maps an enum value to its label by equality checks; values with no label here, such as
     * filterPane or weightPane, return null.
     */
    public JLabel getPane(StatusPane pane) {
        JLabel thePane = null;

        if (pane == StatusPane.countPane) {
            thePane = mCountPane;
        } else if (pane == StatusPane.helpPane) {
            thePane = mHelpPane;
        } else if (pane == StatusPane.processorPane) {
            thePane = mProcessorPane;
        } else if (pane == StatusPane.omsPane) {
            thePane = mOMSPane;
        } else if (pane == StatusPane.xFormsPane) {
            thePane = mXFormsPane;
        } else if (pane == StatusPane.encodingPane) {
            thePane = mEncodingPane;
        } else if (pane == StatusPane.recoveryPane) {
            thePane = mRecoveryPane;
        }

        return thePane;
    }

    /**
     * Handles clicks on the recovery and processor panes only when a parent frame is set; the OMS
     * pane is handled in every case.
     */
    @Override
    public void mouseClicked(MouseEvent mouseevent) {
        if (null != mParentFrame) {
            if (mouseevent.getSource() == mRecoveryPane) {
                // When auto-recovery is not enabled and allowed, a recovery-pane click does
                // nothing.
                if (!AutoRecoveryHandler.getAutoRecoveryHandler().enabledAndAllowed()) {
                    return;
                }

                // A document that auto-recovery currently skips is offered enabling, any other
                // document is offered disabling; the code treats a dialog result of 1 as
                // acceptance.
                if (AutoRecoveryMgr.getAutoRecoveryMgr().skipDocument(mParentFrame.getCoreDocument())) {
                    String tempMsg = ResUtil.getString("IDS_ENABLE_AR");
                    if (SpssAlertOptionPane.showConfirmDialog(mRecoveryPane.getRootPane(), tempMsg, VersionInfo.getAppVersionString(), OptionType.YES_NO_OPTION) == 1) {
                        AutoRecoveryMgr.getAutoRecoveryMgr().enableAutoRecoveryForFile(mParentFrame.getCoreDocument());
                    }
                } else {
                    String tempMsg = ResUtil.getString("IDS_DISABLE_AR");
                    if (SpssAlertOptionPane.showConfirmDialog(mRecoveryPane.getRootPane(), tempMsg, VersionInfo.getAppVersionString(), OptionType.YES_NO_OPTION) == 1) {
                        AutoRecoveryMgr.getAutoRecoveryMgr().disableAutoRecoveryForFile(mParentFrame.getCoreDocument());
                    }
                }
            }

            if (mouseevent.getSource() == mProcessorPane) {
                // While the processor is busy the click offers to stop it. If the processor is
                // available after the interrupt, every open frame's processor pane is refreshed
                // with one freshly built default message.
                if (ComponentState.getProcessorBusy()) {
                    String tempMsg = ResUtil.getString("STATUSBAR_STOP_PROCESSOR_TEXT");
                    if (SpssAlertOptionPane.showConfirmDialog(mProcessorPane.getRootPane(), tempMsg, VersionInfo.getAppVersionString(), OptionType.YES_NO_OPTION) == 1) {
                        HierarchyDocumentManager.getManager().interruptProcessor();
                        processorAvailable = ComponentState.getProcessorAvailable();
                        if (processorAvailable) {
                            SpssFrame statbarMsg[];
                            statbarMsg = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
                            String statbarStr = getDefaultStatusMsg();
                            for (SpssFrame element : statbarMsg) {
                                element.getStatusBar().getPane(StatusPane.processorPane).setText(statbarStr);
                            }
                        }
                    }
                } else if (!processorAvailable) {
                    int nDialogResp;
                    final Object[] DIALOG_OPTIONS = new Object[]{ResUtil.getString("STATUSBAR_CONFIRM_RESTART_DIALOG_LATER_BUTTON"), ResUtil.getString("STATUSBAR_RESTART_DIALOG_RESTART_BUTTON")};
                    nDialogResp = SpssAlertOptionPane.showOptionDialog(SpssMgr.createTempFrame(),
                            ResUtil.getString("STATUSBAR_RESTART_SPSS_TEXT"),
                            ResUtil.getString("STATUSBAR_CONFIRM_RESTART_DIALOG_TITLE"),
                            SpssAlertOptionPane.IconType.eQuestion,
                            DIALOG_OPTIONS,
                            DIALOG_OPTIONS[1]);

                    // The restart runs only when the user picks the second option and the first
                    // closeSessionData call, with true, returns true. Shutdown, then relaunch,
                    // then the second closeSessionData call, with false, follow in that order.
                    if (nDialogResp == 1
                            && AppMgr.getAppMgr().closeSessionData(true)) {
                        CrashReportMgr.getCrashReportMgr().doShutdown(true);
                        ManageLicenseBaseDlg.launchStats();
                        AppMgr.getAppMgr().closeSessionData(false);
                    }

                }

            }

        }

        if (mouseevent.getSource() == mOMSPane) {

            boolean activeOmsOpn;
            String omsOffCmd = "OMSEND TAG=[ALL].";

            // OMS is taken as active when the pane's trimmed text equals the OMS resource string;
            // any other text makes the click do nothing.
            activeOmsOpn = mOMSPane.getText().trim().equals(ResUtil.getString("IDS_OMS"));

            if (activeOmsOpn) {
                String messageBoxText;

                messageBoxText = ResUtil.getString("ACTIVE_OMS_PROCESS_TURNOFF");

                if (SpssAlertOptionPane.showConfirmDialog(mOMSPane.getRootPane(), messageBoxText, VersionInfo.getAppVersionString(), OptionType.YES_NO_OPTION) == 1) {
                    // On acceptance the OMSEND command with TAG=[ALL] is executed as syntax.
                    SyntaxMgr.getSyntaxMgr().executeSyntax(omsOffCmd);
                }

            }

        }
    }

    @Override
    public void mousePressed(MouseEvent mouseevent) {

    }

    @Override
    public void mouseReleased(MouseEvent mouseevent) {

    }

    @Override
    public void mouseEntered(MouseEvent mouseevent) {
        getStatusMessage(mouseevent);
    }

    @Override
    public void mouseExited(MouseEvent mouseevent) {
        // The help pane registers this listener as well, so leaving any pane, including the help
        // pane itself, overwrites the help text with blanks.
        mHelpPane.setText("      ");
    }

    private void getStatusMessage(MouseEvent mouseevent) {

    }

    /**
     * Handles only the mode button. The button toggles between workbook mode and classic mode, and
     * its confirmation text warns about closing windows when windows of the current mode are open.
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        
        if (actionEvent.getSource() == mAppModePane) {
        	String tempMsg = "";
        	boolean hasWorkbookFrame = false;
        	boolean workbooksInUI = VersionInfo.workbookEnabled();
        	hasWorkbookFrame = SpssFrameMgr.getSpssFrameMgr().hasWorkbookFrame();
        	boolean hasSyntaxOrOutputFrame = false;
        	hasSyntaxOrOutputFrame = SpssFrameMgr.getSpssFrameMgr().hasSyntaxOrOutputFrame();
            // When workbooks are enabled, open workbook frames trigger the close warning; when
            // they are not, open syntax or output frames trigger it.
            if(workbooksInUI){
            	if (hasWorkbookFrame) {
            		tempMsg = CoreResUtil.getString("IDS_SWITCH_TO_OUTPUT_MODE_WITH_CLOSE_ALERT");
            	} else {
                	tempMsg = CoreResUtil.getString("IDS_SWITCH_TO_OUTPUT_MODE");
            	}
            }
            else {
            	if (hasSyntaxOrOutputFrame) {
                	tempMsg = CoreResUtil.getString("IDS_SWITCH_TO_WORKBOOK_MODE_WITH_CLOSE_ALERT");
            	} else {
                	tempMsg = CoreResUtil.getString("IDS_SWITCH_TO_WORKBOOK_MODE");
            	}
            }
        	
			int option=SpssAlertOptionPane.showConfirmDialog(this, tempMsg, VersionInfo.getAppVersionString(), OptionType.OK_CANCEL_OPTION);
			// The code treats 0 as OK. If frames must be closed, the switch happens only when
			// closeAllNonDataFrames returns true; otherwise it happens at once.
			if (option == 0) {
				if ((!workbooksInUI && hasSyntaxOrOutputFrame) || (workbooksInUI && hasWorkbookFrame)) {
					if (SpssFrameMgr.getSpssFrameMgr().closeAllNonDataFrames(true)) {
						switchApplicationMode();
					}
				} else {
					switchApplicationMode();
				}
			}
		
       }
    }
    
    /**
     * Flips the mode from the value read once at the start. Coming from workbook mode, the stored
     * preference becomes false, the output manager is designated and every status bar shows
     * classic; coming from classic, the opposite.
     */
    private void switchApplicationMode() {
    	boolean workbooksInUI = VersionInfo.workbookEnabled();
        PrefsMgr.getPrefsMgr().setApplicationModeOption(!workbooksInUI);
         HierarchyDocumentManager.getManager().setDesignatedMgr(workbooksInUI?ManagerType.OUTPUT:ManagerType.WORKBOOK);
         SpssFrameMgr.getSpssFrameMgr().updateStatusBarAppMode(workbooksInUI?ApplicationMode.CLASSIC:ApplicationMode.WORKBOOK);
         // Only on Windows the new flag is also written to the base preferences under the UI node
         // path ending in "/options/general", key "is_workbook_mode".
         if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
         	 UpdateUserPrefs.flushBooleanValueToBasePrefs(PrefsMgr.getPrefsMgr().getUINodeName()+"/"+"options"+
       			  "/"+ "general", "is_workbook_mode", !workbooksInUI);
     }
         
    }
    

    /**
     * Gives every component of the bar the default font, then overrides the case-counter pane with
     * a monospaced font of the same style and size; nothing changes when the default font is null.
     */
    protected void setStatusBarFont() {
        if (mDefaultFont != null) {
            Component[] panels = getComponents();
            for (Component comp : panels) {
                comp.setFont(mDefaultFont);
            }
            mXFormsPane.setFont(new Font("Monospaced", mDefaultFont.getStyle(), mDefaultFont.getSize()));
        }
    }

    public void updateStatusBarCountText(Integer i) {
        // The count follows the label text directly, with one trailing space.
        mCountPane.setText(ResUtil.getString("IDS_SBAR_COUNT_PANE_LABEL") + i + " ");
    }

    public void showStatusBarCount(Boolean b) {
        mCountPane.setVisible(b);
    }
    
    public void updateFilterCaseCounter(Integer i){
        // The filter count follows the label text directly.
        mXFormsPane.setText(ResUtil.getString("IDS_SBAR_FILTER_COUNT_LABEL")+ i);
    }
    
    public void showCaseFilterCount(Boolean isShown) {
        mXFormsPane.setVisible(isShown);
    }
}
