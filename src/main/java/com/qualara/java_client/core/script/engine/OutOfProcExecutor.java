package com.qualara.java_client.core.script.engine;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;
import com.qualara.shared.core_tools.system.OSInfo;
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

/** This class is for spawning a new process for the script, and reading its standard
 *  out and standard error streams into memory buffers.
 *  It can also spawn the script editor for a language.
 */
public class OutOfProcExecutor
{
    /** The configuration for running the script */
    private IScriptRunConfig mRunConfig        = null;

    /** The external process we spawn to execute the script */
    private Process mProcess                   = null;

    /** Memory buffer to store output from executing script */
    private ByteArrayOutputStream mStdoutBuffer = new ByteArrayOutputStream();

    /** Memory buffer to store errors from executing script */
    private ByteArrayOutputStream mStderrBuffer = new ByteArrayOutputStream();

    /** The thread copying the process output into mStdoutBuffer */
    private Thread mStdoutReader = null;

    /** Maximum number of bytes read at a time */
    private static final int BYTE_BUFFER_SIZE = 1024;

    /** Constructor
     * @param scriptRunConfig - The script run configuration
     * @throws ScriptingFrameworkException
     */
    public OutOfProcExecutor(IScriptRunConfig scriptRunConfig) throws ScriptingFrameworkException
    {
        // A null config is rejected at construction, so later methods can use mRunConfig without a
        // null check.
        if (scriptRunConfig == null){

            ResourceBundle bundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

            int errCode = ScriptingErrorCodes.ERR_AFW_InvalidScriptConfig.getIntValue();
            String errStr = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_InvalidScriptConfig.toString());

            throw new ScriptingFrameworkException(errCode, errStr);
        }

        mRunConfig = scriptRunConfig;
    }

    /** Waits for the script to execute and returns the exit-code
     * @return - The exit code of the script execution.
     * @throws InterruptedException
     * @throws ScriptingFrameworkException
     */
    public int waitForScript() throws InterruptedException, ScriptingFrameworkException
    {
        // waitForScript, isExecutionOver and the stream getters all require spawnOffScript to have
        // succeeded first.
        if (mProcess == null){

            ResourceBundle bundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

            int errCode = ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
            String errStr = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());

            throw new ScriptingFrameworkException(errCode, errStr);
        }

        ComponentState.trace1("Waiting for script process to complete.", ComponentState.TRACE_EXCEPTIONS);
        // This blocks until the child exits. It relies on the reader threads started in
        // spawnOffScript to drain output, or a chatty child could fill its pipe and never exit.
        return mProcess.waitFor();
    }

    /** Checks to see if the execution of the script is over
     * @return - A boolean value which is true if the script has finished execution otw. false
     * @throws ScriptingFrameworkException
     */
    public boolean isExecutionOver() throws ScriptingFrameworkException
    {
        if (mProcess == null) {

            ResourceBundle bundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

            int errCode = ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
            String errStr = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());

            throw new ScriptingFrameworkException(errCode, errStr);
        }

        // exitValue() is the non-blocking probe. waitFor() would block the caller until the script
        // ends.
        try {
            //This will throw an IllegalThreadStateException if not yet exited; a normal
            //return means the process has terminated.
            mProcess.exitValue();
        }
        catch(IllegalThreadStateException e){
            ComponentState.trace1("Script execution is not over.", ComponentState.TRACE_EXCEPTIONS);
            return false;
        }
        ComponentState.trace1("Script execution is over.", ComponentState.TRACE_EXCEPTIONS);
        return true;
    }

    /**
     * Get the contents of the standard output stream as text once the process is over.
     * 
     * @return The standard output stream text if the process is over, or the empty string.
     * @throws ScriptingFrameworkException
     */
    public String getStandardOutputStreamText() throws ScriptingFrameworkException
    {
        if(mProcess == null){

            ResourceBundle bundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

            int errCode = ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
            String errStr = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());

            throw new ScriptingFrameworkException(errCode, errStr);
        }

        String ret = "";
        // While the script is still running, this returns the empty string instead of partial
        // output, so callers cannot tell "no output yet" from "no output".
        if(isExecutionOver()){
            ComponentState.trace1("Writing stdout stream to output stream.", ComponentState.TRACE_EXCEPTIONS);
            // The reader thread may still be appending the last bytes when the process has exited,
            // so it is joined first and the text holds the whole output.
            if (mStdoutReader != null) {
                try {
                    mStdoutReader.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return "";
                }
            }
            ret = mStdoutBuffer.toString();
        }

        return ret;
    }
 
    /**
     * Get the contents of the standard error stream as text once the process is over.
     * 
     * @return The standard error stream text if the process is over, or the empty string.
     * @throws ScriptingFrameworkException
     */
    public String getStandardErrorStreamText() throws ScriptingFrameworkException
    {
        if(mProcess == null){

            ResourceBundle bundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

            int errCode = ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
            String errStr = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());

            throw new ScriptingFrameworkException(errCode, errStr);
        }

        String ret = "";
        // Same rule as for stdout: the empty string is returned until the process has exited.
        if(isExecutionOver()){
            ComponentState.trace1("Writing stderr stream to output stream.", ComponentState.TRACE_EXCEPTIONS);
            ret = mStderrBuffer.toString();
        }

        return ret;
    }

    /** Terminate the execution of the script
     */
    public void terminateScript(){
        if (mProcess != null){
            // destroy() only asks the process to end. The reader threads stop on their own when
            // the stream closes. A later waitForScript returns the exit code of the killed
            // process.
            mProcess.destroy();
            ComponentState.trace1("Killed script process. SscriptRunConfig = " + mRunConfig, ComponentState.TRACE_EXCEPTIONS);
        }
    }

    /** Spawnoff the script on an external process
     * @throws IOException
     * @throws ScriptingFrameworkException
     */
    public void spawnOffScript() throws ScriptingFrameworkException , IOException
    {
    	ProcessBuilder pb = new ProcessBuilder();

    	IScriptLanguage language = mRunConfig.getLanguage();

        // command line of the process
        Vector<String> cmd = new Vector<String>();

        //Get the path to the executable
        File interpreterFileSpec = language.getInterpreterFileSpec();

        if (interpreterFileSpec == null){

            ResourceBundle bundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

            int errCode = ScriptingErrorCodes.ERR_AFW_ScriptInterpreterNotSet.getIntValue();
            String errStr = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_ScriptInterpreterNotSet.toString());

            ComponentState.trace1("No interpreter found for Language " + language.getLanguageName(), ComponentState.TRACE_EXCEPTIONS);

            throw new ScriptingFrameworkException(errCode, errStr);
        }

        // A path that exists but is a directory fails isFile(), so it takes the
        // invalid-interpreter branch below rather than being launched.
        if (interpreterFileSpec.isFile() && interpreterFileSpec.exists()){

            // On Windows the path is wrapped in quotes so embedded spaces survive when the command
            // line is built. Other platforms pass each argument separately, so the raw path is
            // used.
            if (OSCheck.getOSType() == OSInfo.OSType.WIN){
                cmd.add(quoteThePath(interpreterFileSpec.getAbsolutePath()));
            }
            else {
                cmd.add(interpreterFileSpec.getAbsolutePath());
            }

            //Pass in any interpreter arguments
            cmd.addAll(language.getInterpreterArguments());

            File scriptFile = mRunConfig.getScriptFile();

            assert(scriptFile != null);

            if (OSCheck.getOSType() == OSInfo.OSType.WIN){
                cmd.add(quoteThePath(scriptFile.getAbsolutePath()));
            }
            else {
                cmd.add(scriptFile.getAbsolutePath());
            }

            pb.command(cmd);

            //Load the environment , if passed in
            Map<String , String> envVars = mRunConfig.getEnvironment();
            Map<String, String> bprocEnv = pb.environment();
            
            //Add values passed in
            for (String key : envVars.keySet()){
                // Caller-supplied variables go in first, so FRONTEND_RUN_AUTO, LANG, PYTHONPATH
                // and the library paths set below overwrite any value of the same name from the
                // run config.
                bprocEnv.put(key , envVars.get(key));
            }

            //Set the FRONTEND_RUN_AUTO variable
            bprocEnv.put("FRONTEND_RUN_AUTO", "True");

            // Set variable specifying script engine locale
            bprocEnv.put("LANG", ComponentState.getILangLocale().toString());

            //Based on the platform, build the PYTHONPATH variable and the Shared library
            //paths
            String exEnginePath = System.getProperty("application.home");

            // On Windows the application home gets a trailing separator so later concatenation
            // such as "extensions" forms a child path. For example, C:\app becomes
            // C:\app\extensions.
            if (OSCheck.getOSType() == OSInfo.OSType.WIN){
                if (!exEnginePath.endsWith(File.separator)) {
                    exEnginePath = exEnginePath + File.separator;
                }
                bprocEnv.put("WWD_PROLOG_PATH", exEnginePath);
            }

            // On other platforms no separator is checked, and "/../" is appended so extensions
            // resolve one level above the application home. For example, /opt/app/bin becomes
            // /opt/app/bin/../extensions.
            if (OSCheck.getOSType() != OSInfo.OSType.WIN){
                exEnginePath = exEnginePath + "/../";
            }
  
            // This uses exEnginePath as already adjusted per platform, so on Windows it always
            // ends in a separator here.
            String pythonPath = exEnginePath + "extensions";

            //See if we have extensions located in a central location
            String sharedPath = System.getenv("SPSS_EXTENSIONS_PATH");

            // Entries are joined with the platform path separator: ';' on Windows, ':' elsewhere.
            // The order is the product extensions, then the central extensions path, then the
            // product-supplied path, then site-packages.
            if (sharedPath != null){
                if (OSCheck.getOSType() == OSInfo.OSType.WIN){
                    pythonPath  = pythonPath + ";";
                }
                else {
                    pythonPath  = pythonPath + ":";
                }
                pythonPath = pythonPath + sharedPath;
            }

            //Are there extensions supplied by the installed product
            String productPythonPath = System.getenv("SPSSEX_EXTENSIONS_PATH");
            if (productPythonPath != null){
                if (OSCheck.getOSType() == OSInfo.OSType.WIN){
                    pythonPath  = pythonPath + ";";
                }
                else {
                    pythonPath  = pythonPath + ":";
                }
                pythonPath = pythonPath + productPythonPath;
            }

            if (language.isPython()){
            	PythonUtil.PythonVersionEnum pythonVersion = language.getPythonVersion();

                // Only an external Python gets its site-packages added. A bundled interpreter is
                // left with the extension entries alone.
                if (PythonUtil.isExternalPython(pythonVersion)) {
                    String python_py4j_path = VersionInfo.getStatisticsHome();

                    // The Python install is taken to sit one directory above the statistics home
                    // on Linux and three above it on Mac. On Windows the home itself is used.
                    if (OSCheck.getOSType() == OSInfo.OSType.LINUX) {
                        python_py4j_path += "/..";
                    }
                    else if (OSCheck.getOSType() == OSInfo.OSType.MAC) {

                        python_py4j_path += "/../../..";
                    }

                    // Ensures a separator before "Python3" or "Python" is appended. For example,
                    // /opt/stats/.. becomes /opt/stats/../Python3.
                    if (!python_py4j_path.endsWith(File.separator)) {
                        python_py4j_path = python_py4j_path + File.separator;
                    }

                    StringBuilder sb = new StringBuilder(python_py4j_path);

                    switch(pythonVersion){
                        case Python3:
                            sb.append("Python3");
                            break;
                        default:
                            sb.append("Python");
                            break;
                    }

                    // And " / " Lib
                    sb.append(File.separator);
                    // Windows uses Lib\site-packages. Unix layouts nest a version folder,
                    // lib/<python version string>/site-packages.
                    if (OSCheck.getOSType() == OSInfo.OSType.WIN){
                        sb.append("Lib");
                    }
                    else {
                        sb.append("lib");
                        sb.append(File.separator);
                        sb.append(PythonUtil.getSupportPythonString("python", pythonVersion));
                    }
                    // And " / " Site-Packages for either platform
                    sb.append(File.separator);
                    sb.append("site-packages");
 
                    if (OSCheck.getOSType() == OSInfo.OSType.WIN){
                        pythonPath  = pythonPath + ";";
                    }
                    else {
                        pythonPath  = pythonPath + ":";
                    }
                    pythonPath = pythonPath + sb;
                }
            }
            //Set the environment the python path
            bprocEnv.put("PYTHONPATH", pythonPath);

            StringBuilder libPath = new StringBuilder("");

            // On Linux the library search order is the engine lib, the JVM i386 dirs, the
            // interpreter's sibling lib, and then any inherited LD_LIBRARY_PATH from the system
            // property and then the environment. Earlier entries win at load time.
            if (OSCheck.getOSType() == OSInfo.OSType.LINUX){
                //Linux specific
                libPath.append(exEnginePath).append("/lib").append(":");
                libPath.append(System.getProperty("java.home")).append("/lib/i386").append(":");
                libPath.append(System.getProperty("java.home")).append("/lib/i386/j9vm").append(":");
                libPath.append(interpreterFileSpec.getParent()).append("/../lib");

                //add the library paths (if any) from  java/OS for finding
                //shared libraries

                pythonPath = System.getProperty("LD_LIBRARY_PATH");

                if (pythonPath != null){
                    libPath.append(":");
                    libPath.append(pythonPath);
                }

                pythonPath = System.getenv("LD_LIBRARY_PATH");

                if (pythonPath != null){
                    libPath.append(":");
                    libPath.append(pythonPath);
                }

                bprocEnv.put("LD_LIBRARY_PATH", libPath.toString());
            }
            else if (OSCheck.getOSType() == OSInfo.OSType.MAC){

                libPath.append(interpreterFileSpec.getParent()).append("/../lib");

                //add the library paths (if any) from  java/OS for finding
                //shared libraries
                pythonPath = System.getProperty("DYLD_LIBRARY_PATH");

                if (pythonPath != null){
                    libPath.append(":");
                    libPath.append(pythonPath);
                }

                pythonPath = System.getenv("DYLD_LIBRARY_PATH");

                if (pythonPath != null){
                    libPath.append(":");
                    libPath.append(pythonPath);
                }

                bprocEnv.put("DYLD_LIBRARY_PATH", libPath.toString());
            }

            //We need to redirect the error-stream into the input-stream.
            pb.redirectErrorStream(true);

            // Tracing the full environment puts every inherited variable value into the trace
            // output.
            ComponentState.trace1("Attempting to spawn off the script process." + language.getLanguageName(), ComponentState.TRACE_EXCEPTIONS);
            ComponentState.trace1("Process command = " + cmd.toString(), ComponentState.TRACE_EXCEPTIONS);
            ComponentState.trace1("Process environment = " + bprocEnv.toString(), ComponentState.TRACE_EXCEPTIONS);

            // Check for XQuartz availability on macOS before spawning Python processes
            if (OSCheck.getOSType() == OSInfo.OSType.MAC && language.isPython()) {
                String xquartzError = checkXQuartzAvailability();
                if (xquartzError != null) {
                    ComponentState.trace1(xquartzError, ComponentState.TRACE_EXCEPTIONS);
                    throw new ScriptingFrameworkException(ScriptingErrorCodes.ERR_AFW_ScriptExecutionFailed.getIntValue(),
                                                         xquartzError);
                }
            }

            // Until this succeeds, mProcess stays null and the query methods throw
            // ERR_AFW_ScriptNotStarted. If start() throws IOException, the same holds.
            mProcess = pb.start();
            // The process is registered both with the script engine and with the application
            // monitor.
            ScriptEngine.getScriptEngine().addScriptProcess(mProcess);
            AppMgr.getAppMgr().monitorProcess(mProcess);

            ComponentState.trace1("Process started for ScriptRunConfig = " + mRunConfig, ComponentState.TRACE_EXCEPTIONS);

            //Now that the process has started, read the standard output stream and consume it.

            final InputStream stdOut = mProcess.getInputStream();

            mStdoutReader = new Thread(
                new Runnable()  {

                    @Override
                    public void run() {
                        byte[] data = new byte[BYTE_BUFFER_SIZE];
                        int numBytes = 0;

                        try{
                            // Runs on its own thread so the child never stalls on a full output
                            // pipe. Because the error stream is merged into this one, both kinds
                            // of script output collect here, in the order the process wrote them.
                            while(-1 != (numBytes=stdOut.read(data))){
                                mStdoutBuffer.write(data, 0, numBytes);
                            }
                        }
                        catch(IOException ioExcept){
                            // A read failure leaves its stack trace in the stdout buffer, after
                            // any output already captured, so a caller sees it through
                            // getStandardOutputStreamText.
                            ioExcept.printStackTrace(new PrintWriter(mStdoutBuffer));
                        }
                    }
                }
            );
            mStdoutReader.start();

            //Read the standard error stream and consume it
            final InputStream stdErr = mProcess.getErrorStream();

            new Thread(
                new Runnable()  {
                    @Override
                    public void run() {
                        byte[] data = new byte[BYTE_BUFFER_SIZE];
                        int numBytes = 0;

                        try{
                            // The loop ends on its first read, since the merged error stream has
                            // no data. It is kept so the pipe is always drained if the merge is
                            // ever removed.
                            while(-1 != (numBytes=stdErr.read(data))){
                                mStderrBuffer.write(data, 0, numBytes);
                            }
                        }
                        catch(IOException ioExcept){
                            ioExcept.printStackTrace(new PrintWriter(mStdoutBuffer));
                        }
                    }
                }
            ).start();
        }
        else {
            ResourceBundle bundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

            int errCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageInterpretor.getIntValue();
            String errStr = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_InvalidLanguageInterpretor.toString());

            throw new ScriptingFrameworkException(errCode, errStr);
        }

        return;
    }

    /**
     * This launches the language's editor on an existing script file and returns the started
     * process. The output is drained and discarded, because the editor's output is not used.
     */
    static Process spawnOffScriptEditor(IScriptRunConfig scriptRunConfig) throws ScriptingFrameworkException , IOException
    {
        File scriptFile = scriptRunConfig.getScriptFile();
        IScriptLanguage language = scriptRunConfig.getLanguage();

        assert(scriptFile != null);
        assert(language != null);

        ProcessBuilder pb = new ProcessBuilder();

        // command line of the process
        Vector<String> cmd = new Vector<String>();

        //Get the path to the editor file
        File editorFileSpec = language.getEditorFileSpec();

        if (editorFileSpec == null){

            ResourceBundle bundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

            int errCode = ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.getIntValue();
            String errStr = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.toString());

            ComponentState.trace1("No editor found for Language " + language.getLanguageName(), ComponentState.TRACE_EXCEPTIONS);

            throw new ScriptingFrameworkException(errCode, errStr);
        }

        if(editorFileSpec.isFile() && editorFileSpec.exists() ){

            if (OSCheck.getOSType() == OSInfo.OSType.WIN){
                cmd.add(quoteThePath(editorFileSpec.getAbsolutePath()));
            }
            else {
                cmd.add(editorFileSpec.getAbsolutePath());
            }

            //Pass in any editor arguments
            cmd.addAll(language.getEditorArguments());

            // For Python, "-n" is always added after the editor arguments. "-i" is added first
            // only when the React UI is active. Both precede the script path.
            if (language.isPython()) {
                if (VersionInfo.IsApplicationReactUI()) {
                    cmd.add("-i");
                }
                cmd.add("-n");
            }

            if (OSCheck.getOSType() == OSInfo.OSType.WIN){
                cmd.add(quoteThePath(scriptFile.getAbsolutePath()));
            }
            else {
                cmd.add(scriptFile.getAbsolutePath());
            }

            pb.command(cmd);
            
           //Load the environment , if passed in
            Map<String , String> envVars = scriptRunConfig.getEnvironment();
            Map<String, String> bprocEnv = pb.environment();
            //Add values passed in
            for (String key : envVars.keySet()){
                bprocEnv.put(key , envVars.get(key));
            }

            //Set the FRONTEND_RUN_AUTO variable
            bprocEnv.put("FRONTEND_RUN_AUTO", "True");

            //Set variable specifying script engine locale
            bprocEnv.put("LANG", ComponentState.getILangLocale().toString());

            //Based on the platform, build the PYTHONPATH variable and the Shared library
            //paths
            String basePath = null;

            if (language.isPython()){

            	PythonUtil.PythonVersionEnum pythonVersion = language.getPythonVersion();

                if (PythonUtil.isExternalPython(pythonVersion)) {
                    String python_py4j_path = VersionInfo.getStatisticsHome();
                    if (OSCheck.getOSType() == OSInfo.OSType.LINUX) {
                        // File.getParent() walks up whole path components: one level on Linux,
                        // three on Mac. getParent() returns null at a filesystem root, and the
                        // endsWith call below would then throw.
                        python_py4j_path = (new File(python_py4j_path)).getParent();
                    }
                    else if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
                        python_py4j_path = (new File(python_py4j_path)).getParentFile().getParentFile().getParent();
                    }
                	
                    if (!python_py4j_path.endsWith(File.separator)) {
                        python_py4j_path = python_py4j_path + File.separator;
                    }
                    
                    StringBuilder sb = new StringBuilder(python_py4j_path);
                    
                    switch(pythonVersion){
		                case Python3:
	                        sb.append("Python3");
	                        break;
	                    default:
	                        sb.append("Python");
	                        break;
                    }

                    // And " / " Lib
                    sb.append(File.separator);
                    if (OSCheck.getOSType() == OSInfo.OSType.WIN){
                        sb.append("Lib");
                    }
                    else {
                        sb.append("lib");
                        sb.append(File.separator);
                        sb.append(PythonUtil.getSupportPythonString("python", pythonVersion));
                    }
                    // And " / " Site-Packages for either platform
                    sb.append(File.separator);
                    sb.append("site-packages");
 
                    basePath = sb.toString();
                    // The editor's PYTHONPATH holds only site-packages, without the extension
                    // entries used for running scripts. A Python that is not external gets no
                    // PYTHONPATH from here.
                    bprocEnv.put("PYTHONPATH", basePath);
                }
            }

            StringBuilder libPath = new StringBuilder("");

            if (OSCheck.getOSType() == OSInfo.OSType.LINUX){
                //Linux specific
                
                //Add the following locations to the library path
                //
                // <editor dir>/../lib
                // <editor dir>/../tcl
                //
                
                String tcl_postfix = "8.5";
                // The Tcl/Tk version follows the language name: "8.6" for a name matching PYTHON3
                // in any case, otherwise "8.5". This must match the tcl and tk folders shipped
                // beside the editor.
                if (language.getLanguageName().compareToIgnoreCase("PYTHON3") == 0) {
                	tcl_postfix = "8.6";
                }
                libPath.append(editorFileSpec.getParent()).append("/../lib");
                libPath.append(":");
                libPath.append(editorFileSpec.getParent()).append("/../tcl");
                
                //add the library paths (if any) from java/OS for finding
                //shared libraries.
 
                basePath = System.getProperty("LD_LIBRARY_PATH");

                if (basePath != null){
                    libPath.append(":");
                    libPath.append(basePath);
                }

                basePath = System.getenv("LD_LIBRARY_PATH");

                if (basePath != null){
                    libPath.append(":");
                    libPath.append(basePath);
                }

                bprocEnv.put("LD_LIBRARY_PATH", libPath.toString());
                
                // add additional tcl vars for 8.5+ based on the script language
                
                StringBuilder envVal = new StringBuilder("");
                // For example, with the editor in /x/bin and PYTHON3, this gives
                // TCL_LIBRARY=/x/bin/../tcl/tcl8.6 and TK_LIBRARY=/x/bin/../tcl/tk8.6.
                envVal.append(editorFileSpec.getParent()).append("/../tcl/tcl").append(tcl_postfix);
                bprocEnv.put("TCL_LIBRARY", envVal.toString());

                envVal = new StringBuilder("");
                envVal.append(editorFileSpec.getParent()).append("/../tcl/tk").append(tcl_postfix);
                bprocEnv.put("TK_LIBRARY", envVal.toString());
                
            }
            else if (OSCheck.getOSType() == OSInfo.OSType.MAC){
                // Mac only

                // Add the following locations to the library path
                //
                // <editor dir>/../lib
                libPath.append(editorFileSpec.getParent()).append("/../lib");

                //add the library paths (if any) from  java/OS for finding
                //shared libraries.

                basePath = System.getProperty("DYLD_LIBRARY_PATH");

                if (basePath != null){
                    libPath.append(":");
                    libPath.append(basePath);
                }

                basePath = System.getenv("DYLD_LIBRARY_PATH");

                if (basePath != null){
                    libPath.append(":");
                    libPath.append(basePath);
                }

                bprocEnv.put("DYLD_LIBRARY_PATH", libPath.toString());
            }

            // Check for XQuartz availability on macOS before spawning Python processes
            if (OSCheck.getOSType() == OSInfo.OSType.MAC && language.isPython()) {
                String xquartzError = checkXQuartzAvailability();
                if (xquartzError != null) {
                    ComponentState.trace1(xquartzError, ComponentState.TRACE_EXCEPTIONS);
                    // The editor path reports ERR_AFW_ScriptOpenFailed, where script execution
                    // uses ERR_AFW_ScriptExecutionFailed. Only the error code differs.
                    throw new ScriptingFrameworkException(ScriptingErrorCodes.ERR_AFW_ScriptOpenFailed.getIntValue(),
                                                         xquartzError);
                }
            }

            Process p = pb.start();

            // The sinks are in-memory and never read. They exist only so the editor never blocks
            // on a full pipe, and they grow with whatever the editor prints.
            PrintStream psStandardOutput = new PrintStream(new ByteArrayOutputStream());
            PrintStream psStandardError = new PrintStream(new ByteArrayOutputStream());

            //We will consume the standard output stream here.
            new ConsumeStream(p.getInputStream(), psStandardOutput).start();

            //Process can block if it does not consume the error-stream.
            new ConsumeStream(p.getErrorStream(), psStandardError).start();

            ComponentState.trace1("Editor process started for script = " + scriptFile, ComponentState.TRACE_EXCEPTIONS);

            return p;
        }
        else {
            ResourceBundle bundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

            int errCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.getIntValue();
            String errStr = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.toString());

            throw new ScriptingFrameworkException(errCode, errStr);
        }
    }

    /**
     * This behaves like spawnOffScriptEditor but adds no script path and none of the Python
     * "-i"/"-n" flags, so the editor opens with no file. The run config's script file is not read.
     */
    static Process spawnOffNewScriptEditor(IScriptRunConfig scriptRunConfig) throws ScriptingFrameworkException , IOException
    {
        IScriptLanguage language = scriptRunConfig.getLanguage();

        assert(language != null);

        ProcessBuilder pb = new ProcessBuilder();

        // command line of the process
        Vector<String> cmd = new Vector<String>();

        //Get the path to the editor file
        File editorFileSpec = language.getEditorFileSpec();

        if (editorFileSpec == null){

            ResourceBundle bundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

            int errCode = ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.getIntValue();
            String errStr = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.toString());

            ComponentState.trace1("No editor found for Language " + language.getLanguageName(), ComponentState.TRACE_EXCEPTIONS);

            throw new ScriptingFrameworkException(errCode, errStr);
        }

        if(editorFileSpec.isFile() && editorFileSpec.exists() ){

            if (OSCheck.getOSType() == OSInfo.OSType.WIN){
                cmd.add(quoteThePath(editorFileSpec.getAbsolutePath()));
            }
            else {
                cmd.add(editorFileSpec.getAbsolutePath());
            }

            //Pass in any editor arguments
            cmd.addAll(language.getEditorArguments());

            pb.command(cmd);

            //Load the environment , if passed in
            Map<String , String> envVars = scriptRunConfig.getEnvironment();
            Map<String, String> bprocEnv = pb.environment();
            //Add values passed in
            for (String key : envVars.keySet()){
                bprocEnv.put(key , envVars.get(key));
            }

            //Set the FRONTEND_RUN_AUTO variable
            bprocEnv.put("FRONTEND_RUN_AUTO", "True");

            //Set variable specifying script engine locale
            bprocEnv.put("LANG", ComponentState.getILangLocale().toString());

            //Based on the platform, build the PYTHONPATH variable and the Shared library
            //paths
            String basePath = null;

            if (language.isPython()){

            	PythonUtil.PythonVersionEnum pythonVersion = language.getPythonVersion();

                if (PythonUtil.isExternalPython(pythonVersion)) {
                    String python_py4j_path = VersionInfo.getStatisticsHome();
                    if (OSCheck.getOSType() == OSInfo.OSType.LINUX) {
                        python_py4j_path = (new File(python_py4j_path)).getParent();
                    }
                    else if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
                        python_py4j_path = (new File(python_py4j_path)).getParentFile().getParentFile().getParent();
                    }

                    if (!python_py4j_path.endsWith(File.separator)) {
                        python_py4j_path = python_py4j_path + File.separator;
                    }

                    StringBuilder sb = new StringBuilder(python_py4j_path);

                    switch(pythonVersion){
                        case Python3:
                            sb.append("Python3");
                            break;
                        default:
                            sb.append("Python");
                            break;
                    }

                    // And " / " Lib
                    sb.append(File.separator);
                    if (OSCheck.getOSType() == OSInfo.OSType.WIN){
                        sb.append("Lib");
                    }
                    else {
                        sb.append("lib");
                        sb.append(File.separator);
                        sb.append(PythonUtil.getSupportPythonString("python", pythonVersion));
                    }
                    // And " / " Site-Packages for either platform
                    sb.append(File.separator);
                    sb.append("site-packages");

                    basePath = sb.toString();
                    bprocEnv.put("PYTHONPATH", basePath);
                }
            }

            StringBuilder libPath = new StringBuilder("");

            if (OSCheck.getOSType() == OSInfo.OSType.LINUX){
                //Linux specific

                //Add the following locations to the library path
                //
                // <editor dir>/../lib
                // <editor dir>/../tcl
                //

                String tcl_postfix = "8.5";
                if (language.getLanguageName().compareToIgnoreCase("PYTHON3") == 0) {
                    tcl_postfix = "8.6";
                }
                libPath.append(editorFileSpec.getParent()).append("/../lib");
                libPath.append(":");
                libPath.append(editorFileSpec.getParent()).append("/../tcl");

                //add the library paths (if any) from java/OS for finding
                //shared libraries.

                basePath = System.getProperty("LD_LIBRARY_PATH");

                if (basePath != null){
                    libPath.append(":");
                    libPath.append(basePath);
                }

                basePath = System.getenv("LD_LIBRARY_PATH");

                if (basePath != null){
                    libPath.append(":");
                    libPath.append(basePath);
                }

                bprocEnv.put("LD_LIBRARY_PATH", libPath.toString());

                // add additional tcl vars for 8.5+ based on the script language

                StringBuilder envVal = new StringBuilder("");
                envVal.append(editorFileSpec.getParent()).append("/../tcl/tcl").append(tcl_postfix);
                bprocEnv.put("TCL_LIBRARY", envVal.toString());

                envVal = new StringBuilder("");
                envVal.append(editorFileSpec.getParent()).append("/../tcl/tk").append(tcl_postfix);
                bprocEnv.put("TK_LIBRARY", envVal.toString());

            }
            else if (OSCheck.getOSType() == OSInfo.OSType.MAC){
                // Mac only

                // Add the following locations to the library path
                //
                // <editor dir>/../lib
                libPath.append(editorFileSpec.getParent()).append("/../lib");

                //add the library paths (if any) from  java/OS for finding
                //shared libraries.

                basePath = System.getProperty("DYLD_LIBRARY_PATH");

                if (basePath != null){
                    libPath.append(":");
                    libPath.append(basePath);
                }

                basePath = System.getenv("DYLD_LIBRARY_PATH");

                if (basePath != null){
                    libPath.append(":");
                    libPath.append(basePath);
                }

                bprocEnv.put("DYLD_LIBRARY_PATH", libPath.toString());
            }

            // Check for XQuartz availability on macOS before spawning Python processes
            if (OSCheck.getOSType() == OSInfo.OSType.MAC && language.isPython()) {
                String xquartzError = checkXQuartzAvailability();
                if (xquartzError != null) {
                    ComponentState.trace1(xquartzError, ComponentState.TRACE_EXCEPTIONS);
                    // The error code ERR_AFW_NewScriptOpenFailed tells this case apart from
                    // opening an existing script.
                    throw new ScriptingFrameworkException(ScriptingErrorCodes.ERR_AFW_NewScriptOpenFailed.getIntValue(),
                                                         xquartzError);
                }
            }

            Process p = pb.start();

            PrintStream psStandardOutput = new PrintStream(new ByteArrayOutputStream());
            PrintStream psStandardError = new PrintStream(new ByteArrayOutputStream());

            //We will consume the standard output stream here.
            new ConsumeStream(p.getInputStream(), psStandardOutput).start();

            //Process can block if it does not consume the error-stream.
            new ConsumeStream(p.getErrorStream(), psStandardError).start();

            ComponentState.trace1("Editor process started for script language = " + language.getLanguageName(), ComponentState.TRACE_EXCEPTIONS);

            return p;
        }
        else {
            ResourceBundle bundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

            int errCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.getIntValue();
            String errStr = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.toString());

            throw new ScriptingFrameworkException(errCode, errStr);
        }
    }

    /** Encloses the path within double quotes
     * Used to handle embedded spaces in the path
     * @param filePath - The path to quote
     * @return - The quoted path
     */
    private static String quoteThePath(String filePath){
        // Quotes already inside filePath are not escaped.
        return "\"" + filePath + "\"";
    }

    /**
     * Checks if XQuartz application is available on macOS.
     *
     * @return null if XQuartz is available, otherwise an error message string
     */
    private static String checkXQuartzAvailability() {
        // Only check on macOS
        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
            // This returns null on other platforms, so callers may invoke it anywhere. All the
            // callers shown also check for Mac first.
            return null;
        }

        // Common XQuartz installation paths
        String[] xquartzPaths = {
            "/Applications/Utilities/XQuartz.app",
            "/Applications/XQuartz.app",
            System.getProperty("user.home") + "/Applications/XQuartz.app"
        };

        for (String path : xquartzPaths) {
            if (new File(path).exists()) {
                ComponentState.trace1("XQuartz application found at: " + path, ComponentState.TRACE_EXCEPTIONS);
                return null; // XQuartz is available
            }
        }

        // XQuartz not found
        ComponentState.trace1("XQuartz application not found", ComponentState.TRACE_EXCEPTIONS);

        // Get localized error message
        ResourceBundle bundle = CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(),
                                                      CoreResUtil.getLocale());
        // The text is looked up in the component bundle, not the scripting bundle used elsewhere
        // in this class.
        return CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_AFW_XQuartzNotInstalled.toString());
    }
}
