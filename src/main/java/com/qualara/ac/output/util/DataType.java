/*
 * Maps reader type names to their enum constants.
 */
package com.qualara.ac.output.util;

import com.qualara.ac.output.copyright.Copyright;

@Copyright
public class DataType {
	public enum ReaderType {
		CSV("csv"), EXCEL("excel");
		
		private String value;
		private ReaderType(String value) {
			this.value = value;
		}
		
		public String getValue() {
			return value;
		}
		
		/**
		 * The input is lower-cased first, so "CSV" and "csv" both give CSV; unknown names give
		 * null, and a null argument throws NullPointerException.
		 */
		public static ReaderType fromString(String value) {
			for (ReaderType rt : ReaderType.values()) {
				if (rt.getValue().equals(value.toLowerCase())) {
					return rt;
				}
			}
			
			return null;
		}
	}
}
