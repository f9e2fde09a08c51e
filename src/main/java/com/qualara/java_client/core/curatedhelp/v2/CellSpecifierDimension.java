package com.qualara.java_client.core.curatedhelp.v2;

/**
 * Cell specifier dimension
 */
public enum CellSpecifierDimension {

	/**
	 * The table axis a group-by or cell specifier refers to.
	 */
	LAYER_WISE, COLUMN_WISE, ROW_WISE
}
