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
 * Action for toggling font Italic attribute of currently selected cell(s)
 *
 */
public class ApplyItalicAction extends LtBaseAction {

	/**
	 * Copyright statement
	 */
	static String copyright() {return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n";}


	/**
	 * Constructor which stores the given <code>LtEditorInfo</code> reference
	 * @param editorInfo
	 */
	public ApplyItalicAction(LtEditorInfo editorInfo) {
		super("FontItalic", editorInfo);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		toggleFontItalic(mEditorInfo);
	}

	/**
	 * Toggles Italic on or off for the currently selected cell(s)
	 * @param editorInfo
	 */
	public static void toggleFontItalic(LtEditorInfo editorInfo)
	{
		LightPivotTable table = editorInfo.getLightPivotTable();
		ArrayList<ExCellData> cellList = editorInfo.getSelectionMgr().getSelectedExCells();
		if (cellList.size() == 0)
			return;

		// The new italic state is the inverse of the italic state of the first selected cell
		// that has cell data, and is applied to all selected cells
		boolean italic = true;
		for (ExCellData first: cellList)
		{
			if (first.getCelldata() != null)
			{
				italic = !(first.getCelldata().isItalic());
				break;
			}
		}

		// Adding the compound edit first makes the per-cell edits below one undo step.
		CompoundEdit compoundEdit = new CompoundEdit();
		editorInfo.getUndoManager().addEdit(compoundEdit);

		AreaData areaData = null;
		boolean existingBold = false;
		boolean existingItalic = false;
		int existingFontSize = 0;

		String existingFontFamily = null;

		for (ExCellData cell: cellList)
		{
			CellData cellData = cell.getCelldata();
			if (cellData == null)
				continue;

			Color existingTextColor = cellData.getTextColor();
			Color existingBkndColor = cellData.getBackgroundColor();

			// Determine the area type of this cell
			int areaType = LtEditorUtil.getCellAreaType(table, cell);
			areaData = table.getAreaData(areaType);

			// The cell's own font values are used only when its style is set. Otherwise the area
			// font supplies the existing state recorded for undo.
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
					existingFontFamily,
					(byte)existingFontSize,
					existingBold, italic);
		}

		// The compound edit is ended before the table is reloaded and redrawn.
		compoundEdit.end();
		editorInfo.reloadAndRedrawTable();
	}

}
