package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.common.ErrorCode;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.restclient.RestException;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceEntry;
import com.obvezo.integration.tm1.resources.ResourceException;
import com.obvezo.integration.tm1.resources.security.Namespace;
import com.obvezo.integration.tm1.resources.security.Namespaces;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.logging.log4j.LogManager;

/**
 * This represents a TM1 server.
 * 
 *
 */
public class Server extends ResourceEntry {

	private final static String SERVER = "server";
	private final static String CUBES = "cubes";
    private final static String DIMENSIONS = "dimensions";
    private final static String PROCESSES = "processes";
    private final static String BLOBS = "blobs";
    private final static String CONFIGURATION = "configuration";
    private final static String PROPERTIES = "properties";
    private final static String SECURITYMODE = "IntegratedSecurityMode";
    private final static String SERVERCAMURI = "ServerCAMURI";
    private final static String NAMESPACEID = "namespaceid";    
    private final static String CREDENTIAL = "credential";
    private final static String USER = "user";
    private final static String PASSWORD = "pwd";
    private final static String PROVIDERURL = "providerURL";

	protected final static String APIVersion = "v1";

    private JSONObject jConfig;
    private Cubes cubes;
    private Dimensions dimensions;
    private Processes processes;
    private Blobs blobs;

    //The default namespaces give by TM1. It will not consider the serverCAMURI
	private Namespaces defaultNamespaces;
	//The namespaces contain namespaces belong to serverCAMURI
	private Namespaces namespaces;
	//The security Mode refer to the TM1 documentation
	private Integer securityMode;
	//The CAM URI of the server, passed as provider URL when getting namespaces and logging in
	private String serverCAMURI;
	
	//Current Login namespace and user, record it so that it can tell whether must clear detail to relogin;
	private String lastLoginNamespace;	
	private String lastLoginUser;
    
    public Server(Client client, Resource parent, JSONObject detail) {
        super(client, parent, detail);
    }

    public Server(Client client, Resource parent, JSONObject detail, JSONObject config) {
        super(client, parent, detail);
        jConfig = config;
        // Without a config the security mode stays null, so the security checks below throw
        // NullPointerException on unboxing.
        if (jConfig != null) {
        	parseConfig();
        }
    }
    
	@Override
    public void parseDetail() {
        JSONObject jServer = (JSONObject) getDetail().get(SERVER);
        
        JSONObject jCubes = (JSONObject) jServer.get(CUBES);
		cubes = new Cubes(getClient(), this, jCubes);
		
		JSONObject jDims = (JSONObject) jServer.get(DIMENSIONS);
		dimensions = new Dimensions(getClient(), this, jDims);
		
		JSONObject jProcesses = (JSONObject) jServer.get(PROCESSES);
		processes = new Processes(getClient(), this, jProcesses);

		JSONObject jBlobs = (JSONObject) jServer.get(BLOBS);
		blobs = new Blobs(getClient(), this, jBlobs);
	}
	
	private void parseConfig() {
		JSONObject jConfiguration = (JSONObject) jConfig.get(CONFIGURATION);
		JSONObject jProperties = (JSONObject) jConfiguration.get(PROPERTIES);
		// The JSON number is read as Long and narrowed to int; a missing IntegratedSecurityMode
		// throws NullPointerException.
		securityMode = ((Long) jProperties.get(SECURITYMODE)).intValue();
		serverCAMURI = (String) jProperties.get(SERVERCAMURI);
	}
	
	public Cubes getCubes() {
		return cubes;
	}
	
	public Dimensions getDimensions() {
		return dimensions;
	}
	
	public Processes getProcesses() {
		return processes;
	}
	
	public Blobs getBlobs() {
		return blobs;
	}

	@Override
	protected String getRestAPIRelativePath() {
		try {
			// The path is the encoded server name followed by the API version, for example
			// "/My%20Server/v1".
			return "/" + URLEncoder.encode(getName(), "UTF-8").replace("+", "%20") + "/" + APIVersion;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	@Override
	protected String getPMHubRelativePath() {
		throw new UnsupportedOperationException();
	}

	public Namespaces getNamespaces() throws ResourceException{
		// Namespaces are resolved once and cached; setDefaultNamespaces must be called before the
		// first call.
		if (namespaces == null){
			//Without serverCAMURI the default namespaces are used.
			if(serverCAMURI == null || serverCAMURI.isEmpty()){
				namespaces = defaultNamespaces;
			//Otherwise serverCAMURI is passed as provider URL to get namespaces.
			} else {
				try {
					String namespacesHref = defaultNamespaces.getHref();
					// The CAM URI is URL encoded and appended as "?providerURL=...", which assumes
					// the default href has no query yet.
					String serverCAMURIHref = "?".concat(PROVIDERURL).concat("=").concat(URLEncoder.encode(serverCAMURI,"UTF-8"));
					namespacesHref = namespacesHref.concat(serverCAMURIHref);
					JSONObject detail = new JSONObject();
					detail.put("href", namespacesHref);
					Namespaces parsedNamespaces = new Namespaces(getClient(), this, detail);
					parsedNamespaces.parse();
					namespaces = parsedNamespaces;
				} catch (UnsupportedEncodingException e) {
					LogManager.getLogger(getClass()).error(e);
					throw new ResourceException(ErrorCode.systemException, e);
				} catch (ResourceException e) {
					LogManager.getLogger(getClass()).error(e);					
					// Any parse failure is rethrown under parsePropertyError, replacing the
					// original code.
					throw new ResourceException(ErrorCode.parsePropertyError, e);	
				}						
			}
		}
		return namespaces;
	}
	
	public void setDefaultNamespaces(Namespaces namespaces) {
		this.defaultNamespaces = namespaces;
	}

	public Integer getSecurityMode() {
		return securityMode;
	}
	
	/**
	 * Check the compatibility between securityMode and namespaceId
	 * 
	 * @param namespaceId
	 * @return True or False indicating compatible or not.
	 */
	public Boolean isCompatibleNamespace(String namespaceId){
		Boolean haveNamespace = false;
		//Compatibility check just refer to TM1 documentation
		switch (getSecurityMode()){
			case 1: case 2: case 3:
				haveNamespace = namespaceId.startsWith("TM1Basic");
				break;
			case 4: case 5:
				haveNamespace = namespaceId.startsWith("CAMbibus");
				break;
		}
		return haveNamespace;
	}

	/**
	 * Check whether this server have namespace or not
	 * 
	 * @return have namespace --> True; not have namespace --> False;
	 */
	public Boolean haveNamespace(){
		Boolean haveNamespace = false;
		
		//Only in securityMode 4 and 5 need input namespace id.
		if (getSecurityMode() == 4 || getSecurityMode() == 5){
			haveNamespace = true;
		}
		
		return haveNamespace;
	}
	
	/**
	 * Login a TM1 server.
	 * 
	 * @param namespaceID the namespace id.
	 * @param user the user name.
	 * @param password the password.
	 * @throws ResourceException when error occurs.
	 */
	public void login(String namespaceID, String user, String password) throws ResourceException {
		Namespace ns = this.getNamespaces().getNamespace(namespaceID);
		
		if (ns == null){
			LogManager.getLogger(getClass()).error("Can't find the namespace " + namespaceID);			
			throw new ResourceException(ErrorCode.namespaceNotFound);	
		}
		
		JSONObject credential = new JSONObject();		
		credential.put(USER, user);
		credential.put(NAMESPACEID, ns.getNamespaceID());		
		// A null password is sent as an empty string so the credential always has the pwd field.
		if (password == null) password = "";	
		credential.put(PASSWORD, password);
		if (serverCAMURI != null && !serverCAMURI.isEmpty()){
			credential.put(PROVIDERURL, serverCAMURI);
		}
		
		JSONObject jLogin = new JSONObject();
		jLogin.put(CREDENTIAL, credential);
		
		try {
			String body = jLogin.serialize(true);
			// Unescapes slashes that serialize adds, so a URI such as the provider URL is sent as
			// written.
			body = body.replace("\\/", "/");
			getClient().post(ns.getLoginURL(), body);
			
			// Cached resources are dropped only when the namespace or user changes from a previous
			// login; the first login and a repeat login keep them.
			if ((lastLoginNamespace != null && !lastLoginNamespace.equals(namespaceID)) 
					|| (lastLoginUser != null && !lastLoginUser.equals(user))){
				this.clearDetail();
				cubes = null;
				dimensions = null;
				processes = null;
				blobs = null;
			}
			
			// Recorded only after a successful post, so a failed login does not change the
			// comparison for the next one.
			lastLoginNamespace = namespaceID;
			lastLoginUser = user;
			
		} catch (IOException e) {
			LogManager.getLogger(getClass()).error(e);	
			throw new ResourceException(ErrorCode.loginInfoError, e);
		} catch (RestException e) {
			LogManager.getLogger(getClass()).error(e);			
			throw new ResourceException(e.getErrorCode(), e);	
		}
    }	
}
