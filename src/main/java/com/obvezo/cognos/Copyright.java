package com.obvezo.cognos;

import java.lang.annotation.Documented;

/** Marks a class of the reporting-server integration with its copyright notice. */
@Documented
public @interface Copyright {
	String value() default "";
}
