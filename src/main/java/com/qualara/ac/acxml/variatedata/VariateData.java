package com.qualara.ac.acxml.variatedata;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acxml.StatXMLHelper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamWriter;

/**
 * Class for creating a VariateData Object
 *
 */
public class VariateData implements Cloneable {

	/**
	 * These list fields stay null until set or added to, so callers must check getters for null.
	 */
	protected XMLCounts counts;
	protected List<Tuple2<String, Double>> numStatistics;
	protected List<Tuple2<String, String>> strStatistics;
	private List<XMLCoordinates> coordinates;
	private List<XMLRecordInfo> recordInfo;
	protected String strDescr;
	private List<XMLCoordinatesGroup> coordinatesGroups;
	/**
	 * These three values default to 0.0 and are not copied into toString output.
	 */
	private double tStatistic;
	private double pValue;
	private double partialCorrelation;

	public String copyright() {
		return "Copyright Example Vendor 2011"; //$NON-NLS-1$
	}

	/**
	 * @return the counts
	 */
	public XMLCounts getCounts() {
		return counts;
	}

	/**
	 * @param counts
	 *            the counts to set
	 */
	public void setCounts(XMLCounts counts) {
		this.counts = counts;
	}

	/**
	 * @return all numeric statistics as name/value pairs in a {@link List}
	 */
	public List<Tuple2<String, Double>> getNumStats() {
		return numStatistics;
	}

	/**
	 * @param statName
	 *            the name of the statistic value
	 * @param value
	 *            the statistic value
	 */
	public void addNumStat(String statName, double value) {
		if (numStatistics == null) {
			numStatistics = new ArrayList<Tuple2<String, Double>>();
		}

		// Entries are appended in order, and duplicate names are kept side by side.
		numStatistics.add(new Tuple2<String, Double>(statName, new Double(
				value)));
	}

	/**
	 * @return all added string statistics as name/value pairs in a {@link List}
	 */
	public List<Tuple2<String, String>> getStrStats() {
		return strStatistics;
	}

	/**
	 * @param statName
	 *            the name of the statistic value
	 * @param value
	 *            the statistic value
	 */
	public void addStrStat(String statName, String value) {
		if (strStatistics == null) {
			strStatistics = new ArrayList<Tuple2<String, String>>();
		}

		strStatistics.add(new Tuple2<String, String>(statName, value));
	}

	/**
	 * @return the coordinates
	 */
	public List<XMLCoordinates> getCoordinates() {
		return coordinates;
	}

	/**
	 * @param coordinates
	 *            the coordinates to set
	 */
	public void setCoordinates(List<XMLCoordinates> coordinates) {
		this.coordinates = coordinates;
	}

	/**
	 * @return the recordInfo
	 */
	public List<XMLRecordInfo> getRecordInfo() {
		return recordInfo;
	}

	/**
	 * @param recordInfo
	 *            the recordInfo to set
	 */
	public void setRecordInfo(List<XMLRecordInfo> recordInfo) {
		this.recordInfo = recordInfo;
	}

	/**
	 * @return the strDescr
	 */
	public String getStrDescr() {
		return strDescr;
	}

	/**
	 * @param strDescr
	 *            the strDescr to set
	 */
	public void setStrDescr(String strDescr) {
		this.strDescr = strDescr;
	}

	/**
	 * @return the coordinatesGroups
	 */
	public List<XMLCoordinatesGroup> getCoordinatesGroups() {
		return coordinatesGroups;
	}

	/**
	 * @param coordinatesGroups
	 *            the coordinatesGroups to set
	 */
	public void setCoordinatesGroups(List<XMLCoordinatesGroup> coordinatesGroups) {
		this.coordinatesGroups = coordinatesGroups;
	}

	public void setTStatistic(double statistic) {
		this.tStatistic = statistic;
	}

	public double getTStatistic() {
		return tStatistic;
	}

	public void setPValue(double value) {
		this.pValue = value;
	}

	public double getPValue() {
		return pValue;
	}

	public void setPartialCorrelation(double corrlelation) {
		this.partialCorrelation = corrlelation;
	}

	public double getPartialCorrelation() {
		return partialCorrelation;
	}

	/**
	 * Write this VariateData as Univariate element
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 */
	public void writeUnivariateDataElem(XMLStreamWriter xmlWriter) {
		// The element name is the only difference between the three write methods; the content
		// comes from this object.
		StatXMLHelper.writeVarDataElement(xmlWriter,
				"UnivariateData", strDescr, this); //$NON-NLS-1$
	}

	/**
	 * Write this VariateData as Bivariate element
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 */
	public void writeBivariateDataElem(XMLStreamWriter xmlWriter) {
		StatXMLHelper.writeVarDataElement(xmlWriter,
				"BivariateData", strDescr, this); //$NON-NLS-1$
	}

	/**
	 * Write this VariateData as Multivariate element
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 */
	public void writeMultiVariateDataElem(XMLStreamWriter xmlWriter) {
		StatXMLHelper.writeVarDataElement(xmlWriter,
				"MultivariateData", strDescr, this); //$NON-NLS-1$
	}

	@Override
	public String toString() {
		return "VariateData [counts=" + counts + ", coordinates=" //$NON-NLS-1$ //$NON-NLS-2$
				+ coordinates + ", recordInfo=" + recordInfo + ", strDescr=" //$NON-NLS-1$ //$NON-NLS-2$
				+ strDescr + ", coordinatesGroups=" + coordinatesGroups + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public VariateData clone() {
		try {
			VariateData result = (VariateData) super.clone();
			// The nested objects are deep-copied where each has its own clone, so a clone can be
			// edited without changing the source lists.
			result.counts = counts != null ? counts.clone() : null;
			// Each list is reset before copying, so a null source list leaves the clone with null
			// instead of sharing the super.clone reference.
			result.coordinates = null;
			if (coordinates != null) {
				ArrayList<XMLCoordinates> newList = new ArrayList<XMLCoordinates>();
				for (XMLCoordinates item : coordinates) {
					newList.add(item.clone());
				}
				result.coordinates = newList;
			}
			result.coordinatesGroups = null;
			if (coordinatesGroups != null) {
				ArrayList<XMLCoordinatesGroup> newList = new ArrayList<XMLCoordinatesGroup>();
				for (XMLCoordinatesGroup item : coordinatesGroups) {
					newList.add(item.clone());
				}
				result.coordinatesGroups = newList;
			}
			result.numStatistics = null;
			if (numStatistics != null) {
				ArrayList<Tuple2<String, Double>> newList = new ArrayList<Tuple2<String, Double>>();
				for (Tuple2<String, Double> item : numStatistics) {
					newList.add(item.clone());
				}
				result.numStatistics = newList;
			}
			result.recordInfo = null;
			if (recordInfo != null) {
				ArrayList<XMLRecordInfo> newList = new ArrayList<XMLRecordInfo>();
				for (XMLRecordInfo item : recordInfo) {
					newList.add(item.clone());
				}
				result.recordInfo = newList;
			}
			result.strStatistics = null;
			if (strStatistics != null) {
				ArrayList<Tuple2<String, String>> newList = new ArrayList<Tuple2<String, String>>();
				for (Tuple2<String, String> item : strStatistics) {
					// Each tuple is cloned, giving it its own pair instance.
					newList.add(item.clone());
				}
				result.strStatistics = newList;
			}
			return result;
		} catch (CloneNotSupportedException e) {
			throw new ACException(e, ACMessages.INTERNAL_ERROR);
		}
	}
}
