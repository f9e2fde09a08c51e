/*
 * Adds a Help menu action that opens the English Python integration PDF under the statistics.home
 * directory. showMenu hides the item unless the installation's spssdxcfg.ini has a PYTHON section.
 * That is found by a one-time check, and the result stays in static fields for the rest of the
 * session.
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
 * HelpPythonAction, Help Python Programmibility
 *	
 */ 
@SuppressWarnings("serial")
public class HelpPythonAction extends SpssAction {
	
	/**
	 * These are static, so all instances share one check; the other help actions keep separate
	 * flags of their own.
	 */
	private static boolean sInitialized = false;
	private static boolean sProgrammabilityInstalled = false;

	/**
	 * Constructor
	 * 
	 */
	public HelpPythonAction() 	{
		super("help_prog_python");
		configureAction(false);
	}

	/**
	 * Help pdf
	 */
	public void actionPerformed(ActionEvent ev) {
	    // Always English; the path does not follow the user's locale.
	    String language_path = "en";
	     
	    String stats_home = System.getProperty("statistics.home");
	    StringBuffer pdf_file_name = new StringBuffer(stats_home);
	    // A separator is added only when the home lacks one, so /opt/stats and /opt/stats/ both
	    // lead to /opt/stats/lang/en/help/programmability.
	    if (stats_home.endsWith(File.separator))
	        pdf_file_name.append("lang");
	    else
	        pdf_file_name.append(File.separator).append("lang");
	    pdf_file_name.append(File.separator).append(language_path);
	    pdf_file_name.append(File.separator).append("help");
	    pdf_file_name.append(File.separator).append("programmability");
	    pdf_file_name.append(File.separator).append("Python Integration Package for IBM SPSS Statistics.pdf");
	    		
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
		// Marked initialized before the file is read, so a failed read is never retried and the
		// item stays hidden.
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
			// Section names match case-insensitively, so a section named python also counts.
			if ((section = it.next()).equalsIgnoreCase(sectionName)) {
				sProgrammabilityInstalled = true;
				break;
			}
		}
		// Drops the ini file from the handler's cache once its section names have been read.
		IniHandler.unCacheIniFile(iniPath);
	}
}
