/*
 * Opens the Export to Database dialog for the current data window. The menu item is enabled only
 * when four checks pass in order: the window is a data frame, its dataset has a data source with
 * columns, the ODBC data access package is installed, and the ODBC proxy reports its server
 * package loaded.
 */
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
 * <code>ExportToDBAction</code> opens the Export to Database dialog.
 */
public class ExportToDBAction extends SpssAction
{
    public ExportToDBAction()
    {
        // The constructor key is "file_export_to_database", while getIActionKey reports
        // "file_export_data_dbase".
        super("file_export_to_database");
        configureAction(true);
    }

    
	public boolean getMenuItemEnableStatus(ITopWindow topWindow)
	{
        //only working with data frames
        if (!(topWindow instanceof DataFrame)) {
            return false;
        }
        else
        {
            // The data source is fetched by the frame's dataset id.
            DataFrame dataFrame = (DataFrame)topWindow;
            
            // Check to make sure there are columns before enabling
            ISpssDataSrc dsx = DataMgr.getDataMgr().
            getDataSource(dataFrame.getDatasetId());
            // A missing source or one with zero columns leaves nothing to export, so the item is
            // disabled.
            if (dsx == null || dsx.columnCount() == 0)
                return false;
            // If does not find Data Access Pack, disable menu item.
            if (!DacMgr.getDacMgr().isDacPackageInstalled(DacType.DAC_ODBC) )
                return false;
            else
            	return ODBCDacProxy.getODBCDacProxy().isServerPackageLoaded();
		}
	}
    
    
    public void actionPerformed(ActionEvent ae)
    {
        SpssFrame frame = getFrame (((Container)ae.getSource()).getParent());
        // The milestone is set once setVisible returns.
        new ExportToDBDlg(frame).setVisible(true);
        setDialogMilestone();
    }
    
    
    public String getIActionKey()
    {
        return "file_export_data_dbase";
    }
}
