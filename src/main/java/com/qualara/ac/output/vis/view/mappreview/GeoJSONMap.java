/*
 * A ViewDataDriver that supplies nothing: rows and fields are fresh empty lists, processData
 * ignores its input, and event lookups yield no result.
 */
package com.qualara.ac.output.vis.view.mappreview;

import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

public class GeoJSONMap extends ViewDataDriver {

	@Override
	public List<List<Number>> getRows() {
		return new ArrayList<List<Number>>();
	}

	@Override
	public List<OutPutDataProviderField> getFields() {
		return new ArrayList<OutPutDataProviderField>();
	}

	@Override
	public void processData(String id, Object data) {
	}

	@Override
	public ViewInteractivityResult getEventRawData(String propID, SceneItem[] items) {
		// Null means no interactivity result for any scene items.
		return null;
	}
	
}
