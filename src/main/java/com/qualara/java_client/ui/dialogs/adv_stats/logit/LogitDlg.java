/*
 * Builds the Logit procedure dialog: a source variable list feeds five target lists (dependent,
 * factor, covariate, structure, contrast) through arrow buttons, and Save, Model and Options
 * buttons open sub-dialogs that share the dialog data model. Every change to a target list calls
 * back into this class. The class enables OK/Paste only while the dependent list is non-empty and,
 * on removal, prunes stored model terms that name variables no longer listed. On OK or Paste,
 * okPastePressed validates the custom-model settings and variable counts before returning the base
 * dialog's result, and generateSyntax turns the lists and data-model entries into a GENLOG
 * command. The layout helpers share one mutable GridBagConstraints and anchor field, so each
 * placement depends on the values the previous one left behind.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.logit;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableCombinations;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.LoglinearCommonOptions;
import com.qualara.java_client.ui.dialogs.adv_stats.LoglinearCommonSave;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.HashSet;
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
 * Dialog class for displaying the Logit dialog. Logit analysis can be reached
 * from<br>
 * <i>Analyze > Loglinear > Logit...</i><br>
 *
 */
public class LogitDlg extends BaseProcedureDialog implements ListDataListener {

    /**
     * Identifier assigned to the covariate target list in initVars.
     */
    public static final String COVARIATE_KEY = "IDS_LOGIT_COVARIATE_LIST_KEY";
    /**
     * Resource keys handed to the ToggleButtonAction of the Save, Model and Options buttons.
     */
    private static final String SAVE_BUTTON = "IDS_COMMON_SAVE_BUTTON";
    private static final String MODEL_BUTTON = "IDS_COMMON_MODEL_BUTTON";
    private static final String OPTION_BUTTON = "IDS_COMMON_OPTIONS_3DOT";

    // Controls
    private SrcVariableList mSrcVarList;
    /**
     * Dependent variables; its size alone decides whether OK and Paste are enabled, and initVars
     * caps it at 10 entries.
     */
    private TargetVariableList mDependentTargetList;
    /**
     * Factor variables, capped at 9; they follow BY in the syntax and, with covariates, are the
     * names a custom model is checked against.
     */
    private TargetVariableList mFactorTargetList;
    /**
     * Covariates, capped at 200; okPastePressed rejects any covariate unless the custom-model flag
     * is set.
     */
    private TargetVariableList mCovariateTargetList;
    /**
     * Single-item list written as the /CSTRUCTURE subcommand.
     */
    private TargetVariableList mStructureTargetList;
    /**
     * Contrast variables, written as the /GLOR subcommand.
     */
    private TargetVariableList mContrastTargetList;

    /**
     * Each arrow is registered in initVars with the source list and exactly one target list.
     */
    private ArrowButton mDependentArrow;
    private ArrowButton mFactorArrow;
    private ArrowButton mCovariateArrow;
    private ArrowButton mStrutureArrow;
    private ArrowButton mContrastArrow;

    /**
     * One constraints object reused by every layout helper; each addUsingGBL call takes whatever
     * field values are current, so a field not reset before a placement carries over from the
     * previous one.
     */
    private GridBagConstraints mConstraints;

    // Saved component constraints from calculations
    private int mAnchor;
    /**
     * Buttons that open the Save, Model and Options sub-dialogs; setDefaults disables Save when
     * RemoteFileChooser.enableSaveInModeler() returns false.
     */
    private JButton mSaveButton;
    private JButton mModelButton;
    private JButton mOptionButton;

    /**
     * Constructor for this class
     *
     * @param parent
     *            The owner frame for this dialog
     */
    public LogitDlg(JFrame parent) {
	// Resource strings and images come from the AdvStatsResBundle bundle and folder, and the title
	// is looked up from that bundle by key.
	super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
	setTitle(getResString("IDS_ANALYZE_LOGLINEAR_LOGIT_TITLE"));
    }

    /**
     * Validates the selections before OK or Paste, returning false after a message so the dialog
     * stays open. Checks run in order: a custom model needs terms or the include flag set to true,
     * covariates need a custom model, dependents plus factors may not exceed 10, and in a custom
     * model every factor and covariate should appear in some term, which the user can accept
     * anyway with OK.
     */
    @Override
    public boolean okPastePressed() {
	super.okPastePressed();

	// A null flag means the custom model was never chosen and is treated as false throughout.
	Boolean isCostom = getDialogDataModel().getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
	// A custom model with no terms passes only when IDS_MOD_INCLUDE_CHECK is explicitly true; a
	// null flag counts as unset.
	if (isCostom != null && isCostom && getDialogDataModel().getArray(AbstractModelSubDialog.MODEL_TERMS_KEY).length == 0 && (getDialogDataModel().getBoolean("IDS_MOD_INCLUDE_CHECK") == null || !getDialogDataModel().getBoolean("IDS_MOD_INCLUDE_CHECK"))) {
	    SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_LOGIT_MODEL_NOT_SPECIFIED_WARNING"), VersionInfo.getAppVersionString());
	    return false;
	}

	// Covariates are accepted only with a custom model; a non-custom model with any covariate
	// falls through to the covariate warning at the end.
	if ((isCostom != null && isCostom) || mCovariateTargetList.getModel().getSize() <= 0) {
	    // The per-list caps (10 dependents, 9 factors) still allow 19 together, so the combined
	    // limit is enforced here: 4 dependents and 7 factors make 11 and are rejected.
	    if (mDependentTargetList.getModel().getSize() + mFactorTargetList.getModel().getSize() <= 10) {
		// The coverage check runs only for a custom model that lists at least one term.
		if (isCostom != null && isCostom && getDialogDataModel().getArray("IDS_MODEL_TERMS").length > 0) {

		    boolean isInteraction = false;
		    Object[] modelDefinition = getDialogDataModel().getArray("IDS_MODEL_TERMS");
		    for (Object term : modelDefinition) {
			// Any term containing *, such as A*B, marks the model as having an interaction.
			if (!(term.toString().indexOf("*") == -1)) {
			    isInteraction = true;
			}
		    }

		    // With an interaction, all terms are split into single variable names, so a variable
		    // used only inside an interaction still counts as included; otherwise whole terms are
		    // compared as written. Terms {A, A*B} become {A, B}.
		    if (isInteraction) {
			modelDefinition = tokenModelTerms(modelDefinition);
		    }
		    // Despite its name, this array is filled with the factor names; covariate names are
		    // appended after them in checkTerms.
		    Object[] dependentVarNames = new Object[mFactorTargetList.getModel().getSize()];
		    for (int i = 0; i < mFactorTargetList.getModel().getSize(); i++) {
			dependentVarNames[i] = mFactorTargetList.getModel().getElementAt(i).getName();
		    }

		    Vector<Object> checkTerms = new Vector<Object>();
		    checkTerms.addAll(Arrays.asList(dependentVarNames));

		    for (int i = 0; i < mCovariateTargetList.getModel().getSize(); i++) {
			checkTerms.add(mCovariateTargetList.getModel().getElementAt(i).getName());
		    }

		    // Walks backwards so removing an entry does not shift indexes still to be visited;
		    // each name matching a model term is removed, leaving the names no term uses. Factors
		    // A, B, covariate C and term A*B leave [C].
		    for (int i = checkTerms.size() - 1; i >= 0; i--) {
			for (Object term : modelDefinition) {
			    if (checkTerms.get(i).toString().equals(term.toString())) {
				checkTerms.remove(i);
				break;
			    }
			}
		    }

		    // Unused names are joined with ", " (for example "B, C") and inserted into the
		    // warning; OK carries on to the base dialog, while Cancel or closing the message keeps
		    // the dialog open.
		    if (checkTerms.size() > 0) {
			String varInterTerm = checkTerms.get(0).toString();
			if (checkTerms.size() > 1) {
			    for (int i = 1; i < checkTerms.size(); i++) {
				varInterTerm = varInterTerm + ", " + checkTerms.get(i);
			    }
			}
			int response = SpssAlertOptionPane.showConfirmDialog(this, String.format(getResString("ERR_LOGIT_MODEL_NOT_INCLUDED_ERROR"), varInterTerm), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			if (response == SpssAlertOptionPane.CANCEL_OPTION || response == SpssAlertOptionPane.CLOSED_OPTION) {
			    return false;
			}
		    }
		}
	    } else {
		// Reached when dependents plus factors exceed 10.
		SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_LOGIT_DEPEND_FACTOR_WARNING"), VersionInfo.getAppVersionString());
		return false;
	    }
	} else {
	    // Reached when covariates are present without a custom model.
	    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_LOGIT_COVARIATE_WARNING"), VersionInfo.getAppVersionString());
	    return false;
	}
	// All checks passed or the missing-term warning was accepted, so the base dialog's result is
	// returned.
	return(super.okPastePressed());

    }

    /**
     * Registered on all five target list models in initVars, so an addition to any of them
     * re-evaluates OK and Paste, though only the dependent list's size decides.
     */
    @Override
    public void intervalAdded(ListDataEvent e) {
	enableOkPaste(mDependentTargetList.getModel().getSize() > 0);

    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
	// A removal from any target list also prunes stored model terms, so a custom model never keeps
	// a term naming a variable that left the factor or covariate lists.
	enableOkPaste(mDependentTargetList.getModel().getSize() > 0);
	updateDialogDataModel();

    }

    @Override
    public void contentsChanged(ListDataEvent e) {
	enableOkPaste(mDependentTargetList.getModel().getSize() > 0);
    }

    /**
     * Builds the GENLOG command: dependents, then BY factors and WITH covariates, optional
     * /CSTRUCTURE and /GLOR lines, a fixed /MODEL=MULTINOMIAL line, /PRINT options, a /DESIGN list
     * only for a custom model, and the save subcommands last. With dependent Y, factor A and
     * covariate C, the first line carries Y BY A WITH C after the command name.
     */
    @Override
    public String generateSyntax() {
	DialogDataModel dialogDataModel = getDialogDataModel();
	StringBuffer cmdbuff = SyntaxUtil.startSyntax();
	cmdbuff.append(SyntaxUtil.getMainCommand("GENLOG"));

	// Add variable list for dependent(s)
	String dependentVarString = mDependentTargetList.getVariablesStringList();
	// Written unconditionally, since OK and Paste are enabled only while the dependent list has
	// entries.
	cmdbuff.append(SyntaxUtil.getMainCommandParamters(dependentVarString));

	// Add variable list for factor(s)
	if (mFactorTargetList.getModel().getSize() > 0) {
	    String factorVarString = mFactorTargetList.getVariablesStringList();
	    // BY and WITH stay on the dependents' line; every later subcommand starts on a new line.
	    cmdbuff.append(" BY ").append(factorVarString);
	}

	// Add variable list for covariate(s)
	if (mCovariateTargetList.getModel().getSize() > 0) {
	    String covVarString = mCovariateTargetList.getVariablesStringList();
	    cmdbuff.append(" WITH ").append(covVarString);
	}
	// Add structure variable(s)
	if (mStructureTargetList.getModel().getSize() > 0) {
	    String structVarString = mStructureTargetList.getVariablesStringList();
	    cmdbuff.append("\n");
	    cmdbuff.append(SyntaxUtil.getSubCommand("/CSTRUCTURE="));
	    cmdbuff.append(structVarString);
	}
	// Add contrast variable(s)
	if (mContrastTargetList.getModel().getSize() > 0) {
	    String contrastVarString = mContrastTargetList.getVariablesStringList();
	    cmdbuff.append("\n");
	    cmdbuff.append(SyntaxUtil.getSubCommand("/GLOR="));
	    cmdbuff.append(contrastVarString);
	}
	// Add MODEL paramters
	cmdbuff.append("\n");
	cmdbuff.append(SyntaxUtil.getSubCommand("/MODEL=MULTINOMIAL"));

	// Add Print options
	cmdbuff.append("\n");
	cmdbuff.append(SyntaxUtil.getSubCommand("/PRINT="));
	// Print options are read back from the shared data model, where the Options sub-dialog leaves
	// them.
	cmdbuff.append(LoglinearCommonOptions.getOptionSyntax(dialogDataModel));

	// Only a custom model writes /DESIGN; otherwise no design list follows /PRINT.
	Boolean isCostom = dialogDataModel.getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
	if (isCostom != null && isCostom) {
	    // Add custom MODEL defintion
	    cmdbuff.append(SyntaxUtil.getSubCommand("/DESIGN"));
	    Object[] modelTerms = dialogDataModel.getArray("IDS_MODEL_TERMS");
	    // Despite its name, this vector holds the dependent names.
	    Vector<String> factorCovarNames = new Vector<String>();
	    for (int i = 0; i < mDependentTargetList.getModel().getSize(); i++) {
		factorCovarNames.add(mDependentTargetList.getModel().getElementAt(i).getName());
	    }
	    // Combinations of the dependent names of every size from 1 up to the number of dependents,
	    // ordered by sortByDependentElements.
	    VariableCombinations combinations = new VariableCombinations(factorCovarNames, 1, factorCovarNames.size());
	    Vector<String> varNameCombination = combinations.sortByDependentElements(factorCovarNames, combinations.getCombinations());
	    Vector<Object> modelCombinations;
	    // Model terms from the Model sub-dialog are combined with the dependent combinations; with
	    // no terms, which okPastePressed allows only when the include flag is true, the design is
	    // the dependent combinations alone.
	    if (modelTerms.length > 0) {
		modelCombinations = combinations.getCombinationsOfTwoArrays(modelTerms, varNameCombination.toArray());
	    } else {
		modelCombinations = new Vector<Object>();
		for (String varName : varNameCombination) {
		    modelCombinations.add(varName);
		}
	    }

	    Boolean isInclude = dialogDataModel.getBoolean("IDS_MOD_INCLUDE_CHECK");
	    // Only an explicit false triggers removeFirstListCombination with the dependent
	    // combinations; a null flag keeps the full list.
	    if (isInclude != null && !isInclude) {
		modelCombinations = combinations.removeFirstListCombination(modelCombinations, varNameCombination);
	    }
	    // Each design term is written after a space on the /DESIGN line.
	    for (Object modelCom : modelCombinations) {
		cmdbuff.append(" ").append(modelCom);
	    }
	}

	// Makes the save subcommands start on their own line whether or not a /DESIGN list ended the
	// buffer.
	if (cmdbuff.charAt(cmdbuff.length() - 1) != '\n') {
	    cmdbuff.append("\n");
	}
	cmdbuff.append(LoglinearCommonSave.addSaveSyntax(dialogDataModel));
	// Trimming drops the trailing newline left when no save subcommand is produced, before the
	// terminator is appended.
	String synString = cmdbuff.toString().trim();

	synString += SyntaxUtil.terminateSyntax();
	return synString;
    }

    /**
     * Override to retrieve iAction key
     */
    @Override
    public String getIActionKey() {
	return "analyze_loglinear_logit";
    }

    /**
     * Override to retrieve Help ID
     */
    @Override
    public String getDialogHelpID() {
	return "idh_logi";
    }

    /**
     * Reset all controls to initial state.
     */
    @Override
    public void reset() {
	// Clears the five target lists and then reloads the source list through setDefaults.
	super.reset();
	// Clear all list selections
	mDependentTargetList.removeAll();
	mFactorTargetList.removeAll();
	mContrastTargetList.removeAll();
	mCovariateTargetList.removeAll();
	mStructureTargetList.removeAll();

	setDefaults();
    }

    /**
     * Rewrites the stored model terms, keeping only those whose every *-separated part names a
     * current factor or covariate, in their original order and text. Factors A, B, covariate C and
     * terms {A, A*B, A*D} become {A, A*B}.
     */
    public void updateDialogDataModel() {

	DialogDataModel dialogDataModel = getDialogDataModel();

	// Names are recovered by splitting each list's string form on spaces.
	String factorVarList = mFactorTargetList.getVariablesStringList();
	String covarVarList = mCovariateTargetList.getVariablesStringList();

	Vector<Object> tempTerms = new Vector<Object>();
	Vector<String> covarList = new Vector<String>();
	Vector<String> factorList = new Vector<String>();

	StringTokenizer stringTokenizer = new StringTokenizer(covarVarList, " ");
	while (stringTokenizer.hasMoreTokens()) {
	    covarList.add(stringTokenizer.nextToken());
	}
	stringTokenizer = new StringTokenizer(factorVarList, " ");
	while (stringTokenizer.hasMoreTokens()) {
	    factorList.add(stringTokenizer.nextToken());
	}

	Object[] modelTerms = dialogDataModel.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
	// With no stored terms the key is still written, as an empty array.
	if (modelTerms != null) {
	    for (Object term : modelTerms) {
		String termStr = term.toString();

		stringTokenizer = new StringTokenizer(termStr, "*");
		int tokenCount = stringTokenizer.countTokens();
		String nextToken;

		// Keep only terms whose every part is still a factor or covariate
		for (int i = 0; i < tokenCount; i++) {
		    nextToken = stringTokenizer.nextToken();
		    if (covarList.contains(nextToken) || factorList.contains(nextToken)) {
			// A term is added only when its last part matches, which means every earlier part
			// matched too; the first unknown part ends the loop, and an empty term has no parts
			// and is dropped.
			if (i >= tokenCount - 1) {
			    tempTerms.add(termStr);
			}
		    } else {
			break;
		    }
		}
	    }
	}

	dialogDataModel.putArray(AbstractModelSubDialog.MODEL_TERMS_KEY, tempTerms.toArray());
    }

    /**
     * After the saved state is restored, stale terms are pruned against the restored lists and the
     * first source variable is selected.
     */
    @Override
    protected void loadDialogState() {
	super.loadDialogState();
	updateDialogDataModel();
	mSrcVarList.setSelectedIndex(0);
    }

    /**
     * initVars must create the controls before setupPanel lays them out and before setDefaults and
     * the focus order use them; pack runs last so the window sizes to the finished layout.
     */
    @Override
    protected void init() {

	super.init();
	initVars();

	setupPanel(getViewPanel());

	// Set the controls in their initial state
	setDefaults();

	setFocusTraversalPolicy();

	pack();
    }

    private void runSaveSubDialog() {
	LoglinearCommonSave saveSubDlg = new LoglinearCommonSave(this, getResString("IDS_LOGIT_SAVE_TITLE"));
	runSubDialog(saveSubDlg);
    }

    private void runModelSubDialog() {
	VarListModel factorList = mFactorTargetList.getModel();
	VarListModel covariateList = mCovariateTargetList.getModel();
	// The sub-dialog receives this dialog's factor and covariate list models rather than name
	// lists.
	LogitModel modelSubDlg = new LogitModel(this, getResString("IDS_LOGLINEAR_LOGIT_MODEL_TITLE"), factorList, covariateList, null, "IDS_MODEL_SATURATED");
	runSubDialog(modelSubDlg);
    }

    private void runOptionSubDialog() {
	LoglinearCommonOptions optionSubDlg = new LoglinearCommonOptions(this, getResString("IDS_OPTION_TITLE"));
	runSubDialog(optionSubDlg);
    }

    // //////////////////////////////////////////////////////////////////
    // Structure the GUI menus, buttons and controls
    // //////////////////////////////////////////////////////////////////
    private void initVars() {
	// A single SpssVarFilter instance is added to the source list and to each of the five target
	// lists.
	mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
	SpssVarFilter singleSelectFilter = new SpssVarFilter(8, false);
	mSrcVarList.addVarFilter(singleSelectFilter);

	// Create and load a target list for dependent
	mDependentTargetList = new TargetVariableList();
	mDependentTargetList.setIdentifier("IDS_LOGIT_DEPEND_LABEL");
	mDependentTargetList.addVarFilter(singleSelectFilter);
	// Listening to each target model drives the OK/Paste state and the term pruning on removal.
	mDependentTargetList.getModel().addListDataListener(this);
	// Create and load a target list for factor
	mFactorTargetList = new TargetVariableList();
	mFactorTargetList.setIdentifier("FactorList");
	mFactorTargetList.addVarFilter(singleSelectFilter);
	mFactorTargetList.getModel().addListDataListener(this);
	// Create and load a target list for covariate
	mCovariateTargetList = new TargetVariableList();
	mCovariateTargetList.setIdentifier(COVARIATE_KEY);
	mCovariateTargetList.addVarFilter(singleSelectFilter);
	mCovariateTargetList.getModel().addListDataListener(this);
	// Create and load a target list for structure
	mStructureTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
	// Built as a single_item list; the layout gives it one row with no scroll bars.
	mStructureTargetList.setIdentifier("StructureList");
	mStructureTargetList.addVarFilter(singleSelectFilter);
	mStructureTargetList.getModel().addListDataListener(this);
	// Create and load a target list for contrast
	mContrastTargetList = new TargetVariableList();
	mContrastTargetList.setIdentifier("ContrastList");
	mContrastTargetList.addVarFilter(singleSelectFilter);
	mContrastTargetList.getModel().addListDataListener(this);

	mDependentArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	mFactorArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	mCovariateArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	mStrutureArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	mContrastArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

	// mAnchor starts at FIRST_LINE_START; the layout helpers change it before each placement.
	mConstraints = new GridBagConstraints();
	// Set default anchor constraint - place components at left, top.
	mAnchor = GridBagConstraints.FIRST_LINE_START;

	// Each button gets an anonymous ToggleButtonAction built from its resource key, whose
	// actionPerformed opens the matching sub-dialog.
	ToggleButtonAction saveAction = new ToggleButtonAction(SAVE_BUTTON) {
	    @Override
	    public void actionPerformed(ActionEvent e) {
		runSaveSubDialog();
	    }
	};
	mSaveButton = new JButton(saveAction);

	ToggleButtonAction modelAction = new ToggleButtonAction(MODEL_BUTTON) {
	    @Override
	    public void actionPerformed(ActionEvent e) {
		runModelSubDialog();
	    }
	};
	mModelButton = new JButton(modelAction);

	ToggleButtonAction optionAction = new ToggleButtonAction(OPTION_BUTTON) {
	    @Override
	    public void actionPerformed(ActionEvent e) {
		runOptionSubDialog();
	    }
	};
	mOptionButton = new JButton(optionAction);

	// Register the arrows with the appropriate lists
	mDependentArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
	// Each arrow is registered with the source list on one side and its own target list on the
	// other.
	mDependentArrow.registerVariableList(mDependentTargetList, SpssArrowButton.ButtonOrientation.left);
	// Register the arrows with the appropriate lists
	mCovariateArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
	mCovariateArrow.registerVariableList(mCovariateTargetList, SpssArrowButton.ButtonOrientation.left);
	// Register the arrows with the appropriate lists
	mFactorArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
	mFactorArrow.registerVariableList(mFactorTargetList, SpssArrowButton.ButtonOrientation.left);
	// Register the arrows with the appropriate lists
	mStrutureArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
	mStrutureArrow.registerVariableList(mStructureTargetList, SpssArrowButton.ButtonOrientation.left);
	// Register the arrows with the appropriate lists
	mContrastArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
	mContrastArrow.registerVariableList(mContrastTargetList, SpssArrowButton.ButtonOrientation.left);
	// drag and drop settings
	mDependentTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
	mFactorTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
	mCovariateTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
	mStructureTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
	mContrastTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);

	// These caps bound each list on its own; okPastePressed also limits dependents plus factors
	// together to 10.
	mFactorTargetList.setMaxLimitOfList(9);
	mDependentTargetList.setMaxLimitOfList(10);
	mCovariateTargetList.setMaxLimitOfList(200);
    }

    /**
     * Clears only the dependent list; reset clears the others before calling this. It touches
     * mSaveButton, so it may run only after initVars.
     */
    private void setDefaults() {
	// Clear the lists
	mDependentTargetList.removeAll();
	// Load the current set of variables
	mSrcVarList.loadFromActiveDataset();

	// set focus to a control.
	mSrcVarList.setSelectedIndex(0);
	mSrcVarList.requestFocus();
	// Save stays disabled whenever RemoteFileChooser.enableSaveInModeler() returns false.
	if (!RemoteFileChooser.enableSaveInModeler())
	    mSaveButton.setEnabled(false);
    }

    /**
     * Splits every term on * and collects the distinct parts; the HashSet drops duplicates and
     * keeps no order, which suffices because the result is only used for equality checks. {A*B,
     * B*C} gives A, B and C in some order.
     */
    private Object[] tokenModelTerms(Object[] terms) {
	HashSet<String> tokens = new HashSet<String>();

	StringTokenizer stringTokenizer;
	for (Object term : terms) {
	    stringTokenizer = new StringTokenizer(term.toString(), "*");
	    while (stringTokenizer.hasMoreTokens()) {
		tokens.add(stringTokenizer.nextToken());
	    }
	}

	return tokens.toArray();
    }

    /**
     * Set the tab order for this panel
     */
    private void setFocusTraversalPolicy() {
	// Specify the order for tabbing.
	Vector<Component> order = new Vector<Component>();
	// Tab order runs through the source list, the five arrows, the five target lists, the three
	// sub-dialog buttons, and then the standard command buttons, not following the grid.
	order.add(mSrcVarList);
	order.add(mDependentArrow);
	order.add(mFactorArrow);
	order.add(mCovariateArrow);
	order.add(mStrutureArrow);
	order.add(mContrastArrow);
	order.add(mDependentTargetList);
	order.add(mFactorTargetList);
	order.add(mCovariateTargetList);
	order.add(mStructureTargetList);
	order.add(mContrastTargetList);

	order.add(mSaveButton);
	order.add(mModelButton);
	order.add(mOptionButton);

	// Command buttons are read from mCmdButtonPanel at call time, so the ones in that panel now
	// are the ones that join the tab order.
	int count = mCmdButtonPanel.getComponentCount();
	for (int i = 0; i < count; i++) {
	    order.add(mCmdButtonPanel.getComponent(i));
	}

	setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
    }

    /**
     * Helper method to layout the panels
     * 
     * @param parent
     *            The panel that receives the list and button panels
     */
    private void setupPanel(JPanel parent) {
	// Set gap between components
	Insets insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap());

	// Note that components that take extra width or height must be
	// allowed to do so if all components are to line up correctly.
	// Therefore, those component's constraint fields must have valid
	// values assigned to them.
	mConstraints.fill = GridBagConstraints.BOTH;
	// setupListPanel runs as an argument after this line and rewrites mConstraints and mAnchor, so
	// the list panel is added with the values it leaves behind: fill BOTH, weightx and weighty 1,
	// anchor FIRST_LINE_START.
	mConstraints.weightx = 1;

	// Add the set of list panels
	DialogUtil.addUsingGBL(parent, setupListPanel(), mConstraints, 0, 0, 1, 1, mAnchor, insets);

	// Add the command button panel.
	mConstraints.weightx = 0;
	mConstraints.fill = GridBagConstraints.NONE;
	// The button panel keeps its preferred size at the top-right of column 1; weighty is still 1,
	// left over from setupListPanel.
	mAnchor = GridBagConstraints.FIRST_LINE_END;
	DialogUtil.addUsingGBL(parent, setupOptionButtonPanel(), mConstraints, 1, 0, 1, 1, mAnchor, insets);

    }

    /**
     * Create the source list and target lists and any accompanying labels and
     * buttons.
     * 
     * @return JPanel The list panel
     */
    private JPanel setupListPanel() {

	// Create the panel.
	JPanel pan = new JPanel(new GridBagLayout());

	// Add the source list and its associated scroll bar
	mConstraints.weightx = 1;
	// Grid plan: column 0 holds the source label and list, column 1 the arrows, and column 2 each
	// target label above its list, with labels in even rows 0 to 8 and lists in odd rows 1 to 9.
	JScrollPane scrollPane = new JScrollPane(mSrcVarList);
	// Preferred size is set to the minimum size, so the scroll pane starts small and grows through
	// its weights.
	scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
	mConstraints.fill = GridBagConstraints.HORIZONTAL;
	JLabel label = DialogUtil.createLabel(this, "IDS_LOGIT_SOURCE_LABEL");

	label.setLabelFor(mSrcVarList);
	DialogUtil.addUsingGBL(pan, label, mConstraints, 0, 0, 1, 1, mAnchor, null);

	mConstraints.fill = GridBagConstraints.BOTH;
	mConstraints.weighty = 1.0;
	// The source list spans rows 1 to 9, the full height of the target column.
	DialogUtil.addUsingGBL(pan, scrollPane, mConstraints, 0, 1, 1, 9, mAnchor, null);

	// Standard control margins, used for the label spacing
	Insets arrowInsets = DialogUtil.getStandardControlInsets();
	mAnchor = GridBagConstraints.CENTER;
	mConstraints.weightx = 0;
	mConstraints.weighty = 0;

	mConstraints.fill = GridBagConstraints.NONE;
	// Add the arrow bet. source and dependent lists at grid pos. (1, 1)
	Insets dlgUnitMargin = DialogUtil.getArrowButtonInsets();
	// Arrows get zero weight and no fill, so they keep their natural size, centred beside the list
	// they feed.
	DialogUtil.addUsingGBL(pan, mDependentArrow, mConstraints, 1, 1, 1, 1, mAnchor, dlgUnitMargin);

	// Add the dependent variable label and list.
	label = DialogUtil.createLabel(this, "IDS_LOGIT_DEPEND_LABEL");
	label.setLabelFor(mDependentTargetList);

	mConstraints.weightx = 1.0;
	mAnchor = GridBagConstraints.FIRST_LINE_START;
	mConstraints.fill = GridBagConstraints.HORIZONTAL;
	DialogUtil.addUsingGBL(pan, label, mConstraints, 2, 0, 1, 1, mAnchor, null);

	mConstraints.weighty = 1;
	// Right-side margin applied to each target list except structure's dedicated margin,
	// separating the lists from the panel's edge.
	Insets insets = new Insets(0, 0, 0, DialogUtil.getGroupBoxInnerMargin());
	mConstraints.fill = GridBagConstraints.BOTH;
	scrollPane = new JScrollPane(mDependentTargetList);
	// Minimum height is two rows plus 2 pixels; with 16-pixel cells that is 34.
	mDependentTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mDependentTargetList.getFixedCellHeight() * 2 + 2));
	scrollPane.setPreferredSize(mDependentTargetList.getMinimumSize());
	DialogUtil.addUsingGBL(pan, scrollPane, mConstraints, 2, 1, 1, 1, mAnchor, insets);

	// Add the arrow bet. source and target lists at grid pos. (1, 3)
	mAnchor = GridBagConstraints.CENTER;
	mConstraints.weightx = 0;
	mConstraints.weighty = 0;

	mConstraints.fill = GridBagConstraints.NONE;
	DialogUtil.addUsingGBL(pan, mFactorArrow, mConstraints, 1, 3, 1, 1, mAnchor, dlgUnitMargin);

	// Add the factor variable label and list.
	Insets labelInsets = new Insets(arrowInsets.top + 10, 0, 0, 0);
	label = DialogUtil.createLabel(this, "IDS_LOGIT_FACTOR_LABEL");
	label.setLabelFor(mFactorTargetList);

	mConstraints.weightx = 1.0;
	mAnchor = GridBagConstraints.FIRST_LINE_START;
	mConstraints.fill = GridBagConstraints.HORIZONTAL;
	// labelInsets puts 10 pixels more than arrowInsets.top above each later label, separating it
	// from the list above.
	DialogUtil.addUsingGBL(pan, label, mConstraints, 2, 2, 1, 1, mAnchor, labelInsets);

	mConstraints.weighty = 1;

	mConstraints.fill = GridBagConstraints.BOTH;
	scrollPane = new JScrollPane(mFactorTargetList);
	mFactorTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mFactorTargetList.getFixedCellHeight() * 2 + 2));
	scrollPane.setPreferredSize(mFactorTargetList.getMinimumSize());
	DialogUtil.addUsingGBL(pan, scrollPane, mConstraints, 2, 3, 1, 1, mAnchor, insets);

	mAnchor = GridBagConstraints.CENTER;
	mConstraints.weightx = 0;
	mConstraints.weighty = 0;

	mConstraints.fill = GridBagConstraints.NONE;
	DialogUtil.addUsingGBL(pan, mCovariateArrow, mConstraints, 1, 5, 1, 1, mAnchor, dlgUnitMargin);

	// Add the covariate variable label and list.
	label = DialogUtil.createLabel(this, "IDS_LOGIT_COVARIATE_LABEL");
	label.setLabelFor(mCovariateTargetList);

	mConstraints.weightx = 1.0;
	mAnchor = GridBagConstraints.FIRST_LINE_START;
	mConstraints.fill = GridBagConstraints.HORIZONTAL;
	DialogUtil.addUsingGBL(pan, label, mConstraints, 2, 4, 1, 1, mAnchor, labelInsets);

	mConstraints.weighty = 1;

	mConstraints.fill = GridBagConstraints.BOTH;
	scrollPane = new JScrollPane(mCovariateTargetList);
	mCovariateTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mCovariateTargetList.getFixedCellHeight() * 2 + 2));
	scrollPane.setPreferredSize(mCovariateTargetList.getMinimumSize());
	DialogUtil.addUsingGBL(pan, scrollPane, mConstraints, 2, 5, 1, 1, mAnchor, insets);

	mAnchor = GridBagConstraints.PAGE_END;
	mConstraints.weightx = 0;
	mConstraints.weighty = 0;

	mConstraints.fill = GridBagConstraints.NONE;
	Insets structureArrowMargin = new Insets(0, dlgUnitMargin.left, 0, dlgUnitMargin.right);
	// The structure arrow spans rows 6 and 7, anchored to the bottom so it lines up with the
	// one-row structure list rather than its label; its top and bottom margins are zero.
	DialogUtil.addUsingGBL(pan, mStrutureArrow, mConstraints, 1, 6, 1, 2, mAnchor, structureArrowMargin);

	label = DialogUtil.createLabel(this, "IDS_LOGIT_STRUCTURE_LABEL");
	label.setLabelFor(mStructureTargetList);

	mConstraints.weightx = 1.0;
	mAnchor = GridBagConstraints.PAGE_END;
	mConstraints.fill = GridBagConstraints.HORIZONTAL;
	// Anchored to the bottom of its row so the label sits directly above the structure list.
	DialogUtil.addUsingGBL(pan, label, mConstraints, 2, 6, 1, 1, mAnchor, labelInsets);

	mAnchor = GridBagConstraints.FIRST_LINE_START;
	// Fill is horizontal and weighty is still 0, so the single-item list never grows in height;
	// both scroll bars are turned off below.
	mConstraints.fill = GridBagConstraints.HORIZONTAL;
	scrollPane = new JScrollPane(mStructureTargetList);
	scrollPane.setPreferredSize(mStructureTargetList.getMinimumSize());
	DialogUtil.addUsingGBL(pan, scrollPane, mConstraints, 2, 7, 1, 1, mAnchor, insets);
	scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

	mAnchor = GridBagConstraints.CENTER;
	mConstraints.weightx = 0;
	mConstraints.weighty = 0;
	mConstraints.fill = GridBagConstraints.NONE;
	DialogUtil.addUsingGBL(pan, mContrastArrow, mConstraints, 1, 9, 1, 1, mAnchor, dlgUnitMargin);

	// Add the contrast variable label and list.
	label = DialogUtil.createLabel(this, "IDS_LOGIT_CONTRAST_LABEL");
	label.setLabelFor(mContrastTargetList);

	mConstraints.weightx = 1.0;
	mAnchor = GridBagConstraints.FIRST_LINE_START;
	mConstraints.fill = GridBagConstraints.HORIZONTAL;
	DialogUtil.addUsingGBL(pan, label, mConstraints, 2, 8, 1, 1, mAnchor, labelInsets);

	mAnchor = GridBagConstraints.FIRST_LINE_START;
	// Like the dependent, factor and covariate lists, the contrast list takes a share of extra
	// height.
	mConstraints.weighty = 1;
	mConstraints.fill = GridBagConstraints.BOTH;
	scrollPane = new JScrollPane(mContrastTargetList);
	mContrastTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mContrastTargetList.getFixedCellHeight() * 2 + 2));
	scrollPane.setPreferredSize(mContrastTargetList.getMinimumSize());
	DialogUtil.addUsingGBL(pan, scrollPane, mConstraints, 2, 9, 1, 1, mAnchor, insets);

	return pan;

    }

    /** Creates the button panel on the right of the Logit dialog */
    private JPanel setupOptionButtonPanel() {

	// Buttons go in column 3, rows 0 to 2 of their own panel, using the FIRST_LINE_END anchor and
	// NONE fill set by setupPanel and the weighty left by setupListPanel.
	JPanel panel = new JPanel(new GridBagLayout());

	// Save button
	mConstraints.fill = GridBagConstraints.NONE;
	Insets buttonInset = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
	DialogUtil.addUsingGBL(panel, mSaveButton, mConstraints, 3, 0, 1, 1, mAnchor, buttonInset);

	// Model button
	buttonInset = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
	DialogUtil.addUsingGBL(panel, mModelButton, mConstraints, 3, 1, 1, 1, mAnchor, buttonInset);

	// Option button
	mConstraints.weighty = 1.0;
	buttonInset = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
	// Button widths are equalised only after all three buttons are in the panel.
	DialogUtil.addUsingGBL(panel, mOptionButton, mConstraints, 3, 2, 1, 1, mAnchor, buttonInset);

	// set equal button widths
	UIToolDialogUtil.normalizeButtonWidths(panel);

	return panel;
    }
}
