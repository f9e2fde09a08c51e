package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Encapsulates the processing ID (PID), host number in dotted format and RPC port 
 * number of a client across the network.
 *
 */
public class RemoteClientInfoDataMsg extends BaseDataMsg {

    private int mChildPID;  // Child PID; 0 for admin/portal clients and remote connections.
    private int mClientPID;  // PID of this client; 0 for admin/portal clients.
    private String mClientHost;  // Host number in dotted format.
    private String mClientPort;  // RPC port number.


    /**
     * Creates a message with the host, port number, and child and client PIDs
     * of this client.
     *
     */
    public RemoteClientInfoDataMsg( ) {
        initialize();
    }

    
    /* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#initialize()
     */
    @Override
    public void initialize() {
        // Admin and portal sessions report 0 for both PIDs; every other client sends its own
        // process id.
        boolean isAdmin = DataServerProxy.isServerAdmin() || DataServerProxy.isStatisticsPortal();
        if (LicenseManager.isPlayingUriahHeep()) {
            mClientPID = (int)(isAdmin ? 0 : ComponentState.getUriahHeepTrackNumber());
        } else if (isAdmin) {
            mClientPID = 0;
        } else {
            try {
                mClientPID = ComponentState.P();
            } catch (UnsatisfiedLinkError e) {
                // P() is in the native library that is loaded with the licence; without it the
                // process id comes from the JVM
                mClientPID = (int) ComponentState.getUriahHeepTrackNumber();
            }
        }
        // The child PID starts equal to the client PID and is cleared to 0 below for admin
        // sessions and remote connections.
        mChildPID = mClientPID;
        if( isAdmin || (DataServerProxy.getDataProxy().isRemoteConnection( )) ) {
            mChildPID = 0;
        }
        InetAddress localHost;
		try {
			localHost = InetAddress.getLocalHost();
		} catch (UnknownHostException e1) {
			// If the host name cannot be resolved, getByName(null) falls back to the loopback
			// address.
			try {
				localHost = InetAddress.getByName(null);
			} catch (UnknownHostException e) {
				e.printStackTrace();
				// If both lookups fail, the method returns early and leaves mClientHost and
				// mClientPort unset, so they are written as they stood.
				return;
			}
		}
        mClientHost = localHost.getHostAddress();   // Address of the local host of this client.
        // The RPC id is sent as a decimal string, not as an int.
        mClientPort = String.valueOf(ScriptingUtil.getJCRpcId());
    }


    /* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.IDataMsg#messageVersion()
     */
    @Override
    public int messageVersion() {
        return 2;
    }

    
    /* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.IDataMsg#signature()
     */
    @Override
    public String signature() {
        return "VFramework::RemoteClientInfoMsg";
    }

    
    /* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
     */
    @Override
    public void writeContent(OutputDataStream stream) throws Exception {
        // The field order below must match readContent and the peer's layout: version, base
        // content, child PID, client PID, host, port.
        stream.startBlock();
			stream.process(messageVersion());
			super.writeContent(stream);
			
	        stream.process( mChildPID );
	        stream.process( mClientPID );
	        stream.process( mClientHost );
	        stream.process( mClientPort );
        stream.endBlock();
    }


    /* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
     */
    @Override
    public void readContent(InputDataStream stream) throws Exception {
		// With assertions disabled, execution continues and the message is parsed normally.
		assert(false);		// Should never be deserializing a RemoteClientInfoDataMsg in the Java client.
		readMessageHeader(stream);
		int messageVersion = messageVersionInUse();
		int length;
        length = messageContentSize();
        stream.startBlock(length);
			super.readContent(stream);
			
	        mChildPID = stream.retrieveInt( );
	        mClientPID = stream.retrieveInt( );
	        mClientHost = stream.retrieveString( );
	        // Version 1 messages carry no port field, so the port defaults to "0".
	        if (messageVersion > 1) {
	        	mClientPort = stream.retrieveString();
	        } else {
	        	mClientPort = "0";
	        }
        stream.endBlock();
    }

}
