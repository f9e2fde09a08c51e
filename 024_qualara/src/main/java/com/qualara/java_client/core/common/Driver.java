/*
 * Starts the client: it loads user preferences and the locale, resolves the temp directory, and
 * parses the arguments into CommandLine, which every later step reads. If help was requested it
 * prints a localized help file and exits with status 0. Otherwise it loads the UI agent by
 * reflection, registers it with the app manager and runs the client. A non-zero exit status marks
 * startup as failed and ends the process with that status's code. On success a low-priority thread
 * warms up template building, and any exception escaping startup ends the process with the
 * startup-failure code.
 */
package com.qualara.java_client.core.common;

import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.UpdateUserPrefs;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.graphboard.template.TemplateBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * This is the main, pre-application entry point for IBM SPSS Statistics Viewer.
 */
public class Driver
{
    /** Returns the copyright notice. */
    static String copyright() {
        return "\n\n" +
            "Licensed Materials - Property of IBM\n" +
            "IBM SPSS Products: Statistics Common\n" +
            "(C) Copyright IBM Corp. 1989, 2012.\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
            "\n\n";
    }

    /**
     * Main entry point for the java based IBM SPSS Statistics Viewer implementation.
     *
     * @param arrCmdArgs command line arguments
     *
     */
    public static void main( String [] arrCmdArgs )
    {
        try
        {
            new UpdateUserPrefs();
            ComponentState.setSystemLocale(Locale.getDefault());
            ComponentState.setILangLocale(ComponentState.getILangLocale());

            // Called only for its effect; the returned directory is discarded here.
            ExecStartupPreferences.getTempDirectory();

            // Parse the command line arguments.
            CommandLine.initializeCommandLine(arrCmdArgs);

            // Print the command line help and exit if it was requested.
            if (CommandLine.isHelp())
            {
                Driver.displayCommandLineParamHelp();
                // The process stops here, so no UI agent is created and the client never runs when
                // help is shown.
                System.exit(0);
            }

            // Invoke the Java-based UI in UI Agent class in the ui module through
            // Reflection.
            try
            {
                // The class is looked up by name and its static getInstance is invoked with a null
                // target and no arguments. The core module therefore needs no compile-time
                // reference to the ui module.
                ISpssUIAgent uiAgent = (ISpssUIAgent)Class.forName
                 ("com.qualara.java_client.ui.SpssMgr")
                 .getDeclaredMethod("getInstance", (Class [])null).invoke(null, (Object [])null);
                 AppMgr.getAppMgr().setUIAgent(uiAgent);

            }
            catch (java.lang.ClassNotFoundException clsNotFound)
            {
                // Load or creation failures are only traced, and startup continues to runClient
                // with no agent set.
                ComponentState.trace1("UI Agent Class could not be loaded.", 1);
            }
            catch (Exception ex)
            {
                ComponentState.trace1("Error occurred in UI Agent Creation.", 1);
            }

            IAppMgr.ExitStatus exitStatus = AppMgr.getAppMgr().runClient();
            if (exitStatus == IAppMgr.ExitStatus.NO_ERROR) {
                ScriptingUtil.setJCStartupStatus(ScriptingUtil.JCStartupStatus.STARTED);
            } else {
                ScriptingUtil.setJCStartupStatus(ScriptingUtil.JCStartupStatus.FAILED);
                // The process exit code comes from the failed status, so callers can tell startup
                // failures apart.
                System.exit(exitStatus.getErrorCode());
            }

            // The thread is started only after a NO_ERROR run, because every other status has
            // already exited.
            Thread printWarmUpThread = new PrintWarmUpThread();
            printWarmUpThread.setPriority(Thread.MIN_PRIORITY);
            printWarmUpThread.start();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            // Covers anything thrown before or after the UI agent block, which catches its own
            // errors.
            System.exit( IAppMgr.ExitStatus.JC_STARTUP_FAILED.getErrorCode());
        }
    }


    /** Displays the contents of file CmdLineParamHelp.txt in the Java console. */
    private static void displayCommandLineParamHelp() {
        try {
            // If statistics.home is unset, the path starts with "null" and opening it fails as
            // FileNotFoundException.
            String statshome = System.getProperty("statistics.home");
            String helpfilePath =
                statshome + File.separatorChar + "lang" + File.separatorChar + CoreResUtil.getLocale().getLanguage() + File.separatorChar
                    + "CmdLineParamHelp.txt";
            FileInputStream inputfile = new FileInputStream(helpfilePath);
            // The help file is decoded as UTF-16 text rather than in the platform's default
            // charset.
            InputStreamReader inputReader = new InputStreamReader(inputfile, "UnicodeBig");
            BufferedReader buffReader = new BufferedReader( inputReader );

            String linecontents = buffReader.readLine();
            while(linecontents != null)
            {
                    System.out.println(linecontents);
                    linecontents = buffReader.readLine();
            }

            buffReader.close();
            inputReader.close();
            inputfile.close();
        } catch (FileNotFoundException fileexp) {
            // Errors are only traced at level 15, so main still exits with 0 even when no help was
            // printed.
            ComponentState.trace1(fileexp.getMessage(), 15);
        } catch (IOException ioexp) {
            ComponentState.trace1(ioexp.getMessage(), 15);
        }
    }

    /**
     * Builds a single TemplateBuilder from a fresh Graphboard's directories and credentials, then
     * discards it, so the work only warms up later template building.
     */
    static class PrintWarmUpThread extends Thread {
        @Override
        public void run() {
            // Create a graphboard for graphics preview while printing.
            Graphboard graphboard = new Graphboard();
            try {
                // Construct a template builder in the background to warm it up.
                new TemplateBuilder(
                        graphboard.getTemplateDirectory(),
                        graphboard.getMapDirectory(),
                        graphboard.getCredentials(),
                        graphboard.getCredentialHelper(),
                        Locale.getDefault());
            } catch (VisualizationException ex) {
                // The failure is only printed, and the thread then ends without affecting the
                // running client.
                ex.printStackTrace();
            }

        }
    }
}
