/*
 * Describes a data source by a description and a creator name, and writes both after the
 * base-class content. No constructor here calls initialize, so both fields stay null until
 * initialize or the setters assign them. Subclasses wrap their own block around this one, so the
 * field order here is part of their wire layout as well.
 */
package com.qualara.java_client.core.server.messages.DataAccess;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class DataSourceDescriptor extends BaseDataMsg
{
    /// Get/Set the description
    public String getDescription()
    {
        return mDescription;
    }

    public void setDescription(String value)
    {
        mDescription = value;
    }

    /// Get/Set the creator
    public String getCreator()
    {
        return mCreator;
    }

    public void setCreator(String value)
    {
       mCreator = value;
    }

    /// description
    private String mDescription;
    /// creator
    private String mCreator;

    /**
     * Runs the base-class initialize first, then sets both strings to empty.
     */
    public void initialize()
    {
        super.initialize();

        mCreator = "";
        mDescription = "";
    }

    public int version() { return 1; };

    public String signature()
    {
        return "VSerializable::DataSourceDescriptor";
    }

    public void writeContent(OutputDataStream stream) throws Exception
    {
        stream.startBlock();
        stream.process(version());
        super.writeContent(stream);

        stream.process(mDescription);
        stream.process(mCreator);
        stream.endBlock();
    }

    public void readContent(InputDataStream stream) throws Exception
    {
        stream.retrieveLong(); // flags
        int version = stream.retrieveInt();
        assert version == version();
        super.readContent(stream);

        // The description comes before the creator, matching writeContent.
        mDescription = stream.retrieveString();
        mCreator = stream.retrieveString();
    }
}
