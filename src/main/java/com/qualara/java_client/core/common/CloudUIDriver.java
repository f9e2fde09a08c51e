/*
 * Starts the client process. main parses the command line, then sets up user preferences, locale,
 * temp directory, logging and the core error handler. It then either prints command-line help and
 * exits, or checks the required port option, attaches a UI agent loaded by reflection, registers
 * fonts and runs the client through the application manager. A successful run records the startup
 * status and launches two low-priority background threads. An exception, a missing port or a
 * failed run ends the process with an exit code taken from the application manager's status enum.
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
import java.util.Locale;
import java.util.Properties;

public class CloudUIDriver {

	   /**
	   * Method to return the copyright statement
	   */
	  static String copyright()
	      {
	        return (
	          "\n\nLicensed Materials - Property of IBM\n" +
	          "IBM SPSS Products: Statistics Common\n" +
	          "(C) Copyright IBM Corp. 1989, 2013.\n" +
	          "US Government Users Restricted Rights - Use, duplication or\n" +
	          "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n");
	      }
	  
	  
  /**
   * CloudUIDriver main driver
   */
  public static void main(String[] args) {

      // Any exception from the startup steps below reaches the outer catch, which prints the trace
      // and exits with the JC startup failure code.
      try  {

          // Parse the command line
          CommandLine.initializeCommandLine(args);

          // Create user preferences
          new UpdateUserPrefs(true);

          // Set the language locale
          ComponentState.setSystemLocale(Locale.getDefault());
          ComponentState.setILangLocale(ComponentState.getILangLocale());

          // Get the temporary directory
          ExecStartupPreferences.getTempDirectory();
          
          // Initialize Log4J for Logging
          InitializeLog4J();

          // Register core error handler
          AppMgr.getAppMgr().registerCoreErrorHandler(true);          
          
          // Handle the Command-Line Help Parameter
          if (CommandLine.isHelp()) {
          	// Help is handled after logging and the error handler are set up but before the port
          	// check, so a help request exits with status 0 even without a port option.
          	displayCommandLineParamHelp();
              System.exit(0);
          }

          CommonState.setUIUserPrefs(PrefsMgr.getPrefsMgr().getUIUserPrefs());
          CommonState.setCallback(new StateCallback());
          
          // Check for required command-line parameters
          if(CommandLine.getJavaServerPortNumber() == -1) {
              // getJavaServerPortNumber gives -1 when no port was supplied, and the process then
              // ends with the core startup failure code.
              ComponentState.trace1("*ERROR* Both -jsport <port> values required on command line.",
                  Integer.MAX_VALUE);
              System.exit(IAppMgr.ExitStatus.CORE_STARTUP_FAILED.getErrorCode());
          }

	  try {
	  	// The UI agent class is looked up by name at run time, and its static no-argument
	  	// getInstance is invoked reflectively. A missing class or any other reflection failure is
	  	// only traced, so startup continues with no agent set.
	  	Class cls = Class.forName("com.qualara.reactui.ReactUIMgr");
          	ISpssUIAgent agent = (ISpssUIAgent)cls.getDeclaredMethod("getInstance",(Class[]) null).invoke(null, (Object[]) null);
          	AppMgr.getAppMgr().setUIAgent(agent);
	  } catch(ClassNotFoundException e) {
	          ComponentState.trace1("UI Agent Class could not be loaded.", 1);
	  } catch (Exception e1) {
	          ComponentState.trace1("Error occurred in UI Agent Creation.", 1);
	  }
          
          RegisterUserFont.registerFont();

          // Run the Java Client
          IAppMgr.ExitStatus exitStatus = AppMgr.getAppMgr().runClient();
          // Only NO_ERROR marks the scripting startup status as started. Any other status is
          // recorded as failed and its error code becomes the process exit code, so the two
          // threads below never start.
          if(exitStatus == IAppMgr.ExitStatus.NO_ERROR)
          	ScriptingUtil.setJCStartupStatus(ScriptingUtil.JCStartupStatus.STARTED);
          else{
          	ScriptingUtil.setJCStartupStatus(ScriptingUtil.JCStartupStatus.FAILED);
          	System.exit(exitStatus.getErrorCode());
          }
          // Start the print warm-up thread
          Driver.PrintWarmUpThread printWarmup = new Driver.PrintWarmUpThread();
          // Both helper threads run at minimum priority and are started only after the client has
          // run successfully.
          printWarmup.setPriority(Thread.MIN_PRIORITY);
          printWarmup.start();

          // Start the reconnect thread
          Driver.ReconnectThread reconnect = new Driver.ReconnectThread();
          reconnect.setPriority(Thread.MIN_PRIORITY);
          reconnect.start();
      }
      catch(Exception excep) {
          excep.printStackTrace();
          System.exit(IAppMgr.ExitStatus.JC_STARTUP_FAILED.getErrorCode());
      }
  }

  /* Create and initialize the console appender for Log4J. */
    private static void InitializeLog4J()
    {
      // Create a java.util.Properties object to store the Log4J properties
      Properties props = new Properties();

      // Set logging level based on system property
      if (System.getProperty("log4j.debug") == null)
         props.setProperty("log4j.rootLogger", "OFF, CustomLog");
      else
         props.setProperty("log4j.rootLogger", "DEBUG, CustomLog");

      // Set some properties for the CustomLog log specifically
      props.setProperty("log4j.appender.CustomLog", "org.apache.log4j.ConsoleAppender");
      // The root logger is OFF unless the log4j.debug system property is set, in which case DEBUG
      // output goes to the console appender named CustomLog.
      props.setProperty("log4j.appender.CustomLog.layout", "org.apache.log4j.PatternLayout");

      // Configure Log4J via reflection
      try {
	      // PropertyConfigurator.configure(Properties) is called through reflection. A missing
	      // class, a missing method or a failed invocation only prints a stack trace, and startup
	      // carries on without that configuration.
	      Class cls = Class.forName("org.apache.log4j.PropertyConfigurator");
	      cls.getDeclaredMethod("configure", new Class[]{Properties.class}).invoke(null, new Object[]{props});
      } catch(ClassNotFoundException excep) {
	      excep.printStackTrace();
      } catch(NoSuchMethodException excep) {
	      excep.printStackTrace();
      } catch(Exception excep) {
	      excep.printStackTrace();
      }
    }

  /* Method that displays the command line parameters. */
  private static void displayCommandLineParamHelp() {
  	
      try {
      	
          // With application.home /opt/app and locale en_US, the file read is
          // /opt/app/lang/en_US/CmdLineParamHelp.txt. A locale with an empty country, such as de,
          // gives /opt/app/lang/de/CmdLineParamHelp.txt.
          String appHome = System.getProperty("application.home");
          String lang = CoreResUtil.getLocale().getLanguage();
          String country = CoreResUtil.getLocale().getCountry();
			String locale;

			if (country.equals(""))
				locale = lang;
			else	
				locale = lang + '_' + country;

			String helpFilePath = appHome + File.separatorChar + "lang" + File.separatorChar + 
						locale + File.separatorChar + "CmdLineParamHelp.txt";
					
			FileInputStream fInpStr = new FileInputStream(helpFilePath);
			// The help text is decoded as UnicodeBig, which honours a byte-order mark and
			// otherwise reads big-endian UTF-16.
			InputStreamReader isr = new InputStreamReader(fInpStr, "UnicodeBig");
			BufferedReader rd = new BufferedReader(isr);
			String line = rd.readLine();
			while (line != null) {
				System.out.println(line);
				line = rd.readLine();
			}
			rd.close();
			isr.close();
			fInpStr.close();
		}
		catch (FileNotFoundException e) {
			// A missing or unreadable help file is only traced, so the help output may be empty
			// while main still exits with status 0.
			ComponentState.trace1(e.getMessage(), ComponentState.TRACE_GENERAL);
		}
		catch (IOException e) {
			ComponentState.trace1(e.getMessage(), ComponentState.TRACE_GENERAL);
		}
 	}

}
