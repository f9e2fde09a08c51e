/*
 * Builds the dialog for a partial least squares procedure with three tabs for variables, model and
 * options. The constructor first runs a measures sub-dialog, and its result decides whether this
 * dialog stays, gives way to the gating dialog, or is closed. The three tabs share the dialog data
 * model. Loading and saving forward to each tab in turn and then to the base class. To build
 * syntax, "PLS" is written to a shared buffer and each tab appends its own part before the
 * statement is terminated.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.partial_least_squares;

import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.DefVarPropsGatingDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;

/**
 * Main Partial Least Squares dialog.
 * This dialog contains the following tabs: 
 *         VariablesTab
 *         ModelTab
 *         OptionsTab
 */
public class PartialLeastSquaresDlg extends BaseTabbedDialog {

    /**
     * The three tab fields stay null until init runs, so the load, save, help and syntax methods
     * need init to have been called first.
     */
    private VariablesTab mVariablesTab;
    private ModelTab mModelTab;
    private OptionsTab mOptionsTab;

    public PartialLeastSquaresDlg(JFrame parent) {

        super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());

        setTitle(getResString("IDS_PARTIAL_LEAST_SQUARES_TITLE"));
        setLocationRelativeTo(parent);

        // A result of 2 swaps this dialog for the gating dialog, 0 closes it, and any other value
        // leaves it open for the caller.
        int measIdx = DefineMeasuresSubDlg.runDialog(this);
        if (measIdx == 2) {   // user wants to define gating
            setVisible(false);
            DefVarPropsGatingDialog gatingDlg = new DefVarPropsGatingDialog(parent);
            gatingDlg.setVisible(true);
            dispose();
        }
        else if (measIdx == 0) {   // cancelled
            setVisible(false);
            dispose();
        }
    }

    @Override
    public String getIActionKey() {
        return "analyze_regression_partial_least_squares";
    }

    @Override
    public String getDialogHelpID() {

        // The cast needs every selected tab to be a BaseProcedureTab, so the help ID always
        // follows the tab the user is viewing.
        String selectedTabHelpId = ((BaseProcedureTab) mTabbedPane.getSelectedComponent()).getDialogHelpID();
        return selectedTabHelpId;
    }

    @Override
    public void stateChanged(ChangeEvent e) {

        super.stateChanged(e);
    }

    @Override
    public void reset() {

        super.reset();
    }

    @Override
    protected void enableOkPaste(boolean enable) {

        super.enableOkPaste(enable);
    }

    @Override
    protected void loadDialogState() {
        mVariablesTab.loadTabState(getDialogDataModel(), mNameLabelOverride);
        mModelTab.loadTabState(getDialogDataModel(), mNameLabelOverride);
        mOptionsTab.loadTabState(getDialogDataModel(), mNameLabelOverride);

        // Each tab is hidden only after its state has been loaded, just before the base class
        // loads its own state.
        mVariablesTab.setVisible(false);
        mModelTab.setVisible(false);
        mOptionsTab.setVisible(false);

        super.loadDialogState();
    }

    @Override
    protected void saveDialogState() {
        mVariablesTab.saveTabState(getDialogDataModel());
        mModelTab.saveTabState(getDialogDataModel());
        mOptionsTab.saveTabState(getDialogDataModel());

        super.saveDialogState();
    }

    @Override
    protected void init() {

        super.init();

        // The tabs are added in this order, and that sets their order in the tabbed pane.
        mVariablesTab = new VariablesTab(this, true);
        mModelTab = new ModelTab(this, true);
        mOptionsTab = new OptionsTab(this, true);

        addTab(getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_TITLE"), mVariablesTab);
        addTab(getResString("IDS_PARTIAL_LEAST_SQUARES_MODELTAB_TITLE"), mModelTab);
        addTab(getResString("IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_TITLE"), mOptionsTab);

        // add a tab selection listener
        mTabbedPane.addChangeListener(this);
        // Packing runs after all three tabs are added, so the dialog is sized to fit the largest
        // one.
        pack();
    }

    //------------------------------------------------------------------------------
    // Accessor methods
    //------------------------------------------------------------------------------
    public VariablesTab getVariablesTab() {
        return mVariablesTab;
    }

    public ModelTab getModelTab() {
        return mModelTab;
    }

    public OptionsTab getOptionsTab() {
        return mOptionsTab;
    }

    @Override
    public boolean okPastePressed() {
        return super.okPastePressed();
    }

    @Override
    public String generateSyntax() {
        // instantiate the StringBuffer used to build the syntax statement
        StringBuffer cmdBuff = SyntaxUtil.startSyntax();

        // Every tab appends to this same buffer after the command name, so the call order below
        // sets the order of the subcommands in the output.
        cmdBuff.append("PLS");

        // Variables
        mVariablesTab.generateSyntax(cmdBuff);

        // Model
        mModelTab.generateSyntax(cmdBuff);

        // Options
        mOptionsTab.generateSyntax(cmdBuff);

        // terminator and return
        cmdBuff.append(SyntaxUtil.terminateSyntax());
        return cmdBuff.toString();
    }

    /**
     * A small utility function to build a bracket numeric list such as [3,2,1]
     * @param numFactors The max number
     * @return the bracketed list, "[0]" if numFactors is below 1, "[]" if it is null
     */
    protected String buildBracketedNumList(Integer numFactors) {
        // For example, 3 gives "[3,2,1]", 0 or a negative value gives "[0]", and null gives "[]".
        if (numFactors == null)
            return "[]";

        String retStr = "[";

        if (numFactors >= 1) {
            String lineSep = "";
            // The loop counts down from numFactors, so the list is in descending order. Only the
            // first number, where i equals numFactors, is written without a leading comma.
            for (int i = numFactors; i >= 1; i--) {
                if (i == numFactors)
                    lineSep = String.format("%d", i);
                else
                    lineSep = String.format(",%d", i);
                retStr += lineSep;
            }
        } else
            retStr += "0";

        retStr += "]";

        return retStr;
    }
}
