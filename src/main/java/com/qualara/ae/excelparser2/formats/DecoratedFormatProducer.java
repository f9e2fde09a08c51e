/*
 * Builds a DecoratedFormat for cells whose Excel format category is PERCENT or CURRENCY, filling
 * it from the matching ExcelCellFormat subtype. It uses local decimal and grouping symbols, and
 * maps alignment through getFormatAlignmentType. Any other category, or a null cell format, yields
 * null, so FormatFactory goes on to NumberFormatProducer, which is registered after this one.
 */
package com.qualara.ae.excelparser2.formats;

import com.qualara.ae.excelparser2.formats.traits.ExcelCellFormat;
import com.qualara.ae.excelparser2.formats.traits.ExcelCurrencyFormat;
import com.qualara.ae.excelparser2.formats.traits.ExcelNumberDecorator;
import com.qualara.ae.excelparser2.formats.traits.ExcelPercentFormat;
import com.qualara.datamodel.DecimalSymbol;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.DecoratedFormatType;
import com.qualara.datamodel.NumberGroupingSymbol;

/**
 * Produces {@link DecoratedFormat}
 * @see {@link ExcelCellFormat}
 */
class DecoratedFormatProducer extends FormatProducerSupport<DecoratedFormat> {

	@Override
	public DecoratedFormat produce(final CellContext context) {
		
		ExcelCellFormat excelCellFormat = context.getExcelCellFormat();
		if (excelCellFormat != null) {
			switch (excelCellFormat.getCategory()) {
			case PERCENT:
				// The cast relies on getCategory() agreeing with the concrete subtype; a PERCENT
				// category on any other class would throw ClassCastException.
				final ExcelPercentFormat excelPercentFormat = (ExcelPercentFormat)excelCellFormat;
				return new DecoratedFormat() {
					{
						// The name is set inside the instance initializer so that getFormatName
						// receives this new DecoratedFormat itself, before this block assigns
						// formatType and the fields below it.
						name = context.getFormatName(this);
						formatType = DecoratedFormatType.PERCENTAGE;
						decimalPlaces = excelPercentFormat.getDecimalPlaces();
						width = -1;
						decimalSymbol = DecimalSymbol.LOCAL;
						groupingSymbol = NumberGroupingSymbol.LOCAL;
						alignment = getFormatAlignmentType(excelPercentFormat.getHorizontalAlignment());
					}};
			case CURRENCY:
				final ExcelCurrencyFormat excelCurrencyFormat = (ExcelCurrencyFormat)excelCellFormat;
				return new DecoratedFormat() {
					{
						name = context.getFormatName(this);
						formatType = DecoratedFormatType.CURRENCY;
						decimalPlaces = excelCurrencyFormat.getDecimalPlaces();
						width = -1;
						decimalSymbol = DecimalSymbol.LOCAL;
						groupingSymbol = NumberGroupingSymbol.LOCAL;
						alignment = getFormatAlignmentType(excelCurrencyFormat.getHorizontalAlignment());
						// Positive values take their prefix and suffix from the positive
						// decorator, and negative values take theirs from the negative decorator.
						ExcelNumberDecorator positiveDecorator = excelCurrencyFormat.getPositiveDecorator();
						prefix = positiveDecorator.getPrefix();
						suffix = positiveDecorator.getSuffux();
						ExcelNumberDecorator negativeDecorator = excelCurrencyFormat.getNegativeDecorator();
						negPrefix = negativeDecorator.getPrefix();
						negSuffix = negativeDecorator.getSuffux();
					}};
			default:
				break;
			}
		}
		return null;
	}
}
