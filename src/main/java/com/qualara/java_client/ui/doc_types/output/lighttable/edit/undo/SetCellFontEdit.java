/*
 * Makes a change to one cell's text colour, background colour, font family, size, bold and italic
 * undoable. The constructor reads the current values through CellPropInfo, turns the colours into
 * strings with ColorDecoder and splits the font style bits. It then optionally registers the edit
 * and applies the new values at once. doEdit writes a value set by cell handle through
 * CellText.SetStyles. For a 0 handle it writes onto the CellData and through DisplayHeadings at
 * the area-relative position, and when applying, the area type also chooses the path.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.shared.export.table_look.ColorDecoder;

import java.awt.Point;

/**
 * Edit the font of a cell.
 */
public class SetCellFontEdit extends AbstractBaseUndoableEdit {
	
    private CellData mCell;
    
    private String mOldTextColor;
    private String mNewTextColor;
    
    private String mOldBkColor;
    private String mNewBkColor;
    
    private String mOldFontFamily;
    private String mNewFontFamily;
    
    private byte mOldFontSize;
    private byte mNewFontSize;
    
    private boolean mOldIsBold;
    private boolean mNewIsBold;
    
    private boolean mOldIsItalic;
    private boolean mNewIsItalic;
    
    /**
     * Kept because doEdit picks its apply path by area type. It is -1 when the shorter constructor
     * is used.
     */
    private int mAreaType;
    
    /**
     * SetEmptyCellProperties receives y as the row and x as the column.
     */
    private Point mCellRelativeLoc;
    
    public SetCellFontEdit(LtEditorInfo editorInfo, ExCellData cell, 
                           CellPropInfo newProps, boolean doNotStoreEdit) {
    
        this(editorInfo, -1, cell, newProps, doNotStoreEdit);
    }
    
    public SetCellFontEdit(LtEditorInfo editorInfo, int areaType, ExCellData cell, 
                           CellPropInfo newProps, boolean doNotStoreEdit) {
        super();
        super.init(editorInfo);
        
        mAreaType = areaType;
        mCellRelativeLoc = LtEditorUtil.convertToAreaRelativeCellLoc(editorInfo.getLightPivotTable(), 
                                                                     mAreaType, 
                                                                     cell.getRow(), 
                                                                     cell.getColumn());
        
        /*
         * Get the old properties from the cell that are about to change. 
         */
        CellPropInfo oldProps = new CellPropInfo(editorInfo, areaType, cell, true, false); 
        // mCell is taken only after oldProps is built, so the old values come from CellPropInfo
        // rather than from this CellData.
        mCell = cell.getCelldata();
        mOldTextColor = ColorDecoder.getColorValue(oldProps.getTextColor());
        mOldBkColor = ColorDecoder.getColorValue(oldProps.getBkColor());
        mOldFontFamily = oldProps.getFontFamily();
        mOldFontSize = oldProps.getFontSize();
        // Bit 1 of the style means bold and bit 2 means italic. A style of 3 gives bold and
        // italic, 2 gives italic only, and 0 gives neither.
        mOldIsBold = (oldProps.getFontStyle() & 1) > 0;
        mOldIsItalic = (oldProps.getFontStyle() & 2) > 0;
        
        mNewTextColor = ColorDecoder.getColorValue(newProps.getTextColor());
        mNewBkColor = ColorDecoder.getColorValue(newProps.getBkColor());
        mNewFontFamily = newProps.getFontFamily();
        mNewFontSize = newProps.getFontSize();
        mNewIsBold = (newProps.getFontStyle() & 1) > 0;
        mNewIsItalic = (newProps.getFontStyle() & 2) > 0;
        
        if (!doNotStoreEdit) {
            super.addUndoableEdit(this);
        }
        
        doEdit(false);
    
    }

    /**
     * Drops the stored strings after the base class's die has run.
     */
    public void die() {
        super.die();
        mOldTextColor = mOldBkColor = mOldFontFamily = null;
        mNewTextColor = mNewBkColor = mNewFontFamily = null;
    }
    
    protected void doEdit(boolean undo) {
        
        LightPivotTable lpt = mEditorInfo.getLightPivotTable();
        TableLayer layer = lpt.getCurrentLayer();
        long colHandle = layer.getColumnHeadingHandle();
        long rowHandle = layer.getRowHeadingHandle();
    
        // On undo, a 0 handle always goes through the CellData and DisplayHeadings, whatever the
        // area type.
        if (undo) {
            
            if (mCell.getCellHandle() == 0) {
                
                mCell.setCellStyles(mOldTextColor, mOldBkColor, mOldFontFamily, mOldFontSize, 
                                    mOldIsBold, mOldIsItalic, false, true);
                
                DisplayHeadings.SetEmptyCellProperties(lpt.getLayerHandle(), rowHandle, colHandle,
                                                       mCellRelativeLoc.y, mCellRelativeLoc.x, mCell);
                
            } else {
                
                CellText.SetStyles(mCell.getCellHandle(), mOldTextColor, mOldBkColor, 
                                   mOldFontFamily, mOldFontSize, mOldIsBold, mOldIsItalic,
                                   false, true);
                
            }
            
        } else {
            
            if (mCell.getCellHandle() == 0) {
                
                // For area type 4 with no handle, SetCornerText is called with empty text, and the
                // handle it returns receives the new styles. mCell is left unchanged on this path.
                if (mAreaType == 4) {
                    
                    long cellHandle = PivotTable.SetCornerText(lpt.getTableHandle(), "", 0, 0);
                    CellText.SetStyles(cellHandle, mNewTextColor, mNewBkColor, 
                            mNewFontFamily, mNewFontSize, mNewIsBold, mNewIsItalic,
                            false, true);
                    
                } else if (mAreaType == 7) {
                    
                    // For area type 7, the styles are stored on the CellData and pushed for the
                    // cell at its area-relative position in the current layer.
                    mCell.setCellStyles(mNewTextColor, mNewBkColor, mNewFontFamily, mNewFontSize, 
                                        mNewIsBold, mNewIsItalic, false, true);
                    
                    DisplayHeadings.SetEmptyCellProperties(lpt.getLayerHandle(), rowHandle, colHandle,
                                                           mCellRelativeLoc.y, mCellRelativeLoc.x, mCell);
                    
                }
                    
            } else {
                
                // A cell that has a handle is styled directly, whatever its area type.
                CellText.SetStyles(mCell.getCellHandle(), mNewTextColor, mNewBkColor, 
                                   mNewFontFamily, mNewFontSize, mNewIsBold, mNewIsItalic,
                                   false, true);
                
            }
        }
    }
    
}
