package com.qualara.ae.excelparser.formats.traits.parsers;

import com.qualara.ae.excelparser.formats.CellContext;
import com.qualara.ae.excelparser.formats.traits.ExcelCellFormat;
import com.qualara.utilities.classloading.ClassLoadingUtils;
import com.qualara.utilities.functional.Tuple2;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;

/*
 * ExcelFormatParser entry point class. 
 * Map of ExcelCellFormat parser pairs (format mask pattern and 
 * cell datatype) to ExcelCellFormat parser classes.
 */
public final class FormatParser implements ExcelFormatParser {
	/*
	 * FormatParser singleton instance.
	 */
	private final static FormatParser instance = new FormatParser(); 
	
	/*
	 * ExcelCellFormat parser map. 
	 */
	private final static Map<Tuple2<Integer, Pattern>, Class<? extends ExcelFormatParser>> PARSERS = new HashMap<Tuple2<Integer, Pattern>, Class<? extends ExcelFormatParser>>();
	static {
		/*
		 * Add parser of percent format.
		 */
		PARSERS.put(new Tuple2<Integer, Pattern>(CellType.NUMERIC.getCode(), Pattern.compile("(?<!%)%(?!%)")), ExcelPercentParser.class);

		/*
		 * Add parser of currency format.
		 */
		PARSERS.put(new Tuple2<Integer, Pattern>(CellType.NUMERIC.getCode(), Pattern.compile("(\\[\\$([^-]+)-[\\d]+\\]|\"\\$\"|\\[\\$[a-zA-Z]+\\])")), ExcelCurrencyParser.class);
	}
	
	//Excel cell format section separator.
	private static final String SEPARATOR = ";";
	
	/**
	 * Private so that getInstance is the only way to obtain a parser; the single instance holds no
	 * per-call state.
	 */
	private FormatParser() {}
	
	/*
	 * Getter of the FormatParser singleton instance.
	 */
	public static ExcelFormatParser getInstance() {
		return instance;
	}
	
	/* 
	 * Excel cell format parsing entry point method.
	 * @see com.qualara.ae.excelparser.formats.traits.parsers.ExcelFormatParser#parse(com.qualara.ae.excelparser.formats.CellContext)
	 */
	@Override
	public ExcelCellFormat parse(final CellContext cellContext) {
		if (cellContext != null) {
			Cell cell = cellContext.getCell();
			if (cell != null) {
				// Assumes every cell has a style; the format code is taken from it even when the
				// cell type matches no parser.
				String code = cell.getCellStyle().getDataFormatString();
				// PARSERS is a HashMap, so when a code matches both patterns the parser chosen
				// depends on hash order, not on insertion order.
				for (Map.Entry<Tuple2<Integer, Pattern>, Class<? extends ExcelFormatParser>> entry : PARSERS.entrySet()) {
					// Only the first section of the format, the positive-number part, is tested;
					// for "0%;-0%" the mask checked is "0%".
					String[] parts = code.split(SEPARATOR);
					String positive = parts[0];
					Matcher matcher = entry.getKey()._2().matcher(positive);
					int cellType = cell.getCellType().getCode();
					if (entry.getKey()._1().equals(cellType) && matcher.find()) {
						// A new parser instance is created for every matching cell, by class name.
						ExcelFormatParser excelFormatParser = ClassLoadingUtils.makeInstance(ExcelFormatParser.class, entry.getValue().getName());
						return excelFormatParser.parse(cellContext);
					}
				}
			}
		}
		// Null means no parser applies: no context, no cell, or no pattern and cell type matched.
		return null;
	}
}
