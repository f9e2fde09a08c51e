package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Error messages fired when the appearance of an error is needed.
 * 
 *
 */
public class ErrorMsg extends BaseDataMsg {

    /**
     * Both fields start as 0 and an empty string until they are set or read.
     */
    private int mResId;
    private String mErrorString;

    /**
     * Construct an instance of {@link ErrorMsg} 
     */
    public ErrorMsg() {

        this.initialize();

    }

    @Override
    public void initialize() {

        // There is no call to super.initialize here, unlike the data-set messages.
        mResId = 0;
        mErrorString = "";

    }

    /**
     *
     * @return Resource ID sent in this message.
     */
    public int getResId() {

        return mResId;

    }

    /**
     * 
     * @param id Resource ID to set in this message.
     */
    public void setResId(int id) {

        this.mResId = id;

    }

    /**
     * @return error string
     */
    public String getErrorString() {

        return this.mErrorString;

    }

    /**
     * 
     * @param errorStr Error string to set in the message.
     */
    public void setErrorString(String errorStr) {

        this.mErrorString = errorStr;

    }

    @Override
    public int version() {

        return 1;

    }

    @Override
    public String signature() {

        return "DEMessages::ErrorMsg";

    }

    @Override
    public void writeContent(OutputDataStream outstream) throws Exception {

        outstream.startBlock();

        outstream.process(version());

        super.writeContent(outstream);

        // The resource id goes before the error string; readContent reads them back in the same
        // order.
        outstream.process(mResId);
        outstream.process(mErrorString);

        outstream.endBlock();

    }

    @Override
    public void readContent(InputDataStream instream) throws Exception {

        instream.retrieveLong(); // Discard block size

        int classVersion = instream.retrieveInt();
        assert classVersion == this.version();

        super.readContent(instream);

        this.mResId = instream.retrieveInt();
        this.mErrorString = instream.retrieveString();

    }

}
