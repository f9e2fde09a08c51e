/*
 * Records dropping variables into a chart zone as an undoable edit built on one compressed canvas
 * snapshot. The constructor first clones the variables and captures the overlay-scatter and SSV
 * state. It then snapshots the canvas, drops the variables, and reconciles overlay pairs, SSVs and
 * the imager before registering with the undo manager. Undo and redo share doAction, which swaps
 * the live canvas with the stored snapshot, so the buffer toggles between the states before and
 * after the drop.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.IndexVariable;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneChangeType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs.SSVQueryDlg;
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

public class AddVariablesEdit extends AbstractUndoableEdit 
{
	public AddVariablesEdit(UndoManager undo, ChartBuilderDlg mainDialog, ZoneType zoneType, ISpssVariable[] variables)
	{
		super();
		mMainDialog = mainDialog;
		ChartCanvas canvas = mMainDialog.getCanvas();
		
		// --- Play safe and clone the variables param.
		ISpssVariable[] varsCloned = new ISpssVariable[variables.length];
		try {
			for (int nVar = 0; nVar < variables.length; nVar++)
				varsCloned[nVar] = variables[nVar].clone();
		} catch (CloneNotSupportedException cnse) {
			cnse.printStackTrace();
		}
		
		// Both flags are read before the drop, so the code below can tell whether the drop changed
		// the overlay-scatter or SSV state.
		boolean bOldOverlaySc = canvas.getImager().isOverlayScatter();
		boolean bWasSSV = canvas.getImager().hasSSVs() || canvas.getZoneMgr().getIndexVarZoneType() != null;
		
		// --- Get the zone of the given type.
		DropZone dropZone = canvas.getZoneMgr().getZone(zoneType);
		
		// --- Serialise out the current state.  Buffer it.	
		ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
		DataOutputStream dos = new DataOutputStream(os);
		if (canvas.serializeOut(dos))
		{			
			mBuffer = ByteBuffer.wrap(os.toByteArray());
			mBuffer = VizDataWriter.compressStream(mBuffer);

			// Set the BUSY cursor.
			mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// --- Add the variables to the zone.
			dropZone.dropVars(varsCloned);
			
			boolean bOverlaysScatter = canvas.getImager().isOverlayScatter();
			// Grouping is adjusted only on a switch from non-overlay to overlay scatter; a chart
			// that was already overlay scatter keeps its grouping.
			if (bOldOverlaySc == false && bOverlaysScatter == true)
				canvas.adjustOverlayGrouping(true);

			// --- Update the Y X Pairs incase things have changed in the Y zone.
			if (bOldOverlaySc || bOverlaysScatter)
				canvas.getImager().updateOverlayYXPairs();
			
			// True when the zone now holds more than one variable, the chart is not overlay
			// scatter, and the zone is Y or Angle. For example, dropping one variable into a Y
			// zone that already held one gives two variables and sets this flag.
			boolean bMultipleVarsInPlusZone = dropZone.getVariables().size() > 1 &&
						bOverlaysScatter == false && (zoneType == ZoneType.zt_y || 
					    							  zoneType == ZoneType.zt_angle);
			if (!bWasSSV && bMultipleVarsInPlusZone)
			{
				// --- Adding second+ variable to Y or Angle zone causes SSV to be created.
				if (!checkForSSVs(zoneType, varsCloned))
				{
					// When the query dialog returns false, the cursor is reset and the constructor
					// returns. It skips the imager notification and never registers the edit, so
					// this drop gets no undo entry.
					mMainDialog.setCursor(null);
					return;
				}
			}
			else if (bWasSSV && (zoneType == ZoneType.zt_angle || zoneType == ZoneType.zt_y))
			{
				// --- Adding variables to Y or Angle zone in the presence of SSVs is a special case.  
				ZoneType indexZt = canvas.getZoneMgr().getIndexVarZoneType();
				
				// --- Add the current variables to the indexVar zone.
				if (indexZt != null)
				{
					// The first variable in the index-variable zone is taken as the IndexVariable
					// whose value labels are updated for the incoming variables.
					IndexVariable indexVar = (IndexVariable)canvas.getZoneMgr().getZone(indexZt).getVariables().get(0);
					
					// --- Capture value labels for incoming variables.
					DropZone.updateIndexValueLabelMap(canvas, indexVar);
					canvas.getImager().zoneChange(canvas.getZoneMgr(), indexZt, ZoneChangeType.addVariable);
					canvas.getImager().addSSVVariables(varsCloned);
				}
			}

			// --- Notify the DataImager.
			canvas.getImager().zoneChange(canvas.getZoneMgr(), dropZone.getZoneType(), ZoneChangeType.addVariable);
		
			// checkStatistic runs only when the drop did not cause a histogram change.
			if (canvas.checkForHistogramChange(dropZone.getZoneType()) == false) 
				canvas.checkStatistic();
			
			DropZone.setRoleStatDisplay(canvas.getZoneMgr().hasVariables());  
			canvas.fireChangeEvent(CanvasChangeEvent.ChangeType.variableChange);
			canvas.getZoneMgr().setFocusZone(dropZone);
			canvas.requestFocusInWindow();
		
			undo.addEdit(this);
		}
		// Clears the cursor on every path except the early return, including when serialisation
		// fails.
		mMainDialog.setCursor(null);
	}
	
	public String getPresentationName() 
	{
		return mMainDialog.getResString("IDS_ADD_VAR");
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
		// Drops the snapshot reference when the undo manager discards the edit.
		mBuffer = null;
	}
	
	// --------------------------------------------------------------
	// --- Private methods.
	// --------------------------------------------------------------
	
	private void doAction()
	{
		// The cursor change, repaint and variableChange event run even when serialisation fails
		// and the canvas is left unchanged.
		mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		ChartCanvas canvas = mMainDialog.getCanvas();
		ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
		DataOutputStream dos = new DataOutputStream(os);
		if (canvas.serializeOut(dos))
		{
			ByteBuffer newBuffer = ByteBuffer.wrap(os.toByteArray());
			newBuffer = VizDataWriter.compressStream(newBuffer);

			ByteBuffer previousBuffer = VizDataReader.decompressStream(mBuffer);
			ByteArrayInputStream is = new ByteArrayInputStream(previousBuffer.array());
			DataInputStream dis = new DataInputStream(is);
			mMainDialog.getCanvas().serializeIn(dis);
			// The state just replaced becomes the snapshot for the next undo or redo.
			mBuffer = newBuffer;
		}
		canvas.repaint();
		canvas.fireChangeEvent(CanvasChangeEvent.ChangeType.variableChange);
		mMainDialog.setCursor(null);
		canvas.requestFocusInWindow();
	}
	
	private boolean checkForSSVs(ZoneType zoneType, ISpssVariable[] varsAdded)
	{
		// Shows the SSV query dialog for the Y and Angle zones; other zones need no query.
		if (zoneType == ZoneType.zt_y || zoneType == ZoneType.zt_angle)
            return SSVQueryDlg.runDialog(mMainDialog, zoneType, varsAdded);
        
        return true;
	}
	
	// --------------------------------------------------------------
	// --- Private member variables.
	// --------------------------------------------------------------
	private ChartBuilderDlg mMainDialog;
	private ByteBuffer mBuffer;
}
