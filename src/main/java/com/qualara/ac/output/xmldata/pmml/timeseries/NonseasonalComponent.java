package com.qualara.ac.output.xmldata.pmml.timeseries;

/**
 * The PMML NonseasonalComponent of an ARIMA model: its orders p, d and q.
 */
public class NonseasonalComponent {
	/**
	 * Orders are kept as text and read "0" until set; no number check is made here.
	 */
	private String p = "0";
	private String d = "0";
	private String q = "0";

	public String getP() {
		return p;
	}

	public void setP(String p) {
		this.p = p;
	}

	public String getD() {
		return d;
	}

	public void setD(String d) {
		this.d = d;
	}

	public String getQ() {
		return q;
	}

	public void setQ(String q) {
		this.q = q;
	}
}
