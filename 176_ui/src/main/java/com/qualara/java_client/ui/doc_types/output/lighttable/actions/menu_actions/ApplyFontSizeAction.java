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
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.export.table_look.ColorDecoder;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.undo.CompoundEdit;

/**
 * Class ApplyFontSizeAction extends base class LtBaseAction to 
 * realize the font size combo list states.  Note that font size
 * presents as logical values on the gui and as physical values 
 * in any request.  To that end, the incoming logical value from 
 * the gui must be converted to a physical value PRIOR to realize
 * the requested change.
 */
public class ApplyFontSizeAction extends LtBaseAction {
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
	public ApplyFontSizeAction(LtEditorInfo editorInfo) {	
		// The name given to LtBaseAction is "FontSize".
		super("FontSize", editorInfo);		
	}
	/**
	 * Overridden
	 * @param event
	 */
	@Override
	public void actionPerformed(ActionEvent event) {	
		Object evtSrc = event.getSource();
		if (evtSrc instanceof JComboBox) {
			String fontString = (String) ((JComboBox)evtSrc).getSelectedItem();
			// A non-numeric combo entry makes Integer.parseInt throw NumberFormatException, so no
			// edit is made.
			if (fontString !=null && fontString.length() > 0)
				setFontSize(Integer.parseInt(fontString), mEditorInfo, false);
		}		
	}
	
	/**
	 * Sets font size of selected text values
	 * @param provFontSize the logical font size 
	 * @param editorInfo -- the editor info reference, required
	 * @param isOverride unused
	 */
	public static void setFontSize
			(int provFontSize, LtEditorInfo editorInfo, boolean isOverride) {
		//convert the incoming value from logical to physical for bag-pipe.
		int fontSize = Math.round(FontUtil.logicalToPhysicalSize(provFontSize));
		// From here on fontSize holds the physical size computed above and rounded, not the value
		// typed in the combo.
		LightPivotTable ltTable = editorInfo.getLightPivotTable();
		ArrayList<ExCellData> selectedCells = editorInfo.getSelectionMgr().getSelectedExCells();
		// Returns before any undo group is added when nothing is selected.
		if (selectedCells.size() == 0)
			return;
		//make them a group undo
		CompoundEdit groupEdit = new CompoundEdit();
		// Registered first so all per-cell edits form one undo step.
		editorInfo.getUndoManager().addEdit(groupEdit);
		//now set all selected cells
		Color textColor = null, bkndColor = null;
		String fontFamily = null;
		boolean isOlBold = false, isOldItalic = false, isOldUline = false;
		int curAreaType = 0, oldFontSize = 0;
		CellData curCellData = null;
		AreaData aData = null;
		for (ExCellData cCell : selectedCells) {
			curCellData = cCell.getCelldata();
			if (curCellData == null)
				continue;
			textColor = curCellData.getTextColor();
			bkndColor = curCellData.getBackgroundColor();
			curAreaType = LtEditorUtil.getCellAreaType(ltTable, cCell);
			aData = ltTable.getAreaData(curAreaType);
			// The old size comes from the cell or the area font and is recorded as the undo value.
			if (curCellData.isStyleSet()) {
				fontFamily = curCellData.getFontFamily();
				isOlBold = curCellData.isBold();
				isOldItalic = curCellData.isItalic();
				isOldUline = curCellData.isUnderline();
				oldFontSize = curCellData.getFontSize();
			}
			else {
				//pull font atts from non specified cells
				Font curFont = LtEditorUtil.getAreaFont(ltTable, curAreaType);
				fontFamily = curFont.getFamily();
				isOlBold = curFont.isBold();
				isOldItalic = curFont.isItalic();
				isOldUline = aData.isUnderline();
				oldFontSize = curFont.getSize();
			}			
			if (textColor == null)
				textColor = aData.getTextColor();
			if (bkndColor == null)
				bkndColor = aData.getBkndColor();					
			// Both sizes are cast to byte; a physical size above 127 wraps negative, e.g. 128
			// becomes -128.
			new SetStyleEdit(editorInfo, curCellData.getCellHandle(), 
					ColorDecoder.getColorValue(textColor), ColorDecoder.getColorValue(bkndColor),
					fontFamily, (byte)oldFontSize, isOlBold, isOldItalic, isOldUline,
					ColorDecoder.getColorValue(textColor), ColorDecoder.getColorValue(bkndColor),
					fontFamily, (byte)fontSize, isOlBold, isOldItalic, isOldUline);
		}		
		groupEdit.end();		
		//update combo labels on table
		CellPropInfo textProps = new CellPropInfo(
				null, 
				null,
				fontFamily, 
				(byte)fontSize, //NOTE: PHYSICAL size goes in for tables
				isOlBold, 
				isOldItalic);
		editorInfo.getRenderer().refreshSelectedLayerLabels(textProps);
		editorInfo.reloadAndRedrawTable();// rebuild everything		
	}
}
/**
 *  Ends class ApplyFontSizeAction 
 */
