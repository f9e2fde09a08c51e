/*
 * Tracks one binning job in a sequence of jobs. Progress reported by the job is rescaled into that
 * job's share of the overall percentage. onSuccess stores the results, and both onSuccess and
 * onError wake any threads waiting on this monitor.
 */
package com.qualara.ae.binningexecutionshell;

import com.qualara.ae.executionshelldef.ExecutionProgress;
import com.qualara.ae.executionshelldef.ExecutionResults;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.orchestrator.engine.ExecutionMonitorBase;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

public class BinningExecutionMonitor extends ExecutionMonitorBase {

	private ExecutionResults results = null;
	private int numJobs = 1;
	private float startingPercent = 0f;
	
	public BinningExecutionMonitor(ExecutionTracker tracker, int jobNumber, int ofJobs) {
		super(tracker);
		if(jobNumber > ofJobs) 
			throw new IllegalArgumentException("Number of jobs must be larger than current job number.");
		// This is the share of the earlier jobs as a fraction, so job 3 of 4 gives (100/4)*0.01*2
		// = 0.5.
		this.startingPercent = (100f/ofJobs) * 0.01f * (jobNumber-1) ;
		this.numJobs = ofJobs;
	}
	
	public void onSuccess(ExecutionResults results) {
		this.results = results;
		notifyEverybody();
	}
	
	private void notifyEverybody() {
		// notifyAll requires holding this object's lock, so the call is made inside the
		// synchronized block.
		synchronized (this) {
			notifyAll();
		}
	}

	public ExecutionResults getExecutionResults() {
		return this.results;
	}

	@Override
	public void onError(LocException cause) {
		super.onError(cause);
		notifyEverybody();
	}
	
	
	@Override
	public void onProgress(final ExecutionProgress progress) {
		super.onProgress(new ExecutionProgress() {
			@Override
			public float getPercent() {
				// A reported value p on job 3 of 4 becomes 0.5 + p/4.
				return BinningExecutionMonitor.this.startingPercent + (progress.getPercent() / BinningExecutionMonitor.this.numJobs);
			}
		});
	}
	

	@Override
	public void onMessage(LocMsg message) {
		super.onMessage(message);
	}
}
