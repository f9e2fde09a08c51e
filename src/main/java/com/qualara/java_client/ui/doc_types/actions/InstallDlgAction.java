package com.qualara.java_client.ui.doc_types.actions;

import com.obvezo.framework.common.PaswException;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.dialogs.base.utilities.MissingAddOnsDlg;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility.ExtensionBundleMessageDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.custom_gui.ui_builder.BuilderFrame;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.app.UIComponents.BuilderAlertPane;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.ui_builder.SpecificationBuilder;
import com.qualara.uitools.ui_builder.SpecificationWriter;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.ScriptType;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.CRC32;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;

public class InstallDlgAction extends SpssAction implements CommandLocation.ResLoader {

    /**
     * Default constructor
     */
    public InstallDlgAction() {
        this(true);
    }

    /**
     * Constructor
     *
     * @param warnings true if warnings will be shown
     */
    public InstallDlgAction(boolean warnings) {
        super("utilities_install_dialog");
        mShowWarnings = warnings;
        configureAction(false);
        this.putValue(SMALL_ICON, new ImageIcon(BuilderResUtil.getImageResource("spdfile16.png")));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        DialogDefinition dialogDef = null;
        SpssFrame frame = getFrame((Component) e.getSource());

        try {
            RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), false);

            UiPkgFilter pkgFilter = new UiPkgFilter();
            fc.setDialogTitle(BuilderResUtil.getString("IDS_OPEN_CLEF_DLG_TITLE"));
            fc.addChoosableFileFilter(pkgFilter);
            fc.addChoosableFileFilter(new SPDXFilter());
            fc.setAcceptAllFileFilterUsed(false);
            fc.setFileFilter(pkgFilter);

            if (fc.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION) {
                FileLocationsUtil.setOtherFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
                File clefFile = fc.getSelectedFile();
                File cacheFile = clefFile;
                // A PES path is first fetched into a local cache file. A null cache file means the
                // fetch failed, and the returned text is then used as the warning.
                PesFile pesFile = PES_Repository.getPesFile(clefFile.getAbsolutePath());
                if (pesFile != null) {
                    String error = PES_Repository.RetrieveFromPES(pesFile);
                    cacheFile = pesFile.getCacheFile();
                    if (cacheFile == null) {
                        SpssAlertOptionPane.showWarningMessageDialog(frame, error, VersionInfo.getAppVersionString());
                        return;
                    }
                }
                boolean isExtensionBundle;
                Vector<String> extensionPaths = new Vector<String>();
                if (fc.getFileFilter() instanceof SPDXFilter) {
                    isExtensionBundle = false;

                    // We need to set AppInfo
                    StatsCDBAppInfo info = new StatsCDBAppInfo(false);
                    BuilderUtil.getInstance().setAppInfo(info);
                    extensionPaths.add(SpecificationBuilder.getAppDataCustomCFEFolderPath());

                } else {
                    isExtensionBundle = true;
                    StatsCDBAppInfo info = new StatsCDBAppInfo(true);
                    BuilderUtil.getInstance().setAppInfo(info);
                    extensionPaths.addAll(Arrays.asList(FileLocationsUtil.getSecondaryExtensionDirectory()));
                    String customDir = FileLocationsUtil.getAppdataCustomDialogDirectoryForAllUsers();
                    if (customDir != null) {
                        extensionPaths.add(customDir);
                    }

                    // If the property is missing the code assumes Windows. On Windows the per-user
                    // appdata folder is tried before the shared dialogs folder, and on other
                    // systems the order is reversed.
                    String operatingSystem = System.getProperty("os.name", "Windows").toLowerCase();
                    if (operatingSystem.indexOf("win") >= 0) {
                        extensionPaths.add(FileLocationsUtil.getAppdataCustomDialogDirectory());
                        extensionPaths.add(FileLocationsUtil.getCustomDialogsDirectory());
                    } else {
                        extensionPaths.add(FileLocationsUtil.getCustomDialogsDirectory());
                        extensionPaths.add(FileLocationsUtil.getAppdataCustomDialogDirectory());
                    }
                }

                // The package is read again for each writable path, but the path itself is never
                // passed to readPackageFile. It only gates the attempt: the first writable folder
                // that yields a definition ends the loop.
                if (extensionPaths.size() > 0) {
                    for (String extensionPath : extensionPaths) {
                        File extension = new File(extensionPath);
                        if (extension.exists() && extension.isDirectory() && PASWFileUtil.isWritable(extension)) {
                            dialogDef = readPackageFile(cacheFile, isExtensionBundle);
                            if (null != dialogDef) {
                                if (isExtensionBundle) {
                                    // The third argument is false even though this branch is for
                                    // bundles, so the non-bundle warning texts are the ones shown.
                                    if (!validateSyntaxAndMenuLocation(frame, dialogDef, false)) {
                                        return;
                                    }
                                    deploySpecification(frame, dialogDef, true);
                                    dialogDef.setIsCompatMode(true);
                                    dialogDef.setTabbed(false);
                                } else {
                                    deployCFSpecification(frame, dialogDef, true);
                                }
                                // Any return after a successful read clears the temp folder. The
                                // definition now points into it, so its help and properties paths
                                // are no longer valid once this runs.
                                cleanupTempFolder();
                                return;
                            } else {
                                cleanupTempFolder();
                            }
                        }
                    }
                }
                // This is reached when no path was writable or no read produced a definition, and
                // it reports that the folders are not writable.
                ExtensionBundleMessageDlg dialog = new ExtensionBundleMessageDlg(frame, CoreResUtil.getString("IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT"),
                        CoreResUtil.getString("IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT"), "", extensionPaths, true, "idh_cust_not_writeable");
                dialog.setVisible(true);

            }
            return;

        } catch (Exception ex) {
            ex.printStackTrace();
            SpssAlertOptionPane.showWarningMessageDialog(frame, ex.getMessage(), VersionInfo.getAppVersionString());
            cleanupTempFolder();
            return;
        }

    }

    /*
     * Deletes the temporary files that were contained in the .spd or .clef files
     */
    private void cleanupTempFolder() {
        // mTempFolder is null when no package is being read, so repeated calls do nothing. Only
        // the top-level entries are deleted here. A subfolder that still holds files will not
        // delete, and neither will its parent, so those are left to deleteOnExit.
        if (mTempFolder != null) {
            // listFiles returns null if the folder was already removed, and the loop below does
            // not guard against that.
            File[] files = mTempFolder.listFiles();

            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }

            mTempFolder.delete();
            mTempFolder = null;
        }
    }

    /**
     * Reads the package file and extracts its contents to disk.
     *
     * @param file
     * @return the dialog definition from the file
     * @throws Exception if the package file is invalid
     */
    public DialogDefinition readPackageFile(File file) throws Exception {
        DialogDefinition retDialog = null;
        File clefFile = null;
        try {
            // create a temporary folder
            String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
            // A unique name is reserved as a file, then deleted and remade as a folder of that
            // same name. mkdir fails if something took the name in the gap between the two steps.
            mTempFolder = PASWFileUtil.createTempFile("_uibuilder", ".tmp", new File(tempPath));
            mTempFolder.delete();
            if (!mTempFolder.mkdir()) {
                throw new Exception(String.format(BuilderResUtil.getString("IDS_CANT_MAKE_TEMP_FOLDER"), mTempFolder.getPath()));
            }

            clefFile = readEntries(file, mTempFolder);
            if (clefFile == null || !clefFile.exists()) {
                throw new Exception(String.format(BuilderResUtil.getString("IDS_BAD_PACKAGE_FILE"), file.getName()));
            }

            retDialog = CommandExecutor.get().readClefFileSpec(clefFile);
            if (retDialog == null) {
                throw new Exception(BuilderResUtil.getString("IDS_BAD_PACKAGE_FILE"));
            }
            setDefinitionPaths(retDialog, mTempFolder);

        } catch (Exception e) {
            TraceSettings.trace1("Error reading package file: " + e.getMessage(), TraceSettings.TRACE_GENERAL);
            throw (e);

        } finally {
            if (mTempFolder != null && mTempFolder.exists()) {
                // Delete the temp file on exit
                mTempFolder.deleteOnExit();
            }
        }

        return retDialog;
    }

    /**
     * Reads the package file and extracts its contents to disk.
     *
     * @param file
     * @param cfbundle true for an extension bundle, false for a custom extension package
     * @return the dialog definition from the file
     * @throws Exception if the package file is invalid
     */
    public DialogDefinition readPackageFile(File file, boolean cfbundle) throws Exception {
        File clefFile = null;
        DialogDefinition dlgDef = null;
        try {
            // create a temporary folder
            String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
            mTempFolder = PASWFileUtil.createTempFile("_uibuilder", ".tmp", new File(tempPath));
            mTempFolder.delete();
            if (!mTempFolder.mkdir()) {
                throw new Exception(String.format(BuilderResUtil.getString("IDS_CANT_MAKE_TEMP_FOLDER"), mTempFolder.getPath()));
            }
            // The folder is registered for deletion before any entry is extracted. Files
            // registered later are deleted earlier, which lets the folder end up empty.
            mTempFolder.deleteOnExit();

            mExtensionFile = null;
            mAppExtFile = null;

            FileInputStream jis = new FileInputStream(file);
            JarInputStream clefJar = new JarInputStream(jis);

            if (cfbundle) {
                mExtensionFile = readFromJar(mTempFolder, mExtensionFile, clefJar);
            } else {
                mExtensionFile = readCFFromJar(mTempFolder, mExtensionFile, clefJar);
            }
            clefJar.close();

            if (mExtensionFile != null && mExtensionFile.exists()) {
                if (cfbundle) {
                    dlgDef = setCurrentDefinition(mExtensionFile, null, true);
                } else {
                    dlgDef = setCurrentCFDefinition(mExtensionFile, mAppExtFile, true);
                }
            } else {
                throw new Exception("CLEF file does not exist");
            }
        } catch (Exception e) {
            TraceSettings.trace1("Error reading package file: " + e.getMessage(), TraceSettings.TRACE_GENERAL);
            throw (e);

        } finally {
            if (mTempFolder != null && mTempFolder.exists()) {
                // Delete the temp file on exit
                mTempFolder.deleteOnExit();
            }
        }

        return dlgDef;
    }

    /**
     * Set the current definition and update all the paths in the definition.
     * This is called after a definition has been read from a clef file
     *
     * @param clefFile
     * @param cfFile
     * @param setTabbedFlag true to update the paths in the definition
     * @throws Exception
     */
    private DialogDefinition setCurrentDefinition(File clefFile, File cfFile, boolean setTabbedFlag) throws Exception {
        DialogDefinition retDialog = BuilderUtil.getInstance().readClefFileSpec(clefFile, cfFile, true);
        if (retDialog == null) {
            throw new Exception("Cannot read file specification");
        }

        if (setTabbedFlag) {
            // Update any paths that need it
            File dir = clefFile.getParentFile();
            String fname, newFname;

            // Set the help file path
            fname = retDialog.getHelpFileName();
            if ((fname != null) && fname.length() > 0) {
                // Only the file name is kept and moved into the extracted folder, so a stored path
                // such as "a/b/h.htm" becomes "<dir>/h.htm".
                fname = new File(fname).getName();
                newFname = dir.getCanonicalPath() + File.separator + fname;
                retDialog.setHelpFileName(newFname);
            }

            // Set the properties file path
            fname = retDialog.getCustomPropertiesFile();
            if ((fname != null) && fname.length() > 0) {
                fname = new File(fname).getName();
                newFname = dir.getCanonicalPath() + File.separator + fname;
                retDialog.setCustomPropertiesFile(newFname);
            }

            // Set the path in all the sub-dlg buttons
            LinkedList panels = retDialog.getPanels();
            Iterator iter = panels.iterator();
            while (iter.hasNext()) {
                PanelDefinition panel = (PanelDefinition) iter.next();
                for (int i = 0; i < panel.getElementCount(); i++) {
                    PanelElementDefinition element = panel.getPanelElement(i);
                    if (element instanceof SubDlgButtonDefinition) {
                        SubDlgButtonDefinition sdbDef = (SubDlgButtonDefinition) element;
                        DialogDefinition subDlgDef = sdbDef.getDialogDefinition();
                        fname = subDlgDef.getHelpFileName();
                        if ((fname != null) && fname.length() > 0) {
                            fname = new File(fname).getName();
                            newFname = dir.getCanonicalPath() + File.separator + fname;
                            subDlgDef.setHelpFileName(newFname);
                        }
                    }
                }
            }
        }
        return retDialog;
    }

    /**
     * Set the current definition and update all the paths in the definition.
     * This is called after a definition has been read from a clef file
     *
     * @param clefFile
     * @param cfFile
     * @param setTabbedFlag true to update the paths in the definition
     * @throws Exception
     */
    private DialogDefinition setCurrentCFDefinition(File clefFile, File cfFile, boolean setTabbedFlag) throws Exception {
        DialogDefinition retDialog = BuilderUtil.getInstance().readClefFileSpec(clefFile, cfFile, false);
        if (retDialog == null) {
            throw new Exception("Cannot read file specification");
        }

        
        if (setTabbedFlag) {
            // Update any paths that need it
            File dir = clefFile.getParentFile();
            String fname, newFname;

            // Set the help file path
            fname = retDialog.getHelpFileName();
            if ((fname != null) && fname.length() > 0) {
                fname = new File(fname).getName();
                // Custom extension packages keep their help files in a "helps" subfolder and their
                // icons in "images".
                newFname = dir.getCanonicalPath() + File.separator + "helps" + File.separator + fname;
                retDialog.setHelpFileName(newFname);
            }

            // Set the properties file path
            fname = retDialog.getCustomPropertiesFile();
            if ((fname != null) && fname.length() > 0) {
                fname = new File(fname).getName();
                newFname = dir.getCanonicalPath() + File.separator + fname;
                retDialog.setCustomPropertiesFile(newFname);
            }
            
            // Set the node icon file path
            fname = retDialog.getNodeIconFile();
            if ((fname != null) && fname.length() > 0) {
                fname = new File(fname).getName();
                newFname = dir.getCanonicalPath() + File.separator + "images" + File.separator + fname;
                retDialog.setNodeIconFile(newFname);
            }

            // Set the path in all the sub-dlg buttons
            LinkedList panels = retDialog.getPanels();
            Iterator iter = panels.iterator();
            while (iter.hasNext()) {
                PanelDefinition panel = (PanelDefinition) iter.next();
                for (int i = 0; i < panel.getElementCount(); i++) {
                    PanelElementDefinition element = panel.getPanelElement(i);
                    if (element instanceof SubDlgButtonDefinition) {
                        SubDlgButtonDefinition sdbDef = (SubDlgButtonDefinition) element;
                        DialogDefinition subDlgDef = sdbDef.getDialogDefinition();
                        fname = subDlgDef.getHelpFileName();
                        if ((fname != null) && fname.length() > 0) {
                            fname = new File(fname).getName();
                            newFname = dir.getCanonicalPath() + File.separator + "helps" + File.separator + fname;
                            subDlgDef.setHelpFileName(newFname);
                        }
                    }
                }
            }
        }
        return retDialog;
    }

    /**
     * Read the elements of the jar file and extract them to disk
     *
     * @param tempFolder
     * @param clefFile
     * @param clefJar
     * @return File
     * @throws IOException
     */
    private File readFromJar(File tempFolder, File clefFile, JarInputStream clefJar) throws IOException {

        // Read each entry from the JAR and write it to the temp folder
        JarEntry entry = clefJar.getNextJarEntry();
        while (entry != null) {
            String name = entry.getName();
            // The entry is read in full before its file is opened, and every entry here is written
            // as a plain file, with no check for directory entries. A package holding a folder
            // entry would make FileOutputStream fail with an IOException.
            ByteBuffer bb = readEntry(clefJar);
            File file = entryFile(tempFolder, name);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bb.array());
            fos.close();
            clefJar.closeEntry();

            // Is this the clef file?
            String ext = XML_FILE_EXT;
            // The match compares the last four characters of the name to ".xml", ignoring case.
            // When several entries end in ".xml", the last one read wins. A name shorter than four
            // characters gives a negative offset, so regionMatches returns false rather than
            // throwing.
            if (ext.regionMatches(true, 0, name, name.length() - ext.length(), ext.length())) {
                clefFile = file;
            }

            // Delete the temp file on exit
            file.deleteOnExit();
            entry = clefJar.getNextJarEntry();
        }
        return clefFile;
    }

    /**
     * Read the elements of the jar file and extract them to disk
     *
     * @param tempFolder
     * @param clefFile
     * @param clefJar
     * @return File
     * @throws IOException
     */
    private File readCFFromJar(File tempFolder, File clefFile, JarInputStream clefJar) throws IOException {

        // Read each entry from the JAR and write it to the temp folder
        JarEntry entry = clefJar.getNextJarEntry();
        while (entry != null) {
            File file;
            String name = entry.getName();
            file = entryFile(tempFolder, name);
            // Directory entries become folders and are never read as data. Since the files a
            // folder holds may come after it, the folder has to exist before those entries are
            // written.
            if (!entry.isDirectory()) {
                ByteBuffer bb = readEntry(clefJar);
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bb.array());
                fos.close();
                clefJar.closeEntry();

                // Is this the clef file?
                if (EXT_FILE_NAME.regionMatches(true, 0, name, 0, EXT_FILE_NAME.length())) {
                    clefFile = file;
                } else if (APP_EXT_FILE_NAME.regionMatches(true, 0, name, 0, APP_EXT_FILE_NAME.length())) {
                    mAppExtFile = file;
                }
            } else {
                // Create the sub folder
                file.mkdir();
            }
            // Delete the temp file on exit
            file.deleteOnExit();
            entry = clefJar.getNextJarEntry();
        }

        return clefFile;
    }

    /**
     * Validate some key pieces of the syntax definition before deploying
     *
     * @param pFrame frame used as a parent to the warning dialog -- may be null
     * @param pDef
     * @param pIsExtensionBundle
     * @return true if validation passes, otherwise false
    */
    public boolean validateSyntaxAndMenuLocation(JFrame pFrame, DialogDefinition pDef,
            boolean pIsExtensionBundle) {
        boolean passed = true;
        if (passed) {
            passed = checkForSyntaxTemplate(pFrame, pDef, pIsExtensionBundle);
        }
        if (passed) {
            passed = checkForMenuLocation(pFrame, pDef, pIsExtensionBundle);
        }
        return passed;
    }

    /**
     * Write the definition specification file and all required files to the
     * SPSS data folder
     *
     * @param pFrame frame used as a parent to dialogs, may be null
     * @param pDef
     * @param showDeployedMsg
     * @return true if succeeded, otherwise false
    */
    public boolean deploySpecification(JFrame pFrame, DialogDefinition pDef, boolean showDeployedMsg) {
        return deploySpecification(pFrame, pDef, showDeployedMsg, false);
    }

    /**
     * Write the definition specification file and all required files to the
     * SPSS data folder
     *
     * @param pFrame frame used as a parent to dialogs, may be null
     * @param pDef
     * @param showDeployedMsg
     * @param forCustomIDs true if this is for the customizable dialogs feature
     * @return true if succeeded, otherwise false
    */
    public boolean deploySpecification(JFrame pFrame, DialogDefinition pDef, boolean showDeployedMsg, boolean forCustomIDs) {
        return deploySpecification(true, pFrame, pDef, showDeployedMsg, forCustomIDs);
    }

    /**
     * Write the definition specification file and all required files to the
     * SPSS data folder
     *
     * @param isScriptDlg true to show the deployed message
     * @param pFrame frame used as a parent to dialogs, may be null
     * @param pDef
     * @param showDeployedMsg
     * @param forCustomIDs true if this is for the customizable dialogs feature
     * @return true if succeeded, otherwise false
    */
    public boolean deploySpecification(boolean isScriptDlg, JFrame pFrame, DialogDefinition pDef, boolean showDeployedMsg,
            boolean forCustomIDs) {
        // This overwrites the flag set in the constructor, so later calls to checkForMenuLocation
        // follow the most recent deploy call.
        mShowWarnings = showDeployedMsg;
        boolean result = true;
        if (showDeployedMsg) {  //do not check add-ons for custom dialogs
            result = MissingAddOnsDlg.checkForMissingAddOns(pFrame, pDef);
        }
        if (result) {
            try {

                // Get the target folder
                String targetFolder = SpecificationWriter.getDeploymentFolder(forCustomIDs);
                if (targetFolder == null) {
                    if (pFrame != null) {
                        String[] opts = new String[]{ResUtil.getCommonDlgString("IDS_OK"), ResUtil.getCommonDlgString("IDS_HELP")};
                        int choice = SpssAlertOptionPane.showOptionDialog(pFrame, BuilderResUtil.getString("IDS_INSTALL_SPEC_ERROR"), VersionInfo.getAppVersionString(),
                                SpssAlertOptionPane.IconType.eWarning, opts, opts[0]);

                        if (choice == 1) {
                            StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_IDD_UIBUILDER");
                        }
                    }
                    return false;
                }

                // Make sure the dialog folder exists
                targetFolder += File.separator + pDef.getDialogId();
                File dlgDir = new File(targetFolder);
                if (!dlgDir.exists()) {
                    if (!dlgDir.mkdirs()) {
                        String err = "Error creating deployment directory";
                        throw new Exception(err);
                    }
                } else if (showDeployedMsg) {
                    int ret = SpssAlertOptionPane.showConfirmDialog(
                            pFrame,
                            BuilderResUtil.getString("IDS_OVERWRITE_SPEC_QUERY"),
                            VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
                    // Any answer other than OK (0) cancels the overwrite, and that includes
                    // closing the dialog.
                    if (ret != SpssAlertOptionPane.OK_OPTION) {
                        return false;
                    }
                }

                // The spec is written as <id>/<id>.xml inside the deployment folder.
                String clefFile = targetFolder + File.separator + pDef.getDialogId() + XML_FILE_EXT;

                // Create the SpecificationWriter and write the dialog spec and all the auxillary files
                SpecificationWriter writer = new SpecificationWriter(pDef);
                boolean status = writer.writeClefStream(clefFile);
                if (!status) {
                    throw new Exception(makeErrorText(writer));
                }
                // Set AppInfo
                StatsCDBAppInfo info = new StatsCDBAppInfo(true);
                BuilderUtil.getInstance().setAppInfo(info);
                BuilderUtil.getInstance().updateFrames(pDef, clefFile);
                if (showDeployedMsg && isScriptDlg) {
                    String menuLocation = pDef.getCommandLocation().getCommandPath() + ">" + pDef.getCommandLocation().getCommandTitle();
                    showDeployedMsg(pFrame, pDef, menuLocation);
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
                if (showDeployedMsg) {
                    SpssAlertOptionPane.showErrorMessageDialog(pFrame, BuilderResUtil.getString("IDS_ERROR_SAVING_DLG") + "\n\n" + e.getMessage(), VersionInfo.getAppVersionString());
                }
            }

        }

        return result;
    }

    /**
     * Write a custom extension file (.cfe) and all required files to the
     * SPSS user folder in the extensions/Custom folder
     *
     * @param frame frame used as a parent to dialogs, may be null
     * @param dlgDef the dialog definition to deploy
     * @param checkAddOns true to check for missing add-ons
     * @return true if succeeded, otherwise false
    */
    public boolean deployCFSpecification(JFrame frame, DialogDefinition dlgDef, boolean checkAddOns) {
        return deployCFSpecification(true, frame, dlgDef, checkAddOns, false);
    }

    /**
     * Write a custom extension file (.cfe) and all required files to the
     * SPSS user folder in the extensions/Custom folder
     *
     * @param frame frame used as a parent to dialogs, may be null
     * @param dlgDef the dialog definition to deploy
     * @param checkAddOns true to check for missing add-ons
     * @param exEnvPathsPriority true if priority should be given to the extension paths
     * @return true if succeeded, otherwise false
    */
    public boolean deployCFSpecification(JFrame frame, DialogDefinition dlgDef, boolean checkAddOns, boolean exEnvPathsPriority) {
        return deployCFSpecification(true, frame, dlgDef, checkAddOns, exEnvPathsPriority);
    }

    /**
     * Write a custom extension file (.cfe) and other required files
     * SPSS extensions folder
     *
     * @param isScriptDlg true to show the installed message
     * @param frame frame used as a parent to dialogs, may be null
     * @param dlgDef the dialog definition to deploy
     * @param checkAddOns true to check for missing add-ons
     * @param exEnvPathsPriority true if priority should be given to the extension paths
     * @return true if succeeded, otherwise false
    */
    public boolean deployCFSpecification(boolean isScriptDlg, JFrame frame, DialogDefinition dlgDef, boolean checkAddOns, boolean exEnvPathsPriority) {
        String idString = dlgDef.getDialogId();
        // An id that contains a space is refused before anything is written, since the id becomes
        // the .cfe file name.
        if (idString.contains(" ")) {
            BuilderAlertPane.showWarningMessageDialog(frame, BuilderResUtil.getString("IDS_IDS_CANT_HAVE_SPACES"), BuilderUtil.getInstance().getAppVersionString());
            return false;
        }
        StatsCDBAppInfo info = new StatsCDBAppInfo(false);
        //We need to check here if priority should be given to extension path
        info.setExEnvPathsPriority(exEnvPathsPriority);
        BuilderUtil.getInstance().setAppInfo(info);
        // The clone keeps the help-path edits made in writeCfeFile from changing the caller's
        // definition.
        DialogDefinition dialogDef = (DialogDefinition) dlgDef.clone();
        if (dialogDef == null) {
            return false;
        }
        boolean result = true;
        if (checkAddOns) {  //do not check add-ons for custom dialogs
            result = MissingAddOnsDlg.checkForMissingAddOns(frame, dialogDef);
        }
        if (result) {
            String extensionPath = BuilderUtil.getInstance().getExtensionPath().getAbsolutePath();
            String cfeFile = extensionPath + File.separator + dialogDef.getDialogId() + ".cfe";
            File file = new File(cfeFile);
            try {
                if (!file.exists()) {
                	if (!file.createNewFile()) {
                		throw new Exception("Error creating deployment file");
                	}
                }
                String uuid = BuilderUtil.getInstance().hasMenuItem(dialogDef);
                // If there is conflict with Menu items due to missing Add-on
                if (uuid != null) {
                    int res = BuilderAlertPane.showConfirmDialog(frame, BuilderResUtil.getString("IDS_SAME_MENU_ITEM_WARNING"), BuilderUtil.getInstance().getAppVersionString(), BuilderAlertPane.OptionType.YES_NO_OPTION);
                    // Only answer 1 removes the conflicting deployed .cfe and goes ahead. Any
                    // other answer leaves the new, empty .cfe file in place.
                    if (res != 1) {
                        result = false;
                    } else {
                        result = BuilderUtil.getInstance().removeDeployed(extensionPath + File.separator + uuid + ".cfe");
                    }        
                }
                if (result) { 
                    SpecificationWriter writer = new SpecificationWriter(dialogDef);
                    if (!writeCfeFile(cfeFile, writer, dialogDef)) {
                        throw new Exception(makeErrorText(writer));
                    }
                    BuilderUtil.getInstance().loadExtension(file);

                    String msgString = extensionPath;
                    if (BuilderUtil.getInstance().getUIExtensionsFolderPath() != null) {
                        // The install folder is left out of the message when it lies under the UI
                        // extensions folder.
                        if (extensionPath.startsWith(BuilderUtil.getInstance().getUIExtensionsFolderPath())) {
                            msgString = "";
                        }
                    }
                    BuilderUtil.getInstance().addCfeMenuToFrames(dialogDef.getCommandLocation().getCommandActionId(), dialogDef.getCommandLocation().getCommandPath());
                    if (isScriptDlg) {
                        BuilderAlertPane.showInformationMessageDialog(frame, String.format(BuilderResUtil.getString("IDS_DIALOG_INSTALLED"), msgString), BuilderUtil.getInstance().getAppVersionString());
                    }
                }
            } catch (PaswException e) {
                if (!file.delete()) {
                    file.deleteOnExit();
                }
                BuilderAlertPane.showErrorMessageDialog(frame, BuilderResUtil.getString("IDS_ERROR_SAVING_DLG") + "\n\n" + e.getMessage(), BuilderUtil.getInstance().getAppVersionString());
                result = false;

            } catch (IOException e) {
                if (!file.delete()) {
                    file.deleteOnExit();
                }
                BuilderAlertPane.showErrorMessageDialog(frame, BuilderResUtil.getString("IDS_ERROR_SAVING_DLG") + "\n\n" + e.getMessage(), BuilderUtil.getInstance().getAppVersionString());
                result = false;

            } catch (Exception e) {
                // This general handler does not delete the .cfe, unlike the two handlers above it.
                e.printStackTrace();
                BuilderAlertPane.showErrorMessageDialog(frame, BuilderResUtil.getString("IDS_ERROR_SAVING_DLG") + "\n\n" + e.getMessage(), BuilderUtil.getInstance().getAppVersionString());
                result = false;
            }
        }
        return result;
    }

    /**
     * Show a message about the the spec being deployed
     *
     * @param frame
     * @param dlgDef
     * @param menuLocation
     */
    private void showDeployedMsg(JFrame frame, DialogDefinition dlgDef, String menuLocation) {
        String menuActionId = dlgDef.getCommandLocation().getCommandActionId();
        String menuLabel = dlgDef.getCommandLocation().getCommandPath();
        // The menu offset is passed as text because hasCommand compares it as a string.
        String menuOffset = Integer.toString(dlgDef.getCommandLocation().getMenuItemOffset());
        if (!CommandExecutor.get().hasCommand(menuLabel, menuActionId, menuOffset)) {
            // Deployed
            SpssAlertOptionPane.showInformationMessageDialog(frame, BuilderResUtil.getString("IDS_DIALOG_DEPLOYED"), VersionInfo.getAppVersionString());
        } else {
            // Installed
            SpssAlertOptionPane.showInformationMessageDialog(frame, String.format(BuilderResUtil.getString("IDS_DIALOG_INSTALLED"), menuLocation), VersionInfo.getAppVersionString());
        }
    }

    /**
     * Build the error text from the SpecificationWriter's errors
     *
     * @param writer
     * @return The error string
     */
    private String makeErrorText(SpecificationWriter writer) {
        StringBuffer sb = new StringBuffer();
        int i = 1;
        Vector<?> errors = writer.getErrors();
        for (Object error1 : errors) {
            // Errors are numbered from 1, one per line, for example "1. msg\n2. msg\n".
            sb.append(i++).append(". ").append(error1).append("\n");
        }
        return sb.toString();
    }

    /**
     * Read the dialog and all support files from the package and make them
     * available to the editor
     *
     * @param pkgFile
     * @param tempFolder
     * @return the file which contains the dialog definition
     * @throws IOException
     */
    private File readEntries(File pkgFile, File tempFolder) throws IOException {
        File clefFile = null;
        FileInputStream jis = new FileInputStream(pkgFile);
        JarInputStream clefJar = new JarInputStream(jis);

        // Read each entry from the JAR and write it to the temp folder
        JarEntry entry = clefJar.getNextJarEntry();
        while (entry != null) {
            String name = entry.getName();
            ByteBuffer bb = readEntry(clefJar);
            File file = entryFile(tempFolder, name);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bb.array());
            fos.close();
            clefJar.closeEntry();

            // Is this the clef file?
            String ext = XML_FILE_EXT;
            if (ext.regionMatches(true, 0, name, name.length() - ext.length(), ext.length())) {
                clefFile = file;
            }
            entry = clefJar.getNextJarEntry();
        }
        clefJar.close();

        return clefFile;
    }

    /**
     * Resolve a package entry name to a file inside the given folder
     *
     * @param folder
     * @param name
     * @return the file for the entry
     * @throws IOException if the entry resolves outside the folder
     */
    private File entryFile(File folder, String name) throws IOException {
        // Every entry name is resolved under the temp folder and rejected if its canonical path
        // leaves it, so a name like "../x" or an absolute path inside the package raises an
        // IOException instead of writing outside the folder. The folder itself is also accepted,
        // which covers an entry that resolves to the folder's own path.
        File file = new File(folder.getPath() + File.separator + name);
        String base = folder.getCanonicalPath();
        String path = file.getCanonicalPath();
        // The separator is appended before startsWith so that a sibling folder sharing a prefix,
        // such as "base2" next to "base", is not taken to be inside "base".
        if (!path.equals(base) && !path.startsWith(base + File.separator)) {
            throw new IOException("Invalid package entry: " + name);
        }
        return file;
    }

    /**
     * Read the contents of the current entry (in the JarinputStream) and return
     * it in a ByteBuffer
     *
     * @param clefJar
     * @return a ByteBuffer which contains entry data
     */
    private ByteBuffer readEntry(JarInputStream clefJar) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        byte[] buf = new byte[4096];
        try {
            // Each read returns at most 4096 bytes for the current entry, and -1 at the entry's
            // end, so this loop collects exactly one entry. For example, a 10,000-byte entry
            // arrives in reads of 4096, 4096 and 1808.
            for (int bytesRead = clefJar.read(buf, 0, buf.length); bytesRead != -1; bytesRead = clefJar.read(buf, 0, buf.length)) {
                baos.write(buf, 0, bytesRead);
            }
        } catch (IOException e) {
            // After a read error the buffer is cleared, so the caller gets an empty buffer and
            // writes a zero-length file instead of a partial one. The error itself is not passed
            // on.
            baos.reset();
            e.printStackTrace();
        }

        return ByteBuffer.wrap(baos.toByteArray());
    }

    /**
     * Update any paths that need it. This is done after reading the extracting
     * the resources from the package.
     *
     * @param dialogDef
     * @param tempFolder
     * @throws Exception
     */
    private void setDefinitionPaths(DialogDefinition dialogDef, File tempFolder) throws Exception {
        String fname, newFname;

        // Set the help file path
        fname = dialogDef.getHelpFileName();
        if ((fname != null) && fname.length() > 0) {
            fname = new File(fname).getName();
            newFname = tempFolder.getCanonicalPath() + File.separator + fname;
            dialogDef.setHelpFileName(newFname);
        }

        // Set the properties file path
        fname = dialogDef.getCustomPropertiesFile();
        if ((fname != null) && fname.length() > 0) {
            fname = new File(fname).getName();
            newFname = tempFolder.getCanonicalPath() + File.separator + fname;
            dialogDef.setCustomPropertiesFile(newFname);
        }

        // Set the path in all the sub-dlg buttons
        LinkedList panels = dialogDef.getPanels();
        Iterator iter = panels.iterator();
        while (iter.hasNext()) {
            PanelDefinition panel = (PanelDefinition) iter.next();
            for (int i = 0; i < panel.getElementCount(); i++) {
                PanelElementDefinition element = panel.getPanelElement(i);
                if (element instanceof SubDlgButtonDefinition) {
                    SubDlgButtonDefinition sdbDef = (SubDlgButtonDefinition) element;
                    DialogDefinition subDlgDef = sdbDef.getDialogDefinition();
                    fname = subDlgDef.getHelpFileName();
                    if ((fname != null) && fname.length() > 0) {
                        fname = new File(fname).getName();
                        newFname = tempFolder.getCanonicalPath() + File.separator + fname;
                        subDlgDef.setHelpFileName(newFname);
                    }
                }
            }
        }
    }

    /**
     * Check to see if dialog has a menu location that points to a menu
     * somewhere in SPSS. If not, then put up a warning/error message and don't
     * do the install
     *
     * @param pFrame
     * @param pDef
     * @param pIsExtensionBundle
     * @return true if menu location exists, otherwise false
     */
    private boolean checkForMenuLocation(JFrame pFrame, DialogDefinition pDef, boolean pIsExtensionBundle) {
        boolean retVal = true;

        // When warnings are off, a missing menu location is allowed to pass.
        if (mShowWarnings) {
            String menuLocation = pDef.getCommandLocation().getUserCommandString(this);
            if (menuLocation.length() == 0) {
                String[] opts = new String[]{BuilderResUtil.getString("IDS_OK")};
                String msgString;
                if (pIsExtensionBundle) {
                    msgString = BuilderResUtil.getString("IDS_NO_MENU_LOC_WARNING_BUNDLE");
                } else {
                    msgString = BuilderResUtil.getString("IDS_NO_MENU_LOCATION_MSG");
                }
                msgString = String.format(msgString, pDef.getDialogId());

                SpssAlertOptionPane.showOptionDialog(pFrame, msgString, BuilderResUtil.getString("IDS_CANNOT_INSTALL_DIALOG"),
                        SpssAlertOptionPane.IconType.eWarning, opts, opts[0]);

                retVal = false;
            }
        }
        return retVal;
    }

    /**
     * Check if dialog has a syntax template. If not, then put up a warning/error
     * message and don't do the install
     *
     * @param pFrame
     * @param pDef
     * @param pIsExtensionBundle
     * @return true if the syntax template exists, otherwise false
     */
    private boolean checkForSyntaxTemplate(final JFrame pFrame, final DialogDefinition pDef,
            final boolean pIsExtensionBundle) {
        boolean retVal = true;

        if (pDef.getDialogSyntax().length() == 0) {
            String[] opts = new String[]{BuilderResUtil.getString("IDS_OK")};
            String msgString;
            if (pIsExtensionBundle) {
                msgString = BuilderResUtil.getString("IDS_NO_TEMPLATE_WARNING_BUNDLE");
            } else {
                msgString = BuilderResUtil.getString("IDS_NO_TEMPLATE_WARNING_STATS");
            }
            msgString = String.format(msgString, pDef.getDialogId());

                SpssAlertOptionPane.showOptionDialog(
                        pFrame,
                        msgString,
                        BuilderResUtil.getString("IDS_CANNOT_INSTALL_DIALOG"),
                        SpssAlertOptionPane.IconType.eWarning, opts, opts[0]);

            retVal = false;
        }
        return retVal;
    }

    /**
     * Get a string from the resource manager
     *
     * @param pKey
     * @return String
     */
    public String getString(String pKey) {
        return ResUtil.getString(pKey);
    }


    /**
     * Class UiPkgFilter implements file dialog filter for .spd files
     */
    class UiPkgFilter extends javax.swing.filechooser.FileFilter {

        /**
         * Do files match the filter?
         *
         * @param file the file to be tested
         * @return true to accept a file, otherwise false
         */
        @Override
        public boolean accept(File file) {
            boolean retVal = true;

            if (file.isDirectory()) {
                return retVal;
            }

            String pkgFileExt = BuilderFrame.getBuilderSPDExpension();
            String fname = file.getName();
            // A name shorter than the extension gives a negative offset, and regionMatches then
            // returns false. Directories are always accepted so that the chooser can still
            // navigate into them.
            retVal = pkgFileExt.regionMatches(true, 0, fname, fname.length() - pkgFileExt.length(), pkgFileExt.length());
            return retVal;
        }

        /**
         * Get this file filter's description
         *
         * @return this file filter's description
         */
        @Override
        public String getDescription() {
            return BuilderResUtil.getString("IDS_PKG_FILE_DESC");
        }


    }
    
    /**
     * Class SPDXFilter implements file dialog filter for .spdx files
     */
    class SPDXFilter extends javax.swing.filechooser.FileFilter {

        /**
         * Do files match the filter?
         *
         * @param file the file to be tested
         * @return true to accept a file, otherwise false
         */
        @Override
        public boolean accept(File file) {
            boolean retVal = true;

            if (file.isDirectory()) {
                return retVal;
            }

            String pkgFileExt = BuilderFrame.getBuilderSPDXExpension();
            String fname = file.getName();
            retVal = pkgFileExt.regionMatches(true, 0, fname, fname.length() - pkgFileExt.length(), pkgFileExt.length());
            return retVal;
        }

        /**
         * Get this file filter's description
         *
         * @return this file filter's description
         */
        @Override
        public String getDescription() {
            return BuilderResUtil.getString("IDS_SPDX_FILE_DESC");
        }

    }

    /**
     * Write a custom extension file (.cfe) and all required files
     * SPSS extensions folder
     *
     * @param cfeFile the destination file name
     * @param writer the Specification Writer used to write the streams to temp folder
     * @param dialogDef the dialog definition of file to be created
     * @return true if file successfully created
     * @throws IOException
    */
    private boolean writeCfeFile(String cfeFile, SpecificationWriter writer, DialogDefinition dialogDef) throws IOException {
        JarOutputStream jos = null;
        boolean success = true;

        try {
            boolean status;
            if (mTempFolder == null) {
                String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
                mTempFolder = PASWFileUtil.createTempFile("_uibuilder", ".tmp", new File(tempPath));
                mTempFolder.delete();
                if (!mTempFolder.mkdir()) {
                    throw new Exception(String.format(BuilderResUtil.getString("IDS_CANT_MAKE_TEMP_FOLDER"), mTempFolder.getPath()));
                }

                // Delete the temp file on exit
                mTempFolder.deleteOnExit();
            }

            // Write the dialog spec and all the auxillary files
            String extensionFile = mTempFolder.getPath() + File.separator + EXT_FILE_NAME.replace(XML_FILE_EXT, "") + XML_FILE_EXT;
            File defFile = new File(extensionFile);
            defFile.deleteOnExit();

            status = writer.writeCFStream(extensionFile, true, true);
            if (!status) {
                return false;
            }

            String appExtFile = mTempFolder.getPath() + File.separator + APP_EXT_FILE_NAME.replace(XML_FILE_EXT, "") + XML_FILE_EXT;
            status = writer.writeAppExtensionsStream(appExtFile);
           
            if (!status) {
                return false;
            }
            String moduleFile = mTempFolder.getPath() + File.separator + "module" + XML_FILE_EXT;
            status = writer.writeCFModuleStream(moduleFile);

            if (!status) {
                return false;
            }
            
            BuilderUtil.getInstance().writeIconFiles(mTempFolder, ScriptType.SYNTAX);
            BuilderUtil.getInstance().writePeerJar(mTempFolder, ScriptType.SYNTAX);
            BuilderUtil.getInstance().writePropertiesFiles(mTempFolder, dialogDef.getDialogId(), ScriptType.SYNTAX);
            
            // The .cfe is built from everything in the temp folder at this point. That includes
            // the files of any package read earlier into mTempFolder and not yet cleaned up,
            // because this method reuses the folder instead of creating a new one.
            FileOutputStream fos = new FileOutputStream(cfeFile, false);
            jos = new JarOutputStream(fos);
            jos.setMethod(JarOutputStream.DEFLATED);
           
            saveToJar(jos, mTempFolder, false);

            String helps = dialogDef.getHelpFileName();
            if (helps != null && helps.length() > 0) {
                String sourceFolder = mTempFolder.getPath() + File.separator + "helps";
                String targetFolder = SpecificationWriter.getDeploymentFolder(false) + File.separator + dialogDef.getDialogId();

                //we still have resources in tempFolder/helps to write to SPSS extension folder
                //write out the helps files from the sourceFolder to the target folder
                if (!helps.contains(File.separator)) {
                    String helpsFileName = sourceFolder + File.separator + helps;                    
                    dialogDef.setHelpFileName(helpsFileName);
                }
                LinkedList panels = dialogDef.getPanels();
                Iterator iter = panels.iterator();
                while (iter.hasNext()) {
                    PanelDefinition panel = (PanelDefinition) iter.next();
                    for (int i = 0; i < panel.getElementCount(); i++) {
                        PanelElementDefinition element = panel.getPanelElement(i);
                        if (element instanceof SubDlgButtonDefinition) {
                            SubDlgButtonDefinition sdbDef = (SubDlgButtonDefinition) element;
                            DialogDefinition subDlgDef = sdbDef.getDialogDefinition();
                            helps = subDlgDef.getHelpFileName();
                            if ((helps != null) && helps.length() > 0) {
                                if (!helps.contains(File.separator)) {
                                    String helpsFileName = sourceFolder + File.separator + helps;
                                    subDlgDef.setHelpFileName(helpsFileName);                                    
                                }
                            }
                        }
                    }
                }
                status = writer.writeHelpFiles(dialogDef, targetFolder, true);
                if (!status) {

                    throw new Exception(makeErrorText(writer));
                }
            }

        } catch (IOException e) {
            // IOExceptions are passed on, so the caller can delete the partly written .cfe. Any
            // other failure only returns false.
            throw e;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        } finally {
            // The jar is flushed and closed on every path. The early returns on a failed write
            // come before the stream is opened, so in that case the .cfe created by the caller is
            // left empty.
            if (jos != null) {
                try {
                    jos.flush();
                    jos.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    /**
     * Save the specified directory to a jar file
     *
     * @param jarFile
     * @param sourceFolder
     * @param writeSubfolder true to prefix the entry names with the folder name
     * @throws Exception
     */
    private void saveToJar(JarOutputStream jarFile, File sourceFolder, boolean writeSubfolder) throws Exception {
        // Write each file in the destination folder to the jar
        byte[] buf;

        File[] files = sourceFolder.listFiles();

        // Return if there is an empty sub-folder
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                FileInputStream fis = new FileInputStream(files[i]);
                // available() is taken as the whole file size, and the single read() must return
                // that many bytes. Any shortfall raises "Can't read input bytes", so the entry's
                // size and CRC always describe the full buffer.
                int bytesToRead = fis.available();
                buf = new byte[bytesToRead];
                int bytesRead = fis.read(buf);
                fis.close();
                if (bytesRead != bytesToRead) {
                    throw new Exception("Can't read input bytes");
                }

                CRC32 crc = new CRC32();
                crc.update(buf);
                String jarEntryName;
                if (writeSubfolder) {
                    // Only the folder's own name is put in front of the entry, so a file two
                    // levels down is stored under just its nearest folder, not its full relative
                    // path.
                    jarEntryName = sourceFolder.getName() + "/" + files[i].getName();
                } else {
                    jarEntryName = files[i].getName();
                }
                JarEntry jarAdd = new JarEntry(jarEntryName);
                // The entry is written DEFLATED, so the uncompressed length given here as the
                // compressed size is replaced when the stream closes the entry. The CRC set just
                // after it must match the bytes written, or closeEntry fails.
                jarAdd.setCompressedSize(bytesToRead);
                jarAdd.setCrc(crc.getValue());
                jarFile.putNextEntry(jarAdd);
                jarFile.write(buf);
                jarFile.closeEntry();
            } else {        // recursively write the contents of temp sub-folder
                String strAdd = files[i].getName();
                String jarEntryLine = "";
                // A zip directory entry is marked by a trailing "/". getName() never ends in a
                // separator, so the slash is always added here.
                if (!strAdd.endsWith(File.separator)) {
                    jarEntryLine = "/";
                }
                JarEntry jarAdd = new JarEntry(strAdd + jarEntryLine);
                jarFile.putNextEntry(jarAdd);
                jarFile.closeEntry();
                this.saveToJar(jarFile, files[i], true);
            }

        }
    }

    private File mTempFolder = null;            // the temporary folder used while restoring resources
    private boolean mShowWarnings;              // true if error message will be shown
    private File mExtensionFile = null;
    private File mAppExtFile = null;
    private static final String XML_FILE_EXT = ".xml";
    private static final String EXT_FILE_NAME = "extension.xml";
    private static final String APP_EXT_FILE_NAME = "app-extension.xml";

}
