package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasImager;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneChangeType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneMgr;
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
 * This class represents the changing of the overlying
 * zone, based on various UI choices.  
 */
@SuppressWarnings("serial")
public class ModifyLegendZoneEdit extends AbstractUndoableEdit {
	/**
	 * Dialog that owns the canvas; the canvas is looked up through it again on every undo and
	 * redo.
	 */
	private ChartBuilderDlg mMainDialog;
        /**
         * Compressed canvas state from before the zone change, swapped with the live state on each
         * undo or redo.
         */
        private ByteBuffer mBuffer;

	/*
	 * Constructor
	 */
	public ModifyLegendZoneEdit(UndoManager manager, ChartBuilderDlg parent, ModifyContainer info) {
		mMainDialog = parent;

		// first get a pointer to the canvas
		ChartCanvas cc = mMainDialog.getCanvas();
		ZoneMgr mgr = cc.getZoneMgr();
		CanvasImager imager = cc.getImager();
		
		// get the curent SPV tree
		ByteArrayOutputStream baOS = new ByteArrayOutputStream(1024);
		DataOutputStream dataOS = new DataOutputStream(baOS);
		// The zone is modified only if the prior state could be captured; otherwise nothing is
		// changed or queued.
		if (parent.getCanvas().serializeOut(dataOS))
		{
			// Encapsulate the byte array with a ByteBuffer
			mBuffer = ByteBuffer.wrap(baOS.toByteArray());

			// Compress the bytebuffer
			mBuffer = VizDataWriter.compressStream(mBuffer);

			mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// deal with any rearrangement
			if (info.mArrangementChanged)
			{
				// Arrangement codes are mapped through getZoneType, where 1, 2 and 4 select zone
				// types and any other value falls back to zt_cluster_x.
				ZoneType zt = getZoneType(info.mArrangement); 
				ZoneType oldZT = getZoneType(info.mOldArrangement); 
	    				mgr.setZoneType(info.mZone, zt);
	    
				// update the imager
				imager.zoneChange(mgr, oldZT, ZoneChangeType.removeZone);
				imager.zoneChange(mgr, zt, ZoneChangeType.addZone);
			}
	
			// do colors?
			if (info.mColorsChanged || info.mArrangementChanged)
			{
				// flag the zone
				info.mZone.setUsesColorStyling(info.mWantColors);

				// update the imager
				imager.setCycleForZoneType(info.mZone.getZoneType(), info.mWantColors);

				// Only a direct color change in 3D hands the opposite setting to the other legend
				// zone; a change of arrangement alone does not.
				if (info.mColorsChanged && (imager.getCoordinates() == Coords.coords_3D))
				{
					// give the other legend zone the opposite color setting
					handle3DAestheticSwap(info.mZone, !info.mWantColors);
				}

				// update the canvas
				cc.repaint();
			}

			// let the canvas know what we did
			mMainDialog.getCanvas().fireChangeEvent(CanvasChangeEvent.ChangeType.propertiesChange);
	
			// reset the cursor
			mMainDialog.setCursor(null);
			cc.requestFocusInWindow();

			// add an edit to the queue
			manager.addEdit(this);
		}
	}

	/*
	 * Let the name be known...
	 */
	public String getPresentationName() {
		return mMainDialog.getResString("IDS_EDIT_ZONE");
	}
	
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

	/*
	 * Utility to convert int to ZoneType
	 */
	private ZoneType getZoneType(int type) {
		// zt_cluster_x is the default for any code that is not 1, 2 or 4.
		ZoneType rc = ZoneType.zt_cluster_x;
	
		if (type == 2)
			rc = ZoneType.zt_cluster_x;
		else if (type == 4)
			rc = ZoneType.zt_cluster_z;
		else if (type == 1)
			rc = ZoneType.zt_group;
	
		return rc;
	}
	
	/* 
	 * Guarded method for 3D
	 */
	private void handle3DAestheticSwap(DropZone zone, boolean wantColors) {
		// Looks for the first zone in the order cluster x, cluster z, group whose type differs
		// from the given zone; if none exists, nothing is changed.
		ZoneMgr mgr = mMainDialog.getCanvas().getZoneMgr();
		DropZone zoneToModify = null;
	
		// first get the zone that might be the cluster x
		DropZone clusterZ = mgr.getZone(ZoneType.zt_cluster_x);
		if ((clusterZ == null) || (clusterZ.getZoneType() == zone.getZoneType()))
		{
			// get the zone that might be the cluster z, then
			clusterZ = mgr.getZone(ZoneType.zt_cluster_z);
			if ((clusterZ == null) || (clusterZ.getZoneType() == zone.getZoneType()))
			{
				// get the zone that might be the group,  then
				clusterZ = mgr.getZone(ZoneType.zt_group);
				if ((clusterZ == null) || (clusterZ.getZoneType() == zone.getZoneType()))
				{
					// nothing....
					zoneToModify = null;
				}
				else
					zoneToModify = clusterZ;
			}
			else
				zoneToModify = clusterZ;
		}
		else
			zoneToModify = clusterZ;
	
		// now modify...
		if (zoneToModify != null)
		{
			// The flag on the zone and the imager color cycle are set together so that the two
			// stay in agreement.
			zoneToModify.setUsesColorStyling(wantColors);
			mMainDialog.getCanvas().getImager().setCycleForZoneType(zoneToModify.getZoneType(), wantColors);
		}
	}

	/*
	 * Container class
	 */
	public static class ModifyContainer {
		/**
		 * The old arrangement is used only when the arrangement has changed, to remove the old
		 * zone type from the imager.
		 */
		public ModifyContainer(DropZone zone, boolean zoneChange, 
								boolean colorChange, boolean useColors, 
								int arrange, int oldArrange) {
			mZone = zone;
			mArrangementChanged = zoneChange;
			mColorsChanged = colorChange;
			mWantColors = useColors;
			mArrangement = arrange;
			mOldArrangement = oldArrange;
		}

		DropZone mZone;
		boolean mArrangementChanged;
		boolean mColorsChanged;
		boolean mWantColors;
		int mArrangement;
		int mOldArrangement;
	}
}
