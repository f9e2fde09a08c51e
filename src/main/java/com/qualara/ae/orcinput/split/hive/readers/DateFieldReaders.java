/*
 * Reads date columns through the timestamp reader machinery by overriding only the step that turns
 * a raw column value into a java.sql.Timestamp. The field readers built by the inherited
 * createFieldReader then convert that timestamp to the field's storage type. Both java.sql dates
 * and Hive dates are accepted; any other result or any failure yields null, which those readers
 * turn into a null value.
 */
package com.qualara.ae.orcinput.split.hive.readers;

import com.qualara.utilities.functional.Function1;

import java.lang.reflect.Method;
import java.sql.Date;
import java.sql.Timestamp;
import java.time.LocalDate;

import org.apache.hadoop.hive.serde2.objectinspector.ObjectInspector;
import org.apache.hadoop.hive.serde2.objectinspector.primitive.DateObjectInspector;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DateFieldReaders extends TimestampFieldReaders {
    protected static final Logger log = LogManager.getLogger(DateFieldReaders.class);

    @Override
    protected Function1<Object, Timestamp> getTimestampValueReader(ObjectInspector oi) {

        return new Function1<Object, Timestamp>() {
            @Override
            public Timestamp apply(Object value) {

                try {
                    //Get the class of the object inspector and its declared getPrimitiveJavaObject method.
                    @SuppressWarnings("unchecked")
                    Class<? extends ObjectInspector> targetClass = (Class<? extends ObjectInspector>) oi.getClass();
                    // getDeclaredMethod searches only the inspector's own class, so a method
                    // declared solely on a superclass throws NoSuchMethodException, which the
                    // catch below turns into null.
                    Method method = targetClass.getDeclaredMethod("getPrimitiveJavaObject", Object.class);
                    //set method accessibility with true.
                    method.setAccessible(true);
                    //Invoke the method and get response as object.
                    Object hcd = method.invoke(oi, value);
                    //Check whether value is a java.sql date or a hive column date.
                    if (hcd instanceof Date) {
                        Date uDate = (Date) hcd;
                        // A java.sql.Date keeps its millisecond value unchanged.
                        return new Timestamp(uDate.getTime());
                    } else if (hcd instanceof org.apache.hadoop.hive.common.type.Date) {
                        DateObjectInspector doi = (DateObjectInspector) oi;
                        org.apache.hadoop.hive.common.type.Date _tHcd = (org.apache.hadoop.hive.common.type.Date) hcd;
                        // Year, month and day are copied from the Hive date, so any time-of-day is
                        // dropped.
                        LocalDate _localDate =
                                LocalDate.of(_tHcd.getYear(), _tHcd.getMonth(), _tHcd.getDay());

                        // Timestamp.valueOf reads the LocalDateTime in the JVM default time zone,
                        // so the result is local midnight of that day.
                        return Timestamp.valueOf(_localDate.atStartOfDay());
                    }
                } catch (Exception ex) {
                    // Reflection and cast failures are logged at WARN and fall through to the null
                    // return.
                    if (log.isEnabled(Level.WARN)) {
                        log.warn("Error on calling getTimestampValueReader", ex);
                    }
                }
                // Also reached when the inspector returns null or an object of neither date type.
                return null;
            }

        };

    }
}
