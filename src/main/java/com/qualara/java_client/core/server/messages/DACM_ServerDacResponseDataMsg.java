/*
 * Response listing server DACs, each a DLL name and a package formal name, read from an outer
 * versioned block that holds the base block, an int count and that many string pairs. writeContent
 * asserts false and, with assertions off, writes only the versions and no list.
 */
package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

public class DACM_ServerDacResponseDataMsg  extends BaseDataMsg {

    private Vector<ServerDac> mServerDacList;

    public DACM_ServerDacResponseDataMsg() {
        mServerDacList = new Vector<ServerDac>();
    }

    @Override
    public void initialize() {
        mServerDacList.clear();
    }

    @Override
    public int version() {
        return 1;
    }

    @Override
    public String signature() {
        return "VSerializable::DACM_ServerDacResponse";
    }

    /**
     * @return the number of server DACs
     */
    public int getServerDacCount() {
        return mServerDacList.size();
    }

    /**
     * Out-of-range indexes, negatives included, return null instead of throwing.
     */
    public ServerDac serverDacAt(int nIndex) {

        if (nIndex >= 0 && nIndex < getServerDacCount())
            return mServerDacList.get(nIndex);

        return null;
    }

    @Override
    public void writeContent(OutputDataStream ioStream) throws Exception {
        assert(false);

        // Start block of mandatory dataElements
        ioStream.startBlock();
        ioStream.process(this.version());
        // write super's mandatory DataElements
        super.writeContent(ioStream);
        // End block of mandatory dataElements

        ioStream.endBlock();
    }

    @Override
    public void readContent(InputDataStream ioStream) throws Exception {
        // Clears the entries of any earlier read so the list holds only this message's items.
        initialize();

        // read mandatory dataElementsBlock
        ioStream.retrieveLong();
        // get the version of this object
        int nVersion = ioStream.retrieveInt();
        assert(nVersion == this.version());

        super.readContent(ioStream);
        // A count of 0 or below leaves the list empty, since the loop body never runs.
        int cnt = ioStream.retrieveInt();

        for (int i = 0; i < cnt; i++)
        {
            ServerDac item = new ServerDac();
            item.mDllName = ioStream.retrieveString();
            item.mPackageFormalName = ioStream.retrieveString();
            this.mServerDacList.add(item);
        }
    }

    /**
     * A non-static inner class, so each item keeps a reference to the message instance that
     * created it.
     */
    public class ServerDac
    {
        public String mDllName = "";
        public String mPackageFormalName = "";
    }

}
