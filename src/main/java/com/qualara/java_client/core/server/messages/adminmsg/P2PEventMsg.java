/*
 * Carries a peer-to-peer event: source and destination ids and names, a message id, a timestamp
 * and two text fields. setParameters fills the fields, normalising null texts and a non-positive
 * timestamp. writeContent writes version, base content, the three ints and the timestamp, then the
 * four strings through MangleStream; readContent reads the header and mirrors that order exactly.
 * MangleStream handles both directions, choosing by the stream's isStoring flag.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.ReceiverDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class P2PEventMsg extends BaseDataMsg
{
	public static short P2P_TO_MSG_ID = 4090;		//	FToServer
	public static short P2P_FROM_MSG_ID = 4091;		//	FFromServer   
	public static short P2P_TIME_MSG_ID = 4092;		//	TimeStamp     
	public static short P2P_GENERIC_MSG_ID = 4093;		//	Other           
	public static short P2P_DISCONNECT_MSG_ID = 4094;		//	Disconnect

	private int		 m_SrcID;
	private String  m_SrcName;
	private int		 m_DestID;
	private String  m_DestName;
	private int		 m_MsgID;
	private String  m_msg1;
	private String  m_msg2;
	/**
	 * Default is construction time in milliseconds, replaced by setParameters or readContent.
	 */
	private long	 m_msgTimeStamp = System.currentTimeMillis();

	public String signature()
	{
		return "VFramework::P2PEventMsg";
	}

	public short getVerb()
	{
		return 15;
	}

	public void writeContent( OutputDataStream outputDataStream) throws Exception
	{
		// Unlike NdVal, no object format or signature precedes the block.
		outputDataStream.startBlock();
		outputDataStream.process( messageVersion() );
		super.writeContent(outputDataStream);

		// P2PEventMsg specifics
		outputDataStream.process(m_SrcID);
		outputDataStream.process(m_DestID);
		outputDataStream.process(m_MsgID);
		outputDataStream.process(m_msgTimeStamp);

		// Strings follow the fixed-width numbers; readContent must take them in this same order.
		MangleStream( outputDataStream, m_SrcName );
		MangleStream( outputDataStream, m_DestName );
		MangleStream( outputDataStream, m_msg1 );
		MangleStream( outputDataStream, m_msg2 );

		outputDataStream.endBlock();
	}

	public void readContent(InputDataStream inputDataStream) throws Exception
	{
		readMessageHeader(inputDataStream);
		inputDataStream.startBlock( messageContentSize() );
		super.readContent(inputDataStream);

		// P2PEventMsg specifics
		m_SrcID = inputDataStream.retrieveInt();
		m_DestID = inputDataStream.retrieveInt();
		m_MsgID = inputDataStream.retrieveInt();
		m_msgTimeStamp = inputDataStream.retrieveLong();

		// A zero-length entry comes back as null rather than "", so a message sent with empty
		// texts reads with null fields.
		m_SrcName = MangleStream( inputDataStream, null );
		m_DestName = MangleStream( inputDataStream, null );
		m_msg1 = MangleStream( inputDataStream, null );
		m_msg2 = MangleStream( inputDataStream, null );

		inputDataStream.endBlock();
	}

	public void setParameters(int 		srcID, 		String srcName,
			                   int 		destId, 	String destName,
			                   int 		msgId, 		String msg1, 
			                   String 	msg2, 		long timeStamp)
	{

		m_SrcID		= srcID;
		m_SrcName	= srcName;
		m_DestID		= destId;
		m_DestName	= destName;
		m_MsgID		= msgId;
		// Null texts become empty, but the names are stored as given; a null name is still written
		// as length 0.
		m_msg1		= (msg1 == null) ? "" : msg1;
		m_msg2		= (msg2 == null) ? "" : msg2;
		// A timestamp of 0 or less is replaced by the current time in seconds, computed as
		// currentTimeMillis()/1000.
		m_msgTimeStamp = timeStamp > 0 ? timeStamp : System.currentTimeMillis() / 1000;
	}
	/**
	 * XORs the first size bytes of the buffer with ch.
	 */
	private void MangleBuffer(byte[] pBuf, int size, byte ch)
	{
		// XOR with the same byte twice restores the original, so this routine both masks and
		// unmasks.
		for(int i = 0; i < size; i++)
			pBuf[i] = (byte) (pBuf[i] ^ ch);
	}

	/**
	 * Writes or reads a length-prefixed string masked with a one-byte XOR key.
	 */
	private String MangleStream(IDataStream ds, String str) 
	{	
		String rtn = null;

		if (ds.isStoring())
		{
			// When writing, the input string is returned unchanged.
			rtn	=	str;
			// getBytes and the reader's new String both use the platform default charset, so both
			// ends must share it.
			byte[] strBytes = (str == null) ? new byte[0] : str.getBytes();
			int iLen = strBytes.length;
			((OutputDataStream) ds).process(iLen);
			
			// The key byte and payload follow only a positive length; an empty string is just the
			// int 0.
			if (iLen > 0)
			{
				// The key travels with the data, so a reader unmasks with whichever byte precedes
				// the payload, not this constant.
				final int XorFF = 0xBC;
				MangleBuffer(strBytes, iLen, (byte)XorFF);
				((OutputDataStream) ds).process((byte) XorFF);
				((OutputDataStream) ds).process(strBytes);
			}
		}
		else
		{
			// Reading requires the stream to be a ReceiverDataStream; any other type throws
			// ClassCastException.
			int iLen = ((ReceiverDataStream) ds).retrieveInt();
			// A length of 0 or less consumes nothing more and leaves the result null.
			if (iLen > 0)
			{
				byte XorFF = ((ReceiverDataStream) ds).retrieveByte();
				byte[] sBytes = ((ReceiverDataStream) ds).retrieveBytes( iLen );
				MangleBuffer(sBytes, iLen, XorFF);
				rtn = new String(sBytes);
			}
		}
		return rtn;	
	}

	public String getMessage1()
	{
		return m_msg1;
	}

	public String getSrcName() 
	{  
		return m_SrcName ;
	}

	public String getDestName()
	{  
		return m_DestName;
	}
}
