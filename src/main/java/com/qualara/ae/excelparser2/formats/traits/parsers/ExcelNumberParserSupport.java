/*
 * Adds number-specific results to the section split done by ExcelParserSupport: the decimal places
 * of the positive section, and a prefix and suffix for positive and for negative values. To get
 * the prefix and suffix, parse temporarily sets probe values 1.0 and -1.0 in the cell. It formats
 * each probe with the cell's style through the context's data formatter and cuts the output around
 * the digits. The cell's original value is put back afterwards.
 */
package com.qualara.ae.excelparser2.formats.traits.parsers;

import com.qualara.ae.excelparser2.SSCell;
import com.qualara.ae.excelparser2.formats.CellContext;
import com.qualara.ae.excelparser2.formats.traits.ExcelCellFormat;
import com.qualara.ae.excelparser2.formats.traits.ExcelNumberDecorator;
import com.qualara.ae.excelparser2.formats.traits.ExcelNumberFormat;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.StringVal;
import com.qualara.utilities.strings.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class ExcelNumberParserSupport extends ExcelParserSupport implements ExcelNumberFormat {

	/**
	 * Stays 0 when the positive section is empty or contains no '.'.
	 */
	private int decimalPlaces = 0;
	/**
	 * Must match the whole section. The greedy leading part backtracks to the last '.', and group
	 * 1 is the run of #, 0 and ? right after it; for #,##0.00 that run is 00, which gives 2.
	 */
	private final static Pattern DECIMAL_PLACES = Pattern.compile(
			"(?:(?>\\P{M}\\p{M}*)*)\\.([#0\\?]*)(?:(?>\\P{M}\\p{M}*)*)"
	);

	/**
	 * Matches a digit run, or two digit runs joined by at most one character of any kind, so 1.00
	 * and 1,5 each count as one number.
	 */
	private final static Pattern NUMBER = Pattern.compile("(\\d+(?:.?)\\d+|\\d+)");
	private final static String EMPTY = "";

	private ExcelNumberDecorator positiveDecorator = null;
	private ExcelNumberDecorator negativeDecorator = null;

	@Override
	public ExcelCellFormat parse(final CellContext cellContext) {
		super.parse(cellContext);

		final String positive = getPositiveFormat();
		if (!StringUtils.isEmpty(positive)) {
			final Matcher matcher = DECIMAL_PLACES.matcher(positive);
			if(matcher.matches()) {
				this.decimalPlaces = matcher.group(1).length();
			}
		}

		final SSCell cell = cellContext.getCell();
		final DataVal oldValue = cell.getDataVal();

		// If either createDecorator call throws, the restore below is skipped and the cell keeps
		// its probe value.
		cell.withDataVal(new StringVal("1.0"));
		this.positiveDecorator = createDecorator(cellContext, getPositiveFormat());

		cell.withDataVal(new StringVal("-1.0"));
		this.negativeDecorator = createDecorator(cellContext, getNegativeFormat());

		cell.withDataVal(oldValue);

		return this;
	}

	private ExcelNumberDecorator createDecorator(final CellContext cellContext, final String format) {
		final SSCell cell = cellContext.getCell();
		// Formats with the style's full format string and index; only the probe value's sign
		// differs between the two calls.
		final String formatString = cell.getCellStyle().getFormatString();
		final int formatIndex = cell.getCellStyle().getFormatIndex();

		final double doubleValue = Double.parseDouble(cell.getDataVal().toString());
		final String value = cellContext.getDataFormatter().formatRawCellContents(
						doubleValue, formatIndex, formatString
				);

		final Matcher matcher = NUMBER.matcher(value);
		int start = -1, end = -1;
		// The first match fixes where the prefix ends, and the loop below moves the suffix start
		// to the end of the last match.
		if (matcher.find()) {
			start = matcher.start();
			end = matcher.end();
		}

		while(matcher.find()) {
			end = matcher.end();
		}

		String prefix = EMPTY, suffix = EMPTY;

		// Example: ($1.00) matches 1.00 at 2..6, which gives the prefix ($ and the suffix ).
		// Output with no digits leaves both empty.
		if (start != -1 && end != -1) {
			prefix = value.substring(0, start);
			suffix = value.substring(end, value.length());
		}

		final String _prefix = prefix;
		final String _suffix = suffix;

		return new ExcelNumberDecorator() {

			@Override
			public String getSuffux() {
				return _suffix;
			}

			@Override
			public String getPrefix() {
				return _prefix;
			}
		};
	}

	@Override
	public int getDecimalPlaces() {
		return this.decimalPlaces;
	}

	/**
	 * Both decorators are null until parse has run.
	 */
	@Override
	public ExcelNumberDecorator getPositiveDecorator() {
		return this.positiveDecorator;
	}

	@Override
	public ExcelNumberDecorator getNegativeDecorator() {
		return this.negativeDecorator;
	}
}
