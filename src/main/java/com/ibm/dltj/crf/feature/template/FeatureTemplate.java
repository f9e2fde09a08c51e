package com.ibm.dltj.crf.feature.template;

import com.ibm.dltj.crf.feature.FeatureTable;
import com.ibm.dltj.netgeneric.NetGeneric;

import java.util.List;

/**
 * <p>
 * <h3>Syntax of the feature template in CRF++</h3>
 * <p>
 * Empty lines, and the lines starting with '#' are ignored.
 * <p>
 * There are two types of templates - Unigram templates and bi-gram templates as
 * shown below. You can define the style of templates in each line followed by a
 * macro "%x[row,col]".
 * <p>
 * By default, the column index starts from 0, and top to down, left to right.
 * <ul>
 * <li>Unigram template - If you define "Uxxx:%x[row,col]", CRF automatically
 * generates a set of feature functions (func1 ... funcN) like <code>
 *   func1 = if (output = offsetValue([row,col])) return 1 else return 0
 *   func2 = if (output = offsetValue([row,col]) and output = "U02:"+offsetValue([row,col])) return 1 else return 0
 *   func3 = if (output = offsetValue([row,col]) and output = "U02:"+offsetValue([row,col])) return 1 else return 0
 * ...
 *   funcN = if (output = offsetValue([row,col]) and output = "U02:"+offsetValue([row,col])) return 1 else return 0
 * </code>
 * <p>
 * CRF++ automatically generates the functions from 1 to M.
 * <p>
 *
 * <li>Bi-gram templates - If you define "Bxxx:%x[row1,col1]/%x[row2,col2]",
 * CRF++ generates the following feature functions automatically.
 * <blockquote> <code>
 *   func1 = if (output = y and featureX=APPLE) return 1 else return 0
 *   ...
 *   funcL = if (output = y and  featureX=BOX) return 1 else return 0
 *  </code></blockquote>
 * <p>
 * Here, CRF++ automatically expands L * M feature functions, where L is the size
 * of the label set, and M is the expanded size of the uni-gram template (i.e.
 * the size of the expanded <code> <EM>Unigram template</EM>*feature </code>
 * function set).
 * <p>
 * <li><code>row,col</code> must be the integer number to specify the relative
 * position in the input data file.
 * </ul>
 */
public class FeatureTemplate {
    /**
     * Defines unigram (or single item) features. These features are concerned
     * with analyzing characteristics of individual token (or character). For
     * example, the returns True if the currently focused token is "second", and
     * False otherwise.
     */
    public static final String UNIGRAM_TEMPLATE_PREFIX = "U";
    /**
     * Defines bigram (or double item) features. These features are concerned
     * with analyzing check a feature of two tokens (words or characters). For
     * example, a feature could check if the previous token has the value "first" and the current token is "second".
     */
    public static final String BIGRAM_TEMPLATE_PREFIX = "B";

    public enum Type {
        VOID, UNIGRAM, BIGRAM
    };

    protected final Type _type;
    protected final Entry[] _entries;

    FeatureTemplate(Type type, List<Entry> entries) {
        if (type == null) {
            throw new IllegalArgumentException();
        }
        // Every template has at least one entry and no null entry, which first() and the graph
        // builder rely on.
        if (entries == null || entries.isEmpty() || entries.contains(null)) {
            throw new IllegalArgumentException();
        }
        _type = type;
        // Entries are copied into an array, so later changes to the list do not affect the
        // template.
        _entries = entries.toArray(new Entry[entries.size()]);
    }

    public Type getType() {
        return _type;
    }

    /**
     * @param featureTable
     * @param row
     * @return iterator to iterate through all entries of a template for given
     *         row
     */
    public NetGeneric.IndexIterator iterator(final FeatureTable featureTable, final int row) {
        // The iterator ends by returning 0, so 0 must never be a valid feature id from an entry.
        return new NetGeneric.IndexIterator() {
            private int idx;

            // first() has to be called before next(); it restarts at entry 0.
            public int first() {
                idx = 0;
                return _entries[idx].getFeature(featureTable, row);
            }

            public int next() {
                // Calling next() again after 0 was returned would read past the array end.
                if (++idx == _entries.length) {
                    return 0;
                } else {
                    return _entries[idx].getFeature(featureTable, row);
                }
            }
        };
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Entry entry : _entries) {
            sb.append(entry.toString());
        }
        // The result is the concatenation of every entry's text, with no separators.
        sb.trimToSize();
        return sb.toString();
    }
}
