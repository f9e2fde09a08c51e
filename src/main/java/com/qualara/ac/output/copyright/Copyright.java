/*
 * Declares a marker annotation for types, stored in class files but not kept for run-time
 * reflection, whose value defaults to a fixed notice.
 */
package com.qualara.ac.output.copyright;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * export source copyright annotation
 */
@Retention(RetentionPolicy.CLASS)
@Target(value = {ElementType.TYPE})
@Copyright
public @interface Copyright {
    // The parts are joined with newline characters into one multi-line string.
    public String value() default "Licensed Materials - Property of Example Corp.\n" +
            "\n" +
            "Example Analytics Suite\n" +
            "\n" +
            "@ Copyright Example Corp. 2013\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
