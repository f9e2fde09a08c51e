/*
 * Opens a bundled PDF guide when invoked and decides whether its menu entry is shown. showMenu
 * runs a one-time check and caches the result in static flags that all instances share. The check
 * passes only on Windows, when the PDF exists as a file under the directory named by the
 * statistics.home system property. getHelpPdfName builds the path for both the check and the
 * launch.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

public class HelpVBNetAction extends SpssAction {

	private static boolean sInitialized = false;
	private static boolean sVBNetInstalled = false;

	/**
	 * Constructor.
	 */
	public HelpVBNetAction() {
		super("help_prog_vbnet");

		// Set the enable flag
		configureAction(false);
	}

	/**
	 * Action to be performed when this action is invoked
	 */
	public void actionPerformed(ActionEvent e) {
		Vector<String> doc2Open = new Vector<String>(1);
		doc2Open.add(getHelpPdfName());
		UserMenuAction.launchDocument(doc2Open);
	}

	/**
	 * Shows the menu only on Windows with the guide installed; the check is
	 * made once.
	 */
	public boolean showMenu() {
		// sInitialized is set before the check runs, so a missing file is not looked for again in
		// later calls.
		if (!sInitialized) {
			checkForProgrammability();
		}
		return sVBNetInstalled;
	}

	private void checkForProgrammability() {
		sInitialized = true;
		sVBNetInstalled = false;
		
		// On any other OS the flag stays false and the file is never examined.
		if(OSCheck.getOSType() == OSInfo.OSType.WIN) {
			File f = new File(this.getHelpPdfName());
			if (f.isFile() && f.exists()) {
				sVBNetInstalled = true;
			}
		}

	}

	private String getHelpPdfName() {
		String instDir = System.getProperty("statistics.home");
		StringBuffer sb = new StringBuffer(instDir);
		if (instDir.endsWith(File.separator)){
			sb.append("lang");
		}else{
			sb.append(File.separator);
			sb.append("lang");
		}
		sb.append(File.separator);
		sb.append("en");
		sb.append(File.separator);
		sb.append("help");
		sb.append(File.separator);
		sb.append("programmability");
		sb.append(File.separator);
		sb.append("Microsoft NET User Guide for IBM SPSS Statistics.pdf");

		return sb.toString();
	}

}
