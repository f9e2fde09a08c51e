/*
 * Provides the menu action that reopens a saved database query file. The item is enabled only with
 * an available, idle processor and at least one ODBC source or, on Windows, one OLE DB source. The
 * handler records the edit-query wizard type, lets the user pick a file in a remote-capable
 * chooser filtered to the query extension, and loads it into the wizard. If loading succeeds, it
 * opens the query dialog. Load failures show a format warning, and the ODBC connection is then
 * closed unless the DBMS name contains OPENACCESS.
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
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * EditQueryAction, File Edit Query...
 *	
 */ 
@SuppressWarnings("serial")
public class EditQueryAction extends SpssAction {
	
	/**
	 * Constructor
	 * 
	 */
	public EditQueryAction() 	{
		this("file_edit_query");
	}

	/**
	 * Constructor
	 * 
	 * @param id - resource id for menu item name
	 */
	public EditQueryAction(String id)	{
		super(id);
		configureAction(true);
	}
	
	/**
	 * Enables the menuitem if there is a current processor that is not busy and at least one data source is available.
	 * 
	 * @param frame The frame
	 * 
	 * @return True = menuitem enabled
	 */
	public boolean getMenuItemEnableStatus(SpssFrame frame) {
		// first of all check if there are data sources from which we can get some data
		Vector<String> dataSources = new Vector<String>();
		// Sources are looked up only when the ODBC package is installed and its server package is
		// loaded; otherwise both lists stay empty and the item is disabled.
		Vector<String> oleDbSources = new Vector<String>();
		
		boolean haveOleDb = false;
		if (DacMgr.getDacMgr().isDacPackageInstalled(DacType.DAC_ODBC)) {
			ODBCDacProxy proxy = ODBCDacProxy.getODBCDacProxy();
			if (proxy.isServerPackageLoaded()) {
				// The return-code object is created on the proxy instance and shared by both
				// lookups; its result is not inspected here.
				ODBCDacProxy.SqlReturnCode rc = proxy.new SqlReturnCode();
				proxy.getDataSources(dataSources, rc);
				if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
					ODBCDacProxy.getODBCDacProxy().getOleDbDataSources(oleDbSources, rc);
					// OLE DB sources are queried only on Windows, so elsewhere enablement rests on
					// the ODBC list alone.
					haveOleDb = (oleDbSources.size() > 0) ? true : false;
				}
			}
		}
		// The source lookups above run before this processor check, so they happen on every status
		// query, even when the processor is busy.
		if ((ComponentState.getProcessorAvailable()) && !ComponentState.getProcessorBusy())
			return dataSources.size() > 0 || haveOleDb ? true : false;
		else return false;
	}

	/**
	 * Show the spq file picker dialog.
	 * 
	 */
	public void actionPerformed(ActionEvent ev) {
		final SpssFrame frame = getFrame((Container)ev.getSource());
		
		// Records the dialog type globally before any wizard dialog is built.
		DBWizardDlgType.setDBWizardDlgType(DBWizardDlgType.DBWizardDialogTypeEnum.eEditQueryDlg);
		
		RemoteFileChooser remote = new RemoteFileChooser(
				RemoteFileChooser.ChooserType.OpenFile,
				RemoteFileChooser.ChooserOption.Generic,
				FileLocationsUtil.getOtherFilesDirectoryPath(),
				false);				

		// Caption and extension come from the file dialog resource bundle; the filter is both
		// added and selected, while the accept-all filter stays available.
		ResourceBundle res_bundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		String idsSpssQueryViewCaption = ResUtil.getString(res_bundle, "IDS_DB_COMMON_DATABASE_QUERY");
		String idsExtension = ResUtil.getString(res_bundle, "IDS_DB_COMMON_SPQ") ;
		RefFileFilter fileFilter = new RefFileFilter(idsSpssQueryViewCaption, idsExtension);
		remote.addChoosableFileFilter(fileFilter);
		remote.setAcceptAllFileFilterUsed(true);
		remote.setFileFilter(fileFilter);
		remote.setDialogTitle(VersionInfo.getAppVersionString());
		
		int chosen = remote.showOpenDialog(frame);
		// A result of 0 is treated as approval; any other result skips loading and the disconnect.
		if (chosen == 0) {	// approved
			File directory = remote.getCurrentDirectory();
			// Stores the directory so the next chooser opens there.
			FileLocationsUtil.setOtherFilesDirectoryPath(directory.getAbsolutePath());
			String path = remote.getSelectedFilePath();
			// An empty path skips loading and the disconnect in the finally block.
			if (path.length() > 0) {
				try {
					// A false return opens no dialog and shows no warning.
					if (DBWizardDataReader.readSerializedData(path)) {
						Object onClose = null;
						NewQueryDlg dlg = new NewQueryDlg(frame);
					}
				} catch (KeyDoesNotExistsException e) {
					// A missing key and an IO failure both produce the same incompatible-format
					// warning naming the path.
					String incompititleFormatMessage = 
						MessageFormat.format(ResUtil.getString(res_bundle, "ERR_DB_COMMON_INCOMPITIBLE_FORMAT"), 
								path);
					SpssAlertOptionPane.showWarningMessageDialog(frame, incompititleFormatMessage, 
							ResUtil.getString(res_bundle, "IDS_DBWIZARD_WARNING_TITLE"));
				} catch (IOException e) {
					String incompititleFormatMessage = 
						MessageFormat.format(ResUtil.getString(res_bundle, "ERR_DB_COMMON_INCOMPITIBLE_FORMAT"), 
								path);
					SpssAlertOptionPane.showWarningMessageDialog(frame, incompititleFormatMessage, 
							ResUtil.getString(res_bundle, "IDS_DBWIZARD_WARNING_TITLE"));
				} finally {
					// Runs after success or after either caught failure; the connection stays open
					// only for a DBMS whose upper-cased name contains OPENACCESS.
					if (DBWizardUtil.getDBMSName().toUpperCase().contains("OPENACCESS") == false)
						ODBCDacProxy.getODBCDacProxy().disconnect();
				}
			}
		}
	}
}
