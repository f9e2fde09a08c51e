/*
 * Turns an AWT image into an RTF picture group. It draws the image into an ARGB buffer, encodes
 * that buffer as PNG with Commons Imaging, and embeds the PNG bytes as hex text.
 */
package com.qualara.shared.export.table_export.rtf;

import com.qualara.uitools.util.TraceSettings;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.swing.ImageIcon;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.Imaging;

public class SpssRtfImage implements SpssRtfConstants {

	public static String generateRtfForImage(Image image) {
		String rtfStr = "";

		try {
			// Wrapping in ImageIcon waits for the image to load, so width and height are real
			// sizes rather than -1.
			Image img = new ImageIcon(image).getImage();
			int wd = img.getWidth(null);
			int ht = img.getHeight(null);

			ByteArrayOutputStream b = new ByteArrayOutputStream();

			BufferedImage bf = new BufferedImage(wd, ht,
					BufferedImage.TYPE_INT_ARGB);
			Graphics gp = bf.getGraphics();
			gp.drawImage(img, 0, 0, null);

			Imaging.writeImage(bf, b, ImageFormats.PNG);
			byte[] pixels = b.toByteArray();

			/* Create hex string version of png */
			int lc = 0;
			StringBuffer buf = new StringBuffer(pixels.length * 2);
			for (int i = 0; i < pixels.length; i++) {
				// Masking maps a signed byte to 0–255, so -1 gives "ff"; values below 16 are
				// zero-padded, so 10 gives "0a".
				String tmp = Integer.toHexString(pixels[i] & 0xFF);
				if (tmp.length() < 2)
					buf.append('0' + tmp);
				else
					buf.append(tmp);
				lc++;
				// Breaks the hex text after every 40 bytes, which is 80 characters per line.
				if (0 == lc % 40) {
					buf.append("\n");
					lc = 0;
				}
			}
			String hx = buf.toString();

			rtfStr += "\\par\n";
			rtfStr += "\\viewkind4\n";
			rtfStr += "{\\pict\\pngblip\n";
			rtfStr += hx;
			rtfStr += "}";
			rtfStr += "\\pard\n";

		} catch (Exception e1) {
			/*
			 * This will log the error but the cascade will not be stopped
			 */
			TraceSettings.trace1(e1.getMessage(), 15);
		}

		// Any failure yields the empty string, so no picture is added.
		return rtfStr;
	}

}
