/*
 * Puts the value between the format's prefix and suffix, and treats a null prefix or suffix as
 * empty.
 */
package com.qualara.output.format.nativeImpl;

import com.qualara.output.format.FieldValueFormat;
import com.qualara.output.spec.generated.DecoratedFormat;

/** Format converter for other storages: the value between the format's prefix and suffix. */
public class DecoratedValueFormat implements FieldValueFormat {
    private final DecoratedFormat format;

    public DecoratedValueFormat(final DecoratedFormat format) {
        this.format = format;
    }

    @Override
    public String formatValue(final String value, final String formatLocale) {
        if (format == null) {
            return value;
        }
        // For example, prefix "$" and suffix " USD" turn 12 into $12 USD.
        return (format.prefix == null ? "" : format.prefix) + value + (format.suffix == null ? "" : format.suffix);
    }
}
