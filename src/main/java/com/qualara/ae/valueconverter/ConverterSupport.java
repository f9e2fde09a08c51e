/*
 * Holds the configuration shared by the value converters and hands it to subclasses through
 * protected getters. init reads locale, discovery flag, trim type, formats and number separators
 * from a Properties object. Until init runs, the fields keep their defaults: default locale, no
 * formats, discovery off, no trimming and no separators. Each configured format passes through
 * acceptFormat, which subclasses override to drop or rewrite entries before they are stored.
 * discoverType reports the converter's own type when getValueResult converts a sample without
 * error, and UNKNOWN otherwise.
 */
package com.qualara.ae.valueconverter;

import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.locale.LocaleUtils;
import com.qualara.utilities.strings.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

abstract class ConverterSupport<T> implements Converter<T>, Discoverer {
    private Locale locale = Locale.getDefault();
    private String[] formats = new String[0];
    private boolean discovery = false;
    private TrimType trimType = TrimType.NONE;
    private String decimalSeparator = null;
    private String groupingSeparator = null;
    private boolean groupingUsed = false;

    protected abstract String prolog(String value);

    protected boolean isEmpty(String value) {
        return StringUtils.isEmpty(value);
    }

    protected Locale getLocale() {
        return locale;
    }

    protected String[] getFormats() {
        return formats;
    }

    protected Tuple2<Boolean, String> acceptFormat(String format) {
        return new Tuple2<>(Boolean.TRUE, format);
    }

    @Override
    public void init(Properties properties) {
        String locale = ValueConverter.Property.LOCALE.from(properties);
        // Unlike the other settings, the locale is reassigned on every init call, even when the
        // property is absent.
        this.locale = LocaleUtils.valueOf(locale);

        Boolean value = ValueConverter.Property.DISCOVERY.from(properties);
        if (value != null) {
            discovery = value;
        }

        final String trimType = ValueConverter.Property.TRIM_WHITESPACE.from(properties);
        if (trimType != null) {
            this.trimType = TrimType.fromString(trimType);
            // An unrecognised trim name falls back to NONE rather than leaving null in the field.
            if (this.trimType == null) {
                this.trimType = TrimType.NONE;
            }
        }

        final List<String> formats = ValueConverter.Property.FORMATS.from(properties);
        if (formats != null) {
            final List<String> list = new ArrayList<>();
            // Only formats that acceptFormat marks true are kept, and they are stored in the form
            // it returns, so a subclass can strip a prefix from a format before use.
            for (String format : formats) {
                Tuple2<Boolean, String> t = acceptFormat(format);
                if (t._1()) {
                    list.add(t._2());
                }
            }
            this.formats = list.toArray(new String[0]);
        }
        final String decimalSeparator = ValueConverter.Property.DECIMAL_SEPARATOR.from(properties);
        if (decimalSeparator != null) {
            this.decimalSeparator = decimalSeparator;
        }

        final String groupingSeparator = ValueConverter.Property.GROUPING_SEPARATOR.from(properties);
        if (groupingSeparator != null) {
            this.groupingSeparator = groupingSeparator;
        }

        final Boolean groupingUsed = ValueConverter.Property.GROUPING_USED.from(properties);
        // Without an explicit GROUPING_USED, grouping is on exactly when a non-empty grouping
        // separator was given; for example, a separator of "," turns it on.
        if (groupingUsed == null) {
            this.groupingUsed = !StringUtils.isEmpty(this.groupingSeparator);
        } else {
            this.groupingUsed = groupingUsed;
        }
    }

    @Override
    public ValueType discoverType(String value) {
        return getValueResult(value, getType()).isError() ? ValueType.UNKNOWN : getType();
    }

    @Override
    public Discovery.Pattern[] getPatterns() {
        // Returns no recorded patterns by default; DateTimeConverter overrides this with its
        // discovery counts.
        return new Discovery.Pattern[0];
    }

    protected boolean isDiscovery() {
        return discovery;
    }

    protected TrimType getTrimType() {
        return trimType;
    }

    protected String getDecimalSeparator() {
        return decimalSeparator;
    }

    protected String getGroupingSeparator() {
        return groupingSeparator;
    }

    protected boolean getGroupingUsed() {
        return groupingUsed;
    }
}
