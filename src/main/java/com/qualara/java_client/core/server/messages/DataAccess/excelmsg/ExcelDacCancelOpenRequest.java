package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Cancel an EXCEL opening operation
 * 
 */
public class ExcelDacCancelOpenRequest extends BaseDataMsg {
	/**
	 * Null until a caller sets it; writeContent dereferences it, so it must be set before the
	 * message is sent.
	 */
	private LocallyUniqueId mLuidEdsBldr = null;
	
	/**
	 * This constructor creates a new DAC Cancel Open request on an EXCEL data source
	 */
	public ExcelDacCancelOpenRequest()
	{
		initialize();
	}
	
    /**
     * Resets the builder ID to null, so a reused message needs setLuidEdsBldr again before
     * writing.
     */
    @Override
	public void initialize()
	{
		mLuidEdsBldr = null;
	}
	 
    @Override
	public short getVerb()
	{
		return 1003;
	}
	
	public LocallyUniqueId getLuidEdsBldr() {
		return mLuidEdsBldr;
	}

	public void setLuidEdsBldr(LocallyUniqueId mLuidEdsBldr) {
		this.mLuidEdsBldr = mLuidEdsBldr;
	}

	@Override
	public String signature() 
	{
		return "VSerializable::ExcelDacCancelOpenRequest";
	}
    
	/**
	 * Write the msg object to the data stream
	 */
	@Override
	public void writeContent(OutputDataStream ds_out) throws Exception
	{
		// Field order inside the block is version, base content, then the two LUID parts;
		// readContent reads them back in the same order.
		ds_out.startBlock();
		ds_out.process(messageVersion());
		super.writeContent(ds_out);
		
		//serialize LUID
		assert (mLuidEdsBldr!=null);
		// The LUID goes out as two values, originator first and sequence second, matching the two
		// ints read back in readContent.
		ds_out.process(mLuidEdsBldr.getOriginator().value());
		ds_out.process(mLuidEdsBldr.getSequence());
		
		ds_out.endBlock();
	}
    
	/**
	 * Reconstruct the msg from the data stream
	 */
	@Override
	public void readContent(InputDataStream ds_in) throws Exception
	{
		// The header must be read first, because messageContentSize is what sizes the block opened
		// next.
		readMessageHeader(ds_in);
		ds_in.startBlock(messageContentSize());
		super.readContent(ds_in);
	
		//LUID retrieve
		int luid0 = ds_in.retrieveInt();
		int luid1 = ds_in.retrieveInt();
		// The originator value comes first and the sequence second, matching the order written in
		// writeContent.
		mLuidEdsBldr = new LocallyUniqueId(luid0,luid1);
		
		ds_in.endBlock();
	}
}
