/*
 * Locates, validates and remembers the Python 2 or Python 3 installation used for scripting.
 * getPythonPath first asks getExternalPythonPath for a user-chosen directory kept in per-user
 * Preferences. That directory counts only when its external flag is set, it exists, and
 * CheckPythonVersion finds the supported version in the interpreter's -V output; a stored path
 * that fails is removed. Otherwise the HOME entry of the matching section in spssdxcfg.ini under
 * application.home is used, and failing that a directory derived from application.home for the
 * operating system. updatePythonPath and setExternalPython write the two preference keys, and
 * removePref clears them.
 */
package com.qualara.java_client.core.script.engine;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.system.OSInfo.OSType;
import com.qualara.uitools.util.IniHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.LinkedList;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class PythonUtil {
    /**
     * Charset used to read spssdxcfg.ini in getPythonPath and hasPythonPlugin.
     */
    private static Charset sCharset = Charset.forName("US-ASCII");
    /**
     * The Python 2 keys are the defaults; getPythonLocationKey and getPythonModKey pick the "3"
     * variants only for Python3.
     */
    private static String mPythonLocationKey = "python_dir";
    private static String mPythonModKey = "is_external_python";
    private static String mPython3LocationKey = "python3_dir";
    private static String mPython3ModKey = "is_external_python3";
    /**
     * Per-user Preferences node holding the stored directory and external flag for both versions;
     * its path varies with the preferences root and release name from VersionInfo.
     */
    private static String mPythonPath = "/com/ibm/SPSS/" + VersionInfo.getPreferencesRoot() + "/" + VersionInfo.getOneReleaseName() + "/externalpython";
    /**
     * Joined to the major version by getSupportedPythonVersion, so Python3 gives "3.13" and
     * Python2 gives "2.7".
     */
    private static final String PYTHON3_MINOR_VERSION = "13";
    private static final String PYTHON2_MINOR_VERSION = "7";
    private static final String PYTHON_BASE_DIR_NAME = "Python";
    
    /**
     * Supported major versions; getVersion gives the digit that begins every version string built
     * below.
     */
    public enum PythonVersionEnum {
    	Python2("2"),
    	Python3("3");
    	
    	private final String version;
    	
    	private PythonVersionEnum(String ver){
    		this.version = ver;
    	}
    	
    	public String getVersion(){
    		return this.version;
    	}
    }

    /**
     * Tries the validated external path, then the ini HOME entry, then a default derived from the
     * installation. If loading the ini throws, the external lookup's value (null or empty) is
     * returned; an empty HOME list also ends up there, because getFirst throws on it.
     */
    public static String getPythonPath(PythonVersionEnum ver) {
    	String pythonLocation = "";
    	String pythonSection = getSectionName(ver);
    	pythonLocation = getExternalPythonPath(ver);
    	// An empty string counts as unset, since getExternalPythonPath can return an empty stored
    	// value.
    	if (pythonLocation == null || pythonLocation.length() <= 0) {
    		String fileName = System.getProperty("application.home") + "/"
    		        + "spssdxcfg.ini";
    		try {
    			IniHandler configIni = IniHandler.loadIniFile(fileName, true,
    			        sCharset.name());
    			// Reads HOME from section "Python" or "Python3"; only the first value is used.
    			LinkedList<String> keys = configIni.getPrivateProfileString(pythonSection,
    			        "HOME");
    			if (keys != null) {
    				pythonLocation = keys.getFirst();
    			}
    			// No HOME entry: derive the directory from application.home and append the section
    			// name, e.g. "C:\App" on Windows gives "C:\App\Python3" for Python3.
    			if (pythonLocation == null || pythonLocation.length() <= 0) {
    				pythonLocation = System.getProperty("application.home");
    				File f = new File(pythonLocation);
    				if (OSCheck.getOSType() == OSType.WIN) {
    					pythonLocation = f.getCanonicalPath();
    				} else if (!VersionInfo.IsApplicationReactUI() && OSCheck.getOSType() == OSType.MAC) {
    					// Mac outside the React UI climbs three levels from the canonical
    					// application home and adds Resources, so "/a/b/c/d" becomes
    					// "/a/Resources" before the section name is appended.
    					f = f.getCanonicalFile().getParentFile();
    					f = f.getParentFile();
    					pythonLocation = f.getParent();
    					if (!VersionInfo.IsApplicationReactUI()) {
    						pythonLocation += File.separator + "Resources";
    					}
    				} else {
    					// Other systems, and Mac under the React UI, use the canonical parent of
    					// application.home.
    					pythonLocation = f.getCanonicalFile().getParent();
    				}
    				// A separator is added only when missing, so the section name is never glued
    				// onto the last directory name.
    				if (!pythonLocation.endsWith(File.separator)) {
    					pythonLocation += File.separator;
    				}
    				pythonLocation += pythonSection;
    			} else if (!new File(pythonLocation).isAbsolute()) {
    				// relative HOME entries are resolved against the application home
    				String appHome = System.getProperty("application.home");
    				if (!appHome.endsWith(File.separator)) {
    					appHome += File.separator;
    				}
    				// Canonicalising removes ".." segments, so HOME "../Py" under "/opt/app"
    				// yields "/opt/Py".
    				pythonLocation = new File(appHome + pythonLocation).getCanonicalPath();
    			}
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
    	return pythonLocation;
    }

    /**
     * nodeExists is checked first because node() would create the node; a missing node or a
     * backing-store failure gives false.
     */
    public static boolean isExternalPython(PythonVersionEnum ver) {
        String key = getPythonModKey(ver);
        boolean isExt = false;
        try {
            if (Preferences.userRoot().nodeExists(mPythonPath)) {
                Preferences pref = Preferences.userRoot().node(mPythonPath);
                isExt = pref.getBoolean(key, false);
            }
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
        return isExt;
    }

    /**
     * node() creates the node if needed, and flush writes the flag to the backing store at once.
     */
    public static void setExternalPython(boolean isExternal, PythonVersionEnum ver) {
        String key = getPythonModKey(ver);
        try {
            Preferences pref = Preferences.userRoot().node(mPythonPath);
            pref.putBoolean(key, isExternal);
            pref.flush();
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if the first line of standard output, or failing that of standard error,
     * contains "Python 2.7" or "Python 3.13". Any exception, such as a missing executable, gives
     * false.
     */
    public static boolean CheckPythonVersion(String path, PythonVersionEnum ver) {
        Runtime rt = Runtime.getRuntime();
        boolean ret = false;
        String exePath = null;
        String[] envp = null;
        Process proc;
        BufferedReader pipeStream = null;
        BufferedReader errorPipeStream = null;
        String retStr = null;
        // Executable suffix for Unix-like systems, e.g. "/bin/python3.13" for Python3.
        String minorVersion = getSupportPythonString("/bin/python", ver);
        
        try {
        	if (OSCheck.getOSType() == OSType.WIN) {
        		// On Windows the interpreter sits directly in the directory, and the process
        		// inherits the current environment.
        		exePath = path + "/python";
        	} else {
        		String pathEntry = "PATH=" + path + "/bin:$PATH";
        		String libPathEntry;
        		// Mac
        		if (OSCheck.getOSType() == OSType.MAC) {
        			libPathEntry = "DYLD_LIBRARY_PATH=" + path + "/lib:DYLD_LIBRARY_PATH";
        		} else if(OSCheck.getOSType() == OSType.AIX){
        			libPathEntry = "LIBPATH=" + path + "/lib:LIBPATH";
        		} else {
        			libPathEntry = "LD_LIBRARY_PATH=" + path + "/lib:$LD_LIBRARY_PATH";
        		}
        		// When Runtime.exec gets an envp array, the child receives only these variables
        		// instead of the parent's environment.
        		envp = new String[]{libPathEntry, pathEntry};
        		// For example, path "/opt/py" with Python3 runs "/opt/py/bin/python3.13 -V".
        		exePath = path + minorVersion;
        	}
        	String[] cmd = {exePath, "-V"};
        	if (envp != null) {
        		proc = rt.exec(cmd, envp);
        	} else {
        		proc = rt.exec(cmd);
        	}
            pipeStream = new BufferedReader(new InputStreamReader(
                    proc.getInputStream()));
            errorPipeStream = new BufferedReader(new InputStreamReader(
                    proc.getErrorStream()));
            retStr = pipeStream.readLine();
            // contains lets patch releases match, so "Python 3.13.2" passes; the error stream is
            // read next because some interpreters print the version there.
            if (retStr != null && retStr.contains(getSupportPythonString(ver))) {
            	ret = true;
            } else {
            	retStr = errorPipeStream.readLine();
            	if (retStr != null && retStr.contains(getSupportPythonString(ver))) {
            		ret = true;
            	}
            }
        } catch (Exception e) {
        }

        return ret;
    }

    /**
     * Stores the directory as the version's location only if it is an existing directory whose
     * interpreter reports the supported version; the external flag is left to setExternalPython.
     */
    public static Boolean updatePythonPath(String path, PythonVersionEnum ver) {
    	Boolean ret = false;
        if (isDirExist(path)) {
            if (CheckPythonVersion(path, ver)) {
                try {
                    String key = getPythonLocationKey(ver);
                    Preferences pref = Preferences.userRoot().node(mPythonPath);
                    pref.put(key, path);
                    pref.flush();
                    ret = true;
                } catch (BackingStoreException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }
    
    /**
     * Any exception, such as one from a null path, is reported as false.
     */
    static boolean isDirExist(String path) {
    	boolean ret = false;
    	try {
    		File f = new File(path);
    		ret = f.isDirectory();
    	} catch (Exception e) {
    		
    	}

		return ret;
	}

	/**
	 * True when spssdxcfg.ini loads and has a "Python" section; only that section is checked, not
	 * "Python3", and load failures give false.
	 */
	public static boolean hasPythonPlugin() {
        StringBuilder ini = new StringBuilder(System.getProperty("application.home"));
        ini.append(File.separator).append("spssdxcfg.ini");
        try {
            IniHandler configIni = IniHandler.loadIniFile(ini.toString(), true,
                    sCharset.name());
            java.util.HashMap<String, IniHandler.KeyValuePair> nameList = configIni
                    .getPrivateProfileSection("Python");
            if (nameList == null)
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
	
	/**
	 * Deletes both keys of one version and leaves the other version's keys; sync writes the change
	 * and refreshes the node.
	 */
	public static void removePref(PythonVersionEnum ver) {
        try {
        	String pythonLocationKey = getPythonLocationKey(ver);
            String pythonModKey = getPythonModKey(ver);
            
            if (Preferences.userRoot().nodeExists(mPythonPath)) {
                Preferences pref = Preferences.userRoot().node(mPythonPath);
                pref.remove(pythonLocationKey);
                pref.remove(pythonModKey);
                pref.sync();
            }
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * Appends the version to the prefix, e.g. "Python " with Python3 gives "Python 3.13", or
	 * "Python 313" when addPoint is false.
	 */
	public static String getSupportPythonString(String sPrefix, PythonVersionEnum ver, boolean addPoint){
		String supportVersion = sPrefix;
		
		switch(ver){
		case Python2:
			supportVersion += getSupportedPythonVersion(PythonVersionEnum.Python2, addPoint);
			break;
		case Python3:
			supportVersion += getSupportedPythonVersion(PythonVersionEnum.Python3, addPoint);
			break;
		}
		
		return supportVersion;
	}
	
	public static String getSupportPythonString(String sPrefix, PythonVersionEnum ver){
		return getSupportPythonString(sPrefix, ver, true);
	}
	
	public static String getSupportPythonString(PythonVersionEnum ver){
		return getSupportPythonString("Python ", ver);
	}
	
	/**
	 * On Windows, runs the interpreter to print its pointer size in bits and returns true only on
	 * exit code 0 with "64" as the first output line. With no output, readLine returns null and
	 * the resulting NullPointerException is caught, leaving false. Other systems always return
	 * true.
	 */
	public static boolean checkPythonBit(String path){
		boolean result = false;
		
		if(OSInfo.getOSType() == OSInfo.OSType.WIN){
			ProcessBuilder processBuilder = new ProcessBuilder();
			String exePath = path + "/python";
			Vector<String> cmd = new Vector<String>();
			cmd.add(exePath);
			cmd.add("-c");
			cmd.add("import struct;print(struct.calcsize('P')*8)");
			processBuilder.command(cmd);
			 try {
				 Process process = processBuilder.start();
				 int exitCode = process.waitFor();
				 if(exitCode == 0){
					 BufferedReader pipeStream = new BufferedReader(new InputStreamReader(process.getInputStream()));
					 String result_bit = pipeStream.readLine();
					 if(result_bit.equals("64")){
						 result = true;
					 } else {
						 result = false;
					 }
				 } else {
					 result = false;
				 }
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// not needed for Mac & Linux
			result = true;
		}
		
		return result;
	}
	
	private static String getPythonLocationKey(PythonVersionEnum ver){
		String mLocationKey = mPythonLocationKey;
		if(ver.equals(PythonVersionEnum.Python3)){
			mLocationKey = mPython3LocationKey;
		}
		
		return mLocationKey;
	}
	
	private static String getPythonModKey(PythonVersionEnum ver){
		String mModKey = mPythonModKey;
		if(ver.equals(PythonVersionEnum.Python3)){
			mModKey = mPython3ModKey;
		}
		
		return mModKey;
	}
	
	/**
	 * "Python3" for Python3 and "Python" otherwise; used both as the ini section and as the last
	 * name of derived default directories.
	 */
	private static String getSectionName(PythonVersionEnum ver){
		String mSectionName = "Python";
		if(ver.equals(PythonVersionEnum.Python3)){
			mSectionName = "Python3";
		}
		
		return mSectionName;
	}
	
	/**
	 * Returns the stored directory only while the external flag is set and the directory still
	 * exists and passes CheckPythonVersion. A failing path is cleared with removePref, which also
	 * drops the flag, so later calls skip the process launch. A stored empty string is returned
	 * unchanged, and null when nothing qualifies.
	 */
	public static String getExternalPythonPath(PythonVersionEnum ver){
		String pythonPath = null;
		String pythonLoactionKey = getPythonLocationKey(ver);
		if (isExternalPython(ver)) {
            try {
                if (Preferences.userRoot().nodeExists(mPythonPath)) {
                    Preferences pref = Preferences.userRoot().node(mPythonPath);
                    pythonPath = pref.get(pythonLoactionKey, pythonPath);
                    if (pythonPath != null && pythonPath.length() > 0
                    		&& (! PythonUtil.isDirExist(pythonPath) || !CheckPythonVersion(pythonPath, ver))) {
                        pythonPath = null;
                        PythonUtil.removePref(ver);
                    }
                }
            } catch (BackingStoreException e) {
                e.printStackTrace();
            }
        }
		
		return pythonPath;
	}
	
	/**
	 * Joins application.home, an OS-specific relative step and "Python3" without canonicalising,
	 * e.g. "/opt/app" on Linux gives "/opt/app/../Python3".
	 */
	public static String getPython3InstallPath(){
		StringBuffer buf = new StringBuffer(
				System.getProperty("application.home"));
		buf.append(File.separator);
		// check OS type
		OSInfo.OSType type = OSInfo.getOSType();
		switch (type) {
		case MAC:
			buf.append("../../../Resources/");
			break;
		case WIN:
			break;
		default:
			buf.append("../");
			break;
		}
		buf.append(PYTHON_BASE_DIR_NAME);
		buf.append("3");
		
		return buf.toString();
	}
	
	/**
	 * Builds major, optional dot and minor, e.g. Python2 with addDot gives "2.7" and without it
	 * "27".
	 */
	private static String getSupportedPythonVersion(PythonVersionEnum ver, boolean addDot){
		StringBuilder sb = new StringBuilder(ver.getVersion());
		if(addDot){
			sb.append(".");
		}
		if(ver == PythonVersionEnum.Python2){
			sb.append(PYTHON2_MINOR_VERSION);
		} else {
			sb.append(PYTHON3_MINOR_VERSION);
		}
		
		return sb.toString();
	}
}
