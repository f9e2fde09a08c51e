package com.qualara.ac.outputcommon.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.xmlhelper.XmlSerialization;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Scanner;
import java.util.Set;
import java.util.TimeZone;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class to extract table and chart data from an SPV archive
 */
public class SPVConverter {
	
	// Key is archive entry name, element is entire chart XML file
	private HashMap<String, String> mChartXML = new HashMap<String, String>();

	// Key is archive entry name, element is entire table data
	private HashMap<String, ByteArrayOutputStream> mTableData = new HashMap<String, ByteArrayOutputStream>();

	// Key is archive entry name, element is entire chart data
	private HashMap<String, ByteArrayOutputStream> mChartData = new HashMap<String, ByteArrayOutputStream>();

	// Key is archive entry name, element is entire table JSON data
	private HashMap<String, JSONObject> mJsonTableData = new HashMap<String, JSONObject>();

	// Key is table label, element is archive entry name
	private HashMap<String, String> mTableNames = new HashMap<String, String>();

	// Key is tableId or title key, element is ArrayList of archive entry names
	private HashMap<String, ArrayList<String>> mJsonTableNames = new HashMap<String, ArrayList<String>>();

	// Key is chart label, element is archive entry name
	// Non-interactive charts only
	private HashMap<String, String> mChartNames = new HashMap<String, String>();

	// Key is tableId, element is entire table JSON 
	// Interactive tables only
	private HashMap<String, JSONObject> mInteractiveTables = new HashMap<String, JSONObject>();

	// Key is chart template, element is entire JSON 
	// Interactive charts only
	private HashMap<String, JSONObject> mInteractiveCharts = new HashMap<String, JSONObject>();

	// Key is data path of the chart, element is label text for that chart
	// Interactive charts only
	private HashMap<String, String> mInteractiveChartNames = new HashMap<String, String>();

	// Key is dataArray template id, value is ArrayList of JSON objects containing the data
	private HashMap<String, ArrayList<JSONObject>> mChartDataArray = new HashMap<String, ArrayList<JSONObject>>();

	
	// Key is dataArray template id, value maps each field name to the ArrayList of values for that field
	// (transposed dataArray)
	private HashMap<String, HashMap<String, ArrayList<Object>>> mInteractiveChartData = new HashMap<String, HashMap<String, ArrayList<Object>>>();

	private String mCommandName;
	private    String mCreatorVersion;
	private String mLocale;
	private String mOlang;
	private boolean mCommandNameOnly;

	private static String NOT_IN_SPV = " not found in SPV";

	/**
	 * Constructor
	 * 
	 */
	public SPVConverter() {
		// Defaults to full extraction of tables and charts.
		this(false);
	}

	/**
	 * Constructor
	 * @param commandNameOnly  True if processing only
	 * needs to find the command name. In that case, faster processing will be invoked.
	 */
	public SPVConverter(boolean commandNameOnly) {
		mCommandNameOnly = commandNameOnly;
	}

	/**
	 * Save SPV data
	 * 
	 * @param spvInBase64 SPV represented in base64 String format
	 */
	public void setSPV(String spvInBase64 ) {

		// Null or empty input leaves every map empty; decoding errors are logged and not thrown.
		if ( null != spvInBase64 && !spvInBase64.isEmpty()) {

			try {
				Base64.Decoder decoder = Base64.getDecoder();
				InputStream stream = new ByteArrayInputStream(decoder.decode(spvInBase64));
				JarInputStream input = new JarInputStream(stream);
				setSPV(input);
			}
			catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("setSPV error");
			}
			catch (Exception e) {
				LogUtils.getInstance().addException(e).logError("setSPV error");
			}

		}
	}

	/**
	 * Save SPV data
	 * 
	 * @param rawSPV SPV represented as a File
	 */
	public void setSPV(File rawSPV ) {
		// Only the file stream is closed by try-with-resources; setSPV(JarInputStream) closes the
		// jar stream itself.
		try (InputStream stream = new FileInputStream(rawSPV)) {
			JarInputStream input = new JarInputStream(stream);
			setSPV(input);
		}
		catch (IOException e) {
			LogUtils.getInstance().addException(e).logError("setSPV error");
		}
		catch (Exception e) {
			LogUtils.getInstance().addException(e).logError("setSPV error");
		}
	}

	/**
	 * Populate the mJsonTableNames hash map with key tableID (and title key, if different),
	 * value archive entry names, and store the table JSON in mJsonTableData
	 */
	private void extractJsonTableNames(ByteArrayOutputStream buffer, 
			String name) {
		try {
		String strBuff = buffer.toString("UTF-8");
		JSONObject jsonTable =  JSONObject.parse(strBuff);
		if (null != jsonTable && null != jsonTable.get("tableId")) {
			String tableID = (String) jsonTable.get("tableId");
			ArrayList<String> fileNames;
			if (mJsonTableNames.containsKey(tableID)) {
				fileNames = mJsonTableNames.get(tableID);
			}
			else {
				fileNames = new ArrayList<String>();
			}
			fileNames.add(name);
			mJsonTableNames.put(tableID, fileNames);

			String titleKey = getTableTitleKey(jsonTable);
			
			// The table is also listed under its title key, so getJsonTableData works with either
			// id. If the two are equal it is listed only once.
			if (titleKey.length() > 0 && !tableID.equals(titleKey)) {
				ArrayList<String> titleKeyFileName;
				if (mJsonTableNames.containsKey(titleKey)) {
					titleKeyFileName = mJsonTableNames.get(titleKey);
				}
				else {
					titleKeyFileName =  new ArrayList<String>();
				}
				titleKeyFileName.add(name);
				mJsonTableNames.put(titleKey, titleKeyFileName);
			}
			// Only parsed tables that have a tableId are stored, so every list in mJsonTableNames
			// names entries found in mJsonTableData.
			mJsonTableData.put(name, jsonTable);
		}
		}
		catch (IOException e) {
			
			LogUtils.getInstance().addException(e).logError("Could not parse JSON for table " + name);

		}
		
	}
	
	/**
	 * Follows title.text.text.stringText.key and returns "" if any level is missing. That empty
	 * result means no title key should be registered.
	 */
	private String getTableTitleKey(JSONObject jsonTable) {
		String key = "";
		if (jsonTable.get("title") != null) {
			JSONObject titleObj = (JSONObject) jsonTable.get("title");
			if(titleObj.get("text") != null) {
				JSONObject textObjFirst = (JSONObject) titleObj.get("text");
				if (textObjFirst.get("text") != null) { 
					textObjFirst = (JSONObject) textObjFirst.get("text");
					if (textObjFirst.get("stringText") != null) {
						textObjFirst = (JSONObject) textObjFirst.get("stringText");
						if (textObjFirst.get("key") != null) {
							key = (String) textObjFirst.get("key");
						}
					}
				}
			}
		}
		return key;
	}

	/**
	 * Populate the mInteractiveTables, mInteractiveCharts, and mInteractiveChartData maps
	 */
	private void extractInteractiveNames(ByteArrayOutputStream buffer, 
			String name) throws IOException {
		try {
			String strBuff = buffer.toString("UTF-8");
			JSONObject jsonInteraction = JSONObject.parse(strBuff);
			if (null != jsonInteraction) {
				Set<String> keys = jsonInteraction.keySet();
				for (String key : keys) {
					JSONObject obj = (JSONObject) jsonInteraction.get(key);
					if (null != obj) {					
						if (null != obj.get("type")) {
							String outlineTitle = (String) obj.get("outlineTitle");
							String type = (String) obj.get("type");
							if (type.equals("pivotTable")) {
								JSONObject table = (JSONObject) obj.get("table");
								if (null != table && null != table.get("tableId")) {
									mInteractiveTables.put((String) table.get("tableId"), table);
								}
							}
							else if (type.equals("visualization")) {
								JSONObject subJson = (JSONObject) obj.get("subJson");
								if (null != subJson) {
									Set<String> subKeys = subJson.keySet();
									for (String subKey : subKeys) {
										Object subObj = subJson.get(subKey);
										if (subObj instanceof JSONObject) {
											JSONObject cat = (JSONObject) subObj;
											if (null != cat) {
												String template = (String) cat.get("template");
												if (null != template) {
													mInteractiveCharts.put(template, obj);
													// Stops at the first templated sub-object; the
													// remaining top-level keys of this entry are
													// still processed.
													break;
												}
											}
										}
									}
								}
							}
						}
						else if (null == obj.get("name")) {
							if (null != obj.get("template")) {								
								String template = (String) obj.get("template");
								JSONArray dataArray = (JSONArray) obj.get("dataArray");
								if (null != dataArray) {
									// Only the first dataArray element is read; any later elements
									// are ignored here.
									JSONObject first = (JSONObject) dataArray.get(0);
									if (null != first) {
										JSONArray fields = (JSONArray) first.get("fields");
										JSONArray values = (JSONArray) first.get("values");
										if (null != fields && null != values) {
											int numFields = fields.size();
											int numValues = values.size();
											HashMap<String, ArrayList<Object>> curData = 
													new HashMap<String, ArrayList<Object>>();
											for (int fieldIdx=0; fieldIdx < numFields; fieldIdx++) {
												JSONObject field = (JSONObject)fields.get(fieldIdx);
												if (null != field) {
													String fieldName = (String)field.get("name");
													String fieldType = (String)field.get("type");
													boolean isDate = false;
													
													// A Long value will be transformed to a 
													// String value if it is a date type.
													if (null != fieldType && fieldType.equals("dateTime")) {
														isDate = true;
													}
													
													ArrayList<Object> curField = new ArrayList<Object>();
													for (int valIdx=0; valIdx < numValues; valIdx++) {
														JSONArray value = (JSONArray)values.get(valIdx);
														// Rows shorter than the field list are skipped for
														// this field, so field lists may differ in length.
														if (null != value && fieldIdx < value.size()) {
															Object valObj = value.get(fieldIdx);
															if (isDate) {
																// If date value, convert seconds to a UTC string
																if (valObj instanceof Long) { 
																	SimpleDateFormat sdf = 
																			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
																	sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
																	String dateVal = 
																			sdf.format(new Date(((Long)valObj) * 1000)); 
																	curField.add(dateVal);
																}
															}
															else {
																curField.add(valObj);
															}
														}
													}
													curData.put(fieldName, curField);
												}
											}

											// The key is the entry name, then '!', then the
											// template. getInteractiveChartData(String, String)
											// splits on the first '!' to find the data path in
											// mInteractiveChartNames.
											mInteractiveChartData.put(name + '!' + template, curData);
										}
									}
								}
							}
							else if (key.equals("1")) {
								Set<String> keys1 = obj.keySet();
								for (String key1 : keys1) {
									if (obj.get(key1) instanceof JSONObject) {
										JSONObject obj1 = (JSONObject) obj.get(key1); 
										if (null != obj1) {
											mInteractiveCharts.put(key1, obj1);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		catch (IOException e) {
			LogUtils.getInstance().addException(e).logError("Could not parse interaction JSON for " + name);
		}
	}
	
	/**
	 * Populate the mChartDataArray and mInteractiveChartData maps
	 */
	private void extractInteractiveChartNames(ByteArrayOutputStream buffer, 
			String name) throws IOException {
		try {
			String strBuff = buffer.toString("UTF-8");
			JSONObject jsonInteraction = JSONObject.parse(strBuff);
			if (null != jsonInteraction) {
				Set<String> keys = jsonInteraction.keySet();
				for (String key : keys) {
					JSONObject obj = (JSONObject) jsonInteraction.get(key);
					if (null != obj && null != obj.get("template")) {
						String template = (String) obj.get("template");
						JSONArray dataArray = (JSONArray) obj.get("dataArray");
						if (null != dataArray) {
							ArrayList<JSONObject> cur = mChartDataArray.get(template);
							if (null == cur) {
								cur = new ArrayList<JSONObject>();
							}
							cur.add(obj);
							mChartDataArray.put(template, cur);

							JSONObject first = (JSONObject) dataArray.get(0);
							if (null != first) {
								JSONArray fields = (JSONArray) first.get("fields");
								JSONArray values = (JSONArray) first.get("values");
								if (null != fields && null != values) {
									int numFields = fields.size();
									HashMap<String, ArrayList<Object>> curData = 
											new HashMap<String, ArrayList<Object>>();
									for (int fieldIdx=0; fieldIdx < numFields; fieldIdx++) {
										JSONObject field = (JSONObject)fields.get(fieldIdx);
										if (null != field) {
											String fieldName = (String)field.get("name");
											// This reads values column by column: values[fieldIdx]
											// holds every value of one field. The
											// jsoninteractiveData branch reads values row by row,
											// one array per record.
											JSONArray innerValues = (JSONArray)values.get(fieldIdx);
											int numValues = innerValues.size();
											ArrayList<Object> curField = new ArrayList<Object>();
											for (int valIdx=0; valIdx < numValues; valIdx++) {
												Object val = innerValues.get(valIdx);
												
												// Convert all numeric values to Double
												if (val instanceof Double) {
													Double value = (Double)val;
													if (null != value) {
														curField.add(value);
													}
												}
												else if (val instanceof Long) {
													Long value = (Long)val;
													if (null != value) {
														curField.add(value.doubleValue());
													}
												}
											}
											curData.put(fieldName, curField);
										}
									}
									// The key here is the template alone, so a later entry with
									// the same template replaces these field values.
									// mChartDataArray instead adds to a list for that template.
									mInteractiveChartData.put(template, curData);
								}
							}					
						}
					}
				}
			}
		}
		catch (IOException e) {
			LogUtils.getInstance().addException(e).logError("Could not parse interaction JSON for " + name);
		}
	}

	/**
	 * Save SPV data
	 * 
	 * @param input InputStream representing the SPV
	 */
	public void setSPV(JarInputStream input) {
		try {
			JarEntry entry = input.getNextJarEntry();
			while( null != entry) {
				String name = entry.getName();
				InputStream jarEntryInputStream = getOneEntryStream(input, entry);

				// Data entries are skipped while seeking only the command name 
				if (!mCommandNameOnly && (name.endsWith("lightTableData.bin") || name.endsWith("_chartData.bin") ||
						name.endsWith("jsontableData.bin") || name.endsWith("jsoninteractiveData.bin") ||	
						name.endsWith("jsonchartData.bin"))) {	
					ByteArrayOutputStream buffer = new ByteArrayOutputStream();					
					// Copy the entry into the buffer
					byte[] data = new byte[16384];
					int nRead;
					while ((nRead = jarEntryInputStream.read(data, 0, data.length)) != -1) {
						buffer.write(data, 0, nRead);
					}
					buffer.flush();
					if (name.endsWith("lightTableData.bin")) {
						mTableData.put(name, buffer); // Data in binary light-table format
					}
					else if (name.endsWith("jsontableData.bin")) {
						extractJsonTableNames(buffer, name); // Populate mJsonTableNames 
					}
					else if (name.endsWith("_chartData.bin")) {
						mChartData.put(name, buffer); // Data in binary format
					}
					else if (name.endsWith("jsoninteractiveData.bin")) {
						extractInteractiveNames(buffer, name); // Populate 3 hash maps
					}
					else if (name.endsWith("jsonchartData.bin")) {
						extractInteractiveChartNames(buffer, name); // Populate mChartDataArray and mInteractiveChartData
					}
				}
				else if (!mCommandNameOnly && name.endsWith("_chart.xml")) {

					Scanner s = new java.util.Scanner(jarEntryInputStream);
					// The \A delimiter makes next() return the whole remaining entry as one token;
					// an empty entry gives "".
					s.useDelimiter("\\A");
					String result = s.hasNext() ? s.next() : "";
					mChartXML.put(name, result); // XML description of chart properties
					s.close();

				}
				else if (name.endsWith("_heading.xml")) {

					Scanner s = new java.util.Scanner(jarEntryInputStream);
					s.useDelimiter("\\A");
					String headingXMLStr = s.hasNext() ? s.next() : "";
					s.close();

					XmlSerialization xs = new XmlSerialization();
					try {
						Document doc = xs.parse(headingXMLStr);
						extractHeaderInfo(doc);

						// Header info is read first, so a command name exists even when the table
						// and chart maps are skipped.
						if (!mCommandNameOnly) {
							getTableMap(doc);
							getChartMap(doc);
						}	

					} catch (Exception e) {
						LogUtils.getInstance().addException(e).logError("setSPV error");
					}			
				}
				//Continue to get next entry
				jarEntryInputStream.close();
				input.closeEntry();
				// Stops after the first entry that yields a non-empty command name, and only in
				// command-name-only mode. In full mode every entry is read.
				if (mCommandNameOnly && mCommandName != null && mCommandName.length()>0) {
					// After we have found a non-empty command name, there is no
					// further processing needed
					break;
				}
				entry = input.getNextJarEntry();
			}
			// The stream is closed here only on normal completion; if an exception occurs it stays
			// open.
			input.close();
		}
		catch (IOException e) {
			LogUtils.getInstance().addException(e).logError("setSPV error");
		}
		catch (Exception e) {
			LogUtils.getInstance().addException(e).logError("setSPV error");
		}
	}

	private ByteArrayInputStream getOneEntryStream(InputStream input, ZipEntry entry) throws IOException {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

		//Get file entry size
		long size = entry.getSize();

		// getSize() is -1 when the archive header holds no size; the loop below then copies byte
		// by byte until end of entry.
		if (size > -1) {
			byte[] dataBuffer = new byte[4096];
			int n = 0;
			// The count test runs after read() returns, so each pass can take up to 4096 bytes
			// beyond the declared size; the loop ends on end of entry or once count reaches size.
			// Example: size 5000 gives reads of 4096 and 904 bytes, then stops.
			for (long count = 0; (-1 != (n = input.read(dataBuffer))) && (count < size); count += n) {
				byteStream.write(dataBuffer, 0, n);
			}
		} else {
			int b;
			while ((b = input.read()) != -1) {
				byteStream.write(b);
			}
		}
		byteStream.close();

		// Each entry is copied into memory first, so the caller can close this stream and call
		// closeEntry() without losing data.
		return new ByteArrayInputStream(byteStream.toByteArray());
	}


	private void extractHeaderInfo(Document doc){
		Node childNode = null;
		NodeList childList = doc.getChildNodes();
		for (int i=0; i < childList.getLength(); i++){
			childNode = childList.item(i);
			if (childNode.getNodeType() == Node.ELEMENT_NODE) 
			{
				Element child = (Element)childNode; 
				if (child.getNodeName().equals("heading"))
				{	
					NodeList childList2 = child.getChildNodes();	
					for (int i2=0; i2 < childList2.getLength(); i2++){
						childNode = childList2.item(i2);

						if (childNode.getNodeType() == Node.ELEMENT_NODE) 
						{
							Element child2 = (Element) childNode; 
							if (child2.getNodeName().equals("heading"))
							{	
								// First choice of command name
								if (mCommandName == null || mCommandName.isEmpty()) {
									mCommandName = child2.getAttribute("commandName");
								}
								mCreatorVersion =child2.getAttribute("creator-version");
								mLocale = child2.getAttribute("locale");
								mOlang = child2.getAttribute("olang");
								// getAttribute returns "" when the attribute is absent, so this
								// covers a missing commandName too.
								if (mCommandName.isEmpty()) {
									// Fallback: derive the command name from the heading labels
									mCommandName = getCommandNameFromLabel(child2);
								}	
								// Only the first nested heading element under the root heading is
								// read.
								break;
							}
						}
					}

				}
			}
		}
	}

	/**
	 * Attempt to derive command name from the labels of the heading hierarchy.
	 * For example, there is the typical structure
	 * <level1>:Output
	 * <level2>:Warnings
	 * <level2>:QQ Plot
	 * <container>
	 *   <label>:Temporal Causal Modeling
	 * ...
	 * or 
	 * <level1>:Output
	 * <level2>:Warnings
	 * <level2>:Model Description
	 * <container>
	 *   <label>:Spatio-temporal Prediction
	 * 
	 */
	private String getCommandNameFromLabel(Element heading) {
		String retval = "";
		if (null != heading && null != heading.getFirstChild()) {
			String label = heading.getFirstChild().getTextContent();
			if (!label.isEmpty()) {
				// The label is the text of the heading's first child node. Any label that is
				// neither "Temporal" nor "Model Information" falls through to Spatio-Temporal
				// Prediction.
				if (label.contains("Temporal")) {
					retval = "Temporal Causal Modeling";
				}
				else if (label.equals("Model Information")) {
					retval = "Spatio-Temporal Prediction";			
					NodeList containers = heading.getElementsByTagName("container");
					if (containers.getLength() > 2) {
						// Checks the second container's first child, and only when there are more
						// than two containers.
						String childLabel = containers.item(1).getFirstChild().getTextContent();				
						if (childLabel.contains("Build Settings Table")) {
							retval = OXMLModelDataUtil.SPVModelType.SPSS_ASSOCIATION_RULES.toString();
						}
					}
				}
				else {
					retval = "Spatio-Temporal Prediction";
				}
			}
		}
		return retval;
	}

	public String getCommandName() {
		return mCommandName;
	}
	
	public    String getCreatorVersion() {
		return mCreatorVersion;
	}


	public String getLocale() {
		return mLocale;
	}

	public String getOutputLanguage() {
		return mOlang;
	}

	/**
	 *  Returns the number of tables in the file and creates a hash map of table labels with archive names.
	 *  The map ensures every label is unique.
	 * @param doc Document to parse
	 * @return number of tables found
	 */
	private int getTableMap(Document doc) {
		int retval = 0;
		NodeList tableNodeList = doc.getElementsByTagName("vtb:table");
		for (int i=0; i < tableNodeList.getLength(); i++) {
			Element tableEl = (Element) tableNodeList.item(i);
			String subType = tableEl.getAttribute("subType");	
			NodeList dataPathList = tableEl.getElementsByTagName("vtb:dataPath");
			if (dataPathList.getLength() > 0) {
				Element dpl = (Element) dataPathList.item(0);
				if (null != dpl) {

					String tableName = dpl.getTextContent();
					String temp = subType;
					int index = 1;
					// Repeated subTypes get suffixes _1, _2, ... in document order, so the first
					// table keeps the bare label. getTableData(name, index) builds the same suffix
					// to reach the one at that index.
					while (mTableNames.containsKey(temp)) {
						temp = subType + "_" + Integer.toString(index++);
					}
					mTableNames.put(temp, tableName);									
					retval++;
				}
			}
		}
		return retval;
	}

	/**
	 *  Returns the number of charts in the file and creates a hash map of chart labels with archive names.
	 *  The map ensures every label is unique.
	 * @param doc Document to parse
	 * @return number of charts found
	 */
	private int getChartMap(Document doc) {
		int retval = 0;
		NodeList chartNodeList = doc.getElementsByTagName("vgr:graph");
		for (int i=0; i < chartNodeList.getLength(); i++) {
			Element chartEl = (Element) chartNodeList.item(i);
			// Charts whose parent container has no non-empty label are not mapped.
			Element container = (Element)chartEl.getParentNode();
			if (null != container) {
				NodeList labelNodes = container.getElementsByTagName("label");
				if (labelNodes.getLength() > 0) {
					Element labelNode = (Element)labelNodes.item(0);
					if (null != labelNode) {
						String chartLabel = labelNode.getTextContent();
						if (null != chartLabel && !chartLabel.isEmpty()) {
							NodeList dataPathList = chartEl.getElementsByTagName("vtb:dataPath");
							if (dataPathList.getLength() > 0) {
								Element dpl = (Element) dataPathList.item(0);
								if (null != dpl) {

									String chartName = dpl.getTextContent();
									String temp = chartLabel;
									int index = 1;
									while (mChartNames.containsKey(temp)) {
										temp = chartLabel + "_" + Integer.toString(index++);
									}
									mChartNames.put(temp, chartName);									
									retval++;
								}
							}
						}
					}
				}
			}
		}
		NodeList interactiveNodeList = doc.getElementsByTagName("interactiveJSON");
		for (int idx=0; idx < interactiveNodeList.getLength(); idx++) {
			Element interactiveEl = (Element)interactiveNodeList.item(idx);
			if (null != interactiveEl) {
				Element container = (Element)interactiveEl.getParentNode();
				NodeList labelKids = container.getElementsByTagName("label");
				if (null != labelKids && labelKids.getLength() > 0) {
					String labelContent = labelKids.item(0).getTextContent();

					NodeList dataPaths = interactiveEl.getElementsByTagName("vtb:dataPath");

					if (null != dataPaths && dataPaths.getLength() > 0) {
						Node first = dataPaths.item(0);
						// Maps data path to label; a later chart with the same data path replaces
						// the earlier label.
						mInteractiveChartNames.put(first.getTextContent(), labelContent);
					}
				}
			}
		}
		return retval;
	}

	/**
	 * 
	 * @param tableName Table label
	 * @return ByteArrayOutputStream containing the data in .BIN format or null if failure,
	 * such  as when requested name is not in the table name map.
	 */
	ByteArrayOutputStream getTableData(String tableName) {
		if (null != tableName) {
			if (mTableNames.containsKey(tableName)) {
				String tableKey = mTableNames.get(tableName);
				if (mTableData.containsKey(tableKey)) {
					return mTableData.get(tableKey); 
				}
				else {
					DebugUtils.getInstance().setFailureReason(tableKey + NOT_IN_SPV);
				}
			}
			else {
				DebugUtils.getInstance().setFailureReason(tableName + NOT_IN_SPV);
			}
		}
		return null;
	}

	/**
	 * 
	 * @param tableName Table label
	 * @return JSONObject table data or null if failure,
	 * such  as when requested name is not in the table name map.
	 */
	public JSONObject getJsonTableData(String tableName) {
		if (null != tableName && mJsonTableNames.containsKey(tableName)) {

			ArrayList<String> tableKeys = mJsonTableNames.get(tableName);
			if (null != tableKeys && tableKeys.size() > 0) {
				// Only the first entry recorded under this id is returned; getJsonTableArrayData
				// returns them all.
				String tableKey = tableKeys.get(0);
				if (mJsonTableData.containsKey(tableKey)) {
					return mJsonTableData.get(tableKey); 
				}
			}
		}
		// Also reached with a null name, so the failure reason then starts with "null".
		DebugUtils.getInstance().setFailureReason(tableName + NOT_IN_SPV);
		return null;
	}

	/**
	 * 
	 * @param tableName Table label
	 * @return one or more JSONObject contianing table data or null if failure,
	 * such  as when requested name is not in the table name map or when there
	 * are no available tables in the SPV.
	 */
	public ArrayList<JSONObject> getJsonTableArrayData(String tableName) {
		if (null != tableName && mJsonTableNames.containsKey(tableName)) {

			ArrayList<String> tableKeys = mJsonTableNames.get(tableName);
			if (null != tableKeys && tableKeys.size() > 0) {
				ArrayList<JSONObject> retval = new ArrayList<JSONObject>();
				for (int idx=0; idx < tableKeys.size(); idx++) {
					String tableKey = tableKeys.get(idx);
					if (mJsonTableData.containsKey(tableKey)) {
						retval.add(mJsonTableData.get(tableKey));
					}
				}
				// Can be empty if none of the listed entries were stored, though that does not
				// happen when all lists are filled by extractJsonTableNames.
				return retval;
			}
		}
		DebugUtils.getInstance().setFailureReason(tableName + NOT_IN_SPV);
		return null;
	}

	/**
	 * 
	 * @param tableName Table id
	 * @return JSONObject table data or null if failure,
	 * such  as when requested name is not in the table name map.
	 */
	public JSONObject getInteractiveTableData(String tableName) {
		if (null != tableName) {
			if (mInteractiveTables.containsKey(tableName)) {
				return mInteractiveTables.get(tableName); 
			}
			else {
				DebugUtils.getInstance().setFailureReason(tableName + NOT_IN_SPV);
			}
		}
		return null;
	}

	/**
	 * 
	 * @param tableName Table label
	 * @param itemIndex Index appended to the label when greater than zero
	 * @return ByteArrayOutputStream containing the data in .BIN format or null if failure,
	 * such  as when requested name is not in the table name map.
	 */
	ByteArrayOutputStream getTableData(String tableName, int itemIndex) {
		String name = tableName;
		if (itemIndex > 0) {
			name = name + "_" + Integer.toString(itemIndex);
		}
		return getTableData(name);
	}

	/**
	 * 
	 * @param chartName Non-interactive chart label
	 * @return SimpleEntry of the ByteArrayOutputStream containing the data in .BIN format
	 *  and the Chart XML string or null if failure,
	 * such  as when requested name is not in the chart name map.
	 */
	public AbstractMap.SimpleEntry<String, ByteArrayOutputStream> getChartData(String chartName) {
		AbstractMap.SimpleEntry<String, ByteArrayOutputStream> pair = null;
		if (null != chartName) {
			if (mChartNames.containsKey(chartName)) {
				String chartDataKey = mChartNames.get(chartName);
				// Turns "..._chartData.bin" into "..._chart.xml" by replacing the first match.
				// Either value in the pair may be null if that entry was absent.
				String chartXMLKey = chartDataKey.replaceFirst("Data.bin", ".xml");
				String xml = mChartXML.get(chartXMLKey);					
				ByteArrayOutputStream bos = mChartData.get(chartDataKey);
				pair = new AbstractMap.SimpleEntry<String, ByteArrayOutputStream>(xml, bos);
			}
			else {
				DebugUtils.getInstance().setFailureReason(chartName + NOT_IN_SPV);
			}
		}
		return pair;
	}

	/**
	 * 
	 * @param chartName Chart label
	 * @param itemIndex Index appended to the label when greater than zero
	 * @return SimpleEntry of the ByteArrayOutputStream containing the data in .BIN format
	 *  and the Chart XML string or null if failure,
	 * such  as when requested name is not in the chart name map.
	 */
	public AbstractMap.SimpleEntry<String, ByteArrayOutputStream> getChartData(String chartName, int itemIndex) {
		String name = chartName;
		if (itemIndex > 0) {
			name = name + "_" + Integer.toString(itemIndex);
		}
		return getChartData(name);
	}

	/**
	 * 
	 * @param chartName Chart template string 
	 * @return Hash map with key=field ID, value=field data in named-value pairs 
	 */
	public HashMap<String, ArrayList<Object>> getInteractiveChartData(String chartName) {
		HashMap<String, ArrayList<Object>> retval = null;
		if (mInteractiveChartData.containsKey(chartName)) {
			retval = mInteractiveChartData.get(chartName);
		}
		return retval;
	}

	/**
	 * 
	 * @param chartName Template string
	 * @param instance Label text of the chart
	 * @return Hash map with key=field ID, value=field data in named-value pairs 
	 */
	public HashMap<String, ArrayList<Object>> getInteractiveChartData(String chartName, String instance) {
		Set<String> keys = mInteractiveChartData.keySet();
		String newKey, translatedName;

		for (String key : keys) {
			// This is a substring match on the whole key, so a template can match a different
			// template's key or part of an entry name. The first match whose label equals instance
			// wins, in HashMap order.
			if (key.contains(chartName)) {
				int splitPos = key.indexOf('!'); 
				// Keys without '!', or with '!' in position 0 or 1, are skipped; this excludes
				// keys built from the template alone.
				if (splitPos > 1) {
					newKey = key.substring(0,splitPos);
					translatedName = mInteractiveChartNames.get(newKey);
					if (null != translatedName && translatedName.equals(instance))
					{
						return mInteractiveChartData.get(key);
					}
				}
			}
		}
		return null;
	}

	/**
	 * 
	 * @param chartName Template string
	 * @return JSON object  
	 */
	public JSONObject getInteractiveChart(String chartName) {
		if (mInteractiveCharts.containsKey(chartName)) {
			return mInteractiveCharts.get(chartName); 
		}
		return null;
	}

	/**
	 * 
	 * @param chartName Chart template string   
	 * @return the JSON objects for the chart data 
	 */
	public ArrayList<JSONObject> getJSONChartData(String chartName) {
		if (mChartDataArray.containsKey(chartName)) {
			return mChartDataArray.get(chartName); 
		}
		return null;
	}

	/**
	 * 
	 * @param outputId data path of the interactive chart
	 * @return the translated name for the JSON chart data 
	 */
	public String getInteractiveChartNames(String outputId) {
		if (mInteractiveChartNames.containsKey(outputId)) {
			return mInteractiveChartNames.get(outputId); 
		}
		return null;
	}


}
