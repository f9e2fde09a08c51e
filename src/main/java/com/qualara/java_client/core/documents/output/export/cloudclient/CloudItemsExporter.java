/*
 * Walks the output document tree from its root and writes each exported item as an HTML div whose
 * class is the lowercase item type. The div's content comes from a writer chosen by item type.
 * Pivot, note, warning and JSON table items share one table-look map across their table writers,
 * and graph-like types each get their own CloudGraphItemWriter. Each exported non-header item is
 * registered in the options with an index, which CloudGraphItemWriter reads back through
 * getItemIndex.
 */
package com.qualara.java_client.core.documents.output.export.cloudclient;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.shared.export.IExportOptions.ObjectToExport;
import com.qualara.shared.export.table_look.TableProperties;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class CloudItemsExporter extends AbstractCloudClientWriter{

	/**
	 * Types with no entry still get their div, which is left empty.
	 */
	private Map<OutputItemType, ICloudItemWriter> mTypeItemWriterMap;	
	private Hashtable<String, TableProperties> mUsedTableLookMap;	
	/**
	 * Index registered for each exported item; export sets it to 1 before the walk.
	 */
	private int mItemIndex;
	
	public CloudItemsExporter(CloudClientOption cloudClientOption) {		
		super(cloudClientOption);
		mTypeItemWriterMap = new HashMap<OutputItemType, ICloudItemWriter>();
		mUsedTableLookMap = new Hashtable<String, TableProperties>();
		mTypeItemWriterMap.put(OutputItemType.PIVOT, new CloudTableItemWriter(mUsedTableLookMap));
		mTypeItemWriterMap.put(OutputItemType.NOTE, new CloudTableItemWriter(mUsedTableLookMap));
		mTypeItemWriterMap.put(OutputItemType.WARNING, new CloudTableItemWriter(mUsedTableLookMap));
		mTypeItemWriterMap.put(OutputItemType.GRAPHBOARD, new CloudGraphItemWriter());
		mTypeItemWriterMap.put(OutputItemType.GENERIC, new CloudGraphItemWriter());
		mTypeItemWriterMap.put(OutputItemType.MODEL, new CloudGraphItemWriter());
		mTypeItemWriterMap.put(OutputItemType.CHART, new CloudGraphItemWriter());
		mTypeItemWriterMap.put(OutputItemType.IMAGE, new CloudGraphItemWriter());
		mTypeItemWriterMap.put(OutputItemType.TREEMODEL, new CloudGraphItemWriter());
		mTypeItemWriterMap.put(OutputItemType.JSONCHART, new CloudGraphItemWriter());
		mTypeItemWriterMap.put(OutputItemType.TEXT, new CloudTextItemWriter());
		mTypeItemWriterMap.put(OutputItemType.LOG, new CloudTextItemWriter());
		mTypeItemWriterMap.put(OutputItemType.PAGETITLE, new CloudTextItemWriter());
		mTypeItemWriterMap.put(OutputItemType.JSONTABLE, new CloudTableItemWriter(mUsedTableLookMap));
	}
	
	@Override
	public void export(StringBuilder outBuf, IOutputDocument outDoc) {
		// Reset on each call, so repeated exports with this instance start from the same index.
		mItemIndex = 1;
		final IOutputItem rootItem = outDoc.getRootItem();
		itemVisit(rootItem, outBuf);
	}

	private void itemVisit(IOutputItem item, StringBuilder outBuf) {
		// In Selected mode unselected items are skipped, and in AllVisible mode invisible ones are
		// skipped. Header items bypass both filters, so their children are still considered.
		final boolean bAllSelectedObjs = (mCloudClientOptions.getExportObjType() == ObjectToExport.Selected);
		final boolean bAllVisibleObjs = (mCloudClientOptions.getExportObjType() == ObjectToExport.AllVisible);

		if(item instanceof HeaderItem || !((bAllSelectedObjs && !item.isSelected()) || (bAllVisibleObjs && ! item.getVisible()))) {
			// TITLE items and excluded items are skipped along with their children, because the
			// recursion sits inside this check.
			if(item.getType() != OutputItemType.TITLE && !isExcluded(item)) {
				// Header items get no div of their own, so their children's divs follow the
				// header's content unnested.
				if(!(item instanceof HeaderItem)){
					mCloudClientOptions.addItemIndex(item, mItemIndex);
					outBuf.append("<div ");
					outBuf.append("class=\"").append(item.getType().toString().toLowerCase()).append("\" ").append("> \n");
				}
				if (mTypeItemWriterMap.containsKey(item.getType())) {
					mTypeItemWriterMap.get(item.getType()).exportItem(mCloudClientOptions, outBuf, item);
				}
				if(!(item instanceof HeaderItem)){
					outBuf.append("</div>").append("\n");
				}
				// Children are visited depth-first in index order, each through the same filters.
				if(item instanceof HeaderItem){
					int childcount = ((HeaderItem)item).getChildCount();
					for(int ichild=0;ichild<childcount;ichild++){
						itemVisit(((HeaderItem)item).getChildItem(ichild), outBuf);
					}
				}				
			} 
		}
	}		

}
