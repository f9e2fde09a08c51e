package com.qualara.ac.output.xmldata.statxml.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The StatXML UnivariateData element: named data of one variable (as the target histogram), its
 * coordinates by feature and its statistics.
 */
public class UnivariateData {
	private String name;
	private List<Coordinates> coordinatesList;
	private List<Statistic> statisticList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Coordinates> getCoordinatesList() {
		return coordinatesList;
	}

	public void setCoordinatesList(List<Coordinates> coordinatesList) {
		this.coordinatesList = coordinatesList;
	}

	public List<Statistic> getStatisticList() {
		return statisticList;
	}

	public void setStatisticList(List<Statistic> statisticList) {
		this.statisticList = statisticList;
	}

	/** The coordinates of the feature, empty when there are none. */
	public List<Coordinates> getCoordinateByFeature(String feature) {
		// A new list on each call, so callers may change it without touching coordinatesList; a
		// null coordinatesList gives an empty list.
		List<Coordinates> result = new ArrayList<Coordinates>();
		if (coordinatesList != null) {
			for (Coordinates c : coordinatesList) {
				// A null feature throws here; a coordinate with a null feature is skipped.
				if (feature.equals(c.getFeature())) {
					result.add(c);
				}
			}
		}
		return result;
	}

	/** The value of the named statistic, null when there is none. */
	public Double getStatistic(String name) {
		if (statisticList != null) {
			for (Statistic statistic : statisticList) {
				// The first statistic of that name wins. The match is exact and case-sensitive,
				// unlike StatisticName.matches.
				if (name.equals(statistic.getName())) {
					return statistic.getValue();
				}
			}
		}
		return null;
	}

	private String description;

	/** The description attribute (as "featureimportance"). */
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/** The coordinates of the feature that hold the given statistic, null when there are none. */
	public Coordinates getCoordsByFeatureStatistic(String feature, StatisticName statistic) {
		// Goes through getCoordinateByFeature, so a null list gives null here; the first
		// coordinate whose statistic matches, whatever its case, wins.
		for (Coordinates c : getCoordinateByFeature(feature)) {
			if (statistic.matches(c.getStatistic())) {
				return c;
			}
		}
		return null;
	}

	/** The coordinates of the given field, null when there are none. */
	public Coordinates getCoordinatesByField(String field) {
		if (getCoordinatesList() != null) {
			for (Coordinates c : getCoordinatesList()) {
				if (field.equals(c.getField())) {
					return c;
				}
			}
		}
		return null;
	}
}
