/*
 * Shows an UnknownItem output item as a viewer component. When the item is an UnknownItem, the
 * constructor stores it, names the component after its description and writes a fixed 700 by 80
 * size into it. Preferred and minimum size read that stored size back, and painting draws the
 * item's rendered image.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.UnknownItem;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class UnknownViewerItem extends ViewerItem
{
    protected static final Dimension  DEFAULT_SIZE = new Dimension(700, 80);

    private UnknownItem mOutputItem = null;

    public UnknownViewerItem( IOutputItem outputItem)
    {
        super(outputItem);

        if( outputItem instanceof UnknownItem)
        {
            mOutputItem = (UnknownItem)outputItem;

            setName(outputItem.getDescription());

            // Written into the core item rather than the component, because getPreferredSize reads
            // width and height back from the item.
            mOutputItem.setWidth(DEFAULT_SIZE.width);
            mOutputItem.setHeight(DEFAULT_SIZE.height);
        }
    }

    public ViewerDocument.ComponentType getComponentType()
    {
        return ViewerDocument.ComponentType.unknown;
    }

    public void renderContents(Graphics2D canvas)
    {
        canvas.drawImage(mOutputItem.render(), 0, 0 , null);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(mOutputItem.getWidth() , mOutputItem.getHeight());
    }

    public Dimension getMinimumSize()
    {
    	return getPreferredSize();
    }

    public void paintChildren(Graphics g)
    {
        // The image is drawn after the children so it paints over them, and only when the context
        // is a Graphics2D.
        super.paintChildren(g);

        if(g instanceof Graphics2D)
        {
            renderContents((Graphics2D)g);
        }
    }
}
