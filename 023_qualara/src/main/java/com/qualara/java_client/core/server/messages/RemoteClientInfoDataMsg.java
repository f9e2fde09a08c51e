package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Message that sends the client's process ids, host address and call-back id to the server.
 */
public class RemoteClientInfoDataMsg extends BaseDataMsg
{
	/**
	 * The pid to be used by the server-side analytical engines as the parent process id
	 */
	private int mChildPID;

	/**
	 * The pid to be used by the server-side analytical engines as the process id for the client
	 */
	private int mClientPID;

	/**
	 * The host address the client is coming from.
	 */
	private String mClientHost;

	/**
	 * The port for the client whom
	 * will use when setting up call-back connection
	 * for the jcrpc library.
	 */
	private String mClientPort;

	// /////////////////////////////////////////////////////////////////////////
	// Creators

	public RemoteClientInfoDataMsg()
	{
		initialize();
	}

	// /////////////////////////////////////////////////////////////////////////
	// Interfaces

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#initialize()
	 */
	public void initialize()
	{
		try
		{
			// Server-admin or admin connections count as local and send process id 0.
			boolean bLocalClient = DataServerProxy.isServerAdmin() || DataServerProxy.getDataProxy().isAdminConnection();
			mClientPID = (bLocalClient) ? 0 : ComponentState.P();
			mChildPID = mClientPID;
			// Remote connections keep the client pid but send 0 as the child pid.
			if (bLocalClient || DataServerProxy.getDataProxy().isRemoteConnection())
				mChildPID = 0;

			// If the local host cannot be resolved, the stack trace is printed and host and port
			// stay null, which writeContent still sends.
			mClientHost = InetAddress.getLocalHost().getHostAddress();
			mClientPort = String.valueOf(ScriptingUtil.getJCRpcId());
		}
		catch (UnknownHostException e)
		{
			e.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#version()
	 */
	public int version()
	{
		return 2;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#signature()
	 */
	public String signature()
	{
		return "VFramework::RemoteClientInfoMsg";
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
	 */
	public void writeContent(OutputDataStream outStream) throws Exception
	{
		outStream.startBlock();
		// Version is written first so a reader can tell whether the port field follows.
		outStream.process(version());
		super.writeContent(outStream);

		outStream.process(mChildPID);
		outStream.process(mClientPID);
		outStream.process(mClientHost);
		// Port goes last; readContent only reads it when the version is above 1.
		outStream.process(mClientPort);

		outStream.endBlock();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
	 */
	public void readContent(InputDataStream inStream) throws Exception
	{
		// Only the client sends this message; the parsing below runs only with assertions
		// disabled.
		assert(false); // No usage for this message. For client request only.

		inStream.retrieveLong(); // total size
		int iVersion = inStream.retrieveInt();
		// A newer version than this class knows is rejected under assertions; older versions are
		// accepted.
		assert(iVersion <= version());
		super.readContent(inStream);

		mChildPID = inStream.retrieveInt();
		mClientPID = inStream.retrieveInt();
		mClientHost = inStream.retrieveString();

		// Version 1 messages carry no port, so it stays "0"
		if (iVersion > 1)
			mClientPort = inStream.retrieveString();
		else
			mClientPort = "0";
	}
}
