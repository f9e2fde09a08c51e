package com.qualara.ac.output.util.jsonalization.annotation;

import com.qualara.ac.output.copyright.Copyright;
import com.qualara.ac.output.util.jsonalization.ClassSwitch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A indicator of decorate polymorphic objects to determine which mapping to use
 * based on specified {@link ClassSwitch} instance.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Copyright
public @interface NeedClassSwitch
{
    /**
     * The class must have a constructor that ReflectUtil can call. A new instance is made for
     * every read.
     */
    public Class<? extends ClassSwitch> implClass();
}
