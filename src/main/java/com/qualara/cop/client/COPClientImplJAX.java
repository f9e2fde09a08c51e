package com.qualara.cop.client;

import com.qualara.cop.Copyright;
import com.qualara.cop.schema.jaxb.ClusterCriteria;
import com.qualara.cop.schema.jaxb.ClusterId;
import com.qualara.cop.schema.jaxb.ConfigFile;
import com.qualara.cop.schema.jaxb.ConfigFileArray;
import com.qualara.cop.schema.jaxb.ConfigFilesRequest;
import com.qualara.cop.schema.jaxb.ManagedServer;
import com.qualara.cop.schema.jaxb.ManagedServers;
import com.qualara.cop.schema.jaxb.PropertyValue;
import com.qualara.cop.schema.jaxb.Request;
import com.qualara.cop.schema.jaxb.Response;
import com.qualara.cop.schema.jaxb.ServerCluster;
import com.qualara.cop.schema.jaxb.ServerClusters;
import com.qualara.cop.schema.jaxb.ServiceCriteria;
import com.qualara.cop.schema.jaxb.ServiceRequest;
import com.qualara.cop.schema.jaxb.SpssService;
import com.qualara.cop.schema.jaxb.State;
import com.qualara.cop.schema.jaxb.StatusResponse;
import com.qualara.cop.util.ManagedServerHelperJAX;
import com.qualara.cop.ws.jaxws.ConfigurationService;
import com.qualara.cop.ws.jaxws.CopException;
import com.qualara.cop.ws.jaxws.RoutingService;
import com.qualara.cop.ws.jaxws.SPSSCOP;
import com.qualara.cop.ws.jaxws.StatusService;
import com.qualara.crypto.ClientCrypto;
import com.qualara.security.ws.jaxws.WSSecurityUtil;
import com.qualara.util.jaxb.JaxbHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.rpc.ServiceException;
import javax.xml.ws.BindingProvider;

@Copyright(value = "\r\n\r\n" + //
		"Licensed Materials - Property of Northwind Systems\r\n\r\n" + //
		"Northwind Systems SPSS Products: Collaboration and Deployment Services\r\n\r\n" + //
		"\u00a9 Copyright Northwind Systems 2000, 2016" + //
		"\r\n\r\n" + //
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" + //
		"Schedule Contract with Northwind Systems.\r\n\r\n")
public class COPClientImplJAX implements ICOPClientForServerJAX, ICOPClientForRequesterJAX, ICOPServerClusterJAX {

	private static final Pattern SECURITY_TOKEN_PATTERN = Pattern.compile("([^/]*)/([^/]*)/([^/]+)");

	/**
	 * @return COPClient instance.
	 */
	public static ICOPClient instance() {
		// The instance is created lazily. All state is held in static fields, so every caller
		// shares the same settings and timers.
		if (mSPSSCOPClient == null) {
			mSPSSCOPClient = new COPClientImplJAX();
		}
		return mSPSSCOPClient;
	}

	public static void setRequesterType(int type) {
		mRequesterType = type;
	}

	/**
	 * @return true if CoP service available otherwise false.
	 */
	public boolean getCOPWSStatus() {
		return mCOPWSStatus;
	}

	/**
	 * Update username and password
	 * 
	 * 
	 * The string in the parameter userName will be evaluated with the pattern
	 * provider/domain/userid. If the userName loosely conforms to the pattern
	 * then it will be interpreted in an attempt to also set the provider value.
	 * 
	 * @param userName
	 *            - User name for the COP server
	 * @param password
	 *            - Password for the COP server
	 */

	public void setSecurityTokens(String userName, String password) {
		try {

			// The pattern requires exactly three slash-separated parts with a non-empty last part.
			// For "ldap/CORP/jdoe" the provider is "ldap". The full string is still stored as the
			// user name.
			Matcher matcher = SECURITY_TOKEN_PATTERN.matcher(userName);
			if (matcher.matches()) {
				// attempt to set provider ID
				String providerId = matcher.group(1).trim();
				// A blank first part, as in "/CORP/jdoe", leaves the previously stored provider ID
				// unchanged.
				if (providerId.length() > 0) {
					mSpssService.setProviderId(providerId);
				}
			}

			mSpssService.setUsername(userName);
			mSpssService.setPassword(ClientCrypto.encrypt(password));
			saveServiceXMLFile();
		} catch (Exception e) {
			mLogger.warning(e.getLocalizedMessage());
		}
	}

	/**
	 * Update username, password and provider ID.
	 * 
	 * 
	 * @param userName
	 *            - User name for the COP server
	 * @param password
	 *            - Password for the COP server
	 * @param providerId
	 *            - Provider ID
	 */
	public void setSecurityTokens(String username, String password, String providerId) {
		try {
			mSpssService.setUsername(username);
			mSpssService.setPassword(ClientCrypto.encrypt(password));
			mSpssService.setProviderId(providerId);
			saveServiceXMLFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Override username/password/providerId with an SSO Token.
	 * 
	 * @param ssoToken
	 *            - SSO Token
	 */
	public void setSsoToken(Object ssoToken) {
		mLogger.fine("Set SSO Token:" + ssoToken);
		mSSOToken = ssoToken;
	}

	/**
	 * Update hostname and portnumber.
	 * 
	 * 
	 * @param COPhostName
	 *            - Host name for the COP server
	 * @param COPportNumber
	 *            - Port number for the COP server
	 */
	public void setCOPHostAndPort(String COPhostName, int COPportNumber) {
		mLogger.fine("Set COP HostName:" + COPhostName + " PortNumber:" + COPportNumber);
		mSpssService.setHost(COPhostName);
		mSpssService.setPort(Integer.toString(COPportNumber));
		// This overload always turns SSL off and drops any context root from the URL, although a
		// context root already stored in mSpssService is kept there.
		mSpssService.setSsl((new Boolean(false)).toString());
		try {
			mCopURL = "http://" + COPhostName + ":" + COPportNumber + "/";
			saveServiceXMLFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Update hostname, portnumber and SSL flag.
	 * 
	 * @param COPhostName
	 *            - Host name for the COP server
	 * @param COPportNumber
	 *            - Port number for the COP server
	 * @param SSLFlag
	 *            - Specifies whether to use SSL with this connection or not
	 */
	public void setCOPHostAndPort(String COPhostName, int COPportNumber, boolean SSLFlag) {
		mLogger.fine("Set COP HostName:" + COPhostName + " PortNumber:" + COPportNumber + " SSLFlag:" + SSLFlag);
		mSpssService.setHost(COPhostName);
		mSpssService.setPort(Integer.toString(COPportNumber));
		mSpssService.setSsl((new Boolean(SSLFlag)).toString());
		if (SSLFlag == false) {
			mCopURL = "http://" + COPhostName + ":" + COPportNumber + "/";
		} else {
			mCopURL = "https://" + COPhostName + ":" + COPportNumber + "/";
		}
		try {
			saveServiceXMLFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setCOPHostAndPortContextRoot(String COPhostName, int COPportNumber, boolean SSLFlag,
			String contextRoot) {
		mLogger.fine("Set COP HostName:" + COPhostName + " PortNumber:" + COPportNumber + " SSLFlag:" + SSLFlag
				+ "Context Root:" + contextRoot);
		mSpssService.setHost(COPhostName);
		mSpssService.setPort(Integer.toString(COPportNumber));
		mSpssService.setSsl((new Boolean(SSLFlag)).toString());
		String root = normalizeContextRoot(contextRoot);
		mSpssService.setContextRoot(root);
		if (SSLFlag == false) {
			mCopURL = "http://" + COPhostName + ":" + COPportNumber + root;
		} else {
			mCopURL = "https://" + COPhostName + ":" + COPportNumber + root;
		}
		try {
			saveServiceXMLFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Blank or null input becomes "/". Otherwise one slash is added at each end if missing, so
	 * "cop" becomes "/cop/" and "/cop/" is left unchanged.
	 */
	private String normalizeContextRoot(String contextRoot) {
		String normalizedRoot = contextRoot;
		if (normalizedRoot != null) {

			normalizedRoot = normalizedRoot.trim();

			if (normalizedRoot.length() == 0) {
				// don't bother trying to normalize an empty string
				return "/";
			}

			// starts with a slash and end with a slash
			if (normalizedRoot.charAt(0) != '/') {
				normalizedRoot = "/" + normalizedRoot;
			}
			if (normalizedRoot.charAt(normalizedRoot.length() - 1) != '/') {
				normalizedRoot = normalizedRoot + "/";
			}

		} else {
			normalizedRoot = "/";
		}
		return normalizedRoot;
	}

	/**
	 * Make a direct sanity check call to the COP Server.
	 * 
	 * @return True, if successfully made call to the COP Server.
	 */
	public boolean sendCOPSanityRequest() {
		mLogger.fine("Sending COP Sanity Request");
		try {
			Request request = new Request();
			Response resp = getRountingService().sanityCheck(request);
			String respString = resp.getResp();
			// Only the reply "success" sets the status to true. Any other reply leaves the
			// previous status, and an exception sets it to false.
			if (respString.equals("success")) {
				mCOPWSStatus = true;
			}
		} catch (Exception e) {
			mCOPWSStatus = false;
		}
		return mCOPWSStatus;
	}

	/**
	 * @return spssservice.xml binding object (endpoint to CoP server)
	 */
	public SpssService getSpssServiceInstance() {
		return mSpssService;
	}

	/**
	 * Enable System Load Average monitoring and reporting.
	 * 
	 * 
	 * @param interval
	 *            - time interval for monitoring the system load average
	 */
	public boolean enableSystemLoadAverage(int interval) {
		mEnableSystemLoad = true;
		// An interval of zero or less falls back to DEFAULT_SYSTEMLOAD_MONINTERVAL, which is 5
		// seconds.
		if (interval > 0)
			mSystemLoadMonitorInterval = interval;
		else
			mSystemLoadMonitorInterval = DEFAULT_SYSTEMLOAD_MONINTERVAL;

		// Windows needs performance counters started before load averages can be read; other
		// systems skip this.
		if (OperatingSystemMonitorUtil.getOSType() == OperatingSystemMonitorUtil.OSType.WIN) {
			OperatingSystemMonitorUtil.startPerformanceCounters();
		}
		return mEnableSystemLoad;
	}

	/**
	 * Disable System Load Average monitoring and reporting.
	 * 
	 * 
	 * @return False
	 */
	public boolean disableSystemLoadAverage() {
		mEnableSystemLoad = false;
		if (OperatingSystemMonitorUtil.getOSType() == OperatingSystemMonitorUtil.OSType.WIN) {
			OperatingSystemMonitorUtil.stopPerformanceCounters();
		}
		// Clearing the field lets a later start create a new timer, since
		// startSystemLoadReportingToCOP returns early while one exists.
		if (mSystemLoadTimer != null) {
			mSystemLoadTimer.cancel();
			mSystemLoadTimer = null;
		}
		return mEnableSystemLoad;
	}

	/**
	 * Register/Update service on CoP server.
	 * 
	 * 
	 * @return True, if registration is successful.
	 */
	public boolean registerService() {
		boolean resp = false;
		try {
			sendRegisterRequest();
			resp = true;
		} catch (Exception e) {
			resp = false;
		}
		return resp;
	}

	/**
	 * Register/Update service on CoP server.
	 * 
	 * @param propertyValues
	 *            - Properties to be PROPERTY_CONFIGSTATUS;PROPERTY_STATE etc
	 * @param type
	 *            - service type
	 * @param state
	 *            -STOPPED, NOTSTARTED,STARTING, RUNNING, STOPPING
	 * 
	 * @return True, if registration is successful.
	 */
	public boolean registerService(String type, String name, String state, String desc,
			Vector<PropertyValue> propertyValues) {
		boolean resp = false;

		if (initializeCOPClient(type, name, state, desc, propertyValues)) {
			try {
				sendRegisterRequest();
				resp = true;
			} catch (Exception e) {
				resp = false;
			}
		} else {
			resp = false;
		}
		return resp;
	}

	/**
	 * Update state and properties of the service on CoP server.
	 * 
	 * @param state
	 *            - STOPPED, NOTSTARTED,STARTING, RUNNING, STOPPING
	 * @param propertyValues
	 *            - Properties to be PROPERTY_CONFIGSTATUS;PROPERTY_STATE etc
	 * @param sync
	 *            - true make a synchronous call while false make an
	 *            asynchronous call
	 * 
	 * @return True, if update is successful.
	 */
	public boolean updateService(String state, Vector<PropertyValue> propertyValues, boolean sync) {
		return updateService(null, state, null, propertyValues, sync);
	}

	/**
	 * Update service on CoP server, either directly or after some delay.
	 * 
	 * NOTE: This method call can genenerate multiple update requests to COP.
	 * 
	 * @param Name
	 *            - Management Server Name
	 * @param Description
	 *            - Server Description
	 * @param State
	 *            - STOPPED, NOTSTARTED,STARTING, RUNNING, STOPPING
	 * @param propertyValues
	 *            - Properties to be PROPERTY_CONFIGSTATUS;PROPERTY_STATE etc
	 * @param isServiceUpdateSync
	 *            - true make a synchronous call while false make an
	 *            asynchronous call
	 * 
	 * @return True, if registration is successful.
	 */
	public boolean updateService(String name, String state, String desc, Vector<PropertyValue> propertyValues,
			boolean isServiceUpdateSync) {
		boolean resp = false;
		// get the default service instance and initilize the Client.
		if (initializeCOPClient(null, name, state, desc, propertyValues)) {
			if (isServiceUpdateSync) {
				try {
					sendUpdateRequest();
					resp = true;
				} catch (Exception e) {
					// TODO - Proper Handling of Exception.
				}
			} else {
				// Each asynchronous update cancels the pending one and waits another 2 seconds. A
				// burst of calls therefore produces a single request carrying the latest state.
				// The method returns true before that request is sent, and its failure is not
				// reported.
				if (mUpdateRequestTimer != null)
					mUpdateRequestTimer.cancel();

				int delay = 2 * 1000; // 2 seconds.
				mUpdateRequestTimer = new Timer();
				mUpdateRequestTimer.schedule(new TimerTask() {

					public void run() {
						try {
							sendUpdateRequest();
						} catch (Exception e) {
							// TODO - Proper Handling of Exception.
						}
					}

				}, delay);
				resp = true;
			}
		}
		return resp;
	}

	/**
	 * Update the service on CoP server synchronously.
	 * 
	 * @param Name
	 *            - Management Server Name
	 * @param Description
	 *            - Server Description
	 * @param State
	 *            - STOPPED, NOTSTARTED,STARTING, RUNNING, STOPPING
	 * @param propertyValues
	 *            - Properties to be PROPERTY_CONFIGSTATUS;PROPERTY_STATE etc
	 * 
	 * @return True, if registration is successful.
	 * @throws ServiceException
	 * @throws IOException
	 * @throws CopException
	 */
	public boolean updateServiceSynchronously(String name, String state, String desc,
			Vector<PropertyValue> propertyValues) throws ServiceException, IOException, CopException {
		boolean resp = false;
		// get the default service instance and initilize the Client.
		if (initializeCOPClient(null, name, state, desc, propertyValues)) {

			sendUpdateRequest();
			resp = true;

		}
		return resp;
	}

	/**
	 * Set External Config file directory path from where SPSSService config
	 * file (ie. spssservice.xml) will be picked up.
	 * 
	 * @param dirpath
	 *            - SPSSService config file directory path.
	 */
	public void setConfigFileDirPath(String dirpath) {
		// A null, empty or non-existent directory is ignored and keeps the current file location.
		if ((dirpath != null) && !dirpath.equals("")) {
			File dir = new File(dirpath);
			if ((dir != null) && dir.exists() && dir.isDirectory()) {
				mUseExtConfigFile = true;
				mServerConfigFileName = dirpath + File.separatorChar + DEFAULT_SERVICE_CONFIG_FILENAME;

				try {
					loadServiceXMLFile();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Initialize COP client with service specific properties values.
	 * 
	 * @param name
	 *            - service name
	 * @param state
	 *            -STOPPED, NOTSTARTED,STARTING, RUNNING, STOPPING
	 * @param propertyValues
	 *            - Properties to be PROPERTY_CONFIGSTATUS;PROPERTY_STATE etc
	 * 
	 * @return true, if parsing of spssservice.xml is successful.
	 */
	public boolean initializeCOPClient(String type, String name, String state, String desc,
			Vector<PropertyValue> propertyValues) {

		boolean resp = false;
		try {
			try {
				// An IOException here, for example a missing file, is answered by writing the
				// current settings so the file exists afterwards. Other load errors are only
				// logged.
				loadServiceXMLFile();
			} catch (IOException e) {
				try {
					saveServiceXMLFile();
				} catch (Exception e1) {
					mLogger.warning(e1.getLocalizedMessage());
				}
			} catch (Exception ex) {
				mLogger.warning(ex.getLocalizedMessage());
			}

			// Loading already provides a managed server. This guards the case where loading failed
			// and mSpssService came from elsewhere.
			if (mSpssService.getManagedServer() == null) {
				mManagedServer = new ManagedServer();
				mManagedServer.setIdentifier("-1");
				mManagedServer.setServiceType("UNKNOWNSERVICE");
				mManagedServer.setState(State.UNKNOWN);
				mSpssService.setManagedServer(mManagedServer);
			}

			// A null type keeps the current type, while name, description and state also ignore
			// empty strings.
			if (type != null) {
				mManagedServer.setServiceType(type);
			}
			if ((name != null) && !name.equals("")) {
				mManagedServer.setName(name);
			}
			if ((desc != null) && !desc.equals("")) {
				mManagedServer.setDescription(desc);
			}
			if ((state != null) && !state.equals("")) {
				mManagedServer.setState(ManagedServerHelperJAX.getState(state));
			}
			if ((propertyValues != null) && (propertyValues.size() > 0)) {

				ManagedServerHelperJAX.addPropertyValues(mManagedServer, propertyValues);
			}
			// The core count and a load of 1.0 are written on every initialization, replacing the
			// reported load until monitoring sends a real value.
			int nocpus = OperatingSystemMonitorUtil.getTotalNumberOfCores();
			ManagedServerHelperJAX.addPropertyValue(mManagedServer,
					ManagedServerHelperJAX.getNumCpuCoresPropertyValue(nocpus));

			// Initialize System Load average to 1.0. Real time system load
			// average value will be
			// sent when server will start.
			ManagedServerHelperJAX.addPropertyValue(mManagedServer,
					ManagedServerHelperJAX.getSystemLoadPropertyValue(1.0));

			saveServiceXMLFile();
			resp = true;
		} catch (Exception e) {
			e.printStackTrace();
			resp = false;
		}
		return resp;
	}

	/**
	 * Start COP client and start Timers for Register sevice request and atleast
	 * once sanity check request will be sent for connection and/or to get the
	 * sevice registration/identification number (ie. Name and ID).
	 * 
	 * @return True, if COPClient registration doesn't fail.
	 */
	public boolean startCOPClient() {

		try {
			loadServiceXMLFile();
		} catch (IOException e) {
			try {
				saveServiceXMLFile();
			} catch (Exception e1) {
				mLogger.warning(e1.getLocalizedMessage());
			}
		} catch (Exception ex) {
			mLogger.warning(ex.getLocalizedMessage());
		}

		// -----------------------------------//
		// - Start COP Sanity timerthread ---//
		// -----------------------------------//
		startSanityCheckTimer();
		// One sanity request is sent right away, so getCOPWSStatus is current when this method
		// returns. The timer sends the same request again after 100 ms.
		sendCOPSanityRequest(); // as soon as COP Client started

		// Without a managed server, nothing is registered and no register timer is started.
		if (mManagedServer == null)
			return false;

		mManagedServer.setState(State.RUNNING);

		int nocpus = OperatingSystemMonitorUtil.getTotalNumberOfCores();
		ManagedServerHelperJAX.addPropertyValue(mManagedServer,
				ManagedServerHelperJAX.getNumCpuCoresPropertyValue(nocpus));

		// Initialize System Load average to 1.0. Real time system load average
		// value will be
		// sent when server will start.
		ManagedServerHelperJAX.addPropertyValue(mManagedServer,
				ManagedServerHelperJAX.getSystemLoadPropertyValue(1.0));

		// -----------------------------------//
		// --- Enable System Load Monitoring -//
		// -----------------------------------//
		if (mEnableSystemLoad) {
			startSystemLoadReportingToCOP();
		}

		try {
			saveServiceXMLFile();
		} catch (Exception e1) {
			mLogger.warning(e1.getLocalizedMessage());
		}

		// -----------------------------------//
		// -- Start COP Register Timer ----//
		// -----------------------------------//
		int delay = 1 * 1000;
		// The register timeout from the managed server is in seconds. A value of 0 falls back to
		// DEFAULT_REGISTER_TIMEOUT, giving a period of 120 * 1000 = 120000 ms.
		int period = ManagedServerHelperJAX.getRegisterTimeout(mManagedServer) * 1000;
		if (period == 0) {
			period = DEFAULT_REGISTER_TIMEOUT * 1000;
		}

		if (mCOPClientTimer != null)
			mCOPClientTimer.cancel();

		mCOPClientTimer = new Timer();
		mCOPClientTimer.scheduleAtFixedRate(new TimerTask() {

			public void run() {
				try {
					// The file is reloaded on each tick, so changes written to spssservice.xml are
					// picked up before the next registration.
					loadServiceXMLFile();

					if (mManagedServer != null) {
						sendRegisterRequest();
						// Once the server reports STOPPED after a registration, both the task and
						// its timer are cancelled and registration ends.
						if (mManagedServer.getState().equals(State.STOPPED)) {
							cancel();
							mCOPClientTimer.cancel();
						}
					} else {
						cancel();
						mCOPClientTimer.cancel();
					}
				} catch (Exception e) {
					mLogger.warning(e.getLocalizedMessage());
				}
			}

		}, delay, period);
		return true;
	}

	/**
	 * Stop COP Client Timers(ie. Register and Sanity Check ) and send
	 * Unregister request to COP server.
	 * 
	 * @return True.
	 */
	public boolean stopCOPClient() {

		try {
			loadServiceXMLFile();
		} catch (Exception e) {
			mLogger.warning(e.getLocalizedMessage());
		}
		// Stop COP Client Timers
		if (mCOPClientTimer != null)
			mCOPClientTimer.cancel();

		if (mSanityCheckTimer != null)
			mSanityCheckTimer.cancel();

		// Deregister COP server.
		try {
			// Deregistration is a normal register call with state STOPPED. It runs after the
			// timers are cancelled so that no later tick sends RUNNING again.
			mManagedServer.setState(State.STOPPED);
			sendRegisterRequest();
		} catch (Exception e) {
			mLogger.warning(e.getLocalizedMessage());
		}
		return true;
	}

	/**
	 * Obtain specified config files from server and return a ConfigFileArray
	 * object and/or output it to local system file if the file destination
	 * location is available.
	 * 
	 * @param ConfigFileResponseLoc
	 *            - output directory path for ConfigFiles
	 * 
	 * @return Array of config files.
	 */
	public ConfigFileArray getSPSSServiceConfigFiles(String ConfigFileResponseLoc)
			throws ServiceException, RemoteException, MalformedURLException, CopException {
		ConfigFileArray arrayOfConfigFile;

		try {
			loadServiceXMLFile();
		} catch (Exception e1) {
			mLogger.warning(e1.getLocalizedMessage());
			return null;
		}

		try {
			ConfigFilesRequest request = new ConfigFilesRequest();
			// The identifier comes from the last registration and is "-1" if none has succeeded.
			request.setId(getIdentifiactionNumber());
			request.setServiceType(mManagedServer.getServiceType());
			arrayOfConfigFile = getConfigurationService().getServiceConfigFiles(request);

			if ((arrayOfConfigFile != null) && (ConfigFileResponseLoc != null)) {
				for (ConfigFile file : arrayOfConfigFile.getConfigFile()) {
					byte[] bytes = file.getContent();
					String filename = ConfigFileResponseLoc + File.separatorChar + file.getFileName();

					try {
						// The check runs before the output file is opened, so a name such as
						// "../x" from the server is rejected before anything is created on disk.
						if (!isInsideDirectory(ConfigFileResponseLoc, filename)) {
							throw new IOException("Config file name resolves outside the output directory: "
									+ file.getFileName());
						}
						FileOutputStream oWriter = new FileOutputStream(filename);
						oWriter.write(bytes);
						oWriter.close();
					} catch (Exception e) {
						mLogger.warning(e.getLocalizedMessage());
						// A failure on one file makes the whole result null. The loop still goes
						// on to write the remaining files.
						arrayOfConfigFile = null;
					}

				}
			}

		} catch (IOException e) {
			arrayOfConfigFile = null;
		}

		return arrayOfConfigFile;
	}

	private static boolean isInsideDirectory(String dirPath, String filePath) throws IOException {
		// Both paths are compared in canonical form, which resolves "..", "." and symbolic links.
		// The base gets a trailing separator so that "/out" does not accept "/outside/x" as a
		// prefix match.
		String base = new File(dirPath + File.separatorChar).getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		String target = new File(filePath).getCanonicalPath();
		return target.startsWith(base);
	}

	/**
	 * Store the specified files to the COP server.
	 * 
	 * @param files
	 *            - Input Arrays of files needs to store on server side.
	 * 
	 * @return True, if storing request from COP is successful.
	 */
	public boolean storeSPSSServiceConfigFiles(String[] files) {
		try {
			loadServiceXMLFile();
		} catch (Exception e) {
			mLogger.warning(e.getLocalizedMessage());
			return false;
		}

		ConfigFileArray configFileArray = new ConfigFileArray();

		try {
			for (int i = 0; i < files.length; i++) {
				// "-s" entries in the argument list are skipped, and any other entry that is not
				// an existing file is ignored.
				if (!files[i].equals("-s")) {
					File file = new File(files[i]);

					if ((file != null) && file.isFile()) {
						ConfigFile configFile = new ConfigFile();
						configFile.setIdentifier(mManagedServer.getIdentifier());
						// Only the part after the last separator is sent as the file name, for
						// example "conf/a.xml" becomes "a.xml".
						configFile.setFileName(files[i].substring(files[i].lastIndexOf(File.separatorChar) + 1));
						configFile.setTimestamp(Long.toString(System.currentTimeMillis()));
						configFile.setDescription("Test file");

						// read data file from the input file.
						File binaryFile = new File(files[i]);
						FileInputStream fileInputStream = new FileInputStream(binaryFile);
						long fileSize = binaryFile.length();
						byte[] byteArray = new byte[(int) fileSize];
						try {
							ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
							while (fileInputStream.read(byteArray) > 0) {
								outputStream.write(byteArray);
							}
							fileInputStream.close();

							configFile.setContent(outputStream.toByteArray());

						} catch (IOException e) {
							return false;
						}

						configFileArray.getConfigFile().add(configFile);
					}
				}
			}

			// The files are sent in one request, and any failure reports false for the whole
			// batch.
			getConfigurationService().storeServiceConfigFiles(configFileArray);

		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Call Routing web service to get all the services registered to COP
	 * server.
	 * 
	 * @return List of Managed Servers registered to CoP server.
	 */
	public ManagedServers getServices() {
		ManagedServers managedServerList = null;
		try {
			ServiceCriteria criteria = new ServiceCriteria();
			managedServerList = getRountingService().getServices(criteria);
		} catch (Exception e) {
			managedServerList = null;
		}
		return managedServerList;
	}

	/**
	 * Call Routing web service to get service of specified type registered to
	 * COP server.
	 * 
	 * @param serviceType
	 *            - Name of service type.
	 * 
	 * @return List of Managed Server object.
	 */
	public ManagedServers getServicesByType(String serviceType) {

		ManagedServers managedServer = null;
		try {

			ServiceRequest request = new ServiceRequest();
			request.setType(serviceType);
			// A null list from the server gives a null result rather than an empty one.
			List<ManagedServer> serviceList = getRountingService().getServicesByType(request, null);
			if (serviceList != null) {
				managedServer = new ManagedServers();
				managedServer.getManagedServer().addAll(serviceList);
			}
		} catch (Exception e) {
			managedServer = null;
		}

		return managedServer;
	}

	/**
	 * Call Routing web service to get service of specified type registered to
	 * COP server.
	 * 
	 * @param serviceType
	 *            - Name of service type.
	 * 
	 * @return ManagedServer object.
	 */
	public ManagedServer getService(String serviceType) {
		ManagedServer service = null;
		try {
			ServiceRequest request = new ServiceRequest();
			request.setType(serviceType);
			ServiceCriteria criteria = new ServiceCriteria();
			service = getRountingService().getService(request, criteria);
		} catch (Exception e) {
			service = null;
		}
		return service;
	}

	/**
	 * Call Routing web service to get service of specified ID registered to COP
	 * server.
	 * 
	 * @param Id
	 *            - ID number associated with the Service.
	 * 
	 * @return ManagedServer object.
	 */
	public ManagedServer getServiceById(String Id) {
		ManagedServer service = null;
		try {

			ServiceRequest request = new ServiceRequest();
			request.setId(Id);
			service = getRountingService().getServiceById(request);

		} catch (Exception e) {
			service = null;
		}
		return service;
	}

	/**
	 * Get list of all Server Clusters from the COP server if available
	 * otherwise return null.
	 * 
	 * @return returnType - Object of List of all Server Clusters.
	 */
	public ServerClusters getServerClusters() {
		ServerClusters clusterList = null;

		try {
			Request request = new Request();
			clusterList = getRountingService().getServerClusters(request);
		} catch (Exception e) {
			clusterList = null;
		}

		return clusterList;
	}

	/**
	 * Get Server Cluster from the COP server if available otherwise return
	 * null.
	 * 
	 * @param clusterId
	 *            - cluster Identifier number.
	 * 
	 * @return Object of ServerCluster.
	 */
	public ServerCluster getServerCluster(String clusterId) {
		ServerCluster cluster = null;

		try {
			ClusterId cId = new ClusterId();
			cId.setId(clusterId);
			cluster = getRountingService().getServerCluster(cId);
		} catch (Exception e) {
			cluster = null;
		}
		return cluster;
	}

	/**
	 * Get list of Managed Servers from the Server Cluster if available on CoP
	 * server otherwise return null.
	 * 
	 * @param clusterId
	 *            - cluster Identifier number.
	 * 
	 * @return Object of List of Managed Servers associated with cluster ID.
	 */
	public ManagedServers getServicesFromCluster(String clusterId) {
		ManagedServers serviceList = null;

		try {
			ClusterId cId = new ClusterId();
			cId.setId(clusterId);
			serviceList = getRountingService().getServicesFromServerCluster(cId);
		} catch (Exception e) {
			serviceList = null;
		}

		return serviceList;
	}

	/**
	 * Get Managed Server from the Server Cluster based on cluster criteria.
	 * 
	 * @param inClusterCriteria
	 *            - Object of ClusterCriteria.
	 * 
	 * @return Object of ManagedServer.
	 */
	public ManagedServer getServiceFromCluster(ClusterCriteria inClusterCriteria) {
		ManagedServer service = null;
		try {
			service = getRountingService().getServiceFromServerCluster(inClusterCriteria);
		} catch (Exception e) {
			service = null;
		}

		return service;
	}

	/**
	 * Create Server Cluster on COP server and return its identification number.
	 * 
	 * @param newServerCluster
	 *            - Object of ServerCluster.
	 * 
	 * @return Server Cluster Identification number.
	 */
	public String createClusterServer(ServerCluster newServerCluster) {
		String id = null;
		try {
			ClusterId clusterId = getRountingService().createServerCluster(newServerCluster);
			if (clusterId != null) {
				id = clusterId.getId();
			}
		} catch (Exception e) {
			id = null;
		}
		return id;
	}

	/**
	 * Delete Server Cluster on COP server.
	 * 
	 * @param clusterId
	 *            - Object of ClusterId.
	 * 
	 * @return true , is successful otherwise false
	 */
	public boolean deleteClusterServer(ClusterId clusterId) {
		boolean result = false;
		try {
			Response resp = getRountingService().deleteServerCluster(clusterId);
			// The server signals success with the reply "0", and any other reply gives false.
			if (resp.getResp().equals("0")) {
				result = true;
			}
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	/**
	 * Update Server Cluster on COP server.
	 * 
	 * @param existingServerCluster
	 *            - ServerCluster object.
	 * 
	 * @return true , is successful otherwise false
	 */
	public boolean updateClusterServer(ServerCluster existingServerCluster) {
		boolean result = false;
		try {
			Response resp = getRountingService().updateServerCluster(existingServerCluster);
			// The server signals success with the reply "0", and any other reply gives false.
			if (resp.getResp().equals("0")) {
				result = true;
			}
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	/********************************************************************/
	/******************* Private Variables Section **********************/
	/********************************************************************/

	private static Logger mLogger = Logger.getLogger(COPClientImpl.class.getName());

	private static COPClientImplJAX mSPSSCOPClient = null;

	private static int mRequesterType = COPClientFactoryJAX.REQUESTER_INTERFACE_TYPE;

	private static Timer mCOPClientTimer = null;
	private static Timer mSanityCheckTimer = null;
	private static Timer mUpdateRequestTimer = null;

	private static ManagedServer mManagedServer = null;
	private static boolean mCOPWSStatus = false;

	// system load average info.
	private static boolean mEnableSystemLoad = false;
	private static Timer mSystemLoadTimer = null;
	private static double mPreviousSystemLoadAvg = 0.0;
	private static int DEFAULT_SYSTEMLOAD_MONINTERVAL = 5; // 5 seconds.
	private static int mSystemLoadMonitorInterval = DEFAULT_SYSTEMLOAD_MONINTERVAL;
	private static int PERCENTAGE_CHANGE_SYSTEMLOAD = 9;

	// SPSS Service Web Service.
	private static String mCopURL = "http://spsscop:80/";
	private static final String STATUS_WEBSERVICE_URL = "spsscop-ws/services/Status";
	private static final String ROUTING_WEBSERVICE_URL = "spsscop-ws/services/Routing";
	private static final String CONFIGURATION_WEBSERVICE_URL = "spsscop-ws/services/Configuration";

	// Client Configuration file.
	private static SpssService mSpssService = new SpssService();
	private static String mServerConfigFileName = "spssservice.xml";
	public static final String DEFAULT_SERVICE_CONFIG_FILENAME = "spssservice.xml";
	private static boolean mUseExtConfigFile = false;

	// Default COP server Register and Update timeout interval.
	private static final int DEFAULT_REGISTER_TIMEOUT = 120; // in Seconds.
	private static final int DEFAULT_UPDATE_REQUEST_TIMEOUT = 2; // in Seconds.

	// SSO Token if available.
	private static Object mSSOToken = null;

	/*************************************************************/
	/******** Private Methods Section ****************************/
	/*************************************************************/

	/**
	 * Constructor is private to prevent multiple instances of spss server
	 * client.
	 */
	private COPClientImplJAX() {
		// Use the Apache Xerces SAX parser.
		System.setProperty("org.xml.sax.parser", "org.apache.xerces.parsers.SAXParser");

		// The file is loaded only if readable, so a first run without a file starts from an empty
		// SpssService.
		File configFile = new File(getServerConfigFile());
		if (configFile.canRead()) {
			try {
				loadServiceXMLFile();
			} catch (Exception e) {
				mLogger.warning(e.getLocalizedMessage());
			}
		}

	}

	/**
	 * Load spssservice.xml file and initialize objects for ManagedServer and
	 * SpssService.
	 * 
	 * @throws JAXBException
	 * @throws IOException
	 * @throws MalformedURLException
	 */
	private synchronized void loadServiceXMLFile() throws MalformedURLException, IOException, JAXBException {
		Reader xmlReader = new InputStreamReader(new FileInputStream(getServerConfigFile()), "UTF-8");
		// This replaces the whole SpssService object on every load. A reference taken earlier from
		// getSpssServiceInstance() no longer reflects later loads or edits made here.
		mSpssService = (SpssService) JaxbHelper.unmarshal(SpssService.class, xmlReader);
		mManagedServer = mSpssService.getManagedServer();
		if (mManagedServer == null) {
			mManagedServer = new ManagedServer();
			mManagedServer.setIdentifier("-1");
			mManagedServer.setServiceType("UNKNOWNSERVICE");
			mManagedServer.setState(State.UNKNOWN);
			mSpssService.setManagedServer(mManagedServer);
		}

		xmlReader.close();
		// A missing or unparsable ssl value parses as false, so the endpoint falls back to plain
		// http. The context root is normalized so the URL always ends in "/", which the relative
		// web service paths rely on.
		if (!Boolean.parseBoolean(mSpssService.getSsl())) {
			mCopURL = "http://" + mSpssService.getHost() + ":" + mSpssService.getPort()
					+ normalizeContextRoot(mSpssService.getContextRoot());
		} else {
			mCopURL = "https://" + mSpssService.getHost() + ":" + mSpssService.getPort()
					+ normalizeContextRoot(mSpssService.getContextRoot());
		}
	}

	/**
	 * Save any updates to mManagedServer and mSpssServer to spssservice.xml
	 * file.
	 * 
	 * @throws JAXBException
	 * @throws IOException
	 */
	private synchronized void saveServiceXMLFile() throws IOException, JAXBException {

		// Only a client of the server interface type writes spssservice.xml. For any other
		// requester type every save is a no-op, so setters only change the in-memory settings.
		if (mRequesterType == COPClientFactoryJAX.SERVER_INTERFACE_TYPE) {
			// The stored password is decrypted and then encrypted again before being written, so
			// the file always holds the value in the form ClientCrypto.encrypt produces.
			if ((mSpssService != null) && (mSpssService.getPassword() != null)) {
				// Re encrypt the password.
				mSpssService.setPassword(ClientCrypto.encrypt(ClientCrypto.decrypt(mSpssService.getPassword())));
			}

			if (mSpssService.getManagedServer() == null) {
				mManagedServer = new ManagedServer();
				mManagedServer.setIdentifier("-1");
				mManagedServer.setServiceType("UNKNOWNSERVICE");
				mManagedServer.setState(State.UNKNOWN);
				mSpssService.setManagedServer(mManagedServer);
			}

			Marshaller marshaller = JaxbHelper.getJaxbContext(SpssService.class).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			marshaller.marshal(mSpssService, buffer);

			FileOutputStream oWriter = new FileOutputStream(getServerConfigFile());
			try {
				oWriter.write(buffer.toByteArray());
			} finally {
				oWriter.close();
			}
		}
	}

	/**
	 * Send Register request to CoP server using COP Client Web service
	 * interface.
	 * 
	 * @return Message from CoP server on register request .
	 * @throws Exception
	 */
	private StatusResponse sendRegisterRequest() throws Exception {

		// Without a managed server there is nothing to register, so null is returned and nothing
		// is saved.
		if (mManagedServer == null)
			return null;

		// Each registration stamps the current time in milliseconds as a property before sending.
		ManagedServerHelperJAX.addPropertyValue(mManagedServer,
				ManagedServerHelperJAX.getRegisterTimestampPropertyValue(System.currentTimeMillis()));

		// send Register request
		StatusResponse resp = getStatusService().registerService(mManagedServer);
		if (resp != null) {
			// The server's reply provides the identifier and name, which are then persisted by the
			// save that follows.
			updateIdentifiactionNumber(resp);
		}

		saveServiceXMLFile();
		return resp;
	}

	/**
	 * Send Update request to CoP server using COP Client Web service interface.
	 * 
	 * @return Message from CoP server on update request.
	 * @throws ServiceException
	 * @throws MalformedURLException
	 * @throws RemoteException
	 * @throws IOException
	 * @throws CopException
	 */
	private StatusResponse sendUpdateRequest()
			throws ServiceException, RemoteException, MalformedURLException, IOException, CopException {

		// send Update request
		return getStatusService().updateService(mManagedServer);
	}

	/**
	 * Identification Number obtain from CoP server Register response.
	 * 
	 * @return String representation off objet of Managed Server identification
	 *         number.
	 */
	private String getIdentifiactionNumber() {
		return mManagedServer.getIdentifier();
	}

	/**
	 * update identification number(ie. Id and Name) obtained from CoP server
	 * Register response.
	 * 
	 * @param resp
	 */
	private void updateIdentifiactionNumber(StatusResponse resp) {

		String identifier = mManagedServer.getIdentifier();
		// The identifier is replaced only when it differs from the reply. The name is always
		// overwritten, even with null.
		if ((identifier == null) || (identifier != null && !identifier.equals(resp.getId()))) {
			mManagedServer.setIdentifier(resp.getId());
		}
		mManagedServer.setName(resp.getName());

	}

	private void setCredentials(Object service, Object ssoToken, String bestGuessProviderID, String userName,
			String password) {
		// userName is only used when no SSO token is set.
		if (ssoToken != null) {
			// An SSO token takes precedence over user name and password and must be a byte array,
			// which is turned into a String for the binary security token.
			String token = new String((byte[]) ssoToken);
			WSSecurityUtil.addBinarySecurityToken(service, token);
		} else {
			Matcher m = SECURITY_TOKEN_PATTERN.matcher(userName);
			// A user name already in provider/domain/userid form is sent unchanged, and the stored
			// provider ID is ignored.
			if (m.matches()) {
				WSSecurityUtil.addUsernameToken(service, userName, password);
			} else {
				if (bestGuessProviderID != null) {
					// split an optional domain prefix (separated by a
					// backslash or fwd slash) from the user name and build
					// a composite user name with the provider

					int i = userName.indexOf('\\');
					if (i == -1) {
						i = userName.indexOf('/');
					}

					String domain = null;
					String base_userName = userName;

					if (i != -1) {
						domain = userName.substring(0, i);
						base_userName = userName.substring(i + 1);
					}
					String composite_userName = WSSecurityUtil.buildUserName(bestGuessProviderID, domain,
							base_userName);
					WSSecurityUtil.addUsernameToken(service, composite_userName, password);

				} else {
					WSSecurityUtil.addUsernameToken(service, userName, password);
				}
			}
		}

	}

	/**
	 * @return COP Routing Service object.
	 * @throws ServiceException
	 * @throws MalformedURLException
	 * @throws IOException
	 */
	private RoutingService getRountingService() throws ServiceException, MalformedURLException, IOException {

		SPSSCOP locator = new SPSSCOP();
		RoutingService rountingService = locator.getRouting();

		// set the address.
		BindingProvider bindingProvider = (BindingProvider) rountingService;
		Map<String, Object> requestContext = bindingProvider.getRequestContext();
		// The endpoint is the base URL plus a relative path, which is why every assignment to
		// mCopURL ends with "/". A fresh service proxy with current credentials is built on each
		// call.
		requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, mCopURL + ROUTING_WEBSERVICE_URL);

		// set username and password
		setCredentials(rountingService, mSSOToken, getProviderId(), getCOPUserName(), getCOPPassword());

		return rountingService;
	}

	/**
	 * @return COP Status Service object.
	 * @throws ServiceException
	 * @throws MalformedURLException
	 * @throws IOException
	 */
	private StatusService getStatusService() throws ServiceException, MalformedURLException, IOException {

		SPSSCOP locator = new SPSSCOP();
		StatusService statusService = locator.getStatus();

		// set the address.
		BindingProvider bindingProvider = (BindingProvider) statusService;
		Map<String, Object> requestContext = bindingProvider.getRequestContext();
		requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, mCopURL + STATUS_WEBSERVICE_URL);

		// set username and password
		setCredentials(statusService, mSSOToken, getProviderId(), getCOPUserName(), getCOPPassword());

		return statusService;
	}

	/**
	 * @return COP Configuration Service object.
	 * @throws ServiceException
	 * @throws MalformedURLException
	 * @throws IOException
	 */
	private ConfigurationService getConfigurationService()
			throws ServiceException, MalformedURLException, IOException {

		SPSSCOP locator = new SPSSCOP();
		ConfigurationService configurationService = locator.getConfiguration();

		// set the address.
		BindingProvider bindingProvider = (BindingProvider) configurationService;
		Map<String, Object> requestContext = bindingProvider.getRequestContext();
		requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, mCopURL + CONFIGURATION_WEBSERVICE_URL);

		// set username and password
		setCredentials(configurationService, mSSOToken, getProviderId(), getCOPUserName(), getCOPPassword());
		return configurationService;
	}

	/**
	 * @return User name for COP server.
	 */
	private String getCOPUserName() {
		return mSpssService.getUsername();
	}

	/**
	 * @return Password for COP server.
	 * @throws IOException
	 */
	private String getCOPPassword() throws IOException {

		return ClientCrypto.decrypt(mSpssService.getPassword());
	}

	/**
	 * @return User Provider ID
	 * @throws IOException
	 */
	private String getProviderId() throws IOException {
		return mSpssService.getProviderId();
	}

	/**
	 * Start and schedule Sanity check Timer.
	 */
	private void startSanityCheckTimer() {

		if (mSanityCheckTimer != null)
			mSanityCheckTimer.cancel();

		// The first check runs after 100 ms, then every 120000 ms (120 seconds).
		int delay = 100 * 1; // 100ms Delay.
		int period = 120000; // 120 seconds

		mSanityCheckTimer = new Timer();
		mSanityCheckTimer.scheduleAtFixedRate(new TimerTask() {

			public void run() {
				try {
					sendCOPSanityRequest();
				} catch (Exception e) {
					mLogger.warning(e.getLocalizedMessage());
				}
			}

		}, delay, period);

	}

	/**
	 * Return the URL for the Server Config file.
	 * 
	 * @return url - URL representation of the Server Configuration File.
	 * @throws MalformedURLException
	 */
	private URL getServerConfigFileURL() throws MalformedURLException {

		File file = new File(getServerConfigFile());
		return file.toURL();
	}

	private String getServerConfigFile() {

		// The file location is the external directory if one was set. Otherwise it is the
		// "application.home" property or the current directory, and the bare file name if that
		// directory cannot be used.
		if (mUseExtConfigFile) {
			return mServerConfigFileName;
		} else {
			String fileName = mServerConfigFileName;

			String dirName = System.getProperty("application.home");
			try {
				if (dirName == null)
					dirName = new File(".").getCanonicalPath();

				File fileDir = new File(dirName);
				if ((fileDir != null) && fileDir.exists() && fileDir.isDirectory()) {
					fileName = dirName + File.separatorChar + mServerConfigFileName;
				}
			} catch (Exception e) {
				mLogger.warning(e.getLocalizedMessage());
			}
			return fileName;
		}
	}

	/**
	 * Start and schedule period system load reporting to COP Server. Note: the
	 * System Load reporting interval period can be more then 2 min i.e NOT
	 * dependent on register timer interval.
	 */
	private void startSystemLoadReportingToCOP() {

		// The first load sample is taken after 1000 ms.
		int delay = 100 * 10; // Delay for 1 second.
		// The interval is in seconds, for example 5 gives a 5000 ms period.
		int period = mSystemLoadMonitorInterval * 1000;

		if (period <= 0)
			period = DEFAULT_SYSTEMLOAD_MONINTERVAL * 1000;

		// An already running timer is kept as it is, so a new interval set through
		// enableSystemLoadAverage takes effect only after disableSystemLoadAverage clears the
		// timer.
		if (mSystemLoadTimer != null)
			return; // Already running

		mLogger.info("Start System Load Reporting Timer thread.");
		mSystemLoadTimer = new Timer();
		mSystemLoadTimer.scheduleAtFixedRate(new TimerTask() {

			public void run() {
				try {

					mLogger.fine("Calculate System Load Average.");
					// If monitoring is disabled or no managed server exists, the timer cancels
					// itself at its next tick.
					if ((mManagedServer != null) && (mEnableSystemLoad == true)) {
						double systemLoadAvg = OperatingSystemMonitorUtil.getSystemLoadAverage();
						mLogger.fine(
								"SystemLoadAvg :" + systemLoadAvg + "; PreviousSystemLoadAvg:" + mPreviousSystemLoadAvg);

						// send System Load Average to COP Server, if there is a
						// change of plus or minus 'n'
						// percent compared to last time it reported.
						if ((systemLoadAvg >= (mPreviousSystemLoadAvg + PERCENTAGE_CHANGE_SYSTEMLOAD))
								|| (systemLoadAvg <= (mPreviousSystemLoadAvg - PERCENTAGE_CHANGE_SYSTEMLOAD))) {

							mLogger.info("Sending system load Average : " + systemLoadAvg);
							ManagedServerHelperJAX.addPropertyValue(mManagedServer,
									ManagedServerHelperJAX.getSystemLoadPropertyValue(systemLoadAvg));

							sendRegisterRequest();
							// The baseline moves only when a value was actually sent, so slow
							// drift adds up until it crosses the threshold.
							mPreviousSystemLoadAvg = systemLoadAvg;
						}

						// After a STOPPED state this timer also ends, so load reporting does not
						// outlive registration.
						if (mManagedServer.getState().equals(State.STOPPED)) {
							mLogger.warning(
									"Managed server stated is STOPPED, so stop the System Load Reporting Timer thread.");
							cancel();
							mSystemLoadTimer.cancel();
						}
					} else {
						mLogger.warning(
								"Managed server instance not available, so stop the System Load Reporting Timer thread.");
						cancel();
						mSystemLoadTimer.cancel();
					}
				} catch (Exception e) {
					mLogger.warning(e.getLocalizedMessage());
				}
			}

		}, delay, period);
	}

}
