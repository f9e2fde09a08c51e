/*
 * Builds a logistic regression command from a Swing dialog with a source variable list, a single
 * dependent variable, up to nine covariate layers and an optional selection variable with a rule.
 * The dialog listens to its own lists, focus and method combo, and keeps the OK/Paste,
 * categorical, rule, merge and bootstrapping buttons in step with what the lists hold. A move
 * handler checks or records every move between lists. mCount holds the covariate entry count, mSet
 * the variables used as covariates, and mElementsToRemove the categorical variables whose last use
 * was removed. Sub dialogs and saveDialogState/loadDialogState share values with generateSyntax
 * through string keys in the DialogDataModel.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.binary_logistic;

import com.qualara.java_client.ui.dialogs.base.analyze.regression.SpssVariableSimpleTextCellRenderer;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.LayeredListWidget;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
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
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Scanner;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog registers itself as the item, list data, list selection and focus listener of its own
 * components in initVars, so these callbacks drive all enabling logic.
 */
public class BinaryLogisticDlg extends BaseProcedureDialog implements
		ItemListener, ListDataListener, ListSelectionListener, FocusListener {
	/**
	 * Created with eKeepOriginal, so a variable stays in the source list after it is put in a
	 * layer and can be used in several layers.
	 */
	private SrcVariableList mSrcVarList;
	private ArrowButton mArrowButtonForDependentVariableList;
	private ArrowButton mArrowButtonForSelectionVariableList;
	/**
	 * Both lists are single_item, so each holds at most one variable; generateSyntax reads element
	 * 0 of each.
	 */
	private TargetVariableList mTargetVarDependentList,
			mTargetVarSelectionList;
	/**
	 * mBootstrappingButton stays null unless setupOptionsButtonPanel finds bootstrapping allowed,
	 * so code that touches it checks for null or checks mIsBootstrapOK first.
	 */
	private JButton mRuleButton, mCategoricalButton , mOptionsButton, mSaveButton, mBootstrappingButton, mTableStyleButton;
	/**
	 * A ListWidget instance created in initializeLayerPanel, limited to nine layers to match the
	 * length of mMethodStr.
	 */
	private LayeredListWidget mLayerWidget;
	/**
	 * Holds a map from variable id to the rule text drawn next to the selection variable; the map
	 * is saved and restored under the selection list identifier.
	 */
	private BinaryLogisticCategoricalCovarSpssVarFormatter mFormatter;
	private SelectionListModel mSelectionModel;
	/**
	 * Static, so every open instance shares it; initVars replaces it with a new Vector each time a
	 * dialog is initialised. It can hold the same variable more than once, because each merge adds
	 * the selected variables again.
	 */
	private static Vector<ISpssVariable> mSet;
	/**
	 * Name of the selection variable, captured in runRuleSubDialog just before the rules sub
	 * dialog opens and returned by getVarName.
	 */
	private String mVarName;
	/**
	 * Cached copy of the CAT_TARGET_VAR array; the layer renderers reload it on every paint, and
	 * saveDialogState writes it back under the same key.
	 */
	private ISpssVariable[] mVarArray;
	/**
	 * A single combo shared by all layers; its shown item is switched to the stored method
	 * whenever the current layer changes.
	 */
	private JComboBox mMethodCombo;
	/**
	 * Created with a plain label in initVars; setupIndependentPanel later replaces its action with
	 * the merge action that builds interaction terms.
	 */
	private JButton mMergeButton;
	static final String RULE_KEY = "IDS_REG_BL_RULE_BUTTON";
	/**
	 * Localized combo labels; position i must match the keyword at the same position in
	 * getMethodSyntaxStr and indexOfCombo.
	 */
	private String[] mMethodComboitem;
	/**
	 * Method keyword per layer, indexed by the layer widget's current layer; nine entries, all
	 * ENTER after initVars.
	 */
	private String[] mMethodStr;
	private String mStrVars;
	/**
	 * Number of covariate entries across layers; an interaction term counts as one. The
	 * categorical button and OK/Paste need it above zero.
	 */
	private int mCount;
	private ArrayList<ISpssVariable> mElementsToRemove;
	/**
	 * True only when bootstrapping is allowed and the dataset is neither in MI mode nor opened
	 * from a modeler model node.
	 */
	private boolean mIsBootstrapOK;
	/**
	 * Whether a rule has been stored for the selection variable; okPasteValue requires it while
	 * the selection list is not empty.
	 */
	private boolean mRuleSelected;
	static final String COUNT_KEY = "COUNT_KEY";

	/**
	 * The title comes from the analyze resource bundle, like every label this dialog creates.
	 */
	public BinaryLogisticDlg(JFrame parent) {
		super(parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(),
				AnalyzeResBundle1.getImageFolder());
		setTitle(getResString("IDS_REG_BL_TITLE"));
	}

	/**
	 * Key used to look up the help topic for this dialog.
	 */
	@Override
	public String getDialogHelpID() {
		return "IDH_LREG";
	}

	/**
	 * Runs the bootstrapping sub dialog first while its strata list is still
	 * empty.
	 * 
	 * @return false if the bootstrapping sub dialog was shown instead
	 */

	@Override
	public boolean okPastePressed() {
		// The three checks must all pass before the bootstrapping dialog is forced open;
		// mIsBootstrapOK comes first, so a null mBootstrappingButton is never dereferenced when
		// bootstrapping is off.
		if (mIsBootstrapOK
				&& mBootstrappingButton.isEnabled()
				&& BootstrapDlg.isStrataVariableListEmpty(this)) {
			runSubDialog(new BootstrapDlg(this));
			return false;
		} else {
			return super.okPastePressed();
		}
	}

	/**
	 * 
	 * @return syntax to be run
	 */

	@Override
	public String generateSyntax() {

		// Output order: an optional BOOTSTRAP block, then the main command with /SELECT, one
		// /METHOD per non-empty layer, /CONTRAST, /SAVE, /CLASSPLOT, /CASEWISE, /EXTERNAL,
		// /ORIGIN, /PRINT, /CRITERIA and /OUTFILE, then attribute syntax, bootstrap restore syntax
		// and table style syntax.
		boolean bIsBoot = false;

		StringBuffer sb = SyntaxUtil.startSyntax();
		// Layer models in layer order; the iterator is consumed by the bootstrap loop and created
		// again before the /METHOD loop.
		ArrayList<VarListModel> varModel = mLayerWidget.getVarListModels();
		Iterator<VarListModel> iter = varModel.iterator();
		// Layer index into mMethodStr; it advances once per layer, empty or not.
		int iterator = 0;
		// Categorical covariates are displayed as name plus "(text)" with this resource text, so
		// the suffix must be stripped to get the real variable name.
		String catValueText = getResString("IDS_REG_BL_CAT_VALUE");
		// Nested model saved by the bootstrapping sub dialog; null until that dialog has stored
		// its settings.
		DialogDataModel model1 = (DialogDataModel) getDialogDataModel()
				.getObject(BootstrapDlg.DIALOG_KEY);

		// Generate BOOTSTRAP Spss Syntax.
		if (mIsBootstrapOK && mBootstrappingButton.isEnabled()
				&& model1 != null) {
			// Marks that bootstrap restore syntax must be appended after the main command.
			bIsBoot = true;
			String recipientVariableStr = mTargetVarDependentList
					.getVariablesStringList();
			String predictorVariableStr = "";
			// Collects predictor names across all layers so each appears once. Example: layers
			// holding "age" and "age*sex(X)" give "age " first, then the interaction adds only
			// "sex ", for "age sex ".
			Vector<String> varNames = new Vector<String>();
			while (iter.hasNext()) {// layered widget.
				VarListModel varListModel = iter.next();
				for (int index = 0; index < varListModel.getSize(); index++) {
					String covarName = varListModel.getElementAt(index)
							.getName();
					// Turns a displayed name such as "sex(X)" back into "sex", where X is the
					// categorical resource text.
					if (covarName.contains("(" + catValueText + ")")) {
						covarName = covarName.replaceAll("\\(" + catValueText
								+ "\\)", "");
					}
					// Interaction terms are split into their parts, and only parts not yet listed
					// are added.
					if (covarName.contains("*")) {

						String interactionName = getVarNamesFromInteractionItem(
								varNames, covarName);
						if (interactionName.length() > 0) {
							predictorVariableStr += interactionName;
						}

					} else if (!varNames.contains(covarName)) {
						varNames.add(covarName);
						predictorVariableStr += covarName + " ";
					}

				}
			}

			sb.append(BootstrapDlg.getBootstrapSyntax(recipientVariableStr,
					predictorVariableStr, model1));
			// The bootstrap loop above has exhausted the iterator; without a new one the /METHOD
			// loop would write nothing.
			iter = varModel.iterator();
		}
		sb.append(SyntaxUtil.getMainCommand("LOGISTIC REGRESSION VARIABLES"));
		// Element 0 of the dependent list must exist; okPasteValue only allows OK/Paste when that
		// list is non-empty.
		sb.append(" "
				+ mTargetVarDependentList.getModel().getElementAt(0).getName());

		DialogDataModel model = getDialogDataModel();
		// The stored rule uses symbolic operators and is turned into keyword operators.
		if (model.getString(BinaryLogisticSetRules.RULE_KEY) != null) {
			String ssLexp = model.getString(BinaryLogisticSetRules.RULE_KEY);// /SELECT=
			// Two-character operators are replaced before the single "<", ">" and "=" they
			// contain, and "=" last, so ">=3" becomes " GE 3" rather than " GT  EQ 3".
			if (ssLexp.contains("~=")) {
				ssLexp = ssLexp.replaceAll("~=", " NE ");
			}
			if (ssLexp.contains("<=")) {
				ssLexp = ssLexp.replaceAll("<=", " LE ");
			}
			if (ssLexp.contains("<")) {
				ssLexp = ssLexp.replaceAll("<", " LT ");
			}
			if (ssLexp.contains(">=")) {
				ssLexp = ssLexp.replaceAll(">=", " GE ");
			}
			if (ssLexp.contains(">")) {
				ssLexp = ssLexp.replaceAll(">", " GT ");
			}

			if (ssLexp.contains("=")) {
				ssLexp = ssLexp.replaceAll("=", " EQ ");
			}

			int numSelectVarsInLayers = mTargetVarSelectionList.getModel()
					.getSize();

			// The rule text holds only the operator and value, so the selection variable name is
			// put in front, e.g. "region" + " GE 3".
			if (numSelectVarsInLayers > 0) {
				String storedSelectVarName = mTargetVarSelectionList.getModel()
						.getElementAt(0).getName();
				ssLexp = storedSelectVarName + ssLexp;
			}

			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/SELECT="));
			// Drops one leading space, which is left when no selection variable was prefixed, so "
			// NE 2" is written as "NE 2".
			sb.append(ssLexp.substring(0, 1).equals(" ") ? ssLexp.substring(1,
					ssLexp.length()) : ssLexp);
		}

		while (iter.hasNext()) {// layered widget.
			// mMethodStr is indexed by layer position, because the index advances for every layer,
			// whether or not it produced a /METHOD line. With layers 1 and 3 filled and layer 2
			// empty, layer 3 uses mMethodStr[2].
			String covariateStr = mMethodStr[iterator] + " ";
			VarListModel varListModel = iter.next();
			// Stays false for an empty layer, so no /METHOD line is written for it.
			boolean bVarLstSize = false;
			for (int index = 0; index < varListModel.getSize(); index++) {
				String covarName = varListModel.getElementAt(index).getName();
				if (covarName.contains("(" + catValueText + ")")) {
					covarName = covarName.replaceAll("\\(" + catValueText
							+ "\\)", "");
				}

				covariateStr += covarName + " ";
				bVarLstSize = true;
			}
			if (bVarLstSize != false) {
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/METHOD="));
				sb.append(covariateStr);
			}
			iterator++;
		}
		// /CONTRAST for categorical variables
		if (model.getArray("CAT_VAR_ARRAYLIST") != null) {
			// Entries stored by the categorical sub dialog; they replace the default indicator
			// contrasts of the else branch below.
			Object[] obj = model.getArray("CAT_VAR_ARRAYLIST");
			String[] key = new String[obj.length];
			for (int i = 0; i < obj.length; i++)
				key[i] = (String) obj[i];

			for (String catvarstr : key) {
				boolean shouldWriteCats = true;
				// For an entry like "(region)=...", splitting on ")" gives "(region", and dropping
				// its first character gives "region".
				if (catvarstr.contains(")=")) {
					// Skip contrasts for variables no longer in any layer.
					String[] svarr = catvarstr.split("\\)");
					// A count of zero means no layer still uses the variable, plainly or inside an
					// interaction.
					if (getVarCountInLayeredPanel(svarr[0].substring(1,
							svarr[0].length())) == 0)
						shouldWriteCats = false;
				}
				if (shouldWriteCats) {
					sb.append("\n");
					sb.append(SyntaxUtil.getSubCommand("/CONTRAST "));
					sb.append(getReplacedContrastMethodString(catvarstr));
				}
			}
		} else {
			// Without stored contrasts, each variable in mSet with a type above zero gets
			// "(name)=Indicator".
			for (ISpssVariable var : mSet) {
				if (var.getType() > 0) {
					String temp = "(" + var.getName() + ")=Indicator";
					// mSet can hold duplicates, so the built text is searched first to keep one
					// /CONTRAST per variable.
					if (sb.indexOf(temp) == -1) {
						sb.append("\n");
						sb.append(SyntaxUtil.getSubCommand("/CONTRAST "));
						sb.append(temp);
					}
				}
			}
		}

		// Each keyword is added with a leading space, and the first space is cut when writing.
		// Example: PRED and COOK give " PRED COOK", written as "PRED COOK".
		String saveStr = "";
		Boolean saveProbsCheck = model
				.getBoolean("IDS_REG_BL_SAVE_PROBABILITIES_CHECK");
		// A null Boolean means the save sub dialog never stored the option, which is handled as
		// unchecked; the same holds for the other options below.
		if (saveProbsCheck != null && saveProbsCheck) {
			saveStr = saveStr + " PRED";
		}
		Boolean saveGpCheck = model
				.getBoolean("IDS_REG_BL_SAVE_GROUP_MEM_CHECK");
		if (saveGpCheck != null && saveGpCheck) {
			saveStr = saveStr + " PGROUP";
		}
		Boolean saveCooksCheck = model
				.getBoolean("IDS_REG_BL_SAVE_COOKS_CHECK");
		if (saveCooksCheck != null && saveCooksCheck) {
			saveStr = saveStr + " COOK";
		}

		Boolean saveLeverageCheck = model
				.getBoolean("IDS_REG_BL_SAVE_LEVERAGE_CHECK");
		if (saveLeverageCheck != null && saveLeverageCheck) {
			saveStr = saveStr + " LEVER";
		}

		Boolean saveDfbetasCheck = model
				.getBoolean("IDS_REG_BL_SAVE_DFBETA_CHECK");
		if (saveDfbetasCheck != null && saveDfbetasCheck) {
			saveStr = saveStr + " DFBETA";
		}

		Boolean saveUnstanCheck = model
				.getBoolean("IDS_REG_BL_SAVE_UNSTANDARDIZE_CHECK");
		if (saveUnstanCheck != null && saveUnstanCheck) {
			saveStr = saveStr + " RESID";
		}

		Boolean saveLogitUnstanCheck = model
				.getBoolean("IDS_REG_BL_SAVE_LOGIT_CHECK");
		if (saveLogitUnstanCheck != null && saveLogitUnstanCheck) {
			saveStr = saveStr + " LRESID";
		}
		Boolean saveStudentCheck = model
				.getBoolean("IDS_REG_BL_SAVE_STUDENTIZE_CHECK");
		if (saveStudentCheck != null && saveStudentCheck) {
			saveStr = saveStr + " SRESID";
		}

		Boolean saveStandCheck = model
				.getBoolean("IDS_REG_BL_SAVE_STANDARDIZED_CHECK");
		if (saveStandCheck != null && saveStandCheck) {
			saveStr = saveStr + " ZRESID";
		}

		Boolean saveDevianceCheck = model
				.getBoolean("IDS_REG_BL_SAVE_DEVIANCE_CHECK");
		if (saveDevianceCheck != null && saveDevianceCheck) {
			saveStr = saveStr + " DEV";
		}

		if (!saveStr.equals("")) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/SAVE="));
			sb.append(saveStr.substring(1, saveStr.length()));
		}

		// Record whether a /CLASSPLOT or /CASEWISE line was written, because /ORIGIN starts a new
		// line only when neither was.
		boolean bCasewise = false;
		boolean bPlots = false;

		Boolean displayClassificationPlotsCheck = model
				.getBoolean("IDS_REG_BL_OPTIONS_CLASSIFICATION_PLOTS_CHECK");
		if (displayClassificationPlotsCheck != null
				&& displayClassificationPlotsCheck) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/CLASSPLOT"));
			bPlots = true;
		}

		Boolean listOutliersCheck = model
				.getBoolean("IDS_REG_BL_OPTIONS_RESIDUAL_CHECK");
		// With the outlier radio on, "/CASEWISE OUTLIER(text)" is written only when the outlier
		// text exists; with it off or unset, a bare /CASEWISE is written.
		if (listOutliersCheck != null && listOutliersCheck) {
			Boolean outliersTwoSD = model
					.getBoolean("IDS_REG_BL_OPTIONS_OUTLIERS_RADIO");
			if (outliersTwoSD != null && outliersTwoSD) {

				String outlierText = model.getString("OUTLIER_TEXT_KEY");
				if (outlierText != null) {
					String temp = "OUTLIER(" + outlierText + ")";

					if (!bPlots) {
						bCasewise = true;
					}

					sb.append("\n");
					sb.append(SyntaxUtil.getSubCommand("/CASEWISE "));
					sb.append(temp);
				}
			} else {

				if (!bPlots) {
					bCasewise = true;
				}
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/CASEWISE"));
			}
		}

		// Written only when the conserve-memory option is explicitly true.
		Boolean conserveMemoryCheck = model
				.getBoolean("IDS_REG_BL_OPTIONS_CONSERVE_MEMORY");
		if (conserveMemoryCheck != null && conserveMemoryCheck) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/EXTERNAL"));
		}

		Boolean includeConstCheck = model
				.getBoolean("IDS_REG_BL_OPTIONS_INCLUDE_CONST_CHECK");
		// /ORIGIN is written only when include-constant is explicitly false; null counts as
		// keeping the constant.
		if (includeConstCheck != null && !includeConstCheck) {
			// Goes on a new line when no plot or casewise line was written; otherwise it is
			// appended to the current line without a line break.
			if (!bCasewise && !bPlots) {
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/ORIGIN"));
			} else {
				sb.append(SyntaxUtil.getSubCommand("/ORIGIN"));
			}
		}

		// print str
		String printStr = "";
		// Built like the save string: e.g. goodness of fit plus CI with text "95" gives "GOODFIT
		// CI(95)".
		Boolean hosmerCheck = model
				.getBoolean("IDS_REG_BL_OPTIONS_HOSMER_CHECK");
		if (hosmerCheck != null && hosmerCheck) {
			printStr = printStr + " GOODFIT";
		}
		Boolean corrCheck = model
				.getBoolean("IDS_REG_BL_OPTIONS_CORR_ESTI_CHECK");
		if (corrCheck != null && corrCheck) {
			printStr = printStr + " CORR";
		}

		Boolean iterCheck = model
				.getBoolean("IDS_REG_BL_OPTIONS_ITERATION_CHECK");
		if (iterCheck != null && iterCheck) {
			printStr = printStr + " ITER(1)";
		}

		Boolean lastStepRadio = model
				.getBoolean("IDS_REG_BL_OPTIONS_LASTSTEP_RADIO");
		if (lastStepRadio != null && lastStepRadio) {
			printStr = printStr + " SUMMARY";
		}
		Boolean confidCheck = model.getBoolean("IDS_REG_BL_OPTIONS_CI_CHECK");

		if (confidCheck != null && confidCheck) {
			printStr = printStr + " CI";

			// The CI level in parentheses is added only when its text was stored.
			String confidenceText = model.getString("CI_TEXT_KEY");
			if (confidenceText != null) {
				printStr = printStr + "(" + confidenceText + ")";
			}
		}

		if (!printStr.equals("")) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/PRINT="));
			sb.append(printStr.substring(1, printStr.length()));
		}

		// criteria str
		String criteriaStr = "";

		// /CRITERIA is always written; each unset key falls back to its default, giving "PIN(.05)
		// POUT(.10) ITERATE(20) CUT(.5)" when nothing was set.
		if (model.getString("ENTRY_KEY") == null) {
			criteriaStr = criteriaStr + "PIN(.05)";
		} else {
			criteriaStr += "PIN(" + model.getString("ENTRY_KEY") + ")";
		}

		if (model.getString("REMOVAL_KEY") == null) {
			criteriaStr = criteriaStr + " POUT(.10)";
		} else {
			criteriaStr += " POUT(" + model.getString("REMOVAL_KEY") + ")";
		}

		if (model.getString("ITERATE_KEY") == null) {
			criteriaStr = criteriaStr + " ITERATE(20)";
		} else {
			criteriaStr += " ITERATE(" + model.getString("ITERATE_KEY") + ")";
		}
		if (model.getString("CUTOFF_KEY") == null) {
			criteriaStr = criteriaStr + " CUT(.5)";
		} else {
			criteriaStr += " CUT(" + model.getString("CUTOFF_KEY") + ")";
		}

		sb.append("\n");
		sb.append(SyntaxUtil.getSubCommand("/CRITERIA="));
		sb.append(criteriaStr);
		// outfile str
		String outfileStr = "";
		// Stays null when no export path is set.
		String xmlFilePath = null;

		Boolean modelInfoCheck = model
				.getBoolean("IDS_REG_BL_SAVE_INCLUDE_COVARIANCE_CHECK");

		// PARAMETER is used only when include-covariance is explicitly false; otherwise MODEL.
		if (modelInfoCheck != null && !modelInfoCheck) {
			outfileStr = outfileStr + " PARAMETER";
		} else {
			outfileStr = outfileStr + " MODEL";
		}

		// A path is added only when non-null and non-empty, e.g. " MODEL (" plus the quoted path
		// plus ")".
		if (model.getString("EXPORT_XML_FILE_PATH") != null
				&& !model.getString("EXPORT_XML_FILE_PATH").equals("")) {
			xmlFilePath = model.getString("EXPORT_XML_FILE_PATH");
			outfileStr = outfileStr + " ("
					+ CharacterUtil.smartQuote(xmlFilePath) + ")";
		}

		// An unchanged " MODEL" or " PARAMETER" means no path was given, so /OUTFILE is left out.
		if (outfileStr.equals("") || outfileStr.equals(" MODEL")
				|| outfileStr.equals(" PARAMETER")) {
		} else {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/OUTFILE="));
			sb.append(outfileStr);
		}

		// The main command ends here; everything after it is separate commands.
		sb.append(SyntaxUtil.terminateSyntax().toString());
		// Add personalized attributes for main variables of this procedure.
		PesFile file = PES_Repository.getPesFile(xmlFilePath);
		// Attribute syntax from the repository entry is appended only when both the file object
		// and its syntax are non-null.
		if (file != null) {
			String xmlSyntax = file.getPerAttributesSyntax();
			if (xmlSyntax != null)
				sb.append(xmlSyntax);
		}

		// Restore syntax is paired with the BOOTSTRAP block written before the main command.
		if (bIsBoot && model1 != null)
			sb.append(BootstrapDlg.getRestoreSyntax(model1));

		// Table style syntax carries its own terminator and is added only when non-null.
		String tableSyntax = TableStyleDlg.generateSyntax(model,
				TableStyleDlg.ConditionalFormatDlgType.LogisticRegression);
		if (tableSyntax != null) {
			sb.append(tableSyntax);
			sb.append(SyntaxUtil.terminateSyntax());
		}

		return sb.toString();
	}

	/**
	 * @return dialog key
	 */

	@Override
	public String getIActionKey() {
		return "analyze_regression_binary_logist";
	}

	/**
	 * Recomputes button states whenever the selection changes in the source, selection or
	 * dependent lists.
	 */
	public void valueChanged(ListSelectionEvent e) {

		if (e.getSource().equals(mSrcVarList)) {
			ISpssVariable[] vars = mSrcVarList.getSelectedValues();
			// An interaction term needs at least two variables, so merging is enabled only when
			// two or more source variables are selected.
			if (vars.length > 1) {
				mMergeButton.setEnabled(true);
			} else {
				mMergeButton.setEnabled(false);
			}
		}

		// Changes in the selection or dependent list can change whether OK/Paste is allowed.
		if (e.getSource().equals(mTargetVarSelectionList)) {
			enableOkPaste(okPasteValue());
		}

		if (e.getSource().equals(mTargetVarDependentList)) {
			enableOkPaste(okPasteValue());
		}

	}

	/**
	 * Called for additions to any model the dialog listens to; only the two sources checked here
	 * cause work.
	 */
	public void intervalAdded(ListDataEvent e) {

		// A newly added variable has no rule yet, so mRuleSelected is cleared and OK/Paste and
		// bootstrapping are evaluated again.
		if (e.getSource().equals(mTargetVarDependentList)
				|| e.getSource().equals(mSelectionModel)) {
			mRuleSelected = false;
			enableOkPaste(okPasteValue());
			enableBootstrappingButton();
		}

	}

	/**
	 * The rule button is enabled only while the selection list has focus and holds a variable.
	 */
	public void focusGained(FocusEvent e) {
		if (e.getSource().equals(mTargetVarSelectionList)) {
			int numSelectVarsInLayers = mTargetVarSelectionList.getModel()
					.getSize();

			if (numSelectVarsInLayers > 0) {
				mRuleButton.setEnabled(true);
			} else {
				mRuleButton.setEnabled(false);
			}
		}

		// The rule button only applies while the selection list has focus.
		if (e.getSource().equals(mSrcVarList)
				|| e.getSource().equals(mTargetVarDependentList)) {

			mRuleButton.setEnabled(false);
		}
		// When focus reaches the disabled merge button, it is passed to the layer component that
		// follows the button in the tab order set in setTabTraversalOrder.
		if ((e.getSource().equals(mMergeButton)) && !mMergeButton.isEnabled()) {
			((JComponent) mLayerWidget.getTraversalComponent().get(1))
					.requestFocus();
		}
	}

	public void focusLost(FocusEvent e) {

		// Nothing happens.
	}

	/**
	 * Any removal can change whether OK/Paste is allowed.
	 */
	public void intervalRemoved(ListDataEvent e) {
		enableOkPaste(okPasteValue());

		// Removing the selection variable clears its stored rule so it is not written into
		// /SELECT; bootstrapping is checked again because it requires an empty selection list.
		if (e.getSource().equals(mSelectionModel)) {
			DialogDataModel model = getDialogDataModel();
			model.putString(BinaryLogisticSetRules.RULE_KEY, null);
			enableBootstrappingButton();
		}

	}

	public void contentsChanged(ListDataEvent e) {
		enableOkPaste(okPasteValue());
	}

	/**
	 * Also reached for combo changes; the categorical button follows mCount.
	 */
	public void itemStateChanged(ItemEvent e) {
		// to set state of categorical button.
		if (mCount > 0) {
			mCategoricalButton.setEnabled(true);
		} else {
			mCategoricalButton.setEnabled(false);
		}
		// Only a combo event stores the chosen method keyword for the current layer.
		if (e.getSource().equals(mMethodCombo)) {
			mMethodStr[mLayerWidget.getCurrentLayer()] = getMethodSyntaxStr();
		}
		// Sets the combo from the stored keyword of the current layer.
		mMethodCombo.setSelectedItem(mMethodStr[mLayerWidget.getCurrentLayer()]);
		enableOkPaste(okPasteValue());
		// Bootstrapping depends on every layer using ENTER, so it is evaluated again after a
		// method change.
		enableBootstrappingButton();

	}

	/**
	 * Restores the dialog to an empty state: the lists are cleared, the source list is reloaded,
	 * and the static mSet and mCount are cleared.
	 */
	public void reset() {
		super.reset();
		mSrcVarList.removeAll();
		mSrcVarList.loadFromActiveDataset();
		mTargetVarDependentList.removeAll();
		mTargetVarSelectionList.removeAll();
		mCount = 0;
		// mSet is static, so clearing it also clears it for any other instance.
		mSet.clear();
		mMethodCombo.setSelectedIndex(0);
		mLayerWidget.resetLayeredListWidget();

		// After index 0 is selected, getMethodSyntaxStr returns ENTER, so all nine layers go back
		// to ENTER.
		for (int i = 0; i < 9; i++) {

			mMethodStr[i] = getMethodSyntaxStr();
		}
		setDefaults();

	}

	/**
	 * Returns the live shared Vector, not a copy.
	 */
	public Vector<ISpssVariable> getVariableSet() {
		return mSet;
	}

	/**
	 * super.loadDialogState restores the lists first; the dialog's own fields are then rebuilt
	 * from the same model.
	 */
	protected void loadDialogState() {
		super.loadDialogState();
		// Variables restored into the dependent and selection lists are taken out of the source
		// list so they do not appear in both.
		removeTargetVarsFromSrcVarLists();
		mSrcVarList.setSelectedIndex(0);

		DialogDataModel model = getDialogDataModel();
		mLayerWidget.loadListState(model);

		// The stored count is read but then replaced by the recount below, so the layers decide
		// mCount.
		if (getDialogDataModel().getInteger(COUNT_KEY) != null) {
			mCount = getDialogDataModel().getInteger(COUNT_KEY);
		} else {
			mCount = 0;
		}

		// Recount the covariates from all layers.
		int _mCount = 0;
		// Each entry counts once, whether a single variable or an interaction term.
		for (VarListModel mVarList : mLayerWidget.getVarListModels()) {
			_mCount += mVarList.getSize();
		}
		mCount = _mCount;

		// Enable the categorical Button
		if (mCount > 0) {
			mCategoricalButton.setEnabled(true);
		} else {
			mCategoricalButton.setEnabled(false);
		}

		// A stored rule means the selection variable already has one, which okPasteValue needs.
		mRuleSelected = (getDialogDataModel()
				.getString(BinaryLogisticSetRules.RULE_KEY) == null) ? false
				: true;

		// This is for serialization.
		ISpssVariable[] tempVarArray = model.getVarArray("VAR_SET");
		// Restores mSet, which is static and would otherwise keep another session's variables.
		if (tempVarArray != null) {
			mSet.clear();
			mSet.addAll(Arrays.asList(tempVarArray));
		}
		// Restores the rule texts shown next to the selection variable, keyed by variable id.
		mFormatter.setVarMap(model.getMap(mTargetVarSelectionList
				.getIdentifier()));

		// The stored object must be the String[] saved by saveDialogState, or the cast fails.
		Object[] tempStrArray = model.getArray("METHOD_STR");
		if (tempStrArray != null) {
			mMethodStr = (String[]) tempStrArray;
		}
		// Shows the label for the current layer's stored keyword; indexOfCombo falls back to the
		// first label.
		mMethodCombo.setSelectedItem(indexOfCombo(mMethodStr[mLayerWidget
				.getCurrentLayer()]));

		enableOkPaste(okPasteValue());
		enableBootstrappingButton();
	}

	/**
	 * Removes the target variables from the source variable list when the
	 * dialog state is reloaded.
	 */
	private void removeTargetVarsFromSrcVarLists() {
		DialogDataModel model = getDialogDataModel();

		removeVarsFromSrcVarList(model.getVarArray(mTargetVarDependentList
				.getIdentifier()));
		removeVarsFromSrcVarList(model.getVarArray(mTargetVarSelectionList
				.getIdentifier()));
	}

	/**
	 * A null or empty array does nothing, and null entries are skipped.
	 */
	private void removeVarsFromSrcVarList(ISpssVariable[] varsToRemove) {
		if (varsToRemove != null && varsToRemove.length > 0) {
			for (int i = 0; i < varsToRemove.length; i++) {
				ISpssVariable var = varsToRemove[i];
				if (var != null)
					mSrcVarList.getModel().removeElement(var);
			}
		}
	}

	/**
	 * Saves under the keys loadDialogState reads, after the base class saves its own state.
	 */
	protected void saveDialogState() {
		super.saveDialogState();

		DialogDataModel model = getDialogDataModel();

		mLayerWidget.saveListState(model);
		model.putInteger(COUNT_KEY, mCount);
		// Writes the copy last read by a layer renderer back as the categorical variable list.
		model.putVarArray("CAT_TARGET_VAR", mVarArray);

		// For serialization.
		ISpssVariable[] variables = new ISpssVariable[mSet.size()];
		// mSet is copied into an array because the model stores variable arrays.
		model.putVarArray("VAR_SET", mSet.toArray(variables));

		model.putMap(mTargetVarSelectionList.getIdentifier(),
				mFormatter.getVarMapForSerialization());
		model.putArray("METHOD_STR", mMethodStr);
	}

	/**
	 * initVars must run before layout because the layout adds the components it creates.
	 */
	protected void init() {
		super.init();
		// setDefaults, called from initVars, touches mCategoricalButton, so
		// setupOptionsButtonPanel must have created it before this call.
		initVars();

		JPanel viewPanel = getViewPanel();

		viewPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		JLabel label = DialogUtil.createLabel(this,
				"IDS_BINARY_LOGISTIC_SOURCE_LIST_LABEL");

		label.setLabelFor(mSrcVarList);
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(viewPanel, label, gbc, 0, 0, 1, 1, anchor, null);

		// Column 0 holds the source label and list; the list spans rows 1 to 5 and takes the spare
		// space in both directions.
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;

		JScrollPane sp = new JScrollPane(mSrcVarList);
		sp.setPreferredSize(mSrcVarList.getMinimumSize());
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, sp, gbc, 0, 1, 1, 5, anchor, null);
		
		// Column 1 stacks the dependent panel in rows 0–1, the layer widget in rows 2–4 and the
		// selection panel in row 5; only the layer widget gets vertical weight.
		gbc.weighty = 0;
		JPanel groupPanel = setupGroupvarListPanel();

		int val = DialogUtil.getComponentGroupGap();
		Insets layoutPanelIndent = new Insets(0, val, 0, 0);
		Insets elementIndent = new Insets(0, 2 * val, 0, 0);

		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, groupPanel, gbc, 1, 0, 1, 2, anchor,
				elementIndent);

		gbc.weighty = 1;

		DialogUtil.addUsingGBL(viewPanel, mLayerWidget, gbc, 1, 2, 1, 3,
				anchor, layoutPanelIndent);
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(viewPanel, setupSelectionTargetVarsListPanel(),
				gbc, 1, 5, 1, 1, anchor, elementIndent);
		// Runs after layout so the focus and selection requests apply to added components, and the
		// tab order is set before pack.
		setDefaults();
		setTabTraversalOrder();
		pack();
	}

	/**
	 * Adds categorical, save, options and table style buttons, then the bootstrapping button only
	 * when the version allows it.
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();
		ToggleButtonAction categoricalAction = new ToggleButtonAction(this,
				"IDS_REG_BL_CATEGORICAL_BUTTON") {

			public void actionPerformed(ActionEvent e) {
				runCategoricalSubDialog();
			}
		};

		mCategoricalButton = new JButton(categoricalAction);
		addOptionsPanelButton(optionsButtonPanel, mCategoricalButton);

		ToggleButtonAction saveAction = new ToggleButtonAction(this,
				"IDS_REG_BL_SAVE_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				runSaveSubDialog();
			}
		};

		mSaveButton = new JButton(saveAction);
		addOptionsPanelButton(optionsButtonPanel, mSaveButton);

		ToggleButtonAction optionsAction = new ToggleButtonAction(
				"IDS_COMMON_OPTIONS_3DOT") {

			public void actionPerformed(ActionEvent e) {
				runOptionsSubDialog();
			}
		};

		mOptionsButton = new JButton(optionsAction);
		addOptionsPanelButton(optionsButtonPanel, mOptionsButton);

		ToggleButtonAction conditionalAction = new ToggleButtonAction(
				"IDS_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION") {

			public void actionPerformed(ActionEvent e) {
				runConditionalSubDialog();
			}
		};

		mTableStyleButton = new JButton(conditionalAction);
		addOptionsPanelButton(optionsButtonPanel, mTableStyleButton);

		// Starts false so a disallowed version leaves bootstrapping off and mBootstrappingButton
		// null.
		mIsBootstrapOK = false;
		if (VersionInfo.allowBootstrapping()) {
			mIsBootstrapOK = true;

			ToggleButtonAction bootstrapAction = new ToggleButtonAction(
					"IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC") {

				public void actionPerformed(ActionEvent e) {
					runBoostrapSubDialog();
				}
			};

			mBootstrappingButton = new JButton(bootstrapAction);
			addOptionsPanelButton(optionsButtonPanel, mBootstrappingButton);

			// Disable button if from modeler model node
			if (BootstrapDlg.isCurrentDatasetInMIMode()
					|| (CommandLine.isClementineCaller() && RemoteFileChooser
							.getFileBrowseCallback() != null
							&& RemoteFileChooser.getFileBrowseCallback()
									.isFromModelerModelNode())) {
				// Both the button and the flag are turned off, so okPastePressed and
				// generateSyntax also skip bootstrapping.
				mBootstrappingButton.setEnabled(false);
				mIsBootstrapOK = false;
			}
		}
		return optionsButtonPanel;
	}

	/**
	 * Package-private so other classes in this package can read the selection variable name
	 * captured by runRuleSubDialog.
	 */
	String getVarName() {
		return mVarName;
	}

	/**
	 * Builds the explicit tab order: source list, dependent controls, layer controls with the
	 * merge button and method combo placed between them, selection controls, option buttons and
	 * command buttons.
	 */
	private void setTabTraversalOrder() {
		/** put in the traversal order of components */

		Vector traversalOrder = new Vector();
		traversalOrder.add(mSrcVarList);
		traversalOrder.add(mArrowButtonForDependentVariableList);
		traversalOrder.add(mTargetVarDependentList);

		Vector focusOrder = mLayerWidget.getTraversalComponent(); // layered
																	// widget
																	// components
		Component ar[] = new Component[focusOrder.size()];
		Iterator iter = focusOrder.iterator();
		int index = 0;
		while (iter.hasNext()) {
			ar[index] = (Component) iter.next();
			index++;
		}

		// Needs at least four layer traversal components; the merge button goes after the first,
		// the combo after the second, then the fourth before the third.
		traversalOrder.add(ar[0]);
		traversalOrder.add(mMergeButton);
		traversalOrder.add(ar[1]);
		traversalOrder.add(mMethodCombo);
		traversalOrder.add(ar[3]);
		traversalOrder.add(ar[2]);// layered
									// widget
									// components
									// end

		traversalOrder.add(mArrowButtonForSelectionVariableList);
		traversalOrder.add(mTargetVarSelectionList);
		traversalOrder.add(mRuleButton);

		// add the option buttons
		// skip the ones that weren't created
		traversalOrder.add(mSaveButton);
		// Buttons that were not created are skipped by the null checks below.
		traversalOrder.add(mOptionsButton);
		if (mTableStyleButton != null) {
			traversalOrder.add(mTableStyleButton);
		}
		if (mBootstrappingButton != null) {
			traversalOrder.add(mBootstrappingButton);
		}
		// add focusable buttons in command button panel
		traversalOrder.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));

		// need to set the traversal policy after all the components have been
		// added.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversalOrder,
				false));
	}

	/**
	 * Arrow button in column 0, with the label and the dependent list sharing column 1 of the
	 * single row.
	 */
	private JPanel setupGroupvarListPanel() {

		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// default
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		int anchor = GridBagConstraints.PAGE_END;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();

		DialogUtil.addUsingGBL(panel, mArrowButtonForDependentVariableList,
				gbc, 0, 0, 1, 1, anchor, null);

		JLabel varListLabel = DialogUtil.createLabel(this,
				"IDS_REG_BL_DEP_VAR_LIST_LABEL");
		varListLabel.setLabelFor(mTargetVarDependentList);

		DialogUtil.addUsingGBL(panel, varListLabel, gbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, new Insets(0, groupBoxInnerMargin,
						groupBoxInnerMargin * 4, 3));

		// The list holds one item, so both scroll bars are switched off.
		JScrollPane pane = new JScrollPane(mTargetVarDependentList);
		pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		pane.setPreferredSize(mTargetVarDependentList.getMinimumSize());

		// default
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, pane, gbc, 1, 0, 1, 1, anchor, new Insets(
				0, groupBoxInnerMargin, 0, 3));

		// The arrow moves variables right from the source list into the dependent list and left
		// back out of it.
		mArrowButtonForDependentVariableList.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);

		mArrowButtonForDependentVariableList.registerVariableList(
				mTargetVarDependentList, SpssArrowButton.ButtonOrientation.left);

		return panel;
	}

	/**
	 * Laid out like the dependent panel, with the rule button in column 2 and a filler panel in
	 * row 1.
	 */
	private JPanel setupSelectionTargetVarsListPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		int anchor = GridBagConstraints.PAGE_END;

		// default
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(panel, mArrowButtonForSelectionVariableList,
				gbc, 0, 0, 1, 1, anchor, null);

		JLabel varListLabel = DialogUtil.createLabel(this,
				"IDS_REG_BL_SEL_VAR_LIST_LABEL");
		varListLabel.setLabelFor(mTargetVarSelectionList);
		DialogUtil.addUsingGBL(panel, varListLabel, gbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, new Insets(0, groupBoxInnerMargin,
						3 * groupBoxInnerMargin + 8, 0));

		// Single item list, so scroll bars are switched off as for the dependent list.
		JScrollPane sp2 = new JScrollPane(mTargetVarSelectionList);
		sp2.setPreferredSize(mTargetVarSelectionList.getMinimumSize());
		sp2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		sp2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		// default
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(panel, sp2, gbc, 1, 0, 1, 1, anchor,
				new Insets(0, groupBoxInnerMargin, 0, 0));

		// Same two-way arrow wiring as the dependent list, with the selection list as target.
		mArrowButtonForSelectionVariableList.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);

		mArrowButtonForSelectionVariableList.registerVariableList(
				mTargetVarSelectionList, SpssArrowButton.ButtonOrientation.left);

		// default
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(panel, mRuleButton, gbc, 2, 0, 1, 1, anchor,
				new Insets(0, groupBoxInnerMargin, 0, 3));

		// The filler takes all vertical weight so the controls above stay at the top of the panel.
		JPanel temp = new JPanel();

		// default
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.VERTICAL;
		temp.setOpaque(true);

		DialogUtil.addUsingGBL(panel, temp, gbc, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);

		return panel;

	}

	/**
	 * The categorical dialog can change CAT_TARGET_VAR, so the layer renderer is installed again
	 * once runSubDialog returns, to redraw the suffixes.
	 */
	private void runCategoricalSubDialog() {
		runSubDialog(new BinaryLogisticCategorical(this));
		updateLayeredPanel();
	}

	private void runSaveSubDialog() {
		runSubDialog(new BinaryLogisticSave(this));
	}

	private void runOptionsSubDialog() {
		runSubDialog(new BinaryLogisticOptions(this));
	}

	private void runConditionalSubDialog() {
		runSubDialog(new TableStyleDlg(this, TableStyleDlg.ConditionalFormatDlgType.LogisticRegression));
	}

	private void runBoostrapSubDialog() {
		runSubDialog(new BootstrapDlg(this));
	}

	/**
	 * Needs a variable at index 0 of the selection list; the rule button is enabled in focusGained
	 * only when the list is non-empty.
	 */
	private void runRuleSubDialog() {
		// Captured before the rules dialog opens so getVarName returns the selection variable
		// name.
		mVarName = mTargetVarSelectionList.getModel().getElementAt(0).getName();
		runSubDialog(new BinaryLogisticSetRules(this));

		if (getDialogDataModel().getString(BinaryLogisticSetRules.RULE_KEY) != null) {
			String rule = getDialogDataModel().getString(
					BinaryLogisticSetRules.RULE_KEY);
			
			( (SelectionListModel) mTargetVarSelectionList.getModel() ).setElementPropertyAt(0, rule);
			// The rule is stored as the element property so the renderer shows it next to the
			// variable.
			mRuleSelected = true;
			enableOkPaste(okPasteValue());
		} else {
			mRuleSelected = false;
			enableOkPaste(okPasteValue());
		}
	}

	/**
	 * Creates and wires every list, button and listener; init calls it before building the layout.
	 */
	private void initVars() {

		// Source variables stay in place when moved to a layer; the two target lists below use
		// eMoveOriginal instead.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);

		// Only the dependent list's model is listened to for data changes; the selection list's
		// own model is listened to through mSelectionModel.
		mTargetVarDependentList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mTargetVarSelectionList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);

		mTargetVarSelectionList.addListSelectionListener(this);
		mTargetVarSelectionList.addFocusListener(this);
		mFormatter = new BinaryLogisticCategoricalCovarSpssVarFormatter(
				mTargetVarSelectionList);
		// The custom model puts a placeholder rule in the formatter map for every variable added,
		// until a real rule is set.
		mSelectionModel = new SelectionListModel(mFormatter);
		mTargetVarSelectionList.setModel(mSelectionModel);
		mTargetVarSelectionList
				.setCellRenderer(new CustomVarListCellRenderer(mFormatter));
		mSelectionModel.addListDataListener(this);

		mSrcVarList.addListSelectionListener(this);
		mSrcVarList.addFocusListener(this);
		mSrcVarList.getModel().addListDataListener(this);
		mTargetVarDependentList.addListSelectionListener(this);
		mTargetVarDependentList.getModel().addListDataListener(this);
		mTargetVarDependentList.addFocusListener(this);

		// A new Vector replaces the static set, so the latest initialised dialog owns it.
		mSet = new Vector<ISpssVariable>();

		ToggleButtonAction ruleAction = new ToggleButtonAction(this,
				RULE_KEY) {
			public void actionPerformed(ActionEvent e) {
				runRuleSubDialog();
			}
		};

		mRuleButton = new JButton(ruleAction);

		// The source list is loaded from the active dataset before the layer widget is told about
		// it below.
		mSrcVarList.loadFromActiveDataset();
		mTargetVarDependentList
				.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetVarDependentList.setIdentifier("DependentVariableList");

		mTargetVarSelectionList.setIdentifier("SelectionVariableList");
		mTargetVarSelectionList
				.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// mVarMoveHandler is not declared in this class; it is shared by both arrow buttons.
		mVarMoveHandler = new BinaryLogisticVarMoveHandler();

		mArrowButtonForDependentVariableList = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForDependentVariableList.setVarMoveHandler(mVarMoveHandler);
		mArrowButtonForSelectionVariableList = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForSelectionVariableList.setVarMoveHandler(mVarMoveHandler);

		SpssVarFilter stringVarFilter = new SpssVarFilter(8, false);

		mTargetVarSelectionList.addVarFilter(stringVarFilter);

		// The plain label is replaced by the merge action in ListWidget.setupIndependentPanel.
		mMergeButton = new JButton(getResString("IDS_REG_BL_REGEX_BUTTON"));
		mMergeButton.addFocusListener(this);

		// Label order from the resource must match the keyword order in getMethodSyntaxStr.
		mMethodComboitem = getResStringArray("IDS_REG_BL_METHOD_COMBO");
		mMethodCombo = new JComboBox(mMethodComboitem);
		mMethodCombo.addItemListener(this);
		mStrVars = "";

		mElementsToRemove = new ArrayList<ISpssVariable>();

		// The widget's panel uses mMergeButton and mMethodCombo, so both are created before this
		// call.
		initializeLayerPanel();
		// Must equal the length of mMethodStr, which is indexed by the current layer.
		mLayerWidget.setMaxNoOfLayers(9);

		mLayerWidget.setSrcList(mSrcVarList);
		// Every layer starts with ENTER, which also lets bootstrapping be enabled.
		mMethodStr = new String[9];
		for (int i = 0; i < 9; i++) {

			mMethodStr[i] = "ENTER";
		}
		setDefaults();

	}

	/**
	 * Shared start state for initVars, init and reset: OK/Paste and the categorical, rule and
	 * merge buttons off, focus on the first source variable.
	 */
	private void setDefaults() {

		mRuleSelected = false;
		enableOkPaste(false);
		mCategoricalButton.setEnabled(false);
		mRuleButton.setEnabled(false);
		mMergeButton.setEnabled(false);
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * The dialog is passed as the list data listener of the layer widget.
	 */
	private void initializeLayerPanel() {

		mLayerWidget = new ListWidget(
				getResString("IDS_REG_BL_COVAR_LABEL"), this);
	}

	/**
	 * Has no fields of its own and keeps all state in the dialog, so the handler instances on the
	 * arrows and the layer widget see the same data.
	 */
	class BinaryLogisticVarMoveHandler implements IVarMoveHandler {

		/**
		 * Returning false cancels the move. Moves to the dependent or selection list are checked
		 * against mSet; moves into or out of a layer update mCount, mSet and the categorical
		 * bookkeeping.
		 */
		public boolean preMoveVariables(ISpssVariable[] vars, VariableList dest) {

			// A variable used as a covariate may not also be the dependent or selection variable.
			if (dest.equals(mTargetVarDependentList)
					|| dest.equals(mTargetVarSelectionList)) {
				// Reads the source list selection, not vars, to find which variables are about to
				// move.
				ISpssVariable[] srcVars = mSrcVarList.getSelectedValues();
				ISpssVariable[] resetVar = new SpssVariable[srcVars.length];
				int resetCount = 0;
				int targetCount = 0;
				boolean resetStatus = false;
				// With several selected, resetVar collects those not used as covariates. Example:
				// a, b, c with b in a layer give resetCount 2 and targetCount 3.
				if (srcVars.length > 1) {
					for (ISpssVariable srcVar : srcVars) {

						if (!isVariableExistinArrayList(mSet, srcVar.getName())) {
							resetStatus = true;
							resetVar[resetCount] = srcVar;
							resetCount++;
						}

						targetCount++;
					}
					// Some but not all are free: after two confirmations the selection is narrowed
					// to the first free variable and the move goes on.
					if (resetStatus && resetCount < targetCount) {
						int nResult = -1;
						// The message differs for one free variable and for several; the count is
						// formatted into the second message.
						if (resetCount == 1) {
							nResult = SpssAlertOptionPane.showConfirmDialog(BinaryLogisticDlg.this, getResString("ERR_REG_VAR_EXIST_INCLUDE_FIRST"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
						} else {
							String strOne = String.format(getResString("ERR_REG_VAR_EXIST_PART_ONE"), Integer.toString(resetCount));
							
							nResult = SpssAlertOptionPane.showConfirmDialog(BinaryLogisticDlg.this, strOne, VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
						}
						
						if (nResult == JOptionPane.OK_OPTION) {
							// Only one variable can be accepted.
							nResult = SpssAlertOptionPane.showConfirmDialog(
									BinaryLogisticDlg.this,
									getResString("ERR_REG_BL_ACCEPT_ONE_VAR"),
									VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

							if (nResult == JOptionPane.OK_OPTION) {
								// The move continues with only this variable selected, since the
								// target list takes a single item.
								ISpssVariable[] temp = { resetVar[0] };
								mSrcVarList.setSelection(temp);
								return true;
							} else {
								return false;
							}

						} else {
							return false;
						}
					} else if (resetStatus && resetCount == targetCount) {
						// None of the selected variables is in use; accept the first one.
						int nResult = SpssAlertOptionPane.showConfirmDialog(
								BinaryLogisticDlg.this,
								getResString("ERR_REG_BL_ACCEPT_ONE_VAR"),
								VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
						// All selected variables are free: on confirmation the first is moved by
						// hand.
						if (nResult == JOptionPane.OK_OPTION) {
							// In this branch the first variable is moved into the destination list
							// by hand, and the source selection is cleared.
							TargetVariableList targetList = (TargetVariableList) dest;
							// Moved directly between the models; the source selection is then
							// cleared.
							mSrcVarList.getModel()
									.removeElement(srcVars[0]);
							targetList.getModel().addElement(
									srcVars[0]);
							ISpssVariable[] temp = {};
							mSrcVarList.setSelection(temp);
							targetList.requestFocus();
							targetList.setSelectedIndex(0);
							return true;
						} else {
							return false;
						}
					} else {
						// No selected variable is free, so the move is refused.
						SpssAlertOptionPane.showInformationMessageDialog(BinaryLogisticDlg.this, getResString("ERR_REG_VAR_EXIST"), VersionInfo.getAppVersionString());
						return false;
					}

				} else {

					// A single selected variable already used as a covariate is refused with the
					// same message.
					if (srcVars.length > 0
							&& isVariableExistinArrayList(mSet,
									srcVars[0].getName())) {
						SpssAlertOptionPane.showInformationMessageDialog(BinaryLogisticDlg.this, getResString("ERR_REG_VAR_EXIST"), VersionInfo.getAppVersionString());
						return false;
					}
				}

			}

			// The model of the current layer only; other layers are not checked here.
			VarListModel mCovarTarget = mLayerWidget.getTargetVariableList()
					.getModel();
			// Each variable not already in the current layer counts as a new covariate entry and
			// is recorded in mSet.
			if (dest.equals(mLayerWidget.getTargetVariableList())) {

				for (ISpssVariable temp : vars) {

					// Matching is by name, so a variable already in this layer is not counted
					// twice.
					if (!isVariableExist(mCovarTarget, temp)) {
						mCount++;
						mSet.add(temp);
						ArrayList<ISpssVariable> tempList = new ArrayList<ISpssVariable>();
						tempList.addAll(mElementsToRemove);
						for (ISpssVariable var : tempList) {
							// The variable is back in a layer, so it no longer
							// needs to be removed.
							if (temp.getName().equals(var.getName())) {
								mElementsToRemove.remove(var);
							}
						}
					}
				}

				return true;
			}

			// Moving out of a layer reduces mCount for each variable still present in the current
			// layer.
			if (dest.equals(mSrcVarList)) {
				for (ISpssVariable temp : vars) {
					if (isVariableExist(mCovarTarget, temp)) {
						mCount--;

						// For an interaction, each part is looked up by name in the active dataset
						// and taken out of mSet once.
						if (temp.getName().contains("*")) {

							Scanner scr = new Scanner(temp.getName());
							scr.useDelimiter("\\*");
							while (scr.hasNext()) {

								String item = scr.next();
								LocallyUniqueId locallyUniqueId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
								ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(locallyUniqueId);
								ISpssVariable tempVar = dataSrc.getVariable(dataSrc.findVarIndex(item));

								if (tempVar != null) {

									// A part no longer counted in any layer is dropped from the
									// categorical list.
									if (getVarCountInLayeredPanel(tempVar
											.getName()) == 0) {
										updateModel(tempVar);
									}

									mSet.remove(tempVar);
								}
							}

						} else {
							// The variable is still in the layer while this runs, so a count of 1
							// means this is its last use and its categorical setting is dropped.
							if (getVarCountInLayeredPanel(temp.getName()) == 1) {
								updateModel(temp);

								// Collect the matches first so removing them
								// does not disturb the index loop.
								Vector<ISpssVariable> tempValue = new Vector<ISpssVariable>() {
								};

								for (int i = 0; i < mSet.size(); i++) {
									if (temp.getName().equals(
											mSet.get(i)
													.getName()))
										tempValue.add(mSet.get(i));

								}
								// Removes every mSet entry with that name, including duplicates
								// added by repeated merges.
								for (int cnt = 0; cnt < tempValue.size(); cnt++)
									mSet.remove(tempValue.get(cnt));
							}
						}
					}
				}

				return true;
			}

			return true;
		}

	}

	/**
	 * Removes the variable from the CAT_TARGET_VAR array (a missing array counts as empty) and
	 * records it in mElementsToRemove.
	 */
	private void updateModel(ISpssVariable temp) {

		DialogDataModel model = getDialogDataModel();
		ISpssVariable[] arr = model.getVarArray("CAT_TARGET_VAR");
		ArrayList<ISpssVariable> tempList = new ArrayList<ISpssVariable>();
		if (arr != null) {
			tempList.addAll(Arrays.asList(arr));
		}
		// Removal relies on ISpssVariable equality, not name.
		tempList.remove(temp);
		mElementsToRemove.add(temp);
		ISpssVariable[] modelArr = new ISpssVariable[tempList.size()];
		model.putVarArray("CAT_TARGET_VAR", tempList.toArray(modelArr));

	}

	/**
	 * Returns the live list, so callers see and can change the dialog's own copy.
	 */
	public ArrayList<ISpssVariable> getElementsToRemoveList() {
		return mElementsToRemove;
	}

	/**
	 * Installs a renderer that marks categorical covariates with "(X)", where X is the categorical
	 * resource text.
	 */
	@SuppressWarnings("serial")
	private void updateLayeredPanel() {
		mLayerWidget.getTargetVariableList().setCellRenderer(
				new SpssVariableSimpleTextCellRenderer() {

					protected String getViewText(ISpssVariable var) {
						DialogDataModel model = getDialogDataModel();
						String categoricalstrval = "("
								+ getResString("IDS_REG_BL_CAT_VALUE") + ")";
						// Reloaded on every paint, which also refreshes the copy saveDialogState
						// writes back.
						mVarArray = model.getVarArray("CAT_TARGET_VAR");
						if (mVarArray != null && mVarArray.length > 0) {
							for (ISpssVariable temp : mVarArray) {
								// A plain variable whose id is in the categorical array gets the
								// suffix.
								if (temp.getId().equals(var.getId())) {
									return var.getName() + categoricalstrval;
								} else {
									// For an interaction the first non-matching array entry ends
									// the search: each part named in the array gets the suffix,
									// e.g. "age*sex" becomes "age*sex(X)".
									if (var.getName().contains("*")) {
										String sVarName = var.getName();
										String sAppendBullet = "";
										Scanner scr1 = new Scanner(sVarName);
										scr1.useDelimiter("\\*");
										
										while (scr1.hasNext()) {
											String sSub = scr1.next();
											
											for (ISpssVariable temp1 : mVarArray) {
												if (sSub.equals(temp1.getName())) {
													if (!sSub.contains(categoricalstrval)) {
														sSub += categoricalstrval;
													}
												}
											}
											
											sAppendBullet += (sSub + "*");
										}
	
										// Cuts the trailing "*" left by the join loop.
										String sretval = sAppendBullet.substring(0, sAppendBullet.length() - 1);
										return sretval;
									}
								}
							}

						}
						// Variables with a type above zero always show the suffix, even when not
						// in the categorical array.
						if (var.getType() > 0) {
							return var.getName() + categoricalstrval;
						} else {
							return var.getName();
						}
					}

				});

	}

	/**
	 * Name match against mSet; returns on the first match.
	 */
	private boolean isVariableExistinArrayList(
			Vector<ISpssVariable> arrayList, String var) {
		boolean isExist = false;

		Iterator<ISpssVariable> it = arrayList.iterator();

		for (ISpssVariable temp : arrayList) {
			if (temp.getName().contains("*")) {
				Scanner scr = new Scanner(temp.getName());
				scr.useDelimiter("*");

				while (scr.hasNext()) {
					if (scr.next().equals(var)) {
						isExist = true;
						return isExist;
					}
				}

			}

			if (temp.getName().equals(var)) {
				isExist = true;
				return isExist;
			}
		}

		return isExist;
	}

	/**
	 * Compares names, not objects, so a newly built interaction with an existing name counts as
	 * present.
	 */
	private boolean isVariableExist(VarListModel model, ISpssVariable var) {

		boolean isExist = false;

		for (int i = 0; i < model.getSize(); i++) {

			if (var.getName().equals(model.getElementAt(i).getName())) {
				isExist = true;
				return isExist;
			}
		}

		return isExist;
	}

	/**
	 * Counts uses of a name across all layers. Example: layers with "age" and "age*sex(X)" give 2
	 * for age and 1 for sex.
	 */
	public int getVarCountInLayeredPanel(String var) {
		int count = 0;
		String catValueText = "(" + getResString("IDS_REG_BL_CAT_VALUE") + ")";

		ArrayList<VarListModel> varModel = mLayerWidget.getVarListModels();
		Iterator<VarListModel> iter = varModel.iterator();

		while (iter.hasNext()) {

			VarListModel model = iter.next();
			for (int index = 0; index < model.getSize(); index++) {
				String varName = model.getElementAt(index).getName();

				// Interaction parts match with or without the categorical suffix.
				if (varName.contains("*")) {
					Scanner scr1 = new Scanner(varName);
					scr1.useDelimiter("\\*");
					while (scr1.hasNext()) {
						String cSub = scr1.next();
						if (cSub.equals(var) || cSub.equals(var + catValueText))
							count++;
					}

				}
				// A plain entry matches only on its exact name.
				if (varName.equals(var))
					count++;
			}

		}

		return count;
	}

	/**
	 * List model for the selection variable that keeps each variable's rule text in the formatter
	 * map.
	 */
	private class SelectionListModel extends CustomVarListModel {

		public SelectionListModel(SpssVarFormatter formatter) {
			super(formatter);
		}

		@Override
		public boolean insertElementAt(ISpssVariable newVar, int index) {
			// A new variable starts with the placeholder "=? " until a rule is set.
			mVarFormatter.getVarMap().put(newVar.getId().asInt(), "=? ");
			return super.insertElementAt(newVar, index);
		}

		@Override
		public boolean addElement(ISpssVariable variable) {

			mVarFormatter.getVarMap().put(variable.getId().asInt(), "=? ");
			return super.addElement(variable);
		}

		/**
		 * Stores the rule text for the variable at index and fires a change so the list redraws
		 * it.
		 */
		public void setElementPropertyAt(int index, String sProperty) {
			if (index >= 0 && index < mVariables.size()) {
				ISpssVariable var = getElementAt(index);
				mVarFormatter.getVarMap().put(var.getId().asInt(), sProperty);
				fireContentsChanged(var, index, index);
			} else {
				// Out-of-range indexes throw instead of being ignored.
				throw new ArrayIndexOutOfBoundsException(index);
			}
		}

		@Override
		public void fireContentsChanged(Object source, int index0, int index1) {
			super.fireContentsChanged(source, index0, index1);
		}
	}

	/**
	 * Layered widget that adds the merge button and method combo to each layer and keeps the combo
	 * and button states in step.
	 */
	@SuppressWarnings("serial")
	private class ListWidget extends LayeredListWidget {

		public ListWidget(String label, ListDataListener listener) {
			super(label, listener);
			// Each layer's arrow uses the same move rules as the dialog's arrow buttons.
			mArrow.setVarMoveHandler(new BinaryLogisticVarMoveHandler());

		}

		/**
		 * Shows the stored method of the current layer when moving between layers.
		 */
		protected void moreOperationOnNext() {

			mMethodCombo
					.setSelectedItem(indexOfCombo(mMethodStr[getCurrentLayer()]));
			super.moreOperationOnNext();
		}

		protected void moreOperationOnPrevious() {

			mMethodCombo
					.setSelectedItem(indexOfCombo(mMethodStr[getCurrentLayer()]));
			super.moreOperationOnPrevious();
		}

		/**
		 * Additions can enable the categorical button but never disable it here.
		 */
		public void intervalAdded(ListDataEvent e) {

			super.intervalAdded(e);
			// mCount is updated by the move handler or merge action, not here.
			if (mCount > 0) {
				mCategoricalButton.setEnabled(true);
			}
			mStrVars = "";
			for (int i = 0; i < mVarList.getModel().getSize(); i++) {
				mStrVars = mStrVars
						+ mVarList.getModel().getElementAt(i).getName() + " ";
			}

			enableOkPaste(okPasteValue());
		}

		/**
		 * Removals can disable the categorical button when no covariate entries remain.
		 */
		public void intervalRemoved(ListDataEvent e) {

			super.intervalRemoved(e);
			if (mCount <= 0) {
				mCategoricalButton.setEnabled(false);
			}
			mStrVars = "";
			for (int i = 0; i < mVarList.getModel().getSize(); i++) {
				mStrVars = mStrVars
						+ mVarList.getModel().getElementAt(i).getName() + " ";
			}

			enableOkPaste(okPasteValue());
		}

		/**
		 * The title must be set before the base class builds the border from it.
		 */
		protected void setIndependentBorder() {

			// Overriding the text set in this function.

			mBorderTitle = getResString("IDS_REG_BL_LAYERED_TITLE");
			super.setIndependentBorder();

		}

		/*
		 * Return a JPanel which the user needs to specify layer number, arrow
		 * button to move var from one list to another list and so on.
		 */
		@SuppressWarnings("serial")
		protected JPanel setupIndependentPanel() {

			// Builds each layer's panel: layer buttons, label, arrow, merge button, variable list
			// and method combo.
			mBorderTitle = getResString("IDS_REG_BL_LAYERED_TITLE");
			mVarList.setCellRenderer(new SpssVariableSimpleTextCellRenderer() {

				@Override
				protected String getViewText(ISpssVariable var) {
					String categoricalstrval = "("
							+ getResString("IDS_REG_BL_CAT_VALUE") + ")";
					DialogDataModel model = getDialogDataModel();
					mVarArray = model.getVarArray("CAT_TARGET_VAR");
					if (mVarArray != null && mVarArray.length > 0) {
						for (ISpssVariable temp : mVarArray) {
							if (temp.getId().equals(var.getId())) {
								return var.getName() + categoricalstrval;
							} else {
								if (var.getName().contains("*")) {
									String sVarName = var.getName();
									String sAppendBullet = "";
									Scanner scr1 = new Scanner(sVarName);
									scr1.useDelimiter("\\*");
									while (scr1.hasNext()) {
										String sSub = scr1.next();
										for (ISpssVariable temp1 : mVarArray) {
											if (sSub.equals(temp1.getName())) {
												if (!sSub
														.contains(categoricalstrval)) {
													sSub += categoricalstrval;
												}

											}
										}
										sAppendBullet += (sSub + "*");
									}
									String sretval = sAppendBullet.substring(0,
											sAppendBullet.length() - 1);
									return sretval;
								}
							}
						}

					}
					if (var.getType() > 0) {
						return var.getName() + categoricalstrval;
					} else {
						return var.getName();
					}
				}

			});

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			int anchor = GridBagConstraints.FIRST_LINE_START;

			mLayeredListPanel = new JPanel(new GridBagLayout());
			// Title reads title, current layer plus 1, a common text, then getNoOfLayers() plus 1;
			// with the first layer of one it shows 1 and 1.
			mLayeredListPanel.setBorder(new TitledBorder(mBorderTitle
					+ (getCurrentLayer() + 1) + ResUtil
					.getCommonDlgString("IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2")
					+ (getNoOfLayers() + 1)));

			// Next(+) Previous(-) button.
			DialogUtil.addUsingGBL(mLayeredListPanel, setupButtonPanel(), gbc,
					0, 0, 2, 1, anchor, null);

			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			mIndependentListLabel = DialogUtil.createLabel(
					BinaryLogisticDlg.this, "IDS_REG_BL_LAYER_LIST_LABEL");
			Insets labelInsets = new Insets(
					DialogUtil.getStandardControlInsets().top + 5, DialogUtil
							.getStandardControlInsets().left,
					DialogUtil.getStandardControlInsets().bottom + 2,
					DialogUtil.getStandardControlInsets().right + 5);

			mIndependentListLabel.setLabelFor(mVarList);
			DialogUtil.addUsingGBL(mLayeredListPanel, mIndependentListLabel,
					gbc, 1, 1, 1, 1, anchor, labelInsets);

			// Arrow panel.
			anchor = GridBagConstraints.LAST_LINE_END;
			gbc.weightx = 0;
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(mLayeredListPanel, mArrow, gbc, 0, 2, 1, 1,
					anchor, labelInsets);


			// Builds one interaction term from the selected source variables and adds it to the
			// current layer unless one with the same name exists.
			ToggleButtonAction mergeAction = new ToggleButtonAction(
					BinaryLogisticDlg.this, "IDS_REG_BL_REGEX_BUTTON") {

				public void actionPerformed(ActionEvent e) {
					// Needs at least one selected variable or the last-index access fails; the
					// merge button is enabled only for two or more.
					ISpssVariable[] vars = mSrcVarList.getSelectedValues();

					VarListModel varListModel = mVarList.getModel();
					String[] tempName = new String[vars.length];
					String catValueText = "("
							+ getResString("IDS_REG_BL_CAT_VALUE") + ")";
					// Every variable but the last is handled here and the last below; each is
					// named with its suffix when its type is above zero and added to mSet.
					for (int i = 0; i < vars.length - 1; i++) {

						if (vars[i].getType() > 0) {
							tempName[i] = vars[i].getName() + catValueText;
						} else {
							tempName[i] = vars[i].getName();
						}

						mSet.add(vars[i]);
					}

					if (vars[vars.length - 1].getType() > 0) {
						tempName[vars.length - 1] = vars[vars.length - 1]
								.getName() + catValueText;
					} else {
						tempName[vars.length - 1] = vars[vars.length - 1]
								.getName();
					}

					// Sorting makes the name independent of selection order: "sex(X)" and "age"
					// give "age*sex(X)" either way, so the duplicate check finds it.
					Arrays.sort(tempName);

					String finalMergeStr = "";
					for (String tempStr : tempName) {
						finalMergeStr += (tempStr + "*");

					}

					String sStringVariable = finalMergeStr.substring(0,
							finalMergeStr.length() - 1);

					mSet.add(vars[vars.length - 1]);
					// The new variable carries only a name; later lookups by name split it on "*".
					ISpssVariable mergedVar = new SpssVariable();

					mergedVar.setName(sStringVariable);

					// A new term is added, counted and selected, and the arrow is pointed left so
					// it can be moved back.
					if (!isVariableExist(varListModel, mergedVar)) {

						mVarList.getModel().addElement(mergedVar);
						mVarList.setModel(mVarList.getModel());
						mCount++;
						mVarList.setSelectedIndex(mVarList.getModel()
								.findElementIndex(mergedVar));
						mArrow.setEnabled(true);
						mArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
					} else {
						// An existing term is selected instead, so nothing is counted twice.
						int nIndex = -1;
						for (int i = 0; i < mVarList.getModel().getSize(); i++) {
							if (mergedVar.getName().equals(
									mVarList.getModel().getElementAt(i)
											.getName())) {

								nIndex = i;
							}
						}

						mVarList.setSelectedIndex(nIndex);

					}
					// Rebuilt from the layer list after each merge, as in intervalAdded and
					// intervalRemoved.
					mStrVars = "";
					for (int i = 0; i < mVarList.getModel().getSize(); i++) {
						mStrVars = mStrVars
								+ mVarList.getModel().getElementAt(i).getName()
								+ " ";
					}

					if (mCount > 0) {
						mCategoricalButton.setEnabled(true);
					} else {
						mCategoricalButton.setEnabled(false);
					}
					enableOkPaste(okPasteValue());
					// Clears the source selection, which also disables the merge button through
					// valueChanged.
					mSrcVarList.removeSelectionInterval(0,
							mSrcVarList.getModel().getSize());

				}
			};
			// Replaces the plain label action given in initVars.
			mMergeButton.setAction(mergeAction);
			DialogUtil.addUsingGBL(mLayeredListPanel, mMergeButton, gbc, 0, 3,
					1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);

			// selected Var(s) list.
			mVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
			gbc.weighty = 1;
			anchor = GridBagConstraints.FIRST_LINE_START;
			gbc.fill = GridBagConstraints.BOTH;
			JScrollPane pane = new JScrollPane(mVarList);

			Dimension d = new Dimension();
			// Sized to five list rows plus two pixels.
			d.height = mVarList.getFixedCellHeight() * 5 + 2;
			pane.setPreferredSize(d);
			pane.setMinimumSize(d);
			Insets paneInsets = new Insets(0, DialogUtil
					.getStandardControlInsets().left, DialogUtil
					.getStandardControlInsets().bottom + 10,
					DialogUtil.getStandardControlInsets().right + 5);
			DialogUtil.addUsingGBL(mLayeredListPanel, pane, gbc, 1, 2, 1, 2,
					anchor, paneInsets);

			// The arrow moves left from the layer list and right from the source list.
			mArrow.registerVariableList(mVarList,
					SpssArrowButton.ButtonOrientation.left);
			mArrow.registerVariableList(mSrcVarList,
					SpssArrowButton.ButtonOrientation.right);

			// Layer method combo:
			JLabel methodLabel = DialogUtil.createLabel(BinaryLogisticDlg.this,
					"IDS_REG_BL_LAYER_METHOD_LABEL");
			methodLabel.setLabelFor(mMethodCombo);
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weighty = 0;
			anchor = GridBagConstraints.LINE_START;
			Insets insets = DialogUtil.getStandardControlInsets();
			insets = new Insets(insets.top, insets.left, insets.bottom,
					insets.right + 5);

			DialogUtil.addUsingGBL(mLayeredListPanel, methodLabel, gbc, 0, 4, 1,
					1, anchor, insets);
			DialogUtil.addUsingGBL(mLayeredListPanel, mMethodCombo, gbc, 1, 4,
					2, 1, anchor, insets);
			// Starts disabled until a selection gives it a direction.
			mArrow.setEnabled(false);

			return mLayeredListPanel;
		}
	}

	/**
	 * Maps the selected combo label to its keyword by position; returns an empty string when no
	 * label matches.
	 */
	private String getMethodSyntaxStr() {

		String methodStr = "";
		// Items 0 to 6 must exist in the resource array in this order.
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[0])) {
			methodStr = "ENTER";
		}
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[1])) {
			methodStr = "FSTEP(COND)";
		}
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[2])) {
			methodStr = "FSTEP(LR)";
		}
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[3])) {
			methodStr = "FSTEP(WALD)";
		}
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[4])) {
			methodStr = "BSTEP(COND)";
		}
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[5])) {
			methodStr = "BSTEP(LR)";
		}
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[6])) {
			methodStr = "BSTEP(WALD)";
		}
		return methodStr;
	}

	/**
	 * Inverse of getMethodSyntaxStr: keyword to localized label.
	 */
	private String indexOfCombo(String key) {
		String result;
		result = "";
		if (key.equals("ENTER")) {
			result = mMethodComboitem[0];
		}
		if (key.equals("FSTEP(COND)")) {
			result = mMethodComboitem[1];
		}
		if (key.equals("FSTEP(LR)")) {
			result = mMethodComboitem[2];
		}
		if (key.equals("FSTEP(WALD)")) {
			result = mMethodComboitem[3];
		}
		if (key.equals("BSTEP(COND)")) {
			result = mMethodComboitem[4];
		}
		if (key.equals("BSTEP(LR)")) {
			result = mMethodComboitem[5];
		}
		if (key.equals("BSTEP(WALD)")) {
			result = mMethodComboitem[6];
		}
		// Unknown keywords fall back to the first label.
		if (result.equals("")) {
			result = mMethodComboitem[0];
		}
		return result;

	}

	/**
	 * Replaces a localized contrast label in a stored entry with its keyword by position; returns
	 * an empty string when no label is found.
	 */
	private String getReplacedContrastMethodString(String syntaxStr) {

		String temp = "";
		String[] contrastMethodOptionStr = getResStringArray("IDS_REG_BL_CATEGORICAL_METHOD_COMBO");
		// Keyword order must match the order of the labels in IDS_REG_BL_CATEGORICAL_METHOD_COMBO.
		String[] contrastOptionSpss = { "Indicator", "Simple", "Difference",
				"Helmert", "Repeated", "Polynomial", "Deviation" };

		// If several labels occur, the last match wins, and each replacement starts from the
		// original text.
		for (int i = 0; i < contrastMethodOptionStr.length; i++) {
			if (syntaxStr.contains(contrastMethodOptionStr[i])) {
				temp = syntaxStr.replaceFirst(contrastMethodOptionStr[i],
						contrastOptionSpss[i]);
			}
		}
		return temp;
	}

	/**
	 * OK/Paste needs a dependent variable and at least one covariate entry; with a selection
	 * variable present it also needs a rule.
	 */
	private boolean okPasteValue() {
		boolean bRetValue = false;

		int numSelectVarsInLayers = mTargetVarSelectionList.getModel().getSize();

		// A selection variable without a rule keeps the result false.
		if (numSelectVarsInLayers > 0) {
			if (mTargetVarDependentList.getModel().getSize() > 0 && mCount > 0) {

				if (mRuleSelected)
					bRetValue = true;
			}
		} else {
			if (mTargetVarDependentList.getModel().getSize() > 0 && mCount > 0) {
				bRetValue = true;
			}
		}

		return bRetValue;
	}

	/**
	 * Does nothing when bootstrapping was never allowed and the button was not created.
	 */
	private void enableBootstrappingButton() {
		if (mBootstrappingButton != null) {

			// Enabled only when every layer uses ENTER and no selection variable is set; the MI
			// mode and modeler node checks below still switch it off.
			if (areMethodAllENTER()
					&& mTargetVarSelectionList.getModel().getSize() == 0) {
				mBootstrappingButton.setEnabled(true);

			} else {
				mBootstrappingButton.setEnabled(false);
			}

			// Disable button if from modeler model node
			if (BootstrapDlg.isCurrentDatasetInMIMode()
					|| (CommandLine.isClementineCaller() && RemoteFileChooser
							.getFileBrowseCallback() != null
							&& RemoteFileChooser.getFileBrowseCallback()
									.isFromModelerModelNode())) {
				mBootstrappingButton.setEnabled(false);
			}
		}
	}

	/**
	 * Checks all nine entries, including layers that hold no variables.
	 */
	private boolean areMethodAllENTER() {

		for (String method : mMethodStr) {

			// Case-insensitive, so "enter" also counts.
			if (!method.equalsIgnoreCase("ENTER")) {

				return false;
			}

		}

		return true;
	}

	/**
	 * Adds interaction parts not already in varnames to that list and returns them
	 * space-separated; non-interaction names return an empty string.
	 */
	private String getVarNamesFromInteractionItem(Vector<String> varnames,
			String covarName) {
		String interactionVarStr = "";

		if (covarName.contains("*")) {
			Scanner scr = new Scanner(covarName);
			scr.useDelimiter("\\*");
			while (scr.hasNext()) {
				String item = scr.next();
				// Shared with the caller's list, so parts already listed from earlier layers are
				// skipped.
				if (!varnames.contains(item)) {
					varnames.add(item);
					interactionVarStr += item + " ";
				}
			}
		}

		return interactionVarStr;
	}

}
