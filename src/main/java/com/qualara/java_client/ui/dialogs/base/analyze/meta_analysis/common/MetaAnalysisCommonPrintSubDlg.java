/*
 * Builds the meta-analysis Print sub-dialog and turns its choices into a "/PRINT" subcommand. The
 * constructor copies the binary, fixed-model and risk-difference flags out of MainPageInfo once,
 * then builds the check boxes, lays them out, sets the tab order and clears the selections.
 * loadState enables the cumulative box only when the cumulative variable list in the parent's data
 * model has entries, and enables the prediction box only for non-fixed models. Item changes on the
 * individual, cumulative and prediction boxes re-run processControlStates. The static
 * getSubDialogSyntax reads the same keys back from a DialogDataModel and applies the same enabling
 * rules, so it can produce syntax without an open dialog.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Rows in the data model are keyed by the static strings below, and each check box's
 * ToggleButtonAction is built with the same key.
 */
public class MetaAnalysisCommonPrintSubDlg extends BaseSubDialog {
	// Keys of the controls on this page
	private static String META_HOMO = "IDS_META_HOMOGENEITY";// Homogeneity
	private static String META_HETER = "IDS_META_HETEROGENEITY";// Heterogeneity 
	private static String META_INDIVIDUAL = "IDS_META_INDIVIDUAL";// Individual Effect Sizes
	private static String META_CUMULATIVE = "IDS_META_CUMULATIVE";// Cumulative Effect Size
	
	private static String META_PREDICTION = "IDS_META_PREDICTION";// Prediction ...
	private static String META_DISPLAY_EXP_STATISTICS = "IDS_META_DISPLAY_EXPONENTIATED_STATS"; //Display exponentiated statistics
	
	/**
	 * Copied from MainPageInfo at construction, so later changes on the main page are not seen by
	 * this instance.
	 */
	private boolean mIsModelFixed;
		
	private JCheckBox mHomoCheck;
	private JCheckBox mHeterCheck;
	
	private JCheckBox mIndividualCheck;
	private JCheckBox mCumulativeCheck;
	private JCheckBox mPredictionCheck;
	
	private JCheckBox mDisplayExponentiatedStasCheck;
	
	/**
	 * Decides whether the exponentiated-statistics box is placed on the panel at all.
	 */
	private boolean mIsBinary;
	/**
	 * Kept so processControlStates can disable the exponentiated-statistics box when the ratio is
	 * risk difference.
	 */
	private boolean mIsRiskDifferenceSelected;
	
	private MainPageInfo mMainPageInfo;

	public MetaAnalysisCommonPrintSubDlg( BaseProcedureDialog parentDialog, String title, MainPageInfo mainPageInfo ) {
		super(parentDialog, title, true);
		// indicate whether or not dichotomous meta-analysis in question
		mIsBinary = mainPageInfo.isBinary();
		mIsModelFixed = mainPageInfo.mIsFixedEffectsSelected;
		mIsRiskDifferenceSelected = ( mainPageInfo instanceof BinaryMainPageInfo ) && ((BinaryMainPageInfo) mainPageInfo).mIsRiskDifferenceSelected;
		
		mMainPageInfo = mainPageInfo;
		
		myInit();
	  
		setDefaults();
		setLocationRelativeTo(parentDialog);
	}

	public String getDialogHelpID() {
		return MetaHelpIDHelper.getPrintDialogHelp(mMainPageInfo);
	}
	
	/**
	 * Passes true for isRiskDifferenceSelected, so canEnableDisplayExponentiatedStatsCheck returns
	 * false and no EFORM clause is emitted through this overload.
	 */
	public static String getSubDialogSyntax( DialogDataModel dataModel, boolean isModelFixed ) {
		return getSubDialogSyntax(dataModel, isModelFixed, true);
	}
	
	/**
	 * A missing key in the model counts as unchecked. Example: homogeneity and individual checked,
	 * exponentiated checked, not risk difference gives "\n" + the "/PRINT " subcommand + "
	 * HOMOGENEITY INDIVIDUAL EFORM(TRUE)". With nothing qualifying, the result is the empty
	 * string.
	 */
	public static String getSubDialogSyntax( DialogDataModel dataModel, boolean isModelFixed, boolean isRiskDifferenceSelected ) {
		StringBuilder result = new StringBuilder();

		boolean homo = dataModel.getBoolean(META_HOMO) != null ? dataModel.getBoolean(META_HOMO).booleanValue() : false;
		boolean heter = dataModel.getBoolean(META_HETER) != null ? dataModel.getBoolean(META_HETER).booleanValue() : false;
		
		boolean individual = dataModel.getBoolean(META_INDIVIDUAL) != null ? dataModel.getBoolean(META_INDIVIDUAL).booleanValue() : false;
		boolean cumulative = dataModel.getBoolean(META_CUMULATIVE) != null ? dataModel.getBoolean(META_CUMULATIVE).booleanValue() : false;
		
		boolean exponentiatedStats = dataModel.getBoolean(META_DISPLAY_EXP_STATISTICS) != null ? dataModel.getBoolean(META_DISPLAY_EXP_STATISTICS).booleanValue() : false;
		
		// Prediction counts only for random models: under a fixed model it stays false whatever is
		// stored.
		boolean prediction = enablePredictionCheck(isModelFixed);
		prediction = dataModel.getBoolean(META_PREDICTION) != null && prediction ? dataModel.getBoolean(META_PREDICTION).booleanValue(): false;
		
		// CUMULATIVE is written only when the analyze sub-dialog's cumulative variable list is
		// non-empty, which matches the box's enabled state in loadState.
		ISpssVariable[] varArray = dataModel.getVarArray(MetaAnalysisCommonAnalyzeSubDlg.META_TARGET_CUMULATIVE_LIST_KEY);
		boolean enableCumulativeEffect = varArray != null && varArray.length > 0;
		
		if (homo || heter || individual || cumulative || prediction ) {
			// add each
			if (homo) {
				result.append(" HOMOGENEITY");
			}
			
			if (heter) {
				result.append(" HETEROGENEITY");
			}
			
			if (individual) {
				result.append(" INDIVIDUAL");
			}
			
			if (enableCumulativeEffect && cumulative ) {
				result.append(" CUMULATIVE");
			}
		    
			if ( !isModelFixed && prediction ) {
				result.append(" PREDICTION");
			}
		}
		
		// EFORM is not part of the check above, but it can only be true when individual, an
		// enabled cumulative, or prediction is set.
		if ( canEnableDisplayExponentiatedStatsCheck(dataModel, individual, cumulative, prediction, isRiskDifferenceSelected) ) {
			result.append(" EFORM(");
			result.append(exponentiatedStats ? "TRUE" : "FALSE");
			result.append(")");
		}
		
		StringBuffer sb = new StringBuffer();
		// The "/PRINT" prefix and leading newline are added only when at least one keyword was
		// produced.
		if ( result.toString().trim().length() > 0 ) {		
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/PRINT "));
		    sb.append(result.toString());
		}
	    
	    return sb.toString();
	}
	
	protected void init() {
		super.init();
	}

	/**
	 * Controls must exist before setupPanel and the focus policy use them.
	 */
	protected void myInit() {
		// get controls
		initVars();
		// create panel
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}

	protected void initVars()
	{	
		mHomoCheck = new JCheckBox(new ToggleButtonAction(this, META_HOMO));
		mHeterCheck = new JCheckBox(new ToggleButtonAction(this, META_HETER));
			
		mIndividualCheck = new JCheckBox(new ToggleButtonAction(this, META_INDIVIDUAL));
		// The three boxes that feed the exponentiated-statistics rule get listeners. Homogeneity
		// and heterogeneity don't affect it, so they have none.
		mIndividualCheck.addItemListener(new MyItemListener());
		
		mCumulativeCheck = new JCheckBox(new ToggleButtonAction(this, META_CUMULATIVE));
		mCumulativeCheck.addItemListener(new MyItemListener());	
		
		mPredictionCheck = new JCheckBox(new ToggleButtonAction(this, META_PREDICTION));
		mPredictionCheck.addItemListener(new MyItemListener());
		
		mDisplayExponentiatedStasCheck = new JCheckBox(new ToggleButtonAction(this, META_DISPLAY_EXP_STATISTICS));
		
	}
	
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);	
	    // Enabling is re-derived from the parent's model each time state is loaded, so edits to
	    // the cumulative list or model type are picked up on reopen.
	    ISpssVariable[] varArray = dataModel.getVarArray(MetaAnalysisCommonAnalyzeSubDlg.META_TARGET_CUMULATIVE_LIST_KEY);
	    boolean enableCumulativeEffect = varArray != null && varArray.length > 0;
		mCumulativeCheck.setEnabled( enableCumulativeEffect );
		mPredictionCheck.setEnabled( enablePredictionCheck(mIsModelFixed) );
		
		// Runs after the enable flags above because it reads isEnabled on the cumulative and
		// prediction boxes.
		processControlStates();
	}
	
	
	private static boolean enablePredictionCheck( boolean isModelFixed ) {
		// prediction option is only available for random models
		return ( isModelFixed == false );
	}
	
	/**
	 * Runs once from the constructor. The exponentiated-statistics box is not reset here.
	 */
	private void setDefaults() {
		mHomoCheck.setSelected(false);
		mHeterCheck.setSelected(false);
		
		mIndividualCheck.setSelected(false);
		mCumulativeCheck.setSelected(false);
		mPredictionCheck.setSelected(false);
	}
	
	private void setupPanel(JPanel viewPanel) {
		// create heterogeneity panel
		JPanel homoHeterPanel = new JPanel( new GridBagLayout() );
		homoHeterPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_HOMOHETER_TITLE")));
		// The BoxLayout set here replaces the GridBagLayout passed to the constructor, stacking
		// the boxes vertically.
		homoHeterPanel.setLayout(new BoxLayout(homoHeterPanel, BoxLayout.Y_AXIS));
		homoHeterPanel.add(mHomoCheck);
		homoHeterPanel.add(mHeterCheck);
 
		JPanel effectSizesPanel = new JPanel( new GridBagLayout() );
		effectSizesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_EFFECT_SIZES_TITLE")));
		effectSizesPanel.setLayout(new BoxLayout(effectSizesPanel, BoxLayout.Y_AXIS));
		effectSizesPanel.add(mIndividualCheck);
		effectSizesPanel.add(mCumulativeCheck);
		
		effectSizesPanel.add(mPredictionCheck);
		
		// The exponentiated-statistics box is shown only for dichotomous data, though it is always
		// in the focus order.
		if ( mIsBinary ) {
			effectSizesPanel.add(mDisplayExponentiatedStasCheck);
		}
		
		// Position panels
		final GridBagConstraints constraints = new GridBagConstraints();
		// Cloned so that widening the bottom gap changes only this copy, not the standard insets.
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		int VERT_SEPARATION_GAP = DialogUtil.getComponentGroupGap();
		int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.bottom += VERT_SEPARATION_GAP;
		
		// add homo-heter panel
		DialogUtil.addUsingGBL( viewPanel, homoHeterPanel, constraints, 
				 0, 0, 1, 1, ANCHOR, insets);
		// Set after the first panel is added, so only the effect sizes panel, in row 1, gets
		// weight 1.
		constraints.weightx = 1;
		constraints.weighty = 1;
		
		// add effect sizes panel
		DialogUtil.addUsingGBL( viewPanel, effectSizesPanel, constraints, 
				0, 1, 1, 1, ANCHOR, insets);
	}
	
	/**
	 * Tab order is the check boxes top to bottom, then each component of the command button panel
	 * in its own order.
	 */
	private void setFocusTraversalPolicy() {
		Vector controlOrder = new Vector();
		
		controlOrder.add( mHomoCheck );
		controlOrder.add( mHeterCheck );
		
		controlOrder.add( mIndividualCheck );
		controlOrder.add( mCumulativeCheck );
		controlOrder.add( mPredictionCheck );
		
		controlOrder.add( mDisplayExponentiatedStasCheck );
		
		// add command buttons
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			controlOrder.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(controlOrder, false));
	}
	
	/**
	 * The same rule is shared by the live dialog and the static syntax builder. Example: only
	 * cumulative checked with an empty cumulative list gives false, and any selection with risk
	 * difference gives false.
	 */
	private static boolean canEnableDisplayExponentiatedStatsCheck( DialogDataModel dataModel, boolean individualSelected, boolean cumulativeSelected, boolean predictionSelected, boolean isRiskDifferenceSelected ) {
		ISpssVariable[] varArray = dataModel.getVarArray(MetaAnalysisCommonAnalyzeSubDlg.META_TARGET_CUMULATIVE_LIST_KEY);
	    boolean enableCumulativeEffect = varArray != null && varArray.length > 0;
	    
		boolean retVal = individualSelected || ( cumulativeSelected && enableCumulativeEffect ) || predictionSelected;
		retVal = retVal && !isRiskDifferenceSelected; // Don't enable when ratio is risk difference
		
		return retVal;
	}
	
	/**
	 * A disabled cumulative or prediction box counts as unselected, mirroring how
	 * getSubDialogSyntax drops those keywords.
	 */
	public void processControlStates() {
		boolean canEnableDisplayExponentiatedStasCheck = canEnableDisplayExponentiatedStatsCheck(mParentDlg.getDialogDataModel(),
																								mIndividualCheck.isSelected(), 
																								mCumulativeCheck.isEnabled() ? mCumulativeCheck.isSelected() : false,
																								mPredictionCheck.isEnabled() ? mPredictionCheck.isSelected() : false,
																								mIsRiskDifferenceSelected );
		mDisplayExponentiatedStasCheck.setEnabled( canEnableDisplayExponentiatedStasCheck );
	}
	
	/**
	 * Any selection change re-evaluates the exponentiated box and rebuilds the focus policy from
	 * the current controls.
	 */
	class MyItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent e) {
			processControlStates();
			setFocusTraversalPolicy();
		}
		
	}
}
