/*
 * Lets an external caller run the client under its own application manager and later put the
 * previous one back. The constructor records whichever manager was installed and, when the data
 * server is not connected or is remote, makes sure the command line is initialized. replaceAppMgr
 * installs this instance and marks the command line as external and unconnected, and restoreAppMgr
 * reverses both, so the two calls are meant to be paired. runClient sets up error handlers, starts
 * the core through startCore and then the UI.
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.uitools.util.UIAlertRegistrar;

import javax.swing.UIManager;

public class ExAppMgr extends AppMgr
{

    private IAppMgr mOrgAppMgr = null;
    
    public ExAppMgr()
    {
        super();
        
        // Must be captured here, before replaceAppMgr runs, because afterwards getAppMgr would
        // return this instance and the original would be lost.
        mOrgAppMgr = AppMgr.getAppMgr();
        
        boolean isServerAlive = DataServerProxy.getDataProxy().isConnected();
        boolean isServerRemote = DataServerProxy.getDataProxy().isRemoteConnection();
        
        if ( !isServerAlive || isServerRemote )
        {
            // make sure the command line is initialized when not connected locally
            if ( !CommandLine.isInitialized() )
            {
                // An empty argument array initializes the command line with no options.
                String[] args = new String[0];
                CommandLine.initializeCommandLine( args );
            }
        }
    }
    
    /**
     * This method is called by external callers to replace the AppMgr.
     */
    public void replaceAppMgr()
    {
        AppMgr.setAppMgr(this);
        
        CommandLine.setExternalCaller(true);
        CommandLine.setUnconnected(true);
    }
    
    public void restoreAppMgr()
    {
        AppMgr.setAppMgr(mOrgAppMgr);
        
        CommandLine.setExternalCaller(false);
        CommandLine.setUnconnected(false);
    }
    
    @Override
    public boolean isSessionClosing() {
        // Always false, so DataDocument.saveDocument never waits for busy syntax when this manager
        // is installed.
        return false;
    }

    @Override
    public synchronized CoreStatus startCore()
    {        
        // Early return makes repeated calls cheap, and synchronized keeps concurrent calls from
        // initializing twice.
        if ( mStatus == CoreStatus.RUNNING )
        {
            return mStatus;
        }
        try {
            if( getUIAgent().licensingInitializationRequired() )
            {
                LicenseManager.initialize();
            }
            
            ComponentState.setAsserts( false );
            ComponentState.loadTrace( 0 );
            
            if( ComponentState.getSPSSLocale() == null )
            {
                ComponentState.setSPSSLocale( null );
            }
            mStatus = CoreStatus.RUNNING;
        }
        catch( Exception e )
        {
            e.printStackTrace();
            // Any exception leaves the status NOT_STARTED, which runClient turns into
            // CORE_STARTUP_FAILED.
            mStatus = CoreStatus.NOT_STARTED;
        }
        
        return mStatus;
    }
    
    @Override
    public ExitStatus runClient()
    {
        try
        {
            UIManager.put( "FileChooser.readOnly", Boolean.TRUE );
            
            registerUIErrorHandler( false );   
            registerCoreErrorHandler( true );
            
            if( startCore() != CoreStatus.RUNNING )
            {
                return ExitStatus.CORE_STARTUP_FAILED;
            }
            // The UI starts only after the core reports RUNNING, and an exception from either step
            // yields JC_STARTUP_FAILED.
            mSpssUIAgent.startUI();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            return ExitStatus.JC_STARTUP_FAILED;
        }
        
        return ExitStatus.NO_ERROR;
    }

    @Override
    public void handleError( ErrorEventMsg errMsg )
    {
        
    }

    @Override
    public void registerAlertHandler(boolean startUI) {
        if ( startUI )
        {
            mSpssUIAgent.registerAlertHandler();
        }
        else
        {
            // Without a UI, a null handler is registered with the shared registrar.
            UIAlertRegistrar.getUIAlertRegistrar().registerAlertHandler( null );
        }
    }
}
