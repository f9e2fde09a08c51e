package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * An action to export the active data file to a user-specified database file
 * via ODBC. Invoked from the File, Export Menu
 *
 */
public class ExportToDBAction
extends SpssAction
{
	public ExportToDBAction()
	{
		super("file_export_to_database"); //$NON-NLS-1$
		configureAction(true);
	}

	/**
	 * enable the menu item when a valid dataset exists and the ODBC dac is available
	 */
	@Override
    public boolean getMenuItemEnableStatus(ITopWindow frame)
	{
		if(!(frame instanceof DataFrame))
		{
			return false;
		}
		
		DataFrame dataFrame = (DataFrame)frame;
		
		// check if a dataframe in view
		ISpssDataSrc dsrc = DataMgr.getDataMgr().getDataSource(dataFrame.getDatasetId());
		// A missing data source or one with no variables leaves nothing to export.
		if (dsrc == null ||
		        dsrc.columnCount() == 0)
		{
			return false;
		}
		// The ODBC package must be installed and its server package loaded before the export
		// dialog can work.
		if (DacMgr.getDacMgr().isDacPackageInstalled(DacType.DAC_ODBC) == false)
		{
			return false;
		}
		return(ODBCDacProxy.getODBCDacProxy().isServerPackageLoaded());
	}

	@Override
    public void actionPerformed(ActionEvent e)
	{
		SpssFrame frame = getFrame(((Container) e.getSource()).getParent());
		ExportToDBDlg dlg = new ExportToDBDlg(frame);
		dlg.setVisible(true);
	}

}
