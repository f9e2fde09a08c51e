package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Class reads the data returned from server.
 */
public class SystemFileWeightResponse extends BaseDataMsg {

    private int mErrorCode;
    private String mErrorStr;
    /**
     * Exactly one variable block, not a list; it is always written, even when an error is
     * reported.
     */
    private VariableBlock mVarBlock = new VariableBlock();

    /**
     * Resets error code, error string and variable block.
     */
    @Override
    public void initialize() {
        mErrorCode = 0;
        mErrorStr = "";
        // A fresh block replaces the old one, so a reference obtained earlier from getVarBlock
        // keeps its old values.
        mVarBlock = new VariableBlock();
    }

    /** Returns error code if any.
     * @return int.
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    /** Returns error string if any.
     * @return String.
     */
    public String getErrorStr() {
        return mErrorStr;
    }

    /** returns varBlock.
     * @return VariableBlock.
     */
    public VariableBlock getVarBlock() {
        return mVarBlock;
    }

    /**
     * Returns the message version.
     */
    @Override
    public int version() {
        return 1;
    }

    /**
     * Returns the message signature.
     */
    @Override
    public String signature() {
        return "VSerializable::SystemFileWeightResponse";
    }

    /**
     * Overrides method writeContent to write error code, error string and variable block.
     * @param pStream.
     *
     * @exception Exception.
     */
    @Override
    public void writeContent(OutputDataStream pStream) throws Exception {
        pStream.startBlock();
        pStream.process(version());
        super.writeContent(pStream);
        pStream.process(mErrorCode);
        pStream.process(mErrorStr);
        // Written with no count prefix, unlike the list responses; the reader must read exactly
        // one block.
        mVarBlock.serialize(pStream);
        pStream.endBlock();
    }
    /**
     * Overrides method readContent to read error code, error string and variable block.
     * @param pStream.
     *
     * @exception Exception.
     */
    @Override
    public void readContent(InputDataStream pStream) throws Exception {
        int v;
        pStream.retrieveLong();  // total block length (ignored)
        v = pStream.retrieveInt();
        assert (v == version());
        super.readContent(pStream);

        mErrorCode  = pStream.retrieveInt();
        mErrorStr   = pStream.retrieveString();
        // Reads into the current block in place; its boolean result is ignored, so on failure the
        // fields may be half filled.
        mVarBlock.serialize(pStream);
    }
}
