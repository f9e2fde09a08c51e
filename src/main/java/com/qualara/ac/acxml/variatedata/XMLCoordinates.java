package com.qualara.ac.acxml.variatedata;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acxml.StatXMLHelper;

import java.util.ArrayList;

import javax.xml.stream.XMLStreamWriter;

/**
 * Class for creating XMLCoordinate(s)
 *
 */
public class XMLCoordinates implements Cloneable {

	private String feature;
	private String field;
	private String statistic;
	private ArrayList<Integer> intVals;
	private ArrayList<Double> doubleVals;
	private ArrayList<String> stringVals;
	/**
	 * The type field has package visibility, so classes in this package can set it directly.
	 */
	int type;

	public String copyright() {
		return "Copyright Example Vendor 2011"; //$NON-NLS-1$
	}

	/**
	 * @return the feature
	 */
	public String getFeature() {
		return feature;
	}

	/**
	 * @param feature
	 *            the feature to set
	 */
	public void setFeature(String feature) {
		this.feature = feature;
	}

	/**
	 * @return the field
	 */
	public String getField() {
		return field;
	}

	/**
	 * @param field
	 *            the field to set
	 */
	public void setField(String field) {
		this.field = field;
	}

	/**
	 * @return the statistic
	 */
	public String getStatistic() {
		return statistic;
	}

	/**
	 * @param statistic
	 *            the statistic to set
	 */
	public void setStatistic(String statistic) {
		this.statistic = statistic;
	}

	/**
	 * @return the intVals
	 */
	public ArrayList<Integer> getIntVals() {
		return intVals;
	}

	/**
	 * @param intVals
	 *            the intVals to set
	 */
	public void setIntVals(ArrayList<Integer> intVals) {
		this.intVals = intVals;
	}

	/**
	 * @return the doubleVals
	 */
	public ArrayList<Double> getDoubleVals() {
		return doubleVals;
	}

	/**
	 * @param doubleVals
	 *            the doubleVals to set
	 */
	public void setDoubleVals(ArrayList<Double> doubleVals) {
		this.doubleVals = doubleVals;
	}

	/**
	 * @return the stringVals
	 */
	public ArrayList<String> getStringVals() {
		return stringVals;
	}

	/**
	 * @param stringVals
	 *            the stringVals to set
	 */
	public void setStringVals(ArrayList<String> stringVals) {
		this.stringVals = stringVals;
	}

	/**
	 * @return the type
	 */
	public int getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Output is delegated entirely to StatXMLHelper.
	 */
	public void writeCoordinates(XMLStreamWriter xmlWriter) {
		StatXMLHelper.writeCoordinatesElement(xmlWriter, this);
	}

	@Override
	public String toString() {
		return "XMLCoordinates [feature=" + feature + ", field=" + field //$NON-NLS-1$ //$NON-NLS-2$
				+ ", statistic=" + statistic + ", intVals=" + intVals //$NON-NLS-1$ //$NON-NLS-2$
				+ ", doubleVals=" + doubleVals + ", stringVals=" + stringVals //$NON-NLS-1$ //$NON-NLS-2$
				+ ", type=" + type + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public XMLCoordinates clone() {
		try {
			final XMLCoordinates result = (XMLCoordinates) super.clone();
			// Each value list is copied into a new list, so changes to the clone's lists do not
			// show in the source.
			result.doubleVals = doubleVals != null ? new ArrayList<Double>(doubleVals) : null;
			result.intVals = intVals != null ? new ArrayList<Integer>(intVals) : null;
			result.stringVals = stringVals != null ? new ArrayList<String>(stringVals) : null;
			return result;
		} catch (CloneNotSupportedException e) {
			throw new ACException(e, ACMessages.INTERNAL_ERROR);
		}
	}
}
