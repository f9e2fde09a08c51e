package com.qualara.java_client.core.script.engine;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.engine.PythonUtil.PythonVersionEnum;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;
import com.qualara.shared.core_tools.system.OSInfo.OSType;
import com.qualara.shared.core_tools.utils.ConsumeStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Spawns off external processes for script execution and script editing.
 */
public class OutOfProcExecutor
{
    /**
     * The script config.
     */
    private IScriptRunConfig mRunConfig = null;

    /**
     * Script process instance.
     */
    private Process mProcess = null;

    /**
     * Stdout output buffer.
     */
    private ByteArrayOutputStream mStdoutBuffer = new ByteArrayOutputStream();

    /**
     * Thread copying the process output into mStdoutBuffer.
     */
    private Thread mStdoutThread = null;

    /**
     * Stderr output buffer.
     */
    private ByteArrayOutputStream mStderrBuffer = new ByteArrayOutputStream();

    /**
     * Byte buffer initial size of temp buffer to use.
     */
    private static final int BYTE_BUFFER_SIZE = 1024;

    /**
     * Constructor.
     *
     * @param vRunConfig The script configuration
     *
     * @throws ScriptingFrameworkException If vRunConfig is null
     */
    public OutOfProcExecutor(IScriptRunConfig vRunConfig) throws ScriptingFrameworkException
    {
        // A null config is rejected here, so every later method may use mRunConfig without a
        // check.
        if (vRunConfig == null)
        {
            ResourceBundle Res = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int iErrorCode = ScriptingErrorCodes.ERR_AFW_InvalidScriptConfig.getIntValue();
            String strErrorMsg = CoreResUtil.getString(Res,ScriptingErrorCodes.ERR_AFW_InvalidScriptConfig.toString());
            throw new ScriptingFrameworkException(iErrorCode,strErrorMsg);
        }
        
        mRunConfig = vRunConfig;
    }
    
    /**
     * Wait for script to finish. Calling thread will be blocked.
     * 
     * @return The exit code of the execution
     * 
     * @throws InterruptedException If the waiting thread is interrupted
     * @throws ScriptingFrameworkException If spawn off was never called
     */
    public int waitForScript() throws InterruptedException, ScriptingFrameworkException
    {
        // waitForScript, isExecutionOver and the stream getters all need spawnOffScript to have
        // set mProcess first. Otherwise they throw ERR_AFW_ScriptNotStarted.
        if (mProcess == null)
        {
            ResourceBundle Res = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int iErrorCode = ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
            String strErrorMsg = CoreResUtil.getString(Res,ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());
            throw new ScriptingFrameworkException(iErrorCode,strErrorMsg);
        }
        ComponentState.trace1("Waiting for script process to complete.",32768);
        return mProcess.waitFor();
    }
    
    /**
     * Return the status of the script execution
     * 
     * @return True if script execution is over. False otherwise.
     *
     * @throws ScriptingFrameworkException If spawn off was never called
     */
    public boolean isExecutionOver() throws ScriptingFrameworkException
    {
        if (mProcess == null)
        {
            ResourceBundle Res = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int iErrorCode = ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
            String strErrorMsg = CoreResUtil.getString(Res,ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());
            throw new ScriptingFrameworkException(iErrorCode,strErrorMsg);
        }
        
        try
        {
            // exitValue() throws IllegalThreadStateException while the process is still alive.
            // That exception is the only signal used here to tell "running" from "finished".
            mProcess.exitValue();
        }
        catch (IllegalThreadStateException e)
        {
            // Exit value is not available yet.
            ComponentState.trace1("Script execution is not over.",32768);
            return false;
        }
        
        ComponentState.trace1("Script execution is over.",32768);
        return true;
    }
    
    /**
     * Return the script output as written on the process output stream.
     *
     * @return The output stream text.
     *
     * @throws ScriptingFrameworkException If spawn off was never called
     */
    public String getStandardOutputStreamText() throws ScriptingFrameworkException
    {
        if (mProcess == null)
        {
            ResourceBundle Res = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int iErrorCode = ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
            String strErrorMsg = CoreResUtil.getString(Res,ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());
            throw new ScriptingFrameworkException(iErrorCode,strErrorMsg);
        }
        
        // Text is handed out only once exitValue() succeeds; while the script runs, this returns
        // an empty string, not partial output. The reader thread is joined first, as it may still
        // be copying the last bytes after exit.
        if (isExecutionOver())
        {
        	ComponentState.trace1("Writing stdout stream to output stream.",
        			32768);
        	if (mStdoutThread != null)
        	{
        		try
        		{
        			mStdoutThread.join();
        		}
        		catch (InterruptedException e)
        		{
        			Thread.currentThread().interrupt();
        			return "";
        		}
        	}
        	return mStdoutBuffer.toString();
        }
        else
        {
        	return "";
        }
    }

    /**
     * Return the script error stream as written on the process error stream.
     * 
     * @return The error stream text.
     *
     * @throws ScriptingFrameworkException If spawn off was never called
     */
    public String getStandardErrorStreamText() throws ScriptingFrameworkException
    {
        if (mProcess == null)
        {
            ResourceBundle Res = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int iErrorCode = ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
            String strErrorMsg = CoreResUtil.getString(Res,ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());
            throw new ScriptingFrameworkException(iErrorCode,strErrorMsg);
        }
        
        // Same rule as stdout: an empty string is returned until the process has exited.
        if (isExecutionOver())
        {
        	ComponentState.trace1("Writing stderr stream to output stream.",
        			32768);
        	return mStderrBuffer.toString();
        }
        else
        {
        	return "";
        }
    }

    /**
     * Destroy the script process. Fails silently if spawn off was never called.
     */
    public void terminateScript()
    {
        if (mProcess != null)
        {
            // destroy() asks the OS to end the process and does not wait. Call waitForScript
            // afterwards if the exit code is needed.
            mProcess.destroy();
            ComponentState.trace1("Killed script process. SscriptRunConfig = "+mRunConfig,
                    32768);
        }
    }
    
    /**
     * Spawn off a command line process for script execution.
     * 
     * @throws ScriptingFrameworkException If the interpretor of the selected language is not set or is invalid.
     * @throws IOException If the process could not be spawned off.
     */
    public void spawnOffScript() throws ScriptingFrameworkException, IOException
    {
        ProcessBuilder builder = new ProcessBuilder();
        IScriptLanguage language = mRunConfig.getLanguage();
        Vector<String> Vcommand = new Vector<String>();
        
        // A null interpreter is reported as "not set", which is a different error code from the
        // invalid-file check below.
        File sFileSpec = language.getInterpreterFileSpec();
        if (sFileSpec == null)
        {
            ResourceBundle Res = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int iErrorCode = ScriptingErrorCodes.ERR_AFW_ScriptInterpreterNotSet.getIntValue();
            String strErrorMsg = CoreResUtil.getString(Res,ScriptingErrorCodes.ERR_AFW_ScriptInterpreterNotSet.toString());

            ComponentState.trace1("No interpreter found for Language "+language.getLanguageName(),
                    32768);
            throw new ScriptingFrameworkException(iErrorCode,strErrorMsg);
        }
        
        // The interpreter must be an existing regular file. A directory or a missing path is
        // rejected before any process is built.
        if (!sFileSpec.isFile() || !sFileSpec.exists())
        {
            ResourceBundle Res = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int iErrorCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageInterpretor.getIntValue();
            String strErrorMsg = CoreResUtil.getString(Res,ScriptingErrorCodes.ERR_AFW_InvalidLanguageInterpretor.toString());
            throw new ScriptingFrameworkException(iErrorCode,strErrorMsg);
        }
        
        // Add cammmand and arguments.
        if(OSCheck.getOSType() == OSType.WIN)
            Vcommand.add(OutOfProcExecutor.quoteThePath(sFileSpec.getAbsolutePath()));
        else
            Vcommand.add(sFileSpec.getAbsolutePath());
        // Interpreter arguments go between the interpreter and the script file. The script file
        // must stay the last element.
        Vcommand.addAll(language.getInterpreterArguments());
        
        // The final element on the command line is the script file.
        File scriptFile = mRunConfig.getScriptFile();
        // A null script file is checked only when assertions are enabled; otherwise
        // getAbsolutePath would throw a NullPointerException.
        assert(scriptFile != null);
        if(OSCheck.getOSType() == OSType.WIN)
            Vcommand.add(OutOfProcExecutor.quoteThePath(scriptFile.getAbsolutePath()));
        else
            Vcommand.add(scriptFile.getAbsolutePath());
        
        // Now we can set the command for the process builder.
        builder.command(Vcommand);
        
        // Set runtime environment. Start off with 'off-line' config, if any.
        Map<String,String> inEnv = mRunConfig.getEnvironment();
        Map<String,String> procEnv = builder.environment();
        // Run-config entries are copied over the inherited environment first. The fixed keys set
        // below (FRONTEND_RUN_AUTO, LANG, PYTHONPATH and the library paths) then overwrite any
        // entry of the same name from the config.
        for (String one_key : inEnv.keySet())
        {
        	procEnv.put(one_key, inEnv.get(one_key));
        }
        // Add the application runs in front end mode indicator
        procEnv.put("FRONTEND_RUN_AUTO","True");

        //Add LANG
        procEnv.put("LANG", ComponentState.getILangLocale().toString());
        //On the Windows platform, set "WWD_PROLOG_PATH" to the application home directory.
        String statPath = System.getProperty("application.home");
        // On Windows a trailing separator is added before WWD_PROLOG_PATH is set. The same
        // statPath is then the base for the "extensions" entry of PYTHONPATH, so "C:\\app" becomes
        // "C:\\app\\extensions".
        if (OSCheck.getOSType() == OSType.WIN)
        {
        	if (!statPath.endsWith(File.separator))
        		statPath += File.separator; 
        	procEnv.put("WWD_PROLOG_PATH", statPath);
        }
        
        // On other platforms, go one level up from application.home.
        if (OSCheck.getOSType() != OSType.WIN)
        	statPath += "/../";
        // Set PYTHONPATH
        StringBuilder pathBuilder = new StringBuilder(statPath);
        // PYTHONPATH order: application extensions first, then SPSS_EXTENSIONS_PATH, then
        // SPSSEX_EXTENSIONS_PATH, then, for external Python only, the site-packages directory. The
        // separator is ';' on Windows and ':' elsewhere.
        pathBuilder.append("extensions");
        String ext_path = System.getenv("SPSS_EXTENSIONS_PATH");
        if (ext_path != null) {
        	if (OSCheck.getOSType() == OSType.WIN)
        		pathBuilder.append(";");
        	else
        		pathBuilder.append(":");
        	pathBuilder.append(ext_path);
        }
        ext_path = System.getenv("SPSSEX_EXTENSIONS_PATH");
        if (ext_path != null) {
        	if (OSCheck.getOSType() == OSType.WIN)
        		pathBuilder.append(";");
        	else
        		pathBuilder.append(":");
        	pathBuilder.append(ext_path);
        }
        
        //For Python execution with external Python installation, add site-packages path to PYTHONPATH.
        if (language.isPython())
        {
	        PythonVersionEnum pyVer = language.getPythonVersion();
	        if (PythonUtil.isExternalPython(pyVer))
	        {
		        String site_pkg_path = VersionInfo.getStatisticsHome();
	
		        // The string is walked up by appending "/.." (one level on Linux, three on macOS).
		        // The editor methods do the same walk with File.getParent.
		        if (OSCheck.getOSType() == OSType.LINUX)
		        	site_pkg_path += "/..";
		        else if (OSCheck.getOSType() == OSType.MAC)
		        	site_pkg_path += "/../../..";
		        
		        if (!site_pkg_path.endsWith(File.separator))
		        	site_pkg_path += File.separator;
		        
		        // Worked example on Linux with Python3: home "/opt/x/bin" gives
		        // "/opt/x/bin/../Python3/lib/<python dir>/site-packages". The python dir name
		        // comes from PythonUtil.getSupportPythonString. On Windows the result is
		        // "<home>\\Python3\\Lib\\site-packages".
		        StringBuilder python_path = new StringBuilder(site_pkg_path);
		        //Add Python directory according to version
	        	switch (pyVer) {
				case Python3:
					python_path.append("Python3");
					break;
	        	// Any version other than Python3 falls back to the plain "Python" directory.
	        	default:
					python_path.append("Python");
			        
		        }
		        python_path.append(File.separator);
		        
	        	//'lib' and python sub folder are in lower case outside Windows
		        if (OSCheck.getOSType() == OSType.WIN)
		        	python_path.append("Lib");
		        else
		        {
		        	python_path.append("lib");
		        	python_path.append(File.separator);
		        	python_path.append(PythonUtil.getSupportPythonString("python", pyVer));
		        }
	        	
		        python_path.append(File.separator);
		        python_path.append("site-packages");
		        if (OSCheck.getOSType() == OSType.WIN)
		        	pathBuilder.append(";");
		        else
		        	pathBuilder.append(":");
		        pathBuilder.append(python_path);
	        }
        }
        
        // PYTHONPATH is always set for script runs, even for non-Python languages. Any PYTHONPATH
        // from the run config or the parent environment is replaced, not extended.
        procEnv.put("PYTHONPATH", pathBuilder.toString());
        
        // Set LD_LIBRARY_PATH for Linux by prepending our own library paths,
        // followed by LD_LIBRARY_PATH defined by system property or environment, if any.
        pathBuilder = new StringBuilder("");
        // The application and JVM library directories come first, then the interpreter's ../lib,
        // then the system-property value, then the inherited environment value. Earlier entries
        // win when the loader searches.
        if (OSCheck.getOSType() == OSType.LINUX)
        {
        	pathBuilder.append(statPath);
        	pathBuilder.append("/lib:");
        	// java.home is read twice; if the property were absent, the literal "null" would be
        	// appended.
        	pathBuilder.append(System.getProperty("java.home"));
        	pathBuilder.append("/lib/i386:");
        	pathBuilder.append(System.getProperty("java.home"));
        	pathBuilder.append("/lib/i386/j9vm:");
        	// Add lib directory in parent directory of the interpreter.  
        	pathBuilder.append(sFileSpec.getParent()).append("/../lib");
        	// Add library path set by the user.
        	String usr_path = System.getProperty("LD_LIBRARY_PATH");
        	// The system property and the environment variable are both appended when both are
        	// present, so the same directory may appear twice.
        	if (usr_path != null)
        	{
        		pathBuilder.append(":");
        		pathBuilder.append(usr_path);
        	}
        	usr_path = System.getenv("LD_LIBRARY_PATH");
        	if (usr_path != null)
        	{
        		pathBuilder.append(":");
        		pathBuilder.append(usr_path);
        	}
        	procEnv.put("LD_LIBRARY_PATH",pathBuilder.toString());
        }
        else if (OSCheck.getOSType() == OSType.MAC)
        {
        	// Add lib directory in parent directory of the interpreter.  
        	pathBuilder.append(sFileSpec.getParent()).append("/../lib");
        	// Add library path set by the user.
        	String usr_path = System.getProperty("DYLD_LIBRARY_PATH");
        	if (usr_path != null)
        	{
        		pathBuilder.append(":");
        		pathBuilder.append(usr_path);
        	}
        	usr_path = System.getenv("DYLD_LIBRARY_PATH");
        	if (usr_path != null)
        	{
        		pathBuilder.append(":");
        		pathBuilder.append(usr_path);
        	}	
        	procEnv.put("DYLD_LIBRARY_PATH", pathBuilder.toString());
        }

        // Set redirect to get one single stream for stdout and stderr
        builder.redirectErrorStream(true);
        
        ComponentState.trace1("Attempting to spawn off the script process."+language.getLanguageName(),
                32768);
        ComponentState.trace1("Process command = "+Vcommand.toString(),
                32768);
        ComponentState.trace1("Process environment = "+procEnv.toString(),
                32768);
        
        // Start the process
        mProcess = builder.start();
        
        // Add new process instance to active process list
        ScriptEngine.getScriptEngine().addScriptProcess(mProcess);
        
        // Start watchdog to monitor process status
        AppMgr.getAppMgr().monitorProcess(mProcess);
        
        ComponentState.trace1("Process started for ScriptRunConfig = "+mRunConfig,
                32768);
        
        // Start a separate thread to buffer process output
        final InputStream stdOut = mProcess.getInputStream();
        // Reader thread for the merged output. It copies bytes into mStdoutBuffer until end of
        // stream, so the child never blocks on a full pipe. getStandardOutputStreamText reads that
        // buffer only after the process has exited.
        Thread stdoutThread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                byte[] buffer = new byte[BYTE_BUFFER_SIZE];
                int read;
                try
                {
                    while (-1 != (read = stdOut.read(buffer)))
                    {
                        mStdoutBuffer.write(buffer, 0, read);
                    }
                }
				catch (IOException e)
				{
                    // A read failure is written as a stack trace into the same buffer, so it shows
                    // up in the output text returned to the caller.
                    e.printStackTrace(new PrintWriter(mStdoutBuffer, true));
				}
            }
        });
        
        // Start stdout reader thread
        stdoutThread.start();
        mStdoutThread = stdoutThread;

        // Start a separate thread to buffer process stderr output
        final InputStream stdErr = mProcess.getErrorStream();
        // redirectErrorStream(true) is set above, so this stream reaches end of stream at once and
        // mStderrBuffer stays empty. All stderr text therefore ends up in mStdoutBuffer.
        Thread stderrThread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                byte[] buffer = new byte[BYTE_BUFFER_SIZE];
                int read;
                try
                {
                    while (-1 != (read = stdErr.read(buffer)))
                    {
                        mStderrBuffer.write(buffer, 0, read);
                    }
                }
				catch (IOException e)
				{
                    e.printStackTrace(new PrintWriter(mStdoutBuffer, true));
				}
            }
        });
        
        // Start stderr reader thread
        stderrThread.start();
    }
    
    /**
     * Spawn off a command line process for script editing.
     * 
     * @param vRunConfig The run configuration (script, language)
     * 
     * @return The spawned process
     * 
     * @throws IOException The spawn off was not successfull.
     * @throws ScriptingFrameworkException The editor for a language was not set or is invalid.
     */
    static Process spawnOffScriptEditor(IScriptRunConfig vRunConfig) throws ScriptingFrameworkException, IOException
    {
        // We need a script and a language and an editor
        File script = vRunConfig.getScriptFile();
        IScriptLanguage language = vRunConfig.getLanguage();
        assert(script != null);
        assert(language != null);
        
        ProcessBuilder builder = new ProcessBuilder();
        Vector<String> Vcommand = new Vector<String>();
        
        // Add editor command and arguments.
        File sFileSpec = language.getEditorFileSpec();
        if (sFileSpec == null)
        {
            ResourceBundle Res = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int iErrorCode = ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.getIntValue();
            String strErrorMsg = CoreResUtil.getString(Res,ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.toString());
            ComponentState.trace1("No editor found for Language "+language.getLanguageName(),
                    32768);
            throw new ScriptingFrameworkException(iErrorCode,strErrorMsg);
        }
        
        if (!sFileSpec.isFile() || !sFileSpec.exists())
        {
            ResourceBundle Res = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int iErrorCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.getIntValue();
            String strErrorMsg = CoreResUtil.getString(Res,ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.toString());
            throw new ScriptingFrameworkException(iErrorCode,strErrorMsg);
        }
        
        // Add command and arguments.
        if(OSCheck.getOSType() == OSType.WIN)
            Vcommand.add(OutOfProcExecutor.quoteThePath(sFileSpec.getAbsolutePath()));
        else
            Vcommand.add(sFileSpec.getAbsolutePath());
        Vcommand.addAll(language.getEditorArguments());
        
        // For Python, add the "-n" switch, preceded by "-i" with the React UI.
        if (language.isPython())
        {
        	// For Python the React UI adds "-i" before "-n". Both go after the editor arguments
        	// and before the script path.
        	if(VersionInfo.IsApplicationReactUI())
                Vcommand.add("-i");
                        	
            Vcommand.add("-n");
        } 
        
        // The final element on the command line is the script file.
        if (OSCheck.getOSType() == OSType.WIN)
            Vcommand.add(OutOfProcExecutor.quoteThePath(script.getAbsolutePath()));
        else 
            Vcommand.add(script.getAbsolutePath());
        
        // Now we can set the command for the process builder.
        builder.command(Vcommand);
        
        // Need environment for run config as well
        Map<String,String> vrcEnv = vRunConfig.getEnvironment();
        Map<String,String> procEnv = builder.environment();
        for (String pKey : vrcEnv.keySet())
        {
        	procEnv.put(pKey, vrcEnv.get(pKey));
        }
        // Add the application runs in front end mode indicator
        procEnv.put("FRONTEND_RUN_AUTO","True");
        
        //Add LANG
        procEnv.put("LANG", ComponentState.getILangLocale().toString());
        
        //For Python with external Python installation, set PYTHONPATH to the site-packages path.
        if (language.isPython())
        {
	        PythonVersionEnum pyVer = language.getPythonVersion();
	        if (PythonUtil.isExternalPython(pyVer))
	        {
		        String site_pkg_path = VersionInfo.getStatisticsHome();
	
		        // Here the parent directory is taken with File.getParent (one level on Linux,
		        // three on macOS). This gives a normalized path, unlike the "/.." suffix used for
		        // script runs.
		        if (OSCheck.getOSType() == OSType.LINUX)
		        	site_pkg_path = new File(site_pkg_path).getParent();
		        else if (OSCheck.getOSType() == OSType.MAC)
		        	site_pkg_path = new File(site_pkg_path).getParentFile().getParentFile().getParent();
		        
		        if (!site_pkg_path.endsWith(File.separator))
		        	site_pkg_path += File.separator;
		        
		        StringBuilder python_path = new StringBuilder(site_pkg_path);
		        //Add Python directory according to version
	        	switch (pyVer) {
				case Python3:
					python_path.append("Python3");
					break;
				default:
					python_path.append("Python");
		        }
		        python_path.append(File.separator);
		        
	        	//'lib' and python sub folder are in lower case outside Windows
		        if (OSCheck.getOSType() == OSType.WIN)
		        	python_path.append("Lib");
		        else
		        {
		        	python_path.append("lib");
		        	python_path.append(File.separator);
		        	python_path.append(PythonUtil.getSupportPythonString("python", pyVer));
		        }
	        	
		        python_path.append(File.separator);
		        python_path.append("site-packages");
		        
		        // For editors PYTHONPATH is set only for external Python and holds only
		        // site-packages. Otherwise the value from the run config or the parent environment
		        // is kept.
		        procEnv.put("PYTHONPATH", python_path.toString());
	        }
        }
        
        // Set LD_LIBRARY_PATH for Linux by prepending our own library paths,
        // followed by LD_LIBRARY_PATH defined by system property or environment, if any.
        // We also provide TCL_LIBRARY and TK_LIBRARY for the Tcl version in use.
        // On Mac OSX, we set "DYLD_LIBRARY_PATH" to the "lib" folder in the 
        // parent directory of the editor, followed by the existing 
        // "DYLD_LIBRARY_PATH" from system property and environment, if any. 
        StringBuilder pathBuilder = new StringBuilder("");
        if (OSCheck.getOSType() == OSType.LINUX)
        {
            // TCL version is selected based on the language name
        	String tclversion = "8.5";
        	// Tcl/Tk 8.6 is chosen only when the language name equals "PYTHON3", ignoring case.
        	// Every other language gets 8.5.
        	if (0 == language.getLanguageName().compareToIgnoreCase("PYTHON3"))
        	{
        		tclversion = "8.6";
        	}
        	
        	// Linux library path order: the editor's ../lib, then ../tcl, then the property value,
        	// then the environment value.
        	pathBuilder.append(sFileSpec.getParent()).append("/../lib");
        	pathBuilder.append(":");
        	pathBuilder.append(sFileSpec.getParent()).append("/../tcl");
        	
        	// Add library path set by the user.
        	String usr_path = System.getProperty("LD_LIBRARY_PATH");
        	if (usr_path != null)
        	{
        		pathBuilder.append(":");
        		pathBuilder.append(usr_path);
        	}
        	usr_path = System.getenv("LD_LIBRARY_PATH");
        	if (usr_path != null)
        	{
        		pathBuilder.append(":");
        		pathBuilder.append(usr_path);
        	}
        	
        	procEnv.put("LD_LIBRARY_PATH",pathBuilder.toString());
        	
        	// Support for TCL libraries - set TCL_LIBRARY and TK_LIBRARY according to 
        	// the Tcl version.      
        	pathBuilder = new StringBuilder("");
        	// Example: editor "/opt/py/bin/idle" with PYTHON3 gives TCL_LIBRARY
        	// "/opt/py/bin/../tcl/tcl8.6" and TK_LIBRARY "/opt/py/bin/../tcl/tk8.6".
        	pathBuilder.append(sFileSpec.getParent()).append("/../tcl/tcl");
        	pathBuilder.append(tclversion);
        	procEnv.put("TCL_LIBRARY",pathBuilder.toString());
        	
        	pathBuilder = new StringBuilder("");
        	pathBuilder.append(sFileSpec.getParent()).append("/../tcl/tk");
        	pathBuilder.append(tclversion);
        	procEnv.put("TK_LIBRARY",pathBuilder.toString());
        }
        else if (OSCheck.getOSType() == OSType.MAC)
        {
        	// Add lib directory in parent directory of the editor.  
        	pathBuilder.append(sFileSpec.getParent()).append("/../lib");
        	// Add library path set by the user.
        	String usr_path = System.getProperty("DYLD_LIBRARY_PATH");
        	if (usr_path != null)
        	{
        		pathBuilder.append(":");
        		pathBuilder.append(usr_path);
        	}
        	usr_path = System.getenv("DYLD_LIBRARY_PATH");
        	if (usr_path != null)
        	{
        		pathBuilder.append(":");
        		pathBuilder.append(usr_path);
        	}	
        	procEnv.put("DYLD_LIBRARY_PATH", pathBuilder.toString());
        }

        // Start the process
        Process lvEditProcess = builder.start();
        
        // Drain the process output and error streams
        PrintStream pfOutStream = new PrintStream(new ByteArrayOutputStream());
        PrintStream pfErrStream = new PrintStream(new ByteArrayOutputStream());
        new ConsumeStream(lvEditProcess.getInputStream(), pfOutStream).start();
        new ConsumeStream(lvEditProcess.getErrorStream(), pfErrStream).start();

        ComponentState.trace1("Editor process started for script = "+script,
                32768);

        return lvEditProcess;
    }

    /**
     * Spawn off a command line process for creating a new script with a specific language.
     * 
     * @param vRunConfig The run configuration (language)
     * 
     * @return The spawned process
     * 
     * @throws IOException The spawn off was not successfull.
     * @throws ScriptingFrameworkException The editor for a language was not set or is invalid.
     */
    static Process spawnOffNewScriptEditor(IScriptRunConfig vRunConfig) throws ScriptingFrameworkException, IOException
    {
        // We need a language and an editor
        IScriptLanguage language = vRunConfig.getLanguage();
        // Only the language is checked here; the run config's script file is not used by this
        // method.
        assert(language != null);
        
        ProcessBuilder builder = new ProcessBuilder();
        Vector<String> Vcommand = new Vector<String>();
        
        // Add editor command and arguments.
        File sFileSpec = language.getEditorFileSpec();
        if (sFileSpec == null)
        {
            ResourceBundle Res = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int iErrorCode = ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.getIntValue();
            String strErrorMsg = CoreResUtil.getString(Res,ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.toString());
            ComponentState.trace1("No editor found for Language "+language.getLanguageName(),
                    32768);
            throw new ScriptingFrameworkException(iErrorCode,strErrorMsg);
        }
        
        if (!sFileSpec.isFile() || !sFileSpec.exists())
        {
            ResourceBundle Res = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int iErrorCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.getIntValue();
            String strErrorMsg = CoreResUtil.getString(Res,ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.toString());
            throw new ScriptingFrameworkException(iErrorCode,strErrorMsg);
        }
        
        // Add command and arguments.
        if(OSCheck.getOSType() == OSType.WIN)
            Vcommand.add(OutOfProcExecutor.quoteThePath(sFileSpec.getAbsolutePath()));
        else 
            Vcommand.add(sFileSpec.getAbsolutePath());
        // No script path is appended, so the editor opens without a file; only the language is
        // needed from the config.
        Vcommand.addAll(language.getEditorArguments());

        // Now we can set the command for the process builder.
        builder.command(Vcommand);
        
        // Need environment for run config as well
        Map<String,String> vrcEnv = vRunConfig.getEnvironment();
        Map<String,String> procEnv = builder.environment();
        for (String pKey : vrcEnv.keySet())
        {
        	procEnv.put(pKey, vrcEnv.get(pKey));
        }
        // Add the application runs in front end mode indicator
        procEnv.put("FRONTEND_RUN_AUTO","True");
        
        //Add LANG
        procEnv.put("LANG", ComponentState.getILangLocale().toString());
        
        //For Python with external Python installation, set PYTHONPATH to the site-packages path.
        if (language.isPython())
        {
	        PythonVersionEnum pyVer = language.getPythonVersion();
	        if (PythonUtil.isExternalPython(pyVer))
	        {
		        String site_pkg_path = VersionInfo.getStatisticsHome();
	
		        if (OSCheck.getOSType() == OSType.LINUX)
		        	site_pkg_path = new File(site_pkg_path).getParent();
		        else if (OSCheck.getOSType() == OSType.MAC)
		        	site_pkg_path = new File(site_pkg_path).getParentFile().getParentFile().getParent();
		        
		        if (!site_pkg_path.endsWith(File.separator))
		        	site_pkg_path += File.separator;
		        
		        StringBuilder python_path = new StringBuilder(site_pkg_path);
		        //Add Python directory according to version
	        	switch (pyVer) {
				case Python3:
					python_path.append("Python3");
					break;
				default:
					python_path.append("Python");
		        }
		        python_path.append(File.separator);
		        
	        	//'lib' and python sub folder are in lower case outside Windows
		        if (OSCheck.getOSType() == OSType.WIN)
		        	python_path.append("Lib");
		        else
		        {
		        	python_path.append("lib");
		        	python_path.append(File.separator);
		        	python_path.append(PythonUtil.getSupportPythonString("python", pyVer));
		        }
	        	
		        python_path.append(File.separator);
		        python_path.append("site-packages");
		        
		        procEnv.put("PYTHONPATH", python_path.toString());
	        }
        }
        
        // Set LD_LIBRARY_PATH for Linux by prepending our own library paths,
        // followed by LD_LIBRARY_PATH defined by system property or environment, if any.
        // We also provide TCL_LIBRARY and TK_LIBRARY for the Tcl version in use.
        // On Mac OSX, we set "DYLD_LIBRARY_PATH" to the "lib" folder in the 
        // parent directory of the editor, followed by the existing 
        // "DYLD_LIBRARY_PATH" from system property and environment, if any. 
        StringBuilder pathBuilder = new StringBuilder("");
        if (OSCheck.getOSType() == OSType.LINUX)
        {
            // TCL version is selected based on the language name
        	String tclversion = "8.5";
        	// Same Tcl version rule as in spawnOffScriptEditor.
        	if (0 == language.getLanguageName().compareToIgnoreCase("PYTHON3"))
        	{
        		tclversion = "8.6";
        	}
        	
        	pathBuilder.append(sFileSpec.getParent()).append("/../lib");
        	pathBuilder.append(":");
        	pathBuilder.append(sFileSpec.getParent()).append("/../tcl");
        	
        	// Add library path set by the user.
        	String usr_path = System.getProperty("LD_LIBRARY_PATH");
        	if (usr_path != null)
        	{
        		pathBuilder.append(":");
        		pathBuilder.append(usr_path);
        	}
        	usr_path = System.getenv("LD_LIBRARY_PATH");
        	if (usr_path != null)
        	{
        		pathBuilder.append(":");
        		pathBuilder.append(usr_path);
        	}
        	
        	procEnv.put("LD_LIBRARY_PATH",pathBuilder.toString());
        	
        	// Support for TCL libraries - set TCL_LIBRARY and TK_LIBRARY according to 
        	// the Tcl version.      
        	pathBuilder = new StringBuilder("");
        	// Same TCL_LIBRARY and TK_LIBRARY layout under the editor's ../tcl directory as above.
        	pathBuilder.append(sFileSpec.getParent()).append("/../tcl/tcl");
        	pathBuilder.append(tclversion);
        	procEnv.put("TCL_LIBRARY",pathBuilder.toString());
        	
        	pathBuilder = new StringBuilder("");
        	pathBuilder.append(sFileSpec.getParent()).append("/../tcl/tk");
        	pathBuilder.append(tclversion);
        	procEnv.put("TK_LIBRARY",pathBuilder.toString());
        }
        else if (OSCheck.getOSType() == OSType.MAC)
        {
        	// Add lib directory in parent directory of the editor.  
        	pathBuilder.append(sFileSpec.getParent()).append("/../lib");
        	// Add library path set by the user.
        	String usr_path = System.getProperty("DYLD_LIBRARY_PATH");
        	if (usr_path != null)
        	{
        		pathBuilder.append(":");
        		pathBuilder.append(usr_path);
        	}
        	usr_path = System.getenv("DYLD_LIBRARY_PATH");
        	if (usr_path != null)
        	{
        		pathBuilder.append(":");
        		pathBuilder.append(usr_path);
        	}	
        	procEnv.put("DYLD_LIBRARY_PATH", pathBuilder.toString());
        }

        // Start the process
        Process lvEditProcess = builder.start();
        
        // Drain the process output and error streams
        PrintStream pfOutStream = new PrintStream(new ByteArrayOutputStream());
        PrintStream pfErrStream = new PrintStream(new ByteArrayOutputStream());
        new ConsumeStream(lvEditProcess.getInputStream(), pfOutStream).start();
        new ConsumeStream(lvEditProcess.getErrorStream(), pfErrStream).start();

        ComponentState.trace1("Editor process started for script language = "+language.getLanguageName(),
                32768);

        return lvEditProcess;
    }

    /**
     * Double quote the path for Windows
     *
     * @param vPath The path to quote
     *
     * @return The quoted path
     */
    private static String quoteThePath(String vPath)
    {
        // Adds surrounding double quotes only; quotes already inside the path are not escaped.
        return "\""+vPath+"\"";
    }
}
