package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.MC.SimulationPlanHandler.ModelFile;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FocusableLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *  Run Simulation dialog
 *
 *
 */
public class MCSimpleSimulationModelDlg extends BaseTabbedDialog {

    /**
     * Built in init(), so it stays null until init has run; enableOkPaste checks it for null for
     * that reason.
     */
    private MCSimpleSimulationSimulationTab mSimulationTab;

    private MCSimpleSimulationOutputTab mOutputTab;

    public static final int SIMULATION_TAB_INDEX = 0;
    public static final int OUTPUT_TAB_INDEX = 1;

    /** dialogDataModel keys for dialog persistence of Simulation Model specific panel */
    public static String SIMPLE_MODEL_TYPE = "IDS_MC_SIMPLE_MODEL_TYPE"; // $NON-NLS-1$
    /**
     * Key for the Simulation tab's source list model, stored on every save.
     */
    public static String SIMULATED_LIST_MODEL = "IDS_MC_SIMULATED_LIST_MODEL"; // $NON-NLS-1$

    /** plan file text field */
    protected FileTextField mPlanFileTextField;

    /** plan file modified text label */
    protected FocusableLabel mPlanModifiedDateLabel;

    /** button to open a different plan**/
    protected JButton mOpenDiffPlanButton;

    /** model type **/
    private String mPMMLModelType = "";

    /**
     * Constuctor
     * @param parent the parent frame
     */
    public MCSimpleSimulationModelDlg(JFrame parent) {
        // The second argument passes false to the base dialog; the bundle name and image folder
        // supply getResString text and icons.
        super(parent, false, MCResBundle.getDefaultResourceBundleName(), MCResBundle.getImageFolder());
        setTitle(getResString("IDS_SIMPLE_SIMULATION_TITLE")); // $NON-NLS-1$
        // The Simulation tab opens first; selectOutputTab moves to the Output tab.
        mTabbedPane.setSelectedIndex(SIMULATION_TAB_INDEX);
    }

    /**
     * Reload the Simulation list
     * @param factors the new Factor list
     */
    public void reloadSimulationTab(ArrayList<SimulatedField> factors) {
        mSimulationTab.reloadSimulation(factors);
    }

    /**
     * Reload the Output tab defaults
     */
    public void reloadOutputTab(String modifiedTxt, boolean modelFileExists) {
        // The first argument gets the plan path from both callers, so the Output tab can build its
        // defaults from it.
        mOutputTab.setDefaults(modifiedTxt, modelFileExists);
    }

    /**
     * Create the components for the main Dialog
     *
     * @param aPanel Main View Panel
     */
    @Override
    protected void addMainViewComponents(JPanel aPanel) {

        // Use the GridBagLayout for the plan controls above the tabbed pane
        GridBagConstraints gc =  new GridBagConstraints();

        mPlanFileTextField = new FileTextField(true);
        // The path field takes the dialog background and loses its border in setPlanPathLabel, so
        // it reads as a label.
        mPlanFileTextField.setBackground(this.getBackground());

        JPanel filePanel = new JPanel(new BorderLayout());
        filePanel.add(mPlanFileTextField, BorderLayout.CENTER);

        // create a label for the plan modified date
        mPlanModifiedDateLabel = new FocusableLabel();
        JLabel planUpdatedLabel = new JLabel(getResString("IDS_MC_SIMPLE_UPDATED_LABEL_TEXT")); // $NON-NLS-1$
        planUpdatedLabel.setLabelFor(mPlanModifiedDateLabel);

        final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        ToggleButtonAction buttonAction = new ToggleButtonAction(this, "IDS_MC_SIMPLE_OPEN_DIFF_PLAN_FILE"); // $NON-NLS-1$
        mOpenDiffPlanButton = new JButton(buttonAction);
        // When a newly picked plan parses, it replaces the stored handler, path and date, so the
        // next loadDialogState shows this plan.
        mOpenDiffPlanButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                SimulationHelper.PlanParseInfo info = SimulationHelper.selectAndParseSimulationPlan(MCSimpleSimulationModelDlg.this);
                // A null info or handler (cancelled or unparsable plan) leaves the dialog and
                // stored state as they were.
                if (info != null && info.getSimulationPlanHandler() != null) {
                    // update the plan fields/tables
                    String planPath = info.getPath();
                    setPlanPathLabel(planPath);
                    String planModifiedText = info.getModifiedDateText();
                    setModifiedDateLabel(planModifiedText);

                    // These keys must match the ones loadDialogState reads.
                    getDialogDataModel().putObject("SimulationPlanHandler", info.getSimulationPlanHandler());
                    // override previous settings
                    getDialogDataModel().putString("SimulationPlanPath", planPath);
                    getDialogDataModel().putString("SimulationPlanModifiedDateText", info.getModifiedDateText());

                    // re-load the Factor list to reflect the new contents
                    reloadSimulationTab(info.getSimulationPlanHandler().getSimulatedPredictors());
                    ArrayList<ModelFile> modelFiles = info.getSimulationPlanHandler().getModelFiles();
                    boolean haveMoadelFiles = true;
                    // A null list and an empty list both count as having no model files.
                    if (modelFiles == null || modelFiles.size() == 0) {
                        haveMoadelFiles = false;
                    }
                    mPMMLModelType = ""; // $NON-NLS-1$
                    if (haveMoadelFiles && !modelFiles.get(0).isIsCustomModel()) {
                        ModelPMMLFileHandler modelHandler = new ModelPMMLFileHandler(PrefsMgr.getPrefsMgr().getTempPath() + modelFiles.get(0).getFileName());
                        if (modelHandler.getErrorMessage().length() == 0) {
                            mPMMLModelType = modelHandler.getModelTypeName();
                        }
                    }
                    reloadOutputTab(planPath, haveMoadelFiles);
                }
            }
        });
        buttonPanel.add(mOpenDiffPlanButton);

        JPanel mainPanel = new JPanel(new GridBagLayout());
        // Insets
        Insets insets = new Insets(0, 0, 0, 0); // top, left, bottom, right

        int fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 0;
        gc.fill = fill;

        // Row 0: Plan File
        insets.set(0, 4, 0, 4);
        // The plan row is label, path field, then button in grid columns 0 to 2; the date row and
        // tabs below span all three.
        JLabel label = DialogUtil.createLabel(this, "IDS_MC_SIMPLE_PLAN_LABEL_TEXT"); // $NON-NLS-1$
        label.setLabelFor(mPlanFileTextField);
        DialogUtil.addUsingGBL(aPanel,
                label,
                gc,
                0, 0, 1, 1,
                anchor, insets);

        // weighted and column 1

        anchor = GridBagConstraints.FIRST_LINE_START;
        // Only the path field takes extra width, so the label and button keep their preferred
        // sizes.
        gc.weightx = 1.0f;
        gc.weighty = 0;
        insets.set(0, 0, 0, 4);
        fill = GridBagConstraints.HORIZONTAL;

        gc.fill = fill;
        // filePanel is never added to aPanel, so this colour is not shown; the field goes in
        // directly.
        filePanel.setBackground(Color.RED);
        DialogUtil.addUsingGBL(aPanel,
                mPlanFileTextField,
                gc,
                1, 0, 1, 1,
                anchor, insets);

        // Open plan button at the end of row 0
        anchor = GridBagConstraints.FIRST_LINE_END;
        gc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(aPanel,
                mOpenDiffPlanButton, gc, 2, 0, 1, 1,
                anchor, insets);

        // Modified date just above the tabs
        anchor = GridBagConstraints.FIRST_LINE_START;
        gc.weightx = 0;
        gc.weighty = 0;
        gc.fill = GridBagConstraints.NONE;

        JPanel updatedPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        updatedPanel.add(planUpdatedLabel);
        updatedPanel.add(mPlanModifiedDateLabel);
        DialogUtil.addUsingGBL(aPanel,
                updatedPanel,
                gc,
                0, 1, 3, 1,
                anchor, insets);

        // Add the Tabbed Pane
        anchor = GridBagConstraints.FIRST_LINE_START;
        gc.weightx = 1.0f;
        // The tabbed pane is the only part given vertical weight, so it fills the rest of the
        // dialog when resized.
        gc.weighty = 1.0f;
        insets.set(0, 0, 0, 0);
        fill = GridBagConstraints.BOTH;

        gc.fill = fill;
        DialogUtil.addUsingGBL(aPanel,
                mTabbedPane,
                gc,
                0, 2, 3, 1,
                anchor, insets);
    }

    /**
     * Loads the dialog state from the dialogDataModel
     */
    @Override
    protected void loadDialogState() {
        // Called before super.loadDialogState, as in the other simulation dialogs.
        setDialogMilestone();

        super.loadDialogState();

        DialogDataModel dialogDataModel = getDialogDataModel();

        // automatically load the Gating Settings, if available, on startup
        ProcedureDlgMgr.getMgr().loadPersistentState("analyze_simulation_gating_dialog", dialogDataModel); // $NON-NLS-1$

        // A stored plan handler wins over a stored PMML handler; the PMML handler is read only
        // when no plan is present.
        SimulationPlanHandler simplanHandler = (SimulationPlanHandler) dialogDataModel.getObject("SimulationPlanHandler");
        // Cleared on each load so a model type from a past plan is not saved again.
        mPMMLModelType = ""; // $NON-NLS-1$
        boolean haveModelFiles = false;

         //check for simulationPlanHandler rather than PMML Model
        if (simplanHandler != null) {
            reloadSimulationTab(simplanHandler.getSimulatedPredictors());
            ArrayList<ModelFile> modelFiles = simplanHandler.getModelFiles();
            if (modelFiles != null && modelFiles.size() > 0) {
                haveModelFiles = true;
                // Only the first model file is looked at for the model type.
                ModelFile modelFile = modelFiles.get(0);
                boolean isCustomModel = modelFile.isIsCustomModel();
                // Custom models are not read as PMML, so the model type stays empty and
                // saveDialogState writes no SIMPLE_MODEL_TYPE.
                if (!isCustomModel) {
                    // read in the PMML file to get modeltype info
                    String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
                    ArrayList<ModelFile> modelFileList = simplanHandler.getModelFiles();
                    if (modelFileList.size() > 0) {
                        ModelFile modelFileInfo = modelFileList.get(0);
                        // Model files are looked up by name in the temp folder. For example, a
                        // temp path "/tmp/" and file "m.xml" give "/tmp/m.xml"; the temp path must
                        // end with a separator.
                        ModelPMMLFileHandler modelHandler = new ModelPMMLFileHandler(tempPath + modelFileInfo.getFileName());
                        // An empty error message means the parse worked; if not, the model type
                        // stays empty.
                        if (modelHandler.getErrorMessage().length() == 0) {
                            mPMMLModelType = modelHandler.getModelTypeName();
                        }
                    }
                }
            }
        } else {
            ModelPMMLFileHandler modelPMMLHandler = (ModelPMMLFileHandler) dialogDataModel.getObject("PMMLModelHandler");
            if (modelPMMLHandler != null) {
                reloadSimulationTab(modelPMMLHandler.getSimulatedPredictors());
            }
        }

        // The path is read even without a handler, so a stored path still shows; a null path shows
        // as blank.
        String planPath = dialogDataModel.getString("SimulationPlanPath");
        // load up the path for the saved plan
        setPlanPathLabel(planPath);

        // update the output tab
        reloadOutputTab(planPath, haveModelFiles);

        // load up the modifed date info
        String modifiedPlanText = dialogDataModel.getString("SimulationPlanModifiedDateText");
        setModifiedDateLabel(modifiedPlanText);
    }

    /**
     * Set the display path
     * @param path the full path
     */
    private void setPlanPathLabel(String path) {
        String pathToUse = "";
        if (path != null && path.length() > 0) {
            pathToUse = path;
        }
        // The leading space keeps the text off the field edge because the border is removed; even
        // a null path gives " ".
        mPlanFileTextField.setText(" " + pathToUse);
        mPlanFileTextField.setBorder(BorderFactory.createEmptyBorder());
    }

    /**
     * Set the modified date
     * @param path the modified date
     */
    private void setModifiedDateLabel(String path) {
        String pathToUse = "";
        if (path != null && path.length() > 0) {
            pathToUse = path;
        }
        mPlanModifiedDateLabel.setText(pathToUse);
    }

    /**
     * Save the the dialog state
     */
    @Override
    public void saveDialogState() {
        super.saveDialogState();

        DialogDataModel dialogDataModel = getDialogDataModel();
        dialogDataModel.putObject(SIMULATED_LIST_MODEL, mSimulationTab.getSrcListModel());
        // An empty type is not saved, so an earlier stored type stays in the model.
        if (mPMMLModelType.length() > 0) {
            dialogDataModel.putString(SIMPLE_MODEL_TYPE, mPMMLModelType);
        }
    }

    /**
     * get the active client dataset
     * @return ISpssDataSrc instance
     */
    public ISpssDataSrc getActiveDataSrc() {
        LocallyUniqueId id = SpssMgr.getSpssMgr().getActiveClientDatasetId();
        DataMgr dataMgr = DataMgr.getDataMgr();
        // Returns whatever DataMgr gives for the active id, which may be null when no dataset is
        // active.
        ISpssDataSrc result = dataMgr.getDataSource(id);
        return result;
    }

    /**
     * get the name of the active client dataset
     * @return the dataset name, or null if there is no active dataset
     */
    public String getActiveDatasetName() {
        String result = null;
        ISpssDataSrc dataSrc = getActiveDataSrc();
        if (dataSrc != null) {
            result = dataSrc.getDatasetName();
        }
        return result;
    }

    /**
     * Reset the dialog to defaults.
     */
    @Override
    public void reset() {
        super.reset();
        mPlanFileTextField.setText("");
        mPlanModifiedDateLabel.setText("");
    }

    /**
     * Generate the syntax for this dialog.
     *
     * @return String containing the syntax
     */
    @Override
    public String generateSyntax() {

        final StringBuffer sb = SyntaxUtil.startSyntax();
        final DialogDataModel dialogDataModel = getDialogDataModel();
        // The file handle name must be in the model before the CREATE and RUN syntax are built,
        // since both read from it.
        dialogDataModel.putString(MonteCarloSimulationDlg.FILE_HANDLE_KEY, SimulationHelper.getFileHandleName());

        // The last argument is true only when OK, not Paste, was pressed.
        String cmd = SimulationHelper.generateSimCREATESyntax(dialogDataModel, true, super.getPressedButton() == mOkButton);
        sb.append(cmd);
        sb.append(SimulationHelper.generateSIMRUNsyntax(dialogDataModel, true));

        return sb.toString();
    }

    /**
     * Should the OK and Paste buttons be enabled right now?
     * Both tabs must allow OK and Paste.
     */
    public void enableOkPaste() {

        boolean canEnableOkPaste = true;

        // Null checks cover calls made before init has built the tabs; either tab can block OK and
        // Paste.
        if (mSimulationTab == null || !mSimulationTab.canEnableOkPaste() ||
                mOutputTab == null || !mOutputTab.canEnableOkPaste()) {
            canEnableOkPaste = false;
        }

        super.enableOkPaste(canEnableOkPaste);
    }

    /**
     * Validate both tabs before forwarding the OK up the line.
     * @return successful completion.
     */
    @Override
    public boolean okPastePressed() {

        // The Simulation tab is checked first and stops the Output check when it fails; the base
        // OK runs only if both pass.
        if (! mSimulationTab.validateTabForOKPaste()) return false;
        if (! mOutputTab.validateTabForOKPaste()) return false;

        return super.okPastePressed();
    }

    /**
     * Set the currently selected tab to the output tab on the dialog
     */
    protected void selectOutputTab() {
        mTabbedPane.setSelectedIndex(OUTPUT_TAB_INDEX);
    }

    /**
     * Get i-action Key.
     *
     * @return String i-action Key
     */
    @Override
    public String getIActionKey() {
        return "utilities_monte_carlo_simulation_simple_model_dialog"; // $NON-NLS-1$
    }

    public MCSimpleSimulationSimulationTab getSimulationTab() {
        return mSimulationTab;
    }

    public MCSimpleSimulationOutputTab getOutputTab() {
        return mOutputTab;
    }

    /**
     * Enable or disable the OK and Paste buttons
     * @param enable whether the buttons are enabled
     */
    @Override
    protected void enableOkPaste(boolean enable) {
        super.enableOkPaste(enable);
    }

    /**
     * Initialize this dialog.
     * <ul>
     * <li>Add the Simulation tab.
     * <li>Add the Output tab.
     * </ul>
     */
    @Override
    protected void init() {
        // First initialize baseDialog Stuff
        super.init();

        mSimulationTab = new MCSimpleSimulationSimulationTab(this);
        addTab(getResString("IDS_MC_SIMPLE_SIMULATION_TAB"), mSimulationTab); // $NON-NLS-1$

        mOutputTab = new MCSimpleSimulationOutputTab(this);
        addTab(getResString("IDS_MC_SIMPLE_OUTPUT_TAB"), mOutputTab); // $NON-NLS-1$;

        pack();
        // The OK button is relabelled as Run once the tabs are added.
        renameOKAction("IDS_RUN"); // $NON-NLS-1$
     }

    /**
     * Override to return the controls that appear above the tabs
     * @return Vector of controls
     */
    @Override
    protected Vector<Object> getAboveTabControls() {
        // The order here is the order of the controls above the tabs as handed to the base dialog.
        Vector<Object> tabControls = new Vector<Object>();
        tabControls.add(mPlanFileTextField);
        tabControls.add(mPlanModifiedDateLabel);
        tabControls.add(mOpenDiffPlanButton);

        return tabControls;
    }
}
