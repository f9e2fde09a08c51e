package com.qualara.ac.acregres;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;

import java.util.ArrayList;
import java.util.List;

/**
 * The PMML view of a regression parameter: its name (P and the number, seven digits), its label
 * (the factor categories as [field=value] and the covariates, joined by *; "Intercept" for the
 * intercept), and the factors (with their category values) and covariates (with their powers)
 * that make its column.
 */
public class RegParamAttributes {

	private final String name;
	private final String label;
	private final List<String> factorNames = new ArrayList<String>();
	private final List<String> factorValues = new ArrayList<String>();
	private final List<String> covariateNames = new ArrayList<String>();
	private final List<Integer> covariatePowers = new ArrayList<Integer>();

	/**
	 * @param index the number of the parameter
	 * @param param the parameter
	 * @param varList the variables (null: no factors or covariates are named)
	 */
	public RegParamAttributes(int index, RegrParameter param, VarList varList) {
		// The index is zero-padded to seven digits: 12 gives "P0000012". An index of eight or more
		// digits is written in full.
		this.name = String.format("P%07d", index);
		StringBuilder sb = new StringBuilder();
		if (varList != null && param != null) {
			for (int i = 0; i < param.getNFactors(); i++) {
				Variable v = varList.getVar(param.getFactors().get(i));
				int cat = param.getFactorCategories().get(i);
				// A negative category or a variable without an encoder gives an empty value
				// string.
				Object value = cat >= 0 && v.getEncoder() != null ? v.getEncoder().decode(cat) : null;
				factorNames.add(v.getName());
				factorValues.add(value == null ? "" : value.toString());
				// The label joins parts with *. For example, two factors and a covariate give
				// "[a=1]*[b=2]*x".
				sb.append(sb.length() > 0 ? "*" : "").append('[').append(v.getName()).append('=')
						.append(value == null ? "" : value.toString()).append(']');
			}
			for (int c : param.getCovariates()) {
				String n = varList.getVar(c).getName();
				// A repeated covariate folds into a power. Covariates [x, x, z] give names [x, z],
				// powers [2, 1] and label "x*x*z".
				int pos = covariateNames.indexOf(n);
				if (pos < 0) {
					covariateNames.add(n);
					covariatePowers.add(1);
				} else {
					covariatePowers.set(pos, covariatePowers.get(pos) + 1);
				}
				sb.append(sb.length() > 0 ? "*" : "").append(n);
			}
		}
		// A null varList or param, or a parameter with no factors and no covariates, gets the
		// label "Intercept".
		this.label = sb.length() == 0 ? "Intercept" : sb.toString();
	}

	public String getName() {
		return name;
	}

	public String getLabel() {
		return label;
	}

	/** @return the names of the factors of the parameter, or null when it has none */
	public List<String> getActiveFactorNames() {
		return factorNames.isEmpty() ? null : factorNames;
	}

	/** @return the names of the covariates of the parameter, or null when it has none */
	public List<String> getActiveCovariatesNames() {
		return covariateNames.isEmpty() ? null : covariateNames;
	}

	public List<String> getFactorValues() {
		return factorValues;
	}

	public List<Integer> getCovariatePowers() {
		return covariatePowers;
	}
}
