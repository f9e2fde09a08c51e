/*
 * Sequence of elements that can return the first one holding a given attribute, or null if none
 * does.
 */
package com.qualara.ae.helpers.xml;

public class XmlElemSeq extends XmlSeq<XmlElem> {

	public XmlElemSeq(XmlElem... nodes) {
		super(nodes);
	}

	public XmlElem findNodeByAttr(XmlAttr attribute) {
		for (XmlElem elem : nodes) {
			if (elem.hasAttribute(attribute))
				return elem;
		}

		return null;
	}
}
