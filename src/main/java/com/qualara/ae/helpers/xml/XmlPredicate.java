/*
 * Test applied to an element, answering whether it meets a condition.
 */
package com.qualara.ae.helpers.xml;

/**
 * XML predicate.
 *
 */
public interface XmlPredicate
{
	boolean satisfy(XmlElem elem);

}
