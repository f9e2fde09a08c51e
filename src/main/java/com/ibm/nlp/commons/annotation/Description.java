/*
 * Field annotation holding a free-text description, kept at runtime so reflection can read it; it
 * defaults to an empty string.
 */
package com.ibm.nlp.commons.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Java field annotation to describe field.
 * 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Description {
    String value() default "";
}
