package com.qualara.ac.output.xmldata.simuevalxml;

/**
 * The CategoricalTarget element of a simulation evaluation: a simulated target by name.
 */
public class CategoricalTarget {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Boxed, so an absent iteration is null and not 0.
	 */
	private Integer iteration;
	/**
	 * Histograms, categories and correlations are set independently. Any of them can be null, so
	 * readers check each one.
	 */
	private Histograms histograms;
	private Categories categories;
	private Correlations correlations;

	/** The iteration of the simulation the target's results belong to, null where the run has one only. */
	public Integer getIteration() {
		return iteration;
	}

	public void setIteration(Integer iteration) {
		this.iteration = iteration;
	}

	/** The histograms of the predicted probability of each category. */
	public Histograms getHistograms() {
		return histograms;
	}

	public void setHistograms(Histograms histograms) {
		this.histograms = histograms;
	}

	/** The predicted categories with their case counts. */
	public Categories getCategories() {
		return categories;
	}

	public void setCategories(Categories categories) {
		this.categories = categories;
	}

	/** The correlations of the simulated inputs with the target. */
	public Correlations getCorrelations() {
		return correlations;
	}

	public void setCorrelations(Correlations correlations) {
		this.correlations = correlations;
	}
}
