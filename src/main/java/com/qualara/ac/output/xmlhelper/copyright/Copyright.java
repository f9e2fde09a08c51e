/*
 * Type-level annotation whose default value is a fixed licence notice; CLASS retention keeps it in
 * compiled class files but out of reach of runtime reflection, and it annotates itself.
 */
package com.qualara.ac.output.xmlhelper.copyright;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Copyright
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Copyright
{
	public String value() default "Licensed Materials - Property of Example Corp\n" + "\n" + "Example Analytic Components\n" + "\n"
			+ "@ Copyright Example Corp. 2014\n"
			+ "\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
