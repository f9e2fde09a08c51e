package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LtFontManager;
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
 * Action for changing the font size of currently selected cell(s)
 *
 */
public class ApplyFontSizeAction extends LtBaseAction {

	/**
	 * Copyright statement
	 */
	static String copyright() {return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n";}

	/**
	 * Constructor which stores the given <code>LtEditorInfo</code> reference
	 * @param editorInfo
	 */
	public ApplyFontSizeAction(LtEditorInfo editorInfo) {
		super("FontSize", editorInfo);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source instanceof JComboBox)
		{
			JComboBox comboBox = (JComboBox)source;
			String fontSize = (String) comboBox.getSelectedItem();
			if (fontSize != null && fontSize.length() > 0)
			{
				// A non-numeric combo entry makes parseInt throw NumberFormatException before any
				// edit is made.
				int fontSizeInt = Integer.parseInt(fontSize);
				setFontSize(fontSizeInt, mEditorInfo,false);
			}
		}
	}

	/**
	 * Sets a logical fontsize to the currently selected cell(s)
	 * @param logicalfontSize
	 * @param editorInfo
	 */
	public static void setFontSize(int logicalfontSize, LtEditorInfo editorInfo, boolean useContextMenuSelection)
	{
		// The value from the combo is a logical size and is converted to a physical size once,
		// before the loop, because every selected cell gets the same new size.
		int physicalfontSize = LtFontManager.logicalToPhysicalSize(logicalfontSize);

		LightPivotTable table = editorInfo.getLightPivotTable();
		ArrayList<ExCellData> cellList = editorInfo.getSelectionMgr().getSelectedExCells();
		if (cellList.size() == 0)
			return;

		// The compound edit is registered before the loop, so each per-cell style edit joins it
		// and one undo restores every cell's old size.
		CompoundEdit compoundEdit = new CompoundEdit();
		editorInfo.getUndoManager().addEdit(compoundEdit);

		AreaData areaData = null;
		boolean existingBold = false;
		boolean existingItalic = false;
		int existingFontSizeInt = 0;

		String existingFontFamily = null;

		for (ExCellData cell: cellList)
		{
			CellData cellData = cell.getCelldata();
			if (cellData == null)
			{
				continue;
			}

			Color existingTextColor = cellData.getTextColor();
			Color existingBkndColor = cellData.getBackgroundColor();

			// Determine the area type of this cell
			int areaType = LtEditorUtil.getCellAreaType(table, cell);
			areaData = table.getAreaData(areaType);

			// An unstyled cell reports the size of its area font, so that size is recorded as the
			// old value for undo.
			if (cellData.isStyleSet())
			{
				// Get font data from the cell
				existingFontFamily = cellData.getFontFamily();
				existingBold = cellData.isBold();
				existingItalic = cellData.isItalic();
				existingFontSizeInt = cellData.getFontSize();
			}
			else
			{
				// Get font data from the area
				Font font = LtEditorUtil.getAreaFont(table, areaType);
				existingFontFamily = font.getFamily();
				existingBold = font.isBold();
				existingItalic = font.isItalic();
				existingFontSizeInt = font.getSize();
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
					(byte)existingFontSizeInt,
					existingBold, existingItalic,
					ColorDecoder.getColorValue(existingTextColor),
					ColorDecoder.getColorValue(existingBkndColor),
					existingFontFamily,
					(byte)physicalfontSize,
					existingBold, existingItalic);
		}
		compoundEdit.end();
		editorInfo.reloadAndRedrawTable();
	}
}
