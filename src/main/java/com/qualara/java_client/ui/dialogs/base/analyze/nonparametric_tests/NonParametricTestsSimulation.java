/*
 * A sub-dialog for simulation settings: a confidence level in percent, a number of samples, and a
 * suppress check box. init builds the controls in initVars, fills them in setDefaults, lays them
 * out in setupPanel, packs, and then sets the tab order. The dialog listens for document changes
 * in both text fields and keeps Continue enabled only while both are non-empty. Focusing either
 * field selects its whole text. Unlike the exact-test dialog, no control here is ever disabled.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests;

import com.qualara.java_client.ui.controls.FocusableTextArea;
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
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The labels reuse the resource keys IDS_NTO_EXACT_CONFIDENCE, IDS_NTO_EXACT_NUMBER_OF_SAMPLES and
 * IDS_NTO_EXACT_PERCENTAGE, which NonParametricTestsExact also uses.
 */
public class NonParametricTestsSimulation extends BaseSubDialog
   implements DocumentListener, FocusListener {
      /**
       * Default preview text
       */
   static final String CONFILEVEL_TEXT = "99";
   /**
    * setDefaults writes these as the starting confidence and sample texts.
    */
   static final String SAMPLES_TEXT = "10000";

      /**
       * min, max range for text field *
       */
   static final int SAMPLE_MIN_VALUE = 100;

   /**
    * initVars excludes both bounds on the confidence field, so the accepted values lie strictly
    * between 0 and 100.
    */
   static final float CONFILEVEL_MIN_VALUE = 0.0f;
   static final float CONFILEVEL_MAX_VALUE = 100.0f;
      // Private ivars
   private FloatTextField mConfiLevel;
   private IntTextField mNumberSamples;
   private JCheckBox mSuppressCheck;
   private FocusableTextArea mInfoArea;

   /**
    * The title is passed empty to the superclass and then set from the simulation title key. The
    * options panel border uses the same key.
    */
   public NonParametricTestsSimulation(BaseProcedureDialog dlgParent) {
      super(dlgParent, "",
            true,
            AnalyzeResBundle1.getDefaultResourceBundleName(),
            AnalyzeResBundle1.getImageFolder());

      setTitle(getResString("IDS_NTO_SIMULATION_TITLE"));
   }

   @Override
   public void insertUpdate(DocumentEvent docEvent) {
      // Each text change in either field re-evaluates whether Continue is enabled.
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
      // Selecting all text on entry lets a typed value replace the current one.
      if (event.getSource().equals(mConfiLevel)) {
         mConfiLevel.selectAll();
      }
      else if (event.getSource().equals(mNumberSamples)) {
         mNumberSamples.selectAll();
      }
   }

   @Override
   public void focusLost(FocusEvent event) {
      // do nothing
   }

   @Override
   public String getDialogHelpID() {
      return "idh_ntk1_sim";
   }

   @Override
   protected void init() {
      // initVars must run before setDefaults and setupPanel, which use its fields. The focus
      // policy comes after pack, because it reads the command buttons.
      super.init();

      initVars();
      setDefaults();

      JPanel viewPanel = getViewPanel();

      // set up main panel
      JPanel mainPanel = setupPanel();
      GridBagConstraints gbc = new GridBagConstraints();

      gbc.weightx = 1;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.BOTH;

      DialogUtil.addUsingGBL(viewPanel, mainPanel, gbc, 0, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_START, null);

      pack();

      setFocusTraversalPolicy();
   }

   protected void initVars() {
      // The field has precision 3 and excludes both ends, the same settings as the exact dialog's
      // confidence field.
      mConfiLevel = new FloatTextField(CONFILEVEL_MIN_VALUE, CONFILEVEL_MAX_VALUE, 3);
      mConfiLevel.setIncludeMinRange(false);
      mConfiLevel.setIncludeMaxRange(false);
      mConfiLevel.setAction(new TextFieldAction(this, "IDS_NTO_SIMULATION_CONFIDENCE"));
      mConfiLevel.setColumns(4);
      mConfiLevel.getDocument().addDocumentListener(this);
      mConfiLevel.addFocusListener(this);

      // Sample counts start at 100, and the upper bound is Integer.MAX_VALUE.
      mNumberSamples = new IntTextField(SAMPLE_MIN_VALUE, Integer.MAX_VALUE, true);
      mNumberSamples.setAction(new TextFieldAction(this, "IDS_NTO_SIMULATION_NUMBER_OF_SAMPLES"));

      mNumberSamples.setAllowMinMax(true, false);
      mNumberSamples.setColumns(8);
      mNumberSamples.getDocument().addDocumentListener(this);
      mNumberSamples.addFocusListener(this);

      // minimum sizes for the text fields
      Dimension minDimension = new Dimension(60, 19);
      mConfiLevel.setMinimumSize(minDimension);
      minDimension.width = 75;
      mNumberSamples.setMinimumSize(minDimension);

      ToggleButtonAction checkAction = new ToggleButtonAction(this, "IDS_NTO_SIMULATION_SUPPRESS_CHECK");
      // The check box is created through the dialog's toggle action, and setDefaults clears it. It
      // has no item listener here, so it never affects Continue.
      mSuppressCheck = new JCheckBox(checkAction);

      // Setup the FocusableText Area
      ResourceBundle cmnRb =
            ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                  ResUtil.getLocale());
      String imageFolder = CommonDlgResBundle.getImageFolder();
      String infoImageFileName = ResUtil.getString(cmnRb, "IDS_INFO_DOT_IMAGE");
      URL imageURL = ResUtil.getImageResourceFullPath(imageFolder + infoImageFileName);
      // The info area reuses the non-asymptotic method text and the common info-dot icon.
      mInfoArea = new FocusableTextArea(getResString("IDS_NTO_NON_ASYMPTOTIC_METHOD_LABEL"),
            new ImageIcon(imageURL));
      mInfoArea.setPreferredSize(new Dimension(360, 60));
   }

   private void setFocusTraversalPolicy() {
      // The tab order is confidence, samples, suppress check box, info area, and then every
      // command button in panel order.
      Vector tComponents = new Vector();
      tComponents.add(mConfiLevel);
      tComponents.add(mNumberSamples);
      tComponents.add(mSuppressCheck);
      tComponents.add(mInfoArea);

      int numComponents = mCmdButtonPanel.getComponentCount();
      for (int i = 0; i < numComponents; i++)  //add all the buttons
      {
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
      // setText fires document events, so Continue is evaluated here. Both defaults are non-empty,
      // so it ends up enabled.
      mConfiLevel.setText(CONFILEVEL_TEXT);
      mNumberSamples.setText(SAMPLES_TEXT);

      mSuppressCheck.setSelected(false);
   }

   /**
    * Enable the Continue button of the dialog according to the users selection.
    */
   private void enableContinue() {
      // need to enable continue button for parent dialog
      boolean enabled = false;

      // Only non-empty text is required in both fields. For example, clearing the sample count
      // disables Continue until any text is typed again.
      if (mConfiLevel.getText().length() > 0
            && mNumberSamples.getText().length() > 0) {
         enabled = true;
      }
      super.enableContinue(enabled);
   }

   private JPanel setupPanel() {
      // The confidence and samples rows, and the check box, sit inside a panel with a titled
      // border. The info area sits below that panel in mainPanel.
      JPanel mainPanel = new JPanel(new GridBagLayout());

      JPanel optionsPanel = new JPanel(new GridBagLayout());
      optionsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_NTO_SIMULATION_TITLE")));

      JLabel lblConfidence = DialogUtil.createLabel(this, "IDS_NTO_EXACT_CONFIDENCE");
      lblConfidence.setLabelFor(mConfiLevel);
      JLabel lblSamples = DialogUtil.createLabel(this, "IDS_NTO_EXACT_NUMBER_OF_SAMPLES");
      lblSamples.setLabelFor(mNumberSamples);
      JLabel lblPercentage = new JLabel(getResString("IDS_NTO_EXACT_PERCENTAGE"));

      GridBagConstraints mainGbc = new GridBagConstraints();
      mainGbc.fill = GridBagConstraints.NONE;
      mainGbc.weightx = 0;
      mainGbc.weighty = 0;
      int vGap = DialogUtil.getComponentGroupGap();
      // Working on clones means the later changes to left and top apply only to local copies, not
      // to the Insets object returned by DialogUtil.
      Insets innerRight = (Insets) DialogUtil.getStandardControlInsets().clone();
      Insets innerLeft = (Insets) innerRight.clone();
      // Labels and the check box are indented 30 pixels more than the standard left inset.
      innerLeft.left += 30;

      DialogUtil.addUsingGBL(optionsPanel, lblConfidence, mainGbc, 0, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_START, innerLeft);
      DialogUtil.addUsingGBL(optionsPanel, lblSamples, mainGbc, 0, 1, 1, 1,
            GridBagConstraints.FIRST_LINE_START, innerLeft);
      DialogUtil.addUsingGBL(optionsPanel, mConfiLevel, mainGbc, 1, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_END, innerRight);
      DialogUtil.addUsingGBL(optionsPanel, mNumberSamples, mainGbc, 1, 1, 1, 1,
            GridBagConstraints.FIRST_LINE_END, innerRight);
      // The percentage label takes weightx 1 and absorbs extra width, so the text fields stay
      // beside their labels.
      mainGbc.weightx = 1;
      mainGbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(optionsPanel, lblPercentage, mainGbc, 2, 0, 1, 1,
            GridBagConstraints.CENTER, innerRight);

      // innerLeft.top is raised to the group gap only after the labels are added. The check box
      // added next spans all three columns.
      innerLeft.top = vGap;
      DialogUtil.addUsingGBL(optionsPanel, mSuppressCheck, mainGbc, 0, 2, 3, 1,
            GridBagConstraints.FIRST_LINE_START, innerLeft);

      DialogUtil.addUsingGBL(mainPanel, optionsPanel, mainGbc, 0, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_START, innerRight);

      // The info area gets weighty 1, so it takes any extra height, and it spans three columns of
      // mainPanel.
      mainGbc.weighty = 1;
      innerRight.top = vGap;
      DialogUtil.addUsingGBL(mainPanel, mInfoArea, mainGbc, 0, 3, 3, 1,
            GridBagConstraints.FIRST_LINE_START, innerRight);

      return (mainPanel);
   }
}
