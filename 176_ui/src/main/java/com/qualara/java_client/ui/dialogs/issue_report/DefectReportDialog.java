/*
 * Builds the defect-report form on the base report dialog: a required reproduction-steps field, a
 * more-info button, a privacy-policy link and a Send button that stays disabled until the field
 * holds non-blank text. Sending runs the submission on a worker thread while a progress dialog is
 * shown, then reports success or failure in an alert. The posted body is the system and
 * application summary from MoreInfoDialog, a newline, and the trimmed user text, under the
 * headline held in mDefectTitle. The key listener and the send action both use mSendButton, which
 * setupCmdButtonPanel assigns.
 */
package com.qualara.java_client.ui.dialogs.issue_report;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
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
import java.util.ResourceBundle;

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

/**
 * Defect Report Dialog
 */
public class DefectReportDialog extends ReportBaseDialog {
	/**
	 * Send button
	 */
	private JButton mSendButton;
	/**
	 * Defect title
	 */
	private String mDefectTitle = getReportHeadLine("Defect");


	public DefectReportDialog(JFrame parent, String title, boolean modal,
				ResourceBundle messageTable, String tableName) throws HeadlessException {
		super(parent, title, modal, messageTable, tableName);
		// Runs after the superclass constructor and after field initializers, so mDefectTitle is
		// already set and the inherited components configured here must already exist.
		doInitVars();
	}
	
	/*
	 * Init variables and set text, labels, etc
	 */
	private void doInitVars() {

		//set icon
		ImageIcon icon = new ImageIcon(ResUtil.getImageResourceFullPath(
			CommonDlgResBundle.getImageFolder()+ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_DIALOG_IMAGE")));
		mIconLable.setIcon(icon);
		
		//set description
		mDialogDescTextArea.setText(ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_DIALOG_DESCRIPTION"));
		
		//input description
		String label = ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_REPRODUCE_TITLE");
		mInputDescLable.setText(label);
		//input detail
		mInputDetailTextArea = new HintTextArea(ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_REPRODUCE_HINT"),
				new LimitPlainDocument(3000));

		mInputDetailTextArea.setLineWrap(true);
		mInputDetailTextArea.setWrapStyleWord(true);
		mInputDescLable.setLabelFor(mInputDetailTextArea);
		
		//set mnemonic character
		mInputDescLable.setDisplayedMnemonic(
			ResUtil.getCommonDlgAccessKey("IDS_HELP_REPORT_ISSUE_REPRODUCE_TITLE"));
		
		//set red * for this label
		JLabel label2 = new JLabel("*");
		Font font = label2.getFont();
		label2.setFont(new Font(font.getName(), Font.BOLD, font.getSize()));
		label2.setForeground(Color.RED);
		
		mInputDescPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		mInputDescPanel.add(mInputDescLable);
		mInputDescPanel.add(label2);
		
		mInputScrollPane.setViewportView(mInputDetailTextArea);
		mInputScrollPane.getAccessibleContext().setAccessibleName(ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_REPRODUCE_HINT"));
		
		//add key listener to detail text area
		mInputDetailTextArea.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyReleased(java.awt.event.KeyEvent keyEvent)
			{
				if (keyEvent.getSource() == mInputDetailTextArea)
				{
			        super.keyReleased(keyEvent);
			        
			        // Blank means empty after trim, so input of only spaces or newlines such as "
			        // \n" keeps Send disabled. The check runs on every key release and needs
			        // mSendButton to be assigned already.
			        if (mInputDetailTextArea.getText() == null || mInputDetailTextArea.getText().trim().equals("")) {
			        	mSendButton.setEnabled(false);
			        } else {
			        	mSendButton.setEnabled(true);
			        }
				}
			}
		});
		
		mMoreInfoButton.setAction(new MoreInfoAction(CrashReportMgr.ReportType.ISSUE_REPORT));
		
		//more info description with link
		String pres = ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_MORE_INFO_DESCRIPTION");
		// Builds an HTML fragment: the description text, then an anchor whose href is the privacy
		// URL and whose text is the privacy-policy string, then a period.
		pres = pres + "<a href=\'";
		pres = pres + getPrivacyPolicyLinkUrl();
		pres = pres + "\' style=\"cursor:hand\">";
		pres = pres + ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_PRIVACY_POLICY");
		pres = pres + "</a>.";
		
		SimpleAttributeSet atb = new SimpleAttributeSet();
		StyleConstants.setFontFamily(atb, (new JTextArea()).getFont().getFamily());
		// Size is one point below the default JTextArea font, e.g. 13 becomes 12.
		StyleConstants.setFontSize(atb, (new JTextArea()).getFont().getSize() - 1);
		
        mMoreInfoDescTextPane.setText(pres);
		// Applied after setText so it covers all current content; false merges rather than
		// replaces, keeping the link styling. The next call targets the selection or, with none,
		// the input attributes for later text.
		mMoreInfoDescTextPane.getStyledDocument().setCharacterAttributes(0, mMoreInfoDescTextPane.getStyledDocument().getLength(), atb, false);
		mMoreInfoDescTextPane.setCharacterAttributes(atb, false);
        mMoreInfoDescTextPane.addHyperlinkListener(new HyperlinkListener()
        {
            public void hyperlinkUpdate(HyperlinkEvent hle)
            {
                // Only ACTIVATED events (clicks) open the browser; hover ENTERED and EXITED events
                // are ignored.
                if (hle.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
                {
                	BrowserLaunch.getBrowserLaunch().openURL(ReportBaseDialog.getPrivacyPolicyLinkUrl());
                }
            }
        });

	}

	@Override
	protected JPanel setupCmdButtonPanel() {
        JPanel buttonPanel = new JPanel(true);
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        buttonPanel.setBorder(
                new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
        // Horizontal gap is the sum of the left and right button insets, e.g. 5 + 5 gives 10
        // pixels.
        int hgap = buttonInsets.left + buttonInsets.right;
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, hgap, 0));
        mSendButton = new JButton(new SendAction(this));
        buttonPanel.add(mSendButton);
        // Starts disabled because the detail text starts empty; the key listener in doInitVars
        // enables it.
        mSendButton.setEnabled(false);
        mSendButton.setMnemonic(
        		ResUtil.getCommonDlgAccessKey("IDS_HELP_REPORT_ISSUE_SEND"));
        getRootPane().setDefaultButton(mSendButton);
        return buttonPanel;
	}
	
	/**
	 * Submits the issue report in the background and closes the progress dialog
	 */
	class SubmitIssue implements Runnable {

		private SpssProgressDlg progressDlg;
		private boolean isSubmitSuccess;
		
		public SubmitIssue( SpssProgressDlg dlg)
		{
			progressDlg = dlg;
			isSubmitSuccess = false;
		}
		
		public boolean isSubmitSuccess() {
			return isSubmitSuccess;
		}


		@Override
		public void run() {
			// Runs on the worker thread; SendAction reads the stored flag only after setVisible on
			// the progress dialog returns.
			isSubmitSuccess = CrashReportMgr.getCrashReportMgr().submitIssueReport(mDefectTitle, MoreInfoDialog.getSystemAndAppInfo() + "\n" + mInputDetailTextArea.getText().trim(), null);
			// Disposal is posted to the event dispatch thread, where Swing components are handled.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					progressDlg.dispose();
				}
			});
		}
		
	}
	
	/**
	 * Action to send the issue report
	 */
	class SendAction extends YesAction
	{
		private JDialog parent;
		
		/**
		 * Constructor
		 */
		SendAction(JDialog owner)
		{
			super();

	    	putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_SEND"));
			parent = owner;
		}
		
		/**
		 * Send button is pushed
		 */
		public void actionPerformed(ActionEvent e)
		{	
			super.actionPerformed(e);
			SpssProgressDlg progressDlg = new SpssProgressDlg(parent, VersionInfo.getAppVersionString());
			progressDlg.setLocationRelativeTo(parent);
			progressDlg.setSize(new Dimension(500, 200));
			progressDlg.setMessage(ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_SENDING_REPORT_PROGRESS"));

			SubmitIssue submitIssue = new SubmitIssue(progressDlg);
			Thread runThread = new Thread(submitIssue);
			progressDlg.setInterruptThread(runThread);
			runThread.start();
			// Execution continues past this line only after setVisible returns; only then are the
			// abort state and the success flag read.
			progressDlg.setVisible(true);
								
			boolean interrupted = (progressDlg != null &&
					progressDlg.abort());
			
			// An abort returns with no message and leaves the form open. A failure shows a warning
			// and also leaves it open, so the user can send again. Success shows an information
			// alert and then closes the form.
			if (interrupted) {
				return;
			} else if (!submitIssue.isSubmitSuccess()) {
				Object[] options = {ResUtil.getCommonDlgString("IDS_OK")};
				SpssAlertOptionPane.showOptionDialog(parent,
								ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_SENDING_FAIL_MSG"),
								VersionInfo.getAppVersionString(),
								SpssAlertOptionPane.IconType.eWarning,
								options,
								options[0]);
			} else {
				Object[] options = {ResUtil.getCommonDlgString("IDS_OK")};
				SpssAlertOptionPane.showOptionDialog(parent,
								ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_SENDING_SUCCESS_MSG"),
								VersionInfo.getAppVersionString(),
								SpssAlertOptionPane.IconType.eInformation,
								options,
								options[0]);
				
				//send issue report successfully. Then close issue report dialog
				dispose();
			}
		}
	}
}
