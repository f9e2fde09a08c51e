package com.qualara.ac.output.xmldata.pmml.nearestneighbor;

/**
 * The PMML ComparisonMeasure element of a nearest neighbour model: its distance measure, one of
 * the elements euclidean or cityBlock (the one given is non-null).
 */
public class ComparisonMeasure {
	/**
	 * Kept as written; nothing here checks it against "distance" or "similarity".
	 */
	private String kind;
	private Measure euclidean;
	private Measure cityBlock;

	/** "distance" or "similarity". */
	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public Measure getEuclidean() {
		return euclidean;
	}

	/**
	 * Filled from the euclidean child element; null when the measure given is cityBlock.
	 */
	@com.qualara.ac.output.xmlhelper.annotation.Path(xpath = "euclidean")
	public void setEuclidean(Measure euclidean) {
		this.euclidean = euclidean;
	}

	public Measure getCityBlock() {
		return cityBlock;
	}

	@com.qualara.ac.output.xmlhelper.annotation.Path(xpath = "cityBlock")
	public void setCityBlock(Measure cityBlock) {
		this.cityBlock = cityBlock;
	}

	/** A distance measure element (it has no content of its own the output reads). */
	public static class Measure {
	}
}
