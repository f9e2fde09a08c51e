/*
 * Short prefixes for format kinds; nextName appends a counter, so NUMBER.nextName(3) returns NUM3,
 * and toString returns the bare prefix.
 */
package com.qualara.ae.excelparser2;

public enum FormatName {
	NUMBER("NUM"), STRING("STR"), DATE("DATE"), TIME("TIME"), DECORATED("DEC");

	private String value;

	FormatName(String value) {
		this.value = value;
	}

	public String nextName(int counter) {
		return value + counter;
	}

	public String toString() {
		return value;
	}
}
