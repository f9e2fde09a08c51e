/*
 * Holds one location as either up to three numeric coordinate strings or a list of geo-key strings
 * with optional display names. The isGeoKey flag picks which list getValues, toString, equality
 * and formatting read. Every constructor leaves both lists in place, so switching the flag with
 * setIsGeoKey or addGeoKey only changes which list is visible. Coordinates stay as text and are
 * parsed to Double only on demand, in numeric comparison, getCoorValAsDobule and getDemention.
 */
package com.qualara.ac.output.acstem.base;

import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.common.data.vm.CompositeText;
import com.qualara.ac.output.common.data.vm.StringText;
import com.qualara.ac.output.common.data.vm.VMText;
import com.qualara.datarecord.DataVal;

import java.util.ArrayList;
import java.util.List;

public class Location {

	public String copyright(){ return "Copyright IBM Corp. 2011"; }
	boolean isGeoKey = false;
	/**
	 * Coordinate values as text, in the X, Y, Z order that getDemention reads.
	 */
	List<String> coorVal;
	List<String> geoKey;
	List<VMText> geoKeyNames = null;

	public Location(boolean isGeoKey) {
		this.isGeoKey = isGeoKey;
		coorVal = new ArrayList<String>();
		geoKey = new ArrayList<String>();
		geoKeyNames = new ArrayList<VMText>();
	}

	/**
	 * Values fill in order and stop at the first null, so a null V drops W even if W is set. Names
	 * are kept only in geo-key mode.
	 */
	public Location(String locationU, String locationV, String locationW, List<VMText> geoKeyNames, boolean isGeoKey) {
		coorVal = new ArrayList<String>();
		geoKey = new ArrayList<String>();
		this.geoKeyNames = new ArrayList<VMText>();
		if (!isGeoKey) {
			coorVal.add(locationU);
			if (locationV != null) {
				coorVal.add(locationV);
				if (locationW != null) {
					coorVal.add(locationW);
				}
			}
		} else {
			geoKey.add(locationU);
			if (locationV != null) {
				geoKey.add(locationV);
				if (locationW != null) {
					geoKey.add(locationW);
				}
			}
			if(geoKeyNames != null){
				this.geoKeyNames.addAll(geoKeyNames);
			}
		}
		this.isGeoKey = isGeoKey;
	}
	
	/**
	 * Shares the other location's lists rather than copying them, so adding points through either
	 * one changes both.
	 */
	public Location(Location location){
		this.coorVal = location.coorVal;
		this.geoKey = location.geoKey;
		this.isGeoKey = location.isGeoKey;
		this.geoKeyNames = location.geoKeyNames;
	}
	
	public List<String> getValues() {
		if (this.isGeoKey) {
			return this.geoKey;
		}
		return this.coorVal;
	}
	
	public List<String> getValues(boolean isGeoKey){
		if(isGeoKey){
			return this.geoKey;
		}
		return this.coorVal;
	}

	/**
	 * Compares the lists chosen by each side's own flag, pairwise over the shorter length. Two
	 * empty locations compare unequal because count is 0. Example: [1.0, 2.0] against [1, 2, null]
	 * passes checkSize with count 2 and then compares 1.0 with 1 and 2.0 with 2 numerically.
	 */
	public boolean equals(Location tocompare) {		
		
		int count = checkSize(tocompare);
		if (count <= 0) {
			return false;
		} else {
			for (int i = 0; i < count; i++) {
				if (!this.equals(getValues().get(i), tocompare.getValues().get(i))) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Returns the common length to compare, or -1 when the longer list has any non-null entry past
	 * the end of the shorter one.
	 */
	private int checkSize(Location location){
		if(this.getValues().size() == location.getValues().size()){
			return this.getValues().size();
		}
		
		Location tempShort = this;
		Location tempLong = location;
		if(this.getValues().size() > location.getValues().size()){
			tempShort = location;
			tempLong = this;
		}
		
		for(int i = tempShort.getValues().size(); i < tempLong.getValues().size(); i++){
			if(null != tempLong.getValues().get(i)){
				return -1;
			}
		}		
		return tempShort.getValues().size();		
	}

	/**
	 * Two nulls count as equal. Otherwise this location's flag chooses between an exact string
	 * match and a DataHelper comparison after Double.parseDouble, which throws on non-numeric
	 * text.
	 */
	private boolean equals(String str1, String str2) {
		if (null == str1 && null == str2) {
			return true;
		} else if (null == str1 || null == str2) {
			return false;
		} else {
			if(this.isGeoKey){
				return str1.equals(str2);
			}else{
				return DataHelper.doubleValsEqual(Double.parseDouble(str1), Double.parseDouble(str2));
			}

		}
	}

	public void addPoints(String value) {
		if (!isGeoKey) {
			coorVal.add(value);
		} else {
			geoKey.add(value);
		}
	}

	/**
	 * Appends keys and names and forces geo-key mode; existing coordinates stay stored but are
	 * hidden.
	 */
	public void addGeoKey(List<String> value, List<VMText> geoKeyNames){
		if(value != null){
			geoKey.addAll(value);
		}
		if(geoKeyNames != null){
			this.geoKeyNames.addAll(geoKeyNames);
		}
		isGeoKey = true;
	}
	
	public boolean isGeoKey() {
		return isGeoKey;
	}

	@Override
	public String toString() {
		if (isGeoKey) {
			return listToString(geoKey);
		} else {
			return listToString(coorVal);
		}
	}
	
	/**
	 * Joins the toString of each shortened name piece with commas. Without names, or outside
	 * geo-key mode, it falls back to the plain toString text wrapped as StringText.
	 */
	public String getGeoKeyVMTextList(){
		if (isGeoKey && geoKeyNames != null && geoKeyNames.size() > 0) {
			List<VMText> textList = listToFormatedString(geoKeyNames);
			String ret = "";
			for(int i = 0; i < textList.size(); i++){
				if(i != 0){
					ret += ",";
				}
				ret += textList.get(i).toString();
			}
			return ret;
		} else {
			return new StringText(toString()).toString();
		}
	}

	/**
	 * With names, returns a CompositeText of the shortened name pieces; without them, returns the
	 * raw key or coordinate list text.
	 */
	public String getGeoKeyNames() {
		if (isGeoKey) {
			if (geoKeyNames != null && geoKeyNames.size() > 0) {
				return new CompositeText(listToFormatedString(geoKeyNames))
						.toString();
			}
			return new StringText(listToString(geoKey)).toString();
		} else {
			return new StringText(listToString(coorVal)).toString();
		}

	}

	/**
	 * Keeps the first name and the last two, separated by dot pieces, and inserts an ellipsis when
	 * there are more than three. Example: five names A to E give A . ... . D . E, three give A . B
	 * . C, and one gives just A.
	 */
	private List<VMText> listToFormatedString(List<VMText> values){
		List<VMText> text = new ArrayList<VMText>();
		if (values == null || values.size() == 0) {
			return text;
		} else {
			StringText ellipsis = new StringText("...");
			StringText dot = new StringText(".");
			text.add(values.get(0));
			if(values.size() > 3){
				text.add(dot);
				text.add(ellipsis);
			}
			if(values.size() >= 3){
				text.add(dot);
				text.add(values.get(values.size() - 2));
			}
			if(values.size() >= 2){
				text.add(dot);
				text.add(values.get(values.size() - 1));
			}
			return text;
		}
	}
	
	/**
	 * A single value prints alone, several print in List.toString form such as [a, b], and none
	 * gives an empty string.
	 */
	private <T> String listToString(List<T> values) {
		if (values.size() > 0) {
			if(values.size() == 1){
				return values.get(0).toString();
			}else{
				return values.toString();
			}	
		} else {
			return "";
		}
	}

	public void setIsGeoKey(boolean isGeoKey){
		this.isGeoKey = isGeoKey;
	}
	
	/**
	 * Parses every coordinate; returns null when there are none.
	 */
	public Double[] getCoorValAsDobule(){
		if(this.coorVal == null | this.coorVal.size() < 1){
			return null;
		}else {
			Double[] ret = new Double[this.coorVal.size()];
			for(int i = 0; i < this.coorVal.size(); i++){
				ret[i] = Double.parseDouble(this.coorVal.get(i));
			}
			return ret;
		}
	}
	
	/**
	 * The flag argument, not the stored one, chooses the list handed to DataHelper.
	 */
	public List<DataVal> toDataValueList(boolean isGetGeoKey,DataVal.DataType dataType){
		List<String> locationValue = getValues(isGetGeoKey);
		return DataHelper.generateDataValList(locationValue, dataType);
	}
	
	/**
	 * Maps X, Y and Z to indexes 0, 1 and 2; any other name or a missing axis gives null.
	 */
	public Double getDemention(String demetion){
		if(this.coorVal == null){
			return null;
		} else if(demetion.equals("X") && coorVal.size() > 0){
			return Double.parseDouble(coorVal.get(0));
		} else if(demetion.equals("Y") && coorVal.size() > 1){
			return Double.parseDouble(coorVal.get(1));
		} else if(demetion.equals("Z") && coorVal.size() > 2){
			return Double.parseDouble(coorVal.get(2));
		} else {
			return null;
		}
	}

	public boolean hasGeoKeyName(){
		return geoKeyNames != null && geoKeyNames.size() > 0;
	}
}
