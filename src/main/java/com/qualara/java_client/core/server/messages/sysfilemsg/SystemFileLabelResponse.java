package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Class reads the data returned from server.
 */
public class SystemFileLabelResponse extends BaseDataMsg {

    /**
     * Error code and error string default to 0 and empty only after initialize; until then they
     * are 0 and null.
     */
    private int mErrorCode;
    private String mErrorStr;
    private String mLabel;

    /**
     * Resets error code, error string and label.
     */
    @Override
    public void initialize() {
        mErrorCode = 0;
        mErrorStr = "";
        mLabel = "";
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

    /** Returns the file label.
     * @return String.
     */
    public String getLabel() {
        return mLabel;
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
        return "VSerializable::SystemFileLabelResponse";
    }

    /**
     * Overrides method writeContent to write error code, error string and label.
     * @param pStream.
     *
     * @exception Exception.
     */
    @Override
    public void writeContent(OutputDataStream pStream) throws Exception {
        // Field order is error code, error string, label; readContent reads them back in exactly
        // this order.
        pStream.startBlock();
        pStream.process(version());
        super.writeContent(pStream);
        pStream.process(mErrorCode);
        pStream.process(mErrorStr);
        pStream.process(mLabel);
        pStream.endBlock();
    }
    /**
     * Overrides method readContent to read error code, error string and label.
     * @param pStream.
     *
     * @exception Exception.
     */
    @Override
    public void readContent(InputDataStream pStream) throws Exception {
        int v;
        // Block length is skipped without being used to bound the fields that follow.
        pStream.retrieveLong();  // total block length (ignored)
        v = pStream.retrieveInt();
        // With assertions disabled a different version is parsed as if it were version 1.
        assert (v == version());
        super.readContent(pStream);

        mErrorCode   = pStream.retrieveInt();
        mErrorStr    = pStream.retrieveString();
        mLabel       = pStream.retrieveString();
    }
}
