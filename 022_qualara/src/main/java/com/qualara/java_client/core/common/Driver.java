/*
 * Starts the client in a fixed order: user preferences, locale and temp-directory setup, then the
 * core error handler, then command-line parsing. A help request prints the help text and exits,
 * otherwise the UI agent is loaded by reflection and the client is run. A failed run exits with
 * its status code, while a successful one starts a background warm-up thread and hands the main
 * thread to reconnect handling.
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
import java.lang.reflect.Method;
import java.util.Locale;

public class Driver {
	
       static String copyright()
       {
                            return "\n\nLicensed Materials - Property of Example Corp.\nExample Products: Statistics Common\n(C) Copyright Example Corp. 1989, 2013.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
       }

        public static void main(String[] args)
        {
                try {
                	new UpdateUserPrefs();				// Update user prefs
					ComponentState.setSystemLocale( Locale.getDefault() ); // for comparing locale with ui locale
					ComponentState.setILangLocale( ComponentState.getILangLocale() ); // initialize the ilang locale
					ExecStartupPreferences.setBTDoption();			// collect Java preferences
					ExecStartupPreferences.getTempDirectory();		// delete old temp directories that were left behind
					
					// Add the CORE error handler
			        AppMgr.getAppMgr().registerCoreErrorHandler(true);
					
					// Must run before isHelp, which reads the state built from the parsed
					// arguments.
					CommandLine.initializeCommandLine(args);
					if(CommandLine.isHelp()) {

						// Help is printed and the process exits with 0 before any UI agent is
						// loaded or the client is run.
						displayCommandLineParamHelp();	// Handle help if found
						System.exit(0);
					}
                                                Class classTemp;
                                                try {
                                                        // the UI agent is loaded by reflection
                                                        classTemp = Class.forName("com.qualara.java_client.ui.SpssMgr");
                                                        Method m = classTemp.getDeclaredMethod("getInstance",  (Class[])null);
                                                        ISpssUIAgent agent = (ISpssUIAgent)m.invoke(null,  (Object[])null);
                                                        AppMgr.getAppMgr().setUIAgent(agent);
                                                }
                                                catch (ClassNotFoundException ex) {
                                                        // A missing UI class is only traced at level 1, and
                                                        // startup goes on with no agent set.
                                                        ComponentState.trace1("UI Agent Class could not be loaded.", 1);
                                                } catch (Exception ex) {
                        // Any other failure, such as a missing method, an invocation error or a
                        // failed cast, is traced the same way and ignored.
                        ComponentState.trace1("Error occurred in UI Agent Creation.", 1);
                                                }

					// NO_ERROR records STARTED; any other status records FAILED and exits with
					// that status's code, so the warm-up thread and reconnect handling never run.
					IAppMgr.ExitStatus ret = AppMgr.getAppMgr().runClient();
					if (ret == IAppMgr.ExitStatus.NO_ERROR)
						ScriptingUtil.setJCStartupStatus(ScriptingUtil.JCStartupStatus.STARTED);
					else
					{
						ScriptingUtil.setJCStartupStatus(ScriptingUtil.JCStartupStatus.FAILED);
						System.exit(ret.getErrorCode());
					}
                    // Minimum priority keeps the warm-up work from competing with the started
                    // client.
                    PrintWarmUpThread pt = new PrintWarmUpThread();
                    pt.setPriority(Thread.MIN_PRIORITY);
                    pt.start();
                    
					// Runs on the main thread only after the client started successfully.
					AppMgr.getAppMgr().manageReconnect();
				} catch (Exception e) {
					// Any exception escaping setup ends the process with the JC_STARTUP_FAILED
					// code.
					e.printStackTrace();
					System.exit(IAppMgr.ExitStatus.JC_STARTUP_FAILED.getErrorCode());
				}
        }
        
        static class PrintWarmUpThread extends Thread {
        	@Override
        	public void run() {
        		// The built TemplateBuilder is discarded, so only the work done in its
        		// construction counts; a VisualizationException is printed and ends this thread
        		// without affecting main.
        		Graphboard gb = new Graphboard();
        		try {
        			new TemplateBuilder(gb.getTemplateDirectory(), gb.getMapDirectory(), gb.getCredentials(), gb.getCredentialHelper(), Locale.getDefault());
        		} catch (VisualizationException vizEx) {
        			vizEx.printStackTrace();
        		}
        	}
        }

    /**
     * displayCommandLineParamHelp loads help text from CmdLineParamHelp.txt.
     */
    private static void displayCommandLineParamHelp()
    {
        try {
        	String basepath = System.getProperty("statistics.home");
        	String delimiter = File.separator;
         	String statistics_lang = basepath + delimiter + "lang" + delimiter;
           	Locale cl = CoreResUtil.getLocale();
        	// With statistics.home "/opt/stats", a "/" separator and language "en", this gives
        	// "/opt/stats/lang/en/CmdLineParamHelp.txt".
        	String helpFile = statistics_lang + cl.getLanguage() + delimiter + "CmdLineParamHelp.txt";

        	FileInputStream fis = new FileInputStream(helpFile);
            // The help file is decoded as UTF-16 big-endian, with a byte-order mark honoured when
            // present.
            InputStreamReader isr = new InputStreamReader(fis, "UnicodeBig");
            BufferedReader in = new BufferedReader(isr);
                
            String msg = in.readLine();
            while(msg != null) {
                System.out.println(msg);
                msg = in.readLine();
            }
            in.close();
            isr.close();
            fis.close();
       } catch(FileNotFoundException e) {
            // A missing or unreadable help file is traced at level 15 and nothing is printed, yet
            // the caller still exits with 0.
            ComponentState.trace1(e.getMessage(), 15);
       } catch(IOException e) {
            ComponentState.trace1(e.getMessage(), 15);
       }
    }
 }
