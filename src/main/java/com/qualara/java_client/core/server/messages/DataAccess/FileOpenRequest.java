/*
 * Builds a request to open a named file, with hide and validate-only flags and an optional text
 * encoding, and writes it to the data stream. Callers set the fields through the setters after
 * construction and then serialize; the class has no getters. Version 2 added the encoding, and
 * readContent reads it only from streams of version 2 or later.
 */
package com.qualara.java_client.core.server.messages.DataAccess;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class FileOpenRequest extends BaseDataMsg
{
    private String mFilename = null;
    private boolean mHide = false;
    private boolean mValidateOnly = false;
    private String mOpenEncoding = null;    // encoding of a text file; null or empty: the default

    public FileOpenRequest()
    {
        super();
        initialize();
    }

    public void initialize()
    {
        mFilename = null;
        mHide = false;
        mValidateOnly = false;
        mOpenEncoding = null;
    }

    public void setFilename(String name)
    {
        mFilename = name;
    }

    public void setHide(boolean hide)
    {
        mHide = hide;
    }

    public void setValidateOnly(boolean validateOnly)
    {
        mValidateOnly = validateOnly;
    }

    public void setOpenEncoding(String encoding)
    {
        mOpenEncoding = encoding;
    }

    public short getVerb()
    {
        return 0x3e9; // 1001
    }

    public int version() { return 2; };

    public String signature()
    {
        return "VSerializable::FileOpenRequest";
    }

    public void writeContent(OutputDataStream stream) throws Exception
    {
        stream.startBlock();
        stream.process (version());
        super.writeContent(stream);

        stream.process(mFilename);
        stream.process(mHide);
        stream.process(mValidateOnly);
        // A null encoding goes out as an empty string, so the field is present in every version 2
        // output.
        stream.process(mOpenEncoding == null ? "" : mOpenEncoding);    // version 2
        stream.endBlock();
    }

    public void readContent(InputDataStream stream) throws Exception
    {
        assert false;
        stream.retrieveLong(); // flags
        int version = stream.retrieveInt();
        assert version <= version();
        super.readContent(stream);
        mFilename = stream.retrieveString();
        mHide = stream.retrieveBoolean();
        mValidateOnly = stream.retrieveBoolean();
        // Older streams carry no encoding, so mOpenEncoding keeps whatever value it held before
        // this read.
        if (version >= 2)
            mOpenEncoding = stream.retrieveString();
    }
}
