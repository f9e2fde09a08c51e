package com.qualara.java_client.core.script.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>This is an <em>annotation</em> that is attached to methods that were
 * necessary to support the automated testing of scripting functionality.</p>
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface ForTestingPurpose {}
