/*
 * A univariate general linear model dialog: the user moves variables from the active dataset's
 * source list into dependent, fixed factor, random factor, covariate and WLS weight lists, and
 * generateSyntax turns those lists plus the settings stored by the sub-dialogs into a UNIANOVA
 * command. The sub-dialogs (model, contrasts, plots, post hoc, EM means, save, options, bootstrap)
 * all read and write one shared DialogDataModel, which this class both reads to build syntax and
 * prunes in validateDialogDataModel whenever factors or covariates leave their lists. The dialog
 * listens to its five target list models, so adding or removing variables keeps the OK/Paste, post
 * hoc and bootstrap buttons and the save keyword map in step. The nested Combinations class
 * expands the factor names into every interaction term for the default full factorial design.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Procedure dialog that is also the ListDataListener of all five target list models; the listener
 * callbacks below are its only reaction to variables moving between lists.
 */
public class UnivariateDlg extends BaseProcedureDialog implements
        ListDataListener {
    /**
     * Special EM means target. getOptionsDlgSyntax writes it straight after "TABLES" because it
     * already carries its parentheses, and validateDialogDataModel keeps a target equal to it
     * whatever the factor lists hold.
     */
    public static final String OVERALL = "(OVERALL)";//$NON-NLS-1$
    /**
     * Identifiers given to the five target lists through setIdentifier in initVars.
     */
    static final String DEP_VAR_LIST = "IDS_DEP_VAR_LIST";//$NON-NLS-1$
    static final String FIX_FACTOR_LIST = "IDS_FIX_FACTOR_LIST";//$NON-NLS-1$
    static final String RAND_FACTOR_LIST = "IDS_RAND_FACTOR_LIST";//$NON-NLS-1$
    static final String COVARIATE_LIST = "IDS_COVARIATE_LIST";//$NON-NLS-1$
    static final String WLSWEIGHT_LIST = "IDS_WLSWEIGHT_LIST";//$NON-NLS-1$
    /**
     * Resource keys for the option buttons; each is passed to a ToggleButtonAction in
     * setupOptionsButtonPanel.
     */
    static final String MODEL_BUTTON = "IDS_COMMON_MODEL_BUTTON";//$NON-NLS-1$
    static final String CONTRAST_BUTTON = "IDS_COMMON_CONTRASTS_BUTTON";//$NON-NLS-1$
    static final String PLOTS_BUTTON = "IDS_COMMON_PLOTS_BUTTON";//$NON-NLS-1$
    static final String POST_HOC_BUTTON = "IDS_COMMON_POSTHOC_BUTTON";//$NON-NLS-1$
    static final String EM_MEANS_BUTTON = "IDS_COMMON_EMMEANS_BUTTON";//$NON-NLS-1$
    static final String SAVE_BUTTON = "IDS_COMMON_SAVE_BUTTON";//$NON-NLS-1$
    static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";//$NON-NLS-1$


    /**
     * Each arrow button is registered with the source list as its right side and with one target
     * list as its left side, so one button moves variables both ways between the two.
     */
    private ArrowButton mFixFactorListArrow;
    private ArrowButton mDepVarListArrow;
    private ArrowButton mRandFactorListArrow;
    private ArrowButton mCovarListArrow;
    private ArrowButton mWlsWtListArrow;

    /**
     * Source list filled from the active dataset, plus the five target lists whose models this
     * dialog listens to.
     */
    private SrcVariableList mSrcVarList;
    private TargetVariableList mDepVarList;
    private TargetVariableList mFixFactorList;
    private TargetVariableList mRandFactorList;
    private TargetVariableList mCovarList;
    private TargetVariableList mWlsWtList;

    /**
     * Scroll panes whose preferred sizes come from the minimum sizes of the lists they wrap.
     */
    private JScrollPane mDepVarListScroll;
    private JScrollPane mSrcScrollPane;
    private JScrollPane mCovarScrollPane;
    private JScrollPane mRandScrollPane;
    private JScrollPane mFixScrollPane;
    private JScrollPane mWlsWtListScroll;
    /**
     * Kept as a field because its enabled state changes at run time: adding a covariate disables
     * it, and removing the last covariate enables it again. generateSyntax adds post hoc syntax
     * only while it is enabled.
     */
    private JButton mPostHocButton;
    /**
     * Created only when VersionInfo.allowBootstrapping() is true, so it stays null otherwise;
     * enableBootstrappingButton checks for null before touching it.
     */
    private JButton mBootStrappingButton;
    /**
     * Model sub-dialog from the latest runModelSubDlg call, or null if that dialog was never
     * opened; a null value is treated as a full factorial model in validateDialogDataModel and
     * runPostHocSubDlg.
     */
    private GLMCommonModel mGLMCommonModel;
    /**
     * Insertion-ordered map from save check box keys to SAVE keywords. Adding a WLS weight puts
     * the two weighted entries in and removing it takes them out, and getSaveCheckMap re-puts the
     * standard entries on every syntax build, so the keywords are written in first-insertion
     * order.
     */
    private LinkedHashMap<String, String> mSavemap;
    /**
     * True only when bootstrapping is allowed and the current dataset is not in the mode
     * BootstrapDlg.isCurrentDatasetInMIMode reports; set in setupOptionsButtonPanel and tested
     * before any bootstrap syntax or check.
     */
    private boolean mIsBootstrapOK;

    /**
     * Help id for the dialog.
     */
    private static final String UNIVARIATE_DIALOG_HELP_ID = "idh_glmu";

    /**
     * Registered Command for this dialog
     */
    private static final String GLM_COMMAND_KEY = "analyze_gen_linear_univariate";

    /**
     * Passes this package's resource bundle name and image folder to the base dialog, then sets
     * the title from the IDS_UNIVARIATE resource and centres the dialog on its parent.
     */
    public UnivariateDlg(JFrame parFrame) {
        super(parFrame, false, AdvStatsResBundle.getDefaultResourceBundleName(),
                AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_UNIVARIATE"));//$NON-NLS-1$
        setLocationRelativeTo(getParent());
    }

    /**
     * Returns the fixed factor names as the list's space-separated string, the same form used in
     * the BY clause.
     */
    public String getFixedFacterList() {
        return mFixFactorList.getVariablesStringList();
    }

    public String getRandFacterList() {
        return mRandFactorList.getVariablesStringList();
    }

    /**
     * Gives the factor terms for a default design. When the custom model flag is set, it uses the
     * custom terms that contain only factors. If that gives none, or there is no custom model, it
     * takes fixed then random factor names and, for 1 to 8 names, expands them into every
     * non-empty combination joined by "*". For example fixed A, B and random C give A B C A*B A*C
     * B*C A*B*C.
     */
    public Vector<String> getFactorCombinations() {
        Vector<String> termList = new Vector<String>();

        // If a custom model is selected, return the factors from the custom
        // model.
        Boolean customFlag = getDialogDataModel().getBoolean(
                AbstractModelSubDialog.MODEL_CUSTOM_KEY);
        // The Boolean is unboxed for the comparison with false, so only a stored true value
        // selects the custom terms.
        if (customFlag != null && customFlag != false) {
            termList = getCustomModelFactorVarList();
        }

        // If no custom model, return all the factor combinations of the fixed
        // and random factors.
        if (termList.size() != 0)
            return termList;
        // Reached when there is no custom model or none of its terms is made only of factors;
        // fixed factors are collected before random ones, which fixes the order of the generated
        // terms.
        int size = mFixFactorList.getModel().getSize();
        for (int i = 0; i < size; i++) {
            termList.add(mFixFactorList.getModel().getElementAt(i).getName());
        }
        size = mRandFactorList.getModel().getSize();
        for (int i = 0; i < size; i++) {
            termList.add(mRandFactorList.getModel().getElementAt(i).getName());
        }
        // n names give 2^n - 1 combinations, so the cap of 8 bounds the default design at 255
        // terms; with more than 8 factors only the plain main effects are returned, and with none
        // an empty vector is returned.
        if (termList.size() > 0 && termList.size() <= 8)
            return new Combinations().generateCombinations(termList);
        return termList;
    }

    /**
     * Splits the list's space-separated string into names, so it relies on variable names holding
     * no spaces. A new Vector is built on each call, which lets callers such as
     * getFixAndRandFactorVarList append to the result without touching the list.
     */
    public Vector<String> getFixFactorVarList() {
        String fixed = mFixFactorList.getVariablesStringList();
        Vector<String> fixedList = new Vector<String>();
        StringTokenizer st = new StringTokenizer(fixed, " ");//$NON-NLS-1$
        while (st.hasMoreTokens()) {
            fixedList.add(st.nextToken());
        }
        return fixedList;
    }

    /**
     * Same split as getFixFactorVarList, applied to the random factor list.
     */
    private Vector<String> getRandFactorVarList() {
        String random = mRandFactorList.getVariablesStringList();
        Vector<String> randList = new Vector<String>();
        StringTokenizer st = new StringTokenizer(random, " ");//$NON-NLS-1$
        while (st.hasMoreTokens()) {
            randList.add(st.nextToken());
        }
        return randList;
    }

    /**
     * Appends the random names to the new fixed vector, giving fixed factors first and then random
     * ones.
     */
    public Vector<String> getFixAndRandFactorVarList() {
        Vector<String> fixedList = getFixFactorVarList();
        Vector<String> randList = getRandFactorVarList();
        fixedList.addAll(randList);
        return fixedList;
    }

    /**
     * Same result as getFixAndRandFactorVarList; a full factorial model uses every fixed and
     * random factor as given.
     */
    public Vector<String> getFullFactorialFixAndRandFactorVarList() {
        Vector<String> fixedList = getFixAndRandFactorVarList();
        return fixedList;
    }

    /**
     * Returns only the custom model terms made up entirely of fixed or random factors.
     */
    public Vector<String> getCustomFactorialFixAndRandFactorVarList() {
        Vector<String> fixedList = getCustomModelFactorVarList();
        return fixedList;
    }

    /**
     * Filters the stored custom model terms: a term is kept only if each of its "*"-separated
     * parts is the exact name of a fixed or random factor. With fixed A, random B and covariate X,
     * the terms A, A*B and X give A and A*B. A nested form such as A(B) stays one token, matches
     * no name and is dropped, and so is a term with no tokens.
     */
    protected Vector<String> getCustomModelFactorVarList() {
        DialogDataModel model = this.getDialogDataModel();
        Vector<String> validList = new Vector<String>();
        Vector<String> fixedList = getFixFactorVarList();
        Vector<String> randList = getRandFactorVarList();
        Object[] terms = model
                .getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
        if (terms != null) {
            for (Object term : terms) {
                String strTerm = term.toString();
                StringTokenizer st = new StringTokenizer(strTerm, "*");//$NON-NLS-1$
                int tokenLen = st.countTokens();
                for (int inx = 0; inx < tokenLen; inx++) {
                    // The loop stops at the first part that is not a factor, and the term is added
                    // only once its last part has passed.
                    String factor = st.nextToken();
                    if (!fixedList.contains(factor)
                            && !randList.contains(factor))
                        break;

                    // There is no need to check the covariate list,
                    // since it cannot be added to the term string.
                    if (inx >= (tokenLen - 1))
                        validList.add(strTerm);
                }

            }
        }
        return validList;
    }

    /**
     * Reacts by source model: a dependent variable enables OK/Paste, any covariate disables post
     * hoc, and a WLS weight adds the weighted save entries. The bootstrap button is re-evaluated
     * after any addition, since random factors may have arrived. Adding a variable cannot make
     * stored settings invalid, so nothing is pruned here.
     */
    @Override
    public void intervalAdded(ListDataEvent event) {
        if (event.getSource() == mDepVarList.getModel()) {
            enableOkPaste(true);
        }
        if (event.getSource() == mCovarList.getModel()) {
            mPostHocButton
                    .setEnabled(false);
        }
        if (event.getSource() == mWlsWtList.getModel()) {
            // WPRED and WRESID become available only while a weight variable is present; putting
            // an existing key again keeps its place in the LinkedHashMap.
            mSavemap.put("IDS_PRE_WEIGHTED",
                    "WPRED"); // $NON-NLS-1$
            mSavemap.put("IDS_RES_WEIGHTED",
                    "WRESID"); // $NON-NLS-1$
        }
        enableBootstrappingButton();

    }

    /**
     * Mirrors intervalAdded. Post hoc comes back only when the covariate list is empty again, and
     * the weighted save entries go with the WLS weight. validateDialogDataModel then drops every
     * stored sub-dialog setting that names a variable no longer in the factor or covariate lists.
     */
    @Override
    public void intervalRemoved(ListDataEvent event) {
        if (event.getSource() == mDepVarList.getModel()) {
            enableOkPaste(false);
        }
        if ((event.getSource() == mCovarList.getModel())
                && (mCovarList.getModel().getSize() == 0)) {
            mPostHocButton
                    .setEnabled(true);
        }
        if (event.getSource() == mWlsWtList.getModel()) {
            mSavemap.remove("IDS_PRE_WEIGHTED");
            mSavemap.remove("IDS_RES_WEIGHTED");
        }
        validateDialogDataModel();
        enableBootstrappingButton();

    }

    /**
     * Left empty, so events that only change list contents in place trigger no button updates or
     * pruning.
     */
    @Override
    public void contentsChanged(ListDataEvent event) {
    }

    /**
     * The base reset runs first, then setDefaults reloads the source list and empties every target
     * list.
     */
    @Override
    public void reset() {
        super.reset();
        setDefaults();
    }

    /**
     * Checks whether a name occurs in any stored model term. Terms holding "*" or "(" are split on
     * "*" and each part on "(", with ")" stripped from the last piece: "A*B(C)" yields A, B and C,
     * and "A(B)" yields A and B. Other terms must equal the name exactly. Returns false when no
     * terms are stored.
     */
    public boolean isVariablePresentInModel(String var) {
        boolean retVal = false;
        Object[] terms = this.getDialogDataModel().getArray(
                AbstractModelSubDialog.MODEL_TERMS_KEY);
        if (terms != null) {
            for (Object term : terms) {
                String strTerm = term.toString();
                if (strTerm.contains("*") || strTerm.contains("(")) {//$NON-NLS-1$ //$NON-NLS-2$
                    StringTokenizer st = new StringTokenizer(strTerm, "*");//$NON-NLS-1$
                    int tokenLen = st.countTokens();
                    for (int inx = 0; inx < tokenLen; inx++) {
                        StringTokenizer st2 = new StringTokenizer(st
                                .nextToken(),
                                "(");//$NON-NLS-1$

                        while (st2.hasMoreTokens()) {
                            String temp = st2.nextToken();
                            if (!st2.hasMoreTokens()) {
                                // Only the last piece of a part carries the closing parenthesis,
                                // as in "B)" from "A(B)", so only that piece is stripped and
                                // trimmed.
                                temp = temp.replace(")", "").trim();//$NON-NLS-1$ //$NON-NLS-2$
                            }
                            if (temp.equals(var)) {
                                return true;
                            }

                        }
                    }
                } else {
                    if (strTerm.equals(var))
                        return true;
                }
            }
        }
        return retVal;
    }

    /**
     * This method collects the data found in the model and generates the
     * IBM_SPSS_Statistics syntax from there.
     * 
     * @return a string containing the IBM_SPSS_Statistics syntax based on the settings done
     *         in the dialog
     */
    @Override
    public String generateSyntax() {
        // Builds the command in a fixed order: optional bootstrap prefix, UNIANOVA with dependent
        // BY factors WITH covariates, then REGWGT, RANDOM, contrasts, METHOD, INTERCEPT, SAVE and
        // OUTFILE, post hoc, PLOT, options, DESIGN and the terminator. Afterwards a DATASET
        // DECLARE may be put in front and PES, bootstrap restore and DATASET ACTIVATE lines
        // appended.
        StringBuffer syntax = SyntaxUtil.startSyntax();
        Boolean bootstrapping_flag = false;
        Boolean create_datasetFlag = false;
        String newDataSetName = ""; // $NON-NLS-1$
        DialogDataModel dmodel = this.getDialogDataModel();

        // Bootstrap settings are stored as a nested model under the bootstrap dialog key and exist
        // only once that sub-dialog has been used.
        DialogDataModel bsdmodel = (DialogDataModel) this.getDialogDataModel()
                .getObject(BootstrapDlg.DIALOG_KEY);
        // The prefix needs bootstrapping to be allowed, the button enabled and stored settings.
        // Because the button is disabled whenever random factors exist, only fixed factors,
        // covariates and the weight are passed as the other variables.
        if (mIsBootstrapOK && mBootStrappingButton.isEnabled()
                && bsdmodel != null) {
            bootstrapping_flag = true;
            syntax.append(BootstrapDlg.getBootstrapSyntax(mDepVarList
                    .getVariablesStringList(), mFixFactorList
                    .getVariablesStringList()
                    + " "
                    + mCovarList.getVariablesStringList()
                    + " "
                    + mWlsWtList.getVariablesStringList(), bsdmodel));//$NON-NLS-1$
        }
        syntax.append(SyntaxUtil.getMainCommand("UNIANOVA"));//$NON-NLS-1$
        syntax.append(SyntaxUtil.getMainCommandParamters(mDepVarList
                .getVariablesStringList()));
        // Fixed factors come first and random ones follow after a space, so fixed A and random C
        // give "BY A C".
        String allFactors = "";//$NON-NLS-1$
        String fixFactorString = mFixFactorList.getVariablesStringList();
        if (!fixFactorString.equals("")) {//$NON-NLS-1$

            allFactors += fixFactorString;
        }
        String ranfactorString = mRandFactorList.getVariablesStringList();
        if (!ranfactorString.equals("")) {//$NON-NLS-1$
            allFactors += " " + ranfactorString;//$NON-NLS-1$
        }
        if (!allFactors.equals("")) //$NON-NLS-1$
            syntax.append(" BY ").append(allFactors);//$NON-NLS-1$ 
        String coVar = mCovarList.getVariablesStringList();
        if (!coVar.equals("")) {//$NON-NLS-1$
            syntax.append(" WITH ").append(coVar);//$NON-NLS-1$
        }
        // WLS weight variable
        String wlsWt = mWlsWtList.getVariablesStringList();
        if (!wlsWt.equals("")) {//$NON-NLS-1$
            syntax.append("\n");//$NON-NLS-1$
            syntax.append(SyntaxUtil.getSubCommand("/REGWGT="));//$NON-NLS-1$
            syntax.append(wlsWt);
        }
        // Random factors appear both in the BY clause and here, where RANDOM marks which of those
        // factors are random.
        if (!ranfactorString.equals("")) {//$NON-NLS-1$
            syntax.append("\n");//$NON-NLS-1$
            syntax.append(SyntaxUtil.getSubCommand("/RANDOM="));//$NON-NLS-1$
            syntax.append(ranfactorString);
        }
        // Either way a newline is added, so METHOD always starts on a new line.
        String contrasts = GLMCommonContrast.getGLMContrastSyntax(this, dmodel);
        if (!contrasts.equals(""))//$NON-NLS-1$
            syntax.append("\n").append(contrasts);//$NON-NLS-1$
        else
            syntax.append("\n");//$NON-NLS-1$

        // The combo index is zero-based, so index 2 writes SSTYPE(3); with no stored index
        // SSTYPE(3) is written too.
        Integer method = dmodel
                .getInteger("IDS_SUM_OF_SQUARE_COMBO");//$NON-NLS-1$
        if (method != null) {
            syntax.append(SyntaxUtil.getSubCommand("/METHOD=")).append(//$NON-NLS-1$
                    "SSTYPE(").append(method.intValue() + 1).append(")\n");//$NON-NLS-1$ //$NON-NLS-2$

        } else 
            syntax.append(SyntaxUtil.getSubCommand("/METHOD=")).append(//$NON-NLS-1$
                    "SSTYPE(3)\n");//$NON-NLS-1$ 

        
        // The intercept is excluded only when the flag is stored and false; a missing flag gives
        // INCLUDE.
        Boolean include_intercept = dmodel
                .getBoolean("IDS_INCLUDE_INTERCEPT");//$NON-NLS-1$
        if (include_intercept != null && include_intercept != true)
            syntax.append(SyntaxUtil.getSubCommand("/INTERCEPT=")).append(//$NON-NLS-1$
                    "EXCLUDE\n");//$NON-NLS-1$
        else
            syntax.append(SyntaxUtil.getSubCommand("/INTERCEPT=")).append(//$NON-NLS-1$
                    "INCLUDE\n");//$NON-NLS-1$


    
        Boolean predCheck = null;
        String saveStr = "";// $NON-NLS-1$
        String saveStr1 = "";// $NON-NLS-1$
        String outfileName = null;
        // Refills the standard save entries before the map is read, since only the weighted
        // entries are kept up to date by the list events.
        getSaveCheckMap();
        Set<Entry<String, String>> saveSet = mSavemap.entrySet();
        // Every checked key adds its keyword, so with PRED and COOK checked the line reads
        // "/SAVE=PRED COOK"; with nothing checked no SAVE subcommand is written.
        for (Entry<String, String> entry : saveSet) {
            predCheck = dmodel.getBoolean(entry.getKey());
            if ((predCheck != null) && predCheck) {
                saveStr = saveStr + entry.getValue() + " ";//$NON-NLS-1$
            }
        }
        saveStr = saveStr.trim();
        if (saveStr.length() > 0) {
            saveStr1 = saveStr1 + SyntaxUtil.getSubCommand("/SAVE=")//$NON-NLS-1$
                    .toString()
                    + saveStr + "\n";//$NON-NLS-1$
        }

        // With coefficient statistics requested, OUTFILE is written with COVB, or HCCOVB when the
        // heteroskedasticity box is checked. The new dataset and the new file each add their own
        // keyword line; with dataset coef the line is COVB(coef).
        Boolean create_coefficient_stats = dmodel
                .getBoolean("IDS_CREATE_COEFFICIENT_STATS");//$NON-NLS-1$
        if (create_coefficient_stats != null && create_coefficient_stats){            
            String coeff_type = "COVB";//$NON-NLS-1$
            Boolean hetrosk = dmodel.getBoolean("IDS_HETEROSKEDASTICITY_STATISTICS");//$NON-NLS-1$
            if(hetrosk)
                coeff_type = "HCCOVB";//$NON-NLS-1$
            saveStr1 = saveStr1 + SyntaxUtil.getSubCommand(
                    "/OUTFILE=").toString();//$NON-NLS-1$ 
          
            Boolean create_dataset = dmodel
                    .getBoolean("IDS_CREATE_NEW_DATASET");//$NON-NLS-1$
            if (create_dataset != null && create_dataset) {              
                newDataSetName = dmodel
                        .getString("IDS_DATASET_NAME_EDIT");//$NON-NLS-1$
                saveStr1 = saveStr1 + coeff_type + "(" + newDataSetName + ")\n";//$NON-NLS-1$ //$NON-NLS-2$
                // Recorded so that a DATASET DECLARE for the same name is put in front of the
                // whole syntax further down.
                create_datasetFlag = true;
            }
            Boolean write_new_file = dmodel
                    .getBoolean("IDS_WRITE_NEW_DATA_FILE");//$NON-NLS-1$
            if (write_new_file != null && write_new_file) {
              
                // The path is passed through CharacterUtil.smartQuote before it goes into the
                // parentheses, and it is also the key for the PES lookup below.
                outfileName = dmodel.getString("IDS_FILE_PATH");//$NON-NLS-1$ 
                saveStr1 = saveStr1 + coeff_type + "(" + CharacterUtil.smartQuote(outfileName)
                        + ")\n";//$NON-NLS-1$ //$NON-NLS-2$
            }
            
        }
        syntax.append(saveStr1);

        //{PosthocDlg values are used}
        if (mPostHocButton.isEnabled())
            syntax.append(GLMCommonPostHoc.getPostHocDlgSyntax(this, dmodel));

        String plotStr = GLMCommonPlots.getCommonPlotDlgSyntax(dmodel);
        if (!plotStr.equals(""))//$NON-NLS-1$
            syntax.append(SyntaxUtil.getSubCommand("/PLOT=")).append(plotStr)//$NON-NLS-1$
                    .append("\n");//$NON-NLS-1$

        // Adds the EM means, PRINT, heteroskedasticity design, PLOT, CRITERIA and ROBUST
        // subcommands built from the options sub-dialogs.
        syntax.append(getOptionsDlgSyntax(dmodel));

        // A DESIGN subcommand is written only when at least one factor or covariate is present.
        if ((mFixFactorList.getModel().getSize() > 0)
                || ((mRandFactorList.getModel().getSize() > 0))
                || (mCovarList.getModel().getSize() > 0)) {
            syntax.append("\n");//$NON-NLS-1$
            syntax.append(SyntaxUtil.getSubCommand("/DESIGN="));//$NON-NLS-1$
            StringBuffer modelTermsBuffer = new StringBuffer();
            Boolean isCustomModel = null;
            // The custom case needs both flags stored, and then either flag being true selects the
            // stored terms, written in their stored order.
            if (dmodel.getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY) != null
                    && dmodel
                            .getBoolean(AbstractModelSubDialog.MODEL_BUILD_CUSTOM_TERM_KEY) != null)
                isCustomModel = dmodel
                        .getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY)
                        || dmodel
                                .getBoolean(AbstractModelSubDialog.MODEL_BUILD_CUSTOM_TERM_KEY);
            if (isCustomModel != null && isCustomModel == true) {
                Object[] customTerms = dmodel
                        .getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
                if (customTerms != null) {
                    for (Object term : customTerms) {
                        modelTermsBuffer.append(term.toString()).append(" ");//$NON-NLS-1$
                    }
                }
            }
            String covariateVars = mCovarList.getVariablesStringList() + " ";//$NON-NLS-1$
            // Custom terms are used when any exist; otherwise the default design lists the
            // covariates first and then every factor combination, so covariate X with fixed A and
            // B gives "X A B A*B".
            if (modelTermsBuffer.length() > 0) {// custom model terms
                syntax.append(modelTermsBuffer.toString().trim());
            } else {
                StringBuffer defaultTerms = new StringBuffer();
                defaultTerms.append(mCovarList.getVariablesStringList()).append(
                        " ");//$NON-NLS-1$
                Vector<String> af = getFactorCombinations();
                for (int i = 0; i < af.size(); i++) {
                    defaultTerms.append(af.get(i)).append(" ");//$NON-NLS-1$
                }
                syntax.append(defaultTerms.toString().trim());
            }
        }
        syntax.append(SyntaxUtil.terminateSyntax());

        // The declaration is put in front of the full syntax, bootstrap prefix included, so the
        // dataset is declared before the command that writes to it.
        if (create_datasetFlag == true) {
            StringBuffer datasetString = new StringBuffer();
            datasetString.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));//$NON-NLS-1$
            datasetString.append(SyntaxUtil
                    .getMainCommandParamters(newDataSetName));
            datasetString.append(SyntaxUtil.terminateSyntax());
            datasetString.append(syntax);
            syntax = datasetString;
        } 
        // Looked up by the output file path, which is still null unless writing a new data file
        // was chosen.
        PesFile pes = PES_Repository.getPesFile(outfileName);
        if (pes != null) {
            String pesStringBuffer = pes.getPerAttributesSyntax();
            if (pesStringBuffer != null) {
                syntax.append(pesStringBuffer);
            }
        }
        // The restore syntax closes the bootstrap prefix that was added at the start.
        if (bootstrapping_flag)
            syntax.append(BootstrapDlg
                    .getRestoreSyntax((DialogDataModel) this.getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));

        // The new dataset is activated only when one was declared and both
        // CommandLine.isClementineCaller and RemoteFileChooser.enableSaveInModeler return true.
        if ((create_datasetFlag == true) && (CommandLine.isClementineCaller()) && RemoteFileChooser.enableSaveInModeler()) {
            syntax.append("\n" + "DATASET ACTIVATE " + newDataSetName);// $NON-NLS-1$ //$NON-NLS-2$
            syntax.append(SyntaxUtil.terminateSyntax());
        }
        return syntax.toString();
    }

    /**
     * Builds the options part of the command: one EMMEANS line per target, then PRINT, the
     * heteroskedasticity design subcommands, PLOT, CRITERIA=ALPHA and an optional ROBUST. The
     * result has no trailing newline after CRITERIA unless ROBUST follows, which begins with its
     * own newline.
     */
    public String getOptionsDlgSyntax(DialogDataModel dmodel){
        // Indexed by the stored confidence interval combo index: 0 gives LSD, 1 BONFERRONI and 2
        // SIDAK.
        String[] sigifModArray = new String[] { "LSD", // $NON-NLS-1$
                "BONFERRONI", // $NON-NLS-1$
                "SIDAK" }; // $NON-NLS-1$
        StringBuffer overallMeansAndAssoc = new StringBuffer();
        String overallMeansCommand = "";//$NON-NLS-1$

        // The same command is used for
        // Display means for and
        // Compare main effects
        Object[] tblTargetArray = dmodel
                .getArray("IDS_OPTIONS_TARGET_LIST");//$NON-NLS-1$
        if (tblTargetArray != null) {
            // Each target becomes one EMMEANS line. Target A with covariate X and main effect
            // comparison at index 1 gives "/EMMEANS=TABLES(A) WITH(X=MEAN) COMPARE
            // ADJ(BONFERRONI)", and the OVERALL target gives "TABLES(OVERALL)".
            for (Object tgt : tblTargetArray) {
                overallMeansAndAssoc.append(SyntaxUtil.getSubCommand("/EMMEANS="));//$NON-NLS-1$
                String tgtStr = tgt.toString();
                if (tgtStr.contains(OVERALL))
                    overallMeansCommand += "TABLES" + tgtStr + " ";//$NON-NLS-1$ //$NON-NLS-2$
                else
                    overallMeansCommand += "TABLES(" + tgtStr + ") ";//$NON-NLS-1$ //$NON-NLS-2$
                // When covariates exist, each target holds every covariate at its mean, for
                // example WITH(X=MEAN Z=MEAN).
                if (mCovarList.getModel().getSize() > 0) {
                    overallMeansCommand += "WITH(";//$NON-NLS-1$
                    for (int inx = 0; inx < mCovarList.getModel().getSize(); inx++) {
                        overallMeansCommand += mCovarList.getModel()
                                .getElementAt(inx).getName()
                                + "="//$NON-NLS-1$
                                + "MEAN"//$NON-NLS-1$
                                + " ";//$NON-NLS-1$
                    }
                    // The trim drops the trailing space after the last covariate before the
                    // closing parenthesis is added.
                    overallMeansCommand = overallMeansCommand.trim() + ") ";//$NON-NLS-1$
                }

                // Comparisons are added only for single-factor targets, never for interactions
                // such as A*B or for OVERALL.
                if (!tgtStr.contains("*") && !tgtStr.contains(OVERALL))//$NON-NLS-1$
                {
                    Boolean mainEffectsChkd = dmodel
                            .getBoolean("IDS_GLM_COMPARE_MAIN_EFFECTS");//$NON-NLS-1$
                    if (mainEffectsChkd != null && mainEffectsChkd == true) {
                        overallMeansCommand += "COMPARE ADJ(";//$NON-NLS-1$
                        Integer cibtnid = dmodel
                                .getInteger("IDS_CONFIDENCE_INTERVAL_COMBO");//$NON-NLS-1$
                        overallMeansCommand += sigifModArray[cibtnid
                                .intValue()];
                        overallMeansCommand += ")";//$NON-NLS-1$ 
                    }

                }
                overallMeansAndAssoc.append(overallMeansCommand).append("\n");//$NON-NLS-1$
                // Cleared so the next target starts a fresh command string.
                overallMeansCommand = "";// $NON-NLS-1$
            }
        }

        String outputString = "";// $NON-NLS-1$
        String printStr = "";// $NON-NLS-1$
        String printCmd = "/PRINT";// $NON-NLS-1$
        Boolean displayChkd = null;
        // Checked heteroskedasticity tests are added to the PRINT command name itself, and the
        // display keywords follow it. HashMap iteration order is not defined, so keyword order is
        // not fixed: BP and DESCRIPTIVE checked gives "/PRINT BP DESCRIPTIVE", and a test alone
        // gives "/PRINT BP" with no keywords.
        HashMap<String, String> displayCheckMap = getHeteroTestsMap();
        Set<Entry<String, String>> displaySet = displayCheckMap.entrySet();
        for (Entry<String, String> entry : displaySet) {
            displayChkd = dmodel.getBoolean(entry.getKey());
            if ((displayChkd != null) && (displayChkd == true)) {
                printCmd = printCmd + " " + entry.getValue();// $NON-NLS-1$
            }
        }
        Boolean chkbxVal = null;
        HashMap<String, String> displayNameMap = getDisplayMap();
        Set<Entry<String, String>> displayNameSet = displayNameMap.entrySet();
        for (Entry<String, String> entry : displayNameSet) {
            chkbxVal = dmodel.getBoolean(entry.getKey());
            if ((chkbxVal != null) && (chkbxVal == true)) {
                printStr += entry.getValue() + " ";// $NON-NLS-1$
            }
        }
        printStr = printStr.trim();
        if (printStr.length() > 0) {
            outputString = outputString
                    + SyntaxUtil.getSubCommand(printCmd + " ").toString()
                    + printStr + "\n";// $NON-NLS-1$
        } else if (!printCmd.equals("/PRINT")) {// $NON-NLS-1$
            outputString = outputString
                    + SyntaxUtil.getSubCommand(printCmd).toString() + "\n";
        }

        // When the auxiliary regression sub-dialog chose the univariate model, MBPDESIGN is
        // written with no terms, so the test uses the main model.
        Boolean univarRegressnMBP = dmodel
                .getBoolean(AuxRegressionModBrschDlg.USE_UNIVARIATE_MODEL_KEY);
        if (univarRegressnMBP != null && univarRegressnMBP != false) {
            Boolean modbreuschPgnTest = dmodel
                    .getBoolean("IDS_MODIFIED_BREUSCH_PAGAN_TEST");// $NON-NLS-1$
            if (modbreuschPgnTest) {
                outputString = outputString
                        + SyntaxUtil.getSubCommand("/MBPDESIGN")
                        + "\n";// $NON-NLS-1$ //$NON-NLS-2$
            }
        }
        Boolean univarRegressnBP = dmodel
                .getBoolean(AuxRegressionBrschDlg.USE_UNIVARIATE_MODEL_KEY);
        if (univarRegressnBP != null && univarRegressnBP != false) {
            Boolean breuschPgnTest = dmodel
                    .getBoolean("IDS_BREUSCH_PAGAN_TEST");// $NON-NLS-1$
            if (breuschPgnTest) {
                outputString = outputString
                        + SyntaxUtil.getSubCommand("/BPDESIGN")
                        + "\n";// $NON-NLS-1$ //$NON-NLS-2$
            }
        }
        Boolean univarRegressnF = dmodel.getBoolean(AuxRegressionFtestDlg.USE_UNIVARIATE_MODEL_KEY);
        if (univarRegressnF != null && univarRegressnF!= false) {
            Boolean ftest = dmodel
                    .getBoolean("IDS_F_TEST");// $NON-NLS-1$
            if (ftest) {
                outputString = outputString
                        + SyntaxUtil.getSubCommand("/FDESIGN")
                        + "\n";// $NON-NLS-1$ //$NON-NLS-2$
            }
        }
        
        // When the modified Breusch-Pagan test is on and its custom auxiliary model is chosen, the
        // stored terms are listed after MBPDESIGN=, separated by spaces; an empty set writes
        // nothing.
        Boolean customModelModBrusch = dmodel.getBoolean("IDS_MODIFIED_BREUSCH_PAGAN_TEST");
        if(customModelModBrusch != null && customModelModBrusch != false){
            Boolean customVal = dmodel
                    .getBoolean("IDS_AUX_CUSTOM_MODEL_MOD");// $NON-NLS-1$
            if (customVal != null && customVal== true){
                LinkedHashSet<String> termSet = (LinkedHashSet<String>)dmodel.getObject("IDS_AUX_MODEL_LIST_MODBRSCH_KEY");
                if(termSet.size()>0){
                    outputString = outputString
                            + SyntaxUtil.getSubCommand("/MBPDESIGN=");// $NON-NLS-1$
                    for(String term : termSet)
                        outputString = outputString+term+" ";// $NON-NLS-1$
                    outputString  = outputString+"\n";// $NON-NLS-1$
                }
            }
        }
        
        // Same pattern as the modified test, using the Breusch-Pagan custom flag and its term set
        // after BPDESIGN=.
        Boolean customModelBrusch = dmodel.getBoolean("IDS_BREUSCH_PAGAN_TEST");
        if(customModelBrusch != null && customModelBrusch != false){
            Boolean customVal = dmodel
                    .getBoolean("IDS_AUX_CUSTOM_MODEL_BRSCH");// $NON-NLS-1$
            if (customVal != null && customVal== true){
                LinkedHashSet<String> termSet = (LinkedHashSet<String>)dmodel.getObject("IDS_AUX_MODEL_LIST_BRSCH_KEY");
                if(termSet.size()>0){
                    outputString = outputString
                            + SyntaxUtil.getSubCommand("/BPDESIGN=");// $NON-NLS-1$
                    for(String term : termSet)
                        outputString = outputString+term+" ";// $NON-NLS-1$
                    outputString  = outputString+"\n";// $NON-NLS-1$
                }
            }
        }
        
        // Same pattern for the F test, with its own custom flag and term set after FDESIGN=.
        Boolean customModelF = dmodel.getBoolean("IDS_F_TEST");
        if(customModelF != null && customModelF != false){
            Boolean customVal = dmodel
                    .getBoolean("IDS_AUX_CUSTOM_MODEL_F");// $NON-NLS-1$
            if (customVal != null && customVal== true){
                LinkedHashSet<String> termSet = (LinkedHashSet<String>)dmodel.getObject("IDS_AUX_MODEL_LIST_F_KEY");
                if(termSet.size()>0){
                    outputString = outputString
                            + SyntaxUtil.getSubCommand("/FDESIGN=");// $NON-NLS-1$
                    for(String term : termSet)
                        outputString = outputString+term+" ";// $NON-NLS-1$
                    outputString  = outputString+"\n";// $NON-NLS-1$
                }
            }
        }
        String plotStr = ""; // $NON-NLS-1$
        String str = "";//$NON-NLS-1$
        // The two plot keywords are joined with one space; either alone, or SPREADLEVEL RESIDUALS,
        // follows /PLOT=.
        Boolean residual_vs_predicted = dmodel
                .getBoolean("IDS_SPREAD_VS_LEVEL_PLOT");//$NON-NLS-1$
        if (residual_vs_predicted != null
                && residual_vs_predicted == true)
            plotStr += "SPREADLEVEL";//$NON-NLS-1$
        Boolean residual_plot = dmodel.getBoolean("IDS_RESIDUAL_PLOT");//$NON-NLS-1$
        if (residual_plot != null && residual_plot == true) {
            plotStr += ((plotStr.trim().length() > 0) ? " " : "")//$NON-NLS-1$ //$NON-NLS-2$
                    + "RESIDUALS";//$NON-NLS-1$
        }

        if (plotStr.length() > 0) {
            outputString = outputString
                    + SyntaxUtil.getSubCommand("/PLOT=").toString() + plotStr
                    + "\n";//$NON-NLS-1$
        }
        overallMeansAndAssoc.append(outputString);

        // The stored significance text is inserted as is; with none stored the level defaults to
        // 0.05.
        str = dmodel
        .getString("IDS_SIGNIFICANCE_LEVEL_EDIT");//$NON-NLS-1$
        if (str != null) {
            overallMeansAndAssoc
                    .append(SyntaxUtil.getSubCommand("/CRITERIA=ALPHA("))//$NON-NLS-1$
                    .append(str).append(")");//$NON-NLS-1$ 
        } else {
            overallMeansAndAssoc
                    .append(SyntaxUtil.getSubCommand("/CRITERIA=ALPHA(0.05)"));//$NON-NLS-1$ 
        }
        Boolean stdErr = dmodel
                .getBoolean("IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR");//$NON-NLS-1$
        // HC3 is the default robust type. The other flags are checked in the order HC0, HC1, HC2,
        // HC4 and the first true one wins.
        if (stdErr != null && stdErr == true) {
            String type = "HC3";//$NON-NLS-1$
            if (dmodel.getBoolean("IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC0")) {//$NON-NLS-1$
                type = "HC0";//$NON-NLS-1$
            } else if (dmodel.getBoolean("IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC1")) {//$NON-NLS-1$
                type = "HC1";//$NON-NLS-1$
            } else if (dmodel.getBoolean("IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC2")) {//$NON-NLS-1$
                type = "HC2";//$NON-NLS-1$
            } else if (dmodel.getBoolean("IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC4")) {//$NON-NLS-1$
                type = "HC4";//$NON-NLS-1$
            }
            overallMeansAndAssoc
                    .append(SyntaxUtil
                            .getSubCommand("\n  /ROBUST="))//$NON-NLS-1$
                    .append(type);
        }

        return overallMeansAndAssoc.toString();
    }

    
   
	/**
	 * True when no WLS weight variable has been chosen.
	 */
	public Boolean isWLSListEmpty() {		
		return(mWlsWtList.getModel().getSize() == 0);
    }

	/**
	 * Despite its name this returns the fixed factors as a space-separated string, the same value
	 * as getFixedFacterList.
	 */
	public String getFixedFactorListModel() {
		return mFixFactorList.getVariablesStringList();
	}
	

	/**
	 * Exposes the live list models so sub-dialogs can read the current factors and covariates.
	 */
	public VarListModel getRandFactorListModel() {
		return mRandFactorList.getModel();
	}

	public VarListModel getCovarListModel() {
		return mCovarList.getModel();
	}

	public VarListModel getFixFactorListModel() {
		return mFixFactorList.getModel();
	}

	/**
	 * Help identifier for this dialog.
	 */
	@Override
	public String getDialogHelpID() {
		return UNIVARIATE_DIALOG_HELP_ID;
	}

	/**
	 * Key of the command registered for this dialog.
	 */
	@Override
	public String getIActionKey() {
		return GLM_COMMAND_KEY;
	}

	// For a custom model, checks that terms are specified and that every
	// factor and covariate is used in the model.
	@Override
	public boolean okPastePressed() {
		DialogDataModel dmodel = this.getDialogDataModel();

		Boolean customModelFlag = dmodel
				.getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
		Boolean buildTermsFlag = dmodel
				.getBoolean(AbstractModelSubDialog.MODEL_BUILD_CUSTOM_TERM_KEY);
		// Only custom models are checked; with a full factorial model the method returns true at
		// once.
		if (((customModelFlag != null) && (customModelFlag == true))
				|| ((buildTermsFlag != null) && (buildTermsFlag == true))) {

			Object[] terms = dmodel
					.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
			// A custom model with no terms shows a warning and stops OK/Paste.
			if (terms.length == 0) {
				showErrorDialog(getResString("ERR_MODEL_NOT_SPECIFIED_MESSAGE"));//$NON-NLS-1$
				return false;
			}
			// Collects every fixed factor, random factor and covariate not found by
			// isVariablePresentInModel. If A and X are missing, "A, X" is formatted into the
			// warning; OK continues and Cancel stops the action. When this warning is shown its
			// answer is returned directly, so the bootstrap check further down is not reached.
			if (mFixFactorList.getModel().getSize() > 0
					|| (mRandFactorList.getModel().getSize() > 0)
					|| (mCovarList.getModel().getSize() > 0)) {
				String strVar = "";//$NON-NLS-1$
				for (int inx = 0; inx < mFixFactorList.getModel().getSize(); inx++) {
					ISpssVariable var = mFixFactorList.getModel()
							.getElementAt(inx);
					if (!isVariablePresentInModel(var.getName()))
						strVar += var.getName() + " ";//$NON-NLS-1$
				}
				for (int inx = 0; inx < mRandFactorList.getModel().getSize(); inx++) {
					ISpssVariable var = mRandFactorList.getModel()
							.getElementAt(inx);
					if (!isVariablePresentInModel(var.getName()))
						strVar += var.getName() + " ";//$NON-NLS-1$
				}
				for (int inx = 0; inx < mCovarList.getModel().getSize(); inx++) {
					ISpssVariable var = mCovarList.getModel().getElementAt(inx);
					if (!isVariablePresentInModel(var.getName()))
						strVar += var.getName() + " ";//$NON-NLS-1$
				}
				strVar = strVar.trim().replace(" ", ", ");//$NON-NLS-1$ //$NON-NLS-2$
				if (!strVar.equals("")) {//$NON-NLS-1$
					String errorMsg = getResString("ERR_GLM_UNUSED_FACTORS_AND_COVARIATE_MESSAGE");//$NON-NLS-1$
					String msg = String.format(errorMsg, strVar);
					return SpssAlertOptionPane.showConfirmDialog(this, msg,
							VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.IconType.eWarning,
							SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION;
				}
			}
			// Reached only for custom models with no unused variables. When
			// BootstrapDlg.isStrataVariableListEmpty reports true, the bootstrap sub-dialog opens
			// and OK/Paste stops.
			if (mIsBootstrapOK && mBootStrappingButton.isEnabled()) {
				if (BootstrapDlg.isStrataVariableListEmpty(this)) {
					BootstrapDlg bsDlg = new BootstrapDlg(this);
					runSubDialog(bsDlg);
					return false;
				}
				
			}
		}

		return true;
	}
	
	/**
	 * Shows a warning with the application version string as its title.
	 */
	public void showErrorDialog(String msg) {
		SpssAlertOptionPane.showWarningMessageDialog(this, msg, VersionInfo
				.getAppVersionString());

	}
	
	/**
     * Removes the entries of the sub-dialog settings that refer to factors or
     * covariates which are no longer in the fixed, random or covariate lists.
     */
    public void validateDialogDataModel() {
        LocallyUniqueId activeDsId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        DataMgr.getDataMgr().getDataSource(activeDsId);

        // Turns each list's space-separated string into a vector of names for the membership tests
        // below.
        String fixedFactors = mFixFactorList.getVariablesStringList();
        String randomFactors = mRandFactorList.getVariablesStringList();
        String covFactors = mCovarList.getVariablesStringList();
        Vector<String> fixfactorList = new Vector<String>();
        Vector<String> randfactorList = new Vector<String>();
        Vector<String> covFactorsList = new Vector<String>();

        StringTokenizer st = new StringTokenizer(fixedFactors, " ");//$NON-NLS-1$
        while (st.hasMoreTokens()) {
            fixfactorList.add(st.nextToken());
        }

        StringTokenizer st1 = new StringTokenizer(randomFactors, " ");//$NON-NLS-1$
        while (st1.hasMoreTokens()) {
            randfactorList.add(st1.nextToken());
        }

        StringTokenizer st2 = new StringTokenizer(covFactors, " ");//$NON-NLS-1$
        while (st2.hasMoreTokens()) {
            covFactorsList.add(st2.nextToken());
        }

        DialogDataModel dmodel = this.getDialogDataModel();
        // The contrast source list keeps only variables that are still fixed or random factors,
        // along with their entries in the id map. With stored A, B, X and only A fixed, it becomes
        // [A]. When nothing is stored, null is written back together with an empty map.
        ISpssVariable[] varArray = dmodel.getVarArray("IDS_SOURCE_LIST");//$NON-NLS-1$
        boolean varFlag = varArray != null && varArray.length > 0;
        // The array is sized to the stored source list, which bounds the fixed and random factors
        // kept, and is cut to the kept ones below.
        ISpssVariable[] newVars = (!varFlag) ? null
                : new ISpssVariable[varArray.length];
        int actualSize = 0;
        HashMap<Integer, Object> luidMap = GLMCommonContrast.loadLuidKeyMap(
                dmodel, "IDS_SOURCE_LIST", false);
        HashMap<Integer, Object> newLuidMap = new HashMap<Integer, Object>();
        if (varFlag) {
            for (int inx = 0; inx < varArray.length; inx++) {
                ISpssVariable var = varArray[inx];
                if (fixfactorList.contains(var.getName())
                        || randfactorList.contains(var.getName())) {
                    newVars[actualSize++] = var;
                    newLuidMap.put(var.getId().asInt(), luidMap.get(var.getId()
                            .asInt()));
                }
            }
            newVars = Arrays.copyOf(newVars, actualSize);
        }
        dmodel.putVarArray("IDS_SOURCE_LIST", newVars);//$NON-NLS-1$
        GLMCommonContrast.saveLuidKeyMap(dmodel, newLuidMap,
                "IDS_SOURCE_LIST", null);
        // Profile plot targets are kept only if every "*"-separated part is a fixed or random
        // factor, with the same early-exit loop as getCustomModelFactorVarList.
        Vector<String> repeatMeasPlotTermList = new Vector<String>();
        Object[] repeatMeasPlotTargetArray = dmodel
                .getArray("IDS_REP_MEA_PLOT_TARGET_LIST");//$NON-NLS-1$
        if (repeatMeasPlotTargetArray != null) {
            for (Object term : repeatMeasPlotTargetArray) {
                String contastName = term.toString();
                StringTokenizer st3 = new StringTokenizer(contastName, "*");//$NON-NLS-1$
                int tokenLen = st3.countTokens();
                for (int inx = 0; inx < tokenLen; inx++) {
                    String factor = st3.nextToken();
                    if (!fixfactorList.contains(factor)
                            && !randfactorList.contains(factor))
                        break;

                    // There is no need to check the covariate list,
                    // since it cannot be added to the term string.
                    if (inx >= (tokenLen - 1))
                        repeatMeasPlotTermList.add(contastName);
                }
            }
        }
        dmodel.putArray("IDS_REP_MEA_PLOT_TARGET_LIST", repeatMeasPlotTermList //$NON-NLS-1$
                .toArray());

        // EM means targets are split on "*" and "(", as in isVariablePresentInModel. A target is
        // kept if each piece is a factor, or if the whole target equals OVERALL; that exception is
        // needed because "(OVERALL)" yields the piece OVERALL, which is not in any list.
        Vector<String> tableTermList = new Vector<String>();
        Object[] tableTargetArray = dmodel
                .getArray("IDS_OPTIONS_TARGET_LIST");//$NON-NLS-1$
        if (tableTargetArray != null) {
            boolean tableTermsFlag = true;
            for (Object term : tableTargetArray) {
                String contastName = term.toString();
                StringTokenizer st3 = new StringTokenizer(contastName, "*");//$NON-NLS-1$
                int tokenLen = st3.countTokens();
                for (int inx = 0; inx < tokenLen; inx++) {
                    StringTokenizer st4 = new StringTokenizer(st3.nextToken(),
                            "(");//$NON-NLS-1$
                    int tokenLen1 = st4.countTokens();
                    for (int inx1 = 0; inx1 < tokenLen1; inx1++) {
                        String factor = st4.nextToken();
                        if (!st4.hasMoreTokens()) {
                            factor = factor.replace(")", "").trim();//$NON-NLS-1$ //$NON-NLS-2$
                        }
                        if (!fixfactorList.contains(factor)
                                && !randfactorList.contains(factor)
                                && !contastName.equals(OVERALL))
                            tableTermsFlag = false;
                    }
                }
                if (tableTermsFlag)
                    tableTermList.add(contastName);
                // The flag is reset after each target so one rejected target does not affect the
                // next.
                tableTermsFlag = true;
            }
        }
        dmodel.putArray("IDS_OPTIONS_TARGET_LIST", tableTermList //$NON-NLS-1$
                .toArray());
        // Model terms may also hold covariates, so a term survives when each piece is a fixed
        // factor, random factor or covariate, and surviving terms keep their order.
        Vector<String> termsList = new Vector<String>();
        Object[] terms = dmodel
                .getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
        if (terms != null) {
            boolean defaultTermsFlag = true;
            for (Object term : terms) {
                defaultTermsFlag = true;
                String strTerm = term.toString();
                StringTokenizer st3 = new StringTokenizer(strTerm, "*");//$NON-NLS-1$
                int tokenLen = st3.countTokens();
                for (int inx = 0; inx < tokenLen; inx++) {
                    StringTokenizer st4 = new StringTokenizer(st3.nextToken(),
                            "(");//$NON-NLS-1$

                    int tokenLen1 = st4.countTokens();
                    for (int inx1 = 0; inx1 < tokenLen1; inx1++) {
                        String factor = st4.nextToken();
                        if (!st4.hasMoreTokens()) {
                            factor = factor.replace(")", "").trim();//$NON-NLS-1$ //$NON-NLS-2$
                        }
                        if (!fixfactorList.contains(factor)
                                && !randfactorList.contains(factor)
                                && !covFactorsList.contains(factor)) {
                            defaultTermsFlag = false;
                        }
                    }
                }
                if (defaultTermsFlag)
                    termsList.add(strTerm);

            }
        }
        dmodel.putArray(AbstractModelSubDialog.MODEL_TERMS_KEY, termsList //$NON-NLS-1$
                .toArray());

            // For modBreusch the only the terms are changed.
            LinkedHashSet<String> refinedMBPTermsList = new LinkedHashSet<String>();
            LinkedHashSet<String> mbpTermsList = (LinkedHashSet<String>) dmodel
                    .getObject("IDS_AUX_MODEL_LIST_MODBRSCH_KEY");//$NON-NLS-1$
            if (mbpTermsList != null) {
                boolean MBPTermsFlag = true;
                for (Object term : mbpTermsList) {
                    MBPTermsFlag = true;
                    String strTerm = term.toString();
                    StringTokenizer st3 = new StringTokenizer(strTerm, "*");//$NON-NLS-1$
                    int tokenLen = st3.countTokens();
                    for (int inx = 0; inx < tokenLen; inx++) {
                        StringTokenizer st4 = new StringTokenizer(st3
                                .nextToken(), "(");//$NON-NLS-1$
                        int tokenLen1 = st4.countTokens();
                        for (int inx1 = 0; inx1 < tokenLen1; inx1++) {
                            String factor = st4.nextToken();
                            if (!st4.hasMoreTokens()) {
                                factor = factor.replace(")", "").trim();//$NON-NLS-1$ //$NON-NLS-2$
                            }
                            if (!fixfactorList.contains(factor)
                                    && !randfactorList.contains(factor)
                                    && !covFactorsList.contains(factor))
                                MBPTermsFlag = false;
                        }
                    }
                    if (MBPTermsFlag)
                        refinedMBPTermsList.add(strTerm);

                }
            }
            dmodel
                    .putObject("IDS_AUX_MODEL_LIST_MODBRSCH_KEY", refinedMBPTermsList);//$NON-NLS-1$
            
            // For Brusch the only the terms are changed.
                LinkedHashSet<String> refinedBPTermsList = new LinkedHashSet<String>();
                LinkedHashSet<String> bpTermsList = (LinkedHashSet<String>) dmodel
                        .getObject("IDS_AUX_MODEL_LIST_BRSCH_KEY");//$NON-NLS-1$
                if (bpTermsList != null) {
                    boolean BPTermsFlag = true;
                    for (Object term : bpTermsList) {
                        BPTermsFlag = true;
                        String strTerm = term.toString();
                        StringTokenizer st3 = new StringTokenizer(strTerm, "*");//$NON-NLS-1$
                        int tokenLen = st3.countTokens();
                        for (int inx = 0; inx < tokenLen; inx++) {
                            StringTokenizer st4 = new StringTokenizer(st3
                                    .nextToken(), "(");//$NON-NLS-1$
                            int tokenLen1 = st4.countTokens();
                            for (int inx1 = 0; inx1 < tokenLen1; inx1++) {
                                String factor = st4.nextToken();
                                if (!st4.hasMoreTokens()) {
                                    factor = factor.replace(")", "").trim();//$NON-NLS-1$ //$NON-NLS-2$
                                }
                                if (!fixfactorList.contains(factor)
                                        && !randfactorList.contains(factor)
                                        && !covFactorsList.contains(factor))
                                    BPTermsFlag = false;
                            }
                        }
                        if (BPTermsFlag)
                            refinedBPTermsList.add(strTerm);

                    }
                }
                dmodel
                        .putObject("IDS_AUX_MODEL_LIST_BRSCH_KEY", refinedBPTermsList);//$NON-NLS-1$

                // For F the only the terms are changed.
                LinkedHashSet<String> refinedFTermsList = new LinkedHashSet<String>();
                LinkedHashSet<String> fTermsList = (LinkedHashSet<String>) dmodel
                        .getObject("IDS_AUX_MODEL_LIST_F_KEY");//$NON-NLS-1$
                if (fTermsList != null) {
                    boolean FTermsFlag = true;
                    for (Object term : fTermsList) {
                        FTermsFlag = true;
                        String strTerm = term.toString();
                        StringTokenizer st3 = new StringTokenizer(strTerm, "*");//$NON-NLS-1$
                        int tokenLen = st3.countTokens();
                        for (int inx = 0; inx < tokenLen; inx++) {
                            StringTokenizer st4 = new StringTokenizer(st3
                                    .nextToken(), "(");//$NON-NLS-1$
                            int tokenLen1 = st4.countTokens();
                            for (int inx1 = 0; inx1 < tokenLen1; inx1++) {
                                String factor = st4.nextToken();
                                if (!st4.hasMoreTokens()) {
                                    factor = factor.replace(")", "").trim();//$NON-NLS-1$ //$NON-NLS-2$
                                }
                                if (!fixfactorList.contains(factor)
                                        && !randfactorList.contains(factor)
                                        && !covFactorsList.contains(factor))
                                    FTermsFlag = false;
                            }
                        }
                        if (FTermsFlag)
                            refinedFTermsList.add(strTerm);

                    }
                }
                dmodel
                        .putObject("IDS_AUX_MODEL_LIST_F_KEY", refinedFTermsList);//$NON-NLS-1$

                // A post hoc target is kept only if it is still a fixed factor and, when a custom
                // model is selected, the pruned terms list also holds it as a term by itself. With
                // custom terms A*B only, target A is dropped.
                Vector<ISpssVariable> postHocTermList = new Vector<ISpssVariable>();
                ISpssVariable[] postHocTargetArray = dmodel
                        .getVarArray("IDS_POSTHOC_TARGET_LIST");//$NON-NLS-1$
                if (postHocTargetArray != null) {
                    for (ISpssVariable var : postHocTargetArray) {
                        if (fixfactorList.contains(var.getName())
                                && ((mGLMCommonModel!=null?mGLMCommonModel.isFullFactorialSelected():true)
                                || (termsList.contains(var.getName()))))
                            postHocTermList.add(var);
                    }
                }
                // Copies the kept variables into an array, the form putVarArray stores.
                int postHocListSize = postHocTermList.size();
                ISpssVariable[] postHocTermVarList = new ISpssVariable[postHocListSize];
                for (int inx = 0; inx < postHocListSize; inx++) {
                    postHocTermVarList[inx] = postHocTermList.get(inx);
                }
                dmodel.putVarArray("IDS_POSTHOC_TARGET_LIST",//$NON-NLS-1$
                        postHocTermVarList);
        
    }
    
    /**
     * The base class initialises first, then initVars creates the lists before setupViewPanel lays
     * them out. pack comes before the focus policy, which reads the inherited option and command
     * button panels.
     */
    @Override
    protected void init() {
		super.init();
		initVars();
		// set up the viewPanel
		setupViewPanel(getViewPanel());

		pack();

		// set up the Tab traversal polices.
		setFocusTraversalPolicy();
    }
    
	/**
	 * After the base class restores the saved state, the first source variable is selected and
	 * focused, stale settings are pruned, and the bootstrap button is matched to the restored
	 * random factor list.
	 */
	@Override
	public void loadDialogState() {
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
        validateDialogDataModel(); 
        enableBootstrappingButton();
	}
	
	/**
	 * Adds the Model, Contrasts, Plots, Post Hoc, EM Means, Save and Options buttons in that
	 * order, then a Bootstrap button when bootstrapping is allowed. Only the post hoc and
	 * bootstrap buttons are kept in fields, since their enabled state changes later.
	 */
	@Override
	protected JPanel 
	setupOptionsButtonPanel() {
		JPanel subPanel = super.setupOptionsButtonPanel();

		// add a "Model" button
		ToggleButtonAction labelCaseAction = new ToggleButtonAction(
				MODEL_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent event) {
				runModelSubDlg();
			}
		};
		JButton modelBtn = new JButton(labelCaseAction);
		addOptionsPanelButton(subPanel, modelBtn);

		// add a "Contrast" button
		ToggleButtonAction pivTrayAction = new ToggleButtonAction(
				CONTRAST_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent event) {

				runContrastSubDlg();
			}
		};
		JButton ctrBtn = new JButton(pivTrayAction);
		addOptionsPanelButton(subPanel, ctrBtn);
		
		// add a "Plots" button
		ToggleButtonAction plotAction = new ToggleButtonAction(PLOTS_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent event) {

				runPlotsSubDlg();
			}
		};
		JButton plotBtn = new JButton(plotAction);
		addOptionsPanelButton(subPanel, plotBtn);

		// add a "Post_Hoc" button
		ToggleButtonAction posthocsAction = new ToggleButtonAction(
				POST_HOC_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent event) {

				runPostHocSubDlg();

			}
		};
		mPostHocButton = new JButton(posthocsAction);
		addOptionsPanelButton(subPanel, mPostHocButton);
		
		// add a "EM Means" button
		ToggleButtonAction EMMeansAction = new ToggleButtonAction(
				EM_MEANS_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent event) {
				runEMMeansSubDlg();

			}
		};
		JButton emMeansButton = new JButton(EMMeansAction);
		addOptionsPanelButton(subPanel, emMeansButton);
		
		// add a "Save" button
		ToggleButtonAction saveAction = new ToggleButtonAction(SAVE_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent event) {
				runSaveSubDlg();
			}
		};
		JButton saveButton = new JButton(saveAction);
		addOptionsPanelButton(subPanel, saveButton);
		
		// add a "Options" button
		ToggleButtonAction optionsAction = new ToggleButtonAction(
				OPTIONS_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent event) {
				runOptionsSubDlg();
			}
		};
		JButton optionsButton = new JButton(optionsAction);
		addOptionsPanelButton(subPanel, optionsButton);

		// Bootstrapping starts switched off and is turned on only when allowed. If the current
		// dataset is in the mode BootstrapDlg.isCurrentDatasetInMIMode reports, the button is
		// created disabled and mIsBootstrapOK goes back to false.
		mIsBootstrapOK = false;		
			if (VersionInfo.allowBootstrapping()) {
				mIsBootstrapOK = true;

				ToggleButtonAction bootstrappingAction = new ToggleButtonAction(
						"IDS_COMMON_BOOTSTRAPPING_BUTTON") {//$NON-NLS-1$
					@Override
					public void actionPerformed(ActionEvent event) {
						runSubDialog(new BootstrapDlg(UnivariateDlg.this));
					}
				};
				mBootStrappingButton = new JButton(bootstrappingAction);
				addOptionsPanelButton(subPanel, mBootStrappingButton);
				if (BootstrapDlg.isCurrentDatasetInMIMode()) {
					mBootStrappingButton.setEnabled(false);
					mIsBootstrapOK = false;
				}
			}
		return subPanel;
	}
	

	/**
	 * Builds the source list and the five target lists. Each target model gets this dialog as its
	 * ListDataListener, so moves reach intervalAdded and intervalRemoved. The factor and covariate
	 * lists are given a minimum height of two rows plus a two-pixel border. Only the dependent,
	 * covariate and weight lists get an SpssVarFilter; the factor lists accept any variable.
	 */
	private void initVars() {

		// The source list is populated from an instance of the active dataset.
		mSrcVarList = new SrcVariableList(
				VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		mDepVarList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mDepVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mDepVarList.getModel().addListDataListener(this);
		mDepVarListScroll = new JScrollPane(mDepVarList);
		mDepVarListScroll
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mDepVarListScroll
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mDepVarListScroll.setPreferredSize(mDepVarList.getMinimumSize());
		mDepVarList.setIdentifier(DEP_VAR_LIST);
		mDepVarList.addVarFilter(new SpssVarFilter(
				8, true, false));

		mFixFactorList = new TargetVariableList(
				TargetVariableList.TargetListType.normal);
		mFixFactorList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mFixFactorList.getModel().addListDataListener(this);
		mFixFactorList.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth(), (2 * mFixFactorList.getFixedCellHeight())
				+ 2)); // account for 2 pixel border width
		mFixScrollPane = new JScrollPane(mFixFactorList);
		mFixScrollPane.setPreferredSize(mFixFactorList.getMinimumSize());
		mFixFactorList.setIdentifier(FIX_FACTOR_LIST);

		mRandFactorList = new TargetVariableList(
				TargetVariableList.TargetListType.normal);
		mRandFactorList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRandFactorList.getModel().addListDataListener(this);
		mRandFactorList.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth(), (2 * mRandFactorList.getFixedCellHeight())
				+ 2)); // account for 2 pixel border width
		mRandScrollPane = new JScrollPane(mRandFactorList);
		mRandScrollPane.setPreferredSize(mRandFactorList.getMinimumSize());
		mRandFactorList.setIdentifier(RAND_FACTOR_LIST);

		mCovarList = new TargetVariableList(
				TargetVariableList.TargetListType.normal);
		mCovarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCovarList.getModel().addListDataListener(this);
		mCovarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				(2 * mCovarList.getFixedCellHeight()) + 2)); // account for 2
																// pixel border
																// width
		mCovarScrollPane = new JScrollPane(mCovarList);
		mCovarScrollPane.setPreferredSize(mCovarList.getMinimumSize());
		mCovarList.setIdentifier(COVARIATE_LIST);
		mCovarList.addVarFilter(new SpssVarFilter(
				8, true, false));

		mWlsWtList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mWlsWtList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mWlsWtList.getModel().addListDataListener(this);
		mWlsWtListScroll = new JScrollPane(mWlsWtList);
		mWlsWtListScroll
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mWlsWtListScroll
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mWlsWtListScroll.setPreferredSize(mWlsWtList.getMinimumSize());
		mWlsWtList.setIdentifier(WLSWEIGHT_LIST);
		mWlsWtList.addVarFilter(new SpssVarFilter(
				8, true, false));

		// The "Dependent" button allows the user to move a single selected
		// variable to the "Dependent Variables" list.
		mDepVarListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mDepVarListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mDepVarListArrow.registerVariableList(mDepVarList,
				SpssArrowButton.ButtonOrientation.left);

		mFixFactorListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mFixFactorListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mFixFactorListArrow.registerVariableList(mFixFactorList,
				SpssArrowButton.ButtonOrientation.left);

		mRandFactorListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mRandFactorListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mRandFactorListArrow.registerVariableList(mRandFactorList,
				SpssArrowButton.ButtonOrientation.left);

		mCovarListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mCovarListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mCovarListArrow.registerVariableList(mCovarList,
				SpssArrowButton.ButtonOrientation.left);

		mWlsWtListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mWlsWtListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mWlsWtListArrow.registerVariableList(mWlsWtList,
				SpssArrowButton.ButtonOrientation.left);

		mSrcVarList.setSelectedIndex(0);
		
		// Created here, before any WLS event can write to it.
		mSavemap = new LinkedHashMap<String, String>();

	}

	/**
	 * Reloads the source variables, empties every target list and disables OK/Paste, since no
	 * dependent variable is left.
	 */
	private void setDefaults() {
		// Populate source var list
		mSrcVarList.loadFromActiveDataset();

		mDepVarList.removeAll();
		mFixFactorList.removeAll();
		mRandFactorList.removeAll();
		mCovarList.removeAll();
		mWlsWtList.removeAll();
		enableOkPaste(false);
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}

	/**
	 * This method ensures that pressing tab or shift tab cycles through the
	 * dialog in the expected order.
	 */
	@SuppressWarnings("unchecked")//$NON-NLS-1$
	private void setFocusTraversalPolicy() {
		Vector<Component> order = new Vector<Component>();
		order.add(mSrcVarList);
		order.add(mDepVarListArrow);
		if (mDepVarList.getModel().getSize() > 0)
			order.add(mDepVarList);
		order.add(mFixFactorListArrow);
		if (mFixFactorList.getModel().getSize() > 0)
			order.add(mFixFactorList);
		order.add(mRandFactorListArrow);
		if (mRandFactorList.getModel().getSize() > 0)
			order.add(mRandFactorList);
		order.add(mCovarListArrow);
		if (mCovarList.getModel().getSize() > 0)
			order.add(mCovarList);
		order.add(mWlsWtListArrow);
		if (mWlsWtList.getModel().getSize() > 0)
			order.add(mWlsWtList);
		
		int numComponents = mOptionButtonPanel.getComponentCount();
		for (int inx = 0; inx < numComponents; inx++) {
			if (mOptionButtonPanel.getComponent(inx) instanceof JButton){
				order.add(mOptionButtonPanel.getComponent(inx));
			}
		}
		numComponents = mCmdButtonPanel.getComponentCount();
		for (int inx = 0; inx < numComponents; inx++) {
			order.add(mCmdButtonPanel.getComponent(inx));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}

	/**
	 * Lays out the variable lists, their labels and arrow buttons.
	 * 
	 * @param pnl
	 */
	private void setupViewPanel(JPanel pnl) {
		JLabel depVarLabel = DialogUtil.createLabel(this, "IDS_DEPENDENT_VARIABLE");
		depVarLabel.setLabelFor(mDepVarList);
		JLabel fixFactorListLb = DialogUtil.createLabel(this, "IDS_FIXED_FACTOR");
		fixFactorListLb.setLabelFor(mFixFactorList);
		JLabel randFactorListLb = DialogUtil.createLabel(this, "IDS_RANDOM_FACTOR");
		randFactorListLb.setLabelFor(mRandFactorList);
		JLabel covariateListLb = DialogUtil.createLabel(this, "IDS_UNIVARIATE_COVARIATE");
		covariateListLb.setLabelFor(mCovarList);
		JLabel wtVarListLb = DialogUtil.createLabel(this, "IDS_WLSWEIGHT");
		wtVarListLb.setLabelFor(mWlsWtList);

		GridBagConstraints constraints = new GridBagConstraints();

		// Label for source list
		JLabel sourceListLabel = DialogUtil.createLabel(this, "IDS_UNIVARIATE_SOURCE_LIST_LABEL");
		constraints.weightx = .0D;
		constraints.weighty = .0D;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, sourceListLabel, constraints, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);

		constraints.weightx = 1.0D;
		constraints.weighty = 1.0D;
		constraints.fill = GridBagConstraints.BOTH;

		int varsListAnchorFlags = GridBagConstraints.FIRST_LINE_START;
		Insets arrowBtnInsets = DialogUtil.getArrowButtonInsets();
		int vGap = DialogUtil.getComponentGroupGap();
		Insets arrowInsets = new Insets(0, arrowBtnInsets.left, 0,
				arrowBtnInsets.right);

		// place source list
		DialogUtil.addUsingGBL(pnl, mSrcScrollPane, constraints, 0, 1, 1, 9,
				varsListAnchorFlags, null);

		// place arrow for dependent var list
		int arrowAnchorFlags = GridBagConstraints.PAGE_END;
		constraints.weightx = 0.0D;
		constraints.weighty = 0.0D;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mDepVarListArrow, constraints, 1, 0, 1, 2,
				arrowAnchorFlags, arrowInsets);

		// place dependent var list
		constraints.weightx = 1.0D;
		int depVarListAnchorFlags = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pnl, depVarLabel, constraints, 2, 0, 1, 1,
				depVarListAnchorFlags, null);
		DialogUtil.addUsingGBL(pnl, mDepVarListScroll, constraints, 2, 1, 1, 1,
				depVarListAnchorFlags, null);

		// place arrow for fix factor list
		int fixFactorArrowAnchor = GridBagConstraints.CENTER;
		constraints.weightx = 0.0D;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mFixFactorListArrow, constraints, 1, 3, 1, 1,
				fixFactorArrowAnchor, arrowBtnInsets);
		
		// place fix factor list
		constraints.weightx = 1.0D;
		int fixFactorListAnchorFlags = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// Adds the group gap above each list label after the first, separating the label and list
		// pairs vertically.
		Insets keyListLabel = new Insets(vGap, 0, 0, 0);
		DialogUtil.addUsingGBL(pnl, fixFactorListLb, constraints, 2, 2, 1, 1,
				fixFactorListAnchorFlags, keyListLabel);
		constraints.weighty = 1.0D;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(pnl, mFixScrollPane, constraints, 2, 3, 1, 1,
				fixFactorListAnchorFlags, null);

		// place arrow for random factor list
		int randFactorArrowAnchor = GridBagConstraints.CENTER;
		constraints.weightx = 0.0D;
		constraints.weighty = 0.0D;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mRandFactorListArrow, constraints, 1, 5, 1, 1,
				randFactorArrowAnchor, arrowBtnInsets);
		// place rand factor list
		constraints.weightx = 1.0D;
		int randFactorListAnchorFlags = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pnl, randFactorListLb, constraints, 2, 4, 1, 1,
				fixFactorListAnchorFlags, keyListLabel);
		constraints.weighty = 1.0D;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(pnl, mRandScrollPane, constraints, 2, 5, 1, 1,
				randFactorListAnchorFlags, null);

		// place arrow for covar list
		int covarListArrowAnchor = GridBagConstraints.CENTER;
		constraints.weightx = 0.0D;
		constraints.weighty = 0.0D;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mCovarListArrow, constraints, 1, 7, 1, 1, 
				covarListArrowAnchor, arrowBtnInsets);

		// place covar list
		constraints.weightx = 1.0D;
		int covarAnchorFlags = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pnl, covariateListLb, constraints, 2, 6, 1, 1,                                                     
				covarAnchorFlags, keyListLabel);
		constraints.weighty = 1.0D;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(pnl, mCovarScrollPane, constraints, 2, 7, 1, 1,
				covarAnchorFlags, null);

		// place arrow for wtVar list
		int wtVarArrowAnchor = GridBagConstraints.PAGE_END;
		constraints.weightx = 0.0D;
		constraints.weighty = 0.0D;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mWlsWtListArrow, constraints, 1, 8, 1, 2,
				wtVarArrowAnchor, arrowInsets);

		// place wtVar list
		constraints.weightx = 1.0D;
		int wtVarAnchorFlags = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pnl, wtVarListLb, constraints, 2, 8, 1, 1,
				wtVarAnchorFlags, keyListLabel);
		DialogUtil.addUsingGBL(pnl, mWlsWtListScroll, constraints, 2, 9, 1, 1,
				wtVarAnchorFlags, null);
	}

	/**
	 * Opens the model sub-dialog and revalidates the dialog settings when it
	 * is closed with OK.
	 */
	private void runModelSubDlg() {

		// A new model sub-dialog replaces the field each time, so later full factorial checks use
		// the latest instance; stored settings are pruned only when it closes with OK.
		mGLMCommonModel = new GLMCommonModel(this,
				getResString("IDS_UNIVARIATE_MODEL_TITLE"), mFixFactorList.getModel(), //$NON-NLS-1$
				mCovarList.getModel(), mRandFactorList.getModel(),
				"IDS_UNIVARIATE_FULL_FACTORIAL");//$NON-NLS-1$
		if (runSubDialog(mGLMCommonModel)) {
			validateDialogDataModel();
		}

	}

	/**
	 * The contrasts sub-dialog gets a null source vector along with the fixed and random factor
	 * models.
	 */
	private void runContrastSubDlg() {
		Vector<String> sourceListVect = null;
		runSubDialog(new GLMCommonContrast(this,
				getResString("IDS_UNIVARIATE_CONTRASTS_TITLE"), sourceListVect,//$NON-NLS-1$
				mFixFactorList.getModel(), mRandFactorList.getModel()));
	}

	private void runPlotsSubDlg() {
		Vector<String> sourceListVect = null;
		runSubDialog(new GLMCommonPlots(this,
				getResString("IDS_UNIVARIATE_PROFILEPLOTS_TITLE"),//$NON-NLS-1$
				sourceListVect,
				mFixFactorList.getModel(), mRandFactorList.getModel()));
	}
	
	/**
	 * The sub-dialog gets the stored model terms and whether a custom model is active; with no
	 * model sub-dialog opened yet, the model counts as full factorial, so isCustomModel is false.
	 */
	private void runPostHocSubDlg() {
		List<Object> termList = Arrays.asList(this.getDialogDataModel().getArray(
				AbstractModelSubDialog.MODEL_TERMS_KEY));
		boolean isCustomModel =  !(mGLMCommonModel!=null?mGLMCommonModel.isFullFactorialSelected():true);	
		runSubDialog(new GLMCommonPostHoc(mFixFactorList.getModel(),termList,isCustomModel, this));
	}
	
	private void runEMMeansSubDlg() {
		runSubDialog(new GLMCommonEMMeans(this));
	}
	
	private void runSaveSubDlg() {
		runSubDialog(new GLMCommonSave(this));
	}
	
	private void runOptionsSubDlg(){
		runSubDialog(new GLMCommonOptions(this));
	}
	
/**
 * With bootstrapping allowed, the button is enabled exactly when the random factor list is empty.
 */
private void enableBootstrappingButton(){
	if(mBootStrappingButton!=null && mIsBootstrapOK){
		if(mRandFactorList.getModel().getSize()!=0)
                mBootStrappingButton.setEnabled(false);
		else
                mBootStrappingButton.setEnabled(true);
	}
}
	

/**
 * Rebuilt on each call; maps display check box keys to PRINT keywords in unspecified HashMap
 * order.
 */
private HashMap<String, String> getDisplayMap() {
	HashMap<String, String> displayMap = new HashMap<String, String>();
	displayMap.put("IDS_DISCRIPTIVE_STATITICS", "DESCRIPTIVE");//$NON-NLS-1$ //$NON-NLS-2$
	displayMap.put("IDS_ESTIMATE_OF_EFFECT_SIZE", "ETASQ");//$NON-NLS-1$ //$NON-NLS-2$
	displayMap.put("IDS_OBSERVED_POWER", "OPOWER");//$NON-NLS-1$//$NON-NLS-2$
	displayMap.put("IDS_UNIVARIATE_PARAMETER_ESTIMATES", "PARAMETER");//$NON-NLS-1$
	displayMap.put("IDS_CONTRACT_COEFFICIENT_MATRIX", "TEST(LMATRIX)");//$NON-NLS-1$
	displayMap.put("IDS_HOMOGENEITY_TESTS", "HOMOGENEITY");//$NON-NLS-1$
	displayMap.put("IDS_LACK_OF_FIT", "LOF");//$NON-NLS-1$ //$NON-NLS-2$
	displayMap.put("IDS_GENERAL_ESTIMABLE_FUNCTION", "GEF");//$NON-NLS-1$ //$NON-NLS-2$
	return displayMap;
}

/**
 * Maps heteroskedasticity test keys to the keywords appended to the PRINT command name.
 */
private HashMap<String, String> getHeteroTestsMap() {
	HashMap<String, String> heteroMap = new HashMap<String, String>();
	heteroMap.put("IDS_MODIFIED_BREUSCH_PAGAN_TEST", "MBP");//$NON-NLS-1$ //$NON-NLS-2$
	heteroMap.put("IDS_BREUSCH_PAGAN_TEST", "BP");//$NON-NLS-1$ //$NON-NLS-2$
	heteroMap.put("IDS_F_TEST", "F");//$NON-NLS-1$ //$NON-NLS-2$
	heteroMap.put("IDS_WHITE_TEST", "WHITE");//$NON-NLS-1$ //$NON-NLS-2$
	return heteroMap;
}

/**
 * Re-puts the standard save entries; keys already present keep their place and value, so repeated
 * calls do not change the order.
 */
private void getSaveCheckMap() {
	mSavemap.put("IDS_PRE_UNSTANDARDIZED", "PRED");// $NON-NLS-1$ //$NON-NLS-2$  
	mSavemap.put("IDS_STANDARD_ERROR", "SEPRED");// $NON-NLS-1$ //$NON-NLS-2$
	mSavemap.put("IDS_RES_UNSTANDARDIZED",
			"RESID");// $NON-NLS-1$ //$NON-NLS-2$
	mSavemap.put("IDS_RES_STANDARDIZED",
			"ZRESID");// $NON-NLS-1$  //$NON-NLS-2$
	mSavemap.put("IDS_STUDIENTIZED",
			"SRESID");// $NON-NLS-1$  //$NON-NLS-2$
	mSavemap.put("IDS_DELETED",
			"DRESID");// $NON-NLS-1$ //$NON-NLS-2$
	mSavemap.put("IDS_COOKS_DISTANCE", "COOK"); // $NON-NLS-1$ //$NON-NLS-2$
	mSavemap.put("IDS_LEVERAGE_VALUES", "LEVER"); // $NON-NLS-1$ //$NON-NLS-2$
}

/**
 * Steps through the k-element subsets of an array as rising index tuples in lexicographic order.
 * generateCombinations runs one instance for each size from 1 to n.
 */
public class Combinations {

    /**
     * Elements given from the constructor.
     */
    private Object[] objects;

    /**
     * Number in how big groups the source elements is divided into.
     */
    private int numInGroup;

    /**
     * Indices of the elements that are included in the next returned group.
     */
    private int[] index;

    /**
     * Indicates if all groups have been returned.
     */
    private boolean isDone = false;

    /**
     * Leaves the elements unset; an instance made this way is only meant for calling
     * generateCombinations, which builds its own sized instances.
     */
    public Combinations() {

    }

    /**
     * Constructor for Combinations.
     * 
     * @param objects
     *            The set of elements to combine.
     * @param group
     *            The number of elements in each group.
     */
    private Combinations(Object[] objects, int group) {
        // The first subset is the first numInGroup elements, so the index starts as 0, 1, ...,
        // k-1.
        this.objects = objects;
        this.numInGroup = group;

        index = new int[numInGroup];
        for (int i = 0; i < numInGroup; ++i) {
            index[i] = i;
        }
    }

    /**
     * Indicates whether all groups have been returned.
     * 
     * @return true if no more groups are available.
     */
    public boolean isDone() {
        return isDone;
    }

    /**
     * Moves the index by one, when possible.
     */
    private void moveIndex() {
        // Steps to the next subset: the rightmost position below its maximum is raised by one and
        // each later position is set one higher than the one before. With four elements and groups
        // of two, [0,3] becomes [1,2]; from [2,3] no position can move, so isDone is set.
        int i = indexBelowMax();
        if (i >= 0) {
            ++index[i];
            for (int j = i + 1; j < numInGroup; ++j) {
                index[j] = index[j - 1] + 1;
            }
        } else {
            isDone = true;
        }
    }

    /**
     * Get next group of elements.
     * 
     * @return array with a group of elements, null if <code>isDone</code>.
     */
    public Object nextElement() {
        // Returns the current subset as an Object[] typed as Object and advances afterwards, so
        // the last subset is returned before isDone turns true.
        if (isDone) {
            return null;
        }

        Object[] part = new Object[numInGroup];
        for (int i = 0; i < numInGroup; ++i) {
            part[i] = objects[index[i]];
        }
        moveIndex();
        return part;
    }

    /**
     * Returns the index of the last number not at it's max index.
     * 
     * @return the index of the last number not at it's max index.
     */
    private int indexBelowMax() {
        // Position i can reach at most n - k + i; in groups of two from four elements, position 0
        // tops out at 2 and position 1 at 3.
        for (int i = numInGroup - 1; i >= 0; --i) {
            if (index[i] < objects.length - numInGroup + i) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Joins each subset with "*", going through sizes 1 to n, so n factors give 2^n - 1 strings
     * ordered by size and then by index order. With A and B this gives A, B, A*B; an empty vector
     * gives an empty result.
     */
    public Vector<String> generateCombinations(Vector<String> factors) {
        Vector<String> combinations = new Vector<String>();
        Object[] objs = factors.toArray();
        for (int i = 0; i < objs.length; i++) {

            Combinations comb = new Combinations(objs, i + 1);
            while (!comb.isDone()) {
                Object permutation[] = (Object[]) comb.nextElement();
                StringBuffer values = new StringBuffer("");//$NON-NLS-1$
                for (Object reference : permutation) {
                    if (values.length() > 0)
                        values.append("*");//$NON-NLS-1$
                    values.append(reference.toString());
                }
                combinations.add(values.toString());
            }

        }
        return combinations;
    }
}

/**
 * Orders terms first by their number of "*"-separated parts and, for equal counts, by string
 * comparison, so B comes before A*B and A*B before A*C.
 */
class CombinationSorter implements Comparator<String> {

    @Override
    public int compare(String strOne, String strTwo) {
        StringTokenizer stOne = new StringTokenizer(strOne, "*");//$NON-NLS-1$
        StringTokenizer stTwo = new StringTokenizer(strTwo, "*");//$NON-NLS-1$

        int numOne = stOne.countTokens();
        int numTwo = stTwo.countTokens();

        if (numOne == numTwo)
            return strOne.compareTo(strTwo);
        if (numOne < numTwo)
            return -1;
        else
            return 1;

    }

}

}
