/*
 * Percent-category number parser that reuses the shared number-parsing support and reports a
 * literal "%" as its percent sign.
 */
package com.qualara.ae.excelparser2.formats.traits.parsers;

import com.qualara.ae.excelparser2.formats.traits.ExcelCellFormat;
import com.qualara.ae.excelparser2.formats.traits.ExcelPercentFormat;

/**
 * Percent parser.
 */
public class ExcelPercentParser extends ExcelNumberParserSupport implements ExcelPercentFormat {

    private static final String PERCENT = "%";

    @Override
    public Category getCategory() {
        return Category.PERCENT;
    }

    /**
     * Always returns the fixed "%" constant.
     */
    @Override
    public String getPercentSign() {
        return PERCENT;
    }
}
