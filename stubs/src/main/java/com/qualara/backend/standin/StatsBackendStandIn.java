// Stand-in for the statistics backend: the native server program that the client logs on to and
// does its work through (LogonMgr, RemoteServerComm, DataServerProxy, the server packages), which
// these machines lack. A plain TCP server on the loopback that reads and writes the messages the
// client's own server.messages classes write and read: the ping, logon (checked against the one
// account it is started with), the parent/child hand-over, client info, the packages asked for at
// start, the backend's locale handshake, and what the session module (StandInSession) serves. It is
// not a statistics engine: whatever it cannot do it refuses with the protocol's own error reply.
//
// Start: java -cp ... com.qualara.backend.standin.StatsBackendStandIn [-port N] [-user U -password P] [-dir DIR]
// It prints "local sockets port number: N" (the line LocalServerLauncher reads). Without -user it is
// the local engine of one client: it accepts only the client's own local logon (user "local") and
// ends when that client's session ends.
package com.qualara.backend.standin;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class StatsBackendStandIn implements Closeable {

    /** The label LocalServerLauncher looks for on the engine's standard output. */
    public static final String PORT_LABEL = "local sockets port number: ";

    private final ServerSocket mServer;
    private final String mUser;
    private final String mPassword;
    private final File mDir;
    private final List<StandInSession> mSessions = new ArrayList<StandInSession>();
    private volatile boolean mClosed;
    /** Started from the command line without an account: the local engine of one client. */
    private boolean mLocalEngine;

    /**
     * @param port loopback port to listen on (0: any free port)
     * @param user the one account logons are checked against; null accepts only the local logon
     * @param dir folder relative file names are opened in
     */
    public StatsBackendStandIn(int port, String user, String password, File dir) throws IOException {
        mServer = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        mUser = user;
        mPassword = password;
        mDir = dir != null ? dir : new File(System.getProperty("user.dir"));
    }

    public int getPort() {
        return mServer.getLocalPort();
    }

    public StatsBackendStandIn start() {
        Thread t = new Thread(new Runnable() {
            public void run() {
                acceptLoop();
            }
        }, "StatsBackendStandIn:" + getPort());
        t.setDaemon(true);
        t.start();
        return this;
    }

    private void acceptLoop() {
        while (!mClosed) {
            try {
                Socket s = mServer.accept();
                StandInSession session = new StandInSession(this, s);
                synchronized (mSessions) {
                    mSessions.add(session);
                }
                Thread t = new Thread(session, "StandInSession:" + s.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!mClosed)
                    System.err.println("stand-in: accept failed: " + e.getMessage());
            }
        }
    }

    /** Null when the logon is accepted, else why it is refused. */
    String checkLogon(String user, String password) {
        if (mUser == null)
            return "local".equals(user) ? null : "This server accepts only the local client's logon";
        String name = user.substring(user.lastIndexOf('\\') + 1);
        if (mUser.equals(name) && mPassword != null && mPassword.equals(password))
            return null;
        return "Invalid domain/UserID/Password";
    }

    File getDir() {
        return mDir;
    }

    void ended(StandInSession session) {
        synchronized (mSessions) {
            mSessions.remove(session);
            // the local engine ends with its client's session (the client waits for it on logoff)
            if (mLocalEngine && mSessions.isEmpty())
                System.exit(0);
        }
    }

    @Override
    public void close() throws IOException {
        mClosed = true;
        mServer.close();
        synchronized (mSessions) {
            for (StandInSession s : new ArrayList<StandInSession>(mSessions))
                s.close();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = 0;
        String user = null;
        String password = null;
        File dir = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("-port".equals(args[i]))
                port = Integer.parseInt(args[i + 1]);
            else if ("-user".equals(args[i]))
                user = args[i + 1];
            else if ("-password".equals(args[i]))
                password = args[i + 1];
            else if ("-dir".equals(args[i]))
                dir = new File(args[i + 1]);
        }
        StatsBackendStandIn server = new StatsBackendStandIn(port, user, password, dir);
        server.mLocalEngine = user == null;
        System.out.println(PORT_LABEL + server.getPort());
        System.out.flush();
        server.acceptLoop();
    }
}
