/*
 * Writes a visualization as EPS to a file. render opens the file, configures an EPSProcessor from
 * the four option fields, runs the visualization through it and closes the stream.
 * setEPSExportOptions must be called before render to replace the defaults: no preview, text not
 * as paths, scale 1.0 and an empty creator.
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

public class EPSRenderer extends BaseImageRenderer {
		
	private boolean mEPSUseTIFFPreview = false;
	private boolean mEPSUseCurve = false;
	private double mEPSScale = 1.0;
	private String mEPSCreatorName = "";
	
	public EPSRenderer(){
	}	
	
	@Override
	public boolean render(Visualization vis, String fileName ) throws Exception{		
		
		boolean bOK = false;
		
		FileOutputStream epsos = null;
		
		try {
			
			
			String scale = Double.toString(mEPSScale);			
			
			epsos = new FileOutputStream(fileName);
			
			EPSProcessor eproc = new EPSProcessor(epsos);			
			
			// The epsStrict flag, stored in mEPSUseCurve, decides whether text is written as
			// paths.
			if (mEPSUseCurve) 
				eproc.setParameter("textAsPaths", "true");		
			else
				eproc.setParameter("textAsPaths", "false");
			
			// The preview is a raster of the visualization drawn with the shared speed hints, then
			// encoded as TIFF bytes by makeTiffPreview.
			if (mEPSUseTIFFPreview) {
				//get TIFF preview
				vis.setRenderingHints(BaseImageRenderer.getRendingHints());
				RenderedImage bi = vis.makeImage();
				eproc.setParameter("tiff",makeTiffPreview(bi));
			}
			
			eproc.setParameter("scale", scale);		
			
			eproc.setParameter("creator", mEPSCreatorName);

			vis.runProcessor(eproc);
			
			bOK = true;
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (epsos != null) {
				try {
					epsos.close();
				} catch (IOException ex) {
					ex.printStackTrace();
					// A failed close marks the export as failed even when rendering itself
					// succeeded.
					bOK = false;
				}
			}
		}
		
		return bOK;
	}
	
	private byte [] makeTiffPreview(RenderedImage rendImg) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		TIFFEncodeParam tiffEP = new TIFFEncodeParam();
		ImageEncoder encoder = ImageCodec.createImageEncoder("TIFF", bos, tiffEP);
		encoder.encode(rendImg);
		bos.close();
		return bos.toByteArray();
	}
	
	void setEPSExportOptions(boolean epsTiffPreview, boolean epsStrict, double epsScale, String epsCreatorName) {
		mEPSUseTIFFPreview = epsTiffPreview;
		mEPSUseCurve = epsStrict;
		mEPSScale = epsScale;		
		mEPSCreatorName = epsCreatorName;
	}
	
}
