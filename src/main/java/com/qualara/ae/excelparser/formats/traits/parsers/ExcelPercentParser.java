/*
 * Percent cell format that reuses its base class parsing unchanged, reporting the percent category
 * and a fixed % sign.
 */
package com.qualara.ae.excelparser.formats.traits.parsers;

import com.qualara.ae.excelparser.formats.traits.ExcelCellFormat;
import com.qualara.ae.excelparser.formats.traits.ExcelPercentFormat;

public class ExcelPercentParser extends ExcelNumberParserSupport implements
		ExcelPercentFormat {
	private static final String PERCENT = "%";
	
	public Category getCategory() {
		return Category.PERCENT;
	}

	public String getPercentSign() {
		return PERCENT;
	}

}
