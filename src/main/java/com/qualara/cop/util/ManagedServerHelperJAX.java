package com.qualara.cop.util;

import com.qualara.cop.Copyright;
import com.qualara.cop.schema.jaxb.ManagedServer;
import com.qualara.cop.schema.jaxb.PropertyNames;
import com.qualara.cop.schema.jaxb.PropertyValue;
import com.qualara.cop.schema.jaxb.State;
import com.qualara.cop.schema.jaxb.TypeCode;
import com.qualara.cop.schema.jaxb.Value;
import com.qualara.util.crypto.SwordFish;

import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class ManagedServerHelperJAX {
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
	 * Specify the managed server connection.
	 */
	
	public static final String MANAGED_SERVER_CONNECTION_TYPE = "ModelManagement.ManagedServerConnection";
	
	/**
	 * Encrypt the provided password.
	 * 
	 * @param password The password to encrypt.
	 * @return The encrypted password, or null if encryption fails.
	 */
	public static String encryptCOPPassword(String password) {
		// An IOException from encryption becomes a null result.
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
		// An IOException from decryption becomes a null result, so the caller must check for null.
		String password = null;
		try {
			password = SwordFish.decrypt(encryptedString);
		} catch (IOException e) {
			password = null;
		}
		return password;
	}
	
	/**
	 * 
	 * Add property value to the vector, specified attributes
	 * 
	 * @param pValue The vector to the property value to be added.
	 * @param name The property attribute value
	 * @param type The type attribute value
	 * @param value The new property value
	 * 
	 */
	public static void addPropertyValue(Vector<PropertyValue> pValue,String name, String type, String value){
		// A null value adds nothing. An unrecognised name or type still adds an entry with a null
		// name or type code.
		if( value != null )  {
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
	 * Gets a PropertyNames object based on the attribute name
	 * 
	 * @param name The property name.
	 * @return PropertyNames object.
	 */
	public static PropertyNames getPropertyName(String name)
	{
		PropertyNames names[] = PropertyNames.values();
		for (PropertyNames propName : names )
		{
			// This compares against value(), the string form of the constant, exactly and
			// case-sensitively. It returns null when nothing matches.
			if(propName.value().equals(name)) {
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
		TypeCode names[] = TypeCode.values();
		for (TypeCode typeCode : names )
		{
			// This compares against value() exactly. An unknown type gives null, not an exception.
			if(typeCode.value().equals(type)) {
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
		// Matched by value ignoring case, e.g. "running"; UNKNOWN when null or no value matches.
		State state = null;
		for (State s : State.values()) {
			if (s.value().equalsIgnoreCase(stateParam))
				state = s;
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
		// An existing property of the same name keeps its object and type code and gets only the
		// new content. Otherwise the caller's object is appended to the live list that
		// getPropertyValue returns.
		PropertyValue orgiginalProperty = getOriginalProperty(managedServer, propertyValue);
		if(orgiginalProperty != null) {
			orgiginalProperty.getValue().setContent(propertyValue.getValue().getContent());
		} else {
			managedServer.getPropertyValue().add(propertyValue);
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
		for (Enumeration<PropertyValue> properties = propertyValues.elements(); properties.hasMoreElements();) {
			PropertyValue propertyValue = properties.nextElement();
			// Each element is merged by name, so a repeated name in the input overwrites the
			// content added earlier in this same loop.
			PropertyValue orgiginalProperty = getOriginalProperty(managedServer, propertyValue);
			if(orgiginalProperty != null) {
				orgiginalProperty.getValue().setContent(propertyValue.getValue().getContent());
			} else {
				managedServer.getPropertyValue().add(propertyValue);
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
		List<PropertyValue> propertyValues = managedServer.getPropertyValue();
		for (PropertyValue value : propertyValues) {
			// This returns the first entry with an equal name. An entry with a null name throws a
			// NullPointerException.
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
		List<PropertyValue> values = managedServer.getPropertyValue();
		for( PropertyValue value: values) {
			// This stops at the first HOST_NAME entry, so with duplicates the first one wins. The
			// array-based helper keeps the last one instead.
			if (value.getName().equals(PropertyNames.HOST_NAME)){
				hostname = new String(value.getValue().getContent());
				break;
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
			List<PropertyValue> values = managedServer.getPropertyValue();
			for( PropertyValue value: values) {
				// This stops at the first PORT_NUMBER entry. Content that does not parse,
				// including surrounding spaces, gives 0.
				if (value.getName().equals(PropertyNames.PORT_NUMBER)){
					portNumber = Integer.parseInt(value.getValue().getContent());
					break;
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
		List<PropertyValue> values = managedServer.getPropertyValue();
		for (PropertyValue value : values) {
			// This stops at the first SSL entry. Only the exact lowercase "true" gives true, and
			// null content throws a NullPointerException.
			if (value.getName().equals(PropertyNames.SSL)) {
				ssl = value.getValue().getContent().equals("true"); 
				break;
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
			List<PropertyValue> values = managedServer.getPropertyValue();
			for( PropertyValue value: values) {
				// This stops at the first REGTIMEOUT entry. The content is trimmed, so " 30 "
				// gives 30, while text that does not parse gives 0.
				if (value.getName().equals(PropertyNames.REGTIMEOUT)){
					regTimeout = Integer.parseInt(value.getValue().getContent().trim());
					break;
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

        // A null server, a missing GROUP_NAME entry, or one whose Value is null all give null.
        if (managedServer != null) {

            List<PropertyValue> propertyValues = managedServer.getPropertyValue();

            for (PropertyValue propertyValue : propertyValues) {

                if (propertyValue != null && PropertyNames.GROUP_NAME.equals(propertyValue.getName())) {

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
		return getPropertyValue(PropertyNames.NO_CONNS, Long.toString(noconns), TypeCode.LONG);
	}
	
	/**
	 * Return the PropertyValue object for an OS
	 * @param ostype OS type
	 */
	@Deprecated public static PropertyValue getOSTypePropertyValue( String ostype) {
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
		return getPropertyValue(PropertyNames.REGTIMESTAMP, Long.toString(reg_timestamp), TypeCode.LONG);
	}
	
	/**
	 * Return the PropertyValue object of Type String
	 * @param hostname Host name
	 */
	public static PropertyValue getHostNamePropertyValue( String hostname) {
            return getPropertyValue(PropertyNames.HOST_NAME,  hostname, TypeCode.STRING);    
	}

	/**
	 * Return the Property Value Object of Type long
	 * @param port port number
	 */
	public static PropertyValue getPortNumberPropertyValue( int port) {
            // The int port is written as long text, so 443 gives "443" with type code LONG.
            return getPropertyValue(PropertyNames.PORT_NUMBER,  Long.toString(port), TypeCode.LONG);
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
            return getPropertyValue(PropertyNames.OUTPUT_LOCATION,  outputLocation, TypeCode.STRING);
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
            return getPropertyValue(PropertyNames.NO_CPU_CORES,  Long.toString(nocpus), TypeCode.LONG);
	}
	
	/**
	 * Return the PropertyValue Object of Type double
	 * @param weight  weight
	 */
	public static PropertyValue getWeightPropertyValue( double weight) {
            // The weight is cast to int before it is written, so the fraction is dropped under a
            // double type code: 2.7 is stored as "2" and -2.7 as "-2".
            return getPropertyValue(PropertyNames.WEIGHT,  Integer.toString((int)weight), TypeCode.DOUBLE);
	}
	
	/**
	 * Return the PropertyValue Object of Type double
	 * @param systemLoadAvg  SystemLoadAverage
	 */
	public static PropertyValue getSystemLoadPropertyValue( double systemLoadAvg) {
            // The load average is written as double text, so 0.85 is stored as "0.85", matching
            // the double type code.
            return getPropertyValue(PropertyNames.SYSTEM_LOAD_AVERAGE,  Double.toString(systemLoadAvg), TypeCode.DOUBLE);
	}
	
	/**
	 * Return the PropertyValue object for a group name
	 * @param groupName name of the managed server group
	 */
	public static PropertyValue createGroupNamePropertyValue(String groupName) {
            return getPropertyValue(PropertyNames.GROUP_NAME, groupName, TypeCode.STRING);    
	}
	
	/**
	 * This always creates new PropertyValue and Value objects. A null strValue is stored as null
	 * content.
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
