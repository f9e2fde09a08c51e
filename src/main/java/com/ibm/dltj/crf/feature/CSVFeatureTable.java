package com.ibm.dltj.crf.feature;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.crf.CRFDictionary;
import com.ibm.dltj.crf.feature.handler.FeatureHandler;
import com.ibm.dltj.ml.feature.FeatureMapping;
import com.ibm.dltj.util.IntArray;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * CSV feature table class.
 * 
 */
public class CSVFeatureTable implements FeatureTable {

    /**
     * Feature id
     */
    private final IntArray _id = new IntArray();

    /**
     * label string
     */
    private final ArrayList<CharSequence> _labels = new ArrayList<CharSequence>();

    /**
     * feature mapping
     */
    protected final FeatureMapping _mapping;

    /**
     * column size in CSV file
     */
    protected final int _colSize;

    /**
     * Feature handler list
     */
    protected final FeatureHandler[] _handler;

    /**
     * comma-separated value
     */
    protected static final String COMMA = ",";

    /**
     * tab-separated value
     */
    protected static final String TAB = "\t";

    /**
     * default line separator
     */
    protected static final String DEFAULT_LINE_SEPARATOR = "\r\n";

    /**
     * nil
     */
    private final String NIL = "__nil%d__";

    /**
     * nil feature id
     */
    private final int[] _nil = new int[8];

    /**
     * Constructor
     * 
     * @param colSize
     * @param mapping
     * @throws DLTException
     */
    protected CSVFeatureTable(int colSize, FeatureMapping mapping) throws DLTException {
        assert (colSize >= 0);

        _colSize = colSize;
        _handler = new FeatureHandler[colSize];
        _mapping = mapping;

        // nil
        for (int i = 0; i < _nil.length; i++) {
            // Eight padding ids are interned first, named by filling the index into NIL, so
            // getFeature can answer for rows up to 7 before the table start or past its end
            // without growing storage.
            _nil[i] = addFeature(String.format(NIL, i));
        }
    }

    /**
     * Create an instance
     * 
     * @param dic
     *            CRF dictionary
     * @return an instance
     * @throws DLTException
     */
    public static CSVFeatureTable newInstance(CRFDictionary dic) throws DLTException {
        assert (dic != null);

        return new CSVFeatureTable(dic.getFeaturePathList().length - 1, dic.getFeatureMapping());
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#clear()
     */
    public void clear() {
        _id.clear();
        _labels.clear();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#isEmpty()
     */
    public boolean isEmpty() {
        return _id.isEmpty();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#getRowSize()
     */
    public int getRowSize() {
        // Ceiling division: 7 stored ids with 3 columns give 3 rows, so a partly filled last row
        // still counts; divides by zero when the column count is 0.
        return (_id.size() + _colSize - 1) / _colSize;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#getColumnSize()
     */
    public int getColumnSize() {
        return _colSize;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#setHandler(com.ibm.dltj.crf.feature
     * .handler.FeatureHandler[])
     */
    public void setHandler(FeatureHandler[] handler) {
        // Ignore null input
        if (handler == null)
            return;

        // Copies only as many handlers as both arrays hold, so extra handlers are dropped and
        // missing ones leave earlier entries in place.
        System.arraycopy(handler, 0, _handler, 0, Math.min(handler.length, _handler.length));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#getFeature(int, int)
     */
    public int getFeature(int row, int col) {
        assert col >= 0 && col < _colSize;

        int index = row * _colSize + col;

        // Negative rows map to padding by distance, so row -1 reads _nil[1]; rows below -7 run off
        // the array.
        if (row < 0)
            return _nil[-row];
        // Past the end, padding counts up from 1: with 4 rows, row 4 reads _nil[1] and row 5 reads
        // _nil[2], matching the names getLabel gives.
        if (index >= _id.size())
            return _nil[row - getRowSize() + 1];

        return _id.get(index);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#setFeature(int, int,
     * java.lang.CharSequence)
     */
    public void setFeature(int row, int col, CharSequence value) throws DLTException {
        FeatureHandler handler = _handler[col];
        // A column without a handler interns the raw text; otherwise the handler's transformed
        // text is interned.
        int id = addFeature(null == handler ? value : handler.getFeature(value));

        setFeature(row, col, id);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#setFeature(int, int,
     * int)
     */
    public void setFeature(int row, int col, int value) {
        assert (row >= 0);
        assert (col >= 0 && col < _colSize);

        int index = row * _colSize + col;

        // Expand table
        while (index >= _id.size()) {
            // Grows by whole rows, keeping the id count a multiple of the column count so
            // getRowSize stays exact; new cells hold 1 until set.
            _id.addMultiple(_colSize, 1);
        }

        _id.set(index, value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#getLabel(int)
     */
    public CharSequence getLabel(int row) {
        // Uses the same padding numbering as getFeature, so labels and features agree on which
        // padding row is meant.
        if (row < 0)
            return String.format(NIL, -row);
        if (row >= _labels.size())
            return String.format(NIL, row - _labels.size() + 1);

        return _labels.get(row);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dltj.crf.feature.FeatureTable#setLabel(int,
     * java.lang.CharSequence)
     */
    public void setLabel(int row, CharSequence label) {
        // Grow label
        while (row >= _labels.size())
            _labels.add(null);
        _labels.set(row, label);
    }

    /**
     * If the feature mapping is editable, add the string. Otherwise, get the
     * feature id.
     * 
     * @param value
     * @return feature id
     * @throws DLTException
     */
    private final int addFeature(CharSequence value) throws DLTException {
        assert (null != value);
        // A read-only mapping is only looked up, so values unknown to it get whatever id
        // getFeature returns for a miss instead of a new entry.
        if (_mapping.isEditable()) {
            return _mapping.addFeature(value);
        } else {
            return _mapping.getFeature(value);
        }
    }

    /**
     * @param ostream
     *            an output stream
     */
    public void toCSV(OutputStream ostream) {
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(ostream));
        toCSV(writer);
        writer.flush();
    }

    /**
     * @param writer
     *            a print writer
     */
    public void toCSV(PrintWriter writer) {
        save(writer, COMMA, true);
    }

    /**
     * @param ostream
     *            an output stream
     */
    public void toTSV(OutputStream ostream) {
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(ostream));
        toTSV(writer);
        writer.flush();
    }

    /**
     * @param writer
     *            a print writer
     */
    public void toTSV(PrintWriter writer) {
        save(writer, TAB, false);
    }

    /**
     * Save table as CSV or TSV
     * 
     * @param writer
     *            a print writer
     * @param delimiter
     *            comma or tab
     * @param escape
     *            boolean
     */
    protected void save(PrintWriter writer, String delimiter, boolean escape) {

        String[] invMap = _mapping.inverseMap();

        int rowSize = getRowSize();
        for (int row = 0; row < rowSize; row++) {
            for (int col = 0; col < _colSize; col++) {
                int index = row * _colSize + col;
                // Ids index straight into the inverse map, so every stored id, including the 1
                // left in unset cells, must be within it.
                String value = invMap[_id.get(index)];
                if (value != null && value.length() > 0) {
                    if (escape) {
                        writer.print("\"");
                        for (int i = 0; i < value.length(); i++) {
                            char c = value.charAt(i);
                            // Embedded quotes are doubled, the escaping the parser's CSV pattern
                            // undoes.
                            writer.print('"' == c ? "\"\"" : c);
                        }
                        writer.print("\"");
                    } else {
                        writer.print(value);
                    }
                }
                // A delimiter follows every feature column, so the label sits in the column after
                // the last feature.
                writer.print(delimiter);
            }
            // Rows past the end of the label list have no label, so none is printed for them.
            CharSequence label = row < _labels.size() ? _labels.get(row) : null;
            if (label == null)
                ;
            else {
                writer.print("\"");
                writer.print(label);
                writer.print("\"");
            }

            // Always use CRLF
            writer.print(DEFAULT_LINE_SEPARATOR);
        }
    }
}
