/*
 * Loads the state of the database query wizard, either as defaults for a new query or from a saved
 * query file that is then reconnected to its data source. readDefaultData resets the shared UIData
 * map. readSerializedData restores the UIData and DBData objects from a Java-serialized file,
 * checks that the saved local or remote mode matches the session, reconnects, and rebuilds each
 * wizard page from the restored data. If the file is not a Java serialization stream, the legacy
 * reader in DBWizardMFCAppDataReader is tried with SPSS_11 false and then true, and
 * validateLegacyQuery reconnects that format and switches the dialog type to the legacy edit mode.
 * The findOleDbDataSource overloads and getTablesOLeDb ask the ODBC data-access proxy for OLE DB
 * sources and tables.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy.ProxyReturnCode;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy.SqlReturnCode;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.DataAccess.OleDbDataSourceInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ODBCWizardCapabilities;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.DialogCallbackImpl;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBWizardDlgType.DBWizardDialogTypeEnum;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBWizardMFCAppDataReader.DBWizardMFCAppReadStatus;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBC;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

public class DBWizardDataReader {

	/**
	 * Sets up a new query by storing the starting value of each wizard page's control in the
	 * shared UIData map, keyed by a page prefix. Every collection is a new instance on each call,
	 * so lists and maps filled in an earlier run are not reused.
	 */
	public static void readDefaultData() {
		UIData uiData = UIData.getUIData();
		// Clearing first keeps keys that only a loaded query sets, such as
		// WP_SELECTED_TABLE_TYPES, from staying next to the defaults.
		uiData.clearMap();
		
		//WelcomePage
		uiData.putObject("WP_IS_ODBC",true);
		uiData.putObject("WP_CONNECTION_STRING","");
		uiData.putObject("WP_DATABASE_NAME","");	
		
		//SelectDataPage
		uiData.putObject("SDP_SORT_FIELD_CHECK",false);
		uiData.putObject("SDP_SHOW_TABLES_CHECK",true);
		uiData.putObject("SDP_SHOW_VIEWS_CHECK",false);
		uiData.putObject("SDP_SHOW_SYNONYM_CHECK",false);
		uiData.putObject("SDP_SHOW_SYSTEM_TABLES_CHECK",false);
		uiData.putObject("SDP_REMOVE_TREE_NODE",new ArrayList());
		uiData.putObject("SDP_EXPANDED_NODE",new ArrayList());
		uiData.putObject("SDP_FILTERED_DATA_MAP",new HashMap());
		
		//SelectRelationshipPage
		uiData.putObject("SRP_AUTO_JOIN_CHECK",true);
		
		//ConstructNewFieldsPage
		uiData.putObject("CNFP_TRANS_EXPR_TABLE",new ArrayList());
		
		// LimitRowsPage
		uiData.putObject("LRCP_USE_RANDOM_SAMPLING_CHECK",false);
		uiData.putObject("LRCP_NATIVE_RANDOM_SAMPLING_RADIO",false);
		// The exact-count fields are stored as the strings "100" and "1000". The approximately
		// spinner below gets an autoboxed Integer 10, so readers must cast each key to its own
		// type.
		uiData.putObject("LRCP_EXACTLY_TEXTFIELD1","100");
		uiData.putObject("LRCP_EXACTLY_TEXTFIELD2","1000");
		uiData.putObject("LRCP_APPROXIMATELY_RADIO",true);
		uiData.putObject("LRCP_APPROXIMATELY_SPINNER",10);
		uiData.putObject("LRCP_CRITERIA_TABLE_MODEL", new ArrayList());
		uiData.putObject("LRCP_PROMPT_DATA_VALUES_MAP", new TreeMap());

		// AggregateDataPage
		uiData.putObject("ADP_SOURCE_LIST", new TreeMap());
		uiData.putObject("ADP_BREAK_VARAIBLE_LIST", new TreeMap());
		uiData.putObject("ADP_SUMMARIES_VARIABLE_TABLE", new ArrayList());
		uiData.putObject("ADP_NUMBER_CASES_CHECK", false);
		
		//DefineVariablesPage
		uiData.putObject("DVP_VARIABLE_WIDTH_TEXT","255");

		//SortCasesPage
		uiData.putObject("SDP_SOURCE_LIST", new ArrayList());
		// The sort page keys reuse the SDP prefix of the select data page, but the key names do
		// not clash.
		uiData.putObject("SDP_TARGET_TABLE", new ArrayList());
		
		//ResultPage
		uiData.putObject("RP_SQL_QUERY","");
		uiData.putObject("RP_PASTE_RADIO",false);
		uiData.putObject("RP_RETRIEVE_RADIO",true);
		uiData.putObject("RP_SAVE_FILENAME","");
		
		// A LinkedHashMap keeps temp tables in insertion order, unlike the TreeMaps above, which
		// sort by key.
		uiData.putObject("DBW_TEMP_TABLE_MAP", new LinkedHashMap());
	}
	
	/**
	 * Returns true only when the file was read, the mode matched, and the connection and table
	 * load succeeded. An empty name, a mismatch or a failed connection gives false after a
	 * warning. A plain IOException is rethrown as a new IOException. A StreamCorruptedException
	 * escapes only when both legacy readings fail. Other exceptions and AssertionErrors are
	 * printed and give false.
	 */
	public static boolean readSerializedData( String fullFileName) throws KeyDoesNotExistsException, IOException{
		if ( fullFileName.length() > 0 ) {
			
			DBWizardSerializedData serializedObj = DBWizardSerializedData.getInstance();
			UIData uiData = UIData.getUIData();
			
			try { 
				// A StreamCorruptedException raised anywhere in this try, usually because the file
				// is not a Java serialization stream, jumps to the legacy-format handler below.
				serializedObj.readObject(fullFileName);
				try {
				
					ODBC odbc = ODBC.getODBC();
					// The UIData and DBData singletons are replaced before the checks below, so a
					// later false return still leaves the loaded values in place.
					uiData.setUIData( (UIData)serializedObj.getObject("DBW_UIDATA") );
					
					//Read complete DB Data.
					DBData dbData = (DBData)serializedObj.getObject("DBW_DBDATA" );
					DBData.setDBData( dbData );

					
					ResourceBundle resbundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(),ResUtil.getLocale());
					@SuppressWarnings("static-access")
					SpssFrame mainFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
					Boolean isRemote = (Boolean)serializedObj.getObject("DBW_IS_REMOTE_CONNECTION");
					String dbName = uiData.getString("WP_DATABASE_NAME");
					Boolean blnIsODBC = uiData.getBoolean("WP_IS_ODBC");
					String strConnection = uiData.getString("WP_CONNECTION_STRING");
					// A query saved in remote mode cannot be opened in a local session, or the
					// reverse. The warning names the file and the database, and the method stops
					// before any connection attempt.
					if(isRemote != odbc.isRemoteConnection() ) {
						SpssAlertOptionPane.showWarningMessageDialog(mainFrame, 
								MessageFormat.format(ResUtil.getString(resbundle, "ERR_DB_COMMON_REMOTE_CONNECTION"), new Object[]{fullFileName,dbName}),
								ResUtil.getString(resbundle, "IDS_DBWIZARD_WARNING_TITLE"));
						return false;
					}
					else if(!odbc.connectFromConnectionString(blnIsODBC, false, dbName, strConnection) )  {
						SpssAlertOptionPane.showWarningMessageDialog(mainFrame, 
								MessageFormat.format(ResUtil.getString(resbundle, "ERR_DB_COMMON_CONNECTION_FAILED"), new Object[]{fullFileName,dbName}),
								ResUtil.getString(resbundle, "IDS_DBWIZARD_WARNING_TITLE"));
						return false;
					}
					else if(!odbc.loadTables(null, uiData.getString("WP_SELECTED_TABLE_TYPES"))  )  {
						SpssAlertOptionPane.showWarningMessageDialog(mainFrame, 
								MessageFormat.format(ResUtil.getString(resbundle, "ERR_DB_COMMON_CONNECTION_FAILED"), new Object[]{fullFileName,dbName}),
								ResUtil.getString(resbundle, "IDS_DBWIZARD_WARNING_TITLE"));
						return false;
					}else {
						
						// The context wraps the DBData just restored. Each fill call rebuilds one
						// page's UI state from it, in page order from table selection through to
						// results.
						final ODBCSerializationContext ctx=new ODBCSerializationContext(DBData.getDBData());
						DBWizardConvertToNewGeneration.fillSelected(ctx); // like DBSelect
						DBWizardConvertToNewGeneration.fillRelationshipPageInfo(ctx); // like multiTable page
						DBWizardConvertToNewGeneration.fillComputeNewFieldsPageInfo(ctx); // like compute page
						DBWizardConvertToNewGeneration.fillLimitPageInfo(ctx); // like limit row page
						DBWizardConvertToNewGeneration.fillAggregatePageInfo(ctx); // like aggregate page
						DBWizardConvertToNewGeneration.fillDefineVariablesPageInfo(ctx); // like define variable page
						DBWizardConvertToNewGeneration.fillSortCasesPageInfo(ctx); // like sort page
						DBWizardConvertToNewGeneration.fillResultsPageInfo(ctx); // like results page
						return true;
					}	
				} catch(KeyDoesNotExistsException keyEx) {
					// The new exception is thrown inside the outer try, so it reaches the outer
					// catch clauses below rather than leaving the method directly. Its message and
					// stack trace do not carry over.
					throw(new KeyDoesNotExistsException());
				}
			}catch (StreamCorruptedException e) {
				// First reading is with SPSS_11 false. Only eReadFailure leads to a retry with
				// SPSS_11 true, and any other non-success status returns false. The static flag
				// keeps the last value tried after this method returns.
				DBWizardMFCAppDataReader.SPSS_11 = false;
				DBWizardMFCAppReadStatus status =  DBWizardMFCAppDataReader.readSPQFile( fullFileName);
				if( status == DBWizardMFCAppReadStatus.eReadSuccess )  {
					return validateLegacyQuery(fullFileName); 
				}else if( status == DBWizardMFCAppReadStatus.eReadFailure ) { 
					DBWizardMFCAppDataReader.SPSS_11 = true;
					 status =  DBWizardMFCAppDataReader.readSPQFile( fullFileName);
					 if( status == DBWizardMFCAppReadStatus.eReadSuccess )  {
							return validateLegacyQuery(fullFileName); 
					 }else if( status == DBWizardMFCAppReadStatus.eReadFailure ){
						 // Thrown from a catch clause, so it is not caught by the sibling clauses
						 // below and reaches the caller.
						 throw (new StreamCorruptedException());
						 
					 }else {
						 return false;
					 }
				}else {
					return false;
				}
			}catch (IOException e0) {
				// A new IOException is thrown without the original message or cause.
				throw (new IOException());
			}catch (Exception e1) {
				e1.printStackTrace();
				return false;
			} catch (AssertionError e0) {
				e0.printStackTrace();
				return false;
			}
		}else {
			return false;
		}
	
	}
	
	/**
	 * Uses the same file reading and legacy fallback as readSerializedData. It reconnects directly
	 * through the ODBC data-access proxy and finishes with DBWizardUtil.loadDataFromQuery instead
	 * of filling each page.
	 */
	public static boolean readSerializedDataOld( String fullFileName) throws KeyDoesNotExistsException, IOException{
		if ( fullFileName.length() > 0 ) {
			
			DBWizardSerializedData serializedObj = DBWizardSerializedData.getInstance();
			UIData uiData = UIData.getUIData();
			
			try { 
				serializedObj.readObject(fullFileName);
				try {
					//Check for remote status.
					Boolean isRemote = (Boolean)serializedObj.getObject("DBW_IS_REMOTE_CONNECTION");
					
					//Try to fill UI data.
					uiData.setUIData( (UIData)serializedObj.getObject("DBW_UIDATA") );
					
					//Read complete DB Data.
					DBData dbData = (DBData)serializedObj.getObject("DBW_DBDATA" );
					DBData.setDBData( dbData );
					// Load and generate dataset.
					String fileName = (String)UIData.getUIData().getObject("WP_DATABASE_NAME");
					initialization:{
						
						ResourceBundle resbundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(),ResUtil.getLocale());
						@SuppressWarnings("static-access")
						SpssFrame mainFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
						// The mode is checked against DataServerProxy here, while
						// readSerializedData asks the ODBC object.
						if(isRemote != DataServerProxy.getDataProxy().isRemoteConnection() ) {
							SpssAlertOptionPane.showWarningMessageDialog(mainFrame, 
									MessageFormat.format(ResUtil.getString(resbundle, "ERR_DB_COMMON_REMOTE_CONNECTION"), new Object[]{fullFileName,fileName}),
									 ResUtil.getString(resbundle, "IDS_DBWIZARD_WARNING_TITLE"));
							return false;
						}
						String connString = (String)UIData.getUIData().getObject("WP_CONNECTION_STRING");
						// The syntax utility is given the saved connection string and the ODBC
						// flag before any connection is tried.
						DBWizardSyntaxUtil.setConnectionString(connString);
						
						DBData dbServerData = (DBData)serializedObj.getObject("DBW_DBDATA");
						DBWizardSyntaxUtil.setUseODBC(dbServerData.isODBC());
						
						ODBCDacProxy odbcDacProxy = ODBCDacProxy.getODBCDacProxy();
						ODBCWizardCapabilities odbcWizCap = new ODBCWizardCapabilities();
						SqlReturnCode retCode = odbcDacProxy.new SqlReturnCode();
						// Starting at UI_CANCELLED with SQL code 0 means any branch that never
						// gets PROXY_OK counts as a failure. The -1 check below fails only if a
						// proxy call set that code.
						ProxyReturnCode proxyRetCode = ODBCDacProxy.ProxyReturnCode.UI_CANCELLED;
						retCode.setSqlCode((short)0);
						
						if(dbServerData.isODBC() ){
							// The DBMS name is uppercased, so any case of "OpenAccess" takes the
							// connectToDataSource path. That path uses a dialog callback on the
							// main frame and the saved capabilities. Other ODBC sources reconnect
							// from the saved connection string with a fresh capabilities object.
							if(DBWizardUtil.getDBMSName().toUpperCase().contains("OPENACCESS")) {
								DialogCallbackImpl dialogCallbackImpl = new DialogCallbackImpl(mainFrame);
								proxyRetCode = odbcDacProxy.connectToDataSource(dbServerData.getDBName(), dialogCallbackImpl, dbServerData.getWizardCapabities() , retCode);
							}else {
								proxyRetCode = odbcDacProxy.reconnect(connString, odbcWizCap , retCode );
							}
							
					    }
						else{
							// OLE DB makes no reconnect call. It succeeds only if a registered
							// source matches both the saved name and connection string.
							if( DBWizardDataReader.findOleDbDataSource(fileName, connString) ) {
								proxyRetCode = ProxyReturnCode.PROXY_OK;
							}else {
								proxyRetCode =  ProxyReturnCode.UI_CANCELLED;
							}
						}
						
						// Both conditions must hold. For example, PROXY_OK with SQL code -1 still
						// shows the warning and returns false.
						if( proxyRetCode == ProxyReturnCode.PROXY_OK && retCode.getSqlCode() != -1 ){
							DBWizardUtil.loadDataFromQuery();
							return true;
						}else {
							SpssAlertOptionPane.showWarningMessageDialog(mainFrame, 
									MessageFormat.format(ResUtil.getString(resbundle, "ERR_DB_COMMON_CONNECTION_FAILED"), new Object[]{fullFileName,fileName}),
									 ResUtil.getString(resbundle, "IDS_DBWIZARD_WARNING_TITLE"));
							return false;
						}
						
					}
				} catch(KeyDoesNotExistsException keyEx) {
					throw(new KeyDoesNotExistsException());
				} 
			}catch (StreamCorruptedException e) {
				DBWizardMFCAppDataReader.SPSS_11 = false;
				DBWizardMFCAppReadStatus status =  DBWizardMFCAppDataReader.readSPQFile( fullFileName);
				if( status == DBWizardMFCAppReadStatus.eReadSuccess )  {
					return validateLegacyQuery(fullFileName); 
				}else if( status == DBWizardMFCAppReadStatus.eReadFailure ) { 
					DBWizardMFCAppDataReader.SPSS_11 = true;
					 status =  DBWizardMFCAppDataReader.readSPQFile( fullFileName);
					 if( status == DBWizardMFCAppReadStatus.eReadSuccess )  {
							return validateLegacyQuery(fullFileName); 
					 }else if( status == DBWizardMFCAppReadStatus.eReadFailure ){
						 throw (new StreamCorruptedException());
						 
					 }else {
						 return false;
					 }
				}else {
					return false;
				}
			}catch (IOException e0) {
				throw (new IOException());
			}catch (Exception e1) {
				e1.printStackTrace();
				return false;
			} catch (AssertionError e0) {
				e0.printStackTrace();
				return false;
			}
		}else {
			return false;
		}
	
	}
	
	
	/**
	 * Runs after a legacy file has been read into the DBWizardMFCAppSerializedData singleton. It
	 * checks the remote mode against the session and then reconnects. On success it initializes
	 * the wizard from the legacy data and sets eEditQueryFromMFCDlg, which isEditQuery counts as
	 * an edit. Every failure shows a warning naming the file and DSN and returns false.
	 */
	public static boolean validateLegacyQuery(String fullFileName) {
		
		DBWizardMFCAppSerializedData serializedData =DBWizardMFCAppSerializedData.getInstance();
		@SuppressWarnings("static-access")
		SpssFrame mainFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		ResourceBundle resbundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(),ResUtil.getLocale());
		if(DataServerProxy.getDataProxy().isRemoteConnection() != serializedData.isServerQuery()) {
			SpssAlertOptionPane.showWarningMessageDialog(mainFrame, 
					MessageFormat.format(ResUtil.getString(resbundle, "ERR_DB_COMMON_REMOTE_CONNECTION"), new Object[]{fullFileName,serializedData.getDSNName()}),
					 ResUtil.getString(resbundle, "IDS_DBWIZARD_WARNING_TITLE"));
			return false;
		}
		ODBCWizardCapabilities odbcWizCap = new ODBCWizardCapabilities();
        ODBCDacProxy proxy = ODBCDacProxy.getODBCDacProxy();
        SqlReturnCode sqlCode = proxy.new SqlReturnCode();
        ProxyReturnCode retCode = ODBCDacProxy.ProxyReturnCode.UI_CANCELLED;
        sqlCode.setSqlCode((short)0);
        serializedData.setWizardCap( odbcWizCap );
        // ODBC queries reconnect from the saved connection string. OLE DB queries only check that
        // the string is registered, matching the connection alone and not a name.
        if( serializedData.isODBC() ){
        	retCode = proxy.reconnect(serializedData.getConnectionString(), odbcWizCap , sqlCode );
         }
		 else{
			 if(findOleDbDataSource(serializedData.getConnectionString())) {
					retCode = ProxyReturnCode.PROXY_OK;
			 }else {
				    retCode =  ProxyReturnCode.UI_CANCELLED;
			 }
         }
        // Same success rule as the other readers: PROXY_OK and an SQL code other than -1.
        if( retCode == ProxyReturnCode.PROXY_OK && sqlCode.getSqlCode() != -1 ){
        	serializedData.initializeDBWizard();
        	DBWizardDlgType.setDBWizardDlgType(DBWizardDialogTypeEnum.eEditQueryFromMFCDlg);
            return true;
	    }
		SpssAlertOptionPane.showWarningMessageDialog(mainFrame, 
					MessageFormat.format(ResUtil.getString(resbundle, "ERR_DB_COMMON_CONNECTION_FAILED"), new Object[]{fullFileName,serializedData.getDSNName()}),
					 ResUtil.getString(resbundle, "IDS_DBWIZARD_WARNING_TITLE"));
		
		return false;
        
	}

	/**
	 * Fetches the OLE DB sources from the proxy. Returns true only when one entry equals both the
	 * name and the connection string, compared case-sensitively with equals. A failed proxy call,
	 * an empty list or no match gives false. The SQL code filled into retCode is not checked.
	 */
	public static boolean findOleDbDataSource(String oledbName,  String connString) {
		Vector oleDbSources = new Vector();
		ODBCDacProxy odbcDacProxy = ODBCDacProxy.getODBCDacProxy();
		SqlReturnCode retCode = odbcDacProxy.new SqlReturnCode();
		ProxyReturnCode proxyRetCode = ODBCDacProxy.ProxyReturnCode.UI_CANCELLED;
		proxyRetCode  = odbcDacProxy.getOleDbDataSources(oleDbSources,retCode);
		if(proxyRetCode == ProxyReturnCode.PROXY_OK && oleDbSources.size() > 0) {
			  for (Iterator iterator = oleDbSources.iterator(); iterator
					.hasNext();) {
				  // The raw Vector holds entries that are cast to OleDbDataSourceInfo, so any
				  // other element type would throw ClassCastException.
				  OleDbDataSourceInfo dataSourceInfo = (OleDbDataSourceInfo) iterator.next();
				  if(oledbName.equals(dataSourceInfo.getName()) && connString.equals(dataSourceInfo.getConn()) ) {
					  return true;
				  }
			}
		}else {
			return  false;
		}
		return false;
	}
	
	/**
	 * Same lookup as the two-argument overload, but an entry matches on its connection string
	 * alone.
	 */
	public static boolean findOleDbDataSource( String connString) {
		Vector oleDbSources = new Vector();
		ODBCDacProxy odbcDacProxy = ODBCDacProxy.getODBCDacProxy();
		SqlReturnCode retCode = odbcDacProxy.new SqlReturnCode();
		ProxyReturnCode proxyRetCode = ODBCDacProxy.ProxyReturnCode.UI_CANCELLED;
		proxyRetCode  = odbcDacProxy.getOleDbDataSources(oleDbSources,retCode);
		if(proxyRetCode == ProxyReturnCode.PROXY_OK && oleDbSources.size() > 0) {
			  for (Iterator iterator = oleDbSources.iterator(); iterator
					.hasNext();) {
				  OleDbDataSourceInfo dataSourceInfo = (OleDbDataSourceInfo) iterator.next();
				  if(connString.equals(dataSourceInfo.getConn()) ) {
					  return true;
				  }
			}
		}else {
			return  false;
		}
		return false;
	}
	
	/**
	 * Tests whether the connection string can list tables. The TablesInfo filled by getTables is
	 * discarded, and true means PROXY_OK with an SQL code other than -1.
	 */
	public static boolean getTablesOLeDb( String connString) {
		ODBCDacProxy odbcDacProxy = ODBCDacProxy.getODBCDacProxy();
		SqlReturnCode retCode = odbcDacProxy.new SqlReturnCode();
		// This changes the connect string held by the proxy from getODBCDacProxy, and it is not
		// restored afterward.
		odbcDacProxy.setConnectString(connString);
		TablesInfo tblinfo = new TablesInfo();
		ProxyReturnCode proxyRetCode = odbcDacProxy.getTables(tblinfo, retCode,false);
         if((proxyRetCode == ProxyReturnCode.PROXY_OK) && retCode.getSqlCode() != -1){
        	 return true;
			}
		return false;
	}
	
}
