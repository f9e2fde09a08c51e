package com.qualara.ac.acxml.variatedata;

import com.qualara.ac.acbase.Tuple2;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to create a DataGroup object
 *
 */
public class DataGroup extends VariateData {

	private List<VariateData> univarData;
	private List<VariateData> varDataGroups;

	@Override
	public String copyright() {
		return "Copyright Example Vendor 2011"; //$NON-NLS-1$
	}

	/**
	 * Add UnivariateData to the DataGroup
	 *
	 * @param vd
	 *            the VariateData object to be added
	 */
	public void addUnivariate(VariateData vd) {
		// The list is created on first add, so the getter returns null until something has been
		// added.
		if (univarData == null) {
			univarData = new ArrayList<VariateData>();
		}

		univarData.add(vd);
	}

	/**
	 * Add VariateData if DataGroup is for Bivariate, Multivariate etc.
	 *
	 * @param vd
	 *            the VariateData to be added
	 */
	public void addVariateData(VariateData vd) {
		// As with the univariate list, this stays null until the first add.
		if (varDataGroups == null) {
			varDataGroups = new ArrayList<VariateData>();
		}

		varDataGroups.add(vd);
	}

	/**
	 * @return All added UnivariateData
	 */
	public List<VariateData> getUnivariateData() {
		return univarData;
	}

	/**
	 * @return All added VariateData
	 */
	public List<VariateData> getVariateData() {
		return varDataGroups;
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();

		buf.append("\nDataGroup [ strDescr= "); //$NON-NLS-1$
		buf.append(strDescr);
		// Only numeric statistics are printed; string statistics are not included in this text.
		if (numStatistics != null) {
			// print stats
			for (Tuple2<String, Double> pair : numStatistics) {
				buf.append("\nStatistic: " + pair.first + " = " + pair.second //$NON-NLS-1$ //$NON-NLS-2$
						+ ", "); //$NON-NLS-1$
			}
		}
		if (univarData != null) {
			// print univariate data
			for (VariateData vd : univarData) {
				buf.append(vd.toString());
			}
		}

		if (varDataGroups != null) {
			for (VariateData vd : varDataGroups) {
				buf.append(vd.toString());
			}
		}

		String result = buf.toString() + " ]\n"; //$NON-NLS-1$

		return result;
	}
}
