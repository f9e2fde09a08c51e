/*
 * Keeps the ordered list of clusters and servers the client can log on to, and performs logons
 * through it. loadClusterServers asks the COP client for clusters and for services of a single
 * server type. It stores one ClusterObject per cluster containing such a service, one ServerObject
 * per unclustered service, or a local placeholder when none is found. logon,
 * getServerObjectForCluster and getServerObjectsForCluster first call setCOPParameters, which
 * connects to the repository when no login exists and caches host, port, SSL flag and credentials
 * or token in fields. Those methods then have a freshly configured COP client resolve the cluster
 * into concrete hosts and ports.
 */
package com.qualara.java_client.core.common;

import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.ClusterObject;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.pes.jaxws.PESBrowser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;

/**
 * The Cluster Manager intializes and maintains a list of the clusters
 * and servers known to the COP.
 * 
 */

public class ClusterMgr {

    
    /**
     * Created lazily by getClusterMgr; the constructor is private, so that method is the way to
     * obtain the instance.
     */
    private static ClusterMgr sClusterMgrInstance = null;   
    
    /**
     * Clusters and servers in load order; getServer, getServerIndex, RemoveServer and
     * mCurrentServerIndex all refer to positions in this list.
     */
    private Vector<ServerObject> mServerArray = new Vector<ServerObject>();
    
    /**
     * -1 means no server has been selected yet; logon sets it after a successful connection.
     */
    private int mCurrentServerIndex = -1;
    
    /**
     * Localized in the constructor: the placeholder server name used when no servers exist, and
     * the fallback name for clusters that have none.
     */
    private String kNoServersFound  = "";
    private String kClusterDefaultName  = "";
    /**
     * Set by loadClusterServers when it adds the placeholder entry, and reported by
     * hasNoServersFound.
     */
    protected boolean mNoServersFoundFlag = false;
    
    /**
     * Connection settings cached by the seven-argument setCOPParameters and copied into each new
     * COP client. A non-null mSSOToken is used instead of the username, password and provider id.
     */
    private String mCOPHost = null;
    private int mCOPPort = 0;
    private boolean mSSLEnable = false;
    private String mCOPUsername = null;
    private String mCOPPassword = null;
    private String mProviderId = null;
    private Object mSSOToken  = null;
    
    /*
     * Static method to retrieve instance of the cluster manager
     */
    public static ClusterMgr getClusterMgr(){
        if (sClusterMgrInstance == null)
            sClusterMgrInstance = new ClusterMgr();
        return sClusterMgrInstance;
    }
    
    /*
     * Wrapper method to log on without a parent dialog
     */
    public boolean logon( ServerObject co ) {
        // Delegates with a null parent dialog, which is passed on to the logon-error handler.
        return logon( co, null );
    }
    
    /*
     * Method to access server and connect with log on credentials
     */
    public boolean logon( ServerObject co, JDialog parentDlg ) {
        // Only ClusterObject arguments can log on here. Null, a plain ServerObject, or failure to
        // obtain COP parameters returns false before any service lookup.
        if (!((co != null) && (co instanceof ClusterObject) && setCOPParameters())) {
            return false;
        }
        ClusterObject edco = (ClusterObject)co;
        
        // A new requester client is configured from the cached fields, and the SSO token takes
        // precedence over username, password and provider id.
        com.qualara.cop.client.ICOPClientForRequesterJAX queryCopClient = com.qualara.cop.client.COPClientFactoryJAX.getCOPClientForRequester();
        queryCopClient.setCOPHostAndPort( mCOPHost, mCOPPort, mSSLEnable );
        
        if( mSSOToken != null ){
            queryCopClient.setSsoToken( mSSOToken );
        }
        else{
            queryCopClient.setSecurityTokens( mCOPUsername, mCOPPassword, mProviderId );
        }
        
        com.qualara.cop.schema.jaxb.ClusterId copClusterId = new com.qualara.cop.schema.jaxb.ClusterId();
        copClusterId.setId(edco.getClusterId());
        
        com.qualara.cop.schema.jaxb.ClusterCriteria clusterCriteria =  new com.qualara.cop.schema.jaxb.ClusterCriteria();
        clusterCriteria.setClusterId(copClusterId);
        clusterCriteria.setType("ModelManagement.SPSSServer");
        
        // The COP picks one service of the server type within this cluster; null means it resolved
        // none, and the logon fails.
        com.qualara.cop.schema.jaxb.ManagedServer managedServer = queryCopClient.getServiceFromCluster(clusterCriteria);
        
        if (managedServer == null) {                                 //cop could not resolve the service
            return false;
        }
        
        String theServerName = com.qualara.cop.util.ManagedServerHelperJAX.getHostName(managedServer);
        int thePortNumber = com.qualara.cop.util.ManagedServerHelperJAX.getPortNumber(managedServer);
        
        // The resolved host and port become a new ServerObject that carries the user ID, password
        // and credentials flag of the cluster entry. The SSL flag maps to TLSv1_2 or SslNotUsed.
        ServerObject newco = new ServerObject(theServerName, managedServer.getDescription(), thePortNumber);
        newco.setUserID(co.getUserID());
        newco.setPassword(co.getPassword());
        boolean resolved_use_ssl = com.qualara.cop.util.ManagedServerHelperJAX.getSSLValue(managedServer);
        newco.setSslProtocolType((resolved_use_ssl ? ServerObject.SslProtocolType.TLSv1_2: ServerObject.SslProtocolType.SslNotUsed));
        newco.setUseCredentials(co.isSetCredentials());
        
        DataServerProxy dsp = DataServerProxy.getDataProxy();
        // If the proxy is already connected to an equal server, logon succeeds without closing
        // packages or session data.
        if (dsp.isConnected() && newco.equals(dsp.getServerObject())) {
            return true;
        }
        
        // Close All Opened Data Files
        ComponentState.trace1("--> Closing all packages", 3840);
        // Packages and then session data must both close before switching servers; if either call
        // returns false, logon returns false before any disconnect.
        if (!PackageMgr.getPkgMgr().closeAllPackages()) {
            return false;
        }
        
        // Close Any Opened Session Data
        if (!AppMgr.getAppMgr().closeSessionData(true)) {
            return false;
        }
        
        // If the logged on server is local then we're going to relaunch
        // and use the single seat dispatcher.
        if ( newco.isLocalServer() == true ) {
            // A local resolved server means a relaunch: the launcher in application.home is
            // started with the no-logo and single-seat flags, and this process exits with 0 once
            // the child process exists. If exec throws, the trace is printed and logon falls
            // through to a normal connect.
            Process process = null;
            try {
                String appHome = System.getProperty("application.home");
                String[] cmd = new String[3];
                cmd[0] = appHome + File.separatorChar + "spss";
                cmd[1] = "-nologo";
                cmd[2] = "-singleseat";
                File dir = new File(appHome);
                process = Runtime.getRuntime().exec(cmd, null, dir);
            }
            catch ( IOException e ) {
                e.printStackTrace();
            }
            if ( process != null )
                System.exit(0);
        }
        
        ErrorDispatcher ed = ErrorDispatcher.getErrorDispatcher();
        // Error interception is on for the disconnect and connect below; the intercepted errors
        // are read back after the attempt, and interception is turned off before returning.
        ed.setInterceptErrors(true);                
        
        // At this point, we just need to connect using the ServerObject we've set. Since the port and host name is contained there,
        // its just a matter of connecting.
        DataServerProxy dsp2 = DataServerProxy.getDataProxy();
        // An existing open connection is dropped before connecting to the new server.
        if (dsp2.getServerConnection()!=null) {
            if (dsp2.getServerConnection().isConnected())	{
                dsp2.disconnect();  // First disconnect 
            }
        }
        boolean isLoggedOn = dsp2.connect(newco);
        
        if (isLoggedOn) {                                       
        ComponentState.trace1("Logged on", 3840);
        // The stored index is that of the cluster entry co, not of the resolved server.
        // getServerIndex gives -1 when co is not in the list.
        setCurrentServerIndex(getServerIndex(co));
    }
    else  // not logged on
    {
        // With description Main, host srv1 and port 3022, the trace is "Logon error -- Main --
        // inet:srv1:3022". The description part is left out when it is empty.
        StringBuffer returnString = new StringBuffer("Logon error -- ");
        
        if (newco.getDesc().length() != 0) {
            returnString.append(newco.getDesc());
            returnString.append(" -- ");
        }
        returnString.append("inet:");
        returnString.append(newco.getName());
        returnString.append(":");
        returnString.append(newco.getPort());
        
        ComponentState.trace(returnString.toString());
    } 
    
    // Only the first intercepted error goes to the application manager, and the whole list is then
    // cleared.
    if (!isLoggedOn && ed.hasInterceptedErrors()) {
        Vector errors = ed.getInterceptedErrors();
        AppMgr.getAppMgr().handleLogonError((ErrorEventMsg)errors.get(0), newco, parentDlg);
        errors.clear();
    }
    ed.setInterceptErrors(false);
    
    // Even after a successful connect, logon returns false when post-logon processing fails.
    if (isLoggedOn) {
        // Do rest of post logon processing 
        isLoggedOn = AppMgr.getAppMgr().postLogon();
    }
    
    return isLoggedOn;
}

/*
 * Method returns true if the client is logged on to a server
 */
public boolean loggedOn(){

	// Have we connected to a server
	DataServerProxy dsp = DataServerProxy.getDataProxy();
	// Counts as logged on only when the proxy exists, has a server connection, and that connection
	// reports connected.
	return (dsp != null && dsp.getServerConnection() != null && dsp.getServerConnection().isConnected());	
}
    
/*
 * Method returns the list of servers that are associated with the Cluster.
 */
public List<ServerObject> getServerObjectsForCluster(ClusterObject co) {
    // The result is never null: it is empty when co is null, COP parameters are unavailable, or no
    // service matches.
    List<ServerObject> result = new ArrayList<ServerObject>();
    if (co == null || !setCOPParameters()) {  
        return result;
    }
    com.qualara.cop.client.ICOPClientForRequesterJAX queryCopClient = com.qualara.cop.client.COPClientFactoryJAX.getCOPClientForRequester();
    queryCopClient.setCOPHostAndPort( mCOPHost, mCOPPort, mSSLEnable );
    
    if( mSSOToken != null ){
        queryCopClient.setSsoToken( mSSOToken );
    }
    else{
        queryCopClient.setSecurityTokens( mCOPUsername, mCOPPassword, mProviderId );
    }
    
    com.qualara.cop.schema.jaxb.ClusterId copClusterId  = new com.qualara.cop.schema.jaxb.ClusterId();
    copClusterId.setId(co.getClusterId());
    
    com.qualara.cop.schema.jaxb.ClusterCriteria clusterCriteria = new com.qualara.cop.schema.jaxb.ClusterCriteria();
    clusterCriteria.setClusterId(copClusterId);
    clusterCriteria.setType("ModelManagement.SPSSServer");
    // All services of the cluster are fetched by cluster id, then filtered below to RUNNING
    // services of the server type.
    List<com.qualara.cop.schema.jaxb.ManagedServer> managedServers = queryCopClient.getServicesFromCluster(co.getClusterId()).getManagedServer();
    
    if(managedServers != null && managedServers.size() > 0) {
        for (com.qualara.cop.schema.jaxb.ManagedServer managedServer : managedServers) {
            if (managedServer.getServiceType().equals("ModelManagement.SPSSServer") && 
                managedServer.getState() == com.qualara.cop.schema.jaxb.State.RUNNING) {
                
                String theServerName = com.qualara.cop.util.ManagedServerHelperJAX.getHostName(managedServer);
                int thePortNumber = com.qualara.cop.util.ManagedServerHelperJAX.getPortNumber(managedServer);
                ServerObject newco = new ServerObject(theServerName, managedServer.getDescription(), thePortNumber);
                newco.setUserID(co.getUserID());
                newco.setPassword(co.getPassword());
                boolean resolved_use_ssl = com.qualara.cop.util.ManagedServerHelperJAX.getSSLValue(managedServer);
                newco.setSslProtocolType((resolved_use_ssl ? ServerObject.SslProtocolType.TLSv1_2: ServerObject.SslProtocolType.SslNotUsed));
                // Unlike logon, these entries always have credential use turned on rather than
                // copying the flag from co.
                newco.setUseCredentials(true);
                result.add(newco);
            }
        }
    }
    
    return result;
}
    
/*
 * Method returns the server object associated with the specified cluster
 */
public ServerObject getServerObjectForCluster(ClusterObject co)
{
    // Returns null when co is null, parameters are unavailable, or no service is resolved.
    // Otherwise the server is built as in logon, except that the credentials flag is not set.
    ServerObject newco = null;
    if (co == null || !setCOPParameters()) 
        return newco;
    
    com.qualara.cop.client.ICOPClientForRequesterJAX queryCopClient = com.qualara.cop.client.COPClientFactoryJAX.getCOPClientForRequester();
    queryCopClient.setCOPHostAndPort( mCOPHost, mCOPPort, mSSLEnable );
    
    if( mSSOToken != null )
        queryCopClient.setSsoToken( mSSOToken );
    else
        queryCopClient.setSecurityTokens( mCOPUsername, mCOPPassword, mProviderId );
    
    com.qualara.cop.schema.jaxb.ClusterId copClusterId = new com.qualara.cop.schema.jaxb.ClusterId();
    copClusterId.setId(co.getClusterId());
    
    com.qualara.cop.schema.jaxb.ClusterCriteria clusterCriteria = new com.qualara.cop.schema.jaxb.ClusterCriteria();
    clusterCriteria.setClusterId(copClusterId);
    clusterCriteria.setType("ModelManagement.SPSSServer");
    
    com.qualara.cop.schema.jaxb.ManagedServer managedServer = queryCopClient.getServiceFromCluster(clusterCriteria);
    if (managedServer == null)
        return null;
    
    String theServerName = com.qualara.cop.util.ManagedServerHelperJAX.getHostName(managedServer);
    int thePortNumber = com.qualara.cop.util.ManagedServerHelperJAX.getPortNumber(managedServer);
    newco = new ServerObject(theServerName, managedServer.getDescription(), thePortNumber);
    newco.setUserID(co.getUserID());
    newco.setPassword(co.getPassword());
    boolean resolved_use_ssl = com.qualara.cop.util.ManagedServerHelperJAX.getSSLValue(managedServer);
    newco.setSslProtocolType((resolved_use_ssl ? ServerObject.SslProtocolType.TLSv1_2: ServerObject.SslProtocolType.SslNotUsed));
    
    return newco;
}
    
public ServerObject getServer( int index ) {
    ServerObject co = null;
    // An index outside 0..size-1, including -1, yields null instead of throwing.
    if (index>-1 && index<mServerArray.size())
        co = mServerArray.get(index);
    return co;
}
    
/**
 * Returns the first entry flagged as default, or null when none is.
 */
public ServerObject getDefaultServer(){
    ServerObject sd = null;
    Iterator<ServerObject> itr = mServerArray.iterator();
    while( itr.hasNext() )
    {
        sd = itr.next();
        if( sd.isDefaultServer() )
            return sd;
    }
    return null;
}
    
public int getServerIndex(ServerObject co)
{
    // A local server maps to index 0 without searching. Otherwise the result is the position of
    // the first entry equal to co, or -1.
    if (co.isLocalServer()) 
        return 0;
    ServerObject sd = null;
    Iterator<ServerObject> itr = mServerArray.iterator();
    while( itr.hasNext() )
    {
        sd = itr.next();
        if( sd.equals(co) )
        {
            int index = mServerArray.indexOf( sd );
            return index;
        }
    }
    return -1;
}
    
/**
 * Appends without a duplicate check and returns the new size, so the added entry's index is the
 * result minus 1.
 */
public int AddServer( ServerObject co ){
        mServerArray.add( co );
        return( mServerArray.size() );
    }
    
    /**
     * Vector.remove throws ArrayIndexOutOfBoundsException for an index outside 0..size-1; the
     * result is the size after removal.
     */
    public int RemoveServer( int index ) {
        mServerArray.remove( index );
        return( mServerArray.size() );
    }
    
    /**
     * Scans in list order and returns the first local entry, or null.
     */
    public ServerObject getLocalServer()
    {
        ServerObject localServer = null;
        for (int i = 0; i < mServerArray.size(); i++) {
            localServer = getServer(i);
            if (localServer.isLocalServer())
                return localServer;
        }
        return null;
    }
    
    /*
     * Method used for resolving clusters at the COP.
     * Then map those to the cluster object here.
     * Also, add the stand-alone managed servers known to the COP.
     */
    public void loadClusterServers(){
        
        // Rebuilds the list from scratch: clusters first, then stand-alone servers, then the
        // placeholder if the list is still empty.
        mServerArray.clear();
        
        com.qualara.cop.client.ICOPClientForRequesterJAX queryCopClient = com.qualara.cop.client.COPClientFactoryJAX.getCOPClientForRequester();
        
        // Keep track of any servers that are associated with a cluster
        // this needs to ignore any servers that are non models managed servers
        Vector clusteredServers = new Vector();
        
        // Get all of the managed servers that comprize a cluster from the COP
        List<com.qualara.cop.schema.jaxb.ServerCluster> serverClusters = queryCopClient.getServerClusters().getServerCluster();
        
        // A null cluster list skips straight to the stand-alone lookup.
        if (serverClusters != null){
            
            Iterator<com.qualara.cop.schema.jaxb.ServerCluster> serverClustersItr = serverClusters.iterator();
            while (serverClustersItr.hasNext()){
                
                com.qualara.cop.schema.jaxb.ServerCluster serverCluster = serverClustersItr.next();
                
                // The cluster name falls back to the localized default, and the description stays
                // empty when the COP gives none.
                ClusterObject co = new ClusterObject("", "", 0);
                co.setClusterId(serverCluster.getIdentifier());
                
                // Get the Cluster Name from the COP
                if (serverCluster.getName() != null)
                    co.setName(new String(serverCluster.getName()));
                else
                    co.setName(new String(kClusterDefaultName));
                
                // Get the Cluster Description from the COP
                if (serverCluster.getDescription() != null)
                    co.setDesc(new String(serverCluster.getDescription()));
                
                // Map the serviceIdentifier to the cluster object.
                
                boolean currentcluster_has_spssServer = false;
                // Each service id is looked up and unknown ids are skipped. Ids of the server type
                // are recorded so the stand-alone pass leaves them out, and a cluster with none of
                // them is not added.
                Iterator<String> svchIntf = serverCluster.getServiceIdentifiers().iterator();
                while (svchIntf.hasNext()){
                    String serviceId = svchIntf.next();
                    com.qualara.cop.schema.jaxb.ManagedServer ms = queryCopClient.getServiceById(serviceId);
                    if (ms == null ){
                        continue;
                    }
                    String svcType = ms.getServiceType();
                    if (svcType.equals("ModelManagement.SPSSServer")){
                        clusteredServers.add( serviceId );
                        currentcluster_has_spssServer = true;
                    }
                }
                if (currentcluster_has_spssServer)
                    AddServer(co);
            }
        }
        
        // Lookup all managed servers from the COP
        List<com.qualara.cop.schema.jaxb.ManagedServer> managedServer = queryCopClient.getServicesByType("ModelManagement.SPSSServer").getManagedServer();
        
        if (managedServer != null){
            Iterator<com.qualara.cop.schema.jaxb.ManagedServer> msItr = managedServer.iterator();
            while(msItr.hasNext()){
                
                com.qualara.cop.schema.jaxb.ManagedServer ms = msItr.next();
                boolean foundMatch = false;
                
                Iterator<String> csItr = clusteredServers.iterator();
                while(csItr.hasNext()){
                    
                    String currentClusterServer = csItr.next();
                    // Linear search: a service counts as stand-alone only when its identifier
                    // matches none of the recorded clustered ids.
                    if (currentClusterServer.equals(ms.getIdentifier())){
                        
                        foundMatch = true;
                        break;
                    }
                }
                
                // If we didn't have a match then its a stand alone server so create a server object
                if (!foundMatch){
                    
                    ServerObject co = new ServerObject("", "", 0);
                    
                    // Get the managed server description
                    if (ms.getDescription() != null)
                        co.setDesc(new String(ms.getDescription()));
                    
                    // Host, port and SSL come from the service's property values, and other names
                    // are ignored. A non-numeric port throws NumberFormatException out of this
                    // method, and SSL is on only for the exact string "true".
                    Iterator<com.qualara.cop.schema.jaxb.PropertyValue> pvItr = ms.getPropertyValue().iterator();
                    while(pvItr.hasNext()){
                        
                        com.qualara.cop.schema.jaxb.PropertyValue pv = pvItr.next();
                        if (pv.getName().equals(com.qualara.cop.schema.jaxb.PropertyNames.HOST_NAME)){
                            co.setName(new String(pv.getValue().getContent()));
                        }
                        else if (pv.getName().equals(com.qualara.cop.schema.jaxb.PropertyNames.PORT_NUMBER)){
                            co.setPort(Integer.parseInt(pv.getValue().getContent()));
                        }
                        else if (pv.getName().equals(com.qualara.cop.schema.jaxb.PropertyNames.SSL)){
                            boolean bUseSSL = pv.getValue().getContent().equals("true");
                            co.setSslProtocolType((bUseSSL ? ServerObject.SslProtocolType.TLSv1_2: ServerObject.SslProtocolType.SslNotUsed));
                        }
                    }
                    
                    AddServer(co);
                }
            }
        }
        
        // Throw a dummy server object in the list to keep the apps happy
        if ( getClusterMgr().getServerCount() == 0 ){
            
            // With nothing found, one local placeholder named with the localized no-servers text
            // and given default local credentials is added, so the list is never empty after
            // loading.
            mNoServersFoundFlag = true;
            
            ServerObject localSvr = new ServerObject(kNoServersFound, "", 0);     
            localSvr.setLocalServer(true);       
            
            // Initialise to defaults
            localSvr.setUserID("local");
            localSvr.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
            localSvr.setPassword("SPSS");
            
            AddServer(localSvr);
        }
    }
    
    public boolean hasNoServersFound(){
        return mNoServersFoundFlag;
    }
    
    public int getServerCount(){
        return mServerArray.size();
    }
    
    public int getCurrentServerIndex(){
        return mCurrentServerIndex;
    }
    
    /**
     * No range check is made; -1 or any other value is stored as given.
     */
    public void setCurrentServerIndex( int index ){
        mCurrentServerIndex = index;
    }
    
    public boolean setCOPParameters(){
        
        com.qualara.cop.client.ICOPClientForRequesterJAX queryCopClient = com.qualara.cop.client.COPClientFactoryJAX.getCOPClientForRequester(); 
            
            // Grab the cop connection parmaters from the repository.
            boolean connected;
            
            // A repository connection is attempted only when no login has happened yet; a -1 from
            // getWhichOK means it failed, and false is returned without changing the cached
            // values.
            if (PESBrowser.getLoginCount() == 0){
                connected = PESBrowser.connectSPSSToRepository(false).getWhichOK() != -1;
            }
            else{
                connected = true;
            }
            
            if ( connected ){
                
                com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor Descriptor = PESBrowser.getDefaultRepositoryConnectionDescriptor();
                String copHost = Descriptor.getHostName();
                int copPort = Descriptor.getPortNumber();
                boolean sslEnable = Descriptor.getUseSSL();
                String copUsername = Descriptor.getUserName();
                String copPassword = Descriptor.getPassword();
                String copProviderId;
                // The provider id comes from the descriptor's provider info, or, when that is
                // null, from the info looked up by its provider key.
                if(Descriptor.getProviderInfo() != null)
                    copProviderId = Descriptor.getProviderInfo().getProviderID();
                else
                    copProviderId = Descriptor.getProviderInfo(Descriptor.getProviderKey()).getProviderID();
                Object copToken = Descriptor.getSsoToken();
                
                queryCopClient.setCOPHostAndPort( copHost, copPort, sslEnable );
                if( copToken != null )
                    queryCopClient.setSsoToken( copToken );
                else
                    queryCopClient.setSecurityTokens( copUsername, copPassword, copProviderId );
                
                // Cache the cop parameters for later use.
                setCOPParameters( copHost, copPort, sslEnable, copUsername, copPassword, copProviderId, copToken);
                
                return true;
            }
            
        return false;
    }
    
    public void setCOPParameters( String host, int port, boolean sslEnable, String username, String password, String providerId, Object copToken ){
        mCOPHost = host;
        mCOPPort = port;
        mSSLEnable = sslEnable;
        mCOPUsername = username;
        mCOPPassword = password;
        mProviderId = providerId;
        mSSOToken    = copToken;
    }
    
    private ClusterMgr(){

        // Both strings are read once, when the singleton is built, from the default core bundle
        // for the current locale.
        ResourceBundle coreBundle = CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
        kNoServersFound = CoreResUtil.getString(coreBundle, "IDS_NO_SERVERS_FOUND");
        kClusterDefaultName   = CoreResUtil.getString(coreBundle, "IDS_CLUSTER_DEFAULT_NAME");
    }
}
