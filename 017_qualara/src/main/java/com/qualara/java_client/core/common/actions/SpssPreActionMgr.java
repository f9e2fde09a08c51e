/*
 * Runs the registered pre-actions, each on its own thread, and records their progress in the
 * last-check properties file. The single instance is built lazily through a holder class. Its
 * constructor first makes sure the file exists, so the later load does not fail for lack of it,
 * and then registers the actions. executePreActions loads the file, starts one thread per action,
 * waits on a latch until every thread finishes, then writes the updated properties back to the
 * same path.
 */
package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.report.CrashReportMgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

public class SpssPreActionMgr {
    private Vector<BasePreAction> actionList = new Vector<>();

    public static SpssPreActionMgr getInstance() {
        return SpssPreActionMgr.SpssPreActionMgrHolder.instance;
    }

    public void executePreActions() {
        Properties properties = new Properties();

        FileInputStream fis = null;
        FileOutputStream fos = null;
        final String lastCheckFilePath = BasePreAction.getLastCheckFilePath();

        try {
            fis = new FileInputStream(lastCheckFilePath);
            properties.load(fis);

            // The latch counts one per action, so await returns only after every thread has
            // counted down.
            final CountDownLatch countDownLatch = new CountDownLatch(actionList.size());

            for (BasePreAction action : actionList) {
                new Thread(() -> {
                    try {
                        if(action instanceof UIUpdatePreAction){
                            // The UI update action parses its value as a number, so a missing
                            // entry defaults to "0".
                            String lastCheckVal = properties.getProperty(action.getKey(), "0");
                            if(action.isExecuteAction(lastCheckVal)){
                                action.doPreAction();
                            }

                            // The stored value is the version string without dots, e.g. 1.2.3
                            // becomes 123. It is written when no entry existed or the stored
                            // number is lower, so it never moves backwards.
                            final String UPDATEKEYVAL = UIUpdatePreAction.LATEST_TOOLBAR_VERSION.replace(".", "");
                            final int latestVal = Integer.parseInt(UPDATEKEYVAL);

                            if(lastCheckVal.equals("0") || Integer.parseInt(lastCheckVal)<latestVal){
                                properties.setProperty(action.getKey(), latestVal+"");
                            }
                        }else{
                            // Other actions get null when they have no entry. Their entry is
                            // updated only after doPreAction ran and getLastModifiedTime returned
                            // a value.
                            if (action.isExecuteAction(properties.getProperty(action.getKey(), null))) {
                                action.doPreAction();
                                final String lastModifiedTime = action.getLastModifiedTime();
                                if (lastModifiedTime != null) {
                                    properties.setProperty(action.getKey(), lastModifiedTime);
                                }
                            }
                        }

                    } finally {
                        // This runs whether the action returns normally or throws, so await returns.
                        countDownLatch.countDown();
                    }


                }, action.getClass().getName()).start();
            }

            // Properties are written only after all threads finish. If loading or waiting fails,
            // the error is traced and nothing is written.
            countDownLatch.await();
            fos = new FileOutputStream(BasePreAction.getLastCheckFilePath());
            properties.store(fos, null);
        } catch (IOException | InterruptedException e) {
            ComponentState.trace1(e.getMessage(), 536870912);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }

                if(fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                ComponentState.trace1(e.getMessage(), 536870912);
            }
        }
    }

    SpssPreActionMgr() {
        createLastCheckFile();
        registerPreActions();
    }

    private void registerPreActions() {
    	BasePreAction[] preActionArray;
        
        // The React UI only runs the Python and R environment actions
        if (VersionInfo.IsApplicationReactUI()) {
        	preActionArray = new BasePreAction[] {
        		new PythonEnvPreAction(), new REnvPreAction()
        	}.clone();
        } else {
        	preActionArray = new BasePreAction[] {
                    new PythonEnvPreAction(), new REnvPreAction(),
                    new ExtensionsPreAction(), new UIUpdatePreAction()
            	}.clone();
        
        }

        // Threads are started in this order, but the actions then run at the same time.
        Collections.addAll(actionList, preActionArray);
    }

    private void createLastCheckFile() {
        File lastCheckFile = new File(BasePreAction.getLastCheckFilePath());
        try {
            if (!lastCheckFile.exists()) {
                if (lastCheckFile.createNewFile()) {
                    ComponentState.trace1("Create the last check file successfully.", 268435456);
                } else {
                    ComponentState.trace1("Cannot create the last check file.", 536870912);
                }

            }
        } catch (IOException e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            ComponentState.trace1(e.getMessage(), 536870912);
        }
    }

    /**
     * The holder class is initialized on the first getInstance call, which builds the instance
     * once under the JVM's class-initialization locking.
     */
    private static class SpssPreActionMgrHolder {
        private static final SpssPreActionMgr instance = new SpssPreActionMgr();
    }
}
