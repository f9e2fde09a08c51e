package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders the sort keys of a light-table row sort: numeric (and empty) cells by their number,
 * before text cells, which are compared with the locale's collator; DESCENDING is the reverse.
 */
public class TableRowsComparator implements Comparator<RowsSortInfo> {

    public static final TableRowsComparator ASCENDING = new TableRowsComparator(false);
    public static final TableRowsComparator DESCENDING = new TableRowsComparator(true);

    private final boolean mDescending;

    private TableRowsComparator(boolean descending) {
        mDescending = descending;
    }

    public int compare(RowsSortInfo a, RowsSortInfo b) {
        int result;
        if (a.getText() == null && b.getText() == null) {
            // Double.compare puts negative infinity (empty cells) before every number, and NaN
            // after every number.
            result = Double.compare(a.getNumber(), b.getNumber());
        } else if (a.getText() == null) {
            result = -1;
        } else if (b.getText() == null) {
            result = 1;
        } else {
            // The collator of the default locale is fetched on every comparison.
            result = Collator.getInstance().compare(a.getText(), b.getText());
        }
        // Negating the result also puts text cells before numeric ones in DESCENDING.
        return mDescending ? -result : result;
    }
}
