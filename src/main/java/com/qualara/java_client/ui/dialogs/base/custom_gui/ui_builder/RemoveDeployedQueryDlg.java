package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * RemoveDeployedQueryDlg prompts the user for confirmation to remove the SPSS
 * Query from deployment and gives an option to save this Query as an external
 * query. Yes continues. No cancels.
 * 
 */
public class RemoveDeployedQueryDlg extends BaseDialog {

	private boolean mContinue = false;
	private JCheckBox mSaveCheck;
	private boolean mDoSave = false;
	private String mSpecName;

	/**
	 * Constructs dialog
	 */
	RemoveDeployedQueryDlg(BuilderFrame builderFrame, String sQueryName) {
		// The final argument true makes the dialog modal, so the caller blocks until Yes or No
		// disposes it.
		super(builderFrame, BuilderResUtil
				.getString("IDS_REMOVE_DEPLOYED_DLG_TITLE"),
				true, ResUtil.getBundle(BuilderResBundle
						.getDefaultResourceBundleName(), ResUtil.getLocale()),
				BuilderResBundle.getImageFolder());

		mSpecName = sQueryName;

		initialize();
		// initialize() must run before pack() so the preferred size includes the message and
		// checkbox.
		pack();
		setLocationRelativeTo(builderFrame);
	}

	/**
	 * Initializes the component
	 */
	protected void initialize() {
		JPanel queryPanel = getViewPanel();

		// Setup constraints
		GridBagConstraints gridbagConstraints = new GridBagConstraints();
		gridbagConstraints.gridx = 0;
		gridbagConstraints.gridy = 0;
		gridbagConstraints.weightx = 1.0;
		gridbagConstraints.weighty = 0.0;
		gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridbagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;

		String msg;
		// The resource string is expected to hold one format specifier for the query name; a null
		// name is printed as "null".
		msg = String.format(BuilderResUtil
				.getString("IDS_REMOVE_QUERY"), mSpecName);
		JLabel label = new JLabel(msg);
		queryPanel.add(label, gridbagConstraints);

		// The checkbox row gets all vertical weight, so any extra height goes below the message
		// label.
		gridbagConstraints.gridy = 1;
		gridbagConstraints.weighty = 1.0;
		gridbagConstraints.fill = GridBagConstraints.BOTH;

		mSaveCheck = new JCheckBox(BuilderResUtil
				.getString("IDS_SAVE_AS_EXTERNAL"));

		queryPanel.add(mSaveCheck, gridbagConstraints);

	}

	/**
	 * Sets up the command button panel with a Yes button and a No button
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel commandPanel = new JPanel(true);
		// Insets for each command button
		Insets insets = DialogUtil.getStandardButtonInsets();

		boolean bPutCmdButtonsBelow = DialogUtil.areCommandButtonsBelow();

		final OkAction okAction = new OkAction();
		JButton okButton = new JButton(okAction);
		JButton cancelButton = new JButton(new CancelAction());

		if (bPutCmdButtonsBelow) {
			commandPanel.setBorder(new EmptyBorder(DialogUtil
					.getMainButtonGap(), 0, 0, 0));
			int nButtonWidthInsets = insets.left + insets.right;
			// Mac: lay out the buttons with GBL
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				commandPanel.setLayout(new GridBagLayout());
				GridBagConstraints cmdBtnGBC = new GridBagConstraints();
				Insets intercellInsets = new Insets(0, nButtonWidthInsets, 0, 0);
				cmdBtnGBC.weightx = 0.0;
				cmdBtnGBC.weighty = 1.0;
				cmdBtnGBC.fill = GridBagConstraints.HORIZONTAL;
				cmdBtnGBC.weightx = 1.0;
				cmdBtnGBC.fill = GridBagConstraints.NONE;
				// Column 0 stays empty, and with weightx 1.0 this cell takes the extra width, so
				// both buttons end up at the right edge with No before Yes.
				DialogUtil.addUsingGBL(commandPanel, cancelButton, cmdBtnGBC, 1, 0,
						1, 1, GridBagConstraints.FIRST_LINE_END, intercellInsets);
				cmdBtnGBC.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(commandPanel, okButton, cmdBtnGBC, 2, 0, 1,
						1, GridBagConstraints.FIRST_LINE_END, intercellInsets);
			} else { // other platforms - FlowLayout
				// center justify using FlowLayout
				commandPanel.setLayout(new FlowLayout(FlowLayout.CENTER,
						nButtonWidthInsets, 0));
				commandPanel.add(okButton);
				commandPanel.add(cancelButton);
			}// end else other platforms
		}// end if put cmd buttons below
		else { // individual button on a line
			commandPanel.setBorder(new EmptyBorder(0, DialogUtil
					.getMainButtonGap(), 0, 0));
			BoxLayout cmdButtonLayout = new BoxLayout(commandPanel,
					BoxLayout.Y_AXIS);
			int nButtonHeightInsets = insets.top + insets.bottom;
			// put in some space at top of cmd buttons
			commandPanel.setLayout(cmdButtonLayout);
			// The top gap is twice the gap between buttons, so the first button sits lower than
			// the spacing inside the column.
			commandPanel.add(Box.createVerticalStrut(2 * nButtonHeightInsets));
			commandPanel.add(okButton);
			commandPanel.add(Box.createVerticalStrut(nButtonHeightInsets));
			commandPanel.add(cancelButton);
			commandPanel.add(Box.createVerticalStrut(nButtonHeightInsets));
		}// end else one button per line
		// set up the default button
		getRootPane().setDefaultButton(okButton);

		return commandPanel;
	}

	/**
	 * Gets invoked on Help button click.
	 */
	public void doHelp() {
	}

	/**
	 * @return returns whether to save deployed Query.
	 */
	public boolean getDoSave() {
		// Only meaningful after the dialog has closed through Yes or No; before that it stays
		// false.
		return mDoSave;
	}

	/**
	 * Copies the checkbox state into mDoSave, since both button actions read the choice through
	 * this field rather than the checkbox.
	 */
	private void checkSave() {
		mDoSave = mSaveCheck.isSelected();
	}

	/**
	 * @return returns whether to continue.
	 */
	public boolean isContinue() {
		// False unless Yes was pressed; closing the dialog any other way leaves it false.
		return mContinue;
	}

	/** Inner class. Action to continue with the removal. */
	class OkAction extends AbstractAction {

		OkAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_YES"));
		}

		/**
		 * The order matters: mContinue and mDoSave are set before dispose() so that a caller
		 * reading isContinue() and getDoSave() after the modal dialog returns sees the final
		 * choice.
		 */
		public void actionPerformed(ActionEvent evt) {
			mContinue = true;
			checkSave();
			dispose();
		}
	}

	/** Inner class. Action to cancel the dialog. */
	class CancelAction extends AbstractAction {
		CancelAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_NO"));
		}

		/**
		 * mContinue stays false here, but checkSave() still records the checkbox, so getDoSave()
		 * can be true after No; callers should test isContinue() first.
		 */
		public void actionPerformed(ActionEvent evt) {
			checkSave();
			dispose();
		}
	}

}
