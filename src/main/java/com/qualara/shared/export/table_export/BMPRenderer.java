package com.qualara.shared.export.table_export;

import com.qualara.vis.Visualization;

import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Renders a visualization as a Windows bitmap: the visualization's image on white, 24 bits per
 * pixel, with the shared rendering hints.
 */
public class BMPRenderer extends BaseImageRenderer {

	@Override
	public boolean render(Visualization vis, String fileName) throws Exception {
		// The file is closed in finally, even when rendering throws.
		OutputStream out = new FileOutputStream(fileName);
		try {
			return render(vis, out);
		} finally {
			out.close();
		}
	}

	/**
	 * The stream is not closed here.
	 */
	@Override
	public boolean render(Visualization vis, OutputStream out) throws Exception {
		BufferedImage image;
		// Locking on the visualization keeps another thread from changing its rendering hints
		// between setting them and making the image.
		synchronized (vis) {
			vis.setRenderingHints(getRendingHints());
			image = vis.makeImage();
		}
		// ImageIO.write returns false when it finds no writer for the image, and that result is
		// passed on to the caller.
		return ImageIO.write(image, "bmp", out);
	}
}
