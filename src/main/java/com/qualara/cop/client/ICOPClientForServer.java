package com.qualara.cop.client;

import com.qualara.cop.schema.ConfigFile;
import com.qualara.cop.schema.PropertyValue;
import com.qualara.cop.schema.SpssService;

import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.xml.rpc.ServiceException;

/**
 * An interface for the COPClients for client components of RS,
 * RM, and SPSS services.  Includes extra methods to store and retrieve
 * configuration files to and from the COP server, start and stop
 * communication with the COP server (startCOPClient/stopCOPClient).
 */
@Deprecated
public interface ICOPClientForServer extends ICOPClient {

    /** Property keys used in the service property vectors. */
    String NAME_KEY = "name";
    /**
     * The keys below name entries in the PropertyValue vectors passed to registerService,
     * updateService and initializeCOPClient, so changing a string changes what the repository
     * stores.
     */
    String TYPE_KEY = "type";
    String HOSTNAME_KEY = "host";
    String PORTNUMBER_KEY = "port";
    String DOMAIN_KEY = "domain";
    String SSL_KEY = "ssl";
    String USERAUTH_KEY = "userauth";
    String REGTIMEOUT_KEY = "regtimeout";
    /**
     * The version key is "ver", not "version"; match this literal when reading properties back.
     */
    String VERSION_KEY = "ver";
    String DESCRIPTION_KEY = "desc";
    String STATE_KEY = "state";
    /**
     * Core count, OS type and connection count are reported here next to the load figures from
     * OperatingSystemMonitorUtil.
     */
    String NUMBER_CPUCORES_KEY = "nocpus";
    String OSTYPE_KEY = "os";
    String NUMBER_CONNECTIONS_KEY = "noconns";

	/**
	 * @return A SPSSService object with the properties of this COPClient in it
	 */
	SpssService getSpssServiceInstance ();

    /**
     * Sets the name of the directory where the configuration files are.
     * By default, the configuration direcory is the runtime/conf/ directory of the
     * service installation directory.
     * @param configFileDirPath A string containing the path to the configuration
     * directory.
     */
    void setConfigFileDirPath(String configFileDirPath);

	/**
	 * Registers the SPSS Service with COP Repository.  Directly translates to
     * a Web-Services call through Apache Axis.
     * Updates the COP Services Repository version of the service if
     * present in the repository.  Updates the time registered on that version.
     * If the service does not yet exist in the COP Services Repository,
     * creates a new SPSS Service representation and stores it in the repository.
	 * @return True if registration was sucessful, false if it fails.
	 */
	boolean registerService();

	/**
	 * Creates a new COP client for the first time, registers the service,
     * and starts polling COP
	 * for pending requests.  This method differs from
	 * <code>initializeCOPClient()</code>
	 * in that it <b>is</b> expecting the SPSS Service to already exist
     * within the COP Services Repository.
	 * @param serviceName The name of the COP Service
	 * @param serviceType The type of the service, i.e. 'RS', 'RM', or 'SPSS'
	 * @param hostName Customizable host name which overrides
     * <code>java.net.InetAddress.getLocalHost().getHostName()</code>.
     * Defaults to the localhost name if <code>hostName</code> is null or
     * is between zero and three characters long.
	 * @param userAuth The required level of user authorization
	 * (authentication and authorization) for the service.
	 * @param serviceProperties A vector of SPSSServiceProperty
	 * @return True if registration was sucessful, false if it fails.
	 */
	boolean registerService(String serviceName, String serviceType,
			String hostName,
			String userAuth,
			Vector<PropertyValue> serviceProperties);

	/**
     * Updates the current SPSS service.  Whichever fields are changed
     * are updated in the COP Services Repository.
     *
	 * @param hostNameStr may be null if not to be changed.
	 * @param properties the service properties to update.
     * @param isFullReport  determines the log option.
* If true, will make a log of the update and output based on the changes.
* If false, won't output anything.
	 */
	boolean updateService(String hostNameStr, Vector<PropertyValue> properties,
			boolean isFullReport);

	/**
     * Updates the current SPSS service.  Whichever fields are set are updated
     * in the Service Repository.
     *
	 * @param serviceName may be null if not to be changed.
	 * @param serviceType may be null if not to be changed.
	 * @param hostNameStr may be null if not to be changed.
	 * @param properties the service properties to update.
     * @param isFullReport  determines the log option.
* If true, will make a log of the update and output based on the changes.
* If false, won't output anything.
	 */
	boolean updateService(String serviceName, String serviceType,
			String hostNameStr, Vector<PropertyValue> properties,
			boolean isFullReport);

    /**
     * Updates the current SPSS service.  Whichever fields are set are updated
     * in the Service Repository.  This directly corresponds to an entry in
     * Service Repository.
     *
	 * @param serviceName may be null if not to be changed.
     * @param serviceType may be null if not to be changed.
	 * @param hostNameStr may be null if not to be changed.
     * @param properties the service properties to update.
	 */
	boolean updateServiceSynchronously (String serviceName,
        String serviceType, String hostNameStr, Vector<PropertyValue> properties)
        throws ServiceException, IOException;

	/**
	 * Initializes a new COP server cluster server for the first time, and registers the service.
	 * @param type The type of the service, i.e. 'RS', 'RM', or 'SPSS' (null: unchanged)
	 * @param name The name of the service (null: unchanged)
	 * @param state The state of the service (null: unchanged)
	 * @param desc The description of the service (null: unchanged)
	 * @param serviceProperties A vector of service properties
	 */
	boolean initializeCOPClient(String type, String name, String state, String desc,
			Vector<PropertyValue> serviceProperties);

	/**
	 * Starts the COPClient polling COP Server for new processes.
     * <br><br><b>NOTE:</b> this is supposed to be called by components of RS, RM and SPSS services,
     * and not by the Routing Service itself.
	 */
	boolean startCOPClient();

	/**
	 * Stops the COPClient from polling COP Server for new processes
	 */
	boolean stopCOPClient();

    /**
     * Returns a list of configuration files that relate directly to the type of component.
     * <br><b>NOTE: it is assumed that the JVM running this method is on the machine
     * where the SPSS service is installed and the java.home system property is set.</b>
     * The configuration files will be kept in the /runtime/conf/ subdirectory
     * of the SPSS service's installation directory.
     *
     * @param serviceName The name of the service requesting the files.
     * @return An array of ConfigFile objects of the configuration files.  Null if there
     * are no configuration files.
     *
     */
    ConfigFile[] getSPSSServiceConfigFiles(String serviceName)
        throws ServiceException, RemoteException, MalformedURLException;

    /**
     * Stores a list of configuration files on the COP server associated with this SPSS component.
     * The <code>configFiles</code> is an array of file paths, so it will write the contents
     * of each file to the repository.
     *
     * @param configFiles A list of file paths to be copied to the COP Repository.
     *
     * @return True if all configFiles were succesfully copied to the repository.
     */
    boolean storeSPSSServiceConfigFiles(String[] configFiles);

    /**
     * Enables the reporting of SystemLoadAverages to be used for RM sorting and allocation.
     * Returns true if SystemLoadAverage is enabled
     * <br/>
     * @param loadAverageTime Specifies how often System Load Average sent to COP (in seconds)
     *
     */
    boolean enableSystemLoadAverage(int loadAverageTime);

    /**
     * Disables the reporting of SystemLoadAverages to be used for RM sorting and allocation.
     * Returns false if SystemLoadAverage is disabled
     * <br/>
     */
    boolean disableSystemLoadAverage();


}
