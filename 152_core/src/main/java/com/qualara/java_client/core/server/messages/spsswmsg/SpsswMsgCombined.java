/*
 * Wraps a length-prefixed byte array holding several IPC messages under verb 1000. readContent
 * stores the bytes and builds an IPCMessageFactory over them using the stream's character set
 * name. Callers then pull messages one at a time with getNextIPCMessage and can rewind with
 * resetIterator.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessage;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessageFactory;

public class SpsswMsgCombined extends BaseDataMsg
{
	private int                  mLength;
	private byte[]               mData;
	private IPCMessageFactory    mFactory;
	
	public SpsswMsgCombined()
	{
		initialize();
	}
	
	@Override
	public void initialize()
	{
		mLength = 0;
		mData = null;
		mFactory = null;		
	}
	
	public void resetIterator()
	{
		if(null != mFactory)
			mFactory.resetIterator();
	}
	
	@Override
	public short getVerb()
	{
		return 1000;
	}
	
	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgCombined";
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		SpsswMsgCombined cmb = (SpsswMsgCombined)super.clone();		
		// The clone keeps mLength but drops the data and the factory, so it shares no buffer or
		// iterator position with the source and yields null from getNextIPCMessage until it reads
		// content of its own.
		cmb.mData = null;
		cmb.mFactory = null;
		return cmb; 
	}

	@Override
	public void writeContent(OutputDataStream outs) throws Exception
	{
		outs.startBlock();
		
		outs.process(version());
		super.writeContent(outs);
		
		outs.process(mLength);
		
		outs.process(mData);
		outs.endBlock();
	}

	@Override
	public void readContent(InputDataStream ins) throws Exception
	{
		ins.retrieveLong();
        final int version = ins.retrieveInt();
		assert(version == version());
		
		super.readContent(ins);
		mLength = ins.retrieveInt();
		mData = ins.retrieveBytes(mLength);

		// Create an iterator that is ready for next() calls
        mFactory = new IPCMessageFactory(mData, ins.getCharSetName());
	}
	
	public int getLength()
	{
		return mLength;
	}
	
	public byte[] getData()
	{
		return mData;
	}

	public IPCMessage getNextIPCMessage()
	{
		// Returns null when no content has been read, so callers need not check for a factory
		// themselves.
		return null != mFactory ? mFactory.next() : null;
	}
}
