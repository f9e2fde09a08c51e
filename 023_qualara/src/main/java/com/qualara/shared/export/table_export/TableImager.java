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
import java.util.zip.InflaterInputStream;

/**
 * This class collects various ways to render a Table as something other than
 * an HTML document. 
 */
public class TableImager {

    /*
     * Constants defining various image / export formats
     */
    public static final int BMP_IMAGE = 0;
    public static final int JPG_IMAGE = 1;
    public static final int PNG_IMAGE = 2;
    public static final int EMF_IMAGE = 3;
    public static final int SVG_IMAGE = 4;
    public static final int VML_IMAGE = 5;
    public static final int EPS_IMAGE = 6;
    
    
    //****************
    // EPS-specific options
    //****************
    
    /**
     * Determines if the TIFF preview should be included in the result.
     */
    private boolean mEPSUseTIFFPreview = false;
    
    /**
     * Determines if text that's been rendered as a series on connected lines
     * should be output as a single curve.
     */
    private boolean mEPSUseCurve = false;
    
    /**
     * The scale applied to the EPS output.
     */
    private double mEPSScale = 1.0;

    /**
     * Identifies the creator of the EPS content.
     */
    private String mEPSCreatorName = "";

    /**
     * This method takes a Visualization and renders it into a rectangular
     * image of the specified size. If the width and height are not both
     * positive, the method determines the size of the image and creates it
     * based on the visualization's size and font metrics.
     * 
     * @param theVis the Visualization to create an image out of
     * @param imgWidth the desired width of the output image, in pixels
     * @param imgHeight the desired height of the output image, in pixels
     * @return a new BufferedImage containing the rendered Visualization.
     * @throws Exception if the vis didn't render properly
     */
    public BufferedImage render(Visualization theVis, int imgWidth, int imgHeight) throws Exception {
        BufferedImage theImage = null;
        Graphics2D theG2d = null;
        
        try { 
            int w = imgWidth;
            int h = imgHeight;
            
            // The vis is locked for both sizing and drawing so another thread cannot change its
            // output size in between. Java locks can be re-entered, so the inner lock on the same
            // object does not block.
            synchronized (theVis) {        
                if (w > 0 && h > 0) {
                    theVis.setOutputSize(w, h);
                }
                else {
                    FontRenderContext frc = new FontRenderContext(null, true, false);

                    synchronized (theVis) {
                        // Four extra pixels are added to each measured dimension around the
                        // content.
                        w = theVis.getOutputWidth(frc) + 4;
                        h = theVis.getOutputHeight(frc) + 4;
                    }
                }

                theImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
                theG2d = theImage.createGraphics();
                Graphics2DProcessor g2dProcessor = new Graphics2DProcessor(theG2d);
                theVis.setRenderingHints(BaseImageRenderer.getRendingHints());
                theVis.runProcessor(g2dProcessor);
            }
        }
        catch (VisualizationException vE) {
            vE.printStackTrace();
            throw(vE);
        }
        catch (OutOfMemoryError oome) {
            oome.printStackTrace();
            OutOfMemoryErrorHandler.showErrorMessage();
        }
        finally {
            // Make sure we don't leave this drawing context around
            if (theG2d != null) {
                theG2d.dispose();
            }
        }
        
        return (theImage);
    }
    
    /**
     * Renders and saves the image to a file of the specified image format.
     * 
     * @param theVis the Visualization to create an image out of
     * @param aFilePath the path to the output file to create
     * @param imageFormat the type of the image to create
     * @param imgWidth the width of the destination image
     * @param imgHeight the height of the destination image
     * @return true if the operation was successful
     * @throws Exception if the image rendering failed
     */
    public boolean renderToFile(Visualization theVis, String aFilePath, int imageFormat, int imgWidth, int imgHeight) throws Exception {
        BaseImageRenderer theImageRenderer = getImageRenderer(imageFormat);
    
        if (theImageRenderer instanceof EPSRenderer) {
            ((EPSRenderer)theImageRenderer).setEPSExportOptions(mEPSUseTIFFPreview,
                                                                mEPSUseCurve,
                                                                mEPSScale,
                                                                mEPSCreatorName);
        }
        
        boolean success = false;
        try {
            synchronized (theVis) {
                if (imgWidth > 0 && imgHeight > 0) {
                    // Fix the border locations to the output size before rendering.
                    resetLocation(theVis.getSpecification(), imgWidth, imgHeight);
                    theVis.setOutputSize(imgWidth, imgHeight);
                }

                // A null renderer (unknown format, including JPG, SVG and VML) returns false.
                success = theImageRenderer != null && theImageRenderer.render(theVis, aFilePath);
            }   // synchronized (theVis)
        }
        catch (OutOfMemoryError oome) {
            oome.printStackTrace();
            OutOfMemoryErrorHandler.showErrorMessage();
        }

        return(success);
    }
    
    
    /**
     * This returns an image renderer for the specified file type.
     * 
     * @param fileFormat the image type constant
     * @return a new image renderer that will render the image to a file
     * in the desired format, or null for an unsupported format.
     */
    BaseImageRenderer getImageRenderer(int fileFormat) {
        BaseImageRenderer theImageRenderer = null;
        
        // JPG_IMAGE, SVG_IMAGE and VML_IMAGE have no case, so they return null.
        switch(fileFormat) {
            case BMP_IMAGE:
                theImageRenderer = new BMPRenderer();
                break;
                
            case PNG_IMAGE:
                theImageRenderer = new PNGRenderer();
                break;
            
            case EMF_IMAGE:
                theImageRenderer = new EMFRenderer();
                break;
                
            case EPS_IMAGE:
                theImageRenderer = new EPSRenderer();
                break;
        }
        
        return(theImageRenderer);
    }
    
    /**
     * This makes sure we are using the proper InputStream
     * @param compressedImg the image bytes, possibly zlib-compressed
     * @return a stream over the image data, or null if the array is empty
     */
    public static InputStream getProperInputStream(byte[] compressedImg) {
        // Image bytes may arrive compressed; those are inflated, others are read as they are.
        InputStream ras = null;
        if(compressedImg.length > 0) 
        {
            // 0x78 (decimal 120) is the first byte of a zlib stream.
            if (compressedImg[0] == 120) {
                ras = new InflaterInputStream(
                        new ByteArrayInputStream(compressedImg));
            } else {
                ras = new ByteArrayInputStream(compressedImg);
            }
        }
        return ras;
    }
    
    /**
     * Retrieves an appropriate image renderer for this filename.
     * This looks at the last three characters of the file name
     * to figure out what kind of image renderer it needs.
     * 
     * @param fileName the name of the file it will be rendered to
     * @return an image renderer object that will handle the type
     */
    BaseImageRenderer getImageRenderer(String fileName) {
        String name = new File(fileName).getName();
        // The type comes from the last three characters of the name, and the match is
        // case-sensitive.
        String fileExt = name.length() >= 3 ? name.substring(name.length() - 3) : name;
        
        if (name.endsWith("EPS")) {
            fileExt = "EPS";
        }
        
        if (fileExt.equals("EMF")) {
            return(new EMFRenderer());
        }
        
        if (fileExt.equals("BMP")) {
            return(new BMPRenderer());
        }

        if (fileExt.equals("PNG")) {
            return(new PNGRenderer());
        }

        if (fileExt.equals("EPS")) {
            EPSRenderer theEPSRenderer = new EPSRenderer();
            theEPSRenderer.setEPSExportOptions(mEPSUseTIFFPreview, mEPSUseCurve, mEPSScale, mEPSCreatorName);
            return(theEPSRenderer);
        }

        // PNG is the default
        return(new PNGRenderer());
    }
    
    
    /**
     * This tells the EPS renderer what options to use.
     * 
     * @param useTiffPreview determines if the exported EPS file should
     * contain a TIFF preview image.
     * @param useCurves determines if text should be represented as one or
     * more curves. Either way, a series of straight lines is used when
     * representing the results of <code>TextLayout.getOutline()</code>.
     * @param scaleFactor the scaling factor to apply to linear dimensions.
     * This is useful for accommodating printers that have different resolutions
     * than the monitor.
     * @param creatorName identifies the source of the EPS file as information
     * for the file.
     */
    public void setEPSExportOptions(boolean useTiffPreview, boolean useCurves,
                                    double scaleFactor, String creatorName)
    {
        mEPSUseTIFFPreview = useTiffPreview;
        mEPSUseCurve = useCurves;
        mEPSScale = scaleFactor;
        mEPSCreatorName = creatorName;
    }

    /**
     * Re-sets the border locations: left and top at zero, right and
     * bottom at the given width and height.
     * 
     * @param specification the visualization specification
     * @param width the value for right locations, in pixels
     * @param height the value for bottom locations, in pixels
     */
    private void resetLocation(VisualizationSpecification specification, int width, int height) {
        for (LocationSpecification ls : specification.getLocations()) {
            LocationPartType part = ls.getPart();
            Length newLength;
            if (LocationPartType.LEFT == part) {
                newLength = new Length(0.0f, UnitType.PX);
            } else if (LocationPartType.TOP == part) {
                newLength = new Length(0.0f, UnitType.PX);
            } else if (LocationPartType.RIGHT == part) {
                newLength = new Length(width, UnitType.PX);
            } else if (LocationPartType.BOTTOM == part) {
                newLength = new Length(height, UnitType.PX);
            } else {
                // Parts other than the four edges keep their current locations.
                continue;
            }

            ls.setFixedValue(newLength);
        }
    }

}
