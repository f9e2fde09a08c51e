package com.qualara.ac.tse.output;

import com.qualara.ac.tse.cluster.ClusterResults;
import com.qualara.ac.tse.statistics.impl.AutoCorrelation;
import com.qualara.ac.tse.statistics.impl.CorrelatedSeries;
import com.qualara.ac.tse.statistics.impl.CrossCorrelation;
import com.qualara.ac.tse.statistics.impl.MeanChangePointDetection;
import com.qualara.ac.tse.statistics.impl.SeasonalPatternAnalysis;
import com.qualara.ac.tse.statistics.impl.UnitRootTest;

import java.util.List;

/**
 * All kinds of Result contains this class
 * */
public class TSEResults {
    public String copyright(){return "Copyright Example Vendor 2011";}
    /**
     * Total number of the time series.
     * */
    protected long actualTSNum;
    /**
     * List of the serie IDs.
     * */
    protected List<String> serieIDList;
    /**
     * List of the series data.
     * */
    protected List<double[]> serieData;
    /**
     * List of the auto correlation to the each series.
     * */
    protected List<AutoCorrelation> autoCorrList;
    /**
     * Mean change point results for each series.
     */
    protected List<MeanChangePointDetection> mcpList;
    /**
     * Mean change point results for the differenced series.
     */
    protected List<MeanChangePointDetection> mcpDiffList;
    /**
     * Unit root test results for each series.
     */
    protected List<UnitRootTest> urtList;
    /**
     * Seasonal pattern analysis results for each series.
     */
    protected List<SeasonalPatternAnalysis> snPtnAnalysisList;
    /**
     * Cross-correlation results between pairs of series.
     */
    protected List<CrossCorrelation> ccfList;
    /**
     * Pairs of series found to be correlated.
     */
    protected List<CorrelatedSeries> corrSeries;
    /**
     * Clustering outcome across all series.
     */
    protected ClusterResults clusterResult;
    /**
     * Returns the actualTSNum.
	 * @return the actualTSNum
	 */
	public long getActualTSNum() {
		// Returns the value as it was set; no count is derived from serieIDList.
		return actualTSNum;
	}
	/**
     * Set the value of actualTSNum.
	 * @param actualTSNum the actualTSNum to set
	 */
	public void setActualTSNum(long actualTSNum) {
		this.actualTSNum = actualTSNum;
	}
	/**
     * Returns the value of the serieIDList.
	 * @return the serieIDList
	 */
	public List<String> getSerieIDList() {
		// Returns the stored list without copying it, so changes made through it are seen by every
		// holder.
		return serieIDList;
	}
	/**
     * Set the value of serieIDList.
	 * @param serieIDList the serieIDList to set
	 */
	public void setSerieIDList(List<String> serieIDList) {
		// Keeps the caller's list reference as it is; no copy is made.
		this.serieIDList = serieIDList;
	}
	/**
     * Returns the value of serieData.
	 * @return the serieData
	 */
	public List<double[]> getSerieData() {
		// Each array holds one series' values, presumably in the same order as serieIDList.
		return serieData;
	}
	/**
     * Set the value of serieData.
	 * @param serieData the serieData to set
	 */
	public void setSerieData(List<double[]> serieData) {
		// Stores the reference; later changes to the arrays show up here.
		this.serieData = serieData;
	}
	/**
     * Get the autoCorrList.
	 * @return the autoCorrList
	 */
	public List<AutoCorrelation> getAutoCorrList() {
		return autoCorrList;
	}
	/**
     * Set the value of autoCorrList.
	 * @param autoCorrList the autoCorrList to set
	 */
	public void setAutoCorrList(List<AutoCorrelation> autoCorrList) {
		this.autoCorrList = autoCorrList;
	}
	/**
     * Returns the value of mcpList.
	 * @return the mcpList
	 */
	public List<MeanChangePointDetection> getMcpList() {
		return mcpList;
	}
	/**
     * set the value of mcpList.
	 * @param mcpList the mcpList to set
	 */
	public void setMcpList(List<MeanChangePointDetection> mcpList) {
		this.mcpList = mcpList;
	}
	/**
     * Returns the mcpDiffList.
	 * @return the mcpDiffList
	 */
	public List<MeanChangePointDetection> getMcpDiffList() {
		return mcpDiffList;
	}
	/**
     * Set the value of mcpDiffList.
	 * @param mcpDiffList the mcpDiffList to set
	 */
	public void setMcpDiffList(List<MeanChangePointDetection> mcpDiffList) {
		this.mcpDiffList = mcpDiffList;
	}
	/**
     * Returns the value of urtList.
	 * @return the urtList
	 */
	public List<UnitRootTest> getUrtList() {
		return urtList;
	}
	/**
     * Set the value of urtList.
	 * @param urtList the urtList to set
	 */
	public void setUrtList(List<UnitRootTest> urtList) {
		this.urtList = urtList;
	}
	/**
     * Returns the value of snPtnAnalysisList.
	 * @return the snPtnAnalysisList
	 */
	public List<SeasonalPatternAnalysis> getSnPtnAnalysisList() {
		return snPtnAnalysisList;
	}
	/**
     * Set the value of snPtnAnalysisList.
	 * @param snPtnAnalysisList the snPtnAnalysisList to set
	 */
	public void setSnPtnAnalysisList(List<SeasonalPatternAnalysis> snPtnAnalysisList) {
		this.snPtnAnalysisList = snPtnAnalysisList;
	}
	/**
     * Returns the value of ccfList.
	 * @return the ccfList
	 */
	public List<CrossCorrelation> getCcfList() {
		return ccfList;
	}
	/**
     * Set the value of ccfList.
	 * @param ccfList the ccfList to set
	 */
	public void setCcfList(List<CrossCorrelation> ccfList) {
		this.ccfList = ccfList;
	}
	/**
     * Returns the value of corrSeries.
	 * @return the corrSeries
	 */
	public List<CorrelatedSeries> getCorrSeries() {
		return corrSeries;
	}
	/**
     * Set the value of corrSeries.
	 * @param corrSeries the corrSeries to set
	 */
	public void setCorrSeries(List<CorrelatedSeries> corrSeries) {
		this.corrSeries = corrSeries;
	}
	/**
     * Returns the value of clusterResult.
	 * @return the clusterResult
	 */
	public ClusterResults getClusterResult() {
		// Null until it is set.
		return clusterResult;
	}
	/**
     * Set the value of clusterResult.
	 * @param clusterResult the clusterResult to set
	 */
	public void setClusterResult(ClusterResults clusterResult) {
		this.clusterResult = clusterResult;
	}

 
}
