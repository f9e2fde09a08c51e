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
import com.qualara.uitools.drop_menu_button.DropApplyEvent;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.undo.CompoundEdit;

/**
 * Class ApplyColorAction extends base class LtBaseAction to 
 * realize the color setting.
 */
public class ApplyColorAction extends LtBaseAction {
	/**
	 * ctor
	 * @param editorInfo
	 */
	public ApplyColorAction(LtEditorInfo editorInfo) {	
		super("CellTextColor", editorInfo);
	}

	/**
	 * actionPerformed override
	 * @param event
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		// Only a DropApplyEvent carries a color; any other event is ignored.
		if (event instanceof DropApplyEvent) {
			Color menuDotArgb = ((DropApplyEvent)event).getColor();
			boolean isOverride = false;
			setTextColor(menuDotArgb, mEditorInfo, isOverride);
		}		
	}
	
	/**
	 * Set the text color of selected text values
	 * @param menuDotArgb Color to set
	 * @param editorInfo -- the editor info reference, required
	 * @param isOverride unused
	 * <br>If cell style settings are not yet specified, family, bold,
	 * italic and size come from the area font, while underline and
	 * colors come from AreaData.
	 */
	public static void setTextColor(Color menuDotArgb, LtEditorInfo editorInfo, boolean isOverride) {		
		LightPivotTable ltTable = editorInfo.getLightPivotTable();
		ArrayList<ExCellData> selectedCells = editorInfo.getSelectionMgr().getSelectedExCells();
		// Returns before adding an undo group when nothing is selected.
		if (selectedCells.size() == 0)
			return;
		//make them a group undo
		CompoundEdit groupEdit = new CompoundEdit();
		// Added first so the per-cell SetStyleEdits are collected into one undoable step.
		editorInfo.getUndoManager().addEdit(groupEdit);
		//now set all selected cells defaulting to state
		Color textColor = null, bkndColor = null;
		String fontFamily = null;
		boolean isOlBold = false, isOldItalic = false, isOldUline = false;
		int curAreaType = 0, fontSize = 0;
		CellData curCellData = null;
		AreaData aData = null;
		for (ExCellData cCell : selectedCells) {
			// Unlike the toggles, nothing is read from the first cell ahead of the loop, so a null
			// first cell is simply skipped.
			curCellData = cCell.getCelldata();
			if (curCellData == null)
				continue;
			//default state
			textColor = curCellData.getTextColor();
			bkndColor = curCellData.getBackgroundColor();
			curAreaType = LtEditorUtil.getCellAreaType(ltTable, cCell);
			aData = ltTable.getAreaData(curAreaType);
			// Unstyled cells draw font values from the area font and underline from AreaData, so
			// the recorded old state is what is displayed.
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
			
			// Only the text color differs between old and new, so undo restores the previous color
			// alone; the background is carried over unchanged.
			new SetStyleEdit(editorInfo, curCellData.getCellHandle(), 
					ColorDecoder.getColorValue(textColor), ColorDecoder.getColorValue(bkndColor),
					fontFamily, (byte)fontSize, isOlBold, isOldItalic, isOldUline,
					ColorDecoder.getColorValue(menuDotArgb), ColorDecoder.getColorValue(bkndColor),
					fontFamily, (byte)fontSize, isOlBold, isOldItalic, isOldUline);
		}
		groupEdit.end();		
		//update combo labels on table
		CellPropInfo textProps = new CellPropInfo(
				menuDotArgb, 
				null,
				fontFamily, 
				(byte)fontSize, 
				isOlBold, 
				isOldItalic);
		editorInfo.getRenderer().refreshSelectedLayerLabels(textProps);
		editorInfo.reloadAndRedrawTable();// rebuild everything		
	}

}
/**
 *  Ends class ApplyColorAction 
 */
