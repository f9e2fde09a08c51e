/*
 * Adds a Help menu action that opens the English R integration PDF under the statistics.home
 * directory. showMenu shows the item only when the installation's spssdxcfg.ini contains an R
 * section. That is checked once, and the result stays in static fields for the session.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.util.IniHandler;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Vector;

/**
 * HelpRAction, Help R Programmibility
 *	
 */ 
@SuppressWarnings("serial")
public class HelpRAction extends SpssAction {
	
	/**
	 * Static flags shared by every instance of this class and separate from the other help
	 * actions.
	 */
	private static boolean sInitialized = false;
	private static boolean sProgrammabilityInstalled = false;

	/**
	 * Constructor
	 * 
	 */
	public HelpRAction() 	{
		super("help_prog_r");
		configureAction(false);
	}

	/**
	 * Help pdf
	 */
	public void actionPerformed(ActionEvent ev) {
	    // The language folder is fixed to English regardless of locale.
	    String language_path = "en";
	    
	    String license_home = System.getProperty("statistics.home");
	    StringBuffer r_path = new StringBuffer(license_home);
	    // A separator is appended only when the home lacks a trailing one, so /opt/stats and
	    // /opt/stats/ give the same path.
	    if (license_home.endsWith(File.separator))
	        r_path.append("lang");
	    else
	        r_path.append(File.separator).append("lang");
	    r_path.append(File.separator).append(language_path);
	    r_path.append(File.separator).append("help");
	    
	    r_path.append(File.separator).append("programmability");
	    r_path.append(File.separator).append("R Integration Package for IBM SPSS Statistics.pdf");
	    		
	    Vector<String> files = new Vector<String>(1);
	    files.add(r_path.toString());		
	    UserMenuAction.launchDocument(files);
	}

	/**
	 * Hide menuitem if programmability isn't installed.
	 */
	public boolean showMenu() {
		if (!sInitialized)
			checkForProgrammability();

		return sProgrammabilityInstalled;
	}

	@SuppressWarnings("unchecked")
	private void checkForProgrammability() {
		// Set before reading, so the ini file is consulted only once per session, even if reading
		// fails.
		sInitialized = true;
		sProgrammabilityInstalled = false;

		String sectionName = "R";
		String statisticsHome = System.getProperty("statistics.home");
		if (!statisticsHome.endsWith(File.separator))
			statisticsHome += File.separator;
		String iniPath = statisticsHome + "spssdxcfg.ini";
		LinkedList<String> sections = IniHandler.loadIniFile(iniPath, false, ComponentState.getCurrentCharsetName()).getPrivateProfileSectionNames();
		String section;
		for (ListIterator<String> it = sections.listIterator();it.hasNext();) {
			// A section named r matches too, since the comparison ignores case; the loop stops at
			// the first match.
			if ((section = it.next()).equalsIgnoreCase(sectionName)) {
				sProgrammabilityInstalled = true;
				break;
			}
		}
		// Removes the ini file from the handler's cache after its section names are read.
		IniHandler.unCacheIniFile(iniPath);
	}
}
