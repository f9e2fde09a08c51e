/*
 * A sub-dialog for choosing how the test is computed: asymptotically, by Monte Carlo sampling (a
 * confidence level and a number of samples), or exactly (with an optional time limit in minutes).
 * init builds the controls in initVars, sets their starting state in setDefaults, lays them out in
 * setupPanel, packs, and then sets the tab order. The dialog listens to its own controls. Any
 * radio button or check box change enables the field group that belongs to the selected method.
 * Any text edit re-checks whether Continue may be enabled. Focusing one of the three numeric
 * fields selects all of its text.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests;

import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 A modal dialog for exact or approximate test computing when %nto is performed
 */
public class NonParametricTestsExact extends BaseSubDialog
   implements ItemListener, DocumentListener, FocusListener {
      /**
       * Ui Resource Bundle Names *
       */
   public static final String ASYMPTOTIC_RADIO = "IDS_NTO_EXACT_ASYMPTOTIC";
   /**
    * These keys name the actions of the matching controls. CONFIDENCE_PERCENT and NUMBER_SAMPLES
    * hold the same strings that setupPanel uses for the percentage label and the samples label.
    */
   public static final String MONTE_CARLO_RADIO = "IDS_NTO_EXACT_MONTECARLO";
   public static final String EXACT_RADIO = "IDS_NTO_EXACT_EXACT";
   public static final String TIME_LIMIT_CHECK = "IDS_NTO_EXACT_TIMELIMIT";
   public static final String TIME_LIMIT = "IDS_NTO_TIME_LIMIT";
   public static final String CONFIDENCE_PERCENT = "IDS_NTO_EXACT_PERCENTAGE";
   public static final String NUMBER_SAMPLES = "IDS_NTO_EXACT_NUMBER_OF_SAMPLES";
      // Default preview text dimensions
   static final String CONFILEVEL_TEXT = "99";
   /**
    * These are the starting texts for the confidence, samples and time fields, which setDefaults
    * writes.
    */
   static final String SAMPLES_TEXT = "10000";
   static final String TIME_TEXT = "5";  // in Minutes
   /**
    * Each column count is passed to setColumns on its field, which sets the field's preferred
    * width.
    */
   static final int CONFILEVEL_COLUMN = 4;  // approximate number of chars we expect to use for our edit field
   static final int SAMPLES_COLUMN = 8;
   static final int TIME_COLUMN = 6;

      // min, max range for text field
   static final int MIN_VALUE = 0;
   /**
    * The time field takes whole minutes from 0 to 9999999, so a limit of zero is accepted as
    * input.
    */
   static final int MAX_VALUE = 9999999;

   static final int SAMPLE_MIN_VALUE = 1;
   /**
    * Sample counts range from 1 to one billion, which is below Integer.MAX_VALUE and so fits in an
    * int field.
    */
   static final int SAMPLE_MAX_VALUE = 1000000000;

   /**
    * initVars marks both bounds as excluded on the confidence field, so the allowed range is the
    * open interval between 0 and 100 percent.
    */
   static final float CONFILEVEL_MIN_VALUE = 0.0f;
   static final float CONFILEVEL_MAX_VALUE = 100.0f;
   /**
    * This value is passed as the third argument of the FloatTextField constructor.
    */
   static final int CONFILEVEL_PRECISION = 3;

      // Private ivars
   private FloatTextField mConfiLevel;
   private IntTextField mSamples;
   private JCheckBox mTimeCheck; // the time limit check box
   private IntTextField mTime;
   private JRadioButton mMontoRadio;
   private JRadioButton mExactRadio;
   private JRadioButton mAsymptRadio;
   /**
    * The group holds the three method radios. The focus policy receives this group rather than the
    * individual radios.
    */
   private SpssButtonGroup mRadioGroup;
   private FocusableTextArea mExactMethodInfo;
   private FocusableTextArea mNonasymptInfo;

   /**
    * The title is passed empty to the superclass and then set from mResBundle after the superclass
    * constructor returns.
    */
   public NonParametricTestsExact(BaseProcedureDialog parentDlg) {
      super(parentDlg, "",
            true,
            AnalyzeResBundle1.getDefaultResourceBundleName(),
            AnalyzeResBundle1.getImageFolder());

      setTitle(mResBundle.getString("IDS_NTO_EXACT_TITLE"));
   }

   @Override
   public void itemStateChanged(ItemEvent ie) {
      // This runs for each of the three radios and for the time-limit check box. It ignores the
      // event and recomputes both groups from the current selections. For example, unchecking the
      // time limit while Exact is selected calls enableExactGroup(true), which then disables
      // mTime.
      enableMonteCarloGroup(mMontoRadio.isSelected());
      enableExactGroup(mExactRadio.isSelected());
      enableContinue();
   }

   @Override
   public void insertUpdate(DocumentEvent docEvent) {
      // Every insert, remove or attribute change in the confidence, samples or time text
      // re-evaluates Continue.
      enableContinue();
   }

   @Override
   public void removeUpdate(DocumentEvent docEvent) {
      enableContinue();
   }

   @Override
   public void changedUpdate(DocumentEvent docEvent) {
      enableContinue();
   }

   @Override
   public void focusGained(FocusEvent event) {
      // Selecting the whole text means that typing after tabbing in replaces the old value instead
      // of appending to it.
      if (event.getSource().equals(mConfiLevel)) {
         mConfiLevel.selectAll();
      }
      else if (event.getSource().equals(mSamples)) {
         mSamples.selectAll();
      }
      else if (event.getSource().equals(mTime)) {
         mTime.selectAll();
      }
   }

   @Override
   public void focusLost(FocusEvent event) {
      // do nothing
   }

   @Override
   public String getDialogHelpID() {
      return "idh_exact";
   }

   @Override
   protected void init() {
      // initVars must run before setDefaults and setupPanel, because both of them use the fields
      // it creates. The focus policy is set last, after pack, because it reads the command buttons
      // from mCmdButtonPanel.
      super.init();

      initVars();
      setDefaults();

      JPanel viewPanel = getViewPanel();

      // set up main panel
      JPanel mainPanel = setupPanel();
      GridBagConstraints gbc = new GridBagConstraints();

      // The main panel fills the view panel in both directions and takes all of its extra space.
      gbc.weightx = 1;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.BOTH;

      DialogUtil.addUsingGBL(viewPanel, mainPanel, gbc, 0, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_START, null);

      pack();

      setFocusTraversalPolicy();
   }

   protected void initVars() {
      // Each radio gets an action built from this dialog and a resource key. The dialog is
      // registered as the item listener of each radio so that method changes reach
      // itemStateChanged.
      mAsymptRadio = new JRadioButton(new ToggleButtonAction(this, ASYMPTOTIC_RADIO));
      mAsymptRadio.addItemListener(this);
      mMontoRadio = new JRadioButton(new ToggleButtonAction(this, MONTE_CARLO_RADIO));
      mMontoRadio.addItemListener(this);
      mExactRadio = new JRadioButton(new ToggleButtonAction(this, EXACT_RADIO));
      mExactRadio.addItemListener(this);

      mRadioGroup = new SpssButtonGroup();
      mRadioGroup.add(mAsymptRadio);
      mRadioGroup.add(mMontoRadio);
      mRadioGroup.add(mExactRadio);
      // The confidence field keeps the 0 to 100 bounds with both ends excluded. The document
      // listener keeps Continue in step with its text, and the focus listener selects all of its
      // text on entry.
      mConfiLevel = new FloatTextField(CONFILEVEL_MIN_VALUE, CONFILEVEL_MAX_VALUE,
            CONFILEVEL_PRECISION);
      mConfiLevel.setIncludeMinRange(false);
      mConfiLevel.setIncludeMaxRange(false);
      mConfiLevel.setAction(new TextFieldAction(this, CONFIDENCE_PERCENT));
      mConfiLevel.setColumns(CONFILEVEL_COLUMN);
      mConfiLevel.getDocument().addDocumentListener(this);
      mConfiLevel.addFocusListener(this);
      mSamples = new IntTextField(SAMPLE_MIN_VALUE, SAMPLE_MAX_VALUE, true);
      mSamples.setAction(new TextFieldAction(this, NUMBER_SAMPLES));
      mSamples.setColumns(SAMPLES_COLUMN);
      mSamples.getDocument().addDocumentListener(this);
      mSamples.addFocusListener(this);
      // Toggling the time-limit check box also goes through itemStateChanged, which enables or
      // disables mTime.
      mTimeCheck = new JCheckBox(new ToggleButtonAction(this, TIME_LIMIT_CHECK));
      mTimeCheck.addItemListener(this);
      mTime = new IntTextField(MIN_VALUE, MAX_VALUE, true);
      mTime.setAction(new TextFieldAction(this, TIME_LIMIT));
      mTime.setColumns(TIME_COLUMN);
      mTime.getDocument().addDocumentListener(this);
      mTime.addFocusListener(this);

      // Setup the FocusableText Areas
      ResourceBundle cmnRb =
            ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                  ResUtil.getLocale());
      String imageFolder = CommonDlgResBundle.getImageFolder();
      String infoImageFileName = ResUtil.getString(cmnRb, "IDS_INFO_DOT_IMAGE");
      // The same info-dot icon URL, taken from the common dialog bundle, is shared by both info
      // text areas.
      URL imageURL = ResUtil.getImageResourceFullPath(imageFolder + infoImageFileName);

      mExactMethodInfo = new FocusableTextArea(getResString("IDS_NTO_EXACT_METHOD_LABEL"),
            new ImageIcon(imageURL));
      // The exact-method note gets a height of 40, while the non-asymptotic note below it gets 60.
      mExactMethodInfo.setPreferredSize(new Dimension(360, 40));
      mNonasymptInfo = new FocusableTextArea(getResString("IDS_NTO_NON_ASYMPTOTIC_METHOD_LABEL"),
            new ImageIcon(imageURL));
      mNonasymptInfo.setPreferredSize(new Dimension(360, 60));
   }

   private void setFocusTraversalPolicy() {
      // order is important here!
      Vector tComponents = new Vector();
      tComponents.add(mRadioGroup);
      tComponents.add(mConfiLevel);
      tComponents.add(mSamples);
      tComponents.add(mTimeCheck);
      tComponents.add(mTime);
      tComponents.add(mExactMethodInfo);
      tComponents.add(mNonasymptInfo);
      // Every component in the command button panel follows the option controls in the tab order,
      // in the order the panel holds them.
      int numComponents = mCmdButtonPanel.getComponentCount();

      for (int i = 0; i < numComponents; i++) {  //add all the buttons
         tComponents.add(mCmdButtonPanel.getComponent(i));
      }

      DialogFocusTraversalPolicy dftp =
            new DialogFocusTraversalPolicy(tComponents, false);
      setFocusTraversalPolicy(dftp);
   }

   /**
    * set the controls up with defaults
    */
   private void setDefaults() {
      // All option fields start disabled and non-opaque, because the asymptotic method is selected
      // by default. The two enable methods later switch enabled state and opacity together.
      mTime.setEnabled(false);
      mConfiLevel.setEnabled(false);
      mSamples.setEnabled(false);
      mTimeCheck.setEnabled(false);

      // setText fires document events, so enableContinue already runs here. No radio is selected
      // yet at this point, so Continue stays disabled until the next line.
      mConfiLevel.setText(CONFILEVEL_TEXT);
      mConfiLevel.setOpaque(false);
      mSamples.setText(SAMPLES_TEXT);
      mSamples.setOpaque(false);
      mTime.setText(TIME_TEXT);
      mTime.setOpaque(false);

      // Selecting the asymptotic radio fires itemStateChanged. That keeps both groups disabled and
      // turns Continue on.
      mAsymptRadio.setSelected(true);
      // The time limit starts checked but disabled. Choosing Exact then enables mTime right away,
      // holding 5 minutes.
      mTimeCheck.setSelected(true);

      // minimum sizes for the text fields
      Dimension minDimension = new Dimension(36, 19);  // 4 chars is about 36 pixels (8+4*7) and 19 pixels high
      mConfiLevel.setMinimumSize(minDimension);
      // The samples field gets 75 by 19 pixels and the time field gets 60 by 19.
      minDimension = new Dimension(75, 19);
      mSamples.setMinimumSize(minDimension);
      minDimension = new Dimension(60, 19);
      mTime.setMinimumSize(minDimension);
   }

   /**
    * Enable the Continue button of the dialog according to the users selection.
    */
   private void enableContinue() {
      // need to enable continue button for parent dialog
      boolean enabled = false;

      // The asymptotic method always allows Continue. Monte Carlo needs non-empty confidence and
      // sample texts. Exact blocks only when the time limit is checked and its text is empty. With
      // no radio selected, the result stays false. Only text length is tested here. For example,
      // Exact with the limit checked and an empty time gives false, and unchecking the limit gives
      // true.
      if (mAsymptRadio.isSelected()) {
         enabled = true;

      }
      else if (mMontoRadio.isSelected()
            && (mConfiLevel.getText().length() > 0)
            && (mSamples.getText().length() > 0)) {
         enabled = true;

      }
      else if (mExactRadio.isSelected()) {
         if (mTimeCheck.isSelected()
               && (mTime.getText().length() == 0)) {
            enabled = false;
         }
         else {
            enabled = true;
         }
      }
      super.enableContinue(enabled);
   }

   /**
    * The grid uses column 0 for radios, labels and the check box, column 1 for the text fields,
    * and column 2 for the unit labels. Rows 0 to 7 run top to bottom, and the two info areas at
    * the bottom span all three columns.
    */
   private JPanel setupPanel() {
      JPanel mainPanel = new JPanel();
      mainPanel.setLayout(new GridBagLayout());
      JLabel lblConfidence = DialogUtil.createLabel(this, "IDS_NTO_EXACT_CONFIDENCE");
      lblConfidence.setLabelFor(mConfiLevel);
      JLabel lblSamples = DialogUtil.createLabel(this, "IDS_NTO_EXACT_NUMBER_OF_SAMPLES");
      lblSamples.setLabelFor(mSamples);
      JLabel lblPercentage = new JLabel(getResString("IDS_NTO_EXACT_PERCENTAGE"));
      JLabel lblMinutes = new JLabel(getResString("IDS_NTO_EXACT_MINUTES"));

      GridBagConstraints mainGbc = new GridBagConstraints();
      mainGbc.fill = GridBagConstraints.HORIZONTAL;
      mainGbc.weightx = 0;
      mainGbc.weighty = 0;
      Insets cmpInsets = DialogUtil.getStandardControlInsets();

      DialogUtil.addUsingGBL(mainPanel, mAsymptRadio, mainGbc, 0, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_START, null);
      DialogUtil.addUsingGBL(mainPanel, mMontoRadio, mainGbc, 0, 1, 1, 1,
            GridBagConstraints.FIRST_LINE_START, null);
      // This indent is six group-box inner margins. It sets the Monte Carlo labels and the
      // time-limit check box in under their radios.
      Insets monteCarloInnerLeft = new Insets(cmpInsets.top,
            (DialogUtil.getGroupBoxInnerMargin() * 6),
            cmpInsets.bottom,
            cmpInsets.right);
      DialogUtil.addUsingGBL(mainPanel, lblConfidence, mainGbc, 0, 2, 1, 1,
            GridBagConstraints.FIRST_LINE_START, monteCarloInnerLeft);

      mainGbc.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(mainPanel, mConfiLevel, mainGbc, 1, 2, 1, 1,
            GridBagConstraints.FIRST_LINE_END, cmpInsets);
      // The unit labels take weightx 1, so they absorb extra width and the text fields stay next
      // to their labels.
      mainGbc.weightx = 1;
      mainGbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(mainPanel, lblPercentage, mainGbc, 2, 2, 1, 1,
            GridBagConstraints.CENTER, cmpInsets);

      mainGbc.weightx = 0;
      DialogUtil.addUsingGBL(mainPanel, lblSamples, mainGbc, 0, 3, 1, 1,
            GridBagConstraints.CENTER, monteCarloInnerLeft);

      mainGbc.fill = GridBagConstraints.NONE;
      // The samples field gets twice the standard bottom inset as its top inset, which sets it
      // slightly lower in its row.
      Insets sampleInset = new Insets(cmpInsets.bottom * 2, cmpInsets.left,
            cmpInsets.bottom, cmpInsets.right);
      DialogUtil.addUsingGBL(mainPanel, mSamples, mainGbc, 1, 3, 1, 1,
            GridBagConstraints.FIRST_LINE_END, sampleInset);
      mainGbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(mainPanel, mExactRadio, mainGbc, 0, 4, 1, 1,
            GridBagConstraints.FIRST_LINE_START, null);
      DialogUtil.addUsingGBL(mainPanel, mTimeCheck, mainGbc, 0, 5, 1, 1,
            GridBagConstraints.FIRST_LINE_START, monteCarloInnerLeft);

      mainGbc.fill = GridBagConstraints.NONE;
      cmpInsets = DialogUtil.getStandardControlInsets();
      DialogUtil.addUsingGBL(mainPanel, mTime, mainGbc, 1, 5, 1, 1,
            GridBagConstraints.FIRST_LINE_END, cmpInsets);
      mainGbc.weightx = 1;
      mainGbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(mainPanel, lblMinutes, mainGbc, 2, 5, 1, 1,
            GridBagConstraints.CENTER, cmpInsets);

      mainGbc.fill = GridBagConstraints.HORIZONTAL;
      mainGbc.weightx = 0;
      // A component-group gap separates the info areas from the controls above them.
      cmpInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
      DialogUtil.addUsingGBL(mainPanel, mExactMethodInfo, mainGbc, 0, 6, 3, 1,
            GridBagConstraints.FIRST_LINE_START, cmpInsets);

      // Only the last info area has weighty 1, so it takes any extra height when the dialog grows.
      mainGbc.weighty = 1.0;
      DialogUtil.addUsingGBL(mainPanel, mNonasymptInfo, mainGbc, 0, 7, 3, 1,
            GridBagConstraints.FIRST_LINE_START, cmpInsets);

      return (mainPanel);
   }

   /**
    * The time field is enabled and opaque only when Exact is chosen and the time limit is checked.
    * For example, enableExactGroup(true) with the box unchecked enables only the check box.
    */
   private void enableExactGroup(boolean doEnable) {
      mTimeCheck.setEnabled(doEnable);
      mTime.setEnabled(doEnable && mTimeCheck.isSelected());
      mTime.setOpaque(doEnable && mTimeCheck.isSelected());
   }

   /**
    * Both Monte Carlo fields switch enabled state and opacity together, which matches the
    * non-opaque look setDefaults gives disabled fields.
    */
   private void enableMonteCarloGroup(boolean doEnable) {
      mConfiLevel.setEnabled(doEnable);
      mConfiLevel.setOpaque(doEnable);
      mSamples.setEnabled(doEnable);
      mSamples.setOpaque(doEnable);
   }
}
