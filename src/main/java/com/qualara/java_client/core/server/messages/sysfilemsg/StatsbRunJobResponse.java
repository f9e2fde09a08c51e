/*
 * Carries a statsb job result from the backend: an error code and three byte payloads, the plain
 * output and two OXML outputs. writeContent sends version 3, the base fields, the error code, then
 * each payload as a long length followed by its bytes, split into chunks when longer than the
 * stream limit. readContent reads the header, then the same fields in order. It takes the second
 * payload only when the sender's version is above 1 and the third only above 2. A payload not read
 * stays null.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class StatsbRunJobResponse extends BaseDataMsg {
    private int             mErrorCode = 0;
    private byte[]          mOutput = null;
    private byte[]          mOxmlOutput = null;
    private byte[]          mOxmlOutput2 = null;

    /**
     * return the output of statsb task from the backend server
     */
    public byte[] getData() {
        return mOutput;
    }
    public byte[] getOxmlData() {
        return mOxmlOutput;
    }
    public byte[] getOxmlData2() {
        return mOxmlOutput2;
    }

    /**
     * get the error code from the statsb task
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String signature() {
        return  "VSerializable::StatsbRunJobResponse";
    }

    @Override
    public int messageVersion() {
        // Version 3 means all three payloads are written; readContent also accepts versions 1 and
        // 2 with fewer.
        return  3;
    }

    @Override
    public void writeContent(OutputDataStream os) throws Exception {
        os.startBlock();
        os.process(messageVersion());

        super.writeContent(os);

        os.process(mErrorCode);

        long outputLength = mOutput.length;
        os.process(outputLength);
        // A payload longer than the stream limit goes out in limit-sized chunks plus a shorter
        // tail, so 10 bytes with a limit of 4 give chunks of 4, 4 and 2; the length written above
        // is the full length either way.
        if (os.limit() < outputLength) {
            int blockSizeLimit = os.limit();
            int entireBlocks = (mOutput.length / blockSizeLimit);
            int residual = (mOutput.length % blockSizeLimit);

            int block;
            for (block = 0; block < entireBlocks; ++block) {
                byte[] aBlock = new byte[blockSizeLimit];
                for (int i = 0; i < aBlock.length; ++i)
                    aBlock[i] = mOutput[block * blockSizeLimit + i];
                os.process(aBlock);
            }

            // The tail is written only when nonzero, so a length that is an exact multiple of the
            // limit ends on full chunks.
            if (0 < residual  &&  residual < blockSizeLimit) {
                byte[] lastBlock = new byte[residual];
                for (int i = 0; i < residual; ++i)
                    lastBlock[i] = mOutput[block * blockSizeLimit + i];
                os.process(lastBlock);
            }
        }
        else {
            os.process(mOutput);
        }

        // The two OXML payloads use the same length-then-chunks layout, in this fixed order.
        outputLength = mOxmlOutput.length;
        os.process(outputLength);
        if (os.limit() < outputLength) {
            int blockSizeLimit = os.limit();
            int entireBlocks = (mOxmlOutput.length / blockSizeLimit);
            int residual = (mOxmlOutput.length % blockSizeLimit);

            int block;
            for (block = 0; block < entireBlocks; ++block) {
                byte[] aBlock = new byte[blockSizeLimit];
                for (int i = 0; i < aBlock.length; ++i)
                    aBlock[i] = mOxmlOutput[block * blockSizeLimit + i];
                os.process(aBlock);
            }

            if (0 < residual  &&  residual < blockSizeLimit) {
                byte[] lastBlock = new byte[residual];
                for (int i = 0; i < residual; ++i)
                    lastBlock[i] = mOxmlOutput[block * blockSizeLimit + i];
                os.process(lastBlock);
            }
        }
        else {
            os.process(mOxmlOutput);
        }

        outputLength = mOxmlOutput2.length;
        os.process(outputLength);
        if (os.limit() < outputLength) {
            int blockSizeLimit = os.limit();
            int entireBlocks = (mOxmlOutput2.length / blockSizeLimit);
            int residual = (mOxmlOutput2.length % blockSizeLimit);

            int block;
            for (block = 0; block < entireBlocks; ++block) {
                byte[] aBlock = new byte[blockSizeLimit];
                for (int i = 0; i < aBlock.length; ++i)
                    aBlock[i] = mOxmlOutput2[block * blockSizeLimit + i];
                os.process(aBlock);
            }

            if (0 < residual  &&  residual < blockSizeLimit) {
                byte[] lastBlock = new byte[residual];
                for (int i = 0; i < residual; ++i)
                    lastBlock[i] = mOxmlOutput2[block * blockSizeLimit + i];
                os.process(lastBlock);
            }
        }
        else {
            os.process(mOxmlOutput2);
        }

        os.endBlock();
    }

    @Override
    public void readContent(InputDataStream is) throws Exception {
        readMessageHeader(is);
        // The sender's version decides below which payloads are present.
        int version = messageVersionInUse();
        is.startBlock(messageContentSize());
        super.readContent(is);
        mErrorCode = is.retrieveInt();
        long length = 0;
        length = is.retrieveLong();
        mOutput = is.retrieveBytes((int) length);
        if (version > 1) {
            length = 0;
            length = is.retrieveLong();
            mOxmlOutput = is.retrieveBytes((int) length);
        }
        if (version > 2) {
            length = 0;
            length = is.retrieveLong();
            mOxmlOutput2 = is.retrieveBytes((int) length);
        }
        is.endBlock();
    }
}
