package com.obvezo.integration.common;

/**
 * Settings of the integration, read from the system properties (for example
 * -Dtm1_session_timeout=120).
 */
public class ConfigurationManager
{
	/**
	 * @return the setting as a number, or null when it is not set or not a whole number.
	 */
	public static Long getLongValue(String key)
	{
		String value = System.getProperty(key);
		if (value == null)
		{
			return null;
		}
		try
		{
			// The value is trimmed, so " 120 " reads as 120; "1.5" or "abc" logs a warning and
			// returns null.
			return Long.valueOf(value.trim());
		}
		catch (NumberFormatException e)
		{
			TracerManager.traceWarning(ConfigurationManager.class, "Setting " + key + " is not a number: " + value);
			return null;
		}
	}
}
