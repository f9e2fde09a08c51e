/*
 * Panel that paints a preview image at its top-left corner without scaling. Parts outside the
 * panel are clipped, and a null image leaves just the background.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * 
 * Class to provide the canvas area to draw the previewed image
 *
 */
public class STEMPreviewCanvas extends JPanel {
	private BufferedImage mPrevImage;

	public STEMPreviewCanvas(BufferedImage theImage) {
		mPrevImage = theImage;
	}
	
	public void setImage(BufferedImage theImage) {
		mPrevImage = theImage;
		// Repaint is requested so the new image appears without waiting for another paint event.
		repaint();
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if(mPrevImage != null)
			g.drawImage(mPrevImage, 0, 0, null);
	}
}
