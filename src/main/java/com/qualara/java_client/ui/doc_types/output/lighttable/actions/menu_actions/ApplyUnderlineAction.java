package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetStyleEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.shared.export.table_look.ColorDecoder;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.undo.CompoundEdit;

/**
 * Menu action that flips underlining on every selected cell as one undoable step.
 */
public class ApplyUnderlineAction extends LtBaseAction {

	static String copyright() { return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n"; }

	public ApplyUnderlineAction(LtEditorInfo editorInfo) {
		super("FontUnderline", editorInfo);
	}

	public void actionPerformed(ActionEvent e) {
		ApplyUnderlineAction.toggleFontUnderline(mEditorInfo);
	}

	
	/**
	 * Toggles the font underline property for the cells in a selction.
	 * @param editorInfo the editor info of the table being edited.
	 */
	public static void toggleFontUnderline(LtEditorInfo editorInfo) {
		
		LightPivotTable table = editorInfo.getLightPivotTable();
		
		// get the selected cells
		//
		ArrayList <ExCellData> selectedExCellList = editorInfo.getSelectionMgr().getSelectedExCells();
		// An empty selection returns before any edit is added to the undo manager.
		if (selectedExCellList.size() == 0) {
			return;
		}		
		
		//here, if the first cell is underline, then we apply setting false, otherwise
		//we apply true
		ExCellData eCellData = selectedExCellList.get(0);
		boolean applyUnderline = false;
		CellData cData = eCellData.getCelldata();
		if (cData == null || !cData.isUnderline()) {
			applyUnderline = true;
		}
				
		// Only the first selected cell decides the direction, so a mixed selection becomes all
		// underlined or all plain.
		boolean apply = applyUnderline;
		String fontName = null;
		boolean applyBold = false;
		boolean applyItalic = false;
		int fontSize = 0;
		
		// place all edits into a compound edit (single undo/redo)
		//
		CompoundEdit mCompoundEdit = new CompoundEdit();
		// The compound edit is registered before any SetStyleEdit is created so each new edit
		// joins it and one undo reverts the whole selection.
		editorInfo.getUndoManager().addEdit(mCompoundEdit);
		
		for (ExCellData exCellData : selectedExCellList) {
			// toggle underline for each cell
			//
			CellData cellData = exCellData.getCelldata();
			// skip cells without cell data
			if ( cellData == null ) {
				continue;
			}
			Color fgColor = cellData.getTextColor();
			Color bgColor = cellData.getBackgroundColor();	
			
			// use color from the cell, if any, otherwise grab from the 
			// area containing the cell.
			//
			int areaType = LtEditorUtil.getCellAreaType(table, exCellData);
			
			AreaData areaData = table.getAreaData(areaType);
			
			// A cell with its own style keeps its font; otherwise the font of its enclosing area
			// is used, so the edit pins the current look explicitly.
			if (cellData.isStyleSet()) {
				fontName = cellData.getFontFamily();
				applyBold = cellData.isBold();
				applyItalic = cellData.isItalic();
				applyUnderline = cellData.isUnderline();
				fontSize = cellData.getFontSize();
			}
			else {
				Font aFont = LtEditorUtil.getAreaFont(table, areaType);
				
				fontName = aFont.getFamily();
				applyBold = aFont.isBold();
				applyItalic = aFont.isItalic();	
				applyUnderline = areaData.isUnderline();
				fontSize = aFont.getSize();
			}
			
			// the resolved font family is used for both the old and the new style
			String oldFontName = fontName;
			
			// A missing cell color falls back to the area color, so the style edit never receives
			// a null color.
			if (fgColor == null) {
				fgColor = areaData.getTextColor();
			}
			if (bgColor == null) {
				bgColor = areaData.getBkndColor();
			}

			// Old and new styles match except for the final flag: the old side passes the cell's
			// current underline, the new side passes the toggled value.
			new SetStyleEdit(editorInfo,
					cellData.getCellHandle(), ColorDecoder.getColorValue(fgColor),
					ColorDecoder.getColorValue(bgColor),
					oldFontName,
					(byte) fontSize,
					applyBold,
					applyItalic,
					applyUnderline,
					ColorDecoder.getColorValue(fgColor),
					ColorDecoder.getColorValue(bgColor),
					oldFontName,
					(byte) fontSize,
					applyBold,
					applyItalic,
					apply
					);
		}
		
		// Ending the compound edit closes it, so later edits are not merged into this undo step.
		mCompoundEdit.end();
		
		// Table was modified, reload and redraw it
		//
		editorInfo.reloadAndRedrawTable();
		
	}
}
