package com.qualara.java_client.ui.print.output;

import com.qualara.java_client.ui.doc_types.output.GenericViewerItem;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 *  Class for printing a Generic item.
 *
 */
public class GenericRenderer {

	private final GenericViewerItem mGenericItem;
	private int mMaxWidth;
	private int mMaxHeight;

	public GenericRenderer (GenericViewerItem genericItem, int maxWidth, int maxHeight) {
		this.mGenericItem = genericItem;
		this.mMaxWidth = maxWidth;
		this.mMaxHeight = maxHeight;
	}

	/**
	 * Render Generic object into Graphics2D.
	 * @param g2d target graphics
	 */
	public void render(Graphics2D g2d) {

		// Fits the item into mMaxWidth by mMaxHeight with the tighter axis, keeping its aspect
		// ratio. A zero item width or height makes that axis infinite, so the other axis decides.
		double xScale = mMaxWidth * 1.0 / mGenericItem.getCoreItem().getWidth();
		double yScale = mMaxHeight * 1.0 / mGenericItem.getCoreItem().getHeight();
		double scale = Math.min(xScale, yScale);

		//Scale to fit the maximum size.
		g2d.scale(scale, scale);
		// The clip and clear use the box size converted to scaled units, so they cover exactly the box.
		g2d.setClip(new Rectangle2D.Double(0, 0, mMaxWidth / scale, mMaxHeight / scale));

		// The area is cleared to fully transparent so that whatever is underneath shows through
		// where the item draws nothing.
		g2d.setBackground(new Color(0, 0, 0, 0));
		g2d.setColor(new Color(0, 0, 0, 0));
		g2d.clearRect(0, 0, (int) Math.ceil(mMaxWidth / scale), (int) Math.ceil(mMaxHeight / scale));

		mGenericItem.renderContents(g2d);

	}
}
