/*
 * Lets the user pick a saved database query file and reopens it in the query wizard. The menu item
 * is enabled only when the processor is free and at least one ODBC data source, or on Windows at
 * least one OLE DB source, exists. Choosing the item sets the wizard to edit-query mode, shows a
 * file chooser filtered to the query file type, reads the wizard's serialized data from the chosen
 * file, and opens NewQueryDlg if that read reports success. After any read attempt, the ODBC
 * connection is disconnected.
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

import javax.swing.JFileChooser;

public class EditQueryAction extends SpssAction {

	public EditQueryAction(){
		this("file_edit_query");
	}
	
	public EditQueryAction(String id){
		super(id);
		configureAction(true);
	}
	
	//Informs Popup Menu framework that this action should be enabled (or not)
	// on the active dialog.
	public boolean getMenuItemEnableStatus(ITopWindow dlg){
		// These lists stay empty when the ODBC package is not installed or its server package is
		// not loaded, so the size checks in the return give false.
		Vector dsnVector = new Vector(); 
		Vector oleDbVector = new Vector(); 
		boolean bOLEDBavailable = false; 

		if(DacMgr.getDacMgr().isDacPackageInstalled(DacType.DAC_ODBC)){
			// get list of odbc data sources
			ODBCDacProxy DacProxy = ODBCDacProxy.getODBCDacProxy();
			if (DacProxy.isServerPackageLoaded()){
				// One return-code object, created as an inner-class instance of the proxy, is
				// passed to both the ODBC and the OLE DB listing calls.
				ODBCDacProxy.SqlReturnCode sqlReturnCode = DacProxy.new SqlReturnCode();
				DacProxy.getDataSources(dsnVector, sqlReturnCode);
				
				// get list of OLE DB data sources on WINDOWS platform only
				if(OSInfo.getOSType() == OSInfo.OSType.WIN){
					ODBCDacProxy.getODBCDacProxy().getOleDbDataSources(oleDbVector, sqlReturnCode);
					bOLEDBavailable = (oleDbVector.size() > 0);
				}
			}
		}
		// Example: processor available and not busy, zero ODBC sources, two OLE DB sources on
		// Windows: the result is true. With zero of both, it is false.
		return ComponentState.getProcessorAvailable() && !ComponentState.getProcessorBusy() && 
		(dsnVector.size() > 0 || bOLEDBavailable); 
	}

	public void actionPerformed(ActionEvent e)  {
		SpssFrame parent = getFrame((Container)e.getSource());
		// The wizard type is set before the chooser opens, so it is already in place when
		// NewQueryDlg is built.
		DBWizardDlgType.setDBWizardDlgType(DBWizardDlgType.DBWizardDialogTypeEnum.eEditQueryDlg);
		
		RemoteFileChooser fc = new RemoteFileChooser(
		RemoteFileChooser.ChooserType.OpenFile,RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), false);
		
		ResourceBundle bundle = ResUtil.getBundle( FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale() );
		 String spqDesc = ResUtil.getString(bundle, "IDS_DB_COMMON_DATABASE_QUERY");
		 String spqExt = ResUtil.getString(bundle, "IDS_DB_COMMON_SPQ");		
		 RefFileFilter spqFilter = new RefFileFilter( spqDesc, spqExt);
		 fc.addChoosableFileFilter( spqFilter );
		 fc.setAcceptAllFileFilterUsed( true );
		 // The query filter is selected at first, and the all-files filter is still offered.
		 fc.setFileFilter( spqFilter );
		fc.setDialogTitle( VersionInfo.getAppVersionString() );
		int result = fc.showOpenDialog(parent);

		if( result == JFileChooser.APPROVE_OPTION ) {

			// Remembers the folder the user browsed to, so the next chooser for other files opens
			// there.
			FileLocationsUtil.setOtherFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
			String filePath = fc.getSelectedFilePath();
			// An empty path skips the read, the dialog and the disconnect in finally.
			if (filePath.length() > 0){
				try{									
					DBWizardDataReader dbWizardDataReader = null;					
					// A false result without an exception shows neither the dialog nor a warning.
					boolean bOk = DBWizardDataReader.readSerializedData(filePath);					
					if (bOk){									
						NewQueryDlg newQueryDlg = new NewQueryDlg(parent);
					}
				}catch ( KeyDoesNotExistsException ex ){
					SpssAlertOptionPane.showWarningMessageDialog( 
							parent, 
							MessageFormat.format( ResUtil.getString( bundle, "ERR_DB_COMMON_INCOMPITIBLE_FORMAT" ), filePath ), 
							ResUtil.getString( bundle, "IDS_DBWIZARD_WARNING_TITLE" ) );
				}catch ( IOException ex ){
					SpssAlertOptionPane.showWarningMessageDialog( 
							parent, 
							MessageFormat.format( ResUtil.getString( bundle, "ERR_DB_COMMON_INCOMPITIBLE_FORMAT" ), filePath ), 
							ResUtil.getString( bundle, "IDS_DBWIZARD_WARNING_TITLE" ) );
				}finally{
					ODBC.getODBC().disconnect();
				}																		
			}	
		}				
	}
}
