/*
 * Builds the modal Model sub-dialog of the parametric survival procedure and turns its saved
 * settings into the /MODEL subcommand text. Construction runs in a fixed order: initVars creates
 * the radio groups, float edit fields and the covariate and factor tables, setupPanel lays them
 * out, setDefaults picks the initial selections, and processControlStates enables controls to
 * match. Settings move between the controls and a DialogDataModel through saveState and loadState,
 * with table rows stored as lists under the two table keys. The static getSubDialogSyntax and its
 * helpers read that model, together with the variable lists and flags from MainPageInfo, without
 * needing the dialog itself. Listeners on the radios and value fields re-run the enabling logic so
 * Continue is available only when required values are filled in.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.model;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.TableCallback;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.SurvivalParametricHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.SurvivalParametricHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.model.define_cat_values.ModelDefineCategoryInitialValuesSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

@SuppressWarnings({ "serial" })
public class SurvivalParametricCommonModelSubDlg extends BaseSubDialog implements TableCallback
{
	// Works on its own copy of the standard insets, which every section panel uses as its margins
	// and from which the indented insets below are derived.
	private final static Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();

	// Indents one level by adding 20 pixels to the left inset, and LEVEL_TWO_INSETS adds another
	// 20, so for a base left inset of 5 the two levels sit at 25 and 45 pixels.
	private final static Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);

	private final static Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 20, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);

	// Data-model keys for the two tables' row lists; saveState writes them, and loadState and the
	// static syntax builders read them back.
	private static String COVARIATE_TABLE_KEY="COVARIATE_TABLE_KEY";
	private static String COVARIATE_RESET_BUTTON="IDS_PARAMETRIC_MODEL_COVARIATE_RESET_BUTTON";
	private static String FACTOR_TABLE_KEY="FACTOR_TABLE_KEY";
	private static String FACTOR_RESET_BUTTON="IDS_PARAMETRIC_MODEL_FACTOR_RESET_BUTTON";
	// These strings name the controls' resources and are also the keys getSubDialogSyntax reads
	// the saved radio states and field texts under, so renaming one changes both the lookup and
	// which stored setting is read.
	private static String WEIBULL_RADIO="IDS_PARAMETRIC_MODEL_WEIBULL_RADIO";
	private static String EXPONENTIAL_RADIO="IDS_PARAMETRIC_MODEL_EXPONENTIAL_RADIO";
	private static String LOG_NORMAL_RADIO="IDS_PARAMETRIC_MODEL_LOG_NORMAL_RADIO";
	private static String LOG_LOGISTIC_RADIO="IDS_PARAMETRIC_MODEL_LOG_LOGISTIC_RADIO";
	private static String INTERCEPT_DEFAULT_VALUE_RADIO="IDS_PARAMETRIC_MODEL_INTERCEPT_DEFAULT_VALUE_RADIO";
	private static String INTERCEPT_USER_SUPPLIED_VALUE_RADIO="IDS_PARAMETRIC_MODEL_INTERCEPT_USER_SUPPLIED_VALUE_RADIO";
	private static String INTERCEPT_USER_SUPPLIED_EDIT_VALUE_LABEL="IDS_PARAMETRIC_MODEL_INTERCEPT_USER_SUPPLIED_EDIT_VALUE_LABEL";
	private static String SCALE_PARAM_STANDARD_ERROR_RADIO="IDS_PARAMETRIC_MODEL_SCALE_PARAM_STANDARD_ERROR_RADIO";
	private static String SCALE_PARAM_INVERSE_STANDARD_ERROR_VALUE_RADIO="IDS_PARAMETRIC_MODEL_SCALE_PARAM_INVERSE_STANDARD_ERROR_VALUE_RADIO";
	private static String SCALE_PARAM_USER_SUPPLIED_VALUE_RADIO="IDS_PARAMETRIC_MODEL_SCALE_PARAM_USER_SUPPLIED_VALUE_RADIO";
	private static String SCALE_PARAM_USER_SUPPLIED_EDIT_VALUE_LABEL="IDS_PARAMETRIC_MODEL_SCALE_PARAM_USER_SUPPLIED_EDIT_VALUE_LABEL";
	private static String GAMMA_RADIO="IDS_PARAMETRIC_MODEL_GAMMA_RADIO";
	private static String INVERS_GAUSSIAN_RADIO="IDS_PARAMETRIC_MODEL_INVERSE_GAUSSIAN_RADIO";
	private static String INITIAL_VALUE_OF_VARAIANCE_EDIT_LABEL="IDS_PARAMETRIC_MODEL_INITIAL_VALUE_OF_VARAIANCE_EDIT_LABEL";

	/* Controls in the Distribution of Survival Time panel */
	private JRadioButton 			mWeibullRadio;
	private JRadioButton 			mExponentialRadio;
	private JRadioButton 			mLogNormalRadio;
	private JRadioButton 			mLogLogisticRadio;
	// Keeps the four survival-time distribution radios mutually exclusive; setDefaults selects
	// Weibull.
	private SpssButtonGroup			mDistributionOfSurvivalTimeGroup;

	/* Controls in the Initial Value of Intercept panel */
	private JRadioButton 			mInterceptDefaultValueRadio;
	private JRadioButton 			mInterceptUserDefinedValueRadio;
	// Holds the default and user-supplied intercept radios so exactly one is selected at a time.
	private SpssButtonGroup			mInterceptButtonGroup;
	private JLabel 					mInterceptUserSuppliedLabel;
	// Enabled only while the user-supplied intercept radio is selected; continuePressed refuses a
	// value that parses to zero.
	private FloatTextField 			mInterceptUserSuppliedEdit;

	/* Controls in the Initial Value of Scale Parameter panel */
	private JRadioButton 			mScaleParameterStandardErrorRadio;
	private JRadioButton 			mScaleParameterInverseStandardErrorRadio;
	private JRadioButton 			mScaleParameterUserDefinedValueRadio;
	private SpssButtonGroup			mScaleParameterButtonGroup;
	private JLabel 					mScaleParameterUserSuppliedLabel;
	// Enabled only while the user-supplied scale radio is selected; its saved text becomes the
	// SIGMA value.
	private FloatTextField 			mScaleParameterUserSuppliedEdit;

	/* Controls in the Frailty Component panel */
	private JRadioButton 			mGammaRadio;
	private JRadioButton 			mInverseGaussianRadio;
	private SpssButtonGroup			mDistributionButtonGroup;
	private JLabel 					mInitialVarianceEditLabel;
	// Always created and required to be non-empty by canEnableContinue, even when the frailty
	// panel is not shown; setDefaults fills it with 0.1.
	private FloatTextField 			mInitialVarianceEdit;

	// Holds the main page's variable lists and option flags; it decides which panels and focus
	// stops appear and feeds the syntax builders.
	private MainPageInfo			mMainPageInfo;

	/**
	 * Data for the Covariate Settings group box.
	 */
	private ModelCovariateTable      mCovariateTable;
	// Backs mCovariateTable; the covariate reset button calls its reset.
	private ModelCovariateTableModel mCovariateTableModel;
	private JScrollPane              mCovariateTableScrollPane;
	private JButton                  mCovariateTableResetButton;
	
	/**
	 * Data for the Factor Settings group box.
	 */
	private ModelFactorTable         mFactorTable;
	// Backs mFactorTable; after a reset its rows are walked to clear each factor's category
	// entries from the parent dialog's data model.
	private ModelFactorTableModel    mFactorTableModel;
	private JScrollPane              mFactorTableScrollPane;
	private JButton                  mFactorTableResetButton;

	// The owning procedure dialog, passed to the factor table and used to reach its data model
	// when factors are reset.
	BaseProcedureDialog mParent;
	// Assigned in setupPanel; processControlStates enables the covariate panel when the main page
	// has at least one covariate and the factor panel when it has at least one factor.
	JPanel mCovariateSettingsPanel;
	JPanel mFactorSettingsPanel;

	/**
	 * Constructor for child modal dialogs.
	 */
	public SurvivalParametricCommonModelSubDlg(BaseProcedureDialog parentDlg,
											   String             dialogTitle,
											   MainPageInfo       mainPageInfo)
	{
		// Opened as a modal dialog, so input to the parent is blocked while this one is shown.
		super(parentDlg, dialogTitle, true /*Modal dialog */);

		mParent = parentDlg;

		// Must be set before myInit, because initVars and setupPanel read the variable lists and
		// the shared-frailty flag from it.
		mMainPageInfo = mainPageInfo;
		
		// Order matters: myInit creates the controls and assigns the settings panels that
		// processControlStates dereferences, and setDefaults selects the radios whose state
		// processControlStates reads.
		myInit();
		setDefaults();
		processControlStates();
		
		// Center ourselves over the parent
		setLocationRelativeTo(parentDlg);
	} 

    // Restores the base dialog's control states, then replaces both tables' rows with the lists
    // stored under the table keys and re-runs processControlStates so the enabled fields and
    // Continue match the restored radios.
    @Override
	protected void loadState(DialogDataModel dialogDataModel)
    {
		super.loadState(dialogDataModel);
		// The unchecked cast relies on saveState having stored an ArrayList of covariate RowData
		// under this key; the factor list below relies on the same for factor rows.
		ArrayList<ModelCovariateTableModel.RowData> rowDatas = (ArrayList<ModelCovariateTableModel.RowData>) dialogDataModel.getObject(COVARIATE_TABLE_KEY);
		
		((ModelCovariateTableModel)mCovariateTable.getModel()).updateCovariateVariables(rowDatas);

		ArrayList <ModelFactorTableModel.RowData> factorRowDatas = (ArrayList <ModelFactorTableModel.RowData>) dialogDataModel.getObject(FACTOR_TABLE_KEY);
		((ModelFactorTableModel)mFactorTable.getModel()).updateFactorVariables(factorRowDatas);

		processControlStates();
	}

	// Removes, in place, every row whose variable name SurvivalParametricHelper.existsInDataset
	// rejects; a null or empty list is left untouched.
	private void removeCovariateVariablesNotInCurrentDataset(ArrayList<ModelCovariateTableModel.RowData> rowDatas)
	{
		if (rowDatas != null && rowDatas.size() > 0)
		{
			for (int i = 0; i < rowDatas.size(); i++)
			{
				// For rows a, b, c with b missing, removing b at index 1 moves c into index 1, and
				// the decrement below makes the loop check that index again instead of skipping c.
				ModelCovariateTableModel.RowData rowData = rowDatas.get(i);

				if (!SurvivalParametricHelper.existsInDataset(rowData.getVarName()))
				{
					rowDatas.remove(rowData);
					// stay on the same index, the next row has moved into it
					i--;
				}
			}
		}
	}

	// Stores each table's current row list under its key before handing on to the base class,
	// whose result is returned; a table that was never created is skipped.
	@Override
    protected boolean saveState(DialogDataModel dataModel)
    {
		if(mCovariateTable != null)
	    {
			ArrayList <ModelCovariateTableModel.RowData> rowDatas = ((ModelCovariateTableModel)mCovariateTable.getModel()).getRowDatas();
	    	dataModel.putObject(COVARIATE_TABLE_KEY, rowDatas);
	    }
		if(mFactorTable != null)
	    {
			ArrayList <ModelFactorTableModel.RowData> rowDatas = ((ModelFactorTableModel)mFactorTable.getModel()).getRowDatas();
	    	dataModel.putObject(FACTOR_TABLE_KEY, rowDatas);
	    }
		return super.saveState(dataModel);
    }

	// Picks the help topic from the main page's settings rather than from this dialog's controls.
	@Override
    public String getDialogHelpID()
    {
		return SurvivalParametricHelpIDHelper.getInferenceDialogHelp(mMainPageInfo);
    }

	// Builds the /MODEL subcommand from saved settings alone, so no dialog instance is needed. A
	// missing boolean falls back to the setDefaults choice: Weibull, default intercept and SE
	// scale. Pieces follow in a fixed order: covariates, factors, LEFTTRUNCATE, SUBJECT, INTERVAL,
	// DISTRIBUTION, an optional INTERCEPT, SIGMA, then FRAILTY and VAR_FRAILTY for shared-frailty
	// models.
	public static String getSubDialogSyntax(DialogDataModel dataModel, MainPageInfo mainPageInfo)
    {
		StringBuilder mainBufModelSubCmd = new StringBuilder(); // sub command for the model

		boolean bIsWeibull, bIsExponential, bIsLogNormal, bIsLogLogistic, bIsDefault, bIsSe, bIsInverseSe, bIsUserSupplied;
		
		// The first true flag in the order Weibull, exponential, log-normal, log-logistic decides
		// the distribution below; if none is true, DISTRIBUTION= is written with an empty value.
		bIsWeibull =( dataModel.getBoolean(WEIBULL_RADIO)!=null    ? dataModel.getBoolean(WEIBULL_RADIO)           : true);
		bIsExponential =( dataModel.getBoolean(EXPONENTIAL_RADIO)!=null    ? dataModel.getBoolean(EXPONENTIAL_RADIO)           : false);
		bIsLogNormal =( dataModel.getBoolean(LOG_NORMAL_RADIO)!=null    ? dataModel.getBoolean(LOG_NORMAL_RADIO)           : false);
		bIsLogLogistic =( dataModel.getBoolean(LOG_LOGISTIC_RADIO)!=null    ? dataModel.getBoolean(LOG_LOGISTIC_RADIO)         : false);
		// Only the default-intercept flag is consulted; the user-supplied intercept radio's own
		// state is not read, so a stored false here means a user value is wanted.
		bIsDefault =( dataModel.getBoolean(INTERCEPT_DEFAULT_VALUE_RADIO)!=null    ? dataModel.getBoolean(INTERCEPT_DEFAULT_VALUE_RADIO)            : true);
		bIsSe =( dataModel.getBoolean(SCALE_PARAM_STANDARD_ERROR_RADIO)!=null    ? dataModel.getBoolean(SCALE_PARAM_STANDARD_ERROR_RADIO)           : true);
		bIsInverseSe =( dataModel.getBoolean(SCALE_PARAM_INVERSE_STANDARD_ERROR_VALUE_RADIO)!=null    ? dataModel.getBoolean(SCALE_PARAM_INVERSE_STANDARD_ERROR_VALUE_RADIO)          : false);
		bIsUserSupplied =( dataModel.getBoolean(SCALE_PARAM_USER_SUPPLIED_VALUE_RADIO)!=null    ? dataModel.getBoolean(SCALE_PARAM_USER_SUPPLIED_VALUE_RADIO)         : false);

		// the model settings have been stored once the Weibull radio has a value
		boolean bWasWeibull = dataModel.getBoolean(WEIBULL_RADIO) != null;
		// Even with nothing stored, any of these main-page options forces the subcommand, so a
		// truncation variable alone yields the covariates, factors, LEFTTRUNCATE and the fallback
		// DISTRIBUTION=WEIBULL SIGMA=SE.
		boolean bIsLimited  = doTuncateSyntax(mainPageInfo);
		
		boolean bSubject = doSubjectSyntax(mainPageInfo);
		
		boolean bInterval = doIntervalSyntax(mainPageInfo);

		if (bWasWeibull || bIsLimited || bSubject || bInterval)
		{
			// Each piece is preceded by a space, so the text after /MODEL starts with one; an
			// empty covariate or factor list adds nothing.
			String strCovariates = getCovariateSyntax(dataModel, mainPageInfo);
			if (strCovariates.length() > 0)
			{
				mainBufModelSubCmd.append(' ');
				mainBufModelSubCmd.append(strCovariates);
			}

			String strFactor = getFactorSyntax(dataModel, mainPageInfo);
			if (strFactor.length() > 0)
			{
				mainBufModelSubCmd.append(' ');
				mainBufModelSubCmd.append(strFactor);
			}
			
			// getTruncateVariable is non-null here because doTuncateSyntax already checked it; the
			// subject and interval variables below are checked the same way by their own tests.
			if (bIsLimited)
			{
				mainBufModelSubCmd.append(' ');
				mainBufModelSubCmd.append("LEFTTRUNCATE");
				mainBufModelSubCmd.append('=');
				mainBufModelSubCmd.append(mainPageInfo.getTruncateVariable().getName());
			}
			
			if (bSubject) {
				mainBufModelSubCmd.append(' ');
				mainBufModelSubCmd.append("SUBJECT");
				mainBufModelSubCmd.append('=');
				mainBufModelSubCmd.append(mainPageInfo.getSubjectVariable().getName());
			}
			
			if (bInterval) {
				mainBufModelSubCmd.append(' ');
				mainBufModelSubCmd.append("INTERVAL");
				mainBufModelSubCmd.append('=');
				mainBufModelSubCmd.append(mainPageInfo.getIntervalVariable().getName());
			}
			
			mainBufModelSubCmd.append(' ');
			mainBufModelSubCmd.append("DISTRIBUTION");
			mainBufModelSubCmd.append('=');

			String strDistribution = "";
			if(bIsWeibull){
				strDistribution = "WEIBULL";
			}else if(bIsExponential)
				strDistribution = "EXPONENTIAL";
			else if(bIsLogNormal)
				strDistribution = "LOG_NORMAL";
			else if(bIsLogLogistic)
				strDistribution = "LOG_LOGISTIC";
			mainBufModelSubCmd.append(strDistribution);

			// INTERCEPT is written only when the default is not chosen and non-empty text was
			// saved; otherwise it is left out entirely.
			if(bIsDefault == false)
			{
				String str = dataModel.getString(INTERCEPT_USER_SUPPLIED_EDIT_VALUE_LABEL);
				if (str!= null && str.length() > 0)
				{
					mainBufModelSubCmd.append(" INTERCEPT");
					mainBufModelSubCmd.append('=');
					mainBufModelSubCmd.append(str);
				}
			}

			// SIGMA= is always written; with the user-supplied choice and no saved text, or with
			// none of the three flags true, it has no value after it.
			mainBufModelSubCmd.append(" SIGMA=");
			if(bIsSe)
				mainBufModelSubCmd.append("SE");
			else if(bIsInverseSe)
				mainBufModelSubCmd.append("INV_SE");
			else if(bIsUserSupplied){
				String sigma = dataModel.getString(SCALE_PARAM_USER_SUPPLIED_EDIT_VALUE_LABEL);
				if(sigma!=null&&sigma.length()>0){
					mainBufModelSubCmd.append(sigma);
				}
			}

			// support shared frailty syntax
			if (mainPageInfo.isSharedFrailty())
			{

				// Gamma is the fallback when nothing is stored, matching setDefaults; a stored
				// false means inverse Gaussian.
				boolean bGMA = ( dataModel.getBoolean(GAMMA_RADIO)!= null    ?  dataModel.getBoolean(GAMMA_RADIO)            : true);
				String frailty_dist = bGMA ? "GAMMA"    : "INV_GAUSSIAN";
				mainBufModelSubCmd.append(" FRAILTY");
				mainBufModelSubCmd.append('=');
				mainBufModelSubCmd.append(frailty_dist);
				String frailty_variance = dataModel.getString(INITIAL_VALUE_OF_VARAIANCE_EDIT_LABEL);
				mainBufModelSubCmd.append(' ');
				mainBufModelSubCmd.append("VAR_FRAILTY");
				mainBufModelSubCmd.append('=');
				// An unsaved variance is written as 0.1, the same text setDefaults puts in the
				// edit field.
				mainBufModelSubCmd.append(frailty_variance != null ? frailty_variance : "0.1");
			}
		}

		// only emit /MODEL when there is something to put in it
		StringBuffer buffer = new StringBuffer();
		// When the condition above held, the buffer always holds at least DISTRIBUTION=, so an
		// empty result means nothing was stored and no main-page option required the subcommand.
		// Example: covariate age with initial value 2 and defaults elsewhere gives a newline,
		// SyntaxUtil's /MODEL text, then " age[2] DISTRIBUTION=WEIBULL SIGMA=SE".
		if(mainBufModelSubCmd.toString().trim().length() > 0)
		{
			buffer.append("\n");
			buffer.append(SyntaxUtil.getSubCommand("/MODEL"));
			buffer.append(mainBufModelSubCmd.toString());
		}
		return buffer.toString();
    }

	// Left truncation is written only for an ATF model without start and end times, and only when
	// a truncation variable is chosen.
	protected static boolean doTuncateSyntax(MainPageInfo mainPageInfo)
	{
		ISpssVariable truncateVar = mainPageInfo.getTruncateVariable();
		return (
					mainPageInfo.isATF() &&
					! mainPageInfo.isStartEndTimeSelected() &&
					truncateVar != null
				);
	}
	
	// SUBJECT and INTERVAL are each written only for shared-frailty models that have the matching
	// variable chosen.
	protected static boolean doSubjectSyntax(MainPageInfo mainPageInfo) {
		ISpssVariable subjectVar = mainPageInfo.getSubjectVariable();
		return (mainPageInfo.isSharedFrailty() && subjectVar != null);
	}
	
	protected static boolean doIntervalSyntax(MainPageInfo mainPageInfo) {
		ISpssVariable intervalVar = mainPageInfo.getIntervalVariable();
		return (mainPageInfo.isSharedFrailty() && intervalVar != null);
	}

	// Lists every factor of the main page in its order, adding the chosen last category in quoted
	// parentheses when the factor's row holds one. For factors group with last category 3 and sex
	// with none, the result is group('3') sex, the final trim removing the trailing space.
	public static String getByCategorySyntax(DialogDataModel dataModel, MainPageInfo mainPageInfo)
	{
		StringBuffer bufSyntax = new StringBuffer();

		for (int index = 0; index < mainPageInfo.getFactorVariables().size(); index++)
		{
			ISpssVariable variable = mainPageInfo.getFactorVariables().get(index);
			// The row list is fetched again on each pass; a factor with no matching row, or with
			// no stored list at all, is written by name only.
			ArrayList<ModelFactorTableModel.RowData> factorRowDatas = (ArrayList<ModelFactorTableModel.RowData>)dataModel.getObject(FACTOR_TABLE_KEY);

			bufSyntax.append(variable.getName());

			int i = findFactorRowDataByVarName(factorRowDatas, variable.getName());

			if (i != -1)
			{
				String strLastValue = factorRowDatas.get(i).getLastCategoryValue();
				
				if (strLastValue != null && strLastValue.trim().length() > 0)
				{
					// The value is trimmed before being wrapped in single quotes and parentheses.
					bufSyntax.append('(').append('\'').append(strLastValue.trim()).append('\'').append(')');
				}
				bufSyntax.append(' ');
			}
			else
			{
				bufSyntax.append(' ');
			}
		}

		return bufSyntax.toString().trim();
	}
	
	// Returns the index of the first row whose name equals strVarName ignoring case, or -1 for a
	// null list or no match; with rows AGE and age, a search for Age returns 0.
	public static int findFactorRowDataByVarName(ArrayList <ModelFactorTableModel.RowData> rowDatas, String strVarName)
	{
		int ret = -1;

		if(rowDatas != null)
		{
			for(int i = 0; i < rowDatas.size(); i++)
			{
				if(rowDatas.get(i).getVarName().equalsIgnoreCase(strVarName))
				{
					ret = i;
					break;
				}
			}
		}

		return ret;
	}

	// Writes each main-page covariate by name, followed by its initial value in square brackets
	// when its row holds non-blank text; for age with 1.5 and weight with a blank value the result
	// is age[1.5] weight.
	public static String getCovariateSyntax(DialogDataModel dataModel, MainPageInfo pageInfo)
	{
		StringBuffer bufSyntax = new StringBuffer();

		for(int index=0; index<pageInfo.getCovariateVariables().size(); index++)
		{
			ISpssVariable variable = pageInfo.getCovariateVariables().get(index);
			ArrayList<ModelCovariateTableModel.RowData> covariateRowDatas=(ArrayList<ModelCovariateTableModel.RowData>)dataModel.getObject(COVARIATE_TABLE_KEY);
			int i = findCovariateRowDataByVarName(covariateRowDatas, variable.getName());
			bufSyntax.append(variable.getName());
			if (i != -1)
			{
			    String strInitialValue = covariateRowDatas.get(i).getInitialValue();

				if (strInitialValue != null && strInitialValue.trim().length() > 0)
				{
					// Unlike the factor last category, the initial value is appended as stored,
					// without trimming; only the blank check uses the trimmed text.
					bufSyntax.append('[').append(strInitialValue).append(']');
				}

				bufSyntax.append(' ');
			}
			else
			{
				bufSyntax.append(' ');
			}
		}

		return bufSyntax.toString().trim();
	}

	// Same search as findFactorRowDataByVarName, for covariate rows: first case-insensitive name
	// match, else -1.
	public static int findCovariateRowDataByVarName(ArrayList <ModelCovariateTableModel.RowData> rowDatas, String strVarName)
	{
		int ret = -1;
		if(rowDatas != null)
		{
			for(int i=0; i<rowDatas.size(); i++)
			{
				if(rowDatas.get(i).getVarName().equalsIgnoreCase(strVarName) )
				{
					ret = i;
					break;
				}
			}
		}
		return ret;
	}

	// Works like getCovariateSyntax, but the bracketed text is the factor row's
	// getInitialValueSyntax result, so a factor with non-blank initial-value syntax becomes its
	// name followed by that text in square brackets.
	public static String getFactorSyntax(DialogDataModel dataModel, MainPageInfo pageInfo)
	{
		StringBuffer bufSyntax = new StringBuffer();

		for(int index=0; index<pageInfo.getFactorVariables().size(); index++)
		{
			ISpssVariable variable = pageInfo.getFactorVariables().get(index);
			ArrayList <ModelFactorTableModel.RowData> factorRowDatas = (ArrayList <ModelFactorTableModel.RowData>)dataModel.getObject(FACTOR_TABLE_KEY);

			int i = findFactorRowDataByVarName(factorRowDatas, variable.getName());
			bufSyntax.append(variable.getName());
			if (i != -1)
			{
				 String strInitialValueSyntax = factorRowDatas.get(i).getInitialValueSyntax();

				if (strInitialValueSyntax != null && strInitialValueSyntax.trim().length() > 0)
				{
					bufSyntax.append('[').append(strInitialValueSyntax).append(']');
				}
				bufSyntax.append(' ');
			}
			else
			{
				bufSyntax.append(' ');
			}
		}

		return bufSyntax.toString().trim();
	}

	// Adds nothing to the base initialization; the controls are built by myInit, which the
	// constructor calls.
	@Override
	protected void init()
	{
		super.init();
	}


	
	//Initialize Design
	protected void myInit()
	{
		// initVars must run first because setupPanel places the controls it creates; pack then
		// sizes the window, and the focus policy comes last so it can collect the controls made
		// above.
		initVars();
		setupPanel(getViewPanel());

		// Pack the window
		pack();  

		// Setup the focus traversal policy
		setFocusTraversalPolicy();
	}
	
	// Each call builds a new field through SurvivalParametricHelper with its own
	// MyDocumentListener, so every edit re-evaluates whether Continue can be enabled.
	private FloatTextField getScaleParameterUserSuppliedEditField()
	{
		return SurvivalParametricHelper.createFloatEditField(
				mParentDlg,
				SCALE_PARAM_USER_SUPPLIED_EDIT_VALUE_LABEL,
				0,
				Double.NaN,
				false,
				false,
				new MyDocumentListener());
	}
	
	// Same construction as the scale field, for the frailty variance that canEnableContinue
	// requires to be non-empty.
	private FloatTextField getInitialVarianceEditField()
	{
		return SurvivalParametricHelper.createFloatEditField(
				mParentDlg,
				INITIAL_VALUE_OF_VARAIANCE_EDIT_LABEL,
				0,
				Double.NaN,
				false,
				false,
				new MyDocumentListener());
	}

	/*******************************************************************************
	 * protected void
	 * initVars() 
	 * 
	 * @effects var initialization
	 ********************************************************************************/
	protected void initVars()
	{
		/*Distribution of Survival Time group */
		mWeibullRadio        = new JRadioButton(new ToggleButtonAction(this,WEIBULL_RADIO));
		// Each radio is built from a ToggleButtonAction on its resource string; the distribution
		// radios get no item listener, since processControlStates reads no state from them.
		mExponentialRadio      = new JRadioButton(new ToggleButtonAction(this,EXPONENTIAL_RADIO));	
		mLogNormalRadio           = new JRadioButton(new ToggleButtonAction(this,LOG_NORMAL_RADIO));
		mLogLogisticRadio              = new JRadioButton(new ToggleButtonAction(this,LOG_LOGISTIC_RADIO));

		
		mDistributionOfSurvivalTimeGroup = new SpssButtonGroup();
		mDistributionOfSurvivalTimeGroup.add(mWeibullRadio);
		mDistributionOfSurvivalTimeGroup.add(mExponentialRadio);
		mDistributionOfSurvivalTimeGroup.add(mLogNormalRadio);
		mDistributionOfSurvivalTimeGroup.add(mLogLogisticRadio);
				
		/*Initial Value of Intercept group */
		mInterceptDefaultValueRadio = new JRadioButton(new ToggleButtonAction(this,INTERCEPT_DEFAULT_VALUE_RADIO));
		// Item listeners on both intercept radios re-run processControlStates, which enables the
		// value label and field only for the user-supplied choice.
		mInterceptDefaultValueRadio.addItemListener(new MyItemListener());
		mInterceptUserDefinedValueRadio = new JRadioButton(new ToggleButtonAction(this,INTERCEPT_USER_SUPPLIED_VALUE_RADIO));
		mInterceptUserDefinedValueRadio.addItemListener(new MyItemListener());
		mInterceptUserSuppliedLabel = DialogUtil.createLabel(this,INTERCEPT_USER_SUPPLIED_EDIT_VALUE_LABEL);
		
		// Given a fixed preferred size of 50 by 25 pixels, and the label is linked to it so the
		// label's mnemonic moves focus to the field.
		mInterceptUserSuppliedEdit = SurvivalParametricHelper.createMaxValuesFloatTextField(mParentDlg, INTERCEPT_USER_SUPPLIED_EDIT_VALUE_LABEL, new MyDocumentListener());
		mInterceptUserSuppliedEdit.setPreferredSize(new Dimension(50,25));
		mInterceptUserSuppliedLabel.setLabelFor(mInterceptUserSuppliedEdit);
						
		mInterceptButtonGroup = new SpssButtonGroup();
		mInterceptButtonGroup.add(mInterceptDefaultValueRadio);
		mInterceptButtonGroup.add(mInterceptUserDefinedValueRadio);
		
		/*Initial Value of Scale Parameter group */
		mScaleParameterStandardErrorRadio = new JRadioButton(new ToggleButtonAction(this,SCALE_PARAM_STANDARD_ERROR_RADIO));
		// All three scale radios listen as well, so leaving or choosing the user-supplied option
		// updates its field at once.
		mScaleParameterStandardErrorRadio.addItemListener(new MyItemListener());
		mScaleParameterInverseStandardErrorRadio = new JRadioButton(new ToggleButtonAction(this,SCALE_PARAM_INVERSE_STANDARD_ERROR_VALUE_RADIO));
		mScaleParameterInverseStandardErrorRadio.addItemListener(new MyItemListener());
		mScaleParameterUserDefinedValueRadio = new JRadioButton(new ToggleButtonAction(this,SCALE_PARAM_USER_SUPPLIED_VALUE_RADIO));
		mScaleParameterUserDefinedValueRadio.addItemListener(new MyItemListener());
		mScaleParameterUserSuppliedLabel = DialogUtil.createLabel(this, SCALE_PARAM_USER_SUPPLIED_EDIT_VALUE_LABEL);
		mScaleParameterUserSuppliedEdit = getScaleParameterUserSuppliedEditField();
		mScaleParameterUserSuppliedLabel.setLabelFor(mScaleParameterUserSuppliedEdit);
					
		mScaleParameterButtonGroup = new SpssButtonGroup();
		mScaleParameterButtonGroup.add(mScaleParameterStandardErrorRadio);
		mScaleParameterButtonGroup.add(mScaleParameterInverseStandardErrorRadio);
		mScaleParameterButtonGroup.add(mScaleParameterUserDefinedValueRadio);
		

		/* Covariate settings group box */
		mCovariateTableModel = new ModelCovariateTableModel(this,
				getResString("IDS_PARAMETRIC_MODEL_COVARIATE_VARIABLE_COL"),
				getResString("IDS_PARAMETRIC_MODEL_COVARIATE_INITAL_VALUE_COL"), mMainPageInfo.getCovariateVariables());
		// The covariate model is seeded with the main page's covariate list, so the table's rows
		// come from that list.
		mCovariateTable = new ModelCovariateTable(mCovariateTableModel,this);
		mCovariateTableScrollPane = new JScrollPane(mCovariateTable);
		mCovariateTableScrollPane.setPreferredSize(new Dimension(300, 175));
		// Covariate reset only calls the model's reset; unlike the factor reset it clears nothing
		// in the parent dialog's data model.
		mCovariateTableResetButton = DialogUtil.createButton(this,COVARIATE_RESET_BUTTON,new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				mCovariateTableModel.reset();
			}
		});
		
		/* Factor settings group box */
		mFactorTableModel = new ModelFactorTableModel(this,
				getResString("IDS_PARAMETRIC_MODEL_FACTOR_VARIABLE_COL"),			//Variables
				getResString("IDS_PARAMETRIC_MODEL_FACTOR_LAST_CATEGORY_COL"),		//Last Category
				getResString("IDS_PARAMETRIC_MODEL_FACTOR_INITAIL_VALUE_COL"),		//Initial Values
				mMainPageInfo.getFactorVariables());
		// The factor table also receives the parent dialog, two resource texts and the main page
		// info, unlike the covariate table, which gets only its model and this dialog.
		mFactorTable = new ModelFactorTable(mParent, mFactorTableModel,this,
				getResString("IDS_PARAMETRIC_MODEL_DEFINE_CATEGORY_INITIAL_VALUES_FOR"),
				getResString("IDS_PARAMETRIC_COMMON_SELECT_CAT_FOR"),
				mMainPageInfo);
		mFactorTableScrollPane = new JScrollPane(mFactorTable);
		mFactorTableScrollPane.setPreferredSize(new Dimension(425, 175));
		mFactorTableResetButton = DialogUtil.createButton(this,FACTOR_RESET_BUTTON,new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// The loop below walks the rows present after the reset and clears each named
				// factor's entries in the parent dialog's data model, not this dialog's, through
				// ModelDefineCategoryInitialValuesSubDialog; null rows are skipped.
				mFactorTableModel.reset();

				// remove the key-value pairs of each factor from the dataModel
				for (int index = 0; index < mFactorTableModel.mRowDatas.size(); index++)
				{
					ModelFactorTableModel.RowData rowData = mFactorTableModel.mRowDatas.get(index);

					if (rowData != null)
					{
						ModelDefineCategoryInitialValuesSubDialog.clearDataModelForVariableName(mParent.getDialogDataModel(),rowData.getVarName());
					}
				}
			}
		});
		
		/*Frailty Component group */
		mGammaRadio          = new JRadioButton(new ToggleButtonAction(this,GAMMA_RADIO));
		// The frailty radios also re-run processControlStates, which in turn re-checks Continue.
		mGammaRadio.addItemListener(new MyItemListener());
		mInverseGaussianRadio      = new JRadioButton(new ToggleButtonAction(this,INVERS_GAUSSIAN_RADIO));
		mInverseGaussianRadio.addItemListener(new MyItemListener());
		mInitialVarianceEditLabel = DialogUtil.createLabel(this, INITIAL_VALUE_OF_VARAIANCE_EDIT_LABEL);
		mInitialVarianceEdit = getInitialVarianceEditField(); 
		mInitialVarianceEditLabel.setLabelFor(mInitialVarianceEdit);
		
		// Groups the frailty Gamma and inverse Gaussian radios; it is separate from the
		// survival-time distribution group above.
		mDistributionButtonGroup = new SpssButtonGroup();
		mDistributionButtonGroup .add(mGammaRadio);
		mDistributionButtonGroup .add(mInverseGaussianRadio);	
	}
					
	// Joins the ATF dialog title and the given text with a colon, giving Title:Sub with no space
	// between.
	private String createSubDlgTitle(String strSubDlgTitle)
	{
		StringBuffer buffTitle = new StringBuffer(getResString("IDS_PARAMETRIC_ATF_DIALOG_TITLE"));
		buffTitle.append(":");
		buffTitle.append(strSubDlgTitle);

		return buffTitle.toString();
	}

	// Both this and doEstimator delegate to isRegressionAndRandomEffectsSelected, which returns
	// the main page's mIsStatusStringVar flag as it is.
	private static boolean doStandardErrorAdjustment(MainPageInfo mainPageInfo)
	{
		return (isRegressionAndRandomEffectsSelected(mainPageInfo));
	}

	private static boolean doEstimator(MainPageInfo mainPageInfo)
	{
		return isRegressionAndRandomEffectsSelected(mainPageInfo);
	}

	private static boolean isRegressionAndRandomEffectsSelected(MainPageInfo mainPageInfo)
	{
		return (mainPageInfo.mIsStatusStringVar);
	}

	// Selects the first radio of each group and puts 0.1 in the variance field; these are the same
	// values getSubDialogSyntax and isNoAdjustment assume for missing entries.
	private void setDefaults()
	{
		mWeibullRadio       .setSelected(true);         //Weibull
		mInterceptDefaultValueRadio.setSelected(true);   //Intercept Default value
		mScaleParameterStandardErrorRadio.setSelected(true); //standard error adjustment
		mGammaRadio.setSelected(true);	//gamma
		mInitialVarianceEdit.setText("0.1");	//initial variance
		// Moves the selection to the first cell of each table, with neither toggle nor extend set,
		// so it replaces any earlier selection.
		mCovariateTable.changeSelection(0,0,false,false);             // focus on first row in table
		mFactorTable.changeSelection(0,0,false,false);             // focus on first row in table
		
	}

	/*****************************************************************************
	 * private void
	 * processControlStates()
	 * 
	 * @effects Marks Grey&unGrey controls, evaluates the continue button
	 *          state..
	 *****************************************************************************/   
	private void processControlStates()
	{	
		//Enable/disable the settings panels and the user supplied edit boxes
		boolean bEnable = mMainPageInfo.getCovariateVariables().size()>0;
		// Enabling a Swing panel does not reach the components inside it, so the reset button is
		// switched separately; the factor panel below is handled the same way.
		mCovariateSettingsPanel.setEnabled(bEnable);
		mCovariateTableResetButton.setEnabled(bEnable);
		bEnable = mMainPageInfo.getFactorVariables().size()>0;
		mFactorSettingsPanel.setEnabled(bEnable);
		mFactorTableResetButton.setEnabled(bEnable);

		// Value fields follow their radios: the user-supplied intercept or scale choice enables
		// its label and field, and any other choice greys them while leaving their text in place.
		bEnable =mInterceptUserDefinedValueRadio.isSelected();
		mInterceptUserSuppliedLabel.setEnabled(bEnable);
		mInterceptUserSuppliedEdit.setEnabled(bEnable);
		
		bEnable =mScaleParameterUserDefinedValueRadio.isSelected();
		mScaleParameterUserSuppliedLabel.setEnabled(bEnable);
		mScaleParameterUserSuppliedEdit.setEnabled(bEnable);
		
		// Continue is evaluated last, once the enabled states are settled.
		enableContinue(canEnableContinue());
	}

	/*****************************************************************************
	 * private void
	 * setupPanel(JPanel panel)
	 * 
	 * @param  panel- parent panel
	 * @effects Panel ui initialization
	 *****************************************************************************/   
	private void setupPanel(JPanel panel)
	{
		// Lays out a grid of three rows and an optional fourth: distribution across both columns,
		// factors left and covariates right, intercept left and scale right, then frailty across
		// both columns for shared-frailty models.
		final int nAnchor = GridBagConstraints.FIRST_LINE_START;
		JPanel panel1 = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		
		JPanel distributionOfSurvivalTimePanel = createDistributionOfSurvivalTimePanel();
		mCovariateSettingsPanel = createCovariateSettingsPanel();
		mFactorSettingsPanel = createFactorSettingsPanel();
		JPanel initialValueOfInterceptPanel = createInitialValueOfInterceptPanel();
		JPanel initialValueOfScaleParameterPanel = createInitialValueOfScaleParameterPanel();

		JPanel frailtyComponentPanel = createFrailtyComponentPanel();

		// top, full width: Distribution of survival time
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(panel1, distributionOfSurvivalTimePanel, c, 0, 0, 2, 1, nAnchor, BASE_INSETS);
		
		// Left half: factors
		c.fill = GridBagConstraints.BOTH;
		// Only the table row gets vertical weight, so extra height on resize goes to the two
		// tables while the other rows keep their natural height.
		c.weightx = 1.0;
		c.weighty = 1.0;

		DialogUtil.addUsingGBL(panel1, mFactorSettingsPanel,c, 0, 1, 1, 1, nAnchor, BASE_INSETS); // col span 1

		// Right half: Covariates
		DialogUtil.addUsingGBL(panel1, mCovariateSettingsPanel,c, 1, 1, 1, 1, nAnchor, BASE_INSETS); // col span 1

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		
		// next gridy: intercept, scale parameter
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.weighty = 0.0;
		
		DialogUtil.addUsingGBL(panel1, initialValueOfInterceptPanel,c, 0, 2, 1, 1, nAnchor, BASE_INSETS); // col span 1
		DialogUtil.addUsingGBL(panel1, initialValueOfScaleParameterPanel, c, 1, 2, 1, 1, nAnchor, BASE_INSETS); // col span 1

		// next grid y: Frailty Component
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;
		c.weighty = 0.0;		
		// The frailty panel is built in every case, so its controls exist for setDefaults and
		// canEnableContinue, but it is added to the grid only for shared-frailty models.
		if (mMainPageInfo.isSharedFrailty()){
			DialogUtil.addUsingGBL(panel1,frailtyComponentPanel,c, 0, 3, 2, 1, nAnchor, BASE_INSETS);// col span 2
		}

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		// The assembled grid fills the view panel and grows with it in both directions.
		DialogUtil.addUsingGBL(panel,panel1,c, 0, 0, 1, 1, nAnchor, BASE_INSETS);    
	}
	
	// Puts the table's scroll pane on the left, taking all extra space, and the reset button to
	// its right at its natural size.
	private JPanel createCovariateSettingsPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());

		// set panel title
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_MODEL_COVARIATE_SETTINGS_GRPBX")));

		GridBagConstraints c = new GridBagConstraints();
		final int nAnchor = GridBagConstraints.FIRST_LINE_START;

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;

		DialogUtil.addUsingGBL(panel, mCovariateTableScrollPane,c, 0, 0, 1, 1, nAnchor, BASE_INSETS);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, mCovariateTableResetButton,c, 1, 0, 1, 1, nAnchor, BASE_INSETS);		
		
		return panel;
	}
	
	// Same arrangement as the covariate panel: weighted scroll pane on the left, unweighted reset
	// button to its right.
	private JPanel createFactorSettingsPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());

		// set panel title
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_MODEL_FACTOR_SETTINGS_GRPBX")));

		GridBagConstraints c = new GridBagConstraints();
		final int nAnchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		DialogUtil.addUsingGBL(panel,mFactorTableScrollPane,c, 0, 0, 1, 1, nAnchor, BASE_INSETS);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(panel,mFactorTableResetButton,c, 1, 0, 1, 1, nAnchor, BASE_INSETS);			
		
		return panel;
	}
	
	/*****************************************************************************
	 * private JPanel
	 * createDistributionOfSurvivalTimePanel()
	 * 
	 * @effects Create distribution of survival time panel
	 *****************************************************************************/  
	private JPanel createDistributionOfSurvivalTimePanel()
	{
		// Places the four radios in one row, followed by a blank panel with horizontal weight that
		// takes the spare width and keeps them packed to the left.
		final int nAnchor = GridBagConstraints.FIRST_LINE_START;

		// Outer panel that will contain all panels
		JPanel distributionOfSurvivalTimePanel = new JPanel(new GridBagLayout());
		distributionOfSurvivalTimePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_MODEL_DIST_OF_SURVIVAL_TIME_GRPBX")));

		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;	
		c.weightx = 0.0;
		c.weighty = 0.0;
		
		DialogUtil.addUsingGBL(distributionOfSurvivalTimePanel,mWeibullRadio,c,0,0,1,1,nAnchor,BASE_INSETS);
		DialogUtil.addUsingGBL(distributionOfSurvivalTimePanel,mExponentialRadio,c,1,0,1,1,nAnchor,BASE_INSETS);
		DialogUtil.addUsingGBL(distributionOfSurvivalTimePanel,mLogNormalRadio,c,2,0,1,1,nAnchor,BASE_INSETS);
		DialogUtil.addUsingGBL(distributionOfSurvivalTimePanel,mLogLogisticRadio,c,3,0,1,1,nAnchor,BASE_INSETS);
		
		c.fill = GridBagConstraints.VERTICAL;
		c.weightx = 1.0;
		JPanel panel_blank = new JPanel();
		DialogUtil.addUsingGBL(distributionOfSurvivalTimePanel,panel_blank ,c,4,0,1,1,nAnchor,BASE_INSETS);
		
		return distributionOfSurvivalTimePanel;
	}
	
	/*****************************************************************************
	 * private JPanel
	 * createInitialValueOfInterceptPanel()
	 * 
	 * @effects Create initial value of intercept panel
	 *****************************************************************************/
	private JPanel createInitialValueOfInterceptPanel()
	{
		// The default radio sits above a row holding the user-supplied radio and its field; blank
		// panels take the spare height below and the spare width to the right, keeping the
		// controls at the top left.
		final int nAnchor = GridBagConstraints.FIRST_LINE_START;
		//Initial Value of Intercept Panels
		JPanel initialValueOfInterceptPanel = new JPanel(new GridBagLayout());
		
		// set panel title
		initialValueOfInterceptPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_MODEL_INITIAL_VALUE_OF_INTERCEPT_GRPBX")));
		
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0;
		c.weighty = 0.0;
		
		JPanel panelUserSupplied = createUserSuppliedPanel(mInterceptUserDefinedValueRadio,mInterceptUserSuppliedEdit);
		DialogUtil.addUsingGBL(initialValueOfInterceptPanel,mInterceptDefaultValueRadio,c,0,0,1,1,nAnchor,BASE_INSETS);
		DialogUtil.addUsingGBL(initialValueOfInterceptPanel,panelUserSupplied,c,0,1,1,1,nAnchor,BASE_INSETS);	

		c.fill = GridBagConstraints.VERTICAL;
		c.weighty = 1.0;		
		DialogUtil.addUsingGBL(initialValueOfInterceptPanel,new JPanel() ,c,0,3,2,1,nAnchor,BASE_INSETS);
		
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		DialogUtil.addUsingGBL(initialValueOfInterceptPanel,new JPanel(),c,1,0,1,2,nAnchor,BASE_INSETS);
		
		return initialValueOfInterceptPanel;
	}
	
	// Puts the radio and its value field side by side, with a weighted blank panel after them so
	// the pair stays on the left when the panel widens.
	private JPanel createUserSuppliedPanel(JRadioButton aRadioButton ,FloatTextField aFloatTextField)
	{
		final int nAnchor = GridBagConstraints.FIRST_LINE_START;
		JPanel panel= new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0;
		c.weighty = 0.0;

		DialogUtil.addUsingGBL(panel,aRadioButton,c,0,0,1,1,nAnchor,BASE_INSETS);
		DialogUtil.addUsingGBL(panel,aFloatTextField,c,1,0,1,1,nAnchor,BASE_INSETS);						

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		
		DialogUtil.addUsingGBL(panel,new JPanel(),c,2,0,1,2,nAnchor,BASE_INSETS);

		return panel;
	}
	
	// Stacks the three scale radios, the last sharing its row with the value field; the blank
	// column at the right spans four rows so it absorbs spare width for all of them.
	private JPanel createInitialValueOfScaleParameterPanel()
	{
		//Scale Parameter Panels
		final int nAnchor = GridBagConstraints.FIRST_LINE_START;
		JPanel initialValueOfScaleParameterPanel = new JPanel(new GridBagLayout());
		
		// set panel title
		initialValueOfScaleParameterPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_MODEL_SCALE_PARAM_OF_SCALE_PARAM_GRPBX")));

		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0;
		c.weighty = 0.0;
		
		JPanel panelUserSupplied= createUserSuppliedPanel(mScaleParameterUserDefinedValueRadio,mScaleParameterUserSuppliedEdit);									
		DialogUtil.addUsingGBL(initialValueOfScaleParameterPanel,mScaleParameterStandardErrorRadio,c,0,0,1,1,nAnchor,BASE_INSETS);
		DialogUtil.addUsingGBL(initialValueOfScaleParameterPanel,mScaleParameterInverseStandardErrorRadio,c,0,1,1,1,nAnchor,BASE_INSETS);
		DialogUtil.addUsingGBL(initialValueOfScaleParameterPanel,panelUserSupplied,c,0,2,1,1,nAnchor,BASE_INSETS);	

		c.fill = GridBagConstraints.VERTICAL;
		c.weighty = 1.0;		
		DialogUtil.addUsingGBL(initialValueOfScaleParameterPanel,new JPanel() ,c,0,3,2,1,nAnchor,BASE_INSETS);
		
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		DialogUtil.addUsingGBL(initialValueOfScaleParameterPanel,new JPanel(),c,1,0,1,4,nAnchor,BASE_INSETS);	
		
		return initialValueOfScaleParameterPanel;
	}
	
	// The frailty distribution box sits at the left and the variance label and field to its right;
	// blank panels below and to the right take the spare space.
	private JPanel createFrailtyComponentPanel()
	{
		//frailtyComponentPanel
		JPanel frailtyComponentPanel = new JPanel(new GridBagLayout());
		
		// set panel title
		frailtyComponentPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_MODEL_FRAILTY_COMPONENT_GRPBX")));

		GridBagConstraints c = new GridBagConstraints();
		final int nAnchor = GridBagConstraints.FIRST_LINE_START;
		
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0;
		c.weighty = 0.0;
		
		JPanel panelEdit = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		panelEdit.add(mInitialVarianceEditLabel);
		panelEdit.add(mInitialVarianceEdit);
		
		JPanel distributionPanel = createDistributionPanel();
		DialogUtil.addUsingGBL(frailtyComponentPanel,distributionPanel,c,0,0,1,1,nAnchor,BASE_INSETS);
		
		// Adds 10 pixels to the top inset so the variance row sits lower than the top edge of the
		// titled distribution box beside it.
		Insets insets = new Insets(BASE_INSETS.top + 10, BASE_INSETS.left,BASE_INSETS.bottom, BASE_INSETS.right);
		DialogUtil.addUsingGBL(frailtyComponentPanel,panelEdit,c,1,0,1,1,nAnchor,insets);			
		
		c.fill = GridBagConstraints.VERTICAL;
		c.weighty = 1.0;		

		DialogUtil.addUsingGBL(frailtyComponentPanel,new JPanel() ,c,0,1,1,1,nAnchor,BASE_INSETS);

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		
		DialogUtil.addUsingGBL(frailtyComponentPanel,new JPanel(),c,2,0,1,2,nAnchor,BASE_INSETS);

		return frailtyComponentPanel;
	}
	
	// Stacks Gamma above inverse Gaussian in a titled box; the radios use default constraints, and
	// blank panels below and to the right take the spare space.
	private JPanel createDistributionPanel()
	{
		final int nAnchor = GridBagConstraints.FIRST_LINE_START;
		JPanel distributionPanel = new JPanel(new GridBagLayout());
		
		// set panel title
		distributionPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_MODEL_DISTRIBUTION_GRPBX")));

		GridBagConstraints c = new GridBagConstraints();

		DialogUtil.addUsingGBL(distributionPanel,mGammaRadio,c,0,0,1,1,nAnchor,BASE_INSETS);		
		DialogUtil.addUsingGBL(distributionPanel,mInverseGaussianRadio,c,0,1,1,1,nAnchor,BASE_INSETS);					

		c.fill = GridBagConstraints.VERTICAL;
		c.weighty = 1.0;		

		DialogUtil.addUsingGBL(distributionPanel,new JPanel() ,c,0,2,1,1,nAnchor,BASE_INSETS);

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		
		DialogUtil.addUsingGBL(distributionPanel,new JPanel(),c,1,0,1,2,nAnchor,BASE_INSETS);
		
		return distributionPanel;
	}
	

	/**
	 * @return true if this is a regression
	 */
	private boolean dlgIsRegression()
	{
		return false;
	}

	// Tab order follows the layout: distribution group, factor table and reset, covariate table
	// and reset, intercept and scale groups with their fields, frailty controls, then the command
	// buttons. Tables with no variables and the frailty controls outside shared-frailty models are
	// left out, so tabbing skips them.
	private void setFocusTraversalPolicy()
	{	
		//Now add the controls in order
		Vector components = new Vector();

		components.add(mDistributionOfSurvivalTimeGroup);
		if(mMainPageInfo.getFactorVariables().size() >0)
		{
			components.add(mFactorTable);
			components.add(mFactorTableResetButton);						
		}

		if(mMainPageInfo.getCovariateVariables().size() > 0)
		{
			components.add(mCovariateTable);
			components.add(mCovariateTableResetButton);			
		}

		components.add(mInterceptButtonGroup);
		components.add(mInterceptUserSuppliedEdit);
		components.add(mScaleParameterButtonGroup);
		components.add(mScaleParameterUserSuppliedEdit);
		
		if(mMainPageInfo.isSharedFrailty()){
			components.add(mDistributionButtonGroup);
			components.add(mInitialVarianceEdit);
			
		}
		
		//Add all cmd buttons at end
		for(int nBtn = 0; nBtn < mCmdButtonPanel.getComponentCount(); nBtn++)
		{
			// Every component of the command button panel is appended in its own order, after all
			// the settings controls.
			components.add(mCmdButtonPanel.getComponent(nBtn));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
	}

	// Reports the saved default-intercept choice, and true when none is stored, matching the radio
	// setDefaults selects.
	public static boolean isNoAdjustment(DialogDataModel dataModel)
    {
		return (dataModel.getBoolean(INTERCEPT_DEFAULT_VALUE_RADIO)    !=null            ? dataModel.getBoolean(INTERCEPT_DEFAULT_VALUE_RADIO)          : true);
    }

	/**
	 * Called when there is a value change in a table. 
	 * 
	 */
	public void processTableChange()
	{
	}
	
	// The TableCallback hooks do nothing here; canEnableContinue reads only the radios and value
	// fields, so table edits never change whether Continue is enabled.
	public void processSelectionChange()
	{
	}
	
	/**
	 * Called when a value is within a table cell is being edited and the edit is invalid. 
	 * 
	 */
	public void processInvalidCellValue(int row, int column)
	{
	}

	// Blocks Continue when a user-supplied intercept parses to zero: a warning box is shown over
	// the parent dialog, focus returns to the field and false is returned; every other case
	// returns true. Text such as 0.00 or -0 counts as zero, since both parse to a double equal to
	// 0.
	@Override
	public boolean continuePressed()
	{
		boolean bNoZeroesInScale = true;
		
		// The text is trimmed before parsing, so surrounding spaces do not affect the zero test.
		if( mInterceptUserDefinedValueRadio .isSelected() &&
			(mInterceptUserSuppliedEdit.getText().trim().length() != 0 ? Double.valueOf(mInterceptUserSuppliedEdit.getText().trim()) : null) == 0d )
			{
					bNoZeroesInScale = false;
	
					SpssAlertOptionPane.showWarningMessageDialog(mParentDlg,
							mParentDlg.getResString("IDS_PARAMETRIC_MODEL_ZERO_WARN_MSG"),
							VersionInfo.getAppVersionString());
	
					mInterceptUserSuppliedEdit.requestFocusInWindow();
					
			}

		return bNoZeroesInScale;
	}

	// One instance is handed to each value field's factory; any insert, removal or attribute
	// change re-checks Continue without touching the enabled states of other controls.
	class MyDocumentListener implements DocumentListener
	{
		public void insertUpdate(DocumentEvent e)
		{
			enableContinue(canEnableContinue());
		}

		public void removeUpdate(DocumentEvent e)
		{
			enableContinue(canEnableContinue());
		}

		public void changedUpdate(DocumentEvent e)
		{
			enableContinue(canEnableContinue());
		}
	}
		
	// Attached to the intercept, scale and frailty radios; any selection change re-runs
	// processControlStates, which also re-checks Continue.
	class MyItemListener implements ItemListener
	{
		public void itemStateChanged(ItemEvent e)
		{
			processControlStates();
		}
	}
	// Continue stays off while a selected user-supplied intercept or scale field is blank, or
	// while the variance field is blank, whether or not the frailty panel is shown. For example,
	// choosing the user-supplied scale with an empty field disables Continue, and typing 1.2
	// enables it again through the document listener.
	private boolean canEnableContinue()
	{
		// Disable the continue button if the initial value of intercept is empty
		boolean bInterceptLabelUserDefinedEmpty =
			mInterceptUserDefinedValueRadio.isSelected() &&
			mInterceptUserSuppliedEdit.getText().trim().length() == 0;
		// Disable the continue button if the user supplied scale parameter is empty
		boolean bScaleUserDefinedEmpty =
			mScaleParameterUserDefinedValueRadio.isSelected() &&
			mScaleParameterUserSuppliedEdit.getText().trim().length() == 0;
		//Disable continue button if no variance value provided
		boolean bEmptyVar = mInitialVarianceEdit.getText().trim().length() == 0;
		

		//Only enable the continue button when all required values are filled in
		return !bInterceptLabelUserDefinedEmpty && !bScaleUserDefinedEmpty && !bEmptyVar;
	}
}
