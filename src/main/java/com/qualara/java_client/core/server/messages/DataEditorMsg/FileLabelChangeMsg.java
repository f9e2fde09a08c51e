/*
 * Carries a new file label as a single string. writeContent sends the version, the base message
 * content and the label inside a block, and readContent reads them back in the same order. Any new
 * field must therefore be added at the same position in both methods.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Message fired when the client wants to change file label.
 * 
 *
 */
public class FileLabelChangeMsg extends DataSetMsg {

    private String mFileLabel;

    /**
     * Construct an instance of {@link FileLabelChangeMsg}
     */
    public FileLabelChangeMsg() {

        this.initialize();

    }

    @Override
    public void initialize() {

        super.initialize();

        // The label starts empty; within this class only this method and readContent assign it.
        mFileLabel = "";

    }

    /**
     *
     * @return FileLabel string.
     */
    public String getFileLabel() {

        return mFileLabel;

    }

    @Override
    public int version() {

        return 1;

    }

    @Override
    public String signature() {

        return "DEMessages::FileLabelChangeMsg";

    }

    @Override
    public void writeContent(OutputDataStream outstream) throws Exception {

        outstream.startBlock();

        outstream.process(version());

        super.writeContent(outstream);

        outstream.process(mFileLabel);

        outstream.endBlock();

    }

    @Override
    public void readContent(InputDataStream instream) throws Exception {

        instream.retrieveLong(); // Discard block size

        int classVersion = instream.retrieveInt();
        assert classVersion == this.version();

        super.readContent(instream);

        this.mFileLabel = instream.retrieveString();

    }

}
