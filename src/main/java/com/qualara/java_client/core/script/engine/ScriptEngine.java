package com.qualara.java_client.core.script.engine;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.IRPCSession;
import com.qualara.java_client.core.script.IScriptContext;
import com.qualara.java_client.core.script.ScriptContext;
import com.qualara.java_client.core.script.ScriptContextMgr;
import com.qualara.java_client.core.script.ScriptContextObjTypes;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.SessionMgr;
import com.qualara.java_client.core.script.autoscripts.IAutoscriptEvent;
import com.qualara.java_client.core.script.autoscripts.ScriptFile;
import com.qualara.java_client.core.script.messaging.SessionCloseRPCMessage;
import com.qualara.java_client.core.script.messaging.SessionInitRPCMessage;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.Preferences;

/**
 * ScriptEngine provides the ultimate interface for scripting into SPSS
 */
public class ScriptEngine {

	private static ScriptEngine sEngine = null;
	private Vector<Process> mEditorProcesses = null;
	private Vector<Process> mScriptProcess = null;

	/**
	 * Lock object shared by the public runScript entry points, so only one script run is set up at
	 * a time. Being an instance field, it only serialises callers that use the same engine
	 * instance.
	 */
	private final Integer mClassLock = 1;
	private static int MAX_WAIT_COUNT = 30;

	private static int WAIT_INTERVAL = 2000;


	private static String JAVA_CLIENT_PORT = "JAVA_CLIENT_PORT";
	private static String AUTOSCRIPT_LOG_SOURCE = "spss_autoscript_log.tmp";
	private static String AUTOSCRIPT_LOG_DIR = "spss_autoscript_log";
	/**
	 * Static, so the "import spss" warm-up below runs at most once per JVM, not once per engine
	 * instance.
	 */
	private static boolean isFirstPythonAutoscript = true;
	private ScriptExecutionModerator moderator;
	
	// Flag to determine whether SCRIPT syntax is being run or not.
	// true  -> Run SCRIPT syntax
	// false -> Don't run
	private static boolean isRunSCRIPTSyntax = false;

	// Python version chosen by the user
	private String mSelectedPythonVersion = null;

	/**
	 *  Gets the script engine singleton
	 * @return ScriptEngine - The script engine singleton
	 */
	public static ScriptEngine getScriptEngine(){
		// Lazy initialisation without synchronisation. Callers on different threads that race here
		// can each create their own instance.
		if(sEngine == null)
			sEngine = new ScriptEngine();

		return sEngine;
	}

	/**
	 *  Creates a new script file for editing and opens it on the script editor using default language. <br>
	 *  @throws ScriptingFrameworkException - Framework error occurred
	 */
	public void newScript() throws ScriptingFrameworkException{

		IScriptLanguage lang = ScriptLanguageMgr.getInstance().getDefaultLanguage();
		newScript(lang);
	}

	/**
	 * @param langName - The language to be used for scripting
	 * @throws ScriptingFrameworkException - Framework error occurred
	 * @see newScript()
	 */
	public void newScript(String langName) throws ScriptingFrameworkException{

		IScriptLanguage lang = ScriptLanguageMgr.getInstance().getLanguageByName(langName);
		newScript(lang);
	}

	/**
	 * Creates a new script file for editing and opens it on the script editor
	 * @param lang - The language to be used for scripting
	 * @throws ScriptingFrameworkException - Error in creating the new file or opening on the script editor
	 */
	private void newScript(IScriptLanguage lang) throws ScriptingFrameworkException{
		// start a new process for the client editor

		Process p;

		try{
			// An empty File is used because a new script has no path yet.
			ScriptFile scriptFile = new ScriptFile(new File(""), lang);

			IScriptRunConfig sc = new ScriptRunConfig(scriptFile);

			// Passes the Java client's RPC id to the editor process through the JAVA_CLIENT_PORT
			// environment variable.
			sc.setEnvironment(JAVA_CLIENT_PORT, ScriptingUtil.getJCRpcId()+"");

			p = OutOfProcExecutor.spawnOffNewScriptEditor(sc);
			addEditorProcess(p);
		}
		catch(ScriptingFrameworkException fwex){
			throw fwex;
		}
		catch(Exception ex){
			ComponentState.trace1("Failed to open a new script.", ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("Exception thrown. e = " + ex, ComponentState.TRACE_EXCEPTIONS);
			
			ResourceBundle bundle = 
					CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
							CoreResUtil.getLocale());
			
			int errCode = ScriptingErrorCodes.ERR_AFW_NewScriptOpenFailed.getIntValue();
			String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_NewScriptOpenFailed.
					toString());
			throw new ScriptingFrameworkException(errCode, errMsg);
		}
	}

	/** 
	 * Opens an existing script on the script editor
	 * @param - the fully qualified path of the script file
	 * @throws ScriptingFrameworkException: Error in opening the file on the script editor
	 */
	public void openScript(String scriptPath)throws ScriptingFrameworkException{

		Process p;
		try{

			// With no '.', lastIndexOf returns -1, so the whole path becomes the "extension". A
			// trailing '.' gives an empty string, which is rejected below. A null path throws
			// NullPointerException and is reported as a failure to open the script.
			String fileExtn = scriptPath.substring((scriptPath.lastIndexOf('.') + 1));

			if(fileExtn == null || fileExtn.equals("")){

				ComponentState.trace1("Invalid script file name : " + scriptPath,  ComponentState.TRACE_EXCEPTIONS);

				ResourceBundle bundle = 
						CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
								CoreResUtil.getLocale());

				int errCode = ScriptingErrorCodes.ERR_AFW_InvalidScriptFile.getIntValue();
				String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_InvalidScriptFile.
						toString());

				throw new ScriptingFrameworkException(errCode, errMsg);
			}

			// Set the selected Python version in the language manager
			ScriptLanguageMgr.getInstance().setSelectedPythonVersion(mSelectedPythonVersion);
			
			IScriptLanguage lang = ScriptLanguageMgr.getInstance().getLanguageByExtention(fileExtn);

			// Falls back to the default language for unknown extensions. The script is rejected
			// only when no default is configured either.
			if(lang == null){
				// Unknown script file extension. Check if a default script language is available. If not
				// Throw framework exception
				lang = ScriptLanguageMgr.getInstance().getDefaultLanguage();
			}

			if(lang == null){
				ComponentState.trace1("No language configured to execute the script : " + scriptPath, 
						ComponentState.TRACE_EXCEPTIONS);

				ResourceBundle bundle = 
						CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
								CoreResUtil.getLocale());

				int errCode = ScriptingErrorCodes.ERR_AFW_NoScriptLanguageConfigured.getIntValue();
				String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_NoScriptLanguageConfigured.
						toString());

				throw new ScriptingFrameworkException(errCode, errMsg);
			}

			ScriptFile scriptFile = new ScriptFile(new File(scriptPath), lang);

			IScriptRunConfig sc = new ScriptRunConfig(scriptFile);

			sc.setEnvironment(JAVA_CLIENT_PORT, ScriptingUtil.getJCRpcId()+"");

			p = OutOfProcExecutor.spawnOffScriptEditor(sc);
			addEditorProcess(p);
		}

		catch(ScriptingFrameworkException fwex){
			throw fwex;
		}

		catch(Exception ex){
			ComponentState.trace1("Failed to open the script : " + scriptPath, ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("Exception thrown. e = " + ex, ComponentState.TRACE_EXCEPTIONS);
			
			ResourceBundle bundle = 
					CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
							CoreResUtil.getLocale());

			int errCode = ScriptingErrorCodes.ERR_AFW_ScriptOpenFailed.getIntValue();
			String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_ScriptOpenFailed.
					toString());

			throw new ScriptingFrameworkException(errCode, errMsg);
		}
	}

	/**
	 * Run the script.
	 * @param scriptPath - The script file to be executed.
	 * @throws ScriptingFrameworkException - Framework error occurred
	 * @see runScript(String, IScriptCompletionListener)
	 */
	public void runScript(String scriptPath) throws ScriptingFrameworkException {
		runScript(scriptPath, null);
	}

	/** 
	 * Run the script.
	 * @param scriptPath - the fully qualified path of the script file
	 * @param listener - The completion listener; notified of completion and results
	 * @throws ScriptingFrameworkException: Error in running the script
	 * @see runScript(String)
	 */
	public void runScript(String scriptPath, IScriptCompletionListener listener) throws ScriptingFrameworkException{

		synchronized (mClassLock) {
			/*
			 *  will execute the script as an out of process
			 */
			try{

				// Same extension rule as openScript: a path with no dot passes the whole path on
				// as the extension, and only a trailing dot gives the invalid-file error.
				String fileExtn = scriptPath.substring((scriptPath.lastIndexOf('.') + 1));

				if(fileExtn == null || fileExtn.equals("")){

					ComponentState.trace1("Invalid script file name : " + scriptPath,  ComponentState.TRACE_EXCEPTIONS);

					ResourceBundle bundle = 
							CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
									CoreResUtil.getLocale());

					int errCode = ScriptingErrorCodes.ERR_AFW_InvalidScriptFile.getIntValue();
					String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_InvalidScriptFile.
							toString());

					throw new ScriptingFrameworkException(errCode, errMsg);
				}

				// Set the selected Python version in the language manager
				ScriptLanguageMgr.getInstance().setSelectedPythonVersion(mSelectedPythonVersion);
				
				IScriptLanguage lang = ScriptLanguageMgr.getInstance().getLanguageByExtention(fileExtn);

				if(lang == null){
					// Unknown script file extension. Check if a default script language is available. If not
					// Throw framework exception
					lang = ScriptLanguageMgr.getInstance().getDefaultLanguage();
				}

				if(lang == null){
					ComponentState.trace1("No language configured to execute the script : " + scriptPath, 
							ComponentState.TRACE_EXCEPTIONS);

					ResourceBundle bundle = 
							CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
									CoreResUtil.getLocale());

					int errCode = ScriptingErrorCodes.ERR_AFW_NoScriptLanguageConfigured.getIntValue();
					String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_NoScriptLanguageConfigured.
							toString());

					throw new ScriptingFrameworkException(errCode, errMsg);
				}

				ScriptFile scriptFile = new ScriptFile(new File(scriptPath), lang);

				IScriptRunConfig sc = new ScriptRunConfig(scriptFile);

				sc.setEnvironment(JAVA_CLIENT_PORT, ScriptingUtil.getJCRpcId()+"");

				// Passes the parent of the configured temp directory to the script process as
				// SPSSTMPDIR.
				sc.setEnvironment("SPSSTMPDIR", 
						ExecStartupPreferences.getTempDirectory().getParent());

				// Scripts started by path always run out of process and are not treated as
				// autoscripts, so this call returns without waiting for the script to finish.
				runScript(sc, false, false, listener);
			}

			catch(ScriptingFrameworkException fwex){
				throw fwex;
			}

			catch(Exception ex){
				ComponentState.trace1("Failed to execute the script : " + scriptPath, ComponentState.TRACE_EXCEPTIONS);
				ComponentState.trace1("Exception thrown. e = " + ex, ComponentState.TRACE_EXCEPTIONS);
				
				ResourceBundle bundle = 
						CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
								CoreResUtil.getLocale());

				int errCode = ScriptingErrorCodes.ERR_AFW_ScriptExecutionFailed.getIntValue();
				String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_ScriptExecutionFailed.
						toString());

				throw new ScriptingFrameworkException(errCode, errMsg);
			}
		}
	}

	/** 
	 * Run the script.
	 * @param sc - The script run configuration
	 * @throws ScriptingFrameworkException: Error in running the script
	 */
	public void runScript(IScriptRunConfig sc) throws ScriptingFrameworkException{
		synchronized (mClassLock) {
			// Configurations passed in directly are always run in process as autoscripts.
			runScript(sc, true, true, null);
		}
	}

	/*
	 * Runs a script
	 * @param sc - The script run configuration
	 * @param isInProc - if true the script will be executed in process
	 *         			 if false, it will be executed as an out of proc but monitored by the Javaclient
	 * @param isAutoscript - if true then this is executing an autoscript
	 * @param listener - the completion listener to be notified if the script is executing out of process here in Javaclient
	 * @throws ScriptingFrameworkException - Framework error occurred
	 */
	public void runScript(IScriptRunConfig sc, boolean isInProc, boolean isAutoscript, IScriptCompletionListener listener) throws ScriptingFrameworkException{

		// The in-process path prepares the autoscript log under the temp directory
		// (<tmp>/spss_autoscript_log/spss_autoscript_log.tmp), runs the script, then copies every
		// log line to the designated output document.
		if(isInProc){
			// Clear or create the autoscript log file
			String tmpPath = PrefsMgr.getPrefsMgr().getTempPath();
			String autoscript_logdir = "";
			// Avoids a doubled separator when the temp path already ends with one.
			if(tmpPath.endsWith(File.separatorChar+""))
				autoscript_logdir = tmpPath+AUTOSCRIPT_LOG_DIR;
			else
				autoscript_logdir = tmpPath+File.separatorChar+AUTOSCRIPT_LOG_DIR;
			String autoscript_logfilepath = autoscript_logdir+File.separatorChar+AUTOSCRIPT_LOG_SOURCE;
			ComponentState.trace1("The autoscript log path is = "+autoscript_logfilepath, ComponentState.TRACE_EXCEPTIONS);
			File autoscriptlogfile = new File(autoscript_logfilepath);
			// deleteOnExit is registered on every run. The file and its directory are removed when
			// the JVM exits, not after each script.
			autoscriptlogfile.deleteOnExit();
			if(autoscriptlogfile.exists())
			{
				try {
					// Opening the stream without append truncates the existing log to empty, so
					// each run shows only its own lines.
					FileOutputStream fout = new FileOutputStream(autoscriptlogfile, false);
					fout.close();//	nothing else to be done
				} catch (FileNotFoundException e) {
					ComponentState.trace1("Autoscript log file not found.", ComponentState.TRACE_EXCEPTIONS);
					ComponentState.trace1("Exception thrown. Exception = " + e, ComponentState.TRACE_EXCEPTIONS);
					
					ResourceBundle bundle = 
							CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
									CoreResUtil.getLocale());

					int errCode = ScriptingErrorCodes.ERR_AFW_AutoscriptLogFileNotFound.getIntValue();
					String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_AutoscriptLogFileNotFound.
							toString());

					throw new ScriptingFrameworkException(errCode, errMsg);

				} catch (IOException e) {
					ComponentState.trace1("Failed to clear the autoscript log file.", ComponentState.TRACE_EXCEPTIONS);
					ComponentState.trace1("Exception thrown. Exception = " + e, ComponentState.TRACE_EXCEPTIONS);
					
					ResourceBundle bundle = 
							CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
									CoreResUtil.getLocale());

					int errCode = ScriptingErrorCodes.ERR_AFW_FailedToClearAutoscriptLogFile.getIntValue();
					String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_FailedToClearAutoscriptLogFile.
							toString());

					throw new ScriptingFrameworkException(errCode, errMsg);
				}
			}else
			{
				try {
					File logDirectoryObject = new File(autoscript_logdir);
					logDirectoryObject.deleteOnExit();
					// The result of mkdir is not checked. If the directory cannot be created, the
					// failure surfaces as an IOException from createNewFile.
					logDirectoryObject.mkdir();
					autoscriptlogfile.createNewFile();
				} catch (IOException e) {
					ComponentState.trace1("Failed to create the autoscript log file.", ComponentState.TRACE_EXCEPTIONS);
					ComponentState.trace1("Exception thrown. Exception = " + e, ComponentState.TRACE_EXCEPTIONS);
					
					ResourceBundle bundle = 
							CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
									CoreResUtil.getLocale());

					int errCode = ScriptingErrorCodes.ERR_AFW_FailedToCreateAutoscriptLogFile.getIntValue();
					String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_FailedToCreateAutoscriptLogFile.
							toString());

					throw new ScriptingFrameworkException(errCode, errMsg);
				}
			}
			sc.setAutoscriptLogFileDir(autoscript_logfilepath);

			// The enclosing branch is only entered when isInProc is true, so this test always
			// takes the in-process path here.
			if(isInProc)
				runScriptInProcess(sc);
			else
				runScriptOutOfProcess(sc, true, null);

			//Now, when the script is done get the contents of AUTOSCRIPT_LOG_FILE and write them to the output viewer
			try{
				FileInputStream fis = null;
				BufferedReader bufRdr = null;
				String line = null;
				if(autoscriptlogfile.exists())
				{
					fis = new FileInputStream(autoscriptlogfile);
					bufRdr = new BufferedReader(new InputStreamReader(fis));

					IOutputDocument outputDoc = OutputManager.getOutputManager().getDesignatedDocument();

					//read the lines from the log file and pass them to the viewer
					while((line = bufRdr.readLine())!=null)
					{
						outputDoc.notifyOutputLog("\n");
						outputDoc.notifyOutputLog(line);
					}
					bufRdr.close();
				}
			}catch (IOException e) {
				ComponentState.trace1("Failed to write the script output to viewer.", ComponentState.TRACE_EXCEPTIONS);
				ComponentState.trace1("Exception thrown. Exception = " + e, ComponentState.TRACE_EXCEPTIONS);
				
				ResourceBundle bundle = 
						CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
								CoreResUtil.getLocale());

				int errCode = ScriptingErrorCodes.ERR_AFW_FailedToCollectScriptOutput.getIntValue();
				String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_FailedToCollectScriptOutput.
						toString());

				throw new ScriptingFrameworkException(errCode, errMsg);
			}
		}
		else
			runScriptOutOfProcess(sc, isAutoscript, listener);
	}


	/*
	 * Runs the script in process
	 * @param sc - The script run configuration
	 * @throws ScriptingFrameworkException: Error in running the script
	 */
	private void runScriptInProcess(IScriptRunConfig sc) throws ScriptingFrameworkException{

		String scriptPath = sc.getScriptFile().getPath();
		String sessionId = sc.getScriptSessionID();
		String languageName = sc.getLanguage().getLanguageName();
		String contextId = sc.getScriptContextID();


		// Initialise the spss module once before the first Python autoscript
		if(isFirstPythonAutoscript && sc.getLanguage().getLanguageName().equalsIgnoreCase("Python"))
		{
			// Runs synchronously so the spss module is imported before the autoscript session
			// starts. The flag is cleared only after the call returns, so if the call throws, the
			// next Python autoscript will try again.
			SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("BEGIN PROGRAM.\nimport spss\nEND PROGRAM.");
			isFirstPythonAutoscript = false;
		}

		try{

			//Start a session
			SessionInitRPCMessage sessInit = new SessionInitRPCMessage(sessionId,
					IRPCSession.SessionType.AUTOSCRIPT, languageName, contextId);
			SessionMgr.getSessionMgr().processSessionInitMessage(sessInit);

			IAutoscriptEvent scEvent = sc.getEventInfo();

			// pass the output document and item to the script through the script context
			if(scEvent != null)
			{
				IOutputDocument outDoc = scEvent.getOutputDocument();
				IOutputItem  outItem = scEvent.getOutputItem();
				int itemIndex = (int)outDoc.getPreorderItemIndex(outItem);

				IScriptContext scurity = new ScriptContext();
				scurity.put(ScriptContextObjTypes.OUTPUT_DOCUMENT, outDoc);
				scurity.put(ScriptContextObjTypes.OUTPUT_ITEM, outItem);
				scurity.put(ScriptContextObjTypes.OUTPUT_ITEM_INDEX, itemIndex);

				ScriptContextMgr.getScriptContextMgr().addScriptContext(contextId, scurity);
			}

			InProcExecutor.executeScript(sc);
		}catch(ScriptingFrameworkException fwex)
		{
			ComponentState.trace1("Failed to add the script context to ScriptContextMgr contextId : " + contextId, ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("Exception message : " + fwex.getMessage(), ComponentState.TRACE_EXCEPTIONS);
			// getStackTrace() returns an array, so this logs the array reference and not the
			// frames.
			ComponentState.trace1("Stack trace : " + fwex.getStackTrace(), ComponentState.TRACE_EXCEPTIONS);
			throw fwex;
		}
		catch(Throwable e){
			ComponentState.trace1("Failed to execute the script : " + scriptPath, ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("Exception thrown. e = " + e, ComponentState.TRACE_EXCEPTIONS);
			
			ResourceBundle bundle = 
					CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
							CoreResUtil.getLocale());

			int errCode = ScriptingErrorCodes.ERR_AFW_ScriptExecutionFailed.getIntValue();
			String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_ScriptExecutionFailed.
					toString());

			throw new ScriptingFrameworkException(errCode, errMsg);
		}
		finally{

			// Runs on success and on every failure, so the session and the context registered
			// under contextId are always released, even when the script throws.
			SessionCloseRPCMessage sessClose = new SessionCloseRPCMessage(sessionId);

			SessionMgr.getSessionMgr().processSessionCloseMessage(sessClose);

			ScriptContextMgr.getScriptContextMgr().removeScriptContext(contextId);

		}
	}

	/**
	 * Run the script out of process.
	 * @param sc - The script run configuration
	 * @param autoscript - true if the script is an autoscript
	 * @param notifier - the completion listener, may be null
	 * @throws ScriptingFrameworkException: Error in running the script
	 */
	private void runScriptOutOfProcess(IScriptRunConfig sc , boolean autoscript, IScriptCompletionListener notifier) throws ScriptingFrameworkException{

		// Python 3 requires Unicode mode
		OutOfProcExecutor executor = null;
		String contextId = null;
		// The Unicode check applies only to a language named "python3", compared
		// case-insensitively. The preference counts as on when it is missing (default "On") or set
		// to "On" or "Yes".
		if(sc.getLanguage().getLanguageName().equalsIgnoreCase("python3")) {
			Preferences prefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
			if(!(prefs.get("Unicode", "On").equals("On") || prefs.get("Unicode", "On").equals("Yes"))) {
				ResourceBundle bundle = 
						CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
								CoreResUtil.getLocale());
				int errorCode;
				String errorMessage;
				// Autoscripts get a message formatted with the script's absolute path. Other
				// scripts get the plain Python 3 Unicode message.
				if(autoscript) {
					errorCode = ScriptingErrorCodes.ERR_AFW_AutoscriptRequiresUnicodeMode.getIntValue();
					errorMessage = String.format(
							CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_AutoscriptRequiresUnicodeMode.
									toString()), sc.getScriptFile().getAbsolutePath());
				} else {
					errorCode = ScriptingErrorCodes.ERR_SFW_Python3RequiresUnicodeMode.getIntValue();
					errorMessage = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_SFW_Python3RequiresUnicodeMode.
							toString());
				}

				throw new ScriptingFrameworkException(errorCode, errorMessage);
			}
		}

		try{
			executor = new OutOfProcExecutor(sc);

			executor.spawnOffScript();

			// For autoscripts the context is registered only after the process is spawned. The
			// finally block removes it once waitForScript returns. The event info is assumed to be
			// present whenever autoscript is true.
			if(autoscript){
				// pass the output document and item to the script through the script context
				contextId = sc.getScriptContextID();

				IAutoscriptEvent scEvent = sc.getEventInfo();

				IOutputDocument outDoc = scEvent.getOutputDocument();
				IOutputItem  outItem = scEvent.getOutputItem();
				int itemIndex = (int)outDoc.getPreorderItemIndex(outItem);

				IScriptContext scurity = new ScriptContext();
				scurity.put(ScriptContextObjTypes.OUTPUT_DOCUMENT, outDoc);
				scurity.put(ScriptContextObjTypes.OUTPUT_ITEM, outItem);
				scurity.put(ScriptContextObjTypes.OUTPUT_ITEM_INDEX, itemIndex);
				ScriptContextMgr.getScriptContextMgr().addScriptContext(contextId, scurity);

			}

			// Each call replaces the moderator field, so waitForScript joins only the most
			// recently started moderator.
			moderator = new ScriptExecutionModerator();
			moderator.setExecutor(executor);
			moderator.setListener(notifier);
			moderator.start();

			// Autoscripts block until the moderator thread finishes. Ordinary scripts return at
			// once and report completion through the listener or the output viewer.
			if(autoscript)
				waitForScript();
			else
				return;
		}

		catch(ScriptingFrameworkException fwex){

			ComponentState.trace1("Failed to check status of current script process.", ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("ScriptingFrameworkException thrown. fwex = " + fwex, ComponentState.TRACE_EXCEPTIONS);

			ComponentState.trace1("Attempting to kill the process and release the script executor.", ComponentState.TRACE_EXCEPTIONS);

			executor.terminateScript();

			throw fwex;

		}
		catch(IOException ioex){

			ComponentState.trace1("Failed to collect the script output.", ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("IOException thrown. ioex = " + ioex, ComponentState.TRACE_EXCEPTIONS);

			ComponentState.trace1("Attempting to kill the process and release the script executor.", ComponentState.TRACE_EXCEPTIONS);

			executor.terminateScript();

			ResourceBundle bundle = 
					CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
							CoreResUtil.getLocale());

			int errCode = ScriptingErrorCodes.ERR_AFW_FailedToCollectScriptOutput.getIntValue();
			String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_FailedToCollectScriptOutput.
					toString());

			throw new ScriptingFrameworkException(errCode, errMsg);

		}
		catch(InterruptedException ie){
			if(null != contextId)
				ScriptContextMgr.getScriptContextMgr().removeScriptContext(contextId);
			return;
		}
		catch(Exception e){
			ComponentState.trace1("Script execution Failed.", ComponentState.TRACE_EXCEPTIONS);
			ComponentState.trace1("Exception thrown. e = " + e, ComponentState.TRACE_EXCEPTIONS);

			executor.terminateScript();

			ResourceBundle bundle = 
					CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
							CoreResUtil.getLocale());

			int errCode = ScriptingErrorCodes.ERR_AFW_ScriptExecutionFailed.getIntValue();
			String errMsg = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_ScriptExecutionFailed.
					toString());

			throw new ScriptingFrameworkException(errCode, errMsg);

		}
		finally{
			if(null != contextId)
				ScriptContextMgr.getScriptContextMgr().removeScriptContext(contextId);
		}
	}

	/**
	 * Wait for the script to finish
	 * @throws InterruptedException - The wait was interrupted
	 */
	public void waitForScript() throws InterruptedException
	{
		// Returns at once when no moderator is running. The field is cleared only after a
		// successful join.
		if(moderator != null && moderator.isAlive()){
			moderator.join();
			moderator = null;
		}
	}

	/**
	 * Adds the editor process to the internal vector so it can be tracked
	 * @param p - the process to track
	 */
	private void addEditorProcess(Process p){
		addProcess(p, mEditorProcesses);
	}

	/**
	 * Adds the script process to the internal vector so it can be tracked
	 * @param p - the process to track
	 */
	public void addScriptProcess(Process p){
		addProcess(p, mScriptProcess);
	}

	/**
	 * Determines if any script processes are executing outside Java client
	 * @return boolean - true if any scripts are executing, otherwise false
	 */
	public boolean isAnyScriptProcessAlive(){
		removeFinishedProcess(mScriptProcess);

		return mScriptProcess.size() > 0;
	}

	/**
	 * A null process is ignored. Finished processes are pruned before each add, so the vector does
	 * not keep growing with dead entries.
	 */
	private void addProcess(Process p, Vector<Process> vList){

		if(p != null){

			removeFinishedProcess(vList);

			vList.add(p);
		}

	}

	/**
	 * Process.exitValue() throws IllegalThreadStateException while the process is still running,
	 * so only processes that have exited are collected. They are removed in a second pass to avoid
	 * changing the vector while iterating over it.
	 */
	private void removeFinishedProcess(Vector<Process> vList){

		Vector<Process> removable = new Vector<Process>();
		Process p;

		for(Object ob : vList){

			p = (Process)ob;

			try{
				p.exitValue();
				removable.add(p);

			}catch(IllegalThreadStateException ex){
				// nothing to worry - the process is still active
			}
		}

		for(Object ob : removable){
			vList.remove(ob);
		}
	}

	/*
	 * Determines if any script editors are open at the time of calling
	 * @return boolean - true if any editors are open, otherwise false
	 */
	public boolean isAnyEditorsOpen(){
		boolean flag = false;

		// Inspects the current call stack. When the call comes from one of the listed spss-server
		// connect, disconnect or run frames, the method reports no open editors whatever the
		// editor processes are doing.
		StackTraceElement[] allStackTraceElement = (new Throwable()).getStackTrace();

		for(StackTraceElement stackTraceElement: allStackTraceElement){

			if((stackTraceElement.getClassName().equals("com.qualara.java_client.core.script.cps.spssclient.SpssServerConfImpl")
					|| stackTraceElement.getClassName().equals("com.qualara.java_client.core.script.cps.spssclient.SpssClient$1")
					|| stackTraceElement.getClassName().equals("com.qualara.java_client.core.script.COM.spsswin.SpssApp$1")
					|| stackTraceElement.getClassName().equals("com.qualara.java_client.core.script.COM.spsswin.SpssServer"))
					&& (stackTraceElement.getMethodName().equals("connect")
							|| stackTraceElement.getMethodName().equals("Connect")
							|| stackTraceElement.getMethodName().equals("ConnectWithSavedPassword")
							|| stackTraceElement.getMethodName().equals("Disconnect")
							|| stackTraceElement.getMethodName().equals("run"))) {
				// nothing to worry - the request is from spss-server
				return flag;
			}
		}

		if(mEditorProcesses == null)
			return flag;

		Process p;
		// One live process is enough to return true. exitValue() throws only for a process that is
		// still running.
		for(Object ob : mEditorProcesses){

			p = (Process)ob;

			try{
				p.exitValue();
			}
			catch(IllegalThreadStateException ex){
				// the process is still active
				return true;
			}
		}

		return flag;
	}
	
	/**
	 * Set whether the user is running SCRIPT syntax or not.
	 * @param boolean
	 */
	public void setIsRunSCRIPTSyntax(boolean isRunSCRIPTSyntax){
		ScriptEngine.isRunSCRIPTSyntax = isRunSCRIPTSyntax;
	}
	
	/**
	 * Get whether the user is running SCRIPT syntax or not.
	 * @return boolean
	 */
	public boolean getIsRunSCRIPTSyntax(){
		return ScriptEngine.isRunSCRIPTSyntax;
	}
	
	/**
	 * @param selectedPythonVersion The selectedPythonVersion to set.
	 */
	public void setSelectedPythonVersion(
			String selectedPythonVersion) {
		mSelectedPythonVersion = selectedPythonVersion;
	}
	
	/**
	 * @return Returns the mSelectedPythonVersion.
	 */
	public String getSelectedPythonVersion() {
		return mSelectedPythonVersion;
	}
	
	/**
	 * Creates the script engine instance via the singleton
	 */
	private ScriptEngine(){
		mEditorProcesses = new Vector<Process>();
		mScriptProcess = new Vector<Process>();
	}

	/**
	 * Monitors one out-of-process script on its own thread: waits for the process, collects stdout
	 * and stderr, then either hands a ScriptCompletionResult to the listener or, with no listener,
	 * writes the error and output to the designated output document.
	 */
	private class ScriptExecutionModerator extends Thread {

		private OutOfProcExecutor executor;
		private IScriptCompletionListener listener;

		@Override
		public void run() {
			if(executor == null)
				return;

			boolean isError = false;
			long exit = 0;
			String execErrorText = "";
			String stdOutput = "";
			String stdError = "";

			try {
				exit = executor.waitForScript();
				stdOutput = executor.getStandardOutputStreamText();
				stdError = executor.getStandardErrorStreamText();
			} catch (InterruptedException e) {

				ResourceBundle bundle = 
						CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
								CoreResUtil.getLocale());

				isError = true;
				exit = ScriptingErrorCodes.ERR_AFW_ScriptExecutionFailed.getIntValue();
				execErrorText = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_ScriptExecutionFailed.
						toString());

			} catch (ScriptingFrameworkException sfwe) {

				isError = true;
				exit = sfwe.getErrorCode();
				execErrorText = sfwe.getMessage();
			}

			// check the exit code
			if(exit != 0){
				// oops! the script failed
				ResourceBundle bundle = 
						CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
								CoreResUtil.getLocale());

				isError = true;
				execErrorText = CoreResUtil.getString(bundle, ScriptingErrorCodes.getErrorCode((int)exit).toString());
			}

			if(listener != null){
				ScriptCompletionResult result = new ScriptCompletionResult(isError, exit, execErrorText, stdOutput, stdError);
				listener.notifyScriptCompletion(result);
			}
			else{
				// write the output to the viewer

				IOutputDocument outputDoc = OutputManager.getOutputManager().getDesignatedDocument();

				if (isError){
					outputDoc.notifyOutputLog("\n");
					outputDoc.notifyOutputLog("\nERROR : ("+exit+") "+execErrorText);
					outputDoc.notifyOutputLog("\n");
				}

				// Append new lines before and after the script output
				if (!(null == stdOutput || stdOutput.trim().equals(""))){
					outputDoc.notifyOutputLog("\n");
					outputDoc.notifyOutputLog(stdOutput);
					outputDoc.notifyOutputLog("\n");
				}

				if (!(null == stdError || stdError.trim().equals(""))){
					outputDoc.notifyOutputLog("\n");
					outputDoc.notifyOutputLog(stdError);
					outputDoc.notifyOutputLog("\n");
				}
			}
		}

		public void setExecutor(OutOfProcExecutor executor) {
			this.executor = executor;
		}

		public void setListener(IScriptCompletionListener listener) {
			this.listener = listener;
		}
	}
}
