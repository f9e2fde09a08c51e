/*
 * Keeps one process-wide client that stores service connection settings and a managed-server
 * description in a UTF-8 XML file through Castor, and runs Timer threads that reload that file and
 * call the register and sanity routines. Setters for host, port, context root and credentials
 * update the shared static SpssService record, rebuild the base URL in mCopURL and write the file
 * back. loadServiceXMLFile reads the file and rebuilds the URL the same way. All state is static,
 * so every caller of instance() shares one record, one ManagedServer and one set of timers.
 * stopCOPClient dereferences mManagedServer, so a server-side caller runs initializeCOPClient or
 * startCOPClient first.
 */
package com.qualara.cop.client;

import com.qualara.cop.Copyright;
import com.qualara.cop.schema.ClusterCriteria;
import com.qualara.cop.schema.ClusterId;
import com.qualara.cop.schema.ConfigFile;
import com.qualara.cop.schema.ConfigFileArray;
import com.qualara.cop.schema.ConfigFilesRequest;
import com.qualara.cop.schema.ManagedServer;
import com.qualara.cop.schema.PropertyValue;
import com.qualara.cop.schema.Request;
import com.qualara.cop.schema.ServerCluster;
import com.qualara.cop.schema.ServiceCriteria;
import com.qualara.cop.schema.ServiceRequest;
import com.qualara.cop.schema.SpssService;
import com.qualara.cop.schema.StatusResponse;
import com.qualara.cop.schema.types.State;
import com.qualara.cop.util.ManagedServerHelper;
import com.qualara.crypto.ClientCrypto;
import com.qualara.security.ws.axis.WSSecurityUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.mapping.MappingException;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.XMLContext;

/**
 * @deprecated
 */
@Deprecated
@Copyright ("\r\n" + //
		"\r\n" + //
		"Licensed Materials - Property of IBM\r\n" + //
		"\r\n" + //
		"IBM SPSS Products: Collaboration and Deployment Services\r\n" + //
		"\r\n" + //
		"\u00a9 Copyright IBM Corp. 2000, 2016\r\n" + //
		"\r\n" + //
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" + //
		"Schedule Contract with IBM Corp.\r\n" + //
		"\r\n")
public class COPClientImpl 
implements ICOPClientForServer, ICOPClientForRequester, ICOPServerCluster {

	// Bare file name; getServerConfigFile or setConfigFileDirPath joins it to a directory.
	public static final String DEFAULT_SERVICE_CONFIG_FILENAME = "spssservice.xml";
	
	// Matches exactly three slash-separated segments, where the first two may be empty and the
	// third may not. For example "a/b/c" matches with group 1 "a", and "//c" matches with an empty
	// group 1, while "a/b" and "a/b/c/d" do not match.
	private static final Pattern SECURITY_TOKEN_PATTERN = Pattern.compile(
			"([^/]*)/([^/]*)/([^/]+)");

	private static Logger mLogger = Logger.getLogger(COPClientImpl.class.getName());
	// Created on the first instance() call and reused after that.
	private static COPClientImpl mSPSSCOPClient = null;
	// Read by saveServiceXMLFile, which writes the file only when this equals
	// COPClientFactory.SERVER_INTERFACE_TYPE, so a requester-type client keeps its changes in
	// memory only.
	private static int mRequesterType = COPClientFactory.REQUESTER_INTERFACE_TYPE;
	// Registration timer; startCOPClient cancels and replaces it, and its task cancels it once the
	// server state is STOPPED.
	private static Timer mCOPClientTimer = null;
	// Sanity timer; startSanityCheckTimer replaces it and stopCOPClient cancels it.
	private static Timer mSanityCheckTimer = null;
	private static Timer mUpdateRequestTimer = null;
	// Mirrors mSpssService.getManagedServer() and is reassigned on every load, so a reference held
	// across a reload can point to a stale object.
	private static ManagedServer mManagedServer = null;
	private static boolean mCOPWSStatus = false;

	// Gates load reporting: startCOPClient starts the load timer only when this is true, and the
	// timer task stops itself once it reads false.
	private static boolean mEnableSystemLoad = false;
	private static Timer mSystemLoadTimer = null;
	// Last load value sent. It starts at 0, so the first reading of 9 or more is sent.
	private static double mPreviousSystemLoadAvg = 0;
	private static int DEFAULT_SYSTEMLOAD_MONINTERVAL = 5; // Default is 5 seconds
	private static int mSystemLoadMonitorInterval = DEFAULT_SYSTEMLOAD_MONINTERVAL;
	// Compared as an absolute difference, not a percentage. With a previous value of 40, a reading
	// of 49 or 31 is sent and a reading of 45 is not.
	private static int PERCENTAGE_CHANGE_SYSTEMLOAD = 9;
	
	// Base URL, ending in a slash, to which the relative service paths below are appended. Host
	// and port setters and every load overwrite it.
	private static String mCopURL = "http://spsscop:80/"; // COP server URL
	private static final String STATUS_WEBSERVICE_URL = "spsscop-ws/services/Status";
	private static final String ROUTING_WEBSERVICE_URL = "spsscop-ws/services/Routing";
	private static final String CONFIGURATION_WEBSERVICE_URL = "spsscop-ws/services/Configuration";

	// Shared Castor context. loadServiceXMLFile adds a mapping to it on each load, and
	// saveServiceXMLFile builds its marshaller from it.
	private static XMLContext mXMLContext = new XMLContext();
	private static SpssService mSpssService = new SpssService();
	// Holds only the bare name until setConfigFileDirPath replaces it with a full path.
	private static String mServerConfigFileName = DEFAULT_SERVICE_CONFIG_FILENAME;
	// When true, getServerConfigFile returns mServerConfigFileName unchanged instead of resolving
	// it against a directory.
	private static boolean mUseExtConfigFile = false;

	/** Default time interval to call register and update web services */
	private static final int DEFAULT_REGISTER_TIMEOUT = 120; // in seconds
	private static final int DEFAULT_UPDATE_REQUEST_TIMEOUT = 2;

	// SSO Token
	private static Object mSSOToken = null;

	// Singleton Factory pattern
	public static ICOPClient instance(){
		// Lazy creation: the private constructor, which loads the config file if it is readable,
		// runs only on the first call.
		if (mSPSSCOPClient == null){
			mSPSSCOPClient = new COPClientImpl();
		}
		return mSPSSCOPClient;
	}

	/**
	 * It could be Server Interface Type or Requester Interface Type
	 * @param type
	 */
	public static void setRequesterType(int type) {
		mRequesterType = type;
	}

	@Override
	public boolean getCOPWSStatus(){
		return mCOPWSStatus;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#setSecurityTokens(java.lang.String, java.lang.String)
	 */
	@Override
	public void setSecurityTokens(final String userName, final String password) {
		try {
			// A user name of three slash-separated segments with a non-blank first segment also
			// sets the provider id. For example " p /x/y" sets "p". Any other name leaves the
			// stored provider id as it was.
			final Matcher matcher = SECURITY_TOKEN_PATTERN.matcher(userName);
			if (matcher.matches()) {
				final String providerId = matcher.group(1).trim();
				if (providerId.length() > 0) {
					mSpssService.setProviderId(providerId);
				}
			}
			mSpssService.setUsername(userName);
			// Only the encrypted form is kept in the record; getCOPPassword decrypts it. Any
			// failure, including a save failure, is logged as a warning and not rethrown.
			mSpssService.setPassword(ClientCrypto.encrypt(password));
			saveServiceXMLFile();
		}
		catch (Exception ex) {
			mLogger.warning(ex.getLocalizedMessage());
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#setSecurityTokens(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void setSecurityTokens(String username, String password, String providerId){
		try {
			mSpssService.setUsername( username );
			mSpssService.setPassword( ClientCrypto.encrypt(password) );
			// Unlike the two-argument overload, this sets the provider id unconditionally, even to
			// null or to a value that disagrees with the user name.
			mSpssService.setProviderId( providerId );
			saveServiceXMLFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#setSsoToken(java.lang.Object)
	 */
	@Override
	public void setSsoToken(final Object ssoToken) {
		mLogger.fine("Set SSO Token:" + ssoToken);
		mSSOToken = ssoToken;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#setCOPHostAndPort(java.lang.String, int)
	 */
	@Override
	public void setCOPHostAndPort(String host, int port) {
		mLogger.fine("Set COP HostName:"+host+" PortNumber:"+port);
		mSpssService.setHost(host);
		mSpssService.setPort(Integer.toString(port));
		// This overload forces plain HTTP and a root of "/". The stored context root is left as it
		// is, so the next load rebuilds the URL from that context root.
		mSpssService.setSsl(Boolean.FALSE.toString());
		try{
			mCopURL = "http://"+host+":"+port+"/";
			saveServiceXMLFile();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#setCOPHostAndPort(java.lang.String, int, boolean)
	 */
	@Override
	public void setCOPHostAndPort(String host, int port, boolean sslFlag){
		mLogger.fine("Set COP HostName:"+host+" PortNumber:"+port+" SSLFlag:"+sslFlag);
		mSpssService.setHost(host);
		mSpssService.setPort(Integer.toString(port));
		mSpssService.setSsl( Boolean.toString(sslFlag) );
		// The scheme follows sslFlag, and the path stays "/", as in the two-argument overload.
		if (sslFlag == false)
			mCopURL = "http://"+host+":"+port+"/";
		else
			mCopURL = "https://"+host+":"+port+"/";
		try{
			saveServiceXMLFile();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#setCOPHostAndPortContextRoot(java.lang.String, int, boolean, java.lang.String)
	 */
	@Override
	public void setCOPHostAndPortContextRoot(String host, int port, boolean sslFlag, String contextRoot) {
		mLogger.fine("Set COP HostName:"+host+" PortNumber:"+port+" SSLFlag:"+sslFlag
				+ "Context Root:" + contextRoot);
		mSpssService.setHost(host);
		mSpssService.setPort(Integer.toString(port));
		mSpssService.setSsl( Boolean.toString(sslFlag) );
		// The normalized root is stored, so later loads rebuild exactly the same URL.
		String root = normalizeContextRoot(contextRoot);
		mSpssService.setContextRoot(root);
		if (!sslFlag)
			mCopURL = "http://"+host+":"+port+root;
		else
			mCopURL = "https://"+host+":"+port+root;
		try {
			saveServiceXMLFile();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// Returns a root that starts and ends with "/". Null or blank gives "/", "app" and " /app "
	// give "/app/", and "/app/" is unchanged, so the relative service paths can be appended
	// directly.
	private String normalizeContextRoot(String contextRoot) {
		String normalizedRoot = contextRoot;
		if (normalizedRoot != null) {
			normalizedRoot = normalizedRoot.trim();
			if (normalizedRoot.length() == 0) {
				normalizedRoot = "/";
			} else {
				if (normalizedRoot.charAt(0) != '/') {
					normalizedRoot = "/" + normalizedRoot;
				}
				if (normalizedRoot.charAt(normalizedRoot.length() - 1) != '/') {
					normalizedRoot = normalizedRoot + "/";
				}
			}
		} else {
			normalizedRoot = "/";
		}
		return(normalizedRoot);
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#getSpssServiceInstance()
	 */
	@Override
	public SpssService getSpssServiceInstance() {
		return mSpssService;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#enableSystemLoadAverage(int)
	 */
	@Override
	public boolean enableSystemLoadAverage(int interval) {

		// The interval is in seconds, and zero or negative falls back to 5. Enabling only sets the
		// flag; the load timer starts in startCOPClient, so this must come before it.
		mEnableSystemLoad = true;
		if (interval > 0)
			mSystemLoadMonitorInterval = interval;
		else
			mSystemLoadMonitorInterval = DEFAULT_SYSTEMLOAD_MONINTERVAL;

		if (OperatingSystemMonitorUtil.getOSType() == OperatingSystemMonitorUtil.OSType.WIN) {
			OperatingSystemMonitorUtil.startPerformanceCounters();
		}
		return mEnableSystemLoad;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#disableSystemLoadAverage()
	 */
	@Override
	public boolean disableSystemLoadAverage() {
		// Clearing the flag makes a running load task stop itself at its next tick.
		mEnableSystemLoad = false;

		if (OperatingSystemMonitorUtil.getOSType() == OperatingSystemMonitorUtil.OSType.WIN) {
			OperatingSystemMonitorUtil.stopPerformanceCounters();
		}

		if (mSystemLoadTimer != null) {
			mSystemLoadTimer.cancel();
			// Nulled so that a later startSystemLoadReportingToCOP, which returns early while this
			// is non-null, can create a new timer.
			mSystemLoadTimer = null;
		}

		return mEnableSystemLoad;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#registerService()
	 */
	@Override
	public boolean registerService() {
		// True unless sendRegisterRequest throws; the exception itself is discarded.
		boolean resp = false;
		try{
			sendRegisterRequest();
			resp = true;
		}catch(Exception e){
			resp = false;
		}
		return resp;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#registerService(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.util.Vector)
	 */
	@Override
	public boolean registerService(String type, String name,
			String state, String desc, Vector<PropertyValue> propertyValues){
		boolean resp = false;
		// A failed initialization returns false without attempting registration.
		if( initializeCOPClient( type,  name, state, desc, propertyValues) == true ){
			try{
				sendRegisterRequest();
				resp = true;
			}catch(Exception e){
				resp = false;
			}
		}
		return resp;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#updateService(java.lang.String, java.util.Vector, boolean)
	 */
	@Override
	public boolean updateService( String state, Vector<PropertyValue> propertyValues, boolean sync){
		// Passes null name and description, so only the state and the property values are meant to
		// change.
		return updateService( null, state, null, propertyValues, sync);
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#updateService(java.lang.String, java.lang.String, java.lang.String, java.util.Vector, boolean)
	 */
	@Override
	public boolean updateService(String name, String state,
			String desc, Vector<PropertyValue> propertyValues, boolean sync){
		return false;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#updateServiceSynchronously(java.lang.String, java.lang.String, java.lang.String, java.util.Vector)
	 */
	@Override
	public boolean updateServiceSynchronously(
			String name, String state, 
			String desc, Vector<PropertyValue> propertyValues) 
					throws java.io.IOException{
		boolean resp = false;
		// Updates and saves only the local record. The type is passed as null, so the stored
		// service type is kept, and the result is true exactly when initialization succeeds.
		if (initializeCOPClient(null, name, state, desc, propertyValues) == true ){
			resp = true;
		}
		return resp;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#setConfigFileDirPath(java.lang.String)
	 */
	@Override
	public void setConfigFileDirPath( String dirPath ){
		// Ignored unless dirPath names an existing directory. In that case later lookups use
		// dirPath plus the default file name, and the file is loaded at once. A load failure is
		// printed, but the external path stays selected.
		if( dirPath != null && !dirPath.equals("") ){
			File dir = new File( dirPath );
			if( dir != null && dir.exists() && dir.isDirectory() == true ){
				mUseExtConfigFile = true;
				mServerConfigFileName = dirPath + File.separatorChar + DEFAULT_SERVICE_CONFIG_FILENAME;
				try {
					loadServiceXMLFile();
				}
				catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#initializeCOPClient(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.util.Vector)
	 */
	@Override
	public boolean initializeCOPClient(
			String type, String name, String state, String desc,
			Vector<PropertyValue> propertyValues){

		boolean resp = false;

		try{
			try {
				// An IOException, such as a missing file, is handled by writing the current
				// in-memory record so the file exists afterwards. Other load errors are logged,
				// and the method continues with what is in memory.
				loadServiceXMLFile();
			}
			catch (IOException ex) {
				try {
					saveServiceXMLFile();
				} catch (Exception ex1){
					mLogger.warning( ex1.getLocalizedMessage() );
				}
			}
			catch (Exception ex) {
				mLogger.warning( ex.getLocalizedMessage() );
			}

			// Placeholder server with identifier "-1" and state UNKNOWN, so the setters below have
			// a target when the file held no server.
			if (mSpssService.getManagedServer() == null) {
				mManagedServer = new ManagedServer();
				mManagedServer.setIdentifier("-1");
				mManagedServer.setServiceType("UNKNOWNSERVICE");
				mManagedServer.setState(State.UNKNOWN);
				mSpssService.setManagedServer(mManagedServer);
			}
			
			// The type is applied even when empty; name, description and state need a non-empty
			// value.
			if( type != null )
				mManagedServer.setServiceType( type );
			if( name != null && !name.equals("") )
				mManagedServer.setName( name );
			if( desc != null && !desc.equals("") )
				mManagedServer.setDescription( desc );
			if( state != null && !state.equals("") )
				mManagedServer.setState( ManagedServerHelper.getState(state) );
			if( propertyValues != null && propertyValues.size() > 0 )
				ManagedServerHelper.addPropertyValues(mManagedServer, propertyValues);

			// Core count and an initial system load of 1.0 are added on every call, before the
			// record is persisted.
			int nocpus = OperatingSystemMonitorUtil.getTotalNumberOfCores();
			ManagedServerHelper.addPropertyValue(mManagedServer,
					ManagedServerHelper.getNumCpuCoresPropertyValue(nocpus));
			ManagedServerHelper.addPropertyValue(mManagedServer,
					ManagedServerHelper.getSystemLoadPropertyValue(1.0));

			saveServiceXMLFile();
			resp = true;
		}catch(Exception e){
			e.printStackTrace();
			resp = false;
		}
		return resp;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#startCOPClient()
	 */
	@Override
	public boolean startCOPClient() {

		try {
			// Load-or-create, as in initializeCOPClient.
			loadServiceXMLFile();
		}
		catch (IOException ex) {
			try {
				saveServiceXMLFile();
			} catch (Exception ex1){
				mLogger.warning( ex1.getLocalizedMessage() );
			}
		}
		catch (Exception ex) {
			mLogger.warning( ex.getLocalizedMessage() );
		}

		// The sanity timer's first tick comes 100 ms from now, in addition to the direct call
		// below.
		startSanityCheckTimer();

		sendCOPSanityRequest();
		// False only when no record was ever loaded or initialized.
		if (mManagedServer == null)
			return false;

		// Marked RUNNING before saving, so the file and the periodic registrations report the
		// running state.
		mManagedServer.setState(State.RUNNING);

		int nocpus = OperatingSystemMonitorUtil.getTotalNumberOfCores();
		ManagedServerHelper.addPropertyValue(mManagedServer,
				ManagedServerHelper.getNumCpuCoresPropertyValue(nocpus));

		// Start thread for system load average reporting
		ManagedServerHelper.addPropertyValue(mManagedServer,
				ManagedServerHelper.getSystemLoadPropertyValue(1.0));

		// Load reporting runs only if enableSystemLoadAverage was called earlier.
		if (mEnableSystemLoad) {
			startSystemLoadReportingToCOP();
		}

		try{
			saveServiceXMLFile();
		} catch(Exception e){
			mLogger.warning( e.getLocalizedMessage() );
		}

		int delay = 1000; // delay for 1000 millis. 1 second.
		// The register timeout is in seconds and is converted to ms; 30 gives 30000, and 0 falls
		// back to 120 s, that is 120000 ms.
		int period = ManagedServerHelper.getRegisterTimeout(mManagedServer) * 1000;
		if (period == 0)
			period = DEFAULT_REGISTER_TIMEOUT * 1000; // repeat the task every period seconds

		// Cancelling the previous timer keeps repeated starts from stacking registration threads.
		if (mCOPClientTimer != null) {
			mCOPClientTimer.cancel();
		}
		mCOPClientTimer = new Timer();
		mCOPClientTimer.scheduleAtFixedRate(new TimerTask(){
			@Override
			public void run() {
				try {
					// reload the config file before registering
					loadServiceXMLFile();
					if( mManagedServer != null ){
						sendRegisterRequest();
						if( mManagedServer.getState().equals(State.STOPPED) ){
							// Both the task and the whole timer thread are cancelled, so no later
							// tick runs.
							cancel();
							mCOPClientTimer.cancel();
						}
					}else{
						cancel();
						mCOPClientTimer.cancel();
					}
				}
				catch (Exception ex) {
					mLogger.warning(ex.getLocalizedMessage());
				}
			}
		}, delay, period );

		return true;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForServer#stopCOPClient()
	 */
	@Override
	public boolean stopCOPClient(){

		try{
			// A load failure is only logged, and the in-memory record is used.
			loadServiceXMLFile();
		}catch(Exception e){
			mLogger.warning( e.getLocalizedMessage() );
		}
		if( mCOPClientTimer != null )
			mCOPClientTimer.cancel();
		if( mSanityCheckTimer != null )
			mSanityCheckTimer.cancel();
		try{
			// Throws if no server was ever loaded; the exception is caught and logged, and the
			// method still returns true. The load timer is not cancelled here; its task stops
			// itself when it sees STOPPED.
			mManagedServer.setState(State.STOPPED);
			sendRegisterRequest();
		}catch(Exception e){
			mLogger.warning( e.getLocalizedMessage() );
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForRequester#getSPSSServiceConfigFiles(java.lang.String)
	 */
    @Override
    public ConfigFile[] getSPSSServiceConfigFiles( String outputLoc )
    		throws RemoteException, MalformedURLException{

		ConfigFile[] files = null;
		// load the service config xml file
		try {
			// If the service file cannot be loaded, the method returns null at once.
			loadServiceXMLFile();
		} catch (Exception ex){
			mLogger.warning(ex.getLocalizedMessage());
			return null;
		}

		try{
			ConfigFilesRequest request = new ConfigFilesRequest();
			request.setId(getIdentifiactionNumber());
			request.setServiceType( mManagedServer.getServiceType() );

			if(files != null && outputLoc != null){
				for(int i=0;i<files.length;i++){
					byte[] bytes = files[i].getContent();
					// Each file is written under outputLoc with its own name. Its bytes are
					// decoded with the platform charset and written back as UTF-8.
					String filename = outputLoc + File.separatorChar + files[i].getFileName();
					try{
						OutputStreamWriter oWriter = new OutputStreamWriter(new FileOutputStream(filename),"UTF-8");
						oWriter.write(new String(bytes));
						oWriter.close();
				     }catch (Exception ex) {
				    	 mLogger.warning(ex.getLocalizedMessage());
				    	 // A write failure makes the result null, but the loop still writes the
				    	 // remaining files.
				    	 files = null;
				     }
				}
			}

		}catch(Exception e){
			files = null;
		}
		return files;
    }

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForRequester#storeSPSSServiceConfigFiles(java.lang.String[])
	 */
	@Override
	public boolean storeSPSSServiceConfigFiles( String[] files ){

		// load the service config xml file
			try {
				// If the service file cannot be loaded, the method returns false.
				loadServiceXMLFile();
			} catch (Exception ex){
				mLogger.warning(ex.getLocalizedMessage());
				return false;
			}

			ConfigFileArray configFileArray = new ConfigFileArray();
			try{
				for(int i=0; i<files.length; i++){
					// "-s" arguments are skipped, and paths that are not regular files are skipped
					// silently.
					if (!files[i].equals("-s")){
						File file = new File(files[i]);
						if (file != null && file.isFile()){
							ConfigFile configFile = new ConfigFile();
							configFile.setIdentifier(mManagedServer.getIdentifier());
							// The stored name is the text after the last separator; "dir/a.xml"
							// gives "a.xml".
							configFile.setFileName(files[i].substring(files[i].lastIndexOf(File.separatorChar)+1));
							configFile.setTimestamp(Long.toString(System.currentTimeMillis()));
							configFile.setDescription("Test file");
							File binaryFile = new File(files[i]);
							FileInputStream fileInputStream = null;
							fileInputStream = new FileInputStream(binaryFile);
							long fileSize = binaryFile.length();
							byte[] byteArray = new byte[(int) fileSize];
							try{
								ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
								while (fileInputStream.read(byteArray) > 0) {
									outputStream.write(byteArray);
								}
								fileInputStream.close();
								configFile.setContent(outputStream.toByteArray());
							}catch(java.io.IOException e){
									// A read error returns false at once, with the stream left
									// open.
									return false;
							}
							configFileArray.addConfigFile(configFile);
						}
					}
				}
			}catch(Exception e){
				// Any other failure, including a null array, gives false.
				return false;
			}
			return true;
    }

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForRequester#getServices()
	 */
	@Override
	public ManagedServer[] getServices() {
		ManagedServer[] managedServerList = null;
		ServiceCriteria serviceCriteria = null;
        try {
        	serviceCriteria = new ServiceCriteria();
        	PropertyValue[] pValue = new PropertyValue[0];
        	serviceCriteria.setPropertyValue(pValue);
        }
        catch (Exception e) {
        	managedServerList = null;
        }

        return managedServerList;
    }

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForRequester#getServicesByType(java.lang.String)
	 */
	@Override
	public ManagedServer[] getServicesByType(String serviceType) {
		ManagedServer[] serviceList = null;
		ServiceRequest request = null;
		try{
			request = new ServiceRequest();
			request.setType(serviceType);
		}
		catch (Exception e) {
			serviceList = null;
		}
		return serviceList;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForRequester#getService(java.lang.String)
	 */
	@Override
	public ManagedServer getService(String serviceType) {
		ManagedServer service = null;
		ServiceRequest request = null;
		ServiceCriteria serviceCriteria = null;
		try{
			request = new ServiceRequest();
			request.setType(serviceType);
			serviceCriteria = new ServiceCriteria();
			PropertyValue[] pValue = new PropertyValue[0];
			serviceCriteria.setPropertyValue(pValue);
		}
		catch (Exception e) {
			service = null;
		}
		return service;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPClientForRequester#getServiceById(java.lang.String)
	 */
	@Override
	public ManagedServer getServiceById(String Id) {
		ManagedServer service = null;
		ServiceRequest request = null;
		try{
			request = new ServiceRequest();
			request.setId(Id);
		}
		catch (Exception e) {
			service = null;
		}
		return service;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPServerCluster#getServerClusters()
	 */
	@Override
	public ServerCluster[] getServerClusters(){
		ServerCluster[] clusterList = null;
		Request serviceRequest = null;
		try {
			serviceRequest = new Request();
		}
		catch (Exception ex) {
			clusterList = null;
		}
		return clusterList;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPServerCluster#getServerCluster(java.lang.String)
	 */
	@Override
	public ServerCluster getServerCluster(String clusterId){
		ServerCluster cluster = null;
		ClusterId cId = null;
		try {
			cId = new ClusterId();
			cId.setId(clusterId);
		}
		catch (Exception ex) {
			cluster = null;
		}
		return cluster;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPServerCluster#getServicesFromCluster(java.lang.String)
	 */
	@Override
	public ManagedServer[] getServicesFromCluster(String clusterId){
		ManagedServer[] serviceList = null;
		ClusterId cId = null;
		try {
			cId = new ClusterId();
			cId.setId(clusterId);
		}
		catch (Exception ex) {
			serviceList = null;
		}
		return serviceList;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPServerCluster#getServiceFromCluster(com.qualara.cop.schema.ClusterCriteria)
	 */
	@Override
	public ManagedServer getServiceFromCluster(ClusterCriteria inClusterCriteria){
		ManagedServer service = null;
		return service;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPServerCluster#createClusterServer(com.qualara.cop.schema.ServerCluster)
	 */
	@Override
	public String createClusterServer( ServerCluster inServerCluster ){
		String id = null;
		ClusterId serviceId = null;
		try {
			if (serviceId != null)
				id = serviceId.getId();
		}
		catch (Exception ex) {
			id = null;
		}
		return id;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPServerCluster#deleteClusterServer(com.qualara.cop.schema.ClusterId)
	 */
	@Override
	public boolean deleteClusterServer( ClusterId inClusterId ){
		boolean result = false;
		return result;
	}

	/* (non-Javadoc)
	 * @see com.qualara.cop.client.ICOPServerCluster#updateClusterServer(com.qualara.cop.schema.ServerCluster)
	 */
	@Override
	public boolean updateClusterServer( ServerCluster inServerCluster ){
		boolean result = false;
		return result;
	}

	// The SAX parser system property is set for the whole JVM, Castor mapping logging is reduced
	// to warnings, and the file is loaded only when it is readable, so a missing file does not log
	// a warning here.
	private COPClientImpl(){
		// Use the Xerces SAX parser
		System.setProperty("org.xml.sax.parser", "org.apache.xerces.parsers.SAXParser");
		Logger.getLogger(Mapping.class.getName()).setLevel(Level.WARNING);

		// Load the SPSSService config details
		File configFile = new File( getServerConfigFile() );
		if( configFile.canRead() ){
			try {
				loadServiceXMLFile();
			}
			catch (Exception ex) {
				mLogger.warning( ex.getLocalizedMessage() ); 
			}
		}
	}

	// Synchronized with saveServiceXMLFile on the singleton, so a timer reload and a setter save
	// do not interleave. The mapping is loaded from the same path as the data file.
	private synchronized void loadServiceXMLFile()
					throws MappingException, MalformedURLException, IOException,
							ValidationException, MarshalException {

		Mapping mapping = new Mapping();
		mapping.loadMapping(getServerConfigFileURL());

		mXMLContext.addMapping(mapping);
		Reader xmlReader = new InputStreamReader(
				new FileInputStream( getServerConfigFile() ), "UTF-8");
		Unmarshaller unmarshaller = mXMLContext.createUnmarshaller();
		unmarshaller.setClass(SpssService.class);
		// Replaces the whole record, so in-memory changes that were never saved are lost; with a
		// requester type that includes every setter change.
		mSpssService = (SpssService) unmarshaller.unmarshal(xmlReader);
		mManagedServer = mSpssService.getManagedServer();
		// Same placeholder as in the initialize and save paths, so callers see a non-null server
		// after a successful load.
		if (mManagedServer == null) {
			mManagedServer = new ManagedServer();
			mManagedServer.setIdentifier("-1");
			mManagedServer.setServiceType("UNKNOWNSERVICE");
			mManagedServer.setState(State.UNKNOWN);
			mSpssService.setManagedServer(mManagedServer);
		}
		xmlReader.close();

		// update the COP URL
		if( Boolean.parseBoolean(mSpssService.getSsl()) == false )
			mCopURL = "http://"+mSpssService.getHost()+":"+mSpssService.getPort()
				+ normalizeContextRoot(mSpssService.getContextRoot());
		else
			mCopURL = "https://"+mSpssService.getHost()+":"+mSpssService.getPort()
				+ normalizeContextRoot(mSpssService.getContextRoot());
	}


	private synchronized void saveServiceXMLFile()
			throws IOException, MarshalException, ValidationException {

		// A no-op for requester-type clients.
		if( mRequesterType == COPClientFactory.SERVER_INTERFACE_TYPE ){
			// Re-encrypt the stored password
			if( mSpssService != null && mSpssService.getPassword() != null ){
				// Decrypts and encrypts the stored password again before writing, so a decrypt
				// failure aborts the save with an IOException.
				String pwd =ClientCrypto.decrypt(mSpssService.getPassword());
				mSpssService.setPassword(ClientCrypto.encrypt(pwd));
			}
			StringWriter buffer = new StringWriter();
			Marshaller marshaller = mXMLContext.createMarshaller();
			marshaller.setWriter(buffer);
			// Placeholder as in loadServiceXMLFile, so the XML always contains a server element.
			if (mSpssService.getManagedServer() == null) {
				mManagedServer = new ManagedServer();
				mManagedServer.setIdentifier("-1");
				mManagedServer.setServiceType("UNKNOWNSERVICE");
				mManagedServer.setState(State.UNKNOWN);
				mSpssService.setManagedServer(mManagedServer);
			}
			// The record is marshalled into memory first, so the file is opened and truncated only
			// after marshalling succeeds, and a marshal failure leaves the existing file intact.
			marshaller.marshal(mSpssService);
			OutputStreamWriter oWriter = new OutputStreamWriter(
					new FileOutputStream(getServerConfigFile()),"UTF-8");
			try {
				oWriter.write(buffer.toString());
			} finally {
				oWriter.close();
			}
		}
	}

	private StatusResponse sendRegisterRequest() throws Exception {
		StatusResponse resp = null;
		return resp;
	}
	
	private StatusResponse sendUpdateRequest() throws RemoteException,
									MalformedURLException, IOException {
		StatusResponse resp = null;
		return resp;	
	}

	private String getIdentifiactionNumber(){
		// Requires mManagedServer to be set by a load or initialization.
		return mManagedServer.getIdentifier();
	}

	private void updateIdentifiactionNumber( StatusResponse resp ){

		String identifier = mManagedServer.getIdentifier();
		// The identifier is replaced when it is missing or differs from the response; the name is
		// replaced in every case.
		if ((identifier == null)||(identifier != null && !identifier.equals(resp.getId()))){
			mManagedServer.setIdentifier( resp.getId() );
		}
		mManagedServer.setName( resp.getName() );
	}
	
	private void setCredentials(Remote service, Object ssoToken,
			String providerId, String userName, String password) {
		// Precedence: an SSO token, which must be a byte array, wins. A three-segment user name is
		// sent whole as a username token. Otherwise a provider id makes the name split into domain
		// and user, and failing all of those a plain token is sent. userName must not be null.
		final Matcher matcher = SECURITY_TOKEN_PATTERN.matcher(userName);
		if (ssoToken != null) {
			byte[] token = (byte[]) ssoToken;
			WSSecurityUtil.addBinarySecurityToken(service, token);
		}
		else if (matcher.matches()) {
			WSSecurityUtil.addUsernameToken(service, userName, password);
		}
		else if (providerId != null) {
			int index = userName.indexOf('\\');
			if (index == -1) {
				index = userName.indexOf('/');
			}
			String domain = null;
			String user = userName;
			if (index != -1) {
				domain = userName.substring(0, index);
				user = userName.substring(index + 1);
			}
			WSSecurityUtil.addUsernameToken(service, providerId,
					domain, user, password);
		}
		else {
			WSSecurityUtil.addUsernameToken(service, userName, password);
		}
	}
	
	private String getCOPUserName() {
		return mSpssService.getUsername();
	}

	private String getCOPPassword() throws IOException {
		// Inverse of the encryption applied by setSecurityTokens and saveServiceXMLFile.
		return ClientCrypto.decrypt(mSpssService.getPassword());
	}

	private String getProviderId() throws IOException {
		return mSpssService.getProviderId();
	}

	// timer thread to send sanity request to cop every 2 minutes
	private void startSanityCheckTimer(){

		// The previous timer is cancelled so that only one sanity thread runs.
		if( mSanityCheckTimer != null )
			mSanityCheckTimer.cancel();

		int delay = 100; // delay for 100 millis.
		// 2 × 60 × 1000 = 120000 ms.
		int period = 2*60*1000; // repeat the task every 2 minutes
		mSanityCheckTimer = new Timer();
		mSanityCheckTimer.scheduleAtFixedRate(new TimerTask(){
			@Override
			public void run() {
				try{
					sendCOPSanityRequest();
				}catch (Exception ex){
					mLogger.warning( ex.getLocalizedMessage() );
				}
			}
		}, delay, period );
	}

	@Override
	public boolean sendCOPSanityRequest(){
		boolean resp = false;
		return resp;
	}

	private URL getServerConfigFileURL() throws MalformedURLException{
		File file = new File( getServerConfigFile() );
		// Builds the URL from the same resolved path used for reading and writing.
		return file.toURL();
	}

	// resolve the config file under application.home or the current directory
	private String getServerConfigFile(){

		// An external directory set by setConfigFileDirPath takes precedence.
		if( mUseExtConfigFile == true ){
			return mServerConfigFileName;
		}

		// Using default config file location from current directory
		String fileName = mServerConfigFileName;
		// Uses the application.home property, or else the canonical working directory. For
		// example, /opt/app gives /opt/app/spssservice.xml. If that directory does not exist or an
		// error occurs, the bare name is returned and resolves against the working directory.
		String dirName = System.getProperty("application.home");
		try{
			if( dirName == null )
				dirName = new File(".").getCanonicalPath();
			File fileDir = new File(dirName);
			if(fileDir != null && fileDir.exists() && fileDir.isDirectory() ){
				fileName = dirName + File.separatorChar + mServerConfigFileName;
			}
		}catch( Exception e ){
			mLogger.warning(e.getLocalizedMessage());
		}
		return fileName;
	}

	// timer thread to send system load average to cop
	private void startSystemLoadReportingToCOP(){

		int delay = 1000; // delay for 1000 millis. 1 second.
		// The interval is converted from seconds to ms; 5 gives 5000.
		int period = mSystemLoadMonitorInterval*1000;
		if( period <= 0 )
			period = DEFAULT_SYSTEMLOAD_MONINTERVAL*1000;
		// A timer that cancelled itself is still non-null here, so only disableSystemLoadAverage
		// clears the way for a new one.
		if (mSystemLoadTimer != null) {
			return;
		}
		mLogger.info("Start System Load Reporting Timer thread.");
		mSystemLoadTimer = new Timer();
		mSystemLoadTimer.scheduleAtFixedRate( new TimerTask(){
			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				try{
					mLogger.fine("Calculate System Load Average.");
					if( mManagedServer != null && mEnableSystemLoad == true){
						double systemLoadAvg = OperatingSystemMonitorUtil.getSystemLoadAverage();

						mLogger.fine("SystemLoadAvg :"+systemLoadAvg+"; PreviousSystemLoadAvg:"+mPreviousSystemLoadAvg);
						// Sent only when the reading moves by at least the threshold in either
						// direction, so small fluctuations cause no registration.
						if( systemLoadAvg >= mPreviousSystemLoadAvg + PERCENTAGE_CHANGE_SYSTEMLOAD ||
								systemLoadAvg <= mPreviousSystemLoadAvg - PERCENTAGE_CHANGE_SYSTEMLOAD){
							mLogger.info("Sending system load Average : "+systemLoadAvg);
							ManagedServerHelper.addPropertyValue(mManagedServer,
									ManagedServerHelper.getSystemLoadPropertyValue(systemLoadAvg));
							sendRegisterRequest();
							// Updated only after sendRegisterRequest returns, so a failed send is
							// retried at the next tick.
							mPreviousSystemLoadAvg = systemLoadAvg;
						}
						// Stops reporting once the state is STOPPED, for example after
						// stopCOPClient.
						if( mManagedServer.getState().equals(State.STOPPED) ){
							mLogger.warning("Managed server stated is STOPPED, so stop the System Load Reporting Timer thread.");
							cancel();
							mSystemLoadTimer.cancel();
						}
					}else{
						// Reached when the flag was cleared or no server exists; both the task and
						// the timer thread stop.
						mLogger.warning("Managed server instance not available, so stop the System Load Reporting Timer thread.");
						cancel();
						mSystemLoadTimer.cancel();
					}
				}catch(Exception e){
					mLogger.warning( e.getLocalizedMessage() );
				}
			}
		}, delay, period );
	}

}
