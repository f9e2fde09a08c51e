/*
 * Records a change to one row or column label of a pivot table as an undoable Swing edit and
 * applies it at once. The constructor reads the label as it is currently displayed, formatted with
 * the table's locale, and keeps it as the old text. The edit is registered and written only when
 * both texts are non-null and differ. Undo and redo call setCellText with the old or the new text.
 * setCellText turns the absolute grid position into a heading-relative one and writes a number or
 * a string to the heading node it finds.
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
import java.util.Date;

import javax.swing.text.InternationalFormatter;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * Store change of row or column labels
 */
public class RowColHeaderTextEdit extends AbstractUndoableEdit {
    
	private LtEditorInfo mEditorInfo = null;
	private String mOldText = null;
	private String mNewText = null;
	private CellData mCellData = null;
	
	private boolean mIsRowHeader = false;
	/**
	 * Absolute grid position of the edited label, counted from the top-left of the whole rendered
	 * table, so title and layer label rows are included; -1 until the constructor sets it.
	 */
	private int mAbsRow = -1;
	private int mAbsCol = -1;

    
    static String copyright() {
        return "\n\n(C) Copyright Example Software Ltd. 1989, 2011.\n\n"; //$NON-NLS-1$
    }
    
    
	/**
	 * 
	 * @param editorInfo
	 * @param newText	new label text
	 * @param cellData	as reported from get_cell_data
	 * @param absRow
	 * @param absCol
	 * @param isRowHeader	is the edit on a row label?
	 * @param noUndo	if true, the edit is not registered with the undo manager
	 */
	public RowColHeaderTextEdit(LtEditorInfo editorInfo, String newText, CellData cellData, int absRow, int absCol, boolean isRowHeader, boolean noUndo) {
		mEditorInfo = editorInfo;
		
		// The old text is the displayed value with its formatting, so undo writes back the same
		// string the user saw.
		String cellValueWithDecoration = InPlaceEditor.getCellValue(cellData,
				mEditorInfo.getLightPivotTable().getFormatSettings().getLocale());

		String sNewText = newText;
		
		mOldText = cellValueWithDecoration;
		mNewText = sNewText;
		mCellData = cellData;
		
		mAbsRow = absRow;
		mAbsCol = absCol;
		mIsRowHeader = isRowHeader;
		
		// Null or unchanged text leaves the object inert: it is neither registered nor applied,
		// and undo/redo never reach setCellText. When it does apply, registration comes before the
		// write.
		if ( mNewText != null && mOldText != null && !mNewText.equals(mOldText)) {
			if ( !noUndo ) {
				mEditorInfo.getUndoManager().addEdit(this);
			}
			
			setCellText(false);
		}
	}
	
	/**
	 * Same as the full constructor with noUndo false, so the edit is always offered to the undo
	 * manager.
	 */
	public RowColHeaderTextEdit(LtEditorInfo editorInfo, String newText, CellData cellData, int absRow, int absCol, boolean isRowHeader) {
		this(editorInfo, newText, cellData, absRow, absCol, isRowHeader, false);
	}
	
	public void undo() throws CannotUndoException {
		// super.undo throws CannotUndoException before the table is touched when the edit cannot
		// be undone, for example after die or when it is already undone.
		super.undo();
		setCellText(true);		
	}
	
	public void redo() throws CannotRedoException {
		super.redo();
		setCellText(false);
	}
	
    public void die()
    {
        // After die the base class refuses undo and redo, so setCellText never runs on the nulled
        // editor reference.
        super.die();
        mEditorInfo = null;
        mOldText = null;
        mNewText = null;
    }
	
	private void setCellText(boolean isUndo) {
		
		LightPivotTable table = mEditorInfo.getLightPivotTable();
		long tableHandle = table.getTableHandle();
		TableLayer layer = table.getCurrentLayer();
		
		long rowHeading = layer.getRowHeadingHandle();
		long columnHeading = layer.getColumnHeadingHandle();
		
		// The title takes one row only when its bounds have a nonzero height; layer label rows
		// count only when the layer area is visible.
		int titleRowCount = table.getTitleCellBounds().height > 0 ? 1 : 0;
		int layerLabelRowCount = table.getLayerCellBounds().height > 0 ? table.getlayerLabelRowCount() : 0;
		Dimension dimensions = table.getCornerCellDimensions();
		
		// Example: a title and two layer label rows put the heading area at absolute row 3. For a
		// row label with a corner height of 2, the labels begin at row 5, and mAbsRow 7 becomes
		// relative row 2.
		int targetAbsRow = 0 + titleRowCount + layerLabelRowCount; //startRow
		int targetAbsCol = 0; //startCol
		
		long targetNode = 0;
		
		if ( mIsRowHeader ) {
			// row labels start below the corner cell
			targetAbsRow += dimensions.height;
			
			// The column offset stays 0 for row labels, so mAbsCol is passed as it is.
			targetNode = DisplayHeadings.GetRowNode(rowHeading, columnHeading, mAbsRow - targetAbsRow, mAbsCol - targetAbsCol);
		} else {
			// column labels start right of the corner cell
			targetAbsCol += dimensions.width;
			
			// For column labels only the title and layer rows are subtracted from the row, and the
			// corner width from the column: with corner width 2, mAbsCol 4 becomes relative column
			// 2.
			targetNode = DisplayHeadings.GetColumnNode(rowHeading, columnHeading, mAbsRow - targetAbsRow, mAbsCol - targetAbsCol);
		}
		
		String value = null;
		if ( isUndo ) {
			value = mOldText;
		} else {
			value = mNewText;
		}
		
		if ( mCellData.isNumeric() ) {
			
			SPSS_Format format = mCellData.getSPSSFormat();
			if ( format != null ) {
				// The integer code of the cell's format is stored with the number so the node
				// keeps its numeric format.
				long formatCode = 0;
				if (mCellData.getSPSSFormat() != null) {
					formatCode = mCellData.getSPSSFormat().asInt();
				}
				
				try {
					if (format.getFormatType().isDateOrTimeFormat()) {

						// Date or time text is parsed with a formatter built from the cell's own
						// format. The resulting Java millisecond time is converted to the table's
						// double representation before it is stored.
						InternationalFormatter formatter = new InternationalFormatter();
						formatter.setFormat(new CellValueFormatter().buildFormatter(format));
						
						Object o = formatter.stringToValue(value);
						if ( o instanceof Date ) {
							DisplayHeadings.SetNodeNumber(tableHandle, targetNode, formatCode, ValueFormatter.convertJavaDateLongToDouble(((Date) o).getTime()));
						}
					} else {
						// Double.parseDouble uses fixed Java syntax and ignores the locale; text
						// such as "1,5" throws here and is stored as a string by the catch below.
						DisplayHeadings.SetNodeNumber(tableHandle, targetNode, formatCode, Double.parseDouble(value));
					}
				} catch ( Exception e) {
					// Any failure to parse or store the number falls back to writing the raw text,
					// so the label still changes, but as a string.
					DisplayHeadings.SetNodeString(tableHandle, targetNode, value);
				}
			} else {
				DisplayHeadings.SetNodeString(tableHandle, targetNode, value);
			}
		} else {
			DisplayHeadings.SetNodeString(tableHandle, targetNode, value);
		}
		
	}
}
