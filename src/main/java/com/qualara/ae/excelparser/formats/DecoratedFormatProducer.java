/*
 * Turns a cell's percent or currency Excel format into a DecoratedFormat, and returns null for a
 * missing format or any other category so that FormatFactory tries its next producer. Each result
 * is an anonymous subclass filled in by its instance initializer. It uses local decimal and
 * grouping symbols and a width of -1, and its alignment comes from the base-class alignment
 * mapping.
 */
package com.qualara.ae.excelparser.formats;

import com.qualara.ae.excelparser.formats.traits.ExcelCellFormat;
import com.qualara.ae.excelparser.formats.traits.ExcelCurrencyFormat;
import com.qualara.ae.excelparser.formats.traits.ExcelNumberDecorator;
import com.qualara.ae.excelparser.formats.traits.ExcelPercentFormat;
import com.qualara.datamodel.DecimalSymbol;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.DecoratedFormatType;
import com.qualara.datamodel.NumberGroupingSymbol;

/**
 * Produce DecoratedFormat from excel numeric cell.
 */

class DecoratedFormatProducer extends FormatProducerSupport<DecoratedFormat> {
    public DecoratedFormat produce(final CellContext cellContext) {
        final ExcelCellFormat excelCellFormat = cellContext.getExcelCellFormat();

        if (excelCellFormat != null) {
            switch (excelCellFormat.getCategory()) {
                case PERCENT:
                    // The cast relies on a PERCENT category being reported only by an
                    // ExcelPercentFormat implementation; any other pairing throws
                    // ClassCastException.
                    final ExcelPercentFormat excelPercentFormat = (ExcelPercentFormat) excelCellFormat;

                    return new DecoratedFormat() {
                        {
                            // The name is looked up first, while formatType, decimalPlaces and the
                            // other fields still hold their defaults.
                            name = cellContext.getFormatName(this);
                            formatType = DecoratedFormatType.PERCENTAGE;
                            decimalPlaces = excelPercentFormat.getDecimalPlaces();
                            width = -1;
                            decimalSymbol = DecimalSymbol.LOCAL;
                            groupingSymbol = NumberGroupingSymbol.LOCAL;
                            alignment = DecoratedFormatProducer.this.getFormatAlignmentType(excelPercentFormat.getHorizontalAlignment());
                        }
                    };
                case CURRENCY:
                    final ExcelCurrencyFormat excelCurrencyFormat = (ExcelCurrencyFormat) excelCellFormat;

                    return new DecoratedFormat() {
                        {
                            name = cellContext.getFormatName(this);
                            formatType = DecoratedFormatType.CURRENCY;
                            decimalPlaces = excelCurrencyFormat.getDecimalPlaces();
                            width = -1;
                            decimalSymbol = DecimalSymbol.LOCAL;
                            groupingSymbol = NumberGroupingSymbol.LOCAL;
                            alignment = DecoratedFormatProducer.this.getFormatAlignmentType(excelCurrencyFormat.getHorizontalAlignment());

                            // Both decorators are used without a null check, so a currency format
                            // must supply non-null positive and negative decorators.
                            ExcelNumberDecorator positiveDecorator = excelCurrencyFormat.getPositiveDecorator();
                            prefix = positiveDecorator.getPrefix();
                            suffix = positiveDecorator.getSuffux();

                            ExcelNumberDecorator negativeDecorator = excelCurrencyFormat.getNegativeDecorator();
                            negPrefix = negativeDecorator.getPrefix();
                            negSuffix = negativeDecorator.getSuffux();
                        }
                    };
                // GENERAL, NUMBER, DATE and every other category produce null here, leaving them
                // to later producers.
                default:
                    return null;
            }
        }

        return null;
    }
}
