package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.IniHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.LinkedList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Provides methods to manage external Python location for a given product
 */
public class PythonUtil
{
    private static Charset sCharset = Charset.forName("US-ASCII");
    private static String pythonLocationKey = "python_dir";
    private static String pythonVersion = "Python 2.7"; // we'll use this for python version
	private static String pythonModKey = "is_external_python"; // indicator whether to use external python
    /**
     * The node is per major version, so each release keeps its own Python settings.
     */
    private static String pythonPath = "/com/ibm/SPSS/externalpython/" + VersionInfo.getMajorVersionString() + ".0";

    /**
     * Gets the path of external python that the product is using. 
     * 1. Check if it's already set in Java prefs
     * 2. If not, the default location in spssdxcfg.ini will be returned  
     * @return the path of external python
     */
	public static String getPythonPath()
	{
		String pythonPathVal = "";

		try {
			if (Preferences.userRoot().nodeExists(pythonPath)) {
				pythonPathVal = Preferences.userRoot().node(pythonPath).get(pythonLocationKey, pythonPathVal);
			    
				// An empty stored value falls through to the ini lookup, just like a missing key.
				if (pythonPathVal != null && pythonPathVal.length() > 0) { // saved preference exists!
				    if (isDirExist(pythonPathVal) && CheckPythonVersion(pythonPathVal)) { // check the path is valid
				        return pythonPathVal;
				    } else { // if it's not valid, remove the node.
				        // A stale or invalid saved path also clears the external-Python flag, so
				        // isExternalPython returns false afterwards.
				        removePref();
				    }
				}
			}
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}

		// read home in the ini file
		String modHome = "";
		
		// get modelerhome
	    if (( OSCheck.getOSType() == OSInfo.OSType.MAC) || ( OSCheck.getOSType() == OSInfo.OSType.LINUX))
	    {
	        modHome = getSpssHome();
	    } else {
	        modHome = System.getProperty("user.dir");
	    }
	    String iniFile = modHome + "/spssdxcfg.ini";
	    
	    LinkedList<String> profileStr = null;
	    try
        {        
            IniHandler iniHandler = IniHandler.loadIniFile(iniFile, true, sCharset.name());                                  
            profileStr = iniHandler.getPrivateProfileString("Python", "HOME");
            if(profileStr != null)
            {     
                // Only the first HOME value is used; the ini path is returned without checking the
                // directory or version.
                pythonPathVal = profileStr.getFirst();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
		// Returns "" when no preference is valid and the ini has no Python HOME or cannot be read.
		return pythonPathVal;
	}

	/**
	 * Query the preference if using external python  
	 * @return true if using external python, false if not 
	 */
	public static boolean isExternalPython() {
		boolean bUseExPython = false;
		// check external python mode
		try {
		    // nodeExists avoids node() creating an empty node merely by reading.
		    if( Preferences.userRoot().nodeExists(pythonPath))
		    {
		    	bUseExPython = Preferences.userRoot().node(pythonPath).getBoolean(pythonModKey, bUseExPython);
		    }
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}

		return bUseExPython;
	}

	public static void setExternalPython(boolean bEnable) {
		
		// save mode to preference
		try {
			// node() creates the node if absent; flush writes it to the backing store at once.
			Preferences modePref = Preferences.userRoot().node(pythonPath);
			modePref.putBoolean(pythonModKey, bEnable);
			modePref.flush();
		}
		catch (BackingStoreException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Check if python exists and is the supported version in a given directory
	 * @param modHome path to check
	 * @return true if correct version Python exists in the given directory, false otherwise  
	 */
	public static boolean CheckPythonVersion(String modHome)
	{
	    Runtime runtime = Runtime.getRuntime();
	    
	    try {

	        String pythonCmd = "";
	        Process proc;
	        String[] envp = null;
	                
	        if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
	            pythonCmd = modHome + "/python -V";
	        } else if(OSCheck.getOSType() == OSInfo.OSType.LINUX) {
	            // The "$LD_LIBRARY_PATH" and "$PATH" text is passed literally, as exec runs no
	            // shell; the child also gets only these two variables, not the parent environment.
	            String value1 = "LD_LIBRARY_PATH=" + modHome + "/lib:$LD_LIBRARY_PATH";
	            String value2 = "PATH=" + modHome + "/bin:$PATH";
	            envp = new String[] {value1, value2};
	            pythonCmd = modHome + "/bin/python -V";
	        } else {
	            pythonCmd = modHome + "/bin/python -V";
	        }
	        
	        if (envp != null) {
	            proc = runtime.exec(pythonCmd, envp);
	        } else {
	            proc = runtime.exec(pythonCmd);
	        }
	        
	        InputStream stderr = proc.getErrorStream();         
	        InputStreamReader isr = new InputStreamReader(stderr);
	        BufferedReader br = new BufferedReader(isr);
	        
	        boolean bPythonVersionOk = false;
	        // Only the first stderr line is read, since "python -V" on Python 2 prints its version
	        // there; output on stdout is never seen and the check fails.
	        String strLine = br.readLine();
	        if(strLine != null) {
	            // A substring match, so "Python 2.7.18" passes while "Python 3.x" or "Python 2.6"
	            // do not.
	            int idx = strLine.indexOf(pythonVersion); 
	            if(idx != -1){
	                bPythonVersionOk = true; // Python version is ok 
	            }
	        }
	        
	        return bPythonVersionOk;
	    }
	    catch(Exception e){
	        // Any failure to start or read the process counts as an unsupported Python rather than
	        // an error.
	        return false;
	    }
	    
	}

	/**
	 * Updates python path, valid path with the correct supported version Python will be accepted
	 * @param pythonDirPath A new path to set 
	 * @return true if the given path was accepted, false otherwise
	 */
	public static Boolean updatePythonPath(String pythonDirPath)
    {
        // test if the path is accessible
        if(isDirExist(pythonDirPath) && CheckPythonVersion(pythonDirPath)) {
            try {            
                Preferences conf = Preferences.userRoot().node(pythonPath);                
                conf.put(pythonLocationKey, pythonDirPath);            
                conf.flush();
            }
            catch(BackingStoreException e){
                e.printStackTrace();
                return false;
            }    
        } else {
            return false;
        }
        
        return true;
    }
    
	static boolean isDirExist(String fileDir)
    {
        boolean bPathExist = false;
        try {
            File newDir = new File(fileDir);
            // isDirectory is false for a missing path or a regular file.
            bPathExist = newDir.isDirectory();
        } catch (Exception e) {
        }
        return bPathExist;
    }
    
	
    static boolean isFileExist(String filePath)
    {
        File newFile = new File(filePath);
        return newFile.isFile();
    }
    
    static boolean hasPythonPlugin()
    {
        String modHome = "";

        if (( OSCheck.getOSType() == OSInfo.OSType.MAC) || ( OSCheck.getOSType() == OSInfo.OSType.LINUX))
        {
            modHome = getSpssHome();            
        } else {            
            modHome = System.getProperty("user.dir");            
        }
        String iniFile = modHome + "/spssdxcfg.ini";
        try { 
            IniHandler iniHandler = IniHandler.loadIniFile(iniFile, true, sCharset.name());
            // Only the section's presence matters, not its contents.
            if(iniHandler.getPrivateProfileSection("Python") == null) {
                return false; // python section doesn't exist in ini
            }
        }
        catch(Exception e) {
            e.printStackTrace();            
            return false; // error
        }
        
        return true;
    }    
    
    public static String getSpssHome(){
        // this will get path for current jar file
        String jarPath = PythonUtil.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        
        try {
            // The code source location is URL-encoded, so a space arrives as "%20"; decoding turns
            // it back into a usable file path.
            jarPath = URLDecoder.decode(jarPath, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The result is the directory holding the jar, without a trailing slash, e.g.
        // "/opt/app/lib/x.jar" gives "/opt/app/lib".
        return jarPath.substring(0, jarPath.lastIndexOf("/"));
    }

	public static void removePref() {
		try {			
			// Both keys are removed together, so a later read sees neither path nor external mode.
			if (Preferences.userRoot().nodeExists(pythonPath)) {
				Preferences conf = Preferences.userRoot().node(pythonPath);	
				conf.remove(pythonLocationKey);
				conf.remove(pythonModKey);
				conf.sync();
			}
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
	}
}
