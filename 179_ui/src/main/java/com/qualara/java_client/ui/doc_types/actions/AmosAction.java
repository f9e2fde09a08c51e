/*
 * Adds a menu action that launches the Amos graphics command-line program on the current dataset.
 * showMenu runs a one-time Windows registry search, and its results are kept in static fields
 * shared by every instance. actionPerformed proceeds only when that search found the executable
 * and data is present, then hands the work to a background thread. That thread saves the active
 * dataset to a temporary .sav file, copying it from the server when the connection is remote. It
 * then starts the program with the file as an argument and drains the program's output streams.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.ConsumeStream;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.winutils.WindowsRegistryReader;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * This is the Amos icon launching action.
 */ 
@SuppressWarnings("serial")
public class AmosAction extends SpssAction implements Runnable {

	/**
	 * These static flags are filled by initialize on the first showMenu call; if showMenu never
	 * ran, sAmosPresent is still false and actionPerformed does nothing.
	 */
	private static boolean sInitialized = false;
	private static boolean sAmosPresent = false;
	private static String sAmosPath = null;

	/**
	 * Constructor
	 */
	public AmosAction()	{
		super("analyze_amos");
		configureAction(false);
	}

	/*
	 * The menu item is shown only when Amos is found (Windows only).
	 */
	public boolean showMenu() {
		if (sInitialized == false)
			initialize();

		if (sAmosPresent) {
			String itemText = ResUtil.getString(mActionId);
			// Falls back to a fixed label when the resource lookup returns null.
			if (itemText == null)
				itemText = "IBM SPSS Amos...";	// keep from turning into "null"
			// Set the menu item name.
			putValue(NAME, itemText);
		}

		return sAmosPresent;
	}

	/**
	 * Default handler
	 */
	public void actionPerformed(ActionEvent ev) {
		if (sAmosPresent == false)
			return;

		if (!DocUtil.checkForData(getActionId())) {
			return;
		}

		// The save and launch run off the calling thread, because saving waits synchronously on
		// syntax execution.
		new Thread(this, "AmosAction.actionPerformed").start();
	}
	
	public void run() {
		String datasetFileName = saveCurrentDataset();
		if (datasetFileName == null)
			return;
		
		Vector<String> command = new Vector<String>();
		command.add("\"" + sAmosPath + "\"");
		command.add("-ddat");
		command.add("-spss");
		command.add("\"" + datasetFileName + "\"");

		ProcessBuilder pb = new ProcessBuilder();
		pb.command(command);
		
		try {
			// Both output streams are drained so the child process does not block on full pipe
			// buffers; an IO failure is only printed.
			Process process = pb.start();	
			new ConsumeStream(process.getInputStream(), System.out).start();
			new ConsumeStream(process.getErrorStream(), System.err).start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private String saveCurrentDataset() {
		String tempPath = PrefsMgr.getPrefsMgr().getTempPath();

		String clientTempFile;
		String serverTempFile;
		try {
			// The local temp file is created in the preferences temp directory and marked for
			// deletion at JVM exit; for a local connection the same path is also the syntax
			// target.
			serverTempFile = clientTempFile = PASWFileUtil.createTempFile(
					"StatisticsData", ".sav", new File(tempPath)).getAbsolutePath();
			new File(clientTempFile).deleteOnExit();
		} catch (IOException e1) {
			e1.printStackTrace();
			return null;
		}
		boolean hasToCopyServerFileToLocalDir = DataServerProxy.getDataProxy().isRemoteConnection();
		
		// With a remote server, the syntax writes to a server-side temporary name and the file is
		// copied back to the local path afterwards; a null or empty name aborts.
		if (hasToCopyServerFileToLocalDir)
			serverTempFile = UtilityProxy.getUtilProxy().getServerTemporaryFileName();

		if (serverTempFile == null || serverTempFile.length() == 0)
			return null;

		String cmdSaveData_sav = String.format("SAVE OUTFILE \"%s\"\n  /UNSELECTED DELETE.\nEXECUTE.\n", 
				serverTempFile);
		// If the synchronous save fails within the given timeout value, null is returned and run
		// stops without launching.
		if (!SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(cmdSaveData_sav, 100000))
			return null;
		if (hasToCopyServerFileToLocalDir && 
				!UtilityProxy.getUtilProxy().copyServerFile(serverTempFile, clientTempFile, false))
			return null;

		return clientTempFile;
	}
	
	private void initialize() {
		// Set before the search, so the search runs at most once, even when Amos is not found or
		// the OS is not Windows.
		sInitialized = true;

		if (OSCheck.getOSType() == OSInfo.OSType.WIN && !CommandLine.isExternalCaller()) {
			// Versions 25 down to 11 are tried, newest first, and on 64-bit systems the
			// Wow6432Node view is tried when the normal key has no ClientPath. The loop stops at
			// the first version whose executable exists, so a path for 24 without the file moves
			// on to 23.
			for (int i=25; i>10; i--) {
				String key = String.format("SOFTWARE\\Amos\\%s.0\\Locale Manager", i);
				String clientPath = WindowsRegistryReader.getWindowsRegistryReader().readWinRegistry("HKLM", key, "ClientPath");
				if (clientPath == null || clientPath.length() == 0) {
					if (OSInfo.isX64()) {
						key = String.format("SOFTWARE\\Wow6432Node\\Amos\\%s.0\\Locale Manager", i);
						clientPath = WindowsRegistryReader.getWindowsRegistryReader().readWinRegistry("HKLM", key, "ClientPath");
					}
				}
				if (clientPath != null && clientPath.length() > 0) {
					// Make sure the path ends with a separator.
					if (clientPath.endsWith(File.separator) == false)
						clientPath += File.separator;
					sAmosPath = clientPath + "AmosGraphicsCLI." + "exe";
					sAmosPresent = new File(sAmosPath).exists();
					if (sAmosPresent)
						break;
				}
			}
		}
	}
}
