package com.qualara.charteditor;

import com.qualara.charteditor.datamodel.DataResolverEx;
import com.qualara.charteditor.imageWriter.BMPWriter;
import com.qualara.charteditor.imageWriter.BaseImageWriter;
import com.qualara.charteditor.imageWriter.EMFWriter;
import com.qualara.charteditor.imageWriter.EPSWriter;
import com.qualara.charteditor.imageWriter.ImageMapWriter;
import com.qualara.charteditor.imageWriter.JPGWriter;
import com.qualara.charteditor.imageWriter.PNGWriter;
import com.qualara.charteditor.imageWriter.SVGWriter;
import com.qualara.charteditor.imageWriter.VMLWriter;
import com.qualara.charteditor.util.CETracer;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.action.stylesheet.StyleSheetAction;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;
import com.sun.media.jai.codec.BMPEncodeParam;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageEncoder;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.zip.DataFormatException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import javax.imageio.ImageIO;

public class ChartImager {

	// chart image output types
	public static final int BMP_IMAGE = 0;
	public static final int JPG_IMAGE = 1;
	public static final int PNG_IMAGE = 2;
	public static final int EMF_IMAGE = 3;
	public static final int SVG_IMAGE = 4;
	public static final int VML_IMAGE = 5;
	public static final int EPS_IMAGE = 6;
	public static final int IMAGEMAP_IMAGE = 7;

	// data resolver
	private DataResolverEx mResolver = null;

	/** Visualization factory instance */
	private VisualizationFactory visFactory = VisualizationFactory.getInstance();

	public void SetDataResolver(DataResolverEx resolver) {
		mResolver = resolver;
	}

	/**
	 * Render the bufferedImage object from visualization and data processor.
	 * 
	 * @param visualization
	 *            Visualization object that needs to be rendered
	 * @param processor
	 *            Data processor for Visualization
	 * @param width
	 *            Width of image to be set
	 * @param height
	 *            Height of image to be set
	 * @return Buffered Image object
	 * @throws Exception
	 */
	public BufferedImage render(Visualization visualization, VizDataProcessor processor, int width, int height) throws Exception {
		return render(visualization, processor, width, height, false);
	}

	/**
	 * Render the bufferedImage object from visualization and data processor.
	 * 
	 * @param visualization
	 *            Visualization object that needs to be rendered
	 * @param processor
	 *            Data processor for Visualization
	 * @param width
	 *            Width of image to be set
	 * @param height
	 *            Height of image to be set
	 * @param isOffscreen
	 *            If true, render onto a transparent image made by the visualization itself
	 * @return Buffered Image object
	 * @throws Exception
	 */
	public BufferedImage render(Visualization visualization, VizDataProcessor processor, int width, int height, boolean isOffscreen)
			throws Exception {
		BufferedImage bi = null;
		EditorInfo info;
		if (visualization == null)
			return bi;

		info = new EditorInfo();

		try {
			info.setVisualization(visualization);
			info.setDataProcessor(processor);

			// Prevent concurrent access to the visualization instance
			synchronized (visualization) {
				// Both dimensions must be positive to override the size; otherwise the
				// visualization's own output size is measured and used, so a zero or negative
				// value in either means "use the default".
				if (width > 0 && height > 0) {
					visualization.setOutputSize(width, height);
					// The location parts are pinned to the new size after the output size is set:
					// left and top to 0, right to width, bottom to height.
					resetLocation(visualization.getSpecification(), width, height);
				} else {
					FontRenderContext frc = new FontRenderContext(null, true, false);
					width = visualization.getOutputWidth(frc);
					height = visualization.getOutputHeight(frc);
				}
			}

			try {
				synchronized (visualization) {
					visualization.setRenderingHints(BaseImageWriter.getRendingHints());
					if (isOffscreen) {
						// Offscreen output uses a fully transparent white background (alpha 0), so
						// the image can be composited over other content.
						bi = visualization.makeImage(new Color(255, 255, 255, 0), 6);
					} else {

						GraphicsDevice[] gd = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();

						if (gd != null && gd.length > 0) {
							// The image is one pixel larger than the requested size in each
							// direction and is pre-filled white, so any area the processor does
							// not paint stays opaque white rather than undefined.
							bi = gd[0].getDefaultConfiguration().createCompatibleImage(width + 1, height + 1);
							Graphics2D g2 = bi.createGraphics();
							try {
								g2.setColor(Color.white);
								g2.fillRect(0, 0, width + 1, height + 1);
								g2.setRenderingHints(BaseImageWriter.getRendingHints());
								Graphics2DProcessor g2p = new Graphics2DProcessor(g2);

								synchronized (visualization) {
									visualization.runProcessor(g2p);
								}
							} finally {
								if (g2 != null) {
									g2.dispose();
								}
							}
						} else
							bi = visualization.makeImage();
					}
				}
				// reset the cell limit
				visualization.setCellLimit(500);
			} catch (VisualizationException e) {
				CETracer.printStackTrace(e, MyEditor.debug);
				String errorMess = e.getMessage();
				// prefer the cause's description when there is one
				if (e.getCause() != null) {
					errorMess = e.getCause().toString();
				}
				// only show below message instead of very long stack trace
				String[] errMsgs = errorMess.split("Exception:", 2);
				if (errMsgs.length == 2) {
					errorMess = errMsgs[1].trim();
				}
				// An out-of-memory cause is rethrown as a plain OutOfMemoryError so the outer
				// handler below runs instead of an error image being drawn.
				if (e.getCause() instanceof OutOfMemoryError) {
					throw new OutOfMemoryError();
				}
				errorMess = com.qualara.charteditor.UILocale.getLabel("VEError_com.qualara.viz.exceptions.ChartException") + "\n" + errorMess;
				bi = BMPWriter.getErrorImage(errorMess);
			}
		} catch (OutOfMemoryError err) {
			System.gc();
			CETracer.println("------- Out Of Memory in ChartImager.render() ------", MyEditor.debug);
		} finally {
			info.setDataProcessor(null);
			info.setVisualization_no_undo(null);
		}
		return bi;
	}

	/**
	 * This function renders a image file with the specified image format (image_type) from Visualization object created
	 * by vis_spec definition and data source.
	 * 
	 * @param vis_spec
	 *            The byte stream of visualization definition, possibly compressed.
	 * @param dataBuffer
	 *            The ByteBuffer object pointing to the whole chart data.
	 * @param fileName
	 *            The file name with full path to be output.
	 * @param image_type
	 *            The image output type, it can be one of BMP_IMAGE, JPG_IMAGE, PNG_IMAGE, EMF_IMAGE, SVG_IMAGE,
	 *            VML_IMAGE, EPS_IMAGE or IMAGEMAP_IMAGE
	 * @param width
	 *            The image width. Used only when both width and height are greater than 1
	 * @param height
	 *            The image height. Used only when both width and height are greater than 1
	 * @return true if it successfully output image. false if some errors occur
	 * @throws DataFormatException
	 *             When the packed chart data can't be read.
	 */
	public boolean RenderToFile(byte[] vis_spec, ByteBuffer dataBuffer, String fileName, int image_type, int width, int height)
			throws Exception {
		return renderToFile(vis_spec, dataBuffer, fileName, image_type, 0.0, width, height);
	}

	/**
	 * This function renders a image file with the specified image format(image_type) and size(w*h) from Visualization
	 * object created by vis_spec definition and data source.
	 * 
	 * @param vis_spec
	 *            The byte stream of visualization definition, possibly compressed.
	 * @param dataBuffer
	 *            The ByteBuffer object pointing to the whole chart data.
	 * @param fileName
	 *            The file name with full path to be output.
	 * @param image_type
	 *            the image output type, it can be one of BMP_IMAGE, JPG_IMAGE, PNG_IMAGE, EMF_IMAGE, SVG_IMAGE,
	 *            VML_IMAGE, EPS_IMAGE or IMAGEMAP_IMAGE
	 * @param percent
	 *            the factor to times default output size, so if percent is 200, output size will be 2 times the default
	 *            size. when > 0, will reset the output size
	 * @return true if it successfully output image. false if some errors occur
	 * @throws DataFormatException
	 *             When the packed chart data can't be read.
	 * 
	 */
	public boolean RenderToFile(byte[] vis_spec, ByteBuffer dataBuffer, String fileName, int image_type, double percent)
			throws Exception {
		return renderToFile(vis_spec, dataBuffer, fileName, image_type, percent, 0, 0);
	}

	/**
	 * 
	 * Convert a imageBytes to a proper image format(bmp, jpg, png) and save it to output path fileName.
	 * 
	 * @param imageBytes
	 *            The byte array repesents the source image.
	 * @param fileName
	 *            The proper image file path to save to
	 * @param image_type
	 *            the proper image format to convert to.
	 * @return true if the image was written
	 */
	public boolean ConvertImage(byte[] imageBytes, String fileName, int image_type) {
		boolean bSuccess = false;
		InputStream reader = getProperInputStream(imageBytes);
		BufferedImage bi;
		try {
			// ImageIO.read returns null for bytes it cannot decode; in that case no file is
			// created and false is returned.
			bi = ImageIO.read(reader);
			if (bi != null) {
				FileOutputStream writer = new FileOutputStream(fileName);
				try {
					// Only BMP, JPG and PNG are handled here; any other type still creates the
					// output file, leaves it empty and returns false.
					switch (image_type) {
					case BMP_IMAGE:
						BMPEncodeParam param = new BMPEncodeParam();
						// The BMP encoder is set to version 1 here and again in the out-of-memory
						// path of renderToFile.
						param.setVersion(1);
						ImageEncoder encoder = ImageCodec.createImageEncoder("BMP", writer, param);
						encoder.encode(bi);
						bSuccess = true;
						break;
					case JPG_IMAGE:
						ImageIO.write(bi, "jpg", writer);
						bSuccess = true;
						break;
					case PNG_IMAGE:
						ImageIO.write(bi, "png", writer);
						bSuccess = true;
						break;
					}
				} finally {
					writer.close();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bSuccess;
	}

	/**
	 * 
	 * @param vis_spec
	 *            The byte stream of visualization definition, possibly compressed.
	 * @param dataBuffer
	 *            The packed chart data, may be null
	 * @param fileName
	 *            The output file name with full path
	 * @param image_type
	 *            The image output type
	 * @param percent
	 *            Scale of the default output size when > 0
	 * @param forceWidth
	 *            Output width, used when both forced dimensions are greater than 1
	 * @param forceHeight
	 *            Output height, used when both forced dimensions are greater than 1
	 * @return true if the image was written
	 * @throws Exception
	 */
	private boolean renderToFile(byte[] vis_spec, ByteBuffer dataBuffer, String fileName, int image_type, double percent,
			int forceWidth, int forceHeight) throws Exception {
		// For an unknown image_type the writer is null, and the first use of it in internalRender
		// throws; that exception is caught there and false is returned.
		IImageWriter iw = getImageWriter(image_type, fileName);
		InputStream defInputStream = getProperInputStream(vis_spec);

		if (iw instanceof ImageMapWriter)
			((ImageMapWriter) iw).setImageFileName(fileName);

		boolean result = false;
		OutputStream osw = null;
		Visualization vis = null;
		try {
			// the EMF writer writes the file itself
			if (image_type != EMF_IMAGE) {
				osw = new FileOutputStream(fileName);
			}

			EditorInfo info;
			boolean createdResolver = false;
			// A resolver created here is kept in mResolver and reused by later calls on this
			// instance.
			if (mResolver == null) {
				info = new EditorInfo();
				mResolver = new DataResolverEx(info);
				createdResolver = true;
			} else {
				info = mResolver.getEditorInfo();
			}

			// try to read chart data from byte buffer
			boolean readResult = true;
			// A null or empty data buffer is skipped and counts as success; only a non-empty
			// buffer that readDataSources reports as 0 is rejected.
			if (dataBuffer != null && dataBuffer.limit() > 0) {
				readResult = mResolver.readDataSources(dataBuffer) != 0;
			}
			if (!readResult) {
				throw new DataFormatException("Bad packed chart data");
			}
			InputStream istream = defInputStream;
			// A null spec stream comes from an empty vis_spec; nothing is rendered and false is
			// returned, but a non-EMF output file has already been created empty.
			if (istream != null && mResolver != null) {
				VisualizationSpecification spec = new VisualizationSpecification(istream);

				vis = visFactory.makeVisualization(spec);
				vis.setCellLimit(500);
				// We're not undoing this
				// Force the undo stack to be cleared
				if (createdResolver) {
					info.setVisualization_no_undo(vis);
				} else {
					info.setVisualization(vis);
				}
				mResolver.setupDateVariables();

				result = internalRender(vis, osw, percent, forceWidth, forceHeight, iw, mResolver);

				mResolver.releaseAllData();
			}
		} catch (OutOfMemoryError err) {
			// On out of memory, data and the specification are released before collecting garbage,
			// so there is memory left to encode the BMP error image.
			if (mResolver != null) {
				mResolver.releaseAllData();
			}
			if (vis != null) {
				vis.setSpecification(new VisualizationSpecification());
			}
			System.gc();
			CETracer.println("------- Out Of Memory in renderToFile:renderToFile() ------", MyEditor.debug);
			if (osw != null) {
				BMPEncodeParam param = new BMPEncodeParam();
				param.setVersion(1);
				ImageEncoder encoder = ImageCodec.createImageEncoder("BMP", osw, param);
				encoder.encode(BMPWriter.getErrorImage(UILocale.getLabel("VEError_com.qualara.viz.exceptions.OutofMemory")));
			}
			// The out-of-memory path reports success because an error image was written in place
			// of the chart; for EMF, where osw is null, nothing is written but true is still
			// returned.
			result = true;
		} finally {
			if (osw != null)
				osw.close();
		}

		return result;
	}

	/**
	 * This method use the styleSheet to update the chartSpec and returns the unchanged chartSpec when there are any
	 * errors (invalid XML for example).
	 * 
	 * @param chartSpec
	 *            The original chart definition, possibly compressed.
	 * @param styleSheet
	 *            The stylesheet definition
	 * @return The new compressed definition or the original chartSpec.
	 */
	public byte[] ApplyStyleSheet(byte[] chartSpec, byte[] styleSheet) {
		// Any IOException or VisualizationException leaves the input returned unchanged, so
		// callers always get a usable definition back.
		byte[] retByte = chartSpec;

		try {
			// 1. get the uncompressed chart definition
			InputStream defInputStream = getProperInputStream(chartSpec);

			// 2. parse the chart definition
			VisualizationSpecification spec = new VisualizationSpecification(defInputStream);

			// 3. get the stylesheet string and apply the style xml to old spec
			ByteArrayOutputStream ddOutputStream = new ByteArrayOutputStream();
			ddOutputStream.write(styleSheet);
			StyleSheetAction action = new StyleSheetAction(ddOutputStream.toString("UTF-8"));
			action.modify(spec);

			// 4. write out the new compressed chart definition if there is no errors above.
			StringWriter definition = new StringWriter();
			spec.writeXml(definition);
			ByteArrayOutputStream rwriter = new ByteArrayOutputStream();
			// The result is always zlib-compressed, whether or not the input was, and
			// getProperInputStream recognises it on the next read.
			OutputStream dos = new DeflaterOutputStream(rwriter);
			dos.write(definition.toString().getBytes("UTF-8"));
			dos.close();

			retByte = rwriter.toByteArray();

			definition.close();
			ddOutputStream.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (VisualizationException vise) {
			// just ignore the exception but trace out the Exception
			CETracer.printStackTrace(vise, MyEditor.debug);
			// just don't update the def string
		}
		return retByte;
	}

	/**
	 * Render specified chart visualization to the provided output stream
	 * 
	 * @param vis
	 *            Specified chart object to be rendered
	 * @param osw
	 *            Output stream to receive rendered image
	 * @param percent
	 *            Scaled percentage of the default pixel dimension, used when > 0
	 * @param force_width
	 *            Override the width to use when rendering
	 * @param force_height
	 *            Override the height to use when rendering
	 * @param iw
	 *            IImageWriter object to use to render the image to OutputStream
	 * @param dr
	 *            Data resolver whose sources are added to the visualization, may be null
	 * @return True if render is successful
	 */
	private boolean internalRender(Visualization vis, OutputStream osw, double percent, int force_width, int force_height,
			IImageWriter iw, DataResolverEx dr) {
		boolean result = false;
		try {
			if (dr != null) {
				VizDataSource[] sources = dr.getSources();
				for (VizDataSource source : sources) {
					vis.addUserSource(source);
				}
			}

			// The percent scaling is applied first and a forced size afterwards, so when both are
			// given the forced size wins for the output size, while the locations keep the scaled
			// values. For example, 200 percent of a 400x300 default gives 800x600.
			if (percent > 0) {
				FontRenderContext frc = new FontRenderContext(null, true, false);
				int width = vis.getOutputWidth(frc);
				int height = vis.getOutputHeight(frc);
				// Truncation toward zero means a very small percent can produce a width or height
				// of 0.
				width = (int) (width * (percent / 100));
				height = (int) (height * (percent / 100));
				resetLocation(vis.getSpecification(), width, height);
				vis.setOutputSize(width, height);

			}

			// two dims are given to set out put image dims
			if (force_width > 1 && force_height > 1) {
				vis.setOutputSize(force_width, force_height);
			}
			result = iw.write(vis, osw);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * To get the concrete implemented class of the IImageWriter interface according to the image_type value.
	 * 
	 * @param image_type
	 *            the image output type, it can be one of BMP_IMAGE, JPG_IMAGE, PNG_IMAGE, EMF_IMAGE, SVG_IMAGE,
	 *            VML_IMAGE, EPS_IMAGE or IMAGEMAP_IMAGE
	 * @param filename
	 *            output file name with full path
	 * @return instance of one of the concrete IImageWriter, or null for an unknown type
	 */
	static IImageWriter getImageWriter(int image_type, String filename) {
		BaseImageWriter iw = null;
		switch (image_type) {
		case BMP_IMAGE:
			iw = new BMPWriter();
			break;
		case JPG_IMAGE:
			iw = new JPGWriter();
			break;
		case PNG_IMAGE:
			iw = new PNGWriter();
			break;
		case EMF_IMAGE:
			iw = new EMFWriter(filename);
			break;
		case SVG_IMAGE:
			iw = new SVGWriter();
			break;
		case VML_IMAGE:
			iw = new VMLWriter();
			break;
		case EPS_IMAGE:
			iw = new EPSWriter();
			break;
		case IMAGEMAP_IMAGE:
			iw = new ImageMapWriter();
			break;
		}
		return (IImageWriter) iw;
	}

	/**
	 * To get the concrete implemented class of the IImageWriter interface according to the image filename.
	 * 
	 * @param filename
	 *            output file name with full path
	 * @return instance of one of the concrete IImageWriter
	 */
	static IImageWriter getImageWriter(String filename) {
		BaseImageWriter iw = null;
		File f = new File(filename);

		// The last three characters of the name are taken as the extension, and a name shorter
		// than 3 characters is used whole; a name ending in "EPS"
		// overrides this check. The match is case-sensitive and anything unmatched falls back to
		// EMF.
		String ext = f.getName().substring(Math.max(0, f.getName().length() - 3));
		if (f.getName().endsWith("EPS"))
			ext = "EPS";

		if (ext.equals("EMF"))
			iw = new EMFWriter(filename);
		else if (ext.equals("BMP"))
			iw = new BMPWriter();
		else if (ext.equals("SVG"))
			iw = new SVGWriter();
		else if (ext.equals("EPS"))
			iw = new EPSWriter();
		else
			iw = new EMFWriter(filename);// default is EMF writer

		return (IImageWriter) iw;
	}

	static InputStream getProperInputStream(byte[] chartDefBytes) {
		InputStream defInputStream = null;
		// An empty array yields null, which callers treat as "no definition". A null array throws
		// NullPointerException.
		if (chartDefBytes.length > 0) {
			/*
			 * zlib-compressed data starts with 'x', so inflate it
			 */
			if (chartDefBytes[0] == 'x') {
				defInputStream = new InflaterInputStream(new ByteArrayInputStream(chartDefBytes));
			} else {
				defInputStream = new ByteArrayInputStream(chartDefBytes);
			}
		}
		return defInputStream;
	}

	private void resetLocation(VisualizationSpecification vis_spec, int width, int height) {
		for (LocationSpecification currentSpec : vis_spec.getLocations()) {
			LocationPartType partType = currentSpec.getPart();
			Length l = null;
			if (LocationPartType.LEFT == partType) {
				l = new Length(0, UnitType.PX);
			} else if (LocationPartType.TOP == partType) {
				l = new Length(0, UnitType.PX);
			} else if (LocationPartType.RIGHT == partType) {
				l = new Length(width, UnitType.PX);
			} else if (LocationPartType.BOTTOM == partType) {
				l = new Length(height, UnitType.PX);
			} else {
				// Location parts other than the four edges are left unchanged.
				continue;
			}
			currentSpec.setFixedValue(l);
		}
	}

	/**
	 * Common helper function to get def string from visualization object and data processor.
	 * 
	 * @param visualization
	 *            Visualization object
	 * @param processor
	 *            Data processor
	 * @param width
	 *            Specification width to set if > 0
	 * @param height
	 *            Specification height to set if > 0
	 * @return String object contains visspecifications
	 * @throws Exception
	 */
	public String getVizString(Visualization visualization, VizDataProcessor processor, int width, int height) throws Exception {
		EditorInfo info = new EditorInfo();
		String res = null;
		try {
			info.setVisualization(visualization);
			info.setDataProcessor(processor);

			// The size is only applied when both dimensions are positive; otherwise the
			// specification is serialized as it stands.
			if (width > 0 && height > 0) {
				visualization.setOutputSize(width, height);
				resetLocation(visualization.getSpecification(), width, height);
			}
			res = TrinityUtil.visSpecToString(info, true);
		} catch (OutOfMemoryError err) {
			System.gc();
			CETracer.println("------- Out Of Memory in ChartImager.render() ------", MyEditor.debug);
		} finally {
			info.setDataProcessor(null);
			info.setVisualization_no_undo(null);
		}
		return res;
	}

	/**
	 * Returns the smallest strictly positive argument, or -1 when none is positive. For example,
	 * (0, 5, 3) gives 3 and (-2, 0, 0) gives -1.
	 */
	public static int getPositiveMinimum(int value1, int value2, int value3) {
		int pos_min = -1;
		if (value1 > 0)
			pos_min = value1;
		if (value2 > 0) {
			if (pos_min > 0)
				pos_min = Math.min(value2, pos_min);
			else
				pos_min = value2;
		}
		if (value3 > 0) {
			if (pos_min > 0)
				pos_min = Math.min(value3, pos_min);
			else
				pos_min = value3;
		}

		return pos_min;
	}

}
