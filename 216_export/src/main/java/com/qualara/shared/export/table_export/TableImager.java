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
 * Render a visualization to a required format: bmp, png,
 * emf, eps, etc.
 */
public class TableImager{
	
	/** BMP formatted image */
	public static final int BMP_IMAGE  = 0;
	/** JPG formatted image */
	public static final int JPG_IMAGE  = 1;
	/** PNG formatted image */
	public static final int PNG_IMAGE  = 2;
	/** EMF formatted image */
	public static final int EMF_IMAGE  = 3;
	/** SVG formatted image */
	public static final int SVG_IMAGE  = 4;
	/** VML formatted image */
	public static final int VML_IMAGE  = 5;
	/** EPS formatted image */
	public static final int EPS_IMAGE  = 6;
	
	private boolean mEPSUseTIFFPreview = false;
	private boolean mEPSUseCurve = false;
	private double mEPSScale = 1.0;
	private String mEPSCreatorName = "";
	
	/**
	 * Create a <code>Graphics2D</code> canvas and <code>Graphics2DProcessor</code>
	 * for use in rendering a visualization to a <code>BufferedImage</code>.
	 * <br>
	 * If both dimensions are positive, the visualization is fit to them;
	 * otherwise the canvas takes the size of the rendered visualization.
	 * <br>
	 * The image is rendered with speed-oriented hints and without anti-aliasing.
	 *
	 * @param theViz the visualization to be rendered
	 * @param canvasWidth the canvas width
	 * @param canvasHeight the canvas height
	 * <br>
	 * If either dimension is not positive, the chart dimensions are automatically
	 * computed.
	 * @return the rendered image
	 *
	 * @throws VisualizationException to propagate exceptions upward for reporting
	 */
    public BufferedImage render(
        Visualization theViz, int canvasWidth, int canvasHeight) throws Exception {

        BufferedImage bufferedImage = null;
        Graphics2D g2d = null;
        try {
        	int w = canvasWidth;
        	int h = canvasHeight;
            synchronized(theViz){
				if (canvasWidth > 0 && canvasHeight > 0) {
					theViz.setOutputSize(w, h);
				} else {
					FontRenderContext frc = new FontRenderContext( null, true, false);
					// Adds 4 pixels on each axis. For example, a 200 x 100 visualization gives a
					// 204 x 104 canvas.
					w = theViz.getOutputWidth(frc) + 4; // so shadows aren't too cut off
					h = theViz.getOutputHeight(frc) + 4;
				}
	            // ARGB keeps transparency for areas the visualization does not paint.
	            bufferedImage = new BufferedImage(w, h,
	               BufferedImage.TYPE_INT_ARGB);
	            g2d = bufferedImage.createGraphics();
	            Graphics2DProcessor g2dProcessor = new Graphics2DProcessor(g2d);
	            theViz.setRenderingHints(BaseImageRenderer.getRendingHints());
	            theViz.runProcessor(g2dProcessor);
            }
       } catch (VisualizationException ve) {
            ve.printStackTrace();
            throw ve; // Indicate that failed
        } catch (OutOfMemoryError oe) {       	
        	oe.printStackTrace();
        	OutOfMemoryErrorHandler.showErrorMessage();
        } finally {
        	if (g2d != null) {
        		g2d.dispose();
        	}
        }
               
        return bufferedImage;
    }
	
    /** 
     * Render a visualization in the requested format. 
     * <br>
     * For some formats, such as EPS, the
     * <a href="http://java.sun.com/products/java-media/jai/index.jsp">Java Advanced Imaging API</a>
     * is required.
     * 
     * @param theViz the visualization to be rendered
     * @param outFileName the output file name
     * @param selectedType the output format
     * @param width the desired width
     * @param height the desired height
     * @return true if successful
     * @throws Exception to propagate exceptions upward
     */
    public boolean renderToFile(
            Visualization theViz,
            String outFileName,
            int selectedType,
            int width,
            int height) throws Exception {
        BaseImageRenderer render = null;
        
        boolean bOK = false;
        
        render = getImageRenderer(selectedType);
        
        // The EPS options go to the renderer before rendering starts, because the renderer reads
        // them during render.
        if (render instanceof EPSRenderer) {
        	((EPSRenderer)render).setEPSExportOptions(
        			mEPSUseTIFFPreview, mEPSUseCurve, mEPSScale, mEPSCreatorName);
        }
        	
        try {
        	synchronized(theViz){
				if (width > 0 && height > 0) {
					resetLocation(theViz.getSpecification(), width, height);
					theViz.setOutputSize(width, height);
				} 
				bOK = render != null && render.render(theViz, outFileName );
        	}
        } catch (OutOfMemoryError oe) {
        	oe.printStackTrace();        	
        	OutOfMemoryErrorHandler.showErrorMessage();
        }
        
        return bOK; 
    }
	    
    /**
     * based on the type, return the appropriate Renderer
     * @param imageType one of the image type constants
     * @return the renderer, or null if the type has none
     */
    BaseImageRenderer getImageRenderer(int imageType) {
    	
    	BaseImageRenderer result = null;
    	
    	switch (imageType) {
    		case EMF_IMAGE:
    			result = new EMFRenderer();
    			break;
    		case EPS_IMAGE:
    			result = new EPSRenderer();
    			break;
    		case BMP_IMAGE:
    			result = new BMPRenderer();
    			break;
    		case PNG_IMAGE:
    			result = new PNGRenderer();
    			break;
    	}
    	
        return result;
    }
    
    /**
     * based on file name input, return the appropriate ImageRenderer.
     * @param fileName the file name
     * @return the renderer, PNG by default
     */
    BaseImageRenderer getImageRenderer(String fileName) {
    	
    	File f = new File(fileName);
    	fileName = f.getName();
    	// Takes the text after the last dot of the name and compares it case-insensitively.
    	int dot = fileName.lastIndexOf('.');
    	String ext = (dot >= 0) ? fileName.substring(dot + 1).toUpperCase() : "";
    	// A name ending in "EPS" sets ext to EPS and gets the EPS renderer.
    	if (fileName.endsWith("EPS")) ext = "EPS";
    	if (ext.equals("EMF")) return new EMFRenderer();    	
        else if  (ext.equals("EPS")) return new EPSRenderer();
        else if  (ext.equals("BMP")) return new BMPRenderer();
        else if  (ext.equals("PNG")) return new PNGRenderer();
        else //default
        	return new PNGRenderer();
    }
    
    /**
     * Wrap the image data in an input stream. If the first byte of the data
     * is 0x78, the data is compressed and is read through an inflater.
     * @param data the image data
     * @return the stream, or null if the data is empty
     */
    public static InputStream getProperInputStream(byte[] data) {
    	InputStream is = null;
    	// A null array throws NullPointerException here.
    	if(data.length > 0) {
    		// 0x78 is the usual first byte of a zlib stream, so data starting with it is inflated.
    		if (data[0] == 0x78) {
    			is = new java.util.zip.InflaterInputStream ( new ByteArrayInputStream (data));    			
    		} else {
    			is = new ByteArrayInputStream(data);
    		}
    	}
    	return is;    	
    }

	/**
	 * The stored values are applied only when renderToFile selects an EPS renderer.
	 */
	public void setEPSExportOptions(boolean epsTiffPreview, 
									boolean epsStrict, 
									double epsScale,
									String epsCreatorName) {
		mEPSUseTIFFPreview = epsTiffPreview;
		mEPSUseCurve = epsStrict;
		mEPSScale = epsScale;		
		mEPSCreatorName = epsCreatorName;
	}
	
	/**
	 * Fix the left and top locations of the chart at 0 and the right and
	 * bottom locations at the given width and height.
	 *
	 * @param theSpec the visualization specification
	 * @param width the right location in pixels
	 * @param height the bottom location in pixels
	 */
	private void resetLocation(VisualizationSpecification theSpec, int width, int height){
		LocationSpecification lSpecs[] = theSpec.getLocations();
		Length valueToSet = null;
		// valueToSet is reset in every branch that reaches setFixedValue, so parts other than the
		// four edges are skipped and left unchanged.
		for(LocationSpecification lspec : lSpecs){
			LocationPartType part = lspec.getPart();
			if(LocationPartType.LEFT == part) {
				valueToSet = new Length(0, UnitType.PX);				
			} else if (LocationPartType.TOP == part) { 
				valueToSet = new Length(0, UnitType.PX);
			} else if (LocationPartType.RIGHT == part) { 
				valueToSet = new Length(width, UnitType.PX);																
			} else if (LocationPartType.BOTTOM == part) { 
				valueToSet = new Length(height, UnitType.PX);				
			} else {		
				continue;
			}
			lspec.setFixedValue(valueToSet);
		}
	}
}
