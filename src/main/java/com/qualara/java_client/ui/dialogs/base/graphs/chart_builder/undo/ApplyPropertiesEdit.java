package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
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
 * This class represents the "Apply"
 * action of the Properties dialog.
 */
@SuppressWarnings("serial")
public class ApplyPropertiesEdit extends AbstractUndoableEdit {
	/**
	 * Compressed snapshot of the canvas from before this edit; after each undo or redo it holds
	 * the state that was just replaced, so the same swap serves both directions.
	 */
	private ByteBuffer mBuffer;
	private ChartBuilderDlg mMainDialog;
	
	/*
	 * Constructor
	 */
	public ApplyPropertiesEdit(UndoManager manager, ChartBuilderDlg parent, ChartProps props) {
		mMainDialog = parent;

		// first get a pointer to the canvas
		ChartCanvas cc = mMainDialog.getCanvas();
		
		// get the curent SPV tree
		ByteArrayOutputStream baOS = new ByteArrayOutputStream(1024);
		DataOutputStream dataOS = new DataOutputStream(baOS);
		// If the snapshot cannot be taken, the change is not applied and no edit is queued, so
		// nothing is done that could not be undone.
		if (parent.getCanvas().serializeOut(dataOS))
		{
			// Encapsulate the byte array with a ByteBuffer
			mBuffer = ByteBuffer.wrap(baOS.toByteArray());

			// Compress the bytebuffer
			mBuffer = VizDataWriter.compressStream(mBuffer);
			
			// The snapshot is taken before the properties are applied, so it holds the state that
			// undo has to bring back.
			mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	    		// apply the props
	    		cc.setProperties(props);

	    		// let the canvas know what we did
	    		cc.fireChangeEvent(CanvasChangeEvent.ChangeType.elementChange);
	    
			mMainDialog.setCursor(null);
			cc.requestFocusInWindow();

			// add an edit to the queue
			manager.addEdit(this);
		}
	}

	/*
	 * Let the name be known...
	 */
	@Override
	public String getPresentationName() {
		return mMainDialog.getResString("IDS_APPLY_PROPERTIES");
	}
	
	@Override
	public void redo() throws CannotRedoException {
		// The superclass call comes first so that an edit that cannot be redone throws before the
		// canvas is touched.
		super.redo();
	    	doAction();
	}

	@Override
	public void undo() throws CannotUndoException {
	    	super.undo();
	    	// Undo and redo both run the same swap; calling them in strict alternation, as the
	    	// superclass enforces, keeps the buffer and the canvas in step.
	    	doAction();
	}
	
	/*
	 * When it's dead we get nullified
	 */
	@Override
	public void die() {
	    	super.die();
	    	
	    	// Releases the compressed snapshot once the manager discards this edit; a later undo
	    	// or redo is refused by the superclass before doAction would read the null buffer.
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
		
		// If the current state cannot be serialized, the stored state is left unrestored and the
		// buffer is kept, so a failed swap leaves both sides unchanged.
		if (mMainDialog.getCanvas().serializeOut(dataOS))
		{
			// Encapsulate the byte array with a bytebuffer
			// and compress it
			ByteBuffer compBuf = VizDataWriter.compressStream(ByteBuffer.wrap(bAOS.toByteArray()));
	
			// Decompress the stored buffer
			ByteBuffer decompBuf = VizDataReader.decompressStream(mBuffer);
			
			// Wrap the original byte array with a stream, etc.
			ByteArrayInputStream bAIS = new ByteArrayInputStream(decompBuf.array());
			// Reads the whole backing array of the decompressed buffer, so that array has to hold
			// exactly the serialized tree.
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
