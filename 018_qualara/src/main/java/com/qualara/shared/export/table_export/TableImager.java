package com.qualara.shared.export.table_export;

import com.qualara.java_client.core.report.CrashReportMgr;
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

/**
 * Creates an image based on a given specification.
 *
 *
 */
public class TableImager
{
	public static final int BMP_IMAGE = 0;
	public static final int JPG_IMAGE = 1;		// no renderer for JPG
	public static final int PNG_IMAGE = 2;
	public static final int EMF_IMAGE = 3;
	public static final int SVG_IMAGE = 4;
	public static final int VML_IMAGE = 5;
	public static final int EPS_IMAGE = 6;
	private double mEPSScale = 1.0;
	private String mEPSCreatorName = "";
	private boolean mEPSUseTIFFPreview = false;
	private boolean mEPSUseCurve = false;

	
	/**
	 * Before rendering on a non-EDT thread, see if environment is headless
	 * @return - 'true' if this is a headless graphic env, 'false' otherwise.
	 */
    public static boolean isHeadless() {
        String headlessProp = System.getProperty("java.awt.headless");
        return headlessProp != null && headlessProp.equals("true");
    }

	/**
	 * Create a BufferedImage out of the given visualization.
	 * Null is returned if vis is null.
	 *
	 * @param vis visualization driving image
	 * @param width desired images width in pixels (can be negative for existing width)
	 * @param height desired images height in pixels (can be negative for existing height)
	 * @return rendered image
	 * @throws Exception if unable to render vis (usually due to errors in the XML)
	 */
	public BufferedImage render(Visualization vis, int width, int height)
		throws Exception
	{
		if (vis == null) 
			return null;
		
		BufferedImage img = null;
		Graphics2D g = null;
 
		try {
			// set width and height, if not set in vis
			int newWidth = width;
			int newHeight = height;
			
			synchronized (vis) {
				if (width <= 0 || height <= 0) {
					// Create a new FontRenderContext to avoid using the graphics2d reference
					// (from within Visualization class), which hasn't been initialized yet.
					FontRenderContext frc = new FontRenderContext(null, true, false);
					synchronized (vis) {
						// Four pixels are added to each measured dimension, e.g. a 200x100 output
						// gives a 204x104 image.
						newWidth = vis.getOutputWidth(frc) + 4;
						newHeight = vis.getOutputHeight(frc) + 4;
					}
				} else {
					vis.setOutputSize(newWidth, newHeight);
				}
				
				img = new BufferedImage(newWidth, newHeight, BufferedImage.TYPE_INT_ARGB);
				g = (Graphics2D) img.getGraphics();
				vis.setRenderingHints(BaseImageRenderer.getRendingHints());
				vis.runProcessor(new Graphics2DProcessor(g));
			}
		} catch (VisualizationException e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			throw e;
		} catch (OutOfMemoryError oom) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(oom, true);
			OutOfMemoryErrorHandler.showErrorMessage();
		} finally {
			if (g != null) 
				g.dispose();
		}
				
		return img;
	}

	/**
	 * Renders the given visualization into an image file.
	 *
	 * @param vis visualization to draw
	 * @param filename file to write image to
	 * @param fileType image type, one of the *_IMAGE values
	 * @param width desired width or non positive if just grow to fit contents
	 * @param height desired height or non positive if just grow to fit contents
	 * @return true if able to generate vis, false if not
	 * @throws Exception if unable to render vis (usually due to errors in the XML)
	 */
	public boolean renderToFile(Visualization vis, String filename, int fileType, int width, int height)
		throws Exception
	{
		boolean ok = false;
		
		BaseImageRenderer ir = getImageRenderer(fileType);
		// A renderer instance is created per call, so EPS options must be copied into it each
		// time.
		if (ir instanceof EPSRenderer) {
			((EPSRenderer)ir).setEPSExportOptions(mEPSUseTIFFPreview, mEPSUseCurve, mEPSScale, mEPSCreatorName);
		}
		
		try {
			synchronized (vis) {
				// Fixing locations before setting the size keeps content from growing past the
				// given canvas; non-positive sizes leave the edges as they are.
				if (width > 0 && height > 0) {
					resetLocation(vis.getSpecification(), width, height);
					vis.setOutputSize(width, height);
				}
				
				// An unknown fileType, such as JPG_IMAGE or VML_IMAGE, leaves ir null and returns
				// false.
				ok = ir != null && ir.render(vis, filename);
			}
		} catch (OutOfMemoryError oom) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(oom, true);
			OutOfMemoryErrorHandler.showErrorMessage();
		}
		
		return ok;
	}

	/**
	 * Renders the given visualization into the given stream.
	 *
	 * @param vis visualization to draw
	 * @param os the stream to write image to
	 * @param fileType image type, one of the *_IMAGE values
	 * @param width desired width or non positive if just grow to fit contents
	 * @param height desired height or non positive if just grow to fit contents
	 * @return true if able to generate vis, false if not
	 * @throws Exception if unable to render vis (usually due to errors in the XML)
	 */
	public boolean renderToStream(Visualization vis, OutputStream os, int fileType, int width, int height)
		throws Exception
	{
		boolean ok = false;
		
		// As in renderToFile, a type without a renderer yields null and false is returned.
		BaseImageRenderer ir = getImageRenderer(fileType);
		if (ir instanceof EPSRenderer) {
			((EPSRenderer)ir).setEPSExportOptions(mEPSUseTIFFPreview, mEPSUseCurve, mEPSScale, mEPSCreatorName);
		}
		
		try {
			synchronized (vis) {
				if (width > 0 && height > 0) {
					resetLocation(vis.getSpecification(), width, height);
					vis.setOutputSize(width,height);
				}
			
				ok = ir != null && ir.render(vis, os);
			}
		} catch (OutOfMemoryError oom) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(oom, true);
			OutOfMemoryErrorHandler.showErrorMessage();
		}
		
		return ok;
	}

	/**
	 * Access an image renderer based on the 'fileType'
	 * @param fileType The file type, enum values from {@link TableImager}
	 * @return The specific ImageRenderer, or null if the type has no renderer
	 */
	BaseImageRenderer getImageRenderer( int fileType ) {
		BaseImageRenderer ir = null;
		switch (fileType)
		{
			case BMP_IMAGE:
				ir = new BMPRenderer();				
				break;
			case PNG_IMAGE:
				ir = new PNGRenderer();
				break;
			case EMF_IMAGE:
				ir = new EMFRenderer();
				break;
			case SVG_IMAGE:
				ir = new SVGRenderer();
				break;
			case EPS_IMAGE:
				ir = new EPSRenderer();
				break;
			default:
				break;
		}
		return ir;
	}
	
	/**
	 * Create an image renderer based on the filename being given
	 * @param filename name of file for location of image
	 * @return the initialized renderer
	 */
	BaseImageRenderer getImageRenderer( String filename ) {
		String name = new File(filename).getName(); 
		// The last three characters of the file name pick the renderer; matching is case-sensitive.
		String fileSuffix = name.length() >= 3 ? name.substring(name.length() - 3) : name;
		// Any filename ending in EPS is treated as EPS
		if (name.endsWith("EPS"))
		{
        	fileSuffix = "EPS";
		}
				
		// Based on the suffix, create the correct renderer
		BaseImageRenderer ir = null;
		if (fileSuffix.equals("EMF")) {
			ir = new EMFRenderer();
		}
		else if (fileSuffix.equals("BMP")) {
			ir = new BMPRenderer();
		}
		else if (fileSuffix.equals("PNG")) {
			ir = new PNGRenderer();
		}
		else if (fileSuffix.equals("EPS")) {
			ir = new EPSRenderer();
			((EPSRenderer)ir).setEPSExportOptions(mEPSUseTIFFPreview, mEPSUseCurve, mEPSScale, mEPSCreatorName);
		}
		else {
			// Make PNG the default renderer
			ir = new PNGRenderer();
		}
		return ir;
	}
	
	/**
	 * This function returns a proper input stream based on the reading
	 * in data.  The format of data can be compressed using inflater, or
	 * can be raw data.  This will detect and choose the correct reader.
	 * 
	 * @param data - The raw data (Could be compressed)
	 * @return InputStream with properly set stream to pass in compress data
	 * 				OR raw data depending on first byte reading
	 */
	public static InputStream getProperInputStream(byte[] data)
	{
		InputStream result = null;
		// Empty data returns null rather than an empty stream.
		if (data.length > 0)
		{
			// A leading 'x' byte (0x78) is the first byte of a zlib header, so such data is
			// inflated; anything else is passed through as is.
			if (data[0] == 'x') // Compression
			{
				result = new InflaterInputStream(new ByteArrayInputStream(data));
			}
			else // Assume an xml file
			{
				result = new ByteArrayInputStream(data);
			}
		}
		
		return result;
	}
	
	/**
	 * Set the export options to the class, which are needed to know
	 * how to render an image for EPS.
	 * 	
	 * @param useTIFFPreview set to 'true' if the EPS should include a TIFF preview
	 * @param useCurve set to true if the EPS should be exported with curves
	 * @param epsScale the scalar value to apply to the exported EPS
	 * @param creatorName a string saying who/what created this EPS
	 */
	public void setEPSExportOptions(boolean useTIFFPreview, boolean useCurve, double epsScale, String creatorName)
	{
		mEPSUseTIFFPreview = useTIFFPreview;
		mEPSUseCurve = useCurve;
		mEPSScale = epsScale;
		mEPSCreatorName = creatorName;
	}
	
	/**
	 * Modifies the visualization specification  to prevent the location from growing 
	 * automatically when content grows bigger than the given canvas.
	 * 
	 * @param spec the specification whose locations are fixed
	 * @param width the value for right locations, in pixels
	 * @param height the value for bottom locations, in pixels
	 */
	private void resetLocation(VisualizationSpecification spec, int width, int height) {
		for (LocationSpecification location : spec.getLocations()) {
			
			LocationPartType partType = location.getPart();
			
			Length value;
			
			// Left and top are pinned to 0 and right and bottom to the given size, in pixels;
			// other part types are left unchanged.
			if (LocationPartType.LEFT == partType) {
				value = new Length(0f, UnitType.PX);
			} else if (LocationPartType.TOP == partType) {
				value = new Length(0f, UnitType.PX);
			} else if (LocationPartType.RIGHT == partType) {
				value = new Length(width, UnitType.PX);
			} else if (LocationPartType.BOTTOM == partType) {
				value = new Length(height, UnitType.PX);
			} else {
				continue;
			}
			
			location.setFixedValue(value);
		}
	}
}
