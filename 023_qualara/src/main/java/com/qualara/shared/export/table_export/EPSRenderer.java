/*
 * Writes a visualization to a file as EPS by setting up an EPSProcessor from the options stored by
 * setEPSExportOptions and then running it over the visualization. When the TIFF preview is on, the
 * visualization is first rendered to an image and encoded by makeTiffPreview into TIFF bytes,
 * which go to the processor as its "tiff" parameter. The options must be set before render is
 * called.
 */
package com.qualara.shared.export.table_export;

import com.qualara.vis.Visualization;
import com.qualara.vis.processors.EPSProcessor;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageEncoder;
import com.sun.media.jai.codec.TIFFEncodeParam;

import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class EPSRenderer extends BaseImageRenderer {

	private boolean mUseTIFFPreview = false;
	private boolean mUseCurve = false;
	private double mScale = 1.0;
	private String mCreatorName = "";

	/**
	 * Returns true only if runProcessor finishes without throwing. Exceptions thrown while setting
	 * up or running are printed and give false, but an IOException from close in the finally block
	 * still propagates to the caller.
	 */
	public boolean render(Visualization vis, String filename) throws Exception
	{
		boolean returnValue = false;
		OutputStream os = null;
		try
		{
			String scale = Double.toString(mScale);

			os = new FileOutputStream(filename);
			EPSProcessor proc = new EPSProcessor(os);
			if (mUseCurve) proc.setParameter("textAsPaths", "true");
			else proc.setParameter("textAsPaths", "false");
			if (this.mUseTIFFPreview)
			{
				// The hints must be set before makeImage so that the preview is drawn with them.
				vis.setRenderingHints(getRendingHints());
				proc.setParameter("tiff", makeTiffPreview(
						vis.makeImage()));
			}
			proc.setParameter("scale", scale);
			proc.setParameter("creator", mCreatorName);

			vis.runProcessor(proc);

			returnValue = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (os != null)
			{
				os.close();
			}
		}
		return returnValue;
	}

	/**
	 * Encodes the whole image into memory; the bytes are read after close, which is fine because
	 * closing a ByteArrayOutputStream keeps its buffer.
	 */
	private byte[] makeTiffPreview(RenderedImage image) throws IOException
	{

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ImageEncoder encoder = ImageCodec.createImageEncoder("TIFF", bos, new TIFFEncodeParam());
		encoder.encode(image);
		bos.close();
		return bos.toByteArray();
	}

	/**
	 * The parameter shadows the field, so the creator name is stored through "this".
	 */
	void setEPSExportOptions(boolean useTIFFPreview, boolean useCurve, double scale, String mCreatorName) {
		mUseTIFFPreview = useTIFFPreview;
		mUseCurve = useCurve;
		mScale = scale;
		this.mCreatorName = mCreatorName;
	}

}
