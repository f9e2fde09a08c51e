/*
 * Builds a sub-dialog for confidence interval options on bivariate correlations. A main checkbox
 * turns the options on; under it sit a percentage field that defaults to 95, a Pearson group with
 * a bias adjustment checkbox, and a Spearman group with an "estimate by" label and three radio
 * buttons. The constructor receives the parent's Pearson, mKendal and Spearman selection flags,
 * and init creates the controls through initVars, sets their defaults and lays them out in four
 * rows. processControlStates decides which controls and the Continue button are enabled. The item
 * listeners on both checkboxes and a document listener on the percentage field call it, so each
 * toggle or text edit is checked again.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.bivariate;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Its enable rules depend on the main checkbox state and on the three flags supplied by the parent
 * when the dialog is built.
 */
public class BivariateConfidenceIntervalSubDlg extends BaseSubDialog {

	/**
	 * Private copy of the standard control insets, used for the radio buttons and as the base of
	 * LEVEL_ONE_INSETS.
	 */
	private static final Insets BASE_INSETS = 
        (Insets)DialogUtil.getStandardControlInsets().clone();

    /**
     * Same as BASE_INSETS but 20 pixels wider on the left, which indents the percentage row and
     * both group panels beneath the main checkbox.
     */
    private static final Insets LEVEL_ONE_INSETS = 
        new Insets(
            BASE_INSETS.top, BASE_INSETS.left + 20, 
            BASE_INSETS.bottom, BASE_INSETS.right
        );


	// Resource identifiers.

	static final String MEANS_KEY = "IDS_MEANS_STANDARD_DEVIATIONS";
	static final String CROSS_KEY = "IDS_CROSS";
    /**
     * Shared by the percentage label and by the TextFieldAction installed on the percentage field.
     */
    static final String BIVARIATE_CI_CONFIDENCE_INTERVAL_PERCENT_KEY = 
                            "IDS_BIVARIATE_CI_CONFIDENCE_INTERVAL_PERCENT_LABEL";
    static final String BIVARIATE_CI_FIELLER_HARTLEY_PEARSON_KEY = 
                            "IDS_BIVARIATE_CI_FIELLER_HARTLEY_PEARSON_RB";
    static final String BIVARIATE_CI_BONETT_WRIGHT_KEY        =  "IDS_BIVARIATE_CI_BONETT_WRIGHT_RB";

    static final String BIVARIATE_CI_CARUSO_CLIFF_KEY         =   "IDS_BIVARIATE_CI_CARUSO_CLIFF_RB";
    static final String BIVARIATE_CI_APPLY_BIAS_ADJUSTMENT_CHECK =  "IDS_BIVARIATE_CI_APPLY_BIAS_ADJUSTMENT_CHECK";
    static final String BIVARIATE_CI_ESTIMATE_CI_OF_BIVARIATE_CORR_PARAM_KEY =    "IDS_BIVARIATE_CI_ESTIMATE_CI_OF_BIVARIATE_CORR_PARAM_CHECK";
	
	// Variables
	private JCheckBox mMeansCheck;
	private JCheckBox mCrossCheck;

    /**
     * Holds the three estimation radio buttons and stands in for them as a single entry in the tab
     * order built by setFocusTraversalPolicy.
     */
    private SpssButtonGroup mGroup;
    private JCheckBox mEstimateCIBivariateCorrParamCheck;
    private JCheckBox mApplyBiasAdjustmentCheck;

 
    private JLabel       mConfidenceIntervalPercentLabel;
    
    /**
     * Holds the confidence level text; while estimation is checked, a blank value here disables
     * Continue.
     */
    FloatTextField mConfidenceIntervalPercentFloatField;
    private JLabel mEstimateByLabel;

    private JRadioButton mFiellerHartleyPearsonRB;
    private JRadioButton mBonettWrightRB;
    private JRadioButton mCarusoCliffRB;

    /**
     * Flags passed in by the parent; processControlStates reads the Pearson flag to gate the bias
     * checkbox and the Spearman flag to gate the estimation radios.
     */
    boolean mPearsonCheckSelected;
    boolean mKendalCheckSelected;
    boolean mSpearmanCheckSelected;

/**
 * Constructs a new <i>BivariateConfidenceIntervalSubDlg</i> instance.
 * 
 * @param parentDlg the parent dialog.
 */
  public BivariateConfidenceIntervalSubDlg(BaseProcedureDialog parentDlg, 
                    boolean pearsonCheckSelected, 
                    boolean kendalCheckSelected,
                    boolean spearmanCheckSelected ) {

    // The title is looked up in the parent dialog's resources.
    super(parentDlg, parentDlg.getResString("IDS_BIVARIATE_CONFIDENCE_DLG_TITLE"), true);

    // Store the dialog boxes selection states for determining the current implmentation states on
    // the dialog box.
    mPearsonCheckSelected  = pearsonCheckSelected;
    mKendalCheckSelected   = kendalCheckSelected;
    // The flags must be stored before the processControlStates call below, because its enable
    // rules read them.
    mSpearmanCheckSelected = spearmanCheckSelected;

    /* Updates the Confidence Interval 
     * controls group states. */
    processControlStates();

    setLocationRelativeTo(getParent());
  }

  /**
   * Help identifier for this dialog.
   */
  public String getDialogHelpID()
  {
      return "idh_corr_stat";
  }

  /**
   * Method init.  Initializes the instance vars, lays out the components
   */
    protected void init() {

        // initVars must run before setDefaults and before the layout code, because both write into
        // or place the controls it creates.
        super.init();

        /* Init the instance variables. */
        initVars();

        /* Set all components to their
         * default values. */
      setDefaults();

      // The view panel gets four grid rows: main checkbox, percentage row, Pearson group, Spearman
      // group.
      JPanel viewPanel = getViewPanel();
        viewPanel.setBorder(new TitledBorder(
                            getResString("IDS_BIVARIATE_CI_CONFIDENCE_INTERVAL_LABEL")));
      

      //gridbag constraints
      GridBagConstraints    gbc;

      // Both group panels are built before layout so their controls already sit inside the titled
      // borders when the panels are added.
      JPanel panelSpearmanGroup       = setupSpearmanCorrelationPanel();
      JPanel panelPearsonGroup        = setupPearsonCorrelationPanel();

      gbc         = new   GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill    = GridBagConstraints.BOTH;

      final int anchorNL = GridBagConstraints.FIRST_LINE_START;
      final int bottomGap   = DialogUtil.getComponentGroupGap();
      final Insets sectionInsets  = new Insets(0, 0, bottomGap, 0);
      // Row 0 holds the main checkbox, with the standard group gap below it before the indented
      // options begin.
      DialogUtil.addUsingGBL(viewPanel, mEstimateCIBivariateCorrParamCheck, gbc, 0, 0, 1, 1,anchorNL, sectionInsets);

      
      // A left-aligned FlowLayout keeps the label and field side by side, with the field at its 50
      // by 25 preferred size.
      JPanel panelPercentage = new JPanel(new FlowLayout(FlowLayout.LEFT));
      panelPercentage.add(mConfidenceIntervalPercentLabel);
      panelPercentage.add(mConfidenceIntervalPercentFloatField);
      
      DialogUtil.addUsingGBL(viewPanel, panelPercentage, gbc, 0, 1, 1, 1, anchorNL, LEVEL_ONE_INSETS);

      
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.BOTH;

      // Rows 2 and 3 place the Pearson panel and then the Spearman panel, both indented by
      // LEVEL_ONE_INSETS.
      DialogUtil.addUsingGBL(viewPanel, panelPearsonGroup, gbc, 0, 2, 1, 1, anchorNL, LEVEL_ONE_INSETS);
      DialogUtil.addUsingGBL(viewPanel, panelSpearmanGroup, gbc, 0, 3, 1, 1, anchorNL, LEVEL_ONE_INSETS);
      // Tab order is set only after every control exists, and pack then sizes the dialog to the
      // laid-out content.
      setFocusTraversalPolicy();
      pack();
  }

  /**
   * Method setFocusTraversalPolicy.
   */
  private void setFocusTraversalPolicy() {
      /* Set the tab traversal order */
      Vector v = new Vector<>();

      // Tab order follows the visual layout: main checkbox, percentage field, bias checkbox, then
      // the radio group as one stop.
      v.add( mEstimateCIBivariateCorrParamCheck);
      v.add( mConfidenceIntervalPercentFloatField);
      v.add( mApplyBiasAdjustmentCheck);
      v.add( mGroup );
       
      // Every component of the command button panel is appended after the options, so tabbing
      // leaves the options and moves through the buttons in panel order.
      int buttonCount = mCmdButtonPanel.getComponentCount();
      for (int i = 0; i < buttonCount; i++) {
          v.add(mCmdButtonPanel.getComponent(i));
      }
      setFocusTraversalPolicy( new DialogFocusTraversalPolicy(v, false) );

  }

  /**
   * Method initVars.  Creates the dialog's controls and
   * installs their listeners.
   */
  protected void initVars() {
        
        // Create data components
      ToggleButtonAction meansAction = 
         new ToggleButtonAction(mParentDlg, MEANS_KEY);
      mMeansCheck = new JCheckBox(meansAction);

      ToggleButtonAction crossAction = 
         new ToggleButtonAction(mParentDlg, CROSS_KEY);
      mCrossCheck = new JCheckBox(crossAction);

      //==MARKER of Elements of the Bivariate Correlation subdialog box===//
      mEstimateCIBivariateCorrParamCheck = 
        DialogUtil.createCheckBox(this, BIVARIATE_CI_ESTIMATE_CI_OF_BIVARIATE_CORR_PARAM_KEY);

      // Toggling the main checkbox runs processControlStates again, so the dependent controls and
      // Continue update at once.
      mEstimateCIBivariateCorrParamCheck.addItemListener(
          new ItemListener() {
              public void itemStateChanged(ItemEvent e) {
                  processControlStates();
              }});


      mConfidenceIntervalPercentLabel = 
          DialogUtil.createLabel (this, 
              BIVARIATE_CI_CONFIDENCE_INTERVAL_PERCENT_KEY);

     
      // The helper also attaches the document listener, so text edits run processControlStates
      // again.
      mConfidenceIntervalPercentFloatField = getConfidenceIntervalPercentFloatField();

      mApplyBiasAdjustmentCheck = 
      DialogUtil.createCheckBox(this, BIVARIATE_CI_APPLY_BIAS_ADJUSTMENT_CHECK);
      // Changes to the bias checkbox also run processControlStates.
      mApplyBiasAdjustmentCheck.addItemListener(
      new ItemListener() {
          public void itemStateChanged(ItemEvent e) {
              processControlStates();
          }});
      
      
      mEstimateByLabel = 
          DialogUtil.createLabel (this,
              "IDS_BIVARIATE_CI_ESTIMATE_BY_LABEL");


      // Each radio button takes its text and behaviour from a ToggleButtonAction bound to the
      // parent dialog and a resource key.
      ToggleButtonAction tbaFiellerHartleyPearson  =
          new ToggleButtonAction(mParentDlg, BIVARIATE_CI_FIELLER_HARTLEY_PEARSON_KEY);
            mFiellerHartleyPearsonRB      = new JRadioButton(tbaFiellerHartleyPearson);

      ToggleButtonAction tbaBonettWright  =
          new ToggleButtonAction(mParentDlg, BIVARIATE_CI_BONETT_WRIGHT_KEY);
            mBonettWrightRB      = new JRadioButton(tbaBonettWright);


      ToggleButtonAction tbaCarusoCliff  =
          new ToggleButtonAction(mParentDlg, BIVARIATE_CI_CARUSO_CLIFF_KEY);
            mCarusoCliffRB      = new JRadioButton(tbaCarusoCliff);

      // The group is created after all three radio buttons exist so each can be added to it.
      mGroup = new SpssButtonGroup();

      mGroup.add(mFiellerHartleyPearsonRB);
      mGroup.add(mBonettWrightRB);
      mGroup.add(mCarusoCliffRB);


  }
   
  /**
   * Applies every enable rule from current state and may be called any number of times. The
   * percentage label and field follow the main checkbox alone. The bias checkbox needs both the
   * main checkbox and the Pearson flag, so with Pearson unselected it stays disabled even when
   * estimation is checked.
   */
  public void processControlStates() {

      // Check if the CheckBox controlling the Confidence Interval options has been set. 
      boolean isEstimateCIBivariateCorrParamChecked = mEstimateCIBivariateCorrParamCheck.isSelected() ;

      // Enable Bivariate Confidence Interval confidence percentage options.
      mConfidenceIntervalPercentLabel.setEnabled( isEstimateCIBivariateCorrParamChecked );
      // Enable the FloatTextField control
      mConfidenceIntervalPercentFloatField.setEnabled( isEstimateCIBivariateCorrParamChecked );

      /* Enable apply bias adjustment check option control's based upon the combined state of 
         the users Pearson Correlation selection and the state of estimate Confidence Interval 
         parameters option selction. */
      mApplyBiasAdjustmentCheck.setEnabled( isEstimateCIBivariateCorrParamChecked & mPearsonCheckSelected);

      // Example: estimation checked and Spearman selected gives true and enables the label and all
      // three radios; with Spearman unselected they stay disabled, though the selected radio keeps
      // its selection.
      boolean isEstimateByEnabled = isEstimateCIBivariateCorrParamChecked & mSpearmanCheckSelected;
      // Enable the Estimate by control's.
      mEstimateByLabel.setEnabled(
          isEstimateByEnabled);
      // Enable the Fieller Hartley radio button control.
      mFiellerHartleyPearsonRB.setEnabled(
          isEstimateByEnabled);
      // Enable the Bonett Wright radio button control.
      mBonettWrightRB.setEnabled(
          isEstimateByEnabled);
      // Enable the Caruso Cliff radio button control.
      mCarusoCliffRB.setEnabled(
          isEstimateByEnabled);

      // Continue is enabled when estimation is off, or when the field holds non-blank text.
      // Unchecked with an empty field gives true; checked with "95" gives true; checked with "  "
      // gives false after trim.
      boolean enableContinueButton     = 
              !isEstimateCIBivariateCorrParamChecked || isEstimateCIBivariateCorrParamChecked && 
              (mConfidenceIntervalPercentFloatField.getText().trim().length() > 0)
              ;
      // The computed state is passed to enableContinue on every call, so it never lags behind the
      // field or checkbox.
      enableContinue(enableContinueButton);
      
  }

  /**
   * Method setDefaults.  set all components to their
   * default values.
   */
  private void setDefaults () {

      // Estimation starts unchecked, so once processControlStates runs, the percentage, bias and
      // radio controls are disabled and Continue is enabled.
      mEstimateCIBivariateCorrParamCheck.setSelected(false);
      mApplyBiasAdjustmentCheck.setSelected(false);
      
      // Setting the text fires the field's document listener, which was attached in initVars, so
      // processControlStates also runs here.
      mConfidenceIntervalPercentFloatField.setText("95");
      // Fieller-Hartley-Pearson is the preselected estimation method and stays selected while the
      // radios are disabled.
      mFiellerHartleyPearsonRB.setSelected(true);
  }


  /**
   * Builds the Spearman group: the "estimate by" label on row 0, then the three radio buttons on
   * rows 1 to 3, each stretched horizontally.
   */
  private JPanel setupSpearmanCorrelationPanel() {
      JPanel panelSpearmanGroup  = 
          new JPanel (true /*double buffered*/);
      panelSpearmanGroup.setLayout(new GridBagLayout());
      panelSpearmanGroup.setBorder(
          new TitledBorder(
          getResString("IDS_BIVARIATE_CI_SPEARMAN_CORRELATION_GB"))
          );

      //gridbag constraints
      GridBagConstraints    gbc;


      gbc         = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.fill    = GridBagConstraints.HORIZONTAL;

      final int anchorNL       = GridBagConstraints.FIRST_LINE_START;
      Insets componentInsets = DialogUtil.getStandardControlInsets();
      // The label row gets 10 extra pixels on top to leave space under the titled border; the
      // radio rows use BASE_INSETS.
      componentInsets = new Insets(componentInsets.top + 10, componentInsets.left, 
              componentInsets.bottom+0, componentInsets.right +0);

      DialogUtil.addUsingGBL(panelSpearmanGroup, 
          mEstimateByLabel, gbc, 0, 0, 1, 1, anchorNL, componentInsets);
      DialogUtil.addUsingGBL(panelSpearmanGroup, 
          mFiellerHartleyPearsonRB, gbc, 0, 1, 1, 1, anchorNL, BASE_INSETS);
      DialogUtil.addUsingGBL(panelSpearmanGroup, 
          mBonettWrightRB, gbc, 0, 2, 1, 1, anchorNL, BASE_INSETS);
      DialogUtil.addUsingGBL(panelSpearmanGroup, 
          mCarusoCliffRB, gbc, 0, 3, 1, 1, anchorNL, BASE_INSETS);

      return panelSpearmanGroup;
  }

  /**
   * Builds the Pearson group, holding only the bias adjustment checkbox on row 0, with the same
   * extra top inset as the Spearman label.
   */
  private JPanel setupPearsonCorrelationPanel() {
      JPanel panelPearsonGroup  = 
          new JPanel (true /*double buffered*/);
      panelPearsonGroup.setLayout(new GridBagLayout());
      panelPearsonGroup.setBorder(
          new TitledBorder(
          getResString("IDS_BIVARIATE_CI_PAERSON_CORRELATION_GROUP"))
          );

      //gridbag constraints
      GridBagConstraints    gbc;


      gbc         = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.fill    = GridBagConstraints.HORIZONTAL;

      final int anchorNL       = GridBagConstraints.FIRST_LINE_START;
      Insets componentInsets = DialogUtil.getStandardControlInsets();
      componentInsets = new Insets(componentInsets.top + 10, componentInsets.left, 
              componentInsets.bottom+0, componentInsets.right +0);

      DialogUtil.addUsingGBL(panelPearsonGroup, 
          mApplyBiasAdjustmentCheck, gbc, 0, 0, 1, 1, anchorNL, componentInsets);

      return panelPearsonGroup;
  }

  private FloatTextField getConfidenceIntervalPercentFloatField()
  {
    final int maxDigAfterDec = 5;
    // Bounds of 0 and 100 and a maxDigAfterDec of 5 are passed to the FloatTextField constructor.
    FloatTextField tempFloatTF = new FloatTextField(0.00, 100.0, maxDigAfterDec, false);
    tempFloatTF.setAllowMinMax(false, false);

    tempFloatTF.setAction(
        new TextFieldAction(
            mParentDlg, BIVARIATE_CI_CONFIDENCE_INTERVAL_PERCENT_KEY
        )
    );
    // Set the preferred size of the Confidence Interval Percentage text box.
    tempFloatTF.setPreferredSize(new Dimension(50, 25));
    // Install the documentListener
    Document doc = tempFloatTF.getDocument();
    // Through MyDocumentListener, each insert, removal or attribute change in the text runs
    // processControlStates.
    doc.addDocumentListener(new MyDocumentListener());
    return tempFloatTF;
  }

  /* Used for processing the DocumentChanged events
             on FloatTextField */
  class MyDocumentListener implements DocumentListener {

      /**
       * All three callbacks run processControlStates alike; the Continue rule reads only the
       * trimmed text length, so attribute changes can be handled the same way.
       */
      public void insertUpdate(DocumentEvent e)   {
                   processControlStates();
      }
      public void removeUpdate(DocumentEvent e)
      {
                   processControlStates();
      }
      public void changedUpdate(DocumentEvent e)
      {
                   processControlStates();
      }
  }
}
