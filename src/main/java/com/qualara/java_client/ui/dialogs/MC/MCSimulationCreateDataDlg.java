package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;

import javax.swing.JFrame;

/**
 * Run Simulation dialog for creating data
 *
 *
 */
public class MCSimulationCreateDataDlg extends MonteCarloSimulationDlg {

    /**
     * Constuctor
     * @param parent the parent frame
     */
    public MCSimulationCreateDataDlg(JFrame parent) {
        super(parent);
    }

    /**
     * Get I-Action Key.
     * @return I-Action Key.
     */
    @Override
    public String getIActionKey() {
        return "utilities_monte_carlo_simulation_create_data_dialog"; // $NON-NLS-1$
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
        // Handler and path are read only after the gating settings are loaded into the same model.
        SimulationPlanHandler simplanHandler = (SimulationPlanHandler)dialogDataModel.getObject("SimulationPlanHandler");

        String planPath = dialogDataModel.getString("SimulationPlanPath");
        // A non-empty path marks the Simulation tab as coming from a saved plan, even when no
        // handler is stored.
        if (planPath != null && planPath.length() > 0) {
            // load up the path for the saved plan
            mPlanFilePath.setText(planPath);
            // set that we are coming from a pre-prepared Simulation Plan
            mSimulationTab.setFromSimPlan(true);
        }

        if (simplanHandler != null) {
            // The target list is filled from the simulated predictors before the Simulation tab is
            // reloaded.
            mModelTab.updateCreateDataTargetList(simplanHandler.getSimulatedPredictors());
            reloadSimulationTab(simplanHandler.getSimulatedPredictors(),
                                simplanHandler.getTargets(),
                                simplanHandler.getCriterias(),
                                simplanHandler.getPlanTimeStamp());

            // loadCorrelation table AFTER populating Simulate list above
            mSimulationTab.loadCorrelationTable(simplanHandler.getCorrelationMatrix(),
                        simplanHandler.isCrossTabUsed(),
                        simplanHandler.getCrossFactorNames());

          }
    }

    /**
     * init() is called when the dialog is created and is responsible for setting up the panel, tabs, buttons, etc.
     */
    @Override
    protected void init() {
        // First initialize baseDialog Stuff
        super.init();
        // Keeps a handler set by super.init; the model and simulation tabs must share one
        // instance.
        if (mSimHandler == null) {
            mSimHandler = new SimulationPlanHandler();
        }

        mModelTab = new MCModelTab(this, mSimHandler, MCModelTab.TableType.CREATE_DATA);
        addTab(getResString("IDS_MC_MODEL_TAB_TITLE"), mModelTab); // $NON-NLS-1$;

        mSimulationTab = new MCSimulationTab(this, mSimHandler);
        addTab(getResString("IDS_MC_SIMULATION_TAB_TITLE"), mSimulationTab); // $NON-NLS-1$;

        pack();
    }
}
