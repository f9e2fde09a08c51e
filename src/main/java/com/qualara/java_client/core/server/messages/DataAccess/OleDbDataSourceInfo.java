/*
 * Moves an OLE DB data source's name and connection string to and from the data stream. Each is a
 * plain string, written after the block header, version 1 and the base-class content. The
 * constructor runs initialize, which runs the base-class initialize and then empties both strings.
 */
package com.qualara.java_client.core.server.messages.DataAccess;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Describes an OLE DB data source by name and connection string.
 */
public class OleDbDataSourceInfo extends BaseDataMsg
{
    private String mName;
    private String mConn;

    public String getName()
    {
        return mName;
    }

    public void setName(String value)
    {
        mName = value;
    }

    public String getConn()
    {
        return mConn;
    }

    public void setConn(String value)
    {
        mConn = value;
    }

    public OleDbDataSourceInfo()
    {
        super();
        initialize();
    }

    public void initialize()
    {
        super.initialize();
        mName = "";
        mConn = "";
    }

    public int version() { return 1; };

    public String signature()
    {
        return "ODBCDac::OleDbDataSourceInfo";
    }

    public void writeContent(OutputDataStream stream) throws Exception
    {
        stream.startBlock();
        stream.process(version());
        super.writeContent(stream);
        stream.process(mName);
        stream.process(mConn);
        stream.endBlock();
    }

    /**
     * Writes the string length followed by the content, if there is any.
     */
    private void writeODBCString(OutputDataStream stream, String n)
    {
        // This calls length() on n, so n must not be null. An empty string writes only the 0 and
        // no text.
        stream.process(n.length());
        if (n.length() > 0)
            stream.process(n);
    }

    public void readContent(InputDataStream stream) throws Exception
    {
        stream.retrieveLong(); // flags
        int version = stream.retrieveInt();
        assert version == version();
        super.readContent(stream);
        // The name comes before the connection string, as writeContent wrote them.
        mName = stream.retrieveString();
        mConn = stream.retrieveString();
    }
}
