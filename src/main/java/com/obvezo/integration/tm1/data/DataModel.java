/*
 * Builds a list of fields from a cube and view and serializes it as a DataModel XML document.
 * createDataModel adds a discrete string field for each non-measure dimension, in original order.
 * It then adds a continuous real field for each element the view's subset lists for the measure
 * dimension. toString writes the fields in insertion order; on an XML failure it reports to the
 * peer and returns an empty string.
 */
package com.obvezo.integration.tm1.data;

import com.obvezo.integration.common.ErrorCode;
import com.obvezo.integration.tm1.peer.Peer;
import com.obvezo.integration.tm1.session.Cube;
import com.obvezo.integration.tm1.session.SessionException;
import com.obvezo.integration.tm1.session.View;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.logging.log4j.LogManager;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DataModel {

	private Peer peer;
	/**
	 * Four parallel lists: index i in each describes the same field, and addField keeps their
	 * lengths equal.
	 */
	private List<String> fieldNames = new ArrayList<String>();
	private List<String> fieldTypes = new ArrayList<String>();
	private List<String> fieldMeasures = new ArrayList<String>();
	private List<String> fieldLables = new ArrayList<String>();
	
	private DataModel(Peer peer) {		
		this.peer = peer;
	}
	
	/**
	 * Example: dimensions [Year, Region, Measures] with measure dimension Measures, and a view
	 * subset listing [Sales, Cost]. This gives Year and Region as string/discrete, then Sales and
	 * Cost as real/continuous, four fields in all.
	 */
	public static DataModel createDataModel(Peer peer, Cube cube, View view) throws SessionException {		
		DataModel dataModel = new DataModel(peer);
		
        List<String> dimensionNames = cube.getDimensionOriginalOrder();
        String measureDimensionName = cube.getMeasureDimension();
        
        for (String dimensionName : dimensionNames) {
        	if (dimensionName.equals(measureDimensionName))
        		continue;
        	dataModel.addField(dimensionName, "string", "discrete", dimensionName);
        }
                
        //Each element of the measure dimension's subset in the view becomes a continuous field
        String lastDimension = measureDimensionName;
        
        // The measure dimension is never a field itself; its subset elements are.
        for (String dimensionName : view.getSubset(lastDimension).listElements()) {
        	dataModel.addField(dimensionName, "real", "continuous", dimensionName);
        }
        
		return dataModel;
	}	
	
	/**
	 * Appends one field across all four lists at once so that their indexes stay aligned.
	 */
	public void addField(String name, String storage, String measure, String label) {
		fieldNames.add(name);
		fieldTypes.add(storage);
		fieldMeasures.add(measure);
		fieldLables.add(label);
	}
	
	/**
	 * Writes a Fields element whose count attribute equals the number of fields, then one Field
	 * element per index with name, storage, measure and role "input". The output is returned as
	 * UTF-8 text.
	 */
	@Override
	public String toString() {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.newDocument();
			
			Element root = doc.createElement("DataModel");
			doc.appendChild(root);

			Element eTablemaing = doc.createElement("Fields");
			eTablemaing.setAttribute("caseSensitive", "true");
			eTablemaing.setAttribute("count", String.valueOf(fieldNames.size()));
			root.appendChild(eTablemaing);
			
			for (int i=0; i<fieldNames.size(); i++) {
				Element eField = doc.createElement("Field");
				eField.setAttribute("name", fieldNames.get(i));
				eField.setAttribute("storage", fieldTypes.get(i));
				eField.setAttribute("measure", fieldMeasures.get(i));
				eField.setAttribute("role", "input");
				eTablemaing.appendChild(eField);				
			}
			
			TransformerFactory tfactory = TransformerFactory.newInstance();
		    Transformer transformer = tfactory.newTransformer();
	        transformer.setOutputProperty("encoding","UTF-8");
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		    // serialize the DOM into the byte stream
	        transformer.transform(new DOMSource(doc), new StreamResult(outputStream));
	        // The bytes are decoded as UTF-8, the same encoding the transformer was told to write.
	        return outputStream.toString("UTF-8");
		} catch (ParserConfigurationException e) {
			LogManager.getLogger(getClass()).error(e);
			peer.reportError(ErrorCode.systemException, e.getLocalizedMessage());
		} catch (TransformerConfigurationException e) {
			LogManager.getLogger(getClass()).error(e);
			peer.reportError(ErrorCode.systemException, e.getLocalizedMessage());
		} catch (TransformerException e) {
			LogManager.getLogger(getClass()).error(e);
			peer.reportError(ErrorCode.systemException, e.getLocalizedMessage());
		} catch (UnsupportedEncodingException e) {
			LogManager.getLogger(getClass()).error(e);
			peer.reportError(ErrorCode.systemException, e.getLocalizedMessage());			
		}
		// Reached only after an exception has been logged and reported to the peer, so callers get
		// "" on failure.
		return "";
	}
}
