/*
 * Implements the R runtime configuration on top of ConfigUtil, using the INI section "R" and a
 * per-user preferences node. The INI HOME value is read once when the object is built. When that
 * value is non-empty, it forces external mode and overrides the stored location. The setters write
 * single preference keys and flush them, and clearPref removes the three R keys. The class also
 * computes the default install path for the supported R 4.2 on Mac or Windows, checks an install's
 * version by running Rscript, and on Mac picks external mode depending on whether libR.dylib is
 * present.
 */
package com.qualara.java_client.core.plugin;

import com.qualara.shared.core_tools.system.OSInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class RPluginCfg implements IRuntimeConfig {

    private final static String sNodePath = "/com/ibm/SPSS/externalr/";
    private final static String sLocationKey = "r_dir";
    private final static String sModKey = "is_external_r";
    private final static String sInvokeLibNameKey = "r_lib_name";

    private final static String SECTION_NAME = "R";
    private static final String RUNTIME_DIR_NAME = "R";

    /**
     * Read at construction time. Because ConfigUtil caches the INI handler, every instance sees
     * the file as it was when first loaded.
     */
    private String mHomeInDxCfg = ConfigUtil.getInfoFromINI(SECTION_NAME, "HOME");

    @Override
    public String getRuntimeInfoFromINI(String key){
        return ConfigUtil.getInfoFromINI(SECTION_NAME, key);
    }

    @Override
    public String getRuntimeInfoFromPref(String key){
        return ConfigUtil.getInfoFromPref(sNodePath, key);
    }

    @Override
    public String getInvokeLibName(){
        return getRuntimeInfoFromINI("LIB_NAME");
    }

    @Override
    public String getRuntimeHome() {
        String home = "";

        if ( isExternalRuntime() ) {
            if( mHomeInDxCfg.isEmpty() ){
                home = getRuntimeInfoFromPref(sLocationKey);
            }
            else{
                home = mHomeInDxCfg;
            }
        }
        else {
            String base = ConfigUtil.getInternalRuntimeBaseDirPath();
            if ( ! base.endsWith( File.separator ) ) {
                base += File.separator;
            }
            home = base + RUNTIME_DIR_NAME;
        }

        return home;
    }

    @Override
    public boolean isExternalRuntime() {
        // A non-empty INI HOME makes this true whatever the is_external_r preference holds, so
        // setExternalRuntime(false) changes nothing while HOME is set.
        return ( ! mHomeInDxCfg.isEmpty() || ConfigUtil.isExternalRuntime( sNodePath, sModKey ) );
    }

    @Override
    public void clearPref( ) {
        String path = ConfigUtil.getPreferencesNodePath(sNodePath);

        try {

            // Clears keys only in an existing node. It flushes the node and then syncs the root so
            // the removals are stored before returning.
            if ( Preferences.userRoot().nodeExists( path ) ) {
                Preferences prefs = Preferences.userRoot().node( path );
                prefs.remove(sLocationKey);
                prefs.remove(sModKey);
                prefs.remove(sInvokeLibNameKey);
                prefs.flush();
                Preferences.userRoot().sync();
            }
        } catch( BackingStoreException e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void setExternalRuntime( boolean isExternalRuntime ) {
        String path = ConfigUtil.getPreferencesNodePath(sNodePath);

        try {
            // node() creates the node path when it is missing, so the first write also sets up the
            // node. The flush persists the flag immediately.
            Preferences prefs = Preferences.userRoot().node( path );
            prefs.putBoolean( sModKey, isExternalRuntime );
            prefs.flush();
        } catch( BackingStoreException e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void setRuntimeHome( String value ) {
        String path = ConfigUtil.getPreferencesNodePath(sNodePath);

        try {
            // The location is stored as given, and an empty string is accepted.
            Preferences prefs = Preferences.userRoot().node( path );
            prefs.put( sLocationKey, value );
            prefs.flush();
        } catch( BackingStoreException e ) {
            e.printStackTrace();
        }
    }


    // The path stored in the preferences wins over the system default.
    public String getDefaultRuntimePath() {
        String defaultRuntimePath = "";
        // Reads r_dir even when the external flag is off. When it is empty, this falls back to the
        // system default, which is "" on systems other than Mac and Windows.
        String prefRPath = getRuntimeInfoFromPref( sLocationKey );
        if( prefRPath.isEmpty() )
        {
            defaultRuntimePath = getSystemDefaultRuntimePath();
        }
        else
        {
            defaultRuntimePath = prefRPath;
        }
        return defaultRuntimePath;
    }

    public String getSupportedVersion(){
        // Builds "R 4.2" from the version constants.
        StringBuilder sb = new StringBuilder("R ");
        sb.append(R_MAJOR_VERSION);
        sb.append(".");
        sb.append(R_MINOR_VERSION);
        return sb.toString();
    }

    public boolean checkRVersion(String runtime){
        boolean checkPass = false;
        // Runs an R expression that takes the third word of version.string, so "R version 4.2.1
        // (...)" yields "4.2.1". The check passes when Rscript's first output line contains "4.2".
        // On Windows the expression is wrapped in double quotes.
        String version = "strsplit(version[['version.string']], ' ')[[1]][3]";
        if(OSInfo.getOSType() == OSInfo.OSType.WIN){
            version = "\"" + version + "\"";
        }
        String versionString = getRscriptResult(runtime, version);
        if(versionString != null && !versionString.isEmpty()){
            checkPass = versionString.contains(R_MAJOR_VERSION + "." + R_MINOR_VERSION);
        }
        return checkPass;
    }
    
    public void selectRuntimeOnMac(){
        // If the default Mac path has no regular file at lib/libR.dylib, external mode is switched
        // off. Otherwise the path is stored as the home before the external flag is set.
        String macDefaultRuntime = getSystemDefaultRuntimePath();
        
        //if folder for this version does not exist, disable R. Or enable external R and use the path we found.
        StringBuilder checkPath = new StringBuilder(macDefaultRuntime);
        checkPath.append(File.separator).append("lib").append(File.separator).append("libR.dylib");
        File f = new File(checkPath.toString());
        if(!f.exists() || !f.isFile()){
            setExternalRuntime(false);
        }
        else {
            setRuntimeHome(macDefaultRuntime);
            setExternalRuntime(true);
        }
    }

    /**
     * Mac gives "/Library/Frameworks/R.framework/Versions/4.2/Resources", Windows gives
     * "C:\Program Files\R\R-4.2.0", and any other OS gives "".
     */
    public String getSystemDefaultRuntimePath(){
        String defaultPath = "";
        switch(OSInfo.getOSType()){
            case MAC:{
                StringBuilder sb = new StringBuilder("/Library/Frameworks/R.framework/Versions/");
                sb.append(R_MAJOR_VERSION).append(".").append(R_MINOR_VERSION).append("/Resources");
                defaultPath = sb.toString();
            }
            break;
            case WIN:{
                StringBuilder sb = new StringBuilder("C:\\Program Files\\R\\R-");
                sb.append(R_MAJOR_VERSION).append(".").append(R_MINOR_VERSION).append(".").append(R_FIX_PACK_VERSION);
                defaultPath = sb.toString();
            }
            break;
            default:
                break;
        }
        return defaultPath;
    }

    /**
     * Returns the first line of standard output only when Rscript exits with code 0. It returns
     * null when the executable file is missing, the exit code is nonzero, or starting or waiting
     * fails.
     */
    private String getRscriptResult(String runtime, String codeToRun){
        //codeToRun is the expression which will be run in Rscript.

        String cmdStr = runtime;
        String result = null;

        // On systems other than Windows and Mac, runtime is used unchanged as the executable path.
        if(OSInfo.getOSType() == OSInfo.OSType.WIN){
            cmdStr += "\\bin\\x64\\Rscript.exe";
        }
        else if(OSInfo.getOSType() == OSInfo.OSType.MAC){
            cmdStr += "/bin/Rscript";
        }

        File f = new File(cmdStr);
        if(!f.exists() || !f.isFile()){ // Rscript should exist in runtime.
            return null;
        }

        Vector<String> cmd = new Vector<>();
        cmd.add(cmdStr);
        cmd.add("-e");
        cmd.add(codeToRun);

        ProcessBuilder builder = new ProcessBuilder();
        builder.command(cmd);
        try {
            Process process = builder.start();
            // Waits for the process to end before reading its output.
            int exitCode = process.waitFor();
            if (exitCode == 0) {
                BufferedReader resultReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                result = resultReader.readLine();
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * These constants feed the default install paths, the supported-version text and the version
     * check together, so changing one changes all three.
     */
    private static final String R_MAJOR_VERSION = "4";
    private static final String R_MINOR_VERSION = "2";
    private static final String R_FIX_PACK_VERSION = "0";

}
