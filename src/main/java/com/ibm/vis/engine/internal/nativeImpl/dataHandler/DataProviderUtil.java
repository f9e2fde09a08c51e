package com.ibm.vis.engine.internal.nativeImpl.dataHandler;

import java.util.ArrayList;
import java.util.List;

/** Helpers for reading tabular data. */
public final class DataProviderUtil {

    private DataProviderUtil() {
    }

    /**
     * The fields of a comma-separated line. Commas inside double quotes do not separate; the
     * quotes are kept, so the caller can strip them.
     */
    public static String[] splitCsvLine(String line) {
        List<String> fields = new ArrayList<String>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            // A doubled quote toggles twice, so the state is unchanged and both quote characters
            // stay in the field.
            if (c == '"')
                quoted = !quoted;
            if (c == ',' && !quoted) {
                fields.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        // The last field is always added. An empty line gives one empty field, and a trailing
        // comma gives an empty last field.
        fields.add(current.toString());
        return fields.toArray(new String[fields.size()]);
    }
}
