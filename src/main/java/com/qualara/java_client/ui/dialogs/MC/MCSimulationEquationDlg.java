/*
 * Restores and builds the equation-based Monte Carlo simulation dialog. init creates or reuses a
 * single SimulationPlanHandler and shares it between an equation-type model tab and the simulation
 * tab. loadDialogState later fills those tabs from a saved simulation plan, if one is stored.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;

import javax.swing.JFrame;

/**
 * Dialog for Monte Carlo Simulation from Equations.
 */
@SuppressWarnings({"serial", "unchecked"})
public class MCSimulationEquationDlg extends MonteCarloSimulationDlg {
	public MCSimulationEquationDlg(JFrame p) {
		super(p);
	}

	@Override
	public String getIActionKey() {
		return "utilities_monte_carlo_simulation_dialog";
	}

	//--- loadDialogState
	/**
	 * Reload persisted state of the dialog.
	 */
	@Override
	public void loadDialogState() {
		super.loadDialogState();
		DialogDataModel preRunDDM = getDialogDataModel();
		// Saved values under the same gating key as the model dialog are layered over the base
		// state.
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_simulation_gating_dialog", preRunDDM);
		SimulationPlanHandler pmml = (SimulationPlanHandler)preRunDDM.getObject("SimulationPlanHandler");
		if (pmml != null) {
			mModelTab.updatePlanTable(pmml);
			// The plan's simulated predictors are also stored in the data model as an array before
			// the simulation tab is reloaded.
			preRunDDM.putArray("IDS_MC_EQUATION_SIM_ALL", pmml.getSimulatedPredictors().toArray());
			reloadSimulationTab(pmml.getSimulatedPredictors(), pmml.getTargets(), pmml.getCriterias(),
					pmml.getPlanTimeStamp());
			mTabbedPane.setSelectedIndex(1);
			mSimulationTab.loadCorrelationTable(pmml.getCorrelationMatrix());
		}
		// This runs even with no saved plan handler; a null or empty path changes nothing here.
		String planPath = preRunDDM.getString("SimulationPlanPath");
		if (planPath != null && planPath.length() > 0) {
			mPlanFilePath.setText(planPath);
			mSimulationTab.setFromSimPlan(true);
		}
	}
	//--- init
	/**
	 * Initialize plan file holder and tabs for the dialog.
	 */
	@Override
	protected void init() {
		super.init();

		if (mSimHandler == null) {
			mSimHandler = new SimulationPlanHandler();
		}
		// The EQUATION table type sets this apart from the model dialog, which builds the same two
		// tabs.
		mModelTab = new MCModelTab(this, mSimHandler, MCModelTab.TableType.EQUATION);
		addTab(getResString("IDS_MC_MODEL_TAB_TITLE"), mModelTab);
		mSimulationTab = new MCSimulationTab(this, mSimHandler);
		addTab(getResString("IDS_MC_SIMULATION_TAB_TITLE"), mSimulationTab);
		pack();
	}
}
