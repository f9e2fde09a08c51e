/*
 * Provides the menu action that opens the R integration guide PDF from the installation's English
 * help folder. The entry is offered only when that PDF exists as a regular file. showMenu checks
 * for the file once and keeps the result in static fields shared by all instances. Adding or
 * removing the PDF later does not change the menu during the same run.
 */
package com.qualara.java_client.ui.doc_types.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

public class HelpRAction extends SpssAction {
	/**
	 * Static, so the file check is done at most once, whichever instance asks first.
	 */
	private static boolean sInitialized = false;
	private static boolean sProgrammabilityInstalled = false;
	
	public HelpRAction() {
		super("help_prog_r");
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
		return sProgrammabilityInstalled;
	}

	private void checkForProgrammability() {
		// Marked done before the path is built, so an exception while building it leaves the entry
		// hidden for good rather than retrying.
		sInitialized = true;
		sProgrammabilityInstalled = false;
		File programmabilityPdf = new File(getHelpPdfName());
		if (programmabilityPdf.isFile() && programmabilityPdf.exists()) { // exists() alone
			// is also true
			// for directories...
			sProgrammabilityInstalled = true;
		}
	}

	/**
	 * For example, a home of "C:\App" gives "C:\App\lang\en\help\programmability\<guide>.pdf". A
	 * home already ending in a separator gets "lang" appended directly. application.home must be
	 * set.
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
		helpPdfName.append(File.separator).append("R Integration Package for IBM SPSS Statistics.pdf");
		return helpPdfName.toString();
	}
}
