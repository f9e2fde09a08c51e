package com.qualara.ac.output.xmlhelper.annotation;

import com.qualara.ac.output.xmlhelper.copyright.Copyright;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * user for substituitions
 * init as:
 * Class<?>[] sub = new Class<?>[]{A.class, B.class}
 * ChoicePath(xpaths = "detail",subClasses = sub) 
 */
@Copyright
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ChoicePath
{
	/**
	 * Read pairwise with subClasses by index, so both arrays need the same length.
	 */
	public String[] xpaths();
	
	/**
	 * Classes tried when the child element may be one of several types.
	 */
	public Class<? extends Object>[] subClasses();
}
