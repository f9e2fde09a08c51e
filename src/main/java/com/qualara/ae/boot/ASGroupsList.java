package com.qualara.ae.boot;

import com.qualara.utilities.xml.XMLUtils;

import java.io.File;
import java.util.ArrayList;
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
 * Reads the cluster definitions and their members from the analytics cluster XML file.
 */
public class ASGroupsList {
	private static final Logger log = LogManager.getLogger(ASGroupsList.class);

	private Map<String, ArrayList<String>> ivGroupMap= new LinkedHashMap<String, ArrayList<String>>();
	/**
	 * "0" is neither "1" nor "1+", so isSingletonCluster throws until init reads a cardinality.
	 */
	private String ivCardinality = "0";
	/**
	 * Keys keep the order clusters appear in the file; a repeated cluster name overwrites the
	 * earlier members.
	 */
	public Map<String, ArrayList<String>> getClusterMap() {
		return ivGroupMap;
	}

	/**
	 * The Constructor
	 */
	public ASGroupsList(File asModuleXmlFilePath) throws XMLSyntaxException{
		init(asModuleXmlFilePath);
	}

	
	/**
	 * Exact match only: surrounding whitespace in the cardinality text makes the file invalid.
	 */
	private boolean isSingletonCluster() throws XMLSyntaxException {
		if (ivCardinality.equals("1")) return true;
		if (ivCardinality.equals("1+")) return false;
		throw new XMLSyntaxException("Malformed analytics-cluster.xml: cardinality not specified correctly, must be 1 or 1+");
	}
	/**
	 * 
	 * @param name Cluster name
	 * @return Member names of the cluster
	 */
	public ArrayList<String> getGroupList(String name) {
		// Null for an unknown cluster name.
		return ivGroupMap.get(name);		
	}
	
	/**
	 * Read the cluster definitions, validate them against the cardinality and populate the group map with each cluster's members.
	 * 
	 * @param asGroupsXmlFilePath XML file path
	 */
	private void init(File asGroupsXmlFilePath) throws XMLSyntaxException {
		Document doc = null;
		try {
			doc = loadXML(asGroupsXmlFilePath);
		} catch (Exception e) {
			// A missing or unparsable file is only logged; the object then holds an empty map and
			// no exception reaches the caller.
			if (log.isEnabled(Level.ERROR)) log.error("Failed to load XML: " + asGroupsXmlFilePath);
		}
		
		if (doc != null) {
			NodeList cardinalityNodes = doc.getElementsByTagName("cardinality");
			// Counted across the whole document, not just under a particular parent.
			if (cardinalityNodes.getLength() != 1) throw new XMLSyntaxException("Malformed analytics-cluster.xml: improper number of cardinality nodes found, 1 cardinality element is required and only 1 allowed");
			
			ivCardinality = cardinalityNodes.item(0).getTextContent();
			
			NodeList clusterNodes = doc.getElementsByTagName("cluster");
			
			// Check for matching cardinality and number of clusters
			if ((!isSingletonCluster()) && (clusterNodes.getLength()==1)) throw new XMLSyntaxException("Malformed analytics-cluster.xml: specified cardinality does not agree with number of defined clusters.");
			if (isSingletonCluster() && (clusterNodes.getLength()>1)) throw new XMLSyntaxException("Malformed analytics-cluster.xml: specified cardinality does not agree with number of defined clusters.");
		
			for (int i = 0; i < clusterNodes.getLength(); i++) {
				Node clusterNode = clusterNodes.item(i);
				
				if (clusterNode instanceof Element) {
					Element clusterElement = (Element) clusterNode;
					String clusterName = clusterElement.getAttribute("name");
					// Searches all descendants, so memberName elements nested deeper under a
					// cluster are also collected.
					NodeList memberListNode = clusterElement.getElementsByTagName("memberName");
					ArrayList<String> memberList = new ArrayList<String>();

					for (int j = 0; j < memberListNode.getLength(); j++) {
						String clusterMember = memberListNode.item(j).getTextContent();
						// The wildcard check uses the untrimmed text; stored names are trimmed.
						if (clusterMember.contains("*") && (!isSingletonCluster())) throw new XMLSyntaxException("Malformed analytics-cluster.xml: Use of wildcard character in members list is restricted to cluster cardinality = 1 only.");
						memberList.add(clusterMember.trim());
					}
					
					ivGroupMap.put(clusterName, memberList);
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
			// Returns null rather than throwing, which init treats like a failed load.
			if (log.isEnabled(Level.ERROR)) log.error(xmlFile + " does not exist!");
		}
		return doc;
	}
}
