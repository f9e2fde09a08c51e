package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class DropLineValueOfIndividualCasesDlg extends BaseProcedureDialog
  implements ActionListener, ItemListener, ListDataListener, DocumentListener
{
  // Identifiers for scripting
  private static final String SOURCE_VARIABLE_LIST = "SOURCE_VARIABLE_LIST";
  private static final String POINTS_REPRESENT_TARGET_VAR_LIST = "POINTS_REPRESENT_TARGET_VAR_LIST";
  private static final String VARIABLE_TARGET_VAR_LIST = "VARIABLE_TARGET_VAR_LIST";
  private static final String COLUMNS_TARGET_VAR_LIST = "COLUMNS_TARGET_VAR_LIST";
  private static final String ROWS_TARGET_VAR_LIST = "ROWS_TARGET_VAR_LIST";
  private static final String FILEPATH_EDIT = "IDS_FILEPATH_EDIT";

  private SrcVariableList mSrcVariableList;     // list of original variables for input
  private TargetVariableList mPointRepresentTargetList;   // list of target variables - analyze list
  private TargetVariableList mVariableTargetList;   // list of target variable - category labels variables List
  private TargetVariableList mRowsTargetList;       // list of target variables - Rows variables list
  private TargetVariableList mColumnsTargetList;    // list of target variables - Columns variables list

  private ArrowButton mPointRepresentArrowButton;
  private ArrowButton mVariableArrowButton;
  private ArrowButton mRowsArrowButton;
  private ArrowButton mColumnsArrowButton;

  private JRadioButton mCaseNumberRadio;         // Variable - Case Number
  private JRadioButton mVariableRadio;           // Variable - Variable
  private JCheckBox mNestVariableRowsCheck;      // Check box for Nested variables
  private JCheckBox mNestVariableColumnsCheck;   // Check box for Nested variables
  private JCheckBox mUseChartSpecCheck;          //Use Chart Spec CheckBox
  private JButton mFileButton;                   // Choose File Button
  private FileTextField mFilePathEdit;
  private RemoteFileChooser mFileChooser;

  private JLabel mVariableLabel;

  private SpssButtonGroup mLabelsRadioGroup;

  /**
   * Constructor
   * @param owner JFrame for this JDialog.
   * @exception HeadlessException
   */
  public DropLineValueOfIndividualCasesDlg(JFrame owner)
    throws HeadlessException
  {
    super(owner, false, GraphsResBundle.getDefaultResourceBundleName(),
      GraphsResBundle.getImageFolder());

    setTitle(getResString("IDS_DEFINE_DROPLINE_VALUES_OF_INDV_CASES_TITLE"));
  }

  /**
   * Return an IAction.UniqueId.
   * @return IAction.UniqueId
   */
  public String getIActionKey() {
    return "graphs_legacy_dialogs_line_dropline_individual_cases";
  }

  /**
   * Return the dialog Help ID.
   * @return String
   */
  public String getDialogHelpID() {
    return "idh_gldi";
  }

  /**
   * Paint this dialog, ajusting the controls accordingly.
   * @param g Graphics Object.
   */
  public void paint(Graphics g) {
    // The path text is written back to itself on every paint before the normal painting and
    // validation run.
    mFilePathEdit.setText(mFilePathEdit.getText());
    super.paint(g);
    super.validate();
  }

  /**
   * Invoked when an item has been selected or deselected.
   * @param e ItemEvent
   */
  public void itemStateChanged(ItemEvent e) {
      Object eSrc = e.getSource();

      // Variables Radio Button
      if ( (eSrc == mVariableRadio) && mVariableRadio.isSelected() ) {
        enableCompOnVariableRadio();
      }
      // Variables Case number Radio Button
      else if ( eSrc.equals(mCaseNumberRadio) && mCaseNumberRadio.isSelected() ) {
          // Case Number labels disable and clear the label list's background but keep its
          // contents, which generateSyntax then ignores while this radio is selected.
          mVariableArrowButton.setEnabled(false);
          mVariableTargetList.setEnabled(false);
          mVariableTargetList.setOpaque(false);
      }
      // Use Chart Spec Checkbox
      else if ( eSrc == mUseChartSpecCheck ) {
          // The file button and path field follow the chart spec box; checkEnableOkPaste below
          // then asks for a path while the box is checked.
          boolean enabled = mUseChartSpecCheck.isSelected();
          mFileButton.setEnabled(enabled);
          mFilePathEdit.setEnabled(enabled);
      }

      // Reached for every item event, including deselection, so the OK and Paste state is always
      // recomputed after a radio or checkbox change.
      checkEnableOkPaste();

  }

  /**
   * Generate command syntax.
   * Called when the Paste button is pressed.
   * @return String containing the syntax of the command..
   */
  public String generateSyntax() {
    StringBuffer sb = SyntaxUtil.startSyntax();
    sb.append(SyntaxUtil.getMainCommand("GRAPH"));

    // Same threshold as checkEnableOkPaste: with fewer than two variables no LINE subcommand is
    // written, leaving GRAPH with only the panel, template and title parts.
    if(mPointRepresentTargetList.getModel().getSize() > 1){
        sb.append("\n" + SyntaxUtil.getSubCommand("/LINE(DROP)=VALUE(") +
                    mPointRepresentTargetList.getVariablesStringList() + ")");


        // BY is added only when Variable labels are selected and a variable is present; Case
        // Number labels add nothing, so the cases keep their own numbers as labels.
        if ( mVariableRadio.isSelected() &&
             mVariableTargetList.getModel().getSize() > 0 )
          sb.append(" BY " + mVariableTargetList.getVariablesStringList());
    }

    // Panel by
    sb.append(getSyntaxForPanelBy());

    if ( mUseChartSpecCheck.isSelected() ) {
      String v = mFilePathEdit.getText();
      if ( v != null && v.length() > 0 )
        sb.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(v));
    }

    // titles subdialog
    String tit = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
    if ( tit.length() != 0)
      sb.append(tit);

    sb.append(SyntaxUtil.terminateSyntax());
    return sb.toString();
  }

  /**
   * Process Action Events from Widgets.
   * @param e ActionEvent.
   */
  public void actionPerformed(ActionEvent e) {
    Object eSrc = e.getSource();

    // This runs for every action source, including the file button, not only the Variable radio;
    // it resets the label list arrow to point right and re-enables the label list.
    enableCompOnVariableRadio();

    if ( eSrc == mFileButton ) {
      int result = mFileChooser.showOpenDialog(this);
      if ( result == JFileChooser.APPROVE_OPTION )
        mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
    }
  }

  // *********************************************
  //   Interface ListDataListener - begin
  // *********************************************

  /**
   * Handle list interval add.
   * @param evt
   */
  public void intervalAdded(ListDataEvent evt) {
    doListDataChange(evt);
  }

  /**
   * Handle list interval remove.
   * @param evt
   */
  public void intervalRemoved(ListDataEvent evt) {
    doListDataChange(evt);
  }

  /**
   * Handle list content changes.
   * @param evt
   */
  public void contentsChanged(ListDataEvent evt) {
    doListDataChange(evt);
  }

  // *********************************************
  // **** Interface DocumentListener - Begin *****
  //    for scriptable JTextField
  // *********************************************
  /**
   * Handle add text events, according to the DocumentListener interface.
   * @param e  A document event.
   */
  public void insertUpdate(DocumentEvent e) {
    checkEnableOkPaste();
  }

  /**
   * Handle remove text events, according to the DocumentListener interface.
   * @param e  A document event.
   */
  public void removeUpdate(DocumentEvent e) {
    checkEnableOkPaste();
  }

  /**
   * Handle change text events, according to the DocumentListener interface.
   * @param e  A document event.
   */
  public void changedUpdate(DocumentEvent e) {
    checkEnableOkPaste();
  }

  /**
   * Perform reset of this dialog.
   * Called when Reset button is pressed.
   */
  public void reset() {
    // The base reset runs first, then the target lists are emptied before setDefaults reloads the
    // source list, so moved variables are not counted twice.
    super.reset();

    mPointRepresentTargetList.removeAll();
    mVariableTargetList.removeAll();
    mRowsTargetList.removeAll();
    mColumnsTargetList.removeAll();

    mNestVariableRowsCheck.setSelected(false);
    mNestVariableColumnsCheck.setSelected(false);
    mUseChartSpecCheck.setSelected(false);

    // Every arrow is turned back to point right, matching the now empty target lists.
    mPointRepresentArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

    setDefaults();
  }

  /**
    *  Load variables into input list.
    * And Load recall dialog settings.
    */
  public void loadDialogState() {
    // The source selection is made after the base class restores the recalled state, so index 0 is
    // always selected when the dialog opens.
    super.loadDialogState();

    // Select the first variable in the left List
    mSrcVariableList.setSelectedIndex(0);
  }

  /**
   * Override to call the file chooser to also clean up.
   */
  public void dispose(){
    // The chooser is released after the dialog itself; the null check covers a dispose that
    // happens before initVars has run.
    super.dispose();
    if ( mFileChooser != null )
      mFileChooser.onDispose();
  }

  /**
   * Initializes this dialog.
   */
  protected void init() {
    super.init();
    // initVars must run before setupUI, which places the controls it creates, and setupUI must run
    // before setTabTraversalOrder, which reads the button panels.
    initVars();

    // Setup the user panel with GridBagLayout
    JPanel viewPanel = getViewPanel();
    setupUI(viewPanel);

    // enforce custom tab traversal
    setTabTraversalOrder();

    this.pack();
  }

  /**
   * Set up the buttonpanel on the right side with control buttons
   * Overridden to insert a single button for titles subdialog.
   */
  protected JPanel setupOptionsButtonPanel()
  {
    JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

    Action action = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
      public void actionPerformed(ActionEvent evt) {
        DropLineValueOfIndividualCasesDlg.this.runTitlesSubDialog();
      }
    };

    JButton button = new JButton(action);
    addOptionsPanelButton(optionsButtonPanel, button);

    return optionsButtonPanel;
  }

  /**
   * Run titles subdialog
   */
  protected void runTitlesSubDialog ()
  {
    TitlesSubDialog subDlg = new TitlesSubDialog(this);
    runSubDialog(subDlg);
  }


  //****************************************************************************
  //   set up UI functions - begin
  //****************************************************************************

  /**
   * Perform initialization of the variables
   */
  private void initVars() {
    // assume left list will be shared
    mSrcVariableList = new SrcVariableList();
    mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);

    mPointRepresentTargetList = new TargetVariableList();
    mPointRepresentTargetList.setIdentifier(POINTS_REPRESENT_TARGET_VAR_LIST);
    mPointRepresentArrowButton = new ArrowButton();

    // The drop-line list takes a variable filter; what its arguments select is decided inside
    // SpssVarFilter.
    SpssVarFilter filter = new SpssVarFilter(8, true, false);
    mPointRepresentTargetList.addVarFilter(filter);
    mPointRepresentTargetList.setMinimumSize(new Dimension(50, 70));

    // The label list is single item, which enableCompOnVariableRadio relies on when it disables
    // the arrow once a variable is present.
    mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    mVariableTargetList.setIdentifier(VARIABLE_TARGET_VAR_LIST);
    mVariableArrowButton = new ArrowButton();
    mRowsTargetList = new TargetVariableList();
    mRowsTargetList.setIdentifier(ROWS_TARGET_VAR_LIST);
    mRowsArrowButton = new ArrowButton();
    mColumnsTargetList = new TargetVariableList();
    mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VAR_LIST);
    mColumnsArrowButton = new ArrowButton();

    mCaseNumberRadio = DialogUtil.createRadioButton(this, "IDS_GRAPHS_LINE_CASE_NUMBER_RADIO", null);
    mVariableRadio = DialogUtil.createRadioButton(this, "IDS_VARIABLE", null);
    mLabelsRadioGroup = new SpssButtonGroup();
    mLabelsRadioGroup.add(mCaseNumberRadio);
    mLabelsRadioGroup.add(mVariableRadio);

    mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_LINE_NEST_VARIABLES_ROWS", null);
    mNestVariableColumnsCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_LINE_NEST_VARIABLES_COLUMNS_CHECK", null);

    mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_LINE_USE_CHART_SPECIFICATIONS_FROM_CHECK", null);
    mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);

    mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");

    mFilePathEdit = new FileTextField();
    mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
    mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());

    // The chooser is created once per dialog and released in dispose through onDispose.
    mFileChooser = new GraphsRemoteFileChooser(this);

    // Control defaults
    setDefaults();

    // Special handling
    mFileButton.addActionListener(this);
    mUseChartSpecCheck.addItemListener(this);

    mFilePathEdit.getDocument().addDocumentListener(this);

    mVariableRadio.addItemListener(this);
    // The Variable radio has both an item listener and an action listener; the action path calls
    // enableCompOnVariableRadio again, so both handlers must stay idempotent.
    mVariableRadio.addActionListener(this);
    mCaseNumberRadio.addItemListener(this);

    // add list listener.
    mRowsTargetList.getModel().addListDataListener(this);
    mColumnsTargetList.getModel().addListDataListener(this);
    mPointRepresentTargetList.getModel().addListDataListener(this);
    mVariableTargetList.getModel().addListDataListener(this);

    mPointRepresentArrowButton.registerVariableList(mSrcVariableList,
      SpssArrowButton.ButtonOrientation.right);
    mPointRepresentArrowButton.registerVariableList(mPointRepresentTargetList,
      SpssArrowButton.ButtonOrientation.left);

    mVariableArrowButton.registerVariableList(mSrcVariableList,
      SpssArrowButton.ButtonOrientation.right);
    mVariableArrowButton.registerVariableList(mVariableTargetList,
      SpssArrowButton.ButtonOrientation.left);

    mRowsArrowButton.registerVariableList(mSrcVariableList,
      SpssArrowButton.ButtonOrientation.right);
    mRowsArrowButton.registerVariableList(mRowsTargetList,
      SpssArrowButton.ButtonOrientation.left);

    mColumnsArrowButton.registerVariableList(mSrcVariableList,
      SpssArrowButton.ButtonOrientation.right);
    mColumnsArrowButton.registerVariableList(mColumnsTargetList,
      SpssArrowButton.ButtonOrientation.left);

  }

  /**
   * Set up Variable components
   */
  private void setDefaults() {

    // Default to disabled
    mFilePathEdit.setOpaque(false);
    // The path field is never editable; its text is set only by the file chooser or by reset, so
    // edits reach checkEnableOkPaste through the document listener.
    mFilePathEdit.setEditable(false);

    // Select the first variable in the left List
    mSrcVariableList.removeAll();
    // The source list is emptied before reloading so that repeated resets do not duplicate
    // variables from the active dataset.
    mSrcVariableList.loadFromActiveDataset();
    // Index 0 is selected even when the dataset has no variables; the effect on an empty list is
    // up to the list class.
    mSrcVariableList.setSelectedIndex(0);
    mSrcVariableList.requestFocus();

    // Default to disabled
    mFileButton.setEnabled(false);
    mFilePathEdit.setText("");
    mFilePathEdit.setEnabled(false);

    // Default to case number labels, variable label controls disabled
    mCaseNumberRadio.setSelected(true);
    mVariableArrowButton.setEnabled(false);
    mVariableTargetList.setEnabled(false);
    mVariableTargetList.setOpaque(false);

    // The nest boxes start disabled and are enabled by doListDataChange only while their panel
    // list holds at least one variable.
    mNestVariableRowsCheck.setEnabled(false);
    mNestVariableColumnsCheck.setEnabled(false);
  }

  /**
   * Sets tab traversal order.
   */

  private void setTabTraversalOrder()
  {
    Vector v = new Vector();
    v.add(mSrcVariableList);
    v.add(mPointRepresentArrowButton);
    v.add(mPointRepresentTargetList);
    // The radio group is added as one stop, so tabbing reaches the labels group once and never
    // lands on just one of its radios.
    v.add(mLabelsRadioGroup);  // Treated as one item, with the added benefit of
                // not being able to traverse to only one radio button.
    v.add(mVariableArrowButton); // Left/right
    v.add(mVariableTargetList);
    v.add(mRowsArrowButton);
    v.add(mRowsTargetList);
    v.add(mNestVariableRowsCheck);
    v.add(mColumnsArrowButton);
    v.add(mColumnsTargetList);
    v.add(mNestVariableColumnsCheck);

    v.add(mUseChartSpecCheck);
    v.add(mFileButton);

    // Options Button Panel
    for ( Component c : mOptionButtonPanel.getComponents() ) {
      if ( c instanceof JButton )
        v.add(c);
    }

    // Command Button Panel
    Component[] cmdComps = mCmdButtonPanel.getComponents();
    for (int i = 0 ; i < cmdComps.length ; i++ )
      v.add(cmdComps[i]);

    // The policy follows this list order; a control missing from the list is not reached by
    // tabbing.
    FocusTraversalPolicy policy = new DialogFocusTraversalPolicy(v,false);
    setFocusTraversalPolicy(policy);
  }

  /**
   * Handle list data changes.
   * @param evt  The list data event.
   */
  private void doListDataChange(ListDataEvent evt) {
    Object source = evt.getSource();
    // The source is compared with each list's model, since the listeners were added to the models
    // and not to the lists.
    if (source == mRowsTargetList.getModel())
        mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize() > 0);
    else if (source == mColumnsTargetList.getModel())
        mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize() > 0);
    else if(source == mPointRepresentTargetList.getModel()) {
        checkEnableOkPaste();
    }
    else if(source == mVariableTargetList.getModel()) {
        checkEnableOkPaste();
    }
  }


  private void checkEnableOkPaste(){
    // OK and Paste need at least two variables in the drop-line list, matching generateSyntax,
    // which only writes /LINE(DROP) when the size is over 1; one variable leaves both buttons off.
    boolean enablePaste = mPointRepresentTargetList.getModel().getSize() > 1;

    // With Variable labels chosen, a label variable is also required; with Case Number labels the
    // label list is ignored, even if it still holds a variable.
    if ( enablePaste  && mVariableRadio.isSelected())
        enablePaste = mVariableTargetList.getModel().getSize() > 0;

    // A checked chart spec box with an empty path keeps OK and Paste off, so /TEMPLATE is never
    // expected with no file; generateSyntax also skips it when the path is empty.
    if ( enablePaste && mUseChartSpecCheck.isSelected() ) {
      // ensure a file has been chosen
      String v = mFilePathEdit.getText();
      enablePaste = v != null && v.length() > 0;
    }
    enableOkPaste(enablePaste);
  }

  /**
   * Set up the UI elements,
   * consisting of 2 panels, the individual cases panel on top and the template panel below.
   */
  private void setupUI(JPanel container) {
    // Top panel
    JPanel leftPanel = setupIndividualCasesPanel();

    // Bottom panel: Template
    JPanel templatePanel = setupTemplatePanel();

    // Layout on the entire view panel
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;

    int groupGap = DialogUtil.getGroupBoxInnerMargin();

    DialogUtil.addUsingGBL(container, leftPanel, gbc, 0, 0, 1, 1,
      GridBagConstraints.FIRST_LINE_START, null);

    // The template panel takes no extra vertical space; spare height goes to the cases panel above
    // it.
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;

    DialogUtil.addUsingGBL(container, templatePanel, gbc, 0, 1, 1, 1,
        GridBagConstraints.FIRST_LINE_START, new Insets(groupGap, 0, 0, 0));
  }

  /**
   * Builds the panel housing the Source Variable List
   */
  private JPanel setupIndividualCasesPanel() {
    JPanel indvCasesPanel = new JPanel(new GridBagLayout());

    // Source Only
    JLabel srcListLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
    srcListLabel.setLabelFor(mSrcVariableList);

    JScrollPane scpSrcList = new JScrollPane(mSrcVariableList);
    scpSrcList.setPreferredSize(mSrcVariableList.getMinimumSize());

    // Category labels panel
    JPanel leftPanel = setupCategoryLabelPanel();

    // Panel By panel
    JPanel panelByPanel = setupPanelByPanel();

    // Setup GridBagConstraints.
    GridBagConstraints leftTop   = new GridBagConstraints();
    leftTop.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(indvCasesPanel, srcListLabel, leftTop, 0, 0, 1, 1,
      GridBagConstraints.FIRST_LINE_START, null);
    leftTop.weightx = 1.0;
    leftTop.weighty = 1.0;
    leftTop.fill = GridBagConstraints.BOTH;

    int groupGap = DialogUtil.getGroupBoxInnerMargin();
    int horizMargin = DialogUtil.getComponentGroupGap();

    DialogUtil.addUsingGBL(indvCasesPanel, scpSrcList, leftTop, 0, 1, 1, 3,
      GridBagConstraints.FIRST_LINE_START, null);

    JLabel lineRepresentsStatLabel  = DialogUtil.createLabel(this, "IDS_GRAPHS_DROPLINE_REPRESENTS_COLON_LABEL");
    lineRepresentsStatLabel.setLabelFor(mPointRepresentTargetList);

    JScrollPane scrPointRepresentsStatList = new JScrollPane(mPointRepresentTargetList);
    scrPointRepresentsStatList.setPreferredSize(mPointRepresentTargetList.getMinimumSize());

    // Right panel scrolling picker list
    leftTop.weightx = 1.0;
    leftTop.weighty = 0.0;
    Insets insets = new Insets(0,3, 0, groupGap);
    DialogUtil.addUsingGBL(indvCasesPanel, lineRepresentsStatLabel, leftTop, 2, 0, 1, 1,
      GridBagConstraints.FIRST_LINE_START, insets);

    leftTop.weightx = 0.0;
    Insets arrowInsets = DialogUtil.getArrowButtonInsets();
    // Horizontal Insets to left justify arrow button
    insets.set(0, arrowInsets.left + groupGap + 3, 0, arrowInsets.right);
    leftTop.fill = GridBagConstraints.NONE;

    DialogUtil.addUsingGBL(indvCasesPanel, mPointRepresentArrowButton, leftTop, 1, 1, 1, 1,
      GridBagConstraints.CENTER, insets);

    leftTop.weightx = 1.0;
    leftTop.fill = GridBagConstraints.HORIZONTAL;
    // The drop-line list keeps 4 pixels more on its right than its label, whose right inset is the
    // group gap alone.
    insets.set(0, 3, 0, groupGap + 4);
    DialogUtil.addUsingGBL(indvCasesPanel, scrPointRepresentsStatList, leftTop, 2, 1, 1, 1,
      GridBagConstraints.FIRST_LINE_START, insets);

    insets.set(groupGap, horizMargin, 0, 0);
    DialogUtil.addUsingGBL(indvCasesPanel, leftPanel, leftTop, 1, 2, 2, 1,
      GridBagConstraints.FIRST_LINE_START, insets);

    leftTop.weighty = 1.0;
    leftTop.fill = GridBagConstraints.BOTH;
    insets.set(0, horizMargin, 0, 0);
    DialogUtil.addUsingGBL(indvCasesPanel, panelByPanel, leftTop, 1, 3, 2, 1,
      GridBagConstraints.FIRST_LINE_START, insets);

    return indvCasesPanel;
  }

    /**
     * Builds the panel housing the category label target list and accompanying radiobuttons.
     */
    private JPanel setupCategoryLabelPanel() {
        JComponent[] comps = new JComponent[4];
        comps[0] = mVariableTargetList;
        comps[1] = mVariableArrowButton;
        comps[2] = mCaseNumberRadio;
        comps[3] = mVariableRadio;

        return PanelFactory.getGraphsLabelPanel(comps, getResString("IDS_GRAPHS_LINE_CATEGORY_LABELS_CAPTION"));
    }


    /**
     * Builds the panel housing the 2 target lists and accompanying checkboxes.
     */
    private JPanel setupPanelByPanel()
    {
        JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_ROWS_COLON_LABEL");
        rowsLabel.setLabelFor(mRowsTargetList);
        JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_COLUMNS_COLON_LABEL");
        columnsLabel.setLabelFor(mColumnsTargetList);

        JComponent[] comps = new JComponent[8];
        comps[0] = rowsLabel;
        comps[1] = mRowsArrowButton;
        comps[2] = mRowsTargetList;
        comps[3] = mNestVariableRowsCheck;
        comps[4] = columnsLabel;
        comps[5] = mColumnsArrowButton;
        comps[6] = mColumnsTargetList;
        comps[7] = mNestVariableColumnsCheck;

        return PanelFactory.getGraphsPanelByPanel(comps, getResString("IDS_GRAPHS_LINE_PANEL_BY_TITLE"));
    }

  private JPanel setupTemplatePanel() {
    JComponent[] comps = new JComponent[3];
    comps[0] = mUseChartSpecCheck;
    comps[1] = mFileButton;
    comps[2] = mFilePathEdit;

    return PanelFactory.getGraphsChartTemplatePanel(comps,
                  getResString("IDS_GRAPH_LINE_TEMPLATE_TITLE"));
  }
  //****************************************************************************
  //   set up UI functions - end
  //****************************************************************************


  //****************************************************************************
  //   helper functions - begin
  //****************************************************************************

  /**
   * Generates sytanx for any options in the /PANEL subcommand.
   * @return the syntax fragment
   */
  private String getSyntaxForPanelBy()
  {
    StringBuffer sb = new StringBuffer();
    boolean isColumns = mColumnsTargetList.getModel().getSize() > 0;
    boolean isRows =  mRowsTargetList.getModel().getSize() > 0;

    // /PANEL is written only when rows or columns hold a variable; COLOP and ROWOP are NEST when
    // the matching box is checked and CROSS otherwise.
    if ( isColumns || isRows ) {
      sb.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));

      if ( isColumns ) {
        sb.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList());
        sb.append(" COLOP=");
        if ( mNestVariableColumnsCheck.isSelected() )
          sb.append("NEST");
        else
          sb.append("CROSS");
      }

      if ( isRows ) {
        sb.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
        sb.append(" ROWOP=");
        if ( mNestVariableRowsCheck.isSelected() )
          sb.append("NEST");
        else
          sb.append("CROSS");
      }
    }

    return sb.toString();
  }

  /**
   * Set controls according to Radio Button selection
   */
  private void enableCompOnVariableRadio() {
      mVariableTargetList.setEnabled(true);
      mVariableTargetList.setOpaque(true);
      mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

      // The orientation was set to right just above, so this first branch cannot be taken here;
      // the checks below decide the arrow state from the list contents and the source selection.
      if ( mVariableTargetList.getModel().getSize() > 0 &&
         SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation()) {
        mVariableArrowButton.setEnabled(true);
        mVariableTargetList.setSelectedIndex(0);
      }
      else if ( mVariableTargetList.getModel().getSize() > 0 &&
         SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation())
        mVariableArrowButton.setEnabled(false);
      else if ( mSrcVariableList.getSelectedValue() != null &&
          mSrcVariableList.getSelectedIndices().length == 1)
          mVariableArrowButton.setEnabled(true);
      else
          mVariableArrowButton.setEnabled(false);
  }

  //****************************************************************************
  //   helper functions - end
  //****************************************************************************


}
