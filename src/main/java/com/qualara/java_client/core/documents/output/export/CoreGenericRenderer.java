package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.documents.output.GenericItem;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Draws a generic item's image scaled to fit within the bounds, keeping its aspect ratio.
 */
public class CoreGenericRenderer {

	private final GenericItem mGenericItem;
	private int mMaxWidth;
	private int mMaxHeight;

	public CoreGenericRenderer(GenericItem genericItem, int maxWidth, int maxHeight) {
		mGenericItem = genericItem;
		mMaxWidth = maxWidth;
		mMaxHeight = maxHeight;
	}

	public void render(Graphics2D g) {
		// For example a 200x100 item into 100x100 gives a scale of 0.5.
		double scale = Math.min(mMaxWidth * 1.0 / mGenericItem.getWidth(), mMaxHeight * 1.0 / mGenericItem.getHeight());
		g.scale(scale, scale);
		// Clip and clear use the max bounds converted to scaled units, so they cover exactly the
		// bounds.
		g.setClip(new Rectangle2D.Double(0, 0, mMaxWidth / scale, mMaxHeight / scale));
		// Set background to transparent so that when drawing the content to
		// the graphics device, we don't get a white box behind the image if
		// the image has transparency, and clear the target area so no
		// leftover content shows through.
		g.setBackground(new Color(0, 0, 0, 0));
		g.setColor(new Color(0, 0, 0, 0));
		g.clearRect(0, 0, (int) Math.ceil(mMaxWidth / scale), (int) Math.ceil(mMaxHeight / scale));

		renderContents(g);
	}

	private void renderContents(Graphics2D g) {
		// Draw the image inset by 1px on each side.
		g.translate(1, 1);
		// A transparent background colour preserves any transparency in the image.
		g.drawImage(mGenericItem.render(), 0, 0, mGenericItem.getWidth()-2, mGenericItem.getHeight()-2, new Color(255, 255, 255, 0), null);
		g.translate(-1, -1);
	}
}
