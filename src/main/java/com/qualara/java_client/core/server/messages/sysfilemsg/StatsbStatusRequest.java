/*
 * Asks the backend for its statsb process state with verb 1211, carrying only the version and the
 * base message fields.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class StatsbStatusRequest  extends BaseDataMsg {

    @Override
    public String signature() {
        return  "VSerializable::StatsbStatusRequest";
    }

    @Override
    public short getVerb() {
        return 1211;
    }

    @Override
    public void writeContent(OutputDataStream os) throws Exception {
        os.startBlock();
        // Writes the version first, then the base fields, inside one block; no payload of its own
        // follows.
        os.process(messageVersion());

        super.writeContent(os);

        os.endBlock();
    }

    @Override
    public void readContent(InputDataStream is)	throws Exception {
        assert(false);			// this request is not to be received
        readMessageHeader(is);
        is.startBlock(messageContentSize());
        super.readContent(is);
        is.endBlock();
    }
}
