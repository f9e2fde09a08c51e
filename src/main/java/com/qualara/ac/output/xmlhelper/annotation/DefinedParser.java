/*
 * Marks a class whose whole mapping from an element is handed to the named UserDefinedParser,
 * which DomParserImpl instantiates through its no-argument constructor on every call.
 */
package com.qualara.ac.output.xmlhelper.annotation;

import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.dom.impl.UserDefinedParser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Copyright
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DefinedParser
{
	public Class<? extends UserDefinedParser<?>> clazz();
}
