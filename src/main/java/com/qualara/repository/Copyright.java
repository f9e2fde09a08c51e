package com.qualara.repository;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Copyright notice of a repository client class, kept in the class file. */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.CLASS)
public @interface Copyright
{
    String value();
}
