package com.qualara.ac.acmath;

import java.util.ArrayList;

import org.apache.commons.math3.distribution.NormalDistribution;

/**
 * Finds the cells of a table (cells of the tested effect by target categories) whose count differs
 * significantly from independence: the adjusted standardized residual
 * (n - e) / sqrt(e (1 - r/N)(1 - c/N)), e = r c / N, two-sided against the significance level. The
 * effect size of such a cell is Cohen's h between the share of the target category in the cell and
 * overall, |2 asin sqrt(p_cell) - 2 asin sqrt(p)|.
 */
public class ACCategGrouping4CatTarget {

	private final double[][] table;
	private double sigLevel = 0.05;
	private final ArrayList<Double> sigEffectSizes = new ArrayList<Double>();
	private final ArrayList<int[]> sigCells = new ArrayList<int[]>();

	public ACCategGrouping4CatTarget(double[][] table) {
		this.table = table;
	}

	public void setSigLevel(double sigLevel) {
		this.sigLevel = sigLevel;
	}

	/** @return the number of significant cells */
	public int findSigCells() {
		sigEffectSizes.clear();
		sigCells.clear();
		// An empty table has no columns, and every row is read as being as long as the first.
		int nr = table.length, nc = nr > 0 ? table[0].length : 0;
		double[] rows = new double[nr], cols = new double[nc];
		double total = 0;
		for (int i = 0; i < nr; i++) {
			for (int j = 0; j < nc; j++) {
				rows[i] += table[i][j];
				cols[j] += table[i][j];
				total += table[i][j];
			}
		}
		// An empty or all-zero table has no expected counts, so it has no significant cells.
		if (total <= 0) {
			return 0;
		}
		// This is the standard normal; only its distribution function is used, so no random
		// generator is given.
		NormalDistribution norm = new NormalDistribution(null, 0, 1);
		for (int i = 0; i < nr; i++) {
			for (int j = 0; j < nc; j++) {
				double e = rows[i] * cols[j] / total;
				double v = e * (1 - rows[i] / total) * (1 - cols[j] / total);
				// The variance is zero when a row or column holds none or all of the total, and
				// NaN fails the test too. Such cells are skipped, not divided by zero.
				if (!(v > 0)) {
					continue;
				}
				double z = (table[i][j] - e) / Math.sqrt(v);
				// The test is two-sided: z = 1.96 gives p near 0.05.
				double p = 2.0 * (1.0 - norm.cumulativeProbability(Math.abs(z)));
				if (p < sigLevel) {
					// Here rows[i] > 0, since a positive v needs a positive e.
					double h = Math.abs(2 * Math.asin(Math.sqrt(table[i][j] / rows[i])) - 2 * Math.asin(Math.sqrt(cols[j] / total)));
					// Cells and effect sizes are added together, so index k of both lists is the
					// same cell.
					sigCells.add(new int[] { i, j });
					sigEffectSizes.add(h);
				}
			}
		}
		return sigCells.size();
	}

	public ArrayList<Double> getSigCellEffectSizes() {
		return sigEffectSizes;
	}

	/** @return the significant cells as {cell, target category} */
	public ArrayList<int[]> getSigCells() {
		return sigCells;
	}
}
