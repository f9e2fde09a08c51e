/*
 * Builds three fixed lists of stock formats once, when the class loads: dates, times and
 * timestamps, each entry a compiled regular expression paired with the format strings tried for
 * values it matches. The date and time tables are written out by hand, while the timestamp list is
 * made by joining every date row with every time row. The getters return the same unmodifiable
 * lists on every call, so all callers share them.
 */
package com.qualara.ae.valueconverter;

import com.qualara.utilities.functional.Tuple2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stock formats tried in discovery mode when no configured format reads a value. Each entry pairs
 * a regular expression the whole value must match with the date formats tried, in order, for it.
 */
final class Patterns {
    /**
     * In each row the first element is the regular expression and the rest are formats in the
     * order they are tried, so a value such as "03/04/2020" is read month-first before day-first.
     */
    private static final String[][] DATES = {
        {"\\d{4}-\\d{1,2}-\\d{1,2}", "yyyy-MM-dd"},
        {"\\d{4}/\\d{1,2}/\\d{1,2}", "yyyy/MM/dd"},
        {"\\d{1,2}/\\d{1,2}/\\d{4}", "MM/dd/yyyy", "dd/MM/yyyy"},
        {"\\d{1,2}/\\d{1,2}/\\d{2}", "MM/dd/yy", "dd/MM/yy"},
        {"\\d{1,2}-\\d{1,2}-\\d{4}", "MM-dd-yyyy", "dd-MM-yyyy"},
        {"\\d{1,2}\\.\\d{1,2}\\.\\d{4}", "dd.MM.yyyy"},
        {"\\d{1,2}-\\p{L}+\\.?-\\d{4}", "dd-MMM-yyyy", "dd-MMMM-yyyy"},
        {"\\d{1,2} \\p{L}+\\.? \\d{4}", "dd MMM yyyy", "dd MMMM yyyy"},
        {"\\p{L}+\\.? \\d{1,2}, \\d{4}", "MMM d, yyyy", "MMMM d, yyyy"},
        {"\\d{8}", "yyyyMMdd"}};

    private static final String[][] TIMES = {
        {"\\d{1,2}:\\d{2}", "HH:mm"},
        {"\\d{1,2}:\\d{2}:\\d{2}", "HH:mm:ss"},
        {"\\d{1,2}:\\d{2}:\\d{2}\\.\\d{1,3}", "HH:mm:ss.SSS"},
        {"\\d{1,2}:\\d{2} ?[AaPp][Mm]", "h:mm a", "h:mma"},
        {"\\d{1,2}:\\d{2}:\\d{2} ?[AaPp][Mm]", "h:mm:ss a", "h:mm:ssa"}};

    private static final Collection<Tuple2<Pattern, String[]>> DATE_PATTERNS = build(DATES);
    private static final Collection<Tuple2<Pattern, String[]>> TIME_PATTERNS = build(TIMES);
    /**
     * buildTimestamps reads DATES and TIMES, and static fields are initialised in textual order,
     * so this field must stay declared after both tables or they would still be null.
     */
    private static final Collection<Tuple2<Pattern, String[]>> TIMESTAMP_PATTERNS = buildTimestamps();

    private Patterns() {
    }

    static Collection<Tuple2<Pattern, String[]>> getDatePatterns() {
        return DATE_PATTERNS;
    }

    static Collection<Tuple2<Pattern, String[]>> getTimePatterns() {
        return TIME_PATTERNS;
    }

    static Collection<Tuple2<Pattern, String[]>> getTimestampPatterns() {
        return TIMESTAMP_PATTERNS;
    }

    private static Collection<Tuple2<Pattern, String[]>> build(String[][] table) {
        List<Tuple2<Pattern, String[]>> list = new ArrayList<>();
        for (String[] row : table) {
            // The formats are the row without its first element; for a row {regex, "HH:mm"} this
            // array is {"HH:mm"}.
            String[] formats = new String[row.length - 1];
            System.arraycopy(row, 1, formats, 0, formats.length);
            list.add(new Tuple2<>(Pattern.compile(row[0]), formats));
        }
        return Collections.unmodifiableList(list);
    }

    /** Every date followed by a space and every time; ISO dates also with a 'T' between. */
    private static Collection<Tuple2<Pattern, String[]>> buildTimestamps() {
        List<String[]> rows = new ArrayList<>();
        for (String[] d : DATES) {
            for (String[] t : TIMES) {
                // One slot for the joined regex plus every date format paired with every time
                // format; for {re, "MM/dd/yyyy", "dd/MM/yyyy"} with {re, "h:mm a", "h:mma"} that
                // is 1 + 2 * 2 = 5, the four formats running date-major: "MM/dd/yyyy h:mm a",
                // "MM/dd/yyyy h:mma", "dd/MM/yyyy h:mm a", "dd/MM/yyyy h:mma".
                String[] spaced = new String[1 + (d.length - 1) * (t.length - 1)];
                spaced[0] = d[0] + " " + t[0];
                int i = 1;
                for (int a = 1; a < d.length; a++) {
                    for (int b = 1; b < t.length; b++) {
                        spaced[i++] = d[a] + " " + t[b];
                    }
                }
                rows.add(spaced);
                // Only the yyyy-MM-dd row gets the 'T' form, and only with the three 24-hour time
                // rows (their format starts with "H"), so the 50 spaced rows gain 3 more, 53 in
                // all; the quotes keep T a literal in the format.
                if (d[1].equals("yyyy-MM-dd") && !t[1].startsWith("h")) {
                    rows.add(new String[] {d[0] + "T" + t[0], "yyyy-MM-dd'T'" + t[1]});
                }
            }
        }
        return build(rows.toArray(new String[0][]));
    }
}
