package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.script.ScriptObject;

/**
 * Viewer chart item script object in the CPS (SpssOutputItemImpl.GetSpecificType). Charts,
 * images, generic graphic items and tree models are all scripted as chart items; the item-level
 * operations (export, size, visibility) are those of SpssOutputItem.
 */
public class SpssChartItemImpl extends ScriptObject
{
	// Graphic item being scripted
	private final IOutputItem mChartItem;

	/**
	 * Each constructor takes one graphic item kind; all are held as the same IOutputItem, set only
	 * here.
	 */
	public SpssChartItemImpl(ChartItem chartItem)
	{
		mChartItem = chartItem;
	}

	public SpssChartItemImpl(ImageItem imageItem)
	{
		mChartItem = imageItem;
	}

	public SpssChartItemImpl(GenericItem genericItem)
	{
		mChartItem = genericItem;
	}

	public SpssChartItemImpl(TreeModelItem treeModelItem)
	{
		mChartItem = treeModelItem;
	}
}
