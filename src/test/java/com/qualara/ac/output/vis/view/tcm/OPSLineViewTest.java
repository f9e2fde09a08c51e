package com.qualara.ac.output.vis.view.tcm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.charting.OutputVisComponentImpl;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * The observed/predicted line of a TCM model output: the chart component loads its statJson
 * (output/vis/tcm/opsLine.json), the view builder loads the driver by the name "tcm.OPSLine", and
 * the view fills the chart's data from it.
 */
class OPSLineViewTest {

	private static JSONObject statJson() throws Exception {
		try (InputStream in = OPSLineViewTest.class.getResourceAsStream("/output/vis/tcm/opsLine.json")) {
			return BasicFactory.parse(in);
		}
	}

	private static JSONArray rows(JSONObject spec, String dataId) {
		JSONArray data = (JSONArray) spec.get("data");
		for (Object d : data) {
			if (dataId.equals(((JSONObject) d).get("id"))) {
				return (JSONArray) ((JSONObject) d).get("rows");
			}
		}
		return null;
	}

	@Test
	void observedAndPredictedPointsAndTheHoveredDateReachTheChart() throws Exception {
		OutputVisComponentImpl component = new OutputVisComponentImpl();
		component.setViewStatJSON(statJson());
		component.showView(Collections.<JSONObject>emptyList());
		JSONObject spec = component.getViewChartTemplate(400, 300);
		// [date, value, line (0 observed, 1 predicted), symbol shown]
		assertEquals("[[8.64E7,10.5,0,0],[1.728E8,12.0,0,0],[8.64E7,10.1,1,0],[1.728E8,11.8,1,0],[2.592E8,13.2,1,0]]",
				rows(spec, "ops").toString());

		JSONObject hover = BasicFactory.createJSONObject();
		BasicFactory.put(hover, "id", "hover");
		JSONObject param = BasicFactory.createJSONObject();
		BasicFactory.put(param, "hoverSymbol", 1.728E8);
		BasicFactory.put(hover, "param", param);
		component.showView(List.of(hover));
		spec = component.getViewChartTemplate(400, 300);
		assertEquals("[[8.64E7,10.5,0,0],[1.728E8,12.0,0,1],[8.64E7,10.1,1,0],[1.728E8,11.8,1,1],[2.592E8,13.2,1,0]]",
				rows(spec, "ops").toString());
	}
}
