package com.qualara.java_client.ui.doc_types.workbook;

import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

/**
 * A <code>ComponentDragAdapter</code> extension for drag and drop handling specific to a <code>WorkbookContentPane</code>.
 * <br><br>
 * This adapter is coupled to the host <code>WorkbookContentPane</code>, and sources the 
 * drag transfer data from that pane.
 * <br><br>
 * Drag and drop can be disabled through {@link #enableDragDrop(boolean)}.
 */
public class WorkbookContentPaneDragAdapter extends ComponentDragAdapter {
	
	private WorkbookContentPane mOutputPane;
	/**
	 * Starts false, so a new adapter allows drag and drop until enableDragDrop(false) is called.
	 */
	private boolean mDisabled;

	/**
	 * Construct a new <code>WorkbookContentPaneDragAdapter</code> with the specified host pane.
	 * 
	 * @param outputPane The parent <code>WorkbookContentPane</code> pane that owns this adapter. This 
	 * <b>is</b> permitted to be <code>null</code>.
	 * @param component The <code>DragPane</code> component for which this adapter is being 
	 * constructed.
	 */
	public WorkbookContentPaneDragAdapter(WorkbookContentPane outputPane, DragPane component, String cardName) {
		super(component, cardName);
		mOutputPane = outputPane;
		mDisabled = false;
	}
	
	/**
	 * Enable or disable any further drag-and-drop action for this adapter.
	 */
	public void enableDragDrop(boolean isOn) {
		mDisabled = !isOn;
	}
	
	/**
	 * Fetches lazily and caches; a null result is fetched again on the next call, since only a
	 * non-null value sticks.
	 */
	public Object getTransferData() {
		if (mTransferData == null)
			acquireTransferData();
		return mTransferData;
	}

	public void mousePressed(MouseEvent evt) {
		// When disabled, the press never reaches the superclass, so no drag is armed from it.
		if (mDisabled) return;
		super.mousePressed(evt);
	}
	
	public void mouseReleased(MouseEvent evt) {
		// With no transfer data there is nothing to drop, so the armed event is cleared instead of
		// letting the superclass complete a drag.
		if (mTransferData == null) {
			mDndArmedEvent = null;
		} else {
			super.mouseReleased(evt);
		}
	}
	
	protected void acquireTransferData() {
		// A null host pane is allowed, in which case the transfer data stays null.
		if (mOutputPane != null)
			mTransferData = mOutputPane.getTransferData();
	} 
	
	protected BufferedImage getDragImage(Component comp) {
		/* No drag image is shown. */
		return null;
	}
}
