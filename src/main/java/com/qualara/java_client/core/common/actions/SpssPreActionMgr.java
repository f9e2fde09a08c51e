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

/**
 * Pre actions manager.
 * This class is responsible for managing all the registered pre actions, including creating a last check file,
 * executing actions, and updating the check file.
 * The last check file is used to checkout the status of each registered pre action and will be internally managed.
 */
public class SpssPreActionMgr {

	/**
	 * Vector is filled once in the constructor and only read afterwards by executePreActions.
	 */
	private  Vector<BasePreAction> actionList = new Vector<BasePreAction>();
	
	/**
	 * Retrieves the instance of the singleton.
	 *
	 * @return the instance of the singleton
	 */
	public static SpssPreActionMgr getInstance()
	{
		return SpssPreActionMgrHolder.instance;
	}
	
	/**
	 * Executes all the registered pre actions.
	 * <br>It will first retrieve the last check time for each pre action,
	 * then execute the action if it requires action,
	 * finally update the last check time for each pre action that have been executed.
	 * The pre actions run in parallel, each on its own thread.
	 */
	public void executePreActions() {
		// Shared by all action threads; Properties is a synchronized Hashtable, so concurrent
		// getProperty and setProperty calls are serialized.
		final Properties properties = new Properties();
		FileInputStream fis = null;
		FileOutputStream oFileOut = null;
		String lastCheckFilePath = BasePreAction.getLastCheckFilePath();
		try {
			// Load the Properties file
			fis = new FileInputStream(lastCheckFilePath);
			properties.load(fis);

			// One count per action; every thread reaches countDown in a finally block, so an
			// uncaught exception inside an action does not hang this method.
			final CountDownLatch latch = new CountDownLatch(actionList.size());
			for (final BasePreAction action : actionList) {
				Runnable run = () -> {
					try {
					if (action instanceof UIUpdatePreAction) {
						// Get the updateId from the properties file
						String updateId = properties.getProperty(action.getKey(), "0");
						
						if (action.isExecuteAction(updateId)) action.doPreAction();
						
						// Retrieve the required updateId based on the current version number of the toolbar and the build number
						int latestUpdateId = Integer.parseInt(UIUpdatePreAction.LATEST_TOOLBAR_VERSION.replace(".", "") + VersionInfo.getBuildNumberString());
						
						// Update the saved updateId in the properties file
						if (updateId.equals("0") || Integer.parseInt(updateId) < latestUpdateId) {
							properties.setProperty(action.getKey(), latestUpdateId + "");
						}
					} else if (action.isExecuteAction(properties.getProperty(action.getKey(), null))) {
						action.doPreAction();
						// The stored value is what isExecuteAction receives next time as its
						// timestamp; a null time leaves the old entry unchanged.
						if (action.getLastModifiedTime() != null) properties.setProperty(action.getKey(), action.getLastModifiedTime());
					}
					} finally {
						latch.countDown();
					}
				};
				Thread thread = new Thread(run, action.getClass().getName());
				thread.start();
			}
			// Wait for every action before storing, so all threads' updates are written in one
			// pass.
			latch.await();
			// Loaded data is rewritten to the same file; if loading fails nothing is written.
			oFileOut = new FileOutputStream(BasePreAction.getLastCheckFilePath());
			properties.store(oFileOut, null);
		} catch (IOException | InterruptedException e) {
			ComponentState.trace1(e.getMessage(), 536870912);
		} finally {
			try {
				if (fis != null)
					fis.close();
				if (oFileOut != null)
					oFileOut.close();
			} catch (IOException e) {
				ComponentState.trace1(e.getMessage(), 536870912);
			}
		}
	}
	
	SpssPreActionMgr()
	{
		// The file must exist before executePreActions opens it for reading, otherwise
		// FileInputStream throws and no action runs.
		createLastCheckFile();
		registerPreActions();
	}
	
	/**
	 * Register pre actions that will be executed when the application startup.
	 */
	private void registerPreActions(){
		BasePreAction[] actions;
		// React UI builds register only the Python and R environment actions; extension,
		// data.table and toolbar updates run only in the other UI.
		if (VersionInfo.IsApplicationReactUI()) {
			actions = new BasePreAction[] {
					new PythonEnvPreAction(),
					new REnvPreAction()
			};
		} else {
			actions = new BasePreAction[] {
					new PythonEnvPreAction(),
					new REnvPreAction(),
					new ExtensionsPreAction(),
					new DataTablePreAction(),
					new UIUpdatePreAction()
			};
		}

        Collections.addAll(actionList,actions);
	}
	
	private void createLastCheckFile() {
		File file = new File(BasePreAction.getLastCheckFilePath());
		try {
			if (!file.exists()) {
				if(file.createNewFile())
				{
					ComponentState.trace1("Create the last check file successfully.", 268435456);
				}
				else
				{
					ComponentState.trace1("Cannot create the last check file.", 536870912);
				}
			}
		} catch (IOException e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			ComponentState.trace1(e.getMessage(), 536870912);
		}
	}
	
	private static class SpssPreActionMgrHolder {
        /**
         * Holder idiom: the JVM initializes the instance lazily and only once, on the first
         * getInstance call.
         */
        private static final SpssPreActionMgr instance = new SpssPreActionMgr();
    }
}
