/*
 * Client/server version of the scripting application, created lazily as a single instance. It runs
 * commands or lists documents only when the data proxy reports a connection and the local
 * connection flag has been set true. quit() logs off, ends licensing and exits the JVM.
 */
package com.qualara.java_client.core.script.base;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.server.DataServerProxy;

public class SpssCSApplication extends SpssApplication implements
		ISpssCSApplication {

	public static ISpssCSApplication sSpssCSApplicationInstance = null;

	private Servers mSpssServers = null;

	/**
	 * Starts false and changes only through setConnectionStatus. The proxy's own connection state
	 * is not read into it, so both must be true before the guarded calls go ahead.
	 */
	private boolean mConnectionStatus = false;

	/**
	 * The first call creates the instance and later calls return that same object.
	 */
	public static ISpssCSApplication getCSInstance() {

		if (sSpssCSApplicationInstance == null) {
			sSpssCSApplicationInstance = new SpssCSApplication();
		}
		return sSpssCSApplicationInstance;
	}

	@Override
	public boolean executeCommands(String commands,
			boolean bExitOnFirstErrorFlag) {
		// If either check fails, no command runs and the caller gets false.
		if (!DataServerProxy.getDataProxy().isConnected()
				|| !getConnectionStatus())
			return false;
		return super.executeCommands(commands, bExitOnFirstErrorFlag);
	}

	@Override
	public IDocumentEnumerator getDocuments() {
		// Returns null, not an empty enumerator, when disconnected, so callers must check for
		// null.
		if (!DataServerProxy.getDataProxy().isConnected()
				|| !getConnectionStatus())
			return null;
		return super.getDocuments();
	}

	public void quit() {
		// The trace is written only when disconnect reports true. Licence termination and exit
		// happen either way.
		if (DataServerProxy.getDataProxy().disconnect())
			ComponentState.trace1("Logged off", Integer.MAX_VALUE);
		LicenseManager.terminate();
		// Exits the JVM with status 0, so nothing after quit() runs.
		System.exit(0);
	}

	public IServers getServers() {
		if (mSpssServers == null) {
			mSpssServers = new Servers();
		}
		return mSpssServers;
	}

	private SpssCSApplication() {
		super();
	}

	public boolean getConnectionStatus() {
		return mConnectionStatus;
	}

	public void setConnectionStatus(boolean bconnectionStatus) {
		this.mConnectionStatus = bconnectionStatus;
	}
}
