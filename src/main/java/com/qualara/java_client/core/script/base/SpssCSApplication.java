package com.qualara.java_client.core.script.base;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.server.DataServerProxy;

/*
 * SpssCSApplication - The client server flavor implementation of the Spss interface.
 */
public class SpssCSApplication extends SpssApplication implements
        ISpssCSApplication {

    public static ISpssCSApplication sSpssCSApplicationInstance = null;
    private Servers mSpssServers = null;
    private boolean mConnectionStatus = false; //serverConnection status

    /**
     * Returns the shared client server application instance, creating it on
     * first use.
     *
     * @return the client server application instance
     */
    public static ISpssCSApplication getCSInstance() {
        if (sSpssCSApplicationInstance == null) {
            // This singleton is separate from SpssApplication.getInstance(), which returns its own
            // instance.
            sSpssCSApplicationInstance = new SpssCSApplication();
        }

        return sSpssCSApplicationInstance;
    }

    private SpssCSApplication() {
    }

    /**
     * Disconnects from the server, terminates licensing and exits the application.
     */
    public void quit() {
        // Always call this function to ensure a clean unconditional disconnect if we have connected
        if (DataServerProxy.getDataProxy().disconnect()) {
            // The trace is logged only when disconnect() reports success; licensing ends and the
            // process exits either way.
            ComponentState.trace1("Logged off", Integer.MAX_VALUE);
        }
        LicenseManager.terminate();
        // Exits the JVM, so nothing after quit() runs.
        System.exit(0);
    }

    /**
     * method to Execute the passed in command list
     *
     * @param commands : the syntax commands to run
     * @param isSynch : whether to run synchronously
     */
    @Override
    public boolean executeCommands(String commands, boolean isSynch) {
        //Will not be able to call this function if not connected to an
        //SPSS server.  Check to ensure connected before invoking.
        if (DataServerProxy.getDataProxy().isConnected() &&
                this.getConnectionStatus()) {
            // Both the proxy link and the flag set through setConnectionStatus must be true;
            // either one false gives false without running anything.
            return super.executeCommands(commands, isSynch);
        } else {
            return false;
        }
    }

    /**
     * Returns a new IDocumentEnumerator which can be used to traverse through
     * the opened documents in the application, or null if not connected.
     *
     * @return IDocumentEnumerator
     */
    @Override
    public IDocumentEnumerator getDocuments() {
        if (DataServerProxy.getDataProxy().isConnected() &&
                this.getConnectionStatus()) {
            return super.getDocuments();
        } else {
            return null;
        }
    }

    /**
     * gets the IServers object representing a collection of servers.
     *
     * @return IServers
     */
    @Override
    public IServers getServers() {
        // Made on first use from the logon manager's servers, then kept, so servers added to it
        // stay for later calls.
        if (mSpssServers == null) {
            mSpssServers = new Servers();
        }
        return mSpssServers;
    }

    /**
     * gets the Server Connection status.
     *
     * @return boolean
     */
    @Override
    public boolean getConnectionStatus() {
        return mConnectionStatus;
    }

    /**
     * Sets the Server Connection status.
     *
     * @param mConnectionStatus the new connection status
     */
    @Override
    public void setConnectionStatus(boolean mConnectionStatus) {
        this.mConnectionStatus = mConnectionStatus;
    }
}
