package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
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
 * This class represents the act of clearing 
 * the canvas by building a new chart
 */
@SuppressWarnings("serial")
public class ClearCanvasEdit extends AbstractUndoableEdit {
	/**
	 * Compressed canvas state from before the clear; it is the only copy of that chart, because
	 * reset discards it.
	 */
	private ByteBuffer mBuffer;
	private ChartBuilderDlg mMainDialog;		

	/*
	 * Constructor
	 */
	public ClearCanvasEdit(UndoManager manager, ChartBuilderDlg parent) {
		mMainDialog = parent;
		
		// get the curent SPV tree
		ByteArrayOutputStream baOS = new ByteArrayOutputStream(1024);
		DataOutputStream dataOS = new DataOutputStream(baOS);
		// Reset runs only after a snapshot exists; without one the canvas is not cleared and no
		// edit is queued.
		if (parent.getCanvas().serializeOut(dataOS))
		{
			// Encapsulate the byte array with a ByteBuffer
			mBuffer = ByteBuffer.wrap(baOS.toByteArray());

			// Compress the bytebuffer
			mBuffer = VizDataWriter.compressStream(mBuffer);
    
			// The snapshot above must be taken before reset, since reset throws the chart away.
			mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	    		// wipe out everything
	    		mMainDialog.getCanvas().reset();
	    
	    		// turn off the dotty zones
	    		DropZone.setRoleStatDisplay(mMainDialog.getCanvas().getZoneMgr().hasVariables());

	    		// update the element props panel
	    		mMainDialog.getCanvas().getParentDlg().showElementProperties(false);

	    		// let the canvas know what we did
	    		mMainDialog.getCanvas().fireChangeEvent(CanvasChangeEvent.ChangeType.coordinateChange);
	
			mMainDialog.setCursor(null);
			mMainDialog.getCanvas().requestFocusInWindow();
	
			// add an edit to the queue
			manager.addEdit(this);
		}
	}

	/*
	 * Let the name be known...
	 */
	public String getPresentationName() {
		return mMainDialog.getResString("IDS_CLEAR_CANVAS");
	}
	
	public void redo() throws CannotRedoException {
		super.redo();
	    	doAction();
	}

	public void undo() throws CannotUndoException {
	    	// Each call swaps the live canvas with the stored one, so undo and redo alternate
	    	// between the cleared and the saved chart.
	    	super.undo();
	    	doAction();
	}
	
	/*
	 * When it's dead we get nullified
	 */
	public void die() {
	    	super.die();
	    	
	    	// Releases the stored chart; the superclass refuses any later undo or redo of a dead
	    	// edit.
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
		
		// If serializing fails, neither the canvas nor the buffer changes.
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
