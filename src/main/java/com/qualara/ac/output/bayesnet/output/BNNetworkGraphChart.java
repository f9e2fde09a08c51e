/*
 * Builds the data for a Bayesian network graph chart from a PMML Bayes net model. extract reads
 * the mining schema and the link-source rows, gives each distinct node label a numeric id, records
 * one connection per row, lays the nodes out in lettered levels with horizontal positions, and
 * renders one conditional probability HTML table per node. generateJSONObject and generate then
 * wrap the arrays stored on the instance into chart JSON, so extract must run first; both return
 * null when the last extract failed.
 */
package com.qualara.ac.output.bayesnet.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.bayesnet.output.data.BNLocalizationProcessor;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.BayesNetModel;
import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.LinkSource;
import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.row;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Discretize;
import com.qualara.ac.output.xmldata.pmml.dictionary.DiscretizeBin;
import com.qualara.ac.output.xmldata.pmml.dictionary.Interval;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.Value;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.output.client.table.ExportToHTML;
import com.qualara.output.client.table.JsonTableToHTML;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.Vector;

/**
 * Generates the output of the Network Graph Chart data
 */
public class BNNetworkGraphChart implements GeneratorBase {
	private String mTitle = "";

	private String mTargetName;

	private TransformationDictionary mTransDict;

	private DataDictionary mDataDict;

	/**
	 * Starts true and is set again at the top of each extract; validate and createChartJSON read
	 * it.
	 */
	private boolean extractSuccess = true;

	/**
	 * One JSON object per distinct node label, with id, level, position, tooltip string and either
	 * importance or type.
	 */
	private JSONArray mNodeInfo = new JSONArray();

	/**
	 * One from/to id pair per link-source row, in row order; a repeated row gives a repeated pair.
	 */
	private JSONArray mConnectionInfo = new JSONArray();

	/**
	 * One single-key object per node whose conditional probability table could be built, mapping
	 * the node label to its HTML.
	 */
	private JSONArray mTableJSONArray = new JSONArray();

	/**
	 * Random UUID with dashes turned into underscores; one value is shared by all tables of one
	 * extract.
	 */
	private String mCPTableID = "";

	private String mTableTitle = "";

	/**
	 * Maps derived field names from the mining schema to their original field names; getFieldName
	 * looks names up here.
	 */
	private Hashtable<String, String> mDerivedAndOrigNames;

	/**
	 * Keys are the labels of non-target mining fields and values are their child labels, filled
	 * row by row through addOneChild.
	 */
	private Hashtable<String, Vector<String>> mChildren;

	private LocalizationProcessorBase mLocalizationProcessor;

	public BNNetworkGraphChart() {
	}

	public void setInstance(String meta) {
	}

	/* (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.ac.output.base.GeneratorBase#extract(java.lang.String,
	 * com.qualara.ac.output.base.OutputSettingBase,
	 * com.qualara.ac.output.base.InputContainer) */
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer) {
		// Resets the per-run state. mTableJSONArray is only reset further down, after the
		// early-return checks.
		extractSuccess = true;
		mTargetName = "";
		mConnectionInfo = new JSONArray();
		mNodeInfo = new JSONArray();

		mLocalizationProcessor = new BNLocalizationProcessor(outputSettings.getClientLocale());

		// Each required piece (PMML, model, link source, data dictionary) that is missing marks
		// the extract as failed and returns false.
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);

		if (pmml == null) {
			extractSuccess = false;
			return false;
		}

		BayesNetModel model = pmml.getBayesNetModel();
		if (model == null) {
			extractSuccess = false;
			return false;
		}

		LinkSource ls = model.getLinkSource();
		if (ls == null) {
			extractSuccess = false;
			return false;
		}

		mDataDict = pmml.getDataDictionary();

		if (mDataDict == null) {
			extractSuccess = false;
			return false;
		}

		// The transformation dictionary may be null; getFieldName and getBinStr then treat every
		// name as a plain field.
		mTransDict = pmml.getTransformationDictionary();
		mDerivedAndOrigNames = new Hashtable<String, String>();
		MiningSchema miningSchema = model.getMiningSchema();
		String targetLabel = "";
		Hashtable<String, Double> piNameValue = new Hashtable<String, Double>();
		mChildren = new Hashtable<String, Vector<String>>();
		double sum = 0;
		if (miningSchema != null) {
			List<MiningField> mFields = miningSchema.getMiningFieldList();
			boolean isTarget = false;
			// The predicted field gets importance -1 and no children entry, and is left out of the
			// sum. NaN importances count as 0. piNameValue is keyed by label, not by field name.
			for (MiningField field : mFields) {
				String name = field.getName();
				double piValue = field.getImportance();
				if (field.getUsageType() == MiningField.FieldUsageType.predicted) {
					mTargetName = name;
					String tname = getFieldName(mTargetName);
					targetLabel = getFieldLabel(tname);
					piValue = -1;
					isTarget = true;
				} else {
					isTarget = false;
				}

				if (Double.isNaN(piValue)) {
					piValue = 0;
				}

				String flabel = getFieldLabel(name);

				// sum totals the predictor importances; when it is 0 the nodes show a
				// target/predictor type instead of an importance.
				if (!isTarget) {
					sum += piValue;
					mChildren.put(flabel, new Vector<String>());
				}
				piNameValue.put(flabel, piValue);

				String derivedName = field.getDerivedFieldName();
				if (derivedName != null) {
					mDerivedAndOrigNames.put(derivedName, name);
				}
			}
		}

		List<row> rowData = ls.getRowList();

		int ID = 0;
		Hashtable<String, Integer> mFieldNameID = new Hashtable<String, Integer>();
		Hashtable<String, String> mNameDname = new Hashtable<String, String>();
		Hashtable<String, String> nameBinStr = new Hashtable<String, String>();

		Hashtable<String, Integer> nameAndConectCount = new Hashtable<String, Integer>();
		Vector<String> targetParents = new Vector<String>(); // for markov model
																// target
																// parents
																// at
																// level A

		for (row aRow : rowData) {
			String[] oneRow = aRow.asStringArray();

			// A row with fewer than two columns fails the whole extract; column 0 is the parent
			// and column 1 the child.
			if (oneRow.length < 2) {
				extractSuccess = false;
				return false;
			}

			String dName = oneRow[0];
			String from = getFieldName(dName);
			String label = getFieldLabel(from);
			String parent = label;
			Double piValue = null;
			// Importance goes to the tooltip only when some predictor has a positive importance.
			if (sum > 0) {
				piValue = piNameValue.get(label);
			}
			String binStr = getBinStr(dName, from, piValue, label);
			from = label;

			// Ids are handed out in first-seen order and connection counts grow per appearance.
			// For example, rows (A,T) and (B,T) give A=0, T=1, B=2 with counts A=1, T=2, B=1. The
			// tooltip and derived name kept for a label are from its first appearance.
			int fromID = 0;
			if (mFieldNameID.containsKey(from)) {
				fromID = mFieldNameID.get(from);
				int newCount = nameAndConectCount.get(from) + 1;
				nameAndConectCount.remove(from);
				nameAndConectCount.put(from, newCount);
			} else {
				fromID = ID;
				mFieldNameID.put(from, fromID);
				mNameDname.put(from, dName);
				nameBinStr.put(from, binStr);
				nameAndConectCount.put(from, 1);
				ID++;
			}

			dName = oneRow[1];
			String to = getFieldName(dName);
			// The child is compared by field name before it is turned into a label, while the
			// parent is already a label, so targetParents holds labels.
			if (to.equals(mTargetName)) {
				targetParents.add(from);
			}

			label = getFieldLabel(to);
			String child = label;
			// Parent and child are both labels here, matching the keys of mChildren.
			addOneChild(parent, child);
			piValue = null;
			if (sum > 0) {
				piValue = piNameValue.get(label);
			}
			binStr = getBinStr(dName, to, piValue, label);
			to = label;

			int toID = 0;
			if (mFieldNameID.containsKey(to)) {
				toID = mFieldNameID.get(to);
				int newCount = nameAndConectCount.get(to) + 1;
				nameAndConectCount.remove(to);
				nameAndConectCount.put(to, newCount);
			} else {
				toID = ID;
				mFieldNameID.put(to, toID);
				mNameDname.put(to, dName);
				nameBinStr.put(to, binStr);
				nameAndConectCount.put(to, 1);
				ID++;
			}

			JSONObject ConnectionObj = new JSONObject();
			ConnectionObj.put("from", fromID);
			ConnectionObj.put("to", toID);
			mConnectionInfo.add(ConnectionObj);
		}

		// No rows at all means there is nothing to draw.
		if (mFieldNameID.size() == 0) {
			extractSuccess = false;
			return false;
		}

		Hashtable<String, String> nameLEVEL = new Hashtable<String, String>();
		Hashtable<String, Double> namePOSTION = new Hashtable<String, Double>();
		processLEVELandPOSITION(nameLEVEL, namePOSTION, targetLabel, nameAndConectCount, targetParents);

		// Hashtable enumeration order is not insertion order, so nodes land in mNodeInfo in no set
		// order; the id field keeps them matched to the connections.
		Enumeration<String> iter = mFieldNameID.keys();

		String predictor = mLocalizationProcessor.process("predictors");
		String target = mLocalizationProcessor.process("target");

		while (iter.hasMoreElements()) {
			String name = iter.nextElement();
			int id = mFieldNameID.get(name);
			// Labels not in the mining schema get importance 0; the target keeps -1.
			Double pi = piNameValue.get(name);
			if (pi == null) {
				pi = new Double(0);
			}

			JSONObject nodeObj = new JSONObject();

			nodeObj.put("LEVEL", nameLEVEL.get(name));
			nodeObj.put("POSITION", namePOSTION.get(name));

			nodeObj.put("name", name);
			nodeObj.put("id", id);
			if (sum == 0) {
				if (targetLabel.equals(name)) {
					nodeObj.put("type", target);
				} else {
					nodeObj.put("type", predictor);
				}
			} else {
				nodeObj.put("importance", pi);
			}

			nodeObj.put("binString", nameBinStr.get(name));

			mNodeInfo.add(nodeObj);
		}

		// Builds one table per distinct label, using the derived name first seen for it. The same
		// ConditionalProbabilities instance is reused and extracted again for each node.
		Enumeration<String> nameIter = mNameDname.keys();
		ConditionalProbabilities cp = new ConditionalProbabilities();
		cp.setDerivedNameMap(mDerivedAndOrigNames);

		RequestResponseObjects._FormatOptions formatOptions = new RequestResponseObjects._FormatOptions(
				RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		Locale locale = AbstractOutputModel.getJavaLocaleForApiLocale(outputSettings.getClientLocale());
		UUID uuid = UUID.randomUUID();
		// The same uuid is passed to ExportToHTML and getTable, so all tables of this run share
		// one id.
		mCPTableID = uuid.toString().replace('-', '_');
		LtFormatSettings ltfs = null;
		formatOptions.setHtmlPageElements("no");

		mTableJSONArray = new JSONArray();

		while (nameIter.hasMoreElements()) {
			String name = nameIter.nextElement();
			String dName = mNameDname.get(name);
			// A node whose table extract fails is simply left out of mTableJSONArray; the chart
			// still succeeds.
			if (cp.extract(outputWidgetName, outputSettings, inputContainer, dName)) {
				JSONObject tableWhole = cp.generateJSONObject(outputSettings);
				// Takes the table part of the full conditional probability output in HTML-table
				// format, builds its pivot table, then exports it to HTML.
				JSONObject tablePart = AbstractOutputModel.getOutputItemJSONPart(
						tableWhole, "ConditionalProbabilities", "table", formatOptions, locale);
				LocalizationProcessorBase commonProcessor = new CommonOutputLocalizationProcessor(
						locale);
				JsonTableToHTML mInternalTable = new JsonTableToHTML(tablePart);
				mInternalTable.setFormatSettings(ltfs);
				mInternalTable.createPivotTable();

				ExportToHTML eth = new ExportToHTML(mInternalTable, commonProcessor,
						formatOptions, uuid).setFormatSettings(ltfs);
				String html1 = eth.getTable(uuid);
				JSONObject oneTable = new JSONObject();
				oneTable.put(name, html1);
				mTableJSONArray.add(oneTable);
			}
		}

		return extractSuccess;
	}

	/* (non-Javadoc)
	 * 
	 * @see com.qualara.ac.output.base.GeneratorBase#validate() */
	public Boolean validate() {
		// Returns the result of the last extract, or true if extract has not run yet.
		return extractSuccess;
	}

	/**
	 * Generate JSON object
	 * 
	 * @param outputSettings
	 *            output settings
	 * @return JSON object, null if fail
	 */
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// Returns null when the last extract failed; otherwise wraps the chart data with the item
		// id and localized description.
		JSONObject dataJSON = createChartJSON(outputSettings);
		if (dataJSON != null) {
			return JSONUtils.getFullChartJSONObject(getItemId(),
					LeafJson.JSON_TYPE.visualizationJS,
					mLocalizationProcessor.process("Network_Graph_Description"),
					dataJSON);
		} else {
			return null;
		}
	}

	/* (non-Javadoc)
	 * 
	 * @see com.qualara.ac.output.base.GeneratorBase#generate(com.qualara.ac.output.base.OutputSettingBase) */
	public NodeBase generate(OutputSettingBase outputSettings) {
		String json;

		// Same chart data as generateJSONObject, but serialized into a LeafJson; a serialization
		// IOException is logged and gives null.
		JSONObject jsonObject = createChartJSON(outputSettings);

		if (null != jsonObject) {
			try {
				json = jsonObject.serialize();
				return new LeafJson(getItemId(),
						LeafJson.JSON_TYPE.visualizationJS, getItemId(),
						mLocalizationProcessor.process("Network_Graph_Description"),
						json, null);
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("generate error");
				return null;
			}
		} else {
			return null;
		}
	}

	/* (non-Javadoc)
	 * 
	 * @see com.qualara.ac.output.base.GeneratorBase#getItemId()*/
	public String getItemId() {
		return "BNNetworkGraphChart"; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * 
	 * @see com.qualara.ac.output.base.GeneratorBase#getTitle() */
	public String getTitle() {
		return mTitle;
	}

	/**
	 * Also sets mTitle and mTableTitle as a side effect, so getTitle returns an empty string until
	 * one of the generate methods has run.
	 */
	private JSONObject createChartJSON(OutputSettingBase outputSettings) {

		if (extractSuccess) {
			OutputJsonGenerator generator = new OutputJsonGenerator(mLocalizationProcessor,
					new ResourceLoader());

			mTitle = generator.getProcessor().process("BN_Network_Graph");

			mTableTitle = generator.getProcessor().process("ConditionalProbabilities_title");
			JSONObject obj = new JSONObject();
			obj.put("itemId", getItemId());
			obj.put("itemJSImplType", "Brunel");
			obj.put("target", mTargetName);
			// className tells the client which generator draws the chart; connection and ID_info
			// carry the arrays built in extract.
			obj.put("className", "com.qualara.ac.outputcommon.output.BNNetworkGraphJSGenerator");
			obj.put("title", getTitle());
			obj.put("connection", mConnectionInfo);
			obj.put("ID_info", mNodeInfo);

			obj.put("CPTable_Array", mTableJSONArray);
			obj.put("CPTable_ID", mCPTableID);
			obj.put("CPTable_title", mTableTitle);
			obj.put("nodeLabelCheck", mLocalizationProcessor.process("NodeCheckboxLabel"));

			String info = generator.getProcessor().process("information_text");

			obj.put("info_text", info);

			return obj;
		}

		return null;
	}

	/**
	 * When the name is a derived field, returns the original name recorded from the mining schema
	 * under the derived field's name, which is null if none was recorded. Any other name comes
	 * back unchanged.
	 */
	private String getFieldName(String derivedName) {
		String result = derivedName;

		if (mTransDict != null) {
			DerivedField df = mTransDict.get(derivedName);
			if (df != null) {
				// Map the derived field back to its original field name.
				if (mDerivedAndOrigNames != null) {
					result = mDerivedAndOrigNames.get(df.getName());
				}
			}
		}
		return result;
	}

	/**
	 * Uses the data dictionary display name when it is non-empty, otherwise the field name itself.
	 */
	private String getFieldLabel(String fieldName) {
		String fieldLabel = fieldName;

		if (mDataDict != null) {
			DataField df = mDataDict.getDataField(fieldName);

			if (df != null) {
				String label = df.getDisplayName();
				if (label != null && label.length() > 0) {
					fieldLabel = label;
				}
			}
		}
		return fieldLabel;
	}

	/**
	 * Builds the HTML tooltip for a node: a localized "Node: label" line, an optional importance
	 * with three decimals (0.12345 becomes 0.123), then either category values or discretize bins.
	 */
	private String getBinStr(String derivedName, String name, Double piValue, String label) {
		String nodeStr = mLocalizationProcessor.process("Node");
		String importanceStr = mLocalizationProcessor.process("Importance");

		String result = nodeStr + ": " + label + "<br>";
		DerivedField df = null;
		DecimalFormat numFormater = new DecimalFormat("0.000");
		if (mTransDict != null) {
			df = mTransDict.get(derivedName);
			// A name that is not a derived field is treated as a raw categorical field; if the
			// data dictionary lacks it too, only the node line is returned.
			if (df == null) {
				// cate value
				DataField field = mDataDict.getDataField(derivedName);
				if (field == null) {
					return result;
				}

				List<Value> values = field.getValueList();
				if (values != null) {
					// Only positive importances are shown, so the target's -1 and zero values are
					// skipped.
					if (piValue != null && piValue > 0) {
						result += importanceStr + ": "
								+ numFormater.format(piValue.doubleValue()) + "<br>";
					}

					int size = values.size();
					String eclipse = "";
					if (size > 5) {
						size = 5;
						eclipse = "...";
					}

					for (int s = 0; s < size; s++) {
						Value value = values.get(s);
						String catStr = value.getDisplayValue();
						if (catStr == null || catStr.length() == 0) {
							catStr = value.getValue();
						}
						result += s + ": " + catStr + "<br>";
					}

					result += eclipse;
				}

				return result;
			}
		}

		// Reached for derived fields, or when there is no transformation dictionary; in that case
		// df stays null and only the importance line is added.
		if (piValue != null && piValue > 0) {
			result += importanceStr + ": "
					+ numFormater.format(piValue.doubleValue()) + "<br>";
		}

		if (null != df) {
			List<Discretize> disList = df.getDiscretizeList();
			// A derived field without discretizations shows only node and importance.
			if (disList == null || disList.size() <= 0) {
				return result;
			} else {
				// Bin bounds use one decimal with no forced leading zero, so 2.345 shows as 2.3
				// and 0.5 as .5.
				numFormater = new DecimalFormat(".0");
			}

			for (Discretize distz : disList) {
				// Only the first Discretize whose source field equals the original name
				// contributes bins.
				if (name.equals(distz.getField())) {
					List<DiscretizeBin> bins = distz.getDiscretizeBinList();
					if (bins == null) {
						return result;
					}

					for (DiscretizeBin bin : bins) {
						String binValue = bin.getBinValue();
						Interval interval = bin.getInterval();
						binValue += ": "
								+ interval.getIntervalStr(numFormater) + "<br>";
						result += binValue;
					}

					break;
				}
			}
		}

		return result;
	}

	/**
	 * Places the target on level B at position 0. If any node points at the target, the Markov
	 * layout is used. Otherwise the other nodes are grouped by connection count: 1 goes to A, 2 to
	 * C, 3 to D and more to E, and each group is spread by getStartPos.
	 */
	private void processLEVELandPOSITION(Hashtable<String, String> nameLEVEL,
			Hashtable<String, Double> namePOSTION, String targetLabel, Hashtable<String, Integer> nameAndConectCount,
			Vector<String> targetParents) {

		if (targetParents.size() > 0) {// markov model
			processMarkovLEVELandPOSITION(nameLEVEL, namePOSTION, targetLabel, nameAndConectCount,
					targetParents);
			return;
		}

		Enumeration<String> keys = nameAndConectCount.keys();

		int countONE = 0;
		int countTwo = 0;
		int countThree = 0;
		int countMore = 0;
		int maxCount = 0;
		Vector<String> twoField = new Vector<String>();
		Vector<String> threeField = new Vector<String>();
		Vector<String> moreField = new Vector<String>();

		// The target is excluded from the counts, so the position arrays size only the other
		// nodes.
		while (keys.hasMoreElements()) {
			String key = keys.nextElement();
			int count = nameAndConectCount.get(key).intValue();

			if (key.equals(targetLabel)) {
				continue;
			}

			if (count == 1) {
				countONE++;

			} else if (count == 2) {
				countTwo++;
				twoField.addElement(key);

			} else if (count == 3) {
				countThree++;
				threeField.addElement(key);
			} else {
				countMore++;
				moreField.addElement(key);

			}
		}

		// When more than two nodes have three connections and none has more, the ones that are
		// also someone's child are moved from D to E.
		Vector<String> both = new Vector<String>(); // three connections
													// and as parent and
													// child too
		if (threeField.size() > 2 && countMore == 0) {
			Iterator<String> iter = threeField.iterator();
			while (iter.hasNext()) {
				String parent = iter.next();
				if (isChildToo(parent)) {
					both.add(parent);
				}
			}
		}

		double[] one = getStartPos(countONE);
		double[] two = getStartPos(countTwo);
		double[] three = getStartPos(countThree);
		double[] four = getStartPos(countMore);

		if (both.size() > 0) {
			// The D slots shrink by the number moved and the E slots are sized for exactly the
			// moved nodes.
			three = getStartPos(countThree - both.size());
			four = getStartPos(both.size());
		}

		keys = nameAndConectCount.keys();

		int oneIndex = 0;
		int twoIndex = 0;
		int threeIndex = 0;
		int fourIndex = 0;
		while (keys.hasMoreElements()) {
			String key = keys.nextElement();
			int count = nameAndConectCount.get(key).intValue();

			if (key.equals(targetLabel)) {
				nameLEVEL.put(key, "B");
				namePOSTION.put(key, 0d);
				continue;
			}

			// The index checks keep each group within its array; a node that finds no slot ends up
			// with no LEVEL or POSITION, which are then null in its node object.
			if (count == 1 && (null != one) && oneIndex < one.length) {
				nameLEVEL.put(key, "A");
				namePOSTION.put(key, one[oneIndex++]);
			} else if (count == 2 && null != two && twoIndex < two.length) {
				nameLEVEL.put(key, "C");
				namePOSTION.put(key, two[twoIndex++]);
			} else if (count == 3 && null != three
					&& threeIndex < three.length) {
				if (both.size() == 0) {
					nameLEVEL.put(key, "D");
					namePOSTION.put(key, three[threeIndex++]);
				} else if (!both.contains(key) && null != three
						&& threeIndex < three.length) {
					nameLEVEL.put(key, "D");
					namePOSTION.put(key, three[threeIndex++]);
				} else {
					if (null != four && fourIndex < four.length) {
						nameLEVEL.put(key, "E");
						namePOSTION.put(key, four[fourIndex++]);
					}
				}

			} else {
				if (null != four && fourIndex < four.length) {
					nameLEVEL.put(key, "E");
					namePOSTION.put(key, four[fourIndex++]);
				}
			}
		}
	}

	/**
	 * Scans every parent's child list, so the cost grows with the total number of recorded edges.
	 */
	private boolean isChildToo(String name) {
		Enumeration<String> keys = mChildren.keys();
		while (keys.hasMoreElements()) {
			String prs = keys.nextElement();
			Vector<String> children = mChildren.get(prs);
			if (children.contains(name)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns null for zero. One to three nodes get fixed slots, for example three get -0.8, 0.2
	 * and 1.2.
	 */
	private double[] getStartPos(int count) {
		if (count == 0) {
			return null;
		} else if (count == 1) {
			double[] result = { 0 };
			return result;
		} else if (count == 2) {
			double[] result = { -0.3, 0.3 };
			return result;
		} else if (count == 3) {
			double[] result = { -0.8, 0.2, 1.2 };
			return result;
		}

		// spread the positions around zero, one unit apart
		boolean isEven = (count % 2 == 0);
		int start;
		if (isEven) {
			start = -(count / 2);
		} else {
			start = -((count - 1) / 2);
		}
		double[] result = new double[count];
		for (int i = 0; i < count; i++) {
			// Consecutive integers starting at about minus half the count, each shifted by 0.4.
			// For count 4, start is -2, giving -1.6, -0.6, 0.4 and 1.4; for count 5 the start is
			// also -2, adding 2.4.
			result[i] = start++ + 0.4;
		}

		return result;
	}

	/**
	 * Markov layout: the target goes on B at 0, every node that points at the target goes on A,
	 * and all remaining nodes share level C.
	 */
	private void processMarkovLEVELandPOSITION(Hashtable<String, String> nameLEVEL,
			Hashtable<String, Double> namePOSTION, String targetLabel, Hashtable<String, Integer> nameAndConectCount,
			Vector<String> targetParents) {

		Enumeration<String> keys = nameAndConectCount.keys();
		int countNoneParent = 0;

		while (keys.hasMoreElements()) {
			String key = keys.nextElement();
			if (key.equals(targetLabel)) {// target
				continue;
			}

			if (targetParents.contains(key)) {
				continue;
			}

			countNoneParent++;
		}

		// targetParents can list a label once per row that reaches the target, so the A slots may
		// outnumber the distinct parents; only the first ones are used.
		double[] parent = getStartPos(targetParents.size());
		double[] noneParent = getStartPos(countNoneParent);

		keys = nameAndConectCount.keys();

		int oneIdex = 0;
		int twoIndex = 0;
		while (keys.hasMoreElements()) {
			String key = keys.nextElement();
			if (key.equals(targetLabel)) {
				nameLEVEL.put(key, "B");
				namePOSTION.put(key, 0d);
				continue;
			}

			if (targetParents.contains(key) && null != parent
					&& oneIdex < parent.length) {
				nameLEVEL.put(key, "A");
				namePOSTION.put(key, parent[oneIdex++]);
				continue;
			}

			if (null != noneParent && twoIndex < noneParent.length) {
				nameLEVEL.put(key, "C");
				namePOSTION.put(key, noneParent[twoIndex++]);
			}
		}
	}

	/**
	 * Records a child only for parents that have an entry, which are the non-target mining fields;
	 * other parents are ignored.
	 */
	private void addOneChild(String parent, String childName) {
		Vector<String> existingChild = mChildren.get(parent);
		if (existingChild == null) {
			return;
		}

		existingChild.addElement(childName);
		mChildren.remove(parent);
		mChildren.put(parent, existingChild);
	}
}
