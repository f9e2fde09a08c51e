package com.qualara.shared.export.image;

import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.sun.media.jai.codec.BMPEncodeParam;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageEncoder;
import com.sun.media.jai.codec.JPEGEncodeParam;
import com.sun.media.jai.codec.PNGEncodeParam;
import com.sun.media.jai.codec.TIFFEncodeParam;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.ParameterBlock;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;

public class BufferedImageExporter {
	
	/**
	 * Scales the image by the size option as a percentage, then writes it as BMP. For example, a
	 * size of 150 gives a factor of 1.5 on both axes.
	 */
	private static boolean doGraphBMPExport(
			BufferedImage bi, 
			OutputStream os, 
			GraphExportOptions options) {
		boolean bSuccess = true;
		
		float fScale = options.getGraphImageSize() / 100f;
		ParameterBlock pb = new ParameterBlock();
		
		BMPEncodeParam bmpEP = new BMPEncodeParam();
		// The options are cast to BMPGraphExportOptions without a check, so a BMP graph type with
		// any other options class throws ClassCastException.
		if (((BMPGraphExportOptions) options).getBMPCompressImage() == true) {
			
			// shrink the scale slightly when compressing
			fScale = fScale - 0.01f;
			
	    	pb.addSource(bi);
			pb.add(fScale);
			pb.add(fScale);

			//setting for compression for encoder
			bmpEP.setCompressed(true);			
		}
		else {
			pb.addSource(bi);
			pb.add(fScale);
			pb.add(fScale);			
		}
		// The same factor is passed twice, so width and height scale together and the aspect ratio
		// holds.
		RenderedOp op = JAI.create("scale", pb, null);
		RenderedImage rendImg = op.getRendering();
		// The BMPEncodeParam prepared above is not handed on; encodeBMP builds its own default
		// parameters.
		bSuccess = encodeBMP(rendImg, os);
		
		return bSuccess;
	}
	
	/**
	 * Export graph as BMP, using Sun's JAI library, or javax.imageio
	 * on Macs.
	 *
	 * @param rendImg the image to export
	 * @param os the destination to write to
	 * @return true if the export was successful
	 */
	private static boolean encodeBMP(RenderedImage rendImg, OutputStream os) {
		boolean bSuccess = true;
		
		// On a Mac the image goes through javax.imageio instead of the JAI codec.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			bSuccess = encodeBMP_Mac(rendImg, os);
		} else {
			ImageEncoder encoder = ImageCodec.createImageEncoder("BMP", os, new BMPEncodeParam());
			try {
				encoder.encode(rendImg);
			} catch (Exception e) {
				e.printStackTrace();
				bSuccess = false;
			}
		}
		return bSuccess;
	}

	/**
	 * Writes BMP through javax.imageio and closes the stream, so the caller cannot write to it
	 * afterwards. Returns false only on IOException.
	 */
	private static boolean encodeBMP_Mac(RenderedImage rendImg, OutputStream os) {
		boolean bSuccess = true;
		try {
			ImageIO.write(rendImg, "BMP", os);
			os.flush(); // if the above stmt doesn't do this, force the issue
			os.close();
		} catch (IOException e) {
			e.printStackTrace();
			bSuccess = false;
		}
		return bSuccess;
	}
	/**
	 * Scales by the size percentage, optionally reduces the image to one band repeated three
	 * times, and writes it as JPEG.
	 */
	private static boolean doGraphJPGExport(
			BufferedImage bi,
			OutputStream os, 
			GraphExportOptions options) {
		boolean bSuccess = false;
		
		float fScale = options.getGraphImageSize() / 100f;
		ParameterBlock pb = new ParameterBlock();
		pb.addSource(bi);
		pb.add(fScale);
		pb.add(fScale);
		RenderedOp op = JAI.create("scale", pb, null);
		RenderedImage rendImg = op.getRendering();

		// The options must be JPGGraphExportOptions, or the cast throws.
		if (((JPGGraphExportOptions) options).isJPEGConvertToGrayscale() == true) {
			String operation = "bandselect";
			//params are int[] with the following:
			//index0=red, index1=green, index2=blue
			int[] bandIndexes = {0, 0, 0};
			// Runs after the scale, so the band select works on the scaled image.
			rendImg = JAI.create(operation, rendImg, bandIndexes);
		}

		bSuccess = encodeJPG(rendImg, os);
		
		return bSuccess;
	}
	
	/**
	 * Export graphics to JPG.
	 *
	 * @param rendImg the image to export
	 * @param os the destination to write to
	 * @return true if successful
	 */
	private static boolean encodeJPG(RenderedImage rendImg, OutputStream os) {
		boolean bSuccess = true;
		try {
			JPEGEncodeParam jpegEP = new JPEGEncodeParam();
			ImageEncoder encoder = ImageCodec.createImageEncoder("JPEG", os, jpegEP);
			encoder.encode(rendImg);
		} catch (Exception e) {
			e.printStackTrace();
			bSuccess = false;
		}
		return bSuccess;
	}
	
	/**
	 * Scales by the size percentage and picks PNG encoder parameters from the colour depth option.
	 * The options must be PNGGraphExportOptions.
	 */
	private static boolean doGraphPNGExport(
			BufferedImage bi, 
			OutputStream os, 
			GraphExportOptions options) {
		boolean bSuccess = true;
		
		float fScale = options.getGraphImageSize() / 100f;
		ParameterBlock pb = new ParameterBlock();
		pb.addSource(bi);
		pb.add(fScale);
		pb.add(fScale);
		RenderedOp op = JAI.create("scale", pb, null);
		RenderedImage rendImg = op.getRendering();

		ImageEncoder encoder;
		
		IExportOptions.PNGColorDepth colorDepth = ((PNGGraphExportOptions) options).getPNGColorDepth();
		
		// Used only when the colour depth matches none of the cases below; that path writes 16-bit
		// RGB.
		PNGEncodeParam.RGB encodeParam = new PNGEncodeParam.RGB();
		
		if (colorDepth == IExportOptions.PNGColorDepth.BlackWhite) {
			
			PNGEncodeParam.Palette encodeParamPalette = new PNGEncodeParam.Palette();
			// A 1-bit palette allows two entries, one for black and one for white.
			encodeParamPalette.setBitDepth(1);
			
			// convert image to use grayscale
			int[] bandIndexes = { 0, 0, 0 };
			rendImg = JAI.create("bandselect", rendImg, bandIndexes);			
			encoder = ImageCodec.createImageEncoder("PNG", os, encodeParamPalette);			
		}
		else if (colorDepth == IExportOptions.PNGColorDepth.Grays) {
			
			PNGEncodeParam.Gray encodeParamGray = new PNGEncodeParam.Gray();
			encodeParamGray.setBitDepth(8);
			
			// convert image to use grayscale
			int[] bandIndexes = { 0, 0, 0 };
			rendImg = JAI.create("bandselect", rendImg, bandIndexes);
			
			encoder = ImageCodec.createImageEncoder("PNG", os, encodeParamGray);
		}
		else if (colorDepth == IExportOptions.PNGColorDepth.SixteenColors) {
			
			PNGEncodeParam.Palette encodeParamPalette = new PNGEncodeParam.Palette();
			// A 4-bit palette holds 16 entries.
			encodeParamPalette.setBitDepth(4);
			encoder = ImageCodec.createImageEncoder("PNG", os, encodeParamPalette);
		}
		else if (colorDepth == IExportOptions.PNGColorDepth.TwoFiftySixColors) {
			
			PNGEncodeParam.RGB encodeParamRGB16 = new PNGEncodeParam.RGB();
			encodeParamRGB16.setBitDepth(16);
			encoder = ImageCodec.createImageEncoder("PNG", os, encodeParamRGB16);
		}
		else if (colorDepth == IExportOptions.PNGColorDepth.TrueColor24) {
			
			PNGEncodeParam.Palette encodeParamPalette = new PNGEncodeParam.Palette();
			encodeParamPalette.setBitDepth(8);
			encoder = ImageCodec.createImageEncoder("PNG", os, encodeParamPalette);
		}
		else if (colorDepth == IExportOptions.PNGColorDepth.TrueColor36) {
			
			PNGEncodeParam.RGB encodeParamRGB16 = new PNGEncodeParam.RGB();
			encodeParamRGB16.setBitDepth(16);
			encoder = ImageCodec.createImageEncoder("PNG", os, encodeParamRGB16);
		}
		else {
			encodeParam.setBitDepth(16);
			encoder = ImageCodec.createImageEncoder("PNG", os, encodeParam);
		}
		
		// If the JAI encoder fails, ImageIO writes the original unscaled BufferedImage instead, so
		// the fallback output ignores the size option and the colour depth. Whatever bytes the
		// failed encoder had already written stay in the stream.
		try {
			encoder.encode(rendImg);			
		} catch (Exception encodeException) {
			try {
				ImageIO.write(bi, "PNG", os);
			} catch (IOException e) {
				// Prints the encoder's exception, not the one from ImageIO, and reports failure
				// only when both writers fail.
				encodeException.printStackTrace();
				bSuccess = false;
			}
		}
		
		return bSuccess;
	}
	
	/**
	 * Export graphics to PNG
	 * 
	 * @param rendImg the image to export
	 * @param os the destination to write to
	 * @return true if successful
	 */
	private static boolean encodePNG(RenderedImage rendImg, OutputStream os) {
		boolean bSuccess = true;
		try {
			PNGEncodeParam.RGB encodeParamRGB = new PNGEncodeParam.RGB();		
			encodeParamRGB.setBitDepth(16);
			ImageEncoder encoder = ImageCodec.createImageEncoder("PNG", os, encodeParamRGB);
			encoder.encode(rendImg);			
		} catch (Exception encodeException) {
			try {
				ImageIO.write(rendImg, "PNG", os);
			} catch (IOException e) {
				encodeException.printStackTrace();
				bSuccess = false;
			}
		}
		return bSuccess;
	}

	/**
	 * Scales by the size percentage and writes TIFF with default encoder parameters.
	 */
	private static boolean doGraphTIFExport(
			BufferedImage bi,
			OutputStream os, 
			GraphExportOptions options) {
		boolean bSuccess = false;
		
		float fScale = options.getGraphImageSize() / 100f;
		ParameterBlock pb = new ParameterBlock();
		pb.addSource(bi);
		pb.add(fScale);
		pb.add(fScale);
		RenderedOp op = JAI.create("scale", pb, null);
		RenderedImage rendImg = op.getRendering();
		bSuccess = encodeTIFF(rendImg, os);
		
		return bSuccess;
	}
	
	/**
	 * Export graphics to TIFF.
	 *
	 * @param rendImg the image to export
	 * @param os the destination to write to
	 * @return true if successful
	 */
	private static boolean encodeTIFF(RenderedImage rendImg, OutputStream os) {
		boolean bSuccess = true;
		try {
			TIFFEncodeParam tiffEP = new TIFFEncodeParam();
			ImageEncoder encoder = ImageCodec.createImageEncoder("TIFF", os, tiffEP);
			encoder.encode(rendImg);
		} catch (Exception e) {
			e.printStackTrace();
			bSuccess = false;
		}
		return bSuccess;
	}

	/**
	 * Export one of the following: png, bmp, jpg, or tif
	 *
	 * @param bi a buffered image
	 * @param os the destination to write to
	 * @param options an export options bean
	 * @return true if the export was successful
	 */
	public static boolean export(BufferedImage bi, OutputStream os, GraphExportOptions options) {
		boolean bSuccess = false;
		if (null != options) {
			IExportOptions.ExportGraphicType outGraphType = options.getGraphType();
			switch (outGraphType) {
				case BMP : {
					bSuccess = doGraphBMPExport(bi, os, options);
				}
				break;
				case JPG : {
					bSuccess = doGraphJPGExport(bi, os, options);
				}
				break;
				case PNG : {
					bSuccess = doGraphPNGExport(bi, os, options);
				}
				break;
				case TIF : {
					bSuccess = doGraphTIFExport(bi, os, options);
				}
				break;
			}
		}
		return bSuccess;
	}
	
	/**
	 * Export one of the following: png, bmp, jpg, or tif
	 *
	 * @param rendImg a rendered image
	 * @param os the destination to write to
	 * @param type the kind of image
	 * @return true if the export was successful
	 */
	public static boolean export(RenderedImage rendImg, OutputStream os, IExportOptions.ExportGraphicType type) {
		// Make sure the image is good
		if (rendImg == null) {
			return false;
		}
		
		boolean bSuccess = false;
		switch (type) {
			case BMP : {
				bSuccess = encodeBMP(rendImg, os);
			}
			break;
			case JPG : {
				bSuccess = encodeJPG(rendImg, os);
			}
			break;
			case PNG : {
				bSuccess = encodePNG(rendImg, os);
			}
			break;
			case TIF : {
				bSuccess = encodeTIFF(rendImg, os);
			}
			break;
		}
		return bSuccess;
	}
	
}//end class BufferedImageExporter
