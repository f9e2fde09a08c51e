package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Get the available sheets and named cell ranges from an EXCEL data source
 */
public class ExcelDacOpenRequest extends BaseDataMsg {
	
	/**
	 * The file name is the only payload of this message.
	 */
	private String mExcelFile = "";

	/**
	 * This constructor creates a new DAC Open request on an EXCEL data source
	 */
	public ExcelDacOpenRequest()
	{
		initialize();
	}
	
	
	@Override
	public void initialize()
	{
		mExcelFile = "";
	}
	 
	@Override
	public short getVerb()
	{
		return 1002;
	}
	
	public String getExcelFile() {
		return mExcelFile;
	}

	public void setExcelFile(String mExcelFile) {
		this.mExcelFile = mExcelFile;
	}

	@Override
	public String signature() 
	{
		return "VSerializable::ExcelDacOpenRequest";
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
		ds_out.process(mExcelFile);
		
		ds_out.endBlock();
	}
    
	/**
	 * Reconstruct the msg from the data stream
	 */
	@Override
	public void readContent(InputDataStream ds_in) throws Exception
	{
		// Only the sending side of this message is supported; the read below mirrors the write,
		// one string.
		assert(false);
		readMessageHeader(ds_in);
		ds_in.startBlock(messageContentSize());
		super.readContent(ds_in);
		
		//deserialize one by one - note order
		mExcelFile = ds_in.retrieveString();
		
		ds_in.endBlock();
	}
}
