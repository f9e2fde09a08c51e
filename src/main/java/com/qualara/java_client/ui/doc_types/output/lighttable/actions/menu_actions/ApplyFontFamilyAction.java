/*
 * Applies a font family picked in a combo box to every selected table cell as one undoable group.
 * actionPerformed reads the combo's selected string and hands it to setFontFamily, which, for each
 * selected cell that has data, works out the cell's current style and builds a SetStyleEdit whose
 * old and new style differ only in family. The edits sit between a CompoundEdit added to the
 * editor's undo manager and its end call. Then the renderer's labels are refreshed and the table
 * is reloaded and redrawn.
 */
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

import javax.swing.JComboBox;
import javax.swing.undo.CompoundEdit;

/**
 * Class ApplyFontFamilyAction extends base class LtBaseAction to 
 * realize the font family combo's list states.
 */
public class ApplyFontFamilyAction extends LtBaseAction {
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
	public ApplyFontFamilyAction(LtEditorInfo editorInfo) {	
		super("FontFamily", editorInfo);		
	}
	/**
	 * actionPerformed override
	 * @param event
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		Object evtSrc = event.getSource();
		// Only a combo box source is handled; any other event source changes nothing.
		if (evtSrc instanceof JComboBox) {
			String family = (String) ((JComboBox)evtSrc).getSelectedItem();
			// A null or empty selection is skipped, so clearing the combo never sets an empty
			// family.
			if (family !=null && family.length() > 0)			
				setFontFamily(family, mEditorInfo, false);
		}		
	}
	/**
	 * Set the font family of selected text values
	 * @param fontFamily a new font family 
	 * @param editorInfo -- the editor info reference, required
	 * @param isOverride unused
	 */
	public static void setFontFamily
			(String fontFamily, LtEditorInfo editorInfo, boolean isOverride) {		
		LightPivotTable ltTable = editorInfo.getLightPivotTable();
		ArrayList<ExCellData> selectedCells = 
				editorInfo.getSelectionMgr().getSelectedExCells();		
		// With no selection this returns before a group edit is added, so no empty group reaches
		// the undo manager.
		if (selectedCells.size() == 0)
			return;
		//make them a group undo
		CompoundEdit groupEdit = new CompoundEdit();
		// The group is added before any per-cell edit is built and ended after the loop, so the
		// order of these steps must stay as it is.
		editorInfo.getUndoManager().addEdit(groupEdit);		
		//now set them all selected cells
		Color textColor = null, bkndColor = null;
		// Holds each cell's current family for the old side of the edit; the parameter fontFamily
		// is the new side.
		String oldFontFamily = null;
		boolean isOlBold = false, isOldItalic = false, isOldUline = false;
		int curAreaType = 0, fontSize = 0;
		CellData curCellData = null;
		AreaData aData = null;		
		// For three selected cells where the second has no CellData, two edits are built and the
		// second cell is skipped.
		for (ExCellData cCell : selectedCells) {
			curCellData = cCell.getCelldata();
			if (curCellData == null)
				continue;
			textColor = curCellData.getTextColor();
			bkndColor = curCellData.getBackgroundColor();
			curAreaType = LtEditorUtil.getCellAreaType(ltTable, cCell);
			aData = ltTable.getAreaData(curAreaType);
			// A cell with its own style supplies every font attribute; otherwise family, bold,
			// italic and size come from the area font and underline from AreaData.
			if (curCellData.isStyleSet()) {
				oldFontFamily = curCellData.getFontFamily();
				isOlBold = curCellData.isBold();
				isOldItalic = curCellData.isItalic();
				isOldUline = curCellData.isUnderline();
				fontSize = curCellData.getFontSize();
			}
			else {
				//pull font atts from non specified cells
				Font curFont = LtEditorUtil.getAreaFont(ltTable, curAreaType);
				oldFontFamily = curFont.getFamily();
				isOlBold = curFont.isBold();
				isOldItalic = curFont.isItalic();
				isOldUline = aData.isUnderline();
				fontSize = curFont.getSize();
			}			
			// Colors missing on the cell fall back to its area's colors.
			if (textColor == null)
				textColor = aData.getTextColor();
			if (bkndColor == null)
				bkndColor = aData.getBkndColor();
			new SetStyleEdit(editorInfo, curCellData.getCellHandle(), 
					ColorDecoder.getColorValue(textColor), ColorDecoder.getColorValue(bkndColor),
					oldFontFamily, (byte)fontSize, isOlBold, isOldItalic, isOldUline,
					ColorDecoder.getColorValue(textColor), ColorDecoder.getColorValue(bkndColor),
					fontFamily, (byte)fontSize, isOlBold, isOldItalic, isOldUline);
		}
		groupEdit.end();		
		//update combo labels on table
		CellPropInfo textProps = new CellPropInfo(
				null, 
				null,
				fontFamily, 
				(byte)fontSize, 
				isOlBold, 
				isOldItalic);
		// The labels carry the last processed cell's size, bold and italic; if every cell lacked
		// data they stay at 0 and false.
		editorInfo.getRenderer().refreshSelectedLayerLabels(textProps);
		editorInfo.reloadAndRedrawTable();// rebuild everything		
	}
}
/**
 *  Ends class ApplyFontFamilyAction 
 */
