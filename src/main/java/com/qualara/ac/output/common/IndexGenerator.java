package com.qualara.ac.output.common;

/**
 * The cell indexes of the model output tables' footnotes: the output library's index generator
 * (com.qualara.output.format.IndexGenerator) under the name the model output generators use.
 */
public class IndexGenerator {
	/**
	 * Not instantiable; it only forwards to the output library's generator with the same
	 * arguments.
	 */
	private IndexGenerator() {
	}

	public static String getCellIndexString(int column, int row, int columnWith, int rowWith) {
		return com.qualara.output.format.IndexGenerator.getCellIndexString(column, row, columnWith, rowWith);
	}
}
