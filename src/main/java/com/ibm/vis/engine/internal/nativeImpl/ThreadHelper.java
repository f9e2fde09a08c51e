/*
 * Submits engine work as commands to a VisCommandExecutor and hands back VisState objects that
 * hold the resulting futures. Spec changes and scene-tree builds return at once with a pending
 * future. A scene-tree request reuses the spec future from the state that an earlier spec call
 * returned. Interactivity requests instead block the caller until the command finishes and turn
 * failures into VisExceptions. An executor is created here when none is supplied, and dispose
 * shuts down only that self-created one.
 */
package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.VisException;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.interaction.internal.InteractivityWrapper;
import com.ibm.vis.monitor.LogComponent;
import com.ibm.vis.monitor.LogLevel;
import com.ibm.vis.monitor.internal.LoggerImpl;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.spec.internal.VisJSONSpec;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * This class helps Vis with submitting commands to a VisCommandExecutor.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2013, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp\r\n\r\n")
public class ThreadHelper {
    private final VisCommandExecutor executor;
    /**
     * True only when the constructor created the executor, so dispose knows whether this object
     * owns it.
     */
    private final boolean localExecutor;
    /**
     * Clients should call dispose when they want the Thread Pool cleared.
     * @param executor - if null, then a local instance will be instantiated.
     * @param logger - used to report failed interactivity requests, may be null
     */
    public ThreadHelper(VisCommandExecutor executor, LoggerImpl logger) {
        if (executor == null) {
            localExecutor = true;
            this.executor = VisCommandExecutor.newInstance();    
        }
        else {
            localExecutor = false;
            this.executor = executor;
        }
        this.logger = logger;
    }
    
    private final LoggerImpl logger;

    
    
    /**
     * Synchronized with the other submit methods, so commands from several caller threads enter
     * the executor queues one call at a time, in the order the lock is taken. A null state creates
     * a fresh VisState; otherwise the given one is updated and returned.
     */
    public synchronized VisState makeSceneTree(Vis vis, Dim sceneSize, VisState state, int maxLabels) {
        Future<Boolean> specFuture = (state == null)? null : state.getSpecFuture();
        CreateSceneCommand command = new CreateSceneCommand("Make Scene Tree", vis, sceneSize, specFuture, maxLabels);
        Future<SceneTree> scFuture = executor.execute(command);
        if(state == null) {
            state = new VisState(vis);
        }
        state.setSceneTreeFuture(scFuture);
        return state;
    }


    /**
     * Each spec call returns a new VisState, and a scene tree must be requested with that state
     * for its command to receive this spec future.
     */
    public synchronized VisState setSpecification(final Vis vis, final VisJSONSpec grammar) {
        Future<Boolean> specFuture = executor.execute(new SetSpecCommand("SetSpec", vis, grammar));
        VisState state = new VisState(vis);
        state.setSpecFuture(specFuture);
        return state;
    }

    
    public synchronized VisState updateSpecificationData(final Vis vis, final JSONArray newData) {
        Future<Boolean> specFuture = executor.execute(new UpdateSpecDataCommand("UpdateSpecData", vis, newData));
        VisState state = new VisState(vis);
        state.setSpecFuture(specFuture);
        return state;
    }

    
    public boolean isInterrupted() {
        return Thread.currentThread().isInterrupted();
    }

    
    public void executeInteractivity(InteractivityWrapper iw) {
        Future<Boolean> future = executor.execute(new InteractivityCommand("Interactivity", iw,null));
        // A null future means the executor did not route the command type, so there is nothing to
        // wait on.
        if (future != null) {
            try {
                future.get();
            } catch (InterruptedException e) { /* Ignore */
            } catch (ExecutionException e) {
                if (logger != null) {
                    logger.log(LogLevel.Error, LogComponent.CommonGrammar, "Interactivity request failed", "exception", e);
                    }
                        
                // VisException is unchecked here, so a cause of that type is rethrown unchanged.
                // Any other cause is wrapped in an EngineException with INTERACTIVITY_FAIL and
                // uses its own message; for example, a NullPointerException with no message gets
                // the default text.
                if (e.getCause() instanceof VisException) {
                    throw (VisException)e.getCause();
                }
               
                String msg = ((e.getCause() != null) ? e.getCause().getMessage() : null);
                if (msg == null) {
                    msg = "Interactivity request failed";
                }
                VisException ex = new EngineException(msg, ErrorCode.INTERACTIVITY_FAIL);
                ex.initCause(e.getCause());
                throw ex;
            }
        }
    }

    /**
     *  Clears the Thread Pool if it is a local one. Caution, do
     *  not call this unless the class is done executing commands.
     *  
     */
    public void dispose() {
        if(localExecutor) {
            executor.dispose();
        }
    }    
}
