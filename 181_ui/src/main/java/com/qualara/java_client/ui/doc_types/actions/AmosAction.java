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

/**
 * Launches the Amos graphics launcher on a saved copy of the active dataset. The Amos location is
 * looked up once per class and cached in static fields shared by every instance.
 */
public class AmosAction extends SpssAction implements Runnable {

    /**
     * Set at the start of initialize(), so a lookup that finds nothing is not repeated.
     */
    private static boolean sInitialized = false;
    /**
     * Stays false off Windows, for external callers, and when no launcher file is found;
     * actionPerformed then does nothing.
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
     * Whether the action should appear as its own menu item.
     * @return {@code false}; this action is not shown as a menu item.
     */
    @Override
    public boolean showMenu() {
        return false;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        if (!sInitialized) {
            initialize();
        }

        // No dialog or message is shown when Amos is missing; the action just returns.
        if (!sAmosPresent) {
            return;
        }

        // Make sure there's some data open.
        if (!DocUtil.checkForData(getActionId())) {
            return;
        }

        // Do the work off the event dispatch thread.
        Thread thread = new Thread(this, "AmosAction.actionPerformed");
        thread.start();

    }

    @Override
    public void run() {

        // A null result means the temp file could not be created, the syntax failed, or the server
        // copy failed; in every case Amos is not started.
        String activeFile = saveCurrentDataset();
        if (activeFile == null) {
            return;
        }

        // Build the command line that runs the Amos launcher.
        Vector<String> cmdList = new Vector<>();
        // The paths are wrapped in literal quotes because they may contain spaces.
        cmdList.add("\"" + sAmosPath + "\"");
        cmdList.add("-ddat");
        cmdList.add("-spss");
        cmdList.add("\"" + activeFile + "\"");

        ProcessBuilder pb = new ProcessBuilder();
        pb.command(cmdList);

        try {
            Process process = pb.start();
            // Both output streams are drained on their own threads so the child process cannot
            // stall on a full pipe buffer.
            new ConsumeStream(process.getInputStream(), System.out).start();
            new ConsumeStream(process.getErrorStream(), System.err).start();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Save the current dataset as a temporary file that can be opened in Amos.
     * @return A {@link String} value specifying the name of the
     * file containing the dataset, or {@code null} if there was an error saving the file.
     */
    private String saveCurrentDataset() {

        String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
        String localPath = null;
        String filename = null;
        try {
            File tempFile = PASWFileUtil.createTempFile("StatisticsData", ".sav", new File(tempPath));
            filename = tempFile.getAbsolutePath();
            localPath = filename;
            // Only the local file is removed on exit; the server-side temporary file is not
            // deleted here.
            tempFile.deleteOnExit();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        boolean bIsRemote = DataServerProxy.getDataProxy().isRemoteConnection();
        if (bIsRemote) {
            // With a remote server the data is saved to a server path first, then copied to
            // localPath. The caller always gets the local path.
            filename = UtilityProxy.getUtilProxy().getServerTemporaryFileName();
        }
        if (filename == null || filename.length() == 0) {
            return null;
        }

        String syntax = String.format("SAVE OUTFILE \"%s\"\n" +
                                      "  /UNSELECTED DELETE.\n" +
                                      "EXECUTE.\n", filename);

        boolean success = SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(syntax, 100000);
        if (!success) {
            return null;
        }
        if (bIsRemote) {
            success = UtilityProxy.getUtilProxy().copyServerFile(filename, localPath, false);
            if (!success) {
                return null;
            }
        }

        return localPath;

    }

    private void initialize() {

        // This is set before the search, so initialize() runs its lookup at most once even when
        // nothing is found.
        sInitialized = true;

        // On Windows, and when not launched by an external caller, search the registry for Amos
        if (OSCheck.getOSType() == OSInfo.OSType.WIN && !CommandLine.isExternalCaller()) {

            int majorVersion;
            try {
                majorVersion = Integer.valueOf(VersionInfo.getProfileValue("Product", "VersionMajor"));
            }
            catch (NumberFormatException nfEx) {
                // Used when the product profile's major version is missing or not numeric.
                majorVersion = 31;     // Set to default
            }

            // Find the install directory by trying each major version, newest first.
            String path;
            // Versions are tried from majorVersion down to 11. For example, starting at 31 tries
            // 31.0, 30.0 ... 11.0 and stops at the first one whose launcher file exists.
            for (int majVerCtr = majorVersion; majVerCtr > 10; majVerCtr--) {

                // Obtain the path name from the registry.
                String keyName = String.format("SOFTWARE\\Amos\\%s.0\\Locale Manager", majVerCtr);
                path = WindowsRegistryReader.getWindowsRegistryReader().readWinRegistry("HKLM",
                        keyName, "ClientPath");

                // On a 64-bit system the key may be under Wow6432Node, so search there if the value is not found.
                if ((path == null || path.length() == 0) && OSInfo.isX64()) {
                    keyName = String.format("SOFTWARE\\Wow6432Node\\Amos\\%s.0\\Locale Manager", majVerCtr);
                    path = WindowsRegistryReader.getWindowsRegistryReader().readWinRegistry("HKLM",
                            keyName, "ClientPath");
                }

                // The path is the directory holding the launcher executable file
                if (path != null && path.length() > 0) {
                    if (!path.endsWith(File.separator)) {
                        path += File.separator;
                    }
                    sAmosPath = path + "AmosGraphicsCLI.exe";
                    // A registry entry whose directory lacks the executable does not stop the
                    // loop; older versions are tried next.
                    sAmosPresent = new File(sAmosPath).exists();
                    if (sAmosPresent) {
                        break;
                    }
                }

            }
        }
    }
}
