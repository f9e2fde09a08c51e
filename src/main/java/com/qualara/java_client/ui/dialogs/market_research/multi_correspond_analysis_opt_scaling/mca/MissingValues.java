/*
 * Provides the missing-value sub-dialog of the MCA procedure, where the user gives each variable
 * in two lists, analysis and supplementary, a missing-value treatment that is stored as display
 * text per variable. initVars builds the widgets and the formatters, and setDefaults then attaches
 * models, renderers and listeners built on those formatters, so initVars must run first. The
 * Change button writes the chosen treatment text into the selected rows of both lists. loadState
 * brings the lists in line with the parent dialog's current variables and drops saved entries for
 * variables that are gone, and saveState writes both formatters' maps back under the same two
 * keys.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.BaseMissingSubDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca.MissingListModel;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca.MissingVarFormatter;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 *
 * Sub-Dialog class the handles to missing values specification used for the MCA procedure.
 *
 */
public class MissingValues extends BaseMissingSubDlg {

	/**
	 * Each key is used three ways: as the data-model map key in loadState and saveState, as the
	 * list identifier, and as the label resource key in initVars.
	 */
	final static String ANALYSIS_VARIABLES = "IDS_MCA_MV_ANALYSIS_VARIABLES_COLON";
	final static String SUPPLEMENTARY_VARIABLES = "IDS_MCA_MV_SUPPLE_VARIABLES_COLON";

	/**
	 * various formatters used in the sub-dialog
	 */
	private MissingVarFormatter mAnalysisListFormatter, mSupplementaryListFormatter;

	/**
	 * Constructor for MCA missing values sub-dialog box.
	 *
	 * @param parentDlg      BaseProcedureDialog
	 * @param title          String
	 * @param modal          boolean
	 *
	 */
	public MissingValues(BaseProcedureDialog parentDlg, String title, boolean modal) {
		super(parentDlg, title, modal);

		//The dialog should be always aligned to Multiple Correspondence Analysis dialog
		setLocationRelativeTo(parentDlg);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_mcan_missing";
	}

	/**
	 * Called when the change button is pressed. Updates the selected analysis and supplementary
	 * variables with the missing value treatment chosen by the radio button selections.
	 *
	 * @param ae ActionEvent
	 */
	@SuppressWarnings( "unchecked" )
	public void actionPerformed(final ActionEvent ae) {

		// Only the Change button's action event is handled here; any other action reaching this
		// listener is ignored.
		if (ae.getID() == ActionEvent.ACTION_PERFORMED && ae.getActionCommand().equals(mChangeButton.getActionCommand())) {

			int[] varIndexes;
			int id;
			MissingListModel model;
			// setDefaults disables Continue, so applying a change is what enables it here.
			enableContinue(true);

			// Pass 0 handles the analysis list and pass 1 handles the supplementary list; each
			// pass works only on that list's selected rows.
			for (id = 0; id < 2; id++) {
				if ( id == 0 ) {
					varIndexes = mAnalysisVariables.getSelectedIndices();
					model = (MissingListModel) mAnalysisVariables.getModel();
				} else {
					varIndexes = mSupplementaryVariables.getSelectedIndices();
					model = (MissingListModel) mSupplementaryVariables.getModel();
				}

				for (int varIndex : varIndexes ) {
					// A null string means the row keeps its current treatment.
					String missingStr = null;

					// The text is the strategy phrase, a space, then the sub-choice phrase. For
					// example, Exclude with Mode gives the exclude text followed by the mode text.
					// Any sub-choice other than Mode falls through to the extra-category text.
					if (mMissingValuesExclude.isSelected()) {
						StringBuilder buf = new StringBuilder();
						buf.append(getResString("IDS_CATPCA_MV_EXCLUDE_MISING"));

						if (mExcludeMode.isSelected()) {
							buf.append(" ");
							buf.append(getResString("IDS_CATPCA_MV_MODE"));
							missingStr = buf.toString();
						} else {
							buf.append(" ");
							buf.append(getResString("IDS_CATPCA_MV_EXTRA_CAT"));
							missingStr = buf.toString();
						}
					} else if (mMissingValuesImpute.isSelected()) {
						StringBuilder buf = new StringBuilder();
						buf.append(getResString("IDS_CATPCA_MV_IMPUTE_MISING"));

						if (mImputeMode.isSelected()) {
							buf.append(" ");
							buf.append(getResString("IDS_CATPCA_MV_MODE"));
							missingStr = buf.toString();
						} else {
							buf.append(" ");
							buf.append(getResString("IDS_CATPCA_MV_EXTRA_CAT"));
							missingStr = buf.toString();
						}

					} else if (id == 0) {
						// Excluding objects is written only to analysis rows; for supplementary
						// rows this case leaves missingStr null, so those rows are not changed.
						missingStr = getResString("IDS_CATPCA_MV_EXCLUDE_OBJECTS");
					}
					if (missingStr != null) {
						model.setElementPropertyAt(varIndex, missingStr);
					}
				}
			}
		}
	}

	/**
	 * Instantiate, layout and return panel containing command buttons (Continue, Cancel, Help).
	 *
	 * @return built panel
	 */
	@Override
	protected JPanel setupCmdButtonPanel() {

		JPanel cmdButtonPanel = super.setupCmdButtonPanel();

        // The Continue button's mnemonic comes from the MCA-specific access key instead of the
        // base panel's.
        CommonOneSetMainDlg.setMnemonicOnContinueButton(cmdButtonPanel,
        		                                        getDlgAccessKey("IDK_MCA_VARIABLE_CONTINUE_KEY"));

        return cmdButtonPanel;
	}

	/**
	 * Load a previously saved missing values dialog state
	 *
	 * @param dataModel DialogDataModel
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	protected void loadState(final DialogDataModel dataModel) {

		super.loadState(dataModel);

		// Both lists are reconciled below against the variables the parent dialog currently holds.
		mAnalysisVariables.getModel().removeAll();
		mSupplementaryVariables.getModel().removeAll();

		// The map returned by the parent is consumed: each id already in the list is removed from
		// it, so whatever remains afterwards is a variable that still has to be added.
		Map <Integer, ISpssVariable> analysisVars = ((MultiCorresAnalysisDlg)mParentDlg).getAnalysisVars();
		List <ISpssVariable> deadList = new ArrayList<ISpssVariable>();

		// Need to sync up the model with the actual analysis variables.
		HashMap <Integer, Object> analysisMap = dataModel.getMap(ANALYSIS_VARIABLES);
		// The formatter is given the saved id-to-treatment map, which is also pruned below when a
		// variable is gone.
		mAnalysisListFormatter.setVarMap(analysisMap);;

		@SuppressWarnings("rawtypes")
		VarListModel analysisVarListModel = mAnalysisVariables.getModel();
		Integer aVarID;
		// Example: the list holds ids 3 and 7 and the parent holds 7 and 9. Id 7 matches and
		// leaves the parent map, id 3 goes to deadList, and id 9 is left over to be appended.
		for (int i = 0, m = analysisVarListModel.getSize(); i < m; i++) {
			ISpssVariable aVar =  analysisVarListModel.getElementAt(i);
			aVarID = aVar.getId().asInt();
			if (analysisVars.containsKey(aVarID)) {
				analysisVars.remove(aVarID);
			} else {
				deadList.add(aVar);
			}
		}

		// Dead variables are removed after the scan, so the model is not changed while it is being
		// indexed. Their saved treatments are also dropped from the map.
		for (ISpssVariable dVar : deadList) {
			aVarID = dVar.getId().asInt();
			analysisMap.remove(aVarID);
			analysisVarListModel.removeElement(dVar);
		}

		// New variables are appended in the iteration order of the parent map's key set.
		if (analysisVars.size() > 0) {
			for (Integer key : analysisVars.keySet()) {
				analysisVarListModel.addElement(analysisVars.get(key));
			}
		}

		// The supplementary list goes through the same reconcile, prune and append steps as the
		// analysis list.
		Map <Integer, ISpssVariable>supplementaryVars = ((MultiCorresAnalysisDlg)mParentDlg).getSupplementaryVars();
		HashMap <Integer, Object> supplementaryMap = dataModel.getMap(SUPPLEMENTARY_VARIABLES);
		Integer varID;

		// Make sure supplementaryMap does not have extra info
		deadList.clear();
		// deadList was cleared just above, so leftovers from the analysis pass are not removed
		// from the supplementary list or map.
		mSupplementaryListFormatter.setVarMap(supplementaryMap);
		@SuppressWarnings("rawtypes")
		VarListModel suppleVarListModel = mSupplementaryVariables.getModel();
		for (int i = 0, m = suppleVarListModel.getSize(); i < m; i++) {
			ISpssVariable suppleVar =suppleVarListModel.getElementAt(i);
			varID = suppleVar.getId().asInt();
			if (supplementaryVars.containsKey(varID)) {
				supplementaryVars.remove(varID);
			} else {
				deadList.add(suppleVar);
			}
		}

		for (ISpssVariable dVar : deadList) {
			varID = dVar.getId().asInt();
			supplementaryMap.remove(varID);
			suppleVarListModel.removeElement(dVar);
		}

		if (supplementaryVars.size() > 0) {
			for (Integer key : supplementaryVars.keySet()) {
				suppleVarListModel.addElement(supplementaryVars.get(key));
			}
		}
	}

	/**
	 * Save the current state of the missing values sub-dialog
	 *
	 * @param dataModel DialogDataModel
	 */
	@Override
	protected boolean saveState(final DialogDataModel dataModel) {

		boolean successfulSave = super.saveState(dataModel);

		// These are the same keys that loadState reads, so a saved state round-trips through the
		// two formatters' maps.
		dataModel.putMap(ANALYSIS_VARIABLES, mAnalysisListFormatter.getVarMapForSerialization());
		dataModel.putMap(SUPPLEMENTARY_VARIABLES, mSupplementaryListFormatter.getVarMapForSerialization());

		// The result depends only on the base class save; storing the two maps does not affect it.
		return (successfulSave);
	}

	@Override
	protected void initVars() {

	    // The lists must exist before the formatters, because each formatter is built around its
	    // list.
	    mAnalysisVariables       =  new TargetVariableList();
	    mSupplementaryVariables  =  new TargetVariableList();

        mAnalysisListFormatter      = new MissingVarFormatter(mAnalysisVariables);
        mSupplementaryListFormatter = new MissingVarFormatter(mSupplementaryVariables);

        // Each radio button gets its label from the key and its mnemonic from the matching IDK key
        // derived in createRadioButtonWithKey.
        mMissingValuesExclude           = createRadioButtonWithKey("IDS_MCA_MV_EXCLUDE_VALS");
        mExcludeMode                    = createRadioButtonWithKey("IDS_MCA_MV_EXCLUDE_MODE");
        mExcludeExtraCat                = createRadioButtonWithKey("IDS_MCA_MV_EXCLUDE_EXTRA_CAT");
        mMissingValuesImpute            = createRadioButtonWithKey("IDS_MCA_MV_IMPUTE_VALS");
        mImputeMode                     = createRadioButtonWithKey("IDS_MCA_MV_IMPUTE_MODE");
        mImputeExtraCat                 = createRadioButtonWithKey("IDS_MCA_MV_IMPUTE_EXTRA_CAT");
        mExcludeObjects                 = createRadioButtonWithKey("IDS_MCA_MV_EXCLUDE_OBJS");

        mChangeButton =  new JButton(getResString("IDS_MCA_MV_CHANGE"));
        // Mnemonics are skipped on macOS, the same as for the radio buttons.
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            mChangeButton.setMnemonic(getDlgAccessKey("IDK_MCA_MV_CHANGE_KEY").intValue());
        }

        mMissingValuesStrategyPanel     = new JPanel(new GridBagLayout());
        mMissingValuesStrategyPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MCA_MV_STRATEGY_TITLE")));

        mAnalysisVarsLabel  = DialogUtil.createLabel(mParentDlg, "IDS_MCA_MV_ANALYSIS_VARIABLES_COLON");
        mAnalysisVarsLabel.setLabelFor(mAnalysisVariables);
        mSupplementaryVarsLabel  = DialogUtil.createLabel(mParentDlg, "IDS_MCA_MV_SUPPLE_VARIABLES_COLON");
        mSupplementaryVarsLabel.setLabelFor(mSupplementaryVariables);
        mStrategyPanel = new JPanel(new GridBagLayout());
        mStrategyPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MCA_MV_STRATEGY")));
	}

	@Override
	protected void setDefaults() {

        // Each list's model and renderer are built on the same formatter, so the stored treatment
        // text and the displayed text come from one source.
        MissingListModel model   = new MissingListModel(this, mAnalysisListFormatter);
        CustomVarListCellRenderer renderer = new CustomVarListCellRenderer(mAnalysisListFormatter);
        mAnalysisVariables.setModel(model);
        mAnalysisVariables.setCellRenderer(renderer);
        mAnalysisVariables.setIdentifier(ANALYSIS_VARIABLES);

		model  = new MissingListModel(this, mSupplementaryListFormatter);
        renderer = new CustomVarListCellRenderer(mSupplementaryListFormatter);
        mSupplementaryVariables.setModel(model);
        mSupplementaryVariables.setCellRenderer(renderer);
        mSupplementaryVariables.setIdentifier(SUPPLEMENTARY_VARIABLES);

        // The analysis list starts as the current target list.
        mCurrentTargetList = mAnalysisVariables;

        mAnalysisVariables.addListSelectionListener(this);
        mSupplementaryVariables.addListSelectionListener(this);

        mAnalysisVariables.addFocusListener(this);
        mSupplementaryVariables.addFocusListener(this);

		mMissingValuesExclude.addItemListener(this);
		mMissingValuesImpute.addItemListener(this);
		mExcludeObjects.addItemListener(this);
		mChangeButton.addActionListener(this);

		// The defaults are Exclude with Mode. Impute's Mode is also preselected, so switching
		// strategy already has a sub-choice. Change starts disabled, and Continue stays disabled
		// until actionPerformed applies a change.
		mMissingValuesExclude.setSelected(true);
		mExcludeMode.setSelected(true);
		mChangeButton.setEnabled(false);
		enableContinue(false);
		mImputeMode.setSelected(true);
	}

	/**
	 * Example: "IDS_MCA_MV_IMPUTE_MODE" gives the mnemonic key "IDK_MCA_MV_IMPUTE_MODE_KEY". Only
	 * the first "IDS_" is replaced, and the pattern contains no regex metacharacters.
	 */
	private JRadioButton createRadioButtonWithKey(String key) {

        JRadioButton rb = new JRadioButton(getResString(key));

        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            String amended_key =  key.replaceFirst("IDS_", "IDK_");
            rb.setMnemonic(getDlgAccessKey(amended_key + "_KEY").intValue());
        }

		return (rb);
	}
}
