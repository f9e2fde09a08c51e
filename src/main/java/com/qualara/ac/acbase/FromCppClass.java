package com.qualara.ac.acbase;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the C++ class that the annotated Java class was ported from (documentation only). */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface FromCppClass {

    // The C++ class name. With SOURCE retention it is dropped at compile time and cannot be read
    // by reflection.
    String value();
}
