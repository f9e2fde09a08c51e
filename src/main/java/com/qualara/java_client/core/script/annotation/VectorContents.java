package com.qualara.java_client.core.script.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This is an <em>annotation</em> used to identify Java API methods that
 * are designed to return {@code Vector} objects, but that return those objects
 * wrapped as {@link Object objects}. 
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface VectorContents {
    
    /**
     * <p>Returns a sample of the XML that describes the format for
     * the values contained in the annotated method's return vector.</p>
     */
    public String xmlFormat() default "<vector></vector>";    
    
}
