package com.qualara.java_client.core.license;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds command licensing data keyed by first command name; a command's status is resolved lazily
 * through the license manager and then cached in its entry.
 */
public class CommandUsage
{
	/*
	 * Set once the command usage data has been loaded
	 */
	private boolean mHasLoaded = false;

	CommandUsage()
	{
		// The map is static, so each new instance replaces the table shared by every instance and
		// drops earlier entries.
		mCommandUsageList = new HashMap<String, List<CommandData>>();
	}

	/*
	 * Status codes that may be returned when querying for a given command's license status.
	 */
	public enum CommandUsageStatus
	{
		LICENSED,
		NOT_LICENSED,
		UNDETERMINED,
		UNRECOGNIZED
	}

	/*
	 * Command usage data, keyed by the first command name.
	 */
	private static HashMap<String, List<CommandData>> mCommandUsageList;

	/*
	 * CommandData provides accessory methods for querying command usage status
	 */
	protected class CommandData
	{
		/* Name1 is the name of index 1 command */
		private String mName1;
		/* Name2 is the name of index 2 command */
		private String mName2;
		/* Name3 is the name of index 3 command */
		private String mName3;
		/* The licence option code that must be licensed in order that this command can be used */
		private int mOpt = -1;
		/* The status of this command option */
		private CommandUsageStatus mCanUse = CommandUsageStatus.UNDETERMINED;

		/**
		 * Only name1 is checked; name2 and name3 may be null or empty, meaning the command has
		 * fewer parts.
		 */
		public CommandData(String name1, String name2,String name3, int opt, CommandUsageStatus canuse)
		{
			if (null == name1 || name1.length() == 0 )
				throw new IllegalArgumentException("Parameter 'name1' cannot be null or empty.");
			mName1 = name1;
			mName2 = name2;
			mName3 = name3;
			mOpt   = opt;
			mCanUse = canuse;
		}

		/*
		 * This method indicates that this command can be used by the client. A determination of the command use status
		 * is made on this call if the status is currently undetermined.
		 */
		public boolean canUse()
		{
			boolean canuse = false;
			// Resolving through getCommandStatus stores the result, so the license manager is
			// asked at most once per entry.
			if (mCanUse == CommandUsageStatus.UNDETERMINED)
			{
				/* Request the status of this commands use from the license manager singleton 	 */
				canuse = (getCommandStatus(this) == CommandUsageStatus.LICENSED);
			} else {
				/* If this command use is already determined */
				canuse = (mCanUse == CommandUsageStatus.LICENSED);
			}
			return canuse;
		}
	}

	/*
	 * isCommandUseable method splits the command parts array into its 1 to 3 names and checks the command usage
	 * data for them.
	 */
	public CommandUsageStatus isCommandUseable(String[] pTextKeys) {
		
		if ( null == pTextKeys)
		{
			throw new IllegalArgumentException("commandParts array can not be null.");
		}
		
		// Arrays of 1 to 3 parts are passed on; missing parts become null, so {"A","B"} calls
		// isCommandUseable("A","B",null).
		if ( pTextKeys.length == 0 || pTextKeys.length > 3)
		{
			throw new IllegalArgumentException("Too few/too many command parts: commandParts array must contain 1, 2 or 3 elements.");
		}
		
		/* 
		 * Call the main comamnd usage function based on key size
		 */
		return isCommandUseable( pTextKeys[0], pTextKeys.length > 1 ? pTextKeys[1] : null, pTextKeys.length > 2 ? pTextKeys[2] : null);
	}

	
	/*
	 * isCommandUseable method retrieves a commands usage data from the
	 * hash map and checks the command usage data to see if the
	 * command may be used or not.
	 */
	public CommandUsageStatus isCommandUseable(String name1, String name2, String name3) {

		if (null == name1 || name1.length() == 0 )
		{
			throw new IllegalArgumentException("Parameter 'name1' cannot be null or empty.");
		}
		
		// Stays UNRECOGNIZED when no prefix of name1 matches a key.
		CommandUsageStatus cd = CommandUsageStatus.UNRECOGNIZED;
		List<CommandData> cmdList = null;
		int l = name1.length();
		while (l>0 && null == (cmdList = mCommandUsageList.get(name1.substring(0,l)))) l--;
		if (null != cmdList)
		{
			// A single entry for name1 decides the status whatever name2 and name3 are.
			if (cmdList.size() == 1)
			{
				List<CommandData> singleList = cmdList;
				cd = getCommandStatus(singleList.get(0));
				ComponentState.trace1("CommandUsage:: checked isCommandUsable for \"" + name1 + "\" return code was " + cd, 8);
			}
			else 
			{
				// Filter name 2
				List<CommandData> nameList = new ArrayList<CommandData>();
				for (CommandData data : cmdList)
				{
					// With no name2 given, only the first entry without a name2 is kept, because
					// of the break.
					if (null == name2 || name2.length() == 0)
					{		
						if(data.mName2 == null || data.mName2.length() == 0)
						{
							nameList.add(data);
							break;
						}
					}
					else
					{
						l = name2.length();
						while (l>0)
						{
							// Matching by prefix means the entry's mName2 must equal some leading
							// part of name2; at most one match is added per entry.
							if (data.mName2.equals(name2.substring(0,l)))
							{
								nameList.add(data);
								break;
							}
							l--;
						}
					}
				}
				if (nameList.size() == 0)
				{
					ComponentState.trace1("CommandUsage:: checked isCommandUsable for \"" + name1 + "\" \"" + name2 + "\" return code was COMMAND NOT FOUND", 8);
					cd = CommandUsageStatus.UNRECOGNIZED;					
				}
				else if (nameList.size() == 1)
				{
					cd = getCommandStatus(nameList.get(0));
					ComponentState.trace1("CommandUsage:: checked isCommandUsable for \"" + name1 + "\" \"" + name2 + "\" return code was " + cd, 8);
				}
				else
				{
					// Filter name 3
					List<CommandData> nameList2 = new ArrayList<CommandData>();
					for (CommandData data : cmdList)
					{
						// The break sits outside the inner if, so without a name3 only the first
						// entry in cmdList is examined.
						if (null == name3 || name3.length() == 0)
						{		
							if(data.mName3 == null || data.mName3.length() == 0)
							{
								nameList2.add(data);
							}break;
						}
						else
						{
							l = name3.length();
							while (l>0)
							{
								if (data.mName3.equals(name3.substring(0,l)))
								{
									nameList2.add(data);
									break;
								}
								l--;
							}
						}
					}
					if (nameList2.size() == 0)
					{
						ComponentState.trace1("CommandUsage:: checked isCommandUsable for \"" + name1 + "\" \"" + name2 + "\" \"" + name3 + "\" return code was COMMAND NOT FOUND", 8);
						cd = CommandUsageStatus.UNRECOGNIZED;					
					}
					else if (nameList2.size() == 1)
					{
						cd = getCommandStatus(nameList2.get(0));
						ComponentState.trace1("CommandUsage:: checked isCommandUsable for \"" + name1 + "\" \"" + name2 + "\" \"" + name3 + "\" return code was " + cd, 8);
					}
					else if (null == name3 || name3.length() == 0)
					{
						throw new IllegalStateException("Duplicate name1, name2 and name3 keys found; This should not ever happen - check server command table.");
					}
				}
			}
		} else {
			ComponentState.trace1("CommandUsage:: checked isCommandUsable for \"" + name1 + "\" return code was COMMAND NOT FOUND", 8);
		}
		return cd;
	}

	/**
	 * Null input is ignored; entries sharing a name1 are appended to that key's list in insertion
	 * order, which sets which one the filters meet first.
	 */
	protected void addCommandData(CommandData newdata)
	{
		if (null != newdata)
		{
			List<CommandData> cl = mCommandUsageList.get(newdata.mName1);
			if (null != cl)
			{
				cl.add(newdata);
			} else {
				List<CommandData> cl2 = new ArrayList<CommandData>();
				cl2.add(newdata);
				mCommandUsageList.put(newdata.mName1,cl2); 
			}
		}
	}

	protected CommandData createCommandData(String name1, String name2, String name3, int opt, CommandUsageStatus canuse)
	{
		return new CommandData( name1, name2, name3, opt, canuse);
	}

	private CommandUsageStatus getCommandStatus(CommandData cd) {
		/* An undetermined status is resolved through the license manager and stored in cd.mCanUse */
		if(cd.mCanUse == CommandUsageStatus.UNDETERMINED)
		{			
			// Any license status other than VALID counts as NOT_LICENSED, and the result
			// overwrites the entry's UNDETERMINED status.
			CommandUsageStatus cus = ( LicenseManager.getLicenseManager().getStatus(LicenseOption.getOption(cd.mOpt)) == LicenseManager.Status.VALID) ? CommandUsageStatus.LICENSED : CommandUsageStatus.NOT_LICENSED;
			cd.mCanUse = cus;
		}
		return cd.mCanUse;
	}

	protected void setHasLoaded(boolean b)
	{
		mHasLoaded = b;
	}
	
	public boolean hasLoaded()
	{
		return mHasLoaded;		
	}	
}
