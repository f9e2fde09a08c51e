/*
 * Holds one chart template: a group bitmask, a title, a custom flag, chart XML and data buffers,
 * and a cached thumbnail. getImage renders the thumbnail through a shared renderer and caches it
 * per size; setXml, setData and the readers drop that cache. serializeOut writes a version 5
 * record ending in a PNG of the thumbnail. serializeIn dispatches on the record's version byte to
 * a reader for format 3, 4 or 5.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.vizimager.VizImager;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class ChartPrototype implements IChart, Cloneable
{
    // constants
    private static final int   PROTO_SIZE          = 64;
    // members
    private int                mChartGroup;
    private String             mTitle;
    /**
     * serializeOut writes limit() as the length but writes the whole backing array, so these
     * buffers must wrap arrays of exactly that length; the ones built by the readers and by clone
     * do.
     */
    private ByteBuffer         mXml;
    private ByteBuffer         mData;
    /**
     * Last rendered or loaded image; null means the next getImage renders.
     */
    private BufferedImage      mImage;
    private boolean            mIsCustom;

    /**
     * Shared by every instance and created on the first render.
     */
    private static VizImager   sRenderer           = null;

    private static ImageIcon   sCustomMarkerIcon   = null;

    public ChartPrototype(int chartGroup)
    {
        mChartGroup = chartGroup;
    }

    public int getChartGroup()
    {
        return mChartGroup;
    }

    public boolean isCustomChart()
    {
        return mIsCustom;
    }

    public void setIsCustomChart(boolean isCustom)
    {
        mIsCustom = isCustom;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }

    public ByteBuffer getXml()
    {
        return mXml;
    }

    public void setXml(ByteBuffer xml)
    {
        mXml = xml;
        freeImageCache();
    }

    public ByteBuffer getData()
    {
        return mData;
    }

    public void setData(ByteBuffer data)
    {
        // clear the image cache as it is no longer relevant.
        mData = data;
        freeImageCache();
    }

    public BufferedImage getImage()
    {
        return getImage(PROTO_SIZE, PROTO_SIZE);
    }

    /**
     * Renders only when nothing is cached or the cached image has another size. Alternating sizes
     * therefore re-render each time, and a null render result is retried on the next call.
     */
    public BufferedImage getImage(int width, int height)
    {
        if ((mImage == null) || (mImage.getWidth() != width)
                || (mImage.getHeight() != height))
        {
            mImage = renderImage(width, height);
        }

        return mImage;
    }

    /**
     * Any exception while reading, such as running past the buffer's end, is caught and gives
     * false, possibly with some fields already overwritten.
     */
    public boolean serializeIn(ByteBuffer buffer)
    {
        try
        {
            byte version = buffer.get();
            if ((version < 3) || (version > 5))
            {
                return false;
            }
            else if (version == 3)
            {
                return serializeInBaseVersion(buffer);
            }
            else if (version == 4)
            {
                return serializeInProto4Version(buffer);
            }

            // read from current version
            return serializeInCurrentVersion(buffer);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Record layout: version byte 5, int group, short title length with UTF-8 bytes, a flag byte,
     * then int-length-prefixed XML, data and PNG. Overflowing the caller's buffer throws, which is
     * caught and returns false.
     */
    public boolean serializeOut(ByteBuffer buffer)
    {
        try
        {
            // write the version
            buffer.put((byte) 5);
            buffer.putInt(mChartGroup);

            // write the title
            byte[] titleData;
            try
            {
                titleData = mTitle.getBytes("UTF-8");
                buffer.putShort((short) titleData.length);
                buffer.put(titleData);
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
                return false;
            }

            // write the custom info
            byte isCustom = mIsCustom ? (byte) 1 : (byte) 0;
            buffer.put(isCustom);
            // write xml
            buffer.putInt(mXml.limit());
            buffer.put(mXml.array());
            // write data
            buffer.putInt(mData.limit());
            buffer.put(mData.array());

            // write rendered png
            getImage();

            ByteArrayOutputStream imageOut = new ByteArrayOutputStream(1024);
            if (ImageIO.write(mImage, "png", imageOut)) //$NON-NLS-1$
            {
                byte[] imageData = imageOut.toByteArray();
                buffer.putInt(imageData.length);
                buffer.put(imageData);
            }
            else
            {
                return false;
            }

            return true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public String toString()
    {
        return getTitle();
    }

    /**
     * Copies the XML and data contents up to their limits into new arrays, rewinding the
     * originals' positions. The image is dropped so the copy renders its own, while title, group
     * and flag are shared.
     */
    @Override
    protected Object clone()
    {
        try
        {
            ChartPrototype copy = (ChartPrototype) super.clone();
            mXml.rewind();
            byte[] xmlBytes = new byte[mXml.limit()];
            mXml.get(xmlBytes);
            copy.mXml = ByteBuffer.wrap(xmlBytes);
            mData.rewind();
            byte[] chartDataBytes = new byte[mData.limit()];
            mData.get(chartDataBytes);
            copy.mData = ByteBuffer.wrap(chartDataBytes);
            copy.mImage = null;
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            // this should never happen because we're Cloneable!
            throw new InternalError();
        }
    }

    // ----------------------------------------------------------//
    // PRIVATE METHODS //
    // ----------------------------------------------------------//
    private BufferedImage renderImage(int width, int height)
    {
        // Returns null if the renderer throws or yields nothing. If drawing throws afterwards, the
        // rendered image is still returned.
        BufferedImage image = null;
        try
        {
            VizImager renderer = getImager();
            image = renderer.renderToImage(mXml, mData, width, height, null);
            if (image != null)
            {
                Graphics2D g = image.createGraphics();
                g.setColor(Color.black);
                // Drawn at width-1 and height-1 so the one-pixel border lies inside the image.
                g.drawRect(0, 0, width - 1, height - 1);

                if (isCustomChart())
                {
                    // Loaded once and shared by all instances.
                    if (sCustomMarkerIcon == null)
                    {
                        URL url = ResUtil.getImageResourceFullPath(GraphsResBundle
                                .getImageFolder()
                                + "gallery_check.png");
                        sCustomMarkerIcon = new ImageIcon(url);
                    }

                    // The marker sits at the fixed point 47,47 whatever size was requested.
                    sCustomMarkerIcon.paintIcon(null, g, 47, 47);
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return image;
    }

    private VizImager getImager()
    {
        if (sRenderer == null)
        {
            sRenderer = new VizImager();
        }
        return sRenderer;
    }

    private boolean serializeInCurrentVersion(ByteBuffer buffer)
            throws IOException
    {
        mChartGroup = buffer.getInt();
        // Version 5 stores the title length as a signed short.
        short titleLen = buffer.getShort();
        byte[] titleData = new byte[titleLen];
        buffer.get(titleData);
        try
        {
            mTitle = new String(titleData, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
            mTitle = "";
        }

        // Any non-zero byte means custom.
        mIsCustom = (buffer.get() == 0) ? false : true;

        int xmlLen = buffer.getInt();
        byte[] xmlData = new byte[xmlLen];
        buffer.get(xmlData);
        mXml = ByteBuffer.wrap(xmlData);

        int dataLen = buffer.getInt();
        byte[] data = new byte[dataLen];
        buffer.get(data);
        mData = ByteBuffer.wrap(data);
        // The old image is cleared before any stored PNG is read. If the PNG is absent (length 0)
        // or ImageIO.read returns null, getImage renders a fresh one.
        freeImageCache();

        int imageLen = buffer.getInt();
        // The stored PNG is decoded into the cache, so getImage() reuses it without rendering when
        // its size is PROTO_SIZE.
        if (imageLen > 0)
        {
            byte[] imageData = new byte[imageLen];
            buffer.get(imageData);
            mImage = ImageIO.read(new ByteArrayInputStream(imageData));
        }

        return true;
    }

    private boolean serializeInProto4Version(ByteBuffer buffer)
            throws IOException
    {
        mChartGroup = buffer.getInt();
        // Version 4 differs from version 5 only in this field: one signed byte. A length above 127
        // reads as negative, array creation throws, and serializeIn returns false.
        int titleLen = buffer.get();
        byte[] titleData = new byte[titleLen];
        buffer.get(titleData);
        try
        {
            mTitle = new String(titleData, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
            mTitle = "";
        }

        mIsCustom = (buffer.get() == 0) ? false : true;

        int xmlLen = buffer.getInt();
        byte[] xmlData = new byte[xmlLen];
        buffer.get(xmlData);
        mXml = ByteBuffer.wrap(xmlData);

        int dataLen = buffer.getInt();
        byte[] data = new byte[dataLen];
        buffer.get(data);
        mData = ByteBuffer.wrap(data);
        freeImageCache();

        int imageLen = buffer.getInt();
        if (imageLen > 0)
        {
            byte[] imageData = new byte[imageLen];
            buffer.get(imageData);
            mImage = ImageIO.read(new ByteArrayInputStream(imageData));
        }

        return true;
    }

    private boolean serializeInBaseVersion(ByteBuffer buffer)
    {
        // Version 3 decodes the title in ComponentState's current charset rather than UTF-8, and
        // an unsupported charset fails the read.
        mChartGroup = buffer.getInt();
        byte titleLen = buffer.get();
        byte[] title = new byte[titleLen];
        try
        {
            buffer.get(title);
            mTitle = new String(title, ComponentState.getCurrentCharsetName());
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
            return false;
        }

        mIsCustom = (buffer.get() == 0) ? false : true;
        int xmlLen = buffer.getInt();
        byte[] xml = new byte[xmlLen];
        buffer.get(xml);
        mXml = ByteBuffer.wrap(xml);

        int dataLen = buffer.getInt();
        byte[] data = new byte[dataLen];
        buffer.get(data);
        mData = ByteBuffer.wrap(data);
        freeImageCache();

        // read rendered png
        int pngDataLen = buffer.getInt();
        byte[] pngData = new byte[pngDataLen];
        buffer.get(pngData);

        return true;
    }

    private void freeImageCache()
    {
        mImage = null;
    }

}
