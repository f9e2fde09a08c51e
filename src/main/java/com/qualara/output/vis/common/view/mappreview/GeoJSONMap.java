/*
 * View driver that supplies no data: each getter returns a new empty list, processData does
 * nothing, and getEventRawData returns null.
 */
package com.qualara.output.vis.common.view.mappreview;

import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

// no data

public class GeoJSONMap extends ViewDataDriver
{

	@Override
	public List<List<Number>> getRows()
	{
		List<List<Number>> rows = new ArrayList<List<Number>>();
		return rows;
	}

	@Override
	public List<OutPutDataProviderField> getFields()
	{
		List<OutPutDataProviderField> fields = new ArrayList<OutPutDataProviderField>();
		
		return fields;
	}

	@Override
	public void processData(String sourceID, Object parameters)
	{
		
	}

	@Override
	public ViewInteractivityResult getEventRawData(String event,SceneItem[] items)
	{
		// Callers get null here rather than an empty ViewInteractivityResult.
		return null;
	}
	
	
}
