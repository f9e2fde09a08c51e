/*
 * Shared number-format parsing that reads the decimal places from the positive format section. It
 * learns the literal text around a number by formatting the cell as 1.0 and then -1.0, and
 * restores the cell's earlier numeric value afterwards. The decimal count and both decorators are
 * set only by parse.
 */
package com.qualara.ae.excelparser.formats.traits.parsers;

import com.qualara.ae.excelparser.formats.CellContext;
import com.qualara.ae.excelparser.formats.traits.ExcelCellFormat;
import com.qualara.ae.excelparser.formats.traits.ExcelNumberDecorator;
import com.qualara.ae.excelparser.formats.traits.ExcelNumberFormat;
import com.qualara.utilities.strings.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.ss.usermodel.Cell;

abstract class ExcelNumberParserSupport extends ExcelParserSupport implements
		ExcelNumberFormat {
	private int decimalPlaces = 0;

	/**
	 * Must match the whole format. Greedy backtracking picks the last dot, and group 1 is the run
	 * of #, 0 and ? after it, so #,##0.00 gives 2; a format without a dot leaves the count
	 * unchanged.
	 */
	private static final Pattern DECIMAL_PLACES = Pattern.compile("(?:(?>\\P{M}\\p{M}*)*)\\.([#0\\?]*)(?:(?>\\P{M}\\p{M}*)*)");
	/**
	 * The unescaped dot accepts any one character between digit runs, so 1.00 or 1,5 is taken as
	 * one match.
	 */
	private static final Pattern NUMBER = Pattern.compile("(\\d+(?:.?)\\d+|\\d+)");

	private static final String EMPTY = "";

	private ExcelNumberDecorator positiveDecorator = null;
	private ExcelNumberDecorator negativeDecorator = null;

	@Override
	public ExcelCellFormat parse(CellContext cellContext) {
		super.parse(cellContext);
		String positiveFormat = getPositiveFormat();
		if (StringUtils.isEmpty(positiveFormat) == false) {
			Matcher decimalPlacesMatcher = DECIMAL_PLACES.matcher(positiveFormat);
			if (decimalPlacesMatcher.matches()) {
				decimalPlaces = decimalPlacesMatcher.group(1).length();
			}
		}
		Cell cell = cellContext.getCell();

		// format sample values to find the text around positive and negative numbers
		double oldNumericValue = cell.getNumericCellValue();
		// 1.0 and -1.0 make the data formatter render the positive and negative sections;
		// restoring the saved value last keeps the cell's real value after parse.
		cell.setCellValue(1.0);
		positiveDecorator = createDecorator(cellContext, getPositiveFormat());
		cell.setCellValue(-1.0);
		negativeDecorator = createDecorator(cellContext, getNegativeFormat());

		cell.setCellValue(oldNumericValue);
		return this;
	}

	private ExcelNumberDecorator createDecorator(CellContext cellContext,
			String positiveFormat) {
		String value = cellContext.getDataFormatter().formatCellValue(
				cellContext.getCell());
		Matcher matcher = NUMBER.matcher(value);
		int start = -1;
		int end = -1;
		if (matcher.find()) {
			start = matcher.start();
			end = matcher.end();
		}
		// Extends the span to the last digit run, so everything from the first to the last number
		// counts as the number: ($1.00) gives the prefix ($ and the suffix ).
		while (matcher.find()) {
			end = matcher.end();
		}

		String prefix = EMPTY;
		String suffix = EMPTY;
		if (start != -1 && end != -1) {
			prefix = value.substring(0, start);
			suffix = value.substring(end, value.length());
		}
		final String _prefix = prefix;
		final String _suffix = suffix;
		return new ExcelNumberDecorator() {
			public String getSuffux() {
				return _suffix;
			};

			public String getPrefix() {
				return _prefix;
			};
		};
	}

	@Override
	public int getDecimalPlaces() {
		return decimalPlaces;
	}

	public ExcelNumberDecorator getPositiveDecorator() {
		return positiveDecorator;
	}

	public ExcelNumberDecorator getNegativeDecorator() {
		return negativeDecorator;
	}

}
