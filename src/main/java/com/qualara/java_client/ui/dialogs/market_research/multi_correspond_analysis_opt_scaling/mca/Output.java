/*
 * Builds the Output sub-dialog of the multiple correspondence analysis procedure. It has a Tables
 * panel of five checkboxes and variable lists that choose which variables get category
 * quantifications, descriptive statistics and object-score output. initVars creates every control,
 * setDefaults then wires listeners, identifiers, renderers and arrow buttons to them, and
 * setupTablesPanel lays out the checkboxes, so initVars has to run before the other two. On each
 * state load the source lists are refilled from the parent dialog's analysis, supplementary and
 * labeling variables, and the four target lists are refreshed against that combined set.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import static com.qualara.java_client.ui.controls.VariableList.VarMoveType.eKeepOriginal;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.BaseOutputSubDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.SimpleListCellRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class Output extends BaseOutputSubDlg {
	//all the resource key strings used for initializing /updating UI control
	static final String LABELING_VARS = "IDS_MCA_OP_LABELING_VARS";
	static final String QUANTIFIED_VARS = "IDS_MCA_OP_QUANTIFIED_VARS";
	static final String DESC_STATS = "IDS_MCA_OP_DESC_STATS"; 
	static final String CAT_QUANTS = "IDS_MCA_OP_CAT_QUANTS";
	static final String OBJ_SCORES_LABEL_BY = "IDS_MCA_OP_OBJ_SCORES_LABEL_BY";
	static final String OBJ_SCORES_INCL_CATS = "IDS_MCA_OP_OBJ_SCORES_INCL_CATS";
	static final String CORRE_TRANS_VALS = "IDS_MCA_OP_CORRE_TRANS_VALS";
	static final String CORRE_ORIGINAL_VALS = "IDS_MCA_OP_CORRE_ORIGINAL_VALS";
	static final String ITERATION_HISTORY = "IDS_MCA_OP_ITERATION_HISTORY";
	static final String DISCRIMINATION_MEASURES = "IDS_MCA_OP_DISC_MEARSURES";
	static final String OBJECT_SCORES = "IDS_MCA_OP_OBJECT_SCORES";
	
	/**
	 * Table checkboxes besides the inherited object-scores box; all are created in initVars and
	 * joined into one SpssButtonGroup with it.
	 */
	private JCheckBox mDiscMeasures;
	private JCheckBox mIterationHistory;
	private JCheckBox mCorreOriginalVars;
	private JCheckBox mCorreTransVars;

	/**
	 * The superclass constructor must already have built mObjectScores, since focus is requested
	 * on it right after super returns; the object-scores panel is then refreshed.
	 */
	public Output(BaseProcedureDialog parent, String key, boolean modal) {
		super(parent, key, modal);
		mObjectScores.requestFocus();
		updateObjectScoresPanel();
	}

	public String getDialogHelpID() {
		return "idh_mcan_output";
	}
	
	protected void loadState(DialogDataModel model) {
		// The inherited state is loaded first, and the source lists are then rebuilt from scratch
		// so they mirror the parent dialog's current variables rather than an earlier load.
		super.loadState(model);
		//update quantified variable control
		Map analysisAndSuppleVars = ((MultiCorresAnalysisDlg)mParentDlg).getAnalysisAndSuppleVars();
		
		// Clearing before refilling keeps a repeated load from duplicating entries; only the map's
		// values are added, in the order its key set iterates.
		mQuantifiedVars.getModel().removeAll();
		VarListModel quantifiedVarsListModel = mQuantifiedVars.getModel();
		if (analysisAndSuppleVars.size() > 0) {
			for (Iterator it = analysisAndSuppleVars.keySet().iterator(); it.hasNext(); ) {
				ISpssVariable var = (ISpssVariable)analysisAndSuppleVars.get(it.next());
				quantifiedVarsListModel.addElement(var);
			}
		}
		
		// Gives the list an initial selection, which the selection listener added in setDefaults
		// receives; an empty list is left with nothing selected.
		if (mQuantifiedVars.getModel().getSize() > 0) {
			mQuantifiedVars.setSelectedIndex(0);
		}
		
		//update labeling varialbes control
		Map labelingVars = ((MultiCorresAnalysisDlg)mParentDlg).getLabelingVars();
		mLabelingVars.getModel().removeAll();
		VarListModel labelingVarsListModel = mLabelingVars.getModel();
		if (labelingVars.size() > 0) {
			for (Iterator it = labelingVars.keySet().iterator(); it.hasNext(); ) {
				ISpssVariable var = (ISpssVariable)labelingVars.get(it.next());
				labelingVarsListModel.addElement(var);
			}
		}
		// Labeling variables are merged in so the target lists below are checked against every
		// variable the parent offers; a key present in both maps keeps the labeling map's value,
		// and the map returned by the parent is changed in place.
		analysisAndSuppleVars.putAll(labelingVars);
		
		//all the controls below need to be updated based on the entire variable list(both quantified and labeling)
		updateListFromLoadingMap(analysisAndSuppleVars, mCatQuantificatoins);
		updateListFromLoadingMap(analysisAndSuppleVars, mDescStats);
		updateListFromLoadingMap(analysisAndSuppleVars, mObjScoresIncludeCat);
		updateListFromLoadingMap(analysisAndSuppleVars, mObjScoresLabelBy);
	}
	
	protected JPanel setupCmdButtonPanel() {
		JPanel cmdButtonPanel = super.setupCmdButtonPanel();
		// Sets the Continue button's mnemonic from the dialog's access-key resource.
		CommonOneSetMainDlg.setMnemonicOnContinueButton(
				cmdButtonPanel, getDlgAccessKey("IDK_MCA_OP_CONTINUE_KEY"));
		return cmdButtonPanel;
	}

	protected void initVars() {
		mObjectScores = new JCheckBox(new ToggleButtonAction(this, OBJECT_SCORES));
		mDiscMeasures = new JCheckBox(new ToggleButtonAction(this, DISCRIMINATION_MEASURES));
		mIterationHistory = new JCheckBox(new ToggleButtonAction(this, ITERATION_HISTORY));
		mCorreOriginalVars = new JCheckBox(new ToggleButtonAction(this, CORRE_ORIGINAL_VALS));
		mCorreTransVars = new JCheckBox(new ToggleButtonAction(this, CORRE_TRANS_VALS));

		SpssButtonGroup bg = new SpssButtonGroup();
		bg.add(mObjectScores);
		bg.add(mDiscMeasures);
		bg.add(mIterationHistory);
		bg.add(mCorreOriginalVars);
		bg.add(mCorreTransVars);

		mQuantifiedVars = new SrcVariableList(eKeepOriginal);
		mLabelingVars = new SrcVariableList(eKeepOriginal);
		
		mCatQuantificatoins = new TargetVariableList(
				TargetVariableList.TargetListType.normal, eKeepOriginal);
		mCatQuantificatoinsArrow = new ArrowButton(ButtonOrientation.right);
		
		mDescStats = new TargetVariableList(
				TargetVariableList.TargetListType.normal, eKeepOriginal);
		mDescStatsArrow = new ArrowButton(ButtonOrientation.right);
		
		mObjScoresIncludeCat = new TargetVariableList(
				TargetVariableList.TargetListType.normal, eKeepOriginal);
		mObjScoresIncludeCatArrow = new ArrowButton(ButtonOrientation.right);
		mObjScoresIncludeCatLabel = createLabelWithKey(OBJ_SCORES_INCL_CATS, mObjScoresIncludeCat);
		
		// Label-by uses the single_item list type, while the other three target lists are normal.
		mObjScoresLabelBy = new TargetVariableList(
				TargetVariableList.TargetListType.single_item, eKeepOriginal);
		mObjScoresLabelByArrow = new ArrowButton(ButtonOrientation.right);
		mObjScoresLabelByLabel = createLabelWithKey(OBJ_SCORES_LABEL_BY, mObjScoresLabelBy);
		
		mObjScoresPanel = new JPanel(new GridBagLayout());
		
		mQuantifiedVariablesLabel = createLabelWithKey(QUANTIFIED_VARS, mQuantifiedVars);
		mLabelingVariablesLabel = createLabelWithKey(LABELING_VARS, mLabelingVars);
		// Category quantifications gets a multi-line label 200 wide instead of createLabelWithKey,
		// so it is tied to its list by an explicit setLabelFor.
		mCategoryQuantificationsLabel = DialogUtil.createMultiLineLabel(this, CAT_QUANTS, 200);
		mCategoryQuantificationsLabel.setLabelFor(mCatQuantificatoins);
		mDescriptiveStatisticsLabel = createLabelWithKey(DESC_STATS, mDescStats);
	}

	protected void setDefaults() {
		// Only the object-scores box gets this dialog as item listener, so toggling it can switch
		// the object-score controls; discrimination measures and correlations of transformed
		// variables start selected.
		mObjectScores.addItemListener(this);
		mDiscMeasures.setSelected(true);
		mCorreTransVars.setSelected(true);

		mQuantifiedVars.addFocusListener(this);
		mLabelingVars.addFocusListener(this);
		
		mCatQuantificatoins.addFocusListener(this);
		mDescStats.addFocusListener(this);
		
		mQuantifiedVars.addListSelectionListener(this);
		mLabelingVars.addListSelectionListener(this);

		// The same resource keys that label the controls double as the lists' identifiers.
		mQuantifiedVars.setIdentifier(QUANTIFIED_VARS);
		mLabelingVars.setIdentifier(LABELING_VARS);
		mCatQuantificatoins.setIdentifier(CAT_QUANTS);
		mDescStats.setIdentifier(DESC_STATS);
		mObjScoresIncludeCat.setIdentifier(OBJ_SCORES_INCL_CATS);
		mObjScoresLabelBy.setIdentifier(OBJ_SCORES_LABEL_BY);
		
		mQuantifiedVars.setCellRenderer(new SimpleListCellRenderer());
		mLabelingVars.setCellRenderer(new SimpleListCellRenderer());
		mCatQuantificatoins.setCellRenderer(new SimpleListCellRenderer());
		mDescStats.setCellRenderer(new SimpleListCellRenderer());
		mObjScoresIncludeCat.setCellRenderer(new SimpleListCellRenderer());
		mObjScoresLabelBy.setCellRenderer(new SimpleListCellRenderer());
		
		// Each arrow is registered with its target list facing left, and the category
		// quantifications arrow also with the quantified-variables source list facing right.
		mCatQuantificatoinsArrow.registerVariableList(mCatQuantificatoins, ButtonOrientation.left);
		mDescStatsArrow.registerVariableList(mDescStats, ButtonOrientation.left);
		mObjScoresIncludeCatArrow.registerVariableList(mObjScoresIncludeCat, ButtonOrientation.left);
		mObjScoresLabelByArrow.registerVariableList(mObjScoresLabelBy, ButtonOrientation.left);
		
		mCatQuantificatoinsArrow.registerVariableList(mQuantifiedVars, ButtonOrientation.right);
		registerArrowButtonsToQuant();
		
		// These two arrows start disabled until later events enable them.
		mCatQuantificatoinsArrow.setEnabled(false);
		mDescStatsArrow.setEnabled(false);
		
		mObjScoresPanel.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_MCA_OP_OBJECT_SCORES_OPTIONS")));
		mObjScoresPanel.setOpaque(false);
		
		// Runs last so the object-score controls match the checkbox's current state once all
		// wiring above is done.
		enableObjectScoreControls(mObjectScores.isSelected());
	}

	protected JPanel setupTablesPanel() {
		JPanel tablesPanel = new JPanel(new GridBagLayout());
		tablesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MCA_OP_TABLES")));

		// One constraints object is reused for every checkbox; horizontal fill and equal weights
		// let each stretch and share spare space.
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.weighty = 1.0;

		// The checkboxes form two columns: object scores, discrimination measures and iteration
		// history in the first, the two correlation options in the second.
		DialogUtil.addUsingGBL(tablesPanel, mObjectScores, c, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(tablesPanel, mDiscMeasures, c, 0, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(tablesPanel, mIterationHistory, c, 0, 2, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(tablesPanel, mCorreOriginalVars, c, 1, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(tablesPanel, mCorreTransVars, c, 1, 1, 1, 1, anchor, insets);
		
		return tablesPanel;
	}
}
