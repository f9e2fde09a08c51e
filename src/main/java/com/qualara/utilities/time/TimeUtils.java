package com.qualara.utilities.time;

/** Time helpers. */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** A duration in milliseconds as readable text, for example "1h 2m 3.456s". */
    public static String toHumanTime(long millis) {
        // For example 3723456 ms gives h = 1, m = 62 % 60 = 2 and s = 3456 / 1000.0, so the text
        // is "1h 2m 3.456s".
        long h = millis / 3600000, m = millis / 60000 % 60;
        double s = millis % 60000 / 1000.0;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h).append("h ");
        }
        // Minutes appear whenever hours do, even at zero, so 3605000 ms gives "1h 0m 5.000s".
        if (h > 0 || m > 0) {
            sb.append(m).append("m ");
        }
        return sb.append(String.format(java.util.Locale.ROOT, "%.3fs", s)).toString();
    }
}
