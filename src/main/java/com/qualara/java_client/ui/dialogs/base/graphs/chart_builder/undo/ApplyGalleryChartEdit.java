package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartPrototype;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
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
 * Snapshot-swap undo for replacing the chart with a gallery prototype; undo and redo both exchange
 * the live canvas state with mBuffer.
 */
public class ApplyGalleryChartEdit extends AbstractUndoableEdit 
{
	public ApplyGalleryChartEdit(UndoManager undo, ChartBuilderDlg mainDialog, ChartPrototype prototype)
	{
		super();
		mMainDialog = mainDialog;
		
		// --- Serialise out the current state.  Buffer it.
		ChartCanvas canvas = mMainDialog.getCanvas();
		
		// Save the SSV state here.
		boolean oldStyleWasSSV = canvas.getImager().hasSSVs();
		
		// Save the overlay states here.
		boolean oldStateWasOverlayScatter = canvas.getImager().isOverlayScatter();
		
		ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
		DataOutputStream dos = new DataOutputStream(os);
		// The SSV and overlay flags above are read before serialization and before the prototype
		// is applied, so they describe the old chart.
		if (canvas.serializeOut(dos))
		{			
			mBuffer = ByteBuffer.wrap(os.toByteArray());
			mBuffer = VizDataWriter.compressStream(mBuffer);

			// Set the BUSY cursor.
			mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Coordinates of the old chart are captured before setPrototype and then passed to
			// rebuildZones.
			Coords coords = canvas.getImager().getCoordinates();

			// Reset the transposed state before applying the prototype.
			if (canvas.isTransposed())
				canvas.getZoneMgr().setTranspose(false);

			// The prototype and zone rebuild run with transposition cleared. It is set again
			// afterwards if the canvas still reports itself transposed.
			canvas.getImager().setPrototype(prototype);

			canvas.rebuildZones(coords, true);
			canvas.updateTitles();
			canvas.updateTitlesText();
			
			
			// Restore the transposed state.
			if (canvas.isTransposed())
				canvas.getZoneMgr().setTranspose(true);

			// Leaving overlay scatter, or losing the group zone, strips the overlay grouping and
			// variables. The Y/X pairs are refreshed in either case.
			if (oldStateWasOverlayScatter)
			{
				// At this point we know the previous state was overlay scatter.
				// Now we need to know the state of the new zones.
				boolean bIsOverlayScNow = canvas.getImager().isOverlayScatter();
				boolean bHasGroupingZone = canvas.getZoneMgr().hasZone(ZoneType.zt_group);

				// Previous state was overlay scatter and the new is not,
				// then adjust overlay grouping.
				if (!bIsOverlayScNow || !bHasGroupingZone)
				{
					canvas.adjustOverlayGrouping(false);
					canvas.removeOverlayScatterVariables();
				}
				canvas.getImager().updateOverlayYXPairs();
			}

			// Switching away from SSV styling, or losing the index var zone,
			// means the SSV variables have to be removed.
			if (oldStyleWasSSV)
			{
				// SSV variables are kept only if the new chart still uses SSVs and still has an
				// index-variable zone.
				ZoneType indexZt = canvas.getZoneMgr().getIndexVarZoneType();

				// - If the style cycle no longer uses SSV styling
				// - OR this StyleCycle still uses SSV styling but there is no IndexVarZone
				// then remove vars.
				if (!canvas.getImager().hasSSVs() || indexZt == null)
				{
					canvas.getZoneMgr().removeSSVVariables();
				}
			}
			// The canvas size is recalculated before the layout that depends on it.
			canvas.recalcCanvasSize();
			canvas.recalcLayout();

			
			// --- Update the variable stat state.
			DropZone.setRoleStatDisplay(canvas.getZoneMgr().hasVariables());
			
			canvas.getParentDlg().showElementProperties(true);
			// A new chart fires newChart, while undo and redo fire coordinateChange.
			canvas.fireChangeEvent(CanvasChangeEvent.ChangeType.newChart);
			mMainDialog.setCursor(null);
			canvas.requestFocusInWindow();
						
			undo.addEdit(this);
		}
	}
	
	public String getPresentationName() 
	{
		return mMainDialog.getResString("IDS_APPLY_GALLERY_CHART");
	}

	public void redo() throws CannotRedoException 
	{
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
		mBuffer = null;
	}
	
	// --------------------------------------------------------------
	// --- Private methods.
	// --------------------------------------------------------------
	
	private void doAction()
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
		DataOutputStream dos = new DataOutputStream(os);

		// Serialize the live state first, then restore the stored one; the two snapshots swap, so
		// repeated calls alternate.
		if (mMainDialog.getCanvas().serializeOut(dos))
		{
			ByteBuffer newBuffer = ByteBuffer.wrap(os.toByteArray());
			newBuffer = VizDataWriter.compressStream(newBuffer);

			ByteBuffer previousBuffer = VizDataReader.decompressStream(mBuffer);
			ByteArrayInputStream is = new ByteArrayInputStream(previousBuffer.array());
			DataInputStream dis = new DataInputStream(is);
			mMainDialog.getCanvas().serializeIn(dis);
			
			mBuffer = newBuffer;
			mMainDialog.getCanvas().fireChangeEvent(CanvasChangeEvent.ChangeType.coordinateChange);
		}
	}

	// --------------------------------------------------------------
	// --- Private member variables.
	// --------------------------------------------------------------
	private ChartBuilderDlg mMainDialog;
	private ByteBuffer mBuffer;
}
