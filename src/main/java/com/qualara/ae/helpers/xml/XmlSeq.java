/*
 * Ordered, iterable list of nodes that writes each node in turn; both constructors copy the given
 * nodes into its own list.
 */
package com.qualara.ae.helpers.xml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Seq of the Xml elements.
 *
 */
public class XmlSeq<T extends XmlNode> implements Xml, Iterable<T>
{

	protected List<T> nodes = new ArrayList<T>();

	@SafeVarargs
	public XmlSeq(T... nodes)
	{
		this.nodes.addAll(Arrays.asList(nodes));
	}

	public XmlSeq(Collection<T> nodes)
	{
		this.nodes.addAll(nodes);
	}

	public XmlSeq<T> add(T node)
	{
		nodes.add(node);
		return this;
	}

	/**
	 * Appends the other sequence's nodes to this one; the other sequence is not changed.
	 */
	public XmlSeq<T> concat(XmlSeq<T> nodeSeq)
	{
		nodes.addAll(nodeSeq.nodes);
		return this;
	}

	@Override
	public void toXml(XmlWriter writer)
	{
		XmlHelpers.writeNodeSequence(writer, nodes);
	}

	/**
	 * Returns the live list, so changes made through it affect this sequence.
	 */
	public List<T> getNodes()
	{
		return nodes;
	}


	@Override
	public Iterator<T> iterator()
	{
		return nodes.iterator();
	}

	public int getSize()
	{
		return nodes.size();
	}
}
