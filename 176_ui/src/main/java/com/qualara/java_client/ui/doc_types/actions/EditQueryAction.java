/*
 * Enables the edit-query menu item only when the processor is available and idle and at least one
 * ODBC data source, or on Windows at least one OLE DB source, is reported. When invoked, it lets
 * the user pick a saved query file through a file chooser that defaults to the query file filter.
 * It then reads the file with DBWizardDataReader and, on success, constructs NewQueryDlg. The
 * wizard is switched to edit-query mode through a static call before any of this, so the dialog
 * built later is created in that mode. Read failures show a warning that names the file, and the
 * ODBC connection is disconnected after every read attempt.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBWizardDataReader;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBWizardDlgType;
import com.qualara.java_client.ui.dialogs.base.file.openquery.KeyDoesNotExistsException;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBC;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * An action to edit query:
 *     Reads a saved database query file and opens NewQueryDlg with its contents.
 */
public class EditQueryAction extends SpssAction
{

    /**
     * Default constructor.
     */
    public EditQueryAction()
    {
        // The default id is the same key that getIActionKey returns.
        this("file_edit_query"); //$NON-NLS-1$
    }

    /**
     * Lets the action be registered under a different id; the rest of the behaviour does not
     * depend on the id.
     */
    public EditQueryAction(String actionId)
    {
        super(actionId);
        configureAction(true);
    }

    /**
     * The selected window is ignored. The item is enabled only when the processor is available,
     * not busy, and some source is found. For example, an idle processor with 0 ODBC sources and 2
     * OLE DB sources on Windows gives true.
     */
    public boolean getMenuItemEnableStatus(ITopWindow selWindow)
    {
        // Don't enable if there are no available Data Sources.
        Vector dataSources = new Vector();
        Vector oleDbSources = new Vector();
        int count = 0;
        // If the ODBC package is not installed, or its server package is not loaded, both lists
        // stay empty and count stays 0, so the item is disabled.
        final boolean isDACODBCInstalled = DacMgr.getDacMgr().isDacPackageInstalled(DacType.DAC_ODBC);
        if (isDACODBCInstalled)
        {
            ODBCDacProxy odbcDac = ODBCDacProxy.getODBCDacProxy();
            if (odbcDac.isServerPackageLoaded())
            {
                // SqlReturnCode is an inner class of ODBCDacProxy, so it must be created through
                // an existing proxy instance.
                final ODBCDacProxy.SqlReturnCode rc = odbcDac.new SqlReturnCode();
                odbcDac.getDataSources(dataSources, rc);
                // OLE DB sources are queried only on Windows. On other systems count stays 0 and
                // only the ODBC list decides.
                if (OSInfo.getOSType() == OSInfo.OSType.WIN)
                {
                odbcDac.getOleDbDataSources(oleDbSources, rc);
                    count = oleDbSources.size();
                }
            }
        }

        return ComponentState.getProcessorAvailable() &&
                !ComponentState.getProcessorBusy() &&
                (dataSources.size() > 0 || count > 0);
    }

    public String getIActionKey()
    {
        return "file_edit_query"; //$NON-NLS-1$
    }

    /**
     * Implement actionPerformed which is required by the Action interface.
     * This code is used to instantiate a new DB Wizard Dialog.
     *
     * @param e The ActionEvent
     */
    public void actionPerformed(ActionEvent e)
    {
        // The milestone is recorded before the chooser opens, so it is counted even when the user
        // cancels.
        setDialogMilestone();
        SpssFrame targetFrame = getFrame((Container) e.getSource());

        // This must be set before NewQueryDlg is constructed below.
        DBWizardDlgType.setDBWizardDlgType(DBWizardDlgType.DBWizardDialogTypeEnum.eEditQueryDlg);
        RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic,
                FileLocationsUtil.getOtherFilesDirectoryPath(), false);

        // create a .spq filter and add it
        ResourceBundle localBundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        // The description and extension of the query filter both come from the file resource
        // bundle.
        RefFileFilter filter = new RefFileFilter(ResUtil.getString(localBundle, "IDS_DB_COMMON_DATABASE_QUERY"), ResUtil.getString(localBundle, "IDS_DB_COMMON_SPQ")); //$NON-NLS-1$  //$NON-NLS-2$

        chooser.addChoosableFileFilter(filter);
        // The all-files filter stays available, but the next line makes the query filter the one
        // selected when the chooser opens.
        chooser.setAcceptAllFileFilterUsed(true);

        chooser.setFileFilter(filter);

        chooser.setDialogTitle(VersionInfo.getAppVersionString());
        int returnValue = chooser.showOpenDialog(targetFrame);
        // Any result other than 0 (approve) skips the directory update, the read and the
        // disconnect.
        if (returnValue == 0)
        {
            // Update current directory ref
            FileLocationsUtil.setOtherFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());

            // The chosen directory has already been remembered above, even if this path turns out
            // to be empty.
            String queryFileName = chooser.getSelectedFilePath();

            // An empty path skips the read entirely, and the finally block with it.
            if (queryFileName.length() > 0)
            {
                NewQueryDlg dlg=null;
                try
                {
                    // A false result builds no dialog and shows no warning; only the disconnect in
                    // finally runs.
                    boolean readSuccessfull = DBWizardDataReader.readSerializedData(queryFileName);
                    if(readSuccessfull)
                    {
                        dlg = new NewQueryDlg(targetFrame);
                        dlg = null;
                    }
                }
                catch (KeyDoesNotExistsException keyNotFound)
                {
                    // A missing key and an I/O error both lead to the same incompatible-format
                    // warning, with the file name formatted into the message.
                    SpssAlertOptionPane.showWarningMessageDialog(targetFrame, MessageFormat.format(ResUtil.getString(localBundle, "ERR_DB_COMMON_INCOMPITIBLE_FORMAT"), queryFileName), ResUtil.getString(localBundle, "IDS_DBWIZARD_WARNING_TITLE"));  //$NON-NLS-1$  //$NON-NLS-2$
                }
                catch (IOException e1)
                {
                    SpssAlertOptionPane.showWarningMessageDialog(targetFrame, MessageFormat.format(ResUtil.getString(localBundle, "ERR_DB_COMMON_INCOMPITIBLE_FORMAT"), queryFileName), ResUtil.getString(localBundle, "IDS_DBWIZARD_WARNING_TITLE"));  //$NON-NLS-1$  //$NON-NLS-2$
                }
                finally
                {
                    // Runs whether the read succeeded, returned false or threw.
                    ODBC.getODBC().disconnect();
                }
            }
        }

    }

}
