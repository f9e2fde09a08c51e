package com.qualara.java_client.core.webapp;

import com.qualara.cop.client.COPClientFactory;
import com.qualara.cop.client.ICOPClientForRequester;
import com.qualara.cop.schema.ClusterCriteria;
import com.qualara.cop.schema.ClusterId;
import com.qualara.cop.schema.ManagedServer;
import com.qualara.cop.schema.ServerCluster;
import com.qualara.cop.util.ManagedServerHelper;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.statistics.api.IStatisticsApi;
import com.qualara.statistics.api.StatisticsApiException;
import com.qualara.statistics.api.StatisticsApiProxy;
import com.qualara.statistics.api.connection.ClusterConnection;
import com.qualara.statistics.api.connection.IConnection;
import com.qualara.statistics.api.connection.LocalConnection;
import com.qualara.statistics.api.connection.RemoteConnection;
import com.qualara.statistics.api.data.Variables;
import com.qualara.statistics.api.output.OutputExecutionParameters;
import com.qualara.statistics.api.server.ClusterServer;
import com.qualara.statistics.api.server.IServer;
import com.qualara.statistics.api.server.LocalServer;
import com.qualara.statistics.api.server.RemoteServer;
import com.qualara.statistics.api.syntax.SyntaxWrapper;
import com.qualara.uitools.util.TraceSettings;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.cert.Certificate;
import java.util.List;

/**
 * Implements Statistics API interface. 
 *
 */
public class StatisticsApiImpl implements IStatisticsApi{

	/**
     * @param statisticsHomeDir the absolute path of Statistics installation home directory
	 * @param nickName The value of the "spss.product.nickname" property to use from Statistics or Python configuration.
	 * @param isUnicodeModelOn - Set to true if SPSS server is in unicode model; false otherwise
     * @return always true
	 */
	@Override
	public boolean initilize(String statisticsHomeDir, String nickName, boolean isUnicodeModelOn) {
	    // Set Statistics home directory.
		StatisticsApiProxy statisticsApiProxy = (StatisticsApiProxy)StatisticsApiProxy.getStatisticsApiProxy();
		statisticsApiProxy.setStatisticsHomeDir(statisticsHomeDir);
        // The unicode flag is stored here, and loadStatisticsCore then overwrites it with the
        // value the proxy reports.
        ComponentState.setUnicodeServer(isUnicodeModelOn);
		
		if (nickName != null && nickName.length() > 0) {
			// An empty or null nickname leaves any existing system property unchanged.
			System.setProperty("spss.product.nickname", nickName);
		}
		return true;
	}

	/**
	 * Loads statistics core components.
	 * 
	 * @return always true
	 */
	public boolean loadStatisticsCore() {
		//Debug trace
		TraceSettings.loadTrace(16777216);
		TraceSettings.trace1("StatisticsApiImpl : loadStatisticsCore start", 16777216);

		StatisticsApiProxy statisticsApiProxy = (StatisticsApiProxy)StatisticsApiProxy.getStatisticsApiProxy();
		// Server admin use is enabled before any connection is made, since connections are created
		// in getConnection.
		DataServerProxy.setUseServerAdmin(true);
        ComponentState.setUnicodeServer(statisticsApiProxy.isUnicodeModeOn());
		
		//Debug trace
		TraceSettings.trace1("StatisticsApiImpl : loadStatisticsCore end", 16777216);
		return true;
	}

	/**
	 * Connect to a server.
	 * @param connectionId - unique connection id
	 * @param server - server to connect to
	 * @return IConnection connection object; null if connection failed
	 */
	@Override
	public IConnection getConnection(String connectionId ,IServer server) throws StatisticsApiException {
		//Debug trace
		TraceSettings.trace1("StatisticsApiImpl : getConnection start", 16777216);
        
		IConnection connection = null;
		if(server instanceof RemoteServer){
			//Debug trace
			TraceSettings.trace1("StatisticsApiImpl : getConnection request for remote server connection.", 16777216);
			RemoteServer remoteServer = (RemoteServer)server;
            if(remoteServer.useRemoteBackend()) {
                // This means we need to set this as remote load backend server connection.
                ServerConnectionMgr.setBackendIdentifier(13579);
            }
			
			//Initialize server connection info.
			ServerConnectionInfo scInfo = new ServerConnectionInfo(remoteServer.getHostName(),
					remoteServer.getPortNumber(),
					remoteServer.isSSL(),
					remoteServer.getUserName(),
					remoteServer.getPassword(),
					remoteServer.getDomain());
			
			//Get server connection using connectionId
			ServerConnection sc = ServerConnectionMgr.getServerConnection(connectionId, scInfo);
			// When the connection cannot be made, the method returns null rather than throwing;
			// callers must check for null.
			if(sc != null && sc.isConnected()){
				connection = new RemoteConnection(connectionId);
	            // Unicode mode is applied to the server connection only after it is connected,
	            // using the flag stored by initilize or loadStatisticsCore.
	            if(ComponentState.isUnicodeServer()) {
	            	sc.setUnicodeOn();
	            }
			}
		}else if(server instanceof LocalServer){
			throw new StatisticsApiException("Not yet supported.");
		}else if(server instanceof ClusterServer){
			
			//Debug trace
			TraceSettings.trace1("StatisticsApiImpl : getConnection request for CLUSTER server.", 16777216);
			ClusterServer clusterServer = (ClusterServer)server;
            // Get the cop client
            ICOPClientForRequester copClient = COPClientFactory.getCOPClientForRequester();
			
            // Set the COP server host and port
            copClient.setCOPHostAndPort(clusterServer.getCopHostname(), clusterServer.getCopPortNumber(), clusterServer.isCopUseSSL()) ;
            // Set the COP security tokens
            copClient.setSecurityTokens(clusterServer.getCopUserName(), clusterServer.getCopPassword(), clusterServer.getCopProvider() ) ;
            
			ClusterId clusterId = new ClusterId();
			
			boolean foundMatchingCluster = false;
			// Clusters are matched by exact name and the first match wins; if no cluster matches,
			// or no server is returned, the result is null.
			ServerCluster 	serverCluster[] = copClient.getServerClusters();
			for (ServerCluster cluster : serverCluster) {
				if(cluster.getName().equals(clusterServer.getClusterName())){
					foundMatchingCluster = true;
					clusterId.setId(cluster.getIdentifier());
					break;
				}
			}
			
			if(foundMatchingCluster){
				//Debug trace
				TraceSettings.trace1("StatisticsApiImpl : requested COP client for cluster id :"+clusterServer.getClusterName(), 16777216);
				// Query the COP services for a server running in the cluster
				ManagedServer managedServer = null;
				ClusterCriteria clusterCrit = new ClusterCriteria();
				clusterCrit.setClusterId(clusterId);
				// Only managed servers of this service type are requested from the chosen cluster.
				clusterCrit.setType("ModelManagement.SPSSServer");
				
				managedServer = copClient.getServiceFromCluster(clusterCrit);
				if(managedServer != null){
                    if(clusterServer.useRemoteBackend()) {
                        // This means we need to set this as remote load backend server connection.
                        ServerConnectionMgr.setBackendIdentifier(13579);
                    }
					String hostName = ManagedServerHelper.getHostName(managedServer);
					int portNumber = ManagedServerHelper.getPortNumber(managedServer);
				
					//Debug trace
					TraceSettings.trace1("StatisticsApiImpl : Selected server = "+hostName+":"+portNumber, 16777216);
					String userName = clusterServer.getUserName();
					String password = clusterServer.getPassword(); 
					String domainName = clusterServer.getDomain();
					// SSL for the server connection comes from the managed server that COP
					// returns, not from the cluster settings; the COP connection itself uses
					// isCopUseSSL.
					boolean isSSL = ManagedServerHelper.getSSLValue(managedServer);
					//Initialize server connection info.
					ServerConnectionInfo scInfo = new ServerConnectionInfo(hostName,
								portNumber,
								isSSL,
								userName,
								password,
								domainName);
					
					//Get server connection using connectionId
					ServerConnection sc = ServerConnectionMgr.getServerConnection(connectionId, scInfo);
					if(sc != null && sc.isConnected()){
						connection = new ClusterConnection(connectionId);
	                    if(ComponentState.isUnicodeServer()) {
	                    	sc.setUnicodeOn();
	                    }
					}
				}
			}
		}
		
		//Debug trace
		TraceSettings.trace1("StatisticsApiImpl : getConnection end", 16777216);
		return connection;
	}
	
	/**
	 * Set the Certificate used to validate SSL connections.
	 * @param cert - the certificate to use.
	 */
	@Override
	public void setCertificate(Certificate cert) throws StatisticsApiException{
		ServerConnectionMgr.setCert(cert);
	}

	/**
	 * Disconnect from the server.
	 * 
	 * @param IConnection connection - connection to disconnect
	 * @return always true
	 */
	@Override
	public boolean disconnect(IConnection connection) throws StatisticsApiException {
		//Debug trace
		TraceSettings.trace1("StatisticsApiImpl : disconnect start", 16777216);
		if(connection instanceof RemoteConnection 
				|| connection instanceof ClusterConnection){
			//Debug trace
			TraceSettings.trace1("StatisticsApiImpl : disconnect request for remote server connection.", 16777216);
			// This assumes the connection id is still registered; the result is used without a
			// null check.
			ServerConnection sc = ServerConnectionMgr.getServerConnection(connection.getConnectionId());
			sc.disconnect();
			ServerConnectionMgr.removeServerConnection(connection.getConnectionId());
			// reset Certificate
			ServerConnectionMgr.setCert(null);
		}else if(connection instanceof LocalConnection){
			throw new StatisticsApiException("Not yet supported.");
		}
		
		//Debug trace
		TraceSettings.trace1("StatisticsApiImpl : disconnect end", 16777216);
		return true;
	}

	/**
	 * Execute Statistics syntax.
	 * 
	 * @param connection - connection to server
	 * @param syntax - statistics syntax
	 * @param outputExecutionParameters - syntax processing parameters
	 * @return boolean true if syntax executed successfully; false otherwise.
	 */
	@Override
	public boolean sendStatisticsSyntax(IConnection connection, SyntaxWrapper syntax,
			OutputExecutionParameters outputExecutionParameters, long waitTimeout) throws StatisticsApiException {
		boolean syntaxExecSucceeded = false;
		//Debug trace
		TraceSettings.trace1("StatisticsApiImpl : sendStatisticsSyntax start", 16777216);
		
		if(connection instanceof RemoteConnection 
				|| connection instanceof ClusterConnection){
			ServerConnection sc = ServerConnectionMgr.getServerConnection(connection.getConnectionId());
			//Debug trace
			TraceSettings.trace1("StatisticsApiImpl : sendStatisticsSyntax request for remote server connection.", 16777216);
			
			SyntaxExecutionParameters syntaxExecutionParameters = new SyntaxExecutionParameters(outputExecutionParameters.isUnicode(), 
					outputExecutionParameters.getLocale(), 
					outputExecutionParameters.getOutputLanguage(), 
					waitTimeout, 
					outputExecutionParameters.getOutputFilename(), 
					outputExecutionParameters.getOutputType());
			syntaxExecutionParameters.setOutputStream(outputExecutionParameters.getOutputStream());
			// The syntax is passed in UTF-8 whatever the unicode setting in the output parameters.
			syntaxExecSucceeded = sc.sendSyntax(syntax.getSyntax("UTF-8"),syntaxExecutionParameters);
			
		}else if(connection instanceof LocalConnection){
			throw new StatisticsApiException("Not yet supported.");
		}
	
		//Debug trace
		TraceSettings.trace1("StatisticsApiImpl : sendStatisticsSyntax end", 16777216);
		return syntaxExecSucceeded;
	}
	
	/**
	 * Set server connection timeout.
	 * @param connection - connection to server
	 * @param timeout - connection timeout in milliseconds; 0 means infinite.
	 */
	@Override
	public void setServerConnectionTimeout(IConnection connection, long timeout) throws StatisticsApiException{
		if(connection instanceof RemoteConnection 
				|| connection instanceof ClusterConnection){
			//Debug trace
			TraceSettings.trace1("StatisticsApiImpl :setServerConnectionTimeout.", 16777216);
			ServerConnectionMgr.setServerConnectionTimeout(connection.getConnectionId(), timeout);
		}else if(connection instanceof LocalConnection){
			throw new StatisticsApiException("Not yet supported.");
		}
	}
	
	/**
	 * Reset server connection timeout.
	 * @param connection - connection to server
	 * @return - always true
	 */
	@Override
	public boolean resetServerConnectionTimeout(IConnection connection) throws StatisticsApiException{
		if(connection instanceof RemoteConnection 
				|| connection instanceof ClusterConnection){
			//Debug trace
			TraceSettings.trace1("StatisticsApiImpl :resetServerConnectionTimeout.", 16777216);
			ServerConnectionMgr.resetServerConnectionTimeout(connection.getConnectionId());
		}else if(connection instanceof LocalConnection){
			throw new StatisticsApiException("Not yet supported.");
		}
		return true;
	}
	
    class DataInputRecvThread extends Thread
    {
    	private ServerConnection	mServerConnection = null;
        private String              mInputDataSocketSyntax;
        private int                 mWaittime;
        
        public DataInputRecvThread(ServerConnection sc, String inputDataSocketSyntax, int waitTime)
        {
        	//Debug trace
    		TraceSettings.trace1("Create DataInputRecvThread.", 16777216);
    		mServerConnection = sc;
            mInputDataSocketSyntax = inputDataSocketSyntax;
            mWaittime = waitTime;
        }
        
        @Override
		public void run()
        {
            try
            {
            	//Debug trace
        		TraceSettings.trace1("Start DataInputRecvThread.", 16777216);
				File tempFile = File.createTempFile("spss", ".spv");
				// The wait time is given in seconds and scaled to milliseconds here; for example
				// 30 becomes 30000. The output goes to a temporary file that is deleted once the
				// syntax returns.
				SyntaxExecutionParameters syntaxExecutionParameters = 
						new SyntaxExecutionParameters(true, "en_US", "english", (mWaittime*1000), tempFile.getAbsolutePath(), "SPV");
				//Debug trace
        		TraceSettings.trace1("before sendSyntax.", 16777216);
				boolean result = mServerConnection.sendSyntax(mInputDataSocketSyntax, syntaxExecutionParameters);
        		TraceSettings.trace1("StatisticsApiImpl :sendSyntax result:"+result+" TempFile:"+tempFile.getAbsolutePath(), 16777216);
				tempFile.delete();
				//Debug trace
				if(result) {
					TraceSettings.trace1("StatisticsApiImpl :Data Input syntax completed.", 16777216);
				}
            }
            catch (IOException e)
            {
            	// Failures are only traced and printed, because this thread has no way to report
            	// to the method that started it.
            	TraceSettings.trace1("ERROR: DataInputRecvThread. " + e.getMessage(), 16777216);
                e.printStackTrace();
            }
        }
    }

    class DataOutputSendThread extends Thread
    {
    	private ServerConnection	mServerConnection = null;
        private int                 mDataPortNumber = 0;
        private int                 mWaitTime = 10;
        
        public DataOutputSendThread(ServerConnection sc, int portNumber, int waitTime)
        {
    		TraceSettings.trace1("Create DataOutputSendThread.", 16777216);
    		mServerConnection = sc;
            mDataPortNumber = portNumber;
            mWaitTime = waitTime;
        }
        
        @Override
		public void run()
        {
            //Start the server end process
            try
            {
            	TraceSettings.trace1("Starting DataOutputSendThread...", 16777216);
                //Generate the syntax that makes the server send the dataset through the socket
                StringBuffer buffer = new StringBuffer();
                // With port 5000 the server is sent "SAVE /TYPE=BINARYSTREAM /SOCKET=5000." and
                // the client then connects to that port on the server host.
                buffer.append("SAVE /TYPE=BINARYSTREAM /SOCKET=" + mDataPortNumber + ".\n");
                
                File tempFile = File.createTempFile("spss", ".spv");
				SyntaxExecutionParameters syntaxExecutionParameters = 
						new SyntaxExecutionParameters(true, "en_US", "english", mWaitTime*1000, tempFile.getAbsolutePath(), "SPV");
				boolean result = mServerConnection.sendSyntax(buffer.toString(), syntaxExecutionParameters);
        		TraceSettings.trace1("StatisticsApiImpl :sendSyntax result:"+result+" TempFile:"+tempFile.getAbsolutePath(), 16777216);
				tempFile.delete();
				TraceSettings.trace1("Done DataOutputSendThread.", 16777216);
			}
            catch (IOException e)
            {
            	TraceSettings.trace1("ERROR: DataOutputSendThread failed to start :"+e.getMessage(), 16777216);
            	e.printStackTrace();
            }
        }
    }

	/**
	 * Open a socket for connecting with the server to send input data records.
	 * @param connection - connection to server
	 * @param portNumber - available port number on the client
	 * @param waitTime - wait time for a response from the server
	 */
	@Override
	public boolean openSocketForDataInput(IConnection connection,
			String hostname, int portNumber, String variableDef, int waitTime)
			throws StatisticsApiException {
		//Debug trace
		TraceSettings.trace1("StatisticsApiImpl :openSocketForInputData.", 16777216);
		boolean bOpened = false;
		
        if(connection == null)
        	throw new StatisticsApiException("Invalid connection Id received.");
        
        if(connection instanceof RemoteConnection 
        		|| connection instanceof ClusterConnection){
			ServerConnection sc = ServerConnectionMgr.getServerConnection(connection.getConnectionId());
            if(sc == null || !sc.isConnected())
            	throw new StatisticsApiException("Invalid Server connection.");
            
            try
            {
            	//Generate the inputData syntax to dump the input data through the socket into the dataset in the server
            	TraceSettings.trace1("Run  inputDataSocketSyntax.", 16777216);
                StringBuffer buffer = new StringBuffer();
                buffer.append
                (  
                    "GET DATA /TYPE=BINARYSTREAM /SOCKET=" + portNumber + " /HOST='" + hostname + "'\n"
                );
                buffer.append("  /VARIABLES=" + variableDef + ".\n");
                buffer.append("CACHE.\n");

                //Start the server end process
	            TraceSettings.trace1("Starting  DataInputRecvThread...", 16777216);
	            // Unlike openSocketForInputData, no socket is opened or accepted here; the caller
	            // must already be listening on hostname and portNumber, and true means only that
	            // the thread was started.
	            DataInputRecvThread de = new DataInputRecvThread(sc, buffer.toString(), waitTime);
	            de.start();
                
                bOpened = true;
            }
            catch (Exception e)
            {
            	TraceSettings.trace1("ERROR: StatisticsApiImpl openSocketForInputData failed.", 16777216);
                e.printStackTrace();
                throw new StatisticsApiException(e.getMessage());
            }
		}
        return bOpened;
	}

	/**
	 * Open a socket for connecting with the server to send input data records.
	 * @param connection - connection to server
	 * @param variables - variables data to send the records
	 * @param hostPortNumber - available port number on the client
	 * @param waitTime - wait time for a response from the server
	 */
	@Override
	public boolean openSocketForInputData(IConnection connection, Variables variables,
	        int hostPortNumber, int waitTime) throws StatisticsApiException 
    {
		//Debug trace
		TraceSettings.trace1("StatisticsApiImpl :openSocketForInputData.", 16777216);
		boolean bOpened = false;
		
        if(connection == null)
        	throw new StatisticsApiException("Invalid connection Id received.");
        
        if(connection instanceof RemoteConnection 
        		|| connection instanceof ClusterConnection){
			ServerConnection sc = ServerConnectionMgr.getServerConnection(connection.getConnectionId());
            if(sc == null || !sc.isConnected())
            	throw new StatisticsApiException("Invalid Server connection.");
            
            ServerSocket dataInputServerSocket = null;
            try
            {
            	TraceSettings.trace1("Creating  dataInputServerSocket...", 16777216);
                // A port of 0 lets the system pick a free port, and the port actually bound is
                // read back below and put into the syntax.
                dataInputServerSocket = new ServerSocket(hostPortNumber);
                if(dataInputServerSocket == null)
                {
                	throw new StatisticsApiException("ERROR: Failed to create data input socket.");
                }
                
                String hostname = InetAddress.getLocalHost().getHostAddress();
            	// The bound port is used here instead of the requested one so that a request for
            	// port 0 still produces a valid SOCKET value.
            	int hostPortnumber = dataInputServerSocket.getLocalPort();
            	TraceSettings.trace1("Done creating  dataInputServerSocket :"
            			+"hostname:"+hostname+" PortNumber:"+hostPortnumber, 16777216);
            	
            	//Generate the inputData syntax to dump the input data through the socket into the dataset in the server
            	TraceSettings.trace1("Run  inputDataSocketSyntax.", 16777216);
                StringBuffer buffer = new StringBuffer();
                buffer.append
                (  
                    "GET DATA /TYPE=BINARYSTREAM /SOCKET=" + hostPortnumber + " /HOST='" + hostname + "'\n"
                );
                
                // An empty variable list is rejected after the server socket is bound; that
                // socket is closed when this throws.
                if(variables.getVariableList().size() < 1)
                {
                	TraceSettings.trace1("ERROR: Variables not defined.", 16777216);
        			throw new StatisticsApiException("ERROR: Variables not defined.");
                }

                String variableDef = "";
                for (Variables.Variable variable : variables.getVariableList()) {
                	// Each variable contributes "name type " to the definition; for example age of
                	// type F8.0 and id of type A8 give "age F8.0 id A8 ".
                	variableDef += variable.getVariableName() + " " + variable.getType() + " ";
                }

                buffer.append("  /VARIABLES=" + variableDef + ".\n");
                buffer.append("CACHE.\n");

                //Start the server end process
	            TraceSettings.trace1("Starting  DataInputRecvThread...", 16777216);
	            // The receiving thread is started before accept, because the server connects to
	            // this socket only while running GET DATA; accept blocks until then, up to the
	            // wait time.
	            DataInputRecvThread de = new DataInputRecvThread(sc, buffer.toString(), waitTime);
	            de.start();

	            //Wait for the server to connect to the data socket
	            dataInputServerSocket.setSoTimeout(waitTime*1000);
	            Socket socket = dataInputServerSocket.accept();
	            // Store the socket to write to later
	            sc.setDataInputSocket(socket);
                bOpened = true;
                TraceSettings.trace1("StatisticsApiImpl :Data Input socket accepted. "+socket.toString(), 16777216);
            }
            catch (Exception e)
            {
            	TraceSettings.trace1("ERROR: StatisticsApiImpl openSocketForInputData failed.", 16777216);
                e.printStackTrace();
                throw new StatisticsApiException(e.getMessage());
            }
            finally
            {
                try
                {
                    if(dataInputServerSocket != null)
                        dataInputServerSocket.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
		}
        return bOpened;
	}
	
	/**
	 * Write records needs to be send the server on the open connection.
	 * @param connection - connection to server
	 * @param records - byte buffer records which are to be streamed to the server
	 */
	@Override
	public boolean writeSocketInputDataRecords(IConnection connection, byte[] records) throws StatisticsApiException {
		//Debug trace
		TraceSettings.trace1("StatisticsApiImpl :writeSocketInputDataRecords.", 16777216);
        if(connection == null)
        	throw new StatisticsApiException("Invalid connection Id received.");
        
        if(connection instanceof RemoteConnection 
        		|| connection instanceof ClusterConnection){
			ServerConnection sc = ServerConnectionMgr.getServerConnection(connection.getConnectionId());
            if(sc == null || !sc.isConnected())
            	throw new StatisticsApiException("Invalid Server connection.");
            try
            {
                Socket dataInput = sc.getDataInputSocket();
                if(dataInput == null || !dataInput.isConnected())
                	throw new StatisticsApiException("ERROR: Input data socket not opened.");
                // Each call wraps the socket stream in a new DataOutputStream; nothing is
                // buffered, so the bytes are written straight to the socket.
                DataOutputStream inputStream = new DataOutputStream(dataInput.getOutputStream());
                inputStream.write(records);
            }
            catch (Exception e)
            {
            	e.printStackTrace();
                throw new StatisticsApiException(e.getMessage());
            }
		}
		
		return true;
	}

	/**
	 * Closes the input data socket to the server.
	 * @param connection - connection to server
	 */
	@Override
	public boolean closeSocketForInputData(IConnection connection) throws StatisticsApiException {
		//Debug trace
		TraceSettings.trace1("StatisticsApiImpl :closeSocketForInputData.", 16777216);
        if(connection == null)
        	throw new StatisticsApiException("Invalid connection Id received.");
        
        if(connection instanceof RemoteConnection 
        		|| connection instanceof ClusterConnection){
			ServerConnection sc = ServerConnectionMgr.getServerConnection(connection.getConnectionId());
            if(sc == null || !sc.isConnected())
            	throw new StatisticsApiException("Invalid Server connection.");
            try
            {
                Socket dataInput = sc.getDataInputSocket();
                if(dataInput == null || !dataInput.isConnected())
                	throw new StatisticsApiException("ERROR: Input data socket not opened.");
                // Only the client socket is closed; the server socket created in
                // openSocketForInputData is not kept and is not closed here.
                dataInput.close();
            }
            catch (Exception e)
            {
            	e.printStackTrace();
                throw new StatisticsApiException(e.getMessage());
            }
		}
		
		return true;
	}
	
	/**
	 * Opens named pipe (for Windows) for sending input data records to the server.
	 * @param connection - connection to server
	 * @param variables - Variables list
	 */
	public String openPipeForInputData(IConnection connection, Variables variables) throws StatisticsApiException {
		throw new StatisticsApiException("Not yet supported.");
	}

	/**
	 * Open socket for the server to receive output data records.
	 * @param connection - connection to server
	 */
	@Override
	public int openSocketForDataOutput(IConnection connection) throws StatisticsApiException {
		// The first port is drawn from 0 to 1000 and retries from 1 to 1001; a first draw of 0 is
		// passed on as is, so the value returned is 0 rather than the port actually used. Each
		// attempt waits 30 seconds for the server-side save syntax.
		int freePort = (int)(Math.random()*1001.0);
		int ret = -1;
		// Up to three attempts are made, and -1 is returned when none opens, so callers must check
		// for -1 rather than catch an exception for that case.
		for(int i = 0; i < 3; i++) {
			// openSocketForOutputData throws rather than returning false when it cannot connect,
			// so an exception from the first attempt ends the loop and reaches the caller without
			// a retry.
			if (openSocketForOutputData(connection, freePort, 30) == true) {
				ret = freePort;
				break;
			}
			freePort = (int)(Math.random()*1001.0) + 1;
		}
		return ret;
	}

	/**
	 * Open socket for the server to receive output data records.
	 * @param connection - connection to server
	 * @param portNumber - port number.
	 * @param waitTime - wait time.
	 */
	@Override
	public boolean openSocketForOutputData(IConnection connection, int portNumber, int waitTime)
			throws StatisticsApiException 
    {
		//Debug trace
		TraceSettings.trace1("StatisticsApiImpl :openSocketForInputData.", 16777216);
		boolean bOpened = false;

		if(connection == null)
        	throw new StatisticsApiException("Invalid connection Id received.");
		
        if(connection instanceof RemoteConnection 
        		|| connection instanceof ClusterConnection){
        	TraceSettings.trace1("find connection.", 16777216);
			ServerConnection sc = ServerConnectionMgr.getServerConnection(connection.getConnectionId());
        	TraceSettings.trace1("serverConnection found.", 16777216);
            if(sc == null || !sc.isConnected())
            	throw new StatisticsApiException("Invalid Server connection.");
            
            try
            {
            	TraceSettings.trace1("Create DataOutputSendThread.", 16777216);
				// The sender thread must start before the connect loop, because the server only
				// listens after it receives the SAVE syntax.
				DataOutputSendThread dxs = new DataOutputSendThread(sc, portNumber, waitTime);
				dxs.start();
				
				TraceSettings.trace1("Create openSocketForOuputData.", 16777216);
				// Connect to the server's data port, retrying until it is listening
		        for (int counter = 0; counter < 100; counter++)
		        {
		            try
		            {
		            	Socket outputSocket = new Socket(sc.getConnectedServerObject().getName(), portNumber);
		            	if(outputSocket != null)
		            	{
			                //Store the socket to read from later
			                sc.setDataOutputSocket(outputSocket);
			                bOpened = true;
			                break;
		            	}
		            }
		            catch (IOException e)
		            {
		            	// Only an IOException from connecting is retried; an interrupt during the
		            	// sleep leaves the loop through the outer catch as a
		            	// StatisticsApiException.
		            	Thread.sleep(1000);
		            }
		        }
		        if (!bOpened)
		        {
		        	throw new StatisticsApiException("Failed to connect Data Output Socket.");
		        }
		        TraceSettings.trace1("StatisticsApiImpl :Data ouput socket is ready.", 16777216);
            }
            catch (Exception e)
            {
            	TraceSettings.trace1("ERROR: openSocketForOuputData :"+e.getMessage(), 16777216);
            	e.printStackTrace();
            	throw new StatisticsApiException(e.getMessage());
            }
		}
        return bOpened;
	}

	/**
	 * Read data records from the open socket.
	 * @param connection - connection to server
	 * @param records - buffer for the data
	 * @return number of bytes read; -1 at end of stream (the socket is then closed) or if the connection is not a server connection.
	 */
	@Override
	public int readOutputDataRecords(IConnection connection, byte[] records)
			throws StatisticsApiException 
    {
		int result = -1;
		//Debug trace
		TraceSettings.trace1("StatisticsApiImpl :readOutputDataRecords.", 16777216);
		
        if(connection == null)
        	throw new StatisticsApiException("Invalid connection Id received.");
        
        if(connection instanceof RemoteConnection 
        		|| connection instanceof ClusterConnection){
			ServerConnection sc = ServerConnectionMgr.getServerConnection(connection.getConnectionId());
            if(sc == null || !sc.isConnected())
            	throw new StatisticsApiException("Invalid Server connection.");
            try
            {
                Socket outputSocket = sc.getDataOutputSocket();
                if(outputSocket == null || !outputSocket.isConnected())
                	throw new StatisticsApiException("outputDataSocket failed.");
                DataInputStream ins = new DataInputStream(outputSocket.getInputStream());
                // A single read returns as many bytes as are available, up to the buffer size, so
                // callers must loop until -1 is returned.
                int readLen = ins.read(records);
                result = readLen;
    			TraceSettings.trace1("StatisticsApiImpl: readOutputDataRecords readLen:"+readLen, 16777216);
                if(readLen < 0) {
                    // The socket is closed at end of stream, so after -1 is returned a further
                    // call throws because the socket is closed.
                    outputSocket.close();
                }
            }
            catch (Exception e)
            {
            	TraceSettings.trace1("ERROR: readOutputDataRecords :"+e.getMessage(), 16777216);
            	e.printStackTrace();
            	throw new StatisticsApiException(e.getMessage());
            }
		}
        return result;
	}

	/**
	 * Opens named pipe (for Windows) for getting output data records from the server.
	 * @param connection - connection to server
	 */
	public String openPipeForOuputData(IConnection connection) throws StatisticsApiException {
		throw new StatisticsApiException("Not yet supported.");
	}
}
