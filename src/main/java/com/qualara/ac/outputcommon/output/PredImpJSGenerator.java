/*
 * Builds a Brunel predictor-importance bar chart and the HTML and JavaScript around it from the
 * visualizationJSON held by the BrunelGenerator parent. getDataset turns
 * predictorInformation.predictors into two columns, display name and importance. getCommandSyntax
 * builds the Brunel command, and the predictor count decides its sort direction, bar width,
 * tooltip snapping and pan/zoom. getInteractionHTML writes one tooltip block per predictor in the
 * given order, each with a statistics or category table. getCustomScript emits the client script
 * that preselects the last bar, zooms and builds the chart, and useMouseClick rewrites the
 * generated script so that hover and click call the MdlVizPredImp handlers.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class PredImpJSGenerator extends BrunelGenerator {
	/**
	 * Above this count the chart uses ascending sort with horizontal pan/zoom; getInteractionHTML
	 * adds its scroll strip from two fewer, that is more than 8 predictors.
	 */
	private static final int maxPredictorsPerPage = 10;
	private static final int minBarWidth = 10;
	private static final String DISPLAYVALUE = "displayValue";

	public String getCommandSyntax() {
		String commandSyntax = "";
		JSONObject predictorInformation = (JSONObject) visualizationJSON.get("predictorInformation");
		JSONObject predictors = (JSONObject) predictorInformation.get("predictors");
		
		// The importance axis is fixed to 0..1 on a linear scale, so importances are expected in
		// that range; the axis title is the upper-cased importance label.
		commandSyntax = "bar x(" + getPredictorFieldName() + ") y(" + getImportanceFieldName() + ":[0,1]:linear) axes(y:'"+getImportanceFieldLabel().toUpperCase() + "') ";
		String panZoom = "none";

		int numPredictors = predictors.size();
		// More than 10 predictors get ascending sort, fixed 10px bars and x pan/zoom. Otherwise
		// the sort is descending and bars are 24px for up to 3 predictors, 12px for 4 to 6 and
		// 10px for 7 to 10.
		if (numPredictors > maxPredictorsPerPage) {
			panZoom = "panzoom:x";
			commandSyntax = commandSyntax + "sort(" + getImportanceFieldName() + ":ascending) ";
			commandSyntax = commandSyntax + " style('.element.bar {width: " + Integer.toString(minBarWidth) + "px}') ";
		} else {
			commandSyntax = commandSyntax + "sort(" + getImportanceFieldName() + ":descending) ";
			int barWidth = minBarWidth;
			if( numPredictors <= 3 ){
				barWidth = 24;
			}else if( numPredictors <= 6 ){
				barWidth = 12;
			}
			commandSyntax = commandSyntax + " style('.element.bar {width: " + Integer.toString(barWidth) + "px}') ";
		}
		commandSyntax = commandSyntax + "transpose label(" + getPredictorFieldName() + ")";
		
		String baseStyle = getStyleSheetBaseFolder();
		// The #selection field drives the bar colour; getCustomScript writes a check mark into
		// that field for the preselected bar, and the selected style fills it with the selection
		// colour.
		commandSyntax = commandSyntax + "color(#selection:" + LegendColorUtil.getPIChartSelectionColorRange(baseStyle) + ") ";
		commandSyntax = commandSyntax + "style('.element.bar.selected {fill:" + LegendColorUtil.getPIChartSelectedColor(baseStyle) + "}')";
		
		commandSyntax = commandSyntax + "  style(' ";
		commandSyntax = commandSyntax + ".label {label-location:outside-top-left; text-align:end; padding:1px; font-size:12px} ";
		commandSyntax = commandSyntax + getAxisLayoutSyntax() + " ') ";
		
		Integer snapX = 46;
		// snapX is the tooltip's snapx value and gets smaller as the number of bars grows, e.g. 5
		// predictors give 27 and 8 or more give 16. The default branch covers every other count,
		// including 0, so the initial 46 is always replaced.
		switch( numPredictors) {
		case 1:
		case 2:
			snapX = 70;
			break;
		case 3:
			snapX = 43;
			break;
		case 4:
			snapX = 35;
			break;
		case 5:
			snapX = 27;
			break;
		case 6:
			snapX = 22;
			break;
		case 7:
			snapX = 19;
			break;
		default:				// 8 or more
			snapX = 16;
			break;
		}
		// useMouseClick searches the generated script for the showSelected call named here before
		// it rewrites the handlers.
		commandSyntax = commandSyntax + " interaction(call:'MdlVizPredImp.showSelected':click) ";
		commandSyntax = commandSyntax + " interaction(call:'MdlVizPredImp.showTooltip':snapx:"+snapX.toString()+") interaction(select:mouseover) interaction(" + panZoom + ") effect(enter) ";

		return commandSyntax;
	}

	public Dataset getDataset() {
		// Rows follow the iteration order of the predictors key set. The name column uses the
		// dictionary displayName where one exists and falls back to the raw predictor name.
		JSONObject predictorInformation = (JSONObject) visualizationJSON.get("predictorInformation");
		JSONObject predictors = (JSONObject) predictorInformation.get("predictors");
		JSONObject dictionary = (JSONObject) predictorInformation.get("dictionary");
		Set<String> keys = predictors.keySet();

		ArrayList<String> predictorDisplayNames = new ArrayList<String>();
		ArrayList<Double> predictorImportanceValues = new ArrayList<Double>();
		
		Iterator<String> keyIterator = keys.iterator();
		while(keyIterator.hasNext()){
			String predictorName = keyIterator.next();
			String predLabel = predictorName;
			JSONObject predictorDict = null;
			if( dictionary != null ){
				predictorDict = (JSONObject)dictionary.get(predictorName);
				if( predictorDict != null ){
					if( null != predictorDict.get("displayName") ) {
						predLabel = predictorDict.get("displayName").toString(); 
					}
				}
			}
			predictorDisplayNames.add(predLabel);
			JSONObject predictor = (JSONObject) predictors.get(predictorName);
			// Each importance must be stored as a Double for this cast to succeed.
			predictorImportanceValues.add((Double) predictor.get("importance"));
		}
	
		String[] names = new String[predictorDisplayNames.size()];
		names = predictorDisplayNames.toArray(names);
		// Both columns come from parallel lists filled in the same loop, so row i pairs the i-th
		// name with the i-th importance.
		Field predictorField = Fields.makeColumnField(getPredictorFieldName(), getPredictorFieldLabel(), names);
		
		Double[] values = new Double[predictorImportanceValues.size()];
		values = predictorImportanceValues.toArray(values);
		Field predictorImportancesField = Fields.makeColumnField(getImportanceFieldName(), getImportanceFieldLabel(), values);
		
		Dataset dataset = Dataset.make(new Field[] {predictorField, predictorImportancesField});
		
		return dataset;
	}

	public String getPredictorFieldName() {
		return "Predictor";
	}

	public String getPredictorFieldLabel() {
		return visualizationJSON.get("predictorFieldLabel").toString();
	}

	public String getImportanceFieldName() {
		return "Importance";
	}

	public String getImportanceFieldLabel() {
		return visualizationJSON.get("importanceFieldLabel").toString();
	}

	public String getTitle() {
		return visualizationJSON.get("title").toString();
	}
	
	/**
	 * Maps each category value to its displayValue, keeping only entries whose property is "valid"
	 * and whose value and label are both non-empty; a null array gives an empty map. Callers use
	 * the map's size to decide whether to show a label column.
	 */
	private HashMap<String,String> getValueLables(JSONArray valueLabels) {
		HashMap<String,String> retval = new HashMap<String,String>();
		if( null != valueLabels ) {
			for( int valIdx = 0; valIdx < valueLabels.size(); valIdx++ ) {
				JSONObject value = (JSONObject)valueLabels.get(valIdx);
				if( value.get("property") != null && value.get("property").toString().equals("valid") ) {
					String val = value.get("value").toString();
					String valueLabel = (String)value.get(DISPLAYVALUE);
					if( null != val && val.length() > 0 && null != valueLabel && valueLabel.length() > 0 ){
						retval.put(val, value.get(DISPLAYVALUE).toString());
					}
				}
			}
		}
		return retval;
	}

	/**
	 * Declares the page-level variables that getCustomScript later assigns, so this script has to
	 * come before it.
	 */
	protected String initCustomScript() {
		String script = "";
		
		script += "\t\t\t\t\tvar piChartVarName;\n";
		script += "\t\t\t\t\tvar currentSelected;\n";
		script += "\t\t\t\t\tvar currentSelectedKey;\n";
		script += "\t\t\t\t\tvar selected;\n";

		return script;
	}

	protected String getCustomScript() {
		String script = "";
		
		// The chart
		script += "var chart = vPredictorImportanceJS.charts[0], scx = chart.scales().x, range = scx.range(), nCats = scx.domain().length;\n";
		
		// Begin by selecting the last item to display the initial tooltip
		script += "piChartVarName = vPredictorImportanceJS;\n";
		// nCats-1 is the index of the last category on the x scale; that bar is preselected so a
		// tooltip shows at load.
		script += "currentSelected = nCats-1;\n";
		script += "selected = [nCats-1];\n";
		
		// modifySelection is registered as a data post-process step, so each time the chart data
		// is prepared it writes a check mark into #selection for every index in selected. The call
		// to build() comes after the registration, so the first render already carries the mark.
		script += "function modifySelection(data) {\n";
		script += "\tvar i;\n";	
		script += "\tvar field = data.field('#selection');\n";
		script += "\tfor (i=0; i<selected.length; i++) {\n";
		script += "\t\tfield.setValue('\u2713', selected[i]);\n";
		script += "\t}\n";
		script += "\treturn data;\n";
		script += "}\n";
	
		script += "vPredictorImportanceJS.dataPostProcess(modifySelection);\n";

		script +=  "MdlVizPredImp.init(); \n";
		script +=  "currentSelectedKey =  $( \".interactionTooltip\").attr(\"data-predictor\");\n";
		
		// The zoom aims for a fixed pixel gap per category: 140 for up to 3, 70 for up to 6, 46
		// for up to 9 and 40 otherwise. The scale is that total divided by the current range
		// width, e.g. 12 categories on a 240px range give 480/240 = 2.
		script += "var width = Math.abs(range[range.length-1] - range[0]);\n";
		script += "var desiredGap = 40;\n";
		script += "if (nCats <= 3) desiredGap = 140;\n";
		script += "else if (nCats <= 6) desiredGap = 70;\n";
		script += "else if (nCats <= 9) desiredGap = 46;\n";
	
		script += "var desiredRange = desiredGap * nCats;\n";
		script += "chart.zoom(d3.zoomIdentity.scale(desiredRange/width));\n";
		
		script += "vPredictorImportanceJS.build();\n";
		
		// Re-indents each line to match where the script is placed in the generated page.
		return script.replaceAll("\n", "\n\t\t\t\t\t");
	}
	
	public String getInteractionHTML() {
		StringBuilder builder = new StringBuilder();
		
		// Only an explicit false turns the panel off; a missing interactivity value leaves it on.
		Boolean interactivity = (Boolean)this.visualizationJSON.get("interactivity");
		if( null != interactivity && interactivity == false ) {
			return "";
		}
		JSONObject predictorInformation = (JSONObject) this.visualizationJSON.get("predictorInformation");
		if( predictorInformation != null ) {
			JSONObject predictors = (JSONObject)predictorInformation.get("predictors");
			JSONObject i18n = (JSONObject)predictorInformation.get("i18n");
			JSONObject dictionary = (JSONObject)predictorInformation.get("dictionary");
			JSONObject uStats = (JSONObject)predictorInformation.get("UnivariateStatistics");

			JSONArray order = (JSONArray)predictorInformation.get("order");
			
			if( predictors != null && predictors.size()>0 ) {
				// Without i18n or order nothing is written, and the method returns an empty
				// string.
				if( i18n != null && order != null ) {
					int numPredictors = predictors.size();
					builder.append("\n<div class=\"interactivity\">");
					// With more than 8 predictors a scroll div is added that grows by three line
					// breaks per predictor. Its onscroll passes the div to MdlVizPanZoom.piScroll
					// together with the chart variable, which is named v + chart id + the UUID
					// with dashes turned into underscores.
					if( numPredictors > maxPredictorsPerPage -2  ) {
						String mvUUID = "_" + this.getUUID().toString().replace('-', '_');
						String uuidName = "PredictorImportanceJS" + mvUUID;
						builder.append("\n\t<div class=\"PIThinScroll\" onscroll=\"MdlVizPanZoom.piScroll(v" + uuidName + ",this)\"");
						builder.append(" id=\""+uuidName+"_scrollDiv\">");
						for( int idx=0; idx<numPredictors; idx++ ) {
							builder.append("<br /><br /><br />");
						}
						builder.append("\n</div>");
					}
					builder.append("\n<div class=\"interaction\">");
					// Tooltip blocks follow the order array, not the predictors key set. Every
					// name in order must have a predictors entry, because its importance is read
					// without a null check.
					for(int idx=0; idx<order.size(); idx++) {
						String predictorName = order.get(idx).toString();
						String predLabel = predictorName;
						JSONObject predictorDict = null;
						if( dictionary != null ){
							predictorDict = (JSONObject)dictionary.get(predictorName);
							if( predictorDict != null ){
								if( null != predictorDict.get("displayName") ) {
									predLabel = predictorDict.get("displayName").toString(); 
								}
							}
						}
						String className = "interactionTooltip";
						// The data-predictor attribute holds the escaped display label;
						// getCustomScript reads it from the first interactionTooltip into
						// currentSelectedKey.
						builder.append("\n\t<div class=\"" + className + "\" data-predictor=\"").append(escapeHtml(predLabel)).append("\">" );
						builder.append("\n\t\t<div class=\"PITooltip\">");
						// The title shows the raw name, followed by the label in parentheses when
						// a displayName exists and differs from it, e.g. age_yr (Age).
						String predTitle = predictorName;
						if( predictorDict != null ){
							if( null != predictorDict.get("displayName") ) {
								if( ! predLabel.equals(predictorName) ) {
									predTitle += " (" + predLabel + ")";
								}
							}
						}
						boolean continuous = false;
						if( predictorDict != null ) {
							String opType = (String)predictorDict.get("optype");
							if( null != opType && opType.equals("continuous") ) {
								continuous = true;
							}
						}
						builder.append("\n\t\t\t<p class=\"piPredictor\" title=\"" + escapeHtml(predTitle) + "\">" );
						HashMap<String, String> valueLabels = null;
						if( predictorDict != null ) {
							valueLabels = this.getValueLables((JSONArray)predictorDict.get("values"));
						}
						JSONObject predictor = (JSONObject) predictors.get(predictorName);
						double impD = ((Double)predictor.get("importance")).doubleValue();
						// The importance shows three decimals and the pattern has no leading zero,
						// so 0.4567 shows as .457. A value that rounds to 1.000 is shortened to
						// 1.00, and the full double goes in the title attribute.
						DecimalFormat df = new DecimalFormat(".000");
						String importance = df.format(impD);
						if( importance.equals("1.000") ){
							importance = "1.00";
						}
						// A zero-width space after each underscore lets long underscore-joined
						// names wrap; it is added after escaping so the inserted entity is not
						// itself escaped.
						predLabel = escapeHtml(predLabel).replaceAll("_", "_&#8203;");
						builder.append(predLabel ).append("</p>\n\t\t\t<p class=\"piLabel\">").append(i18n.get("importance")).append("</p>");
						builder.append("\n\t\t\t<p class=\"piImportance\" title=\"").append(impD).append("\">").append(importance).append("</p>");
						builder.append("\n\t\t</div>");
						JSONObject uStat = null;
						if( uStats != null ) {
							uStat = (JSONObject)uStats.get(predictorName);
						}
						JSONObject values = null;
						if( null != uStat && null != uStat.get("discreteStats") ) {
							JSONObject discreteStats = (JSONObject)uStat.get("discreteStats");
							if( null != discreteStats.get("counts") ) {
								values = (JSONObject)discreteStats.get("counts");
							}
						}
						// A table is written only when there are summary statistics, category
						// counts or value labels to show.
						if( (uStat != null && uStat.get("mean") != null) ||
							null != values || 
							(null != valueLabels && valueLabels.size() > 0) ) {
							builder.append("\n\t\t<div class=\"PITable\">");
							builder.append("\n\t\t\t<div class=\"ptableScroll\">");
							builder.append("\n\t\t\t<table class=\"mdlvr-table cell-border hover\">");
							// Continuous predictors get a two-column table of mean, stddev,
							// minimum, maximum and grouped total frequency. All other predictors
							// get a category table with optional label, count and percent columns.
							if (uStat != null && continuous ) {
								builder.append("\n\t\t\t\t<tbody class=\"mdlvr-table-tbody\">");
								if( uStat.get("mean") != null ) {
									addRow( builder, uStat, "mean", i18n.get("mean").toString() );
								}
								if( uStat.get("stddev") != null ) {
									addRow( builder, uStat, "stddev", i18n.get("stddev").toString() );
								}
								if( uStat.get("minimum") != null ) {
									addRow( builder, uStat, "minimum", i18n.get("minimum").toString() );
								}
								if( uStat.get("maximum") != null ) {
									addRow( builder, uStat, "maximum", i18n.get("maximum").toString() );
								}
								if( uStat.get("totalFreq") != null ) {
									DecimalFormat df0 = new DecimalFormat("###,###");
									String totalFreq = df0.format(uStat.get("totalFreq"));
									builder.append("\n\t\t\t\t\t<tr class=\"mdlvr-table-tbody-tr\">");
									builder.append("<th class=\"mdlvr-table-tbody-tr-th mdlvr-table-stringHeader\">").append(i18n.get("frequency")).append("</th>");
									builder.append("<td>").append(totalFreq).append("</td>");
									builder.append("</tr>");
								}
								builder.append("\n\t\t\t\t</tbody>");
							} else {
								builder.append("\n\t\t\t\t<thead class=\"mdlvr-table-thead\">\n\t\t\t\t\t<tr class=\"mdlvr-table-thead-tr\">");
								builder.append("<th class=\"mdlvr-table-thead-tr-th\">").append(i18n.get("value")).append("</th>");
								if( null != valueLabels && valueLabels.size() > 0 ) {
									builder.append("<th class=\"mdlvr-table-thead-tr-th\">").append(i18n.get("label")).append("</th>");
								}
								if( null != values ) {
									builder.append("<th class=\"mdlvr-table-tbody-tr-th\">").append(i18n.get("count")).append("</th>");
									builder.append("<th class=\"mdlvr-table-tbody-tr-th\">").append(i18n.get("percent")).append("</th>");
								}
								builder.append("</tr>\n\t\t\t\t</thead>\n\t\t\t\t<tbody class=\"mdlvr-table-tbody\">");
								String dataType = null;
								if( predictorDict != null && null != predictorDict.get("dataType") ) {
									dataType = predictorDict.get("dataType").toString();
								}
								String valClass = "";
								if( null != dataType && dataType.equals("string") ){
									valClass = " class=\"mdlvr-table-string\"";
								}
								JSONArray categories = null;
								if( predictorDict != null ) {
									categories = (JSONArray)predictorDict.get("values");
								}
								
								DecimalFormat df2 = new DecimalFormat("#.##");
								
								// Rows come from the dictionary values array. Entries whose
								// property is other than valid are skipped, and an entry with no
								// property counts as valid.
								for( int catIdx = 0; categories != null && catIdx<categories.size(); catIdx++ ) {
									JSONObject cat = (JSONObject)categories.get(catIdx);
									if( null != cat ) {
										String val = cat.get("value").toString();
										String prop = null;
										if( null != cat.get("property") ) {
											prop = cat.get("property").toString();
										}
										boolean valid=true;
										if( null != prop && ! prop.equals("valid") ) {
											valid=false;
										}
										if( valid && null != val ) {
											builder.append("\n\t\t\t\t\t<tr class=\"mdlvr-table-tbody-tr\">");
											builder.append("<td").append(valClass).append(">").append(escapeHtml(val)).append("</td>");
											if( null != valueLabels && valueLabels.size() > 0 ) {
												String label = (String)cat.get(DISPLAYVALUE);
												if( null == label ) {
													label = "";
												}
												builder.append("<td class=\"mdlvr-table-string\">").append(escapeHtml(label)).append("</td>");
											}
											if( null != values ) {
												// Percent is count / totalFreq * 100 with up to two
												// decimals, e.g. 25 of 80 gives 31.25. Without
												// totalFreq the percent cell is empty, and a value
												// with no count gets neither a count nor a percent
												// cell.
												Double totalFreq = (Double)uStat.get("totalFreq");
												if( null != values.get(val) ) {
													Long countVal = getLongValueFrom(values.get(val));
													if( null != countVal ) {
														builder.append("<td>").append(countVal).append("</td>");
														if( null != totalFreq ) {
															Double pct = (countVal/totalFreq)*100;
															builder.append("<td>").append(df2.format(pct)).append("</td>");
														} else {
															builder.append("<td></td>");
														}
													}
												}
											}
											builder.append("</tr>\n");
										}
									}
								}
							    builder.append("\t\t\t\t</tbody>");
							}
							builder.append("\n\t\t\t</table>");
							builder.append("\n\t\t</div>");
							builder.append("\n\t\t</div>");
						}
						builder.append("\n\t</div>" );
					}
					builder.append("\n</div>\n");
					builder.append("\n</div>\n");
				}
			}
		}
		return builder.toString().replaceAll("\n", "\n\t\t\t\t");
	}
	
	/**
	 * Replaces the five HTML-special characters with entities so that text can go into element
	 * content and double-quoted attributes; text must be non-null.
	 */
	private static String escapeHtml(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Writes one statistics row with the value grouped and shown to exactly three decimals. When
	 * three decimals lose digits, the value with up to 15 decimals is added as data-num, e.g. 2.5
	 * gives 2.500 with no data-num, while 2.34567 gives 2.346 with data-num 2.34567.
	 */
	private void addRow( StringBuilder builder, JSONObject uStat, String stat, String label ) {
			DecimalFormat df3 = new DecimalFormat("###,###.000");
			DecimalFormat df3test = new DecimalFormat("#.###");
			DecimalFormat df15 = new DecimalFormat("#.###############");
			String val3 = df3.format(uStat.get(stat));
			String val3test = df3test.format(uStat.get(stat));
			String val15 = df15.format(uStat.get(stat));
			builder.append("\n\t\t\t\t\t<tr class=\"mdlvr-table-tbody-tr\">");
			builder.append("<th class=\"mdlvr-table-tbody-tr-th mdlvr-table-stringHeader\">");
			builder.append(label);
			builder.append("</th><td");
			if( ! val3test.contentEquals(val15) ) {
				builder.append(" data-num=\"");
				builder.append(val15);
				builder.append("\"");
			}
			builder.append(">");
			builder.append(val3);
			builder.append("</td></tr>");
	}

	public String getInteractionCSS() {
		return "";
	}
	
	public String getInteractionChartId(){
		return "PredictorImportanceJS";
	}
	
	protected boolean hasCheckmark() {
		return true;
	}
	
	/**
	 * Rewrites the generated Brunel script. After the overlay selection, the first mousemove
	 * handler is replaced by getClickString's mousemove and click pair; if "merged" appears later,
	 * the next mouseover handler is replaced by getMergedClickString. The end of each handler is
	 * taken as the first "})" after its start, and when a marker is missing the method returns
	 * without making that replacement.
	 */
	protected String useMouseClick(String orig) {
		String startStr = "chart.select('rect.overlay')";
		String mouseover = ".on('mousemove.user', function(d) {";
		int startStrIndex = orig.indexOf(startStr);
		if( startStrIndex <= 0 ) {
			return orig;
		}
		// fast fail
		if( orig.indexOf("MdlVizPredImp.showSelected", startStrIndex) < 0 ) {
			return orig;
		}
		int mouseoverStart = orig.indexOf(mouseover, startStrIndex);
		if( mouseoverStart <= 0 ) {
			return orig;
		}
		int firstCurleBrac = orig.indexOf("})", mouseoverStart);
		if( firstCurleBrac < mouseoverStart ) {
			return orig;
		}
		StringBuffer buffer = new StringBuffer(orig);
		
		// The +2 makes the replaced span include the closing }) itself.
		buffer.replace(mouseoverStart, firstCurleBrac+2, this.getClickString());
		
		// repeat for merged files
		int mergedIndex = buffer.indexOf("merged", startStrIndex);
		if( mergedIndex <= 0 ) {
			return buffer.toString();
		}

		mouseover = ".on('mouseover.user', function(d) {";
		mouseoverStart = buffer.indexOf(mouseover, mergedIndex);
		if( mouseoverStart <= 0 ) {
			return buffer.toString();
		}
		firstCurleBrac = buffer.indexOf("})", mouseoverStart);
		if( firstCurleBrac < mouseoverStart ) {
			return orig;
		}
		buffer.replace(mouseoverStart, firstCurleBrac+2, this.getMergedClickString());

		return buffer.toString();
	}

	protected boolean changeInteractionCursor(){
		return true;
	}

	
	private String getClickString() {
		// Both handlers find the nearest item on x through BrunelD3.closest with 13 as its
		// distance argument, so hover shows the tooltip and click selects that same item.
		return (".on('mousemove.user', function(d) {\n" +
				"\t\t   var c = BrunelD3.closest(merged, 'x', 13 );\n" +
				"\t\t   MdlVizPredImp.showTooltip(c.item, c.target, element, 'x');\n" +
				"\t\t})\n" +
				"\t\t.on('click.user', function(d) {\n" +
				"\t\t   var c = BrunelD3.closest(merged, 'x', 13 );\n" +
				"\t\t   MdlVizPredImp.showSelected(c.item, c.target, element, 'x');\n" +
				"\t\t})");
	}
	private String getMergedClickString() {
		return (" .on('mouseover.user', function(d) {\n" +
				"\t\t    showTooltip(d, this, element);\n" +
				"\t\t })\n" +
				"\t\t .on('click.user', function(d) {\n" +
				"\t\t    MdlVizPredImp.showSelected(d, this, element);\n" +
				"\t\t})");
	}
	
	/**
	 * Each call lowers the stored width by 253 and returns null, so repeated calls keep shrinking
	 * it.
	 */
	public Integer getWidthAdjust() {
		this.setWidth(this.getWidth() - 253);
		return null;
	}

	protected boolean needZoomScript(){
		return true;
	}

	public RESIZE_TYPE resizableType() {
		return RESIZE_TYPE.RESIZE_BOTH;
	}
}
