package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;

import javax.swing.UIManager;

/**
 * ExAppMgr - An AppMgr which runs in the JVM with the JavaClient, rather than in a separate JVM.
 */
public class ExAppMgr extends AppMgr
{
    private IAppMgr mOrgAppMgr = null;

    /**
     * Constructor
     */
    public ExAppMgr()
    {
        super();
        // Captures whichever manager was installed before this one so restoreAppMgr can put it
        // back. This runs before replaceAppMgr, so it is not this instance.
        mOrgAppMgr = AppMgr.getAppMgr();

        // The command line is set up with empty arguments only when there is no data server
        // connection or the connection is remote. A local connected session is left untouched.
        if (!(com.qualara.java_client.core.server.DataServerProxy.getDataProxy().isConnected()) ||
        		com.qualara.java_client.core.server.DataServerProxy.getDataProxy().isRemoteConnection())
        {
	        if (!com.qualara.java_client.core.common.CommandLine.isInitialized())
	        {
	            // Initialize the CommandLine before it is used.
	            final String[] sArgs = {};
	            com.qualara.java_client.core.common.CommandLine.initializeCommandLine(sArgs);
	        }
        }
    }

    /** Replaces the AppMgr in the AppMgr singleton. */
    public void replaceAppMgr()
    {
        // replaceAppMgr and restoreAppMgr set the same two CommandLine flags to opposite values,
        // so the two calls must be made as a pair.
        AppMgr.setAppMgr(this);
        CommandLine.setExternalCaller(true);
        CommandLine.setUnconnected(true);
    }

    /** Restores the AppMgr in the AppMgr singleton. */
    public void restoreAppMgr()
    {
        AppMgr.setAppMgr(mOrgAppMgr);
        CommandLine.setExternalCaller(false);
        CommandLine.setUnconnected(false);
    }

    // *************************************************
    // Methods from IAppMgr
    //
    /** {@inheritDoc} */
    @Override
    public boolean isSessionClosing()
    {
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public synchronized IAppMgr.CoreStatus startCore()
    {
        // Synchronized and idempotent: a second call while running returns at once without
        // initializing licensing or tracing again.
        if (mStatus == IAppMgr.CoreStatus.RUNNING)
        {
            return mStatus;
        }

        try
        {
            // initialize licensing services if the UI agent requires it
            if (getUIAgent().licensingInitializationRequired())
            {
                com.qualara.java_client.core.license.LicenseManager.initialize();
            }

            com.qualara.java_client.core.common.ComponentState.setAsserts(true);
            com.qualara.java_client.core.common.ComponentState.loadTrace(0);
            
            // if a Locale has not been set (due to setting of saved preferences) use the JVM default locale
            if (com.qualara.java_client.core.common.ComponentState.getSPSSLocale() == null)
            {
                // Passing null is relied on to select the JVM default locale, as the comment above
                // says.
                com.qualara.java_client.core.common.ComponentState.setSPSSLocale(null);
            }

            mStatus = IAppMgr.CoreStatus.RUNNING;
        }
        catch (final Exception e)
        {
            e.printStackTrace();
            // Any startup exception leaves the status NOT_STARTED, so a later call retries the
            // whole startup.
            mStatus = IAppMgr.CoreStatus.NOT_STARTED;
        }
        return mStatus;
    }

    /** {@inheritDoc} */
    @Override
    public IAppMgr.ExitStatus runClient() {
        IAppMgr.ExitStatus retval = IAppMgr.ExitStatus.NO_ERROR;

        IAppMgr.CoreStatus coreStatus;

        try
        {
            // Set before any file chooser is created, so those choosers do not allow file or
            // folder edits.
            UIManager.put("FileChooser.readOnly", Boolean.TRUE);

            // The UI handler is turned off and the core handler turned on before the core starts,
            // so startup errors reach the core handler.
            registerUIErrorHandler(false);
            registerCoreErrorHandler(true);

            coreStatus = startCore();
            if (coreStatus != IAppMgr.CoreStatus.RUNNING)
            {
                return IAppMgr.ExitStatus.CORE_STARTUP_FAILED;
            }

            // Runs only after the core is running. An exception from the UI maps to
            // JC_STARTUP_FAILED, not CORE_STARTUP_FAILED.
            mSpssUIAgent.startUI();

        }
        catch (Exception spe)
        {
            spe.printStackTrace();
            return IAppMgr.ExitStatus.JC_STARTUP_FAILED;
        }

        return retval;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerAlertHandler(boolean useUI)
    {
        if (useUI)
        {
            mSpssUIAgent.registerAlertHandler();
        }
        else
        {
            // For external launching, just handle alert calls without a popup window
            com.qualara.uitools.util.UIAlertRegistrar.getUIAlertRegistrar().registerAlertHandler(null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleError(ErrorEventMsg msg)
    {
    }
    //
    // Methods from IAppMgr
    // *************************************************

}
