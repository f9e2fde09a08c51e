/*
 * Converts Date values to JSON and back. The summary profile uses a localized string with a medium
 * date and a short time, while the storage and detail profiles use epoch milliseconds.
 */
package com.qualara.ac.output.util.jsonalization.type;

import com.qualara.ac.output.copyright.Copyright;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

@Copyright
public class DateType extends AbstractJsonType
{

    @Override
    public Object write(Object javaObject)
    {
        if (persistProfile == Persistence.PersistenceProfile.summary)
            return getFormatter(locale).format((Date) javaObject);
        // Outside the summary profile the value is the Long from getTime, which read turns back
        // into a Date through new Date.
        return ((Date) javaObject).getTime();
    }

    @Override
    public Object read(Object jsonValue)
    {
        if (persistProfile == Persistence.PersistenceProfile.summary)
        {
            try
            {
                // Reading uses the same locale as writing. A null locale means the JVM
                // default locale.
                return getFormatter(locale).parse((String) jsonValue);
            }
            catch (ParseException e)
            {
                // A string that the locale's pattern cannot parse becomes an
                // IllegalArgumentException that names the value.
                throw new IllegalArgumentException("Unsupported date format:"
                                                   + jsonValue.toString());
            }
        }
        return new Date((Long) jsonValue);
    }

    @Override
    protected boolean matchType(Type parameterClass)
    {
        // The cast holds because the factory passes only Class values to handlers that are not
        // GenericType.
        return Date.class.isAssignableFrom((Class<?>) parameterClass);
    }

    public static String format(Date date)
    {
        // Uses the default locale, whatever locale a writer was built with.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                              DateFormat.SHORT).format(date);
    }

    /**
     * Builds a new DateFormat on every call, so no formatter instance is shared between calls.
     */
    private DateFormat getFormatter(Locale locale)
    {
        if (null == locale)
        {
            return DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                                  DateFormat.SHORT);
        }

        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                              DateFormat.SHORT, locale);
    }

}
