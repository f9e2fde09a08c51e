package com.qualara.java_client.core.script.engine;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A script execution wrapper. Spawns off a script & provides utility routines to
 * handle the spawned process. Also provides routines to capture the standard error & 
 * standard output stream.
 */
public class OutOfProcExecutor 
{

	/**
	 * config containing info about the script
	 */
	private IScriptRunConfig mRunConfig = null;

	/**
	 * the process attached to the running script
	 */
	private Process mProcess = null;
	
	/**
	 * script output to stdout stream
	 */
	private ByteArrayOutputStream mStdoutBuffer = 
		new ByteArrayOutputStream();
	/**
	 * script output to stderr stream
	 */
	private ByteArrayOutputStream mStderrBuffer = 
		new ByteArrayOutputStream();
	/**
	 * thread copying the stdout stream of the script into mStdoutBuffer
	 */
	private Thread mStdoutThread = null;
	
	/**
	 * buffer size to use for reading data from process streams
	 */
	private static final int BYTE_BUFFER_SIZE = 1024;

	
	/**
	 * constructor
	 * @param inConfig an <code>IScriptRunConfig</code> object describing the 
	 * script run configuration
	 * @throws ScriptingFrameworkException if inConfig is null
	 */
	public OutOfProcExecutor(IScriptRunConfig inConfig)
		throws ScriptingFrameworkException
	{
		// Null is rejected here so that the later methods can use mRunConfig without checking it
		// again.
		if(inConfig == null)
		{
			ResourceBundle res = CoreResUtil.getBundle(
					ScriptingResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int code = 
				ScriptingErrorCodes.ERR_AFW_InvalidScriptConfig.getIntValue();
			String msg = 
				CoreResUtil.getString(res, 
					ScriptingErrorCodes.ERR_AFW_InvalidScriptConfig.toString());
			throw new ScriptingFrameworkException(code, msg);				
		}
		mRunConfig = inConfig;
	}

	/**
	 * Wait for the running script to complete & return the process exit status. 
	 * @return the process exitstatus
	 * @throws InterruptedException if the waiting thread is interrupted
	 * @throws ScriptingFrameworkException if the script is not yet spawned off
	 */
	public int waitForScript() 
		throws InterruptedException, ScriptingFrameworkException
	{
		// The process exists only after spawnOffScript has run, so calling this first throws
		// instead of blocking.
		if(mProcess == null)
		{
			ResourceBundle res = CoreResUtil.getBundle(
					ScriptingResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int code = 
				ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
			String msg = 
				CoreResUtil.getString(res, 
					ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());
			throw new ScriptingFrameworkException(code, msg);
		}
		
		ComponentState.trace1("Waiting for script process to complete.",
								32768);
		// This blocks until the script exits. The returned code comes straight from the
		// interpreter process.
		return mProcess.waitFor();
	}
	/**
	 * Indicates if the the script has completed running.   
	 * @return true if process has been launched and is now complete
	 * @throws ScriptingFrameworkException if the script is not yet spawned off
	 */
	public boolean isExecutionOver()
		throws ScriptingFrameworkException
	{
		if(mProcess == null)
		{
			ResourceBundle res = CoreResUtil.getBundle(
					ScriptingResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int code = 
				ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
			String msg = 
				CoreResUtil.getString(res, 
					ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());
			throw new ScriptingFrameworkException(code, msg);
		}

		// exitValue throws while the process is still running
		try
		{
			// This polls without blocking. A process that is still running throws
			// IllegalThreadStateException and gives false.
			mProcess.exitValue();
		}
		catch (IllegalThreadStateException e)
		{
			ComponentState.trace1("Script execution is not over.",
					32768);
			return false;			
		}

		ComponentState.trace1("Script execution is over.",
									32768);
		return true;
	}

	/**
	 * Get the standard output stream of the running script. 
	 * @return a String containing output to the stdout stream
	 * @throws ScriptingFrameworkException if the script is not yet spawned off
	 */
	public String getStandardOutputStreamText()
		throws ScriptingFrameworkException
	{
		if(mProcess == null)
		{
			ResourceBundle res = CoreResUtil.getBundle(
					ScriptingResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int code = 
				ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
			String msg = 
				CoreResUtil.getString(res, 
					ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());
			throw new ScriptingFrameworkException(code, msg);
		}

		String standardOutput = "";
		// The buffer is read only once the process has ended. While it runs, an empty string is
		// returned rather than partial output.
		if(isExecutionOver())
		{
			ComponentState.trace1("Writing stdout stream to output stream.",
					32768);
			// The reader thread may still be copying the last bytes after exit.
			if(mStdoutThread != null)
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
			// Output is decoded with the platform default charset.
			standardOutput = mStdoutBuffer.toString();
		}
		return standardOutput;
	}
	
	/**
	 * Get the standard error stream of the running script. 
	 * @return a string containing the content of the stderr stream
	 * @throws ScriptingFrameworkException if the script is not yet spawned off
	 */
	public String getStandardErrorStreamText()
		throws ScriptingFrameworkException
	{
		if(mProcess == null)
		{
			ResourceBundle res = CoreResUtil.getBundle(
					ScriptingResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int code = 
				ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.getIntValue();
			String msg = 
				CoreResUtil.getString(res, 
					ScriptingErrorCodes.ERR_AFW_ScriptNotStarted.toString());
			throw new ScriptingFrameworkException(code, msg);
		}
		
		String standardError = "";
		// Because the error stream is merged into stdout at spawn time, this buffer stays empty
		// and the error text appears in the stdout text.
		if(isExecutionOver())
		{
			ComponentState.trace1("Writing stderr stream to output stream.",
					32768);
			standardError = mStderrBuffer.toString();
		}
		return standardError;
	}
	
	/**
	 * Terminate the running process. Does nothing if the 
	 * process is not yet spawned off. 
	 */
	public void terminateScript()
	{
		// Calling this before spawning, or calling it twice, does nothing harmful. destroy on a
		// process that has already exited has no effect.
		if (mProcess != null)
		{
			mProcess.destroy();
			ComponentState.trace1("Killed script process. SscriptRunConfig = " 
					+ mRunConfig, 32768);
		}
	}
		
	/**
	 * spawn off the script as a separate process specified by the 
	 * information in the run configuration passed to this constructor 
	 * @throws ScriptingFrameworkException if the interpreter file is not set
	 * or is not a valid file
	 */
	public void spawnOffScript()
		throws ScriptingFrameworkException, IOException
	{
		// The command is built in this order: the interpreter path, then its arguments, then the
		// script path. Reordering it changes what the interpreter treats as the script.
		ProcessBuilder pb = new ProcessBuilder();
		
		IScriptLanguage lang = mRunConfig.getLanguage();

		// The script should be run using the interpreter process. 
		// First push the command to start the interpreter.
		Vector<String> fullCommand = new Vector<String>();

		// interpreter command.
		File interpreterCmd = lang.getInterpreterFileSpec();
		// A language with no interpreter configured fails here, before any process is built.
		if (interpreterCmd == null)
		{
			ResourceBundle res = CoreResUtil.getBundle(
					ScriptingResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int code = 
				ScriptingErrorCodes.ERR_AFW_ScriptInterpreterNotSet
								.getIntValue();
			String msg = CoreResUtil.getString(res, 
					ScriptingErrorCodes.ERR_AFW_ScriptInterpreterNotSet.toString());
			ComponentState.trace1("No interpreter found for Language " +
					lang.getLanguageName(), 32768);
			throw new ScriptingFrameworkException(code, msg);
		}
		// A directory or a missing path is rejected, so pb.start is never given a non-file
		// executable.
		if (! interpreterCmd.isFile() || ! interpreterCmd.exists())
		{
			ResourceBundle res = CoreResUtil.getBundle(
					ScriptingResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int code = 
				ScriptingErrorCodes.ERR_AFW_InvalidLanguageInterpretor
								.getIntValue();
			String msg = 
				CoreResUtil.getString(res, 
					ScriptingErrorCodes.ERR_AFW_InvalidLanguageInterpretor.toString());
			throw new ScriptingFrameworkException(code, msg);							
		}
		if (OSCheck.getOSType() == OSInfo.OSType.WIN)
		{
			/*
			 * If a path contains spaces, that path may not work in the
			 * ProcessBuilder environment unless it is quoted properly.
			 * If a path is quoted, it doesn't really matter if it has spaces or not.
			 */
			fullCommand.add(quoteThePath(interpreterCmd.getAbsolutePath()));
		}
		else
		{
			fullCommand.add(interpreterCmd.getAbsolutePath());
		}
		// interpreter arguments.
		Vector<String> interpreterArgv = lang.getInterpreterArguments();
		// The arguments are already split on whitespace by the language, so each token becomes a
		// separate argv entry.
		fullCommand.addAll(interpreterArgv);

		// script file
		File script = mRunConfig.getScriptFile();

		// The assert is checked only when assertions are enabled. Otherwise a null script fails
		// below with a NullPointerException.
		assert script != null;
		if (OSCheck.getOSType() == OSInfo.OSType.WIN)
		{
			/*
			 * If a path contains spaces, that path may not work in the
			 * ProcessBuilder environment unless it is quoted properly.
			 * If a path is quoted, it doesn't really matter if it has spaces or not.
			 */
			fullCommand.add(quoteThePath(script.getAbsolutePath()));
		}
		else
		{
			fullCommand.add(script.getAbsolutePath());
		}
		pb.command(fullCommand);

		Map<String, String> initialEnv = mRunConfig.getEnvironment();
		Map<String, String> pbEnv = pb.environment();

		// copy the run configuration's environment into the process environment
		for (String key : initialEnv.keySet())
		{
			// Values from the run configuration override inherited variables of the same name. The
			// fixed keys written afterwards override both.
			pbEnv.put(key, initialEnv.get(key));
		}

		pbEnv.put("FRONTEND_RUN_AUTO", "True");

		// If the statistics.home property is unset this is null. Windows then fails on endsWith,
		// and other systems build paths beginning with "null".
		String statistics_home = System.getProperty("statistics.home");
		if (OSCheck.getOSType() == OSInfo.OSType.WIN)
		{
			// A trailing separator is ensured. For example, "C:\\Stats" becomes "C:\\Stats\\".
			if (!statistics_home.endsWith(File.separator))
				statistics_home = statistics_home + File.separator;
			pbEnv.put("WWD_PROLOG_PATH", statistics_home);
		}
		// The forward slash is appended on every OS. Windows usually accepts mixed separators.
		String libpath = statistics_home + "/extensions";
		String xpath = System.getenv("SPSS_EXTENSIONS_PATH");
		// The extensions path is appended after the home extensions directory. For example, on
		// Unix this gives "/opt/stats/extensions:/x/ext".
		if (xpath != null)
		{
			if (OSCheck.getOSType() == OSInfo.OSType.WIN)
			{
				libpath = libpath + ";";				
			}
			else
			{
				libpath = libpath + ":";				
			}
			libpath = libpath + xpath;
		}
		pbEnv.put("PYTHONPATH", libpath);
		File wwdFile = null;
		StringBuffer pathbuf = new StringBuffer("");
		// The library path lists the home lib directory, the bundled JVM directories and the
		// interpreter's sibling lib directory, followed by any existing value.
		if (OSCheck.getOSType() == OSInfo.OSType.LINUX)
		{
			pathbuf.append(statistics_home);
			pathbuf.append("/lib:");
			pathbuf.append(statistics_home);
			pathbuf.append("/bin/_jvm/lib/i386:");
			pathbuf.append(statistics_home);
			pathbuf.append("/bin/_jvm/lib/i386/client:");
			pathbuf.append(interpreterCmd.getParent()).append("/../lib");
			String currpath = System.getenv("LD_LIBRARY_PATH");
			if (currpath != null)
			{
				pathbuf.append(":");
				pathbuf.append(currpath);
			}
			pbEnv.put("LD_LIBRARY_PATH", pathbuf.toString());
		}

		if (OSCheck.getOSType() == OSInfo.OSType.MAC)
		{
		}
		
		// merge stderr into stdout
		pb.redirectErrorStream(true);
		ComponentState.trace1("Attempting to spawn off the script process." +
						lang.getLanguageName(), 32768);
		ComponentState.trace1("Process command = " +
						fullCommand.toString(), 32768);
		ComponentState.trace1("Process environment = " +
						pbEnv.toString(), 32768);
		// The process runs from here on. Registration and monitoring follow, so they never see a
		// process that failed to start.
		mProcess = pb.start();

		// Register the process
		ScriptEngine.getScriptEngine().addScriptProcess(mProcess);
		
		// let the application monitor the process
		AppMgr.getAppMgr().monitorProcess(mProcess);

		ComponentState.trace1("Process started for ScriptRunConfig = " + mRunConfig, 32768);

		// start a new thread to capture stdout contents of the script
		final InputStream stdOut = mProcess.getInputStream();
		// Both streams are drained on background threads so that the child cannot block on a full
		// pipe buffer. The read loop ends at end of stream or on an IOException.
		Thread stdoutThread = new Thread(new Runnable()
		{
			public void run()
			{
				byte[] buffer = new byte[BYTE_BUFFER_SIZE];
				int bytesRead = BYTE_BUFFER_SIZE;
				try
				{
					while (-1 != (bytesRead = stdOut.read(buffer)))
						mStdoutBuffer.write(buffer, 0, bytesRead);
				}
				catch (IOException e) {};
			}
		});
		stdoutThread.start();
		mStdoutThread = stdoutThread;
	
		// start a new thread to capture stderr contents of the script
		final InputStream stdErr = mProcess.getErrorStream();
		// With redirectErrorStream set, this stream reaches end of stream at once, and the thread
		// exits right away.
		Thread stderrThread = new Thread(new Runnable()
		{
			public void run()
			{
				byte[] buffer = new byte[BYTE_BUFFER_SIZE];
				int bytesRead = BYTE_BUFFER_SIZE;
				try
				{
					while (-1 != (bytesRead = stdErr.read(buffer)))
						mStderrBuffer.write(buffer, 0, bytesRead);
				}
				catch (IOException e) {};
			}
		});
		stderrThread.start();
	}

	/***
	 * spawn off the editor for the script of the run configuration
	 * @return the spawned editor process
	 * @throws ScriptingFrameworkException if the editor is not set or is not a valid file
	 * @throws IOException if the process could not be started
	 */
	static Process spawnOffScriptEditor(IScriptRunConfig inRunConfig)
		throws ScriptingFrameworkException, IOException
	{
		// Unlike spawnOffScript, the editor process is neither registered nor monitored. The
		// caller receives it and owns it.
		Process editorProcess = null;

		File script = inRunConfig.getScriptFile();
		IScriptLanguage lang = inRunConfig.getLanguage();
		assert script != null;
		assert lang != null;
		
		// The command is the editor path, then the editor arguments, then the "-n" option for
		// Python only, then the script path.
		ProcessBuilder pb = new ProcessBuilder();
		// Since editors run off in their own, setup the command
		// line with the editor as first item followed
		// by the arguments followed by the script.
		Vector<String> fullCommand = new Vector<String>();

		// editor command.
		File editorCmd = lang.getEditorFileSpec();
		if (editorCmd == null)
		{
			ResourceBundle res = CoreResUtil.getBundle(
					ScriptingResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int code = 
				ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.getIntValue();
			String msg = CoreResUtil.getString(res, 
					ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.toString());
			ComponentState.trace1("No editor found for Language " +
					lang.getLanguageName(), 32768);
			throw new ScriptingFrameworkException(code, msg);
		}
		if (! editorCmd.isFile() || ! editorCmd.exists())
		{
			ResourceBundle res = CoreResUtil.getBundle(
					ScriptingResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int code = 
				ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor
								.getIntValue();
			String msg = 
				CoreResUtil.getString(res, 
					ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.toString());
			throw new ScriptingFrameworkException(code, msg);							
		}
		
		if (OSCheck.getOSType() == OSInfo.OSType.WIN)
		{
			/*
			 * If a path contains spaces, that path may not work in the
			 * ProcessBuilder environment unless it is quoted properly.
			 * If a path is quoted, it doesn't really matter if it has spaces or not.
			 */
			fullCommand.add(quoteThePath(editorCmd.getAbsolutePath()));
		}
		else
		{
			fullCommand.add(editorCmd.getAbsolutePath());
		}

		// editor arguments.
		// all items in the argument string will be separated
		// by one or more TABS and preserved in the order of
		// sequence in the string as the user entered in the
		// text field.
		Vector<String> editorArgv = lang.getEditorArguments();
		// The editor arguments are split on tabs, so a single argument may contain spaces.
		fullCommand.addAll(editorArgv);

		// If this is a Python dialect, add the non-script option
		if (lang.isPython())
		{
			// Hard-coded into the command line here to guarantee the
			// spawned editor does not run as a script.
			fullCommand.add("-n");
		}
		if (OSCheck.getOSType() == OSInfo.OSType.WIN)
		{
			/*
			 * If a path contains spaces, that path may not work in the
			 * ProcessBuilder environment unless it is quoted properly.
			 * If a path is quoted, it doesn't really matter if it has spaces or not.
			 */
			fullCommand.add(quoteThePath(script.getAbsolutePath()));
		}
		else
		{
			fullCommand.add(script.getAbsolutePath());
		}
		pb.command(fullCommand);

		Map<String, String> initialEnv = inRunConfig.getEnvironment();
		Map<String, String> pbEnv = pb.environment();

		// copy the run configuration's environment into the process environment
		for (String key : initialEnv.keySet())
		{
			pbEnv.put(key, initialEnv.get(key));
		}

		pbEnv.put("FRONTEND_RUN_AUTO", "True");

		File wwdFile = null;
		StringBuffer pathbuf = new StringBuffer("");
		// Only the editor's sibling lib directory is added here. The statistics home paths used
		// for scripts are not included.
		if (OSCheck.getOSType() == OSInfo.OSType.LINUX)
		{
			pathbuf.append(editorCmd.getParent()).append("/../lib");
			String currpath = System.getenv("LD_LIBRARY_PATH");
			if (currpath != null)
			{
				pathbuf.append(":");
				pathbuf.append(currpath);
			}
			pbEnv.put("LD_LIBRARY_PATH", pathbuf.toString());
		}
		
		// start the exec of the editor
		editorProcess = pb.start();
		// no need to track the process - editor is now the user's problem
		ComponentState.trace1("Editor process started for script = " + script,
				32768);

		// start a new thread to housekeep stdout
		// This should disconnect the streams from the process.
		final InputStream stdOut = editorProcess.getInputStream();
		// The output is read and discarded so the editor never stalls writing to a full pipe.
		Thread stdoutThread = new Thread(new Runnable()
		{
			public void run()
			{
				byte[] buffer = new byte[BYTE_BUFFER_SIZE];
				int bytesRead = BYTE_BUFFER_SIZE;
				try
				{
					while (-1 != (bytesRead = stdOut.read(buffer)))
						;
				}
				catch (IOException e) {};
			}
		});
		stdoutThread.start();
	
		// start a new thread to housekeep stderr
		// This should disconnect the streams from the process.
		final InputStream stdErr = editorProcess.getErrorStream();
		Thread stderrThread = new Thread(new Runnable()
		{
			public void run()
			{
				byte[] buffer = new byte[BYTE_BUFFER_SIZE];
				int bytesRead = BYTE_BUFFER_SIZE;
				try
				{
					while (-1 != (bytesRead = stdErr.read(buffer)))
						;
				}
				catch (IOException e) {};
			}
		});
		stderrThread.start();
		
		return editorProcess;
	}

	/***
	 * start new script file in the default/chosen editor 
	 * @return the spawned editor process
	 * @throws ScriptingFrameworkException if the editor is not set or is not a valid file
	 * @throws IOException if the process could not be started
	 */
	static Process spawnOffNewScriptEditor(IScriptRunConfig inRunConfig)
		throws ScriptingFrameworkException, IOException
	{
		// This works like spawnOffScriptEditor but passes no script path. No script file is
		// needed, and the "-n" option is never added.
		Process editorProcess = null;

		IScriptLanguage lang = inRunConfig.getLanguage();
		assert lang != null;
		
		ProcessBuilder pb = new ProcessBuilder();
		// Since editors run off in their own, setup the command
		// line with the editor as first item followed
		// by the arguments.
		Vector<String> fullCommand = new Vector<String>();

		// editor command.
		File editorCmd = lang.getEditorFileSpec();
		if (editorCmd == null)
		{
			ResourceBundle res = CoreResUtil.getBundle(
					ScriptingResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int code = 
				ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.getIntValue();
			String msg = CoreResUtil.getString(res, 
					ScriptingErrorCodes.ERR_AFW_ScriptEditorNotSet.toString());
			ComponentState.trace1("No editor found for Language " +
					lang.getLanguageName(), 32768);
			throw new ScriptingFrameworkException(code, msg);
		}
		if (! editorCmd.isFile() || ! editorCmd.exists())
		{
			ResourceBundle res = CoreResUtil.getBundle(
					ScriptingResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
			int code = 
				ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor
								.getIntValue();
			String msg = 
				CoreResUtil.getString(res, 
					ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor.toString());
			throw new ScriptingFrameworkException(code, msg);							
		}
		
		if (OSCheck.getOSType() == OSInfo.OSType.WIN)
		{
			/*
			 * If a path contains spaces, that path may not work in the
			 * ProcessBuilder environment unless it is quoted properly.
			 * If a path is quoted, it doesn't really matter if it has spaces or not.
			 */
			fullCommand.add(quoteThePath(editorCmd.getAbsolutePath()));
		}
		else
		{
			fullCommand.add(editorCmd.getAbsolutePath());
		}

		// editor arguments.
		// all items in the argument string will be separated
		// by one or more TABS and preserved in the order of
		// sequence in the string as the user entered in the
		// text field.
		Vector<String> editorArgv = lang.getEditorArguments();
		fullCommand.addAll(editorArgv);
		
		// The command holds only the editor path and its arguments. The editor opens with no file.
		pb.command(fullCommand);

		Map<String, String> initialEnv = inRunConfig.getEnvironment();
		Map<String, String> pbEnv = pb.environment();

		// copy the run configuration's environment into the process environment
		for (String key : initialEnv.keySet())
		{
			pbEnv.put(key, initialEnv.get(key));
		}

		pbEnv.put("FRONTEND_RUN_AUTO", "True");

		File wwdFile = null;
		StringBuffer pathbuf = new StringBuffer("");
		if (OSCheck.getOSType() == OSInfo.OSType.LINUX)
		{
			pathbuf.append(editorCmd.getParent()).append("/../lib");
			String currpath = System.getenv("LD_LIBRARY_PATH");
			if (currpath != null)
			{
				pathbuf.append(":");
				pathbuf.append(currpath);
			}
			pbEnv.put("LD_LIBRARY_PATH", pathbuf.toString());
		}
		
		// start the exec of the editor
		editorProcess = pb.start();
		// no need to track the process - editor is now the user's problem
		ComponentState.trace1("Editor process started for script language = " + 
				lang.getLanguageName(), 32768);

		// start a new thread to housekeep stdout
		// This should disconnect the streams from the process.
		final InputStream stdOut = editorProcess.getInputStream();
		Thread stdoutThread = new Thread(new Runnable()
		{
			public void run()
			{
				byte[] buffer = new byte[BYTE_BUFFER_SIZE];
				int bytesRead = BYTE_BUFFER_SIZE;
				try
				{
					while (-1 != (bytesRead = stdOut.read(buffer)))
						;
				}
				catch (IOException e) {};
			}
		});
		stdoutThread.start();
	
		// start a new thread to housekeep stderr
		// This should disconnect the streams from the process.
		final InputStream stdErr = editorProcess.getErrorStream();
		Thread stderrThread = new Thread(new Runnable()
		{
			public void run()
			{
				byte[] buffer = new byte[BYTE_BUFFER_SIZE];
				int bytesRead = BYTE_BUFFER_SIZE;
				try
				{
					while (-1 != (bytesRead = stdErr.read(buffer)))
						;
				}
				catch (IOException e) {};
			}
		});
		stderrThread.start();
		
		return editorProcess;
	}

	/**
	 * Surround the path with double quotes. This is only needed
	 * for Windows where paths can contain spaces.
	 * @param path the path whose quoting needs to be carried out.
	 * @return a new string containing the quoted version of the path.
	 */
	private static String quoteThePath(String path)
	{
		// Characters inside the path are not escaped. A path that already contains a double quote
		// would produce a malformed argument.
		return "\"" + path + "\"";
	}
}
