/*
 * Thin wrapper over a StAX XMLStreamWriter with chainable methods that write elements, attributes,
 * namespaces and text. Writing methods turn stream exceptions into XmlWriteException, which needs
 * no throws clause. Each openNode must be paired with a closeNode, while writeTextNode and
 * emptyNode write complete elements.
 */
package com.qualara.ae.helpers.xml;

import com.qualara.ae.helpers.xml.exception.XmlWriteException;

import java.io.Closeable;
import java.io.Writer;
import java.util.Arrays;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writer implementation.
 *
 */
public class XmlWriter implements Closeable
{
	private XMLStreamWriter out;

	public XmlWriter(Writer out, boolean compact)
	{
		try
		{
			this.out = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
		}
		catch(Exception e)
		{
			throw new XmlWriteException(e);
		}
	}

	public XmlWriter openNode(String prefix, String name, XmlAttr... attributes)
	{
		return openNode(prefix, name, null, attributes);
	}

	public XmlWriter openNode(String name, XmlAttr... attributes)
	{
		return openNode(null, name, null, attributes);
	}

	/**
	 * Writes a start tag and an end tag through openNode and closeNode, so attributes are handled
	 * the same way as for any other element.
	 */
	public XmlWriter emptyNode(String name, XmlAttr... attributes)
	{
		return openNode(null, name, null, attributes).closeNode();
	}

	public XmlWriter openNode(String name, Iterable<XmlAttr> xmlAttrs)
	{
		return openNode(null, name, null, xmlAttrs);
	}

	public XmlWriter openNode(String prefix, String name, Iterable<XmlAttr> xmlAttrs)
	{
		return openNode(prefix, name, null, xmlAttrs);
	}

	public XmlWriter openNode(String prefix, String name, Iterable<Namespace> namespaces, XmlAttr... attributes)
	{
		// Converts the varargs to a list, passing null when the array itself is null so the
		// attribute loop is skipped.
		return openNode(prefix, name, namespaces, attributes != null ? Arrays.asList(attributes) : null);
	}

	public XmlWriter openNode(String name, Iterable<Namespace> namespaces, XmlAttr... attributes)
	{
		return openNode(null, name, namespaces, attributes != null ? Arrays.asList(attributes) : null);
	}

	public XmlWriter openNode(String prefix, String name, Iterable<Namespace> namespaces, Iterable<XmlAttr> xmlAttrs)
	{
		try
		{
			// With a prefix, the element is started with that prefix and an empty namespace URI.
			if(prefix == null)
				out.writeStartElement(name);
			else
				out.writeStartElement(prefix, name, "");

			if(namespaces != null)
			{
				// Namespace declarations are written right after the start tag and before the
				// attributes.
				for(Namespace ns : namespaces)
				{
					out.writeNamespace(ns.getPrefix(), ns.getUri());
				}

			}

			if(xmlAttrs != null)
			{
				for(XmlAttr attr : xmlAttrs)
				{
					if(attr != null)
					{
						String value = attr.getValue();
						// Null attributes and attributes with a null value are left out.
						if(value != null)
						{
							String attrPrefix = attr.getPrefix();
							if(attrPrefix != null)
							{
								// Prefixed attributes also use an empty namespace URI; continue
								// skips the unprefixed write.
								out.writeAttribute(attrPrefix, "", attr.getName(), value);
								continue;
							}
							out.writeAttribute(attr.getName(), value);
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			throw new XmlWriteException(e);
		}

		return this;
	}

	public XmlWriter closeNode()
	{
		try
		{
			out.writeEndElement();
		}
		catch(Exception e)
		{
			throw new XmlWriteException(e);
		}

		return this;
	}

	/**
	 * Writes a whole element: start tag, attributes, escaped text, then end tag; the element
	 * itself takes no prefix.
	 */
	public XmlWriter writeTextNode(String name, String text, XmlAttr... attributes)
	{
		try
		{
			out.writeStartElement(name);
			if(attributes != null && attributes.length > 0)
			{
				for(XmlAttr attr : attributes)
				{
					// As in openNode, null attributes or values are skipped, and the prefix
					// is passed only when set.
					if(attr == null || attr.getValue() == null)
						continue;
					if(attr.getPrefix() != null)
						out.writeAttribute(attr.getPrefix(), "", attr.getName(), attr.getValue());
					else
						out.writeAttribute(attr.getName(), attr.getValue());
				}
			}

			out.writeCharacters(text);
			out.writeEndElement();

			return this;
		}
		catch(Exception e)
		{
			throw new XmlWriteException(e);
		}
	}

	public XmlWriter writeText(String text)
	{
		try
		{
			out.writeCharacters(text);

			return this;
		}
		catch(Exception e)
		{
			throw new XmlWriteException(e);
		}
	}

	public XmlWriter writeNonNullTextNode(String name, String text)
	{
		if(text != null)
			return writeTextNode(name, text);

		return this;
	}

	/**
	 * Writes the text if present, otherwise the default if present, otherwise nothing: (null, "0")
	 * writes "0", and (null, null) writes no element.
	 */
	public XmlWriter writeNonNullTextNodeDefaults(String name, String text, String defaultValue)
	{
		if(text != null)
			return writeTextNode(name, text);
		else if(defaultValue != null)
			return writeTextNode(name, defaultValue);

		return this;
	}


	@Override
	public String toString()
	{
		// Returns the stream writer's own toString, not the XML written so far.
		return out.toString();
	}

	@Override
	public void close()
	{
		if(out != null)
			try
			{
				// Per StAX, closing the stream writer does not close the Writer passed to the
				// constructor.
				out.close();
			}
			catch(XMLStreamException e)
			{
				throw new XmlWriteException(e);
			}
	}
}
