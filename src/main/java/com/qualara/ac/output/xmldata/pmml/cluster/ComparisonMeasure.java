package com.qualara.ac.output.xmldata.pmml.cluster;

import com.qualara.ac.output.xmlhelper.annotation.Path;

/**
 * The PMML ComparisonMeasure element of a clustering model: its distance measure, one of the
 * elements euclidean or squaredEuclidean (the one given is non-null).
 */
public class ComparisonMeasure {
	private String kind;
	/**
	 * Only one of euclidean and squaredEuclidean is non-null, so a caller tells the measure by
	 * which getter returns non-null.
	 */
	private Measure euclidean;
	private Measure squaredEuclidean;

	/** "distance" or "similarity". */
	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public Measure geteuclidean() {
		return euclidean;
	}

	/**
	 * Each setter is bound by its xpath to the child element of that name.
	 */
	@Path(xpath = "euclidean")
	public void setEuclidean(Measure euclidean) {
		this.euclidean = euclidean;
	}

	public Measure getsquredEuclidean() {
		return squaredEuclidean;
	}

	@Path(xpath = "squaredEuclidean")
	public void setSquaredEuclidean(Measure squaredEuclidean) {
		this.squaredEuclidean = squaredEuclidean;
	}

	/** A distance measure element (it has no content of its own the output reads). */
	public static class Measure {
	}
}
