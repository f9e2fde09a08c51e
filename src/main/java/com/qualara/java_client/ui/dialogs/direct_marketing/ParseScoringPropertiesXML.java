/*
 * Turns an XML string into a DOM and reads a model summary from it. The string is encoded as UTF-8
 * and parsed with external entities, external DTD loading and XInclude turned off. Any caught
 * parse or configuration error is printed, and the public entry point then returns null.
 * ScoringPropertiesInfo reads the first ModelProperties element, then its ModelTypesSummary
 * children, taking modelType from their Model children. It reads the other summary attributes only
 * when the model type is known, so string getters can return null when those attributes were never
 * read.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ParseScoringPropertiesXML {

	public static ScoringPropertiesInfo initParseScoringPropertiesFromXML(String scoringPropertiesString) {

		ScoringPropertiesInfo scoringInfo = null;

		// A null document means no info object is built, so callers must handle a null return.
		Document doc = openIntoDocument(scoringPropertiesString);
		if (doc != null) {
			scoringInfo = new ScoringPropertiesInfo(doc);
		}

		return scoringInfo;
	}

	private static Document openIntoDocument(String scoringPropertiesString) {

		Document documnet = null;
		try {

			final StringBuffer scoringPropertiesStringBuffer = new StringBuffer(
					scoringPropertiesString);
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
					scoringPropertiesStringBuffer.toString().getBytes("UTF-8")); //$NON-NLS-1$

			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			docBuilderFactory.setXIncludeAware(false);
			docBuilderFactory.setExpandEntityReferences(false);
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			documnet = docBuilder.parse(byteArrayInputStream);

		} catch (SAXException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return documnet;
	}

	public static class ScoringPropertiesInfo {

		private String mModelType;
		private boolean mHasSplits = false;
		private String mEnsembleType;
		private String mAppName;
		private String mAppVersion;

		public ScoringPropertiesInfo(Document document) {
			initFromXMLDoc(document);
		}

		private void initFromXMLDoc(Document document) {
			// getElementsByTagName searches the whole tree in document order, so item(0) is the
			// first ModelProperties at any depth.
			NodeList nodeList = document.getElementsByTagName("ModelProperties");
			if ((nodeList == null) || (nodeList.getLength() == 0)) {
				return;
			}

			Node node = nodeList.item(0);
			if (node == null) {
				return;
			}
			initModelTypesSummary(node);
		}

		/**
		 * Also true when no Model element was found, because mModelType is then still null.
		 */
		public boolean isUnknownModel() {
			return (mModelType == null) || mModelType.equals("UNKNOWN"); //$NON-NLS-1$
		}

		public boolean isTimeSeriesModel() {
			// Matches only these two exact, case-sensitive strings.
			return (mModelType.equals("TSC_PMML") || mModelType.equals("TSC_XML")) ? true : false; //$NON-NLS-1$ //$NON-NLS-2$
		}

		private void initModelTypesSummary(Node parentNode) {
			NodeList nodeList = parentNode.getChildNodes();

			// Only direct children are scanned. Each ModelTypesSummary found is handled in turn,
			// so values from a later one overwrite those of an earlier one.
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node nextNode = nodeList.item(i);

				if (nextNode.getNodeName().equals("ModelTypesSummary")) {
					initModelType(nextNode);
					// mModelType is null here when the summary has no Model child, and the other
					// attributes then keep their defaults.
					if ((mModelType != null) && !mModelType.equals("UNKNOWN")) {
						// A Model element with no modelType attribute yields "", which is neither
						// null nor "UNKNOWN", so these attributes are still read.
						initHasSplits(nextNode);
						initEnsembleType(nextNode);
						initAppName(nextNode);
						initAppVeraion(nextNode);
					}
				}
			}
		}

		private void initHasSplits(Node nextNode) {
			Node hasSplitsNode = nextNode.getAttributes().getNamedItem("hasSplits");
			String hasSplitsStr = (hasSplitsNode != null ? hasSplitsNode.getNodeValue() : null);
			// Only the exact lowercase "true" sets the flag. For example, "TRUE", "1" or a missing
			// attribute all give false.
			if ((hasSplitsStr != null) && hasSplitsStr.equals("true")) {
				mHasSplits = true;
			} else {
				mHasSplits = false;
			}
		}

		private void initEnsembleType(Node nextNode) {
			Node ensembleTypeNode = nextNode.getAttributes().getNamedItem("ensembleType");
			// A missing attribute gives "", unlike a summary that was never read, which leaves the
			// field null.
			mEnsembleType = (ensembleTypeNode != null ? ensembleTypeNode.getNodeValue() : "");
		}

		private void initAppName(Node nextNode) {
			Node appNameNode = nextNode.getAttributes().getNamedItem("appName");
			mAppName = (appNameNode != null ? appNameNode.getNodeValue() : "");
		}

		private void initAppVeraion(Node nextNode) {
			Node appVersionNode = nextNode.getAttributes().getNamedItem("appVersion");
			mAppVersion = (appVersionNode != null ? appVersionNode.getNodeValue() : "");
		}

		private void initModelType(Node nextNode) {
			// there should only be 1 Model child
			NodeList nodeList = nextNode.getChildNodes();

			// If several Model children exist, the last one's modelType wins.
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node nextChildNode = nodeList.item(i);

				if (nextChildNode.getNodeName().equals("Model")) {
					// A Model without modelType gives "" rather than null, so isUnknownModel
					// reports false for it.
					Node modelTypeNode = nextChildNode.getAttributes().getNamedItem("modelType");
					mModelType = (modelTypeNode != null ? modelTypeNode.getNodeValue() : "");
				}
			}
		}

		public String getModelType() {
			return mModelType;
		}

		public boolean isHasSplits() {
			return mHasSplits;
		}

		public String getEnsembleType() {
			return mEnsembleType;
		}

		public String getAppName() {
			return mAppName;
		}

		public String getAppVersion() {
			return mAppVersion;
		}
	}

}
