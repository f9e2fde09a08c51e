/*
 * Picks an adjuster by database type name, ignoring case; a null or unrecognised name gets the
 * pass-through one.
 */
package com.qualara.ae.transform.sql.utils.tz;

public class TZAdjustarFactory {

	public static TZAdjustar getTZAdjustar(String dbType) {
		if ("teradata".equalsIgnoreCase(dbType)) {
			return new TeradataTZAdjustar();
		} else if ("mysql".equalsIgnoreCase(dbType)) {
			return new MysqlTZAdjuster();
		} else {
			return new DefaultTZAdjustar();
		}
	}
}
