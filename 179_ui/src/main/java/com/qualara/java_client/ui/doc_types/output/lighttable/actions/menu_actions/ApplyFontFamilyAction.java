/*
 * Applies a font family chosen in a combo box to each selected cell that has cell data, as a
 * single undoable step. actionPerformed reads the combo's selected string and hands it to
 * setFontFamily. For each cell, setFontFamily gathers the current colors and font, fills gaps from
 * the cell's area, and builds a SetStyleEdit whose old and new values differ only in family. These
 * edits sit inside one CompoundEdit, and the table is reloaded and redrawn at the end.
 */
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

import javax.swing.JComboBox;
import javax.swing.undo.CompoundEdit;

/**
 * Action for changing the font family of currently selected cell(s)
 *
 */
public class ApplyFontFamilyAction extends LtBaseAction {

	/**
	 * Copyright statement
	 */
	static String copyright() {return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n";}

	/**
	 * Constructor which stores the given <code>LtEditorInfo</code> reference
	 * @param editorInfo
	 */
	public ApplyFontFamilyAction(LtEditorInfo editorInfo) {
		// "FontFamily" is the action id passed to LtBaseAction.
		super("FontFamily", editorInfo);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		// Only a JComboBox source is handled; any other event source does nothing.
		if (source instanceof JComboBox)
		{
			JComboBox comboBox = (JComboBox)source;
			String fontFamily = (String) comboBox.getSelectedItem();
			// A null or empty selection is ignored, so no undo entry is created for it.
			if (fontFamily != null && fontFamily.length() > 0)
			{
				setFontFamily(fontFamily, mEditorInfo,false);
			}
		}
	}

	public static void setFontFamily(String fontFamily, LtEditorInfo editorInfo, boolean useContextMenuSelection)
	{
		LightPivotTable table = editorInfo.getLightPivotTable();
		ArrayList<ExCellData> cellList = editorInfo.getSelectionMgr().getSelectedExCells();
		// The selection always comes from the editor's selection manager; with nothing selected it
		// returns before any undo entry is added.
		if (cellList.size() == 0)
		{
			return;
		}

		CompoundEdit compoundEdit = new CompoundEdit();
		// The compound edit is added to the undo manager before the loop. Per Swing's CompoundEdit
		// rules, edits added to the manager while it is still open are absorbed into it, so one
		// undo reverts every cell.
		editorInfo.getUndoManager().addEdit(compoundEdit);

		AreaData areaData = null;
		boolean existingBold = false;
		boolean existingItalic = false;
		int existingFontSize = 0;

		String existingFontFamily = null;

		for (ExCellData cell: cellList)
		{
			CellData cellData = cell.getCelldata();
			// Cells without cell data get no edit at all.
			if (cellData == null)
			{
				continue;
			}

			Color existingTextColor = cellData.getTextColor();
			Color existingBkndColor = cellData.getBackgroundColor();

			// Determine the area type of this cell
			int areaType = LtEditorUtil.getCellAreaType(table, cell);
			areaData = table.getAreaData(areaType);

			// A cell with its own style supplies its font values; otherwise the font of the cell's
			// area is used.
			if (cellData.isStyleSet())
			{
				// Get font data from the cell
				existingFontFamily = cellData.getFontFamily();
				existingBold = cellData.isBold();
				existingItalic = cellData.isItalic();
				existingFontSize = cellData.getFontSize();
			}
			else
			{
				// Get font data from the area
				Font font = LtEditorUtil.getAreaFont(table, areaType);
				existingFontFamily = font.getFamily();
				existingBold = font.isBold();
				existingItalic = font.isItalic();
				existingFontSize = font.getSize();
			}

			// If the fore/back ground colors are not set, make sure we use the area colors
			if (null == existingTextColor)
				existingTextColor = areaData.getTextColor();
			// Missing cell colors are taken from the area, so the edit never carries a null color.
			if (null == existingBkndColor)
				existingBkndColor = areaData.getBkndColor();

			// Now change the cell style according to changes made in controls
			new SetStyleEdit(editorInfo,
					cellData.getCellHandle(),
					ColorDecoder.getColorValue(existingTextColor),
					ColorDecoder.getColorValue(existingBkndColor),
					existingFontFamily,
					(byte)existingFontSize,
					existingBold, existingItalic,
					ColorDecoder.getColorValue(existingTextColor),
					ColorDecoder.getColorValue(existingBkndColor),
					fontFamily,
					(byte)existingFontSize,
					existingBold, existingItalic);
		}
		// Ending the compound edit here keeps later edits out of this group.
		compoundEdit.end();
		editorInfo.reloadAndRedrawTable();
	}
}
