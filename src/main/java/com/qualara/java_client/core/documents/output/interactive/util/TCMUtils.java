package com.qualara.java_client.core.documents.output.interactive.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.ASLExecutor;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.output.interactive.TCMImpactDiagramInteractiveItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Static helpers that read series names, keys and labels from the OPB model and impact diagram
 * JSON, and that build impact diagram requests and items.
 */
public class TCMUtils {

    /**
     * Converts a JSONArray of series labels to an ArrayList of series names
     * @param jArr A JSONArray of series labels (see example)
     * @param jModel Model portion of OPB
     * @return ArrayList of series names, one per series, in same order as series labels
     */
    public static ArrayList<String> extractSeriesFromJSONArray(JSONArray jArr, JSONObject jModel) {

        return extractSeriesFromJSONArray(jArr, jModel, false);
    }

    /**
     * Converts a JSONArray of series labels to an ArrayList of series names
     * @param jArr A JSONArray of series labels (see example)
     * @param jModel Model portion of OPB
     * @param prefixWithVariable Variable names will prefix the series text
     * @return ArrayList of series names, one per series, in same order as series labels
     */
    public static ArrayList<String> extractSeriesFromJSONArray(JSONArray jArr, JSONObject jModel, boolean prefixWithVariable) {

        return extractSeriesFromJSONArray(jArr, jModel, prefixWithVariable, false);
    }

    /**
     * Converts a JSONArray of series labels to an ArrayList of series names
     * @param jArr A JSONArray of series labels (see example)
     * @param jModel Model portion of OPB
     * @param prefixWithVariable Variable names will prefix the series text
     * @param substituteValueLabels Substitute value labels for values
     * @return ArrayList of series names, one per series, in same order as series labels
     * @example  "categories": [
           {
              "text": {
                 "compositeText":{
                    "isSimpleString":false,
                     "children":[
                        {
                           "text":{
                              "stringDataText":{
                                 "variable":"METRO",
                                 "value":"Metro"
                              }
                           }
                        },
                        {
                           "text":{
                              "stringText":{
                                 "isSimpleString":false,
                                 "value":"-"
                              }
                           }
                        },
                        {
                           "text":{
                              "stringDataText":{
                                 "variable":"AGECAT3",
                                 "value":"Mid"
                              }
                           }
                        }
                     ]
                  }
               }
            },
    ...
     ]
     */
    public static ArrayList<String> extractSeriesFromJSONArray(JSONArray jArr, JSONObject jModel, boolean prefixWithVariable, boolean substituteValueLabels) {
        ArrayList<String> seriesList = new ArrayList<String>();
        Iterator<?> lab = jArr.iterator();
        while (lab.hasNext()) {
            Object jLab = lab.next();
            if (jLab instanceof String) {
                // Plain string entries are not series labels and are skipped, so positions in the
                // returned list count only the object entries.
                continue;
            }
            String series = extractSeriesNameFromObject((JSONObject) jLab, jModel, prefixWithVariable);
            if (substituteValueLabels) {
                series = expandValueLabelsForSeries(jModel, series);
            }
            seriesList.add(series);
        }
        // An input with no object entries gives null rather than an empty list, and callers check
        // for null.
        return (seriesList.size() > 0) ? seriesList : null;
    }

    /**
     * Extracts the core series from a JSONObject that is a series label
     * @param jObject JSONObject that is a series label
     * @param model Model portion of OPB
     * @return String representing the series
     */
    public static String extractSeriesNameFromObject(JSONObject jObject, JSONObject model) {
        return extractSeriesNameFromObject(jObject, model, false, 0);
    }

    /**
     * Extracts the core series from a JSONObject that is a series label
     * @param jObject JSONObject that is a series label
     * @param model Model portion of OPB
     * @param dropComponents Number of leading components to drop from series label
     * @return String representing the series
     */
    public static String extractSeriesNameFromObject(JSONObject jObject, JSONObject model, int dropComponents) {
        return extractSeriesNameFromObject(jObject, model, false, dropComponents);
    }

    /**
     * Extracts the core series from a JSONObject that is a series label
     * @param jObject JSONObject that is a series label
     * @param model Model portion of OPB
     * @param prefixWithVariable Variable names will prefix the series text
     * @return String representing the series
     */
    public static String extractSeriesNameFromObject(JSONObject jObject, JSONObject model, boolean prefixWithVariable) {
        return extractSeriesNameFromObject(jObject, model, prefixWithVariable, 0);
    }

    /**
     * Extracts the core series from a JSONObject that is a series label
     * @param jObject JSONObject that is a series label
     * @param model Model portion of OPB
     * @param prefixWithVariable Variable names will prefix the series text
     * @param dropComponents Number of leading components to drop from series label
     * @return String representing the series
     */
    public static String extractSeriesNameFromObject(JSONObject jObject, JSONObject model, boolean prefixWithVariable, int dropComponents) {
        int segment = 0;
        // The label must follow text/compositeText/children; only stringDataText, numericDataText
        // and stringText children add to the result, and any other child kind is passed over
        // without counting as a segment.
        JSONArray children = (JSONArray) BasicFactory.getItem((JSONObject) BasicFactory.getItem((JSONObject) BasicFactory.getItem(jObject, "text"), "compositeText"), "children");
        StringBuilder sb = new StringBuilder();

        Iterator<?> lab = children.iterator();
        while (lab.hasNext()) {
            JSONObject s = (JSONObject) BasicFactory.getItem((JSONObject) lab.next(), "text");
            JSONObject sdt = (JSONObject) BasicFactory.getItem(s, "stringDataText");
            if (sdt != null) {
                // Segments are counted across data and plain-text children alike, so a
                // dropComponents of 2 on "Metro", "-", "Mid" drops "Metro" and the "-" separator
                // and keeps only "Mid".
                if (segment >= dropComponents) {
                    if (prefixWithVariable) {
                        sb.append(sdt.get("variable"));
                        sb.append(":");
                    }
                    sb.append(sdt.get("value"));
                }
                segment++;
                continue;
            }
            JSONObject ndt = (JSONObject) BasicFactory.getItem(s, "numericDataText");
            if (ndt != null) {
                if (segment >= dropComponents) {
                    Object var = ndt.get("variable");
                    if (prefixWithVariable) {
                        sb.append(var);
                        sb.append(":");
                    }
                    String value = ndt.get("value").toString();
                    int decimalPos = value.indexOf(".");
                    if (decimalPos >= 0) {
                        // The variable must be present on numeric data text, because its id is
                        // used to look up the field's decimal places.
                        int numDecimals = getNumDecimals(var.toString(), model);
                        if (numDecimals > 0) {
                            // Include the decimal point and decimal digits
                            decimalPos += 1 + numDecimals;
                        }
                        // This truncates rather than rounds: "12.3456" with 2 decimal places gives
                        // "12.34", and with 0 decimal places gives "12" with no decimal point.
                        value = value.substring(0, decimalPos);
                    }
                    sb.append(value);
                }
                segment++;
                continue;
            }
            JSONObject st = (JSONObject) BasicFactory.getItem(s, "stringText");
            if (st != null) {
                // Tooltip text is skipped before the segment counter moves, so it neither shows in
                // the name nor counts toward dropComponents.
                if (s.containsKey("isTooltip")) {
                    continue;
                }
                if (segment >= dropComponents) {
                    sb.append(st.get("value"));
                }
                segment++;
            }
        }
        return sb.toString();
    }

    /**
     * Determines whether a field (by id) is a number type field
     * @param fldId ID of the field
     * @param jModel Model portion of OPB
     * @return true if field is a number, false otherwise
     */
    public static boolean isNumber(String fldId, JSONObject jModel) {
        boolean isNumber = false;
        JSONArray fields = (JSONArray) BasicFactory.getItem(jModel, "fields");
        Iterator<?> fit = fields.iterator();
        while (fit.hasNext()) {
           Object fo = fit.next();
           String id = (String) BasicFactory.getItem(fo, "id");
           if (!id.equals(fldId)) {
               continue;
           }
           JSONObject fmt = (JSONObject) BasicFactory.getItem(fo, "format");
           if (fmt != null) {
               JSONObject nfmt = (JSONObject) BasicFactory.getItem(fmt, "numberFormat");
               if (nfmt != null) {
                   isNumber = true;
               }
           }
           break;
        }
        return isNumber;
    }

    /**
     * Return number of decimals for a field if it is formatted as a number
     * @param fldId ID of the field
     * @param jModel Model portion of OPB
     * @return number of decimal places
     */
    public static int getNumDecimals(String fldId, JSONObject jModel) {
        Number numDecimals = (Number)Integer.valueOf(0);
        JSONArray fields = (JSONArray) BasicFactory.getItem(jModel, "fields");
        Iterator<?> fit = fields.iterator();
        while (fit.hasNext()) {
           Object fo = fit.next();
           String id = (String) BasicFactory.getItem(fo, "id");
           if (!id.equals(fldId)) {
               continue;
           }
           JSONObject fmt = (JSONObject) BasicFactory.getItem(fo, "format");
           if (fmt != null) {
               JSONObject nfmt = (JSONObject) BasicFactory.getItem(fmt, "numberFormat");
               if (nfmt != null) {
                   numDecimals = (Number)BasicFactory.getItem(nfmt, "decimalPlaces");
               }
           }
           break;
        }
        return numDecimals.intValue();
    }

    public static Long extractSeriesLevelFromImpactDiagram(JSONObject jRoot) {
        // The level comes from the first value of the first values row in the first dataArray
        // entry; each step along that path must exist.
        return (Long)BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem((JSONArray)BasicFactory.getArrayItem((JSONArray)BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem((JSONArray)
            BasicFactory.getItem(jRoot, "dataArray"), 
            0), "values"), 
            0), 
            0),"level");
    }

    public static String extractSeriesKeyFromImpactDiagram(JSONObject jRoot) {
        // Reads seriesKey from the same first value as the level.
        return (String)BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem((JSONArray)BasicFactory.getArrayItem((JSONArray)BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem((JSONArray)
            BasicFactory.getItem(jRoot, "dataArray"), 
            0), "values"), 
            0), 
            0),"seriesKey");
    }

    /**
     * Extracts all series keys and constructs a mapping to series CORE name 
     * @param jRoot Impact diagram portion of OPB - jImpactDiagram
     * @param model Model portion of OPB
     * @return Map of series KEY (jDiag...data/fields/0/cats/1/content/0) to CORE name (jDiag...data/fields/0/cats/1/content/0/text/compositeText/children) (e.g., METRO:Metro-AGECAT3:Mid)
     */
    public static HashMap<String, String> extractAllSeriesKeysFromImpactDiagram(JSONObject jRoot, JSONObject model) {
    	return extractAllSeriesKeysFromImpactDiagram(jRoot, model, false);
    }

    /**
     * Extracts all series keys and constructs a mapping to series CORE name 
     * @param jRoot Impact diagram portion of OPB - jImpactDiagram
     * @param model Model portion of OPB - e.g., jModel
     * @param prefixWithVariable Variable names will prefix the series text
     * @return Map of series KEY (jDiag...data/fields/0/cats/1/content/0) to CORE name (jDiag...data/fields/0/cats/1/content/0/text/compositeText/children) (e.g., METRO:Metro-AGECAT3:Mid)
     */
    public static HashMap<String, String> extractAllSeriesKeysFromImpactDiagram(JSONObject jRoot, JSONObject model, boolean prefixWithVariable) {
    	return extractAllSeriesKeysFromImpactDiagram(jRoot, model, prefixWithVariable, false);
    }

    /**
     * Extracts all series keys and constructs a mapping to series CORE name 
     * @param jRoot Impact diagram portion of OPB - jImpactDiagram
     * @param model Model portion of OPB - e.g., jModel
     * @param prefixWithVariable Variable names will prefix the series text
     * @param substituteValueLabels Substitute value labels for values
     * @return Map of series KEY (jDiag...data/fields/0/cats/1/content/0) to CORE name (jDiag...data/fields/0/cats/1/content/0/text/compositeText/children) (e.g., METRO:Metro-AGECAT3:Mid)
     */
    public static HashMap<String, String> extractAllSeriesKeysFromImpactDiagram(JSONObject jRoot, JSONObject model, boolean prefixWithVariable, boolean substituteValueLabels) {
        HashMap<String, String> seriesKeyMap = null;
    	JSONArray cats = (JSONArray) BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem((JSONArray)BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem((JSONArray)
    		BasicFactory.getItem(jRoot, "dataArray"), 
    		0), "fields"), 
    		0), "cats");
    	ArrayList<String> coreSeries = extractSeriesFromJSONArray((JSONArray) BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem(cats, 0), "content"), model, prefixWithVariable, substituteValueLabels);
    	if (coreSeries != null && coreSeries.size() > 0) {
    		// Series keys are read only after at least one core name exists, so a diagram with no
    		// named series returns null.
    		JSONArray seriesKeys = (JSONArray) BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem(cats, 1), "content");    		
    		int i=0;
        	seriesKeyMap = new HashMap<String, String>();
    		for (Object seriesKey : seriesKeys) {
    			// Keys in cats[1] are paired by position with names built from cats[0]; cats[1]
    			// must hold no more entries than coreSeries has names, and a repeated key keeps
    			// the name of its last position.
    			seriesKeyMap.put((String) seriesKey, coreSeries.get(i++));
    		}
    	}
    	return seriesKeyMap;
    }

    /**
     * Extracts all series keys and constructs a mapping to each series' jSON
     * @param jRoot Impact diagram portion of OPB - jImpactDiagram
     * @param model Model portion of OPB
     * @return Map of series KEY (jDiag...data/fields/0/cats/1/content/0) to series name (jDiag...data/fields/0/cats/0/content/i) (e.g., METRO:Metro-AGECAT3:Mid)
     */
    public static HashMap<String, JSONObject> extractSeriesKeyToSeriesJSONMapFromImpactDiagaram(JSONObject jRoot, JSONObject model) {
    	HashMap<String, JSONObject> seriesKeyToLabelMap = null;
    	JSONArray cats = (JSONArray) BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem((JSONArray)BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem((JSONArray)
    		BasicFactory.getItem(jRoot, "dataArray"), 
    		0), "fields"), 
    		0), "cats");
    	JSONArray jCoreLabels = (JSONArray) BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem(cats, 0), "content");
    	ArrayList<String> coreSeries = extractSeriesFromJSONArray(jCoreLabels, model);
    	if (coreSeries != null && coreSeries.size() > 0) {
    		JSONArray seriesKeys = (JSONArray) BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem(cats, 1), "content");    		
    		int i=0;
        	seriesKeyToLabelMap = new HashMap<String, JSONObject>();
    		for (Object seriesKey : seriesKeys) {
    			// Each key maps to the raw label object at the same index in cats[0], not to the
    			// built name.
    			seriesKeyToLabelMap.put((String) seriesKey, (JSONObject)BasicFactory.getArrayItem(jCoreLabels, i++));
    		}
    	}
    	return seriesKeyToLabelMap;
    }

    /**
     * Builds the GetImpactDiagram request; dimFields and dimValues are written in their given
     * order and must not be null.
     */
    public static JSONObject createGetImpactDiagramInputJson(String filePath, String metric, Vector<String> dimFields, Vector<String> dimValues, boolean showEffects, int numLevos) {
        String jsonString = 
            "{" +
            "\"messageId\": \"GetImpactDiagram\",";
        String modelFilePath = "";
        if (filePath != null) {
            // Backslashes in Windows paths become forward slashes before escaping, so the path
            // reaches the request without escaped backslashes.
            modelFilePath = filePath.replaceAll("\\\\", "/");
        }
        jsonString += "\"modelFilePath\": \"" + escapeJsonString(modelFilePath) + "\",";
        jsonString += "\"metricVar\": \"" + escapeJsonString(metric) + "\",";
        jsonString += "\"dimFields\": [";
        for (int j=0; j<dimFields.size(); j++) {
        	jsonString += "{\"field\": \"" + escapeJsonString(dimFields.get(j)) + "\"},";
        }
        jsonString += "],";
        jsonString += "\"dimValues\": [";
        for (int j=0; j<dimValues.size(); j++) {
        	jsonString += "{\"value\": \"" + escapeJsonString(dimValues.get(j)) + "\"},";
        }
        jsonString += "],";
        jsonString += "\"showEffects\": \"" + ((showEffects) ? "true" : "false") + "\",";
        jsonString += "\"numLevels\": \"" + numLevos + "\",";
        // Get active data set LUID
        LocallyUniqueId activeSheetLUID = DataMgr.getDataMgr().getActiveBackendDocumentId();  
        // The active data set id is added only when a backend document is active and its data
        // source has at least one row and one column.
        if (activeSheetLUID != null) {
        	ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(activeSheetLUID);
        	if ((dataSource != null) && (dataSource.columnCount() > 0) && (dataSource.rowCount() > 0)) {
        		jsonString += "\"activeDataSetLUIDOriginator\": \"" + activeSheetLUID.getOriginator().value() + "\",";
        		jsonString += "\"activeDataSetLUIDSequence\": \"" + activeSheetLUID.getSequence() + "\",";
        	}
        }
        jsonString += "}";
        JSONObject jObj = null;
        // A string that does not parse leaves jObj null, so callers get null with only a printed
        // stack trace.
        try {
            jObj = JSONObject.parse(jsonString);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jObj;
    }

    // Escapes characters that would break a JSON string literal
    private static String escapeJsonString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are escaped before quotes; the other order would double the backslashes
        // added in front of quotes.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Converts a series long name to a short name corresponding to value labels-based dropdowns
     * @param seriesLongName Series long name, e.g. METRO:Metro-JOB:Freelance-AGECAT3:Mid
     * @return Series short name, e.g. Metro-Freelance-Mid
     */
    public static String convertSeriesLongNameToShort(String seriesLongName) {
    	String seriesShortName = "";
    	// The text before the first '-' is kept verbatim as the leading part, so
    	// "Sales-JOB:Freelance-AGECAT3:Mid" gives "Sales-Freelance-Mid".
    	int firstSplit = seriesLongName.indexOf('-');
    	if (firstSplit > 0) {
    		seriesShortName = seriesLongName.substring(0, firstSplit);
    	}
    	// With no '-' the index is -1, so the whole name becomes the remainder and the leading
    	// part stays empty.
    	String firstRemoved = (seriesLongName.length() > firstSplit) ? seriesLongName.substring(firstSplit+1) : "";
    	StringTokenizer st = new StringTokenizer(firstRemoved, "-");
    	while (st.hasMoreTokens()) {
    		String splitItem = st.nextToken();
    		int splitValues = splitItem.indexOf(':');
    		// Parts with no ':' or with nothing after it are dropped from the short name.
    		if (splitValues > 0) {
    			if ((splitValues+1) < splitItem.length()) {
    				seriesShortName += "-"+splitItem.substring(splitValues+1);
    			}
    		}
    	}
    	return seriesShortName;
    }

    /**
     * Converts a series name to its corresponding key, if any, satisfying the mapping stored in allSeriesMap
     * @param allSeriesMap All series where key is CORE series key and value is CORE series name
     * @param seriesName The name to convert
     * @return The key corresponding to series, or "" if not found
     */
    public static String seriesNameToKey(HashMap<String, String> allSeriesMap, String seriesName) {
    	String key = "";
    	// An empty name returns "" without searching.
    	if (!seriesName.isEmpty()) {
            Set set = allSeriesMap.entrySet();
            Iterator it = set.iterator();
            // The first entry whose value matches wins; with repeated names the choice follows
            // HashMap iteration order, which is not fixed.
            while(it.hasNext()) {
                Map.Entry me = (Map.Entry)it.next();
                if (seriesName.equals(me.getValue())) {
                	key = (String)me.getKey();             	
                	break;
                }
            }
    	}
    	return key;
    }

	/**
	 * Examines the value labels for a long-form series name and substitutes it for the series values
	 * @param model CORE model object
	 * @param seriesLongName The long-form series name, e.g. METRO:1-JOB:2
	 * @return Substituted label, e.g. METRO:Metro-JOB:Freelance
	 */
	public static String expandValueLabelsForSeries(JSONObject model, String seriesLongName) {

		return expandLabelsForSeries(model, seriesLongName, false, true);
	}

	/**
	 * Examines the variable labels for a long-form series name and substitutes it for the variable values
	 * @param model CORE model object
	 * @param seriesLongName The long-form series name, e.g. METRO:1-JOB:2
	 * @return Substituted label, e.g. METRO:Metro-JOB:Freelance
	 */
	public static String expandVariableLabelsForSeries(JSONObject model, String seriesLongName) {

		return expandLabelsForSeries(model, seriesLongName, true, false);
	}

	/**
	 * Examines the variable and value labels for a long-form series name and substitutes it for the variable values
	 * @param model CORE model object
	 * @param seriesLongName The long-form series name, e.g. METRO:1-JOB:2
	 * @return Substituted label, e.g. METRO:Metro-JOB:Freelance
	 */
	public static String expandVariableAndValueLabelsForSeries(JSONObject model, String seriesLongName) {

		return expandLabelsForSeries(model, seriesLongName, true, true);
	}

	/**
	 * Utility method for extract series names using value and variable labels
	 * @param model CORE model object
	 * @param seriesLongName The long-form series name, e.g. METRO:1-JOB:2
	 * @param variableLabels Replace variable names with variable labels, where present
	 * @param valueLabels Replace values with labels, where present
	 * @return Substituted label, e.g. METRO:Metro-JOB:Freelance
	 */
	private static String expandLabelsForSeries(JSONObject model, String seriesLongName, boolean variableLabels, boolean valueLabels) {
	    // Each '-' part is read as "variable", "variable:value" or anything else; model fields are
	    // matched by id and every field needs an id.
	    JSONArray fields = (JSONArray) BasicFactory.getItem(model, "fields");
		StringBuilder sb = new StringBuilder(); 
		StringTokenizer st = new StringTokenizer(seriesLongName, "-");
		while (st.hasMoreTokens()) {
			String finalVariable = st.nextToken();
			StringTokenizer stVariables = new StringTokenizer(finalVariable, ":");
			// A bare variable gets a '-' in front of it, like the two other forms.
			if (stVariables.countTokens() == 1) {
				String var = stVariables.nextToken();
				if (sb.length() > 0) {
					sb.append("-");
				}
				if (variableLabels) {
			        Iterator<?> it = fields.iterator();
			        while (it.hasNext()) {
			        	JSONObject field = (JSONObject) it.next();
						// Only the first field with a matching id is used; if no field matches,
						// nothing is appended for this part.
						if (field.get("id").equals(var)) {
							if (field.containsKey("label")) {
								sb.append(field.get("label"));
								break;
							} else {
								sb.append(var);
								break;
							}
						}
					}
				} else {
					sb.append(var);
				}
			} else if (stVariables.countTokens() == 2) {
		        String var = stVariables.nextToken();
		        String varName = var;
		        String value = stVariables.nextToken();
		        String valueStr = value;
		        // varName and valueStr start as the raw text, so a missing field, label or value
		        // label leaves the raw text in place.
		        Iterator<?> it = fields.iterator();
		        while (it.hasNext()) {
		        	JSONObject field = (JSONObject) it.next();
					if (!field.get("id").equals(var)) {
						continue;
					}
					if (field.containsKey("label")) {
						varName = (String) field.get("label");
					}
					// Shortcut for matching values and labels 
			        if (field.containsKey("valueLabels")) {
			        	JSONObject jValueLabels = (JSONObject) field.get("valueLabels");
			        	if (jValueLabels.containsKey("values") && jValueLabels.containsKey("labels")) {
			        		JSONArray values = (JSONArray) jValueLabels.get("values");
			        		int i=0;
			        		for (Object value1 : values) {
			        			String vstring = value1.toString();
			        			// Numeric values are truncated to the field's decimal places the
			        			// same way as series names, so "2.000" with 0 decimals compares as
			        			// "2".
			        			if (value1 instanceof Number) {
									int decimalPos = vstring.indexOf(".");
									if (decimalPos >= 0) {
										int numDecimals = getNumDecimals(var, model);
										if (numDecimals > 0) {
											// Include the decimal point and decimal digits
											decimalPos += 1 + numDecimals;
										}
										vstring = vstring.substring(0, decimalPos);
									}
			        			}
			        			if (vstring.equals(value)) {
			        				// The labels array is read by the same index as values, so
			        				// both arrays must be the same length and in the same order.
			        				valueStr = (String) ((JSONArray)jValueLabels.get("labels")).get(i);
			        				// An empty label falls back to the raw value so the part never
			        				// ends up as "VAR:".
			        				if ((varName == null) || (valueStr.length() < 1)) {
			        					valueStr = value;
			        				}
			        				break;
			        			}
			        			i++;
			        		}
			        	}
			        }
			        // Only the first field with a matching id is examined.
			        break;
				}
		        if (sb.length() > 0) {
		        	sb.append("-");
		        }
		        if (variableLabels) {
		        	sb.append(varName);
		        } else {
		        	sb.append(var);
		        }
		        sb.append(":");
		        if (valueLabels) {
		        	sb.append(valueStr);
		        } else {
		        	sb.append(value);
		        }
			} else {
				// Parts with three or more ':' pieces are copied unchanged.
				if (sb.length() > 0) {
					sb.append("-");
				}
				sb.append(finalVariable);
			}
		}
		
		// A name with no parts returns null instead of an empty string.
		return (sb.length() > 0) ? sb.toString() : null;
	}

	/**
	 * Returns the value in the model that corresponds to a field/label. If the value cannot be found
	 * the passed in label is returned.
	 * @param model CORE model object
	 * @param fieldID The field ID
	 * @param labelName The label name
	 * @return The corresponding value, or labelName if there is no label
	 */
	public static String getValueForValueLabel(JSONObject model, String fieldID, String labelName) {
	    // Reverse lookup of a value label: the first label equal to labelName gives the value at
	    // the same index in values.
	    JSONArray fields = (JSONArray) BasicFactory.getItem(model, "fields");
        String value = labelName;
        Iterator<?> it = fields.iterator();
        while (it.hasNext()) {
        	JSONObject field = (JSONObject) it.next();
        	if (!field.get("id").equals(fieldID)) {
				continue;
			}
	        if (field.containsKey("valueLabels")) {
	        	JSONObject valueLabels = (JSONObject) field.get("valueLabels");
	        	if (valueLabels.containsKey("values") && valueLabels.containsKey("labels")) {
	        		JSONArray labels = (JSONArray) valueLabels.get("labels");
	        		int i=0;
	        		for (Object label : labels) {
	        			if (label.toString().equals(labelName)) {
	        				return ((JSONArray)valueLabels.get("values")).get(i).toString();
	        			}
	        			i++;
	        		}
	        		// Only the first field with the matching id is searched; without a match,
	        		// labelName is returned unchanged.
	        		break;
	        	}
	        }
	        break;
		}
        return value;
	}

	public static TCMImpactDiagramInteractiveItem createImpactDiagram(String shapeId,
																		String seriesOfInterest,
																		JSONObject jModel,
																		String modelFilePath,
																		int numLevels,
																		ASLExecutor aslExecutor)
	{
		TCMImpactDiagramInteractiveItem tcmImpactDiagramInteractiveItem = null;

		// Get the impact diagram
		String metric = null;
		boolean showEffects = true;
		Vector<String> dimFields = new Vector<String>();
		Vector<String> dimValues = new Vector<String>();
		Vector<JSONObject> aslOutput = new Vector<JSONObject>();

		// Text before the first '-' is the metric; each remaining '-' part of the form
		// "field:label" adds the field and the value found for that label.
		int doublePointPos = seriesOfInterest.indexOf('-');
		if (doublePointPos >= 0) {
			metric = seriesOfInterest.substring(0, doublePointPos);
			String dims = seriesOfInterest.substring(doublePointPos+1);
			String[] splits = dims.split("-");
			for (int i=0; i<splits.length; i++) {
				String split = splits[i];
				doublePointPos = split.indexOf(':');
				if (doublePointPos >= 0) {
					String dim = split.substring(0, doublePointPos);
					dimFields.add(dim);
					dimValues.add(TCMUtils.getValueForValueLabel(jModel, dim, split.substring(doublePointPos+1)));
				} else {
					// A part with no ':' adds a value but no field, so dimValues can then hold
					// more entries than dimFields.
					dimValues.add(split);
				}
			}
		} else {
			metric = seriesOfInterest;
		}
		JSONObject inputJObj = TCMUtils.createGetImpactDiagramInputJson(modelFilePath, metric, dimFields, dimValues, showEffects, numLevels);
		// A failed ASL run returns null with no item created.
		if (!aslExecutor.executeASL(inputJObj, aslOutput)) {
			return tcmImpactDiagramInteractiveItem;
		}
		// Only the first ASL output object is read; it must hold dataModel and tcm/interpretation.
		JSONObject aslObj = aslOutput.get(0);
		JSONObject jModelRoot = (JSONObject) BasicFactory.getItem(aslObj, "dataModel");
		JSONObject jTCM = (JSONObject) BasicFactory.getItem(aslObj, "tcm");
		JSONObject tcm_interpretation = (JSONObject) BasicFactory.getItem(jTCM, "interpretation");
		JSONObject impactDiagramCauses = (JSONObject) BasicFactory.getItem(tcm_interpretation, "impactDiagramCauses");
		JSONObject impactDiagramEffects = (JSONObject) BasicFactory.getItem(tcm_interpretation, "impactDiagramEffects");
		// Both causes and effects must be present, or null is returned.
		if ((impactDiagramCauses != null) && (impactDiagramEffects != null)) {
			// The model, causes and effects are wrapped under keys "0", "1" and "2"; that order is
			// what the item's data carries.
			String diagram_JObjString =
				"{" +
					"\"0\":" + jModelRoot.toString() + "," +
					"\"1\":" + impactDiagramCauses.toString() + "," +
					"\"2\":" + impactDiagramEffects.toString() +
				"}";

			// Create the interactive item from the combined model, causes and effects
			try {
				// The item exists before parsing, so an IOException in the later steps returns an
				// item without its data or settings.
				tcmImpactDiagramInteractiveItem = new TCMImpactDiagramInteractiveItem(shapeId, true);
				JSONObject jObjWrapper = JSONObject.parse(diagram_JObjString);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				jObjWrapper.serialize(baos);
				tcmImpactDiagramInteractiveItem.setVDPData(ByteBuffer.wrap(baos.toByteArray()));
				tcmImpactDiagramInteractiveItem.setJsonPath("tcm/interpretation/impactDiagram");
				tcmImpactDiagramInteractiveItem.setTemplate(true);
				tcmImpactDiagramInteractiveItem.setVisible(true);
				tcmImpactDiagramInteractiveItem.setInitialSeriesOfInterest(seriesOfInterest);
				tcmImpactDiagramInteractiveItem.setModelSystemFilePath(modelFilePath);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return tcmImpactDiagramInteractiveItem;
	}
}
