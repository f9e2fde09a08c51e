/*
 * Builds the modal sub-dialog for the meta-analysis Analyze options and turns its saved state into
 * command syntax. The user picks a subgroup variable and a cumulative variable from a source list,
 * sets the sort order, checks which cumulative statistics to save and under what names, and picks
 * a dataset or data-file destination. The static methods read only the DialogDataModel:
 * getDeclareDatasetSytnax emits the DATASET DECLARE line, and getSubDialogSyntax emits the
 * /ANALYSIS and /OUTFILE sub-commands. Checkboxes, destination radios and the cumulative target
 * list all call processControlStates to recompute which controls are enabled. MainPageInfo decides
 * whether the exponentiated rows exist at all.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.VariableNameValidationHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Subclass for Meta-Analysis Analyze Dialog
 *  --->Analyze/Meta analysis/....>Analyze
 */
public class MetaAnalysisCommonAnalyzeSubDlg  extends BaseSubDialog implements ListDataListener, ItemListener {

	/**
	 * This is a separate copy of the standard control insets, so changing this object cannot alter
	 * the value DialogUtil returns, and the reverse also holds. Both destination radio buttons use
	 * it.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone(); 
	/**
	 * Keeps the top, bottom and right of BASE_INSETS and adds 20 pixels of left indent.
	 * LEVEL_TWO_INSETS adds another 20, so each level sits 20 pixels further in than the one
	 * before.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right); 
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

	/**
	 * These are the fallback variable names for the saved cumulative statistics. setDefaults puts
	 * them into the text fields at start-up. setDefaultsForEmptyTextFields puts one back into any
	 * field left blank when a field loses focus. appendSaveSyntax uses one in place of a blank
	 * stored name, so a checked statistic is never written without a name.
	 */
	private static String DEFAULT_CumES = "CumES"; //$NON-NLS-1$
	private static String DEFAULT_CumES_EXP = "CumES_EXP"; //$NON-NLS-1$
	private static String DEFAULT_seCumES = "seCumES"; //$NON-NLS-1$
	private static String DEFAULT_lowerCumES = "lowerCumES"; //$NON-NLS-1$
	private static String DEFAULT_upperCumES = "upperCumES"; //$NON-NLS-1$
	private static String DEFAULT_lowerCumES_EXP = "lowerCumES_EXP"; //$NON-NLS-1$
	private static String DEFAULT_upperCumES_EXP = "upperCumES_EXP"; //$NON-NLS-1$
	private static String DEFAULT_CumPval = "CumPval"; //$NON-NLS-1$
	
	/**
	 * These resource keys also serve as data-model keys. In initVars each checkbox, its label and
	 * its text field are built with the same key. The model therefore holds the checkbox state as
	 * a boolean and the variable name as a string under that one key, and appendSaveSyntax reads
	 * both back. DATASET_EDIT_FIELD_LABEL keys both the label text and the stored dataset name.
	 */
	private static String DATASET_EDIT_FIELD_LABEL = "IDS_META_DATASET_LABEL";
	private static String CUMULATIVE_EFFECT_SIZE_CHECKBOX  = "IDS_META_SAVE_CUMULATIVE_EFFECT_SIZE_CHECKBOX";
	private static String CUMULATIVE_EFFECT_SIZE_EXPONENTIATED_CHECKBOX  = "IDS_META_SAVE_CUMULATIVE_EFFECT_SIZE_EXPONENTIATED_CHECKBOX";
	private static String CUM_SAVE_STANDARD_ERROR_CHECKBOX  = "IDS_META_SAVE_CUM_STANDARD_ERROR_CHECKBOX";
	private static String CUM_CONFIDENCE_INTERVAL_LOWER_CHECKBOX  = "IDS_META_SAVE_CUM_CON_INTERVAL_LOWER_CHECKBOX";
	private static String CUM_CONFIDENCE_INTERVAL_UPPER_CHECKBOX  = "IDS_META_SAVE_CUM_CON_INTERVAL_UPPER_CHECKBOX";
	private static String CUM_CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX  = "IDS_META_SAVE_CUM_CON_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX";
	private static String CUM_CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX  = "IDS_META_SAVE_CUM_CON_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX";
	private static String CUM_PVALUE_CHECKBOX  = "IDS_META_SAVE_CUM_PVALUE_CHECKBOX";
	
	/**
	 * These keys belong to the two destination radio buttons and to the chosen file path. When
	 * DATASET_RADIO_KEY is absent from the model, getDeclareDatasetSytnax and
	 * appendDestinationSyntax treat the destination as a dataset.
	 */
	private static String DATASET_RADIO_KEY  = "IDS_META_DATASET_RADIO";
	private static String DATAFILE_RADIO_KEY  = "IDS_META_DATAFILE_RADIO";
	private static String DATA_FILE_PATH_KEY  = "DATA_FILE_PATH_KEY";
	
	/*container to be stored to state*/
	private static String META_TARGET_SUBGROUP_LIST_KEY  = "META_SUBGROUP_VARIABLE_LIST_KEY";
	public static String META_TARGET_CUMULATIVE_LIST_KEY = "META_CUMULATIVE_VARIABLE_LIST_KEY";
	/**
	 * The first name loadState tries for the output dataset, and the stem of every generated name,
	 * for example cumStatsDataset0.
	 */
	public static String DEFAULT_DATASET_NAME = "cumStatsDataset"; //$NON-NLS-1$
	
	/**
	 * Shared by every instance of the dialog. generateIdx increments it before returning, so the
	 * first suffix is 0. A later dialog continues from the last value used instead of starting
	 * again at 0.
	 */
	private static int sLatestIdx = -1;
	
	private SrcVariableList     mVariableSrcList;																	//"Meta analysis/Analyze" source variable list
	/**
	 * Single-item target list, so at most one subgroup variable can be chosen. getSubDialogSyntax
	 * writes only the first element.
	 */
	private TargetVariableList  mSubgroupTargetList;
	private ArrowButton         mSubgroupArrowButton;
	/**
	 * Also single-item. initVars registers this dialog as a listener on its model, so adding or
	 * removing the cumulative variable reruns processControlStates. That enables or disables every
	 * sort and save control.
	 */
	private TargetVariableList  mCumulativeTargetList;
	private ArrowButton         mCumulativeArrowButton;
	private SpssButtonGroup     mCumulativeRadioGroup;
	private JRadioButton        mAscendingRadio;
	private JRadioButton        mDescendingRadio;
	
	/**
	 * Headers for the three columns of the save grid: checkbox, item text and custom variable
	 * name.
	 */
	private JLabel     			mCumSaveHeaderLabel;
	private JLabel 				mCumItemToSaveHeaderLabel;
	private JLabel 				mCumCustomVarNameLabel;
	
	/**
	 * Each saved statistic is a triple: a checkbox with no text, a label carrying the text, and a
	 * name field. The field is enabled only while its checkbox is checked and a cumulative
	 * variable is present.
	 */
	private JCheckBox	        mCumIndividualEffectSizeCheck;
	private JLabel		        mCumIndividualEffectSizeCheckLabel;
	private JTextField 	        mCumIndividualEffectSizeTextField;

	/**
	 * The exponentiated triples are laid out, validated and given focus only when the main page is
	 * binary. processControlStates also disables them while risk difference is selected.
	 */
	private JCheckBox	        mCumIndividualEffectSizeExponentiatedCheck;
	private JLabel              mCumIndividualEffectSizeExponentiatedCheckLabel;
	private JTextField 	        mCumIndividualEffectSizeExponentiatedTextField;

	private JCheckBox	        mCumStandardErrorCheck;
	private JLabel              mCumStandardErrorLabel;
	private JTextField 	        mCumStandardErrorTextField;
	
	private JCheckBox	        mCumConfidenceIntervalLowerBoundCheck;
	private JLabel              mCumConfidenceIntervalLowerBoundLabel;
	private JTextField 	        mCumConfidenceIntervalLowerBoundTextField;

	private JCheckBox 	        mCumConfidenceIntervalUpperBoundCheck;
	private JLabel              mCumConfidenceIntervalUpperBoundLabel;
	private JTextField 	        mCumConfidenceIntervalUpperBoundTextField;

	private JCheckBox  	        mCumConfidenceIntervalExponentiatedLowerBoundCheck;
	private JLabel              mCumConfidenceIntervalExponentiatedLowerBoundLabel;
	private JTextField 	        mCumConfidenceIntervalExponentiatedLowerBoundTextField;

	private JCheckBox  	        mCumConfidenceIntervalExponentiatedUpperBoundCheck;
	private JLabel              mCumConfidenceIntervalExponentiatedUpperBoundLabel;
	private JTextField 	        mCumConfidenceIntervalExponentiatedUpperBoundTextField;

	private JCheckBox  	        mCumPValueCheck;
	private JLabel              mCumPValueLabel;
	private JTextField 	        mCumPValueTextField;
	
	private JRadioButton        mDatasetRadio;
	private JRadioButton        mDataFileRadio;	
	/**
	 * Holds the dataset and data-file radios. setDefaults selects the dataset radio. doValidate
	 * then checks either the name field or the path field, depending on which radio is selected.
	 */
	private SpssButtonGroup     mDatasetFileButtonGroups = new SpssButtonGroup();
	private JLabel 				mDatasetNameLabel;
	private StringTextField 	mDatasetNameEditField;
	/**
	 * The user cannot type here; only showSaveDialog sets its text. Its TextFieldAction is created
	 * on the parent dialog under DATA_FILE_PATH_KEY, which appendDestinationSyntax reads.
	 */
	private FileTextField 		mStaticDataFilePath;
	private JButton 			mDataFileBrowseButton;
	
	/**
	 * Set in the constructor before myInit, because the layout, the focus order and the validation
	 * all branch on its isBinary result.
	 */
	private MainPageInfo 		mMainPageInfo; 

	/**
	 * Constructor
	 * @param parentDlg
	 * @param title
	 * @param mainPageInfo
	 */
	public MetaAnalysisCommonAnalyzeSubDlg(BaseProcedureDialog parentDlg, String title, MainPageInfo mainPageInfo ) {
		// The order of the next calls matters. myInit creates and lays out every widget.
		// setDefaults fills the default names and selects ascending and dataset.
		// processControlStates then reads those selections to set enabled states. Calling
		// processControlStates first would dereference fields that are still null.
		super(parentDlg, title, true); 
		mMainPageInfo = mainPageInfo;
		myInit();
		setDefaults();
		processControlStates();
		setLocationRelativeTo(parentDlg);
	}

	 /**
	  * Get the help Id of this dialog
	  * @return the help ID of this dialog
	  */
	 @Override
	 public String getDialogHelpID() {
		// The help topic depends on the main page info, so the same dialog class serves several
		// meta-analysis variants.
		return MetaHelpIDHelper.getAnalysisDialogHelp(mMainPageInfo);  
	 }
	 
	 /**
	  * Returns true only when the model gives a non-null, non-empty array under the cumulative
	  * key. A missing or empty entry counts as no cumulative variable.
	  */
	 public static boolean hasCumulativeVarSelected(DialogDataModel dialogModel){
		 boolean hasCumulativeVar = false;
		 ISpssVariable currentVariableValues[] = dialogModel.getVarArray(META_TARGET_CUMULATIVE_LIST_KEY);
		 if (currentVariableValues != null && currentVariableValues.length > 0) {
			 hasCumulativeVar = true; 
		 }
		 return hasCumulativeVar;
	 }
	 
	 /**
	  * Provides the declare dataset syntax.
	  * @param dialogModel - The data model associated with this dialog.
	  * @param mainPageInfo - The main page info suggesting whether the dialog represents a binary model.
	  * @return syntax that declares the temporary dataset.
	  */ 
	 public static String getDeclareDatasetSytnax(DialogDataModel dialogModel, MainPageInfo mainPageInfo){
		StringBuilder syntax = new StringBuilder();

		// A declaration is written only when three conditions hold together: a cumulative variable
		// is stored, at least one cumulative statistic is checked, and the destination is a
		// dataset. A missing radio key counts as dataset.
		ISpssVariable currentVariableValues[] = dialogModel.getVarArray(META_TARGET_CUMULATIVE_LIST_KEY);
		boolean isDataSet = dialogModel.containsBooleanKey(DATASET_RADIO_KEY)? dialogModel.getBoolean(DATASET_RADIO_KEY) : true;
		if(currentVariableValues.length >0 && isCumulativeStatsSelected(dialogModel, mainPageInfo) && isDataSet){
			// For example, the stored name cumStatsDataset0 produces "DATASET DECLARE
			// cumStatsDataset0" followed by SyntaxUtil's terminator.
			String cumStatsDestDataSetName = dialogModel.getString(DATASET_EDIT_FIELD_LABEL);
			syntax.append("DATASET DECLARE ").append(cumStatsDestDataSetName).append(SyntaxUtil.terminateSyntax()); 
		} 
		// Trimming makes the no-declaration case an empty string, so callers can test for
		// emptiness.
		return syntax.toString().trim();
		 
	 }
	 
	 /**
		 * Returns the META ANALYZE sub-command syntax
		 *
		 * @param dialogModel - The data model associated with this dialog.
		 * @param srcVarsListModel - List model containing retrieved variables.
		 * @param mainPageInfo - The main page  info containing the current effect size and model.
		 * @return syntax for the META ANALYZE sub-commands
		 */
	 public static String getSubDialogSyntax(DialogDataModel dialogModel, VarListModel srcVarsListModel, MainPageInfo mainPageInfo) {
			
			StringBuilder syntax = new StringBuilder();

			// Reads both single-item selections from the saved model rather than from the widgets,
			// so this works without an open dialog.
			ISpssVariable subgroupVariableValues[] = dialogModel.getVarArray(META_TARGET_SUBGROUP_LIST_KEY);
			ISpssVariable currentVariableValues[] = dialogModel.getVarArray(META_TARGET_CUMULATIVE_LIST_KEY);
			// Keeps only the variables that still appear in the supplied source list model. A
			// subgroup or cumulative variable removed from the source list since the last save is
			// then left out of the syntax.
			ArrayList<ISpssVariable> filteredSubGroupVariables = new ArrayList<ISpssVariable>();
			for (ISpssVariable variable : subgroupVariableValues) {
				if (srcVarsListModel.contains(variable)) {
					filteredSubGroupVariables.add(variable); 
				}
			}

			ArrayList<ISpssVariable> filteredCurrentVariables = new ArrayList<ISpssVariable>(); 
			for (ISpssVariable variable : currentVariableValues) {
				if (srcVarsListModel.contains(variable)) {
					filteredCurrentVariables.add(variable); 
				}
			}
			
			// /ANALYSIS is written only when at least one of the two variables survives the
			// filter. Either keyword can appear alone.
			if (filteredSubGroupVariables.size() > 0 || filteredCurrentVariables.size() > 0) {
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/ANALYSIS"));
				
				if (filteredSubGroupVariables.size() > 0) {
					// Index 0 is enough because the target lists hold at most one item.
					syntax.append(" SUBGROUP=").append(filteredSubGroupVariables.get(0).getName()); 
				}
				if (filteredCurrentVariables.size() > 0) {
					syntax.append(" CUMULATIVE=").append(filteredCurrentVariables.get(0).getName());
					// A null ascending state means nothing was stored, and it falls back to
					// ascending, which matches setDefaults. For example, cumulative variable year
					// with no stored sort gives " CUMULATIVE=year(SORT=ASCENDING)".
					boolean isAscendingChecked = dialogModel.getBoolean("IDS_META_ASCENDING_RADIO") != null ? dialogModel.getBoolean("IDS_META_ASCENDING_RADIO") : true; //$NON-NLS-1$
					syntax.append("(SORT=").append(isAscendingChecked ? "ASCENDING" : "DESCENDING").append(")");  //$NON-NLS-1$
				}
			}
			// The whole /OUTFILE sub-command depends on the same rule as the dataset declaration:
			// a cumulative variable plus at least one checked statistic. Otherwise no output is
			// requested.
			if (isCumulativeStatsSelected(dialogModel, mainPageInfo)) {
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/OUTFILE ")); //$NON-NLS-1$
				// The destination must come first. The keywords for the individual statistics are
				// appended after the CUMSTATS(...) term in the order shown here.
				appendDestinationSyntax(dialogModel, syntax); 
				appendSaveSyntax(dialogModel, syntax,"CUMES", DEFAULT_CumES, CUMULATIVE_EFFECT_SIZE_CHECKBOX);
				// The exponentiated effect size is written only for binary main pages without risk
				// difference. A checked state left over from an earlier setting is then ignored.
				if(supportsCumulativeEffectSizeExponentiated(mainPageInfo) && enableCumulativeEffectSizeExponentiated(mainPageInfo)){
				appendSaveSyntax(dialogModel, syntax,"CUMES_EXP",DEFAULT_CumES_EXP, CUMULATIVE_EFFECT_SIZE_EXPONENTIATED_CHECKBOX);
				}
				appendSaveSyntax(dialogModel, syntax,"SE_CUMES",DEFAULT_seCumES, CUM_SAVE_STANDARD_ERROR_CHECKBOX);
				appendSaveSyntax(dialogModel, syntax,"CIL_CUMES",DEFAULT_lowerCumES, CUM_CONFIDENCE_INTERVAL_LOWER_CHECKBOX);
				appendSaveSyntax(dialogModel, syntax,"CIU_CUMES",DEFAULT_upperCumES, CUM_CONFIDENCE_INTERVAL_UPPER_CHECKBOX);
				// Both exponentiated bounds follow the same binary, no-risk-difference rule, and
				// they are written or skipped together.
				if(supportsConfidenceIntervalExponentiatedBounds(mainPageInfo) && enableConfidenceIntervalExponentiatedBounds(mainPageInfo)){
				appendSaveSyntax(dialogModel, syntax,"CIL_CUMES_EXP",DEFAULT_lowerCumES_EXP, CUM_CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX);
				appendSaveSyntax(dialogModel, syntax,"CIU_CUMES_EXP",DEFAULT_upperCumES_EXP, CUM_CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX);
				}
				appendSaveSyntax(dialogModel, syntax,"PVAL_CUMES",DEFAULT_CumPval, CUM_PVALUE_CHECKBOX);
			}

			return syntax.toString();
		}

	 /**
       * Validates the given variable name
       * @param varCheck the checkbox of the option
       * @param varName the field holding the variable name
       * @return success
       */
      public boolean validateVariableName(JCheckBox varCheck, JTextField varName) {
    	  // An unchecked option produces no syntax, so its name is not checked and any text in its
    	  // field is accepted.
    	  if(varCheck.isSelected()){
    		  Vector<String> otherVars = getOtherVariableNames(varCheck);
    		  // The helper receives the parent dialog, the name field and the names of the other
    		  // checked outputs. A false result stops validation at this option.
    		  if (!VariableNameValidationHelper.isValidVarName(mParentDlg, varName, otherVars)) {
    			  return false;
    		  }		
          }
          return true;
    }
      
	 /**
       * Validates the variable names
       * @return success
       */
      public boolean validateVariableNames() {
    	 // The checks run in the order the rows appear on screen and stop at the first failure.
    	 // The exponentiated rows are checked whenever the page is binary, even if risk difference
    	 // has disabled them.
    	 if(!validateVariableName(mCumIndividualEffectSizeCheck, mCumIndividualEffectSizeTextField)){
    		 return false;
    	 }
    	 if(supportsCumulativeEffectSizeExponentiated(mMainPageInfo) && !validateVariableName(mCumIndividualEffectSizeExponentiatedCheck, mCumIndividualEffectSizeExponentiatedTextField)){
    		 return false;
    	 }
    	 if(!validateVariableName(mCumStandardErrorCheck, mCumStandardErrorTextField)){
    		 return false;
    	 }
    	 if(!validateVariableName(mCumConfidenceIntervalLowerBoundCheck, mCumConfidenceIntervalLowerBoundTextField)){
    		 return false;
    	 }
    	 if(!validateVariableName(mCumConfidenceIntervalUpperBoundCheck, mCumConfidenceIntervalUpperBoundTextField)){
    		 return false;
    	 }
    	 if(supportsConfidenceIntervalExponentiatedBounds(mMainPageInfo)){
    		 if(!validateVariableName(mCumConfidenceIntervalExponentiatedLowerBoundCheck, mCumConfidenceIntervalExponentiatedLowerBoundTextField)){
    			 return false;
    		 }
    		 if(!validateVariableName(mCumConfidenceIntervalExponentiatedUpperBoundCheck, mCumConfidenceIntervalExponentiatedUpperBoundTextField)){
    			 return false;
    		 }	 
    	 }
    	 if(!validateVariableName(mCumPValueCheck, mCumPValueTextField)){
    		 return false;
    	 }
    	 return true;  
    }
	 
	  /**
       * Gets the names of all other selected variables
       * @param varCheck the checkbox to leave out
       * @return all other variable names
       */
      public Vector<String> getOtherVariableNames(JCheckBox varCheck) {
    	  // Collects the names of every other checked option. The option to leave out is
    	  // identified by its checkbox instance. For example, with effect size and standard error
    	  // checked, passing the standard-error checkbox returns only the effect-size field text.
    	  // Exponentiated names are included only for binary pages.
    	  Vector<String> result = new Vector<String>();
    	  if(varCheck != mCumIndividualEffectSizeCheck && mCumIndividualEffectSizeCheck.isSelected()){
    		  result.add(mCumIndividualEffectSizeTextField.getText());
    	  }
    	  if(supportsCumulativeEffectSizeExponentiated(mMainPageInfo) && varCheck != mCumIndividualEffectSizeExponentiatedCheck && mCumIndividualEffectSizeExponentiatedCheck.isSelected()){
    		  result.add(mCumIndividualEffectSizeExponentiatedTextField.getText());
    	  }
    	  if(varCheck != mCumStandardErrorCheck && mCumStandardErrorCheck.isSelected()){
    		  result.add(mCumStandardErrorTextField.getText());
    	  }
    	  if(varCheck != mCumConfidenceIntervalLowerBoundCheck && mCumConfidenceIntervalLowerBoundCheck.isSelected()){
    		  result.add(mCumConfidenceIntervalLowerBoundTextField.getText());
    	  }
    	  if(varCheck != mCumConfidenceIntervalUpperBoundCheck && mCumConfidenceIntervalUpperBoundCheck.isSelected()){
    		  result.add(mCumConfidenceIntervalUpperBoundTextField.getText());
    	  }
    	  if(supportsConfidenceIntervalExponentiatedBounds(mMainPageInfo)){
       	  	  if(varCheck != mCumConfidenceIntervalExponentiatedLowerBoundCheck && mCumConfidenceIntervalExponentiatedLowerBoundCheck.isSelected()){
        	 		result.add(mCumConfidenceIntervalExponentiatedLowerBoundTextField.getText());
        	  }
       	  	  if(varCheck != mCumConfidenceIntervalExponentiatedUpperBoundCheck && mCumConfidenceIntervalExponentiatedUpperBoundCheck.isSelected()){
       		 	result.add(mCumConfidenceIntervalExponentiatedUpperBoundTextField.getText());
       	  	 }
    	  }
    	  if(varCheck != mCumPValueCheck && mCumPValueCheck.isSelected()){
    		  result.add(mCumPValueTextField.getText());
    	  }
    	  return result;
     }

	 /**
	  * Checks whether a cumulative variable is set in the data model
	  * @param dialogData - The data model associated with this dialog.
	  * @return true if a cumulative variable is set
	  */
 	 public static boolean getHasHasCumulativeVarSet(DialogDataModel dialogData){
 		// The length is read directly, so the model must return a non-null array for this key.
 		// hasCumulativeVariable(DialogDataModel) tolerates null instead.
 		boolean hasCumulativeVar = dialogData.getVarArray(META_TARGET_CUMULATIVE_LIST_KEY).length > 0; 
 		return hasCumulativeVar;
	 }

	 /**
	  * Appends the syntax for a specific save keyword if its checkbox is selected
	  *
	  * @param dialogModel - The data model associated with this dialog.
	  * @param syntax - The string builder containing the sub-command syntax.
	  * @param syntaxKeywork - The syntax keyword to be added.
	  * @param defaultFilename - The variable name used when none is given
	  * @param dialogDataKey - The data key of the checkbox and its variable name.
	  */
	 private static void appendSaveSyntax(DialogDataModel dialogModel, StringBuilder syntax ,String syntaxKeywork, String defaultFilename, String dialogDataKey) {
			// A key that was never stored counts as unchecked, so the statistic is skipped.
			boolean isDataChecked = dialogModel.containsBooleanKey(dialogDataKey)? dialogModel.getBoolean(dialogDataKey) : false;
			if (isDataChecked) {
				syntax.append(" "); //$NON-NLS-1$
				syntax.append(syntaxKeywork);
			    // The variable name comes from the string stored under the same key as the
			    // checkbox, written there by the text field's TextFieldAction.
			    String filename = dialogModel.getSafeString(dialogDataKey);
				// A blank or whitespace-only name falls back to the default. For example, a
				// checked p-value with an empty name appends " PVAL_CUMES(CumPval)".
				if (filename.trim().length() <= 0) {
					filename = defaultFilename;
				}
				syntax.append("(");  //$NON-NLS-1$
				syntax.append(filename); 
				syntax.append(")"); //$NON-NLS-1$
			}
		}
	 
	 private static String appendDestinationSyntax(DialogDataModel dialogModel, StringBuilder syntax) {
			// Writes either the dataset name or the file path inside CUMSTATS. A missing radio key
			// selects the dataset, matching the declaration rule.
			boolean isDataSet = dialogModel.containsBooleanKey(DATASET_RADIO_KEY)? dialogModel.getBoolean(DATASET_RADIO_KEY) : true;
			String cumStatsDestDataSetName = dialogModel.getString(DATASET_EDIT_FIELD_LABEL);
			// smartQuote is applied only to the file path, which may contain spaces or separators.
			// The dataset name is written unquoted.
			String cumStatsDestFilePath = CharacterUtil.smartQuote(dialogModel.getString(DATA_FILE_PATH_KEY));
			// With dataset cumStatsDataset0 the text is "CUMSTATS(cumStatsDataset0) ". The
			// trailing space plus the leading space from appendSaveSyntax leaves two spaces before
			// the first statistic keyword.
			syntax.append("CUMSTATS(").append(isDataSet? cumStatsDestDataSetName : cumStatsDestFilePath).append(") ");
			return syntax.toString();
		}

	 @Override
	 protected void init() {
		 super.init();    // Must always call the superclass.
		 
	 }

	/**
	 * Creates all widgets
	 */
	protected  void myInit(){
		// initVars must run before setupPanel, which places the created widgets. pack sizes the
		// window to them. setFocusTraversalPolicy comes last because it collects the command
		// panel's components as they exist at that point.
		initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
		
	}

	/**
	 * 
	 * Initialize variables.
	 */

	protected  void initVars() {
		// The target lists are built with the same move type as this source list, so variables
		// travel between them consistently by drag or by arrow button.
		mVariableSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mVariableSrcList.setIdentifier("META_ANALYZE_SOURCE_VARIABLE_LIST_KEY");  //$NON-NLS-1$
		mVariableSrcList.setContextMenuFlags(mVariableSrcList.getContextMenuFlags() | 8);

		mSubgroupTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mSubgroupTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSubgroupTargetList.setIdentifier(META_TARGET_SUBGROUP_LIST_KEY);
		// Each arrow button is registered with the source list on its right side and its own
		// target list on its left. Each button therefore moves variables only between the source
		// and that one target.
		mSubgroupArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mSubgroupArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mSubgroupArrowButton.registerVariableList(mSubgroupTargetList, SpssArrowButton.ButtonOrientation.left);
				
		mCumSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_SAVE_HEADER");
		mCumItemToSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_ITEM_TO_SAVE_HEADER");
		mCumCustomVarNameLabel	= DialogUtil.createLabel(this, "IDS_META_SAVE_CUST_VAR_NAME_HEADER");
		
		mCumulativeTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mCumulativeTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCumulativeTargetList.setIdentifier(META_TARGET_CUMULATIVE_LIST_KEY);
		// This listener is what ties the sort radios, the save options and the destination
		// controls to whether a cumulative variable is present.
		mCumulativeTargetList.getModel().addListDataListener(this);
		mCumulativeArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCumulativeArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mCumulativeArrowButton.registerVariableList(mCumulativeTargetList, SpssArrowButton.ButtonOrientation.left);
		// The sort radios are bound through ToggleButtonAction under their resource keys.
		// getSubDialogSyntax reads only the ascending key and derives descending from it.
		mAscendingRadio = new JRadioButton (new ToggleButtonAction(this,"IDS_META_ASCENDING_RADIO"));//$NON-NLS-1$
		mDescendingRadio = new JRadioButton (new ToggleButtonAction(this,"IDS_META_DESCENDING_RADIO"));//$NON-NLS-1$
		mCumulativeRadioGroup = new SpssButtonGroup();
		mCumulativeRadioGroup.add(mAscendingRadio);
		mCumulativeRadioGroup.add(mDescendingRadio);
		
		// The text is cleared because the separate label built from the same key shows it in the
		// next grid column. The item listener reruns processControlStates when the box is toggled.
		mCumIndividualEffectSizeCheck = DialogUtil.createCheckBox(this, CUMULATIVE_EFFECT_SIZE_CHECKBOX);
		mCumIndividualEffectSizeCheck.setText("");
		mCumIndividualEffectSizeCheck.addItemListener(this);
		mCumIndividualEffectSizeCheckLabel = DialogUtil.createLabel(this, CUMULATIVE_EFFECT_SIZE_CHECKBOX);
		// A fixed preferred size of 150 by 25 pixels keeps all the name fields the same width
		// before the grid stretches that column.
		mCumIndividualEffectSizeTextField = new JTextField();
		mCumIndividualEffectSizeTextField.setPreferredSize(new Dimension(150, 25));
		// The action shares the checkbox's key, which is how the typed name reaches the model next
		// to the checkbox state.
		mCumIndividualEffectSizeTextField.setAction(new TextFieldAction(this, CUMULATIVE_EFFECT_SIZE_CHECKBOX));
		// Every name field gets its own listener, but each listener refills every blank field, not
		// just the one that lost focus.
		mCumIndividualEffectSizeTextField.addFocusListener(new MyFocusListener());
		
		mCumIndividualEffectSizeExponentiatedCheck = DialogUtil.createCheckBox(this, CUMULATIVE_EFFECT_SIZE_EXPONENTIATED_CHECKBOX);
		mCumIndividualEffectSizeExponentiatedCheck.setText("");
		mCumIndividualEffectSizeExponentiatedCheck.addItemListener(this);
		mCumIndividualEffectSizeExponentiatedCheckLabel = DialogUtil.createLabel(this, CUMULATIVE_EFFECT_SIZE_EXPONENTIATED_CHECKBOX);
		mCumIndividualEffectSizeExponentiatedTextField = new JTextField();
		mCumIndividualEffectSizeExponentiatedTextField.setPreferredSize(new Dimension(150, 25));
		mCumIndividualEffectSizeExponentiatedTextField.setAction(new TextFieldAction(this, CUMULATIVE_EFFECT_SIZE_EXPONENTIATED_CHECKBOX));
		mCumIndividualEffectSizeExponentiatedTextField.addFocusListener(new MyFocusListener());

		mCumStandardErrorCheck = DialogUtil.createCheckBox(this, CUM_SAVE_STANDARD_ERROR_CHECKBOX);
		mCumStandardErrorCheck.setText("");
		mCumStandardErrorCheck.addItemListener(this);
		mCumStandardErrorLabel = DialogUtil.createLabel(this, CUM_SAVE_STANDARD_ERROR_CHECKBOX);
		mCumStandardErrorTextField = new JTextField();
		mCumStandardErrorTextField.setPreferredSize(new Dimension(150, 25));
		mCumStandardErrorTextField.setAction(new TextFieldAction(this, CUM_SAVE_STANDARD_ERROR_CHECKBOX));
		mCumStandardErrorTextField.addFocusListener(new MyFocusListener());


		mCumConfidenceIntervalLowerBoundCheck = DialogUtil.createCheckBox(this, CUM_CONFIDENCE_INTERVAL_LOWER_CHECKBOX);
		mCumConfidenceIntervalLowerBoundCheck.setText("");
		mCumConfidenceIntervalLowerBoundCheck.addItemListener(this);
		mCumConfidenceIntervalLowerBoundLabel = DialogUtil.createLabel(this, CUM_CONFIDENCE_INTERVAL_LOWER_CHECKBOX);
		mCumConfidenceIntervalLowerBoundTextField = new JTextField();
		mCumConfidenceIntervalLowerBoundTextField.setPreferredSize(new Dimension(150, 25));
		mCumConfidenceIntervalLowerBoundTextField.setAction(new TextFieldAction(this, CUM_CONFIDENCE_INTERVAL_LOWER_CHECKBOX));
		mCumConfidenceIntervalLowerBoundTextField.addFocusListener(new MyFocusListener());

		mCumConfidenceIntervalUpperBoundCheck = DialogUtil.createCheckBox(this, CUM_CONFIDENCE_INTERVAL_UPPER_CHECKBOX);
		mCumConfidenceIntervalUpperBoundCheck.setText("");
		mCumConfidenceIntervalUpperBoundCheck.addItemListener(this);
		mCumConfidenceIntervalUpperBoundLabel = DialogUtil.createLabel(this, CUM_CONFIDENCE_INTERVAL_UPPER_CHECKBOX);
		mCumConfidenceIntervalUpperBoundTextField = new JTextField();
		mCumConfidenceIntervalUpperBoundTextField.setPreferredSize(new Dimension(150, 25));
		mCumConfidenceIntervalUpperBoundTextField.setAction(new TextFieldAction(this, CUM_CONFIDENCE_INTERVAL_UPPER_CHECKBOX));
		mCumConfidenceIntervalUpperBoundTextField.addFocusListener(new MyFocusListener());

		mCumConfidenceIntervalExponentiatedLowerBoundCheck = DialogUtil.createCheckBox(this, CUM_CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX);
		mCumConfidenceIntervalExponentiatedLowerBoundCheck.setText("");
		mCumConfidenceIntervalExponentiatedLowerBoundCheck.addItemListener(this);
		mCumConfidenceIntervalExponentiatedLowerBoundLabel = DialogUtil.createLabel(this, CUM_CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX);
		mCumConfidenceIntervalExponentiatedLowerBoundTextField = new JTextField();
		mCumConfidenceIntervalExponentiatedLowerBoundTextField.setPreferredSize(new Dimension(150, 25));
		mCumConfidenceIntervalExponentiatedLowerBoundTextField.setAction(new TextFieldAction(this, CUM_CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX));
		mCumConfidenceIntervalExponentiatedLowerBoundTextField.addFocusListener(new MyFocusListener());

		mCumConfidenceIntervalExponentiatedUpperBoundCheck = DialogUtil.createCheckBox(this, CUM_CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX);
		mCumConfidenceIntervalExponentiatedUpperBoundCheck.setText("");
		mCumConfidenceIntervalExponentiatedUpperBoundCheck.addItemListener(this);
		mCumConfidenceIntervalExponentiatedUpperBoundLabel = DialogUtil.createLabel(this, CUM_CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX);
		mCumConfidenceIntervalExponentiatedUpperBoundTextField = new JTextField();
		mCumConfidenceIntervalExponentiatedUpperBoundTextField.setPreferredSize(new Dimension(150, 25));
		mCumConfidenceIntervalExponentiatedUpperBoundTextField.setAction(new TextFieldAction(this, CUM_CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX));
		mCumConfidenceIntervalExponentiatedUpperBoundTextField.addFocusListener(new MyFocusListener());

		mCumPValueCheck = DialogUtil.createCheckBox(this, CUM_PVALUE_CHECKBOX);
		mCumPValueCheck.setText("");
		mCumPValueCheck.addItemListener(this);
		mCumPValueLabel = DialogUtil.createLabel(this, CUM_PVALUE_CHECKBOX);
		mCumPValueTextField = new JTextField();
		mCumPValueTextField.setPreferredSize(new Dimension(150, 25));
		mCumPValueTextField.setAction(new TextFieldAction(this, CUM_PVALUE_CHECKBOX));
		mCumPValueTextField.addFocusListener(new MyFocusListener());

		mDatasetNameLabel =  DialogUtil.createLabel(this, DATASET_EDIT_FIELD_LABEL);
		// This 20-column field has no TextFieldAction, unlike the statistic name fields. saveState
		// therefore writes its text into the model explicitly.
		mDatasetNameEditField = new StringTextField(20);
		
	    // The path field is made non-editable, transparent and borderless so it reads like a
	    // label. Only the Browse button can change it.
	    mStaticDataFilePath = new FileTextField();
	    mStaticDataFilePath.setEditable(false);
	    mStaticDataFilePath.setOpaque(false);
	    mStaticDataFilePath.setBorder(BorderFactory.createEmptyBorder());
	    mStaticDataFilePath.setAction(new TextFieldAction(mParentDlg, DATA_FILE_PATH_KEY));
		
		// Created against the parent dialog. Clicking it opens the save chooser, which fills the
		// path field.
		mDataFileBrowseButton = DialogUtil.createButton(mParentDlg, "IDS_META_BROWSE", new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				showSaveDialog();
			}
			
		});
		
		// Both radios notify this dialog, so switching the destination immediately toggles the
		// name field against the path field and browse button.
		mDatasetRadio = DialogUtil.createRadioButton(this, DATASET_RADIO_KEY,null);
		mDatasetRadio.addItemListener(this);
		mDataFileRadio = DialogUtil.createRadioButton(this, DATAFILE_RADIO_KEY,null);
		mDataFileRadio.addItemListener(this);
		
		mDatasetFileButtonGroups.add(mDatasetRadio);
		mDatasetFileButtonGroups.add(mDataFileRadio);
	}
		
	 /**
	   * Shows the save dialog and processes the given file.
	   */
	  private void showSaveDialog() {
		  
			// The chooser starts in the data files directory remembered by FileLocationsUtil, so
			// repeated browses reopen where the user last saved.
			RemoteFileChooser saveDialog = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), true);
			saveDialog.setFileFilter(new RefFileFilter(
					getResString("IDS_META_SPSS_DATA_FILE_FILTER"), getResString("IDS_META_SPSS_DATA_FILE_FILTER_EXTN")));  //$NON-NLS-1$
			// Only the data file filter is offered, with no all-files choice.
			saveDialog.setAcceptAllFileFilterUsed(false);

			if (saveDialog.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
				
				// Remembering the directory makes the next browse, here or anywhere else that
				// reads this path, start in the same place.
				String currentDirectoryPath = saveDialog.getCurrentDirectory().getAbsolutePath();
				//Keep the latest current directory in mind
				FileLocationsUtil.setDataFilesDirectoryPath(currentDirectoryPath);
				String selectedFileName = saveDialog.getSelectedFilePath();
						
				//Check if the extension is missing then add the extension of the filter
				if (!selectedFileName.endsWith(getResString("IDS_META_SPSS_DATA_FILE_FILTER_EXTN"))) {
					selectedFileName += getResString("IDS_META_SPSS_DATA_FILE_FILTER_EXTN");
				}
				mStaticDataFilePath.setText(selectedFileName);
			}

	  }
	  
	  /**
	   * Used on every statistic name field so that a field is never left blank after the user
	   * moves away from it.
	   */
	  protected class MyFocusListener implements FocusListener{
		  public MyFocusListener(){	
		  }
		@Override
		public void focusGained(FocusEvent focusEvent) {
			
		}
		@Override
		public void focusLost(FocusEvent focusEvent) {
			// For example, clearing the standard-error field and tabbing out puts seCumES back,
			// and any other blank field gets its own default at the same time.
			setDefaultsForEmptyTextFields();
		}
	  }
	
	  /**
	   * Item listener overridden method.
	   */
	  public void itemStateChanged(ItemEvent e) {
		  // Fired by every statistic checkbox and by both destination radios. Each change
		  // recomputes the enabled state of all controls.
		  processControlStates();
	  }
	  
	/**
	 * Recomputes the enabled states on an action event, in the same way as the item and list
	 * listeners.
	 */
	class MyActionListener implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent event) {
			processControlStates();
		}
		
	}
	
	
	/**
	 * Recomputes enabled states from the current selections only and changes no values. It is
	 * called from the constructor, the item listener and the cumulative list listener.
	 */
	public void processControlStates(){
		
		// Every sort and save control depends on the cumulative target list being non-empty.
		// Removing the variable greys them all out but keeps their checked states.
		boolean isControlEnableable = hasCumulativeVariable();
		mAscendingRadio.setEnabled(isControlEnableable);
		mDescendingRadio.setEnabled(isControlEnableable);
		
		boolean testCumIndividualEffectSize = mCumIndividualEffectSizeCheck.isSelected();
		mCumIndividualEffectSizeCheck.setEnabled(isControlEnableable);
		mCumIndividualEffectSizeCheckLabel.setEnabled(isControlEnableable);
		// A name field needs both its checkbox checked and a cumulative variable present, so a
		// checked box under an empty list still shows a disabled field.
		mCumIndividualEffectSizeTextField.setEnabled(testCumIndividualEffectSize && isControlEnableable);
		
		boolean testEffectSizeExponentitated = mCumIndividualEffectSizeExponentiatedCheck.isSelected();
		// For example, a binary page with risk difference selected disables the exponentiated
		// effect-size row even when a cumulative variable is present.
		boolean enableCumulativeEffectSizeExponentiated = enableCumulativeEffectSizeExponentiated(mMainPageInfo);
		mCumIndividualEffectSizeExponentiatedCheck.setEnabled(isControlEnableable && enableCumulativeEffectSizeExponentiated);
		mCumIndividualEffectSizeExponentiatedCheckLabel.setEnabled(isControlEnableable && enableCumulativeEffectSizeExponentiated);
		mCumIndividualEffectSizeExponentiatedTextField.setEnabled(testEffectSizeExponentitated && isControlEnableable && enableCumulativeEffectSizeExponentiated);
			
		boolean testStandardError = mCumStandardErrorCheck.isSelected();
		mCumStandardErrorCheck.setEnabled(isControlEnableable);
		mCumStandardErrorLabel.setEnabled(isControlEnableable);
		mCumStandardErrorTextField.setEnabled(testStandardError && isControlEnableable);
			
		boolean testConfidenceIntervalLowerBound = mCumConfidenceIntervalLowerBoundCheck.isSelected();
		mCumConfidenceIntervalLowerBoundCheck.setEnabled(isControlEnableable);
		mCumConfidenceIntervalLowerBoundLabel.setEnabled(isControlEnableable);
		mCumConfidenceIntervalLowerBoundTextField.setEnabled(testConfidenceIntervalLowerBound && isControlEnableable);
			
		boolean testConfidenceIntervalUpperBound = mCumConfidenceIntervalUpperBoundCheck.isSelected();
		mCumConfidenceIntervalUpperBoundCheck.setEnabled(isControlEnableable);
		mCumConfidenceIntervalUpperBoundLabel.setEnabled(isControlEnableable);
		mCumConfidenceIntervalUpperBoundTextField.setEnabled(isControlEnableable && testConfidenceIntervalUpperBound);
							
		boolean enableConfidenceIntervalExponentiatedBounds = enableConfidenceIntervalExponentiatedBounds(mMainPageInfo);
		boolean testConfidenceIntervalExponentiatedLowerBound = mCumConfidenceIntervalExponentiatedLowerBoundCheck.isSelected();
		mCumConfidenceIntervalExponentiatedLowerBoundCheck.setEnabled(isControlEnableable && enableConfidenceIntervalExponentiatedBounds);
		mCumConfidenceIntervalExponentiatedLowerBoundLabel.setEnabled(isControlEnableable && enableConfidenceIntervalExponentiatedBounds);
		mCumConfidenceIntervalExponentiatedLowerBoundTextField.setEnabled(isControlEnableable && enableConfidenceIntervalExponentiatedBounds && testConfidenceIntervalExponentiatedLowerBound);

				
		boolean testConfidenceIntervalExponentiatedUpperBound = mCumConfidenceIntervalExponentiatedUpperBoundCheck.isSelected();
		mCumConfidenceIntervalExponentiatedUpperBoundCheck.setEnabled(isControlEnableable && enableConfidenceIntervalExponentiatedBounds);
		mCumConfidenceIntervalExponentiatedUpperBoundLabel.setEnabled(isControlEnableable && enableConfidenceIntervalExponentiatedBounds);
		mCumConfidenceIntervalExponentiatedUpperBoundTextField.setEnabled(isControlEnableable && testConfidenceIntervalExponentiatedUpperBound && enableConfidenceIntervalExponentiatedBounds);
						
		boolean testPValue = mCumPValueCheck.isSelected();
		mCumPValueCheck.setEnabled(isControlEnableable);
		mCumPValueLabel.setEnabled(isControlEnableable);
		mCumPValueTextField.setEnabled(testPValue && isControlEnableable);
		
		// The destination depends on whether anything would actually be saved, not just on the
		// cumulative variable. A variable with no checked statistic leaves the radios disabled.
		boolean isCumulativeStatsSelected = isCumulativeStatsSelected();
		// The radio selection is read regardless of enabled state, so the chosen destination is
		// kept while the group is disabled.
		boolean isDataSet = mDatasetRadio.isSelected();
		mDatasetRadio.setEnabled(isCumulativeStatsSelected);
		mDataFileRadio.setEnabled(isCumulativeStatsSelected);
		// The dataset name label and field are enabled only for the dataset destination, and the
		// path field and browse button only for the file destination. The two pairs are never
		// enabled at the same time.
		mDatasetNameLabel.setEnabled(isCumulativeStatsSelected && isDataSet);
		mDatasetNameEditField.setEnabled(isCumulativeStatsSelected && isDataSet);
		mStaticDataFilePath.setEnabled(isCumulativeStatsSelected && !isDataSet);
		mDataFileBrowseButton.setEnabled(isCumulativeStatsSelected && !isDataSet);
	}


	
	 /**
	   * Load from the -meta analysis- data model.
	   * @param dialogData
	   */
	@Override
	protected void loadState(DialogDataModel dialogData) {
		// The base class restores the stored widget state first. The source list is then rebuilt
		// from the parent dialog's current variables.
		super.loadState(dialogData);
		// The parent dialog must implement MetaSrcVarListRetriever, otherwise this cast throws
		// ClassCastException.
		ArrayList<ISpssVariable> listSrcVars = ((MetaSrcVarListRetriever) mParentDlg).getCurrentSrcVariables(); 
		mVariableSrcList.getModel().removeAll();
		VarListModel selectedVariableSet = mVariableSrcList.getModel();
		for(ISpssVariable newVar : listSrcVars){
			selectedVariableSet.addElement(newVar);
		}
		
		ISpssVariable currentVar;
		// The loop walks backward so that removing by index cannot shift an element that has not
		// been visited yet.
		for (int i = mSubgroupTargetList.getModel().getSize() - 1; i >= 0; i--) {
			currentVar = mSubgroupTargetList.getModel().getElementAt(i);
			// A target variable no longer offered by the parent is dropped. A kept one is taken
			// out of the source list, so each variable appears in exactly one list.
			if (!selectedVariableSet.contains(currentVar)) {
				mSubgroupTargetList.getModel().removeElementAt(i);
			} else {
				selectedVariableSet.removeElement(currentVar);
			}
		}
		for (int i = mCumulativeTargetList.getModel().getSize() - 1; i >= 0; i--) {
			currentVar = mCumulativeTargetList.getModel().getElementAt(i);
			if (!selectedVariableSet.contains(currentVar)) {
				mCumulativeTargetList.getModel().removeElementAt(i);
			} else {
				selectedVariableSet.removeElement(currentVar);
			}
		}
		// Selecting the first source entry gives the arrow buttons an immediate target when the
		// list is non-empty.
		if (mVariableSrcList.getModel().getSize() > 0) {
			mVariableSrcList.setSelectedIndex(0);
		}
		
		String datasetName = dialogData.getString(DATASET_EDIT_FIELD_LABEL);
		// A model that has never stored a name starts from cumStatsDataset.
		if(datasetName == null){
			datasetName = DEFAULT_DATASET_NAME;
		}
		// A validator result of 0 means the name is rejected, the same meaning doValidate uses. A
		// rejected stored or default name is replaced by a generated one.
		if(datasetName == null || DatasetNameValidator.validateDatasetName(datasetName, this) == 0){
			datasetName = getUniqueDatasetname();	
		}
		mDatasetNameEditField.setText(datasetName);
	}
	
	/**
	 * Makes up to 100 attempts, each appending the next shared index: cumStatsDataset0,
	 * cumStatsDataset1, and so on. The first name the validator does not reject with 0 wins.
	 */
	private String getUniqueDatasetname(){
		String newDatasetName = DEFAULT_DATASET_NAME;
		int suffixCounter = 0;
		boolean isNameAcceptable = false; 
		while(!isNameAcceptable && suffixCounter < 100){
			newDatasetName = DEFAULT_DATASET_NAME;
			newDatasetName += generateIdx();
			suffixCounter++;
			isNameAcceptable = DatasetNameValidator.validateDatasetName(newDatasetName, this) == 0 ? false : true;
		}
		// If all 100 attempts are rejected, the result is empty. doValidate then shows the
		// specify-dataset warning when the dataset destination is active.
		if(!isNameAcceptable){
			newDatasetName = "";
		}	
		return newDatasetName;
	}
	
	private static int generateIdx() {
		// Pre-incrementing from -1 makes the first returned index 0, and every call advances the
		// shared counter.
		sLatestIdx++;
		return sLatestIdx;
	}
	
	/**
	   * saves the  dialog data to the data model.
	   * @param dataModel
	   */
	@Override
	protected boolean saveState(DialogDataModel dataModel) {
		// The dataset name field has no action binding, so its text must be put into the model
		// here before the base class saves everything else.
		String datasetName = mDatasetNameEditField.getText();
		dataModel.putString(DATASET_EDIT_FIELD_LABEL, datasetName );
		return super.saveState(dataModel);
	}
	
	private void setDefaults() {
		
		// Ascending is the default, matching the fallback in getSubDialogSyntax. Both sort radios
		// stay disabled until a cumulative variable is chosen.
		mAscendingRadio.setSelected(true);
		mAscendingRadio.setEnabled(false);
		mDescendingRadio.setEnabled(false);
		// The default names are set once here. setDefaultsForEmptyTextFields restores them later
		// when a field is emptied.
		mCumIndividualEffectSizeTextField.setText(DEFAULT_CumES);
		mCumIndividualEffectSizeExponentiatedTextField.setText(DEFAULT_CumES_EXP);
		mCumStandardErrorTextField.setText(DEFAULT_seCumES);
		mCumConfidenceIntervalLowerBoundTextField.setText(DEFAULT_lowerCumES);
		mCumConfidenceIntervalUpperBoundTextField.setText(DEFAULT_upperCumES);		
		mCumConfidenceIntervalExponentiatedLowerBoundTextField.setText(DEFAULT_lowerCumES_EXP);
		mCumConfidenceIntervalExponentiatedUpperBoundTextField.setText(DEFAULT_upperCumES_EXP);
		
		mCumPValueTextField.setText(DEFAULT_CumPval);
		
		// The dataset radio already has this dialog as its item listener, so selecting it here
		// also triggers processControlStates.
		mDatasetRadio.setSelected(true);
	}
	
	/**
	 * Each field is checked independently, and a field with only whitespace counts as empty. For
	 * example, "  " in the p-value field becomes CumPval.
	 */
	private void setDefaultsForEmptyTextFields(){
		if (mCumIndividualEffectSizeTextField.getText().trim().length() == 0) {
			mCumIndividualEffectSizeTextField.setText(DEFAULT_CumES);
		}
		if (mCumIndividualEffectSizeExponentiatedTextField.getText().trim().length() == 0) {
			mCumIndividualEffectSizeExponentiatedTextField.setText(DEFAULT_CumES_EXP);
		}
		if (mCumStandardErrorTextField.getText().trim().length() == 0) {
			mCumStandardErrorTextField.setText(DEFAULT_seCumES);
		}
		if (mCumConfidenceIntervalLowerBoundTextField.getText().trim().length() == 0) {
			mCumConfidenceIntervalLowerBoundTextField.setText(DEFAULT_lowerCumES);
		}
		if (mCumConfidenceIntervalUpperBoundTextField.getText().trim().length() == 0) {
			mCumConfidenceIntervalUpperBoundTextField.setText(DEFAULT_upperCumES);
		}
		if (mCumConfidenceIntervalExponentiatedLowerBoundTextField.getText().trim().length() == 0) {
			mCumConfidenceIntervalExponentiatedLowerBoundTextField.setText(DEFAULT_lowerCumES_EXP);
		}
		if (mCumConfidenceIntervalExponentiatedUpperBoundTextField.getText().trim().length() == 0) {
			mCumConfidenceIntervalExponentiatedUpperBoundTextField.setText(DEFAULT_upperCumES_EXP);
		}
		if (mCumPValueTextField.getText().trim().length() == 0) {
			mCumPValueTextField.setText(DEFAULT_CumPval);
		}
	}
	/**
	   * Override continuePressed() to check for complete selection of fields.
	   * @return boolean
	   */
	@Override
	public boolean continuePressed(){
		// The dialog closes only when doValidate passes; otherwise it stays open with focus or a
		// warning pointing at the problem.
		return doValidate();
	}

	
	 /**
	   * Checks if it has a cumulative variable in a list
	   * @return boolean
	   */
	protected boolean hasCumulativeVariable(){
		// Reads the live target list, unlike the static variant, which reads the saved model.
		return mCumulativeTargetList.getModel().getSize() > 0 ? true : false; 
	}
	
	/**
	 * Null-safe: a missing array counts the same as an empty one.
	 */
	protected static boolean hasCumulativeVariable(DialogDataModel dialogData){
		return dialogData.getVarArray(META_TARGET_CUMULATIVE_LIST_KEY) != null ? dialogData.getVarArray(META_TARGET_CUMULATIVE_LIST_KEY).length > 0 : false;
	}
	
	/**
	 * The static rule on the saved model: a cumulative variable is required, and at least one
	 * statistic must be checked. Absent booleans count as false, and the exponentiated keys count
	 * only on binary pages.
	 */
	protected static boolean isCumulativeStatsSelected(DialogDataModel dialogData, MainPageInfo mainPageInfo){
		boolean hasCumulativeVar = hasCumulativeVariable(dialogData);
		boolean isCumulativeEffectSizeSelected = dialogData.getBoolean(CUMULATIVE_EFFECT_SIZE_CHECKBOX) != null ? dialogData.getBoolean(CUMULATIVE_EFFECT_SIZE_CHECKBOX) : false;
		// Because of operator precedence, this evaluates to true only when the page is binary, the
		// key is present and its stored value is true.
		boolean isCumulativeEffectSizeSelectedExponentiated = mainPageInfo.isBinary() && dialogData.getBoolean(CUMULATIVE_EFFECT_SIZE_EXPONENTIATED_CHECKBOX) != null ? dialogData.getBoolean(CUMULATIVE_EFFECT_SIZE_EXPONENTIATED_CHECKBOX) : false;
		boolean isStandardErrorSelected = dialogData.getBoolean(CUM_SAVE_STANDARD_ERROR_CHECKBOX) != null ? dialogData.getBoolean(CUM_SAVE_STANDARD_ERROR_CHECKBOX) : false;
		// These two read the plain confidence-bound keys. The next two read the exponentiated
		// bound keys and count them only when the page is binary.
		boolean isConfidenceIntervalExponentiatedLowerBoundSelected = dialogData.getBoolean(CUM_CONFIDENCE_INTERVAL_LOWER_CHECKBOX) != null ? dialogData.getBoolean(CUM_CONFIDENCE_INTERVAL_LOWER_CHECKBOX) : false;
		boolean isConfidenceIntervalExponentiatedUpperBoundSelected = dialogData.getBoolean(CUM_CONFIDENCE_INTERVAL_UPPER_CHECKBOX) != null ? dialogData.getBoolean(CUM_CONFIDENCE_INTERVAL_UPPER_CHECKBOX) : false;
		boolean isConfidenceIntervalLowerSelected = dialogData.getBoolean(CUM_CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX) != null ? mainPageInfo.isBinary() && dialogData.getBoolean(CUM_CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX) : false;
		boolean isConfidenceIntervalUpperSelected = dialogData.getBoolean(CUM_CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX) != null ? mainPageInfo.isBinary() && dialogData.getBoolean(CUM_CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX) : false;
		boolean isPValueSelected = dialogData.getBoolean(CUM_PVALUE_CHECKBOX) != null ? dialogData.getBoolean(CUM_PVALUE_CHECKBOX) : false;
		boolean isCumulativeStatsSelected = hasCumulativeVar && (isCumulativeEffectSizeSelected || isCumulativeEffectSizeSelectedExponentiated || isStandardErrorSelected || isConfidenceIntervalExponentiatedLowerBoundSelected || isConfidenceIntervalExponentiatedUpperBoundSelected ||isConfidenceIntervalLowerSelected||isConfidenceIntervalUpperSelected||isPValueSelected);
		return isCumulativeStatsSelected;
	}
	
	/**
	 * The live counterpart of the static rule, reading checkbox states directly.
	 * processControlStates uses it to decide whether the destination group is enabled.
	 */
	protected boolean isCumulativeStatsSelected(){
		boolean isCumulativeEffectSizeSelected = mCumIndividualEffectSizeCheck.isSelected();
		boolean isCumulativeEffectSizeSelectedExponentiated = mMainPageInfo.isBinary() ? mCumIndividualEffectSizeExponentiatedCheck.isSelected() : false;
		boolean isStandardErrorSelected = mCumStandardErrorCheck.isSelected();
		boolean isConfidenceIntervalExponentiatedLowerBoundSelected = mCumConfidenceIntervalLowerBoundCheck.isSelected();
		boolean isConfidenceIntervalExponentiatedUpperBoundSelected = mCumConfidenceIntervalUpperBoundCheck.isSelected();
		boolean isConfidenceIntervalLowerSelected = mMainPageInfo.isBinary() ? mCumConfidenceIntervalExponentiatedLowerBoundCheck.isSelected() : false;
		boolean isConfidenceIntervalUpperSelected = mMainPageInfo.isBinary() ? mCumConfidenceIntervalExponentiatedUpperBoundCheck.isSelected() : false;	
		boolean isPValueSelected = mCumPValueCheck.isSelected();
	
		boolean isCumulativeStatsSelected = hasCumulativeVariable() && (isCumulativeEffectSizeSelected || isCumulativeEffectSizeSelectedExponentiated || isStandardErrorSelected || isConfidenceIntervalExponentiatedLowerBoundSelected || isConfidenceIntervalExponentiatedUpperBoundSelected ||isConfidenceIntervalLowerSelected||isConfidenceIntervalUpperSelected||isPValueSelected);
		return isCumulativeStatsSelected;
	}
	
	private boolean doValidate(){
		// The destination is checked only when its radio is enabled, that is, when
		// processControlStates last found a statistic to save. Otherwise no output is produced and
		// nothing needs checking.
		if(mDatasetRadio.isEnabled()){
			if(mDatasetRadio.isSelected()){
				 String datasetName = mDatasetNameEditField.getText();
				 // A blank dataset name shows a warning and keeps the dialog open.
				 if(datasetName.trim().length() == 0){
					 SpssAlertOptionPane.showWarningMessageDialog(this,
							 					getResString("ERR_META_SPECIFY_DATASET_MSG"), VersionInfo.getAppVersionString());
					 	return false;
				 }
				 // A rejected name moves focus to the name field and blocks closing.
				 if(DatasetNameValidator.validateDatasetName(datasetName, this) == 0){
					 mDatasetNameEditField.requestFocusInWindow();
					 return false;
				 }
			
			} else {
				String filePath = mStaticDataFilePath.getText();
				// A file destination requires a chosen path. Since the field cannot be typed into,
				// the user has to use Browse.
				if(filePath.trim().length() == 0){
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_META_SPECIFY_DATAFILE_MSG"), VersionInfo.getAppVersionString());
				return false;
				}
			}
		}
		// Statistic names are checked only when a cumulative variable exists. Without one, every
		// save option is disabled and produces no syntax.
		if(hasCumulativeVariable())
			return validateVariableNames();
		else
		return true;
	}

	/**
	 * init & register Dialog's UI control
	 *  ["Meta analysis/Analyze" sub dialog ]
	 */
	private void setupPanel(JPanel panel){
		// Lays out a four-column grid. Column 0 holds the source list across rows 1 to 5, column 1
		// the arrow buttons, and columns 2 and 3 the subgroup and cumulative target lists with
		// their labels and the sort radios. The bottom panel spans all four columns below.
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.CENTER;
		
		int gridx = 0;
		int gridy = 0;

		JLabel costOfVaiationLabel = DialogUtil.createLabel(this, "IDS_META_CONTINUOUS_OUTCOMES_VARIABLES");
		costOfVaiationLabel.setLabelFor(mVariableSrcList);
		anchor = GridBagConstraints.SOUTHWEST;
		gridx = 0; gridy = 0;
		int gridWidth = 1;
		int gridHeight = 1;
		DialogUtil.addUsingGBL(panel, costOfVaiationLabel, gbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, insets);
		
		JScrollPane scrollPane = new JScrollPane(mVariableSrcList);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		Dimension prefSize = mVariableSrcList.getMinimumSize(); 
		prefSize.width += 30; // fudge factor to adjust minimum size of the source list.
		scrollPane.setPreferredSize(prefSize);
		anchor = GridBagConstraints.FIRST_LINE_START;
		gridx = 0; gridy = 1;
		gridWidth = 1;
		gridHeight = 5;
		// The source list fills both directions and takes half of any extra width, with the target
		// column taking the other half.
		gbc.fill = java.awt.GridBagConstraints.BOTH;
		gbc.weightx = .5; // Whatever is extra goes to the list
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, scrollPane, gbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, insets);

		// The zeroed top inset and the stripped insets2 keep the subgroup arrow vertically level
		// with its target list.
		Insets vertSpacer = DialogUtil.getArrowButtonInsets();
		vertSpacer.top = 0;
		int spaceAbove = DialogUtil.getComponentGroupGap();
		Insets insets2 = new Insets(0, vertSpacer.left, 0, vertSpacer.right);
		anchor = GridBagConstraints.CENTER;
		gridx = 1; gridy = 1;
		gbc.weightx = 0; 
		gbc.weighty = 0;
		gbc.fill = java.awt.GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mSubgroupArrowButton, gbc,
				gridx, gridy, 1, 1, anchor, insets2);
		

		gbc.weightx = .5; 
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// spaceAbove separates this label from whatever sits above it in the grid.
		insets2 = new Insets(spaceAbove, 0, 0, 0);
		JLabel label2 = DialogUtil.createLabel(this, "IDS_META_SUBGROUP_VARIABLES");
		label2.setLabelFor(mSubgroupTargetList);
		anchor = GridBagConstraints.CENTER;
		gridx = 2; gridy = 0;
		gridWidth = 2; gridHeight = 1;
		DialogUtil.addUsingGBL(panel, label2, gbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, insets2);



		scrollPane = new JScrollPane(mSubgroupTargetList);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		// Both target scroll panes reuse this enlarged size, so the two single-item lists match
		// exactly.
		Dimension prefTargetListSize = mSubgroupTargetList.getMinimumSize(); 
		prefTargetListSize.height = prefTargetListSize.height + 5; // fudge factor to adjust min size to fit dialog.
		prefTargetListSize.width = prefTargetListSize.width + 10; // fudge factor to adjust min size to fit dialog.
		scrollPane.setPreferredSize(prefTargetListSize);
		anchor = GridBagConstraints.CENTER;
		gridx = 2; gridy = 1;
		gridWidth = 2; gridHeight = 1;
		DialogUtil.addUsingGBL(panel, scrollPane, gbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, insets);
		
		gbc.weightx = 0; 
		gbc.weighty = 0;
		gbc.fill = java.awt.GridBagConstraints.NONE;
		anchor = GridBagConstraints.NORTH;
		gridx = 1; gridy = 3;
		DialogUtil.addUsingGBL(panel, mCumulativeArrowButton, gbc,
						gridx, gridy, 1, 1, anchor, vertSpacer);
		

		gbc.weightx = .5; 
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		JLabel label3 = DialogUtil.createLabel(this, "IDS_META_CUMULATIVE_VARIABLES");
		label3.setLabelFor(mCumulativeTargetList);
		anchor = GridBagConstraints.NORTH;		
		gridx = 2; gridy = 2;
		gridWidth = 2; gridHeight = 1;
		DialogUtil.addUsingGBL(panel, label3, gbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, insets2);


		scrollPane = new JScrollPane(mCumulativeTargetList);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		scrollPane.setPreferredSize(prefTargetListSize);
		anchor = GridBagConstraints.NORTH;
		gridx = 2; gridy = 3;
		gridWidth = 2; gridHeight = 1;
		int nSpace = 3;   // align list with labels in other column
		Insets insets3 = (Insets)insets.clone();
		insets3.top = insets3.top + nSpace;
		insets3.bottom = 0;
		DialogUtil.addUsingGBL(panel, scrollPane, gbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, insets3);
		
		// weighty 1 gives extra vertical space to the sort radio row. The radios sit in columns 2
		// and 3, directly under the cumulative list at row 4.
		gbc.weighty = 1; 
		gbc.weightx = 0; 
		DialogUtil.addUsingGBL(panel, mAscendingRadio, gbc,
                gridx, gridy + 1, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(panel, mDescendingRadio, gbc,
                gridx + 1, gridy + 1, 1, 1, anchor, null);

		
		// gridy is 3 at this point, so the bottom panel goes at row 6, below the sort radios, and
		// spans all four columns.
		gridx = 0; gridy += 3;
		gridWidth = 4; gridHeight = 1;
		anchor = GridBagConstraints.NORTH;
		JPanel bottomPanel = getBottomPanel();
		DialogUtil.addUsingGBL(panel, bottomPanel, gbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, insets);
				
	}

	
	/**
	 * Get the bottom panel
	 * Add to view panel
	 * (JPanel) bottomPanel contains the cumulative statistics panel
	 * and the destination panel side by side
	 */
	private JPanel getBottomPanel(){
		// Places the statistics panel in column 0 and the destination panel in column 1 of a
		// single row.
		JPanel bottomPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();		
		Insets prefInsets = DialogUtil.getStandardControlInsets();
		int anchor;
		int gridx, gridy;
		int gridWidth, gridHeight;
		JPanel cumulativeStatisticsPanel = getCumulativeStatisticsPanel();
		anchor = GridBagConstraints.FIRST_LINE_START;
		gridx = 0; gridy = 0;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(bottomPanel, cumulativeStatisticsPanel, gbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets);	
		
		JPanel destinationPanel = getDestinationPanel();
		anchor = GridBagConstraints.FIRST_LINE_START;
		gridx = 1; gridy = 0;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(bottomPanel, destinationPanel, gbc,
				gridx, gridy, gridWidth, gridHeight, anchor, prefInsets);
	    return bottomPanel;
	}
	
	/**
	 * Get the cumulative statistics panel
	 * Add to bottomPanel
	 * Columns: save checkboxes, item labels, custom variable names
	 */
	private JPanel getCumulativeStatisticsPanel(){
		// Builds three columns, each with its own row counter starting at 0: checkboxes, item
		// labels and name fields. The binary test is the same in every column, so the rows stay
		// aligned.
		JPanel cumulativeStatisticsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints subGbc = new GridBagConstraints();		
		Insets prefInsets = DialogUtil.getStandardControlInsets();
		int anchor;
		int gridx, gridy,row;
		int gridWidth, gridHeight;
		
		anchor = GridBagConstraints.FIRST_LINE_START;
		
		// The label and name columns are indented 10 pixels more than the checkbox column. The
		// extra 5 pixels above the item labels line their text up with the checkboxes.
		Insets prefInsets2 = new Insets(prefInsets.top, prefInsets.left + 10, prefInsets.bottom + 5, prefInsets.right);
		Insets prefInsets3 = new Insets(prefInsets.top + 5, prefInsets.left + 10, prefInsets.bottom, prefInsets.right);
		Insets prefInsets4 = new Insets(prefInsets.top, prefInsets.left + 10, prefInsets.bottom + 5, prefInsets.right);
		row = 0;
		cumulativeStatisticsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_SAVE_CUMULATIVE_STATISTICS_GRPBOX")));
		gridx = 0; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumSaveHeaderLabel, subGbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets);	
		
		//Effect Size
		gridx = 0; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumIndividualEffectSizeCheck, subGbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets);

		// With a binary page the rows are header, effect size, exponentiated effect size, standard
		// error, lower, upper, exponentiated lower, exponentiated upper and p-value, giving rows 0
		// to 8. Otherwise the rows are 0 to 5.
		if(supportsCumulativeEffectSizeExponentiated(mMainPageInfo)){	
			//Effect SizeExponentiated
			gridx = 0; gridy = row++;
			gridWidth = 1; gridHeight = 1;
			DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumIndividualEffectSizeExponentiatedCheck, subGbc,
					gridx, gridy, gridWidth, gridHeight, anchor, prefInsets);
		}
		
		//Standard Error
		gridx = 0; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumStandardErrorCheck, subGbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets);	
		
		gridx = 0; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumConfidenceIntervalLowerBoundCheck, subGbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets);	

		gridx = 0; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumConfidenceIntervalUpperBoundCheck, subGbc,
				gridx, gridy, gridWidth, gridHeight, anchor, prefInsets);	
	
		if(supportsConfidenceIntervalExponentiatedBounds(mMainPageInfo)){
			//Exponentiated Lower Bound
			gridx = 0; gridy = row++;
			gridWidth = 1; gridHeight = 1;
			DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumConfidenceIntervalExponentiatedLowerBoundCheck, subGbc,
					gridx, gridy, gridWidth, gridHeight, anchor, prefInsets);	
		
			// Exponentiated Upper Bound
			gridx = 0; gridy = row++;
			gridWidth = 1; gridHeight = 1;
			DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumConfidenceIntervalExponentiatedUpperBoundCheck, subGbc,
					gridx, gridy, gridWidth, gridHeight, anchor, prefInsets);	
		}
		
		//P Value
		gridx = 0; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumPValueCheck, subGbc,
				gridx, gridy, gridWidth, gridHeight, anchor, prefInsets);	
	
		//// Set Item
		row = 0;
		gridx = 1; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumItemToSaveHeaderLabel, subGbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets2);	
	
		gridx = 1; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumIndividualEffectSizeCheckLabel, subGbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets3);	

		// isBinary here is the same test supportsCumulativeEffectSizeExponentiated makes. Changing
		// one branch without the matching branches in the other columns would misalign the rows.
		if(mMainPageInfo.isBinary()){
		gridx = 1; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumIndividualEffectSizeExponentiatedCheckLabel, subGbc,
				gridx, gridy, gridWidth, gridHeight, anchor, prefInsets3);	
		}
		
		gridx = 1; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumStandardErrorLabel, subGbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets3);	

		gridx = 1; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumConfidenceIntervalLowerBoundLabel, subGbc,
				gridx, gridy, gridWidth, gridHeight, anchor, prefInsets3);
		
		gridx = 1; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumConfidenceIntervalUpperBoundLabel, subGbc,
				gridx, gridy, gridWidth, gridHeight, anchor, prefInsets3);
		
		if(mMainPageInfo.isBinary()){
			gridx = 1; gridy = row++;
			gridWidth = 1; gridHeight = 1;
			DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumConfidenceIntervalExponentiatedLowerBoundLabel, subGbc,
					gridx, gridy, gridWidth, gridHeight, anchor, prefInsets3);
		
			gridx = 1; gridy = row++;
			gridWidth = 1; gridHeight = 1;
			DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumConfidenceIntervalExponentiatedUpperBoundLabel, subGbc,
					gridx, gridy, gridWidth, gridHeight, anchor, prefInsets3);
		}
		
		gridx = 1; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumPValueLabel, subGbc,
				gridx, gridy, gridWidth, gridHeight, anchor, prefInsets3);	

		//// Set Custom Name
		subGbc.weightx = 1;
		subGbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		
		row = 0;
		gridx = 2; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumCustomVarNameLabel, subGbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets4);
		
		gridx = 2; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumIndividualEffectSizeTextField, subGbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets4);
		

		if(mMainPageInfo.isBinary()){
			gridx = 2; gridy = row++;
			gridWidth = 1; gridHeight = 1;
			DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumIndividualEffectSizeExponentiatedTextField, subGbc,
					gridx, gridy, gridWidth, gridHeight, anchor, prefInsets4);
		}
		
		
		gridx = 2; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumStandardErrorTextField, subGbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets4);	
		
		gridx = 2; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumConfidenceIntervalLowerBoundTextField, subGbc,
				                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets4);	

		gridx = 2; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumConfidenceIntervalUpperBoundTextField, subGbc,
		                  gridx, gridy, gridWidth, gridHeight, anchor, prefInsets4);		
		
		if(mMainPageInfo.isBinary()){
			gridx = 2; gridy = row++;
			gridWidth = 1; gridHeight = 1;
			DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumConfidenceIntervalExponentiatedLowerBoundTextField, subGbc,
			                  gridx, gridy, gridWidth, gridHeight, anchor, prefInsets4);			
		
			gridx = 2; gridy = row++;
			gridWidth = 1; gridHeight = 1;
			DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumConfidenceIntervalExponentiatedUpperBoundTextField, subGbc,
			                  gridx, gridy, gridWidth, gridHeight, anchor, prefInsets4);		
		}
		gridx = 2; gridy = row++;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(cumulativeStatisticsPanel, mCumPValueTextField, subGbc,
		                  gridx, gridy, gridWidth, gridHeight, anchor, prefInsets4);
				
	    return cumulativeStatisticsPanel;
	}	

	
	/**
	 * Get the Destination panel
	 * Add to bottomPanel.
	 * (JPanel) destinationPanel
	 */
	private JPanel getDestinationPanel() {
		// Destination panel
		JPanel destinationPanel = new JPanel(true);
		// Stacks five rows: dataset radio at 0, the name label and field at 1, file radio at 2,
		// path at 3 and Browse at 4.
		destinationPanel.setLayout(new GridBagLayout());
		destinationPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_DESTINATION_GRPBOX")));  //$NON-NLS-1$
		
		GridBagConstraints desGbc = new GridBagConstraints();
		Insets prefInsets = DialogUtil.getStandardControlInsets();
		int gridx = 0;
		int gridy = 0;
		int gridWidth = 1;
		int gridHeight = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		//Dataset
		gridx = 0; gridy = 0;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(destinationPanel, mDatasetRadio, desGbc,
										gridx, gridy, gridWidth, gridHeight, anchor, BASE_INSETS); 

		//File
		gridx = 0; gridy = 2;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(destinationPanel, mDataFileRadio, desGbc,
								gridx, gridy, gridWidth, gridHeight, anchor, BASE_INSETS); 

		Insets prefInsets3 = (Insets) prefInsets.clone();
		
		JPanel datasetPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		datasetPanel.add(mDatasetNameLabel);
		datasetPanel.add(mDatasetNameEditField);
		
		// The 24-pixel extra left inset indents the name panel, path and button beneath their
		// radios.
		prefInsets3.left += 24;
		gridx = 0; gridy = 1;
		desGbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		desGbc.weightx = 1;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(destinationPanel, datasetPanel, desGbc,
                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets3);
		
		gridx = 0; gridy = 3;
		gridWidth = 1; gridHeight = 1;
		desGbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(destinationPanel, mStaticDataFilePath, desGbc,
		                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets3);	
		
		desGbc.weightx = 0;
		desGbc.fill = java.awt.GridBagConstraints.NONE;

		gridx = 0; gridy = 4;
		gridWidth = 1; gridHeight = 1;
		DialogUtil.addUsingGBL(destinationPanel, mDataFileBrowseButton, desGbc,
		                                gridx, gridy, gridWidth, gridHeight, anchor, prefInsets3);		
				
		return destinationPanel;
	}
	

	/**
	 * Set up the tab order for the dialog  to be the order in
	 * which the components were added to the view panel.
	 */
	private void setFocusTraversalPolicy(){
		// Builds the tab order in the same sequence as the layout. The exponentiated controls are
		// included only when the page is binary, matching when they are laid out.
		Vector panelList = new Vector();

		panelList.add(mVariableSrcList);
		panelList.add(mSubgroupArrowButton);
		panelList.add(mSubgroupTargetList);
		panelList.add(mCumulativeArrowButton);
		panelList.add(mCumulativeTargetList);
		panelList.add(mCumulativeRadioGroup);
		panelList.add(mCumIndividualEffectSizeCheck);
		panelList.add(mCumIndividualEffectSizeTextField);
		if(supportsCumulativeEffectSizeExponentiated(mMainPageInfo)){
			panelList.add(mCumIndividualEffectSizeExponentiatedCheck);
			panelList.add(mCumIndividualEffectSizeExponentiatedTextField);
		}
		panelList.add(mCumStandardErrorCheck);
		panelList.add(mCumStandardErrorTextField);
		panelList.add(mCumConfidenceIntervalLowerBoundCheck);
		panelList.add(mCumConfidenceIntervalLowerBoundTextField);
		panelList.add(mCumConfidenceIntervalUpperBoundCheck);
		panelList.add(mCumConfidenceIntervalUpperBoundTextField);
		if(supportsConfidenceIntervalExponentiatedBounds(mMainPageInfo)){
			panelList.add(mCumConfidenceIntervalExponentiatedLowerBoundCheck);
			panelList.add(mCumConfidenceIntervalExponentiatedLowerBoundTextField);
			panelList.add(mCumConfidenceIntervalExponentiatedUpperBoundCheck);
			panelList.add(mCumConfidenceIntervalExponentiatedUpperBoundTextField);
		}
		panelList.add(mCumPValueCheck);
		panelList.add(mCumPValueTextField);
		panelList.add(mDatasetFileButtonGroups);
		panelList.add(mDatasetNameEditField);
		panelList.add(mDataFileBrowseButton);
		// The command buttons come last, in the order the command panel holds them when this runs.
		for( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			panelList.add(mCmdButtonPanel.getComponent(i));
		}
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(panelList,
			false));
	}
	
	/**
	 * Decides whether the exponentiated effect-size row exists at all. Whether it is enabled is
	 * decided separately by enableCumulativeEffectSizeExponentiated.
	 */
	private static boolean supportsCumulativeEffectSizeExponentiated(MainPageInfo mainPageInfo){
		return mainPageInfo.isBinary();
	}
	
	private static boolean supportsConfidenceIntervalExponentiatedBounds(MainPageInfo mainPageInfo){
		return mainPageInfo.isBinary();
	}
	
	private static boolean enableCumulativeEffectSizeExponentiated(MainPageInfo mainPageInfo){
		// Because of short-circuit evaluation, the cast to BinaryMainPageInfo is reached only when
		// isBinaryEffectSize or isBinaryRaw is true, so non-binary page info never needs to be
		// that type. Selecting risk difference disables the option in both cases.
		boolean binaryEffectSize = mainPageInfo.isBinaryEffectSize() && !((BinaryMainPageInfo) mainPageInfo).mIsRiskDifferenceSelected;
		boolean binaryRaw = mainPageInfo.isBinaryRaw() && !((BinaryMainPageInfo) mainPageInfo).mIsRiskDifferenceSelected;
		return binaryRaw || binaryEffectSize;

	}
	/**
	 * Uses the same rule as the exponentiated effect size, so both exponentiated bounds are
	 * enabled only for binary raw or binary effect-size pages without risk difference.
	 */
	private static boolean enableConfidenceIntervalExponentiatedBounds(MainPageInfo mainPageInfo){
		boolean binaryEffectSize = mainPageInfo.isBinaryEffectSize() && !((BinaryMainPageInfo) mainPageInfo).mIsRiskDifferenceSelected;
		boolean binaryRaw = mainPageInfo.isBinaryRaw() && !((BinaryMainPageInfo) mainPageInfo).mIsRiskDifferenceSelected;
		return binaryRaw || binaryEffectSize;
	
	}

	/**
	 * Fired when a variable is moved into the cumulative target list, which enables the sort and
	 * save controls.
	 */
	@Override
	public void intervalAdded(ListDataEvent event) {
		processControlStates();
	}

	@Override
	public void intervalRemoved(ListDataEvent event) {
		processControlStates();
	}

	/**
	 * Not acted on; only additions and removals trigger a refresh of the control states.
	 */
	@Override
	public void contentsChanged(ListDataEvent event) {

	}
	
}
