/*
 * Runs a user-defined tool chosen from a menu or toolbar. The constructor looks up the tool by its
 * token; when none matches, the token itself supplies the name and mnemonic. actionPerformed
 * dispatches on the tool's launch type: "application" goes through launchApplication, "syntax"
 * runs a syntax file, and "script" hands the file to the script engine, which reports back through
 * notifyScriptCompletion. launchApplication may first export the active data through syntax to a
 * temporary file, and it then starts the tool with launchDocument or launchExecutable.
 * getSaveFileSyntax sets mFileExtension as a side effect, so it must run before the temporary file
 * name is built.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.engine.IScriptCompletionListener;
import com.qualara.java_client.core.script.engine.IScriptCompletionResult;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controlbar.ToolbarsUtil;
import com.qualara.java_client.ui.controlbar.UserTool;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.ConsumeStream;
import com.qualara.uitools.help.BrowserLaunch;
import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;

public class UserMenuAction extends SpssAction implements IScriptCompletionListener {
    /**
     * Null when the token matches no user-defined tool; actionPerformed then does nothing.
     */
    private UserTool mUserTool;
    /**
     * Set by getSaveFileSyntax for the chosen export format and read right after it to name the
     * local copy of the exported data.
     */
    private String mFileExtension;

    /**
     * Environment variable name under which the Windows launches pass the value of
     * ScriptingUtil.getJCRpcId to the child process.
     */
    private static String JAVA_CLIENT_PORT = "JAVA_CLIENT_PORT";

    public UserMenuAction(String token) {
        super(token);

        mUserTool = ToolbarsUtil.getUserDefinedTool(token);
        if (mUserTool != null) {
            // false means no icon is set; only the name and the mnemonic come from the tool.
            configureAction(false);
        } else {
            // The fallback token has the form "name;mnemonic", so "Run Report;82" gives the name
            // "Run Report" and the mnemonic 82. An empty token makes nextToken throw, and a
            // non-numeric second part makes parseInt throw.
            StringTokenizer st = new StringTokenizer(token, ";");
            putValue(SpssAction.NAME, st.nextToken());
            if (st.hasMoreElements())
                putValue(SpssAction.MNEMONIC_KEY, Integer.parseInt(st.nextToken()));
        }
    }

    /**
     * The entry is enabled whatever window is the source.
     */
    public boolean getMenuItemEnableStatus(ITopWindow win_source) {
        return true;
    }

    public void actionPerformed(ActionEvent ae) {
        if (mUserTool != null) {
            String fileName = mUserTool.getFileName();
            // Every double quote is removed so that the File existence checks below see the bare
            // path.
            fileName = fileName.replace("\"", "");
            // Passed on only to the openURL call in the special-case branch of launchApplication.
            boolean launchStatus = true;
            if (mUserTool.getLaunchType().equals("application")) {
                launchApplication(fileName, launchStatus);
            } else if (mUserTool.getLaunchType().equals("syntax")) {
                if (checkLaunchTargetExists(fileName)) {
                    // Captured before the file is opened, so that this window can be designated
                    // again once the temporary syntax document is closed.
                    SpssFrame oldDesignatedFrame =
                        SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.SYNTAX_DOC);
                    ISyntaxDocument syntaxDoc =
                        SyntaxMgr.getSyntaxMgr().openSyntaxDocument(new File(fileName));
                    if (syntaxDoc != null) {
                        SyntaxMgr.getSyntaxMgr().executeSyntax(syntaxDoc.getSyntax());
                        syntaxDoc.closeDocument();
                        if (oldDesignatedFrame != null) {
                            SpssFrameMgr.getSpssFrameMgr()
                                        .designateWindow(oldDesignatedFrame);
                        }
                    }
                } else {
                    // A missing file has already been reported in a warning dialog by
                    // checkLaunchTargetExists.
                    return;
                }
            } else if (mUserTool.getLaunchType().equals("script")) {
                try {
                    // This object is passed as the completion listener, so output and errors from
                    // the run arrive in notifyScriptCompletion.
                    ScriptEngine.getScriptEngine().runScript(fileName, this);
                } catch (ScriptingFrameworkException sfe) {
                   // A script that fails to start is written to the designated output log as
                   // "(code) message", framed by newlines.
                   IOutputDocument outputDoc = OutputManager.getOutputManager().getDesignatedDocument();
                    outputDoc.notifyOutputLog("\n");
                    outputDoc.notifyOutputLog("(" + sfe.getErrorCode() + ") " + sfe.getMessage());
                    outputDoc.notifyOutputLog("\n");
                }
            }
        }
    }

    /**
     * Runs cmdVec as the command and its arguments. Windows runs the list as given and adds the
     * JAVA_CLIENT_PORT variable, Mac prefixes "open", and any other system runs the list as given.
     * A null list, an empty list or an empty first element does nothing. Exceptions are printed
     * and not rethrown.
     */
    public static void launchExecutable(Vector<String> cmdVec) {
        if ((cmdVec != null) && !cmdVec.isEmpty())
            if (cmdVec.firstElement().length() > 0) {
                try {
                    Vector<String> commands = new Vector<String>();
                    ProcessBuilder pb = new ProcessBuilder();
                    if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
                        commands.addAll(cmdVec);
                        pb.environment().put(JAVA_CLIENT_PORT, ScriptingUtil.getJCRpcId() + "");
                    } else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                        commands.add("open");
                        commands.addAll(cmdVec);
                    }  else {
                        commands.addAll(cmdVec);
                    }
                    pb.command(commands);

                    // Execute the command
                    Process child = pb.start();

                    // consume the stderr and stdout streams
                    ConsumeStream consumeStdout = new ConsumeStream(child.getInputStream(), System.out);
                    // The child's stdout and stderr are passed to this process's own streams; a
                    // child whose pipes are never read can block once the pipe buffer fills.
                    consumeStdout.start();

                    ConsumeStream consumeStderr = new ConsumeStream(child.getErrorStream(), System.err);
                    consumeStderr.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
    }

    /**
     * Opens a single document path or URL (already quoted by the caller where needed) with the
     * platform's file handler, as launchDocument does for a one-element list.
     */
    public static void launchCommand(String cmdLine) {
        // A null cmdLine leaves the list empty, and launchDocument then does nothing.
        Vector<String> cmdVec = new Vector<String>(1);
        if (cmdLine != null)
            cmdVec.add(cmdLine);
        launchDocument(cmdVec);
    }

    /**
     * Opens the first element with the platform's handler: rundll32 with
     * url.dll,FileProtocolHandler on Windows, "open" on Mac, BrowserLaunch for .pdf files
     * elsewhere, and otherwise the list itself run as a command. If building or starting the
     * process throws, the first element is handed to BrowserLaunch.openURL instead.
     */
    public static void launchDocument(Vector<String> cmdVec) {
        if ((cmdVec != null) && !cmdVec.isEmpty())
            if (cmdVec.firstElement().length() > 0) {
                try {
                    Vector<String> commands = new Vector<String>();
                    ProcessBuilder pb = new ProcessBuilder();
                    if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
                        commands.add("rundll32");
                        commands.add("url.dll,FileProtocolHandler");
                        commands.addAll(cmdVec);
                        pb.environment().put(JAVA_CLIENT_PORT, ScriptingUtil.getJCRpcId() + "");
                    } else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                        commands.add("open");
                        commands.addAll(cmdVec);
                    }  else {
                        // Only the first element is tested. "/docs/guide.pdf" goes to the browser
                        // and returns without starting a process.
                        if (cmdVec.firstElement().endsWith(".pdf")) {
                            BrowserLaunch.getBrowserLaunch().openURL(cmdVec.firstElement());
                            return;
                        } else {
                            commands.addAll(cmdVec);
                        }
                    }
                    pb.command(commands);

                    // Execute the command
                    Process child = pb.start();

                    // consume the stderr and stdout streams
                    ConsumeStream consumeStdout = new ConsumeStream(child.getInputStream(), System.out);
                    consumeStdout.start();

                    ConsumeStream consumeStderr = new ConsumeStream(child.getErrorStream(), System.err);
                    consumeStderr.start();
                } catch (Exception e) {
                    // Fallback for any failure above, including a missing executable on the path.
                    BrowserLaunch.getBrowserLaunch().openURL(cmdVec.firstElement());
                }
            }
    }

    /**
     * Requires a matching user tool; the tooltip is the tool's name.
     */
    public void enableToolTip() {
        putValue(SpssAction.SHORT_DESCRIPTION, mUserTool.getName());
    }

    /**
     * The icon is set only when requested and when the image key resolves to a URL. A null name
     * keeps the name already set. The mnemonic is skipped on Mac and when the tool's key is 0.
     */
    protected void configureAction(boolean icon) {
        // Configure this action based on information in the user tool
        if (icon)  {
            URL url = ResUtil.getImageURL(mUserTool.getImageKey());
            if (url != null)
                putValue(SpssAction.SMALL_ICON, new ImageIcon(url));
        }
        String name = mUserTool.getName();
        if (name != null)
            putValue(SpssAction.NAME, name);

        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            int key = mUserTool.getMnemonicKey();
            if (key != 0)
                putValue(SpssAction.MNEMONIC_KEY, key);
        }
    }

    /**
     * Resolves and launches an "application" tool. http: and https: targets are not checked on
     * disk. Special cases for AmosGraphicsCLI.exe and hh.exe return early. Any other missing path
     * is retried relative to the application.home property.
     */
    private void launchApplication(String fileName, boolean launchStatus) {
        boolean launchTargetAvailable = false;
        // Check if the application exists
        // If it does, then start the application
        if (fileName.startsWith("http:") || fileName.startsWith("https:")) {
            // URLs skip the file-existence check and are launched directly.
            launchTargetAvailable = true;
        } else {
            launchTargetAvailable = (new File(fileName)).exists();
            if (!launchTargetAvailable) {
                // Check the AmosGraphicsCLI.exe path without the trailing arguments.
                if (fileName.contains("AmosGraphicsCLI.exe")) {
                    String amosGraphicsCLI_String = "AmosGraphicsCLI.exe";
                    // Keeps the path up to and including the executable name, dropping any
                    // trailing arguments. For example, "C:\\X\\AmosGraphicsCLI.exe %1" gives
                    // "C:\\X\\AmosGraphicsCLI.exe".
                    String amosGraphics_String = fileName.substring(0, fileName.indexOf(amosGraphicsCLI_String)+amosGraphicsCLI_String.length());
                    boolean amosGraphics_File = (new File(amosGraphics_String)).exists();
                        try {
                            if (amosGraphics_File) {
                                SpssFrame designatedFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
                                // Without data in a data editor, launch the executable alone.
                                if (designatedFrame == null || designatedFrame.getCoreDocument().isDocumentEmpty())
                                    BrowserLaunch.getBrowserLaunch().openURL(amosGraphics_String, launchStatus);
                                else {
                                    // With a non-empty data editor, the absolute path of its file
                                    // becomes the argument.
                                    String fullPathToDocument = designatedFrame.getCoreDocument().getFileSpec().getAbsolutePath();
                                    // Removes the "%1" placeholder. "C:\\X\\AmosGraphicsCLI.exe
                                    // %1" with data file C:\\d\\a.sav becomes
                                    // C:\\X\\AmosGraphicsCLI.exe followed by a space and
                                    // "C:\\d\\a.sav" in quotes.
                                    String amosCommand = fileName.replaceAll("%1","");
                                    StringBuffer amosSyntax = new StringBuffer(amosCommand);
                                    //Need to add double quotes to support names with spaces.
                                    amosSyntax.append("\"").append(fullPathToDocument).append("\"");
                                    Runtime.getRuntime().exec(amosSyntax.toString());
                                }
                            }
                        } catch (java.io.IOException ioe) {
                            ioe.printStackTrace();
                        }
                        // This branch always returns here, so the general launch path below is
                        // never reached for this executable name, whether or not it was found.
                        return;
                } else if ((OSInfo.getOSType() == OSInfo.OSType.WIN) && fileName.startsWith("hh.exe")) {
                    int index = fileName.indexOf("::");
                    if ((index >= 0) && (fileName.length() >=5)) {
                        // Takes the text after "::" and drops its last four characters. "hh.exe
                        // base.chm::/intro.htm" gives the topic "/intro".
                        String topic = fileName.substring(index+2, fileName.length()-4);
                        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, topic);
                    }
                    // Returns even when there is no "::", in which case nothing is shown.
                    return;
                } else {
                    // Resolve the path relative to the application home
                    if (!fileName.startsWith(File.separator)) {
                        // With application.home "/opt/app", "tools/run.exe" becomes
                        // "/opt/app/tools/run.exe". A path that already starts with the separator
                        // is appended without adding another one.
                        fileName = System.getProperty("application.home") + File.separator + fileName;
                    } else {
                        fileName = System.getProperty("application.home") + fileName;
                    }
                    // If the file is still missing, the user sees the cannot-start warning and
                    // nothing is launched.
                    launchTargetAvailable = checkLaunchTargetExists(fileName);
                }
            }
        }
        if (launchTargetAvailable) {
            Vector<String> cmdVec = new Vector<String>();
            // With the "none" format, the target opens through the platform handler. With any
            // other format, the active data is exported first, and the tool is started with the
            // exported file as its argument.
            if (mUserTool.getDataExportFormat().equals("none")) {
                cmdVec.add(fileName);
                launchDocument(cmdVec);
            } else {
                UtilityProxy utilProxy = UtilityProxy.getUtilProxy();
                // The data is saved on the server side first and then copied to the local
                // temporary directory.
                String serverTemporaryFileName = utilProxy.getServerTemporaryFileName();
                // Generate and run syntax that saves the data in the export format
                if (SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(getSaveFileSyntax(mUserTool.getDataExportFormat(), serverTemporaryFileName))) {
                    // Copy the file to the temp directory if the command succeeded
                    // The file extension differs for each export format
                    String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
                    String tempFileName = "SPSS";
                    int count = 1;
                    // Probes SPSS1, SPSS2 and so on until a free name is found. If tempPath +
                    // "SPSS1.xls" exists, the next try is "SPSS2.xls". tempPath is joined without
                    // adding a separator.
                    String tempFilePath = tempPath + tempFileName + count + mFileExtension;
                    while (new File(tempFilePath).exists())
                        tempFilePath = tempPath + tempFileName + (++count) + mFileExtension;
                    // Make sure this file gets deleted when the session terminates
                    new File(tempFilePath).deleteOnExit();

                    // On a failed copy, the list stays empty, so nothing is launched; the server
                    // file is deleted either way.
                    if (utilProxy.copyServerFile(serverTemporaryFileName, tempFilePath, false)) {
                        cmdVec.add(fileName);
                        cmdVec.add(tempFilePath);
                    }
                    utilProxy.deleteServerFile(serverTemporaryFileName);
                }
                // Also reached when the export or the copy failed; launchExecutable ignores an
                // empty list.
                launchExecutable(cmdVec);
            }
        }
    }

    /**
     * Checks whether the launch target exists. If it doesn't exist then it displays an message dialog
     * alerting the user that the application could not be started.
     * 
     * @param fileName The file name of the launch target
     */
    private boolean checkLaunchTargetExists(String fileName) {
        boolean launchTargetAvailable = false;
        launchTargetAvailable = (new File(fileName)).exists();
        if (!launchTargetAvailable) {
            String errorMessage = ResUtil.getCommonDlgString("ERR_CANNOT_START");
            // Every "%s" in the message is replaced by the path.
            errorMessage = errorMessage.replace("%s", fileName);
            String title = VersionInfo.getAppVersionString();
            SpssAlertOptionPane.showWarningMessageDialog(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(), errorMessage, title);
        }
        return launchTargetAvailable;
    }

    /**
     * Returns syntax that writes the active data to fileName, embedded inside single quotes as
     * given. "spss_data_file" uses SAVE OUTFILE and drops unselected cases. The other formats use
     * SAVE TRANSLATE with a TYPE code, REPLACE, FIELDNAMES and CELLS=VALUES. For example, "sylk"
     * gives TYPE=SLK and sets mFileExtension to ".slk".
     */
    private String getSaveFileSyntax(String format, String fileName) {
        String syntax = null;

        if (format.equals("spss_data_file")) {
            syntax = "SAVE OUTFILE='"
                     + fileName
                     + "' /UNSELECTED DELETE.\nEXECUTE.";
            mFileExtension = ".sav";
            return syntax;
        }

        // Maps each known format name to its TYPE keyword and to the extension used for the local
        // copy.
        String typeString = null;
        if (format.equals("xls_excel")) {
            typeString = "XLS";
            mFileExtension = ".xls";
        } else if (format.equals("sylk")) {
            typeString = "SLK";
            mFileExtension = ".slk";
        } else if (format.equals("lotus_123_release_3")) {
            typeString = "WK3";
            mFileExtension = ".wks";
        } else if (format.equals("tab_delimited")) {
            typeString = "TAB";
            mFileExtension = ".dat";
        } else if (format.equals("dbase_iv")) {
            typeString = "DB4";
            mFileExtension = ".dbf";
        }

        StringBuffer sb = new StringBuffer();

        sb.append("SAVE TRANSLATE OUTFILE='");
        sb.append(fileName);
        sb.append("'\n");
        sb.append(" /TYPE=");
        sb.append(typeString);
        sb.append("\n /REPLACE \n");
        sb.append("/FIELDNAMES \n");
        sb.append("/CELLS=VALUES. \n");
        sb.append("EXECUTE.");
        syntax = sb.toString();

        return syntax;
    }

    /**
     * Writes the result of a script run to the designated output log. An error is written as
     * "ERROR : (code) message", and stdout and stderr are each added only when they are not blank
     * after trimming, each framed by newlines.
     */
    public void notifyScriptCompletion(IScriptCompletionResult scriptCompletionResult) {
        IOutputDocument outputDoc = OutputManager.getOutputManager().getDesignatedDocument();

        if (scriptCompletionResult.isErrorOccured()) {
            outputDoc.notifyOutputLog("\n");
            outputDoc.notifyOutputLog("\nERROR : (" + scriptCompletionResult.getErrorCode() + ") " + scriptCompletionResult.getErrorMessage());
            outputDoc.notifyOutputLog("\n");
        }

        String stdOutput = scriptCompletionResult.getScriptOutput();
        String errOutput = scriptCompletionResult.getScriptErrors();

        if (stdOutput != null && !stdOutput.trim().equals("")) {
            outputDoc.notifyOutputLog("\n");
            outputDoc.notifyOutputLog(stdOutput);
            outputDoc.notifyOutputLog("\n");
        }

        if (errOutput != null && !errOutput.trim().equals("")) {
            outputDoc.notifyOutputLog("\n");
            outputDoc.notifyOutputLog(errOutput);
            outputDoc.notifyOutputLog("\n");
        }
    }
}
