/*
 * Type annotation holding one text value, kept in class files but not visible through reflection
 * at runtime.
 */
package com.qualara.search;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.CLASS)
public @interface Copyright
{
    String value();
}
