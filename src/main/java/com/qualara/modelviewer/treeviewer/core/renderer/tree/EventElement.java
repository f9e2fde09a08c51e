package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * What a point of the drawn tree hits: the id of the node and the kind of element (1 the
 * expand/collapse box, 2 the node itself; 0 nothing).
 */
@Copyright
public class EventElement
{
    /**
     * Id -1 and type 0 mean no hit; a new instance reports nothing until the setters are called.
     */
    private int mNodeId = -1;
    private byte mElementType = 0;

    public int getNodeId()
    {
        return mNodeId;
    }

    public void setNodeId(int pNodeId)
    {
        mNodeId = pNodeId;
    }

    public byte getElementType()
    {
        return mElementType;
    }

    public void setElementType(byte pElementType)
    {
        mElementType = pElementType;
    }

    public String toString()
    {
        return "node=" + mNodeId + " element=" + mElementType;
    }
}
