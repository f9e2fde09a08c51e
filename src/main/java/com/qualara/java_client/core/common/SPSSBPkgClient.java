package com.qualara.java_client.core.common;

import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.SPSSBProxy;
import com.qualara.java_client.core.comp_util.UUIDGenerator;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.IErrorHandler;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.SpssbStringDataMsg;
import com.qualara.uitools.util.CharacterUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import org.apache.log4j.Logger;

/**
 * SPSS Production Client; A Java client which runs syntax files on a remote Statistics Server,
 * using a credential based connection to the server, and copies the output back to the client.
 * No thread locks are performed on access to the system resources.
 */
public class SPSSBPkgClient implements ISPSSBPkgClient {
	/** Default I/O buffer size */	
	public static final int BUFFER_SIZE = 10*1024;	
	
	/** Maximum timeout value (24 hours in seconds) */	
	public static final int MAX_TIMEOUT = 24*60*60;	


	// Set up a log4j logger for this class.
    private static final Logger sLogger = Logger.getLogger("com.qualara.java_client.core.common.SPSSBPkgClient");

    /** Uniquie connection ID for every new soccket connection */
    private int mConnectionId = 0;
    
    private static int sUniqueSeqId = 0;
    
    /** Server connection proxy */	
	private IServerProxy mServer = null;	
	
	/** Client parameters */	
	private Properties mParameters = null;	
	
	/** Server connection information */	
	private ServerObject mServerObject = null;
	
	/** Script filename to run */	
	private String mSyntaxFilename = null;	
	
	/** Output filename */	
	private String mOutputFilename = null;	
	
	/** Temporary output filename on the server */	
	private String mTempOutFileName = null;	
	
	/** Type of output */	
	private String mOutputType = null;	
	
	/** Misc extra arguments to SPSS commands */	
	private String mOtherArguments = null;	
	
	/** Maximum total Script (process nodes in document) execution timeout value in seconds */	
	private int mMaxTimeout = MAX_TIMEOUT;
	
	/** Error code of the last run, 0 on success */
	private int mErrorCode = 0;

	public int getErrorCode() {
		return mErrorCode;
	}

	private static IErrorHandler sErrorHandler;
	
	
	// Character set used to read the stream 
	private String mCharsetName = null;
	
	// Flag to determine if NCHAR string will be handled
	private static boolean sUnicodeMode = false;
	
	// Flag to determine if NCHAR string will be handled
	private boolean mUnicodeModeEnable = false;

	// job variables
	private LinkedHashMap<String, ProductionSymbol> mSymbols = new LinkedHashMap<String, ProductionSymbol>();

	// remote file name sent from the server
	private String mRemoteFileName = null;
	
	// locale information
	private Locale mLocale;
	
	/** Locale option */	
	private static final String LOCALE_OPTION = "-LC_ALL" ;
	
	/** Language option */	
	private static final String LANGUAGE_OPTION =  "-language" ;

	/** System line seperator */
	private static final String LINE_SEPERATOR = System.getProperty("line.separator");
	
	// show if need to use ER connection
	private boolean mUseRepositoryConnection = false;
	
	// ER host name 
	private String mRepositoryHost = "localhost" ;
	
	// ER port number 
	private int mRepositoryPort = 8080 ;
	
	// Enables connection to the repository using SSL
	private boolean mRepositorySSL = false;
	
	// ER provider path
	private String mRepositoryProvider ;
	
	// User name to be used to connect to the repository server
	private String mRepositoryUserName ;
	
	// Password the user has used to connect to the repository server 
	private String mRepositoryPassword ;
	
	/**
	 * Enables Unicode for all instances of the client.
	 * @param bOnOff
	 */
	public static void enableUnicodeMode (boolean bOnOff)
	{
		// This is static and affects every client; setCharset reads it on each connect to choose
		// the connection charset.
		sUnicodeMode = bOnOff;

		// The charset must be set for both ComponentState and SPSSBPkgClient
		if (sUnicodeMode)
			ComponentState.setCharsetName("UTF-8");
		else
			ComponentState.setCharsetName(Charset.defaultCharset().toString());
		
		ComponentState.setUnicodeServer(sUnicodeMode);		
	}
	
	/**
	 * Enables Unicode for to a specific instance of the client.
	 * @param bOnOff
	 */
	public void setUnicodeMode(boolean bOnOff)
	{
		mUnicodeModeEnable = bOnOff;
	}
	
	/** 
	 * Set locale information
	 * @param locale
	 */
	public void setLocale(Locale locale) {
		mLocale = locale;
	}
	
	/**
	 * Constructors.
	 */
	public SPSSBPkgClient() {
		
		// Both constructors reset the shared ComponentState charset to the platform default,
		// undoing an earlier enableUnicodeMode(true).
		if( com.qualara.java_client.core.common.ComponentState.getSPSSLocale() == null )
			com.qualara.java_client.core.common.ComponentState.setSPSSLocale(null); // Set to the system default locale
		
		ComponentState.setUnicodeServer(false);
		ComponentState.setCharsetName(Charset.defaultCharset().toString());
		
		// Ids come from an unsynchronised static counter, so clients created on several threads
		// may share an id.
		mConnectionId = sUniqueSeqId++;
	}
	
	/**
	 * Constructor with parameters.
	 * @param params initialization parameters as Properties object
	 */
	public SPSSBPkgClient(Properties params)
	{
		if( com.qualara.java_client.core.common.ComponentState.getSPSSLocale() == null )
			com.qualara.java_client.core.common.ComponentState.setSPSSLocale(null); // Set to the system default locale
	
		ComponentState.setUnicodeServer(false);
		ComponentState.setCharsetName(Charset.defaultCharset().toString());
		
		initialize(params);
		
		mConnectionId = sUniqueSeqId++;
	}
	
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.common.ISPSSBPkgClient#setRepositoryConnectionParams(boolean, java.lang.String, int, boolean, java.lang.String, java.lang.String, java.lang.String)
	 */
	public void setRepositoryConnectionParams(boolean mUseRepositoryConnection,
			String mRepositoryHost, int mRepositoryPort, boolean mRepositorySSL,
			String mRepositoryProvider, String mRepositoryUserName,
			String mRepositoryPassword) {
		this.mUseRepositoryConnection = mUseRepositoryConnection;
		this.mRepositoryHost = mRepositoryHost;
		this.mRepositoryPort = mRepositoryPort;
		this.mRepositorySSL = mRepositorySSL;
		this.mRepositoryProvider = mRepositoryProvider;
		this.mRepositoryUserName = mRepositoryUserName;
		this.mRepositoryPassword = mRepositoryPassword;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.common.ISPSSBPkgClient#RunRemoteSPSSBSyntaxCommand()
	 */
	public boolean RunRemoteSPSSBSyntaxCommand() {

		final long  t0 = System.currentTimeMillis();
		
		// Check the parameters
		if( ! validate() )
			return false;
		
		// Connect, retrying once
		if( ! connect() ) {
			disconnect();
			if( ! connect() ) {
				disconnect();
				return false;
			}
		}
		
		
		if( ! execute() ) {
			disconnect();			
			return false;
		}
		
		if( ! copyRemoteFiles() ) {
			disconnect();
			return false;
		}

			
		// A disconnect failure is reported even when the job itself succeeded; the job error code
		// is checked only after the session is closed.
		if( ! disconnect() ) {
			return false;
		}
		
		// Check job error code and report if any return false
		if( mErrorCode != 0 ) {
			sLogger.error("RemoteStatisticSyntaxCommand failed with ErrorCode:" + mErrorCode + ", ConnectionId:" + mConnectionId);
			return false;
		}
		
		final long  t1 = System.currentTimeMillis();
		sLogger.info("RemoteStatisticSyntaxCommand : Total time to run remote Statistics command # " + (t1 - t0) + "msec, ConnectionId:" + mConnectionId);

		return true;
	}



	/**
	 * Adds a job variable to the list of variables to be sent to StatsServer.
	 * @param aName
	 * @param doSmartQuote
	 * @param aDefaultValue
	 */
	public void addJobVariable(String aName, boolean doSmartQuote, String aDefaultValue) {
		ProductionSymbol symbol = new ProductionSymbol();
		symbol.setName(aName);
		symbol.setQuoteValue(doSmartQuote);
		symbol.setDefault(aDefaultValue);
		// Re-adding a name replaces the earlier symbol but keeps its original position in the
		// generated macro order.
		mSymbols.put(aName, symbol);
	}
	
	
	public boolean DisconnectFromServer() {
		return disconnectFromServer();
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.common.ISPSSBPkgClient#initialize(Properties)
	 */

	 public void initialize(Properties params) {
		// Check parameters
		
		mParameters = params;
		
		if( mParameters == null || mParameters.size() == 0 ) 
			return;

		mServerObject = getServerObject();
		
		// Store general Properties to members
		mSyntaxFilename = mParameters.getProperty("syntax");	
		mOutputFilename = mParameters.getProperty("output");	
		mOutputType 	= mParameters.getProperty("type");
		mOtherArguments = mParameters.getProperty("args");
		
		// Timeout is optional value
		String timeout_s = mParameters.getProperty("timeout");	
		if( timeout_s != null )
			mMaxTimeout = Integer.parseInt(timeout_s.trim());

		// First time register the error handler
		if (sErrorHandler == null)
		{
			sErrorHandler = new SyntaxJobErrorHandler();
			ErrorDispatcher.getErrorDispatcher().addListener(sErrorHandler);
		}
		
	 }
	 
		
	public void modifySyntaxExecuteProperties(String outputType,String syntaxFileName, String outputFileName) {
		if( syntaxFileName != null && syntaxFileName.length() > 0)
			mSyntaxFilename = syntaxFileName;	
		if( outputFileName != null && outputFileName.length() > 0)
			mOutputFilename = outputFileName;	
		if( outputType != null && outputType.length() > 0)
			mOutputType 	= outputType;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.qualara.java_client.core.common.ISPSSBPkgClient#validate()
	 */
	public boolean validate() {
		
		final long t0 = System.currentTimeMillis();
		
		boolean ok = true;
		
		// Check parameters.
		
		// Server
		if( mServerObject == null  ) {
			sLogger.error("RemoteStatisticSyntaxCommand:validate() wrong server information, ConnectionId:" + mConnectionId);
			return false;			
		}

		// Syntax Filename
		if( mSyntaxFilename == null || mSyntaxFilename.length() < 1  ) {
			sLogger.error("RemoteStatisticSyntaxCommand:validate() wrong syntax filename:" + mSyntaxFilename  + ", ConnectionId:" + mConnectionId);
			return false;
		}
		
		// Output Filename
		if( mOutputFilename == null || mOutputFilename.length() < 1  ) {
			sLogger.error("RemoteStatisticSyntaxCommand:validate() wrong output filename:" + mOutputFilename  + ", ConnectionId:" + mConnectionId);
			return false;
		}
		
		final long t1 = System.currentTimeMillis();
		sLogger.info("RemoteStatisticSyntaxCommand:validate()# " + (t1 - t0) + "msec, ConnectionId:" + mConnectionId);
		
		return ok;
	}
	
	
	/*
	 *  (non-Javadoc)
	 * @see com.qualara.java_client.core.common.ISPSSBPkgClient#connect()
	 */
	public boolean connect() {
		
		boolean ok = false;
		
		final long t0 = System.currentTimeMillis();
		sLogger.info("RemoteStatisticSyntaxCommand: " + "connect()# " + "Host:" + mServerObject.getName() + " Port:" + mServerObject.getPort() + 
				" UseSSL:" + mServerObject.getUseSSL() + " UserId:" + mServerObject.getUserID() +
				" ConnectionId:" + mConnectionId);
		
		// Reuses a live connection, so repeated connect() calls do not open new sessions.
		if( mServer != null )
			if( mServer.isConnected() )
				return true;
		
		mServer = connectToServer(mServerObject);
		
		// Check connection success 
		if( mServer == null || !mServer.isConnected() ) {
			sLogger.error("RemoteStatisticSyntaxCommand:connect() failed with ERROR_LOGIN_FAILURE, ConnectionId:" + mConnectionId);
			mErrorCode = -1;
			return false;
		}

		
		ok = mServer != null && mServer.isConnected();
		
		final long t1 = System.currentTimeMillis();
		sLogger.info("RemoteStatisticSyntaxCommand:connect()# " + (t1 - t0) + "msec, ConnectionId:" + mConnectionId + 
				" isConnected:" + ok);
		
		return ok;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.qualara.java_client.core.common.ISPSSBPkgClient#disconnect()
	 */
	public boolean disconnect() {
		final long t0 = System.currentTimeMillis();
		
		boolean ok = disconnectFromServer();
		
		final long t1 = System.currentTimeMillis();
		sLogger.info("RemoteStatisticSyntaxCommand:disconnect()# " + (t1 - t0) + "msec, ConnectionId:" + mConnectionId);
		
		return ok;
	}


	/*
	 *  (non-Javadoc)
	 * @see com.qualara.java_client.core.common.ISPSSBPkgClient#execute()
	 */
	public boolean execute() {
		// Run Statistics syntax asynchronously and wait for result only until specified tiemout value (mMaxTimeout)
		
		final long t0 = System.currentTimeMillis();
		byte[] resultBytes = {};
		
		boolean ok = false;
		
		//
		// Run syntax
		//
		String syntax = null;
		
		try {

			// Read to a byte array first so that the syntax encoding is known before converting to a string.
			syntax = doNewLineConversion(getSyntaxStream(mSyntaxFilename).toString(mCharsetName));
			sLogger.debug("RemoteStatisticSyntaxCommand execute()# " + " ConnectionId:" + mConnectionId
					+ " Submitted Syntax:" + LINE_SEPERATOR + syntax.replaceAll("PASSWORD='[^']*'", "PASSWORD='***'"));
			// getOtherArguments also picks a fresh temporary output name that copyRemoteFiles and
			// expandJarFile rely on, so it must run once per execute.
			resultBytes = executeAsyncSpssbSyntax(syntax, getOtherArguments());
		} catch(Exception e) {
			sLogger.error("RemoteStatisticSyntaxCommand execute() failed with ERROR_WRONG_SYNTAX_FILE, ConnectionId:" + mConnectionId);
			mErrorCode = -2;
			e.printStackTrace(); 
			return false;
		}
		
		
		if( resultBytes == null || resultBytes.length < 1 ) {
			sLogger.error("RemoteStatisticSyntaxCommand execute() failed with ERROR_SYNTAX_EXECUTE, ConnectionId:" + mConnectionId);
			mErrorCode = -3;
			return false;
		}	
		// The server's reply bytes are the remote output file name, decoded with the platform
		// default charset.
		mRemoteFileName = new String(resultBytes);	
		ok = true;
		
		final long t1 = System.currentTimeMillis();
		sLogger.info("RemoteStatisticSyntaxCommand:execute()# " + (t1 - t0) + "msec,  ConnectionId:" + mConnectionId);
		
		return ok;
	}


	/*
	 *  (non-Javadoc)
	 * @see com.qualara.java_client.core.common.ISPSSBPkgClient#copyRemoteFiles()
	 */
	public boolean copyRemoteFiles() {

		final long t0 = System.currentTimeMillis();
		
		boolean ok = false;
		String outputFilename = mOutputFilename;
		
		// Check connection
		if( mServer == null || mServer.isConnected() == false )
			return ok;
		
		// A jar reply is first copied to a sibling .jar file, then unpacked to the real output
		// name.
		if( mRemoteFileName.endsWith(".jar")) {
			outputFilename = getOutputJarFileName();			
		}
		
		//
		// Get output file and save locally from inside the EXE machine.
		//
		
		// Create utility proxy.
		com.qualara.java_client.core.comp_util.UtilityProxy aUtilityProxy = new com.qualara.java_client.core.comp_util.UtilityProxy(mServer.getServerConnection());
		
		for ( ; aUtilityProxy != null;) {
			// Copy remote file locally on the machine hosting the Active Server.
			aUtilityProxy.copyServerFile(mRemoteFileName, outputFilename, false);
			
			// Delete remote file from inside the Active Server.
			aUtilityProxy.deleteServerFile(mRemoteFileName);
			
			// The server returned a .jar output file, so let's expand it now.
			if( mRemoteFileName.endsWith(".jar")) {
				ok = expandJarFile();			
			} else {
				ok = true;
			} 
			
			break;
		}
		
		final long t1 = System.currentTimeMillis();
		sLogger.info("RemoteStatisticSyntaxCommand:copyRemoteFiles()# " + (t1 - t0) + "msec,  ConnectionId:" + mConnectionId);
		
		return ok;
	}

	
	
	
	
	
	// APIs : execute
	
	private IServerProxy connectToServer(ServerObject atServerObject) {
		
		IServerProxy aServer = null;
		
	    // Create Data Server Proxy.
		aServer = DataServerProxy.createDataServerProxy();

	    if( aServer != null ) {
	    	aServer.connect(atServerObject, true, true);
	    	setCharset (aServer);
	    }
	    return aServer;
	}
	
	private boolean disconnectFromServer() {
		boolean aSyncSuccess = true;
		
		// The proxy is removed only after a successful admin disconnect; a failed disconnect
		// leaves it registered and returns false.
		if( mServer != null && mServer.isConnected()) {
			aSyncSuccess = mServer.disconnectCommonAdmin();
			if (aSyncSuccess)
				DataServerProxy.removeDataServerProxy(mServer);
		}
		else
			DataServerProxy.removeDataServerProxy(mServer);
		
		return aSyncSuccess;
	}
	
	private byte[] executeAsyncSpssbSyntax(String spssbSyntax, String otherArguments) {
		
		if( mServer == null || mServer.isConnected() != true )
			return null;
		
		if (mServer.getServerConnection () != null && mServer.getServerConnection().isConnected()) {
			mServer.getServerConnection().setCharsetName(mCharsetName);
		}		
		// Create SPSSB proxy.
		SPSSBProxy aSpssbProxy = new SPSSBProxy(mServer.getServerConnection());
		
		// Run asynchronoulsy the Statistics command wait for the result only until specified timeout value
		DataMsgWrapper msgWrapper = null;
		
		for( ; aSpssbProxy != null; ) {
			// Run syntax
			msgWrapper = aSpssbProxy.runAsyncSyntaxCommand(spssbSyntax, otherArguments, mMaxTimeout*1000, mCharsetName);
			
			break;
		}	
		if( msgWrapper == null )
			return null;
	
		// check result 
		if( msgWrapper.getDataMsg() instanceof SpssbStringDataMsg ) {
			SpssbStringDataMsg msg = (SpssbStringDataMsg)msgWrapper.getDataMsg();
			// The server's job error code is recorded even when data is returned, so a run can
			// deliver output yet still fail.
			mErrorCode = msg.getErrorCode();
			
			return msg.getData();
		}
		else
			return null;		   
	}	
	
	
	// APIs : copyOutputFile
	private String getOtherArguments() {
		
		String otherArguments = null;
		mTempOutFileName = UUIDGenerator.createUUID();
		// HTML output gets no extension; other types get ".type", e.g. a UUID plus ".spv".
		// expandJarFile matches jar entries against this exact name.
		if (!mOutputType.equals("html")) {
			mTempOutFileName += "." + mOutputType;
		}
		
		// mOtherArguments is concatenated directly; a null value yields the literal text "null" in
		// the argument string.
		otherArguments = mOtherArguments + " -type " + mOutputType + " -out " + mTempOutFileName;
		return otherArguments;
	} 
		
	private ServerObject getServerObject() {
		
		ServerObject aServerObject = null;
		
		String host = mParameters.getProperty("host");
		// A missing "port" property throws NullPointerException and a non-numeric one
		// NumberFormatException, both out of initialize().
		int port = Integer.parseInt(mParameters.getProperty("port").trim());
		String domain = mParameters.getProperty("domain");
		String userid = mParameters.getProperty("username");
		String password = mParameters.getProperty("password");
		String descrption = mParameters.getProperty("desc");
		boolean useSSL = false;
		if (mParameters.getProperty("ssl") != null)
			useSSL = mParameters.getProperty("ssl").equals("true");
		
		
		// Host, user and password must be non-empty and the port positive; otherwise no
		// ServerObject is built and validate() fails.
		boolean ok = host != null && !host.equals("") && 
				     userid != null && !userid.equals("") &&
				     password != null && !password.equals("") &&
				     port > 0;
		
		if( ok ) {
	    	  aServerObject = new ServerObject(host, descrption, port);

	    	  aServerObject.setDomain(domain);
	    	  aServerObject.setUserID(userid);
	    	  aServerObject.setPassword(password);
	    	  aServerObject.setUseSSL(useSSL);
	    	  aServerObject.setUseCredentials(true);
		}
		return aServerObject;
	}
	private String getOutputJarFileName() {

		String outputFilename = null;
		
		// Replaces only the last extension, e.g. "report.spv" becomes "report.jar"; a leading dot
		// at index 0 is not treated as an extension, so ".out" becomes ".out.jar".
		if( mOutputFilename.lastIndexOf(".") > 0 )
			outputFilename = mOutputFilename.substring(0, mOutputFilename.lastIndexOf(".")) + ".jar";
		else
			outputFilename = mOutputFilename+".jar";
		
		return outputFilename;
	}

	private ByteArrayOutputStream getSyntaxStream(String syntaxFileName) throws Exception {
		
		File syntaxFile = new File(syntaxFileName);
		if (syntaxFile == null || !syntaxFile.canRead()) {
			throw new Exception("Invalid File " + syntaxFileName);
		}
		
		ByteArrayOutputStream syntaxStream = new ByteArrayOutputStream();
		FileInputStream fis = new FileInputStream(syntaxFile);

		// Encoding detection must come before the code below it.
		boolean unicodeMode = mUnicodeModeEnable;
		mCharsetName = com.qualara.uitools.util.CharacterUtil.getEncoding(fis);
		if (mCharsetName != null && mCharsetName.equals("UTF-8"))
		{
			// Writes a UTF-8 byte order mark at the very start of the generated stream, ahead of
			// the preamble, so the combined syntax is read as UTF-8 throughout.
			syntaxStream.write(new byte [] {(byte)0xef, (byte)0xbb, (byte)0xbf});
			unicodeMode = true;
		}
		
		if (mCharsetName == null) {
			fis = new FileInputStream(syntaxFile);
			mCharsetName = Charset.defaultCharset().toString();
		}				
		
		// turn printback off for the generated preamble
		syntaxStream.write(("SET PRINTBACK=NONE." + LINE_SEPERATOR).getBytes(mCharsetName));

		// Always set unicode ON if we are reading in Unicode encoding.
		if (unicodeMode)
		{
			// Any Unicode mode, whether set by the caller or by detection, forces UTF-8 for every
			// later preamble line and for the string conversion in execute().
			mCharsetName="UTF-8";
			syntaxStream.write(("SET UNICODE=ON." + LINE_SEPERATOR).getBytes(mCharsetName));
		}
		
		
		
		// set the locale unless a locale or language option is passed
		if( isLocaleRequired(mOtherArguments) && mLocale != null){			
			syntaxStream.write(("SET LOCALE=" + "'" + mLocale.getDisplayLanguage(Locale.ENGLISH) + "'" + "." + LINE_SEPERATOR).getBytes(mCharsetName));
		}
		
		//check if the connection to repository server is required
		if( mUseRepositoryConnection ) {
			StringBuffer cmdBuffer = new StringBuffer();
			String isSSL = mRepositorySSL ? "YES" : "NO" ;
			
			cmdBuffer.append("PER CONNECT" + LINE_SEPERATOR);
			cmdBuffer.append("    /SERVER HOST=" + "'" + mRepositoryHost + ":" + mRepositoryPort + "'" + " SSL=" + isSSL);
			
			//Append the user name and password only if they are valid
			if( ( mRepositoryUserName != null && mRepositoryPassword != null ) && mRepositoryProvider != null ) {
				PassEncrypt  passEncrypt= new PassEncrypt();
				byte[] retval = passEncrypt.encryptPrintableString(mRepositoryPassword.getBytes(), "");
				String szRetval = new String(retval);
				cmdBuffer.append(LINE_SEPERATOR + "    /LOGIN  USER='" + mRepositoryUserName + "' PASSWORD='" + szRetval + "' PROVIDER='" + mRepositoryProvider + "' ENCRYPTEDPWD=YES." + LINE_SEPERATOR);
			} else {
				cmdBuffer.append(".");
			}			
			
			syntaxStream.write(cmdBuffer.toString().getBytes(mCharsetName));
		}
		
		// write job variable macros
		if(mSymbols.size() > 0)
			syntaxStream.write(getJobVariablesMacroSyntax().getBytes(mCharsetName));

		// force LISTING only output.
		syntaxStream.write(("SET PRINTBACK=LISTING." + LINE_SEPERATOR).getBytes());

		// Copy the user syntax file.
		byte[] buffer = new byte[BUFFER_SIZE];
		// The user's file is appended as raw bytes, unconverted, so it must already be in
		// mCharsetName for the toString() in execute() to decode it correctly.
		int buflen = 0;
		while ((buflen = fis.read(buffer)) != -1) {
			syntaxStream.write(buffer, 0, buflen);
		}
		fis.close();

		return syntaxStream;
	}
	
	/**
	 * Converts CR LF and lone CR line ends to LF and replaces figure spaces (U+2007)
	 * with normal spaces.
	 * @param bsText bsText
	 * @return String text
	 */
	public static String doNewLineConversion(String bsText) {
		//Windows
		String regex1 = "\r\n";
		//Mac
		String regex2 = "\r";

		bsText = bsText.replace(regex1, "\n");
		bsText = bsText.replace(regex2, "\n");
		
		// Figure space (&numsp;), replace with normal space
		bsText = bsText.replace('\u2007', ' ');
		return bsText;
	}

	private String getJobVariablesMacroSyntax() {
		StringBuffer aBuffer = new StringBuffer();

		Iterator<Entry<String, ProductionSymbol>> it = mSymbols.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry<String, ProductionSymbol> pairs = it.next();
			// Each variable becomes a macro "@name" whose body is its default value, quoted when
			// requested.
			aBuffer.append("DEFINE @").append(pairs.getKey()).append(" ()");
			ProductionSymbol symbolObject = pairs.getValue();
			// Append the default value
			aBuffer.append("\n    ");
			if(symbolObject.quoteValue())
				aBuffer.append(CharacterUtil.smartQuote(symbolObject.getDefault()));
			else
				aBuffer.append(symbolObject.getDefault());
			aBuffer.append(".\n");
			aBuffer.append("!ENDDEFINE.\n\n");
		}
		
		return aBuffer.toString();
	}
	private String  filterCharacters(String filename) 
	{
		String filteredFilename;
		// Only the last path element is sanitised; directory parts keep their characters. Each of
		// the listed characters becomes '_', e.g. "a b:c" becomes "a_b_c".
		String theName = filename.substring(0, filename.lastIndexOf(File.separatorChar) + 1);
		filteredFilename = filename.substring(filename.lastIndexOf(File.separatorChar) + 1);
		
		for (int i = 0; i < " \\/:*?\"<>|\t".length(); i++) {
			filteredFilename = filteredFilename.trim(). replace(" \\/:*?\"<>|\t".charAt(i), '_');
		}
		return (theName + filteredFilename);


	}
	// LC_ALL and language are optional parameters.
	private boolean isLocaleRequired(String theArgs){
		// A missing "args" property means no locale or language option was passed.
		return ( theArgs == null || (theArgs.indexOf(LOCALE_OPTION) == -1 && theArgs.indexOf(LANGUAGE_OPTION) == -1));
	}

	
	
	//
	// Utility methods
	//
	private boolean expandJarFile() {
		
		boolean ok = true;
        byte[] buffer = new byte[BUFFER_SIZE];		
		

		try {
		   File jarfile = new File(getOutputJarFileName());
		   FileInputStream fis = new FileInputStream(jarfile);

		   JarInputStream jis = new JarInputStream(fis);
		   JarEntry jarEntry = null;
	
		   String outputFilename = null;
		   while ((jarEntry=jis.getNextJarEntry()) != null) {
			   // Called per entry; for HTML output it also ensures the "<temp name>_files"
			   // directory exists so embedded resources can be written.
			   String outputLocalDirStr = createOutputDirectory(mTempOutFileName);
			   // The entry named after the temporary output is the main result and goes to the
			   // requested output file; all other entries go beside it.
			   if (jarEntry.getName().equals(mTempOutFileName)) {
			     outputFilename = mOutputFilename;
			   } else {
			     outputFilename = outputLocalDirStr  + jarEntry.getName();
			   }
			   
			   // Write file entry
			   File outputfile = new File(outputFilename);
			   // Rejects entries whose canonical path leaves the output directory, such as names
			   // containing "../", so a jar cannot write elsewhere.
			   if (!jarEntry.getName().equals(mTempOutFileName) && !isInsideDirectory(outputLocalDirStr, outputfile)) {
				   sLogger.error("RemoteStatisticSyntaxCommand:expandJarFile() skipped entry outside the output directory:" + jarEntry.getName() + ", ConnectionId:" + mConnectionId);
				   continue;
			   }
			   FileOutputStream fos = new FileOutputStream(outputfile);
		       // write out a single file
				for (int numRead;(numRead = jis.read(buffer, 0, buffer.length)) > 0;)
					 fos.write(buffer, 0, numRead);

				fos.close();
		    }

			jis.close();
			fis.close();
			
			// delete the temp jar file
			jarfile.delete();

		} catch (Exception ex) {
			ok = false;
		}
		
		return ok;
	}
	
	private boolean isInsideDirectory(String dirStr, File file) throws IOException {
		// An empty directory string means the current directory. The trailing separator stops
		// "/out" from matching "/outside".
		File dir = new File(dirStr == null || dirStr.length() == 0 ? "." : dirStr).getCanonicalFile();
		String dirPath = dir.getPath();
		if (!dirPath.endsWith(File.separator))
			dirPath += File.separator;
		// Canonical paths resolve ".." and links before the prefix test.
		return file.getCanonicalPath().startsWith(dirPath);
	}
	
	private String createOutputDirectory(String outputFile) {

		String outputLocalDirStr = "";
				
		// prepare local output filename and path		
		if (mOutputFilename.lastIndexOf(File.separatorChar) > 0) {
		   outputLocalDirStr = mOutputFilename.substring(0, mOutputFilename.lastIndexOf(File.separatorChar));
		   outputLocalDirStr += File.separatorChar;
		}
		
		// Create HTML output directory if necessary.
		if (mOutputType.equals("html")) {
			String htmlDirStr = filterCharacters(outputLocalDirStr + outputFile + "_files");
			File htmlDirFile = new File(htmlDirStr);
			if (!htmlDirFile.isDirectory()) {
			   if (!htmlDirFile.mkdirs()) {
				   return null;
			   }
			}

		}

		return outputLocalDirStr;
	}
	
	private void setCharset (IServerProxy server)
	{
	   try {
			// The per-instance unicode flag is not consulted here; getSyntaxStream later overrides
			// mCharsetName for the syntax itself.
			if (sUnicodeMode)
				mCharsetName = "UTF-8";
			else
				mCharsetName = Charset.defaultCharset().toString();
				
			Charset aCharset = Charset.forName(mCharsetName);
			ComponentState.setCharsetName(mCharsetName);
	    
		    if (server != null)
		    {
				IServerComm aServerComm = server.getServerConnection();
				if (aServerComm != null)
				{
					aServerComm.setCharsetName(aCharset.name());	
				}
		    }
	   } catch(Exception e) {
		    e.printStackTrace();
	   }
	}
	
private class SyntaxJobErrorHandler implements IErrorHandler
{
	public void handleError(ErrorEventMsg anErrEvMsg)
	{	
		sLogger.error(anErrEvMsg.getErrorString());		
	}
}
}
