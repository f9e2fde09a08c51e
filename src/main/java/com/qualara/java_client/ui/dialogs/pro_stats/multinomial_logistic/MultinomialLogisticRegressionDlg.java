/*
 * Collects one dependent variable, factors and covariates from the active dataset's source list
 * and turns them, together with the values the sub-dialogs leave in the shared DialogDataModel,
 * into a NOMREG command string. generateSyntax reads the target lists and many string keys of that
 * model, hands the CRITERIA and MODEL parts to two private helpers, and can wrap the whole command
 * in bootstrap prefix and restore syntax. ListDataEvents from the three target lists keep the
 * OK/Paste and reference-category buttons in step and prune model terms and subpopulation
 * variables whose variables left the factor or covariate lists. init runs initVars after
 * super.init, and layout then uses the lists and arrow buttons initVars created. The bootstrap
 * button exists only when setupOptionsButtonPanel finds bootstrapping allowed.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.multinomial_logistic;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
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
 * Registers itself as the ListDataListener of all three target list models, so each listener
 * method tells the lists apart by comparing the event source with each list's model.
 */
public class MultinomialLogisticRegressionDlg extends BaseProcedureDialog implements ListDataListener {
    /* Keys to the DialogDataModel for the state variables */

    static final String FIRST_RADIO = "IDS_FIRST_CATEGORY";
    /**
     * FIRST, LAST and CUSTOM form one radio group in the data model: every reset writes LAST true
     * and the other two false, and a null LAST is read as LAST both by generateSyntax and by the
     * dependent-list renderer.
     */
    static final String LAST_RADIO = "IDS_LAST_CATEGORY";
    static final String CUSTOM_RADIO = "IDS_CUSTOM_CATEGORY";
    /**
     * Holds the typed custom reference value. It is quoted in syntax only for a string-format
     * dependent, and it is cleared to an empty string whenever the dependent is moved in from the
     * source list or removed.
     */
    static final String CUSTOM_VAL = "CUSTOM_VAL";

    /**
     * Only DESCENDING_RADIO is read when building syntax; any value other than true, including
     * null, yields ORDER=ASCENDING.
     */
    static final String ASCENDING_RADIO = "IDS_CATEGORY_ORDER_ASCENDING";
    static final String DESCENDING_RADIO = "IDS_CATEGORY_ORDER_DESCENDING";

    /* GUI Variables */
    private TargetVariableList mCovariatesList;
    /**
     * Created as a single_item list, so generateSyntax, intervalAdded and the cell renderer each
     * treat element 0 as the dependent.
     */
    private TargetVariableList mDependentsList;
    private TargetVariableList mFactorsList;
    private JButton mReferenceCategoryButton;
    private SrcVariableList mSrcVariableList;
    /**
     * Replaced with a new instance each time the Statistics button is pressed.
     */
    private MultinomialLogisticRegressionStatistics mStatisticsSubDlg;


    private ArrowButton mDependentArrowButton;
    private ArrowButton mFactorArrowButton;
    private ArrowButton mCovariateArrowButton;
    /**
     * Null unless VersionInfo.allowBootstrapping() was true when the option panel was built.
     * enableBootstrapping checks for null. okPastePressed and generateSyntax reach the button only
     * after testing mIsBootstrapOK, which is set true only in the branch that creates it.
     */
    private JButton mBootstrappingButton;


    /**
     * True only when bootstrapping is allowed and the dataset and caller checks in
     * setupOptionsButtonPanel passed. No shown code sets it back to true after those checks.
     */
    private boolean mIsBootstrapOK;

    /**
     * Constructor for the dialog, it will set the title, and locate
     * it relative to the parent frame
     *
     * @param parent - the parent frame of the dialog box
     */
    public MultinomialLogisticRegressionDlg(JFrame parent) {
        // Passes the pro-stats resource bundle name and image folder, so getResString and the
        // DialogUtil labels below resolve their IDS_ keys from that bundle.
        super(parent, false, ProStatsResBundle.getDefaultResourceBundleName(), ProStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_TITLE"));
        setLocationRelativeTo(getParent());
    }

    /* (non-Javadoc)
    * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#okPastePressed()
    */
    public boolean okPastePressed() {
        boolean ret = true;

        // When bootstrapping is active and BootstrapDlg reports an empty strata variable list, the
        // bootstrap sub-dialog is shown and false is returned, so the base OK/Paste handling is
        // skipped for this press.
        if (mIsBootstrapOK && mBootstrappingButton.isEnabled() && BootstrapDlg.isStrataVariableListEmpty(this)) {
            BootstrapDlg bootstrapDlgBox = new BootstrapDlg(this);
            runSubDialog(bootstrapDlgBox);
            ret = false;
        } else {
            // Every other case falls through to the base class, and its result decides whether the
            // dialog proceeds.
            ret = super.okPastePressed();
        }

        return ret;
    }

    /**
     * The generateSyntax method returns the syntax for MULTINOMIAL LOGISTIC REGRESSION
     * procedure based on the settings of this dialog box and its sub-dialog boxes.
     *
     * @return the MULTINOMIAL LOGISTIC REGRESSION syntax
     */
    public String generateSyntax() {
        DialogDataModel dataModel;
        StringBuffer cmdSyntax;

        // startSyntax supplies the buffer that every later section appends to, so the order of the
        // appends below fixes the order of the subcommands in the output.
        cmdSyntax = SyntaxUtil.startSyntax();

        //get bootstrap resample information if any.
        DialogDataModel bootstrapDataMode = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);

        // The bootstrap prefix goes before the main command. The dependents are passed as the
        // dependent variables, and factors plus covariates, joined by one space, as the
        // independents: factors "a b" and covariate "c" give "a b c".
        if (mIsBootstrapOK && mBootstrappingButton.isEnabled() && bootstrapDataMode != null) {
            cmdSyntax.append(BootstrapDlg.getBootstrapSyntax(
                    mDependentsList.getVariablesStringList(),    //Dependent Variables
                    mFactorsList.getVariablesStringList() + " " + mCovariatesList.getVariablesStringList(), //Independent Variables
                    bootstrapDataMode));
        }

        //add main command
        cmdSyntax.append(SyntaxUtil.getMainCommand("NOMREG"));


        dataModel = this.getDialogDataModel();

        String expFile = null;

        // After the dependent name comes the parenthesized option group. With LAST selected and
        // the default order it reads, for example, " (BASE=LAST ORDER=ASCENDING)".
        cmdSyntax.append(SyntaxUtil.getMainCommandParamters(mDependentsList.getVariablesStringList()));

        cmdSyntax.append(" ");
        cmdSyntax.append("(");
        cmdSyntax.append("BASE=");
        // BASE precedence: a null or true LAST gives LAST; otherwise FIRST if FIRST_RADIO is true;
        // otherwise the custom value.
        Boolean booleanFlag = dataModel.getBoolean(LAST_RADIO);

        if (booleanFlag != null && !booleanFlag) {
            if (dataModel.getBoolean("IDS_FIRST_CATEGORY")) {
                cmdSyntax.append("FIRST");
            } else {
                boolean isStr = false;
                // The format of the dependent at index 0 decides quoting. A string-format
                // dependent has its custom value wrapped by smartQuote, while a numeric one such
                // as 3 is written as typed.
                if (mDependentsList.getModel()
                        .getElementAt(0).getFormat().getFormatType().isStringFormat()) {
                    isStr = true;
                }

                if (isStr) {
                    cmdSyntax.append(CharacterUtil.smartQuote(dataModel.getString(CUSTOM_VAL)));
                } else {
                    cmdSyntax.append(dataModel.getString(CUSTOM_VAL));
                }
            }
        } else {
            cmdSyntax.append("LAST");
        }
        cmdSyntax.append(" ");
        cmdSyntax.append("ORDER=");
        // Only an explicit true for DESCENDING_RADIO writes DESCENDING.
        booleanFlag = dataModel.getBoolean(DESCENDING_RADIO);
        if (booleanFlag != null && booleanFlag == true) {
            cmdSyntax.append("DESCENDING");
        } else {
            cmdSyntax.append("ASCENDING");
        }
        cmdSyntax.append(")");

        // BY is written only when at least one factor is present and WITH only when at least one
        // covariate is present. With neither, the main command ends right after the closing
        // parenthesis.
        if (mFactorsList.getModel().getSize() > 0) {
            cmdSyntax.append(" ").append("BY").append(" ");
            cmdSyntax.append(mFactorsList.getVariablesStringList());
        }

        if (mCovariatesList.getModel().getSize() > 0) {
            cmdSyntax.append(" ").append("WITH").append(" ");
            cmdSyntax.append(mCovariatesList.getVariablesStringList());
        }

        // This newline ends the main command line, so the CRITERIA subcommand written next starts
        // on its own line.
        cmdSyntax.append("\n");

        //---------------------------------------------criteria sub-dialog
        generateCriteriaSubDialogSyntax(cmdSyntax, dataModel);

        //	---------------------------------------------model sub-dialog
        generateModelSubDialogSyntax(cmdSyntax, dataModel);

        // A non-null entry probability marks that the stepwise options were saved. Its value and
        // the POUT, MINEFFECT and MAXEFFECT values are then copied verbatim; when it is null, a
        // fixed default STEPWISE line is written instead.
        String pinStr = dataModel.getString("IDS_ENTRY_PROBABLITY");
        if (pinStr != null) {
            cmdSyntax.append(SyntaxUtil.getSubCommand("/STEPWISE="));
            cmdSyntax.append("PIN(").append(pinStr).append(") ");
            cmdSyntax.append("POUT(").append(dataModel.getString("IDS_REMOVAL_PROBABLITY")).append(") ");
            cmdSyntax.append("MINEFFECT(").append(dataModel.getString("IDS_MINIMUM_STEPPED_EFFECTS")).append(") ");
            //max effect
            String maxEffectPara = dataModel.getString("IDS_MAXIMUM_STEPPED_EFFECTS");
            // MAXEFFECT is left out entirely when its field holds an empty string.
            if (!maxEffectPara.equals("")) {
                cmdSyntax.append("MAXEFFECT(").append(maxEffectPara).append(") ");
            }
            cmdSyntax.append("RULE(");
            // RULE choice: constrained entry off gives NONE. With it on, covariates-like-factors
            // takes precedence over factorial terms, and when neither is set the rule is
            // CONTAINMENT.
            if (dataModel.getBoolean("IDS_CONTRAINT_ENTRY")) {
                if (dataModel.getBoolean("IDS_COVARIATES_LIKE_FACTORS")) {
                    cmdSyntax.append("SINGLE) ");
                } else if (dataModel.getBoolean("IDS_FACTORIAL_TERMS")) {
                    cmdSyntax.append("SFACTOR) ");
                } else {
                    cmdSyntax.append("CONTAINMENT) ");
                }
            } else {
                cmdSyntax.append("NONE) ");
            }
            cmdSyntax.append("ENTRYMETHOD(");
            // Entry-test index 0 means LR and any other index means SCORE. Likewise, removal-test
            // index 0 means LR and any other index means WALD.
            if (dataModel.getInteger("IDS_ENTRY_TEST") == 0) {
                cmdSyntax.append("LR) ");
            } else {
                cmdSyntax.append("SCORE) ");
            }
            cmdSyntax.append("REMOVALMETHOD(");
            if (dataModel.getInteger("IDS_REMOVAL_TEST") == 0) {
                cmdSyntax.append("LR)");
            } else {
                cmdSyntax.append("WALD)");
            }
            cmdSyntax.append("\n");
        } else {
            // The default line matches a never-opened stepwise panel: PIN .05, POUT 0.1, MINEFFECT
            // 0, single rule, LR entry and removal, with no MAXEFFECT.
            cmdSyntax.append(SyntaxUtil.getSubCommand("/STEPWISE="));
            cmdSyntax.append("PIN(.05) POUT(0.1) MINEFFECT(0) RULE(SINGLE) ENTRYMETHOD(LR) REMOVALMETHOD(LR)\n");
        }

        // EXCLUDE is written only when the intercept key is explicitly false; null (never set) and
        // true both give INCLUDE.
        booleanFlag = dataModel.getBoolean("IDS_INSTERCEPT_IN_MODEL");
        if (booleanFlag != null && !booleanFlag) {
            cmdSyntax.append(SyntaxUtil.getSubCommand("/INTERCEPT="));
            cmdSyntax.append("EXCLUDE\n");
        } else {
            cmdSyntax.append(SyntaxUtil.getSubCommand("/INTERCEPT="));
            cmdSyntax.append("INCLUDE\n");
        }

        //print
        String str1 = "";
        // A HISTORY(n) prefix is built when iteration history is on and is kept in both PRINT
        // branches below. For example, 1 step gives "HISTORY(1) " in front of the other keywords.
        boolean iterationHistory = false;
        booleanFlag = dataModel.getBoolean("IDS_ITERATION_HISTORY");
        if (booleanFlag != null) {
            iterationHistory = booleanFlag;
        }
        if (iterationHistory == true) {
            str1 = "HISTORY(" + dataModel.getString("IDS_ITERATION_HISTORY_STEPS") + ") ";
        }
        // A non-null case-processing-summary flag marks that the statistics options were saved.
        // Its own value also controls the CPS keyword, and when it is null the fixed default
        // keyword set is printed.
        booleanFlag = dataModel.getBoolean("IDS_CASE_PROCESSING_SUMMARY");
        if (booleanFlag != null) {
            StringBuffer printSyntax = new StringBuffer(str1);
            if (dataModel.getBoolean("IDS_MONOTONICITY_MEASURE")) {
                printSyntax.append("ASSOCIATION ");
            }
            if (dataModel.getBoolean("IDS_CELL_PROBABLITIES")) {
                printSyntax.append("CELLPROB ");
            }
            if (dataModel.getBoolean("IDS_CLASSIFICATION_TABLE")) {
                printSyntax.append("CLASSTABLE ");
            }
            if (dataModel.getBoolean("IDS_GOODNESS_OF_FIT")) {
                printSyntax.append("FIT ");
            }
            if (dataModel.getBoolean("IDS_ASMPTOTIC_CORRELATIONS")) {
                printSyntax.append("CORB ");
            }
            if (dataModel.getBoolean("IDS_ASMPTOTIC_COVARIANCES")) {
                printSyntax.append("COVB ");
            }
            if (dataModel.getBoolean("IDS_PARAMETER_ESTIMATES")) {
                printSyntax.append("PARAMETER ");
            }
            if (dataModel.getBoolean("IDS_PSEUDO_R_SQUARE")) {
                printSyntax.append("SUMMARY ");
            }
            if (dataModel.getBoolean("IDS_LIKELIHOOD_RATIO_TESTS")) {
                printSyntax.append("LRT ");
            }
            if (booleanFlag) {
                printSyntax.append("CPS ");
            }
            if (dataModel.getBoolean("IDS_STEP_SUMMARY")) {
                printSyntax.append("STEP ");
            }
            if (dataModel.getBoolean("IDS_MODEL_FITTING_INFORMATION")) {
                printSyntax.append("MFI ");
            }
            if (dataModel.getBoolean("IDS_INFORMATION_CRITERIA")) {
                printSyntax.append("IC ");
            }

            // Every keyword ends with a space, so the last character is dropped before output:
            // "HISTORY(1) FIT " becomes "HISTORY(1) FIT". When nothing is chosen and history is
            // off, no PRINT subcommand is written at all.
            if (printSyntax.length() > 0) {
                printSyntax.deleteCharAt(printSyntax.length() - 1);
                cmdSyntax.append(SyntaxUtil.getSubCommand("/PRINT="));
                cmdSyntax.append(printSyntax).append("\n");
            }
        } else {
            cmdSyntax.append(SyntaxUtil.getSubCommand("/PRINT="));
            // The default PRINT set keeps any HISTORY prefix built above.
            cmdSyntax.append(str1).append("PARAMETER SUMMARY LRT CPS STEP MFI\n");
        }


        // SCALE index 0 or null writes no subcommand. Index 1 copies the user's value, 2 writes
        // PEARSON and 3 writes DEVIANCE.
        Integer intValue = dataModel.getInteger("IDS_SCALE");
        if (intValue != null && intValue != 0) {
            cmdSyntax.append(SyntaxUtil.getSubCommand("/SCALE="));
            switch (intValue) {
                case 1:
                    cmdSyntax.append(dataModel.getString("IDS_SCALE_VALUE")).append("\n");
                    break;
                case 2:
                    cmdSyntax.append("PEARSON\n");
                    break;
                case 3:
                    cmdSyntax.append("DEVIANCE\n");
                    break;
            }
        }

        booleanFlag = dataModel.getBoolean("IDS_PATTERNS_BY_GIVEN_LIST");
        // SUBPOP is written only when patterns come from the given list and the designated data
        // window is a DataFrame. The variable names are joined with single spaces and trimmed, so
        // "x y " becomes "x y".
        if (booleanFlag != null && booleanFlag) {
            ISpssVariable[] vars = dataModel.getVarArray(MultinomialLogisticRegressionStatistics.MULTINOMIAL_SUBPOPULATIONS_TARGET_LIST_KEY);
            SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
            if (frame instanceof DataFrame) {
                ((DataFrame) frame).getDatasetId();
                StringBuffer temp = new StringBuffer();
                if (vars != null) {
                    for (ISpssVariable var : vars) {
                        temp.append(var.getName()).append(" ");
                    }
                }
                cmdSyntax.append(SyntaxUtil.getSubCommand("/SUBPOP "));
                cmdSyntax.append(temp.toString().trim()).append("\n");
            }

        }

        // When RemoteFileChooser.enableSaveInModeler() is false and the covariance flag was never
        // set, it counts as true, so a MODEL(...) outfile is chosen by default.
        booleanFlag = dataModel.getBoolean("IDS_INCLUDE_COVARIANCE_MATRIX");
        if (!RemoteFileChooser.enableSaveInModeler() && booleanFlag == null) {
            booleanFlag = true;
        }
        //Export data
        String path = dataModel.getString("EXPORT_XML_FILE_PATH");
        // OUTFILE needs both a known flag and a non-empty path: true writes MODEL(path) and false
        // writes PARAMETER(path), with the path quoted by smartQuote. expFile keeps the path for
        // the PES lookup after the syntax is terminated.
        if (booleanFlag != null && path != null && path.length() > 0) {
            expFile = path;
            if (booleanFlag) {
                cmdSyntax.append(SyntaxUtil.getSubCommand("/OUTFILE "));
                cmdSyntax.append("MODEL(").append(CharacterUtil.smartQuote(path)).append(")\n");
            } else {
                cmdSyntax.append(SyntaxUtil.getSubCommand("/OUTFILE "));
                cmdSyntax.append("PARAMETER(").append(CharacterUtil.smartQuote(path)).append(")\n");
            }
        }

        // A non-null estimated-probabilities flag marks that the save options were saved. Each
        // chosen keyword ends with a space, the last space is trimmed, and SAVE is written only
        // when at least one keyword was chosen.
        booleanFlag = dataModel.getBoolean("IDS_ESTIMATED_RESPONSE_PROBABLITIES");

        if (booleanFlag != null) {
            String temp = "";
            StringBuffer saveSyntax = new StringBuffer(temp);
            if (booleanFlag) {
                saveSyntax.append("ESTPROB ");
            }
            if (dataModel.getBoolean("IDS_PREDICTED_CATEGORY")) {
                saveSyntax.append("PREDCAT ");
            }
            if (dataModel.getBoolean("IDS_PREDICTED_CATEGORY_PROBABILITY")) {
                saveSyntax.append("PCPROB ");
            }
            if (dataModel.getBoolean("IDS_ACTUAL_CATEGORY_PROBABILITY")) {
                saveSyntax.append("ACPROB ");
            }

            if (saveSyntax.length() > 0) {
                saveSyntax.deleteCharAt(saveSyntax.length() - 1);
                cmdSyntax.append(SyntaxUtil.getSubCommand("/SAVE "));
                cmdSyntax.append(saveSyntax).append("\n");
            }
        }

        /*
          Remove the trailing "\n" before terminating the syntax.
        */
        if (cmdSyntax.substring(cmdSyntax.length() - 1, cmdSyntax.length()).equals("\n")) {
            // The one trailing newline is removed so that the terminator appended next directly
            // follows the last subcommand.
            cmdSyntax.delete(cmdSyntax.length() - 1, cmdSyntax.length());
        }

        //safe terminate Syntax
        cmdSyntax.append(SyntaxUtil.terminateSyntax());

        //pesfile attributes
        PesFile pesFile = PES_Repository.getPesFile(expFile);
        // The PES lookup is keyed by expFile, which is still null unless an OUTFILE subcommand was
        // written. Any attribute syntax it yields is appended after the terminated command.
        if (null != pesFile) {
            String pesSyntax = pesFile.getPerAttributesSyntax();
            if (null != pesSyntax) {
                cmdSyntax.append(pesSyntax);
            }
        }

        //add bootstrap restore syntax
        if (mIsBootstrapOK && bootstrapDataMode != null) {
            // Restore syntax closes the bootstrap block and is appended last, after any PES
            // attribute syntax.
            cmdSyntax.append(BootstrapDlg.getRestoreSyntax(bootstrapDataMode));
        }
        return cmdSyntax.toString();
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#reset()
     */
    public void reset() {
        // The base state is reset first. The source list is then reloaded from the active dataset,
        // the first item is selected and focused, and all three target lists are emptied before
        // the bootstrap button is re-evaluated against the cleared model.
        super.reset();

        //Reset the source variable list focus to first item
        mSrcVariableList.loadFromActiveDataset();
        mSrcVariableList.setSelectedIndex(0);
        mSrcVariableList.requestFocus();

        //reset all target variable lists
        mCovariatesList.getModel().removeAll();
        mDependentsList.getModel().removeAll();
        mFactorsList.getModel().removeAll();
        enableBootstrapping();
    }

    /**
     * @return the mCovariatesList
     */
    public TargetVariableList getCovariatesList() {
        return mCovariatesList;
    }

    /**
     * @return the mFactorsList
     */
    public TargetVariableList getFactorsList() {
        return mFactorsList;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getIActionKey()
     */
    public String getIActionKey() {
        return "analyze_regression_multi_logist";
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getDialogHelpID()
     */
    public String getDialogHelpID() {
        return "idh_mnlr";
    }

    /**
     * Removes the forced and stepwise model terms whose variables are not
     * all in the subpopulation variable list.
     */

    public void validateModelSubDialogDataModel() {
        // Runs only when subpopulations come from a given list. A forced or stepwise term survives
        // only if every '*'-separated name in it is in the list from getStatasticlist: with list
        // {a, b}, "a*b" is kept and "a*c" is dropped. Each non-null array is written back even
        // when nothing was removed.
        DialogDataModel dialogModel = getDialogDataModel();
        Boolean boolValue = dialogModel.getBoolean("IDS_PATTERNS_BY_GIVEN_LIST");
        if (boolValue != null && boolValue) {
            Object[] forceObject = dialogModel.getArray(MultinomialLogisticRegressionModel.MULTINOMIAL_MODEL_FORCED_TERMS_LIST_KEY);
            Object[] stepObject = dialogModel.getArray(MultinomialLogisticRegressionModel.MULTINOMIAL_MODEL_STEPWISE_TERMS_LIST_KEY);

            // getStatasticlist reads the names under IDS_SUBPOPULATIONS_VARIABLES.
            ArrayList<String> statasticlist = getStatasticlist();
            if (null != forceObject) {
                ArrayList<String> forceModel = new ArrayList<String>();
                for (Object obj : forceObject) {
                    boolean keep = true;
                    String strTemp = obj.toString();
                    // split takes a regular expression, so the asterisk is escaped to split on a
                    // literal '*'.
                    String[] nameTemp = strTemp.split("\\*");
                    for (String name : nameTemp) {
                        if (!statasticlist.contains(name)) {
                            keep = false;
                            break;
                        }
                    }
                    if (keep) {
                        forceModel.add(strTemp);
                    }
                }
                dialogModel.putArray(MultinomialLogisticRegressionModel.MULTINOMIAL_MODEL_FORCED_TERMS_LIST_KEY, forceModel.toArray());
            }

            if (null != stepObject) {
                ArrayList<String> stepModel = new ArrayList<String>();
                for (Object obj : stepObject) {
                    boolean keep = true;
                    String strTemp = obj.toString();
                    String[] nameTemp = strTemp.split("\\*");
                    for (String name : nameTemp) {
                        if (!statasticlist.contains(name)) {
                            keep = false;
                            break;
                        }
                    }
                    if (keep) {
                        stepModel.add(strTemp);
                    }
                }
                dialogModel.putArray(MultinomialLogisticRegressionModel.MULTINOMIAL_MODEL_STEPWISE_TERMS_LIST_KEY, stepModel.toArray());
            }

        }
    }

    @Override
    public void intervalAdded(ListDataEvent event) {
        // dependent variable added
        if (event.getSource().equals(mDependentsList.getModel())) {
            // Because the list holds one item, element 0 is the dependent just added. Its format
            // is stored under VAR_FORMAT in the shared model, and the buttons are then re-enabled.
            SpssVariable var = (SpssVariable) (mDependentsList.getModel().getElementAt(0));
            DialogDataModel model = getDialogDataModel();
            if (model != null) {
                model.putSerializableObject("VAR_FORMAT", var.getFormat());
            }

            //Enable/disable Action Buttons
            checkConditionsAndEnableButtons();
        }
    }

    @Override
    public void intervalRemoved(ListDataEvent event) {
        Object listModel = event.getSource();

        // dependent variable removed
        if (listModel.equals(mDependentsList.getModel())) {
            // The enable check runs first and, with the list now empty, writes LAST as null. The
            // lines after it overwrite that with LAST true, FIRST and CUSTOM false and an empty
            // custom value, so no earlier custom category carries over to the next dependent.
            checkConditionsAndEnableButtons();
            //reset the reference category for the dependent variable.
            DialogDataModel model = getDialogDataModel();
            model.putBoolean(FIRST_RADIO, false);
            model.putBoolean(LAST_RADIO, true);
            model.putBoolean(CUSTOM_RADIO, false);
            model.putString(CUSTOM_VAL, "");
        } else if (listModel.equals(mFactorsList.getModel())
                || listModel.equals(mCovariatesList.getModel())) {
            // Only removals from the factor or covariate lists prune the model terms and
            // subpopulation variables; additions change nothing in the data model.
            validateDialogDataModel();
        }
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        // Enable/disable command buttons and dependentVarList
        if (e.getSource().equals(mDependentsList.getModel())) {
            // Content changes in the factor and covariate lists are ignored; only the dependent
            // list refreshes the buttons.
            checkConditionsAndEnableButtons();
        }
    }

    /**
     * Drops the model terms and subpopulation variables that are no longer
     * among the factor and covariate variables.
     */
    public void validateDialogDataModel() {
        // The factor and covariate names are taken from getVariablesStringList and split on
        // spaces. Each model term is split on '*' and kept only when every token is a factor or
        // covariate. With factors "a b" and covariate "c", "a*c" and "b" are kept and "a*d" is
        // dropped at d. The term is added once, when the loop reaches its last token, and a term
        // with zero tokens is never added.
        StringTokenizer strTok;
        String factorList = mFactorsList.getVariablesStringList();
        String covariateList = mCovariatesList.getVariablesStringList();

        //holds factor and covariate variable name
        Vector<String> factorVec = new Vector<String>();
        Vector<String> covariateVec = new Vector<String>();

        //break the string and push it in vector
        strTok = new StringTokenizer(factorList, " ");
        while (strTok.hasMoreTokens()) {
            factorVec.add(strTok.nextToken());
        }
        strTok = new StringTokenizer(covariateList, " ");
        while (strTok.hasMoreTokens()) {
            covariateVec.add(strTok.nextToken());
        }

        DialogDataModel dialogModel = getDialogDataModel();
        //Forced model terms.
        Vector<String> tmpvec = new Vector<String>();
        Object[] termList = dialogModel.getArray(MultinomialLogisticRegressionModel.MULTINOMIAL_MODEL_FORCED_TERMS_LIST_KEY);
        if (termList != null) {
            for (Object term : termList) {
                String curStr = term.toString();
                strTok = new StringTokenizer(curStr, "*");
                int varCount = strTok.countTokens();
                for (int i = 0; i < varCount; ++i) {
                    String str = strTok.nextToken();
                    if (factorVec.contains(str) || covariateVec.contains(str)) {
                        // The i >= varCount - 1 test is true only on the last token, so a term is
                        // added after all of its tokens have matched.
                        if (i >= (varCount - 1)) {
                            tmpvec.add(curStr);
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // The array is always written back, so a missing entry becomes an empty array.
        dialogModel.putArray(MultinomialLogisticRegressionModel.MULTINOMIAL_MODEL_FORCED_TERMS_LIST_KEY, tmpvec.toArray());

        //Stepwise model terms
        tmpvec = new Vector<String>();
        termList = dialogModel.getArray(MultinomialLogisticRegressionModel.MULTINOMIAL_MODEL_STEPWISE_TERMS_LIST_KEY);
        if (termList != null) {
            for (Object term : termList) {
                String curStr = term.toString();
                strTok = new StringTokenizer(curStr, "*");
                int varCount = strTok.countTokens();
                for (int i = 0; i < varCount; ++i) {
                    String str = strTok.nextToken();
                    if (factorVec.contains(str) || covariateVec.contains(str)) {
                        if (i >= (varCount - 1)) {
                            tmpvec.add(curStr);
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        dialogModel.putArray(MultinomialLogisticRegressionModel.MULTINOMIAL_MODEL_STEPWISE_TERMS_LIST_KEY, tmpvec.toArray());

        //Sub population variables.
        Vector<ISpssVariable> tmpSubVec = new Vector<ISpssVariable>();
        // A subpopulation variable is kept only when its name is still among the factors or
        // covariates.
        ISpssVariable[] varList = dialogModel.getVarArray(MultinomialLogisticRegressionStatistics.MULTINOMIAL_SUBPOPULATIONS_TARGET_LIST_KEY);
        if (varList != null) {
            for (ISpssVariable var : varList) {
                if (factorVec.contains(var.getName()) || covariateVec.contains(var.getName())) {
                    tmpSubVec.add(var);
                }
            }
        }
        ISpssVariable[] tmpSubList = new ISpssVariable[tmpSubVec.size()];
        tmpSubVec.toArray(tmpSubList);
        dialogModel.putVarArray(MultinomialLogisticRegressionStatistics.MULTINOMIAL_SUBPOPULATIONS_TARGET_LIST_KEY, tmpSubList);
    }


    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#loadDialogState()
     */
    protected void loadDialogState() {
        // After the base class restores the saved state, the first source item is selected and the
        // bootstrap button is re-evaluated, because restored stepwise terms may disable it.
        super.loadDialogState();

        //Adjust the listbox and scrollbar
        mSrcVariableList.setSelectedIndex(0);

        enableBootstrapping();

    }

    /**
     * * initialize the dialog controls and lay them out.
     */

    protected void init() {
        // initVars ends with setTabTraversal, which walks mOptionButtonPanel and mCmdButtonPanel,
        // so it is called after super.init.
        super.init();

        initVars();

        // initialize the main dialog box display
        JScrollPane srcVarScrollPane = new JScrollPane(mSrcVariableList);
        srcVarScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
        JLabel srcVarLabel = DialogUtil.createLabel(this, "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL");
        srcVarLabel.setLabelFor(mSrcVariableList);

        // The grid uses column 0 for the source list, column 1 for the arrow buttons and column 2
        // for the labels and target lists in rows 0 to 6.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(this.getViewPanel(), srcVarLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The source pane spans rows 1 to 6 with both weights at 1, so it takes most of any extra
        // space when the dialog is resized.
        DialogUtil.addUsingGBL(this.getViewPanel(), srcVarScrollPane,
                gbc, 0, 1, 1, 6, GridBagConstraints.CENTER, null);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        JLabel depLabel = DialogUtil.createLabel(this, "IDS_DEPENDENT");
        depLabel.setLabelFor(mDependentsList);
        DialogUtil.addUsingGBL(this.getViewPanel(),
                depLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets());

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JScrollPane targetVarScrollPane = new JScrollPane(mDependentsList);
        targetVarScrollPane.setPreferredSize(mDependentsList.getPreferredSize());
        // Both scrollbars are turned off because the dependent pane only ever shows its single
        // item.
        targetVarScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        targetVarScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        DialogUtil.addUsingGBL(this.getViewPanel(), targetVarScrollPane, gbc, 2, 1, 1, 1,
                GridBagConstraints.PAGE_END, DialogUtil.getStandardControlInsets());
        // Each arrow button is linked to the source list (right) and to its target list (left).
        // The dependent button also gets a move handler that resets the reference category when a
        // variable arrives from the source list.
        mDependentArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mDependentArrowButton.registerVariableList(mDependentsList, SpssArrowButton.ButtonOrientation.left);
        mDependentArrowButton.setVarMoveHandler(new DependentVarMoveHandler());


        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(this.getViewPanel(), mDependentArrowButton, gbc, 1, 0, 1, 2, GridBagConstraints.PAGE_END, DialogUtil.getStandardControlInsets());

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // The bottom inset uses the main button gap, which separates the reference-category button
        // from the Factors label below it.
        int gap = DialogUtil.getMainButtonGap();
        Insets btnmargin = new Insets(1, 2, gap, 0);

        DialogUtil.addUsingGBL(this.getViewPanel(), mReferenceCategoryButton, gbc, 2, 2, 1, 1, GridBagConstraints.LINE_START, btnmargin);


        JLabel factorLabel = DialogUtil.createLabel(this, "IDS_FACTORS");
        factorLabel.setLabelFor(mFactorsList);
        targetVarScrollPane = new JScrollPane(mFactorsList);
        // The minimum height is five cells plus 2 pixels; a cell height of 18 gives 92. The pane's
        // preferred size is copied from this minimum.
        mFactorsList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mFactorsList.getFixedCellHeight() * 5 + 2));
        targetVarScrollPane.setPreferredSize(mFactorsList.getMinimumSize());
        DialogUtil.addUsingGBL(this.getViewPanel(),
                factorLabel, gbc, 2, 3, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

        // Only the list panes get vertical weight, and the weight is set back to 0 afterwards so
        // that labels and arrow buttons keep their natural height.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(this.getViewPanel(), targetVarScrollPane, gbc, 2, 4,
                1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        mFactorArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mFactorArrowButton.registerVariableList(mFactorsList, SpssArrowButton.ButtonOrientation.left);
        DialogUtil.addUsingGBL(this.getViewPanel(), mFactorArrowButton, gbc, 1, 3,
                1, 2, GridBagConstraints.LINE_START, DialogUtil.getArrowButtonInsets());

        JLabel covLabel = DialogUtil.createLabel(this, "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE");
        covLabel.setLabelFor(mCovariatesList);
        targetVarScrollPane = new JScrollPane(mCovariatesList);
        mCovariatesList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mCovariatesList.getFixedCellHeight() * 5 + 2));
        targetVarScrollPane.setPreferredSize(mCovariatesList.getMinimumSize());
        DialogUtil.addUsingGBL(this.getViewPanel(),
                covLabel, gbc, 2, 5, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(this.getViewPanel(), targetVarScrollPane, gbc, 2, 6, 1, 1,
                GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        mCovariateArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mCovariateArrowButton.registerVariableList(mCovariatesList, SpssArrowButton.ButtonOrientation.left);
        DialogUtil.addUsingGBL(this.getViewPanel(), mCovariateArrowButton, gbc, 1, 5, 1, 2,
                GridBagConstraints.LINE_START, DialogUtil.getArrowButtonInsets());
        // pack sizes the dialog from the preferred sizes set above.
        pack();
    }

    /**
     * setupOptionsButtonPanel: Setup the option button panel by adding the
     * buttons that open the sub-dialogs, for example, the Criteria.... button.
     *
     * @return the JPanel containing the option buttons
     */
    protected JPanel setupOptionsButtonPanel() {

        // Each option button builds a fresh sub-dialog owned by this dialog and runs it through
        // runSubDialog. The sub-dialogs exchange their settings through the shared data model that
        // generateSyntax reads.
        JPanel panel = super.setupOptionsButtonPanel();

        //Model.... button pressed
        ToggleButtonAction modelButtonPressed = new ToggleButtonAction("IDS_COMMON_MODEL_BUTTON") {
            public void actionPerformed(ActionEvent ae) {
                MultinomialLogisticRegressionModel modelSubDlg = new MultinomialLogisticRegressionModel(MultinomialLogisticRegressionDlg.this);
                runSubDialog(modelSubDlg);
                // After the Model sub-dialog returns, the bootstrap button is re-checked, since
                // stepwise terms chosen there disable it.
                enableBootstrapping();
            }
        };
        JButton modelButton = new JButton(modelButtonPressed);
        addOptionsPanelButton(panel, modelButton);


        //statistics.... button pressed
        ToggleButtonAction statisticsButtonPressed = new ToggleButtonAction("IDS_COMMON_STATS_3DOT") {
            public void actionPerformed(ActionEvent ae) {
                mStatisticsSubDlg = new MultinomialLogisticRegressionStatistics(MultinomialLogisticRegressionDlg.this);
                runSubDialog(mStatisticsSubDlg);
            }
        };
        JButton statisticsButton = new JButton(statisticsButtonPressed);
        addOptionsPanelButton(panel, statisticsButton);

        //Criteria....  button pressed
        ToggleButtonAction criteriaButtonPressed = new ToggleButtonAction(this, "IDS_CRITERIA_3DOT") {
            public void actionPerformed(ActionEvent ae) {
                MultinomialLogisticRegressionCriteria criteriaSubDlg = new MultinomialLogisticRegressionCriteria(MultinomialLogisticRegressionDlg.this);
                runSubDialog(criteriaSubDlg);
            }
        };
        JButton criteriaButton = new JButton(criteriaButtonPressed);
        addOptionsPanelButton(panel, criteriaButton);


        //Options....  button
        ToggleButtonAction optionsButtonPressed = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
            public void actionPerformed(ActionEvent ae) {
                MultinomialLogisticRegressionOptions optionsSubDlg = new MultinomialLogisticRegressionOptions(MultinomialLogisticRegressionDlg.this);
                runSubDialog(optionsSubDlg);
            }
        };
        JButton optionsButton = new JButton(optionsButtonPressed);
        addOptionsPanelButton(panel, optionsButton);

        //Save....  button
        ToggleButtonAction saveButtonPressed = new ToggleButtonAction(this, "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT") {
            public void actionPerformed(ActionEvent ae) {
                MultinomialLogisticRegressionSave saveSubDlg = new MultinomialLogisticRegressionSave(MultinomialLogisticRegressionDlg.this);
                runSubDialog(saveSubDlg);
            }
        };
        JButton saveButton = new JButton(saveButtonPressed);
        addOptionsPanelButton(panel, saveButton);

        //Bootstrap

        mIsBootstrapOK = false;
        if (VersionInfo.allowBootstrapping()) {
            mIsBootstrapOK = true;

            ToggleButtonAction bootStrappingButtonPressed = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
                public void actionPerformed(ActionEvent ae) {
                    runBootStrappingSubDialog();
                }
            };
            mBootstrappingButton = new JButton(bootStrappingButtonPressed);
            addOptionsPanelButton(panel, mBootstrappingButton);

            // A dataset in multiple-imputation mode, or a caller for which CommandLine and the
            // file-browse callback both report a model-node origin, disables the button and clears
            // mIsBootstrapOK. enableBootstrapping repeats the same test so that it cannot
            // re-enable the button later.
            if (BootstrapDlg.isCurrentDatasetInMIMode() ||
                    (CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback() != null
                            && RemoteFileChooser.getFileBrowseCallback().isFromModelerModelNode())) {
                mBootstrappingButton.setEnabled(false);
                mIsBootstrapOK = false;
            }
        }

        return panel;
    }


    /**
     * setTabTraversal: this method is used to set the tab traversal for the
     * multinomialLogisticRegression dialog this is the order of traversal:
     * 1. source list box 2. select/remove dependent arrow button 3. select/remove factors arrow button 4. select/remove covariates arrow button 5. dependent list box 6. reference category button 7. factors list box 8. covariates list box 9. option button panel 10. command buttons
     */
    private void setTabTraversal() {

        // The focus order is built by reference. Option-panel entries are filtered to JButtons,
        // while every command-panel component is added; both panels must already hold their
        // components when this runs.
        Vector<Component> vec = new Vector<Component>();

        vec.add(mSrcVariableList);
        vec.add(mDependentArrowButton);
        vec.add(mFactorArrowButton);
        vec.add(mCovariateArrowButton);
        vec.add(mDependentsList);
        vec.add(mReferenceCategoryButton);
        vec.add(mFactorsList);
        vec.add(mCovariatesList);
        int count = mOptionButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                vec.add(mOptionButtonPanel.getComponent(i));
            }
        }

        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            vec.add(mCmdButtonPanel.getComponent(i));
        }

        DialogFocusTraversalPolicy dftPolicy = new DialogFocusTraversalPolicy(vec, false);
        this.setFocusTraversalPolicy(dftPolicy);
    }

    /**
     * generate the criteria subdialog box command syntax.
     *
     * @param stringSyntax StringBuffer for generating the syntax.
     * @param dataModel    DialogDataModel based on the dialog box.
     */
    private void generateCriteriaSubDialogSyntax(final StringBuffer stringSyntax, final DialogDataModel dataModel) {
        // CIN is written only when parameter estimates are on. A null flag gives the default
        // CIN(95), and false writes no CIN at all.
        stringSyntax.append(SyntaxUtil.getSubCommand("/CRITERIA "));

        Boolean booleanFlag = dataModel.getBoolean("IDS_PARAMETER_ESTIMATES");
        if (booleanFlag != null) {
            if (booleanFlag) {
                String temp = dataModel.getString("IDS_CONFIDENCE_INTERVAL");
                stringSyntax.append("CIN(").append(temp).append(") ");
            }
        } else {
            stringSyntax.append("CIN(95) ");
        }

        // A non-null delta marks that the criteria options were saved; delta, iteration limit and
        // step-halving values are then copied verbatim. CHKSEP appears only when data-point
        // separation checking is on.
        String strCri = dataModel.getString("IDS_DELTA");
        if (strCri != null) {
            stringSyntax.append("DELTA(").append(strCri).append(") ");
            stringSyntax.append("MXITER(").append(dataModel.getString("IDS_MAXIMUM_ITERATIONS")).append(") ");
            stringSyntax.append("MXSTEP(").append(dataModel.getString("IDS_MAXIMUM_STEP_HALVING")).append(") ");
            if ((dataModel.getBoolean("IDS_CHECK_DATA_POINT_SEPARATION"))) {
                strCri = dataModel.getString("IDS_CHECK_DATA_POINT_SEPARATION_ITERATION");
                stringSyntax.append("CHKSEP(").append(strCri).append(") ");
            }
            stringSyntax.append("LCONVERGE(");
            // The combo index selects the threshold: index 2 gives LCONVERGE(0.001). Index 5 means
            // 0 in both this list and the PCONVERGE list, where index 2 gives 0.000001.
            switch (dataModel.getInteger("IDS_LOG_LIKELIHOOD_CONVERGENCE")) {
                case 0:
                    stringSyntax.append("0.1").append(") ");
                    break;
                case 1:
                    stringSyntax.append("0.01").append(") ");
                    break;
                case 2:
                    stringSyntax.append("0.001").append(") ");
                    break;
                case 3:
                    stringSyntax.append("0.0001").append(") ");
                    break;
                case 4:
                    stringSyntax.append("0.00001").append(") ");
                    break;
                case 5:
                    stringSyntax.append("0").append(") ");
                    break;
            }
            stringSyntax.append("PCONVERGE(");
            switch (dataModel.getInteger("IDS_PARAMETER_CONVERGENCE")) {
                case 0:
                    stringSyntax.append("0.0001").append(") ");
                    break;
                case 1:
                    stringSyntax.append("0.00001").append(") ");
                    break;
                case 2:
                    stringSyntax.append("0.000001").append(") ");
                    break;
                case 3:
                    stringSyntax.append("0.0000001").append(") ");
                    break;
                case 4:
                    stringSyntax.append("0.00000001").append(") ");
                    break;
                case 5:
                    stringSyntax.append("0").append(") ");
                    break;
            }
            stringSyntax.append("SINGULAR(");
            // The index steps the tolerance down by a factor of ten each time: index 0 is 0.00001,
            // and index 3 gives 0.00000001, the same value as the default branch.
            switch (dataModel.getInteger("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE")) {
                case 0:
                    stringSyntax.append("0.00001").append(") ");
                    break;
                case 1:
                    stringSyntax.append("0.000001").append(") ");
                    break;
                case 2:
                    stringSyntax.append("0.0000001").append(") ");
                    break;
                case 3:
                    stringSyntax.append("0.00000001").append(") ");
                    break;
                case 4:
                    stringSyntax.append("0.000000001").append(") ");
                    break;
                case 5:
                    stringSyntax.append("0.0000000001").append(") ");
                    break;
            }
        } else {
            // The default branch ends SINGULAR without a trailing space, while the saved branch
            // leaves one. Either way the line stays open until the model section's leading newline
            // ends it.
            stringSyntax.append("DELTA(0) MXITER(100) MXSTEP(5) CHKSEP(20) LCONVERGE(");
            stringSyntax.append("0").append(") ");
            stringSyntax.append("PCONVERGE(");
            stringSyntax.append("0.000001").append(") ");
            stringSyntax.append("SINGULAR(");
            stringSyntax.append("0.00000001").append(")");
        }
    }

    /**
     * Build syntax for Dialog Model.
     *
     * @param stringSyntax StringBuffer for generating the syntax.
     * @param dataModel    DialogDataModel model based on the dialog box .
     */

    private void generateModelSubDialogSyntax(final StringBuffer stringSyntax, final DialogDataModel dataModel) {
        // A null or true main-effects flag writes a bare /MODEL. A false flag leads to either
        // FULLFACTORIAL or a custom model built from the forced and stepwise term lists.
        Boolean booleanFlag = dataModel.getBoolean("IDS_MAIN_EFFECTS");
        if (booleanFlag != null && !booleanFlag) {
            booleanFlag = dataModel.getBoolean("IDS_FULL_FACTORIAL");
            if (booleanFlag) {
                stringSyntax.append("\n").append(SyntaxUtil.getSubCommand("/FULLFACTORIAL"));
            } else {
                StringBuffer termSyntax = new StringBuffer("");
                boolean customModel = false;
                Object[] termList = dataModel.getArray(MultinomialLogisticRegressionModel.MULTINOMIAL_MODEL_FORCED_TERMS_LIST_KEY);
                // Forced terms are joined with a space after each. A length above 1 means at least
                // one non-empty term, and only then is the /MODEL= header written.
                for (Object term : termList) {
                    termSyntax.append(term).append(" ");
                }
                //append non empty model to main syntax
                if (termSyntax.length() > 1) {
                    stringSyntax.append("\n").append(SyntaxUtil.getSubCommand("/MODEL="));
                    stringSyntax.append(termSyntax);
                    customModel = true;
                }
                //clear string buffer
                termSyntax.delete(0, termSyntax.length());
                //stepwise model terms
                termList = dataModel.getArray(MultinomialLogisticRegressionModel.MULTINOMIAL_MODEL_STEPWISE_TERMS_LIST_KEY);
                for (Object term : termList) {
                    termSyntax.append(term).append(" ");
                }

                //build custom model syntax
                if (termSyntax.length() > 1) {
                    // When there are no forced terms, the header is written here instead. The
                    // stepwise part has its trailing space removed: forced "a b" with stepwise
                    // "a*b" and method index 2 gives "/MODEL=a b | FSTEP=a*b".
                    if (!customModel) {
                        stringSyntax.append("\n").append(SyntaxUtil.getSubCommand("/MODEL="));
                    }
                    termSyntax.deleteCharAt(termSyntax.length() - 1);
                    stringSyntax.append("| ");

                    switch (dataModel.getInteger("IDS_STEPWISE_METHOD")) {
                        case 0:
                            stringSyntax.append("FORWARD");
                            break;
                        case 1:
                            stringSyntax.append("BACKWARD");
                            break;
                        case 2:
                            stringSyntax.append("FSTEP");
                            break;
                        case 3:
                            stringSyntax.append("BSTEP");
                            break;
                    }

                    stringSyntax.append("=").append(termSyntax);
                }
            }
        } else {
            stringSyntax.append("\n").append(SyntaxUtil.getSubCommand("/MODEL"));
        }
        // This newline ends the model section, just as each branch's leading newline ends the
        // CRITERIA line that the criteria helper leaves open.
        stringSyntax.append("\n");
    }

    /**
     * Collects the names of the subpopulation variables.
     *
     * @return the subpopulation variable names
     */
    private ArrayList<String> getStatasticlist() {

        // Converts the stored subpopulation variables to a list of their names for the membership
        // checks in validateModelSubDialogDataModel.
        ArrayList<String> strVec = new ArrayList<String>();

        ISpssVariable[] vars = getDialogDataModel().getVarArray("IDS_SUBPOPULATIONS_VARIABLES");
        for (ISpssVariable var : vars) {
            strVec.add(var.getName());
        }
        return strVec;
    }

    /**
     * OK/Paste and the reference-category button are enabled only while a dependent is present. An
     * empty list sets LAST to null, which both the renderer and generateSyntax read as LAST.
     */
    private void checkConditionsAndEnableButtons() {
        boolean targetListNotEmpty = false;

        if (mDependentsList.getModel().getSize() > 0) {
            targetListNotEmpty = true;
        }

        enableOkPaste(targetListNotEmpty);
        mReferenceCategoryButton.setEnabled(targetListNotEmpty);
        if (!targetListNotEmpty) {
            this.getDialogDataModel().putBoolean(LAST_RADIO, null);
        }
    }

    /**
     * The source list is loaded in move-original mode with its first item selected. The
     * reference-category button starts disabled and is enabled by the listener once a dependent is
     * added.
     */
    private void initVars() {
        // Load the source variable list
        mSrcVariableList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVariableList.loadFromActiveDataset();
        mSrcVariableList.setSelectedIndex(0);

        ToggleButtonAction referenceButtonPressed = new ToggleButtonAction(this, "IDS_REFERENCE_CATEGORY_3DOT") {
            public void actionPerformed(ActionEvent ae) {
                // The dependent list is repainted after the sub-dialog returns, so its renderer
                // picks up the newly chosen reference category label.
                runSubDialog(new MultinomialLogisticRegressionReferenceCategory(MultinomialLogisticRegressionDlg.this));
                mDependentsList.repaint();
            }
        };
        mReferenceCategoryButton = new JButton(referenceButtonPressed);
        mReferenceCategoryButton.setEnabled(false);

        //Initialize the dependent list target variable list box
        //single variable is allowed in the dependent list.
        mDependentsList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mDependentsList.setIdentifier("IDS_DEPENDENT");
        // The renderer shows the dependent's name followed by the reference-category label in
        // parentheses. The text goes through bidi preparation when ComponentState reports a bidi
        // orientation or the name contains a bidi letter.
        mDependentsList.setCellRenderer(new SpssVariableSimpleTextCellRenderer() {

            protected String getViewText(ISpssVariable var) {
                if (ComponentState.isBtdRtlOrLtr()) {
                    if (var.getName() != null && var.getName().length() > 0) {
                        return ComponentState.prepareTextForBidiDisplay(var.getName() + "(" + getReferenceCategory() + ")");
                    }
                }

                if (var.getName() != null && var.getName().length() > 0) {
                    if (ComponentState.containsBidiLetter(var.getName())) {
                        return ComponentState.prepareTextForBidiDisplay(var.getName() + "(" + getReferenceCategory() + ")");
                    }
                }

                return var.getName() + "(" + getReferenceCategory() + ")";
            }

            private String getReferenceCategory() {
                String referenceCatStr;
                Boolean booleanFlag = getDialogDataModel().getBoolean(MultinomialLogisticRegressionDlg.LAST_RADIO);

                // Uses the same precedence as generateSyntax: a null or true LAST shows the Last
                // label, then First, then Custom.
                if (booleanFlag == null || booleanFlag) {
                    referenceCatStr = getResString("IDS_REFERENCE_CATEGORY_LAST");
                } else if (getDialogDataModel().getBoolean(MultinomialLogisticRegressionDlg.FIRST_RADIO)) {
                    referenceCatStr = getResString("IDS_REFERENCE_CATEGORY_FIRST");
                } else {
                    referenceCatStr = getResString("IDS_REFERENCE_CATEGORY_CUSTOM");
                }
                return referenceCatStr;
            }

        });
        // listen for ListDataEvents on the dependent list
        mDependentsList.getModel().addListDataListener(this);


        //Initialize the factors target variable list box
        mFactorsList = new TargetVariableList();
        mFactorsList.setIdentifier("IDS_FACTORS");
        // The factor and covariate lists also report to this dialog, so removals from them trigger
        // validateDialogDataModel.
        mFactorsList.getModel().addListDataListener(this);

        //Initialize the covariates target variable list box
        mCovariatesList = new TargetVariableList();
        // Adds a variable filter that restricts which variables the covariates list accepts.
        mCovariatesList.addVarFilter(new SpssVarFilter(16, false, false));
        mCovariatesList.setIdentifier("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE");
        mCovariatesList.getModel().addListDataListener(this);

        mFactorArrowButton = new ArrowButton();
        mCovariateArrowButton = new ArrowButton();
        mDependentArrowButton = new ArrowButton();
        // Must run after the three arrow buttons are created, because setTabTraversal stores the
        // current field references in its focus order.
        setTabTraversal();
    }

    /**
     * run the bootstrap sub dialog.
     */

    private void runBootStrappingSubDialog() {
        // Opens a new bootstrap sub-dialog owned by this dialog each time the Bootstrapping button
        // is pressed.
        BootstrapDlg bootstrapDlgBox = new BootstrapDlg(this);
        runSubDialog(bootstrapDlgBox);
    }

    /**
     * enable/disable the Bootstrapping button.
     */

    private void enableBootstrapping() {
        // Does nothing when bootstrapping was never allowed. The button is disabled while custom
        // stepwise is on and the stepwise term list is non-empty, and enabled otherwise. The
        // imputation and model-node caller test then disables it regardless.
        if (mBootstrappingButton != null) {
            DialogDataModel dataModel = this.getDialogDataModel();
            if (dataModel != null) {
                Boolean useStepWise = dataModel.getBoolean("IDS_CUSTOM_STEPWISE");
                Object[] val = dataModel.getArray(MultinomialLogisticRegressionModel.MULTINOMIAL_MODEL_STEPWISE_TERMS_LIST_KEY);
                if (useStepWise != null && useStepWise && (val != null && val.length > 0)) {
                    mBootstrappingButton.setEnabled(false);
                } else {
                    mBootstrappingButton.setEnabled(true);
                }
            }
            if (BootstrapDlg.isCurrentDatasetInMIMode() ||
                    (CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback() != null
                            && RemoteFileChooser.getFileBrowseCallback().isFromModelerModelNode())) {
                mBootstrappingButton.setEnabled(false);
            }
        }
    }

    /**
     * Before a move from the source list into the dependent list, resets the reference category to
     * LAST with an empty custom value. Moves from any other list leave the model unchanged, and
     * the method always returns true, so no move is blocked.
     */
    class DependentVarMoveHandler implements IVarMoveHandler {
        public boolean preMoveVariables(ISpssVariable[] var, VariableList listFrom) {
            boolean isOK = true;
            if (listFrom.equals(mSrcVariableList)) {
                DialogDataModel model = MultinomialLogisticRegressionDlg.this.getDialogDataModel();
                model.putBoolean(MultinomialLogisticRegressionDlg.FIRST_RADIO, false);
                model.putBoolean(MultinomialLogisticRegressionDlg.LAST_RADIO, true);
                model.putBoolean(MultinomialLogisticRegressionDlg.CUSTOM_RADIO, false);
                model.putString(MultinomialLogisticRegressionDlg.CUSTOM_VAL, "");
            }
            return isOK;
        }
    }
}
