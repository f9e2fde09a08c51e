package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Data message with the client PIDs and host name.
 */
public class RemoteClientInfoDataMsg extends BaseDataMsg {
	public RemoteClientInfoDataMsg() {
		initialize();
	}	

	@Override
	public void initialize() {
		try {			
			// Admin connections send a client PID of 0.
			mClientPID = (DataServerProxy.getDataProxy().isAdminConnection()?0:ComponentState.P());
			
			// By default the child PID is the client PID.
			mChildPID = mClientPID; 
			
			if (DataServerProxy.getDataProxy().isRemoteConnection())
			{
				// Remote connections send no child PID.
				mChildPID = 0;
			}
			
			// If the local host name cannot be resolved the exception is only printed, and
			// mClientHost stays unset.
			InetAddress addr = InetAddress.getLocalHost();
			  
			// Get hostname
			mClientHost = addr.getHostName();
	      
		} 
		catch (UnknownHostException e) {
			e.printStackTrace();
		}
	}	
	
	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "VFramework::RemoteClientInfoMsg";
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
	 */
	@Override
	public void writeContent(OutputDataStream o) throws Exception {
		o.startBlock();
		o.process(version());
		
		super.writeContent(o);
		// The child PID precedes the client PID on the wire; swapping them changes what the server
		// receives.
		o.process(mChildPID);		
		o.process(mClientPID);
		o.process(mClientHost);
		o.endBlock();
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
	 */
	@Override
	public void readContent(InputDataStream i) throws Exception {
		assert (false); // should never get called.
		i.retrieveLong();		//Size of object
		int ver = i.retrieveInt();		//Object Version
		assert(ver == version());
		super.readContent(i);
		mChildPID = i.retrieveInt();
		mClientPID = i.retrieveInt();
		mClientHost = i.retrieveString();
		
	}

	/**
	 * The child PID. 
	 * Is typically equal to mClientPID, and 0 for remote connections.
	 */
	private int mChildPID;
	
	/**
	 * The Client PID of the client. Will be equal to 0 if this is an admin 
	 * connection.
	 */
	private int mClientPID;
		
	/**
	 * The Client Host name of the client.  May be null if the host name cannot be determined.
	 */
	private String mClientHost;
}
