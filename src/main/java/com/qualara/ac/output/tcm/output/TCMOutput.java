/*
 * Holds the results of a temporal causal model run and turns them into visualization JSON. Its
 * inputs are the per-target model XMLs, the shared stat XML, the target/predictor graph, the
 * optional time-series data-prep output, the input records and the analysis lists. Setters fill
 * these in, and init() must run after the settings and model list are set. init configures the
 * shared TSHelper, builds model statistics, picks default targets and extracts time series values.
 * getStatsJson then loads extractor classes by name, hands each this object through a parameter
 * map, and merges their JSON with a data-model description through a template. Scenario values and
 * outlier root cause analysis are built lazily and cached in fields.
 */
package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.tcm.data.OutlierDetection;
import com.qualara.ac.output.tcm.data.RootCauseAnalysis;
import com.qualara.ac.output.tcm.data.ScenarioAnalysis;
import com.qualara.ac.output.tcm.handlers.TCMResourceLoader;
import com.qualara.ac.output.tcm.settings.TCMOutputSettings;
import com.qualara.ac.output.tcm.util.OutlierRootCauseAnalysis;
import com.qualara.ac.output.tcm.util.ScenarioValues;
import com.qualara.ac.output.tcm.util.TimeSeriesValues;
import com.qualara.ac.output.tcm.util.Utility;
import com.qualara.ac.output.tcm.xmldata.Predictor;
import com.qualara.ac.output.tcm.xmldata.Predictors;
import com.qualara.ac.output.tcm.xmldata.SettingParameter;
import com.qualara.ac.output.tcm.xmldata.StatXML;
import com.qualara.ac.output.tcm.xmldata.TCMXML;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.Value;
import com.qualara.ac.outputcommon.timeseries.data.TSDPDataQuality;
import com.qualara.ac.outputcommon.timeseries.data.TSDPNonStdTimeInnerOutput;
import com.qualara.ac.outputcommon.timeseries.data.TSDPOutput;
import com.qualara.ac.output.aobase.OutputDataObject;
import com.qualara.ac.output.aobase.LocalizationProcessor;
import com.qualara.ac.output.common.FieldsHandler;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ResourceLoaderBase;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.DPNonStdTimeValue;
import com.qualara.ac.output.common.data.TSHelper;
import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.output.common.data.field.OutputDataModelField;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.targetpredictormap.TargetPredictorMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TCMOutput extends OutputDataObject
{

	private Logger log = LogManager.getLogger(TCMOutput.class);
	
	/**
	 * One model XML per target series; getTCMXML finds an entry by its target field, and init
	 * feeds the whole list to the model statistics.
	 */
	private List<TCMXML> tcmXMLList;
	
	private List<OutlierDetection> tcmodList;
	
	private List<ScenarioAnalysis> tcmsaList;
	
	private List<RootCauseAnalysis> tcmrcaList;
	
	private StatXML tcmStatXML;
	
	/**
	 * Target/predictor graph addressed by series index; getPredictors and getTargets return null
	 * and isTargetModel returns false when it is unset.
	 */
	private TargetPredictorMap tcmGraph;
	
	/**
	 * Data-prep output; when null, init leaves tsHelper unconfigured and getDataModel uses only
	 * the stat XML fields.
	 */
	private TSDPOutput tsdpOutput;
	
	private DataModel inputDataModel;
	
	private RecordIterator inputRecordIter;
	
	private TCMOutputSettings tcmOutputSettings; 
	
	private Map<String, TSDPDataQuality> tsdpDataQualityMap;
	
	/**
	 * Shared helper with time field, formats, metric and dimension fields and max lag; init fills
	 * it and setTsHelper can replace it.
	 */
	private TSHelper tsHelper = new TSHelper();
	
	private com.qualara.ac.output.tcm.util.ModelStatistics modelStatsHolder = new com.qualara.ac.output.tcm.util.ModelStatistics();
	
	/**
	 * Keyed by target series; stays null when extraction in init fails, so every lookup then
	 * returns null.
	 */
	private Map<String, TimeSeriesValues> tsValuesHolderMap;
	
	private OutlierRootCauseAnalysis outlierRootCause;
	
	private ScenarioValues sv;
	
	/**
	 * True means targets come from the settings; false means init chose defaultTargetsList from
	 * top models or scenario targets.
	 */
	private boolean useSettingTargets;
	
	private List<String> defaultTargetsList;
	
	/**
	 * tcmOutputSettings and tcmXMLList must be set before this runs because both are dereferenced
	 * unconditionally. Time series extraction runs last, after tsHelper and the default targets
	 * are ready, since it receives this object.
	 */
	public void init()
	{
		// Both sources are needed to configure tsHelper; if either is missing, tsHelper keeps
		// whatever values it already had.
		if(tsdpOutput != null && tcmStatXML != null)
		{
			tsHelper.setValuesFieldName(tsdpOutput.getFieldName().getValuesFieldName());
			tsHelper.setDateTimeFormat(tsdpOutput.getOutput().getTimeFormat());			
			tsHelper.setTimeField(tsdpOutput.getSettings().getDateTimeField());
			String outputInterval = tsdpOutput.getSettings().getOutputInterval();
			// Time is non-standard only when the output interval is exactly "CYCLIC_PERIOD"; a
			// null interval counts as standard.
			tsHelper.setNonStdTime(outputInterval == null ? false : outputInterval.equals("CYCLIC_PERIOD"));	
			tsHelper.setEncoded(tcmOutputSettings.isEncoded());
			tsHelper.setTimeZone(getOutputSettings().getTimeZone());
			tsHelper.setLocale(getOutputSettings().getClientLocale());
		
			// set dateTime pattern
			TimeFormat timeFormat= TimeFormat.valueOf(getTSDPOutput().getOutput().getTimeFormat()); 
			com.qualara.ac.output.xmldata.statxml.datamodel.DataModel tsdpDM = tsdpOutput.getInnerUsedInfo().getDataModel();
			// When the data-prep data model exists, the pattern also uses the time field's own
			// definition; otherwise only the format is used.
			if(tsdpDM != null)
			{
				tsHelper.setDateTimePattern(getOutputSettings().getDateTimeFormat(timeFormat, 
								tsdpDM.getFieldByName(tsHelper.getTimeField())));
			}
			else
			{
				tsHelper.setDateTimePattern(getOutputSettings().getDateTimeFormat(timeFormat));
			}
			
			// Cyclic and period fields are only meaningful, and only set, for non-standard time.
			if(tsHelper.isNonStdTime())
			{
				tsHelper.setCycleFieldList(tsdpOutput.getSettings().getCyclicFieldList());
				tsHelper.setPeriodField(tsdpOutput.getSettings().getPeriodField());
			}
			
			// set value fields and dimensions fields
			String metricFieldName = tsdpOutput.getFieldName().getMetricFieldName();
			List<String> dimFieldNames = tsdpOutput.getFieldName().getDimFieldNameList();
			// A null list is replaced so the contains and add calls below work; dimension names
			// found in the stat XML are appended to it.
			if(dimFieldNames == null)
			{
				dimFieldNames = new ArrayList<String>();
			}
			List<Field> fields = tcmStatXML.getDataModel().getFieldList();
			
			Map<String, List<String>> dimFieldNamesMap = new HashMap<String, List<String>>();
			Map<String, Field.Field_Storage> dimFieldTypeMap = new HashMap<String, Field.Field_Storage>();
			// With encoded series IDs, values and storage are read from the base field rather than
			// from the field itself.
			boolean encodedSeriesID = tsdpOutput.getSettings().isEncodeSeriesID();
			tsHelper.setEncodedSeriesID(encodedSeriesID);	// set encoded series id
			for(Field field: fields)
			{
				String name = field.getName();
				// The metric field's values become the list of metric names.
				if(name.equals(metricFieldName))
				{
					Iterator<Value> values = null;
					Field.Field_Storage storage = null;
					if(encodedSeriesID)
					{
						values = field.getBaseField().getValueList().iterator();
						storage = field.getBaseField().getStorage();
					}
					else
					{
						values = field.getValueList().iterator();
						storage = field.getStorage();
					}
					List<String> metrics = new ArrayList<String>();
					while(values.hasNext())
					{
						Value current = values.next();
						metrics.add(current.getValue());
					}
					tsHelper.setMetricFieldNames(metrics);
					tsHelper.setMetricFieldName(name);
					tsHelper.setMetricFieldType(storage);
				}
				else if(dimFieldNames.contains(name) || !name.equals(tsHelper.getValuesFieldName()))
				{
					Iterator<Value> values = null;
					Field.Field_Storage storage = null;
					if(encodedSeriesID)
					{
						values = field.getBaseField().getValueList().iterator();
						storage = field.getBaseField().getStorage();
					}
					else
					{
						values = field.getValueList().iterator();
						storage = field.getStorage();
					}
					List<String> dimensions = new ArrayList<String>();
					while(values.hasNext())
					{
						Value current = values.next();
						dimensions.add(current.getValue());
					}						
					dimFieldNamesMap.put(name, dimensions);
					dimFieldTypeMap.put(name, storage);
					// This check keeps dimension names unique when appending fields that were not
					// already listed.
					if(!dimFieldNames.contains(name))
					{
						dimFieldNames.add(name);
					}
				}
			}
			
			tsHelper.setDimsions(dimFieldNamesMap);
			tsHelper.setDimFieldNames(dimFieldNames);
			tsHelper.setDimensionsTypeMap(dimFieldTypeMap);
			
			// max lag
			int maxLag = 0;
			Iterator<SettingParameter> iter = tcmStatXML.getBuildSettings().iterator();
			while(iter.hasNext())
			{
				SettingParameter para = iter.next();
				String name = para.getName();
				if(name.equals("maxLag"))
				{
					String value = Utility.getAttributeValue(para, "value");
					if(value != null)
					{
						maxLag = Integer.parseInt(value);
					}							
					break;
				}
			}
			tsHelper.setMaxLag(maxLag);
		}
		
		//init TCM model statistics
		modelStatsHolder.init(tcmXMLList.iterator());
		// Top targets are chosen only when a quality criterion and either a count or a percent are
		// given; a count takes precedence over a percent.
		if(tcmOutputSettings.getTopModelQaulity()!=null && (tcmOutputSettings.getTopModel()!=null || tcmOutputSettings.getTopModelPercent()!=null))
		{
			if(tcmOutputSettings.getTopModel()!=null)
			{
				defaultTargetsList = modelStatsHolder.getTopTargets(tcmOutputSettings.getTopModel(), tcmGraph, tcmOutputSettings.getTopModelQaulity());
			}
			else
			{
				// Integer math truncates, so 25 percent of 10 targets gives 25*10/100 = 2 targets,
				// and 15 percent of 10 gives 1.
				defaultTargetsList = modelStatsHolder.getTopTargets((tcmOutputSettings.getTopModelPercent().intValue()*tcmGraph.getAllTargetSeries().size()/100), 
						tcmGraph, tcmOutputSettings.getTopModelQaulity());
			}	
			
			useSettingTargets = false;
		}
		else
		{
			useSettingTargets = true;
		}
		
		// set default targets based on defined scenario targets
		if(tcmOutputSettings.getAutoScenarioTargetDetection()!=null && tcmOutputSettings.getAutoScenarioTargetDetection() == true)
		{
			useSettingTargets = false;
			defaultTargetsList = new ArrayList<String>();
			for(String id: getScenarioValues().getTargets())
			{
				defaultTargetsList.add(id);
			}
		}
		//init time series values
		try
		{
			tsValuesHolderMap = TimeSeriesValues.extract(this);
		}
		catch(Exception e)
		{
			//Any failure in data part will not affect the usage of TCM
			log.trace("Exception happened when extract data from input data!",e);
			tsValuesHolderMap = null;
		}
	}
	
	public String getSummaryInsightId()
	{
		return null;
	}
	
	/**
	 * Each requested visualization names an extractor class in its vis_clazz parameter. The class
	 * is loaded from this package and must extend TCMExtractorBase and have a no-arg constructor.
	 * A failing extractor is logged and skipped, so the others still render. Results are keyed by
	 * each extractor's description key, and a later duplicate key overwrites an earlier one.
	 */
	public String getStatsJson(String local, Map<String, List<ParameterTuple>> requestVisParaMap, String descriptionVm)
	{
		// generate visualization related paramters map
		Iterator<String> visIter = requestVisParaMap.keySet().iterator();
		
		// generate common object map
		Map<ParametersType, Object> resMap = new HashMap<ParametersType, Object>();
		// One map is shared by all extractors; VISPARAS is overwritten for each visualization
		// before Extract runs.
		resMap.put(ParametersType.TCMOUTPUT, this);
		
		// generate table generator
		LocalizationProcessorBase process = new LocalizationProcessor(local);
		ResourceLoaderBase loader = this.getResourceLoader();
		TableGenerator tableGen = new TableGenerator(process, loader);
		
		Map<String, String> statsJsonMap = new HashMap<String, String>();
		while(visIter.hasNext())
		{
			String visName = visIter.next();
			Map<ParameterTuple.ParameterKey, Object> visParaMap = ParameterTuple.parse(requestVisParaMap.get(visName));
			String artifact = (String)visParaMap.get(ParameterTuple.ParameterKey.vis_clazz);
			TCMExtractorBase extractor;
			try 
			{
				extractor = (TCMExtractorBase)Class.forName("com.qualara.ac.output.tcm.output." + artifact).newInstance();
				resMap.put(ParametersType.VISPARAS, requestVisParaMap.get(visName));
				extractor.Extract(resMap);
				// Only extractors that validate contribute JSON.
				if(extractor.Validate())
				{
					String json = extractor.Generator(tableGen , Template_Path(), requestVisParaMap.get(visName));
					String jsonKey = extractor.getDescriptionKey();
					statsJsonMap.put(jsonKey, json);
					
					if(extractor.hasAdditionalData())
					{
						String addJson = extractor.genAdditionalData(tableGen , Template_Path(), requestVisParaMap.get(visName));
						// Extra JSON is stored beside the main entry under the key with "-addjson"
						// appended, for example "Chart" and "Chart-addjson".
						statsJsonMap.put(jsonKey + "-addjson", addJson);
					}
				}
			} 
			catch (IllegalAccessException e)
			{
				log.trace(e.getMessage(), e);
			} 
			catch (InstantiationException e)
			{
				log.trace(e.getMessage(), e);
			} 
			catch (ClassNotFoundException e)
			{
				log.trace(e.getMessage(), e);
			}
			catch (Exception e)
			{
				log.trace(e.getMessage(), e);
			}
		}
		
		// add data model description here
		statsJsonMap.put("DataModel", this.getDataModel());
        return tableGen.Generator(Template_Path() + descriptionVm, statsJsonMap);
	}
	
	public String getDataModel()
	{
		// Requires tcmStatXML; the stat XML fields are merged with the data-prep fields when those
		// exist.
		FieldsHandler handler = new FieldsHandler(tcmStatXML.getDataModel().getFieldList());
        if( tsdpOutput != null && tsdpOutput.getInnerUsedInfo().getDataModel() != null )
            handler.mergeDPDataModel( tsdpOutput.getInnerUsedInfo().getDataModel().getFieldList() );
        List< OutputDataModelField > fields = handler.getFields();
        
        com.qualara.ac.output.common.DataModel dataModel = new com.qualara.ac.output.common.DataModel( fields, tcmStatXML.getDataModel().getFieldFormats());
        
        return dataModel.generateDataModel();
	}
	
	protected String Template_Path()
	{
		return "com/qualara/ac/output/tcm/vm/";
	}
	
	/**
	 * Linear scan that returns the first model whose target field equals target; it returns null
	 * for a null list, a null target or no match.
	 */
	public TCMXML getTCMXML(String target)
	{
		if(tcmXMLList == null)
		{
			return null;
		}
		if(target == null)
		{
			return null;
		}
		for(int i = 0; i < tcmXMLList.size(); i ++)
		{
			TCMXML tcmXML = tcmXMLList.get(i);
			if(tcmXML.getTemporalCausalModeling().getTargetField().equals(target))
			{
				return tcmXML;
			}
		}
		
		return null;
	}
	
	public TSHelper getTsHelper()
	{
		return tsHelper;
	}
	
	public com.qualara.ac.output.tcm.util.ModelStatistics getModelStatsHolder()
	{
		return this.modelStatsHolder;
	}
	
	public List<TCMXML> getTCMXMLList()
	{
		return this.tcmXMLList;
	}
	
	public StatXML getTCMStatXML()
	{
		return this.tcmStatXML;
	}
	
	public TargetPredictorMap getTCMGraph()
	{
		return this.tcmGraph;
	}
	
	public TSDPOutput getTSDPOutput()
	{
		return this.tsdpOutput;
	}

	public DataModel getInputDataModel()
	{
		return this.inputDataModel;
	}
	
	public RecordIterator getRecordIterator()
	{
		return this.inputRecordIter;
	}
	
	public List<String> getPredictors(String id, int distance, boolean include)
	{
		if(this.tcmGraph == null)
		{
			return null;
		}
		// Each set holds the predictor indices for one lag distance; all sets are flattened into
		// series names and duplicates across sets are kept.
		List<Set<Integer>> indexCol = tcmGraph.getPredictorIndexSetList(id, distance, include);
		List<String> aList = new ArrayList<String>(indexCol.size());
		for(Set<Integer> indexSet: indexCol)
		{
			for(Integer index: indexSet)
			{
				aList.add(tcmGraph.getSeries(index));
			}
		}		
		return aList;
	}
	
	public void setTcmXMLList(List<TCMXML> tcmXMLList)
	{
		this.tcmXMLList = tcmXMLList;
	}
	
	public void setTcmStatXML(StatXML tcmStatXML)
	{
		this.tcmStatXML = tcmStatXML;
	}
	
	public void setTcmGraph(TargetPredictorMap tcmGraph)
	{
		this.tcmGraph = tcmGraph;
	}
	
	public void setTsdpOutput(TSDPOutput tsdpOutput)
	{
		this.tsdpOutput = tsdpOutput;
	}

	public void setInputDataModel(DataModel inputDataModel)
	{
		this.inputDataModel = inputDataModel;
	}
	
	public void setInputRecordIter(RecordIterator inputRecordIter)
	{
		this.inputRecordIter = inputRecordIter;
	}
	
	public Integer getForecastedTimePoint()
	{			
		// Without settings, 0 forecast points is reported.
		if(getOutputSettings() == null)
			return 0;
		else 
			return getOutputSettings().getForecastedTimePoint();
	}
	
	public List<OutlierDetection> getOutlierDetectionList()
	{
		return this.tcmodList;
	}
	
	public List<ScenarioAnalysis> getScenarioAnalysisList()
	{
		return this.tcmsaList;
	}
	
	public List<RootCauseAnalysis> getRootCauseAnalysisList()
	{
		return this.tcmrcaList;
	}
	
	public void setOutlierDetectionList(List<OutlierDetection> tcmodList) 
	{
		this.tcmodList = tcmodList;
	}

	public void setScenarioAnalysisList(List<ScenarioAnalysis> tcmsaList) 
	{
		this.tcmsaList = tcmsaList;
	}

	public void setRootCauseAnalysisList(List<RootCauseAnalysis> tcmrcaList) 
	{
		this.tcmrcaList = tcmrcaList;
	}
	
	public ScenarioAnalysis getScenarioAnalysis()
	{
		// Only the first scenario analysis is used; it returns null when the list is null or
		// empty.
		if(this.tcmsaList!=null)
		{
			if(!tcmsaList.isEmpty())
			{
				return this.tcmsaList.get(0);
			}
		}
		return null;
	}
	
	public ScenarioValues getScenarioValues()
	{
		// ScenarioValues is built once from this object and then reused.
		if(sv == null)
		{
			sv = new ScenarioValues();
			sv.extractValues(this);
		}
		return sv;
	}
	
	public RootCauseAnalysis getRootCauseAnalysis(String target)
	{
		// Each analysis's target setting is converted by tsHelper.toTimeSeries before comparison;
		// tcmrcaList must be non-null here.
		if(target==null||(target!=null&&target.isEmpty()))
			return null;
		for(RootCauseAnalysis rca: tcmrcaList)
		{
			String setting_tar = tsHelper.toTimeSeries(rca.getAnalysisSettings().getTargetTimeSeries());
			if(setting_tar.equals(target))
				return rca;
		}
		return null;
	}
	
	public boolean isTargetModel(String target)
	{
		if(this.tcmGraph != null)
		{
			return tcmGraph.getAllTargetSeries().contains(target);
		}
		else
			return false;
	}
	
	public TimeSeriesValues getTimeSeriesValuesHolder(String target)
	{
		if(tsValuesHolderMap == null)
		{
			return null;
		}
		// An unknown target and a failed extraction both yield null.
		if(tsValuesHolderMap.containsKey(target))
		{
			return tsValuesHolderMap.get(target);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Get target series list based on specified predictor. Also consider lag number.
	 * 
	 * @param input series id that acts as predictor
	 * @param distance lag number
	 * @param include
	 * 		whether the input series itself is included
	 * @return all target time series currently which list the specified predictor in predictor list.
	 */
	public List<String> getTargets(String input, int distance, boolean include)
	{
		if(this.tcmGraph != null)
		{
			List<String> temp = new ArrayList<String>();
			List<Set<Integer>> index_li = tcmGraph.getTargetIndexSetList(input, distance);
			if(index_li!=null)
			{
				for(Set<Integer> index_ts: index_li)
				{
					Iterator<Integer> indexIter = index_ts.iterator();
					while(indexIter.hasNext())
					{
						Integer index = indexIter.next();
						// When include is false, only the input's own index is skipped; distance
						// goes to the graph, but include is applied here.
						if(!include && tcmGraph.getSeriesIndex(input)==index)
							continue;
						temp.add(tcmGraph.getSeries(index));
					}
				}
			}
			return temp;
		}
		else
			return null;
	}
	
	public TCMOutputSettings getOutputSettings()
	{
		return this.tcmOutputSettings;
	}
	
	public void setOutputSettings(TCMOutputSettings tcmOutputSettings)
	{
		this.tcmOutputSettings = tcmOutputSettings;
	}
	
	/**
	 * Get pValue of predictor which impacts on target
	 * 
	 * @param aTarget target time series name
	 * @param series predictor time series name
	 * @return pValue of predictor which impacts on target
	 */
	public double getPValue(String aTarget, String series)
	{
		// Requires a model for aTarget, since its predictors are read directly from it.
		TCMXML tcmxml= this.getTCMXML(aTarget);
		Predictors predictors = tcmxml.getTemporalCausalModeling().getPredictors();
		// 0.1 is returned when series is not among the target's predictors; otherwise the
		// significance of the first predictor with that name is used.
		double pValue = 0.1;
		for(Predictor pre: predictors.getPredictorList())
		{
			if(pre.getName().equals(series))
			{
				pValue = pre.getSig();
				break;
			}
		}
		return pValue;
	}
	
	public OutlierRootCauseAnalysis getOutlierRootCauseAnalysis()
	{
		if(this.outlierRootCause == null)
		{
			this.outlierRootCause = new OutlierRootCauseAnalysis();
			// On a failed init the field is reset to null, so the next call tries again.
			if(!this.outlierRootCause.init(this))
			{
				log.trace("[TCM]Init outlier root cause analysis failed.");
				this.outlierRootCause = null;
			}
		}
		
		return this.outlierRootCause;
	}
	
	public DPNonStdTimeValue getDPNonStdTimeValue()
	{
		if(this.tsdpOutput == null)
			return null;
		else
		{
			// The anonymous view reads tsdpOutput when its methods are called, not when it is
			// created; getTimeVariable casts the output to the non-standard-time inner output
			// type.
			DPNonStdTimeValue nonStdTimeValue = new DPNonStdTimeValue()
					{
						public JSONObject getTimeVariable()
						{
							return ((TSDPNonStdTimeInnerOutput)(Object)TCMOutput.this.tsdpOutput.getOutput()).getTimeVariable();
						}
	
						public List<String> getCyclicFieldList()
						{
							return TCMOutput.this.tsdpOutput.getSettings().getCyclicFieldList();
						}
					};
					
					return nonStdTimeValue;
		}
	}
	
	/**
	 * Set TSDP data quality map
	 * 
	 * @param tsdpDataQualityMap TSDPOutput related data quality map
	 */
	public void setTsdpDataQualityMap(Map<String, TSDPDataQuality> tsdpDataQualityMap) 
	{
		this.tsdpDataQualityMap = tsdpDataQualityMap;
	}
	/**
	 * Get TSDP data quality map
	 * 
	 * @return TSDP data quality map
	 */
	public Map<String, TSDPDataQuality> getTsdpDataQualityMap() 
	{
		return tsdpDataQualityMap;
	}
	
	protected ResourceLoaderBase getResourceLoader()
	{
		// Each call creates a new loader; getStatsJson uses it for its TableGenerator.
		return new TCMResourceLoader();
	}

	public void setTsHelper(TSHelper newTsHelper) 
	{
		this.tsHelper = newTsHelper;
	}
	
	public boolean isUseSettingTargets()
	{
		return this.useSettingTargets;
	}
	
	public void setUseSettingTargets(boolean useSettingTargets)
	{
		this.useSettingTargets = useSettingTargets;
	}
	
	public List<String> getDefaultTargets()
	{
		return this.defaultTargetsList;
	}	
}
