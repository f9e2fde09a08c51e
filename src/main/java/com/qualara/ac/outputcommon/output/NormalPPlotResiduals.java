/*
 * Reads the residual P-P plot from the diagnostics of PMML model "0" in the StatXML input and
 * turns it into chart output. extract must run first: it fills the target field name and the
 * cutpoints and normalValues arrays and sets extractSuccess. createDataJSON then builds either a
 * Brunel chart object or, when any value lies outside 0 to 1, a warning item carrying a localized
 * message. generate wraps that result in a LeafJson node and generateJSONObject in a full-chart
 * object, and both tell the two forms apart through a one-element flag array that createDataJSON
 * fills.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.BivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extracts the residual P-P plot arrays from PMML model "0" and emits them either as Brunel data
 * or as a warning when the values fall outside 0 to 1.
 */
public class NormalPPlotResiduals implements GeneratorBase {
	/**
	 * Taken from the model diagnostics' target field during extract and emitted as "target" in the
	 * chart object.
	 */
	private String mTargetFieldName;
	protected String mTitle;
	protected String mXLabel;
	protected String mYLabel;
	/**
	 * Stays null until extract meets a "cutPoints" coordinate set; these values are later emitted
	 * as yValues.
	 */
	protected Double cutpoints[] = null;
	/**
	 * Filled from either an "idfNormals" or a "cumNormals" coordinate set; if both appear, the
	 * later one in the list overwrites the earlier.
	 */
	protected Double normalValues[] = null;
	/**
	 * Set to true only by extract and read by validate and createDataJSON; nothing in this class
	 * sets it back to false.
	 */
	private boolean extractSuccess = false;
	/**
	 * Empty until createDataJSON finds out-of-range values; generate reuses it as the message-map
	 * key, which works because generate calls createDataJSON first.
	 */
	protected String warningMsgKey = "";
	private String itemName = "NormalPPlotResiduals";
	private LeafJson.JSON_TYPE visItemType = LeafJson.JSON_TYPE.visualization;

	public NormalPPlotResiduals() {
	}

	public void setInstance(String meta) {

	}

	/**
	 * Returns false when the StatXML container, model "0", the bivariate list, a matching P-P
	 * entry or exactly two statistic coordinate sets are missing; only the first four cases record
	 * a failure reason.
	 */
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		StatXML statxml = (StatXML) inputContainer
				.getContainerWithoutException(ContainerType.STATXML);
		if (statxml == null) {
			DebugUtils.getInstance().setFailureReason("StatXML not present");
			return false;
		}
		PMMLModel pmmlModel = statxml.getPMMLModelByID("0");
		if (pmmlModel == null) {
			DebugUtils.getInstance().setFailureReason("PMML Model 0 is null");
			return false;
		}
		BivariateData ppplotData = null;
		ModelDiagnostics md = pmmlModel.getModelDiagnostics();
		if (null != md) {
			mTargetFieldName = md.getTargetField();
			List<BivariateData> bivariateDatas = md.getBivariateDataList();
			if (null == bivariateDatas || bivariateDatas.size() == 0) {
				DebugUtils.getInstance().setFailureReason("BivariateData does not exist");
				return false;
			}
			for (BivariateData bivariateData : bivariateDatas) {
				// The first bivariate entry whose description is either spelling wins.
				if (bivariateData.getDescription().equals("PPPlotOfResiduals")||bivariateData.getDescription().equals("P-PPlotOfResiduals")) {
					ppplotData = bivariateData;
					break;
				}
			}
		}else {
			// No return here; ppplotData stays null, so the check below returns false.
			DebugUtils.getInstance().setFailureReason("ModelDiagnostics is null");
		}

		if (ppplotData == null) {
			return false;
		}
		List<Coordinates> coordinates = ppplotData
				.getCoordinateByFeature("statistic");
		// Exactly two coordinate sets are expected: the cut points and one of idfNormals or
		// cumNormals.
		if (coordinates == null || coordinates.isEmpty()
				|| coordinates.size() != 2) {
			return false;
		}
		// For example, sets named "cutPoints" and "cumNormals" fill both arrays, while two
		// "cutPoints" sets leave normalValues null so extraction fails.
		for (int i = 0; i < coordinates.size(); i++) {
			Coordinates coordElem = coordinates.get(i);
			String statisticsName = coordElem.getStatistic();
			if (statisticsName.equals("cutPoints")) {
				cutpoints = coordElem.getArray().asDoubleArray();
			} else if (statisticsName.equals("idfNormals")
					|| statisticsName.equals("cumNormals")) {
				normalValues = coordElem.getArray().asDoubleArray();
			}
		}
		// Succeeds only when both arrays were found; otherwise extractSuccess keeps its earlier
		// value.
		if (cutpoints != null && normalValues != null)
			extractSuccess = true;
		return extractSuccess;
	}

	public Boolean validate() {
		return extractSuccess;
	}

	/**
	 * Returns null when extraction has not succeeded or when the warning JSON cannot be built;
	 * otherwise returns either the warning item or the Brunel chart object.
	 */
	private JSONObject createDataJSON(OutputSettingBase outputSettings,
			boolean[] isWarningJSON) {
		if (extractSuccess == true) {
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
					outputSettings.getClientLocale());

			OutputJsonGenerator generator = new OutputJsonGenerator(
					localizationProcessor, new ResourceLoader());
			mTitle = generator.getProcessor().process("PPPlot_title");
			JSONObject obj = new JSONObject();
			double outofRangeValue[] = new double[1];
			boolean hasOutRangeValue = checkOutofRangeValues(outofRangeValue);
			// The flag is reported only through a one-element array, so callers passing null
			// simply skip it.
			if (isWarningJSON != null && isWarningJSON.length == 1) {
				isWarningJSON[0] = hasOutRangeValue;
			}

			// The warning path returns before the axis labels are looked up, so mXLabel and
			// mYLabel are only refreshed for a real chart.
			if (hasOutRangeValue) {
				JSONObject resultJSON;
				try {
					warningMsgKey = "pplot_data_out_of_range";
					Map<String, String> msgMap = new HashMap<String, String>();
					msgMap.put(warningMsgKey, generator.getProcessor().process(
							warningMsgKey));
					NodeBase baseNode = new LeafJson(itemName, visItemType,
							itemName, localizationProcessor
									.process("Normal_PPlot_Residuals_Description"),
							null, null, msgMap);
					// LeafJson.toString yields a bare key-value pair, so it is wrapped in braces
					// before parsing.
					resultJSON = JSONObject.parse("{" + baseNode.toString()
							+ "}");
					return resultJSON;
				} catch (Exception e) {
					return null;
				}
			}

			mXLabel = generator.getProcessor().process("ppplot_x_label");
			mYLabel = generator.getProcessor().process("ppplot_y_label");

			// The item id is the fixed string from getItemId, independent of the locale.
			obj.put("itemId", getItemId());
			obj.put("itemJSImplType", "Brunel");
			obj.put("target", mTargetFieldName);
			obj.put("className",
					"com.qualara.ac.outputcommon.output.NormalPPLotResidualsJSGenerator");
			obj.put("title", getTitle());
			obj.put("xAxisLabel", mXLabel);
			obj.put("yAxisLabel", mYLabel);
			// Cut points become the observed y values and the normal values the theoretical x
			// values, matching the Brunel generator.
			obj.put("yValues", convertToJSONarray(cutpoints));
			obj.put("xValues", convertToJSONarray(normalValues));
			return obj;
		}
		return null;
	}

	/**
	 * A null result from createDataJSON yields a null node, as does an IOException during
	 * serialization, which is only logged.
	 */
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
				outputSettings.getClientLocale());
		boolean[] isWarningJSON = new boolean[1];
		JSONObject tableObject = createDataJSON(outputSettings, isWarningJSON);
		String json = null;
		NodeBase node = null;
		if (tableObject != null) {
			// In the warning case the parsed warning JSON is used only as a non-null signal; the
			// LeafJson is rebuilt here from the same key, type and localized message.
			if (isWarningJSON[0]) {
				OutputJsonGenerator generator = new OutputJsonGenerator(
						localizationProcessor, new ResourceLoader());
				Map<String, String> msgMap = new HashMap<String, String>();
				msgMap.put(warningMsgKey, generator.getProcessor().process(
						warningMsgKey));
				return new LeafJson(itemName, visItemType, itemName,
						localizationProcessor
								.process("Normal_PPlot_Residuals_Description"),
						null, null, msgMap);
			}
			try {
				json = tableObject.serialize();
				// The Brunel object is carried as serialized text inside a visualizationJS leaf
				// rather than as a nested object.
				node = new LeafJson("NormalPPlotResiduals",
						LeafJson.JSON_TYPE.visualizationJS,
						"NormalPPlotResiduals",
						localizationProcessor
								.process("Normal_PPlot_Residuals_Description"),
						json, null);
			} catch (IOException e) {
				LogUtils.getInstance().addException(e)
						.logError("generate error");
			}
		}
		return node;
	}

	/**
	 * Returns null when createDataJSON returns null; otherwise returns the warning item as is, or
	 * the chart object wrapped by getFullChartJSONObject.
	 */
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		boolean []isWarningJSON = new boolean[1];
		JSONObject obj = createDataJSON(outputSettings, isWarningJSON);
		JSONObject resultJSON = obj;
		if (obj != null) {
			// A warning result is already a complete item and is returned without the full-chart
			// wrapper.
			if (isWarningJSON[0] == true) 
				return obj;
			
			else {
				LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
						outputSettings.getClientLocale());
				
				resultJSON = JSONUtils.getFullChartJSONObject(
						"NormalPPlotResiduals",
						LeafJson.JSON_TYPE.visualizationJS,
						localizationProcessor
						.process("Normal_PPlot_Residuals_Description"),
						obj);
			}
			
		}
		return resultJSON;
	}

	public String getItemId() {
		return "normalPPlotResiduals";
	}

	public String getTitle() {
		return mTitle;
	}

	/**
	 * Each element is unboxed into a double, so every entry of dvalues must be non-null.
	 */
	private JSONArray convertToJSONarray(Double dvalues[]) {
		JSONArray jsonArray = new JSONArray();
		for (double val : dvalues) {
			jsonArray.add(val);
		}
		return jsonArray;
	}

	/**
	 * Returns true if any cut point or normal value lies outside 0 to 1; only a cut point is
	 * recorded in outofrangeValue[0].
	 */
	protected boolean checkOutofRangeValues(double[] outofrangeValue) {
		boolean outRange = false;
		// Both arrays must be non-null, which holds when this runs after a successful extract. For
		// example, cut points {0.2, 1.3, 0.9} stop at 1.3, which is stored in outofrangeValue[0].
		for (double val : cutpoints) {
			if (val < 0 || val > 1) {
				if (outofrangeValue != null && outofrangeValue.length > 0)
					outofrangeValue[0] = val;
				outRange = true;
				break;
			}
		}
		// Normal values are scanned only when every cut point is in range. For example, a normal
		// value of -0.1 returns true but leaves outofrangeValue unchanged.
		if (outRange == false) {
			for (double nval : normalValues) {
				if (nval < 0 || nval > 1) {
					outRange = true;
					break;
				}
			}
		}
		return outRange;
	}

}
