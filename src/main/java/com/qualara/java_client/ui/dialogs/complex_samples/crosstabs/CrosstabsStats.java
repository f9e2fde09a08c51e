/*
 * Builds a sub-dialog of checkboxes for crosstabs statistics, grouped into titled cells,
 * statistics and summaries panels, plus a lone test checkbox and a float field for a confidence
 * level. init creates the widgets, applies defaults, lays out the panels and fixes the tab order.
 * The item and document listeners then keep dependent controls enabled in step with their parent
 * checkboxes, and turn the Continue button on or off according to whether the level field holds
 * text. continuePressed accepts only when at least one cells checkbox and at least one statistics
 * checkbox are selected, and otherwise shows a warning naming the empty group.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.crosstabs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *  Crosstabs Statistics Subdialog.
 */
public class CrosstabsStats
    extends BaseSubDialog
    implements ItemListener,
               DocumentListener
{

// Information on default values
//
public static final String LEVEL_TEXTFIELD_DEFAULT_VALUE = "95";

// UI resource strings.
static final String POPULATION_KEY = "IDS_COMP_SAMP_CROSSTABS_POPULATION_CHECK";
/**
 * Each checkbox key is passed with the parent dialog to a ToggleButtonAction when initVars builds
 * the matching checkbox.
 */
static final String TABLE_KEY = "IDS_COMP_SAMP_CROSSTABS_TABLE_PERCENT_CHECK";
static final String STANDARD_KEY = "IDS_COMP_SAMP_CROSSTABS_CHECK_STANDARD";
static final String CONFIDENCE_KEY = "IDS_COMP_SAMP_CROSSTABS_CHECK_CONFIDENCE";
static final String COEFFICIENT_KEY = "IDS_COMP_SAMP_CROSSTABS_CHECK_COEFFICIENT";
static final String TEST_KEY = "IDS_COMP_SAMP_CROSSTABS_TEST_INDEPENDENCE_CHECK";
static final String UNWEIGHTED_KEY = "IDS_COMP_SAMP_CROSSTABS_CHECK_UNWEIGHTED";
static final String DESIGN_KEY = "IDS_COMP_SAMP_CROSSTABS_CHECK_DESIGN";
static final String SQUARE_KEY = "IDS_COMP_SAMP_CROSSTABS_CHECK_SQUARE";
/**
 * Unlike the checkbox keys, this one goes to a TextFieldAction built with this dialog, not the
 * parent.
 */
static final String LEVEL_FLOAT_KEY = "IDS_COMPLEX_SAMPLES_CROSSTABS_LEVEL_FLOAT_TEXTFIELD";
static final String ROW_PRECENT_CHECK = "IDS_COMP_SAMP_CROSSTABS_ROW_PERCENT_CHECK";
static final String COLUMN_PRECENT_CHECK = "IDS_COMP_SAMP_CROSSTABS_COLUMN_PERCENT_CHECK";
static final String RESIDUALS_CHECKBOX = "IDS_COMP_SAMP_CROSSTABS_RESIDUALS_CHECK";
static final String EXPECTED_VALS_CHECKBOX = "IDS_COMP_SAMP_CROSSTABS_EXPECTED_VALUES_CHECK";
static final String ADJUSTED_RESIDUALS_CHECKBOX = "IDS_COMP_SAMP_CROSSTABS_ADJUSTED_RESIDUALS_CHECK";
static final String ODDS_RATIO_CHECKBOX = "IDS_COMP_SAMP_CROSSTABS_ODDS_RATIO_CHECK";
static final String RISK_DIFFERENCE_CHECKBOX = "IDS_COMP_SAMP_CROSSTABS_RISK_DIFF_CHECK";
static final String RELATIVE_RISK_CHECKBOX = "IDS_COMP_SAMP_CROSSTABS_RELATIVE_RISK_CHECK";


// Min, max and precision for the confidence level field.
//
static final float MCONFIDENCELEVEL_MIN_VALUE = 0.0f;
/**
 * These bounds and the precision are handed to the FloatTextField constructor in initVars.
 */
static final float MCONFIDENCELEVEL_MAX_VALUE = 100.0f;
static final int MCONFIDENCELEVEL_PRECISION = 5;

private JCheckBox mRowPercentCheck;
private JCheckBox mColPercentCheck;
/**
 * These three are laid out in the statistics panel, yet their enabled state follows mTableCheck,
 * and setDefaults starts them disabled.
 */
private JCheckBox mResidualsCheck;
private JCheckBox mExpectedCheck;
private JCheckBox mAdjResidualsCheck;
/**
 * The summaries checkboxes are not examined by either validation check in continuePressed.
 */
private JCheckBox mOddsRatioCheck;
private JCheckBox mRiskDiffCheck;
private JCheckBox mRelativeRiskCheck;

private JCheckBox mPopulationCheck;
private JCheckBox mTableCheck;
private JCheckBox mStandardCheck;
private JCheckBox mConfidenceCheck;
private JCheckBox mCoefficientCheck;
/**
 * Placed directly in the view panel below all titled panels, and not part of any validation check.
 */
private JCheckBox mTestCheck;
private JCheckBox mUnweightedCheck;
private JCheckBox mDesignCheck;
private JCheckBox mSquareCheck;

/**
 * Enabled and disabled together with mConfidenceLevel by itemStateChanged and setDefaults.
 */
private JLabel mLevel;

/**
 * Besides holding the level, its document listener drives the Continue button.
 */
private FloatTextField mConfidenceLevel;


  /**
   * Constuctor.
   *
   * @param parentDlg Parent dialog on whose behalf this dialog is created
   */
  public CrosstabsStats(CrosstabsDlg parentDlg)
    {
super(parentDlg, parentDlg.getResString("IDS_COMP_SAMP_CROSSTABS_STATISTICS_TITLE"), true);
// Centers the dialog over its parent window.
setLocationRelativeTo(getParent());
    } // end of constructor


  /**
   * Returns the Help ID of the dialog to be launched when 'Help' button is pressed
   *
   * @return String The Help ID for the dialog
   */
  public String getDialogHelpID() {
    return "idh_idd_csan_tabs_stat";
  }

  /**
   * Dispatches notification of item status change events
   *
   * @param event ItemEvent that contains information about event
   */
  public void itemStateChanged(ItemEvent event) {

    // Starts true so that unchecking Confidence re-enables Continue even when the level field is
    // empty.
    boolean requiredInfoProvided = true;

    // Checking Confidence enables the level field; Continue then stays on only if the field has
    // text. For example, checking the box with an empty field disables Continue until insertUpdate
    // sees text.
    if (event.getSource() == mConfidenceCheck) {

      if (mConfidenceCheck.isSelected()) {
        mLevel.setEnabled(true);
        mConfidenceLevel.setEnabled(true);
        mConfidenceLevel.setOpaque(true);
        // If no text to the right of Confidence (check), don't enable OK button.
        if (mConfidenceLevel.getText().length() > 0) { requiredInfoProvided = true; }
        else                                         { requiredInfoProvided = false; }
      }
      else {
        mLevel.setEnabled(false);
        mConfidenceLevel.setEnabled(false);
        mConfidenceLevel.setOpaque(false);
      }
      this.enableContinue(requiredInfoProvided);
    }
    // A separate check rather than else-if; an event has one source, so at most one branch runs.
    if(event.getSource() == mTableCheck){
      // Disabling these does not clear their selection, so a box checked earlier still counts in
      // isStatisticsPanelCheckboxChecked.
      mResidualsCheck.setEnabled(mTableCheck.isSelected());
      mExpectedCheck.setEnabled(mTableCheck.isSelected());
      mAdjResidualsCheck.setEnabled(mTableCheck.isSelected());
    }

  }

  /**
   * Processes document event generated when text is inserted in document
   *
   * @param event DocumentEvent
   */
public void insertUpdate(DocumentEvent event) {

  // Removal is what can empty the field, so only the enabling branch is needed here. This also
  // fires during setDefaults when the default text is written.
  if (mConfidenceLevel.getText().length() > 0) { this.enableContinue(true); }
}

  /**
   * Processes document event generated when text is removed from document
   *
   * @param event DocumentEvent
   */
public void removeUpdate(DocumentEvent event) {

  // Does not consult mConfidenceCheck, so emptying the field disables Continue whether or not
  // Confidence is checked.
  if (mConfidenceLevel.getText().length() > 0) { this.enableContinue(true); }
  else                                         { this.enableContinue(false); }
}

  /**
   * Processes notification of document attribute changed event
   *
   * @param event DocumentEvent
   */
public void changedUpdate(DocumentEvent event) {

  // Same rule as removeUpdate, applied to attribute changes.
  if (mConfidenceLevel.getText().length() > 0) { this.enableContinue(true); }
  else                                         { this.enableContinue(false); }
}



  /**
   * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
   */
  public boolean continuePressed()
   {
boolean retVal = false;
//Check to insure one of the cells panel checkboxes is checked.
     String key = "";
     // Both groups need a selection. The cells error wins when both are empty, so a dialog with
     // nothing selected shows only the cells message.
     if((!isCellsPanelCheckboxChecked() || !isStatisticsPanelCheckboxChecked()) ){

        if(!isCellsPanelCheckboxChecked())
            key = "ERR_COMP_SAMP_CROSSTABS_STATISTICS_CELLS_ERROR";
        else
            key = "ERR_COMP_SAMP_CROSSTABS_STATISTICS_STATISTICS_ERROR";

        StringBuffer alertMsg = new StringBuffer(getResString(key));
        SpssAlertOptionPane.showWarningMessageDialog(this, alertMsg.toString(), VersionInfo.getAppVersionString());
        // Returns false after the warning; true only when both groups have a selection.
        retVal = false;
      }
else
        retVal = true;

return retVal;
  }



  /**
   * Builds the contents of this subdialog.
   */
  protected void init()
    {
// Order matters: initVars must create the widgets before setDefaults touches them, and
// setFocusTraversalPolicy, which reads mCmdButtonPanel, runs after super.init.
super.init();
initVars();
// The default level text is written after initVars attached the document listener, so insertUpdate
// fires here and enables Continue.
setDefaults();
JPanel viewPanel = this.getViewPanel();
GridBagConstraints gbc;

JPanel cellsPanel = setupCellsPanel();
JPanel statsPanel = setupStatisticsPanel();

// Add two panels to viewPanel.  Add cellsPanel first, then statsPanel.
gbc = new GridBagConstraints();
// One constraints object is reused for every row. weighty is dropped to 0 only before mTestCheck,
// so the three panels share the extra height and the test checkbox does not stretch.
gbc.weightx = 1.0;
gbc.weighty = 1.0;
gbc.fill = GridBagConstraints.BOTH;
// Holds an anchor constant, not a fill constant, and is passed for every row.
int fillType = GridBagConstraints.FIRST_LINE_START;

int gapBetweenGrps = DialogUtil.getComponentGroupGap();
// The group gap goes only above the second and later rows; the first panel gets null insets.
Insets topInsets = new Insets(gapBetweenGrps, 0, 0, 0);

DialogUtil.createButtonGroup(cellsPanel);
DialogUtil.createButtonGroup(statsPanel);

DialogUtil.addUsingGBL(viewPanel, cellsPanel, gbc, 0, 0, 1, 1, fillType, null);
DialogUtil.addUsingGBL(viewPanel, statsPanel, gbc, 0, 1, 1, 1, fillType, topInsets);

JPanel summPanel = setupSummariesPanel();
DialogUtil.createButtonGroup(summPanel);
DialogUtil.addUsingGBL(viewPanel, summPanel, gbc, 0, 2, 1, 1, fillType, topInsets);

// Adds the group gap on top and the standard left control inset, so the lone checkbox is indented
// like the controls inside the panels.
Insets mTestInsets =
  new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getStandardControlInsets().left, 0, 0);
gbc.weighty = 0.0;
DialogUtil.addUsingGBL(viewPanel, mTestCheck, gbc, 0, 3, 1, 1, fillType, mTestInsets);

setFocusTraversalPolicy();
pack();
    }



 /**
  * Only mTableCheck and mConfidenceCheck get this dialog as item listener, so changes to the other
  * checkboxes never reach itemStateChanged.
  */
 private void initVars()
 {
// Create the widgets.
  mPopulationCheck = new JCheckBox(new ToggleButtonAction(mParentDlg,POPULATION_KEY));
  mTableCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, TABLE_KEY));
  mTableCheck.addItemListener(this);
  mRowPercentCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, ROW_PRECENT_CHECK));
  mColPercentCheck = new JCheckBox(new ToggleButtonAction(mParentDlg,COLUMN_PRECENT_CHECK));
  mStandardCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, STANDARD_KEY));
  mConfidenceCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, CONFIDENCE_KEY));
  mCoefficientCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, COEFFICIENT_KEY));
  mTestCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, TEST_KEY));
  mUnweightedCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, UNWEIGHTED_KEY));
  mDesignCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, DESIGN_KEY));
  mSquareCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, SQUARE_KEY));
  mResidualsCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, RESIDUALS_CHECKBOX));
  mExpectedCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, EXPECTED_VALS_CHECKBOX));
  mAdjResidualsCheck =  new JCheckBox(new ToggleButtonAction(mParentDlg, ADJUSTED_RESIDUALS_CHECKBOX));
  mOddsRatioCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, ODDS_RATIO_CHECKBOX));
  mRiskDiffCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, RISK_DIFFERENCE_CHECKBOX));
  mRelativeRiskCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, RELATIVE_RISK_CHECKBOX));

  mLevel = DialogUtil.createLabel(this, "IDS_COMP_SAMP_CROSSTABS_LEVEL_LABEL");
  mConfidenceLevel =
    new FloatTextField(MCONFIDENCELEVEL_MIN_VALUE, MCONFIDENCELEVEL_MAX_VALUE,
                       MCONFIDENCELEVEL_PRECISION, true);
  mConfidenceLevel.setAction(new TextFieldAction(this, LEVEL_FLOAT_KEY));
  // Attached before setDefaults writes the default text, which is why that write triggers
  // insertUpdate.
  mConfidenceLevel.getDocument().addDocumentListener(this);
  mConfidenceLevel.setAllowMinMax(false, false);
  mConfidenceCheck.addItemListener(this);
  mLevel.setLabelFor(mConfidenceLevel);
 } // End of initVars()


 private JPanel setupCellsPanel()
 {
   // A 2x2 grid: population and row percent down column 0, column percent and table percent down
   // column 1. weightx 1 on column 1 gives it the extra width, and weighty 1 on the last cell
   // gives the bottom row the extra height.
   JPanel cellsPanel = new JPanel(new GridBagLayout());
   cellsPanel.setBorder(
     new TitledBorder(getResString("IDS_COMP_SAMP_CROSSTABS_CELL_BORDER")));

   GridBagConstraints gbc = new GridBagConstraints();
   Insets panelInsets = DialogUtil.getStandardControlInsets();

   gbc.weightx = 0.0;
   gbc.weighty = 0.0;
   gbc.fill = GridBagConstraints.HORIZONTAL;
   DialogUtil.addUsingGBL(cellsPanel, mPopulationCheck, gbc, 0,0,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);
   DialogUtil.addUsingGBL(cellsPanel, mRowPercentCheck, gbc, 0,1,1,1,GridBagConstraints.FIRST_LINE_START,panelInsets);
   gbc.weightx = 1.0;
   DialogUtil.addUsingGBL(cellsPanel, mColPercentCheck, gbc, 1,0,1,1,GridBagConstraints.FIRST_LINE_START,panelInsets);
   gbc.weighty = 1.0;
   gbc.weightx = 1.0;
   DialogUtil.addUsingGBL(cellsPanel, mTableCheck, gbc, 1,1,1,1,GridBagConstraints.FIRST_LINE_START,panelInsets);

  return cellsPanel;
 }

 /**
  * Two columns of five rows. The level edit panel takes row 2 of the left column, under
  * Confidence, and weighty 1 on the row-4 cells gives that row the extra height.
  */
 private JPanel setupStatisticsPanel()
 {
   JPanel statsPanel = new JPanel(new GridBagLayout());
   statsPanel.setBorder(
     new TitledBorder(getResString("IDS_COMP_SAMP_CROSSTABS_STATISTICS_BORDER")));

   GridBagConstraints gbc = new GridBagConstraints();
   Insets panelInsets = DialogUtil.getStandardControlInsets();

   gbc.weightx = 0.0;
   gbc.weighty = 0.0;
   gbc.fill = GridBagConstraints.HORIZONTAL;
   DialogUtil.addUsingGBL(statsPanel, mStandardCheck, gbc, 0,0,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);
   DialogUtil.addUsingGBL(statsPanel, mConfidenceCheck, gbc, 0,1,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);
   DialogUtil.addUsingGBL(statsPanel, setupLevelEditPanel(), gbc, 0,2,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);
   DialogUtil.addUsingGBL(statsPanel, mCoefficientCheck, gbc, 0,3,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);
   gbc.weighty = 1.0;
   DialogUtil.addUsingGBL(statsPanel, mExpectedCheck, gbc, 0,4,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);

   gbc.weightx = 1.0;
   gbc.weighty = 0.0;
   DialogUtil.addUsingGBL(statsPanel, mUnweightedCheck, gbc, 1,0,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);
   DialogUtil.addUsingGBL(statsPanel, mDesignCheck, gbc, 1,1,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);
   DialogUtil.addUsingGBL(statsPanel, mSquareCheck, gbc, 1,2,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);
   DialogUtil.addUsingGBL(statsPanel, mResidualsCheck, gbc, 1,3,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);
   gbc.weighty=1.0;
   DialogUtil.addUsingGBL(statsPanel, mAdjResidualsCheck, gbc, 1,4,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);


   return statsPanel;
 }

 /**
  * The label keeps its preferred width, and weightx 1 lets the text field take the remaining
  * width.
  */
 private JPanel setupLevelEditPanel()
 {
   JPanel levelEditPanel = new JPanel(new GridBagLayout());

   GridBagConstraints gbc = new GridBagConstraints();
   Insets panelInsets = DialogUtil.getStandardControlInsets();

   // Position the label on the left.
   gbc.weightx = 0.0;
   gbc.weighty = 0.0;
   gbc.fill = GridBagConstraints.HORIZONTAL;
   DialogUtil.addUsingGBL(levelEditPanel, mLevel, gbc, 0,0,1,1, GridBagConstraints.FIRST_LINE_START, panelInsets);

   // Set the text field to be the remaining space on the right side.
   gbc.weightx = 1.0;
   DialogUtil.addUsingGBL(levelEditPanel, mConfidenceLevel, gbc, 1,0,1,1, GridBagConstraints.FIRST_LINE_START, panelInsets);

   return levelEditPanel;
 }


 /**
  * Odds ratio and relative risk fill column 0, and risk difference sits at the top of column 1.
  * weighty 1 on row 1 gives that row the extra height.
  */
 private JPanel setupSummariesPanel()
 {
   JPanel summariesPanel = new JPanel(new GridBagLayout());
   summariesPanel.setBorder(
     new TitledBorder(getResString("IDS_COMP_SAMP_CROSSTABS_SUMMARIES_PANEL_BORDER")));

   GridBagConstraints gbc = new GridBagConstraints();
   Insets panelInsets = DialogUtil.getStandardControlInsets();

   gbc.weightx = 0.0;
   gbc.weighty = 0.0;
   gbc.fill = GridBagConstraints.HORIZONTAL;
   DialogUtil.addUsingGBL(summariesPanel, mOddsRatioCheck, gbc, 0,0,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);
   gbc.weightx = 0.0;
   gbc.weighty = 1.0;
   DialogUtil.addUsingGBL(summariesPanel, mRelativeRiskCheck, gbc, 0,1,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);
   gbc.weightx = 1.0;
   gbc.weighty = 0.0;
   DialogUtil.addUsingGBL(summariesPanel, mRiskDiffCheck, gbc, 1,0,1,1, GridBagConstraints.FIRST_LINE_START,panelInsets);

   return summariesPanel;
 }




 /**
  * The level controls start disabled and non-opaque to match the unchecked Confidence box.
  * Selecting standard and population means both validation groups pass before the user changes
  * anything.
  */
 private void setDefaults()
 {
   mLevel.setEnabled(false);
   mConfidenceLevel.setEnabled(false);
   mConfidenceLevel.setOpaque(false);

   mStandardCheck.setSelected(true);
   mPopulationCheck.setSelected(true);
   mConfidenceLevel.setText(LEVEL_TEXTFIELD_DEFAULT_VALUE);
   // mTableCheck starts unchecked, so its three dependent checkboxes start disabled.
   mResidualsCheck.setEnabled(false);
   mExpectedCheck.setEnabled(false);
   mAdjResidualsCheck.setEnabled(false);

 }


 /**
  * Tab order follows the layout: cells panel, statistics left column with the level field after
  * Confidence, then the right column, then summaries down column 0 before column 1, then the test
  * checkbox, then the buttons. The label mLevel is left out.
  */
 private void setFocusTraversalPolicy()
 {
   Vector ftpComponents = new Vector();
   ftpComponents.add(mPopulationCheck);
   ftpComponents.add(mRowPercentCheck);
   ftpComponents.add(mColPercentCheck);
   ftpComponents.add(mTableCheck);
   ftpComponents.add(mStandardCheck);
   ftpComponents.add(mConfidenceCheck);
   ftpComponents.add(mConfidenceLevel);
   ftpComponents.add(mCoefficientCheck);
   ftpComponents.add(mExpectedCheck);
   ftpComponents.add(mUnweightedCheck);
   ftpComponents.add(mDesignCheck);
   ftpComponents.add(mSquareCheck);
   ftpComponents.add(mResidualsCheck);
   ftpComponents.add(mAdjResidualsCheck);
   ftpComponents.add(mOddsRatioCheck);
   ftpComponents.add(mRelativeRiskCheck);
   ftpComponents.add(mRiskDiffCheck);
   ftpComponents.add(mTestCheck);

   // add buttons from the button panel:
   int i, componentCount = mCmdButtonPanel.getComponentCount();
   for (i = 0; i < componentCount; i++)
       {
       // Only JButton children are added, in container order; any other component in the command
       // panel is skipped.
       if (mCmdButtonPanel.getComponent(i) instanceof JButton)
                               {ftpComponents.add(mCmdButtonPanel.getComponent(i));}
       }

   setFocusTraversalPolicy(new DialogFocusTraversalPolicy(ftpComponents, false));

 } // end setFocusTraversalPolicy()

 /**
  * True when any of the four cells checkboxes is selected.
  */
 private boolean isCellsPanelCheckboxChecked()
 {
   if((mPopulationCheck.isSelected() || mTableCheck.isSelected()) || (mRowPercentCheck.isSelected() || mColPercentCheck.isSelected()))
         return true;
   else return false;
 }


 /**
  * True when any of the nine statistics-panel checkboxes is selected, including the three that
  * follow mTableCheck, since isSelected ignores the enabled state. Summaries and the test checkbox
  * are not counted.
  */
 private boolean isStatisticsPanelCheckboxChecked()
 {
   if((mStandardCheck.isSelected() || mConfidenceCheck.isSelected()) || (mCoefficientCheck.isSelected() || mUnweightedCheck.isSelected()) ||
      (mDesignCheck.isSelected() || mSquareCheck.isSelected()) || (mResidualsCheck.isSelected() || mExpectedCheck.isSelected() ||
      mAdjResidualsCheck.isSelected()))
        return true;
   else return false;
 }

}
