/*
 * Turns a JSON settings body, a network-graph JSON and data-model XML into the read-only facts a
 * forecasting dialog needs: metric names, dimension value labels, and either date-time or cyclic
 * estimation settings. The constructor builds the full data model and then calls initFromTSDP,
 * which parses the settings, builds the body's own data model and the metric name list, and
 * creates MultiDimensionInfo plus either DateTimeInfo or CyclicInfo. It then calls
 * initFromNetworkGraphJSON, which turns series names into metric names by index and so needs that
 * list filled first. Parse failures are caught and recorded in a static error state that all
 * instances share. Most period and interval getters hand off to whichever of the two info objects
 * was created.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.ValidValue;
import com.qualara.datamodel.ValidValues;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.utilities.SpssDateFormatHelper;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.utilities.targetpredictormap.TargetPredictorMap;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Holds the parsed settings for one body; apart from the setters below, the constructor fills all
 * state.
 */
public class TCMForecastGatingInfo 
{
	/**
	 * The nested info classes set START_END_TIMES, LATEST or EARLIEST while parsing; if no setting
	 * selects one, the stored value stays null.
	 */
	public enum EstimationPeriodType { ALL_OBSRVATIONS, START_END_TIMES, LATEST, EARLIEST };
	/**
	 * Selects which of the three metric name lists getMetricFieldNames returns.
	 */
	public enum ListType { JSON, ALL_METRICS, TARGET_METRICS };
	/**
	 * Only CyclicInfo reads the mode; SCENARIOS combined with an aggregation level above zero
	 * shortens its cycle name list.
	 */
	public enum Mode { FORECASTING, SCENARIOS };
	/**
	 * Each value after NONE names the init stage whose catch block last fired.
	 */
	public enum ExceptionType { NONE, MAIN_INIT, DATAMODEL, MUTLI_DIMENSION_INFO, DATE_TIME, CYCLIC };
	
	String mModelFilePath = null;
	/**
	 * Passed to both init steps, where it supplies dimension values for the graph's series.
	 */
	DataModel mFullDataModel = null; // the full datamodel XML converted to DataModel
	/**
	 * Parsed from settings' sibling object innerUsedInfo.inputDataModel; getDataModel and
	 * findField read this model, not the full one.
	 */
	DataModel mTSDPDataModel = null; // the datamodel at run time when the TSDP was created.
	
	/**
	 * Null when the body is null or parsing failed before this object was built.
	 */
	protected MultiDimensionInfo mMultiDimensionInfo;
	
	/**
	 * A non-empty value makes initFromTSDP build DateTimeInfo; a null or empty value makes it
	 * build CyclicInfo.
	 */
	String mDateTimeField = null;
	/**
	 * At most one of this and mCyclicInfo is created; the getters below test this one and
	 * otherwise use mCyclicInfo.
	 */
	protected DateTimeInfo mDateTimeInfo;
	protected CyclicInfo mCyclicInfo;
	
	// dimension fields, and metric fields
	ArrayList<String> mJSONMetricFieldNames = new ArrayList<String>(); 
	/**
	 * Unique metric names of the graph's predictor series, in first-seen order.
	 */
	ArrayList<String> mFullMetricFieldNames = new ArrayList<String>();
	/**
	 * Unique metric names of the graph's target series, in first-seen order.
	 */
	ArrayList<String> mTargetMetricFieldNames = new ArrayList<String>();
	
	ArrayList<String> mTargetFields = new ArrayList<String>();
	ArrayList<String> mInputFields = new ArrayList<String>();
		
	// Selected estimation period
	Storage mStorage;
	/**
	 * Read and written only through its accessor pair; parsing never changes it.
	 */
	String mLatestOrEarliestObservationType = "Latest";
	int  mLatestOrEarliestNumObservations = 100000;
	int  mLatestOrEarliestObservationsToExclude = 0;
	
	
	/**
	 * Defaults of 95; the setters store any int without a range check.
	 */
	int mConfidenceLevel = 95;
	int mOutlierThreshold = 95;
	
	/**
	 * The error state is static, so it is shared by all instances and keeps the last error until
	 * another error overwrites it. Each new instance resets it to NONE.
	 */
	static ExceptionType mExceptionType = ExceptionType.NONE;
	
	
	// CTOR
	public TCMForecastGatingInfo(final String tsdpBodyString, final String networkGraphString, final String dataModelXMLString)
	{	
		// Resets the static error state before parsing, so a failure below in this instance
		// overwrites NONE for every instance.
		mExceptionType = ExceptionType.NONE;
		mFullDataModel = TCMUtilities.createDataModelFromDataModelXML(dataModelXMLString); // this is full data model passed in.

		// initFromTSDP must run first: processMetricInputTargetInfo indexes into
		// mJSONMetricFieldNames, which is filled there.
		initFromTSDP(tsdpBodyString, networkGraphString, mFullDataModel);
		initFromNetworkGraphJSON(networkGraphString, mFullDataModel);
	}
	
	public void initFromTSDP(final String tsdpBodyString, final String networkGraphString, final DataModel fullDataModel)
	{
		// A null body leaves every derived field at its default (empty lists, null info objects)
		// and records no error.
		if (tsdpBodyString != null)
		{
			try {
				// A missing key yields null, so the next access throws; the catch below turns that
				// into MAIN_INIT and keeps whatever was assigned before the failure.
				JSONObject tsdpBodyObj = JSONObject.parse(tsdpBodyString);  
				JSONObject settingsObj = (JSONObject) tsdpBodyObj.get("settings");

				
				JSONObject innerUsedInfoObj = (JSONObject) tsdpBodyObj.get("innerUsedInfo");
				
				final String jsonDataModelXMLString = (String) innerUsedInfoObj.get("inputDataModel");
				mTSDPDataModel = TCMUtilities.createDataModelFromDataModelXML(jsonDataModelXMLString);
				
				// Positions in this list are the metric indexes that graph series names end with.
				mJSONMetricFieldNames = createStringArrayListFromJSonArray((JSONArray)settingsObj.get("metricFieldList"));
				
				 // initialize multi dimensional info
				mMultiDimensionInfo = new MultiDimensionInfo(tsdpBodyString, networkGraphString, fullDataModel);
				
			
				mDateTimeField = (String) settingsObj.get("dateTimeField");
				// No date time info then get cyclic info.
				if ((mDateTimeField != null) && (mDateTimeField.length() > 0)) 
				{
					mDateTimeInfo = new DateTimeInfo(tsdpBodyString, mTSDPDataModel);
				} 
				else 
				{
					mCyclicInfo = new CyclicInfo(tsdpBodyString); // # cyclic fields.
				}
			} 
			catch (Exception e) 
			{
				// Only the shared static state records the failure; the constructor still returns
				// normally.
				mExceptionType = ExceptionType.MAIN_INIT;
				e.printStackTrace();
			}		
		}
	}
		
	/**
	 * Predictors go to mFullMetricFieldNames first, then targets to mTargetMetricFieldNames;
	 * nothing here catches exceptions, so bad series names propagate out of the constructor.
	 */
	public void initFromNetworkGraphJSON(final String networkGraphString, final DataModel fullDataModel)
	{
		// This builds the target and input field names.
		TargetPredictorMap myNetworkGraph = new TargetPredictorMap();

		myNetworkGraph.fromJSON(networkGraphString);

		processMetricInputTargetInfo(fullDataModel, myNetworkGraph.getAllPredictorSeries(), false);
		processMetricInputTargetInfo(fullDataModel, myNetworkGraph.getAllTargetSeries(), true);
	}
	
	// Fills in full list of metric input metrics, and target metric fields.
	private void processMetricInputTargetInfo(final DataModel fullDataModel, final List<String> namesList, boolean hasTarget)
	{
		// hasTarget selects the destination list, so one loop serves both calls.
		ArrayList<String> metricFieldNames = hasTarget ? mTargetMetricFieldNames : mFullMetricFieldNames;
		for (String predictorName : namesList) 
		{
			// For a series named "2-0-3", the split gives ["2","0","3"]; the last part "3" picks
			// the fourth JSON metric name, while the leading parts are dimension value indexes
			// read by MultiDimensionInfo.
			String[] predictorArr = predictorName.split("-");
			String metricFieldIndex = predictorArr[predictorArr.length - 1];
			// A non-numeric last part throws NumberFormatException and an index past the list
			// throws IndexOutOfBoundsException.
			String fieldName = mJSONMetricFieldNames.get(new Integer(metricFieldIndex));
			
			// Keeps each name once, so two series of the same metric add it only once.
			if (!metricFieldNames.contains(fieldName)) // add not already in list.
			{
				metricFieldNames.add(fieldName);
			}
		}
		
	}
	

	// Utility
	protected static ArrayList<String> createStringArrayListFromJSonArray(JSONArray jsonArray)
	{
		// Casts each element to String; a null array throws NullPointerException and a non-string
		// element throws ClassCastException.
		ArrayList<String> arrayList = new ArrayList<String>();
		
		for(int i = 0; i < jsonArray.size(); i++)
		{
			arrayList.add((String)jsonArray.get(i));
		}
		
		return arrayList;
	}
	
	/**
	 * The JSON parser may give a whole number as Long or Double, so both are accepted.
	 */
	protected static ArrayList<Long> createLongArrayListFromJSonArray(JSONArray jsonArray)
	{
		ArrayList<Long> arrayList = new ArrayList<Long>();
		
		for(int i = 0; i < jsonArray.size(); i++)
		{
			// A Double is truncated toward zero by longValue, so 3.9 becomes 3; any other element
			// type throws ClassCastException.
			arrayList.add(jsonArray.get(i) instanceof Double ? ((Double) jsonArray.get(i)).longValue() 
										: ((Long) jsonArray.get(i)).longValue());
		}
		
		return arrayList;
	}
	
	/**
	 * Returns null after an XMLStreamException and sets DATAMODEL, so callers must check the
	 * result before use.
	 */
	public DataModel createDataModelFromDataModelXML(final String jsonDataModelXMLString)
	{
		DataModel inputDataModel = new DataModel();
		try {
			// createXMLStreamReader throws XMLStreamException
			XMLInputFactory inputFactory = XMLInputFactory.newInstance();
			// Turns off external entity resolution so the reader does not fetch outside content
			// named in the XML.
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			XMLStreamReader compositeReader = inputFactory.createXMLStreamReader(new StringReader(jsonDataModelXMLString));
	 		inputDataModel.read(compositeReader);
		} 
		catch (XMLStreamException e) 
		{
			mExceptionType = ExceptionType.DATAMODEL;
			inputDataModel = null;
			e.printStackTrace();
		}
		return inputDataModel;
	}

	
	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes show up here; a null
	 * listType returns null.
	 */
	public ArrayList<String> getMetricFieldNames(final ListType listType)
	{
		ArrayList<String> metricFieldNames;

		metricFieldNames = null;
		if (listType == ListType.ALL_METRICS)
		{
			metricFieldNames = mFullMetricFieldNames;
		}
		else if (listType == ListType.TARGET_METRICS)
		{
			metricFieldNames = mTargetMetricFieldNames;
		}
		else if (listType == ListType.JSON)
		{
			metricFieldNames = mJSONMetricFieldNames;
		}
		
		return metricFieldNames;
	}
	
	/**
	 * True only when the settings named a date-time field and initFromTSDP reached the
	 * DateTimeInfo step.
	 */
	public boolean isDateTimeType()
	{
		return mDateTimeInfo != null;
	}
	
	public MultiDimensionInfo getMultiDimensionInfo()
	{
		return mMultiDimensionInfo;
	}

	public DateTimeInfo getDateTimeInfo() 
	{
		return mDateTimeInfo;
	}
	
	public CyclicInfo getCyclicInfo()
	{
		return mCyclicInfo;
	}
	
	/**
	 * Searches the body's own data model; a null model throws NullPointerException.
	 */
	private Field findField(String fieldToMatch)
	{
		return getDataModel().getFields().getField(fieldToMatch);
	}
	

	/**
	 * Requires one of the two info objects to exist; with neither, the call on mCyclicInfo throws
	 * NullPointerException.
	 */
	public EstimationPeriodType getEstmationPeriodType() 
	{
		return mDateTimeInfo != null ?  mDateTimeInfo.getEstimationPeriodType() : mCyclicInfo.getEstimationPeriodType();
	}
	

	public Storage getStorage() 
	{
		return mStorage;
	}

	public void setStorage(Storage mStorage) 
	{
		this.mStorage = mStorage;
	}

	public String getLatestOrEarliestObservationType() {
		return mLatestOrEarliestObservationType;
	}

	public void setLatestOrEarliestObservationType(
			String mLatestOrEarliestObservationType) {
		this.mLatestOrEarliestObservationType = mLatestOrEarliestObservationType;
	}
	
	/**
	 * Null unless the settings used an OLDEST or NEWEST value selection strategy.
	 */
	public Long getNumberOfObservations()
	{
		return mDateTimeInfo != null ? mDateTimeInfo.getNumberOfObservations() : mCyclicInfo.getNumberOfObservations();
	}

	public Long getNumberOfObservationsToExclude()
	{
		return mDateTimeInfo != null ? mDateTimeInfo.getNumberOfObservationsToExclude() : mCyclicInfo.getNumberOfObservationsToExclude();
	}

	public int getConfidenceLevel()
	{
		return mConfidenceLevel;
	}
	
	public void setConfidenceLevel(int confidenceLevel)
	{
		mConfidenceLevel = confidenceLevel;
	}
	
	public int getOutlierThreshold()
	{
		return mOutlierThreshold;
	}
	
	public void setOutlierThreshold(int outlierThreshold)
	{
		mOutlierThreshold = outlierThreshold;
	}

	/**
	 * Returns the data model stored in the body, not the full model passed to the constructor.
	 */
	public DataModel getDataModel() {
		return mTSDPDataModel;
	}
	
	public void setModelFilePath(String modelFilePath)
	{
		mModelFilePath = modelFilePath;
	}
	
	public String getModelFilePath()
	{
		return mModelFilePath;
	}
	
	/**
	 * Checks against the predictor metric list by default.
	 */
	public boolean containsMetricFieldName(final String fieldNameToCompare)
	{
		return containsMetricFieldName(fieldNameToCompare, ListType.ALL_METRICS);
	}
	
	/**
	 * listType must be non-null, since getMetricFieldNames returns null for it and contains would
	 * then throw.
	 */
	public boolean containsMetricFieldName(final String fieldNameToCompare, final ListType listType)
	{
		return getMetricFieldNames(listType).contains(fieldNameToCompare);
	}

	/**
	 * False when no MultiDimensionInfo was built, so callers need no null check.
	 */
	public boolean isMultiDimensionalData() 
	{
		return mMultiDimensionInfo != null ? mMultiDimensionInfo.isMultiDimensionalData() : false;
	}
		
	/**
	 * The interval strings come straight from the settings' inputInterval and outputInterval keys.
	 */
	public String getInputTimeInterval()
	{
		return mDateTimeInfo != null ? mDateTimeInfo .getInputInterval() : mCyclicInfo.getInputInterval();
	}
	
	public String getOutputTimeInterval()
	{
		return mDateTimeInfo != null ? mDateTimeInfo .getOutputInterval() : mCyclicInfo.getOutputInterval();
	}
	
	public boolean areInputAndOutputTimeIntervalsEqual()
	{
		// For date-time data, "MONTH" and "month" count as equal; for cyclic data only an
		// aggregation level of 0 counts as equal, so a level of 2 gives false.
		return mDateTimeInfo != null ? getInputTimeInterval().equalsIgnoreCase(getOutputTimeInterval())
									: mCyclicInfo.getAggreLevel() == 0;
	}
	
	// returns NONE if everything is ok, otherwise the type of the most recent error.
	public static ExceptionType getExceptionType()
	{
		return mExceptionType;
	}
	
	public String getDateTimeField() 
	{
		return mDateTimeField;	
	}

	
	/**
	 * Matching is exact and case-sensitive, so "month" or "DAYS" falls through to the irregular
	 * text; a null argument throws NullPointerException.
	 */
	public String getLocalizeTimeInterval(BaseDialog dlg, final String timeIntervalAsString)
	{
		// irregular unless a known interval name matches
		String timeIntervalStr = dlg.getResString("TCM_INPUT_TIME_INTERVAL_IRREGULAR");

		if (timeIntervalAsString.equals("CYCLIC_PERIOD"))
		{
			timeIntervalStr = dlg.getResString("TCM_INPUT_TIME_INTERVAL_CYCLIC_PERIOD");
		}
		else if(timeIntervalAsString.equals("YEAR"))
		{
			timeIntervalStr = dlg.getResString("TCM_INPUT_TIME_INTERVAL_YEAR");
		}
		else if(timeIntervalAsString.equals("QUARTER"))
		{
			timeIntervalStr = dlg.getResString("TCM_INPUT_TIME_INTERVAL_QUARTER");
		}
		else if(timeIntervalAsString.equals("MONTH"))
		{
			timeIntervalStr = dlg.getResString("TCM_INPUT_TIME_INTERVAL_MONTH");
		}
		else if(timeIntervalAsString.equals("WEEK"))
		{
			timeIntervalStr = dlg.getResString("TCM_INPUT_TIME_INTERVAL_WEEK");
		}
		else if(timeIntervalAsString.equals("DAY"))
		{
			timeIntervalStr = dlg.getResString("TCM_INPUT_TIME_INTERVAL_DAY");
		}
		else if(timeIntervalAsString.equals("HOUR"))
		{
			timeIntervalStr = dlg.getResString("TCM_INPUT_TIME_INTERVAL_HOUR");
		}
		else if(timeIntervalAsString.equals("MINUTE"))
		{
			timeIntervalStr = dlg.getResString("TCM_INPUT_TIME_INTERVAL_MINUTE");
		}						
		else if(timeIntervalAsString.equals("SECONDS"))
		{
			// The key checked here is plural, unlike the singular names above.
			timeIntervalStr = dlg.getResString("TCM_INPUT_TIME_INTERVAL_SECONDS");
		}
		
		return timeIntervalStr;
	}
	
	/**
	 * Date-time data has no mode, so the call changes nothing then.
	 */
	public void setMode(Mode mode)
	{
		if (mCyclicInfo != null)
		{
			mCyclicInfo.setMode(mode);
		}
	}
	
	
	/**
	 * Collects dimension names from the settings' dimFieldList and, from the graph's series names,
	 * the labels of the dimension values each series uses. Position i of a series name's leading
	 * parts indexes the value of dimension i.
	 */
	public static class MultiDimensionInfo
	{
		// used only to read all dimension fields from input JSON: these indexes are used by the target map.
		ArrayList<String> mJSONDimFieldNames = new ArrayList<String>(); 
		
		// generated from network object, and JSON.
		ArrayList<String> mFullDimFieldNames = new ArrayList<String>();
		/**
		 * Filled while the graph's target series are processed.
		 */
		ArrayList<String> mTargetDimFieldNames = new ArrayList<String>(); // filled in from target map object.
		
		// Map between dimension name and its list of full list of values.
		protected HashMap<String, ArrayList<String>> mFullDimNameToDimValuesMap = new  HashMap<String, ArrayList<String>>();
		/**
		 * Labels of every dimension value seen in predictor series, keyed by dimension name.
		 */
		protected HashMap<String, ArrayList<String>> mFullDimNameToDimValueLabelsMap = new  HashMap<String, ArrayList<String>>(); 
		
		// Map between dimension name and its list of target values.
		protected HashMap<String, ArrayList<String>> mTargetDimNameToDimValuesMap = new HashMap<String, ArrayList<String>>();
		/**
		 * Labels of the dimension values seen in target series, keyed by dimension name.
		 */
		protected HashMap<String, ArrayList<String>> mTargetDimNameToDimValueLabelsMap = new  HashMap<String, ArrayList<String>>(); 
					
		boolean mIsMutiDimensionalData = true;
		
		// CTOR
		public MultiDimensionInfo(final String tsdpBodyString, final String networkGraphString, DataModel fullDataModel)
		{
			// Order matters: the dimension names must be loaded before the series names index into
			// them.
			initFromTSDP(tsdpBodyString);
			initFromNetworkGraphJSON(networkGraphString, fullDataModel);

		}

		public void initFromTSDP(final String tsdpBodyString)
		{
			// With a null body the name list stays empty, so isMultiDimensionalData returns false.
			if (tsdpBodyString != null)
			{
				try {

					JSONObject tsdpBodyObj = JSONObject.parse(tsdpBodyString);  
					JSONObject settingsObj = (JSONObject) tsdpBodyObj.get("settings");

					
					JSONArray dimFieldList = (JSONArray) settingsObj.get("dimFieldList");
					// A missing or empty list keeps the empty default rather than replacing it.
					if ((dimFieldList != null) && (dimFieldList.size() > 0))
					{
						// dim objects in terms of the dataModel metric field, or non-empty strings.
						mJSONDimFieldNames = createStringArrayListFromJSonArray(dimFieldList); 
					}
					
					int i = 1;	
				} 
				catch (Exception e) 
				{
					// Writes the outer class's static error state, which this static nested class
					// can reach directly.
					mExceptionType = ExceptionType.MUTLI_DIMENSION_INFO;
					e.printStackTrace();
				}		
			}
		}
		
		/**
		 * Mirrors the outer class: predictor series fill the full maps, then target series fill
		 * the target maps.
		 */
		public void initFromNetworkGraphJSON(final String networkGraphString, DataModel fullDataModel)
		{
			// This builds the target and input field names.
			TargetPredictorMap myNetworkGraph = new TargetPredictorMap();
			myNetworkGraph.fromJSON(networkGraphString);

			processInputTargetInfo(fullDataModel, myNetworkGraph.getAllPredictorSeries(), false);
			processInputTargetInfo(fullDataModel, myNetworkGraph.getAllTargetSeries(), true);
		}
		
		private void processInputTargetInfo(DataModel fullDataModel, final List<String> namesList, boolean hasTarget)
		{
			// dimension map must be allocated.
			HashMap<String, ArrayList<String>> dimNameToDimValuesMap = hasTarget ? mTargetDimNameToDimValuesMap : mFullDimNameToDimValuesMap;
			HashMap<String, ArrayList<String>> dimNameToDimValueLabelsMap = hasTarget ? mTargetDimNameToDimValueLabelsMap : mFullDimNameToDimValueLabelsMap;

			ArrayList<String> dimFieldNames = hasTarget ? mFullDimFieldNames : mTargetDimFieldNames;

			for (String predictorName : namesList) 
			{
				// For "2-0-3", i runs over 0 and 1: value index 2 belongs to dimension 0 and value
				// index 0 to dimension 1; the last part is the metric index and is skipped.
				String[] predictorArr = predictorName.split("-");

				for (int i = 0; i < predictorArr.length - 1; i++) 
				{
					String dimValueIndex = predictorArr[i]; // this is index into dimension value field. Must add to list.
					// A series with more leading parts than there are dimension names throws
					// IndexOutOfBoundsException, which nothing here catches.
					String dimName = mJSONDimFieldNames.get(i); // set up dimension field name

					// get dimension value strings from XML dataModel, set up dimension map
					addToDimFieldDimValuesMap(dimName, new Integer(dimValueIndex), fullDataModel, dimNameToDimValuesMap, dimNameToDimValueLabelsMap);
					
					// Adds each dimension name once, in first-seen order.
					if (!dimFieldNames.contains(dimName))
					{
						dimFieldNames.add(dimName);
					}
				}
			}
		
		}
		
		private void addToDimFieldDimValuesMap(String dimName, int dimValueIndex, 
				DataModel fullDataModel, 
				HashMap<String, ArrayList<String>> dimNameToDimValuesMap,
				HashMap<String, ArrayList<String>> dimNameToDimValueLabelsMap)
		{
			// A dimension name with no matching field adds nothing.
			Field aField = TCMForcastingDlg.findField(fullDataModel, dimName);
			
			if (aField != null)
			{
				BaseFieldContent base = aField.getBaseFieldContent();
				
				if (base != null)
				{
					ValidValues detectedTime = base.getValues();
					
					// Finds the valid value whose own value, read as an integer, equals the index
					// from the series name.
					ValidValue validValue = getValidValueAt(detectedTime, dimValueIndex);
					if (detectedTime != null)
					{
						String validValueString = validValue.getValue(); 
						String validValueLabel = validValue.getDisplayLabel();
						
						// only the labels are kept, for the target map viewer.
						addnewDimValueForDimName(dimNameToDimValueLabelsMap, dimName, validValueLabel);
					}
				}
			}
			
		}	
		
		/**
		 * Keeps each label once per dimension name, in the order first seen.
		 */
		private void addnewDimValueForDimName(HashMap<String, ArrayList<String>> dimNameToDimValuesMap, String dimName, final String dimValue)
		{
			ArrayList<String> dimensionValues = dimNameToDimValuesMap.get(dimName);
			
			if (dimensionValues != null) // just add new value
			{
				if (!dimensionValues.contains(dimValue)) // not in map.
				{
					dimensionValues.add(dimValue);
				}
			}
			else // create a new list of unique dim values.
			{
				// The first label for a dimension name starts its list.
				dimensionValues = new ArrayList<String>();
				dimensionValues.add(dimValue);
			}
			
			dimNameToDimValuesMap.remove(dimName);
			dimNameToDimValuesMap.put(dimName, dimensionValues); // add / update mapping.
		}
		
		// returns the valid value whose value equals the index, or null.
		private ValidValue getValidValueAt(ValidValues values, int index)
		{
			ValidValue validValue = null;
			
			if (values != null)
			{
				Iterator dimValueIter = values.iterator();
				
				while (dimValueIter.hasNext()) 
				{
					ValidValue tempValue = (ValidValue) dimValueIter.next();	
					// Each value string must parse as an integer or NumberFormatException is
					// thrown; for values "0","1","2" and index 1, the second entry is returned and
					// the loop stops.
					if (new Integer(tempValue.getValue()).intValue() == index)
					{
						validValue = tempValue;
						break;
					}
				}
			}
			
			return validValue;
		}

		/**
		 * Derived only from the names: [" ", ""] gives false, while ["", "Region"] gives true.
		 */
		public boolean isMultiDimensionalData() 
		{
			return hasDimensionFieldNames();
		}

		
		private boolean hasDimensionFieldNames()
		{
			boolean bDimensionFieldNames = false;
			
			if (mJSONDimFieldNames != null)
			{
				for (int i = 0; i < mJSONDimFieldNames.size(); i++) 
				{
					String dimFieldName = mJSONDimFieldNames.get(i); // name must be non-empty dimension field.
					// A blank entry does not count as a dimension.
					if ((dimFieldName != null) && (dimFieldName.trim().length() > 0))
					{
						bDimensionFieldNames = true;
						break;
					}
				}
			}
			
			return bDimensionFieldNames;
		}

		
		public void setIsMutiDimensionalData(boolean isMutiDimensionalData) 
		{
			mIsMutiDimensionalData = isMutiDimensionalData;
		}
		
		/**
		 * Returns the stored list itself, in settings order.
		 */
		public ArrayList<String> getDimFields()
		{
			return mJSONDimFieldNames;
		}

		
		// This is the full list of possible values for a dimension field name.
		public ArrayList<String> getFullDimensionValuesForDimField(String dimFieldName)
		{
			// Null when no label was added for that dimension name.
			return mFullDimNameToDimValueLabelsMap.get(dimFieldName);
		}
		
		// This is a subset of applicable values for this dimension field name.
		public ArrayList<String> getTargetDimensionValuesForDimField(String dimFieldName)
		{
			return mTargetDimNameToDimValueLabelsMap.get(dimFieldName);
		}

	}
	
	
	/**
	 * Shared period fields for both kinds of data; the counts stay null and the intervals stay
	 * empty unless the settings supply them.
	 */
	public static class DateCyclicBase
	{
		protected Long mNumberOfObservations = null;
		protected Long mObservationsToExclude = null;
		EstimationPeriodType mEstimationPeriodType;
		
		String mInputInterval = "";
		String mOutputInterval = "";
	
		public void setEstimationPeriodType(EstimationPeriodType estimationPeriodType)
		{
			mEstimationPeriodType = estimationPeriodType;
		}
		
		
		public EstimationPeriodType getEstimationPeriodType() 
		{
			return mEstimationPeriodType;
		}
	
		public String getInputInterval()
		{
			return mInputInterval;
		}
		
		public String getOutputInterval()
		{
			return mOutputInterval;
		}
	
		public Long getNumberOfObservations() 
		{
			return mNumberOfObservations;
		}
	
		public Long getNumberOfObservationsToExclude() {
			return mObservationsToExclude;
		}
	}
	
	/**
	 * Per-cycle settings for data without a date-time field. Cycle names are ordered with the
	 * leading cycle first, and every map is keyed by cycle name. The mode and aggregation level
	 * decide which names, and so which values, the list getters return.
	 */
	public static class CyclicInfo extends DateCyclicBase
	{
		private Mode mMode = Mode.FORECASTING;
		ArrayList<String> mCyclicFieldNames = new ArrayList<String>();	
		
		/**
		 * Per cycle name, the ordered output time values; start and end defaults come from its
		 * first and last entries.
		 */
		protected HashMap<String, ArrayList<Long>> mCycleNameOutputTimeIntervals = null;

		/**
		 * Per-cycle estimation start and end, taken from non-standard settings or from the output
		 * values.
		 */
		protected HashMap<String, Long> mCycleNameToStartEstimationMap = null;
		protected HashMap<String, Long> mCycleNameToEndEstimationMap = null;
		
		/**
		 * Per-cycle range bounds; the leading cycle always maps to Long.MIN_VALUE and
		 * Long.MAX_VALUE.
		 */
		protected HashMap<String, Long> mCycleNameToRangeStartMap  = null;
		protected HashMap<String, Long> mCycleNameToRangeEndMap = null;
		
		/**
		 * Starts at 1 but is replaced by the settings' increments value, which is null if that key
		 * is missing.
		 */
		Long mIncrement = 1L;
	
		Long mAggreLevel = 0L;
		
		public CyclicInfo(final String tsdpBodyString)
		{
			initFromTSDP(tsdpBodyString);
		}

	
		public void initFromTSDP(final String tsdpBodyString)
		{
			if (tsdpBodyString != null)
			{
				try 
				{
					JSONObject tsdpBodyObj = JSONObject.parse(tsdpBodyString);  
					JSONObject settingsObj = (JSONObject) tsdpBodyObj.get("settings");
					
					// settings
					mAggreLevel = (Long) settingsObj.get("aggreLevel");
					mCyclicFieldNames = createStringArrayListFromJSonArray((JSONArray)settingsObj.get("cyclicFieldList"));
					// Must follow the line above, because the map is built by walking
					// mCyclicFieldNames.
					mCycleNameOutputTimeIntervals = createCyclicNameToOutputTimeIntervalsMap(tsdpBodyObj);
					
					// Default is this is the starting index as specified by model, but could be non-standard
					JSONArray nonStdStartTimeArray = (JSONArray)settingsObj.get("nonStdStartTime");
					// A non-empty nonStdStartTime array gives start values by cycle position and
					// sets the period type to START_END_TIMES.
					if ((nonStdStartTimeArray != null) && (nonStdStartTimeArray.size() > 0))
					{
						mCycleNameToStartEstimationMap = createCycleNameToTimeMap(mCyclicFieldNames, nonStdStartTimeArray);
												
						// Implies nonstandard
						setEstimationPeriodType(EstimationPeriodType.START_END_TIMES);
					}
					else
					{
						// Otherwise each cycle starts at the first of its output values.
						mCycleNameToStartEstimationMap = createCyclicNametoStartEndMap(mCyclicFieldNames, mCycleNameOutputTimeIntervals, true);
					}
					
					JSONArray nonStdEndTimeArray = (JSONArray)settingsObj.get("nonStdEndTime");
					// The end values follow the same rule but use the last output value and leave
					// the period type unchanged.
					if ((nonStdEndTimeArray != null) && (nonStdEndTimeArray.size() > 0))
					{
						mCycleNameToEndEstimationMap = createCycleNameToTimeMap(mCyclicFieldNames, nonStdEndTimeArray);
					}
					else
					{
						mCycleNameToEndEstimationMap  = createCyclicNametoStartEndMap(mCyclicFieldNames, mCycleNameOutputTimeIntervals, false);
					}
					
					// or is it specified from latest or earliest?
						String valuesSelStrategy = (String) settingsObj.get("valuesSelStrategy");
			
						if ((valuesSelStrategy != null) && (valuesSelStrategy.equals("OLDEST") || valuesSelStrategy.equals("NEWEST"))){
						setEstimationPeriodType(valuesSelStrategy.equals("NEWEST") ? EstimationPeriodType.EARLIEST : EstimationPeriodType.LATEST); 
						// The counts are read only under the OLDEST and NEWEST strategies; any
						// other strategy leaves them null.
						mNumberOfObservations = (Long) settingsObj.get("numOfKeptValues");
						mObservationsToExclude = (Long) settingsObj.get("offset");
					}
			
					
					// range start offsets per cycle, the leading cycle excluded
					JSONArray cycleOffsetArray = (JSONArray)settingsObj.get("cycOffsetList");
					// This list has one entry per cycle after the leading one, so entries shift by
					// one: cycles [A,B,C] with offsets [5,7] give B=5 and C=7.
					mCycleNameToRangeStartMap = (cycleOffsetArray != null) && (cycleOffsetArray.size() > 0) ? 
																		createCycleNameToTimeMap(mCyclicFieldNames, cycleOffsetArray, true) : new  HashMap<String, Long>();
					
					// make the subcycle > the leading cycle the entire range.
					mCycleNameToRangeStartMap.put(mCyclicFieldNames.get(0), Long.MIN_VALUE);

					JSONArray cyclePeriodArray = (JSONArray)settingsObj.get("cycPeriodList");

					// Periods use the same shifted indexing as the offsets above.
					HashMap<String, Long> cycleNameToPeriodMap = (cyclePeriodArray != null) && (cyclePeriodArray.size() > 0) ? 
							createCycleNameToTimeMap(mCyclicFieldNames, cyclePeriodArray, true) : new  HashMap<String, Long>();

					// The mode is still FORECASTING at this point, so this uses the full cycle
					// list.
					mCycleNameToRangeEndMap = createCycleNameToRangeEndMap(getCyclicFieldNames(),
																			mCycleNameToRangeStartMap,
																			cycleNameToPeriodMap);
					
					mIncrement = (Long)settingsObj.get("increments");
					
					mInputInterval = (String)settingsObj.get("inputInterval");
					mOutputInterval = (String)settingsObj.get("outputInterval");
				
				}  catch (Exception e) {
					// Any failure above, including null unboxing in the range arithmetic, is
					// recorded as CYCLIC.
					mExceptionType = ExceptionType.CYCLIC;
					e.printStackTrace();
				}
			}
		}

		
		/**
		 * Each cycle after the leading one spans its period from its start, and the leading cycle
		 * spans everything.
		 */
		private HashMap<String, Long> createCycleNameToRangeEndMap(ArrayList<String> cycleNames, 
																	HashMap<String, Long> cycleNameToStart,
																	HashMap<String, Long> cycleNameToPeriodMap)
		{
			HashMap<String, Long> cycleNameToTimeMap = new HashMap<String, Long>();

			for (int i = 1; i < cycleNames.size(); i++) 
			{		
				String cycleName = cycleNames.get(i);
				
				// With start 5 and period 12 the end is 16; a missing start or period makes the
				// sum throw NullPointerException.
				Long start = cycleNameToStart.get(cycleName);
				Long period = cycleNameToPeriodMap.get(cycleName);
				cycleNameToTimeMap.put(cycleName, start + period - 1); // start was included so subtract 1;
			}
			// make the subcycle > the leading cycle the entire range.
			cycleNameToTimeMap.put(mCyclicFieldNames.get(0), Long.MAX_VALUE);

			return cycleNameToTimeMap;		
		}

		@Override
		public void setEstimationPeriodType(EstimationPeriodType estimationPeriodType)
		{
			mEstimationPeriodType = estimationPeriodType;
		}
	
		@Override
		public EstimationPeriodType getEstimationPeriodType() 
		{
			// this is initialized in the base class.
			return mEstimationPeriodType;
		}
		
		/**
		 * For an output list [1,2,3,4] the start is 1 and the end is 4; a cycle with no output
		 * list maps to null.
		 */
		private HashMap<String, Long> createCyclicNametoStartEndMap(ArrayList<String> listOfCyclicFieldNames, 
																	HashMap<String,ArrayList<Long>> mOutputTimeIntervalsMap,
																	boolean bFirstTimeInSeries)
		{
			HashMap<String, Long> cycleNameToTimeMap = new HashMap<String, Long>();

			for (int i = 0; i < listOfCyclicFieldNames.size(); i++) 
			{		
				String cycleName = listOfCyclicFieldNames.get(i);
				
				ArrayList<Long> intervalsArray = mOutputTimeIntervalsMap.get(cycleName);
				
				cycleNameToTimeMap.put(cycleName, 
										intervalsArray != null ? intervalsArray.get(bFirstTimeInSeries ?  0 : intervalsArray.size() - 1) : null);
			}
						
			return cycleNameToTimeMap;
		}
	
		/**
		 * Reads output.timeVariable, keyed by cycle name; without output the map is empty, and
		 * cycles with empty arrays are left out.
		 */
		private HashMap<String, ArrayList<Long>> createCyclicNameToOutputTimeIntervalsMap(JSONObject tsdpBodyObj)
		{
				HashMap<String, ArrayList<Long>> outputTimeIntervalsMap = new HashMap<String, ArrayList<Long>>();
				
				JSONObject outputIntervalObj = (JSONObject) tsdpBodyObj.get("output");

				if (outputIntervalObj != null)
				{		
					JSONObject timeVariable = (JSONObject) outputIntervalObj.get("timeVariable");
					
					for(String cycleName : mCyclicFieldNames)
					{
						JSONArray outputIntervalJSONArray = (JSONArray) timeVariable.get(cycleName);
						if ((outputIntervalJSONArray != null) && (outputIntervalJSONArray.size() > 0))
						{
							ArrayList<Long>  outputIntervals = createLongArrayListFromJSonArray(outputIntervalJSONArray);
							if ((outputIntervals != null) && (outputIntervals.size() > 0))
							{
								outputTimeIntervalsMap.put(cycleName, outputIntervals);
							}
						}
					}	
				}
			
			return outputTimeIntervalsMap;
		}
		

			
		// maps Index to value
		private HashMap<String, Long> createCycleNameToTimeMap(ArrayList<String> cycleNameList, JSONArray jsonArrayOfTimeValues) 
		{
			return createCycleNameToTimeMap(cycleNameList, jsonArrayOfTimeValues, false);
		}
		
		// maps Index to value
		private HashMap<String, Long> createCycleNameToTimeMap(ArrayList<String> cycleNameList, JSONArray jsonArrayOfTimeValues, boolean bIndexesHaveOffset) 
		{
			HashMap<String, Long> cycleNameToTimeMap = new HashMap<String, Long>();
			
			int cycleNameStartIndex = bIndexesHaveOffset ? 1 : 0;

			// this assumes that the levels starts at 0 for cyclic fields, 
			for(int i = cycleNameStartIndex; i < cycleNameList.size(); i++)
			{
				String cycleName = cycleNameList.get(i);
				int valueIndex = bIndexesHaveOffset ? i - 1 : i;
				cycleNameToTimeMap.put(cycleName, (Long) jsonArrayOfTimeValues.get(valueIndex));
			}
			
			return cycleNameToTimeMap;
		}

		/**
		 * Always the full parsed list, whatever the mode.
		 */
		public ArrayList<String> getAllCyclicFieldNames()
		{
			return mCyclicFieldNames;
		}
		
		/**
		 * With names [Y,M,D], SCENARIOS and aggregation level 1, this returns a new list [Y,M]; in
		 * any other case it returns the stored list itself.
		 */
		public ArrayList<String> getCyclicFieldNames()
		{
			ArrayList<String> outputCyclicNameList = new  ArrayList<String>();
			
			// if scenarios and aggregation level > 0, leave out the last aggregated cycle names.
			if ((mMode == Mode.SCENARIOS) && (mAggreLevel > 0))
			{
				// An aggregation level larger than the list size makes subList throw.
				List<String> cyclicNameListAsList = mCyclicFieldNames.subList(0, mCyclicFieldNames.size() - mAggreLevel.intValue());
				outputCyclicNameList.clear();
				for (int i = 0; i < cyclicNameListAsList.size(); i++) 
				{
					outputCyclicNameList.add(cyclicNameListAsList.get(i));
				}
			}
			else
			{
				outputCyclicNameList = mCyclicFieldNames;
			}
			
			return outputCyclicNameList;
		}
	
		public ArrayList<Long> getCyclicStartEstimationValues()
		{
			return getCyclicValues(mCycleNameToStartEstimationMap);
		}
	
		public ArrayList<Long> getCyclicEndEstimationValues()
		{
			return getCyclicValues(mCycleNameToEndEstimationMap);
		}
		
		// Depending on the mode, returns a subset, (or all), of the cycle values.	    
		public ArrayList<Long> getCyclicValues(HashMap<String, Long> cycleNameToValueMap)
		{
			return TCMForecastGatingInfo.getCyclicValues(getCyclicFieldNames(), cycleNameToValueMap);
		}
		
		public boolean doesCyleHaveRange(String cycleName)
		{
			// After a full parse the leading cycle always has a range, since it is mapped to
			// Long.MIN_VALUE.
			return (mCycleNameToRangeStartMap != null) && (mCycleNameToRangeStartMap.get(cycleName) != null);
		}
		
		public ArrayList<Long> getCycleNameToRangeStartValues()
		{
			return getCyclicValues(mCycleNameToRangeStartMap);
		}

		public ArrayList<Long> getCycleNameToRangeEndValues()
		{
			return getCyclicValues(mCycleNameToRangeEndMap);
		}		

		public HashMap<String, Long> getCycleNameToStartEstimationMap()
		{
			return mCycleNameToStartEstimationMap;
		}
		
		public ArrayList<Long> getCycleNameToStartEstimationValues()
		{
			return getCyclicValues(mCycleNameToStartEstimationMap);
		}
	
		public ArrayList<Long> getCycleNameToEndEstimationValues()
		{
			return getCyclicValues(mCycleNameToEndEstimationMap);
		}
		
		public HashMap<String, Long> getCycleNameToEndEstimationMap()
		{
			return mCycleNameToEndEstimationMap;
		}
		

		public HashMap<String, Long> getCycleNameToRangeStartMap() // hook up for range
		{
			return mCycleNameToRangeStartMap;
		}
	
		public HashMap<String, Long> getCycleNameToRangeEndMap() // hook up for range
		{
			return mCycleNameToRangeEndMap;
		}
		
		/**
		 * Reads the raw output values, so the settings' non-standard start and end do not apply
		 * here.
		 */
		public Long getStartValueForCycleName(String cycleName)
		{
			ArrayList<Long> values = mCycleNameOutputTimeIntervals.get(cycleName);
			return (values != null) && (values.size() > 0) ? values.get(0) : null;
		} 
		
		public Long getEndValueForCycleName(String cycleName)
		{
			ArrayList<Long> values = mCycleNameOutputTimeIntervals.get(cycleName);
			return (values != null) && (values.size() > 0) ? values.get(values.size() - 1) : null;
		} 
		
		public Long getRangeStartValueForCycleName(String cycleName)
		{
			return mCycleNameToRangeStartMap.get(cycleName);
		} 
		
		public Long getRangeEndValueForCycleName(String cycleName)
		{
			return mCycleNameToRangeEndMap.get(cycleName);
		} 
	
		/**
		 * Null when the settings had no increments key.
		 */
		public Long getIncrement()
		{
			return mIncrement;
		}
					
		// algorithm shared between Options leading cycle check, and the range maximum period.
		public static int compareCyclicPeriods(ArrayList<Long> targetCyclicEndEstimationPeriod, ArrayList<Long> cycLoopsValueList) 
		{
			int matchValue = -1;
			if (targetCyclicEndEstimationPeriod.size() == cycLoopsValueList.size())
			{
				matchValue = 0;
				for (int i = 0; i < targetCyclicEndEstimationPeriod.size(); i++) 
				{
					long periodVal = targetCyclicEndEstimationPeriod.get(i);
					long loopVal = cycLoopsValueList.get(i);
					
					if (periodVal > loopVal)
					{
						matchValue = 1;
						break;
					}
					else if (periodVal < loopVal)
					{
						matchValue = -1;
						break;
					}
				}
			}
			else // different array size = 1.
			{
				matchValue = 1;
			}

			
			return matchValue;
		}
	
		
		/**
		 * Elements are compared as long values, so equal numbers in separate Long objects match; a
		 * size mismatch gives false, and two empty lists give true.
		 */
		public static boolean areValuesEqual(ArrayList<Long> filterValues, ArrayList<Long> startValues) {
			boolean matchValue = true;
			if (filterValues.size() == startValues.size())
			{
				for (int i = 0; i < filterValues.size(); i++) 
				{
					if (filterValues.get(i).longValue() != startValues.get(i).longValue())
					{
						matchValue = false;
						break;
					}
				}
			}
			else
			{
				matchValue = false;
			}
			
			return matchValue;
		}
	
	    /**
	     * Takes effect on every later call of getCyclicFieldNames and of the value getters built
	     * on it.
	     */
	    public void setMode(Mode mode)
	    {
	    	mMode = mode;
	    }
	    
	    public Long getAggreLevel()
	    {
	    	return mAggreLevel;
	    }
	    
	    // Cyclic field name list contains case count - the $ prefix.
	    public boolean hasCaseCount()
	    {
	    	boolean bHasCaseCount = false;
	    	for(String fieldName : mCyclicFieldNames)
	    	{
	    		if (fieldName.equals("$casecount"))
	    		{
	    			bHasCaseCount = true;
	    			break;
	    		}
	    	}
	    	
	    	return bHasCaseCount;
	    }
	    
        // All cyclic fields are date cyclics.	    
	    public boolean isDateSpecification()
	    {
	    	boolean bAllDateSpecs = true;
	    	
	    	for(String fieldName : mCyclicFieldNames)
	    	{
	    		if (TCMUtilities.findString(DATE_SPEC_NAMES_LIST, fieldName, false) == -1)
	    		{
	    			bAllDateSpecs = false;
	    			break;
	    		}
	    	}
	    	
	    	return bAllDateSpecs;
	    }
	}
	
	/**
	 * Builds the values in the order of the given names, adding null for names the map lacks.
	 */
	public static ArrayList<Long> getCyclicValues(ArrayList<String> outputCycleNames, HashMap<String, Long> theMap)
	{
		ArrayList<Long> valuesList = new ArrayList<Long>();

		for (int i = 0; i < outputCycleNames.size(); i++) 
		{
			String currentCycleName = outputCycleNames.get(i);
			valuesList.add(theMap.get(currentCycleName));
		}
		
		return valuesList;
	}

	/**
	 * The names isDateSpecification checks against; the trailing numbers are list positions.
	 */
	private static final String[] DATE_SPEC_NAMES_LIST =
	{
	    "",                // 0 
	    "CYCLE_",          // 1
	    "YEAR_",           // 2
	    "QUARTER_",        // 3
	    "MONTH_",          // 4 
	    "WEEK_",           // 5
	    "DAY_",            // 6
	    "HOUR_",           // 7
	    "MINUTE_",         // 8
	    "SECOND_",         // 9
	    "OBS_",            // 10
	    "DATE_"            // 11
	};
	
	
	/**
	 * Date-time settings with every time held in milliseconds. Explicit start and end times take
	 * precedence over the first and last output times. The display pattern, type and format text
	 * come from the date-time field's format, with ISO defaults when no format matches.
	 */
	public static class DateTimeInfo extends DateCyclicBase
	{
		String mDateTimeField = null;
		/**
		 * Set from the settings' standard times in seconds and multiplied by 1000.
		 */
		Long mStartTime = null;
		Long mEndTime = null;
				
		// generated from the SPSS date format of the date time field
		String mSPSSDateTimeFormatKey;
	    String mDateTimePattern;
		String mLocalizedDateTimeFormatString;
		SpssDateFormatHelper.SimpleDateTimeType mDateTimeType;
	
		/**
		 * Output times after conversion to milliseconds, in the order given.
		 */
		ArrayList<Long> mOutputTimeIntervals = new ArrayList<Long>();
		String mTimeFormat;
		
		/**
		 * Taken from output.dateTimeConvertor.outputConvertorSettings.increments; stays null when
		 * any level is missing.
		 */
		Long mOutputTimeIncrement = null;

		public DateTimeInfo(final String tsdpBodyString, final DataModel dataModel)
		{
			initFromTSDP(tsdpBodyString, dataModel);
		}
		
		public void initFromTSDP(final String tsdpBodyString, DataModel dataModel)
		{
			if (tsdpBodyString != null)
			{
				try 
				{
					JSONObject tsdpBodyObj = JSONObject.parse(tsdpBodyString);  
					JSONObject settingsObj = (JSONObject) tsdpBodyObj.get("settings");
					mDateTimeField = (String) settingsObj.get("dateTimeField");
					
					// A stdStartTime of 1700000000 seconds is stored as 1700000000000
					// milliseconds, and its presence alone sets START_END_TIMES.
					if (settingsObj.get("stdStartTime") != null)
					{
						mStartTime = (Long) settingsObj.get("stdStartTime") * 1000L; // seconds to millis
						setEstimationPeriodType(EstimationPeriodType.START_END_TIMES);
					}
						
					if (settingsObj.get("stdEndTime") != null)
					{
						mEndTime = (Long) settingsObj.get("stdEndTime") * 1000L; // seconds to millis
					}
					
					// or is it specified from latest or earliest?
					String valuesSelStrategy = (String) settingsObj.get("valuesSelStrategy");
					
					// A strategy read here overrides the type set by stdStartTime; TIME sets
					// START_END_TIMES even when no standard times are given.
					if (valuesSelStrategy != null)
					{
						if (valuesSelStrategy.equals("OLDEST") || valuesSelStrategy.equals("NEWEST"))
						{
							setEstimationPeriodType(valuesSelStrategy.equals("NEWEST") ? EstimationPeriodType.LATEST : EstimationPeriodType.EARLIEST);
							mNumberOfObservations = (Long) settingsObj.get("numOfKeptValues");
							mObservationsToExclude = (Long) settingsObj.get("offset");
						}
						else if (valuesSelStrategy.equals("TIME"))
						{
							// assume std times.
							setEstimationPeriodType(EstimationPeriodType.START_END_TIMES);
						}
					}
			
					mInputInterval = (String)settingsObj.get("inputInterval");
					mOutputInterval = (String)settingsObj.get("outputInterval");
		
					JSONObject outputObj = (JSONObject) tsdpBodyObj.get("output");
					if (outputObj != null)
					{
						mTimeFormat = (String) outputObj.get("timeFormat");
						
						mOutputTimeIntervals = createLongArrayListFromJSonArray((JSONArray)outputObj.get("timeVariable"));
						// When the output section is present, timeFormat must be too, or equals
						// throws and the catch records DATE_TIME.
						mOutputTimeIntervals = convertTimeToMilliSeconds(mOutputTimeIntervals, mTimeFormat.equals("date"));

						JSONObject  dateTimeConverterObj = (JSONObject)outputObj.get("dateTimeConvertor");
						if (dateTimeConverterObj != null)
						{
							JSONObject  outputConvertorSettingsObj = (JSONObject)dateTimeConverterObj.get("outputConvertorSettings");
							if (outputConvertorSettingsObj != null)
							{
								mOutputTimeIncrement = (Long)outputConvertorSettingsObj.get("increments");
							}
						}
					}
					
					// Uses the data model passed in, which the outer class supplies as the body's
					// own model.
					mSPSSDateTimeFormatKey = getSPSSDateTimeFormatFromField(findField(dataModel, mDateTimeField));
					
					// Tries an exact match on the format key first, then the closest match, then
					// the defaults based on timeFormat.
					SpssDateFormatHelper dateFormatHelper = mSPSSDateTimeFormatKey != null ?  SpssDateFormatHelper.getSpssDateFormatForFormatKey(mSPSSDateTimeFormatKey) : null;
					
				    // fall back to the closest matching format
					if (dateFormatHelper == null) 
					{
						dateFormatHelper = SpssDateFormatHelper.getClosestSpssDateFormatForFormatKey(mSPSSDateTimeFormatKey);	
					}
				    
					mDateTimePattern = dateFormatHelper != null ? dateFormatHelper.getSimpleDateFormatPattern() : getDefaultISO8601Pattern(mTimeFormat);
					mDateTimeType = dateFormatHelper != null ? dateFormatHelper.getSimpleDateTimeType() : getDefaultDateTimeType(mTimeFormat);						
					mLocalizedDateTimeFormatString = dateFormatHelper != null ? dateFormatHelper.getLocalizedFormatString() : getDefaultLocalizedISO8601String(mTimeFormat);
				} 
				catch (Exception e) 
				{
					mExceptionType = ExceptionType.DATE_TIME;
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * A null, timestamp or unrecognized timeFormat gives DATETIME; matching ignores case.
		 */
		public SpssDateFormatHelper.SimpleDateTimeType getDefaultDateTimeType(String timeFormat)
		{	
			SpssDateFormatHelper.SimpleDateTimeType type =  SpssDateFormatHelper.SimpleDateTimeType.DATETIME;
			
			if (timeFormat == null || timeFormat.equalsIgnoreCase("timestamp")) type = SpssDateFormatHelper.SimpleDateTimeType.DATETIME;
			else if (timeFormat.equalsIgnoreCase("date")) type = SpssDateFormatHelper.SimpleDateTimeType.DATE;
		    else if (timeFormat.equalsIgnoreCase("time")) type = SpssDateFormatHelper.SimpleDateTimeType.TIME;
			
			return type;
		}
		
		/**
		 * A null, timestamp or unrecognized timeFormat gives the ISO date-time pattern.
		 */
		public String getDefaultISO8601Pattern(String timeFormat)
	    {	
			String dateFormatPattern = SpssDateFormatHelper.eDEFAULT_ISO_DATETIME.getSimpleDateFormatPattern();
			
			if (timeFormat == null || timeFormat.equalsIgnoreCase("timestamp")) dateFormatPattern = SpssDateFormatHelper.eDEFAULT_ISO_DATETIME.getSimpleDateFormatPattern();
			else if (timeFormat.equalsIgnoreCase("date")) dateFormatPattern = SpssDateFormatHelper.eDEFAULT_ISO_DATE.getSimpleDateFormatPattern();
		    else if (timeFormat.equalsIgnoreCase("time")) dateFormatPattern = SpssDateFormatHelper.eDEFAULT_ISO_TIME.getSimpleDateFormatPattern();
			
			return dateFormatPattern;
	    } 
		
		public String getDefaultISOFormat(String timeFormat)
		{	
			String isoFormat = SpssDateFormatHelper.eDEFAULT_ISO_DATETIME.getSimpleDateFormatPattern();
			
			if (timeFormat == null || timeFormat.equalsIgnoreCase("timestamp")) isoFormat = SpssDateFormatHelper.eDEFAULT_ISO_DATETIME.getSimpleDateFormatPattern();
			else if (timeFormat.equalsIgnoreCase("date")) isoFormat = SpssDateFormatHelper.eDEFAULT_ISO_DATE.getSimpleDateFormatPattern();
		    else if (timeFormat.equalsIgnoreCase("time")) isoFormat = SpssDateFormatHelper.eDEFAULT_ISO_TIME.getSimpleDateFormatPattern();
			
			return isoFormat;
	    } 
		
	    /**
	     * Same choice as the pattern method, but returns the localized format text.
	     */
	    public String getDefaultLocalizedISO8601String(String timeFormat)
		{	
			String localizedFormat = SpssDateFormatHelper.eDEFAULT_ISO_DATETIME.getLocalizedFormatString();
			
			if (timeFormat == null || timeFormat.equalsIgnoreCase("timestamp")) localizedFormat = SpssDateFormatHelper.eDEFAULT_ISO_DATETIME.getLocalizedFormatString();
			else if (timeFormat.equalsIgnoreCase("date")) localizedFormat = SpssDateFormatHelper.eDEFAULT_ISO_DATE.getLocalizedFormatString();
		    else if (timeFormat.equalsIgnoreCase("time")) localizedFormat = SpssDateFormatHelper.eDEFAULT_ISO_TIME.getLocalizedFormatString();
			
			return localizedFormat;
	    } 
	    
		// convert these to millisconds, as checking is in milliseconds.
		private ArrayList<Long> convertTimeToMilliSeconds(ArrayList<Long> timeList, boolean bIsDate)
		{
			ArrayList<Long> timeListInMilliSeconds = new ArrayList<Long>();
			
			for (int i = 0; i < timeList.size(); i++) 
			{
				Long currentDateInSeconds = timeList.get(i);
				// With the date flag, 2 days become 172,800,000 ms; otherwise 60 seconds become
				// 60,000 ms.
				Long currentDateInMilliSeconds = 	bIsDate ? currentDateInSeconds * 86400L * 1000L : currentDateInSeconds * 1000L;
				timeListInMilliSeconds.add(currentDateInMilliSeconds);
			}		
			
			return timeListInMilliSeconds ;
		}

		/**
		 * The date format's name is preferred and the time format's name is the fallback; the
		 * result is null when there is no field, content or format.
		 */
		public String getSPSSDateTimeFormatFromField(Field field)
		{
			String dateFormatKey = null;
	       	if (field != null)
	    	{
		    	BaseFieldContent base = field.getBaseFieldContent();

		       	// field is time stamp or date field
		       	if ((base != null) && (base.getFieldFormat() != null))
		       	{
		       		if (base.getFieldFormat().getDateFormat() != null)
		       		{
		       			dateFormatKey = base.getFieldFormat().getDateFormat().getName();
		       		}
		       		else
		       		{
		       			dateFormatKey = base.getFieldFormat().getTimeFormat().getName();
		       		}
		       	}
	    	}
	       	
			return dateFormatKey;
		}
		
		/**
		 * -1 when there is no field or content; otherwise the width of the date format.
		 */
		public int getSPSSDateTimeWidthFromField(Field field)
		{
			int dateTimeWidth = -1;
	       	if (field != null)
	    	{
	    		BaseFieldContent baseFieldContent = field.getBaseFieldContent();
	    		if (baseFieldContent != null)
	    		{
	    			dateTimeWidth = baseFieldContent.getFieldFormat().getDateFormat().getWidth();	
	    		}
	    	}

			return dateTimeWidth;
		}
		
		/**
		 * -1 when there is no field or content; otherwise the date format's decimal places.
		 */
		public int getSPSSDateTimeDecimalsFromField(Field field)
		{
			int dateTimeDecimals = -1;
	       	if (field != null)
	    	{
	    		BaseFieldContent baseFieldContent = field.getBaseFieldContent();
	    		if (baseFieldContent != null)
	    		{
	    			dateTimeDecimals = baseFieldContent.getFieldFormat().getDateFormat().getDecimalPlaces();	
	    		}
	    	}

			return dateTimeDecimals;
		}
		
		private Field findField(DataModel dataModel, final String fieldName)
		{
			return dataModel.getFields().getField(fieldName);
		}
		
		public String getDateTimeField()
		{
			return mDateTimeField;
		}
		
		public SpssDateFormatHelper.SimpleDateTimeType getDateTimeType()
		{
			return mDateTimeType;
		}
		
		public String getLocalizedDateTimeFormatString()
		{
			return mLocalizedDateTimeFormatString;
		}

		public String getSPSSDateTimeFormatKey()
		{
			return mSPSSDateTimeFormatKey;
		}
		
		public String getDateTimePattern()
		{
			return mDateTimePattern;
		}
		
		/**
		 * Null when no standard start time is set and the output list is empty.
		 */
		public Long getStartTime()
		{
			Long startTime = mOutputTimeIntervals != null && mOutputTimeIntervals.size() > 0 ? mOutputTimeIntervals.get(0) : null;
			
			// mStartTime by definition takes precedence over the start in the input list.
			return mStartTime != null ?  mStartTime : startTime;
		}
		
		/**
		 * Needs a non-null start time, since unboxing null throws NullPointerException.
		 */
		public java.util.Date getStartTimeAsDate()
		{
		    return new java.util.Date((getStartTime()));
		}
		
		public Long getEndTime()
		{
			Long endTime = mOutputTimeIntervals != null && mOutputTimeIntervals.size() > 0 ? mOutputTimeIntervals.get(mOutputTimeIntervals.size() - 1) : null;
			// mEndTime by definition takes precedence over the end in the input list.
			return mEndTime != null ?  mEndTime : endTime;
		}
		
		public java.util.Date getEndTimeAsDate()
		{
			return new java.util.Date((getEndTime()));
		}
		
		// output times that fall within start and end, compared at the given interval's precision.
		public ArrayList<Long> getOutputTimeIntervals(final String startTimeInterval, final Long startTime, final Long endTime) 
		{
			ArrayList<Long> outputTimeIntervals = new ArrayList<Long>();
		
		    long startComp = convertTimeForRangeTesting(startTimeInterval, startTime);
		    long endComp = convertTimeForRangeTesting(startTimeInterval, endTime);
	
	    	for (Long timeInterval : getOutputTimeIntervals()) 
			{
	    		long outputTimeComp = convertTimeForRangeTesting(startTimeInterval, timeInterval);
	    		if ((outputTimeComp >= startComp) && (outputTimeComp <= endComp))
	    		{
	    			outputTimeIntervals.add(timeInterval);
	    		}
	    	}

			return outputTimeIntervals;
		}
		
		/**
		 * Truncates a millisecond time to the start of the named interval in GMT so values in the
		 * same period compare equal; any other or null interval leaves the time unchanged.
		 * add(MILLISECOND, 0) changes nothing, so milliseconds are kept.
		 */
		private long convertTimeForRangeTesting(final String startTimeInterval, long time)
		{
			long outputTime = time;
			
		    if (startTimeInterval != null) 
		    {
		      // GMT keeps the truncation from moving with the local time zone.
		      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"));
		      calendar.setTime(new Date(time));

		      // A YEAR truncation moves a mid-year time back to January 1 at 00:00:00 of the same
		      // year; QUARTER and WEEK have no branch, so those times compare unchanged.
		      if (startTimeInterval.equals("YEAR")) {
		        calendar.set(Calendar.MONTH, 0);
		        calendar.set(Calendar.DAY_OF_MONTH, 1);
		        calendar.set(Calendar.HOUR_OF_DAY, 0);
		        calendar.set(Calendar.MINUTE, 0);
		        calendar.set(Calendar.SECOND, 0);
		        calendar.add(Calendar.MILLISECOND, 0);
		      }
		      else if (startTimeInterval.equals("MONTH")) {
		        calendar.set(Calendar.DAY_OF_MONTH, 1);
		        calendar.set(Calendar.HOUR_OF_DAY, 0);
		        calendar.set(Calendar.MINUTE, 0);
		        calendar.set(Calendar.SECOND, 0);
		        calendar.add(Calendar.MILLISECOND, 0);
		      }
		      else if (startTimeInterval.equals("DAY")) {
		        calendar.set(Calendar.HOUR_OF_DAY, 0);
		        calendar.set(Calendar.MINUTE, 0);
		        calendar.set(Calendar.SECOND, 0);
		        calendar.add(Calendar.MILLISECOND, 0);
		      }
		      else if (startTimeInterval.equals("HOUR")) {
		        calendar.set(Calendar.MINUTE, 0);
		        calendar.set(Calendar.SECOND, 0);
		        calendar.add(Calendar.MILLISECOND, 0);
		      }
		      else if (startTimeInterval.equals("MINUTE")) {
		        calendar.set(Calendar.SECOND, 0);
		        calendar.add(Calendar.MILLISECOND, 0);
		      }
		      else if (startTimeInterval.equals("SECONDS")) {
		        calendar.add(Calendar.MILLISECOND, 0);
		      }
			
		      outputTime = calendar.getTimeInMillis();
		    }

			return outputTime;
		}
		

		public ArrayList<Long> getOutputTimeIntervals() 
		{
			return mOutputTimeIntervals;
		}

		public Long getOutputTimeIncrement() 
		{
			return mOutputTimeIncrement;
		}
	}
	
	/**
	 * Date-time data always gives false, since only cyclic data is checked.
	 */
	public boolean canWriteToActiveDataset()
	{
		boolean bCanWriteToActiveDataSet = false;
		
		if (mCyclicInfo != null)
		{
			// requires that the cyclic fields contain a case count, or are all date specifications without aggregation.
			bCanWriteToActiveDataSet = mCyclicInfo.hasCaseCount() || mCyclicInfo.isDateSpecification() && (mCyclicInfo.getAggreLevel() == 0);
		}
		return bCanWriteToActiveDataSet;
	}

	
}
