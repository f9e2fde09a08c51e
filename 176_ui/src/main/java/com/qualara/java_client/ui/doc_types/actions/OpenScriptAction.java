/*
 * Opens an existing script file through a file chooser set up for the installed scripting
 * languages. If no language is installed, an error is shown and nothing else happens. Otherwise
 * the chooser gets one filter per language with extensions and preselects the filter and Python
 * version of the default language. It shows Python version controls only when Python scripting is
 * installed. On approval, the chosen Python version goes to the script engine before the script is
 * opened and its canonical path is added to the recent-files list.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFileChooser;

/**
 * The action to open an existing script document.
 */
public class OpenScriptAction extends SpssAction {
    /**
     * The constructor.
     */
    public OpenScriptAction() {
        this("file_open_script");
    }

    /**
     * The constructor.
     * 
     * @param actionID
     *            the action ID.
     */
    public OpenScriptAction(final String actionID) {
        super(actionID);

        configureAction(true);
    }

    /**
     * Always enabled; a missing language is reported only when the action runs.
     */
    public boolean getMenuItemEnableStatus(final SpssFrame spssFrame) {
        return true;
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        final SpssFrame spssFrame = getFrame((Container) evt.getSource());
        final IScriptLanguageMgr mgr = ScriptLanguageMgr.getInstance();

        if (mgr.getAllLanguages().isEmpty()) {
            SpssAlertOptionPane.showErrorMessageDialog(spssFrame,
                    ResUtil.getString("ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT"), VersionInfo.getAppVersionString());
            return;
        }

        final RemoteFileChooser dialog = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                RemoteFileChooser.ChooserOption.Script,
                FileLocationsUtil.getFilesDirectoryPath(DocType.SCRIPT_DOC), false);

        final String languageType = mgr.getDefaultLanguage().getLanguageName();
        setFileFilters(dialog, languageType);
        setPythonVersion(dialog, languageType);
        dialog.setPythonVersionControlsVisible(mgr.isPythonScriptInstalled());

        // The working directory is changed to the chooser's starting directory before the dialog
        // is shown, whether or not the user then approves.
        String path = dialog.getCurrentDirectory().getAbsolutePath();
        ChangeOSDirectory.changeWorkingDirectory(path);

        if (dialog.showOpenDialog(getFrame((((Container) evt.getSource()).getParent()))) == JFileChooser.APPROVE_OPTION) {
            FileLocationsUtil.setFilesDirectoryPath(DocType.SCRIPT_DOC, dialog.getCurrentDirectory()
                    .getAbsolutePath());

            // The milestone is recorded before the open is attempted, so it stays even if
            // openScript throws.
            ScriptEngine.getScriptEngine().setSelectedPythonVersion(dialog.getPythonVersionSelection());
            // add Milestone for Open Script file
            MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.OPENED_SYNTAX, this.mActionId, "UIMilestone");

            try {
                ScriptEngine.getScriptEngine().openScript(dialog.getSelectedFilePath());

                MRUMgr.getMRUMgr().addOtherDocumentPath(dialog.getSelectedFile().getCanonicalPath());
            } catch (final Exception e) {
                final String messageString = e.getMessage();
                if (messageString != null) {
                    SpssAlertOptionPane.showErrorMessageDialog(spssFrame, messageString,
                            VersionInfo.getAppVersionString());
                }
            }
        }
    }

    /**
     * Adds one choosable filter per language that has file extensions, labelled with the language
     * name and its extensions. Python2 is labelled "Python" and Python3 is skipped, so both share
     * a single Python filter.
     */
    private void setFileFilters(final RemoteFileChooser chooser, final String languageType) {

        final Vector languages = ScriptLanguageMgr.getInstance().getAllLanguages();

        if (!languages.isEmpty()) {
            RefFileFilter filterForCurrentLanguage = null;
            String languageTypeLC = languageType;
            String compareLanguageType = "";

            // Any Python default collapses to "Python" so it can match the Python2 entry below.
            // For example, a default of Python3 gives the search text python, which the name
            // Python2 contains.
            if (languageTypeLC.toLowerCase().contains("python")) {
                languageTypeLC = "Python";
            }

            final Iterator iterLanguages = languages.iterator();
            while (iterLanguages.hasNext()) {
                final IScriptLanguage currentLanguage = (IScriptLanguage) iterLanguages.next();

                if (currentLanguage.getLanguageName().equalsIgnoreCase("Python2")) {
                    compareLanguageType = "Python";
                } else if (currentLanguage.getLanguageName().equalsIgnoreCase("Python3")) {
                    continue;
                } else {
                    compareLanguageType = currentLanguage.getLanguageName();
                }

                // Extensions are joined with semicolons. A language with extensions a and b gets
                // the label Name (a;b) and the pattern a;b, and a language with no extensions gets
                // no filter at all.
                final Vector extensions = currentLanguage.getFileExtensions();
                final StringBuffer extensionList = new StringBuffer();
                if (extensions.size() != 0) {
                    Iterator iterExtensions = currentLanguage.getFileExtensions().iterator();
                    extensionList.append((String) iterExtensions.next());
                    while (iterExtensions.hasNext()) {
                        String sExtension = (String) iterExtensions.next();
                        extensionList.append(";");
                        extensionList.append(sExtension);
                    }
                }

                if (extensionList.length() > 0) {
                    final RefFileFilter filterscript = new RefFileFilter(compareLanguageType + " (" + extensionList
                            .toString() + ")", extensionList.toString(), ";");
                    chooser.addChoosableFileFilter(filterscript);

                    // The match is a case-insensitive substring test on the language name, so if
                    // several languages contain the default's name, the last one in the list wins.
                    if (currentLanguage.getLanguageName().toLowerCase().contains(languageTypeLC.toLowerCase())) {
                        filterForCurrentLanguage = filterscript;
                    }
                }
            }

            // The accept-all filter stays available. When no language matched, the chooser's
            // default filter selection is left unchanged.
            chooser.setAcceptAllFileFilterUsed(true);
            if (filterForCurrentLanguage != null) {
                chooser.setFileFilter(filterForCurrentLanguage);
            }
        }
    }

    /**
     * For a Python language name, passes the text after its first six characters, so Python3
     * yields 3. Non-Python names leave the selection untouched.
     */
    private void setPythonVersion(final RemoteFileChooser chooser, final String languageType) {

        if (languageType.toLowerCase().contains("python")) {
            chooser.setPythonVersionSelection(languageType.substring(6));
        }
    }

}
