/*
 * Parses dotted version strings into int arrays and orders them part by part, treating a missing
 * part as 0. equals and hashCode follow the same rule, so "7" and "7.0" are equal and hash alike
 * in sets and maps.
 */
package com.ibm.vis.engine.internal.util;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;

/**
 * A specification version such as "7.1": dot-separated non-negative numbers, compared part by
 * part (a missing part counts as 0, so "7" equals "7.0").
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public final class Version implements Comparable<Version> {

    private final int[] parts;

    private Version(int[] parts) {
        this.parts = parts;
    }

    /** Parses "major.minor[.more]"; text that is no version raises a SpecException. */
    public static Version parseVersion(String version) {
        if (version == null || version.trim().isEmpty())
            throw new SpecException("Invalid version: " + version, ErrorCode.SPEC_INVALID_VERSION);
        // split drops trailing empty items, so "7." reads as 7. An empty item inside, as in
        // "7..1", fails parseInt below.
        String[] items = version.trim().split("\\.");
        int[] parts = new int[items.length];
        try {
            for (int i = 0; i < items.length; i++) {
                parts[i] = Integer.parseInt(items[i]);
                // parseInt accepts a leading minus sign, so a negative part is turned into the
                // same exception as any other bad item.
                if (parts[i] < 0)
                    throw new NumberFormatException(items[i]);
            }
        } catch (NumberFormatException e) {
            throw new SpecException("Invalid version: " + version, ErrorCode.SPEC_INVALID_VERSION);
        }
        return new Version(parts);
    }

    public int getMajor() {
        return parts[0];
    }

    public int getMinor() {
        return parts.length > 1 ? parts[1] : 0;
    }

    @Override
    public int compareTo(Version other) {
        int n = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < n; i++) {
            int a = i < parts.length ? parts[i] : 0;
            int b = i < other.parts.length ? other.parts[i] : 0;
            if (a != b)
                return a < b ? -1 : 1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof Version) && compareTo((Version) o) == 0;
    }

    @Override
    public int hashCode() {
        int n = parts.length;
        // Trailing zeros are dropped while keeping at least one part, so 7, 7.0 and 7.0.0 all hash
        // from [7], matching equals.
        while (n > 1 && parts[n - 1] == 0)
            n--;
        int h = 17;
        for (int i = 0; i < n; i++)
            h = 31 * h + parts[i];
        return h;
    }

    /** The version as written, at least "major.minor". */
    @Override
    public String toString() {
        // getMinor gives 0 when there is no second part, so "7" prints as "7.0".
        StringBuilder sb = new StringBuilder().append(parts[0]).append('.').append(getMinor());
        for (int i = 2; i < parts.length; i++)
            sb.append('.').append(parts[i]);
        return sb.toString();
    }
}
