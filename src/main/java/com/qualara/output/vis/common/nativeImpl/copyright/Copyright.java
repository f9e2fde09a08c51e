/*
 * Declares an annotation whose default value is a fixed licence notice; CLASS retention keeps it
 * in class files but away from runtime reflection, and it applies only to types.
 */
package com.qualara.output.vis.common.nativeImpl.copyright;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@Copyright
public @interface Copyright {
    String value() default "Licensed Materials - Property of Example Corp.\n\nExample Products: Analytic Components\n\n@ Copyright Example Corp. 2014\n\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
