/*
 * Declares an annotation that attaches a notice text to type declarations, and applies it to its
 * own declaration.
 */
package com.qualara.output.specapigenerator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the annotation in compiled class files, but reflection cannot read it at
 * run time.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@Copyright(value =
	"\r\n" + 
	"\r\n" + 
	"Licensed Materials - Property of Northwind\r\n" + 
	"\r\n" + 
	"Northwind Business Analytics: Rapidly Adaptive Visualization Engine\r\n" + 
	"\r\n" + 
	"(C) Copyright Northwind 2011\r\n" + 
	"\r\n" + 
	"US Government Users Restricted Rights - Use, duplication or\r\n" + 
	"disclosure restricted by GSA ADP Schedule Contract with Northwind.\r\n" + 
	"\r\n")
public @interface Copyright
{
  // There is no default, so every use must supply the notice text.
  public String value();
}
