/*
 * Makes an alignment and margin change to one table cell undoable. The constructor reads the
 * cell's current values through CellPropInfo, turns the old and new horizontal alignment into
 * backend codes, optionally registers the edit, and applies the new values at once. doEdit then
 * writes one value set in one of two ways. If the cell has a handle, it writes straight to that
 * handle. If the handle is 0, it writes into the cell's CellData and pushes that to the current
 * layer's headings, using the cell's row and column relative to its area.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Point;

/**
 * Edit wrapper for a cells alignment.
 */
public class SetCellAlignmentEdit extends AbstractBaseUndoableEdit {

    /**
     * The cell's handle is checked on every doEdit call, and it decides there which of the two
     * write paths is taken.
     */
    private CellData mCell;
    private byte mOldHorzAlignment;
    private byte mOldVertAlignment;
    private double mOldDecimalOffset;
    private char mOldLeftMargin;
    private char mOldRightMargin;
    private char mOldTopMargin;
    private char mOldBottomMargin;
    
    private byte mNewHorzAlignment;
    private byte mNewVertAlignment;
    private double mNewDecimalOffset;
    private char mNewLeftMargin;
    private char mNewRightMargin;
    private char mNewTopMargin;
    private char mNewBottomMargin;
    
    /**
     * This is the cell's position relative to its area. SetEmptyCellProperties receives y as the
     * row and x as the column.
     */
    private Point mCellRelativeLoc;

    public SetCellAlignmentEdit(LtEditorInfo editorInfo, ExCellData cell, 
                                CellPropInfo newProps, boolean doNotStoreEdit)
    {
        // Passes -1 as the area type.
        this(editorInfo, -1, cell, newProps, doNotStoreEdit);
    }
    
    public SetCellAlignmentEdit(LtEditorInfo editorInfo, int areaType, ExCellData cell, 
                                CellPropInfo newProps, boolean doNotStoreEdit) 
    {
        super();
        super.init(editorInfo);
        
        // The position is converted once here, so undo and redo use the position the cell had when
        // the edit was made.
        mCellRelativeLoc = LtEditorUtil.convertToAreaRelativeCellLoc(editorInfo.getLightPivotTable(), 
                                                                     areaType, 
                                                                     cell.getRow(), 
                                                                     cell.getColumn());
        
        /*
         *  Get the old properties from the cell that are about to change
         */
        CellPropInfo oldProps = new CellPropInfo(editorInfo, areaType, cell, false, true);
        mCell = cell.getCelldata();
        // The value 64173 is not passed through alignmentUi2Backend. Instead, the old alignment is
        // fixed by the cell's numeric flag, so a numeric cell records 4 and any other cell records
        // 2.
        if (oldProps.getHorzAlignment() == 64173) {
            
            // default alignment: resolved by whether the cell is numeric
            if (mCell.isNumeric()) {
                mOldHorzAlignment = 4;
            } else {
                mOldHorzAlignment = 2;
            }
            
        } else {
            mOldHorzAlignment = LtEditorUtil.alignmentUi2Backend(oldProps.getHorzAlignment());
        }
        
        // These casts narrow the property values to the byte and char types that the backend
        // setters take.
        mOldVertAlignment = (byte) oldProps.getVertAlignment();
        mOldDecimalOffset = oldProps.getDecimalOffset();
        mOldLeftMargin = (char) oldProps.getLeftMargin();
        mOldRightMargin = (char) oldProps.getRightMargin();
        mOldTopMargin = (char) oldProps.getTopMargin();
        mOldBottomMargin = (char) oldProps.getBottomMargin();
        
        // Unlike the old value, the new horizontal alignment always goes through
        // alignmentUi2Backend, with no special default case.
        mNewHorzAlignment = LtEditorUtil.alignmentUi2Backend(newProps.getHorzAlignment());
        mNewVertAlignment = (byte) newProps.getVertAlignment();
        mNewDecimalOffset = (byte) newProps.getDecimalOffset();
        mNewLeftMargin = (char) newProps.getLeftMargin();
        mNewRightMargin = (char) newProps.getRightMargin();
        mNewTopMargin = (char) newProps.getTopMargin();
        mNewBottomMargin = (char) newProps.getBottomMargin();
        
        // When doNotStoreEdit is true, the change is still applied below, but the edit stays out
        // of the undo history and is left to the caller.
        if (!doNotStoreEdit) {
            addUndoableEdit(this);
        }
        
        doEdit(false);
        
    }

    protected void doEdit(boolean undo) {
        
        // The heading handles come from whichever layer is current when doEdit runs, not from the
        // layer at the time the edit was made.
        LightPivotTable lpt = mEditorInfo.getLightPivotTable();
        TableLayer layer = lpt.getCurrentLayer();
        long colHandle = layer.getColumnHeadingHandle();
        long rowHandle = layer.getRowHeadingHandle();
        
        if (undo) {
            
            // With a 0 handle there is nothing to pass to CellText. The values are therefore set
            // on the CellData and then sent through DisplayHeadings for the cell at
            // mCellRelativeLoc.
            if (mCell.getCellHandle() == 0) {
                
                mCell.setCellAlignment(mOldHorzAlignment, mOldVertAlignment, 
                                       mOldDecimalOffset, mOldTopMargin, mOldBottomMargin,
                                       mOldLeftMargin, mOldRightMargin);
                
                DisplayHeadings.SetEmptyCellProperties(lpt.getLayerHandle(), rowHandle, colHandle,
                                                       mCellRelativeLoc.y, mCellRelativeLoc.x, mCell);
                
            } else {
                
                CellText.SetAlignment(mCell.getCellHandle(), mOldHorzAlignment, mOldVertAlignment,
                                      mOldDecimalOffset, mOldTopMargin, mOldBottomMargin, 
                                      mOldLeftMargin, mOldRightMargin);
                    
            }
                
        } else {
            
            // The apply path mirrors the undo path, but uses the new value set.
            if (mCell.getCellHandle() == 0) {
                
                mCell.setCellAlignment(mNewHorzAlignment, mNewVertAlignment, 
                                       mNewDecimalOffset, mNewTopMargin, mNewBottomMargin,
                                       mNewLeftMargin, mNewRightMargin);
                
                DisplayHeadings.SetEmptyCellProperties(lpt.getLayerHandle(), rowHandle, colHandle,
                                                       mCellRelativeLoc.y, mCellRelativeLoc.x, mCell);
                
            } else {
                
                CellText.SetAlignment(mCell.getCellHandle(), mNewHorzAlignment, mNewVertAlignment,
                                      mNewDecimalOffset, mNewTopMargin, mNewBottomMargin, 
                                      mNewLeftMargin, mNewRightMargin);
                
            }
        }
        
    }
	
}
