/*
 * Collects Location objects, usually built from parallel per-dimension arrays where index i of
 * each array forms the i-th location. The first array's length sets how many locations are made,
 * and a missing or shorter later array fills in null for that dimension. Lookup and the listing
 * methods delegate to each Location's active list and formatting.
 */
package com.qualara.ac.output.stp;

import java.util.ArrayList;
import java.util.List;

/**
 * Locations class is comprised of a group of Location (including geoKey or geometric coordinate X, Y, Z)
  */
public class Locations {
	List<Location> locationsList;
	
	/**
	 * locationU must be non-null; locationV and locationW may be null or shorter.
	 */
	public Locations(String[] locationU, String[] locationV, String[] locationW, boolean isGeoKey) {
		locationsList = new ArrayList<Location>();
		for (int i = 0; i < locationU.length; i++) {
			locationsList.add(new Location(getValue(locationU, i), getValue(locationV, i), getValue(locationW, i), null, isGeoKey));
		}
	}
	
	/**
	 * The list must hold at least one array. Its second and third entries, when present, give the
	 * V and W values.
	 */
	public Locations(List<String[]> pmmlLocations, boolean isGeoKey) {
		locationsList = new ArrayList<Location>();
		for (int i = 0; i < pmmlLocations.get(0).length; i++) {
			locationsList.add(new Location(
					getValue(pmmlLocations.get(0), i), 
					getValue(pmmlLocations.size() > 1 ? pmmlLocations.get(1) : null, i), 
					getValue(pmmlLocations.size() > 2 ? pmmlLocations.get(2) : null, i),
					null,
					isGeoKey));
		}
	}
	
	public Locations () {
		locationsList = new ArrayList<Location>();
	}
	
	public void add(Location location) {
		locationsList.add(location);
	}
	
	public int size() {
		return locationsList.size();
	}
	
	public Location getLocation(int index) {
		return locationsList.get(index);
	}
	
	public List<Location> getLocationList() {
		return locationsList;
	}
	
	public void setIsGeoKey(boolean isGeoKey) {
		for (int i = 0; i < this.size(); i++) {
			this.getLocation(i).setIsGeoKey(isGeoKey);
		}
	}
	
	/**
	 * Returns null for a missing array or an index past its end, for example a V array of length 2
	 * read at index 3.
	 */
	private String getValue(String[] values, int i) {
		return (values == null || i >= values.length) ? null : values[i];
	}

	public List<String> getLocationKeys() {
		List<String> ret = new ArrayList<String>();
		for (Location location : locationsList) {
			ret.add(location.toString());
		}
		return ret;
	}
	
	public List<String> getLocationKeyNames() {
		List<String> ret = new ArrayList<String>();
		for (Location location : locationsList) {
			ret.add(location.getGeoKeyNames());
		}
		return ret;
	}

	public List<Double> getLocationPoints(String dimension) {
		List<Double> ret = new ArrayList<Double>();
		for (Location location : locationsList) {
			ret.add(location.getDemention(dimension));
		}
		return ret;
	}

	/**
	 * Searches linearly and returns the first location equal under Location.equals(Location), or
	 * -1. The call resolves to that overload because the argument is declared as Location.
	 */
	public int getLocationIndex(Location location) {
		for (int i = 0; i < locationsList.size(); i++) {
			if (locationsList.get(i).equals(location)) {
				return i;
			}
		}
		return -1;
	}
}
