package com.qualara.ae.boot;

import com.qualara.utilities.xml.XMLUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the list of enabled modules from the module XML file.
 */
public class ASModuleList {
	private static final Logger log = LogManager.getLogger(ASModuleList.class);

	/**
	 * Holds only enabled modules, in file order; a later duplicate name replaces the earlier
	 * entry.
	 */
	private Map<String, String> enableModuleMap = new LinkedHashMap<String, String>();

	public Map<String, String> getEnableModuleMap() {
		return enableModuleMap;
	}

	/**
	 * Replaces the map wholesale; entries read from the file are discarded.
	 */
	public void setEnableModuleMap(Map<String, String> enableModuleMap) {
		this.enableModuleMap = enableModuleMap;
	}

	/**
	 * The Constructor
	 */
	public ASModuleList(File asModuleXmlFilePath) {
		init(asModuleXmlFilePath);
	}

	/**
	 * 
	 * @param name Module name
	 * @return Module status if the module is enabled, otherwise null
	 */
	public String getPropertyValue(String name) {
		// Null means the module is disabled, unlisted or malformed.
		return enableModuleMap.get(name);		
	}

	/**
	 * Read the module names which has enabled status and populate module map with enabled modules and their status.
	 * 
	 * @param asModuleXmlFilePath XML file path
	 */
	private void init(File asModuleXmlFilePath) {
		Document doc = null;
		try {
			doc = loadXML(asModuleXmlFilePath);
		} catch (Exception e) {
			// Load failures are logged only, leaving the map empty so every module reads as not
			// enabled.
			if (log.isEnabled(Level.ERROR)) log.error("Failed to load XML: " + asModuleXmlFilePath);
		}

		if (doc != null) {
			NodeList propertyNodes = doc.getElementsByTagName("module");

			for (int i = 0; i < propertyNodes.getLength(); i++) {
				Node propNode = propertyNodes.item(i);

				if (propNode instanceof Element) {
					Element propEle = (Element) propNode;
					NodeList nameNodes = propEle.getElementsByTagName("name");
					NodeList valueNodes = propEle.getElementsByTagName("status");

					// A module with no or several name or status elements is skipped.
					if (nameNodes.getLength() == 1 && valueNodes.getLength() == 1) {
						String name = nameNodes.item(0).getTextContent();
						String value = valueNodes.item(0).getTextContent();

						// The status text is compared untrimmed, so padded values like " enabled "
						// are ignored; the stored value keeps its original case.
						if ((name != null) && (value != null) && (value.equalsIgnoreCase("enabled"))) {
							enableModuleMap.put(name.trim(), value);
						}
					}
				}
			}
		}
	}

	/**
	 * Helper method to generate the XML Document. It takes the file
	 * from input and returns the Document, or null if the file does not exist.
	 * 
	 */
	private Document loadXML(File xmlFile) throws Exception {
		Document doc = null;
		if (xmlFile.exists()) {
			DocumentBuilder db = XMLUtils.getDocumentBuilder();
			doc = db.parse(xmlFile);
		} else {
			// Returns null rather than throwing; init then leaves the map empty.
			if (log.isEnabled(Level.ERROR)) log.error(xmlFile + " does not exist!");
		}
		return doc;
	}
}
