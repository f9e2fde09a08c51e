package com.qualara.ae.excelparser2;

/**
 * The RangeSelector class takes a string representing the range to select data from an XLS
 * and parses it to determine the start and end location of the range.
 */
public class RangeSelector {
	
	/**
	 * function createRange parses a string in the form of either R1C2:R3C4 or A1:D3 and returns a Range object
	 * @param range the range string containing the format start:end
	 * @return a Range object with the r1, c1, r2, c2 set to the parsed start and end locations, or null if the string is invalid
	 */
	public static Range createRange(String range) {
		// Exactly one colon is required; "A1" or "A1:B2:C3" gives null.
		String[] split = range.split(":");
		if (split.length != 2)
			return null;

		return createRange(split[0], split[1]);
	}

	private static Range createRange(String rangeStart, String rangeEnd) {
		if (rangeStart == null || rangeEnd == null)
			return null;
		int endRow = 0;
		int startColumn = 0;
		int endColumn = 0;

		int[] start = parseRange(rangeStart);
		int[] end = parseRange(rangeEnd);
		if (start[0] == -1 || start[1] == -1) {
			return null;
		}
		if (end[0] == -1 || end[1] == -1) {
			return null;
		}

		// Corners are normalised, so "D3:A1" and "A1:D3" give the same range.
		int startRow = Math.min(start[0], end[0]);
		endRow = Math.max(start[0], end[0]);
		startColumn = Math.min(start[1], end[1]);
		endColumn = Math.max(start[1], end[1]);

		return new Range(startColumn, startRow, endColumn, endRow);
	}

	// Takes excel coordinate string like A3 and return [2, 0]
	// representing the
	// 2 index cell from the top and the zero index cell from the left
	/**
	 * function parseRange takes a cell address such as A3 or R3C5 and returns the row and column as integers
	 * this is useful to parse the original string and determine the start and end row and column such as in 
	 * the example: A3:B5 or R3C3:R5C6
	 * @param cellAddress the cell address to parse, such as A5 or R1C3
	 * @return an array of integers with integer[0] the row and integer[1] the column of the address sent in the parameter
	 */
	private static int[] parseRange(String cellAddress) {
		// {-1, -1} is the failure marker checked by the caller.
		int[] ERROR = new int[] { -1, -1 };

		int row = 0;
		int col = 0;

		cellAddress = cellAddress.toUpperCase();
		try {
			// Letter-and-digit addresses such as "AB12", and strings without both R and C, take
			// the letters-then-digits path; R..C.. forms take the other branch.
			if (cellAddress.matches("((R([a-zA-Z]*)C)(\\w)*)|((C([a-zA-Z]*)R)(\\w)*)")
			        || cellAddress.indexOf("R") < 0
			        || cellAddress.indexOf("C") < 0) {
				char[] start = cellAddress.toCharArray();
				char x;
				int i = 0;
				do {
					x = start[i];
					if (Character.isLetter(x)) {
						// Letters map A=1 to Z=26 in base 26, e.g. "AB" gives 1*26+2=28, then 27
						// after the zero-based shift.
						int norm = (int) x - 64;
						col *= 26;
						col += norm;
						i++;
					}
				} while (Character.isLetter(x) && i < start.length);
				col = col - 1;
				String numString = cellAddress.substring(i);
				// Row is zero-based, e.g. "A3" gives row 2; a missing or non-numeric row makes
				// parseInt throw and returns ERROR.
				row = Integer.parseInt(numString) - 1;

			} else {

				String start = cellAddress.substring(cellAddress.indexOf("R")
				        + 1, cellAddress.indexOf("C"));
				row = Integer.parseInt(start);
				start = cellAddress.substring(cellAddress.indexOf("C") + 1);
				col = Integer.parseInt(start);
				// R/C numbers are one-based; zero or negative is rejected, e.g. "R3C5" gives row
				// 2, column 4.
				if (row <= 0 || col <= 0)
					return ERROR;
				else {
					row = row - 1;
					col = col - 1;
				}
			}
		} catch (Exception e) {
			return ERROR;
		}
		return new int[] { row, col };
	}
}
