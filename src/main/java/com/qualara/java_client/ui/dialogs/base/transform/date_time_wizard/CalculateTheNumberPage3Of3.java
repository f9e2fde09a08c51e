/*
 * Builds the last step of the date-difference wizard, where the user names the result variable,
 * may give it a label and picks between creating it and pasting syntax. The page reads the two
 * date variables, the unit index and the result treatment from the step-two page, which it either
 * gets through setPage2 or looks up by id before it is shown. Edits, focus moves and the Finish
 * button are tied to the validity of the result name, and a shared integer, mCheckResult, decides
 * whether the replace prompt appears again. generateSyntax turns these choices into COMPUTE,
 * label, level, format and width commands for one variable.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CalculateTheNumberPage3Of3 extends AbstractWizardPage implements DocumentListener, FocusListener {
	// constants values
	static final String FORMAT_KEY = "F5.0";
	/**
	 * Used in FORMATS when the retain treatment keeps fractions, so the result gets two decimals
	 * instead of none.
	 */
	static final String FORMAT_RETAIN_KEY = "F8.2";
	static final String WIDTH_KEY = "5";
	static final String WIDTH_RETAIN_KEY = "8";
	static final String CREATE_KEY = "IDS_DNTW_CREATE_VARIABLE";
	static final String PASTE_KEY = "IDS_DNTW_PASTE_SYNTAX";
	static final String DNTW_CALCULATE_NUMBER_STEP_THREE_PAGEID = "DNTW_CALCULATE_NUMBER_STEP_THREE";
	
	// ui components
	private StringTextField mResultVariableText;
	private StringTextField mVariableText;
	private JRadioButton mCreateRadio;
	private JRadioButton mPasteSyntaxRadio;
	private SpssButtonGroup mGroup;
	private JLabel mUnitsResultLabel;
	private JLabel mCalculationLabel;
	private CalculateTheNumberPage2Of3 mCalculateTheNumberPage2Of3;
	/**
	 * Prompt state shared by the listeners: edits of the result name set it to 3, showMessage asks
	 * about replacing an existing variable only while it is 1 or 3 and stores the dialog's answer
	 * here, and focusLost turns a stored 0 into 5, which stops setFocus from pulling focus back
	 * for a duplicate name.
	 */
	private int mCheckResult;
	/**
	 * When false, aboutToShowPanel fetches the step-two page from the wizard model each time the
	 * page is shown.
	 */
	private boolean mPage2Set = false;
	/**
	 * Built by setFocusTraversalPolicy during init and installed on the dialog each time the page
	 * is shown.
	 */
	DialogFocusTraversalPolicy mPolicy;

	/**
	 * Creates a new instance of CalculateTheNumberPage3Of3
	 */
	public CalculateTheNumberPage3Of3(BaseWizardDialog inParent) {
		// The true flag and the page id are passed through to the base page.
		super(DNTW_CALCULATE_NUMBER_STEP_THREE_PAGEID, inParent
				.getResString("IDS_DNTW_STEP_THREE_OF_THREE_TITLE"),
				inParent, true);
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_dtwz_calculate3b";
	}

	/**
	 * Every control given this listener (the name and label fields and, when present, the two
	 * radios) refreshes Finish and may send focus back to the name field.
	 */
	@Override
	public void focusGained(FocusEvent e) {
		setFocus();
		setEnabledFinish();
	}

	@Override
	public void focusLost(FocusEvent e) {
		// Only leaving the name field triggers checks; leaving the label field or a radio does
		// nothing here.
		if (e.getSource().equals(mResultVariableText)) {

			// only check when a result variable name has been entered
			if (mResultVariableText.getText().length() > 0) {
				this.showMessage();
				// A 0 stored by the replace prompt is changed to 5 and focus moves on to the label
				// field, so the same name is not questioned again until it is edited.
				if (mCheckResult == 0) {
					mCheckResult = 5;
					mVariableText.grabFocus();
				}
			}
		}

	}

	/**
	 * Only the name field's document has this listener, so label edits neither reset the prompt
	 * state nor refresh Finish.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		setEnabledFinish();
		mCheckResult = 3;
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		setEnabledFinish();
		mCheckResult = 3;
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		setEnabledFinish();
		mCheckResult = 3;
	}

	@Override
	public boolean hasNextPage() {
		return false;
	}

	@Override
	public boolean isLastPage() {
		return true;
	}

	/**
	 * Returns the paste radio's selection, and false when syntax is not allowed and the radios
	 * were never built.
	 */
	public boolean isPasteSyntaxRadioEnabled() {
		return (mPasteSyntaxRadio != null ? mPasteSyntaxRadio.isSelected()
				: false);
	}

	/**
	 * Setting the page here takes precedence over the lookup by id in aboutToShowPanel.
	 */
	public void setPage2(CalculateTheNumberPage2Of3 inPage2Of3) {
		mCalculateTheNumberPage2Of3 = inPage2Of3;
		mPage2Set = true;
	}

	/**
	 * Assumes init has run and the step-two page is known, since it reads the name field and that
	 * page directly.
	 */
	public String generateSyntax() {
		StringBuffer sbSyntaxString = SyntaxUtil.startSyntax();
		sbSyntaxString.append("* "
				+ mWizardDialog.getResString("IDS_DATE_AND_TIME_WIZARD")
				+ ": ");
		// Opens with a comment command naming the wizard and the result variable, for example "*
		// <wizard title>: diff." when the name is diff.
		sbSyntaxString.append(mResultVariableText.getText()
				+ SyntaxUtil.terminateSyntax());
		// If the treatment matches none of the three cases, no COMPUTE is written, but the label,
		// level, format and width commands still follow.
		if (mCalculateTheNumberPage2Of3.getResultTreatmentRadio() == CalculateTheNumberPage2Of3.ResultType.TRUNCATE) {
			sbSyntaxString.append(generateTruncateSyntax());
		} else if (mCalculateTheNumberPage2Of3.getResultTreatmentRadio() == CalculateTheNumberPage2Of3.ResultType.ROUND) {
			sbSyntaxString.append(generateRoundSyntax());
		} else if (mCalculateTheNumberPage2Of3.getResultTreatmentRadio() == CalculateTheNumberPage2Of3.ResultType.RETAIN) {
			sbSyntaxString.append(generateRetainSyntax());
		}

		sbSyntaxString.append(SyntaxUtil
				.getMainCommand("VARIABLE LABELS "));
		sbSyntaxString.append(SyntaxUtil
				.getMainCommandParamters(mResultVariableText.getText()));
		// The label is wrapped in double quotes and added only when not empty, so an empty label
		// leaves a bare variable name after VARIABLE LABELS.
		if (mVariableText.getText().length() > 0) {
			sbSyntaxString.append(" \"" + mVariableText.getText() + "\"");
		}

		// Level is fixed to SCALE because the result is always a number of units.
		sbSyntaxString.append(SyntaxUtil.terminateSyntax());

		sbSyntaxString.append(SyntaxUtil
				.getMainCommand("VARIABLE LEVEL "));
		sbSyntaxString.append(SyntaxUtil
				.getMainCommandParamters(mResultVariableText.getText()));
		sbSyntaxString.append(" (SCALE)");
		sbSyntaxString.append(SyntaxUtil.terminateSyntax());

		sbSyntaxString.append(SyntaxUtil
				.getMainCommand("FORMATS "));
		// Truncate and round give whole numbers, so F5.0 with width 5 is used, and retain switches
		// to F8.2 with width 8.
		String strWidth = FORMAT_KEY;
		int width = 5;
		sbSyntaxString.append(SyntaxUtil
				.getMainCommandParamters(new StringBuffer()
						.append(mResultVariableText.getText()).append(" (")
						.toString()));

		if (mCalculateTheNumberPage2Of3.getResultTreatmentRadio() == CalculateTheNumberPage2Of3.ResultType.RETAIN) {
			strWidth = FORMAT_RETAIN_KEY;
			width = 8;
			sbSyntaxString.append(strWidth + ")");
		} else {
			sbSyntaxString.append(strWidth + ")");
		}
		sbSyntaxString.append(SyntaxUtil.terminateSyntax());

		// The width written here is the one chosen in the format step, so format and width stay in
		// step.
		sbSyntaxString.append(SyntaxUtil
				.getMainCommand("VARIABLE WIDTH "));
		sbSyntaxString.append(SyntaxUtil.getMainCommandParamters(mResultVariableText.getText()
				+ "("));

		if (mCalculateTheNumberPage2Of3.getResultTreatmentRadio() == CalculateTheNumberPage2Of3.ResultType.RETAIN) {
			sbSyntaxString.append(width + ")");
		} else {
			sbSyntaxString.append(width + ")");
		}
		sbSyntaxString.append(SyntaxUtil.terminateSyntax());

		// EXECUTE is appended only when the transformation merge preference read by SyntaxUtil is
		// true.
		if (SyntaxUtil.readTransformationMergePrefs()) {
			sbSyntaxString.append(SyntaxUtil
					.getMainCommand("EXECUTE"));
			sbSyntaxString.append(SyntaxUtil.terminateSyntax());
		}
		return sbSyntaxString.toString();
	}

	/*
	 * this function will create syntax for truncate setting.
	 */
	protected String generateTruncateSyntax() {
		// Produces one COMPUTE using DATEDIF with the unit word, so the count comes back in whole
		// units; for weeks, with dates a and b, the call is DATEDIF(a, b, "weeks").
		StringBuffer sbTruncateSyntaxString = new StringBuffer();
		// start syntax
		sbTruncateSyntaxString.insert(0, SyntaxUtil
				.getMainCommand("COMPUTE "));
		sbTruncateSyntaxString.append(SyntaxUtil
				.getMainCommandParamters(mResultVariableText.getText() + "="));
		sbTruncateSyntaxString.append("DATEDIF" + "("
				+ mCalculateTheNumberPage2Of3.getDate1Name().getName() + ", ");
		sbTruncateSyntaxString.append(mCalculateTheNumberPage2Of3
				.getDate2Name());
		// calculate unit
		String _unitResult = getUnitName(mCalculateTheNumberPage2Of3.getUnitsIndex());
		// getUnitName returns null for an index outside 0 to 6.
		sbTruncateSyntaxString.append(", \"" + _unitResult + "\")");
		sbTruncateSyntaxString.append(SyntaxUtil.terminateSyntax());

		return sbTruncateSyntaxString.toString();
	}

	/*
	 * this function will create syntax for round setting.
	 */
	protected String generateRoundSyntax() {
		// Produces RND((a - b) / divisor) so the difference is divided before rounding; for weeks
		// this gives RND((a - b) / (7 * time.days(1))).
		StringBuffer sbRoundSyntaxString = new StringBuffer();
		// assembling the syntax
		String _openPara = "";
		// start syntax
		sbRoundSyntaxString.insert(0, SyntaxUtil
				.getMainCommand("COMPUTE "));
		sbRoundSyntaxString.append(SyntaxUtil
				.getMainCommandParamters(mResultVariableText.getText() + "="));
		// no extra parenthesis for the seconds case
		if (mCalculateTheNumberPage2Of3.getUnitsIndex() != 6)
			_openPara = "(";

		// For index 6 no extra "(" is opened and getUnitValue returns an empty string with no ")",
		// giving RND(a - b) followed by a space, so parentheses stay balanced only when the 6
		// check and the default case agree.
		sbRoundSyntaxString.append("RND" + "(" + _openPara
				+ mCalculateTheNumberPage2Of3.getDate1Name().getName() + " - ");
		sbRoundSyntaxString.append(mCalculateTheNumberPage2Of3
				.getDate2Name()
				+ ")"
				+ " "
				+ getUnitValue(mCalculateTheNumberPage2Of3.getUnitsIndex(), true));
		sbRoundSyntaxString.append(SyntaxUtil.terminateSyntax());

		return sbRoundSyntaxString.toString();
	}

	/**
	 * @param inUnitsIndex
	 *            this method will return the units value. it's used for both
	 *            round and retain cases.
	 */
	protected String getUnitValue(int inUnitsIndex, boolean includeParen) {
		// Maps the unit index to a divisor of the raw date difference, which is in seconds; years
		// and months use average lengths of 365.25 and 30.4375 days.
		String _unitResult;
		switch (inUnitsIndex) {
		case 0:// years case
			_unitResult = "/ (365.25 * time.days(1))";
			break;

		case 1:// months case
			_unitResult = "/ (30.4375 * time.days(1))";
			break;

		case 2:// weeks case
			_unitResult = "/ (7 * time.days(1))";
			break;

		case 3:// days case
			_unitResult = "/ time.days(1)";
			break;

		case 4:// hours case
			_unitResult = "/ time.hms(1)";
			break;

		case 5:// minutes case
			_unitResult = "/ 60";
			break;

		// Index 6 and any other unmatched index return early, so no divisor and no closing
		// parenthesis are added even when includeParen is true.
		default:// seconds case
			return "";
		}
		// The extra ")" closes the "(" that generateRoundSyntax opens before the first date name.
		if (includeParen) // for round case
			_unitResult += ")";
		return _unitResult;
	}

	/**
	 * Produces (a - b) / divisor without rounding, so fractional units are kept; for days this
	 * gives (a - b) / time.days(1), and for seconds just (a - b).
	 */
	protected String generateRetainSyntax() {
		StringBuffer sbRetainSyntaxString = new StringBuffer();

		sbRetainSyntaxString.insert(0, SyntaxUtil
				.getMainCommand("COMPUTE "));
		sbRetainSyntaxString.append(SyntaxUtil
				.getMainCommandParamters(mResultVariableText.getText() + "="));

		// assembling the syntax
		sbRetainSyntaxString.append("("
				+ mCalculateTheNumberPage2Of3.getDate1Name().getName() + " - ");
		sbRetainSyntaxString.append(mCalculateTheNumberPage2Of3.getDate2Name()
				+ ")" + " "
				+ getUnitValue(mCalculateTheNumberPage2Of3.getUnitsIndex(), false));
		sbRetainSyntaxString.append(SyntaxUtil.terminateSyntax());

		return sbRetainSyntaxString.toString();
	}

	@Override
	public void init() {

		// Order matters: initVars creates the controls that setupPanel lays out, setupPanel
		// creates the button group, and setFocusTraversalPolicy adds that group only if it already
		// exists.
		initVars();
		setupPanel();
		setDefaults();
		setFocusTraversalPolicy();
	}

	@Override
	public String getNextPage() {
		return null;
	}

	/**
	 * Runs each time the page is shown, so the calculation text and unit label reflect whatever
	 * was chosen on step two since the last visit.
	 */
	@Override
	protected void aboutToShowPanel() {
		if (!mPage2Set) {
			mCalculateTheNumberPage2Of3 = (CalculateTheNumberPage2Of3) mWizardDialog
					.getWizardModel().getPage("CalculateTheNumberPage2Of3");
		}
		StringBuffer sb = new StringBuffer();
		sb.append(mWizardDialog
				.getResString("IDS_DNTW_CALCULATION_SAME_LINE_LABEL"));
		sb.append("              ");// make space
		// The shown calculation reads, for example, the label text, spaces, then "a - b".
		sb.append(mCalculateTheNumberPage2Of3.getDate1Name().getName());
		sb.append(" - ");
		sb.append(mCalculateTheNumberPage2Of3.getDate2Name());
		String strCalculation = sb.toString();
		// remove previous calculation String
		mCalculationLabel.setText("");
		mCalculationLabel.setText(strCalculation);
		// remove previous label string
		if (DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0) {
			// The first component of the dialog's shared label panel must be a JTextArea, or the
			// cast throws; it gets the same calculation text as the page label.
			JTextArea comp = (JTextArea) DateAndTimeWizardDlg.mLabelPanel
					.getComponent(0);
			comp.setText("");
			comp.setText(strCalculation);
		}

		// set unit
		mUnitsResultLabel.setText("");
		// The Finish state is recomputed here because step-two choices may have changed since the
		// name was typed.
		mUnitsResultLabel.setText(mCalculateTheNumberPage2Of3.getUnitsName());
		setEnabledFinish();
		// Focus goes to the default component of this page's policy, which needs mPolicy from
		// init.
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		Component defaultComp = mPolicy.getDefaultComponent(mWizardDialog);
		defaultComp.requestFocusInWindow();
	}

	/**
	 * @param inUnitIndex
	 * @return this method will return the unit name.
	 */
	private String getUnitName(int inUnitIndex) {
		// Indices 0 to 6 map to the unit words DATEDIF accepts; any other index leaves the result
		// null.
		String _unitResult = null;
		switch (inUnitIndex) {
		case 0:// years case
			_unitResult = "years";
			break;
		case 1:// months case
			_unitResult = "months";
			break;
		case 2:// weeks case
			_unitResult = "weeks";
			break;
		case 3:// days case
			_unitResult = "days";
			break;
		case 4:// hours case
			_unitResult = "hours";
			break;
		case 5:// minutes case
			_unitResult = "minutes";
			break;
		case 6:// seconds case
			_unitResult = "seconds";
			break;
		}
		return _unitResult;
	}

	/**
	 * The radios are null when syntax is not allowed, hence the null checks.
	 */
	private void setDefaults() {
		if (mCreateRadio != null) {
			mCreateRadio.setSelected(true);
		}
		// set pastesyntax radio button to disabled state only in
		// Clementine
		if (mPasteSyntaxRadio != null && CommandLine.isClementineCaller()) {
			// The paste option stays visible but cannot be chosen when the command-line caller
			// check reports true.
			mPasteSyntaxRadio.setEnabled(false);
		}
		// The name field asks for focus first because Finish depends on it.
		mResultVariableText.requestFocus();
	}

	private void initVars() {
		mResultVariableText = new StringTextField(16);
		// The name field gets both listeners, so typing refreshes Finish and leaving the field
		// runs the checks in showMessage.
		mResultVariableText.addFocusListener(this);
		mResultVariableText.getDocument().addDocumentListener(this);
		// The label field is wider and only takes part in focus handling, not validation.
		mVariableText = new StringTextField(55);
		mVariableText.addFocusListener(this);
		// create/paste syntax controls only needed if
		// allowing syntax
		if (VersionInfo.allowSyntax()) {
			// The radios exist only when syntax is allowed; setupTextAndLabelPanel and
			// setFocusTraversalPolicy rely on the same check or on mGroup being null.
			mCreateRadio = new JRadioButton(
					new ToggleButtonAction(mWizardDialog, CalculateTheNumberPage3Of3.CREATE_KEY));
			mPasteSyntaxRadio = new JRadioButton(new ToggleButtonAction(
					mWizardDialog, CalculateTheNumberPage3Of3.PASTE_KEY));
			mCreateRadio.addFocusListener(this);
			mPasteSyntaxRadio.addFocusListener(this);
		}
		mCalculationLabel = new JLabel();
		mUnitsResultLabel = new JLabel();
	}

	private void setupPanel() {
		mWizardPage = getPanel();
		GridBagConstraints constraints = new GridBagConstraints();
		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, gap, 0, 0);
		int anchor = GridBagConstraints.LINE_START;

		// The inner panel is given full weight in both directions and fills both ways, so it takes
		// all spare space on the page.
		JPanel panelTemp = setupTextAndLabelPanel();
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mWizardPage, panelTemp, constraints, 1, 0, 1, 2,
				anchor, insets);
	}

	private JPanel setupTextAndLabelPanel() {
		// dialog text, variable name and variable label
		JPanel panel = new JPanel();
		// The same insets object is changed between adds, so each add uses whatever values were
		// set just before it; null insets are passed for the two text fields.
		panel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, 0, 0, 0);
		int anchor = GridBagConstraints.FIRST_LINE_START;

		JLabel labVariableText = DialogUtil.createLabel(mWizardDialog,
				"IDS_DNTW_RESULT_VARIABLE_LABEL");
		labVariableText.setLabelFor(mResultVariableText);

		JLabel labVariableLabel = DialogUtil.createLabel(mWizardDialog,
				"IDS_DNTW_VARIABLE_LABEL");
		labVariableLabel.setLabelFor(mVariableText);

		JLabel labResultVariableText = new JLabel(mWizardDialog
				.getResString("IDS_DNTW_UNITS_LABEL"));
		// Labels get no horizontal weight, while the fields and the unit label stretch to take
		// extra width.
		constraints.weighty = 0.0;
		constraints.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, labVariableText, constraints, 0, 0, 1, 1,
				anchor, insets);
		insets.set(0, gap, 0, 0);
		constraints.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, labResultVariableText, constraints, 1, 0,
				1, 1, anchor, insets);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mResultVariableText, constraints, 0, 1, 1,
				1, anchor, null);

		constraints.weightx = 1.0;
		insets.set(0, gap, 0, 0);
		DialogUtil.addUsingGBL(panel, mUnitsResultLabel, constraints, 1, 1, 1,
				1, anchor, insets);
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		insets.set(gap, 0, 0, 0);

		DialogUtil.addUsingGBL(panel, labVariableLabel, constraints, 0, 2, 1, 1,
				anchor, insets);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mVariableText, constraints, 0, 3, 2, 1,
				anchor, null);

		// execution group panel
		JPanel executionPanel = VersionInfo.allowSyntax() ? setupExecutionPanel(): new JPanel();
		// When syntax is not allowed an empty panel fills this slot, keeping the rest of the
		// layout the same; its vertical weight of 1 pushes spare height to the bottom.
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, executionPanel, constraints, 0, 4, 2, 1,
				anchor, insets);
		return panel;
	}

	/**
	 * Only called when syntax is allowed, so both radios are already created.
	 */
	private JPanel setupExecutionPanel() {
		JPanel panel = PanelFactory.getBasicPanel(new JComponent[] {
				mCreateRadio, mPasteSyntaxRadio },
				PanelFactory.PanelType.xaxis, mWizardDialog
						.getResString("IDS_DNTW_EXECUTION_TITLE"));

		// add radio buttons to button group
		mGroup = DialogUtil.createButtonGroup(panel);
		return panel;
	}

	/**
	 * Returns the Finish state it sets: an empty name disables Finish, and a validator code above
	 * 0 disables it except code 100; codes 0 and 100 enable it.
	 */
	private boolean setEnabledFinish() {
		String variableName = mResultVariableText.getText();
		if (variableName.length() > 0) {
			int _vResult = VarNameValidator.validateSPSSName(variableName, true).asInt();
			// For example, code 100 enables Finish while code 5 disables it.
			if (_vResult > 0 && _vResult != 100) {
				mWizardDialog.enableFinish(false);
				return false;
			} else {
				mWizardDialog.enableFinish(true);
				return true;
			}
		} else {
			mWizardDialog.enableFinish(false);
			return false;
		}
	}

	/**
	 * This method will show alert message according to the requirement
	 * */
	private void showMessage() {
		// Checks run in order, and only the first that applies shows a dialog: invalid name, then
		// a name equal to either date variable, then an existing variable.
		String variableName = mResultVariableText.getText();
		if (variableName.toCharArray().length > 0) {
			// This call also refreshes Finish, so an invalid name disables it before the error
			// appears.
			boolean isValid = setEnabledFinish();
			if (!isValid) {
				SpssAlertOptionPane
						.showErrorMessageDialog(mWizardDialog,
								mWizardDialog
										.getResString("ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE"),
										VersionInfo.getAppVersionString());
			} else if (variableName.equals(mCalculateTheNumberPage2Of3
					.getDate1Name().getName())
					|| variableName.equals(mCalculateTheNumberPage2Of3
							.getDate2Name())) {
				SpssAlertOptionPane
						.showInformationMessageDialog(mWizardDialog,
								mWizardDialog
										.getResString("ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE"),
										VersionInfo.getAppVersionString());
			} else {
				// checkDuplicateVariable returns false when the name already exists, and has
				// already disabled Finish by then.
				boolean _var = checkDuplicateVariable();
				if (!_var
						&& (mCheckResult == 1 || mCheckResult == 3)) {
					mCheckResult = SpssAlertOptionPane
							.showConfirmDialog(
									mWizardDialog,
									mWizardDialog
											.getResString("ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE"),
											VersionInfo.getAppVersionString(),
											SpssAlertOptionPane.IconType.eQuestion,
											SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				}
			}
		}
	}

	/**
	 * Compares the name, ignoring case, with every variable of the data set behind the designated
	 * data window; when that window is not a DataFrame nothing is compared and true is returned.
	 */
	private boolean checkDuplicateVariable() {
		DataFrame dataFrame = null;
		LocallyUniqueId docId = null;
		ISpssDataSrc dataSrc = null;
		int varCount;
		boolean _isDuplicate = false;
		String variableName = mResultVariableText.getText();
		SpssFrameMgr spssFrameMgr = SpssFrameMgr.getSpssFrameMgr();
		SpssFrame activeDocFrame = spssFrameMgr
				.getDesignatedWindow(DocType.DE_DOC);
		// If the window is a DataFrame, its data source is read without a null check.
		if (activeDocFrame instanceof DataFrame) {
			dataFrame = (DataFrame) activeDocFrame;
			docId = dataFrame.getDatasetId();
			dataSrc = DataMgr.getDataMgr().getDataSource(docId);
			varCount = dataSrc.columnCount();
			// The loop checks every column even after a match, and the result stays true once any
			// name matches.
			for (int i = 0; i < varCount; i++) {
				String _tempVarName = dataSrc.getVariable(i).getName();
				if (variableName.equalsIgnoreCase(_tempVarName)) {
					_isDuplicate = true;
				}
			}
		}
		// A match disables Finish and yields false; no match yields true, leaving Finish as it
		// was.
		if (_isDuplicate == true) {
			mWizardDialog.enableFinish(false);
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Pulls focus back to the name field and selects its text when the name is invalid, equals a
	 * date variable, or names an existing variable while mCheckResult is not 5.
	 */
	private void setFocus() {
		String variableName = mResultVariableText.getText();
		if (variableName.toCharArray().length > 0) {
			// Refreshes Finish as a side effect before the focus checks run.
			boolean isValid = setEnabledFinish();
			boolean _isValidVar = isValid;
			// _isValidVar ends up true when the field should take focus back: when the name is
			// invalid, or when it is valid but matches a date variable.
			if (!isValid) {
				_isValidVar = true;
			} else if (!variableName.equals(mCalculateTheNumberPage2Of3
					.getDate1Name().getName())
					&& !variableName.equals(mCalculateTheNumberPage2Of3
							.getDate2Name())) {
				_isValidVar = false;
			}

			// The duplicate check runs only when the first test is false, so it also disables
			// Finish only in that case.
			if (_isValidVar || (!checkDuplicateVariable() && mCheckResult != 5)) {
				mResultVariableText.grabFocus();
				mResultVariableText.setSelectionStart(0);
				mResultVariableText.setSelectionEnd(mResultVariableText
						.getText().length());
				mResultVariableText.requestFocus();
			}
		}
	}

	private void setFocusTraversalPolicy() {
		// build order and wrap order (if needed)
		Vector order = new Vector();
		Vector wrap;

		// Tab order starts with the name field, then the label field, then the radio group when it
		// exists.
		order.add(mResultVariableText);
		order.add(mVariableText);

		if (mGroup != null) {
			order.add(mGroup);
		}
		// The dialog must be a DateAndTimeWizardDlg, or the cast throws; its getTabTraversal
		// decides the wrap order the policy uses.
		wrap = ((DateAndTimeWizardDlg) mWizardDialog).getTabTraversal(order);

		// apply
		mPolicy = new DialogFocusTraversalPolicy(wrap, false);
	}
}
