package com.qualara.ac.output.xmldata.statxml.common;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

/**
 * The StatXML ModelTestStats element: one test of a model (its description and test id) with the
 * tests it gives (ChiTest: chiSquare, df, sig; FTest: fStatistic, df1, df2, sig) and its statistics.
 */
public class ModelTestStats {
	private String description;
	private String testID;
	private Double chiTestChiSquare;
	/**
	 * The ChiTest df is kept as a whole number even when it is written as a real.
	 */
	private Integer chiTestDF;
	private Double chiTestSig;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTestID() {
		return testID;
	}

	public void setTestID(String testID) {
		this.testID = testID;
	}

	private String typeOfModelTest;

	/** The type of a model effects test ("I" or "III", its testType attribute). */
	public String getTypeOfModelTest() {
		return typeOfModelTest;
	}

	/**
	 * Read from the attribute of the ModelTestStats element itself, not from one of its tests.
	 */
	@Path(xpath = "@testType")
	public void setTypeOfModelTest(String typeOfModelTest) {
		this.typeOfModelTest = typeOfModelTest;
	}

	public Double getChiTestChiSquare() {
		return chiTestChiSquare;
	}

	@Path(xpath = "ChiTest/@chiSquare")
	public void setChiTestChiSquare(Double chiTestChiSquare) {
		this.chiTestChiSquare = chiTestChiSquare;
	}

	public Integer getChiTestDF() {
		return chiTestDF;
	}

	/** The df as written, whole ("1") or as a real ("1.0", as the GLE component writes it). */
	@Path(xpath = "ChiTest/@df")
	public void setChiTestDF(Double chiTestDF) {
		// intValue cuts toward zero: "1.0" gives 1 and "2.5" gives 2. A missing df stays null, so
		// it is never confused with 0.
		this.chiTestDF = chiTestDF == null ? null : chiTestDF.intValue();
	}

	public Double getChiTestSig() {
		return chiTestSig;
	}

	@Path(xpath = "ChiTest/@sig")
	public void setChiTestSig(Double chiTestSig) {
		this.chiTestSig = chiTestSig;
	}

	private Double fTestFStatistic;
	/**
	 * Unlike the ChiTest df, these are bound as Integer directly, with no conversion from a real
	 * here.
	 */
	private Integer fTestDF1;
	private Integer fTestDF2;
	private Double fTestSig;
	private List<Statistic> statistic;

	public Double getFTestFStatistic() {
		return fTestFStatistic;
	}

	@Path(xpath = "FTest/@fStatistic")
	public void setFTestFStatistic(Double fTestFStatistic) {
		this.fTestFStatistic = fTestFStatistic;
	}

	public Integer getFTestDF1() {
		return fTestDF1;
	}

	@Path(xpath = "FTest/@df1")
	public void setFTestDF1(Integer fTestDF1) {
		this.fTestDF1 = fTestDF1;
	}

	public Integer getFTestDF2() {
		return fTestDF2;
	}

	@Path(xpath = "FTest/@df2")
	public void setFTestDF2(Integer fTestDF2) {
		this.fTestDF2 = fTestDF2;
	}

	public Double getFTestSig() {
		return fTestSig;
	}

	@Path(xpath = "FTest/@sig")
	public void setFTestSig(Double fTestSig) {
		this.fTestSig = fTestSig;
	}

	/** The test's named statistics (sum of squares, mean square, eta squared ...). */
	private Double zTestZStatistic;
	/**
	 * The values of each test stay null unless set, so a test the element lacks reads as null, not
	 * 0.
	 */
	private Double zTestSig;

	public Double getZTestZStatistic() {
		return zTestZStatistic;
	}

	@Path(xpath = "ZTest/@zStatistic")
	public void setZTestZStatistic(Double zTestZStatistic) {
		this.zTestZStatistic = zTestZStatistic;
	}

	public Double getZTestSig() {
		return zTestSig;
	}

	@Path(xpath = "ZTest/@sig")
	public void setZTestSig(Double zTestSig) {
		this.zTestSig = zTestSig;
	}

	public List<Statistic> getStatistic() {
		return statistic;
	}

	@Path(xpath = "Statistic")
	public void setStatistic(List<Statistic> statistic) {
		this.statistic = statistic;
	}

	/** The statistic of the given name (whatever its case), null when the test has none. */
	public Statistic getStat(String name) {
		if (statistic != null) {
			for (Statistic stat : statistic) {
				// The match ignores case, unlike the case-sensitive getStatistic of the data
				// elements. name must not be null, and the first match wins.
				if (name.equalsIgnoreCase(stat.getName())) {
					return stat;
				}
			}
		}
		return null;
	}
}
