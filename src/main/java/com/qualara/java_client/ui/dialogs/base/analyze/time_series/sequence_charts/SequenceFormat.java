package com.qualara.java_client.ui.dialogs.base.analyze.time_series.sequence_charts;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Format sub-dialog for sequence charts: time on the horizontal axis, line or area chart with a
 * mean reference line for single variables, and connecting cases for multiple variables.
 */
public class SequenceFormat extends BaseSubDialog 
{
  //  ResourceId keys for the checkbox and radio items.
  static final String TIME_HOR_AXIS_KEY = "IDS_TIME_HOR_AXIS_CHECK";
  static final String LINE_CHART_KEY = "IDS_LINE_CHART_RADIO";
  static final String AREA_CHART_KEY = "IDS_AREA_CHART_RADIO";
  static final String REF_LINE_MEAN_KEY = "IDS_REF_LINE_MEAN_CHECK";
  static final String CONNECT_CASES_KEY = "IDS_CONNECT_CASES_CHECK";

  private JCheckBox mTimeHorAxisCheck;

  private JRadioButton mLineChartRadio;
  private JRadioButton mAreaChartRadio;
  private JCheckBox mRefLineMeanCheck;
  private JCheckBox mConnectCasesCheck;

  //  Button group, internal.
  private SpssButtonGroup mRadioButtonGroup;

  //  Constructor. The dialog is always modal.
  //    parent - the dialog which creates this dialog.
  public SequenceFormat(BaseProcedureDialog parent)
  {
    // Always modal; there is no flag to override it.
    super(parent, parent.getResString("IDS_SEQUENCE_FORMAT_TITLE"), true);
  }

  //  Initialization method.
  protected void init()
  {
    super.init();

    JPanel thisDlgPanel = getViewPanel();

    // instantiate controls
    initVars();

    // initialize the defaults
    setDefaults();

    GridBagConstraints gbc = new GridBagConstraints();
    int groupGap = DialogUtil.getComponentGroupGap();
    // These insets are shared by the next two adds; the top gap set below applies to both the
    // single-variable and multiple-variable panels.
    Insets panelInsets = new Insets(0, 0, 0, 0);

    //  The Time variable on horizontal axis flag goes first.
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    // Zero insets and no fill keep the checkbox at its preferred size against the top-left corner.
    DialogUtil.addUsingGBL(thisDlgPanel, mTimeHorAxisCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, panelInsets);

    //  Chart types.
    gbc.weighty = 1;
    gbc.fill = gbc.BOTH;
    JPanel singleVarPanel = setupSingleVarCharts();
    // Changing the top after the first add is safe only if addUsingGBL copies the insets at the
    // time of each call; the two chart panels rely on that to share the gap.
    panelInsets.top = groupGap;
    DialogUtil.addUsingGBL(thisDlgPanel, singleVarPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, panelInsets);
    // weightx is already 1 here, so this repeats the earlier setting.
    gbc.weightx = 1;
    DialogUtil.addUsingGBL(thisDlgPanel, setupMultipleVarCharts(), gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, panelInsets);

    // setup the focus traversal policy
    setTabTraversalOrder();

    // pack it up and leave
    this.pack();
  }

  //  Returns the help ID, a String.
  public String getDialogHelpID()
  {
    return "idh_gseq_format";
  }

  //  Initialize internal variables here.
  private void initVars() 
  {
    //  Checkboxes.

    //  Time Hor Axis.
    ToggleButtonAction displayFormatAction = new ToggleButtonAction(mParentDlg, TIME_HOR_AXIS_KEY);
    // Unlike the Seasonal Decomposition save sub-dialog, these actions are owned by mParentDlg, so
    // toggles are reported to the procedure dialog.
    mTimeHorAxisCheck = new JCheckBox(displayFormatAction);

    //  Radio buttons.
    //  Line.
    ToggleButtonAction linesAction = new ToggleButtonAction(mParentDlg, LINE_CHART_KEY);
    mLineChartRadio = new JRadioButton(linesAction);

    //  Area.
    ToggleButtonAction variablesAction = new ToggleButtonAction(mParentDlg, AREA_CHART_KEY);
    mAreaChartRadio = new JRadioButton(variablesAction);

    //  Initialize the radio button group.
    mRadioButtonGroup = new SpssButtonGroup();
    mRadioButtonGroup.add(mLineChartRadio);
    // The radio-group toggle flag is not set on this group, so it depends on SpssButtonGroup's
    // default to keep Line and Area exclusive.
    mRadioButtonGroup.add(mAreaChartRadio);

    // Reference Lines.
    ToggleButtonAction refLineMeanAction = new ToggleButtonAction(mParentDlg, REF_LINE_MEAN_KEY);
    mRefLineMeanCheck = new JCheckBox(refLineMeanAction);

    // Connect cases.
    ToggleButtonAction connectCasesAction = new ToggleButtonAction(mParentDlg, CONNECT_CASES_KEY);
    mConnectCasesCheck = new JCheckBox(connectCasesAction);
  } 

  //  Set the various defaults here.
  private void setDefaults() 
  {
    mTimeHorAxisCheck.setSelected(true);
    // Setting Line alone is enough, because the group deselects Area.
    mLineChartRadio.setSelected(true);
    mRefLineMeanCheck.setSelected(false);
    mConnectCasesCheck.setSelected(false);
  }

  //  Each of the "container" panels.
  //  Returns a JPanel, the GUI representation of this dialog.
  private JPanel setupSingleVarCharts()
  {
    JPanel thisPanel = new JPanel(new GridBagLayout());
    thisPanel.setBorder(new TitledBorder(getResString("IDS_SINGLE_VAR_CHART")));

    // get generic gbc
    GridBagConstraints gbc = new GridBagConstraints();

    int groupInset = DialogUtil.getGroupBoxInnerMargin();
    Insets checkboxInsets = DialogUtil.getStandardControlInsets();
    // Replaces the standard insets with a zero top and group-box margins at the sides, keeping
    // only the standard bottom spacing.
    checkboxInsets= new Insets(0, groupInset, checkboxInsets.bottom, groupInset);

//      Line, Area.
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(thisPanel, mLineChartRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, checkboxInsets);
    gbc.weightx = 1;
    // Only the Area column takes horizontal weight, so both radios stay at the left and the extra
    // width goes to the right of Area.
    DialogUtil.addUsingGBL(thisPanel, mAreaChartRadio, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, checkboxInsets);

//      Reference lines on the y axis.
    gbc.weighty = 1;
    // The last row gets the full group margin at the bottom, so the check box sits inside the
    // border the same way the multiple-variable one does.
    checkboxInsets.bottom = groupInset;
    // Spans both columns so the check box lines up under both radios.
    DialogUtil.addUsingGBL(thisPanel, mRefLineMeanCheck, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, checkboxInsets);

    return thisPanel;
  }

  //  Each of the "container" panels.  Returns a JPanel, the GUI representation of this dialog.
  private JPanel setupMultipleVarCharts()
  {
    JPanel thisPanel = new JPanel(new GridBagLayout());
    thisPanel.setBorder(new TitledBorder(getResString("IDS_MULTIPLE_VAR_CHART")));
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.NONE;
    int groupInset = DialogUtil.getGroupBoxInnerMargin();
    Insets checkboxInsets = new Insets(0, groupInset, groupInset, groupInset);
    DialogUtil.addUsingGBL(thisPanel, mConnectCasesCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, checkboxInsets);

    return thisPanel;
  }

  //  Append controls to the Focus Traversal Policy in order.
  private void setTabTraversalOrder() 
  {
    Vector componentOrder = new Vector();

    //  Add the time variables in horizontal axis check box.
    componentOrder.add(mTimeHorAxisCheck);

    // Add the Single variable chart radio button group
    componentOrder.add(mRadioButtonGroup);

        // Add the Mean y axis reference line check box
    componentOrder.add(mRefLineMeanCheck);

        // Add the Connect cases check box
    componentOrder.add(mConnectCasesCheck);

        // Add the command buttons.
    Component[] arr = mCmdButtonPanel.getComponents();
    // The command buttons close the tab order, taken in panel order.
    for(int i = 0; i < arr.length; i++){
      componentOrder.add(arr[i]);
    }

    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(componentOrder, false));
  }
}
