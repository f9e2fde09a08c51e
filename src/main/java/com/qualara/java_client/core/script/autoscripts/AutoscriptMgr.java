package com.qualara.java_client.core.script.autoscripts;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.engine.IScriptRunConfig;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptRunConfig;

import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * This is the implementation of the {@code IAutoscriptMgr} interface. It is
 * a singleton object for which reference is attained via the 
 * {@linkplain #getInstance() getInstance} static method of this class. 
 * 
 * <p>The singleton pattern used here is the <em>Initialization on Demand Holder
 * </em> pattern. </p>
 */
public class AutoscriptMgr implements IAutoscriptMgr {
        
    /**
     * A static method that queries the only existing autoscript manager
     * object.
     *
     * @return the instance of the {@code AutoscriptMgr} class
     */
    public static IAutoscriptMgr getInstance() {
        // The holder class is loaded on the first call, so the manager is built lazily and
        // thread-safely by the JVM class-loading rules.
        return AutoscriptMgrHolder.AUTOSCRIPT_MANAGER;
    }
    
    /**
     * Accepts an autoscriptable event and takes all actions necessary to 
     * perform an autoscript, if autoscripting is enabled, and an association
     * is defined between this event and an autoscript.
     * <p>The scripting enabled switch and the autoscript association mapping
     * data are members of the {@code AutoscriptRegistry}, and the service is
     * obtained via the static {@code getInstance} method provided by that
     * class.</p>
     * <p>An autoscript, if specified for an event, is queued for execution
     * by the autoscript executor task.</p>
     * <p>If a base autoscript is set, it is queued up just before
     * the specific autoscript for the event is queued up.</p>
     * 
     * @param eventData   data describing the output document event
     */
    @Override
    public void handleAutoscriptEvent(IAutoscriptEvent eventData) {
        // Any failure is traced and swallowed, so an autoscript problem never propagates into the
        // code that raised the event.
        try {
            ComponentState.trace1("Autoscript Event submitted for handling.",
                                  ComponentState.TRACE_EXCEPTIONS);
            ComponentState.trace1("Event = " + eventData,
                                  ComponentState.TRACE_EXCEPTIONS);
            
            IAutoscriptRegistry autoscriptRegistry =
                AutoscriptRegistry.getInstance();
            
            // Autoscripting must be enabled for action, naturally
            if (!autoscriptRegistry.isAutoscriptingEnabled()) {
                ComponentState.trace1("Autoscripting is disabled; returning " +
                                      "without action.",
                                      ComponentState.TRACE_EXCEPTIONS);
                return;
            }
            
            // Queue up the base script, if one exists,
            // run it first 
            IScriptFile baseScriptFile = autoscriptRegistry.getBaseScriptFile();
            // The base script is queued before the event's own script; the queue is FIFO, so it
            // also runs first.
            if (baseScriptFile != null) {
                ComponentState.trace1("Found base script file; queueing " +
                                      "same for event " + eventData,
                                      ComponentState.TRACE_EXCEPTIONS);
                queueUpRunConfig(createScriptRunConfig(baseScriptFile,
                                                       eventData,
                                                       true));
            }
            
            // Now queue up the autoscript associated with this event type,
            // if it exists.
            IScriptFile scriptFile =
                autoscriptRegistry.getScriptFile(eventData.getEventSignature());
            if (scriptFile != null) {
                ComponentState.trace1("Found script file for event; queueing " +
                                      "same for event " + eventData,
                                      ComponentState.TRACE_EXCEPTIONS);
                queueUpRunConfig(createScriptRunConfig(scriptFile,
                                                       eventData,
                                                       false));
            }
        } catch (Throwable t) {
            // Log the error and forget about autoscripting.
            ComponentState.trace1("Exception occured while handling " +
                                  "autoscript event.",
                                  ComponentState.TRACE_EXCEPTIONS);
            ComponentState.trace1("Exception = " + t,
                                  ComponentState.TRACE_EXCEPTIONS);
        }
    }
    
    /**
     *  Returns the name of the timer thread that runs queued autoscripts.
     *   @return the autoscript executor task's thread name
     */
    @Override
    public String getAutoscriptExecutorThreadName() {
        return AUTOSCRIPT_EXECUTOR_THREAD_NAME;
    }
    
    /**
     * Adds a script run configuration to the end of the queue;
     * also has the side effect of ensuring the executor is running.
     * 
     * @param runConfig     the particulars of a run, including which script
     *                      should be executed
     */
    private void queueUpRunConfig(IScriptRunConfig runConfig) {
        
        synchronized (mAutoscriptQueueLock) {
            // Adding and starting the executor under one lock pairs with the empty-check in run(),
            // so a new entry cannot be left in the queue after the executor decides to stop.
            mAutoscriptQueue.add(runConfig);
            
            checkStartAutoscriptExecutor();
        }
    }
    
    /**
     * Creates a run configuration for an autoscript. This run configuration is
     * for a single script and carries the event information.
     * 
     * @param scriptFile    the script to run
     * @param eventData     data describing the output document event that
     *                          brought about the request for this run.
     * @param isBaseScript  indicator of whether this represents a Base
     *                      Autoscript request
     * @return the run configuration 
     */
    private IScriptRunConfig createScriptRunConfig(IScriptFile scriptFile,
                                                   IAutoscriptEvent eventData,
                                                   boolean isBaseScript)
    {
        IScriptRunConfig runConfig = new ScriptRunConfig(scriptFile);
        runConfig.setEnvironment(JAVA_CLIENT_PORT,
                                 "" + ScriptingUtil.getJCRpcId());
        // Both run configs for one event get their own nanoTime-based IDs, so the base and
        // specific scripts run in separate contexts.
        String scriptContextID = "" + System.nanoTime();
        String scriptSessionID = "";
        if (isBaseScript) {
            scriptSessionID = "Base_Autoscript_" + scriptContextID;
        } else {
            scriptSessionID = "Autoscript_" + scriptContextID;
        }
        runConfig.setEnvironment(SCRIPT_CONTEXT_ID, scriptContextID);
        runConfig.setScriptContextID(scriptContextID);
        runConfig.setScriptSessionID(scriptSessionID);
        runConfig.setEventInfo(eventData);
        return runConfig;
    }
    
    /**
     * Starts the autoscript executor, if it is not already running.
     * 
     */
    private void checkStartAutoscriptExecutor() {
        // A non-null task means an executor is already draining the queue; starting a second would
        // run scripts concurrently.
        if (null != mExecutorTask)
            return;
        
        // Need to schedule the task
        mExecutorTask = new AutoscriptExecutor();
        // A new Timer thread is created each time the executor restarts; cancelling the task alone
        // does not end that thread.
        Timer timer = new Timer(getAutoscriptExecutorThreadName());
        ComponentState.trace1("Starting autoscript executor task.",
                              ComponentState.TRACE_EXCEPTIONS);
        // Runs immediately, then every mExecutorWakeupInterval ms (50 by default); in practice
        // run() drains the queue and cancels itself on the first pass.
        timer.schedule(mExecutorTask, 0, mExecutorWakeupInterval);
    }
    
    /**
     * Cancels the autoscript executor task, if one is scheduled. 
     */
    private void stopAutoscriptExecutor() {
        if (null != mExecutorTask) {
            // Need to stop the task
            mExecutorTask.cancel();
            // Clearing the field lets the next queued item start a fresh executor.
            mExecutorTask = null;
            ComponentState.trace1("Stoping autoscript executor task.",
                                  ComponentState.TRACE_EXCEPTIONS);
        }
    }
    
    /**
     * The private constructor, which creates a singleton instance of the
     * class.
     */
    private AutoscriptMgr() {
        mAutoscriptQueue = new ConcurrentLinkedQueue<IScriptRunConfig>();
        mExecutorWakeupInterval = DEFAULT_EXECUTOR_WAKEUP_INTERVAL;
    }
    
    /**
     * A {@code TimerTask} that runs the queued autoscripts.
     */
    private class AutoscriptExecutor extends TimerTask {

        public AutoscriptExecutor() {
            super();
        }
        
        /**
         * Runs every queued script run configuration in turn; when the
         * queue is empty, stops the executor.
         */
        @Override
        public void run() {            
            
            ComponentState.trace1("Checking autoscripts queue of new ScriptRunConfig.",
                                  ComponentState.TRACE_EXCEPTIONS);
            IScriptRunConfig scriptRunConfig;
            
            while (true) {
                
                // The empty check and poll happen under the same lock as queueUpRunConfig, so stop
                // and add cannot interleave.
                synchronized(mAutoscriptQueueLock) {
                    // If there is nothing to do, shut down and bail out
                    if (mAutoscriptQueue.isEmpty()){
                        ComponentState.trace1("Autoscripts queue is empty.",
                                              ComponentState.TRACE_EXCEPTIONS);
                        stopAutoscriptExecutor();
                        return;
                    }
                    
                    scriptRunConfig = mAutoscriptQueue.poll();
                    ComponentState.trace1("Found new ScriptRunConfig on the queue.",
                                          ComponentState.TRACE_EXCEPTIONS);
                }
                
                // Scripts run outside the lock, so events can keep queueing while a long script
                // runs.
                try {
                    ScriptEngine.getScriptEngine().runScript(scriptRunConfig,
                                                             false,
                                                             true,
                                                             null);
                } catch (ScriptingFrameworkException e) {
                    // Framework exceptions are reported to the designated output document; other
                    // runtime exceptions are traced, and the loop goes on with the next entry.
                    IOutputDocument doc = (OutputManager.getOutputManager()
                            .getDesignatedDocument());
                    doc.notifyOutputLog("\n");
                    doc.notifyOutputLog("(" + e.getErrorCode() + ") "
                            + e.getMessage());
                    doc.notifyOutputLog("\n");
                } catch (RuntimeException e) {
                    ComponentState.trace1("Exception occured while running " +
                                          "autoscript.",
                                          ComponentState.TRACE_EXCEPTIONS);
                    ComponentState.trace1("Exception = " + e,
                                          ComponentState.TRACE_EXCEPTIONS);
                }
            }
        }

    }

    /* ---------------------------
     *       Private data
     * --------------------------- */
    
    /**
     * A queue of autoscripts that have not yet run.
     */
    private Queue<IScriptRunConfig> mAutoscriptQueue;
    
    /**
     * A mutual exclusion lock that is used whenever a thread needs to check or
     * update the autoscripts queue.
     */
    private Object mAutoscriptQueueLock = new Object();
    
    /**
     * The autoscript executor's "scheduled-action" object. 
     */
    private AutoscriptExecutor mExecutorTask;

    /** 
     *  Number of milliseconds between wake-ups of the autoscript executor. 
     */
    private int mExecutorWakeupInterval;
    
    /* ---------------------------
     *      Constants
     * --------------------------- */

    /** The number of milliseconds between wake-ups for the autoscript executor. */
    private static final int DEFAULT_EXECUTOR_WAKEUP_INTERVAL = 50;
    
    /** Environment variable name for the Java client RPC id */
    private static final String JAVA_CLIENT_PORT = "JAVA_CLIENT_PORT";
    
    /** Environment variable name, system assigned scripting context ID */
    private static final String SCRIPT_CONTEXT_ID = "SCRIPT_CONTEXT_ID";
    
    /** The autoscript executor thread naming value. */
    private static final String AUTOSCRIPT_EXECUTOR_THREAD_NAME = "AUTOSCRIPT_EXECUTOR";
    
    /**
     * Initialization on Demand Holder implementation of
     * the singleton pattern.
     */
    private static class AutoscriptMgrHolder {
        static IAutoscriptMgr AUTOSCRIPT_MANAGER = new AutoscriptMgr();
    }
}
