package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

/**
 * HelpCommandSyntaxAction, Help Command Syntax Reference
 *	
 */ 
@SuppressWarnings("serial")
public class HelpCommandSyntaxAction extends SpssAction {
	
	/**
	 * Constructor
	 * 
	 */
	public HelpCommandSyntaxAction() 	{
		super("help_command_syntax_ref");
		configureAction(false);
	}

	/**
	 * Student version doesn't show this menuitem.
	 */
	public boolean showMenu() {
		// Evaluated on every menu query, not cached.
		return !VersionInfo.isStudentVersion();	
	}

	/**
	 * Default handler- opens a pdf reference.
	 * 
	 */
	public void actionPerformed(ActionEvent ev) {
		String statisticsHome = System.getProperty("statistics.home");
		// Depends on the statistics.home system property; when it is unset the path starts with
		// "null".
		String pdfPath = statisticsHome + File.separator + "syntaxreference.pdf";
		Vector<String> files = new Vector<String>(1);
		files.add(pdfPath);
		UserMenuAction.launchDocument(files);
	}
}
