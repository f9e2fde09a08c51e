package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Vector;

/**
 * Class reads the data returned from server.
 */
public class SystemFileInfoResponse extends BaseDataMsg {

    private int mErrorCode;
    private String mErrorStr;
    private Vector<VariableBlock> mVarBlockList = new Vector<>();

    /**
     * Resets error code, error string and variable list.
     */
    @Override
    public void initialize() {
        mErrorCode = 0;
        mErrorStr = "";
        mVarBlockList.clear();
    }

    /**
     * Returns error code if any.
     * @return int.
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * Returns error string if any.
     * @return String.
     */
    public String getErrorStr() {
        return mErrorStr;
    }

    /**
     * Returns vector list of variableBlock.
     * @return Vector.
     */
    public Vector<VariableBlock> getVarBlockList() {
        return mVarBlockList;
    }

    /**
     * Returns the message version.
     */
    @Override
    public int version() {
        return 3;
    }

    /**
     * Returns the message signature.
     */
    @Override
    public String signature() {
        return "VSerializable::SystemFileInfoResponse";
    }

    /**
     * Overrides method writeContent to write error code, error string and variable list.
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
        pStream.process(mVarBlockList.size());
        for (VariableBlock var : mVarBlockList)
            var.serialize(pStream);
        pStream.endBlock();
    }
    /**
     * Overrides method readContent to read error code, error string and variable list.
     * @param pStream.
     *
     * @exception Exception.
     */
    @Override
    public void readContent(InputDataStream pStream) throws Exception {
        int v;
        // The leading long is read only to advance past it; its value is not checked against what
        // follows.
        pStream.retrieveLong();  // total block length (ignored)
        v = pStream.retrieveInt();
        // Only checked when assertions are enabled; with them off a version mismatch goes on
        // reading fields in this version's order.
        assert (v == version());
        // Base fields sit between the version and this class's fields, so this call must stay in
        // the same place as in writeContent.
        super.readContent(pStream);
        int listSz;
        // Cleared before reading so a reused message does not keep variables from an earlier
        // response.
        mVarBlockList.clear();
        mErrorCode = pStream.retrieveInt();
        mErrorStr  = pStream.retrieveString();
        listSz = pStream.retrieveInt();
        // A zero or negative count leaves the list empty.
        for (int var=0; var<listSz; var++) {
            VariableBlock newVar = new VariableBlock();
            // serialize reads here because the stream is an input stream; a failed read returns
            // false, which is ignored, and the loop goes on.
            newVar.serialize(pStream);
            mVarBlockList.add(newVar);
        }
    }
}
