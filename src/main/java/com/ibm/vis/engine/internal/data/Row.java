package com.ibm.vis.engine.internal.data;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.collections.IntPrimitiveArrayList;

@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft Ltd. 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n\r\n")
public class Row {	
	/**
	 * The values in this row, indexed by field index
	 */
	final public double[] data;
		
	/**
	 * Indices of the rows this row was built from. The row keeps no null check or default for it.
	 */
	public IntPrimitiveArrayList originalRows;
	
	/**
	 * The index of this row in {@link Data#rows}
	 */
	final public int index;
	
	private Row(double[] data, int index) {
		this.data = data;
		this.index = index;		
	}

	/**
	 * @param data the values of the row
	 * @param index the index of the row
	 * @return
	 */
	public static Row createRow(double[] data, int index) {
		// The array is kept as given, not copied, so later changes to it show through the row.
		assert data != null;
		return new Row(data, index);
	}

	/**
	 * @param numFields
	 * @param index the index of the row
	 * @return a row with all values set to NaN
	 */
	public static Row createEmptyRow(int numFields, int index) {
		// A negative count fails the assertion when assertions are enabled; otherwise array
		// creation throws.
		assert numFields >= 0;
		double[] data = new double[numFields];
		// NaN marks a missing value and is skipped throughout the range and category code.
		for(int i = 0; i < data.length; i++) data[i] = Double.NaN;
		return createRow(data, index);
	}
}
