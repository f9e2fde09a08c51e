/*
 * Opens the Python reference guide PDF from the installation's English help folder by passing a
 * one-element list to UserMenuAction.launchDocument. Unlike the Java, R and .NET help actions
 * here, it does not override showMenu, so it makes no check that the PDF exists.
 */
package com.qualara.java_client.ui.doc_types.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

public class HelpPythonAction extends SpssAction {
	
	public HelpPythonAction() {
		super("help_prog_python");
		configureAction(false);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		Vector<String> urlList = new Vector<String>(1);
		urlList.add(getHelpPdfName());
		UserMenuAction.launchDocument(urlList);
	}

	
	/**
	 * Builds "<application.home>/lang/en/help/programmability/<guide>.pdf", adding a separator
	 * after the home directory only when it lacks one. The property must be set, because endsWith
	 * is called on it directly.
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
		helpPdfName.append(File.separator).append("Python Reference Guide for IBM SPSS Statistics.pdf");
		return helpPdfName.toString();
	}
}
