/*
 * Builds and runs the dialog that assembles a CATREG command from one dependent variable, a list
 * of independent variables and the settings that its sub-dialogs store in the shared dialog data
 * model. Variables move from the source list into the two target lists through the arrow buttons,
 * and list listeners keep the define-scale buttons and OK/Paste in step with the list contents.
 * The define-scale step turns the data model into a display string that is stored per variable id
 * in a formatter's var map. generateSyntax later parses those strings, and the discretize and
 * missing formatters' strings, back into syntax keywords. Because generateSyntax reads element 0
 * of the dependent list, it relies on updateOkPaste enabling OK/Paste only when both target lists
 * hold variables.
 */
package com.qualara.java_client.ui.dialogs.market_research.optimal_scaling;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OptimalScalingDlg extends BaseProcedureDialog implements ListSelectionListener, ListDataListener, FocusListener, IVarMoveHandler {
	/**
	 * Package-visible identifiers that initVars gives to the two target lists, so other classes in
	 * this package can refer to them.
	 */
	static final String DEPENDENT_VAR_LIST_IDENTIFIER = "DependentVarList"; //$NON-NLS-1$
	static final String INDEPENDENT_VAR_LIST_IDENTIFIER = "IndependentVarList"; //$NON-NLS-1$
	
	private static final String EMPTY_STR = ""; //$NON-NLS-1$
	private static final String SPACE = " "; //$NON-NLS-1$

	private SrcVariableList		mSrcVarList;
	private JScrollPane 		mSrcScrollPane;

	private JLabel				mDependentVariableLabel;
	private TargetVariableList 	mTargetDependentVarList;
	private JScrollPane 		mTargetDependentScrollPane;

	private JLabel				mIndependentVariablesLabel;
	private TargetVariableList 	mTargetIndependentVarList;
	private JScrollPane 		mTargetIndependentScrollPane;
	
	private JButton				mDependentDefineScaleButton;
	private JButton				mIndependentDefineScaleButton;
	
	private ArrowButton			mDependentArrowButton;
	private ArrowButton			mIndependentArrowButton;
	
	/**
	 * Each formatter keeps a var map from a variable id (the Integer from getId().asInt()) to its
	 * display string; getAnalysisSyntax reads these maps, saveDialogState stores them and
	 * loadDialogState restores them.
	 */
	private OptimalScalingDlgVarFormatter mDependentListFormatter;
	private OptimalScalingDlgVarFormatter mIndependentListFormatter;
	/**
	 * Set by runDefineScaleSubDialog before the define-scale sub-dialog is built, true when the
	 * dependent list has a selection; exposed through getDependentFlag.
	 */
	private boolean mIsDependent;
	
	/**
	 * Created anew each time the Discretize or Missing button runs and null until then, which is
	 * why preMoveVariables checks them before pruning their list models.
	 */
	private OptimalScalingDiscretize mDiscretizeSubDlg;
	private OptimalScalingMissing mMissingSubDlg;
	
	/**
	 * Cleared at the start of generateSyntax and set by getOutfileSyntax only when discretized or
	 * transformed data goes to a file; generateSyntax then uses them to look up PES attribute
	 * syntax.
	 */
	private String mDiscFileName;
	private String mTransFileName;
			
	/**
	 * Constructor - sets up the dialog
	 * 
	 * @param parent - reference to parent frame
	 */
	public OptimalScalingDlg(JFrame parent) {
		super(parent, false, MarketResearchResBundle.getDefaultResourceBundleName(), MarketResearchResBundle.getImageFolder());
		setTitle(getResString("IDS_OS_OPTIMAL_SCALING_TITLE")); //$NON-NLS-1$
	}
	
	public void focusGained(FocusEvent e) {
		// Focus on the source list disables both define-scale buttons, since neither target list's
		// selection is the one being worked on.
		if(e.getSource().equals(mSrcVarList)) {
			mDependentDefineScaleButton.setEnabled(false);
			mIndependentDefineScaleButton.setEnabled(false);
		}
		else if(e.getSource().equals(mTargetDependentVarList)) {
			// On a target list the button is enabled only if that list already has a selection;
			// focusing an empty list leaves both buttons as they were.
			if(mTargetDependentVarList.getSelectedIndex() != -1) {
				mDependentDefineScaleButton.setEnabled(true);
				mIndependentDefineScaleButton.setEnabled(false);
			}
		}
		else if(e.getSource().equals(mTargetIndependentVarList)) {
			if(mTargetIndependentVarList.getSelectedIndex() != -1) {
				// runDefineScaleSubDialog checks the dependent selection first, so clearing it
				// here makes the scale apply to the independent selection instead.
				mTargetDependentVarList.clearSelection();
				mDependentDefineScaleButton.setEnabled(false);
				mIndependentDefineScaleButton.setEnabled(true);
			}
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e) {

	}

	public void valueChanged(ListSelectionEvent e) {
		// Selection changes in the source list match neither branch and change nothing; each
		// target list enables only its own button while it has a selection and disables both when
		// its selection clears.
		if(e.getSource().equals(mTargetDependentVarList)) {
			if(mTargetDependentVarList.getSelectedValue() != null) {
				mDependentDefineScaleButton.setEnabled(true);
				mIndependentDefineScaleButton.setEnabled(false);
			}
			else {
				mDependentDefineScaleButton.setEnabled(false);
				mIndependentDefineScaleButton.setEnabled(false);
			}
		}
		else if(e.getSource().equals(mTargetIndependentVarList)) {
			if(mTargetIndependentVarList.getSelectedValue() != null) {
				mIndependentDefineScaleButton.setEnabled(true);
				mDependentDefineScaleButton.setEnabled(false);
			}
			else {
				mDependentDefineScaleButton.setEnabled(false);
				mIndependentDefineScaleButton.setEnabled(false);
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent e) {
		// ListDataEvents come from the list model, not the JList, so the source is compared with
		// each list's model.
		if(e.getSource().equals(mTargetDependentVarList.getModel())) {
			mDependentDefineScaleButton.setEnabled(true);
		}
		else if(e.getSource().equals(mTargetIndependentVarList.getModel())) {
			mIndependentDefineScaleButton.setEnabled(true);
		}
		
		// An added variable may complete the required dependent-plus-independent pair, so OK/Paste
		// is recomputed after every addition.
		updateOkPaste();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e) {
		// The dependent list is built as single_item, so a removal there leaves it empty and its
		// button is disabled outright, while the independent button stays enabled as long as items
		// remain.
		if(e.getSource().equals(mTargetDependentVarList.getModel())) {
			mDependentDefineScaleButton.setEnabled(false);
		}
		else if(e.getSource().equals(mTargetIndependentVarList.getModel())) {
			mIndependentDefineScaleButton.setEnabled(mTargetIndependentVarList.getModel().getSize() > 0);
		}
		
		// update dialog data model if any variable from output print list is removed 
		updateDialogDataModel("OUTPUT_CATEGORY_LIST_KEY"); //$NON-NLS-1$
		updateDialogDataModel("OUTPUT_DESCRIPTIVES_LIST_KEY"); //$NON-NLS-1$
		updateDialogDataModel("PLOTS_TRANSFORMATION_LIST_KEY"); //$NON-NLS-1$
		updateDialogDataModel("PLOTS_RESIDUAL_LIST_KEY"); //$NON-NLS-1$
		
		updateOkPaste();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e) {

	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.IVarMoveHandler#preMoveVariables(com.qualara.java_client.core.documents.data.dictionary.ISpssVariable[], com.qualara.java_client.ui.controls.VariableList)
	 */
	public boolean preMoveVariables(ISpssVariable[] vars, VariableList targetList) {
		
		// Only moves back to the source list prune the discretize and missing sub-dialog models;
		// moves into a target list leave them alone. The method returns true in every case.
		if(targetList instanceof SrcVariableList) {  // remove variables from the discretize and missing dialog lists when they are moved back to the source list 
					
			Vector<ISpssVariable> var = getVector(vars);
			
			if(mDiscretizeSubDlg != null) {
				updateModel(mDiscretizeSubDlg.getListModel(), var);
			}	
					
			if(mMissingSubDlg != null) {
				updateModel(mMissingSubDlg.getListModel(), var);
			}						
		}
		
		return true;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#generateSyntax()
	 */
	public String generateSyntax() {
		// Emits any DATASET DECLARE commands first, then CATREG with its subcommands in a fixed
		// order, then the terminator, and last any PES attribute syntax for files written by
		// /OUTFILE.
		StringBuffer syntax = SyntaxUtil.startSyntax();
		// getOutfileSyntax sets these only when a file is chosen, so clearing them keeps a name
		// from an earlier call from reaching the PES lookups at the end.
		mDiscFileName = null;
		mTransFileName = null;
		
		//Categorical Regression: Save
		Boolean outputDiscretize = getDialogDataModel().getBoolean("IDS_OS_CREATE_DISCRETIZED_DATA");//$NON-NLS-1$
		// A Boolean from the data model is null when its sub-dialog never stored it; here null
		// counts as not selected.
		if (outputDiscretize != null && outputDiscretize)
		{
			Boolean outputDiscretizeNewDataName = getDialogDataModel().getBoolean("IDS_OS_DISCRETIZED_CREATE_NEW_DATASET");//$NON-NLS-1$
			if (outputDiscretizeNewDataName != null && outputDiscretizeNewDataName)
			{
	            // Declares the new discretized dataset under the same key that getOutfileSyntax
	            // later writes inside DISCRDATA(...).
	            syntax.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));//$NON-NLS-1$
	            syntax.append(SyntaxUtil.getMainCommandParamters(getDialogDataModel().getString("DISCRETIZED_DATA_SET_NAME_KEY")));//$NON-NLS-1$
	            syntax.append(SyntaxUtil.terminateSyntax());
			}
		}
		
		Boolean outputTransform = getDialogDataModel().getBoolean("IDS_OS_CREATE_TRANSFORMED_VARS");//$NON-NLS-1$
		if (outputTransform != null && outputTransform)
		{
			Boolean outputTransformNewDataName = getDialogDataModel().getBoolean("IDS_OS_TRANSFROMED_CREATE_NEW_DATASET");//$NON-NLS-1$
			if (outputTransformNewDataName != null && outputTransformNewDataName)
			{
				syntax.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));//$NON-NLS-1$
				syntax.append(SyntaxUtil.getMainCommandParamters(getDialogDataModel().getString("TRANSFORMED_DATA_SET_NAME_KEY")));//$NON-NLS-1$
				syntax.append(SyntaxUtil.terminateSyntax());
			}
		}
		
		// check if we need unique dataset names for regularization and regression
		String regularizationDatasetName = null;
		String regressionDatasetName = null;
		
		// When regularization or multistart is on but the create-new-dataset choice was never
		// stored, a free dataset name is generated. Example: IDS_OS_REG_NONE_LABEL false and
		// IDS_OS_SAVE_REGU_CREATE_NEW_DATASET null gives a generated name, a DATASET DECLARE for
		// it here, and the same name in parentheses after the regularization method.
		if (needUniqueRegularizationDatasetName()) {
			regularizationDatasetName =  SpssMgr.getSpssMgr().getNextFreeDatasetName();			
		}
		if (needUniqueRegressionDatasetName()) {
			regressionDatasetName = SpssMgr.getSpssMgr().getNextFreeDatasetName();
		}
		Boolean saveRegularizedOptionNewDataName = getDialogDataModel().getBoolean("IDS_OS_SAVE_REGU_CREATE_NEW_DATASET");//$NON-NLS-1$
		// A dataset name the user entered replaces any generated one.
		if (saveRegularizedOptionNewDataName != null && saveRegularizedOptionNewDataName) {
			regularizationDatasetName = getDialogDataModel().getString("REGULARIZED_DATA_SET_NAME_KEY");//$NON-NLS-1$
		}
		// Declared only when needRegularizationDatasetDeclare agrees, that is regularization is
		// not none and the new-dataset choice is true or unset; an explicit false skips the
		// declare.
		if (regularizationDatasetName != null && needRegularizationDatasetDeclare()) {
			syntax.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));//$NON-NLS-1$
			syntax.append(SyntaxUtil.getMainCommandParamters(regularizationDatasetName));
			syntax.append(SyntaxUtil.terminateSyntax());								
		}
		
		Boolean saveRegressionOptionNewDataName = getDialogDataModel().getBoolean("IDS_OS_SAVE_REG_CREATE_NEW_DATASET");//$NON-NLS-1$
		if (saveRegressionOptionNewDataName != null && saveRegressionOptionNewDataName) {
			regressionDatasetName = getDialogDataModel().getString("REGRESSION_DATA_SET_NAME_KEY");//$NON-NLS-1$
		}
		// Same rule as for regularization, keyed on the multistart choice; the resulting name also
		// reaches getInitialSyntax below.
		if (regressionDatasetName != null && needReressionDatasetDeclare()) {
			syntax.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));//$NON-NLS-1$
			syntax.append(SyntaxUtil.getMainCommandParamters(regressionDatasetName));
			syntax.append(SyntaxUtil.terminateSyntax());								
		}
		
		// The subcommands are appended in this order: VARIABLES, ANALYSIS, DISCRETIZATION,
		// MISSING, SUPPLEMENTARY, MAXITER, CRITITER, PRINT, INITIAL, PLOT, SAVE, OUTFILE,
		// REGULARIZATION, RESAMPLE.
		syntax.append(SyntaxUtil.getMainCommand("CATREG")); //$NON-NLS-1$
		syntax.append(getVariablesSyntax());
		syntax.append(getAnalysisSyntax());
		
		String discretization = getDiscretizationSyntax();
		// /DISCRETIZATION appears only when at least one variable has a discretization other than
		// the unspecified one.
		if(discretization.length() > 0) {
			syntax.append(SyntaxUtil.getSubCommand("/DISCRETIZATION=")); //$NON-NLS-1$
			syntax.append(discretization);
			syntax.append("\n"); //$NON-NLS-1$
		}
		
		syntax.append(getMissingSyntax());
		
		String supplementary = getSupplementarySyntax();
		if(supplementary.length() > 0) {
			syntax.append(SyntaxUtil.getSubCommand("/SUPPLEMENTARY=")); //$NON-NLS-1$
			syntax.append("OBJECT("); //$NON-NLS-1$
			// Each supplementary entry is followed by a space, so trimming removes the last one
			// before the closing parenthesis.
			syntax.append(supplementary.trim());
			syntax.append(")"); //$NON-NLS-1$
			syntax.append("\n"); //$NON-NLS-1$
		}
		
		syntax.append(getMaxIterSyntax());
		syntax.append(getCritIterSyntax());
		
		String print = getPrintSyntax();
		// An empty print list is written as /PRINT=NONE rather than omitted.
		if(print.length() > 0) {
			syntax.append(SyntaxUtil.getSubCommand("/PRINT=")); //$NON-NLS-1$
			syntax.append(print);
		}
		else {
			syntax.append(SyntaxUtil.getSubCommand("/PRINT=NONE")); //$NON-NLS-1$
		}
		syntax.append("\n"); //$NON-NLS-1$
		
		// The regression dataset name chosen above goes into the MULTISTART file spec when
		// multistart is the initial configuration.
		syntax.append(getInitialSyntax(regressionDatasetName));

		String plot = getPlotSyntax();
		// An empty plot list is written as /PLOT=NONE rather than omitted.
		if(plot.length() > 0) {
			syntax.append(SyntaxUtil.getSubCommand("/PLOT=")); //$NON-NLS-1$
			syntax.append(plot);
		}
		else {
			syntax.append(SyntaxUtil.getSubCommand("/PLOT=NONE")); //$NON-NLS-1$
		}
		
		String save = getSaveSyntax();
		// /SAVE and /OUTFILE are emitted only when they have content, each on a new line.
		if(save.length() > 0) {
			syntax.append("\n"); //$NON-NLS-1$
			syntax.append(SyntaxUtil.getSubCommand("/SAVE=")); //$NON-NLS-1$
			syntax.append(save);
		}
		
		String outfile = getOutfileSyntax();
		if(outfile.length() > 0) {
			syntax.append("\n"); //$NON-NLS-1$
			syntax.append(SyntaxUtil.getSubCommand("/OUTFILE=")); //$NON-NLS-1$
			syntax.append(outfile);
		}
		
		syntax.append("\n"); //$NON-NLS-1$
		syntax.append(getRegularizationSyntax(regularizationDatasetName));
		
		syntax.append("\n"); //$NON-NLS-1$
		syntax.append(getResampleSyntax());
			
		syntax.append(SyntaxUtil.terminateSyntax().toString());
		
	    // mDiscFileName and mTransFileName are filled only while getOutfileSyntax runs, so these
	    // lookups must stay after the /OUTFILE step above.
	    PesFile pesFile = PES_Repository.getPesFile(mDiscFileName);
	    if (pesFile != null){
	    	String syn = pesFile.getPerAttributesSyntax();
	    	if (syn != null){
	    		syntax.append(syn);
	    	}
	    }
	    pesFile = PES_Repository.getPesFile(mTransFileName);
	    if (pesFile != null){
	    	String syn = pesFile.getPerAttributesSyntax();
	    	if (syn != null){
	    		syntax.append(syn);
	    	}
	    }
		
		return syntax.toString();
	}

	/**
	 * Returns false when the regularization "none" flag was never stored; otherwise true only when
	 * regularization is on and the create-new-dataset choice is still unset, the case in which a
	 * generated name is needed.
	 */
	private boolean needUniqueRegularizationDatasetName() {
		Boolean outputNone = getDialogDataModel().getBoolean("IDS_OS_REG_NONE_LABEL");//$NON-NLS-1$
		if (outputNone == null)
			return false;
		
		return (!outputNone && (getDialogDataModel().getBoolean("IDS_OS_SAVE_REGU_CREATE_NEW_DATASET") == null));//$NON-NLS-1$
	}
	
	/**
	 * True when regularization is on and the new-dataset choice is true or unset; false when that
	 * choice is explicitly false or regularization is none or unset.
	 */
	private boolean needRegularizationDatasetDeclare() {
		Boolean outputNone = getDialogDataModel().getBoolean("IDS_OS_REG_NONE_LABEL");//$NON-NLS-1$
		if (outputNone == null)
			return false;
		
		if (!outputNone) {
			Boolean outputRegNewDataName = getDialogDataModel().getBoolean("IDS_OS_SAVE_REGU_CREATE_NEW_DATASET");//$NON-NLS-1$
			if (outputRegNewDataName != null && outputRegNewDataName)
			{
				return true;
			}
			else if (outputRegNewDataName == null) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Mirrors needRegularizationDatasetDeclare for the multistart initial configuration: declare
	 * when multistart is selected and the regression new-dataset choice is true or unset.
	 */
	private boolean needReressionDatasetDeclare() {
		Boolean initial = getDialogDataModel().getBoolean("IDS_OS_MULTIPLE");//$NON-NLS-1$
		if (initial != null && initial) {
			Boolean outputNewDataName = getDialogDataModel().getBoolean("IDS_OS_SAVE_REG_CREATE_NEW_DATASET");//$NON-NLS-1$
			if (outputNewDataName != null && outputNewDataName)
			{
				return true;
			}
			else if (outputNewDataName == null) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True only when multistart is selected and the regression new-dataset choice is unset, the
	 * case where generateSyntax must supply a generated name.
	 */
	private boolean needUniqueRegressionDatasetName() {
		Boolean initial = getDialogDataModel().getBoolean("IDS_OS_MULTIPLE");//$NON-NLS-1$
		if (initial != null && initial) {
			return getDialogDataModel().getBoolean("IDS_OS_SAVE_REG_CREATE_NEW_DATASET") == null;//$NON-NLS-1$
		}
		return false;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getDialogHelpID()
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_catr"; //$NON-NLS-1$
	}
	
	public String getIActionKey() {
		return "analyze_regression_optimal_scaling"; //$NON-NLS-1$
	}
	
	public void reset() {
		// The base reset runs first; the formatter maps are then cleared so no scale,
		// discretization or missing setting from the earlier state reaches the next generated
		// syntax.
		super.reset();
		
		mDependentListFormatter.getVarMap().clear();
		mIndependentListFormatter.getVarMap().clear();
		
		// The discretize and missing formatters are reached through static getters and may be null
		// when their sub-dialogs have not supplied one.
		if(OptimalScalingDiscretize.getFormatter() != null) { // clear discretize formatter state on reset
			OptimalScalingDiscretize.getFormatter().getVarMap().clear();
		}
		
		if(OptimalScalingMissing.getFormatter() != null) { // clear missing formatter state on reset
			OptimalScalingMissing.getFormatter().getVarMap().clear();
		}
				
		mTargetIndependentVarList.removeAll();
		mTargetDependentVarList.removeAll();
		
		// setDefaults reloads the source list and disables both define-scale buttons, and OK/Paste
		// is recomputed from the list sizes afterwards.
		setDefaults();
		updateOkPaste();
	}
	
	@Override
	public NameLabelOption getNameLabelOverride() {
		return NameLabelOption.show_names;
	}
	
	//package private support methods to get dependent var list and independent var list reference
	TargetVariableList getDependentVarList() {
		return mTargetDependentVarList;
	}
	
	TargetVariableList getIndependentVarList() {
		return mTargetIndependentVarList;
	}
	
	boolean getDependentFlag() {
		return mIsDependent;
	}
	
	/**
	 * Load saved dialog state
	 */
	@Override
	protected void loadDialogState(){
		// Adding missing variables is turned off only while the base class loads the saved state
		// and turned back on afterwards.
		setAddMissingVars(false);
		super.loadDialogState();
		setAddMissingVars(true);
        // Variable labels are shown when the stored preference equals the first entry of
        // VAR_LIST_DISPLAY_VALUES; when no preference is stored the default constant is compared
        // instead.
        boolean displayVarLabels = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS).equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        mSrcVarList.getModel().setShowVarLabels(displayVarLabels);
		// Restores the formatter maps from the keys written by saveDialogState, so the two sets of
		// keys must match.
		mDependentListFormatter.setVarMap(getDialogDataModel().getMap("DEPENDENT_LIST_FORMATTER_KEY")); //$NON-NLS-1$
		mIndependentListFormatter.setVarMap(getDialogDataModel().getMap("INDEPENDENT_LIST_FORMATTER_KEY")); //$NON-NLS-1$
		mSrcVarList.setSelectedIndex(0);
	}
	
	/**
	 * Save dialog state when dialog closed
	 */
	@Override
	protected void saveDialogState(){
		// The formatter maps are stored under keys that loadDialogState reads back.
		super.saveDialogState();
		getDialogDataModel().putMap("DEPENDENT_LIST_FORMATTER_KEY", mDependentListFormatter.getVarMapForSerialization()); //$NON-NLS-1$
		getDialogDataModel().putMap("INDEPENDENT_LIST_FORMATTER_KEY", mIndependentListFormatter.getVarMapForSerialization()); //$NON-NLS-1$
	}
	
	@Override
	protected void init() {
		super.init();
		// initVars must run before setDefaults and setTabTraversal, because both use the lists and
		// buttons it creates.
		initVars();
		setDefaults();
		
		// set up tab ordering and add components
		DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(setTabTraversal(), false);
		setFocusTraversalPolicy(dftp);
		addComponentsToPanel(getViewPanel());
		pack();
	}
	
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

		// The option buttons are added in order Discretize, Missing, Options, Regularization,
		// Output, Save, Plots; setTabTraversal walks the panel in this same order.
		ToggleButtonAction discretizeButtonAction = new ToggleButtonAction(this, "IDS_OS_DISCRETIZE") { //$NON-NLS-1$

			public void actionPerformed(ActionEvent arg0) {
				runDiscretizeSubDialog();
			}
		};
		JButton discretizeButton = new JButton(discretizeButtonAction);
		addOptionsPanelButton(optionsButtonPanel,discretizeButton);
		
		ToggleButtonAction missingButtonAction = new ToggleButtonAction(this, "IDS_OS_MISSING") { //$NON-NLS-1$

			public void actionPerformed(ActionEvent arg0) {
				runMissingSubDialog();
			}
		};
		JButton missingButton = new JButton(missingButtonAction);
		addOptionsPanelButton(optionsButtonPanel,missingButton);
		
		ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") { //$NON-NLS-1$
			
			public void actionPerformed(ActionEvent arg0) {
				runOptionsSubDialog();
			}
		};
		JButton optionsButton = new JButton(optionsAction);
		addOptionsPanelButton(optionsButtonPanel,optionsButton);
		
		ToggleButtonAction regularizationAction = new ToggleButtonAction("IDS_COMMON_REGU_BUTTON") { //$NON-NLS-1$

			public void actionPerformed(ActionEvent arg0) {
				runRegularizationSubDialog();
			}
		};
		
		JButton regularizationButton = new JButton(regularizationAction);
		addOptionsPanelButton(optionsButtonPanel, regularizationButton);
		
		ToggleButtonAction outputAction = new ToggleButtonAction("IDS_COMMON_OUTPUT_BUTTON") { //$NON-NLS-1$

			public void actionPerformed(ActionEvent arg0) {
				runOutputSubDialog();
			}
		};
		JButton outputButton = new JButton(outputAction);
		addOptionsPanelButton(optionsButtonPanel, outputButton);
		
		ToggleButtonAction saveButtonAction = new ToggleButtonAction(this, "IDS_OS_SAVE") { //$NON-NLS-1$

			public void actionPerformed(ActionEvent arg0) {
				runSaveSubDialog();
			}
		};
		JButton saveButton = new JButton(saveButtonAction);
		addOptionsPanelButton(optionsButtonPanel,saveButton);
	    // The Save sub-dialog stays unreachable when RemoteFileChooser.enableSaveInModeler returns
	    // false.
	    if(!RemoteFileChooser.enableSaveInModeler()) {
	    	saveButton.setEnabled(false);	    		    	
	    }
		
		ToggleButtonAction plotsAction = new ToggleButtonAction("IDS_COMMON_PLOTS_BUTTON") { //$NON-NLS-1$

			public void actionPerformed(ActionEvent arg0) {
				runPlotsSubDialog();
			}
		};
		JButton plotsButton = new JButton(plotsAction);
		addOptionsPanelButton(optionsButtonPanel,plotsButton);
		
		return optionsButtonPanel;
	}
	
	// Converts an array of ISpssVariable into a vector
	private Vector<ISpssVariable> getVector(ISpssVariable[] vars) {
		// Wraps the moved variables in a Vector so updateModel can test membership with contains.
		Vector<ISpssVariable> v = new Vector<ISpssVariable>();
		v.addAll(Arrays.asList(vars));
		return v;
	}
	
	// Helper method to update the model list by removing selected elements
	private void updateModel(VarListModel model, Vector<ISpssVariable> var) {
		// After a removal the index is stepped back so the element that shifts into slot i is
		// checked too. Example: model [a,b,c] with var {a,b}: i=0 removes a giving [b,c], i
		// returns to 0, b is removed giving [c], and c is kept.
		for(int i = 0; i < model.getSize(); i++) {
			if(var.contains(model.getElementAt(i))) {
				model.removeElementAt(i);
				i--;
			}
		}
	}
	
	// Helper method checks if the variable is available in the given list
	private boolean isItemPresent(LocallyUniqueId id, TargetVariableList lst) {
		// Matches by variable id rather than by object, so a different instance of the same
		// variable still counts as present.
		for(int i = 0; i < lst.getModel().getSize(); i++) {
			ISpssVariable var = lst.getModel().getElementAt(i);
			if(var.getId().equals(id)) {
				return true;
			}
		}
		
		return false;
	}
	
	// Helper method to update the dialogdatamodel when any variable is removed from the target lists
	private void updateDialogDataModel(String key) {
		// A null array for the key is left untouched; when no stored variable survives, null is
		// stored rather than an empty array, and the print and plot builders treat both alike.
		DialogDataModel ddm = getDialogDataModel();
		ISpssVariable[] varArr = ddm.getVarArray(key);
		
		Vector<ISpssVariable> store = new Vector<ISpssVariable>();	
		
		if(varArr != null) {
			for(ISpssVariable disc : varArr) {
				if(isItemPresent(disc.getId(), mTargetDependentVarList) 
					|| isItemPresent(disc.getId(), mTargetIndependentVarList)) {
					store.add(disc);
				}
			}
			
			if(store.size() > 0) {
				ISpssVariable[] saveDisc = new ISpssVariable[store.size()];
				for(int i = 0; i < store.size(); i++) {
					saveDisc[i] = store.get(i);
				}
				ddm.putVarArray(key, saveDisc);	
			}
			else 
				ddm.putVarArray(key, null);
		}
	}
	
	// Helper method to get variables syntax
	private String getVariablesSyntax() {
		// Writes the dependent variable first, then the independents separated by single spaces;
		// for dependent y and independents x1 x2 the names read "y x1 x2" after the VARIABLES=
		// text.
		StringBuffer buff = new StringBuffer();
		buff.append(SyntaxUtil.getMainCommandParamters("VARIABLES=")); //$NON-NLS-1$
		buff.append(((SpssVariable)mTargetDependentVarList.getModel().getElementAt(0)).getName());
		buff.append(SPACE);
		
		for(int i = 0; i < mTargetIndependentVarList.getModel().getSize(); i++) {
			buff.append(((SpssVariable) mTargetIndependentVarList.getModel().getElementAt(i)).getName());
			
			if(i != mTargetIndependentVarList.getModel().getSize() - 1)
				buff.append(SPACE);
		}
		buff.append("\n"); //$NON-NLS-1$
		return buff.toString();
	}
	
	// Helper method to get analysis syntax
	private String getAnalysisSyntax() {
		// Each variable's scale string comes from its list's formatter map, keyed by the id's int
		// value, and is translated by getDefineScaleValue. Example: a dependent y stored as the
		// ordinal text and one independent x1 stored as the nominal text give y(LEVEL=ORDI) WITH
		// x1(LEVEL=NOMI).
		StringBuffer buff = new StringBuffer();
		buff.append(SyntaxUtil.getSubCommand("/ANALYSIS=")); //$NON-NLS-1$

		SpssVariable dependentVariabe = (SpssVariable)mTargetDependentVarList.getModel().getElementAt(0);
		buff.append(dependentVariabe.getName());
		buff.append("(LEVEL="); //$NON-NLS-1$
		String scaleType = (String)mDependentListFormatter.getVarMap().get(Integer.valueOf(dependentVariabe.getId().asInt()));
		buff.append(getDefineScaleValue(scaleType));
		buff.append(") WITH "); //$NON-NLS-1$
		
		for(int i = 0; i < mTargetIndependentVarList.getModel().getSize(); i++) {
			SpssVariable independentVariable = (SpssVariable) mTargetIndependentVarList.getModel().getElementAt(i);
			buff.append(independentVariable.getName());
			buff.append("(LEVEL="); //$NON-NLS-1$
			scaleType = (String) mIndependentListFormatter.getVarMap().get(Integer.valueOf(independentVariable.getId().asInt()));
			buff.append(getDefineScaleValue(scaleType));
			buff.append(")"); //$NON-NLS-1$
			
			if(i != mTargetIndependentVarList.getModel().getSize() - 1)
				buff.append(SPACE);
		}
		buff.append("\n"); //$NON-NLS-1$
		return buff.toString();
	}
		
	// Helper to get scale syntax
	private String getDefineScaleValue(String scaleStr) {
		String scale = EMPTY_STR;
		
		if(scaleStr.equals("(" + getResString("IDS_OS_NUMERIC_DISPLAY_TEXT") + ")")) { //$NON-NLS-1$ //$NON-NLS-2$
			scale = "NUME"; //$NON-NLS-1$
		}
		else if(scaleStr.equals("(" + getResString("IDS_OS_ORDINAL_DISPLAY_TEXT") + ")")) { //$NON-NLS-1$ //$NON-NLS-2$
			scale = "ORDI"; //$NON-NLS-1$
		}
		else if(scaleStr.equals("(" + getResString("IDS_OS_NOMINAL_DISPLAY_TEXT") + ")")) { //$NON-NLS-1$ //$NON-NLS-2$
			scale = "NOMI"; //$NON-NLS-1$
		}
		else if(scaleStr.contains(getResString("IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT"))) { //$NON-NLS-1$
			// The spline ordinal string is read from its end: after the last space, minus the
			// closing character, come the interior knots, and between the previous space and the
			// last one comes the degree. Example: "(X 2 3)" gives SPORD,DEGREE=2,INKNOT=3.
			int index = scaleStr.lastIndexOf(SPACE);
			String interiorVal = scaleStr.substring(index + 1, scaleStr.length() - 1);
			String str = scaleStr.substring(0, index);
			index = str.lastIndexOf(SPACE);
			String degreeVal = str.substring(index + 1, str.length()); 
			scale = "SPORD" + "," + "DEGREE=" + degreeVal + "," + "INKNOT" + "=" + interiorVal; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		}
		else if(scaleStr.contains(getResString("IDS_OS_SPLINE_NOMINAL_DISPLAY_TEXT"))) { //$NON-NLS-1$
			// The spline nominal string is read from its start: the degree lies between the first
			// and second spaces, and the knots run from the second space to just before the last
			// character. Example: "(X 2 3)" gives SPNOM,DEGREE=2,INKNOT=3.
			int index1 = scaleStr.indexOf(SPACE);
			int index2 = scaleStr.indexOf(SPACE, index1 + 1);
			String degreeVal = scaleStr.substring(index1 + 1, index2);
			String str = scaleStr.substring(index2 + 1, scaleStr.length() - 1);
			scale = "SPNOM" + "," + "DEGREE=" + degreeVal + "," + "INKNOT" + "=" + str; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		}
		
		return scale;
	}

	// Helper method to get Discretization syntax
	private String getDiscretizationSyntax() {
		StringBuffer buff = new StringBuffer();
		SpssVariable dependentVariabe = (SpssVariable)mTargetDependentVarList.getModel().getElementAt(0);
		// With no discretize formatter the result stays empty and generateSyntax leaves out
		// /DISCRETIZATION.
		OptimalScalingDlgVarFormatter formatter = OptimalScalingDiscretize.getFormatter();
		
		if(formatter != null) {
			String discretizationMode = (String)formatter.getVarMap().get(Integer.valueOf(dependentVariabe.getId().asInt()));
			// Variables with no entry or with the unspecified text are skipped; each entry written
			// is name(value) followed by a space.
			if(discretizationMode != null && !discretizationMode.equals("(" + getResString("IDS_OS_UNSPECIFIED_DISPLAY_TEXT") + ")")) {  //$NON-NLS-1$ //$NON-NLS-2$
				buff.append(dependentVariabe.getName());
				buff.append("("); //$NON-NLS-1$
				
				String discVal = getDiscretizationValue(discretizationMode);
				
				buff.append(discVal);
				buff.append(")"); //$NON-NLS-1$
				buff.append(SPACE);
			}
		
			for(int i = 0; i < mTargetIndependentVarList.getModel().getSize(); i++) {
				SpssVariable independentVariable = (SpssVariable) mTargetIndependentVarList.getModel().getElementAt(i);
				discretizationMode = (String)formatter.getVarMap().get(Integer.valueOf(independentVariable.getId().asInt()));
				if(discretizationMode == null || discretizationMode.equals("(" + getResString("IDS_OS_UNSPECIFIED_DISPLAY_TEXT") + ")")) //$NON-NLS-1$ //$NON-NLS-2$
					continue;
				buff.append(independentVariable.getName());
				
				buff.append("("); //$NON-NLS-1$
				String discVal = getDiscretizationValue(discretizationMode);
				buff.append(discVal);
				buff.append(")"); //$NON-NLS-1$
				buff.append(SPACE);
			}
		}

		return buff.toString();
	}
	
	// Helper method to get discretization value
	private String getDiscretizationValue(String discretizationMode) {
		String value = ""; //$NON-NLS-1$
		
		// Ranking and multiplying need an exact match with their parenthesized display text;
		// normal and uniform are matched by contains.
		if(discretizationMode.equals("(" + getResString("IDS_OS_RANKING_DISPLAY_TEXT") + ")")) { //$NON-NLS-1$ //$NON-NLS-2$
			value = "RANKING"; //$NON-NLS-1$
		} 
		else if(discretizationMode.equals("(" + getResString("IDS_OS_MULTIPLYING_DISPLAY_TEXT") + ")")) { //$NON-NLS-1$ //$NON-NLS-2$
			value = "MULTIPLYING"; //$NON-NLS-1$
		}
		else if(discretizationMode.contains(getResString("IDS_OS_NORMAL_DISPLAY_TEXT"))) { //$NON-NLS-1$
			// The category count is the text after the second space, minus the closing character.
			// Example: "(A B 7)" gives GROUPING,NCAT=7 with the distribution that matched.
			int index = discretizationMode.indexOf(SPACE, discretizationMode.indexOf(SPACE) + 1);
			String temp = discretizationMode.substring(index + 1, discretizationMode.length() - 1);
			value = "GROUPING" + "," + "NCAT=" + temp + ",DISTR=NORMAL"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		else if(discretizationMode.contains(getResString("IDS_OS_UNIFORM_DISPLAY_TEXT"))) { //$NON-NLS-1$
			int index = discretizationMode.indexOf(SPACE, discretizationMode.indexOf(SPACE) + 1);
			String temp = discretizationMode.substring(index + 1, discretizationMode.length() - 1);
			value = "GROUPING" + "," + "NCAT=" + temp + ",DISTR=UNIFORM"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		else {
			String searchString = getResString("IDS_OS_GROUPING_DISPLAY_TEXT"); //$NON-NLS-1$
			// Otherwise the equal-interval value runs from two characters past the grouping text
			// (the opening parenthesis and one separator) to the first closing parenthesis.
			// Example: with grouping text G, "(G 2.5)" starts at 0+1+2=3 and gives
			// GROUPING,EQINTV=2.5. When either index is not found the value stays empty.
			int fromIdx = discretizationMode.indexOf("(" + searchString); //$NON-NLS-1$
			int toIdx = discretizationMode.indexOf(")"); //$NON-NLS-1$
			if(fromIdx >= 0 && toIdx > 0) {
				String temp = discretizationMode.substring(fromIdx + searchString.length() + 2, toIdx);
				value = "GROUPING" + "," + "EQINTV=" + temp; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		
		return value;
	}
	
	// Helper method to get missing syntax
	private String getMissingSyntax() {
		StringBuffer buff = new StringBuffer();
		buff.append(SyntaxUtil.getSubCommand("/MISSING=")); //$NON-NLS-1$
		
		SpssVariable dependentVariabe = (SpssVariable)mTargetDependentVarList.getModel().getElementAt(0);
		// Without a missing formatter every variable is written with LISTWISE.
		OptimalScalingDlgVarFormatter formatter = OptimalScalingMissing.getFormatter();
		
		if(formatter != null) {
			buff.append(dependentVariabe.getName());
			String missingMode = (String)formatter.getVarMap().get(Integer.valueOf(dependentVariabe.getId().asInt()));
			// A variable with no entry, or with the exclude text, gets LISTWISE; the impute-mode
			// text gives MODEIMPU; any other stored text gives EXTRACAT. Example: y unset, x1
			// exclude, x2 other text gives y(LISTWISE) x1(LISTWISE) x2(EXTRACAT).
			if(missingMode != null) {
				if(missingMode.equals("(" + getResString("IDS_OS_EXCLUDE_DISPLAY_TEXT") + ")")) { //$NON-NLS-1$ //$NON-NLS-2$
					buff.append("(LISTWISE)"); //$NON-NLS-1$
				}
				else if(missingMode.contains(getResString("IDS_OS_IMPUTE_MODE_DISPLAY_TEXT"))) { //$NON-NLS-1$
					buff.append("(MODEIMPU)"); //$NON-NLS-1$
				}
				else
					buff.append("(EXTRACAT)"); //$NON-NLS-1$
				
				buff.append(SPACE);
			}
			else {
				buff.append("(LISTWISE)"); //$NON-NLS-1$
				buff.append(SPACE);
			}

			for(int i = 0; i < mTargetIndependentVarList.getModel().getSize(); i++) {
				SpssVariable independentVariable = (SpssVariable) mTargetIndependentVarList.getModel().getElementAt(i);
				
				buff.append(independentVariable.getName());
				
				missingMode = (String) formatter.getVarMap().get(Integer.valueOf(independentVariable.getId().asInt()));
				if(missingMode != null) {
					if(missingMode.equals("(" + getResString("IDS_OS_EXCLUDE_DISPLAY_TEXT") + ")")) { //$NON-NLS-1$ //$NON-NLS-2$
						buff.append("(LISTWISE)"); //$NON-NLS-1$
					}
					else if(missingMode.contains(getResString("IDS_OS_IMPUTE_MODE_DISPLAY_TEXT"))) { //$NON-NLS-1$
						buff.append("(MODEIMPU)"); //$NON-NLS-1$
					}
					else
						buff.append("(EXTRACAT)"); //$NON-NLS-1$
				
					if(i != mTargetIndependentVarList.getModel().getSize() - 1)
						buff.append(SPACE);
				}
				else {
					buff.append("(LISTWISE)"); //$NON-NLS-1$
					if(i != mTargetIndependentVarList.getModel().getSize() - 1)
						buff.append(SPACE);
				}
			}
		}
		else {
			buff.append(dependentVariabe.getName());
			buff.append("(LISTWISE)"); //$NON-NLS-1$
			buff.append(SPACE);
			for(int i = 0; i < mTargetIndependentVarList.getModel().getSize(); i++) {
				buff.append(((SpssVariable) mTargetIndependentVarList.getModel().getElementAt(i)).getName());
				buff.append("(LISTWISE)"); //$NON-NLS-1$
				if(i != mTargetIndependentVarList.getModel().getSize() - 1)
					buff.append(SPACE);
			}
		}
		buff.append("\n"); //$NON-NLS-1$
		return buff.toString();
	}
	
	// Helper method to get supplementary map syntax
	private String getSupplementarySyntax() {
		StringBuffer buff = new StringBuffer();
		
		// Each entry is a single case or a range containing "-"; for a range the text before the
		// first space becomes the start and the text after the second space the end, so "5 - 10"
		// becomes "5 TO 10". Every entry is followed by a space, which generateSyntax trims.
		Object[] caseArr = getDialogDataModel().getArray("BASIC_ACR_WIDGET_KEY");  //$NON-NLS-1$
		if(caseArr != null) {
			for(Object obj : caseArr) {
				String str = (String)obj;
				if(str.contains("-")) { //$NON-NLS-1$
					int index1 = str.indexOf(SPACE);
					int index2 = str.indexOf(SPACE, index1 + 1);
					String fromCase = str.substring(0, index1);
					String toCase = str.substring(index2 + 1, str.length());
					buff.append(fromCase).append(" TO ").append(toCase); //$NON-NLS-1$
				}
				else
					buff.append(str);
				
				buff.append(SPACE);
			}
		}
		
		return buff.toString();
	}
	
	// Helper to access options dialog's max iteration field
	private String getMaxIterSyntax() {
		StringBuffer buff = new StringBuffer();
		buff.append(SyntaxUtil.getSubCommand("/MAXITER=")); //$NON-NLS-1$
		// With no stored iteration limit the value 100 is written.
		String maxiter = getDialogDataModel().getString("ITER_TEXT_FIELD_KEY"); //$NON-NLS-1$
		if(maxiter != null)
			buff.append(maxiter);
		else 
			buff.append("100"); //$NON-NLS-1$
		buff.append("\n"); //$NON-NLS-1$
		return buff.toString();
	}
	
	// Helper to access options dialog's convergence field
	private String getCritIterSyntax() {
		StringBuffer buff = new StringBuffer();
		buff.append(SyntaxUtil.getSubCommand("/CRITITER=")); //$NON-NLS-1$
		// With no stored convergence value .00001 is written.
		String critIter = getDialogDataModel().getString("CONVERGENCE_TEXT_FIELD_KEY"); //$NON-NLS-1$
		if(critIter != null)
			buff.append(critIter);
		else
			buff.append(".00001"); //$NON-NLS-1$
		buff.append("\n"); //$NON-NLS-1$
		return buff.toString();
	}
		
	private String getPrintSyntax() {
		StringBuffer buff = new StringBuffer();
		
		// R, COEFF and ANOVA are printed when their flags are unset, while HISTORY, OCORR and CORR
		// require an explicit true.
		Boolean rsq = getDialogDataModel().getBoolean("IDS_OS_MULTIPLE_R"); //$NON-NLS-1$
		if(rsq != null) {
			if(rsq)
				buff.append("R ");//$NON-NLS-1$
		}
		else
			buff.append("R ");//$NON-NLS-1$
		
		Boolean coeff = getDialogDataModel().getBoolean("IDS_OS_CO_EFFICIENTS");//$NON-NLS-1$
		if(coeff != null) {
			if(coeff)
				buff.append("COEFF ");//$NON-NLS-1$
		}
		else
			buff.append("COEFF ");//$NON-NLS-1$
		
		Boolean history = getDialogDataModel().getBoolean("IDS_OS_ITERATION_HISTORY");//$NON-NLS-1$
		if(history != null && history)
			buff.append("HISTORY ");//$NON-NLS-1$
		
		Boolean corrOrig = getDialogDataModel().getBoolean("IDS_OS_CORRELATION_ORIG_VARS");//$NON-NLS-1$
		if(corrOrig != null && corrOrig)
			buff.append("OCORR ");//$NON-NLS-1$

		Boolean corrTrf = getDialogDataModel().getBoolean("IDS_OS_CORRELATION_TRANS_VARS");//$NON-NLS-1$
		if(corrTrf != null && corrTrf)
			buff.append("CORR ");//$NON-NLS-1$
		
		Boolean anova = getDialogDataModel().getBoolean("IDS_OS_ANOVA"); //$NON-NLS-1$
		if(anova != null) {
			if(anova)
				buff.append("ANOVA ");//$NON-NLS-1$
		}
		else
			buff.append("ANOVA");//$NON-NLS-1$
		
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		DataMgr.getDataMgr().getDataSource(id);
		
		// The descriptives and quantification lists are the arrays that intervalRemoved prunes, so
		// they hold only variables still in a target list after a removal.
		ISpssVariable[] listVars = getDialogDataModel().getVarArray("OUTPUT_DESCRIPTIVES_LIST_KEY"); //$NON-NLS-1$
		if(listVars != null && listVars.length > 0) {
			buff.append("DESCRIP("); //$NON-NLS-1$
			for(int i = 0; i < listVars.length; i++) {
				buff.append(listVars[i].getName());
				if(i != listVars.length - 1)
					buff.append(SPACE);
			}
			buff.append(")"); //$NON-NLS-1$
			buff.append(SPACE);
		}
		
		listVars = getDialogDataModel().getVarArray("OUTPUT_CATEGORY_LIST_KEY"); //$NON-NLS-1$
		if(listVars != null && listVars.length > 0) {
			buff.append("QUANT("); //$NON-NLS-1$
			for(int i = 0; i < listVars.length; i++) {
				buff.append(listVars[i].getName());
				if(i != listVars.length - 1)
					buff.append(SPACE);
			}
			buff.append(")"); //$NON-NLS-1$
			
		}
		
		// REGU is added, with a leading space, only when regularization is explicitly on and
		// regularized models were chosen for output.
		Boolean outputNone = getDialogDataModel().getBoolean("IDS_OS_REG_NONE_LABEL");//$NON-NLS-1$
		if(outputNone != null) {
			if(!outputNone) {
				Boolean value = getDialogDataModel().getBoolean("IDS_OS_OUTPUT_REGULARIZED_MODELS");//$NON-NLS-1$
				if(value != null && value)
				buff.append(" REGU"); //$NON-NLS-1$
			}
		}
		return buff.toString();
	}
	
	private String getInitialSyntax(String regressionDatasetName) {
		StringBuffer buff = new StringBuffer();
		buff.append(SyntaxUtil.getSubCommand("/INITIAL=")); //$NON-NLS-1$
		
		Boolean defaultInit = getDialogDataModel().getBoolean("IDS_OS_NUMERICAL"); //$NON-NLS-1$
		Boolean randInit = getDialogDataModel().getBoolean("IDS_OS_RANDOM");//$NON-NLS-1$
		Boolean multiStart = getDialogDataModel().getBoolean("IDS_OS_MULTIPLE");//$NON-NLS-1$
		Boolean signInit = getDialogDataModel().getBoolean("IDS_OS_USEFIXED");//$NON-NLS-1$
		// An unset numerical flag means NUMERICAL; when the flag is false the first true choice
		// among random, multistart and fixed signs is written, and when none is true nothing
		// follows /INITIAL=.
		if(defaultInit != null) {
			if(defaultInit) {
				buff.append("NUMERICAL"); //$NON-NLS-1$
			}
			else if(randInit != null && randInit) {
				buff.append("RANDOM"); //$NON-NLS-1$
			}
			else if(multiStart != null && multiStart) {
				buff.append(getMultiStartSyntax(regressionDatasetName));
			}
			else if(signInit != null && signInit) {
				buff.append(getFixSignsSyntax());
			}
		}
		else {
			buff.append("NUMERICAL"); //$NON-NLS-1$
		}
		
		buff.append("\n"); //$NON-NLS-1$
		return buff.toString();
	}
	
	private String getMultiStartSyntax(String regressionDatasetName) {
		StringBuffer buff = new StringBuffer();
		buff.append("MULTISTART("); //$NON-NLS-1$
		
		Boolean valAll = getDialogDataModel().getBoolean("IDS_OS_ALL_POSSIBLE"); //$NON-NLS-1$
		Boolean reducedNum = getDialogDataModel().getBoolean("IDS_OS_REDUCED_NUM"); //$NON-NLS-1$
		// ALL wins over a reduced number, which is copied from the loss-of-variance text field;
		// with neither, the parentheses are left empty.
		if(valAll != null && valAll) {
			buff.append("ALL"); //$NON-NLS-1$
		}
		else if(reducedNum != null && reducedNum) {
			buff.append(getDialogDataModel().getString("LOSS_OF_VARIANCE_TEXTFIELD_KEY")); //$NON-NLS-1$
		}
		buff.append(") "); //$NON-NLS-1$
		
		Boolean saveRegressionNewDataSet = getDialogDataModel().getBoolean("IDS_OS_SAVE_REG_CREATE_NEW_DATASET");//$NON-NLS-1$
		final String fmt = "(%s)"; //$NON-NLS-1$
		// An explicit true writes the user's regression dataset name, an explicit false writes no
		// dataset, and an unset choice writes the generated name passed in from generateSyntax.
		// Example: ALL, unset choice and a file gives MULTISTART(ALL) (name)(quoted file).
		if(saveRegressionNewDataSet != null) {
			if(saveRegressionNewDataSet) {
				String s = getDialogDataModel().getString("REGRESSION_DATA_SET_NAME_KEY"); //$NON-NLS-1$
				buff.append(String.format(fmt, s));
			}
		}
		else { // if do not have new DataSet name
			buff.append(String.format(fmt, regressionDatasetName));
		}
		
		Boolean saveRegressionWriteDataFile = getDialogDataModel().getBoolean("IDS_OS_SAVE_REG_WRITE_NEW_DATA_FILE");//$NON-NLS-1$
		if(saveRegressionWriteDataFile != null && saveRegressionWriteDataFile) {
			String s = getDialogDataModel().getString("REGRESSION_FILE_TEXT_FIELD"); //$NON-NLS-1$
			s = CharacterUtil.smartQuote(s);
			buff.append(String.format(fmt, s));
		}
		
		return buff.toString();	
	}
	
	private String getFixSignsSyntax() {
		StringBuffer buff = new StringBuffer();
		buff.append("FIXSIGNS("); //$NON-NLS-1$
		
		String signPatternNum = getDialogDataModel().getString("CASE_NUM_OF_SIGN_PATTERNS_KEY"); //$NON-NLS-1$
		// Writes FIXSIGNS(n) followed by a second parenthesis holding the dataset name, or the
		// quoted file, or nothing when neither source is selected.
		buff.append(signPatternNum + ")("); //$NON-NLS-1$
		
		Boolean fromDataset = getDialogDataModel().getBoolean("IDS_OS_READ_DATASET"); //$NON-NLS-1$
		Boolean fromFile = getDialogDataModel().getBoolean("IDS_OS_READ_DATAFILE"); //$NON-NLS-1$
		if(fromDataset != null && fromDataset)
			buff.append(getDialogDataModel().getString("IDS_OS_DATASET")); //$NON-NLS-1$
		else if(fromFile != null && fromFile) {
			String s = getDialogDataModel().getString("IDS_OS_DS_FILE"); //$NON-NLS-1$
			s = CharacterUtil.smartQuote(s);
			buff.append(s);
		}
		buff.append(")"); //$NON-NLS-1$
		
		return buff.toString();			
	}
	
	private String getPlotSyntax() {
		StringBuffer buff = new StringBuffer();
		
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		DataMgr.getDataMgr().getDataSource(id);
		
		// The transformation and residual lists share one label rule: labels flag unset gives 20,
		// false gives 0, and true copies the limit text field.
		ISpssVariable[] listVars = getDialogDataModel().getVarArray("PLOTS_TRANSFORMATION_LIST_KEY"); //$NON-NLS-1$
		if(listVars != null && listVars.length > 0) {
			buff.append("TRANS("); //$NON-NLS-1$
			for(int i = 0; i < listVars.length; i++) {
				buff.append(listVars[i].getName());
				if(i != listVars.length - 1)
					buff.append(SPACE);
			}
			buff.append(")("); //$NON-NLS-1$
			
			Boolean varLabels = getDialogDataModel().getBoolean("IDS_OS_VARIABLE_LABELS"); //$NON-NLS-1$
			if(varLabels != null) {
				if(varLabels) 
					buff.append(getDialogDataModel().getString("LIMIT_TEXT_FIELD_KEY")); //$NON-NLS-1$
				else
					buff.append("0"); //$NON-NLS-1$
			}
			else
				buff.append("20"); //$NON-NLS-1$
			
			buff.append(")");//$NON-NLS-1$
			buff.append(SPACE);
		}
		
		listVars = getDialogDataModel().getVarArray("PLOTS_RESIDUAL_LIST_KEY"); //$NON-NLS-1$
		if(listVars != null && listVars.length > 0) {
			buff.append("RESID("); //$NON-NLS-1$
			for(int i = 0; i < listVars.length; i++) {
				buff.append(listVars[i].getName());
				if(i != listVars.length - 1)
					buff.append(SPACE);
			}
			buff.append(")("); //$NON-NLS-1$
			
			Boolean varLabels = getDialogDataModel().getBoolean("IDS_OS_VARIABLE_LABELS"); //$NON-NLS-1$
			if(varLabels != null) {
				if(varLabels) 
					buff.append(getDialogDataModel().getString("LIMIT_TEXT_FIELD_KEY")); //$NON-NLS-1$
				else
					buff.append("0"); //$NON-NLS-1$
			}
			else
				buff.append("20"); //$NON-NLS-1$
			
			buff.append(")");//$NON-NLS-1$
		}
		
		Boolean outputNone = getDialogDataModel().getBoolean("IDS_OS_REG_DISPLAY_REG_PLOTS");//$NON-NLS-1$
		// REGU is added only when regularization plots are requested and regularization is
		// explicitly on; for elastic net it is followed by (ALL) or by a case list.
		if(outputNone != null && outputNone) {
			outputNone = getDialogDataModel().getBoolean("IDS_OS_REG_NONE_LABEL");//$NON-NLS-1$
			if(outputNone != null && !outputNone) {
					buff.append(" REGU"); //$NON-NLS-1$
				Boolean value = getDialogDataModel().getBoolean("IDS_OS_REG_ELASTIC_NET");//$NON-NLS-1$
				if(value != null && value) {
					value = getDialogDataModel().getBoolean("IDS_OS_REG_PRODUCE_ALL"); //$NON-NLS-1$
					if(value != null && value) {
						buff.append("(ALL)"); //$NON-NLS-1$
					}
					value = getDialogDataModel().getBoolean("IDS_OS_REG_PRODUCE_SOME"); //$NON-NLS-1$
					if(value != null && value) {
						String DIALOG_DATA_KEY = "REGULARIZATION_BASIC_ACR_WIDGET_KEY"; //$NON-NLS-1$
						Object[] caseArr = getDialogDataModel().getArray(DIALOG_DATA_KEY); 
						if(caseArr != null) {
							buff.append("("); //$NON-NLS-1$
							for(int i = 0; i < caseArr.length; i++) {
								String str = (String)caseArr[i];
								// Case ranges are rewritten as in getSupplementarySyntax, "3 - 8"
								// becoming "3 TO 8", and each entry is followed by a space inside
								// the parentheses.
								if(str.contains("-")) { //$NON-NLS-1$
									int index1 = str.indexOf(SPACE);
									int index2 = str.indexOf(SPACE, index1 + 1);
									String fromCase = str.substring(0, index1);
									String toCase = str.substring(index2 + 1, str.length());
									buff.append(fromCase).append(SPACE).append("TO").append(SPACE).append(toCase); //$NON-NLS-1$
								}
								else
									buff.append(str);
								buff.append(SPACE);
							}
							buff.append(")");  //$NON-NLS-1$
						}
					}
				}
			}
		}
		
		return buff.toString();
	}
	
	private String getSaveSyntax() {
		StringBuffer buff = new StringBuffer();
		//Optimal Scaling Save saves optimal scaled variables and predicted values.
		Boolean transdata = getDialogDataModel().getBoolean("IDS_OS_SAVE_TRANSFORMED_VARS"); //$NON-NLS-1$
		if(transdata != null && transdata) {
			buff.append("TRDATA"); //$NON-NLS-1$
		}
		
		Boolean predvals = getDialogDataModel().getBoolean("IDS_OS_SAVE_PREDICTED_VALUES"); //$NON-NLS-1$
		if(predvals != null && predvals) {
			buff.append(SPACE);
			buff.append("PRED"); //$NON-NLS-1$
		}
		
		Boolean residuals = getDialogDataModel().getBoolean("IDS_OS_SAVE_RESIDUALS"); //$NON-NLS-1$
		if(residuals != null && residuals) {
			buff.append(SPACE);
			buff.append("RES"); //$NON-NLS-1$
		}
		
		return buff.toString();
	}
	
	private String getOutfileSyntax() {
		StringBuffer buff = new StringBuffer();
		//Categorical Regression: Save
		Boolean outputDiscretize = getDialogDataModel().getBoolean("IDS_OS_CREATE_DISCRETIZED_DATA");//$NON-NLS-1$
		// Discretized data goes either to a new dataset by name or to a file; only the file case
		// records mDiscFileName for the PES lookup in generateSyntax.
		if (outputDiscretize != null && outputDiscretize)
		{
			Boolean outputDiscretizeNewDataName = getDialogDataModel().getBoolean("IDS_OS_DISCRETIZED_CREATE_NEW_DATASET");//$NON-NLS-1$
			if (outputDiscretizeNewDataName != null && outputDiscretizeNewDataName)
			{
	            buff.append ("DISCRDATA(").append(getDialogDataModel().getString("DISCRETIZED_DATA_SET_NAME_KEY")).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			else
			{
				Boolean outputDiscretizeNewDataFile = getDialogDataModel().getBoolean("IDS_OS_DISCRETIZED_WRITE_NEW_DATA_FILE"); //$NON-NLS-1$
				if (outputDiscretizeNewDataFile != null && outputDiscretizeNewDataFile)
				{
					mDiscFileName = getDialogDataModel().getString("DISCRETIZED_FILE_TEXT_FIELD");//$NON-NLS-1$
					buff.append ("DISCRDATA(") //$NON-NLS-1$
						.append(CharacterUtil.smartQuote(mDiscFileName)).append(")"); //$NON-NLS-1$
				}
			}	
		}
		
		Boolean outputTransform = getDialogDataModel().getBoolean("IDS_OS_CREATE_TRANSFORMED_VARS");//$NON-NLS-1$
		if (outputTransform != null && outputTransform)
		{
			Boolean outputTransformNewDataName = getDialogDataModel().getBoolean("IDS_OS_TRANSFROMED_CREATE_NEW_DATASET");//$NON-NLS-1$
			if (outputTransformNewDataName != null && outputTransformNewDataName)
			{
				// A space is added before TRDATA only when DISCRDATA was already written.
				if (buff.length() > 0)
				{
					buff.append (" ");//$NON-NLS-1$
				}
	            buff.append ("TRDATA(").append(getDialogDataModel().getString("TRANSFORMED_DATA_SET_NAME_KEY")).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			else
			{
				Boolean outputTransformNewDataFile = getDialogDataModel().getBoolean("IDS_OS_TRANSFORMED_WRITE_NEW_DATA_FILE");//$NON-NLS-1$
				if (outputTransformNewDataFile != null && outputTransformNewDataFile)
				{
					if (buff.length() > 0)
					{
						buff.append (" ");//$NON-NLS-1$
					}
					// The transformed-data file name is recorded for the second PES lookup in
					// generateSyntax.
					mTransFileName = getDialogDataModel().getString("TRANSFORMED_FILE_TEXT_FIELD");		 //$NON-NLS-1$	
		            buff.append ("TRDATA(").append(CharacterUtil.smartQuote(mTransFileName )).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		
		
		return buff.toString();
	}
	
	private String getRegularizationSyntax(String regularizationDatasetName) {
		StringBuffer buff = new StringBuffer();
		Boolean outputNone = getDialogDataModel().getBoolean("IDS_OS_REG_NONE_LABEL");//$NON-NLS-1$
		// An unset or true "none" flag writes /REGULARIZATION=NONE; each method that is on then
		// appends its own subcommand.
		if(outputNone != null) {
			if(outputNone)
				buff.append(SyntaxUtil.getSubCommand("/REGULARIZATION=NONE")); //$NON-NLS-1$
		}
		else
			buff.append(SyntaxUtil.getSubCommand("/REGULARIZATION=NONE")); //$NON-NLS-1$
		
		Boolean value = getDialogDataModel().getBoolean("IDS_OS_REG_RIDGE_REGRESSION");//$NON-NLS-1$
		if(value != null && value) {
			// Ridge writes min, max and increment, then the file spec; for example 0, 1 and .02
			// give RIDGE(0,1,.02) followed by the dataset in parentheses.
			buff.append(SyntaxUtil.getSubCommand("/REGULARIZATION=RIDGE(")); //$NON-NLS-1$
			String minVal = getDialogDataModel().getString("IDS_OS_REG_RIDGE_MIN_EDIT");//$NON-NLS-1$
			buff.append(minVal + ","); //$NON-NLS-1$
			String maxVal = getDialogDataModel().getString("IDS_OS_REG_RIDGE_MAX_EDIT");//$NON-NLS-1$
			buff.append(maxVal + ","); //$NON-NLS-1$
			String incVal = getDialogDataModel().getString("IDS_OS_REG_RIDGE_INCR_EDIT");//$NON-NLS-1$
			buff.append(incVal + ")"); //$NON-NLS-1$
			
			addRegularizationFilespecSyntax(buff, regularizationDatasetName);
		}
		
		value = getDialogDataModel().getBoolean("IDS_OS_REG_LASSO");//$NON-NLS-1$
		if(value != null && value) {
			buff.append(SyntaxUtil.getSubCommand("/REGULARIZATION=LASSO(")); //$NON-NLS-1$
			String minVal = getDialogDataModel().getString("IDS_OS_REG_LASSO_MIN_EDIT");//$NON-NLS-1$
			buff.append(minVal + ","); //$NON-NLS-1$
			String maxVal = getDialogDataModel().getString("IDS_OS_REG_LASSO_MAX_EDIT");//$NON-NLS-1$
			buff.append(maxVal + ","); //$NON-NLS-1$
			String incVal = getDialogDataModel().getString("IDS_OS_REG_LASSO_INCR_EDIT");//$NON-NLS-1$
			buff.append(incVal + ")"); //$NON-NLS-1$
			
			addRegularizationFilespecSyntax(buff, regularizationDatasetName);
		}
		
		value = getDialogDataModel().getBoolean("IDS_OS_REG_ELASTIC_NET");//$NON-NLS-1$
		if(value != null && value) {
			// Elastic net writes two triples, the ridge range first and the lasso range second,
			// each as (min,max,increment).
			buff.append(SyntaxUtil.getSubCommand("/REGULARIZATION=ENET(")); //$NON-NLS-1$
			String minVal = getDialogDataModel().getString("IDS_OS_REG_ELN_RIDGE_MIN_EDIT");//$NON-NLS-1$
			buff.append(minVal + ","); //$NON-NLS-1$
			String maxVal = getDialogDataModel().getString("IDS_OS_REG_ELN_RIDGE_MAX_EDIT");//$NON-NLS-1$
			buff.append(maxVal + ","); //$NON-NLS-1$
			String incVal = getDialogDataModel().getString("IDS_OS_REG_ELN_RIDGE_INCR_EDIT");//$NON-NLS-1$
			buff.append(incVal + ")"); //$NON-NLS-1$
			
			minVal = getDialogDataModel().getString("IDS_OS_REG_ELN_LASSO_MIN_EDIT");//$NON-NLS-1$
			buff.append("(" + minVal + ","); //$NON-NLS-1$ //$NON-NLS-2$
			maxVal = getDialogDataModel().getString("IDS_OS_REG_ELN_LASSO_MAX_EDIT");//$NON-NLS-1$
			buff.append(maxVal + ","); //$NON-NLS-1$
			incVal = getDialogDataModel().getString("IDS_OS_REG_ELN_LASSO_INCR_EDIT");//$NON-NLS-1$
			buff.append(incVal + ")"); //$NON-NLS-1$
			
			addRegularizationFilespecSyntax(buff, regularizationDatasetName);
		}
		
		return buff.toString();
	}
	
	private void addRegularizationFilespecSyntax(StringBuffer buff, String regularizationDatasetName) {
		// Uses the same rule as the multistart file spec, explicit true gives the user's name,
		// unset gives the generated one; here a null user name or file is left out.
		Boolean saveRegularizedNewDataSet = getDialogDataModel().getBoolean("IDS_OS_SAVE_REGU_CREATE_NEW_DATASET");//$NON-NLS-1$
		final String fmt = "(%s)"; //$NON-NLS-1$
		if(saveRegularizedNewDataSet != null) {
			if(saveRegularizedNewDataSet) {
				String s = getDialogDataModel().getString("REGULARIZED_DATA_SET_NAME_KEY"); //$NON-NLS-1$
				if (s != null)
				{
					buff.append(String.format(fmt, s));	
				}
			}
		}
		else { // if do not have new DataSet name, use temp name 
			buff.append(String.format(fmt, regularizationDatasetName));
		}
		
		Boolean saveRegularizedWriteDataFile = getDialogDataModel().getBoolean("IDS_OS_SAVE_REGU_WRITE_NEW_DATA_FILE");//$NON-NLS-1$
		if(saveRegularizedWriteDataFile != null && saveRegularizedWriteDataFile) {
			String s = getDialogDataModel().getString("REGULARIZED_FILE_TEXT_FIELD"); //$NON-NLS-1$
			s = CharacterUtil.smartQuote(s);
			if (s != null)
			{
				buff.append(String.format(fmt, s));
			}
		}
	}
	
	private String getResampleSyntax() {
		StringBuffer buff = new StringBuffer();
		Boolean outputNone = getDialogDataModel().getBoolean("IDS_OS_OUTPUT_NONE");//$NON-NLS-1$
		// An unset or true "none" flag writes /RESAMPLE=NONE; cross-validation adds
		// CROSSVAL(folds) and the .632 bootstrap adds BOOTSTRAP(samples).
		if(outputNone != null) {
			if(outputNone)
				buff.append(SyntaxUtil.getSubCommand("/RESAMPLE=NONE")); //$NON-NLS-1$
		}
		else
			buff.append(SyntaxUtil.getSubCommand("/RESAMPLE=NONE")); //$NON-NLS-1$
		
		Boolean value = getDialogDataModel().getBoolean("IDS_OS_OUTPUT_CROSSVALIDATION");//$NON-NLS-1$
		if(value != null && value) {
			buff.append(SyntaxUtil.getSubCommand("/RESAMPLE=CROSSVAL(")); //$NON-NLS-1$
			String numFolds = getDialogDataModel().getString("IDS_OS_OUTPUT_NUM_FOLDS");//$NON-NLS-1$
			buff.append(numFolds + ")"); //$NON-NLS-1$
		}
		
		value = getDialogDataModel().getBoolean("IDS_OS_OUTPUT_632_BOOTSTRAP");//$NON-NLS-1$
		if(value != null && value) {
			buff.append(SyntaxUtil.getSubCommand("/RESAMPLE=BOOTSTRAP(")); //$NON-NLS-1$
			String numSamples = getDialogDataModel().getString("IDS_OS_OUTPUT_NUM_SAMPLES");//$NON-NLS-1$
			buff.append(numSamples + ")"); //$NON-NLS-1$
		}
		
		return buff.toString();
	}
	
	private void runDefineScaleSubDialog() {
		// The flag is set before the sub-dialog is constructed, so the sub-dialog can read it
		// through getDependentFlag.
		mIsDependent = mTargetDependentVarList.getSelectedValue() != null;
		
		boolean runSuccess = runSubDialog(new OptimalScalingDefineScale(this));
		if(runSuccess) {
			// On success the new display string is built from the data model the sub-dialog just
			// wrote.
			String newStr = getNewValue();
			
			// When the dependent list has a selection only its single item changes; otherwise
			// every selected independent row gets the same string.
			if(mTargetDependentVarList.getSelectedValue() != null) {
				int selectedIndex = mTargetDependentVarList.getSelectedIndex();
				((OptimalScalingDlgVarListModel)mTargetDependentVarList.getModel()).setElementPropertyAt(selectedIndex, newStr);
			}
			else {
				int [] selectedIndices = mTargetIndependentVarList.getSelectedIndices();
				for(int selectedIndex : selectedIndices) {
					((OptimalScalingDlgVarListModel)mTargetIndependentVarList.getModel()).setElementPropertyAt(selectedIndex, newStr);
				}
			}
		}
	}

	/**
	 * The spline forms join the display text, degree and interior-knot count with single spaces,
	 * such as the spline-ordinal text then " 2 2" for degree 2 and 2 knots. When no scale choice
	 * is true the result is empty.
	 */
	private String getNewValue() {
		DialogDataModel ddm = getDialogDataModel();
		String newStr = EMPTY_STR;
		if(ddm.getBoolean("IDS_OS_SPLINE_ORDINAL") != null && ddm.getBoolean("IDS_OS_SPLINE_ORDINAL")) { //$NON-NLS-1$ //$NON-NLS-2$
			String degreeVal = ddm.getString("DEGREE_TEXT_FIELD_KEY"); //$NON-NLS-1$
			String interiorVal = ddm.getString("INTERIOR_KNOTS_TEXT_FIELD_KEY"); //$NON-NLS-1$
			newStr = getResString("IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT") + SPACE + degreeVal + SPACE + interiorVal;  //$NON-NLS-1$ //$NON-NLS-1$
		}
		else if(ddm.getBoolean("IDS_OS_SPLINE_NOMINAL") != null && ddm.getBoolean("IDS_OS_SPLINE_NOMINAL")) { //$NON-NLS-1$ //$NON-NLS-2$
			String degreeVal = ddm.getString("DEGREE_TEXT_FIELD_KEY"); //$NON-NLS-1$
			String interiorVal = ddm.getString("INTERIOR_KNOTS_TEXT_FIELD_KEY"); //$NON-NLS-1$
			newStr = getResString("IDS_OS_SPLINE_NOMINAL_DISPLAY_TEXT") + SPACE + degreeVal + SPACE + interiorVal;  //$NON-NLS-1$ //$NON-NLS-1$
		}
		else if(ddm.getBoolean("IDS_OS_NUMERIC") != null && ddm.getBoolean("IDS_OS_NUMERIC")) { //$NON-NLS-1$ //$NON-NLS-2$
			newStr = getResString("IDS_OS_NUMERIC_DISPLAY_TEXT"); //$NON-NLS-1$
		}
		else if(ddm.getBoolean("IDS_OS_ORDINAL") != null && ddm.getBoolean("IDS_OS_ORDINAL")) { //$NON-NLS-1$ //$NON-NLS-2$
			newStr = getResString("IDS_OS_ORDINAL_DISPLAY_TEXT"); //$NON-NLS-1$
		}
		else if(ddm.getBoolean("IDS_OS_NOMINAL") != null && ddm.getBoolean("IDS_OS_NOMINAL")) { //$NON-NLS-1$ //$NON-NLS-2$
			newStr = getResString("IDS_OS_NOMINAL_DISPLAY_TEXT"); //$NON-NLS-1$
		}
		
		return newStr;
	}
	
	private void runDiscretizeSubDialog() {
		// Kept in a field, unlike the other sub-dialogs, so preMoveVariables can prune its list
		// model when variables go back to the source list.
		mDiscretizeSubDlg = new OptimalScalingDiscretize(this);
		@SuppressWarnings("unused")
		boolean discretizeSuccess = runSubDialog(mDiscretizeSubDlg);
	}
	
	private void runMissingSubDialog() {
		mMissingSubDlg = new OptimalScalingMissing(this);
		@SuppressWarnings("unused")
		boolean missingSuccess = runSubDialog(mMissingSubDlg);
	}
	
	private void runOptionsSubDialog() {
		@SuppressWarnings("unused")
		boolean optionsSuccess = runSubDialog(new OptimalScalingOptions(this));
	}
	
	private void runRegularizationSubDialog() {
		@SuppressWarnings("unused")
		boolean regularizationSuccess = runSubDialog(new OptimalScalingRegularization(this));
	}
	
	private void runOutputSubDialog() {
		@SuppressWarnings("unused")
		boolean outputSuccess = runSubDialog(new OptimalScalingOutput(this));
	}
	
	private void runSaveSubDialog() {
		@SuppressWarnings("unused")
		boolean saveSuccess = runSubDialog(new OptimalScalingSave(this));
	}
	
	private void runPlotsSubDialog() {
		@SuppressWarnings("unused")
		boolean plotsSuccess = runSubDialog(new OptimalScalingPlots(this));
	}
	
	private void updateOkPaste() {
		// generateSyntax reads element 0 of the dependent list, so OK and Paste stay disabled
		// until both target lists hold at least one variable.
		boolean enable = ( mTargetDependentVarList.getModel().getSize() > 0 && mTargetIndependentVarList.getModel().getSize() > 0 );

		enableOkPaste( enable );
	}
	
	private void initVars() {
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.addListSelectionListener(this);
		mSrcVarList.addFocusListener(this);

		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		
		mTargetDependentVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetDependentVarList.setLoadFromPersistent(false);
		mTargetDependentVarList.setIdentifier(DEPENDENT_VAR_LIST_IDENTIFIER); //used for session-state
		mTargetDependentVarList.addListSelectionListener(this);
		mTargetDependentVarList.addFocusListener(this);
		
		mTargetDependentScrollPane = new JScrollPane(mTargetDependentVarList);
		mTargetDependentScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mTargetDependentScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mTargetDependentScrollPane.setPreferredSize(mTargetDependentVarList.getMinimumSize());
		mDependentListFormatter = new OptimalScalingDlgVarFormatter(mTargetDependentVarList);
		// The formatter-backed model replaces the list's default model, so the data listener is
		// added only after setModel; added earlier it would listen to the discarded model.
		mTargetDependentVarList.setModel(new OptimalScalingDlgVarListModel(this, mDependentListFormatter));
		mTargetDependentVarList.setCellRenderer(new CustomVarListCellRenderer(mDependentListFormatter));
		mTargetDependentVarList.getModel().addListDataListener(this);
		
		mDependentVariableLabel = DialogUtil.createLabel(this, "IDS_OS_DEPENDENT_VARIABLE_LABEL"); //$NON-NLS-1$
		mDependentVariableLabel.setLabelFor(mTargetDependentVarList);
		
		mTargetIndependentVarList = new TargetVariableList();
		mTargetIndependentVarList.setLoadFromPersistent(false);
		mTargetIndependentVarList.setIdentifier(INDEPENDENT_VAR_LIST_IDENTIFIER); //used for session-state
		int cellHeight = mTargetIndependentVarList.getFixedCellHeight();
		// The independent list is at least ten rows tall plus 2 pixels, and its scroll pane
		// prefers that size.
		mTargetIndependentVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),cellHeight*10+2));		
									
		mTargetIndependentVarList.addListSelectionListener(this);
		mTargetIndependentVarList.addFocusListener(this);
		mIndependentListFormatter = new OptimalScalingDlgVarFormatter(mTargetIndependentVarList);
		mTargetIndependentVarList.setModel(new OptimalScalingDlgVarListModel(this, mIndependentListFormatter));
		mTargetIndependentVarList.setCellRenderer(new CustomVarListCellRenderer(mIndependentListFormatter));
		mTargetIndependentVarList.getModel().addListDataListener(this);
		
		mTargetIndependentScrollPane = new JScrollPane(mTargetIndependentVarList);
		mTargetIndependentScrollPane.setPreferredSize(mTargetIndependentVarList.getMinimumSize());
		
		mIndependentVariablesLabel = DialogUtil.createLabel(this, "IDS_OS_INDEPENDENT_VARIABLE_LABEL"); //$NON-NLS-1$
		mIndependentVariablesLabel.setLabelFor(mTargetIndependentVarList);
		
		// Both define-scale buttons run the same method, which decides from the current selections
		// which list the new scale applies to.
		ToggleButtonAction dependentAction = new ToggleButtonAction(this, "IDS_OS_DEPENDENT_DEFINE_SCALE") { //$NON-NLS-1$
			
			public void actionPerformed(ActionEvent arg0) {
				runDefineScaleSubDialog();
			}
		};
		
		mDependentDefineScaleButton = new JButton(dependentAction);
		
		ToggleButtonAction independentAction = new ToggleButtonAction(this, "IDS_OS_INDEPENDENT_DEFINE_SCALE") { //$NON-NLS-1$

			public void actionPerformed(ActionEvent arg0) {
				runDefineScaleSubDialog();
			}
		};
		
		mIndependentDefineScaleButton = new JButton(independentAction);

		// Registers this dialog as the base class move handler, so preMoveVariables runs for
		// variable moves.
		mVarMoveHandler = this;
		
		// Each arrow button pairs the source list with one target list, with the source registered
		// on the right and the target on the left.
		mDependentArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mDependentArrowButton.setVarMoveHandler(this);
		mDependentArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDependentArrowButton.registerVariableList(mTargetDependentVarList, SpssArrowButton.ButtonOrientation.left);
		
		mIndependentArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mIndependentArrowButton.setVarMoveHandler(this);
		mIndependentArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mIndependentArrowButton.registerVariableList(mTargetIndependentVarList, SpssArrowButton.ButtonOrientation.left);
	}
	
	private void setDefaults() {
		// Reloads the source list from the active dataset and selects its first variable; both
		// define-scale buttons stay off until a target list has a selection.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		mDependentDefineScaleButton.setEnabled(false);
		mIndependentDefineScaleButton.setEnabled(false);
	}
	
	private void addComponentsToPanel(JPanel panel) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		// anchor value passed to the grid bag layout
		int spacer = 23;
		// create new label for src var list
		JLabel srcListLabel = DialogUtil.createLabel(this, "IDS_OS_SRCLIST_LABEL"); //$NON-NLS-1$
		
		// set label, associating it with the source list
		srcListLabel.setLabelFor(mSrcVarList);
		
		// add the src list label to the panel at the appropriate location.
		DialogUtil.addUsingGBL(panel, srcListLabel, gbc, 0, 0, 1, 1, spacer, null );
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// Only the source list and, further down, the independent list get vertical weight, so
		// they take up extra height when the dialog is resized.
		DialogUtil.addUsingGBL(panel, mSrcScrollPane, gbc, 0, 1, 1, 5, spacer, null );
		
		int arrowSpacer = 20;
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowInsets = new Insets(0, DialogUtil.getArrowButtonInsets().left, 0, DialogUtil.getArrowButtonInsets().right);
		// The dependent arrow spans rows 0 and 1 beside the dependent list; the independent arrow
		// sits centered in row 4 beside the independent list.
		DialogUtil.addUsingGBL(panel, mDependentArrowButton, gbc, 1, 0, 1, 2, arrowSpacer, arrowInsets); 
		DialogUtil.addUsingGBL(panel, mIndependentArrowButton, gbc, 1, 4, 1, 1, GridBagConstraints.CENTER, arrowInsets);
		
		gbc.weightx = 1.0;
		spacer = 23;
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Column 2 stacks the dependent label, list and button, then the independent label, list
		// and button, in rows 0 to 5.
		DialogUtil.addUsingGBL(panel, mDependentVariableLabel, gbc, 2, 0, 1, 1, spacer, null);
		DialogUtil.addUsingGBL(panel, mTargetDependentScrollPane, gbc, 2, 1, 1, 1, spacer, null);
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets buttonInsets = new Insets(DialogUtil.getComponentGroupGap(),0,0,0);
		DialogUtil.addUsingGBL(panel, mDependentDefineScaleButton, gbc, 2, 2, 1, 1, spacer, buttonInsets );
		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mIndependentVariablesLabel, gbc, 2, 3, 1, 1, spacer, buttonInsets);
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mTargetIndependentScrollPane, gbc, 2, 4, 1, 1, spacer, null);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mIndependentDefineScaleButton, gbc, 2, 5, 1, 1, spacer, buttonInsets);
	}
	
	private Vector<Object> setTabTraversal() {
		Vector<Object> components = new Vector<Object>();

		components.add( mSrcVarList );
		components.add( mDependentArrowButton );
		components.add( mIndependentArrowButton );
		components.add( mTargetDependentVarList );
		components.add( mDependentDefineScaleButton );
		components.add( mTargetIndependentVarList );
		components.add(	mIndependentDefineScaleButton );
		
		// Only JButtons are taken from the option panel, while every component of the command
		// panel is added.
		int numButtons = mOptionButtonPanel.getComponentCount();
		for ( int i = 0; i < numButtons; i++ ) {
			if ( mOptionButtonPanel.getComponent( i ) instanceof JButton ) {
				components.add( mOptionButtonPanel.getComponent( i ) );
			}
		}

		numButtons = mCmdButtonPanel.getComponentCount();
		for ( int i = 0; i < numButtons; i++ ) {
			components.add( mCmdButtonPanel.getComponent( i ) );
		}
	
		return components;	
	}
}
