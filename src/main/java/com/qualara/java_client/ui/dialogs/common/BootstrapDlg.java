/*
 * Builds a bootstrapping options sub-dialog and turns its saved settings into command syntax for
 * procedure dialogs. saveState copies the user's choices from the controls into a DialogDataModel,
 * which the owner stores under DIALOG_KEY. loadState copies them back into the controls. The
 * static methods read that model, or the persisted copy from getBootstrapModel, to emit the
 * BOOTSTRAP block and the matching RESTORE command, and to check the strata list. itemStateChanged
 * keeps control enablement in step with the perform, seed and sampling choices, and
 * continuePressed validates the inputs before the dialog may close. Split file variables are kept
 * out of both variable lists and out of the strata syntax.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The dialog registers itself as the item listener of its perform, set-seed, simple and stratified
 * buttons. One handler can then recompute every enablement rule, whichever of them changed.
 */
public class BootstrapDlg extends BaseSubDialog implements ItemListener{
	
	// Key used to save/restore the dialog's state
	public static  String	DIALOG_KEY = "BOOTSTRAPPING_DIALOG_KEY";
	// Dialog state keys
	private static String	BS_PERFORM_BS_KEY = "IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP";
	/**
	 * The IDS_ values are also passed to DialogUtil when their controls are created, while the BS_
	 * values serve only as model keys or action names. Changing an IDS_ value therefore affects
	 * both the control's resources and the stored state.
	 */
	private static String	BS_SET_SEED_KEY = "IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK";
	private static String	BS_NUM_SAMPLES_KEY = "BS_NUM_SAMPLES_KEY";
	private static String	BS_SEED_FIELD_KEY = "BS_SEED_FIELD_KEY";
	private static String	BS_LEVEL_KEY = "BS_LEVEL_KEY";
	private static String	BS_PERCENTILE_BUTTON_KEY = "IDS_COMMON_BOOTSTRAP_PERCENTILE";
	private static String	BS_BCA_BUTTON_KEY = "IDS_COMMON_BOOTSTRAP_BCA";
	private static String	BS_SIMPLE_BUTTON_KEY = "IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD";
	private static String	BS_STRATIFIED_BUTTON_KEY = "IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD";

	/**
	 * Identifier given to the source variable list; it is not used as a model key in this class.
	 */
	private static String	BS_SRC_VAR_LIST		= "BS_SOURCE_VARIABLE_LIST_KEY";
	/**
	 * Serves both as the target list's identifier and as the key under which its variables are
	 * saved. getBootstrapSyntax and isStrataVariableListEmpty read the strata variables back
	 * through getVarArray using this key.
	 */
	private static String	BS_TARGET_FIELD_LIST_KEY	= "BS_STRATA_VARIABLE_LIST_KEY";

	// Dialog controls
	private JCheckBox					mPerformBootStrapping;

	private JLabel						mNumOfSamplesLabel;
	private IntTextField				mNumOfSamplesField;

	private JCheckBox					mSetSeedCheck;

	private JLabel						mSeedLabel;
	private IntTextField				mSeedField;

	private JLabel						mLevelLabel;
	private FloatTextField				mLevelField;

	private JRadioButton				mPercentitleButton;
	private JRadioButton				mBCaButton;
	/**
	 * Makes percentile and BCa mutually exclusive; mSSBtnGroup does the same for the simple and
	 * stratified buttons.
	 */
	private SpssButtonGroup				mPBBtnGroup;

	
	private JRadioButton				mSimpleButton;
	private JRadioButton				mStraifiedButton;
	private SpssButtonGroup				mSSBtnGroup;

	private SrcVariableList				mVariableSrcList;
	private JLabel						mSrcListLabel;
	private JScrollPane					mSrcScrollPane;

	/**
	 * Holds the strata variables chosen for stratified sampling; variables move into it from
	 * mVariableSrcList through mTargetFieldArrowButton.
	 */
	private TargetVariableList			mTargetFieldList;
	private JLabel						mTargetFieldLabel;
	private JScrollPane					mTargetFieldScrollPane;
	private ArrowButton					mTargetFieldArrowButton;

	/**
	 * Holds this dialog's own state. loadState may replace it with the instance stored in the
	 * caller's model, and saveState then writes into that same shared object.
	 */
	private DialogDataModel	mBootstrapDataModel = new DialogDataModel();

	// Constructor(s)
	public BootstrapDlg(BaseProcedureDialog owner) {
		super(owner, ResUtil.getCommonDlgString("IDS_COMMON_BOOTSTRAPPING_TITLE"), true, 
				ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),ResUtil.getLocale()), 
				CommonDlgResBundle.getImageFolder());
		 setLocationRelativeTo(owner);
	}
	/**
	 * Re-derives all enablement from the current selections and ignores which control fired. The
	 * later steps depend on the earlier ones: once bootstrapping is off, the seed check and
	 * stratified button are disabled, so both of the following tests fail and the seed field and
	 * variable lists stay disabled.
	 */
	public void itemStateChanged(ItemEvent arg0) {
		if (mPerformBootStrapping.isSelected()) {
			// This also enables the seed label and field unconditionally; the seed step below
			// disables them again when the set-seed check is off.
			enableControls(true);
		} else {
			enableControls(false);
			enableVariableList(false);
		}

		// Update Seed text field
		if (mSetSeedCheck.isEnabled() && mSetSeedCheck.isSelected()) {
			mSeedLabel.setEnabled(true);
			mSeedField.setEnabled(true);
		} else {
			mSeedLabel.setEnabled(false);
			mSeedField.setEnabled(false);
		}

		// Update Stratified Sampling
		if (mStraifiedButton.isEnabled() && mStraifiedButton.isSelected()) {
			enableVariableList(true);
		} else {
			enableVariableList(false);

		}
	}
	
	/**
	 * @return A String that specifies which help file should be opened when the help button is pressed.
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_idd_bootstrap"; //$NON-NLS-1$
	}

	/**
	 * Empties the state model only; the controls keep their current values until loadState or
	 * setDefaults runs.
	 */
	public void reset() {
		mBootstrapDataModel.clear();		
	}
	
	/**
	 * Toggles every part of the strata selection area together: both lists, their labels, their
	 * scroll panes and the arrow button.
	 */
	private void enableVariableList(boolean enable) {
		mVariableSrcList.setEnabled(enable);
		mSrcListLabel.setEnabled(enable);
		mSrcScrollPane.setEnabled(enable);
		mTargetFieldList.setEnabled(enable);
		mTargetFieldLabel.setEnabled(enable);
		mTargetFieldScrollPane.setEnabled(enable);
		mTargetFieldArrowButton.setEnabled(enable);
	}
	/**
	 * Covers the option controls but not the variable lists, whose state itemStateChanged sets
	 * separately according to the sampling method.
	 */
	private void enableControls(boolean enable) {
		mNumOfSamplesLabel.setEnabled(enable);
		mNumOfSamplesField.setEnabled(enable);
		mSetSeedCheck.setEnabled(enable);
		mSeedLabel.setEnabled(enable);
		mSeedField.setEnabled(enable);
		mLevelLabel.setEnabled(enable);
		mLevelField.setEnabled(enable);
		mPercentitleButton.setEnabled(enable);
		mBCaButton.setEnabled(enable);

		mSimpleButton.setEnabled(enable);
		mStraifiedButton.setEnabled(enable);
	}

	
	@Override
	protected boolean saveState(DialogDataModel dataModel) {
		// Control values go in first; the source and target lists are then written into the same
		// model.
		saveDialogState();

		// save source and target lists
		BaseProcedureDialog.saveSourceVarList(mVariableSrcList, mBootstrapDataModel);	
		BaseProcedureDialog.saveTargetVarList(BS_TARGET_FIELD_LIST_KEY, mTargetFieldList.getModel(), mBootstrapDataModel);

		// The whole sub-model is nested under DIALOG_KEY, where loadState and the static syntax
		// methods look for it.
		dataModel.putObject(DIALOG_KEY, mBootstrapDataModel);

		return true;
	}

	@Override
	protected void loadState(DialogDataModel dataModel) {
		// obtain the control states
		if (dataModel.getObject(DIALOG_KEY) != null) {
			// When the caller has no stored state, the current model is kept, so the controls
			// retain their values.
			mBootstrapDataModel = (DialogDataModel) dataModel.getObject(DIALOG_KEY);
		}		
		// setSelected on the check boxes and radio buttons fires item events when the state
		// changes, so itemStateChanged refreshes enablement as the values are restored.
		loadDialogState();
	
		//obtain the source and target lists
		BaseProcedureDialog.loadSourceList(mVariableSrcList, mBootstrapDataModel, BaseProcedureDialog.NameLabelOption.no_override);
		BaseProcedureDialog.loadTargetList(mTargetFieldList, mBootstrapDataModel, BaseProcedureDialog.NameLabelOption.no_override);

		BaseProcedureDialog.addMissingVarsToSrcList();
		
	}

	/**
	 * Text fields are stored as raw strings. The syntax builder later inserts them unchanged, so
	 * the text that continuePressed validated is exactly what ends up in the command.
	 */
	private void saveDialogState() {
		mBootstrapDataModel.putBoolean(BS_PERFORM_BS_KEY, mPerformBootStrapping.isSelected());
		mBootstrapDataModel.putString(BS_NUM_SAMPLES_KEY, mNumOfSamplesField.getText());
		mBootstrapDataModel.putBoolean(BS_SET_SEED_KEY, mSetSeedCheck.isSelected());
		mBootstrapDataModel.putString(BS_SEED_FIELD_KEY, mSeedField.getText());
		mBootstrapDataModel.putString(BS_LEVEL_KEY, mLevelField.getText());
		mBootstrapDataModel.putBoolean(BS_PERCENTILE_BUTTON_KEY, mPercentitleButton.isSelected());
		mBootstrapDataModel.putBoolean(BS_BCA_BUTTON_KEY, mBCaButton.isSelected());
		mBootstrapDataModel.putBoolean(BS_SIMPLE_BUTTON_KEY, mSimpleButton.isSelected());
		mBootstrapDataModel.putBoolean(BS_STRATIFIED_BUTTON_KEY, mStraifiedButton.isSelected());
	}

	/**
	 * Each key is applied only when present, so a model saved without some key leaves that control
	 * at its current value.
	 */
	private void loadDialogState() {
		Boolean pbsState = mBootstrapDataModel.getBoolean(BS_PERFORM_BS_KEY);
		if (pbsState != null) {
			mPerformBootStrapping.setSelected(pbsState);
		}
		String numSample = mBootstrapDataModel.getString(BS_NUM_SAMPLES_KEY);
		if (numSample != null) {
			mNumOfSamplesField.setText(numSample);
		}
		Boolean sslState = mBootstrapDataModel.getBoolean(BS_SET_SEED_KEY);
		if (sslState != null) {
			mSetSeedCheck.setSelected(sslState);
		}
		String seedField = mBootstrapDataModel.getString(BS_SEED_FIELD_KEY);
		if (seedField != null) {
			mSeedField.setText(seedField);
		}
		String levelField = mBootstrapDataModel.getString(BS_LEVEL_KEY);
		if (levelField != null) {
			mLevelField.setText(levelField);
		}
		Boolean pbbtn = mBootstrapDataModel.getBoolean(BS_PERCENTILE_BUTTON_KEY);
		if (pbbtn != null) {
			mPercentitleButton.setSelected(pbbtn);
		}
		Boolean bcbtn = mBootstrapDataModel.getBoolean(BS_BCA_BUTTON_KEY);
		if (bcbtn != null) {
			mBCaButton.setSelected(bcbtn);
		}
		Boolean sibtn = mBootstrapDataModel.getBoolean(BS_SIMPLE_BUTTON_KEY);
		if (sibtn != null) {
			mSimpleButton.setSelected(sibtn);
		}
		Boolean ssbtn = mBootstrapDataModel.getBoolean(BS_STRATIFIED_BUTTON_KEY);
		if (ssbtn != null) {
			mStraifiedButton.setSelected(ssbtn);
		}

	}

	/**
	 * Prepare Syntax
	 */
	public static String getBootstrapSyntax(String target, String input, DialogDataModel dataModel) {
		// Delegates with userSplit false, which produces USERMISSING=EXCLUDE in the generated
		// command.
		return getBootstrapSyntax(target, input, dataModel, false);
	}
	/**
	 * Prepare Syntax
	 */
	public static String getBootstrapSyntax(String target, String input, DialogDataModel dataModel, boolean userSplit) {
		// Stays empty unless the perform flag is saved as true; the milestone below is recorded in
		// either case.
		StringBuffer results = new StringBuffer("");//$NON-NLS-1$

		Boolean pbsState = dataModel.getBoolean(BS_PERFORM_BS_KEY);
		if (pbsState != null && pbsState.booleanValue()) {
			// PRESERVE / SET seed; RESTORE follows later
			Boolean sslState = dataModel.getBoolean(BS_SET_SEED_KEY);
			// The seed is set inside PRESERVE so that getRestoreSyntax can emit the matching
			// RESTORE after the procedure. The seed text is inserted verbatim as the MTINDEX
			// value.
			if (sslState != null && sslState.booleanValue()) {
				results.append(SyntaxUtil.getCommand("PRESERVE."));//$NON-NLS-1$
				results.append(SyntaxUtil.getCommand("SET RNG=MT MTINDEX="+dataModel.getString(BS_SEED_FIELD_KEY), false));//$NON-NLS-1$
				// Ends the SET command before SHOW RNG is appended, because the SET text was added
				// with the false flag, which the final option lines also use while they keep
				// building one command.
				results.append(SyntaxUtil.terminateSyntax());
				results.append(SyntaxUtil.getCommand("SHOW RNG."));//$NON-NLS-1$
			}

			// Bootstrap command
			results.append(SyntaxUtil.getCommand("BOOTSTRAP"));//$NON-NLS-1$

			// Sampling Methods
			Boolean ssbtn = dataModel.getBoolean(BS_SIMPLE_BUTTON_KEY);
			if (ssbtn != null && ssbtn.booleanValue()) {
				results.append(SyntaxUtil.getCommand("  /SAMPLING METHOD=SIMPLE", false));//$NON-NLS-1$
			}

			ssbtn = dataModel.getBoolean(BS_STRATIFIED_BUTTON_KEY);
			if (ssbtn != null && ssbtn.booleanValue()) {
				// These are the strata variables saved by saveState under the target list key.
				ISpssVariable[] strataFieldlist = dataModel.getVarArray(BS_TARGET_FIELD_LIST_KEY);
		
				//prepare strata variable list, leaving out split file variables
				String strataFieldNames ="";//$NON-NLS-1$
				if ((strataFieldlist != null ) && (strataFieldlist.length > 0 )) {
					for (ISpssVariable variable : strataFieldlist) {
						if (!isSplitVar(variable)) {
							// Names are joined with a trailing space after each one. For example,
							// age and region, neither a split variable, give STRATA=age region
							// followed by a space.
							strataFieldNames += variable.getName() + " ";//$NON-NLS-1$
						}
					}

					results.append(SyntaxUtil.getCommand("  /SAMPLING METHOD=STRATIFIED(STRATA="+strataFieldNames+")  ", false));//$NON-NLS-1$	
				}
			}

			// Input and Target Variables
			if ((input.trim().length() > 0) || (target.trim().length() > 0)) {
				results.append(SyntaxUtil.getCommand("\n  /VARIABLES ", false));//$NON-NLS-1$
				if (target.trim().length() > 0) {
					results.append(SyntaxUtil.getCommand("TARGET=" + target + " ", false));//$NON-NLS-1$
				}
				if (input.trim().length() > 0) {
					results.append(SyntaxUtil.getCommand("INPUT=" + input + " ", false));//$NON-NLS-1$
				}
			}

			// Criteria
			results.append(SyntaxUtil.getCommand("\n  /CRITERIA ", false));//$NON-NLS-1$
			String levelFieldStr = dataModel.getString(BS_LEVEL_KEY);
			if (levelFieldStr != null && levelFieldStr.length() > 0) {
				results.append(SyntaxUtil.getCommand("CILEVEL="+levelFieldStr, false));//$NON-NLS-1$
			}

			// BCA is the fallback: it is written whenever percentile is not saved as true,
			// including when the key is missing.
			Boolean pbbtn = dataModel.getBoolean(BS_PERCENTILE_BUTTON_KEY);
			if (pbbtn != null && pbbtn.booleanValue()) {
				results.append(SyntaxUtil.getCommand(" CITYPE=PERCENTILE ", false));//$NON-NLS-1$
			} else {
				results.append(SyntaxUtil.getCommand(" CITYPE=BCA ", false));//$NON-NLS-1$
			}
			// An empty or missing sample count omits NSAMPLES, and an empty level omits CILEVEL.
			String numSamplesStr = dataModel.getString(BS_NUM_SAMPLES_KEY);
			if (numSamplesStr != null && numSamplesStr.length() > 0) {
				results.append(SyntaxUtil.getCommand(" NSAMPLES="+numSamplesStr, false));//$NON-NLS-1$
			}
			
			
			//User Missing
			if (!userSplit) {
				// exclude user missing
				results.append(
						SyntaxUtil.getCommand(
								"\n  /MISSING USERMISSING=EXCLUDE", false)); //$NON-NLS-1$
			}else {
				// include user missing
				results.append(
						SyntaxUtil.getCommand(
								"\n  /MISSING USERMISSING=INCLUDE", false)); //$NON-NLS-1$				
			}

			
			// A single terminator closes the whole BOOTSTRAP command, from its first subcommand
			// through MISSING.
			results.append(SyntaxUtil.terminateSyntax());

		}

		//User milestone capturing
		MilestoneMgr.addMilestoneForAllUser(null, "utilities_bootstrap", "UIMilestone");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		return results.toString();
	}
	/**
	 * Returns the RESTORE command when bootstrapping with a set seed is on.
	 * 
	 * @return a string representing the restore syntax, or an empty string
	 *         consisting of no characters.
	 */
	public static String getRestoreSyntax(DialogDataModel dataModel) {
        // Emits RESTORE only under the same two conditions that make getBootstrapSyntax emit
        // PRESERVE, so the two stay paired.
        String results = "";//$NON-NLS-1$
        Boolean pbsState = dataModel.getBoolean(BS_PERFORM_BS_KEY);
		if (pbsState != null && pbsState.booleanValue()) {
			// RESTORE the settings preserved before SET seed
	        Boolean sslState = dataModel.getBoolean(BS_SET_SEED_KEY);
	        if (sslState != null && sslState.booleanValue()) {
	            results = SyntaxUtil.getCommand("RESTORE.").toString();//$NON-NLS-1$
	        }
		}
        return results;
    }

	/**
	 * Strata variable is empty
	 * @param dialog parent dialog for the warning message
	 * @return boolean
	 */
	public static boolean isStrataVariableListEmpty(BaseProcedureDialog dialog) {
		boolean isListEmpty = false;

		// Reads the persisted state rather than the live controls, so this static check works
		// without an open dialog instance.
		DialogDataModel dataModel = getBootstrapModel();
		if (dataModel != null) {
			Boolean pbsState = dataModel.getBoolean(BS_PERFORM_BS_KEY);
			if (pbsState != null && pbsState.booleanValue()) {
				Boolean sslState = dataModel.getBoolean(BS_STRATIFIED_BUTTON_KEY);
				if (sslState != null && sslState.booleanValue()) {
					ISpssVariable[] strataFieldlist = dataModel.getVarArray(BS_TARGET_FIELD_LIST_KEY);
			
					// count strata variables that are not split file variables
					int numStrataVars = 0;
					// Split file variables are not counted, which matches getBootstrapSyntax
					// leaving them out of STRATA.
					for (ISpssVariable variable : strataFieldlist) {
						if (!isSplitVar(variable)) {
							numStrataVars++;
						}
					}
					// A warning is shown, and true returned, only when bootstrapping is on,
					// stratified sampling is chosen, and no non-split strata variable remains. In
					// every other case the result is false.
					if ((strataFieldlist.length == 0) || (numStrataVars == 0)){
						SpssAlertOptionPane.showWarningMessageDialog(dialog, 
								ResUtil.getCommonDlgString("ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST") +
								ResUtil.getCommonDlgString("ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2"), //$NON-NLS-1$
								VersionInfo.getAppVersionString());
						isListEmpty =  true;
					}
				}		
			}
		}
		
		return isListEmpty;
	}
	
    @Override
    public boolean continuePressed() {
    	// Each failing check below shows a warning, selects the offending field's text or the
    	// first source variable, and returns false at once, so only the first problem is reported.
    	boolean bContinue = true;

		if (mPerformBootStrapping.isSelected()) {
			// An empty sample count is rejected before parsing; a count of exactly zero is
			// rejected after it.
			if (mNumOfSamplesField.getText().length() == 0 
					|| (Integer.parseInt(mNumOfSamplesField.getText()) == 0)) {
				SpssAlertOptionPane.showWarningMessageDialog(this, 
						getResString("ERR_COMMON_BOOTSTRAP_NUM_SAMPLES"), //$NON-NLS-1$ //$NON-NLS-2$
						VersionInfo.getAppVersionString());
				setSelectionText(mNumOfSamplesField, 0);
				return false;
			} else {
				
				boolean isValid = true; 
				
				// Sets the seed to the RNG if this option is checked
				if (mSetSeedCheck.isSelected()) {

					// The seed must be non-empty, parse as an int, be nonzero and be at most
					// 2000000000. Text that does not fit in an int fails the parse and counts as
					// invalid.
					isValid = mSeedField.getText().length() > 0; 
					if (isValid) {
						int seed;
						try {
							seed = Integer.parseInt(mSeedField.getText());
							isValid = (seed != 0 && seed <=2000000000);
						} catch (NumberFormatException e) {
							isValid = false;
						}
					}
					
					if (!isValid) {
						SpssAlertOptionPane.showWarningMessageDialog(this, 
								getResString("ERR_COMMON_BOOTSTRAP_RANDOM_SEED"), //$NON-NLS-1$ //$NON-NLS-2$
								VersionInfo.getAppVersionString());
						setSelectionText(mSeedField, 0);
						return false;
					}
				}
				
				// Confidence level
				double confidence_level = 0.0;
				isValid = mLevelField.getText().length() > 0; 

				if (!isValid) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_COMMON_BOOTSTRAP_CONF_LEVEL"), //$NON-NLS-1$ //$NON-NLS-2$
							VersionInfo.getAppVersionString());
					setSelectionText(mLevelField, 0);
					return false;
				}
				else
				{
					// If the text does not parse, confidence_level stays 0.0, and the sample-count
					// comparison below then cannot reject it for any count of 1 or more.
					try{
						confidence_level = Double.parseDouble(mLevelField.getText());
					}catch (NumberFormatException e) {
						// ignore
					}					
				}
				
				//is there any variable selected if "stratified" btn is selected
				if (mStraifiedButton.isEnabled() && mStraifiedButton.isSelected()) {
					// This counts the target list as shown. The shared split-variable filter keeps
					// split variables out of it.
					int numvars = mTargetFieldList.getModel().getSize();
					if (numvars == 0){
						SpssAlertOptionPane.showWarningMessageDialog(this, 
								getResString("ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST"), //$NON-NLS-1$ //$NON-NLS-2$
								VersionInfo.getAppVersionString());
						mVariableSrcList.setSelectedIndex(0);
						return false;
					}
				}
				
				//COMPUTE A=1 - 2/ ( 1+ NBOOT).

				double computed_value =  (100.0) * (1 - 2.0 / (1+ Integer.parseInt(mNumOfSamplesField.getText())));

				if (computed_value < confidence_level){
					NumberFormat format = NumberFormat.getPercentInstance(ComponentState.getSPSSLocale());
					format.setMaximumFractionDigits(2);
					
					// The level is divided by 100 because the percent format multiplies by 100.
					// For example, 95 becomes 0.95 and is shown as 95% in an English locale, with
					// at most two fraction digits.
					String dboundary = format.format(confidence_level / 100);
	
					String msg = String.format(getResString("ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3"), dboundary);
					SpssAlertOptionPane.showWarningMessageDialog(this, 
							msg,
							VersionInfo.getAppVersionString());
					setSelectionText(mNumOfSamplesField, 0);
					return false;
				}	
			}
		}

		return bContinue;
    }
    

	/**
	 * @return DialogDataModel Bootstrap Model
	 */
	public static DialogDataModel getBootstrapModel() {

		// Builds a fresh model on each call and fills it from the persistent state under
		// DIALOG_KEY. Changes made to it are not written back.
		DialogDataModel dataModel = new DialogDataModel();
		
		ProcedureDlgMgr.getMgr().loadPersistentState(DIALOG_KEY, dataModel);
		return dataModel;
	}
	
	/**
	 * Return true if the current dataset contains imputed data
	 */
	public static boolean isCurrentDatasetInMIMode() {
		// When multiple imputation is not allowed, the answer is false without checking the
		// dataset.
		if (VersionInfo.allowMultipleImputation()) {
			LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(datasetId);
			boolean isImputedSet = false;

			// A missing data source yields false. Otherwise the dataset counts as imputed if it is
			// flagged as such or if it has a variable named Imputation_.
			if ( dataSource != null ) {
				isImputedSet = dataSource.isMultipleImputation();
				if ( !isImputedSet ) {
					// Also treat a dataset with the reserved imputation variable as imputed
					isImputedSet = dataSource.findVarIndex("Imputation_") >= 0;//$NON-NLS-1$
				}
			}
			return isImputedSet;
		}
		return false;
	}
	
	@Override
	protected void init() {
		// The base init runs first and initVars second, because the layout code below places the
		// controls that initVars creates.
		super.init();
		initVars();
		
		JPanel dlgPanel = getViewPanel();
		// The main grid uses rows 0 to 5 and three columns: the perform check box, the sample
		// count, the seed check box, the seed panel, the confidence interval panel and the
		// sampling panel.
		dlgPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// Perform bootstrap
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		int groupMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(0, 0, groupMargin - 3, 4);
		DialogUtil.addUsingGBL(dlgPanel, mPerformBootStrapping, c, 0, 0, 3, 1, anchor, insets);

		// Number of samples
		insets.set(4, groupMargin * 3 , groupMargin - 3, 4);
		DialogUtil.addUsingGBL(dlgPanel, mNumOfSamplesLabel, c, 0, 1, 1, 1, anchor, insets);

		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		insets.set(4, 4, groupMargin - 3, 4);
		DialogUtil.addUsingGBL(dlgPanel, mNumOfSamplesField, c, 1, 1, 1, 1, anchor, insets);

		c.weightx = 1;
		c.weighty = 0;
		// This blank label takes all the extra width in column 2, so the sample count label and
		// field stay packed at the left.
		DialogUtil.addUsingGBL(dlgPanel, new JLabel(" "), c, 2, 1, 1, 1, anchor, insets);

		// Set Seed
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		insets.set(4, groupMargin * 3 , groupMargin - 3, groupMargin);
		DialogUtil.addUsingGBL(dlgPanel, mSetSeedCheck, c, 0, 2, 3, 1, anchor, insets);

		// The seed label and field sit in their own panel, with a filler, so they can be indented
		// under the set-seed check box on row 3.
		JPanel seedPanel = new JPanel();
		c.weightx = 0;
		c.weighty = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, groupMargin , groupMargin, 0);
		DialogUtil.addUsingGBL(seedPanel, mSeedLabel, c, 0, 0, 1, 1, anchor, insets);

		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 0 , groupMargin - 3, groupMargin * 10);
		DialogUtil.addUsingGBL(seedPanel, mSeedField, c, 1, 0, 1, 1, anchor, insets);

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(seedPanel, new JLabel(" "), c, 2, 0, 1, 1, anchor, insets);

		insets.set(0, groupMargin * 7 , groupMargin, 0);
		DialogUtil.addUsingGBL(dlgPanel, seedPanel, c, 0, 3, 3, 1, anchor, insets);

		// Confidence Interval
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.BOTH;

		insets.set(groupMargin - 3, 2 , groupMargin - 3, groupMargin);
		DialogUtil.addUsingGBL(dlgPanel, setupConfidenceIntervalPanel(),
				c, 0, 4, 3, 1, anchor, insets);

		// Sampling Method
		c.weightx = 0;
		// Only the sampling panel gets vertical weight, so it alone grows when the dialog is
		// taller than needed.
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(dlgPanel, setupSamplingPanel(),
				c, 0, 5, 3, 1, anchor, insets);

		// set the focus traversal policy of the components on this dialog
		setFocusTraversalPolicy();
		
		// Defaults are applied after layout and before pack, so the packed size reflects the
		// default texts.
		setDefaults();
		pack();
	}
	
	private void initVars() {
		mPerformBootStrapping = 
			DialogUtil.createCheckBox(this, BS_PERFORM_BS_KEY, null);
		// Only the perform, set-seed, simple and stratified buttons get this listener, because
		// only they affect enablement. Percentile and BCa change nothing else.
		mPerformBootStrapping.addItemListener(this);
		
		mNumOfSamplesLabel = DialogUtil.createLabel("IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL");//$NON-NLS-1$
		mNumOfSamplesField = new IntTextField(true);
		mNumOfSamplesField.setAction(new TextFieldAction(this,BS_NUM_SAMPLES_KEY));
		mNumOfSamplesField.setColumns(6);
		mNumOfSamplesField.setHorizontalAlignment(SwingConstants.RIGHT);
		mNumOfSamplesLabel.setLabelFor(mNumOfSamplesField);
		
		mSetSeedCheck = 
			DialogUtil.createCheckBox(this, BS_SET_SEED_KEY, null);
		mSetSeedCheck.addItemListener(this);

		mSeedLabel = DialogUtil.createLabel("IDS_COMMON_BOOTSTRAP_SEED_LABEL");//$NON-NLS-1$
		mSeedField = new IntTextField(true);
		mSeedField.setAction(new TextFieldAction(this,BS_SEED_FIELD_KEY));
		mSeedField.setColumns(10);
		mSeedField.setHorizontalAlignment(SwingConstants.RIGHT);
		mSeedLabel.setLabelFor(mSeedField);
		// Remove the seed field's own focus listener
		for (FocusListener fl : mSeedField.getFocusListeners()) {
			if (fl instanceof IntTextField) {
				mSeedField.removeFocusListener(fl);
				break;
			}
		}
		
		mLevelLabel = DialogUtil.createLabel("IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL");//$NON-NLS-1$
		mLevelField = new FloatTextField(0.0, 100.0, 2, true);    
		mLevelField.setAction(new TextFieldAction(this, BS_LEVEL_KEY));
		mLevelField.setColumns(8);
		mLevelField.setHorizontalAlignment(SwingConstants.RIGHT);
		mLevelField.setIncludeMaxRange(false);
		mLevelLabel.setLabelFor(mLevelField);
		

		mPercentitleButton = 
			DialogUtil.createRadioButton(this, BS_PERCENTILE_BUTTON_KEY, null);
		mBCaButton = 
			DialogUtil.createRadioButton(this, BS_BCA_BUTTON_KEY, null);
		mPBBtnGroup = new SpssButtonGroup();
		mPBBtnGroup.add(mPercentitleButton);
		mPBBtnGroup.add(mBCaButton);
		
		mSimpleButton = 
			DialogUtil.createRadioButton(this, BS_SIMPLE_BUTTON_KEY, null);
		mSimpleButton.addItemListener(this);
		mStraifiedButton = 
			DialogUtil.createRadioButton(this, BS_STRATIFIED_BUTTON_KEY, null);
		mStraifiedButton.addItemListener(this);
		mSSBtnGroup = new SpssButtonGroup();
		mSSBtnGroup.add(mSimpleButton);
		mSSBtnGroup.add(mStraifiedButton);
	
		// Source variable list
		mVariableSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		// One filter instance is shared by both lists, so split file variables can appear in
		// neither.
		SplitVarFilter filter = new SplitVarFilter();
		mVariableSrcList.addVarFilter(filter);
		mVariableSrcList.setIdentifier(BS_SRC_VAR_LIST);
		mVariableSrcList.setContextMenuFlags(mVariableSrcList.getContextMenuFlags() 
												| 8);

		mSrcListLabel = DialogUtil.createLabel(this, "IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE");//$NON-NLS-1$
		mSrcListLabel.setLabelFor(mVariableSrcList);
		
		mSrcScrollPane = new JScrollPane(mVariableSrcList);
		mSrcScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mSrcScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Target field list
		mTargetFieldList = new TargetVariableList();
		mTargetFieldList.addVarFilter(filter);
		mTargetFieldList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetFieldList.setIdentifier(BS_TARGET_FIELD_LIST_KEY);

		mTargetFieldLabel = DialogUtil.createLabel(this, "IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL");//$NON-NLS-1$
		mTargetFieldLabel.setLabelFor(mTargetFieldList);
		// The target list's minimum size is list width by six rows plus 2 pixels. Both scroll
		// panes then use it as their preferred size, so the two lists line up.
		mTargetFieldList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mTargetFieldList.getFixedCellHeight() * 6) + 2));
		mTargetFieldScrollPane = new JScrollPane(mTargetFieldList);
		mTargetFieldScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mTargetFieldScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mTargetFieldScrollPane.setPreferredSize(mTargetFieldList.getMinimumSize());
		mSrcScrollPane.setPreferredSize(mTargetFieldList.getMinimumSize());

		mTargetFieldArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// The same arrow button moves variables from the source list to the target list and back,
		// with its direction depending on which list has the selection.
		mTargetFieldArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mTargetFieldArrowButton.registerVariableList(mTargetFieldList, SpssArrowButton.ButtonOrientation.left);

	}
	
	private JPanel setupSamplingPanel() {
		JPanel panel_Sampling = PanelFactory.getEmptyPanel(getResString("IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE"));//$NON-NLS-1$
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		int groupMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(2, 4, groupMargin - 3, 4);
		DialogUtil.addUsingGBL(panel_Sampling, mSimpleButton, c, 0, 0, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel_Sampling, mStraifiedButton, c, 0, 1, 2, 1, anchor, insets);

		// The source list panel gets slightly more horizontal weight (1.3 against 1) than the
		// strata list panel when extra width is shared out.
		c.weightx = 1.3;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		insets.set(4, groupMargin * 6, groupMargin - 3, 4);
		DialogUtil.addUsingGBL(panel_Sampling, setupListPanel(), c, 0, 2, 1, 1, anchor, insets);
		
		insets.set(4, 4, groupMargin - 3, 4);
		c.weightx = 1;
		DialogUtil.addUsingGBL(panel_Sampling, setupTargetlistPanel(), c, 1, 2, 1, 1, anchor, insets);
		return panel_Sampling;
	}

	private JPanel setupConfidenceIntervalPanel() {
		JPanel panel_ConfidenceInterval = PanelFactory.getEmptyPanel(getResString("IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE"));//$NON-NLS-1$
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.BOTH;
		int groupMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(groupMargin - 3, groupMargin, groupMargin - 3, groupMargin);
		DialogUtil.addUsingGBL(panel_ConfidenceInterval, mLevelLabel, c, 0, 0, 1, 1, anchor, insets);

		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(groupMargin - 3, groupMargin, groupMargin - 3, groupMargin * 15);
		DialogUtil.addUsingGBL(panel_ConfidenceInterval, mLevelField, c, 1, 0, 1, 1, anchor, insets);

		c.weightx = 1;
		c.weighty = 0;
		DialogUtil.addUsingGBL(panel_ConfidenceInterval, new JLabel(" "), c, 2, 0, 1, 1, anchor, insets);

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		insets.set(groupMargin - 3, groupMargin - 3, groupMargin - 3, groupMargin);
		// The percentile and BCa buttons span all three columns, under the level label, field and
		// filler.
		DialogUtil.addUsingGBL(panel_ConfidenceInterval, mPercentitleButton, c, 0, 1, 3, 1, anchor, insets);

		c.weightx = 0;
		c.weighty = 1;
		DialogUtil.addUsingGBL(panel_ConfidenceInterval, mBCaButton, c, 0, 3, 3, 1, anchor, insets);

		return panel_ConfidenceInterval;
	}
	
	private JPanel setupListPanel() {
		JPanel panel_List = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(panel_List, mSrcListLabel, c, 0, 0, 1, 1, anchor, null);
		
		c.weightx = .5;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel_List, mSrcScrollPane, c, 0, 1, 1, 1, anchor, null);
		return panel_List;
	}
	
	private JPanel setupTargetlistPanel() {
		JPanel panel_TargetList = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		int groupMargin = DialogUtil.getGroupBoxInnerMargin();
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel_TargetList, mTargetFieldLabel, c, 1, 0, 1, 1, 
				               GridBagConstraints.FIRST_LINE_START, null);
		c.weightx = 0;
		c.weighty = 1;
		c.fill = GridBagConstraints.NONE;
		int insetTop = DialogUtil.getComponentGroupGap()  - 3;
		Insets insets = new Insets(insetTop, 0, 0, DialogUtil.getArrowButtonInsets().right);
		// The arrow button spans both rows of this panel and sits in column 0, to the left of the
		// strata label and list in column 1.
		DialogUtil.addUsingGBL(panel_TargetList, mTargetFieldArrowButton, c, 0, 0, 1, 2, 
			GridBagConstraints.CENTER, insets);

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 0, 0, groupMargin );
		DialogUtil.addUsingGBL(panel_TargetList, mTargetFieldScrollPane, c, 1, 1, 1, 1, 
				               GridBagConstraints.FIRST_LINE_START, insets);
		return panel_TargetList;
	}
	
	private void setDefaults() {
		// The source list is filled from the active dataset every time the dialog is initialised,
		// before any saved lists are loaded.
		mVariableSrcList.loadFromActiveDataset();
		
		// The perform box already starts unselected, so this fires no item event and
		// itemStateChanged does not run. The controls are therefore disabled explicitly below.
		mPerformBootStrapping.setSelected(false);
		mNumOfSamplesField.setText("1000");//$NON-NLS-1$
		mSetSeedCheck.setSelected(false);
		mSeedField.setText("2000000");//$NON-NLS-1$
		mLevelField.setText("95"); //$NON-NLS-1$
		mPercentitleButton.setSelected(true);
		mSimpleButton.setSelected(true);
		
		//Disable all the controls when this dialog is invoked first time.
		mPercentitleButton.setEnabled(false);
		mNumOfSamplesLabel.setEnabled(false);
		mNumOfSamplesField.setEnabled(false);
		mSetSeedCheck.setEnabled(false);
		mSeedLabel.setEnabled(false);
		mSeedField.setEnabled(false);
		mLevelLabel.setEnabled(false);
		mLevelField.setEnabled(false);
		mBCaButton.setEnabled(false);
		mSimpleButton.setEnabled(false);
		mStraifiedButton.setEnabled(false);
		mVariableSrcList.setEnabled(false);
		mSrcListLabel.setEnabled(false);
		mSrcScrollPane.setEnabled(false);
		mTargetFieldList.setEnabled(false);
		mTargetFieldLabel.setEnabled(false);
		mTargetFieldScrollPane.setEnabled(false);
		mTargetFieldArrowButton.setEnabled(false);
	}

	
	// Define focus traversal policy for dialog components
	private void setFocusTraversalPolicy(){
		// The order of this vector defines the tab order. The two button groups stand in for their
		// radio buttons, and the command buttons come last.
		Vector c = new Vector();
	    c.add(mPerformBootStrapping);
	    c.add(mNumOfSamplesField);
	    c.add(mSetSeedCheck);
	    c.add(mSeedField);
	    c.add(mLevelField);
	    c.add(mPBBtnGroup);
	    c.add(mSSBtnGroup);
	    c.add(mVariableSrcList);
	    c.add(mTargetFieldArrowButton);
	    c.add(mTargetFieldList);

	    Component[] components = mCmdButtonPanel.getComponents();
	    for (Component co : components) {
	    	c.add(co);
	    }
				    
	    DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(c,false);
	    setFocusTraversalPolicy(policy);
		
	}
	
	/**
	 * The focus request is queued on the event thread to run after the current event is handled,
	 * while the selection from start to the end of the text is set straight away.
	 */
	private void setSelectionText(final JTextField txtField, int start) {
		SwingUtilities.invokeLater(
				 				new Runnable(){public void run(){txtField.requestFocusInWindow();} });
		txtField.setSelectionStart(start);
		txtField.setSelectionEnd(txtField.getText().length());		
	}


	/**
	 * Checks against the split variables of the active client dataset at call time by comparing
	 * variable ids. A null variable never matches, and with no split variables the result is
	 * always false.
	 */
	private static boolean isSplitVar(ISpssVariable variable) {
		// First, get current active dataset
		final ISpssDataSrc spssData;
		final LocallyUniqueId datasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		spssData = DataMgr.getDataMgr().getDataSource(datasetId);

		int numSplitVars = spssData.getNSplitVars();
		for (int i =0; i < numSplitVars; i++) {
			int vindex = spssData.getSplitVarIndex(i);
			ISpssVariable v = spssData.getVariable(vindex);
			if ((variable != null) && (v != null) ){
				if(!variable.getId().equals(v.getId())){
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Filters split file variables out of the dialog's variable lists.
	 */
	private class SplitVarFilter implements IVarFilter
	{
		public boolean canIncludeVariable(ISpssVariable source)
		{
			// A variable is accepted into a list only if it is not currently a split file
			// variable.
			return !BootstrapDlg.isSplitVar(source);
		}
	}

}
