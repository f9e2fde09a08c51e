/*
 * Opens a bundled PDF guide when invoked and decides whether its menu entry is shown. showMenu
 * checks once whether that PDF exists under the directory in the statistics.home system property,
 * and caches the answer in static flags that all instances share. Both that check and
 * actionPerformed get the path from getHelpPdfName.
 */
package com.qualara.java_client.ui.doc_types.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

public class HelpJavaAction extends SpssAction {

	private static boolean sInitialized = false;
	private static boolean sProgrammabilityInstalled = false;

	/**
	 * Constructor.
	 */
	public HelpJavaAction() {
		super("help_prog_java");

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
	 * Shows the menu only if the guide is installed; the check is made once.
	 */
	public boolean showMenu() {
		// Only the first call touches the file system; later calls return the cached flag.
		if (!sInitialized) {
			checkForProgrammability();
		}
		return sProgrammabilityInstalled;
	}

	private void checkForProgrammability() {
		sInitialized = true;
		sProgrammabilityInstalled = false;

		File f = new File(this.getHelpPdfName());
		if (f.isFile() && f.exists()) {
			sProgrammabilityInstalled = true;
		}

	}

	private String getHelpPdfName() {
		String instDir = System.getProperty("statistics.home");
		StringBuffer sb = new StringBuffer(instDir);
		// This avoids a doubled separator: a home of /opt/app/ and one of /opt/app both yield
		// /opt/app/lang/en/help/programmability/...
		if (instDir.endsWith(File.separator)) {
			sb.append("lang");
		} else {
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
		sb.append("Java Plug-in User Guide for IBM SPSS Statistics.pdf");

		return sb.toString();
	}

}
