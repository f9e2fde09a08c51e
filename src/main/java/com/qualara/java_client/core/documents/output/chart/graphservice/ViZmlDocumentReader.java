package com.qualara.java_client.core.documents.output.chart.graphservice;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A utility class for querying the DOM
 */
public class ViZmlDocumentReader 
{
	// The ViZml document
	private Document mVizDoc;	
	
	// XPATH factory to build XPATH itself
	private XPathFactory mFactory = XPathFactory.newInstance();

	/**
	 * CTOR
	 * @param doc
	 */
	public ViZmlDocumentReader(Document doc)
	{
		mVizDoc = doc;
	}
	
	/**
	 * Get an element given an XPATH to it
	 * @param xPath
	 * @return the element found, or null
	 */
	public Element getElement(String xPath)
	{
		Element result = null;
		// A new XPath object is created for every call, and only the factory is kept in a field.
		XPath xpath = mFactory.newXPath();
		try {
			// The expression is evaluated relative to the root element. A result that is not an
			// Element, such as an attribute node, makes the cast throw ClassCastException. A
			// syntax error is printed and null is returned.
			result = (Element)(xpath.evaluate(xPath, mVizDoc.getDocumentElement(), XPathConstants.NODE));
		} catch (XPathExpressionException e) {
			e.printStackTrace();
		}
			
		return result;
	}
	
		/**
		 * Get a node list given an XPATH to it
		 * @param xPath
		 * @return the node list found, or null on an invalid expression
		 */
		public NodeList getNodeList(String xPath)
		{
			NodeList result = null;
			XPath xpath = mFactory.newXPath();
			try {
				// When the expression is invalid, the error is printed and null is returned. When
				// nothing matches, an empty NodeList is returned instead.
				result = (NodeList)(xpath.evaluate(xPath, mVizDoc.getDocumentElement(), XPathConstants.NODESET));
			} catch (XPathExpressionException e) {
				e.printStackTrace();
			}
		
		return result;
	}
}
