package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.vizimager.VizDataReader;
import com.qualara.vizimager.VizDataWriter;

import java.awt.Cursor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * This object represents the act of the user
 * choosing a different coordinate system.
 */
@SuppressWarnings("serial")
public class ChangeCoordsEdit extends AbstractUndoableEdit {

        /**
         * Compressed snapshot of the canvas from before the coordinate change; each undo or redo
         * swaps it with the live state.
         */
        private ByteBuffer mBuffer;
	private ChartBuilderDlg mMainDialog;		

	/*
	 * Constructor
	 */
	public ChangeCoordsEdit(UndoManager manager, ChartBuilderDlg parent, Coords coords) {
		mMainDialog = parent;

		// first get a pointer to the canvas
		ChartCanvas cc = mMainDialog.getCanvas();
		
		// are there any ssvs in the mix?
		boolean ssvsExist = cc.getImager().hasSSVs();
		
		// get the curent SPV tree
		ByteArrayOutputStream baOS = new ByteArrayOutputStream(1024);
		DataOutputStream dataOS = new DataOutputStream(baOS);
		// The change is made and queued only if a snapshot could be taken, so every queued edit
		// has a state to return to.
		if (parent.getCanvas().serializeOut(dataOS))
		{
			// Encapsulate the byte array with a ByteBuffer
			mBuffer = ByteBuffer.wrap(baOS.toByteArray());

			// Compress the bytebuffer
			mBuffer = VizDataWriter.compressStream(mBuffer);

			mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// First re-set the zones based on old/new coordinates
	    		Coords oldCoords = cc.getImager().getCoordinates();
	    		// The transpose is undone first so that the zones are rebuilt from the
	    		// untransposed layout.
	    		if (cc.isTransposed())
	    			cc.transpose();
	    		cc.getImager().setCoordinates(coords);
	
	    		// now re-build the zones--allow removals
	    		cc.rebuildZones(oldCoords, true);
	    
	    		// check for the obvious error of running out of variables in
	    		// ssv-land
	    		if (ssvsExist)
	    		{
	    			ZoneType ssvZT = cc.getZoneMgr().getIndexVarZoneType();
	    			// If the new coordinates left no split variables, or no zone type for the
	    			// index variable, the leftover split variables are removed.
	    			if ((!cc.getImager().hasSSVs()) || (ssvZT == null))
	    				cc.getZoneMgr().removeSSVVariables();
	    		}
	    
	    		// update the canvas
	    		cc.recalcLayout();
	
	    		// turn on the dotty zones if necessary
	    		DropZone.setRoleStatDisplay(cc.getZoneMgr().hasVariables());

	    		// update the element props panel
	    		cc.getParentDlg().showElementProperties(true);

	    		// let the canvas know what we did
	    		cc.fireChangeEvent(CanvasChangeEvent.ChangeType.coordinateChange);
	    
	    		// Select the axis in the ElementPropsPanel
			mMainDialog.selectEPItem(IPropEnum.ElementPanelType.ept_Axis, 0);
	
			// reset the cursor
			mMainDialog.setCursor(null);
			// The wait cursor is cleared and focus returned only after all the updates above,
			// including the element panel selection.
			cc.requestFocusInWindow();

			// add an edit to the queue
			manager.addEdit(this);
		}
	}

	/*
	 * Let the name be known...
	 */
	public String getPresentationName() {
		return mMainDialog.getResString("IDS_CHANGE_COORDINATES");
	}
	
	/**
	 * The superclass call throws before any swap if redo is not allowed in the current state.
	 */
	public void redo() throws CannotRedoException {
		super.redo();
	    	doAction();
	}

	public void undo() throws CannotUndoException {
	    	super.undo();
	    	doAction();
	}
	
	/*
	 * When it's dead we get nullified
	 */
	public void die() {
	    	super.die();
	    	
	    	// Lets the snapshot be garbage collected; a dead edit cannot be undone or redone, so
	    	// the buffer is never read again.
	    	mBuffer = null;
	}
	
	/*
	 * Swaps the canvas state with the stored one
	 */
	private void doAction() 
	{
		// get the current SPV tree
		ByteArrayOutputStream bAOS = new ByteArrayOutputStream(1024);
		DataOutputStream dataOS = new DataOutputStream(bAOS);
		
		// The buffer is replaced only after a successful serialize, which keeps undo and redo
		// symmetric.
		if (mMainDialog.getCanvas().serializeOut(dataOS))
		{
			// Encapsulate the byte array with a bytebuffer
			// and compress it
			ByteBuffer compBuf = VizDataWriter.compressStream(ByteBuffer.wrap(bAOS.toByteArray()));
	
			// Decompress the stored buffer
			ByteBuffer decompBuf = VizDataReader.decompressStream(mBuffer);
			
			// Wrap the original byte array with a stream, etc.
			ByteArrayInputStream bAIS = new ByteArrayInputStream(decompBuf.array());
			DataInputStream dataIS = new DataInputStream(bAIS);
			
			// Re-instate the data as the current spv tree
			mMainDialog.getCanvas().serializeIn(dataIS);
	
			// Keep the replaced state for the next undo/redo
			mBuffer = compBuf;
	
			// let the canvas know what we did
			mMainDialog.getCanvas().fireChangeEvent(CanvasChangeEvent.ChangeType.coordinateChange);
		}
	}

}
