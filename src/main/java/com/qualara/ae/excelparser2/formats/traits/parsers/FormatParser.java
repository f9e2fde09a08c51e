/*
 * Picks a concrete format parser for a cell by matching the positive section of the cell style's
 * format string against a fixed table of cell type and regex pairs. It then delegates the whole
 * cell context to a new instance of the matched parser class. The table is filled once in the
 * static initializer and is only read afterwards. parse returns null when the context, cell, style
 * or format string is missing, or when no entry matches.
 */
package com.qualara.ae.excelparser2.formats.traits.parsers;

import com.qualara.ae.excelparser2.SSCell;
import com.qualara.ae.excelparser2.formats.CellContext;
import com.qualara.ae.excelparser2.formats.traits.ExcelCellFormat;
import com.qualara.utilities.classloading.ClassLoadingUtils;
import com.qualara.utilities.functional.Tuple2;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Simple number format parser.
 */
public final class FormatParser implements ExcelFormatParser {


    /** Singleton instance holder. */
    private static final FormatParser instance = new FormatParser();

    @SuppressWarnings("unchecked")
    /** Regex patterns to be used to match cell formats. */
    private static final Map<Tuple2<SSCell.Type, Pattern>, Class<? extends ExcelFormatParser>> PARSERS =
            new HashMap<Tuple2<SSCell.Type, Pattern>, Class<? extends ExcelFormatParser>>();

    private static final String SEPARATOR = ";";

    static {
        // Matches a single % that has no % directly before or after it, so "0.00%" selects the
        // percent parser but "%%" does not.
        PARSERS.put(new Tuple2<SSCell.Type, Pattern>(SSCell.Type.NUMERIC, Pattern.compile("(?<!%)%(?!%)")),
                ExcelPercentParser.class);
        // Matches a bracketed locale currency token such as "[$€-407]", a quoted "$", or a
        // bracketed letter code such as "[$USD]".
        PARSERS.put(new Tuple2<SSCell.Type, Pattern>(SSCell.Type.NUMERIC,
                Pattern.compile("(\\[\\$([^-]+)-[\\d]+\\]|\"\\$\"|\\[\\$[a-zA-Z]+\\])")), ExcelCurrencyParser.class);
    }

    private FormatParser() {
    }

    public static ExcelFormatParser getInstance() {
        return instance;
    }

    @Override
    public ExcelCellFormat parse(final CellContext cellContext) {
        if (cellContext != null) {
            SSCell cell = cellContext.getCell();
            if ((cell != null) && (cell.getCellStyle() != null)) {

                String code = cell.getCellStyle().getFormatString();
                if (code != null) {
                    // The first entry whose cell type and pattern both match wins; when several
                    // entries could match, the map's iteration order decides.
                    for (Map.Entry<Tuple2<SSCell.Type, Pattern>, Class<? extends ExcelFormatParser>> entry : PARSERS
                            .entrySet()) {
                        // Only the text before the first ';' is tested, so "0%;-0%" is checked as
                        // "0%".
                        String[] parts = code.split(SEPARATOR);
                        String positive = parts[0];
                        Matcher matcher = entry.getKey()._2().matcher(positive);
                        final SSCell.Type cellType = cell.getCellType();

                        if (entry.getKey()._1().equals(cellType) && matcher.find()) {
                            // A fresh parser instance is created from the class name on every
                            // match, and its result is returned as is.
                            ExcelFormatParser excelFormatParser =
                                    ClassLoadingUtils.makeInstance(ExcelFormatParser.class, (entry.getValue()).getName());
                            return excelFormatParser.parse(cellContext);
                        }
                    }
                }
            }
        }
        return null;
    }
}
