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
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.uitools.ui_builder.SpecificationBuilder;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

/**
 * Command-line installer that starts the core and installs the extension
 * bundles named by the source switch.
 */
public class Installer {

	/**
	 * The main method.
	 * 
	 * @param args
	 *            the command-line arguments
	 */
	public static void main(String[] args) {
		ComponentState.setSystemLocale(Locale.getDefault());
		// The interface language locale is not set on AIX
		if (OSInfo.getOSType() != OSInfo.OSType.AIX)
			ComponentState.setILangLocale(ComponentState.getILangLocale());
		ExecStartupPreferences.getTempDirectory();
		// The command line must be initialized before the switch queries below and in the helper
		// methods are made.
		CommandLine.initializeCommandLine(args);
		if (VersionInfo.IsSPSSSubscription()) {
			SpecificationBuilder.setMajorVersion("Subscription");
		} else {
			SpecificationBuilder.setMajorVersion(VersionInfo.getOneReleaseName());
		}

		// Set up the app manager
		ExAppMgr exAppMgr = new ExAppMgr();
		exAppMgr.replaceAppMgr();
		exAppMgr.setUIAgent(new ExSpvUIAgent());

		if (exAppMgr.startCore() == IAppMgr.CoreStatus.RUNNING) {

			// make sure we got something on our command line for source files
			Vector<File> sourceFiles = new Vector<File>();
			// The source files are gathered only after the core is running, and nothing is
			// installed when the list is empty.
			if (getSourceFiles(sourceFiles)) {
				BuilderUtil.getInstance().setAppInfo(new StatsCDBAppInfo(true));
//				Install the extension bundles
				String installDir = SpecificationBuilder.getAppdataExtensionsDirectory();
				File f = null;
				for (Iterator<File> iterator = sourceFiles.iterator(); iterator.hasNext();) {
					String sourceName;
					f = iterator.next();
					sourceName = f.getName();
					// The base name ends at the first dot, so "a.b.spe" becomes "a". A name with
					// no dot cannot reach here, since every source file ends in .spe or .spxt.
					sourceName = sourceName.substring(0, sourceName.indexOf("."));
					File existingBundle = new File(installDir + File.separator + sourceName);
					// A bundle already installed under the same name is removed first, so the
					// install below replaces it rather than meeting the old copy.
					if (existingBundle.exists()) {	
						BuilderUtil.getInstance().unInstallExtensionBundle(sourceName);
					}
					BuilderUtil.getInstance().installExtensionBundle(null, shouldInstallCustomDialogs(), shouldDownloadRPackages(), false, f, "");
				}
				if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
					//This is required to set the writable permission on Mac
					String theDirectoryPath = FileLocationsUtil.getAppdataExtensionsDirectory();
					String theDirectoryPathWithFlag = FileLocationsUtil.getAppdataExtensionsDirectory(true);
					
					File theDirectory = new File(theDirectoryPath);
					// The parent of the extensions directory is made writable, not only the
					// directory itself, and this is done for both the flagged and the unflagged
					// location.
					theDirectory = theDirectory.getParentFile();
					SpecificationBuilder.unixMakeFileWritableRecursive(theDirectory);
					
					File theDirectoryWithFlag = new File(theDirectoryPathWithFlag);
					theDirectoryWithFlag = theDirectoryWithFlag.getParentFile();
					SpecificationBuilder.unixMakeFileWritableRecursive(theDirectoryWithFlag);
				}

				// The exit happens only after a successful run with at least one source file. If
				// the core does not start or no files are found, main simply returns.
				System.exit(0);
			}
		}
	}

	/*
	 * If we're on a command server, we don't use custom dialogs. Return boolean which
	 * determines whether we show the dialog installation section.
	 */
	private static boolean shouldInstallCustomDialogs() {
		return (!CommandLine.isStatssrv());
	}
	
	private static boolean shouldDownloadRPackages() {
		if (CommandLine.isDownload()) {
			String[] switchParams = CommandLine.getSwitch(CommandLineKeyword.DOWNLOAD).getParameters();
			// A download switch with no parameters, or with any value other than "yes" in any
			// case, means the R packages are not downloaded.
			if (switchParams.length > 0) {
				if (switchParams[0].equalsIgnoreCase("yes")) {
					return true;
				}
			}
		}
		return false;
	}


	/**
	 * This is the utility method that will fill the vector passed to it with
	 * the File objects that represent the files from which we will read the
	 * extension bundle definitions.
	 * 
	 * @param sourceFiles
	 *            the source files vector.
	 * @return <b>true</b> if the vector has any elements in it.
	 */
	private static boolean getSourceFiles(Vector<File> sourceFiles) {
		// An array of Strings that represent possible extension bundles
		// to import.
		String[] switchParams;

		// if no source switch, leave the vector with no files in it
		if (!CommandLine.isSourse()) {
			// empty list
		}

		else {
			switchParams = CommandLine.getSwitch(CommandLineKeyword.SOURCE).getParameters();
			if (switchParams.length > 0) {
				// is the first parameter to the source switch
				// a file that is an extension bundle or spxt file?
				if (switchParams[0].endsWith(".spe") || switchParams[0].endsWith(".spxt")) {
					// get a vector with any bundles/spxts in it
					getSpeFilesFromArray(switchParams, sourceFiles);
				}
				else {
					// otherwise the first parameter names a folder
					getSpeFilesFromDir(switchParams[0], sourceFiles);
				}
			}
		}
		// return a boolean based on the number of Files in our Vector
		return sourceFiles.size() > 0;
	}

	private static void getSpeFilesFromArray(String[] array, Vector<File> sourceFiles) {
		File temp;
		for (String fileStr : array) {
			if (fileStr.endsWith(".spe") || fileStr.endsWith(".spxt")) {
				// make sure it refers to an existing file
				temp = new File(fileStr);
				// Parameters that do not exist or are not regular files are skipped silently, so a
				// bad path only shortens the list.
				if (temp.exists() && temp.isFile()) {
					// if so, add it to the vector
					sourceFiles.add(temp);
				}
			}
		}
	}

	private static void getSpeFilesFromDir(String dirStr, Vector<File> sourceFiles) {
		File folderFile;
		File[] speFiles;
		folderFile = new File(dirStr);
		if (folderFile.exists() && folderFile.isDirectory()) {
			// get the list of entries in this dir
			speFiles = folderFile.listFiles();
			// add only the extension bundle files to the
			// caller's vector
			for (File file : speFiles) {
				// Only the top level of the folder is scanned, since subdirectories are not
				// searched.
				if (!file.isDirectory()) {
					if (file.getName().endsWith(".spe") || file.getName().endsWith(".spxt")) {
						sourceFiles.add(file);
					}
				}
			}
		}
	}
}
