package com.qualara.java_client.core.webapp;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.IErrorHandler;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.Visualization;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

/**
 * Static registry of live connections and their disconnect timers, keyed by connection ID.
 */
public class ServerConnectionMgr {
    /** hold each active connection. One connection per connection ID */
	private static final Map<String, ServerConnection> connections = new HashMap<String, ServerConnection>();

	/** hold a timer for each active connection */
	private static final Map<String, SimpleTimer> timers       = new HashMap<String, SimpleTimer>();

	/** for now there is no way to unwind this once someone gets this far. */
	private static boolean multipleConnectionsRunning = false;
	
	/**
	 * Stored and returned only; nothing in this class reads it.
	 */
	private static int backendIdentifier = 0;
	
	private static IErrorHandler sErrorHandler = null;
    
	/**
	 * Creates a Statistics-Server connection.
	 *
	 * @param connectionID
	 *            if this is null or empty, no connection is made and null is
	 *            returned.
	 *            If the connectionID already exists, this will return the
	 *            existing connection. Otherwise it will connect to a newly created
	 *            connection and add it to the connection list
	 * @param info the server connection information
	 * @return a ServerConnection object that encapsulates the process of
	 *         connecting to Statistics Server, or null if connecting failed.
	 */
	static public ServerConnection getServerConnection(String connectionID, ServerConnectionInfo info)
	{
		// The one-time command line and error handler setup runs before the ID check, even for an
		// invalid ID.
		runOnce();
		// Turn this on so that startCore() succeeds when it is called in connectServerMulti()
		((AppMgr) AppMgr.getAppMgr()).startLimitedCore();

		if( null == connectionID
			|| 0 == connectionID.length())
		{
			return null;
		}

		// The check and the later put are in separate locks, so two callers with a new ID can both
		// connect; the later put wins.
		synchronized (connections) {
	        if (connections.containsKey(connectionID)) {
	            TraceSettings.trace1("getServerConnection connectionID:" + connectionID + ", Number of active connections : " + connections.size(),  16777216);
	            return (connections.get(connectionID));
	        }
	     }

		// The description text is a fixed placeholder; only address, port and the credentials
		// below affect the connection.
		ServerObject serverObject = new ServerObject(info.getAddress(), "non-description", info.getPort());
		
        serverObject.setUseSSL(info.getUseSSL());
        serverObject.setUserID(info.getUserID());
        serverObject.setPassword(info.getPassword());
        serverObject.setDomain(info.getDomain());
        
        DataServerProxy dataServerProxy = DataServerProxy.getServerProxyMulti();

        // On failure nothing is stored, so a later call with the same ID tries again.
        if (dataServerProxy.connectServerMulti(serverObject, connectionID))
           {
        	ServerConnection serverConnection = new ServerConnection(dataServerProxy);
        	synchronized(connections) {
        	    connections.put( connectionID, serverConnection);
        	}
	        TraceSettings.trace1("getServerConnection connectionID " + connectionID + ", Number of active connections : " + connections.size(),  16777216);
            return (serverConnection);
           }
        return null;
    }

	// command line initializations necessary to connectMulti to back end
	private static void runOnce()
	{
		// The flag is not synchronized, so concurrent first calls could both run the
		// initialization.
		if(!multipleConnectionsRunning)
		{
			multipleConnectionsRunning = true;
			CommandLine.initializeCommandLine(new String[0]);
			if (sErrorHandler == null) {
				// The handler is only set once, so the listener is never added twice.
				sErrorHandler = (new ServerConnectionMgrErrorHandler());
                ErrorDispatcher.getErrorDispatcher().addListener(sErrorHandler);
			}
		}
	}

	/**
     * getServerConnection() Attempts to get an already existing
     * ServerConnection from the connectionID const
     * @param connectionID connection ID
     * @return ServerConnection object on success
     */
    static public ServerConnection getServerConnection(String connectionID)
    {
	   synchronized (connections) {
		 TraceSettings.trace1("getServerConnection(): Number of active connections : " + connections.size(),  16777216);
	     return (connections.get(connectionID)); 
	   }
    }
    
    /**
     * setServerConnectionTimeout This sets a timer task on the connection
     * which will disconnect the server after a certain time
     * @param connectionID connection ID
     * @param multiplier the timeout passed on to the connection's timer
     */
    static public void setServerConnectionTimeout(final String connectionID, long multiplier)
    {
	   synchronized (timers){
	      SimpleTimer sTimer = timers.get(connectionID);
	      
	      if(null == sTimer) {
	    	  // This task is never scheduled; the timer below always gets its own fresh task.
	    	  TimerTask tTask = new TimerTask() {
		          public void run() {
			         TraceSettings.trace1("disconnect Timer task for connectionID : " + connectionID,  16777216);
			         ServerConnectionMgr.disconnectServerConnection(connectionID);
		          }
		      };
	          // At most one timer per ID; a later call reuses it and only replaces its task and
	          // timeout.
	          sTimer = new SimpleTimer();
	          timers.put(connectionID, sTimer);
	      }

	      sTimer.setTimer( new java.util.TimerTask() {
		    public void run() {
		        TraceSettings.trace1("disconnect Timer task for connectionID : " + connectionID,  16777216);
		        ServerConnectionMgr.disconnectServerConnection(connectionID);
		    }
	      }, multiplier);
	      
	      TraceSettings.trace1("Number of active timers : " + timers.size(),  16777216);
        }
        
     }
    
    /**
     * resetServerConnectionTimeout Reset the timeout by canceling
     * the current timer and starting a new one.
     * @param connectionID
     * @return the timer's result, False if there is no timer for the connection ID
     */
    static public boolean resetServerConnectionTimeout(String connectionID)
    {
	   synchronized (timers){
	      SimpleTimer sTimer = timers.get(connectionID);
	      
	      if(null == sTimer)
		     return false;
	      
	      // The old task is replaced by a new disconnect task, so the countdown starts again from
	      // the full timeout.
	      return sTimer.resetTimer( new TimerTask() {
		    public void run() {
		        TraceSettings.trace1("disconnect Timer task for connectionID : " + connectionID,  16777216);
		        ServerConnectionMgr.disconnectServerConnection(connectionID);
		    }
	      });
	   }
     }
    
    /**
     * disconnectServerConnection(String connectionID) removes the connection and its
     * timer for the connectionID and disconnects the server. Callers have to make
     * sure this is called when a connection is no longer needed.
     * @param connectionID
     */
    static public void disconnectServerConnection(String connectionID)
    {
        ServerConnection sConnection;
        synchronized (connections) {
             // The connection and its timer are removed under separate locks before disconnecting,
             // so no lock is held during the server call.
             sConnection = connections.remove(connectionID);
	    }
	    synchronized (timers) {
    	   timers.remove(connectionID);
       	}

	    // An unknown or already removed ID does nothing, so calling this twice is harmless.
	    if(sConnection != null)
	       sConnection.disconnect(); 
    }
    
    /**
     * @return true once the first connection has been requested
     */
    static public boolean isMultipleConnectionsRunning() {
    	// Never reset to false once the first connection has been requested.
    	return multipleConnectionsRunning;
    }

    static public void setBackendIdentifier( int in_backendIdentifier )
    {
    	backendIdentifier = in_backendIdentifier;
    }
    
    static public int getBackendIdentifier()
    {
    	return backendIdentifier;
    }
    
    private static class ServerConnectionMgrErrorHandler implements IErrorHandler
    {
    	public void handleError(ErrorEventMsg errorInfo)
        {
    		TraceSettings.trace1("ERROR: " + errorInfo.getErrorString(), 16777216);
        }
    }
   
    
    // manual test of connecting, running syntax, exporting and disconnecting
    public static void main(String[] args)
    {
    	String connectionID = "fubarConnection";
    	String host = "203.0.113.10"; 
        String initialUser = "sampleuser";
        String userName = initialUser;
   	    String password = "";
  	    String domain = "EXAMPLEDOMAIN";
    	
   	    
    	// An empty password is replaced by the user.password system property, which may be null.
    	if( password.length() == 0 )
    		password = java.lang.System.getProperty("user.password");
   	    
    	TraceSettings.loadTrace(16777216);
   	    ServerConnection sConnection = ServerConnectionMgr.getServerConnection(connectionID, new ServerConnectionInfo(host, 3019, false, userName, password, domain));

   	    // test out getServerFileList()
   	    File[] fileList = sConnection.getServerFileList("c:\\");
   		
   		// fileList is null when the connection is not established, and this loop then throws.
   		for(File f : fileList){
   			TraceSettings.trace1(">>" + f.getAbsolutePath() + (f.isDirectory()? "*":"%"), 16777216);
   		}
   		
        String showVarsSyntax = "show $VARS.";
        String sampleSyntax = "GET\n    FILE='C:\\bankloan.sav'\n    LOCK=NO.\n\nUSE ALL.\nCOMPUTE filter_$=(uniform(1)<=.10).\nVARIABLE LABEL filter_$ 'Approximately10% of the cases (SAMPLE)'.\nFORMAT filter_$ (f1.0).\nFILTER  BY filter_$.\nEXECUTE.\nlist.\n.";
        String syntax2 = "GET\n     FILE='C:\\Survey.sav'\n     LOCK=NO.\n\n FREQUENCIES VARIABLES=race\n  /PIECHART FREQ\n  /ORDER=ANALYSIS.\n .";
        String filename = "C:\\somefile.spw";
        String locale = "en";
        String outputlanguage = "en_US";
		sConnection.sendSyntax(syntax2, new SyntaxExecutionParameters(false, locale, outputlanguage, 10000, filename,"SPW"));
		
		
		// export to spw 
   	    // test out exportSPW
    	int tableLookPath[][] = { 
    			               {0, 0},
    			                   {0,1},
    			                   {0,2},
    			                   {0,3},
    			                   {0,4},
    			                   {0,5}
                              };
    	// Each entry pairs with the path at the same index; null means the table is selected but
    	// keeps its current look.
    	Visualization tableLooks []= {
    			(Visualization)null,
    			(Visualization)null,
    			(Visualization)null,
    			(Visualization)null,
    			(Visualization)null,
    			
    			
    			(Visualization)null
   	                          };	

    	
    	// this is for export options only
    	boolean useSPW = false;
    	boolean usePDF = true;
    	boolean useExcel = false;
    	boolean useWord = false;
    	DocumentExportOptions options = null;
    	if(usePDF){
    	    // An empty country is only used for WordRTF; for PDF it is ignored.
    	    options = ExportOptionDefaults.getDefaultExportOptions(IExportOptions.ExportDocumentType.PDF, "");
    	    sConnection.exportSPW(new File(filename),new File("c:\\somefile_output.pdf"), tableLookPath, tableLooks, options, null);
    	}
    	if(useWord){
    	    options = ExportOptionDefaults.getDefaultExportOptions(IExportOptions.ExportDocumentType.WordRTF, "");
    	    sConnection.exportSPW(new File(filename),new File("c:\\somefile_output.doc"), tableLookPath, tableLooks, options, null);    		
    	}
    	if(useExcel){
    	    options = ExportOptionDefaults.getDefaultExportOptions(IExportOptions.ExportDocumentType.Excel, "");
    	    sConnection.exportSPW(new File(filename),new File("c:\\somefile_output.xls"), tableLookPath, tableLooks, options, null);
    	}
    	if (useSPW) {
    	    options = ExportOptionDefaults.getDefaultExportOptions(IExportOptions.ExportDocumentType.SPW, "");
    	    sConnection.exportSPW(new File(filename),new File("c:\\somefile_output.spw"), tableLookPath, tableLooks, options, null);
    	}
    	
    	
    	// test disconnect
   		TraceSettings.trace1("about to disconnect", 16777216);
        ServerConnectionMgr.disconnectServerConnection(connectionID);
    }
}
