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
import com.qualara.uitools.drop_menu_button.DropApplyEvent;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.undo.CompoundEdit;

/**
 * Action for changing the text color of currently selected cell(s)
 * 
 * The color is taken from the DropApplyEvent that triggers the action
 */
public class ApplyColorAction extends LtBaseAction {

	/**
	 * Constructor which stores the given <code>LtEditorInfo</code> reference
	 * @param editorInfo
	 */
	public ApplyColorAction(LtEditorInfo editorInfo) {
		super("CellTextColor", editorInfo);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Only a DropApplyEvent carries a color, and any other event is ignored.
		if (e instanceof DropApplyEvent)
		{
			DropApplyEvent event = (DropApplyEvent)e;
			Color color = event.getColor();
			setTextColor(color, mEditorInfo,false);
		}
	}

	/**
	 * Applies the given Color to text color attribute of the currently selected cell(s)
	 * @param color
	 * @param editorInfo
	 */
	public static void setTextColor(Color color, LtEditorInfo editorInfo, boolean useContextMenuSelection)
	{
		LightPivotTable table = editorInfo.getLightPivotTable();
		ArrayList<ExCellData> cellList = editorInfo.getSelectionMgr().getSelectedExCells();
		if (cellList.size() == 0)
			return;

		// Every per-cell edit below is grouped under this one compound edit, so a single undo
		// reverts the color change on all cells.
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
			{
				continue;
			}

			Color existingTextColor = cellData.getTextColor();
			Color existingBkndColor = cellData.getBackgroundColor();

			// Determine the area type of this cell
			int areaType = LtEditorUtil.getCellAreaType(table, cell);
			// The area colors of the cell's area fill in any text or background color the cell
			// leaves null.
			areaData = table.getAreaData(areaType);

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

			// The family passed on both sides of the edit is the one determined above, from the
			// cell or from the area.
			String existingFamilyName = existingFontFamily;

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
					existingFamilyName,
					(byte)existingFontSize,
					existingBold, existingItalic,
					ColorDecoder.getColorValue(color),
					ColorDecoder.getColorValue(existingBkndColor),
					existingFamilyName,
					(byte)existingFontSize,
					existingBold, existingItalic);
		}
		// Closing the compound edit before redrawing keeps later edits out of this undo group.
		compoundEdit.end();
		editorInfo.reloadAndRedrawTable();
	}
}
