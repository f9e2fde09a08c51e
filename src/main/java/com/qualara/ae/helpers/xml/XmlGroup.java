/*
 * Groups nodes with no enclosing element, writing each child in order.
 */
package com.qualara.ae.helpers.xml;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Seq of the Xml elements.
 *
 */
public class XmlGroup extends XmlNode
{

	@Override
	public void toXml(XmlWriter writer)
	{
		for(XmlNode elem : childs)
		{
			elem.toXml(writer);
		}
	}

	@Override
	public XmlNode copy()
	{
		XmlGroup group = new XmlGroup();

		// The copy gets a new list holding the same child objects, and their parent still points
		// to the original group.
		group.parent = parent;
		group.childs = new ArrayList<>();
		group.childs.addAll(childs);

		return group;
	}

	@Override
	public <T extends XmlNode> XmlGroup addChilds(Collection<T> nodes)
	{
		super.addChilds(nodes);

		return this;
	}

}
