/*
 * Builds a dialog for the binomial nonparametric test and turns its settings into NPAR TESTS
 * /BINOMIAL command syntax. init creates the controls in initVars, resets them in setDefaults and
 * then lays them out; reset later reuses setDefaults. List, radio and text-field listeners all
 * call enableOkPaste, so OK and Paste follow every edit. generateSyntax reads the target list, the
 * test proportion and the optional cut point directly from the controls. It reads descriptive,
 * quartile, missing-value and exact-method choices from the dialog data model under IDS_NTO_ keys.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The BinomialDlg class lets you specify the binomial non-parametric test.
 */
public class BinomialDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, DocumentListener {

  /**
   * Upper bound passed to the target list's setMaxLimitOfList; it caps how many variables the test
   * list accepts.
   */
  static final int MAX_LIMIT_OF_LIST = 48000;
  static final String GET_FROM_DATA_KEY = "IDS_GET_FROM_DATA";
  static final String CUT_POINT_KEY = "IDS_CUT_POINT";
  static final String EXACT_BUTTON_KEY = "IDS_COMMON_EXACT_BUTTON";
  static final String OPTIONS_BUTTON_KEY = "IDS_COMMON_OPTIONS_3DOT";
  static final String TEST_PROPORTION = "IDS_BINOMIAL_TEST_PROPORTION";
  static final String BINOMIAL_TARGET_LIST = "IDS_BINOMIAL_TARGET_LIST";

  // test proportion textbox constraints
  static final int TESTPROPORTION_COLUMN = 3;
  /**
   * Default test proportion, restored by setDefaults; it lies inside the 0.001 to 0.999 range
   * accepted by the proportion field.
   */
  static final String TESTPROPORTION_TEXT = "0.50";
  // cut point textbox constraints
  static final int CUTPOINT_COLUMN = 4;
  /**
   * An empty cut point keeps OK and Paste disabled while the cut point radio is selected.
   */
  static final String CUTPOINT_TEXT = "";
  // minimal and maximum float value for test proportion
  static final double MIN_FLOAT_VALUE = 0.001;
  /**
   * Bounds given to the test proportion FloatTextField, so an accepted proportion stays strictly
   * between 0 and 1.
   */
  static final double MAX_FLOAT_VALUE = 0.999;

  // minimal and maximum integer value for cutpoint
  static final int MIN_INT_VALUE = -9999;
  /**
   * Bounds given to the cut point FloatTextField constructor, despite the integer type of the
   * constants.
   */
  static final int MAX_INT_VALUE = 99999;

  // test proportion textbox's precision (no of digits after decimal point)
  static final int TESTPROPERTION_PRECISION = 3;
  /**
   * Precision handed to the cut point field.
   */
  static final int BINOMIAL_PRECISION = 4;

  private SrcVariableList mSrcVarList;
  private TargetVariableList mTargetVarList;
  private JScrollPane mSrcScrollPane;
  private JScrollPane mTargetScrollPane;
  private ArrowButton mArrowButton;
  private JRadioButton mGetFromDataRadio;
  private JRadioButton mCutPointRadio;
  private SpssButtonGroup mGroup;
  private FloatTextField mCutPointText;
  private FloatTextField mTestProportionText;
  private JButton mExactButton;
  private JButton mOptionsButton;

  /**
   * Passes the analyze resource bundle and image folder to the base dialog, so getResString and
   * createLabel resolve their IDS_ keys there.
   */
  public BinomialDlg(JFrame parent) {
    super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
    setTitle(getResString("IDS_BINOMIAL"));

    setLocationRelativeTo(getParent());
  }

  @Override
  public void reset() {
    super.reset();
    // Runs after the base reset so the target list, source list, radios and text fields end up
    // back at this dialog's own defaults.
    setDefaults();
  }

  @Override
  public void itemStateChanged(ItemEvent event) {
    // Fires for both radios in the group; the cut point field is enabled only while the cut point
    // radio is selected.
    enableCutPointText(mCutPointRadio.isSelected());
    enableOkPaste();
  }

  @Override
  public void insertUpdate(DocumentEvent event) {
    // Insertions and removals in either text field can empty or fill a required value, so each one
    // re-checks OK and Paste.
    enableOkPaste();
  }

  @Override
  public void changedUpdate(DocumentEvent event) {
    enableCutPointText(mCutPointRadio.isSelected());
    enableOkPaste();
  }

  @Override
  public void removeUpdate(DocumentEvent event) {
    enableOkPaste();
  }

  /**
   * Generates and returns the Binomial command syntax.
   *
   * @return A string containing the NPAR TESTS syntax command for this dialog.
   */
  @Override
  public String generateSyntax() {
    // Appends sub-commands in a fixed order: BINOMIAL, optional STATISTICS, MISSING, then optional
    // METHOD=MC and METHOD=EXACT. With proportion 0.50 and cut point 3, the BINOMIAL line ends in
    // " (0.50)=" followed by the variable list and " (3)". No cut point is written for Get from
    // data.
    StringBuffer syntax = SyntaxUtil.startSyntax();
    String subCmd = "";
    String varList = "";
    DialogDataModel model = getDialogDataModel();
    Boolean booleanChoice;
    String stringChoice;

    syntax.append(SyntaxUtil.getMainCommand("NPAR TESTS"));
    varList = mTargetVarList.getVariablesStringList();
    subCmd = SyntaxUtil.getSubCommand("/BINOMIAL").toString();
    // Uses the field text as typed, so the proportion appears with whatever digits the user
    // entered. An example is 0.50 from the default.
    syntax.append("\n" + subCmd + " (" + mTestProportionText.getText() + ")=" + varList);
    if (mCutPointRadio.isSelected()) {
      syntax.append(" (" + mCutPointText.getText() + ")");
    }

    // A null model value means the choice was never set and is treated the same as false.
    booleanChoice = model.getBoolean("IDS_NTO_DESCRIPTIVE");
    if ((booleanChoice != null) && (booleanChoice.booleanValue())) {
      subCmd = SyntaxUtil.getSubCommand("/STATISTICS DESCRIPTIVES").toString();
      syntax.append("\n" + subCmd);
    }

    booleanChoice = model.getBoolean("IDS_NTO_QUARTILES");
    if ((booleanChoice != null) && (booleanChoice.booleanValue())) {
      // If DESCRIPTIVES was already written, QUARTILES joins that same STATISTICS sub-command
      // instead of starting a second one.
      if (syntax.indexOf("STATISTICS") > 0) {
        syntax.append(" QUARTILES ");
      } else {
        subCmd = SyntaxUtil.getSubCommand("/STATISTICS QUARTILES ").toString();
        syntax.append("\n" + subCmd);
      }
    }

    subCmd = SyntaxUtil.getSubCommand("/MISSING ").toString();
    syntax.append("\n" + subCmd);
    booleanChoice = model.getBoolean("IDS_NTO_TEST_BY_TEST");
    // LISTWISE is written only when the flag is present and false; a missing flag falls through to
    // ANALYSIS, the default.
    if ((booleanChoice != null) && (!booleanChoice.booleanValue())) {
      syntax.append("LISTWISE");
    } else {
      syntax.append("ANALYSIS");
    }

    // METHOD=MC syntax
    booleanChoice = model.getBoolean("IDS_NTO_EXACT_MONTECARLO");
    // When the Monte Carlo flag is set, the confidence percentage and sample count strings are
    // copied unchanged into CIN and SAMPLES.
    if ((booleanChoice != null) && (booleanChoice.booleanValue())) {
      stringChoice = model.getString("IDS_NTO_EXACT_PERCENTAGE");
      subCmd = SyntaxUtil.getSubCommand("/METHOD=MC").toString();
      syntax.append("\n" + subCmd + " CIN(" + stringChoice + ")");

      stringChoice = model.getString("IDS_NTO_EXACT_NUMBER_OF_SAMPLES");
      syntax.append(" SAMPLES(" + stringChoice + ")");
    }

    // METHOD=EXACT syntax
    booleanChoice = model.getBoolean("IDS_NTO_EXACT_EXACT");
    // The Monte Carlo and exact flags are checked independently, so both METHOD sub-commands are
    // appended if both are set.
    if ((booleanChoice != null) && (booleanChoice.booleanValue())) {
      booleanChoice = model.getBoolean("IDS_NTO_EXACT_TIMELIMIT");
      // TIMER(0) is written whenever the time-limit flag is absent or false; otherwise the stored
      // limit string is used.
      if ((booleanChoice != null) && (booleanChoice.booleanValue())) {
        stringChoice = model.getString("IDS_NTO_TIME_LIMIT");
        subCmd = SyntaxUtil.getSubCommand("/METHOD=EXACT").toString();
        syntax.append("\n" + subCmd + " TIMER(" + stringChoice + ")");
      } else {
        subCmd = SyntaxUtil.getSubCommand("/METHOD=EXACT").toString();
        syntax.append("\n" + subCmd + " TIMER(0)");
      }
    }

    syntax.append(SyntaxUtil.terminateSyntax());
    return syntax.toString();
  }

  @Override
  public String getDialogHelpID() {
    return "idh_ntbi";
  }

  @Override
  public final String getIActionKey() {
    return "analyze_nonparam_tests_binomial";
  }

  @Override
  public void intervalAdded(ListDataEvent event) {
    enableOkPaste();
  }

  @Override
  public void intervalRemoved(ListDataEvent event) {
    enableOkPaste();
  }

  @Override
  public void contentsChanged(ListDataEvent event) {
    enableOkPaste();
  }

  @Override
  protected void loadDialogState() {
    // After the base dialog restores its state, the first source variable is selected and the
    // source list takes focus.
    super.loadDialogState();
    mSrcVarList.setSelectedIndex(0);
    mSrcVarList.requestFocus();
  }

  @Override
  protected JPanel setupOptionsButtonPanel() {
    JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

    // The button is always created, even when it is not added. This keeps the field non-null for
    // code that refers to it.
    mExactButton = new JButton();
    // The Exact button is added only for a valid status of this licence option.
    // setFocusTraversalPolicy repeats the same check so the focus order contains only added
    // buttons.
    if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID) {
      mExactButton.setAction(new ToggleButtonAction(EXACT_BUTTON_KEY) {
        @Override
        public void actionPerformed(ActionEvent event) {
          runExactSubDialog();
        }
      });
      addOptionsPanelButton(optionsButtonPanel, mExactButton);
    }

    mOptionsButton = new JButton();
    mOptionsButton.setAction(new ToggleButtonAction(OPTIONS_BUTTON_KEY) {
      @Override
      public void actionPerformed(ActionEvent event) {
        runOptionsSubDialog();
      }
    });
    addOptionsPanelButton(optionsButtonPanel, mOptionsButton);

    return optionsButtonPanel;
  }

  @Override
  protected void init() {
    super.init();
    // initVars must run before setDefaults and setupLists, because both dereference the controls
    // it creates.
    initVars();
    setDefaults();

    JPanel mainPanel = getViewPanel();
    JPanel listPanel = setupLists();
    GridBagConstraints c = new GridBagConstraints();
    c.weightx = 1;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;
    // The list panel takes the whole view panel and grows in both directions with the dialog.
    DialogUtil.addUsingGBL(mainPanel, listPanel, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    setFocusTraversalPolicy();
    this.pack();
  }

  protected void initVars() {
    mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
    mSrcScrollPane = new JScrollPane(mSrcVarList);
    mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
    // Fills the source list with the active dataset's variables; setDefaults reloads it on each
    // reset.
    mSrcVarList.loadFromActiveDataset();
    // The source and target lists get identical filter settings, so a variable accepted in one is
    // accepted in the other.
    mSrcVarList.addVarFilter(new SpssVarFilter(8, false));

    mTargetVarList = new TargetVariableList();
    mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    mTargetVarList.setMaxLimitOfList(MAX_LIMIT_OF_LIST);
    mTargetVarList.addVarFilter(new SpssVarFilter(8, false));
    mTargetScrollPane = new JScrollPane(mTargetVarList);
    mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
    // The dialog listens to the target list model so that enableOkPaste runs whenever its size
    // changes.
    mTargetVarList.getModel().addListDataListener(this);
    mTargetVarList.setIdentifier(BINOMIAL_TARGET_LIST);

    // setup the arrow button for moving variables between list
    mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    // The single arrow button serves both lists. It moves right from the source list and left from
    // the target list, depending on which list holds the selection.
    mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
    mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

    // Grouping the two radios makes Get from data and Cut point mutually exclusive.
    mGroup = new SpssButtonGroup();

    // setup radio button for Get from data and add to button group
    ToggleButtonAction toggleButtonAction = new ToggleButtonAction(this, GET_FROM_DATA_KEY);
    mGetFromDataRadio = new JRadioButton(toggleButtonAction);
    mGroup.add(mGetFromDataRadio);

    // setup radio button for cut point radio and add to button group
    toggleButtonAction = new ToggleButtonAction(this, CUT_POINT_KEY);
    mCutPointRadio = new JRadioButton(toggleButtonAction);
    mGroup.add(mCutPointRadio);

    // setup cut point text field
    TextFieldAction textFieldAction = new TextFieldAction(this, CUT_POINT_KEY);
    // The cut point is bounded by MIN_INT_VALUE and MAX_INT_VALUE and uses BINOMIAL_PRECISION.
    mCutPointText = new FloatTextField(MIN_INT_VALUE, MAX_INT_VALUE, BINOMIAL_PRECISION, false, true);
    mCutPointText.setAction(textFieldAction);
    mCutPointText.setText(CUTPOINT_TEXT);
    mCutPointText.setColumns(CUTPOINT_COLUMN);
    // Both text fields report document edits to this dialog, so typing or clearing a value re-runs
    // the OK and Paste check.
    mCutPointText.getDocument().addDocumentListener(this);
    mCutPointText.addFocusListener(new TextSelection());

    // setup test proportion text field
    textFieldAction = new TextFieldAction(this, TEST_PROPORTION);
    // The test proportion is bounded by MIN_FLOAT_VALUE and MAX_FLOAT_VALUE and keeps three
    // decimal digits.
    mTestProportionText = new FloatTextField(MIN_FLOAT_VALUE, MAX_FLOAT_VALUE, TESTPROPERTION_PRECISION, true);
    mTestProportionText.setColumns(TESTPROPORTION_COLUMN);
    mTestProportionText.setText(TESTPROPORTION_TEXT);
    mTestProportionText.setAction(textFieldAction);
    mTestProportionText.getDocument().addDocumentListener(this);
    mTestProportionText.addFocusListener(new TextSelection());

    // The item listeners are added only after both radios exist and the group is set up, because
    // itemStateChanged reads mCutPointRadio.
    mCutPointRadio.addItemListener(this);
    mGetFromDataRadio.addItemListener(this);
  }

  /*
   * Returns a Jpanel with binomial source list, arrow button,
   * binomial target list, define dichotomy panel and test proportion panel.
   */
  private JPanel setupLists() {
    JPanel listPanel = new JPanel();
    GridBagConstraints c;
    int anchor;
    // The group gap supplies the top inset that separates the dichotomy and proportion panels from
    // the lists above.
    int space = DialogUtil.getComponentGroupGap();

    listPanel.setLayout(new GridBagLayout());
    c = new GridBagConstraints();

    JLabel srcListLabel = DialogUtil.createLabel(this, "IDS_BINOMIAL_SOURCE_LIST_LABEL");
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.NONE;
    anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL(listPanel, srcListLabel, c, 0, 0, 1, 1, anchor, null);
    c.weightx = 1;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(listPanel, mSrcScrollPane, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.NONE;
    anchor = GridBagConstraints.CENTER;
    Insets insets = DialogUtil.getArrowButtonInsets();
    DialogUtil.addUsingGBL(listPanel, mArrowButton, c, 1, 1, 1, 1, anchor, insets);
    JLabel targetListLabel = DialogUtil.createLabel(this, "IDS_BINOMIAL_TEST_VARIABLES_LIST");
    targetListLabel.setLabelFor(mTargetVarList);
    c.weightx = 1;
    anchor = GridBagConstraints.FIRST_LINE_START;
    c.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(listPanel, targetListLabel, c, 2, 0, 1, 1, anchor, null);
    anchor = GridBagConstraints.FIRST_LINE_START;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;
    // The target scroll pane spans two grid columns and stretches both ways along with the source
    // pane.
    DialogUtil.addUsingGBL(listPanel, mTargetScrollPane, c, 2, 1, 2, 1, anchor, null);

    JPanel panel = setupDefineDichotomyPanel();
    insets = new Insets(space, 0, 0, 0);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weighty = 0;
    // The dichotomy panel sits under the source list in column 0. The proportion panel sits under
    // the target list in column 2, with the same top gap.
    DialogUtil.addUsingGBL(listPanel, panel, c, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
    insets = new Insets(space, 0, 0, 0);
    panel = setupTestProportionPanel();
    DialogUtil.addUsingGBL(listPanel, panel, c, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
    return listPanel;
  }

  // setup define dichotomy panel
  private JPanel setupDefineDichotomyPanel() {
    JPanel panel = new JPanel(true);
    int anchor = GridBagConstraints.FIRST_LINE_START;
    GridBagConstraints c;

    panel.setLayout(new GridBagLayout());
    TitledBorder titledBorder = new TitledBorder(getResString("IDS_DEFINE_DICHOTOMY"));
    Insets stdInsets = DialogUtil.getStandardControlInsets();
    int innerMargin = DialogUtil.getGroupBoxInnerMargin();
    panel.setBorder(titledBorder);
    c = new GridBagConstraints();
    c.weightx = 0;
    c.weighty = 0;
    DialogUtil.addUsingGBL(panel, mGetFromDataRadio, c, 0, 0, 1, 1, anchor, stdInsets);
    c.weightx = 0;
    c.weighty = 0;
    DialogUtil.addUsingGBL(panel, mCutPointRadio, c, 0, 1, 1, 1, anchor, stdInsets);
    c.weightx = 1;
    // The cut point field shares row 1 with its radio. Its top inset of 4 and right inner margin
    // line it up inside the titled border.
    Insets insets = new Insets(4, 0, 0, innerMargin);
    DialogUtil.addUsingGBL(panel, mCutPointText, c, 1, 1, 1, 1, anchor, insets);

    return panel;
  }

  // setup test proportion panel
  private JPanel setupTestProportionPanel() {
    JPanel panel = new JPanel(true);
    int anchor = GridBagConstraints.FIRST_LINE_START;
    int space = DialogUtil.getComponentGroupGap();
    panel.setLayout(new GridBagLayout());
    JLabel testProportionLabel = DialogUtil.createLabel(this, "IDS_TEST_PROPORTION");
    testProportionLabel.setLabelFor(mTestProportionText);
    GridBagConstraints c = new GridBagConstraints();
    c.weightx = 0;
    c.weighty = 1;
    c.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(panel, testProportionLabel, c, 0, 0, 1, 1, anchor, null);
    c.weightx = 1;
    Insets insets = new Insets(0, space, 0, 0);
    // The left inset of one group gap separates the field from its label on the same row.
    DialogUtil.addUsingGBL(panel, mTestProportionText, c, 1, 0, 1, 1, anchor, insets);

    return panel;
  }

  // run the options dialog
  private void runOptionsSubDialog() {
    // The options sub-dialog is given the binomial title and its own help ID.
    runSubDialog(new NonParametricTestsOptions(this, getResString("IDS_BINOMIAL_OPTIONS_TITLE"), "idh_ntbi_opt"));
  }

  // run the Exact options dialog
  private void runExactSubDialog() {
    // The exact sub-dialog is reached only through the Exact button, which exists only under a
    // valid licence.
    runSubDialog(new NonParametricTestsExact(this));
  }

  // enable OK and Paste button
  private void enableOkPaste() {
    // Enabled only when the target list is non-empty, the proportion text is non-empty, and the
    // cut point is not empty while its radio is selected. For example, two target variables with
    // proportion 0.50 and an empty selected cut point leave the buttons disabled.
    boolean enable = false;
    if ((mTargetVarList.getModel().getSize() > 0) && (mTestProportionText.getText().length() > 0)) {
      if (mCutPointRadio.isSelected() && (mCutPointText.getText().length() == 0)) {
        enable = false;
      } else {
        enable = true;
      }
    }
    // These final checks disable the buttons whatever the list size, so an empty proportion or an
    // empty selected cut point always blocks OK and Paste.
    if (mTestProportionText.getText().length() == 0) {
      enable = false;
    }

    if (mCutPointRadio.isSelected() && (mCutPointText.getText().length() == 0)) {
      enable = false;
    }
    super.enableOkPaste(enable);
  }

  // Enable or disable the cut point text field
  private void enableCutPointText(boolean bEnable) {
    // Opacity follows the enabled state, so a disabled cut point field shows the panel background
    // behind it.
    mCutPointText.setEnabled(bEnable);
    mCutPointText.setOpaque(bEnable);
  }

  // set focus traversal policy
  private void setFocusTraversalPolicy() {
    // Focus order runs through the source list, arrow, target list, radio group, both text fields
    // and option buttons. The base dialog's command buttons come last, in their panel order.
    Vector order = new Vector<>();

    order.add(mSrcVarList);
    order.add(mArrowButton);
    order.add(mTargetVarList);
    order.add(mGroup);
    order.add(mCutPointText);
    order.add(mTestProportionText);
    if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID) {
      order.add(mExactButton);
    }
    order.add(mOptionsButton);
    // Command buttons are taken from the base panel at call time, so this must run after that
    // panel has been built.
    int count = mCmdButtonPanel.getComponentCount();
    for (int i = 0; i < count; i++) {
      order.add(mCmdButtonPanel.getComponent(i));
    }
    super.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
  }

  // set the defaults value for buttons
  private void setDefaults() {
    // The target list is cleared before the source list reloads. Every dataset variable then
    // starts back in the source list.
    mTargetVarList.removeAll();
    mSrcVarList.loadFromActiveDataset();
    mSrcVarList.requestFocus();
    mSrcVarList.setSelectedIndex(0);
    // Get from data is the default dichotomy, so the cut point field starts empty and disabled.
    // This matches the state itemStateChanged sets for that radio.
    mGetFromDataRadio.setSelected(true);
    mCutPointText.setText(CUTPOINT_TEXT);
    mCutPointText.setEnabled(false);
    mCutPointText.setOpaque(false);
    // Resetting the proportion text triggers the document listener, which re-runs enableOkPaste.
    mTestProportionText.setText(TESTPROPORTION_TEXT);
  }

  // select the test proportion text or cut point text when focus gained
  class TextSelection extends FocusAdapter {
    /**
     * Selects the whole content of whichever numeric field gains focus, so typing replaces the old
     * value instead of appending to it.
     */
    @Override
    public void focusGained(FocusEvent evt) {
      if (evt.getSource() == mTestProportionText) {
        mTestProportionText.setSelectionStart(0);
        mTestProportionText.setSelectionEnd(mTestProportionText.getText().length());
        mTestProportionText.requestFocus();
      } else if (evt.getSource() == mCutPointText) {
        mCutPointText.setSelectionStart(0);
        mCutPointText.setSelectionEnd(mCutPointText.getText().length());
        mCutPointText.requestFocus();
      }
    }
  }
}
