/*
 * Restores and builds the model-based Monte Carlo simulation dialog. init creates a single
 * SimulationPlanHandler, or reuses one already set, and gives it to both the model tab and the
 * simulation tab. loadDialogState relies on those tabs existing and refills them from saved state:
 * a stored simulation plan wins, and a stored PMML model handler is used only when no plan is
 * stored.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;

import java.util.ArrayList;

import javax.swing.JFrame;

/**
 * Dialog for Monte Carlo Simulation from Models.
 */
@SuppressWarnings("serial")
public class MCSimulationModelDlg extends MonteCarloSimulationDlg{
	/** A constructor that merely invokes the constructor of the base class. */
	public MCSimulationModelDlg(JFrame p) {
		super(p);
	}

	//--- getIActionKey
	/**  return the IAction string key to be associated with this dialog. */
	@Override
	public String getIActionKey() {
		return "utilities_monte_carlo_simulation_model_dialog";
	}

	//--- loadDialogState
	/**
	 * Reload persisted state of the dialog.
	 */
	@Override
	public void loadDialogState() {
		super.loadDialogState();
		DialogDataModel preRunDDM = getDialogDataModel();
		// The base state is loaded first; saved values under the shared gating key are then
		// layered onto the same data model.
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_simulation_gating_dialog", preRunDDM);
		SimulationPlanHandler pmml = (SimulationPlanHandler)preRunDDM.getObject("SimulationPlanHandler");
		if (pmml != null) {
			String plandir = PrefsMgr.getPrefsMgr().getTempPath();
			ArrayList<SimulationPlanHandler.ModelFile> modelFiles = pmml.getModelFiles();
			for (int i = 0; i < modelFiles.size(); i++) {
				// Each model file named in the plan is run again from the temp directory, so the
				// model tab shows every model before the simulation tab is refilled.
				mModelTab.runPMMLModelHandler(plandir, modelFiles.get(i).getFileName());
			}
			reloadSimulationTab(pmml.getSimulatedPredictors(), pmml.getTargets(), pmml.getCriterias(),
					pmml.getPlanTimeStamp());
			mSimulationTab.loadCorrelationTable(pmml.getCorrelationMatrix());
		} else {
			// Reached only when no plan handler was saved, so one model's fields, info and
			// correlations are restored instead.
			ModelPMMLFileHandler mpmml = (ModelPMMLFileHandler)preRunDDM.getObject("PMMLModelHandler");
			if (mpmml != null) {
				String influencePredictorNames = mpmml.createFieldNamesText(mpmml.getInputFieldNames());
				String targetPredictorNames = mpmml.createFieldNamesText(mpmml.getTargetFieldNames());
				String modelTypeName = mpmml.getModelTypeName();
				mModelTab.setTargetAndInputsFromModelPMML(mpmml.getTargets(), mpmml.getSimulatedPredictors());
				mModelTab.updateModelInfo(influencePredictorNames, modelTypeName,
							preRunDDM.getString("SimulationModelPMMLPath"), targetPredictorNames);
				reloadSimulationTab(mpmml.getSimulatedPredictors());
				reloadCorrelation(mpmml.getCorrelationMatrix());
			}
		}
		// This runs whichever branch was taken; a null or empty path leaves the field untouched
		// and the tab not marked as plan-based.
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

		// Keeps a handler already present after the base init, so both tabs share one instance.
		if (mSimHandler == null) {
			mSimHandler = new SimulationPlanHandler();
		}
		mModelTab = new MCModelTab(this, mSimHandler, MCModelTab.TableType.MODEL);
		addTab(getResString("IDS_MC_MODEL_TAB_TITLE"), mModelTab);
		mSimulationTab = new MCSimulationTab(this, mSimHandler);
		addTab(getResString("IDS_MC_SIMULATION_TAB_TITLE"), mSimulationTab);
		// Packing after both tabs are added sizes the dialog to fit them.
		pack();
	}
}
