/*
 * Declares the contract for a client that runs a syntax file, with string constants for output
 * types, property key names and int result codes. Only constants and abstract methods appear here,
 * so all behaviour, and any order of calls, is set by the implementing class.
 */
package com.qualara.java_client.core.common;

import java.util.Properties;

/**
 * Interface of a batch syntax client, with its property keys and result codes.
 */
public interface ISPSSBPkgClient {
	
	/**
	 * Each output-type value is a distinct lowercase string, so two types can be told apart with
	 * equals.
	 */
	public static final String OUTPUT_TYPE_HTML  = "html";		// HTML web page
	public static final String OUTPUT_TYPE_OXML  = "oxml";		// Office XML
	public static final String OUTPUT_TYPE_TEXT  = "text";		// Text file
	public static final String OUTPUT_TYPE_SPV   = "spv";	// SPSS Statistics output document
	public static final String OUTPUT_TYPE_SPW   = "spw";
		
	/**
	 * Property keys
	 */
	public static final String SERVERNAME_KEY			= "name";
	public static final String SERVERDESC_KEY			= "desc";
	public static final String HOSTNAME_KEY				= "host";
	public static final String PORTNUMMBER_KEY			= "port";
	public static final String DOMAIN_KEY				= "domain";
	public static final String USERNAME_KEY				= "username";
	public static final String PASSWORD_KEY				= "password";
	public static final String SSL_KEY					= "ssl";
	
	public static final String SYNTAX_FILENAME_KEY		= "syntax";
	public static final String OUTPUT_FILENAME_KEY		= "output";
	public static final String OUTPUT_TYPE_KEY			= "type";
	public static final String OTHER_ARGS_KEY			= "args";
	public static final String MAX_TIMEOUT_KEY			= "timeout";
	
	/**
	 * Zero means success, and each failure code is a distinct negative value, so a result below
	 * zero marks any failure.
	 */
	public static final int SYNTAX_EXECUTE_SUCCESS		= 0;
	public static final int ERROR_LOGIN_FAILURE			= -1;
	public static final int ERROR_WRONG_SYNTAX_FILE		= -2;
	public static final int ERROR_SYNTAX_EXECUTE	    = -3;
	
    public void initialize(Properties properties);
	/**
	 * Takes the same three settings that SYNTAX_FILENAME_KEY, OUTPUT_FILENAME_KEY and
	 * OUTPUT_TYPE_KEY name.
	 */
	public void modifySyntaxExecuteProperties(String syntaxfileName, String outputFileName, String outputFileType);
	public boolean validate();
	public boolean connect();
	public boolean disconnect();
	public boolean execute();
	public boolean copyRemoteFiles();
	public boolean RunRemoteSPSSBSyntaxCommand();
	public boolean DisconnectFromServer();
	public int 	getErrorCode();
	public void addJobVariable( String pVar, boolean pQuoted, String pValue );
	
	public void setUnicodeMode( boolean mode );
    /**
     * These connection values travel as separate arguments; the key names above have no entry for
     * a provider ID or a credentials flag.
     */
    public void setRepositoryConnectionParams(		boolean useSSL, 
		    										String host, 
		    									    int port, 
		    									    boolean useCredentials,
		    									    String username, 
		    									    String password,
		    									    String providerID );

}
