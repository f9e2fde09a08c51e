package com.qualara.pev.driver.jdbc;

import com.qualara.crypto.ClientPassword;
import com.qualara.data.access.model.JdbcDataSource;
import com.qualara.data.access.model.UserPasswordCredentials;
import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Constants;
import com.qualara.pev.driver.configuration.J_Configuration;
import com.qualara.pev.driver.configuration.J_ConfigurationType;
import com.qualara.pev.driver.ws.CredentialsHelper;
import com.qualara.pev.driver.ws.JdbcDataSourceHelper;
import com.qualara.pev.driver.ws.WebServiceObjects;

import java.net.URI;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The PEV JDBC driver. It registers itself with the driver manager and wraps connections
 * made by the native driver of the configured data source.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class PEVDriver implements Driver
{
	// [static variables]
	
    private static final Logger LOGGER = Logger.getLogger(PEVDriver.class);
    
    // [static] initialization
    
    static
    {
        // A failed registration is only written to the DriverManager log writer and log4j, so the
        // class still loads but no instance is registered.
        try
        {
            // register class with DriverManager
            DriverManager.registerDriver(new PEVDriver()); // register itself!
        }
        catch (SQLException ex)
        {
            DriverManager.println(JdbcMessages.UNABLE_TO_REGISTER + ": " + ex);
            LOGGER.fatal(ex);
        }
    }
    
    
    // [constructors]
    
    /**
     * Constructor
     */
    public PEVDriver()
    {
        LOGGER.debug("Driver instance created");
    }
    
    
    // [public methods]
    
    @Override
    public boolean acceptsURL(String url)
    {
        LOGGER.debug("acceptsURL: [" + url + "]"); // NON-NLS

        boolean returnValue = false;

        // Only the URL's syntax is checked: processUrl throws for any malformed URL, and the
        // exception is swallowed here so the method answers false; no remote lookup happens.
        try
        {
            processUrl(url);

            returnValue = true;
        }
        catch (SQLException ex)
        {
        	// URL is rejected
            LOGGER.debug("Rejecting URL: " + ex); // NON-NLS
        }

        return returnValue;
    }
    
    @Override
    public Connection connect(String url, Properties info)
	throws SQLException
	{
        LOGGER.debug("url: [" + url + "]"); // NON-NLS

        ConnectionImpl newConnection;
        final J_Configuration config;
        Connection nativeConnection;
        Driver nativeDriver;
        String nativeUrl;
        String nativeUser;
        String nativePassword;
        final WebServiceObjects webServiceObjects;

        // A malformed URL throws here, before any web service call is made.
        config = processUrl(url);
        
        // The caller's user and password are copied into config before config is handed to
        // WebServiceObjects, so the configuration passed on already carries them.
        processConnectProperties(config, info);

        // resolve native data source
        try
        {
            LOGGER.debug("Getting web service objects..."); // NON-NLS
            
            webServiceObjects = new WebServiceObjects(config);
            
            // The data provider definition supplies two URI strings: this one names the native
            // JDBC data source, and the one below names the stored credentials. A malformed string
            // throws URISyntaxException, which is caught below.
            final URI jdbcDataSourceRef = new URI(
                    webServiceObjects.getDataProviderDefinition().getJdbcDatasourceReference());

            LOGGER.debug("Data source reference: " + jdbcDataSourceRef); // NON-NLS

            final JdbcDataSource nativeDataSource = JdbcDataSourceHelper.getDataSourceDefinition(
                    webServiceObjects.getContentRepository(), jdbcDataSourceRef);

            // Driver class name
            final String nativeDriverString = nativeDataSource.getName();
            
			LOGGER.debug("Native driver class: " + nativeDriverString); // NON-NLS 

			// native url
			String rawUrl = nativeDataSource.getJdbcURL();
			
			// The data source's name serves as the driver class name unless getDriverClass
			// replaces it. The raw URL is passed before its leading prefix is stripped, because
			// the URL_DATA_DIRECT_PREFIX test in getDriverClass needs that prefix.
			nativeDriver = getDriverClass(nativeDataSource.getName(), rawUrl);	
			
            // Dropping this leading prefix turns a URL that begins with URL_DATA_DIRECT_PREFIX
            // into one that begins with "jdbc:", and that form is what the native driver receives.
            if (rawUrl.startsWith("spss:"))
            {
                LOGGER.debug("Removing leading 'spss:' from URL"); // NON-NLS
                rawUrl = rawUrl.substring("spss:".length(), rawUrl.length());
            }

            nativeUrl = rawUrl;
			
			LOGGER.debug("Native URL: [" + nativeUrl + ']'); // NON-NLS
            
            // Get credentials needed for the connection
            final URI credentialRef = new URI(webServiceObjects.getDataProviderDefinition().getCredentialReference());

            // The same ClientPassword instance is passed to the credentials lookup and then
            // decrypts the stored password before it goes to the native driver.
            final ClientPassword encrypter = new ClientPassword();

            final UserPasswordCredentials credentials = CredentialsHelper.getCredentials(
                    webServiceObjects.getContentRepository(), encrypter, credentialRef);

            nativeUser = credentials.getUsername();
            nativePassword = encrypter.decrypt(credentials.getPassword());
        }
        catch (Exception ex)
        {
            // Any failure above is rewrapped as a new SQLException that carries only the localized
            // message text, without the original cause attached. This covers URI syntax errors, a
            // NullPointerException from a missing definition, and the SQLException from
            // getDriverClass.
            final String base = J_Messages.getString("param.failure.loading.native.data.source");
            final String msg = J_Messages.format(base, new Object[]{ex.getLocalizedMessage()});
            
            LOGGER.fatal("Error resolving native driver: " + msg); // NON-NLS
            
            throw new SQLException(msg);
        }

        LOGGER.debug("Connecting to the native driver..."); // NON-NLS

        try
        {
        	// This fresh Properties holds only the resolved user and password, so nothing else
        	// from the caller's info reaches the native driver.
        	final Properties nativeInfo = new Properties();
        	nativeInfo.setProperty(JdbcConstants.JDBC_USER, nativeUser);
        	nativeInfo.setProperty(JdbcConstants.JDBC_PASSWORD, nativePassword);
        	
        	nativeConnection = nativeDriver.connect(nativeUrl, nativeInfo);

            // Create PEV wrapper around the native connection object
            
            newConnection = new ConnectionImpl(webServiceObjects, nativeConnection);

            LOGGER.debug("Native connection created"); // NON-NLS
        }
        catch (SQLException ex)
        {   
            // Native connection errors are logged and rethrown unchanged, so the native SQLState
            // and error code are kept.
            LOGGER.fatal("Error making native connection: " + ex.getLocalizedMessage()); // NON-NLS 
            throw ex;
        }
        
        return newConnection;
	}
    
    @Override
    public int getMajorVersion()
    {
    	// The version comes from PEV_Constants, not from the JDBC_MAJOR_VERSION and
    	// JDBC_MINOR_VERSION constants.
    	return PEV_Constants.getMajorVersion();
    }
    
    @Override
    public int getMinorVersion()
    {
    	return PEV_Constants.getMinorVersion();
    }
    
    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
    	throws SQLException
	{
        LOGGER.debug("url: [" + url + "]");

        final J_Configuration config;
        // info must not be null, since processConnectProperties calls keySet on it. Each property
        // name is its literal cut at the '='; for example, "PEV.HOST=" has '=' at index 8, which
        // gives "PEV.HOST". All six properties are marked required and hold the configuration's
        // current values, so the array always has six entries in this order.
        final List<DriverPropertyInfo> propertyList = new ArrayList<DriverPropertyInfo>();

        config = processUrl(url);
        
        // process user and password properties
        processConnectProperties(config, info);
        
        // Required properties

        // host
        DriverPropertyInfo hostProprty = new DriverPropertyInfo("PEV.HOST=".substring(0, "PEV.HOST=".indexOf('=')), config.getHost());
        hostProprty.required = true;
        propertyList.add(hostProprty);
        
        // port
        DriverPropertyInfo portProprty = new DriverPropertyInfo("PEV.PORT=".substring(0, "PEV.PORT=".indexOf('=')), config.getPort());
        portProprty.required = true;
        propertyList.add(portProprty);

        // application view
        DriverPropertyInfo avProperty = new DriverPropertyInfo("PEV.AV=".substring(0, "PEV.AV=".indexOf('=')), config.getApplicationView());
        avProperty.required = true;
        propertyList.add(avProperty);

        // environment
        DriverPropertyInfo envProperty = new DriverPropertyInfo("PEV.ENV=".substring(0, "PEV.ENV=".indexOf('=')), config.getEnvironment());
        envProperty.required = true;
        propertyList.add(envProperty);
        
        // DPD
        DriverPropertyInfo dpdProperty = new DriverPropertyInfo("PEV.DPD=".substring(0, "PEV.DPD=".indexOf('=')), config.getDPD());
        dpdProperty.required = true;
        propertyList.add(dpdProperty);

        // label
        DriverPropertyInfo labelProperty = new DriverPropertyInfo("PEV.LABEL=".substring(0, "PEV.LABEL=".indexOf('=')), config.getVersionLabel());
        labelProperty.required = true;
        propertyList.add(labelProperty);

        return propertyList.toArray(new DriverPropertyInfo[propertyList.size()]);
	}
    
    /**
     * @return true
     */
    @Override
    public boolean jdbcCompliant()
    {
    	return true;
    }
    
	// [static] private methods
    
    /**
	 * Loads a java.sql.Driver class given its fully qualified name
	 * 
	 * @throws SQLException
	 */
    private static Driver getDriverClass(String rawClassName, String rawUrl) throws SQLException
    {
        final Driver returnDriver;
        final String processedClassName;
        
        // Provide support for spssoem:<datadirect_type>:<database_type> URLs
        
        if (rawUrl.startsWith(JdbcConstants.URL_DATA_DIRECT_PREFIX)
		&& rawClassName.endsWith(JdbcConstants.CLASS_NAME_SPSS_ADAPTOR))
        {
            LOGGER.debug("Loading DataDirect JDBC driver"); // NON-NLS

            final String driverType;
            final int index = JdbcConstants.URL_DATA_DIRECT_PREFIX.length();

            // The driver type is the text between the prefix and the next colon, trimmed and
            // lower-cased; for example, the prefix followed by "Abc :x" gives "abc". If no colon
            // follows, indexOf returns -1 and substring throws StringIndexOutOfBoundsException,
            // which connect's catch turns into an SQLException.
            driverType = rawUrl.substring(index, rawUrl.indexOf(':', index)).trim().toLowerCase();
            
            LOGGER.debug("driverType: " + driverType); // NON-NLS
            
            processedClassName = JdbcProperties.getDataDirectClassName(driverType);
        }
        else
        {
            LOGGER.debug("Loading non-DataDirect JDBC driver"); // NON-NLS
            processedClassName = rawClassName;
        }
        
        LOGGER.debug("Attemping to construct: " + processedClassName); // NON-NLS
        
        try
        {
            // The new instance is used directly rather than being looked up through DriverManager.
            // Any exception from loading, instantiation or the Driver cast becomes an SQLException
            // whose message is prefixed with UNABLE_TO_CONSTRUCT.
            final Class<?> nativeDriverClass = Class.forName(processedClassName);
            
            returnDriver = (Driver) nativeDriverClass.newInstance();
        }
        catch (Exception ex)
        {
            final String msg = JdbcMessages.UNABLE_TO_CONSTRUCT + ": " + ex.getLocalizedMessage();
            
            LOGGER.debug(msg);
            
            throw new SQLException(msg);
        }

        return returnDriver;
    }
    
    private static J_Configuration processUrl(String url) throws SQLException
	{
		J_Configuration returnConfig = null;
		
		if (url == null)
        {
            throw new SQLException(JdbcMessages.INVALID_URL);
        }

        final String[] tokens = url.split(":");
        
        if (tokens.length >= 1 && tokens[0].equalsIgnoreCase("jdbc"))
        {
        	if (tokens.length >= 2 && tokens[1].equalsIgnoreCase("pev"))
        	{
        		// The host is whatever follows "//" in the third token and may be empty; for
        		// example, "//" gives "".
        		if (tokens.length < 3 || !tokens[2].startsWith("//"))
        		{
        			throw new SQLException("Invalid URL: Invalid host");
        		}
        		     		
        		// host
	        	String host = tokens[2].substring(2, tokens[2].length());
	        	String port = null;
	        	
	        	// Tokens after the fourth are ignored, so a colon in the text after ';' cuts that
	        	// text off: "8080;a:b" leaves only "a".
	        	if (tokens.length >= 4)
	        	{
	        		// A limit of 2 splits only at the first ';', so "8080;a;b" gives the port 8080
	        		// and the configuration text "a;b".
	        		String[] portString = tokens[3].split(";", 2);
	        		
	        		// port
	        		try
		        	{
		        		// Parsing and reformatting normalizes the port, so "0080" becomes "80". An
		        		// empty or non-numeric port fails, while a signed value such as "-1" is
		        		// accepted.
		        		int portValue = Integer.parseInt(portString[0]);
		        		port = Integer.toString(portValue);
		        	}
		        	catch (NumberFormatException ex)
		        	{
		        		throw new SQLException("Invalid URL: Invalid port");
		        	}
		        	
	        		// dpd
	        		if (portString.length > 1)
	        		{
	        			// The text after the first ';' goes to J_Configuration with type JDBC.
	        			// Without a ';', an empty string is used instead.
	        			returnConfig = new J_Configuration(J_ConfigurationType.JDBC, portString[1]);
	        		}
	        		
	        		if (returnConfig == null)
	        		{
	        			returnConfig = new J_Configuration(J_ConfigurationType.JDBC, "");
	        		}
	        		
	        		returnConfig.setHost(host);
	        		returnConfig.setPort(port);
	        		
	        		return returnConfig;
	        	}
	        	else
	        	{
	        		throw new SQLException("Invalid URL: Missing port");
	        	}
        	}
        	else
        	{
        		throw new SQLException("Invalid URL: Invalid subprotocol");
        	}
        }
        else
        {
        	throw new SQLException("Invalid URL: Invalid protocol");
        }
	}
    
	/**
	 * Copies the user and password connection properties into the configuration
	 * 
	 * @param config
	 * @param info
	 */
	private static void processConnectProperties(J_Configuration config, Properties info)
	{
		LOGGER.debug("Processing connection properties"); // NON-NLS

        // Keys come from keySet, so entries that exist only in the Properties' defaults are not
        // read. Names are compared ignoring case and all other keys are only logged; if both
        // "user" and "USER" are present, whichever comes last in iteration order wins.
        final Set<Object> infoKeys = info.keySet();

        for (Object infoKey : infoKeys)
        {
            final String currentKey = infoKey.toString();
            final String currentValue = info.get(currentKey).toString();

            LOGGER.debug("  Property key: [" + currentKey + "]"); // NON-NLS
            
            if (JdbcConstants.JDBC_USER.equalsIgnoreCase(currentKey))
            {
            	config.setUserID(currentValue);
            }
            else if (JdbcConstants.JDBC_PASSWORD.equalsIgnoreCase(currentKey))
            {
      	         config.setPassword(currentValue);
            }
        }
	}
	
	// [static] public methods
    
    /**
     * Checks whether a string is neither null nor blank
     * 
     * @param checkString - string to be checked for a valid string
     * 
     * @return true if valid string
     * 		   false if string is invalid, null, or empty
     */
	public static boolean validString(String checkString)
    {
        boolean returnValue = false;
        
        // trim removes leading and trailing characters at or below space, so "   " counts as blank
        // and the method returns false.
        if (checkString != null && checkString.trim().length() > 0)
        {
        	returnValue = true;
        }
        
        return returnValue;
    }

    /**
     * The driver logs through log4j, not java.util.logging.
     */
    @Override
    public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException
    {
        // This method always throws, because the driver has no java.util.logging parent logger.
        throw new java.sql.SQLFeatureNotSupportedException("The PEV driver logs through log4j");
    }
}
