package com.qualara.ae.excelparser;

import org.apache.poi.ss.usermodel.Cell;

/**
 * Holds information about a given cell. Optional, if such a class exists,
 * then the formula that resulted in the specified value will be included in the output
 */
final class CellMeta {

	private String formula = null;

	CellMeta(Cell cell) {
		// get the formula for the cell
		if (cell != null) {
			// Only formula cells record a formula; every other type, or a null cell, leaves it
			// null.
			switch (cell.getCellType()) {
				case FORMULA:
					formula = cell.getCellFormula();
					break;
				default:
					break;
			}
		}

	}
	
	String getFormula() {
		return formula;
	}
}
