package com.qualara.ac.tse.cluster;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.tse.base.RepSeriesRecord;
import com.qualara.ac.actimeseries.meta.SeriesID;
import com.qualara.ac.tse.settings.DistMeasureMethod;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The representative series of one cluster: the cluster label, the mean of the features in the
 * cluster (its center), the series chosen to represent it (in the order they were chosen) and the
 * keys of all the series of the cluster. Distances between features use the distance measure of
 * the clustering.
 */
public class ClusterRespresentSeries implements ACSerializable {

	private static final long serialVersionUID = 1L;

	public String copyright() {
		return "Copyright Example Corp. 2011";
	}

	private DistMeasureMethod distanceMeasure;
	private String clusterLabel;
	private double[] featMeans;
	/**
	 * The LinkedHashSet keeps insertion order and drops repeated keys.
	 */
	private Set<String> allSeriesIDSet = new LinkedHashSet<String>();
	private List<RepSeriesRecord> seriesRecordList = new ArrayList<RepSeriesRecord>();

	/**
	 * Leaves the measure, the label and the means null; readObject fills them in.
	 */
	public ClusterRespresentSeries() {
	}

	public ClusterRespresentSeries(DistMeasureMethod distanceMeasure, String clusterLabel, double[] featMeans) {
		this.distanceMeasure = distanceMeasure;
		this.clusterLabel = clusterLabel;
		this.featMeans = featMeans;
	}

	public ClusterRespresentSeries(DistMeasureMethod distanceMeasure, String clusterLabel, double[] featMeans,
			Set<String> allSeriesIDSet) {
		this(distanceMeasure, clusterLabel, featMeans);
		if (allSeriesIDSet != null) {
			// A copy is kept, so later changes to the caller's set do not reach this cluster; null
			// keeps the empty set.
			this.allSeriesIDSet = new LinkedHashSet<String>(allSeriesIDSet);
		}
	}

	public DistMeasureMethod getDistanceMeasure() {
		return distanceMeasure;
	}

	public String getClusterLabel() {
		return clusterLabel;
	}

	public double[] getFeatMeans() {
		// Returns the array itself, not a copy, so changing it moves the center.
		return featMeans;
	}

	/**
	 * @return the keys of all the series of the cluster (the caller adds to it)
	 */
	public Set<String> getAllSeriesIDSet() {
		return allSeriesIDSet;
	}

	public List<RepSeriesRecord> getSeriesRecordList() {
		return seriesRecordList;
	}

	public int getNumOfRepresentSeries() {
		return seriesRecordList.size();
	}

	/**
	 * Add a series to the representatives.
	 */
	public void addRepresentSeries(RepSeriesRecord record) {
		// No duplicate check is made here; containSeriesID tells whether the series is already
		// present.
		seriesRecordList.add(record);
	}

	/**
	 * @return whether the series is already a representative
	 */
	public boolean containSeriesID(SeriesID id) {
		for (RepSeriesRecord r : seriesRecordList) {
			// Representatives whose ID is null are skipped.
			if (r.getSeriesID() != null && r.getSeriesID().equals(id)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the distance between the features of the series and the center of the cluster
	 */
	public double getDistWithCenter(RepSeriesRecord record) {
		return Distance.getDistance(record.getFeatures(), featMeans, distanceMeasure);
	}

	/**
	 * @return the distance between the features of the series and the nearest representative, or
	 *         positive infinity when there is none yet
	 */
	public double getMinDistWithRepresents(RepSeriesRecord record) {
		// Starting at infinity makes the first representative's distance the minimum.
		double min = Double.POSITIVE_INFINITY;
		for (RepSeriesRecord r : seriesRecordList) {
			min = Math.min(min, Distance.getDistance(record.getFeatures(), r.getFeatures(), distanceMeasure));
		}
		return min;
	}

	public void writeObject(DataOutput out) throws IOException {
		// The measure is stored by name and read back with valueOf, so renaming a constant makes
		// stored objects unreadable.
		ACSerializationUtils.writeString(distanceMeasure == null ? null : distanceMeasure.name(), out);
		ACSerializationUtils.writeString(clusterLabel, out);
		ACSerializationUtils.writeDoubleArray(featMeans, out);
		// Written as a list in set order, and reading rebuilds the set in that same order.
		ACSerializationUtils.writeStringList(new ArrayList<String>(allSeriesIDSet), out);
		ACSerializationUtils.writeObjectList(RepSeriesRecord.class, seriesRecordList, out);
	}

	/**
	 * Fields are read in the order writeObject writes them, so changing one method means changing
	 * the other.
	 */
	public ClusterRespresentSeries readObject(DataInput in) throws IOException {
		String m = ACSerializationUtils.readString(in);
		distanceMeasure = m == null ? null : DistMeasureMethod.valueOf(m);
		clusterLabel = ACSerializationUtils.readString(in);
		featMeans = ACSerializationUtils.readDoubleArray(in);
		List<String> ids = ACSerializationUtils.readStringArrayList(in);
		// A null list comes back as an empty set or list, so after reading neither getter returns
		// null.
		allSeriesIDSet = ids == null ? new LinkedHashSet<String>() : new LinkedHashSet<String>(ids);
		List<RepSeriesRecord> recs = ACSerializationUtils.readObjectArrayList(RepSeriesRecord.class, in);
		seriesRecordList = recs == null ? new ArrayList<RepSeriesRecord>() : recs;
		return this;
	}

	@Override
	public String toString() {
		return "ClusterRespresentSeries [label=" + clusterLabel + ", represents=" + seriesRecordList.size() + ", series="
				+ allSeriesIDSet.size() + "]";
	}
}
