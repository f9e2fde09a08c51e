/*
 * Tree viewer mouse event that wraps an AWT MouseEvent through ATVMouseEvent and adds an integer
 * id and a byte element type. The overridden getters read both values, and the setters can change
 * them after construction.
 */
package com.qualara.modelviewer.treeviewer.panel.events;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.panel.external.ATVMouseEvent;

import java.awt.event.MouseEvent;

@Copyright
public class TVMouseEvent extends ATVMouseEvent
{
    private int   mId;
    private byte  mElementType;

    public TVMouseEvent(MouseEvent eventType) 
    {
        super(eventType);
        
        // The one-argument constructor leaves -1 and 0 in place until setId and setElementType are
        // called.
        mId = -1;
        mElementType = 0;
    }

    public TVMouseEvent(MouseEvent eventType, int id, byte elementType) 
    {
        super(eventType);
        
        mId = id;
        mElementType = elementType;
    }

    @Override
    public int getId()
    {
        return mId;
    }

    public void setId(int id)
    {
        mId = id;
    }

    @Override
    public byte getElementType()
    {
        return mElementType;
    }

    public void setElementType(byte elementType)
    {
        mElementType = elementType;
    }
    
}
