/*
 * Keeps series records together with a StdDevStat for each record and a CrossCorrelation for every
 * pair of records, so pairwise results can be built one record at a time and then combined across
 * results. update adds one record and correlates it with each record already held; merge
 * correlates every local record with every record of another result, then appends that result's
 * records, stats, correlations and univariate ids. seriesRecords and stdDevStats are parallel
 * lists, with index i of one belonging to index i of the other, and both methods rely on this when
 * they pair stdDevStats.get(i) with seriesRecords.get(i). writeObject and readObject share one
 * field order: lag, sigLevel, then a count followed by items for records, stats, correlations and
 * univariate ids.
 */
package com.qualara.ac.tse.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.actimeseries.meta.SeriesID;
import com.qualara.ac.actimeseries.meta.SeriesRecord;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.ac.tse.statistics.impl.CrossCorrelation;
import com.qualara.ac.tse.statistics.impl.StdDevStat;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CCFAndUnivariateResult implements ACSerializable, Mergeable<CCFAndUnivariateResult> {

	/**
	 *  Serial version ID
	 */
	private static final long serialVersionUID = 6704674676889223097L;

	/**
	 * Read by update on every call for the lag and significance level; merge uses the lag and
	 * sigLevel copies instead, and only those copies are written by writeObject.
	 */
	private TSESettings settings;

	// the series records seen so far
	private List<SeriesRecord> seriesRecords;

	// cross correlations between pairs of series
	private List<CrossCorrelation> correlations;
	
	/**
	 * Holds one stat per entry of seriesRecords, at the same index.
	 */
	private List<StdDevStat> stdDevStats;
	
	/**
	 * Filled only through addUnivariateIds and merge; update never touches it.
	 */
	private List<SeriesID> univariateIds;

	// how many results have been merged together by this instance
	private int mergedCount = 1;

	// the lag parameter for ccf calculation
	private int lag = 0;

	// the significant level
	private double sigLevel = 0.0;

	/**
	 * Empty constructor
	 */
	public CCFAndUnivariateResult() {
		// lag and sigLevel keep 0 and 0.0 here until readObject sets them.
		seriesRecords = new ArrayList<SeriesRecord>();
		correlations = new ArrayList<CrossCorrelation>();
		stdDevStats = new ArrayList<StdDevStat>();
		univariateIds = new ArrayList<SeriesID>();
	}

	/**
	 * Constructor that takes the lag and significant level from the settings
	 * 
	 */
	public CCFAndUnivariateResult(TSESettings settings) {
		seriesRecords = new ArrayList<SeriesRecord>();
		correlations = new ArrayList<CrossCorrelation>();
		stdDevStats = new ArrayList<StdDevStat>();
		univariateIds = new ArrayList<SeriesID>();
		this.settings = settings;
		// The values are copied into fields because settings itself is not part of the serialized
		// form.
		lag = settings.getMaxCCFLag();
		sigLevel = settings.getSigLevel();
	}

	/**
	 * Returns the correlations
	 * 
	 * @return the correlations
	 */
	public List<CrossCorrelation> getCorrelations() {
		return this.correlations;
	}

	/**
	 *  
	 * @return mergedCount
	 */
	public int getNMerged() {
		return this.mergedCount;
	}

	/**
	 * 
	 * @return seriesRecords
	 */
	public List<SeriesRecord> getSeriesRecords(){
		// Returns the live list, which merge on another instance reads through this getter.
		return this.seriesRecords;
	}

	/**
	 * Returns the univariate stdDevStats
	 * 
	 * @return stdDevStats
	 */
	public List<StdDevStat> getStdDevStats(){
		return this.stdDevStats;
	}

	public List<SeriesID> getUnivariateIds() {
		return univariateIds;
	}
	
	public void addUnivariateIds(SeriesID univariateId) {
		if (univariateIds == null) {
			univariateIds = new ArrayList<SeriesID>();
		}
		univariateIds.add(univariateId);
	}

	/**
	 * Updates the statistics and adds the record to the seriesRecords.
	 * 
	 * @param record
	 *            the series to be analyzed
	 */
	public void update(SeriesRecord record) {
		// The stat is computed before the loop so it can be paired with each earlier record's
		// stat, and is added at index seriesRecords.size(), matching the slot the record takes
		// below.
		StdDevStat stat = new StdDevStat();
		stat.compute(record.getSeriesData());
		stdDevStats.add(stat);
		if(seriesRecords.size() > 0){
			for(int i = 0; i < seriesRecords.size(); ++i){
				// The earlier record is passed first and the new one second, so each pair appears
				// once: adding A, B, C in turn yields (A,B), then (A,C) and (B,C), three pairs in
				// all.
				CrossCorrelation correlation = new CrossCorrelation(settings.getMaxCCFLag(), settings.getSigLevel(), seriesRecords.get(i).getSeriesID(), record.getSeriesID(),
						stdDevStats.get(i), stat);
				correlation.compute(seriesRecords.get(i).getSeriesData(), record.getSeriesData());
				correlations.add(correlation);
			}
			// Adding the record after the loop keeps it from being correlated with itself.
			seriesRecords.add(record);
		}else{
			seriesRecords.add(record);
		}
	}

	/**
	 * Merges the given univariate results into this.
	 * 
	 * @param result
	 *            a compatible univariate result
	 */
	@Override
	public void merge(CCFAndUnivariateResult result) {
		// Cross pairs are built before the other result's records are appended; otherwise those
		// records would be paired among themselves again, repeating correlations the other result
		// already holds. For example, 2 local records with 1 correlation merged with 3 records
		// holding 3 correlations adds 6 cross pairs plus 3 copied, giving 10, the count for 5
		// records.
		for (int i = 0; i < seriesRecords.size(); ++i) {
			for (int j = 0; j < result.getSeriesRecords().size(); ++j) {
				CrossCorrelation correlation = new CrossCorrelation(lag,sigLevel,seriesRecords.get(i).getSeriesID(),result.getSeriesRecords().get(j).getSeriesID(),
						stdDevStats.get(i), result.getStdDevStats().get(j));
				correlation.compute(seriesRecords.get(i).getSeriesData(),result.getSeriesRecords().get(j).getSeriesData());
				correlations.add(correlation);
			}
		}
		// Records and stats are appended in the same loop so the two lists stay index-aligned.
		for (int i = 0; i < result.getSeriesRecords().size(); ++i){
			seriesRecords.add(result.getSeriesRecords().get(i));
			stdDevStats.add(result.getStdDevStats().get(i));
		}
		for (int i = 0; i < result.getCorrelations().size(); ++i) {
			correlations.add(result.getCorrelations().get(i));
		}
		for (int i = 0; i < result.getUnivariateIds().size(); ++i) {
			univariateIds.add(result.getUnivariateIds().get(i));
		}
		// Adds one per merge call, whatever the other result's own count is.
		mergedCount++;
	}

	/**
	 * Custom serialization read method
	 * 
	 * @param dataInput
	 *            input
	 * @throws IOException
	 *             throws IOException if an error occurred.
	 */
	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		// Fields are read in the exact order writeObject writes them; mergedCount and settings are
		// not in the stream.
		lag = dataInput.readInt();
		sigLevel = dataInput.readDouble();
		
		int count = dataInput.readInt();
		// Items are appended to any existing list rather than replacing it, so reading into a
		// non-empty instance keeps earlier entries.
		if (null == seriesRecords) {
			seriesRecords = new ArrayList<SeriesRecord>();
		}
		for(int i = 0; i < count; ++i){
			SeriesRecord record = ACSerializationUtils.readObject(SeriesRecord.class, dataInput);
			seriesRecords.add(record);
		}
		count = dataInput.readInt();
		if (null == stdDevStats) {
			stdDevStats = new ArrayList<StdDevStat>();
		}
		for(int i = 0; i < count; ++i){
			stdDevStats.add(ACSerializationUtils.readObject(StdDevStat.class, dataInput));
		}
		
		count = dataInput.readInt();
		if (null == correlations) {
			correlations = new ArrayList<CrossCorrelation>();
		}
		for (int i = 0; i < count; i++) {
			correlations.add(ACSerializationUtils.readObject(CrossCorrelation.class, dataInput));
		}
		count = dataInput.readInt();
		if (null == univariateIds) {
			univariateIds = new ArrayList<SeriesID>();
		}
		for (int i = 0; i < count; i++) {
			univariateIds.add(ACSerializationUtils.readObject(SeriesID.class, dataInput));
		}
		return this;
	}

	/**
	 * Custom serialization write method
	 * 
	 * @param dataOutput
	 *            output
	 * @throws IOException
	 *             throws IOException if an error occurred.
	 */
	public void writeObject(DataOutput dataOutput) throws IOException {
		dataOutput.writeInt(lag);
		dataOutput.writeDouble(sigLevel);
		
		// Each list is prefixed with its size so readObject knows how many items to read back.
		dataOutput.writeInt(seriesRecords.size());
		for(int i = 0; i < seriesRecords.size(); ++i){
			ACSerializationUtils.writeObject(SeriesRecord.class, seriesRecords.get(i), dataOutput);
		}
		dataOutput.writeInt(stdDevStats.size());
		for(int i = 0; i < stdDevStats.size(); ++i){
			ACSerializationUtils.writeObject(StdDevStat.class, stdDevStats.get(i), dataOutput);
		}
		dataOutput.writeInt(correlations.size());
		for (int i = 0; i < correlations.size(); ++i) {
			ACSerializationUtils.writeObject(CrossCorrelation.class, correlations.get(i), dataOutput);
		}
		dataOutput.writeInt(univariateIds.size());
		for (int i = 0; i < univariateIds.size(); ++i) {
			ACSerializationUtils.writeObject(SeriesID.class, univariateIds.get(i), dataOutput);
		}
	}
}
