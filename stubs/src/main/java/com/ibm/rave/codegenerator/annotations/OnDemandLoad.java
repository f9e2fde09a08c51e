/*
 * Stand-in for the RAVE code generator's OnDemandLoad annotation (com.ibm.rave.codegenerator),
 * which names the script layer a class is loaded in when the engine is cross-compiled. The Java
 * build only needs the annotation type; it has no effect at run time.
 */
package com.ibm.rave.codegenerator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface OnDemandLoad {
    String value();
}
