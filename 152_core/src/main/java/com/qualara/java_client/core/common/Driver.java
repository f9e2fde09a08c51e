/*
 * Starts the client as a stand-alone program through main, which runs the steps in a fixed order:
 * it loads user preferences, sets the locales, reads the command line, attaches a UI agent, then
 * runs the client and maps its exit status to a process exit code. A help request is printed from
 * a language-specific text file, and the process exits before the client runs. PrintWarmUpThread
 * registers a do-nothing printable with the default page format.
 */
package com.qualara.java_client.core.common;

import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.IAppMgr.ExitStatus;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.UpdateUserPrefs;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingUtil;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Main JC class, used for running the application as a stand-alone component.
 */
public class Driver
{
    /**
     * Returns a fixed multi-line notice string that starts and ends with two blank lines.
     */
    static String copyright()
    {
        return "\n\nLicensed Materials - Property of Example Corp\n" +
            "Example Products: Statistics Common\n" +
            "(C) Copyright Example Corp. 1989, 2011.\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }

    public static void main(final String[] s)
    {
        try
        {
            new UpdateUserPrefs();

            // The system locale must be captured before setILangLocale, because that call runs
            // Locale.setDefault. After it, Locale.getDefault would return the interface language
            // instead.
            ComponentState.setSystemLocale( Locale.getDefault() );
            // getILangLocale resolves the stored language name through the NLV table and falls
            // back to VersionInfo's locale when no name is stored.
            ComponentState.setILangLocale( ComponentState.getILangLocale() );

            ExecStartupPreferences.getTempDirectory();

            // Initialize the CommandLine class
            CommandLine.initializeCommandLine(s);
            // With the help flag, the help text is printed and the process exits with status 0, so
            // no UI agent is created and the client never runs.
            if ( CommandLine.isHelp() )
            {
                displayCommandLineParamHelp();
                System.exit( 0 );
            }

            ISpssUIAgent spssUIAgent = null;

            try
            {
                // The UI agent class is found by name at run time. If it cannot be loaded, only a
                // trace is written, and runClient still runs without an agent.
                final Class<?> uiAgentClass = Class.forName( "com.qualara.java_client.ui.SpssMgr" );
                final Method method = uiAgentClass.getDeclaredMethod( "getInstance", (Class[])null );
                // getInstance is static, so it is invoked with a null target.
                spssUIAgent = (ISpssUIAgent)method.invoke( null, (Object[])null );
                AppMgr.getAppMgr().setUIAgent( spssUIAgent );
            }
            catch (final ClassNotFoundException ex)
            {
                ComponentState.trace1( "UI Agent Class could not be loaded.", 1 );
            }
            catch ( Exception e)
            {
                ComponentState.trace1( "Error occurred in UI Agent Creation.", 1 );
            }

            final ExitStatus runClientStatus = AppMgr.getAppMgr().runClient();

            // Any status other than NO_ERROR marks scripting startup as FAILED and becomes the
            // process exit code.
            if ( runClientStatus != ExitStatus.NO_ERROR )
            {
                // Return a status code indicating failure.
                ScriptingUtil.setJCStartupStatus( ScriptingUtil.JCStartupStatus.FAILED );
                System.exit( runClientStatus.getErrorCode() );
            }
            else
            {
                ScriptingUtil.setJCStartupStatus( ScriptingUtil.JCStartupStatus.STARTED );
            }
        }
        catch (final Exception ex)
        {
            ex.printStackTrace();
            // Any exception during startup, including one from preference or locale setup, exits
            // with the JC_STARTUP_FAILED code.
            System.exit( ExitStatus.JC_STARTUP_FAILED.getErrorCode() );
        }
    }

    private static void displayCommandLineParamHelp()
    {
        try
        {
            // For example, with the language "de" the path is home/lang/de/CmdLineParamHelp.txt.
            // If the statistics.home property is unset, string concatenation turns the prefix into
            // "null".
            final String path = System.getProperty("statistics.home") +
                File.separatorChar + "lang" +
                File.separatorChar + CoreResUtil.getLocale().getLanguage() +
                File.separatorChar + "CmdLineParamHelp.txt";

            final FileInputStream fileInputStream = new FileInputStream(path);
            // The file is decoded as "UnicodeBig", a big-endian UTF-16 form, and not in the
            // platform charset.
            final InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, "UnicodeBig");
            final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String line = bufferedReader.readLine();
            while (line != null)
            {
                System.out.println(line);
                line = bufferedReader.readLine();
            }

            bufferedReader.close();
            inputStreamReader.close();
            fileInputStream.close();
        }
        catch (FileNotFoundException fnfe)
        {
            // A missing help file is only traced, so the caller still exits with status 0 after
            // printing nothing.
            ComponentState.trace1( fnfe.getMessage(), 15 );
        }
        catch (IOException ioe)
        {
            ComponentState.trace1( ioe.getMessage(), 15 );
        }
    }

    /**
     * Prepares a printer job with the default page format.
     */
    static class PrintWarmUpThread extends Thread
    {
        @Override
        public void run()
        {
            PrinterJob.getPrinterJob().setPrintable( new Printable()
                {
                    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException
                    {
                        // Reports that every page index exists.
                        return Printable.PAGE_EXISTS;
                    }
                },
                (PageFormat)PrinterJob.getPrinterJob().defaultPage().clone() );
        }
    }
}
