package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.UIAlertRegistrar;

import javax.swing.UIManager;

/**
 * Application manager for external callers. It can temporarily replace the
 * current AppMgr and later restore it.
 */
public class ExAppMgr extends AppMgr {
	// mOrgAppMgr saves the "old" AppMgr while we run external callers.
	private IAppMgr mOrgAppMgr = null;

	public ExAppMgr() {
		// Captures whichever manager is current at construction, and restoreAppMgr puts that one
		// back.
		mOrgAppMgr = AppMgr.getAppMgr();
		boolean connected = DataServerProxy.getDataProxy().isConnected();
		boolean remoteConnection = DataServerProxy.getDataProxy().isRemoteConnection();
		// The command line is set up only when the client is not connected or the connection is
		// remote, and only once.
		boolean coreNeedsSetup = !connected || remoteConnection;
		if (coreNeedsSetup) {
			if (!CommandLine.isInitialized())
				CommandLine.initializeCommandLine(new String[]{});
		}
	}
	
	public void replaceAppMgr() {
		// Must be paired with restoreAppMgr, which undoes both the manager and the command-line
		// flags.
		AppMgr.setAppMgr(this);
		// mark the command line state for external, unconnected operation
		CommandLine.setExternalCaller(true);
		CommandLine.setUnconnected(true);
	}

	public void restoreAppMgr() {
		AppMgr.setAppMgr(mOrgAppMgr);
		// reset the command line state
		CommandLine.setExternalCaller(false);
		CommandLine.setUnconnected(false);
	}
	
	/**
	 * @see com.qualara.java_client.core.documents.IAppMgr#isSessionClosing()
	 */
	@Override
	public boolean isSessionClosing() {
		return false;
	}
	
	@Override
	public synchronized CoreStatus startCore() {
		// Calling this again once the core is running does nothing more.
		if (mStatus == CoreStatus.RUNNING) {				
			return mStatus;		
		}
		
		try {
			if ( getUIAgent().licensingInitializationRequired() ) {
				LicenseManager.initialize();
			}
			ComponentState.setAsserts(false);			
			ComponentState.loadTrace(0);
			
			// make sure a locale is set
			if (ComponentState.getSPSSLocale() == null) {
				// Passing null seems to let ComponentState pick its own default locale; this is
				// called only when no locale is set yet.
				ComponentState.setSPSSLocale(null);
			}	

			mStatus = CoreStatus.RUNNING;

		} catch (Exception e) {
			e.printStackTrace();
			mStatus = CoreStatus.NOT_STARTED;
		}
		
		return mStatus;
	}
	
	/*
	 ** Starts the core and the UI.
	 */
	@Override
	public ExitStatus runClient() {
		try {
			exitStatus = ExitStatus.STARTING_UP;
			if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
				// Skipped on Mac, the one platform where the chooser stays writable.
				UIManager.put("FileChooser.readOnly", Boolean.TRUE);
			}
			registerUIErrorHandler(false);
			registerCoreErrorHandler(true);
			// The UI starts only after the core reports RUNNING. Exceptions map to
			// JC_STARTUP_FAILED, and a core that does not run maps to CORE_STARTUP_FAILED.
			if ( startCore() != CoreStatus.RUNNING ) {
				exitStatus = ExitStatus.CORE_STARTUP_FAILED;
				return exitStatus;
			}
			mSpssUIAgent.startUI();
		} catch (Exception e) {
			e.printStackTrace();
			exitStatus = ExitStatus.JC_STARTUP_FAILED;
			return exitStatus;
		}

		exitStatus = ExitStatus.NO_ERROR;
		return exitStatus;
	}

	@Override
	public void registerAlertHandler(boolean isPluginMode) {
		if (isPluginMode) {
			mSpssUIAgent.registerAlertHandler();
		}
		else {
			// Outside plugin mode, a null handler is passed to the registrar.
			UIAlertRegistrar.getUIAlertRegistrar().registerAlertHandler(null);
		}
	}

	@Override
	public void handleError(ErrorEventMsg msg) {
		// errors are ignored for external callers
	}
}
