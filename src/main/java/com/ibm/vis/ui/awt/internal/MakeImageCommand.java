/*
 * Renders the scene into a new four-byte ABGR image of the renderer's current size and hands it to
 * the owning SceneRendering. When a previous image of the same size exists, it is drawn first as
 * the base. Otherwise every node is marked dirty, so the renderer redraws the full scene rather
 * than only its changed parts.
 */
package com.ibm.vis.ui.awt.internal;

import com.ibm.vis.engine.internal.interaction.effect.DirtyNodeManager;
import com.ibm.vis.engine.internal.nativeImpl.VisCommand;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.internal.renderer.Renderer;
import com.ibm.vis.monitor.LogComponent;
import com.ibm.vis.monitor.internal.LoggerImpl;
import com.ibm.vis.ui.awt.internal.render.AWTGraphicsRenderer;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class MakeImageCommand extends VisCommand {

	private final LoggerImpl logger;
	private final SceneRendering owner;
	private final Renderer renderer;
    private final Image previousImage;
    private final static boolean DEBUG = false;
    private boolean useFractionalMetrics;

	public MakeImageCommand(String label, Renderer renderer, 
			SceneRendering owner, Image previousImage, LoggerImpl logger, boolean useFractionalMetrics) {
		super(null, Type.render, SubType.general, label);
		this.renderer = renderer;
		this.previousImage = previousImage;
		this.owner = owner;
		this.logger = logger;
		this.useFractionalMetrics = useFractionalMetrics;
	}

	/**
	 * Width and height are truncated from the renderer size; BufferedImage throws
	 * IllegalArgumentException if either is zero or less.
	 */
	public Image call() throws Exception {
		Dim size = renderer.getRenderImageSize();
		int width = (int) size.getWidth();
		int height = (int) size.getHeight();
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR );
		Graphics2D g2d = image.createGraphics();
		if (previousImage != null && previousImage.getWidth(null) == width
				&& previousImage.getHeight(null) == height) {
			g2d.drawImage(previousImage, 0, 0, width, height, owner.getComponent());
	        if (logger != null) {
	            logger.detail(LogComponent.AWTEngine, "Using existing image");
	        }
		} else {
			// A missing or resized previous image cannot serve as a base, so the dirty manager, if
			// there is one, marks everything for repainting.
			DirtyNodeManager dirtyNodeManager = owner.getDirtyNodeManager();
			if (dirtyNodeManager != null)
				dirtyNodeManager.makeGloballyDirty();
		}
		// The nested finally blocks dispose the renderer wrapper and then the Graphics2D even if
		// renderScene throws; in that case no image reaches the owner.
		try {
			if (logger != null)
				logger.logStartTime(LogComponent.AWTEngine, "MakeImage: Rendering Scene");
			AWTGraphicsRenderer awtGfx = new AWTGraphicsRenderer(g2d, image.getWidth(),
					image.getHeight(), useFractionalMetrics);
			try {				
				renderer.renderScene(awtGfx);
			} finally {
				awtGfx.dispose();
			}
		} finally {
			g2d.dispose();
		}
		if (logger != null)
			logger.logEndTime(LogComponent.AWTEngine, "MakeImage: Rendering Scene");
		// The image is stored on the owner and also returned to the caller.
		if (owner != null)
			owner.setImage(image);
		if (logger != null)
			logger.trace(LogComponent.AppVisBoard, "MakeImage: Returning image");
		return image;
	}

}
