/*
 * Carries a request that names a file and a from/to range, and moves it to and from the server's
 * data stream. After the block header, version and base-class content, writeContent and
 * readContent must keep the same field order: from, then to, then the file.
 */
package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class TextRequestMsg extends BaseDataMsg
{
    String mFile;
    int mFrom;
    int mTo;

    public String getFile()
    {
        return mFile;
    }

    public int getFrom()
    {
        return mFrom;
    }

    public int getTo()
    {
        return mTo;
    }

    public TextRequestMsg()
    {
        super();
        initialize();
    }

    /**
     * Sets an empty file name and a zero range. The constructor calls this, so a new message can
     * be written as soon as it is built.
     */
    public void initialize()
    {
        mFile = ""; // the file to be read
        mFrom = 0; // start of the requested range
        mTo   = 0; // end of the requested range
    }

    public int version()
    {
        return 1;
    };

    public String signature()
    {
        return "SpssMessages::TextRequestMsg";
    }

    public void writeContent(OutputDataStream stream) throws Exception
    {
        stream.startBlock();
        stream.process(version());
        super.writeContent(stream);

        stream.process(mFrom);
        stream.process(mTo);
        stream.process(mFile);
        stream.endBlock();
    }

    public void readContent(InputDataStream stream) throws Exception
    {
        // The long is read and thrown away before the version. The version must equal 1 when
        // assertions are on.
        stream.retrieveLong(); // flags
        int version = stream.retrieveInt();
        assert version == version();
        super.readContent(stream);
        mFrom = stream.retrieveInt();
        mTo = stream.retrieveInt();
        mFile = stream.retrieveString();
    }
}
