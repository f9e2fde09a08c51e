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

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Top level dialog class for the Multilayer Perceptron (MLP).
 * 
 */
public class NeuralNetworksMLPModelDlg extends BaseTabbedDialog {

    private VariablesTab mVariableTab;

    private PartitionsTab mPartitionTab;

    private ArchitectureTab mArchitectTab;

    private TrainingTab mTrainingTab;

    private OutputTab mOutputTab;

    private SaveTab mSaveTab;

    private ExportTab mExportTab;

    private OptionsTab mOptionTab;

    public NeuralNetworksMLPModelDlg(JFrame inFrame) {
        super(inFrame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_NNET_MLP_TITLE"));
        setLocationRelativeTo(inFrame);
    }

    /**
     * select the text in JComponent when it gains focus
     * 
     * @param comp - the JComponent whose text should be selected
     */
    public static void setSelectionText(final JComponent comp) {
        // Selects the whole text from offset 0.
        setSelectionText(comp, 0);
    }

    /**
     * select the text in JComponent when it gains focus
     * 
     * @param comp - the JComponent whose text should be selected
     * @param startOffset - the offset at which to start the selection
     * 
     */
    public static void setSelectionText(final JComponent comp, final int startOffset) {

        // Focus is requested later on the event thread so it takes effect after pending events;
        // the selection below is set at once, before focus arrives.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                comp.requestFocusInWindow();
            }
        });

        // Only text fields get a selection; other components just receive focus. The selection
        // runs from startOffset to the end of the current text.
        if (comp instanceof JTextField) {
            ((JTextField) comp).setSelectionStart(startOffset);
            ((JTextField) comp).setSelectionEnd(((JTextField) comp).getText().length());
        }
    }

    /**
     * Callback to the tabs to load their current state.
     */
    public void loadDialogState() {
        super.loadDialogState();
        // Export and Save keep state beyond what the base class loads, so they are loaded after it
        // using the same data model and name label override.
        mExportTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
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
        syntaxBuffer.append("*Multilayer Perceptron Network.\n");

        // Delete commands for previously saved model variables are emitted as separate commands,
        // each ended with a period, before the procedure itself; empty strings mean nothing to
        // delete.
        String delSavedModel = mSaveTab.getDeleteVariableNameSyntax();
        if (delSavedModel.length() > 0) {
            syntaxBuffer.append(delSavedModel).append(".\n");
        }

        String delRootSavedModel = mSaveTab.getDeleteRootVariableNameSyntax();
        if (delRootSavedModel.length() > 0) {
            syntaxBuffer.append(delRootSavedModel).append(".\n");
        }

        // Subcommands follow the variables tab output in the order appended below, so moving a
        // line changes the order of subcommands in the generated syntax.
        syntaxBuffer.append(mVariableTab.getVariablesTabSyntax());

        // A non-empty dependent rescaling clause must follow a /RESCALE keyword, so the keyword is
        // added here only when the variables tab has not already written one; writing it twice
        // would repeat the subcommand.
        String rescaleDep = mArchitectTab.getRescalingDepVarSyntax();
        if (rescaleDep.length() > 0) {

            //If rescalingDepVarSyntax has something, then we want to set 
            //the rescale subcommand which we do here if it has not been set yet (by the selected variables tab)
            if (!mVariableTab.hasRescaleCommand()) {
                syntaxBuffer.append("\n /RESCALE ");
            }

            syntaxBuffer.append(rescaleDep);
        }

        syntaxBuffer.append(mPartitionTab.getSyntax());
        syntaxBuffer.append(mArchitectTab.getArchitectureSyntax());

        syntaxBuffer.append(mTrainingTab.getTrainingTabSyntax());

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
        // Tabs are validated in display order and the first failing tab stops OK or Paste, so
        // later tabs are not checked while an earlier one is invalid.
        if (!getVariablesTab().validateTab())
            return false;

        if (!mPartitionTab.validateTab())
            return false;

        if (!mArchitectTab.validateTab())
            return false;

        if (!mTrainingTab.validateTab())
            return false;

        if (!mSaveTab.validateTab())
            return false;

        // Export is the seventh tab added in init, so index 6 brings it forward; keep this index
        // in step with the order of addTab calls there.
        if (!mExportTab.validateTab()) {
            if (getTabbedPane().getSelectedIndex() != 6)
                getTabbedPane().setSelectedIndex(6);
            return false;
        }

        if (!mOptionTab.validateTab())
            return false;

        // Only after every tab passes does the base class run its own OK/Paste handling.
        return super.okPastePressed();
    }

    /**
     * @return The InternalActionKey which is used to identify the type of dialog
     */
    public String getIActionKey() {
        return "analyze_neural_networks_multilayer_perceptron";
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
     * @return The TrainingTab object
     */
    public TrainingTab getTrainingTab() {
        return mTrainingTab;
    }

    /**
     * @return The Architecture tab object
     */
    public ArchitectureTab getArchitectureTab() {
        return mArchitectTab;
    }

    public OptionsTab getOptionsTab() {
        return mOptionTab;
    }

    /**
     * @return The ExportTab
     */
    public ExportTab getExportTab() {
        return mExportTab;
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
        // A dataset counts as split when it has at least one split variable.
        return DataMgr.getDataMgr().getDataSource(id).getNSplitVars() > 0;
    }

    /**
     * Calls the reset method in each of the tabs
     */
    public void reset() {
        String resButtonLabels[] = getResStringArray("IDS_NNET_MLP_RESET_BUTTON_LABELS");
        int selection = SpssAlertOptionPane.showOptionDialog(this, getResString("ERR_NNET_MLP_RESET_WARNING"),
                VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, resButtonLabels,
                resButtonLabels[0]);

        // 0 resets all tabs, 1 only the selected tab, anything else (2 or a closed prompt) cancels
        if (selection == 0 || selection == 1) {
            if (selection == 0) {
                // The base dialog is reset before the tabs, matching the order in which the tabs
                // were created.
                super.reset();
                mVariableTab.reset();
                mPartitionTab.reset();
                mArchitectTab.reset();
                mTrainingTab.reset();
                mOutputTab.reset();
                mSaveTab.reset();
                mExportTab.reset();
                mOptionTab.reset();
            }

            else {
                // Only tabs that are BaseProcedureTab instances can be reset singly; any other
                // selected component is left as it is.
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
        mVariableTab = new VariablesTab(this, false);
        // Each tab is built with false, marking it for the MLP form; the index-based lookups in
        // this class depend on the order of these addTab calls.
        addTab(getResString("IDS_NNET_MLP_VARIABLES"), mVariableTab);

        // create partitions tab
        mPartitionTab = new PartitionsTab(this, false);
        addTab(getResString("IDS_NNET_MLP_PARTITIONS"), mPartitionTab);

        // create architecture tab
        mArchitectTab = new ArchitectureTab(this);
        addTab(getResString("IDS_NNET_MLP_ARCHITECTURE"), mArchitectTab);

        // create  training tab
        mTrainingTab = new TrainingTab(this);
        addTab(getResString("IDS_NNET_MLP_TRAINING"), mTrainingTab);

        // create output tab
        mOutputTab = new OutputTab(this, false);
        addTab(getResString("IDS_NNET_MLP_OUTPUT"), mOutputTab);

        // create save tab
        mSaveTab = new SaveTab(this, false);
        addTab(getResString("IDS_NNET_MLP_SAVE"), mSaveTab);

        // create export tab
        mExportTab = new ExportTab(this, false);
        addTab(getResString("IDS_NNET_MLP_EXPORT"), mExportTab);

        // create options tab
        mOptionTab = new OptionsTab(this, false);
        addTab(getResString("IDS_NNET_MLP_OPTIONS"), mOptionTab);

        if (!RemoteFileChooser.enableSaveInModeler()) {
            // Index 5 is the Save tab in the order added below; it is disabled when saving in
            // Modeler is not enabled. Reordering the tabs would disable the wrong one.
            mTabbedPane.setEnabledAt(5, false);
        }

        // Sizing runs after every tab is added so the dialog fits the largest tab.
        pack();
    }
}
