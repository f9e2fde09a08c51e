/*
 * Starts the engine executable from the statistics.home directory as a child process and learns
 * the local socket port that the engine prints on its stdout. launch builds the environment, which
 * on non-Windows systems includes a library search path, starts the process and drains stderr. It
 * then starts a PortReader thread and waits on mReadLock until that thread has read the first
 * output line. The reader echoes engine output, parses the labelled port line while holding
 * mPortLock, and keeps echoing afterwards. getPort waits on that lock, and waitForExit waits for
 * the process to end.
 */
package com.qualara.launcher;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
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

public class LocalServerLauncher
{

  /**
   * Null until launch starts the engine; waitForExit needs launch to have run first.
   */
  private Process mProcess;
  /**
   * Zero means the port is not yet known; it is written only by the reader thread, under
   * mPortLock.
   */
  private int     mPort;

  // set once the port reader thread has started reading the engine output
  private boolean mReadingPort;
  /**
   * Guards mPort; the reader holds it for the whole port search, so getPort blocks until the
   * search ends.
   */
  private final Object mPortLock = new Object();
  /**
   * Monitor on which launch waits and the reader notifies; it also guards mReadingPort.
   */
  private final Object mReadLock = new Object();

  public LocalServerLauncher ()
  {
    mProcess = null;
    mPort = 0;
    mReadingPort = false;
  } // constructor

  public boolean
  launch ()
  {
    try
    {
      Vector<String> command = new Vector<String>();

      // The statistics.home property gives the install directory, which holds the executable and
      // is also used as the working directory below.
      StringBuffer spssEngineFileLocation = new StringBuffer(System.getProperty ("statistics.home"));
      spssEngineFileLocation.append(File.separator).append("spssengine");
      command.add( spssEngineFileLocation.toString() );

      ProcessBuilder builder = new ProcessBuilder (command);

      Map<String, String> env = builder.environment();
      // The temp variable is the parent of the preferred temp directory plus a trailing separator.
      env.put ("SPSSTMPDIR", ExecStartupPreferences.getTempDirectory().getParent() + File.separator );
      env.put ("JAVA_CLIENT_PORT", Integer.toString ( ScriptingUtil.getJCRpcId() ) );

      String libVar = "";
      String libPath = "";
      // The library variable is LD_LIBRARY_PATH by default, and DYLD_LIBRARY_PATH on macOS with a
      // root taken from common_deployment.home (empty if unset). Its value is
      // root/ext/bin/common-dir/, a path separator, root/thirdparty/, then any existing value.
      if (OSInfo.getOSType() != OSInfo.OSType.WIN)
      {
        libPath = VersionInfo.getCommonRootPath().getPath();
        libVar = "LD_LIBRARY_PATH";
        if (OSInfo.getOSType() == OSInfo.OSType.MAC)
        {
          libPath = System.getProperty ("common_deployment.home");
          if (libPath == null)
          {
            libPath = "";
          }
          libVar = "DYLD_LIBRARY_PATH";
        } // if
        StringBuffer ldPath = new StringBuffer ();
        ldPath.append (libPath);
        ldPath.append (File.separator).append ("ext");
        ldPath.append (File.separator).append ("bin");
        ldPath.append (File.separator).append ("spss.common").append (File.separator);
        ldPath.append (File.pathSeparator).append (libPath);
        ldPath.append (File.separator).append ("thirdparty").append (File.separator);

        // The inherited value goes last, so the engine's own directories are searched first.
        String ldOrig = env.get (libVar);
        if (ldOrig != null) {
          ldPath.append (File.pathSeparator).append (ldOrig);
        }
        env.put (libVar, ldPath.toString ());
      } // if

      builder.directory (new File (System.getProperty ("statistics.home")));

      mProcess = builder.start();

      // stderr is drained from the start, so the engine never blocks on it before its first
      // stdout line.
      ConsumeStream errH = new ConsumeStream (mProcess.getErrorStream(), System.err);
      errH.start();

      // The constructor starts the thread itself, so no start call is needed here.
      new PortReader (mProcess.getInputStream(), System.out);
      synchronized (mReadLock)
      {
        // The flag is rechecked under the lock, so a notify sent before this wait begins is not
        // missed, and spurious wakeups just wait again.
        while (!mReadingPort)
        {
          mReadLock.wait();
        }
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return false;
    }
    catch (InterruptedException e)
    {
      // An interrupt here still lets true be returned.
      e.printStackTrace();
    }

    return true;
  } // launch

  public int
  waitForExit ()
  {
    try
    {
      // waitFor returns the engine's exit code.
      return mProcess.waitFor();
    }
    catch (InterruptedException e)
    {
      // Interrupted; wait once more.
      try
      {
        return mProcess.waitFor();
      }
      catch (InterruptedException e1)
      {
        e1.printStackTrace();
        // Interrupted again; kill the engine process.
        mProcess.destroy();
        return mProcess.exitValue();
      }
    }
  } // waitforExit

  public int
  getPort ()
  {
    synchronized (mPortLock)
    {
      return mPort;
    }
  }

  class PortReader
    extends Thread
  {
    private final InputStream mIn;
    private final PrintStream mOut;
    private final static String PORT_NUMBER_LABEL = "local sockets port number: ";

    /**
     * Starts the thread at once, so run may begin before launch regains control.
     */
    public PortReader (final InputStream inputStream, final PrintStream outputStream)
    {
      mIn = inputStream;
      mOut = outputStream;
      start();
    }

    @Override
    public final void run ()
    {
      try
      {
        final InputStreamReader innerReader = new InputStreamReader (mIn);
        final BufferedReader reader = new BufferedReader (innerReader);

        // The first line is read before any lock is taken, so launch stays blocked until the
        // engine prints a line or closes stdout.
        String line = reader.readLine();

        // Locks are taken in the order mPortLock, then mReadLock. mPortLock is held before launch
        // is released, so a getPort call made after launch returns waits until the port is found.
        synchronized (mPortLock)
        {
          synchronized (mReadLock)
          {
            mReadingPort = true;
            mReadLock.notifyAll();
          }
          // The loop stops when the port is found or at end of output; in the latter case mPort
          // stays 0 and getPort returns 0.
          while (mPort == 0 && line != null)
          {
            if (line.startsWith (PORT_NUMBER_LABEL))
            {
              // For the line "local sockets port number: 5123 ", the rest after the label is "
              // 5123 ", which trims and parses to 5123. Text that is not a number throws
              // NumberFormatException, which this catch does not cover.
              final String theport = line.substring (PORT_NUMBER_LABEL.length());
              mPort = Integer.parseInt (theport.trim());
              // continue retests the condition with mPort now nonzero, so the loop exits without
              // echoing the port line.
              continue;
            }
            mOut.println (line);
            line = reader.readLine();
          }
        }

        // the port line itself is not echoed
        line = reader.readLine();
        // Echoes the rest of the output until the engine closes stdout, which keeps the pipe
        // drained while the engine runs.
        while (line != null)
        {
          mOut.println (line);
          line = reader.readLine();
        }
      }
      catch (final IOException e)
      {
        e.printStackTrace();
      }
    }
  }
}
