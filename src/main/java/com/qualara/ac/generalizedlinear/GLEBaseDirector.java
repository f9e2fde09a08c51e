/*
 * Contract for a sub-director that GLEIterativeExecutionDirector drives once per map-reduce round.
 * It supplies the execution plan, turns the round's results into a finalizer result, consumes that
 * result, and reports through isFinish whether it is done. Its settings, variable list and data
 * model are read back after each round.
 */
package com.qualara.ac.generalizedlinear;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.generalizedlinear.base.MapReduceJob;
import com.qualara.ac.generalizedlinear.output.ModelSelectionHistory;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.DataModel;

public interface GLEBaseDirector {
	public void init();
	public ExecutionPlan getExecutionPlan(MutableParameters parameters);
	public ACSerializable generateMapSharedData();
	public void consumeMRResults(ACSerializable results);
	public ACSerializable createFinalizerResult();
	public boolean isFinish();
	public MapReduceJob getMapReduceJob();
	public void setMapReduceJob(MapReduceJob mrJob);
	
	public ModelSelectionHistory getHistory();
	public void setHistory(ModelSelectionHistory history);
	/**
	 * Called before consumeMRResults with the output of createFinalizerResult. A non-null return
	 * becomes the only result passed on when the director has not finished.
	 */
	public DirectorExecutionResults.Result beforeConsume(DirectorExecutionResults results, ACSerializable finalizerResult);
	public void afterConsume();
	
	public DataModel getDataModel();
	public GLESettings getSettings();
	public VarList getVarList();
	public boolean parameterSizeWarningSent();
	public void setParameterSizeWarningSent(boolean bool);
}
