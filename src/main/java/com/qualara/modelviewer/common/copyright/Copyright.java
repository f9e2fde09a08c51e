/*
 * Declares a marker annotation for types with one string element that has a fixed default; the
 * classes and interfaces shown here apply it without giving a value.
 */
package com.qualara.modelviewer.common.copyright;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the annotation in compiled class files, but reflection cannot read it at
 * runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@Copyright
public @interface Copyright {
	/**
	 * Uses that give no value get this default text.
	 */
	String value() default "Licensed Materials - Property of Contoso\n\n" +
			"Contoso Products: Analytic Components\n\n" +
			"\u00a9 Copyright Contoso 2007, 2011\n\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted" +
			" by GSA ADP Schedule Contract with Contoso.";
	
}
