/*
 * Extends a server node with a single NdVal. writeContent writes the base node content and then
 * the whole NdVal message, including its own format, signature and block. readContent reads the
 * base content and hands the rest to NdVal.serialize. The copying constructor duplicates the value
 * only when the source is itself a SrvNodeOneValue.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class SrvNodeOneValue extends SrvNode
{
	private NdVal mNdVal = null;

	public SrvNodeOneValue()
	{
		super();
		mNdVal = new NdVal();
	}
	
	public SrvNodeOneValue(SrvNode srvNode)
	{
		super(srvNode);
		// Otherwise mNdVal stays null, so getNdVal returns null and both setNdVal overloads throw
		// NullPointerException.
		if( srvNode != null && srvNode instanceof SrvNodeOneValue )
		{
			SrvNodeOneValue so = (SrvNodeOneValue) srvNode;
			mNdVal = new NdVal();
			mNdVal.setNdVal( so.getNdVal() );
		}
	}
	
	public String signature()
	{
		return "admpkg::SrvNodeOneValue";
	}
	
	public NdVal getNdVal() { return mNdVal; } 
	
	public void setNdVal( String mStrVal ) { this.mNdVal.setNdVal(mStrVal); }

	public void setNdVal( int mintVal ) { this.mNdVal.setNdVal(mintVal); }
	
	public void writeContent( OutputDataStream outputDataStream ) throws Exception
	{
		super.writeContent(outputDataStream);
		mNdVal.writeContent(outputDataStream);
	}
	
	public void readContent( InputDataStream inputDataStream ) throws Exception
	{
		// With assertions enabled this throws AssertionError before anything is read.
		assert(false);
		super.readContent(inputDataStream);
		mNdVal.serialize(inputDataStream);
	}
}
