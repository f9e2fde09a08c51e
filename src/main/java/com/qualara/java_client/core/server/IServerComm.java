package com.qualara.java_client.core.server;

import com.qualara.java_client.core.common.fopen.RemoteFileSystemView;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.RouteInfo;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.FOpenPkg;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.core.server.packages.UtilityPkg;

import java.io.IOException;
import java.net.UnknownHostException;

/**
 * This interface is the one that defines the connection to the backend.
 *   
 */
public interface IServerComm
{
    /**
     * Check to see if the IServerComm object is connected to the server.
     * @return true if connected, otherwise false.
     */
    public boolean isConnected();

    /**
     * Check to see if the IServerComm object is connected to a remote server.
     * @return true if remote, otherwise false.
     */
    public boolean isRemote();
    
    /**
     * Check to see if the connection is to a Common Admin process.
     * @return true if Common Admin process, otherwise false.
     */

    /**
     * Allow this object to attempt to connect to a remote server.
     * @param pObj is the ServerObject that holds our connection information.
     * @return true if the logon was successful, otherwise false..
     * @throws UnknownHostException if the host machine is not found.
     * @throws IOException if we have trouble with the streams.
     */
    public boolean logon(ServerObject pObj) throws IOException, UnknownHostException;

    /**
     * Allow this object to attempt to connect to a local server.
     * @param pObj is the ServerObject that holds our connection information.
     * @return true if the logon was successful, otherwise false.
     * @throws UnknownHostException if the host machine is not found.
     * @throws IOException if we have trouble with the streams.
     */
    public boolean localLogon(ServerObject pObj) throws IOException, UnknownHostException;

    /**
     * Log off from the server.
     * @return boolean
     */
    public boolean logoff();
    
    /**
     * Allow the object to send a Synchronous Message.
     * @param theMsg is the IDataMessage to send.
     * @param theMsgID is the UUID of the message (used for indexing).
     * @param theVerb is the type of call to make to the server.
     * @param theRouteInfo is the new route information if used.
     * @return a DataMsgWrapper representing the result of the call.
     */
    public DataMsgWrapper sendSynchronousMessage(IDataMsg theMsg,
            String theMsgId, short theVerb, RouteInfo theRouteInfo);

    /**
     * Allow a Synchronous message call to be made to the backend.
     * @param theMsg is the IDataMesage to send.
     * @param theMsgID is the called UUID of the message (used for indexing).
     * @param theVerb is the type of call to make.
     * @param theRouteInfo is the routing information if used.
     * @param theTimeOut is the time value to wait upon the result.
     * @return a DatamsgWrapper holding the result of the call.
     */
    public DataMsgWrapper sendSynchronousMessage(IDataMsg theMsg,
            String theMsgId, short theVerb, RouteInfo theRouteInfo,
            int theTimeOut);

    /**
     * Synchronous calls must i.e. require responses from the backend. However
     * there are methods by which the FileSystem needs to indicate reads, etc.
     * requests made to the frontend. Those are returned here.
     * @param theMsg is the IDataMessage in response.
     * @param theVerb is the Verb of the call the backend is looking for.
     * @param theRouteInfo is the route info if used.
     * @return true if response sent, otherwise false.
     */
    public boolean sendSynchronousResponse(IDataMsg theMsg,
            short theVerb, RouteInfo theRouteInfo);
    
    /**
     * Send an asynchronous message to the backend.
     * @param theMsg is the IDataMsg to send.
     * @param theVerb is the type of call to make.
     * @param theRouteInfo is the route information if needed.
     * @return true if sent, otherwise false.
     */
    public boolean sendAsyncMessage(IDataMsg theMsg, short theVerb,
            RouteInfo theRouteInfo);

    /**
     * Send an asynchronous message to the backend and wait for the result.
     * @param theMsg is the IDataMsg to send.
     * @param theAdapter is the AsyncAdapter object to use.
     * @param theRouteInfo is the routing information if used.
     * @return the IDataMsgWrapper received.
     */
    public DataMsgWrapper sendAsyncMessageAndWait(IDataMsg theMsg,
            IAsyncAdapter theAdapter, RouteInfo theRouteInfo);

    /**
     * In certain cases the server may not reply in a timely manner. If so, you
     * can use this method to make an asynchronous call without the UI
     * "freezing".
     * @param theMsg is the IDataMsg to send.
     * @param theCallback is the AsyncAdapter that holds the IAsyncCompletion.
     * @param theRouteInfo is the routing information if used.
     * @param theTimeOut is the time to wait for the call to finish.
     * @return the IDataMsgWrapper received.
     */
    public DataMsgWrapper sendAsyncMessageAndWait(IDataMsg theMsg,
            IAsyncAdapter theCallback, RouteInfo theRouteInfo, int theTimeOut);

    /**
     * Set the character set name to use for this object.
     * @param charsetName is the new character set name to use.
     */
    public void setCharsetName(String charsetName);

    /**
     * Retrieve the character set name as read by the object.
     * @return the name of the current character set name.
     */
    public String getCharSetName();

    /**
     * Retrieve the current ServerObject used by the IServerComm object.
     * @return the current ServerObject or null if not connected.
     */
    public ServerObject getServerObject();

    /**
     * Once the logon is completed check to see if the server is valid.
     * @return the validation status.
     */
    public short getValidation();

    /**
     * Retrieve the current PackageMgr object used by the IServerComm object.
     * @return the current PackageMgr or null if not connected.
     */
    public PackageMgr getPkgMgr();
    
    /**
     * For multiple concurrent connections to the same backend, we have to establish
     * yet another connection upon request so that we can multiplex the operations
     * as they are initiated.
     * @param theServObj ServerObject for the host
     * @param setUserPrefs
     * @return boolean result
     */
    public boolean logon(ServerObject pObj, boolean bFullLogon, boolean bCommonAdminUse) throws IOException, UnknownHostException;

    /**
     * If you are using Common Admin this method should do the logoff and close out
     * of the Common Admin connection.
     * @return
     */
    public  boolean logoffCommonAdmin();

    /**
     * Load the packages used by the connection.
     */
    public void loadPackages();
    

    /**
     * Creates an output manager compatible with the server we are connected to. 
     * @param thePkg - Contains the remote file input stream used to create 
     *                 a remote output stream
     * @return
     */
    public OutputManager createOutputManager(BackendPkg thePkg);
    
    /**
     * Get the Remote File System to use for the current backend.
     * @return
     */
    public RemoteFileSystemView getRemoteFileSystemView();
    
    /**
     * The backend package mostly takes care of syncing up the data, SDF
     * file and many other general tasks.
     * @return the backend package so we can do general sync-ups.
     */
    public BackendPkg getBackendPkg();
    
    /**
     * The FOpen package will take care of returning the individual
     * data element sets, SDF and the like.
     * @return the FOpen package.
     */
    public FOpenPkg getFOpenPkg();
    
    /**
     * The utility package holds the basics of the 
     * commands library.
     * @return
     */
    public UtilityPkg getUtilityPkg();
    
    /**
     * Anytime the package manager has been loaded,
     * there will be a license manager.
     * @return the current LicenseManager.
     */
    public LicenseManager getLicenseManager();

	/**
	 * The getters below return the managers held by this connection.
	 */
	public OutputManager getOutputManager();

	public UtilityProxy getUtilityProxy();

	public SyntaxMgr getSyntaxMgr();
    

	public boolean reconnect(ServerObject pObj) throws IOException;

	public ReconnectReadThread.ReconnectStateEnum GetReconnectState();

	public void SetReconnectState(ReconnectReadThread.ReconnectStateEnum eState);

	public ReconnectSettings GetReconnectSettings();

	public void enterDisconnectedState();

	public boolean serverIs27GA_or_Earlier();

	/** A setting of the server's application registry (sent at logon); the default if it has none. */
	public String GetValueFromAppRegistry(String key, String defaultValue);
}
