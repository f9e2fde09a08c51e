package com.qualara.ac.output.xmldata.simuevalxml;

/**
 * The ContinuousTarget element of a simulation evaluation: a simulated target by name.
 */
public class ContinuousTarget {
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
	 * A single histogram, unlike a categorical target, which has one for each category.
	 */
	private Histogram histogram;
	private Correlations correlations;

	/** The iteration of the simulation the target's results belong to, null where the run has one only. */
	public Integer getIteration() {
		return iteration;
	}

	public void setIteration(Integer iteration) {
		this.iteration = iteration;
	}

	/** The histogram of the target's simulated values. */
	public Histogram getHistogram() {
		return histogram;
	}

	public void setHistogram(Histogram histogram) {
		this.histogram = histogram;
	}

	/** The correlations of the simulated inputs with the target. */
	public Correlations getCorrelations() {
		return correlations;
	}

	public void setCorrelations(Correlations correlations) {
		this.correlations = correlations;
	}
}
