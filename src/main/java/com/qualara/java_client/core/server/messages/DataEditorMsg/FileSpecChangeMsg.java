/*
 * Carries a file specification string and a flag that marks it as a system file. writeContent
 * sends the version, the base message content, the string and then the flag inside a block.
 * readContent reads the same fields in the same order.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Message fired when the client wants to change the file specification (path, etc.).
 * 
 *
 */
public class FileSpecChangeMsg extends DataSetMsg {

    private String mFileSpec;
    private boolean mIsSystemFile;

    /**
     * Construct an instance of {@link FileSpecChangeMsg}
     */
    public FileSpecChangeMsg() {

        this.initialize();

    }

    @Override
    public void initialize() {

        super.initialize();

        mFileSpec = "";
        // A new or reset message describes an empty specification that is not a system file.
        mIsSystemFile = false;

    }

    /**
     *
     * @return File specification.
     */
    public String getFileSpec() {

        return mFileSpec;

    }

    /**
     *
     * @return isSystemFile property.
     */
    public boolean isSystemFile() {

        return mIsSystemFile;

    }

    @Override
    public int version() {

        return 1;

    }

    @Override
    public String signature() {

        return "DEMessages::FileSpecChangeMsg";

    }

    @Override
    public void writeContent(OutputDataStream outstream) throws Exception {

        outstream.startBlock();

        outstream.process(version());

        super.writeContent(outstream);

        outstream.process(mFileSpec);
        // The boolean goes on the wire as a short, 1 for true and 0 for false.
        outstream.process((short) (mIsSystemFile ? 1 : 0));

        outstream.endBlock();

    }

    @Override
    public void readContent(InputDataStream instream) throws Exception {

        instream.retrieveLong(); // Discard block size

        int classVersion = instream.retrieveInt();
        assert classVersion == this.version();

        super.readContent(instream);

        this.mFileSpec = instream.retrieveString();
        // Any non-zero short is taken as true, so a value such as 2 also reads as a system file.
        this.mIsSystemFile = instream.retrieveShort() != 0;

    }

}
