/*
 * Reads a document in one SAX pass into a new instance of the given class. Each start tag pushes
 * its name and attributes onto the element path and offers that path to the setter-holder stack.
 * Each end tag first stores the collected text on the path, then pops the holders that the closing
 * element created. A failure to instantiate the class, or any parser or reflection error, surfaces
 * as an XMLParserException.
 */
package com.qualara.ac.output.xmlhelper.sax.impl;

import com.qualara.ac.output.xmlhelper.exception.XMLParserException;
import com.qualara.ac.output.xmlhelper.reflect.ReflectUtil;
import com.qualara.ac.output.xmlhelper.sax.SaxParser;
import com.qualara.ac.output.xmlhelper.sax.impl.callback.SetMethodHolderStack;
import com.qualara.ac.output.xmlhelper.sax.impl.path.ElementPath;

import java.io.Reader;

import javax.xml.XMLConstants;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The SAX parser: keeps the path of open elements and the stack of setter holders; each opened
 * element is offered to the holders, each closed one calls back the holders it created.
 */
public class SaxParserImpl implements SaxParser {

	public <T> T process(Reader reader, Class<T> clazz) throws XMLParserException {
		final T root = ReflectUtil.newInstance(clazz);
		if (root == null) {
			throw new XMLParserException("Can't create an instance of " + clazz.getName());
		}
		final ElementPath path = new ElementPath();
		final SetMethodHolderStack stack = new SetMethodHolderStack(clazz, root);
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			// Secure processing is on, while external general and parameter entities and external
			// DTD loading are off.
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.newSAXParser().parse(new InputSource(reader), new DefaultHandler() {
				private StringBuilder text = new StringBuilder();

				@Override
				public void startElement(String uri, String localName, String qName, Attributes atts) {
					path.addElement(localName.length() > 0 ? localName : qName, ReflectUtil.toMap(atts));
					// The buffer is reset for each opened element, so a parent's text before a
					// child is not taken as the child's text; the path's text stays null until the
					// element closes.
					text.setLength(0);
					path.setTextContent(null);
					stack.applyElementPath(path);
				}

				@Override
				public void characters(char[] ch, int start, int length) {
					text.append(ch, start, length);
				}

				@Override
				public void endElement(String uri, String localName, String qName) {
					// The text is set before the pop, so text() holders created for this element
					// read it in their call back.
					path.setTextContent(text.toString());
					text.setLength(0);
					String xpath = path.toString();
					stack.pop(xpath, path.pop());
				}
			});
		} catch (Exception e) {
			throw new XMLParserException(e);
		}
		return root;
	}
}
