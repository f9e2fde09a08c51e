package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;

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

/**
 * This class implements an image ViewerItem.
 * 
 */
public class ImageViewerItem extends ViewerItem {
	
	private ImageItem mOutputItem = null;
	private BufferedImage mImage;

	public ImageViewerItem(IOutputItem coreItem) {
		super(coreItem);
		
		setName(coreItem.getDescription());
		if (coreItem instanceof ImageItem) {
			mOutputItem = (ImageItem)coreItem;
		}
	}

	@Override
	public IHierarchyViewerDocument.ComponentType getComponentType() {
		return IHierarchyViewerDocument.ComponentType.image;
	}

	@Override
	public void renderContents(Graphics2D g2d) {
		getImage();
		// Drawn at (1, 1) to sit inside the 1-pixel border; mImage may still be null if loading
		// failed, in which case nothing is drawn.
		g2d.drawImage(mImage, 1, 1, null);
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension size = null;
		if (mImage == null) {
			// 200 x 200 placeholder until the image has been decoded by renderContents.
			size = new Dimension(200, 200);
		} else {
			// include edge border
			size = new Dimension(mImage.getWidth() + 2, mImage.getHeight() + 2);
		}
		return size;
	}

	@Override
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	 /**
     * Render this item for printing.
     * @param g The Graphics2D canvas.
     * @param width The current width of the canvas.
     * @param height The current height of the canvas.
     */
	public void print(Graphics2D g, int width, int height) {
		getImage();
		if (mImage != null) {
			g.drawImage(mImage, 0, 0, width, height, null);
		}
	}
	
	@Override
	public String getToolTipText() {
		String sIconTT = null;
		return sIconTT;
	}

	@Override
	public boolean canEdit() {
		return false;
	}
	
	// Get the image
	private BufferedImage getImage() {
		if (mImage == null) {
			// Load image.
			try {
				// mOutputItem is only set when the core item is an ImageItem; for any other core
				// item this call throws.
				ByteBuffer bb = mOutputItem.getVDPData();
				if (bb == null) return null;
				
				// bb.array() uses the whole backing array, ignoring the buffer's position and
				// limit.
				InputStream bin = getProperInputStream(bb.array());
				mImage = ImageIO.read(bin);
				bin.close();
				if (mImage == null) return null;
				
				Dimension size = new Dimension(mImage.getWidth(), mImage.getHeight());
				setPreferredSize(size);

				// Ensure the core item dimensions are set; 2 is added so the image
				// fits inside the border of the ViewerItem with 1 pixel on each side.
				mCoreItem.setWidth(mImage.getWidth() + 2);
				mCoreItem.setHeight(mImage.getHeight() + 2);
				
				revalidate();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return mImage;
	}
	
    /**
     * Resize the item.
     * @param size The size vector.
     */
	@Override
	protected void resize(Point size) {
		Rectangle dragRect = getDragRect(size);
		
		// check if changed
		if (dragRect == null || (mOutputItem.getWidth() == dragRect.width && mOutputItem.getHeight() == dragRect.height)) {
			return;
		}
	
		// Create a new BufferedImage with our new dimensions
		BufferedImage resizedImage = new BufferedImage(dragRect.width, dragRect.height, BufferedImage.TYPE_INT_RGB);
		Graphics graphics = resizedImage.createGraphics();
		graphics.drawImage(mImage, 0, 0, dragRect.width, dragRect.height, null);
		graphics.dispose();
		
		// update core image data
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
        try {
        	// Re-encoded in the item's own image type so the stored data stays in the format it
        	// was read from.
        	ImageIO.write(resizedImage, mOutputItem.getImageType(), outBytes);
            ByteBuffer buf = ByteBuffer.wrap(outBytes.toByteArray());
			mOutputItem.setVDPData(buf); 
			outBytes.close();
			// update width/height to the core item
			mOutputItem.setWidth(dragRect.width);
			mOutputItem.setHeight(dragRect.height);
		} catch (IOException e) {
			e.printStackTrace();
		}
	
		// Cleared so the next paint decodes the resized data and updates the preferred size and
		// core dimensions through getImage.
		mImage = null;
		revalidate();
	}
}
