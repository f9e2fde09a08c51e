/*
 * Forwards each ExecutionTracker notification to an optional delegate, and quietly drops it when
 * none is set. Built with the no-argument constructor, every method does nothing, so a subclass
 * can act on just the events it overrides. Built with a tracker, every call is passed on unchanged
 * and in the order it arrives.
 */
package com.qualara.ae.executionshelldef;

import com.qualara.datamodel.DataModel;
import com.qualara.utilities.control.ResumeWritable;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Forwards notifications to an optional delegate tracker.
 */
public class ShellTrackerBase implements ExecutionTracker 
    {
        public ShellTrackerBase(){
            
        }
        
        public ShellTrackerBase(ExecutionTracker that){
            super();
            this.that=that;
        }
                
        /**
         * Stays null after the no-argument constructor or when null is passed in; every method
         * checks it before forwarding.
         */
        private ExecutionTracker that;

        /**
         * The null check runs on every call, so the delegate never has to be present.
         */
        public void notifyCompleted(ExecutionResults result) {
            if (this.that!=null)
                this.that.notifyCompleted(result);
        }

        public void notifyDataModel(DataModel dm) {
            if (this.that!=null)
                this.that.notifyDataModel(dm);
        }

        public void notifyProgress(ExecutionProgress progress) {
            if (this.that!=null)
                this.that.notifyProgress(progress);
        }

        public void notifyMessage(LocMsg msg) {
            if (this.that!=null)
                this.that.notifyMessage(msg);
        }

        public void notifyTempPath(String tempDir) {
            if (this.that!=null)
                this.that.notifyTempPath(tempDir);
        }

        public void notifyResumeState(String key, ResumeWritable resumableObject) {
            if (this.that!=null)
                this.that.notifyResumeState(key, resumableObject);
        }

        public void notifyStart() {
            if (this.that!=null)
                this.that.notifyStart();
        }
    }
