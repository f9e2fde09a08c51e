package com.qualara.java_client.core.documents.production;

import com.qualara.java_client.core.common.ClusterMgr;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.IServerProxy;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.SPSSBProxy;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.ICoreDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.ClusterObject;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.prodjobmsg.ProductionJobStatus;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.TraceSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.SwingUtilities;

/**
 * This class sends the command for submitting the Production(PES) job for running on a remote server and
 * manages the connection to the Statistics Server.
 */
public class ProductionJobClient {

	// Clients created so far, one per server object.
	private static Vector<ProductionJobClient> sProductionJobClients = new Vector<ProductionJobClient>();

	private ServerObject mServerObject = null;

	// Variable that holds the connection to the statistic server
	private IServerProxy mServer = null;

	private SPSSBProxy mSPSSBProxy = null;
	private IServerComm mSPSSBConnection = null;

	/**
	 * Gets a ProductionJobClient instance for a specified ServerObject by looking through the existing clients
	 * for an equal ServerObject, creating a new one if none is found.
	 * @param aServerObject the host server object, as defined in the preferences.
	 * @return the client for the server object
	 */
	public static ProductionJobClient getProductionJobClient(ServerObject aServerObject) {
		// A null server object never matches, so each call with null adds another client to the
		// list.
		ProductionJobClient productionJobClient = null;
		for (ProductionJobClient pjc : sProductionJobClients) {
			ServerObject so = pjc.getServerObject();
			if (aServerObject != null && aServerObject.equals(so)) {
				productionJobClient = pjc;
				break;
			}
		}
		if (productionJobClient == null) {
			productionJobClient = new ProductionJobClient(aServerObject);
			sProductionJobClients.add(productionJobClient);
		}
		return productionJobClient;
	}

	/**
	 * Takes a Production job and creates an on-server production job..
	 * @param pDoc - ProductionDocument to create a server production job
	 * @return error code for the status of the corresponding task
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @see @link{ProductionJobErrorCodes}
	 */
	public int createServerProductionJob(ProductionDocument pDoc) throws FileNotFoundException, IOException {
		int aRetCode = ProductionJobErrorCodes.PRODUCTIONJOB_NOERROR;
		
		// When using clusters, the server-specific object must be used to query repositories.
		if (mServerObject instanceof ClusterObject) {
			// Look up the cluster's server object & then reassign our server-specific value
			ClusterMgr cm = ClusterMgr.getClusterMgr();
			mServerObject = cm.getServerObjectForCluster((ClusterObject)mServerObject);
		}

		if (mServer == null || !mServer.isConnected()) {
            if (!connect())
            {
				TraceSettings.trace1("### Failed to connect Statistics server", 16777216);
				return ProductionJobErrorCodes.CONNECT_FAILED_ERROR;
            }
		}
		
		// Set the charset on the connection if one exists
		IServerComm conn = mServer.getServerConnection();
		if (conn != null && conn.isConnected()) 
			conn.setCharsetName(ComponentState.getCurrentCharsetName());

		// The server job name is the document name minus ".spj", e.g. "weekly.spj" becomes
		// "weekly". Without ".spj", lastIndexOf gives -1 and substring throws.
		String name = pDoc.getDocName().substring(0, pDoc.getDocName().lastIndexOf(".spj")); //no file ext for server job name
		String syntax = getProductionJobSyntax(pDoc);
		// An empty syntax means the symbols prompt was cancelled or a symbol name is invalid.
		if (syntax.isEmpty())
			return ProductionJobErrorCodes.PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR;
		String options = "";
		if (pDoc.getJob().getSyntaxFormat() == ProductionJob.SyntaxFormat.INTERACTIVE)
			options = options + "-i ";
		if (pDoc.getJob().getSyntaxErrorHandling() == ProductionJob.SyntaxErrorHandling.CONTINUE)
			options = options + "-k";
		// The options end up as "-i -k", "-i", "-k" or empty.
		options = options.trim();

		Preferences prefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
		
		// Unicode is on only for "On" or "Yes", in any case; anything else, or an unset key, means
		// off.
		boolean unicodeValue = prefs.get("Unicode", "Off").equalsIgnoreCase("On") || prefs.get("Unicode", "Off").equalsIgnoreCase("Yes") ? true : false;
	
		ComponentState.setUnicodeServer(unicodeValue);
		
		String locValue = CharacterUtil.smartQuote((ComponentState.getSystemLocale()).toString());
		
		/*
		 * The following codes will set UI locale on Server
		 */
		Locale locale = new Locale( prefs.get("Locale", locValue));
		if(locale != null){
			ComponentState.setSPSSLocale(locale);
		}
		
		mSPSSBProxy = getSPSSBProxy();
		if (mSPSSBProxy != null) {
			// The whole .spj file is read into memory and passed as text in the platform default
			// charset, next to the built syntax.
			ByteArrayOutputStream bis = new ByteArrayOutputStream();
			FileInputStream fis = new FileInputStream(pDoc.getFileSpec());
			byte buffer[] = new byte[1024];
			int len;
			while((len = fis.read(buffer)) != -1) {
				bis.write(buffer, 0, len);
			}
			fis.close();
			mSPSSBProxy.startServerProductionJob(name, syntax, options, bis.toString(), ComponentState.getCurrentCharsetName());
		}
		
		return aRetCode;
	}

	/**
	 * Takes the production job id, kills the job from the server
	 * @param pJobId - The server job id
	 * @return error code for the status of the corresponding task 
	 * @see @link{ProductionJobErrorCodes}
	 */
	public int cancelProductionJob(LocallyUniqueId pJobId) {
		int aRetCode = ProductionJobErrorCodes.PRODUCTIONJOB_NOERROR;
		
		// Unlike creation, these calls go straight to connect(), which first looks for a shared
		// connection to the same server.
		if (!connect()) {
			TraceSettings.trace1("failed to connect Statistics server", 16777216);
			return ProductionJobErrorCodes.CONNECT_FAILED_ERROR;
		}

		mSPSSBProxy = getSPSSBProxy();
		if (mSPSSBProxy != null) {
			aRetCode = mSPSSBProxy.cancelProductionJob(pJobId);
		}

		return aRetCode;
	}

	/**
	 * Takes the production job id and deletes on-server production job..
	 * @param pJobId - The server job id
	 * @return error code for the status of the corresponding task	
	 * @see @link{ProductionJobErrorCodes}
	 */
	public int deleteProductionJob(LocallyUniqueId pJobId) {
		// Starts from a delete error so a missing proxy reports failure, not success.
		int aRetCode = ProductionJobErrorCodes.DELETE_PRODUCTIONJOB_ERROR;
		if (!connect()) {
			TraceSettings.trace1("failed to connect Statistics server", 16777216);
			return ProductionJobErrorCodes.CONNECT_FAILED_ERROR;
		}
		
		mSPSSBProxy = getSPSSBProxy();
		if (mSPSSBProxy != null) {
			aRetCode = mSPSSBProxy.deleteProductionJob(pJobId);
		}

		return aRetCode;
	}

	/**
	 * Takes the production job id, and moves production output file from the server to the localfile system
	 * @param pJobId - The server job id
	 * @param pLocalOutputFile - Local output file to open/print/save depending on the production job definitions
	 * @return error code for the status of the corresponding task
	 * @see @link{ProductionJobErrorCodes}
	 */
	public int getProductionJobOutput(LocallyUniqueId pJobId, File pLocalOutputFile) {
		// Starts as output-not-found so a missing proxy or a null output path is reported that
		// way.
		int aRetCode = ProductionJobErrorCodes.OUTPUTFILE_NOTFOUND_ERROR;

		if (!connect()) {
			TraceSettings.trace1("failed to connect Statistics server", 16777216);
			return ProductionJobErrorCodes.CONNECT_FAILED_ERROR;
		}

		//get the connection
		String outputFilename = null;
		mSPSSBProxy = getSPSSBProxy();

		// Get pdoc output filename on the server...
		if (mSPSSBProxy != null) {
			outputFilename = mSPSSBProxy.getProductionJobOutputFilespec(pJobId);
		}

		if (outputFilename != null) {
			//copy the file from the server's prodjob output location to localfilesystem
			UtilityProxy up = new UtilityProxy(mServer.getServerConnection());
			if (up != null) {
				aRetCode = ProductionJobErrorCodes.PRODUCTIONJOB_NOERROR;
				// Create a temporary production file.
				File tempProductionJobPath = null;
				try {
					tempProductionJobPath = File.createTempFile("prod", ".spj");
					tempProductionJobPath.deleteOnExit(); //remove this file when the JVM exits
				}
				catch (IOException e1) {
					aRetCode = ProductionJobErrorCodes.PRODUCTIONJOBFILE_NOTFOUND_ERROR;
				}
				// Produce the filespec of the production job on the server.
				String productionJob = null;
				// The server keeps the job definition next to its output under the same base name:
				// ".../job1.spv" gives ".../job1.spj".
				if (outputFilename != null && outputFilename.indexOf(".spv") > 0) {
					productionJob = outputFilename.substring(0, outputFilename.lastIndexOf(".spv")) + ".spj";
				}
				if (productionJob == null || productionJob.length() < 1) {
					TraceSettings.trace1("Error finding Production job(SPJ) file", 16777216);
					aRetCode = ProductionJobErrorCodes.PRODUCTIONJOBFILE_NOTFOUND_ERROR;
				}
				// Copy the production job file from the server.
				if (!up.copyServerFile(productionJob, tempProductionJobPath.getAbsolutePath(), false)) {
					aRetCode = ProductionJobErrorCodes.PRODUCTIONJOBFILE_NOTFOUND_ERROR;
				}
				// Open the production job file.
				ProductionManager pm = new ProductionManager();				
				// The copied job definition is opened twice: once in the manager used for export,
				// and once as a document whose job settings choose the format, path and printing.
				pm.setJob(tempProductionJobPath);
				pm.openProductionDocument();
				
				ProductionDocument pd = new ProductionDocument();
				pd.openDocument(tempProductionJobPath);

				ProductionJob pj = pd.getJob();
				
				// If the caller has provided us/asked for a different path than the one in the prod job, use theirs.
				if (pLocalOutputFile != null) {
					if (pLocalOutputFile.exists()) {
						if (!pLocalOutputFile.delete()) {
							aRetCode = ProductionJobErrorCodes.OUTPUTFILE_NOTFOUND_ERROR;
						}
					}
					pj.getOutput().setPath(pLocalOutputFile.getAbsolutePath());
				}

				OutputFormat format = pj.getOutput().getOutputFormat();
				// Viewer output needs no conversion, so the server file is copied straight to the
				// target path.
				if (format.compareTo(OutputFormat.VIEWER) == 0) {
					// Viewer output: copy the server file straight to the output path.
					if (!up.copyServerFile(outputFilename, pj.getOutput().getPath(), false)) {
						aRetCode = ProductionJobErrorCodes.OUTPUTFILE_NOTFOUND_ERROR;
					}
				}
				else {
					// Other formats: copy the viewer file locally and export it from there.
					File tempViewerFile = null;
					try {
						tempViewerFile = File.createTempFile("prod", ".spv");
						// We have successfully created a temporary file that we'll use as the target
						// of the copy from the server...
					}
					catch (IOException e) {
						// We cannot create a file in the local file system.
						return ProductionJobErrorCodes.OUTPUTFILE_NOTFOUND_ERROR;
					}
					if (!up.copyServerFile(outputFilename, tempViewerFile.getAbsolutePath(), false)) {
						aRetCode = ProductionJobErrorCodes.OUTPUTFILE_NOTFOUND_ERROR;
					}
					
					// Open the viewer document
					DataServerProxy.setUseServerAdmin(true);
					OutputManager om = OutputManager.getOutputManager();					
					IOutputDocument doc = om.openDocument(tempViewerFile, false);
					if (doc == null) {
						aRetCode = ProductionJobErrorCodes.OUTPUTFILE_NOTFOUND_ERROR;
					}
					else {
					pm.output(doc, pj.getOutput());
					
					if (pj.print()) {
						ICoreDocumentUIAgent uiAgent = doc.getUIAgent();
						if (uiAgent != null)
							uiAgent.printDocNoDialog();
					}
					
					om.closeDocument(doc);
					}
					DataServerProxy.setUseServerAdmin(false);
					
					// Cleanup
					tempViewerFile.delete();
				} // else
				// No matter what format is, always remove the production job.
				tempProductionJobPath.delete();
			}
		}

		// The server job is deleted only after a successful fetch, so a failed fetch leaves it on
		// the server to try again; the delete result becomes the return value.
		if (aRetCode == ProductionJobErrorCodes.PRODUCTIONJOB_NOERROR) {
			aRetCode = deleteProductionJob(pJobId);
		}

		return aRetCode;
	}

	/**
	 * Gets the status of all the production jobs on the server
	 * @return A ProductionJobStatus List if the server is connected. Otherwise, null.
	 */
	public List<ProductionJobStatus> getAllProductionJobStatus() {
		List<ProductionJobStatus> aStatusList = null;

		if (!connect()) {
			TraceSettings.trace1("failed to connect Statistics server", 16777216);
			return aStatusList;
		}
		mSPSSBProxy = getSPSSBProxy();
		if (mSPSSBProxy != null) {
			aStatusList = mSPSSBProxy.getAllProductionJobStatus();
		}

		return aStatusList;
	}

	/**
	 * Connect to the statistics server
	 * @return boolean signifying that the connection was established with the server or not
	 */
	public boolean connect() {
		boolean isConnected = false;

		// if there's a server connection it already exists - return true - no need to connect again..
		if (isServerConnectionExists())
			return true;

		long start = System.currentTimeMillis();

		TraceSettings.trace1("RemoteStatisticSyntaxCommand: connect()# Host:" + mServerObject.getName() + " Port:" + mServerObject.getPort()
				+ " UseSSL:" + mServerObject.getUseSSL() + " UserId:" + mServerObject.getUserID(), 16777216);

		// Already connected - nothing more to do.
		if (mServer != null && mServer.isConnected())
			return true;

		mServer = connectToServer(mServerObject);
		if (mServer == null || !mServer.isConnected()) {
			TraceSettings.trace1("RemoteStatisticSyntaxCommand:connect() failed with ERROR_LOGIN_FAILURE",
					16777216);
			return isConnected;
		}

		// Final check for the connection status and return accordingly...
		if (mServer != null && mServer.isConnected())
			isConnected = true;

		long end = System.currentTimeMillis();
		TraceSettings.trace1("RemoteStatisticSyntaxCommand:connect()# " + (end - start) + "msec isConnected:" + isConnected,
				16777216);

		return isConnected;
	}

	/**
	 * Disconnect from the statistics server
	 * @return boolean signifying successful disconnection from the statistics server
	 */
	public boolean disconnect() {
		long start = System.currentTimeMillis();

		boolean bDisconnectFromSrvResult = disconnectFromServer();
		
		// The client is dropped from the static list even if disconnecting failed, so the next
		// lookup for this server builds a fresh client.
		sProductionJobClients.remove(this);
		
		long end = System.currentTimeMillis();
		TraceSettings.trace1("RemoteStatisticSyntaxCommand:disconnect()# " + (end - start) + "msec", 16777216);

		return bDisconnectFromSrvResult;
	}

	/**
	 * Checks to see if object is connected
	 * @return boolean signifying success if object is connected
	 */
	public boolean isConnected() {
		boolean isConnected = false;
		if (mServer != null && mServer.isConnected())
			isConnected = true;

		return isConnected;
	}

	/**
	 * Connects to the statistics server. Invoked from connect().
	 * @param pSrvObj
	 *            This is the server object storing the hostname, port, username, password
	 * @return dataProxy
	 *           This is the IServerProxy interface containing the connected dataProxy object 
	 */
	private IServerProxy connectToServer(ServerObject pSrvObj) {
		IServerProxy dataProxy = DataServerProxy.createDataServerProxy();
		if (dataProxy != null) {
			// Login goes through the admin path; the flag is reset right after so later proxy use
			// is not left in admin mode.
			dataProxy.connect(pSrvObj, true, true);
			DataServerProxy.setUseServerAdmin(false);
		}
		return dataProxy;
	}

	/**
	 * Disconnects from the statistics server
	 */
	private boolean disconnectFromServer() {
		boolean disconnect = false;
		if (mServer != null && mServer.isConnected()) {
			ServerObject dataProxySrvObj = null;
			ServerObject prgDataSrvObj = null;
			dataProxySrvObj = DataServerProxy.getDataProxy().getServerObject();
			prgDataSrvObj = mServerObject;
			
			//we need to get whether the data proxy server name and port are same as remote server name and port
			// if same then leave it for the caller to disconnect..else try to disconnect it
			boolean proxyMatchesProgram = (dataProxySrvObj != null 
					&& prgDataSrvObj != null 
					&& dataProxySrvObj.getName().equals(prgDataSrvObj.getName()) 
					&& dataProxySrvObj.getPort() == prgDataSrvObj.getPort() 
					&& dataProxySrvObj.getUserID().equals(prgDataSrvObj.getUserID()) 
					&& DataServerProxy.getDataProxy().isConnected());

			if (proxyMatchesProgram) {
				return true;
			}
			//disconnect from server
			disconnect = mServer.disconnectCommonAdmin();
			if(disconnect)
				DataServerProxy.removeDataServerProxy(mServer); //remove the proxy from the list of data server proxies
		}
		else {
			// No live connection: the proxy is still removed from the registry and the disconnect
			// counts as done.
			DataServerProxy.removeDataServerProxy(mServer); //remove the proxy from the list of data server proxies
			disconnect = true; //if ds is null or already disconnected should report true as the job is done
		}
		return disconnect;
	}

	/**
	 * Parses a Production Job and builds the statistics syntax to run it
	 * @param pDoc - Production Document
	 * @return syntax - Statistics Syntax as a Java String object
	 */
	private String getProductionJobSyntax(ProductionDocument pDoc) {
		StringBuffer syntax = new StringBuffer();
		try {
			if (pDoc != null) {
				ProductionJob pJob = pDoc.getJob();
				ComponentState.trace("ProductionManager.runJob(): " + pDoc.getFileSpec());
				// If there are symbols, handle them.
				LinkedHashMap<String, ProductionSymbol> symbolMap = pJob.getSymbols();
				LinkedHashMap<String, String> externalSymbolMap;
				externalSymbolMap = CommandLine.getSymbols();
				// If the command line contains -N symbols, use them.
				for (Map.Entry<String, String> symbol : externalSymbolMap.entrySet()) {
					ProductionSymbol productionSymbol = symbolMap.get(symbol.getKey());
					if (productionSymbol != null) {
						productionSymbol.setDefault(symbol.getValue());
					}
				}
				// If there are still symbols without values, prompt the user for values.
				if (!symbolMap.isEmpty() && CommandLine.promptForSymbols()) {
					// Prompt the user for values and store those values.
					symbolMap = AppMgr.getAppMgr().promptForSymbols(pDoc.getFileSpec().getName(), symbolMap);
					// A null map means the user cancelled the symbols dialog.
					if (symbolMap == null) {
						// The user cancelled the "set symbols" dialog.  Pretend like we are finished.
						return "";
					}
				}

				// Turn printback off while the symbol definitions are sent
				syntax.append("_SET PRINTBACK=NONE.\n");

				// Construct Symbol syntax.
				for (Map.Entry<String, ProductionSymbol> symbol : symbolMap.entrySet()) {
					ProductionSymbol productionSymbol = symbol.getValue();
					// One invalid symbol name abandons the whole syntax; the caller then gets an
					// empty string and starts no job.
					if (!productionSymbol.validateName()) {
						return "";
					}

					syntax.append("DEFINE @").append(productionSymbol.getName()).append(" ()");
					// The symbol value goes on its own line.
					syntax.append("\n    ");
					if (productionSymbol.quoteValue()) {
						syntax.append(CharacterUtil.smartQuote(productionSymbol.getDefault()));
					}
					else {
						syntax.append(productionSymbol.getDefault());
					}
					syntax.append(".\n");
					syntax.append("!ENDDEFINE.\n");
				}

				ExecStartupPreferences esp = new ExecStartupPreferences(65535);

				syntax.append(esp.getStartupExecPrefs());
				syntax.append("_SET PRINTBACK=LISTING.\n");

				// Append the syntax from the file(s).
				List<String> commands = pJob.getSyntaxFilenames();
				for (String command : commands) {
					String expandedVarsFilePath = LocalFileSysUtil.getLocalFileSysUtil().ExpandEnvVars(command);
					File inFile = new File(expandedVarsFilePath);

					if (inFile.exists() && inFile.isFile()) {
						ISyntaxDocument doc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(inFile, false);
						
                         // Lets the event queue drain after opening each syntax document when
                         // called off the Swing thread.
                         waitForUI();

						if (doc != null) {
							syntax.append(doc.getSyntax());
							SyntaxMgr.getSyntaxMgr().closeSyntaxDocument(doc);
						}
						syntax.append("\n\n");
					}
					else {
						String msg = String.format(CoreResUtil.getString("ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND"), command);
						ErrorDispatcher.getErrorDispatcher().dispatchError(msg, null);
						ComponentState.trace1(msg, 3840);
					}
				}

				// For Remote Repository enablement
				// Adding CONNECT ... syntax for Repository and the syntax for OMS
				RepositoryConnectionDescriptor rcd = pJob.getRepositoryConnectionDescriptor();
				if (rcd != null) {
					StringBuffer connect = new StringBuffer();
					// Without both a host and a positive port no CONNECT or OMS block is written,
					// so output goes wherever the plain syntax sends it.
					if (rcd.getHostName() != null && rcd.getPortNumber() > 0) {
						String useSSL = rcd.getUseSSL() ? "YES" : "NO";
						connect.append("REPOSITORY CONNECT");
						connect.append("\n    /SERVER HOST='");
						connect.append(rcd.getHostName());
						connect.append(":");
						connect.append(rcd.getPortNumber());
						connect.append("' SSL=");
						connect.append(useSSL);

						// if user name and password exists,then only append this string to connect command
						if (rcd.getUserName() != null && rcd.getPassword() != null) {
							// Encrypt the password
							PassEncrypt psEnc = new PassEncrypt();
							// The password is encrypted with a single quote passed to
							// encryptString, and ENCRYPTEDPWD=YES tells the server the value is
							// not plain text.
							String encryptedPwd = psEnc.encryptString(rcd.getPassword(),"\'");
							connect.append("\n    /LOGIN USER='");
							connect.append(rcd.getUserName());
							connect.append("' PASSWORD='");
							connect.append(encryptedPwd);
							if (rcd.getProviderInfo() != null) {
								connect.append("' PROVIDER='");
								connect.append(rcd.getProviderInfo().getProviderKey());
							}
							connect.append("' ENCRYPTEDPWD=YES");
						}

						connect.append(".\n");

						// syntax for OMS
						final ProductionOutput output = pJob.getOutput();

						boolean isPesUri = PES_Repository.isPesUri(output.getPath());
						if (isPesUri) {

							PesFile pesFile = new PesFile(output.getPath());

							String destFormat;
							// Web reports are written as SPW, everything else as SPV
							if (output.getOutputFormat() == OutputFormat.WEB_REPORTS) {
								destFormat = "SPW";
							}
							else {
								destFormat = "SPV";
							}
							String omsFormat = String.format(Locale.US, "OMS\n"
									+ "  /SELECT ALL\n"
									+ "  /DESTINATION FORMAT=%1$s\n"
									+ "  OUTFILE=%2$s VIEWER=NO.\n",
									destFormat,
									CharacterUtil.smartQuote(pesFile.getUri()));
							StringBuffer buf = new StringBuffer();
							// With a PES output path, the whole job is wrapped: repository connect
							// first, then OMS to route all output, then the built syntax, then
							// OMSEND. Syntax is rebuilt in place so the finally tail lands after
							// OMSEND.
							buf.append(connect).append(omsFormat).append(syntax).append("\nOMSEND.\n");
							syntax.delete(0, syntax.length());
							syntax.append(buf);
						}
					}
				}
			}
		}
		catch (Exception e) {
			// problem parsing production job
			// there is nothing much we could do here..
			e.printStackTrace();
		}
		finally {
			// Runs from finally, so the closing commands are appended even when building failed;
			// an early return of "" still returns the empty string.
			syntax.append("_SET ERRORS=NONE. \nFIN."); 
		}
		return syntax.toString();
	}

	/**
	 * Checks to see if a server connection exists
	 * @return boolean signifying if a server connection exists
	 */
	private boolean isServerConnectionExists() {
		boolean isConnected = false;

		// The current data proxy is reused when it targets an equal server object. Otherwise every
		// registered proxy is scanned and the last connected match wins, since the loop does not
		// break.
		ServerObject connectedSrvObj = DataServerProxy.getDataProxy().getServerObject();

		//check if the connected srv is same as this client's server and if same use that connection
		if (connectedSrvObj != null && mServerObject != null && connectedSrvObj.equals(mServerObject)
				&& DataServerProxy.getDataProxy().isConnected()) {
			isConnected = true;
			//get this connection and set to member var 
			mServer = DataServerProxy.getDataProxy();
		}
		else {
			//we need to loop thru the list of connected data proxy and determine if any server exist which is same
			// as this server
			for (IServerProxy dp : DataServerProxy.getDataProxy().getsDataServerProxies()) {
				ServerObject srvObj = dp.getServerObject();
				if (srvObj != null && srvObj.equals(mServerObject) && dp.isConnected()) {
					isConnected = true;
					//get this connection and set to member var 
					mServer = dp;
				}
			}
		}
		return isConnected;
	}

	/**
	 * Caches the proxy in mSPSSBProxy once a connected server exists; a later reconnect that
	 * replaces the connection rebuilds the proxy on the new connection.
	 */
	private SPSSBProxy getSPSSBProxy() {
		if (mServer != null && mServer.isConnected()
				&& (mSPSSBProxy == null || mServer.getServerConnection() != mSPSSBConnection)) {
			mSPSSBConnection = mServer.getServerConnection();
			mSPSSBProxy = new SPSSBProxy(mSPSSBConnection);
		}
		return mSPSSBProxy;
	}

	private ServerObject getServerObject() {
		return mServerObject;
	}
	
	private ProductionJobClient(ServerObject aServerObject) {
		this.mServerObject = aServerObject;
	}
	/**
	 * Flushes pending Swing events by posting an empty task and blocking until it runs. Returns at
	 * once on the event thread, where invokeAndWait would throw, and does nothing unless scripting
	 * is allowed. Interruption and task exceptions are swallowed.
	 */
	public static void waitForUI(){
		if (SwingUtilities.isEventDispatchThread())
			return;
		
		if(VersionInfo.allowScripting()){
			
			Runnable r = new Runnable() {
					public void run() {
					}
			};
			try {
				SwingUtilities.invokeAndWait(r);
			} catch (InterruptedException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
}
