/*
 * Stands in for an output item whose kind is not recognized. It renders a placeholder image with a
 * bold title, a wrapped message and a framed box, and writes itself into XML as a container
 * holding a single unknown element. The title, message and description come from the resource
 * strings, and the layout is set by three pixel constants.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.canvas.CommonUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UnknownItem extends OutputItem
{
    /**
     * Pixel layout shared by the title band, the message inset and the drawn frame.
     */
    private final static int TITLE_HEIGHT  =  24 ;
    private final static int MSG_OFFSET    =  10 ;
    private final static int BOX_OFFSET    =   5 ;

    // Constructor.
    public UnknownItem()
    {
        super();
        setDescription( CoreResUtil.getString( "IDS_OUTPUT_UNKNOWN_NODE" ) );
    }

    @Override
    public String getItemTypeString()
    {
        return "Unknown";
    }

    @Override
    public OutputItemType getType()
    {
        return OutputItemType.UNKNOWN;
    }

    @Override
    public BufferedImage render()
    {
        return getErrorImage();
    }
    /**
     * Builds a container element wrapping a vtb:unknown element that carries the alignment,
     * visibility and procedure name, then appends it to the parent. If an exception is thrown, it
     * is printed and whatever root has been built so far, possibly null, is returned.
     */
    @Override
    public Element createXMLElement(Element parent)
    {
        Element root = null;
        Document doc = parent.getOwnerDocument();
        try
        {
            root = doc.createElement("container");                                //$NON-NLS-1$
            Element unknown = doc.createElement("vtb:unknown");               //$NON-NLS-1$
            String visible = getVisible() ? "visible" : "hidden";                   //$NON-NLS-1$         //$NON-NLS-2$
            unknown.setAttribute("text-align", getAlignment().toString().toLowerCase()); //$NON-NLS-1$
            unknown.setAttribute("visibility", visible);                                 //$NON-NLS-1$
            unknown.setAttribute("commandName", getProcedureName());                  //$NON-NLS-1$
            // The creator-version attribute is written only when it is non-empty.
            if( getCreatorVersion().length() > 0 )
                unknown.setAttribute( "creator-version", getCreatorVersion() );

            root.appendChild(unknown);
            parent.appendChild(root);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return root;
    }

    // Private.
    private BufferedImage getErrorImage()
    {
        // Copies the item's size into the inherited fields before allocating, so the image is
        // exactly the item's size.
        mWidth = getWidth();
        mHeight = getHeight();

        BufferedImage img = new BufferedImage( mWidth, mHeight, BufferedImage.TYPE_4BYTE_ABGR );
        Graphics2D g2d = (Graphics2D)img.getGraphics();

        g2d.setColor( Color.black );

        Font orgFont = g2d.getFont();
        g2d.setFont( orgFont.deriveFont( Font.BOLD, 12.0F ) );

        // Title.
        String title = CoreResUtil.getString( "IDS_OUTPUT_UNKNOWN_MSG_TITLE" );
        // The title fills a band TITLE_HEIGHT pixels tall across the full width.
        CommonUtil.drawIconAndText(g2d, null, new Rectangle( 0, 0, mWidth, TITLE_HEIGHT ), null, title, 0, 0 );

        g2d.setFont( orgFont );

        // Description.
        String msg = CoreResUtil.getString( "IDS_OUTPUT_UNKNOWN_MSG" );
        // The text box starts below the title. For a 200×100 item it is at (10,34) with size
        // 180×80.
        CommonUtil.drawWrappedText(
                g2d, 
                msg,
                new Rectangle( MSG_OFFSET, TITLE_HEIGHT + MSG_OFFSET, mWidth - 2 * MSG_OFFSET, mHeight - 2 * MSG_OFFSET ),
                0,
                0,
                2, 1 );

        // Draw rect.
        g2d.setStroke( new BasicStroke( 2.0F ) );
        // The frame sits inside the area below the title. For a 200×100 item it is drawn at (5,29)
        // with size 190×66.
        g2d.drawRect( BOX_OFFSET, TITLE_HEIGHT + BOX_OFFSET, mWidth - 2 * BOX_OFFSET, mHeight - TITLE_HEIGHT - 2 * BOX_OFFSET );

        // Frees the graphics context taken from the image; the image stays usable.
        g2d.dispose();

        return img;
    }
}
