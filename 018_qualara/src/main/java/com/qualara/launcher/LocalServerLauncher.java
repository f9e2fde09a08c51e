package com.qualara.launcher;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.ConsumeStream;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Map;
import java.util.Vector;

/**
 * This class launches the local JCServer by invoking spssengine.
 *
 */
public class LocalServerLauncher
{
	private int mPort = 0;
	private Process mProcess = null;
	private boolean mReadingPort = false;
	private final Object mPortLock = new Object();
	private final Object mReadLock = new Object();

	/**
	 * Constructor
	 */
	public LocalServerLauncher()
	{
	}

	/**
	 * Launch the local JCServer by invoking spssengine.
	 * The output of the JCServer is read in a separate thread; this
	 * method waits until that thread has started reading before continuing.
	 */
	public boolean launch()
	{
		String traceStr = "LocalServerLauncher:";

		// Launch the JCServer
		try
		{
			Vector<String> args = new Vector<String>();
			StringBuffer buff = new StringBuffer(System.getProperty("application.home"));
			buff.append(File.separator).append("spssengine");
			args.add(buff.toString());

			for(int i = 0; i < args.size(); ++i)
			{
				traceStr += " " + args.elementAt(i);
			}
			ComponentState.trace1(traceStr, 268435456);

			// Execute the engine
			ProcessBuilder pb = new ProcessBuilder(args);

			// Add the user temp folder to the engine environment
			Map env = pb.environment();
			// The engine is given the parent of the user temp directory, with a trailing separator
			// appended.
			env.put("SPSSTMPDIR", ExecStartupPreferences.getTempDirectory().getParent()+File.separator);
			ComponentState.trace1("LocalServerLauncher:env SPSSTMPDIR="+ExecStartupPreferences.getTempDirectory().getParent()+File.separator, 268435456);

			// Add the local server port number to the engine environment
			env.put("JAVA_CLIENT_PORT", Integer.toString(ScriptingUtil.getJCRpcId()));
			ComponentState.trace1("LocalServerLauncher:env JAVA_CLIENT_PORT="+Integer.toString(ScriptingUtil.getJCRpcId()), 268435456);

			// See if spssengine Java apps will need LD_LIBRARY_PATH
			if (OSInfo.getOSType() != OSInfo.OSType.WIN)
			{
				String appHome = FileLocationsUtil.getCommonDirectoryPath();
				String varName = "LD_LIBRARY_PATH";
				String homeProp = null;
				if (OSInfo.getOSType() == OSInfo.OSType.MAC)
				{
					appHome = System.getProperty("std_deployment.home");
					if (appHome == null)
					{
						appHome = "";
					}
					homeProp = appHome;
					// On Mac appHome is replaced by common_deployment.home, and the earlier
					// std_deployment.home value is kept in homeProp for the extra lib and ext
					// entries.
					appHome = System.getProperty("common_deployment.home");
					if (appHome == null)
					{
						appHome = "";
					}
					varName = "DYLD_LIBRARY_PATH";
				}
				buff = new StringBuffer();
				// Add the library search paths
				if (OSInfo.getOSType() == OSInfo.OSType.MAC)
				{
					buff.append(homeProp).append(File.separator).append("lib");
					buff.append(File.pathSeparator);
					buff.append(homeProp).append(File.separator).append("ext");
					buff.append(File.separator).append("bin");
					buff.append(File.separator).append("spss.common");
					buff.append(File.pathSeparator);
				}
				buff.append(appHome);
				buff.append(File.separator).append("ext");
				buff.append(File.separator).append("bin");
				buff.append(File.separator).append("spss.common").append(File.separator);
				buff.append(File.pathSeparator).append(appHome);
				buff.append(File.separator).append("thirdparty").append(File.separator);
				// Any existing search path is appended last, so the engine's own directories take
				// precedence over inherited entries.
				String oldLDPath = (String)env.get(varName);
				if (oldLDPath != null)
				{
					buff.append(File.pathSeparator).append(oldLDPath);
				}
				env.put(varName, buff.toString());
			}

			// The engine runs with application.home as its working directory.
			pb.directory(new File(System.getProperty("application.home")));
			mProcess = pb.start();

			// write this event out to the event file
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("server started");

			// Start a thread to read the spssengine error stream and pass it
			// along to System.err, before waiting for stdout, so the engine
			// never blocks on a full stderr pipe.
			// BTW: It is technically required to read the error stream.
			new ConsumeStream(mProcess.getErrorStream(), System.err).start();

			// Start a thread to read the output from the JCServer.
			new PortReader(mProcess.getInputStream(), System.out);

			// Wait until the port reader has started reading the JCServer output
			synchronized (mReadLock)
			{
				while (!mReadingPort)
				{
					mReadLock.wait();
				}
			}
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();

			return false;
		}
		catch (InterruptedException ie)
		{
			// An interrupt during the wait still reports success even though the reader may not
			// have started.
			ie.printStackTrace();
		}
		return true;
	}

	/**
	 * Wait for the JCServer to exit, and return the exit value
	 */
	public int waitForExit()
	{
		try
		{
			return mProcess.waitFor();
		}
		catch (InterruptedException ie)
		{
			// keep going until JCServer exits
		}

		// Interrupted once; wait again, and destroy the process if interrupted a second time.
		try
		{
			return mProcess.waitFor();
		}
		catch (InterruptedException ie)
		{
			ie.printStackTrace();
			mProcess.destroy();
		}

		return mProcess.exitValue();
	}

	/**
	 * Return the port associated with the JCServer.
	 */
	public int getPort()
	{
		synchronized (mPortLock)
		{
			return mPort;
		}
	}

	/////////////////////////////// inner classes //////////////////////////////

	/**
	 * This thread reads the output of the JCServer looking for the port
	 * number string, which labels the port number to which it is listening.
	 * All other output is passed along to the given print stream.
	 */
	class PortReader extends Thread
	{
		private static final String PORT_NUMBER_LABEL = "local sockets port number: ";
		private final InputStream mIn;
		private final PrintStream mOut;

		/**
		 * Constuctor
		 * @param in the input stream to consume
		 * @param out the print stream to which to send the data from the input stream
		 */
		public PortReader(InputStream in, PrintStream out)
		{
			mIn = in;
			mOut = out;

			start();
		}

		/**
		 * Read and consume data from the input stream.
		 * @see Runnable.run
		 */
		public final void run()
		{
			try
			{
				InputStreamReader isr = new InputStreamReader(mIn);
				BufferedReader br = new BufferedReader(isr);
				String line = br.readLine();

				synchronized (mPortLock)
				{
					// Signal that we can get the port.  If it doesn't have the port
					// yet then it will have to wait on mPortLock, which it came from.
					synchronized (mReadLock)
					{
						mReadingPort = true;
						mReadLock.notifyAll();
					}

					// Fetch the port
					while (mPort == 0 && line != null)
					{
						if (line.startsWith(PORT_NUMBER_LABEL))
						{
							// For "local sockets port number: 5123" the port is 5123; a
							// non-numeric value throws NumberFormatException and ends the thread.
							String portString = line.substring(PORT_NUMBER_LABEL.length());
							mPort = Integer.parseInt(portString.trim());
						}
						else
						{
							mOut.println(line);
							line = br.readLine();
						}
					}
				}

				// The line contains the port number.  Don't print it in the
				// java console.

				// Now write everything else to the prinstream
				line = br.readLine();
				while (line != null)
				{
					mOut.println(line);
					line = br.readLine();
				}
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
		}
	}
}
