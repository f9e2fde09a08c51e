/*
 * Fills the layout inherited from ReportBaseDialog (icon label, description area, input area,
 * more-info pane and button) with crash-report text and adds its own OK and Cancel buttons. OK
 * runs the base Yes handling, closes the dialog and submits a crash report built from the user's
 * typed text under the crash headline. Cancel and the window close button both remove the crash
 * report files. doInitVars relies on mOKButton, which only setupCmdButtonPanel assigns, so that
 * method must already have run when the constructor reaches doInitVars.
 */
package com.qualara.java_client.ui.dialogs.issue_report;

import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.report.ReportInfo;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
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
     * Field initializers run after the superclass constructor, so the headline is set by the time
     * doInitVars and OKAction can use it.
     */
    private String mCrashReportTitle = ReportInfo.getReportHeadLine("Crash");
    
    public CrashReportDialog(JFrame parent, String title, boolean modal, ResourceBundle bundle, String helpID) throws HeadlessException {
    	super(parent, title, modal, bundle, helpID);
        doInitVars();

        // Give the More Info button the initial focus.
        mMoreInfoButton.requestFocus();
    }

    private void doInitVars() {
    	addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent evt) {
            	// Discard the crash report files.
    			CrashReportMgr.getCrashReportMgr().removeCrashReportFiles();
            	// Files are removed before dispose, so closing the window discards the report just
            	// as Cancel does.
            	dispose();
            }
        });
        
    	// Icon.
        ImageIcon icon = new ImageIcon(
        ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
				+ ResUtil.getCommonDlgString("IDS_REPORT_CRASH_DIALOG_IMAGE")));
    	mIconLable.setIcon(icon);
    	
    	// The description text.
    	mDialogDescTextArea.setText(ResUtil.getCommonDlgString("IDS_REPORT_CRASH_DIALOG_DESCRIPTION"));
    	// The plain text goes on the existing label; the sub-line goes in a separate bold label
    	// wrapped in html.
    	String borderDText = ResUtil.getCommonDlgString("IDS_REPORT_CRASH_REPRODUCE_CONTENTS");
    	
    	// The second line of the description is bold.
    	String inputDText1 = "<html>" + ResUtil.getCommonDlgString("IDS_REPORT_CRASH_REPRODUCE_CONTENTS_SUB");
    	String inputDText = inputDText1 + "</html>";
    	mInputDescLable.setText(borderDText);
    	// Temporary label gets the same font name and size, switched to bold.
    	JLabel labeTmp = new JLabel(inputDText);
    	Font oriFont = labeTmp.getFont();
    	labeTmp.setFont(new Font(oriFont.getName(), Font.BOLD, oriFont.getSize()));
    	
    	// put the user input area
    	mInputDetailTextArea = new ReportBaseDialog.HintTextArea(ResUtil.getCommonDlgString("IDS_REPORT_CRASH_REPRODUCE_HINT"),
    														new LimitPlainDocument(3000));
    	mInputDetailTextArea.setLineWrap(true);
    	// Wrap by word instead of by character.
    	mInputDetailTextArea.setWrapStyleWord(true);
    	// Linking the label to the input area makes its mnemonic key move focus into the text
    	// area.
    	mInputDescLable.setLabelFor(mInputDetailTextArea);
    	mInputDescLable.setDisplayedMnemonic(ResUtil.getCommonDlgAccessKey("IDS_REPORT_CRASH_REPRODUCE_CONTENTS"));

    	// Stacks the plain label above the bold one.
    	mInputDescPanel.setLayout(new BoxLayout(mInputDescPanel, BoxLayout.Y_AXIS));
    	mInputDescPanel.add(mInputDescLable);
    	mInputDescPanel.add(labeTmp);
    	mInputScrollPane.setViewportView(mInputDetailTextArea);
    	mInputScrollPane.getAccessibleContext().setAccessibleName(ResUtil.getCommonDlgString("IDS_REPORT_CRASH_REPRODUCE_HINT"));

    	// Use a smaller font for the more-info description.
    	SimpleAttributeSet attrSet = new SimpleAttributeSet();
    	// Font family and size come from a new default JTextArea; a 13-point default gives 12
    	// points.
    	StyleConstants.setFontFamily(attrSet, (new JTextArea()).getFont().getFamily());
    	// One point less than the default text area font size.
		StyleConstants.setFontSize(attrSet, (new JTextArea()).getFont().getSize() - 1);
    	
    	mMoreInfoDescTextPane.setText(ResUtil.getCommonDlgString("IDS_REPORT_CRASH_MORE_INFO_DESCRIPTION"));
		// Styles the text already in the pane; the next call sets the pane's input attributes so
		// text inserted later matches.
		mMoreInfoDescTextPane.getStyledDocument().setCharacterAttributes(0, mMoreInfoDescTextPane.getStyledDocument().getLength(), attrSet, false);
		mMoreInfoDescTextPane.setCharacterAttributes(attrSet, false);

    	// "More Info..."
    	mMoreInfoButton.setAction(new MoreInfoAction(CrashReportMgr.ReportType.CRASH_REPORT));
    	
    	mOKButton.setEnabled(true);
    	// Runs before the key listener is added, because the listener is given the policy this
    	// sets, cast to DialogFocusTraversalPolicy.
    	setTabTravelPolicy();
    	mInputDetailTextArea.addKeyListener(new TextAreaKeyListener(mInputDetailTextArea, this, 
    									   (DialogFocusTraversalPolicy)getFocusTraversalPolicy(),
    									   true));
    }
    
    @Override
    protected JPanel setupCmdButtonPanel() 
    {
        // Add OK/Cancel buttons
        JPanel cmdBtnPanel = new JPanel(true);
        Insets insets = DialogUtil.getStandardButtonInsets();
		cmdBtnPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

        // Gap is just the standard left and right insets, with no extra space.
        int spaceBetweenButtons = insets.left + insets.right;
        cmdBtnPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, spaceBetweenButtons, 0));
        mOKButton = new JButton(new OKAction());
        mOKButton.setMnemonic(ResUtil.getCommonDlgAccessKey("IDS_REPORT_CRASH_OK"));
        
        mCancelButton = new JButton(new CLAction());
        // Cancel uses a fixed C mnemonic, while OK takes its mnemonic from the resource bundle.
        mCancelButton.setMnemonic(KeyEvent.VK_C);
        
        // Reversed for Mac
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            cmdBtnPanel.add(mCancelButton);
            cmdBtnPanel.add(mOKButton);
        } else {
            cmdBtnPanel.add(mOKButton);
            cmdBtnPanel.add(mCancelButton);
        }
        // Enter triggers OK and submits the report.
        getRootPane().setDefaultButton(mOKButton);

        return cmdBtnPanel;
    }

    /**
     * Runs the inherited Yes handling first, then closes and submits.
     */
    class OKAction extends YesAction {
        public OKAction() {
        	super();
            putValue(NAME, ResUtil.getCommonDlgString("IDS_REPORT_CRASH_OK"));
        }

        public void actionPerformed(ActionEvent evt) {
        	super.actionPerformed(evt);
        	
        	dispose();

			// The typed text is read after dispose; dispose releases the window's native resources
			// but keeps the text area's document, so the text is still there.
			CrashReportMgr.getCrashReportMgr().submitCrashReport(	mCrashReportTitle,
																ReportInfo.getCrashInfo(mInputDetailTextArea.getText()),
																null);
    	}
    }
    
    /**
	 * Cancel button; removes the crash report files.
	 */
    class CLAction extends BaseDialog.CancelAction {
		/**
		 * Passes the outer dialog to the base CancelAction, then removes the crash report files
		 * after the base handling runs.
		 */
		public CLAction() {
			super(CrashReportDialog.this);
		}

		public void actionPerformed(ActionEvent evt) {
    		super.actionPerformed(evt);
    		CrashReportMgr.getCrashReportMgr().removeCrashReportFiles();
    	}
    }    
}
