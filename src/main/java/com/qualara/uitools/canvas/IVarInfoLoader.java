package com.qualara.uitools.canvas;

import java.text.Format;

import javax.swing.Icon;

/**
 * Rebuilds what a canvas variable keeps only as numbers (after it was read back from a saved
 * state): its icon, from its type, measurement level and format, and the format of its values.
 */
public interface IVarInfoLoader {

	/**
	 * CanvasVariable calls this only while it has no icon; a null result is asked for again next
	 * time.
	 */
	Icon loadIcon(int varType, ICanvasVariable.Measurement measurement, int serializedFormat);

	/**
	 * Called the first time a format is needed and none was set.
	 */
	Format buildTextFormat(int serializedFormat);
}
