package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

import com.qualara.java_client.core.common.ComponentState;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Walks a block of IPC messages. Each message is a 4-byte header (2-byte type, 2-byte unsigned
 * data length) followed by its data, padded so the next message starts on an 8-byte boundary.
 */
public class IPCMessageFactory 
{
	private IPCMessageStream mStream = null;
	
	public IPCMessageFactory(byte[] ar, String encoding)
	{
		ByteBuffer bb = ByteBuffer.wrap(ar);
		mStream = new IPCMessageStream(bb, encoding);
	}

	/**
	 * Gets the next IPC message.  After the last message has been retrieved, resetIterator() must be called
	 * to restart the iterator. 
	 * 
	 * @return retrieved <i>IPCMessage</i> or <i>null</i> after the last message has been read.
	 */
	public IPCMessage next()
	{
		IPCMessage msg = null;
		
		// Once the position reaches the limit, next() returns null until resetIterator() is
		// called.
		if (mStream.position() < mStream.limit() )
		{
			int msgStart = mStream.position();
			
			// force ENDIAN order to LITTLE ENDIAN for IPCMessage retrieval
			ByteOrder saveBO = mStream.setByteOrder(ByteOrder.LITTLE_ENDIAN);
			
			// The header is always read little-endian, whatever byte order the stream uses for
			// message data; the data order is restored before any data is parsed.
			short type = (short) mStream.retrieveShort();
			IPCMessageType msgType = IPCMessageType.fromInt(type);
			
			int dataLen = mStream.getUnsignedShort();
			
			// restore the ENDIAN state of the stream
			mStream.setByteOrder(saveBO);

			
			switch (msgType) 
			{
			case IPCMSITR:		// 1 
				msg = new CaseMsg(mStream, dataLen, msgType);
				break;
			case IPCMSCAS:		// 2 
				msg = new CaseMsg(mStream, dataLen, msgType);
				break;
			case IPCMSNAM:		// 3 
				msg = new TextMsg(mStream, dataLen, msgType);
				break;
			case IPCMSVER:		// 5 
				msg = new TextMsg(mStream, dataLen, msgType);
				break;
			case IPCMSWRK:		// 22
				msg = new WorkFileMsg(mStream, dataLen);
				break;
			case IPCMSACT:		// 23
				break;
			case IPCMSLCK:		// 25
				msg = new DataDictLockMsg(mStream, dataLen);
				break;
			case IPCMSINI:		// 26
				msg = new ProcessorInitMsg(mStream, dataLen);
				break;
			case IPCMSCCF:		// 27
				msg = new CCFMsg(mStream, dataLen);
				break;
			case IPCMSSMP:		// 31
				break;
			case IPCMSTRN:		// 33
				msg = new MsgTrans(mStream, dataLen);
				break;
			case IPCMSPRF:		// 34
				msg = new PrefMsg(mStream, dataLen);
				break;
			case IPCMSREQ:		// 36
				{
					RequestDoneMessage m = new RequestDoneMessage(dataLen);
					m.setString(mStream.retrieveString(dataLen));
					msg = m;
				}
				break;
			case IPCMSALERT:	// 39
				msg = new TextMsg(mStream, dataLen, msgType);
				break;
			case IPCMSERROR:	// 40
				break;
			case IPCMSNEWDATA:	// 41
				break;
			case IPCMSALERTINIT:// 42
				msg = new TextMsg(mStream, dataLen, msgType);
				break;
			case IPCMSALERTEXIT:// 43
				msg = new TextMsg(mStream, dataLen, msgType);
				break;
			case IPCMSSYNCREQ:	// 45
				msg = new SyncRequestMsg(mStream, dataLen);
				break;
			case IPCMSTSET:		// 52
				msg = new TSetMsg(mStream, dataLen);
				break;
			case IPCMSMODLOCK:	// 55
				msg = new BooleanMsg(mStream, dataLen, msgType);
				break;
			case IPCMSEPOCH:	// 56
				msg = new EpochMsg(mStream, dataLen);
				break;
			case IPCMSJNLTEXT:	// 57
				msg = new JournalMsg(mStream, dataLen);
				break;
			case IPCMSPENDXF:	// 58
				msg = new PendingTransMsg(mStream, dataLen);
				break;
			// This is the only place the data byte order changes. It stays in effect for every
			// later message, and resetIterator() does not undo it.
			case IPCMSBYTEORDER: //59
				ByteOrderMsg bMsg = new ByteOrderMsg(mStream, dataLen);
				msg = bMsg;
				
				// set endian to correct format.
				ByteOrder bo = bMsg.isBigEndianServer() ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN;
				mStream.setByteOrder(bo);
				break;
			case IPCMSPERCONNECT: //67
				msg = new PerConnectMsg(mStream, dataLen);
				break;
			case IPCVIEWERXML:	// 68
				msg = new ViewerXmlMsg(mStream, dataLen);
				break;
			case IPCVIEWERDATA:	// 69
				msg = new ViewerDataMsg(mStream, dataLen);
				break;
			case IPCVIZML:	// 70
				msg = new ViZmlMsg(mStream, dataLen);
				break;
			case IPCMSGSCRIPTFILE:	// 71
				msg = new ScriptFileMsg(mStream, dataLen);
				break;
			case IPCOMSSELECT:	// 72
				msg = new OmsCmdMsg(mStream, dataLen);
				break;
			case IPCMSLOG:	// 73
				msg = new LogMsg(mStream, dataLen);
				break;
			case IPCMSTAT:	//74
				msg = new StatusMsg(mStream, dataLen);
				break;
			case IPCMSNON:		// 99
				break;	// creates an empty IPCMessage instance
			case IPCBPLAST:		// 511
				break;
			default :
				// Logs the raw code. Unknown codes arrive here as IPCMNONE, and so do known types
				// that have no case above.
				ComponentState.trace1("==> Unknown IPC Msg: " + type, 512);
				break;
			}
			
			// Types without their own class, and unknown types, still yield a message. That way
			// null means only "end of block".
			if (msg == null)
			{
				// create a generic IPCMessage
				msg = new IPCMessage(msgType, dataLen);
			}
			
			// ensure that stream moves on to the next message (8 bytes aligned) in the block. The offset 
			// to the start of the next message is the current msgheader length value requested in the call
			// to the constructor (dataLen) + the msgHeaderSize itself (4 bytes)
			int msgEnd = aligned(dataLen + 4);
			msgEnd = Math.min(msgStart + msgEnd, mStream.limit());
			mStream.position(msgEnd);
		}
		
		return msg;
	}

	/**
	 * Only the position is reset; any byte order set by a byte-order message is kept.
	 */
	public void resetIterator()
	{
		// just move the stream to the zero position
		mStream.position(0);
	}
	
	/**
	 * Returns the integer length, rounded up to a multiple of 64 bits (8 bytes)
	 */
	private int aligned(int length)
	{
		// Rounds up to a multiple of 8, for example 17 becomes 24 and 16 stays 16.
		int extraBits = length % 8;
		
		int align = length; 
		if (extraBits != 0)
		{
			align += (8 - extraBits);
		}
		
		return align;
	}
}
