package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.MC.SimulationPlanHandler.ModelFile;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JFrame;

/**
 * Run Simulation dialog
 *
 *
 */
public class MCSimulationModelDlg extends MonteCarloSimulationDlg {


    /**
     * Constuctor
     * @param parent the parent frame
     */
    public MCSimulationModelDlg(JFrame parent) {
        super(parent);
    }

    /**
     * Get I-Action Key.
     * @return I-Action Key.
     */
    @Override
    public String getIActionKey() {
        return "utilities_monte_carlo_simulation_model_dialog"; // $NON-NLS-1$
    }

    /**
     * Loads the dialog state from the dialogDataModel
     */
    @Override
    public void loadDialogState() {
        setDialogMilestone();

        super.loadDialogState();

        DialogDataModel dialogDataModel = getDialogDataModel();

        // automatically load the Gating Settings, if available, on startup
        ProcedureDlgMgr.getMgr().loadPersistentState("analyze_simulation_gating_dialog", dialogDataModel); // $NON-NLS-1$
        String planPath = dialogDataModel.getString("SimulationPlanPath");
        if (planPath != null && planPath.length() > 0) {
            // load up the path for the saved plan
            mPlanFilePath.setText(planPath);
            // set that we are coming from a pre-prepared Simulation Plan
            mSimulationTab.setFromSimPlan(true);
        }

        // A stored plan handler wins; the PMML handler in the else branch is used only when no
        // plan is stored.
        SimulationPlanHandler simplanHandler = (SimulationPlanHandler)dialogDataModel.getObject("SimulationPlanHandler");
        if (simplanHandler != null) {
            String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
            ArrayList<ModelFile> modelFileList = simplanHandler.getModelFiles();

            // Each model file is loaded from the temp folder in plan order; the list is taken to
            // be non-null here.
            for (int i = 0; i < modelFileList.size(); i++)
            {
                ModelFile modelFileInfo = modelFileList.get(i);
                mModelTab.runPMMLModelHandler(tempPath, modelFileInfo.getFileName());
            }
            reloadSimulationTab(simplanHandler.getSimulatedPredictors(), simplanHandler.getTargets(), simplanHandler.getCriterias(), simplanHandler.getPlanTimeStamp());
            // loadCorrelation table AFTER populating Simulate list above
            mSimulationTab.loadCorrelationTable(simplanHandler.getCorrelationMatrix(),
                        simplanHandler.isCrossTabUsed(),
                        simplanHandler.getCrossFactorNames());
          } else {
                ModelPMMLFileHandler modelPMMLHandler = (ModelPMMLFileHandler) dialogDataModel.getObject("PMMLModelHandler");
                if (modelPMMLHandler != null) {
                    String inputNames = modelPMMLHandler.createFieldNamesText(modelPMMLHandler.getInputFieldNames());
                    String targetNames = modelPMMLHandler.createFieldNamesText(modelPMMLHandler.getTargetFieldNames());
                    String modelType = modelPMMLHandler.getModelTypeName();
                    // The Model tab is filled from the PMML handler before the Simulation tab
                    // reloads from the same predictors and targets.
                    mModelTab.setTargetAndInputsFromModelPMML(modelPMMLHandler.getTargets(), modelPMMLHandler.getSimulatedPredictors());
                    mModelTab.updateModelInfo(inputNames, modelType,dialogDataModel.getString("SimulationModelPMMLPath"),targetNames);
                    reloadSimulationTab(modelPMMLHandler.getSimulatedPredictors(), modelPMMLHandler.getTargets());
                    // loadCorrelation table AFTER populating Simulate list above
                    reloadCorrelation(modelPMMLHandler.getCorrelationMatrix());
                }
          }
    }

    /**
     * init() is called when the dialog is created and is responsible for setting up the panel, tabs, buttons, etc.
     */
    @Override
    protected void init() {
        // First initialize baseDialog Stuff
        super.init();
        if (mSimHandler == null) {
            mSimHandler = new SimulationPlanHandler();
        }
        mModelTab = new MCModelTab(this, mSimHandler, MCModelTab.TableType.MODEL);
        addTab(getResString("IDS_MC_MODEL_TAB_TITLE"), mModelTab); // $NON-NLS-1$;

        mSimulationTab = new MCSimulationTab(this, mSimHandler);
        addTab(getResString("IDS_MC_SIMULATION_TAB_TITLE"), mSimulationTab); // $NON-NLS-1$;

        // This dialog alone sets size constraints of 1000 by 750 before pack.
        this.setSizeConstraints(new Dimension(1000, 750));
        pack();
    }


 }
