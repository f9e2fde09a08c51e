package com.qualara.uitools.util;

import java.awt.image.BufferedImage;

/**
 * A component whose display is brought up to date by work done elsewhere: a render task that draws
 * the component's image off the event thread hands the finished image back through
 * renderingComplete (null when there was nothing to draw or the work was cancelled).
 */
public interface IUpdater {

	/**
	 * The image may be null, so check it before drawing.
	 */
	void renderingComplete(BufferedImage image);
}
