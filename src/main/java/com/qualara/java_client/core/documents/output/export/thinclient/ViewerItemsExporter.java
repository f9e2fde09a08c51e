/*
 * Writes the body of the thin-client page by walking the output item tree depth first from the
 * root and handing each item to a writer chosen by its type. Header items act only as containers:
 * they get no frame and are never filtered out by the selection or visibility checks, so their
 * children are still visited. Every other item that passes the export filters is wrapped in a div
 * whose id counts up per export and is written by the matching writer; the three table writers
 * share one map of table looks.
 */
package com.qualara.java_client.core.documents.output.export.thinclient;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.export.thinclient.vieweritems.GraphItemWriter;
import com.qualara.java_client.core.documents.output.export.thinclient.vieweritems.TableItemWriter;
import com.qualara.java_client.core.documents.output.export.thinclient.vieweritems.TextItemWriter;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.table_look.TableProperties;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class ViewerItemsExporter extends AbstractThinClientWriter {
	
	/**
	 * Types missing from this map still get a frame div, but it stays empty.
	 */
	private Map<OutputItemType, IItemWriter> mTypeItemWriterMap = new HashMap<OutputItemType, IItemWriter>();
	
	private Hashtable<String, TableProperties> mUsedTableLookMap = new Hashtable<String, TableProperties>();
	
	/**
	 * Reset to 1 by each export call; only framed items advance it, so a root with a text child
	 * and a chart child yields frame1 and frame2.
	 */
	private int mItemIndex; // begin with 1
	
	public ViewerItemsExporter(ThinClientOption option) {
		super(option);	
		
		mTypeItemWriterMap.put(OutputItemType.PIVOT, new TableItemWriter(mUsedTableLookMap));
		mTypeItemWriterMap.put(OutputItemType.NOTE, new TableItemWriter(mUsedTableLookMap));
		mTypeItemWriterMap.put(OutputItemType.WARNING, new TableItemWriter(mUsedTableLookMap));
		mTypeItemWriterMap.put(OutputItemType.GRAPHBOARD, new GraphItemWriter());
		mTypeItemWriterMap.put(OutputItemType.GENERIC, new GraphItemWriter());
		mTypeItemWriterMap.put(OutputItemType.MODEL, new GraphItemWriter());
		
		mTypeItemWriterMap.put(OutputItemType.CHART, new GraphItemWriter());
		
		mTypeItemWriterMap.put(OutputItemType.TREEMODEL, new GraphItemWriter());
		
		mTypeItemWriterMap.put(OutputItemType.TEXT, new TextItemWriter());
		mTypeItemWriterMap.put(OutputItemType.LOG, new TextItemWriter());
		mTypeItemWriterMap.put(OutputItemType.PAGETITLE, new TextItemWriter());
	}
	
	@Override
	public void export(StringBuilder sb, IOutputDocument doc) {
		mItemIndex = 1;
		itemVisit(doc.getRootItem(), sb);
	}
	
	private void itemVisit(IOutputItem m_item, StringBuilder sb) {
		
		// Both flags compare the export object type against different constants, so at most one of
		// them is true; with neither, every item passes.
		boolean m_onlySelectedItems = (mThinClientOption.getExportObjType() == IExportOptions.ObjectToExport.Selected)?true:false;
        boolean m_onlyVisibleItem = (mThinClientOption.getExportObjType() == IExportOptions.ObjectToExport.AllVisible)?true:false;
        
        if (!(m_item instanceof HeaderItem))
        {  
            // if not selected only
            if (m_onlySelectedItems && (!m_item.isSelected()))
                return;        
            if (m_onlyVisibleItem && (!m_item.getVisible()))
                return;
        }
		// Title items are skipped for all export types; their text reaches the page instead as the
		// title of their sibling items, read in the item writers.
		if (m_item.getType() == OutputItemType.TITLE ) {
		    // Don't need title output at all.
			return;
		}
		
		//  we don't support to output these unsuported items to the ThinClient 
		if (isExcluded(m_item))
			return;
		
		if (!(m_item instanceof HeaderItem)) {
		    sb.append("<div ");
		    sb.append("id=\"frame").append(mItemIndex++).append("\" ");
		    sb.append("class=\"itemDisplay\">").append("\n");
		}
		
		if(mTypeItemWriterMap.containsKey(m_item.getType())) {
			mTypeItemWriterMap.get(m_item.getType()).exportItem(mThinClientOption, sb, m_item);
		}
		
		if (!(m_item instanceof HeaderItem)) {
		    sb.append("</div>").append("\n");
		}
		
		if (m_item instanceof HeaderItem) {
		    int numChildren = ((HeaderItem) m_item).getChildCount();
		    for (int i = 0; i < numChildren; i++) {
		        IOutputItem child = ((HeaderItem) m_item).getChildItem(i);
		        itemVisit(child, sb);
		    }
		}		
	}
}
