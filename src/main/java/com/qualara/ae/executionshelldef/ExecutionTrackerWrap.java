/*
 * Forwards every ExecutionTracker notification unchanged to the tracker given at construction, so
 * a subclass can override a single event and still pass the rest through. Unlike ShellTrackerBase
 * it does not check the delegate for null, so a null delegate makes every call throw
 * NullPointerException.
 */
package com.qualara.ae.executionshelldef;

import com.qualara.datamodel.DataModel;
import com.qualara.utilities.control.ResumeWritable;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Wrapper used to wrap trackers.
 */

public class ExecutionTrackerWrap
            implements ExecutionTracker {
        /**
         * Set only in the constructor and never reassigned.
         */
        private ExecutionTracker other;
        public ExecutionTrackerWrap(ExecutionTracker e){
            this.other= e;
        }


	public void notifyCompleted(ExecutionResults result) {
            other.notifyCompleted(result);
	}

	public void notifyDataModel(DataModel dm) {
            other.notifyDataModel(dm);
	}

	public void notifyProgress(ExecutionProgress progress) {
		other.notifyProgress(progress);
	}

	public void notifyMessage(LocMsg msg) {
            other.notifyMessage(msg);
	}

	public void notifyTempPath(String tempDir) {
            other.notifyTempPath(tempDir);
	}

	public void notifyResumeState(String key, ResumeWritable resumableObject) {
            other.notifyResumeState(key,resumableObject);
	}

    
    public void notifyStart(){
        other.notifyStart();
    }
}
