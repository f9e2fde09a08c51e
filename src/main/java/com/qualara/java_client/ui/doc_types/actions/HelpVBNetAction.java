/*
 * Provides the menu action that opens the .NET user guide PDF from the installation's English help
 * folder. The entry is offered only on Windows, and only when that PDF exists as a regular file.
 * showMenu runs the check once and caches the answer in static fields shared by all instances. A
 * change to the installation during the run is therefore not noticed.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

public class HelpVBNetAction extends SpssAction {
	/**
	 * Static, so the operating system and file checks run at most once per run.
	 */
	private static boolean sInitialized = false;
	private static boolean sVBNetInstalled = false;

	public HelpVBNetAction() {
		super("help_prog_vbnet");
		configureAction(false);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		Vector<String> urlList = new Vector<String>(1);
		urlList.add(getHelpPdfName());
		UserMenuAction.launchDocument(urlList);
	}

	@Override
	public boolean showMenu() {
		if (!sInitialized) {
			checkForProgrammability();
		}
		return sVBNetInstalled;
	}

	private void checkForProgrammability() {
		// Marked done first, so the check is not repeated even if it ends early or throws.
		sInitialized = true;
		sVBNetInstalled = false;
		// On any other operating system the file is not looked at, and the flag stays false.
		if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
			File programmabilityPdf = new File(getHelpPdfName());
			if (programmabilityPdf.isFile() && programmabilityPdf.exists()) { // exists() alone
				// is also true for directories...
				sVBNetInstalled = true;
			}
		}
	}
	
	/**
	 * For example, a home of "C:\App" gives "C:\App\lang\en\help\programmability\<guide>.pdf". A
	 * trailing separator on the home is not doubled. application.home must be set, because
	 * endsWith is called on it.
	 */
	private String getHelpPdfName() {
		String applicationHomeDir = System.getProperty("application.home");
		StringBuffer helpPdfName = new StringBuffer(applicationHomeDir);
		
		if (applicationHomeDir.endsWith(File.separator)) {
			helpPdfName.append("lang");
		} else {
			helpPdfName.append(File.separator).append("lang");
		}
		helpPdfName.append(File.separator).append("en");
		helpPdfName.append(File.separator).append("help");
		helpPdfName.append(File.separator).append("programmability");
		helpPdfName.append(File.separator).append("Microsoft NET User Guide for IBM SPSS Statistics.pdf");
		return helpPdfName.toString();
	}
}
