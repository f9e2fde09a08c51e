/*
 * Carries a data source's name, description and a native-driver flag across the data stream.
 * Version 2 added the flag. readContent accepts version 1 or 2 and fills the flag only when the
 * stream has it, while writeContent always writes version 2 with all three fields.
 */
package com.qualara.java_client.core.server.messages.DataAccess;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * This describes a particular data source.
 */
public class DataSourceInfo extends BaseDataMsg
{
    /**
     * Get/Set the name
     */
    public String getName()
    {
        return mName;
    }

    public void setName(String value)
    {
        mName = value;
    }

    /**
     * Get/Set the desc
     */
    public String getDesc()
    {
        return mDesc;
    }

    public void setDesc(String value)
    {
        mDesc = value;
    }

    /**
     * Get/Set the is native pev driver flag
     */
    public boolean getIsNativePevDriver()
    {
        return mIsNativePevDriver;
    }

    public void setIsNativePevDriver(boolean v)
    {
        mIsNativePevDriver = v;
    }


    private String mName;
    private String mDesc;
    boolean mIsNativePevDriver;

    public DataSourceInfo()
    {
        super();
        initialize();
    }

    /**
     * Sets empty strings and a false flag. The constructor calls this, so a new object is ready to
     * write.
     */
    public void initialize()
    {
        mName = "";
        mDesc = "";
        mIsNativePevDriver = false;
    }

    public int version() { return 2; };

    public String signature()
    {
        return "ODBCDac::DataSourceInfo";
    }

    public void writeContent(OutputDataStream stream) throws Exception
    {
        stream.startBlock();
        stream.process(version());
        super.writeContent(stream);

        stream.process(mName);
        stream.process(mDesc);
        stream.process(mIsNativePevDriver);
        stream.endBlock();
    }

    public void readContent(InputDataStream stream) throws Exception
    {
        stream.retrieveLong(); // flags
        int version = stream.retrieveInt();
        // With assertions on, any version up to 2 is accepted. For example, a version 1 stream
        // holds only the name and the description.
        assert version <= version();
        super.readContent(stream);

        mName = stream.retrieveString();
        mDesc = stream.retrieveString();

        // A version 1 stream ends before the flag, so the flag defaults to false instead of
        // reading a value that was never written.
        if (version >= 2) {
            mIsNativePevDriver = stream.retrieveBoolean();
        } else {
            mIsNativePevDriver = false;
        }
    }
}
