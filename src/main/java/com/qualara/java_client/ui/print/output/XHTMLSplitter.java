/*
 * Splits an XHTML string into separate XHTML strings at each br element styled
 * page-break-before:always;. The constructor escapes no-break-space forms and calls parse, which
 * repeatedly copies the parsed DOM into a new document through print until a pass reaches the end
 * without meeting a break. The shared mClosedNodes list marks source nodes already copied, so each
 * pass resumes after the previous break while recreating still-open ancestors and the head.
 * getSplittedHtmls then returns the parts in order.
 */
package com.qualara.java_client.ui.print.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.util.SpssDomWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XHTMLSplitter {

	/**
	 * Set by print when it stops at a break; every copy loop checks it to end the current pass.
	 */
	private boolean mFlag = false;
	/**
	 * Set once a pass copies through to the end of the document; ends the loop in parse.
	 */
	private boolean mParsingDone = false;
	/**
	 * Source nodes fully copied in an earlier pass and skipped in later ones; the break element
	 * itself is added, so it appears in no part.
	 */
	private List<Node> mClosedNodes = new ArrayList<Node>();
	/**
	 * Names of the head element and its non-text children; these are never closed, so every part
	 * repeats the head.
	 */
	private final List<String> mHeadnodes = new ArrayList<String>();
	private List<String> mSplittedHtmls = new ArrayList<String>();
	private String mXHtmlContent;
	

	/**
	 * Splits the given XHTML content at page breaks.
	 * 
	 * @param xhtmlContent
	 */
	public XHTMLSplitter(String xhtmlContent) {
		mXHtmlContent = validateXHTML(xhtmlContent);

		parse();
	}

	public void parse() {
		try {
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory
					.newInstance();
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			Document doc = null;
			try {
				doc = docBuilder.parse(new InputSource(new StringReader(
						mXHtmlContent)));
			} catch (org.xml.sax.SAXException e) {
				// Retry after the first parse fails, with escaped quotes made plain and bare <br>
				// made <br/>; a second failure reaches the SAXException handler, which only traces
				// the message and leaves no parts.
				String tmp = mXHtmlContent.replace("\\\"", "\"").replace("<br>", "<br/>");
				doc = docBuilder.parse(new InputSource(new StringReader(
						tmp)));
			}
			
			Node head = doc.getElementsByTagName("head").item(0);
			if (head != null) {
				NodeList childNodes = head.getChildNodes();
				mHeadnodes.add(head.getNodeName());
				for (int i = 0; i < childNodes.getLength(); i++) {
					if (!(childNodes.item(i).getNodeType() == Node.TEXT_NODE))
						mHeadnodes.add(childNodes.item(i).getNodeName());
				}
			}
			// Each pass builds one part and stops at a break or at the end. The loop ends only
			// once the whole document has been copied without reaching a break.
			while (true) {
				mFlag = false;
				DocumentBuilderFactory iDocFactory = DocumentBuilderFactory
						.newInstance();
				DocumentBuilder iDocBuilder = iDocFactory.newDocumentBuilder();
				Document iDoc = iDocBuilder.newDocument();
				print(doc, iDoc);
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				SpssDomWriter writer = new SpssDomWriter();
				writer.setCanonical(true);
				writer.setOutput(bos, null);
				writer.write(iDoc);
				bos.close();
				// Each pass's target document is serialized in canonical mode and the escaped nbsp
				// text turned back into &nbsp;.
				String xstr = restoreSpace(bos.toString("UTF8"));
				mSplittedHtmls.add(xstr);
				// For <html><head/><body><p>A</p><br
				// style="page-break-before:always;"/><p>B</p></body></html>, pass one yields html,
				// head, body and p A and stops at the br; pass two skips the closed p A and br,
				// recreates html, head and body, copies p B and finishes, giving two parts.
				if (mParsingDone == true) {
					break;
				}
			}

		} catch (ParserConfigurationException e) {
			ComponentState.trace1(e.getMessage(),
					ComponentState.TRACE_GENERAL);
		} catch (SAXException e) {
			ComponentState.trace1(e.getMessage(),
					ComponentState.TRACE_GENERAL);
		} catch (IOException e) {
			ComponentState.trace1(e.getMessage(),
					ComponentState.TRACE_GENERAL);
		}
	}

	/**
	 * Copies node under iNode recursively, skipping closed nodes, until a break sets mFlag;
	 * elements are imported shallowly with their attributes, and their children copied one by one.
	 */
	public void print(Node node, Node iNode) {

		short type = node.getNodeType();
		Document iDoc;
		if (!(iNode instanceof Document)) {
			iDoc = iNode.getOwnerDocument();
		} else {
			iDoc = (Document) iNode;
		}

		switch (type) {
		case Node.DOCUMENT_NODE:
			if (node.hasChildNodes()) {
				NodeList children = node.getChildNodes();
				for (int i = 0; i < children.getLength(); i++) {
					if (!mFlag) {
						Node child = children.item(i);
						print(child, iNode);
					}
				}
				if (!mFlag) {
					mParsingDone = true;
				}
				break;
			}
		case Node.ELEMENT_NODE:
			if (!(mClosedNodes.contains(node))) {
				if ((node.getNodeName().equalsIgnoreCase("br"))
						&& (node.hasAttributes())) {
					for (int i = 0; i < node.getAttributes().getLength(); i++) {
						Node attr = node.getAttributes().item(i);
						// The style value must match apart from case, so a spelling with different
						// spacing such as "page-break-before: always;" is not taken as a break.
						if (attr.getNodeName().equalsIgnoreCase("style")
								&& (attr.getNodeValue()
										.equalsIgnoreCase("page-break-before:always;"))) {
							// page break: end the current part here
							mClosedNodes.add(node);
							mFlag = true;
							return;

						}
					}
				}
				Node e = iDoc.importNode(node, false);

				iNode.appendChild(e);
				if (node.hasChildNodes()) {
					NodeList child = node.getChildNodes();
					for (int i = 0; i < child.getLength(); i++) {
						if (!mFlag) {
							Node child1 = child.item(i);
							print(child1, e);
						}
					}
				}
				// An element is closed only if its copy ran to the end without a break, so each
				// ancestor of a break stays open and is recreated in the next part; closing the
				// html element ends parsing.
				if (!mFlag && !(mHeadnodes.contains(node.getNodeName()))) {
					mClosedNodes.add(node);
					if (node.getNodeName().equalsIgnoreCase("HTML")) {
						mParsingDone = true;
					}
				}
			}
			break;
		case Node.TEXT_NODE:
			if ((node.getNodeValue() != null)) {
				if (!(mClosedNodes.contains(node))) {
					iNode.appendChild(iDoc.createTextNode(node.getNodeValue()));
				}
			}
			// Text whose parent is the head or one of its listed children is never closed, so it
			// repeats in every part.
			if (!mFlag
					&& !(mHeadnodes
							.contains(node.getParentNode().getNodeName()))) {
				mClosedNodes.add(node);
			}
			break;
		case Node.ATTRIBUTE_NODE:
			Node e = iDoc.importNode(node, false);
			iNode.appendChild(e);
			if (node.hasChildNodes()) {
				NodeList child = node.getChildNodes();
				for (int i = 0; i < child.getLength(); i++) {
					if (!mFlag) {
						Node child1 = child.item(i);
						print(child1, e);
					}
				}
			}
			if (!mFlag) {
				mClosedNodes.add(node);
				if (node.getNodeName().equalsIgnoreCase("HTML")) {
					mParsingDone = true;
				}
			}
			break;

		}
	}

	/**
	 * Filled entirely by the constructor; each entry is one serialized part.
	 */
	public List<String> getSplittedHtmls() {
		return mSplittedHtmls;
	}
	
	/**
	 * The nbsp forms are turned into literal text so the XML parser does not reject an undeclared
	 * entity, and restoreSpace turns them back into &nbsp; after writing.
	 */
	private String validateXHTML(String xhtmlContent) {
		// escape nbsp entities (including &#8199;) so they survive parsing,
		// replace U+00A0 by space to avoid markup error,
		// replace wrong ampersand "&&" by "&"
		return xhtmlContent
				.replace("&nbsp;", "&amp;nbsp;")
				.replace("&#160;", "&amp;nbsp;")
				.replace("&#8199;", "&amp;nbsp;")
				.replace((char) 160, (char) 32)
				.replace("&&", "&");
	}

	/**
	 * All three escaped forms, including &#160; and &#8199;, come back as &nbsp;.
	 */
	private String restoreSpace(String content) {
		return content.replaceAll("&amp;nbsp;", "&nbsp;");
	}

}
