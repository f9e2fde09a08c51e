/*
 * Holds a GUID as an int, two shorts and eight bytes, and writes them after the base block inside
 * an outer versioned block, 16 value bytes in all. readContent asserts false and, with assertions
 * off, reads only the versions and leaves the fields as they were.
 */
package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Arrays;

public class GuidDataMsg extends BaseDataMsg {

    private int mData1 = 0;
    private short mData2 = 0;
    private short mData3 = 0;
    /**
     * Fixed at 8 bytes; writeContent indexes 0 to 7 directly.
     */
    private byte[] mData4 = new byte[8];

    public GuidDataMsg() {
        initialize();
    }

    @Override
    public void initialize() {
        mData1 = 0;
        mData2 = 0;
        mData3 = 0;

        Arrays.fill(mData4, (byte) 0);
    }

    @Override
    public int version() {
        return 1;
    }

    @Override
    public String signature() {
        return "VFramework::Guid";
    }

    @Override
    public void writeContent(OutputDataStream ioStream) throws Exception {
        // Start block of mandatory dataElements
        ioStream.startBlock();
        ioStream.process(this.version());
        // write super's mandatory DataElements
        super.writeContent(ioStream);

        ioStream.process(mData1);
        ioStream.process(mData2);
        ioStream.process(mData3);

        // Each byte is written singly, so this part always takes exactly 8 bytes of the block.
        for (int i = 0; i < 8; i++) {
            ioStream.process(mData4[i]);
        }

        // End block of mandatory dataElements
        ioStream.endBlock();

    }

    @Override
    public void readContent(InputDataStream ioStream) throws Exception {
        assert(false);

        // read mandatory dataElementsBlock
        ioStream.retrieveLong();
        // get the version of this object
        int nVersion = ioStream.retrieveInt();
        assert(nVersion == this.version());

        super.readContent(ioStream);
    }
}
