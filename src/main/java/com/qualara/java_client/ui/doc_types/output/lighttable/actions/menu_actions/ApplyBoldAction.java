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
 * Class ApplyBoldAction extends base class LtBaseAction to 
 * realize the FontBold toggle.
 */
public class ApplyBoldAction extends LtBaseAction {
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
	public ApplyBoldAction(LtEditorInfo editorInfo) {	
		super("FontBold", editorInfo);		
	}
	/**
	 * actionPerformed override
	 * @param event
	 */
	@Override
	public void actionPerformed(ActionEvent event) {	
		toggleFontBold(mEditorInfo);
	}
	/**
	 * Toggle bold state of selected text values and cells
	 * @param editorInfo -- the editor info reference, required
	 * Updates selected cells to have the reverse bold flag from
	 * that of the first selected cell.  If no selection, nothing happens.
	 * <br>If cell style settings are not yet specified, family, bold,
	 * italic and size come from the area font, while underline and
	 * colors come from AreaData.
	 */
	public static void toggleFontBold(LtEditorInfo editorInfo) {		
		// Reads the selection once; cells selected after this call are not affected.
		LightPivotTable ltTable = editorInfo.getLightPivotTable();
		ArrayList<ExCellData> selectedCells = 
				editorInfo.getSelectionMgr().getSelectedExCells();		
		// An empty selection returns before an undo group is added, so no empty edit reaches the
		// undo manager.
		if (selectedCells.size() == 0)
			return;
		//look at first selection to determine whether we're on or off.
		CellData firstCellData = selectedCells.get(0).getCelldata();
		boolean isOn = !(firstCellData != null && firstCellData.isBold());
		//make them a group undo
		CompoundEdit groupEdit = new CompoundEdit();
		// The compound edit is registered before any SetStyleEdit is built, so each per-cell edit
		// lands inside this group and one undo reverts the whole toggle.
		editorInfo.getUndoManager().addEdit(groupEdit);
		//now toggle them all
		Color textColor = null, bkndColor = null;
		String fontFamily = null;
		boolean isOlBold = false, isOldItalic = false, isOldUline = false;
		int curAreaType = 0, fontSize = 0;	
		CellData curCellData = null;
		AreaData aData = null;
		// Every cell receives the same new bold value, isOn, taken from the first cell; a mixed
		// selection becomes uniform rather than each cell flipping.
		for (ExCellData cCell : selectedCells) {
			curCellData = cCell.getCelldata();
			// Cells with no data are skipped, as is done for the first cell's data above.
			if (curCellData == null)
				continue;
			textColor = curCellData.getTextColor();
			bkndColor = curCellData.getBackgroundColor();
			curAreaType = LtEditorUtil.getCellAreaType(ltTable, cCell);
			aData = ltTable.getAreaData(curAreaType);
			// Unstyled cells take family, bold, italic and size from the area font and underline
			// from AreaData, so the recorded old state matches what is drawn.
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
			// Null colors fall back to the area's colors so both old and new values are concrete.
			if (textColor == null)
				textColor = aData.getTextColor();
			if (bkndColor == null)
				bkndColor = aData.getBkndColor();
			
			
			// Old and new arguments differ only in bold, so undo restores just that flag. The size
			// is cast to byte, so values above 127 wrap; 130 becomes -126.
			new SetStyleEdit(editorInfo, curCellData.getCellHandle(), 
					ColorDecoder.getColorValue(textColor), ColorDecoder.getColorValue(bkndColor),
					fontFamily, (byte)fontSize, isOlBold, isOldItalic, isOldUline,
					ColorDecoder.getColorValue(textColor), ColorDecoder.getColorValue(bkndColor),
					fontFamily, (byte)fontSize, isOn, isOldItalic, isOldUline);
		}
		// Closing the group stops later edits from being merged into this toggle.
		groupEdit.end();	
		// Family, size and italic come from the last non-null cell processed, so the labels
		// reflect that cell.
		CellPropInfo misterProps = new CellPropInfo(
				null, 
				null,
				fontFamily, 
				(byte)fontSize, 
				isOn, 
				isOldItalic
				);
		//update combo labels on table
		editorInfo.getRenderer().refreshSelectedLayerLabels(misterProps);
		editorInfo.reloadAndRedrawTable();// rebuild everything	
	}
}
/**
 *  Ends class ApplyBoldAction 
 */
