/*
 * Sends production jobs to a remote server, cancels and deletes them, and fetches and
 * post-processes their output, with one client kept per server in a static registry. Each public
 * job operation first calls connect(), which reuses a matching connected data-server proxy if one
 * exists and otherwise opens a new one into mServer. From the connected mServer a cached job proxy
 * is built by getSPSSBProxy() and all job requests go through it. Job submission builds a full
 * syntax script from the job's symbols, startup preferences and syntax files, and sends it with
 * the raw job file. Fetching output copies the job and output files back from the server, applies
 * the job's output and print settings, and deletes the server job only when every step succeeded.
 */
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
import com.qualara.repository.client.application.RepositoryConnectionDescriptor;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.TraceSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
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
 * Instances come only from getProductionJobClient, since the constructor is private, so callers
 * sharing a ServerObject share one client and its connection state.
 */
public class ProductionJobClient {

    /**
     * Registry of live clients, searched by ServerObject equality; disconnect() removes an entry,
     * so the next lookup for that server builds a fresh client.
     */
    private static Vector<ProductionJobClient> sProductionJobClients = new Vector<ProductionJobClient>(); 
    
    /**
     * Target server description; a ClusterObject here is replaced by a concrete server the first
     * time a job is created.
     */
    private ServerObject mServerObject = null;
    /**
     * Connection in use, either opened by this client or borrowed from the shared data-server
     * proxies found by isServerConnectionExists.
     */
    private IServerProxy mServer = null;
    private SPSSBProxy mSPSSBProxy = null;
    /**
     * Connection the cached job proxy was built on, compared by identity to tell when mServer has
     * moved to another connection.
     */
    private IServerComm mSPSSBConnection = null;
    
    /**
     * Returns the registered client whose server object equals the argument, or registers a new
     * one; a null argument never matches, so each such call adds another client.
     */
    public static ProductionJobClient getProductionJobClient( ServerObject serverObject) {
       
        ProductionJobClient productionJobClient = null;
        
        for(ProductionJobClient client : sProductionJobClients) {
            ServerObject obj = client.getServerObject();
            // serverObject.equals is called on the argument, so a client stored with a null server
            // object is skipped rather than causing an exception.
            if(serverObject != null && serverObject.equals(obj)) {
                productionJobClient = client;
                break;
            }
        }
        
        if (productionJobClient == null) {
            productionJobClient = new ProductionJobClient(serverObject);
            sProductionJobClients.add(productionJobClient);
        }
        
        return productionJobClient;
    }
   
    
    /**
     * Returns CONNECT_FAILED_ERROR when no connection can be made,
     * PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR when the syntax comes back empty, and otherwise the
     * no-error code; a failure to read the job file is thrown as IOException.
     */
    public int createServerProductionJob(ProductionDocument productionDocument) throws IOException {
        int results = ProductionJobErrorCodes.PRODUCTIONJOB_NOERROR;

        // Resolution runs before connecting so the connect trace and the connection use a real
        // host and port rather than the cluster entry.
        if(mServerObject instanceof ClusterObject) {
        	ClusterMgr clusterMgr = ClusterMgr.getClusterMgr();
        	mServerObject = clusterMgr.getServerObjectForCluster((ClusterObject)mServerObject);
        }
        
        // connect() is called only when there is no live connection; the short-circuit keeps an
        // existing connection from being looked up again.
        if((mServer == null || !mServer.isConnected()) && !connect()) {
            TraceSettings.trace1("### Failed to connect Statistics server", 16777216);
            results = ProductionJobErrorCodes.CONNECT_FAILED_ERROR;
        }
        else {
            IServerComm serverCom = mServer.getServerConnection();
        
            // The current charset is set on the connection so the syntax and file text sent below
            // are encoded the way the server expects.
            if (serverCom != null && serverCom.isConnected()){
                serverCom.setCharsetName(ComponentState.getCurrentCharsetName());
            }
            // Strips the extension from the document name, so "sales.spj" becomes "sales"; the
            // name must contain ".spj", because lastIndexOf returning -1 makes substring throw.
            String fileName = productionDocument.getDocName().substring(0, productionDocument.getDocName().lastIndexOf(".spj"));
            String syntax = getProductionJobSyntax(productionDocument);
            // An empty syntax means the symbols prompt was cancelled or a symbol name is invalid.
            if (syntax.isEmpty()) {
                return ProductionJobErrorCodes.PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR;
            }
            
            // Builds the option string: interactive format gives "-i ", continue-on-error adds "-k
            // ", so both settings give "-i -k" after trimming and neither gives "".
            String options = "";
            if(productionDocument.getJob().getSyntaxFormat() == ProductionJob.SyntaxFormat.INTERACTIVE ) {
                options += "-i ";
            }
            if(productionDocument.getJob().getSyntaxErrorHandling() == ProductionJob.SyntaxErrorHandling.CONTINUE ) {
                options += "-k ";
            }
            options = options.trim();
            
            /**
             * Set the encoding states at the PrefsMgr's core server preference 
             */
            Preferences prefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
            
            /**
             * Set unicode from the server preferences
             */
            Boolean prefsUnicodeError = prefs.get("Unicode", "Off").equalsIgnoreCase("On") 
                                        || prefs.get("Unicode", "Off").equalsIgnoreCase("Yes") ? true: false;
            // The server is treated as Unicode only when the stored "Unicode" value is "On" or
            // "Yes" in any case; a missing value defaults to "Off", which gives false.
            ComponentState.setUnicodeServer(prefsUnicodeError);
            Locale locale = ComponentState.getSystemLocale();
            String defaultLoc = locale.toString();
            defaultLoc = CharacterUtil.smartQuote(defaultLoc);
            // The stored locale wins; without one the system locale string, passed through
            // smartQuote, is used as the default.
            String localePreference = prefs.get("Locale", defaultLoc);
            ComponentState.setSPSSLocale(new Locale(localePreference));

            // The proxy is fetched after the encoding state is set, so the request is sent under
            // the Unicode and locale settings just stored.
            mSPSSBProxy = getSPSSBProxy();

            if(mSPSSBProxy != null) {
                
                // Reads the whole job file into memory in 1024-byte chunks; the text is later made
                // from these bytes with the platform default charset via toString().
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                FileInputStream fis = new FileInputStream(productionDocument.getFileSpec());
                byte[] buf = new byte[1024];
                for (int readNum; (readNum = fis.read(buf)) != -1;) {
                    //Writes len bytes from the specified byte array starting at offset off to this byte array output stream.
                    bos.write(buf, 0, readNum);
                }
                fis.close();
                
                // Sends the stripped name, the generated syntax, the options, the raw job file
                // text and the charset name as one start request.
                mSPSSBProxy.startServerProductionJob(fileName,syntax, options,bos.toString(), ComponentState.getCurrentCharsetName());
            }
        }
        return results;
    }
    
    /**
     * Cancel a specified job on the server.
     * @param jobID the job to cancel on the server.
     * @return error code
     */
    public int cancelProductionJob(LocallyUniqueId jobID) {
        // If no job proxy can be obtained the method still reports no error, since only the
        // proxy's own result replaces this default.
        int result = ProductionJobErrorCodes.PRODUCTIONJOB_NOERROR;

        if ( !connect() ) {
            TraceSettings.trace1("failed to connect Statistics server", 16777216);
            return ProductionJobErrorCodes.CONNECT_FAILED_ERROR;
        }

        mSPSSBProxy = getSPSSBProxy();
        if ( mSPSSBProxy != null ) {
            result = mSPSSBProxy.cancelProductionJob(jobID);
        }

        return result;
    }
    
    /**
     * Delete a specified job on the server.
     * @param jobID the job to delete on the server.
     * @return error code
     */
    public int deleteProductionJob(LocallyUniqueId jobID) {
        // Starts from DELETE_PRODUCTIONJOB_ERROR, so the absence of a job proxy counts as a failed
        // delete, unlike cancel.
        int result = ProductionJobErrorCodes.DELETE_PRODUCTIONJOB_ERROR;

        if ( !connect() ) {
            TraceSettings.trace1("failed to connect Statistics server", 16777216);
            return ProductionJobErrorCodes.CONNECT_FAILED_ERROR;
        }

        mSPSSBProxy = getSPSSBProxy();
        if ( mSPSSBProxy != null ) {
            result = mSPSSBProxy.deleteProductionJob(jobID);
        }

        return result;
    }

    /**
     * Downloads a finished job's output. The server's output path locates both the output file and
     * the matching .spj job file. The job file is opened locally to read its output settings, and
     * outputFile, when given, replaces the job's output path. Errors are recorded in result while
     * later steps still run, and the server job is deleted only when result stays at no-error.
     */
    public int getProductionJobOutput(LocallyUniqueId jobID, File outputFile) {
        
        if ( !connect() ) {
            TraceSettings.trace1("failed to connect Statistics server", 16777216);
            return ProductionJobErrorCodes.CONNECT_FAILED_ERROR;
        }
        
        int result = ProductionJobErrorCodes.PRODUCTIONJOB_NOERROR;
        String outputPath = null;

        mSPSSBProxy = getSPSSBProxy();
        if ( mSPSSBProxy != null ) {
            outputPath = mSPSSBProxy.getProductionJobOutputFilespec(jobID);
        }
        
        // When the server reports no output path, nothing is copied and result stays no-error, so
        // the job is then deleted.
        if(outputPath != null) {
    
        	UtilityProxy utilityProxy = new UtilityProxy(mServer.getServerConnection());
            
        	if(utilityProxy != null) {
                File tempJobFile = null; 
                try {
                    // A local temporary .spj copy is needed because the job settings can only be
                    // read from a file opened locally.
                    tempJobFile = File.createTempFile("prod", ".spj");
                    tempJobFile.deleteOnExit();
                } catch (IOException e) {
                    result = ProductionJobErrorCodes.PRODUCTIONJOBFILE_NOTFOUND_ERROR;
                }
                // production job file is same as the outputfile path 
                // except the extension and contents i.e c:/out.spv, c:/out.spj
                String productionJobPath = null;
                // The check requires ".spv" after the first character, so a path beginning with
                // ".spv" yields no job path and records the not-found error.
                if (outputPath != null && outputPath.indexOf(".spv") > 0) {
                	productionJobPath = outputPath.substring(0, outputPath.lastIndexOf(".spv")) + ".spj";
                }
                if (productionJobPath == null || productionJobPath.length() < 1) {
                    TraceSettings.trace1("Error finding Production job(SPJ) file", 16777216);
                    result = ProductionJobErrorCodes.PRODUCTIONJOBFILE_NOTFOUND_ERROR;
                }
                
                // A failed copy records the error but the temporary file is still opened below, so
                // the job settings come from whatever the file holds.
                if (!utilityProxy.copyServerFile(productionJobPath, tempJobFile.getAbsolutePath(), false)) {
                    result = ProductionJobErrorCodes.PRODUCTIONJOBFILE_NOTFOUND_ERROR;
                } 

                // The job is opened through both a ProductionManager, which later performs the
                // output step, and a ProductionDocument, which supplies the ProductionJob
                // settings.
                ProductionManager productionManager = new ProductionManager();
                productionManager.setJob(tempJobFile);
                productionManager.openProductionDocument();
            
                ProductionDocument productionDocument = new ProductionDocument();
                productionDocument.openDocument(tempJobFile);
                ProductionJob productionJob = productionDocument.getJob();
                
                // An existing file at the requested location is deleted first; if deletion fails
                // the error is recorded but the path still becomes the job's output path.
                if (outputFile != null) {
                    if (outputFile.exists()) {
                    	boolean deleted = outputFile.delete();
                        if (!deleted) {
                            result = ProductionJobErrorCodes.OUTPUTFILE_NOTFOUND_ERROR;
                        }
                    }
                    productionJob.getOutput().setPath(outputFile.getAbsolutePath());
                }
                
                // Viewer-format output already matches the server file, so it is copied straight
                // to the output path with no conversion.
                if (productionJob.getOutput().getOutputFormat().compareTo(OutputFormat.VIEWER) == 0) {
                    if (!utilityProxy.copyServerFile(outputPath, productionJob.getOutput().getPath(), false)) {
                        result = ProductionJobErrorCodes.OUTPUTFILE_NOTFOUND_ERROR;
                    }  
                }
                else {
                    // Other formats need the server file copied to a temporary .spv, opened as an
                    // output document and exported by the ProductionManager in the job's format.
                    File tempOutputFile = null;
                    try {
                        tempOutputFile = File.createTempFile("prod", ".spv");
                    } catch (IOException e) {
                        // This is the only step that returns at once, and it does so before the
                        // server-admin flag is raised, so the flag is not left set.
                        return ProductionJobErrorCodes.OUTPUTFILE_NOTFOUND_ERROR;
                    }
                    if (!utilityProxy.copyServerFile(outputPath, tempOutputFile.getAbsolutePath(), false)) {
                        result = ProductionJobErrorCodes.OUTPUTFILE_NOTFOUND_ERROR;
                    }
                
                    // The server-admin flag is static and stays raised only while the output
                    // document is opened, exported, printed and closed; it is lowered again below.
                    DataServerProxy.setUseServerAdmin(true);
                    OutputManager outputManager = OutputManager.getOutputManager();
                
                    IOutputDocument outputDocument = outputManager.openDocument(tempOutputFile, false);
                    // A null document is recorded as an error and is not output, printed or closed.
                    if(outputDocument == null) {
                        result = ProductionJobErrorCodes.OUTPUTFILE_NOTFOUND_ERROR;
                    }
                    else {
                    productionManager.output(outputDocument, productionJob.getOutput());
                
                    if (productionJob.print()) {
                        ICoreDocumentUIAgent uiAgent = outputDocument.getUIAgent();
                        if (uiAgent != null) {
                            uiAgent.printDocNoDialog();
                        }
                    }
                
                    outputManager.closeDocument(outputDocument);
                    }
                    // Lowered on both the null and the non-null document path, before the
                    // temporary files are removed.
                    DataServerProxy.setUseServerAdmin(false);
                    tempOutputFile.delete();
                }
                tempJobFile.delete();
            }
        }
        
        // Deleting the server job only after a fully successful download keeps a failed job's
        // output on the server for another attempt; the delete's own code becomes the result.
        if(result == ProductionJobErrorCodes.PRODUCTIONJOB_NOERROR) {
            result = deleteProductionJob( jobID);
        }
        
        return result;
    }

    /**
     * Returns null when no connection can be made or no job proxy is available, so callers must
     * tell null apart from an empty list.
     */
    public List<ProductionJobStatus> getAllProductionJobStatus() {
        List<ProductionJobStatus> results = null;

        if ( !connect() ) {
            TraceSettings.trace1("failed to connect Statistics server", 16777216);
            return results;
        }

        mSPSSBProxy = getSPSSBProxy();
        if ( mSPSSBProxy != null ) {
            results = mSPSSBProxy.getAllProductionJobStatus();
        }

        return results;
    }
    
    /**
     * Returns true at once when a matching shared connection is found, which also sets mServer to
     * that connection; otherwise it opens a new proxy and reports whether it ended up connected.
     */
    public boolean connect() {
        boolean isConnected = false;
            
        if(isServerConnectionExists()) {
            return true;
        }

        long t1 = System.currentTimeMillis();
        TraceSettings.trace1("RemoteStatisticSyntaxCommand: connect()# Host:" + mServerObject.getName() + " Port:" + mServerObject.getPort() + " UseSSL:" + mServerObject.getUseSSL() 
                            + " UserId:" + mServerObject.getUserID(), 16777216);
        
        // An already connected mServer is kept; only a missing or dropped connection leads to a
        // new proxy.
        if ((mServer != null) && (mServer.isConnected())) {
            isConnected = true;
        }
        else {
            // The new proxy replaces mServer even when it fails to connect, so isConnected() then
            // reports false for this client.
            mServer = connectToServer(mServerObject);
            
            if ((mServer != null) && (mServer.isConnected())) {
                if ((mServer != null) && (mServer.isConnected())) {
                    isConnected = true;
                }
                
                long t2 = System.currentTimeMillis();
                TraceSettings.trace1("RemoteStatisticSyntaxCommand:connect()# " + (t2-t1) + "msec isConnected:" + isConnected, 16777216);
            }
            else {
                TraceSettings.trace1("RemoteStatisticSyntaxCommand:connect() failed with ERROR_LOGIN_FAILURE", 16777216);
                isConnected = false;
            }
        }
        
        return isConnected;
    }
    
    /**
     * Removes this client from the registry whatever the disconnect outcome, so even a failed
     * disconnect leaves no registered client for the server.
     */
    public boolean disconnect()
    {
        long t1 = System.currentTimeMillis();
        boolean isDisconnected = disconnectFromServer();
        sProductionJobClients.remove(this);
        
        long t2 = System.currentTimeMillis();
        TraceSettings.trace1("RemoteStatisticSyntaxCommand:disconnect()# " + (t2-t1) + "msec", 16777216);
        
        return isDisconnected;
    }
    
    /**
     * Looks only at mServer, unlike connect(), which also searches the shared connections.
     */
    public boolean isConnected() {
        boolean isConnected = false;
        
        if((mServer != null) && (mServer.isConnected())) {
            isConnected = true;
        }
        
        return isConnected;
    }
    
    /**
     * Looks for a live connection to mServerObject among the shared data-server proxies and, when
     * one is found, adopts it as mServer. The main data proxy is checked first; otherwise the
     * whole proxy list is scanned.
     */
    private boolean isServerConnectionExists() {

        boolean isConnected = false;

        // check any server connections  including the current connection
        ServerObject serverObject = DataServerProxy.getDataProxy().getServerObject();
        if (serverObject != null && mServerObject != null &&
        serverObject.equals(mServerObject) && DataServerProxy.getDataProxy().isConnected()) {
        
            isConnected = true;
            mServer = DataServerProxy.getDataProxy();
        }

        if (!isConnected) {

            // The loop does not stop at the first match, so when several proxies match, the last
            // connected one in the list becomes mServer.
            for (IServerProxy proxy : DataServerProxy.getDataProxy().getsDataServerProxies()) {
            
                ServerObject sObject = proxy.getServerObject();
                if(sObject != null && sObject.equals(mServerObject) && proxy.isConnected()) {
                    isConnected = true;
                    mServer = proxy;
                }
            }
        }

        return isConnected;
    }
    
    /**
     * Always creates a new proxy rather than reusing one; the returned proxy may be unconnected,
     * which callers check with isConnected().
     */
    private IServerProxy connectToServer(ServerObject serverObject) {
        IServerProxy server = DataServerProxy.createDataServerProxy();
        if(server != null) {
            // The server-admin flag is lowered after every connect so the new proxy does not leave
            // it raised for later operations.
            server.connect(serverObject, true, true);
            DataServerProxy.setUseServerAdmin(false); 
        }
        return server;
    }
    
    /**
     * Returns true without disconnecting when the main data proxy is connected to the same host
     * name, port and user id, so the connection shared with the main data proxy stays open.
     */
    private boolean disconnectFromServer() {

        boolean result = true;
        // A connected proxy is removed from the proxy registry only when disconnectCommonAdmin
        // succeeds; an unconnected one is removed directly.
        if((mServer != null) && (mServer.isConnected())) {
            ServerObject currentServerObject = DataServerProxy.getDataProxy().getServerObject();
            if (currentServerObject != null && mServerObject != null && currentServerObject.getName().equals(mServerObject.getName()) &&
                currentServerObject.getPort() == mServerObject.getPort() && currentServerObject.getUserID().equals(mServerObject.getUserID()) && 
                DataServerProxy.getDataProxy().isConnected() ) {
                return true;
            }
            
            result = mServer.disconnectCommonAdmin();
            
            if (result) {
                DataServerProxy.removeDataServerProxy( mServer);
            }
        }
        else {
            DataServerProxy.removeDataServerProxy( mServer);
        }
        
        return result;
    }
    
    /**
     * Builds the full syntax run on the server: error and printback settings, symbol macros,
     * startup syntax, the job's syntax files, and an optional repository connect with OMS
     * wrapping. The finally block always appends the FIN terminator; a cancelled symbol prompt
     * or an invalid symbol returns an empty string.
     */
    private String getProductionJobSyntax(ProductionDocument productionDocument) {
        
        // The buffer lives outside the try so the finally block can add the terminator to whatever
        // was built before an exception.
        StringBuffer syntaxBuffer = new StringBuffer();
        try {
            if (productionDocument != null) {
    
                ProductionJob job = productionDocument.getJob();
                
                ComponentState.trace("ProductionManager.runJob(): " + productionDocument.getFileSpec());

                // The job's own symbol map is edited in place, so command-line values become the
                // new defaults of the job's symbols.
                LinkedHashMap<String, ProductionSymbol> realSymbols = job.getSymbols();
                Map<String,String> envSymbols = CommandLine.getSymbols();
                // Only command-line symbols whose key matches a job symbol are used; others are
                // ignored.
                for (Map.Entry<String, String> entry : envSymbols.entrySet()) {
                                    
                    ProductionSymbol ps = realSymbols.get(entry.getKey());
                    if ( ps != null ) {
                        ps.setDefault(entry.getValue());
                    }
                }
                
                LinkedHashMap<String, ProductionSymbol> symbols = realSymbols;
                if (!symbols.isEmpty()) {
                    if (CommandLine.promptForSymbols()) {
                        // The dialog may return an edited map. Null means the user cancelled and
                        // no job is started.
                        symbols = AppMgr.getAppMgr().promptForSymbols(productionDocument.getFileSpec().getName(), symbols);

                        if (symbols == null) {
                            //the user hit cancel on the symbols dialog
                            return "";
                        }
                    }
                }
                // MXERR=0 and PRINTBACK=NONE apply to the symbol definitions and startup syntax;
                // printback is turned back on before the job's own syntax files.
                syntaxBuffer.append("_SET MXERR=0.\n");
                syntaxBuffer.append("_SET PRINTBACK=NONE.\n");
                
                // Each symbol becomes a macro; for a symbol named n with unquoted default 5 the
                // text is "DEFINE @n ()\n    5.\n!ENDDEFINE.\n". Any invalid name makes the method
                // return an empty string.
                for (Map.Entry<String, ProductionSymbol> entry : symbols.entrySet()) {
                    
                    ProductionSymbol symbol = entry.getValue();
                    
                    if ( !symbol.validateName()) {
                        return "";
                    }

                    syntaxBuffer.append("DEFINE @").append(symbol.getName()).append(" ()");

                    syntaxBuffer.append("\n    ");

                    if ( symbol.quoteValue()) {
                        syntaxBuffer.append(CharacterUtil.smartQuote(symbol.getDefault()));
                    } else {
                        syntaxBuffer.append(symbol.getDefault());
                    }

                    syntaxBuffer.append(".\n");

                    syntaxBuffer.append("!ENDDEFINE.\n");
                }
                
                //add execute startup syntax from preference
                ExecStartupPreferences execStartupPrefs = new ExecStartupPreferences(65535);
                // Startup syntax from preferences runs after the symbol macros, so it can use
                // them.
                syntaxBuffer.append(execStartupPrefs.getStartupExecPrefs());
                
                syntaxBuffer.append("_SET PRINTBACK=LISTING.\n");
                
                // Each syntax file name has environment variables expanded before the existence
                // check, so a name containing a variable is looked up at its expanded path.
                for (String syntaxFn : job.getSyntaxFilenames()) {
                    
                    String expandedFn = LocalFileSysUtil.getLocalFileSysUtil().ExpandEnvVars(syntaxFn);
                    
                    File inputSyntaxFile = new File( expandedFn);

                    // A missing file is reported to the user and traced, and the job is still
                    // built from the remaining files.
                    if (!inputSyntaxFile.exists() || !inputSyntaxFile.isFile()) {
                        
                        String msg = String.format(CoreResUtil.getString("ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND"), syntaxFn);
                        ErrorDispatcher.getErrorDispatcher().dispatchError(msg, null);
                        
                        ComponentState.trace1(msg, 3840);
                        continue;
                    }
                    
                    ISyntaxDocument syntaxDocument = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(inputSyntaxFile, false);
                    
                    // The syntax document is opened through the UI layer, so the event queue is
                    // drained before its text is read.
                    waitForUI();
                    
                    if (syntaxDocument != null) {
                        String fileContents = syntaxDocument.getSyntax();
                        syntaxBuffer.append(fileContents);
                        SyntaxMgr.getSyntaxMgr().closeSyntaxDocument(syntaxDocument);
                    }
        
                    // Two newlines follow every existing file, including one that failed to open,
                    // so the next file's commands start on a fresh line.
                    syntaxBuffer.append("\n\n");
                }
                
                RepositoryConnectionDescriptor repCD = job.getRepositoryConnectionDescriptor();
        
                if(repCD !=null){
                    StringBuffer repoConnectBuffer = new StringBuffer();
                    // A repository connect is built only when a host name is set and the port is
                    // above zero; host "repo" with port 8080 and SSL off gives "/SERVER
                    // HOST='repo:8080' SSL=NO".
                    if(repCD.getHostName() != null && repCD.getPortNumber() > 0) {
                        String useSSL = repCD.getUseSSL() ? "YES" : "NO";
                        repoConnectBuffer.append("REPOSITORY CONNECT");
                        repoConnectBuffer.append("\n    /SERVER HOST='").append(repCD.getHostName()).append(":")
                                         .append(repCD.getPortNumber()).append("' SSL=").append(useSSL); 

                        // A login clause needs both a user name and a password; the password is
                        // encrypted with a single quote passed to the encryptor, and the provider
                        // key is added only when provider info is present.
                        if(repCD.getUserName()  != null && repCD.getPassword() != null) {
                            PassEncrypt enc = new PassEncrypt();
                            String encPWD = enc.encryptString(repCD.getPassword(), "'");
                          
                            repoConnectBuffer.append("\n    /LOGIN USER='").append(repCD.getUserName()).append(
                                            "' PASSWORD='").append(encPWD);   
                            
                           if(repCD.getProviderInfo() != null){
                              repoConnectBuffer.append("' PROVIDER='").append(repCD.getProviderInfo().getProviderKey());
                           }
                           repoConnectBuffer.append("' ENCRYPTEDPWD=YES");                    
                        }
                        repoConnectBuffer.append(".\n");
                       
                       
                        ProductionOutput prodOutput = job.getOutput();
                        
                        // For repository output the script is rebuilt as the repository connect,
                        // then an OMS command routing all output to the repository URI, then all
                        // syntax built so far, then OMSEND.
                        if (PES_Repository.isPesUri(prodOutput.getPath())) {
                          PesFile aPesFile = new PesFile(prodOutput.getPath());
                          String formatSpec = "SPV";
                          if(prodOutput.getOutputFormat() == OutputFormat.WEB_REPORTS){
                              formatSpec = "SPW";
                          }
                          
                          // Web reports use the SPW format and every other output format uses SPV;
                          // Locale.US keeps the formatting independent of the user's locale.
                          String dest = String.format(Locale.US, "OMS\n  /SELECT ALL\n  /DESTINATION FORMAT=%1$s\n  OUTFILE=%2$s VIEWER=NO.\n", formatSpec,
                                  CharacterUtil.smartQuote(aPesFile.getUri()));
                           
                          StringBuffer updatedBufr = new StringBuffer();
                          // The prefix and the closing OMSEND are placed around the existing
                          // syntax through a new buffer, and the original buffer's content is then
                          // replaced.
                          updatedBufr.append(repoConnectBuffer).append(dest).append(syntaxBuffer).append("\nOMSEND.\n");
                          
                          syntaxBuffer.delete(0, syntaxBuffer.length());
                          syntaxBuffer.append(updatedBufr);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends the build early but is only printed, so the caller receives
            // partial syntax that still ends with the terminator.
            e.printStackTrace();
        }
        finally {
            // Runs on every return path, but the early returns of "" have already evaluated their
            // value, so those results stay empty.
            syntaxBuffer.append("_SET ERRORS=NONE. \nFIN.");
        }
        
        return syntaxBuffer.toString();
    }

    
    /**
     * Creates the proxy lazily and caches it. It is rebuilt if mServer later changes to
     * another connection.
     */
    private SPSSBProxy getSPSSBProxy() {
        // When mServer is missing or disconnected, whatever proxy was cached earlier is returned,
        // which may be null.
        if(mServer != null && mServer.isConnected()) {
            IServerComm serverCom = mServer.getServerConnection();
            // Comparing connections by identity makes a switch to another shared proxy build a new
            // job proxy instead of sending requests over the old connection.
            if(mSPSSBProxy == null || serverCom != mSPSSBConnection) {
                mSPSSBProxy = new SPSSBProxy(serverCom);
                mSPSSBConnection = serverCom;
            }
        }
        return mSPSSBProxy;
    }
    
    private ServerObject getServerObject() {
        return mServerObject;
    }
    
    /**
     * Only the registry lookup calls this; no connection is made until an operation needs one.
     */
    private ProductionJobClient(ServerObject serverObject) {
        mServerObject = serverObject;
    }
    
    /**
     * Process the GUI thread until it is quiet
     */
    public static void waitForUI() {
        
        // Waits only on threads other than the event thread, since invokeAndWait cannot be called
        // on the event thread, and only when scripting is allowed.
        if(!SwingUtilities.isEventDispatchThread() && VersionInfo.allowScripting()) {
            try {
                // The empty task runs after all events already queued, so returning from
                // invokeAndWait means those events have been handled; interruption and task errors
                // are swallowed.
                SwingUtilities.invokeAndWait(new Runnable() {
    
                    @Override
                    public void run() {
                        // do nothing
                    }
    
                });
            } catch (InterruptedException e) {
                // ignore and continue
            } catch (InvocationTargetException e) {
                // ignore and continue
            }
        }
    }
}
