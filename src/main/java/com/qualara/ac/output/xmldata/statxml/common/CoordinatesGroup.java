package com.qualara.ac.output.xmldata.statxml.common;

import java.util.List;

/**
 * The StatXML CoordinatesGroup of a data element: coordinates that belong together (as a
 * correlogram's values and its confidence limits).
 */
public class CoordinatesGroup {
	private List<Coordinates> coordinatesList;

	public List<Coordinates> getCoordinatesList() {
		return coordinatesList;
	}

	public void setCoordinatesList(List<Coordinates> coordinatesList) {
		this.coordinatesList = coordinatesList;
	}

	/** The group's coordinates of the given statistic ("ACF", "ConfIntervalLower" ...), null when there are none. */
	public Coordinates getCoordinatesListByStatistic(String statistic) {
		if (coordinatesList != null) {
			for (Coordinates c : coordinatesList) {
				// The match ignores case, so "acf" finds "ACF". The argument must not be null.
				if (statistic.equalsIgnoreCase(c.getStatistic())) {
					return c;
				}
			}
		}
		return null;
	}

	/**
	 * getGroupedCoordinateByDescription in MultivariateData matches this exactly, case included.
	 */
	private String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
