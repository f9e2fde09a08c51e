package com.qualara.java_client.core.common;

import com.qualara.cop.client.COPClientFactory;
import com.qualara.cop.client.ICOPClientForRequester;
import com.qualara.cop.schema.ClusterCriteria;
import com.qualara.cop.schema.ClusterId;
import com.qualara.cop.schema.ManagedServer;
import com.qualara.cop.schema.PropertyValue;
import com.qualara.cop.schema.ServerCluster;
import com.qualara.cop.schema.types.PropertyNames;
import com.qualara.cop.schema.types.State;
import com.qualara.cop.util.ManagedServerHelper;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.ClusterObject;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.ServerObject.SslProtocolType;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.pes.PESBrowser;
import com.qualara.repository.client.application.RepositoryConnectionDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;

/**
 * Holds the list of servers and compute clusters offered for logon, and the repository connection
 * settings used to query them. Only one instance exists, reached through getClusterMgr().
 */
public class ClusterMgr {

	private static ClusterMgr sClusterMgrInstance = null;
	
	private Vector<ServerObject> mServerArray = new Vector< ServerObject >();
	private int mCurrentServerIndex = -1;
	private String kNoServersFound = "";	
	private String kClusterDefaultName = "";

	protected boolean mNoServersFoundFlag  = false;

	private String   mCOPHost     = null;
	private	int      mCOPPort     = 0;
	private boolean  mSSLEnable   = false;
	private String   mCOPUsername = null;
	private String   mCOPPassword = null;
	private String   mProviderId  = null;
	private Object   mSSOToken    = null;
    
    /**
     * Get the ClusterMgr singleton object
     * @return ClusterMgr singleton object
     */
    public static ClusterMgr getClusterMgr() {
    	// Lazy creation has no synchronization, so two threads calling this at the same time could
    	// each build an instance.
    	if(sClusterMgrInstance==null) {
    		sClusterMgrInstance = new ClusterMgr();
    	}
        return sClusterMgrInstance;
    }  
    
    public boolean logon(ServerObject serv) {
    	return logon( serv, null );
    }
    
    /**
     * Logs the user on to the desired remote server/compute cluster
     * Only one connection allowed at a time. If you want to open another,
     * you must first disconnect the current connection.
     * If the dialog window is specified, the user has an active login
     * dialog.  This is used for server/compute cluster logon errors
     * @param serv
     * @param loginDlg the login dialog window if active.
     * @return success or failure
     */
	public boolean logon(ServerObject serv, JDialog loginDlg) {
		boolean bSuccess = false;
		// Only a ClusterObject can be logged on through this path. A null or plain ServerObject
		// returns false without any action.
		if (serv != null && (serv instanceof ClusterObject)) {
    		// Prompts for a repository logon when none exists yet. Cancelling that dialog makes
    		// the whole logon return false.
    		if(setCOPParameters()) {
		    	ClusterObject cluster = (ClusterObject)serv;
		    	ICOPClientForRequester copClient = COPClientFactory.getCOPClientForRequester();
		 		copClient.setCOPHostAndPort( mCOPHost, mCOPPort, mSSLEnable );
		      	if( mSSOToken != null ) {
		    		copClient.setSsoToken( mSSOToken );
		    	}
		    	else {
		    		copClient.setSecurityTokens( mCOPUsername, mCOPPassword, mProviderId );
		    	}
		        ClusterId clusId = new ClusterId();
		        clusId.setId( cluster.getClusterId() );		        
		        ClusterCriteria criteria = new ClusterCriteria();
	    		criteria.setClusterId( clusId );
				criteria.setType( "ModelManagement.SPSSServer" );
				// A single server is picked for the cluster. When the cluster has no matching
				// service, logon returns false and nothing is closed.
				ManagedServer managedServer = copClient.getServiceFromCluster(criteria); 
				if( managedServer != null ) {
					String nameToUse = ManagedServerHelper.getHostName( managedServer );
					int port = ManagedServerHelper.getPortNumber( managedServer );
					
					// Builds a concrete server from the managed service and carries over the
					// credentials the user typed for the cluster.
					ServerObject tempServer = new ServerObject(nameToUse, managedServer.getDescription(), port);
					tempServer.setUserID( serv.getUserID() );
					tempServer.setPassword( serv.getPassword() );
					tempServer.setSslProtocolType(
					 		(ManagedServerHelper.getSSLValue( managedServer ))? 
					 		 SslProtocolType.TLSv1_2: SslProtocolType.SslNotUsed );
					tempServer.setUseCredentials( serv.isSetCredentials() );

					// BEFORE anything else, make sure that this NOT already connected!!
			       	if( DataServerProxy.getDataProxy().isConnected() && 
			       	    tempServer.equals(DataServerProxy.getDataProxy().getServerObject()) ) {
			       	    // already connected
			       	    return true;
			       	}

					// Now close ALL the packages, before tackling the application
					ComponentState.trace1("--> Closing all packages", 3840 );
					// Packages are closed first, then session data. If either refuses, for example
					// because the user cancels, nothing is disconnected and false is returned.
					if (PackageMgr.getPkgMgr().closeAllPackages()) {			
						if (AppMgr.getAppMgr().closeSessionData(true)) {
							// We must terminate the current engine that is running.  
							// To do that, we must first find the Syntax product 
							// installation.  Then we must	 run the Syntax product 
							// with the "-singleseat" parameter to shutdown a singleseat 
							// engine that is running.  Once that syntax product 
							// terminates, we can close this application.			

							if (tempServer.isLocalServer()) {
								// When the chosen server is local, the running single-seat engine
								// is shut down by launching the product with "-singleseat". If the
								// launch succeeds, this application exits and logon never returns.
								Process serverprocess = null;
								try {
									String statisticshome;
									statisticshome = System.getProperty("statistics.home");			
									String command[] =
									{
										statisticshome + File.separatorChar + "spss",
										"-nologo",
										"-singleseat"
									};
									// The command runs with statistics.home as its working
									// directory. If that property is unset, the path begins with
									// the text "null".
									File dircommand = new File(statisticshome); 
									serverprocess = Runtime.getRuntime().exec(command,null,dircommand);
								} catch (IOException e) {
									e.printStackTrace();
								}
								if (serverprocess != null) {
									System.exit(0);
								}
							}

							ErrorDispatcher errorDispatcher =
									ErrorDispatcher.getErrorDispatcher();
							// Errors raised while connecting are collected instead of shown, so
							// the first one can go to the login dialog. Interception is switched
							// off again whether or not the connect succeeds.
							errorDispatcher.setInterceptErrors( true );
							DataServerProxy serverProxy = DataServerProxy.getDataProxy();
							// Any existing connection is dropped before connecting, because only
							// one connection is allowed at a time.
							if( serverProxy.getServerConnection() != null && 
							    serverProxy.getServerConnection().isConnected() ) {
								serverProxy.disconnect();
							}
							bSuccess =  serverProxy.connect( tempServer );
							if( bSuccess == true ) {
					       		ComponentState.trace1( "Logged on", 3840 );
					       		// Records the index of the cluster entry that was chosen, not the
					       		// index of the temporary concrete server.
					       		ClusterMgr.getClusterMgr().setCurrentServerIndex( 
					       				ClusterMgr.getClusterMgr().getServerIndex(serv) );
							}
					       	else {
					       		StringBuffer desc = new StringBuffer("Logon error -- ");
					       		// Example of the traced text: "Logon error -- Desc --
					       		// inet:host:28052". The description part is left out when it is
					       		// empty.
					       		if ( tempServer.getDesc().length() != 0 ) {
					       			desc.append( tempServer.getDesc() );
					       			desc.append( " -- " );
					       		}

					       		desc.append( "inet:" ); 
					       		desc.append( tempServer.getName() );
					       		desc.append( ":" );
					       		desc.append( tempServer.getPort() );

					       		ComponentState.trace( desc.toString() );
					       	}
							if ((!bSuccess) && (errorDispatcher.hasInterceptedErrors()))
							{
								Vector errorList = errorDispatcher.getInterceptedErrors();
								// Only the first intercepted error is reported. The list is then
								// cleared so it does not carry into the next logon.
								AppMgr.getAppMgr().handleLogonError((ErrorEventMsg)(errorList.get(0)), tempServer, loginDlg);
								errorList.clear();
							} 
							errorDispatcher.setInterceptErrors( false );	
							if (bSuccess) {
						       	// A successful connect can still become a failed logon if the
						       	// post-logon work fails.
						       	if (!AppMgr.getAppMgr().postLogon()) {
									bSuccess = false;
								}
							} // bSuccess == true
						}	
					} // PackageMgr.closeAllPackages()
				} // managedServer != null
			} // COP parameters set
		} // ( serv != null ) && ( serv instanceof ClusterObject )
		return bSuccess;
    }
        
    public boolean loggedOn() {
    	DataServerProxy serverProxy = DataServerProxy.getDataProxy();
    	if( serverProxy != null && 
    	    serverProxy.getServerConnection() != null && 
    	    serverProxy.getServerConnection().isConnected() ) {
    		return true;
    	}
    	else {
    	    return false;
    	}
    }
    
    /**
     * Returns every RUNNING SPSSServer service in the cluster, or an empty list when the cluster
     * is null or repository setup fails.
     */
    public List<ServerObject> getServerObjectsForCluster( ClusterObject cluster ){
    	List<ServerObject> localServerList    = new ArrayList<ServerObject>();
    	if( (cluster != null) && setCOPParameters() ) {
		 	ICOPClientForRequester copClient = COPClientFactory.getCOPClientForRequester();
		  	copClient.setCOPHostAndPort( mCOPHost, mCOPPort, mSSLEnable );
	      	if( mSSOToken != null ) {
	    		copClient.setSsoToken( mSSOToken );
	    	}
	    	else {
	    		copClient.setSecurityTokens( mCOPUsername, mCOPPassword, mProviderId );
	    	}

		    // Now get the ManagedService(s) for this server cluster
	        ClusterId clusId = new ClusterId();
	        clusId.setId( cluster.getClusterId() );		        
	        // These criteria are built but never passed on. The query below asks by cluster id and
	        // filters the type itself.
	        ClusterCriteria criteria = new ClusterCriteria();
    		criteria.setClusterId( clusId );
			criteria.setType( "ModelManagement.SPSSServer" );
			ManagedServer[] servers = copClient.getServicesFromCluster( cluster.getClusterId() ); 
			if( servers != null && servers.length > 0 ) {
				for( ManagedServer nextServer : servers ) {
					if( (nextServer.getServiceType().equals( "ModelManagement.SPSSServer" )) && 
						(nextServer.getState() == State.RUNNING) ) {

						 String nameToUse = ManagedServerHelper.getHostName( nextServer );
						 int port = ManagedServerHelper.getPortNumber( nextServer );
										
						 ServerObject newServer = new ServerObject(nameToUse, nextServer.getDescription(), port);
					     newServer.setUserID( cluster.getUserID() );
						 newServer.setPassword( cluster.getPassword() );
						 newServer.setSslProtocolType( 
							 		(ManagedServerHelper.getSSLValue( nextServer ))? 
							 		 SslProtocolType.TLSv1_2: SslProtocolType.SslNotUsed );
					
						 // Unlike logon, servers built here always use credentials.
						 newServer.setUseCredentials( true );

						 localServerList.add( newServer );
					}
				}
			}
    	}
		return localServerList;
    }
    
    
    /**
     * Returns null when the cluster is null, repository setup fails, or the cluster has no
     * matching service.
     */
    public ServerObject getServerObjectForCluster( ClusterObject cluster ){
		ServerObject newServer = null;
    	if( (cluster != null) && setCOPParameters() ) {
		 	ICOPClientForRequester copClient = COPClientFactory.getCOPClientForRequester();
		  	copClient.setCOPHostAndPort( mCOPHost, mCOPPort, mSSLEnable );
	      	if( mSSOToken != null ) {
	    		copClient.setSsoToken( mSSOToken );
	    	}
	    	else {
	    		copClient.setSecurityTokens( mCOPUsername, mCOPPassword, mProviderId );
	    	}

		    // Now get the ManagedService(s) for this server cluster
	        ClusterId clusId = new ClusterId();
	        clusId.setId( cluster.getClusterId() );		        
	        ClusterCriteria criteria = new ClusterCriteria();
    		criteria.setClusterId( clusId );
			criteria.setType( "ModelManagement.SPSSServer" );
			ManagedServer server = copClient.getServiceFromCluster( criteria ); 
			if( server == null  ) {
				return null;
			}		
			String nameToUse = ManagedServerHelper.getHostName( server );
			int port = ManagedServerHelper.getPortNumber( server );
										
			newServer = new ServerObject(nameToUse, server.getDescription(), port);
		    newServer.setUserID( cluster.getUserID() );
			newServer.setPassword( cluster.getPassword() );
			newServer.setSslProtocolType( 
				 		(ManagedServerHelper.getSSLValue( server ))? 
				 		 SslProtocolType.TLSv1_2: SslProtocolType.SslNotUsed );
    	}
		return newServer;
    }
    
	/**
	* Get the serverObject associated with the serverIndex.  Return null if none
	* are found or param is out of range
	*/
	public ServerObject getServer(int pServerIndex) {
		ServerObject server = null;
		if ( (pServerIndex > -1 ) && (pServerIndex < mServerArray.size()) ) {
			server = (ServerObject) mServerArray.get( pServerIndex );
		}	
		return server;
	}

	/**
	* Get the default serverObject.  Return null if none
	* are found
	*/
	public ServerObject getDefaultServer() {
		ServerObject server = null;
	    ListIterator serverIterator = mServerArray.listIterator();
	    while (serverIterator.hasNext()) {
	    	server = (ServerObject)serverIterator.next();
	        if ( server.isDefaultServer() ) {
	            return server;
	        }
	    }
	    return null;
	}
	
	/**
	* Get the server index.  If not found return -1
	* @param pServer server to search for
	* @return index of the found serverObject
	*/
	public int getServerIndex(ServerObject pServer) {
		// Check here for the local server and just return 0 
		// for the index.  This is a "special" server
		if (pServer.isLocalServer()) {
		    return 0;
		}

		// Now just loop through the rest of the servers
		ServerObject tServer;
	    ListIterator serverIterator = mServerArray.listIterator();
	    while (serverIterator.hasNext()) {
	    	tServer = (ServerObject)serverIterator.next();
	        if (tServer.equals(pServer)) {
	            return mServerArray.indexOf(tServer);
	        }
	    }
		return -1;
	}
	
	/**
	* Add a server to the end of the serverArray
	* @param pServer server to add to the serverArray.
	* @return int Count of servers in the serverArray
	*/	    
	public int AddServer( ServerObject pServer ) {    
	    mServerArray.add( pServer );
	    return (mServerArray.size());
	}
	    /**
	    * Remove a serverObject at index
	    * @param index of servr to Remove
	    * @return int Count of servers in the serverArray
	    */	    
	public int RemoveServer( int pIndex ) {    
	    mServerArray.remove( pIndex );
	    return ( mServerArray.size() );
	}

	/**
	 * Returns local server.  Will be null if not found
	 * @return the local server, or null
	 */
	public ServerObject getLocalServer() {
		ServerObject server = null;
		for (int index = 0; index < mServerArray.size(); index++) {
			server = getServer( index );
			if (server.isLocalServer()) {
				return server;
			}
		}
		return null;
	}
	
	/**
	 * Rebuilds the list in this order: clusters that contain at least one SPSSServer service, then
	 * standalone SPSSServer services. When both are empty, a single placeholder local server is
	 * added.
	 */
	public void loadClusterServers() {
		mServerArray.clear();
		ICOPClientForRequester copClient = COPClientFactory.getCOPClientForRequester();
		Vector servicesUsed = new Vector();
		ServerCluster[] clusters = copClient.getServerClusters();
		if( clusters != null ) {
			for( ServerCluster nextCluster : clusters ) {
				ClusterObject newCluster = new ClusterObject("", "", 0);
				newCluster.setClusterId( nextCluster.getIdentifier() );
				if( nextCluster.getName() != null) {
					newCluster.setName( new String(nextCluster.getName() ));
				}
				else {
					newCluster.setName( new String( kClusterDefaultName ) );
				}
				if( nextCluster.getDescription() != null ) {
					newCluster.setDesc( new String(nextCluster.getDescription()) );
				}
								
				boolean foundCompute = false;
				String[] ServerIDs = nextCluster.getServiceIdentifiers();
			    for( String nextServerID : ServerIDs ) {
			    	ManagedServer aServer = copClient.getServiceById( nextServerID );
			    	if( aServer != null ) {			    	
						if( aServer.getServiceType().equals( "ModelManagement.SPSSServer" ) ) {
							// Add the service identifier to the Vector. It will be used again in the next section of the code.
							servicesUsed.add( nextServerID );
							foundCompute =  true;
						}
			    	}
			    }			     
			    if( foundCompute ){
			    	// We found a compute service defined in this cluster.
			    	AddServer( newCluster );
			    }
			}
		}
		// Add the managed servers of this type that are not part of a cluster.
	    ManagedServer[] serviceArray = copClient.getServicesByType( "ModelManagement.SPSSServer" );
	    if( serviceArray != null ) {
	    	for( ManagedServer nextService : serviceArray ) {
		    	boolean serviceIsPartOfCluster = false;
		    	for( String nextServiceIdentifier : (Vector<String>)servicesUsed ) {
		    		if( nextServiceIdentifier.equals( nextService.getIdentifier() ) ) {
		    			// This managed service is part of a cluster. It has already been added.
		    			serviceIsPartOfCluster = true;
		    			break;
		    		}
		    	}
		    	
		    	if( !serviceIsPartOfCluster ) {
					ServerObject newServer = new ServerObject("", "", 0);
					if( nextService.getDescription() != null ) {
						newServer.setDesc( new String(nextService.getDescription() ));
					}
					PropertyValue[] propertyArray = nextService.getPropertyValue();
					for( PropertyValue nextProperty: propertyArray ) {
						if( nextProperty.getName().equals( PropertyNames.HOSTNAME ) ) {
							newServer.setName( new String(nextProperty.getValue().getContent()) );
						}
						else if( nextProperty.getName().equals( PropertyNames.PORTNUMBER ) ) {
	                        // A non-numeric port value throws NumberFormatException, which ends
	                        // the whole load.
	                        newServer.setPort( Integer.parseInt( nextProperty.getValue().getContent() ) );
						}
						else if( nextProperty.getName().equals( PropertyNames.SSL) ) {
							newServer.setSslProtocolType( 
										(nextProperty.getValue().getContent().equals( "true" ) )?
										  SslProtocolType.TLSv1_2:
										  SslProtocolType.SslNotUsed );
						}
	
					}
			    	AddServer( newServer );
		    	}
		    }
	    }
		// The placeholder is marked local, so getServerIndex returns 0 for it. The flag is never
		// reset, even by a later reload that finds servers.
		if( getClusterMgr().getServerCount() == 0 ) {
			mNoServersFoundFlag = true;
			ServerObject serverObject = new ServerObject( kNoServersFound, "", 0 );
			serverObject.setLocalServer( true );
			serverObject.setUserID("local");
            serverObject.setSslProtocolType( SslProtocolType.SslNotUsed );
			serverObject.setPassword( "SPSS" );
			AddServer( serverObject );
		}
	}

	public boolean hasNoServersFound() {
	   	  return mNoServersFoundFlag;
	    }	
		
	public int getServerCount() {
		return mServerArray.size();
	}
	
	public int getCurrentServerIndex() {
		return mCurrentServerIndex;
	}
	
	public void setCurrentServerIndex( int pIndex ) {
		mCurrentServerIndex = pIndex;
	}	
	
	/**
	 * Returns false only when no repository logon exists yet and the user cancels the login
	 * dialog. Otherwise the default connection's settings are stored and applied to the shared
	 * client.
	 */
	public boolean setCOPParameters() {
		boolean bOKPressedFlag = true;

		ICOPClientForRequester copClient = COPClientFactory.getCOPClientForRequester();
		if (PESBrowser.getLoginCount() == 0) {
			if (PESBrowser.connectSPSSToRepository( false ).getWhichOK() == -1) {
				bOKPressedFlag = false;
			}
		}
		if (bOKPressedFlag) {
					// Get the default connection
			RepositoryConnectionDescriptor defaultConnDescriptor = PESBrowser.getDefaultRepositoryConnectionDescriptor();
			String host = defaultConnDescriptor.getHostName();
			int port = defaultConnDescriptor.getPortNumber();
			boolean SSLEnable = defaultConnDescriptor.getUseSSL();
			String username = defaultConnDescriptor.getUserName();
			String password = defaultConnDescriptor.getPassword();
			String providerId;
			// When the descriptor carries no provider info of its own, the provider is looked up
			// by its key.
			if( defaultConnDescriptor.getProviderInfo() != null ) {
				providerId = defaultConnDescriptor.getProviderInfo().getProviderID();
			}
			else {
				providerId = defaultConnDescriptor.getProviderInfo( 
		         		     defaultConnDescriptor.getProviderKey() ).getProviderID();
			}
			Object sso = defaultConnDescriptor.getSsoToken();
			copClient.setCOPHostAndPort( host, port, SSLEnable );
	    	// An SSO token takes precedence over username, password and provider.
	    	if( sso != null ) {
	    		copClient.setSsoToken( sso );
	    	}
	    	else {
	    		copClient.setSecurityTokens( username, password, providerId );
	    	}
	    	setCOPParameters( host, port, SSLEnable, username, password, providerId, sso );
		} // bOKPressedFlag = true
		else {
			return false;
		}
		return true;
	}

	public void setCOPParameters( String pCOPHost, 
							      int pCOPPort, 
							      boolean pSSLEnable, 
							      String pCOPUsername, 
							      String pCOPPassword, 
							      String pProviderId,
							      Object pSSOToken ) {
		mCOPHost     = pCOPHost;
		mCOPPort     = pCOPPort;
		mSSLEnable   = pSSLEnable;
		mCOPUsername = pCOPUsername;
		mCOPPassword = pCOPPassword;
		mProviderId  = pProviderId;
		mSSOToken    = pSSOToken;
	}

	    
	/**
	* Private constructor to prevent instantiation.
	*/
	private ClusterMgr() {
		ResourceBundle resBundle = CoreResUtil.getBundle( ComponentResBundle.getDefaultResourceBundleName(),
	  									                  CoreResUtil.getLocale()); 
		kNoServersFound = CoreResUtil.getString( resBundle, "IDS_NO_SERVERS_FOUND" );	   
		kClusterDefaultName   = CoreResUtil.getString( resBundle, "IDS_CLUSTER_DEFAULT_NAME" );	  
	}    
}
