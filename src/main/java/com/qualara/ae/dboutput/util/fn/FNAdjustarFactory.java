/*
 * Picks an adjuster by database type, case-insensitively; any other type, null included, gets the
 * pass-through one.
 */
package com.qualara.ae.dboutput.util.fn;

public class FNAdjustarFactory {

	public static FNAdjustar getAdjustar(String dbType) {
		if("hive".equalsIgnoreCase(dbType)) {
			return new HiveFNAdjustar();
		}
		return new DefaultFNAdjustar();
	}
}
