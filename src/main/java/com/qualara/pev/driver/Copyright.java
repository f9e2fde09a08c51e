package com.qualara.pev.driver;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The <code>Copyright</code> annotation is used to associate a copyright statement with
 * a driver class.
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)

public @interface Copyright
{
    /**
     * @return The copyright statement for a given class.
     */

    String value() default "";
}
