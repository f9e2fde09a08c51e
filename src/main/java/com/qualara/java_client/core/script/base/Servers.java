package com.qualara.java_client.core.script.base;

import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.server.ServerObject;

import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Servers - Implementation of Servers interface.
 */
public class Servers implements IServers {

    // SPSS Server URL constants
    public static final String SPSS_SERVER_URL_PREFIX = "inet";
    /**
     * The separator splits the URL into prefix, server name and port, so "inet:host:2000" yields
     * three tokens.
     */
    public static final String SPSS_SERVER_URL_SEPERATOR = ":";
    /**
     * add() rejects any non-empty URL whose token count differs from this, so "inet:host" or
     * "inet:host:2000:x" adds nothing.
     */
    public static final short SPSS_SERVER_URL_NPARTS = 3;       // number of component parts in SPSS Server URL

    private ConcurrentLinkedQueue<Server> mServerList = null;
    private Iterator<Server> mIterator = null;

    /**
     * Allocate our Servers list and initialize
     * with current servers.
     */
    public Servers() {
        // Filled once from the logon manager; later changes there are not seen by this collection.
        mServerList = new ConcurrentLinkedQueue<Server>();
        int nServers = LogonMgr.getLogonMgr().getServerCount();
        for (int i = 0; i < nServers; i++) {
            ServerObject curServer = LogonMgr.getLogonMgr().getServer(i);
            Server server = new Server(curServer.getName(), curServer.getDesc(), curServer.getPort());
            mServerList.add(server);
        }
    }

    /**
     * Add a new server to the server collection.
     *
     * @param sServerURL A string containing SPSS Server URL
     */
    @Override
    public void add(String sServerURL) {
        //URL must be of format - "inet:<server>:<port>"
        StringTokenizer st = new StringTokenizer(sServerURL, SPSS_SERVER_URL_SEPERATOR);
        int nTokens = st.countTokens();
        int nPort = 0;
        String sServerName = "";
        Server server = null;

        // An empty URL skips all parsing and still adds a server with an empty name and port 0.
        if (!sServerURL.equals("")) {
            if (nTokens != SPSS_SERVER_URL_NPARTS) {
                return;
            }

            String sPrefix = st.nextToken();
            if (!sPrefix.equals(SPSS_SERVER_URL_PREFIX)) {
                return;
            }

            sServerName = st.nextToken();
            // A non-numeric port throws NumberFormatException, and nothing is added.
            nPort = Integer.parseInt(st.nextToken());
        }

        server = new Server(sServerName, "", nPort);
        mServerList.add(server);
    }

    /**
     * Return the first Server in the Server collection.
     *
     * @return A Server object.
     */
    @Override
    public IServer first() {
        if (mServerList != null && !mServerList.isEmpty()) {
            // Each call starts a fresh iterator, so first() resets any enumeration begun earlier.
            mIterator = mServerList.iterator();
            return mIterator.next();
        } else {
            return null;
        }
    }

    /**
     * Return the next server in the enumeration of servers.
     *
     * @return A Server object
     */
    @Override
    public IServer next() {
        if (mIterator != null && mIterator.hasNext()) {
            // Calling next() past the last server, or before first(), returns null.
            return mIterator.next();
        } else {
            return null;
        }
    }

    /**
     * Removes the specified server from the Server collection.
     *
     * @param sServerURL A string containing SPSS Server URL
     */
    @Override
    public void remove(String sServerURL) {
        // Matching is by suffix of the location, so a short argument can match a longer location;
        // only the first match is removed.
        for (Server server : mServerList) {
            if (server.getLocation().endsWith(sServerURL) == true) {
                mServerList.remove(server);
                break;
            }
        }
    }
}
