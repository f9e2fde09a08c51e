/*
 * Presents a sub-dialog of a procedure dialog where the user picks summary statistics as
 * checkboxes in two columns, with numeric fields for the percentage-above, percentage-below and
 * percentage-inside thresholds. init builds every control in initVars before it computes the tab
 * order and the grid layout, since both of those read the fields. The three percentage checkboxes
 * and the four threshold fields report to this object as listener. Each change reruns
 * updateContinueButton, which enables Continue only when every checked percentage option has
 * non-empty text. continuePressed then checks that the inside low bound does not exceed the high
 * bound before the dialog may close.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_row;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.SPSSTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Acts as its own ItemListener and DocumentListener, so the registrations in initVars route every
 * relevant toggle and keystroke back to the methods below.
 */
public class ReportRowsSummary extends BaseSubDialog
    implements ItemListener, DocumentListener {

  /* Resource strings that identify the checkboxes */
  public static final String SUM_OF_VALUES = "IDS_REPORT_SUM";
  /**
   * Each checkbox key is passed with the parent dialog to a ToggleButtonAction in initVars, which
   * builds that checkbox.
   */
  public static final String MEAN_OF_VALUES = "IDS_REPORT_MEAN";
  public static final String MINIMUM_VALUES = "IDS_REPORT_MINIMUM";
  public static final String MAXIMUM_VALUES = "IDS_REPORT_MAXIMUM";
  public static final String NUMBER_OF_CASES = "IDS_REPORT_CASES";
  public static final String PERCENTAGE_ABOVE = "IDS_REPORT_PERCENTAGEABOVE";
  public static final String PERCENTAGE_BELOW = "IDS_REPORT_PERCENTAGEBELOW";
  public static final String PERCENTAGE_INSIDE = "IDS_REPORT_PERCENTAGEINSIDE";
  public static final String STANDARD_DEVIATION = "IDS_REPORT_DEVIATION";
  public static final String KURTOSIS = "IDS_REPORT_KURTOIS";
  public static final String VARIANCE = "IDS_REPORT_VARIANCE";
  public static final String SKEWNESS = "IDS_REPORT_SKEWNESS";

  /* Resource strings that identify the text boxes */
  public static final String PERCENTAGE_ABOVE_VALUE_TEXT =
      "IDS_REPORT_PERCINS_ABOVE_TEXT";
  /**
   * Each text-box key is wrapped in a TextFieldAction in initVars and set as the action of the
   * matching FloatTextField.
   */
  public static final String PERCENTAGE_BELOW_VALUE_TEXT =
      "IDS_REPORT_PERCINS_BELOW_TEXT";
  public static final String PERCENTAGE_INSIDE_LOW_TEXT =
      "IDS_REPORT_PERCINS_LOW_TEXT";
  public static final String PERCENTAGE_INSIDE_HIGH_TEXT =
      "IDS_REPORT_PERCINS_HIGH_TEXT";


  /**
   * All checkboxes stay null until init calls initVars, so nothing may touch them before init.
   */
  private JCheckBox mSumOfvalues, mMeanOfValues, mMinimumValues, mMaximumValues,
      mNumberOfCases, mPercentageAbove, mPercentageBelow, mPercentageInside,
      mStandardDeviation, mKurtosis, mVariance, mSkewness;

  /**
   * Labels for the threshold fields; they start disabled and follow the enabled state of their
   * checkbox.
   */
  private JLabel mPercentageAboveValue, mPercentageBelowValue,
      mPercentageInsideLow, mPercentageInsideHigh;

  /**
   * Threshold inputs; their text is only checked for emptiness in updateContinueButton and parsed
   * as Float in continuePressed.
   */
  private FloatTextField mPercentageAboveText, mPercentageBelowText,
      mPercentageInsideLowText, mPercenatgeInsideHighText;


  /**
   * Only sets the title from a resource key; the controls are built later in init.
   */
  public ReportRowsSummary(BaseProcedureDialog parentDlg) {
    super(parentDlg, parentDlg.getResString("IDS_REPORT_SUMMARIES"), true);

  }

  /**
   * ItemListener method that is called when a change of state occures in the
   * checkboxes.
   */
  @Override
  public void itemStateChanged(ItemEvent e) {

    // The item is the checkbox whose state changed, matched by identity against the three
    // percentage checkboxes; toggles of other checkboxes fall through with no effect.
    Object state = e.getItem();
    // True when checked and false when unchecked, so the same branch both enables and disables the
    // dependent controls.
    boolean toBeEnabled = (e.getStateChange() == ItemEvent.SELECTED);

    if (state == mPercentageAbove) {
      mPercentageAboveText.setEnabled(toBeEnabled);
      // Opacity changes together with enabled state, matching the non-opaque start given in
      // initVars.
      mPercentageAboveText.setOpaque(toBeEnabled);
      mPercentageAboveValue.setEnabled(toBeEnabled);
      // Checking a box with an empty field must disable Continue, and unchecking it must lift that
      // block, so the button state is recomputed after every toggle.
      updateContinueButton();
    } else if (state == mPercentageBelow) {
      mPercentageBelowText.setEnabled(toBeEnabled);
      mPercentageBelowText.setOpaque(toBeEnabled);
      mPercentageBelowValue.setEnabled(toBeEnabled);
      updateContinueButton();
    } else if (state == mPercentageInside) {
      mPercentageInsideLowText.setEnabled(toBeEnabled);
      mPercentageInsideLowText.setOpaque(toBeEnabled);
      mPercentageInsideLow.setEnabled(toBeEnabled);
      // Percentage inside has two fields and two labels, and all four are switched together.
      mPercenatgeInsideHighText.setEnabled(toBeEnabled);
      mPercenatgeInsideHighText.setOpaque(toBeEnabled);
      mPercentageInsideHigh.setEnabled(toBeEnabled);
      updateContinueButton();
    }

  }

  /**
   * DocumentListener Method. Updates the state of the continue button.
   */
  @Override
  public void insertUpdate(DocumentEvent e) {
    // Runs on each insertion, so Continue follows every keystroke in any of the four threshold
    // fields.
    updateContinueButton();
  }

  /**
   * DocumentListener Method. Updates the state of the continue button.
   */
  @Override
  public void removeUpdate(DocumentEvent e) {
    updateContinueButton();
  }

  /**
   * DocumentListener Method. Updates the state of the continue button.
   */
  @Override
  public void changedUpdate(DocumentEvent e) {
    updateContinueButton();
  }

  /**
   * Method that is called by the base class whenever the continue button is
   * pressed. Before closing the dialog it is necessary to ensure that the
   * low break point of percentage inside is not greater than the high break
   * point. If it is, a warning dialog is shown, the low value is selected and
   * the dialog stays open.
   */
  @Override
  public boolean continuePressed() {
    // The comparison happens only when percentage inside is checked and both bounds hold text; in
    // every other case the method returns true and the dialog closes.
    if (mPercentageInside.isSelected() &&
        !(mPercentageInsideLowText.getText().equals("")) &&
        !(mPercenatgeInsideHighText.getText().equals(""))) {
      // Equal bounds pass, so low 5 with high 5 returns true, while low 10 with high 5 takes the
      // warning branch.
      if (Float.valueOf(mPercentageInsideLowText.getText()) <=
          Float.valueOf(mPercenatgeInsideHighText.getText())) {
        return true;
      } else {
        SPSSTextField.showWarningDialog(mPercentageInsideLowText,
            getResString("ERR_REPORT_COMPARE_WARNING"),
            VersionInfo.getAppVersionString());
        // The whole low value is selected and focused so the user can type over it at once.
        mPercentageInsideLowText.setSelectionStart(0);
        mPercentageInsideLowText.setSelectionEnd(mPercentageInsideLowText.getText().
            length());
        mPercentageInsideLowText.requestFocus();
        // Returning false tells the base class to keep the dialog open.
        return false;
      }
    } else {
      return true;
    }
  }

  /**
   * Method that will be called by the base class to capture the help ID.
   */
  @Override
  public String getDialogHelpID() {
    return "idh_rptr_summary";
  }

  @Override
  protected void init() {

    // The base init runs first, then initVars creates the controls, because setTabTraversal and
    // the layout below add those field references and would otherwise hold nulls.
    super.init();
    initVars();
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),
        false));
    // Get the view panel object
    JPanel mViewPanel = getViewPanel();
    Insets stdControlInsets = DialogUtil.getStandardControlInsets();
    GridBagConstraints gbc = new GridBagConstraints();
    // The left column starts with zero weights, so its first seven rows keep their natural height.
    gbc.weightx = 0;
    gbc.weighty = 0;
    // Add the different checkboxes
    DialogUtil.addUsingGBL(mViewPanel, mSumOfvalues, gbc, 0, 0, 1, 1,
        GridBagConstraints.FIRST_LINE_START, stdControlInsets);
    DialogUtil.addUsingGBL(mViewPanel, mMeanOfValues, gbc, 0, 1, 1, 1,
        GridBagConstraints.FIRST_LINE_START, stdControlInsets);
    DialogUtil.addUsingGBL(mViewPanel, mMinimumValues, gbc, 0, 2, 1, 1,
        GridBagConstraints.FIRST_LINE_START, stdControlInsets);
    DialogUtil.addUsingGBL(mViewPanel, mMaximumValues, gbc, 0, 3, 1, 1,
        GridBagConstraints.FIRST_LINE_START, stdControlInsets);
    DialogUtil.addUsingGBL(mViewPanel, mNumberOfCases, gbc, 0, 4, 1, 1,
        GridBagConstraints.FIRST_LINE_START, stdControlInsets);
    DialogUtil.addUsingGBL(mViewPanel, mPercentageAbove, gbc, 0, 5, 1, 1,
        GridBagConstraints.FIRST_LINE_START, stdControlInsets);
    DialogUtil.addUsingGBL(mViewPanel, mPercentageBelow, gbc, 0, 6, 1, 1,
        GridBagConstraints.FIRST_LINE_START, stdControlInsets);
    // Row 7 alone gets vertical weight, so it absorbs extra height and the rows above stay packed
    // at the top.
    gbc.weighty = 1;
    DialogUtil.addUsingGBL(mViewPanel, mPercentageInside, gbc, 0, 7, 1, 1,
        GridBagConstraints.FIRST_LINE_START, stdControlInsets);
    // The right column gets horizontal weight, so extra width goes there and not to the left
    // checkboxes.
    gbc.weightx = 1;
    gbc.weighty = 0;
    DialogUtil.addUsingGBL(mViewPanel, mStandardDeviation, gbc, 2, 0, 1, 1,
        GridBagConstraints.FIRST_LINE_START, stdControlInsets);
    DialogUtil.addUsingGBL(mViewPanel, mKurtosis, gbc, 2, 1, 1, 1,
        GridBagConstraints.FIRST_LINE_START, stdControlInsets);
    DialogUtil.addUsingGBL(mViewPanel, mVariance, gbc, 2, 2, 1, 1,
        GridBagConstraints.FIRST_LINE_START, stdControlInsets);
    DialogUtil.addUsingGBL(mViewPanel, mSkewness, gbc, 2, 3, 1, 1,
        GridBagConstraints.FIRST_LINE_START, stdControlInsets);
    // The threshold labels sit in column 1, beside their checkboxes in rows 5 to 7.
    gbc.weightx = 0;
    DialogUtil.addUsingGBL(mViewPanel, mPercentageAboveValue, gbc, 1, 5, 1, 1,
        GridBagConstraints.CENTER, stdControlInsets);
    DialogUtil.addUsingGBL(mViewPanel, mPercentageBelowValue, gbc, 1, 6, 1, 1,
        GridBagConstraints.CENTER, stdControlInsets);
    gbc.weighty = 1;
    // PAGE_START with vertical weight keeps the low label at the top of its stretched row, in line
    // with the percentage-inside checkbox.
    DialogUtil.addUsingGBL(mViewPanel, mPercentageInsideLow, gbc, 1, 7, 1, 1,
        GridBagConstraints.PAGE_START, stdControlInsets);
    gbc.weightx = 1;
    // The threshold sub-panel fills column 2 across rows 5 to 7, below the four right-hand
    // statistic checkboxes in rows 0 to 3, which leaves row 4 of that column empty.
    int anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.fill = GridBagConstraints.BOTH;
    JPanel tempPanel = new JPanel();
    DialogUtil
        .addUsingGBL(mViewPanel, setUpPercentagePanel(), gbc, 2, 5, 1, 3, anchor,
            stdControlInsets);

    DialogUtil.createButtonGroup(mViewPanel);

    // Sizes the dialog to the preferred sizes of all the components added above.
    pack();
  }

  /**
   * Method that configures the panel with the percentage text boxes and the
   * label of the high break point. In order to make the labels align to their
   * texts this panel is introduced.
   *
   * @return JPanel
   */
  private JPanel setUpPercentagePanel() {
    // Local variables
    Insets stdControlInsets = DialogUtil.getStandardControlInsets();
    GridBagConstraints gbc = new GridBagConstraints();
    int anchor = GridBagConstraints.FIRST_LINE_START;

    // The fields get their own grid, with rows 0, 1 and 2 for above, below and inside, so each
    // lines up with its label in the outer grid.
    JPanel tempPanel = new JPanel();
    tempPanel.setLayout(new GridBagLayout());
    tempPanel.setMinimumSize(new Dimension(20, 20));
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil
        .addUsingGBL(tempPanel, mPercentageAboveText, gbc, 0, 0, 1, 1, anchor,
            stdControlInsets);
    DialogUtil
        .addUsingGBL(tempPanel, mPercentageBelowText, gbc, 0, 1, 1, 1, anchor,
            stdControlInsets);
    DialogUtil
        .addUsingGBL(tempPanel, mPercentageInsideLowText, gbc, 0, 2, 1, 1,
            anchor, stdControlInsets);
    // The high label sits between the two inside fields at natural width, while the fields on
    // either side share the extra width.
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.NONE;
    DialogUtil
        .addUsingGBL(tempPanel, mPercentageInsideHigh, gbc, 1, 2, 1, 1, anchor,
            stdControlInsets);
    gbc.weightx = 1;
    // Vertical weight on the last row pushes all three field rows to the top of the panel.
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil
        .addUsingGBL(tempPanel, mPercenatgeInsideHighText, gbc, 2, 2, 1, 1,
            anchor, stdControlInsets);
    return tempPanel;

  }

  /**
   * A method that initializes all the checkboxes to the respective strings,
   * along with the percentage labels and text boxes.
   */
  private void initVars() {

    // One ToggleButtonAction per checkbox, keyed by its resource constant and the parent dialog.
    ToggleButtonAction temp;

    temp = new ToggleButtonAction(mParentDlg, SUM_OF_VALUES);
    mSumOfvalues = new JCheckBox(temp);

    temp = new ToggleButtonAction(mParentDlg, MEAN_OF_VALUES);
    mMeanOfValues = new JCheckBox(temp);

    temp = new ToggleButtonAction(mParentDlg, MINIMUM_VALUES);
    mMinimumValues = new JCheckBox(temp);

    temp = new ToggleButtonAction(mParentDlg, MAXIMUM_VALUES);
    mMaximumValues = new JCheckBox(temp);

    temp = new ToggleButtonAction(mParentDlg, NUMBER_OF_CASES);
    mNumberOfCases = new JCheckBox(temp);

    temp = new ToggleButtonAction(mParentDlg, PERCENTAGE_ABOVE);
    mPercentageAbove = new JCheckBox(temp);
    // Only the three percentage checkboxes register the item listener, as they are the only ones
    // with dependent controls.
    mPercentageAbove.addItemListener(this);

    temp = new ToggleButtonAction(mParentDlg, PERCENTAGE_BELOW);
    mPercentageBelow = new JCheckBox(temp);
    mPercentageBelow.addItemListener(this);

    temp = new ToggleButtonAction(mParentDlg, PERCENTAGE_INSIDE);
    mPercentageInside = new JCheckBox(temp);
    mPercentageInside.addItemListener(this);

    temp = new ToggleButtonAction(mParentDlg, STANDARD_DEVIATION);
    mStandardDeviation = new JCheckBox(temp);

    temp = new ToggleButtonAction(mParentDlg, KURTOSIS);
    mKurtosis = new JCheckBox(temp);

    temp = new ToggleButtonAction(mParentDlg, VARIANCE);
    mVariance = new JCheckBox(temp);

    temp = new ToggleButtonAction(mParentDlg, SKEWNESS);
    mSkewness = new JCheckBox(temp);

    mPercentageAboveValue = DialogUtil.createLabel(this, "IDS_REPORT_PERCABOVE_VAL");
    // Disabled at start to match the unchecked checkbox; itemStateChanged turns it on.
    mPercentageAboveValue.setEnabled(false); //By Default it is set to false

    mPercentageAboveText = new FloatTextField(-9999999999.0, 99999999999.0, 15,
        false);
    mPercentageAboveText.setColumns(10);
    mPercentageAboveText.setAction(
        new TextFieldAction(mParentDlg, PERCENTAGE_ABOVE_VALUE_TEXT));
    // Starts disabled and non-opaque until its checkbox is checked; the document listener makes
    // every edit recompute Continue.
    mPercentageAboveText.setEnabled(false);
    mPercentageAboveText.setOpaque(false);
    mPercentageAboveText.getDocument().addDocumentListener(this);

    // Ties the label to its field, so the label's mnemonic moves focus to the field.
    mPercentageAboveValue.setLabelFor(mPercentageAboveText);

    mPercentageBelowValue = DialogUtil.createLabel(this, "IDS_REPORT_PERCBEL_VAL");
    mPercentageBelowValue.setEnabled(false);

    mPercentageBelowText = new FloatTextField(-9999999999.0, 99999999999.0, 15,
        false);
    mPercentageBelowText.setColumns(10);
    mPercentageBelowText.setAction(
        new TextFieldAction(mParentDlg, PERCENTAGE_BELOW_VALUE_TEXT));
    mPercentageBelowText.setEnabled(false);
    mPercentageBelowText.setOpaque(false);
    mPercentageBelowText.getDocument().addDocumentListener(this);

    mPercentageBelowValue.setLabelFor(mPercentageBelowText);

    mPercentageInsideLow = DialogUtil.createLabel(this, "IDS_REPORT_PERCINS_LOW");
    mPercentageInsideLow.setEnabled(false);

    mPercentageInsideLowText = new FloatTextField(-9999999999.0, 99999999999.0,
        15, false);
    mPercentageInsideLowText.setColumns(10);
    mPercentageInsideLowText.setAction(
        new TextFieldAction(mParentDlg, PERCENTAGE_INSIDE_LOW_TEXT));
    mPercentageInsideLowText.setEnabled(false);
    mPercentageInsideLowText.setOpaque(false);
    mPercentageInsideLowText.getDocument().addDocumentListener(this);

    mPercentageInsideLow.setLabelFor(mPercentageInsideLowText);

    mPercentageInsideHigh = DialogUtil.createLabel(this, "IDS_REPORT_PERCINS_HIGH");
    mPercentageInsideHigh.setEnabled(false);

    mPercenatgeInsideHighText = new FloatTextField(-9999999999.0, 99999999999.0,
        15, false);
    mPercenatgeInsideHighText.setColumns(10);
    mPercenatgeInsideHighText.setAction(
        new TextFieldAction(mParentDlg, PERCENTAGE_INSIDE_HIGH_TEXT));
    mPercenatgeInsideHighText.setEnabled(false);
    mPercenatgeInsideHighText.setOpaque(false);
    mPercenatgeInsideHighText.getDocument().addDocumentListener(this);

    mPercentageInsideHigh.setLabelFor(mPercenatgeInsideHighText);

  }

  /**
   * Method that is used for configuring the tab traversal for the different
   * components within the dialog.
   *
   * @return Tab traversal vector.
   */
  private Vector<Object> setTabTraversal() {
    // Order: left statistics, then right statistics, then each percentage checkbox followed by its
    // fields, then the command buttons; this differs from the visual column order.
    Vector<Object> tabTraversal = new Vector<>();
    tabTraversal.add(mSumOfvalues);
    tabTraversal.add(mMeanOfValues);
    tabTraversal.add(mMinimumValues);
    tabTraversal.add(mMaximumValues);
    tabTraversal.add(mNumberOfCases);
    tabTraversal.add(mStandardDeviation);
    tabTraversal.add(mKurtosis);
    tabTraversal.add(mVariance);
    tabTraversal.add(mSkewness);
    tabTraversal.add(mPercentageAbove);
    tabTraversal.add(mPercentageAboveText);
    tabTraversal.add(mPercentageBelow);
    tabTraversal.add(mPercentageBelowText);
    tabTraversal.add(mPercentageInside);
    tabTraversal.add(mPercentageInsideLowText);
    tabTraversal.add(mPercenatgeInsideHighText);
    // Appends the command buttons in their child order within mCmdButtonPanel.
    for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
      tabTraversal.add(mCmdButtonPanel.getComponent(i));
    }

    return tabTraversal;
  }

  private void updateContinueButton() {
    // Starts true, so with no percentage checkbox checked, Continue is enabled.
    boolean hasOkToContinue = true;

    // Each checkbox will be evaluated separately
    // If the above percentage checkbox is checked, make sure that the
    // associated value box is non empty.
    if (mPercentageAbove.isSelected()) {
      // A plain assignment works the same as &= here, because the flag is still true at this
      // point.
      hasOkToContinue = (mPercentageAboveText.getText().length() > 0);
    }

    // If the below percentage checkbox is checked, make sure that the
    // associated value box is non empty.
    if (mPercentageBelow.isSelected()) {
      // The &= keeps any earlier failure, e.g. above checked with "5" and below checked with ""
      // gives true & false = false.
      hasOkToContinue &= (mPercentageBelowText.getText().length() > 0);
    }

    // If the percentage inside checkbox is checked, make sure that both the
    // low and the high value boxes are non empty.
    if (mPercentageInside.isSelected()) {
      // Percentage inside needs both bounds non-empty; one empty bound is enough to disable
      // Continue.
      hasOkToContinue &= ((mPercentageInsideLowText.getText().length() > 0) && (
              mPercenatgeInsideHighText.getText().length() > 0));
    }
    // Applies the result through the base class, so Continue is disabled whenever any checked
    // percentage option lacks text.
    enableContinue(hasOkToContinue);

  }

}
