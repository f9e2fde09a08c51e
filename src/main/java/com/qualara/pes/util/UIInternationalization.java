package com.qualara.pes.util;

/**
 * Keys of the repository dialogs' labels in the labels bundle (com.qualara.pes.resource.LabelsBundle
 * and its translations); UILocale.getLabel(key) gives the text for the user's locale.
 */
public final class UIInternationalization {

    /**
     * Holds constants only and is never instantiated.
     */
    private UIInternationalization() {
    }

    /** "Help" button of the dialogs' button panels. */
    public static final String BUTTONPANEL_HELP = "ButtonPanel.help";

    /** Label of the data set choice when a report is retrieved. */
    public static final String RETRIEVEPANEL_DATASETNAME = "RetrievePanel.datasetName";

    /** Tabs of the repository search dialog. */
    public static final String SEARCHDIALOG_FOLDERTAB = "SearchDialog.foldersTab";
    /**
     * Each value must match a key in the bundle and in all its translations exactly, spelling and
     * case included. Change a value only together with the bundle files.
     */
    public static final String SEARCHDIALOG_SEARCHTAB = "SearchDialog.searchTab";

    /** Message when no folder was chosen to retrieve. */
    public static final String REPOSITORY_NORETRIEFOLDER = "Repository.NoRetrieveFolderName";

    /** The repository folder dialog. */
    public static final String PESFOLDEDIALOG_TITLE = "PESFoldeDialog.Title";
    public static final String PESFOLDEDIALOG_SELCETFOLDERBTN = "PESFoldeDialog.SelectFolderbtn";

    /** The dialog that picks where templates and stylesheets are kept (local or repository). */
    public static final String SELECTDIALOG_TITLE = "SelectDialog.Title";
    public static final String SELECTDIALOG_LOCALPATH = "SelectDialog.LocalPath";
    public static final String SELECTDIALOG_REMOTEPATH = "SelectDialog.RemotePath";
    public static final String SELECTDIALOG_LOCALLABEL = "SelectDialog.LocalLabel";
    public static final String SELECTDIALOG_REMOTELABEL = "SelectDialog.RemoteLabel";
    public static final String SELECTDIALOG_FOLDER = "SelectDialog.Folder";
}
