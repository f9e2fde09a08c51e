/*
 * Draws an AWT image into an ARGB buffer, encodes it as PNG with the JAI codec, and writes the
 * bytes as hex inside an RTF picture group framed by a paragraph mark and a paragraph reset. Any
 * exception is traced, and the string built so far, usually empty, is returned.
 */
package com.qualara.shared.export.table_export.rtf;

import com.qualara.uitools.util.TraceSettings;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageEncoder;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.swing.ImageIcon;

/**
 * Class to handle the images in RTF export
 */
public class SpssRtfImage implements SpssRtfConstants
{
	public static String generateRtfForImage(Image inImage)
	{
		String str = "";

        try {
        	// Wrapping in ImageIcon waits for the image to load, so the width and height read next
        	// are known.
        	Image image =   new ImageIcon(inImage).getImage();
        	
	        int w = image.getWidth(null);
	        int h = image.getHeight(null);
	
	        ByteArrayOutputStream out = new ByteArrayOutputStream();
	       	
	       	ImageEncoder enc = ImageCodec.createImageEncoder("PNG", out, null);
	       	BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
	
	       	bi.getGraphics().drawImage(image, 0, 0, null);			
	       	enc.encode(bi);
	
	       	byte[] buf = out.toByteArray();
	       	int length = buf.length;
	       	StringBuffer sb = new StringBuffer(length * 2);
	       	String hex = "";
	       	int r = 0;
	       	
	       	for (int i = 0; i < length; i++) {
	       		// Masking gives 0 to 255 instead of a signed byte; a value like 10 gives "a",
	       		// padded to "0a" so every byte is two characters.
	       		hex = Integer.toHexString(buf[i] & 0xFF);
	       		if (hex.length() < 2)
	       			sb.append(0 + hex);
	       		else
	       			sb.append(hex);
	       		
	       		// insert a newline character after every 40 bytes
	       		if ((++r) % 40 == 0) {
	       			sb.append("\n");
	       			r = 0;
	       		}
	       	}
	       	
	       	hex = sb.toString();
			str += RTF_PARAGRAPH + '\n';
			str += RTF_VIEW_MODE + "4" + '\n';
			str += RTF_START_SYMBOL + RTF_PICTURE + RTF_PICTURE_PNG_BLIP + '\n';
			
			str += hex;
			
			str += RTF_TERMINATE;	//close the RTF braces
			str += RTF_PARAGRAPH_END + '\n';
        } catch (Exception e) {
        	TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
        }

		return str;
	}
}
