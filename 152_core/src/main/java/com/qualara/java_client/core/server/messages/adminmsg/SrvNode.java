/*
 * Holds a server node's short id, name and attribute object as a serializable message. Writing
 * goes through the base serialize, while reading calls readContent directly. writeContent and
 * readContent keep the same order: version, base content, id, name, then the NdAttrib's own
 * content. readContent1 reads the same fields without the leading long and version.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

//An SrvNode object
public class SrvNode extends BaseDataMsg {
	private short mNID;
	private NdAttrib mNdAtt;
	private String mName;

	public SrvNode() {
		mNID = 0;
		mNdAtt = new NdAttrib();
		mName = "";
	}
	public SrvNode(SrvNode otherNode) {
		mNID = otherNode.getNID();
		// The copy shares the other node's NdAttrib object, so a change to it shows through both
		// nodes.
		mNdAtt = (NdAttrib)otherNode.getNdAttrib();
		mName = otherNode.getName();
	}

	public String signature() {
		return "admpkg::SrvNode";
	}
	public int version() {
		return 1;
	}

	public boolean serialize(IDataStream s) {
		try {
			if(s.isStoring())
				super.serialize(s);
			else {
				//Read only derived objects the entire archive will have to be written
				//for output all the way down the object hierarchy
				readContent((InputDataStream)s);
			}
		}
		catch(Exception e) {
			// Any failure is printed, reported to the error dispatcher with code -14, and returned
			// as false instead of thrown.
			e.printStackTrace();
			ErrorDispatcher.getErrorDispatcher().dispatchError((short) -14);
			return false;
		}
		return true;
	}

	public void writeContent(OutputDataStream s)  throws Exception
	{
		s.startBlock();
		s.process(version());
		super.writeContent(s);
		s.process(mNID);
		s.process(mName);
		mNdAtt.writeContent(s);
		s.endBlock();
	}

	public void readContent(InputDataStream s)  throws Exception
	{
		s.retrieveLong();
		int v = s.retrieveInt();
		assert(v == version());
		super.readContent(s);
		// Must match writeContent: short id, then name, then attributes.
		mNID = (short)s.retrieveShort(); mName = s.retrieveString();
		mNdAtt.readContent(s);
	}
	/**
	 * Expects the stream to sit past the long and version prefix. It reads only the base content
	 * and this node's fields.
	 */
	public void readContent1(InputDataStream s) throws Exception {
		super.readContent(s);
		mNID = (short)s.retrieveShort(); mName = s.retrieveString();
		mNdAtt.readContent(s);
	}
	// The clone keeps the NdAttrib of this node
	public Object clone() throws CloneNotSupportedException {
		SrvNode nd = (SrvNode)super.clone();
		nd.mNdAtt = mNdAtt;
		return nd;
	}

	public short getNID() {
		return mNID;
	}
	public NdAttrib getNdAttrib() {
		return mNdAtt;
	}
	public String getName() {
		return mName;
	}
	public void setNID(short nid) {
		mNID = nid;
	}
	public void setNdAttrib(NdAttrib att) {
		mNdAtt = att;
	}

	public void setName(String name) {
		mName = name;
	}
};
