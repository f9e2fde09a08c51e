package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmath.DataInterestInsights;
import com.qualara.ac.actimeseries.meta.SeriesID;
import com.qualara.ac.actimeseries.meta.SeriesRecord;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The class calculates multivariate features.
 */
public class AutoMultivariateExploration implements ACSerializable {

	/**
	 * Serialization ID
	 */
	private static final long serialVersionUID = 5981455670686869833L;

    public String copyright() { return "Copyright Example Corp. 2011"; }		    
    
    /**
     * The list of univariate exploration information
     */
    protected List<AutoUnivariateExploration> autoUniExpList = null;
    
    /**
     * The cross correlations between time series (only consider time series having correspondingly non-seasonal and seasonal significance)
     */
    protected List<CrossCorrelation> ccfList = null;
    
    /**
     * Find the strongest correlated series for each series (only consider time series having correspondingly non-seasonal 
     * and seasonal significance).
     */
    protected List<CorrelatedSeries> corrSeries = null;

    /**
     * The variable specify that how many n seasonal lag used 
     */
    protected transient int maxNsnLag;
    
    /**
     * Seasonal Period
     */
    protected transient int snPeriod;
    
	/**
	 * The variable specify the number of significant lags that the cross correlation will calculate.
	 */
    protected transient int maxAutoCCFLag;

	/**
	 * Specify the maximum number of series which are correlated with each individual series.
	 */
	protected transient int maxTSNumToFind;
	
    public AutoMultivariateExploration()
    {}
    
    public AutoMultivariateExploration(int snPeriod, int maxNsnLag, int maxAutoCCFLag, int maxTSNumToFind){
    	this.maxNsnLag = maxNsnLag;
    	this.snPeriod = snPeriod;
    	this.maxAutoCCFLag = maxAutoCCFLag;
    	this.maxTSNumToFind = maxTSNumToFind;
    }
    
    /**
	 * The limit number of time series
	 */
	private static final int limitNum = 40;	
    
	/**
	 * The method writes autoUniExpList, ccfList and corrSeries java objects.
	 * 
	 * @param dataOutput Output data stream.
	 * @throws IOException 
	 */
	public void writeObject(DataOutput dataOutput) throws IOException {
		// The three lists are written in a fixed order that readObject must read back in the same
		// order; null lists are passed through to the helper as they are.
		ACSerializationUtils.writeObjectList(AutoUnivariateExploration.class, autoUniExpList, dataOutput);
		ACSerializationUtils.writeObjectList(CrossCorrelation.class, ccfList, dataOutput);
		ACSerializationUtils.writeObjectList(CorrelatedSeries.class, corrSeries, dataOutput);
	}

	/**
	 * The method reads autoUniExpList, ccfList and corrSeries java objects.
	 * 
	 * @param dataInput Input data stream.
	 * @return this object.
	 * @throws IOException 
	 */
	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		// Read order must match writeObject: univariate results, then cross correlations, then
		// correlated series.
		autoUniExpList = ACSerializationUtils.readObjectArrayList(AutoUnivariateExploration.class, dataInput);
		ccfList = ACSerializationUtils.readObjectArrayList(CrossCorrelation.class, dataInput);
		corrSeries = ACSerializationUtils.readObjectArrayList(CorrelatedSeries.class, dataInput);
		return this;
	}

	/**
	 * Explores each series and finds the most strongly cross correlated series.
	 * 
	 * @param seriesList a list of time series.
	 */
	public void compute(List<SeriesRecord> seriesList) {

		// Significance level used for every cross correlation computed below.
		double sigLevel = 0.05;
		List<SeriesRecord> tmpSList = new ArrayList<SeriesRecord>();
		List<SeriesID> exSeriesID = new ArrayList<SeriesID>();
		autoUniExpList = new ArrayList<AutoUnivariateExploration>();

		// First pass: decide which series are left out of cross correlation. A series is excluded
		// when more than half its values are missing, when a mean change point is found in the raw
		// or differenced data, or when its non-seasonal pattern is insignificant.
		for (int i = 0; i < seriesList.size(); i++) {

			SeriesRecord record = seriesList.get(i);
			SeriesID seriesID = record.getSeriesID();
			double[] values = record.getSeriesData();

			StdDevStat stdDevStat = new StdDevStat();
			stdDevStat.compute(values);

			double missCount = stdDevStat.getMissCount();
			// For example, 5 missing out of 10 values is kept, but 6 out of 10 is excluded. Such a
			// series gets no univariate entry in autoUniExpList.
			if (missCount > (double) values.length / 2.0) {
				exSeriesID.add(seriesID);
			} else {
				// univariate data exploration for the series            	
				AutoUnivariateExploration autoUniVarExplor = new AutoUnivariateExploration(
						snPeriod, maxNsnLag, stdDevStat);
				autoUniVarExplor.compute(values);
				autoUniExpList.add(autoUniVarExplor);

				MeanChangePointDetection mcp = autoUniVarExplor.getMcp();
				if (mcp.getMcpFx() == 1) {
					exSeriesID.add(seriesID);
				} else {
					// mcpDiff is only set when the unit root test called for differencing, so null
					// means the raw series was analysed directly.
					mcp = autoUniVarExplor.getMcpDiff();
					if (mcp != null) {
						if (mcp.getMcpFx() == 1) {
							exSeriesID.add(seriesID);
						} else {// mcpDiff has no change point
							
							SeasonalPatternAnalysis autoCorrDect = autoUniVarExplor.getSnPtnAnalysis(); 
							// autoCorrDect can be null when mcpDiff found a change point; the
							// series is then kept, since only an insignificant non-seasonal
							// pattern excludes it here.
							if (autoCorrDect != null && autoCorrDect.getNonSnSign() == DataInterestInsights.Significance.INSIGNIFICANT) {
								exSeriesID.add(seriesID);
							}
						}
					} else {// otherwise, if mcp doesn't have change point
						SeasonalPatternAnalysis autoCorrDect = autoUniVarExplor.getSnPtnAnalysis(); 
						if (autoCorrDect != null
								&& autoCorrDect.getNonSnSign() == DataInterestInsights.Significance.INSIGNIFICANT) {
							exSeriesID.add(seriesID);
						}
					}
				}
			}
		}

		// construct a new ArrayList with the time series in which there are no change
		// point in neither mcp nor mcpDiff
		for (int i = 0; i < seriesList.size(); i++) {
			// Keeps the input order of the surviving series, so indexes i and j below refer to
			// this filtered list.
			if (!exSeriesID.contains(seriesList.get(i).getSeriesID())) {
				tmpSList.add(seriesList.get(i));
			}
		}

		ccfList = new ArrayList<CrossCorrelation>();
		corrSeries = new ArrayList<CorrelatedSeries>();
		// cross correlation
		for (int i = 0; i < tmpSList.size(); i++) {
			
			List<CorrelatedSeries> tmpCorrSeries = new ArrayList<CorrelatedSeries>();

			for (int j = 0; j < tmpSList.size(); j++) {
				
				if (i != j) {

					// Looks for the pair already computed from series j's side, with j as source
					// and i as target. It is found only if it made it into j's top entries.
					int index = findCorSeries(corrSeries, tmpSList.get(j).getSeriesID(), tmpSList.get(i).getSeriesID());

					if (index != -1) {
						
						CorrelatedSeries tmpSerie = corrSeries.get(index);
						// Reuses j's result with the IDs swapped and the lag negated, instead of
						// computing the same pair again.
						CorrelatedSeries cSeries = new CorrelatedSeries(
								tmpSerie.getCorrSeriesID(), tmpSerie.getSerieID(),
								-tmpSerie.getLag(), tmpSerie.getCcfVal());

						tmpCorrSeries.add(cSeries);

					} else {

						double[] serieA = tmpSList.get(i)
								.getSeriesData();
						double[] serieB = tmpSList.get(j)
								.getSeriesData();

						SeriesID serieIDA = tmpSList.get(i).getSeriesID();
						SeriesID serieIDB = tmpSList.get(j).getSeriesID();

						int lagK = 0;
						// Lags cover one seasonal cycle when a seasonal period exists, otherwise
						// maxAutoCCFLag.
						if (snPeriod > 1) {
							lagK = snPeriod;
						} else {
							lagK = maxAutoCCFLag;	
						}
						
						StdDevStat stdDevStatA = new StdDevStat();
						StdDevStat stdDevStatB = new StdDevStat();

						stdDevStatA.compute(serieA);
						stdDevStatB.compute(serieB);

						CrossCorrelation crossCorrelation = new CrossCorrelation(lagK,
								sigLevel, serieIDA, serieIDB, stdDevStatA,
								stdDevStatB);
						crossCorrelation.compute(serieA, serieB);

						// Each unordered pair is added to ccfList only once, from the side where i
						// < j.
						if (i < j) {
							ccfList.add(crossCorrelation);
						}

						double[] ccfArr = crossCorrelation.getCrossCorrArr();
						// findMaxValIndex returns -1 for an empty array or one holding only NaN.
						int maxValIndex = findMaxValIndex(ccfArr);

						// The array index is shifted by lagK to give a signed lag. For example,
						// with lagK = 12 and the peak at index 15, the lag is 3.
						if (maxValIndex != -1) {
							CorrelatedSeries cSeries = new CorrelatedSeries(
									serieIDA, serieIDB, maxValIndex - lagK,
									ccfArr[maxValIndex]);

							tmpCorrSeries.add(cSeries);
						}

					}
				}
			}

			// Find the maximum K cross correlations for the current series
			quickSort(tmpCorrSeries, 0, tmpCorrSeries.size() - 1);

			if (maxTSNumToFind > tmpCorrSeries.size()) {
				maxTSNumToFind = tmpCorrSeries.size();
			}

			// Only the first maxTSNumToFind entries of the sorted list are stored for this series.
			for (int k = 0; k < maxTSNumToFind; k++) {
				corrSeries.add(tmpCorrSeries.get(k));
			}
		}
	}

    /**
	 * @return the autoUniExpList
	 */
	public List<AutoUnivariateExploration> getAutoUniExpList() {
		return autoUniExpList;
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

	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((autoUniExpList == null) ? 0 : autoUniExpList.hashCode());
        result = prime * result + ((ccfList == null) ? 0 : ccfList.hashCode());
        result = prime * result
                + ((corrSeries == null) ? 0 : corrSeries.hashCode());
        return result;
    }

    /**
     * Equal method
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AutoMultivariateExploration other = (AutoMultivariateExploration) obj;
        if (autoUniExpList == null) {
            if (other.autoUniExpList != null) {
                return false;
            }
        } else if (!autoUniExpList.equals(other.autoUniExpList)) {
            return false;
        }
        if (ccfList == null) {
            if (other.ccfList != null) {
                return false;
            }
        } else if (!ccfList.equals(other.ccfList)) {
            return false;
        }
        if (corrSeries == null) {
            if (other.corrSeries != null) {
                return false;
            }
        } else if (!corrSeries.equals(other.corrSeries)) {
            return false;
        }
        return true;
    } 
    
    /**
     * Returns the index of the first largest value, or -1 when no element is larger than negative
     * infinity.
     */
    private int findMaxValIndex(double[] values) {

		int index = -1;
		double maxVal = Double.NEGATIVE_INFINITY;

		for (int i = 0; i < values.length; i++) {
			if (maxVal < values[i]) {
				maxVal = values[i];
				index = i;
			}
		}

		return index;
	}
	
	private void quickSort(List<CorrelatedSeries> ccf, int startIndex, int endIndex) {
		// Ranges holding zero or one element are already sorted.
		if (endIndex - startIndex < 1) {
			return;
		}

		// Uses the middle element as the pivot.
		int pivot = (startIndex + endIndex)/2;
		
		pivot = partion(ccf, startIndex, endIndex, pivot);
				
		quickSort(ccf, startIndex, pivot - 1);
		quickSort(ccf, pivot + 1, endIndex);
	}
	
	// Partitions in descending order of ccf value
	private int partion(List<CorrelatedSeries> ccf, int startIndex, int endIndex, int pivot) {
		
		CorrelatedSeries tmpCorSeries = new CorrelatedSeries();
		
		tmpCorSeries.copy(ccf.get(pivot));
		// The pivot slot now holds the end element, which leaves the end slot free as the first
		// hole.
		ccf.get(pivot).copy(ccf.get(endIndex));

		while (startIndex != endIndex) {
			while ((startIndex < endIndex)
					&& (ccf.get(startIndex).getCcfVal() >= tmpCorSeries.getCcfVal())) {
				startIndex = startIndex + 1;
			}

			if (startIndex < endIndex) {
				ccf.get(endIndex).copy(ccf.get(startIndex));
				endIndex = endIndex - 1;
			}

			while ((startIndex < endIndex)
					&& (ccf.get(endIndex).getCcfVal() <= tmpCorSeries.getCcfVal())) {
				endIndex = endIndex - 1;
			}

			if (startIndex < endIndex) {
				ccf.get(startIndex).copy(ccf.get(endIndex));
				startIndex = startIndex + 1;
			}
		}

		// Fills the final hole with the pivot. Everything before it has a ccf value of at least
		// the pivot's, and everything after it has a value no greater.
		ccf.get(startIndex).copy(tmpCorSeries);

		return startIndex;
	}
	
	/**
	 * Returns the index of the first entry with matching source and correlated IDs, or -1 if there
	 * is none.
	 */
	private int findCorSeries(List<CorrelatedSeries> ccf, SeriesID seriesID, SeriesID corSeriesID) {

		for (int i = 0; i < ccf.size(); i++) {
			if (ccf.get(i).getSerieID().equals(seriesID)
					&& ccf.get(i).getCorrSeriesID().equals(corSeriesID)) {
				return i;
			}
		}

		return -1;
	}

}
