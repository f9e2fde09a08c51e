/*
 * Collects a user's steps to reproduce a problem and submits them as an issue report on a
 * background thread. The constructor runs the base dialog setup, then doInitVars fills the
 * inherited widgets, swaps in a hint text area, enables Send as the user types and wires the
 * privacy-policy link. setupCmdButtonPanel builds the Send button, which starts disabled.
 * SendAction shows a progress dialog while SubmitIssue sends the headline and typed text through
 * CrashReportMgr, then reports success or failure, and closes this dialog only on success.
 */
package com.qualara.java_client.ui.dialogs.issue_report;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.report.ReportInfo;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class DefectReportDialog extends ReportBaseDialog {
    private JButton mSendButton;
    /**
     * Headline used as the report title for every submission; it is computed once, when the dialog
     * is constructed.
     */
    private String mDefectTitle = ReportInfo.getReportHeadLine("Defect");

    public DefectReportDialog(JFrame parent, String title, boolean modal, ResourceBundle strings, String helpId) throws HeadlessException {
        super (parent, title, modal, strings, helpId);
        doInitVars();
        // Initial focus goes to the More Info button rather than the text area, after doInitVars
        // has set that button's action.
        mMoreInfoButton.requestFocus();
    }

    /**
     * Runs after the base constructor because it writes into the inherited labels, panels and
     * scroll pane. It replaces mInputDetailTextArea with a new instance, which then becomes the
     * scroll pane's view.
     */
    private void doInitVars() {
        ImageIcon icon = new ImageIcon(ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_DIALOG_IMAGE")));
        mIconLable.setIcon(icon);
        mDialogDescTextArea.setText(ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_DIALOG_DESCRIPTION"));
        String reproduceTitle = ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_REPRODUCE_TITLE");
        mInputDescLable.setText(reproduceTitle);
        // The reproduce text area shows a hint while it is empty, and it is given a
        // LimitPlainDocument built with 3000 as its limit.
        mInputDetailTextArea=new HintTextArea(ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_REPRODUCE_HINT"),
                new LimitPlainDocument(3000));
        mInputDetailTextArea.setLineWrap(true);
        mInputDetailTextArea.setWrapStyleWord(true);
        mInputDescLable.setLabelFor(mInputDetailTextArea);
        mInputDescLable.setDisplayedMnemonic(ResUtil.getCommonDlgAccessKey("IDS_HELP_REPORT_ISSUE_REPRODUCE_TITLE").intValue());
        // A red bold asterisk placed after the label in a left-aligned flow marks the steps field
        // as required.
        JLabel inputTitleLable = new JLabel("*");
        Font labelFont = inputTitleLable.getFont();
        inputTitleLable.setFont(new Font(labelFont.getName(), Font.BOLD, labelFont.getSize()));
        inputTitleLable.setForeground(Color.RED);
        mInputDescPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        mInputDescPanel.add(mInputDescLable);
        mInputDescPanel.add(inputTitleLable);
        mInputScrollPane.setViewportView(mInputDetailTextArea);
        // The accessible name is set on the scroll pane and reuses the hint text, so screen
        // readers announce what the field is for.
        AccessibleContext ac = mInputScrollPane.getAccessibleContext();
        ac.setAccessibleName(ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_REPRODUCE_HINT"));

        mInputDetailTextArea.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                Object source = e.getSource();
                // Send is enabled only when the text has non-whitespace content, checked on each
                // key release. Typing three spaces leaves it disabled, typing "a" enables it, and
                // deleting back to blanks disables it again.
                if(source == mInputDetailTextArea) {
                    super.keyReleased(e);
                    if (mInputDetailTextArea.getText() != null && !mInputDetailTextArea.getText().trim().equals(""))
                        mSendButton.setEnabled(true);
                    else
                        mSendButton.setEnabled(false);
                }
            }
        });
        mMoreInfoButton.setAction(new MoreInfoAction(CrashReportMgr.ReportType.ISSUE_REPORT));
        String moreInfoText = ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_MORE_INFO_DESCRIPTION");
        // Builds HTML from the localized description, then an anchor whose href is the privacy
        // policy URL, then the localized link text and a closing period.
        moreInfoText += "<a href='";
        moreInfoText += getPrivacyPolicyLinkUrl();
        moreInfoText += "' style=\"cursor:hand\">";
        moreInfoText += ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_PRIVACY_POLICY");
        moreInfoText += "</a>.";
        // The style copies a default JTextArea font one point smaller, so 12 becomes 11, and takes
        // its colors from the description label. It is merged with replace=false over the whole
        // document after setText, so other attributes, such as the anchor's, are kept.
        SimpleAttributeSet attr = new SimpleAttributeSet();
        StyleConstants.setFontFamily(attr, (new JTextArea()).getFont().getFamily());
        StyleConstants.setFontSize(attr, (new JTextArea()).getFont().getSize()-1);
        StyleConstants.setBackground(attr, mInputDescLable.getBackground());
        StyleConstants.setForeground(attr, mInputDescLable.getForeground());
        mMoreInfoDescTextPane.setText(moreInfoText);
        mMoreInfoDescTextPane.getStyledDocument().setCharacterAttributes(0, mMoreInfoDescTextPane.getStyledDocument().getLength(), attr, false);
        // With no selection after setText, this applies the same style to the pane's input
        // attributes, so text inserted later matches.
        mMoreInfoDescTextPane.setCharacterAttributes(attr,false);

        mMoreInfoDescTextPane.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {
                // Only ACTIVATED, which is a click, opens the browser; ENTERED and EXITED hover
                // events are ignored. The URL is read again from ReportBaseDialog, not from the
                // anchor.
                if(e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    BrowserLaunch bl = BrowserLaunch.getBrowserLaunch();
                    bl.openURL(ReportBaseDialog.getPrivacyPolicyLinkUrl());
                }
            }
        });
        // Tab order is installed before the TextAreaKeyListener is built, because that listener is
        // handed the current focus traversal policy. The cast throws ClassCastException if that
        // policy is not a DialogFocusTraversalPolicy.
        setTabTravelPolicy();
        mInputDetailTextArea.addKeyListener(new TextAreaKeyListener(mInputDetailTextArea, this, (DialogFocusTraversalPolicy) this.getFocusTraversalPolicy(), true));
    }

    @Override
    protected JPanel setupCmdButtonPanel() {
        JPanel outerPanel = new JPanel(true);
        Insets buttonEmptyInt = DialogUtil.getStandardButtonInsets();
        outerPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

        // The horizontal gap between buttons equals the left plus the right of the standard button
        // insets.
        int hgap = buttonEmptyInt.left + buttonEmptyInt.right;
        outerPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, hgap, 0));

        SendAction sendAction = new SendAction(this);
        mSendButton = new JButton(sendAction);
        outerPanel.add(mSendButton);
        // Send starts disabled and stays so until the key listener in doInitVars sees non-blank
        // text.
        mSendButton.setEnabled(false);
        mSendButton.setMnemonic(ResUtil.getCommonDlgAccessKey("IDS_HELP_REPORT_ISSUE_SEND").intValue());
        // Making Send the root pane's default button ties it to the look and feel's default-button
        // key, but it does nothing while disabled.
        this.getRootPane().setDefaultButton(mSendButton);

        return outerPanel;
    }
    
    /**
     * Worker that performs the blocking submission off the event thread, then closes the progress
     * dialog. isSubmitSuccess starts false, so if submitIssueReport throws, the result reads as a
     * failure.
     */
    class SubmitIssue implements Runnable {
        private SpssProgressDlg progressDlg;
        private boolean isSubmitSuccess;

        public SubmitIssue(SpssProgressDlg progressDlg) {
            this.progressDlg = progressDlg;
            isSubmitSuccess = false;
        }

        public boolean isSubmitSuccess() {
            return isSubmitSuccess;
        }

        public void run() {
            // Sends the fixed headline, the typed text wrapped by ReportInfo.getCrashInfo, and
            // null as the third argument. The result is stored for SendAction to read after the
            // progress dialog returns.
            isSubmitSuccess = CrashReportMgr.getCrashReportMgr().submitIssueReport(
                    mDefectTitle,
                    ReportInfo.getCrashInfo(mInputDetailTextArea.getText()),
                    null);
            // Disposal is posted to the event thread because Swing components must be changed
            // there; it closes the progress dialog that SendAction showed.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    progressDlg.dispose();
                }
            });
        }
    }

    /**
     * Action for the Send button. After the YesAction base handling, it runs SubmitIssue on a new
     * thread behind a progress dialog, then shows a message for the outcome.
     */
    class SendAction extends YesAction {
        private JDialog parent;

        SendAction (JDialog parentDlg) {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_SEND"));
            parent = parentDlg;
        }

        public void actionPerformed(ActionEvent e) {
            super.actionPerformed(e);

            // The progress dialog is titled with the app version string, sized 500 by 200, and
            // handed the worker thread through setInterruptThread.
            SpssProgressDlg progressDlg = new SpssProgressDlg(parent, VersionInfo.getAppVersionString());
            progressDlg.setLocationRelativeTo(parent);
            progressDlg.setSize(new Dimension(500, 200));
            progressDlg.setMessage(ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_SENDING_REPORT_PROGRESS"));
            SubmitIssue submitIssue = new SubmitIssue(progressDlg);
            Thread thread = new Thread(submitIssue);
            progressDlg.setInterruptThread(thread);
            // The worker starts before the progress dialog is shown, so the submission is already
            // running when setVisible is called.
            thread.start();
            progressDlg.setVisible(true);

            //if abort by user
            if (progressDlg != null && progressDlg.abort())
                return;

            // On abort the method returns above with no message and this dialog stays open.
            // Otherwise the stored result chooses the message: on failure a warning with one OK
            // button, leaving the dialog and its text in place for another try.
            if (submitIssue.isSubmitSuccess() == false) {
                Object[] Okbutton = new Object[1];
                Okbutton[0] = ResUtil.getCommonDlgString("IDS_OK");

                SpssAlertOptionPane.showOptionDialog(
                        parent,
                        ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_SENDING_FAIL_MSG"),
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.IconType.eWarning,
                        Okbutton,
                        Okbutton[0]
                );
            } else {
                // On success an information message is shown.
                Object[] Okbutton = new Object[1];
                Okbutton[0] = ResUtil.getCommonDlgString("IDS_OK");

                SpssAlertOptionPane.showOptionDialog(
                        parent,
                        ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_SENDING_SUCCESS_MSG"),
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.IconType.eInformation,
                        Okbutton,
                        Okbutton[0]
                );

                // Only the success path closes the report dialog, through the outer instance.
                DefectReportDialog.this.dispose();
            }
        }
    }
}
