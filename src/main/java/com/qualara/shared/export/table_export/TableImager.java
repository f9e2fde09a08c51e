/*
 * Turns a Visualization into an ARGB bitmap, a file or a stream in one of several image formats.
 * render draws the chart straight onto a BufferedImage through a Graphics2DProcessor. renderToFile
 * and renderToStream pick a BaseImageRenderer by type code, give it the EPS options stored by
 * setEPSExportOptions, pin the chart's edge locations to the requested size and let the renderer
 * write. Each of the three holds the chart's monitor while it resizes and draws, so these calls do
 * not interleave on one chart. An OutOfMemoryError is printed and reported through
 * OutOfMemoryErrorHandler, and the method then returns a null or partly drawn image, or false.
 */
package com.qualara.shared.export.table_export;

import com.qualara.uitools.util.OutOfMemoryErrorHandler;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;

import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.InflaterInputStream;

public class TableImager
{

    /**********PUBLIC FIELDS***************/
    public static final int BMP_IMAGE = 0;
    /**
     * Type codes for renderToFile, renderToStream and getImageRenderer(int); JPG_IMAGE and
     * VML_IMAGE have no case there, so they yield no renderer.
     */
    public static final int JPG_IMAGE = 1;
    public static final int PNG_IMAGE = 2;
    public static final int EMF_IMAGE = 3;
    public static final int SVG_IMAGE = 4;
    public static final int VML_IMAGE = 5;
    public static final int EPS_IMAGE = 6;

    /**********PRIVATE FIELDS**************/
    private boolean mEPSUseTIFFPreview = false;
    /**
     * EPS options copied into every EPSRenderer this class creates; they keep these defaults until
     * setEPSExportOptions is called.
     */
    private boolean mEPSUseCurve = false;
    private double mEPSScale = 1.0d;
    private String mEPSCreatorName = "";

    /**********PUBLIC METHODS**************/
    public BufferedImage render(Visualization chart, int width, int height) throws Exception
    {
        // A null chart returns null before any locking or drawing.
        BufferedImage img = null;
        if (chart == null)
        {
            return img;
        }

        Graphics2D graphics2D = null;
        try
        {
            int imageWidth = width;
            int imageHeight = height;

            synchronized (chart)
            {
                // A non-positive width or height makes the image the chart's own output size plus
                // 4 pixels each way, so 300 by 200 gives 304 by 204; otherwise the chart is
                // resized to the request and the image matches it exactly.
                if (width <= 0 || height <= 0)
                {
                    // A null transform means identity, with antialiasing on and fractional metrics
                    // off, so the measured size follows those text metrics.
                    FontRenderContext frc = new FontRenderContext(null, true, false);
                    synchronized (chart)
                    {
                        imageWidth = chart.getOutputWidth(frc) + 4;
                        imageHeight = chart.getOutputHeight(frc) + 4;
                    }
                }
                else
                {
                    chart.setOutputSize(imageWidth, imageHeight);
                }

                // TYPE_INT_ARGB keeps undrawn pixels transparent.
                img = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_ARGB);
                graphics2D = (Graphics2D) img.getGraphics();

                // Hints are set before the processor runs so the drawing pass uses them.
                chart.setRenderingHints(BaseImageRenderer.getRendingHints());
                chart.runProcessor(new Graphics2DProcessor(graphics2D));
            }
        }
        catch (VisualizationException ex)
        {
            // Printed and rethrown so the caller sees the failure; the finally block still
            // disposes the graphics.
            ex.printStackTrace();
            throw ex;
        }
        catch (OutOfMemoryError err)
        {
            // Not rethrown: img is returned as it stands, null if the image allocation failed or
            // partly drawn if drawing ran out of memory.
            err.printStackTrace();
            OutOfMemoryErrorHandler.showErrorMessage();
        }
        finally
        {
            // Null only when the failure came before getGraphics.
            if (graphics2D != null)
            {
                graphics2D.dispose();
            }
        }

        return img;
    }

    /**
     * Returns false when rendering fails with OutOfMemoryError, or when the imageType has no
     * renderer.
     */
    public boolean renderToFile(Visualization chart, String outputFileName, int imageType, int wdith, int height) throws Exception
    {
        // A new renderer on each call; null for a code that has no case.
        BaseImageRenderer renderer = getImageRenderer(imageType);
        // The options are pushed on every call, so a later setEPSExportOptions call applies to the
        // next export.
        if (renderer instanceof EPSRenderer)
        {
            ((EPSRenderer) renderer).setEPSExportOptions(mEPSUseTIFFPreview, mEPSUseCurve, mEPSScale, mEPSCreatorName);
        }

        boolean bSuc = false;
        try
        {
            synchronized (chart)
            {
                // Edge locations are pinned to the requested size before the output size is set,
                // so layout and output agree; non-positive sizes leave them as they are.
                if (wdith > 0 && height > 0)
                {
                    resetLocation(chart.getSpecification(), wdith, height);
                    chart.setOutputSize(wdith, height);
                }

                // A null renderer short-circuits to false without calling anything; otherwise the
                // renderer's own result is returned, still under the chart's lock.
                bSuc = renderer != null && renderer.render(chart, outputFileName);
            }
        }
        catch (OutOfMemoryError err)
        {
            err.printStackTrace();
            OutOfMemoryErrorHandler.showErrorMessage();
        }

        return bSuc;
    }

    /**
     * Same steps as renderToFile, with the renderer writing to os instead of a named file; this
     * method does not close os.
     */
    public boolean renderToStream(Visualization chart, OutputStream os, int imageType, int wdith, int height) throws Exception
    {
        BaseImageRenderer renderer = getImageRenderer(imageType);
        if (renderer instanceof EPSRenderer)
        {
            ((EPSRenderer) renderer).setEPSExportOptions(mEPSUseTIFFPreview, mEPSUseCurve, mEPSScale, mEPSCreatorName);
        }

        boolean bSuc = false;
        try
        {
            synchronized (chart)
            {
                if (wdith > 0 && height > 0)
                {
                    resetLocation(chart.getSpecification(), wdith, height);
                    chart.setOutputSize(wdith, height);
                }

                bSuc = renderer != null && renderer.render(chart, os);
            }
        }
        catch (OutOfMemoryError err)
        {
            err.printStackTrace();
            OutOfMemoryErrorHandler.showErrorMessage();
        }

        return bSuc;
    }

    /**
     * Maps a type code to a fresh renderer instance; it does not apply the EPS options, which its
     * public callers set themselves.
     */
    BaseImageRenderer getImageRenderer(int imagaeType)
    {
        BaseImageRenderer renderer = null;
        switch (imagaeType)
        {
            case BMP_IMAGE:
                renderer = new BMPRenderer();
                break;
            case PNG_IMAGE:
                renderer = new PNGRenderer();
                break;
            case EMF_IMAGE:
                renderer = new EMFRenderer();
                break;
            case SVG_IMAGE:
                renderer = new SVGRenderer();
                break;
            case EPS_IMAGE:
                renderer = new EPSRenderer();
                break;
            // JPG_IMAGE, VML_IMAGE and any unknown code fall through to here and return null.
            default:
                break;
        }

        return renderer;
    }

    /**
     * Chooses a renderer from the last three characters of the file name, case-sensitive. Any name
     * not ending in EMF, BMP or EPS gets PNG.
     */
    BaseImageRenderer getImageRenderer(String outputFilename)
    {
        BaseImageRenderer imageRenderer = null;
        // File only strips any directory part, so "out/chart.EMF" is judged by "chart.EMF".
        File tmpFile = new File(outputFilename);

        String name = tmpFile.getName();
        // A name shorter than three characters is compared whole; "chart.emf" gives "emf", which
        // matches nothing and so gets PNG.
        String prefix = name.length() >= 3 ? name.substring(name.length() - 3) : name;
        if (tmpFile.getName().endsWith("EPS"))
        {
            prefix = "EPS";
        }

        if (prefix.equals("EMF"))
        {
            imageRenderer = new EMFRenderer();
        }
        else if (prefix.equals("BMP"))
        {
            imageRenderer = new BMPRenderer();
        }
        else if (prefix.equals("PNG"))
        {
            imageRenderer = new PNGRenderer();
        }
        else if (prefix.equals("EPS"))
        {
            // Unlike the int overload, this overload applies the EPS options itself.
            imageRenderer = new EPSRenderer();
            ((EPSRenderer) imageRenderer).setEPSExportOptions(mEPSUseTIFFPreview, mEPSUseCurve, mEPSScale, mEPSCreatorName);
        }
        else
        {
            imageRenderer = new PNGRenderer();
        }

        return imageRenderer;

    }

    public static InputStream getProperInputStream(byte[] byteBuffer)
    {
        InputStream ois = null;

        // An empty array gives null, and a null array throws NullPointerException when length is
        // read.
        if (byteBuffer.length > 0)
        {
            // 0x78 is the usual first byte of a zlib stream, which InflaterInputStream's default
            // Inflater expects; any other first byte passes the bytes through unchanged.
            if (byteBuffer[0] == 0x78)
            {
                ois = new InflaterInputStream(new ByteArrayInputStream(byteBuffer));
            }
            else
            {
                ois = new ByteArrayInputStream(byteBuffer);
            }
        }
        return ois;
    }

    /**
     * Only stores the values; they take effect on the next renderToFile, renderToStream or
     * getImageRenderer(String) call.
     */
    public void setEPSExportOptions(boolean bUseTiff, boolean useCurve, double scale, String creatorName)
    {
        this.mEPSUseTIFFPreview = bUseTiff;
        this.mEPSUseCurve = useCurve;
        this.mEPSScale = scale;
        this.mEPSCreatorName = creatorName;
    }

    /**********PRIVATE METHODS*************/
    private void resetLocation(VisualizationSpecification chartSpec, int totalWidth, int totalHeight)
    {
        // Pins each edge to the whole image: LEFT and TOP at 0 px, RIGHT at totalWidth and BOTTOM
        // at totalHeight, so 800 by 600 puts right at 800 px and bottom at 600 px.
        for (LocationSpecification locSpec : chartSpec.getLocations())
        {
            // get the location part
            LocationPartType locationPart = locSpec.getPart();
            Length len = null;
            if (LocationPartType.LEFT == locationPart)
            {
                len = new Length(0.0f, UnitType.PX);
            }
            else if (LocationPartType.TOP == locationPart)
            {
                len = new Length(0.0f, UnitType.PX);
            }
            else if (LocationPartType.RIGHT == locationPart)
            {
                len = new Length(totalWidth, UnitType.PX);
            }
            else if (LocationPartType.BOTTOM == locationPart)
            {
                len = new Length(totalHeight, UnitType.PX);
            }
            else
            {
                // Other parts keep whatever fixed value they already had.
                continue;
            }
            locSpec.setFixedValue(len);
        }
    }
}
