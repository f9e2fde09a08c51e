/*
 * Enumerates date and time value kinds and converts each to and from its text form, so a kind can
 * be written as a string and read back. toString and fromString use identical spellings, one per
 * constant, so fromString(x.toString()) returns x for every constant. Any text that matches none
 * of them, including a different letter case, comes back as Unknown.
 */
package com.qualara.ac.acmetadata.score;

public enum DateTimeType {
    Unknown, Date, Time, Datetime, 
    DateDaysSince_0, DateDaysSince_1960, DateDaysSince_1970, DateDaysSince_1980,
    TimeSeconds,
    DateTimeSecondsSince_0, DateTimeSecondsSince_1960, DateTimeSecondsSince_1970, DateTimeSecondsSince_1980;

    public String toString() {
        // Unknown has no case below, so it keeps this starting value; each other constant gets
        // text equal to its own constant name.
        String dtype = "Unknown";

        switch (this) {
            case Date:
                dtype = "Date";
                break;
            case Time:
                dtype = "Time";
                break;
            case Datetime:
                dtype = "Datetime";
                break;
            case DateDaysSince_0:
                dtype = "DateDaysSince_0";
                break;
            case DateDaysSince_1960:
                dtype = "DateDaysSince_1960";
                break;
            case DateDaysSince_1970:
                dtype = "DateDaysSince_1970";
                break;
            case DateDaysSince_1980:
                dtype = "DateDaysSince_1980";
                break;
            case TimeSeconds:
                dtype = "TimeSeconds";
                break;
            case DateTimeSecondsSince_0:
                dtype = "DateTimeSecondsSince_0";
                break;
            case DateTimeSecondsSince_1960:
                dtype = "DateTimeSecondsSince_1960";
                break;
            case DateTimeSecondsSince_1970:
                dtype = "DateTimeSecondsSince_1970";
                break;
            case DateTimeSecondsSince_1980:
                dtype = "DateTimeSecondsSince_1980";
                break;
        }

        return dtype;
    }

    public static DateTimeType fromString(String value) {
        // Stays Unknown when no branch matches, e.g. fromString("date") returns Unknown because
        // equals is case-sensitive.
        DateTimeType dtype = Unknown;

        // value must be non-null: calling equals on null throws NullPointerException before any
        // comparison is made.
        if (value.equals("Date")) {
            dtype = Date;
        } else if (value.equals("Time")) {
            dtype = Time;
        } else if (value.equals("Datetime")) {
            dtype = Datetime;
        } else if (value.equals("DateDaysSince_0")) {
            dtype = DateDaysSince_0;
        } else if (value.equals("DateDaysSince_1960")) {
            dtype = DateDaysSince_1960;
        } else if (value.equals("DateDaysSince_1970")) {
            dtype = DateDaysSince_1970;
        } else if (value.equals("DateDaysSince_1980")) {
            dtype = DateDaysSince_1980;
        } else if (value.equals("TimeSeconds")) {
            dtype = TimeSeconds;
        } else if (value.equals("DateTimeSecondsSince_0")) {
            dtype = DateTimeSecondsSince_0;
        } else if (value.equals("DateTimeSecondsSince_1960")) {
            dtype = DateTimeSecondsSince_1960;
        } else if (value.equals("DateTimeSecondsSince_1970")) {
            dtype = DateTimeSecondsSince_1970;
        } else if (value.equals("DateTimeSecondsSince_1980")) {
            dtype = DateTimeSecondsSince_1980;
        }

        return dtype;
    }
}
