package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.ReceiverDataStream;

/**
 * This is used when the client is making a synchronous call to the server. This carries the original call msg.
 * The client will handle the sending of this msg and the server will unfurl it. The service on the server
 * side will respond with this msg, and its carried call msg will be the original return response.
 */
public class SyncDataMsg extends BaseDataMsg
{
    /**
     * The message associated with this one. This is an IDataMsg that represents the synchronous call. This is not the
     * return call.
     */
    protected IDataMsg mCallMsg = null;

    /**
     * The return signature for the return call data msg.
     */
    protected String mReturnSig = null;

    /**
     * To help implement the signature() call of IDataMsg.
     */
    public String signature()
    {
        return "VFramework::VSynchronousData";
    }

    /**
     * Constructor. Initialize needs to be called before this object is used.
     */
    public SyncDataMsg()
    {
        // Both fields start null; a sender must call initialize with a real call message before
        // writeContent.
        initialize(null, null);
    }

    /**
     * Initialize the message.
     * @param callMsg The call message that will be inside the next message going out on the wire. This can't be null.
     * For the server - the other side - this can be null since they are just reading the message.
     * @param returnSig The return signature that the message will have. This can be null for the server since they
     * don't care anyway.
     */
    public void initialize(IDataMsg callMsg, String returnSig)
    {
        mCallMsg = callMsg;
        mReturnSig = returnSig;
    }

    /**
     * The version of this message.
     */
    public int version()
    {
        return 1;
    }

    /**
     * Called to write us to the data stream.
     */
    public void writeContent(OutputDataStream stream) throws Exception
    {
        stream.startBlock();
        stream.process(version());
        super.writeContent(stream);
        // The carried message must be set before writing; with a null call message this line
        // throws.
        getCallMessage().serialize(stream);
        stream.process(getReturnSignature());
        stream.endBlock();
    }

    /**
     * Called to read us from the data stream.
     */
    public void readContent(InputDataStream stream) throws Exception
    {
        // The leading long is read and discarded; it mirrors the flags value that startBlock
        // presumably writes, so it must be consumed before the version.
        stream.retrieveLong();
        final int version  = stream.retrieveInt();
        assert version == version();
        super.readContent(stream);

        // If this is being read from a stream that handles IDataMsgs
        if (stream instanceof ReceiverDataStream)
        {
            // Try and create the message
            mCallMsg = ((ReceiverDataStream) stream).retrieveDataMsg();
            // The carried message is created by the stream from the wire, then filled from the
            // same stream; its content sits between the base fields and the return signature.
            getCallMessage().readContent(stream);
            // The return signature comes last, matching the order writeContent uses.
            mReturnSig = stream.retrieveString();
        }
        else
        {
            // Only a ReceiverDataStream can build the carried message, so any other stream leaves
            // mCallMsg and mReturnSig untouched.
            assert false;
        }
    }

    /**
     * Return the message this is carrying
     */
    public IDataMsg callMessage()
    {
        return getCallMessage();
    }

    /**
     * Return the call message carried by this message.
     */
    public IDataMsg getCallMessage()
    {
        return mCallMsg;
    }

    /**
     * Return the return signature for this message.
     */
    public String getReturnSignature()
    {
        return mReturnSig;
    }
}
