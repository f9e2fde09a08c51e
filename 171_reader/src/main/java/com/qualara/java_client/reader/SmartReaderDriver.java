/*
 * Starts the smartReader client from the command line. It sets product and locale state, parses
 * arguments in unconnected mode and registers the smartReader application manager. It then tries
 * to attach a UI agent found by reflection before running the client. A missing UI class only
 * traces a message, so the client still runs without a UI. A non-success exit status becomes the
 * process exit code, and any exception escaping startup exits with the UI_NOT_PLUGGED code.
 */
package com.qualara.java_client.reader;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.UpdateUserPrefs;

import java.lang.reflect.Method;
import java.util.Locale;

public class SmartReaderDriver
{
    /**
     * Start; intitialise client environment and run smartReader.
     * @param args command line arguments
     */
    public static void main (String[] args)
    {
        try {
            VersionInfo.setProductFile("readerprod.inf");
            ComponentState.setSystemLocale (Locale.getDefault ());
            ComponentState.setILangLocale (ComponentState.getILangLocale ());
            // The object is created only for what its constructor does; the variable itself is
            // never read.
            @SuppressWarnings("unused")
            UpdateUserPrefs temp = new UpdateUserPrefs ();
            CommandLine.initializeCommandLine (args);                           // parse command line arguments
            CommandLine.setUnconnected (true);                                  // no connections allowed
            AppMgr.setAppMgr(SmartReaderAppMgr.getSmartReaderAppMgr());         // instantiate smartReader application manager
            // Try to instantiate smartReader ui agent via reflection.
            try {
                Class<?> clazz = Class.forName("com.qualara.java_client.reader.SmartReaderMgr");
                Method method = clazz.getDeclaredMethod("getInstance", (Class[])null);
                // A null receiver works only because getInstance is invoked as a static
                // no-argument method; any other failure here, including a failed cast, is caught
                // below and startup goes on without a UI.
                ISpssUIAgent uiAgent = (ISpssUIAgent)method.invoke(null, (Object[])null);
                SmartReaderAppMgr.getSmartReaderAppMgr().setUIAgent(uiAgent);
            } catch(java.lang.ClassNotFoundException cnf) {
                // No error, just run without UI.
                ComponentState.trace1("UI Agent Class could not be loaded.", 1);
            } catch (Exception e) {
                ComponentState.trace1("Error occurred in UI Agent Creation.", 1);
                e.printStackTrace();
            }
            IAppMgr.ExitStatus returnCode = SmartReaderAppMgr.getSmartReaderAppMgr().runClient ();     // start smartReader
            // On NO_ERROR main just returns, so the process ends normally rather than through
            // System.exit.
            if (returnCode != IAppMgr.ExitStatus.NO_ERROR) {
                System.exit (returnCode.getErrorCode ());
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(IAppMgr.ExitStatus.UI_NOT_PLUGGED.getErrorCode ());
        }
    }
}
