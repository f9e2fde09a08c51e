/*
 * Edits the value/label pairs of one entry in the parent generate dialog's ACR list, using nine
 * rows of a numeric value field and a label field, plus an auto-fill count and a Fill button.
 * loadState splits the parent's selected string into the rows. The key listeners enable the Fill
 * button and Continue only when there is input to act on. continuePressed either compares the rows
 * with the selected list item and writes changed rows into the shared data model, or checks the
 * rows for duplicate values and for labels without values. init must create the fields before the
 * layout methods place them.
 */
package com.qualara.java_client.ui.dialogs.conjoint.generate_dlg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FixedLengthDocument;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Listens to keys on the auto-fill field and the nine value fields; label fields have no listener,
 * so typing a label never changes the Continue state.
 */
public class GenerateDefineVal extends BaseSubDialog implements KeyListener {

	/**
	 * Indexed 1 to 9 to match the row numbers; slot 0 stays null, so every loop over the rows
	 * starts at 1.
	 */
	private FloatTextField mValText[];
	private StringTextField mLabelText[];
	private IntTextField mAutoText;
	private JButton mFillButton;
	/**
	 * Holds the count parsed by the most recent Fill. It is static, so every instance of this
	 * dialog shares it.
	 */
	static int mAutoTextval = 0;

	/**
	 * Resource keys passed to the actions of the Fill button and the auto-fill field.
	 */
	final static String FILL_BUTTON = "IDS_DEFINE_FILL_BUTTON";
	final static String FILL_TEXT = "IDS_DEFINE_FILL_TEXT";

	public GenerateDefineVal(BaseProcedureDialog dialog) {
		super(dialog, dialog.getResString("IDS_ORTHO_DEFINE_VAL_SUB_TITLE"),
				true);
	}

	@Override
	public boolean continuePressed() {
		// An enabled Fill button means the auto-fill count holds text that has not been applied;
		// when the rows pass the checks, this branch handles the edit against the selected ACR item,
		// otherwise the checks below report the problem.
		if (mFillButton.isEnabled() && !hasInvalidRow()) {
			DialogDataModel dialogDataModel = ((GenerateDlg) mParentDlg)
					.getDialogDataModel();
			// Reads the selected item of the parent's static ACR list widget. That item supplies
			// the pairs the rows are compared against.
			int selIndex = GenerateDlg.mACRWidget.getListSelectedIndex();
			String acrValue = (String) GenerateDlg.mACRWidget
					.getListItemAt(selIndex);
			// Keeps the text between the first "(" and the first ")". For "(1 'low' 2 'high')",
			// splitting on the quote character then gives "1 ", "low", " 2 ", "high", which
			// alternate between value and label.
			acrValue = acrValue.substring(acrValue.indexOf("(") + 1, acrValue
					.indexOf(")"));
			StringTokenizer st = new StringTokenizer(acrValue.trim(), "'");
			boolean editFlag = false;
			// Token i is compared with row i after trimming both sides. The loop stops at the
			// first mismatch, and rows past the item's last pair are not compared.
			for (int i = 1; st.hasMoreTokens(); i++) {
				if (!(st.nextToken().trim().equals(mValText[i].getText().trim()))) {
					editFlag = true;
					break;
				}
				if (st.hasMoreTokens()) {
					if (!(st.nextToken().trim().equals(mLabelText[i].getText()
							.trim()))) {
						editFlag = true;
						break;
					}
				}

			}
			// All nine rows are written under VAL_TEXT_i and LABEL_TEXT_i before the parent's
			// setDefineValuesInACR is called, so the model holds the full row set when that call
			// runs.
			if (editFlag) {
				// When editFlag is true, means there is modification in
				// Values/Labels
				// So it will replace the select value in ACR with modified one.
				for (int i = 1; i < mValText.length; i++) {
					String valTextID = "VAL_TEXT_" + i;
					String labelTextID = "LABEL_TEXT_" + i;
					dialogDataModel.putString(valTextID, mValText[i].getText()
							.trim());
					dialogDataModel.putString(labelTextID, mLabelText[i]
							.getText().trim());
				}
				((GenerateDlg) mParentDlg).setDefineValuesInACR();
			}
			// Stored even when false, so the model records that nothing was changed for this edit.
			dialogDataModel
					.putBoolean("IDS_GENERATE_ACRVALUE_SET", editFlag);

			// Returns true only when the user chooses OK. Cancel returns false, but by then the
			// model and the ACR list have already been updated.
			if (SpssAlertOptionPane.showConfirmDialog(this,
					getResString("ERR_GENERATE_DISCARD_CHANGE_WARNING"),
					VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.IconType.eQuestion,
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION)
				return true;
			else
				return false;

		} else {
			// Each pair with i != j checks for a duplicate value. The pass with i == j checks
			// whether row i has a label but no value. Values are compared as raw text, so "1" and
			// "1.0" do not count as duplicates.
			for (int i = 1; i < 10; i++) {
				for (int j = 1; j < 10; j++) {
					if (i != j) {
						if (mValText[i].getText().equals(mValText[j].getText())
								&& !(mValText[i].getText().equals(""))) {
							SpssAlertOptionPane.showWarningMessageDialog(this,
									getResString("ERR_DEFINE_DUPLICATE_ERROR"),
									VersionInfo.getAppVersionString());

							// For duplicates in rows 2 and 5, i = 2 meets j = 5 first, so focus
							// goes to row 5, the later row.
							mValText[j].requestFocus();
							mValText[j].selectAll();

							return false;
						}
					} else if (!(mLabelText[i].getText().equals(""))
							&& (mValText[i].getText().equals(""))) {
						SpssAlertOptionPane
								.showWarningMessageDialog(this,
										getResString("ERR_DEFINE_NOT_KEY_ERROR"),
										VersionInfo.getAppVersionString());
						// This branch runs only when i == j, so this is row i's label field.
						mLabelText[j].requestFocus();
						mLabelText[j].selectAll();
						return false;
					}

				}
			}
		}

		// Reached when the Fill button is disabled and no row check failed. In that case nothing
		// is written to the model here.
		return true;
	}

	/**
	 * While typing in the auto-fill field, the Fill button is enabled whenever that field is
	 * non-empty. Typing in a value field enables Continue once at least two of the nine values are
	 * non-empty.
	 */
	public void keyTyped(KeyEvent e) {
		if (e.getSource() == mAutoText) {
			mFillButton.setEnabled(!(mAutoText.getText().equals("")));
		} else {
			int first = 0;
			for (int i = 1; i < 10; i++) {
				if (!(mValText[i].getText().equals(""))) {
					first++;
				}
			}
			if (first >= 2) {
				enableContinue(true);
			} else
				enableContinue(false);
		}

	}

	/**
	 * Same logic as keyTyped, repeated for key presses.
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getSource() == mAutoText) {
			mFillButton.setEnabled(!(mAutoText.getText().equals("")));
		} else {
			int first = 0;
			for (int i = 1; i < 10; i++) {
				if (!(mValText[i].getText().equals(""))) {
					first++;
				}
			}
			if (first >= 2) {
				enableContinue(true);
			} else
				enableContinue(false);
		}

	}

	/**
	 * Same logic again on key release, so the enabled state is computed from the field text
	 * whichever key event follows an edit.
	 */
	public void keyReleased(KeyEvent e) {
		if (e.getSource() == mAutoText) {
			mFillButton.setEnabled(!(mAutoText.getText().equals("")));
		} else {
			int first = 0;
			for (int i = 1; i < 10; i++) {
				if (!(mValText[i].getText().equals(""))) {
					first++;
				}
			}
			if (first >= 2) {
				enableContinue(true);
			} else
				enableContinue(false);
		}

	}

	public String getDialogHelpID() {
		return "idh_orth_edt";
	}

	// function to load dialog state
	protected void loadState(DialogDataModel dataModel) {
		// parsing acr on selected location
		String acrString = GenerateDlg.mSelectedString;
		// A "(" at index 0, or no "(" at all, leaves the rows as they are. The recount below still
		// runs.
		int openbracketpos = acrString.indexOf("(");
		if (openbracketpos > 0) {
			// Drops the last two characters along with everything up to "(". For "A(1 'lo' 2
			// 'hi')" this leaves "1 'lo' 2 'hi", which yields the tokens "1 ", "lo", " 2 ", "hi".
			acrString = acrString.substring(openbracketpos + 1, acrString
					.length() - 2);
			StringTokenizer st = new StringTokenizer(acrString, "'");
			// Each pass takes one value token, trimmed, and one label token, not trimmed, and
			// fills row i with them.
			for (int i = 1; st.hasMoreElements(); i++) {
				String value = st.nextToken().trim();
				mValText[i].setText(value);
				String label = st.nextToken();
				mLabelText[i].setText(label);
			}
		}
		// enable Continue when at least two values are set
		enableContinue();
	}

	@Override
	protected void init() {
		// initVars must run before setupPanel, because the layout methods add the fields it
		// creates. setFocusTraversalPolicy also needs the command buttons to exist, and pack comes
		// last to size the window to the finished layout.
		super.init();
		initVars();
		setupPanel(getViewPanel());
		setDefaults();
		setFocusTraversalPolicy();
		pack();
	}

	private void initVars() {
		// Ten slots for rows 1 to 9. Each value field gets a TextFieldAction named after its model
		// key, VAL_TEXT_n.
		mValText = new FloatTextField[10];
		TextFieldAction textFieldAction = new TextFieldAction(mParentDlg,
				FILL_TEXT);
		// Unlike the row fields, this field's action is bound to the parent dialog rather than to
		// this one.
		mAutoText = new IntTextField(2, 9);
		mAutoText.setAction(textFieldAction);
		mAutoText.addKeyListener(this);

		textFieldAction = new TextFieldAction(this, "VAL_TEXT_1");
		mValText[1] = new FloatTextField();
		mValText[1].setAction(textFieldAction);
		mValText[1].setColumns(6);
		textFieldAction = new TextFieldAction(this, "VAL_TEXT_2");
		mValText[2] = new FloatTextField();
		mValText[2].setAction(textFieldAction);
		mValText[2].setColumns(6);

		textFieldAction = new TextFieldAction(this, "VAL_TEXT_3");
		mValText[3] = new FloatTextField();
		mValText[3].setAction(textFieldAction);
		mValText[3].setColumns(6);

		textFieldAction = new TextFieldAction(this, "VAL_TEXT_4");
		mValText[4] = new FloatTextField();
		mValText[4].setAction(textFieldAction);
		mValText[4].setColumns(6);

		textFieldAction = new TextFieldAction(this, "VAL_TEXT_5");
		mValText[5] = new FloatTextField();
		mValText[5].setAction(textFieldAction);
		mValText[5].setColumns(6);

		textFieldAction = new TextFieldAction(this, "VAL_TEXT_6");
		mValText[6] = new FloatTextField();
		mValText[6].setAction(textFieldAction);
		mValText[6].setColumns(6);

		textFieldAction = new TextFieldAction(this, "VAL_TEXT_7");
		mValText[7] = new FloatTextField();
		mValText[7].setAction(textFieldAction);
		mValText[7].setColumns(6);

		textFieldAction = new TextFieldAction(this, "VAL_TEXT_8");
		mValText[8] = new FloatTextField();
		mValText[8].setAction(textFieldAction);
		mValText[8].setColumns(6);

		textFieldAction = new TextFieldAction(this, "VAL_TEXT_9");
		mValText[9] = new FloatTextField();
		mValText[9].setAction(textFieldAction);
		mValText[9].setColumns(6);

		mLabelText = new StringTextField[10];

		textFieldAction = new TextFieldAction(this, "LABEL_TEXT_1");
		mLabelText[1] = new StringTextField(17);
		mLabelText[1].setAction(textFieldAction);

		textFieldAction = new TextFieldAction(this, "LABEL_TEXT_2");
		mLabelText[2] = new StringTextField(17);
		mLabelText[2].setAction(textFieldAction);

		textFieldAction = new TextFieldAction(this, "LABEL_TEXT_3");
		mLabelText[3] = new StringTextField(17);
		mLabelText[3].setAction(textFieldAction);

		textFieldAction = new TextFieldAction(this, "LABEL_TEXT_4");
		mLabelText[4] = new StringTextField(17);
		mLabelText[4].setAction(textFieldAction);

		textFieldAction = new TextFieldAction(this, "LABEL_TEXT_5");
		mLabelText[5] = new StringTextField(17);
		mLabelText[5].setAction(textFieldAction);

		textFieldAction = new TextFieldAction(this, "LABEL_TEXT_6");
		mLabelText[6] = new StringTextField(17);
		mLabelText[6].setAction(textFieldAction);

		textFieldAction = new TextFieldAction(this, "LABEL_TEXT_7");
		mLabelText[7] = new StringTextField(17);
		mLabelText[7].setAction(textFieldAction);

		textFieldAction = new TextFieldAction(this, "LABEL_TEXT_8");
		mLabelText[8] = new StringTextField(17);
		mLabelText[8].setAction(textFieldAction);

		textFieldAction = new TextFieldAction(this, "LABEL_TEXT_9");
		mLabelText[9] = new StringTextField(17);
		mLabelText[9].setAction(textFieldAction);
		// Allow to take 20 characters for the Value
		for (int i = 1; i < 10; i++) {
			mValText[i].addKeyListener(this);
			// Setting a new document replaces any text typed so far. The label documents allow 80
			// / 2 = 40 characters, and the labels are then reset to empty.
			mValText[i].setDocument(new FixedLengthNumericDocument(
					20, true, true));
			mLabelText[i].setDocument(new FixedLengthDocument(80 / 2));
			mLabelText[i].setText("");
		}

		// Fill button: sets values 1..n from the auto-fill count
		ToggleButtonAction toggleButtonAction = new ToggleButtonAction(
				mParentDlg, FILL_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				// The button is enabled only while the auto-fill field is non-empty, so parseInt
				// receives some text here.
				mAutoTextval = (Integer.parseInt(mAutoText.getText()));
				boolean isDataAvailable = false;
				// Becomes true if any row has a value or a label. The inner loop repeats the same
				// test for row i and does not change the outcome.
				for (int i = 1; i < 10; i++) {
					for (int j = 1; j < 10; j++) {
						if (!(mValText[i].getText().equals(""))
								|| !(mLabelText[i].getText().equals(""))) {
							isDataAvailable = true;
						}
					}
				}
				if (isDataAvailable) {
					if (SpssAlertOptionPane.showConfirmDialog(
							GenerateDefineVal.this,
							GenerateDefineVal.this.getResString("ERR_DEFINE_CONFIRM_MESSAGE"),
							VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.IconType.eInformation,
							SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION) {
						// For a count of 3, rows 1 to 3 get the values "1", "2", "3" and keep
						// their labels, and rows 4 to 9 lose both value and label.
						for (int i = 1; i < 10; i++) {
							if (i < (mAutoTextval + 1)) {
								mValText[i].setText(Integer.toString(i));
							} else {
								mValText[i].setText("");
								mLabelText[i].setText("");
							}
						}
						// Only this confirmed path clears the auto-fill field. Both paths disable
						// Fill and enable Continue directly instead of going through the two-value
						// count.
						mFillButton.setEnabled(false);
						mAutoText.setText("");
						enableContinue(true);
					}
				} else {
					for (int i = 1; i < 10; i++) {
						if (i < (mAutoTextval + 1)) {
							mValText[i].setText(Integer.toString(i));
						} else {
							mValText[i].setText("");
							mLabelText[i].setText("");
						}
					}
					enableContinue(true);
					mFillButton.setEnabled(false);
				}
			}
		};

		mFillButton = new JButton(toggleButtonAction);
	}

	private void setFocusTraversalPolicy() {
		// Tab order runs value then label across each row, then the auto-fill field, the Fill
		// button and finally every component of the command button panel.
		Vector list = new Vector();
		list.add(mValText[1]);
		list.add(mLabelText[1]);
		list.add(mValText[2]);
		list.add(mLabelText[2]);
		list.add(mValText[3]);
		list.add(mLabelText[3]);
		list.add(mValText[4]);
		list.add(mLabelText[4]);
		list.add(mValText[5]);
		list.add(mLabelText[5]);
		list.add(mValText[6]);
		list.add(mLabelText[6]);
		list.add(mValText[7]);
		list.add(mLabelText[7]);
		list.add(mValText[8]);
		list.add(mLabelText[8]);
		list.add(mValText[9]);
		list.add(mLabelText[9]);
		list.add(mAutoText);
		list.add(mFillButton);
		int ccount = mCmdButtonPanel.getComponentCount();

		for (int i = 0; i < ccount; i++) {
			list.add(mCmdButtonPanel.getComponent(i));
		}
		// The boolean passed to DialogFocusTraversalPolicy keeps the order given in the list.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(list, false));
	}

	private void setDefaults() {
		// Fill and Continue start disabled. Only the key listeners, the Fill action or loadState
		// enable them.
		mFillButton.setEnabled(false);
		mAutoText.setColumns(1);
		enableContinue(false);
	}

	/***************************************************************************
	 * Perform setup of the panel
	 * 
	 * @param panel
	 *            JPanel
	 **************************************************************************/
	private void setupPanel(final JPanel panel) {
		// Lays out the heading with the parent's name text at (0,0), the row grid at (0,1)
		// stretching both ways, and the auto-fill panel at column 2 of row 1.
		GridBagConstraints constraints = new GridBagConstraints();
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.NONE;

		Insets insets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());
		JLabel label = new JLabel(getResString("IDS_DEFINE_HEAD_LABEL") + " "
				+ ((GenerateDlg) mParentDlg).getNameText());
		DialogUtil.addUsingGBL(panel, label, constraints, 0, 0, 1, 1, anchor,
				insets);

		constraints.weighty = 1;
		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, setupValueLabelPanel(), constraints, 0,
				1, 1, 1, anchor, insets);

		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0;
		DialogUtil.addUsingGBL(panel, setupAutoFillPanel(), constraints, 2, 1,
				1, 1, anchor, insets);
	}

	/***************************************************************************
	 * Create the Auto Fill panel
	 * 
	 * @return JPanel
	 **************************************************************************/
	private JPanel setupAutoFillPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(
				getResString("IDS_DEFINE_AUTO_FILL")));

		JLabel label = DialogUtil.createLabel(this, "IDS_DEFINE_AUTO_LABEL");
		label.setLabelFor(mAutoText);
		GridBagConstraints constraints = new GridBagConstraints();
		// Adds 5 to the standard insets on the top, left and right sides. The Fill button later
		// gets the same padding plus 5 at the bottom, and sits below the label in column 0.
		Insets insets = new Insets(DialogUtil.getStandardControlInsets().top + 5,
				DialogUtil.getStandardControlInsets().left + 5,
				DialogUtil.getStandardControlInsets().bottom,
				DialogUtil.getStandardControlInsets().right + 5);
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(panel, label, constraints, 0, 0, 1, 1, anchor,
				insets);
		DialogUtil.addUsingGBL(panel, mAutoText, constraints, 1, 0, 1, 1,
				anchor, insets);

		final int anchor2 = GridBagConstraints.PAGE_END;
		insets = new Insets(DialogUtil.getStandardControlInsets().top + 5,
				DialogUtil.getStandardControlInsets().left + 5,
				DialogUtil.getStandardControlInsets().bottom + 5,
				DialogUtil.getStandardControlInsets().right + 5);
		DialogUtil.addUsingGBL(panel, mFillButton, constraints, 0, 1, 1, 1,
				anchor2, insets);

		return panel;
	}

	/***************************************************************************
	 * Create the value/label panel
	 * 
	 * @return JPanel
	 **************************************************************************/
	private JPanel setupValueLabelPanel() {
		// Grid layout: row 0 holds the two column headings in columns 1 and 2, and rows 1 to 9
		// hold the row label, the value field and the label field.
		JPanel panel = new JPanel(new GridBagLayout());
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;

		JLabel labelone = DialogUtil.createLabel(this, "IDS_DEFINE_LABEL_ONE");
		labelone.setLabelFor(mValText[1]);
		JLabel labeltwo = DialogUtil.createLabel(this, "IDS_DEFINE_LABEL_TWO");
		labeltwo.setLabelFor(mValText[2]);
		JLabel labelthree = DialogUtil.createLabel(this,
				"IDS_DEFINE_LABEL_THREE");
		labelthree.setLabelFor(mValText[3]);
		JLabel labelfour = DialogUtil.createLabel(this,
				"IDS_DEFINE_LABEL_FOUR");
		labelfour.setLabelFor(mValText[4]);
		JLabel labelfive = DialogUtil.createLabel(this,
				"IDS_DEFINE_LABEL_FIVE");
		labelfive.setLabelFor(mValText[5]);
		JLabel labelsix = DialogUtil.createLabel(this, "IDS_DEFINE_LABEL_SIX");
		labelsix.setLabelFor(mValText[6]);
		JLabel labelseven = DialogUtil.createLabel(this,
				"IDS_DEFINE_LABEL_SEVEN");
		labelseven.setLabelFor(mValText[7]);
		JLabel labeleight = DialogUtil.createLabel(this,
				"IDS_DEFINE_LABEL_EIGHT");
		labeleight.setLabelFor(mValText[8]);
		JLabel labelnine = DialogUtil.createLabel(this,
				"IDS_DEFINE_LABEL_NINE");
		labelnine.setLabelFor(mValText[9]);

		JLabel valueLabel = new JLabel(getResString("IDS_DEFINE_VALUE_LABEL"));
		JLabel LabelLabel = new JLabel(getResString("IDS_DEFINE_LABEL"));

		Insets insets = new Insets(DialogUtil.getStandardControlInsets().top + 5,
				DialogUtil.getStandardControlInsets().left + 5, 0, 0);
		DialogUtil.addUsingGBL(panel, valueLabel, constraints, 1, 0, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(panel, LabelLabel, constraints, 2, 0, 1, 1,
				anchor, insets);

		insets = new Insets(DialogUtil.getStandardControlInsets().top + 5, 0, 0, 0);
		DialogUtil.addUsingGBL(panel, labelone, constraints, 0, 1, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(panel, labeltwo, constraints, 0, 2, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(panel, labelthree, constraints, 0, 3, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(panel, labelfour, constraints, 0, 4, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(panel, labelfive, constraints, 0, 5, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(panel, labelsix, constraints, 0, 6, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(panel, labelseven, constraints, 0, 7, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(panel, labeleight, constraints, 0, 8, 1, 1,
				anchor, insets);
		// Row 9 gets extra bottom padding and weighty 1, so spare vertical space collects below
		// the last row instead of between rows.
		insets = new Insets(DialogUtil.getStandardControlInsets().top + 5, 0,
				DialogUtil.getStandardControlInsets().bottom + 5, 0);
		constraints.weighty = 1;
		DialogUtil.addUsingGBL(panel, labelnine, constraints, 0, 9, 1, 1,
				anchor, insets);

		constraints.weighty = 0;

		insets = new Insets(DialogUtil.getStandardControlInsets().top + 5,
				DialogUtil.getStandardControlInsets().left + 5, 0, 0);
		for (int i = 1; i <= 8; i++) {
			DialogUtil.addUsingGBL(panel, mValText[i], constraints, 1, i, 1, 1,
					anchor, insets);
		}
		insets = new Insets(DialogUtil.getStandardControlInsets().top + 5,
				DialogUtil.getStandardControlInsets().left + 5,
				DialogUtil.getStandardControlInsets().bottom + 5,
				DialogUtil.getStandardControlInsets().right);
		constraints.weighty = 1;
		DialogUtil.addUsingGBL(panel, mValText[9], constraints, 1, 9, 1, 1,
				anchor, insets);

		// Only the label column fills horizontally with weightx 1, so widening the dialog widens
		// labels while value fields keep their 6 columns.
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		insets = new Insets(DialogUtil.getStandardControlInsets().top + 5,
				DialogUtil.getStandardControlInsets().left + 5, 0,
				DialogUtil.getStandardControlInsets().right + 5);
		for (int i = 1; i <= 8; i++)
			DialogUtil.addUsingGBL(panel, mLabelText[i], constraints, 2, i, 1,
					1, anchor, insets);
		insets = new Insets(DialogUtil.getStandardControlInsets().top + 5,
				DialogUtil.getStandardControlInsets().left + 5,
				DialogUtil.getStandardControlInsets().bottom + 5,
				DialogUtil.getStandardControlInsets().right + 5);

		constraints.weighty = 1;
		DialogUtil.addUsingGBL(panel, mLabelText[9], constraints, 2, 9, 1, 1,
				anchor, insets);

		return panel;
	}

	/**
	 * Applies the same two checks as continuePressed's else branch, without messages or focus
	 * changes. It returns true on the first duplicate non-empty value, or on the first label whose
	 * value is empty.
	 */
	private boolean hasInvalidRow() {
		for (int i = 1; i < 10; i++) {
			for (int j = 1; j < 10; j++) {
				if (i != j) {
					if (mValText[i].getText().equals(mValText[j].getText())
							&& !(mValText[i].getText().equals(""))) {
						return true;
					}
				} else if (!(mLabelText[i].getText().equals(""))
						&& (mValText[i].getText().equals(""))) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Counts non-empty value fields and enables Continue at two or more. With values only in rows
	 * 1 and 4, the count is 2 and Continue is enabled.
	 */
	private void enableContinue() {
		int first = 0;
		for (int i = 1; i < 10; i++) {
			if (!(mValText[i].getText().equals(""))) {
				first++;
			}
		}
		if (first >= 2) {
			enableContinue(true);
		} else
			enableContinue(false);
	}

}
