package com.qualara.java_client.core.common;

import com.qualara.analytics_laf.RegisterUserFont;
import com.qualara.java_client.core.common.actions.SpssPreActionMgr;
import com.qualara.java_client.core.common.actions.UIUpdatePreAction;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.UpdateUserPrefs;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.plugin.RPluginCfg;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.graphboard.VisRepository;
import com.qualara.vis.graphboard.template.TemplateBuilder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.Socket;
import java.util.Locale;
import java.util.Properties;
import java.util.prefs.Preferences;

import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.ConfigurationSource;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.properties.PropertiesConfiguration;
import org.apache.logging.log4j.core.config.properties.PropertiesConfigurationBuilder;

/**
 * Java Client Driver class.
 * 
 */
public class Driver {
    static String copyright() {
        return "\n\nLicensed Materials - Property of IBM\nIBM SPSS Products: Statistics Common\n" +
                "(C) Copyright IBM Corp. 1989, 2013.\n" +
                "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    }
    /**
     * main
     * @param args possible args
     * @throws InterruptedException thread sleep
     */
    public static void main(String[] args ) throws InterruptedException  {
        
        try  {  
            DigitalCallbackUtils callbackUrl = new DigitalCallbackUtils(args);
            ComponentState.trace1("is callback url : " + callbackUrl.isDigitalLoginCallback(), 1);        
            // A callback launch only forwards the URL to the instance listening on the stored
            // local port and then exits; the client itself is never started.
            if (callbackUrl.isDigitalLoginCallback()) {
                final int port = callbackUrl.getCallbackServerPortIfAvailable();
                // A stored port of -1 or out of range makes the Socket constructor throw, which
                // lands in the catch below with the non-connect message.
                try(Socket socket = new Socket("127.0.0.1", port);
                        PrintWriter out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())))) {
                    out.println(callbackUrl.getCallbackUrl());
                } catch (Exception e) {                
                    ComponentState.trace1(
                            "Exception happened while trying socket on " + port, 1);
                    ComponentState.trace1(e.toString(), 1);
                    String message = "";
                    if (e instanceof ConnectException) {
                        message = CoreResUtil.getString("IDS_PASSKEY_CONNECT_EXCEPTION");
                    } else{
                        message = CoreResUtil.getString("IDS_PASSKEY_OTHER_EXCEPTION");
                    }
                    JOptionPane.showMessageDialog(null, message, null, JOptionPane.ERROR_MESSAGE);
                }
                // Exits with 0 whether or not the URL was delivered; failures are reported only
                // through the dialog.
                System.exit(0);
            }
        
            /* Initialize the command line before anything else, so that anybody needing to know
             * if we're in headless mode will get the correct value.
             */
            CommandLine.initializeCommandLine(args);
            
            CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("START", "Driver starting");

			/*
			 * Read UseWorkingPreferences directly from the base user prefs. It is only honoured
			 * on non-Mac systems.
			 */
            boolean useWorkingPreferences = false;
            // Read straight from the base prefs because the value is needed to construct
            // UpdateUserPrefs on the next line.
            String useWorkingPreferencesSaved = PrefsMgr.getPrefsMgr().getBaseUserPrefs().get("UseWorkingPreferences", "false");
            if (OSInfo.getOSType() != OSInfo.OSType.MAC && useWorkingPreferencesSaved.equals("true"))
                    useWorkingPreferences = true;
            
           // Only the constructor's effect is used; the instance is not kept.
           new UpdateUserPrefs(useWorkingPreferences);

          /*
           * On Windows, set sun.java2d.uiScale from the screen_scale preference,
           * falling back to 1.
           */        	
          if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
              // Java2D reads sun.java2d.uiScale when graphics are first initialized, so this must
              // happen before any window is created. A blank stored value falls back to "1".
              try {
                  boolean needDefaultScale = true;
                  String screenScale = null;
                  Preferences generalPref = PrefsMgr.getPrefsMgr()
                          .getUIUserPrefs().node("options");
                  if (null != generalPref) {
                      generalPref = generalPref.node("general");
                      if (null != generalPref) {
                          screenScale = generalPref.get("screen_scale", "1");
                      	  if ((null != screenScale) && screenScale.trim().length() > 0)
                      	  {
                              System.setProperty("sun.java2d.uiScale", screenScale);
                      		  needDefaultScale = false;
                      	  }
                      }
                  }
                  
                  if(needDefaultScale){
                	  System.setProperty("sun.java2d.uiScale", "1");
                  }

              } catch (Exception e) {
                  e.printStackTrace();
              }
          }
            
            ComponentState.setSystemLocale(Locale.getDefault());

            //call getter to get value from prefs & into ComponentState
            ComponentState.setILangLocale(ComponentState.getILangLocale());

            // Check for possible problems with our temp directory.
            ExecStartupPreferences.getTempDirectory();

            // Initialize logging, as close to the start of the program as possible.
            InitializeLog4J();

			/*
			 * Enable or disable the AI Assistant automatically based on a profile value.  Manually
			 * enabling or disabling is done through a Preference setting.
			 */
			enableOrDisableAIAssistant();

			// Register core error handler with Java run-time to support error dialogs.
            AppMgr.getAppMgr().registerCoreErrorHandler(true);
            
            // Show the command line help and exit if it was requested
            if (CommandLine.isHelp()) {
                // Help exits before the launch count is incremented, so help runs do not count as
                // launches.
                displayCommandLineParamHelp();
                System.exit(0);
            }

			// Set up internal preferences storage to retrieve UI-relevant values.
			CommonState.setUIUserPrefs(PrefsMgr.getPrefsMgr().getUIUserPrefs());
            CommonState.setCallback(new StateCallback());

            CrashReportMgr.getCrashReportMgr().incrementLaunchCount();
            CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("START", "Starting Statistics");
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                new RPluginCfg().selectRuntimeOnMac();
            }

            /* 
             * Create the UI agent by reflection and hand it to the AppMgr.
            */
            try {
                // The UI manager is loaded by name so this class has no compile-time dependency on
                // it. A failure is only traced, and startup continues without a UI agent.
                @SuppressWarnings("rawtypes")
                Class managerClass = Class.forName("com.qualara.java_client.ui.SpssMgr");
                @SuppressWarnings({ "unchecked", "rawtypes" })
                Method getInstance =  managerClass.getDeclaredMethod("getInstance", new Class[0]);
                ISpssUIAgent spssUIAgent = (ISpssUIAgent) getInstance.invoke(null, (Object[])null);
                AppMgr.getAppMgr().setUIAgent(spssUIAgent);
                
            }catch(ClassNotFoundException ex){
                ComponentState.trace1("UI Agent Class could not be loaded.", 1);
            }catch(Exception ex){
                ComponentState.trace1("Error occurred in UI Agent Creation.", 1);
            }

            // All applications pre-start actions should go here, just before invocation 
            // of the AppMgr's runClient method.
            AppMgr.getAppMgr().runClientBefore();

            // run any custom pre-actions
            SpssPreActionMgr.getInstance().executePreActions();
            
            RegisterUserFont.registerFont();

            // Pass base help doc url to help system.
            StatsHelp.getStatsHelp().setHelpDocsURL(VersionInfo.getStatisticDocsURL());

            // Main launch for the SPSS Statistics executable.
            IAppMgr.ExitStatus exitStatus = AppMgr.getAppMgr().runClient();

            // Now that the JC has started, override the JC-Startup status
            if (exitStatus == IAppMgr.ExitStatus.NO_ERROR) {
                // The startup status is set only after runClient returns; a failed start exits
                // with runClient's own error code.
                ScriptingUtil.setJCStartupStatus(ScriptingUtil.JCStartupStatus.STARTED);
            }
            else {
                ScriptingUtil.setJCStartupStatus(ScriptingUtil.JCStartupStatus.FAILED);
                System.exit(exitStatus.getErrorCode());
            }

            // Initialize segment tracking for subscription trial users
			setSegmentTrackingForTrialUsers();

			// Initialize the shared secret used by CryptoUtils
			CryptoUtils.initializePassword();
			
			// Launch the warm up thread
			PrintWarmUpThread warmUpThread = new PrintWarmUpThread();
			// The warm-up and reconnect work runs at minimum priority so it does not compete with
			// the UI that has just started.
			warmUpThread.setPriority(Thread.MIN_PRIORITY);
			warmUpThread.start();
			
			// Launch reconnect processing thread
			ReconnectThread reconnectThread = new ReconnectThread();
			reconnectThread.setPriority(Thread.MIN_PRIORITY);
			reconnectThread.start();
        }
        catch(Throwable t) {
            /**
             *  Unexpected Throwables. We catch these here, crash report them, and 
             *  stop the startup.
            */            
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(t, true);
            // Any Throwable during startup, including Errors, ends the process here. That exit
            // happens before the shutdown hook below is registered.
            System.exit(IAppMgr.ExitStatus.JC_UNKNOWN_ERROR.getErrorCode());
        }

        // Registered only when main completes normally, i.e. after runClient returned NO_ERROR.
        // The JVM runs it on normal exit and on termination signals, but not on a forced kill.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("KILL", "Kill command received.");
                CrashReportMgr.getCrashReportMgr().writeProcessStats();
            }
        });

    }

	/**
	 * For subscriptions, on the first launch after login, record tracking consent according to
	 * whether the cached license is a trial.
	 */
	private static void setSegmentTrackingForTrialUsers() {
		// The flag defaults to true and is cleared right after recording consent, so consent is
		// set once per login.
		if (VersionInfo.IsSPSSSubscription()) {
			// Only done once, on the first launch after login
			Preferences  prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
			if (prefs != null && prefs.getBoolean("is_first_launch_after_login_for_segment_tracking", true)) {
				UserInfoUtil.setConsented(SPSSLic.getCachedIsTrialLicense());
				prefs.putBoolean("is_first_launch_after_login_for_segment_tracking", false);
			}
		}
	}

	/**
	 * Set from the profile at startup. If reading the profile throws, the value is left unchanged
	 * while the preference is set to Enable.
	 */
	public static boolean AIDISABLED = false;
	/**
	* Enable or disable the AI Assistant using a profile setting.
	*/
	private static void enableOrDisableAIAssistant() {
	    ComponentState.trace1("checking the enablement of AIOA : ",1);
		Preferences output_labels = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("output_labels");
		try {
			String isAIOADisabled = VersionInfo.getProfileValue("Product", "DisableAIOutputAssistant").trim();
			ComponentState.trace1("isAIOADisabled  : "+ isAIOADisabled ,1);
			// Only "yes", in any case, disables the assistant; any other value, including blank,
			// enables it.
			if ("yes".equalsIgnoreCase(isAIOADisabled)) {
				output_labels.put("ai_output_assistant_enable", "Disable");
				AIDISABLED=true;
				
				// Remove the AI output assistant related preferences when it
		        // is hidden due to a profile value.
				UIUpdatePreAction.removeAIAssistantPreferences();
				
			} else {
				output_labels.put("ai_output_assistant_enable", "Enable");
				AIDISABLED=false;
			}
		} catch (Exception ee) {
		    ComponentState.trace1("error  : "+ ee.getMessage(),1);
			output_labels.put("ai_output_assistant_enable", "Enable");
		}
	}
    /**
     * initialization of log4j
     */
    private static void InitializeLog4J() {
        // Logging is OFF unless the log4j.debug system property is present, whatever its value.
        Properties p = new Properties();

        // The log4j.debug system property turns on debug logging.
        if (System.getProperty("log4j.debug") == null)
            p.setProperty("rootLogger.level", "OFF");
        else
            p.setProperty("rootLogger.level", "DEBUG");

        // A single console appender; the name links the appender entries to the rootLogger
        // reference below.
        String appenders = "CustomLog";
        p.setProperty("appenders", appenders);
        p.setProperty("appender."+appenders+".type", "Console");
        p.setProperty("appender."+appenders+".name", "ConsoleAppender");
        p.setProperty("appender."+appenders+".layout.type", "PatternLayout");

        // Activate the appender
        p.setProperty("rootLogger.appenderRefs", appenders);
        p.setProperty("rootLogger.appenderRef."+appenders+".ref", "ConsoleAppender");

        LoggerContext context = (LoggerContext) LogManager.getContext(false);
        PropertiesConfigurationBuilder builder = new PropertiesConfigurationBuilder();
        PropertiesConfiguration config = builder.setConfigurationSource(ConfigurationSource.NULL_SOURCE).setRootProperties(p).setLoggerContext(context).build();

        context.setConfiguration(config);

        Configurator.initialize( config );
    }

    /**
     * display command line parameter help
     */
    private static void displayCommandLineParamHelp() {
       try {
           String appHomeDir = System.getProperty("application.home");
           String langStr = CoreResUtil.getLocale().getLanguage();
           String countryStr = CoreResUtil.getLocale().getCountry();
           String locName = "";
       
           if (countryStr.equals(""))
               locName = langStr;   // e.g. "en";
           else 
               locName = langStr + "_" + countryStr;   // e.g. "en_us";
           
           
           // Path is <application.home>/lang/<language>[_<country>]/CmdLineParamHelp.txt.
           String helpFileName = appHomeDir + File.separatorChar + "lang" + File.separatorChar + locName + File.separatorChar + "CmdLineParamHelp.txt";
           FileInputStream fileIn = new FileInputStream(helpFileName);
           InputStreamReader inFile = new InputStreamReader(fileIn, "UnicodeBig");  // Need to match encoding with the file's encoding 
           BufferedReader reader = new BufferedReader(inFile);
           String line = reader.readLine();
           
           while (line != null) {
               System.out.println(line); 
               line = reader.readLine();
           }
           reader.close();
           inFile.close();
           fileIn.close();   
       }
       catch (IOException ioe) {
           // A missing or unreadable help file is only traced, so the help request prints nothing
           // and still exits with 0.
           ComponentState.trace1(ioe.getMessage(), ComponentState.TRACE_GENERAL);
       }
   }

    /**
     * Building a TemplateBuilder up front preloads the visualization templates; the instance
     * itself is discarded.
     */
    static class PrintWarmUpThread extends Thread {
    	@Override
        public void run() {
			// Set the client path part before warming up the template builder.
			VisRepository.setClientPathPart("IBM/SPSS Statistics/" + VersionInfo.getOneReleaseName());

			Graphboard graphboard = new Graphboard();
			try {
				new TemplateBuilder(graphboard.getTemplateDirectory(), graphboard.getMapDirectory(), graphboard.getCredentials(),
			      graphboard.getCredentialHelper(), Locale.getDefault());
			} catch (VisualizationException e) {
				e.printStackTrace();
			} 			
		}
    }
    
    static class ReconnectThread extends Thread {
    	@Override
        public void run() {
			// Runs on its own thread so that reconnect handling does not block the end of main.
			AppMgr.getAppMgr().manageReconnect();
		}
    }
    
}
