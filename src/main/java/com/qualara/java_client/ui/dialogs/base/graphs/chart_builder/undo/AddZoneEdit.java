/*
 * Records adding a drop zone as an undoable edit that holds one compressed canvas snapshot. The
 * constructor snapshots the canvas, adds the zone through the zone manager, tells the imager, and
 * applies colour styling for style-by zones. For zones that produce a legend, it also selects the
 * matching legend entry, then registers the edit with the undo manager. Undo and redo both run
 * doAction, which swaps the live canvas with the snapshot, so the buffer alternates between the
 * states before and after the zone was added.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneChangeType;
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

public class AddZoneEdit extends AbstractUndoableEdit 
{
	public AddZoneEdit(UndoManager undo, ChartBuilderDlg mainDialog, ZoneType zoneType)
	{
		super();
		mMainDialog = mainDialog;
		
		// --- Serialise out the current state.  Buffer it.
		ChartCanvas canvas = mMainDialog.getCanvas();
		ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
		DataOutputStream dos = new DataOutputStream(os);
		// A failed serialisation leaves the canvas without the new zone and registers no edit.
		if (canvas.serializeOut(dos))
		{			
			mBuffer = ByteBuffer.wrap(os.toByteArray());
			mBuffer = VizDataWriter.compressStream(mBuffer);

			// Set the BUSY cursor.
			mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			canvas.getZoneMgr().addZone(canvas, zoneType);
			
			// --- Notify the DataImager that zone has been added.
			canvas.getImager().zoneChange(canvas.getZoneMgr(), zoneType, ZoneChangeType.addZone);

			// --- Style-by zones take their colour styling from the DataImager.
			DropZone zone = canvas.getZoneMgr().getZone(zoneType);
			if (zone.isStyleByZone())
				zone.setUsesColorStyling(canvas.getImager().getUsesColorForStyleByType(zoneType));

			// --- Update the variable stat state.
			DropZone.setRoleStatDisplay(canvas.getZoneMgr().hasVariables());  
					
			canvas.getParentDlg().showElementProperties(true);
			canvas.fireChangeEvent(CanvasChangeEvent.ChangeType.elementChange);
			
			mMainDialog.setCursor(null);
			
			// --- Select the legend entry for zones that produce a legend.
			if (isLegendItem(zoneType))
				mMainDialog.selectEPItem(IPropEnum.ElementPanelType.ept_Legend, getLegendPos(zoneType));

			canvas.requestFocusInWindow();
						
			undo.addEdit(this);
		}
	}
	
	public String getPresentationName() 
	{
		return mMainDialog.getResString("IDS_ADD_ZONE");
	}

	/**
	 * super.redo throws when redo is not allowed, so doAction only runs from a valid state.
	 */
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
		// Releases the snapshot once the edit is discarded.
		mBuffer = null;
	}
	
	// --------------------------------------------------------------
	// --- Private methods.
	// --------------------------------------------------------------
	
	private void doAction()
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
		DataOutputStream dos = new DataOutputStream(os);

		// The snapshot is restored and replaced only when the current state serialises; otherwise
		// nothing changes.
		if (mMainDialog.getCanvas().serializeOut(dos))
		{
			ByteBuffer newBuffer = ByteBuffer.wrap(os.toByteArray());
			newBuffer = VizDataWriter.compressStream(newBuffer);

			ByteBuffer previousBuffer = VizDataReader.decompressStream(mBuffer);
			ByteArrayInputStream is = new ByteArrayInputStream(previousBuffer.array());
			DataInputStream dis = new DataInputStream(is);
			mMainDialog.getCanvas().serializeIn(dis);
			
			// The replaced state becomes the snapshot, so the next undo or redo reverses this one.
			mBuffer = newBuffer;
			mMainDialog.getCanvas().fireChangeEvent(CanvasChangeEvent.ChangeType.coordinateChange);
		}
	}

	/**
	 * Only these five zone types get their legend entry selected after being added.
	 */
	private boolean isLegendItem(ZoneType zt)
	{
		return ((zt == ZoneType.zt_cluster_x) || 
		        (zt == ZoneType.zt_cluster_z) ||
		        (zt == ZoneType.zt_group) ||
		        (zt == ZoneType.zt_slice_by) ||
		        (zt == ZoneType.zt_split_var));
	}
	
	/**
	 * Cluster-Z gets index 1 when a cluster-X zone exists, group gets 1 when a cluster-X or
	 * cluster-Z zone exists, and every other case gets 0. For example, adding a group zone to a
	 * chart with a cluster-X zone selects legend entry 1; a group zone with both cluster zones
	 * present still gets 1, and one with neither gets 0.
	 */
	private int getLegendPos(ZoneType zt)
	{
		int legPos = 0;
		
		if (zt == ZoneType.zt_cluster_z)
		{
			if (mMainDialog.getCanvas().getZoneMgr().hasZone(ZoneType.zt_cluster_x))
				legPos = 1;
		}
		else if (zt == ZoneType.zt_group)
		{
			if (mMainDialog.getCanvas().getZoneMgr().hasZone(ZoneType.zt_cluster_x)
					|| mMainDialog.getCanvas().getZoneMgr().hasZone(ZoneType.zt_cluster_z))
				legPos = 1;
		}
		
		return legPos;
	}
	
	// --------------------------------------------------------------
	// --- Private member variables.
	// --------------------------------------------------------------
	private ChartBuilderDlg mMainDialog;
	private ByteBuffer mBuffer;
}
