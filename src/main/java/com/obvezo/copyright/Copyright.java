package com.obvezo.copyright;

import java.lang.annotation.Documented;

/** Marks a class as carrying the framework copyright notice. */
@Documented
public @interface Copyright {
}
