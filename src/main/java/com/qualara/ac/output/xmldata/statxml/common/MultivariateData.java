package com.qualara.ac.output.xmldata.statxml.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The StatXML MultivariateData element: described data of several variables (as a correlogram, a tree's node statistics), its coordinates
 * (by feature, statistic and field) and its coordinates groups.
 */
public class MultivariateData {
	private String description;
	private List<Coordinates> coordinatesList;
	private List<CoordinatesGroup> coordinatesGroup;
	private List<Statistic> statisticList;

	public List<Statistic> getStatisticList() {
		return statisticList;
	}

	public void setStatisticList(List<Statistic> statisticList) {
		this.statisticList = statisticList;
	}

	/** The value of the named statistic, null when there is none. */
	public Double getStatistic(String name) {
		if (statisticList != null) {
			for (Statistic statistic : statisticList) {
				// The match is case-sensitive and the first statistic of the name wins. A
				// statistic with no value gives null, as a missing one does.
				if (name.equals(statistic.getName())) {
					return statistic.getValue();
				}
			}
		}
		return null;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<Coordinates> getCoordinatesList() {
		return coordinatesList;
	}

	public void setCoordinatesList(List<Coordinates> coordinatesList) {
		this.coordinatesList = coordinatesList;
	}

	public List<CoordinatesGroup> getCoordinatesGroup() {
		return coordinatesGroup;
	}

	public void setCoordinatesGroup(List<CoordinatesGroup> coordinatesGroup) {
		this.coordinatesGroup = coordinatesGroup;
	}

	/** The coordinates of the feature, empty when there are none. */
	public List<Coordinates> getCoordinateByFeature(String feature) {
		// A new list is built on each call. Changing it leaves coordinatesList untouched.
		List<Coordinates> result = new ArrayList<Coordinates>();
		if (coordinatesList != null) {
			for (Coordinates c : coordinatesList) {
				// feature must not be null. Coordinates with no feature never match.
				if (feature.equals(c.getFeature())) {
					result.add(c);
				}
			}
		}
		return result;
	}

	/** The coordinates of the feature that hold the given statistic, null when there are none. */
	public Coordinates getCoordsByFeatureStatistic(String feature, StatisticName statistic) {
		// Returns only the first coordinates of the feature that StatisticName.matches accepts.
		for (Coordinates c : getCoordinateByFeature(feature)) {
			if (statistic.matches(c.getStatistic())) {
				return c;
			}
		}
		return null;
	}

	/** The coordinates of the given field, null when there are none. */
	public Coordinates getCoordinatesByField(String field) {
		if (coordinatesList != null) {
			for (Coordinates c : coordinatesList) {
				// Returns the first coordinates of the field. field must not be null.
				if (field.equals(c.getField())) {
					return c;
				}
			}
		}
		return null;
	}

	/** The coordinates group of the description, null when there is none. */
	public CoordinatesGroup getGroupedCoordinateByDescription(String description) {
		// Null when no coordinates groups were set.
		if (getCoordinatesGroup() != null) {
			for (CoordinatesGroup group : getCoordinatesGroup()) {
				// The match is exact and case-sensitive. Groups with no description never match,
				// and description must not be null.
				if (description.equals(group.getDescription())) {
					return group;
				}
			}
		}
		return null;
	}

	private String label;
	/**
	 * Null when the data carries no Counts element.
	 */
	private Counts counts;

	/** The label attribute (a cluster's id, an outlier's label). */
	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/** The Counts element (the records the data was made from). */
	public Counts getCounts() {
		return counts;
	}

	public void setCounts(Counts counts) {
		this.counts = counts;
	}
}
