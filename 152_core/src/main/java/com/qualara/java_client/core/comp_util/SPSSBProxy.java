package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.server.IAsyncAdapter;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.SpssbStringDataMsg;
import com.qualara.java_client.core.server.messages.SyncDataMsg;
import com.qualara.java_client.core.server.messages.TextRequestMsg;
import com.qualara.java_client.core.server.messages.TextRetrievalMsg;
import com.qualara.java_client.core.server.messages.adminmsg.AdmDefs;
import com.qualara.java_client.core.server.packages.IPackageListener;
import com.qualara.java_client.core.server.packages.IPkgMgrListener;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.core.server.packages.SPSSBPkg;

/** <pre>
 * Experimental processor for ASF SPSSB pkg.
 * ** Sends command text to server, which are then executed there.  
 *  The proxy registers itself as a listener on the SPSSB package and answers
 *  text requests coming back from the server.</pre>
 */
public class SPSSBProxy
    implements IPkgMgrListener , IPackageListener
{
    
    // The server connection used for creating packages
    // 
    IServerComm mConnection = null;
    
    
    //package to handle messages 
    private SPSSBPkg mPackage = null;
    /**
     * A single adapter is shared by all async calls. It claims and consumes every message offered
     * to it.
     */
    private SPSSBAdapter mAdapater  = new SPSSBAdapter();
    
    public SPSSBProxy( IServerComm connection ) {
       mConnection = connection;
       PackageMgr pkgMgr = mConnection.getPkgMgr();
       // The cast assumes the manager returns an SPSSBPkg for "SpssbPackage".
       mPackage = (SPSSBPkg) pkgMgr.getPackage( 
                          mConnection, "SpssbPackage");
       pkgMgr.addPkgMgrListener( this );
       // The proxy listens on both the manager and the package, so it can answer text requests
       // that the server sends back during a command.
       mPackage.addPackageListener( this );            
    }
 
    /** 
     * Runs a synchronous syntax command. <br>
     * 
     * Intended or restricted to experimental feasibilty testing.<br>
     * Note: Method blocks until server returns response 
     * @param  contents - the command contents to run
     * @param  extractInParametersClause - parameters clause of the command
     * @param  reserved - reserved portion of the command
     * @return byte[] - the data of the returned response; return null if error occurred
     */
    public byte[] runSyncSyntaxCommand(String contents, String extractInParametersClause, String reserved ) {
        byte [] dataBytes = null;//return contents stored here

        short respCode = AdmDefs.ADMRC_OK;//will respond be ok?
        
        // The package is reacquired after closePackage() cleared it, and the listeners are
        // registered again.
        if ( mPackage == null) {
        //Load package if not already loaded:
           PackageMgr pkgMgr = mConnection.getPkgMgr();
           mPackage = (SPSSBPkg) pkgMgr.getPackage( 
                          mConnection, "SpssbPackage");
           pkgMgr.addPkgMgrListener( this );
           mPackage.addPackageListener( this ) ;
        }
        SpssbStringDataMsg cmd = new SpssbStringDataMsg();
        cmd.setCommandData( contents, extractInParametersClause, reserved );
        
        SpssbStringDataMsg responseObject = null;//stores response internally
        try
        {
            DataMsgWrapper response = 
                mPackage.sendSynchronousMessage( cmd, "VSerializable::SpssbStringDataMsg" );
            // A reply of any other message type, or an exception, leaves responseObject null, so
            // null is returned.
            if ( response != null && response.getDataMsg() instanceof SpssbStringDataMsg) {
                responseObject = (SpssbStringDataMsg) response.getDataMsg();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Only return data if a response arrived and the response code is okay
        if  ( responseObject != null && respCode == AdmDefs.ADMRC_OK ) 
        {
            dataBytes = responseObject.getData();
        }            
        
        return dataBytes;
    }  

    /** 
     * Runs an asynchronous syntax command. <br>
     * 
     * Intended or restricted to experimental feasibilty testing.<br>
     * Note: Method blocks until server returns requested response. 
     * @param  contents - the command contents to run
     * @param  extractInParametersClause - parameters clause of the command
     * @param  timeOut - the time out to wait for the response
     * @param  reserved reserved portion of command
     * @return the response wrapper, or null if none was received
     */    
    public DataMsgWrapper runAsyncSyntaxCommand(String contents, String extractInParametersClause, 
                                                                            int timeOut, String reserved ) { 
        if ( mPackage == null) {
        //Load package if not already loaded:
           PackageMgr pkgMgr = mConnection.getPkgMgr();
           mPackage = (SPSSBPkg) pkgMgr.getPackage( 
                           mConnection, "SpssbPackage");
           pkgMgr.addPkgMgrListener( this );
           mPackage.addPackageListener( this ) ;
        }
        SpssbStringDataMsg cmd = new SpssbStringDataMsg();
        cmd.setCommandData( contents, extractInParametersClause,reserved );
    
        SpssbStringDataMsg responseObject = null;//stores response internally
        DataMsgWrapper response = null;
        try
        {
            response = 
                mPackage.sendAsyncMessageAndWait( cmd, mAdapater , timeOut);
            if ( response != null && response.getDataMsg() instanceof SpssbStringDataMsg) 
            {
                responseObject = (SpssbStringDataMsg) response.getDataMsg();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // The raw wrapper is returned even when its message is not an SpssbStringDataMsg, so
        // callers must check the type themselves.
        return response;
    }
    
    public void initializePackage(String pkgName) {
        if ( pkgName.equals("SpssbPackage"))
        {
            synchronized (this)
            {
                //clean up current instance
                closePackage(pkgName);

                PackageMgr pkgMgr = mConnection.getPkgMgr() ;
                mPackage = (SPSSBPkg) pkgMgr.getPackage(
                                null, "SpssbPackage");
                mPackage.addPackageListener( this );
            }
        }
    }

    public void closePackage(String pkgName) {
        if ( pkgName.equals("SpssbPackage"))
        {
            synchronized (this)
            {
                mPackage = null;
            }
        }
    }

    /*
     * Answers text requests sent by the server within synchronous data messages.
     */
    public boolean processMessage(DataMsgWrapper msgWrapper ) {
        // Only synchronous data messages are handled here. Returning false leaves every other
        // message to other listeners.
        if ( msgWrapper.getDataMsg() == null || 
             !(msgWrapper.getDataMsg().signature().equals("VFramework::VSynchronousData")) ) {
            return false;
        }
        //
        //Assume we must handle message type and send appropriate response
        SyncDataMsg sdm = (SyncDataMsg) msgWrapper.getDataMsg();
        IDataMsg callMsg = sdm.getCallMessage();
        if ( callMsg == null ) return false;
        String callSig = callMsg.signature();
        String testSig = sdm.getReturnSignature();

        // Only text requests are answered. Other call messages inside a synchronous message are
        // not consumed.
        if ( callSig.equals("SpssMessages::TextRequestMsg") )
        {
            TextRequestMsg tr = (TextRequestMsg) callMsg;

            TextRetrievalMsg trResponse = new TextRetrievalMsg();
            // The reply carries whatever initialize() fills in, not content derived from the
            // request.
            trResponse.initialize();//initially fill with some data
            mPackage.sendSynchronousResponse(trResponse );
            return true;//consume textrequestmsg
        }            

        return false;  
    }   
    /**
     * Support callback class used for asynchronous messages; it wants and
     * consumes every message.
     *
     */
   private class SPSSBAdapter 
   implements IAsyncAdapter 
 {
     
    public ResponseCode wantMessage(DataMsgWrapper message) {
    
        return ResponseCode.wantMsgAndConsume;
    }


 };


    
}
