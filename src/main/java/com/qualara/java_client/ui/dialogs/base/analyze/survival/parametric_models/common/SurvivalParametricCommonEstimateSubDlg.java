/*
 * Builds a sub-dialog of model-fitting options for a parametric survival procedure, and turns
 * stored option values into an /ESTIMATION subcommand. The constructor runs a fixed sequence:
 * myInit creates every control, lays them out, packs the window and sets the focus order;
 * setDefaults then fills in starting values; processControlStates sets which fields are enabled.
 * Item listeners on the L1 check box and the three method radios, plus a document listener on
 * every edit field, re-run the enable logic and the Continue-button check whenever the user
 * changes something. getSubDialogSyntax is static and reads only the DialogDataModel. It uses the
 * same key strings that name the controls, so a key must stay identical on both sides.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.SurvivalParametricHelpIDHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A child dialog of the Parametric Regression Dialog.
 * Contains options for model fitting.
 */
public class SurvivalParametricCommonEstimateSubDlg extends BaseSubDialog implements ItemListener {

	// Constants
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Indent for rows nested under a check box or radio: the standard left inset plus 20. For
	 * example, a standard left inset of 5 gives 25. The penalty, threshold and L-BFGS update rows
	 * use it.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	/**
	 * Two indent levels deep, so the left inset is the standard value plus 40.
	 */
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

	// Controls information
	private static String FAST_RADIO = "IDS_PARAMETRIC_ESTIMATE_FAST_RADIO"; //$NON-NLS-1$
	/**
	 * Each key here serves two purposes: it names a control or label, and it names the model entry
	 * that getSubDialogSyntax reads. Radio keys are read as Booleans.
	 */
	private static String TRADITIONAL_RADIO = "IDS_PARAMETRIC_ESTIMATE_TRADITIONAL_RADIO"; //$NON-NLS-1$

	/**
	 * The combo's label is created from this key, and the same key is also read as an Integer
	 * selected index. Index 0 means absolute and any other index means relative.
	 */
	private static String PARAM_CONVERGENCE_COMBO_LABEL = "IDS_PARAMETRIC_ESTIMATE_PARAM_CONV_COMBO_LABEL"; //$NON-NLS-1$
	/**
	 * The key for the parameter-convergence text field; its value is read back as a String and
	 * copied into PCONVERGE.
	 */
	private static String PARAM_CONVERGENCE_EDIT_VALUE_LABEL = "IDS_PARAMETRIC_ESTIMATE_PARAM_CONV_EDIT_VALUE_LABEL"; //$NON-NLS-1$

	/**
	 * Objective-function pair; its values feed FCONVERGE in the same way the parameter pair feeds
	 * PCONVERGE.
	 */
	private static String OBJECTIVE_CONVERGENCE_COMBO_LABEL = "IDS_PARAMETRIC_ESTIMATE_OBJECTIVE_CONV_COMBO_LABEL"; //$NON-NLS-1$
	/**
	 * Read as a String and written after FCONVERGE= unchanged.
	 */
	private static String OBJECTIVE_CONVERGENCE_EDIT_VALUE_LABEL = "IDS_PARAMETRIC_ESTIMATE_OBJECTIVE_CONV_EDIT_VALUE_LABEL"; //$NON-NLS-1$

	/**
	 * Hessian pair; its values feed HCONVERGE.
	 */
	private static String HESSIAN_CONVERGENCE_COMBO_LABEL = "IDS_PARAMETRIC_ESTIMATE_HESSIAN_CONV_COMBO_LABEL"; //$NON-NLS-1$
	/**
	 * Read as a String and written after HCONVERGE= unchanged.
	 */
	private static String HESSIAN_CONVERGENCE_EDIT_VALUE_LABEL = "IDS_PARAMETRIC_ESTIMATE_HESSIAN_CONV_EDIT_VALUE_LABEL"; //$NON-NLS-1$

	/**
	 * The three residual radios map to OPTIMIZE=BOTH, PRIMAL or DUAL. They are tested in that
	 * order, so the first one found true wins.
	 */
	private static String BOTH_PRIMAL_DUALRESIDUAL_RADIO = "IDS_PARAMETRIC_ESTIMATE_BOTH_PRIMAL_DUALRESIDUAL_RADIO"; //$NON-NLS-1$
	/**
	 * Written as OPTIMIZE=PRIMAL when the both-residuals radio is not true.
	 */
	private static String PRIMAL_RESIDIAL_ONLY_RADIO = "IDS_PARAMETRIC_ESTIMATE_PRIMAL_RESIDIAL_ONLY_RADIO"; //$NON-NLS-1$
	/**
	 * Written as OPTIMIZE=DUAL only when neither of the other two residual radios is true.
	 */
	private static String DUAL_RESIDUAL_ONLY_RADIO = "IDS_PARAMETRIC_ESTIMATE_DUAL_RESIDUAL_ONLY_RADIO"; //$NON-NLS-1$

	/**
	 * Drives SELECTFEATURES=TRUE or FALSE. When true, PENALTY is also written.
	 */
	public static String APPLY_L1_REG_CHECK = "IDS_PARAMETRIC_ESTIMATE_APPLY_L1_REG_CHECK"; //$NON-NLS-1$
	/**
	 * Penalty value, appended after PENALTY= exactly as stored, without trimming.
	 */
	private static String PENALTY_PARAM_EDIT_LABEL = "IDS_PARAMETRIC_ESTIMATE_PENALTY_PARAM_EDIT_LABEL"; //$NON-NLS-1$

	/**
	 * The AUTO method. Its threshold is written as AUTO(THRESHOLD=n) only when the stored
	 * threshold text is non-empty.
	 */
	private static String AUTO_RADIO = "IDS_PARAMETRIC_ESTIMATE_AUTO_RADIO"; //$NON-NLS-1$
	/**
	 * The threshold text is appended unchanged inside the parentheses.
	 */
	private static String AUTO_THRESHOLD_EDIT_LABEL = "IDS_PARAMETRIC_ESTIMATE_AUTO_THRESHOLD_EDIT_LABEL"; //$NON-NLS-1$

	/**
	 * NEWTON_RAPHSON takes no sub-option.
	 */
	private static String NEWTON_RAPHSON_RADIO = "IDS_PARAMETRIC_ESTIMATE_NEWTON_RAPHSON_RADIO"; //$NON-NLS-1$
	/**
	 * L_BFGS. The optional update count is written as L_BFGS(UPDATE=n).
	 */
	private static String LBFGS_RADIO = "IDS_PARAMETRIC_ESTIMATE_LBFGS_RADIO"; //$NON-NLS-1$
	/**
	 * Read as a String and written only when it is non-empty.
	 */
	private static String LBFGS_UPDATE_EDIT_LABEL = "IDS_PARAMETRIC_ESTIMATE_LBFGS_UPDATE_EDIT_LABEL"; //$NON-NLS-1$

	/**
	 * Each iteration key is passed to SurvivalParametricHelper.appendKeywordSyntaxString along
	 * with its syntax keyword.
	 */
	private static String MAX_ITERATIONS_EDIT_LABEL = "IDS_PARAMETRIC_ESTIMATE_MAX_ITERATIONS_EDIT_LABEL"; //$NON-NLS-1$
	/**
	 * Paired with the MAXSTEPHALVING keyword.
	 */
	private static String MAX_STEP_HALVING_EDIT_LABEL = "IDS_PARAMETRIC_ESTIMATE_MAX_STEP_HALVING_EDIT_LABEL"; //$NON-NLS-1$
	/**
	 * Paired with the MAXLINESEARCH keyword.
	 */
	private static String MAX_NUM_LINE_SEARCHES_EDIT_LABEL = "IDS_PARAMETRIC_ESTIMATE_MAX_NUM_LINE_SEARCHES_EDIT_LABEL"; //$NON-NLS-1$

	/**
	 * Paired with EPSILON_ABS.
	 */
	private static String ABSOLUTE_CONVERGENCE_EDIT_LABEL = "IDS_PARAMETRIC_ESTIMATE_ABSOLUTE_CONVERGENCE_EDIT_LABEL"; //$NON-NLS-1$
	/**
	 * Paired with EPSILON_REL.
	 */
	private static String RELATIVE_CONVERGENCE_EDIT_LABEL = "IDS_PARAMETRIC_ESTIMATE_RELATIVE_CONVERGENCE_EDIT_LABEL"; //$NON-NLS-1$

	private static int sLatestIdx = -1;

	// GUI Components
	private SpssButtonGroup mFastTraditionalButtonGroup;
	/**
	 * Selected by default in setDefaults. It is checked before the traditional radio when ADMM is
	 * written.
	 */
	private JRadioButton mFastRadio;
	/**
	 * Grouped with the fast radio in initVars.
	 */
	private JRadioButton mTraditionalRadio;

	// Convergence Criteria components
	private JLabel mParamConvergenceTypeComboLabel;
	/**
	 * Items are ordered absolute then relative, so the selected index maps directly onto the ==0
	 * test in getSubDialogSyntax.
	 */
	private JComboBox mParamConvergenceTypeCombo;
	private JLabel mParamConvergenceEditLabel;
	/**
	 * Created through getConvergenceEditField with a range of 0.0 to 1.0.
	 */
	private FloatTextField mParamConvergenceEdit;

	private JLabel mObjectiveFunctionConvergenceTypeComboLabel;
	/**
	 * Same item order as the parameter combo: index 0 is absolute.
	 */
	private JComboBox mObjectiveFunctionConvergenceTypeCombo;
	private JLabel mObjectiveFunctionConvergenceEditLabel;
	/**
	 * Defaults to "0" in setDefaults.
	 */
	private FloatTextField mObjectiveFunctionConvergenceEdit;

	private JLabel mHessianConvergenceTypeComboLabel;
	/**
	 * Index 0 is absolute, index 1 relative.
	 */
	private JComboBox mHessianConvergenceTypeCombo;
	private JLabel mHessianConvergenceEditLabel;
	/**
	 * Defaults to "0" in setDefaults.
	 */
	private FloatTextField mHessianConvergenceEdit;

	// Residual Convergence Button Grouup
	private JRadioButton mBothPrimalAndResidualRadio;
	/**
	 * Part of mResidualConvergenceButtonGroup, which initVars rebuilds.
	 */
	private JRadioButton mPrimalResidualOnlyRadio;
	/**
	 * The third member of the residual group.
	 */
	private JRadioButton mDualResidualOnlyRadio;
	/**
	 * The whole group, not each radio, is placed in the focus order.
	 */
	private SpssButtonGroup mResidualConvergenceButtonGroup = new SpssButtonGroup();

	// Feature Selection components
	private JCheckBox mApplyL1RegularizationCheck;
	/**
	 * Disabled together with mPenaltyParameterEdit while the L1 box is unchecked.
	 */
	private JLabel mPenaltyParameterEditLabel;
	/**
	 * Allowed minimum is 0.0; the upper bound passed to the helper is Double.NaN.
	 */
	private FloatTextField mPenaltyParameterEdit;

	// Method Components
	private JRadioButton mAutoRadio;
	/**
	 * Enabled only while mAutoRadio is selected.
	 */
	private JLabel mThreshholdNumPredictorsEditLabel;
	/**
	 * Integer field limited to 1 through Integer.MAX_VALUE.
	 */
	private IntTextField mThreshholdNumPredictorsEdit;

	/**
	 * Has an item listener, so selecting it re-runs processControlStates.
	 */
	private JRadioButton mNewtonRaphsonRadio;
	/**
	 * Selecting it enables the update-count field below it.
	 */
	private JRadioButton mLBFGSRadio;
	/**
	 * Enabled only while mLBFGSRadio is selected.
	 */
	private JLabel mLBFGSUpdateEditLabel;
	/**
	 * Integer field limited to 1 through Integer.MAX_VALUE; defaults to "5".
	 */
	private IntTextField mLBFGSUpdateEdit;

	/**
	 * Holds the auto, Newton-Raphson and L-BFGS radios; initVars replaces it.
	 */
	private SpssButtonGroup mMethodButtonGroup = new SpssButtonGroup();

	// Iteration Components
	private JLabel mMaxIterationsEditLabel;
	/**
	 * Declared as JTextField but holds the IntTextField from getMaxIterationsEditField. Only
	 * getText and setText are used on it here.
	 */
	private JTextField mMaxIterationsEdit;

	private JLabel mMaxStepHalvingEditLabel;
	/**
	 * Holds an IntTextField limited to 0 through 20.
	 */
	private JTextField mMaxStepHalvingEdit;

	private JLabel mMaxNumLineSearchesEditLabel;
	/**
	 * Holds an IntTextField limited to 1 through 100.
	 */
	private JTextField mMaxNumLineSearchesEdit;

	private JLabel mAbsoluteConvForIterProcessEditLabel;
	/**
	 * Holds a FloatTextField limited to 0.0 through 1.0.
	 */
	private JTextField mAbsoluteConvForIterProcessEdit;

	private JLabel mRelativeConvForIterProcessEditLabel;
	/**
	 * Holds a FloatTextField limited to 0.0 through 1.0.
	 */
	private JTextField mRelativeConvForIterProcessEdit;

	/**
	 * Used only to pick the help topic in getDialogHelpID.
	 */
	private MainPageInfo mMainPageInfo;

	/**
	 * Constructor.
	 * @param parentDlg parent
	 * @param title title for dialog
	 * @param mainPageInfo main page information
	 */
	public SurvivalParametricCommonEstimateSubDlg(BaseProcedureDialog parentDlg,
									  String title, MainPageInfo mainPageInfo)
	{
		// The dialog's frame must exist before myInit adds controls to getViewPanel.
		super(parentDlg, title, true);
		// Stored before anything else so the help lookup has it however early it is requested.
		mMainPageInfo = mainPageInfo;

		// Must come before setDefaults, because setDefaults calls methods on controls that
		// initVars creates here; calling setDefaults first would fail on null fields.
		myInit();

		// default settings for controls
		setDefaults();
		// enable/disable controls based on the current state of dialog controls
		processControlStates();

		// Note: call setLocationRelativeTo AFTER pack
		setLocationRelativeTo(parentDlg);

	}

	/**
	 * Picks the help topic from the main page info given to the constructor.
	 */
	public String getDialogHelpID()
	{
		// Delegates to the survival help helper, which selects the topic.
		return SurvivalParametricHelpIDHelper.getAnalysisDialogHelp(mMainPageInfo);
	}


	/**
	 * 	Returns the syntax for the Estimate sub-dialog
	 * @param dataModel
	 * @return String syntax for dialog
	 */
	public static String getSubDialogSyntax(DialogDataModel dataModel, MainPageInfo mainPageInfo)
	{
		// A Boolean absent from the model counts as false, so a never-stored radio is treated as
		// unselected.
		boolean fastRadio = ( dataModel.getBoolean(FAST_RADIO) != null ) ? dataModel.getBoolean(FAST_RADIO).booleanValue() : false;
		// Same null-as-false rule for the traditional radio.
		boolean traditionalRadio = ( dataModel.getBoolean(TRADITIONAL_RADIO) != null ) ? dataModel.getBoolean(TRADITIONAL_RADIO).booleanValue() : false;

		// Converts the stored combo index into an absolute flag. A missing index counts as
		// absolute, and so does index 0. For example, a stored 1 gives false and later
		// "(RELATIVE)".
		boolean paramConvergenceCombo = ( dataModel.getInteger(PARAM_CONVERGENCE_COMBO_LABEL) != null ) ? dataModel.getInteger(PARAM_CONVERGENCE_COMBO_LABEL).intValue() == 0 : true;
		// Same mapping for the objective-function combo.
		boolean objectiveConvergenceCombo = ( dataModel.getInteger(OBJECTIVE_CONVERGENCE_COMBO_LABEL) != null ) ? dataModel.getInteger(OBJECTIVE_CONVERGENCE_COMBO_LABEL).intValue() == 0 : true;
		// Same mapping for the Hessian combo.
		boolean hessianConvergenceCombo = ( dataModel.getInteger(HESSIAN_CONVERGENCE_COMBO_LABEL) != null ) ? dataModel.getInteger(HESSIAN_CONVERGENCE_COMBO_LABEL).intValue() == 0 : true;

		// The conditional gives the same value as a plain getString; a missing entry stays null.
		String paramConvergenceEdit = ( dataModel.getString(PARAM_CONVERGENCE_EDIT_VALUE_LABEL) != null ) ? dataModel.getString(PARAM_CONVERGENCE_EDIT_VALUE_LABEL) : null;
		// Same null-passing lookup for the objective-function value.
		String objectiveConvergenceEdit = ( dataModel.getString(OBJECTIVE_CONVERGENCE_EDIT_VALUE_LABEL) != null ) ? dataModel.getString(OBJECTIVE_CONVERGENCE_EDIT_VALUE_LABEL) : null;
		// Same null-passing lookup for the Hessian value.
		String hessianConvergenceEdit = ( dataModel.getString(HESSIAN_CONVERGENCE_EDIT_VALUE_LABEL) != null ) ? dataModel.getString(HESSIAN_CONVERGENCE_EDIT_VALUE_LABEL) : null;

		// The residual radios use the null-as-false rule; their order of testing is fixed below.
		boolean bothPrimalResidual = ( dataModel.getBoolean(BOTH_PRIMAL_DUALRESIDUAL_RADIO) != null ) ? dataModel.getBoolean(BOTH_PRIMAL_DUALRESIDUAL_RADIO).booleanValue() : false;
		boolean primalResidual = ( dataModel.getBoolean(PRIMAL_RESIDIAL_ONLY_RADIO) != null ) ? dataModel.getBoolean(PRIMAL_RESIDIAL_ONLY_RADIO).booleanValue() : false;
		boolean dualResidual = ( dataModel.getBoolean(DUAL_RESIDUAL_ONLY_RADIO) != null ) ? dataModel.getBoolean(DUAL_RESIDUAL_ONLY_RADIO).booleanValue() : false;

		// Decides both SELECTFEATURES and whether PENALTY is written.
		boolean applyL1Regularization = ( dataModel.getBoolean(APPLY_L1_REG_CHECK) != null ) ? dataModel.getBoolean(APPLY_L1_REG_CHECK).booleanValue() : false;
		// Read regardless, but used only when applyL1Regularization is true.
		String penaltyParamEdit = ( dataModel.getString(PENALTY_PARAM_EDIT_LABEL) != null ) ? dataModel.getString(PENALTY_PARAM_EDIT_LABEL) : null;

		// Auto method flag; its threshold string is read on the next line.
		boolean autoRadio = ( dataModel.getBoolean(AUTO_RADIO) != null ) ? dataModel.getBoolean(AUTO_RADIO).booleanValue() : false;
		// Used only when autoRadio is true and the text is non-empty.
		String autoThresholdEdit = ( dataModel.getString(AUTO_THRESHOLD_EDIT_LABEL) != null ) ? dataModel.getString(AUTO_THRESHOLD_EDIT_LABEL) : null;

		// Newton-Raphson is tested only after auto.
		boolean newtonRaphsonRadio = ( dataModel.getBoolean(NEWTON_RAPHSON_RADIO) != null ) ? dataModel.getBoolean(NEWTON_RAPHSON_RADIO).booleanValue() : false;
		// L-BFGS is tested last, after auto and Newton-Raphson.
		boolean LBFGSRadio = ( dataModel.getBoolean(LBFGS_RADIO) != null ) ? dataModel.getBoolean(LBFGS_RADIO).booleanValue() : false;
		// Used only when LBFGSRadio is true and the text is non-empty.
		String LBFGSUpdateEdit = ( dataModel.getString(LBFGS_UPDATE_EDIT_LABEL) != null ) ? dataModel.getString(LBFGS_UPDATE_EDIT_LABEL) : null;

		// Collects keywords, each with its own leading space.
		StringBuffer syntaxBuf =  new StringBuffer();

		// Keywords are emitted only when the fast-radio entry exists in the model, whether it is
		// true or false. With no such entry, syntaxBuf stays empty and the method returns an empty
		// string.
		if( dataModel.getBoolean(FAST_RADIO) != null ) {
			// The value written after ADMM= depends on which of the two radios is true; fast is
			// tested first.
			syntaxBuf.append( " ADMM=" );
			if( fastRadio ) {
				// Used when the fast radio is true.
				syntaxBuf.append( "FAST" );
			}
			else if( traditionalRadio ) {
					// Reached only when fast is false and traditional is true.
					syntaxBuf.append( "TRADITIONAL" );
			}
			// SELECTFEATURES is always written inside this block. For example, with L1 true and
			// penalty "0.001" the result is " SELECTFEATURES=TRUE PENALTY=0.001".
			syntaxBuf.append( " SELECTFEATURES=" );
			// Literal TRUE or FALSE from the check-box flag.
			syntaxBuf.append( applyL1Regularization ? "TRUE" : "FALSE" );
			// PENALTY appears only when feature selection is on.
			if( applyL1Regularization ) {
				syntaxBuf.append( " PENALTY=" );
				// Written as stored, without trimming or checking.
				syntaxBuf.append( penaltyParamEdit );
			}

			// getModelConvergenceSyntax always returns a string that starts with a space, so this
			// guard never skips a keyword. The order is PCONVERGE, FCONVERGE, HCONVERGE.
			String sConvergenceSyntax = getModelConvergenceSyntax("PCONVERGE", paramConvergenceCombo, paramConvergenceEdit );
			// Guards against a null or empty fragment before appending.
			if (sConvergenceSyntax != null && sConvergenceSyntax.length() > 0) {
				// Appends the parameter-convergence fragment.
				syntaxBuf.append(sConvergenceSyntax);
			}
			// The same local variable is reused for the objective-function keyword.
			sConvergenceSyntax = getModelConvergenceSyntax("FCONVERGE", objectiveConvergenceCombo, objectiveConvergenceEdit);
			// Same guard as for PCONVERGE.
			if (sConvergenceSyntax != null && sConvergenceSyntax.length() > 0) {
				// Appends the objective-function fragment.
				syntaxBuf.append(sConvergenceSyntax);
			}
			// The Hessian keyword comes last of the three.
			sConvergenceSyntax = getModelConvergenceSyntax("HCONVERGE", hessianConvergenceCombo, hessianConvergenceEdit);
			// Same guard as for PCONVERGE.
			if (sConvergenceSyntax != null && sConvergenceSyntax.length() > 0) {
				// Appends the Hessian fragment.
				syntaxBuf.append(sConvergenceSyntax);
			}

			// The first true residual flag, in the order both, primal, dual, supplies the value.
			syntaxBuf.append( " OPTIMIZE=" );
			if( bothPrimalResidual ) {
				// Used when the both-residuals radio is true.
				syntaxBuf.append( "BOTH" );
			}
			else if( primalResidual ) {
				// Used when only the primal radio is true.
				syntaxBuf.append( "PRIMAL" );
			}
			else if( dualResidual ) {
				// Used when neither of the other two residual radios is true.
				syntaxBuf.append( "DUAL" );
			}

			// Auto takes precedence over Newton-Raphson, which takes precedence over L-BFGS.
			syntaxBuf.append( " METHOD=" );
			if( autoRadio ) {
				// For example, with threshold "1000" the method writes "
				// METHOD=AUTO(THRESHOLD=1000)".
				syntaxBuf.append( "AUTO" );
				// An empty or missing threshold leaves plain AUTO.
				if( autoThresholdEdit != null && autoThresholdEdit.length() > 0 ) {
					syntaxBuf.append( "(THRESHOLD=" );
					// The threshold text is written between "(THRESHOLD=" and ")".
					syntaxBuf.append( autoThresholdEdit );
					// Closes the threshold sub-option.
					syntaxBuf.append( ")" );
				}
			}
			else if( newtonRaphsonRadio ) {
				// No sub-option follows NEWTON_RAPHSON.
				syntaxBuf.append( "NEWTON_RAPHSON" );
			}
			else if( LBFGSRadio ) {
				// With update "5" the method writes " METHOD=L_BFGS(UPDATE=5)".
				syntaxBuf.append( "L_BFGS" );
				// An empty or missing update count leaves plain L_BFGS.
				if( LBFGSUpdateEdit != null && LBFGSUpdateEdit.length() > 0 ) {
					syntaxBuf.append( "(UPDATE=" );
					// The update text is written between "(UPDATE=" and ")".
					syntaxBuf.append( LBFGSUpdateEdit );
					// Closes the update sub-option.
					syntaxBuf.append( ")" );
				}
			}

			// The five iteration keywords are appended in this fixed order by the shared helper,
			// each paired with its model key.
			SurvivalParametricHelper.appendKeywordSyntaxString(dataModel, syntaxBuf, "MAXITER", MAX_ITERATIONS_EDIT_LABEL); //$NON-NLS-1$
			// Maximum step-halving count.
			SurvivalParametricHelper.appendKeywordSyntaxString(dataModel, syntaxBuf, "MAXSTEPHALVING", MAX_STEP_HALVING_EDIT_LABEL); //$NON-NLS-1$
			// Maximum line-search count.
			SurvivalParametricHelper.appendKeywordSyntaxString(dataModel, syntaxBuf, "MAXLINESEARCH", MAX_NUM_LINE_SEARCHES_EDIT_LABEL); //$NON-NLS-1$
			// Absolute epsilon.
			SurvivalParametricHelper.appendKeywordSyntaxString(dataModel, syntaxBuf, "EPSILON_ABS", ABSOLUTE_CONVERGENCE_EDIT_LABEL); //$NON-NLS-1$
			// Relative epsilon.
			SurvivalParametricHelper.appendKeywordSyntaxString(dataModel, syntaxBuf, "EPSILON_REL", RELATIVE_CONVERGENCE_EDIT_LABEL); //$NON-NLS-1$
		}

		// Holds the final text; it stays empty when no keyword was produced.
		StringBuffer buff = new StringBuffer();
		// Tests the keywords with whitespace trimmed, so a buffer of only spaces still yields an
		// empty string.
		if (syntaxBuf.toString().trim().length() > 0) {
			// Starts the subcommand on a new line after whatever precedes it.
			buff.append( "\n");
			// The subcommand header comes from SyntaxUtil; the keywords follow it directly, each
			// carrying its own leading space.
			buff.append( SyntaxUtil.getSubCommand( "/ESTIMATION" ));

			// For example, the defaults produce " ADMM=FAST SELECTFEATURES=FALSE
			// PCONVERGE=.000001(ABSOLUTE) FCONVERGE=0(ABSOLUTE) ...".
			buff.append( syntaxBuf.toString() );
		}

		// Returns either the empty string or a newline followed by the complete /ESTIMATION
		// subcommand.
		return buff.toString();
	}

	/**
	 * Appends the syntax to the StringBuilder
	 * @param syntaxBufBuilder StringBuilder
	 * @param editParamValue Value of the edit
	 */
	private static void getSyntaxString( StringBuilder syntaxBufBuilder, String editParamValue ) {

		// Appends only when the value is non-blank after trimming, but the value itself is
		// appended untrimmed, always under the MAXITER keyword.
		if( editParamValue != null && editParamValue.trim().length() > 0 ) {
			// The leading space separates this keyword from whatever precedes it.
			syntaxBufBuilder.append( " MAXITER=" );
			// Writes the value exactly as given, after " MAXITER=".
			syntaxBufBuilder.append( editParamValue );
		}
	}

	/**
	 * Helper method to retrieve EST syntax for Model Convergence Criteria
	 * @param command
	 * @param combo true for absolute, false for relative
	 * @param editValue
	 * @return
	 */
	private static String getModelConvergenceSyntax( String command, boolean combo, String editValue ) {

		// Sample syntax:  PCONVERGE=1E-006(ABSOLUTE)
		// Sample syntax: HCONVERGE=1E-006(RELATIVE)
		StringBuffer buffer = new StringBuffer();

		// The leading space lets callers append the fragment directly after the previous keyword.
		buffer.append( " " );
		// The command name comes first.
		buffer.append( command );
		// The equals sign separates the command name from its value.
		buffer.append( "=" );
		// The value is copied exactly as given. For example, command "PCONVERGE", value ".000001"
		// and combo true give " PCONVERGE=.000001(ABSOLUTE)".
		buffer.append( editValue );

		// combo is the flag derived from the selected index: true for index 0 or a missing index.
		if ( combo ) {
			// Used when combo is true.
			buffer.append( "(ABSOLUTE)" );
		}
		else {
			// Used for any index other than 0.
			buffer.append( "(RELATIVE)" );
		}

		// Never returns null or an empty string.
		return buffer.toString();
	}

	/**
	 * Adds nothing to the base initialization.
	 */
	@Override
	protected void init() {
		// Delegates entirely to the base class.
		super.init();
	}


	/**
	 * Controls must exist before setupPanel places them. pack sizes the window before the
	 * constructor positions it, and the focus policy is built last so the command buttons already
	 * exist.
	 */
	protected void myInit() {
		// Initialize member variables
		initVars();

		// Layout panel
		setupPanel(getViewPanel());

		// Sizes the dialog to the laid-out panels; the constructor's setLocationRelativeTo depends
		// on this size.
		pack();

		// sync arrow keyboard traversal focus with tab key order
		setFocusTraversalPolicy();
	}

	/**
	 * Initialize dlg vars
	 */
	protected void initVars()
	{
		// Fast / Traditional Buttons
		mFastRadio = new JRadioButton(new ToggleButtonAction(this, FAST_RADIO));
		// Each radio's action is built from its model key, the same key getSubDialogSyntax reads.
		mTraditionalRadio = new JRadioButton(new ToggleButtonAction(this, TRADITIONAL_RADIO));

		// A new group joins the two ADMM radios; the group is what goes into the focus order.
		mFastTraditionalButtonGroup = new SpssButtonGroup();
		// Adds the fast radio to the ADMM group.
		mFastTraditionalButtonGroup.add(mFastRadio);
		// Adds the traditional radio to the ADMM group.
		mFastTraditionalButtonGroup.add(mTraditionalRadio);

		// Parameter Convergence GUI components
		mParamConvergenceTypeComboLabel = DialogUtil.createLabel(this, PARAM_CONVERGENCE_COMBO_LABEL);

		// The item order sets what each index means: index 0 is the absolute text.
		String[] sParamConvergenceTypeCombo = new String[] {
			getResString("IDS_PARAMETRIC_ESTIMATE_PARAM_CONV_COMBO_ABSOLUTE"), //$NON-NLS-1$
			getResString("IDS_PARAMETRIC_ESTIMATE_PARAM_CONV_COMBO_RELATIVE") //$NON-NLS-1$
		};
		// Builds the combo from the two resource strings.
		mParamConvergenceTypeCombo = new JComboBox(sParamConvergenceTypeCombo);
		// Fixes the preferred size at the value computed from the current two items.
		mParamConvergenceTypeCombo.setPreferredSize(mParamConvergenceTypeCombo.getPreferredSize());
		// The action is keyed by the combo label key, which is where the syntax reads the selected
		// index.
		mParamConvergenceTypeCombo.setAction(new ComboboxAction(this, PARAM_CONVERGENCE_COMBO_LABEL));
		// Links the label to the combo it describes.
		mParamConvergenceTypeComboLabel.setLabelFor(mParamConvergenceTypeCombo);

		// The edit field is created in the next call, with this label passed in.
		mParamConvergenceEditLabel = DialogUtil.createLabel(this, PARAM_CONVERGENCE_EDIT_VALUE_LABEL);

		// all are edit fields with label, get helper method
		mParamConvergenceEdit = getConvergenceEditField(mParamConvergenceEditLabel, PARAM_CONVERGENCE_EDIT_VALUE_LABEL);
		// Links the label to the edit field it describes.
		mParamConvergenceEditLabel.setLabelFor(mParamConvergenceEdit);

		// Objective Function GUI components
		mObjectiveFunctionConvergenceTypeComboLabel = DialogUtil.createLabel(this, OBJECTIVE_CONVERGENCE_COMBO_LABEL);

		// Same absolute-then-relative order as the parameter combo.
		String[] sObjectiveConvergenceTypeCombo = new String[] {
			getResString("IDS_PARAMETRIC_ESTIMATE_OBJECTIVE_CONV_COMBO_ABSOLUTE"), //$NON-NLS-1$
			getResString("IDS_PARAMETRIC_ESTIMATE_OBJECTIVE_CONV_COMBO_RELATIVE") //$NON-NLS-1$
		};
		// Builds the combo from the two resource strings.
		mObjectiveFunctionConvergenceTypeCombo = new JComboBox(sObjectiveConvergenceTypeCombo);
		// Fixes the preferred size at its current computed value.
		mObjectiveFunctionConvergenceTypeCombo.setPreferredSize(mObjectiveFunctionConvergenceTypeCombo.getPreferredSize());
		// Keyed by OBJECTIVE_CONVERGENCE_COMBO_LABEL, the key read for FCONVERGE.
		mObjectiveFunctionConvergenceTypeCombo.setAction( new ComboboxAction( this, OBJECTIVE_CONVERGENCE_COMBO_LABEL));
		// Links the label to the combo it describes.
		mObjectiveFunctionConvergenceTypeComboLabel.setLabelFor(mObjectiveFunctionConvergenceTypeCombo);

		// Created before the edit field so the helper can link the two.
		mObjectiveFunctionConvergenceEditLabel = DialogUtil.createLabel(this, OBJECTIVE_CONVERGENCE_EDIT_VALUE_LABEL);
		// No separate setLabelFor here; getConvergenceEditField already links the label.
		mObjectiveFunctionConvergenceEdit = getConvergenceEditField(mObjectiveFunctionConvergenceEditLabel, OBJECTIVE_CONVERGENCE_EDIT_VALUE_LABEL );

		// Hessian Components
		mHessianConvergenceTypeComboLabel = DialogUtil.createLabel(this, HESSIAN_CONVERGENCE_COMBO_LABEL);


		// Same absolute-then-relative order as the other two combos.
		String[] sHessianConvergenceTypeCombo = new String[] {
			getResString("IDS_PARAMETRIC_ESTIMATE_HESSIAN_CONV_COMBO_ABSOLUTE"), //$NON-NLS-1$
			getResString("IDS_PARAMETRIC_ESTIMATE_HESSIAN_CONV_COMBO_RELATIVE") //$NON-NLS-1$
		};

		// Builds the combo from the two resource strings.
		mHessianConvergenceTypeCombo = new JComboBox(sHessianConvergenceTypeCombo);
		// Fixes the preferred size at its current computed value.
		mHessianConvergenceTypeCombo.setPreferredSize(mHessianConvergenceTypeCombo.getPreferredSize());
		// Keyed by HESSIAN_CONVERGENCE_COMBO_LABEL, the key read for HCONVERGE.
		mHessianConvergenceTypeCombo.setAction( new ComboboxAction(this, HESSIAN_CONVERGENCE_COMBO_LABEL));
		// Links the label to the combo it describes.
		mHessianConvergenceTypeComboLabel.setLabelFor(mHessianConvergenceTypeCombo);

		// Created before the edit field so the helper can link the two.
		mHessianConvergenceEditLabel = DialogUtil.createLabel(this, HESSIAN_CONVERGENCE_EDIT_VALUE_LABEL);
		// The helper links the label, as with the objective field.
		mHessianConvergenceEdit = getConvergenceEditField(mHessianConvergenceEditLabel, HESSIAN_CONVERGENCE_EDIT_VALUE_LABEL);

		// Residual radio buttons
		mBothPrimalAndResidualRadio = new JRadioButton( new ToggleButtonAction( this, BOTH_PRIMAL_DUALRESIDUAL_RADIO ) );
		// Built from PRIMAL_RESIDIAL_ONLY_RADIO, the key read for OPTIMIZE=PRIMAL.
		mPrimalResidualOnlyRadio = new JRadioButton( new ToggleButtonAction( this, PRIMAL_RESIDIAL_ONLY_RADIO ) );
		// Built from DUAL_RESIDUAL_ONLY_RADIO, the key read for OPTIMIZE=DUAL.
		mDualResidualOnlyRadio = new JRadioButton( new ToggleButtonAction( this, DUAL_RESIDUAL_ONLY_RADIO  ) );

		// Replaces the group created at field initialization; the three radios join this new one.
		mResidualConvergenceButtonGroup = new SpssButtonGroup();
		// Adds the both-residuals radio.
		mResidualConvergenceButtonGroup.add(mBothPrimalAndResidualRadio);
		// Adds the primal-only radio.
		mResidualConvergenceButtonGroup.add(mPrimalResidualOnlyRadio);
		// Adds the dual-only radio.
		mResidualConvergenceButtonGroup.add(mDualResidualOnlyRadio);

		// Feature Selection components
		mApplyL1RegularizationCheck = DialogUtil.createCheckBox(this , APPLY_L1_REG_CHECK);
		// Toggling the box re-runs processControlStates, which enables or disables the penalty
		// field and rechecks Continue.
		mApplyL1RegularizationCheck.addItemListener(this);
		// Enabled or disabled together with the penalty field.
		mPenaltyParameterEditLabel = DialogUtil.createLabel(this, PENALTY_PARAM_EDIT_LABEL);
		// Created through its own helper with a minimum of 0.0.
		mPenaltyParameterEdit = getPenaltyParameterEditField();
		// Links the label to the penalty field.
		mPenaltyParameterEditLabel.setLabelFor( mPenaltyParameterEdit);

		// Method Components
		mAutoRadio = new JRadioButton( new ToggleButtonAction( this, AUTO_RADIO ) );
		// All three method radios need listeners, because selecting one deselects another and
		// changes which sub-field is enabled.
		mAutoRadio.addItemListener( this );
		// Enabled only while auto is selected.
		mThreshholdNumPredictorsEditLabel = DialogUtil.createLabel(this, AUTO_THRESHOLD_EDIT_LABEL);
		// Created with a range of 1 through Integer.MAX_VALUE.
		mThreshholdNumPredictorsEdit = getThresholdNumPredictorsEditField();
		// Links the label to the threshold field.
		mThreshholdNumPredictorsEditLabel.setLabelFor(mThreshholdNumPredictorsEdit);

		// Built from NEWTON_RAPHSON_RADIO.
		mNewtonRaphsonRadio = new JRadioButton( new ToggleButtonAction( this, NEWTON_RAPHSON_RADIO ) );
		// Selecting it re-runs processControlStates.
		mNewtonRaphsonRadio.addItemListener( this );

		// Built from LBFGS_RADIO.
		mLBFGSRadio = new JRadioButton( new ToggleButtonAction( this, LBFGS_RADIO ) );
		// Selecting it re-runs processControlStates, which enables the update field.
		mLBFGSRadio.addItemListener( this );

		// Enabled only while L-BFGS is selected.
		mLBFGSUpdateEditLabel = DialogUtil.createLabel(this, LBFGS_UPDATE_EDIT_LABEL);
		// Created with a range of 1 through Integer.MAX_VALUE.
		mLBFGSUpdateEdit = getLBFGSUpdateEditField();
		// Links the label to the update field.
		mLBFGSUpdateEditLabel.setLabelFor( mLBFGSUpdateEdit );

		// Replaces the group created at field initialization.
		mMethodButtonGroup = new SpssButtonGroup();
		// Adds the auto radio.
		mMethodButtonGroup.add(mAutoRadio);
		// Adds the Newton-Raphson radio.
		mMethodButtonGroup.add(mNewtonRaphsonRadio);
		// Adds the L-BFGS radio.
		mMethodButtonGroup.add(mLBFGSRadio);

		// Iteration Components
		mMaxIterationsEditLabel = DialogUtil.createLabel(this, MAX_ITERATIONS_EDIT_LABEL);
		// Allowed range 1 to 100; default "20".
		mMaxIterationsEdit = getMaxIterationsEditField();
		// Links the label to the field.
		mMaxIterationsEditLabel.setLabelFor( mMaxIterationsEdit );

		mMaxStepHalvingEditLabel = DialogUtil.createLabel(this, MAX_STEP_HALVING_EDIT_LABEL);
		// Allowed range 0 to 20, so zero step halvings is accepted.
		mMaxStepHalvingEdit = getMaxStepHalvingEditField();
		// Links the label to the field.
		mMaxStepHalvingEditLabel.setLabelFor( mMaxStepHalvingEdit );

		mMaxNumLineSearchesEditLabel = DialogUtil.createLabel(this, MAX_NUM_LINE_SEARCHES_EDIT_LABEL);
		// Allowed range 1 to 100; default "20".
		mMaxNumLineSearchesEdit = getMaxNumLineSearchesEditField();
		// Links the label to the field.
		mMaxNumLineSearchesEditLabel.setLabelFor( mMaxNumLineSearchesEdit );

		mAbsoluteConvForIterProcessEditLabel = DialogUtil.createLabel(this, ABSOLUTE_CONVERGENCE_EDIT_LABEL);
		// A FloatTextField from 0.0 to 1.0, held in a JTextField field.
		mAbsoluteConvForIterProcessEdit = getAbsoluteConvergenceEditField();
		// Links the label to the field.
		mAbsoluteConvForIterProcessEditLabel.setLabelFor( mAbsoluteConvForIterProcessEdit );

		mRelativeConvForIterProcessEditLabel = DialogUtil.createLabel(this, RELATIVE_CONVERGENCE_EDIT_LABEL);
		// Same 0.0 to 1.0 range as the absolute field.
		mRelativeConvForIterProcessEdit = getRelativeConvergenceEditField();
		// Links the label to the field.
		mRelativeConvForIterProcessEditLabel.setLabelFor( mRelativeConvForIterProcessEdit );
	}

	/**
	 * Edit fields and limits helper methods
	 */
	private IntTextField getThresholdNumPredictorsEditField() {
		// Built against the parent dialog with range 1 to Integer.MAX_VALUE. Each field gets its
		// own document listener, so every keystroke rechecks Continue.
		IntTextField edit = SurvivalParametricHelper.createIntEditField( mParentDlg, AUTO_THRESHOLD_EDIT_LABEL, 1, Integer.MAX_VALUE, false, true, new MyDocumentListener() );
		return edit;
	}

	private IntTextField getLBFGSUpdateEditField() {
		// Same range as the threshold field, but the first boolean flag passed is true instead of
		// false.
		IntTextField edit = SurvivalParametricHelper.createIntEditField( mParentDlg, LBFGS_UPDATE_EDIT_LABEL, 1, Integer.MAX_VALUE, true, true, new MyDocumentListener() );
		return edit;
	}

	private IntTextField getMaxIterationsEditField() {
		// Bounds 1 to 100.
		IntTextField edit = SurvivalParametricHelper.createIntEditField( mParentDlg, MAX_ITERATIONS_EDIT_LABEL, 1, 100, true, true, new MyDocumentListener() );
		return edit;
	}

	private IntTextField getMaxStepHalvingEditField() {
		// Lower bound 0, unlike the other integer fields.
		IntTextField edit = SurvivalParametricHelper.createIntEditField( mParentDlg, MAX_STEP_HALVING_EDIT_LABEL, 0, 20, true, true, new MyDocumentListener() );
		return edit;
	}

	private IntTextField getMaxNumLineSearchesEditField() {
		// Bounds 1 to 100.
		IntTextField edit = SurvivalParametricHelper.createIntEditField( mParentDlg, MAX_NUM_LINE_SEARCHES_EDIT_LABEL, 1, 100, true, true, new MyDocumentListener() );
		return edit;
	}

	private FloatTextField getAbsoluteConvergenceEditField() {
		// Float bounds 0.0 to 1.0, with both boolean flags false.
		FloatTextField edit = SurvivalParametricHelper.createFloatEditField( mParentDlg, ABSOLUTE_CONVERGENCE_EDIT_LABEL, 0.0D, 1.0D, false, false, new MyDocumentListener() );
		return edit;
	}

	private FloatTextField getRelativeConvergenceEditField() {
		// Same bounds and flags as the absolute field.
		FloatTextField edit = SurvivalParametricHelper.createFloatEditField( mParentDlg, RELATIVE_CONVERGENCE_EDIT_LABEL, 0.0D, 1.0D, false, false, new MyDocumentListener() );
		return edit;
	}

	private FloatTextField getPenaltyParameterEditField() {
		// Lower bound 0.0, with Double.NaN passed as the upper bound.
		FloatTextField edit = SurvivalParametricHelper.createFloatEditField( mParentDlg, PENALTY_PARAM_EDIT_LABEL, 0.0D, Double.NaN, false, false, new MyDocumentListener() );
		return edit;
	}

	/**
	 * Helper method to create Convergence Edit Fields
	 * @param editFieldLabel
	 * @param editFieldLabelKey
	 * @return
	 */
	private FloatTextField getConvergenceEditField(JLabel editFieldLabel , String editFieldLabelKey ) {
		// Shared by the three model-convergence fields: bounds 0.0 to 1.0, with the first flag
		// true.
		FloatTextField edit = SurvivalParametricHelper.createFloatEditField( mParentDlg, editFieldLabelKey, 0.0D, 1.0D, true, false, new MyDocumentListener() );
		// Links the label here so callers need not do it.
		editFieldLabel.setLabelFor( edit );
		// Returns the new field with its label already attached.
		return edit;
	}

	/**
	 * @see java.awt.event.ItemListener#itemStateChanged(ItemEvent)
	 */
	public void itemStateChanged( ItemEvent e )
	{
		// Any registered toggle recomputes every dependent enable state, not only the one that
		// changed.
		processControlStates();
	}


	/**
	 * Load state of dialog from the model
	 * @param dataModel
	 */
	protected void loadState(DialogDataModel dataModel)
	{
		// Adds nothing to the base behavior.
		super.loadState(dataModel);
	}

	/**
	 * save state of dialog into the model
	 * @return true if OK, false otherwise
	 */
	protected boolean saveState(DialogDataModel dataModel)
	{
		// The result comes only from the base class.
		return super.saveState(dataModel);
	}

	/**
	 *  Set the defaults for Estimate sub-dialog
	 */
	private void setDefaults() {
		// Fast is the default ADMM choice.
		mFastRadio.setSelected(true);

		// Unchecked by default, which leaves the penalty field disabled after
		// processControlStates.
		mApplyL1RegularizationCheck.setSelected(false);

		// Filled in even though disabled, so checking the box does not leave it blank and block
		// Continue.
		mPenaltyParameterEdit.setText("0.001");

		// Index 0 means absolute in the generated syntax.
		mParamConvergenceTypeCombo.setSelectedIndex(0);
		// Default parameter tolerance.
		mParamConvergenceEdit.setText(".000001");

		// Absolute by default.
		mObjectiveFunctionConvergenceTypeCombo.setSelectedIndex(0);
		// A default of "0" still counts as filled for canEnableContinue.
		mObjectiveFunctionConvergenceEdit.setText("0");

		// Absolute by default.
		mHessianConvergenceTypeCombo.setSelectedIndex(0);
		// A default of "0" still counts as filled for canEnableContinue.
		mHessianConvergenceEdit.setText("0");

		// Both residuals by default.
		mBothPrimalAndResidualRadio.setSelected(true);

		// Auto is the default method, so the threshold field starts enabled.
		mAutoRadio.setSelected(true);
		// Default threshold of 1000.
		mThreshholdNumPredictorsEdit.setText("1000");

		// Pre-filled so that choosing L-BFGS does not immediately disable Continue.
		mLBFGSUpdateEdit.setText( "5" );

		// Default maximum iterations.
		mMaxIterationsEdit.setText("20");

		// Default maximum step halvings.
		mMaxStepHalvingEdit.setText("5");

		// Default maximum line searches.
		mMaxNumLineSearchesEdit.setText("20");

		// Default absolute epsilon.
		mAbsoluteConvForIterProcessEdit.setText(".0001");

		// Default relative epsilon.
		mRelativeConvForIterProcessEdit.setText(".01");
	}

	/**
	 * enable/disable controls based on the state of dialog controls
	 */
	public void processControlStates() {
		// Enable the Penanty Parameter edit field only if Apply L1 Regularization is Checked
		boolean applyL1Regularization = mApplyL1RegularizationCheck.isSelected();
		// Each label is enabled with its field, so the two always match.
		mPenaltyParameterEditLabel.setEnabled( applyL1Regularization  );
		// Enables the penalty field only while the L1 box is checked.
		mPenaltyParameterEdit.setEnabled( applyL1Regularization );

		// Enable Auto Threshold Edit only if Auto Radio is Selected
		boolean autoSelected = mAutoRadio.isSelected();
		// Enabled only while auto is the selected method.
		mThreshholdNumPredictorsEditLabel.setEnabled( autoSelected );
		// The threshold field follows the auto radio.
		mThreshholdNumPredictorsEdit.setEnabled( autoSelected );

		// Enable LBFGS Update Edit Field only if LBFGS Radio is Selected
		boolean lbFGSReadioSelected = mLBFGSRadio.isSelected();
		// Enabled only while L-BFGS is the selected method.
		mLBFGSUpdateEditLabel.setEnabled( lbFGSReadioSelected  );
		// The update field follows the L-BFGS radio.
		mLBFGSUpdateEdit.setEnabled( lbFGSReadioSelected );

		// enable or disable continue based on if it's acceptable
		boolean enableContinue = canEnableContinue();
		// Applies the result to the Continue button.
		enableContinue( enableContinue );
	}

	public boolean continuePressed()
	{
		// Continue is accepted whenever doValidate agrees, and the button itself is gated
		// separately by canEnableContinue.
		return doValidate();
	}

	/**
	 * Validate the input variables.
	 * @return true if processing should continue, false otherwise
	 */
	private boolean doValidate()
	{

		// Validation always succeeds, so only the blank-field gating can stop Continue.
		return true;
	}

	/**
	 * Layout page
	 * @param panel
	 */
	private void setupPanel(JPanel panel)
	{
		// One constraints object is reused for every cell, so settings carry forward until
		// reassigned.
		GridBagConstraints gbc = new GridBagConstraints();

		// common GBC values
		int anchor = GridBagConstraints.NORTHWEST;

		// Row 0, column 0 holds the ADMM panel and takes 0.7 of the spare width.
		gbc.weightx = 0.7;
		// No vertical weight for the content rows.
		gbc.weighty = 0.0;
		// Panels stretch horizontally to fill their cells.
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// Add Alternating Direction Panel
		DialogUtil.addUsingGBL(	panel,
				getAlternatingDirectionPanel(),
				gbc,
				0, 0,
				1,	1,
				anchor,
				BASE_INSETS);

		// Because gbc is reused, this 0.3 also applies to the optimization panel added next, which
		// spans both columns of row 1.
		gbc.weightx = 0.3;
		// Add Feature Selection Panel
		DialogUtil.addUsingGBL(	panel,
				getFeatureSelectionPanel(),
				gbc,
				1, 0,
				1,	1,
				anchor,
				BASE_INSETS);

		// Add Optimization Panel
		DialogUtil.addUsingGBL(	panel,
				getOptimizationPanel(),
				gbc,
				0, 1,
				2,	1,
				anchor,
				BASE_INSETS);

		// goofy 'filler' row to absorb extra space
		gbc.weightx = 0;
		// Only the empty row 2 takes vertical weight, so extra height goes below the panels.
		gbc.weighty = 1;
		// The filler stretches in both directions.
		gbc.fill = GridBagConstraints.BOTH;

		// An empty panel placed in row 2 absorbs leftover space.
		DialogUtil.addUsingGBL(	panel, new JPanel(), gbc,
				0, 2,
				1, 2,
				anchor,
				BASE_INSETS
		);
	}

	/**
	 * Create, layout, and return Alternating Direction Panel
	 * @return JPanel Alternating Direction Panel
	 */
	private JPanel getAlternatingDirectionPanel() {
		// Holds the two ADMM radios side by side.
		JPanel panel = new JPanel( new GridBagLayout() );
		// The title comes from a resource string.
		TitledBorder border = BorderFactory.createTitledBorder( getResString( "IDS_PARAMETRIC_ESTIMATE_ADMM_GRPBX" ) );

		// Sets the titled border on the panel.
		panel.setBorder( border );

		// Default constraints place the two radios.
		GridBagConstraints gbc = new GridBagConstraints();
		// Keeps the radios in the top-left corner.
		int anchor = GridBagConstraints.NORTHWEST;

		// Fast at column 0.
		DialogUtil.addUsingGBL(panel, mFastRadio, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		// Traditional at column 1.
		DialogUtil.addUsingGBL(panel, mTraditionalRadio, gbc, 1, 0, 1, 1, anchor, BASE_INSETS);

		// extra space to move the radio button to the left
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The empty panel with weightx 1 takes the spare width so the radios stay left.
		gbc.weightx = 1.0;
		// No vertical growth.
		gbc.weighty = 0.0;
		// Adds the empty filler panel.
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 1, 0, 1, 2, anchor, BASE_INSETS);

		// Returns the finished ADMM panel.
		return panel;
	}

	/**
	 * Create, layout, and return Feature Selection Panel
	 * @return JPanel Feature Selection Panel
	 */
	private JPanel getFeatureSelectionPanel() {
		// Check box in row 0; penalty label and field in row 1 beneath it.
		JPanel panel = new JPanel( new GridBagLayout() );
		// The title comes from a resource string.
		TitledBorder border = BorderFactory.createTitledBorder( getResString( "IDS_PARAMETRIC_ESTIMATE_FEATURE_SELECTION_GRPBX" ) );

		// Sets the titled border on the panel.
		panel.setBorder( border );

		// Constraints for the check box and penalty row.
		GridBagConstraints gbc = new GridBagConstraints();
		// Keeps the rows in the top-left corner.
		int anchor = GridBagConstraints.NORTHWEST;

		// Layout Penalty Parameter (label followed by value )
		gbc.fill = GridBagConstraints.NONE;
		// The FlowLayout keeps the label and field together on one left-aligned line.
		JPanel penaltyParameterPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		// Penalty label first.
		penaltyParameterPanel.add( mPenaltyParameterEditLabel );
		// Penalty field after its label.
		penaltyParameterPanel.add( mPenaltyParameterEdit );

		// Layout Penalty Parameter Panel
		DialogUtil.addUsingGBL(panel, mApplyL1RegularizationCheck, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		// Indented one level so the penalty row reads as belonging to the check box.
		DialogUtil.addUsingGBL(panel, penaltyParameterPanel, gbc, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);

		// extra space to move the check box to the left
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The filler takes the spare width so the check box stays left.
		gbc.weightx = 1.0;
		// No vertical growth.
		gbc.weighty = 0.0;
		// Adds the empty filler panel.
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 1, 0, 1, 2, anchor, BASE_INSETS);

		// Returns the finished feature-selection panel.
		return panel;

	}

	/**
	 * Create, layout, and return Optimization Panel
	 * @return JPanel Optimization Panel
	 */
	private JPanel getOptimizationPanel() {
		// Left column holds convergence criteria; right column holds method and iteration
		// settings.
		JPanel panel = new JPanel( new GridBagLayout() );
		// The title comes from a resource string.
		TitledBorder border = BorderFactory.createTitledBorder( getResString( "IDS_PARAMETRIC_ESTIMATE_OPTIMIZATION_GRPBX" ) );

		// Sets the titled border on the panel.
		panel.setBorder( border );
		// Constraints for the two columns.
		GridBagConstraints gbc = new GridBagConstraints();
		// Keeps both columns in the top-left corner.
		int anchor = GridBagConstraints.NORTHWEST;

		// Both columns keep their preferred sizes.
		gbc.fill = GridBagConstraints.NONE;
		// No horizontal weight for the two columns.
		gbc.weightx = 0.0;
		// No vertical weight for the two columns.
		gbc.weighty = 0.0;
		// Left Panel
		DialogUtil.addUsingGBL(panel, getLeftPanel(), gbc, 0, 0, 1, 1, anchor, BASE_INSETS);

		// Right Panel
		DialogUtil.addUsingGBL(panel, getRightPanel(), gbc, 1, 0, 1, 1, anchor, BASE_INSETS);

		// extra space to move the panels to the left
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The filler gets all horizontal weight so the two columns stay packed to the left.
		gbc.weightx = 1.0;
		// No vertical growth.
		gbc.weighty = 0.0;
		// Adds the empty filler panel.
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 1, 0, 1, 2, anchor, BASE_INSETS);

		// Returns the finished optimization panel.
		return panel;
	}

	/**
	 * Create, layout, and return Left Panel ( Model Convergence Criteria and
	 * Residual Convergence Criteria Panel )
	 * @return JPanel Left Panel
	 */
	private JPanel getLeftPanel() {
		// Stacks the model-convergence panel above the residual panel.
		JPanel leftPanel = new JPanel( new GridBagLayout() );
		// Constraints for the two stacked panels.
		GridBagConstraints gbc = new GridBagConstraints();
		// Keeps both panels in the top-left corner.
		int anchor = GridBagConstraints.NORTHWEST;

		// Placed with default constraints, so it keeps its preferred width.
		DialogUtil.addUsingGBL(leftPanel, getModelConvergenceCriteriaPanel(), gbc, 0, 0, 1, 1, anchor, BASE_INSETS);

		// fill horizontally
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The residual panel stretches to the column width.
		gbc.weightx = 1.0;
		// No vertical growth.
		gbc.weighty = 0.0;
		// Adds the residual panel in row 1.
		DialogUtil.addUsingGBL(leftPanel, getResidualConvergenceCriteriaPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);

		// Returns the left column.
		return leftPanel;
	}

	/**
	 * Create, layout, and return Model Convergence Criteria Panel.
	 * Contains Parameter Convergence, Objective Function Convergence, and
	 * Hessian Convergence panels
	 * @return JPanel Model Convergence Criteria Panel
	 */
	private JPanel getModelConvergenceCriteriaPanel() {
		// Stacks the parameter, objective and Hessian sub-panels, all built by one helper.
		JPanel panel = new JPanel( new GridBagLayout() );
		// The title comes from a resource string.
		TitledBorder border = BorderFactory.createTitledBorder( getResString( "IDS_PARAMETRIC_ESTIMATE_MODEL_CONV_CRITERIA_GRPBX" ) );

		// Sets the titled border on the panel.
		panel.setBorder( border );

		// Constraints for the three stacked sub-panels.
		GridBagConstraints gbc = new GridBagConstraints();
		// Keeps the sub-panels in the top-left corner.
		int anchor = GridBagConstraints.NORTHWEST;

		// Parameter Convergence Panel
		JPanel parameterConvergencePanel = getConvergencePanel( getResString( "IDS_PARAMETRIC_ESTIMATE_PARAM_CONV_GRPBX" ) , mParamConvergenceTypeComboLabel, mParamConvergenceTypeCombo, mParamConvergenceEditLabel, mParamConvergenceEdit );
		// Objective Function Panel
		JPanel objectivePanel = getConvergencePanel( getResString( "IDS_PARAMETRIC_ESTIMATE_OBJECTIVE_CONV_GRPBX" ) , mObjectiveFunctionConvergenceTypeComboLabel, mObjectiveFunctionConvergenceTypeCombo, mObjectiveFunctionConvergenceEditLabel, mObjectiveFunctionConvergenceEdit );
		// Hessian Panel
		JPanel hessianPanel = getConvergencePanel( getResString( "IDS_PARAMETRIC_ESTIMATE_HESSIAN_CONV_GRPBX" ) , mHessianConvergenceTypeComboLabel, mHessianConvergenceTypeCombo, mHessianConvergenceEditLabel, mHessianConvergenceEdit );

		// Parameter convergence in row 0.
		DialogUtil.addUsingGBL(panel, parameterConvergencePanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		// Objective convergence in row 1.
		DialogUtil.addUsingGBL(panel, objectivePanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
		// Hessian convergence in row 2.
		DialogUtil.addUsingGBL(panel, hessianPanel, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);

		// Returns the model-convergence panel.
		return panel;
	}

	/**
	 * Create Convergence Panel helper method. Get passed in information and layout
	 * appropriate components
	 * @param title
	 * @param topLabel
	 * @param combo
	 * @param bottomLabel
	 * @param edit
	 * @return
	 */
	private JPanel getConvergencePanel( String title, JLabel topLabel, JComboBox combo, JLabel bottomLabel, FloatTextField edit) {
		// Lays out one criterion: label and combo on the left, label and value field on the right.
		JPanel panel = new JPanel( new GridBagLayout() );
		// The title is passed in by the caller.
		TitledBorder border = BorderFactory.createTitledBorder( title );

		// Sets the titled border on the panel.
		panel.setBorder( border );

		// Constraints for the two halves.
		GridBagConstraints gbc = new GridBagConstraints();
		// Keeps both halves in the top-left corner.
		int anchor = GridBagConstraints.NORTHWEST;

		// Add Top Label and Combo
		JPanel labelComboPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ));
		// Top label first.
		labelComboPanel.add( topLabel);
		// Combo after its label.
		labelComboPanel.add( combo);

		// Holds the value label and field on one line.
		JPanel editPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ));
		// Value label first.
		editPanel.add( bottomLabel );
		// Value field after its label.
		editPanel.add( edit);

		// Adds 50 to the left inset to separate the value field from the combo. For example, a
		// standard left inset of 5 becomes 55.
		Insets gridInsets = new Insets( BASE_INSETS.top, BASE_INSETS.left+50, BASE_INSETS.bottom, BASE_INSETS.right );

		// Add Left side panel ( Label and Combo )
		DialogUtil.addUsingGBL(panel, labelComboPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);

		// Add Edit Label Panel
		DialogUtil.addUsingGBL(panel, editPanel, gbc, 1, 0, 1, 1, anchor, gridInsets);

		// Returns the single-criterion panel.
		return panel;
	}

	/**
	 * Create, layout, and return Residual Convergence Panel
	 * @return JPanel Residual Convergence Panel
	 */
	private JPanel getResidualConvergenceCriteriaPanel() {
		// Lists the three residual radios vertically.
		JPanel panel = new JPanel( new GridBagLayout() );
		// The title comes from a resource string.
		TitledBorder border = BorderFactory.createTitledBorder( getResString( "IDS_PARAMETRIC_ESTIMATE_RESIDUAL_CONV_CRITERIA_GRPBX" ) );

		// Sets the titled border on the panel.
		panel.setBorder( border );

		// Constraints for the radios.
		GridBagConstraints gbc = new GridBagConstraints();
		// Keeps the radios in the top-left corner.
		int anchor = GridBagConstraints.NORTHWEST;

		// Both Primal and Dual Residual Components
		DialogUtil.addUsingGBL(panel, mBothPrimalAndResidualRadio, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		// Primal-only in row 1.
		DialogUtil.addUsingGBL(panel, mPrimalResidualOnlyRadio, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
		// Dual-only in row 2.
		DialogUtil.addUsingGBL(panel, mDualResidualOnlyRadio, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);

		// extra space to move the radio button to the left
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The filler takes the spare width so the radios stay left.
		gbc.weightx = 1.0;
		// No vertical growth.
		gbc.weighty = 0.0;
		// Adds the empty filler panel.
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 1, 0, 1, 2, anchor, BASE_INSETS);

		// Returns the residual panel.
		return panel;
	}

	/**
	 * Create, layout, and return Right Panel ( Method and Iteration Panel )
	 * @return JPanel Right Panel
	 */
	private JPanel getRightPanel() {
		// Stacks the method panel above the iteration panel.
		JPanel rightPanel = new JPanel( new GridBagLayout() );
		// Constraints for the stacked panels.
		GridBagConstraints gbc = new GridBagConstraints();
		// Keeps both panels in the top-left corner.
		int anchor = GridBagConstraints.NORTHWEST;

		// Both panels stretch to the same width.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Horizontal weight lets them fill the column.
		gbc.weightx = 1.0;
		// No vertical weight for the two panels.
		gbc.weighty = 0.0;
		// Method panel in row 0.
		DialogUtil.addUsingGBL(rightPanel, getMethodPanel(), gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		// Iteration panel in row 1.
		DialogUtil.addUsingGBL(rightPanel, getIterationPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);

		// Settings for the trailing filler.
		gbc.fill = GridBagConstraints.BOTH;
		// No horizontal weight for the filler.
		gbc.weightx = 0.0;
		// The filler in column 2 takes the vertical weight.
		gbc.weighty = 1.0;

		// Adds the empty filler panel.
		DialogUtil.addUsingGBL(rightPanel, new JPanel(), gbc, 2, 0, 1, 2, anchor, BASE_INSETS);

		// Returns the right column.
		return rightPanel;

	}

	/**
	 * Create, layout, and return Method Panel
	 * @return JPanel Method Panel
	 */
	private JPanel getMethodPanel() {
		// Radios in rows 0, 2 and 3; the threshold and update rows sit indented under their
		// radios.
		JPanel panel = new JPanel( new GridBagLayout() );
		// The title comes from a resource string.
		TitledBorder border = BorderFactory.createTitledBorder( getResString( "IDS_PARAMETRIC_ESTIMATE_METHOD_GRPBX" ) );

		// Sets the titled border on the panel.
		panel.setBorder( border );

		// Constraints for the radios and sub-rows.
		GridBagConstraints gbc = new GridBagConstraints();
		// Keeps the rows in the top-left corner.
		int anchor = GridBagConstraints.NORTHWEST;

		// Threshold Panel ( Auto Threshold Label followed by Threshold Edit Field )
		JPanel thresholdPanel = new JPanel( new FlowLayout( FlowLayout.LEFT));
		// Threshold label first.
		thresholdPanel.add( mThreshholdNumPredictorsEditLabel );
		// Threshold field after its label.
		thresholdPanel.add ( mThreshholdNumPredictorsEdit );

		// LFBGS Update Panel
		JPanel LBFGSUpdatePanel = new JPanel( new FlowLayout( FlowLayout.LEFT));
		// Update label first.
		LBFGSUpdatePanel.add( mLBFGSUpdateEditLabel );
		// Update field after its label.
		LBFGSUpdatePanel.add ( mLBFGSUpdateEdit );

		// Layout components
		DialogUtil.addUsingGBL(panel, mAutoRadio, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		// Indented under the auto radio.
		DialogUtil.addUsingGBL(panel, thresholdPanel, gbc, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);
		// Newton-Raphson has no sub-row.
		DialogUtil.addUsingGBL(panel, mNewtonRaphsonRadio, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
		// L-BFGS radio in row 3.
		DialogUtil.addUsingGBL(panel, mLBFGSRadio, gbc, 0, 3, 1, 1, anchor, BASE_INSETS);
		// Indented under the L-BFGS radio.
		DialogUtil.addUsingGBL(panel, LBFGSUpdatePanel, gbc, 0, 4, 1, 1, anchor, LEVEL_ONE__INSETS);

		// extra space to move the radio buttons and edit fields to the left
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The filler takes the spare width so the rows stay left.
		gbc.weightx = 1.0;
		// No vertical growth.
		gbc.weighty = 0.0;
		// Adds the empty filler panel.
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 1, 0, 1, 4, anchor, BASE_INSETS);

		// Returns the method panel.
		return panel;
	}

	/**
	 * Create, layout, and return Iteration Panel
	 * @return JPanel Iteration Panel
	 */
	private JPanel getIterationPanel() {
		// Five label-and-field rows, one per iteration setting.
		JPanel panel = new JPanel( new GridBagLayout() );
		// The title comes from a resource string.
		TitledBorder border = BorderFactory.createTitledBorder( getResString( "IDS_PARAMETRIC_ESTIMATE_ITERATION_GRPBX" ) );

		// Sets the titled border on the panel.
		panel.setBorder( border );

		// Constraints for the five rows.
		GridBagConstraints gbc = new GridBagConstraints();
		// Keeps the rows in the top-left corner.
		int anchor = GridBagConstraints.NORTHWEST;
		// Layout each line ( label followed by edit)
		// Max Iteraions
		JPanel maxIterationsPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		// Maximum-iterations label first.
		maxIterationsPanel.add( mMaxIterationsEditLabel );
		// Maximum-iterations field after its label.
		maxIterationsPanel.add( mMaxIterationsEdit);

		// Max Step Halving Panel
		JPanel maxStepHalvingPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		// Step-halving label first.
		maxStepHalvingPanel.add( mMaxStepHalvingEditLabel );
		// Step-halving field after its label.
		maxStepHalvingPanel.add( mMaxStepHalvingEdit);

		// Max Num Line Searches Panel
		JPanel maxNumLineSearchesPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ));
		// Line-search label first.
		maxNumLineSearchesPanel.add( mMaxNumLineSearchesEditLabel );
		// Line-search field after its label.
		maxNumLineSearchesPanel.add( mMaxNumLineSearchesEdit);

		// Absolute Convergence Panel
		JPanel absoluteConvergencePanel = new JPanel( new FlowLayout( FlowLayout.LEFT ));
		// Absolute-convergence label first.
		absoluteConvergencePanel.add( mAbsoluteConvForIterProcessEditLabel );
		// Absolute-convergence field after its label.
		absoluteConvergencePanel.add( mAbsoluteConvForIterProcessEdit);

		// Relative Convergence Panel
		JPanel relativeConvergencePanel = new JPanel( new FlowLayout( FlowLayout.LEFT ));
		// Relative-convergence label first.
		relativeConvergencePanel.add( mRelativeConvForIterProcessEditLabel );
		// Relative-convergence field after its label.
		relativeConvergencePanel.add( mRelativeConvForIterProcessEdit);

		// Layout Each row
		DialogUtil.addUsingGBL(panel, maxIterationsPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		// Step halving in row 1.
		DialogUtil.addUsingGBL(panel, maxStepHalvingPanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
		// Line searches in row 2.
		DialogUtil.addUsingGBL(panel, maxNumLineSearchesPanel, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
		// Absolute convergence in row 3.
		DialogUtil.addUsingGBL(panel, absoluteConvergencePanel, gbc, 0, 3, 1, 1, anchor, BASE_INSETS);
		// Relative convergence in row 4.
		DialogUtil.addUsingGBL(panel, relativeConvergencePanel, gbc, 0, 4, 1, 1, anchor, BASE_INSETS);

		// Returns the iteration panel.
		return panel;
	}

	/**
	 * Setup tab and arrow traversal policy for this dialog
	 */
	private void setFocusTraversalPolicy() {

		// The order of insertion becomes the Tab order, which follows the visual order of the
		// layout.
		Vector vec = new Vector();

		// The button group is added in place of its individual radios.
		vec.add(mFastTraditionalButtonGroup);

		// The L1 check box follows the ADMM group.
		vec.add(mApplyL1RegularizationCheck);
		// The penalty field follows the check box.
		vec.add(mPenaltyParameterEdit);


		// Parameter combo, then its value.
		vec.add(mParamConvergenceTypeCombo);
		// Parameter value field.
		vec.add(mParamConvergenceEdit);

		// Objective combo, then its value.
		vec.add(mObjectiveFunctionConvergenceTypeCombo);
		// Objective value field.
		vec.add(mObjectiveFunctionConvergenceEdit);

		// Hessian combo, then its value.
		vec.add(mHessianConvergenceTypeCombo);
		// Hessian value field.
		vec.add(mHessianConvergenceEdit);

		// The residual group as one stop.
		vec.add(mResidualConvergenceButtonGroup);

		// The method group comes before its two sub-fields.
		vec.add(mMethodButtonGroup);
		// The threshold field follows the method group.
		vec.add(mThreshholdNumPredictorsEdit);
		// The update field follows the threshold field.
		vec.add(mLBFGSUpdateEdit);

		// Maximum iterations.
		vec.add(mMaxIterationsEdit);

		// Maximum step halvings.
		vec.add(mMaxStepHalvingEdit);

		// Maximum line searches.
		vec.add(mMaxNumLineSearchesEdit);

		// Absolute epsilon.
		vec.add(mAbsoluteConvForIterProcessEdit);

		// Relative epsilon.
		vec.add(mRelativeConvForIterProcessEdit);

		// Add in command buttons
		int nbrButtons = mCmdButtonPanel.getComponentCount();
		// The command buttons come last, in their panel order; they must already exist, which is
		// why the focus policy is built after layout.
		for (int i = 0; i < nbrButtons ; i++) {
			// Adds each command button in turn.
			vec.add( mCmdButtonPanel.getComponent(i));
		}
		// Built from the ordered list; the second argument is false.
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(vec, false);

		// Calls the inherited overload that takes a policy, not this private no-argument method.
		setFocusTraversalPolicy(policy);
	}


	/**
	 * Enable/disable continue button based on if input is acceptable
	 */
	private boolean canEnableContinue()
	{
		// Contains enabled fields that are empty
		boolean blankFields = false;

		// Penalty Edit field is enabled (when L1 Regularization is Selected)
		blankFields = blankFields || (mApplyL1RegularizationCheck.isSelected() && mPenaltyParameterEdit.getText().trim().length() == 0);

		// Threshold Field is enabled ( when Auto Radio is Selected )
		blankFields = blankFields || (mAutoRadio.isSelected() && mThreshholdNumPredictorsEdit.getText().trim().length() == 0);

		// LBFGS Update is enabled ( when LBFGS Radio is Selected )
		blankFields = blankFields || (mLBFGSRadio.isSelected() && mLBFGSUpdateEdit.getText().trim().length() == 0);

		// Parameter Convergence Field is enabled
		blankFields = blankFields || mParamConvergenceEdit.getText().trim().length() == 0;

		// Objective Function Convergence Edit Field is enabled
		blankFields = blankFields || mObjectiveFunctionConvergenceEdit.getText().trim().length() == 0;

		// Hessian Convergence Edit Field is enabled
		blankFields = blankFields || mHessianConvergenceEdit.getText().trim().length() == 0;

		// Max. Iterations Edit Field is enabled
		blankFields = blankFields || mMaxIterationsEdit.getText().trim().length() == 0;

		// Max. Step Halving Edit Field is enabled
		blankFields = blankFields || mMaxStepHalvingEdit.getText().trim().length() == 0;

		// Max. Num Line Searches Edit Field is enabled
		blankFields = blankFields || mMaxNumLineSearchesEdit.getText().trim().length() == 0;

		// Absolute Convergence Edit Field is enabled
		blankFields = blankFields || mAbsoluteConvForIterProcessEdit.getText().trim().length() == 0;

		// Relaive Convergence Edit Field is enabled
		blankFields = blankFields || mRelativeConvForIterProcessEdit.getText().trim().length() == 0;

		// If any enabled controls are empty, then we are not ready to enable the continue buttone
		return !blankFields;
	}

	/**
	 * Handle document changes in edit fields - called when a key is pressed, for example
	 */
	class MyDocumentListener implements DocumentListener {

		/**
		 * Typing in any edit field re-checks the blank-field rule right away.
		 */
		public void insertUpdate(DocumentEvent e) {
			// Enables Continue only if no required field is blank.
			enableContinue(canEnableContinue());
		}

		/**
		 * Deleting text can blank a required field and disable Continue.
		 */
		public void removeUpdate(DocumentEvent e) {
			// Same check as for insertions.
			enableContinue(canEnableContinue());
		}

		/**
		 * Attribute changes run the same check.
		 */
		public void changedUpdate(DocumentEvent e) {
			// Same check as for insertions.
			enableContinue(canEnableContinue());
		}
	}

}
