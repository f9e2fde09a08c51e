/*
 * Command-line entry point that starts the application core and installs the extension bundle
 * (.spe) files named on the command line. main sets the locales, parses the arguments, installs an
 * ExAppMgr with an ExSpvUIAgent and starts the core. Only when the core reports RUNNING does it
 * collect files and pass each one to a single InstallExtensionBundle. Every helper reads the
 * static CommandLine state, so it must run after initializeCommandLine.
 */
package com.qualara.java_client.installextbundles;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.CommandLineKeyword;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.ExAppMgr;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.ex_access.ExSpvUIAgent;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility.InstallExtensionBundle;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.ui_builder.SpecificationBuilder;

import java.io.File;
import java.util.Locale;
import java.util.Vector;

public class Installer {
	
	public Installer() {
		

	}

	public static void main(String[] args) {

		ComponentState.setSystemLocale(Locale.getDefault());

		if (OSInfo.getOSType() != OSInfo.OSType.AIX) {
			ComponentState.setILangLocale(ComponentState.getILangLocale());
		}

		ExecStartupPreferences.getTempDirectory();

		// This must come before the helpers below, because they read their switches from the
		// parsed CommandLine.
		CommandLine.initializeCommandLine(args);
		SpecificationBuilder.setMajorVersion(VersionInfo.getMajorVersionString());

		ExAppMgr appMgr = new ExAppMgr();
		appMgr.replaceAppMgr();

		ExSpvUIAgent uiAgent = new ExSpvUIAgent();
		appMgr.setUIAgent(uiAgent);

		// If the core does not start or no bundles are found, main returns without calling
		// System.exit.
		if (appMgr.startCore() == IAppMgr.CoreStatus.RUNNING) {
			final Vector<File> speFiles = new Vector<>();

			// getSourceFiles fills speFiles in place and returns whether it found anything.
			if (getSourceFiles(speFiles)) {
				// One installer is reused for every file, and custom dialogs are skipped when the
				// statssrv switch is set.
				InstallExtensionBundle iExtBundle = new InstallExtensionBundle(null, shouldInstallCustomDialogs(), shouldDownloadRPackages());
				for (File speFile : speFiles) {
					iExtBundle.doInstall(speFile);
				}

				// On Mac, make the parent of the extensions directory writable recursively
				if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
					String extDirStr = FileLocationsUtil.getExtensionsDirectory();
					File extDir = new File(extDirStr);
					// The parent of the extensions directory is made writable, not only the
					// directory itself.
					File ibmDir = extDir.getParentFile();
					SpecificationBuilder.unixMakeFileWritableRecursive(ibmDir);
				}

				System.exit(0);
			}
		}
	}

	private static boolean shouldInstallCustomDialogs() {
		return !CommandLine.isStatssrv();
	}

	private static boolean shouldDownloadRPackages() {
		boolean download = false;
		if(CommandLine.isDownload()){
			String switches[] =
					CommandLine.getSwitch(CommandLineKeyword.DOWNLOAD).getParameters();
			// Only a first parameter of "yes", in any case, turns downloading on: "YES" gives
			// true, while "no" or no parameter gives false.
			if(switches.length > 0 && switches[0].equalsIgnoreCase("yes")){
				download = true;
			}
		}
		return download;
	}
	
	private static boolean getSourceFiles(Vector<File> speFiles) {
		if (CommandLine.isSourse() ) 
		{
			String switches[] = 
					CommandLine.getSwitch(CommandLineKeyword.SOURCE).getParameters();
			
			if (switches.length > 0) 
			{
				// The first parameter alone picks the mode: "a.spe b.spe" is read as a file list,
				// while "/ext" is read as a directory and any further parameters are ignored.
				if (switches[0].endsWith(".spe")) 
				{
					getSpeFilesFromArray(switches, speFiles);
				} 
				else 
				{
					getSpeFilesFromDir(switches[0], speFiles);
				}
			}
		}
		return speFiles.size() > 0;
	}
	
	/**
	 * Parameters without the case-sensitive .spe suffix, missing paths and directories are dropped
	 * without notice.
	 */
	private static void getSpeFilesFromArray(String switches[], Vector<File> speFiles) {
		for (String filename : switches) 
		{
			if (filename.endsWith(".spe")) 
			{
				File speFile = new File(filename);
				if (speFile.exists() && speFile.isFile()) 
				{
					speFiles.add(speFile);
				}
			}
		}
	}
	
	private static void getSpeFilesFromDir(String dirname, Vector<File> speFiles) {
		File extFolder = new File(dirname);
		if (extFolder.exists() && extFolder.isDirectory()) 
		{
			File extFolderFiles[] = extFolder.listFiles();
			for (File extFile : extFolderFiles) 
			{
				// Only direct children are scanned, and subdirectories are not searched.
				if (!extFile.isDirectory()) 
				{
					if (extFile.getName().endsWith(".spe")) 
					{
						speFiles.add(extFile);
					}
				}
			}
		}
	}

}
