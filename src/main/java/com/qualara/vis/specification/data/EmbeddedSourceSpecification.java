package com.qualara.vis.specification.data;

/** A data source whose values are kept in the output document. */
public class EmbeddedSourceSpecification extends DataSpecification {
    public EmbeddedSourceSpecification() {
        super("embeddedSource");
    }

    /** The column names (the first row of the kept data). */
    public String[] getNames() {
        String[][] d = getData();
        // Zero rows yields an empty array; otherwise this is the header row itself.
        return d.length == 0 ? new String[0] : d[0];
    }

    /** The kept data: rows of values, the first row holding the column names. */
    public String[][] getData() {
        String t = getText();
        // Null or empty text means zero rows, not one empty row.
        if (t == null || t.isEmpty()) {
            return new String[0][];
        }
        // The limit -1 keeps trailing empty fields, e.g. "a\tb\n1\t" gives [["a","b"],["1",""]].
        String[] lines = t.split("\n", -1);
        String[][] d = new String[lines.length][];
        for (int i = 0; i < lines.length; i++) {
            d[i] = lines[i].split("\t", -1);
        }
        return d;
    }

    /**
     * Cells must not contain tabs or newlines, or getData splits them differently. A single row
     * holding one empty cell is written as empty text and reads back as zero rows.
     */
    public void setData(String[][] data) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                b.append('\n');
            }
            b.append(String.join("\t", data[i]));
        }
        setText(b.toString());
    }
}
