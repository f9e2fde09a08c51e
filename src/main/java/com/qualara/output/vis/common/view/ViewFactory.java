package com.qualara.output.vis.common.view;

import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

/** Makes views from view configurations (a chart template spec in JSON); one shared instance. */
@Copyright
public class ViewFactory {
	/**
	 * Made once when the class loads; the constructor is private.
	 */
	private static final ViewFactory INSTANCE = new ViewFactory();

	private ViewFactory() {
	}

	public static ViewFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Builds the view the configuration describes: its template, data, extensions and actions.
	 * @return the view, or null when the configuration can't be read
	 */
	public View loadView(JSONObject viewConfig, ViewDataModelProvider dataModelProvider, ViewExternalSourceProvider extSourceProvider) {
		// A new ViewBuilder on each call, so the single factory keeps no building state between
		// views.
		return new ViewBuilder().buildView(viewConfig, dataModelProvider, extSourceProvider);
	}
}
