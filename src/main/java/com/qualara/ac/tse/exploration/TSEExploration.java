package com.qualara.ac.tse.exploration;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.actimeseries.meta.SeriesID;
import com.qualara.ac.actimeseries.meta.SeriesRecord;
import com.qualara.ac.tse.base.TSEMessageService;
import com.qualara.ac.tse.base.TSEUtility;
import com.qualara.ac.tse.i18n.Messages;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.ac.tse.statistics.impl.AutoCorrelation;
import com.qualara.ac.tse.statistics.impl.AutoMultivariateExploration;
import com.qualara.ac.tse.statistics.impl.AutoUnivariateExploration;
import com.qualara.ac.tse.statistics.impl.CorrelatedSeries;
import com.qualara.ac.tse.statistics.impl.CrossCorrelation;
import com.qualara.ac.tse.statistics.impl.MeanChangePointDetection;
import com.qualara.ac.tse.statistics.impl.SeasonalPatternAnalysis;
import com.qualara.ac.tse.statistics.impl.StdDevStat;
import com.qualara.ac.tse.statistics.impl.UnitRootTest;
import com.qualara.analyticframework.api.Traversable;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * TSE exploration class Exploratory analysis:
 * StdDev, ACF, PACF, MCP, URT, SeasonalPatternAnalysis, CCF
 * 
 */
public class TSEExploration {
	
	public String copyright() {
		return "Copyright Example Corp. 2011";
	}
	
	private static final Logger log = Logger.getLogger(TSEExploration.class); // Logger
	private transient int initCapacity; // Initial capacity
	private transient TSESettings settings; // TSE exploration settings
	private transient VarList varList; // The variable list

	protected List<String> serieIDList; // Store series ID (decoded if necessary)
	protected List<double[]> serieData; // Series data
	private List<StdDevStat> stdDevStatList; // Store descriptive statistic (standard deviation only)
	private List<AutoCorrelation> autoCorrList; // List storing auto-correlation
	private List<MeanChangePointDetection> mcpList; // List storing mean change point detection
	private List<MeanChangePointDetection> mcpDiffList; // List storing mean change point detection (difference series)
	private List<UnitRootTest> urtList; // List storing unit root test	
	private List<SeasonalPatternAnalysis> snPtnAnalysisList; // List storing seasonal pattern
	private List<CrossCorrelation> ccfList; // List storing cross-correlation
	private List<CorrelatedSeries> corrSeries; // List storing highly correlated series	
	
	/**
	 * The constructor of TSEExploration class
	 * Initialize TSEExploration object
	 * 
	 * @param settings
	 * 			The settings for TSEExploration
	 * @param varList
	 * 			The input variable list
	 */
	public TSEExploration(TSESettings settings, VarList varList){
		this.settings = settings;
		this.varList = varList;
		// The initial list capacity is capped at 500. For example, 10000 expected series start
		// every list at 500 slots, and the lists grow past that as records arrive.
		initCapacity = Math.min(settings.getNumOfSeries(), 500);
		createStatistics();
	}
	
	/**
	 * Process input records and perform the TSE exploration computation.
	 * 
	 * @param recordIterator
	 * 		The input record iterator
	 */
	public void processRecords(Traversable<? extends SeriesRecord> recordIterator) {
		
		if(log.isEnabledFor(Level.DEBUG)){
			log.debug("TSE exploration");
		}
		
		List<SeriesRecord> seriesInfo = new ArrayList<SeriesRecord>();
		
		// Retrieve each row from the input
		while (recordIterator.hasNext()) { // Read a row 
			SeriesRecord record = recordIterator.next(); // Retrieve a record
		    // The values are taken from the record as read, before any decoding. The decoded
		    // record below is built from the same series data, so the standard deviation matches
		    // whichever record is stored.
		    double[] values = record.getSeriesData(); // Assume only one double array
		    SeriesID seriesID = record.getSeriesID(); 	
		    
		    // check if series ID are encoded or not
		    TSEUtility.checkSeriesIDEncodedOrNot(settings, varList, seriesID);
		    
		    // Decode series ID if necessary
		    if(settings.isEncodeFlag()){
		    	SeriesID decodedSID = TSEUtility.decodeSeriesID(settings, varList, seriesID);
		    	// IDs are appended in read order, so position k here refers to the same series as
		    	// position k in seriesInfo.
		    	this.serieIDList.add(decodedSID.toString()); // Store decoded serie ID
		    	SeriesRecord newRecord = new SeriesRecord(decodedSID, record.getSeriesData(), record.getRawRecord());
		    	seriesInfo.add(newRecord);
		    }else{
		    	this.serieIDList.add(seriesID.toString()); // Store serie ID as read
		    	seriesInfo.add(record); 
		    }
		    
		    // One StdDevStat is added per record, in read order. Later steps look up the statistic
		    // for series i with stdDevStatList.get(i), so this list must stay parallel to
		    // seriesInfo and serieIDList.
		    if(stdDevStatList != null){
		    	// Compute descriptive statistic for the current input series 
		    	// The descriptive statistic will be used in the future computation
		    	StdDevStat stdDevStat = new StdDevStat();
				stdDevStat.compute(values);
				stdDevStatList.add(stdDevStat);
		    }
		}
		
		// With no input records, nothing beyond the ID and standard deviation steps runs, and
		// every result list stays empty.
		if(seriesInfo.size() == 0){
			return;
		}
	
		if (settings.isUseAutoFlag()) { // isAutoRelated
						
			if (seriesInfo.size() == 1) { // Univariate case
				
				// Check the number of time series
				if(settings.getExpectNumOfTimeSeries() <= settings.getSeriesNumLimit()){
					int actualNumOfTimeSeries =  seriesInfo.size();
					if(actualNumOfTimeSeries != settings.getExpectNumOfTimeSeries()){
						TSEMessageService.getIntance().sendWarningMessage(Messages.MISMATCH_NUM_OF_SERIES, new Object[]{actualNumOfTimeSeries, settings.getExpectNumOfTimeSeries()});
						settings.validateSettings(actualNumOfTimeSeries);
					}
				}
				
				// Perform univariate exploration(StdDev MCP ACF PACF URT)
				AutoUnivariateExploration autoUniExploration = new AutoUnivariateExploration(settings.getSnPeriod(), settings.getMaxCCFLag(), stdDevStatList.get(0));
				autoUniExploration.compute(seriesInfo.get(0).getSeriesData()); // Assume only one series			
				setUnivarExplorationResult(autoUniExploration);
				
			} else { // Multivariate case

				// Check the number of time series
				if(settings.getExpectNumOfTimeSeries() <= settings.getSeriesNumLimit()){
					int actualNumOfTimeSeries = seriesInfo.size();
					if(actualNumOfTimeSeries != settings.getExpectNumOfTimeSeries()){
						TSEMessageService.getIntance().sendWarningMessage(Messages.MISMATCH_NUM_OF_SERIES, new Object[]{actualNumOfTimeSeries, settings.getExpectNumOfTimeSeries()});
						settings.validateSettings(actualNumOfTimeSeries);
					}
					// This check is reached only when the expected count was within the limit. A
					// larger actual count stops processing with an exception that carries that
					// count.
					if(actualNumOfTimeSeries > settings.getSeriesNumLimit()){ // Rerun if the series number > series number limit
						throw new ACException(Messages.RERUN_WITH_CORRECT_NUM_OF_SERIES, new Object[]{actualNumOfTimeSeries});
					}
				}
			}
		} else { // Auto=off
			
			// Check the number of time series
			if(!settings.isUseClusteringFlag() && settings.getExpectNumOfTimeSeries() <= settings.getSeriesNumLimit()){
				int actualNumOfTimeSeries = seriesInfo.size(); 
				
				if(actualNumOfTimeSeries != settings.getExpectNumOfTimeSeries()){
					TSEMessageService.getIntance().sendWarningMessage(Messages.MISMATCH_NUM_OF_SERIES, new Object[]{actualNumOfTimeSeries, settings.getExpectNumOfTimeSeries()});
					settings.validateSettings(actualNumOfTimeSeries);
				}
			}
			
			for (int i = 0; i < seriesInfo.size(); i++) { // Outer loop			
				// Each test adds one entry per series, so these lists line up with seriesInfo when
				// their flag is on. With a flag off, the matching list stays empty.
				if ((settings.isUseACFFlag() || settings.isUsePACFFlag()) && autoCorrList != null) { // ACF and PACF						
					// The index i must match the StdDevStat for the same series. This holds
					// because stdDevStatList was filled in the same order as seriesInfo during the
					// read loop.
					AutoCorrelation autoCorrelation = new AutoCorrelation(settings.getMaxACFLag(), settings.getSigLevel(), settings.getStdErrMethod(), stdDevStatList.get(i));
					autoCorrelation.compute(seriesInfo.get(i).getSeriesData());
					autoCorrList.add(autoCorrelation);
				}

				if (settings.isUseCCFFlag() && ccfList != null) { // CCF		
					// The inner index starts at i + 1, so each unordered pair is computed once and
					// a series is never paired with itself. For example, 4 series give 6
					// cross-correlations: (0,1), (0,2), (0,3), (1,2), (1,3) and (2,3).
					for (int j = i + 1; j < seriesInfo.size(); j++) { // Inner loop						
						CrossCorrelation crossCorr = new CrossCorrelation(settings.getMaxCCFLag()
								, settings.getSigLevel()
								, seriesInfo.get(i).getSeriesID()
								, seriesInfo.get(j).getSeriesID()
								, stdDevStatList.get(i)
								, stdDevStatList.get(j));
						crossCorr.compute(seriesInfo.get(i).getSeriesData(), seriesInfo.get(j).getSeriesData());						
						ccfList.add(crossCorr);						
					}
				}

				if (settings.isUseURTFlag() && urtList != null) { // URT						
					UnitRootTest urt = new UnitRootTest(settings.getSigLevel(), settings.getUtrModelType(), settings.getUtrStatistic(), stdDevStatList.get(i));
					urt.compute(seriesInfo.get(i).getSeriesData());
					urtList.add(urt);
				}
				// Mean change point and seasonal pattern analysis are skipped if auto = off
			}
		}	
	}

	/**
	 * @return the serieIDList
	 */
	public List<String> getSerieIDList() {
		return serieIDList;
	}
	
	/**
	 * @return the serieData
	 */
	public List<double[]> getSerieData() {
		return serieData;
	}

	/**
	 * @return the stdDevStatList
	 */
	public List<StdDevStat> getStdDevStatList() {
		return stdDevStatList;
	}
	
	/**
	 * @return the autoCorrList
	 */
	public List<AutoCorrelation> getAutoCorrList() {
		return autoCorrList;
	}

	/**
	 * @return the mcpList
	 */
	public List<MeanChangePointDetection> getMcpList() {
		return mcpList;
	}

	/**
	 * @return the mcpDiffList
	 */
	public List<MeanChangePointDetection> getMcpDiffList() {
		return mcpDiffList;
	}
	
	/**
	 * @return the urtList
	 */
	public List<UnitRootTest> getUrtList() {
		return urtList;
	}

	/**
	 * @return the snPtnAnalysisList
	 */
	public List<SeasonalPatternAnalysis> getSnPtnAnalysisList() {
		return snPtnAnalysisList;
	}
	
	/**
	 * @return the ccfList
	 */
	public List<CrossCorrelation> getCcfList() {
		return ccfList;
	}

	/**
	 * @return the corrSeries
	 */
	public List<CorrelatedSeries> getCorrSeries() {
		return corrSeries;
	}	

	/**
	 * Initialize the member variables (all statistic lists).
	 */
	private void createStatistics() {
		
		// Every result list is created here as an empty list. The getters therefore return
		// non-null lists even before processRecords runs.
		serieIDList = new ArrayList<String>(initCapacity);
		serieData = new ArrayList<double[]>(initCapacity);
		stdDevStatList = new ArrayList<StdDevStat>(initCapacity);
		autoCorrList = new ArrayList<AutoCorrelation>(initCapacity);
		
		mcpList = new ArrayList<MeanChangePointDetection>(initCapacity);
		mcpDiffList = new ArrayList<MeanChangePointDetection>(initCapacity);
		urtList = new ArrayList<UnitRootTest>(initCapacity);
		snPtnAnalysisList = new ArrayList<SeasonalPatternAnalysis>(initCapacity);
		ccfList = new ArrayList<CrossCorrelation>(initCapacity);
		corrSeries = new ArrayList<CorrelatedSeries>(initCapacity);
	}
	
	/**
	 * Store univariate exploration results into each statistic list
	 * 
	 * @param result
	 * 		Results of univariate exploration
	 */
	private void setUnivarExplorationResult(AutoUnivariateExploration result){
		
		// Store univariate exploration results into each statistic list
		
		if(mcpList != null){
			mcpList.add(result.getMcp());
		}
		
		if(urtList != null){
			urtList.add(result.getUrt());
		}
		
		if(mcpDiffList != null){
			mcpDiffList.add(result.getMcpDiff());
		}
		
		if(autoCorrList != null){
			autoCorrList.add(result.getAutoCorr());
		}
		
		if(snPtnAnalysisList != null){
			snPtnAnalysisList.add(result.getSnPtnAnalysis());
		}	
	}

	/**
	 * Store multivariate exploration results into each statistic list
	 * 
	 * @param result
	 * 		Results of multivariate exploration
	 */
	private void setMultivarExplorationResult(AutoMultivariateExploration result){
		
		List<AutoUnivariateExploration> autoUniExpResults = result.getAutoUniExpList();
		// Results are stored in the order of the multivariate result's list, one univariate entry
		// per series.
		for(int i=0; i<autoUniExpResults.size(); i++){
			setUnivarExplorationResult(result.getAutoUniExpList().get(i));
		}
		// The CCF and correlated series lists are replaced by the result's own lists, not appended
		// to. Anything added to them earlier is dropped.
		ccfList = result.getCcfList();
		corrSeries = result.getCorrSeries();	
	}
}
