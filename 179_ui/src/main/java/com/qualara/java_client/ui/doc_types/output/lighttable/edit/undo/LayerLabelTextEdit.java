package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;

/**
 * This undoable edit changes a layer label
 */
@SuppressWarnings("unused")
public class LayerLabelTextEdit extends AbstractBaseUndoableEdit {
    private String mOldText;
    private String mNewText;
    private int mAbsRow;

    /**
     * Returns the copyright notice.
     */
    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 1989, 2013.\n\n";
    }

    /**
     * Constructor.
     * @param ltEditorInfo The owning editor info data.
     * @param newText The new label text.
     * @param cellData The cell data we are changing.
     * @param absRow The absolute row of the label.
     */
    public LayerLabelTextEdit(LtEditorInfo ltEditorInfo, String newText, CellData cellData, int absRow) {
        super.init(ltEditorInfo);
        mOldText = InPlaceEditor.getCellValue(cellData, mEditorInfo.getLightPivotTable());
        mNewText = newText;
        mAbsRow = absRow;
        // An edit is recorded and applied only when both texts are non-null and they differ.
        if ((mNewText != null ) && (mOldText != null ) && !mNewText.equals(mOldText)) {
            super.addUndoableEdit(this);
            doEdit(false);
        }
    }

    /** {@InheritDoc} */
    @Override
    protected void doEdit(boolean undo) {
        LightPivotTable table = mEditorInfo.getLightPivotTable();
        int titleRow = (table.getTitleCellBounds().height > 0) ? 1 : 0;
        // This uses the title visibility at the time of applying, so the index is computed again
        // on every undo and redo.
        int layerIndex = mAbsRow - titleRow;
        long tableHandle = table.getTableHandle();
        String str = (undo) ? mOldText : mNewText;
        long layerNode = DisplayHeadings.GetLayerNode(table.getLayerHandle(), layerIndex);
        // When there is no layer node at this index the text is not written, but the renderer is
        // still reset.
        if (layerNode > 0) {
            DisplayHeadings.SetNodeString(tableHandle, layerNode, str);
        }
        mEditorInfo.setRenderer(null);
    }

}
