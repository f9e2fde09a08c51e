/*
 * Callback for objects that react to changes made to a chart canvas.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

public interface ICanvasChangeListener {
	public void canvasChange(CanvasChangeEvent e);

}
