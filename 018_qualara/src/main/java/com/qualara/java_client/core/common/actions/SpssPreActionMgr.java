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

/*
 * Manages and executes pre-actions
 *
 */
public class SpssPreActionMgr {
  /*
   * A pre-action is a process that needs to be executed before anything in Statistics, such as setting up the Python
   * environment, setting up the R environment or installing extensions.
   */

  private Vector<BasePreAction> actionList = new Vector<>();

  /*
   * Create the SpssPreActionMgr singleton
   * Using holder approach to initialize singleton. This is threads safe, and lazy approach.
   */
  public static SpssPreActionMgr getInstance() {
    return SpssPreActionMgrHolder.instance;
  }

  /*
   * Execute all pre-actions and update the last checked file
   */
  public void executePreActions() {
    Properties lastCheckProperty = new Properties();
    FileInputStream inputStream = null;
    FileOutputStream outputStream = null;
    // Read last checked result
    String propertiesFullPath = BasePreAction.getLastCheckFilePath();
    try {
      // If the file is missing or unreadable, no action runs and nothing is written back.
      inputStream = new FileInputStream(propertiesFullPath);
      lastCheckProperty.load(inputStream);

      /*
       * Run each action in its own thread and block until all of them have finished.
       */
      CountDownLatch factoryCounter = new CountDownLatch(actionList.size());
      for (BasePreAction action : actionList) {
        Runnable runnable = () -> {
          // Properties is synchronized, so concurrent reads and writes from action threads do not
          // corrupt it.
          try {
            String lastModifiedContent = lastCheckProperty.getProperty(action.getKey(), null);

            if (action.isExecuteAction(lastModifiedContent)) {
              action.doPreAction();

              // Write last checked result
              String lastModifiedTime = action.getLastModifiedTime();
              if (lastModifiedTime != null) {
                lastCheckProperty.setProperty(action.getKey(), lastModifiedTime);
              }
            }
          } finally {
            // In a finally block: an exception thrown by an action still counts down, so the
            // caller does not hang.
            factoryCounter.countDown();
          }
        };
        Thread thread = new Thread(runnable, action.getClass().getName());
        thread.start();
      }

      factoryCounter.await();

      // Written only after every action has counted down, so all results land in one store.
      outputStream = new FileOutputStream(BasePreAction.getLastCheckFilePath());
      lastCheckProperty.store(outputStream, null);
    } catch (IOException | InterruptedException e) {
      ComponentState.trace1(e.getMessage(), 536870912);
    } finally {
      try {
        if (inputStream != null) {
          inputStream.close();
        }

        if (outputStream != null) {
          outputStream.close();
        }
      } catch (IOException e) {
        ComponentState.trace1(e.getMessage(), 536870912);
      }
    }
  }

  SpssPreActionMgr() {
    // Must run before executePreActions, which fails to open the file if it is missing.
    createLastCheckFile();
    registerPreActions();
  }

  /*
   * Register all pre-work actions
   */
  private void registerPreActions() {
    BasePreAction[] actionArray;
    if (VersionInfo.IsApplicationReactUI()) {
      actionArray = new BasePreAction[] { new PythonEnvPreAction(), new REnvPreAction() }.clone();
    } else {
      // The extensions action is only registered for the non-React UI.
      actionArray = new BasePreAction[] { new PythonEnvPreAction(), new REnvPreAction(), new ExtensionsPreAction() }.clone();
    }
    Collections.addAll(actionList, actionArray);
  }

  /*
   * Create a last check file if not exist
   */
  private void createLastCheckFile() {
    File file = new File(BasePreAction.getLastCheckFilePath());
    try {
      if (!file.exists()) {
        if (file.createNewFile()) {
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

  /*
   * This singleton class will not be instantiated more than once.
   */
  private static class SpssPreActionMgrHolder {
    /**
     * Built on first getInstance call; class initialization makes it thread safe.
     */
    private static final SpssPreActionMgr instance = new SpssPreActionMgr();
  }
}
