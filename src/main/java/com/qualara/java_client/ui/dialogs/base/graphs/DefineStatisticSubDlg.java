/*
 * Builds and runs a Swing sub-dialog where the user picks one summary statistic for a graph, plus
 * a single value or a low/high range when the statistic needs one. init must run first: it creates
 * the controls, applies defaults, lays them out and sets the tab order, and every other method
 * reads those fields. loadState parses the stored statistic string into a radio selection, the
 * grouped-midpoints checkbox and the text fields. itemStateChanged and the document callbacks then
 * enable only the inputs the chosen statistic uses and keep Continue disabled until they are
 * filled. continuePressed checks the numbers.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

@SuppressWarnings("serial")
public class DefineStatisticSubDlg extends BaseSubDialog implements ItemListener, DocumentListener, FocusListener {
	/**
	 * Data model key holding the statistic string that loadControlStates parses: a bare name such
	 * as "MEAN", or a name with space-separated arguments in parentheses, such as "PIN(2 8)".
	 */
	public static final String CURRENT_STATISTIC_FUNCTION = "IDS_CURRENT_STATISTIC_FUNCTION";

	/**
	 * All seventeen radios are added to one SpssButtonGroup in setTabTraversalPolicy, and each
	 * reports to itemStateChanged through createRadioButton.
	 */
	private JRadioButton mMeanRadio;
	private JRadioButton mModeRadio;
	private JRadioButton mMedianRadio;
	private JRadioButton mStdDeviationRadio;
	private JRadioButton mVarianceRadio;
	private JRadioButton mMinValueRadio;
	private JRadioButton mMaxValueRadio;
	private JRadioButton mNoOfCasesRadio;
	private JRadioButton mSumOfValuesRadio;
	private JRadioButton mCumulativeSumRadio;
	private JRadioButton mPercentageAboveRadio;
	private JRadioButton mPercentageBelowRadio;
	private JRadioButton mPercentileRadio;
	private JRadioButton mNumberAboveRadio;
	private JRadioButton mNumberBelowRadio;
	private JRadioButton mPercentageInsideRadio;
	private JRadioButton mNumberInsideRadio;
	/**
	 * Enabled only while median or percentile is selected; loadControlStates ticks it for "GMED"
	 * and "GPTILE".
	 */
	private JCheckBox mValuesCheckBox;
	/**
	 * Input for percentage/number above or below and for percentile; the low and high fields serve
	 * the two inside-range radios.
	 */
	private ContextEnabledTextField mValueTextField;
	private ContextEnabledTextField mLowTextField;
	private ContextEnabledTextField mHighTextField;
	private JLabel mValueLabel;
	private JLabel mLowLabel;
	private JLabel mHighLabel;

	/**
	 * Create a Define Statistic Dialog with the given parent, title and modality.
	 */
	public DefineStatisticSubDlg(final BaseProcedureDialog theParent, final String theTitle, final boolean theModalFlag) {
		// Only passes the arguments on; the control fields stay null until init runs initVars.
		super(theParent, theTitle, theModalFlag);
	}
	
        @Override
        public String getDialogHelpID() {
            return "idh_grsf";
        }
        

	/**
	 * All three DocumentListener callbacks call enableTextField, so inserting, deleting or
	 * changing text in any of the three fields re-evaluates Continue.
	 */
	public void insertUpdate(DocumentEvent e) {
		enableTextField();
	}

	public void removeUpdate(DocumentEvent e) {
		enableTextField();
	}

	public void changedUpdate(DocumentEvent e) {
		enableTextField();
	}

	/**
	 * Only the three text fields register this listener; selecting all on focus lets typed input
	 * replace the old number.
	 */
	public void focusGained(FocusEvent fe) {
		Object o = fe.getSource();
		if (o instanceof ContextEnabledTextField) {
			((ContextEnabledTextField) o).selectAll();
		}
	}

	public void focusLost(FocusEvent fe) {
	}

	/**
	 * Performs actions based on which radio button is selected.
	 */
	public void itemStateChanged(ItemEvent ie) {
		// The branch depends only on the event source, whether the event reports selection or
		// deselection. Events from mValuesCheckBox also arrive here but fail the JRadioButton test
		// and change nothing.
		Object o = ie.getSource();
		boolean aValueFlag = false;
		boolean aLowRangeFlag = false;
		boolean aHighRangeFlag = false;
		boolean aMedianFlag = false;

		if (o instanceof JRadioButton) {
			// Median and percentile both enable the grouped-midpoints checkbox; only percentile
			// also needs the value field.
			if (o.equals(mPercentileRadio) || o.equals(mMedianRadio)) {
				aMedianFlag = true;
				if (o.equals(mPercentileRadio)) {
					aValueFlag = true;
					// For example, choosing percentile while the value field is empty disables
					// Continue until a digit is typed.
					enableContinue(mValueTextField.getText().length() > 0);
				} else {
					enableContinue(true);
				}
			} else if (o.equals(mPercentageAboveRadio) || o.equals(mPercentageBelowRadio)
					|| o.equals(mPercentileRadio) || o.equals(mNumberAboveRadio)
					|| o.equals(mNumberBelowRadio)) {
				aValueFlag = true;
				enableContinue(mValueTextField.getText().length() > 0);
			} else if (o.equals(mPercentageInsideRadio) || o.equals(mNumberInsideRadio)) {
				aHighRangeFlag = true;
				aLowRangeFlag = true;
				// Both range ends must be non-empty; a low value alone leaves Continue disabled.
				enableContinue(!mLowTextField.getText().equals("") && !mHighTextField.getText().equals(""));
			} else {
				// Mean, mode, count, sum, deviation, variance, min, max and cumulative sum need no
				// input, so every field is disabled. Any text already typed stays in place.
				aHighRangeFlag = false;
				aLowRangeFlag = false;
				aValueFlag = false;
				aMedianFlag = false;
				enableContinue(true);
			}
			// Opacity follows the enabled flag, so disabled fields paint without their own
			// background.
			mValuesCheckBox.setEnabled(aMedianFlag);
			mValueLabel.setEnabled(aValueFlag);
			mValueTextField.setEnabled(aValueFlag);
			mValueTextField.setOpaque(aValueFlag);

			mLowLabel.setEnabled(aLowRangeFlag);
			mLowTextField.setEnabled(aLowRangeFlag);
			mLowTextField.setOpaque(aLowRangeFlag);

			mHighLabel.setEnabled(aHighRangeFlag);
			mHighTextField.setEnabled(aHighRangeFlag);
			mHighTextField.setOpaque(aHighRangeFlag);
		}
	}

	/**
	 * Validates the entered values: the low value must not exceed the high
	 * value, and a percentile must lie between 1 and 99.
	 * 
	 * @return boolean Returns 'true' if "Continue" is successful.
	 * 
	 */
	@Override
	public boolean continuePressed() {
		// Float.parseFloat throws on empty text, so this relies on Continue being enabled only
		// while the fields it parses are filled. Both checks run, so both warnings can appear in
		// one press.
		boolean rtnVal = true;
		// An enabled low field means an inside-range radio is selected. Low 10 and high 5 are
		// rejected with focus returned to the low field; equal ends such as 5 and 5 pass.
		if (mLowTextField.isEnabled()) {		
			float aLowValue = Float.parseFloat(mLowTextField.getText());
			float aHighValue = Float.parseFloat(mHighTextField.getText());
			if (aLowValue > aHighValue) {
				rtnVal = false;
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_GRAPH_INVALID_VALUE_TEXTFIELD_MSG"),
						VersionInfo.getAppVersionString());
				mLowTextField.requestFocus();
				mLowTextField.selectAll();
			}
		}

		// The bounds are inclusive: 1 and 99 pass, while 0.5 or 100 show the out-of-range warning
		// and return false.
		if (mPercentileRadio.isSelected()) {
			float aValue = Float.parseFloat(mValueTextField.getText());
			if (aValue < 1 || aValue > 99) {
				rtnVal = false;
				SpssAlertOptionPane.showWarningMessageDialog(this, ResUtil.getCommonDlgString("ERR_OUT_OF_RANGE_ERROR_MSG"),
						VersionInfo.getAppVersionString());
				mValueTextField.requestFocus();
				mValueTextField.selectAll();
			}
		}
		return rtnVal;
	}

	@Override
	protected void init() {
		// initVars must come before setDefaults and setUpUI because both dereference the controls
		// it creates. setTabTraversalPolicy comes after super.init because it reads the inherited
		// mCmdButtonPanel.
		super.init();
		initVars();

		/* Set default values for all controls */
		setDefaults();

		JPanel viewPanel = getViewPanel();
		setUpUI(viewPanel);
		setTabTraversalPolicy();

		pack(); // Reserve correct space for each component
	}
	
	@Override
	protected void loadState(DialogDataModel data) {
		super.loadState(data);
		// The stored string may be null or empty; loadControlStates then only clears the inputs.
		loadControlStates(data.getString(CURRENT_STATISTIC_FUNCTION));
	}
	
	/**
	 * Clears the checkbox and all three fields first, so no value from an earlier session
	 * survives. For null, empty or unrecognised input the current radio stays selected, which
	 * after init is mean.
	 */
	private void loadControlStates(String aString) {
		mValuesCheckBox.setSelected(false);
		mLowTextField.setText("");
		mHighTextField.setText("");
		mValueTextField.setText("");

		if (aString != null && aString.length() > 0) {
			// Strings without a parenthesis are matched exactly. "GMED" selects median and also
			// ticks the checkbox, which the median selection has just enabled.
			if (aString.indexOf("(") < 0) {
				if (aString.equals("MEAN")) {
					mMeanRadio.setSelected(true);
				} else if (aString.equals("GMED")) {
					mMedianRadio.setSelected(true);
					mValuesCheckBox.setSelected(true);
				} else if (aString.equals("MED")) {
					mMedianRadio.setSelected(true);
				} else if (aString.equals("MODE")) {
					mModeRadio.setSelected(true);
				} else if (aString.equals("N")) {
					mNoOfCasesRadio.setSelected(true);
				} else if (aString.equals("SUM")) {
					mSumOfValuesRadio.setSelected(true);
				} else if (aString.equals("STD")) {
					mStdDeviationRadio.setSelected(true);
				} else if (aString.equals("VAR")) {
					mVarianceRadio.setSelected(true);
				} else if (aString.equals("MIN")) {
					mMinValueRadio.setSelected(true);
				} else if (aString.equals("MAX")) {
					mMaxValueRadio.setSelected(true);
				} else if (aString.equals("CUS")) {
					mCumulativeSumRadio.setSelected(true);
				}
			} else {
				// Arguments inside the parentheses; the function name is matched on the whole string
				String[] aStringArray = aString.substring(aString.indexOf("(") + 1, aString.indexOf(")")).split(" ");
				// Two or more tokens fill the range fields, e.g. "PIN(2 8)" gives low 2, high 8
				// and percentage inside. The text is set before the radio, so the itemStateChanged
				// fired by setSelected sees it when deciding Continue.
				if (aStringArray.length > 1) {
					mLowTextField.setText(aStringArray[0]);
					mHighTextField.setText(aStringArray[1]);
					if (aString.contains("PIN")) {
						mPercentageInsideRadio.setSelected(true);
					} else if (aString.contains("NIN")) {
						mNumberInsideRadio.setSelected(true);
					}
				} else {
					// A single token fills the value field before the radio is chosen, for the
					// same reason as the range case. The function name is then found by substring
					// search.
					mValueTextField.setText(aStringArray[0]);

					if (aString.contains("PGT")) {
						mPercentageAboveRadio.setSelected(true);
					} else if (aString.contains("PLT")) {
						mPercentageBelowRadio.setSelected(true);
					} else if (aString.contains("GPTILE")) {
						mPercentileRadio.setSelected(true);
						mValuesCheckBox.setSelected(true);
					} else if (aString.contains("PTILE")) {
						mPercentileRadio.setSelected(true);
					} else if (aString.contains("NGT")) {
						mNumberAboveRadio.setSelected(true);
					} else if (aString.contains("NLT")) {
						mNumberBelowRadio.setSelected(true);
					}
				}
			}
		}
	}

	/**
	 * Set default values for the two TextFields, the ValueTextField, values
	 * checkbox and mean radio button.
	 */
	private void setDefaults() {
		// Matches the state itemStateChanged produces for mean: every input and the checkbox
		// disabled. The nine-column width sets each field's preferred size before pack.
		mValuesCheckBox.setEnabled(false);
		mLowTextField.setColumns(9);
		mLowLabel.setEnabled(false);
		mLowTextField.setEnabled(false);
		mLowTextField.setOpaque(false);
		mHighLabel.setEnabled(false);
		mHighTextField.setColumns(9);
		mHighTextField.setEnabled(false);
		mHighTextField.setOpaque(false);
		mValueTextField.setColumns(9);
		mValueTextField.setOpaque(false);
		mValueLabel.setEnabled(false);
		mValueTextField.setEnabled(false);
		mMeanRadio.setSelected(true);
	}

	/**
	 * Initialize all of the controls used on this dialog.
	 * 
	 */
	private void initVars() {
		// Each radio gets its text from a resource key through ToggleButtonAction and this dialog
		// as item listener.
		mMeanRadio = createRadioButton(this,"IDS_GRAPHS_MEAN_OF_VALUES_RADIO");
		mMedianRadio = createRadioButton(this,"IDS_GRAPHS_MEDIAN_OF_VALUES_RADIO");
		mModeRadio = createRadioButton(this,"IDS_GRAPHS_MODE_OF_VALUES_RADIO");
		mNoOfCasesRadio = createRadioButton(this,"IDS_GRAPHS_NUMBER_OF_CASES_RADIO");
		mSumOfValuesRadio = createRadioButton(this,"IDS_GRAPHS_SUM_OF_VALUES_RADIO");
		mStdDeviationRadio = createRadioButton(this,"IDS_GRAPHS_STANDARD_DEVIATION_RADIO");
		mVarianceRadio = createRadioButton(this,"IDS_GRAPHS_VARIANCE_RADIO");
		mMinValueRadio = createRadioButton(this,"IDS_GRAPHS_MINIMUM_VALUE_RADIO");
		mMaxValueRadio = createRadioButton(this,"IDS_GRAPHS_MAXIMUM_VALUE_RADIO");
		mCumulativeSumRadio = createRadioButton(this,"IDS_GRAPHS_CUMULATIVE_SUM_RADIO");
		mPercentageAboveRadio = createRadioButton(this,	"IDS_GRAPHS_PERCENTAGE_ABOVE_RADIO");
		mNumberAboveRadio = createRadioButton(this,	"IDS_GRAPHS_NUMBER_ABOVE_RADIO");
		mPercentageBelowRadio = createRadioButton(this,	"IDS_GRAPHS_PERCENTAGE_BELOW_RADIO");
		mNumberBelowRadio = createRadioButton(this,	"IDS_GRAPHS_NUMBER_BELOW_RADIO");
		mPercentileRadio = createRadioButton(this,	"IDS_GRAPHS_PERCENTILE_RADIO");
		mPercentageInsideRadio = createRadioButton(this,"IDS_GRAPHS_PERCENTAGE_INSIDE_RADIO");
		mNumberInsideRadio = createRadioButton(this,"IDS_GRAPHS_NUMBER_INSIDE_RADIO");

		ToggleButtonAction aToggleButtonAction = new ToggleButtonAction(
				this, "IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK");
		mValuesCheckBox = new JCheckBox(aToggleButtonAction);
		mValuesCheckBox.addItemListener(this);

		mLowLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_LOW_LABEL");
		mLowTextField = new ContextEnabledTextField();
		// The listener attaches to this document instance, so setDocument must come first;
		// replacing the document later would silently detach enableTextField. All three fields use
		// the same FixedLengthNumericDocument arguments.
		mLowTextField.setDocument(new FixedLengthNumericDocument(12, false, true));
		mLowTextField.getDocument().addDocumentListener(this);
		mLowTextField.addFocusListener(this);
		mLowTextField.setAction(new TextFieldAction(this,"IDS_GRAPHS_LOW_LABEL"));
		mLowLabel.setLabelFor(mLowTextField);

		mHighLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_HIGH_LABEL");
		mHighTextField = new ContextEnabledTextField();
		mHighTextField.setDocument(new FixedLengthNumericDocument(12, false, true));
		mHighTextField.getDocument().addDocumentListener(this);
		mHighTextField.addFocusListener(this);
		mHighTextField.setAction(new TextFieldAction(this,"IDS_GRAPHS_HIGH_LABEL"));
		mHighLabel.setLabelFor(mHighTextField);

		mValueLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_VALUE_LABEL");
		mValueTextField = new ContextEnabledTextField();
		mValueTextField.setDocument(new FixedLengthNumericDocument(12, false, true));
		mValueTextField.getDocument().addDocumentListener(this);
		mValueTextField.addFocusListener(this);
		mValueTextField.setAction(new TextFieldAction(this, "IDS_GRAPHS_VALUE_LABEL"));
		mValueLabel.setLabelFor(mValueTextField);
	}

	/**
	 * The matte border draws top, left and right edges but no bottom, giving a thin gray rule with
	 * short end ticks that separates sections. The second separator in setupStatisticPanel is
	 * built the same way inline.
	 */
	private JPanel setupLinePanel() {
		JPanel linePanel = new JPanel(new GridBagLayout());
		linePanel.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, Color.GRAY));
		return linePanel;
	}

	/**
	 * Lays out the statistic group box and the grouped midpoints checkbox
	 * below it.
	 * 
	 * @param theParentPanel
	 *            Represents the Panel where the components are layed onto.
	 */
	private void setUpUI(JPanel theParentPanel) {
		// Two rows: the statistic group fills all spare space, and the checkbox sits below it at
		// natural size, one component-group gap lower.
		JPanel aQuartilesPanel = setupStatisticPanel();
		GridBagConstraints aGBC = new GridBagConstraints();
		aGBC.weightx = 1.0d;
		aGBC.weighty = 1.0d;
		aGBC.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(theParentPanel, aQuartilesPanel, aGBC,
				0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		aGBC.fill = GridBagConstraints.NONE;
		Insets aInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(theParentPanel, mValuesCheckBox, aGBC, 0, 1,
				2, 1, GridBagConstraints.FIRST_LINE_START, aInsets);
	}

	private JPanel setupLowAndHighTextFieldPanel() {
		JPanel aPanel = new JPanel(new GridBagLayout());
		GridBagConstraints aGBC = new GridBagConstraints();
		aGBC.weightx = 0.0d;
		aGBC.weighty = 0.0d;

		// Label, field, label, field in one row (columns 0 to 3). The group margin pads the outer
		// edges and standard control insets the gaps between label and field.
		int aGroupIndent = DialogUtil.getGroupBoxInnerMargin();
		Insets aControlInsets = DialogUtil.getStandardControlInsets();

		Insets aInsets = new Insets(aGroupIndent, aGroupIndent, aGroupIndent, 0);
		DialogUtil.addUsingGBL(aPanel, mLowLabel, aGBC, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);
		// The minimum size keeps the low field visible when GridBagLayout cannot give it its
		// preferred width.
		mLowTextField.setMinimumSize(new Dimension(30, 20));

		aInsets.set(aGroupIndent, aControlInsets.left, aGroupIndent, 0);
		DialogUtil.addUsingGBL(aPanel, mLowTextField, aGBC, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);

		DialogUtil.addUsingGBL(aPanel, mHighLabel, aGBC, 2, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);
		aInsets.set(aGroupIndent, aControlInsets.left, aGroupIndent, aGroupIndent);
		DialogUtil.addUsingGBL(aPanel, mHighTextField, aGBC, 3, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);

		return aPanel;
	}

	/**
	 * Column 0 holds mean to sum and column 1 deviation to cumulative sum in rows 0 to 4. Row 5 is
	 * a separator, row 6 the value field, rows 8 to 10 the above/below/percentile radios, row 11 a
	 * second separator, row 12 the low/high row and row 13 the inside radios. Nothing uses row 7,
	 * which GridBagLayout gives no height.
	 */
	private JPanel setupStatisticPanel() {
		JPanel aPanel = new JPanel(new GridBagLayout());
		aPanel.setBorder(new TitledBorder(
				getResString("IDS_GRAPHS_STATISTIC_FOR_SELECTED_VARIABLES_TITLE_BORDER")));
		GridBagConstraints aGBC = new GridBagConstraints();

		int aGroupIndent = DialogUtil.getGroupBoxInnerMargin();
		Insets aControlInsets = DialogUtil.getStandardControlInsets();
		// First and last rows of each column get the group margin at top or bottom so the radios
		// clear the titled border.
		Insets aInsets = new Insets(aGroupIndent, aGroupIndent, 0, 0);
		DialogUtil.addUsingGBL(aPanel, mMeanRadio, aGBC, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);

		aInsets.set(aControlInsets.top, aGroupIndent, 0, 0);
		DialogUtil.addUsingGBL(aPanel, mMedianRadio, aGBC, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);
		DialogUtil.addUsingGBL(aPanel, mModeRadio, aGBC, 0, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);
		DialogUtil.addUsingGBL(aPanel, mNoOfCasesRadio, aGBC, 0, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);
		aInsets.set(aControlInsets.top, aGroupIndent, aGroupIndent, 0);
		DialogUtil.addUsingGBL(aPanel, mSumOfValuesRadio, aGBC, 0, 4, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);
		// weightx 1 on column 1 sends extra width to the right of the second column instead of
		// spreading the two columns apart.
		aGBC.weightx = 1.0;
		aInsets.set(aGroupIndent, aControlInsets.left, 0, aGroupIndent);
		DialogUtil.addUsingGBL(aPanel, mStdDeviationRadio, aGBC, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);

		aInsets.set(aControlInsets.top, aControlInsets.left, 0, aGroupIndent);
		DialogUtil.addUsingGBL(aPanel, mVarianceRadio, aGBC, 1, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);
		DialogUtil.addUsingGBL(aPanel, mMinValueRadio, aGBC, 1, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);
		DialogUtil.addUsingGBL(aPanel, mMaxValueRadio, aGBC, 1, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);
		aInsets.set(aControlInsets.top, aControlInsets.left, aGroupIndent, aGroupIndent);
		DialogUtil.addUsingGBL(aPanel, mCumulativeSumRadio, aGBC, 1, 4, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);

		// add separator line above the value section
		JPanel aLinePanel = setupLinePanel();
		aGBC.fill = GridBagConstraints.BOTH;
		// A new Insets object here, since the earlier one is still being reset between placements.
		aInsets = new Insets(0, 3, 5, 3);
		DialogUtil.addUsingGBL(aPanel, aLinePanel, aGBC, 0, 5, 2, 1,
				GridBagConstraints.CENTER, aInsets);

		aGBC.fill = GridBagConstraints.NONE;
		aGBC.weightx = 0.0;
		aInsets.set(aGroupIndent, aGroupIndent, 0, 0);
		// FIRST_LINE_END pushes the value label against the text field in column 1.
		DialogUtil.addUsingGBL(aPanel, mValueLabel, aGBC, 0, 6, 1, 1,
				GridBagConstraints.FIRST_LINE_END, aInsets);

		aGBC.weightx = 1.0;
		aInsets.set(aGroupIndent, aControlInsets.left, 0, 0);
		DialogUtil.addUsingGBL(aPanel, mValueTextField, aGBC, 1, 6, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);

		aGBC.weightx = 0.0;
		aGBC.weighty = 0.0;
		aInsets.set(aControlInsets.top, aGroupIndent, 0, 0);
		DialogUtil.addUsingGBL(aPanel, mPercentageAboveRadio, aGBC, 0, 8, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);
		DialogUtil.addUsingGBL(aPanel, mPercentageBelowRadio, aGBC, 0, 9, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);
		aInsets.set(aControlInsets.top, aGroupIndent, aGroupIndent, 0);
		DialogUtil.addUsingGBL(aPanel, mPercentileRadio, aGBC, 0, 10, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);

		aGBC.weightx = 1.0;
		aInsets.set(aControlInsets.top, aControlInsets.left, 0, aGroupIndent);
		DialogUtil.addUsingGBL(aPanel, mNumberAboveRadio, aGBC, 1, 8, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);
		DialogUtil.addUsingGBL(aPanel, mNumberBelowRadio, aGBC, 1, 9, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);

		// add separator line above the low/high range section
		aLinePanel = new JPanel(new GridBagLayout());
		aLinePanel.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, Color.GRAY));
		aGBC.fill = GridBagConstraints.BOTH;
		aInsets = new Insets(0, 3, 5, 3);
		DialogUtil.addUsingGBL(aPanel, aLinePanel, aGBC, 0, 11, 2, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);

		aGBC.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(aPanel, setupLowAndHighTextFieldPanel(), aGBC,
				0, 12, 2, 1, GridBagConstraints.FIRST_LINE_START, null);

		aGBC.weightx = 0.0;
		aGBC.weighty = 0.0;
		aInsets.set(aControlInsets.top, aGroupIndent, 0, 0);
		DialogUtil.addUsingGBL(aPanel, mPercentageInsideRadio, aGBC, 0, 13, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);

		// weighty 1 on the last row gives it all spare height; with FIRST_LINE_START anchors, the
		// controls stay at the top and the gap opens below.
		aGBC.weighty = 1.0;
		aInsets.set(aControlInsets.top, aControlInsets.left, 0, aGroupIndent);
		DialogUtil.addUsingGBL(aPanel, mNumberInsideRadio, aGBC, 1, 13, 1, 1,
				GridBagConstraints.FIRST_LINE_START, aInsets);
		return aPanel;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void setTabTraversalPolicy() {
		// Tab order: the radio group as one entry, then value, low and high fields, then each
		// command button in panel order.
		Vector aTraversalVector = new Vector();
		SpssButtonGroup aRadioButtonGroup = new SpssButtonGroup();

		aRadioButtonGroup.add(mMeanRadio);
		aRadioButtonGroup.add(mMedianRadio);
		aRadioButtonGroup.add(mModeRadio);
		aRadioButtonGroup.add(mNoOfCasesRadio);
		aRadioButtonGroup.add(mSumOfValuesRadio);
		aRadioButtonGroup.add(mStdDeviationRadio);
		aRadioButtonGroup.add(mVarianceRadio);
		aRadioButtonGroup.add(mMinValueRadio);
		aRadioButtonGroup.add(mMaxValueRadio);
		aRadioButtonGroup.add(mCumulativeSumRadio);
		aRadioButtonGroup.add(mPercentageAboveRadio);
		aRadioButtonGroup.add(mPercentageBelowRadio);
		aRadioButtonGroup.add(mPercentileRadio);
		aRadioButtonGroup.add(mNumberAboveRadio);
		aRadioButtonGroup.add(mNumberBelowRadio);
		aRadioButtonGroup.add(mPercentageInsideRadio);
		aRadioButtonGroup.add(mNumberInsideRadio);

		aTraversalVector.add(aRadioButtonGroup);
		aTraversalVector.add(mValueTextField);
		aTraversalVector.add(mLowTextField);
		aTraversalVector.add(mHighTextField);
		for (Component aComp : mCmdButtonPanel.getComponents()) {
			aTraversalVector.add(aComp);
		}

		DialogFocusTraversalPolicy aTraversalPolicy = new DialogFocusTraversalPolicy(
				aTraversalVector, false);
		setFocusTraversalPolicy(aTraversalPolicy);
	}

	private void enableTextField() {
		// An enabled low field means range mode, otherwise an enabled value field means
		// single-value mode. When neither is enabled, e.g. text loaded while mean is selected,
		// Continue is left as it is.
		if (mLowTextField.isEnabled()) {
			enableContinue(!mLowTextField.getText().equals("") && !mHighTextField.getText().equals(""));
		} else if (mValueTextField.isEnabled()) {
			enableContinue(!mValueTextField.getText().equals(""));
		}
	}
	
	private JRadioButton createRadioButton(BaseDialog theDialog, String theText) {
		// Registering this dialog as item listener is what routes every radio's selection changes
		// into itemStateChanged.
		ToggleButtonAction aToggleButtonAction = new ToggleButtonAction(theDialog, theText);
		JRadioButton aRadio = new JRadioButton(aToggleButtonAction);
		aRadio.addItemListener(this);
		return aRadio;
	}

}
