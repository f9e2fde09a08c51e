package com.qualara.java_client.ui.dialogs.validatedata.unusual_cases;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ControlAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Dialog that lists duplicate variable names and records whether the user closed it with OK or
 * Cancel.
 */
public class ReplaceDuplicateVarDlg extends BaseDialog {

	private static final String DUPLICATE_LIST = "Duplicate";

	private PlainList mDuplicateVarList;

	private boolean isOKPressed;

	/**
	 * Builds the dialog, fills it with the duplicate variables and shows it.
	 * 
	 * @param dlg
	 *            The parent dialog.
	 * @param title
	 *            The dialog title.
	 * @param modal
	 *            Whether the dialog is modal.
	 * @param duplicateVars
	 *            Names of the duplicate variables to list.
	 */
	public ReplaceDuplicateVarDlg(BaseDialog dlg, String title, boolean modal,
			ArrayList<String> duplicateVars) {
		super(dlg, title, modal, ResUtil.getBundle(ValidateDataResBundle
				.getDefaultResourceBundleName(), ResUtil.getLocale()),
				CommonDlgResBundle.getImageFolder());

		setLocationRelativeTo(dlg);

		// mDuplicateVarList must already exist here; it is created in setupViewPanel, which is
		// reached through init(). The list model must be a DefaultListModel, or this cast fails.
		for (String var : duplicateVars) {

			((DefaultListModel) mDuplicateVarList.getModel()).addElement(var);
		}

		this.pack();
		setResizable(true);
		// Shown last, after the list is filled and packed. When modal, this call blocks until a
		// button disposes the dialog, so isOKPressed() is meaningful once the constructor returns.
		setVisible(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.uitools.dialogs.BaseDialog#doHelp()
	 */
	@Override
	public void doHelp() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.uitools.dialogs.BaseDialog#init()
	 */
	@Override
	protected void init() {
		super.init();
		setupViewPanel(getViewPanel());
		pack();
	}

	/**
	 * Builds the panel holding the OK and Cancel buttons.
	 * 
	 * @return the command button panel
	 */
	protected JPanel setupCmdButtonPanel() {

		JPanel jpRC = new JPanel(new GridBagLayout());

		jpRC.setSize(new Dimension(300, 100));

		OkCancelAction actionOption = new OkCancelAction("IDS_OK", true) {
			public void actionPerformed(ActionEvent e) {
				// The flag is set before the dialog is disposed, so callers never read a stale
				// result.
				ReplaceDuplicateVarDlg.this.isOKPressed = true;
				super.actionPerformed(e);
				ReplaceDuplicateVarDlg.this.dispose();
			}
		};

		JButton btnOK = new JButton(actionOption);

		actionOption = new OkCancelAction("IDS_CANCEL", true) {
			public void actionPerformed(ActionEvent e) {
				ReplaceDuplicateVarDlg.this.isOKPressed = false;
				super.actionPerformed(e);
				ReplaceDuplicateVarDlg.this.dispose();
			}
		};

		final JButton btnCancel = new JButton(actionOption);

		final int anchor = GridBagConstraints.FIRST_LINE_START;

		GridBagConstraints gbcTemp = new GridBagConstraints();

		gbcTemp.weightx = 0.0;
		gbcTemp.weighty = 0.0;
		gbcTemp.fill = GridBagConstraints.NONE;

		Insets std = DialogUtil.getStandardControlInsets();

		int iPad = DialogUtil.getComponentGroupGap();

		// Cancel sits half a group gap to the right of OK.
		Insets TopRightPad = new Insets(std.top, iPad / 2, std.bottom,
				std.right);

		gbcTemp.weightx = 0.0;
		gbcTemp.weighty = 0.0;
		gbcTemp.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(jpRC, btnOK, gbcTemp, 0, 2, 1, 1,
				GridBagConstraints.CENTER, std);
		gbcTemp.weightx = 0.0;

		DialogUtil.addUsingGBL(jpRC, btnCancel, gbcTemp, 1, 2, 1, 1,
				GridBagConstraints.CENTER, TopRightPad);

		return jpRC;

	}

	/**
	 * @return true if the dialog was closed with OK
	 */
	boolean isOKPressed() {
		// Stays false unless the OK button was used.
		return isOKPressed;
	}

	private void setupViewPanel(JPanel jpVarListBox) {
		JLabel replavelabel = new JLabel(
				getResString("IDS_UNUSUAL_REPLACE_DUP_VAR_LABEL"));

		GridBagConstraints gbcTemp = new GridBagConstraints();

		gbcTemp.weightx = 0.0;
		gbcTemp.weighty = 0.0;
		gbcTemp.fill = GridBagConstraints.NONE;

		final int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets std = DialogUtil.getStandardControlInsets();

		mDuplicateVarList = new PlainList(DUPLICATE_LIST);
		// The list uses the panel's background colour.
		mDuplicateVarList.setBackground(jpVarListBox.getBackground());
		JScrollPane jspVariablesList = new JScrollPane(mDuplicateVarList);

		// The scroll pane is fixed at 300 x 100. Both scroll bars are always shown, so long names or long
		// lists scroll instead of resizing the dialog.
		jspVariablesList.setMinimumSize(new Dimension(300, 100));
		jspVariablesList.setPreferredSize(jspVariablesList.getMinimumSize());
		jspVariablesList.setMaximumSize(jspVariablesList.getMinimumSize());


		jspVariablesList
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jspVariablesList
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		DialogUtil.addUsingGBL(jpVarListBox, replavelabel, gbcTemp, 0, 0, 1, 1,
				anchor, std);
		gbcTemp.weightx = 1.0;
		gbcTemp.weighty = 1.0;
		// Row 1 takes all extra space when the dialog is resized; the label in row 0 keeps its
		// size.
		gbcTemp.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(jpVarListBox, jspVariablesList, gbcTemp, 0, 1,
				1, 1, anchor, std);
	}

	/**
	 * Class to use for the action objects in the command button panel.
	 */
	class OkCancelAction extends ControlAction {

		/**
		 * Constructs an action object from the specified resource key for
		 * ControlAction.
		 * 
		 * @param key
		 *            The base resource key to use for all resources used by
		 *            this action.
		 * @param showInCmdPanel
		 *            Switches the display of button text.
		 */
		public OkCancelAction(String key, boolean showInCmdPanel) {
			super(key, showInCmdPanel);
		}
	}
}
