package com.qualara.java_client.core.plugin;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class RPluginCfg implements IRuntimeConfig {
    private static final String sNodePath = "/com/ibm/SPSS/externalr";

    /**
     * Statistics reads and writes R settings under this versioned node, while other applications
     * use the fixed sNodePath, so the two keep separate values.
     */
    private static final String sBaseNodePath = "/com/ibm/SPSS/" + VersionInfo.getPreferencesRoot() + "/";
    private static final String sNodePath_stats = ConfigUtil.getPreferencesNodePath(sBaseNodePath) + "/externalr";

    private static final String sLocationKey = "r_dir";
	private static final String sModKey = "is_external_r";
    private static final String sInvokeLibNameKey = "r_lib_name";

    private static final String SECTION_NAME = "R";
    private static final String RUNTIME_DIR_NAME = "R";

    /**
     * Read once at construction; a non-empty INI HOME overrides every preference and forces
     * external R for the life of this object.
     */
    private String mHomeInDxCfg = ConfigUtil.getInfoFromINI(SECTION_NAME, "HOME");
    
    private static final String R_MAJOR_VERSION = "4";
    private static final String R_MINOR_VERSION = "4";
    private static final String R_FIX_PACK_VERSION = "1";

    @Override
    public String getRuntimeInfoFromINI(String key) { return ConfigUtil.getInfoFromINI(SECTION_NAME, key); }
	
    @Override
    public String getRuntimeInfoFromPref(String key) {
        // We have different R settings. It depends on the applicaiton we are using
        if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS)
            return ConfigUtil.getInfoFromPref(sNodePath_stats, key);
        else
            return ConfigUtil.getInfoFromPref(sNodePath, key);
    }

    @Override
    public String getInvokeLibName() { return getRuntimeInfoFromINI("LIB_NAME"); }

    @Override
    public String getRuntimeHome() {
        String homeInPref = null;
        String retStr;

        // Internal R always lives under the install base directory in a subfolder named R, and the
        // preferences are ignored in that case.
        if (isExternalRuntime()) {
            // Check if the R home is defined in the INI configuration.
            if (mHomeInDxCfg.isEmpty())
            {
                // Look up preference
                homeInPref = getRuntimeInfoFromPref(sLocationKey);
                // May be empty if no preference was stored, so callers must handle an empty home.
                retStr = homeInPref;
            }
            else
                retStr = mHomeInDxCfg;
        }
        else { // internal R
            String baseDirPath = ConfigUtil.getInternalRuntimeBaseDirPath();
            // Adds the separator only when missing, so a base of "/opt/app/" and one of "/opt/app"
            // both give "/opt/app/R".
            if (!baseDirPath.endsWith(File.separator)) {
                baseDirPath = baseDirPath + File.separator;
            }

            retStr = baseDirPath + RUNTIME_DIR_NAME;
        }

        return retStr;
    }

    
    @Override
    public boolean isExternalRuntime() {
        boolean isExtR = false;
                
		// Check if the R home is defined in the INI configuration.
        if (!mHomeInDxCfg.isEmpty()) {
            // INI configuration determines internal vs. external R
            isExtR = true;
        }
        else
        {
            if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS)
                isExtR = ConfigUtil.isExternalRuntime(sNodePath_stats, sModKey);
            else
                isExtR = ConfigUtil.isExternalRuntime(sNodePath, sModKey);
        }

        return isExtR;
    }
	
    @Override
    public void clearPref() {
        String sNodePathStr;

        // We have different R settings. It depends on the applicaiton we are using
        if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS)
            sNodePathStr = sNodePath_stats;
        else
            sNodePathStr = sNodePath;

        try {
            // Checks existence first so that clearing does not create an empty node for the
            // current application.
            if (Preferences.userRoot().nodeExists(sNodePathStr)) {
                Preferences node = Preferences.userRoot().node(sNodePathStr);
                node.remove(sLocationKey);
                node.remove(sModKey);
                node.remove(sInvokeLibNameKey);
                // flush writes the removals to the backing store before sync reloads, so other
                // readers see the cleared keys.
                node.flush();
                Preferences.userRoot().sync();
            }
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setExternalRuntime(boolean isExternalRuntime) {
        String sNodePathStr;

        // We have different R settings. It depends on the applicaiton we are using
        if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS)
            sNodePathStr = sNodePath_stats;
        else
            sNodePathStr = sNodePath;

        // No flush here, so the value reaches the backing store whenever Preferences persists it
        // on its own.
        Preferences.userRoot().node(sNodePathStr).putBoolean(sModKey, isExternalRuntime);
    }

    @Override
    public void setRuntimeHome(String pathStr) {
        String sNodePathStr;

        // We have different R settings. It depends on the applicaiton we are using
        if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS)
            sNodePathStr = sNodePath_stats;
        else
            sNodePathStr = sNodePath;

        Preferences.userRoot().node(sNodePathStr).put(sLocationKey, pathStr);
    }
    
    /**
     * Retrieve the current supported version of R
     * @return Nonempty string of current supported version string without vendor str
     */
    public String getSupportedVersion()
    {
    	return "R 4.4";
    }
    
    /**
     * Gets the default runtime path: returns preference if it exists, otherwise return the system default path.
     */
    public String getDefaultRuntimePath() {
        String rDirVal = "";
        // Reads the application-specific node and falls back to the built-in path when the stored
        // value is empty.
        rDirVal = getRuntimeInfoFromPref(sLocationKey);

        if (rDirVal.isEmpty()) {
            rDirVal = getSystemDefaultRuntimePath();
        }

        return rDirVal;
    }

    /**
	 * Returns if R version 4.4 is found by running Rscript to gather version
	 * information
	 * 
	 * @param rhome Runtime path
	 * @return boolean if supported version was found
	 */
    public boolean checkRVersion(String rhome)
    {
        boolean retVal = false;
        String rVersionStr = "";

        // Asks R to print the third space-separated word of its version string, the version
        // number.
        String command = "strsplit(version[['version.string']], ' ')[[1]][3]";
        if (OSInfo.OSType.WIN == OSInfo.getOSType())
        {
            // On Windows the expression is wrapped in double quotes so it reaches Rscript as a
            // single argument.
            command = "\"" + command + "\"";
        }
        rVersionStr = getRscriptResult(rhome, command);

        if (null != rVersionStr && !rVersionStr.isEmpty())
        {
            // A substring match, so any version text containing "4.4" is accepted.
            retVal = rVersionStr.contains("4.4");
        }

        return retVal;
    }
    
    /**
     * Mac specific method to determine how external R should be set up.
     * 1. If libR.dylib exists under the system default R path, use that path as the runtime home
     * and mark R as external.
     * 2. Otherwise, look for an R 4.4 library in /Library/Frameworks/R.framework/Versions/ and
     * mark R as external only if one is found.
     */
    public void selectRuntimeOnMac() 
    {
        boolean bExeternalR = false;    
        // Built from the major and minor version only, for example
        // /Library/Frameworks/R.framework/Versions/4.4/Resources.
        String rSubDir = getSystemDefaultRuntimePath();

        String sFullRlibPath = rSubDir + File.separator + "lib" + File.separator + "libR.dylib";
        File f = new File(sFullRlibPath);
        if (f.exists() &&  f.isFile()) {
            // Use the system default path as the runtime home
            String sRHome = rSubDir;
            setRuntimeHome(sRHome);
            bExeternalR = true;
        }
        else
        {
        	bExeternalR = checkForExternalR();
        }

        // Always writes the flag, so a failed search stores false and replaces any earlier true
        // value.
        setExternalRuntime(bExeternalR);
    }
    
    private boolean checkForExternalR()
    {
        boolean bExeternalR = false;    
		File f, rdir;
		String libpath, rhome;
	    StringBuilder fbuilder;


        // Detect the installed framework version
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            fbuilder = new StringBuilder("/Library/Frameworks/R.framework/Versions/");
            rdir = new File(fbuilder.toString());
            if (rdir.exists() && rdir.isDirectory()) {
				// Get only sub directories
                File[] dirs = rdir.listFiles(File::isDirectory);
				if (dirs != null) {
					for (File dir : dirs) {
						StringBuilder dirsbuilder = new StringBuilder(); 
						// Takes the first directory whose name begins with "4.4" that holds
						// libR.dylib; listing order decides which one is used when several match.
						if (dir.getName().startsWith("4.4")) {
							dirsbuilder.append(fbuilder);
							dirsbuilder.append(dir.getName());
							dirsbuilder.append("/Resources");
							rhome = dirsbuilder.toString();

							// Check libR.dylib exist
							dirsbuilder.append(File.separator);
							dirsbuilder.append("lib");
							dirsbuilder.append(File.separator);
							dirsbuilder.append("libR.dylib");
							libpath = dirsbuilder.toString();
							f = new File(libpath);
							if (f.exists() && f.isFile()) {
								bExeternalR = true;
								// The runtime home is stored only when libR.dylib is present, so a
								// bare version directory is never chosen.
								setRuntimeHome(rhome);
								return bExeternalR;
							}
						}
                    }  
                }
            }
        }
		return bExeternalR;
    }

    /**
     * Gets the system default path for the supported R version.
     * @return Default system directory for runtime or empty string if OS is unsupported
     */
    public String getSystemDefaultRuntimePath() {
        String rDirVal = "";
        StringBuilder rbuilder;

        switch (OSInfo.getOSType()) {
            case WIN:
                // Built from the three version constants, giving C:\Program Files\R\R-4.4.1; the
                // fix-pack digit applies on Windows only.
                rbuilder = new StringBuilder("C:\\Program Files\\R\\R-");
                rbuilder.append(R_MAJOR_VERSION);
                rbuilder.append(".");
                rbuilder.append(R_MINOR_VERSION);
                rbuilder.append(".");
                rbuilder.append(R_FIX_PACK_VERSION);
                rDirVal = rbuilder.toString();
                break;
            case MAC:
                rbuilder = new StringBuilder("/Library/Frameworks/R.framework/Versions/");
                rbuilder.append(R_MAJOR_VERSION);
                rbuilder.append(".");
                rbuilder.append(R_MINOR_VERSION);
                rbuilder.append("/Resources");
                rDirVal = rbuilder.toString(); 
                break;
            // Any other OS gets an empty string, which callers see as no default.
            default:
                break;
        }

        return rDirVal;
    }

	/**
	 * Gets the Rscript command result, used for version information
	 * @return first line of the output, or null if Rscript is missing or fails
	 */
    private String getRscriptResult(String rHome, String command)
    {
		String response = null;
		String rscript = rHome;

		// On other systems no executable suffix is appended, so the rHome directory itself fails
		// the isFile check and null is returned.
		if (OSInfo.OSType.WIN == OSInfo.getOSType())
			rscript += "\\bin\\x64\\Rscript.exe";
		else if (OSInfo.OSType.MAC == OSInfo.getOSType())
			rscript += "/bin/Rscript";

        File f = new File(rscript);
        if (f.exists() == false || f.isFile() == false) {
            // No Rscript file exist; invalide R_HOME.
            return response;
        }

        Vector<String> commands = new Vector<String>();
        commands.add(rscript);
		commands.add("-e");
		commands.add(command);

        ProcessBuilder pb = new ProcessBuilder();
        pb.command(commands);

        try {
			Process proc = pb.start();
			// Waits before reading output; a large output could fill the pipe and stall the child,
			// but the version line is short.
			int exitVal = proc.waitFor();

			if (0 == exitVal)
			{
				BufferedReader reader = new BufferedReader(
				 		  new InputStreamReader(proc.getInputStream()));
		  		// Only the first output line is kept, and only after exit code 0; any other exit
		  		// code yields null.
		  		response = reader.readLine();
			}
		} catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }

		return response;
	}
}
