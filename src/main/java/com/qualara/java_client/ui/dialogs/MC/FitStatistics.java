/*
 * Collects the result of fitting one distribution: parameter name and value pairs in the order
 * they were added, plus a fit value and p value for each fit function. The function results sit in
 * a name-sorted TreeMap, while a parallel name vector keeps the order they were added for display;
 * getFitStatisString walks that vector and looks each name up in the map. Equality compares only
 * the distribution type.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.ui.dialogs.MC.SimulationHelper.DistributionType;
import com.qualara.shared.core_tools.utils.Pair;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

public class FitStatistics {

	private String mDistName;

	private DistributionType mDistType;

	private ArrayList<Pair<String, String>> mParamAndValues;// list of name, value pair strings

	public TreeMap<String, Pair<Double, Double>> mFitValueAndP;// fit function name -> (fit value, p value)

	public Vector<String> mFitFunctionNames; // fit function names in insertion order

	public FitStatistics(String dname,
			DistributionType distType) {
		mDistName = dname;
		mDistType = distType;
		mParamAndValues = new ArrayList<Pair<String, String>>();
		mFitValueAndP = new TreeMap<String, Pair<Double, Double>>();

		mFitFunctionNames = new Vector<String>();
	}

	public boolean equals(Object fs) {
		if (fs instanceof FitStatistics) {
			FitStatistics rhs = (FitStatistics) fs;
			return (mDistType == rhs.getDistType());
		}
		return false;
	}

	public void addOneParamAndValue(String nm, String vl) {
		// Appends at the end, keeping parameters in call order.
		mParamAndValues.add(mParamAndValues.size(), new Pair(nm, vl));
	}

	public ArrayList<Pair<String, String>> getAllFittedParamAndValues() {
		// Returns a fresh list of fresh pairs, so changing the returned list leaves the stored
		// parameters untouched.
		ArrayList<Pair<String, String>> ordered_list = new ArrayList<Pair<String, String>>();
		for (int i = 0; i < mParamAndValues.size(); i++) {
			Pair<String, String> itr = mParamAndValues.get(i);
			String nm = itr.getFirst();
			String vl = itr.getSecond();
			ordered_list.add(i, new Pair(nm, vl));
		}

		return ordered_list;
	}

	public void addFitFunctionNameAndValue(String name, double fitValue, double pValue) {
		mFitValueAndP.put(name, new Pair(new Double(fitValue), new Double(pValue)));
		// A repeated name replaces the map entry but is appended to the vector again, so the
		// display string then shows the later values twice.
		mFitFunctionNames.add(mFitFunctionNames.size(), name);

	}

	public TreeMap<String, Pair<Double, Double>> getFittedValues() {
		return mFitValueAndP;
	}

	public String getDistName() {
		return mDistName;
	}

	public DistributionType getDistType() {
		return mDistType;
	}

	public String getFitStatisString() {
		StringBuffer strb = new StringBuffer("");

		Set<String> sl = mFitValueAndP.keySet();

		// With no fit function added, the result is an empty string.
		if (sl.size() == 0)
			return "";
		sl.iterator();

		// Entries after the first are wrapped in parentheses with no separator, and each label is
		// only the name's first letter: names Anderson then Kolmogorov give A=x P=y(K=x P=y).
		int hit = 0;
		int total = mFitFunctionNames.size();
		for (int i = 0; i < total; i++) {
			String obj = mFitFunctionNames.get(i);
			if (hit > 0)
				strb.append("(");

			if (obj.length() > 0)
				strb.append(obj.charAt(0) + "=");

			Pair<Double, Double> pval = mFitValueAndP.get(obj);

			Double dval = pval.getFirst();
			// Double.MAX_VALUE is displayed as the missing value mark.
			if (dval.doubleValue() == Double.MAX_VALUE) {
				strb.append(".");
			} else {
				strb.append(MonteCarloSimulationDlg.formatDoubleValue(dval, 2));
			}
			strb.append(" P=");
			Double chi = pval.getSecond();

			if (chi == Double.MAX_VALUE) {
				strb.append(".");
			} else {
				strb.append(MonteCarloSimulationDlg.formatDoubleValue(chi, 2));
			}
			if (hit > 0)
				strb.append(")");

			hit++;

		}
		return strb.toString();
	}

	public String getParameterString() {

		// Each name=value pair is followed by one space, including the last.
		StringBuffer strb = new StringBuffer();
		for (int i = 0; i < mParamAndValues.size(); i++) {
			Pair<String, String> paramItr = mParamAndValues.get(i);
			strb.append(paramItr.getFirst());
			strb.append("=");
			String value = paramItr.getSecond();

			// If the parameter is not a plain number (like: 0,350),
			// display it without double format changing.
			try {
				double valDouble = Double.parseDouble(value);
				value = String.valueOf(MonteCarloSimulationDlg.formatDoubleValue(valDouble, 2));
				strb.append(value + " ");
			} catch (Exception e) {
				strb.append(value + " ");
			}

		}
		return strb.toString();
	}

}
