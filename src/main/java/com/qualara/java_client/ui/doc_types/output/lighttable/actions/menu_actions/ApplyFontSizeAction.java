/*
 * Changes only the font size of the selected non-empty cells and keeps each cell's colours, face,
 * bold, italic and underline. The combo-box action parses the chosen size and passes it to the
 * static setFontSize. setFontSize registers a compound edit with the undo manager and creates one
 * style edit per cell. It then refreshes the layer labels and redraws the table.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LtFontManager;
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
 * Sets the font size of the selected table cells to the specified size.
 */
public class ApplyFontSizeAction extends LtBaseAction {

    public ApplyFontSizeAction(LtEditorInfo editorInfo) {
        super("FontSize", editorInfo); // NON-NLS
    }

    @Override
	public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();
        if (obj instanceof JComboBox) {
            // Integer.parseInt throws NumberFormatException on a non-numeric entry; null and empty
            // entries are ignored.
            String txt = (String) ((JComboBox) obj).getSelectedItem();
            if (txt != null && txt.length() > 0) {
                setFontSize(Integer.parseInt(txt), mEditorInfo, false);
            }
        }
    }

    public static void setFontSize(int displayFSize, LtEditorInfo editorInfo, boolean isForUndo) {
        // Converts the displayed size to the physical size written into each cell.
        int fSize = LtFontManager.logicalToPhysicalSize(displayFSize);

        LightPivotTable lBagpipe = editorInfo.getLightPivotTable();
        ArrayList exArray = editorInfo.getSelectionMgr().getSelectedExCells();
        // Returning before the compound edit is created leaves the undo history untouched when
        // nothing is selected.
        if (exArray.size() == 0) {  // nothing selected
            return;
        }

        CompoundEdit compEdit = new CompoundEdit();
        // The compound edit is registered first and is ended only after all the cell edits have
        // been created.
        editorInfo.getUndoManager().addEdit(compEdit);
        Color oldFGColor = null;
        Color oldBGColor = null;
        String oldFace = null;
        boolean oldBold = false;
        boolean oldItalic = false;
        boolean oldUnderline = false;
        int oldFontSize = 0;
        // These are set inside the loop; after it they hold the values of the last non-empty cell
        // and feed the label refresh.
        Color newFGColor = null;
        Color newBGColor = null;
        String newFFamily = null;
        boolean newBold = false;
        boolean newItalic = false;
        boolean newUnderline = false;


        for (int i = 0; i < exArray.size(); i++) {
            ExCellData exCData = (ExCellData) exArray.get(i);
            CellData cbox = exCData.getCelldata();
            if (cbox == null) { // empty cell
                continue;
            }

            oldFGColor = cbox.getTextColor();
            oldBGColor = cbox.getBackgroundColor();
            int areaEnum = LtEditorUtil.getCellAreaType(lBagpipe, exCData);
            AreaData areaData = lBagpipe.getAreaData(areaEnum);
            // A cell without its own style takes its face, bold, italic and size from its area's
            // font, and its underline from the area data.
            if (cbox.isStyleSet()) {
                oldFace = cbox.getFontFamily();
                oldBold = cbox.isBold();
                oldItalic = cbox.isItalic();
                oldUnderline = cbox.isUnderline();
                oldFontSize = cbox.getFontSize();
            }
            else {
                Font f = LtEditorUtil.getAreaFont(lBagpipe, areaEnum);
                oldFace = f.getFamily();
                oldBold = f.isBold();
                oldItalic = f.isItalic();
                oldUnderline = areaData.isUnderline();
                oldFontSize = f.getSize();
            }

            // A null cell colour falls back to the area's text or background colour, so the edit
            // gets a concrete value.
            if (oldFGColor == null) {
                oldFGColor = areaData.getTextColor();
            }
            if (oldBGColor == null) {
                oldBGColor = areaData.getBkndColor();
            }

            // Each new value equals the old one except the size. Example: a bold italic cell set
            // to size 14 stays bold italic with the same face, colours and underline, and only its
            // size changes.
            newFGColor = oldFGColor;
            newBGColor = oldBGColor;
            newFFamily = oldFace;
            newBold = oldBold;
            newItalic = oldItalic;
            newUnderline = oldUnderline;

            // The edit object is not kept here, so its effect comes from its constructor. Colours
            // are passed encoded by ColorDecoder and sizes as bytes.
            new SetStyleEdit(editorInfo,
                    cbox.getCellHandle(),
                    ColorDecoder.getColorValue(oldFGColor), ColorDecoder.getColorValue(oldBGColor), oldFace, (byte) oldFontSize, oldBold, oldItalic, oldUnderline,
                    ColorDecoder.getColorValue(newFGColor), ColorDecoder.getColorValue(newBGColor), newFFamily, (byte) fSize, newBold, newItalic, newUnderline);
        }

        compEdit.end();

        // If every selected cell was empty, the family here is null and the flags are false.
        CellPropInfo cellPropInfo = new CellPropInfo(null, null, newFFamily, (byte) fSize, newBold, newItalic);
        editorInfo.getRenderer().refreshSelectedLayerLabels(cellPropInfo);
        editorInfo.reloadAndRedrawTable();
    }
}
