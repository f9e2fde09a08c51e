package com.qualara.java_client.core.documents.output.modify;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;

/**
 * Carries out one kind of output modification on the items a request selects. The base handler
 * changes nothing; handlers such as OutputTableCells override doModify, and cleanup when they need
 * a second pass after all items were modified.
 */
public class ModifyOutputHandler {

    /** Modifies the item; true if it changed. */
    public boolean doModify(IHierarchyDocument document, IOutputItem item) {
        return false;
    }

    /** Second pass over the item after every item was modified; true if it changed. */
    public boolean cleanup(IHierarchyDocument document, IOutputItem item) {
        return false;
    }

    /**
     * The font family as the system names it, matched regardless of case ("arial" gives "Arial");
     * the name unchanged when the system has no such family.
     */
    protected String fontNameCaseConvert(String fontName) {
        // The first family that matches ignoring case wins, in the order the system lists them. A
        // null name matches none and comes back as null.
        for (String family : GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()) {
            if (family.equalsIgnoreCase(fontName)) {
                return family;
            }
        }
        return fontName;
    }

    /** True if the system has the font family (exact name). */
    protected boolean checkFontFamily(String fontName) {
        // The match is case-sensitive, so "arial" is not found when the system lists "Arial". Pass
        // the name through fontNameCaseConvert first to match regardless of case.
        return Arrays.asList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()).contains(fontName);
    }

    /**
     * Re-reads a modified table from the table engine, keeping the layer shown, measures it again
     * and redraws the item.
     */
    protected void refreshTable(LightTableItem item) {
        LightPivotTable table = item.getLightPivotTable();
        // An item without a pivot table is left untouched, with no reload and no redraw.
        if (table == null) {
            return;
        }
        // Read before reloading so that the shown layer can be restored afterwards.
        int layer = table.getCurrentLayerIndex();
        table.reloadTable();
        // Restored only when the reloaded table still has a layer at that index; otherwise the
        // layer the reload left is kept.
        if (layer >= 0 && layer < table.getLayerCount()) {
            table.setCurrentLayerIndex(layer);
        }
        // Measuring, clearing the tile cache and relayout come after the reload, so they work on
        // the reloaded table rather than the old one.
        table.measureTable();
        item.clearTileCache();
        item.relayoutDisplay();
    }

    /**
     * Tells the listeners of the designated output document (the React UI's viewer) that the item
     * has changed.
     */
    protected void notifyModificationComplete(IOutputItem item) {
        IOutputDocument document = OutputManager.getOutputManager().getDesignatedDocument();
        // Nothing is sent when there is no designated document or it is not an OutputDocument;
        // instanceof is false for null.
        if (document instanceof OutputDocument) {
            ((OutputDocument) document).notifyOutputItemChange(item);
        }
    }
}
