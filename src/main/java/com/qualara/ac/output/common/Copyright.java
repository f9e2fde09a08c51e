package com.qualara.ac.output.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The copyright mark of the model output layer's older classes (as com.qualara.ac.output.copyright.Copyright).
 */
@Retention(RetentionPolicy.CLASS)
@Target(value = {ElementType.TYPE})
public @interface Copyright {
}
