/*
 * Starts the application core without a visible window and installs the extension bundle files
 * named by the SOURCE command-line switch. main applies the locales, prepares the temp directory
 * and command line, and sets the specification builder's major version before it starts the core.
 * Only when the core reports RUNNING does it gather the source files and pass each one to
 * BuilderUtil. The process calls System.exit only after at least one file was found; otherwise
 * main simply returns.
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
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.uitools.ui_builder.SpecificationBuilder;

import java.io.File;
import java.util.Locale;
import java.util.Vector;

public class Installer {

    public static void main(String[] args) {
        ComponentState.setSystemLocale(Locale.getDefault());
        // On AIX the interface locale is not set again; on other systems its current value is
        // passed back through the setter.
        if(OSInfo.getOSType() != OSInfo.OSType.AIX) {
            ComponentState.setILangLocale(ComponentState.getILangLocale());
        }
    	
    	// init temp dir
    	ExecStartupPreferences.getTempDirectory();

    	// init cmd line
    	CommandLine.initializeCommandLine(args);

        // The subscription build gets the fixed label "Subscription"; other builds use the release
        // name.
        if(VersionInfo.IsSPSSSubscription()) {
        	SpecificationBuilder.setMajorVersion("Subscription");
        } else {
        	SpecificationBuilder.setMajorVersion(VersionInfo.getOneReleaseName());
        }

    	// start exec
        ExAppMgr appMgr = new ExAppMgr();
        appMgr.replaceAppMgr();
    	ExSpvUIAgent uiAgent = new ExSpvUIAgent();
    	appMgr.setUIAgent(uiAgent);
    	// The whole install step depends on this status, so a core that fails to start installs
    	// nothing.
    	IAppMgr.CoreStatus coreStatus = appMgr.startCore();
    	
    	if (coreStatus == IAppMgr.CoreStatus.RUNNING) {
    		// get file to install - if there is a file
    		Vector<File> sourceFiles = new Vector<File>();
    		// The vector is filled as a side effect, and true means at least one file was added.
    		if(getSourceFiles(sourceFiles)) {
    			// do the installation
    	        StatsCDBAppInfo appInfo = new StatsCDBAppInfo(true);
    	        BuilderUtil.getInstance().setAppInfo(appInfo);
    	        for(File file : sourceFiles) {
    	        	// Files are installed in the order collected. Custom dialogs are skipped under
    	        	// the statssrv switch, and R packages are downloaded only when the download
    	        	// switch asks for it.
    	        	BuilderUtil.getInstance().installExtensionBundle(null, shouldInstallCustomDialogs(), shouldDownloadRPackages(), false, file, "");

    	        }

    	        // On macOS, after installing, the parent of the appdata extensions directory is
    	        // made writable recursively.
    	        if(OSInfo.getOSType() == OSInfo.OSType.MAC) {
    	            String exts_dir = FileLocationsUtil.getAppdataExtensionsDirectory();
    	            File parent = new File(exts_dir).getParentFile();
	                SpecificationBuilder.unixMakeFileWritableRecursive(parent);
    	        }

    	        // exit
    	        System.exit(0);
    		}
    	}

    }

	private static boolean shouldInstallCustomDialogs() {
		return ! CommandLine.isStatssrv();
	}
	
	private static boolean shouldDownloadRPackages() {
		if(CommandLine.isDownload()) {
			String[] swParams= CommandLine.getSwitch(CommandLineKeyword.DOWNLOAD).getParameters();
			// For example, a first parameter of "YES" returns true, while "no" or no parameter
			// returns false.
			if(swParams.length>0 && swParams[0].equalsIgnoreCase("yes")){
				return true;
				
			}
		}
		return false;
	}
	
	private static boolean getSourceFiles(Vector<File> sourceFilesVector) {
		if (CommandLine.isSourse()) {
			String[] swParams = CommandLine.getSwitch(CommandLineKeyword.SOURCE).getParameters();
			if (swParams.length > 0) {
				String firstParam = swParams[0];
				/*which case:
				 * 		- only spe/ spxt files as parameters in sourse switch
				 * 		-the param is a directory and spe/ spxt files are inside it
				 * if we got spe file it means we have a list of spe files i.e. we have no directory for spe files.
				 * */
				if(firstParam.endsWith(".spe") || firstParam.endsWith(".spxt")) {
					getSpeFilesFromArray(swParams, sourceFilesVector);
				}else {
					getSpeFilesFromDir(firstParam, sourceFilesVector);
				}
			}
		}
		return sourceFilesVector.size() > 0;
	}
	
	private static void getSpeFilesFromArray(String[] sourceFileNames, Vector<File> sourceFilesVector) {
		for (String fileName : sourceFileNames) {
			if (fileName.endsWith(".spe") || fileName.endsWith(".spxt")) {
				File spefile = new File(fileName);
				// Paths that do not exist, or that are directories with these endings, are skipped
				// without notice.
				if (spefile.exists() && spefile.isFile()) {
					sourceFilesVector.add(spefile);
				}
			}
		}
	}
	private static void getSpeFilesFromDir(String dirName, Vector<File> sourceFilesVector) {
		File speDir = new File(dirName);
		if (speDir.exists() && speDir.isDirectory()) {
			// Only the directory's own entries are scanned, so bundles in subdirectories are not
			// found.
			File[] flist = speDir.listFiles();
			for (File file : flist) {
				if (!file.isDirectory() && (file.getName().endsWith(".spe") || file.getName().endsWith(".spxt"))) {
					sourceFilesVector.add(file);
				}
			}
		}
	}
}
