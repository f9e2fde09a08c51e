/*
 * Turns numbers, text and dates into display strings using the settings of one format
 * specification, held as plain fields. makeFromSpec and makeFormatSpecFromRAVEFormatter convert
 * between the specification and the fields; the format methods only read them. For a number, the
 * choice goes in this order: exponential form, the zero pattern, the negative pattern, the numeric
 * pattern, then a pattern built from the decimals the value range needs. Dates use the given time
 * zone (GMT when none). The locale is the one passed, else the formatter's own, else the default.
 */
package com.ibm.vis.engine.internal.format;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.LocaleUtil;
import com.ibm.vis.spec.internal.FormatSpec;
import com.ibm.vis.spec.internal.NegativeFormatSpec;
import com.ibm.vis.spec.internal.NoSpaceFormatSpec;
import com.ibm.vis.spec.internal.ScientificSpec;
import com.ibm.vis.spec.internal.ZeroFormatSpec;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;

/**
 * The engine's own formatting of field values, as set by a field's "format": numbers by a
 * numeric pattern (or with as many decimals as the field's range needs), in exponential form when
 * "scientific" asks for it, with special patterns for zero and negative values; dates by a date
 * pattern (or the locale's medium form for the unit); text with prefix and suffix.
 */
public class RAVEFormatter {

    private String numericPattern;
    private String datePattern;
    private String prefix = "";
    private String suffix = "";
    private String scientificPattern;
    /** "true", "false" or "auto"; or bounds outside which values are shown exponentially. */
    private String scientific;
    private Number scientificLower;
    private Number scientificUpper;
    private String fitMethod;
    private String negativePattern;
    private String negativeScientificPattern;
    private String zeroPattern;
    private String zeroScientificPattern;
    private String noSpacePattern;
    private String locale;

    /**
     * Instances are built only through make or makeFromSpec.
     */
    private RAVEFormatter() {
    }

    public static RAVEFormatter make(String numericPattern, String prefix, String suffix, boolean scientific, String locale) {
        RAVEFormatter f = new RAVEFormatter();
        f.numericPattern = numericPattern;
        f.prefix = prefix == null ? "" : prefix;
        f.suffix = suffix == null ? "" : suffix;
        // Only "true" is set here; false leaves the field null, which useScientific treats the
        // same as "false".
        f.scientific = scientific ? "true" : null;
        f.locale = locale;
        return f;
    }

    /** The formatter of a format specification; without one, the default formatting. */
    public static RAVEFormatter makeFromSpec(FormatSpec spec, String locale) {
        RAVEFormatter f = make(null, null, null, false, locale);
        if (spec == null)
            return f;
        f.numericPattern = spec.numericPattern;
        f.datePattern = spec.datePattern;
        f.prefix = spec.prefix == null ? "" : spec.prefix;
        f.suffix = spec.suffix == null ? "" : spec.suffix;
        f.scientificPattern = spec.scientificPattern;
        f.fitMethod = spec.fitMethod;
        // A bounds object switches to "auto". Any other non-null value is kept as its text, so
        // Boolean true becomes "true".
        if (spec.scientific instanceof ScientificSpec) {
            f.scientific = "auto";
            f.scientificLower = ((ScientificSpec) spec.scientific).lower;
            f.scientificUpper = ((ScientificSpec) spec.scientific).upper;
        } else if (spec.scientific != null) {
            f.scientific = String.valueOf(spec.scientific);
        }
        if (spec.negativeFormat != null) {
            f.negativePattern = spec.negativeFormat.numericPattern;
            f.negativeScientificPattern = spec.negativeFormat.scientificPattern;
        }
        if (spec.zeroFormat != null) {
            f.zeroPattern = spec.zeroFormat.numericPattern;
            f.zeroScientificPattern = spec.zeroFormat.scientificPattern;
        }
        if (spec.noSpaceFormat != null)
            f.noSpacePattern = spec.noSpaceFormat.pattern;
        return f;
    }

    /** The format specification that gives this formatter (null for none). */
    public static FormatSpec makeFormatSpecFromRAVEFormatter(RAVEFormatter f) {
        if (f == null)
            return null;
        FormatSpec s = new FormatSpec();
        s.numericPattern = f.numericPattern;
        s.datePattern = f.datePattern;
        // Empty prefix and suffix go back as null, reversing the defaulting in makeFromSpec.
        s.prefix = f.prefix.isEmpty() ? null : f.prefix;
        s.suffix = f.suffix.isEmpty() ? null : f.suffix;
        s.scientificPattern = f.scientificPattern;
        s.fitMethod = f.fitMethod;
        // Bounds, when present, are written back as a bounds object; otherwise the plain setting
        // is written.
        if (f.scientificLower != null || f.scientificUpper != null) {
            ScientificSpec ss = new ScientificSpec();
            ss.lower = f.scientificLower;
            ss.upper = f.scientificUpper;
            s.scientific = ss;
        } else {
            s.scientific = f.scientific;
        }
        if (f.negativePattern != null || f.negativeScientificPattern != null) {
            s.negativeFormat = new NegativeFormatSpec();
            s.negativeFormat.numericPattern = f.negativePattern;
            s.negativeFormat.scientificPattern = f.negativeScientificPattern;
        }
        if (f.zeroPattern != null || f.zeroScientificPattern != null) {
            s.zeroFormat = new ZeroFormatSpec();
            s.zeroFormat.numericPattern = f.zeroPattern;
            s.zeroFormat.scientificPattern = f.zeroScientificPattern;
        }
        if (f.noSpacePattern != null) {
            s.noSpaceFormat = new NoSpaceFormatSpec();
            s.noSpaceFormat.pattern = f.noSpacePattern;
        }
        return s;
    }

    /** How a label that does not fit is shortened ("reducePrecision" or null for the default). */
    public String getFitMethod() {
        return fitMethod;
    }

    private String localeOr(String l) {
        // The argument wins, then the formatter's locale, then the engine default.
        return l != null ? l : (locale != null ? locale : LocaleUtil.getDefaultLocale());
    }

    private static DecimalFormat decimalFormat(String pattern, String locale) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(LocaleUtil.getLocaleFromString(locale)));
    }

    private boolean useScientific(double v) {
        // "true" forces exponential form, and "false" or an unset value turns it off. Any other
        // setting compares the magnitude with the bounds, which default to 1e-6 and 1e15.
        if ("true".equals(scientific))
            return true;
        if (scientific == null || "false".equals(scientific))
            return false;
        double a = Math.abs(v);
        // Zero never gets exponential form from the bounds test.
        if (a == 0)
            return false;
        double lower = scientificLower != null ? scientificLower.doubleValue() : 1e-6;
        double upper = scientificUpper != null ? scientificUpper.doubleValue() : 1e15;
        return a < lower || a >= upper;
    }

    /** Decimals needed to tell values of the range apart: two significant digits of its span. */
    private static int decimalsFor(Range range, double v) {
        double span = range == null ? Math.abs(v) : Math.abs(range.getMax() - range.getMin());
        // A missing, zero, NaN or infinite span falls back to the value's own magnitude.
        if (!(span > 0) || Double.isInfinite(span))
            span = Math.abs(v);
        if (!(span > 0))
            return 0;
        // Span 0.5: log10 ≈ -0.3, floor -1, giving 3 decimals; span 250 gives 0. The result is
        // held to 0..6.
        int d = 2 - (int) Math.floor(Math.log10(span));
        return Math.max(0, Math.min(6, d));
    }

    public String formatLocalizedNumberRange(Number number, int rowIx, String fieldId, Range allVal, String unit,
            String visId, String locale) {
        if (number == null)
            return "";
        String loc = localeOr(locale);
        double v = number.doubleValue();
        String body;
        if (useScientific(v)) {
            // Zero reaches this branch only when scientific is "true". Negative values use their
            // special pattern when one is set.
            body = exponential(v, v == 0 ? zeroScientificPattern : (v < 0 ? negativeScientificPattern : null), loc);
        } else if (v == 0 && zeroPattern != null) {
            body = decimalFormat(zeroPattern, loc).format(v);
        } else if (v < 0 && negativePattern != null) {
            // The negative pattern formats the magnitude, so the pattern itself must show the
            // sign.
            body = decimalFormat(negativePattern, loc).format(-v);
        } else if (numericPattern != null) {
            body = decimalFormat(numericPattern, loc).format(v);
        } else {
            // With no pattern, the value gets grouping and up to d optional decimals; span 0.5
            // gives "#,##0.###".
            int d = decimalsFor(allVal, v);
            StringBuilder p = new StringBuilder("#,##0");
            if (d > 0) {
                p.append('.');
                for (int i = 0; i < d; i++)
                    p.append('#');
            }
            body = decimalFormat(p.toString(), loc).format(v);
        }
        return prefix + body + suffix;
    }

    private String exponential(double v, String specialPattern, String locale) {
        String pattern = specialPattern != null ? specialPattern : (scientificPattern != null ? scientificPattern : "0.###E0");
        // A special pattern gets the magnitude of a negative value, as the plain negative pattern
        // does; the general scientific pattern keeps the sign.
        return decimalFormat(pattern, locale).format(specialPattern != null && v < 0 ? -v : v);
    }

    /** The number in exponential form (without prefix and suffix), to be shortened digit by digit. */
    public String formatToExponential(Number number, double min, double max, String locale) {
        if (number == null)
            return "";
        // Ignores the zero and negative patterns and the bounds; min and max are not used.
        return exponential(number.doubleValue(), null, localeOr(locale));
    }

    public String formatString(String text, int rowIx, String fieldId, String visId) {
        // Null text gives an empty string, without prefix or suffix.
        return text == null ? "" : prefix + text + suffix;
    }

    private static Calendar toCalendar(Object date, TimeZone zone) {
        // Each supported input becomes an ICU calendar in the zone. Any other type gives null,
        // which the caller turns into an empty string.
        Calendar cal = Calendar.getInstance(zone);
        if (date instanceof Calendar)
            cal.setTimeInMillis(((Calendar) date).getTimeInMillis());
        else if (date instanceof java.util.Calendar)
            cal.setTimeInMillis(((java.util.Calendar) date).getTimeInMillis());
        else if (date instanceof Date)
            cal.setTime((Date) date);
        else if (BasicFactory.isNumber(date))
            cal.setTimeInMillis(((Number) date).longValue());
        else
            return null;
        return cal;
    }

    public String formatLocalizedDate(Object date, int rowIx, String fieldId, String unit, String visId, String locale,
            String timeZone) {
        TimeZone zone = TimeZone.getTimeZone(timeZone != null ? timeZone : "GMT");
        Calendar cal = toCalendar(date, zone);
        if (cal == null)
            return "";
        ULocale ul = ULocale.forLocale(LocaleUtil.getLocaleFromString(localeOr(locale)));
        DateFormat df;
        // An explicit date pattern wins over the unit. Year and century show the year, and quarter
        // and month show a short label with the year. Unknown units get the medium date and time.
        if (datePattern != null) {
            df = new SimpleDateFormat(datePattern, ul);
        } else if ("year".equals(unit) || "century".equals(unit)) {
            df = new SimpleDateFormat("yyyy", ul);
        } else if ("quarter".equals(unit)) {
            df = new SimpleDateFormat("QQQ yyyy", ul);
        } else if ("month".equals(unit)) {
            df = new SimpleDateFormat("MMM yyyy", ul);
        } else if ("date".equals(unit) || "day".equals(unit) || "week".equals(unit)) {
            df = DateFormat.getDateInstance(DateFormat.MEDIUM, ul);
        } else if ("time".equals(unit)) {
            df = DateFormat.getTimeInstance(DateFormat.MEDIUM, ul);
        } else {
            df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, ul);
        }
        // Formats in the same zone the calendar was built in.
        df.setTimeZone(zone);
        return prefix + df.format(cal.getTime()) + suffix;
    }
}
