/*
 * Shows an output image item by lazily decoding its stored VDP bytes with ImageIO into a
 * BufferedImage and drawing it inside a one-pixel border. The decoded image is kept in mImage
 * until a resize re-encodes a scaled copy into the item's VDP data and clears it, so the next
 * paint or print decodes the new bytes.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

public class ImageViewerItem extends ViewerItem {
	/**
	 * Set only when the wrapped item is an ImageItem, and every decode and resize reads this
	 * field.
	 */
	private ImageItem mOutputItem = null;
	private BufferedImage mImage;
	
	public ImageViewerItem (IOutputItem item) {
		super(item);
		setName(item.getDescription());
		if (item instanceof ImageItem) {
			mOutputItem = (ImageItem)item;
		}
	}

	@Override
	public ViewerDocument.ComponentType getComponentType() {
		return ViewerDocument.ComponentType.image;
	}
	
	@Override
	public void renderContents(Graphics2D g2d) {
		// Decodes on first paint; once decoded, the image is drawn at (1,1), inside the border
		// that the +2 sizes below allow for.
		getImage();
		g2d.drawImage(mImage, 1, 1, null);
	}

	@Override
	public Dimension getPreferredSize() {
		if (mImage == null) {
			// Fallback size for when no image has decoded yet, e.g. when the item has no VDP data
			// or ImageIO cannot read it.
			return new Dimension(200, 200);
		}
		return new Dimension(mImage.getWidth() + 2, mImage.getHeight()+2);
	}

	@Override
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}
		
	public void print (Graphics2D g2d, int width, int height) {
		getImage();
		if (mImage != null) {
			g2d.drawImage(mImage, 0, 0, width, height, null);
		}
	}
	
	@Override
	public String getToolTipText() {
		return null;
	}

	@Override
	public boolean canEdit() {
		return false;
	}

	/**
	 * Returns null and leaves mImage null when there is no VDP buffer or ImageIO finds no reader,
	 * so the next call tries again. On success it records the image size plus 2 on the core item;
	 * a 100x50 image gives 102x52.
	 */
	private BufferedImage getImage() {
		if (mImage == null) {
			//generate the image
			try {
				ByteBuffer vdpBuff = mOutputItem.getVDPData();
				if (vdpBuff == null) {
					return null;
				}
				InputStream inputStream = getProperInputStream(vdpBuff.array());
				mImage = ImageIO.read(inputStream);
				inputStream.close();
				if (mImage == null) {
					return null;
				}
				setPreferredSize(new Dimension(mImage.getWidth(), mImage.getHeight()));
				mCoreItem.setWidth(mImage.getWidth() + 2);
				mCoreItem.setHeight(mImage.getHeight() + 2);
				revalidate();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return mImage;
	}
		
	@Override
	protected void resize(Point p) {
		Rectangle r = getDragRect(p);
		// Does nothing when there is no drag rectangle or its size equals the stored size. For
		// example, dragging a 300x200 item to 400x300 scales the current image into a new 400x300
		// RGB buffer.
		if (r != null && (mOutputItem.getWidth() != r.width || mOutputItem.getHeight() != r.height)) {
			BufferedImage bi = new BufferedImage(r.width, r.height, BufferedImage.TYPE_INT_RGB);
			Graphics g = bi.createGraphics();
			g.drawImage(mImage, 0, 0, r.width, r.height, null);
			g.dispose();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try {
				ImageIO.write(bi, mOutputItem.getImageType(), baos);
				ByteBuffer vdpData = ByteBuffer.wrap(baos.toByteArray());
				mOutputItem.setVDPData(vdpData);
				baos.close();
				mOutputItem.setWidth(r.width);
				mOutputItem.setHeight(r.height);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Cleared even if writing failed, so the next paint decodes whatever VDP data the item
			// now holds.
			mImage = null;
			revalidate();
		}		
	}//resize()
}//class ImageViewerItem
