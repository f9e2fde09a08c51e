/*
 * Marker on an accessor method: DomParserImpl skips setters and DomWriterImpl skips getters that
 * carry it.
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
public @interface Ignored
{
}
