package com.qualara.cop.util;

import com.qualara.cop.Copyright;
import com.qualara.cop.schema.ManagedServer;
import com.qualara.cop.schema.PropertyValue;
import com.qualara.cop.schema.Value;
import com.qualara.cop.schema.types.PropertyNames;
import com.qualara.cop.schema.types.State;
import com.qualara.cop.schema.types.TypeCode;
import com.qualara.crypto.ClientCrypto;

import java.util.Enumeration;
import java.util.Vector;

/**
 * utility class for ManagedServer object
 * 
 * @deprecated
 */
@Deprecated
@Copyright(value= "\r\n" + 
"\r\n" + 
"Licensed Materials - Property of Northwind\r\n" + 
"\r\n" + 
"Northwind SPSS Products: Collaboration and Deployment Services\r\n" + 
"\r\n" + 
"© Copyright Northwind Ltd. 2000, 2016\r\n" + 
"\r\n" + 
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" + 
"Schedule Contract with Northwind Ltd.\r\n" + 
"\r\n" + ""+"")
public class ManagedServerHelper
{
    public static final String CLEMENTINE_SERVER_TYPE = "Clementine.ClementineServer";
    public static final String SPSS_SERVER_TYPE = "ModelManagement.SPSSServer";
    public static final String REMOTEPROCESS_SERVER_TYPE = "ModelManagement.RemoteProcessServer";
    public static final String REPOSITORY_SERVER_TYPE = "ModelManagement.RepositoryServer";
    public static final String MANAGED_SERVER_DEPENDECY_KIND = "Pending";
    public static final String MANAGED_SERVER_CONNECTION_TYPE = "ModelManagement.ManagedServerConnection";
    
    
    /**
     * Delegates to ClientCrypto; decryptCOPPassword is its inverse.
     */
    public static String encryptCOPPassword(String password)
    {
    	String encryptStr = null;
        encryptStr = ClientCrypto.encrypt(password);
        return encryptStr;
    }

    public static String decryptCOPPassword(String encryptedString)
    {
        return ClientCrypto.decrypt(encryptedString);
    }
    
    /**
     * Builds an entry only when the value is non-null, so a null value adds nothing to the vector.
     * The name and type are resolved by enum lookup and may end up null when the string matches no
     * constant.
     */
    public static void addPropertyValue(Vector<PropertyValue> pValue,String name, String type, String value)
    {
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
     * Compares the input against each constant's toString(), case-sensitively, and returns the
     * first match. Returns null for an unknown or null name rather than throwing.
     */
    public static PropertyNames getPropertyName(String name)
    {
    	PropertyNames[] names = PropertyNames.values();
    	for (PropertyNames propName: names) 
    	{
            if(propName.toString().equals(name))
                return propName;
        }
    	return null;
    }
    
    /**
     * Resolves the type the same way as getPropertyName, by exact toString() match, with null for
     * no match.
     */
    public static TypeCode getTypeCode(String type)
    {
    	TypeCode[] names = TypeCode.values();
    	for (TypeCode typeCode: names) 
    	{
            if(typeCode.toString().equals(type))
                return typeCode;
        }
    	return null;
    }

    /**
     * Matching ignores case, so "running" and "RUNNING" both give RUNNING. Any other text gives
     * UNKNOWN, but a null stateParam throws NullPointerException on the first comparison.
     */
    public static State getState(String stateParam)
    { 
    	if(stateParam.equalsIgnoreCase(State.PAUSED.toString()))
    		return State.PAUSED;
    	else if(stateParam.equalsIgnoreCase(State.RUNNING.toString()))
    		return State.RUNNING;
    	else if(stateParam.equalsIgnoreCase(State.STOPPED.toString()))
    		return State.STOPPED;
    	else return State.UNKNOWN;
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
        // An existing entry with the same name is updated in place, and only its content is
        // copied. Its type code stays as it was, so the list keeps one entry per name.
        PropertyValue orgiginalProperty = getOriginalProperty(managedServer, propertyValue);
        if(orgiginalProperty!= null)
            orgiginalProperty.getValue().setContent(propertyValue.getValue().getContent());
        else
            managedServer.addPropertyValue(propertyValue);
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
    	
    	// Each incoming entry is checked against the server's current list, which includes entries
    	// added earlier in this loop. If the vector holds the same name twice, the later content
    	// overwrites the first.
    	Enumeration<?> properties = propertyValues.elements();
    	while(properties.hasMoreElements())
    	{
    		propertyValue=(PropertyValue)properties.nextElement();
    		orgiginalProperty = getOriginalProperty(managedServer, propertyValue);
            if(orgiginalProperty!= null)
                orgiginalProperty.getValue().setContent(propertyValue.getValue().getContent());
            else
                managedServer.addPropertyValue(propertyValue);
    	}
    }
    
    /** 
     * Searches for a property for the existing list
     * 
     * @param managedServer ManagedServer object
     * @param propertyValue PropertyValue object
     * @return PropertyValue object
	 */
    public static PropertyValue getOriginalProperty(ManagedServer managedServer, 
    		                                        PropertyValue propertyValue)
    {
    	// Returns the first entry whose name equals the given one. Entries with a null name make
    	// this throw, because equals is called on the stored name.
    	PropertyValue[] propertyValues = managedServer.getPropertyValue();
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
		// There is no break, so if several HOSTNAME entries exist the last one wins. The result is
		// null when none is present.
		String hostname = null;
		PropertyValue[] values = managedServer.getPropertyValue();		
		for(PropertyValue value:values)
		{
			if( value.getName().equals(PropertyNames.HOSTNAME))
				hostname = new String(value.getValue().getContent());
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
		// A missing entry and unparsable text both give 0, so callers cannot tell the two apart.
		// The content is not trimmed, so " 8080" fails to parse and yields 0.
		int portNumber = 0;
		try
		{
			PropertyValue[] values = managedServer.getPropertyValue();
			for(PropertyValue value:values)
			{
				// Without a break, the last PORTNUMBER entry decides the result. A parse failure
				// on any matching entry ends the whole loop with 0.
				if( value.getName().equals(PropertyNames.PORTNUMBER))
					portNumber = Integer.parseInt(value.getValue().getContent());
			}
		}
		catch(NumberFormatException e)
		{
			portNumber = 0;	
		}
		return portNumber;
	}	
	
	/** 
	 * 
     * Get SSL value of the managedServer
	 * 
	 * @param managedServer ManagedServer
	 * @return SSL bolean value
	 */
	public static boolean getSSLValue(ManagedServer managedServer) 
	{
		boolean ssl=false;
		
    	PropertyValue[] values = managedServer.getPropertyValue();		
		for(PropertyValue value:values)
		{
			// Only the exact lowercase text "true" counts. "TRUE" or " true" give false, and the
			// last SSL entry wins.
			if( value.getName().equals(PropertyNames.SSL))
				ssl = value.getValue().getContent().equals("true")? true:false;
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
			// Unlike the port lookup, the content is trimmed before parsing, so " 30 " gives 30.
			// Bad text or a missing entry gives 0.
			PropertyValue[] values = managedServer.getPropertyValue();
			for(PropertyValue value:values)
			{
				if( value.getName().equals(PropertyNames.REGTIMEOUT))
					regTimeout = Integer.parseInt(value.getValue().getContent().trim());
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
		// This is the only reader that tolerates a null server, null entries or a null value. It
		// stops at the first GROUPNAME entry that has a value.
		if (managedServer != null)
		{
			PropertyValue[] propertyValues = managedServer.getPropertyValue();
			for (PropertyValue propertyValue: propertyValues)
			{
				if (propertyValue != null && PropertyNames.GROUPNAME.equals(propertyValue.getName()))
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
	 * @param  noconns
	 * @return PropertyValue 
	 */
	public static PropertyValue getNumConnsPropertyValue(long noconns)
	{
		return getPropertyValue(PropertyNames.NOCONNS, Long.toString(noconns),TypeCode.LONG);
	}
	
	/** 
	 *  Create OSType PropertyValue
	 *  
	 * @param  ostype
	 * @return PropertyValue 
	 * @deprecated
	 */
	@Deprecated
	public static PropertyValue getOSTypePropertyValue(String ostype)
	{
		return getPropertyValue(PropertyNames.OS, ostype, TypeCode.STRING);
	}
	
	/** 
	 * Create UserAuth PropertyValue
	 * 
	 * @param  userauth
	 * @return PropertyValue 
	 */
	public static PropertyValue getUserAuthPropertyValue(String userauth)
	{
		return getPropertyValue(PropertyNames.USERAUTH, userauth, TypeCode.STRING);
	}
	
	/** 
	 * Create Upsince PropertyValue
	 * 
	 * @param upsince
	 * @return PropertyValue 
	 */
	public static PropertyValue getUpsincePropertyValue(long upsince)
	{
		return getPropertyValue(PropertyNames.UPSINCE, Long.toString(upsince),TypeCode.TIMESTAMP);
	}
	
	/** 
	 * Create registerTimeout PropertyValue
	 * 
	 * @param reg_timeout
	 * @return PropertyValue 
	 */
	public static PropertyValue getRegisterTimeoutPropertyValue(long reg_timeout)
	{
		return getPropertyValue(PropertyNames.REGTIMEOUT, Long.toString(reg_timeout),TypeCode.LONG);
	}
	
	/** 
	 * Create registerTimestamp PropertyValue
	 * 
	 * @param reg_timestamp
	 * @return PropertyValue 
	 */
	public static PropertyValue getRegisterTimestampPropertyValue(long reg_timestamp)
	{
		return getPropertyValue(PropertyNames.REGTIMESTAMP, Long.toString(reg_timestamp),TypeCode.LONG);
	}
	
	/** 
	 * Create HostName PropertyValue
	 * 
	 * @param hostname
	 * @return PropertyValue 
	 */
	public static PropertyValue getHostNamePropertyValue(String hostname)
	{
		return getPropertyValue(PropertyNames.HOSTNAME, hostname, TypeCode.STRING);
	}

	/** 
	 * Create PortNumber PropertyValue
	 * 
	 * @param port
	 * @return PropertyValue 
	 */
	public static PropertyValue getPortNumberPropertyValue(int port)
	{
		// The int port is widened to long for formatting, so 8080 is stored as "8080" with type
		// LONG.
		return getPropertyValue(PropertyNames.PORTNUMBER, Long.toString(port),TypeCode.LONG);
	}
	
	/** 
	 * Create Location PropertyValue
	 * 
	 * @param location
	 * @return PropertyValue 
	 */
	public static PropertyValue getLocationPropertyValue(String location)
	{
		return getPropertyValue(PropertyNames.LOCATION, location, TypeCode.STRING);
	}
	
	/** 
	 * Create OutputLocation PropertyValue
	 * 
	 * @param outputLocation
	 * @return PropertyValue 
	 */
	public static PropertyValue getOutputLocationPropertyValue(String outputLocation)
	{
		return getPropertyValue(PropertyNames.OUTPUTLOCATION, outputLocation, TypeCode.STRING);
	}

	/** 
	 * Create Domain PropertyValue
	 * 
	 * @param domain
	 * @return PropertyValue 
	 */
	public static PropertyValue getDomainPropertyValue(String domain)
	{
		return getPropertyValue(PropertyNames.DOMAIN, domain, TypeCode.STRING);
	}
	
	/** 
	 * Create SSL PropertyValue
	 * 
	 * @param ssl
	 * @return PropertyValue 
	 */
	public static PropertyValue getSSLPropertyValue(boolean ssl)
	{
		return getPropertyValue(PropertyNames.SSL, Boolean.toString(ssl), TypeCode.BOOLEAN);
	}	
	
	/** 
	 * Create Version PropertyValue
	 * 
	 * @param version
	 * @return PropertyValue 
	 */
	public static PropertyValue getVersionPropertyValue(String version)
	{
		return getPropertyValue(PropertyNames.VERSION, version, TypeCode.STRING);
	}
	
	/** 
	 * Create Operation System PropertyValue
	 * 
	 * @param os
	 * @return PropertyValue 
	 */
	public static PropertyValue getOSPropertyValue(String os)
	{
		return getPropertyValue(PropertyNames.OS, os, TypeCode.STRING);
	}
	
	/** 
	 * Create Number of CPU cores PropertyValue
	 * 
	 * @param nocpus
	 * @return PropertyValue 
	 */
	public static PropertyValue getNumCpuCoresPropertyValue(long nocpus)
	{
		return getPropertyValue(PropertyNames.NOCPUCORES, Long.toString(nocpus), TypeCode.LONG);
	}
	
	/** 
	 * Create Weight PropertyValue
	 * 
	 * @param weight
	 * @return PropertyValue 
	 */
	public static PropertyValue getWeightPropertyValue(double weight)
	{
		// The weight is truncated toward zero before it is stored, although the type code says
		// DOUBLE. For example, 2.7 is stored as "2" and -1.5 as "-1".
		return getPropertyValue(PropertyNames.WEIGHT, Integer.toString(
								(int)weight), TypeCode.DOUBLE);
	}
	
	/** 
	 * Create System load average PropertyValue
	 * 
	 * @param systemLoadAvg
	 * @return PropertyValue 
	 */
	public static PropertyValue getSystemLoadPropertyValue(double systemLoadAvg)
	{
		// Written as double text, so a load average of 0.95 is stored as "0.95".
		return getPropertyValue(PropertyNames.SYSTEMLOADAVERAGE,
								Double.toString(systemLoadAvg), TypeCode.DOUBLE);
	}
	
	/** 
	 * Create Group Name PropertyValue
	 * 
	 * @param groupName groupName
	 * @return PropertyValue 
	 */	
	public static PropertyValue createGroupNamePropertyValue(String groupName)
	{
	    return getPropertyValue(PropertyNames.GROUPNAME, groupName, TypeCode.STRING);
	}
	
	/** 
	 *  creates PropertyValue with given 
	 * @param name
	 * @param strValue
	 * @param type 
	 * @return PropertyValue 
	 */
	public static PropertyValue getPropertyValue(PropertyNames name,String strValue, TypeCode type)
	{
		// Each call creates a new PropertyValue and Value, so returned entries never share state.
		// strValue may be null; it is stored as given.
		PropertyValue propertyValue = new PropertyValue();
		Value value = new Value();
 
		propertyValue.setName(name);
		value.setContent(strValue);
		propertyValue.setValue(value);
		propertyValue.setTypeCode(type);

		return propertyValue;
	}
}
