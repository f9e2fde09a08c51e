/*
 * Writes a reference to a field of a record variable. Simple names are written bare after the dot,
 * and other names are written as a quoted string literal.
 */
package com.qualara.ae.aslhelpers.impl;

import com.qualara.ae.aslhelpers.AslExpression;

public class AslExpressionFieldReference implements AslExpression {
	String fieldName;
	String varName;
	
	public AslExpressionFieldReference(String fieldName, String varName) {
		this.fieldName = fieldName;
		this.varName = varName;
	}
	
	/**
	 * The record variable defaults to x, the same name AslFieldDeriveImpl uses by default.
	 */
	public AslExpressionFieldReference(String fieldName) {
		this.fieldName = fieldName;
		this.varName = "x";
	}
	
	public String generate() {
		if (isSimpleFieldName(fieldName))
			return varName + "." + fieldName;
		else 
			return varName + "." + AslExpressionLiteral.createStringLiteral(fieldName);
	}
	
	public String getFieldName() {
		return fieldName;
	}




	/**
	 * The first character must be a letter, and later ones may also be digits or underscores. For
	 * example, "age2" gives x.age2, while "2nd" and "first name" fail the check and are quoted. An
	 * empty name passes.
	 */
	public static boolean isSimpleFieldName(String name) {
		
		for (int i=0; i<name.length(); i++) {
			char c = name.charAt(i);
			if ((c>='a' && c<='z')||(c>='A' && c<='Z') || ((i>0) && (c>='0' && c<='9'))|| ((i>0) && c=='_'))
				continue;
			else 
				return false;			
		}
		return true;
	}
}
