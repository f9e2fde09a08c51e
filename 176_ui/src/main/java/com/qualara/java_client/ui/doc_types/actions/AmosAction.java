/*
 * Launches an external AMOS command-line program on a copy of the active dataset. The first action
 * call searches Windows registry keys from the product's major version downward for the
 * executable, and caches the result in static fields shared by every instance. If the executable
 * exists and DocUtil.checkForData accepts the action, a background thread saves the dataset
 * without unselected cases to a temporary .sav file. When the server is remote, that thread also
 * copies the file back to the client. It then starts the program on that file and drains the
 * program's output to the console.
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
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.ConsumeStream;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.winutils.WindowsRegistryReader;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

public class AmosAction extends SpssAction implements Runnable {

	/**
	 * Set by initialize so later actions skip the registry search, even when that search found
	 * nothing.
	 */
	private static boolean sInitialized = false;
	
	/**
	 * True only when a candidate AmosGraphicsCLI.exe existed on disk; it stays false on other
	 * systems or when CommandLine reports an external caller.
	 */
	private static boolean sAmosPresent = false;
	
	private static String sAmosPath = null;
	
	/**
	 * Constructor.
	 */
	public AmosAction() {
		super("analyze_amos");
		configureAction(false);
	}
	
	/**
	 * Show in the menu. 
	 * @return Always false.
	 */
	public boolean showMenu() {
		return false;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent ae) {
		if (!sInitialized) {
			initialize();
		}
		if (!sAmosPresent) {
			return;
		}
		if (!DocUtil.checkForData(getActionId())) {
			return;
		}
		// Saving waits synchronously on syntax execution, so the save and launch run on their own
		// thread.
		new Thread(this, "AmosAction.actionPerformed").start();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		//
		// Save the active dataset. Unselected cases are dropped. 
		String path = saveCurrentDataset();
		if (path == null) {
			return;
		}
			
		//
		// Run AMOS through the command line.
		Vector<String> ucmd = new Vector<String>();
		// The arguments are the quoted executable path, two fixed switches and the quoted path of
		// the saved file.
		ucmd.add("\""+sAmosPath+"\"");
		ucmd.add("-ddat");
		ucmd.add("-spss");
		ucmd.add("\""+path+"\"");
		ProcessBuilder ampluga = new ProcessBuilder();
		ampluga.command(ucmd);
		try {
			Process p = ampluga.start();
			// Each stream is drained on its own thread; the process is never waited for, so run
			// returns once it has started.
			new ConsumeStream(p.getInputStream(), System.out).start();
			new ConsumeStream(p.getErrorStream(), System.err).start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Saves the active dataset to a temporary file, dropping unselected cases.
	 * @return The path to saved file.
	 */
	private String saveCurrentDataset() {
		String path;
		String cmd =
		    "SAVE OUTFILE \"%s\"\n" +
		    "  /UNSELECTED DELETE.\n"+
		    "EXECUTE.\n";
		PrefsMgr prefs = PrefsMgr.getPrefsMgr();
		String tmpPath = prefs.getTempPath();
		try {
			File temp = PASWFileUtil.createTempFile("StatisticsData", ".sav", new File(tmpPath));
			// lPath keeps the local temporary file, which is the path returned; path may be
			// replaced by a server-side name below.
			String lPath = path = temp.getAbsolutePath();
			temp.deleteOnExit();
			DataServerProxy dproxy = DataServerProxy.getDataProxy();
			boolean remoteServer = dproxy.isRemoteConnection();
			if (remoteServer) {
				path = UtilityProxy.getUtilProxy().getServerTemporaryFileName();
			}
			if (path == null || path.length() == 0) {
				return null;
			}
			cmd = String.format(cmd, path);
			// Blocks until the SAVE finishes or the 100000L limit passes; false leaves no usable
			// file.
			boolean saved = SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(cmd, 100000L);
			if (!saved) {
				return null;
			}
			if (remoteServer) {
				// On a remote connection the file was written on the server, so it must be copied
				// to lPath before AMOS can read it.
				boolean copied = UtilityProxy.getUtilProxy().copyServerFile(path, lPath, false);
				if (!copied) {
					return null;
				}
			}
			return lPath;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Finds AMOS in the system.
	 */
	private void initialize() {
		// Set first so a failed search is not repeated.
		sInitialized = true;
		
		OSInfo.OSType os = OSCheck.getOSType();
		if (os == OSInfo.OSType.WIN && !CommandLine.isExternalCaller()) {
			int versNum = 0;
			try {
				// A non-numeric major version falls back to 30.
				versNum = Integer.valueOf(VersionInfo.getProfileValue("Product", "VersionMajor"));
			} catch (NumberFormatException e) {
				versNum = 30;
			}
			// For example, a major version of 25 tries keys 25.0 down through 11.0 and stops at
			// the first whose directory holds the executable.
			for (int i = versNum; i > 10; i--) {
				String path = String.format("SOFTWARE\\Amos\\%s.0\\Locale Manager", i);
				String key = "ClientPath";
				String dir = WindowsRegistryReader.getWindowsRegistryReader().readWinRegistry("HKLM", path, key);

				if (dir == null || dir.length() == 0) {
					// On 64-bit systems an empty result is retried under the Wow6432Node branch.
					if (OSInfo.isX64()) {
						path = String.format("SOFTWARE\\Wow6432Node\\Amos\\%s.0\\Locale Manager", i);
						key = "ClientPath";
						dir = WindowsRegistryReader.getWindowsRegistryReader().readWinRegistry("HKLM", path, key);
					}
				}
				if (dir != null && dir.length() > 0) {
					if (!dir.endsWith(File.separator)) {
						dir += File.separator;
					}
					sAmosPath = dir + "AmosGraphicsCLI.exe";
					File amos = new File(sAmosPath);
					// If the file is absent, the loop moves on to the next lower version, and
					// sAmosPath keeps the last candidate tried.
					sAmosPresent = amos.exists();	
					if (sAmosPresent) {
						return;
					}
				}
			}
		}
	}
}
