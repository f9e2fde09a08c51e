package com.qualara.launcher;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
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
 * This class executes the process for the local server instance.
 */

public class LocalServerLauncher {

    private Process mProcess = null;
    private int mPort = 0;
    private boolean mReadingPort = false;
    private final Object mPortLock = new Object();
    private final Object mReadLock = new Object();

    /**
     * Starts the local server and waits until its output is being read
     * for the port number.
     * @return true if successful, false if not
     */
    public boolean launch() {
        try {
            Vector<String> execArgs = new Vector<String>();

            // Add spssengine to the list of exec params.
            StringBuffer exeName = new StringBuffer(System.getProperty("application.home"));
            exeName.append(File.separator).append("spssengine");
            execArgs.add(exeName.toString());

            // Trace out the full exec command.
            {
                String execTmp = "LocalServerLauncher:";
                for (int i = 0; i < execArgs.size(); i++) {
                    execTmp += " " + execArgs.elementAt(i);
                }
                ComponentState.trace1(execTmp, Integer.MAX_VALUE);
            }

            ProcessBuilder pb = new ProcessBuilder(execArgs);
            Map<String, String> envMap = pb.environment();
            // The engine receives the parent of the client temp directory, with a trailing
            // separator.
            envMap.put("SPSSTMPDIR", ExecStartupPreferences.getTempDirectory().getParent() + File.separator);
            ComponentState.trace1("LocalServerLauncher:env SPSSTMPDIR=" + ExecStartupPreferences.getTempDirectory().getParent() + File.separator, Integer.MAX_VALUE);
            // The engine gets the client's RPC id through the environment, as JAVA_CLIENT_PORT.
            envMap.put("JAVA_CLIENT_PORT", Integer.toString(ScriptingUtil.getJCRpcId()));
            ComponentState.trace1("LocalServerLauncher:env JAVA_CLIENT_PORT=" + Integer.toString(ScriptingUtil.getJCRpcId()), Integer.MAX_VALUE);

            // Only non-Windows platforms set a shared library search path for the engine.
            if (OSInfo.getOSType() != OSInfo.OSType.WIN) {
                // The directory for common deployment setup
                String commonAppPath = FileLocationsUtil.getCommonDirectoryPath();

                // set shared library stuff.
                final String libraryPathEnvVarName;
                if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                    libraryPathEnvVarName = "DYLD_LIBRARY_PATH";
                } else {
                    libraryPathEnvVarName = "LD_LIBRARY_PATH";
                }

                // On Mac both base paths come from system properties, and a missing property
                // becomes an empty string. Elsewhere only the common directory is used.
                String appPathHome;
                // the absolute path  for application deployment base directory
                if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                    appPathHome = System.getProperty("std_deployment.home");
                    if (appPathHome == null) {
                    	appPathHome = "";
                    }
                    commonAppPath = System.getProperty("common_deployment.home");
                    if (commonAppPath == null) {
                    	commonAppPath = "";
                    }
                } else {
                	appPathHome = null;
                }
                // The Mac entries come first, then the common ext/bin/spss.common and thirdparty
                // directories.
                StringBuffer libDir = new StringBuffer();
                if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                    libDir.append(appPathHome).append(File.separator).append("lib");
                    libDir.append(File.pathSeparator);
                    libDir.append(appPathHome).append(File.separator).append("ext");
                    libDir.append(File.separator).append("bin").append(File.separator).append("spss.common");
                    libDir.append(File.pathSeparator);
                }
                libDir.append(commonAppPath).append(File.separator).append("ext");
                libDir.append(File.separator).append("bin").append(File.separator).append("spss.common").append(File.separator);
                libDir.append(File.pathSeparator).append(commonAppPath).append(File.separator).append("thirdparty").append(File.separator);
                // Any existing value is appended last, so the directories added here are searched
                // first.
                String previousLibPath = envMap.get(libraryPathEnvVarName);
                if (previousLibPath != null) {
                    libDir.append(File.pathSeparator).append(previousLibPath);
                }
                envMap.put(libraryPathEnvVarName, libDir.toString());
            }

            // The engine runs with application.home as its working directory.
            pb.directory(new File(System.getProperty("application.home")));
            mProcess = pb.start();

            // consume the error stream and echo it to stderr, from the start, so that the engine
            // never blocks on a full stderr pipe before it prints its first stdout line.
            Thread t = new ConsumeStream(mProcess.getErrorStream(), System.err);
            t.start();

            // consume the input stream and look for the port number.
            new PortReader(mProcess.getInputStream(), System.out);

            // wait until the reader has started looking for the port number.
            synchronized (mReadLock) {
                // The loop guards against spurious wakeups. launch() continues only once
                // PortReader holds mPortLock, so a later getPort() blocks until the port is parsed
                // or output ends.
                while (!mReadingPort) {
                    mReadLock.wait();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Call in the main control thread to keep it from exiting.  Watches
     * for termination of the local server.
     * @return the server exit value.
     */
    public int waitForExit() {
        try {
            // An interrupt gets one retry of the wait. A second interrupt destroys the server
            // process.
            return mProcess.waitFor();
        } catch (InterruptedException e) {
            try {
                return mProcess.waitFor();
            } catch (InterruptedException e1) {
                e1.printStackTrace();

                // Tell the server to terminate.
                mProcess.destroy();
                return mProcess.exitValue();

            }
        }
    }

    /**
     * Gets the detected port for this local server.  Blocks while the
     * reader is still looking for the port number.
     * @return the detected port number, or 0 if none was reported.
     */
    public int getPort() {
        // PortReader holds mPortLock until it finds the port line or reaches end of output, so
        // this call blocks during that time.
        synchronized (mPortLock) {
            return mPort;
        }
    }

    // This thread handles reading the port number.
    class PortReader extends Thread {
        private final InputStream mIn;
        private final PrintStream mOut;

        public PortReader(InputStream in, PrintStream out) {
            mIn = in;
            mOut = out;
            // The thread starts from the constructor, so creating a PortReader is enough to begin
            // consuming output.
            start();
        }

        public final void run() {
            try {
                InputStreamReader isr = new InputStreamReader(mIn);
                BufferedReader reader = new BufferedReader(isr);
                // The first line is read before taking mPortLock, so launch() stays blocked until
                // the engine prints something or closes its output.
                String line = reader.readLine();
                synchronized (mPortLock) {
                    // mPortLock is held before launch() is released, so getPort() waits for the port.
                    synchronized (mReadLock) {
                        // Notify launch () that it can return.
                        mReadingPort = true;
                        mReadLock.notifyAll();
                    }
                    // Lines before the port line are echoed. The port line is parsed and not
                    // echoed. The loop ends at the first port found or at end of stream, leaving
                    // mPort as 0 if no port line appeared.
                    while ((mPort == 0) && (line != null)) {
                        if (line.startsWith(PORT_NUMBER_LABEL)) {
                            String portString = line.substring(PORT_NUMBER_LABEL.length());
                            // For example, "local sockets port number:  5123 " yields 5123.
                            mPort = Integer.parseInt(portString.trim());
                        } else {
                            mOut.println(line);
                            line = reader.readLine();
                        }
                    }
                }
                // Once the lock is released, the rest of stdout is echoed so the engine never
                // blocks on a full pipe.
                line = reader.readLine();
                while (line != null) {
                    mOut.println(line);
                    line = reader.readLine();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        private static final String PORT_NUMBER_LABEL =
            "local sockets port number: ";

    }
}
