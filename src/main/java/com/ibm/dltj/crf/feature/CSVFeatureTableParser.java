/*
 * Turns a delimited text file into a list of feature tables, one per block of lines, where blocks
 * are separated by empty lines or lines made only of commas. The file-level parse groups lines and
 * hands each block to the list-level parse, which builds a CSVFeatureTable from the dictionary,
 * requires every field to be quoted, stores feature values and checks the last column as a label.
 * The line counter is shared between calls so error messages give positions across blocks.
 */
package com.ibm.dltj.crf.feature;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Messages;
import com.ibm.dltj.crf.CRFDictionary;
import com.ibm.dltj.crf.feature.handler.FeatureHandler;
import com.ibm.dltj.gloss.CRFLabelSet;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CSV feature table parser
 * 
 * 
 */
public class CSVFeatureTableParser {

    /**
     * Crf dictionary
     */
    private final CRFDictionary _dic;

    /**
     * Current line index
     */
    private int _lineCount = 0;

    /**
     * CSV file suffix
     */
    private static final String SUFFIX_CSV = ".csv";

    /**
     * CSV pattern
     */
    private static final String CSV = "(?:^|,)(?:\"((?:[^\"]|\"\")*)\"|([^,\"]*))";

    /**
     * TSV pattern
     */
    private static final String TSV = "(?:^|\t)(?:\"((?:[^\"]|\"\")*)\"|([^\t\"]*))";

    /**
     * empty line
     */
    private static final String EMPTY = "[,]+";

    /**
     * BOM
     */
    private static final int BOM = 0xfeff;

    /**
     * logger
     */
    private static final Logger _logger = Logger.getLogger(CSVFeatureTableParser.class.getName());

    /**
     * Constructor
     * 
     * @param dic
     *            Crf dictionary
     */
    public CSVFeatureTableParser(CRFDictionary dic) {
        // The dictionary supplies the column count, feature handlers and label set for every table
        // this parser builds.
        assert (dic != null);

        _dic = dic;
    }

    /**
     * Parse a feature file
     * 
     * @param file
     *            feature file
     * @param charset
     *            character set
     * @return CSV feature table
     * @throws IOException
     *             I/O exception
     * @throws DLTException
     *             DLT exception
     */
    public List<FeatureTable> parse(File file, Charset charset) throws IOException, DLTException {
        if (file == null || charset == null) {
            throw new IllegalArgumentException();
        }

        if (_logger.isLoggable(Level.INFO)) {
            _logger.log(Level.INFO, Messages.format("info.csv.parse", file.getCanonicalPath()));
        }

        // A name ending in .csv selects the comma pattern; any other name is read as
        // tab-separated. In each match, group 1 holds a quoted field's inner text and group 2 an
        // unquoted one.
        String fname = file.getName();
        Pattern pattern = Pattern.compile(fname.endsWith(SUFFIX_CSV) ? CSV : TSV);
        Matcher m = Pattern.compile(EMPTY).matcher("");
        ArrayList<FeatureTable> tableList = new ArrayList<FeatureTable>();
        ArrayList<String> lines = new ArrayList<String>();
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));

            String line = null;
            while ((line = reader.readLine()) != null) {
                // Empty or comma-only lines end the current block; runs of separators yield no
                // empty tables because a block is parsed only when it holds lines. Tabs alone do
                // not count as a separator.
                if (line.length() != 0 && !m.reset(line).matches()) {
                    lines.add(line);
                } else {
                    if (!lines.isEmpty()) {
                        tableList.add(parse(lines, pattern));
                        lines.clear();
                    }
                }
            }
        } finally {
            if (reader != null)
                reader.close();
        }
        // The last block has no separator after it at end of file, so it is flushed here.
        if (!lines.isEmpty()) {
            tableList.add(parse(lines, pattern));
            lines.clear();
        }

        // Distinct labels of every row of every table are gathered and sorted only when INFO
        // logging is on.
        if (_logger.isLoggable(Level.INFO)) {
            Set<String> set = new HashSet<String>();
            for (FeatureTable table : tableList) {
                for (int row = 0; row < table.getRowSize(); row++) {
                    CharSequence label = table.getLabel(row);
                    set.add(label.toString());
                }
            }

            String[] tagSet = set.toArray(new String[set.size()]);
            Arrays.sort(tagSet);
            _logger.log(Level.INFO, Messages.format("info.csv.tagset", Arrays.toString(tagSet)));
        }

        return tableList;
    }

    /**
     * Parse lines
     * 
     * @param lines
     *            CSV table
     * @param pattern
     *            regular expression
     * @return CSV feature table
     * @throws DLTException
     *             throw DLTException
     */
    public FeatureTable parse(List<String> lines, Pattern pattern) throws DLTException {
        if (lines == null) {
            throw new IllegalArgumentException();
        }

        // The table's column count is one less than the dictionary's feature path count, leaving
        // room for the label column.
        FeatureTable table = CSVFeatureTable.newInstance(_dic);
        FeatureHandler[] _handlerList = _dic.getFeatureHandlerList();
        table.setHandler(_handlerList);
        CRFLabelSet labelSet = _dic.getLabelSet();

        // Skip BOM
        for (int row = 0; row < lines.size(); row++) {
            String line = lines.get(row);
            // A byte order mark is dropped from any line of the block, not only the first. Each
            // line must be non-empty here, which the file-level parse ensures.
            if (line.charAt(0) == BOM) {
                lines.set(row, line.substring(1));
            }
        }

        Matcher m = pattern.matcher("");
        int colSize = 0;
        String line;
        // The first line fixes the field count for the whole block; three quoted fields set
        // colSize to 3 and every later row must also have 3.
        line = lines.get(0);
        m.reset(line);
        while (m.find()) {
            // Every field of the first line must be quoted.
            if (m.groupCount() < 2 || m.group(1) == null) {
                throw new DLTException(Messages.format("invalid.csv", Integer.toString(_lineCount + 1),
                        Integer.toString(colSize + 1), line));
            }
            colSize++;
        }

        // Exclude a label
        if (colSize > table.getColumnSize() + 1) {
            // More fields than feature columns plus one label are rejected, reporting the block's
            // first and last line numbers. Fewer are allowed; if colSize equals the feature column
            // count, no label is stored.
            throw new DLTException(Messages.format("invalid.csv.colnum", Integer.toString(table.getColumnSize()),
                    Integer.toString(_lineCount + 1), Integer.toString(_lineCount + lines.size() + 1)));
        }

        // Parse a table
        for (int row = 0; row < lines.size(); row++) {
            int col = 0;
            line = lines.get(row);
            m.reset(line);
            while (m.find()) {
                if (m.groupCount() < 2) {
                    throw new DLTException(Messages.format("invalid.csv", Integer.toString(_lineCount + row + 1),
                            Integer.toString(col + 1), line));
                }

                // Unquoted fields leave group 1 null and are rejected.
                String v = m.group(1); // quoted
                if (v == null) {
                    throw new DLTException(Messages.format("invalid.csv", Integer.toString(_lineCount + row + 1),
                            Integer.toString(col + 1), line));
                } else {
                    // Doubled quotes escape a literal quote: the field "b""c" gives group 1 b""c,
                    // stored as b"c.
                    if (v.contains("\"\"")) {
                        v = v.replaceAll("\"\"", "\"");
                    }
                    // A lone apostrophe in the last field becomes two apostrophes before it is
                    // stored or checked as a label.
                    if (col + 1 == colSize && v.equals("'")) {
                        // Special feature handling.
                        v = "''";
                    }
                    // Feature columns go through setFeature, which applies the column's handler
                    // and maps the text to a feature id.
                    if (col < table.getColumnSize()) {
                        table.setFeature(row, col, v);
                    } else if (col == table.getColumnSize()) {
                        // Check the label
                        if (!labelSet.hasId(v)) {
                            throw new DLTException(Messages.format("invalid.csv.tag",
                                    Integer.toString(_lineCount + row + 1), Integer.toString(col + 1), line));
                        }
                        table.setLabel(row, v);
                    }
                }
                col++;
            }

            // A row whose field count differs from the first line's fails; the reported column is
            // one past the last field read.
            if (col != colSize) {
                throw new DLTException(Messages.format("invalid.csv", Integer.toString(_lineCount + row + 1),
                        Integer.toString(col + 1), line));
            }
        }

        // The counter advances past this block and one separator line and is never reset, so a
        // parser reused on another file keeps counting.
        _lineCount += lines.size() + 1;

        return table;
    }
}
