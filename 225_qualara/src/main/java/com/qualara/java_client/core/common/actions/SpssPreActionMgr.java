/*
 * Holds the setup steps for this build and runs them in parallel, returning once every step has
 * finished. The list is fixed at construction. A React UI build gets only the Python environment
 * step, and other builds also get the R and extensions steps. The single instance is built lazily
 * through the holder class on the first getInstance call.
 */
package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.VersionInfo;

import java.util.Collections;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

public class SpssPreActionMgr {

    private Vector<BasePreAction> actionList = new Vector<>();

    public static SpssPreActionMgr getInstance() {
        return SpssPreActionMgr.SpssPreActionMgrHolder.instance;
    }

    public void executePreActions() {
        // Sized to the number of registered steps, so await returns only after each worker has
        // counted down.
        final CountDownLatch latch = new CountDownLatch(actionList.size());

        for (final BasePreAction action : actionList) {
            Runnable runnable = () -> {
                try {
                if (action.isExecuteAction()) {
                    action.doPreAction();
                }
                } finally {
                    // Counts down even if doPreAction throws, so await below returns.
                    latch.countDown();
                }
            };

            // run each action on its own thread
            new Thread(runnable, action.getClass().getName()).start();
        }

        // If the waiting thread is interrupted, this returns early while worker threads may still
        // be running.
        try {
            // wait until latch counted down to 0
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    SpssPreActionMgr() {
        registerPreActions();
    }

    private void registerPreActions() {
        BasePreAction[] actions;
        if (VersionInfo.IsApplicationReactUI()) {
            actions = new BasePreAction[]{
                    new PythonEnvPreAction()
            }.clone();
        } else {
            actions = new BasePreAction[]{
                    new PythonEnvPreAction(),
                    new REnvPreAction(),
                    new ExtensionsPreAction()
            }.clone();
        }

        Collections.addAll(actionList, actions);
    }

    /**
     * The JVM initializes this class once, on first access, so concurrent getInstance calls still
     * see a single instance.
     */
    private static class SpssPreActionMgrHolder {
        private static final SpssPreActionMgr instance = new SpssPreActionMgr();
    }
}
