/*
 * Holds the pending futures for one spec change and one scene-tree build, as filled in by
 * ThreadHelper, and lets callers block on them. Both accessors wait on their future and turn a
 * failed command into a VisException. A VisException cause is rethrown as is; any other cause is
 * wrapped in an EngineException with an error code for the failing step. A state with no future
 * set returns without waiting.
 */
package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.vis.engine.internal.VisInterface;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.VisException;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.scenetree.provisional.SceneTree;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Helper class for tracking the state of a Vis.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2013, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp\r\n\r\n")
public class VisState {
    private final VisInterface vis;

    private Future<Boolean> specFuture;
    private Future<SceneTree> sceneFuture;

    
    public VisState(VisInterface vis) {
        this.vis = vis;
    }

    
    /**
     * Blocks until the spec command finishes. A failure throws SET_SPEC_FAIL, or the command's own
     * VisException.
     */
    public boolean isSpecSet() {
        if (specFuture != null) {
            try {
                specFuture.get();
            } catch (InterruptedException e) { /* Ignore */
            } catch (ExecutionException e) {
                if (e.getCause() instanceof VisException) {
                    throw (VisException)e.getCause();
                }
               
                String msg = ((e.getCause() != null) ? e.getCause().getMessage() : null);
                if (msg == null) {
                    msg = "Failed to set the spec";
                }
                VisException ex = new EngineException(msg, ErrorCode.SET_SPEC_FAIL);
                ex.initCause(e.getCause());
                throw ex;
            }
        }
        return false;
    }

    
    /**
     * Returns the built tree, or null when no scene future was set or the wait was interrupted. A
     * failure whose cause has no message gets the text "Failed to make the scene tree" with
     * SCENE_TREE_FAIL.
     */
    public SceneTree getSceneTree() {
        if (sceneFuture != null) {
            try {
                return sceneFuture.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return null;
            } catch (ExecutionException e) {
                if (e.getCause() instanceof VisException) {
                    throw (VisException)e.getCause();
                }
               
                String msg = ((e.getCause() != null) ? e.getCause().getMessage() : null);
                if (msg == null) {
                    msg = "Failed to make the scene tree";
                }
                VisException ex = new EngineException(msg, ErrorCode.SCENE_TREE_FAIL);
                ex.initCause(e.getCause());
                throw ex;
            }
        }
        return null;
    }

    
    public void setSceneTreeFuture(Future<SceneTree> scFuture) {
        sceneFuture = scFuture;
    }

    
    public void setSpecFuture(Future<Boolean> specFuture) {
        this.specFuture = specFuture;
    }

    /**
     * ThreadHelper.makeSceneTree reads this to hand the spec future to the scene command.
     */
    public Future<Boolean> getSpecFuture() {
        return specFuture;
    }

}
