package com.qualara.pev.driver.configuration;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Configuration object for PEV.<br />
 * This object stores, generates, and parses properties used by the PEV driver.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class J_Configuration
{
	/**
	 * Only changed by the constructor and setDsnType; it records which preference space a
	 * configuration came from or is stored to.
	 */
	private J_ConfigurationType m_dsnType = J_ConfigurationType.UNKNOWN;
	//  Key values must be stored as UPPER case strings!
	private final HashMap<String, String> m_configurationHash = new HashMap<String, String>();
	//  Connect string keywords
	private static final String[] DSN_CONNECT = { "DSN=", "UID=", "PWD=" };
	/**
	 * Index 0 is the leading keyword of each connect form; missingDSNAttr and missingDriverAttr
	 * start at index 1, so they never require it.
	 */
	private static final String[] DRIVER_CONNECT = { "DRIVER=", "PEV.HOST=", "PEV.PORT=", "UID=", "PWD=", "PEV.LABEL=" };

	/**
	 * Creates a new PEV configuration object using the supplied driver
	 * properties.<br />
	 * The supplied driver properties are used to populate the PEV configuration
	 * with the appropriate key and value pairs.
	 * 
	 * @param configurationType
	 *            A ConfigurationType enum that identifies the type, user or
	 *            system, of the configuration
	 * @param inputString
	 *            The initial configuration parameter string
	 */
	public J_Configuration(final J_ConfigurationType configurationType, final String inputString)
	{
		// Parses "KEY=value;" pairs, e.g. "DSN=abc; UID=bob;PWD=x" gives DSN=→abc, UID=→bob,
		// PWD=→x. Keys keep their '=' and are stored upper-cased.
		m_dsnType = configurationType;

		// single element array so the parse position can be advanced by the helpers
		int[] index = { 0 };
		String newKey, newValue;
		// Each pass moves the index past at least one ';' or to the end, so the loop always ends,
		// including on an empty string.
		while (index[0] < inputString.length())
		{
			// When no '=' is left, the keyword is null and the index does not move; getValue then
			// consumes the rest up to the next ';'.
			newKey = getKeyword(inputString, index);
			newValue = getValue(inputString, index);
			// Pairs with an empty key or an empty value are dropped, so "UID=;" leaves no UID
			// entry.
			if (null != newKey && newKey.length() > 0 && null != newValue && newValue.length() > 0)
			{
				// A keyword that appears again replaces the earlier value.
				m_configurationHash.put(newKey, newValue);
			}
		}
		return;
	}

	/**
	 * Extracts a 'keyword' from the input string and adjusts the current index
	 * so it is pointing at the first new character to extract.
	 * 
	 * @param inStr
	 *            the input string to be parsed
	 * @param startIndex
	 *            an integer keeping the starting point of the next part to be
	 *            extracted (the value gets adjusted by reference)
	 * 
	 * @return a String containing the next keyword in the input string or null
	 *         if not found
	 */
	private static String getKeyword(final String inStr, int[] startIndex)
	{
		String keyword = null;
		// The keyword runs from the current index up to and including the next '=', so it can span
		// an earlier ';', e.g. ";UID=".
		int equalsSignIndex = inStr.indexOf('=', startIndex[0]);
		if (equalsSignIndex >= 0)
		{ // exclude keywords without '=' following
			keyword = inStr.substring(startIndex[0], equalsSignIndex + 1); // Remember to include the equals sign
			// The surrounding blanks and ';' characters are removed, and the keyword is upper-cased.
			keyword = keyword.replace(';', ' ').trim().toUpperCase(); // Clean up leading and trailing white space (replace the ';')
			startIndex[0] = equalsSignIndex + 1; // + 1 to move past the '='
		}

		return keyword;
	}

	/**
	 * Extracts a 'value' from the input string and adjusts the current index so
	 * it is pointing at the first new character to extract.
	 * 
	 * @param inStr
	 *            the input string to be parsed
	 * @param startIndex
	 *            an integer keeping the starting point of the next part to be
	 *            extracted (the value gets adjusted by reference)
	 * 
	 * @return a String containing the next value in the input string
	 */
	private static String getValue(final String inStr, int[] startIndex)
	{
		// A value ends at the next ';', so a value can contain '=' but never ';'. Its surrounding
		// spaces are kept.
		int semicolonIndex = inStr.indexOf(';', startIndex[0]);
		if (semicolonIndex < 0)
		{ // semicolon is missing at the end
			semicolonIndex = inStr.length(); // use the whole string
		}

		String value = inStr.substring(startIndex[0], semicolonIndex);
		// This can go one past the string length; the constructor loop treats that as finished.
		startIndex[0] = semicolonIndex + 1; // + 1 to move past semicolon

		return value;
	}

	/**
	 * Retrieves the value for a given key if it exists in the configuration
	 * object.
	 * 
	 * @param keyString
	 *            The key of the value to be retrieved
	 * 
	 * @return The value for the given key if it exists in the configuration
	 *         object and null otherwise
	 */
	protected String getSetting(final String keyString)
	{
		String returnString = null;
		if (null != keyString)
		{
			// Upper-casing lets callers pass "uid=" or "UID=" alike.
			returnString = m_configurationHash.get(keyString.toUpperCase());
		}
		return returnString;
	}

	/**
	 * Gets the Application View from the PEV configuration object.
	 * 
	 * @return The Application View
	 */
	public String getApplicationView()
	{
		return PEV_Utils.cleanString(getSetting("PEV.AV="));
	}

	/**
	 * Gets the Application View ID (document ID) from the PEV configuration
	 * object.
	 * 
	 * @return The Application View ID
	 */
	public String getAvID()
	{
		return PEV_Utils.cleanString(getSetting("PEV.AV.ID="));
	}

	/**
	 * Gets the context root to use when bootstrapping the Platform.
	 * 
	 * @return The context root to use when bootstrapping the Platform.
	 * 
	 */
	public String getContextRoot()
	{
		return PEV_Utils.cleanString(getSetting("PEV.CONTEXT="));
	}

	/**
	 * Gets the description from the PEV configuration object.
	 * 
	 * @return The description
	 */
	public String getDescription()
	{
		return PEV_Utils.cleanString(getSetting("PEV.DESC="));
	}

	/**
	 * Gets the domain from the PEV configuration object.
	 * 
	 * @return The domain
	 */
	public String getDomain()
	{
		return PEV_Utils.cleanString(getSetting("PEV.DOMAIN="));
	}

	/**
	 * Gets the Data Provider from the PEV configuration object.
	 * 
	 * @return The Data Provider
	 */
	public String getDPD()
	{
		return PEV_Utils.cleanString(getSetting("PEV.DPD="));
	}

	/**
	 * Gets the Data Provider ID (document ID) from the PEV configuration
	 * object.
	 * 
	 * @return The Data Provider ID
	 */
	public String getDpdID()
	{
		return PEV_Utils.cleanString(getSetting("PEV.DPD.ID="));
	}

	/**
	 * Gets the driver from the PEV configuration object.
	 * 
	 * @return The driver
	 */
	public String getDriver()
	{
		return PEV_Utils.cleanString(getSetting("DRIVER="));
	}

	/**
	 * Gets the Data Source Name from the PEV configuration object.
	 * 
	 * @return The Data Source Name
	 */
	public String getDSN()
	{
		return PEV_Utils.cleanString(getSetting("DSN="));
	}

	/**
	 * Gets the configuration type (User or System) for the DSN associated to
	 * this configuration object.
	 * 
	 * @return the configuration type for the DSN associated to this
	 *         configuration object
	 */
	public J_ConfigurationType getDsnType()
	{
		return m_dsnType;
	}

	/**
	 * Gets the environment from the PEV configuration object.
	 * 
	 * @return The environment
	 */
	public String getEnvironment()
	{
		return PEV_Utils.cleanString(getSetting("PEV.ENV="));
	}

	/**
	 * Gets the host from the PEV configuration object.
	 * 
	 * @return The host
	 */
	public String getHost()
	{
		return PEV_Utils.cleanString(getSetting("PEV.HOST="));
	}

	/**
	 * Gets the password from the PEV configuration object.
	 * 
	 * @return The password
	 */
	public String getPassword()
	{
		return PEV_Utils.cleanString(getSetting("PWD="));
	}

	/**
	 * Gets the port from the PEV configuration object.
	 * 
	 * @return The port
	 */
	public String getPort()
	{
		return PEV_Utils.cleanString(getSetting("PEV.PORT="));
	}

	/**
	 * Gets the Data Provider User ID from the PEV configuration object.
	 * 
	 * @return The Data Provider User ID
	 */
	public String getProvider()
	{
		return PEV_Utils.cleanString(getSetting("PEV.PROVIDER="));
	}

	/**
	 * Gets whether the connection to the Platform should be secure or not.
	 * 
	 * @return 'true' if the connection should be secure, otherwise returns
	 *         'false'
	 */
	public String getSecureConnection()
	{
		return PEV_Utils.cleanString(getSetting("PEV.SECURE="));
	}

	/**
	 * Gets the single sign-on token from the PEV configuration object.
	 * 
	 * @return The single sign-on token
	 */
	public String getSsoToken()
	{
		return PEV_Utils.cleanString(getSetting("PEV.SSOTOKEN="));
	}

	/**
	 * Gets the authenticated subject string from the PEV configuration object.
	 * 
	 * @return The authenticated subject string
	 */
	public String getSubjectString()
	{
		return PEV_Utils.cleanString(getSetting("PEV.SUBJECT="));
	}

	/**
	 * Gets the trace logging level from the PEV configuration object.
	 * 
	 * @return The trace logging level
	 */
	public String getTraceLevel()
	{
		return PEV_Utils.cleanString(getSetting("PEV.LOG_LEVEL="));
	}

	/**
	 * Gets the trace log file name from the PEV configuration object.
	 * 
	 * @return The trace log file name
	 */
	public String getTraceLog()
	{
		return PEV_Utils.cleanString(getSetting("PEV.LOG_FILE="));
	}

	/**
	 * Gets the User ID from the PEV configuration object.
	 * 
	 * @return The User ID
	 */
	public String getUserID()
	{
		return PEV_Utils.cleanString(getSetting("UID="));
	}

	/**
	 * Gets the Version/Release Label from the PEV configuration object.
	 * 
	 * @return The Version/Release Label
	 */
	public String getVersionLabel()
	{
		return PEV_Utils.cleanString(getSetting("PEV.LABEL="));
	}

	/**
	 * Gets the set of all valid keys in this configuration object.
	 * 
	 * @return the key values
	 */
	public Set<String> keys()
	{
		// This is the map's live key view. Removing settings while iterating it would fail, so
		// callers must not change the configuration during the loop.
		return m_configurationHash.keySet();
	}

	/**
	 * Returns true if any of the mandatory attribute values for the DRIVER=
	 * section of the connect string are missing.
	 * 
	 * @return Returns true if any of the mandatory attributes for the DRIVER=
	 *         section of the connect string are missing
	 */
	public boolean missingDriverAttr()
	{
		boolean hasMissing = false;
		boolean needsOtherAuth = false;
		// Starts at 1 to skip DRIVER=. A missing UID= or PWD= is not fatal by itself, because SSO
		// can replace it.
		for (int i = 1; i < DRIVER_CONNECT.length; i++)
		{
			String key = DRIVER_CONNECT[i];
			String value = m_configurationHash.get(key);

			if (null == value || value.length() == 0)
			{
				// Missing credentials pass if PEV.SSOTOKEN= is set. Otherwise PEV.SUBJECT= must be
				// set.
				if (key == "UID=" || key == "PWD=")
				{
					needsOtherAuth = true;
				}
				else
				{
					// Any other missing keyword (host, port or label) fails at once; the
					// credential checks below are then skipped.
					hasMissing = true;
					break;
				}
			}
		}

		// A non-empty SSO token cancels the credential requirement.
		if (!hasMissing && needsOtherAuth)
		{
			// check if needed values are missing
			String value = m_configurationHash.get("PEV.SSOTOKEN=");

			if (null == value || value.length() == 0)
			{
				needsOtherAuth = true;
			}
			else
			{
				needsOtherAuth = false;
			}
		}

		// Without a token, a subject string is the last accepted alternative.
		if (!hasMissing && needsOtherAuth)
		{
			String value = m_configurationHash.get("PEV.SUBJECT=");
			if (null == value || value.length() == 0)
			{
				hasMissing = true;

			}
		}

		// check mandatory values, either the index or dpd must be set
		if (getDPD().length() == 0 && getDpdID().length() == 0)
		{
			// At least one of PEV.DPD= or PEV.DPD.ID= must be present, even when everything else
			// is set.
			hasMissing = true;
		}

		return hasMissing;
	}

	/**
	 * Returns true if any of the mandatory attribute values for the DSN= section
	 * of the connect string are missing.
	 * 
	 * @return Returns true if any of the mandatory attributes for the DSN=
	 *         section of the connect string are missing
	 */
	public boolean missingDSNAttr()
	{
		boolean hasMissing = false;
		boolean needsOtherAuth = false;
		// Starts at 1 to skip DSN=, so only UID= and PWD= are checked. Their absence is covered by
		// the same SSO token or subject fallback as in missingDriverAttr.
		for (int i = 1; i < DSN_CONNECT.length; i++)
		{
			String key = DSN_CONNECT[i];
			String value = m_configurationHash.get(key);

			if (null == value || value.length() == 0)
			{
				if (key == "UID=" || key == "PWD=")
				{
					needsOtherAuth = true;
				}
				else
				{
					hasMissing = true;
					break;
				}
			}
		}

		if (!hasMissing && needsOtherAuth)
		{
			// check if needed values are missing
			String value = m_configurationHash.get("PEV.SSOTOKEN=");

			if (null == value || value.length() == 0)
			{
				needsOtherAuth = true;
			}
			else
			{
				needsOtherAuth = false;
			}
		}

		if (!hasMissing && needsOtherAuth)
		{
			String value = m_configurationHash.get("PEV.SUBJECT=");

			if (null == value || value.length() == 0)
			{
				hasMissing = true;

			}
		}

		// The DPD requirement applies only to the DRIVER= form, not here.
		return hasMissing;
	}

	/**
	 * Removes all configuration keys and values that begin with "PEV." from the
	 * configuration object.
	 */
	public void removePevKeywords()
	{
		// Keys are collected first and removed afterwards. Removing them inside the keySet loop
		// would throw ConcurrentModificationException.
		Set<String> removeSet = new HashSet<String>();
		for (String key : m_configurationHash.keySet())
		{
			// The match is case-sensitive. It finds keys stored upper-case, such as those added
			// through setSetting.
			if (key.startsWith("PEV."))
			{ // removes all entries that start with 'PEV.'
				removeSet.add(key);
			}
		}
		for (String removeKey : removeSet)
		{ // uses a second pass so that there won't be any concurrency issues
			m_configurationHash.remove(removeKey);
		}
	}

	/**
	 * Removes the keyword value from the configuration settings.
	 * 
	 * @param keyString
	 *            The PEV keyword to be removed (should end with '=')
	 * 
	 * @return whether the keyString was removed from the collection
	 */
	public boolean removeSetting(final String keyString)
	{
		boolean returnValue = false;
		// Returns false for a null key, and also when the key was absent.
		if (null != keyString && m_configurationHash.remove(keyString.toUpperCase()) != null)
		{
			returnValue = true;
		}
		return returnValue;
	}

	/**
	 * Sets the Application View associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the Application View to be associated with the PEV
	 *            configuration object
	 */
	public void setApplicationView(final String valueString)
	{
		setSetting("PEV.AV=", valueString);
	}

	/**
	 * Sets the Application View ID (document ID) associated with the PEV
	 * configuration object.
	 * 
	 * @param valueString
	 *            The value to be associated with the PEV configuration object
	 */
	public void setAvID(final String valueString)
	{
		setSetting("PEV.AV.ID=", valueString);
	}

	/**
	 * Sets the description associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the description to be associated with the PEV
	 *            configuration object
	 */
	public void setDescription(final String valueString)
	{
		setSetting("PEV.DESC=", valueString);
	}

	/**
	 * Sets the domain associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the domain to be associated with the PEV
	 *            configuration object
	 */
	public void setDomain(final String valueString)
	{
		setSetting("PEV.DOMAIN=", valueString);
	}

	/**
	 * Sets the Data Provider associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the Data Provider to be associated with the PEV
	 *            configuration object
	 */
	public void setDPD(final String valueString)
	{
		setSetting("PEV.DPD=", valueString);
	}

	/**
	 * Sets the Data Provider ID (document ID) associated with the PEV
	 * configuration object.
	 * 
	 * @param valueString
	 *            The value of the Data Provider ID to be associated with the PEV
	 *            configuration object
	 */
	public void setDpdID(final String valueString)
	{
		setSetting("PEV.DPD.ID=", valueString);
	}

	/**
	 * Sets the driver associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the driver to be associated with the PEV
	 *            configuration object
	 */
	public void setDriver(final String valueString)
	{
		setSetting("DRIVER=", valueString);
	}

	/**
	 * Sets the DSN associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the DSN to be associated with the PEV configuration
	 *            object
	 */
	public void setDSN(final String valueString)
	{
		setSetting("DSN=", valueString);
	}

	/**
	 * Sets the configuration type (User or System) for the DSN associated to
	 * this configuration object.
	 * 
	 * @param dsnType
	 *            the configuration type to be assigned
	 */
	public void setDsnType(final J_ConfigurationType dsnType)
	{
		m_dsnType = dsnType;
	}

	/**
	 * Sets the environment associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the environment to be associated with the PEV
	 *            configuration object
	 */
	public void setEnvironment(final String valueString)
	{
		setSetting("PEV.ENV=", valueString);
	}

	/**
	 * Sets the host associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the host to be associated with the PEV configuration
	 *            object
	 */
	public void setHost(final String valueString)
	{
		setSetting("PEV.HOST=", valueString);
	}

	/**
	 * Sets the password associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the password to be associated with the PEV
	 *            configuration object
	 */
	public void setPassword(final String valueString)
	{
		setSetting("PWD=", valueString);
	}

	/**
	 * Sets the port associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the port to be associated with the PEV configuration
	 *            object
	 */
	public void setPort(final String valueString)
	{
		setSetting("PEV.PORT=", valueString);
	}

	/**
	 * Sets the context root to use when bootstrapping the Platform.
	 * 
	 * @param valueString
	 *            The value to be associated with the PEV configuration object
	 */
	public void setConextRoot(final String valueString)
	{
		setSetting("PEV.CONTEXT=", valueString);
	}

	/**
	 * Sets the Data Provider User ID associated with the PEV configuration
	 * object.
	 * 
	 * @param valueString
	 *            The value of the Data Provider User ID to be associated with the
	 *            PEV configuration object
	 */
	public void setProvider(final String valueString)
	{
		setSetting("PEV.PROVIDER=", valueString);
	}

	/**
	 * Sets if the connection to the Platform should be secure or not.
	 * 
	 * @param valueString
	 *            The value to be associated with the PEV configuration object
	 */
	public void setSecureConnection(final String valueString)
	{
		setSetting("PEV.SECURE=", valueString);
	}

	/**
	 * Sets the configuration object settings using a key and value pair.<br />
	 * Keywords are stored as upper case Strings.<br />
	 * Keywords with null values will not be stored and if found will have their
	 * current value removed.
	 * 
	 * @param keyString
	 *            The key of the value to be retrieved (should end with '=')
	 * 
	 * @param valueString
	 *            The value for the given key
	 */
	public void setSetting(final String keyString, final String valueString)
	{
		if (null != keyString)
		{
			// A null value clears the setting, so setters can be used to erase entries. An empty
			// string is stored as it is.
			if (null == valueString)
			{
				removeSetting(keyString); // remove any existing value if the valueString is null
			}
			else
			{
				// Keys are upper-cased here, like those parsed by the constructor.
				m_configurationHash.put(keyString.toUpperCase(), valueString);
			}
		}
	}

	/**
	 * Sets the single sign-on token associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the single sign-on token to be associated with the
	 *            PEV configuration object
	 */
	public void setSsoToken(final String valueString)
	{
		setSetting("PEV.SSOTOKEN=", valueString);
	}

	/**
	 * Sets the authenticated subject string associated with the PEV configuration
	 * object.
	 * 
	 * @param valueString
	 *            The value of the authenticated subject string to be associated
	 *            with the PEV configuration object
	 */
	public void setSubjectString(final String valueString)
	{
		setSetting("PEV.SUBJECT=", valueString);
	}
	
	/**
	 * Sets the trace logging level associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the trace logging level to be associated with the
	 *            PEV configuration object
	 */
	public void setTraceLevel(final String valueString)
	{
		setSetting("PEV.LOG_LEVEL=", valueString);
	}

	/**
	 * Sets the trace log file name associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the trace log filename to be associated with the PEV
	 *            configuration object
	 */
	public void setTraceLog(final String valueString)
	{
		setSetting("PEV.LOG_FILE=", valueString);
	}

	/**
	 * Sets the User ID associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the User ID to be associated with the PEV
	 *            configuration object
	 */
	public void setUserID(final String valueString)
	{
		setSetting("UID=", valueString);
	}

	/**
	 * Sets the Version/Release Label associated with the PEV configuration object.
	 * 
	 * @param valueString
	 *            The value of the Version/Release Label to be associated with the
	 *            PEV configuration object
	 */
	public void setVersionLabel(final String valueString)
	{
		setSetting("PEV.LABEL=", valueString);
	}

	/**
	 * Gets a string representation of all the values in the PEV configuration
	 * object.
	 * 
	 * @return A string representation of all the values in the configuration
	 *         object - in the format:<br />
	 *         <code>PEV.KEY1=valueA;PEV.KEY2=valueB;</code>
	 */
	@Override
	public String toString()
	{
		// The order of the pairs follows HashMap iteration and is not fixed. Each pair ends with
		// ';', so the output can be parsed again by the constructor.
		StringBuffer returnStringBuffer = new StringBuffer();

		String key, value;
		Set<String> keySet = m_configurationHash.keySet();
		for (Iterator<String> iter = keySet.iterator(); iter.hasNext();)
		{
			key = iter.next();
			value = m_configurationHash.get(key);
			returnStringBuffer.append(key);
			returnStringBuffer.append(value);
			returnStringBuffer.append(';');
		}
		return returnStringBuffer.toString();
	}

	/**
	 * Gets a DRIVER= possible string representation of the PEV configuration
	 * object.
	 * 
	 * @return A simple driver connect string representation of the configuration
	 *         object - in the format:<br />
	 *         <code>DRIVER=value;PEV.HOST=value;PEV.PORT=value;UID=value;PWD=value;PEV.LABEL=value;PEV.DPD=value;PEV.DPD.ID=value;</code>
	 */
	public String toStringDriver()
	{
		StringBuffer returnStringBuffer = new StringBuffer();

		String connectKey, connectValue;
		// Emits the keywords in DRIVER_CONNECT order and skips any that are missing or empty.
		for (int i = 0; i < DRIVER_CONNECT.length; i++)
		{
			connectKey = DRIVER_CONNECT[i];
			connectValue = m_configurationHash.get(connectKey);
			if (null != connectValue && connectValue.length() > 0)
			{
				returnStringBuffer.append(connectKey);
				returnStringBuffer.append(connectValue);
				returnStringBuffer.append(';');
			}
		}

		// Add in special DPD/DPD.ID
		String key = "PEV.DPD=";
		String value = m_configurationHash.get(key);
		if (null != value && value.length() > 0)
		{
			returnStringBuffer.append(key);
			returnStringBuffer.append(value);
			returnStringBuffer.append(';');
		}

		key = "PEV.DPD.ID=";
		value = m_configurationHash.get(key);
		if (null != value && value.length() > 0)
		{
			returnStringBuffer.append(key);
			returnStringBuffer.append(value);
			returnStringBuffer.append(';');
		}

		return returnStringBuffer.toString();
	}

	/**
	 * Gets a DSN= possible string representation of the PEV configuration object.
	 * 
	 * @return A simple DSN connect string representation of the configuration
	 *         object - in the format:<br />
	 *         <code>DSN=value;UID=value;PWD=value;</code>
	 */
	public String toStringDSN()
	{
		StringBuffer returnStringBuffer = new StringBuffer();

		String key, value;
		// Same rules as toStringDriver, but limited to DSN=, UID= and PWD=.
		for (int i = 0; i < DSN_CONNECT.length; i++)
		{
			key = DSN_CONNECT[i];
			value = m_configurationHash.get(key);
			if (null != value && value.length() > 0)
			{
				returnStringBuffer.append(key);
				returnStringBuffer.append(value);
				returnStringBuffer.append(';');
			}
		}

		return returnStringBuffer.toString();
	}
}
