/*
 * Builds the main window of a linear mixed-model procedure: the user moves variables from a source
 * list into the dependent, factor, covariate and residual-weight lists, and opens sub-dialogs
 * whose settings are kept in the shared dialog data model. generateSyntax reads those lists, that
 * data model and a second model loaded from the persisted "analyze_mixed_linear" state, and turns
 * them into a MIXED command with its subcommands, wrapped in bootstrap begin and restore syntax
 * when bootstrapping applies. List-change events keep dependent state in step: removing factors or
 * covariates prunes the stored fixed and EMMEANS terms, recounts the random layers that request a
 * solution, and refreshes the Export and bootstrapping buttons. init must run initVars,
 * setupViewPanel and setTabPolicy in that order, because each uses what the one before it built.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.mixed_models;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Listens to the list models of all four target lists and acts as the IVarMoveHandler that can
 * refuse moves into the dependent and residual-weight lists.
 */
@SuppressWarnings("serial")
public class MixedModelMainDlg extends BaseProcedureDialog implements ListDataListener,
																	  IVarMoveHandler {

	/**
	 * Placeholder term put into the EMMEANS source list when no fixed terms remain;
	 * generateEMMeansDlgSyntax writes it bare, without the parentheses other terms get.
	 */
	public static final String OVERALL = "(OVERALL)";

	/**
	 * Data-model keys and list identifiers with package visibility, so other classes in this
	 * package can read the same entries; the dependent and residual-weight identifiers are the
	 * strings that preMoveVariables compares against.
	 */
	final static String SOURCE_LIST_VAR_IDS_KEY				= "IDS_SOURCE_LIST";
	final static String MAIN_DIALOG_SUBJECT_TARGET_LIST_KEY = "MAIN DIALOG_SUBJECT_TARGET_LIST_KEY";
	final static String TARGET_LIST_KEY					    = "TARGET_LIST_KEY";
	final static String FACTORS_TARGET_LIST_KEY				= "FACTORS_TARGET_LIST_KEY";
	final static String COVARIATES_TARGET_LIST_KEY			= "COVARIATES_TARGET_LIST_KEY";
	final static String DEP_VAR_TARGET_LIST_KEY				= "IDS_DEPENDENT_VAR";
	final static String RES_WEIGHT_TARGET_LIST_KEY			= "IDS_RESIDUAL_WEIGHT";

	/**
	 * Resource keys for the labels of the option buttons, each passed to a ToggleButtonAction in
	 * setupOptionsButtonPanel.
	 */
	private final static String FIXED_BUTTON 				= "IDS_FIXED_3DOT_BUTTON";
	private final static String RANDOM_BUTTON 				= "IDS_RANDOM_3DOT_BUTTON";
	private final static String ESTIMATION_BUTTON 			= "IDS_ESTIMATION_3DOT_BUTTON";
	private final static String STATISTICS_BUTTON 			= "IDS_COMMON_STATS_3DOT";
	private final static String EM_MEANS_BUTTON 			= "IDS_EM_MEANS_3DOT_BUTTON";
	private final static String SAVE_BUTTON 				= "IDS_SAVE_3DOT_BUTTON";
	private final static String EXPORT_BUTTON				= "IDS_EXPORT_3DOT_BUTTON";

	// GUI components
	private SrcVariableList		mSrcVarList;
	/**
	 * Scroll pane for the single-item dependent list, with both scrollbars turned off in
	 * setupViewPanel.
	 */
	private JScrollPane			mDepVarListScroll;
	private TargetVariableList  mDepVarList;
	private TargetVariableList  mFactorList;
	private TargetVariableList  mCovarList;
	private TargetVariableList  mResWeightList;
	/**
	 * Focus order, filled in two steps: setupViewPanel adds the source list and arrow buttons,
	 * then setTabPolicy adds the target lists and the panel buttons.
	 */
	private Vector<Object>		mTabOrder;
	/**
	 * Kept so okPastePressed can move focus to the Fixed button when no model is defined.
	 */
	private JButton				mFixButton;

	// Bootstrapping
	private JButton mBootstrappingButton;

	/**
	 * Kept so updateRandomWithSolutionCount can enable it only while at least one random layer
	 * asks for a solution; reset disables it.
	 */
	private JButton				mExportButton;

	/**
	 * Second data model, filled from the persisted "analyze_mixed_linear" state in initVars; it
	 * supplies the subject, repeated, Kronecker and spatial variables used by the REPEATED and
	 * RANDOM syntax and by the move checks.
	 */
	private DialogDataModel	 	mLinearDlgModel;

	/**
	 * True only when bootstrapping is allowed and the active dataset is not in multiple imputation
	 * mode; syntax generation and the bootstrap checks in okPastePressed depend on it.
	 */
	private boolean 	mIsBootstrapOK;
	/**
	 * Number of random layers that will print SOLUTION; it decides the DATASET DECLARE and
	 * /OUTFILE syntax, the Export button state, and the count passed to the export sub-dialog.
	 */
	private int			mRandomWithSolutionCount;


	public MixedModelMainDlg(JFrame parent) {
		// setModal(false) to make the dialog modeless so the data can be selected by the user
		// while the dialog is up.
		super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());

		// The title comes from the resource bundle passed to the superclass constructor.
		setTitle(getResString("IDS_LINEAR_MIXED_MODEL_TITLE"));
		setLocationRelativeTo(getParent());
	}

	//
	//  Implement the ListDataListener interface
	//
	public void intervalAdded(ListDataEvent lde) {
		// Only a change to the dependent list enables OK and Paste; adding factors or covariates
		// needs no cleanup, since only removals can leave stored terms that use missing variables.
		if (lde.getSource() == mDepVarList.getModel()) {
			enableOkPaste(true);
		}
	}

	/**
	 * Handles removals from any of the four target lists, because each list model has this dialog
	 * registered as a listener in initVars.
	 */
	public void intervalRemoved(ListDataEvent evt) {
		Object src = evt.getSource();

		// If the dependent variable was removed disable OK, Paste and reset controls
		if (src == mDepVarList.getModel()) {
			enableOkPaste(false);
		}

		// If one of the model panel lists was changed, then some of the stuff in
		// the model dialogs may now be immaterial.  Empty lists are probably the most
		// common examples but there are other
		// changes that make sub-dialog stuff immaterial.  These need to be cleaned up.
    	else if ((src == mFactorList.getModel()) || (src == mCovarList.getModel())) {
			// Prunes stored fixed and EMMEANS terms that use variables no longer in the factor or
			// covariate lists.
			validateDialogDataModel();
			// Only factor removals can change the bootstrap state, since containAFactor looks at
			// factor names only.
			if(src == mFactorList.getModel()){
				enableBootstrappingButton();
			}
			// Recalculates from the current lists (doRecalc true), because the stored random terms
			// may still name the variable that was just removed.
			updateRandomWithSolutionCount(true);
		}
	}

	/**
	 * Changes that are neither additions nor removals need no response here.
	 */
	public void contentsChanged(ListDataEvent evt) {
	}

	/**
	 * Reset the dialog to the default state
	 */
	public void reset() {
		super.reset();

		// Reloads variables from the active dataset before the target lists are cleared.
		mSrcVarList.loadFromActiveDataset();
		mDepVarList.removeAll();
		mFactorList.removeAll();
		mCovarList.removeAll();
		mResWeightList.removeAll();

		enableOkPaste(false);
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();

		// Static flag shared with the random sub-dialog; okPastePressed reads it to tell whether
		// any random model exists.
		MixedModelRandom.IS_MODEL_EMPTY=true;
		// Refreshed after the reset so the button state matches the cleared random layers.
		enableBootstrappingButton();

		// Disable export random effects button
		mExportButton.setEnabled(false);
		// Cleared along with the Export button so no DATASET DECLARE or /OUTFILE syntax is
		// produced until the random layers are set up again.
		mRandomWithSolutionCount = 0;
	}

	/**
	 * Returns false; okPastePressed still records a recall item, under the "analyze_mixed_linear"
	 * key rather than this dialog's action key.
	 */
	protected boolean canBeRecalled() {
		return false;
	}

	/**
	 * Builds the syntax in a fixed order: optional DATASET DECLARE commands, optional bootstrap
	 * begin, the MIXED command line, then the CRITERIA, FIXED, METHOD, PRINT, RANDOM, REGWGT,
	 * REPEATED, OUTFILE, SAVE and EMMEANS subcommands, the terminator, and an optional bootstrap
	 * restore.
	 */
	public String generateSyntax() {

		DialogDataModel dm = getDialogDataModel();

		StringBuffer 	syntax = SyntaxUtil.startSyntax();

		// Must come before the MIXED command, because the /OUTFILE EBLUPS clause later refers to
		// the datasets declared here.
		syntax.append(generateTopmostSyntaxCommandAsNeeded(dm));

		// Bootstrapping syntax is needed only if bootstrapping is allowed, enabled and configured.
		// The original state is restored after the mixed models syntax.
		boolean isBootStrapBeginNeeded = false;
		// Fetched once here and again for the restore step; when it is null no bootstrap syntax is
		// written.
		DialogDataModel bootstrapDlgModel = (DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);


		// All three conditions must hold; the flag remembers the decision so a begin is always
		// paired with a restore after the terminator.
		if(mIsBootstrapOK && mBootstrappingButton.isEnabled() && bootstrapDlgModel != null){
			isBootStrapBeginNeeded = true;
			// Passes the dependent variable, then the factors, covariates and residual weight
			// joined by spaces, as the bootstrap variable lists.
			syntax.append(BootstrapDlg.getBootstrapSyntax(
				mDepVarList.getVariablesStringList(),
				mFactorList.getVariablesStringList() + " " + mCovarList.getVariablesStringList() + " " + mResWeightList.getVariablesStringList(),
				bootstrapDlgModel));
		}

		// get main dialog's syntax
		syntax.append(SyntaxUtil.getMainCommand("MIXED"));

		// append target variables
		boolean byAdded= false;



		// With dependent Y, factors A B and covariate X this yields the parameters Y BY A B WITH
		// X; byAdded tracks whether anything precedes, so BY and WITH are only given a leading
		// space when they follow earlier text.
		if (mDepVarList.getModel().getSize() != 0) {
			syntax.append(SyntaxUtil.getMainCommandParamters(mDepVarList.getVariablesStringList()));
			byAdded=true;
		}


		// When no dependent variable is present, BY starts the parameters through
		// getMainCommandParamters instead of being appended after a space.
		if (mFactorList.getModel().getSize() != 0) {
			if (byAdded)
				syntax.append(" BY ").append(mFactorList.getVariablesStringList());
			else{
				syntax.append(SyntaxUtil.getMainCommandParamters("BY "));
				syntax.append(mFactorList.getVariablesStringList());
				byAdded=true;
			}
		}

		// WITH follows whatever came before, or starts the parameters itself when neither a
		// dependent variable nor factors were added.
		if (mCovarList.getModel().getSize() != 0) {
			if(byAdded)
				syntax.append(" WITH ").append(mCovarList.getVariablesStringList());
			else
				syntax.append(SyntaxUtil.getMainCommandParamters("WITH ")).append(mCovarList.getVariablesStringList());
		}

		syntax.append("\n");

		// criteria subcommand
		syntax.append(this.generateCriteriaSubCommand(dm));

		// fixed subcommand
		syntax.append(this.generateFixedDlgSyntax(dm));

		// method subcommand
		syntax.append(this.generateMethodSubCommand(dm));

		// print subcommand
		syntax.append(this.generatePrintSubCommand(dm));

		// random subcommand
		syntax.append(this.generateRandomDlgSyntax(dm));

		// regwgt subcommand
		syntax.append(this.generateRegWgtSubCommand());

		// repeated subcommand
		syntax.append(this.generateRepeatedSubCommand(mLinearDlgModel));

		// export subcommand
		syntax.append(this.generateExportDlgSyntax(dm));

		// save subcommand
		syntax.append(this.generateSaveSubCommand(dm));

		// emmeans subcommand
		syntax.append(this.generateEMMeansDlgSyntax(dm));

		// The terminator closes the MIXED command, so the bootstrap restore syntax is appended as
		// a separate command after it.
		syntax.append(SyntaxUtil.terminateSyntax());

		// Restore the original state after the mixed models syntax
		if(isBootStrapBeginNeeded)	{
			// Looks up the bootstrap model again by the same key; isBootStrapBeginNeeded already
			// proved it non-null above.
			syntax.append(BootstrapDlg.getRestoreSyntax(
					(DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));
		}

		return syntax.toString();
	}

	public String getDialogHelpID() {
		return "idh_mixl";
	}

	public String getIActionKey() {
		return "analyze_mixed";
	}

	/**
	 * Called before the dialog closes when the Paste button is pressed.
	 * Allows the dialog to do error checking 
	 * @return whether the Paste button was successful (no errors)
	 */
	public boolean okPastePressed() {

		// Returns false to keep the dialog open in two cases: the user chooses to go back and
		// define a model, or the bootstrap strata still need to be set.
		DialogDataModel dm = getDialogDataModel();

		// If factors or covariates are not selected, the fixed list is empty by default;
		// only when we have a covariate or a factor, display this message
		if(mFactorList.getModel().getSize() > 0 || mCovarList.getModel().getSize() > 0){

		 // The fixed terms are stored as a LinkedHashSet under this key; a missing entry counts
		 // the same as an empty set.
		 if(dm.getObject("FIXED_MODEL_LIST_ITEMS_KEY_") == null || ((LinkedHashSet)dm.getObject("FIXED_MODEL_LIST_ITEMS_KEY_")).size() == 0){

			if(MixedModelRandom.IS_MODEL_EMPTY){ // no random model either
					// Answering No (1) returns to the dialog
					if(SpssAlertOptionPane.showConfirmDialog(this,
							getResString("ERR_NO_MODEL_DEFINED_MSG"),
							VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION){

						// A Yes answer focuses the Fixed button and returns false, keeping the
						// dialog open; any other answer falls through to the later checks.
						mFixButton.requestFocus();
						return false;
					}
				}
			}
		}

		// Bootstrapping
		if(mIsBootstrapOK  && mBootstrappingButton.isEnabled() && BootstrapDlg.isStrataVariableListEmpty(this)){
			// Opens the bootstrap sub-dialog instead of closing, so the user can fill in the
			// strata first.
			runSubDialog(new BootstrapDlg(this));
			return false;
		}

		// Only the text before the first colon is used as the recall title; a title of the form
		// Name: Detail records Name, and a title without a colon is kept whole.
		String title = getResString("IDS_MIXED_MODE_LINEAR_TITLE");
		if (title.contains(":"))
			title = title.substring(0, title.indexOf(':'));
		// Registered under "analyze_mixed_linear", the same key that initVars uses to load
		// mLinearDlgModel.
		ProcedureDlgMgr.getMgr().addRecallItem(title, "analyze_mixed_linear");
		return true;
	}

	/**
	 * Load the dialog's state from the persistent store.
	 * <p>
	 * If the implementing subclass needs to know when the dialog state has been loaded
	 * it should override and call its superclass at the <b>beginning</b> of the implementing method.
	 */
	public void loadDialogState() {
		// The superclass restores the data model first, so the steps below see the restored
		// values.
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);

		// Both refreshes read the restored random-layer keys; doRecalc false uses the stored terms
		// as they are, without checking them against the lists.
		enableBootstrappingButton();
		updateRandomWithSolutionCount(false);
	}

	/**
	 * Removes fixed model terms that use variables no longer in the factor or covariate lists,
	 * and updates the EMMEANS source and target lists to match.
	 */
	public void validateDialogDataModel() {

		//  Build lists of factor and covariate names so we can use them to re-validate.
		String factorsList			= mFactorList.getVariablesStringList();
		// getVariablesStringList returns names separated by spaces, so tokenizing on spaces gives
		// one entry per variable.
		String covariatesList		= mCovarList.getVariablesStringList();

		Vector<String> factorsListSetVector = new Vector<String>();
		Vector<String> covariatesListSetVector = new Vector<String>();

		for(StringTokenizer st = new StringTokenizer(factorsList, " "); st.hasMoreTokens();)
			factorsListSetVector.add(st.nextToken());

		for(StringTokenizer st = new StringTokenizer(covariatesList, " "); st.hasMoreTokens();)
			covariatesListSetVector.add(st.nextToken());

		DialogDataModel dm = getDialogDataModel();

		//  Clean up the fixed items list
		Vector<String> filteredFixedItems = new Vector<String>();
		// Set is null until the fixed sub-dialog has stored terms; in that case the set is left
		// alone and only the EMMEANS lists are rebuilt below.
		LinkedHashSet fixedItems = (LinkedHashSet)dm.getObject("FIXED_MODEL_LIST_ITEMS_KEY_");
		Object[] objFixedItems = (fixedItems == null) ? null : fixedItems.toArray();

		if(objFixedItems != null){
			for(Object item : objFixedItems){
				String fixedItem = item.toString();
				// Splitting on '*', '(' and ')' yields the variables of a term; with factors A B
				// and covariate X, the terms A, A*B and A*Z keep A and A*B and drop A*Z, because Z
				// is in neither list.
				StringTokenizer st = new StringTokenizer(fixedItem, "*()");
				int totalTermCount = st.countTokens();

				// A term is added only when its last token passes, so one unknown variable drops
				// the whole term, and a term that yields no tokens is never added.
				for(int iCount=0; iCount <totalTermCount; iCount++){
					String termItem = st.nextToken();

					// If a variable is in neither factors nor covars then we drop the entire term
					if(!factorsListSetVector.contains(termItem) && !covariatesListSetVector.contains(termItem))
						break;

					// True only on the final token, after every earlier token has been found in a
					// list.
					if(iCount >= (totalTermCount-1))
						filteredFixedItems.add(fixedItem);
				}
			}

			// Let's replace the list in the data model with the filtered list.
			fixedItems.clear();
			// The same set instance is cleared and refilled before being stored again, so any
			// other holder of this reference also sees the filtered terms.
			fixedItems.addAll(filteredFixedItems);
			dm.putObject("FIXED_MODEL_LIST_ITEMS_KEY_",fixedItems);
		}

		// OVERALL is added to the vector that feeds the EMMEANS source list and filters the target
		// list, not to the fixed set stored in the data model.
		if (filteredFixedItems.isEmpty())		//If no fixed terms remain then add Overall
			filteredFixedItems.add(OVERALL);

		//  We re put the fixed items list into the source list for the EMMEANS dialog
		dm.putArray("IDS_EMMEANS_SOURCE_LIST", filteredFixedItems.toArray());

		//Clean up targetList
		Vector<String> targetsList	 = new Vector<String>();
		// Targets are kept only if they are still offered as sources, so a removed fixed term also
		// disappears from the EMMEANS tables; when no target list is stored, none is created.
		Object[] objTarget = dm.getArray("IDS_EMMEANS_TARGET_LIST");		// Get current list of EMMEANS targets
		if (objTarget != null){
			for(Object obj : objTarget){
				// Compares by string, so OVERALL stays a valid target whenever the fixed list
				// became empty.
				if (filteredFixedItems.contains(obj.toString())) {		// If item is in filteredFixedItems list then add it to targetsList
					targetsList.add(obj.toString());
				}
			}
			dm.putArray("IDS_EMMEANS_TARGET_LIST", targetsList.toArray());
		}
	}


	/**
	 * @see com.qualara.java_client.ui.dialogs.common.IVarMoveHandler.preMoveVariables
	 */
	public boolean preMoveVariables(ISpssVariable[] varArray, VariableList varList) {
		// Applies only to moves into the dependent or residual-weight list; the three checks run
		// in order subject, repeated, Kronecker, and the first match shows its message and returns
		// false to refuse the move.
		if((varList.getIdentifier().equals("IDS_DEPENDENT_VAR")) || 
				(varList.getIdentifier().equals("IDS_RESIDUAL_WEIGHT"))){
			// This check looks at the variables being moved, while the repeated and Kronecker
			// checks look at the current selection in the source list.
			if(checkForSubjectVariable(varArray)){
				SpssAlertOptionPane.showInformationMessageDialog(this,
	    				getResString("ERR_SUBJECT_VALUE_MSG"),
	    				VersionInfo.getAppVersionString());
				return false;
			}
		}

		if((varList.getIdentifier().equals("IDS_DEPENDENT_VAR")) || 
				(varList.getIdentifier().equals("IDS_RESIDUAL_WEIGHT"))){
			// Repeated variables come from mLinearDlgModel, so this check matches whatever state
			// that model loaded in initVars.
			if(checkForRepeatedVariable()){
				SpssAlertOptionPane.showInformationMessageDialog(this,
	    				getResString("ERR_REPEATED_VALUE_MSG"),
	    				VersionInfo.getAppVersionString());
				return false;
			}
		}

		if((varList.getIdentifier().equals("IDS_DEPENDENT_VAR")) ||
				((varList.getIdentifier().equals("IDS_RESIDUAL_WEIGHT")))){
			if(checkForKroneckerVariable()){
				SpssAlertOptionPane.showInformationMessageDialog(this,
	    				getResString("ERR_KRONECKER_VALUE_MSG"),
	    				VersionInfo.getAppVersionString());
				return false;
			}
		}

		return true;
	}

	//----------------------------------------------------------
	//        Initialize Main dialog and components
	//----------------------------------------------------------

	/**
	 * Initialize the dialog.
	 */
	protected void init() {

		// initVars must come first because setupViewPanel lays out the lists it creates, and
		// setTabPolicy appends to the tab order that setupViewPanel starts.
		super.init();
		initVars();
		setupViewPanel(getViewPanel());
		setTabPolicy();

		pack();
	}

	/**
	 * Initialize the Options button panel.
	 * @return JPanel optionPanel containing the options buttons.
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {

		// The superclass builds the panel; the buttons below are added after whatever it already
		// holds, and setTabPolicy later picks them up in panel order.
		JPanel optionPanel = super.setupOptionsButtonPanel();

		// Fixed button
		ToggleButtonAction fixedBtnAction = new ToggleButtonAction(this, FIXED_BUTTON) {
			public void actionPerformed(ActionEvent evt) {
				DialogDataModel dialogDataModel		= MixedModelMainDlg.this.getDialogDataModel();
				// The current factor and covariate names are stored under TARGET_LIST_KEY just
				// before the sub-dialog opens, so it sees the lists as they are now rather than a
				// stored copy.
				Object[] tmpArray 					= getTargetListElement().toArray();

				dialogDataModel.putArray(TARGET_LIST_KEY, tmpArray);
		        runFixedSubDlg();
			}
		};

		mFixButton = new JButton(fixedBtnAction);
		addOptionsPanelButton(optionPanel, mFixButton);

	    // Random button
		ToggleButtonAction randomBtnAction = new ToggleButtonAction(this, RANDOM_BUTTON) {
			public void actionPerformed(ActionEvent evt) {

				// The subject variables come from the persisted linear model and are copied into
				// the main data model for the random sub-dialog.
				ISpssVariable[] tmpTransferSubjectVarArray = mLinearDlgModel.getVarArray("SUBJECT_TARGET_LIST_KEY");
				DialogDataModel dialogDataModel		= MixedModelMainDlg.this.getDialogDataModel();
				Object[] tmpArray 					= getTargetListElement().toArray();

				dialogDataModel.putArray(TARGET_LIST_KEY, tmpArray);
				// Stored under a key of its own so the sub-dialog can tell these subject variables
				// from its own subject keys.
				dialogDataModel.putVarArray(MAIN_DIALOG_SUBJECT_TARGET_LIST_KEY, tmpTransferSubjectVarArray);

				runRandomSubDlg();

			}
		};
		addOptionsPanelButton(optionPanel, new JButton(randomBtnAction));

		// Estimation button
		ToggleButtonAction estBtnAction = new ToggleButtonAction(this, ESTIMATION_BUTTON) {
			public void actionPerformed(ActionEvent evt) {
				runEstimationSubDlg();
			}
		};
		addOptionsPanelButton(optionPanel, new JButton(estBtnAction));

		// Statistics button
		ToggleButtonAction statisticsBtnAction = new ToggleButtonAction(STATISTICS_BUTTON) {
			public void actionPerformed(ActionEvent evt) {
				runStatisticsSubDlg();
			}
		};
		addOptionsPanelButton(optionPanel, new JButton(statisticsBtnAction));

		// EM means button
		ToggleButtonAction emmeansBtnAction = new ToggleButtonAction(this, EM_MEANS_BUTTON) {
			public void actionPerformed(ActionEvent evt) {
				runEMMeansSubDlg();
			}
		};
		addOptionsPanelButton(optionPanel, new JButton(emmeansBtnAction));

		// Save button
		ToggleButtonAction saveBtnAction = new ToggleButtonAction(this, SAVE_BUTTON) {
			public void actionPerformed(ActionEvent evt) {
				runSaveSubDlg();
			}
		};
		addOptionsPanelButton(optionPanel, new JButton(saveBtnAction));


		// Export button

		ToggleButtonAction exportBtnAction = new ToggleButtonAction(this, EXPORT_BUTTON) {
			public void actionPerformed(ActionEvent evt) {
				DialogDataModel dialogDataModel		= MixedModelMainDlg.this.getDialogDataModel();
				Object[] tmpArray 					= getTargetListElement().toArray();
				dialogDataModel.putArray(TARGET_LIST_KEY, tmpArray);
				runExportSubDlg();
			}
		};
		mExportButton = new JButton(exportBtnAction);
		addOptionsPanelButton(optionPanel, mExportButton);

		// Bootstrapping
		mIsBootstrapOK = false;

		// The bootstrapping button exists only when allowed; otherwise mBootstrappingButton stays
		// null and enableBootstrappingButton returns at once.
		if (VersionInfo.allowBootstrapping() ) {
			mIsBootstrapOK = true;

			ToggleButtonAction bootstrapBtnAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
				public void actionPerformed(ActionEvent evt) {
					MixedModelMainDlg.this.runSubDialog(new BootstrapDlg(MixedModelMainDlg.this));
				}
			};

			mBootstrappingButton = new JButton(bootstrapBtnAction);
			addOptionsPanelButton(optionPanel, mBootstrappingButton);

			// Disable bootstrapping if the dataset is in multiple imputation mode
			if(BootstrapDlg.isCurrentDatasetInMIMode()){
				// Clearing mIsBootstrapOK as well keeps enableBootstrappingButton from turning the
				// button back on later.
				mBootstrappingButton.setEnabled(false);
				mIsBootstrapOK = false;
			}
		}

		return optionPanel;
	}

	/**
	 * Names of the factor and covariate variables, in list order.
	 */
	private ArrayList<String> 	getTargetListElement(){

		// Factor names come first, then covariate names, each in list order; with factors A B and
		// covariate X the result is [A, B, X].
		ArrayList<String> targetVar = new ArrayList<String>();

		for (int i=0; i<mFactorList.getModel().getSize(); i++)
			targetVar.add(mFactorList.getModel().getElementAt(i).getName());

		for (int j=0; j<mCovarList.getModel().getSize(); j++)
			targetVar.add(mCovarList.getModel().getElementAt(j).getName());

		return targetVar;
	}

	private void initVars() {
		// Initialize the source list with variables from the active dataset
		// The list moves the original variable.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		// Selecting the first entry gives the dialog an initial selection for the arrow buttons to
		// act on.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);

		// Dependent list "Allow only one" with numeric filter
		SpssVarFilter numericVarFilter = new SpssVarFilter(8, true, false);

		// A single_item list holds one variable; one filter instance is shared by the dependent,
		// covariate and residual-weight lists, while the factor list has no filter.
		mDepVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mDepVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Registering this dialog on each list model is what makes intervalAdded and
		// intervalRemoved fire for these lists.
		mDepVarList.getModel().addListDataListener(this);
		// The identifier is the string that preMoveVariables compares against to decide whether
		// the move checks apply.
		mDepVarList.setIdentifier(DEP_VAR_TARGET_LIST_KEY);
		mDepVarList.addVarFilter(numericVarFilter);

		// Factor target list
		mFactorList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mFactorList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mFactorList.getModel().addListDataListener(this);
		mFactorList.setIdentifier(FACTORS_TARGET_LIST_KEY);

		// Covariate list with numeric filter
		mCovarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mCovarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCovarList.getModel().addListDataListener(this);
		mCovarList.setIdentifier(COVARIATES_TARGET_LIST_KEY);
		mCovarList.addVarFilter(numericVarFilter);

		// Residual Weight variable list "Allow only one" with numeric filter
		mResWeightList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mResWeightList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mResWeightList.getModel().addListDataListener(this);
		mResWeightList.setIdentifier(RES_WEIGHT_TARGET_LIST_KEY);
		mResWeightList.addVarFilter(numericVarFilter);

		// tab order
		mTabOrder = new Vector<Object>();

		// Loaded once here; later saves of that state are not picked up until the dialog is built
		// again.
		mLinearDlgModel = new DialogDataModel();
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_mixed_linear", mLinearDlgModel);
	}

	/**
	 * Returns DATASET DECLARE commands for the EBLUPS output datasets, or an empty string when no
	 * random layer requests a solution.
	 */
	private String generateTopmostSyntaxCommandAsNeeded(DialogDataModel dm) {
		if (mRandomWithSolutionCount == 0)
			return "";

		StringBuilder syntax = new StringBuilder();

	    boolean addDataSet = false;
		// A missing EBLUPS key means unchecked, while a missing dataset-radio key defaults to the
		// dataset choice, matching the defaults in generateExportDlgSyntax.
		boolean eBLUPScheck = (dm.containsBooleanKey("IDS_MIXED_MODEL_EBLUPS")) ?
				(dm.getBoolean("IDS_MIXED_MODEL_EBLUPS")) : false;

		if (eBLUPScheck) {
			boolean isDatasetNameCheckSetStatus = (dm.containsBooleanKey("IDS_MIXED_MODEL_DATASET_RADIO")) ?
					dm.getBoolean("IDS_MIXED_MODEL_DATASET_RADIO") : true;
			if(isDatasetNameCheckSetStatus)	{
				addDataSet = true;
		    }
		}

		if (addDataSet) {
			String dataSetName =  dm.getString("IDS_MIXED_MODEL_DATASET_NAME");

			// One dataset is declared for a single layer or for combined output; separate output
			// with count 3 and name eb declares eb_1, eb_2 and eb_3.
			if	(mRandomWithSolutionCount > 1) {
				boolean isCombineCheckSetStatus = (dm.containsBooleanKey("IDS_MIXED_MODEL_COMBINE_CHECK")) ?
						dm.getBoolean("IDS_MIXED_MODEL_COMBINE_CHECK") : true;
				if (isCombineCheckSetStatus) {
					syntax.append(getSingleDatasetDeclareSyntax(dataSetName));
				} else {
					// Suffixes run from 1 up to the layer count, one per layer with a solution,
					// which matches the FILE_SEPARATE(TRUE) clause written by
					// generateExportDlgSyntax.
					for (int i = 1; i <= mRandomWithSolutionCount; i++) {
						syntax.append(getSingleDatasetDeclareSyntax(dataSetName + "_" + i));
					}
				}
			} else {
				syntax.append(getSingleDatasetDeclareSyntax(dataSetName));
			}
		}

		return syntax.toString();
	}

	private String getSingleDatasetDeclareSyntax(String dataSetName) {
		// Each name becomes a complete command with its own terminator, so several declarations
		// can be concatenated.
		String result = SyntaxUtil.getCommand("DATASET DECLARE ", false).toString();
		result += dataSetName;
		result += SyntaxUtil.terminateSyntax();

		return result;
	}

	private StringBuffer generateCriteriaSubCommand(DialogDataModel dm) {
		StringBuffer syntaxResult = new StringBuffer();
		// Symbols for the application locale, used below to turn a locale decimal separator into a
		// period.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());

		syntaxResult.append(SyntaxUtil.getSubCommand("/CRITERIA="));

		// DF method
		Boolean isSharedSettingsChecked = dm.getBoolean("IDS_SATTER_RADIO_BUTTON");
		// Satterthwaite is used unless its key is stored and false; only then does the residual
		// radio choose between RESIDUAL and KENWARDROGER.
		if (isSharedSettingsChecked != null && isSharedSettingsChecked == false) {
			if (dm.getBoolean("IDS_RESIDUAL_RADIO_BUTTON")) {
				syntaxResult.append("DFMETHOD(RESIDUAL)");
			} else {
				syntaxResult.append("DFMETHOD(KENWARDROGER)");
			}
		} else {
			syntaxResult.append("DFMETHOD(SATTERTHWAITE)");
		}

		// Confidence Interval
		String ciValue = dm.getString("IDS_CONFIDENCE_INTERVAL");
		// Each missing value falls back to a default written directly into the syntax: CIN 95,
		// MXITER 100, MXSTEP 10 and SCORING 1.
		if (null == ciValue)
			ciValue = "95";
		syntaxResult.append(" CIN(").append(ciValue).append(")");

		// Maximum iteration
		String maxIterValue = dm.getString("IDS_MAX_ITERATION_TEXT");
		if (null == maxIterValue)
			maxIterValue = "100";
		syntaxResult.append(" MXITER(").append(maxIterValue).append(")");

		// Maximum step-halving
		String mxstepValue 	= dm.getString("IDS_MAX_STEP_HALV_TEXT");
		if (null == mxstepValue)
			mxstepValue = "10";
		syntaxResult.append(" MXSTEP(").append(mxstepValue).append(")");


		// Scoring Iterations
		String scoreValue = dm.getString("IDS_MAX_SCORING_STEPS");
		if (null == scoreValue)
			scoreValue = "1";
		syntaxResult.append(" SCORING(").append(scoreValue).append(")");

		// Singular Tolerance
		String singularToleranceValue = dm.getString("IDS_SINGULARITY_TOLERANCE");
		if (null == singularToleranceValue)
			singularToleranceValue = "0.000000000001";

		// With a comma as the decimal separator, a stored 0,001 is written as 0.001; when the
		// separator is already a period the replace leaves the text unchanged.
		if (singularToleranceValue.indexOf(symbols.getDecimalSeparator()) != -1)
			singularToleranceValue = singularToleranceValue.replace(symbols.getDecimalSeparator(), '.');

		syntaxResult.append(" SINGULAR(").append(singularToleranceValue).append(")");

		// HC
		String hcValue = dm.getString("IDS_VALUE_HC");
		if (null == hcValue)
			hcValue = "0.00000001";

		if (hcValue.indexOf(symbols.getDecimalSeparator()) != -1)
			hcValue = hcValue.replace(symbols.getDecimalSeparator(), '.');

		Boolean hcRelAbs = dm.getBoolean("IDS_RELATIVE_HC_RADIO");
		// HCONVERGE defaults to RELATIVE when the key is absent, whereas LCONVERGE and PCONVERGE
		// below default to ABSOLUTE, because their keys name the absolute radio.
		if (hcRelAbs == null || hcRelAbs == true) {
			syntaxResult.append(" HCONVERGE(").append(hcValue).append(", RELATIVE)");
		} else {
			syntaxResult.append(" HCONVERGE(").append(hcValue).append(", ABSOLUTE)");
		}

		// LLC
		String llcValue = dm.getString("IDS_VALUE_LLC");
		if (null == llcValue)
			llcValue = "0";

		if (llcValue.indexOf(symbols.getDecimalSeparator()) != -1)
			llcValue = llcValue.replace(symbols.getDecimalSeparator(), '.');

		Boolean llcRelAbs = dm.getBoolean("IDS_ABSOLUTE_LLC_RADIO");
		// True or missing means ABSOLUTE; only an explicit false gives RELATIVE.
		if (llcRelAbs == null || llcRelAbs == true) {
			syntaxResult.append(" LCONVERGE(").append(llcValue).append(", ABSOLUTE)");
		} else {
			syntaxResult.append(" LCONVERGE(").append(llcValue).append(", RELATIVE)");
		}

		// PC
		String pcValue = dm.getString("IDS_VALUE_PC");
		if (null == pcValue)
			pcValue = "0";

		if (pcValue.indexOf(symbols.getDecimalSeparator()) != -1)
			pcValue = pcValue.replace(symbols.getDecimalSeparator(), '.');

		Boolean pcRelAbs = dm.getBoolean("IDS_ABSOLUTE_PC_RADIO");
		if (pcRelAbs == null || pcRelAbs == true) {
			syntaxResult.append(" PCONVERGE(").append(pcValue).append(", ABSOLUTE)");
		} else {
			syntaxResult.append(" PCONVERGE(").append(pcValue).append(", RELATIVE)");
		}

		syntaxResult.append("\n");

		return syntaxResult;
	}

	/**
	 * Generates the Regwgt subcomand syntax for mixed models procedure
	 * @return syntax for regwgt subcommand
	 */
	private StringBuffer generateRegWgtSubCommand() {
		StringBuffer syntaxResult = new StringBuffer();

		// Without a residual-weight variable the subcommand is left out entirely and an empty
		// buffer is returned.
		if (mResWeightList.getModel().getSize() != 0) {
			syntaxResult.append("\n");
			syntaxResult.append(SyntaxUtil.getSubCommand("/REGWGT="));
			syntaxResult.append(mResWeightList.getVariablesStringList());
		}

		return syntaxResult;
	}

	/**
	 * Generates the Method subcomand syntax for mixed models procedure
	 * @return syntax for Method subcommand
	 */
	private String generateMethodSubCommand(DialogDataModel dm) {
		String result 			= "";
		Boolean methodBtnStatus = dm.getBoolean("IDS_REML_RADIO_BUTTON");

		// REML is the default; ML is written only when the REML flag is stored as false.
		if (methodBtnStatus == null || methodBtnStatus == true) {
			result += "\n" + SyntaxUtil.getSubCommand   ("/METHOD=REML");
		} else {
			result += "\n" + SyntaxUtil.getSubCommand   ("/METHOD=ML");
		}
		return result;
	}


	/**
	 * Generates the Outfile subcomand syntax for mixed models procedure
	 * @return syntax for Outfile subcommand
	 */
	private String generateExportDlgSyntax(DialogDataModel dm) {
		// No random layer with a solution means no EBLUPS output and no /OUTFILE subcommand.
		if (mRandomWithSolutionCount == 0)
			return "";

		StringBuilder syntax = new StringBuilder();
		StringBuilder outfileParam = new StringBuilder();

		boolean eBLUPSCheckStatus = (dm.containsBooleanKey("IDS_MIXED_MODEL_EBLUPS")) ?
							(dm.getBoolean("IDS_MIXED_MODEL_EBLUPS")) : false;

		if (eBLUPSCheckStatus) {
			boolean isDatasetNameCheckSetStatus = (dm.containsBooleanKey("IDS_MIXED_MODEL_DATASET_RADIO")) ?
					dm.getBoolean("IDS_MIXED_MODEL_DATASET_RADIO") : true;
			String dataSetName =  dm.getString("IDS_MIXED_MODEL_DATASET_NAME");
			String dataFilePath = CharacterUtil.smartQuote(dm.getString("IDS_MIXED_MODEL_DATAFILE_PATH"));

			// The dataset name is used when the dataset radio is on or absent; otherwise the file
			// path is quoted through CharacterUtil.smartQuote.
			outfileParam.append("EBLUPS(").append(isDatasetNameCheckSetStatus ? dataSetName : dataFilePath);
			outfileParam.append(")");

			if	(mRandomWithSolutionCount > 1) {
				boolean isCombineCheckSetStatus = (dm.containsBooleanKey("IDS_MIXED_MODEL_COMBINE_CHECK")) ?
						dm.getBoolean("IDS_MIXED_MODEL_COMBINE_CHECK") : true;
				// Combining, the default, gives FILE_SEPARATE(FALSE) and unchecking it gives TRUE;
				// the clause is written only when more than one layer has a solution.
				outfileParam.append(" FILE_SEPARATE(").append(isCombineCheckSetStatus ? "FALSE" : "TRUE").append(")");
			}
		}

		if (outfileParam.length() > 0) {
			syntax.append("\n");
			syntax.append(SyntaxUtil.getSubCommand("/OUTFILE "));
			syntax.append(outfileParam);
		}

		return syntax.toString();
	}


	/**
	 * Generates the save subcomand syntax for mixed models procedure
	 * @return syntax for save subcommand
	 */
	private String generateSaveSubCommand(DialogDataModel dm) {
		String result = "";
		String saveSyntax = "";

		// The map keeps insertion order, so keywords always appear in the order of
		// getSaveCheckMap; with FIXPRED and RESID checked the result is /SAVE=FIXPRED RESID.
		for (Map.Entry entry : getSaveCheckMap().entrySet()) {
			Boolean btnStatus = dm.getBoolean((String)entry.getKey());
			if (btnStatus != null && btnStatus == true) {
				saveSyntax += (String)entry.getValue() + " ";
			}
		}

		saveSyntax = saveSyntax.trim();

		if (saveSyntax.length() > 0) {
			result += "\n";
			result += SyntaxUtil.getSubCommand("/SAVE=");
			result += saveSyntax;
		}

		return result;
	}

	/**
	 * Generates the print subcomand syntax for mixed models procedure
	 * @return syntax for print subcommand
	 */
	private String generatePrintSubCommand(DialogDataModel dm) {
		 String result = "";
		 int ctr = 0;
		 StringBuffer printText = new StringBuffer();
		 StringBuffer historyText = new StringBuffer();

		 Boolean btnStatus = dm.getBoolean("IDS_PRINT_ITER_HISTORY");
		 if (btnStatus != null && btnStatus == true) {
			 // The step count is taken from IDS_STEPS as stored, with no default.
			 historyText.append("HISTORY").append("(").append(dm.getString("IDS_STEPS")).append(")");
		 }

		for (Map.Entry entry : getPrintCheckMap().entrySet()) {
			// The history text goes in before the sixth map entry, so it lands after G and before
			// LMATRIX; with CPS, history of 1 step and SOLUTION checked the keywords read CPS
			// HISTORY(1) SOLUTION.
			if (ctr == 5) {
				printText.append(historyText).append(" ");
			}

			btnStatus = dm.getBoolean((String)entry.getKey());
			if (btnStatus != null && btnStatus == true) {
				printText.append((String)entry.getValue()).append(" ");
			}
			ctr++;
		}

		// Trimming removes the trailing space; an empty result means no /PRINT subcommand is
		// written.
		printText = new StringBuffer(printText.toString().trim());

		if (printText.length() > 0) {
			result += "\n";
			result += SyntaxUtil.getSubCommand("/PRINT=");
			result += printText;
		}

		return result;
	}

	/**
	 * Generates the Repeated subcomand syntax for mixed models procedure
	 * @return syntax for Repeated subcommand
	 */
	private StringBuffer generateRepeatedSubCommand(DialogDataModel val) {

		StringBuffer syntaxResult 	= new StringBuffer();
		// Reads the repeated variables from mLinearDlgModel, not from the data model passed to the
		// other generators; with none, no REPEATED subcommand is written.
		String targetParam			= getListVarAsString(
									    val.getVarArray("TARGET_VARIABLE_LIST_KEY_SOMETHING"),'*').toString();

		// With repeated variable time and subject id the result is /REPEATED=time | SUBJECT(id)
		// COVTYPE(...), with KRONECKER and SPCOORDS added only when those lists are non-empty.
		if (targetParam.trim().equals(""))
			return syntaxResult;

		syntaxResult.append("\n");
		syntaxResult.append(SyntaxUtil.getSubCommand("/REPEATED="));
		syntaxResult.append(targetParam);
		syntaxResult.append(" |");

		String condParam = getListVarAsString(val.getVarArray("KRONECKER_VARIABLE_LIST_KEY"), '*').toString();
		if (!condParam.trim().equals("")) {
			syntaxResult.append(" KRONECKER");
			syntaxResult.append("(");
			syntaxResult.append(condParam);
			syntaxResult.append(")");
		}

		condParam = getListVarAsString		(val.getVarArray("SUBJECT_VARIABLE_LIST_KEY"), '*').toString();
		if (!condParam.trim().equals("")) {

			syntaxResult.append(" SUBJECT");
			syntaxResult.append("(");
			syntaxResult.append(condParam);
			syntaxResult.append(")");
		}

		syntaxResult.append(" COVTYPE(");
		// The stored integer indexes getRepeatedCovariateValue, whose order differs from the
		// random map, so the same number names a different structure there.
		syntaxResult.append(getRepeatedCovariateValue().get(val.getInteger("IDS_REP_COVAR_TYPE")));
		syntaxResult.append(")");

		// Spatial coordinates are joined with spaces, while the other variable lists here are
		// joined with '*'.
		condParam = getListVarAsString(val.getVarArray("TARGET_SPATIAL_VARIABLE_LIST_KEY"), ' ').toString();
		if (condParam.trim().length() > 0) {
			syntaxResult.append(" SPCOORDS(");
			syntaxResult.append(condParam);
			syntaxResult.append(")");
		}

		return syntaxResult;

	}


	/**
	 * Generates the Fixed subcommand syntax for mixed models procedure
	 * @return syntax for Fixed subcommand
	 */
	private StringBuffer generateFixedDlgSyntax(DialogDataModel model) {
		StringBuffer results = new StringBuffer();

		// Terms are written space-separated in set order, followed by a bar even when no terms
		// exist; with A and A*B stored the output is /FIXED=A A*B | SSTYPE(3).
		results.append(SyntaxUtil.getSubCommand("/FIXED="));

		Boolean includeIntercept = model.getBoolean("IDS_INCLUDE_INTERCEPTS");

		if (model.getObject("FIXED_MODEL_LIST_ITEMS_KEY_") != null) {
			LinkedHashSet setFixedModelListItems = (LinkedHashSet)model.getObject("FIXED_MODEL_LIST_ITEMS_KEY_");

			Object[] objFixedModelListItems = setFixedModelListItems.toArray();

			for (Object item : objFixedModelListItems) {
				results.append(item).append(" ");
			}
		}

		results.append("|");

		// The intercept is kept unless the flag is stored as false.
		if (includeIntercept != null && includeIntercept == false) {
			results.append(" NOINT");
		}

		Integer methodOption = model.getInteger("IDS_SUM_OF_SQUARES");

		if (null != methodOption && methodOption == 0) {
			results.append(" SSTYPE(1)");
		} else {
			results.append(" SSTYPE(3)");
		}

		return results;
	}

	/**
	 * Layers 1 to 8 are checked; a layer counts when its intercept key exists, it has the
	 * intercept or at least one term, and its solution flag is set.
	 */
	private void updateRandomWithSolutionCount(boolean doRecalc) {
		int countRandomWithSolution = 0;

		DialogDataModel dm = getDialogDataModel();
		for (int i = 1; i <= 8; ++i) {
			Boolean interceptChecked    = dm.getBoolean("RAND_INCLUDE_INTERCEPT_LAYER_KEY_" + i);
			Boolean solutionChecked     = dm.getBoolean("RAND_DISPLAY_PARAM_LAYER_KEY_" + i);

			boolean hashAnyRandom = false;
			boolean hasSolution = false;

			// A missing intercept key means the layer was never defined, so it is skipped without
			// ending the loop.
			if (interceptChecked != null) {
				hashAnyRandom = true;
				if (interceptChecked.booleanValue())
					hasSolution = true;

				Object[] impactedRandomVars = null;
				// doRecalc true filters the stored terms against the current lists without writing
				// them back; false trusts the stored array as it is.
				if (!doRecalc) {
					impactedRandomVars = dm.getArray("RAND_MODEL_LAYER_KEY_" + i);
				}	else {
					impactedRandomVars = getImpactedRandomVars(dm, mFactorList, mCovarList, i);
				}

				if (!hasSolution) {
					hasSolution =  ((impactedRandomVars.length > 0));
				}
			}

			// Example: layer 1 with intercept and solution counts; layer 2 without intercept but
			// with term A and solution counts; layer 3 without solution does not, giving 2.
			if (hashAnyRandom && hasSolution && solutionChecked != null &&  solutionChecked.booleanValue())
				++countRandomWithSolution;
		}

		mRandomWithSolutionCount =  countRandomWithSolution;
		// The Export button follows the count, so it is enabled only while some layer will print a
		// solution.
		mExportButton.setEnabled(mRandomWithSolutionCount > 0);
	}

	/**
	 * Generates the Random subcommands, one per defined random effect layer
	 * @return syntax for Random subcommands
	 */
	private StringBuffer generateRandomDlgSyntax(DialogDataModel model) {
		int cntItem =0;
		StringBuffer result 	  = new StringBuffer();
		StringBuffer orpahPartSyntax = new StringBuffer();

		// Layers are walked in order and the loop ends at the first layer without an intercept
		// key, so only layers defined in an unbroken run from layer 1 produce syntax.
		for (int i = 1; i <= 8; i++) {
			boolean isRandomSyntaxNeeded =false;
		Boolean includeIntercept = model.getBoolean("RAND_INCLUDE_INTERCEPT_LAYER_KEY_" + i);
		if(null == includeIntercept) break;

			// The buffer is reused for each layer, so it is cleared first to avoid carrying text
			// from the previous layer.
			orpahPartSyntax.setLength(0);

			orpahPartSyntax.append("\n");
		orpahPartSyntax.append(SyntaxUtil.getSubCommand("/RANDOM="));

		if (includeIntercept) {
			isRandomSyntaxNeeded = true;
			orpahPartSyntax.append("INTERCEPT ");
		}

			// Writes the filtered terms back into the data model, so generating syntax also
			// removes stored random terms whose variables have left the factor and covariate
			// lists.
			ensureVarsConsistent(model, mFactorList, mCovarList,i);

		Object[] modelValues = model.getArray("RAND_MODEL_LAYER_KEY_" + i);
			for(cntItem = 0; cntItem < modelValues.length; cntItem++){
				if(isRandomSyntaxNeeded == false)
					isRandomSyntaxNeeded = true;

				orpahPartSyntax.append(modelValues[cntItem]).append(" ");
			}

		orpahPartSyntax.append("| ");

			// A SUBJECT clause is written only when the linear model holds subject variables; it
			// then uses this layer's own combination variables joined with '*'.
			if(null != mLinearDlgModel && null != mLinearDlgModel.getVarArray("SUBJECT_TARGET_LIST_KEY")
					&& mLinearDlgModel.getVarArray("SUBJECT_TARGET_LIST_KEY").length > 0){
		String subParam = getListVarAsString(model.getVarArray("RAND_COMBINATION_LAYER_KEY_" + i), '*').toString();
		if (!subParam.trim().equals("")) {
			orpahPartSyntax.append("SUBJECT(").append(subParam);
			orpahPartSyntax.append(") ");
		}
			}

		// The stored integer indexes getRandomCovariateValue, where 0 is VC.
		orpahPartSyntax.append("COVTYPE(").
					  	append(getRandomCovariateValue().get(model.getInteger("RAND_COVARIANCE_TYPE_LAYER_KEY_" + i))).
					  	append(")");

		if (model.getBoolean("RAND_DISPLAY_PARAM_LAYER_KEY_" + i)) {
			orpahPartSyntax.append(" SOLUTION");
		}

			// A layer with neither intercept nor terms is left out even though its text was built.
			if(isRandomSyntaxNeeded)
				result.append(orpahPartSyntax);
		}

		return result;
	}

	/**
	 * Drops random terms of the given layer that use variables no longer in the factor or covariate lists.
	 */
	private void ensureVarsConsistent(DialogDataModel dm, TargetVariableList factorList, TargetVariableList covarList,int index) {

		Object[] impactedRandomVars = getImpactedRandomVars(dm, factorList, covarList, index);
		dm.putArray("RAND_MODEL_LAYER_KEY_" + index, impactedRandomVars);
	}

	private Object[] getImpactedRandomVars(DialogDataModel dm, TargetVariableList factorList, TargetVariableList covarList,int index) {
		// Starts empty, so when factorList or covarList is null, or the layer has no stored terms,
		// an empty array is returned.
		Object[] impactedRandomVars = new Object[0];

		Set<String> usableVarsSet  	 = new HashSet<String>();
		Set<String> termsSet 		 = new HashSet<String>();

		// Add in both the lists from the main dialog.
		if (factorList != null) {
			int cntItem = factorList.getModel().getSize();
			for(int opt= 0; opt < cntItem; opt++){
				String Item = factorList.getModel().getElementAt(opt).getName();
				usableVarsSet.add(Item);

			}
		}

		if (covarList != null) {
			int cntItem = covarList.getModel().getSize();
			for(int opt= 0; opt < cntItem; opt++){
				String Item = covarList.getModel().getElementAt(opt).getName();
				usableVarsSet.add(Item);

			}
		}

		// Keep only the random terms whose variables are all in one of the lists.
		if (factorList != null && covarList != null) {

			// The stored terms of the layer, checked against the set of all factor and covariate
			// names built above.
			Object[] objStringArray = dm.getArray("RAND_MODEL_LAYER_KEY_" + index);

			// add all the items to the updateRandomLayerList Model List
		   	ArrayList<Object> updatedRandomLayerList = new ArrayList<Object>(Arrays.asList(objStringArray));
		   	ArrayList<Object> updatedRandomLayerListCopy = new ArrayList<Object>(Arrays.asList(objStringArray));


			int nOpt = updatedRandomLayerList.size();

			// Walks the original list and removes from the copy by value; with factor A and
			// covariate X the terms A, A*X and B become A and A*X.
			for(int opt= nOpt-1; opt >= 0; opt--){
				Object item = updatedRandomLayerList.get(opt);
				if (item instanceof String) {
					termsSet = parseTermString((String) item);
					termsSet.removeAll(usableVarsSet);
					if (termsSet.size() > 0)
						updatedRandomLayerListCopy.remove((String) item);
				}
			}
			// When terms existed, the filtered copy is returned even if it ended up empty.
			if (nOpt > 0)
				impactedRandomVars = updatedRandomLayerListCopy.toArray();
		}
		return impactedRandomVars;
	}

	/**
	 * Splits a model term into its variable names.
	 *
	 * @param directString
	 */
	private static Set<String> parseTermString(String directString) {
		// Tokens are split on '*', '(' and ')', and the set merges repeats, so A*B(C) gives A, B
		// and C, and A*A gives only A.
		Set<String> uniqueTerms = new HashSet<String>();
		for(StringTokenizer st = new StringTokenizer(directString, "*()");st.hasMoreTokens();)
				uniqueTerms.add(st.nextToken());

		return uniqueTerms;
	}


	/**
	 * Writes one /EMMEANS=TABLES subcommand per target; without a stored target list nothing is
	 * written.
	 */
	private StringBuffer generateEMMeansDlgSyntax(DialogDataModel dm) {
		StringBuffer result = new StringBuffer();

		Object[] targetList = dm.getArray("IDS_EMMEANS_TARGET_LIST");
		if (null != targetList) {
			boolean hasMainCompare 	= dm.getBoolean("IDS_COMPARE_MAIN_EFFECTS");
			String adjText 			= getEMMeansValue(dm.getInteger("IDS_CONFIDENCE_INTERVAL_ADJUST"));
			Object[] refCatRadio	= dm.getArray("EMMEANS_RADIO_VALUES_KEY");
			Object[] refCatCustom	= dm.getArray("EMMEANS_CUSTOM_VALUES_KEY");
			int radioIndex 			= 0;
			int customIndex 		= 0;


			for (Object target : targetList)	{
				result.append("\n");
				result.append(SyntaxUtil.getSubCommand("/EMMEANS=TABLES"));
				// OVERALL is written bare; every other term is wrapped in parentheses, as in
				// TABLES(A).
				boolean isOverall = target.equals(OVERALL);
				if (!isOverall)
					result.append("(").append(target).append(") ");
				else
					result.append(target);
				if (hasMainCompare && !isOverall) {
					// COMPARE is added only for main effects, meaning terms with no '*', and only
					// while the compare flag is set.
					if (-1 == ((String)target).indexOf('*')) {
						Integer refCatValue = (Integer)refCatRadio[radioIndex];
						result.append("COMPARE ");
						// A radio value of 1 adds no REFCAT clause; 2 and 3 name FIRST and LAST,
						// and 4 takes the next custom value.
						if (refCatValue > 1) {
							result.append("REFCAT(");
							// Custom values are stored packed: customIndex advances only when a
							// custom value is used, while radioIndex follows the target's position
							// in the list.
							if (4 == refCatValue.intValue()) {
								result.append(refCatCustom[customIndex++]);
							}	else {
								result.append(getEMMeansRadioValue(refCatValue));
							}
							result.append(") ");
						}
						result.append("ADJ(").append(adjText);
						result.append(")");
					}
				}

				// Advances for every target, OVERALL and interactions included, so the radio
				// values line up with the whole target list; with targets A, A*B and C the radio
				// for C is read at index 2.
				++radioIndex;
			}
		}


		return result;
	}

	/**
	 * Maps a reference category radio value to its syntax keyword.
	 * @param value
	 * @return keyword, or null for an unknown value
	 */
	private String getEMMeansRadioValue(Integer value) {
		// Only 2 and 3 reach this method from generateEMMeansDlgSyntax, because 1 writes no REFCAT
		// and 4 uses a custom value.
		switch (value) {
			case 1:
				return "NONE";
			case 2:
				return "FIRST";
			case 3:
				return "LAST";
			default:
				return null;
		}
	}

	/**
	 * Convenience method to create a String of the variable names separated by the specified delimiter,
	 *  get names from the array passed.
	 * @param varVector
	 * @param delim
	 * @return delimited list of variable names as a string
	 */
	private StringBuffer getListVarAsString(Object[] varVector, char delim) {
	    // A null array yields an empty buffer, which the callers treat as an absent list.
	    StringBuffer retStr = new StringBuffer();
	    if(null != varVector){
			int varCount = varVector.length;
	        // The delimiter goes after every name but the last, so a, b and c with '*' give a*b*c.
	        for(int i = 0; i < varCount ; ){
	            if(i != (varCount - 1)){
	                retStr.append((((ISpssVariable)varVector[i]).getName())).append(delim);
				    }else{
	                retStr.append((((ISpssVariable)varVector[i]).getName()));
	            }
				++i;
	        }
			}
	    return retStr;
	}


	/**
	 * Lays out the variable lists, their labels and the arrow buttons.
	 */
	private void setupViewPanel(JPanel p) {

		// get labeled components
		JLabel targetVarLabel = DialogUtil.createLabel(this,DEP_VAR_TARGET_LIST_KEY);
		// Each label is tied to its list with setLabelFor, linking the label text to that list.
		targetVarLabel.setLabelFor(mDepVarList);

		JLabel dimensionLabel = DialogUtil.createLabel(this, "IDS_FACTOR");
		dimensionLabel.setLabelFor(mFactorList);

		JLabel targetLabel = DialogUtil.createLabel(this, "IDS_COVARIATE");
		targetLabel.setLabelFor(mCovarList);

		JLabel labelResiduaWeight = DialogUtil.createLabel(this,RES_WEIGHT_TARGET_LIST_KEY);
		labelResiduaWeight.setLabelFor(mResWeightList);

		// scroll panels
		JScrollPane srcListPanel = new JScrollPane(mSrcVarList);
		// Preferred sizes come from the lists' minimum sizes, so the grid weights below decide how
		// they grow.
		srcListPanel.setPreferredSize(mSrcVarList.getMinimumSize());

		// Set 'source' label
		mSrcVarList.setSelectedIndex(0);
		JLabel srcLabel = DialogUtil.createLabel(this, "IDS_MIXED_MODE_LINEAR_SOURCE_LIST_LABEL");
		srcLabel.setLabelFor(mSrcVarList);

		// The dependent and residual-weight lists hold one variable each, so their scroll panes
		// never show scrollbars.
		mDepVarListScroll = new JScrollPane(mDepVarList);
		mDepVarListScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mDepVarListScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mDepVarListScroll.setPreferredSize(mDepVarList.getMinimumSize());

		JScrollPane factorListPanel = new JScrollPane(mFactorList);
		factorListPanel.setPreferredSize(mFactorList.getMinimumSize());

		JScrollPane covariateListPanel = new JScrollPane(mCovarList);
		covariateListPanel.setPreferredSize(mCovarList.getMinimumSize());

		JScrollPane resWgtListPanel = new JScrollPane(mResWeightList);
		resWgtListPanel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		resWgtListPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		resWgtListPanel.setPreferredSize(mResWeightList.getMinimumSize());

		// Arrow buttons
		ArrowButton btnDep = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Only the dependent and residual-weight arrow buttons get this dialog as move handler, so
		// preMoveVariables runs only for moves into those two lists.
		btnDep.setVarMoveHandler(this);
		btnDep.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		btnDep.registerVariableList(mDepVarList, SpssArrowButton.ButtonOrientation.left);

		ArrowButton btnDim = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		btnDim.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		btnDim.registerVariableList(mFactorList, SpssArrowButton.ButtonOrientation.left);

		ArrowButton btnTrg = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		btnTrg.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		btnTrg.registerVariableList(mCovarList, SpssArrowButton.ButtonOrientation.left);

		ArrowButton btnResWgt = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		btnResWgt.setVarMoveHandler(this);

		// Also set on the superclass field, which makes this dialog the move handler known to the
		// base dialog.
		mVarMoveHandler = this;
		btnResWgt.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		btnResWgt.registerVariableList(mResWeightList, SpssArrowButton.ButtonOrientation.left);


		// add to tab order
		mTabOrder.add(mSrcVarList);
		// The source list was already added; setTabPolicy continues this order with the target
		// lists.
		mTabOrder.add(btnDep);
		mTabOrder.add(btnDim);
		mTabOrder.add(btnTrg);
		mTabOrder.add(btnResWgt);

		// layout
		GridBagConstraints c = new GridBagConstraints();

		c.fill    = GridBagConstraints.NONE;

		// The source label sits in row 0 of column 0, with the source list spanning rows 1 to 9
		// beneath it.
		int nAnchorDefault= GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(p, srcLabel, c, 0, 0, 1, 1, nAnchorDefault, null);

		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill    = GridBagConstraints.BOTH;

		Insets arrowInsets    = DialogUtil.getArrowButtonInsets();
		Insets labelInsets    = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		Insets arrowlRInsets  = new Insets(0, arrowInsets.left, 0, arrowInsets.right);
		int nAnchor			  = GridBagConstraints.PAGE_END;

		// The source list takes both weights, so it grows in both directions as the dialog is
		// resized.
		DialogUtil.addUsingGBL(p, srcListPanel, c, 0, 1, 1, 9, nAnchorDefault, null);

		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill    = GridBagConstraints.NONE;
		// Arrow buttons sit in column 1 beside the list they fill in column 2; the dependent arrow
		// spans rows 0 and 1 and anchors to the bottom, level with the dependent list.
		DialogUtil.addUsingGBL(p, btnDep, c, 1, 0, 1, 2, nAnchor, arrowlRInsets);

		c.weightx = 1.0;
		c.fill    = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(p, targetVarLabel, c, 2, 0, 1, 1, nAnchor, null);
		DialogUtil.addUsingGBL(p, mDepVarListScroll, c, 2, 1, 1, 1, nAnchor, null);

		int nArrowAnchor = GridBagConstraints.CENTER;
		c.weightx = 0.0;
		c.fill    = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(p, btnDim, c, 1, 3, 1, 1, nArrowAnchor, arrowInsets);

		c.weightx = 1.0;
		nAnchor	  = GridBagConstraints.FIRST_LINE_START;
		c.fill    = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(p, dimensionLabel, c, 2, 2, 1, 1, nAnchor, labelInsets);
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(p, factorListPanel, c, 2, 3, 1, 1, nAnchor, null);

		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(p, btnTrg, c, 1, 5, 1, 1, nArrowAnchor, arrowInsets);

		c.weightx = 1.0;
		nAnchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(p, targetLabel, c, 2, 4, 1, 1, nAnchor, labelInsets);
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(p, covariateListPanel, c, 2, 5, 1, 1, nAnchor, null);

		nAnchor = GridBagConstraints.PAGE_END;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(p, btnResWgt, c, 1, 6, 1, 2, nAnchor, arrowlRInsets);

		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(p, labelResiduaWeight, c, 2, 6, 1, 1, nAnchor,labelInsets);
		DialogUtil.addUsingGBL(p, resWgtListPanel, c, 2, 7, 1, 1, nAnchor, null);
	}

	/**
	 * @return the factorList
	 */
	VariableList getFactorsList() {
		return mFactorList;
	}

	/**
	 * @return the covariate list
	 */
	VariableList getCovariatesList() {
		return mCovarList;
	}

	/**
	 * Run the Fixed panel sub-dialog
	 *
	 */
	private void runFixedSubDlg() {

		runSubDialog(new MixedModelFixed(this));
	}

	/**
	 * Run the Export panel sub-dialog
	 *
	 */
	private void runExportSubDlg() {

		runSubDialog(new MixedModelExport(this, mRandomWithSolutionCount));
	}

	/**
	 * Run the Random panel sub-dialog
	 *
	 */
	private void runRandomSubDlg() {

		runSubDialog(new MixedModelRandom(this));

		enableBootstrappingButton();
		updateRandomWithSolutionCount(false);
	}

	/**
	 * Run the Estimation panel sub-dialog
	 *
	 */
	private void runEstimationSubDlg() {

		runSubDialog(new MixedModelEstimation(this));
	}

	/**
	 * Run the Statistics panel sub-dialog
	 *
	 */
	private void runStatisticsSubDlg() {

		runSubDialog(new MixedModelStats(this));
	}

	/**
	 * Run the Save panel sub-dialog
	 *
	 */
	private void runSaveSubDlg() {

		runSubDialog(new MixedModelSave(this));
	}

	/**
	 * Run the EM Means panel sub-dialog
	 *
	 */
	private void runEMMeansSubDlg() {

		runSubDialog(new MixedModelEMMeans(this));
	}


	/**
	 * Sets the focus traversal order: lists, option buttons, then command buttons.
	 */
	private void setTabPolicy() {
		// Target lists follow the source list and arrow buttons added in setupViewPanel.
		mTabOrder.add(mDepVarList);

		mTabOrder.add(mFactorList);
		mTabOrder.add(mCovarList);

		mTabOrder.add(mResWeightList);

		// Only JButton children of the option panel are added, so any other component in that
		// panel is left out of the focus order.
		int compCount = mOptionButtonPanel.getComponentCount();

		for( int i=0; i<compCount; i++){
			if (mOptionButtonPanel.getComponent(i) instanceof JButton){
				mTabOrder.add(mOptionButtonPanel.getComponent(i));
			}
		}
		// Every command-panel component is added, whatever its type.
		int name = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < name; ++i)
			mTabOrder.add(mCmdButtonPanel.getComponent(i));

		// Applied once, with the vector complete; components added to the panels later are not
		// part of the order.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder,false));
	}

	/**
	 * Returns whether any of the given variables is a subject variable.
	 */
	private boolean checkForSubjectVariable(ISpssVariable[] varArray) {
		ISpssVariable[] subVarArray;
		boolean found = false;

		// Without the linear model, or without subject variables in it, no variable counts as a
		// subject variable.
		if (null != mLinearDlgModel) {
			subVarArray = mLinearDlgModel.getVarArray("SUBJECT_TARGET_LIST_KEY");

			// Variables are matched by id; the loop stops at the first moved variable whose id
			// matches any subject variable.
			int length = varArray.length;

			if (null != subVarArray) {
				for (int i = 0; !found && (i < length); ++i) {
			    	ISpssVariable var = varArray[i];
			    	for (ISpssVariable objVar : subVarArray) {
				    	if (var.getId().equals(objVar.getId())) {
				    		found = true;
				    		break;
				    	}
			    	}
				}
			}
		}

		return found;
	}


	/**
	 * Returns whether any selected source variable is a repeated variable.
	 */
	private boolean checkForRepeatedVariable() {
		ISpssVariable[] repeatedSubVarArray;
		boolean found = false;

		if (null != mLinearDlgModel) {
			// Repeated variables come from the persisted linear model under its own key.
			repeatedSubVarArray = mLinearDlgModel.getVarArray("REPEATED_TARGET_LIST_KEY");
			// Checks the source-list selection, not the varArray passed to preMoveVariables.
			ISpssVariable[] selectedVarArray = mSrcVarList.getSelectedValues();

			int length = selectedVarArray.length;

			if (null != repeatedSubVarArray) {
				for (int i = 0; !found && (i < length); ++i) {
			    	ISpssVariable var = selectedVarArray[i];
			    	for (ISpssVariable objVar : repeatedSubVarArray) {
				    	if (var.getId().equals(objVar.getId())) {
				    		found = true;
				    		break;
				    	}
			    	}
				}
			}
		}

		return found;
	}

	/**
	 * Returns whether any selected source variable is a Kronecker variable.
	 */
	private boolean checkForKroneckerVariable() {
		ISpssVariable[] KroneckerSubVarArray;
		boolean found = false;

		if (null != mLinearDlgModel) {
			// Same id match as the repeated check, against the Kronecker variables stored in the
			// linear model.
			KroneckerSubVarArray = mLinearDlgModel.getVarArray("KRONECKER_TARGET_LIST_KEY");
			ISpssVariable[] selectedVarArray = mSrcVarList.getSelectedValues();

			int length = selectedVarArray.length;

			if (null != KroneckerSubVarArray) {
				for (int i = 0; !found && (i < length); ++i) {
			    	ISpssVariable var = selectedVarArray[i];
			    	for (ISpssVariable objVar : KroneckerSubVarArray) {
				    	if (var.getId().equals(objVar.getId())) {
				    		found = true;
				    		break;
				    	}
			    	}
				}
			}
		}

		return found;
	}

	private HashMap<String, String> getSaveCheckMap() {
		// A LinkedHashMap keeps insertion order, which fixes the keyword order in the /SAVE
		// subcommand.
		HashMap<String, String> checkMap = new LinkedHashMap<String, String>();

		checkMap.put("IDS_FIXED_PREDICTED_VALUE", "FIXPRED");
		checkMap.put("IDS_FIXED_STAND_ERROR", "SEFIXP");
		checkMap.put("IDS_FIXED_FREEDOM_DEGREE", "DFFIXP");
		checkMap.put("IDS_RESIDUAL_PREDICTED_VALUE", "PRED");
		checkMap.put("IDS_RESIDUAL_STAND_ERROR", "SEPRED");
		checkMap.put("IDS_RESIDUAL_FREEDOM_DEGREE", "DFPRED");
		checkMap.put("IDS_RESIDUAL", "RESID");

		return checkMap;
	}

	/**
	 * The order matters: generatePrintSubCommand inserts HISTORY before the sixth entry, LMATRIX,
	 * by counting entries.
	 */
	private HashMap<String, String> getPrintCheckMap() {
		HashMap<String, String> checkMap = new LinkedHashMap<String, String>();

		checkMap.put("IDS_CASE_PROCESS_SUMMARY", "CPS");
		checkMap.put("IDS_COREL_PARAM_ESTIMATE", "CORB");
		checkMap.put("IDS_COVAR_PARAM_ESTIMATE", "COVB");
		checkMap.put("IDS_DESC_STATS", "DESCRIPTIVES");
		checkMap.put("IDS_COVAR_RANDOM_EFFECT", "G");
		checkMap.put("IDS_CONTRAST_COFF_MTRX", "LMATRIX");
		checkMap.put("IDS_COVAR_RESIDUAL", "R");
		checkMap.put("IDS_PARAM_ESTIMATE", "SOLUTION");
		checkMap.put("IDS_TEST_COVAR_PARAM", "TESTCOV");

		return checkMap;
	}

	/**
	 * Maps the random-layer covariance index to its keyword; indices run from 0 for VC to 16 for
	 * UNR.
	 */
	private HashMap<Integer, String> getRandomCovariateValue() {
		HashMap<Integer, String> covarMap = new HashMap<Integer, String>();
		int ctr = 0;

		covarMap.put(ctr++, "VC");
		covarMap.put(ctr++, "AD1");
		covarMap.put(ctr++, "AR1");
		covarMap.put(ctr++, "ARH1");
		covarMap.put(ctr++, "ARMA11");
		covarMap.put(ctr++, "CS");
		covarMap.put(ctr++, "CSR");
		covarMap.put(ctr++, "CSH");
		covarMap.put(ctr++, "DIAG");
		covarMap.put(ctr++, "FA1");
		covarMap.put(ctr++, "FAH1");
		covarMap.put(ctr++, "HF");
		covarMap.put(ctr++, "ID");
		covarMap.put(ctr++, "TP");
		covarMap.put(ctr++, "TPH");
		covarMap.put(ctr++, "UN");
		// The last put uses ctr without incrementing, since no entry follows.
		covarMap.put(ctr,   "UNR");

		return covarMap;
	}

	/**
	 * Maps the repeated covariance index to its keyword; indices run from 0 for AD1 to 24 for
	 * SP_SPHERICAL, so the same index differs from the random map.
	 */
	private HashMap<Integer, String> getRepeatedCovariateValue() {
		HashMap<Integer, String> covarMap = new HashMap<Integer, String>();
		int ctr = 0;

		covarMap.put(ctr++, "AD1");
		covarMap.put(ctr++, "AR1");
		covarMap.put(ctr++, "ARH1");
		covarMap.put(ctr++, "ARMA11");
		covarMap.put(ctr++, "CS");
		covarMap.put(ctr++, "CSR");
		covarMap.put(ctr++, "CSH");
		covarMap.put(ctr++, "DIAG");
		covarMap.put(ctr++, "UN_AR1");
		covarMap.put(ctr++, "UN_UN");
		covarMap.put(ctr++, "UN_CS");
		covarMap.put(ctr++, "FA1");
		covarMap.put(ctr++, "FAH1");
		covarMap.put(ctr++, "HF");
		covarMap.put(ctr++, "ID");
		covarMap.put(ctr++, "TP");
		covarMap.put(ctr++, "TPH");
		covarMap.put(ctr++, "UN");
		covarMap.put(ctr++, "UNR");
		covarMap.put(ctr++, "SP_POWER");
		covarMap.put(ctr++, "SP_EXPONENTIAL");
		covarMap.put(ctr++, "SP_GAUSSIAN");
		covarMap.put(ctr++, "SP_LINEAR");
		covarMap.put(ctr++, "SP_LINEARLOG");
		covarMap.put(ctr, "SP_SPHERICAL");

		return covarMap;
	}


	/**
	 * Maps the stored adjustment index to its keyword: 0 LSD, 1 BONFERRONI, 2 SIDAK.
	 */
	private String getEMMeansValue(int value) {
		HashMap<Integer, String> emMeansMap = new HashMap<Integer, String>();

		emMeansMap.put(0, "LSD");
		emMeansMap.put(1, "BONFERRONI");
		emMeansMap.put(2, "SIDAK");

		return emMeansMap.get(value);
	}


	/**
	 * Enables the bootstrapping button unless repeated measures or random factor terms are defined.
	 */
	private void enableBootstrappingButton(){

		// No button to enable/disable
		if (mBootstrappingButton == null || mIsBootstrapOK == false)
			return;

		// The method continues while either model exists, and each part below checks its own model
		// for null.
		DialogDataModel dm = getDialogDataModel();

		// No data model, nothing to do
		if (dm == null && mLinearDlgModel == null)
			return;

		ISpssVariable[] repeatedTargetVar = null;
		boolean hasFactor = false;

		if (mLinearDlgModel != null) {
			// Any repeated variables in the linear model disable bootstrapping on their own.
			repeatedTargetVar = mLinearDlgModel.getVarArray("TARGET_VARIABLE_LIST_KEY_SOMETHING");
		}

		if (dm != null) {
			// Undefined layers are skipped with continue, so a gap does not stop the search as it
			// does in generateRandomDlgSyntax.
			for (int i=1; i <= 8; ++i) {

				// Find out if there is a random model subcommand defined
				 Boolean includeIntercept = dm.getBoolean("RAND_INCLUDE_INTERCEPT_LAYER_KEY_" + i);
				 if(null == includeIntercept)
					 continue;

				Object[] modelValues = dm.getArray("RAND_MODEL_LAYER_KEY_" + i);
				if (modelValues == null || modelValues.length <= 0)
					continue;

				// Subcommand exists, determine whether one of the elements is a factor
				hasFactor = containAFactor(modelValues);
				// The first layer with a factor term settles the result, so later layers are not
				// examined.
				if (hasFactor)
					break;
			}
		}

		// Enable/disable button based on whether repeated measures or random factor terms are defined
		if ((repeatedTargetVar != null && repeatedTargetVar.length > 0) || hasFactor)
			mBootstrappingButton.setEnabled(false);
		else
			mBootstrappingButton.setEnabled(true);

	}

	/**
	 * Each whole term string is looked up by name in the factor list, so a term counts when it
	 * equals a factor's name, for example term A with factor A.
	 */
	private boolean containAFactor(Object[] terms){
		boolean containAFactors = false;

		for (Object term : terms) {
			// if a factor is in the terms, we disable Bootstrapping button
			if(mFactorList.getModel().findElementIndexesByName((String)term).length > 0){
				containAFactors = true;
				break;
			}
		}
		return containAFactors;
	}

}
