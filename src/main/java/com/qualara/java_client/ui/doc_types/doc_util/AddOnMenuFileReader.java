/*
 * Reads the English add-on menu definition and its help mapping once, when the class loads, into
 * static maps, then uses them to fill a Swing menu or to list menu paths as strings. Each section
 * of the menu file becomes a submenu. Each key whose value has a display name becomes a command in
 * it, and a matching key in the help file names the help page that opens when the command is
 * chosen. Both public methods only read the shared maps, and they return at once when loading
 * failed or no menu file was found.
 */
package com.qualara.java_client.ui.doc_types.doc_util;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.IniHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

public class AddOnMenuFileReader
{
	public static final String COMMAND_NOT_FOUND_FILE_NAME = "command_not_found";
	private static final String MENU_COMMANDS_FILE = "SMMenu.ini";
	private static final String MENU_HELP_COMMANDS_FILE = "hlpsmmenu.ini";
	/**
	 * Section names in file order; null means nothing was loaded, and both public methods test
	 * only this field before using the other maps.
	 */
	private static LinkedList<String> sIniSectNames;
    /**
     * Section name to the license number text taken from that section's entries.
     */
    private static Hashtable<String, String> sMapOfSections;
    private static HashMap<String, String> sMapOfKeyName;
    /**
     * Command key to its section; insertion order follows the file, which fixes the order of
     * commands inside each submenu.
     */
    private static LinkedHashMap<String, String> sMapOfKeySect;
    /**
     * License number text to whether LicenseManager reports it VALID; sections sharing a number
     * share one entry.
     */
    private static HashMap<String, Boolean> sMapOfIdStatus;
    /**
     * Command key to the help file name read from the help ini.
     */
    private static Hashtable<String, String> sMapOfKeyHelp;
    
	/**
	 * Runs once on class load; both files are read from the lang/en folder under the statistics
	 * home, and the path up to that folder is built once and copied for the help file.
	 */
	static
	{
		try
		{
			StringBuffer buffer = new StringBuffer(VersionInfo.getStatisticsHome());
			buffer.append(File.separator).append("lang").append(File.separator);
			buffer.append("en");
			
			StringBuffer smmenubx = new StringBuffer(buffer);
			
			sIniSectNames = null;
			sMapOfSections = null;
			sMapOfKeyName = null;
			sMapOfKeySect = null;
			sMapOfIdStatus = null;
			sMapOfKeyHelp = null;
			
   			buffer.append(File.separator).append(MENU_COMMANDS_FILE);
   			IniHandler objIniHandler = 
   				IniHandler.loadIniFile(buffer.toString(), true, "UTF-8");
   			
   			if (objIniHandler != null)
   			{
   				sIniSectNames = objIniHandler.getPrivateProfileSectionNames();
   				sMapOfSections = new Hashtable<String, String>();
   				sMapOfKeyName = new HashMap<String, String>();
   				sMapOfKeySect = new LinkedHashMap<String, String>();
   				sMapOfIdStatus = new HashMap<String, Boolean>();
   				
   				for (String iniSect : sIniSectNames)
   				{
   					String license = "";
   					LinkedList keyLst = objIniHandler.getAllLinesOfSection(iniSect);
   					
   					for (Object keyObj : keyLst)
   					{
   						if (keyObj instanceof IniHandler.KeyValuePair)
   						{
   							IniHandler.KeyValuePair keyValPair = (IniHandler.KeyValuePair)keyObj;
   							String keyName = keyValPair.getKeyName().trim();
   							String keyValue = keyValPair.getKeyValue().trim();
   							// A value like "Run;12" splits on ';' into display name "Run" and
   							// license "12", and a value holding only a name gets license "-99"; an
   							// empty value has no tokens, so its key is not a command.
   							StringTokenizer tokens = new StringTokenizer(keyValue, ";");
   							
   							if (tokens.hasMoreTokens())
   							{
   								String displayName = tokens.nextToken().trim();
   								sMapOfKeyName.put(keyName, displayName );
   							
   								if (tokens.hasMoreTokens())
   									license = tokens.nextToken().trim();
   								else
   									license = "-99";
   								
   								sMapOfKeySect.put(keyName, iniSect);
   							}
   						}
   					}
   					// The section keeps the license of its last parsed key, so keys "a=Run;12"
   					// then "b=Stop" leave "-99"; a section without any parsed key stores "", which
   					// Integer.parseInt rejects below.
   					sMapOfSections.put(iniSect, license);
   				}
   				
   				for (String license : sMapOfSections.values())
   				{
   					// Each license text must parse as an integer; a failure throws and sends the
   					// whole load into the catch block.
   					LicenseOption option = LicenseOption.getOption(Integer.parseInt(license));
                    if(LicenseManager.getLicenseManager().getStatus(option) == LicenseManager.Status.VALID)
                    {
                    	sMapOfIdStatus.put(license, true);
                    }
                    else
                    {
                    	sMapOfIdStatus.put(license,false);
                    }
   				}
   				
   				smmenubx.append(File.separator).append(MENU_HELP_COMMANDS_FILE);
   				IniHandler helpIniHandler = 
   					IniHandler.loadIniFile(smmenubx.toString(), true, "UTF-8");
   				// A null help handler makes this call throw, and like any other failure that
   				// clears every map in the catch block.
   				LinkedList helpCmdNames = helpIniHandler.getPrivateProfileSectionNames();
   				sMapOfKeyHelp = new Hashtable<String, String>();
   				
   				Iterator helpCmdsIter = helpCmdNames.iterator();
   				while (helpCmdsIter.hasNext())
   				{
   					String iniSect = (String)helpCmdsIter.next();
   					LinkedList keyLst = helpIniHandler.getAllLinesOfSection(iniSect);
   					
   					for (Object keyObj : keyLst)
   					{
   						if (keyObj instanceof IniHandler.KeyValuePair)
   						{
   							IniHandler.KeyValuePair keyValPair = (IniHandler.KeyValuePair)keyObj;
   							String keyName = keyValPair.getKeyName().trim();
   							String keyValue = keyValPair.getKeyValue().trim();
   							sMapOfKeyHelp.put(keyName, keyValue);
   						}
   					}
   				}
   			}
		}
		catch(Exception ex)
		{
			// Any failure leaves every map null, so both public methods become no-ops instead of
			// working from half-filled data.
			ex.printStackTrace();
			
			sIniSectNames = null;
			sMapOfSections = null;
			sMapOfKeyName = null;
			sMapOfKeySect = null;
			sMapOfIdStatus = null;
			sMapOfKeyHelp = null;
		}
	}
	
	/**
	 * Appends one submenu per qualifying section to userAddOns in file order, filled with that
	 * section's commands; a section named Separator becomes a JSeparator instead of a submenu.
	 */
	static public void addMenuTreeForAddOns(JMenu userAddOns)
	{
		if (sIniSectNames == null)
			return;
		
		boolean alreadyInsertedItem = false;
		
		for (String iniSect : sIniSectNames)
		{
			String license = sMapOfSections.get(iniSect);
			if (license != null)
			{
				Boolean validCheck = sMapOfIdStatus.get(license);
				if (validCheck == null || validCheck != false)
					continue;
				
				{
					// Set once any section reaching this point has a positive license number,
					// including a Separator section itself; until then Separator sections are
					// skipped.
					if(Integer.parseInt(license) > 0)
					{
						alreadyInsertedItem = true;
					}
					
					if (iniSect.equalsIgnoreCase("Separator"))
					{
						if (alreadyInsertedItem) 
						{
							JSeparator separator = new JSeparator();
							try
							{
								userAddOns.add(separator);
							}
							catch (NullPointerException e)
							{
								ComponentState.trace1("Error adding separator in add-on menu.", ComponentState.TRACE_GENERAL);
							}
						}
						continue;
					}
					
					JMenu cmdTypeSubMenu = new JMenu(iniSect);
					
					// A section with no commands, or with no command that has a help file, still
					// gets its submenu added below, left empty.
					if(sMapOfKeySect.containsValue(iniSect))
					{
						// Every command is scanned for each section, and only those mapped to this
						// section are kept, in file order.
						for (Map.Entry<String, String> cmdInfo : sMapOfKeySect.entrySet())
						{
							String keyNameKey = cmdInfo.getKey();
							String keySectVal = cmdInfo.getValue();
							
							if (keySectVal.equals(iniSect))
							{
								String cmdTitle = sMapOfKeyName.get(keyNameKey);
								if(cmdTitle != null)
								{
								    JMenuItem jMenu = new JMenuItem(cmdTitle);
								    String fileName = sMapOfKeyHelp.get(keyNameKey);
									// Commands without an entry in the help file are left out of
									// the menu.
									if(fileName != null)
									{
										jMenu.addActionListener(new menuActionListener(fileName));
										
										try
										{
											cmdTypeSubMenu.add(jMenu);
										}
										catch (NullPointerException e)
										{
											ComponentState.trace1("Error adding item to add-on menu: " + cmdTitle, ComponentState.TRACE_GENERAL);
										}
									}
								}
							}
						}
					}
					
					try
					{
						userAddOns.add(cmdTypeSubMenu);
					}
					catch (NullPointerException e)
					{
						ComponentState.trace1("Error adding submenu to add-on menu: " + iniSect, ComponentState.TRACE_GENERAL);
					}
				}
			}
		}
	}
	
	/**
	 * Adds "mainMenu>section" for each qualifying non-separator section that has commands,
	 * followed by "mainMenu>section>title" for each of its commands, e.g. "M>S" then "M>S>T".
	 * Unlike the menu tree, commands are listed even without a help file, and sections without
	 * commands are omitted.
	 */
	static public void loadMenuListForAddOns(Vector<String> menuList, String mainMenu) 
	{
		if (sIniSectNames == null)
			return;
		
		for (String iniSect : sIniSectNames)
		{
			String license = sMapOfSections.get(iniSect);
			if (license != null)
			{
				Boolean validCheck = sMapOfIdStatus.get(license);
				if (validCheck == null || validCheck != false)
					continue;
				
				if (!iniSect.equalsIgnoreCase("Separator"))
				{
					if(sMapOfKeySect.containsValue(iniSect))
					{
						menuList.add(mainMenu + ">" + iniSect);
						
						for (Map.Entry<String, String> cmdInfo : sMapOfKeySect.entrySet())
						{
							String keyNameKey = cmdInfo.getKey();
							String keySectVal = cmdInfo.getValue();
							
							if (keySectVal.equals(iniSect))
							{
								String cmdTitle = sMapOfKeyName.get(keyNameKey);
								if(cmdTitle != null)
								{
									menuList.add(mainMenu + ">" + iniSect + ">" + cmdTitle);
								}
							}
						}
					}
				}
			}
		}

    }
	
	/**
	 * Opens the add-on help book at the page named in the help file when its menu item fires.
	 */
	static class menuActionListener implements ActionListener 
	{
		
		private String strFileName = "";
		public menuActionListener(String aFileName) 
		{
			strFileName = aFileName;
		}

		public void actionPerformed(ActionEvent e) 
		{
			StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.ADDON_MENU, strFileName);
		}
		
	}
}
