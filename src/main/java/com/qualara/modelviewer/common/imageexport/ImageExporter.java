package com.qualara.modelviewer.common.imageexport;

import com.qualara.modelviewer.common.copyright.Copyright;
import com.qualara.modelviewer.common.exceptions.ModelViewerException;

import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Utility class to handle exporting an image to a variety of formats. Supported
 * formats are JPG, PNG, and BMP.
 *
 */
@Copyright
public class ImageExporter {
	
	/**
	 * These are also the format names handed to ImageIO.write, so they must stay names that
	 * ImageIO recognises.
	 */
	public static final String EXPORT_FORMAT_JPG = "JPG";
	public static final String EXPORT_FORMAT_PNG = "PNG";
	public static final String EXPORT_FORMAT_BMP = "BMP";
	
	/**
	 * Disable the default constructor, making this a utility class with only
	 * static methods.  No instances of this class are meant to be created.
	 */
	private ImageExporter() {
		
	}
	
	/**
	 * Write the source image to the passed output stream.
	 * @param format One of the supported export formats.
	 * @param sourceImage The image to be written.
	 * @param outStream The output stream where we will be writing the image.
	 */
	public static void export(String format, RenderedImage sourceImage, OutputStream outStream) {
		// Check to see if the requested format is supported.
		boolean isValidFormat = 
				(format.equals(EXPORT_FORMAT_JPG) || 
				format.equals(EXPORT_FORMAT_PNG) || 
				format.equals(EXPORT_FORMAT_BMP));
		// The comparison uses equals and is case-sensitive, so "png" is rejected even though only
		// the upper-case names are accepted. A null format throws NullPointerException before this
		// check.
		if (!isValidFormat) {
			throw new ModelViewerException(
					"Invalid export format, try JPG, PNG, or BMP", null);
		}
		
		// Check to see if we have a non-null image to export.
		if (sourceImage == null) {
			// The validation exceptions carry a message but no wrapped throwable, so
			// printStackTrace prints this exception's own trace.
			throw new ModelViewerException("Image object is null", null);
		}
		
		// Check to see if we have a non-null output stream to export.
		if (outStream == null) {
			throw new ModelViewerException("Output stream object is null", null);
		}
		
		// ImageIO.write returns false when it has no writer for the format; that is reported as
		// an error here.
		try {
			// Write the image to the output stream
			if (!ImageIO.write(sourceImage, format, outStream)) {
				throw new ModelViewerException(
						"No writer available to export this image as " + format, null);
			}
			outStream.flush();
			// The stream is closed here on success, so the caller must not write to it afterwards.
			// If an IOException is thrown, the stream is left open.
			outStream.close();
		} catch (IOException ex) {
			throw new ModelViewerException("Error writing to file", ex);
		}
	}
	
}
