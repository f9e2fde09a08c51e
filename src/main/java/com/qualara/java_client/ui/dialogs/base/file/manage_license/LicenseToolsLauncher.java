package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.ConsumeStream;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * class used to launch license wizard or commuter, depends on the parameter given
 *
 */
public class LicenseToolsLauncher {

	/**
	 *  type of the license tool:
	 *  either activating license
	 *  or commuting license
	 */
	public enum LicenseToolType {
		LICENSE_WIZARD,
		LICENSE_COMMUTER,
	}

	private LicenseToolType mTool;

	//jar names of the license wizard and license commuter

	final static private String LICENSE_WIZARD_JAR_NAME = "licenseactivator.jar";
	final static private String LICENSE_COMMUTE_JAR_NAME ="licensecommute.jar";

	/**
	 * Constructor of LicenseToolsLauncher
	 * @param t - type of the license tool: either license wizard or license commuter
	 */
	public LicenseToolsLauncher(LicenseToolType t) {
		mTool = t;
	}

	/**
	 * launch the license tool specified in the constructor
	 * @return - a process object representing the license tool launched, or null if it could not be started
	 * use process.waitFor() to wait for this process to finish
	 * use process.exitValue() to see the exit status of the process
	 *
	 */
	public Process launch() {

		// Only the Windows wizard runs as a native executable; every other case runs a jar with
		// the bundled JRE.
		if (OSInfo.getOSType() == OSInfo.OSType.WIN && mTool == LicenseToolType.LICENSE_WIZARD) {
			// on Windows the license wizard is law.exe
			String lawPath = System.getProperty("application.home") + File.separator + "law.exe";
			Vector<String> command = new Vector<String>();
			//launch law.exe through cmd, waiting for it to exit; JAVA_CLIENT_PORT is passed in the environment
			command.add("cmd");
			command.add("/c");
			command.add("start");
			command.add("/W");
			// "start" treats its first quoted argument as a window title, so an empty title is
			// passed so that the executable path is not taken as the title.
			command.add("\"\"");
			command.add(lawPath);
			ProcessBuilder pb = new ProcessBuilder();
			// The tool receives the client's RPC id in its environment; the id is turned into a
			// string by concatenation.
			pb.environment().put("JAVA_CLIENT_PORT", ScriptingUtil.getJCRpcId() + "");
			pb.command(command);
			try {
				Process p = pb.start();
				// Both output streams are drained so the child cannot block on a full pipe buffer.
				new ConsumeStream(p.getInputStream(), System.out).start();
				new ConsumeStream(p.getErrorStream(), System.err).start();
				return p; // see method doc for return type
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			//otherwise run the tool's jar with the bundled JRE
			Vector<String> command = new Vector<String>();
			// On Windows the JRE is under the application home, elsewhere one level up; if
			// application.home is unset the path starts with "null".
			command.add(System.getProperty("application.home")
					+ ((OSInfo.getOSType() == OSInfo.OSType.WIN) ? "\\JRE\\bin\\" : "/../JRE/bin/") + "java");
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				command.add("-Dmac_activation.home=" + System.getProperty("application.home") + "/../../../Resources/Activation");
				command.add("-Xdock:icon="+System.getProperty("application.home")+"/../Resources/law.icns");
			}
			command.add("-jar");
			if (mTool == LicenseToolsLauncher.LicenseToolType.LICENSE_WIZARD) {
				command.add(System.getProperty("application.home") + File.separator +LICENSE_WIZARD_JAR_NAME);
			} else if (mTool == LicenseToolsLauncher.LicenseToolType.LICENSE_COMMUTER) {
				command.add(System.getProperty("application.home") + File.separator + LICENSE_COMMUTE_JAR_NAME);
			}

			String lawFilePath = System.getProperty("application.home");

			// On macOS the working directory is the Activation resources folder, the same path
			// passed in mac_activation.home.
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				lawFilePath += "/../../../Resources/Activation";
			}

			File lawFile = new File(lawFilePath);

			ProcessBuilder pb = new ProcessBuilder();

			pb.command(command);
			pb.directory(lawFile);

			try {
				// Unlike the Windows branch, this process's output streams are not drained.
				Process p = pb.start();

				return p;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

}
