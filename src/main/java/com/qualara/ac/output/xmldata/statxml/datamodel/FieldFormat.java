package com.qualara.ac.output.xmldata.statxml.datamodel;

/**
 * The display format of one field of a StatXML data model (its format name and decimals).
 */
public class FieldFormat {
	private String field;
	private String format;
	/**
	 * Boxed, so a format without decimals keeps null, which callers must tell apart from 0
	 * decimals.
	 */
	private Integer decimals;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public Integer getDecimals() {
		return decimals;
	}

	public void setDecimals(Integer decimals) {
		this.decimals = decimals;
	}
}
