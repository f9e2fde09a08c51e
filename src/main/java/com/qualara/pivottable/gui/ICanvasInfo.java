package com.qualara.pivottable.gui;

import java.awt.Point;

/**
 * What the mouse handling of the Pivot Table Editor needs to know of the canvas it works on.
 */
public interface ICanvasInfo {
	/**
	 * @return the offset of the table image in the canvas (the canvas point of the image origin)
	 */
	Point getCanvasOffset();
}
