package com.qualara.ac.output.xmldata.simuevalxml;

import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.UnivariateData;

import java.util.List;

/**
 * The Histogram element of a simulation evaluation: its description ("Category:VALUE" for the
 * histogram of a category's probability), its bins as StatXML UnivariateData (the Coordinates of
 * feature "observed" hold the bin values, of feature "frequency" their counts; the Statistics
 * "mean" and "stdDeviation" those of the simulated values) and its OutlierBins (arrays by name,
 * as "OutMeans" and "OutCases": the means and counts of the bins of outlying values).
 */
public class Histogram {
	private String description;
	private UnivariateData univariateData;
	private List<OutlierBins> outlierBinsList;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public UnivariateData getUnivariateData() {
		return univariateData;
	}

	public void setUnivariateData(UnivariateData univariateData) {
		this.univariateData = univariateData;
	}

	public List<OutlierBins> getOutlierBinsList() {
		return outlierBinsList;
	}

	public void setOutlierBinsList(List<OutlierBins> outlierBinsList) {
		this.outlierBinsList = outlierBinsList;
	}

	/** The Array of the first Coordinates of this feature, null where there is none. */
	public Array getUnivariateDataArrayByFeature(String feature) {
		if (univariateData != null) {
			List<Coordinates> coordinates = univariateData.getCoordinateByFeature(feature);
			// Only the first Coordinates of the feature is used, and later ones are ignored.
			if (!coordinates.isEmpty()) {
				return coordinates.get(0).getArray();
			}
		}
		return null;
	}

	/** The Array of the OutlierBins of this name, null where there is none. */
	public Array getOutlierBinsArrayByName(String name) {
		if (outlierBinsList != null) {
			for (OutlierBins bins : outlierBinsList) {
				// The name argument is the receiver, so bins without a name are skipped and a null
				// argument throws. With repeated names, the first bins win.
				if (name.equals(bins.getName())) {
					return bins.getArray();
				}
			}
		}
		return null;
	}

	/** The mean of the simulated values, NaN where it is not given. */
	public Double getMeanValue() {
		return getStatisticValue("mean");
	}

	/** The standard deviation of the simulated values, NaN where it is not given. */
	public Double getStdDeviationValue() {
		return getStatisticValue("stdDeviation");
	}

	private Double getStatisticValue(String name) {
		// A missing UnivariateData and a missing statistic both end as NaN.
		Double value = univariateData == null ? null : univariateData.getStatistic(name);
		// NaN rather than null, so callers can compute without a null check. Test with
		// Double.isNaN, since NaN never equals itself.
		return value == null ? Double.NaN : value;
	}

	/** An OutlierBins element: a named Array. */
	public static class OutlierBins {
		private String name;
		private Array array;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public Array getArray() {
			return array;
		}

		public void setArray(Array array) {
			this.array = array;
		}
	}
}
