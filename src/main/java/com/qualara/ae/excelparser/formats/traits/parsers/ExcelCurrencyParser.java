/*
 * Classifies a cell format as currency and pulls its currency symbol from the positive format
 * section. parse runs the base number parsing first, then tries three patterns and keeps the first
 * hit: a quoted dollar sign resolved through ExcelLocale, a bracketed symbol with a hex locale
 * suffix, or bracketed letters. With no hit the symbol keeps its earlier value, which is null on a
 * new instance. The decorators are wrapped so that their prefix and suffix lose that bracket
 * markup.
 */
package com.qualara.ae.excelparser.formats.traits.parsers;

import com.qualara.ae.excelparser.formats.CellContext;
import com.qualara.ae.excelparser.formats.traits.ExcelCellFormat;
import com.qualara.ae.excelparser.formats.traits.ExcelCurrencyFormat;
import com.qualara.ae.excelparser.formats.traits.ExcelNumberDecorator;
import com.qualara.utilities.strings.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExcelCurrencyParser extends ExcelNumberParserSupport implements
		ExcelCurrencyFormat {
	private String currencySymbol = null;

	private static final Pattern CURRENCY_DOLLAR = Pattern.compile("\"\\$\"");
	/**
	 * Matches a token such as [$€-407] and captures the text between the dollar sign and the
	 * hyphen, here €.
	 */
	private static final Pattern CURRENCY_LOCALE = Pattern.compile("\\[\\$([^-]+)-[\\dA-Fa-f]+\\]");
	private static final Pattern CURRENCY_SYMBOL = Pattern.compile("\\[\\$[a-zA-Z]+\\]");
	private static final String LOCALE_US = "0409";

	@Override
	public ExcelCellFormat parse(CellContext cellContext) {
		super.parse(cellContext);
		Matcher matcher;
		String positive = getPositiveFormat();
		matcher = CURRENCY_DOLLAR.matcher(positive);
		if (matcher.find()) {
			currencySymbol = ExcelLocale.getCurrencySymbol(LOCALE_US);
		}
		else {
			matcher = CURRENCY_LOCALE.matcher(positive);
			if (matcher.find()) {
				currencySymbol = matcher.group(1);
			}
			else {
				matcher = CURRENCY_SYMBOL.matcher(positive);
				if (matcher.find()) {
					int startIndex = matcher.start();
					int endIndex = matcher.end();
					// Skips the two leading characters and the closing bracket, so [$USD] yields
					// USD.
					currencySymbol = positive.substring(startIndex + 2, endIndex - 1);
				}
			}
		}
		return this;
	}

	public Category getCategory() {
		return Category.CURRENCY;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	@Override
	public ExcelNumberDecorator getPositiveDecorator() {
		return getNumberDecorator(super.getPositiveDecorator());
	}

	@Override
	public ExcelNumberDecorator getNegativeDecorator() {
		return getNumberDecorator(super.getNegativeDecorator());
	}

	private ExcelNumberDecorator getNumberDecorator(final ExcelNumberDecorator original) {
		return new ExcelNumberDecorator() {
			public String getPrefix() {
				return fixISO4217Value(original.getPrefix());
			};

			public String getSuffux() {
				return fixISO4217Value(original.getSuffux());
			};
		};
	}

	private String fixISO4217Value(String value) {
		if (StringUtils.isEmpty(value) == false) {
			// The locale form is reduced to its symbol first, so [$€-407] becomes €, and any
			// leftover [$ and ] markers are then dropped.
			value = CURRENCY_LOCALE.matcher(value).replaceAll("$1").replaceAll("\\[\\$", "").replaceAll("\\]", "");
		}
		return value;
	}

}
