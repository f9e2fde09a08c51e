/*
 * Starts the desktop client and decides whether the process keeps running. main parses the command
 * line, sets the update policy, locale, logging and core error handling, and may print help and
 * exit. It then hands UI preferences and a callback to CommonState, loads the UI agent by
 * reflection and runs the client, whose exit status decides whether startup continues. After a
 * successful start it may launch a background update check, then starts a low-priority warm-up
 * thread and calls manageReconnect. Any exception thrown during these steps ends the JVM with the
 * JC_STARTUP_FAILED code.
 */
package com.qualara.java_client.core.common;

import com.ibm.spss.common.licensing.LicenseManager;
import com.ibm.spss.common.licensing.ProductUpdateInfo;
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
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.graphboard.template.TemplateBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Properties;
import java.util.prefs.Preferences;

/**
 * Class that is called at application startup. It provides the main() entry point for the
 * application.
 */
public class Driver
{
	/**
	 * Returns the IBM SPSS Statistics copyright notice for the application.
	 *
	 * @return String containing the copyright notice
	 */
	static String copyright()
	{
		// Builds a fixed notice with two blank lines before and after it.
		return
		"\n\n" +
		"Licensed Materials - Property of IBM\n" +
		"IBM SPSS Products: Statistics Common\n" +
		"(C) Copyright IBM Corp. 1989, 2013.\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	}

	/**
	 * Builds a Graphboard and a TemplateBuilder only for their construction side effects and then
	 * discards both objects.
	 */
	static class PrintWarmUpThread extends Thread {
		@Override
		public void run()
		{
			Graphboard gb = new Graphboard();

			try
			{
				// Just create this builder object so it performs lazy initialization of things but otherwise does nothing.
				new TemplateBuilder(gb.getTemplateDirectory(), gb.getMapDirectory(), gb.getCredentials(), gb.getCredentialHelper(), Locale.getDefault());
			}
			catch (VisualizationException e)
			{
				// A VisualizationException is only printed. This thread then ends, and the main
				// thread is not affected.
				e.printStackTrace();
			}
    	}
	}

	public static void main(String[] args) {

		try {

			CommandLine.initializeCommandLine(args);

			// The flag is true on every platform except the Mac. On the Mac, a launch that is
			// neither an external caller nor a production run gives false; any other Mac launch
			// gives true.
			Boolean allowUpdate = true;
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				if (!CommandLine.isExternalCaller() && !CommandLine.isProduction()) {
					allowUpdate = false;
				} else {
					allowUpdate = true;
				}
			}

			// UpdateUserPrefs is constructed for its side effects, and the instance is not kept.
			new UpdateUserPrefs(allowUpdate);
			// Set the locale
			java.util.Locale currLocale = java.util.Locale.getDefault();
			ComponentState.setSystemLocale(currLocale);
			// Passes the current ILangLocale value back through its own setter.
			ComponentState.setILangLocale(ComponentState.getILangLocale());

			ExecStartupPreferences.getTempDirectory();

			// Intialize Log4J
			InitializeLog4J();

			// Setup the ComponentState to handle core errors
			AppMgr.getAppMgr().registerCoreErrorHandler(true);

			// Display the syntax help if /help was specified
			if ( CommandLine.isHelp() ) {

				// Display the syntax help
				displayCommandLineParamHelp();

				// Exit normally
				System.exit(0);

			}

			// Give CommonState a static copy of the UI prefs and a state callback
			CommonState.setUIUserPrefs(PrefsMgr.getPrefsMgr().getUIUserPrefs());
			// CommonState receives its preferences and callback before the UI agent is loaded and
			// before runClient runs.
			CommonState.setCallback(new StateCallback());

			try {
				// The UI class is found by name at run time, so this class has no compile-time
				// link to it. getInstance is invoked with a null receiver, so it must be static.
				Class<?> klass = Class.forName("com.qualara.java_client.ui.SpssMgr");
				Method method = klass.getDeclaredMethod("getInstance");
				ISpssUIAgent agent = (ISpssUIAgent) method.invoke(null, (Object[])null);
				AppMgr.getAppMgr().setUIAgent(agent);
			}
			catch (ClassNotFoundException e) {
				// If loading fails, the failure is only traced at level 1. Startup continues with
				// no UI agent set.
				ComponentState.trace1("UI Agent Class could not be loaded.", 1);
			}
			catch (Exception ex) {
				ComponentState.trace1("Error occurred in UI Agent Creation.", 1);
			}

			// Register used font
			RegisterUserFont.registerFont();

			//
			// OK, now run the client
			//

			IAppMgr.ExitStatus exitStatus = AppMgr.getAppMgr().runClient();
			// Only NO_ERROR lets main go on. Any other status records FAILED and exits with that
			// status's own error code.
			if ( exitStatus == IAppMgr.ExitStatus.NO_ERROR )
			{
				ScriptingUtil.setJCStartupStatus( ScriptingUtil.JCStartupStatus.STARTED );
			}
			else
			{
				ScriptingUtil.setJCStartupStatus( ScriptingUtil.JCStartupStatus.FAILED );
				System.exit( exitStatus.getErrorCode() );
			}

			// Reads the preference before the thread starts, and it is final so the Runnable can
			// capture it. It defaults to true when the key is absent.
			final boolean isAutoUpdate = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").getBoolean("is_auto_update", true);
			// The update check runs only on cloud installs, and it runs on its own thread so the
			// main thread does not wait for it.
			if (VersionInfo.IsApplicationOnCloud()) {
				new Thread( new Runnable() {
					@Override
					public void run() {

					// get current build info to check for Updates
					Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
					LicenseManager mgr = new LicenseManager(prefs, false);
					CheckUpdateInstallationHandler installHandler = new CheckUpdateInstallationHandler();
					mgr.addInstallationHandler(installHandler);

					mgr.setProductName(VersionInfo.getProductNickNameOnly());


					// The silent setting follows the auto-update preference.
					boolean isSilentProcess = isAutoUpdate;
					boolean isMigrate = true;
					boolean isValidate = false;
					String bldNum = VersionInfo.getBuildNumberString();
					com.ibm.spss.common.licensing.util.OSInfo.OSType osType = com.ibm.spss.common.licensing.util.OSInfo.getOSType();
					ProductUpdateInfo.PlatformType platType;
					if(com.ibm.spss.common.licensing.util.OSInfo.OSType.MAC == osType) {
						platType = ProductUpdateInfo.PlatformType.MACOS;
					} else if(com.ibm.spss.common.licensing.util.OSInfo.OSType.WIN == osType) {
						// On Windows, the os.arch property picks the width. For example, "amd64"
						// gives WIN64 and "x86" gives WIN32. Any OS that is neither Mac nor
						// Windows maps to UNKNOWN.
						if (System.getProperties().getProperty("os.arch").contains("64")) {
							platType = ProductUpdateInfo.PlatformType.WIN64;
						} else {
							platType = ProductUpdateInfo.PlatformType.WIN32;
						}
					} else {
						platType = ProductUpdateInfo.PlatformType.UNKNOWN;
					}

					mgr.manageProductUpdate(null, "SPSS_S_TRIAL_TEST", platType, bldNum, isSilentProcess, isValidate, isMigrate);
				}
			}).start();
			}

         	// Warm-up starts only after a successful runClient, at minimum priority so it competes
         	// little with other threads.
         	PrintWarmUpThread printWarmUpThread = new PrintWarmUpThread();
			printWarmUpThread.setPriority(Thread.MIN_PRIORITY);
			printWarmUpThread.start();
			// manageReconnect runs on the main thread after both background threads have been
			// started.
			AppMgr.getAppMgr().manageReconnect();
		}
		catch (Exception ex) {
			// Any exception during startup prints its stack trace and exits with the
			// JC_STARTUP_FAILED code.
			ex.printStackTrace();
			System.exit(IAppMgr.ExitStatus.JC_STARTUP_FAILED.getErrorCode());
		}
	}

	/**
	 * Configure log4j with an Appender that logs to standard out
	 *
	 */
	private static void InitializeLog4J() {

		Properties log4jProperties = new Properties();

		// Any value of the log4j.debug system property, even an empty one, switches the root
		// logger from OFF to DEBUG. Both settings send output to the CustomLog console appender.
		if (System.getProperty("log4j.debug") == null) {
			// Logging is off by default
			log4jProperties.setProperty("log4j.rootLogger", "OFF, CustomLog");
		}
		else {
			log4jProperties.setProperty("log4j.rootLogger", "DEBUG, CustomLog");
		}

		log4jProperties.setProperty("log4j.appender.CustomLog", "org.apache.log4j.ConsoleAppender");
		log4jProperties.setProperty("log4j.appender.CustomLog.layout", "org.apache.log4j.PatternLayout");

		try {
			// log4j is configured by reflection, so a missing log4j only prints a stack trace.
			// Every error is printed and not rethrown, so startup goes on.
			Class<?> klass = Class.forName("org.apache.log4j.PropertyConfigurator");
			Method method = klass.getDeclaredMethod("configure", Properties.class);
			method.invoke(null, log4jProperties);
		}
		catch (ClassNotFoundException ex) {
			ex.printStackTrace();
		}
		catch (NoSuchMethodException ex) {
			ex.printStackTrace();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static void displayCommandLineParamHelp()
	{
		try
		{
			String installDir = System.getProperty( "application.home" );
			String lang = CoreResUtil.getLocale().getLanguage();
			String country = CoreResUtil.getLocale().getCountry();
			// Builds the folder name from the locale. For example, language "en" with country "US"
			// gives "en_US", and an empty country gives just "en".
			String loc = country.equals("") ? lang : lang + "_" + country;

			String syntaxHelpFile = installDir + File.separatorChar + "lang" + File.separatorChar +
				 loc + File.separatorChar + "CmdLineParamHelp.txt";

			FileInputStream fileInputStream = new FileInputStream( syntaxHelpFile );
			// The help file is decoded with the UnicodeBig charset, which is UTF-16.
			InputStreamReader inputStreamReader = new InputStreamReader( fileInputStream, "UnicodeBig" );
			BufferedReader bufferedReader = new BufferedReader( inputStreamReader );

			String line = bufferedReader.readLine();
			while ( line != null )
			{
				System.out.println( line );
				line = bufferedReader.readLine();
			}

			bufferedReader.close();
			inputStreamReader.close();
			fileInputStream.close();

		}
		catch (FileNotFoundException fnfe)
		{
			// A missing help file is only traced at level 15. Nothing is printed, and main still
			// exits with 0.
			ComponentState.trace1( fnfe.getMessage(), 15 );
		}
		catch (IOException ioe)
		{
			ComponentState.trace1( ioe.getMessage(), 15 );
		}

	}
}
