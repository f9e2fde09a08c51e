/*
 * Shows a reported data-source message in a dialog with an error or warning icon, a read-only text
 * area and an OK button. The constructor derives a fatal flag from the message's severity code,
 * and that flag drives the rest. It picks the icon, decides whether the "stop warnings" checkbox
 * is created, and decides whether OK reads that checkbox. Callers read getDontShowAgain() after
 * the dialog is disposed to learn whether the user asked to suppress further warnings.
 */
package com.qualara.java_client.ui.dialogs.documents.data;

import com.qualara.java_client.core.server.messages.ReportedErrorDataMsg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Dialog class for showing data source connection errors or warnings.
 */
public class DatasourceErrorDlg extends BaseDialog {

	private boolean mIsFatal;
	private ReportedErrorDataMsg mErrorMsg;
	private boolean mDontShowAgain = false;
	private JCheckBox mDontShowAgainCheck;

	/**
	 * Create an error display dialog
	 * @param frame parent frame
	 * @throws HeadlessException
	 */
	public DatasourceErrorDlg(JFrame frame, ReportedErrorDataMsg errorMsg) throws HeadlessException {
		super(frame, ResUtil.getCommonDlgString("IDS_DS_MSGS"), true,
				ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				CommonDlgResBundle.getImageFolder());
		mErrorMsg = errorMsg;
		// Only kFatalError counts as fatal; every other severity gets the warning icon and the
		// checkbox.
		mIsFatal = mErrorMsg.getSeverityCode().equals(ReportedErrorDataMsg.SeverityCode.kFatalError);
		// initialize() runs before pack() so the packed size accounts for the icon, the message
		// and the checkbox.
		initialize();
		this.pack();
		this.setLocationRelativeTo(frame);
	}

	/**
	 * Stays false for fatal errors, and for warnings until OK is pressed with the checkbox ticked.
	 */
	public boolean getDontShowAgain() {
		return mDontShowAgain;
	}

	@Override
	public void doHelp() {
	}

	private void initialize() {
		JPanel mainPanel = getViewPanel();
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;	//no resize/padding
		Insets dlgInsets = DialogUtil.getStandardControlInsets();
		int curCol = 0;
		int curRow = 0;
		int colSpan = 1;
		int rowSpan = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		//icon
		String iconID = (mIsFatal) ? "OptionPane.errorIcon" : "OptionPane.warningIcon";
		Icon lafIcon = UIManager.getIcon(iconID);
		// If the look and feel supplies no icon, an empty label still occupies column 0, so the
		// message stays in column 1.
		JLabel infoIconLabel = (null != lafIcon) ? new JLabel(lafIcon) : new JLabel();

		DialogUtil.addUsingGBL(mainPanel, infoIconLabel, c, curCol, curRow,
				colSpan, rowSpan, anchor, dlgInsets);
		curCol++;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;	//**resizes to accommodate the error message length
		// 4 rows by 30 columns sets the preferred size, while weights of 1.0 with BOTH fill let
		// the area grow with the dialog; the control background makes it blend with the dialog.
		JTextArea errorText = new JTextArea(mErrorMsg.getStrErrorText(), 4, 30);
		errorText.setEditable(false);
		errorText.setBackground(SystemColor.control);
		DialogUtil.addUsingGBL(mainPanel, errorText, c, curCol, curRow,
				colSpan, rowSpan, anchor, dlgInsets);

		curCol = 0;
		curRow++;
		// Span 2 places the checkbox under both the icon column and the message column.
		colSpan = 2;
		c.weightx = 1.0;
		c.weighty = 1.0;		//**moves the row down to the bottom
		c.fill = GridBagConstraints.HORIZONTAL;
		if (!mIsFatal) {
			mDontShowAgainCheck = new JCheckBox(getResString("IDS_STOP_DS_WARNINGS"), false);
			DialogUtil.addUsingGBL(mainPanel, mDontShowAgainCheck, c, curCol, curRow,
					colSpan, rowSpan, anchor, dlgInsets);
		}
	}

	/**
	 * Sets up the command button panel holding the OK button.
	 *
	 * @return A component containing the main command buttons for the dialog.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel jp = new JPanel(true);
		Insets cmdBtnInsets = DialogUtil.getStandardButtonInsets();
		jp.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
		// The gap between buttons is the sum of the left and right button insets.
		int horGap = cmdBtnInsets.left + cmdBtnInsets.right;
		// On Mac the button is right-aligned; elsewhere it is centered.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC)
		{
			FlowLayout fl = new FlowLayout(FlowLayout.RIGHT, horGap, 0);
			jp.setLayout(fl);
		}
		else
		{
			FlowLayout fl = new FlowLayout(FlowLayout.CENTER, horGap, 0);
			jp.setLayout(fl);
		}


		JButton okButton = new JButton(new OkAction());
		jp.add(okButton);

		// As the default button, OK is pressed by Enter.
		this.getRootPane().setDefaultButton(okButton);

		DialogUtil.createCmdButtonGroup(jp);

		return jp;
	}

	/**
	 * Action for the OK button
	 *
	 */
	class OkAction extends AbstractAction {
		OkAction() {
			super();
			this.putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}

		public void actionPerformed(ActionEvent e) {
			// The checkbox exists only for non-fatal messages, so reading it is guarded by the
			// same flag that initialize() used when creating it.
			if (!mIsFatal) {
				mDontShowAgain = mDontShowAgainCheck.isSelected();
			}
			DatasourceErrorDlg.this.dispose();
		}
	}

}
