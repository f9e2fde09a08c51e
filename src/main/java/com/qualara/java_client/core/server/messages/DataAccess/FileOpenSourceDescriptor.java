/*
 * Extends the data source descriptor with a path name and an old dataset name. writeContent opens
 * its own block with version 2 and lets DataSourceDescriptor write its nested block (version 1,
 * description, creator). It then adds the two names. readContent consumes them in the same order.
 */
package com.qualara.java_client.core.server.messages.DataAccess;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class FileOpenSourceDescriptor extends DataSourceDescriptor
{
    /// names
    private String mPathName;
    private String mOldDatasetName;

    public String getPathName()
    {
      return mPathName;
    }

    public void setPathName(String value)
    {
        mPathName = value;
    }

    public String getOldDatasetName()
    {
        return mOldDatasetName;
    }

    public void setOldDatasetName(String value)
    {
        mOldDatasetName = value;
    }

    public void initialize()
    {
        // The parent resets the description and creator before the two names here are emptied.
        super.initialize();

        mPathName = "";
        mOldDatasetName = "";
    }

    public int version() { return 2; };

    public String signature()
    {
        return "DataSourceDescriptor::FileOpenSourceDescriptor";
    }

    public void writeContent(OutputDataStream stream) throws Exception
    {
        stream.startBlock();
        stream.process(version());
        super.writeContent(stream);

        stream.process(mPathName);
        stream.process(mOldDatasetName);
        stream.endBlock();
    }

    public void readContent(InputDataStream stream) throws Exception
    {
        stream.retrieveLong(); // flags
        int version = stream.retrieveInt();
        // Only version 2 is accepted, so a version 1 stream fails here when assertions are on.
        assert version == version();
        super.readContent(stream);

        mPathName = stream.retrieveString();
        mOldDatasetName = stream.retrieveString();
    }
}
