package com.qualara.modelviewer.treeviewer.panel.external;

import com.qualara.modelviewer.copyright.Copyright;

import java.awt.event.MouseEvent;

/**
 * A mouse event on a drawn tree that also says what it hit: the id of the node and the kind of
 * element (see EventElement). It copies the Swing event it stands for.
 */
@Copyright
public abstract class ATVMouseEvent extends MouseEvent
{
    private static final long serialVersionUID = 1L;

    /**
     * Copies the component, id, time, extended modifiers, position, screen position, click count,
     * popup flag and button of the given event.
     */
    protected ATVMouseEvent(MouseEvent pEvent)
    {
        super(pEvent.getComponent(), pEvent.getID(), pEvent.getWhen(), pEvent.getModifiersEx(), pEvent.getX(),
              pEvent.getY(), pEvent.getXOnScreen(), pEvent.getYOnScreen(), pEvent.getClickCount(),
              pEvent.isPopupTrigger(), pEvent.getButton());
    }

    /** The id of the node hit, or -1. */
    public abstract int getId();

    /** The kind of element hit (0 none). */
    public abstract byte getElementType();
}
