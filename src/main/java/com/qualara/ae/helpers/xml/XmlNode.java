/*
 * Base of the XML tree: each node keeps its parent and an ordered child list, and the methods here
 * insert, look up, remove and replace children. The insertion methods set each inserted node's
 * parent, and lookups by name consider only children that are XmlElem.
 */
package com.qualara.ae.helpers.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base class of the xml node.
 *
 */
public abstract class XmlNode implements Xml
{
	protected XmlNode parent;
	protected List<XmlNode> childs = new ArrayList<XmlNode>();

	public abstract XmlNode copy();

	public XmlNode addChilds(XmlNode... nodes)
	{
		for(XmlNode xmlNode : nodes)
		{
			if(xmlNode != null)
			{
				xmlNode.parent = this;
				childs.add(xmlNode);
			}
		}

		return this;
	}

	/**
	 * Requires a parent whose list holds this node; the nodes go right after it in argument order,
	 * so parent [A, this, C] with n1, n2 becomes [A, this, n1, n2, C].
	 */
	public XmlNode addAfter(XmlNode... nodes)
	{
		int pos = 0;
		for(XmlNode node : this.parent.childs)
		{
			if(node != this)
			{
				pos++;
				continue;
			}
			for(XmlNode xmlNode : nodes)
			{
				xmlNode.parent = this.parent;

				if(pos < this.parent.childs.size())
					this.parent.childs.add(++pos, xmlNode);
				else
					this.parent.childs.add(xmlNode);
			}
			// Leaving the loop right after inserting keeps the for-each from advancing over a list
			// it has just changed, which would throw ConcurrentModificationException.
			break;
		}

		return this;
	}

	/**
	 * Inserts the nodes right before this one in argument order: [A, this] with n1, n2 becomes [A,
	 * n1, n2, this].
	 */
	public XmlNode addBefore(XmlNode... nodes)
	{
		int pos = 0;
		for(XmlNode node : this.parent.childs)
		{
			if(node != this)
			{
				pos++;
				continue;
			}
			for(XmlNode xmlNode : nodes)
			{
				xmlNode.parent = this.parent;
				this.parent.childs.add(pos++, xmlNode);
			}
			break;
		}

		return this;
	}

	/**
	 * Inserts from pos onward in order; once pos reaches the list size the rest are appended, so
	 * pos 5 on two children appends. A negative pos makes the list throw.
	 */
	public XmlNode addChildsAtPos(int pos, XmlNode... nodes)
	{
		for(XmlNode xmlNode : nodes)
		{
			if(xmlNode != null)
			{
				xmlNode.parent = this;

				if(pos < childs.size())
					childs.add(pos++, xmlNode);
				else
					childs.add(xmlNode);
			}
		}

		return this;
	}

	public XmlNode prependChilds(XmlNode... nodes)
	{
		List<XmlNode> list = new ArrayList<>();
		for(XmlNode xmlNode : nodes)
		{
			if(xmlNode != null)
			{
				xmlNode.parent = this;
				list.add(xmlNode);
			}
		}
		list.addAll(childs);

		// The field now refers to a new list, and the previous list object is left as it was.
		childs = list;

		return this;
	}

	public <T extends XmlNode> XmlNode addChilds(XmlSeq<T> nodes)
	{
		for(XmlNode xmlNode : nodes)
		{
			if(xmlNode != null)
			{
				xmlNode.parent = this;
				childs.add(xmlNode);
			}
		}

		return this;
	}

	public <T extends XmlNode> XmlNode addChilds(Collection<T> nodes)
	{

		for(XmlNode xmlNode : nodes)
		{
			if(xmlNode != null)
			{
				xmlNode.parent = this;
				childs.add(xmlNode);
			}
		}

		return this;
	}

	public XmlNode getParent()
	{
		return parent;
	}

	public void setParent(XmlNode parent)
	{
		this.parent = parent;
	}

	public XmlElem getFirstChild(String name)
	{
		for(XmlNode xmlNode : childs)
		{
			XmlElem e = xmlNode.asElem();
			if(e != null && e.getName().equals(name))
			{
				return e;
			}
		}
		return null;
	}

	public XmlElemSeq getChilds(String name)
	{
		XmlElemSeq seq = new XmlElemSeq();
		for(XmlNode xmlNode : childs)
		{
			XmlElem e = xmlNode.asElem();
			if(e != null && e.getName().equals(name))
			{
				seq.add(e);
			}
		}
		return seq;
	}

	public XmlElemSeq getChilds()
	{
		XmlElemSeq seq = new XmlElemSeq();
		for(XmlNode node : childs)
		{
			XmlElem e = node.asElem();
			if(e != null)
			{
				seq.add(e);
			}
		}
		return seq;
	}

	/**
	 * Removes and returns only the first child element with that name, or returns null.
	 */
	public XmlElem removeChild(String name)
	{
		for(XmlNode xmlNode : childs)
		{
			XmlElem e = xmlNode.asElem();
			if(e != null && e.getName().equals(name))
			{
				// The matched node is removed from this node's childs.
				childs.remove(e);
				return e;
			}
		}
		return null;
	}

	public boolean removeChild(XmlNode node)
	{
		return childs.remove(node);
	}

	/**
	 * Matches by identity and leaves the parent fields of both nodes unchanged.
	 */
	public boolean replaceChild(XmlNode oldNode, XmlNode newNode)
	{
		for(int i = 0; i < childs.size(); i++)
		{
			if(childs.get(i) == oldNode)
			{
				childs.set(i, newNode);
				return true;
			}
		}
		return false;
	}

	public XmlElem asElem()
	{
		if(this instanceof XmlElem)
		{
			return (XmlElem)this;
		}
		else
		{
			return null;
		}
	}

	public boolean isElem()
	{
		return this instanceof XmlElem;
	}

	public boolean isText()
	{
		return this instanceof XmlText;
	}
	public XmlText asText()
	{
		if(this instanceof XmlText)
		{
			return (XmlText)this;
		}
		else
		{
			return null;
		}
	}

}
