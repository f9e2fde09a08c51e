/*
 * Writes a table output item into an HTML export buffer, after the shared title and comment. Light
 * tables are rendered through LightTableHTMLExporter, with one pass per layer when the table has
 * layers. Classic tables are rendered by running an HTMLTableProcessor over the cached
 * Visualization; the output goes to a temporary file and is read back as UTF-8. Both paths change
 * state on the table or visualization (current layer, full data set) and put it back after the
 * last layer is written. Exceptions on either path are printed and not rethrown, so a failed table
 * leaves a partial fragment in the builder and the export carries on.
 */
package com.qualara.java_client.core.documents.output.export.cloudclient;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.export.thinclient.HeadExporter;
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
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * This CloudTableItemWriter is used to write the text of LightTableItem or TableItem
 * to the exported document, such as: HTML.
 * 
 */
public class CloudTableItemWriter extends AbstractCloudItemWriter
{
    /**
     * Map from look name to table properties, supplied by the caller.
     */
    private Hashtable<String, TableProperties>  mUsedTableLookMap;

	/**
	 * The caller's map is stored by reference, not copied.
	 */
	public CloudTableItemWriter(Hashtable<String, TableProperties> usedTableLookMap){
		mUsedTableLookMap = usedTableLookMap;
	}
	
	@Override
	public void exportItem(CloudClientOption option, StringBuilder sb, IOutputItem item)
	{
	    // Title and comment come first; an item that is neither a LightTableItem nor a TableItem
	    // gets only these.
	    super.writeTitleAndComment(sb, item);
	    
        if (item instanceof LightTableItem) 
        {
            LightPivotTable tmpLPT;
            tmpLPT = ((LightTableItem) item).getLightPivotTable();
            // The whole option object is passed on because the light export also needs the
            // accessibility flag, not just the document options.
            doLightTableExport(sb, option, item);
        } 
        else if (item instanceof TableItem) 
        {
            // Exceptions from the classic export are printed here; the opening div and anything
            // written before the failure stay in the builder, without the closing div.
            try 
            {
                String divTag = "\n<div class=\"itemBody ClassicPivotTable\">\n";
                sb.append(divTag);
                doVisTableExport(sb, option.getDocExportOption(), item);
                sb.append("\n</div>\n");
            } 
            catch (Exception e) 
            {
                e.printStackTrace();
            }
        }
	}
	
	// embeds the table look as a style; a look with the same name but different
    // contents is exported under a new unique name
    private void handleTableLook(StringBuilder sb, TableProperties tableProp) {
        String lookName = "";
        // check if the table's look is one of the preselected looks
        loadPreselectLookMap();
        String matchLook = findMatchedLookName(tableProp, true);
        if (matchLook != null && !matchLook.equals(tableProp.getTableLookName())) {
            tableProp.setTableLookName(matchLook);
        }

        if (tableProp != null && matchLook == null) {
            // check if have look in mUsedTableLookMap but not same as tableProp
            if (findMatchedLookName(tableProp, false) != null) {
                lookName = UUID.randomUUID().toString();
            }

            StylesheetCssObject styleCss = new StylesheetCssObject(tableProp, lookName);
            tableProp.setTableLookName(styleCss.getLookName());
            sb.append(styleCss.toEmbededStyle(false));

            if (!mUsedTableLookMap.containsKey(tableProp.getTableLookName())) {
                mUsedTableLookMap.put(styleCss.getLookName(), tableProp);
            }
        }
    }

    private void loadPreselectLookMap() {
        TableProperties sysTableProperties = SysDefaultTableProperties.getSysDefaultTableProp();
        if (!mUsedTableLookMap.containsKey(sysTableProperties.getTableLookName())) {
            mUsedTableLookMap.put(sysTableProperties.getTableLookName(), sysTableProperties);
        }

        for (String lookName: HeadExporter.TABLE_LOOK_FILE_NAMES) {
            File lookFile = new File(HeadExporter.TABLELOOK_DEFAULT_PATH + lookName + ".stt");
            TableProperties prop = new TableProperties(lookFile);
            if (!mUsedTableLookMap.containsKey(prop.getTableLookName())) {
                mUsedTableLookMap.put(prop.getTableLookName(), prop);
            }
        }
    }

    private String findMatchedLookName(TableProperties tableProp, boolean compare) {
        String inKey = tableProp.getTableLookName();
        String found = null;
        Enumeration keys = mUsedTableLookMap.keys();
        String key;
        while (keys.hasMoreElements()) {
            key = (String) keys.nextElement();
            String tKey = key;
            int pindx = key.indexOf('_');
            if (pindx > -1) {
                tKey = key.substring(0, pindx);
            }

            if (inKey.equals(tKey)) {
                if (!(compare && !tableProp.equals(mUsedTableLookMap.get(key)))) {
                    found = key;
                    break;
                }
            }
        }
        return found;
    }
	
	/**
	 * With layers, the exporter is prepared once. Each index from 0 to getLayerCount()-1 is then
	 * made current and exported with the layered flag true into its own builder, which is appended
	 * to sb, and the original index is restored. With no layers, the table is exported once
	 * straight into sb with the flag false. For example, a table with 3 layers whose current index
	 * is 1 yields fragments for layers 0, 1 and 2 in that order, and ends back on index 1.
	 */
	private void doLightTableExport(StringBuilder sb, CloudClientOption options, IOutputItem item)
    {
        // Repeats the caller's type check so the cast below cannot fail.
        if (!(item instanceof LightTableItem))
            return;
        DocumentExportOptions docOption = options.getDocExportOption();
        boolean pvtAccessible = options.isAccessible();
        LightPivotTable table;
        LightTableHTMLExporter exporter;
        exporter = new LightTableHTMLExporter();
        try
        {
            table = ((LightTableItem) item).getLightPivotTable();
            // A layer count of zero or less is treated as an unlayered table.
            boolean hasLayers = true;
            if (table.getLayerCount() <= 0)
                hasLayers = false;
            if (hasLayers)
            {
                int oldIndex = table.getCurrentLayerIndex();
                exporter.prepareLayerExport(table);
                for (int idx = 0; idx < table.getLayerCount(); ++idx)
                {
                    table.setCurrentLayerIndex(idx);
                    StringBuilder sb2 = new StringBuilder();
                    exporter.exportTable(table, docOption, sb2, true, pvtAccessible);
                    sb.append(sb2.toString());
                }
                // Putting the index back leaves the item showing the layer that was selected
                // before the export.
                table.setCurrentLayerIndex(oldIndex);
            }
            else
            {
                exporter.exportTable(table, docOption, sb, false, pvtAccessible);
            }
            // The closing div is appended only when the export finishes without an exception.
            sb.append( "\n</div>\n");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Wraps the table HTML in a one-cell layout table whose cell alignment follows the item's
     * alignment, falling back to left when the alignment is INVALID. While holding the
     * visualization's monitor, it switches to the full data set and renders each layer, or the
     * single unlayered view. Each render is written to temp_table.html under the preference temp
     * path, read back as UTF-8 and appended, and the file is deleted. Afterwards the data set is
     * switched back to rows.
     */
    private void doVisTableExport(StringBuilder sb, DocumentExportOptions options, IOutputItem pItem) throws VisualizationException, IOException
    {
        String alignment = "left";
        if (pItem.getAlignment() != OutputItemAlignment.INVALID) 
        {
            // The enum constant's name is written as-is into the align attribute.
            alignment = pItem.getAlignment().name();
        }
        String strCenter = "<table style=\"top:4px;position:relative\" width=\"100%\"><tr ><td align=\"" + alignment + "\">\n"; //$NON-NLS-1$ //$NON-NLS-2$
        String strExit = "</td></tr></table>";//$NON-NLS-1$
        
        StringBuffer sbFullFileName = new StringBuffer();
        sbFullFileName.append(PrefsMgr.getPrefsMgr().getTempPath());
        sbFullFileName.append(System.getProperties().getProperty("file.separator"));
        // The file name is fixed, so every render reuses the same path, overwriting it and then
        // deleting it.
        sbFullFileName.append("temp_table.html");
  
        String strTempFileName = sbFullFileName.toString();
        File tempFileHandle = new File(strTempFileName);
        // write the result into a temp file then append it

        String localITEM_CLOSE = "<br/>"; //$NON-NLS-1$
        // The cast relies on exportItem calling this method only for TableItem instances.
        Visualization vis = VizCache.getCache().getVisualization((TableItem) pItem);
        InputStream inputStream;
        ByteArrayOutputStream byteArrayOutputStream;
        String strVisData;
        if (vis == null)
        {
            // Thrown before any of the table body is written, so only the opening div from
            // exportItem precedes it.
            throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
        }
            synchronized (vis) 
            {
                // Force full data set
                VizDataSource.switchToFullTable(vis);
                // The default page of the platform printer job gives the page format the output
                // manager needs to work out the layers.
                PrinterJob pj = PrinterJob.getPrinterJob();
                CustomOutputManager mgr = vis.getCustomOutputManager(pj.defaultPage());
                List layers = mgr.getLayers();
                // An empty layer list means an unlayered table: it is rendered once, with
                // footnotes and captions forced on whatever the export options say.
                if (layers.size() == 0) 
                {
                    // The stream is closed before reading, so the read below sees the complete
                    // HTML.
                    OutputStream os = new FileOutputStream(tempFileHandle);
                    OutputStreamWriter osw = new OutputStreamWriter(os, "UTF-8"); //$NON-NLS-1$
                    HTMLTableProcessor visProc = new HTMLTableProcessor(osw);
                    visProc.setFootnotesAndCaption(true);
                    vis.runProcessor(visProc);
                    os.close();

                    inputStream = new FileInputStream(tempFileHandle);
                    // The file length only sizes the initial buffer; bytes are copied one at a
                    // time until read returns -1.
                    byteArrayOutputStream = new ByteArrayOutputStream((int) tempFileHandle.length());

                    int i;
                    while ((i = inputStream.read()) != -1)
                        byteArrayOutputStream.write(i);
                    
                    strVisData = new String(byteArrayOutputStream.toByteArray(), "UTF-8"); //$NON-NLS-1$
                    sb.append(strCenter + strVisData);
                    inputStream.close();
                    tempFileHandle.delete();
                    sb.append(localITEM_CLOSE);
                    sb.append(strExit);

                } else 
                {
                    // The current layer is saved so it can be restored after every layer has been
                    // rendered.
                    String[] layer = mgr.getCurrentLayer();
                    sb.append(strCenter);
                    Iterator i = layers.iterator();
                    while (i.hasNext()) 
                    {
                        mgr.setCurrentLayer((String[]) i.next());
                        OutputStream os = new FileOutputStream(tempFileHandle);
                        OutputStreamWriter osw = new OutputStreamWriter(os, "UTF-8"); //$NON-NLS-1$
                        HTMLTableProcessor visProc = new HTMLTableProcessor(osw);
                        // Unlike the unlayered branch, here the footnotes-and-captions setting
                        // follows the export options.
                        visProc.setFootnotesAndCaption(options.isIncludeFootnotesAndCaptions());
                        vis.runProcessor(visProc);
                        os.close();

                        inputStream = new FileInputStream(tempFileHandle);
                        byteArrayOutputStream = new ByteArrayOutputStream((int) tempFileHandle.length());

                        int i2;
                        while ((i2 = inputStream.read()) != -1)
                            byteArrayOutputStream.write(i2);

                        sb.append(new String(byteArrayOutputStream.toByteArray(), "UTF-8")); //$NON-NLS-1$
                        inputStream.close();
                        // Deleting after each layer means the next FileOutputStream starts on a
                        // fresh file.
                        tempFileHandle.delete();
                        sb.append(localITEM_CLOSE);
                        sb.append(strExit);
                    }
                    // Restore layer selection to avoid side effects
                    mgr.setCurrentLayer(layer);
                }

                // Restore normal data set
                VizDataSource.switchToRowsTable(vis);

            }
    }
}
