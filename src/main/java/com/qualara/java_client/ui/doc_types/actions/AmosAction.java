/*
 * Launches an external command-line program found through the Windows registry and hands it a
 * temporary copy of the active dataset. showMenu runs the one-time registry lookup in initialize
 * and reports whether the executable was found; the static fields share that result across all
 * instances. actionPerformed checks that data exists and then moves the rest onto a new thread.
 * There run saves the dataset to a local temporary .sav file, going through the server when the
 * connection is remote, and starts the program with data-type flags and that file path while
 * draining its output streams.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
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
 * Handles launching the AMOS application
 */
@SuppressWarnings("serial")
public class AmosAction extends SpssAction implements Runnable {
	/**
	 * Set at the start of initialize, so later showMenu calls skip the registry search even when
	 * nothing was found.
	 */
	private static boolean sInitialized = false;
	/**
	 * True only when the built executable path exists on disk; sAmosPath holds that full path when
	 * found, and otherwise the last value tried or null.
	 */
	private static boolean sAmosPresent = false;
	private static String sAmosPath = null;

	/*************************************************************/
	public AmosAction() {
		super("analyze_amos");
		configureAction(false);
	}

	/**************************************************************/

	@Override
	public boolean showMenu() {
		if (!sInitialized)
			initialize();

		if (sAmosPresent) {
			String name = ResUtil.getString(getActionId());
			if (name == null)
				name = "IBM SPSS Amos...";
			putValue(NAME, name);
		}

		return sAmosPresent;
	}

	/*************************************************************/
	@Override
	public void actionPerformed(ActionEvent e) {
		// Stop if this isn't available
		if (!sAmosPresent)
			return;

		if (!DocUtil.checkForData(getActionId()))
			return;

		// The save and launch run off the calling thread because saveCurrentDataset waits for
		// synchronous syntax with a timeout argument of 100000 and may copy a file down from the
		// server.
		new Thread(this, "AmosAction.actionPerformed").start();
	}

	/*************************************************************/

	@Override
	public void run() {
		// Write out the current dataset.
		String localFileName = saveCurrentDataset();
		// A null name means the temporary file, the server save or the copy failed, so no process
		// is started.
		if (localFileName == null)
			return;

		Vector<String> args = new Vector<String>();

		// The main program
		args.add("\"" + sAmosPath + "\"");

		// The data type, which will be SPSS
		args.add("-ddat");
		args.add("-spss");

		// The file name to pass
		args.add("\"" + localFileName + "\"");

		// Start the process
		ProcessBuilder pb = new ProcessBuilder();
		pb.command(args);

		try {
			Process p = pb.start();
			// connect up the streams
			new ConsumeStream(p.getInputStream(), System.out).start();
			new ConsumeStream(p.getErrorStream(), System.err).start();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*************************************************************/

	private String saveCurrentDataset() {
		String localFileName = null;
		String tempDir = PrefsMgr.getPrefsMgr().getTempPath();
		try {
			// The temporary file reserves a unique local name in the preferences temp directory;
			// deleteOnExit removes it when the JVM exits.
			File localFile = PASWFileUtil.createTempFile("StatisticsData", ".sav", new File(tempDir));
			localFileName = localFile.getAbsolutePath();
			localFile.deleteOnExit();
		}
		catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		// If talking to engine across the network, save the file on the server first.
		boolean remoteFile = DataServerProxy.getDataProxy().isRemoteConnection();
		// Locally the engine writes straight to the local file; on a remote connection it writes
		// to a server temporary name, and the file is copied down afterwards.
		String serverFileName = localFileName;
		if (remoteFile)
			serverFileName = UtilityProxy.getUtilProxy().getServerTemporaryFileName();

		if (serverFileName == null || serverFileName.length() == 0)
			return null;

		// UNSELECTED DELETE leaves unselected cases out of the saved file, so the launched program
		// receives only the currently selected cases.
		String syntax = String.format("SAVE OUTFILE \"%s\"\n" + "  /UNSELECTED DELETE.\nEXECUTE.\n", serverFileName);
		if (!SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(syntax, 100000))
			return null;

		// Now copy the file to the local machine
		if (remoteFile) {
			if (!UtilityProxy.getUtilProxy().copyServerFile(serverFileName, localFileName, false))
				return null;
		}
		return localFileName;

	}

	/***************************************************************/

	private void initialize() {
		sInitialized = true;
		// Only Windows is searched, and not when the client was started by an external caller;
		// sAmosPresent then stays false and showMenu hides the item.
		if (OSCheck.getOSType() != OSInfo.OSType.WIN || CommandLine.isExternalCaller())
			return;

		int majorVersion = VersionInfo.getMajorVersion().shortValue();
		// Walks version keys downward from the client's own major version while it is above 10;
		// e.g. major version 24 tries 24.0, 23.0 and so on down to 11.0, stopping at the first one
		// whose executable exists.
		while (majorVersion > 10) {
			String keypath = String.format("SOFTWARE\\Amos\\%s.0\\Locale Manager", majorVersion);
			// Try to find it in the registry:
			sAmosPath = WindowsRegistryReader.getWindowsRegistryReader().readWinRegistry("HKLM", keypath, "ClientPath");

			// On 64-bit systems the 32-bit registry view under Wow6432Node is tried when the
			// native key gives nothing.
			if ((sAmosPath == null || sAmosPath.length() == 0) && OSInfo.isX64()) {
				String tmpKeypath = String.format("SOFTWARE\\Wow6432Node\\Amos\\%s.0\\Locale Manager", majorVersion);
				sAmosPath = WindowsRegistryReader.getWindowsRegistryReader().readWinRegistry("HKLM", tmpKeypath, "ClientPath");
			}

			// We found it. Create an execution line.
			if (sAmosPath != null && sAmosPath.length() > 0) {
				// A separator is appended only when it is missing, so the executable name joins
				// the directory either way.
				if (!sAmosPath.endsWith(File.separator))
					sAmosPath += File.separator;
				sAmosPath += "AmosGraphicsCLI.exe";

				// Now make sure it's there.
				File appFile = new File(sAmosPath);
				// If the file is missing, the loop moves on to the next lower version.
				sAmosPresent = appFile.exists();
				if (sAmosPresent)
					break;
			}
			majorVersion--;
		}
	}

}
