package com.obvezo.cognos.interfaces;

import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.CognosException;
import com.obvezo.cognos.common.CognosUtil;
import com.obvezo.cognos.common.Tracer;
import com.obvezo.cognos.helper.ActionScriptPlayer;
import com.obvezo.cognos.helper.CMQuery;
import com.obvezo.cognos.helper.CognosConnection;
import com.obvezo.cognos.helper.MetaData;
import com.obvezo.cognos.helper.PackageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Cognos data provider
 * 
 * It is the main interface for accessing data stored on a Cognos server
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\n")
public class CognosDataManager {

	private static Tracer tracer = Tracer.getTracer(CognosDataManager.class);
	
	/**
	 * This map is synchronized because cancelExecution reads it without holding the manager's
	 * lock.
	 */
	private Map<String, CognosConnection> connections = Collections.synchronizedMap(new HashMap<String, CognosConnection>());
	
	private static CognosDataManager manager;
	
	/**
	 * Lazily created single instance. The class lock makes sure only one instance is built under
	 * concurrent first calls.
	 */
	public static synchronized CognosDataManager getCognosDataManager() {
		if (manager == null) {
			manager = new CognosDataManager();
		}
		return manager;
	}
	
	/**
	 * Connects to the Cognos server
	 * @param gateway the Cognos gateway URL
	 * @param anonymous specifies the mode of Logon
	 * @param namespace the Cognos namespace used for logon
	 * @param userID the user name used to logon
	 * @param password the user password used to logon
	 * @return a string used as a handle to the underlying connection object
	 */
	public synchronized String connect(String gateway, boolean anonymous, String namespace, String userID, String password) {

		tracer.traceInfo("Interface","connect","Begin");		
		tracer.traceDebug("Interface","connect","URL = " + gateway);
		tracer.traceDebug("Interface","connect","Anonymous = " + anonymous);
		tracer.traceDebug("Interface","connect","NameSpace = " + namespace);
		tracer.traceDebug("Interface","connect","User ID = " + userID);
		
		CognosConnection conn = new CognosConnection(gateway, anonymous, namespace, userID, password);
		
		String connID = conn.getConnectionID();
		tracer.traceDebug("Interface","connect","Connection ID =" + connID);

		// Code reached from here may resolve classes through the thread context class loader. It
		// is pointed at this class's loader for the call and restored in the finally block, so the
		// caller's thread keeps its own loader even if an exception is thrown.
		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		
		// The connection is registered before the arguments are checked. A failed connect still
		// returns a usable handle, and the caller can read the error code and message through it.
		connections.put(connID, conn);
		// The error state starts at 0, so any nonzero code after this call was set by this
		// attempt.
		conn.setErrorInfo(0);
		
		try{
			if(gateway == null || gateway.length() == 0){
				// The handle is returned even on failure, so callers must check getErrorcode
				// rather than test the handle.
				conn.setErrorInfo(7);
				tracer.traceError("Interface", "connect", conn.getErrorMessage());
				return connID;
			}
			// Namespace and user ID are required only for a non-anonymous logon. The password is
			// never checked here.
			if(!anonymous){				
				if(namespace == null || namespace.length() == 0){
					conn.setErrorInfo(10);
					tracer.traceError("Interface", "connect", conn.getErrorMessage());
					return connID;
				}				
				if(userID == null || userID.length() == 0){
					conn.setErrorInfo(11);
					tracer.traceError("Interface", "connect", conn.getErrorMessage());
					return connID;
				}
			}
			
			int result = conn.connectCognosServer();			
			if(result != 0){
				// A nonzero result is stored only if the connection has not already recorded an
				// error. This keeps a more specific code set inside connectCognosServer.
				if(conn.getErrorCode() == 0){				
					conn.setErrorInfo(result);
				}
			}			
			// Logon is attempted only when the connect step left no error.
			if(conn.getErrorCode() == 0){			
				result = conn.logon();
				if(result != 0){
					if(conn.getErrorCode() == 0){
						conn.setErrorInfo(result);
						tracer.traceError("Interface", "logon", conn.getErrorMessage());
					}
				}
			}
		}finally{
			// Restoring the loader here covers the early returns inside the try block as well.
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","connect","End");
		}

		return connID;		
	}
	
	/**
	 * Disconnects from the Cognos server
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @return 0 if successful otherwise Cognos error code 
	 */
	public synchronized int disconnect(String connectionId) {

		tracer.traceInfo("Interface","disconnect","Begin");		
		tracer.traceDebug("Interface","disconnect","Connection ID = " + connectionId);

		try{		
			// The handle is removed first, so a second disconnect with the same ID, or any later
			// lookup, finds nothing. Here that gives 5.
			CognosConnection conn = connections.remove(connectionId);
			if(conn == null){
				tracer.traceError("Interface","disconnect","Connection Invalid");
				return 5;
			}
	
			// The anonymous thread below can only capture a final local.
			final CognosConnection released = conn;
			// The generator is released on the caller's thread before returning. The server
			// disconnect is left to the background thread.
			released.releaseGenerator();
	
			// The server disconnect runs on its own thread, so this method returns 0 without
			// waiting for it. A failure there is not reported to the caller.
			new Thread(){
				public void run(){
					tracer.traceInfo("Interface","disconnect.run","Start");
	
					ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
					// Inside this Thread subclass, setContextClassLoader acts on the new thread.
					// getClass() is the anonymous class, which is loaded by the same loader as the
					// manager.
					setContextClassLoader(getClass().getClassLoader());
					try{
						// Server disconnect happens only for a connection that reached logon. A
						// failed connect only loses its map entry.
						if(released.isLogon())
							released.disconnectCognosServer();
					}finally{
						setContextClassLoader(saveCL);
						tracer.traceInfo("Interface","disconnect.run","End");
					}
				}
			}.start();
			
			return 0;
		}finally{
			tracer.traceInfo("Interface","disconnect","End");
		}
	}
		
	/**
	 * Cancels the current query to the Cognos server 
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @return 0 if successful otherwise Cognos error code
	 */
	public int cancelExecution(String connectionId){
		// This method is deliberately not synchronized, unlike the others. It can therefore run
		// while another call holds the manager's lock, for example a long generate or read, and
		// release that work.
		tracer.traceInfo("Interface","cancelExecution","Begin");		
		tracer.traceDebug("Interface","cancelExecution","Connection ID = " + connectionId);

		try{
			CognosConnection conn = connections.get(connectionId);
			if(conn == null){
				tracer.traceError("Interface","cancelExecution","Connection Invalid");
				return 5;
			}
			// The generator and the data-model thread are released, but the connection stays
			// registered and logged on.
			conn.releaseGenerator();
			conn.releaseGetDataModelThread();
			return 0;
		}finally{
			tracer.traceInfo("Interface","cancelExecution","End");
		}
	}
	
	/**
	 * Gets error code of the current operation
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @return the error code of the current operation
	 */
	public synchronized int getErrorcode(String connectionId){
		tracer.traceInfo("Interface","getErrorcode","Begin");		
		tracer.traceDebug("Interface","getErrorcode","Connection ID = " + connectionId);
		
		try{
			// An unknown handle yields 5, the same code returned when a known connection is not
			// logged on.
			CognosConnection conn = connections.get(connectionId);
			if(conn != null)
				return conn.getErrorCode();
			else{
				tracer.traceError("Interface","getErrorcode","No valid connection found");
				return 5;
			}
		}finally{
			tracer.traceInfo("Interface","getErrorcode","End");
		}
	}
	
	/**
	 * Gets error message of the current operation
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @return the error message of the current operation
	 */
	public synchronized String getErrorMessage(String connectionId){
		tracer.traceInfo("Interface","getErrorMessage","Begin");		
		tracer.traceDebug("Interface","getErrorMessage","Connection ID = " + connectionId);
		
		try{
			CognosConnection conn = connections.get(connectionId);
			if(conn != null)
				return conn.getErrorMessage();
			else
				tracer.traceDebug("Interface","getErrorMessage","No message attached");
		}finally{
			tracer.traceInfo("Interface","getErrorMessage","End");
		}
		// Reached only for an unknown handle.
		return null;
	}
	
	/**
	 * Gets the objects specified by the path on the Cognos server
	 * Only objects of the specified type(s) are returned
	 * If the recursive flag is not specified, the query returns only the objects 
	 *      in the first level of the path
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @param path the path of a parent object
	 * @param types the types of children objects
	 * @param recursive the flag used to decide if the query of descendants is recursive
	 * @return the query result in XML format
	 */
	public synchronized String getObjects(String connectionId, String path, int[] types, boolean recursive) {
		tracer.traceInfo("Interface","getObjects","Begin");
		tracer.traceDebug("Interface","getObjects","Connection ID = " + connectionId);
		tracer.traceDebug("Interface","getObjects","Object path = " + path);

		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		
		try {
			CognosConnection conn = connections.get(connectionId);
			// Each operation clears the previous error first, so the code afterwards reflects only
			// this call.
			conn.setErrorInfo(0);
			// The early return on a connection that is not logged on gives "" here. In other
			// methods it gives 5, -1 or null, depending on the return type.
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "getObjects", conn.getErrorMessage());
				return "";
			}
			
			CMQuery cmQuery = new CMQuery(conn);
			// Objects are filtered by the given type codes. The recursive flag controls whether
			// descendants below the first level are included.
			return cmQuery.getOjbects(path, types, recursive);		
		}finally{
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","getObjects","End");
		}
	}	
	
	/**
	 * Gets metadata of the package on the Cognos server
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @param path the path of the package
	 * @return the query result in XML format
	 */
	public synchronized String getPackageMetadata(String connectionId, String path) {

		tracer.traceInfo("Interface","getPackageMetadata","Begin");
		tracer.traceDebug("Interface","getPackageMetadata","Connection ID = " + connectionId);
		tracer.traceDebug("Interface","getPackageMetadata","Object path = " + path);
		
		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		
		try{
			CognosConnection conn = connections.get(connectionId);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "getPackageMetadata", conn.getErrorMessage());
				return "";
			}
			
			MetaData metaData = new MetaData();
			String result = metaData.getMetaData(conn, path);
			tracer.traceDebug("Interface","getPackageMetadata","Returned Metadata = " + result);
			
			return result;
		}finally{
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","getPackageMetadata","End");
		}		
	}

	/**
	 * Gets the data model of a package on the Cognos server
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @param packagePath the path of the package
	 * @param items the selected items
	 * @return the data model in XML format
	 */
	public synchronized String getPackageDataModel(String connectionId, String packagePath, String[] items) {

		tracer.traceInfo("Interface","getPackageDataModel","Begin");
		tracer.traceDebug("Interface","getPackageDataModel","Connection ID = " + connectionId);
		tracer.traceDebug("Interface","getPackageDataModel","Package path = " + packagePath);
		tracer.traceDebug("Interface","getPackageDataModel","Item",items);
		
		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		
		try{
			CognosConnection conn = connections.get(connectionId);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "getPackageDataModel", conn.getErrorMessage());
				return "";
			}
			
			// The model is generated first and then read back from the connection. The two calls
			// must stay in this order.
			conn.generateDataModel(packagePath, items);
			String dataModel = conn.getDataModel();
			
			tracer.traceDebug("Interface","getPackageDataModel","Data Model = " + dataModel);
			
			return dataModel;
		}finally{
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","getPackageDataModel","End");
		}
	}
	
	/**
	 * Gets the data model of a report on the Cognos server
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @param reportPath the path of the report
	 * @param reportName the name of the report
	 * @param parameters the selected parameters
	 * @param parameterValues the values of the selected parameters
	 * @return the data model in XML format
	 */
	public synchronized String getReportDataModel(String connectionId, String reportPath, String reportName, String[] parameters, String[] parameterValues) {

		tracer.traceInfo("Interface","getReportDataModel","Begin");
		tracer.traceDebug("Interface","getReportDataModel","Connection ID = " + connectionId);
		tracer.traceDebug("Interface","getReportDataModel","Report path = " + reportPath);
		tracer.traceDebug("Interface","getReportDataModel","Report name = " + reportName);
		tracer.traceDebug("Interface","getPackageDataModel","Parameters", parameters);
		tracer.traceDebug("Interface","getPackageDataModel","ParameterValues", parameterValues);
		
		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		
		try{
			CognosConnection conn = connections.get(connectionId);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "getReportDataModel", conn.getErrorMessage());
				return "";
			}

			// Path and name are joined with '/' and then normalized. For example, "/folder" and
			// "r1" become "/folder/r1" before normalization.
			conn.generateDataModel(CognosUtil.getRegularPath(reportPath + '/' + reportName), parameters, parameterValues);
			String dataModel = conn.getDataModel();
			
			tracer.traceDebug("Interface","getReportDataModel","Data Model = " + dataModel);
			
			return dataModel;
			
		}finally{
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","getReportDataModel","End");
		}	
	}
	
	/**
	 * Gets the prompts of a package on the Cognos server
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @param packagePath the path of the package
	 * @param items the selected items
	 * @param filters the selected filters
	 * @return the promptdata in XML format
	 */
	public synchronized String getPackageParameters(String connectionId, String packagePath, String[] items, String[] filters) {

		tracer.traceInfo("Interface","getPackageParameters","Begin");
		tracer.traceDebug("Interface","getPackageParameters","Connection ID = " + connectionId);
		tracer.traceDebug("Interface","getPackageParameters","Package path = " + packagePath);
		tracer.traceDebug("Interface","getPackageParameters","Item",items);
		tracer.traceDebug("Interface","getPackageParameters","Filters",filters);

		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		try {
			CognosConnection conn = connections.get(connectionId);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "getPackageParameters", conn.getErrorMessage());
				return "";
			}

			PackageHelper packageHelper = new PackageHelper(conn);
			String parameters = packageHelper.getParameters(packagePath, items, filters);

			// A non-empty result clears any error the helper recorded along the way. An empty or
			// null result keeps it.
			if(parameters != null && parameters.length() > 0){
				conn.setErrorInfo(0);
			}

			return parameters;
		}finally{
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","getPackageParameters","End");
		}	
	}
	
	/**
	 * Gets the prompts of a report on the Cognos server
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @param reportPath the path of the report
	 * @param reportName the name of the report
	 * @return the promptdata in XML format
	 */
	public synchronized String getReportParameters(String connectionId, String reportPath, String reportName) {

		tracer.traceInfo("Interface","getReportParameters","Begin");
		tracer.traceDebug("Interface","getReportParameters","Connection ID = " + connectionId);
		tracer.traceDebug("Interface","getReportParameters","Report path = " + reportPath);
		tracer.traceDebug("Interface","getReportParameters","Report name = " + reportName);

		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		try {
			CognosConnection conn = connections.get(connectionId);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "getReportParameters", conn.getErrorMessage());
				return "";
			}
		
			// Built the same way as in getReportDataModel, so both methods address the same
			// report.
			String path = CognosUtil.getRegularPath(reportPath + '/' + reportName);
		
			Map parameters = conn.getReportHelper().getReportParameters(path);
			
			// A non-empty map clears any error recorded while the parameters were read.
			if(parameters != null && parameters.size() > 0){
				conn.setErrorInfo(0);
			}
			// The names and values lists share one order: entry i of values belongs to entry i of
			// names.
			List values = new ArrayList();
			List names = new ArrayList(parameters.keySet());
			for(String name : (List<String>)names){
				values.add(parameters.get(name));
			}
			
			// The XML is built from the two parallel lists.
			return CognosUtil.getParametersXML(names, values);

		} catch (ParserConfigurationException e) {
			tracer.traceError("Interface", "getReportParameters", e);
		}catch (CognosException e) {
			tracer.traceError("Interface", "getReportParameters", e);
		}
		finally{
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","getReportParameters","End");
		}	
		return "";
	}
	
	/**
	 * Generates the data of a package from the Cognos server
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @param packagePath the path of the package
	 * @param items the selected items
	 * @param filters the selected filters
	 * @param parameters the selected prompts
	 * @param values the values of the selected prompts
	 * @param replace whether replaces existing result set with new one
	 */
	public synchronized int packageGenerateData(String connectionId, String packagePath, String[] items, String[] filters, String[] parameters, String[] values, boolean replace){

		tracer.traceInfo("Interface","packageGenerateData","Begin");
		tracer.traceDebug("Interface","packageGenerateData","Connection ID = " + connectionId);
		tracer.traceDebug("Interface","packageGenerateData","Package path = " + packagePath);
		tracer.traceDebug("Interface","packageGenerateData","Item",items);
		tracer.traceDebug("Interface","packageGenerateData","Filters",filters);
		tracer.traceDebug("Interface","packageGenerateData","Parameters",parameters);
		tracer.traceDebug("Interface","packageGenerateData","Values",values);
		
		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		try {
			CognosConnection conn = connections.get(connectionId);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "packageGenerateData", conn.getErrorMessage());
				return 5;
			}
			
			// The replace flag decides whether a new result set replaces the existing one.
			return conn.generateData(packagePath, items, filters, parameters, values, replace);			
		}finally{
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","packageGenerateData","End");
		}	
	}
	
	/**
	 * Generates the data of a report from the Cognos server
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @param reportPath the path of the report
	 * @param reportName the name of the report
	 * @param parameters the selected parameters
	 * @param values the values of the selected paramters
	 * @param fieldNames the names of the fields
	 * @param fieldTypes the types of the fields
	 * @return 0 if successful
	 */
	public synchronized int reportGenerateData(String connectionId, String reportPath, String reportName, String[] parameters,	String[] values, String[] fieldNames, String[] fieldTypes) {

		tracer.traceInfo("Interface","reportGenerateData","Begin");
		tracer.traceDebug("Interface","reportGenerateData","Connection ID = " + connectionId);
		tracer.traceDebug("Interface","reportGenerateData","Report path = " + reportPath);
		tracer.traceDebug("Interface","reportGenerateData","Report name = " + reportName);
		tracer.traceDebug("Interface","reportGenerateData","Parameters",parameters);
		tracer.traceDebug("Interface","reportGenerateData","Values",values);
		tracer.traceDebug("Interface","reportGenerateData","FieldNames",fieldNames);
		tracer.traceDebug("Interface","reportGenerateData","FieldTypes",fieldTypes);

		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		try {
			CognosConnection conn = connections.get(connectionId);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "reportGenerateData", conn.getErrorMessage());
				return 5;
			}
			
			String path = CognosUtil.getRegularPath(reportPath + '/' + reportName);

			// Returns the connection's code, where 0 means success.
			return conn.generateData(path, parameters, values, fieldNames, fieldTypes);
		}finally{
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","reportGenerateData","End");
		}	
		
	}
	
	/**
	 * Reads data from a data stream which is a result set
	 * 
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @return the next row in the result set
	 */
	public synchronized String[] readData(String connectionId){
		tracer.traceDebug("Interface","readData","Begin");
		tracer.traceDebug("Interface","readData","Connection ID = " + connectionId);
		
		try{
			CognosConnection conn = connections.get(connectionId);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "readData", conn.getErrorMessage());
				// null is returned both for a connection that is not logged on and when no row is
				// received. The error code tells the two cases apart.
				return null;
			}
			
			// Each call returns the next row of the current result set.
			String[] data = conn.readData();
			
			if(data == null)
				tracer.traceWarning("Interface","readData","No data received");
			
			return data;
		}finally{
			tracer.traceDebug("Interface","readData","End");
		}
	}
	
	/**
	 * Ends the read of a data stream
	 * @param connection a string used as a handle to the underlying connection object
	 */
	public synchronized void endReadData(String connection){
		tracer.traceInfo("Interface","endReadData","End");
		tracer.traceDebug("Interface","endReadData","Connection = " + connection);
		
		try{
			CognosConnection conn = connections.get(connection);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "endReadData", conn.getErrorMessage());
				return;
			}
			// Only the generator is released. The connection stays registered and logged on for
			// further requests.
			conn.releaseGenerator();
		}finally{
			tracer.traceInfo("Interface","endReadData","End");
		}		
	}
	
	/**
	 * Gets data source names from the Cognos server
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @return the data sources in XML format
	 */
	public synchronized String getDataSources(String connectionId){
		tracer.traceInfo("Interface","GetDataSource","Begin");
		tracer.traceDebug("Interface","GetDataSource","Connection = " + connectionId);
		
		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		try {
			CognosConnection conn = connections.get(connectionId);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "getDataSources", conn.getErrorMessage());
				return "";
			}

			return conn.getDataSource();
		}finally{
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","GetDataSource","End");
		}	
	}
	
	/**
	 * Creates an Action Script to import a model from a relational database
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @param language the locale used to create the Action Script
	 * @param dataSource the data source where the model is imported
	 * @param schema the schema in the data source
	 * @param table the table in the schema
	 * @return the Action Script
	 */
	public synchronized String exportModel(String connectionId, String language, String dataSource, String schema, String table){
		tracer.traceInfo("Interface","exportModel","Begin");
		tracer.traceDebug("Interface","exportModel","Connection = "+ connectionId);
		tracer.traceDebug("Interface","exportModel","Language = "+language);
		tracer.traceDebug("Interface","exportModel","DataSource = "+dataSource);
		tracer.traceDebug("Interface","exportModel","Schema = "+schema);
		tracer.traceDebug("Interface","exportModel","Table = "+table);

		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		
		try {
			CognosConnection conn = connections.get(connectionId);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "exportModel", conn.getErrorMessage());
				return "";
			}
			
			// The script is built, not published. Compare publishPackage.
			ActionScriptPlayer player =new ActionScriptPlayer(conn, language, dataSource);
			player.createActionScript(schema, table);
			
			return player.getActionScript();
		}finally{
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","exportModel","End");
		}
	}
	
	/**
	 * Publishes a Cognos package to the Cognos server
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @param language the locale used to create the Action Script
	 * @param dataSource the data source where the model is imported
	 * @param schema the schema in the data source
	 * @param table the table in the schema
	 * @param folder path of parent folder
	 * @param name the package name
	 * @return the Action Script used to publish the package
	 */
	public synchronized String publishPackage(String connectionId, String language, String dataSource, String schema, String table, String folder, String name){
		tracer.traceInfo("Interface","publishPackage","Begin");
		tracer.traceDebug("Interface","publishPackage","Connection = "+ connectionId);
		tracer.traceDebug("Interface","publishPackage","Language = "+language);
		tracer.traceDebug("Interface","publishPackage","DataSource = "+dataSource);
		tracer.traceDebug("Interface","publishPackage","Schema = "+schema);
		tracer.traceDebug("Interface","publishPackage","Table = "+table);
		tracer.traceDebug("Interface","publishPackage","PackagePath = "+folder);
		tracer.traceDebug("Interface","publishPackage","PackageName = "+name);

		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		
		try {
			CognosConnection conn = connections.get(connectionId);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "publishPackage", conn.getErrorMessage());
				return "";
			}
			
			// A name containing both a single and a double quote is rejected with code 101. A name
			// containing only one kind of quote is accepted.
			if(name.contains("\'") && name.contains("\"")){
				conn.setErrorInfo(101);
				tracer.traceError("Interface", "publishPackage", conn.getErrorMessage());
				return "";				
			}
			
			String schemaOfdataSource = "";
			
			// A qualified table is split at its first dot. "sales.orders" gives schema "sales" and
			// table "orders", and "a.b.c" gives "a" and "b.c". Without a dot, the schema stays "".
			int index = table.indexOf('.');
			if(index != -1){
				schemaOfdataSource = table.substring(0,index);
				table = table.substring(index + 1);
			}
				
			// A null or empty language defaults to the language code of Locale.US, which is "en".
			if(language == null || language.equals(""))
				language = Locale.US.getLanguage();
			
			ActionScriptPlayer player =new ActionScriptPlayer(conn, language, dataSource);
			player.createActionScript(schemaOfdataSource, table, folder, name);
			player.publishPackage();
			
			// Publishing is tried a second time when the first attempt leaves an error.
			if(conn.getErrorCode() != 0){
				tracer.traceDebug("Interface", "publishPackage", "TryPublishAgain");
				
				// The first failure is saved, so it can be reported if the retry also fails.
				int code = conn.getErrorCode();
				String message = conn.getErrorMessage();
				
				// The error is cleared so the retry's own result can be detected.
				conn.setErrorInfo(0, null);
				player.publishPackage();
				
				// This calls back into a synchronized method of this object. Java monitors are
				// reentrant, so the thread already holding the lock does not block.
				if(getErrorcode(connectionId) != 0){
					// If the retry also fails, the first attempt's code and message are restored.
					conn.setErrorInfo(code, message);
					tracer.traceError("Interface", "publishPackage", conn.getErrorMessage());				
				}
			}
			// The script is returned whether or not publishing succeeded. Callers must check the
			// error code.
			return player.getActionScript();			
		}finally{
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","publishPackage","End");
		}
	}
	
	/**
	 * Gets the reports on the Cognos server
	 * The files stored in the path are delivered in connector specification
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @param reportPath the path of the report
	 * @param includeSubFolder whether files in sub folders are included 
	 * @param listReportOnly whether only list reports are included
	 * @return the reports in XML format 
	 */
	public synchronized String getReports(String connectionId, String reportPath, boolean includeSubFolder, boolean listReportOnly){

		tracer.traceInfo("Interface","getReports","Begin");		
		tracer.traceDebug("Interface","getReports","Connection = "+ connectionId);
		tracer.traceDebug("Interface","getReports","Path = "+reportPath);
		tracer.traceDebug("Interface","getReports","IncludSubFolder = "+includeSubFolder);
		tracer.traceDebug("Interface","getReports","ListOnly = "+listReportOnly);
		
		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		try{
			CognosConnection conn = connections.get(connectionId);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "getReportspecification", conn.getErrorMessage());
				return "";
			}
			
			// object type of Cognos reports
			int[] types = {4};
					
			CMQuery cmQuery = new CMQuery(conn);
			// The listReportOnly flag restricts the result to list reports. The includeSubFolder
			// flag adds reports from sub folders.
			return cmQuery.getReports(reportPath, types, includeSubFolder, listReportOnly);		
		}finally{
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","getReports","End");
		}
	}

	/**
	 * Checks whether the report is a list report
	 * The report is specified by a path and a name
	 * @param connectionId a string used as a handle to the underlying connection object
	 * @param reportPath the path of the report
	 * @param reportName the name of the report
	 * @return whether or not the report is a list report
	 */
	public synchronized  int isListReport(String connectionId, String reportPath, String reportName) {

		tracer.traceInfo("Interface","isListReport","Begin");		
		tracer.traceDebug("Interface","isListReport","Connection = "+connectionId);
		tracer.traceDebug("Interface","isListReport","Path = "+reportPath);
		tracer.traceDebug("Interface","isListReport","Name = "+reportName);

		ClassLoader saveCL = Thread.currentThread().getContextClassLoader();		
		Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		
		try{
			CognosConnection conn = connections.get(connectionId);
			conn.setErrorInfo(0);
			if(!conn.isLogon()){
				conn.setErrorInfo(5);
				tracer.traceError("Interface", "isListReport", conn.getErrorMessage());
				// The return value is a three-way code: -1 means not logged on or no
				// specification, 0 means not a list report, and 1 means a list report.
				return -1;
			}		
			
			String report = CognosUtil.getRegularPath(reportPath + '/' + reportName);
			// A null specification means the report could not be read, and the result is -1.
			String reportSpec = conn.getReportHelper().getReportSpecification(report);
			
			if(reportSpec == null)
				return -1;
			
			if(!conn.getReportHelper().isListReport(reportSpec))
				return 0;
		}finally{
			Thread.currentThread().setContextClassLoader(saveCL);
			tracer.traceInfo("Interface","isListReport","Begin");
		}
		return 1;
	}
	
}
