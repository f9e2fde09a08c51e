/*
 * Walks a byte array of back-end IPC messages one at a time, turning each into a typed IPCMessage.
 * next reads a little-endian type and size header, hands the shared stream to a constructor chosen
 * by type, then jumps to the next 8-byte boundary however much that constructor read. The stream's
 * byte order is state shared across calls: a byte-order message changes it for all later payloads,
 * and resetIterator rewinds the position without restoring it.
 */
package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.bagpipe.BPMessage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IPCMessageFactory {   
	private IPCMessageStream mStream = null;

	public IPCMessageFactory(byte[] messageData, String encoding){
		ByteBuffer msgBuffer = null;
		// ByteBuffer.wrap shares the caller's array rather than copying it.
		msgBuffer = ByteBuffer.wrap(messageData);

		mStream= new IPCMessageStream(msgBuffer, encoding);
	}
		
	/*
	 * Each message starts with a 2-byte type and a 2-byte size n (little endian),
	 * followed by n bytes of message data; the whole message is padded to a
	 * multiple of 8 bytes.
	 */
	public IPCMessage next(){
		IPCMessage msg = null;
		
		// Returns null once the position reaches the limit, which marks the end of iteration.
		if ( mStream.position() < mStream.limit() ) {
			int nBegin = mStream.position();
			// Only the header is forced to little endian; restoring the previous order before the
			// switch lets payload readers use whatever order an earlier byte-order message set.
			ByteOrder prevOrder = mStream.setByteOrder( ByteOrder.LITTLE_ENDIAN );
			short type = mStream.retrieveShort();
			IPCMessageType msgType = IPCMessageType.fromInt( type );
		   
		   // Read unsigned, so the payload size ranges from 0 to 65535.
		   int nSize = mStream.getUnsignedShort();
		   mStream.setByteOrder(prevOrder);
		   
			switch (msgType) {
				case IPCVIEWERDATA:
					msg = new ViewerDataMsg(mStream, nSize);
					break;
				case IPCVIEWERXML:
					msg = new ViewerXmlMsg(mStream, nSize);
					break;
				case IPCVIZML:
					msg = new ViZmlMsg(mStream, nSize);
					break;
				case IPCMSGPMMLCONT:
					msg = new PMMLContainerMsg(mStream, nSize);
					break;
				case IPCMSGSTATCONT:
					msg = new StatXMLContainerMsg(mStream, nSize);
					break;
				case IPCMSTAT:
					msg = new StatusMsg(mStream, nSize);
					break;
				case IPCBPOUT:
					msg = processBagpipeMsg(mStream, nSize, type);
					break;
				case IPCMSGSCRIPTFILE:
					msg = new ScriptFileMsg(mStream, nSize);
					break;
				case IPCMSREQ:
					RequestDoneMessage reqMsg = new RequestDoneMessage(nSize);
					reqMsg.setString(mStream.retrieveString(nSize));
					msg = reqMsg;
					break;
				case IPCMSLOG:
					msg = new LogMsg(mStream, nSize);
					break;
				case IPCMSALERT:
					msg = new TextMsg(mStream, nSize, IPCMessageType.IPCMSALERT);
					break;
				case IPCMSALERTEXIT:
					msg = new TextMsg(mStream, nSize, IPCMessageType.IPCMSALERTEXIT);
					break;
				case IPCMSALERTINIT:
					msg = new TextMsg(mStream, nSize, IPCMessageType.IPCMSALERTINIT);
					break;
				case IPCMSBYTEORDER:
					ByteOrderMsg order = new ByteOrderMsg(mStream, nSize);
					msg = order;
					// Changes the order for all following payloads; headers stay little endian
					// because each call to next sets that order first.
					mStream.setByteOrder(order.isBigEndianServer() ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
					break;
				case IPCMSPERCONNECT:
					msg = new PerConnectMsg(mStream, nSize);
					break;
				case IPCMSCAS:
					msg = new CaseMsg(mStream, nSize, IPCMessageType.IPCMSCAS);
					break;
				case IPCMSCCF:
					msg = new CCFMsg(mStream, nSize);
					break;
				case IPCMSEPOCH:
					msg = new EpochMsg(mStream, nSize);
					break;
				case IPCMSINI:
					msg = new ProcessorInitMsg(mStream, nSize);
					break;
				case IPCMSITR:
					msg = new CaseMsg(mStream, nSize, IPCMessageType.IPCMSITR);
					break;
				case IPCMSJNLTEXT:
					msg = new JournalMsg(mStream, nSize);
					break;
				case IPCMSLCK:
					msg = new DataDictLockMsg(mStream, nSize);
					break;
				case IPCMSMODLOCK:
					msg = new BooleanMsg(mStream, nSize, IPCMessageType.IPCMSMODLOCK );
					break;
				case IPCMSNAM:
					msg = new TextMsg(mStream, nSize, IPCMessageType.IPCMSNAM);
					break;
				case IPCMSNON:
					msg = new IPCMessage(msgType, nSize);
					break;
				case IPCMSPENDXF:
					msg = new PendingTransMsg(mStream, nSize);
					break;
				case IPCMSTEMP:
					msg = new BooleanMsg(mStream, nSize, IPCMessageType.IPCMSTEMP);
					break;
				case IPCMSPRF:
					msg = new PrefMsg(mStream, nSize);
					break;
				case IPCMSSYNCREQ:
					msg = new SyncRequestMsg(mStream, nSize);
					break;
				case IPCMSTRN:
					msg = new MsgTrans(mStream, nSize);
					break;
				case IPCMSTSET:
					msg = new TSetMsg(mStream, nSize);
					break;
				case IPCMSVER:
					msg = new TextMsg(mStream, nSize, IPCMessageType.IPCMSVER);
					break;
				case IPCMSWRK:
					msg = new WorkFileMsg(mStream, nSize);
					break;
				case IPCOMSSELECT:
					msg = new OmsCmdMsg(mStream, nSize);
					break;
				// These types, and the default case, end up as a plain IPCMessage created below.
				case IPCMNONE:
				case IPCMSNEWDATA:
				case IPCMSACT:
				case IPCMSERROR:
				case IPCMSSMP:
					// default constructed message
					break;
				default:
					ComponentState.trace1("==> Unknown IPC Msg: " + String.valueOf(type), 512);
			}
			
			if(msg == null){
				msg = new IPCMessage(msgType, nSize); 
			}
		
			// The header is 4 bytes, so the next message starts at nBegin + aligned(nSize + 4):
			// for nSize 10, 14 rounds up to 16. Clamping to the limit keeps a padded last message
			// from moving the position past the end.
			int pos = Math.min(nBegin + aligned(nSize + 4), mStream.limit());
			mStream.position(pos);
		}	
		return msg;
	}

	public void resetIterator(){
		mStream.position(0);
	}

	private IPCMessage processBagpipeMsg(IPCMessageStream stream, int length, int msgNo) {
		// Skips the payload; the returned message keeps only the raw type code and the length,
		// with an empty byte array.
		stream.position(stream.position() + length);	
		
		return new BPMessage(new byte[0], msgNo, length);
	}

	/**
	 * Rounds up to a multiple of 8 by integer division: 13 gives 16, 16 stays 16, 0 stays 0.
	 */
	private int aligned(int n){
		return (( (n) +7)/8) * 8;
	}
}
