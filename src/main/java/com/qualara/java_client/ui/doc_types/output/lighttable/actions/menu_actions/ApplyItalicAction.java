package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetStyleEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.shared.export.table_look.ColorDecoder;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.undo.CompoundEdit;

/**
 * Class ApplyItalicAction extends base class LtBaseAction 
 * to realize the italic toggle state.
 */
public class ApplyItalicAction extends LtBaseAction {
	/**
	 * copyright report for class
	 */
	static String copyright(){
		return "\n\n(C) Copyright Example Corp. 1989, 2012.\n\n";
	}
	
	/**
	 * ctor
	 * @param editorInfo
	 */
	public ApplyItalicAction(LtEditorInfo editorInfo) {	
		// The name given to LtBaseAction is "FontItalic".
		super("FontItalic", editorInfo);		
	}
	/**
	 * actionPerformed override
	 * @param event
	 */
	@Override
	public void actionPerformed(ActionEvent event) {	
		toggleFontItalic(mEditorInfo);
	}
	
	/**
	 * Toggle italic state of selected text values and cells
	 * @param editorInfo -- the editor info reference, required
	 * Updates selected cells to have the reverse italic flag from
	 * that of the first selected cell.  If no selection, nothing happens.
	 * <br>If cell style settings are not yet specified, family, bold,
	 * italic and size come from the area font, while underline and
	 * colors come from AreaData.
	 */
	public static void toggleFontItalic(LtEditorInfo editorInfo) {		
		LightPivotTable ltTable = editorInfo.getLightPivotTable();
		ArrayList<ExCellData> selectedCells = 
				editorInfo.getSelectionMgr().getSelectedExCells();		
		// An empty selection returns before an undo group is added.
		if (selectedCells.size() == 0)
			return;
		//look at first selection to determine whether we're on or off.
		CellData firstCellData = selectedCells.get(0).getCelldata();
		boolean isOn = !(firstCellData != null && firstCellData.isItalic());
		//make them a group undo
		CompoundEdit groupEdit = new CompoundEdit();
		// Added before the loop so every per-cell edit lands in this group.
		editorInfo.getUndoManager().addEdit(groupEdit);
		//now toggle all selected cells
		Color textColor = null, bkndColor = null;
		String fontFamily = null;
		boolean isOlBold = false, isOldItalic = false, isOldUline = false;
		int curAreaType = 0, fontSize = 0;
		CellData curCellData = null;
		AreaData aData = null;
		// All cells get the same italic value, isOn, taken from the first cell, so a mixed
		// selection becomes uniform.
		for (ExCellData cCell : selectedCells) {
			curCellData = cCell.getCelldata();
			if (curCellData == null)
				continue;
			textColor = curCellData.getTextColor();
			bkndColor = curCellData.getBackgroundColor();
			curAreaType = LtEditorUtil.getCellAreaType(ltTable, cCell);
			aData = ltTable.getAreaData(curAreaType);
			// Unstyled cells take font values from the area font and underline from AreaData.
			if (curCellData.isStyleSet()) {
				fontFamily = curCellData.getFontFamily();
				isOlBold = curCellData.isBold();
				isOldItalic = curCellData.isItalic();
				isOldUline = curCellData.isUnderline();
				fontSize = curCellData.getFontSize();
			}
			else {
				//pull font atts from non specified cells
				Font curFont = LtEditorUtil.getAreaFont(ltTable, curAreaType);
				fontFamily = curFont.getFamily();
				isOlBold = curFont.isBold();
				isOldItalic = curFont.isItalic();
				isOldUline = aData.isUnderline();
				fontSize = curFont.getSize();
			}			
			if (textColor == null)
				textColor = aData.getTextColor();
			if (bkndColor == null)
				bkndColor = aData.getBkndColor();
			
			// Only italic differs between old and new, so undo restores that flag alone.
			new SetStyleEdit(editorInfo, curCellData.getCellHandle(), 
					ColorDecoder.getColorValue(textColor), ColorDecoder.getColorValue(bkndColor),
					fontFamily, (byte)fontSize, isOlBold, isOldItalic, isOldUline,
					ColorDecoder.getColorValue(textColor), ColorDecoder.getColorValue(bkndColor),
					fontFamily, (byte)fontSize, isOlBold, isOn, isOldUline);
		}
		groupEdit.end();
			
		//update combo labels on table
		CellPropInfo misterProps = new CellPropInfo(
				null, 
				null,
				fontFamily, 
				(byte)fontSize, 
				isOlBold, 
				isOn);
		editorInfo.getRenderer().refreshSelectedLayerLabels(misterProps);
		editorInfo.reloadAndRedrawTable();// rebuild everything		
	}

}
/**
 *  Ends class ApplyItalicAction 
 */
