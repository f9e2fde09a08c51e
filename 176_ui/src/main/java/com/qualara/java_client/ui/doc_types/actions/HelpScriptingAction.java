/*
 * Help menu action that opens a PDF guide found under the statistics home directory. It is shown
 * only if that file exists, and the check runs once and is shared by all instances.
 */
package com.qualara.java_client.ui.doc_types.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

public class HelpScriptingAction extends SpssAction
{
	private static boolean sInitialized = false;
	private static boolean sProgrammabilityInstalled = false;

	public HelpScriptingAction()
	{
		super("help_prog_scripting");
		configureAction(false);
	}

	public void actionPerformed(ActionEvent evt)
	{
		Vector<String> documentVector = new Vector<String>(1);
		documentVector.add(getHelpPdfName());
		UserMenuAction.launchDocument(documentVector);
	}

	@Override
	public boolean showMenu()
	{
		// The existence check runs on the first call only and is cached in static fields, so a
		// file added later is not seen until restart.
		if(!sInitialized)
		{
			checkForProgrammability();
		}

		return sProgrammabilityInstalled;
	}

	private void checkForProgrammability()
	{
		sInitialized = true;
		sProgrammabilityInstalled = false;

		File helpPDF = new File(getHelpPdfName());

		if(helpPDF.isFile() && helpPDF.exists())
		{
			sProgrammabilityInstalled = true;
		}
	}

	private String getHelpPdfName()
	{
		// The statistics.home property must be set, because a null value would make the
		// StringBuffer constructor throw.
		String statsHome = System.getProperty("statistics.home");

		StringBuffer helpPathBuf = new StringBuffer(statsHome);

		// Avoids a doubled separator; for example, both "/opt/stats" and "/opt/stats/" give
		// "/opt/stats/lang/en/help/programmability/…".
		if(statsHome.endsWith(File.separator))
		{
			helpPathBuf.append("lang");
		}
		else
		{
			helpPathBuf.append(File.separator).append("lang");
		}

		helpPathBuf.append(File.separator).append("en");

		helpPathBuf.append(File.separator).append("help");
		helpPathBuf.append(File.separator).append("programmability");
		helpPathBuf.append(File.separator).append("Python Scripting Guide for IBM SPSS Statistics.pdf");

		return helpPathBuf.toString();
	}
}
