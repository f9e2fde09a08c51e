/*
 * Reads a currency cell format in two stages. First the number-format parse fills in the sections,
 * decimal places and decorators. Then the positive section is searched for a currency symbol in
 * three notations, tried in a fixed order. Each decorator getter wraps the inherited decorator and
 * strips bracket-dollar markup from its text on every read. parse must run first: until then the
 * symbol is null, and reading a wrapper fails with a NullPointerException.
 */
package com.qualara.ae.excelparser2.formats.traits.parsers;

import com.qualara.ae.excelparser2.formats.CellContext;
import com.qualara.ae.excelparser2.formats.traits.ExcelCellFormat;
import com.qualara.ae.excelparser2.formats.traits.ExcelCurrencyFormat;
import com.qualara.ae.excelparser2.formats.traits.ExcelNumberDecorator;
import com.qualara.utilities.strings.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExcelCurrencyParser extends ExcelNumberParserSupport implements ExcelCurrencyFormat {

	private String currencySymbol = null;
	/**
	 * Matches a quoted dollar sign, as in "$"#,##0.00, which is mapped to the symbol of locale
	 * 0409.
	 */
	private final static Pattern CURRENCY_DOLLAR = Pattern.compile("\"\\$\"");
	/**
	 * Matches a bracketed symbol followed by a dash and a hexadecimal locale code; group 1 is the
	 * symbol, which cannot contain a dash.
	 */
	private final static Pattern CURRENCY_LOCALE = Pattern.compile("\\[\\$([^-]+)-[\\dA-Fa-f]+\\]");
	/**
	 * Fallback for a bracketed run of letters with no locale code, such as [$EUR].
	 */
	private final static Pattern CURRENCY_SYMBOL = Pattern.compile("\\[\\$[a-zA-Z]+\\]");
	private final static String LOCALE_US = "0409";

	@Override
	public ExcelCellFormat parse(final CellContext cellContext) {
		super.parse(cellContext);

		final String positive = getPositiveFormat();
		Matcher matcher = CURRENCY_DOLLAR.matcher(positive);
		if (matcher.find()) {
			this.currencySymbol = ExcelLocale.getCurrencySymbol(LOCALE_US);
		} else {
			// Example: [$€-407]#,##0.00 yields €, and the code after the dash is not used.
			matcher = CURRENCY_LOCALE.matcher(positive);
			if (matcher.find()) {
				this.currencySymbol = matcher.group(1);
			} else {
				matcher = CURRENCY_SYMBOL.matcher(positive);
				if (matcher.find()) {
					final int startIndex = matcher.start();
					final int endIndex = matcher.end();
					// Skips the two-character "[$" opener and the closing bracket: for [$EUR] at
					// 0..6 this is substring(2, 5), which is EUR.
					this.currencySymbol = positive.substring(startIndex + 2, endIndex - 1);
				}
			}
		}
		// If no pattern matched, currencySymbol keeps its earlier value, which is null on a fresh
		// instance.
		return this;
	}

	public Category getCategory() {
		return Category.CURRENCY;
	}

	public String getCurrencySymbol() {
		return this.currencySymbol;
	}

	@Override
	public ExcelNumberDecorator getPositiveDecorator() {
		return getNumberDecorator(super.getPositiveDecorator());
	}

	@Override
	public ExcelNumberDecorator getNegativeDecorator() {
		return getNumberDecorator(super.getNegativeDecorator());
	}

	/**
	 * Captures the inherited decorator as of this call and cleans its text each time it is read.
	 */
	private ExcelNumberDecorator getNumberDecorator(final ExcelNumberDecorator original) {
		return new ExcelNumberDecorator() {

			@Override
			public String getPrefix() {
				return fixISO4217Value(original.getPrefix());
			}

			@Override
			public String getSuffux() {
				return fixISO4217Value(original.getSuffux());
			}
		};
	}

	// extracts the actual value from ISO 4217 format
	private String fixISO4217Value(final String value) {
		// Removes every "[$" and every "]" anywhere in the text, so [$€-407] becomes €-407. Values
		// that StringUtils.isEmpty accepts are returned unchanged.
		String fixed = value;
		if (!StringUtils.isEmpty(value)) {
			fixed = value.replaceAll("\\[\\$", "");
			fixed = fixed.replaceAll("\\]", "");
		}
		return fixed;
	}
}
