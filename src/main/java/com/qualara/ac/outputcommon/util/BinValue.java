/*
 * Looks up one variable in a PMML model and records whether it is missing from the data
 * dictionary, which source field the first discretization of its derived field reads, and, when a
 * bin value is given, that bin's interval margins, closure and whether it is the first or last
 * bin. Both constructors do all the work, and the getters only read the fields they set. A null
 * model leaves every field at its default.
 */
package com.qualara.ac.outputcommon.util;

import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Discretize;
import com.qualara.ac.output.xmldata.pmml.dictionary.DiscretizeBin;
import com.qualara.ac.output.xmldata.pmml.dictionary.Interval;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;

import java.util.List;

/**
 * Assume dictionary is fully loaded and available.
 */
public class BinValue {
	private boolean binned = false;
	private boolean first = false;
	private boolean last = false;
	private String variableName;
	double leftMargin;
	double rightMargin;
	Interval.ClosureType closure;

	public BinValue(PMML pmml, String varName, String varValue) {
		if (pmml == null) {
			return;
		}
		DataDictionary dd = pmml.getDataDictionary();
		if (dd.getDataField(varName) == null) {
			// A name absent from the data dictionary counts as binned even if no derived field is
			// found for it below.
			binned = true;
		}
		
		TransformationDictionary td = pmml.getTransformationDictionary();
		if (td != null) {
			DerivedField df = td.get(varName);
			if (df != null && df.getDiscretizeList() != null && df.getDiscretizeList().size() > 0) {
				// Only the first discretization of the derived field is consulted; later ones are
				// ignored.
				Discretize disc = df.getDiscretizeList().get(0);
				variableName = disc.getField();
				// Without a bin value only variableName is filled, so margins stay 0.0, closure
				// stays null and first/last stay false.
				if (varValue == null) { return; }
				List<DiscretizeBin> dbList = disc.getDiscretizeBinList();
				if (dbList != null) {
					for (int dbIdx = 0; dbIdx < dbList.size(); dbIdx++) {
						DiscretizeBin db = dbList.get(dbIdx);
						if (null != db && varValue.equals(db.getBinValue())) {
							Interval inter = db.getInterval();
							if (inter != null) {
								// A one-sided interval collapses to a point: a null left margin
								// with right margin 10 gives leftMargin = rightMargin = 10.
								leftMargin = (inter.getLeftMargin() == null) ? inter.getRightMargin() : inter.getLeftMargin();
								rightMargin = (inter.getRightMargin() == null) ? inter.getLeftMargin() : inter.getRightMargin();
								closure = inter.getClosure();
							}
	
							// First and last are judged by position in the bin list, so a
							// single-bin list sets both.
							if (dbIdx == 0) {
								first = true;
							}
							if (dbIdx == dbList.size() - 1) {
								last = true;
							}
							// The first bin whose value matches wins; later bins with the same
							// value are never examined.
							break;
						}
					}//for
				}//if
			}
		}
	}

	/**
	 * Same lookup as the other constructor without bin matching, so margins, closure and
	 * first/last stay at their defaults.
	 */
	public BinValue(PMML pmml, String varName) {
		if (pmml == null) {
			return;
		}
		DataDictionary dd = pmml.getDataDictionary();
		if (dd.getDataField(varName) == null) {
			binned = true;
		}
		
		TransformationDictionary td = pmml.getTransformationDictionary();
		if (td != null) {
			DerivedField df = td.get(varName);
			if (df != null && df.getDiscretizeList() != null && df.getDiscretizeList().size() > 0) {
				Discretize disc = df.getDiscretizeList().get(0);
				variableName = disc.getField();
			}
		}
	}

	public String getVariableName() {
		return variableName;
	}

	public boolean isBinned() {
		return binned;
	}

	public boolean isFirst() {
		return first;
	}

	public boolean isLast() {
		return last;
	}

	public double getLeftMargin() {
		return leftMargin;
	}

	public double getRightMargin() {
		return rightMargin;
	}

	public Interval.ClosureType getClosure() {
		return closure;
	}
}
