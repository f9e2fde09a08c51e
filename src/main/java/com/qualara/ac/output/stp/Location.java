/*
 * Holds one location as two string lists, geo key values and coordinate values. The isGeoKey flag
 * chooses which list getValues, equals, toString and the display methods read. Both lists always
 * exist, so switching the flag with setIsGeoKey or addGeoKey exposes the other list without
 * copying anything. Equality compares the active lists element by element and lets the longer list
 * carry trailing nulls. Display output renders geo key names as the first name plus the last two,
 * or coordinates as a bracketed, space-separated run of numbers.
 */
package com.qualara.ac.output.stp;

import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.common.data.vm.CompositeText;
import com.qualara.ac.output.common.data.vm.NumericText;
import com.qualara.ac.output.common.data.vm.StringText;
import com.qualara.ac.output.common.data.vm.VMText;
import com.qualara.datarecord.DataVal;

import java.util.ArrayList;
import java.util.List;

/**
 * A single location, given either as geo key values or as geometric coordinates.
 * */
public class Location {
	List<String> geoKey;
	List<String> coorVal;
	List<VMText> geoKeyNames;
	/**
	 * Selects the active list; the default of false means coordinates.
	 */
	boolean isGeoKey = false;
	
	public Location(boolean isGeoKey) {
		this.isGeoKey = isGeoKey;
		coorVal = new ArrayList<String>();
		geoKey = new ArrayList<String>();
		geoKeyNames = new ArrayList<VMText>();
	}
	
	/**
	 * U is always stored, even when null. V is stored only when non-null, and W only when V was
	 * also non-null, so (1, null, 3) keeps just [1]. The given names are copied only for geo key
	 * locations.
	 */
	public Location(String locationU, String locationV, String locationW, List<VMText> geoKeyNames, boolean isGeoKey) {
		coorVal = new ArrayList<String>();
		geoKey = new ArrayList<String>();
		this.geoKeyNames = new ArrayList<VMText>();
		if (!isGeoKey) {
			coorVal.add(locationU);
			if (locationV != null) {
				coorVal.add(locationV);
				if (locationW != null)
					coorVal.add(locationW);
			}
		}
		else {
			geoKey.add(locationU);
			if (locationV != null) {
				geoKey.add(locationV);
				if (locationW != null)
					geoKey.add(locationW);
			}
			if (geoKeyNames != null)
				this.geoKeyNames.addAll(geoKeyNames);
		}		
		this.isGeoKey = isGeoKey;
	}
	
	public List<String> getValues() {
		if (isGeoKey)
			return geoKey;
		else
			return coorVal;
	}
	
	/**
	 * Picks a list by the argument instead of the stored flag, so callers can read the inactive
	 * list.
	 */
	public List<String> getValues(boolean isGeoKey) {
		if (isGeoKey)
			return geoKey;
		else
			return coorVal;
	}
	
	/**
	 * Overloads rather than overrides Object.equals, so it is chosen only when the argument's
	 * declared type is Location. Two empty locations compare unequal because checkSize returns 0.
	 */
	public boolean equals(Location location) {
		int size = checkSize(location);
		if(size <= 0) {
			return false;
		}
		for (int i = 0; i < size; i++ ) {
			if (!equals(getValues().get(i), location.getValues().get(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns how many elements to compare, or -1 when the lists cannot match: [1,2] against
	 * [1,2,null] gives 2, while against [1,2,3] it gives -1.
	 */
	private int checkSize(Location location) {
		if(getValues().size() == location.getValues().size()) {
			return getValues().size();
		}
		
		Location tempShort = this;
		Location tempLong = location;
		
		if (getValues().size() > location.getValues().size()){
			tempShort = location;
			tempLong = this;
		}
		
		
		for (int i = tempShort.getValues().size(); i < tempLong.getValues().size(); i++) {
			if(null != tempLong.getValues().get(i)) {
				return -1;
			}
		}
		return tempShort.getValues().size();
	}

	/**
	 * Geo keys compare as exact strings. Coordinates are parsed as doubles and compared by
	 * DataHelper.doubleValsEqual, so "1.0" matches "1", and a non-numeric coordinate throws
	 * NumberFormatException.
	 */
	private boolean equals(String source, String target) {
		if (null == source && null == target) {
			return true;
		}
		if (null == source || null == target) {
			return false;
		}
		if (isGeoKey) {
			return source.equals(target);
		}
		return DataHelper.doubleValsEqual(Double.parseDouble(source), Double.parseDouble(target));
	}
	
	public void addPoints(String value) {
		if (!isGeoKey)
			coorVal.add(value);
		else
			geoKey.add(value);
	}
	
	/**
	 * Appends the values and names, then switches the location into geo key mode whatever its
	 * previous mode was.
	 */
	public void addGeoKey(List<String> value, List<VMText> geoKeyNames) {
		if (value != null)
			geoKey.addAll(value);
		if (geoKeyNames != null)
			this.geoKeyNames.addAll(geoKeyNames);
		isGeoKey = true;
	}
	
	public boolean isGeoKey() {
		return isGeoKey;
	}
	
	public String toString() {
		if (isGeoKey) {
			return listToString(geoKey);
		}
		else {
			return listToString(coorVal);
		}
	}
	
	/**
	 * Builds the same parts as getGeoKeyNames but joins them with commas. A geo key location
	 * without names needs at least one geo key value, since it reads the first one.
	 */
	public String getGeoKeyVMTextList() {
		List<VMText> textList = null;
		if (isGeoKey) {
			if (geoKeyNames != null && geoKeyNames.size() > 0) {
				textList = listToFormatedString(geoKeyNames);
			}
			else {
				textList = new ArrayList<VMText>();
				textList.add(new NumericText(toNumber(geoKey.get(0))));
			}
		} else {
			textList = coorValToVMList(coorVal);
		}
		
		if (textList == null)
			return "";
		String ret = "";
		for (int i = 0; i < textList.size(); i++) {
			if (i != 0)
				ret += ",";
			ret += textList.get(i).toString();
		}
		return ret;
	}
	
	/**
	 * "3.5" becomes Double 3.5 and "7" becomes Integer 7. Any parse failure, including a null
	 * input, yields null rather than an exception.
	 */
	private Number toNumber(String val) {
		try {
			if (val.contains(".")) {
				return Double.parseDouble(val);
			}
			return Integer.parseInt(val);
		} catch(Exception e) {
			return null;
		}
	}
	/**
	 * If geoKeyNames exists, will return the formated geoKeyNames, otherwise the first geoKey value
	 * as a number, or the bracketed coordinates when this is not a geo key location.
	 * */
	public String getGeoKeyNames() {
		if (isGeoKey) {
			if (geoKeyNames != null && geoKeyNames.size() > 0) {
				return new CompositeText(listToFormatedString(geoKeyNames)).toString();
			} else {
				return new NumericText(toNumber(geoKey.get(0))).toString();
			}
		}
		else {
			return new CompositeText(coorValToVMList(coorVal)).toString();
		}
	}
	
	/**
	 * Coordinates "1" and "2.5" become the parts "[", 1, " ", 2.5, "]".
	 */
	private List<VMText> coorValToVMList(List<String> coorVal) {
		List<VMText> text = new ArrayList<VMText>();
		text.add(new StringText("["));
		for (int i = 0; i < coorVal.size(); i++) {
			if (i != 0)
				text.add(new StringText(" "));
			text.add(new NumericText(toNumber(coorVal.get(i))));
		}
		text.add(new StringText("]"));
		return text;
	}
	
	/**
	 * Keeps the first value and the last two, separated by dots, with an ellipsis marking skipped
	 * middle values. A,B,C,D,E gives A, ".", "...", ".", D, ".", E; A,B,C gives A, ".", B, ".", C;
	 * a single value gives just that value.
	 */
	private List<VMText> listToFormatedString(List<VMText> values) {
		List<VMText> text = new ArrayList<VMText>();
		if (values == null || values.size() == 0)
			return text;
		StringText ellipsis = new StringText("...");
		StringText dot = new StringText(".");
		
		text.add(values.get(0));
		if (values.size() > 3) {
			text.add(dot);
			text.add(ellipsis);
		}
		if (values.size() >= 3) {
			text.add(dot);
			text.add(values.get(values.size()-2));
		}
		if (values.size() >= 2) {
			text.add(dot);
			text.add(values.get(values.size()-1));
		}
		return text;
	}
	
	/**
	 * One value prints bare; several print in List.toString form, such as "[a, b]"; an empty list
	 * gives an empty string.
	 */
	private <T> String listToString(List<T> values) {
		if (values.size() > 0) {
			if (values.size() == 1) {
				return values.get(0).toString();
			}
			else {
				return values.toString();
			}
		}
		else
			return "";
	}

	public void setIsGeoKey(boolean isGeoKey) {
		this.isGeoKey = isGeoKey;
	}

	/**
	 * Always reads the coordinate list regardless of the flag, and returns null when it is empty.
	 */
	public Double[] getCoorValAsDobule() {
		if(coorVal == null | coorVal.size() < 1) {
			return null;
		}
		Double[] ret = new Double[coorVal.size()];
		for(int i = 0; i < coorVal.size(); i++) {
			ret[i] = Double.parseDouble(coorVal.get(i));
		}
		return ret;
	}
	
	public List<DataVal> toDataValueList(boolean isGetGeoKey, DataVal.DataType dataType) {
		List<String> locationValue = getValues(isGetGeoKey);
		return DataHelper.generateDataValList(locationValue,  dataType);
	}

	/**
	 * Maps "X", "Y" and "Z" to coordinate indices 0, 1 and 2. Any other name, or a missing index,
	 * gives null.
	 */
	public Double getDemention(String demetion) {
		if(coorVal == null) {
			return null;
		}
		if(demetion.equals("X") && coorVal.size() > 0) {
			return Double.parseDouble(coorVal.get(0));
		}
		if(demetion.equals("Y") && coorVal.size() > 1) {
			return Double.parseDouble(coorVal.get(1));
		}
		if(demetion.equals("Z") && coorVal.size() > 2) {
			return Double.parseDouble(coorVal.get(2));
		}
		return null;
	}
	
	public boolean hasGeoKeyName() {
		return geoKeyNames != null && geoKeyNames.size() > 0 ? true : false;
	}
}
