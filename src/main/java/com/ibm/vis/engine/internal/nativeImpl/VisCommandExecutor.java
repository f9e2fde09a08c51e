/*
 * Routes each VisCommand, by its type, to one of three single-thread executors. Commands of one
 * type run one at a time in submission order, while spec, render and interactivity work can
 * proceed in parallel. Before submitting, an animation interactivity command or a SetSpecCommand
 * drops queued work from other queues. dispose stops all three executors together.
 */
package com.ibm.vis.engine.internal.nativeImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * Dispatches VisCommand requests to separate single-thread executors for
 * interactivity calls, set spec requests, and rendering requests.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp\r\n\r\n")
public class VisCommandExecutor {
    private final ExecutorService specExecutorService;
    private final ExecutorService renderExecutorService;
    private final ExecutorService interactivityExecutorService;
    
    /**
     * These factories are static, so every executor instance shares them, and their threads carry
     * these name prefixes.
     */
    private final static ThreadFactory specThreads = new VisCommandThreadFactory("vis-specificn-"); //$NON-NLS-1$
    private final static ThreadFactory renderThreads = new VisCommandThreadFactory("vis-rendering-"); //$NON-NLS-1$
    private final static ThreadFactory interactivityThreads = new VisCommandThreadFactory("vis-interactn-"); //$NON-NLS-1$
    
    private VisCommandExecutor() {
        specExecutorService = new CancellableSingleThreadExecutor(specThreads);
        renderExecutorService = new CancellableSingleThreadExecutor(renderThreads);
        interactivityExecutorService = new CancellableSingleThreadExecutor(interactivityThreads);
    }

    
    public final static VisCommandExecutor newInstance() {
        return new VisCommandExecutor();
    }

    
    public Future execute(VisCommand c) {
        if (c.type() == VisCommand.Type.interactivity) {
            // Only animation subtypes trigger clearing; general and effect interactivity commands
            // are queued behind whatever is already waiting.
            if (c.subType() == VisCommand.SubType.animation) {
                //Selectively clear the queued interactivity requests
                boolean cleared = ((CancellableSingleThreadExecutor)interactivityExecutorService).selectiveClearQueue(VisCommand.SubType.general);
                
                //If that did not clear the queue, clear the spec and render command queues as well.
                if(!cleared) {
                    ((CancellableSingleThreadExecutor)specExecutorService).clearQueue(true);
                    ((CancellableSingleThreadExecutor)renderExecutorService).clearQueue(true);
                }
            }
            Future returnval = interactivityExecutorService.submit(c);
            return returnval;
        } else if (c.type() == VisCommand.Type.render) {
            Future returnval = renderExecutorService.submit(c);
            return returnval;
        } else if (c.type() == VisCommand.Type.spec) {        
            // A full spec replacement discards queued spec and render commands first.
            // UpdateSpecDataCommand and other spec commands are appended without any clearing.
            if(c instanceof SetSpecCommand) {
                ((CancellableSingleThreadExecutor)specExecutorService).clearQueue(true);
                ((CancellableSingleThreadExecutor)renderExecutorService).clearQueue(true);
            }
            Future returnval = specExecutorService.submit(c);
            return returnval;
        }

        // no known command type
        return null;
    }

    
    /**
     * Uses shutdownNow on each executor, so commands still queued are not started and running ones
     * are interrupted as that method does.
     */
    public void dispose() {
        specExecutorService.shutdownNow();
        renderExecutorService.shutdownNow();
        interactivityExecutorService.shutdownNow();
    }

}
