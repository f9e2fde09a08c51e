package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column;

import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Options sub-dialog for the column report. Continue stays enabled only while the missing-value
 * and page-number fields are non-empty and, when grand totals are shown, the label text is
 * non-empty too.
 */
public class ReportColumnsOptions extends BaseSubDialog implements
		ItemListener, DocumentListener {

	/**
	 * Unique Key for Exclude cases variable
	 */
	public static final String EXCLUDE_CASES = "IDS_REPORT_COLUMN_EXCLUDE";
	/**
	 * Unique Key for display Grand Totals variable
	 */
	final static String DISPLAY_GRAND = "IDS_REPORT_COLUMN_OPTIONS_DISPLAY";
	/**
	 * unique variable key for label text variable
	 */
	final static String LABEL_TEXT = "IDS_REPORT_COLUMN_LABEL_TEXT";
	/**
	 * unique varible key for missing Value variable
	 */
	final static String MISSING_VALUE_TEXT = "IDS_REPORT_COLUMN_MISSING_VALUE_TEXT";
	/**
	 * unique variable key for number pages variable
	 */
	final static String NUMBER_PAGES_TEXT = "IDS_REPORT_COLUMN_NUMBER_PAGE_TEXT";

	private JPanel mGrandTotalPanel;
	private JCheckBox mDisplayGrandCheckBox, mExcludeCases;
	private JLabel mGrandTotalLabel, mMissingValues, mNumberPages;
	private StringTextField mLabelText, mMissingValueText;
	private IntTextField mNumberPagesText;

	/**
	 * Constructor/Public interface
	 * 
	 * @param parent
	 *            - BaseProcedureDialog is the parent of this sub-dialog
	 */
	public ReportColumnsOptions(BaseProcedureDialog parent) {
		super(parent, parent
				.getResString("IDS_REPORT_COLUMN_OPTIONS"), true);
	}

	/**
	 * called when radio buttons and check boxes are clicked.
	 */
	public void itemStateChanged(ItemEvent event) {
		// activate the checklboxes, the condition makes sure that
		// it is clicked and not dehighlighted.
		Object source = event.getItem();
		// getItem() is compared with the check box, so only mDisplayGrandCheckBox events change
		// anything here; other items pass through untouched.
		boolean selected = (event.getStateChange() == ItemEvent.SELECTED);
		if (source == mDisplayGrandCheckBox) {
			mGrandTotalLabel.setEnabled(selected);
			mLabelText.setEnabled(selected);
			mLabelText.setOpaque(selected);
			// An empty label with grand totals on would block Continue, so the button is disabled
			// and focus moves to the label field for the user to fill in.
			if (selected && mLabelText.getText().equals("")) {
				enableContinue(false);
				mLabelText.requestFocus();
			} else if (selected) {
				mLabelText.requestFocus();
				// Selecting the whole default label lets the first keystroke replace it instead of
				// appending to it.
				mLabelText.setSelectionStart(0);
				mLabelText.setSelectionEnd(mLabelText.getText().length());

			}
			// Continue is recomputed from all three fields, because unticking the box may unblock
			// a dialog that was disabled only by an empty label.
			if (!mMissingValueText.getText().equals("")
					&& !mNumberPagesText.getText().equals("")
					&& !(selected && mLabelText.getText().equals("")))
				enableContinue(true);
			else
				enableContinue(false);

		}
	}

	/**
	 * called when text is input in text boxes
	 */
	public void insertUpdate(DocumentEvent e) {
		// The button is enabled first and then disabled by the first blank required field. The
		// else-if chain stops at that first blank field, which is enough because one blank field
		// already disables the button.
		enableContinue(true);
		// check if number of pages or missing value is blank
		// or the display is on but no label text is given
		// ok button should not be enabled
		if (mMissingValueText.getText().equals(""))
			enableContinue(false);
		else if (mNumberPagesText.getText().equals(""))
			enableContinue(false);

		else if (mDisplayGrandCheckBox.isSelected()) {

			// The label only counts when grand totals are on; an empty label with the box unticked
			// leaves Continue enabled.
			if (mLabelText.getText().equals("")) {
				enableContinue(false);
			}
		}

	}

	/**
	 * called when text is removed from text boxes
	 */

	public void removeUpdate(DocumentEvent e) {
		// check if number of pages or missing value is blank
		// or the display is on but no label text is given
		// ok button should not be enabled
		if (mMissingValueText.getText().equals(""))
			enableContinue(false);
		else if (mNumberPagesText.getText().equals(""))
			enableContinue(false);
		else if (mDisplayGrandCheckBox.isSelected()) {

			// removeUpdate never re-enables Continue, since deleting text can only empty a field
			// and never fill one.
			if (mLabelText.getText().equals("")) {
				enableContinue(false);
			}
		}
	}

	/**
	 * called when text is changed in text boxes
	 */
	public void changedUpdate(DocumentEvent e) {
		// Same rule as insertUpdate: enable first, then disable if any required field is blank.
		enableContinue(true);
		// check if number of pages or missing value is blank
		// or the display is on but no label text is given
		// ok button should not be enabled
		if (mMissingValueText.getText().equals(""))
			enableContinue(false);
		else if (mNumberPagesText.getText().equals(""))
			enableContinue(false);
		else if (mDisplayGrandCheckBox.isSelected()) {

			if (mLabelText.getText().equals("")) {
				enableContinue(false);
			}
		}
	}

	/**
	 * @return the help ID for the sub-dialog
	 */
	public String getDialogHelpID() {
		return "idh_rptc_rptopts";
	}

	/**
	 * initializes the classes instance variables and sets up the panel layout
	 */
	protected void init() {
		super.init();

		// The controls must exist before setUPGrandTotalPanel and the layout calls below place
		// them.
		initVar();

		JPanel mainPanel = getViewPanel();
		Insets rightPadding = DialogUtil.getStandardControlInsets();

		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;

		// The grand total group takes row 0 across all four columns and gets the vertical weight,
		// so it absorbs any extra height.
		mGrandTotalPanel = setUPGrandTotalPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mainPanel, mGrandTotalPanel, gbc, 0, 0, 4, 1,
				anchor, null);

		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, mExcludeCases, gbc, 0,
				1, 4, 1, anchor, rightPadding);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;

		// The left inset matches the group box inner margin, lining this label up with the content
		// of the grand total panel.
		DialogUtil.addUsingGBL(mainPanel, mMissingValues, gbc, 0, 2, 1, 1,
				anchor, new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0));

		DialogUtil.addUsingGBL(mainPanel, mMissingValueText, gbc, 1, 2, 1, 1,
				anchor, rightPadding);

		DialogUtil.addUsingGBL(mainPanel, mNumberPages, gbc, 2, 2, 1, 1,
				anchor, rightPadding);

		// The last cell in row 2 takes the leftover width, so the label and field before it stay
		// at their preferred size.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(mainPanel, mNumberPagesText, gbc, 3, 2, 1, 1,
				anchor, rightPadding);

		this.pack();
	}

	/**
	 * initializes instance variables.
	 */
	private void initVar() {
		// sets up all the intance variables and register their listeners.

		// checkbox for turning on or of -- display grand total options
		ToggleButtonAction actDisplayGrand = new ToggleButtonAction(mParentDlg,
				DISPLAY_GRAND);
		mDisplayGrandCheckBox = new JCheckBox(actDisplayGrand);
		mDisplayGrandCheckBox.addItemListener(this);

		// labels for disply grand total options

		mGrandTotalLabel = DialogUtil.createLabel(this,
				"IDS_REPORT_COLUMN_OPTIONS_LABEL");
		// The label and its text field start disabled to match the unticked check box;
		// itemStateChanged turns them on.
		mGrandTotalLabel.setEnabled(false);
		// text box takes input from user
		mLabelText = new StringTextField(25);
		mLabelText.setAction(new TextFieldAction(mParentDlg, LABEL_TEXT));
		mLabelText.setEnabled(false);
		mLabelText.setOpaque(false);
		// The default label text uses the same resource as the panel's titled border.
		mLabelText.setText(getResString("IDS_REPORT_COLUMN_OPTIONS_LABEL_TEXT"));
		mLabelText.getDocument()
				.addDocumentListener(this);
		mGrandTotalLabel.setLabelFor(mLabelText);

		ToggleButtonAction actcExclude = new ToggleButtonAction(mParentDlg,
				EXCLUDE_CASES);
		mExcludeCases = new JCheckBox(actcExclude);

		// missing value, number of pages, etc..
		mMissingValues = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_MISSING");
		mMissingValueText = new StringTextField(2);
		// The replaced document caps input at one character, so the missing-value symbol is a
		// single character, by default ".". setDocument runs before setText and before the
		// listener is attached; the later calls act on the new document.
		mMissingValueText.setDocument(new FixedLengthDocument(1));
		mMissingValueText.setAction(new TextFieldAction(mParentDlg,
				MISSING_VALUE_TEXT));
		mMissingValueText.setText(".");
		mMissingValueText.setHorizontalAlignment(JTextField.RIGHT);
		mMissingValueText.getDocument().addDocumentListener(this);
		mMissingValues.setLabelFor(mMissingValueText);

		mNumberPages = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_NUMBER");
		// Accepts whole numbers from 0 to 99999. It starts at "1" so Continue is not blocked on
		// open.
		mNumberPagesText = new IntTextField(0, 99999, true);
		mNumberPagesText.setAction(new TextFieldAction(mParentDlg,
				NUMBER_PAGES_TEXT));
		mNumberPagesText.setColumns(4);
		mNumberPagesText.setHorizontalAlignment(JTextField.RIGHT);
		mNumberPagesText.setText("1");
		mNumberPagesText.getDocument().addDocumentListener(this);
		mNumberPages.setLabelFor(mNumberPagesText);

	}

	/**
	 * @return the panel for Grand Total options
	 */
	private JPanel setUPGrandTotalPanel() {
		JPanel gtp = new JPanel();
		gtp.setLayout(new GridBagLayout());

		gtp.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REPORT_COLUMN_OPTIONS_LABEL_TEXT")));

		int anchor = GridBagConstraints.FIRST_LINE_START;

		GridBagConstraints gbc = new GridBagConstraints();
		Insets rightPadding = DialogUtil.getStandardControlInsets();
		// The indent is four inner margins, so the label and its text field sit under the check
		// box as its dependents.
		final Insets indentInset = new Insets(0, DialogUtil
				.getGroupBoxInnerMargin() * 4, 0, 0);

		// top panel
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(gtp, mDisplayGrandCheckBox, gbc, 0, 0, 1, 1,
				anchor, rightPadding);
		DialogUtil.addUsingGBL(gtp, mGrandTotalLabel, gbc, 0, 1, 1, 1, anchor,
				indentInset);
		gbc.weighty = 1.0;

		// The same Insets object was already passed for the label. It is changed here to add a
		// bottom margin under the text field, which assumes addUsingGBL did not keep that
		// reference for the earlier label.
		indentInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 4, DialogUtil
				.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(gtp, mLabelText, gbc, 0, 2, 1, 1, anchor,
				indentInset);

		return gtp;
	}

}
