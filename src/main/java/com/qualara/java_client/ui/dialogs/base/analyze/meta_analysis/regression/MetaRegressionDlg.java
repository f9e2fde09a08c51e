/*
 * Builds a Swing dialog that turns variable choices into META REGRESSION command syntax. The user
 * moves variables from a source list into four target lists: effect size, a standard error,
 * variance or weight variable, factors and covariates. List data events and radio or check box
 * item events all lead to processControlStates, which decides whether the dispersion check box,
 * the Plot button and OK/Paste are enabled. The factor list has its own listener that mirrors each
 * factor into a two-column last-category table, and that table's data is saved to and restored
 * from the dialog data model. generateSyntax joins the main-page choices with the syntax that each
 * sub dialog derives from the same DialogDataModel.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.regression;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonCriteriaSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonInferenceSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaSrcVarListRetriever;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.RegressionMainPageInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.font.TextAttribute;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.text.JTextComponent;

/**
 * Main page for META REGRESSION
 */
public class MetaRegressionDlg extends BaseProcedureDialog implements MetaSrcVarListRetriever,
      ListDataListener, ItemListener, ActionListener {

   /**
    * The clone makes this constant a separate Insets object from the one DialogUtil returns, so
    * the derived indents below are computed from a fixed copy.
    */
   private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets()
                                                   .clone();

   /**
    * Same as BASE_INSETS but indented 20 pixels further left; it is used to nest the dispersion
    * check box under the fixed effects radio.
    */
   private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top,
         BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);

   /**
    * Indented a further 20 pixels beyond LEVEL_ONE__INSETS, which is 40 pixels beyond BASE_INSETS
    * in total.
    */
   private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top,
         LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

   private static final String EFFECT_SIZE_VARLIST = "IDS_META_REGRESSION_EFFECT_SIZE_VARLIST";
   private static final String WEIGHT_RADIO = "IDS_META_REGRESSION_WEIGHT_RADIO";
   private static final String STANDARD_ERROR_RADIO_KEY = "IDS_META_REGRESSION_STANDARD_ERROR_RADIO";
   private static final String VARIANCE_RADIO = "IDS_META_REGRESSION_VARIANCE_RADIO";
   /**
    * Identifier strings given to the covariate and factor target lists through setIdentifier.
    */
   private static String META_TARGET_COVARIATE_LIST_KEY = "META_COVARIATE_VARIABLE_LIST_KEY";
   private static String META_TARGET_FACTOR_LIST_KEY = "META_FACTOR_VARIABLE_LIST_KEY";

   private static String INCLUDE_INTERCEPT = "IDS_META_INCLUDE_INTERCEPT";
   private static String INCLUDE_DISPERSION = "IDS_META_INCLUDE_DISPERSION";
   
   private static final String MODEL_RANDOM_EFFECTS_RADIO_KEY = "IDS_META_REGRESSION_RANDOM_EFFECTS_RADIO";
   public static final String MODEL_FIXED_EFFECTS_RADIO_KEY    = "IDS_META_REGRESSION_FIXED_EFFECTS_RADIO";
   public static final String INCLUDE_DISPERSION_PARAM_CHECK   = "IDS_META_REGRESSION_INCLUDE_DISPERSION_PARAM_CHECK";

   /**
    * Key under which the last-category rows are stored in the DialogDataModel between openings of
    * the dialog.
    */
   private static String LAST_CATEGORY_VECTOR_KEY = "LastCategoriesVectorKey";
   /**
    * Text that stands for an unset last category; it fills column 0 for new rows, blank edits and
    * the Reset button.
    */
   private static String DEFAULT_LAST_CATEGORY = "(Default)";

   private JLabel mSrcVarLabel;

   /**
    * Holds the variables still available; every arrow button registers this list as its right-hand
    * side.
    */
   private SrcVariableList mSrcVarList;

   private JLabel mEffectSizeLabel;

   private ArrowButton mEffectSizeArrowButton;

   /**
    * Single-item list; a non-empty effect size list is one of the two conditions for enabling
    * OK/Paste.
    */
   private TargetVariableList mEffectSizeTargetVarList;

   private ArrowButton mStdDevOrVarianceArrowButton;

   /**
    * Single-item list whose variable is written after SE=, VAR= or WEIGHT= depending on which
    * radio button of mTreatmentRadioButtonGroup is selected.
    */
   private TargetVariableList mStdErrorVarianceOrWeightTargetVarList;

   private JRadioButton mStdErrorRadio;

   private JRadioButton mVarianceRadio;

   private JRadioButton mWeightRadio;

   /**
    * Makes the standard error, variance and weight radios mutually exclusive.
    */
   private SpssButtonGroup mTreatmentRadioButtonGroup;

   private JLabel mCovariateLabel;

   private TargetVariableList mCovariateTargetList;

   private ArrowButton mCovariateArrowButton;

   private JLabel mFactorLabel;

   private TargetVariableList mFactorTargetList;

   private ArrowButton mFactorArrowButton;

   private JLabel mLastCatLabel;

   /**
    * Two-column table with one row per factor: column 0 is the editable last category and column 1
    * is the hidden variable name that rows are matched on.
    */
   private PlainTable mLastCatTable;

   private JButton mResetButton;

   /**
    * Each element is a two-element row Vector of last category and variable name. addToTable and
    * saveDialogState assign the table model's own data vector here, and DefaultTableModel returns
    * its live vector, so after either call changes through this field and changes to the table act
    * on the same rows.
    */
   protected Vector<Vector> mLastCatsVector;
   
   /**
    * Makes the random effects and fixed effects radios mutually exclusive; the selection picks
    * MODEL=RANDOM or MODEL=FIXED in the syntax.
    */
   private SpssButtonGroup mModelRadioButtonGroup;
   
   private JRadioButton mRandomEffectsRadio;
   
   private JRadioButton mFixedEffectsRadio;
   
   /** Button opening the inference sub dialog */
   private JButton mInferenceButton;
   
   /** Button opening the plot sub dialog */
   private JButton mPlotButton;
   
   /** Check box for including the dispersion parameter in the fixed effects model */
   private JCheckBox mIncludeDispersionParamCheck;

   /**
    * Passes the advanced statistics resource bundle and image folder to the base dialog, which
    * getResString calls then use for every label and title.
    */
   public MetaRegressionDlg(JFrame iParent) throws HeadlessException {
      super(iParent, false, AdvStatsResBundle.getDefaultResourceBundleName(),
            AdvStatsResBundle.getImageFolder() );
      // The title comes from the resource bundle, and the dialog is placed relative to its parent
      // frame.
      setTitle(getResString("IDS_META_REGRESSION_EFFECT_SIZE_DLG_TITLE"));
      setLocationRelativeTo(getParent());
   }


   /**
    * Supplies sub dialogs, through MetaSrcVarListRetriever, with the variables currently in the
    * source list.
    */
   @Override
   public ArrayList<ISpssVariable> getCurrentSrcVariables() {
      return mSrcVarList.getAllVariables();
   }

   /**
    * Any action event delivered to this listener only recomputes whether OK and Paste are enabled.
    */
   @Override
   public void actionPerformed(ActionEvent event) {
      setEnabledOkPaste();
   }

   /**
    * OK/Paste needs an effect size variable and a standard error, variance or weight variable. If
    * the intercept flag in the data model is false, at least one factor or covariate is also
    * needed. For example, with both single lists filled, intercept off and no factors or
    * covariates, the buttons are disabled; adding one covariate enables them.
    */
   private void setEnabledOkPaste() {
      boolean ivContained = mEffectSizeTargetVarList.getModel().getSize() > 0;
      boolean stdDevContained = mStdErrorVarianceOrWeightTargetVarList.getModel().getSize() > 0;
      boolean factorsContained = mFactorTargetList.getModel().getSize() > 0;
      boolean covariatesContained = mCovariateTargetList.getModel().getSize() > 0;
      boolean enableOkPaste = ivContained && stdDevContained;
      
      DialogDataModel model = getDialogDataModel();
      // A missing model or a key that is not stored counts as intercept included (true), so the
      // extra factor-or-covariate rule applies only when the flag is explicitly false.
      Boolean includeInterceptState = model != null && model.getBoolean("IDS_SE_INCLUDE_INTERCEPT_IN_REGRESSION_CHECK") != null ?
            model.getBoolean("IDS_SE_INCLUDE_INTERCEPT_IN_REGRESSION_CHECK").booleanValue() : true;
      
      if (includeInterceptState == false) {
         enableOkPaste = enableOkPaste && (factorsContained || covariatesContained);
      }
      enableOkPaste(enableOkPaste);
   }

   /**
    * Restores the dialog to its initial state: the target lists are cleared, the last-category
    * store is replaced, and then defaults and control states are applied.
    */
   @Override
   public void reset() {
      super.reset();
      mEffectSizeTargetVarList.removeAll();
      mStdErrorVarianceOrWeightTargetVarList.removeAll();
      mFactorTargetList.removeAll();
      mCovariateTargetList.removeAll();
      // A fresh vector is put in place before setDefaults, so the clear() inside setDefaults acts
      // on this new vector and not on a vector shared with the table model.
      mLastCatsVector = new Vector<Vector>();

      setDefaults();
      processControlStates();
   }

   /**
    * Action identifier that the base dialog framework uses for this procedure.
    */
   @Override
   public String getIActionKey() {
      return "analyze_meta_analysis_regression";
   }

   /**
    * Builds the full command in a fixed order: the main command with the effect size variable and
    * optional BY factors and WITH covariates, then /DATA with the SE/VAR/WEIGHT variable and the
    * criteria options, then /INFERENCE and the inference, print, save and plot sub dialog syntax.
    * Every sub dialog part is read from the shared DialogDataModel, so settings apply even if a
    * sub dialog was not opened during this session.
    */
   @Override
   public String generateSyntax() {
      DialogDataModel model = getDialogDataModel();
      StringBuilder syntax = new StringBuilder();
      
      syntax.append(SyntaxUtil.getMainCommand("META REGRESSION"));
      
      syntax.append(getEffectSizeSyntax());
      
      // Arrays are sized from the list models, so an empty list gives a zero-length array and no
      // BY or WITH clause.
      ISpssVariable[] cvtlCov = mCovariateTargetList.getAllVariables().toArray(
            new ISpssVariable[mCovariateTargetList.getModel().getSize()]);
      
      ISpssVariable[] cvtlFac = mFactorTargetList.getAllVariables().toArray(
            new ISpssVariable[mFactorTargetList.getModel().getSize()]);

      if (cvtlCov.length > 0 || cvtlFac.length > 0 ) {
         
         // Factor names are joined with single spaces and the trailing space is trimmed; for
         // example, factors region and year give " BY region year".
         if( cvtlFac.length > 0 ){
            syntax.append(" BY ");
            
            StringBuilder facBuilder = new StringBuilder();
            for( int i = 0; i < cvtlFac.length; i++ ){
               facBuilder.append(cvtlFac[i].getName());
               facBuilder.append(" ");
            }
            syntax.append(facBuilder.toString().trim());
         }
         
         if( cvtlCov.length > 0 ){
            // Covariates are formatted by SyntaxUtil.getSyntaxVarString rather than by joining
            // names directly, unlike the factors above.
            syntax.append(" WITH ").append(SyntaxUtil.getSyntaxVarString(cvtlCov));
         }
      }
      
      // Start the /DATA subcommand on a new line
      syntax.append("\n");
      // The DATA subcommand is followed straight away by the weighting variable, for example
      // "SE=se1", and then by the criteria sub dialog's options.
      syntax.append(SyntaxUtil.getSubCommand("/DATA"));
      syntax.append(getStdDevVarOrWeightSyntax());
      syntax.append(MetaAnalysisCommonCriteriaSubDlg.getSubDlgSyntax(model, getMainPageInfo()));
      
      // The model type goes on the INFERENCE subcommand, which starts on its own line; the
      // inference sub dialog's syntax is then appended after it.
      String infSyntax = getInferenceCommandAndModelSyntax();
      syntax.append("\n");
      syntax.append(infSyntax);
      syntax.append(MetaAnalysisCommonInferenceSubDlg.getSubDialogSyntax(model, getMainPageInfo()));
      syntax.append(MetaAnalysisRegressionPrintSubDlg.getSubDialogSyntax(model));
      syntax.append(MetaRegressionSaveSubDlg.getSubDialogSyntax(model, getMainPageInfo()));
      syntax.append(getPlotSyntax(model));
      
      syntax.append(SyntaxUtil.terminateSyntax());
      
      return syntax.toString();
   }

   /**
    * Appends the plot sub dialog's syntax only when it contains non-whitespace text, so a
    * whitespace-only result contributes an empty string.
    */
   private String getPlotSyntax(DialogDataModel iModel) {
      StringBuffer plotBuffer = new StringBuffer("");
      String plotSyntax = MetaRegressionPlotSubDialog.getSubDialogSyntax(iModel);
      if (plotSyntax.trim().length() > 0) {
         plotBuffer.append(plotSyntax);
      }
      return plotBuffer.toString();
   }

   /**
    * Returns the portion of the meta regression procedure syntax that corresponds to
    * the selected effects size variable
    */
   private String getEffectSizeSyntax() {
      // With an empty label and no equals sign the result is a space and then the variable list,
      // for example " es".
      StringBuffer efSizeBuffer = new StringBuffer("");
      efSizeBuffer.append(getVariableSyntax("", mEffectSizeTargetVarList));
      return efSizeBuffer.toString();
   }

   /**
    * Returns the "data" portion of the meta regression procedure
    */
   private String getStdDevVarOrWeightSyntax() {
      // The label comes from the selected radio: WEIGHT if weight is selected, otherwise SE if
      // standard error is selected, otherwise VAR. So VAR is also used when none of the three is
      // selected. For example, variance selected with variable v1 gives " VAR=v1".
      StringBuffer dataBuffer = new StringBuffer("");
      String label = "";
      if(mWeightRadio.isSelected()){
         label = " WEIGHT";
      }else{
         if(mStdErrorRadio.isSelected()){
            label = " SE";
         }else{
            label = " VAR";
         }
      }
      dataBuffer.append(getVariableSyntax(label, mStdErrorVarianceOrWeightTargetVarList, true));
      return dataBuffer.toString();
   }

   /**
    * Returns the syntax for the selected variable, preceded by iLabel and a space
    */
   private String getVariableSyntax(String iLabel,
         TargetVariableList itxtSelection) {
      return getVariableSyntax(iLabel, itxtSelection, false);
   }
   
   /**
    * Returns the syntax for the selected variable, preceded by iLabel and
    * either an equals sign or a space
    */
   private String getVariableSyntax(String iLabel,
         TargetVariableList itxtSelection, boolean includeEqualsSign) {
      // Output is label, then "=" or " ", then the list's variable string. For example, label "
      // SE", equals sign on and list holding se1 gives " SE=se1".
      StringBuffer varBuffer = new StringBuffer("");
      varBuffer.append(iLabel);
      varBuffer.append(includeEqualsSign ? "=" : " ");
      varBuffer.append(itxtSelection.getVariablesStringList());
      return varBuffer.toString();
   }
   
   /**
    * Produces MODEL=RANDOM or MODEL=FIXED. MULTIPLICATIVE is added in parentheses only when fixed
    * effects is selected and the dispersion check box is ticked, for example
    * "MODEL=FIXED(MULTIPLICATIVE)".
    */
   private String getInferenceCommandAndModelSyntax() {
      StringBuffer cmdBuffer = new StringBuffer("");
      
      cmdBuffer.append(SyntaxUtil.getSubCommand("/INFERENCE MODEL="));
      cmdBuffer.append(mRandomEffectsRadio.isSelected() ? 
            "RANDOM" : "FIXED");
      if(mFixedEffectsRadio.isSelected()){
         if(mIncludeDispersionParamCheck.isSelected()){
            cmdBuffer.append("(MULTIPLICATIVE)");
         }
      }
      
      return cmdBuffer.toString();
   }

   /* (non-Javadoc)
    * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getDialogHelpID()
    */
   @Override
   public String getDialogHelpID() {
      // The help topic depends on the main page info, which carries the current fixed-effects
      // selection.
      return MetaHelpIDHelper.getMainDialogHelp(getMainPageInfo());
   }

   /* (non-Javadoc)
    * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#init()
    */
   @Override
   protected void init() {
      // Order matters: initVars creates every control that setDefaults and processControlStates
      // touch, including the last-category table and Reset button. processControlStates also reads
      // mPlotButton, which setupOptionsButtonPanel creates, so that button must already exist. The
      // focus policy is built after layout because it reads the option and command button panels.
      super.init();
      initVars();
      setDefaults();
      processControlStates();
      setupComponents(getViewPanel());
      setFocusTraversalPolicy();
      pack();
   }

   /**
    * Central update run after list, radio and check box changes: dispersion can be chosen only for
    * the fixed effects model, and Plot is available only when there is at least one covariate,
    * because the plot sub dialog is given the covariate list model.
    */
   public void processControlStates(){
      mIncludeDispersionParamCheck.setEnabled( mFixedEffectsRadio.isSelected() );
      boolean isEnabled = ( mCovariateTargetList.getModel().getSize() > 0 );
      mPlotButton.setEnabled( isEnabled );
      
      setEnabledOkPaste();
   }
   
   /**
    * Creates the source list, then the effect size, model, covariate and factor controls, and
    * finally the last-category table. The table and its Reset button must exist before
    * setDefaults, because onFactorListUpdate enables and disables them.
    */
   protected void initVars() {
      
      mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
      mSrcVarList.setIdentifier("META_BIAS_SOURCE_VARIABLE_LIST_KEY");
      mSrcVarList.setContextMenuFlags(mSrcVarList.getContextMenuFlags() | 8);
      mSrcVarLabel = DialogUtil.createLabel(this, "IDS_META_REGRESSION_VARLIST");
      mSrcVarLabel.setLabelFor(mSrcVarList);

      // Fills the source list with the active dataset's variables.
      mSrcVarList.loadFromActiveDataset();
      
      initEffectSizePanelControls();
      
      initModelPanelControls();
      
      //
      // Covariate(s):
      //
      mCovariateTargetList = new TargetVariableList();
      // Registering this dialog as listener makes covariate additions and removals run
      // processControlStates, which keeps the Plot button and OK/Paste current.
      mCovariateTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
      mCovariateTargetList.setIdentifier(META_TARGET_COVARIATE_LIST_KEY);
      mCovariateTargetList.addVarFilter(new SpssVarFilter( 8, false));
      mCovariateTargetList.getModel().addListDataListener(this);
      // The minimum height is five list rows at the list's fixed cell height.
      mCovariateTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mCovariateTargetList.getFixedCellHeight()*5));
      mCovariateLabel = DialogUtil.createLabel(this, "IDS_META_REGRESSION_COVARIATES_VARLIST");
      mCovariateLabel.setLabelFor(mCovariateTargetList);
      mCovariateArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);        
      // Register with appropriate list boxes
      mCovariateArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
      mCovariateArrowButton.registerVariableList(mCovariateTargetList, SpssArrowButton.ButtonOrientation.left);

      //
      // Factor(s):
      //
      mFactorLabel = DialogUtil.createLabel(this, "IDS_META_REGRESSION_FACTOR_VARLIST");
      // At this point mFactorTargetList is still null; the label that ends up in the layout is the
      // one created below with the IDS_FACTOR text, which replaces this field value.
      mFactorLabel.setLabelFor(mFactorTargetList);
      mFactorTargetList = new TargetVariableList();
      mFactorTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
      mFactorTargetList.setIdentifier(META_TARGET_FACTOR_LIST_KEY);
      // Unlike the other target lists, the factor list uses MyListDataListener, which also adds
      // and removes last-category table rows.
      mFactorTargetList.getModel().addListDataListener(new MyListDataListener());
      // The field is reassigned here, so the IDS_FACTOR label is the one that
      // createFixedFactorsGroupPanel places.
      mFactorLabel = DialogUtil.createLabel(this, "IDS_FACTOR");
      mFactorLabel.setLabelFor(mFactorTargetList);
      mFactorArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);        
      // Register with appropriate list boxes
      mFactorArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
      mFactorArrowButton.registerVariableList(mFactorTargetList, SpssArrowButton.ButtonOrientation.left);
      
      //
      // setup Last Categories table
      //
      mLastCatLabel = DialogUtil.createLabel(this, "IDS_META_LAST_CATEGORIES");
      mFactorLabel.setLabelFor(mFactorTargetList);
      // Builds the last-category table and its Reset button; the last-category label created just
      // above is placed by neither layout method.
      initTableArea();

   }

   private void initEffectSizePanelControls() {
      // Create the target variable and corresponding arrow buttons
      // for the effect size, standard deviation (std err, variance, or weight), and treatment (Std err, variance or weight)
      mEffectSizeTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
      // Both single-item lists report changes to this dialog, so OK/Paste follows their contents.
      mEffectSizeTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
      mEffectSizeTargetVarList.getModel().addListDataListener(this);
      mEffectSizeTargetVarList.setIdentifier(EFFECT_SIZE_VARLIST);
      mEffectSizeTargetVarList.addVarFilter(new SpssVarFilter(8, false));
      mEffectSizeLabel = DialogUtil.createLabel(this, EFFECT_SIZE_VARLIST);
      mEffectSizeLabel.setLabelFor(mEffectSizeTargetVarList);
      mEffectSizeArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);        
      // Register with appropriate list boxes
      mEffectSizeArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
      mEffectSizeArrowButton.registerVariableList(mEffectSizeTargetVarList, SpssArrowButton.ButtonOrientation.left);

      // This list's identifier reuses the standard error radio key, even though the same list also
      // holds variance or weight variables.
      mStdErrorVarianceOrWeightTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
      mStdErrorVarianceOrWeightTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
      mStdErrorVarianceOrWeightTargetVarList.getModel().addListDataListener(this);
      mStdErrorVarianceOrWeightTargetVarList.setIdentifier(STANDARD_ERROR_RADIO_KEY);
      mStdErrorVarianceOrWeightTargetVarList.addVarFilter(new SpssVarFilter(8, false));
      mStdDevOrVarianceArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);        
      // Register with appropriate list boxes
      mStdDevOrVarianceArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
      mStdDevOrVarianceArrowButton.registerVariableList(mStdErrorVarianceOrWeightTargetVarList, SpssArrowButton.ButtonOrientation.left);

      // create radio buttons for standard error, variance, or weight
      mStdErrorRadio = DialogUtil.createRadioButton(this, STANDARD_ERROR_RADIO_KEY, null);
      // Each of the three radios reports selection changes to itemStateChanged, which reruns
      // processControlStates.
      mStdErrorRadio.addItemListener(this);
      
      mVarianceRadio = DialogUtil.createRadioButton(this, VARIANCE_RADIO, null);
      mVarianceRadio.addItemListener(this);

      mWeightRadio = DialogUtil.createRadioButton(this, WEIGHT_RADIO, null);
      mWeightRadio.addItemListener(this);
      
      mTreatmentRadioButtonGroup = new SpssButtonGroup();
      mTreatmentRadioButtonGroup.add(mStdErrorRadio);
      mTreatmentRadioButtonGroup.add(mVarianceRadio);
      mTreatmentRadioButtonGroup.add(mWeightRadio);
   }
   
   /**
    * Load any saved settings from / via the DialogDataModel before dialog is displayed
    */
   @Override
   protected void loadDialogState() {
      // Runs after the base class restores its state. It then restores the saved last-category
      // rows and selects the first source variable when the list is not empty.
      super.loadDialogState();
      
      // The stored object may be null when nothing has been saved yet; reloadTable then does
      // nothing.
      mLastCatsVector = (Vector<Vector>) getDialogDataModel().getObject(LAST_CATEGORY_VECTOR_KEY);
      reloadTable(mLastCatTable, mLastCatsVector);
      if( mSrcVarList.getModel().getSize() > 0 ){
         mSrcVarList.setSelectedIndex( 0 );
      }
   }

   /**
    * Save the state of the dialog when exiting, typically into the DialogDataModel
    */
   @Override
   protected void saveDialogState() {
      super.saveDialogState();
      // The table model's live data vector is stored directly, so the data model entry and the
      // table share the same row objects after this call.
      if (mLastCatTable != null) {
         mLastCatsVector = ((DefaultTableModel)mLastCatTable.getModel()).getDataVector();
         getDialogDataModel().putObject(LAST_CATEGORY_VECTOR_KEY, mLastCatsVector);
      }
   }
   
   /**
    * Writes column 0 (category) and column 1 (name) of each stored row into the table row with the
    * same index. It adds no rows, so the table must already have at least as many rows as iData.
    * The writes go through the table's setValueAt override, so a blank category becomes (Default).
    */
   private void reloadTable(PlainTable iTable, Vector iData){
      if( iData != null && iData.size() > 0 ){
         Vector rowData;
         for(int a=0;a<iData.size();a++){
            rowData = (Vector)iData.get( a );
            
            iTable.setValueAt(rowData.get( 0 ), a, 0);
            iTable.setValueAt(rowData.get( 1 ), a, 1);
         }
      }
   }
   
   /**
    * Called from init and reset. It reloads and selects the source list, enables the source,
    * factor and covariate controls, and selects random effects and standard error. Selecting the
    * radios fires itemStateChanged, which runs processControlStates.
    */
   private void setDefaults() {
      mSrcVarList.loadFromActiveDataset();
      mSrcVarList.setSelectedIndex( 0 );
      mSrcVarList.requestFocus();
      // Passing true enables the source, factor and covariate controls; onFactorListUpdate then
      // enables the table only if the factor list has entries.
      onTestSelection(true);
      mRandomEffectsRadio.setSelected(true);
      mStdErrorRadio.setSelected(true);
      // Empties whatever vector the field holds; after reset this is the fresh vector created
      // there.
      if (mLastCatsVector != null) {
         mLastCatsVector.clear();
      }
   }

   /**
    * The model always reports two columns, whatever data it holds. Column 1 is hidden so that each
    * row carries its variable name without showing it.
    */
   private void initTableArea() {
      // LastCat table
      DefaultTableModel model = new DefaultTableModel(){
        @Override
        public Class getColumnClass(int column) {
          // The column class is taken from the value in row 0 of that column.
          return getValueAt(0,column).getClass();
        }
        
        @Override
        public int getColumnCount() { return 2;}
      };

      mLastCatTable = new PlainTable(model){
         @Override
         public boolean editCellAt(int i,int j, EventObject e){
            // The normal edit starts first; the code below only adjusts the editor component it
            // installed.
            final boolean flag = super.editCellAt(i,j,e );
            final Component c = getEditorComponent();
            if(c instanceof JTextComponent){
              // set the localized RTL property for the text field
              if (ComponentState.isBtdRtlOrLtr() && (j == 0) ) {
                // For column 0, when ComponentState reports bidirectional text handling, the
                // editor document's run direction is set to right-to-left if getBTD() is 1 and to
                // left-to-right otherwise. No direction is set when the editor has no document.
                final Boolean direction = (((JTextComponent)c).getDocument() != null) ? 
                    (ComponentState.getBTD() == 1) ?
                          TextAttribute.RUN_DIRECTION_RTL : 
                          TextAttribute.RUN_DIRECTION_LTR : null;
                if (direction != null) {
                  ((JTextComponent)c).getDocument().putProperty(TextAttribute.RUN_DIRECTION, direction);
                }
              } // - end bidi support
              // A programmatic edit with no triggering event selects the text at once. A mouse or
              // key edit defers the selection until that event has been handled, so the event's
              // own caret placement does not undo it.
              if( e == null ){
                ((JTextComponent)c).selectAll();
               }else{
                  SwingUtilities.invokeLater(
                        new Runnable(){
                           public void run() {
                              ((JTextComponent)c).selectAll();
                           }
                        });
               }
            }
            return flag;
         }

         @Override
         public void setValueAt( Object aValue, int row, int column) {
            // A blank or whitespace-only category in column 0 is stored as (Default); for example
            // "  " becomes "(Default)". Column 1 values are stored unchanged.
            if (column == 0 && aValue.toString().trim().length() == 0) {
               super.setValueAt( DEFAULT_LAST_CATEGORY, row, column );
            } else {
               super.setValueAt( aValue, row, column );
            }
         }
      };
      
      // no header, single row selection
      mLastCatTable.setTableHeader(null);
      mLastCatTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
      // Category cells are edited through ValueCellEditor, which starts on a single click and
      // selects all text when it gains focus.
      mLastCatTable.getColumnModel().getColumn( 0 ).setCellEditor(new ValueCellEditor(new StringTextField()));
      // Setting preferred, minimum and maximum width to zero hides the variable-name column while
      // keeping it in the model for lookups.
      TableColumn col = mLastCatTable.getColumnModel().getColumn(1);
      // make identifier column invisible
      col.setPreferredWidth( 0 );
      col.setMinWidth( 0 );
      col.setMaxWidth( 0 );
      // Reset puts (Default) back into every row's category cell and leaves the variable names in
      // column 1 unchanged.
      ToggleButtonAction resetAction = new ToggleButtonAction(this, "IDS_META_RESET_BUTTON"){
         @Override
         public void actionPerformed(ActionEvent ae) {
            for (int i=0; i< mLastCatTable.getRowCount(); i++) {
               mLastCatTable.setValueAt( DEFAULT_LAST_CATEGORY, i, 0);
            }
         }
      };
      mResetButton = new JButton(resetAction);
   }

   /**
    * Places the source label at grid (0,0) and the whole variable panel at (0,1) with weights and
    * BOTH fill, so the panel takes the extra space when the dialog is resized.
    */
   private void setupComponents(JPanel mainPanel) {
      
      GridBagConstraints gbc = new GridBagConstraints();
      Insets standardInsets = DialogUtil.getStandardControlInsets();
      int GROUP_GAP = DialogUtil.getComponentGroupGap();
      int anchor = GridBagConstraints.FIRST_LINE_START;
      
      DialogUtil.addUsingGBL(mainPanel, mSrcVarLabel, gbc, 0, 0, 1, 1, anchor,
            standardInsets);

      JPanel variablePanel = getVarListPanel();
      Insets varListInsets = (Insets) standardInsets.clone();
      gbc.weightx = 1.0;
      gbc.weighty = 1.0; 
      gbc.fill = GridBagConstraints.BOTH;
      DialogUtil.addUsingGBL(mainPanel, variablePanel, gbc, 0, 1, 1, 1,
            anchor, varListInsets);
      
      varListInsets = (Insets) standardInsets.clone();
      varListInsets.top += GROUP_GAP;
      gbc.fill = GridBagConstraints.HORIZONTAL;

   }

   /**
    * Adds the Criteria, Inference, Print, Save and Plot buttons in that order, which is also their
    * order in the focus cycle. The Inference and Plot buttons are kept in fields;
    * processControlStates enables the Plot button.
    */
   @Override
   protected JPanel setupOptionsButtonPanel() {
      JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

      ToggleButtonAction criteriaAction = new ToggleButtonAction(this, "IDS_META_COMMON_CRITERIA_BUTTON") {
         @Override
         public void actionPerformed(ActionEvent iE) {
            runCriteriaSubDialog();
         }
      };
      JButton criteriaButton = new JButton(criteriaAction);

    //Inference
      ToggleButtonAction infAction = new ToggleButtonAction(this, "IDS_META_COMMON_INFERENCE_BUTTON") {
         @Override
         public void actionPerformed(ActionEvent iE) {
            runInferenceSubDialog();
         }
      };
      mInferenceButton = new JButton(infAction);

      // Print
      ToggleButtonAction printAction = new ToggleButtonAction(this, "IDS_META_COMMON_PRINT_BUTTON") {
         @Override
         public void actionPerformed(ActionEvent iE) {
            runPrintSubDialog();
         }
      };
      JButton printButton = new JButton(printAction);

      // Save
      ToggleButtonAction saveAction = new ToggleButtonAction(this, "IDS_META_COMMON_SAVE_BUTTON") {
         @Override
         public void actionPerformed(ActionEvent iE) {
            runSaveSubDialog();
         }
      };
      JButton saveButton = new JButton(saveAction);

      // Plot
      ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_META_COMMON_PLOT_BUTTON") {
         @Override
         public void actionPerformed(ActionEvent iE) {
            runPlotSubDialog();
         }
      };
      mPlotButton = new JButton(plotAction);

      // criteria , inference, print, save, plot
      addOptionsPanelButton(optionsButtonPanel, criteriaButton);
      addOptionsPanelButton(optionsButtonPanel, mInferenceButton);
      addOptionsPanelButton(optionsButtonPanel, printButton);
      addOptionsPanelButton(optionsButtonPanel, saveButton);
      addOptionsPanelButton(optionsButtonPanel, mPlotButton);

      return optionsButtonPanel;
   }
   
   /**
    * processControlStates runs after the inference sub dialog closes, so OK/Paste is recomputed
    * from the dialog data model at that point.
    */
   private void runInferenceSubDialog() {
      String title = getResString("IDS_META_CONTINUOUS_OUTCOMES_INFERENCE_SUB_TITLE");
      runSubDialog(
            new MetaAnalysisCommonInferenceSubDlg(this, createSubDlgTitle(title), getMainPageInfo()));
      
      processControlStates();
   }

   /**
    * A new object is created on each call, recording whether fixed effects is selected at that
    * moment; sub dialogs opened later see the selection current at their own opening.
    */
   protected RegressionMainPageInfo getMainPageInfo() {
      return new RegressionMainPageInfo(MainPageInfo.MetaAnalysisType.Regression, mFixedEffectsRadio.isSelected());
   }
   private void runPrintSubDialog() {
      String title = getResString("IDS_META_CONTINUOUS_OUTCOMES_PRINT_SUB_TITLE");
      runSubDialog(
            new MetaAnalysisRegressionPrintSubDlg(this, createSubDlgTitle(title)));
   }

   private void runSaveSubDialog() {
      String title = getResString("IDS_META_CONTINUOUS_OUTCOMES_SAVE_SUB_TITLE");
      runSubDialog(
            new MetaRegressionSaveSubDlg(this, createSubDlgTitle(title), getMainPageInfo()));

   }
   
   /**
    * The plot sub dialog receives the covariate list's model itself rather than a copy of its
    * contents.
    */
   private void runPlotSubDialog() {
      String sTitle = getResString("IDS_META_CONTINUOUS_OUTCOMES_PLOT_SUB_TITLE");
      MetaRegressionPlotSubDialog metaPlotSubDlg = new MetaRegressionPlotSubDialog(this, 
            createSubDlgTitle(sTitle), mCovariateTargetList.getModel(), getMainPageInfo());
      runSubDialog(metaPlotSubDlg);
   }
   
   private void runCriteriaSubDialog() {
      String sTitle = getResString("IDS_META_CONTINUOUS_OUTCOMES_CRITERIA_SUB_TITLE");
      runSubDialog(
            new MetaAnalysisCommonCriteriaSubDlg(this, createSubDlgTitle(sTitle), getMainPageInfo()));
   }
   
   /**
    * Sub dialog titles are the main regression subtitle, a space and the specific subtitle.
    */
   private String createSubDlgTitle(String iSubTitle) {
      StringBuffer tvStrBuf = new StringBuffer(getResString("IDS_META_REGRESSION_MAIN_SUB_TITLE"));
      tvStrBuf.append(" ");
      tvStrBuf.append(iSubTitle);
      return tvStrBuf.toString();
   }
   
   /**
    * Lays out the source list in column 0 spanning rows 0 to 2. Column 1 holds the effect size
    * group in row 0, factors in row 1, covariates in row 2 and the model group box in row 3,
    * indented 50 pixels.
    */
   private JPanel getVarListPanel() {

      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      Insets target_stdInsets = DialogUtil.getStandardControlInsets();
      int targetGap = 16;

      // Source variable list
      JScrollPane sourcePane = new JScrollPane(mSrcVarList);
      sourcePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      sourcePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      // The source pane's preferred size is the list's minimum size plus 10 pixels of width.
      Dimension targetListSize = mSrcVarList.getMinimumSize();
      targetListSize.width = targetListSize.width + 10;
      sourcePane.setPreferredSize(targetListSize);

      int anchor = GridBagConstraints.FIRST_LINE_START;

      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = .5;
      gbc.weighty = 1.0;
      DialogUtil.addUsingGBL(panel, sourcePane, gbc, 0, 0, 1, 3, anchor, target_stdInsets);

      
      // Effect size and standard error / variance / weight targets
      JPanel modelEntryPanel = createEffectSizeGroupPanel();

      // Factor targets
      JPanel factorPanel = createFixedFactorsGroupPanel();

      // Covariate targets
      JPanel covariatePanel = createCovariateGroupPanel();

      JPanel modelPanel = createModelPanel();

      DialogUtil.addUsingGBL(panel, modelEntryPanel, gbc, 1, 0, 1, 1, anchor, target_stdInsets);
      DialogUtil.addUsingGBL(panel, factorPanel, gbc, 1, 1, 1, 1, anchor, target_stdInsets);
      DialogUtil.addUsingGBL(panel, covariatePanel, gbc, 1, 2, 1, 1, anchor, target_stdInsets);
      Insets newInset5 = DialogUtil.getArrowButtonInsets();
      DialogUtil.addUsingGBL(panel, modelPanel, gbc, 1, 3, 1, 1, anchor, new Insets(0, 50, newInset5.bottom, newInset5.right));
      
      return panel;
   }
   
   /**
    * Stacks the effect size target in rows 0 and 1 and the SE/variance/weight radios with their
    * target in rows 2 and 3; gbcY carries the next free row from one helper to the next.
    */
   public JPanel createEffectSizeGroupPanel(){
      JPanel mainPanel = new JPanel (new GridBagLayout());
      JScrollPane effectSizeListPane = new JScrollPane(mEffectSizeTargetVarList);
      effectSizeListPane.setPreferredSize(mEffectSizeTargetVarList.getMinimumSize());
      effectSizeListPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      effectSizeListPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

      JScrollPane varListPane = new JScrollPane(mStdErrorVarianceOrWeightTargetVarList);
      varListPane.setPreferredSize(mStdErrorVarianceOrWeightTargetVarList.getMinimumSize());
      varListPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      varListPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
      
      int gbcY = 0;
      gbcY = createTargetPanel(mainPanel, mEffectSizeLabel, mEffectSizeArrowButton, effectSizeListPane, gbcY);
      gbcY = createStdDevVarianceOrWeightTargetPanel(mainPanel, varListPane, gbcY);
      return mainPanel;
   }
   
   public JPanel createFixedFactorsGroupPanel(){
      JPanel mainPanel = new JPanel (new GridBagLayout());
      JScrollPane factorListPane = new JScrollPane(mFactorTargetList);
      // The factor pane is given three times the list's minimum height, leaving room for several
      // factors.
      factorListPane.setPreferredSize( new Dimension(mFactorTargetList.getMinimumSize().width,mFactorTargetList.getMinimumSize().height*3));
      factorListPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      factorListPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

      GridBagConstraints gbc = new GridBagConstraints();

      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      Insets standardInsets = DialogUtil.getStandardControlInsets();
      // The label sits in column 1 above the list, with the arrow button in column 0 beside the
      // list in row 1.
      DialogUtil.addUsingGBL(mainPanel, mFactorLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, standardInsets);

      gbc.fill = GridBagConstraints.NONE;
      Insets newInset2 = DialogUtil.getArrowButtonInsets();
      Insets newInset = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), newInset2.bottom, newInset2.right);
      DialogUtil.addUsingGBL(mainPanel, mFactorArrowButton, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, newInset);

      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      DialogUtil.addUsingGBL(mainPanel, factorListPane, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin()));
      
      return mainPanel;
   }
   
   public JPanel createCovariateGroupPanel(){
      JPanel mainPanel = new JPanel (new GridBagLayout());
      JScrollPane covariateListPane = new JScrollPane(mCovariateTargetList);
      covariateListPane.setPreferredSize(mCovariateTargetList.getMinimumSize());
      covariateListPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      covariateListPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

      // Uses the same label, arrow and list pattern as the effect size target, starting at row 0.
      createTargetPanel(mainPanel, mCovariateLabel, mCovariateArrowButton, covariateListPane, 0);
      
      return mainPanel;
   }
   
   /**
    * Puts the label at (1, gbcY), the arrow button at (0, gbcY+1) and the list pane at (1, gbcY+1)
    * spanning two columns, then returns the next free row. For example, gbcY 0 fills rows 0 and 1
    * and returns 2.
    */
   private int createTargetPanel(JPanel parent, JLabel targetLabel, ArrowButton targetArrowButton, JScrollPane targetListPane, int gbcY){
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      Insets standardInsets = DialogUtil.getStandardControlInsets();
      DialogUtil.addUsingGBL(parent, targetLabel, gbc, 1, gbcY, 1, 1, GridBagConstraints.FIRST_LINE_START, standardInsets);

      gbc.fill = GridBagConstraints.NONE;
      Insets newInset2 = DialogUtil.getArrowButtonInsets();
      Insets newInset = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), newInset2.bottom, newInset2.right);
      DialogUtil.addUsingGBL(parent, targetArrowButton, gbc, 0, gbcY+1, 1, 1, GridBagConstraints.CENTER, newInset);

      gbc.weightx = 0.5;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(parent, targetListPane, gbc, 1, gbcY+1, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin()));
      
      return gbcY+2;
   }

   /**
    * Same layout as createTargetPanel, except that the radio row takes the label's place and the
    * list spans one column. It returns gbcY+2.
    */
   private int createStdDevVarianceOrWeightTargetPanel(JPanel parent, JScrollPane targetListPane, int gbcY){
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      Insets standardInsets = DialogUtil.getStandardControlInsets();
      // A left-aligned FlowLayout with zero gaps keeps the three radios on one row.
      JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      radioPanel.add(mStdErrorRadio);
      radioPanel.add(mVarianceRadio);
      radioPanel.add(mWeightRadio);
      DialogUtil.addUsingGBL(parent, radioPanel, gbc, 1, gbcY, 1, 1, GridBagConstraints.FIRST_LINE_START, standardInsets);

      gbc.fill = GridBagConstraints.NONE;
      Insets newInset2 = DialogUtil.getArrowButtonInsets();
      Insets newInset = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), newInset2.bottom, newInset2.right);
      DialogUtil.addUsingGBL(parent, mStdDevOrVarianceArrowButton, gbc, 0, gbcY+1, 1, 1, GridBagConstraints.CENTER, newInset);

      gbc.weightx = 0.5;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(parent, targetListPane, gbc, 1, gbcY+1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin()));
      
      return gbcY+2;
   }
   
   /**
    * Modeling
    */
   private void initModelPanelControls() {

      // Both model radios and the dispersion check box report to itemStateChanged, so switching
      // models immediately updates whether the check box is enabled.
      mRandomEffectsRadio = DialogUtil.createRadioButton(this,
            MODEL_RANDOM_EFFECTS_RADIO_KEY, null); 
      mRandomEffectsRadio.addItemListener(this);

      mFixedEffectsRadio = DialogUtil.createRadioButton( this,
            MODEL_FIXED_EFFECTS_RADIO_KEY, null); 
      mFixedEffectsRadio.addItemListener(this);
      
      mModelRadioButtonGroup = new SpssButtonGroup();
      mModelRadioButtonGroup.add( mRandomEffectsRadio );
      mModelRadioButtonGroup.add( mFixedEffectsRadio );

      // Only enabled while fixed effects is selected; when ticked,
      // getInferenceCommandAndModelSyntax adds MULTIPLICATIVE.
      mIncludeDispersionParamCheck = DialogUtil.createCheckBox(this,
            INCLUDE_DISPERSION_PARAM_CHECK);
      mIncludeDispersionParamCheck.addItemListener(this);

   }
   
   /**
    * Titled group box with random effects in row 0, fixed effects in row 1 and the dispersion
    * check box in row 2, indented under fixed effects.
    */
   public JPanel createModelPanel(){

      JPanel panel = new JPanel (new GridBagLayout());
      // Set titled group box border
      panel.setBorder(BorderFactory.createTitledBorder(
            getResString("IDS_META_REGRESSION_MODEL_GB")));

      GridBagConstraints gbc = new GridBagConstraints();

      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      
      gbc.fill = GridBagConstraints.HORIZONTAL;

      Insets standardInsets = DialogUtil.getStandardControlInsets();

      DialogUtil.addUsingGBL(panel, mRandomEffectsRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
      DialogUtil.addUsingGBL(panel, mFixedEffectsRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
      DialogUtil.addUsingGBL(panel, mIncludeDispersionParamCheck, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

      // Filler panel taking the remaining width
      gbc.weightx = 1.0;
      // The empty panel takes all extra width (weightx 1), which keeps the radios and check box
      // packed to the left.
      DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 1, 0, 1, 2, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

      return panel;
   }
   
   /**
    * Sets a DialogFocusTraversalPolicy that moves focus through the variable lists,
    * the option buttons and the command buttons in order.
    */
   private void setFocusTraversalPolicy() {
      // The order of this list is the Tab order: source list, effect size, weighting type and
      // variable, factors, covariates and model options, then the option buttons and the command
      // buttons.
      Vector comps = new Vector();
      comps.add(mSrcVarList);
      comps.add(mEffectSizeArrowButton);
      comps.add(mEffectSizeTargetVarList);
      comps.add(mTreatmentRadioButtonGroup);
      comps.add(mStdDevOrVarianceArrowButton);
      comps.add(mStdErrorVarianceOrWeightTargetVarList);
      comps.add(mFactorArrowButton);
      comps.add(mFactorTargetList);
      comps.add(mCovariateArrowButton);
      comps.add(mCovariateTargetList);
      comps.add(mModelRadioButtonGroup);
      comps.add(mIncludeDispersionParamCheck);
      int i;

      for (i=0; i< mOptionButtonPanel.getComponentCount(); i++) {
         // Only components whose class is exactly JButton are added, so subclasses and other
         // components in the option panel are left out of the cycle.
         if (mOptionButtonPanel.getComponent( i ).getClass().equals( JButton.class )) {
            comps.add(mOptionButtonPanel.getComponent( i ));
         }
      }

      for (i=0; i< mCmdButtonPanel.getComponentCount(); i++) {
         comps.add(mCmdButtonPanel.getComponent( i ));
      }
      // Built after layout, so mOptionButtonPanel and mCmdButtonPanel already contain their
      // buttons.
      setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
   }
   
   /**
    * Enables or disables the source, covariate and factor controls together; the effect size and
    * weighting controls are not changed here.
    */
   private void onTestSelection(boolean iSelected){
      mSrcVarLabel.setEnabled(iSelected);
      mSrcVarList.setEnabled(iSelected);
      
      mCovariateLabel.setEnabled(iSelected);
      mCovariateTargetList.setEnabled(iSelected);
      
      mFactorLabel.setEnabled(iSelected);
      mFactorTargetList.setEnabled(iSelected);

      mCovariateArrowButton.setEnabled(iSelected);
      mFactorArrowButton.setEnabled(iSelected);
      
      // The last-category controls depend on the factor list's state, so they are recomputed after
      // it changes.
      onFactorListUpdate();
   }

   private void onFactorListUpdate() {
      // The last-category label, table and Reset button are enabled only when the factor list is
      // enabled and holds at least one variable.
      boolean enable = mFactorTargetList.isEnabled() && (mFactorTargetList.getModel().getSize() > 0);
      mLastCatLabel.setEnabled(enable);
      mLastCatTable.setEnabled(enable);
      mResetButton.setEnabled(enable);
   }

   /**
    * Keeps the last-category table in step with the factor list: one row is added or removed per
    * event, using the model's moved variable rather than the event's index range.
    */
   private class MyListDataListener implements ListDataListener {
      
      @Override
      public void intervalAdded( ListDataEvent e ) {
         onFactorListUpdate();
         // Rows are added only when the event comes from a VarListModel, since only that type
         // provides getMovedVar.
         Object src = e.getSource();
         if( src instanceof VarListModel ){
            VarListModel model = (VarListModel) src;
            ISpssVariable var = model.getMovedVar();
            addToTable( var );
         }
         setEnabledOkPaste();
      }

      @Override
      public void intervalRemoved( ListDataEvent e ) {
         // The matching table row is removed before the Reset button and table enablement are
         // recomputed, and then OK/Paste is recomputed.
         Object src = e.getSource();
         if( src instanceof VarListModel ){
            VarListModel model = (VarListModel) src;
            ISpssVariable var = model.getMovedVar();
            removeFromTable( var );
         }
         onFactorListUpdate();
         setEnabledOkPaste();
      }

      /**
       * Changes that are not adds or removes leave the table as it is.
       */
      @Override
      public void contentsChanged( ListDataEvent e ) {}
   }

   /**
    * Looks for a row in mLastCatsVector whose column 1 equals the variable's name and reuses its
    * column-0 category; otherwise the row starts with (Default). For example, a stored row ["3",
    * "region"] makes a newly added region factor start with category "3".
    */
   private void addToTable(ISpssVariable var){
      String value = null;
      if( mLastCatsVector != null ){
         Iterator iter = mLastCatsVector.iterator();
         
         Vector tVec;
         while(iter.hasNext()){
            tVec = (Vector)iter.next();
            // Matching is by variable name only, and the first matching row wins.
            if( tVec.get( 1 ).equals( var.getName() )){
               value = (String)tVec.get( 0 );
               break;
            }
         }
      }
      if(value == null ){
         value = DEFAULT_LAST_CATEGORY;
      }
      Object[] rowData = new Object[]{ value, var.getName()};

      DefaultTableModel tModel = ((DefaultTableModel)mLastCatTable.getModel());
      tModel.addRow( rowData );
      // From here on the field refers to the table model's own data vector, so later lookups read
      // the current table rows.
      mLastCatsVector = tModel.getDataVector();
   }
   
   /**
    * Removes only the first row whose hidden name column equals the variable's name; if no row
    * matches, the table is unchanged.
    */
   private void removeFromTable(Object var){
      DefaultTableModel tModel = ((DefaultTableModel)mLastCatTable.getModel());
      for( int i = 0; i < tModel.getRowCount(); i++ ){
         if( tModel.getValueAt( i, 1 ).equals( ((ISpssVariable)var).getName() ) ){
            tModel.removeRow( i );
            break;
         }
      }
   }
   
   /**
    * Category cell editor that starts editing on a single click and selects all existing text when
    * it gains focus, so typing replaces the old value.
    */
   static class ValueCellEditor extends DefaultCellEditor {
      
      ValueCellEditor(final ContextEnabledTextField tf) {
         super (tf);
         // getComponent returns the text field passed to the constructor, cast back to its field
         // type so the focus listener can call selectAll on it.
         final ContextEnabledTextField txtField = (ContextEnabledTextField)getComponent();
         setClickCountToStart(1);
         txtField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained( FocusEvent e ) {
               txtField.selectAll();
            }
         });
      }
      
   }

   /**
    * Fired by the effect size, weighting and covariate list models (not the factor list), so their
    * changes update every dependent control.
    */
   @Override
   public void intervalAdded( ListDataEvent iE ) {
      processControlStates();
      
   }

   @Override
   public void intervalRemoved( ListDataEvent iE ) {
      processControlStates();
   }

   /**
    * Content changes within these lists leave the control states as they are.
    */
   @Override
   public void contentsChanged( ListDataEvent iE ) {
      
   }

   /**
    * Fired by all five radio buttons and the dispersion check box, including deselection events,
    * so processControlStates can run twice for one switch.
    */
   @Override
   public void itemStateChanged( ItemEvent iE ) {
      processControlStates();
      
   }
}
