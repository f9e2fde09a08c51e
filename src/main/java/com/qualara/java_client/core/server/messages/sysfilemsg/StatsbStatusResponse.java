/*
 * Reports the backend statsb process state and a UTF-8 text describing it. On the wire the state
 * goes as its enum ordinal, an int, followed by the text as a long length and its bytes. The text
 * is chunked when longer than the stream limit.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.nio.charset.StandardCharsets;

public class StatsbStatusResponse  extends BaseDataMsg {

    /**
     * backend process running states
     */
    public enum BackendProcessState {
        /**
         * Constants are sent and read by ordinal, so their order is part of the message format:
         * IDLE_1 travels as 1.
         */
        STARTINGUP_0,
        IDLE_1,
        RUNNING_2,
        SHUTTINGDOWN_3,
        STOPPED_4,
        ERROR_5
    }
    private BackendProcessState mStatsbState = BackendProcessState.STARTINGUP_0;
    /**
     * Raw UTF-8 bytes of the state text, null until read.
     */
    private byte[]              mStatsbString = null;

    /**
     * get the state of the backend server
     */
    public BackendProcessState getStatsbState() {
        return mStatsbState;
    }

    /**
     * get the string description of the backend server state
     */
    public String  getStatsbString() {
        // Returns an empty string when no text has been read.
        if (mStatsbString == null)
            return new String();
        else return
                new  String(mStatsbString, StandardCharsets.UTF_8);
    }

    @Override
    public String signature() {
        return  "VSerializable::StatsbStatusResponse";
    }

    @Override
    public int messageVersion() {
        return  1;
    }

    @Override
    public void writeContent(OutputDataStream os) throws Exception {
        os.startBlock();
        os.process(messageVersion());

        super.writeContent(os);

        os.process(mStatsbState.ordinal());
        long outputLength = mStatsbString.length;
        os.process(outputLength);
        // A text longer than the limit goes out in limit-sized chunks plus a tail, so 10 bytes
        // with a limit of 4 go as 4, 4 and 2 bytes.
        if (os.limit() < outputLength) {
            int blockSizeLimit = os.limit();
            int entireBlocks = (mStatsbString.length / blockSizeLimit);
            int residual = (mStatsbString.length % blockSizeLimit);

            int block;
            for (block = 0; block < entireBlocks; ++block) {
                byte[] aBlock = new byte[blockSizeLimit];
                for (int i = 0; i < aBlock.length; ++i)
                    aBlock[i] = mStatsbString[block * blockSizeLimit + i];
                os.process(aBlock);
            }

            if (0 < residual  &&  residual < blockSizeLimit) {
                byte[] lastBlock = new byte[residual];
                for (int i = 0; i < residual; ++i)
                    lastBlock[i] = mStatsbString[block * blockSizeLimit + i];
                os.process(lastBlock);
            }
        } else {
            os.process(mStatsbString);
        }
        os.endBlock();
    }

    @Override
    public void readContent(InputDataStream is) throws Exception {
        readMessageHeader(is);
        messageVersionInUse();
        is.startBlock(messageContentSize());
        super.readContent(is);
        // Maps the received int back by ordinal; a value outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        mStatsbState = BackendProcessState.values()[is.retrieveInt()];
        long length = 0;
        length = is.retrieveLong();
        mStatsbString = is.retrieveBytes((int) length);
        new String(mStatsbString, StandardCharsets.UTF_8);
        is.endBlock();
    }
}
