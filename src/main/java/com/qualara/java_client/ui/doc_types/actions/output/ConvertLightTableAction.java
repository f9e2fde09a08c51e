/*
 * Replaces the focused light table in a viewer with an equivalent full table item. The
 * one-argument doConversion checks the focused item and asks the user to confirm. The
 * three-argument overload converts the pivot table, ends any editing, discards the frame's undo
 * history and builds the new item through makeFatTableItem. It then applies the default table look
 * from the user preferences and swaps the new item in for the old one in the core document. A null
 * result from the overload means the light table is still in the document.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.bagpipe.factory.FatTable;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.table.NotesItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.table.WarningItem;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.ConvertToFatTableDlg;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.ByteBuffer;

public class ConvertLightTableAction extends OutputContextMenuAction {

    final static String copyright() {
        return "\n\n(C) Copyright Example Corp. 1989, 2013.\n\n";
    }

    public ConvertLightTableAction() {
        super("edit_convert_table");
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        Container container = (Container) evt.getSource();
        SpssFrame frame = getFrame(container);
        // Events from any frame other than a ViewerFrame are ignored.
        if (frame instanceof ViewerFrame) {
            doConversion((ViewerFrame) frame);
        }
    }

    public boolean doConversion(ViewerFrame frame) {
        // Returns false without changes when the focused item is not a light table or when the
        // user declines in ConvertToFatTableDlg.
        ViewerItem viewerItem = frame.getDocument().getFocusedViewerItem();
        if (!(viewerItem instanceof LightTableViewerItem))
            return false;

        if (!ConvertToFatTableDlg.runConvertQuery(frame))
            return false;

        LightTableViewerItem viewerTableItem = (LightTableViewerItem) viewerItem;
        LightTableItem tableItem = viewerTableItem.getCoreItem();
        TableItem fatTable = null;

        fatTable = doConversion(frame, viewerTableItem, tableItem);

        // True only when the overload produced a new table item.
        return (null == fatTable) ? false : true;
    }

    public TableItem doConversion(ViewerFrame frame, LightTableViewerItem viewerTableItem, LightTableItem tableItem) {
        ViewerDocument displayDoc = frame.getDocument();

        //Convert the table
        FatTable fatTable = tableItem.getLightPivotTable().convertToFatTable();
        // Both the visualization XML and its data must be present. If either is null, the failure
        // is traced and the document is left untouched.
        if (null == fatTable.getViZml() || null == fatTable.getVdp()) {
            TraceSettings.trace1("==> Error converting light table <==", TraceSettings.TRACE_GENERAL);
            return null;
        }

        //If we are editing the viewerItem, take it out of edit mode
        if (viewerTableItem != null && viewerTableItem.isInEditMode()) {
            viewerTableItem.endEdit();
        }

        //Throw out any undos we might have
        frame.getUndoManager().discardAllEdits();

        //Create the new table item
        TableItem tItem = makeFatTableItem(tableItem, fatTable);

        //Apply the current default table look
        String pathToLook = PrefsMgr.getPrefsMgr().getUIUserPrefs()
                .node("options").node("tables").get("table_look_path", "None");

        // A path wrapped in single quotes is passed through unSmartQuote before use. The
        // preference default is the string None, and a look is applied only when the resulting
        // path names an existing file.
        if (pathToLook.startsWith("'") && pathToLook.endsWith("'")) {
            pathToLook = CharacterUtil.unSmartQuote(pathToLook);
        }
        File tableLookFile = new File(pathToLook);
        if (tableLookFile.exists()) {
            TableProperties tblProps = TableProperties.createTableProperties(tableLookFile);
            tItem.setTableLookId(String.valueOf(System.currentTimeMillis()));
            tItem.setDisplayedTableProperties(tblProps);
        }
        // Failures while applying the look are printed and ignored, so a bad look does not stop
        // the table from being inserted.
        try {
            tItem.applyTableLook();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Insert the new table
        if (!displayDoc.getCoreDocument().insertItem(tItem, tableItem))
            return null;

        //Delete the old light table
        displayDoc.getCoreDocument().deleteItem(tableItem);

        // The light table is deleted only after insertItem succeeds. When insertion fails, null is
        // returned and the original stays in place.
        return tItem;
    }

    private TableItem makeFatTableItem(LightTableItem tableItem, FatTable fatTable) {
        // The item class follows the light table's type: NOTE gives NotesItem, WARNING gives
        // WarningItem and every other type gives a plain TableItem.
        TableItem tItem = null;
        if (tableItem.getType() == OutputItemType.NOTE) {
            tItem = new NotesItem();
        } else if (tableItem.getType() == OutputItemType.WARNING) {
            tItem = new WarningItem();
        } else {
            tItem = new TableItem();
        }
        // Alignment, description, page break, procedure name and subtype are copied from the light
        // table. The visualization XML and data are stored compressed. The item starts selected,
        // editable and valid, with its table look marked as not yet applied.
        tItem.setAlignment(tableItem.getAlignment());
        tItem.setAppliedTableLook(false);
        tItem.setCompressedXML(ByteBuffer.wrap(ZipUtil.compressBytes(fatTable.getViZml())));
        tItem.setVDPData(ByteBuffer.wrap(ZipUtil.compressBytes(fatTable.getVdp())));
        tItem.setDescription(tableItem.getDescription());
        tItem.setEditable(true);
        tItem.setPageBreak(tableItem.getPageBreak());
        tItem.setProcedureName(tableItem.getProcedureName());
        tItem.setSelected(true);
        tItem.setSubType(tableItem.getSubType());
        tItem.setValid(true);
        // The VDP id and, after a one-millisecond sleep, the viz source id are both taken from the
        // clock, so the two ids normally differ. An interrupted sleep is printed and the ids are
        // set anyway.
        tItem.setVDPid(System.currentTimeMillis());
        //Sleep for a moment so we don't pick up the same time
        try {
            Thread.sleep(1);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        tItem.setVizSourceId(String.valueOf(System.currentTimeMillis()));
        return tItem;
    }
}
