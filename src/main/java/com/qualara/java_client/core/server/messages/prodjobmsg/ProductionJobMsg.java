package com.qualara.java_client.core.server.messages.prodjobmsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Base of the production job messages. The request fields are written after the base content
 * (each subclass names them in writeFields); the server answers with the same message, whose
 * content is an int error code and a UTF-8 text result.
 */
public abstract class ProductionJobMsg extends BaseDataMsg {

    protected int mErrorCode = 0;
    protected String mResult = "";

    @Override
    public short getVerb() {
        return 1006;
    }

    protected abstract void writeFields(OutputDataStream os);

    /**
     * Writes an id as originator value, then sequence. A null id is written as a fresh
     * LocallyUniqueId, so the two fields are always present.
     */
    protected static void writeId(OutputDataStream os, LocallyUniqueId id) {
        LocallyUniqueId v = id == null ? new LocallyUniqueId() : id;
        os.process(v.getOriginator().value());
        os.process(v.getSequence());
    }

    @Override
    public void writeContent(OutputDataStream os) throws Exception {
        // The block holds the message version, then the base content, then the subclass fields, in
        // that order.
        os.startBlock();
        os.process(messageVersion());
        super.writeContent(os);
        writeFields(os);
        os.endBlock();
    }

    @Override
    public void readContent(InputDataStream is) throws Exception {
        // The header is read first, and the block is then opened with messageContentSize().
        readMessageHeader(is);
        is.startBlock(messageContentSize());
        super.readContent(is);
        mErrorCode = is.retrieveInt();
        mResult = is.retrieveStringUTF8();
        is.endBlock();
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
