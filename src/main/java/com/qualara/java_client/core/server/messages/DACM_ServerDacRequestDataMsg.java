package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Request with no fields of its own; it only writes its own version block around the base block.
 */
public class DACM_ServerDacRequestDataMsg extends BaseDataMsg {

    @Override
    public void initialize() {
    }

    @Override
    public int version() {
        return 1;
    }

    @Override
    public String signature() {
        return "VSerializable::DACM_ServerDacRequest";
    }

    @Override
    public void writeContent(OutputDataStream ioStream) throws Exception {
        // Start block of mandatory dataElements
        ioStream.startBlock();
        ioStream.process(this.version());
        // write super's mandatory DataElements
        super.writeContent(ioStream);
        // End block of mandatory dataElements

        ioStream.endBlock();
    }

    @Override
    public void readContent(InputDataStream ioStream) throws Exception {
        // Reading is not expected for this message; with assertions enabled this call fails at
        // once.
        assert(false);

        // read body of message
        // read mandatory dataElementsBlock
        ioStream.retrieveLong();
        // get the version of this object
        int nVersion = ioStream.retrieveInt();
        assert(nVersion == this.version());

        super.readContent(ioStream);
    }
}
