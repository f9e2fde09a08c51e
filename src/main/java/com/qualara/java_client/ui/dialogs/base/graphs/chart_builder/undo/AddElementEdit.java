/*
 * Records adding a chart element as an undoable edit that holds a single compressed snapshot of
 * the canvas. The constructor serialises the canvas before the change, then adds the element and
 * registers the edit with the undo manager. Undo and redo both run the same swap: it saves the
 * current canvas, restores the stored snapshot, and keeps the saved state for the next call. The
 * buffer therefore alternates between the states before and after the element was added.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Elements;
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

public class AddElementEdit extends AbstractUndoableEdit 
{
	public AddElementEdit(UndoManager undo, ChartBuilderDlg mainDialog, Elements element)
	{
		super();
		mMainDialog = mainDialog;
		
		// --- Serialise out the current state.  Buffer it.
		ChartCanvas canvas = mMainDialog.getCanvas();
		ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
		DataOutputStream dos = new DataOutputStream(os);
		// If the canvas cannot be serialised, the element is not added and the edit is never
		// registered, so no undo entry exists without a snapshot to return to.
		if (canvas.serializeOut(dos))
		{			
			mBuffer = ByteBuffer.wrap(os.toByteArray());
			mBuffer = VizDataWriter.compressStream(mBuffer);

			// Set the BUSY cursor.
			mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// This is read before addDataElement changes the imager, so rebuildZones receives the
			// coordinates that were in effect before the element was added.
			Coords coords = canvas.getImager().getCoordinates();

			// --- Delegate the adding of default psb blocks to the DataImager.
			canvas.getImager().addDataElement(element);
						
			// --- Remove and recreate the zones.
			canvas.rebuildZones(coords, false);

			// --- Notify the canvas that we have changed state.
			canvas.checkStatistic();
			canvas.recalcLayout();
			DropZone.setRoleStatDisplay(canvas.getZoneMgr().hasVariables());  

			canvas.getParentDlg().showElementProperties(true);
			canvas.fireChangeEvent(CanvasChangeEvent.ChangeType.elementChange);
			
			mMainDialog.setCursor(null);
			canvas.requestFocusInWindow();
						
			// Registration comes last, after the element is fully applied and the cursor has been
			// restored.
			undo.addEdit(this);
		}
	}
	
	public String getPresentationName() 
	{
		return mMainDialog.getResString("IDS_ADD_ELEMENT");
	}

	public void redo() throws CannotRedoException 
	{
		// super.redo throws CannotRedoException when the edit cannot be redone, so the swap only
		// runs from a valid state.
		super.redo();
		doAction();
	}

	public void undo() throws CannotUndoException 
	{
		super.undo();
		doAction();
	}
	
	public void die()
	{
		super.die();
		// Releases the snapshot once the undo manager discards the edit.
		mBuffer = null;
	}
	
	// --------------------------------------------------------------
	// --- Private methods.
	// --------------------------------------------------------------
	
	private void doAction()
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
		DataOutputStream dos = new DataOutputStream(os);
		ChartBuilderDlg mainDialog = mMainDialog;
		
		// The swap runs only if the current state serialises; otherwise both the canvas and the
		// buffer stay as they are.
		if (mainDialog.getCanvas().serializeOut(dos))
		{
			ByteBuffer newBuffer = ByteBuffer.wrap(os.toByteArray());
			newBuffer = VizDataWriter.compressStream(newBuffer);

			ByteBuffer previousBuffer = VizDataReader.decompressStream(mBuffer);
			ByteArrayInputStream is = new ByteArrayInputStream(previousBuffer.array());
			DataInputStream dis = new DataInputStream(is);
			mMainDialog.getCanvas().serializeIn(dis);
			
			// The state just replaced becomes the snapshot, so the next undo or redo returns to
			// it.
			mBuffer = newBuffer;
			mainDialog.getCanvas().fireChangeEvent(CanvasChangeEvent.ChangeType.coordinateChange);
		}
	}

	// --------------------------------------------------------------
	// --- Private member variables.
	// --------------------------------------------------------------
	private ChartBuilderDlg mMainDialog;
	private ByteBuffer mBuffer;
}
