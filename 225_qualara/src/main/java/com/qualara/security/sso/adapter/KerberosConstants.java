package com.qualara.security.sso.adapter;

import com.qualara.security.Copyright;
import com.qualara.security.schema.jaxb.Property;

import java.util.Properties;

/**
 * Constants used to configure a Kerberos SSO SecurityProvider
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Samplesoft Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Examplesoft 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Examplesoft.\r\n\r\n")
public class KerberosConstants
{
	/**
	 * The property used to uniquely identify the SecurityProvider in the list
	 * of configured providers
	 */
	public static final String ID = "PROVIDER_ID";
	
	/**
	 * The property used in the Kerberos handshake for the adapter to locate a
	 * Kerberos Key Distribution Center (KDC)
	 */
	public static final String KDC_ADDRESS = "KDC_ADDRESS";
	
	/**
	 * The corporate realm that the server operates in.
	 */
	public static final String REALM = "REALM";
	
	/**
	 * The Kerberos service principal name to be used to create Kerberos
	 * credentials for the server.
	 */
	public static final String SERVICE_PRINCIPAL_NAME = "SERVICE_PRINCIPAL_NAME";
	
	/**
	 * The Kerberos server address needed by the clients.
	 */
	public static final String SERVER_ADDRESS = "SERVER_ADDRESS";
	
	/**
	 * The Kerberos server password needed by the clients.
	 */
	public static final String SERVER_PASSWORD = "SERVER_PASSWORD";
	
	/**
	 * The name of the property used to configure the GSS Kerberos OID
	 */
	public static final String OID = "KERBEROS_OID";
	
	/**
	 * The name of the property used to configure the associated SecurityProvider
	 */
	public static final String SEC_PROVIDER = "SECURITY_PROVIDER";
	
	/**
	 * The name of the property used to configure the keytab location on the server
	 */
	public static final String KEYTAB_LOC = "KEYTAB_LOC";
	
	/**
	 * The name of the property used to configure the jaas file location on the server
	 */
	public static final String JAAS_CONFIG_LOC = "JAAS_CONFIG_LOC";
	
	/***************************************************************************
     * Get the properties object from the property array passed in
     * 
     * @param inProps - The content of the property elements from JAXB
     * @return - The properties object we need
     * 
     **************************************************************************/
    public static Properties getPropertiesObject(Property[] inProps)
    {
		// Later entries with the same name overwrite earlier ones, so the last duplicate wins.
		Properties p = new Properties();
		// A null array throws NullPointerException; an empty array gives an empty Properties
		// object.
		for (int i = 0; i < inProps.length; i++)
		{
			// Properties.setProperty stores into a Hashtable, which throws NullPointerException if
			// the name or the value is null.
			p.setProperty(inProps[i].getName(), inProps[i].getValue());
		}
		return p;
    }
	
	
}
