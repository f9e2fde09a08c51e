package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.util.SpssDomWriter;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Splits XHTML text (a text or title item printed to PDF) into one XHTML document per page at
 * each {@code <br style="page-break-before:always;"/>}. Every part keeps the head and the
 * elements enclosing its content, so n breaks give n + 1 parts.
 */
public class CoreXHTMLSplitter {

	private static final String sPAGE_BREAK = "page-break-before:always;";

	private final List<String> mSplittedHtmls = new ArrayList<String>();

	public CoreXHTMLSplitter(String xhtmlContent) {
		// nbsp forms are kept as text through parsing and written back as &nbsp;, U+00A0 becomes
		// a space and a stray "&&" a single "&"
		String content = xhtmlContent.replace("&nbsp;", "&amp;nbsp;").replace("&#160;", "&amp;nbsp;")
				.replace("&#8199;", "&amp;nbsp;").replace((char) 160, (char) 32).replace("&&", "&");
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// With these features off, external entity references are not fetched while parsing.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document doc;
			try {
				doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(content)));
			} catch (SAXException e) {
				// A second try is made only on a parse error: backslash-escaped quotes are
				// unescaped and a bare <br> is made self-closing; if that fails too, the split
				// ends.
				doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(
						content.replace("\\\"", "\"").replace("<br>", "<br/>"))));
			}
			List<Node> breaks = new ArrayList<Node>();
			// getElementsByTagName lists elements in document order, so the breaks are in page
			// order.
			NodeList all = doc.getElementsByTagName("*");
			for (int i = 0; i < all.getLength(); i++)
				if (isBreak(all.item(i)))
					breaks.add(all.item(i));
			// Part k lies between break k - 1 and break k: with two breaks, part 0 ends at the
			// first, part 1 lies between them and part 2 starts at the second.
			for (int k = 0; k <= breaks.size(); k++) {
				Document part = factory.newDocumentBuilder().newDocument();
				copy(doc.getDocumentElement(), part, part, k == 0 ? null : breaks.get(k - 1),
						k < breaks.size() ? breaks.get(k) : null, false);
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				SpssDomWriter writer = new SpssDomWriter();
				writer.setCanonical(true);
				writer.setOutput(bos, null);
				writer.write(part);
				bos.close();
				// The placeholder kept for nbsp is turned back into &nbsp; in each part.
				mSplittedHtmls.add(bos.toString("UTF8").replaceAll("&amp;nbsp;", "&nbsp;"));
			}
		} catch (Exception e) {
			// After a failure the list holds only the parts finished so far, possibly none.
			ComponentState.trace1(e.getMessage(), ComponentState.TRACE_GENERAL);
		}
	}

	public List<String> getSplittedHtmls() {
		return mSplittedHtmls;
	}

	private static boolean isBreak(Node node) {
		// The style must equal the constant exactly apart from case, so "page-break-before:
		// always" with a space is not a break.
		return node.getNodeName().equalsIgnoreCase("br") && node instanceof Element
				&& ((Element) node).getAttribute("style").equalsIgnoreCase(sPAGE_BREAK);
	}

	/** Whether the node comes after break lo and before break hi (a null break is an open end). */
	private static boolean inRange(Node node, Node lo, Node hi) {
		return (lo == null || (lo.compareDocumentPosition(node) & Node.DOCUMENT_POSITION_FOLLOWING) != 0)
				&& (hi == null || (hi.compareDocumentPosition(node) & Node.DOCUMENT_POSITION_PRECEDING) != 0);
	}

	/**
	 * Copies into target the part of node's tree between the two breaks: the head whole, text in
	 * range, and elements that start in range or enclose the break the part starts at.
	 */
	private static void copy(Node node, Node target, Document part, Node lo, Node hi, boolean inHead) {
		if (node.getNodeType() == Node.TEXT_NODE) {
			if (inHead || inRange(node, lo, hi))
				target.appendChild(part.createTextNode(node.getNodeValue()));
			return;
		}
		// Comments and other nodes that are neither text nor elements are dropped, and break
		// elements appear in no part.
		if (node.getNodeType() != Node.ELEMENT_NODE || isBreak(node))
			return;
		boolean head = inHead || node.getNodeName().equalsIgnoreCase("head");
		// An element holding the start break precedes it in document order, so inRange alone would
		// drop the wrapper of the part's first content.
		boolean enclosesStart = lo != null && (node.compareDocumentPosition(lo) & Node.DOCUMENT_POSITION_CONTAINED_BY) != 0;
		if (!head && !enclosesStart && !inRange(node, lo, hi))
			return;
		// A shallow import copies the element with its attributes; the children each go through
		// the range test.
		Node copy = part.importNode(node, false);
		target.appendChild(copy);
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
			copy(children.item(i), copy, part, lo, hi, head);
	}
}
