package com.qualara.ac.rulesfiltering.output;

import java.util.ArrayList;
import java.util.List;

/**
 * The items used most by the rules: each item (its id) with the percentages of the rules that
 * have it in their antecedent and in their consequent.
 */
public class MostInterestingItems {

	/**
	 * The lists run in parallel. AddItem appends to all three, so position i of each list
	 * describes one item.
	 */
	private final List<Integer> items = new ArrayList<Integer>();
	private final List<Double> pctOfAntecedent = new ArrayList<Double>();
	private final List<Double> pctOfConsequent = new ArrayList<Double>();

	public void AddItem(int itemId, double pctAntecedent, double pctConsequent) {
		items.add(itemId);
		pctOfAntecedent.add(pctAntecedent);
		pctOfConsequent.add(pctConsequent);
	}

	/**
	 * Each call unboxes into a new array, so changing the result leaves this holder unchanged.
	 */
	public int[] getItemIDArray() {
		int[] a = new int[items.size()];
		for (int i = 0; i < a.length; i++) {
			a[i] = items.get(i);
		}
		return a;
	}

	public Double[] getPctOfAntecedentArray() {
		return pctOfAntecedent.toArray(new Double[0]);
	}

	public Double[] getPctOfConsequentArray() {
		return pctOfConsequent.toArray(new Double[0]);
	}
}
