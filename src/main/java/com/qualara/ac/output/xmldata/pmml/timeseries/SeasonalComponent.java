package com.qualara.ac.output.xmldata.pmml.timeseries;

/**
 * The PMML SeasonalComponent of an ARIMA model: its seasonal orders p, d, q and the period.
 */
public class SeasonalComponent {
	/**
	 * Orders default to "0" as text; period has no default and stays null until set.
	 */
	private String p = "0";
	private String d = "0";
	private String q = "0";
	private String period;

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

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}
}
