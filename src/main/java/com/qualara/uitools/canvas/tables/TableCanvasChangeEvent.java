package com.qualara.uitools.canvas.tables;

import java.util.EventObject;

/**
 * A change of the contents of one dimension of a table canvas, with the number of variables the
 * dimension holds after it.
 */
public class TableCanvasChangeEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	private final TableDimension.Type mDimType;
	private final int mVariableCount;

	public TableCanvasChangeEvent(Object source, TableDimension.Type dimType, int variableCount) {
		super(source);
		mDimType = dimType;
		// A count of 0 means the change left the dimension empty.
		mVariableCount = variableCount;
	}

	public TableDimension.Type getDimType() {
		return mDimType;
	}

	public int getVariableCount() {
		return mVariableCount;
	}
}
