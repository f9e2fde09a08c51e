package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.vis.engine.internal.scene.Font;

import java.util.HashMap;
import java.util.Map;

/**
 * Running average character widths per font family and weight, shared by all metrics of that
 * font so that measured widths improve the estimates for every size. Averages are kept at the
 * 12-point reference size of {@link FontStats}.
 */
public class NativeFontStatistics {

    /** Starting average width of a character at 12 points, refined as text is measured. */
    private static final double INITIAL_AVERAGE = 6.5;
    private static final double BOLD_FACTOR = 1.1;

    private final Map<String, FontStats> stats = new HashMap<String, FontStats>();

    /**
     * Synchronized so that callers at the same time get one shared FontStats per key, not two.
     */
    public synchronized FontStats resolveFontStats(Font font) {
        // Bold and regular of a family get separate averages; the size is not part of the key,
        // e.g. "serif|bold".
        String key = font.getFamily() + (font.getBold() ? "|bold" : "");
        FontStats s = stats.get(key);
        if (s == null) {
            s = new FontStats(INITIAL_AVERAGE, BOLD_FACTOR);
            stats.put(key, s);
        }
        return s;
    }
}
