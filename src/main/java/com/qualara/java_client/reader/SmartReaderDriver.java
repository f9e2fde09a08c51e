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

/**
 * This class represents the entry point for any application that wants to act as a piece of a front-end for the SPSS Statistics backend
 * product. Besides invoking the main method, this class sets up a variety of environmental variables and runs some of the initialization
 * prior to releasing control to client implementers.
 */
public class SmartReaderDriver
{
    /**
     * Runs the application manager after doing some startup work and initializing the app.
     *
     * @param argv the command line arguments
     */
    public static void main(String[] argv) {
        try {
            // The product file must be set before any version lookups run.
            VersionInfo.setProductFile("readerprod.inf");
            ComponentState.setSystemLocale(Locale.getDefault());
            ComponentState.setILangLocale(ComponentState.getILangLocale());

            // The command line is read before the app manager starts, because processCommands
            // later reads the parsed files and switches (and before the prefs, whose crash
            // reporting asks it for the production switch).
            CommandLine.initializeCommandLine(argv);

            // back-populate the UI prefs
            UpdateUserPrefs uui = new UpdateUserPrefs(false);
            // Marks the session as unconnected, so the reader runs without a server.
            CommandLine.setUnconnected(true);

            AppMgr.setAppMgr(SmartReaderAppMgr.getSmartReaderAppMgr());
            try {
                // The UI agent is loaded by reflection through its static getInstance method. If
                // loading fails, only a trace is written, and runClient then returns
                // UI_NOT_PLUGGED.
                Class cls = Class.forName("com.qualara.java_client.reader.SmartReaderMgr");
                Method m = cls.getDeclaredMethod("getInstance", (Class[])null);
                ISpssUIAgent appUI = (ISpssUIAgent)m.invoke((Object)null, (Object [])null);
                SmartReaderAppMgr.getSmartReaderAppMgr().setUIAgent(appUI);
            }
            catch (ClassNotFoundException cnf) {
                ComponentState.trace1("UI Agent Class could not be loaded.", 1);
            }
            catch (Exception e1) {
                ComponentState.trace1("Error occurred in UI Agent Creation.", 1);
            }
            IAppMgr.ExitStatus status = SmartReaderAppMgr.getSmartReaderAppMgr().runClient();
            // Any status other than NO_ERROR ends the JVM, using that status's error code as the
            // exit code.
            if (status != IAppMgr.ExitStatus.NO_ERROR)
                System.exit(status.getErrorCode());
        }
        catch (Exception e) {
            e.printStackTrace();
            // An unexpected exception during startup exits with the UI_NOT_PLUGGED code.
            System.exit(IAppMgr.ExitStatus.UI_NOT_PLUGGED.getErrorCode());
        }
    }
}
