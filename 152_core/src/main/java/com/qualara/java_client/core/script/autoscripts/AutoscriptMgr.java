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
 * Singleton class for handling autoscripts. The primary responsibility of the class is managing
 * the execution of incoming autoscripts during app runtime.
 */
public class AutoscriptMgr implements IAutoscriptMgr {

    // List of new script to run
    private Queue<IScriptRunConfig> mAutoscriptQueue;
    /**
     * Guards the add-and-start step against the executor's empty-check-and-stop, so an item added
     * as the task stops still gets a new task.
     */
    private Object mAutoscriptQueueLock = new Object();

    // A timer task polls the queue while there is work and stops once the queue is empty.
    private int mExecutorWakeupInterval; // in milli-secs
    /**
     * Null whenever no timer task is scheduled; set and cleared only while the queue lock is held.
     */
    private AutoscriptExecutor mExecutorTask;

    // Timer thread interval in milli secs
    private static final int DEFAULT_EXECUTOR_WAKEUP_INTERVAL = 50;

    /**
     * Name of the environment variable that carries the client RPC id to the script.
     */
    private static final String JAVA_CLIENT_PORT = "JAVA_CLIENT_PORT";
    private static final String SCRIPT_CONTEXT_ID = "SCRIPT_CONTEXT_ID";

    private static final String AUTOSCRIPT_EXECUTOR_THREAD_NAME = "AUTOSCRIPT_EXECUTOR";

    /**
     * @return the Singleton instance of the manager
     */
    public static IAutoscriptMgr getInstance() {
        // The holder idiom creates the manager on first call, and class initialization makes that
        // thread-safe.
        return AutoscriptMgrHolder.AUTOSCRIPT_MANAGER;
    } // getInstance

    /**
     * Queue up the base autoscript and the autoscript registered for the given event, if present.
     *
     * @param event info about the incoming output item being placed on the designated output doc
     */
    public void handleAutoscriptEvent( IAutoscriptEvent event ) {
        // Every Throwable is traced and swallowed, so a failing autoscript setup never reaches the
        // code that fires the event.
        try {
        ComponentState.trace1( "Autoscript Event submitted for handling.",
                               32768 );

        ComponentState.trace1( "Event = " + event,
                               32768 );

        // Have we been disabled by the user?
        IAutoscriptRegistry registry = AutoscriptRegistry.getInstance();
        // When disabled, neither the base script nor the event script is queued.
        if( registry.isAutoscriptingEnabled() == false ) {

            ComponentState.trace1( "Autoscripting is disabled; returning without action.",
                                   32768 );
            return;

        } // if autoscripting is disabled

        // Get the new ScriptRunConfig for the base script file and, if present, queue it up
        IScriptFile scriptFile = registry.getBaseScriptFile();
        if( scriptFile != null ) {
            ComponentState.trace1( "Found base script file; queueing same for event " + event,
                                   32768 );

            // The base script is queued first, so it runs before the script for this event.
            IScriptRunConfig scriptRunConfig = createScriptRunConfig( scriptFile, event, true );
            queueUpRunConfig( scriptRunConfig );

        } // if scriptFile not null

        // Get the new ScriptRunConfig for the given event and, if present, queue it up
        scriptFile = registry.getScriptFile( event.getEventSignature() );
        if( scriptFile != null ) {
            ComponentState.trace1( "Found script file for event; queueing same for event " + event,
                                   32768 );

            IScriptRunConfig scriptRunConfig = createScriptRunConfig( scriptFile, event, false );
            queueUpRunConfig( scriptRunConfig );

        } // if scriptFile not null
        } catch (Throwable ex) {
            ComponentState.trace1( "Exception occured while handling autoscript event.",
                                   32768 );

            ComponentState.trace1( "Exception = " + ex,
                                   32768 );
        }
    } // handleAutoscriptEvent

    /**
     * Returns the thread name for the autoscript executor timer task
     *
     * @return autoscript executor thread name
     */
    public String getAutoscriptExecutorThreadName() {
        return AUTOSCRIPT_EXECUTOR_THREAD_NAME;
    } // getAutoscriptExecutorThreadName

    // ********************************************************************************
    // Private helper methods
    // ********************************************************************************

    /**
     * Queue up the given run config so it can be executed through the execution thread.
     *
     * @param newScriptRunConfig - new script run config for an autoscript to be executed
     */
    private void queueUpRunConfig( IScriptRunConfig newScriptRunConfig ) {

        synchronized( mAutoscriptQueueLock ) {

            // Stick new config onto end of thread shared queue
            mAutoscriptQueue.add( newScriptRunConfig );
            // Must be called while holding the lock so it cannot race with stopAutoscriptExecutor.
            checkStartAutoscriptExecutor();

        } // synchronized

    } // queueUpRunConfig

    /**
     * Create a ScriptRunConfig object based on the incoming script file and event object
     *
     * @param scriptFile - script file to hook up to the run config
     * @param event - autoscript event to hook up to the run config
     * @param isBaseScript - is the script to be run a base-level script?
     */
    private IScriptRunConfig createScriptRunConfig( IScriptFile scriptFile,
                                                    IAutoscriptEvent event,
                                                    boolean isBaseScript ) {

        IScriptRunConfig scriptRunConfig = new ScriptRunConfig( scriptFile );
        scriptRunConfig.setEnvironment( JAVA_CLIENT_PORT, "" + ScriptingUtil.getJCRpcId() );

        // Use the current system time to create a unique context/session ID string
        String contextID = "" + System.nanoTime();
        // Example: a context id of 123 gives the session id "Base_Autoscript_123" for the base
        // script or "Autoscript_123" otherwise.
        String sessionID = (isBaseScript ? "Base_Autoscript_" : "Autoscript_") + contextID;

        scriptRunConfig.setEnvironment( SCRIPT_CONTEXT_ID, contextID );
        scriptRunConfig.setScriptContextID( contextID );
        scriptRunConfig.setScriptSessionID( sessionID );
        scriptRunConfig.setEventInfo( event );

        return scriptRunConfig;

    } // createScriptRunConfig

    /**
     * Make sure there is a timer thread running to service the Autoscripting needs. If not, create one.
     */
    private void checkStartAutoscriptExecutor() {

        // Is there already a timer task running?
        if( null != mExecutorTask ) {
            return;
        } // if timer task already active

        // Spin up the task (thread)
        mExecutorTask = new AutoscriptExecutor();
        // Each start creates a new Timer and thread; cancelling the task alone leaves that Timer's
        // non-daemon thread alive.
        Timer autoscriptExecutor = new Timer( AUTOSCRIPT_EXECUTOR_THREAD_NAME );
        ComponentState.trace1( "Starting autoscript executor task.", 32768 );

        // The period applies only after the first run, which starts at once. Each run drains the
        // queue and cancels itself, so later periods seldom fire.
        autoscriptExecutor.schedule( mExecutorTask,       // Task to execute
                                     0L,                  // Start immediately upon construction
                                     mExecutorWakeupInterval ); // Execute every so often.

    } // checkStartAutoscriptExecutor

    /**
     * With no more new entities to run, stop the task for now.
     */
    private void stopAutoscriptExecutor() {

        if( mExecutorTask != null ) {
            // This runs from inside the task's own run, so the current run still finishes; the
            // return after it ends the loop.
            mExecutorTask.cancel(); // Signal completion and end of task
            mExecutorTask = null;
            ComponentState.trace1( "Stoping autoscript executor task.", 32768 );

        } // if

    } // stopAutoscriptExecutor

    // ********************************************************************************
    // Singleton creation methods
    // ********************************************************************************

    /**
     * Singleton Constructor
     */
    private AutoscriptMgr() {
        // A concurrent queue, although every access is also guarded by mAutoscriptQueueLock.
        mAutoscriptQueue = new ConcurrentLinkedQueue<IScriptRunConfig>();
        mExecutorWakeupInterval = DEFAULT_EXECUTOR_WAKEUP_INTERVAL;
    } // AutoscriptMgr

    /**
     * Holder class for the lazily created singleton; the instance is created when this class is first loaded.
     */
    private static class AutoscriptMgrHolder {
        /**
         * Not final, but assigned only here.
         */
        static IAutoscriptMgr AUTOSCRIPT_MANAGER = new AutoscriptMgr();
    } // AutoscriptMgrHolder

    // ********************************************************************************
    // Autoscript Executor thread Implementation
    // ********************************************************************************

    /**
     * CLASS
     *
     * Once a new item has been queued up to be run, a thread is created if not active and started. When a thread has
     * nothing to do, it expires.
     */
    private class AutoscriptExecutor extends TimerTask {

        /**
         * Method defined in TimerTask; called by the timer thread.
         */
        @Override public void run() {

            ComponentState.trace1( "Checking autoscripts queue of new ScriptRunConfig.",
                                   32768 );

            // Drain the autoscript queue here
            while( true ) {
                IScriptRunConfig runConfig = null;

                synchronized( mAutoscriptQueueLock ) {

                    // Empty queue? If so, stop this task for now.
                    if( mAutoscriptQueue.isEmpty() == true ) {
                        ComponentState.trace1( "Autoscripts queue is empty.",
                                               32768 );
                        stopAutoscriptExecutor();
                        return;

                    } // if queue is empty

                    // Take the next run config off the queue while holding the lock
                    runConfig = mAutoscriptQueue.poll();
                    ComponentState.trace1( "Found new ScriptRunConfig on the queue.",
                                           32768 );

                } // synchronized

                // Run the script in the same thread
                try {
                    // Runs outside the lock, so new events can be queued while a script runs.
                    ScriptEngine.getScriptEngine().runScript( runConfig, false, true, null );
                } catch( ScriptingFrameworkException e ) {

                    // ScriptingFrameworkException is logged to the output; any other runtime
                    // exception is traced below, and the loop goes on with the next entry.
                    IOutputDocument doc = OutputManager.getOutputManager().getDesignatedDocument();
                    doc.notifyOutputLog( "\n" );
                    doc.notifyOutputLog( "(" + e.getErrorCode() + ") " + e.getMessage() );
                    doc.notifyOutputLog( "\n" );

                } catch( RuntimeException e ) {

                    ComponentState.trace1( "Exception occured while running autoscript.",
                                           32768 );

                    ComponentState.trace1( "Exception = " + e,
                                           32768 );

                } // catch

            } // while looping though queue 1 by 1 until empty

        } // run
    }
}
