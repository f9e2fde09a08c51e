package com.qualara.java_client.core.documents.output.lighttable;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * This class holds a buffer that stores a cached bitmap image.
 */

public class TileImageCache {
	
	private byte[] mBuffer = null;
	
	/**
	 * Builds a cache holding the image encoded as PNG.
	 * @param image
	 */
	public TileImageCache(BufferedImage image) {
		// A null image or a failed encoding leaves the buffer null, so get() returns null and
		// callers must check for it.
		if (image != null) {
			ByteArrayOutputStream baos =  new ByteArrayOutputStream();
			try {
				ImageIO.write(image, "png", baos);
				mBuffer = baos.toByteArray();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * @return the cached PNG bytes, or null if nothing is cached
	 */
	public byte[] get() {
		return mBuffer;
	}
	
	/**
	 * Drops the cached bytes.
	 */
	public void uncache() {
		mBuffer = null;
	}
}
