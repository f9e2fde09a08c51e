/*
 * Prepares a Python virtual environment for the application from a bundled Python 3 runtime, and
 * makes sure a scripts folder exists under the app-data root. The manager first calls
 * isExecuteAction, which returns true only when the bundled runtime folder is present and the
 * environment is missing or, on Windows, was built from a runtime outside the application home.
 * When it returns false it creates the scripts folder itself; when true, doPreAction creates it
 * along with the environment. doPreAction runs the runtime's venv module as a child process and
 * clears the half-built environment if that process fails.
 */
package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.script.engine.PythonUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.Vector;

public class PythonEnvPreAction extends BasePreAction {

    /**
     * Static fields are initialized when the class loads, before any instance exists, so the
     * folder name below is already set when this instance field is built.
     */
    private final String virtualEnv = appDataBaseDirectoryPath + PYTHON_VIRTUAL_ENV_FOLDER_NAME;

    private final static String PYTHON_VIRTUAL_ENV_FOLDER_NAME = PythonUtil.getSupportPythonString("Python", PythonUtil.PythonVersionEnum.Python3, false);
    private final static String PYTHON3_RUNTIME_FOLDER_NAME = "Python3";
    private final static String PYTHON3_RUNTIME_VERSION = PythonUtil.getSupportPythonString("python", PythonUtil.PythonVersionEnum.Python3);
    private final static String SCRIPTS_FOLDER_NAME = "Scripts";

    /**
     * Name of this action's entry in the last-check properties file that SpssPreActionMgr loads
     * and stores.
     */
    private final static String PYTHON3_RUNTIME_KEY = "extBundlesDate";

    PythonEnvPreAction() {}

    /**
     * Builds <root>/one/Scripts and reports whether mkdirs created it. mkdirs also returns false
     * when the folder already exists, so an existing folder is logged as a failure too.
     */
    private boolean createScritpsDirectory(String scriptRootPath) {
        boolean isDirectoryCreated = false;

        String scriptsDirectoryPath = scriptRootPath + "/one/" + SCRIPTS_FOLDER_NAME;

        File scriptsDirectory = new File(scriptsDirectoryPath);
        if (scriptsDirectory.mkdirs()) {
            ComponentState.trace1("Create directory successfully: " + scriptsDirectoryPath, 268435456 );
            isDirectoryCreated = true;
        } else {
            ComponentState.trace1("Cannot create directory: " + scriptsDirectoryPath, 536870912);
        }
        return isDirectoryCreated;
    }

    @Override
    public void doPreAction() {
        createDirectory(virtualEnv);
        String scriptRootPath = LocalFileSysUtil.getAppDataRootDirectoryPath();
        createScritpsDirectory(scriptRootPath);

        String runtimePath = baseResourceDirectoryPath + PYTHON3_RUNTIME_FOLDER_NAME;
        String pythonExePath = "";
        // Picks the interpreter inside the bundled runtime: python.exe at its top level on
        // Windows, bin/<versioned python name> on macOS.
        if (OSInfo.getOSType()==OSInfo.OSType.WIN) {
            pythonExePath = runtimePath + File.separator + "python.exe";
        } else if (OSInfo.getOSType()==OSInfo.OSType.MAC) {
            StringBuilder sb = new StringBuilder(runtimePath);
            sb.append(File.separator).append("bin");
            sb.append(File.separator).append(PYTHON3_RUNTIME_VERSION);
            pythonExePath = sb.toString();
        }
        // Runs the command python -m venv --system-site-packages <virtualEnv>, so the new
        // environment can also see packages installed in the bundled runtime.
        Vector<String> cmdList = new Vector<String>();
        cmdList.add(pythonExePath);
        cmdList.add("-m");
        cmdList.add("venv");
        cmdList.add("--system-site-packages");
        cmdList.add(virtualEnv);
        ProcessBuilder pb = new ProcessBuilder();
        pb.command(cmdList);

        // Only the child's environment changes: the runtime's lib folder goes first in
        // DYLD_LIBRARY_PATH, with any inherited value kept after a colon, so the interpreter can
        // load its shared libraries from there.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            Map<String, String> env = pb.environment();
            StringBuilder sbEnv = new StringBuilder(runtimePath);
            sbEnv.append(File.separator).append("lib");
            String orignalEnv = System.getenv("DYLD_LIBRARY_PATH");
            if(orignalEnv!=null){
                sbEnv.append(":");
                sbEnv.append(orignalEnv);
            }
            env.put("DYLD_LIBRARY_PATH", sbEnv.toString());
        }

        try {
            // Blocks the calling thread until the venv process exits; only exit status 0 counts as
            // success.
            int status = pb.start().waitFor();
            if (status == 0) {
                ComponentState.trace1("Virtual Python create successfully", 268435456);
            } else {
                ComponentState.trace1("Cannot create Virtual Python", 536870912);
                // Empties the partial environment before deleteDirectory is called on its path;
                // the exception path below does the same.
                deleteContents(new File(virtualEnv));
                deleteDirectory(virtualEnv);
            }
        } catch (IOException | InterruptedException e) {
            deleteContents(new File(virtualEnv));
            deleteDirectory(virtualEnv);
            e.printStackTrace();
        }
    }

    /**
     * Deletes everything below the directory, depth first, but leaves the directory itself.
     * listFiles returns null for a non-directory or an unreadable one, which ends the recursion.
     * Symbolic links are deleted as entries but never followed, so nothing outside the tree is
     * touched.
     */
    private static void deleteContents(File directory) {
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (!Files.isSymbolicLink(child.toPath())) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * Example of the Windows check: a pyvenv.cfg line "home = C:\App\Python3" gives the parent
     * C:\App. An application.home of "C:\App\" is trimmed to "C:\App", the two match, and the
     * action is skipped.
     */
    @Override
    public boolean isExecuteAction(String lastCheckValue) {
        boolean executeAction = true;
        final File runtimeFolder = new File(baseResourceDirectoryPath + PYTHON3_RUNTIME_FOLDER_NAME);
        if (runtimeFolder.exists() && runtimeFolder.isDirectory()) {
            final File virtualEnvFolder = new File(virtualEnv);
            if (virtualEnvFolder.exists() && virtualEnvFolder.isDirectory()) {
                if(OSInfo.getOSType()==OSInfo.OSType.WIN){
                    try{
                        // If pyvenv.cfg cannot be read, the exception is printed and the result
                        // stays true, so the environment is rebuilt.
                        BufferedReader br = new BufferedReader(new FileReader(virtualEnv + File.separator + "pyvenv.cfg"));
                        String line = null;
                        while( (line  = br.readLine()) != null) {
                            line = line.trim();
                            if(line.startsWith("home")){
                                File fileHome = new File(line.split("=")[1].trim());
                                String appHome = System.getProperty("application.home");
                                // getParent returns no trailing separator, so the application home
                                // is trimmed to match before the string compare.
                                if(appHome.endsWith(File.separator)){
                                    appHome = appHome.substring(0, appHome.length()-1);
                                }
                                if(fileHome.getParent().equals(appHome)){
                                    ComponentState.trace1("Virtual Python has been created", 268435456);
                                    executeAction = false;
                                }
                                break;
                            }
                        }
                    }catch(IOException e){
                        e.printStackTrace();
                    }
                }else {
                    ComponentState.trace1("Virtual Python has been created", 268435456);
                    executeAction = false;
                }
            }
        } else {
            executeAction = false;
        }
        
        // When the result is false, doPreAction will not run, so the scripts folder is made here
        // instead. Unlike createScritpsDirectory, this checks for the folder first.
        if(!executeAction){
            String scriptRootPath = LocalFileSysUtil.getAppDataRootDirectoryPath();
            
            String scriptsDirectoryPath = scriptRootPath + "/one/" + SCRIPTS_FOLDER_NAME;
            
            File scriptsDirectory = new File(scriptsDirectoryPath);
            if (!scriptsDirectory.exists()) {
                if (scriptsDirectory.mkdirs()) {
                    ComponentState.trace1("Create directory successfully: " + scriptsDirectoryPath, 268435456 );
                } else {
                    ComponentState.trace1("Cannot create directory: " + scriptsDirectoryPath, 536870912);
                }
            }else{
                ComponentState.trace1("Script Directory is present: " + scriptsDirectoryPath, 268435456 );
            }
        }
        
        return executeAction;
    }

    @Override
    String getKey() {
        return PYTHON3_RUNTIME_KEY;
    }
}
