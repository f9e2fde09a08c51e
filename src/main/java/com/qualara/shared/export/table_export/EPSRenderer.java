/*
 * Writes a Visualization as Encapsulated PostScript through an EPSProcessor, either to a named
 * file or to a supplied stream. Both render methods set the same parameters from the options
 * stored by setEPSExportOptions: textAsPaths from the curve option, an optional TIFF preview
 * encoded in memory, the scale and the creator name. They then hand the processor to the
 * visualization. Rendering failures are printed and reported as false, while a failure while
 * closing the stream propagates.
 */
package com.qualara.shared.export.table_export;

import com.qualara.vis.Visualization;
import com.qualara.vis.processors.EPSProcessor;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.Imaging;

public class EPSRenderer extends BaseImageRenderer {
	
	private boolean mUseTIFFPreview = false;
	private boolean mUseCurve = false;
	/**
	 * Set from the dpi argument and passed as its Double.toString text, e.g. 300 becomes "300.0".
	 */
	private double mScale = 1.0;
	private String mCreatorName = "";
	
	@Override
	public boolean render(Visualization visualization, String fileName)
			throws Exception {
		boolean hasError = false;
		OutputStream out = null;
		
		try {
			String scale = Double.toString(mScale);
			out = new FileOutputStream(fileName);
			EPSProcessor eps = new EPSProcessor(out);
			if(mUseCurve){
				eps.setParameter("textAsPaths", "true");
			} else {
				eps.setParameter("textAsPaths", "false");
			}
			// The preview is drawn with the base renderer's hints and encoded as TIFF bytes before
			// the processor runs.
			if (mUseTIFFPreview) {
				visualization.setRenderingHints(getRendingHints());
				BufferedImage myImage = visualization.makeImage();				
				byte[] myTiff = makeTiffPreview(myImage);
				eps.setParameter("tiff", myTiff);
			}
			
			eps.setParameter("scale", scale);
			eps.setParameter("creator", mCreatorName);
			visualization.runProcessor(eps);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			hasError = true;
			return !hasError;
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}
	
	/**
	 * Unlike the file variant, this closes the caller's stream in finally, so the stream cannot be
	 * written to afterwards.
	 */
	@Override
	public boolean render(Visualization visualization, OutputStream out)
			throws Exception{
	    boolean hasError = false;
		try {
			String scale = Double.toString(mScale); 
			EPSProcessor eps = new EPSProcessor(out);
			
			if(mUseCurve){
				eps.setParameter("textAsPaths", "true");
			} else {
				eps.setParameter("textAsPaths", "false");
			}
			if (mUseTIFFPreview) {
				visualization.setRenderingHints(getRendingHints());
				BufferedImage myImage = visualization.makeImage();				
				byte[] myTiff = makeTiffPreview(myImage);
				eps.setParameter("tiff", myTiff);
			}

			eps.setParameter("scale", scale);
			eps.setParameter("creator", mCreatorName);
			visualization.runProcessor(eps);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			hasError = true;
			return !hasError;
		} finally {
			if (out != null) {
				out.close();
			}
		}		
	}

	/**
	 * Encodes the image as TIFF in memory with Commons Imaging; closing a ByteArrayOutputStream
	 * has no effect, so toByteArray still returns the data.
	 */
	private byte[] makeTiffPreview(BufferedImage myImage)
			throws IOException {
		byte[] myTiff;
		ByteArrayOutputStream myTiffStream = new ByteArrayOutputStream();
		Imaging.writeImage(myImage, myTiffStream,
				ImageFormats.TIFF);
		myTiffStream.close();
		myTiff = myTiffStream.toByteArray();
		return myTiff;
	}
	
	/**
	 * Package-private; the values stay in effect for every later render call on this instance.
	 */
	void setEPSExportOptions(boolean includeTIFFPreview, boolean includeCurve, double dpi, String creator){
		this.mUseTIFFPreview = includeTIFFPreview;
		this.mUseCurve = includeCurve;
		this.mScale = dpi;
		this.mCreatorName = creator;
	}
	
}
