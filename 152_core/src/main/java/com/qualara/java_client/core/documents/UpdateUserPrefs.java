package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;

import java.util.GregorianCalendar;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * On construction, compares install timestamps in system and user preferences, stamps the user
 * node with the current time and flushes.
 */
public class UpdateUserPrefs
{
	private String mDateTime = "InstallDateTime";
	/**
	 * Constructor
	 */
	public UpdateUserPrefs()
	{
		String nodePath = PrefsMgr.getPrefsMgr().getBasePrefsPath();
    	Preferences sysPrefs = getSystemPrefs(nodePath);
    	// Obtaining the user node can create it and copy the system preferences into it, and this
    	// happens before the null checks below.
    	Preferences userPrefs = getUserPrefs(nodePath);
   		GregorianCalendar currentDateTime = new GregorianCalendar();
   		long dateTimeNow = currentDateTime.getTimeInMillis();
   		long dateTimeSys = getDateTime(sysPrefs);
   		long dateTimeUser = getDateTime(userPrefs);
   		// Always false, so the branch that removes the user node cannot run.
   		boolean resetUserPrefs = false;
   		
    	if (sysPrefs == null)
    	{
  			ComponentState.trace("Error: System Preferences key is not set.");
  			return;
    	}
    	else if (userPrefs == null)
    	{
  			ComponentState.trace("Error: User Preferences key is not set.");
  			return;
    	}
    	else if (resetUserPrefs && (dateTimeSys > dateTimeUser))
    	{
    		ComponentState.trace("UpdateUserPrefs: Removing user preferences after a new install...");
    		try
    		{
    			userPrefs.removeNode();
    			userPrefs = getUserPrefs(nodePath);
    		} 
    		catch (BackingStoreException e)
    		{
	  			e.printStackTrace();
    		}
    	}
    	else if (dateTimeSys == -1)
    	{
  			ComponentState.trace("Error: System Preferences date-time value is not set.");
    	}
    	else if (sysPrefs.absolutePath().equals(userPrefs.absolutePath()) == false)
     	{
  			ComponentState.trace("Error: Updating User Preferences failed.");
  			return;
   		}
    	
    	// Set the new/update date-time value.
    	setDateTime(userPrefs, dateTimeNow);
    	
    	try
 		{
			// Flushes the whole user root, so any other pending user preference changes are
			// written too.
			Preferences.userRoot().flush();
  		} 
  		catch (BackingStoreException e)
  		{
			e.printStackTrace();
  		}
	}
	
	/**
	 * Returns the user preferences node, creating it from the system preferences if it does not exist.
	 * @param nodeName
	 * @return the user preferences node, or null on error
	 */
	private Preferences getUserPrefs(String nodeName)
	{
		Preferences userPrefs = null;
		
		try
		{
			if (Preferences.userRoot().nodeExists(nodeName))
			{
				userPrefs = Preferences.userRoot().node(nodeName);
			} 
			else 
			{
				// Node doesn't exist so get/create the node, then copy system preferences.
				userPrefs = Preferences.userRoot().node(nodeName);
	            Preferences sysPrefs = getSystemPrefs(nodeName);
	            if (sysPrefs != null)
	            {
	            	copyPreferences(sysPrefs, userPrefs);
	            }
			} 
		}
		catch (BackingStoreException e)
		{
			// On failure this returns the node created before the error, or null, and the copy may
			// be incomplete.
			e.printStackTrace();
		}
		
		return(userPrefs);
	}
	
	/**
	 * Returns the system preferences node if it exists.
	 * @param nodeName
	 * @return the system preferences node, or null
	 */
	private Preferences getSystemPrefs(String nodeName)
	{
		Preferences sysPrefs = null;
		
		try
		{
			if (Preferences.systemRoot().nodeExists(nodeName))
			{
				sysPrefs = Preferences.systemRoot().node(nodeName);
			}
		}
		catch (BackingStoreException e)
		{
  			// A missing node gives null without a trace; only a backing store error is traced.
  			ComponentState.trace("Warning: System preferences not found for: " + nodeName);
		}

		return(sysPrefs);
	}
	
	/**
	 * Recursively copies all keys and child nodes from one preferences node to another.
	 * @param nodeSource
	 * @param nodeDest
	 */
	private void copyPreferences(Preferences nodeSource, Preferences nodeDest)
	{
        try
        {
        	String[] sourceKeys = nodeSource.keys();
			for (String key : sourceKeys)
			{
				String value = nodeSource.get(key, null);
				nodeDest.put(key, value);
			}

			String[] childNames = nodeSource.childrenNames();
			for (String childName : childNames)
			{
				// Depth-first: a node's own keys are copied before its children. An error stops
				// the rest of that level but leaves what was already copied.
				copyPreferences(nodeSource.node(childName), nodeDest.node(childName));
			}

		} catch (BackingStoreException ex)
		{
			ComponentState.trace("Warning: User preferences copy error.");
		}
	}
	 
	
	/**
	 * Reads the stored install date-time value.
	 * @param prefsNode
	 * @return the stored value, or -1 if not available
	 */
	private Long getDateTime(Preferences prefsNode)
	{
		Long dateTime = (long)-1;
		
		if (prefsNode == null)
		{
			return dateTime;
		}
		
		try
		{
			// -1 stands for missing, so a stored value of -1 cannot be told apart from an absent
			// key.
			dateTime = prefsNode.getLong(mDateTime, -1);
		} 
		catch (IllegalStateException x)
		{
			ComponentState.trace("Warning: key \"" + mDateTime + "\" has been removed from Preferences: " + prefsNode.absolutePath());
		} 
		catch (NumberFormatException e)
		{
			ComponentState.trace("Warning: key \"" + mDateTime + "\" has improper number format in Preferences: " + prefsNode.absolutePath());
		}
		
		return(dateTime);
	}

	/**
	 * Stores the install date-time value.
	 * @param prefsNode
	 */
	private void setDateTime(Preferences prefsNode, Long value)
	{
		if (prefsNode == null)
		{
			return;
		}
		try
		{
			prefsNode.putLong(mDateTime, value);
		}
		catch (IllegalStateException e)
		{
			ComponentState.trace("Warning: key \"" + mDateTime + "\" has been removed from Preferences: " + prefsNode.absolutePath());
		}
	}
}
