/*
 * Builds FieldReaders that turn Hive timestamp column values into record values of a field's
 * declared storage type. createFieldReader chooses a converter from the field's structure and
 * storage, and each converter wraps one Function1 that extracts a java.sql.Timestamp from the raw
 * value through the object inspector. Subclasses replace only that extraction function, as
 * DateFieldReaders does for dates. Every converter maps a null timestamp to the null value of its
 * own storage type.
 */
package com.qualara.ae.orcinput.split.hive.readers;

import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.ae.helpers.db.DBReadOperation;
import com.qualara.datamodel.Field;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.StringVal;
import com.qualara.datarecord.TimeVal;
import com.qualara.datarecord.TimestampVal;
import com.qualara.utilities.functional.Function1;

import java.lang.reflect.Method;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Calendar;

import org.apache.hadoop.hive.serde2.objectinspector.ObjectInspector;
import org.apache.hadoop.hive.serde2.objectinspector.primitive.TimestampObjectInspector;

public class TimestampFieldReaders {

    public FieldReader createFieldReader(Field field, ObjectInspector oi) {
        switch (field.getStructure()) {
            case PRIMITIVE:
                Function1<Object, Timestamp> func = getTimestampValueReader(oi);

                switch (field.getStorage()) {
                    case DATE:
                        return new TimestampToDateFieldReader(func);
                    case INT:
                        return new TimestampToIntFieldReader(func);
                    case REAL:
                        return new TimestampToRealFieldReader(func);
                    case STRING:
                        return new TimestampToStringFieldReader(func);
                    case TIME:
                        return new TimestampToTimeFieldReader(func);
                    case TIMESTAMP:
                        return new TimestampToTimestampFieldReader(func);
                    // Storage types without a converter fall out of the switch to the opaque null
                    // reader at the end.
                    default:
                        break;
                }
                break;
            case LIST:
                // List-structured fields never read timestamps; they get a reader that produces
                // list nulls.
                return new NullFieldReaders.ListNullFieldReader();
            default:
                break;
        }

        return new NullFieldReaders.OpaqueNullFieldReader();
    }

    protected Function1<Object, Timestamp> getTimestampValueReader(ObjectInspector oi) {

        return new Function1<Object, Timestamp>() {
            @Override
            public Timestamp apply(Object value) {

                // This cast sits outside the try, so an inspector that is not a
                // TimestampObjectInspector throws from apply instead of returning null.
                final TimestampObjectInspector toi = (TimestampObjectInspector) oi;

                try {
                    //Get the class of the object inspector and its declared getPrimitiveJavaObject method.
                    @SuppressWarnings("unchecked")
                    Class<? extends ObjectInspector> targetClass = (Class<? extends ObjectInspector>) oi.getClass();
                    // Like DateFieldReaders, the lookup is limited to the inspector's concrete
                    // class.
                    Method method = targetClass.getDeclaredMethod("getPrimitiveJavaObject", Object.class);
                    //set method accessibility with true.
                    method.setAccessible(true);
                    //Invoke the method and get response as object.
                    Object dateObj = method.invoke(oi, value);
                    //Check whether value is a java.sql timestamp or a hive column timestamp.

                    if (dateObj instanceof Timestamp) {
                        return (Timestamp) dateObj;
                    } else if (dateObj instanceof org.apache.hadoop.hive.common.type.Timestamp) {
                        org.apache.hadoop.hive.common.type.Timestamp vTs =
                                (org.apache.hadoop.hive.common.type.Timestamp) dateObj;
                        // Going through epoch milliseconds drops any precision below a
                        // millisecond.
                        Instant instant = Instant.ofEpochMilli(vTs.toEpochMilli());
                        final LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneOffset.UTC);
                        // The wall-clock fields computed at UTC are handed to valueOf, which
                        // places them in the JVM default time zone.
                        return Timestamp.valueOf(ldt);
                    }

                } catch (Exception ex) {
                    // Failures are printed to standard error and the reader returns null, which
                    // the converters map to a null value.
                    ex.printStackTrace();
                }
                return null;
            }

        };
    }

    static class TimestampToDateFieldReader implements FieldReader {
        final Function1<Object, Timestamp> f;

        TimestampToDateFieldReader(Function1<Object, Timestamp> f) {
            this.f = f;
        }

        public DataVal getFieldFrom(Object value) {
            Timestamp t = f.apply(value);
            if (t == null) {
                return DateVal.makeNull();
            }

            // The deprecated getters give years since 1900, a 0-based month and the day in local
            // time, and this constructor takes the same convention, so the result is local
            // midnight of that day without its time-of-day.
            Date date = new Date(t.getYear(), t.getMonth(), t.getDate());
            long prolepticValue = DBReadOperation.getProlepticTime(date);
            // The midnight date is passed through getProlepticTime and then converted by toCFDate
            // before being wrapped as a DateVal.
            return new DateVal(DateTimeHelper.getInstance().toCFDate(new Date(prolepticValue)));
        }
    }

    static class TimestampToIntFieldReader implements FieldReader {
        final Function1<Object, Timestamp> f;

        TimestampToIntFieldReader(Function1<Object, Timestamp> f) {
            this.f = f;
        }

        public DataVal getFieldFrom(Object value) {
            Timestamp t = f.apply(value);
            // The integer is the timestamp's epoch milliseconds.
            return t == null ? IntVal.makeNull() : new IntVal(t.getTime());
        }
    }

    static class TimestampToRealFieldReader implements FieldReader {
        final Function1<Object, Timestamp> f;

        TimestampToRealFieldReader(Function1<Object, Timestamp> f) {
            this.f = f;
        }

        public DataVal getFieldFrom(Object value) {
            Timestamp t = f.apply(value);
            // Also epoch milliseconds, stored as a double.
            return t == null ? RealVal.makeNull() : new RealVal(t.getTime());
        }
    }

    static class TimestampToStringFieldReader implements FieldReader {
        final Function1<Object,Timestamp> f;

        TimestampToStringFieldReader(Function1<Object, Timestamp> f) {
            this.f = f;
        }

        public DataVal getFieldFrom(Object value) {
            Timestamp t = f.apply(value);
            if (t == null) {
                return StringVal.makeNull();
            }

            Calendar calendar = Calendar.getInstance();
            // getYear counts years since 1900, so a value of 100 becomes 2000; the month is passed
            // unchanged because both APIs use 0-based months.
            calendar.set(t.getYear() + 1900, t.getMonth(), t.getDate());
            calendar.set(Calendar.HOUR_OF_DAY, t.getHours());
            calendar.set(Calendar.MINUTE, t.getMinutes());
            calendar.set(Calendar.SECOND, t.getSeconds());
            // The pattern stops at seconds, so fractional seconds and the calendar's leftover
            // millisecond field never reach the string.
            String prolepticTime =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
            return new StringVal(prolepticTime);
        }
    }

    static class TimestampToTimeFieldReader implements FieldReader {
        final Function1<Object, Timestamp> f;

        TimestampToTimeFieldReader(Function1<Object, Timestamp> f) {
            this.f = f;
        }

        public DataVal getFieldFrom(Object value) {
            Timestamp t = f.apply(value);
            if (t == null) {
                return TimeVal.makeNull();
            }

            // Only the time fields are set on a calendar still holding the current date; the
            // HH:mm:ss pattern discards that date part.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, t.getHours());
            calendar.set(Calendar.MINUTE, t.getMinutes());
            calendar.set(Calendar.SECOND, t.getSeconds());
            String prolepticTime =
                    new SimpleDateFormat("HH:mm:ss").format(calendar.getTime());
            try {
                // The formatted time is parsed back by DateTimeHelper, and a parse failure yields
                // a null TimeVal instead of an exception.
                return new TimeVal(DateTimeHelper.getInstance().parseTime(prolepticTime));
            } catch (ParseException e) {
                return TimeVal.makeNull();
            }
        }
    }

    static class TimestampToTimestampFieldReader implements FieldReader {
        final Function1<Object, Timestamp> f;

        TimestampToTimestampFieldReader(Function1<Object, Timestamp> f) {
            this.f = f;
        }

        public DataVal getFieldFrom(Object value) {
            Timestamp t = f.apply(value);
            if (t == null) {
                return TimestampVal.makeNull();
            }

            long prolepticTime = DBReadOperation.getProlepticTime(t);
            // Dividing by 1000d turns milliseconds into seconds with a fraction, so 1500 ms
            // becomes 1.5.
            return new TimestampVal(prolepticTime / 1000d);
        }
    }

}
