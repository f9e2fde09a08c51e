/*
 * Runs the registered environment-preparation actions and keeps a record of their state in a
 * properties file in the app data directory. The lazy holder builds a single instance: its
 * constructor makes sure that file exists, then registers the actions. executePreActions loads the
 * file into one Properties object and starts one thread per action. Each thread asks the action
 * whether to run, passing the value recorded under its key, and runs doPreAction if so. The thread
 * then stores the action's last-modified time under the same key, and the file is rewritten only
 * after a latch shows that every thread has finished.
 */
package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * Manage pre-actions for running engine. "pre-action" (@see {@link REnvPreAction} and @see {@link PythonEnvPreAction})
 * The class is singleton. Call {@link #executePreActions()} to run real pre-action.
 */
public class SpssPreActionMgr {

    /**
     * Filled once by the constructor and only iterated afterwards.
     */
    private Vector<BasePreAction> actionList = new Vector<>();

    /**
     * Lazy holder for SpssPreActionMgr singleton instance.
     */
    private static class SpssPreActionMgrHolder {
        /**
         * The JVM initializes this holder class once, on the first getInstance call, so concurrent
         * first callers all get the same instance.
         */
        private static final SpssPreActionMgr instance = new SpssPreActionMgr();
    }

    public static SpssPreActionMgr getInstance() {
        return SpssPreActionMgrHolder.instance;
    }

    /**
     * Main method. Execute the all action in the action list, each in its own thread.
     */
    public void executePreActions() {
        Properties prop = new Properties();
        FileInputStream in = null;
        FileOutputStream out = null;
        final String lastCheckFilePath = BasePreAction.getLastCheckFilePath();

        try {
            in = new FileInputStream(lastCheckFilePath);
            prop.load(in);

            // One count per registered action, so 2 in React UI mode and 3 otherwise; each thread
            // counts down exactly once in its finally block.
            CountDownLatch latch = new CountDownLatch(actionList.size());

            for (BasePreAction action : actionList) {
                Runnable r = () -> {
                    try {
                    // check for create virtual env or not
                    boolean execute = action.isExecuteAction(prop.getProperty(action.getKey(), null));

                    // getProperty returns null for a key that was never recorded, for example on a
                    // first run with an empty file, and each action decides what null means.
                    if (execute) {
                        action.doPreAction();

                        // Of the shown actions, only those that call isTimestampEqual set a
                        // last-modified time, so a null value leaves the key untouched. Properties
                        // extends Hashtable, so concurrent setProperty calls from the action
                        // threads are synchronized.
                        if (action.getLastModifiedTime() != null) {
                            prop.setProperty(action.getKey(), action.getLastModifiedTime());
                        }
                    }
                    } finally {
                        // Counts down even if doPreAction throws, so await does not block forever.
                        latch.countDown();
                    }
                };

                new Thread(r, action.getClass().getName()).start();
            }

            // Blocks until every action thread has counted down; if this thread is interrupted,
            // the catch below skips writing the file.
            latch.await();

            out = new FileOutputStream(BasePreAction.getLastCheckFilePath());
            // Writes every loaded key along with the updated ones, replacing the previous file
            // contents.
            prop.store(out, null);
        } catch (IOException | InterruptedException e) {
            ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
            }
        }
    }

    /**
     * Create the last check file and initialize {@code actionList}.
     */
    SpssPreActionMgr() {
        // Must run before executePreActions, because FileInputStream does not create a missing
        // file; an empty file loads as no keys.
        createLastCheckFile();

        registerPreActions();
    }

    private void registerPreActions() {
        BasePreAction[] beActioned;

        // In React UI mode the extensions action is left out.
        if (VersionInfo.IsApplicationReactUI()) {
            beActioned = new BasePreAction[] {
                    new PythonEnvPreAction(),
                    new REnvPreAction()
            }.clone();
        } else {
            beActioned = new BasePreAction[] {
                    new PythonEnvPreAction(),
                    new REnvPreAction(),
                    new ExtensionsPreAction()
            }.clone();
        }

        // The order here only sets the order in which threads start; when they finish is
        // unspecified.
        Collections.addAll(actionList, beActioned);
    }

    /**
     * Create the last check file.
     */
    private void createLastCheckFile() {
        File file = new File(BasePreAction.getLastCheckFilePath());

        try {
            // An existing file is left untouched, so recorded values carry over to later runs.
            if (!file.exists()) {
                boolean status = file.createNewFile();
                if (status) {
                    ComponentState.trace1("Create the last check file successfully.", Integer.MAX_VALUE);
                } else {
                    ComponentState.trace1("Cannot create the last check file.", Integer.MAX_VALUE);
                }
            }
        } catch (IOException e) {
            ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
        }
    }
}
