package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipException;

/**
 * Base of the writers of charts with one element (one series, no legend split), filled from a
 * SimpleNoLegendGraphicInfo.
 */
public abstract class SingleElementMGOWriter extends BaseMGOElementWriter
{
	public SingleElementMGOWriter(File fFile) throws TemplateEntryException, ZipException, IOException
	{
		super(fFile);
	}

	/**
	 * The categories in the x axis category order (as labels) with their values and error bars,
	 * index for index.
	 */
	protected SortedValues sortByCategoryOrder(SimpleNoLegendGraphicInfo info)
	{
		AxisInfo xAxisInfo = info.getXAxisInfo();
		// Without an x axis there are no categories and no category order (null). A missing axis
		// gives an empty list rather than null, so the lists passed on are never null.
		ArrayList<String> cats = xAxisInfo != null ? xAxisInfo.getRoleValues(false) : new ArrayList<String>();
		ArrayList<String> values = info.getYAxisInfo() != null ? info.getYAxisInfo().getRoleValues(false) : new ArrayList<String>();
		// Categories and values are paired by index, so both come from getRoleValues(false), taken
		// the same way as the category order.
		return prepForWritingToXML(xAxisInfo, xAxisInfo != null ? xAxisInfo.getCategoryOrder(false) : null, cats, values,
				info.getLowErrorBar(), info.getHighErrorBars());
	}
}
