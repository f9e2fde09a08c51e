/*
 * Turns the chart data that an SPVConverter holds into lists of ChartVariable, by one of two
 * paths. deserializeChart reads column data from a binary stream with VizDataProcessor, then fills
 * in variable details and the chart locale from the chart XML. deserializeJSONCharts instead walks
 * each JSON chart's "dataArray" and builds one variable per field, with labels and relabels taken
 * from the chart's parameters and field categories. The instance fields are shared state: the
 * first data array (index 0) sets the axis types, and later arrays reuse them, so the order of
 * data arrays matters.
 */
package com.qualara.ac.outputcommon.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.xmlhelper.XmlSerialization;
import com.qualara.output.client.table.util.JSONCellInfo;
import com.qualara.output.client.table.util.JsonCellText;
import com.qualara.output.vis.common.util.ChartVariable;
import com.qualara.output.vis.common.util.OXMLExtractor;
import com.qualara.vis.Row;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SPVChartDeserializer {
	/**
	 * Stays null until deserializeChart reads a "lang" attribute with exactly two dash-separated
	 * parts.
	 */
	private Locale mLocale;
	/**
	 * Set only from the field types of data array 0 and never cleared, so a later chart whose
	 * first array has no type keeps the earlier chart's value.
	 */
	private String mXVarType = "";
	private String mYVarType = "";

	public void SPVChartDeserilizer() {

	}

	public Locale getChartLocale() {
		return mLocale;
	}
	/**
	 * Deserialize the chart data from the SPVConverter.
	 */
	public ArrayList<ChartVariable> deserializeChart(SPVConverter spvc, String chartName) {
		// A null converter, or a null or empty chart name, returns null without asking the
		// converter for data.
		if ((null != spvc) && (null != chartName) && (!chartName.isEmpty())) {
			AbstractMap.SimpleEntry<String, ByteArrayOutputStream> pair = spvc.getChartData(chartName);
			if (null != pair) {
				ByteArrayOutputStream chartData = pair.getValue();
				// The values are extracted before the XML is parsed, so a parse failure still
				// returns the variables, only without the details OXMLExtractor would add.
				ArrayList<ChartVariable> retval = extractData(chartData);
				String chartXML = pair.getKey();
				XmlSerialization xs = new XmlSerialization();
				try {
					Document doc = xs.parse(chartXML);
					Element visualization = doc.getDocumentElement();
					OXMLExtractor oxmle = new OXMLExtractor(visualization);
					String lang = visualization.getAttribute("lang");
					// For example, "en-US" gives Locale("en", "US"), while "en" or "zh-Hant-TW"
					// leaves mLocale unchanged.
					if (lang.length() > 0) {
						String[] langParts = lang.split("-");
						if (langParts.length == 2) {
							mLocale = new Locale(langParts[0], langParts[1]);
						}
					}
					for (int varIdx = 0; varIdx < retval.size(); varIdx++) {
						ChartVariable cv = retval.get(varIdx);
						oxmle.populateVariableInfo(cv);
					}
				} catch (Exception e) {
					// Any exception is logged rather than rethrown, and execution falls through to
					// return the variables, some of which may be only partly populated.
					LogUtils.getInstance().addException(e).logError("DeserializeChart error");
				}

				return retval;
			}
		}
		return null;
	}

	/**
	 * Scans "parameters" for the entry whose "id" equals label. A String value is returned as it
	 * is, and a JSONObject value is returned through its cell-text label. An entry that matches
	 * but has no usable value does not stop the scan, and "" is returned when nothing matches.
	 */
	public String getParameterLabel(JSONObject jo, String label) {
		String retval = "";
		if ((null != jo) && (null != label) && (label.length() > 0)) {
			JSONArray parameters = (JSONArray)jo.get("parameters");
			if (null != parameters) {
				for (int pIdx = 0; pIdx < parameters.size(); pIdx++) {
					JSONObject parameter = (JSONObject)parameters.get(pIdx);
					if (null != parameter) {
						String id = (String)parameter.get("id");
						if (id.equals(label)) {
							JSONObject param = (JSONObject)parameter.get("param");
							if (null != param) {
								Object value = param.get("value");
								if (value instanceof String) {
									return (String)value;
								} else if (value instanceof JSONObject) {
									JSONCellInfo title = JsonCellText.getCellText((JSONObject)value);
									return title.getLabel();
								}
							}
						}
					}
				}
			}
		}
		return retval;
	}

	/**
	 * Returns one variable list per JSON chart object. If the converter has no JSON data, the
	 * result is an empty list; null is returned only for invalid arguments.
	 */
	public ArrayList<ArrayList<ChartVariable>> deserializeJSONCharts(SPVConverter spvc, String chartName, ArrayList<String> axisNames, String titleName) {
		ArrayList<ArrayList<ChartVariable>> retval = new ArrayList<ArrayList<ChartVariable>>();

		if ((null != spvc) && (null != chartName) && (!chartName.isEmpty())) {
			ArrayList<JSONObject> chartObjects = spvc.getJSONChartData(chartName);
			if (null != chartObjects) {
				for (int chartIdx = 0; chartIdx < chartObjects.size(); chartIdx++) {
					JSONObject curChart = chartObjects.get(chartIdx);
					retval.add(deserializeJSONChartData(curChart, axisNames, titleName));
				}
			}
			return retval;
		}

		return null;
	}
	private ArrayList<ChartVariable> deserializeJSONDataArray(int chartIndex, JSONObject chartInfo, String chartTitle, JSONObject curChart, ArrayList<String> axisNames) {
		ArrayList<ChartVariable> curChartVars = new ArrayList<ChartVariable>();

		if (null != chartInfo) {
			JSONArray fields = (JSONArray)chartInfo.get("fields");
			JSONArray values = (JSONArray)chartInfo.get("values");
			if ((null != fields) && (null != values)) {
				int numFields = fields.size();

				// Extract the fields (variables)
				for (int fieldIdx = 0; fieldIdx < numFields; fieldIdx++) {
					JSONObject field = (JSONObject)fields.get(fieldIdx);
					if (null != field) {
						String fieldName = (String)field.get("name");
						String fieldType = (String)field.get("type");

						// Axis names line up with fields by position, so a field past the end of
						// axisNames gets "" and therefore an empty label.
						String axisName = "";
						if (axisNames.size() > fieldIdx) {
							axisName = axisNames.get(fieldIdx);
						}

						// Check whether the variable is X- or Y-axis data.
						ChartVariable cv = new ChartVariable();
						String axisLabel = getParameterLabel(curChart, axisName);
						cv.setVarLabel(axisLabel);
						cv.setVarId(fieldName);
						cv.setVarSourceName(chartTitle);

						addRelabels(field, cv);

						// Field 0 is X, field 1 is Y, and the rest are legends, using the "2"
						// roles after the first array; for example, two arrays of three fields
						// each give X, Y, LEGEND, X2, Y2, LEGEND2.
						if (chartIndex == 0) {
							if (fieldIdx == 0) {
								cv.setRole(ChartVariable.Role.X);
								if (null != fieldType) {
									mXVarType = fieldType;
								}
							} else if (fieldIdx == 1) {
								cv.setRole(ChartVariable.Role.Y);
								if (null != fieldType) {
									mYVarType = fieldType;
								}
							} else {
								cv.setRole(ChartVariable.Role.LEGEND);
							}
						}  else  {
							if (fieldIdx == 0) {
								cv.setRole(ChartVariable.Role.X2);
							} else if (fieldIdx == 1) {
								cv.setRole(ChartVariable.Role.Y2);
							} else {
								cv.setRole(ChartVariable.Role.LEGEND2);
							}
						}
						// If the variable is X- or Y-axis data of type "dateTime", mark its
						// values as dates
						if (  ((cv.getRole() == ChartVariable.Role.X) || (cv.getRole() == ChartVariable.Role.X2)) &&
								(mXVarType.equals("dateTime"))) {
							cv.setValueDate();
						}

						if (  ((cv.getRole() == ChartVariable.Role.Y) || (cv.getRole() == ChartVariable.Role.Y2)) &&
								(mYVarType.equals("dateTime"))) {
							cv.setValueDate();
						}

						// Extract the values (Data)
						for (int valIdx = 0; valIdx < values.size(); valIdx++) {
							JSONArray curRow = (JSONArray) values.get(valIdx);
							// Rows too short to hold this field are skipped, so variables in one
							// array can end up with value lists of different lengths.
							if ((null != curRow) && (curRow.size() > fieldIdx)) {

								Object val = curRow.get(fieldIdx);

								// Only Double values are converted to dates. For example, 86400.0
								// becomes "1970-01-02T00:00:00" in UTC, and longValue drops any
								// fractional seconds. Long values are added as plain doubles even
								// when the type is dateTime, and values that are not numbers or
								// strings (JSON null included) are added as a null Double.
								if (val instanceof Double) {
									if (cv.IsValueDate()) {
										// If the values are stored as time stamp, convert them to String of standard format "yyyy-MM-dd'T'HH:mm:ss" as
										// in an SPV file to feed to OXML visualization.
										SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
										sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

										// JSON stream has time unit of seconds while SPV use milliseconds.
										// Therefore, a conversion from seconds to milliseconds is required here.
										Date curVal = new Date(((Double)val).longValue() * 1000);

										String dateVal = sdf.format(curVal);
										cv.addValue(dateVal);
									} else {
										cv.addValue((Double)val);
									}
								} else if (val instanceof Long) {
									cv.addValue(Double.valueOf(((Long)val).doubleValue()));
								} else if (val instanceof String) {
									cv.addValue((String)val);
								} else {
									cv.addValue((Double)null);
								}
							}
						}

						curChartVars.add(cv);
					}
				}
			}
		}

		return curChartVars;
	}

	private ArrayList<ChartVariable> deserializeJSONChartData(JSONObject curChart, ArrayList<String> axisNames, String titleName) {
		ArrayList<ChartVariable> chartVars = new  ArrayList<ChartVariable>();
		// The title is read once per chart, and every data array's variables take it as their
		// source name.
		String chartTitle = getParameterLabel(curChart, titleName);

		JSONArray chartArrays = (JSONArray)curChart.get("dataArray");
		// A chart with a missing or empty "dataArray" yields an empty variable list.
		if ((null != chartArrays) && (chartArrays.size() > 0)) {
			for (int dataIdx = 0; dataIdx < chartArrays.size(); dataIdx++) {
				JSONObject curr = (JSONObject)chartArrays.get(dataIdx);
				ArrayList<ChartVariable>curChartVars = deserializeJSONDataArray(dataIdx, curr, chartTitle, curChart, axisNames);
				chartVars.addAll(curChartVars);
			}
		}
		return chartVars;
	}
	/**
	 * Only the first entry of "cats" is used. Its "content" strings are keyed by position as
	 * doubles; for example, ["Low","High"] becomes {0.0:"Low", 1.0:"High"}.
	 */
	private void addRelabels(JSONObject field, ChartVariable chartVar) {
		if ((null != field) && (null != chartVar)) {
			JSONArray cats = (JSONArray)field.get("cats");
			if (null != cats) {
				if (cats.size() > 0) {
					JSONObject catList = (JSONObject)cats.get(0);
					if (null != catList) {
						JSONArray content = (JSONArray)catList.get("content");
						if (null != content) {
							HashMap<Double, String> relabels = new HashMap<Double, String>();
							for (int idx = 0; idx < content.size(); idx++) {
								String relabel = (String)content.get(idx);
								relabels.put((double)idx, relabel);
							}

							chartVar.setRelabels(relabels);
						}
					}
				}
			}
		}
	}
	@SuppressWarnings("deprecation")
	private ArrayList<ChartVariable> extractData(ByteArrayOutputStream chartData) {
		ArrayList<ChartVariable> retval = new ArrayList<ChartVariable>();
		// Keyed by column name alone; when a later source repeats a name, the key points to that
		// source's new variable, and the earlier variable keeps the values it already has.
		HashMap<String, Integer> name2Idx = new HashMap<String, Integer>();

		if (null != chartData) {
			byte[] bytes = chartData.toByteArray();
			ByteBuffer buf = ByteBuffer.wrap(bytes);
			VizDataProcessor dataReader = new VizDataProcessor();
			int count = dataReader.readDataSources(buf);
			// A count of zero or less from readDataSources leaves the result empty.
			if (count > 0) {
				Collection<VizDataSource> sources = dataReader.getSources();
				for(VizDataSource src: sources){
					String[] colNames = src.getColumnNames();
					for (int colIdx = 0; colIdx < colNames.length; colIdx++) {
						ChartVariable cv = new ChartVariable();
						cv.setVarSourceName(colNames[colIdx]);
						cv.setVarSource(src.getName());
						retval.add(cv);
						name2Idx.put(cv.getVarSourceName(), retval.size() - 1);
					}

					try {
						Iterator<? extends Row> iter = src.iterator(null);

						while (iter.hasNext()) {
							Row row = (Row)iter.next();

							for (int idx = 0; idx < colNames.length; idx++) {
								Integer varidx = name2Idx.get(colNames[idx]);
								Double value = row.getDouble(colNames[idx]);

								// A NaN from getDouble is treated as a non-numeric cell, and the
								// string form of the cell is stored instead.
								if (value.isNaN()) {
									String strVal = row.getString(colNames[idx]);
									retval.get(varidx).addValue(strVal);
								} else {
									retval.get(varidx).addValue(value);
								}
							}
						}
					} catch (RuntimeException e1) {
						LogUtils.getInstance().addException(e1).logError("extractData error");
					}
				}
			}
		}
		return retval;
	}
}
