package com.qualara.cop.util;

import com.qualara.cop.Copyright;
import com.qualara.cop.schema.ManagedServer;
import com.qualara.cop.schema.PropertyValue;
import com.qualara.cop.schema.Value;
import com.qualara.cop.schema.types.PropertyNames;
import com.qualara.cop.schema.types.State;
import com.qualara.cop.schema.types.TypeCode;
import com.qualara.util.crypto.SwordFish;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/*
 * 
 * This class provides utility functions to get and create the property values of managed servers 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
@Deprecated
public class ManagedServerHelper {
	/**
	 * Specify the Clementine server type. 
	 */
	public static final String CLEMENTINE_SERVER_TYPE = "Clementine.ClementineServer";

	/**
	 * Specify the SPSS server type.
	 */
	public static final String SPSS_SERVER_TYPE = "ModelManagement.SPSSServer";

	/**
	 * Specify the Remote process server type. 
	 */
	public static final String REMOTEPROCESS_SERVER_TYPE = "ModelManagement.RemoteProcessServer";
	
	/**
	 * Specify the Repository server type. 
	 */
	public static final String REPOSITORY_SERVER_TYPE = "ModelManagement.RepositoryServer";
	
	/**
	 * Specify the Managed server dependency Kind. 
	 */
	public static final String MANAGED_SERVER_DEPENDECY_KIND = "Pending";
	
	/**
	 *  Used to Specify the Managed server connection. 
	 */
	
	public static final String MANAGED_SERVER_CONNECTION_TYPE = "ModelManagement.ManagedServerConnection";
	
	/**
	 * Encrypt the provided password.
	 * 
	 * @param password The password to encrypt.
	 * @return The encrypted password, or null if encryption fails.
	 */
	public static String encryptCOPPassword(String password) {
		// Any IOException is turned into a null result, so callers must check for null and not
		// expect an exception.
		String encryptStr = null;
		try {
			encryptStr = SwordFish.encrypt(password);
		} catch (IOException e) {
			encryptStr = null;
		}
		return encryptStr;
	}

	/**
	 * Decrypt the provided encrypted password.
	 * 
	 * @param encryptedString the encrypted password to decrypt.
	 * @return The decrypted password, or null if decryption fails.
	 */
	public static String decryptCOPPassword(String encryptedString) {
		// Any IOException is turned into a null result, so callers cannot tell a failed decryption
		// from a missing value.
		String password = null;
		try {
			password = SwordFish.decrypt(encryptedString);
		} catch (IOException e) {
			password = null;
		}
		return password;
	}
	
	/**
	 * Add property value to the vector, specified attributes
	 * 
	 * @param pValue The vector to the property value to be added.
	 * @param name The property attribute value
	 * @param type The type attribute value
	 * @param value The new property value
	 */
	public static void addPropertyValue( Vector<PropertyValue> pValue,String name, String type, String value){
		// A null value adds nothing. An unknown name or type is still added, with a null name or
		// type code.
		if(value != null)  {
			PropertyValue propertyValue = new PropertyValue();
			Value val = new Value();
			propertyValue.setName( getPropertyName(name));
			val.setContent(value);
			propertyValue.setValue(val);
		
			propertyValue.setTypeCode(getTypeCode(type));
			pValue.add(propertyValue);
		}
	}

	/**
	 * Gets a PropertyNames object based on the attribute name
	 * 
	 * @param name The property name.
	 * @return PropertyNames object.
	 */
	public static PropertyNames getPropertyName(String name)
	{
		// This is a linear scan comparing toString() exactly and case-sensitively. It returns null
		// when nothing matches.
		for (Enumeration<?> names = PropertyNames.enumerate(); names.hasMoreElements();)
		{
			PropertyNames propName = (PropertyNames) names.nextElement();
			if(propName.toString().equals(name)) {
				return propName;
			}
		}
		return null;
		
	}
	
	/**
	 * To Get the Type code from the code name.
	 * 
	 * @param type The Type attribute
	 * @return TypeCode Object
	 */
	public static TypeCode getTypeCode(String type)
	{
		// This is a linear scan comparing toString() exactly. It returns null for an unknown or
		// null type.
		for (Enumeration<?> names = TypeCode.enumerate(); names.hasMoreElements();)
		{
			TypeCode typeCode = (TypeCode) names.nextElement();
			if(typeCode.toString().equals(type)) {
				return typeCode;
			}
		}
		return null;
		
	}
	
	
	/**
	 * To Get the State Object
	 * 
	 * @return State object.
	 * @param stateParam State attribute value
	 */
	public static State getState( String stateParam)
	{
		// UNKNOWN is used when stateParam is null or names no State value.
		State state = null;
		try {
			state = State.valueOf(stateParam);
		} catch (IllegalArgumentException e) {
			state = null;
		}
		if (state == null)
			state = State.UNKNOWN;
		return state;
	}

	
	/**
	 * Add property Value to the server 
	 * 
	 * @param managedServer The server to add the property
	 * @param propertyValue property value 
	 */
	public static void addPropertyValue(ManagedServer managedServer,
			PropertyValue propertyValue) {
		// If a property with the same name already exists, only its content is replaced and its
		// type code is kept. Otherwise the whole object is added, so the server then holds the
		// caller's instance.
		PropertyValue orgiginalProperty = getOriginalProperty(managedServer, propertyValue);
		if(orgiginalProperty != null) {
			orgiginalProperty.getValue().setContent(propertyValue.getValue().getContent());
		} else {
			managedServer.addPropertyValue(propertyValue);
		}
	}

	/**
	 * Add set of properties  to the ManagedServer object 
	 * 
	 * @param managedServer The server
	 * @param propertyValues the property values to add
	 */
	public static void addPropertyValues(ManagedServer managedServer,
			Vector<PropertyValue> propertyValues) {
		for (Enumeration<?> properties = propertyValues.elements(); properties.hasMoreElements();) {
			PropertyValue propertyValue = (PropertyValue) properties.nextElement();
			// Each element goes through the same merge by name as the single-value version. Two
			// entries with the same name in the input therefore leave the later content in place.
			PropertyValue orgiginalProperty = getOriginalProperty(managedServer, propertyValue);
			if(orgiginalProperty != null) {
				orgiginalProperty.getValue().setContent(propertyValue.getValue().getContent());
			} else {
				managedServer.addPropertyValue(propertyValue);
			}
		}
	}

		
	/**
	 * Gets an original Property object from a server 
	 * 
	 * @param managedServer The server
	 * @param propertyValue The property value of the original property 
	 * @return the original property.
	 */
	public static PropertyValue getOriginalProperty(ManagedServer managedServer,
			PropertyValue propertyValue) {
		PropertyValue[] propertyValues = managedServer.getPropertyValue();
		for (PropertyValue value : propertyValues) {
			// This returns the first entry whose name equals the given one, so duplicates after it
			// are never updated. An entry with a null name throws a NullPointerException.
			if(value.getName().equals(propertyValue.getName())) {
				return value;
			}
		}
		return null;
	}
	
	/**
	 * Get's the hostname from the existing property value 
	 */
	public static String getHostName(ManagedServer managedServer) {
		String hostname = null;
		PropertyValue[] values = managedServer.getPropertyValue();
		// There is no break here, so if several HOSTNAME entries exist, the last one in the array
		// wins.
		for( PropertyValue value: values) {
			if (value.getName().equals(PropertyNames.HOSTNAME)){
				hostname = new String(value.getValue().getContent());
			}
		}
		return hostname;
	}	
	
	/**
	 * Get's the port number from the existing property values
	 */
	public static int getPortNumber(ManagedServer managedServer) {
		int portNumber = 0;
		try {
			PropertyValue[] values = managedServer.getPropertyValue();
			// There is no break here, so the last PORTNUMBER entry wins. A value that does not
			// parse, such as " 8080" with a space, gives 0 for the whole call, even if an earlier
			// entry parsed.
			for( PropertyValue value: values) {
				if (value.getName().equals(PropertyNames.PORTNUMBER)){
					portNumber = Integer.parseInt(value.getValue().getContent());
				}
			}
		}catch (NumberFormatException e) {
			portNumber = 0;
		}	
		return portNumber;
	}
		
	/**
	 * Get's the SSL value from the existing property values
	 */
	public static boolean getSSLValue( ManagedServer managedServer ) {
		boolean ssl= false;
		PropertyValue[] values = managedServer.getPropertyValue();
		// The last SSL entry wins. Only the exact lowercase text "true" counts as true, so "TRUE"
		// or " true" gives false. Null content throws a NullPointerException.
		for (PropertyValue value : values) {
			if (value.getName().equals(PropertyNames.SSL)) {
				ssl = value.getValue().getContent().equals("true"); 
			}
		}
		return ssl;
	}	

	/**
	 * Get's the registration timeout from the existing property values
	 */
	public static int getRegisterTimeout( ManagedServer managedServer ) {
		int regTimeout = 0;
		try {
			PropertyValue[] values = managedServer.getPropertyValue();
			// The last REGTIMEOUT entry wins. The content is trimmed, so " 30 " gives 30, but
			// "30.5" or text too large for an int gives 0.
			for( PropertyValue value: values) {
				if (value.getName().equals(PropertyNames.REGTIMEOUT)){
					regTimeout = Integer.parseInt(value.getValue().getContent().trim());
				}
			}
		}catch (NumberFormatException e) {
			regTimeout = 0;
		}	
		return regTimeout;
	}	
	
	/**
	 * Return the group name that the server is a part of
	 * @param managedServer the server from which to retrieve the group name
	 */
	public static String getGroupName( ManagedServer managedServer) {

        String returnVal = null;

        // A null server, a missing entry, or an entry with a null Value all give null. The first
        // entry with a usable Value is returned.
        if (managedServer != null) {

            PropertyValue[] propertyValues = managedServer.getPropertyValue();

            for (PropertyValue propertyValue : propertyValues) {

                if (propertyValue != null && PropertyNames.GROUPNAME.equals(propertyValue.getName())) {

                    Value value = propertyValue.getValue();

                    if (value != null) {
                        returnVal = value.getContent();
                        break;
                    }
                }
            }
        }
        return returnVal;
    }
	
	/**
	 * Return the PropertyValue object for a number of connections
	 * @param noconns number of connections
	 */
	public static PropertyValue getNumConnsPropertyValue ( long noconns ) {
		return getPropertyValue(PropertyNames.NOCONNS, Long.toString(noconns), TypeCode.LONG);
	}
	
	/**
	 * Return the PropertyValue object for an OS
	 * @param ostype OS type
	 */
	@Deprecated
	public static PropertyValue getOSTypePropertyValue( String ostype) {
		return getPropertyValue(PropertyNames.OS, ostype, TypeCode.STRING);		
	}
	
	/**
	 * Return the PropertyValue object for an user authentication details
	 * @param userauth User Authentication Details
	 */
	public static PropertyValue getUserAuthPropertyValue( String userauth) {
		return getPropertyValue(PropertyNames.USERAUTH, userauth, TypeCode.STRING);
	}

	/**
	 * Return the PropertyValue object of type timestamp
	 * @param upsince up time
	 */
	public static PropertyValue getUpsincePropertyValue( long upsince) {
		return getPropertyValue(PropertyNames.UPSINCE, Long
				.toString(upsince), TypeCode.TIMESTAMP);
	}
	
	/**
	 * Return the PropertyValue object of type long.
	 * @param reg_timeout  - registration timeout.
	 */
	public static PropertyValue getRegisterTimeoutPropertyValue( long reg_timeout) {
            return getPropertyValue(PropertyNames.REGTIMEOUT, Long.toString(reg_timeout), TypeCode.LONG);
      
	}

	/**
	 * Return the Property Value object of Type long
	 * @param reg_timestamp - registration timestamp.
	 */
	public static PropertyValue getRegisterTimestampPropertyValue( long reg_timestamp) {
		return getPropertyValue(PropertyNames.REGTIMESTAMP, Long
				.toString(reg_timestamp), TypeCode.LONG);
	}
	
	/**
	 * Return the PropertyValue object of Type String
	 * @param hostname Host name
	 */
	public static PropertyValue getHostNamePropertyValue( String hostname) {
            return getPropertyValue(PropertyNames.HOSTNAME,  hostname, TypeCode.STRING);    
	}

	/**
	 * Return the Property Value Object of Type long
	 * @param port port number
	 */
	public static PropertyValue getPortNumberPropertyValue( int port) {
            // The int port is widened to long text, so 8080 gives "8080" with type code LONG.
            return getPropertyValue(PropertyNames.PORTNUMBER,  Long.toString(port), TypeCode.LONG);
	}

	/**
	 * Return the PropertyValue Object of Type String
	 * @param location location
	 */
	public static PropertyValue getLocationPropertyValue( String location) {
            return getPropertyValue(PropertyNames.LOCATION,  location, TypeCode.STRING);

	}
	
	/**
	 * Return the PropertyValue Object of Type String
	 * @param outputLocation output location
	 */
	public static PropertyValue getOutputLocationPropertyValue( String outputLocation) {
		
                return getPropertyValue(PropertyNames.OUTPUTLOCATION,  outputLocation, TypeCode.STRING);

	}

	/**
	 * Return the PropertyValue Object of Type String
	 * @param domain domain
	 */
	public static PropertyValue getDomainPropertyValue( String domain) {
            return getPropertyValue(PropertyNames.DOMAIN,  domain, TypeCode.STRING);    
	}

	/**
	 * Return the PropertyValue Object of Type boolean
	 * @param ssl SSL - if true the connection is secure. otherwise insecure connection.
	 */
	public static PropertyValue getSSLPropertyValue( boolean ssl) {
            return getPropertyValue(PropertyNames.SSL,  Boolean.toString(ssl), TypeCode.BOOLEAN);

	}

	/**
	 * Return the PropertyValue Object of Type String
	 * @param version version
	 */
	public static PropertyValue getVersionPropertyValue( String version) {
            return getPropertyValue(PropertyNames.VERSION,  version, TypeCode.STRING);

	}
	
	/**
	 * Return the PropertyValue Object of Type String
	 * @param os os
	 */
	public static PropertyValue getOSPropertyValue( String os) {
            return getPropertyValue(PropertyNames.OS,  os, TypeCode.STRING);

	}
	
	/**
	 * Return the PropertyValue Object of Type long
	 * @param nocpus no of cpu cores 
	 */
	public static PropertyValue getNumCpuCoresPropertyValue( long nocpus) {
            return getPropertyValue(PropertyNames.NOCPUCORES,  Long.toString(nocpus), TypeCode.LONG);
	}
	
	/**
	 * Return the PropertyValue Object of Type double
	 * @param weight  weight
	 */
	public static PropertyValue getWeightPropertyValue( double weight) {
            // The weight is cast to int before it is written, so the fraction is dropped while the
            // type code still says double: 2.7 is stored as "2" and -2.7 as "-2".
            return getPropertyValue(PropertyNames.WEIGHT,  Integer.toString((int)weight), TypeCode.DOUBLE);
	}
	
	/**
	 * Return the PropertyValue Object of Type double
	 * @param systemLoadAvg  SystemLoadAverage
	 */
	public static PropertyValue getSystemLoadPropertyValue( double systemLoadAvg) {
            // The load average is written as double text, so 0.85 is stored as "0.85", matching
            // the double type code.
            return getPropertyValue(PropertyNames.SYSTEMLOADAVERAGE,  Double.toString(systemLoadAvg), TypeCode.DOUBLE);
	}
	
	/**
	 * Return the PropertyValue object for a group name
	 * @param groupName name of the managed server group
	 */
	public static PropertyValue createGroupNamePropertyValue(String groupName) {
            return getPropertyValue(PropertyNames.GROUPNAME,  groupName, TypeCode.STRING);    
	}
	
	/**
	 * This builds a new PropertyValue with a new Value holding strValue unchanged. A null strValue
	 * is stored as null content.
	 */
	public static PropertyValue getPropertyValue(PropertyNames name, String strValue, TypeCode type) {
	    PropertyValue propertyValue = new PropertyValue();
	    Value value = new Value();

	    propertyValue.setName(name);
	    value.setContent(strValue);
	    propertyValue.setValue(value);
	    propertyValue.setTypeCode(type);
	    return propertyValue;
	}
}
