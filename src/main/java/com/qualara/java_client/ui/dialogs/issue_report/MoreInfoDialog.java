/*
 * Shows a read-only, human-readable dump of system and application details plus log information,
 * with a privacy-policy link and a Close button. The constructor records the title and report
 * type, then doInit creates the widgets, lays them out on mViewPanel, sets the tab order and sets
 * a preferred size that pack then uses. getReportInfoString picks which instance's logs to include
 * based on the report type, and setupCmdButtonPanel supplies the Close button. getLongTime and
 * addDelta compute a time difference inside a report JSON object.
 */
package com.qualara.java_client.ui.dialogs.issue_report;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.comp_util.JSONUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.report.CrashReportMgr.ReportType;
import com.qualara.java_client.core.report.ReportInfo;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class MoreInfoDialog extends BaseDialog {
    protected JLabel mTitleLabel;
    protected JTextArea mTitleTextArea;
    protected JScrollPane mDetailInfoScrollPane;
    protected JTextArea mDetailInfoTextArea;
    protected JButton mPrivacyButton;
    protected JButton mCloseButton;
    /**
     * Title passed to the constructor, reused as the bold heading text.
     */
    private final String subTitle;
    /**
     * Decides which instance PID getReportInfoString uses for the log section.
     */
    private final ReportType reportType;


    public MoreInfoDialog(JFrame parent, ReportType type,String title, boolean modal, ResourceBundle strings, String helpId) {
        super(parent, title, modal, strings, helpId);

        // Both fields are set before doInit, because initVars reads subTitle for the heading and
        // reportType, through getReportInfoString, for the detail text.
        subTitle = title;
        reportType = type;
        // The dialog takes the parent frame's icon only when a parent and its icon both exist.
        if(parent!=null && parent.getIconImage()!=null){
            setIconImage(parent.getIconImage());
        }
        doInit();
        // The size is fixed: pack sizes the window to the 800 by 500 preferred size set in doInit,
        // and resizing is then disabled.
        setResizable(false);
        pack();
    }

    private void doInit() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // initVars must run first, because addComponents and setTabTravelPolicy both use the
        // components it creates and would otherwise receive nulls.
        initVars();
        addComponents();
        setTabTravelPolicy();
        this.setPreferredSize(new Dimension(800,500));
    }

    private void setTabTravelPolicy() {
        // The tab order is the detail text, then the privacy link button, then each JButton among
        // the command button components; entries that are not JButtons are skipped.
        Vector comps = new Vector();
        comps.add(mDetailInfoTextArea);
        comps.add(mPrivacyButton);
        for (Object comp : getCmdButtonComponents()) {
            if (comp instanceof JButton) {
                comps.add(comp);
            }
        }

        DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(comps, false);
        this.setFocusTraversalPolicy(dftp);
    }

    private void initVars() {
        mTitleLabel = new JLabel();
        Font font = mTitleLabel.getFont();
        // The heading uses the label's default font in bold and five points larger, so 12 becomes
        // 17.
        mTitleLabel.setFont(new Font(font.getName(), Font.BOLD, font.getSize()+5));
        mTitleLabel.setText(subTitle);
        mTitleTextArea = new JTextArea();
        mTitleTextArea.setText(ResUtil.getCommonDlgString("IDS_REPORT_CRASH_DETAIL_DIALOG_DESCRIPTION"));
        mTitleTextArea.setLineWrap(true);
        mTitleTextArea.setWrapStyleWord(true);
        // The description is a non-editable, word-wrapped area painted with the dialog background,
        // so it reads like label text.
        mTitleTextArea.setBackground(this.getBackground());
        mTitleTextArea.setEditable(false);

        mDetailInfoTextArea = new JTextArea();
        mDetailInfoTextArea.setText(getReportInfoString());
        // Putting the caret at 0 after setText keeps the view anchored at the start of the text.
        mDetailInfoTextArea.setCaretPosition(0);
        mDetailInfoTextArea.setEditable(false);
        mDetailInfoTextArea.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                // The default caret of a non-editable text area is not shown on focus, so it is
                // made visible here to let keyboard users see their reading position.
                mDetailInfoTextArea.getCaret().setVisible(true);
            }
        });
        mDetailInfoScrollPane = new JScrollPane(mDetailInfoTextArea);
        mDetailInfoScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        mDetailInfoScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // The scroll reset is posted to the event queue so it runs after pending work such as
        // layout, leaving the view at the top-left.
        SwingUtilities.invokeLater(()->{
            mDetailInfoScrollPane.getVerticalScrollBar().setValue(0);
            mDetailInfoScrollPane.getHorizontalScrollBar().setValue(0);
        });

        mPrivacyButton = new JButton(new AbstractAction(){
            public void actionPerformed(ActionEvent e) {
                BrowserLaunch bl = BrowserLaunch.getBrowserLaunch();
                bl.openURL(ReportBaseDialog.getPrivacyPolicyLinkUrl());
            }
        });
        // Link-styled HTML text on a button with no painted border and no opaque background makes
        // it look like a hyperlink while it stays a focusable button. Clicking it opens the
        // privacy policy URL from ReportBaseDialog.
        String labelText = "<html>";
        labelText += "<a href=''>" +ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_PRIVACY_POLICY");
        labelText += "</html>";
        mPrivacyButton.setText(labelText);
        mPrivacyButton.setHorizontalAlignment(SwingConstants.LEFT);
        mPrivacyButton.setBorderPainted(false);
        mPrivacyButton.setOpaque(false);
        Dimension d = mPrivacyButton.getPreferredSize();
        // Minimum size equals preferred size, so GridBagLayout will not shrink the link below its
        // text width.
        mPrivacyButton.setMinimumSize(d);
    }

    private void addComponents() {
        GridBagConstraints gbc = new GridBagConstraints();
        int halign = GridBagConstraints.NORTHWEST;
        Insets inInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getGroupBoxInnerMargin(), 0, 0);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 0;
        gbc.weighty = 0;
        // The insets are reset before first use to top 2, left 3 and right 1 group-box margins,
        // with bottom 0; a margin of 5 gives 10, 15, 0, 5.
        inInsets.set(DialogUtil.getGroupBoxInnerMargin()*2, DialogUtil.getGroupBoxInnerMargin()*3, 0,
                DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(mViewPanel, mTitleLabel, gbc, 0, 0, 1, 1, halign, inInsets);
        DialogUtil.addUsingGBL(mViewPanel, mTitleTextArea, gbc, 0, 1, 1, 1, halign, inInsets);

        // Only the scroll pane has nonzero weights, so it takes all extra width and height while
        // the heading and description rows stay at their preferred heights.
        gbc.weightx = 1;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(mViewPanel, mDetailInfoScrollPane, gbc, 0, 2, 1, 1, halign, inInsets);

        gbc.weightx = 0;
        gbc.weighty = 0;
        // The privacy button is not stretched and sits at the west edge with its left inset set to
        // 0; the top and right insets stay as above.
        gbc.fill = GridBagConstraints.NONE;
        halign = GridBagConstraints.WEST;
        inInsets.left = 0;
        DialogUtil.addUsingGBL(mViewPanel, mPrivacyButton, gbc, 0, 3, 1, 1, halign, inInsets);
    }
    
    public void doHelp(){
    }
    
    protected JPanel setupCmdButtonPanel() {
        JPanel outerPanel = new JPanel(true);
        Insets buttonEmptyInt = DialogUtil.getStandardButtonInsets();
        outerPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

        int hgap = buttonEmptyInt.left + buttonEmptyInt.right;
        outerPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, hgap, 0));

        CloseAction closeAction = new CloseAction();
        mCloseButton = new JButton(closeAction);
        mCloseButton.setMnemonic(ResUtil.getCommonDlgAccessKey("IDS_REPORT_CRASH_DETAIL_DIALOG_CLOSE").intValue());
        outerPanel.add(mCloseButton);
        // Close is the only button and also the root pane's default button.
        this.getRootPane().setDefaultButton(mCloseButton);

        return outerPanel;
    }

    private String getReportInfoString() {
        // For ISSUE_REPORT the current instance's PID is used. For other types the first listed
        // crashed instance is used if one exists; otherwise the PID stays an empty string.
        String instancePid = "";
        if(reportType == ReportType.ISSUE_REPORT){
            instancePid = CrashReportMgr.getCrashReportMgr().getCurrentInstancePID();
        } else if(CrashReportMgr.getCrashReportMgr().getCrashedInstances()!=null && CrashReportMgr.getCrashReportMgr().getCrashedInstances().size()>0){
            instancePid=CrashReportMgr.getCrashReportMgr().getCrashedInstances().get(0);
        }
        JSONObject reportInfoObj = ReportInfo.getSystemAndAppInfo();
        // The log info goes under "logs" in the system and app info object before the whole object
        // is turned into readable text.
        reportInfoObj.put("logs", ReportInfo.getJournalAndTraceInfoObj(instancePid));
        String moreInfoText = JSONUtil.JSON2HumanReadableString(reportInfoObj);

        return moreInfoText;
    }

    /**
     * Reads the string under key and parses it as a long. A missing, empty or unparseable value
     * gives 0, so "42" gives 42 and "4x2" gives 0.
     */
    Long getLongTime(JSONObject json, String key) {
        Long timestamp = 0L;
        String str = (String)json.get(key);
        if ((null != str) && (!str.isEmpty())) {
            try {
                timestamp = Long.parseLong(str);
            } catch (Exception ignored) {}
        }
        return timestamp;
    }

    /**
     * Adds "delta", the latest crash time minus the logs' last timestamp, only when
     * logs.last.timestamp parses above 0 and crashLogs exists. With both client and engine present
     * it uses the later "last" value, otherwise whichever one exists; last 1000, client 1500 and
     * engine 1800 give 800. Any exception is swallowed before the put, leaving no delta.
     */
    private void addDelta(JSONObject reportObj) {
        try {
            if (reportObj != null) {
                JSONObject logsObj = (JSONObject)reportObj.get("logs");
                if (null != logsObj) {
                    Long lastTimeStamp = 0L;  //all other-trace time stamp
                    JSONObject lastForTimeStamp = (JSONObject)logsObj.get("last");
                    if (null != lastForTimeStamp) {
                        lastTimeStamp = getLongTime(lastForTimeStamp, "timestamp");
                    }
                    if (lastTimeStamp > 0) {
                        JSONObject logsCrash = (JSONObject)reportObj.get("crashLogs");
                        if (null != logsCrash) {
                            JSONObject clientObj = (JSONObject)logsCrash.get("client");
                            JSONObject engineObj = (JSONObject)logsCrash.get("engine");
                            if (null == clientObj) {
                                //use engine time stamp
                                if (null != engineObj) {
                                    Long engineTimeStamp = (Long)engineObj.get("last");
                                    reportObj.put("delta", (engineTimeStamp - lastTimeStamp));
                                }
                            } else {
                                Long clientTimeStamp = (Long)clientObj.get("last");
                                if (null == engineObj) {
                                    reportObj.put("delta", (clientTimeStamp - lastTimeStamp));
                                } else {
                                    //compare client and engine
                                    Long engineTimeStamp = (Long)engineObj.get("last");
                                    // Equal timestamps fall to the client branch, which gives the
                                    // same delta.
                                    if (engineTimeStamp > clientTimeStamp) {
                                        reportObj.put("delta", (engineTimeStamp - lastTimeStamp));
                                    } else {
                                        reportObj.put("delta", (clientTimeStamp - lastTimeStamp));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {}
    }

    protected class CloseAction extends AbstractAction {

        CloseAction (){
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_REPORT_CRASH_DETAIL_DIALOG_CLOSE"));
        }

        /**
         * Disposes the dialog, the same result as closing its window, since the close operation is
         * DISPOSE_ON_CLOSE.
         */
        public void actionPerformed(ActionEvent e) {
            dispose();
        }
    }
}
