/*
 * Carries one child of a server admin node, its short id and its name, in both directions.
 * writeContent puts the version, the base content, the id and the UTF-8 name inside a block.
 * readContent reads the message header and the base content, then the id and the name in that same
 * order. The field order in the two methods must stay matched.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * One child of a server admin node, as AdmNodeListResponse lists them: the child's node id, by
 * which AdmNodeInfoRequest/AdmNodeListRequest address it, and its name. Written like SrvNode.
 */
public class NdChild extends BaseDataMsg
{
    private short mNID;
    private String mName;

    /**
     * The defaults of id 0 and an empty name give readContent or the setters a blank instance to
     * fill.
     */
    public NdChild()
    {
        mNID = 0;
        mName = "";
    }

    public NdChild(short nid, String name)
    {
        mNID = nid;
        mName = name;
    }

    @Override
    public String signature() { return "admpkg::NdChild"; }

    @Override
    public int version() { return 1; }

    @Override
    public void writeContent(OutputDataStream str) throws Exception
    {
        str.startBlock();
        str.process(version());
        super.writeContent(str);
        str.process(mNID);
        str.processStringUTF8(mName);
        str.endBlock();
    }

    @Override
    public void readContent(InputDataStream str) throws Exception
    {
        readMessageHeader(str);
        super.readContent(str);
        mNID = str.retrieveShort();
        mName = str.retrieveStringUTF8();
    }

    public short getNID() { return mNID; }
    public void setNID(short nid) { mNID = nid; }
    public String getName() { return mName; }
    public void setName(String name) { mName = name; }
}
