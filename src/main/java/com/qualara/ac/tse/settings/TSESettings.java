/*
 * Reads and checks the settings for a time-series exploration run, then turns the user's chosen
 * series into per-series value filters. The three-argument parseAndValidateParams is the working
 * entry point. It reads the job type and value source. It then takes field names, period, series
 * count and encode flag either from the parameters (through the superclass) or from a JSON
 * container, writing the container's values back into the parameters. Next parseNonFieldParams
 * reads the method flags and thresholds, and validateSettings checks their combinations. Last,
 * toFilterDataList builds the filters from dimFieldIndexList, metricFieldIndex and varList, which
 * must already be set by the same call.
 */
package com.qualara.ac.tse.settings;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.acbase.JsonParser;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableRole;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.ac.acmetadata.encoder.CategoricalEncoder;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.ac.acmetadata.encoder.ListEncoder;
import com.qualara.ac.actimeseries.meta.TSSettings;
import com.qualara.ac.tse.base.TSEMessageService;
import com.qualara.ac.tse.base.TSEUtility;
import com.qualara.ac.tse.i18n.Messages;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.math.MissingValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Settings of autoTSE. 
 * 
 * <p>
 * <b> Threshold of top percentage(TP) </b><br>
 * It is used in auto module, through the proportion of a series of given values, 
 * the threshold can be used to make a decision as what result of algorithm is reasonable 
 * 
 * <p>
 * <b> Threshold of the distance criterion(DC) </b><br>
 * In the process of searching the most preferred movement size, AC selects the appropriate 
 * moving size based on a decision criterion, this criterion is to ensure that the different 
 * clustering results with different moving size has a obvious difference of distribution of frequency, 
 * that is measured by absolute distance criterion. So we need a threshold for absolute distance criterion. 
 * 
 * <p>
 * <b> Window length </b><br>
 * The window length is a fixed number which is used to make a decision whether a clustering should 
 * be done if the difference of the Bayesian Information Criterion (BIC) between two different moving 
 * size is tiny. 
 * 
 * <p>
 * <b> MoveSize </b><br>
 * Every new time series that is composed of observations with some time interval skipped but still 
 * obey its original temporal order is called a MoveSize of the original time series. 
 * 
 * <p>
 * <b> SeriesNumLimit </b><br>
 * 	   Limit the number of time series when CCF is calculated.
 * 
 * <p>
 * <b> seriesIDList </b><br>
 * 		The list of series ID from users, the list can be null or contains IDs of selected series.
 * 
 * <p><b>Filter data list</b><br>
 * The TSE filter data list specified by parameter "seriesIDList".
 */

public class TSESettings extends TSSettings {
	
	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}
	
	/**
	 * Stays null until parseAndValidateParams reads the "mrJob" parameter.
	 */
	protected MRJobType mrJobType = null;
	
	// TSE Parameters
	protected int numOfSeries = 0;
	
	/**
	 * Seasonal period, default 1; replaced by the "seasonalPeriod" parameter or by the container's
	 * output "period".
	 */
	protected int 	snPeriod  = 1;

	/**
	 * This flag and the settings down to maxLag are each reassigned by parseNonFieldParams from
	 * the parameter of the matching name.
	 */
	protected boolean useAutoFlag = true;
	protected boolean useClusteringFlag = false;
	protected boolean useURTFlag = false;
	protected boolean useACFFlag = false;
	protected boolean usePACFFlag = false;
	protected boolean useCCFFlag = false;
	protected double sigLevel = 0.05;
	protected int moveSize = 5;

	protected double tpThreshold = 0.2;
	protected int dcThresholdK1 = 5;
	protected int dcThresholdK2 = 5;
	protected int windowLen = 4;
	protected int maxLag = 10;

	//clustering distribution algorithm parameters
	protected DetermineNumMethod 	detcClsNumMethod 	= DetermineNumMethod.DETERMINE_AUTO;
	protected int 				maxAutoClsNum 		= 15;
	protected int 				minAutoClsNum 		= 2;
	protected int 				fixedClsNum 		= 10;
	protected DistMeasureMethod 	distMeasureMethod 	= DistMeasureMethod.LOG_LIKELIHOOD;
	protected ClusterCriterion 	clusterCriterion 	= ClusterCriterion.BIC;
	protected int 				numInACluster 		= 2;

	//URT
	protected URTModelType 					utrModelType  = URTModelType.WINT;
	protected URTTestStatistic 	utrStatistic  = URTTestStatistic.NORMALIZED;
	
	//ACF PACF
	protected int maxACFLag = 16;
	
	//for CCF
	protected int maxCCFLag = 8;
	protected StdErrorMethod stdErrMethod = StdErrorMethod.INDEPENDENCE_MODEL;
	
	//limit the number of time series when CCF is calculated
	protected int seriesNumLimit = 30;

	/**
	 * Each inner list is one series ID: dimension values in dimFieldIndexList order, with the
	 * metric name as the last element; validateSettings requires 2 to seriesNumLimit entries only
	 * when CCF is on.
	 */
	protected List<List<String>> seriesIDListForCCF;

	protected double missingThreshold = 0.7;
	
	protected double coefVarThreshold = 0.05;
	
	//for the parameter seriesIDList file
	protected List<List<String>> seriesIDList;
	
	/**
	 * Chooses the parse branch: SETTING reads fields from the parameters, any other value reads
	 * them from the container JSON.
	 */
	protected TSEValueSource source = TSEValueSource.INPUT_CONTAINER;
	
	/**
	 * When true, filter values are category indexes of the encoders' labels rather than the raw
	 * strings.
	 */
	protected boolean encodeFlag = false;

	/**
	 * Set by validateSettings to the number of entries in seriesIDList, or to numOfSeries when
	 * that list counts as empty; it stays 0 before validation.
	 */
	protected int expectNumOfTimeSeries;
	
	/**
	 * Only the three-argument overload with a container is supported; this one and the next always
	 * throw.
	 */
	public void parseAndValidateParams(Parameters params, DataModel dataModel) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void parseAndValidateParams(Parameters params, VarList varList) {
		throw new UnsupportedOperationException();
	}
	
	public void parseAndValidateParams(MutableParameters params,
			VarList varList, JSONObject tsdpOutputs) {
		resetAllSettings();
		this.varList = varList;
		
		parser = ParamParser.getParser(params);
		
		// Enum.valueOf throws IllegalArgumentException when the string names no constant, so an
		// unknown job type stops the parse here.
		this.mrJobType = Enum.valueOf(MRJobType.class, parser.getString("mrJob"));
		// get the source: current or previous container
		source = Enum.valueOf(TSEValueSource.class, parser.getString("source"));
		
		// In the SETTING branch the superclass parses the field parameters; only series count,
		// period and encode flag are read here.
		if (source.equals(TSEValueSource.SETTING)) {
			super.parseAndValidateParams(params, varList);
			
			numOfSeries = parser.getInt("numOfTimeSeries");	

			snPeriod = parser.getInt("seasonalPeriod");

			encodeFlag = parser.getBool("encodeSeriesID");
		} else {
			// Any source other than SETTING needs the container JSON, which must hold "fieldName",
			// "settings" and "output" objects.
			if (tsdpOutputs==null) 
				throw new ACException("The input container should be specified correctly when settings are parsed from container.", Messages.NULL_CONTAINER);
			
			// over write the setting
			params.setParameter(Parameter.makeStringParam("source", TSEValueSource.SETTING.toString()));
				
			// Each value read below is also written into params, so the mutated parameters
			// describe the same settings when read through the SETTING branch.
			JsonParser jsonParser = new JsonParser(tsdpOutputs);
			
			JsonParser fieldNameParser = jsonParser.getJsonParser("fieldName");
			List<String> dimNameList = fieldNameParser.getStringList("dimFieldNameList");
			
			// With no dimension list, dimFieldIndexList gets nothing and "dimFieldList" is not
			// written.
			if (dimNameList != null) {
				Iterator<String> it = dimNameList.iterator();
				while(it.hasNext()) {
					String dimName = it.next();
					// Order matters: position i in dimFieldIndexList is paired with element i of
					// every series ID in validateSeriesInput and toFilterDataList.
					dimFieldIndexList.add(getFieldIndex(dimName.toString(), varList));
				}
				
				params.setParameter(TSEUtility.createStringListParam("dimFieldList", dimNameList));
			}

			String metricName = fieldNameParser.getString("metricFieldName");
			metricFieldIndex = getFieldIndex(metricName, varList);
			params.setParameter(Parameter.makeStringParam("metricField", metricName));
				
			String valuesName = fieldNameParser.getString("valuesFieldName");
			valuesFieldIndex = getFieldIndex(valuesName, varList);
			Variable valuesVar = varList.getVar(valuesFieldIndex);
			// The values field must be a list variable, since its encoder is cast to ListEncoder
			// to read the element count.
			if (!valuesVar.isList())
				throw new ACException(ACMessages.SETTINGS_INVALID_VALUES_FORMAT);
			
			ListEncoder listEncoder = (ListEncoder)valuesVar.getEncoder();
			valuesLength = listEncoder.getElementCount();
			params.setParameter(Parameter.makeStringParam("valuesField", valuesName));
			
			JsonParser settingsParser = jsonParser.getJsonParser("settings");
			encodeFlag = settingsParser.getBool("encodeSeriesID");
			params.setParameter(Parameter.makeBoolParam("encodeSeriesID", encodeFlag));
			
			JsonParser outParser = jsonParser.getJsonParser("output");
			snPeriod = outParser.getInt("period");
			params.setParameter(Parameter.makeIntParam("seasonalPeriod", snPeriod));

			numOfSeries	= outParser.getInt("numOfSeries");
			params.setParameter(Parameter.makeIntParam("numOfTimeSeries", numOfSeries));
			
			// parse the filter data list from the parameters
			parseFilterDataList(params);  
			
			validateParameters();
		} // end of else 
		
		// parse other parameters
		parseNonFieldParams(params);

		// validation of input data
		validateSettings();
		
		// Null when seriesIDList counts as empty; it is passed to setFilterDataList either way.
		List<Map <Integer, Set<DataVal>>> tseFilterDataList = toFilterDataList(varList);
		//set tseFilterDataList
		setFilterDataList(tseFilterDataList);		
	}
	
	/**
	 * Builds its own parser from params, so in the container branch it sees the values just
	 * written back into them.
	 */
	private void parseNonFieldParams(Parameters params) {
		ParamParser parser = ParamParser.getParser(params);
		// TSE Parameters		
		useAutoFlag = parser.getBool("autoExploration");	
		useClusteringFlag = parser.getBool("clustering");
		useURTFlag = parser.getBool("URT");
		useACFFlag = parser.getBool("ACF");
		usePACFFlag = parser.getBool("PACF");
		useCCFFlag = parser.getBool("CCF");
		
		sigLevel = parser.getDouble("sigLevel");
		moveSize = parser.getInt("movingSize");
		
		tpThreshold = parser.getDouble("tpThreshold");
		dcThresholdK1 = parser.getInt("dcThresholdK1");
		dcThresholdK2 = parser.getInt("dcThresholdK2");
		windowLen = parser.getInt("windowLen");
		maxLag = parser.getInt("maxLag");
		
		//clustering distribution algorithm parameters
		detcClsNumMethod = Enum.valueOf(DetermineNumMethod.class, parser.getString("determineClustersNumMethod"));
		maxAutoClsNum = parser.getInt("maxAutoClustersNum");
		minAutoClsNum = parser.getInt("minAutoClustersNum");
		fixedClsNum = parser.getInt("SFClusterNum");
		
		distMeasureMethod = Enum.valueOf(DistMeasureMethod.class, parser.getString("distMeasureMethod"));
		clusterCriterion = Enum.valueOf(ClusterCriterion.class, parser.getString("clusterCriterion"));
		numInACluster = parser.getInt("numInACluster");
		
		//for URT
		utrModelType = Enum.valueOf(URTModelType.class, parser.getString("urtModelType"));
		utrStatistic = Enum.valueOf(URTTestStatistic.class, parser.getString("urtTestStatistics"));
		
		//ACF PACF
		maxACFLag = parser.getInt("maxACFLag");
		
		//for CCF
		maxCCFLag = parser.getInt("maxCCFLag");
		stdErrMethod = Enum.valueOf(StdErrorMethod.class, parser.getString("stdErrorMethod"));
			
		//limit the number of time series when CCF is calculated
		seriesNumLimit = parser.getInt("maxTSNumForCCF");
		seriesIDListForCCF = parser.getStringListList("seriesIDListForCCF");
		
		missingThreshold = parser.getDouble("missingThreshold");
		coefVarThreshold = parser.getDouble("coefVarThreshold");
		
		//for seriesIDList
		seriesIDList = parser.getStringListList("seriesIDList");
	}
	
	/**
	 * Does nothing when the list counts as empty; otherwise throws on the first invalid ID, e.g.
	 * ["east","sales"] is reported as "east,sales" together with the parameter name.
	 */
	private void validateSeriesIDList(List<List<String>>seriesIDList, String parameterName)
	{
		if (!isSeriesIDListEmpty(seriesIDList))
		{			
			for (int i=0; i < seriesIDList.size(); i++) {
				if (!validateSeriesInput(seriesIDList.get(i))) {
					StringBuffer id = new StringBuffer();
					for (int j = 0; j < seriesIDList.get(i).size(); j++) {
						if (j != 0) id.append(",");
						id.append(seriesIDList.get(i).get(j));
					}
					throw new ACException(Messages.INVALID_SERIES_ID, parameterName, id.toString());
				}
			}
		}
	}
	//usually used parameters getter
	public MRJobType getMrJobType() {
		return mrJobType;
	}

	public int getNumOfSeries() {
		return numOfSeries;
	}
	
	/**
	 * Zero until validateSettings has run.
	 */
	public int getExpectNumOfTimeSeries() {
		return expectNumOfTimeSeries;
	}

	public int getSnPeriod() {
		return snPeriod;
	}

//	use auto flag
	public boolean isUseAutoFlag() {
		return this.useAutoFlag ;
	}
	
//	use clustering flag
	public boolean isUseClusteringFlag()
	{
		return this.useClusteringFlag;
	}
	
	//	use URT flag
	public boolean isUseURTFlag() {
		return this.useURTFlag;
	}
	
	//	use ACF flag
	public boolean isUseACFFlag() {
		return this.useACFFlag;
	}
	
	//	use PACF flag
	public boolean isUsePACFFlag() {
		return this.usePACFFlag;
	}
	
	//	use CCF flag
	public boolean isUseCCFFlag() {
		return this.useCCFFlag;
	}
	
	public int getMoveSize() {
		return this.moveSize;
	}
	
	public double getTpThreshold()
	{
		return this.tpThreshold;
	}
	
	public int getDcThresholdK1()
	{
		return this.dcThresholdK1;
	}
	
	public int getDcThresholdK2()
	{
		return this.dcThresholdK2;
	}
	
	public int getWindowLen()
	{
		return this.windowLen;
	}
	
	public int getMaxLag() {
		return maxLag;
	}
	
	public int getSeriesNumLimit() {
		return seriesNumLimit;
	}
	
	public List<List<String>> getSeriesIDListForCCF() {
		return seriesIDListForCCF;
	}
	
	/**
	 * Get the upper bound of ACF/PACF lag.
	 * 
	 * @return the upper bound of ACF/PACF lag
	 */
	public int getMaxACFLag()
	{
		return this.maxACFLag;
	}
	
	public int getMaxCCFLag()
	{
		return this.maxCCFLag;
	}
	
	public DetermineNumMethod getDetcClsNumMethod() {
		return detcClsNumMethod;
	}

	public int getMaxAutoClsNum() {
		return maxAutoClsNum;
	}

	public int getMinAutoClsNum() {
		return minAutoClsNum;
	}

	public int getFixedClsNum() {
		return fixedClsNum;
	}

	public DistMeasureMethod getDistMeasureMethod() {
		return distMeasureMethod;
	}

	public ClusterCriterion getClusterCriterion() {
		return clusterCriterion;
	}

	public int getNumInACluster() {
		return numInACluster;
	}
	
	public double getSigLevel() {
		return sigLevel;
	}
	
	public URTModelType getUtrModelType() {
		return utrModelType;
	}

	public URTTestStatistic getUtrStatistic() {
		return utrStatistic;
	}

	public StdErrorMethod getStdErrMethod() {
		return stdErrMethod;
	}
	
	public double getMissingThreshold() {
		return missingThreshold;
	}
	
	public double getCoefVarThreshold() {
		return coefVarThreshold;
	}
	
	public List<List<String>> getSeriesIDList(){
		return seriesIDList;
	}

	public TSEValueSource getSource() {
		return source;
	}

	public boolean isEncodeFlag() {
		return encodeFlag;
	}
	
	/**
	 * Check if the seriesIDList specified by a user is empty or not.
	 * 
	 * @param idList seriesID list specified by a user
	 * @return boolean return value
	 */
	public boolean isSeriesIDListEmpty (List<List<String>> idList)
	{
		// Only the first entry is inspected: [[""]] or [[null]] count as empty, [["a","b"]] does
		// not. A null or empty first entry returns false, so validateSeriesIDList later rejects it
		// instead of treating it as no list.
		if (idList == null || idList.isEmpty()) return true;
		
		List<String> seriesID = idList.get(0);
		if (seriesID==null || seriesID.isEmpty()) 
			return false;
		else if (seriesID.size() == 1) {
			if (seriesID.get(0) == null || seriesID.get(0).equals("")) 
				return true;
		}
		return false;
	}
	
	/**
	 * Returns false for a null or empty ID. Otherwise each element but the last is encoded against
	 * the dimension at the same position in dimFieldIndexList, and the last against the metric
	 * field; any value that encodes as missing makes the ID invalid. dimFieldIndexList must hold
	 * at least size - 1 entries.
	 */
	public boolean validateSeriesInput (List<String> seriesID)
	{
		boolean invalidate = false;
		
		if (seriesID==null || seriesID.size() == 0 || seriesID.get(0)== "")
			return !(invalidate = true);
		
	    int index; 
		// Stops one short of the end because the last element is the metric name, checked
		// separately below.
		for ( int i = 0; i < seriesID.size() - 1; i ++ ) {
			String val = seriesID.get(i);
			index = dimFieldIndexList.get(i).intValue();
			
			Variable var = varList.getVar(index);
			DataVal dataVal = VarListHelper.toDataVal(val, var.getStorage());
			Encoder encoder = var.getEncoder();
			
			double t = encoder.encodeConst(dataVal);
			if (MissingValue.isMissing(t)) {
				invalidate = true;
				// The first missing dimension value ends the loop; the metric is still checked,
				// but the result stays false.
				break;
			}
		}
		
		{
			// A one-element ID skips the loop and is checked only as a metric name.
			String val = seriesID.get(seriesID.size() - 1);
			index = metricFieldIndex;
			
			Variable var = varList.getVar(index);
			DataVal dataVal = VarListHelper.toDataVal(val, var.getStorage());
			Encoder encoder = var.getEncoder();
			
			double t = encoder.encodeConst(dataVal);
			if (MissingValue.isMissing(t)) 
				invalidate = true;
		}
		
		return !invalidate;
	}
	
	protected void validateSettings() {
		expectNumOfTimeSeries = 0;
		// With no user IDs, the series count from the parameters or the container decides how many
		// series are expected.
		if (isSeriesIDListEmpty(seriesIDList)) {
			expectNumOfTimeSeries = numOfSeries;
		} else {
			expectNumOfTimeSeries = seriesIDList.size();
		}
		
		validateSettings(expectNumOfTimeSeries);
	}
	
	/**
	 * Checks run in order: zero count, both ID lists, at least one method, CCF list size, then
	 * clustering. May change useClusteringFlag and maxAutoClsNum instead of throwing.
	 */
	public void validateSettings(int numOfTimeSeries){
		
		if (numOfTimeSeries == 0)
			throw new ACException("The time series list is null.", Messages.NULL_VAR_NAME);
		
		validateSeriesIDList(seriesIDList, "seriesIDList");
		validateSeriesIDList(seriesIDListForCCF, "seriesIDListForCCF");
		
		if(!(isUseAutoFlag() || useACFFlag || usePACFFlag || useCCFFlag || useClusteringFlag || useURTFlag))
			throw new ACException("No method is selected.", Messages.NO_METHOD);

		if(useCCFFlag)
		{
			// CCF needs a non-empty ID list with at least 2 entries and no more than
			// seriesNumLimit, e.g. 31 IDs fail with the default limit of 30.
			if(isSeriesIDListEmpty(seriesIDListForCCF))
				throw new ACException(Messages.NULL_SERIES_ID_LIST);
			
			int tsNum = seriesIDListForCCF.size();
			if (tsNum < 2)
			{
		    	String number = "2";
		    	throw new ACException(Messages.INVALID_SERIES_NUM, number);
			}
				
			if (tsNum > seriesNumLimit)
		    	throw new ACException(Messages.INVALID_SERIES_NUM_FOR_CCF, seriesNumLimit);
		}
	
		if (useClusteringFlag)
		{
			// Fewer than 3 series: if another method is also on, clustering is turned off with a
			// warning (e.g. 2 series with ACF on); if clustering is the only method, it throws.
			if (numOfTimeSeries < 3) {
		    	String number = "3";
		    	if (isUseAutoFlag() || useACFFlag || usePACFFlag || useCCFFlag || useURTFlag) {
		    		TSEMessageService.getIntance().sendWarningMessage(Messages.CLUSTER_INVALID_SERIES_NUM, number);
		    		useClusteringFlag = false;
		    	}
		    	else throw new ACException("When doing clustering, the user must specify at least 3 time series.", Messages.INVALID_SERIES_NUM, number);
		    }
		    else
		    {
		    	// In automatic mode a maximum below the minimum is raised to it with a warning,
		    	// e.g. min 5 and max 3 become min 5 and max 5.
		    	if (detcClsNumMethod.toString().equals(DetermineNumMethod.DETERMINE_AUTO.toString())&&maxAutoClsNum < minAutoClsNum)
		    	{
		    		maxAutoClsNum = minAutoClsNum;
		    		TSEMessageService.getIntance().sendWarningMessage(Messages.CLUSTER_NUM_SPECIFY_IMPROPER);
		    	}
		    }
		}
	}

	/**
	 * Turns each series ID into a map from position to a one-value set: keys 0 to n-2 hold
	 * dimension values, and key dimFieldIndexList.size() holds the metric. The two key schemes
	 * meet only when each ID has one more element than there are dimensions. Keys are positions in
	 * the ID, not varList indexes.
	 */
	protected List<Map <Integer, Set<DataVal>>> toFilterDataList(VarList varList) {
		List<Map <Integer, Set<DataVal>>> filterDataList = null;
		
		if (!isSeriesIDListEmpty(seriesIDList)) {
			// The capacity is only a starting size; the list grows to one map per series ID.
			filterDataList = new ArrayList<Map <Integer, Set<DataVal>>>(1); 
			for (List<String> seriesID:seriesIDList)	
			{
				Map <Integer, Set<DataVal>> result = new HashMap<Integer, Set<DataVal>>();

				int index = 0; 
				for ( index = 0; index < seriesID.size() - 1; index ++ )
				{
					String name = seriesID.get(index);
					if(!isValidString(name))
						throw new ACException(ACMessages.SETTINGS_ERROR);

					
					Set<DataVal> filterValues = new HashSet<DataVal>();
						
					// Labels are the dimension encoder's categories 0..n-1 decoded to strings. The
					// filter value is the label's index as an Integer, e.g. labels
					// ["north","south"] turn "south" into 1. A name with no matching label throws.
					if (encodeFlag){
						Variable dimVar = varList.getVar(dimFieldIndexList.get(index).intValue());
						Encoder dimEncoder = dimVar.getEncoder();
						
						Variable newVar = dimVar.clone();
						newVar.setStorage(VariableStorage.Integer);
						
						CategoricalEncoder encoder = new CategoricalEncoder();
						List<String> labels = new ArrayList<String>(dimEncoder.getNumOfCategories());
						for (int j = 0; j < dimEncoder.getNumOfCategories(); j++) {
							encoder.encode(new IntVal(j));
							labels.add(dimEncoder.decode(j).toString());
						}
						encoder.setValueLabels(labels);
						newVar.setEncoder(encoder);
						dimVar.setRole(VariableRole.None);

						int encodeVar = labels.indexOf(name);
						if (encodeVar == -1)
							throw new ACException(ACMessages.SETTINGS_ERROR);
						// The index is turned to text and back, so the value matches the Integer
						// storage given to the encoded variable.
						filterValues.add(VarListHelper.toDataVal(String.valueOf(encodeVar), VariableStorage.Integer));

					} else
							filterValues.add(VarListHelper.toDataVal(name,VariableStorage.String));
						
					if (!filterValues.isEmpty()) {
						Set<DataVal> set = result.get(index);
						if(set != null)
							set.addAll(filterValues);
						else
							result.put(index, filterValues);
					}
				}
				
				// The last element is the metric name and goes through the same encode-or-string
				// choice as the dimensions.
				index = seriesID.size() - 1;
				Set<DataVal> filterValues = new HashSet<DataVal>();
				String metricName = seriesID.get(index);
				
				if (encodeFlag){
					Variable metricVar = varList.getVar(metricFieldIndex);
					Encoder metricEncoder = metricVar.getEncoder();
					
					Variable newVar = metricVar.clone();
					newVar.setStorage(VariableStorage.Integer);
					
					CategoricalEncoder encoder = new CategoricalEncoder();
					List<String> labels = new ArrayList<String>(metricEncoder.getNumOfCategories());
					for (int j = 0; j < metricEncoder.getNumOfCategories(); j++) {
						encoder.encode(new IntVal(j));
						labels.add(metricEncoder.decode(j).toString());
					}
					encoder.setValueLabels(labels);
					newVar.setEncoder(encoder);
					metricVar.setRole(VariableRole.None);
					
					// indexOf matches the decoded label text exactly, so the metric name must be
					// spelled as the encoder decodes it.
					int encodeVar = labels.indexOf(metricName);
					if (encodeVar == -1)
						throw new ACException(ACMessages.SETTINGS_ERROR);
					filterValues.add(VarListHelper.toDataVal(String.valueOf(encodeVar), VariableStorage.Integer));
				} else
					filterValues.add(VarListHelper.toDataVal(metricName, VariableStorage.String));
				
				if (!filterValues.isEmpty()) {
					// The metric is keyed by the number of dimension fields, one past the last
					// dimension key.
					Set<DataVal> set = result.get(dimFieldIndexList.size());
					if(set != null)
						set.addAll(filterValues);
					else
						result.put(dimFieldIndexList.size(), filterValues);
				}
			
				filterDataList.add(result);
			}
		}
		return filterDataList;
	}
	
	/**
	 * Rejects null and zero-length names.
	 */
	protected boolean isValidString(String name){
		if(name == null || name.isEmpty() || name == "")
			return false;
		return true;
	}
	
	/**
	 * Converts the value using the storage of the variable named dimName; a null result or a value
	 * its encoder marks invalid gives false.
	 */
	protected boolean isValidDimValue(VarList varList, int dimIndex, String dimName, String dimValue) {
		DataVal var = VarListHelper.toDataVal(dimValue, varList.getVar(dimName).getStorage());
		
		if(var.isNull()) return false;
    	
		if(varList.getVar(dimName).getEncoder().isInvalidValue(var))
			return false;
		return true;
	}
	
	/**
	 * These setters change flags after parsing without rerunning validateSettings, so checks such
	 * as clustering's 3-series minimum are not applied again.
	 */
	public void setUseAutoFlag(boolean useAutoFlag) {
		this.useAutoFlag = useAutoFlag;
	}
	public void setUseClusteringFlag(boolean useClusteringFlag) {
		this.useClusteringFlag = useClusteringFlag;
	}
	public void setUseURTFlag(boolean useURTFlag) {
		this.useURTFlag = useURTFlag;
	}
	public void setUsePACFFlag(boolean usePACFFlag) {
		this.usePACFFlag = usePACFFlag;
	}
	public void setUseCCFFlag(boolean useCCFFlag) {
		this.useCCFFlag = useCCFFlag;
	}
	public void setUseACFFlag(boolean useACFFlag) {
		this.useACFFlag = useACFFlag;
	}
}
