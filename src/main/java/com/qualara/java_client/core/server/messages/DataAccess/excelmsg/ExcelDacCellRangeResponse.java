package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.java_client.core.server.messages.DACErrorResponse;

/**
 * Get data from a cell range
 */
public class ExcelDacCellRangeResponse extends BaseDataMsg {

	//LUID of the data set created by this cell range request
	private LocallyUniqueId  mDataSetID = null;

	private DACErrorResponse mErrorMsg = new DACErrorResponse();	//contains an optional error return from the DAC
	
	/**
	 * This constructor creates a new DAC cell range Response on an EXCEL data source
	 */
	public ExcelDacCellRangeResponse()
	{
		initialize();
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#initialize()
	 */
	@Override
	public void initialize()
	{
		// initialize sets this to null, and writeContent dereferences it, so it must be assigned
		// before writing.
		mDataSetID = null;
		mErrorMsg.initialize();
	}
	 
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#signature()
	 */
	@Override
	public String signature() 
	{
		return "VSerializable::ExcelDacCellRangeResponse";
	}
    
	/**
	 * Write the msg object to the data stream
	 */
	@Override
	public void writeContent(OutputDataStream ds_out) throws Exception
	{
		ds_out.startBlock();
		ds_out.process(messageVersion());
		super.writeContent(ds_out);
		
		//serialize one field at a time
		mErrorMsg.serializeData(ds_out);
		
		//LUID
		ds_out.process(mDataSetID.getOriginator().value());
		ds_out.process(mDataSetID.getSequence());
		
		ds_out.endBlock();
	}
    
	/**
	 * Reconstruct the msg from the data stream
	 */
	@Override
	public void readContent(InputDataStream ds_in) throws Exception
	{
		readMessageHeader(ds_in);
		ds_in.startBlock(messageContentSize());
		super.readContent(ds_in);
		
		//error pack
		mErrorMsg.serializeData(ds_in);

		//the data set LUID is not read from the stream
		if (mDataSetID == null) mDataSetID = new LocallyUniqueId();
		
		ds_in.endBlock();
	}
}
