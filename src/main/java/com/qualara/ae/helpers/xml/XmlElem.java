/*
 * Mutable XML element node with a name, an optional prefix, ordered attributes and children
 * inherited from XmlNode. fromReader parses a character stream with StAX into such a tree, keeping
 * a stack of open nodes, turning namespace declarations into attributes and passing nodes through
 * optional transforms. toXml writes the tree back through an XmlWriter, and findBy selects
 * descendants along a slash-separated path of element names.
 */
package com.qualara.ae.helpers.xml;

import com.qualara.utilities.path.Path;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

public class XmlElem extends XmlNode {

	protected String       name;
	protected String       prefix;
	protected List<XmlAttr> attrs = new ArrayList<XmlAttr>();

	public XmlElem(String name) {
		this.name = name;
	}

	public XmlElem(String name, XmlAttr... attrs) {
		this.name = name;
		this.attrs.addAll(Arrays.asList(attrs));
	}

	public XmlElem(String prefix, String name) {
		this.prefix = prefix;
		this.name = name;
	}

	public static XmlNode fromReader(Reader reader) throws XmlException {
		return fromReader(reader, new XmlTransform[] {});
	}

	@SuppressWarnings("null")
	public static XmlNode fromReader(Reader reader, XmlTransform... transform) throws XmlException {
		try {
			XMLInputFactory factory = XMLInputFactory.newInstance();
			// Do not resolve external entities
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			XMLStreamReader xmlStreamReader = factory.createXMLStreamReader(reader);

			// Stack of open nodes; its last entry is the parent of the next element or text.
			List<XmlNode> hierarchy = new ArrayList<XmlNode>();
			XmlNode res = null;
			// Reading stops as soon as the root closes, so anything after the root element is not
			// consumed.
			while (xmlStreamReader.hasNext() && res == null) {
				int size = hierarchy.size();

				switch (xmlStreamReader.next()) {
				case XMLStreamReader.START_ELEMENT:
					XmlElem elem = new XmlElem(xmlStreamReader.getLocalName());

					// Add namespaces
					int nsCount = xmlStreamReader.getNamespaceCount();
					for (int i = 0; i < nsCount; i++) {
						String prefix = xmlStreamReader.getNamespacePrefix(i);
						String uri = xmlStreamReader.getNamespaceURI(i);

						// A default namespace declaration becomes an attribute named xmlns with no
						// prefix; a prefixed one such as xmlns:xsi becomes an attribute named xsi
						// with prefix xmlns.
						if (prefix == null) {
							elem.getAttrs().add(XmlHelpers.makeAttr(prefix, "xmlns", uri));
						} else {
							elem.getAttrs().add(XmlHelpers.makeAttr("xmlns", prefix, uri));
						}
					}

					// Add regular attributes
					int count = xmlStreamReader.getAttributeCount();
					for (int i = 0; i < count; i++) {
						QName name = xmlStreamReader.getAttributeName(i);
						String prefix = name.getPrefix();
						if (prefix != null) {
							// A blank attribute prefix is stored as null, so unprefixed attributes
							// all look alike.
							prefix = prefix.trim().length() == 0 ? null : prefix;
						}
						elem.getAttrs().add(XmlHelpers.makeAttr(prefix, name.getLocalPart(), xmlStreamReader.getAttributeValue(i)));
					}

					XmlNode parent = null;
					if (size > 0) {
						parent = hierarchy.get(size - 1);
						// Only the transforms that are not XmlPostTransform run here, chained in
						// array order. A null result keeps the original element on the stack but
						// attaches nothing to the parent, so its subtree is built and then
						// dropped.
						if (transform != null) {
							XmlNode currentNode = elem;
							for (XmlTransform t : transform) {
								if (!(t instanceof XmlPostTransform))
									currentNode = t.transform(currentNode);
							}
							if (currentNode != null) {
								parent.addChilds(currentNode);
								hierarchy.add(currentNode);
							} else {
								hierarchy.add(elem);
							}
						} else {
							parent.addChilds(elem);
							hierarchy.add(elem);
						}
					} else
						hierarchy.add(elem);
					break;
				case XMLStreamReader.END_ELEMENT:
					// size counts the stack before this event, so a size of 1 means the root is
					// closing.
					if (size == 1)
						res = hierarchy.get(0);
					else {
						XmlNode node = hierarchy.remove(size - 1);
						XmlNode oldNode = node;
						if (oldNode.getParent() == null)
							break;
						// XmlPostTransform instances run once the element is complete with its
						// children, and their result replaces the original in its parent.
						for (XmlTransform t : transform) {
							if (t instanceof XmlPostTransform)
								node = t.transform(node);
						}
						if (!node.getParent().replaceChild(oldNode, node))
							continue;
					}
					break;
				case XMLStreamReader.CHARACTERS:
					parent = hierarchy.get(size - 1);
					String text = xmlStreamReader.getText();
					if (text != null) {
						// Text is trimmed and whitespace-only runs are skipped; every transform,
						// post transforms included, is applied to text nodes.
						text = text.trim();
						if (text.length() > 0) {
							XmlText xmlText = new XmlText(text);
							if (transform != null) {
								XmlNode currentNode = xmlText;
								for (XmlTransform t : transform)
									currentNode = t.transform(currentNode);
								if (currentNode != null)
									parent.addChilds(currentNode);
							} else {
								parent.addChilds(xmlText);
							}
						}
					}
					break;
				default:
					break;
				}
			}

			return res;
		} catch (Exception e) {
			throw new XmlException(e);
		}
	}

	@Override
	public void toXml(XmlWriter writer) {
		// Opening, writing children and closing must stay in this order for the writer to nest the
		// output correctly.
		writer.openNode(prefix, name, attrs);
		XmlHelpers.writeNodeSequence(writer, childs);
		writer.closeNode();
	}

	public XmlElemSeq findBy(Path path) {
		return getNodes(path, null, this);
	}

	public XmlElemSeq findBy(Path path, XmlPredicate predicate) {
		return getNodes(path, predicate, this);
	}

	/**
	 * The first part of the path is matched against this node by name; on the last part the node is
	 * collected if the predicate passes, otherwise the walk goes down through the child elements
	 * with the first part dropped.
	 */
	private XmlElemSeq getNodes(Path path, XmlPredicate predicate, XmlElem node) {
		XmlElemSeq res = new XmlElemSeq();

		// For "/Parameter/ListValue/Value" on a Parameter element, the element matches "Parameter"
		// and each child element is then searched with "ListValue/Value". The Value grandchildren
		// are collected when the last part is reached.
		boolean isLast = path.size() == 1;

		for (String part : path.getParts()) {
			if (match(node, part))
			{
				if (isLast) {
					if (predicate != null) {
						if (predicate.satisfy(node))
							res.add(node);
					} else
						res.add(node);
				} else	{
					for (XmlNode xmlNode : node.childs)	{
						if (xmlNode.isElem())
							res.concat(getNodes(path.dropFirst(), predicate, xmlNode.asElem()));
					}
				}
			}
			// Because of this break, each call examines only the first path part; the deeper parts
			// are handled by the recursion.
			break;
		}

		return res;
	}

	private boolean match(XmlElem x, String part) {
		// Compares the local name exactly and case-sensitively; the prefix is ignored.
		return x.getName().equals(part);
	}

	@Override
	public XmlElem addChilds(XmlNode... nodes) {
		super.addChilds(nodes);
		return this;
	}

	@Override
	public XmlElem addAfter(XmlNode... nodes) {
		super.addAfter(nodes);
		return this;
	}

	@Override
	public XmlElem addBefore(XmlNode... nodes) {
		super.addBefore(nodes);
		return this;
	}

	public String getName() {
		return name;
	}

	public String getPrefix() {
		return prefix;
	}

	public List<XmlAttr> getAttrs() {
		return attrs;
	}

	public XmlElem addAttr(XmlAttr attr) {
		if (attr != null)
			this.attrs.add(attr);
		return this;
	}

	public XmlElem addAttrs(XmlAttr... attr) {
		if (attr != null) {
			for (XmlAttr xmlAttr : attr)
				this.attrs.add(xmlAttr);
		}
		return this;
	}

	public XmlElem updateAttr(XmlAttr updaterAttr) {
		boolean foundAttr = false;
		for (XmlAttr attr : this.attrs) {
			// Matches on name alone, ignoring the prefix. Every attribute with that name gets the
			// new value, and the given attribute is appended only when none matched.
			if (attr.getName().equals(updaterAttr.getName())) {
				foundAttr = true;
				attr.setValue(updaterAttr.getValue());
			}
		}

		if (!foundAttr)
			this.attrs.add(updaterAttr);

		return this;
	}

	public String getAttr(String name) {
		return getAttr(name, null);
	}

	public String getAttr(String name, String defaultValue) {
		// Returns the value of the first attribute with a matching name, ignoring the prefix; an
		// attribute that is present with a null value returns null, not the default.
		for (XmlAttr attr : this.attrs)
			if (attr.getName().equals(name))
				return attr.getValue();

		return defaultValue;
	}

	public boolean hasAttribute(XmlAttr attr) {
		return this.attrs.contains(attr);
	}

	@Override
	public XmlElem copy() {
		// Each attribute and child is copied through its own copy method rather than shared, and
		// the copy gets this element's prefix and name.
		XmlElem e = new XmlElem(this.prefix, this.name);
		for (XmlAttr attr : this.attrs)
			e.attrs.add(attr.copy());
		for (XmlNode kid : this.childs)
			e.addChilds(kid.copy());
		return e;
	}
}
