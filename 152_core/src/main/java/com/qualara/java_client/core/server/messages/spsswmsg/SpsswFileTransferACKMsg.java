/*
 * Carries a CRC integer and a remote file path as an acknowledgement message with verb 1013,
 * serialized through the shared BaseDataMsg block format. writeContent and readContent must handle
 * the fields in the same order: version, base content, CRC, then path.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * SpsswFileTransferACKMsg class represents a File Transfer ACK MSG
 * carrying a CRC value and the remote file path.
 */
public class SpsswFileTransferACKMsg extends BaseDataMsg
{
	private int			mCrc = 0;
	private String		mRemoteFilePath = "";
		
	@Override
	public void initialize()
	{
		mCrc = 0;
		mRemoteFilePath = "";
	}
	
	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswFileTransferACKMsg";
	}
	
	@Override
	public short getVerb()
	{
		return 1013;
	}
	
	public int getCrc()
	{
		return mCrc;
	}

	public void setCrc(int inCrc)
	{
		mCrc = inCrc;
	}
	
	public String getRemoteFilePath()
	{
		return mRemoteFilePath;
	}

	public void setRemoteFilePath(String inRemoteFilePath)
	{
		mRemoteFilePath = inRemoteFilePath;
	}

	@Override
	public void writeContent(OutputDataStream outs) throws Exception
	{
		outs.startBlock();
		outs.process(version());
		super.writeContent(outs);
        outs.process(mCrc);
        outs.process(mRemoteFilePath);
	    outs.endBlock();
	}

	@Override
	public void readContent(InputDataStream ins) throws Exception
	{
		// The long read first is discarded; it mirrors the startBlock that writeContent emits
		// ahead of the version.
		ins.retrieveLong();
        final int version = ins.retrieveInt();
		// The version check runs only when assertions are enabled; otherwise a mismatched version
		// is read on as if it matched.
		assert(version == version());
		
		super.readContent(ins);
		mCrc = ins.retrieveInt();
        mRemoteFilePath = ins.retrieveString();
	}
}
