package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_row;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/*****************************************************************************
 * Sub-dialog with the the break options for rows in rows dialog.
 */
public class ReportRowsBreakOptions extends BaseSubDialog implements
		DocumentListener, ItemListener {

	/**
	 * These keys name the controls' actions. loadState and saveState instead use literal suffixes
	 * such as "SKIP_OPTIONS", not these constants' values.
	 */
	static final String SKIP_OPTIONS = "IDS_REPORT_BREAK_OPTIONS_SKIP";
	static final String BEGIN_NEXT = "IDS_REPORT_BREAK_OPTIONS_NEXT";
	static final String BEGIN_NEW = "IDS_REPORT_BREAK_OPTIONS_NEW";
	static final String SKIP_LINE_TEXT = "IDS_REPORT_BREAK_OPTION_SKIP_TEXT";
	static final String BLANK_LINES_TEXT = "IDS_REPORT_BREAK_OPTIONS_BLANK_TEXT";

	private JRadioButton mSkipLines, mBeginNext, mBeginNew;
	private SpssButtonGroup mButtonGroup;
	private IntTextField mSkipLinesText, mBlankLinesText;
	private JLabel mBlankLines;
	/**
	 * Prefix for every model key, so that each break variable keeps its own set of options.
	 */
	private String mCurrentListSelectionVariableName;

	/*****************************************************************************
	 * Constructor/Public interface.
	 * 
	 * @param parent
	 *            the parent dialog of this subdialog.
	 */
	public ReportRowsBreakOptions(BaseProcedureDialog parent, String title) {
		// The title resource is a format string; the given title fills its placeholder.
		super(parent, String.format(parent.getResString("IDS_REPORT_BREAK_OPTIONS"),title), true);
	}

	/*****************************************************************************
	 * Enables the Continue button when text is inserted into a text box.
	 * 
	 * @param e
	 *            a representation of the event recieved when this method was
	 *            called.
	 */
	public void insertUpdate(DocumentEvent e) {
		// Any insertion enables Continue without checking the other field, so a field emptied
		// earlier stays empty while Continue is enabled again.
		enableContinue(true);
	}

	/*****************************************************************************
	 * Disables the Continue button when text is removed and a text box is
	 * left empty.
	 * 
	 * @param e
	 *            a representation of the event recieved when this method was
	 *            called.
	 */
	public void removeUpdate(DocumentEvent e) {
		// Both checks run separately; either field being empty disables Continue. Neither check
		// enables it again.
		if (mSkipLinesText.getText().equals(""))
			enableContinue(false);
		if (mBlankLinesText.getText().equals(""))
			enableContinue(false);
	}

	/*****************************************************************************
	 * Disables the Continue button when text is changed and a text box is
	 * empty.
	 * 
	 * @param e
	 *            a representation of the event recieved when this method was
	 *            called.
	 */
	public void changedUpdate(DocumentEvent e) {
		if (mSkipLinesText.getText().equals(""))
			enableContinue(false);
		if (mBlankLinesText.getText().equals(""))
			enableContinue(false);
	}

	/*****************************************************************************
	 * Called when a radio button is clicked.
	 * 
	 * @param event
	 *            the representation of the radio button picked being sent to
	 *            the method.
	 */
	public void itemStateChanged(ItemEvent event) {
		boolean selected = (event.getStateChange() == ItemEvent.SELECTED);
		// Only the skip-lines button toggles its count field. Because the buttons share a group,
		// selecting another option fires a DESELECTED event here, which disables the field.
		if (event.getSource().equals(mSkipLines)) {
			mSkipLinesText.setEnabled(selected);
			mSkipLinesText.setOpaque(selected);
		}
	}

	/******************************************************************************
	 * Retrieves the help id for this dialog.
	 * 
	 * @return the help id for this dialog.
	 */
	public String getDialogHelpID() {
		return "idh_rptr_brkoptions";
	}

	/******************************************************************************
	 * Loads the state of the Break Options subdialog from the model. Uses
	 * mCurrentListSelectionVariable name as a marker for the variable
	 * designated in the break variable/ data column variable lists.
	 * 
	 * @param dataModel
	 *            the model which holds the Break Options selections for each
	 *            listSelectionVariable
	 */
	protected void loadState(DialogDataModel dataModel) {

		// Keys are the variable name plus a fixed suffix, for example "income" + "SKIP_OPTIONS". A
		// null result means nothing was saved yet for this variable, and the defaults from
		// initVars are kept.
		Boolean bRes = dataModel.getBoolean(mCurrentListSelectionVariableName
				+ "SKIP_OPTIONS");

		if (bRes != null) {
			// Setting a grouped button selected clears the others. Loading them in order means the
			// last saved true value is the one that stays.
			mSkipLines.setSelected(bRes);
		}
		bRes = dataModel.getBoolean(mCurrentListSelectionVariableName
				+ "BEGIN_NEXT");

		if (bRes != null) {
			mBeginNext.setSelected(bRes);
		}
		bRes = dataModel.getBoolean(mCurrentListSelectionVariableName
				+ "BEGIN_NEW");

		if (bRes != null) {
			mBeginNew.setSelected(bRes);
		}

		String res = dataModel.getString(mCurrentListSelectionVariableName
				+ "SKIP_LINE_TEXT");
		if (res != null) {
			mSkipLinesText.setText(res);
		}
		res = dataModel.getString(mCurrentListSelectionVariableName
				+ "BLANK_LINES_TEXT");
		if (res != null) {
			mBlankLinesText.setText(res);
		}
	}

	/******************************************************************************
	 * Saves the state of the Break Options subdialog to the model. Uses
	 * mCurrentListSelectionVariable name as a marker for the variable
	 * designated in the break variable/ data column variable lists.
	 * 
	 * @param dataModel
	 *            the model which will hold the Break Options selections for
	 *            each listSelectionVariable.
	 */
	protected boolean saveState(DialogDataModel dataModel) {

		// All five values are always written, even text fields that are empty, and the dialog
		// never refuses to close.
		dataModel.putBoolean((mCurrentListSelectionVariableName
				+ "SKIP_OPTIONS"), mSkipLines.isSelected());
		dataModel.putBoolean((mCurrentListSelectionVariableName
				+ "BEGIN_NEXT"), mBeginNext.isSelected());
		dataModel.putBoolean((mCurrentListSelectionVariableName
				+ "BEGIN_NEW"), mBeginNew.isSelected());

		dataModel.putString((mCurrentListSelectionVariableName
				+ "SKIP_LINE_TEXT"), mSkipLinesText.getText());
		dataModel.putString((mCurrentListSelectionVariableName
				+ "BLANK_LINES_TEXT"), mBlankLinesText.getText());

		return true;
	}

	/*****************************************************************************
	 * Initializes the instance variables and sets up the panel layout.
	 */
	protected void init() {
		super.init();

		// initVars reads the current break name from the parent, so this dialog must be created
		// after a break variable is chosen.
		initVars();

		// The tab order needs the controls from initVars and mCmdButtonPanel, which is presumably
		// built by super.init().
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				setTabTraversal(), false));

		JPanel mainPanel = getViewPanel();

		JPanel pageControlPanel = setUpPageControlPanel();
		JPanel blankLinePanel = setUpBlankLinesPanel();

		GridBagConstraints gbc = new GridBagConstraints();

		Insets rightPadding = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mainPanel, pageControlPanel, gbc, 0, 0, 1, 1,
				anchor, rightPadding);

		DialogUtil.addUsingGBL(mainPanel, blankLinePanel, gbc, 0, 1, 1, 1,
				anchor, rightPadding);

		this.pack();
	}

	/*****************************************************************************
	 * Initializes instance variables.
	 */
	private void initVars() {
		// The cast assumes the parent is a ReportSummariesInRowsDlg; any other parent throws
		// ClassCastException.
		mCurrentListSelectionVariableName = ((ReportSummariesInRowsDlg) mParentDlg)
				.getCurrentBreakSelectionName();

		ToggleButtonAction actSkip = new ToggleButtonAction(mParentDlg,
				SKIP_OPTIONS);
		mSkipLines = new JRadioButton(actSkip);
		// Skip lines is the default, so its count field starts enabled. The listener is added
		// after setSelected, so no event fires for this initial choice.
		mSkipLines.setSelected(true);
		mSkipLines.addItemListener(this);

		// The skip count accepts 0 to 20. It starts at "1"; the blank-line count starts at "0",
		// within the same range.
		mSkipLinesText = new IntTextField(0, 20, true);
		mSkipLinesText.setColumns(2);
		mSkipLinesText.setHorizontalAlignment(JTextField.RIGHT);
		mSkipLinesText.setAction(new TextFieldAction(mParentDlg,
				SKIP_LINE_TEXT));
		mSkipLinesText.setText("1");
		mSkipLinesText.getDocument().addDocumentListener(this);

		ToggleButtonAction actNext = new ToggleButtonAction(mParentDlg,
				BEGIN_NEXT);
		mBeginNext = new JRadioButton(actNext);
		mBeginNext.setSelected(false);

		ToggleButtonAction actNew = new ToggleButtonAction(mParentDlg, BEGIN_NEW);
		mBeginNew = new JRadioButton(actNew);
		mBeginNew.setSelected(false);

		// Grouping keeps exactly one of skip, next page and new page selected.
		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mSkipLines);
		mButtonGroup.add(mBeginNext);
		mButtonGroup.add(mBeginNew);

		mBlankLines = DialogUtil.createLabel(this, "IDS_REPORT_BREAK_OPTIONS_BALNK");
		mBlankLinesText = new IntTextField(0, 20, true);
		mBlankLinesText.setColumns(2);
		mBlankLinesText.setHorizontalAlignment(JTextField.RIGHT);
		mBlankLinesText.setAction(new TextFieldAction(mParentDlg,
				BLANK_LINES_TEXT));
		mBlankLinesText.setText("0");
		mBlankLinesText.getDocument().addDocumentListener(this);
		mBlankLines.setLabelFor(mBlankLinesText);
	}

	/**
	 * @return The order in which the controls are traversed.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> tabOrder = new Vector<Object>();

		// The whole button group is one tab stop, followed by both number fields and then each
		// command button in panel order.
		tabOrder.add(mButtonGroup);
		tabOrder.add(mSkipLinesText);
		tabOrder.add(mBlankLinesText);

		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			tabOrder.add(mCmdButtonPanel.getComponent(i));
		}
		return tabOrder;
	}

	/*****************************************************************************
	 * Gets the panel that contains the Page Control options.
	 * 
	 * @return The fully populated panel with the Page Control options.
	 */
	private JPanel setUpPageControlPanel() {
		Insets rightPadding = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		GridBagConstraints gbc = new GridBagConstraints();
		JPanel pageControlPanel = new JPanel();
		pageControlPanel.setLayout(new GridBagLayout());
		// A fixed preferred size keeps the panel from collapsing to its content. The last row
		// carries the vertical weight so the rows stay packed at the top.
		pageControlPanel.setPreferredSize(new Dimension(360, 120));
		pageControlPanel.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_REPORT_BREAK_OPTIONS_BORDER")));

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(pageControlPanel, mSkipLines, gbc, 0, 0, 1, 1,
				anchor, rightPadding);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(pageControlPanel, mSkipLinesText, gbc, 1, 0, 1,
				1, anchor, rightPadding);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(pageControlPanel, mBeginNext, gbc, 0, 1, 1, 1,
				anchor, rightPadding);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(pageControlPanel, mBeginNew, gbc, 0, 2, 2, 1,
				anchor, rightPadding);
		return pageControlPanel;
	}

	/*****************************************************************************
	 * Gets the Blank Lines panel for the Break Options subdialog.
	 * 
	 * @return The JPanel with the Blank Lines objects.
	 */
	private JPanel setUpBlankLinesPanel() {
		Insets rightPadding = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		GridBagConstraints gbc = new GridBagConstraints();
		JPanel blankLinesPanel = new JPanel();
		blankLinesPanel.setLayout(new GridBagLayout());

		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(blankLinesPanel, mBlankLines, gbc, 0, 0, 1, 1,
				anchor, rightPadding);

		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(blankLinesPanel, mBlankLinesText, gbc, 1, 0, 1,
				1, anchor, rightPadding);
		return blankLinesPanel;
	}

}
