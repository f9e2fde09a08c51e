package com.qualara.cop.util;

import com.qualara.cop.Copyright;
import com.qualara.cop.schema.jaxb.ManagedServer;
import com.qualara.cop.schema.jaxb.PropertyNames;
import com.qualara.cop.schema.jaxb.PropertyValue;
import com.qualara.cop.schema.jaxb.State;
import com.qualara.cop.schema.jaxb.TypeCode;
import com.qualara.cop.schema.jaxb.Value;
import com.qualara.crypto.ClientCrypto;

import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * utility class for ManagedServer object
 * 
 */
@Copyright(value= "\r\n" + //$NON-NLS-1$
"\r\n" + //$NON-NLS-1$
"Licensed Materials - Property of Northwind\r\n" + //$NON-NLS-1$
"\r\n" + //$NON-NLS-1$
"Northwind SPSS Products: Collaboration and Deployment Services\r\n" + //$NON-NLS-1$
"\r\n" + //$NON-NLS-1$
"© Copyright Northwind Ltd. 2000, 2016\r\n" + //$NON-NLS-1$
"\r\n" + //$NON-NLS-1$
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" + //$NON-NLS-1$
"Schedule Contract with Northwind Ltd.\r\n" + //$NON-NLS-1$
"\r\n" + "" + "") //$NON-NLS-1$ //$NON-NLS-2$
public class ManagedServerHelperJAX
{
    public static final String CLEMENTINE_SERVER_TYPE = "Clementine.ClementineServer"; //$NON-NLS-1$
    public static final String SPSS_SERVER_TYPE = "ModelManagement.SPSSServer"; //$NON-NLS-1$
    public static final String REMOTEPROCESS_SERVER_TYPE = "ModelManagement.RemoteProcessServer"; //$NON-NLS-1$
    public static final String REPOSITORY_SERVER_TYPE = "ModelManagement.RepositoryServer"; //$NON-NLS-1$
    public static final String MANAGED_SERVER_DEPENDECY_KIND = "Pending"; //$NON-NLS-1$
    public static final String MANAGED_SERVER_CONNECTION_TYPE = "ModelManagement.ManagedServerConnection"; //$NON-NLS-1$
    
    
    /**
     * Encrypts the COP password.
     * 
     * @param password the password
     * 
     * @return the encrypted password
     */
    public static String encryptCOPPassword(String password)
    {
    	String encryptStr = null;
        encryptStr = ClientCrypto.encrypt(password);
        return encryptStr;
    }
    
    /**
     * Decrypts the COP password.
     * 
     * @param encryptedString the encrypted password
     * 
     * @return the decrypted password
     */
    public static String decryptCOPPassword(String encryptedString)
    {
        return ClientCrypto.decrypt(encryptedString);
    }
    
    /**
     * Adds a property value with the property name, type, and
     * value stored as strings
     * 
     * @param pValue vector of property values
     * @param name name of property
     * @param type type of property
     * @param value value of property stored as string
     */
    public static void addPropertyValue(Vector<PropertyValue> pValue,String name, String type, String value)
    {
		// Skips the entry entirely when the value is null. The name and type may still resolve to
		// null when they match no constant.
		if(value != null)
		{
			PropertyValue propertyValue = new PropertyValue();
			Value val = new Value();
			
			propertyValue.setName(getPropertyName(name));
			val.setContent(value);
			
			propertyValue.setValue(val);
			propertyValue.setTypeCode(getTypeCode(type));
			
			pValue.add(propertyValue);
		}
    }
    
    /**
     * Returns the PropertyName corresponding to the input name
     * 
     * @param name Name of the property
     * 
     * @return PropertyNames
     */
    public static PropertyNames getPropertyName(String name)
    {
    	// Matches on each constant's value() string, not its Java constant name, and the match is
    	// exact and case-sensitive. Returns null when nothing matches.
    	PropertyNames[] names = PropertyNames.values();
    	for (PropertyNames propName: names) 
    	{
            if(propName.value().equals(name)) {
                return propName;
            }
        }
    	return null;
    }
    
    /**
     * Returns the TypeCode corresponding to the input type
     * 
     * @param type String version of the property type
     * 
     * @return TypeCode
     */
    public static TypeCode getTypeCode(String type)
    {
    	// Uses the same exact value() matching as getPropertyName. An unknown or null type gives
    	// null.
    	TypeCode[] names = TypeCode.values();
    	for (TypeCode typeCode: names) 
    	{
            if(typeCode.value().equals(type)) {
                return typeCode;
            }
        }
    	return null;
    }

    /**
     * Returns the State corresponding to the input state
     * 
     * @param stateParam String version of the state
     * 
     * @return State
     */
    public static State getState(String stateParam)
    {
        // Writes the raw input to standard output on every call.
        System.out.println(stateParam);
        
        
        // A null or unknown value, for which fromValue throws, is mapped to UNKNOWN.
        State state = null;
        try {
            state = State.fromValue(stateParam);
        } catch (IllegalArgumentException e) {
            state = null;
        }
        
        if(state == null) {
            state = State.UNKNOWN;
        }
        
        return state;
    }

    /** 
     * Makes sure to not duplicate the property.
     * 
     * @param managedServer ManagedServer object
     * @param propertyValue PropertyValue object
     */
    public static void addPropertyValue(ManagedServer managedServer, 
                                        PropertyValue propertyValue)
    {
        // An existing entry with the same name keeps its type code and only takes over the new
        // content. Otherwise the new entry is appended to the server's live list.
        PropertyValue orgiginalProperty = getOriginalProperty(managedServer, propertyValue);
        
        if(orgiginalProperty!= null) {
            
            orgiginalProperty.getValue().setContent(propertyValue.getValue().getContent());
            
        } else {
            
            // Appends to the list returned by getPropertyValue(), so the server itself is changed.
            managedServer.getPropertyValue().add(propertyValue);
        }
    }
    
    /** 
     * Makes sure to not duplicate the property.
     * 
     * @param managedServer ManagedServer object
     * @param propertyValues Vector of PropertyValue objects
     */
    public static void addPropertyValues(ManagedServer managedServer, 
    		                             Vector<PropertyValue> propertyValues)
    {
    	PropertyValue orgiginalProperty;
    	PropertyValue propertyValue;
    	
    	// Each lookup sees entries appended by earlier iterations, so duplicate names within the
    	// vector collapse into one entry that holds the last content.
    	Enumeration<PropertyValue> properties = propertyValues.elements();
    	
    	while(properties.hasMoreElements())
    	{
    		propertyValue=(PropertyValue)properties.nextElement();
    		
    		orgiginalProperty = getOriginalProperty(managedServer, propertyValue);
            
    		if(orgiginalProperty != null) {
                orgiginalProperty.getValue().setContent(propertyValue.getValue().getContent());
            } else {
                managedServer.getPropertyValue().add(propertyValue);
            }
    	}
    }
    
    /** 
     * Searches for a property for the existing list
     * 
     * @param managedServer ManagedServer object
     * @param propertyValue PropertyValue object
     * 
     * @return PropertyValue object
     */
    public static PropertyValue getOriginalProperty(ManagedServer managedServer, 
    		                                        PropertyValue propertyValue)
    {
    	// Returns the first entry with an equal name. Calling equals on a stored entry's name
    	// throws if that name is null.
    	List<PropertyValue> propertyValues = managedServer.getPropertyValue();
    	
		for (PropertyValue value : propertyValues)
		{
		    if (value.getName().equals(propertyValue.getName()))
		    {
		        return value;
		    }
		}
    	
    	return null;
    }
    /** 
     * Get host name of the managedServer
     * 
     * @param managedServer ManagedServer
     * @return host name
     */
	public static String getHostName(ManagedServer managedServer) 
	{
		String hostname = null;
		List<PropertyValue> values = managedServer.getPropertyValue();		
		
		for(PropertyValue value:values)
		{
			// Stops at the first HOST_NAME entry, so earlier entries take precedence here. The
			// result is null when none exists.
			if( value.getName().equals(PropertyNames.HOST_NAME)) {
			    hostname = new String(value.getValue().getContent());
                break;
            }
		}
		
		return hostname;
	}
	
	/** 
     * Get port number of the managedServer
     * 
     * @param managedServer ManagedServer
     * @return port number
     */
    public static int getPortNumber(ManagedServer managedServer) 
    {
        int portNumber = 0;
        
        try
        {
            List<PropertyValue> values = managedServer.getPropertyValue();
            
            for(PropertyValue value:values)
            {
                // Only the first PORT_NUMBER entry is read. The text is not trimmed, so "8080 "
                // fails and gives 0, the same result as a missing entry.
                if( value.getName().equals(PropertyNames.PORT_NUMBER)) {
                    portNumber = Integer.parseInt(value.getValue().getContent());
                    break;
                }
            }
        }
        catch(NumberFormatException e)
        {
            portNumber = 0; 
        }
        
        return portNumber;
    }   
	
	/** 
     * Get SSL value of the managedServer
     * 
     * @param managedServer ManagedServer
     * @return SSL bolean value
     */
    public static boolean getSSLValue(ManagedServer managedServer) 
    {
        boolean ssl=false;
        
        List<PropertyValue> values = managedServer.getPropertyValue();      
        
        for(PropertyValue value:values)
        {
            // Only the first SSL entry counts, and only the exact text "true" is true. "True"
            // gives false, and null content throws.
            if( value.getName().equals(PropertyNames.SSL)) {
                ssl = value.getValue().getContent().equals("true"); //$NON-NLS-1$
                break;
            }
                
        }       
        return ssl;
    }
	
	/** 
     * Get Register Timeout property of the managedServer
     * 
     * @param managedServer ManagedServer
     * @return register timeout
     */
    public static int getRegisterTimeout(ManagedServer managedServer) 
    {
        int regTimeout=0;
        
        try
        {
            List<PropertyValue> values = managedServer.getPropertyValue();
            
            for(PropertyValue value:values)
            {
                // The content is trimmed, so "\t45 " parses to 45. Failures and absence both
                // return 0.
                if( value.getName().equals(PropertyNames.REGTIMEOUT)) {
                    regTimeout = Integer.parseInt(value.getValue().getContent().trim());
                    break;
                }
            }
        }
        catch(NumberFormatException e)
        {
            regTimeout = 0;
        }
        
        return regTimeout;
    }
    
    /** 
     * Get Group Name property of the managedServer
     * 
     * @param managedServer ManagedServer
     * @return groupName
     */
	public static String getGroupName(ManagedServer managedServer)
	{
		String returnVal = null;
		// Returns null for a null server or when no GROUP_NAME entry has a value. Null entries and
		// null values are skipped rather than failing.
		if (managedServer != null) 
		{
			List<PropertyValue> propertyValues = managedServer.getPropertyValue();
			for (PropertyValue propertyValue: propertyValues) 
			{
				if (propertyValue != null && PropertyNames.GROUP_NAME.equals(propertyValue.getName())) 
				{
					Value value = propertyValue.getValue();
					if (value != null) 
					{
						returnVal = value.getContent();
						break;
					}
				}
			}
		}
		
		return returnVal;
	}
	
	/** 
     *  Create NoConns PropertyValue
     *  
     * @param  noconns number of connections
     * @return PropertyValue 
     */
    public static PropertyValue getNumConnsPropertyValue(long noconns) {
        
        return getPropertyValue(PropertyNames.NO_CONNS, Long.toString(noconns), TypeCode.LONG);
    }
	
	/** 
	 *  Create OSType PropertyValue
	 *  
	 * @param  ostype Operating System
	 * @return PropertyValue 
	 */
	@Deprecated
	public static PropertyValue getOSTypePropertyValue(String ostype)
	{
		return getPropertyValue(PropertyNames.OS, ostype, TypeCode.STRING);
	}
	
	/** 
     * Create UserAuth PropertyValue
     * 
     * @param  userauth user authority
     * 
     * @return PropertyValue 
     */
    public static PropertyValue getUserAuthPropertyValue(String userauth) {
        return getPropertyValue(PropertyNames.USERAUTH, userauth, TypeCode.STRING);
    }
	
	/** 
	 * Create Upsince PropertyValue
	 * 
	 * @param upsince time since server is up
	 * @return PropertyValue 
	 */
	public static PropertyValue getUpsincePropertyValue(long upsince) {
		return getPropertyValue(PropertyNames.UPSINCE, Long.toString(upsince),TypeCode.TIMESTAMP);
	}
	
	/** 
	 * Create registerTimeout PropertyValue
	 * 
	 * @param reg_timeout Registration timeout
	 * @return PropertyValue 
	 */
	public static PropertyValue getRegisterTimeoutPropertyValue(long reg_timeout) {
		return getPropertyValue(PropertyNames.REGTIMEOUT, Long.toString(reg_timeout),TypeCode.LONG);
	}
	
	/** 
	 * Create registerTimestamp PropertyValue
	 * 
	 * @param reg_timestamp Registration timestamp
	 * @return PropertyValue 
	 */
	public static PropertyValue getRegisterTimestampPropertyValue(long reg_timestamp) {
		return getPropertyValue(PropertyNames.REGTIMESTAMP, Long.toString(reg_timestamp),TypeCode.LONG);
	}
	
	/** 
	 * Create HostName PropertyValue
	 * 
	 * @param hostname Host name
	 * @return PropertyValue 
	 */
	public static PropertyValue getHostNamePropertyValue(String hostname) {
		return getPropertyValue(PropertyNames.HOST_NAME, hostname, TypeCode.STRING);
	}

	/** 
	 * Create PortNumber PropertyValue
	 * 
	 * @param port Port number
	 * @return PropertyValue 
	 */
	public static PropertyValue getPortNumberPropertyValue(int port) {
		// The int is widened and formatted, so port 443 becomes "443" with type LONG.
		return getPropertyValue(PropertyNames.PORT_NUMBER, Long.toString(port),TypeCode.LONG);
	}
	
	/** 
	 * Create Location PropertyValue
	 * 
	 * @param location Location
	 * @return PropertyValue 
	 */
	public static PropertyValue getLocationPropertyValue(String location) {
		return getPropertyValue(PropertyNames.LOCATION, location, TypeCode.STRING);
	}
	
	/** 
     * Create OutputLocation PropertyValue
     * 
     * @param outputLocation Output location
     * @return PropertyValue 
     */
    public static PropertyValue getOutputLocationPropertyValue(String outputLocation) {
        return getPropertyValue(PropertyNames.OUTPUT_LOCATION, outputLocation, TypeCode.STRING);
    }

	/** 
	 * Create Domain PropertyValue
	 * 
	 * @param domain Domain
	 * @return PropertyValue 
	 */
	public static PropertyValue getDomainPropertyValue(String domain) {
		return getPropertyValue(PropertyNames.DOMAIN, domain, TypeCode.STRING);
	}
	
	/** 
	 * Create SSL PropertyValue
	 * 
	 * @param ssl whether SSL is enabled
	 * @return PropertyValue 
	 */
	public static PropertyValue getSSLPropertyValue(boolean ssl)
	{
		return getPropertyValue(PropertyNames.SSL, Boolean.toString(ssl), TypeCode.BOOLEAN);
	}	
	
	/** 
	 * Create Version PropertyValue
	 * 
	 * @param version Version
	 * @return PropertyValue 
	 */
	public static PropertyValue getVersionPropertyValue(String version)
	{
		return getPropertyValue(PropertyNames.VERSION, version, TypeCode.STRING);
	}
	
	/** 
	 * Create Operation System PropertyValue
	 * 
	 * @param os Operation System
	 * @return PropertyValue 
	 */
	public static PropertyValue getOSPropertyValue(String os)
	{
		return getPropertyValue(PropertyNames.OS, os, TypeCode.STRING);
	}
	
	/** 
	 * Create Number of CPU cores PropertyValue
	 * 
	 * @param nocpus Number of CPU cores
	 * @return PropertyValue 
	 */
	public static PropertyValue getNumCpuCoresPropertyValue(long nocpus) {
		return getPropertyValue(PropertyNames.NO_CPU_CORES, Long.toString(nocpus), TypeCode.LONG);
	}
	
	/** 
	 * Create Weight PropertyValue
	 * 
	 * @param weight weight
	 * @return PropertyValue 
	 */
	public static PropertyValue getWeightPropertyValue(double weight) {
		// Casting to int drops the fraction while the type code stays DOUBLE. For example, 3.99 is
		// stored as "3", and values beyond the int range are clamped to Integer.MAX_VALUE or
		// MIN_VALUE.
		return getPropertyValue(PropertyNames.WEIGHT, Integer.toString((int)weight), TypeCode.DOUBLE);
	}
	
	/** 
	 * Create System load average PropertyValue
	 * 
	 * @param systemLoadAvg System load average
	 * @return PropertyValue 
	 */
	public static PropertyValue getSystemLoadPropertyValue(double systemLoadAvg) {
		// Written as double text, so 1.8 is stored as "1.8".
		return getPropertyValue(PropertyNames.SYSTEM_LOAD_AVERAGE,
								Double.toString(systemLoadAvg), 
								TypeCode.DOUBLE);
	}
	
	/** 
	 * Create Group Name PropertyValue
	 * 
	 * @param groupName groupName
	 * @return PropertyValue 
	 */	
	public static PropertyValue createGroupNamePropertyValue(String groupName)
	{
	    return getPropertyValue(PropertyNames.GROUP_NAME, groupName, TypeCode.STRING);
	}
	
	/** 
	 *  creates PropertyValue with given 
	 * 
	 * @param name Name of the property
	 * @param strValue String property value
	 * @param type TypeCode
	 * 
	 * @return PropertyValue
	 */
	public static PropertyValue getPropertyValue(PropertyNames name,String strValue, TypeCode type)
	{
		// Creates fresh objects on every call, so modifying a returned entry affects no other
		// entry. A null strValue is stored as is.
		PropertyValue propertyValue = new PropertyValue();
		Value value = new Value();
 
		propertyValue.setName(name);
		value.setContent(strValue);
		propertyValue.setValue(value);
		propertyValue.setTypeCode(type);

		return propertyValue;
	}
}
