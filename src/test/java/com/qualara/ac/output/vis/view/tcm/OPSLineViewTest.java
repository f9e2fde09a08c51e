package com.qualara.ac.output.vis.view.tcm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.services.VisImageService;
import com.qualara.output.vis.charting.OutputVisComponentImpl;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;

/**
 * The observed/predicted line of a TCM model output: the chart component loads its statJson
 * (output/vis/tcm/opsLine.json), the view builder loads the driver by the name "tcm.OPSLine" and
 * the chart template "tcm/opsLine" (src/main/resources/com/qualara/ac/output/vis/template/tcm), and
 * the view fills the chart's data from it; the chart engine draws the resulting specification.
 */
class OPSLineViewTest {

	private static JSONObject statJson() throws Exception {
		try (InputStream in = OPSLineViewTest.class.getResourceAsStream("/output/vis/tcm/opsLine.json")) {
			return BasicFactory.parse(in);
		}
	}

	/**
	 * This returns the rows of the data set with the given id, or null when no data set has it.
	 */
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
		// Dates are epoch milliseconds one day apart: 8.64E7 is 86,400,000 ms, one day, and
		// 1.728E8 is two days.
		JSONObject spec = component.getViewChartTemplate(400, 300);
		// [date, value, line (0 observed, 1 predicted), symbol shown]
		assertEquals("[[8.64E7,10.5,0,0],[1.728E8,12.0,0,0],[8.64E7,10.1,1,0],[1.728E8,11.8,1,0],[2.592E8,13.2,1,0]]",
				rows(spec, "ops").toString());

		JSONObject hover = BasicFactory.createJSONObject();
		BasicFactory.put(hover, "id", "hover");
		JSONObject param = BasicFactory.createJSONObject();
		// Hovering the second date sets the symbol flag on both lines' points at 1.728E8 and on no
		// other point.
		BasicFactory.put(param, "hoverSymbol", 1.728E8);
		BasicFactory.put(hover, "param", param);
		component.showView(List.of(hover));
		spec = component.getViewChartTemplate(400, 300);
		assertEquals("[[8.64E7,10.5,0,0],[1.728E8,12.0,0,1],[8.64E7,10.1,1,0],[1.728E8,11.8,1,1],[2.592E8,13.2,1,0]]",
				rows(spec, "ops").toString());
		// the forecast line and its confidence band come from the second data set
		assertEquals("[[2.592E8,13.2,0,0],[3.456E8,13.9,0,0]]", rows(spec, "predicted").toString());
		// Each confidence row is [date, date, lower, upper, 1]; 12.0 to 14.4 brackets the forecast
		// value 13.2.
		assertEquals("[[2.592E8,2.592E8,12.0,14.4,1],[3.456E8,3.456E8,12.5,15.3,1]]", rows(spec, "confidence").toString());

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		VisImageService.generateImage(spec, png, "png", Color.WHITE, null);
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(png.toByteArray()));
		// axes and lines are drawn in grey; the observed and predicted points in their category colours
		int coloured = 0;
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				int rgb = image.getRGB(x, y);
				int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
				// A pixel counts as coloured when its largest and smallest channels differ by more
				// than 60; white and grey have nearly equal channels and stay out.
				coloured += Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 60 ? 1 : 0;
			}
		}
		assertTrue(coloured > 100, "the five points are drawn (none without them): " + coloured);
	}

	@Test
	void aRowWithAnEmptyLineIndexLeavesTheObservedAndPredictedPointsBuilt() throws Exception {
		JSONObject statJson = statJson();
		JSONObject observedAndPredicted = (JSONObject) BasicFactory.getArrayItem(statJson.get("dataArray"), 0);
		JSONArray row = BasicFactory.createJSONArray();
		// 345,600,000 ms is four days, one day after the last predicted point.
		BasicFactory.add(row, 345600000L);
		BasicFactory.add(row, 9.0);
		BasicFactory.add(row, null);
		BasicFactory.add(observedAndPredicted.get("values"), row);

		OutputVisComponentImpl component = new OutputVisComponentImpl();
		component.setViewStatJSON(statJson);
		component.showView(Collections.<JSONObject>emptyList());
		JSONArray ops = rows(component.getViewChartTemplate(400, 300), "ops");
		// the five points of lines 0 and 1 as before, then the row without a line
		assertTrue(String.valueOf(ops).startsWith("[[8.64E7,10.5,0,0],[1.728E8,12.0,0,0],[8.64E7,10.1,1,0],"
				+ "[1.728E8,11.8,1,0],[2.592E8,13.2,1,0],[3.456E8,9.0,"), String.valueOf(ops));
		// There are six rows, so the row with a null line index is kept, not dropped.
		assertEquals(6, ops.size());
	}
}
