/*
 * Turns a TableItem's cached visualization into SpssExportTable objects for RTF export. It renders
 * the visualization to HTML with HTMLTableProcessor, decorates the HTML for RTF, then normalizes
 * and parses it into a grid. Each constructor does all the work at once: the options form can
 * export every layer and honors the footnotes-and-captions option, while the item-only form
 * renders the current view once. Each parsed table is added to the item list and is followed by an
 * ordered list of its text pieces in the text-info list; callers read both through the getters.
 * Exceptions are traced and not rethrown, so a failure just leaves fewer entries.
 */
package com.qualara.java_client.core.documents.output.export.rtf;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.table_export.common.NormalizeHtmlTable;
import com.qualara.shared.export.table_export.common.ParseHtml;
import com.qualara.shared.export.table_export.common.SpssExportTable;
import com.qualara.shared.export.table_export.common.SpssExportTextItemInfo;
import com.qualara.shared.export.table_export.rtf.SpssRtfUtil;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.CustomOutputManager;
import com.qualara.vis.Visualization;
import com.qualara.vis.processors.html.HTMLTableProcessor;
import com.qualara.vis.processors.table.TableItemType;

import java.awt.Font;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

public class SpssRtfTableExportUtil {


    private IOutputItem mItem  = null;
    /**
     * Stays null in the item-only form; generateRTFTable never reads it.
     */
    private DocumentExportOptions mDocOptions  = null;
    
    /**
     * Holds one list of text pieces per exported table, appended in the same order as the tables
     * in mItemList.
     */
    private Vector<LinkedList<SpssExportTextItemInfo>> mTextInfoList = new Vector<LinkedList<SpssExportTextItemInfo>>();
    private Vector<SpssExportTable> mItemList = new Vector<SpssExportTable>();

    /**
     * The export runs inside the constructor, so the results are ready in the getters as soon as
     * it returns.
     */
    public SpssRtfTableExportUtil(IOutputItem item, DocumentExportOptions options) {
    	mItem = item;
        mDocOptions = options;
    	getCustomiseRtfTable();
    }
    
    /**
     * Renders the current view once through generateRTFTable; no options are stored.
     */
    public SpssRtfTableExportUtil(IOutputItem item)
    {
        mItem = item;
        generateRTFTable();
    }    
    
    //export the pivot table but honor the include footnotes and captions option
    public void getCustomiseRtfTable(){
        // Only the all-layers option loops over layers; any other pivot option exports the current
        // view once. With layers, each one is made current in turn, giving one table per layer,
        // and the saved layer is restored afterwards.
        try {
            Visualization vis = VizCache.getCache().getVisualization((TableItem) mItem);
            
            if(mDocOptions.getPivotTableOption().equals(IExportOptions.PivotTableOptions.PTExportAllLayers))
            {
                  PrinterJob pj = PrinterJob.getPrinterJob();
                  // The printer job's default page gives the output manager the page format it
                  // needs to work out the layers.
                  CustomOutputManager mgr = vis.getCustomOutputManager(pj.defaultPage());
                  List layers = mgr.getLayers();
                  if( layers.size() == 0 ){
                      exportSingleRtfTable(vis);
                  }else{
                      // Saved so the visualization ends on the same layer it started with.
                      String[] layer = mgr.getCurrentLayer();
                      Iterator i = layers.iterator();
                      while( i.hasNext() ){
                          mgr.setCurrentLayer((String[])i.next());
                          exportSingleRtfTable(vis);
                      }
                      // restore layer selection to avoid side effects
                      mgr.setCurrentLayer( layer );
                  }
            }else{
                exportSingleRtfTable(vis);
            }
        }
        catch (Exception e2) {
            TraceSettings.trace(e2.getMessage());   
        }      
      
    }
    
    /**
     * Renders the visualization's current view to UTF-8 HTML in memory, decorates it for RTF, then
     * normalizes and parses it into one SpssExportTable. Column widths, titles and footnotes are
     * attached before the table is recorded. Unlike exportSingleRtfTable, titles and footnotes are
     * always attached, and there is no fallback width calculation.
     */
    public void generateRTFTable()
    {
        try 
        {
            Visualization vis = VizCache.getCache().getVisualization((TableItem)mItem);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            OutputStreamWriter outWriter = new OutputStreamWriter(byteArrayOutputStream, "UTF-8");
            
            HTMLTableProcessor visTableProc = new HTMLTableProcessor(outWriter);           
            vis.runProcessor(visTableProc);
           
            String strHTML = new String(byteArrayOutputStream.toByteArray(), "UTF-8");
       
            strHTML = SpssRtfUtil.getRtfDecoratedStr(strHTML);
            

            NormalizeHtmlTable htmlNormalizer = new NormalizeHtmlTable();        	
            SpssExportTable exportTable = ParseHtml.parseTable( htmlNormalizer.normalizeTable(strHTML), htmlNormalizer );
        	      	
            // Processor widths are used only when their count matches the parsed column count; for
            // example, 4 widths for a 5-column table are ignored here.
            float[] colWidths = visTableProc.getColumnWidths();
            int nCols =  exportTable.getColumns() ;
            
            if( nCols == colWidths.length ){
                // only if all column widths are valid
                exportTable.setColumnsWidths(colWidths);
            }
            
            setRtfTableInfo(visTableProc, exportTable);
            mItemList.add(exportTable);                
            setTextItemInfo( exportTable );
            
        }catch(Exception e){
            TraceSettings.trace(e.getMessage());  
        } 
    }

    public Vector<LinkedList<SpssExportTextItemInfo>> getTextInfoList() {
        return mTextInfoList;
    }


    public Vector<SpssExportTable> getItemList() {
        return mItemList;
    }
    
       
    /**
     * Uses the same render-and-parse steps as generateRTFTable on whichever layer is current. When
     * the processor's widths don't match the column count, it falls back to widths measured from
     * the HTML, and it attaches titles and footnotes only when the options ask for them. If an
     * exception occurs, it is traced and nothing is added for that layer.
     */
    private void exportSingleRtfTable(Visualization vis){
      
        try{
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            OutputStreamWriter outWriter = new OutputStreamWriter(byteArrayOutputStream, "UTF-8");
              
            HTMLTableProcessor visTableProc = new HTMLTableProcessor(outWriter);
            vis.runProcessor(visTableProc);
            String strHTML = new String(byteArrayOutputStream.toByteArray(), "UTF-8");
       
            strHTML = SpssRtfUtil.getRtfDecoratedStr(strHTML);
            

            NormalizeHtmlTable htmlNormalizer = new NormalizeHtmlTable();        	
            SpssExportTable exportTable = ParseHtml.parseTable( htmlNormalizer.normalizeTable(strHTML), htmlNormalizer );
            
            // if VisTableProc delivers column widths
            // we want to use them, otherwise we have to calculate them
            // ourselves
            float[] colWidths = visTableProc.getColumnWidths();
            int nCols =  exportTable.getColumns() ;
            
            if( nCols == colWidths.length ){
                // only if all column widths are valid
                exportTable.setColumnsWidths(colWidths);
            }else{
                // calculate them on ourselves
                exportTable.setColumnsWidths(exportTable.getColumnWidthFromHTML());
            }
                
            // When this is skipped, the table has no title or footer set, so setTextItemInfo
            // records only the caption and the cell texts.
            if( mDocOptions.isIncludeFootnotesAndCaptions() )
                setRtfTableInfo(visTableProc, exportTable);
            
            mItemList.add(exportTable);                
            setTextItemInfo( exportTable );
            
        }catch(Exception e){
            TraceSettings.trace(e.getMessage());  
        } 
    }
    
    /**
     * Copies titles and footnotes from the processor onto the table, all in 12 pt plain
     * Monospaced. SUB_FOOTNOTE goes to the sub-footer slot, separate from FOOTNOTE.
     */
    private void setRtfTableInfo(HTMLTableProcessor vistable, SpssExportTable exTable){
       
        // Each item of a title or footnote type is passed to the setter for its slot; an item of
        // any other type builds an info object that is then discarded.
        for (Iterator i = vistable.getTableItems(); i.hasNext();)
            {
                // Fully qualified because the processor's TableItem has the same simple name as
                // the imported document TableItem.
                com.qualara.vis.processors.table.TableItem ti = (com.qualara.vis.processors.table.TableItem) i.next();
                SpssExportTextItemInfo extextInfo = new SpssExportTextItemInfo();
                extextInfo.setText( CharacterUtil.characterIteratorToString(ti.getContents()) );
                extextInfo.setColor(ti.getTextColor());
                extextInfo.setFont( new Font("Monospaced", Font.PLAIN, 12 ));
                
                if (ti.getType() == TableItemType.TITLE)
              
                    exTable.setTableTitle(extextInfo);
                else if (ti.getType() == TableItemType.SUB_TITLE)
                
                    exTable.setTableSubTitle(extextInfo);
                else if (ti.getType() == TableItemType.SUB_SUB_TITLE)
                
                    exTable.setTableSubSubTitle(extextInfo);
                else if (ti.getType() == TableItemType.FOOTNOTE)
                    
                    exTable.setTableFooter(extextInfo);
                
                else if (ti.getType() == TableItemType.SUB_FOOTNOTE)
               
                     exTable.setTableSubFooter(extextInfo);
                
                else if (ti.getType() == TableItemType.SUB_SUB_FOOTNOTE)
               
                    exTable.setTableSubSubFooter(extextInfo);
               
                  
            }
       
    }
    
    
    /**
     * Builds the reading order of a table's text: the caption first, then title, subtitle and
     * sub-subtitle when set, then every cell's text pieces row by row and left to right, then the
     * three footer levels when set. For example, a 2x2 table with a title and one piece per cell
     * gives caption, title, (0,0), (0,1), (1,0), (1,1).
     */
    private void setTextItemInfo( SpssExportTable expTable ){
        
        LinkedList<SpssExportTextItemInfo> itemInfos = new LinkedList<SpssExportTextItemInfo>();
        // The caption is added without a null check, unlike the titles and footers.
        itemInfos.add( expTable.getCaptionTextInfo() );
        
        if( expTable.getTableTitle() != null )
            itemInfos.add( expTable.getTableTitle() );
        
        if( expTable.getTableSubTitle() != null )
            itemInfos.add( expTable.getTableSubTitle() );
        
        if( expTable.getTableSubSubTitle() != null )
            itemInfos.add( expTable.getTableSubSubTitle() );
        
        int rows = expTable.getRows();
        for(int row = 0; row < rows; row++ ) {
            
            int cols = expTable.getColumns();
            for(int col = 0; col < cols; col++ ) {
                for(SpssExportTextItemInfo itemInfo : expTable.getTableGrid()[row][col].getColumnTextInfoList()){
                    itemInfos.add( itemInfo );
                }
            }
        }
        
        if( expTable.getTableFooter() != null )
            itemInfos.add( expTable.getTableFooter() );
        if( expTable.getTableSubFooter() != null )
            itemInfos.add( expTable.getTableSubFooter() );
        if( expTable.getTableSubSubFooter() != null )
            itemInfos.add( expTable.getTableSubSubFooter() );
        
        // Both callers add the table to mItemList just before calling this, which keeps the two
        // vectors in step.
        mTextInfoList.add(itemInfos);
    }

  
}
