/*
 * Adds a Help menu action that opens the English Python scripting guide PDF under the
 * statistics.home directory. The item is shown only when spssdxcfg.ini has a PYTHON section, the
 * same test the Python integration action makes. This class runs that test once with its own
 * static fields, and the result holds for the session.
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
 * HelpScriptingAction, Help Scripting Developer programmibility.
 *	
 */ 
@SuppressWarnings("serial")
public class HelpScriptingAction extends SpssAction {
	
	/**
	 * Static, so instances of this class share one result; the Python integration action keeps its
	 * own copy of the same test.
	 */
	private static boolean sInitialized = false;
	private static boolean sProgrammabilityInstalled = false;
	

	/**
	 * Constructor
	 * 
	 */
	public HelpScriptingAction() 	{
		super("help_prog_scripting");
		configureAction(false);
	}

	/**
	 * Help pdf
	 */
	public void actionPerformed(ActionEvent ev) {
	    // The language folder is always English, independent of locale.
	    String language_path = "en";
	     
	    //The target file
	    String stats_home = System.getProperty("statistics.home");
	    StringBuffer pdf_file_name = new StringBuffer(stats_home);
	    // Avoids a doubled separator: a home of /opt/stats/ and /opt/stats both yield
	    // /opt/stats/lang/en/help/programmability.
	    if (stats_home.endsWith(File.separator))
	        pdf_file_name.append("lang");
	    else
	        pdf_file_name.append(File.separator).append("lang");
	    pdf_file_name.append(File.separator).append(language_path);
	    pdf_file_name.append(File.separator).append("help");
	    pdf_file_name.append(File.separator).append("programmability");
	    pdf_file_name.append(File.separator).append("Python Scripting Guide for IBM SPSS Statistics.pdf");
	    		
	    Vector<String> files = new Vector<String>(1);
	    files.add(pdf_file_name.toString());		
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
		// Marked done before the file is read, so the check is never repeated, even after a failed
		// read.
		sInitialized = true;
		sProgrammabilityInstalled = false;

		String sectionName = "PYTHON";
		String statisticsHome = System.getProperty("statistics.home");
		if (!statisticsHome.endsWith(File.separator))
			statisticsHome += File.separator;
		String iniPath = statisticsHome + "spssdxcfg.ini";
		LinkedList<String> sections = IniHandler.loadIniFile(iniPath, false, ComponentState.getCurrentCharsetName()).getPrivateProfileSectionNames();
		String section;
		for (ListIterator<String> it = sections.listIterator();it.hasNext();) {
			// A case-insensitive match, so python or Python also qualifies; scanning stops at the
			// first hit.
			if ((section = it.next()).equalsIgnoreCase(sectionName)) {
				sProgrammabilityInstalled = true;
				break;
			}
		}
		// Drops the ini file from the handler's cache once the section list has been taken.
		IniHandler.unCacheIniFile(iniPath);
	}
}
