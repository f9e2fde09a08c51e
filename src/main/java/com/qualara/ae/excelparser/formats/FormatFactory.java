package com.qualara.ae.excelparser.formats;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Format factory to produce AE format from excel cell.
 * This factory uses a collection of formatProducers to produce format from cell.
 */
public final class FormatFactory {
    /**
     * The order of this list sets priority, because the first non-null result wins.
     */
    private static final Collection<FormatProducer<?>> FORMAT_PRODUCERS = new ArrayList<>();

    static {
        FORMAT_PRODUCERS.add(new StringFormatProducer());
        FORMAT_PRODUCERS.add(new DateFormatProducer());
        FORMAT_PRODUCERS.add(new TimeFormatProducer());
        FORMAT_PRODUCERS.add(new DecoratedFormatProducer());
        FORMAT_PRODUCERS.add(new NumberFormatProducer());
    }

    private FormatFactory() {
    }

    /**
     * Returns the first non-null format from the producers, or null when none applies.
     */
    public static Object getFormat(CellContext cellContext) {

        Object format = null;

        for (FormatProducer<?> formatProducer : FORMAT_PRODUCERS) {
            format = formatProducer.produce(cellContext);
            if (format != null) {
                break;
            }
        }

        return format;
    }
}
