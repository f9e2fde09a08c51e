/*
 * Bundles several data-set messages into one message so they travel and are handled together.
 * appendMessage adds to a Vector, and writeContent writes that Vector as a count followed by each
 * message's own serialized form. readContent reverses this: for each entry it reads the class
 * signature, gets a message for it from MsgSignature, resets that message and lets it read itself.
 * Entries that fail to read, or that are not DataSetMsg instances, are consumed from the stream
 * but left out of the list.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.MsgSignature;

import java.util.Vector;

/**
 * Message to be sent when multiple messages should be run in a single function.
 * 
 *
 */
public class DataSetMsgContainer extends DataSetMsg {

    private Vector<DataSetMsg> mMessages;

    /**
     * Construct an instance of {@link DataSetMsgContainer}
     */
    public DataSetMsgContainer() {

        // The list is created before initialize runs, because initialize clears it and asserts
        // that it is non-null.
        mMessages = new Vector<>();

        initialize();

    }

    @Override
    public void initialize() {

        super.initialize();

        assert mMessages != null;

        this.clearMessages();

    }

    /**
     * @return messages
     */
    public Vector<DataSetMsg> getMessages() {

        // Returns the live list, so changes made through it alter what writeContent sends.
        return mMessages;

    }

    /**
     * Append a message to the container's list of messages.
     * 
     * @param msg Parameter is not change.
     */
    public void appendMessage(DataSetMsg msg) {

        mMessages.add(msg);

    }

    @Override
    public int version() {

        return 1;

    }

    @Override
    public String signature() {

        return "DEMessages::DataSetMsgContainer";

    }

    @Override
    public void writeContent(OutputDataStream outstream) throws Exception {

        outstream.startBlock();

        outstream.process(version());

        super.writeContent(outstream);

        // The count comes first so the reader knows how many signature-plus-content entries
        // follow; an empty container writes just 0.
        outstream.process(mMessages.size());
        for (DataSetMsg msg : mMessages) {

            msg.serialize(outstream);

        }

        outstream.endBlock();

    }

    @Override
    public void readContent(InputDataStream instream) throws Exception {

        instream.retrieveLong(); // Discard block size

        int classVersion = instream.retrieveInt();

        assert classVersion == this.version();

        super.readContent(instream);

        // Clearing first means a reused container holds only the messages from this read.
        clearMessages();

        int numberMessages = instream.retrieveInt();

        for (int i = 0; i < numberMessages; i++) {

            String className = BaseDataMsg.readClassSignature(instream);
            IDataMsg msg = MsgSignature.getMsg(className);
            // An unknown signature stops the whole read with an exception, and any messages
            // already added stay in the list.
            if (msg == null) {

                throw new ClassNotFoundException("Can't locate class " + className);

            }

            if (msg instanceof DataSetMsg) {

                ((DataSetMsg) msg).initialize();

            }

            boolean readResult = msg.serialize(instream);

            if (readResult) {

                if (ComponentState.getTrace(256)) {

                    ComponentState.trace1(" - " + className, 256);

                }

                if (msg instanceof DataSetMsg) {

                    this.mMessages.add((DataSetMsg) msg);

                }

            }

        }

    }

    private void clearMessages() {

        mMessages.clear();

    }

}
