/*
 * Records a text change to a row or column heading cell of a pivot table as a Swing undoable edit.
 * The constructor reads the cell's current text and acts only when the new and old texts are both
 * non-null and differ. In that case it registers the edit unless told not to and writes the new
 * text. setCellText turns the absolute grid position into a heading-relative row and column, finds
 * the heading node and writes the old or new value. Numeric cells with a format are written as
 * numbers where the text parses; all other cases are written as strings.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.format.CellValueFormatter;
import com.qualara.java_client.core.documents.data.format.ValueFormatter;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;

import java.awt.Dimension;
import java.text.Format;

import javax.swing.text.InternationalFormatter;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class RowColHeaderTextEdit extends AbstractUndoableEdit {

    private LtEditorInfo mEditorInfo;
    private String mOldText;
    private String mNewText;
    private CellData mCellData;
    private boolean mIsRowHeader;
    private int mAbsRow;
    private int mAbsCol;

    /**
     * When bNoUndo is true the change is applied but never reaches the undo manager, so it cannot
     * be undone.
     */
    public RowColHeaderTextEdit(LtEditorInfo pEditorInfo, String sNewValue, CellData pCellData,
            int iAbsRow, int iAbsCol, boolean isRowHeader, boolean bNoUndo) {

        mEditorInfo = pEditorInfo;
        mOldText = InPlaceEditor.getCellValue(pCellData, mEditorInfo.getLightPivotTable());
        mNewText = sNewValue;
        mCellData = pCellData;
        mAbsRow = iAbsRow;
        mAbsCol = iAbsCol;
        mIsRowHeader = isRowHeader;

        // If the texts are equal or either one is null, nothing is written and nothing is
        // registered.
        if(mNewText!=null && mOldText!=null && !mNewText.equals(mOldText)) {
            if(!bNoUndo) {
                mEditorInfo.getUndoManager().addEdit(this);       // add this step in the edit manager
            }
            setCellText(false);
        }
    }

    public RowColHeaderTextEdit(LtEditorInfo pEditorInfo, String sNewValue, CellData pCellData,
            int iAbsRow, int iAbsCol, boolean isRowHeader) {
        // This form always records the change for undo.
        this(pEditorInfo, sNewValue, pCellData, iAbsRow, iAbsCol, isRowHeader, false);
    }

    @Override
    public void undo() throws CannotUndoException {
        super.undo();
       setCellText(true);
    }

    @Override
    public void redo() throws CannotRedoException {
        super.redo();
        setCellText(false);
    }
    @Override
    public void die() {
        super.die();
        mEditorInfo = null;
        // mCellData is kept after death; only the editor info and the two texts are released.
        mOldText = null;
        mNewText = null;
    }

    private void setCellText(boolean bUndo) {
        LightPivotTable ltPT = mEditorInfo.getLightPivotTable();
        long tableHandle = ltPT.getTableHandle();
     
        TableLayer layer = ltPT.getCurrentLayer();
        long rowHeaderHandle = layer.getRowHeadingHandle();
        long colHeaderHandle = layer.getColumnHeadingHandle();
     
        // The title adds one row when its bounds have height, and the layer area adds
        // getlayerLabelRowCount() rows when its bounds have height.
        int iTitleRows = ltPT.getTitleCellBounds().height > 0 ? 1: 0;
        int iLayerRows = ltPT.getLayerCellBounds().height > 0 ? ltPT.getlayerLabelRowCount(): 0;

        Dimension corners = ltPT.getCornerCellDimensions();

        int iRow = -1;
        int iCol = -1;
        long nodeHandle = 0L;
        long format = 0L;

        int rowLabelRows = iTitleRows+iLayerRows, rowLabelIndent = 0;
     
        // Row headings lie below the corner block, so its height is added to the row offset;
        // column headings lie right of it, so its width becomes the column offset. With one title
        // row, one layer row and a corner of height 2 and width 3, absolute row 6 becomes heading
        // row 2 for a row header. For a column header, absolute cell (6, 5) becomes heading cell
        // (4, 2).
        if(mIsRowHeader) {
            rowLabelRows += corners.height;
        } else {
            rowLabelIndent += corners.width;
        }
     
        if(mIsRowHeader) {
               iRow = mAbsRow - rowLabelRows;
            iCol = mAbsCol - rowLabelIndent;
            nodeHandle = DisplayHeadings.GetRowNode(rowHeaderHandle, colHeaderHandle, iRow, iCol);
        } else {
               iRow = mAbsRow - rowLabelRows;
            iCol = mAbsCol - rowLabelIndent;
            nodeHandle = DisplayHeadings.GetColumnNode(rowHeaderHandle, colHeaderHandle, iRow, iCol);
        }
     
        String value = null;
        if(bUndo) {
            value = mOldText;
        } else {
            value = mNewText;
        }

        // A numeric cell keeps its format code, so the node is written as a number rather than as
        // text.
        if(mCellData.isNumeric()) {
            SPSS_Format spssFormat = mCellData.getSPSSFormat();
            if(spssFormat!=null) {

                if (mCellData.getSPSSFormat() != null) {
                    format = mCellData.getSPSSFormat().asInt();
                }
                try {
                    // Date and time text is parsed with a formatter built from the cell's format,
                    // and the parsed time is converted to a double by ValueFormatter. If parsing
                    // gives something other than a Date, nothing is written.
                    if(spssFormat.getFormatType().isDateOrTimeFormat()) {
                        InternationalFormatter formater = new InternationalFormatter();
                        CellValueFormatter cellFormater = new CellValueFormatter();
                        Format f =  cellFormater.buildFormatter(spssFormat);
                        formater.setFormat(f);
                        Object date = formater.stringToValue(value);
                        if(date instanceof java.util.Date) {
                            DisplayHeadings.SetNodeNumber(tableHandle, nodeHandle, format, ValueFormatter.convertJavaDateLongToDouble(((java.util.Date)date).getTime()));
                        }
                    } else {
                        DisplayHeadings.SetNodeNumber(tableHandle, nodeHandle, format, Double.parseDouble(value));
                    }
                } catch(Exception ex) {
                    DisplayHeadings.SetNodeString(tableHandle, nodeHandle, value);
                }
            } else {
                DisplayHeadings.SetNodeString(tableHandle, nodeHandle, value);
            }
        } else {
            DisplayHeadings.SetNodeString(tableHandle, nodeHandle, value);
        }
    }
}
