/*
 * A type annotation retained in class files whose default value is a license notice; it also
 * annotates itself.
 */
package com.qualara.output.vis.charting.nativeImpl.copyright;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@Copyright
public @interface Copyright {

	String value() default "Licensed Materials - Property of Example Corp\n" +
			"\n" +
			"Example Products: Analytic Components\n" +
			"\n" +
			"@ Copyright Example Corp. 2014\n" +
			"\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
