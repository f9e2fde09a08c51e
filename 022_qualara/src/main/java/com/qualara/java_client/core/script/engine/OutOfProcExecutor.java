/*
 * Runs a script interpreter or a script editor as a separate operating-system process and gathers
 * the interpreter's output. Each instance serves one run configuration. spawnOffScript must be
 * called before waitForScript, isExecutionOver or the two output getters, which otherwise throw
 * the ScriptNotStarted error. spawnOffScript builds the command (the interpreter, its arguments,
 * then the script file) and layers the configuration's variables and fixed variables over the
 * inherited environment. It then starts the process, registers it with the script engine and the
 * application manager, and starts threads that copy its output into in-memory buffers. The static
 * editor launchers build a similar command, drain and discard the editor's output, and hand the
 * Process back to the caller.
 */
package com.qualara.java_client.core.script.engine;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;
import com.qualara.shared.core_tools.system.OSInfo.OSType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

public class OutOfProcExecutor {
    
    /**
     * Set by the constructor and never null afterwards; it supplies the language, script file and
     * environment that spawnOffScript uses.
     */
    private IScriptRunConfig	mRunConfig	= null;
    /**
     * Null until spawnOffScript starts the process; every status and output method checks it
     * first.
     */
    private Process			    mProcess	= null;
    /**
     * Filled by the stdout reader thread while the script runs. ByteArrayOutputStream synchronizes
     * write and toString, so the reader thread and a caller can use it at the same time.
     */
    private ByteArrayOutputStream	mStdoutBuffer	= new ByteArrayOutputStream();
    /**
     * Target of the stderr reader thread. Because spawnOffScript merges stderr into stdout, the
     * process's error stream reaches end of input at once, so this buffer normally stays empty.
     */
    private ByteArrayOutputStream	mStderrBuffer	= new ByteArrayOutputStream();
    /**
     * Kept so that getStandardOutputStreamText can join it and return only after everything up to
     * end of stream has been copied.
     */
    private Thread			mStdoutReader	= null;
    private static final int	BYTE_BUFFER_SIZE	= 1024;
    
    /**
     * Rejects a null configuration with the InvalidScriptConfig error, so later methods can
     * dereference mRunConfig without checks; no process is started here.
     */
    public OutOfProcExecutor(IScriptRunConfig runConfig) throws ScriptingFrameworkException {
	if ( runConfig == null ) {
	    ResourceBundle resBundle = CoreResUtil.getBundle(
		    ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	    int resultCode = ScriptingErrorCodes.ERR_AFW_InvalidScriptConfig.getIntValue();
	    String resultMessage = CoreResUtil.getString(resBundle,
					    ScriptingErrorCodes.ERR_AFW_InvalidScriptConfig.toString());
	    throw new ScriptingFrameworkException(resultCode, resultMessage);
	}
	mRunConfig = runConfig;
    }
    
    
    /**
     * Blocks the calling thread until the script process exits and returns its exit code. If the
     * wait is interrupted, InterruptedException propagates and the process keeps running.
     */
    public int waitForScript()throws InterruptedException, ScriptingFrameworkException{
	
	if ( mProcess == null ) {
	    ResourceBundle resBundle = CoreResUtil.getBundle(
		    ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	    int resultCode = ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
	    String resultMessage = CoreResUtil.getString(resBundle,
					    ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());
	    throw new ScriptingFrameworkException(resultCode, resultMessage);
	}
	
	ComponentState.trace1("Waiting for script process to complete.",
                                32768);
	
	return mProcess.waitFor();

    }

    /**
     * Probes without blocking. Process.exitValue returns normally only after the process has
     * exited and throws IllegalThreadStateException while it runs, so catching that exception is
     * what marks the script as still running.
     */
    public boolean isExecutionOver()throws ScriptingFrameworkException {
	
	if ( mProcess == null ) {
	    ResourceBundle resBundle = CoreResUtil.getBundle(
		    ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	    int resultCode = ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
	    String resultMessage = CoreResUtil.getString(resBundle,
					    ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());
	    throw new ScriptingFrameworkException(resultCode, resultMessage);
	}
	boolean isOver = true;
	
	try {
	    // The exit code is discarded; only whether the call throws matters.
	    mProcess.exitValue();
	}
	catch ( final IllegalThreadStateException exception) {
	    isOver = false;
	    ComponentState.trace1("Script execution is not over.",
                                    32768);
	}
	if ( isOver == true ) {
	    ComponentState.trace1("Script execution is over.",
                                    32768);
	}
	return isOver;

    }

    /**
     * Returns the merged stdout and stderr text, but only once the process has exited; while it
     * still runs the result is the empty string, so call it after waitForScript or after
     * isExecutionOver turns true.
     */
    public String getStandardOutputStreamText() throws ScriptingFrameworkException {
	
	if ( mProcess == null ) {
	    ResourceBundle resBundle = CoreResUtil.getBundle(
		    ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	    int resultCode = ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
	    String resultMessage = CoreResUtil.getString(resBundle,
					    ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());
	    throw new ScriptingFrameworkException(resultCode, resultMessage);
	}
	
	// Uses the non-blocking probe, so this method never waits for a running script, only for the
	// reader thread of a finished one.
	if ( isExecutionOver() == true ) {
	    ComponentState.trace1("Writing stdout stream to output stream.",
                                    32768);
	    // The process can exit before the reader has copied its last bytes, so joining the reader
	    // makes the returned text complete. The null check is needed because the reader is
	    // assigned only after the process has been started and registered.
	    if ( mStdoutReader != null ) {
		try {
		    mStdoutReader.join();
		}
		catch ( InterruptedException e ) {
		    // Restores the interrupt flag so code further up the stack still sees the
		    // interruption, and returns empty text instead of a possibly partial buffer.
		    Thread.currentThread().interrupt();
		    return "";
		}
	    }
	    return mStdoutBuffer.toString();
	}
	
	return "";

    }
    

    /**
     * Behaves like the stdout getter, gated on process exit but without joining a reader. With the
     * error stream merged into stdout, it normally yields the empty string.
     */
    public String getStandardErrorStreamText() throws ScriptingFrameworkException {
	
	if ( mProcess == null ) {
	    ResourceBundle resBundle = CoreResUtil.getBundle(
		    ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	    int resultCode = ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
	    String resultMessage = CoreResUtil.getString(resBundle,
					    ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());
	    throw new ScriptingFrameworkException(resultCode, resultMessage);
	}
	
	if ( this.isExecutionOver() == true ) {
	    ComponentState.trace1("Writing stderr stream to output stream.",
                                    32768);
	    return mStderrBuffer.toString();
	}
	
	return "";

    }
    
    /**
     * Asks the operating system to end the script process and does nothing before spawnOffScript.
     * It does not wait for the exit, so isExecutionOver can still report false for a moment
     * afterwards.
     */
    public void terminateScript() {
	
	if ( mProcess != null ) {
	    
	    mProcess.destroy();
	    
	    ComponentState.trace1("Killed script process. SscriptRunConfig = " + mRunConfig,
                                    32768);
	}
	
    }
    

    /**
     * Checks run before anything is launched: the interpreter must be set and must be an existing
     * regular file, and each failure raises its own error code. An IOException from
     * ProcessBuilder.start propagates unchanged. A second call on the same instance overwrites
     * mProcess and mStdoutReader.
     */
    public void spawnOffScript() throws ScriptingFrameworkException, IOException{
	
	ProcessBuilder processBuilder = new ProcessBuilder();
	IScriptLanguage scriptLanguage = mRunConfig.getLanguage();

	Vector<String> processCommand = new Vector<String>();
	
	File interpreterFileSpec = scriptLanguage.getInterpreterFileSpec();
	
	if ( interpreterFileSpec == null ) {
	    ResourceBundle resBundle = CoreResUtil.getBundle(
		    ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	    int resultCode = ScriptingErrorCodes.ERR_AFW_ScriptInterpreterNotSet.getIntValue();
	    String resultMessage = CoreResUtil.getString(resBundle,
                ScriptingErrorCodes.ERR_AFW_ScriptInterpreterNotSet.toString());
	    ComponentState.trace1("No interpreter found for Language "
                                + scriptLanguage.getLanguageName(),
                                32768);
	    throw new ScriptingFrameworkException(resultCode, resultMessage);
	}

	// isFile already implies existence, so this rejects missing paths and directories alike.
	if ( (interpreterFileSpec.isFile() && interpreterFileSpec.exists()) == false ) {
	    ResourceBundle resBundle = CoreResUtil.getBundle(
		    ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	    int resultCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageInterpretor.getIntValue();
	    String resultMessage = CoreResUtil.getString(resBundle,
					    ScriptingErrorCodes.ERR_AFW_InvalidLanguageInterpretor.toString());
	    throw new ScriptingFrameworkException(resultCode, resultMessage);
	}

	

	/**
	 * Arrange the process command.
	 * Paths are quoted on Windows, where they may contain spaces; no paths
	 * are quoted on other platforms.
	 */
	if ( OSCheck.getOSType() == OSType.WIN ) {
	    // On Windows the arguments are joined into a single command line, so the quotes keep a
	    // path that contains spaces together as one argument.
	    processCommand.add(quoteThePath(interpreterFileSpec.getAbsolutePath()));
	}
	else {
	    processCommand.add(interpreterFileSpec.getAbsolutePath());
	}
	// Interpreter arguments sit between the interpreter path and the script path, e.g.
	// interpreter, -u, script.
	processCommand.addAll(scriptLanguage.getInterpreterArguments());

	File scriptFile = mRunConfig.getScriptFile();
	// Only checked when assertions are enabled; otherwise a null script file fails with
	// NullPointerException on the next line.
	assert(scriptFile != null);
	if ( OSCheck.getOSType() == OSType.WIN ) {
	    processCommand.add(quoteThePath(scriptFile.getAbsolutePath()));
	}
	else {
	    processCommand.add(scriptFile.getAbsolutePath());
	}
	
       
	processBuilder.command(processCommand);

	
	/**
	 * Add the script environment variables.
	 */
	Map<String, String> nativeEnvMap = mRunConfig.getEnvironment();
	
	// The builder's map starts as a copy of this JVM's environment, so entries put here change
	// only the child's variables.
	Map<String, String> processEnvMap = processBuilder.environment();
	
	Set<String> nativeKeys = nativeEnvMap.keySet();
	Iterator<String> iterator = nativeKeys.iterator();
	while ( iterator.hasNext() == true ) {
	    String key = iterator.next();
	    // Configuration values replace inherited variables of the same name. The fixed variables
	    // set afterwards (FRONTEND_RUN_AUTO, WWD_PROLOG_PATH, PYTHONPATH, LD_LIBRARY_PATH) in turn
	    // override any configuration value of the same name.
	    processEnvMap.put(key, nativeEnvMap.get(key));
	}

	/**
	 * Add the FRONTEND_RUN_AUTO option.
	 */
	processEnvMap.put("FRONTEND_RUN_AUTO", "True");

	/**
	 * For Windows, set WWD_PROLOG_PATH to the statistics home directory.
	 */
	String statHome = System.getProperty("statistics.home");
	// statHome comes from the statistics.home system property. On Windows it gets a trailing
	// separator before being exported, e.g. C:\stats becomes C:\stats\.
	if ( OSCheck.getOSType() == OSType.WIN ) {
	    if ( !statHome.endsWith(File.separator) ) {
		statHome += File.separator;	
	    }
	    processEnvMap.put("WWD_PROLOG_PATH", statHome);
	}

	/*
	 *  Set PYTHONPATH to the extensions directory, followed by
	 *  SPSS_EXTENSIONS_PATH if defined.
	 */
	
	if (OSCheck.getOSType() != OSType.WIN) {
	    // Linux, Mac
	    statHome += "/..";
	}
	// On Linux and Mac, statHome now ends in /.., so /opt/app/bin gives
	// /opt/app/bin/../extensions. The same suffixed value is reused for the Linux library path
	// below.
	String extPath = statHome + "/extensions";
	String envExtPath = System.getenv("SPSS_EXTENSIONS_PATH");
	// An inherited extensions path variable is appended after the platform's path-list separator,
	// so the extensions directory comes first, e.g. home/../extensions:/x/ext on Linux.
	if (envExtPath != null) {
	    if ( OSCheck.getOSType() == OSType.WIN ) {
		extPath += ";";
	    } else {
		extPath += ":";
	    }
	    extPath += envExtPath;
	}
	// Replaces both the inherited PYTHONPATH and any PYTHONPATH from the configuration, because it
	// is set after the configuration's variables.
	processEnvMap.put("PYTHONPATH", extPath);


	/*
	 * For Linux, add the shared library paths, including the jvm libs
	 * and the interpreter's lib directory.
	 */
	StringBuffer buffer = new StringBuffer("");
	// Entries are added in order: home/../lib, two JVM library directories under java.home, and
	// the interpreter's sibling lib directory. Any inherited LD_LIBRARY_PATH comes last, so the
	// earlier entries are searched before it.
	if ( OSCheck.getOSType() == OSType.LINUX ) {
	    buffer.append(statHome);
	    buffer.append("/lib:");
	    buffer.append(System.getProperty("java.home"));
	    buffer.append("/lib/i386:");
	    buffer.append(System.getProperty("java.home"));
	    buffer.append("/lib/i386/j9vm:");
	    // getParent gives the interpreter's directory, so /usr/local/bin/python adds
	    // /usr/local/bin/../lib.
	    buffer.append(interpreterFileSpec.getParent()).append("/../lib");
	    String original = System.getenv("LD_LIBRARY_PATH");
	    if (original != null) {
		buffer.append(":");
		buffer.append(original);
	    }
	    processEnvMap.put("LD_LIBRARY_PATH", buffer.toString());
	}

	if (OSCheck.getOSType() == OSType.MAC) {
	    // Nothing extra is set for Mac.
	}

 	/**
	 * Merge stderr into stdout.
	 */
	processBuilder.redirectErrorStream(true);

	

	ComponentState.trace1("Attempting to spawn off the script process." +
                                scriptLanguage.getLanguageName(),
                                32768);
	// Logs the full command and the complete child environment, inherited variables included.
	ComponentState.trace1("Process command = " + processCommand.toString(),
                                32768);
	ComponentState.trace1("Process environment = " + processEnvMap.toString(),
                                32768);
	// From here mProcess is non-null, so the status and output methods stop throwing
	// ScriptNotStarted even if a later step fails.
	mProcess = processBuilder.start();
		
	/**
	 * Register the started process with the script engine.
	 */

	final ScriptEngine scriptEngine = ScriptEngine.getScriptEngine();
	scriptEngine.addScriptProcess(mProcess);
	AppMgr.getAppMgr().monitorProcess(mProcess);

	ComponentState.trace1("Process started for ScriptRunConfig = " + mRunConfig,
                                32768);
		
	
	/**
	 * Read from stdout
	 */
	
	final InputStream stdOut = mProcess.getInputStream();
	
	// Copies the merged output in chunks of up to 1024 bytes until end of stream, which comes when
	// the process closes its output. Without a reader, a script that writes a lot could block once
	// the operating-system pipe buffer fills.
	Thread stdoutReader = new Thread(new Runnable(){
	    @Override
	    public void run() {
		int maxBytes = 1024;
		byte[] inChars = new byte[maxBytes];
		int readSize = 0;
		try {
			   
		    while ( -1 != (readSize = stdOut.read(inChars)) ){
			 // Only the first readSize bytes of the chunk are new; writing the whole array would
			 // append leftover bytes from earlier reads.
			 mStdoutBuffer.write(inChars, 0 , readSize);
		    }
		}
		catch(IOException e1) {
		    // A read failure ends the loop, and its stack trace is printed through a PrintWriter
		    // over the same buffer instead of being thrown.
		    e1.printStackTrace(new PrintWriter(mStdoutBuffer));
		}
	    }
	});

	stdoutReader.start();
	// Stored after start so that getStandardOutputStreamText can join it.
	mStdoutReader = stdoutReader;
		
	
	/**
	 * Read from stderr
	 */
	
	final InputStream stdErr = mProcess.getErrorStream();

	// Reads the error stream, which under the merged redirect ends at once, so this thread
	// normally finishes immediately. The thread is not stored, so nothing joins it.
	Thread stderrReader = new Thread(new Runnable(){
	    @Override
	    public void run() {
		int maxBytes = 1024;
		byte[] inChars = new byte[maxBytes];
		int readSize = 0; 
		try {
			   
		    while ( -1 != (readSize = stdErr.read(inChars)) ){
			 mStderrBuffer.write(inChars, 0 , readSize);
		    }
		}
		catch(IOException e2) {
		    e2.printStackTrace(new PrintWriter(mStdoutBuffer));
		}
	    }
	});
    
	stderrReader.start();

    }


    /**
     * Launches the language's editor on the given script and returns the running process without
     * waiting. Unlike spawnOffScript, it registers nothing and keeps stderr separate, so two
     * threads drain and discard both streams to keep the editor from blocking on full pipes.
     */
    static Process spawnOffScriptEditor(IScriptRunConfig scriptConfig)
                                                            throws ScriptingFrameworkException, IOException {

	final File scriptFile = scriptConfig.getScriptFile();
	final IScriptLanguage scriptLanguage = scriptConfig.getLanguage();
	
	// Only checked when assertions are enabled; a null language otherwise fails at
	// getEditorFileSpec with NullPointerException.
	assert(scriptFile != null);
	assert(scriptLanguage != null);

	ProcessBuilder processBuilder = new ProcessBuilder();
	
	Vector<String> processCommand = new Vector<String>();
	
	File editorFileSpec = scriptLanguage.getEditorFileSpec();
	
	if ( editorFileSpec == null ) {
	    ResourceBundle resBundle = CoreResUtil.getBundle(
		    ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	    int resultCode = ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.getIntValue();
	    String resultMessage = CoreResUtil.getString(resBundle,
					    ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.toString());
	    ComponentState.trace1("No editor found for Language " + scriptLanguage.getLanguageName(),
                                    32768);
	    throw new ScriptingFrameworkException(resultCode, resultMessage);
	}


	// Same regular-file check as for the interpreter, with the editor's own error code.
	if ( (editorFileSpec.isFile() && editorFileSpec.exists()) == false ) {
	    ResourceBundle resBundle = CoreResUtil.getBundle(
		    ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	    int resultCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.getIntValue();
	    String resultMessage = CoreResUtil.getString(resBundle,
					    ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.toString());
	    throw new ScriptingFrameworkException(resultCode, resultMessage);
	}

	
	/**
	 * Arrange the process command
	 */
	if ( OSCheck.getOSType() == OSType.WIN ) {
	    processCommand.add(quoteThePath(editorFileSpec.getAbsolutePath()));
	}
	else {
	    processCommand.add(editorFileSpec.getAbsolutePath());
	}
	processCommand.addAll(scriptLanguage.getEditorArguments());

	// Python editors get the -n option
	if (scriptLanguage.isPython()) {
	    // The option goes after the configured editor arguments and before the script path, e.g.
	    // editor, arg, -n, script.
	    processCommand.add("-n");
	}
	
	if ( OSCheck.getOSType() == OSType.WIN ) {
	    processCommand.add(quoteThePath(scriptFile.getAbsolutePath()));
	}
	else {
	    processCommand.add(scriptFile.getAbsolutePath());
	}
       
	processBuilder.command(processCommand);

	/**
	 * Add the script environment variables.
	 */
	Map<String, String> nativeEnvMap = scriptConfig.getEnvironment();
	
	Map<String, String> processEnvMap = processBuilder.environment();
	
	Set<String> nativeKeys = nativeEnvMap.keySet();
	Iterator<String> iterator = nativeKeys.iterator();
	while ( iterator.hasNext() == true ) {
	    String key = iterator.next();
	    // Same environment layering as spawnOffScript, but without the statistics-home, extensions
	    // and Python path variables.
	    processEnvMap.put(key, nativeEnvMap.get(key));
	}

	/**
	 * Add the FRONTEND_RUN_AUTO option.
	 */
	processEnvMap.put("FRONTEND_RUN_AUTO", "True");
        
       /*
	* For Linux, add the editor's lib directory to LD_LIBRARY_PATH.
	*/

	StringBuffer buffer = new StringBuffer("");
	if ( OSCheck.getOSType() == OSType.LINUX ) {
	    // Only the editor's sibling lib directory is placed ahead of any inherited
	    // LD_LIBRARY_PATH, e.g. /opt/py/bin/idle gives /opt/py/bin/../lib.
	    buffer.append(editorFileSpec.getParent()).append("/../lib");
	    String original = System.getenv("LD_LIBRARY_PATH");
	    if (original != null) {
		buffer.append(":");
		buffer.append(original);
	    }
	    processEnvMap.put("LD_LIBRARY_PATH", buffer.toString());
	}

	final Process process = processBuilder.start(); 
	ComponentState.trace1("Editor process started for script = " + scriptFile,
                                32768);
		
	
	/**
	 * Drain stdout
	 */
	
	final InputStream stdOut = process.getInputStream(); 
	Thread stdoutReader = new Thread(new Runnable(){
	    public void run() {
		int maxBytes = 1024;
		byte[] inChars = new byte[maxBytes];
		try {
		    // The bytes are discarded; the loop only keeps the pipe empty until the editor closes
		    // it, and a read error ends the thread silently.
		    while (-1 != stdOut.read(inChars)){
					   
		    }
		}
		catch(IOException e1) {

		}
	    }
	    }
	);
	stdoutReader.start();

	
	/**
	 * Drain stderr
	 */
	
	final InputStream stdErr = process.getErrorStream();
	Thread stderrReader = new Thread(new Runnable(){
	    public void run() {
		int maxBytes = 1024;
		byte[] inChars = new byte[maxBytes];
		
		try {
		    while (-1 != stdErr.read(inChars)){
						       
		    }
		}
		catch(IOException e2) {
		    
		}
	    }
	    }
	);
	stderrReader.start();
		
	// The caller owns the returned process, including waiting on it or destroying it.
	return process;
	
    }

    /**
     * Launches the editor the same way as spawnOffScriptEditor, but never reads the
     * configuration's script file. The command is just the editor path and its configured
     * arguments, with no script path and no Python -n option.
     */
    static Process spawnOffNewScriptEditor(IScriptRunConfig scriptConfig)
                                                            throws ScriptingFrameworkException, IOException {

	final IScriptLanguage scriptLanguage = scriptConfig.getLanguage();
	
	assert(scriptLanguage != null);

	ProcessBuilder processBuilder = new ProcessBuilder();
	
	Vector<String> processCommand = new Vector<String>();
	
	File editorFileSpec = scriptLanguage.getEditorFileSpec();
	
	if ( editorFileSpec == null ) {
	    ResourceBundle resBundle = CoreResUtil.getBundle(
		    ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	    int resultCode = ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.getIntValue();
	    String resultMessage = CoreResUtil.getString(resBundle,
					    ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.toString());
	    ComponentState.trace1("No editor found for Language " + scriptLanguage.getLanguageName(),
                                    32768);
	    throw new ScriptingFrameworkException(resultCode, resultMessage);
	}

	if ( (editorFileSpec.isFile() && editorFileSpec.exists()) == false ) {
	    ResourceBundle resBundle = CoreResUtil.getBundle(
		    ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	    int resultCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.getIntValue();
	    String resultMessage = CoreResUtil.getString(resBundle,
					    ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.toString());
	    throw new ScriptingFrameworkException(resultCode, resultMessage);
	}
	
	/**
	 * Arrange the process command
	 */
	if ( OSCheck.getOSType() == OSType.WIN ) {
	    processCommand.add(quoteThePath(editorFileSpec.getAbsolutePath()));
	}
	else {
	    processCommand.add(editorFileSpec.getAbsolutePath());
	}
	processCommand.addAll(scriptLanguage.getEditorArguments());

	processBuilder.command(processCommand);

	/**
	 * Add the script environment variables.
	 */
	Map<String, String> nativeEnvMap = scriptConfig.getEnvironment();
	
	Map<String, String> processEnvMap = processBuilder.environment();
	
	Set<String> nativeKeys = nativeEnvMap.keySet();
	Iterator<String> iterator = nativeKeys.iterator();
	while ( iterator.hasNext() == true ) {
	    String key = iterator.next();
	    processEnvMap.put(key, nativeEnvMap.get(key));
	}

	/**
	 * Add the FRONTEND_RUN_AUTO option.
	 */
	processEnvMap.put("FRONTEND_RUN_AUTO", "True");
        
       /*
	* For Linux, add the editor's lib directory to LD_LIBRARY_PATH.
	*/

	StringBuffer buffer = new StringBuffer("");
	if ( OSCheck.getOSType() == OSType.LINUX ) {
	    buffer.append(editorFileSpec.getParent()).append("/../lib");
	    String original = System.getenv("LD_LIBRARY_PATH");
	    if (original != null) {
		buffer.append(":");
		buffer.append(original);
	    }
	    processEnvMap.put("LD_LIBRARY_PATH", buffer.toString());
	}

	final Process process = processBuilder.start(); 
	ComponentState.trace1("Editor process started for script language = " + scriptLanguage.getLanguageName(),
                                32768);
		
	
	/**
	 * Drain stdout
	 */
	
	final InputStream stdOut = process.getInputStream(); 
	Thread stdoutReader = new Thread(new Runnable(){
	    public void run() {
		int maxBytes = 1024;
		byte[] inChars = new byte[maxBytes];
		try {
		    while (-1 != stdOut.read(inChars)){
					   
		    }
		}
		catch(IOException e1) {

		}
	    }
	    }
	);
	stdoutReader.start();

	
	/**
	 * Drain stderr
	 */
	
	final InputStream stdErr = process.getErrorStream();
	Thread stderrReader = new Thread(new Runnable(){
	    public void run() {
		int maxBytes = 1024;
		byte[] inChars = new byte[maxBytes];
		
		try {
		    while (-1 != stdErr.read(inChars)){
						       
		    }
		}
		catch(IOException e2) {
		    
		}
	    }
	    }
	);
	stderrReader.start();
		
	return process;
	
    }

    /**
     * Wraps the path in double quotes, e.g. C:\Program Files\py.exe becomes "C:\Program
     * Files\py.exe". Every call site is inside a Windows branch.
     */
    private static String quoteThePath(final String unquotedPath) {
	return ( "\"" + unquotedPath + "\"" );
    }

}
