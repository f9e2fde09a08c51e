/*
 * Writes table output items as HTML fragments for the thin-client viewer. Light tables first have
 * their table look matched against a look map shared with the caller, which is seeded with the
 * system default look and looks read from stylesheet files; an embedded CSS style is emitted only
 * when no look with equal properties exists. The light table is then exported layer by layer
 * through the light table exporter. Classic tables are rendered by running an HTML processor over
 * the cached visualization into a temporary file, which is read back and appended once per layer.
 */
package com.qualara.java_client.core.documents.output.export.thinclient.vieweritems;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.export.thinclient.HeadExporter;
import com.qualara.java_client.core.documents.output.export.thinclient.ThinClientOption;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.table_export.LightTableHTMLExporter;
import com.qualara.shared.export.table_export.cssconverter.StylesheetCssObject;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.vis.CustomOutputManager;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.html.HTMLTableProcessor;
import com.qualara.vizimager.VizDataSource;

import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;

public class TableItemWriter extends AbstractItemWriter {

    /**
     * Look name to look properties for every look already known to this export; entries are added
     * here and never removed.
     */
    private Hashtable<String, TableProperties> mUsedTableLookMap;

    /**
     * Stores the caller's map itself, so looks registered while exporting one item are seen when
     * later items are matched.
     */
    public TableItemWriter(Hashtable<String, TableProperties> usedTableLooks) {
        mUsedTableLookMap = usedTableLooks;
    }

    @Override
    public void exportItem(ThinClientOption option, StringBuilder contents, IOutputItem item) {
        super.writeTitleAndComment(contents, item);
        // Light tables are checked first; any other item that is a TableItem takes the classic
        // visualization path, and other items get only their title and comment.
        if (item instanceof LightTableItem) {
            LightTableItem thisItem = (LightTableItem) item;
            TableProperties tblOption = thisItem.getLightPivotTable().getTableLook();

            handleTableLook(contents, tblOption);

            doLightTableExport(contents, option.getDocExportOption(), item, option.isAccessible());
        }
        else if (item instanceof TableItem) {
            // Any failure is printed and swallowed, so the contents may end with a partly written
            // table and no closing div.
            try {
                contents.append("\n<div class=\"itemBody ClassicPivotTable\">\n");
                doVisTableExport(contents, option.getDocExportOption(), item);
                contents.append("\n</div>\n");
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A look with the same name and equal properties is reused by name; otherwise a new style is
     * embedded inline and registered so later tables with the same properties can reuse it.
     */
    private void handleTableLook(StringBuilder contents, TableProperties tblOption) {
        loadPreselectLookMap();
        String lookName = this.findMatchedLookName(tblOption, true);

        // The matched key may carry a suffix after an underscore, so the table is renamed to that
        // exact key for its CSS class to match.
        if (lookName != null && !lookName.equals(tblOption.getTableLookName())) {
            tblOption.setTableLookName(lookName);
        }
        if (tblOption != null && lookName == null) {
            // A look with the same base name but different properties makes the new name a random
            // UUID; otherwise an empty name is passed and the stylesheet object picks the name.
            lookName = this.findMatchedLookName(tblOption, false) != null ? UUID.randomUUID().toString() : "";
            StylesheetCssObject cssObj = new StylesheetCssObject(tblOption, lookName);
            tblOption.setTableLookName(cssObj.getLookName());
            contents.append(cssObj.toEmbededStyle(false));
            // After the rename above this tests the new look name, so an existing entry under that
            // name is never replaced.
            if (!mUsedTableLookMap.containsKey(tblOption.getTableLookName())) {
                mUsedTableLookMap.put(cssObj.getLookName(), tblOption);
            }
        }
    }

    /**
     * Calling this for every table is harmless because entries already present are kept, but each
     * call reads every listed stylesheet file again.
     */
    private void loadPreselectLookMap() {
        TableProperties sysLook = SysDefaultTableProperties.getSysDefaultTableProp();
        if (!mUsedTableLookMap.containsKey(sysLook.getTableLookName())) {
            mUsedTableLookMap.put(sysLook.getTableLookName(), sysLook);
        }

        String[] lookSysNames = HeadExporter.TABLE_LOOK_FILE_NAMES;
        String defaultLookPath = HeadExporter.TABLELOOK_DEFAULT_PATH;
        for (String lookSysName : lookSysNames) {
            // Each look file is the default path plus the listed name plus the .stt extension.
            File styleFile = new File(defaultLookPath + lookSysName + ".stt");
            TableProperties defaultLook = new TableProperties(styleFile);
            if (!mUsedTableLookMap.containsKey(defaultLook.getTableLookName())) {
                mUsedTableLookMap.put(defaultLook.getTableLookName(), defaultLook);
            }

        }
    }

    /**
     * Compares the look name with each map key up to its first underscore, so key Academic_2
     * matches look name Academic, and key Academic matches as well; when isSameTblOption is true
     * the stored properties must also be equal. Hashtable enumeration order is unspecified, so
     * with several matches any one of them may be returned; null means none.
     */
    private String findMatchedLookName(TableProperties tblOption, boolean isSameTblOption) {
        String result = null;
        String lookName = tblOption.getTableLookName();
        for (Enumeration<String> keyEnum = mUsedTableLookMap.keys(); keyEnum.hasMoreElements();) {
            String key = keyEnum.nextElement();
            String tempKey = key;
            int ulIndex = key.indexOf('_');
            if (ulIndex > -1) {
                tempKey = key.substring(0, ulIndex);
            }
            if (lookName.equals(tempKey)) {
                if (!isSameTblOption || tblOption.equals(mUsedTableLookMap.get(key))) {
                    result = key;
                    break;
                }
            }
        }
        return result;
    }

    private void doLightTableExport(StringBuilder contents, DocumentExportOptions exportOptions, IOutputItem item, boolean isAccess) {

        if (!(item instanceof LightTableItem)) {
            return;
        }

        LightTableHTMLExporter exporter = new LightTableHTMLExporter();

        try {
            LightTableItem tableItem = (LightTableItem) item;
            LightPivotTable pivotTable = tableItem.getLightPivotTable();

            // For a layered table every layer is exported in turn with the layered flag set, and
            // the layer index the table showed before is restored afterwards.
            boolean lpLayered = (pivotTable.getLayerCount() > 0);
            if (lpLayered) {
                int saveLayerIndex = pivotTable.getCurrentLayerIndex();
                exporter.prepareLayerExport(pivotTable);
                for (int i = 0; i < pivotTable.getLayerCount(); i++) {
                    pivotTable.setCurrentLayerIndex(i);
                    exporter.exportTable(pivotTable, exportOptions, contents, true, isAccess);
                }
                pivotTable.setCurrentLayerIndex(saveLayerIndex);
            }
            else {
                exporter.exportTable(pivotTable, exportOptions, contents, false, isAccess);
            }
            // A closing div tag is appended after the table markup in both the layered and
            // unlayered cases.
            contents.append("\n</div>\n");

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doVisTableExport(StringBuilder contents, DocumentExportOptions exportOptions, IOutputItem item) throws VisualizationException, IOException {

        String style = "left";
        // The alignment enum name becomes the cell's align value, for example LEFT; INVALID falls
        // back to left.
        if (item.getAlignment() != OutputItemAlignment.INVALID) {
            style = item.getAlignment().name();
        }

        String beforeContent = "<table style=\"top:4px;position:relative\" width=\"100%\"><tr ><td align=\"" + style + "\">\n";
        String afterContent = "</td></tr></table>";
        // The same temporary file name under the preferences temp folder is written, read back and
        // deleted for each table or layer.
        StringBuffer tmpFilePath = new StringBuffer();
        tmpFilePath.append(PrefsMgr.getPrefsMgr().getTempPath());
        tmpFilePath.append(System.getProperties().getProperty("file.separator"));
        tmpFilePath.append("temp_table.html");

        File tmpFile = new File(tmpFilePath.toString());

        Visualization vizTable = VizCache.getCache().getVisualization((TableItem) item);
        if (vizTable == null) {
            // No cached visualization for the item means nothing can be rendered, so the export
            // fails with a localised error.
            throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
        }

        HTMLTableProcessor tableProcessor;
        // Switching to the full table and changing layers change the shared visualization, so both
        // are done while holding its lock and the rows table view is set again at the end.
        synchronized (vizTable) {
            VizDataSource.switchToFullTable(vizTable);

            CustomOutputManager comm = vizTable.getCustomOutputManager(PrinterJob.getPrinterJob().defaultPage());

            // Find out if this Viz is a layered pivot table by checking whether it has any layers
            List lays = comm.getLayers();
            // Without layers the table is rendered once and footnotes and captions are always
            // included; with layers each is rendered separately and follows the export options.
            if (lays.size() == 0) {
                // Normal Pivot table
                OutputStream os = new FileOutputStream(tmpFile);
                Writer w = new OutputStreamWriter(os, "UTF-8");
                tableProcessor = new HTMLTableProcessor(w);
                tableProcessor.setFootnotesAndCaption(true);
                vizTable.runProcessor(tableProcessor);
                // The file is closed before being read back below, and its bytes are decoded as
                // UTF-8 to match the writer's encoding.
                os.close();
                //   append the table to contents
                InputStream inputStream = new FileInputStream(tmpFile);
                // The buffer is sized from the file length, and the file is read one byte at a
                // time until read returns -1.
                ByteArrayOutputStream bOut = new ByteArrayOutputStream((int) tmpFile.length());
                int len = 0;
                while ((len = inputStream.read()) != -1) {
                    bOut.write(len);
                }
                String tblContent = new String(bOut.toByteArray(), "UTF-8");
                contents.append(beforeContent + tblContent);
                inputStream.close();
                tmpFile.delete();
                contents.append("<br/>");
                contents.append(afterContent);
            }
            else {
                // The layer shown before export is saved here and restored after the loop so the
                // viewer keeps showing the same layer.
                String[] oldLayer = comm.getCurrentLayer();
                contents.append(beforeContent);
                for (Object lay : lays) {
                    // Each layer entry is a String array identifying the layer, which the
                    // processor then renders.
                    comm.setCurrentLayer((String[]) lay);
                    OutputStream os = new FileOutputStream(tmpFile);
                    Writer w = new OutputStreamWriter(os, "UTF-8");
                    tableProcessor = new HTMLTableProcessor(w);
                    tableProcessor.setFootnotesAndCaption(exportOptions.isIncludeFootnotesAndCaptions());
                    vizTable.runProcessor(tableProcessor);
                    os.close();
                    // append the layered table to contents
                    InputStream inputStream = new FileInputStream(tmpFile);
                    ByteArrayOutputStream bOut = new ByteArrayOutputStream((int) tmpFile.length());
                    int len = 0;
                    while ((len = inputStream.read()) != -1) {
                        bOut.write(len);
                    }
                    contents.append(new String(bOut.toByteArray(), "UTF-8"));
                    inputStream.close();
                    tmpFile.delete();
                    contents.append("<br/>");
                    contents.append(afterContent);
                }
                comm.setCurrentLayer(oldLayer);
            }
            VizDataSource.switchToRowsTable(vizTable);
        }
    }

}
