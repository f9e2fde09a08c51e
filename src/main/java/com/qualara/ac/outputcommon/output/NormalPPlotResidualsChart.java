/*
 * Builds the JSON for the normal P-P plot of residuals, holding either the chart HTML or a warning
 * table. generateJSONObject localizes the axis labels into inherited fields and asks
 * checkOutofRangeValues for out-of-range data. Only when there is none does it pass
 * getDataArrayString's series to SquaredLineChartBase.generateHTML.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

public class NormalPPlotResidualsChart extends NormalPPlotResiduals {
	public NormalPPlotResidualsChart() {
		super();
	}

	public NodeBase generate(OutputSettingBase outputSettings) {
		return null;
	}

	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
				outputSettings.getClientLocale());
		JSONObject obj = new JSONObject();
		mXLabel = localizationProcessor.process("ppplot_x_label");
		mYLabel = localizationProcessor.process("ppplot_y_label");
		// This one-element array is how checkOutofRangeValues hands back a value, which the
		// warning table then shows as text.
		double outofRangeValue[] = new double[1];
		boolean hasOutOfRange = checkOutofRangeValues(outofRangeValue);
		String result;
		if (hasOutOfRange) {
			warningMsgKey = "pplot_data_out_of_range";
			String message = localizationProcessor.process(warningMsgKey);
			String warning = localizationProcessor.process("IDS_WARNING");
			ScriptBuilder builder = new ScriptBuilder();
			// Dashes in the UUID become underscores, leaving only hex digits and underscores in
			// the id.
			result = builder.createWarningsTable(warning, message,
					outputSettings.getUUID().toString().replaceAll("-", "_"),
					"NormalPPlotResidualsChart", "" + outofRangeValue[0]);
		} else {

			result = SquaredLineChartBase.generateHTML(outputSettings,
					"NormalPPlotResidualsChart", "NPPR", getDataArrayString(),
					mXLabel, mYLabel, mXLabel, mYLabel, "", true, 0);
		}

		obj.put("chart.NormalPPlotResidualsChart", result);
		obj.put("title", localizationProcessor.process("PPPlot_title"));
		obj.put("description", localizationProcessor
				.process("Normal_PPlot_Residuals_Description"));
		return obj;
	}

	public String getDataArrayString() {
		// Emits a two-series array literal. The first series is a fixed diagonal from (1,1) to
		// (0,0) in 0.1 steps, and the second has one [cutpoint, normal value] pair per index.
		// Because of this, normalValues needs at least cutpoints.length entries.
		String result = "[";
		result += "[[1.0, 1.0], [ 0.9, 0.9],[0.8, 0.8], [0.7, 0.7],[0.6, 0.6,], [0.5, 0.5],[0.4, 0.4],[0.3, 0.3],[0.2, 0.2],[0.1, 0.1],[0.0, 0.0]]";
		result += ",";
		int index = 0;
		result += "[";
		for (index = 0; index < cutpoints.length; index++) {
			result += "[" + cutpoints[index] + "," + normalValues[index] + "]";
			if (index < cutpoints.length - 1) {
				result += ",";
			}
			// A newline follows indexes 0, 5, 10 and so on. For three cutpoints the second series
			// reads [[c0,n0],\n[c1,n1],[c2,n2]], \n.
			if (index % 5 == 0) {
				result += "\n";
			}
		}
		result += "], \n";
		result += "]";
		return result;
	}

}
