/*
 * Names of the annotation unit kinds, plus an array listing all seven.
 */
package com.ibm.nlp.commons.annotation.property.name;

public interface UnitName
{
	String	DOCUMENT	= "document";
	String	PARAGRAPH	= "paragraph";
	String	SENTENCE	= "sentence";
	String	TOKEN	= "token";
	String	COMPONENT	= "component";
	String	TERM	= "term";
	String	FRAGMENT	= "fragment";
	
	/**
	 * LIST puts TERM before TOKEN, unlike the declaration order, so code walking it sees terms
	 * first.
	 */
	String[] LIST = new String[] {DOCUMENT, PARAGRAPH, SENTENCE, TERM, TOKEN, COMPONENT, FRAGMENT};
}
