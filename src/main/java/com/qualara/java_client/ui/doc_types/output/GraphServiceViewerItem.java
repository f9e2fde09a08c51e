/*
 * Shows a chart core item whose content is encoded image bytes (a GraphServiceItem). The bytes are
 * decoded into mImage on first paint or print, which also records the image size on the core item.
 * A resize redraws the current image at the new size, encodes it in the item's own image type,
 * stores it back and clears mImage so it is decoded again. The item cannot be edited and has no
 * tooltip.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.chart.GraphServiceItem;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

public class GraphServiceViewerItem extends ViewerItem
{
    /**
     * Stays null when the constructor gets another item type; the methods below use it without
     * checking.
     */
    private GraphServiceItem mOutputItem = null;
    /**
     * Decoded image; null until getImage succeeds and again after a resize.
     */
    private BufferedImage mImage;

    public GraphServiceViewerItem(IOutputItem item)
    {
        super(item);
        setName(item.getDescription());

        if (item instanceof GraphServiceItem)
        {
            mOutputItem = (GraphServiceItem)item;
        }
    }

    /**
     * Gets the ComponentType represented by this item.
     * @return the item's component type
     */
    public ViewerDocument.ComponentType getComponentType()
    {
        return ViewerDocument.ComponentType.image;
    }

    @Override
    public void renderContents(Graphics2D g)
    {
        // Called for its side effect of filling mImage.
        getImage();

        g.drawImage(mImage, 1, 1, null);
    }

    /**
     * Gets the item's perferred size
     * @return the item's preferred size
     */
    public Dimension getPreferredSize()
    {
        // 200x200 before decoding; afterwards the image plus a 1-pixel border on each side, e.g.
        // 300x200 gives 302x202.
        if (mImage == null)
        {
            return new Dimension(200, 200);
        }
        else
        {
            return new Dimension(mImage.getWidth() + 2, mImage.getHeight() + 2);
        }
    }

    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    /**
     * Printing stretches the image to the whole available area at the origin, without the border
     * and without keeping the aspect ratio.
     */
    public void print(Graphics2D g, int availableWidth, int availableHeight)
    {
        getImage();

        if (mImage != null)
        {
            g.drawImage(mImage, 0, 0, availableWidth, availableHeight, null);
        }
    }

    @Override
    public String getToolTipText()
    {
        return null;
    }

    @Override
    public boolean canEdit()
    {
        return false;
    }

    @Override
    protected void resize(Point releasePt)
    {
        Rectangle newSize = getDragRect(releasePt);

        if (newSize != null)
        {
            // Only a real size change re-encodes the image.
            if (mOutputItem.getWidth() != newSize.width || mOutputItem.getHeight() != newSize.height)
            {
                // scale the content of the old image to the new size
                BufferedImage oldImage = new BufferedImage(newSize.width, newSize.height, BufferedImage.TYPE_INT_RGB);
                // The old image is stretched into an RGB buffer of the new size, so transparency
                // is not kept.
                Graphics gfx = oldImage.createGraphics();
                gfx.drawImage(mImage, 0, 0, newSize.width, newSize.height, null);
                gfx.dispose();

                // create new image data
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try
                {
                    // Encoded in the item's own image format, so the stored bytes keep their type.
                    ImageIO.write(oldImage, mOutputItem.getImageType(), out);
                    ByteBuffer data = ByteBuffer.wrap(out.toByteArray());
                    mOutputItem.setImageData(data);
                    out.close();

                    // update item size
                    mOutputItem.setWidth(newSize.width);
                    mOutputItem.setHeight(newSize.height);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }

                // Cleared even if encoding failed, so the image is decoded again from whatever
                // data the item holds.
                mImage = null;  // refresh image
                revalidate();   // refresh layout
            }
        }
    }

    private BufferedImage getImage()
    {
        // Decodes only once; missing data or bytes ImageIO cannot read return null and leave
        // mImage null.
        if (mImage == null)
        {
            try
            {
                ByteBuffer imgData = mOutputItem.getImageData();
                if (imgData == null)
                {
                    return null;
                }
                InputStream imgStream = getProperInputStream(imgData.array());
                mImage = ImageIO.read(imgStream);
                imgStream.close();
                if (mImage == null)
                {
                    return null;
                }

                // The component gets the raw image size, while the core item records it plus 2,
                // e.g. 300x200 gives 302x202.
                setPreferredSize(new Dimension(mImage.getWidth(), mImage.getHeight()));
                mCoreItem.setWidth(mImage.getWidth() + 2);
                mCoreItem.setHeight(mImage.getHeight() + 2);
                revalidate();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return mImage;
    }

}
