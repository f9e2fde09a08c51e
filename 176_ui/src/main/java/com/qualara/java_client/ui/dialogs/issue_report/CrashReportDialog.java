/*
 * Fills the crash-report form of ReportBaseDialog: the base constructor builds the shared layout,
 * then doInitVars sets the crash-specific icon, texts, input area and more-info action. doInitVars
 * also enables mOKButton, so it relies on setupCmdButtonPanel having created that button before
 * then. OK runs the inherited YesAction step, disposes and submits a report through
 * CrashReportMgr. Cancel and the close box both delete the pending crash report files.
 */
package com.qualara.java_client.ui.dialogs.issue_report;

import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.custom_gui.ui_builder.Util.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class CrashReportDialog extends ReportBaseDialog {
	
	private JButton mOKButton;
	private JButton mCancelButton; 
	/**
	 * Field initializers run after the superclass constructor returns and before doInitVars, so
	 * the headline is computed once the base dialog exists.
	 */
	private String mCrashReportTitle = getReportHeadLine("Crash");
	
	public CrashReportDialog(JFrame parent, String title, boolean modal, ResourceBundle resBundle,
			String helpFileNameBase) throws HeadlessException {
		super(parent, title, modal, resBundle, helpFileNameBase);
		doInitVars();
	}
	
	private void doInitVars () {
		// Closing the window discards the report, deleting its files just as Cancel does.
		addWindowListener(new WindowAdapter() {
	        public void windowClosing(WindowEvent we) {
	        	CrashReportMgr.getCrashReportMgr().removeCrashReportFiles();
	            dispose();
	        }
	    });
		ImageIcon image = new ImageIcon (ResUtil.getImageResourceFullPath (CommonDlgResBundle.getImageFolder() +
				ResUtil.getCommonDlgString("IDS_REPORT_CRASH_DIALOG_IMAGE")));
		mIconLable.setIcon(image);
		mDialogDescTextArea.setText(ResUtil.getCommonDlgString("IDS_REPORT_CRASH_DIALOG_DESCRIPTION"));
		
		//init mInputDescPanel
		String bigCapStr = ResUtil.getCommonDlgString("IDS_REPORT_CRASH_REPRODUCE_CONTENTS");
		// The sub-text is wrapped in html tags so the JLabel renders it as HTML.
		String htmlStr = "<html>" + ResUtil.getCommonDlgString("IDS_REPORT_CRASH_REPRODUCE_CONTENTS_SUB");
		htmlStr += "</html>";
		mInputDescLable.setText(bigCapStr);
		JLabel tmpLabel = new JLabel(htmlStr);
		Font tmpFont = tmpLabel.getFont();
		tmpLabel.setFont(new Font(tmpFont.getName(), Font.BOLD, tmpFont.getSize()));
		// The text area shows a hint and is built on a LimitPlainDocument given a limit of 3000.
		mInputDetailTextArea = new HintTextArea(ResUtil.getCommonDlgString("IDS_REPORT_CRASH_REPRODUCE_HINT"), new LimitPlainDocument(3000));
		mInputDetailTextArea.setLineWrap(true);
		mInputDetailTextArea.setWrapStyleWord(true);
		// Linking the label to the text area lets its mnemonic move focus into the input.
		mInputDescLable.setLabelFor(mInputDetailTextArea);
		mInputDescLable.setDisplayedMnemonic(ResUtil.getCommonDlgAccessKey("IDS_REPORT_CRASH_REPRODUCE_CONTENTS"));
		
		mInputDescPanel.setLayout(new BoxLayout(mInputDescPanel, BoxLayout.Y_AXIS));
		mInputDescPanel.add(mInputDescLable);
		mInputDescPanel.add(tmpLabel);
		mInputScrollPane.setViewportView(mInputDetailTextArea);	
		mInputScrollPane.getAccessibleContext().setAccessibleName(ResUtil.getCommonDlgString("IDS_REPORT_CRASH_REPRODUCE_HINT"));
		
		
		//mMoreInfoDescTextPane
		SimpleAttributeSet attset = new SimpleAttributeSet();
		// The description uses the family of a default JTextArea font, one point smaller; for
		// example, 12 becomes 11. It is applied over the whole existing text and also as input
		// attributes, so the later text uses the same style.
		StyleConstants.setFontFamily(attset, new JTextArea().getFont().getFamily());
		StyleConstants.setFontSize(attset, new JTextArea().getFont().getSize()-1);
		mMoreInfoDescTextPane.setText(ResUtil.getCommonDlgString("IDS_REPORT_CRASH_MORE_INFO_DESCRIPTION"));
		mMoreInfoDescTextPane.getStyledDocument().setCharacterAttributes(0, mMoreInfoDescTextPane.getStyledDocument().getLength(), attset, false);
		mMoreInfoDescTextPane.setCharacterAttributes(attset, false);
		
		mMoreInfoButton.setAction(new MoreInfoAction( CrashReportMgr.ReportType.CRASH_REPORT));
		
		mOKButton.setEnabled(true);
	}
	
	@Override
	protected JPanel setupCmdButtonPanel() {
		JPanel buttonGrp = new JPanel(true);
		Insets buttonGrpInsets = DialogUtil.getStandardButtonInsets();
		buttonGrp.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
		// The gap equals the left plus right standard button insets. Buttons are right-aligned,
		// with Cancel first on Mac and OK first elsewhere.
		int gap = buttonGrpInsets.left + buttonGrpInsets.right;
		buttonGrp.setLayout(new FlowLayout(FlowLayout.RIGHT, gap, 0));
		mOKButton = new JButton(new OKAction());
		mOKButton.setMnemonic(ResUtil.getCommonDlgAccessKey("IDS_REPORT_CRASH_OK"));
		mCancelButton = new JButton(new CLAction());
		mCancelButton.setMnemonic(KeyEvent.VK_C);
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			buttonGrp.add(mCancelButton);
			buttonGrp.add(mOKButton);
		} else {
			buttonGrp.add(mOKButton);
			buttonGrp.add(mCancelButton);
		}
		// OK is the default button, so Enter submits the report.
		getRootPane().setDefaultButton(mOKButton);
		return buttonGrp;
	}

	class OKAction extends YesAction {
		OKAction() {
			super();
			putValue(NAME, ResUtil.getCommonDlgString("IDS_REPORT_CRASH_OK"));
		}
		/**
		 * The inherited action runs first, then the dialog is disposed. The typed text is still
		 * read afterwards; the body is system and app info, a newline, then the trimmed user text,
		 * with null as the third argument.
		 */
		public void actionPerformed(ActionEvent e) {
			super.actionPerformed(e);
			CrashReportDialog.this.dispose();
			
			CrashReportMgr.getCrashReportMgr().submitCrashReport(mCrashReportTitle, MoreInfoDialog.getSystemAndAppInfo() + "\n" + mInputDetailTextArea.getText().trim(), null);
		}
	}
	
	class CLAction extends BaseDialog.CancelAction {
		CLAction() {
			super(CrashReportDialog.this);
		}
		/**
		 * After the base cancel handling, the crash report files are removed so a cancelled report
		 * leaves nothing to send.
		 */
		public void actionPerformed(ActionEvent e) {
			super.actionPerformed(e);
			CrashReportMgr.getCrashReportMgr().removeCrashReportFiles();
		}
	}
}
