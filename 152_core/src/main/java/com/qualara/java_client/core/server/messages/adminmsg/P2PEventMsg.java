/*
 * Carries a peer-to-peer chat event: source and destination ids and names, a message id, a
 * timestamp and two text fields. setParameters fills the fields. writeContent streams them after
 * the version and the base message content, and readContent reads them back in the same order. The
 * four strings pass through MangleStream, which XORs their bytes with a one-byte key written ahead
 * of them, so the reader decodes with whatever key the stream carries.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.ReceiverDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

//Peer to peer messaging
public class P2PEventMsg extends BaseDataMsg {
	//msg is converted into a chat window message. this is the To part of a message
	public static short P2P_TO_MSG_ID = (short)4090;
	//msg is converted into a chat window message. this is the From part of a message
	public static short P2P_FROM_MSG_ID = (short)4091;
	//this is the timestamp info in the message
	public static short P2P_TIME_MSG_ID = (short)4092;
	//generic form of msg
	public static short P2P_GENERIC_MSG_ID = (short)4093;
	//4094 is the case of a disconnect message
	public static short P2P_DISCONNECT_MSG_ID = (short)4094;

	private int m_SrcID, m_DestID, m_MsgID;
	private String m_SrcName, m_DestName, m_msg1, m_msg2;
	private long m_msgTimeStamp;

	public P2PEventMsg(){
		super();
		m_msgTimeStamp = System.currentTimeMillis();
	}
	public int version() {
		return 1;
	}
	public String signature() {
		return "VFramework::P2PEventMsg";
	}
	public short getVerb() {
		return 15;
	}
	public void writeContent(OutputDataStream s) throws Exception {
		s.startBlock();
		s.process(version());
		super.writeContent(s);
		s.process(m_SrcID);
		s.process(m_DestID);
		s.process(m_MsgID);
		// The field order here must match readContent exactly, because the stream carries no field
		// tags.
		s.process(m_msgTimeStamp);
		//Mangle the strings
		MangleStream(s, m_SrcName);
		MangleStream(s, m_DestName);
		MangleStream(s, m_msg1);
		MangleStream(s, m_msg2);
		s.endBlock();
	}
	public void readContent(InputDataStream s) throws Exception {
		// The long ahead of the version is read and dropped. The assert only runs with assertions
		// enabled, so a version mismatch otherwise carries on reading.
		s.retrieveLong();
		int v = s.retrieveInt();
		assert(v == version());
		super.readContent(s);

		m_SrcID = s.retrieveInt(); 	m_DestID = s.retrieveInt(); 	m_MsgID = s.retrieveInt();
		m_msgTimeStamp = s.retrieveLong();
		m_SrcName = MangleStream(s,null);
		m_DestName = MangleStream(s,null);
		m_msg1 = MangleStream(s,null);
		m_msg2 = MangleStream(s,null);
	}
	public void setParameters(int SrcID, String SrcName, int DestID, String DestName,
							  int MsgID, String msg1, String msg2, long time)
	{
		m_SrcID = SrcID; 	m_SrcName = SrcName; m_DestID = DestID;
		m_DestName = DestName; 	m_MsgID = MsgID;
		// Null messages become empty strings, but names are stored as given. MangleStream writes
		// null and empty strings alike as length 0.
		m_msg1 = (msg1 == null ? "" : msg1);
		m_msg2 = (msg2 == null ? "" : msg2);
		// A time of zero or less is replaced by the current time in seconds, e.g.
		// 1,700,000,000,000 ms gives 1,700,000,000.
		m_msgTimeStamp = (time <= 0 ? (System.currentTimeMillis()/1000) : time);

	}
	//Simple mangling scheme
	private void MangleBuffer(byte[] buf, int len, byte exOrVal) {
		int i=0;
		for(; i<len; i++) {
			// XOR with the same byte undoes itself, so this one routine both encodes and decodes
			// in place.
			buf[i] = (byte)(buf[i] ^ exOrVal);
		}
	}
	private String MangleStream(IDataStream s, String in) {
		String out = null;
		int len;

		//Mangle the strings
		if(s.isStoring()) {
			out = in;
			// getBytes uses the platform default charset, and so does new String on the read side,
			// so both ends need matching charsets for non-ASCII text.
			byte[] buff = (in == null) ? new byte[0] : in.getBytes();
			len = buff.length;
			((OutputDataStream)s).process(len);
			// An empty string writes only its length, with no key byte or data, and the reader
			// returns null rather than "". For example, "ab" writes length 2, then the key byte,
			// then two XORed bytes.
			if(len > 0) {
				int k;
				k = 0xBC;
				MangleBuffer(buff, len, (byte)k);
				((OutputDataStream)s).process((byte)k);
				((OutputDataStream)s).process(buff);
			}
		}
		else {
			// Reading mirrors the write path: the length first, then the key byte and data only
			// when the length is positive. A length of 0 returns null.
			len =((ReceiverDataStream)s).retrieveInt();
			if(len > 0)  {
				byte exOrVal = ((ReceiverDataStream)s).retrieveByte();
				byte[] buf = ((ReceiverDataStream)s).retrieveBytes(len);
				MangleBuffer(buf, len, exOrVal);
				out = new String(buf);
			}
		}
		return out;
	}
	public String getMessage1() {
		return m_msg1;
	}
	public String getSrcName() {
		return m_SrcName;
	}
	public String getDestName() {
		return m_DestName;
	}


};
