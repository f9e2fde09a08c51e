package com.qualara.ac.rulesfiltering.output;

import com.qualara.ac.acmetadata.VarList;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields used most by the rules: each field (its index) with the percentages of the rules
 * that use it in their antecedent and in their consequent.
 */
public class MostInterestingFields {

	/**
	 * The three lists run in parallel. Add appends to all of them, so position i of each list
	 * belongs to the same field.
	 */
	private final List<Integer> fields = new ArrayList<Integer>();
	private final List<Double> pctOfAntecedent = new ArrayList<Double>();
	private final List<Double> pctOfConsequent = new ArrayList<Double>();

	public void Add(int fieldIndex, double pctAntecedent, double pctConsequent) {
		fields.add(fieldIndex);
		pctOfAntecedent.add(pctAntecedent);
		pctOfConsequent.add(pctConsequent);
	}

	/** The names of the fields */
	public String[] getFieldsArray(VarList varList) {
		String[] names = new String[fields.size()];
		for (int i = 0; i < names.length; i++) {
			// Each stored index is looked up in the given var list, so it must be valid there.
			names[i] = varList.getVar(fields.get(i)).getName();
		}
		return names;
	}

	public Double[] getPctOfAntecedentArray() {
		return pctOfAntecedent.toArray(new Double[0]);
	}

	public Double[] getPctOfConsequentArray() {
		return pctOfConsequent.toArray(new Double[0]);
	}
}
