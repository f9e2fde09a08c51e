package com.qualara.java_client.ui.dialogs.adv_stats.neural_networks;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;

import javax.swing.JFrame;

/**
 * Top level dialog class for RBF.
 * 
 */
public class NeuralNetworksRBFModelDlg extends BaseTabbedDialog {

    private VariablesTab mVariableTab;

    private PartitionsTab mPartitionTab;

    private RBFArchitectureTab mArchitectTab;

    private OutputTab mOutputTab;

    private SaveTab mSaveTab;

    private ExportTab mExportTab;

    private OptionsTab mOptionTab;

    public NeuralNetworksRBFModelDlg(JFrame inFrame) {
        super(inFrame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_NNET_RBF_TITLE"));
        setLocationRelativeTo(inFrame);
    }


    /**
     * Callback to the tabs to load their current state.
     */
    public void loadDialogState() {
        super.loadDialogState();
        mExportTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
        // Export and Save keep state beyond what the base class loads, so they are loaded after
        // it.
        mSaveTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
    }

    /**
     * Callback to the tabs to save their current state.
     */
    public void saveDialogState() {
        super.saveDialogState();
        // Export and Save state is written after the base class saves its own.
        mExportTab.saveTabState(getDialogDataModel());
        mSaveTab.saveTabState(getDialogDataModel());
    }

    /**
     * Callback to the tabs to generate the command syntax.
     */
    public String generateSyntax() {
        StringBuffer syntaxBuffer = SyntaxUtil.startSyntax();

        // Comment line naming the procedure
        syntaxBuffer.append("*Radial Basis Function Network.\n");

        // Delete commands for saved model variables come first, each as its own command ended with
        // a period; empty strings are skipped.
        String delSavedModel = mSaveTab.getDeleteVariableNameSyntax();
        if (delSavedModel.length() > 0) {
            syntaxBuffer.append(delSavedModel).append(".\n");
        }

        String delRootSavedModel = mSaveTab.getDeleteRootVariableNameSyntax();
        if (delRootSavedModel.length() > 0) {
            syntaxBuffer.append(delRootSavedModel).append(".\n");
        }


        // No rescale step is added here: the RBF dialog does not merge an architecture rescaling
        // clause into the variables syntax, and it has no training subcommand.
        syntaxBuffer.append(mVariableTab.getVariablesTabSyntax());


        syntaxBuffer.append(mPartitionTab.getSyntax());

        syntaxBuffer.append(mArchitectTab.getRBFArchSyntax());

        syntaxBuffer.append(mOutputTab.getOutputTabSyntax());

        syntaxBuffer.append(mSaveTab.getSaveTabSyntax());

        syntaxBuffer.append(mExportTab.getExportTabSyntax());

        syntaxBuffer.append(mOptionTab.getOptionTabSyntax());

        // Finish off the syntax
        syntaxBuffer.append(SyntaxUtil.terminateSyntax());

        return syntaxBuffer.toString();
    }

    /**
     * Method called after OK or PASTE is pressed, before dialog close. Calls all of the validateTab methods for the tabs.
     * 
     * @return False if a tab is invalid (will prevent the dialog from closing), True otherwise
     */
    public boolean okPastePressed() {
        // Tabs are validated in display order, stopping at the first invalid one so the dialog
        // stays open.
        if (!getVariablesTab().validateTab())
            return false;

        if (!mPartitionTab.validateTab())
            return false;

        if (!mArchitectTab.validateTab())
            return false;

        if (!mSaveTab.validateTab())
            return false;

        // Export is the sixth tab added in init here (there is no Training tab), so its index is
        // 5, not 6 as in the MLP dialog.
        if (!mExportTab.validateTab()) {
            if (getTabbedPane().getSelectedIndex() != 5)
                getTabbedPane().setSelectedIndex(5);
            return false;
        }

        if (!mOptionTab.validateTab())
            return false;

        return super.okPastePressed();
    }

    /**
     * @return The InternalActionKey which is used to identify the type of dialog
     */
    public String getIActionKey() {
        return "analyze_neural_networks_radial_basis_function";
    }

    /**
     * @return The VariableTab object
     */
    public VariablesTab getVariablesTab() {
        return mVariableTab;
    }

    /**
     * @return The PartitionsTab object
     */
    public PartitionsTab getPartitionsTab() {
        return mPartitionTab;
    }

    /**
     * @return The SaveTab object
     */
    public SaveTab getSaveTab() {
        return mSaveTab;
    }


    /**
     * @return The Architecture tab object
     */
    public RBFArchitectureTab getArchitectureTab() {
        return mArchitectTab;
    }

    /**
     * @return The ExportTab
     */
    public ExportTab getExportTab() {
        return mExportTab;
    }

    public OptionsTab getOptionsTab() {
        return mOptionTab;
    }

    /**
     * enables/disables the OK and PASTE buttons
     * @param shouldEnable 
     */
    protected void enableOkPaste(boolean shouldEnable) {
        super.enableOkPaste(shouldEnable);
    }

    /**
     * @return True if the active dataset has split variables
     */
    public boolean hasSplitVar() {
        LocallyUniqueId id = SpssMgr.getSpssMgr().getActiveClientDatasetId();
        return DataMgr.getDataMgr().getDataSource(id).getNSplitVars() > 0;
    }

    /**
     * Calls the reset method in each of the tabs
     */
    public void reset() {
        // This reuses the MLP reset labels and warning; the choice index follows the label order,
        // so 0 resets all tabs, 1 resets only the selected tab, and any other value cancels.
        String resButtonLabels[] = getResStringArray("IDS_NNET_MLP_RESET_BUTTON_LABELS");
        int selection = SpssAlertOptionPane.showOptionDialog(this, getResString("ERR_NNET_MLP_RESET_WARNING"),
                VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, resButtonLabels,
                resButtonLabels[0]);

        // 0 resets all tabs, 1 only the selected tab, anything else (2 or a closed prompt) cancels
        if (selection == 0 || selection == 1) {
            if (selection == 0) {
                super.reset();
                mVariableTab.reset();
                mPartitionTab.reset();
                mArchitectTab.reset();
                mOutputTab.reset();
                mSaveTab.reset();
                mExportTab.reset();
                mOptionTab.reset();
            }

            else {
                Component tab = mTabbedPane.getSelectedComponent();
                if (tab instanceof BaseProcedureTab) {
                    ((BaseProcedureTab) tab).reset();
                }
            }
        }
    }

    protected void init() {
        super.init();

        // create variables tab
        mVariableTab = new VariablesTab(this, true);
        addTab(getResString("IDS_NNET_MLP_VARIABLES"), mVariableTab);

        // create partitions tab
        mPartitionTab = new PartitionsTab(this, true);
        addTab(getResString("IDS_NNET_MLP_PARTITIONS"), mPartitionTab);

        // create architecture tab
        mArchitectTab = new RBFArchitectureTab(this);
        addTab(getResString("IDS_NNET_MLP_ARCHITECTURE"), mArchitectTab);


        // create output tab
        mOutputTab = new OutputTab(this, true);
        addTab(getResString("IDS_NNET_MLP_OUTPUT"), mOutputTab);

        // create save tab
        mSaveTab = new SaveTab(this, true);
        addTab(getResString("IDS_NNET_MLP_SAVE"), mSaveTab);

        // create export tab
        mExportTab = new ExportTab(this, true);
        addTab(getResString("IDS_NNET_MLP_EXPORT"), mExportTab);

        // create options tab
        mOptionTab = new OptionsTab(this, true);
        addTab(getResString("IDS_NNET_MLP_OPTIONS"), mOptionTab);

        if (!RemoteFileChooser.enableSaveInModeler()) {
            // Index 4 is the Save tab in this dialog's tab order; it is disabled when saving in
            // Modeler is not enabled. Reordering the tabs would disable the wrong one.
            mTabbedPane.setEnabledAt(4, false);
        }
        // Sizing runs after all tabs are added so the dialog fits the largest tab.
        pack();
    }
}
