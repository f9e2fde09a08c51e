/*
 * Builds the main Cox Regression dialog and turns its state into COXREG command syntax. initVars
 * and reset load the source list from the active dataset, and loadDialogState then drops any
 * variable already placed in the time, status or strata lists. setupOptionsButtonPanel adds
 * buttons that open the Categorical, Plots, Save and Options sub-dialogs, plus Bootstrapping when
 * it is allowed. generateSyntax reads string-keyed values from the DialogDataModel together with
 * the widget lists and writes the subcommands in a fixed order. When bootstrapping applies, it
 * wraps the command in bootstrap setup syntax before and restore syntax after.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.cox_regression;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.adv_stats.AbstractCoxDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * This class represents the main dialog of the "Cox Regression" procedure. In addition to selecting the time, status and
 * covariates, you can stratify the analysis by selecting one or more variables in the Strata box.
 */

public class CoxRegressionDlg extends AbstractCoxDialog {

    /**
     * This button is created in setupOptionsButtonPanel and added to the tab order in
     * setTabTraversalPolicy.
     */
    private JButton mPlotsButton = null;

    /**
     * This is true only when bootstrapping is allowed and its button was left enabled.
     * generateSyntax and okPastePressed test it before reading mBootstrappingButton, which is
     * created only when bootstrapping is allowed.
     */
    private boolean mIsBootstrapOK = false;

    /**
     * Constructor.
     * 
     * @param parentFrame parent frame.
     */
    public CoxRegressionDlg(JFrame parentFrame) {
        super(parentFrame);
        setTitle(getResString("IDS_COX_REGRESSION"));
        setLocationRelativeTo(getParent());
        // The dialog is shown at the end of construction, after its title and position are set.
        setVisible(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String generateSyntax() {

        DialogDataModel ddm = getDialogDataModel();
        StringBuffer cmd = SyntaxUtil.startSyntax();
        // This takes the first status variable, so the status list must hold at least one variable
        // before syntax is generated.
        ISpssVariable statusVariable = mStatusList.getModel().getElementAt(0);
        String timeVarListStr = mTimeList.getVariablesStringList();

        // Holds the covariate names separated by spaces with a trailing space, for example "age
        // sex ". It is reused in the bootstrap variable list.
        String covVarListStr = "";
        for (ISpssVariable coVar : mSetCovariateVariables) {
            covVarListStr += coVar.getName() + " ";
        }

        // Is plugin bootstrap used in this sub-command?
        boolean isUsePluginBootstrap = false;
        DialogDataModel bootstrapModel = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
        // A missing bootstrap model means no bootstrap setup here and no restore syntax at the
        // end.
        if (mIsBootstrapOK && mBootstrappingButton.isEnabled() && bootstrapModel != null) {
            isUsePluginBootstrap = true;
            // The bootstrap variable list runs status, time, covariates, strata. For example,
            // "died t age sex  region": the covariates' trailing space plus the separator leaves a
            // double space.
            String varListStr = statusVariable.getName() + " " + timeVarListStr
                    + " " + covVarListStr + " "
                    + mStrataList.getVariablesStringList();
            cmd.append(BootstrapDlg.getBootstrapSyntax("", varListStr, bootstrapModel));
        }

        // Subcommand: main command.
        cmd.append(SyntaxUtil.getMainCommand("COXREG"));
        cmd.append(SyntaxUtil.getMainCommandParamters(timeVarListStr));

        // Subcommand: /STATUS=varName(eventValue)
        cmd.append("\n").append(SyntaxUtil.getSubCommand("/STATUS="));
        // The stored event value is inserted as it is, giving for example "died(1)" after
        // /STATUS=.
        String eventValueStr = ddm.getString("EVENT_KEY");
        cmd.append(statusVariable.getName()).append("(").append(eventValueStr)
                .append(")");

        // Subcommand: /STRATA=
        if (mStrataList.getModel().getSize() > 0) {
            cmd.append("\n").append(SyntaxUtil.getSubCommand("/STRATA="));
            cmd.append(mStrataList.getVariablesStringList());
        }

        // Subcommand: /PATTERN
        HashMap<String, CoxRegressionPlots.CoVariateAttributes> co_values = (HashMap<String, CoxRegressionPlots.CoVariateAttributes>) (HashMap) ddm.getSerializableMap("IDS_COVARIATE_VALUES_ARRAY");
        StringBuffer tempBuffer = new StringBuffer();
        if (co_values != null) {
            for (Map.Entry<String, CoxRegressionPlots.CoVariateAttributes> entry : co_values.entrySet()) {
            	if (!(entry.getValue() instanceof CoxRegressionPlots.CoVariateAttributes)) {
            		continue;
            	}
                CoxRegressionPlots.CoVariateAttributes attributes = entry.getValue();
                // Covariates left at their mean are omitted. Each other one becomes "name(value)
                // ", with string values in single quotes: age at 40 gives "age(40) " and sex at M
                // gives "sex('M') ".
                if (!attributes.isMean()) {
                    tempBuffer.append(entry.getKey()).append("(");
                    if (attributes.isStringType()) {
                        tempBuffer.append("'");
                    }
                    tempBuffer.append(attributes.getValue());
                    if (attributes.isStringType()) {
                        tempBuffer.append("'");
                    }
                    tempBuffer.append(")").append(" ");
                }
            }
        }
        // If the user selects a value in the Separate lines for drop-down list box.
        String separatLinesForVariableName = ddm.getString("IDS_SEPARATE_LINES_FOR_DISPLAY");
        // "BY name" is added only when the stored name matches a variable from getVariableSet(). A
        // name with no matching variable is ignored.
        if (separatLinesForVariableName != null) {
            Set<ISpssVariable> tableVariables = getVariableSet();
            for (ISpssVariable tableVariable : tableVariables) {
                if (!tableVariable.getName().equals(separatLinesForVariableName)) {
                    continue;
                }
                tempBuffer.append("BY ");
                tempBuffer.append(separatLinesForVariableName);
                break;
            }
        }
        // /PATTERN is written only if some covariate has a fixed value or a separate-lines
        // variable matched.
        if (tempBuffer.length() > 0) {
            cmd.append("\n").append(SyntaxUtil.getSubCommand("/PATTERN "));
            cmd.append(tempBuffer.toString());
        }
        tempBuffer.setLength(0);

        // Subcommand: /CONTRAST
        Object[] contrast_methods = ddm.getArray("IDS_CATEGORIAL_VALUES_ARRAY");
        // Each stored contrast string becomes its own /CONTRAST line. With no stored array, every
        // covariate whose getType() is above zero gets an Indicator contrast instead.
        if (contrast_methods != null) {
            String[] methodArray = new String[contrast_methods.length];
            for (int i = 0; i < contrast_methods.length; i++) {
                methodArray[i] = (String) contrast_methods[i];
            }
            for (String contrastMethod : methodArray) {
                boolean canAdd = true;
                // Strings without ")=" carry no variable name and are always written.
                if (contrastMethod.contains(")=")) {
                    String[] varTypes = contrastMethod.split("\\)");
                    // For "(region)=Simple", the split gives "(region" and the substring drops the
                    // leading parenthesis, leaving "region". A contrast whose variable is in no
                    // layered list (count 0) is dropped.
                    String varName = varTypes[0].substring(1, varTypes[0].length());
                    int count = getVarCountInLayeredPanel(varName);
                    if (count == 0) {
                        canAdd = false;
                    }
                }
                if (canAdd) {
                    cmd.append("\n");
                    cmd.append(SyntaxUtil.getSubCommand("/CONTRAST "));
                    // Before writing, the localized method name is swapped for its syntax keyword.
                    cmd.append(getReplacedContrastMethodString(contrastMethod));
                }
            }
        } else {
            for (ISpssVariable var : mSetCovariateVariables) {
                if (var.getType() > 0) {
                    String contrast = "(" + var.getName() + ")"
                            + "=Indicator";
                    cmd.append(SyntaxUtil.getSubCommand("/CONTRAST"));
                    cmd.append(contrast);
                }
            }
        }

        // Subcommand: /METHOD
        Iterator<VarListModel> varListModelIter = mLayeredListWidget.getVarListModels().iterator();
        // count indexes mMethodStr in step with the layered lists, so list n is paired with method
        // n. mMethodStr needs at least as many entries as there are lists.
        int count = 0;
        String catCatChangeStr = getResString("IDS_COX_CAT_CAT_VALUE");
        while (varListModelIter.hasNext()) {
            String varStr = mMethodStr[count] + " ";
            VarListModel varListModel = varListModelIter.next();
            int i = 0;
            for (; i < varListModel.getSize(); i++) {
                String name = varListModel.getElementAt(i).getName();
                // The marker from the IDS_COX_CAT_CAT_VALUE resource, in parentheses, is removed
                // from display names so only the plain variable name is written. Only the
                // parentheses are escaped in the regex.
                if (name.contains("(" + catCatChangeStr + ")")) {
                    name = name.replaceAll("\\(" + catCatChangeStr + "\\)",
                            "");
                }
                varStr += name + " ";
            }

            // After the loop, i equals the list size, so an empty list writes no /METHOD line.
            // count still advances, keeping later lists paired with the right method.
            if (i > 0) {
                cmd.append("\n");
                cmd.append(SyntaxUtil.getSubCommand("/METHOD="));
                cmd.append(varStr);
            }
            count++;
        }

        // Subcommand: /PLOT
        tempBuffer.setLength(0);

        // Each plot option adds its keyword with a leading space; a missing (null) flag counts as
        // off. Survival plus hazard gives the keyword text " SURVIVAL HAZARDS".
        Boolean plotVal = ddm.getBoolean("IDS_COX_PLOT_SURVIVAL");
        if (plotVal != null && plotVal) {
            tempBuffer.append(" SURVIVAL");
        }

        plotVal = ddm.getBoolean("IDS_COX_PLOT_HAZARD");
        if (plotVal != null && plotVal) {
            tempBuffer.append(" HAZARDS");
        }

        plotVal = ddm.getBoolean("IDS_COX_PLOT_LOG_MINUS_LOG");
        if (plotVal != null && plotVal) {
            tempBuffer.append(" LML");
        }

        plotVal = ddm.getBoolean("IDS_COX_PLOT_ONE_MINUS_SURVIVAL");
        if (plotVal != null && plotVal) {
            tempBuffer.append(" OMS");
        }

        if (tempBuffer.length() > 0) {
            cmd.append("\n").append(SyntaxUtil.getSubCommand("/PLOT"));
            cmd.append(tempBuffer.toString());
        }

        // Subcommand: /SAVE
        tempBuffer.setLength(0);

        // Each save keyword ends with a space, and the last one is trimmed below. For example, SE
        // and DFBETA give "SE DFBETA" after /SAVE=.
        Boolean val = ddm.getBoolean("IDS_COX_REG_SAVE_FUNCTION");
        if (val != null && val) {
            tempBuffer.append("SURVIVAL").append(" ");
        }

        val = ddm.getBoolean("IDS_COX_REG_SAVE_STD_ERROR");
        if (val != null && val) {
            tempBuffer.append("SE").append(" ");
        }

        val = ddm.getBoolean("IDS_COX_REG_SAVE_LOG_MIN_LOG");
        if (val != null && val) {
            tempBuffer.append("LML").append(" ");
        }

        val = ddm.getBoolean("IDS_COX_REG_SAVE_HAZARD_FUNCTION");
        if (val != null && val) {
            tempBuffer.append("HAZARD").append(" ");
        }

        val = ddm.getBoolean("IDS_COX_REG_SAVE_PARTIAL_RESID");
        if (val != null && val) {
            tempBuffer.append("PRESID").append(" ");
        }

        val = ddm.getBoolean("IDS_COX_REG_SAVE_DFBETA");
        if (val != null && val) {
            tempBuffer.append("DFBETA").append(" ");
        }

        val = ddm.getBoolean("IDS_COX_REG_SAVE_X_BETA");
        if (val != null && val) {
            tempBuffer.append("XBETA").append(" ");
        }

        if (tempBuffer.length() > 0) {
            tempBuffer.deleteCharAt(tempBuffer.length() - 1);
            cmd.append("\n").append(SyntaxUtil.getSubCommand("/SAVE="));
            cmd.append(tempBuffer.toString());
        }

        // Subcommand: /OUTFILE
        String fileName = ddm.getString("EXPORT_XML_FILE_PATH");
        tempBuffer.setLength(0);
        // A null or empty path writes no /OUTFILE. Otherwise the path goes in single quotes inside
        // PARAMETER(...).
        if (fileName != null && fileName.length() > 0) {
            cmd.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE="));
            tempBuffer.append("PARAMETER(").append("'");
            tempBuffer.append(fileName).append("'").append(")");
            cmd.append(tempBuffer.toString());
        }

        // Subcommand: /PRINT
        tempBuffer.setLength(0);
        val = ddm.getBoolean("IDS_COX_REG_OPT_CL_FOR_EXP");
        if (val != null && val) {
            // The confidence level is the stored percentage string, for example "CI(95)". The
            // trailing space is trimmed the same way as in /SAVE.
            tempBuffer.append("CI").append("(")
                    .append(ddm.getString("IDS_COX_REG_OPT_PROB_PERCENTAGE"))
                    .append(")").append(" ");
        }

        val = ddm.getBoolean("IDS_COX_REG_OPT_CORRELATION_OF_EST");
        if (val != null && val) {
            tempBuffer.append("CORR").append(" ");
        }

        val = ddm.getBoolean("IDS_COX_REG_OPT_AT_LAST_STEP");
        if (val != null && val) {
            tempBuffer.append("SUMMARY").append(" ");
        }

        val = ddm.getBoolean("IDS_COX_REG_OPT_DISP_BASELINE_FUNC");
        if (val != null && val) {
            tempBuffer.append("BASELINE").append(" ");
        }

        if (tempBuffer.length() > 0) {
            tempBuffer.deleteCharAt(tempBuffer.length() - 1);
            cmd.append("\n").append(SyntaxUtil.getSubCommand("/PRINT="));
            cmd.append(tempBuffer.toString());
        }

        // Subcommand: /CRITERIA=
        cmd.append("\n").append(SyntaxUtil.getSubCommand("/CRITERIA=PIN("));

        // A missing or empty entry, removal or iteration value falls back to .05, .10 or 20. With
        // nothing set, the result is "PIN(.05) POUT(.10) ITERATE(20)".
        String columnStr = ddm.getString("IDS_COX_REG_OPT_ENTRY_COLON");
        if (columnStr != null && columnStr.length() > 0) {
            cmd.append(columnStr).append(") POUT(");
        } else {
            cmd.append(".05) POUT(");
        }

        columnStr = ddm.getString("IDS_COX_REG_OPT_REMOVAL_COLON");
        if (columnStr != null && columnStr.length() > 0) {
            cmd.append(columnStr).append(") ITERATE(");
        } else {
            cmd.append(".10) ITERATE(");
        }

        columnStr = ddm.getString("IDS_COX_REG_OPT_MAX_ITERATIONS_COLON");
        if (columnStr != null && columnStr.length() > 0) {
            cmd.append(columnStr).append(")");
        } else {
            cmd.append("20)");
        }

        // The terminator closes COXREG before any bootstrap restore syntax, so the restore comes
        // after the procedure it wraps.
        cmd.append(SyntaxUtil.terminateSyntax().toString());

        if (isUsePluginBootstrap) {
            cmd.append(BootstrapDlg.getRestoreSyntax((DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));
        }

        return cmd.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getIActionKey() {
        return "analyze_survival_cox_reg";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDialogHelpID() {
        return "idh_coxr";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.adv_stats.AbstractCoxDialog#reset()
     */
    @Override
    public void reset() {
        // After the base reset, the source list is reloaded from the active dataset and its first
        // entry is selected.
        super.reset();
        mSrcList.loadFromActiveDataset();
        mSrcList.setSelectedIndex(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean okPastePressed() {
        // When bootstrapping applies and BootstrapDlg.isStrataVariableListEmpty reports true for
        // this dialog, the Bootstrap sub-dialog opens instead and returning false stops OK/Paste.
        // Otherwise the base handling runs.
        if (mIsBootstrapOK && mBootstrappingButton.isEnabled() && BootstrapDlg.isStrataVariableListEmpty(CoxRegressionDlg.this)) {
            runSubDialog(new BootstrapDlg(this));
            return false;
        } else {
            return super.okPastePressed();
        }
    }

    /**
     * {@inheritDoc}
     */
    protected void initVars() {
        super.initVars();
        mSrcList.loadFromActiveDataset();
    }

    /**
     * {@inheritDoc} Afterwards removes from the source list any variables that are already assigned to the time, status or
     * strata lists.
     */
    @Override
    protected void loadDialogState() {
        // The base state is loaded first, so the assigned lists are filled before the source list
        // is pruned against them.
        super.loadDialogState();

        /*
         * Remove variables from the source list that are already assigned to another list.
         */
        VarListModel varListModelt1 = mSrcList.getModel();
        // The loop walks backwards, so removing an element does not shift the indexes still to be
        // visited.
        for (int count = varListModelt1.getSize() - 1; count >= 0; count--) {
            ISpssVariable var = varListModelt1.getElementAt(count);
            if (isVariableExist(mTimeList.getModel(), var) || isVariableExist(mStatusList.getModel(), var)
                    || isVariableExist(mStrataList.getModel(), var)) {
                varListModelt1.removeElementAt(count);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JPanel setupOptionsButtonPanel() {
        // Base Panel.
        JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

        // Categorical Button.
        ToggleButtonAction categoricalAction = new ToggleButtonAction(this, "IDS_COX_REG_CATEGORICAL_3DOT") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runCategoricalSubDialog();
            }
        };

        mCategoricalButton = new JButton(categoricalAction);
        addOptionsPanelButton(optionsButtonPanel, mCategoricalButton);

        // Plots Button
        ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_COX_REG_PLOTS_3DOT") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runPlotsSubDialog();
            }
        };
        mPlotsButton = new JButton(plotAction);
        addOptionsPanelButton(optionsButtonPanel, mPlotsButton);

        // Save Button
        ToggleButtonAction saveAction = new ToggleButtonAction("IDS_COMMON_SAVE_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runSaveSubDialog();
            }
        };
        mSaveButton = new JButton(saveAction);
        addOptionsPanelButton(optionsButtonPanel, mSaveButton);

        // Options Button.
        ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runOptionsSubDialog();
            }
        };
        mOptionsButton = new JButton(optionsAction);
        addOptionsPanelButton(optionsButtonPanel, mOptionsButton);

        // This flag is reset on every panel build and becomes true only if bootstrapping is
        // allowed and not turned off below.
        mIsBootstrapOK = false;
        if (VersionInfo.allowBootstrapping()) {
            mIsBootstrapOK = true;
            // Bootstrapping Button
            ToggleButtonAction bootstrappingAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
                @Override
                public void actionPerformed(ActionEvent e) {
                    runSubDialog(new BootstrapDlg(CoxRegressionDlg.this));
                }
            };
            mBootstrappingButton = new JButton(bootstrappingAction);
            addOptionsPanelButton(optionsButtonPanel, mBootstrappingButton);
            // In multiple-imputation mode, or in the command-line caller and model-node callback
            // case tested here, the button stays but is disabled. The flag is cleared, so
            // generateSyntax and okPastePressed ignore bootstrapping.
            if (BootstrapDlg.isCurrentDatasetInMIMode() || (CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback() != null && RemoteFileChooser.getFileBrowseCallback().isFromModelerModelNode())) {
                mBootstrappingButton.setEnabled(false);
                mIsBootstrapOK = false;
            }
        }

        return optionsButtonPanel;
    }

    protected void setTabTraversalPolicy() {
        Vector<Component> vFocusComps = new Vector<Component>();

        vFocusComps.add(mSrcList);
        vFocusComps.add(mArrowButtonForTimeList);
        vFocusComps.add(mArrowButtonForStatusList);
        vFocusComps.add(mTimeList);
        vFocusComps.add(mStatusList);
        vFocusComps.add(mDefineEventButton);

        // The indexing below needs at least four traversal components. It places them in the order
        // 0, merge button, 1, method combo, 3, 2.
        Vector<?> traversalComponent = mLayeredListWidget.getTraversalComponent();
        Component[] comps = new Component[traversalComponent.size()];
        Iterator<?> iterator = traversalComponent.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            comps[i] = (Component) iterator.next();
            i++;
        }

        vFocusComps.add(comps[0]);
        vFocusComps.add(mMergeButton);
        vFocusComps.add(comps[1]);
        vFocusComps.add(mMethodCombo);
        vFocusComps.add(comps[3]);
        vFocusComps.add(comps[2]);
        vFocusComps.add(mArrowButtonForStrataList);
        vFocusComps.add(mStrataList);

        // Sub-dialog buttons
        vFocusComps.add(mCategoricalButton);
        vFocusComps.add(mPlotsButton);
        vFocusComps.add(mSaveButton);
        vFocusComps.add(mOptionsButton);
        // This is the same condition that creates the button in setupOptionsButtonPanel, so the
        // button is added only when it exists.
        if (VersionInfo.allowBootstrapping()) {
            vFocusComps.add(mBootstrappingButton);
        }

        // All other buttons
        vFocusComps.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vFocusComps, false));
    }

    /**
     * {@inheritDoc}
     */
    protected void runCategoricalSubDialog() {
        // The Cox Regression categorical sub-dialog runs first, then the inherited handling.
        runSubDialog(new CoxRegressionCategorical(CoxRegressionDlg.this));
        super.runCategoricalSubDialog();
    }

    /**
     * This method sets the functionality of PLOTS sub-dialog.
     */
    private void runPlotsSubDialog() {
        runSubDialog(new CoxRegressionPlots(CoxRegressionDlg.this));
    }

    /**
     * Opens the Save sub-dialog.
     */
    protected void runSaveSubDialog() {
        runSubDialog(new CoxRegressionSave(CoxRegressionDlg.this));
    }

    /**
     * Replaces the localized contrast method name in the given string with its syntax keyword.
     */
    private String getReplacedContrastMethodString(String methodString) {
        String newMethodString = "";
        String[] displayNameArray = this.getResStringArray("IDS_COX_CAT_CONTRAST_ARRAY");
        // This array parallels the resource array: display name i maps to keyword i, so both must
        // keep the same order and length.
        String[] syntaxNameArray = {"Indicator", "Simple", "Difference", "Helmert", "Repeated", "Polynomial", "Deviation"};
        // Each match replaces within the original string, so if several display names occur, the
        // last match wins. If none occurs, the result is an empty string.
        for (int i = 0; i < displayNameArray.length; i++) {
            if (methodString.contains(displayNameArray[i])) {
                newMethodString = methodString.replaceFirst(displayNameArray[i], syntaxNameArray[i]);
            }
        }
        return newMethodString;
    }
}
