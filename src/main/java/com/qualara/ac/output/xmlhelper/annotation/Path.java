/*
 * Holds an xpath on an accessor method, which the selectors evaluate from the current element and
 * DomWriterImpl uses to place a value.
 */
package com.qualara.ac.output.xmlhelper.annotation;

import com.qualara.ac.output.xmlhelper.copyright.Copyright;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Copyright
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Path
{
	public String xpath();
}
