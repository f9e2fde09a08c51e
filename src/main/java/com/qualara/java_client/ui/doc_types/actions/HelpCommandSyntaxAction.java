/*
 * Opens the command syntax reference PDF in the application's home folder and hides the menu entry
 * in the student version.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

public class HelpCommandSyntaxAction extends SpssAction {

	public HelpCommandSyntaxAction() {
		super("help_command_syntax_ref");
		configureAction(false);
	}

	@Override
	public boolean showMenu() {
		return !VersionInfo.isStudentVersion();
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		String commandSyntax = System.getProperty("application.home")
				+ File.separator + "syntaxreference.pdf";
		// launchDocument takes a list of paths, so the single file is wrapped in a one-element
		// Vector.
		Vector<String> vector = new Vector<String>(1);
		vector.add(commandSyntax);
		UserMenuAction.launchDocument(vector);
	}
}
