/*
 * Carries one node as an admin message: a short id, a name and an NdAttrib, which follow the base
 * message fields in a fixed order. serialize picks the direction from the stream: when storing it
 * hands off to the base class, otherwise it reads through readContent. writeContent wraps the
 * fields in a block preceded by the message version, while readContent first reads the header. Any
 * exception is printed, reported as error -14 and turned into a false return.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class SrvNode extends BaseDataMsg
{
	private short 	mNID;
	private NdAttrib mNdAtt;
	private String mName;
			
	public SrvNode()
	{
		mNID = 0;
		mNdAtt = new NdAttrib();
		mName = "";
	}
		
	public SrvNode(SrvNode srvNode)
	{
		mNID 	 = srvNode.getNID();
		// The attribute object is shared with the source node, so changes to it show in both.
		mNdAtt	 = srvNode.getNdAttrib();
		mName	 = srvNode.getName();
	}
	
	public String signature()
	{
		return "admpkg::SrvNode";
	};
		
	public boolean serialize( IDataStream ds )
	{
		try
		{
			if( ds.isStoring() )
			{
				super.serialize( ds );
			} 
			else 
			{ 
				// A reading stream that is not an InputDataStream throws here and ends in the
				// catch below.
				InputDataStream rds = (InputDataStream) ds;
				readContent( rds ); 
			}
			return true;
		}
		catch ( Exception e){
			e.printStackTrace();
			ErrorDispatcher.getErrorDispatcher().dispatchError((short) -14);
			return false;
		}
	}

	public void writeContent( OutputDataStream outputDataStream) throws Exception
	{
		outputDataStream.startBlock();
		outputDataStream.process( messageVersion() );
		super.writeContent(outputDataStream);

		// Order must match readContent: id, UTF-8 name, then attributes.
		outputDataStream.process(mNID);
		outputDataStream.processStringUTF8(mName);
		mNdAtt.writeContent(outputDataStream);
		outputDataStream.endBlock();
	}


	public void readContent(InputDataStream inputDataStream) throws Exception
	{
		readMessageHeader(inputDataStream);
		super.readContent(inputDataStream);

		mNID = inputDataStream.retrieveShort();
		mName = inputDataStream.retrieveStringUTF8();
		mNdAtt.readContent(inputDataStream);
	}

	/**
	 * Reads the same fields as readContent but skips readMessageHeader, so the stream must already
	 * be past any header.
	 */
	public void readContent1(InputDataStream inputDataStream) throws Exception
	{
		super.readContent(inputDataStream);
		mNID = inputDataStream.retrieveShort();
		mName = inputDataStream.retrieveStringUTF8();
		mNdAtt.readContent(inputDataStream);
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{	
		// The clone keeps the attribute object of the original
		SrvNode clone = (SrvNode)super.clone();
		clone.mNdAtt = mNdAtt;
		return clone;
	}

	public short getNID() { return mNID; }
	
	public NdAttrib getNdAttrib() { return mNdAtt; }
	
	public String getName() { return mName; }
	
	public void setNID(short nId)  { mNID = nId; }
	
	public void setNdAttrib(NdAttrib ndAttrib) { mNdAtt = ndAttrib;}
	
	public void setName(String name) { mName = name; } 
}
