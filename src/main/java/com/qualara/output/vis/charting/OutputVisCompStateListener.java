/*
 * Notified after a view loads and after its chart template is re-rendered.
 */
package com.qualara.output.vis.charting;

import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;

@Copyright
public interface OutputVisCompStateListener {
	public void viewUpdate();
	public void viewChartTemplateUpdate();
}
