package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

/**
 * This interface is used to register for changes in the current selected object
 * in the builder's canvas.
 */
public interface ISelectionListener {
	/**
	 * Selection has changed.
	 * 
	 * @param canvasObject
	 *            The new selected object.
	 */
	void selectionChanged(CanvasObject canvasObject);

}
