/*
 * Drives the clustering run as a sequence of map-reduce jobs and hands nearly all state to a
 * TSCControllerHelper. setDataModel stores the model, init builds the helper with it, and the
 * framework then alternates getExecutionPlan and postAnalyze until finished reports true. The loop
 * length is counted by plans issued, because the helper increments its job index inside
 * getExecutionPlan, while postAnalyze moves the helper on to its next job type.
 */
package com.qualara.ac.tsc;

import com.qualara.ac.acbase.ACDirectorDescriptor;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.tsc.base.TSCConstants;
import com.qualara.ac.tsc.base.TSCControllerHelper;
import com.qualara.ac.tsc.settings.TSCSupportedParameters;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.directorapi.DataModelConsumer;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults.Result;
import com.qualara.analyticframework.directorapi.IterativeExecutionDirector;
import com.qualara.analyticframework.directorapi.PostOperationsAssist;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.DataModel;

import java.util.Iterator;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class TSCDirector implements IterativeExecutionDirector, DataModelConsumer, PostOperationsAssist {

	private static final Logger log = Logger.getLogger(TSCDirector.class);

	private DataModel dataModel = null;
	private TSCControllerHelper helper = null;

	@Override
	public DirectorDescriptor getDescriptor() {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Start getDescriptor()");
		}

		return new ACDirectorDescriptor(TSCConstants.MODULE_ID, TSCConstants.ITERATIVE_DIRECTOR_COMPONENT_ID, 
				TSCConstants.ITERATIVE_DIRECTOR_COMPONENT_DESCRIPTION, TSCSupportedParameters.getSupportedParameters());
	}
	@Override
	public void init(Parameters parameters, DirectorContext context) {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Start init()");
		}

		helper = new TSCControllerHelper();
		// Passes the stored data model, which is still null if setDataModel has not run before
		// init; the container channel is given as null.
		helper.setMapReduceEnv(context, parameters, dataModel, null);
	}

	@Override
	public ExecutionPlan getExecutionPlan() {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Start getExecutionPlan()");
		}

		return helper.getExecutionPlan();
	}

	@Override
	public DirectorExecutionResults postAnalyze(DirectorExecutionResults previousResults) {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Start postAnalyze()");
		}

		DirectorExecutionResults res = null; 

		// Only the first result is examined; an empty result set or a non-DATA first result
		// returns null without advancing the helper.
		Iterator<Result> iterator = previousResults.iterator();
		if(iterator.hasNext()) {
			Result result = iterator.next();
			if(result.getType() == Result.ResultType.DATA) {
				// A channel carrying the rep or all-rep reducer output name is returned as the
				// final result, and the rep name counts only when representative cases alone are
				// requested; the helper is not called in these branches.
				if(helper.isUseRepCaseOnly() && result.asRecordChannel().getName().equals(TSCConstants.REDUCER_REP_OUTPUT_RECORDCHANNEL_NAME)){
					res = new DirectorExecutionResults(new Result[] {result});
				}
				else if(result.asRecordChannel().getName().equals(TSCConstants.REDUCER_ALLREP_OUTPUT_RECORDCHANNEL_NAME)){
					res = new DirectorExecutionResults(new Result[] {result});
				}
				else helper.postAnalyze(ComponentUtils.asRecordChannel(previousResults));
			}
		}

		return res;
	}

	@Override
	public boolean canPiggyback() {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Start canPiggyback()");
		}

		// Gives the same answer as finished: true once the helper has issued as many plans as its
		// job total.
		return helper.finished();
	}

	@Override
	public void setDataModel(DataModel dataModel) {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Start setDataModel()");
		}

		this.dataModel = dataModel;
	}

	@Override
	public boolean finished() {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Start finished()");
		}

		return helper.finished();
	}

	@Override
	public int getNumIterationsHint() {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Start getNumIterationsHint()");
		}

		// Four, or three when only representative cases are used, as the helper sets it during
		// init.
		return helper.getTotalMRJobs();
	}

}
