/*
 * Makes a change to one cell's SPSS number format undoable. The constructor looks up the cell's
 * area type from its row and column and converts that position to area-relative coordinates. It
 * then records the CellData's current format as the old value, optionally registers the edit, and
 * applies the new format at once. doEdit sets a format by cell handle through
 * CellText.SetNumberFormat, using the format's integer form. For a 0 handle it instead stores the
 * format on the CellData and pushes it through DisplayHeadings for the current layer.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Point;

public class SetCellFormatEdit extends AbstractBaseUndoableEdit {

    private CellData mCell;
    private SPSS_Format mOldFormat;
    private SPSS_Format mNewFormat;
    private Point mCellRelativeLoc;
    
    public SetCellFormatEdit(LtEditorInfo editorInfo, ExCellData cell, 
                             SPSS_Format format, boolean doNotStoreEdit) {
        super();
        super.init(editorInfo);
        
        // The area type is read from the table here, whereas the alignment and font edits receive
        // it from their caller.
        int areaType = editorInfo.getLightPivotTable().getCellAreaType(cell.getRow(), cell.getColumn());
        mCellRelativeLoc = LtEditorUtil.convertToAreaRelativeCellLoc(editorInfo.getLightPivotTable(), 
                                                                     areaType, 
                                                                     cell.getRow(), 
                                                                     cell.getColumn());
        
        mCell = cell.getCelldata();
        // A cell without CellData gets a new CellData, so that the format can still be stored on
        // it and undone through it.
        if (mCell == null) {
            mCell = new CellData();
        }
        
        // This is read before doEdit runs, so it holds the format that was in effect before the
        // change.
        mOldFormat = mCell.getSPSSFormat();
        mNewFormat = format;
        
        // When doNotStoreEdit is true, the format is still applied below, but the edit is kept out
        // of the undo history.
        if (!doNotStoreEdit) {
            super.addUndoableEdit(this);
        }
        
        doEdit(false);
    }
        
    public void die() {
        super.die();
        mOldFormat = mNewFormat = null;
    }

    protected void doEdit(boolean undo) {
        
        LightPivotTable lpt = mEditorInfo.getLightPivotTable();
        TableLayer layer = lpt.getCurrentLayer();
        long colHandle = layer.getColumnHeadingHandle();
        long rowHandle = layer.getRowHeadingHandle();
    
        if (undo) {
            
            if (mCell.getCellHandle() == 0) {
                mCell.setSPSSFormat(mOldFormat);
                DisplayHeadings.SetEmptyCellProperties(lpt.getLayerHandle(), rowHandle, colHandle,
                                                       mCellRelativeLoc.y, mCellRelativeLoc.x, mCell);
            } else {
                CellText.SetNumberFormat(mCell.getCellHandle(), mOldFormat.asInt());
            }
            
        } else {
            
            if (mCell.getCellHandle() == 0) {
                mCell.setSPSSFormat(mNewFormat);
                DisplayHeadings.SetEmptyCellProperties(lpt.getLayerHandle(), rowHandle, colHandle,
                                                       mCellRelativeLoc.y, mCellRelativeLoc.x, mCell);
            } else {
                CellText.SetNumberFormat(mCell.getCellHandle(), mNewFormat.asInt());
            }
            
        }
        
    }

}
