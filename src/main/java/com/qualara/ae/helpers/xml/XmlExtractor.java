/*
 * Streams an XML document with StAX and passes element data to consumers registered by path. A
 * current Path gains one part at each start tag and loses it at the matching end tag. Element
 * consumers run at the start tag with the element's name and attributes. Text consumers run at the
 * end tag, after non-blank character chunks have been gathered into that element's state.
 * Consumers are looked up during parsing, so register them before calling deflate.
 */
package com.qualara.ae.helpers.xml;

import com.qualara.utilities.path.Path;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import org.xml.sax.SAXException;

public class XmlExtractor
{
	private Path path = new Path("/");
	/**
	 * Consumers called at the start tag, keyed by an exact path or by a path pattern tested with
	 * match.
	 */
	private Map<Path, NodeConsumer> nodes = new HashMap<Path, NodeConsumer>();
	private Map<Path, NodeConsumer> textNodes = new HashMap<Path, NodeConsumer>();
	/**
	 * Node info of each open element, keyed by its path; created in startElement, filled in
	 * characters, removed in endElement.
	 */
	private Map<Path, BasicNodeInfo> states = new HashMap<Path, BasicNodeInfo>();
	private List<Namespace> namespaces = new ArrayList<>();

	/**
	 * Tries an exact key first, then the first key the path matches. HashMap order is unspecified,
	 * so when several patterns match, which one wins is not fixed. Returns null if nothing
	 * matches.
	 */
	private NodeConsumer getNode(Map<Path, NodeConsumer> cache, Path path)
	{

		NodeConsumer consumer = cache.get(path);

		if(consumer == null)
			for(Path item : cache.keySet())
			{
				if(path.match(item))
				{
					consumer = cache.get(item);
					break;
				}
			}

		return consumer;

	}

	public void addNodeConsumer(Path path, NodeConsumer node)
	{

		nodes.put(path, node);

	}

	public void addTextNodeConsumer(Path path, NodeConsumer node)
	{

		textNodes.put(path, node);

	}

	public void deflate(Reader xml) throws XmlException
	{
		try
		{
			XMLInputFactory inputFactory = XMLInputFactory.newInstance();
			// do not resolve external entities
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);

			XMLStreamReader stream = inputFactory.createXMLStreamReader(xml);

			XmlElem res = null;

			int event;
			while(stream.hasNext() && res == null)
			{
				event = stream.next();
				switch(event)
				{
					case XMLStreamConstants.CHARACTERS:
						characters(stream);
						break;

					case XMLStreamConstants.START_ELEMENT:
						startElement(stream);
						break;

					case XMLStreamConstants.END_ELEMENT:
						endElement();
						break;

					default:
						break;
				}
			}
		}
		catch(Exception e)
		{
			throw new XmlException(e);
		}
	}

	public void startElement(XMLStreamReader stream)
	{
		String localName = stream.getLocalName();
		QName name = stream.getName();

		path = path.appendPart(localName);

		List<XmlAttr> attrs = new ArrayList<>();

		for(int i = 0; i < stream.getAttributeCount(); i++)
		{
			String prefix = stream.getAttributePrefix(i);
			prefix = (prefix == null || prefix.trim().length() == 0) ? null : prefix;
			String attrName = stream.getAttributeLocalName(i);
			String value = stream.getAttributeValue(i);
			attrs.add(XmlHelpers.makeAttr(prefix, attrName, value));
		}
		BasicNodeInfo nodeInfo = new BasicNodeInfo(name.getPrefix(), name.getLocalPart(), namespaces, attrs);

		NodeConsumer node = getNode(nodes, path);

		if(node != null)
		{
			node.consume(path, nodeInfo);
		}

		states.put(path, nodeInfo);

		namespaces.clear();
	}

	public void endElement()
	{

		NodeConsumer node = this.getNode(textNodes, path);
		NodeInfo state = states.get(path);

		if(state != null && node != null && state.getText()!=null)
			node.consume(path, state);

		states.remove(path);

		// Drops the current element's part so the path points back at its parent.
		path = path.dropLast();
	}

	public void characters(XMLStreamReader stream) throws SAXException
	{

		NodeConsumer node = this.getNode(textNodes, path);
		if(node != null)
		{
			BasicNodeInfo state = states.get(path);
			if(state != null)
			{
				String s = stream.getText();
				// Whitespace-only chunks, such as indentation between tags, are dropped; a chunk
				// with any visible character is kept whole, surrounding spaces included.
				if(!s.trim().equals(""))
				{
					state.addText(s);
				}
			}
		}

	}
}
