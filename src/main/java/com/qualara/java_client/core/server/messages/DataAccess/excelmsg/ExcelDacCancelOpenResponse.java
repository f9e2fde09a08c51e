package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.java_client.core.server.messages.DACErrorResponse;

/**
 * Response to an EXCEL Cancel Open request
 */
public class ExcelDacCancelOpenResponse extends BaseDataMsg {
    /**
     * Created once with the message and reset by initialize, so it is never null for callers of
     * getErrorMsg.
     */
    DACErrorResponse mErrorMsg = new DACErrorResponse();

    /**
     * This constructor creates a new DAC Cancel Open response on an EXCEL data source
     */
    public ExcelDacCancelOpenResponse() {
        initialize();
    }

    /**
     * initialize fields in the object
     */
    @Override
    public void initialize() {
        mErrorMsg.initialize();
    }

    public DACErrorResponse getErrorMsg() {
        return mErrorMsg;
    }

    @Override
    public String signature() {
        return "VSerializable::ExcelDacCancelOpenResponse";
    }

    /**
     * Write the msg object to the data stream
     */
    @Override
    public void writeContent(OutputDataStream ds_out) throws Exception {
        // The version is written before the base content, the same order every message in this
        // group uses.
        ds_out.startBlock();
        ds_out.process(messageVersion());
        super.writeContent(ds_out);
        
        // serialize DAC error pack
        mErrorMsg.serializeData(ds_out);
        
        ds_out.endBlock();
    }

    /**
     * Reconstruct the msg from the data stream
     */
    @Override
    public void readContent(InputDataStream ds_in) throws Exception {
        // The header is read before the block is opened because the block size comes from
        // messageContentSize.
        readMessageHeader(ds_in);
        ds_in.startBlock(messageContentSize());
        super.readContent(ds_in);
        
        // de-serialize DAC error pack
        mErrorMsg.serializeData(ds_in);
        
        ds_in.endBlock();
    }
}
