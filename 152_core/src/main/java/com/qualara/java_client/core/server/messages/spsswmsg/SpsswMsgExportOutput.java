/*
 * Holds an XML string of output data; serialization writes the version, the base content and the
 * string, and readContent reads them back in the same order.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * SpsswMsgExportOutput class represents a message carrying
 * output data as XML.
 */
public class SpsswMsgExportOutput extends BaseDataMsg
{
    private String    mDataXML;

	public SpsswMsgExportOutput()
	{
		initialize();
	}
	
	@Override
	public void initialize()
	{
		// This initialize also runs the base class reset before clearing the XML to an empty
		// string; since the constructor calls it, base state is reset on construction too.
		super.initialize();
		mDataXML = "";
	}
	
	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgExportOutput";
	}
	
	@Override
	public void writeContent(OutputDataStream outs) throws Exception
	{
		outs.startBlock();
		outs.process(version());
		super.writeContent(outs);
        outs.process(mDataXML);
	    outs.endBlock();
	}

	@Override
	public void readContent(InputDataStream ins) throws Exception
	{
		ins.retrieveLong();
        final int version = ins.retrieveInt();
		assert(version == version());
		
		super.readContent(ins);
		mDataXML = ins.retrieveString();
	}

    public String getDataXml()
    {
        return mDataXML;
    }

    public void setDataXml(String dataXML)
    {
        this.mDataXML = dataXML;
    }
}
