package com.qualara.java_client.ui.DAC;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.SpssSyntaxDacDescriptor;
import com.qualara.java_client.ui.DAC.resources.DacResBundle;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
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
 * Dialog asking for the read options (variable names, cell range) of a file to be opened.
 */
public class OpenFileOptionsDlg extends BaseDialog {
	//
	// Data members
	//
	private String mFilePath = null;
	private boolean mOkToContinue = false; // set when the user presses Continue
	private JLabel mFilePathStatic = null;
	private JCheckBox mReadVarNamesCheck = null;
	private JLabel mRangePrompt = null;
	private StringTextField mRangeEdit = null;

	//
	// public access methods
	//

	/**
	 * Returns the help string for this dialog.
	 */
	public String getDialogHelpID(){
		return "idh_spreadsheet_options_dlg";
	}

	/**
	 * A factory method for access by the dlg presenter.
	 * setVisible() returns after the user dismisses the dialog.
	 * @param parent the owning frame
	 * @param dac the container holding the data spec and the descriptor to update
	 * @return true if the user clicked Continue and it is ok to do the operation
	 */
	public static boolean runOpenFileOptionsDlg(SpssFrame parent, DataAccessContainer dac){
		SpssSyntaxDacDescriptor dacData = null;
		if (dac != null && dac.getDacData() instanceof SpssSyntaxDacDescriptor) {
			dacData = (SpssSyntaxDacDescriptor)dac.getDacData();
		}

		// The data spec, not mFilePath, is what the dialog shows as the path; a null dac fails
		// here when assertions are on, and otherwise fails with a NullPointerException on the next
		// line.
		assert dac != null && dac.getDataSpec() != null;
		OpenFileOptionsDlg dlg = new OpenFileOptionsDlg(parent, dac.getDataSpec());
		dlg.pack();
		dlg.setLocationRelativeTo(null);
		// The dialog is built as modal (the constructor passes true), so this call blocks until
		// one of the actions calls dispose(); the results are read only after that.
		dlg.setVisible(true);	// modal - returns when user clicks a button

		boolean okToContinue = dlg.isOkToContinue();
		// Both values are copied only when the user pressed Continue and the container holds a
		// SpssSyntaxDacDescriptor; on Cancel or a closed window the descriptor keeps its previous
		// range and read-variables setting.
		if (okToContinue && dacData != null) {
			dacData.setRange(dlg.getCellRange());
			dacData.setReadVariables(dlg.isReadVarNamesSelected());
		}

		return okToContinue;
	}

	//
	// Methods to gather dlg info
	//
	/**
	 * Returns the cell range text the user entered.
	 * @return the cell range
	 */
	public String getCellRange() {

		// This may return an empty string when the user typed nothing; the caller passes it to the
		// descriptor unchanged.
		return mRangeEdit.getText();

	}

	/**
	 * Returns true if the user checked read variable names, false otherwise.
	 * Checked by default.
	 * @return true or false
	 */
	public boolean isReadVarNamesSelected() {
		return mReadVarNamesCheck.isSelected();
	}

	private boolean isOkToContinue() {
		return mOkToContinue;
	}

	//
	// Private helpers
	//

	/**
	 * Constructor. 
	 */
	private OpenFileOptionsDlg (SpssFrame parent, String filePath) throws HeadlessException {
		super(parent, true, ResUtil.getBundle(DacResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), DacResBundle.getImageFolder());

		setTitle(getResString("IDS_FILE_OPT_TITLE"));
		mFilePath = filePath;

		initialize();
	}

	/**
	 * Validates the settings on the controls.
	 * On invalid settings an error is shown and the dialog stays open.
	 * @return true or false
	 */
	private boolean continuePressed() {
		boolean ok = validateRange();
		if (!ok) {
			// The message format gets the raw range text as its single %s-style argument, and the
			// dialog stays open so the user can correct the selected text.
			String messageFormat =getResString("ERR_INVALID_CELL_RANGE_MSG");
			String title = VersionInfo.getAppVersionString();
			SpssAlertOptionPane.showErrorMessageDialog(this, String.format(messageFormat, mRangeEdit.getText()), title);
			mRangeEdit.selectAll();
			mRangeEdit.requestFocus();

			return false;
		}

		return true;

	}

	/**
	 * Validates the cell range edit contents.
	 * Currently any text is accepted.
	 * @return true or false
	 */
	private boolean validateRange() {
		// Since this always returns true, the error branch in continuePressed() is never reached.
		boolean ok = true;

		return ok;
	}

	//
	// Standard dlg infrastructure code
	//

	private void initialize() {

		setResizable(true);
		addControls();
		initializeControls();

	}

	private void initializeControls() {
		mFilePathStatic.setText(mFilePath);
		// The read-variable-names box starts checked every time, because the dialog does not take
		// its initial state from the descriptor.
		mReadVarNamesCheck.setSelected(true); //default
	}

	protected JPanel setupCmdButtonPanel() {
		JPanel panel = new JPanel(true);

		Insets stdBtnInsets = DialogUtil.getStandardButtonInsets(); // the bits of space built into the button graphics
		boolean isVertAlign = DialogUtil.areCommandButtonsBelow(); // true when the buttons sit in a row below the controls

		ContinueAction continueAction = new ContinueAction(); // the action for the Continue button (it is the default)
		JButton okBtn = new JButton(continueAction);
		JButton cancelBtn = new JButton(new CancelAction());
		JButton helpBtn = new JButton(new HelpAction());
		// This client property asks the Mac look and feel to draw the button as the round help
		// button, which is why its text is cleared below.
		helpBtn.putClientProperty("JButton.buttonType","help");
		// on Mac Leopard or later the help button shows no text
		if (OSCheck.getOSType() == OSInfo.OSType.MAC && OSCheck.isMacOSXLeopardOrLater()) {
			helpBtn.setText("");
		}

		if (isVertAlign) { // buttons in a row below the controls
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			// The left and right built-in button insets add up to the space used between buttons,
			// both as the GridBag gap and as the FlowLayout horizontal gap.
			int btnsWidth = stdBtnInsets.left + stdBtnInsets.right; // gap between the buttons
			if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
				GridBagLayout gblBtn = new GridBagLayout();
				panel.setLayout(gblBtn);
				GridBagConstraints gbcBtn = new GridBagConstraints();

				Insets btnsRightGap = new Insets(0, btnsWidth,0,0);

				// One row with three columns:
				//	0: the Help btn.
				// 	1: the Cancel btn, taking the extra width and aligned to the end.
				//	2: the Continue btn.

				final int btnYrow = 0; // the one and only row
				final int helpXpos = 0; // helpBtn at left.
				final int wtZero = 0;
				final int wtOne = 1;
				final int gridW = 1;
				final int gridH = 1;

				gbcBtn.weightx = 0;
				gbcBtn.weighty = 1;
				gbcBtn.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(panel, helpBtn, gbcBtn, helpXpos, btnYrow, gridW, gridH, GridBagConstraints.FIRST_LINE_START, null);

				final int cancXpos = 1;
				// Only the Cancel column takes extra width (weight 1), and since it is anchored to
				// the end, Help stays at the far left while Cancel and Continue pack to the right.
				gbcBtn.weightx = wtOne;
				gbcBtn.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(panel, cancelBtn, gbcBtn, cancXpos, btnYrow, gridW, gridH, GridBagConstraints.FIRST_LINE_END,  btnsRightGap);

				final int contXpos = 2;
				gbcBtn.fill = GridBagConstraints.HORIZONTAL;
				gbcBtn.weightx = wtZero;
				DialogUtil.addUsingGBL(panel, okBtn, gbcBtn, contXpos, btnYrow, gridW, gridH, GridBagConstraints.FIRST_LINE_END,  btnsRightGap);

			}
			else {
				panel.setLayout(new FlowLayout(FlowLayout.CENTER, btnsWidth, 0));
				panel.add(okBtn);
				panel.add(cancelBtn);
				panel.add(helpBtn);
			}
		}
		else { // buttons stacked vertically beside the controls
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int btnSpacing = stdBtnInsets.top + stdBtnInsets.bottom;
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			// The strut above Continue is twice the normal spacing; for example, insets of 2 top
			// and 2 bottom give 8 pixels above the first button and 4 between the others.
			panel.add(Box.createVerticalStrut(btnSpacing*2));
			panel.add(okBtn);
			panel.add(Box.createVerticalStrut(btnSpacing));
			panel.add(cancelBtn);
			panel.add(Box.createVerticalStrut(btnSpacing));
			panel.add(helpBtn);
			panel.add(Box.createVerticalStrut(btnSpacing));
		}

		// Continue is the default button, so Enter runs ContinueAction and its validation rather
		// than closing the dialog directly.
		getRootPane().setDefaultButton(okBtn);
		DialogUtil.createCmdButtonGroup(panel);
		return panel;
	}

	private void addControls() {
		// Add the controls to your first view tab here
		JPanel viewPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();

		mFilePathStatic = new JLabel();

		mReadVarNamesCheck = new JCheckBox(getResString("IDS_OPT_READ_VAR_NAMES"));

		mRangePrompt = new JLabel(getResString("IDS_RANGE_COLON"));
		mRangeEdit = new StringTextField();

		// Row layouts, in order.

		// File path row
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		// The larger bottom inset separates the path from the options below it.
		gbc.insets = new Insets(2, 12, 12, 12);
		viewPanel.add(mFilePathStatic, gbc);

		// Read variable names option
		gbc.gridy = 1;
		gbc.insets = new Insets(4, 12, 4, 12);
		viewPanel.add(mReadVarNamesCheck, gbc);

		// Row 2 settings; nothing is added with them
		gbc.gridy = 2;
		gbc.gridwidth = 1;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 1;
		gbc.gridwidth = 2;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// Range row
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.gridwidth = 1;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		viewPanel.add(mRangePrompt, gbc);
		gbc.gridx = 1;
		gbc.gridwidth = 2;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		viewPanel.add(mRangeEdit, gbc);

		// Row 4 settings; nothing is added with them
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 0;
		gbc.gridy = 4;

		gbc.weightx = 0;
		gbc.anchor = GridBagConstraints.FIRST_LINE_END;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 2;
		gbc.gridy = 4;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gbc.weighty = 1;

	}

	// some user actions

	class ContinueAction extends AbstractAction {
		ContinueAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			if (continuePressed()) {
				// The flag is set only after validation passes and before dispose(), so
				// isOkToContinue() stays false for Cancel, for the window close box and for a
				// rejected range.
				mOkToContinue = true;
				dispose();
			}
		}
	}

	class CancelAction extends AbstractAction {
		CancelAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			dispose();
		}
	}

	class HelpAction extends AbstractAction {
		HelpAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			doHelp();
		}
	}



	@Override
	public void doHelp() {

		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}



}
