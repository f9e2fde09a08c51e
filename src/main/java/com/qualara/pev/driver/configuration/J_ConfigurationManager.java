package com.qualara.pev.driver.configuration;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Constants;

import java.util.prefs.Preferences;

import org.apache.log4j.Logger;

/**
 * Persists the details of configuration objects associated to PEV.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class J_ConfigurationManager
{
	private static final Logger LOGGER = Logger.getLogger(J_ConfigurationManager.class);

	/**
	 * Prevents creation of this utility class object.
	 */
	private J_ConfigurationManager()
	{
		return;
	}

	/**
	 * Loads the user and system configuration settings into the configuration
	 * object that matches the specified data source name.
	 * 
	 * @param masterConfig
	 *            A configuration object to be fully populated from system and/or
	 *            user settings
	 * @return true if load was successful
	 */
	public static boolean load(final J_Configuration masterConfig)
	{
		// Returns false when there is no DSN, when no node exists in the chosen space, or when any
		// exception occurs; the exception is only logged at debug level.
		LOGGER.debug("load");

		boolean loadSuccessful = false;
		try
		{
			// This starts empty and holds only what is read from the preference store, so master
			// values can take precedence in the merge.
			J_Configuration loadedConfig = new J_Configuration(J_ConfigurationType.UNKNOWN, "");

			// If a data source name was supplied, see if supporting information has
			// been stored for the same
			String dsn = masterConfig.getDSN();
			J_ConfigurationType dsnType = masterConfig.getDsnType();
			if (null != dsn && dsn.length() > 0)
			{
				Preferences preferences = null;
				// Each DSN has its own node under this path, in the user root or the system root.
				final String nodePath = "com/qualara/pev/driver/" + dsn;
				LOGGER.debug(J_Messages.format("Loading {0} preferences for {1}", new Object[] { dsnType, dsn }));

				// Determine what to load - user or system settings
				if (dsnType != J_ConfigurationType.SYSTEM && Preferences.userRoot().nodeExists(nodePath))
				{
					LOGGER.debug("Loading preferences from USER space");
					loadedConfig.setDsnType(J_ConfigurationType.USER);
					preferences = Preferences.userRoot().node(nodePath);
				}

				// Only load system settings if there aren't user settings
				if (preferences == null && dsnType != J_ConfigurationType.USER
						&& Preferences.systemRoot().nodeExists(nodePath))
				{
					LOGGER.debug("Loading preferences from SYSTEM space");
					loadedConfig.setDsnType(J_ConfigurationType.SYSTEM);
					preferences = Preferences.systemRoot().node(nodePath);
				}

				if (preferences != null)
				{
					// A preferences node has been found - see what it contains!
					String[] prefKeys = preferences.keys();

					// Loop through the keys stored for the DSN and merge in the stored
					// config settings
					for (String prefKey : prefKeys)
					{
						String value = preferences.get(prefKey, null);

						// Blank stored values are ignored, so they cannot overwrite anything. Keys
						// are upper-cased by setSetting.
						if (value != null && value.trim().length() > 0)
						{
							// Set this in the configuration being loaded!
							loadedConfig.setSetting(prefKey, value);
						}
					}

					mergeConfigurations(masterConfig, loadedConfig);

					loadSuccessful = true;
				}
			}
		}
		catch (Exception ex)
		{
			LOGGER.debug(ex.getLocalizedMessage());
		}
		return loadSuccessful;
	}

	/**
	 * Merges the stored settings into the master configuration object.
	 * 
	 * @param masterConfig
	 *            master configuration to be updated
	 * @param loadedConfig
	 *            stored configuration to be used to update master configuration
	 */
	private static void mergeConfigurations(final J_Configuration masterConfig, final J_Configuration loadedConfig)
	{
		// Credentials may be cleared if the same service provider is used but
		// the credentials are bad!
		// Hang on to these so they can be restored.
		String masterProvider = masterConfig.getProvider();
		String masterDomain = masterConfig.getDomain();
		String masterUserId = masterConfig.getUserID();

		for (String loadedKey : loadedConfig.keys())
		{
			String masterValue = masterConfig.getSetting(loadedKey);

			// The master wins: stored values only fill keys that are missing or empty in the
			// master.
			if (masterValue != null && masterValue.length() > 0)
			{
				// Leave whatever value was set by the master configuration.
				continue;
			}

			masterConfig.setSetting(loadedKey, loadedConfig.getSetting(loadedKey));
		}

		// And make sure that the configuration type gets set.
		final J_ConfigurationType loadedDsnType = loadedConfig.getDsnType();
		// The type is changed only when a space was actually found, so a master type of UNKNOWN
		// stays unchanged otherwise.
		if (loadedDsnType != J_ConfigurationType.UNKNOWN)
		{
			masterConfig.setDsnType(loadedDsnType);
		}

		// Make sure original credentials are not cleared.
		if (null != masterUserId && masterUserId.length() > 0)
		{
			masterConfig.setProvider(masterProvider);
			masterConfig.setDomain(masterDomain);
			masterConfig.setUserID(masterUserId);
		}
	}

	/**
	 * Updates the user and/or system configuration settings into the
	 * configuration object that matches the specified data source name.
	 * 
	 * @param configuration
	 *            A configuration available for storing
	 * @return true if store was successful
	 */
	public static boolean store(final J_Configuration configuration)
	{
		LOGGER.debug("store");

		boolean storeSuccessful = false;
		try
		{
			// There must be a DSN available to store data against
			String dsn = configuration.getDSN();
			if (null != dsn && dsn.length() > 0)
			{
				Preferences preferences = null;
				final String nodePath = "com/qualara/pev/driver/" + dsn;

				J_ConfigurationType dsnType = configuration.getDsnType();

				LOGGER.debug(J_Messages.format("Store for {0} configuration type", new Object[] { dsnType }));

				switch (dsnType)
				{
				case USER:
					preferences = Preferences.userRoot().node(nodePath);
					break;

				// UNKNOWN falls through to system space. Writing there may need rights that user
				// space does not.
				case UNKNOWN: // will store these as system
				case SYSTEM:
					preferences = Preferences.systemRoot().node(nodePath);
					break;

				}

				if (preferences != null)
				{
					// Clear all of the properties for this node.
					preferences.clear();

					// Store each of the key values in the configuration
					for (String key : configuration.keys())
					{
						String value = configuration.getSetting(key);
						if (value != null)
						{
							LOGGER.debug( J_Messages.format("  Storing key: [{0}]", new Object[] { key }) );
							preferences.put(key, value);
						}
					}
					// Make sure everything gets written out to the registry.
					preferences.flush();
					preferences.sync();
					LOGGER.debug("  Flush and sync complete");
					
					storeSuccessful = true;
				}
			}
		}
		catch (Exception ex)
		{
			LOGGER.debug(ex.getLocalizedMessage());
		}
		return storeSuccessful;
	}

	/**
	 * Removes the user or system configuration settings for the configuration
	 * object that matches the specified data source name.
	 * 
	 * @param removeConfig
	 *            configuration for the DSN that is being removed.
	 * @return true if DSN was deleted
	 */
	public static boolean remove(final J_Configuration removeConfig)
	{
		LOGGER.debug("remove");

		boolean removeSuccessful = false;

		String dsn = removeConfig.getDSN();
		if (null != dsn && dsn.length() > 0)
		{
			Preferences preferences = null;
			final String nodePath = "com/qualara/pev/driver/" + dsn;

			J_ConfigurationType dsnType = removeConfig.getDsnType();
			LOGGER.debug(J_Messages.format("Removing preferences for {0} from {1} space", new Object[] { dsn, dsnType }));

			// UNKNOWN matches no case, so nothing is removed and false is returned.
			switch (dsnType)
			{
				case USER:
					preferences = Preferences.userRoot().node(nodePath);
					break;

				case SYSTEM:
					preferences = Preferences.systemRoot().node(nodePath);
					break;
			}

			// Remove the preferences
			if (preferences != null)
			{
				try
				{
					// Deletes the whole DSN node with its keys. The change becomes persistent when
					// the node is next flushed.
					preferences.removeNode();
					removeSuccessful = true;
				}
				catch (Exception ex)
				{
					LOGGER.debug(ex.getLocalizedMessage());
				}
			}
		}
		return removeSuccessful;
	}

	/**
	 * Determine if the stored DSN information exists.
	 * 
	 * @param dsn
	 *            the DSN name for lookup
	 * @param dsnType
	 *            the type of DSN to find (e.g. user or system)
	 * @return true if the stored DSN exists
	 */
	public static boolean dsnExists(final String dsn, final J_ConfigurationType dsnType)
	{
		LOGGER.debug("dsnExists");
		boolean exists = false;
		if (null != dsn && dsn.length() > 0)
		{
			try
			{
				final String nodePath = "com/qualara/pev/driver/" + dsn;
				LOGGER.debug(J_Messages.format("Checking {0} preferences for {1}", new Object[] { dsnType, dsn }));

				// check user space unless requesting the system DSN
				if (dsnType != J_ConfigurationType.SYSTEM && Preferences.userRoot().nodeExists(nodePath))
				{
					LOGGER.debug("Found preferences in USER space");
					exists = true;
				}

				// Only check system settings if there aren't user settings or request is for SYSTEM DSN
				if (!exists && dsnType != J_ConfigurationType.USER
						&& Preferences.systemRoot().nodeExists(nodePath))
				{
					LOGGER.debug("Found preferences in SYSTEM space");
					exists = true;
				}

			}
			catch (Exception ex)
			{
				// Errors from the preference store are reported as not existing.
				LOGGER.debug(ex.getLocalizedMessage());
			}
		}
		return exists;
	}

	/**
	 * Get the build version of PEV as set in the code.
	 * 
	 * @return the PEV build version
	 */
	public static String getVersion()
	{
		return PEV_Constants.getBuildVersion();
	}
}
