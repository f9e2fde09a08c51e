/*
 * Panel base for showing viewer items outside a viewer frame, with static helpers that inspect the
 * document's current selection. Both selection checks fetch the selected items, go on only when
 * exactly one is returned and it is a chart, and otherwise return false; the chart test itself is
 * passed to MGOHelper.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.mgo_helpers.MGOHelper;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.ui.dialogs.common.SwingWorker;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Utilities to support ability to 
 * display items from documents in panel or dialog. 
 */
public abstract class BaseViewerPanel extends JPanel implements IViewerWindowEx
{
	public BaseViewerPanel(LayoutManager layout) {
		super(layout);
	}
	
	public abstract boolean doCopyWork(SwingWorker copyWorker, String tableContentFormat);

	/**
     * Returns true if the currently selected output item can be converted to MGO
     */
    public static boolean canDoMGOForSelection(IHierarchyViewerDocument document)
    {
        boolean canDoMGO = false;
        
        ViewerItem[] items = document.getSelectedItems(true);
		// Zero or several selected items give false, two selected charts included.
		if (items.length == 1) {
			ChartItem chart = getChartItemFromViewerItem(items[0]);
			if (chart != null)
				canDoMGO = MGOHelper.isMGOSupporedForGraphType(chart);
		}
        
        return canDoMGO;
    }

	public static boolean mgoSelectionNeedsOffice16(IHierarchyViewerDocument document)
    {
        boolean needsOffice16 = false;
        
        ViewerItem[] items = document.getSelectedItems(true);
		if (items.length == 1) {
			ChartItem chart = getChartItemFromViewerItem(items[0]);
			if (chart != null)
				needsOffice16 = MGOHelper.mgoSelectionNeedsOffice16(chart);
		}
        
        return needsOffice16;
    }

    /**
     * Returns the chart core item of a ChartViewerItem and null for any other item, null included.
     */
    protected static ChartItem getChartItemFromViewerItem(ViewerItem vi)
	{
		ChartItem item = null;
		if (vi instanceof ChartViewerItem) {
			ChartViewerItem chartVi = (ChartViewerItem)vi;
			item = (ChartItem)chartVi.getCoreItem();
		}
		return item;
	}

}
