package com.qualara.cop.client;

import com.qualara.cop.schema.jaxb.ConfigFileArray;
import com.qualara.cop.schema.jaxb.PropertyValue;
import com.qualara.cop.schema.jaxb.SpssService;
import com.qualara.cop.ws.jaxws.CopException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.xml.rpc.ServiceException;

/**
 * JAX-WS counterpart of ICOPClientForServer with the same methods over the jaxb schema types; the
 * remote methods may also throw CopException.
 */
public interface ICOPClientForServerJAX extends ICOPClient {

    /** Property keys used in the service property vectors. */
    String NAME_KEY = "name";
    /**
     * These key strings must stay equal to those in ICOPClientForServer, or the two client
     * variants will disagree on property names.
     */
    String TYPE_KEY = "type";
    String HOSTNAME_KEY = "host";
    String PORTNUMBER_KEY = "port";
    String DOMAIN_KEY = "domain";
    String SSL_KEY = "ssl";
    String USERAUTH_KEY = "userauth";
    String REGTIMEOUT_KEY = "regtimeout";
    String VERSION_KEY = "ver";
    String DESCRIPTION_KEY = "desc";
    String STATE_KEY = "state";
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
     * Registers or refreshes this service in the repository and returns false on failure.
     */
    boolean registerService();


    /**
     * The host name falls back to the local host name when it is null or too short, as described
     * in ICOPClientForServer.
     */
    boolean registerService(String serviceName, String serviceType,
                            String hostName,
                            String userAuth,
                            Vector<PropertyValue> serviceProperties);


    /**
     * A null host name leaves the stored host unchanged; isFullReport only controls logging.
     */
    boolean updateService(String hostNameStr, Vector<PropertyValue> properties,
                          boolean isFullReport);


    /**
     * Null name, type or host leave those fields unchanged.
     */
    boolean updateService(String serviceName, String serviceType,
                          String hostNameStr, Vector<PropertyValue> properties,
                          boolean isFullReport);

    /**
     * Unlike updateService, this reports failure by throwing instead of returning false.
     */
    boolean updateServiceSynchronously (String serviceName,
                                        String serviceType, String hostNameStr, Vector<PropertyValue> properties)
        throws ServiceException, IOException, CopException;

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
     * Starts polling the COP server; components of RS, RM and SPSS services call it, the Routing
     * Service does not.
     */
    boolean startCOPClient();

    /**
     * Stops the polling started by startCOPClient.
     */
    boolean stopCOPClient();


    /**
     * Returns the files wrapped in ConfigFileArray rather than a plain array.
     */
    ConfigFileArray getSPSSServiceConfigFiles(String serviceName)
        throws ServiceException, RemoteException, MalformedURLException, CopException;



    /**
     * Each entry is a file path whose contents are written to the repository; returns true only if
     * all are copied.
     */
    boolean storeSPSSServiceConfigFiles(String[] configFiles);


    /**
     * loadAverageTime is the reporting period in seconds.
     */
    boolean enableSystemLoadAverage(int loadAverageTime);

    /**
     * The return value is false once reporting is disabled.
     */
    boolean disableSystemLoadAverage();


}
