/*
 * Keeps an ordered list of Location objects, built from parallel per-axis arrays or added one by
 * one. It offers per-location views: key text, display names, single-axis points and index lookup.
 * Entries are stored, not copied, so setIsGeoKey changes the Location objects themselves.
 */
package com.qualara.ac.output.acstem.base;

import java.util.ArrayList;
import java.util.List;

public class Locations {
	public String copyright(){ return "Copyright IBM Corp. 2011"; }
	protected List<Location> locationsList = new ArrayList<Location>();
	
	/**
	 * Makes one location per entry of locationU. Where locationV or locationW is null or shorter,
	 * that axis is null, which ends that location's values.
	 */
	public Locations(String[] locationU, String[] locationV, String[] locationW, boolean isGeoKey){
		for (int i = 0; i < locationU.length; i++) {
			locationsList.add(new Location(getValue(locationU, i), getValue(locationV, i), getValue(locationW, i), null, isGeoKey));
		}
	}
	
	/**
	 * Works like the array form, with the list holding the U, V and W arrays in order. The first
	 * array sets the count, so the list must not be empty.
	 */
	public Locations(List<String[]> pmmlLocations, boolean isGeoKey){
		for (int i = 0; i < pmmlLocations.get(0).length; i++) {
			locationsList.add(new Location(getValue(pmmlLocations.get(0), i),
					getValue(pmmlLocations.size() > 1 ? 
							pmmlLocations.get(1) : null, i), getValue(pmmlLocations.size() > 2 ? 
									pmmlLocations.get(2) : null, i), null, isGeoKey));
		}
	}
	
	public Locations() {
		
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
		for(int i = 0; i < size(); i++) {
			getLocation(i).setIsGeoKey(isGeoKey);
		}
	}
	
	private String getValue(String[] values, int i) {
		if (null != values && i < values.length) {
			return values[i];
		}
		return null;
	}
	
	public List<String> getLocationKeys() {
		List<String> ret = new ArrayList<String>();
		for(Location location : locationsList){
			ret.add(location.toString());
		}
		return ret;
	}
	
	public List<String> getLocationKeyNames(){
		List<String> ret = new ArrayList<String>();
		for(Location location : locationsList){
			ret.add(location.getGeoKeyNames());
		}
		return ret;
	}
	
	/**
	 * Holds null for each location that lacks the axis, so there is one entry per location.
	 */
	public List<Double> getLocationPoints(String dimension){
		List<Double> ret = new ArrayList<Double>();
		for(Location location : locationsList){
			ret.add(location.getDemention(dimension));
		}
		return ret;
	}
	
	/**
	 * Returns the first index that Location.equals(Location) matches, or -1, using its
	 * null-padded, numeric-or-string rules.
	 */
	public int getLocationIndex(Location location){
		for(int i = 0; i < locationsList.size(); i++){
			if(locationsList.get(i).equals(location)){
				return i;
			}
		}
		return -1;
	}
}
