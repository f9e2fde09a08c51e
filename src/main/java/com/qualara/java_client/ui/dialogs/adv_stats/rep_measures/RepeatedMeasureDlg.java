/*
 * Drives the repeated measures GLM dialog. The user fills a fixed set of within-subjects slots and
 * optional between-subjects factor and covariate lists, and the dialog turns that state and the
 * sub dialogs' data-model entries into GLM command syntax. Within-subjects factor definitions,
 * parsed as name(levels), and measure names are reread from persisted state under
 * "analyze_gen_linear_rep_measures" by many methods, each of which iterates the stored array
 * without a null check. Placeholder entries named "_?_" and the formatter's vacancy tracker keep
 * the within list at its slot count, and OK/Paste stays disabled while any placeholder remains.
 * The validate methods prune model, plot, post hoc and EMMEANS entries that name factors no longer
 * present; they run before sub dialogs open and before OK/Paste.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.rep_measures;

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
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.adv_stats.GLMCommonContrast;
import com.qualara.java_client.ui.dialogs.adv_stats.GLMCommonEMMeans;
import com.qualara.java_client.ui.dialogs.adv_stats.GLMCommonOptions;
import com.qualara.java_client.ui.dialogs.adv_stats.GLMCommonPlots;
import com.qualara.java_client.ui.dialogs.adv_stats.GLMCommonPostHoc;
import com.qualara.java_client.ui.dialogs.adv_stats.GLMCommonSave;
import com.qualara.java_client.ui.dialogs.adv_stats.VariableCombinations;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog for the GLM repeated measures procedure.
 */


public class RepeatedMeasureDlg extends BaseProcedureDialog implements ListDataListener, ListSelectionListener, FocusListener {

    // MiniButton action resource bundle keys
    static final String MODEL_BUTTON = "IDS_COMMON_MODEL_BUTTON";
    static final String CONTRAST_BUTTON = "IDS_COMMON_CONTRASTS_BUTTON";
    static final String PLOTS_BUTTON = "IDS_COMMON_PLOTS_BUTTON";
    static final String POST_HOC_BUTTON = "IDS_COMMON_POSTHOC_BUTTON";
    static final String EM_MEANS_BUTTON = "IDS_COMMON_EMMEANS_BUTTON";
    static final String SAVE_BUTTON = "IDS_COMMON_SAVE_BUTTON";
    static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";

    /**
     * Identifier of the between-subjects factor list. The same string is the data-model key under
     * which that list's variables are read back, as in intervalRemoved and
     * getValidVarsFromPostHocSubDialog.
     */
    static final String LOCAL_ID_FACTOR_TARGET_LIST = "SubFactorsTargetVarList";
    /**
     * Identifier of the covariate list, used the same way as the factor list identifier.
     */
    static final String COVARIATES_LIST = "SubCovariatesTargetVarList";
    /**
     * Marker term for the grand-mean table. getOptionsSyntax writes any table containing it as
     * TABLES(OVERALL), and validateOptionsDataModel keeps it without checking its parts.
     */
    public static final String OVERALL = "(OVERALL)";

    /**
     * mSubVarList holds the fixed within-subjects slots, whose variables become the dependent
     * list. mFactorsVarList feeds the BY clause and mCovariatesList the WITH clause of the GLM
     * command.
     */
    private TargetVariableList mSubVarList, mFactorsVarList, mCovariatesList;
    private SrcVariableList mSrcVarList;
    private JLabel mFactorsLabel;
    private JButton mAddButton, mContrastButton, mPlotButton, mPostHocButton;
    private JButton mEMMeansButton, mSaveButton, mOptionsButton;

    /**
     * Each arrow pairs the source list with one target list; the within arrow is the slot-aware
     * WithinSubjectsArrow subclass.
     */
    private ArrowButton mWithinSubjectsArrow, mBetweenSubjectsArrow, mCovariatesArrow;

    private JScrollPane mSrcVarListScroll, mSubVarListScroll;
    private JScrollPane mFactorsVarListScroll, mCovariatesListScroll;
    private JPanel mPanel;
    /**
     * Every TargetVariableList found in the dialog tree. getTargetLists fills it during
     * loadDialogState, and loadSourceList uses it to leave variables already placed in a target
     * out of the source list.
     */
    private Vector<TargetVariableList> mTarget;

    /**
     * Tracks the slot layout and free positions of the within list. It is shared by that list's
     * model, its cell renderer, the within arrow, the reorder arrows and the drop listener.
     */
    private RepeatedMeasureVarFormatter mFormatter;
    /**
     * Null until the model sub dialog is first opened. Until then, runPostHocSubDlg and
     * validateDialogDataModel treat the model as full factorial.
     */
    private RepeatedMeasuresModel mRepeatedMeasuresModel;

    /**
     * Mode marker for getFactorCombinations and getCustomModelFixAndRandFactorVarList. When it is
     * passed, within-subjects factor names are left out, so only between-subjects terms are
     * produced.
     */
    private static String SYNTAX = "SYNTAX";
    /**
     * Constructor.
     *
     * @param owner owner.
     */
    public RepeatedMeasureDlg(JFrame owner) {
        // The title is a resource string looked up in the advanced-statistics bundle, and the
        // window is positioned relative to its parent.
        super(owner, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_REPEATED_MEASURES_TITLE"));
        setLocationRelativeTo(getParent());
    }


    /**
     * Returns the action key of this dialog.
     *
     * @return String - iActionKey
     */
    @Override
    public String getIActionKey() {

        // This key names the dialog itself. The factor definitions the dialog reads are persisted
        // under a different key, "analyze_gen_linear_rep_measures".
        return "analyze_gen_linear_rep_measures_define";  
    }

    

   /**
     * Generates syntax based on UI state.
     *
     * @return string Syntax
     */
	public String generateSyntax() {

		// Builds the command in a fixed order: GLM dependents BY factors WITH covariates,
		// /WSFACTOR, /MEASURE, contrasts, /METHOD, /SAVE and /OUTFILE, post hoc, plots, EMMEANS
		// with /PRINT and /CRITERIA, then the design lines. outputFlag becomes 1 only when
		// coefficient statistics go to a new dataset. That adds DATASET DECLARE before the command
		// and can add DATASET ACTIVATE after it.
		StringBuffer strSyntax = new StringBuffer();
		int outputFlag = 0;
		String strSaveDataset = "";
		String strOutfileHandleName = null;
		String strOutfile = null;

		DialogDataModel m = getDialogDataModel();

		strSyntax.append(SyntaxUtil.getMainCommand("GLM"));

		Vector<String> variableList = new Vector<String>();
		
		// The within-slot variables form the dependent list, e.g. "t1 t2 t3" for three filled
		// slots.
		strSyntax.append(SyntaxUtil.getMainCommandParamters(mSubVarList
				.getVariablesStringList()));

		// Between-subjects factor names are split on spaces and rejoined with single spaces, so "a
		// b" becomes " BY a b". An empty list adds no BY clause.
		String fixedFactorList = mFactorsVarList.getVariablesStringList();
		StringTokenizer tokenizer = new StringTokenizer(fixedFactorList, " ");
		while (tokenizer.hasMoreTokens()) {
			variableList.add(tokenizer.nextToken());
		}

		if (!fixedFactorList.equals("")) {
			Object[] array = variableList.toArray();
			String factorList = "";
			for (Object a : array) {
				factorList += a.toString() + " ";
			}
			strSyntax.append(" BY ").append(factorList.trim());
		}

		// Covariates follow the same pattern with WITH. variableListString is reused further down
		// to build the WITH(...=MEAN) suffix for EMMEANS tables.
		String variableListString = mCovariatesList.getVariablesStringList();

		variableList.clear();
		tokenizer = new StringTokenizer(variableListString, " ");
		while (tokenizer.hasMoreTokens()) {
			variableList.add(tokenizer.nextToken());
		}

		if (!variableListString.equals("")) {
			Object[] array = variableList.toArray();
			String factorList = "";
			for (Object a : array) {
				factorList += a.toString() + " ";
			}

			strSyntax.append(" WITH ").append(factorList.trim()).append("\n");
		} else {
			strSyntax.append("\n");
		}

		strSyntax.append(SyntaxUtil.getSubCommand("/WSFACTOR="));

		// IDS_SOURCE_LIST and its map keyed by variable id come from the contrasts sub dialog.
		// contrastMap holds the contrast keyword chosen for each variable id.
		ISpssVariable[] sourceVarList = m.getVarArray("IDS_SOURCE_LIST");
		HashMap<Integer, Object> sourceListmap = GLMCommonContrast
				.loadLuidKeyMap(m, "IDS_SOURCE_LIST", false);

		HashMap<Integer, Object> contrastMap = GLMCommonContrast
				.loadLuidKeyMap(m, GLMCommonContrast.GLM_CONTRAST_INDEX_MAP,
						true);

		// The factor definitions are loaded fresh from persisted state. array1 holds entries of
		// the form name(levels), and measurelist holds the measure names.
		DialogDataModel mPersistent = new DialogDataModel();
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_gen_linear_rep_measures", mPersistent);

		Object[] array1 = mPersistent
				.getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY1);
		int sourcelast = 0;
		Object[] measurelist = mPersistent
				.getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY2);
		// sourcelast is still 0 at this test, so this branch runs whenever the contrast source
		// list exists and is non-empty; otherwise every factor is written with Polynomial. In this
		// branch only factors whose name matches a variable in that list are written to /WSFACTOR.
		if (sourceVarList != null && sourceVarList.length != sourcelast) {

			for (Object str1 : array1) {
				sourcelast++;

				// Example: "time(3)" splits on "(" into "time" and "3)", and the second token
				// split on ")" gives level "3".
				String wsfactor = str1.toString();
				StringTokenizer st1 = new StringTokenizer(wsfactor, "(");
				String factorname = st1.nextToken();
				String intermediate = st1.nextToken();

				st1 = new StringTokenizer(intermediate, ")");
				String level = st1.nextToken();

				for (ISpssVariable var : sourceVarList) {
					if (var.getName().equals(factorname)) {
						// Contrast the user selected for this factor
						String mapClause = sourceListmap.get(
								var.getId().asInt()).toString();

						// Contrast keyword the user selected for this factor
						String contrastName = contrastMap.get(
								var.getId().asInt()).toString();

						// mapClause keeps the text between its first "(" and its first ")". For
						// "x(Simple(1))" that is "Simple(1", which still holds "(", so
						// contrastType is "Simple" and the keyword gets "(1)". For "x(None)" it is
						// "None", and only the name and level are written.
						mapClause = mapClause.substring(mapClause.indexOf("(")
								+ 1, mapClause.indexOf(")"));

						if (mapClause.indexOf("(") != -1) {
							String contrastType = mapClause.substring(0,
									mapClause.indexOf("("));
							if (!contrastType.equals("None")) {
								strSyntax.append(factorname).append(" ")
										.append(level).append(" ")
										.append(contrastName).append("(1) ");
							} else {
								strSyntax.append(factorname).append(" ")
										.append(level).append(" ");
							}
						} else {
							if (!mapClause.equals("None")) {

								strSyntax.append(factorname).append(" ")
										.append(level).append(" ")
										.append(contrastName).append(" ");
							} else {
								strSyntax.append(factorname).append(" ")
										.append(level).append(" ");
							}
						}
						// Stops at the first source variable with the matching name, so each
						// factor is written at most once.
						break;
					}
				}
			}
		} else {
			// no contrasts chosen: every within-subjects factor uses Polynomial
			for (Object str1 : array1) {
				sourcelast++;
				String wsfactor = str1.toString();
				StringTokenizer st1 = new StringTokenizer(wsfactor, "(");
				String factorname = st1.nextToken();
				String intermediate = st1.nextToken();
				st1 = new StringTokenizer(intermediate, ")");
				String level = st1.nextToken();
				// Same name(levels) parsing as above; "dose(2)" yields "dose 2 Polynomial ".
				strSyntax.append(factorname).append(" ").append(level).append(
						" Polynomial ");
			}
		}

		// measurelist
		if (measurelist.length != 0) {
			// /MEASURE is written only when measure names were defined, and each name is followed
			// by a space.
			strSyntax.append("\n");
			strSyntax.append(SyntaxUtil.getSubCommand("/MEASURE="));
			for (Object str : measurelist) {
				strSyntax.append(str.toString()).append(" ");
			}
		}

		// Contrast subcommands come from the shared GLM contrast helper. An empty result still
		// ends the current line.
		String contrastSyntax = GLMCommonContrast.getGLMContrastSyntax(this, m);

		if (!contrastSyntax.equals("")) {
			strSyntax.append("\n").append(contrastSyntax);
		} else {
			strSyntax.append("\n");
		}

		strSyntax.append(SyntaxUtil.getSubCommand("/METHOD="));

		// The stored sum-of-squares combo index is zero-based, so index 2 gives SSTYPE(3). Without
		// a stored value, SSTYPE(3) is written.
		if (m.getInteger("IDS_SUM_OF_SQR") != null) {
			int ss = m.getInteger("IDS_SUM_OF_SQR").intValue() + 1;
			strSyntax.append("SSTYPE(").append(ss).append(")\n");
		} else {
			strSyntax.append("SSTYPE(3)\n");
		}

		// Each checked save option adds one keyword, and /SAVE is written only if at least one is
		// set; for example PRED and COOK give "/SAVE=" followed by "PRED COOK".
		String strSave = "";
		String strSaveKeywords = "";
		Boolean predictedUnstand = m.getBoolean("IDS_PRE_UNSTANDARDIZED");
		if (predictedUnstand != null && predictedUnstand) {
			strSaveKeywords += "PRED ";
		}
		Boolean stdError = m.getBoolean("IDS_STANDARD_ERROR");
		if (stdError != null && stdError) {
			strSaveKeywords += "SEPRED ";
		}

		Boolean unstandResidual = m.getBoolean(
				"IDS_RES_UNSTANDARDIZED");
		if (unstandResidual != null && unstandResidual) {
			strSaveKeywords += "RESID ";
		}

		Boolean standResidual = m.getBoolean(
				"IDS_RES_STANDARDIZED");
		if (standResidual != null && standResidual) {
			strSaveKeywords += "ZRESID ";
		}

		Boolean studentized = m.getBoolean(
				"IDS_STUDIENTIZED");
		if (studentized != null && studentized) {
			strSaveKeywords += "SRESID ";
		}

		Boolean studentizedDeleted = m.getBoolean("IDS_DELETED");
		if (studentizedDeleted != null && studentizedDeleted) {
			strSaveKeywords += "DRESID ";
		}

		Boolean cooksDes = m.getBoolean("IDS_COOKS_DISTANCE");
		if (cooksDes != null && cooksDes) {
			strSaveKeywords += "COOK ";
		}

		Boolean leverVal = m.getBoolean("IDS_LEVERAGE_VALUES");
		if (leverVal != null && leverVal) {
			strSaveKeywords += "LEVER ";
		}

		strSaveKeywords = strSaveKeywords.trim();
		if (strSaveKeywords.length() > 0) {
			strSave += SyntaxUtil.getSubCommand("/SAVE=").toString()
					+ strSaveKeywords + "\n";
		}

		// /OUTFILE is built only when coefficient statistics are requested. A new dataset and a
		// data file can both be chosen, and each adds its own COVB(...) line. The file path is
		// quoted by CharacterUtil.smartQuote.
		Boolean coff_Stat = m.getBoolean(
				"IDS_CREATE_COEFFICIENT_STATS");
		if (coff_Stat != null && coff_Stat) {
			strOutfile = SyntaxUtil.getSubCommand("/OUTFILE=").toString();
			Boolean createNewDataSet = m.getBoolean(
					"IDS_CREATE_NEW_DATASET");
			if (createNewDataSet != null && createNewDataSet) {

				strSaveDataset = m.getString("IDS_DATASET_NAME_EDIT");
				strOutfile += "COVB(" + strSaveDataset + ")" + "\n";
				// Records that a dataset name was written into COVB, which later triggers DATASET
				// DECLARE.
				outputFlag = 1;
			}
			Boolean writeNewDataFile = m.getBoolean(
					"IDS_WRITE_NEW_DATA_FILE");
			if (writeNewDataFile != null && writeNewDataFile) {
				strOutfileHandleName = m.getString("IDS_FILE_PATH");
				strOutfile += "COVB(" + CharacterUtil.smartQuote(strOutfileHandleName) + ")"
						+ "\n";
			}

			// The OUTFILE lines join the SAVE line in strSave, so both are appended in one step.
			strSave += strOutfile;
		}
		
		strSyntax.append(strSave);

		// Post hoc syntax is written only while the post hoc button is enabled, and only when
		// target variables are stored. listSelectionHandler and intervalRemoved disable that
		// button whenever covariates are present.
		if (mPostHocButton.isEnabled()) {
			ISpssVariable[] posthocVars = m
					.getVarArray("IDS_POSTHOC_TARGET_LIST");

			if (posthocVars != null && posthocVars.length > 0) {
				strSyntax.append(GLMCommonPostHoc.getPostHocDlgSyntax(this, m));
			}
		}

		// The profile plots from the plots sub dialog form their own /PLOT line; getOptionsSyntax
		// may add a second /PLOT line for spread-level and residual plots.
		String str = GLMCommonPlots.getCommonPlotDlgSyntax(m);
		if (!str.equals("")) {
			strSyntax.append(SyntaxUtil.getSubCommand("/PLOT=")).append(str)
					.append("\n");
		}

		// Covariates "age wt" become "WITH(age=MEAN wt=MEAN)". getOptionsSyntax appends this to
		// each EMMEANS table, so the tables are computed at the covariate means.
		String plotswith = "";
		if (!variableListString.equals("")) {
			StringTokenizer stw = new StringTokenizer(variableListString, " ");
			String wholeStr = "WITH(";
			while (stw.hasMoreTokens()) {
				String w = stw.nextToken();
				wholeStr = wholeStr + w + "=MEAN";
				if (stw.hasMoreTokens()) {
					wholeStr += " ";
				}
			}
			wholeStr += ")";
			plotswith = wholeStr;
		}
		// Options come before the design lines, so /WSDESIGN and /DESIGN end the command.
		strSyntax.append(getOptionsSyntax(m, plotswith));

		strSyntax.append(getModelSyntax(m));

		// Trailing whitespace is trimmed before the terminator is added, so the terminator follows
		// the last subcommand directly.
		String finalSyntaxStr = strSyntax.toString().trim();
		finalSyntaxStr = finalSyntaxStr + SyntaxUtil.terminateSyntax();

		// DATASET DECLARE must come before the GLM command that writes to the dataset, so a
		// separate command is placed in front of the finished text.
		if (outputFlag == 1) {
			StringBuffer buff2 = new StringBuffer();
			buff2.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));
			buff2.append(SyntaxUtil.getMainCommandParamters(strSaveDataset));
			buff2.append(SyntaxUtil.terminateSyntax());
			buff2.append(finalSyntaxStr);
			finalSyntaxStr = buff2.toString().trim();
		}
		// strOutfileHandleName stays null unless a data file was chosen. Any attribute syntax the
		// PES repository returns for that name is appended after the command.
		PesFile pesFile = PES_Repository.getPesFile(strOutfileHandleName);
		if (pesFile != null) {
			String perAttributes = pesFile.getPerAttributesSyntax();
			if (perAttributes != null) {
				finalSyntaxStr += perAttributes;
			}
		}

		// When CommandLine reports the caller mode checked here and RemoteFileChooser allows
		// saving, the declared dataset is also activated after the command.
		if (outputFlag == 1 && CommandLine.isClementineCaller()
				&& RemoteFileChooser.enableSaveInModeler()) {
			String str2 = SyntaxUtil.getMainCommand("DATASET ACTIVATE ")
					+ strSaveDataset + SyntaxUtil.terminateSyntax();
			finalSyntaxStr += str2;
		}
		return finalSyntaxStr;
	}
    

	/**
	 * Writes one /EMMEANS line per stored table, then /PRINT, /PLOT and /CRITERIA. str is the
	 * covariate WITH(...) suffix and may be empty. With an empty suffix, table "a" with
	 * main-effect comparison and combo index 1 gives "TABLES(a) COMPARE ADJ(BONFERRONI)".
	 */
	public String getOptionsSyntax(DialogDataModel dataModel, String str) {

		// Indexed by the stored confidence-interval combo value: 0 is LSD, 1 is BONFERRONI and 2
		// is SIDAK.
		String[] confidence_interval = { "LSD", "BONFERRONI", "SIDAK" };

		StringBuffer strOptions = new StringBuffer();

		Object[] emmean = dataModel.getArray("IDS_OPTIONS_TARGET_LIST");
		if (emmean != null) {
			for (Object obj : emmean) {
				String tab = obj.toString();
				strOptions.append(SyntaxUtil.getSubCommand("/EMMEANS=TABLES("));

				// Any table whose text contains the OVERALL marker is written as TABLES(OVERALL).
				if (tab.contains(OVERALL)) {
					strOptions.append("OVERALL) ").append(str);
				} else {
					strOptions.append(tab).append(") ").append(str);
				}

				// COMPARE is added only for main effects, meaning terms without "*", and never for
				// OVERALL. When main-effect comparison is on, a stored combo index is required
				// here.
				if (!tab.contains("*") && !tab.contains(OVERALL)) {

					Boolean IDS_GLM_COMPARE_MAIN_EFFECTS = dataModel
							.getBoolean("IDS_GLM_COMPARE_MAIN_EFFECTS");
					if (IDS_GLM_COMPARE_MAIN_EFFECTS != null
							&& IDS_GLM_COMPARE_MAIN_EFFECTS) {
						strOptions.append("COMPARE ADJ(");
						strOptions
								.append(confidence_interval[(dataModel
										.getInteger("IDS_CONFIDENCE_INTERVAL_COMBO")
										.intValue())]);
						strOptions.append(")");
					}
				}

				strOptions.append("\n");
			}
		}

		// Each checked display option adds one keyword, and /PRINT appears only when at least one
		// is set.
		String print = "";
		Boolean discriptive = dataModel
				.getBoolean("IDS_DISCRIPTIVE_STATITICS");
		if (discriptive != null && discriptive) {
			print += "DESCRIPTIVE ";
		}

		Boolean etaSquare = dataModel
				.getBoolean("IDS_ESTIMATE_OF_EFFECT_SIZE");
		if (etaSquare != null && etaSquare) {
			print += "ETASQ ";
		}

		Boolean oPower = dataModel.getBoolean("IDS_OBSERVED_POWER");
		if (oPower != null && oPower) {
			print += "OPOWER ";
		}

		Boolean parameterEstimate = dataModel
				.getBoolean("IDS_UNIVARIATE_PARAMETER_ESTIMATES");
		if (parameterEstimate != null && parameterEstimate) {
			print += "PARAMETER ";
		}

		Boolean sscMat = dataModel
				.getBoolean("IDS_MULTIVARIATE_SSCP_MATRICES");
		if (sscMat != null && sscMat) {
			print += "TEST(SSCP) ";
		}

		Boolean rsscMat = dataModel
				.getBoolean("IDS_MULTIVARIATE_RESIDUAL_SSCP_MAT");
		if (rsscMat != null && rsscMat) {
			print += "RSSCP ";
		}

		Boolean tMat = dataModel
				.getBoolean("IDS_MULTIVARIATE_TRANSFORM_MATRIX");
		if (tMat != null && tMat) {
			print += "TEST(MMATRIX) ";
		}

		Boolean homoGeneity = dataModel
				.getBoolean("IDS_HOMOGENEITY_TESTS");
		if (homoGeneity != null && homoGeneity) {
			print += "HOMOGENEITY ";
		}

		Boolean lack = dataModel.getBoolean("IDS_LACK_OF_FIT");
		if (lack != null && lack) {
			print += "LOF ";
		}

		Boolean genEst = dataModel
				.getBoolean("IDS_GENERAL_ESTIMABLE_FUNCTION");
		if (genEst != null && genEst) {
			print += "GEF ";
		}

		if (!print.equals("")) {
			strOptions.append(SyntaxUtil.getSubCommand("/PRINT=")).append(
					print).append("\n");
		}

		// SPREADLEVEL and RESIDUALS share their own /PLOT line, which is written only if either is
		// checked.
		String plot = "";
		Boolean spreadLevelPlot = dataModel
				.getBoolean("IDS_SPREAD_VS_LEVEL_PLOT");
		if (spreadLevelPlot != null && spreadLevelPlot) {
			plot += "SPREADLEVEL ";
		}

		Boolean resPlot = dataModel.getBoolean("IDS_RESIDUAL_PLOT");
		if (resPlot != null && resPlot) {
			plot += "RESIDUALS ";
		}

		if (!plot.equals("")) {
			strOptions.append(SyntaxUtil.getSubCommand("/PLOT=")).append(plot)
					.append("\n");
		}

		// Without a stored significance level the criterion is ALPHA(.05). A stored string is
		// inserted unchanged between the parentheses.
		if (dataModel.getString("IDS_SIGNIFICANCE_LEVEL_EDIT") == null) {
			strOptions.append(SyntaxUtil.getSubCommand("/CRITERIA=ALPHA(.05)\n"));
		} else {
			strOptions.append(SyntaxUtil.getSubCommand("/CRITERIA=ALPHA("))
					.append(dataModel.getString("IDS_SIGNIFICANCE_LEVEL_EDIT"))
					.append(")\n");
		}

		return strOptions.toString();
	}
    
    /**
     * Method to generate syntax for model sub dlg.
     * @param m The data model.
     * @return syntax for model.
     */
	public String getModelSyntax(DialogDataModel m) {

		// A custom model, meaning the full-factorial flag is stored as false, writes /WSDESIGN and
		// /DESIGN from the user's term lists. Otherwise /WSDESIGN lists the within factors and
		// then their remaining combinations, and /DESIGN lists covariates, between factors and
		// their interactions.
		StringBuffer strSyntax = new StringBuffer();
		String strTabList = "";
		String strWsDesign = "";
		String strBtwns = "";

		Object[] tabList = m.getArray("IDS_WITH_SUB_MODEL_LIST");
		Object[] tabListBtwns = m.getArray("IDS_BET_SUB_MODEL_LIST");
		
		Vector<String> vterm;
		Boolean bFullFactorial = m
				.getBoolean("IDS_REPEATED_MEASURES_MODEL_FULL_FACTORIAL");
		// A null flag counts as full factorial and goes to the else branch.
		if (bFullFactorial != null && !bFullFactorial.booleanValue()) {
			// Custom terms are written only for a non-empty list, each preceded by a space, e.g.
			// "time", "dose", "time*dose" become " time dose time*dose".
			if (tabList.length != 0) {
				strWsDesign = SyntaxUtil.getSubCommand("/WSDESIGN=").toString();
				for (Object obj : tabList) {
					strTabList += " " + obj.toString();
				}
				strSyntax.append(strWsDesign).append(strTabList).append("\n");
			}

			if (tabListBtwns.length != 0) {

				strBtwns = SyntaxUtil.getSubCommand("/DESIGN=").toString();
				String strTabListBtwn = "";

				for (Object obj : tabListBtwns) {
					strTabListBtwn += " " + obj.toString();
				}
				strSyntax.append(strBtwns).append(strTabListBtwn);
			}
		} else {

			strSyntax.append(SyntaxUtil.getSubCommand("/WSDESIGN="));
			Vector<String> vwithinVector = new Vector<String>();

			DialogDataModel mPersistent = new DialogDataModel();
			ProcedureDlgMgr.getMgr().loadPersistentState("analyze_gen_linear_rep_measures", mPersistent);
			Object[] array1 = mPersistent
					.getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY1);

			for (Object str : array1) {
				String wsfactor = str.toString();
				StringTokenizer st1 = new StringTokenizer(wsfactor, "(");
				vwithinVector.add(st1.nextToken());
			}
			// Single names are taken out of the combinations and written first, so main effects
			// precede the interaction terms VariableCombinations returns.
			if (vwithinVector.size() > 0) {
				int iwithinSize = vwithinVector.size();
				VariableCombinations vtm = new VariableCombinations(
						vwithinVector, 1, iwithinSize);
				vterm = vtm.getCombinations();
				Vector<String> v2 = new Vector<String>();
				for (String str : vterm) {
					if (vwithinVector.contains(str)) {
						v2.add(str);
					}
				}
				for (String str : v2) {
					vterm.remove(str);
				}

				for (String str : vwithinVector) {
					strSyntax.append(str).append(" ");
				}
				for (int i = 0; i < vterm.size(); i++) {
					if (i != vterm.size() - 1) {
						strSyntax.append(vterm.get(i)).append(" ");
					} else {
						strSyntax.append(vterm.get(i));
					}

				}
			}
			strSyntax.append("\n");
			// /DESIGN is written only if there is a covariate or a between factor. Covariates come
			// first, as the space-separated names from the list.
			String Covariate = mCovariatesList.getVariablesStringList();
			String FixedFactor = mFactorsVarList.getVariablesStringList();
			if (!Covariate.equals("") || !FixedFactor.equals("")) {
				strSyntax.append(SyntaxUtil.getSubCommand("/DESIGN="));
				if (!Covariate.equals(""))
					strSyntax.append(Covariate).append(" ");

				if (!FixedFactor.equals("")) {
					Vector<String> vBtwnVector = new Vector<String>();
					int size2 = mFactorsVarList.getModel().getSize();
					for (int i = 0; i < size2; i++) {
						vBtwnVector.add(mFactorsVarList
								.getModel().getElementAt(i).getName());
					}
					if (vBtwnVector.size() > 0) {

						// SYNTAX mode leaves within factors out. Unless a custom-model term list
						// is returned instead, factors A and B yield A, B, A*B; A and B are
						// removed and written first, giving "A B A*B".
						Vector<String> vterm1 = getFactorCombinations(SYNTAX);
						Vector<String> v2 = new Vector<String>();

						for (String str : vterm1) {
							if (vBtwnVector.contains(str)) {
								v2.add(str);
							}
						}
						for (String str : v2) {
							vterm1.remove(str);
						}
						for (String str : vBtwnVector) { 
							strSyntax.append(str);
							strSyntax.append(" ");
						}
						for (int i = 0; i < vterm1.size(); i++) {
							if (i != vterm1.size() - 1) {
								strSyntax.append(vterm1.get(i)).append(" ");
							} else {
								strSyntax.append(vterm1.get(i));
							}
						}
					}
				}
			}

		}
		return strSyntax.toString();
	}

    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#reset()
     */
    @Override
    public void reset() {
        // After the base reset, the within slots are emptied and the source list is reloaded from
        // the active dataset. setDefaults then clears the other target lists and disables
        // OK/Paste.
        super.reset();
        mSubVarList.getModel().removeAll();
        mSrcVarList.clearSelection();
        mSrcVarList.loadFromActiveDataset();
        setDefaults();
    }



    /**
     * Responds to interval changes in list model.
     *
     * @param e The event.
     */
    public void intervalAdded(ListDataEvent e) {
        // Additions go through the same handler as content changes, which recomputes OK/Paste and
        // the post hoc button state.
        listSelectionHandler(e);
    }

    /**
     * Responds to interval changes in list model.
     *
     * @param e The event.
     */
    public void intervalRemoved(ListDataEvent e) {
        // A removal from the within list always disables OK/Paste. A covariate removal re-enables
        // post hoc only when no covariates remain. A between-factor removal prunes every sub
        // dialog entry that refers to the removed factor.
        Object lmod = e.getSource(); 

        if (lmod == mSubVarList.getModel()) {
            enableOkPaste(false);
        } else if (lmod == mCovariatesList.getModel()) {
            if (mCovariatesList.getModel().getSize() > 0) {
                mPostHocButton.setEnabled(false);
            } else {
                mPostHocButton.setEnabled(true);
            }
        } else if (lmod == mFactorsVarList.getModel()) {

            DialogDataModel model = getDialogDataModel();

            // selectedvars is the factor list as last stored in the data model. Any of its
            // variables missing from the live list model counts as removed.
            ISpssVariable[] selectedvars = model
                    .getVarArray(LOCAL_ID_FACTOR_TARGET_LIST);
            // Drop removed factors from the plots sub dialog.
            if (selectedvars != null) {

                VarListModel varlist = mFactorsVarList.getModel();
                list: for (ISpssVariable selectedvar : selectedvars) {

                    boolean remove = true;

                    for (int i = 0; i < varlist.getSize(); i++) {
                        Object obj = varlist.getElementAt(i);
                        if (((ISpssVariable) obj).getId().equals(
                                selectedvar.getId())) {
                            remove = false;
                            break;
                        }
                    }

                    if (!remove) {
                        continue list;
                    }

                    // Each removed factor is looked up by id in the active dataset to get the name
                    // used for matching plot entries.
                    LocallyUniqueId localDataSrcId = ProcedureDlgMgr.getMgr()
                            .getActiveDatasetId();
                    DataMgr dataMgr = DataMgr.getDataMgr();
                    ISpssDataSrc dataSrc = dataMgr.getDataSource(localDataSrcId);

                    int varIndex = dataSrc.findVarIndex(selectedvar.getId());
                    if (varIndex != -1) {
                        ISpssVariable var = dataSrc.getVariable(varIndex);

                        Object[] xobj = model
                                .getArray("IDS_REP_MEA_PLOT_TARGET_LIST");
                        ArrayList<String> alist = new ArrayList<String>();
                        if (xobj != null) {

                            for (Object element : xobj) {
                                String str = (String) element;

                                // Matches whole "*"-separated parts, so removing factor "a" drops
                                // every plot entry that uses "a" as a factor.
                                if (!Arrays.asList(str.split("\\*")).contains(var.getName())) {

                                    alist.add(str);
                                }
                            }
                            model.putArray("IDS_REP_MEA_PLOT_TARGET_LIST", alist
                                    .toArray());
                        }
                    }
                }
            }

            // Current between factor names. They decide below which contrast entries survive.
            String flistString = mFactorsVarList.getVariablesStringList();

            Vector<String> flistVector = new Vector<String>();
            StringTokenizer st = new StringTokenizer(flistString, " ");
            while (st.hasMoreTokens()) {
                flistVector.add(st.nextToken());
            }

		// Keep only contrast entries whose variable is still a
		// between-subjects factor or a within-subjects factor.
		LocallyUniqueId localDataSrcId = ProcedureDlgMgr.getMgr()
				.getActiveDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSrc = dataMgr.getDataSource(localDataSrcId);
		ISpssVariable[] sourceVarList = model.getVarArray("IDS_SOURCE_LIST");
		ArrayList listring = new ArrayList();

		HashMap<Integer, Object> sourceListmap = GLMCommonContrast
				.loadLuidKeyMap(model, "IDS_SOURCE_LIST", false);

		HashMap<Integer, Object> newsourceListmap = new HashMap<Integer, Object>();
		// A contrast source variable is kept if its name is a current between factor or the name
		// part of a persisted within factor definition. Its entry in the id-keyed map is copied
		// into the new map.
		if (sourceVarList != null && sourceVarList.length > 0) {
			DialogDataModel mPersistent = new DialogDataModel();
			ProcedureDlgMgr.getMgr().loadPersistentState("analyze_gen_linear_rep_measures", mPersistent);
			Object[] array1 = mPersistent
					.getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY1);

			for (int i = 0; i < sourceVarList.length; i++) {
				Object obsc = sourceVarList[i];
				if (!(obsc instanceof ISpssVariable)) {
					continue;
				}
				ISpssVariable scv = (ISpssVariable) obsc;
				if (flistVector.contains(scv.getName())) {
					listring.add(scv);
					newsourceListmap.put(scv.getId().asInt(), sourceListmap
							.get(scv.getId().asInt()));
				}

                else {

                    for (Object element : array1) {
                        String wsfactor = element.toString();
                        StringTokenizer st1 = new StringTokenizer(wsfactor, "(");
                        String str = st1.nextToken();
                        if (str.equals(scv.getName())) {
                            listring.add(scv);
                            newsourceListmap.put(scv.getId().asInt(),
                                    sourceListmap.get(scv.getId().asInt()));
                        }
                    }
                }
			}
		}
		// The filtered list and the rebuilt map are written back to the data model under
		// IDS_SOURCE_LIST.
		model.putVarArray("IDS_SOURCE_LIST", (ISpssVariable[]) listring
				.toArray(new ISpssVariable[listring.size()]));
		GLMCommonContrast
				.saveLuidKeyMap(model, newsourceListmap, "IDS_SOURCE_LIST",
						GLMCommonContrast.loadLuidKeyMap(model,
								"IDS_SOURCE_LIST", false));
		// Remove variables no longer in the factor list from the post hoc lists
		VarListModel varlist = mFactorsVarList.getModel();
		ISpssVariable[] posthocsrcVarList = model
				.getVarArray("IDS_SRC_LIST");
		ArrayList DummylistofPh = new ArrayList();

		if (posthocsrcVarList != null) {

            // The rebuilt post hoc source list follows the order of the factor list and matches by
            // name. An empty result clears the key.
            for (int i = 0; i < varlist.getSize(); i++) {
                Object obj = varlist.getElementAt(i);
                String objname = ((ISpssVariable) obj).getName();

                for (ISpssVariable posthocsrcVarList1 : posthocsrcVarList) {
                    Object obsc = posthocsrcVarList1;
                    ISpssVariable scv = (ISpssVariable) obsc;
                    if (objname.equals(scv.getName())) {
                        DummylistofPh.add(scv);
                        break;
                    }
                }
            }

            ISpssVariable[] recproducedListOfPh = new ISpssVariable[DummylistofPh
                    .size()];
            recproducedListOfPh = (ISpssVariable[]) DummylistofPh
                    .toArray(recproducedListOfPh);
            if (recproducedListOfPh.length == 0) {// no variables left: clear the post hoc source list
                model.putVarArray("IDS_SRC_LIST", null);
            } else {
                model.putVarArray("IDS_SRC_LIST", recproducedListOfPh);
            }
        }
		ISpssVariable[] posthoctarVarList = model
				.getVarArray("IDS_POSTHOC_TARGET_LIST");
		ArrayList DummylistofPhtar = new ArrayList();
		if (posthoctarVarList != null) {
			// Post hoc targets are filtered the same way. If none remain, all post hoc settings
			// return to their defaults.
			for (int i = 0; i < varlist.getSize(); i++) {
				Object obj = varlist.getElementAt(i);
				String objname = ((ISpssVariable) obj).getName();

				for (ISpssVariable posthoctarVarList1 : posthoctarVarList) {
					Object obsc = posthoctarVarList1;
					ISpssVariable scv = (ISpssVariable) obsc;
					if (objname.equals(scv.getName())) {
						DummylistofPhtar.add(scv);
						break;
					}
				}
			}

			ISpssVariable[] recproducedListOfPhtar = new ISpssVariable[DummylistofPhtar
					.size()];
			recproducedListOfPhtar = (ISpssVariable[]) DummylistofPhtar
					.toArray(recproducedListOfPhtar);

			if (recproducedListOfPhtar.length == 0) {
				// when no variables left during drag and drop, set whole
				// post-hoc data model to default
				resetPostHocSubDialog();
			} else {
				model.putVarArray("IDS_POSTHOC_TARGET_LIST",
						recproducedListOfPhtar);
			}

		}

		// Checks for removed variable in emmean sub dialog
		if (selectedvars != null) {

			// EMMEANS tables are dropped when their text contains the removed factor's name.
			VarListModel fVarList = mFactorsVarList.getModel();

			list: for (ISpssVariable selectedvar : selectedvars) {

				boolean remove = true;

				for (int i = 0; i < fVarList.getSize(); i++) {
					Object obj = fVarList.getElementAt(i);
					if (((ISpssVariable) obj).getId()
							.equals(selectedvar.getId())) {
						remove = false;
						break;
					}
				}

				if (!remove) {
					continue list;
				}

				int varIndex = dataSrc.findVarIndex(selectedvar.getId());
				if (varIndex != -1) {
					ISpssVariable var = dataSrc.getVariable(varIndex);

					Object[] xobj = model
							.getArray("IDS_OPTIONS_TARGET_LIST");
					ArrayList<Object> alist = new ArrayList<Object>();
					if (xobj != null) {

						for (Object element : xobj) {
							String str = (String) element;

							if (!str.contains(var.getName())) {

								alist.add(str);
							}
						}
						model.putArray("IDS_OPTIONS_TARGET_LIST", alist
								.toArray(new Object[alist.size()]));
					}

				}
			}
		}

        }

        return;
    }

    /**
     * Responds to content changes in list model.
     *
     * @param e The event.
     */
    public void contentsChanged(ListDataEvent e) {
        // Content changes run the same enable logic as additions.
        listSelectionHandler(e);
    }

    /**
     * Enables the within-subjects arrow based on the selection in the within-subjects list.
     *
     * @param e The event.
     */
    public void valueChanged(ListSelectionEvent e) {
        // Only selection changes in the within list are handled. The arrow is enabled when at
        // least one selected slot holds a real variable that can move back; with no selection, or
        // only placeholders selected, it is disabled.
        boolean bEnabled = false;
        int[] selectedIndices = mSubVarList.getSelectedIndices();

        Object lSrc = e.getSource();
        if (lSrc == mSubVarList) {
            if (mSubVarList.getModel().getSize() > 0) {

                for (int selectedIndice : selectedIndices) {
                    if (!mSubVarList.getModel().getElementAt(selectedIndice)
                            .getName().contains("_?_")) {
                        bEnabled = true;
                        break;
                    }
                }
                mWithinSubjectsArrow.setEnabled(bEnabled);
            } else {
                mWithinSubjectsArrow.setEnabled(false);
            }
        }
    }

    /**
     * Responds to gaining of focus.
     *
     * @param e The event.
     */
    public void focusGained(FocusEvent e) {
        // Registered on the source list. When the within list has more than one entry, focusing
        // the source list enables the within arrow if a placeholder remains and disables it
        // otherwise. With 0 or 1 entries the arrow is left as is.
        if (mSubVarList != null && mSubVarList.getModel().getSize() > 1) {
            for (int i = 0; i < mSubVarList.getModel().getSize(); i++) {
                if (mSubVarList.getModel().getElementAt(i).getName().contains(
                        "_?_")) {
                    mWithinSubjectsArrow.setEnabled(true);
                    return;
                }
            }
            mWithinSubjectsArrow.setEnabled(false);
        }  
    }

    /** {@inheritDoc} */
    public void focusLost(FocusEvent fe) {
    }

    /**
     * Returns the between-subjects factor names.
     *
     * @return space-separated factor names.
     */
    public String getFactorList() {
        // Space-separated between factor names, e.g. "group site"; empty when no factor is chosen.
        return mFactorsVarList.getVariablesStringList();
    }

    /**
     * Returns the help topic id.
     */
    public String getDialogHelpID() {
        return "idh_glmr";
    }

    /**
     * Executes ok handler.
     */
    public boolean okPastePressed() {
        // The three validations prune stale model, plot and EMMEANS entries before the
        // custom-model check, so the base OK/Paste handling sees the cleaned data model. A custom
        // model with no within terms and no between terms is refused with a warning, and the
        // method returns false.
        validateModelDataModel();
        validatePlotsDataModel();
        validateOptionsDataModel();
        DialogDataModel m = getDialogDataModel();
        Boolean bCustomModel = m.getBoolean("IDS_MODEL_CUSTOM");
        if (bCustomModel != null && bCustomModel.booleanValue()) 
		{
			if (m.getArray("IDS_WITH_SUB_MODEL_LIST").length == 0
					&& m.getArray("IDS_BET_SUB_MODEL_LIST").length == 0) {
				SpssAlertOptionPane
						.showWarningMessageDialog(this,
								getResString("ERR_REP_MEA_MODEL_NOT_SPECIFIED_MESSAGE"),
								VersionInfo.getAppVersionString());
				return false;             
			}
		}
        return super.okPastePressed();
    }

    /**
     * Gets the between subject factor list.
     * @return space-separated between-subjects factor names.
     */
    public String getFixedFactorListModel() {
        return mFactorsVarList.getVariablesStringList();
    }
    public Vector<String> getFactorCombinations(String mode) {
		// With a custom model, the custom terms built only from known factors are returned
		// directly when any exist. Otherwise all between factors, plus within names unless mode is
		// SYNTAX, are expanded into every non-empty combination. For example, 3 names give 7 terms
		// and 8 names give 255.
		Vector<String> factorCombinations = new Vector<String>();
		DialogDataModel mPersistent = new DialogDataModel();
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_gen_linear_rep_measures", mPersistent);

		Object[] array1 = mPersistent
				.getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY1);

		Boolean bCustomModel = getDialogDataModel().getBoolean(
				AbstractModelSubDialog.MODEL_CUSTOM_KEY);

		if (bCustomModel != null && bCustomModel.booleanValue()) {
			factorCombinations = getCustomModelFixAndRandFactorVarList(mode);

		}
		if (factorCombinations.size() != 0) {

			return factorCombinations;
		}
		int arraySize = mFactorsVarList.getModel().getSize();
		for (int i = 0; i < arraySize; i++) {
			factorCombinations.add(mFactorsVarList.getModel().getElementAt(i)
					.getName());
		}
		if (!mode.equals(SYNTAX)) {
			for (Object str : array1) {
				String wsfactor = str.toString();
				StringTokenizer st2 = new StringTokenizer(wsfactor, "(");
				factorCombinations.add(st2.nextToken());
			}
		}
		// Combinations are generated only for 1 to 8 names. With more names the plain list is
		// returned.
		if (factorCombinations.size() > 0 && factorCombinations.size() <= 8) {
			Combinations cmb = new Combinations();
			 factorCombinations = cmb
					.generateCombinations(factorCombinations);

		}
		return factorCombinations;

	}  
	public Vector<String> getFixFactorVarList() {
		// Splits the space-separated between factor names; an empty list gives an empty vector.
		String flistString = mFactorsVarList.getVariablesStringList();
		Vector<String> flistVector = new Vector<String>();
		StringTokenizer st = new StringTokenizer(flistString, " ");
		while (st.hasMoreTokens()) {
			flistVector.add(st.nextToken());
		}
		return flistVector;
	}

	public Vector<String> getRandFactorVarList() {

		// Returns the within factor names from the persisted definitions in stored order;
		// "time(3)" gives "time".
		DialogDataModel mPersistent = new DialogDataModel();
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_gen_linear_rep_measures", mPersistent);
		Object[] array1 = mPersistent
				.getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY1);
		Vector<String> randfactorVector = new Vector<String>();

		for (Object str : array1) {
			String wsFactor = str.toString();
			StringTokenizer st1 = new StringTokenizer(wsFactor, "(");
			randfactorVector.add(st1.nextToken());
		}
		return randfactorVector;
	}

	public Vector<String> getFixAndRandFactorVarList() {

		// Between names come first, then within names; the vector from getFixFactorVarList is
		// extended in place and returned.
		Vector<String> fixfactor = getFixFactorVarList();
		Vector<String> randfactor = getRandFactorVarList();
		fixfactor.addAll(randfactor);
		return fixfactor;
	}

	public Vector<String> getFullFactorialFixFactorVarList() {
		return getFixFactorVarList();
	}

	public Vector<String> getCustomFactorialFixFactorVarList() {
		return getCustomModelFixFactorVarList();
	}

	protected Vector<String> getCustomModelFixFactorVarList() {
		// Keeps each between-model term whose every "*"-part is a current between factor, so "A*B"
		// survives only if both A and B are listed. The first failing part ends the check for that
		// term.
		DialogDataModel m = getDialogDataModel();
		Vector<String> vCustomSelModel = new Vector<String>();
		Vector<String> vFixAndRand = getFixFactorVarList();

		Object[] array1 = m.getArray("IDS_BET_SUB_MODEL_LIST");
		String itemList = "";
		StringTokenizer tokens = null;
		for (Object obj : array1) {
			itemList = obj.toString();
			tokens = new StringTokenizer(itemList, "*");
			int iNumberOfTokens = tokens.countTokens();

			for (int i = 0; i < iNumberOfTokens; i++) {
				String str = tokens.nextToken();

				if (!vFixAndRand.contains(str)) {
					break;
				}
                if (i >= iNumberOfTokens - 1) {
                    vCustomSelModel.add(itemList);
                }
			}
		}

		return vCustomSelModel;
	}

	/**
	 * Returns the vector containing fix factor and random factor names of custom factorial mode.
	 * @param mode - SYNTAX to consider fix factors only
	 * @return Vector String containing fix factor & random factor names.
	 */
	protected Vector<String> getCustomModelFixAndRandFactorVarList(String mode) {
		// In SYNTAX mode v2 stays empty, so only terms made entirely of between factors qualify;
		// in any other mode within names qualify too. Within-model terms are scanned before
		// between-model terms, and results keep that order.
		DialogDataModel m = getDialogDataModel();
		Vector<String> vCustomSelModel = new Vector<String>();
		Vector<String> vFixAndRand = getFixFactorVarList();
		Vector<String> v2 = new Vector<String>();
		Object[] array1;
		Object[][] datamodellist = { m.getArray("IDS_WITH_SUB_MODEL_LIST"),
				m.getArray("IDS_BET_SUB_MODEL_LIST") };
		if (!mode.equals(SYNTAX)) {
			v2 = getRandFactorVarList();
		}
		String itemList = "";
		StringTokenizer tokens = null;
		for (Object[] array : datamodellist) {
			array1 = array;
			for (int j = 0; j < array1.length; j++) {
				itemList = array1[j].toString();
				tokens = new StringTokenizer(itemList, "*");
				int iNumberOfTokens = tokens.countTokens();
				for (int i = 0; i < iNumberOfTokens; i++) {
					String str = tokens.nextToken();
					if (vFixAndRand.contains(str) || v2.contains(str)) {
						if (i >= iNumberOfTokens - 1) {
                            vCustomSelModel.add(itemList);
                            itemList = "";
                        }
					} else {
						break;
					}
				}
			}
		}
		return vCustomSelModel;
	}



    /**
     * Validate to remove dirty model data from sub dialog
     */
	public void validateModelDataModel() {

		// Within-model terms survive only if every "*"-part is a persisted within factor name.
		// Between-model terms survive only if each part, after splitting on "(" and stripping ")",
		// is a between factor or a covariate; "B(A)" is checked as "B" and "A".
		DialogDataModel mPersistent = new DialogDataModel();
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_gen_linear_rep_measures", mPersistent);
		Object[] array1 = mPersistent
				.getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY1);
		Vector<String> vwithinVector = new Vector<String>();
		for (Object str : array1) {
			String wsfactor = str.toString();
			StringTokenizer st1 = new StringTokenizer(wsfactor, "(");
			vwithinVector.add(st1.nextToken());
		}

		String fixedFactorList = mFactorsVarList
				.getVariablesStringList();
		StringTokenizer stokens = new StringTokenizer(fixedFactorList, " ");
		Vector<String> vBtwnVector = new Vector<String>();
		while (stokens.hasMoreTokens()) {
			vBtwnVector.add(stokens.nextToken());
		}
		
		String Covariate = mCovariatesList.getVariablesStringList();
		StringTokenizer st2 = new StringTokenizer(Covariate, " ");
		Vector<String> coVecotr = new Vector<String>();
		while (st2.hasMoreTokens()) {
			coVecotr.add(st2.nextToken());
		}
		
		DialogDataModel m = getDialogDataModel();
		Object[] tabListWith = m.getArray("IDS_WITH_SUB_MODEL_LIST");

		Vector<String> vTerm = new Vector<String>();
		String itemList = "";
		StringTokenizer tokens = null;
		Boolean flag = false;
		if (tabListWith != null) {
			for (Object obj : tabListWith) {
				itemList = obj.toString();
				tokens = new StringTokenizer(itemList, "*");
				int iNumberOfTokens = tokens.countTokens();

                for (int i = 0; i < iNumberOfTokens; i++) {
                    String str = tokens.nextToken();

                    if (!vwithinVector.contains(str)) {
                        break;
                    }
                    if (i >= iNumberOfTokens - 1) {
                        vTerm.add(itemList);
                    }
                }
            }
		}
		// A null stored list is written back as an empty array, so later readers of this key get
		// an empty array instead of null.
		m.putArray("IDS_WITH_SUB_MODEL_LIST", vTerm.toArray());

		vTerm = new Vector<String>();
		Object[] allSelectedFactor = m.getArray("IDS_BET_SUB_MODEL_LIST");
		StringTokenizer secondTokens = null;
		String factorName = "";
		String Dummy_FactorName="";
		if (allSelectedFactor != null) {
			for (Object obj : allSelectedFactor) {
				// flag is reset for each term and cleared by any unknown part, so one failing part
				// drops the whole term.
				flag = true;
				itemList = obj.toString();
				tokens = new StringTokenizer(itemList, "*");
				int iNumberOfTokens = tokens.countTokens();
				for (int i = 0; i < iNumberOfTokens; i++) {
					factorName = tokens.nextToken();
					secondTokens = new StringTokenizer(factorName, "(");
					int j = secondTokens.countTokens();
					for (int a = 0; a < j; a++) {
						Dummy_FactorName = secondTokens.nextToken();
						if (!secondTokens.hasMoreTokens()) {
							Dummy_FactorName = Dummy_FactorName.replace(")", "");
							Dummy_FactorName = Dummy_FactorName.trim();
						}
						if (!vBtwnVector.contains(Dummy_FactorName) && !coVecotr.contains(Dummy_FactorName)) {
							flag = false;
						}
					}
				}
				if (flag) {
					vTerm.add(itemList);
				}
			}
		}
		m.putArray("IDS_BET_SUB_MODEL_LIST", vTerm.toArray());
	}
    /**
     *  Validate Post Hoc dlg
     */
    public void validateDialogDataModel()
    {
        // Keeps post hoc variables whose names appear in the stored between factor list. Targets
        // must also appear as between-model terms when a custom model is in use, that is, when the
        // model sub dialog reports full factorial is not selected.
        DialogDataModel m = getDialogDataModel();

        boolean bFullFactorial = false;
        List between = Arrays.asList(getDialogDataModel().getArray("IDS_BET_SUB_MODEL_LIST"));

        if (mRepeatedMeasuresModel != null) {
            bFullFactorial = mRepeatedMeasuresModel.isFullFactorialSelected();
        } else {
            bFullFactorial = true; // Default
        }
        ArrayList alSrclist = getValidVarsFromPostHocSubDialog("IDS_SRC_LIST", null, false);
        ArrayList altarlist = getValidVarsFromPostHocSubDialog("IDS_POSTHOC_TARGET_LIST", between, !bFullFactorial);
        // An empty source result clears the key, and an empty target result resets all post hoc
        // settings.
        if (alSrclist.size() == 0) {// no valid variables left: clear the post hoc source list
            m.putVarArray("IDS_SRC_LIST", null);
        } else {
			ISpssVariable[] recproducedListOfSrc = new ISpssVariable[alSrclist
					.size()];
			recproducedListOfSrc = (ISpssVariable[]) alSrclist
					.toArray(recproducedListOfSrc);
			m.putVarArray("IDS_SRC_LIST", recproducedListOfSrc);
		}
		if (altarlist.size() == 0) {
			// no valid target variables left: reset the post hoc settings
			resetPostHocSubDialog();
		} else {
			ISpssVariable[] recproducedListOfPhtar = new ISpssVariable[altarlist
					.size()];
			recproducedListOfPhtar = (ISpssVariable[]) altarlist
					.toArray(recproducedListOfPhtar);
			m.putVarArray("IDS_POSTHOC_TARGET_LIST", recproducedListOfPhtar);
		}
	}

	/**
	 * Validate Plots dlg
	 */
	public void validatePlotsDataModel() {
		// Plot terms such as "time*group" survive only if every "*"-part is a between factor or a
		// within factor name.
		DialogDataModel mPersistent = new DialogDataModel();
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_gen_linear_rep_measures", mPersistent);
		Object[] array1 = mPersistent
				.getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY1);

		Vector<String> vwithin = new Vector<String>();
		for (Object str : array1) {
			String wsfactor = str.toString();
			StringTokenizer st1 = new StringTokenizer(wsfactor, "(");
			vwithin.add(st1.nextToken());
		}
		String fixfactor = mFactorsVarList.getVariablesStringList();
		StringTokenizer st2 = new StringTokenizer(fixfactor, " ");
		Vector<String> vbtw = new Vector<String>();
		while (st2.hasMoreTokens()) {
			vbtw.add(st2.nextToken());
		}

		DialogDataModel m = getDialogDataModel();
		Vector<String> vTerm1 = new Vector<String>();
		Object[] array2 = m.getArray("IDS_REP_MEA_PLOT_TARGET_LIST");
		String plotstring = "";
		StringTokenizer tokens = null;
		if (array2 != null) {
			for (Object obj : array2) {
				plotstring = obj.toString();
				tokens = new StringTokenizer(plotstring, "*");
				int i = tokens.countTokens();
				for (int j = 0; j < i; j++) {
					String str = tokens.nextToken();
					if (!vbtw.contains(str) && !vwithin.contains(str)) {
						break;
					}
                    if (j >= i - 1) {
                        vTerm1.add(plotstring);
                    }
                }
            }
        }
        // Writes the surviving terms back; a null stored list becomes an empty array.
        m.putArray("IDS_REP_MEA_PLOT_TARGET_LIST", vTerm1.toArray());
    }
	public void validateOptionsDataModel() {

		// With a custom model, this also builds a candidate table list under "NEW ARRAY" and
		// stores "DEFAULT" as false. Otherwise "DEFAULT" stays true. It then prunes the stored
		// EMMEANS tables to OVERALL plus terms made only of between and within factor names.
		DialogDataModel m = getDialogDataModel();
		Object[] array1 = m.getArray("IDS_WITH_SUB_MODEL_LIST");
		Object[] array2 = m.getArray("IDS_BET_SUB_MODEL_LIST");
		Object[] array3 = m.getArray("IDS_OPTIONS_TARGET_LIST");

		Vector<String> covaraibleve = new Vector<String>();
		String fixedFactorList = mCovariatesList.getVariablesStringList();
		StringTokenizer stokens = new StringTokenizer(fixedFactorList, " ");
		while (stokens.hasMoreTokens()) {
			covaraibleve.add(stokens.nextToken());
		}

		Boolean flag;
		Boolean customModel = m.getBoolean("IDS_MODEL_CUSTOM");
		m.putBoolean("DEFAULT", true);// Set for custom model(Default selected)
		if (customModel != null && customModel) {
			Vector<String> vector = new Vector<String>();
			vector.add(OVERALL);
			// With no between terms, the candidates are OVERALL plus the within terms, and the
			// method returns early, leaving the stored EMMEANS tables unpruned.
			if (array2.length == 0) {
				for (Object str : array1) {
					vector.add(str.toString());
				}

				m.putArray("NEW ARRAY", vector.toArray());
				m.putBoolean("DEFAULT", false);// Set for custom model(Default
                // disabled)

                return;
			}

			if (array1.length == 0) {
				for (Object str : array2) {
					flag = false;
					String str2 = str.toString();
					// Between terms that include a covariate, whole or as a "*"-part, are left out
					// of the candidates.
					if (str2.contains("*")) {
						StringTokenizer st2 = new StringTokenizer(str
								.toString(), "*");
						while (st2.hasMoreTokens()) {
							String str3 = st2.nextToken();

							if (covaraibleve.contains(str3)) {
								flag = true;
								break;
							}

						}
					} else {
						if (covaraibleve.contains(str2)) {
							flag = true;

						} else {

							flag = false;

						}
					}
					if (!flag) {
						vector.add(str2);
					}
				}
			} else {
				// With both lists present, the candidates are OVERALL, the kept between terms, the
				// within terms, then every kept between term crossed with every within term.
				// Between [A, age] with covariate age and within [time] gives (OVERALL), A, time,
				// A*time.
				Vector<String> store = new Vector<String>();
				for (Object str : array2) {
					flag = false;
					String str2 = str.toString();
					if (str2.contains("*")) {
						StringTokenizer st2 = new StringTokenizer(str
								.toString(), "*");
						while (st2.hasMoreTokens()) {
							String str3 = st2.nextToken();

							if (covaraibleve.contains(str3)) {
								flag = true;
								break;
							}

						}
					} else {
						if (covaraibleve.contains(str2)) {
							flag = true;

						} else {

							flag = false;

						}
					}
					if (!flag) {
						vector.add(str2);
						store.add(str2);
					}

				}
				for (Object str : array1) {
					vector.add(str.toString());

				}

				for (int i = 0; i < store.size(); i++) {
					for (Object str : array1) {

						vector.add(store.elementAt(i) + "*" + str.toString());

					}
				}
			}
			m.putArray("NEW ARRAY", vector.toArray());
			m.putBoolean("DEFAULT", false);// Set for custom model(Default
            // disabled)

        }

        DialogDataModel mPersistent = new DialogDataModel();
        ProcedureDlgMgr.getMgr().loadPersistentState("analyze_gen_linear_rep_measures", mPersistent);
        Object[] array4 = mPersistent
                .getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY1);
        Vector<String> vwithin = new Vector<String>();
        for (Object str : array4) {
            String wsfactor = str.toString();
            StringTokenizer st1 = new StringTokenizer(wsfactor, "(");
            vwithin.add(st1.nextToken());
        }

        String fixfactor = mFactorsVarList.getVariablesStringList();
        StringTokenizer st2 = new StringTokenizer(fixfactor, " ");
        Vector<String> vbtw = new Vector<String>();
        while (st2.hasMoreTokens()) {
            vbtw.add(st2.nextToken());
        }
        Vector<String> vTerm1 = new Vector<String>();
		StringTokenizer tokens = null;
		if (array3 != null) {

			for (Object obj : array3) {
				String emmeanstring = obj.toString();
				// OVERALL is always kept. Any other table needs every "*"-part to be a current
				// factor name.
				if (!emmeanstring.equals(OVERALL)) {
					tokens = new StringTokenizer(emmeanstring, "*");
					int size = tokens.countTokens();
					for (int i = 0; i < size; i++) {
						String str = tokens.nextToken();
						if (!vbtw.contains(str) && !vwithin.contains(str)) {
                            break;
                        }

                        if (i >= size - 1) {
                            vTerm1.add(emmeanstring);
                        }

                    }
                } else {
                    vTerm1.add(emmeanstring);
                }

            }
        }
        m.putArray("IDS_OPTIONS_TARGET_LIST", vTerm1.toArray());
    }

    /**
     * Packs the dialog and creates necessary DragAdapters.
     */
    @Override   
    public void pack() {
        // Drag adapters are built after super.pack. Those on the glass pane are removed through
        // DialogUtil, and one ListDragAdapter plus one RepeatedMeasureDropListener is added for
        // each VariableList in the component tree.
        super.pack();

        DialogUtil.removeDragAdapters((DragPane) getGlassPane(), this);
        if (getGlassPane() instanceof DragPane) {
                addDragAdapters((DragPane) getGlassPane(), this,
                        mVarMoveHandler);
		}
	}

	/**
	 * Returns false to disallow recall of settings.
	 */
	@Override
	protected boolean canBeRecalled() {
		return false;
	}

	/**
	 * Initializes dialog.
	 */
	@Override
	protected void init() {
		// initVars creates the components before setupViewPanel lays them out and the focus order
		// is registered. The factor label lists the within factor names, so "time(3)" and
		// "dose(2)" give "(time,dose):".
		super.init();
		initVars();
		setupViewPanel(getViewPanel());
		setFocusTraversalPolicy();
		DialogDataModel mPersistent = new DialogDataModel();
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_gen_linear_rep_measures", mPersistent);
		Object[] array1 = mPersistent
				.getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY1);
		DefaultListModel vList = new DefaultListModel();
		for (Object str1 : array1) {

			String wsfactor = str1.toString();
			StringTokenizer st1 = new StringTokenizer(wsfactor, "(");
			vList.addElement(st1.nextToken());

		}
		String str = "";
		for (int i = 0; i < vList.getSize(); i++) {
			str += (String) vList.getElementAt(i);
			if (i < vList.getSize() - 1) {
				str = str + ",";
			}
		}
		str = "(" + str + "):";
		mFactorsLabel.setText(str);
		setDefaults();
		pack();
	}   

	/**
	 * Loads the dialog state, filling the within-subjects list with placeholders.
	 */    
    @Override
    protected void loadDialogState() {
        // The slot layout is built before any variables load. Levels and measures go into
        // RepeatedMeasureCombo, its combinations size the formatter and vacancy tracker, and one
        // placeholder is inserted per slot. Only then does the base state load, stored within
        // variables fill the slots, and the source list is rebuilt without variables already in a
        // target.
        DialogDataModel m = new DialogDataModel();
        ProcedureDlgMgr.getMgr().loadPersistentState("analyze_gen_linear_rep_measures", m);
        mSubVarList.setLoadFromPersistent(false);
        Object[] array1 = m
                .getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY1);
        Object[] array2 = m
                .getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY2);
        RepeatedMeasureCombo combo = new RepeatedMeasureCombo();
        for (Object s : array1) {
            String mVarDefination = s.toString();
            int index1 = mVarDefination.indexOf("(");
            int index2 = mVarDefination.indexOf(")");
            // Parses the level count between the first "(" and ")": for "time(3)" index1 becomes 5
            // and the substring is "3". A non-numeric level throws NumberFormatException.
            Integer first = Integer.parseInt(mVarDefination.substring(
                    ++index1, index2));
            combo.addLevel(first);

        }
        Vector measures = new Vector();
        for (Object measure : array2) {
            measures.add(measure.toString());
        }
        combo.setMeasureList(measures);

        Vector updated = combo.getCombinations();
        mFormatter.setVariablesInfoArray(updated);
        mFormatter.initVacancyTracker(updated.size());
        addDummyElements();
        super.loadDialogState();
        // mTarget must be collected before loadSourceList, which uses it to exclude assigned
        // variables.
        loadTargetList(mSubVarList, getDialogDataModel());
        getTargetLists(this);
        loadSourceList(mSrcVarList, mTarget);
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Sets up OptionPanel Buttons
     */
    @Override
    protected JPanel setupOptionsButtonPanel()
    {
        // Adds seven buttons to the base panel in display order, each action opening its sub
        // dialog. The JButton fields are kept so setDefaults, listSelectionHandler and
        // generateSyntax can enable, disable or check them.
        JPanel buttonPanel = super.setupOptionsButtonPanel();

        ToggleButtonAction modelAction = new ToggleButtonAction(MODEL_BUTTON) {
            public void actionPerformed(ActionEvent e)
            {
                runModelSubDlg();
            }
        }; 
        mAddButton = new JButton(modelAction);

        addOptionsPanelButton(buttonPanel, mAddButton);

        ToggleButtonAction contrastAction = new ToggleButtonAction(
                CONTRAST_BUTTON){
            public void actionPerformed(ActionEvent e)
            {
                runContrastsSubDlg();
            }
        }; 
        mContrastButton = new JButton(contrastAction);

        addOptionsPanelButton(buttonPanel, mContrastButton);   

        ToggleButtonAction plotsAction = new ToggleButtonAction(PLOTS_BUTTON) {
            public void actionPerformed(ActionEvent e)
            {
                runPlotsSubDlg();
            }
        }; 
        mPlotButton = new JButton(plotsAction);
        addOptionsPanelButton(buttonPanel, mPlotButton);

        ToggleButtonAction postHocAction = new ToggleButtonAction(POST_HOC_BUTTON) {
            public void actionPerformed(ActionEvent e)
            {
                runPostHocSubDlg();
            }
        }; 
        mPostHocButton = new JButton(postHocAction);
        addOptionsPanelButton(buttonPanel, mPostHocButton);

        ToggleButtonAction EMMeansAction = new ToggleButtonAction(
                EM_MEANS_BUTTON) {


            public void actionPerformed(ActionEvent e)
            {
                runEMMeansSubDlg();
            }
        }; 
        mEMMeansButton = new JButton(EMMeansAction);
        addOptionsPanelButton(buttonPanel, mEMMeansButton);

        ToggleButtonAction saveAction = new ToggleButtonAction(SAVE_BUTTON) {
            public void actionPerformed(ActionEvent e)
            {
                runSaveSubDlg();
            }
        }; 
        mSaveButton = new JButton(saveAction);
        addOptionsPanelButton(buttonPanel, mSaveButton);

        ToggleButtonAction optionsAction = new ToggleButtonAction(
                OPTIONS_BUTTON) {
            public void actionPerformed(ActionEvent e)
            {
                runOptionsSubDlg();
            }
        }; 
        mOptionsButton = new JButton(optionsAction);
        addOptionsPanelButton(buttonPanel, mOptionsButton);

        return buttonPanel;
    }

    /**
     * Creates the profile plots sub dialog and runs it.
     */
	protected void runPlotsSubDlg() {
		// Stale plot terms are pruned before the sub dialog reads them. It receives the distinct
		// within factor names and the live between factor model.
		validatePlotsDataModel();
		BaseSubDialog profileplotsDlg = new GLMCommonPlots(this,
				getResString("IDS_REP_MEA_PROFILEPLOTS_TITLE"), getFactors(),
				mFactorsVarList.getModel(), null); 
		runSubDialog(profileplotsDlg);
	}

	/**
     * Runs the model sub dialog and revalidates the post hoc settings when it is accepted.
     */
    protected void runModelSubDlg()
    {
        // The model lists are cleaned first, and a new model sub dialog is built every time and
        // kept in mRepeatedMeasuresModel. Post hoc validation reads that sub dialog's
        // full-factorial choice, and post hoc settings are revalidated only when the sub dialog
        // returns true.
        validateModelDataModel();
        mRepeatedMeasuresModel = new RepeatedMeasuresModel(this,
                getResString("IDS_REPEATED_MEASURES_MODEL_TITLE"),
                mFactorsVarList.getModel(), mCovariatesList.getModel());

        boolean status = runSubDialog(mRepeatedMeasuresModel);
        if (status)
        {
            validateDialogDataModel();
        }
    }

	protected void runContrastsSubDlg() {
		// Receives the distinct within factor names and the between factor model. generateSyntax
		// later reads the choices back through GLMCommonContrast from IDS_SOURCE_LIST and the
		// contrast index map.
		BaseSubDialog contrastDlg = new GLMCommonContrast(this,
				getResString("IDS_REP_MEA_CONTRASTS_TITLE"), getFactors(),
				mFactorsVarList.getModel(), null);
		runSubDialog(contrastDlg);
	}

    /**
     * Runs the post hoc sub dialog.
     */
    protected void runPostHocSubDlg()
    {
    	
    	// The post hoc sub dialog gets the between-model terms and a filter flag that is true only
    	// after a custom model has been chosen. Before the model sub dialog has run, full
    	// factorial is assumed, so the flag is false.
    	Object [] e=(getDialogDataModel().getArray("IDS_BET_SUB_MODEL_LIST"));
    	List between = Arrays.asList(e);
        boolean bFullFactorial = false;
        if (mRepeatedMeasuresModel != null) {
            bFullFactorial = mRepeatedMeasuresModel.isFullFactorialSelected();
        } else {
            bFullFactorial = true; // Default
        }
		BaseSubDialog posthoc = new GLMCommonPostHoc(mFactorsVarList
				.getModel(), between, !bFullFactorial, this);

		runSubDialog(posthoc);

	}

    private void runEMMeansSubDlg()
    {
        // Opens the EMMEANS sub dialog on the shared data model without prior validation.
        BaseSubDialog emMeans = new GLMCommonEMMeans(this);
        runSubDialog(emMeans);

    }

    protected void runSaveSubDlg()
    {
        BaseSubDialog glmSave = new GLMCommonSave(this);
        runSubDialog(glmSave);


    }

    protected void runOptionsSubDlg()
    {
    	
        // Options validation relies on already cleaned model lists, so model validation runs
        // first. Together they also rebuild the "NEW ARRAY" candidate tables before the options
        // sub dialog opens.
        validateModelDataModel();
        validateOptionsDataModel();
        
        BaseSubDialog glmOptions = new GLMCommonOptions(this);
        runSubDialog(glmOptions);

        
    }

	/**
	 * Collects all target variable lists contained in the component tree.
	 * 
	 * @param comp
	 *            root component.
	 */
	private void getTargetLists(Component comp) {
		// Depth-first walk. A TargetVariableList is collected without searching its children, and
		// results are appended to mTarget.
		if (comp instanceof TargetVariableList) {
			TargetVariableList targetlist = (TargetVariableList) comp;
			mTarget.add(targetlist);
		} else if (comp instanceof Container) {
			Component[] children = ((Container) comp).getComponents();
			for (Component child : children) {
				getTargetLists(child);
			}
		}
	}  
  
    /**
     * validates and returns posthoc source and target list
     * @param ids key for accessing the values in data model
     * @param sourceList source list for post hoc target dialog
     * @param bfilter determines if extra validation should be performed
     */
    private ArrayList<ISpssVariable> getValidVarsFromPostHocSubDialog(String ids, List sourceList,
            boolean bfilter)
    {

        // Matches by name against the factor list stored under LOCAL_ID_FACTOR_TARGET_LIST; with
        // bfilter, the name must also be in sourceList. The result keeps the stored order, and a
        // null or empty stored list gives an empty result.
        DialogDataModel m = getDialogDataModel();
        ISpssVariable[] posthocVarList = m.getVarArray(ids);
        ISpssVariable[] altervarlist = m.getVarArray(LOCAL_ID_FACTOR_TARGET_LIST);
        ArrayList<ISpssVariable> alist = new ArrayList<ISpssVariable>();

        if ((posthocVarList != null) && (posthocVarList.length > 0)) {

            for (ISpssVariable aPosthocVarList : posthocVarList) {
                Object obsc = aPosthocVarList;
                ISpssVariable scv = (ISpssVariable) obsc;

                boolean flag = false;
                for (ISpssVariable anAltervarlist : altervarlist) {
                    Object objtar = anAltervarlist;
                    ISpssVariable tarscv = (ISpssVariable) objtar;
                    if (tarscv.getName().equals(scv.getName())) 
					{
						flag = true;
						break;
					}

                }

                if (flag && ((bfilter) ? sourceList.contains(scv.getName()) : true)) {
                    alist.add(scv);
                }

            }

        }
        
        return alist;
    } 

    /**
     * set data to default value
     */
    private void resetPostHocSubDialog() {
        DialogDataModel m = getDialogDataModel();

        // Clears the post hoc targets and stores every test flag as false except the last key in
        // idsArray, which ends true. It then restores the error ratio and category combo defaults.
        m.putVarArray("IDS_POSTHOC_TARGET_LIST", null);
        /**
         * putboolean last value as true
         */
        String[] idsArray = {"IDS_WALLER_DUNCAN", "IDS_GABRIEL", "IDS_HOCHBERGSGT2", "IDS_TURKEYSB",
            "IDS_SNK", "IDS_REGWQ", "IDS_REGWF", "IDS_SCHEFFE", "IDS_SIDAK", "IDS_BONFERRONI", "IDS_LSD",
            "IDS_TAMHANES_T2", "IDS_DUNNETTS_T3", "IDS_DUNNETTS_C", "IDS_GAMES_HOWELL", "IDS_TURKEY",
            "IDS_DUNCAN", "IDS_DUNNETT", "IDS_LTCONTROL", "IDS_GTCONTROL", "IDS_TWOSIDED"};

        
        for (int i = 0; i < idsArray.length; i++) {

            m.putBoolean(idsArray[i], false);
            if (i == idsArray.length - 1)  {
                m.putBoolean(idsArray[i], true);}
        }
        m.putString("IDS_ERROR_RATIO_EDIT", "100");
        m.putInteger("IDS_CATEGORY_COMBO", 1);

    }

    /**
     * Loads the target list of dependent and sub factor variables.
     * @param list Target variable list.
     * @param m data model.
     */
	private void loadTargetList(TargetVariableList list, DialogDataModel m) {
		// Does nothing without an active data source. Stored variables are added in order up to
		// the number of formatter slots, so 8 stored with 6 slots loads the first 6.
		LocallyUniqueId localDataSrcId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSrc = dataMgr.getDataSource(localDataSrcId);

		if (dataSrc == null) {
			return;
		}

		ISpssVariable[] vars = m.getVarArray(list
				.getIdentifier());

		if ((vars != null) && (vars.length > 0)) {
			for (int i = 0; i < vars.length
					&& i < mFormatter.getVariablesInfoList().length; i++) {
				list.getModel().addElement(vars[i], false);

			}
		}
	}

	/**
	 * Load source variable list from the main data source.
	 * 
	 * @param srcList
	 *            source list component.
	 * @param target
	 *            the vector containing target list references.
	 */
	private void loadSourceList(SrcVariableList srcList,
			Vector<TargetVariableList> target) {
		// The source list is emptied first, even when no data source exists.
		LocallyUniqueId localDataSrcId = ProcedureDlgMgr.getMgr()
				.getActiveDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSrc = dataMgr.getDataSource(localDataSrcId);

		srcList.getModel().removeAll();
		if (dataSrc == null) {
			return;
		}
		// Now load all the variables from data source into the source list,
		// skipping any that are already in the target list.
		for (int i = 0; i < dataSrc.columnCount(); i++) {
			// A dataset variable is added only if no target list holds a variable with the same
			// name; the inner break and flag stop the search at the first match.
			boolean flag = false;
			ISpssVariable escv = dataSrc.getVariable(i);
			for (TargetVariableList tar : target) {
				for (int j = 0; j < tar.getModel().getSize(); j++) {
					Object obj = tar.getModel().getElementAt(j);
					ISpssVariable localvar = (ISpssVariable) obj;
					if (escv.getName().equals(localvar.getName())) {
						flag = true;
						break;
					}

				}
				if (flag) {
					break;
				}
			}
			if (!flag) {
				srcList.getModel().addElement(escv, true);
			}
		}
	}

	/**
	 * Returns the distinct within-subjects factor names.
	 * @return Vector String containing factor names to be used.
	 */
	private Vector<String> getFactors() {
		// Keeps the first occurrence of each within factor name, in persisted order.
		Vector<String> vECFactorList = new Vector<String>();
		DialogDataModel mPersistent = new DialogDataModel();
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_gen_linear_rep_measures", mPersistent);
		Object[] array1 = mPersistent
				.getArray(RepeatedMeasuresDefineDlg.BASIC_ACRWIDGET_ACTION_KEY1);

		for (Object str1 : array1) {
			String wsfactor = str1.toString();
			StringTokenizer st1 = new StringTokenizer(wsfactor, "(");
			String str2 = st1.nextToken();
			if (!vECFactorList.contains(str2))
				vECFactorList.addElement(str2);
		}
		return vECFactorList;
	}

	/******************* Create other GUI components and initialize them ***********************/

	private void initVars() {

		// The source and within lists use the eDoNothing drag type, while the factor and covariate
		// lists move originals. The dialog listens to all three target list models, so slot,
		// factor and covariate changes reach intervalAdded and intervalRemoved.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eDoNothing);
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.addFocusListener(this);
		mSrcVarList.addListSelectionListener(this);
		mSrcVarListScroll = new JScrollPane(mSrcVarList);
		mSrcVarListScroll.setPreferredSize(mSrcVarList.getMinimumSize());

		mSubVarList = new TargetVariableList(
				TargetVariableList.TargetListType.normal);
		mSubVarList.setIdentifier("SubTargetVarList");
		mSubVarList.setDragType(VariableList.VarMoveType.eDoNothing);
		mSubVarList.addListSelectionListener(this);
		mSubVarList.addVarFilter(new SpssVarFilter(8, false));
		mFormatter = new RepeatedMeasureVarFormatter(mSubVarList);

		// The within list's model and cell renderer share mFormatter, so slot display and vacancy
		// tracking stay in step.
		mSubVarList.setModel(new RepeatedMeasureVarListModel(mSubVarList,
				mFormatter)); 
		mSubVarList.getModel().addListDataListener(this);
		mSubVarListScroll = new JScrollPane(mSubVarList);
		// Minimum height is 8 cell heights plus 2 pixels; the scroll pane takes it as its
		// preferred size.
		mSubVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				(mSubVarList.getFixedCellHeight() * 8) + 2));
		mSubVarListScroll.setPreferredSize(mSubVarList.getMinimumSize());

		CustomVarListCellRenderer subRenderer = new CustomVarListCellRenderer(
				mFormatter);
		mSubVarList.setCellRenderer(subRenderer);

		mFactorsVarList = new TargetVariableList(
				TargetVariableList.TargetListType.normal);
		mFactorsVarList.setIdentifier(LOCAL_ID_FACTOR_TARGET_LIST);
		mFactorsVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mFactorsVarList.addListSelectionListener(this);
		mFactorsVarList.getModel().addListDataListener(this);
		// The factor list size is capped at 8 entries; getFactorCombinations expands at most 8
		// names.
		mFactorsVarList.setMaxLimitOfList(8);// Set limit to 8
		mFactorsVarListScroll = new JScrollPane(mFactorsVarList);
		mFactorsVarList.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth(),
				(mFactorsVarList.getFixedCellHeight() * 3) + 2));
		mFactorsVarList.setMaximumSize(new Dimension(DialogUtil
				.getVarListWidth(), (mFactorsVarList.getFixedCellHeight() * 8)
				+ 2));

		mFactorsVarListScroll.setPreferredSize(mFactorsVarList
				.getMinimumSize());

		mCovariatesList = new TargetVariableList(
				TargetVariableList.TargetListType.normal);
		mCovariatesList.setIdentifier(COVARIATES_LIST);
		mCovariatesList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCovariatesList.getModel().addListDataListener(this);
		mCovariatesListScroll = new JScrollPane(mCovariatesList);
		mCovariatesList.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth(),
				(mCovariatesList.getFixedCellHeight() * 3) + 2));
		mCovariatesListScroll.setPreferredSize(mCovariatesList.getMinimumSize());
		mCovariatesList.addVarFilter(new SpssVarFilter(8, true, false));

		// Up/down arrows that reorder the within list; their buttons are also added to the layout
		// and to the focus order.
		mPanel = new RepeatedMeasureListTraversalArrowButton(mSubVarList, true)
				.setupArrowButtonPanel();

		mWithinSubjectsArrow = new WithinSubjectsArrow(
				SpssArrowButton.ButtonOrientation.right);
		// Each arrow registers the source list with the right orientation and its target list with
		// the left orientation.
		mWithinSubjectsArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mWithinSubjectsArrow.registerVariableList(mSubVarList,
				SpssArrowButton.ButtonOrientation.left);

		mBetweenSubjectsArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mBetweenSubjectsArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mBetweenSubjectsArrow.registerVariableList(mFactorsVarList,
				SpssArrowButton.ButtonOrientation.left);

		mCovariatesArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mCovariatesArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mCovariatesArrow.registerVariableList(mCovariatesList,
				SpssArrowButton.ButtonOrientation.left);		
		// Created empty here and filled by getTargetLists during loadDialogState.
		mTarget = new Vector<TargetVariableList>();
	} 

    private void setDefaults()
    {
        // Enables every arrow and option button, empties the between and covariate lists, and
        // disables OK/Paste. listSelectionHandler enables OK/Paste again once no placeholder
        // remains in the within list.
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
        mWithinSubjectsArrow.setEnabled(true);
        mBetweenSubjectsArrow.setEnabled(true);
        mCovariatesArrow.setEnabled(true);
        
        mAddButton.setEnabled(true);
        mContrastButton.setEnabled(true);
        mPlotButton.setEnabled(true);
        mPostHocButton.setEnabled(true);
        mEMMeansButton.setEnabled(true);
        mSaveButton.setEnabled(true);
        mOptionsButton.setEnabled(true);
        
        mFactorsVarList.removeAll();
        mCovariatesList.removeAll();
        enableOkPaste(false);
    }

    /**
     * add dummy elements in mSubVarList
     */
    private void addDummyElements() {
        // Inserts one "_?_" placeholder per slot reported by the formatter, at indices 0 to n-1,
        // through the model's dummy insertion.
        for (int i = 0; i < mFormatter.getVariablesInfoList().length; i++) {
            ISpssVariable variable = new SpssVariable();
            variable.setName("_?_");
            ((RepeatedMeasureVarListModel) mSubVarList.getModel())
                    .insertDummyElementAt(variable, i);
        }
    }

    /**
     * Sets focus traversal policy.
     *
     */
    private void setFocusTraversalPolicy()
    {
        // Focus order: source list, the three arrows, the within list, the reorder arrows, the
        // factor and covariate lists, the option buttons, then the command buttons.
        Vector comps = new Vector();
        comps.add(mSrcVarList);
        comps.add(mWithinSubjectsArrow);
        comps.add(mBetweenSubjectsArrow);
        comps.add(mCovariatesArrow);
        comps.add(mSubVarList);
        
        for (int i = 0; i < mPanel.getComponentCount(); i++)
        {
            comps.add(mPanel.getComponent(i));
        }
        
        comps.add(mFactorsVarList);
        comps.add(mCovariatesList);
        comps.add(mAddButton);
        comps.add(mContrastButton);
        comps.add(mPlotButton);
        comps.add(mPostHocButton);
        comps.add(mEMMeansButton);
        comps.add(mSaveButton);
        comps.add(mOptionsButton);
        
        int nButtons = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < nButtons; i++)
        {
            comps.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));  
    }  

    /*
     * Enables/disables OK Paste buttons and the post hoc button.
     */
    private void listSelectionHandler(ListDataEvent e) {

		// Within-list changes enable OK/Paste only when no placeholder remains. Covariate-list
		// changes disable post hoc while any covariate is present.
		Boolean flag;
		Object lmod = e.getSource();

		if (lmod == mSubVarList.getModel()) {
			flag = true;
			for (int i = 0; i < mSubVarList.getModel().getSize(); i++) {
				if (mSubVarList.getModel().getElementAt(i).getName().contains(
						"_?_")) {
					flag = false;
					enableOkPaste(flag);
					return;
				}
			}
			enableOkPaste(flag);
		} else if (lmod == mCovariatesList.getModel()) {
			if (mCovariatesList.getModel().getSize() > 0) {
				mPostHocButton.setEnabled(false);
			} else {
				mPostHocButton.setEnabled(true);
			}
		}
		return;
	}

    private void setupViewPanel(JPanel panel)
    {
        JLabel subLabel = DialogUtil.createLabel(this, "IDS_REPEATED_MEASURES_WITHIN_SUBVAR");
        subLabel.setLabelFor(mSubVarList);
        
        mFactorsLabel = new JLabel(" ", SwingConstants.LEADING);
        
        JLabel factorsLabel = DialogUtil.createLabel(this,"IDS_REPEATED_MEASURES_BETWEEN_SUBFACT");
        factorsLabel.setLabelFor(mFactorsVarList);
        JLabel covariatesLabel = DialogUtil.createLabel(this,"IDS_REPEATED_MEASURES_COVARIATES");
        covariatesLabel.setLabelFor(mCovariatesList);
        
        // LAYOUT:
        
        GridBagConstraints c = new GridBagConstraints();
        // Only the list rows get weighty 1, so extra height goes to the lists while labels and
        // arrows keep their preferred size.
        c.weightx = 1.0d;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weighty = 1.0d;
        
        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets buffer = DialogUtil.getStandardControlInsets();
        Insets targetListInsets = new Insets(0, 0, 0, DialogUtil.getGroupBoxInnerMargin());
        Insets targetLabelInsets = new Insets(buffer.top + 10, 0, 0, 0);
        c.fill = GridBagConstraints.BOTH;
        
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();

        // Source list:
        DialogUtil.addUsingGBL(panel, mSrcVarListScroll, c, 0, 2, 1, 15, nAnchor, null);
    	nAnchor = GridBagConstraints.FIRST_LINE_START;
    	c.weighty = 0.0d;

        // Within-subjects variables label:
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, subLabel, c, 2, 0, 1, 1, nAnchor, null);

        // Repeated Measure identifier label:
        c.fill = GridBagConstraints.VERTICAL;     
        DialogUtil.addUsingGBL(panel, mFactorsLabel, c, 2, 1, 1, 2, nAnchor, null);

    	// Target list:
        c.weighty = 1.0d;
        c.fill = GridBagConstraints.BOTH;
    	DialogUtil.addUsingGBL(panel, mSubVarListScroll, c, 2, 3, 3, 4, nAnchor, targetListInsets);

        // Between-subjects factors label:
    	c.weighty = 0.0d;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, factorsLabel, c, 2, 9, 1, 1, nAnchor, targetLabelInsets);

        // Between-subjects factors list:
        c.weighty = 1.0d;
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mFactorsVarListScroll, c, 2, 11, 1, 2, nAnchor, targetListInsets);

        // Covariate label:
        c.weighty = 0.0d;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, covariatesLabel, c, 2, 14, 1, 1, nAnchor, targetLabelInsets);

        // Covariate list:
        c.weighty = 1.0d;
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mCovariatesListScroll, c, 2, 15, 1, 2, nAnchor, targetListInsets);

        // Arrows:
        c.weightx = 0.0d;
        c.fill = GridBagConstraints.NONE;

        nAnchor = GridBagConstraints.FIRST_LINE_START;
        c.weighty = 0.0d;
        DialogUtil.addUsingGBL(panel, mPanel, c, 1, 3, 1, 1, nAnchor, null);
        c.weighty = 1.0d;
        nAnchor = GridBagConstraints.CENTER;
        // Extra bottom space below the within arrow separates it from the between arrow.
        Insets arrowInsetsForDualTargets = new Insets(0, arrowInsets.left, arrowInsets.bottom + 5, arrowInsets.right); // Add extra buffer between arrows
        
        DialogUtil.addUsingGBL(panel, mWithinSubjectsArrow, c, 1, 4, 1, 1, nAnchor, arrowInsetsForDualTargets);
        
        c.weighty = 0.0d;
        nAnchor = GridBagConstraints.CENTER;
        DialogUtil.addUsingGBL(panel, mBetweenSubjectsArrow, c, 1, 12, 1, 1, nAnchor,
                arrowInsets);
        
        DialogUtil.addUsingGBL(panel, mCovariatesArrow, c, 1, 16, 1, 1, nAnchor, arrowInsets);
    }

    private void addDragAdapters(DragPane dragPane, Component comp, IVarMoveHandler varMoveHandler) {
        // Recurses through containers. Each VariableList gets a ListDragAdapter for drag gestures
        // and registers a RepeatedMeasureDropListener on the shared drag pane.
        if (comp instanceof VariableList) {
            VariableList varList = (VariableList) comp;   

			DialogUtil.modifyMouseInputListeners(varList, new ListDragAdapter(
					varList, dragPane, "VariableList"));
			dragPane.addDropListener(new RepeatedMeasureDropListener(
					varList, varMoveHandler));

		} else if (comp instanceof Container) {
			Component[] children = ((Container) comp).getComponents();
			for (Component child : children) {

				addDragAdapters(dragPane, child, varMoveHandler);
			}
		}
	}

	/**
	 * Up/down arrows that reorder the within-subjects list while keeping its placeholder slots.
	 *
	 */
    private class RepeatedMeasureListTraversalArrowButton extends ListTraversalArrowButton {
        public RepeatedMeasureListTraversalArrowButton(JList list, boolean remove) {
            super(list, remove);
        }
        
        /** {@inheritDoc} */
        public void actionPerformed(ActionEvent e) {
            // Up targets the index above the selected item and down the index below it; focus is
            // then set on an enabled arrow.
            ArrowButton source = (ArrowButton) e.getSource();
            if (mList != null) {
                if (source.getArrowOrientation() == SpssArrowButton.ButtonOrientation.up) {
                    manipulateList(mList.getSelectedIndex() - 1,
                        SpssArrowButton.ButtonOrientation.up);
                } else if (source.getArrowOrientation() == SpssArrowButton.ButtonOrientation.down) {                
                    manipulateList(mList.getSelectedIndex() + 1,
                        SpssArrowButton.ButtonOrientation.down);
                }

                setFocus(source);
            }
        }
        
        private void manipulateList(int selectOffset,
                SpssArrowButton.ButtonOrientation arrowDirection) {
            // Rebuilds the order by copying the list, removing the selection and reinserting it at
            // selectOffset. With [v1, v2, _?_] and v2 moving up, the new order is [v2, v1, _?_].
            int[] currentIndices = mList.getSelectedIndices();
            List selected = Arrays.asList(mList.getSelectedValues());
            List newList = new ArrayList();
            // Duplicate the current list so we don't need to explicitly shift items 
            for (int i = 0; i < mList.getModel().getSize(); i++) {
                newList.add(mList.getModel().getElementAt(i));
            }
            newList.removeAll(selected);
            
            newList.addAll(selectOffset, selected);  
            int model_size =mList.getModel().getSize();
            ((RepeatedMeasureVarListModel) mList.getModel()).removeAll();
            // Vacancy tracking restarts for the full size, then each real variable is reinserted
            // at its new index. Placeholder entries are skipped during reinsertion.
            mFormatter.initVacancyTracker(newList.size());
            for(int i=0;i<model_size;i++)
            {	
            	ISpssVariable variable = (ISpssVariable) newList.get(i);
				if (!variable.getName().equals("_?_")) 
				{
					((RepeatedMeasureVarListModel) mList.getModel())
							.insertElementAt(variable, i);
				}
                
            }  

            // Here we're incrementing the selected indices so that they
            // follow the moving values.
            for (int i = 0; i < currentIndices.length; i++) {
                // The selection shifts by one position so it follows the moved items.
                if (arrowDirection == SpssArrowButton.ButtonOrientation.up) {
                    currentIndices[i]--;
                } else {
                    currentIndices[i]++;
                }
            }
            // Shift the old selection to match moving items
            mList.setSelectedIndices(currentIndices);
        }        
        
        private void setFocus(ArrowButton source) {
            // SubFactors List
            if (source.isEnabled()) {
                source.requestFocus();
            } else {
                if (source.getArrowOrientation() == SpssArrowButton.ButtonOrientation.up) {
                    mDownArrowButton.requestFocus();
                } else if (source.getArrowOrientation() == SpssArrowButton.ButtonOrientation.down) {                    
                    mUpArrowButton.requestFocus();
                }
            }            
        }        
    }

	public class WithinSubjectsArrow extends ArrowButton {
		public WithinSubjectsArrow() {
			super();
		}

		public WithinSubjectsArrow(SpssArrowButton.ButtonOrientation dir) {
			super(dir);
		}

		public void actionPerformed(ActionEvent e) {
			// Acts only on "arrowPressed" commands. It moves the selection between the source list
			// and the within slots, keeping placeholders in place.
			if ("arrowPressed".equals(e.getActionCommand())) {
				VarListHolder srcVarHolder = (VarListHolder) getSourceVarHolder();
				VarListHolder trgVarHolder = (VarListHolder) getTargetVarHolder();
				if (srcVarHolder != null && trgVarHolder != null) {
					ISpssVariable[] selectedVarArray = srcVarHolder.getVarList()
							.getSelectedValues();
					// Moving out of the within list removes only real variables; selected
					// placeholders stay.
					if (srcVarHolder.getVarList() instanceof TargetVariableList) {
						for (ISpssVariable aSelectedVarArray : selectedVarArray) {
							if (!aSelectedVarArray.getName().equals("_?_")) {
								srcVarHolder.getVarList().getModel()
										.removeElement(aSelectedVarArray);

							}
						}

					}
					// From the source list, the move is refused when fewer slots are free than
					// variables selected; with 2 free and 3 selected, the warning shows both
					// counts.
					if (srcVarHolder.getVarList() instanceof SrcVariableList
							&& mFormatter.getVacantPositions() < selectedVarArray.length) {
						String infoString = String
								.format(
										getResString("ERR_REPEATED_MEASURE_INSERT_ALERT_SUB"),
										Integer
												.toString(mFormatter.getVacantPositions()),
										Integer
												.toString(selectedVarArray.length));
						SpssAlertOptionPane.showWarningMessageDialog(
								RepeatedMeasureDlg.this, infoString,
								VersionInfo.getAppVersionString());
						return;
					}

					if (srcVarHolder.getVarList() instanceof SrcVariableList) {
						for (ISpssVariable element : selectedVarArray) {
							// Any selected variable whose type is above 0 cancels the whole move
							// with an information message, before anything is removed.
							if (element.getType() > 0) {
								SpssAlertOptionPane
										.showInformationMessageDialog(
												RepeatedMeasureDlg.this,
												ResUtil
														.getCommonDlgString("ERR_FILTER_STRING_MSG"),
												VersionInfo
														.getAppVersionString());
								return;
							}
						}
						for (ISpssVariable element : selectedVarArray) {
							srcVarHolder.getVarList().getModel()
									.removeElement(element);
						}
					}
					for (ISpssVariable element : selectedVarArray) {
						if (!element.getName().equals("_?_")) {
							// Into the within list, each variable goes to the formatter's next
							// valid slot; moving back to the source list inserts at index 0.
							int start = mFormatter.getNextValidIndex();
							if (!(srcVarHolder.getVarList() instanceof SrcVariableList))
								start = 0;
							trgVarHolder.getVarList().getModel()
									.insertElementAt(element, start);
						}
					}

					trgVarHolder.getVarList().setSelection(selectedVarArray);
					final VariableList varList = trgVarHolder.getVarList();
					// Focus is requested after the current event has finished.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							varList.requestFocus();
						}
					});
				}
			}
		}
	}

    private class RepeatedMeasureDropListener
            extends VarListDropListener
    {
        /**
         * Drop handling for every variable list in the dialog, with extra rules for the within
         * slots.
         */
        public RepeatedMeasureDropListener(VariableList natList) {
            super(natList);
        }

        public RepeatedMeasureDropListener(VariableList natList, IVarMoveHandler helper) {
            super(natList, helper);
        }

        @Override
        protected void finish(VariableList list, int offset, int[] itemIndex, int startPoint) {
            try {
                // check sets to -1 every dragged index whose variable the drop target does not now
                // hold. Only items that actually arrived are removed from the list they came from.
                check(list.getSelectedValues(), itemIndex);
                VarListModel m = list.getModel();

                // For a move within one list, original indices past startPoint are shifted by
                // offset to account for the inserted items.
                if (offset > 0 && mDropTarget == list) {
                    for (int i = 0; i < itemIndex.length; i++) {
                        if (itemIndex[i] > startPoint) {
                            itemIndex[i] += offset;
                        }
                    }
                }

                if (mDropTarget == list) {
                    if (mDropTarget instanceof SrcVariableList || (((TargetVariableList)mDropTarget).isDataSource())){
                        // Reordering inside a source or data-source list removes nothing.
                        return;
                    }

                    // Removal runs from the highest index down so earlier indices stay valid.
                    for (int i = itemIndex.length - 1; i >= 0; i--) {
                        if (itemIndex[i] != -1) {
                            m.removeElementAt(itemIndex[i]);
                        }
                    }
                } else {
                	// Items dragged from a non-data-source target list are removed by value.
                	// Otherwise they are removed by index, unless the drop target keeps originals.
                	if ((list instanceof TargetVariableList) && !(((TargetVariableList) list).isDataSource()))
						{
	                        for (int i = itemIndex.length - 1; i >= 0; i--) {
	                            if (itemIndex[i] != -1) {
	                                m.removeElement(m.getElementAt(itemIndex[i]));
	                            }
	                        }
	                    } else {
							if (mDropTarget.getDragType() != VariableList.VarMoveType.eKeepOriginal) {
	                            for (int i = itemIndex.length - 1; i >= 0; i--) {
	                                if (itemIndex[i] != -1) {
	                                    m.removeElementAt(itemIndex[i]);
	                                }
	                            }
	                        }
	                    }
                }
            } catch (Exception e){
                // Failures are only printed; the drop is not rolled back.
                e.printStackTrace();
            }
                }

        protected void importData(com.qualara.java_client.core.documents.data.dictionary.ISpssVariable[] alist,
                VariableList list, int offset) {
            // When the offset is 2 or more and the list's selected index is at or before it, the
            // drop index is one less, so offset 3 with selected index 1 gives 2.
            int indexCal = list.getSelectedIndex();
            int dropIndex = offset;
            if (offset != 0 && offset != 1 && indexCal <= offset) {
            	dropIndex = offset - 1;
            }

            if (mDropTarget == list) {
                if (mDropTarget instanceof SrcVariableList ||(((TargetVariableList)mDropTarget).isDataSource())) {
                    return;
                }
                // For a reorder inside one list, the moved items are removed, then the real
                // (non-placeholder) entries are copied with the moved items inserted when the copy
                // position reaches dropIndex.
                ISpssVariable[] alist1 = new ISpssVariable[alist.length];
                int temp = 0;
                for (ISpssVariable element : alist) {
                    alist1[temp++] = element;
                    mDropTarget.getModel().removeElement(element);
                }

                ISpssVariable[] listOfVar = new ISpssVariable[mDropTarget
                        .getModel().getSize()];
                int index = 0;
                int index1 = dropIndex;
                boolean flag = false;
                VarListModel m = mDropTarget.getModel();
                for (int i = 0; i < m.getSize(); i++) {

					if (!mDropTarget.getModel().getElementAt(i).getName()
							.contains("_?_")) {
						if (index == dropIndex) {
                            flag = true;
                            for (ISpssVariable element : alist1) {
                                listOfVar[index++] = element;
                            }

                        }
                        listOfVar[index++] = mDropTarget.getModel()
                                .getElementAt(i);
                    }
                }
                // If the drop index was never reached among the real entries, the moved items are
                // written from dropIndex onward.
                if (!flag) {
                    for (ISpssVariable element : alist1) {
                        listOfVar[index1++] = element;
                    }

                }

                // The list is rebuilt from the non-null cells at consecutive positions from 0, and
                // mSwapFlag records that a reorder happened.
                mDropTarget.getModel().removeAll();
                temp = 0;
                for (ISpssVariable element : listOfVar) {
                    if (element != null) {
                        mDropTarget.getModel()
                                .insertElementAt(element, temp++);
                    }
                }
                mSwapFlag = true;
            } else {
                if (mDropTarget instanceof TargetVariableList
						&& !(((TargetVariableList)mDropTarget).isDataSource())) 
					{
						// A drop into the within list is refused if it brings more variables than
						// the list has entries, or more than there are free slots.
						if (mDropTarget
								.equals(RepeatedMeasureDlg.this.mSubVarList)
								&& alist.length > mDropTarget.getModel()
										.getSize()) {
							String infoString = String
									.format(
											getResString("ERR_REPEATED_MEASURE_INSERT_ALERT_SUB"),
											Integer
													.toString(mFormatter.getVacantPositions()),
											Integer.toString(alist.length));
                            SpssAlertOptionPane.showWarningMessageDialog(
                                    RepeatedMeasureDlg.this, infoString,
                                    VersionInfo.getAppVersionString());
                            return;
                        } else if (mDropTarget
								.equals(RepeatedMeasureDlg.this.mSubVarList)
								&& mFormatter.getVacantPositions() < alist.length) {
							String infoString = String
									.format(
											getResString("ERR_REPEATED_MEASURE_INSERT_ALERT_SUB"),
											Integer
													.toString(mFormatter.getVacantPositions()),
											Integer.toString(alist.length));
                            SpssAlertOptionPane.showWarningMessageDialog(
                                    RepeatedMeasureDlg.this, infoString,
                                    VersionInfo.getAppVersionString());
                            return;
                        }
                        // Accepted items are appended, and the source list's selection is cleared
                        // after the event.
                        for (ISpssVariable element : alist) {
                            mDropTarget.getModel().addElement(element);
                        }
                        final VariableList natList = list;
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								natList.clearSelection();
							}
						});
					}else {
						// Non-target destinations receive the items at consecutive offsets, unless
						// the source list keeps its originals.
						if (list.getDragType() != VariableList.VarMoveType.eKeepOriginal) {
	                            for (ISpssVariable element : alist) {
	                                mDropTarget.getModel().insertElementAt(element,
	                                        (offset++));
	                            }
	                        }
			}
		}

		// When duplicates are allowed the same variable may appear twice, so selection uses
		// consecutive indices from dropIndex rather than the variable objects.
		if (mDropTarget instanceof TargetVariableList && (((TargetVariableList)mDropTarget).isAllowDuplicates())) {
			int[] selectedIndices = new int[alist.length];
			for (int i = 0; i < alist.length; i++) {
				selectedIndices[i] = dropIndex + i;
			}
			mDropTarget.setSelectedIndices(selectedIndices);
		} else {
			mDropTarget.setSelection(alist);
		}

		final VariableList finalList = mDropTarget;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				finalList.requestFocus();
			}
		});
	}

    private void check(ISpssVariable[] vararr, int[] index)
            {
        // Keeps index[i] when vararr[i] equals an element of the drop target's model and sets it
        // to -1 otherwise; vararr and index must align position for position.
        int size = mDropTarget.getModel().getSize();
        ISpssVariable[] oldarr = new ISpssVariable[size];
        for (int i = 0; i < mDropTarget.getModel().getSize(); i++)
        {
            oldarr[i] = mDropTarget.getModel()
                    .getElementAt(i);
        }
        boolean flag;
        for (int i = 0; i < vararr.length; i++)
        {
            flag = false;
            for (int j = 0; j < size; j++)
            {
				if (vararr[i].equals(oldarr[j])) 
				{
					flag = true;
                    break;
                }
            }
            if (!flag)
            {
                index[i] = -1;
            }
        }
    }


    /**
     * Chooses the drag cursor and drop feedback for a pointer position. Drags not started by a
     * ListDragAdapter get null and no feedback.
     */
    public Cursor dragItemOver(java.awt.Point p_in_this, DragDropAdapter gestureAdapter)
    {
        Cursor retval = null;


        if (false == (gestureAdapter instanceof ListDragAdapter))
        {
            return retval;
        }

        // The screen point is copied before conversion, so the caller's point is not changed.
        Point pt_in_tar = (Point) p_in_this.clone();
        SwingUtilities.convertPointFromScreen(pt_in_tar, mDropTarget);
        boolean usefocus = false;

		if (contains(p_in_this)) 
		{
			mCanImport = canDrop(gestureAdapter);
			if (mCanImport) {
				usefocus = true;

				VariableList.TransferData transferData = ((VariableList.TransferData) gestureAdapter
						.getTransferData());
				ISpssVariable[] vars = transferData != null ? transferData
						.getVariables() : null;

				if (((ListDragAdapter) gestureAdapter).getSourceList() instanceof TargetVariableList) {
                    mDropTarget.showDropFeedback(pt_in_tar);
                }

                if (mDropTarget instanceof TargetVariableList)
                {
					// A single-item target that already holds one variable, with one variable
					// dragged, shows the swap cursor. It is built once from resources and cached
					// in sSwapCursor.
					if ((((TargetVariableList) mDropTarget).getTargetType() == TargetVariableList.TargetListType.single_item)
							&& (mDropTarget.getModel().getSize() == 1)
							&& vars != null && vars.length == 1) {
						if (mDropTarget.getTopLevelAncestor() instanceof BaseDialog) {
                            if (sSwapCursor == null) {
                                Image img = new ImageIcon(ResUtil
                                                .getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SWAP_CURSOR_IMAGE")))
                                        .getImage();
                                sSwapCursor = Toolkit.getDefaultToolkit()
                                        .createCustomCursor(img, new Point(0, 0), ResUtil.getCommonDlgString("IDS_CURSOR_NAME")
                                        );
                            }
                            retval = sSwapCursor;
                        }
                    } else {
                        retval = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
                        mDropTarget.showDropFeedback(pt_in_tar);
                    }
                }
                else
                {
                    retval = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
                }
            }
			else 
			{
				// Inside the list but not importable: feedback still follows the pointer and the
				// no-drop cursor shows.
				mDropTarget.showDropFeedback(pt_in_tar);
				retval = DragPane.getNoDropCursor();
			}
        }
		else 
		{
			// Outside the list, drop feedback is cleared.
			mDropTarget.showDropFeedback(null);
		}
        mDropTarget.getFocusHighlighter().setHighlightBorder(usefocus);

		if (mCanImport) 
		{
			// Auto-scroll runs only while a drop would be accepted.
			checkAutoScroll(pt_in_tar);
		}

        return retval;
    }
}

    	/**
	 * Gives various combinations of a Vector.
	 */
	public class Combinations {
		/**
		 * objects is the pool, numInGroup is the group size k, and index holds the current k
		 * positions in ascending order.
		 */
		private Object[] objects;

		private int numInGroup;

		private int[] index;

		private boolean isDone = false;

		public Combinations() {

		}

		/**
		 * Constructs a Combinations object on the input list of objects taken k
		 * at a time.
		 * 
		 * @param origList
		 *            the list to find combinations on.
		 * @param numInGroup
		 *            the number to take at a time.
		 */
		private Combinations(Object[] origList, int numInGroup) {
			// Starts at the first combination, with positions 0 to k-1.
			objects = origList;
			this.numInGroup = numInGroup;
			index = new int[this.numInGroup];
			for (int i = 0; i < this.numInGroup; i++) {
				index[i] = i;
			}
		}

		/**
		 * Tells whether there are any more combinations.
		 * 
		 * @return true when nextElement will return another combination, false
		 *         otherwise.
		 */
		public boolean isDone() {
			return isDone;
		}

		/**
		 * Advances the rightmost position that can still move and resets those after it to
		 * consecutive values. When no position can move, the enumeration is done.
		 */
		private void moveIndex() {
			int i = indexBelowMax();
			if (i >= 0) {
				index[i]++;
				for (int j = i + 1; j < numInGroup; j++) {
					index[j] = index[j - 1] + 1;
				}
			} else {
				isDone = true;
			}
		}

		/**
		 * Gives the next combination if available.
		 * 
		 * @return an array (as an Object[]) of the next combination, or null if
		 *         there is no more available. In which case, you might want to
		 *         call isDone().
		 */
		public Object nextElement() {

			// Returns the current combination, then advances. The last combination is still
			// returned on the call that sets isDone.
			if (isDone) {
				return null;
			}

			Object[] ret = new Object[numInGroup];

			for (int i = 0; i < numInGroup; i++) {
				ret[i] = objects[index[i]];
			}

			moveIndex();

			return ret;
		}

		private int indexBelowMax() {

			// Position i may rise to objects.length - numInGroup + i. With 3 objects and k=2,
			// index 1 tops out at 2 and index 0 at 1, so the sequence is [0,1], [0,2], [1,2].
			for (int i = numInGroup - 1; i >= 0; i--) {
				if (index[i] < objects.length - numInGroup + i) {
					return i;
				}
			}

			return -1;
		}

		/**
		 * Generates X combination from k=1 to X
		 * 
		 * @param vect
		 *            Original vector
		 * @return vector after combination.
		 */
		public Vector<String> generateCombinations(Vector<String> vect) {
			// Enumerates group sizes 1 to n in lexicographic order and joins each group with "*":
			// [A,B,C] gives A, B, C, A*B, A*C, B*C, A*B*C, 2^n - 1 terms in all. An empty input
			// returns an empty vector.
			Vector<String> vectnew = new Vector<String>();

			Object[] newarray = vect.toArray();
			for (int i = 0; i < newarray.length; i++) {
				Combinations finalComb = new Combinations(newarray, i + 1);
				while (!finalComb.isDone()) {
					Object[] obj = (Object[]) finalComb.nextElement();

					String c = "";
					for (Object str : obj) {
						if (c.length() > 0) {
							c += "*";
						}
						c += str.toString();

					}
					vectnew.add(c);

				}
			}
			return vectnew;
		}
	}

}
