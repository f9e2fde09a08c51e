package com.qualara.ac.output.xmldata.pmml.common;

import java.util.List;

/**
 * The PMML Partition element: the statistics of the fields over a part of the data (as a
 * cluster's records).
 */
public class Partition {
	private String name;
	/**
	 * Boxed, so null when the size is never set.
	 */
	private Double size;
	private List<PartitionFieldStats> partitionFieldStatsList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Double getSize() {
		return size;
	}

	public void setSize(Double size) {
		this.size = size;
	}

	public List<PartitionFieldStats> getPartitionFieldStatsList() {
		return partitionFieldStatsList;
	}

	public void setPartitionFieldStatsList(List<PartitionFieldStats> partitionFieldStatsList) {
		this.partitionFieldStatsList = partitionFieldStatsList;
	}

	/** The statistics of the field of this name over the partition, null when it has none. */
	public PartitionFieldStats getPartitionStatsForField(String field) {
		if (partitionFieldStatsList != null) {
			for (PartitionFieldStats stats : partitionFieldStatsList) {
				// field must be non-null whenever there are statistics; a statistic with a null
				// field never matches.
				if (field.equals(stats.getField())) {
					return stats;
				}
			}
		}
		return null;
	}

	/** The field statistics by field name, in PMML order (a new map on each call). */
	public java.util.Map<String, PartitionFieldStats> getPartitionFieldStatsMap() {
		java.util.Map<String, PartitionFieldStats> map = new java.util.LinkedHashMap<String, PartitionFieldStats>();
		if (partitionFieldStatsList != null) {
			for (PartitionFieldStats stats : partitionFieldStatsList) {
				// A field named twice keeps its later statistics at the place of its first entry,
				// while getPartitionStatsForField gives the first.
				map.put(stats.getField(), stats);
			}
		}
		return map;
	}
}
