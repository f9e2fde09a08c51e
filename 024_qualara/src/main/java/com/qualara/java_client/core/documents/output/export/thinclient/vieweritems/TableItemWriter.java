/*
 * Writes table output items as HTML into a shared StringBuilder for thin-client export. Light
 * tables first get a table look resolved against mUsedTableLookMap, and CSS is embedded only when
 * no registered look has equal properties. Their serialized bytes are then written as a base64
 * script variable, followed by HTML for each layer. Classic tables are rendered by a visualization
 * processor into a temporary file, which is read back and wrapped in an aligned one-cell table.
 * The look map is held by reference, so looks registered here persist across calls and are seen by
 * anyone else holding the same map.
 */
package com.qualara.java_client.core.documents.output.export.thinclient.vieweritems;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.export.thinclient.HeadExporter;
import com.qualara.java_client.core.documents.output.export.thinclient.ThinClientOption;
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
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.DatatypeConverter;

public class TableItemWriter extends AbstractItemWriter
{
	/**
	 * Maps a look name to its properties; a key may carry a suffix after the first '_', which
	 * findMatchedLookName strips before it compares names.
	 */
	private Hashtable<String, TableProperties> mUsedTableLookMap;


	/**
	 * Keeps the caller's map itself rather than a copy, so registrations made while exporting are
	 * visible to the caller.
	 */
	public TableItemWriter(Hashtable<String, TableProperties> mUsedTableLookMap)
	{
		super();
		this.mUsedTableLookMap = mUsedTableLookMap;
	}

	@Override
	public void exportItem(ThinClientOption thinClientOption, StringBuilder buffer, IOutputItem item)
	{
	    // The title and comment go first for both kinds of table, ahead of the body markup.
	    super.writeTitleAndComment(buffer, item);
	    if (item instanceof LightTableItem)
        {
	        TableProperties tableProperties = ((LightTableItem) item).getLightPivotTable().getTableLook();
	        // Runs before the export so any look name it assigns is already set on the table's
	        // properties when the table is written.
	        handleTableLook(buffer, tableProperties);
	        this.doLightTableExport(buffer, thinClientOption, item);
        }
	    else if (item instanceof TableItem)
	    {
            try
            {
                buffer.append("\n<div class=\"itemBody ClassicPivotTable\">\n");
                this.doVisTableExport(buffer, thinClientOption.getDocExportOption(), item);
                buffer.append("\n</div>\n");
            }
            catch (Exception e)
            {
                // Errors are printed and not rethrown, so the caller sees a normal return with
                // whatever markup was appended before the failure.
                e.printStackTrace();
            }
	    }
		
	}

    /**
     * get table lookName from tableProperties ,if new look name is not in
     * lookMap ,we need to generate new lookName and table later, publish
     * complete css table to outputStream
     * 
     * @param tableProperties
     */
    private void handleTableLook(StringBuilder buffer, TableProperties tableProperties)
    {
        // Seeds the map with the system default and preset looks on every call, so names can be
        // matched against them; existing keys are never overwritten.
        loadPreselectLookMap();
        // An exact match needs both the same base name and equal properties.
        String matchedName = findMatchedLookName(tableProperties, true);

        // Adopts the stored key's full name, e.g. properties named "Compact" that equal the look
        // stored under "Compact_2" are renamed "Compact_2".
        if (matchedName != null && !matchedName.equals(tableProperties.getTableLookName()))
        {
            tableProperties.setTableLookName(matchedName);
        }
        if (null != tableProperties && ((null == matchedName)))
        {
            // If a stored look shares the base name but its properties differ, a random UUID is
            // passed as the new name so the two looks cannot collide; otherwise an empty string is
            // passed.
            String newLookName = (findMatchedLookName(tableProperties, false) != null) ? UUID.randomUUID().toString() : "";
            StylesheetCssObject stylesheet = new StylesheetCssObject(tableProperties, newLookName);
            // Uses whatever name the stylesheet reports, which may differ from the one passed in.
            tableProperties.setTableLookName(stylesheet.getLookName());
            String style = stylesheet.toEmbededStyle(false);
            buffer.append(style);
            if (!mUsedTableLookMap.containsKey(tableProperties.getTableLookName())) {
                mUsedTableLookMap.put(stylesheet.getLookName(), tableProperties);
            }
        }
    }

    private void loadPreselectLookMap()
    {
        TableProperties defaultTableProperties = SysDefaultTableProperties
                .getSysDefaultTableProp();

        if (!mUsedTableLookMap.containsKey(defaultTableProperties.getTableLookName()))
        {
            mUsedTableLookMap.put(defaultTableProperties.getTableLookName(), defaultTableProperties);
        }
        // Each preset is read from its .stt file under the default path on every call; the first
        // look registered under a name stays in the map.
        for (String fileName : HeadExporter.TABLE_LOOK_FILE_NAMES)
        {
            String lookFileName = fileName;
            File file = new File(HeadExporter.TABLELOOK_DEFAULT_PATH + lookFileName + ".stt");
            TableProperties prop = new TableProperties(file);
            if (!mUsedTableLookMap.containsKey(prop.getTableLookName())) {
                mUsedTableLookMap.put(prop.getTableLookName(), prop);
            }
        }
     
    }


    /**
     * find match lookName
     * 
     * @param tableProperties
     * @param matchLook
     * if matchLook is true,find look name which the properties is the same as tableLookProperty, else 
     * find look name which the name is the same as tableLookProperty;
     * @return match lookName ,if not find match ,return null;
     */
    private String findMatchedLookName(TableProperties tableProperties, boolean matchLook)
    {
        String matchedName = null;
        String styleLookName = tableProperties.getTableLookName();
        Enumeration<String> enumLookName = mUsedTableLookMap.keys();
        while (enumLookName.hasMoreElements())
        {
            String storedLookName = enumLookName.nextElement();
            String baseLookName = storedLookName;
            // Only the part before the first '_' counts, e.g. key "Compact_2" has base "Compact",
            // while a key without '_' is compared whole.
            int splitIndex = storedLookName.indexOf('_');
            if (splitIndex > -1)
            {
                baseLookName = storedLookName.substring(0, splitIndex);
            }
            if (styleLookName.equals(baseLookName))
            {
                // Hashtable key order is unspecified, so when several keys qualify, which one is
                // returned is not fixed; the loop stops at the first.
                if (!matchLook || tableProperties.equals(mUsedTableLookMap.get(storedLookName)))
                {
                    matchedName = storedLookName;
                    break;
                }

            }

        }
        return matchedName;
    }

    private void doLightTableExport(StringBuilder buffer, ThinClientOption thinClientOption, IOutputItem item) {
        if (!(item instanceof LightTableItem)) {
            return;
        }

        DocumentExportOptions opts = thinClientOption.getDocExportOption();
        boolean bAccessible = thinClientOption.isAccessible();

        LightTableHTMLExporter exporter = new LightTableHTMLExporter();
        // An index of -1 means the option does not know the item, and the data script is skipped
        // while the HTML is still written.
        int itemIndex = thinClientOption.getItemIndex(item);
        if (itemIndex > -1) {
            LightTableItem lightTableItem = ((LightTableItem) item);

            String bytesStr = DatatypeConverter.printBase64Binary(lightTableItem.serialize());
            buffer.append("<script type=\"text/JavaScript\">").append("\n");
            // The variable name embeds the item index, e.g. index 3 gives "frame3Data".
            buffer.append("var frame" + itemIndex + "Data="+"\""+ bytesStr +"\";").append("\n");
            buffer.append("</script>").append("\n");
        }
        
        try {
            LightPivotTable lightTable = ((LightTableItem) item).getLightPivotTable();
            // A layered table is written once per layer with the layered flag set, after a single
            // prepareLayerExport call.
            boolean bIsLayeredTabled = (lightTable.getLayerCount() > 0);
            if (bIsLayeredTabled) {
                int curLayerIndex = lightTable.getCurrentLayerIndex();
                exporter.prepareLayerExport(lightTable);
                for (int i = 0; i < lightTable.getLayerCount(); i++) {
                    lightTable.setCurrentLayerIndex(i);
                    exporter.exportTable(lightTable, opts, buffer, true, bAccessible);
                }
                
                // Restores the layer that was current before the loop, so exporting leaves the
                // table showing the same layer.
                lightTable.setCurrentLayerIndex(curLayerIndex);
            } else {
                exporter.exportTable(lightTable, opts, buffer, false, bAccessible);
            }

            // A closing div follows the table markup in both branches.
            buffer.append("\n</div>\n");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
	
    

    /**
     * Renders the cached visualization of a classic table to HTML, layer by layer if it has
     * layers, inside a one-cell table aligned by the item's alignment.
     */
    private void doVisTableExport(StringBuilder buffer, DocumentExportOptions theFormat, IOutputItem item) throws VisualizationException, IOException
    {
        
        String table_alignment = "left";
        
        // INVALID keeps the default "left"; any other value uses the enum constant's name.
        if(item.getAlignment() != OutputItemAlignment.INVALID)
        	table_alignment = item.getAlignment().name();
        
        StringBuffer tempFile = new StringBuffer();
        tempFile.append(PrefsMgr.getPrefsMgr().getTempPath());
        tempFile.append(System.getProperties().getProperty("file.separator"));
        // Every render reuses the same fixed file name in the preferences temp directory, and the
        // file is deleted after each read.
        tempFile.append("temp_table.html");
        String path = tempFile.toString();
     	String tableString = "<table style=\"top:4px;position:relative\" width=\"100%\"><tr ><td align=\""+table_alignment+"\">\n";
     	
     	String tableEnding = "</td></tr></table>";
     	
        File ft = new File(path);
        Visualization viz = VizCache.getCache().getVisualization((TableItem) item);
        if (viz == null)
        {
            // Without a cached visualization nothing can be rendered, so export stops with an
            // ExportError.
            throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
        }
        // Holding the visualization's lock keeps the switch to the full table, the rendering and
        // the switch back from interleaving with other code that locks the same object.
        synchronized(viz){
            VizDataSource.switchToFullTable(viz);

            // The custom output manager is obtained for the default page of the platform printer
            // job and supplies the layer list.
            CustomOutputManager com = viz
                    .getCustomOutputManager(PrinterJob
                            .getPrinterJob()
                            .defaultPage());
            List<String[]> layersInful = com
                    .getLayers();
            if (layersInful.size() == 0)
            {
                // if it is a normal table
                OutputStream fos = new FileOutputStream(ft);
                OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
                HTMLTableProcessor proc = new HTMLTableProcessor(osw);
                // A table without layers always includes footnotes and captions, whereas layers
                // follow the export option.
                proc.setFootnotesAndCaption(true);
                viz.runProcessor(proc);
                fos.close();
                InputStream is = new FileInputStream(ft);
                // The file length only sets the initial capacity; the copy loop reads byte by byte
                // until end of stream.
                ByteArrayOutputStream baos = new ByteArrayOutputStream(
                        (int) ft.length());
                int ch;
                while ((ch = is.read()) != -1)
                    baos.write(ch);
                String tableHTML = new String(baos.toByteArray(), "UTF-8");
                buffer.append(tableString + tableHTML);
                is.close();
                ft.delete();
                buffer.append("<br/>");
                buffer.append(tableEnding);

            }
            else
            {
                // its a layered table
                String[] curlayer = com.getCurrentLayer();
                // The opening wrapper is written once before all layers, while each layer is
                // followed by a line break and the closing tags.
                buffer.append(tableString);
                 for (String[] st : layersInful)
                {
                    com.setCurrentLayer(st);
                    OutputStream fos = new FileOutputStream(ft);
                    OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
                    HTMLTableProcessor proc = new HTMLTableProcessor(osw);
                    proc.setFootnotesAndCaption(theFormat
                            .isIncludeFootnotesAndCaptions());
                    viz.runProcessor(proc);
                    fos.close();
                    InputStream is = new FileInputStream(ft);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream(
                            (int) ft.length());
                    int ch;
                    while ((ch = is.read()) != -1)
                        baos.write(ch);
                    buffer.append(baos.toString("UTF-8"));
                    is.close();
                    ft.delete();
                    buffer.append("<br/>");
                    buffer.append(tableEnding);
                }
                com.setCurrentLayer(curlayer);
             
                
            }
            // Switches back to the rows table once rendering is done.
            VizDataSource.switchToRowsTable(viz);
        }
        

    }
}
