/*
 * Starts the client process from its command-line arguments. main runs a fixed sequence: parse
 * arguments, load user preferences, set locales, prepare the temp directory, and configure logging
 * and the core error handler. It then either prints help and exits, or wires shared state, checks
 * the server port, attaches a UI agent loaded by reflection, registers fonts and runs the client.
 * A failed run marks startup as failed and exits with the run's status code; a successful one
 * marks it started and launches two minimum-priority background threads. Any exception escaping
 * these steps prints its trace and exits with the client-startup-failed code.
 */
package com.qualara.java_client.core.common;

import com.qualara.analytics_laf.RegisterUserFont;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.UpdateUserPrefs;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.shared.core_tools.format.CommonState;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Properties;

public class CloudUIDriver {

	static String copyright() {

        return ( "\n\nLicensed Materials - Property of IBM\n" +
                  "IBM SPSS Products: Statistics Common\n" +
                  "(C) Copyright IBM Corp. 1989, 2013.\n" +
                  "US Government Users Restricted Rights - Use, duplication or\n" +
                  "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n");
	}

	public static void main(String[] args) {

		try {
			// Parsed first because the help flag and the server port are read from it further
			// down.
			CommandLine.initializeCommandLine(args);
			// Constructed only for its side effects; the instance is not kept.
			new UpdateUserPrefs(true);

			ComponentState.setSystemLocale(Locale.getDefault());
			ComponentState.setILangLocale(ComponentState.getILangLocale());


			ExecStartupPreferences.getTempDirectory();

			InitializeLog4J();

			AppMgr.getAppMgr().registerCoreErrorHandler(true);

			// Checked before the port test, so help can be shown without giving a port, and it
			// exits with status 0.
			if (CommandLine.isHelp()) {
				displayCommandLineParamHelp();
				System.exit(0);
			}

			CommonState.setUIUserPrefs(PrefsMgr.getPrefsMgr().getUIUserPrefs());

			CommonState.setCallback(new StateCallback());

			final int jsPort = CommandLine.getJavaServerPortNumber();

			// A value of -1 is treated as a missing port, and startup stops with the
			// core-startup-failed code.
			if (jsPort == -1) {
				ComponentState.trace1("*ERROR* Both -jsport <port> values required on command line.", 536870912); //$NON-NLS-1$

				System.exit(IAppMgr.ExitStatus.CORE_STARTUP_FAILED.getErrorCode());
			}


			// generate the UI agent and set it into AppMgr for core level usage.
			try {
				// The agent class is loaded by name and its static getInstance is invoked with no
				// target. If the class is absent or creation fails, only a trace is written and
				// startup continues with no agent set.
				Class<?> pmgr = Class.forName("com.qualara.reactui.ReactUIMgr"); //$NON-NLS-1$
				Method method = pmgr.getDeclaredMethod("getInstance", (Class[]) null); //$NON-NLS-1$
				final Object ob = method.invoke(null, (Object[]) null);
				final ISpssUIAgent agent = (ISpssUIAgent) ob;
        		AppMgr.getAppMgr().setUIAgent(agent);

			} catch (ClassNotFoundException ex) {
				ComponentState.trace1("UI Agent Class could not be loaded.", 1); //$NON-NLS-1$

			} catch (Exception e) {
				ComponentState.trace1("Error occurred in UI Agent Creation.", 1); //$NON-NLS-1$
			}

			RegisterUserFont.registerFont();

			final IAppMgr.ExitStatus status = AppMgr.getAppMgr().runClient();

			// The background threads below start only when the client run returns NO_ERROR.
			if (status == IAppMgr.ExitStatus.NO_ERROR) {

				ScriptingUtil.setJCStartupStatus(ScriptingUtil.JCStartupStatus.STARTED);
			}
			else {

				ScriptingUtil.setJCStartupStatus(ScriptingUtil.JCStartupStatus.FAILED);

				System.exit(status.getErrorCode());
			}

			// start print warm up thread . . .
			Driver.PrintWarmUpThread printWarmUpT = new Driver.PrintWarmUpThread();
			printWarmUpT.setPriority(Thread.MIN_PRIORITY);
			printWarmUpT.start();

			// start reconnect thread. . .
			Driver.ReconnectThread reconnectT = new Driver.ReconnectThread();
			reconnectT.setPriority(Thread.MIN_PRIORITY);
			reconnectT.start();

		} catch (Exception e) {
			e.printStackTrace();
            System.exit(IAppMgr.ExitStatus.JC_STARTUP_FAILED.getErrorCode());
        }
	}


    /**
     * Configures the root logger reflectively: level OFF unless the log4j.debug system property is
     * set to any value, then DEBUG, with one console appender using a pattern layout. If the
     * configurator class or method is missing, the trace is printed and startup carries on with
     * logging unconfigured.
     */
    private static void InitializeLog4J() {

        Properties props = new Properties();
        if(System.getProperty("log4j.debug") == null)
                props.setProperty( "log4j.rootLogger", "OFF, CustomLog");
        else
                props.setProperty( "log4j.rootLogger", "DEBUG, CustomLog");

        props.setProperty( "log4j.appender.CustomLog", "org.apache.log4j.ConsoleAppender");
        props.setProperty( "log4j.appender.CustomLog.layout", "org.apache.log4j.PatternLayout");

        try {
            Class<?> cPropConfig = Class.forName("org.apache.log4j.PropertyConfigurator");    // reference by name to avoid jar dependency
            java.lang.reflect.Method configMethod = cPropConfig.getDeclaredMethod("configure", Properties.class);
            configMethod.invoke(null, props);
        } catch (ClassNotFoundException cex) {
            cex.printStackTrace();
        } catch (NoSuchMethodException nsm) {
            nsm.printStackTrace();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }


	/**
	 * Display the command line parameter help, -? or -help.
	 */
	private static void displayCommandLineParamHelp() {

		// read help data from the localized text file
		try {
			// Builds application.home/lang/tag/CmdLineParamHelp.txt, where tag is the language
			// alone or language_country; e.g. locale pt with country BR gives pt_BR, and de with
			// no country gives de.
			final String strAppHome = System.getProperty("application.home"); //$NON-NLS-1$
			final String language = CoreResUtil.getLocale().getLanguage();
			final String country = CoreResUtil.getLocale().getCountry();
			String strLang;
			if (country.equals("")) { //$NON-NLS-1$
				strLang = language;
			} else {
				strLang = language + "_" + country; //$NON-NLS-1$
			}
			String strFilePath = strAppHome + File.separatorChar + "lang" + File.separatorChar + strLang + File.separatorChar + "CmdLineParamHelp.txt"; //$NON-NLS-1$ //$NON-NLS-2$
			FileInputStream fis = new FileInputStream(strFilePath);

			// The help file is read as Unicode big endian.
			InputStreamReader isr = new InputStreamReader(fis, "UnicodeBig");
			BufferedReader br = new BufferedReader(isr);

			String line = br.readLine();
			while (line != null) {
				System.out.println(line);
				line = br.readLine();
			}

			br.close();
			isr.close();
			fis.close();
		}
		catch (FileNotFoundException e) {
			 // A missing or unreadable file is only traced, so the help path still exits with
			 // status 0.
			 ComponentState.trace1(e.getMessage(), 15);
		}
		catch (IOException e) {
			 ComponentState.trace1(e.getMessage(), 15);
		}
	}


}
