/*
 * Declares a type-level annotation holding one string, kept in class files but not visible through
 * reflection at runtime.
 */
package com.qualara.pager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Copyright {
    public abstract String value();
}
