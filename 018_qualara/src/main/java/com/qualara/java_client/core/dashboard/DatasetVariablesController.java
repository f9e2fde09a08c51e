/*
 * Builds the per-variable statistics that the dashboard shows for a dataset document, and caches
 * them on the variable. getVariableInfoModel first streams the active dataset to a pipe through
 * local syntax. It then sends remote syntax that reads the same pipe, runs FREQUENCIES under OMS
 * and returns OXML. variableInfoModelFromOXML parses that output into a VariableInfoModel and, for
 * smaller scale variables, adds histogram and box plot data from CoreFrequencies. The model is
 * stored as JSON in the variable's "$@DashboardInfo" attribute, which getCachedVariableInfoModel
 * later reads back without running any syntax.
 */
package com.qualara.java_client.core.dashboard;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.comp_util.HistogramData;
import com.qualara.java_client.core.dashboard.model.DashboardVariableModel;
import com.qualara.java_client.core.dashboard.model.DatasetDashboardInfoModel;
import com.qualara.java_client.core.dashboard.model.VariableFormatModel;
import com.qualara.java_client.core.dashboard.model.VariableInfoModel;
import com.qualara.java_client.core.dashboard.model.VariableModel;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartDataUtil;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.sysfilemsg.StatsbRunJobResponse;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

public class DatasetVariablesController {

	/**
	 * Bin count used both for the local CoreFrequencies histogram and for the GGRAPH BINS source
	 * in the remote syntax.
	 */
	public static final int NUM_HISTO_BINS = 500;
	/**
	 * Row count that picks where histogram bins come from: at or below it they are computed
	 * locally by CoreFrequencies; above it a GGRAPH bins request is added to the remote syntax
	 * instead.
	 */
	public static final int HISTO_GGRAPH_ROW_THRESHOLD = 100000;
	/**
	 * Passed to FREQUENCIES /FORMAT=LIMIT for nominal and ordinal variables, capping the frequency
	 * table at this many categories.
	 */
	public static final int UNIQUE_CATEGORIES_THRESHOLD = 100;	

	public DatasetVariablesController() {
	}
	
	public VariableInfoModel getCachedVariableInfoModel(IDataDocument ds, int varIdx) {
		ComponentState.trace1(">> getCachedVariableInfo - variableIndex = " + varIdx, 67108864);
		VariableInfoModel varInfoModel = null;
		
		if (ds != null) {
			ISpssDataSrc dataSrc = ds.getDataSrc();
			if (varIdx >= 0 && varIdx < dataSrc.columnCount()) {
				ISpssVariable var = dataSrc.getVariable(varIdx);
				if (var != null) {
					IDatasourceAttributes attrs = var.getAttributes();
					if (attrs != null) {
						Vector<String> dbAttrs = attrs.values("$@DashboardInfo");
						if (dbAttrs != null) {
							// The attribute vector holds a timestamp and the JSON content at the
							// DatasetController index constants, as written by
							// setVariableInfoToVariableAttributes.
							String jsonContent = dbAttrs.get(DatasetController.DS_ATTRS_IDX_CONTENT);
							ObjectMapper objectMapper = new ObjectMapper();
							try {
								JsonNode root = objectMapper.readTree(jsonContent);
								varInfoModel = new VariableInfoModel(root);

								boolean isSrcModified = dataSrc.isModified();
								String tmpLastSelectedVarName = DatasetController.getLastSelectedVarNameFromDSAttributes(dataSrc);
								if (!tmpLastSelectedVarName.equals(var.getName()) && isSrcModified ) {
									DatasetController.setLastSelectedVarNameToDSAttributes(dataSrc, varIdx);
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		}
		
		return varInfoModel;
	}

	
	/**
	 * Computes fresh statistics for one variable. Local syntax writes the dataset to a pipe, then
	 * remote syntax reads it back and runs FREQUENCIES. Returns null if the document is empty or
	 * the pipe-writing syntax fails. The result is cached in the variable attributes only when the
	 * server returns error code 0 and parsing succeeds.
	 */
	public VariableInfoModel getVariableInfoModel(IDataDocument dataDoc, int varIdx) {
		VariableInfoModel varInfoModel = null;
		ISpssVariable spssVar = dataDoc.getVariable(varIdx);
		ISpssDataSrc src = dataDoc.getDataSrc();
		String varName = spssVar.getName();
		MeasurementLevel measureLevel = spssVar.getMeasurementLevel();

		// The same pipe name must go into both the XSAVE syntax and the GET DATA syntax, so that
		// the remote job reads exactly what was written.
		String pipeName = SyntaxController.getPipeName();

		String dataToPipeSyntax = SyntaxController.getSyntaxForWritingDataToPipe(src, pipeName);
		if (dataDoc.isDocumentEmpty()) return null;

		if (SyntaxMgr.getSyntaxMgr().executeSyntax(dataToPipeSyntax)) {
			// When DBG_VARINFO_JSON_OUTFILE is set and non-empty, the remote syntax is written to
			// that name plus ".sps", and variableInfoModelFromOXML later dumps JSON and text
			// beside it.
			String debugOutputFileName = System.getenv("DBG_VARINFO_JSON_OUTFILE");

			File debugSyntaxFile = null;
			if (debugOutputFileName != null && debugOutputFileName.length() > 0) {
				debugSyntaxFile = new File(debugOutputFileName + ".sps");
			}

			String syntaxData = getDataSyntax(dataDoc, src, pipeName);
			// The row count decides whether GGRAPH bins are requested: a scale variable in a
			// 200000-row dataset gets them, while one in a 50000-row dataset does not.
			String ssyntaxFrqs = getFrequenciesSyntax(varName, measureLevel, src.rowCount());
			String syntaxToExecute = syntaxData + ssyntaxFrqs;
			// PRESERVE, SET PRINTBACK=OFF and RESTORE are appended after OMSEND, so they follow
			// the statistics commands.
			syntaxToExecute += "PRESERVE.\n";
			syntaxToExecute += "SET PRINTBACK=OFF.\n";
			syntaxToExecute += "RESTORE.\n";
			ComponentState.trace1("getVariableInfoModel " + Utilities.getTimeStamp() + " syntax to execute: " + syntaxToExecute, 67108864);

			if (debugOutputFileName != null && debugOutputFileName.length() > 0) {
				FileWriter outFileWriter;
				try {
					outFileWriter = new FileWriter(debugSyntaxFile);
					outFileWriter.write(syntaxToExecute + "\n");
					outFileWriter.flush();
					outFileWriter.close();
				} catch (Exception e) {
					ComponentState.trace1("getVariableInfoModel " + Utilities.getTimeStamp() + " Exception e\n" + e.toString(), 67108864);
					e.printStackTrace();
				}
			}
			
			// Blocks until the remote process answers; a null wrapper means there was no server
			// connection or no DialogSubSysPkg package.
			DataMsgWrapper wrapper = SyntaxController.executeSyntaxOnRemoteProcess(syntaxToExecute);
			if (wrapper != null && wrapper.getDataMsg() instanceof StatsbRunJobResponse) {
				StatsbRunJobResponse response = (StatsbRunJobResponse) wrapper.getDataMsg();
				if (response.getErrorCode() != 0) {
					// On a non-zero error code, a message string is passed in place of OXML, so
					// the model is built by the same parser and the histogram step. It is not
					// cached in the attributes.
					varInfoModel = variableInfoModelFromOXML(dataDoc, spssVar, src, varName, measureLevel, debugOutputFileName, "Error code " + response.getErrorCode() + " returned");
				} else {
					try {
						//Parse response and set components UI with stats/ charts values
						String oxmlData = new String(response.getOxmlData(), StandardCharsets.UTF_8);
						String oxmlData2 = new String(response.getOxmlData2(), StandardCharsets.UTF_8);

						ComponentState.trace1("1 DataSetVariablesController" + " oxmlString.size=" + (oxmlData == null ? "null" : oxmlData.length()) + "\n", 67108864);
						ComponentState.trace1("1 DataSetVariablesController" + " oxml2.size=" + (oxmlData2 == null ? "null" : oxmlData2.length()) + "\n", 67108864);
						// An empty OXML payload yields an empty model flagged with
						// ERR_SERVER_PRODUCED_NO_RESULTS; that model is still cached below.
						if (oxmlData.length() > 0) {
							varInfoModel = variableInfoModelFromOXML(dataDoc, spssVar, src, varName, measureLevel, debugOutputFileName, oxmlData);
						} else {
							varInfoModel = new VariableInfoModel();
							varInfoModel.setErrorDuringProcessing(true);
							varInfoModel.setErrorCode(DatasetDashboardInfoModel.ERR_SERVER_PRODUCED_NO_RESULTS);
						}

						// Caching and recording the last selected variable happen only on this
						// success path. Both calls are inside the try, so a failure here also
						// sends control to the fallback parse below.
						setVariableInfoToVariableAttributes(src, varIdx, varInfoModel);

						DatasetController.setLastSelectedVarNameToDSAttributes(src, varIdx);
					} catch (Exception e) {
						ComponentState.trace1(">> getVariableInfoModel exception processing variable info response\n", 67108864);
						e.printStackTrace();
						varInfoModel = variableInfoModelFromOXML(dataDoc, spssVar, src, varName, measureLevel, debugOutputFileName, "Exception processing variable info");
					}
				}
			} else {
				varInfoModel = variableInfoModelFromOXML(dataDoc, spssVar, src, varName, measureLevel, debugOutputFileName, "No response message returned");
			}
		}
		return varInfoModel;
	}

	/**
	 * Parses one variable's OXML and, for variables that are neither nominal nor ordinal, fills in
	 * histogram and box plot data. Public and static, so the error paths of getVariableInfoModel
	 * reuse it with a message string as oxmlData.
	 */
	public static VariableInfoModel variableInfoModelFromOXML(IDataDocument dataDoc, ISpssVariable spssVar, ISpssDataSrc src, String varName, MeasurementLevel measureLevel, String debugOutputFileName, String oxmlData) {
		ComponentState.trace1("getVariableInfoModel " + Utilities.getTimeStamp() + " begin parsing oxml1...", 67108864);
		VariableInfoModel varInfoModel = VariableInfoModel.parseOneVarOxml(spssVar, dataDoc, oxmlData);
		ComponentState.trace1("getVariableInfoModel " + Utilities.getTimeStamp() + " parsing oxml1 complete...", 67108864);
		// This is the same object as varInfoModel, so quartile and IQR changes made through it
		// below appear in the returned model.
		VariableInfoModel parsedVarInfo = varInfoModel;
		
		// handle histogram if necessary
		if (measureLevel != MeasurementLevel.nominal && measureLevel != MeasurementLevel.ordinal
				&& varInfoModel != null) {
			// Bins are computed locally only when the OXML carried no frequencies, parsing
			// reported no error, and the row count is within HISTO_GGRAPH_ROW_THRESHOLD; larger
			// datasets rely on the GGRAPH bins requested in the remote syntax.
			if (varInfoModel != null && varInfoModel.getFrequencies() == null && !varInfoModel.getErrorDuringProcessing()
					&& src.rowCount() <= HISTO_GGRAPH_ROW_THRESHOLD) { 
				CoreFrequencies coreFrequencies = new CoreFrequencies();

				Vector<LocallyUniqueId> varIdsForFqs = new Vector<LocallyUniqueId>(1);
				// A single variable is requested, so its histogram and variable map are read at
				// index 0 below.
				varIdsForFqs.add(0, spssVar.getId());
				ComponentState.trace1("getVariableInfoModel corefreq run...", 67108864);
				coreFrequencies.run(src.getDataSetId(), varIdsForFqs, NUM_HISTO_BINS, -1L);
				ComponentState.trace1("getVariableInfoModel corefreq run is back", 67108864);
				// Polls every 50 ms until the run finishes, blocking the calling thread. An
				// interrupt is only printed, so waiting continues.
				while (!coreFrequencies.isFinished()) {
					try {
						Thread.sleep(50);
						ComponentState.trace1("getVariableInfoModel check coreFrequencies.isFinished...", 67108864);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				if (coreFrequencies.isFinished()) {
					HistogramData histo = coreFrequencies.getHistogram(0);
					// The first key-spec entry gives the variable type. A value above 0 means
					// string values, whose text is parsed as a number; 0 means the numeric value
					// is used directly.
					short varType = ((Short) coreFrequencies.getVariableMap(0).getKeySpec().get(0)).shortValue();
					TreeMap<OBS, Double> valMap = histo.getValMap();
					Double[] labels = new Double[valMap.size()];
					Double[] values = new Double[valMap.size()];
					int index = 0;
					// The TreeMap iterates in key order, so labels ascend and values[i] stays
					// paired with labels[i].
					for (Map.Entry<OBS, Double> entry : valMap.entrySet()) {
						OBS obs = entry.getKey();
						labels[index] = varType > 0 ? Double.parseDouble(obs.getString()) : obs.getNum();
						values[index] = entry.getValue();
						index++;
					}		
					JSONArray allData = ChartDataUtil.getHistogramData(labels,  values, null);
				    varInfoModel.setBinData(allData);
				    // Box plot data is only built for the React UI.
				    if(VersionInfo.IsApplicationReactUI()) {
					    JSONObject boxPlotData = ChartDataUtil.getBoxPlotData(varName, labels,  values);
					    // Quartiles derived from the binned box plot data replace the parsed ones,
					    // and the IQR becomes |q3 - q1|; for example q1 = 2.5 and q3 = 7.0 give an
					    // IQR of 4.5. This relies on the box plot object holding Double values
					    // under "q1" and "q3".
					    if(parsedVarInfo != null && parsedVarInfo.getSummaryStats() != null && parsedVarInfo.getSummaryStats().getPercentiles() != null) {
						    Double q1 = (Double)boxPlotData.get("q1"); //$NON-NLS-1$
						    Double q3 = (Double)boxPlotData.get("q3"); //$NON-NLS-1$
						    VariableInfoModel.SummaryStats summStats = parsedVarInfo.getSummaryStats();
						    summStats.setIqr(Math.abs(q3 - q1));
						    VariableInfoModel.Percentiles percentiles = summStats.getPercentiles();
						    percentiles.setQuartile1(q1);
						    percentiles.setQuartile3(q3);
						    summStats.setPercentiles(percentiles);
						    parsedVarInfo.setSummaryStats(summStats);
					    }
					    varInfoModel.setBoxPlotData(boxPlotData);
					    // Debug
					    String all = boxPlotData.toString();
					    // Only the first 1000 characters of the box plot JSON are traced, to keep
					    // the log line bounded.
					    String boxPlot = all;
					    if(boxPlot.length() > 1000)
					    	boxPlot = all.substring(0, 1000);
					    ComponentState.trace1("getVariableInfoModel json All len=" + all.length() + " boxPlot=\n" + boxPlot, 67108864);
				    }
					ComponentState.trace1("getVariableInfoModel json allData=\n" + allData, 67108864);
					ComponentState.trace1("getVariableInfoModel histo numofbins=" + histo.getNoOfBins() + " interval=" + histo.getInterval(), 67108864);
					ComponentState.trace1("getVariableInfoModel histo startpos=" + histo.getStartPos() + " endpos=" + histo.getEndPos(), 67108864);
					ComponentState.trace1("getVariableInfoModel histo max=" + histo.getMaxVal() + " min=" + histo.getMinVal(), 67108864);
					ComponentState.trace1("getVariableInfoModel histo missingvals=" + histo.getMissingVals() + " maxfrombins=" + histo.getMaxFreqFromBins(), 67108864);
				}
			}
		}
		
        if( varInfoModel == null )
        	varInfoModel = parsedVarInfo;
		// Debug dump: JSON goes to the named file and OutputText goes to the same name plus
		// ".txt". If JSON serialization fails, the literal "fail" is written, and other errors are
		// only traced.
		if (debugOutputFileName != null && debugOutputFileName.length() > 0) {
			ComponentState.trace1("getVariableInfoModel " + Utilities.getTimeStamp() + " begin writing json to file", 67108864);
			try {
				File outPutFile = new File(debugOutputFileName);
				File outPutText = new File(debugOutputFileName + ".txt");
				FileWriter outFileWriter = new FileWriter(outPutFile);
				FileWriter outTextFileWriter = new FileWriter(outPutText);
				StringWriter sw = new StringWriter();

				ObjectMapper m = new ObjectMapper();
				String json;
				try {
					json = m.writeValueAsString(varInfoModel);
				} catch (IOException e) {
					json = "fail";
				}
				outFileWriter.write(json + "\n");
				varInfoModel.OutputText(sw);
				outTextFileWriter.write(sw.toString());
				ComponentState.trace1("getVariablesInfoStats var info model json written to " + debugOutputFileName, 67108864);

				outFileWriter.flush();
				outFileWriter.close();
				outTextFileWriter.flush();
				outTextFileWriter.close();
			}catch (IOException e) {
				ComponentState.trace1("getVariableInfoModel " + Utilities.getTimeStamp() + " IOException e\n" + e.toString(), 67108864);
				e.printStackTrace();
			}catch (Exception e) {
				ComponentState.trace1("getVariableInfoModel " + Utilities.getTimeStamp() + " Exception e\n" + e.toString(), 67108864);
				e.printStackTrace();
			}
			ComponentState.trace1("getVariableInfoModel " + Utilities.getTimeStamp() + " done writing json to file", 67108864);
		}

		return varInfoModel;
	}

	/**
	 * Builds OMS-wrapped FREQUENCIES syntax for one variable. For example, a nominal variable gets
	 * /FORMAT=LIMIT(100), while a scale variable in a 200000-row dataset gets /FORMAT=NOTABLE plus
	 * GGRAPH with BINS(500).
	 */
	public static String getFrequenciesSyntax(String varName, MeasurementLevel measLevel, long numOfRows) {
		String syntax = "";

		// OMS sends all output as OXML without images and keeps it out of the viewer, until the
		// OMSEND at the end.
		syntax += "OMS /SELECT ALL /DESTINATION FORMAT=OXML IMAGES=NO OUTFILE=\': _filename_here_\' VIEWER=NO.\n";
		syntax += "FREQUENCIES VARIABLES=" + varName + "\n";
		if (measLevel == MeasurementLevel.nominal || measLevel == MeasurementLevel.ordinal)
			syntax += " /FORMAT=LIMIT(" + UNIQUE_CATEGORIES_THRESHOLD + ")\n";
		else
			syntax += " /FORMAT=NOTABLE\n";
		// NTILES=4 requests quartiles, which the parsed percentiles use.
		syntax += " /NTILES=4\n";
		syntax += " /STATISTICS=STDDEV VARIANCE RANGE MINIMUM MAXIMUM MEAN MEDIAN MODE SKEWNESS SESKEW KURTOSIS SEKURT";
		syntax += " /ORDER=ANALYSIS.\n";

		if (measLevel != MeasurementLevel.nominal && measLevel != MeasurementLevel.ordinal
				&& numOfRows > HISTO_GGRAPH_ROW_THRESHOLD) {
			syntax += "GGRAPH\n" +
					  "  /GRAPHDATASET NAME=\"ds\" VARIABLES=" + varName + "\n" +
					  "  /GRAPHSPEC SOURCE=BINS(" + NUM_HISTO_BINS + ").\n";
		}		
		syntax += "OMSEND.\n";
		return syntax;
	}


	public static void setVariableInfoToVariableAttributes(ISpssDataSrc src, int varIdx, VariableInfoModel varInfoModel) {
		try {
			ObjectMapper m = new ObjectMapper();
			String dashboardInfoContent = m.writeValueAsString(varInfoModel);
			SpssDataSrc dataSrc = (SpssDataSrc) src;
			ISpssVariable var = dataSrc.getVariable(varIdx);
			if (var != null && varInfoModel != null && !varInfoModel.getMeasurementLevel().equalsIgnoreCase("UNKNOWN")) {
				IDatasourceAttributes attrs = var.getAttributes();
				if (attrs == null) {
					attrs = new DatasourceAttributes();
				}
				// An existing vector is updated in place at the timestamp and content indexes; a
				// new vector is filled with the timestamp first and the content second.
				Vector<String> dbAttrs = attrs.values("$@DashboardInfo");
				Vector<String> values;
				if (dbAttrs != null) {
					values = dbAttrs;
					values.set(DatasetController.DS_ATTRS_IDX_TIMESTAMP, Utilities.getTimeStamp());
					values.set(DatasetController.DS_ATTRS_IDX_CONTENT, dashboardInfoContent);
				} else {
					values = new Vector<String>();
					values.add(Utilities.getTimeStamp());
					values.add(dashboardInfoContent);
				}
				attrs.put("$@DashboardInfo", values);
				var.setAttributes(attrs);
				Vector<ISpssVariable> varsToModify = new Vector<ISpssVariable>(1);
				varsToModify.addElement(var);
				DataMgr.getDataMgr().sendModifyVarsMsg(dataSrc.getDataSetId(), varsToModify, false, false);
				boolean isSrcModified = dataSrc.getIsModifiedSinceDashboardInfoRun();
				dataSrc.setIsModifiedSinceDashboardInfoRun(isSrcModified);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns a clone of the variable at varIdx with each non-null field from the model applied,
	 * leaving the original untouched. Role and measurement level strings are lowercased to match
	 * enum constants, and an unknown name makes valueOf throw.
	 */
	private ISpssVariable getSpssVariable(IDataDocument dataDoc, int varIdx, VariableModel varModel) throws CloneNotSupportedException {

		//Build-up updated variable object
		String name = varModel.getName();
		String label = varModel.getLabel();
		Short type = varModel.getType();
		String role = varModel.getRole();
		String measLevel = varModel.getMeasurementLevel();
		Short colWidth = varModel.getColumnWidth();
		Integer columnAlignment = varModel.getAlignment();
		VariableFormatModel varFormatModel = varModel.getFormat();
		Object[] missingValues = varModel.getMissingValues();
		TreeMap<String, String> valueLabels = varModel.getValueLabels();

		ISpssVariable origVariable = dataDoc.getVariable(varIdx);
		ISpssVariable updVariable = null;

		//Retrieve existent variable clone and update instead of creating a new one
		updVariable = origVariable.clone();

		if (name != null)
			updVariable.setName(name);

		if (label != null)
			updVariable.setLabel(label);

		if (type != null)
			updVariable.setType(type.shortValue());

		if (role != null)
			updVariable.setRole(Role.valueOf(role.toLowerCase()));

		if (measLevel != null)
			updVariable.setMeasurementLevel(MeasurementLevel.valueOf(measLevel.toLowerCase()));

		if (colWidth != null)
			updVariable.setDisplayWidth(colWidth.shortValue());

		if (columnAlignment != null)
			updVariable.setDisplayAlignment(DisplayAlignment.fromShort(columnAlignment.shortValue()));

		if (varFormatModel != null) {
			SPSS_Format sFmt = new SPSS_Format(FormatType.valueOf(varFormatModel.getType()), varFormatModel.getWidth(), varFormatModel.getDecimal());
			short type1 = updVariable.getType();

			// The variable type follows the format. A string format of width 20 sets type 20, and
			// any numeric format forces type 0, which is the numeric type.
			if (sFmt.getFormatType().isStringFormat()) {
				updVariable.setType(sFmt.getWidth());
			} else if (type1 != 0) {
				updVariable.setType((short) 0);
			}

			updVariable.setFormat(sFmt);
			updVariable.setWriteFormat(sFmt);
		}

		if (missingValues != null) {
			DataUtil.setMissingValues(missingValues, updVariable);
		}

		if (valueLabels != null) {
			SPSS_Format valueLabelsFormat;

			// Value labels are converted with the new format when one is given, otherwise with the
			// variable's current format, so label keys match the format applied.
			if (varFormatModel != null) {
				valueLabelsFormat = new SPSS_Format(FormatType.valueOf(varFormatModel.getType()), varFormatModel.getWidth(), varFormatModel.getDecimal());        
			} else {
				valueLabelsFormat = updVariable.getFormat();
			}
			updVariable.setValueLabels(DataUtil.getValueLabelMap(valueLabels, valueLabelsFormat, varModel.getVLMapId()));
		}

		return updVariable;
	}

	private boolean updatedSinceLastDashboardRun(ISpssDataSrc src, ISpssVariable var) {
		boolean shouldRunVariableInfo = true;
		IDatasourceAttributes dsAttrs = src.getAttributes();
		if (dsAttrs != null) {
			Vector<String> dsDbAttrs = dsAttrs.values("$@DashboardInfo");
			if (dsDbAttrs != null) {
				String dsLastModStr = dsDbAttrs.get(DatasetController.DS_ATTRS_IDX_TIMESTAMP);
				long dsLastMod = Utilities.timestampStringToLong(dsLastModStr);
				if (var != null) {
					IDatasourceAttributes varAttrs = var.getAttributes();
					if (varAttrs != null) {
						Vector<String> varDbAttrs = varAttrs.values("$@DashboardInfo");
						if (varDbAttrs != null) {
							String varLastModStr = varDbAttrs.get(DatasetController.DS_ATTRS_IDX_TIMESTAMP);
							long varLastMod = Utilities.timestampStringToLong(varLastModStr);
							if (varLastMod <= dsLastMod) shouldRunVariableInfo = false;
						}
					}
				}
			}
		}
		return shouldRunVariableInfo;
	}
	
	/**
	 * Builds the remote-side syntax that reads the piped dataset. It sets locale and Unicode mode
	 * to match the client, then lists each variable with its format in GET DATA. Missing values
	 * and, when present, the weight variable follow, and CACHE plus EXECUTE complete the read. For
	 * example, a string variable of type 10 is declared as "name A10".
	 */
	private String getDataSyntax(IDataDocument doc, ISpssDataSrc source, String pipeName) {
        DashboardVariableModel[] dsVarModels;
        LocallyUniqueId weightVarId;
        int varIdx = -1;
        
               
		// Create a VariableModel array for the variables - will need to get name and type
        int columns = doc.columnCount();
        dsVarModels = new DashboardVariableModel[columns];
        
        for (int idx = 0; idx < columns; idx++) {
        	ISpssVariable var = doc.getVariable(idx);
            dsVarModels[idx] = new DashboardVariableModel(var);
		}                
        
		//Retrieve active dataset weight variable id
        weightVarId = source.getWeightVarId();
        // The weight index is looked up only when the source has a non-null weight id; otherwise
        // varIdx stays -1 and no WEIGHT command is emitted.
        if ((weightVarId != null) && !weightVarId.isNull()) {
            varIdx = source.findVarIndex(weightVarId);
        }

		//Build-up syntax
        String s = "SET LOCALE = \"" + ComponentState.getSPSSLocale() + "\".\n" + "SET UNICODE = " + (ComponentState.isUnicodeServer() ? "ON" : "OFF") + ".\n";
        
        s += "GET DATA " + "/TYPE=BINARYSTREAM ";
        s += (pipeName + "\n");
        s += " /VARIABLES=";
        
        for (int i = 0; i < dsVarModels.length; i++) {
            String varSyntax = " " + dsVarModels[i].getName() + " ";
            Integer type = dsVarModels[i].getType().intValue();

            // Type 0 marks a numeric variable, declared with its format string; any other type is
            // a string width, declared as A<width>.
            if (type == 0) {
                varSyntax += dsVarModels[i].getFormatString();
            } else {
                varSyntax += ("A" + type.toString());
            }
            s += "\n" + varSyntax;
        }
        s += ".\n";
        
        //Missing values
        String missingValuesSyntax = DatasetController.getMissingValuesSyntax(dsVarModels);
        s += missingValuesSyntax;
        if (varIdx > -1) s += getWeightCasesSyntax(dsVarModels, varIdx);
        
        // CACHE and EXECUTE make the pipe data read in full before the FREQUENCIES commands that
        // follow.
        s += "CACHE.\n";
        s += "EXECUTE.\n";
        
        return s;
    }
    
    /**
     * Emits "WEIGHT BY" followed by the name at varIdx and a period; for example, names a, b, w
     * with index 2 give "WEIGHT BY w.".
     */
    private String getWeightCasesSyntax(DashboardVariableModel[] dsVarModels, int varIdx) {
    	String syntax = "WEIGHT BY ";
    	for (int i = 0; i < dsVarModels.length; i++) {
            if (varIdx > -1) {
                if (i == varIdx) {
                	syntax += (dsVarModels[i].getName() + ".\n");                    
                }
            }
        }
    	return syntax;
    }
	
}
