package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Base of the requests sent to the server's ODBC data access component. It carries the flag that
 * selects the ODBC path (on by default). Subclasses either wrap it in their own block through
 * writeContent/readContent, or put its fields into their block through writeInternal/readInternal.
 */
public abstract class RemoteODBCRequest extends BaseDataMsg
{
    private boolean mUseODBC;

    public boolean getUseODBC()
    {
        return mUseODBC;
    }

    public void setUseODBC(boolean useODBC)
    {
        mUseODBC = useODBC;
    }

    public void initialize()
    {
        super.initialize();
        mUseODBC = true;
    }

    /**
     * Writes a block holding version 1 and then writeInternal's fields. readContent reads them
     * back in this same order.
     */
    public void writeContent(OutputDataStream strm2write) throws Exception
    {
        strm2write.startBlock();
        strm2write.process(1);
        writeInternal(strm2write);
        strm2write.endBlock();
    }

    public void readContent(InputDataStream strm2read) throws Exception
    {
        // Skips the block length. The version is checked only when assertions are enabled.
        strm2read.retrieveLong();
        int version = strm2read.retrieveInt();
        assert(version == 1);
        readInternal(strm2read);
    }

    /** The base content without a block of its own: the base message, then the flag as 1 or 0. */
    protected void writeInternal(OutputDataStream strm2write) throws Exception
    {
        // The base message comes first, so readInternal must read it before the flag.
        super.writeContent(strm2write);
        strm2write.process(mUseODBC ? 1 : 0);
    }

    protected void readInternal(InputDataStream strm2read) throws Exception
    {
        super.readContent(strm2read);
        // Any non-zero value reads as on, matching the 1 or 0 that is written.
        mUseODBC = (strm2read.retrieveInt() != 0);
    }
}
