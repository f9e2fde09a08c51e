/*
 * Removes a drop zone from the chart-builder canvas as an undoable edit backed by a compressed
 * canvas snapshot. The constructor serializes the canvas first. It then removes the zone, notifies
 * the imager, drops overlay-scatter and SSV variables where needed, resets the first element's
 * percentage base and registers with the undo manager. Undo and redo both swap the live canvas
 * with the stored snapshot, so repeated calls alternate between the states before and after
 * removal. If serialization fails, nothing is removed and the edit is never registered.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneChangeType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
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

public class RemoveZoneEdit extends AbstractUndoableEdit {

    private ChartBuilderDlg mMainDialog;
    /**
     * Compressed serialized canvas for the state not on screen; null after die.
     */
    private ByteBuffer      mBuffer;

    /**
     * Edit to remove a zone
     * 
     * @param undoMgr
     * @param dialog
     * @param zt
     *            zone to remove
     */
    public RemoveZoneEdit(UndoManager undoMgr, ChartBuilderDlg dialog, ZoneType zt) {
        mMainDialog = dialog;
        ChartCanvas canvas = mMainDialog.getCanvas();
        // Read before removal. It is true only when the imager reports SSVs and the zone being
        // removed is the index-variable zone.
        boolean hasSSVariables = (canvas.getImager().hasSSVs() && zt == canvas.getZoneMgr().getIndexVarZoneType());
        boolean overlayScatter = canvas.getImager().isOverlayScatter();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(1024);
        if (canvas.serializeOut(new DataOutputStream(bytes))) {
            mBuffer = VizDataWriter.compressStream(ByteBuffer.wrap(bytes.toByteArray()));
            mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            canvas.getZoneMgr().removeZone(zt);
            canvas.getImager().zoneChange(canvas.getZoneMgr(), zt, ZoneChangeType.removeZone);
            // Overlay scatter variables are dropped only when the group zone is removed while
            // overlay scatter was on.
            if (overlayScatter && zt == ZoneType.zt_group) {
                canvas.removeOverlayScatterVariables();
            }
            if (hasSSVariables) {
                canvas.getZoneMgr().removeSSVVariables();
            }
            ChartProps cProps = canvas.getProperties();
            // Element 0's percentage base becomes grand total, and the properties are written back
            // through setProperties. With no element 0, the properties are left alone.
            Props.ElProps props0 = cProps.getElementProp(0);
            if (props0 != null) {
                props0.getStatistic().setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
                canvas.setProperties(cProps);
            }
            DropZone.setRoleStatDisplay(canvas.getZoneMgr().hasVariables());
            canvas.fireChangeEvent(CanvasChangeEvent.ChangeType.elementChange);
            canvas.requestFocusInWindow();
            mMainDialog.setCursor(null);
            // Registered last, after the canvas already shows the removal, so the first undo
            // restores the earlier snapshot.
            undoMgr.addEdit(this);
        }
    }

    @Override
    public String getPresentationName() {
        return mMainDialog.getResString("IDS_DELETE_ZONE");
    }

    @Override
    public void redo() throws CannotRedoException {
        super.redo();
        doAction();
    }

    @Override
    public void undo() throws CannotUndoException {
        super.undo();
        doAction();
    }

    @Override
    public void die() {
        super.die();
        mBuffer = null;
    }

    /**
     * The current canvas is compressed into temp, the stored snapshot is decompressed and read in,
     * and temp is kept for the next undo or redo. Unlike the constructor, it sets no cursor and
     * fires coordinateChange only when serializeOut succeeds.
     */
    private void doAction() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(1024);
        DataOutputStream outs = new DataOutputStream(bytes);
        if (mMainDialog.getCanvas().serializeOut(outs)) {
            ByteBuffer temp = VizDataWriter.compressStream(ByteBuffer.wrap(bytes.toByteArray()));
            ByteBuffer tempDecompressed = VizDataReader.decompressStream(mBuffer);
            ByteArrayInputStream bbis = new ByteArrayInputStream(tempDecompressed.array());
            DataInputStream ins = new DataInputStream(bbis);
            mMainDialog.getCanvas().serializeIn(ins);
            mBuffer = temp;
            mMainDialog.getCanvas().fireChangeEvent(CanvasChangeEvent.ChangeType.coordinateChange);
        }
    }
}
