package com.qualara.ac.output.util.jsonalization.annotation;

import com.qualara.ac.output.copyright.Copyright;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A Annotation to indicate what properties should be persisted in what profile.
 * Persistence support three type of profiles: 
 * storage: the thin-able-for-serialize profile. 
 * summary: the property type can be transformed as readable and understandable string. 
 * detail:  the property type details seedable.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Copyright
public @interface Persistence
{
    /**
     * Specify the java bean properties' names that should be persisted. To the
     * properties that are not java bean property, leave it out of props.
     * properties can be wildcard(".") when persisted as storage or summary for
     * complicate object whose all properties should be wrote in wildcard
     * properties.
     * 
     * @return the persisted property names
     */
    String[] props();

    /**
     * "." means "use props()".
     */
    String[] storage() default ".";

    String[] summary() default ".";

    String[] detail() default ".";

    /**
     * define the persistence profile type.
     */
    enum PersistenceProfile
    {
        storage, summary, detail
    }
}
